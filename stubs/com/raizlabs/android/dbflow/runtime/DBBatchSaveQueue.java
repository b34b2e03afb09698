// Stand-in for DBFlow 4.x (not served here): the batch save queue. Models added are saved at once
// (DBFlow batches them on a background thread).
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Collection;

public class DBBatchSaveQueue {
    @SuppressWarnings("unchecked")
    public void addAll(Collection<?> models) {
        for (Object model : models) {
            ((ModelAdapter<Object>) FlowManager.getModelAdapter(model.getClass())).save(model);
        }
    }
}
