// Stand-in for DBFlow 4.x (not served here): a select or delete with its conditions (joined with
// AND), order and limit. Values go to SQLite as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final String statement;
    private final Class<T> table;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private String orderBy;
    private int limit = -1;

    Where(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy = property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    private String getQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(statement).append(FlowManager.getTableName(table));
        for (int i = 0; i < conditions.size(); i++) {
            query.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendConditionToQuery(query, args);
        }
        if (orderBy != null) {
            query.append(" ORDER BY ").append(orderBy);
        }
        if (limit > -1) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    /** All matching rows; an empty list when none match. */
    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = wrapper.rawQuery(query, args.toArray())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /** The first matching row, or null when none match. */
    public T querySingle() {
        List<T> models = limit(1).queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }

    /** Runs the statement (a delete) without reading rows. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        DatabaseStatement databaseStatement = database().compileStatement(getQuery(args), args.toArray());
        try {
            // No table-change notification follows the delete in this stub, unlike DBFlow, which
            // notifies the table's listeners.
            databaseStatement.executeUpdateDelete();
        } finally {
            databaseStatement.close();
        }
    }

    /** For a COUNT(*) select: whether the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement databaseStatement = wrapper.compileStatement(getQuery(args), args.toArray());
        try {
            return databaseStatement.simpleQueryForLong() > 0;
        } finally {
            databaseStatement.close();
        }
    }
}
