/*
 * Reads the selected project ids, three sync flags and a timesheet period id from the store's
 * properties. It passes them in a single call to AIAHandler.syncProjects and wraps any failure in
 * a RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.remotable.AIAHandler;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.io.Serializable;
import java.util.Collection;

/**
 * Saver that synchronizes the selected projects, budgets and timesheets
 * through the AIAHandler.
 */
public class ERPDataSaver extends AbstractTransactionHandlingDataSaver implements Serializable
{

    /**
     * The serial UID
     */
    private static final long serialVersionUID = -353912942271021988L;

    /**
     * Property keys the client must set on the store before save is called.
     */
    public static final String PROJIDS = "projIds";
    public static final String BUDGET = "projBudget";
    public static final String SYNC_PROJ = "syncProj";
    public static final String SYNC_TIMESHEET = "syncTimesheet";
    public static final String TS_ID = "tsPeriodId";

    /**
     * @see com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver#save(com.pelsavia.bo.remoting.RemoteDataStore)
     */
    @Override
    public void save(RemoteDataStore ds) throws RemoteDataException
    {
        Collection<ObjectId> property = ds.getProperty(Collection.class, PROJIDS);
        // Each Boolean property must be present, because unboxing a missing one throws before any
        // sync starts.
        boolean syncBudget = ds.getProperty(Boolean.class, BUDGET).booleanValue();
        boolean syncProj = ds.getProperty(Boolean.class, SYNC_PROJ).booleanValue();
        boolean syncTimesheet = ds.getProperty(Boolean.class, SYNC_TIMESHEET).booleanValue();
        // The period id is stored as a String and parsed here. A missing or non-numeric value
        // throws NumberFormatException outside the try block.
        ObjectId tsPeriodId = new ObjectId(Integer.parseInt(ds.getProperty(String.class, TS_ID)));

        try
        {
            // Any exception from the sync, checked or unchecked, is rethrown as a
            // RemoteDataException carrying the original message.
            AIAHandler.syncProjects(ds.getSession().getRequest(), property, syncProj, syncBudget, syncTimesheet, tsPeriodId);
        }
        catch(Exception e)
        {
            throw new RemoteDataException(e.getMessage(), e);
        }
    }

}
