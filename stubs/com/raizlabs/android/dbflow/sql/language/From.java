// Stand-in for DBFlow 4.x (not served here): the FROM part of a select or delete; where() adds the
// conditions to it.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> extends Where<T> {
    From(String statement, Class<T> table) {
        super(statement, table);
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }
}
