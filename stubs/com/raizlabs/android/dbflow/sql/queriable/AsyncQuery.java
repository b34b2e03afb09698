// Stand-in for DBFlow 4.x (not served here): a select whose rows go to callbacks. It runs as a
// QueryTransaction on the table's database, on the calling thread (see Transaction).
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

public class AsyncQuery<TModel> {
    private final Where<TModel> query;
    private QueryTransaction.QueryResultCallback<TModel> queryResultCallback;
    private QueryTransaction.QueryResultListCallback<TModel> queryResultListCallback;

    public AsyncQuery(Where<TModel> query) {
        this.query = query;
    }

    public AsyncQuery<TModel> queryResultCallback(QueryTransaction.QueryResultCallback<TModel> callback) {
        queryResultCallback = callback;
        return this;
    }

    public AsyncQuery<TModel> queryListResultCallback(QueryTransaction.QueryResultListCallback<TModel> callback) {
        queryResultListCallback = callback;
        return this;
    }

    public void execute() {
        FlowManager.getDatabaseForTable(query.getTable())
                .beginTransactionAsync(new QueryTransaction<>(query, queryResultCallback, queryResultListCallback))
                .build().execute();
    }
}
