// Stand-in for DBFlow 4.x (not served here): a transaction begun with beginTransactionAsync. It runs
// on the calling thread when executed (DBFlow uses a background thread), so its work is done and its
// callbacks have run when execute() returns.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {
    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
    }

    public void execute() {
        databaseDefinition.executeTransaction(transaction);
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
