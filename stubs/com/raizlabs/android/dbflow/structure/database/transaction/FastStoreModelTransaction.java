// Stand-in for DBFlow 4.x (not served here): inserts a batch of models with the adapter's insert
// statement, inside the transaction that runs it.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FastStoreModelTransaction<TModel> implements ITransaction {
    private final ModelAdapter<TModel> adapter;
    private final List<TModel> models;

    FastStoreModelTransaction(Builder<TModel> builder) {
        adapter = builder.adapter;
        models = builder.models;
    }

    public static <TModel> Builder<TModel> insertBuilder(ModelAdapter<TModel> modelAdapter) {
        return new Builder<>(modelAdapter);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        // Each model goes through ModelAdapter.insert, which compiles and closes its own
        // statement, whereas DBFlow's fast insert binds every model into one insert statement.
        for (TModel model : models) {
            adapter.insert(model, databaseWrapper);
        }
    }

    public static final class Builder<TModel> {
        final ModelAdapter<TModel> adapter;
        final List<TModel> models = new ArrayList<>();

        Builder(ModelAdapter<TModel> adapter) {
            this.adapter = adapter;
        }

        public Builder<TModel> addAll(Collection<? extends TModel> models) {
            this.models.addAll(models);
            return this;
        }

        @SafeVarargs
        public final Builder<TModel> addAll(TModel... models) {
            return addAll(Arrays.asList(models));
        }

        public FastStoreModelTransaction<TModel> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
