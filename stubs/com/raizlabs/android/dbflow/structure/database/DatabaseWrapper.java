// Stand-in for DBFlow 4.x (not served here): the open SQLiteDatabase the adapters and queries run on.
// Query values are bound as typed parameters (null, integer, real, text), never spliced into SQL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    /**
     * In DBFlow, DatabaseWrapper is an interface whose compileStatement takes no arguments and
     * whose rawQuery takes String selection arguments; here both take objects, which bind binds by
     * type from index 1.
     */
    public DatabaseStatement compileStatement(String query, Object... args) {
        DatabaseStatement statement = new DatabaseStatement(database.compileStatement(query));
        bind(statement.statement, args);
        return statement;
    }

    public FlowCursor rawQuery(String query, Object... args) {
        return FlowCursor.from(database.rawQueryWithFactory((db, driver, editTable, sqLiteQuery) -> {
            bind(sqLiteQuery, args);
            return new SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query, null, null));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public int getVersion() {
        return database.getVersion();
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
