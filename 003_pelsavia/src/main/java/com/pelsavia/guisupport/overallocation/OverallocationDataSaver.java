package com.pelsavia.guisupport.overallocation;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.assignments.data.AssignmentsDataSaver;

import java.util.Map;

/**
 * Saves any changes in the store for the over allocation data.
 * Currently the only needed behavior here is to remove any assignment view objects
 * from the store before saving.
 */
public class OverallocationDataSaver extends AssignmentsDataSaver
{
    private static final long serialVersionUID = 7832222801427873638L;

    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore)
            throws RemoteDataException
    {
        // The store holds the AssignmentView the loader built in memory. It is removed so the
        // parent saver never receives it. The caller's store is changed in place.
        cleanStore(dataStore);
        return super.saveStore(dataStore);
    }

    public RemoteDataStore updateStore(RemoteDataStore dataStore)
            throws RemoteDataException
    {
        // Same cleanup before an update. Afterwards the caller's store no longer contains the
        // view.
        cleanStore(dataStore);
        return super.updateStore(dataStore);
    }

    private void cleanStore(RemoteDataStore store)
    {
        store.removeBusinessObjects(AssignmentView.class);
    }
}
