// Stand-in for DBFlow 4.x (not served here): a column of a model's table. Building one touches
// nothing else (the *_Table static fields build them before the database exists). A compared value
// of a type with a registered converter (Boolean, Date) is compared as its database value.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), "=", toDBValue(value));
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    @SuppressWarnings("unchecked")
    Object toDBValue(Object value) {
        TypeConverter converter = value == null ? null : FlowManager.getTypeConverterForClass(value.getClass());
        return converter != null ? converter.getDBValue(value) : value;
    }
}
