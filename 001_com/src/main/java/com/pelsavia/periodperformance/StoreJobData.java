package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.Persistable;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class is required for data sharing among job objects that work on the same job.
 */
public class StoreJobData
{
    private final List<Persistable> pendingUpdates = new ArrayList<Persistable>();

    private final int financialPeriodId;
    private final int jobId;
    private final PersistenceProvider persistenceProvider;
    // The project ids the job works on.
    private int[] projectIds;

    private final List<LogMessage> messages = new ArrayList<LogMessage>();

    StoreJobData(int jobId, PersistenceProvider persistenceProvider, Collection<Integer> projectIds,
          int financialPeriodId) throws PhoenixException
    {
        this.jobId = jobId;
        this.persistenceProvider = persistenceProvider;
        this.financialPeriodId = financialPeriodId;
        // The ids are copied into a fresh array, so later changes to the passed collection do not
        // affect the job.
        this.projectIds = new int[projectIds.size()];
        try
        {
            int i = 0;
            for (Integer projId : projectIds)
            {
                this.projectIds[i] = projId;
                i++;
            }
        }
        catch (NumberFormatException nfe)
        {
            throw new PhoenixException("Invalid store period performance blob format", nfe);
        }

    }

    /**
     * @return project ids
     */
    int[] getProjectIds()
    {
        // Returns a copy, so callers that change the array cannot alter the job's ids.
        int[] ids = new int[projectIds.length];
        System.arraycopy(projectIds, 0, ids, 0, projectIds.length);
        return ids;
    }

    /**
     * @return financial period id
     */
    int getFinancialPeriodId()
    {
        return financialPeriodId;
    }

    PersistenceProvider getPersistenceProvider()
    {
        return persistenceProvider;
    }

    /**
     * @param persistable the update to run when the job data is flushed
     */
    final void addPersistable(Persistable persistable)
    {
        // Updates are kept in the order added and batched in that same order.
        pendingUpdates.add(persistable);
    }

    final void flushUpdates() throws PersistenceStoreException
    {
        // All queued updates are added to the batch first and then run in one call.
        queueUpdates();
        persistenceProvider.executeBatchedUpdates();
    }

    private void queueUpdates() throws PersistenceStoreException
    {
        for (Persistable persistable : pendingUpdates)
        {
            persistenceProvider.addToBatch(persistable.persist());
        }
    }
    

    /**
     * @return the job id, financial period id and project ids as text
     */
    @Override
    public String toString()
    {
        // Format is job id, then period id, then the project ids separated by commas, e.g. 5: (12:
        // (3,4)).
        StringBuilder builder = new StringBuilder(32);

        builder.append(jobId);
        builder.append(": (");
        builder.append(financialPeriodId);
        builder.append(": (");
        String comma = "";
        for (int projectId : projectIds)
        {
            builder.append(comma);
            builder.append(projectId);
            comma = ",";
        }
        builder.append("))");

        return builder.toString();
    }
    
    /**
     * Filters projectIds from locked or checked out projects.
     * 
     * @param validator a project ID validator.
     * @param userId the logged in user ID.
     * @throws PhoenixException if an error occurs.
     */
    public void filterLockedProjects(ProjectIdValidator validator, int userId) throws PhoenixException
    {
        // The validator works on a list, so the ids are boxed first; messages gathers the reasons
        // for removed projects.
        List<Integer> projIds = new ArrayList<Integer>();
        for (int id : projectIds)
        {
            projIds.add(id);
        }

        // Replaces the project ids with the validator's result, so it should run before the chain
        // reads them.
        setProjectIds(validator.filterLockedAndCheckedOutProjects(projIds, userId, messages));
    }

    /**
     * Filters projectIds without the specified project security.
     * 
     * @param validator the project ID validator.
     * @param userId the logged in user ID.
     * @throws PhoenixException if an error occurs.
     */
    public void filterUnauthorizedProjects(ProjectIdValidator validator, int userId) throws PhoenixException
    {
        List<Integer> projIds = new ArrayList<Integer>();
        for (int id : projectIds)
        {
            projIds.add(id);
        }

        setProjectIds(validator.filterProjectsWithoutPermission(projIds,
                                                                userId,
                                                                "User does not have project security to store period performance on this project.",
                                                                messages, "107"));
    }

    /**
     * Replaces the project ids.
     * 
     * @param projectIds the project IDs.
     */
    private void setProjectIds(Collection<Integer> projectIds)
    {
        // An empty collection leaves the job with no projects, and every step then skips its
        // project loop.
        this.projectIds = new int[projectIds.size()];
        int i = 0;
        for (Integer projId : projectIds)
        {
            this.projectIds[i] = projId;
            i++;
        }
    }
    
    /**
     * Gets the messages.
     * 
     * @return messages.
     */
    public List<LogMessage> getMessages()
    {
        return messages;
    }
}
