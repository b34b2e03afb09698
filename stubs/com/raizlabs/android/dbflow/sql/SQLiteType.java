// Stand-in for DBFlow 4.x (not served here): SQLite column types used by migrations.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
