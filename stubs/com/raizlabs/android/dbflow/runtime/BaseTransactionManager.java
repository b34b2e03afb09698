// Stand-in for DBFlow 4.x (not served here): gives access to the batch save queue.
package com.raizlabs.android.dbflow.runtime;

public class BaseTransactionManager {
    private final DBBatchSaveQueue saveQueue = new DBBatchSaveQueue();

    public DBBatchSaveQueue getSaveQueue() {
        return saveQueue;
    }
}
