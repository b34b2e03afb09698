// Stand-in for DBFlow 4.x (not served here): a column usable in a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The column as written in SQL, e.g. `title`. */
    String getQuery();
}
