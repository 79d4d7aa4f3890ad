package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.syncthisperiod.SyncException;

import java.sql.Types;

/**
 * Verifies the basic aspects of the job data for processing.
 * <br>
 *
 */
public class VerificationSyncHandler extends BaseSyncHandler
{
    /**
     * Default constructor
     */
    public VerificationSyncHandler() 
    {
        // no need to invoke Super() since BaseSyncHandler::BaseSyncHandler()
        // is the default anyway
    }

    /**
     * Constructos the verification sync handler with reference to the next handler in the chain.
     * 
     * @param successor The next sync handler in the chain.
     */
    public VerificationSyncHandler(SyncHandler successor) 
    {
        super(successor);
    }


    /**
     * Verify that each project object id exists and, for service updates, that
     * the project's actual this period flag is set.
     * 
     * @param jobData The job data to be verified.
     * @throws SyncException For failure in execution.
     * @throws PersistenceStoreException For failure in the persistence store.
     */
    @Override
    public void handleSyncRequest(SyncJobData jobData) throws SyncException, PersistenceStoreException
    {
        try
        {
             PrmRowSet object;

             int[] projectIds = jobData.getProjectIds();
             // Only the project id and its actual this period flag are needed for verification.
             String wbsFields = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectActualThisPeriod);

            for (int projectId : projectIds) 
            {
                PersistenceProvider provider = jobData.getPersistenceProvider();
                // Only rows whose ProjectOriginalId is null match. A project id that matches no
                // such row is treated as invalid.
                object = provider.load(
                    ProjwbsDef.PROJWBS_BO_NAME,
                    wbsFields,
                    "ProjectOriginalId is null and ProjectId = ?",
                    new PrmBindParam [] { new PrmBindParam(Types.INTEGER, projectId) });
                object.beforeFirst();
                // The first missing project fails the whole job, before any data is loaded for any
                // project.
                if (false == object.next())
                {
                    throw new SyncException("Invalid project object id specified : projectIds " + projectId);
                }
                
                // For sync actual this period service, we need to verify that the service job has been enabled
                if (YesNo.NO.equals(YesNo.getYesNo(object.getString(ProjwbsDef.FLD_ProjectActualThisPeriod))) &&
                    jobData.isServiceUpdate())
                {
                    // Only service updates require the flag; on-demand runs go on even when it is
                    // NO. A flag value YesNo cannot read fails through InvalidYesNoException.
                    throw new SyncException("Project link actual this period flag not checked");
                }
            }
        } 
        catch (PrmRowSetException ex)
        {
            throw new SyncException(ex.getMessage(), ex);
        } 
        catch (InvalidYesNoException ex)
        {
            throw new SyncException(ex.getMessage(), ex);
        }

        // Reached only when every project passed both checks.
        super.handleSyncRequest(jobData);
    }
}
