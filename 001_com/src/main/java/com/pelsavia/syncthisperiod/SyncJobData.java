package com.pelsavia.syncthisperiod;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.blobutils.BlobPropertySource;
import com.pelsavia.periodperformance.StoreException;
import com.pelsavia.services.helper.Persistable;
import com.pelsavia.services.helper.PersistenceProvider;
import com.pelsavia.services.helper.PersistenceStoreException;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Data structure for Sync Actual This Period blob </p>
 * 
 */
public class SyncJobData
{
    /**
     * List of persistable objects to store in the back end database.
     */
    private List<Persistable> persistables = new ArrayList<Persistable>();

    /**
     * Job id identifier for the sync job 
     */
    private int jobId;

    /**
     * Current persistence provider
     */
    private PersistenceProvider provider;

    /**
     * List of project object ids identifying the set of projects being synced.
     */
    private int[] projectIds;
    
    /**
     * List of activities (ActivityData) belonging to the set of projects
     * identified by projectIds.
     */
    private List<ActivityData> activities;
    
    /**
     * List of assignments (AssignmentData) belonging to the set of projects
     * identified by projectIds.
     */
    private List<AssignmentData> assignments;

    /**
     * Constructs SyncJobData from the given blob
     * 
     * @param queJobObjId   Sync job id
     * @param queJobBlob    Blob corresponding to this job containing the
     *                      project object ids in its Projects elements.
     * @param thisProvider  Current persistence provider
     * 
     * @throws PhoenixException Thrown if unable to parse the given blob 
     */
    SyncJobData(int queJobObjId, 
                String queJobBlob, 
                PersistenceProvider thisProvider)
        throws PhoenixException
    {
        jobId = queJobObjId;
        provider = thisProvider;

        // Parses the job blob. Every "//Projects" value becomes one project id, so a blob with no
        // Projects elements yields an empty id array rather than an error.
        BlobPropertySource bps = new BlobPropertySource(queJobBlob, false);
        String[] projObjIds = bps.getValues("//Projects");

        projectIds = new int[projObjIds.length];

        try
        {
            for (int i = 0; i < projObjIds.length; i++)
            {
                // Integer.decode accepts decimal, hex ("0x1F" or "#1F") and octal with a leading
                // zero, so "010" becomes 8, not 10. A value beyond int range or with stray text
                // throws NumberFormatException.
                projectIds[i] = Integer.decode(projObjIds[i]).intValue();
            }
        }
        catch (NumberFormatException nfe)
        {
            // The blob is rejected as a whole: one bad id aborts construction, so no SyncJobData
            // exists with a partly filled id array.
            throw new PhoenixException(
                            "Invalid sync actual this period blob format", nfe);
        }
    }

    /**
     * Retrieves the Sync Actual This Period job id.
     * 
     * @return  Sync job id.
     */
    public int getJobId()
    {
        return jobId;
    }
    
    /**
     * Retrieves the current persistence provider
     * 
     * @return  Current persistence provider
     */
    PersistenceProvider getProvider()
    {
        return provider;
    }
    
    /**
     * Add a persistable to the list of persistables to be persisted at the end
     * of the sync job execution.
     * 
     * @param persistable Persistable object to be persisted
     */
    final void addPersistable(Persistable persistable)
    {
        // Persistables are only queued here. Nothing reaches the store until flushUpdates runs.
        persistables.add(persistable);
    }

    /**
     * Write the collected persistables out to the back end store
     * 
     * @throws PersistenceStoreException    Unable to write out the persistables
     * @throws StoreException               Unable to execute the batched update
     */
    final void flushUpdates()
        throws PersistenceStoreException, StoreException
    {
        // All queued persistables must be in the batch before it executes, otherwise they would be
        // left out of this job's update.
        addAllToBatch();
        provider.executeBatchedUpdates();
    }

    /**
     * Add the given activity data to the list of activities used to generate
     * the summary data.
     * 
     * @param actData   Activity data
     */
    final void addActivity(ActivityData actData)
    {
        // The lists are created lazily, so getActivities and getAssignments return null, not an
        // empty list, until the first add.
        if (activities == null)
        {
            activities = new ArrayList<ActivityData>();
        }
        activities.add(actData);
    }
    
    /**
     * Add the given assignment data to the list of assignments used to generate
     * the summary data.
     * 
     * @param assData   Assignment data
     */
    final void addAssignment(AssignmentData assData)
    {
        if (assignments == null)
        {
            assignments = new ArrayList<AssignmentData>();
        }
        assignments.add(assData);
    }

    /**
     * Get the list of assignments (AssignmentData) collected for the batch to
     * generate the summary data.
     * 
     * @return  List of assignments
     */
    final List<AssignmentData> getAssignments()
    {
        // Returns the live list, or null if nothing was added. Changes made by the caller affect
        // this job's data.
        return assignments;
    }

    /**
     * Get the list of activities (ActivityData) collected for the batch used
     * to generate the summary data.
     * 
     * @return  List of activities
     */
    final List<ActivityData> getActivities()
    {
        return activities;
    }

    //
    //  Adds all saved off persistable objects to the batch list
    //
    private void addAllToBatch()
        throws PersistenceStoreException
    {
        //  Loop through my list of persistable objects and add them all to
        //  the batch query list.
        //
        for (Persistable thisPersistable : persistables)
        {
            // Each persist() result is batched in list order. A PersistenceStoreException stops
            // the loop and leaves the later persistables unbatched.
            provider.addToBatch(thisPersistable.persist());
        }
    }

    /**
     * Get the list of project object ids represented by this job.
     * 
     * @return  List of project object ids
     */
    int[] getProjectIds()
    {
        // Returns a copy, so callers cannot alter the job's project ids through the returned
        // array.
        int[] projIds = new int[projectIds.length];
        System.arraycopy(projectIds, 0, projIds, 0, projectIds.length);
        return projIds;
    }

    /**
     * Get string representation of this object including the Sync Actual This
     * Period job id, and the list of project object ids represented by this 
     * job.
     */
    @Override
    public String toString()
    {
        StringBuilder sbStr = new StringBuilder(32);
        // Example output for job 7 with projects 10 and 12 is "7: (10,12))". The extra closing
        // parenthesis is appended below.
        sbStr.append(jobId).append(": (");

        String sep = "";
        for (int i = 0; i < projectIds.length; i++)
        {
            sbStr.append(sep).append(projectIds[i]);
            sep = ",";
        }
        sbStr.append("))");

        return sbStr.toString();
    }
}
