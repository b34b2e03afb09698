// Stand-in for DBFlow 4.x (not served here): runs a select and hands its rows to the callbacks.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.sql.language.CursorResult;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class QueryTransaction<TResult> implements ITransaction {
    private final Where<TResult> query;
    private final QueryResultCallback<TResult> queryResultCallback;
    private final QueryResultListCallback<TResult> queryResultListCallback;

    public QueryTransaction(Where<TResult> query, QueryResultCallback<TResult> queryResultCallback,
                            QueryResultListCallback<TResult> queryResultListCallback) {
        this.query = query;
        this.queryResultCallback = queryResultCallback;
        this.queryResultListCallback = queryResultListCallback;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        CursorResult<TResult> result = new CursorResult<>(query.queryList(databaseWrapper));
        // Both callbacks run here, on the thread that calls execute; DBFlow posts them to the main
        // thread unless it is set to run them on the same thread.
        if (queryResultCallback != null) {
            queryResultCallback.onQueryResult(this, result);
        }
        if (queryResultListCallback != null) {
            queryResultListCallback.onListQueryResult(this, result.toList());
        }
    }

    public interface QueryResultCallback<TResult> {
        void onQueryResult(QueryTransaction<TResult> transaction, CursorResult<TResult> tResult);
    }

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }
}
