package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for data handling assignment and activity data as well as persistence storage. 
 * <br>
 *
 */
public class SyncJobData 
{
    /**
     * Persistables are kept in the order they are added. They are turned into batched statements
     * only when commitStore runs.
     */
    private final List<Persistable> m_persistableList = new ArrayList<Persistable>();    
    private final int m_jobId;
    private final PersistenceProvider m_persistenceProvider;
    private final int[] m_projectIds; 
    /**
     * The activity and assignment lists stay null until the first add, so their getters return
     * null when nothing was loaded.
     */
    private List<ActivityData> m_activities;
    private List<AssignmentData> m_assignments;
    private final boolean m_isServiceUpdate;
    
    /**
     * Constructor used for processing from the job service.
     * 
     * @param jobId The job ID associated with this job.
     * @param jobData A BlobProperty list containing the job actual this period data.
     * @param persistenceProvider Non-null provider instance for data storage.
     * 
     * @throws PhoenixException For blob unpacking failure.
     */
    public SyncJobData(int jobId, String jobData, PersistenceProvider persistenceProvider)
        throws PhoenixException 
    {
        m_jobId = jobId;
        m_isServiceUpdate = true;
        m_persistenceProvider = persistenceProvider;
        
        // Project ids are taken from the children of the Projects node in the blob.
        BlobPropertyList syncData = new BlobPropertyList(jobData, false);
        String[] children = syncData.getChildren("//Projects");
        m_projectIds = new int[children.length];
        try
        {
            for (int i = 0; i < children.length; i++)
            {
                // Integer.decode also accepts hex and octal forms, so "0x1F" gives 31 and "010"
                // gives 8. A non-numeric child fails the whole constructor.
                m_projectIds[i] = Integer.decode(children[i]);
            }
        } 
        catch (NumberFormatException nfe)
        {
            throw new PhoenixException("Invalid sync actual this period blob format",nfe);
        }
        
    }
    
    /**
     * Constructor versatile for actual this period processing on demand.
     * 
     * @param projectIds The project(s) to be processed.
     * @param persistenceProvider Non-null persistence provider instance.
     */
    public SyncJobData(int[] projectIds, PersistenceProvider persistenceProvider) 
    {
        m_persistenceProvider = persistenceProvider;
        // -99 marks an on-demand job that has no job-service id.
        m_jobId = -99;
        m_isServiceUpdate = false;
        // The caller's array is kept as given, not copied; getProjectIds hands out copies.
        m_projectIds = projectIds;
    }
    
    /**
     * Return the job id
     * 
     * @return The job id associated with this data
     */
    public int getJobId() 
    {
        return m_jobId;
    }

    /**
     * Get the persistence provider.
     * 
     * @return Persistence provider for storing the job data to the database.
     */
    public PersistenceProvider getPersistenceProvider() 
    {
        return m_persistenceProvider;
    }
    
    /**
     * Add an object that can be persisted
     * 
     * @param persistable The object that can be persisted.
     */
    public final void collectForPersistence(Persistable persistable)
    {
        m_persistableList.add(persistable);
    }
    
    /**
     * Store collected persistable objects to the database. 
     * 
     * @throws PersistenceStoreException For failure in the persistence store.
     * @throws PhoenixException General error
     */
    public final void commitStore() throws PersistenceStoreException, PhoenixException
    {
        // All clauses are queued first and executed together afterwards. If any persist call
        // throws, executeBatchedUpdates is never reached.
        processPersistableData(); 
        m_persistenceProvider.executeBatchedUpdates();
    }
    
    /**
     * Add this activity data object to the collection if it exists, otherwise
     * create it and add if does not exist.
     * 
     * @param activity The activity data collection
     */
    public final void addActivity(ActivityData activity)
    {
        if (m_activities == null)
        {
            m_activities = new ArrayList<ActivityData>();
        }
        m_activities.add(activity);
    }
    
    /**
     * Add this assignment data object to the collection if it exists, otherwise
     * create it and add if does not exist.
     * 
     * @param assignments The assignment data collection
     */
    public final void addAssignments(AssignmentData assignments)
    {
        if (m_assignments == null)
        {
            m_assignments = new ArrayList<AssignmentData>();
        }
        m_assignments.add(assignments);
    }
    
    /**
     * Get the list of assignment data objects
     * 
     * @return List of assignment data
     */
    public final List<AssignmentData> getAssignments()
    {
        return m_assignments;
    }    
    
    /**
     * Get the list of activity data objects
     * 
     * @return List of activity data
     */
    public final List<ActivityData> getActivities()
    {
        return m_activities;
    }
    
    /**
     * Turns every collected persistable into DML clauses and adds each one to the provider's batch
     * without executing it.
     */
    private void processPersistableData() throws PersistenceStoreException, PhoenixException
    {
        for (Persistable persistable:m_persistableList)
        {
            List<DMLSQLClause> sql = persistable.persist();
            for (DMLSQLClause clause : sql)
            {
                m_persistenceProvider.addToBatch(clause);
            }
        }
    }

    /**
     * Get the project object id(s)
     * 
     * @return The project(s) to be processed.
     */
    public int[] getProjectIds()
    {
        // Returns a copy so callers cannot change the job's project list.
        int[] ids = new int[m_projectIds.length];
        System.arraycopy(m_projectIds, 0, ids, 0, m_projectIds.length);
        return ids;
    }
    
    /**
     * Is this an actual this period update to be initiated from
     * a job service or from a UI on demand.
     * 
     * @return true == from job service for sync actual this period
     */
    public boolean isServiceUpdate()
    {
        return m_isServiceUpdate;
    }
    
    /**
     * Get the string representation for this object.
     *
     * @return A string representation for this object.
     */
    @Override
    public String toString()
    {
        // For example, job 12 with projects 4 and 7 gives "12: (4,7))".
        StringBuilder s = new StringBuilder(32);
        s.append (m_jobId);
        s.append (": (");
        String comma = "";
        for (int m_projectId : m_projectIds) 
        {
            s.append(comma);
            s.append(m_projectId);
            comma = ",";
        }
        s.append ("))");
        return s.toString ();
    }
}
