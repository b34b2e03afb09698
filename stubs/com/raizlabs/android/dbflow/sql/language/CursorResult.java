// Stand-in for DBFlow 4.x (not served here): the rows of an async query. They are loaded when the
// query runs (DBFlow keeps the cursor), so nothing is left open.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class CursorResult<TModel> {
    private final List<TModel> models;

    public CursorResult(List<TModel> models) {
        this.models = models;
    }

    /** The row at position, or null when there is none. */
    public TModel getItem(long position) {
        return position >= 0 && position < models.size() ? models.get((int) position) : null;
    }

    public List<TModel> toList() {
        return models;
    }

    /** The rows were loaded when the query ran, so there is nothing left to release. */
    public void close() {
    }
}
