package com.pelsavia.syncthisperiod;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.services.helper.PersistenceStoreException;

import java.sql.Types;

/**
 * <p>Implements a handler that validates the projects of a sync job and then
 * dispatches the job to the next handler</p>
 **/
public class VerificationSyncHandler extends BaseSyncHandler
{
    /**
     * Constructor with no call-back handler
     */
    public VerificationSyncHandler()
    {
        super();
    }
    
    /**
     * Constructor with specified call back handler
     * 
     * @param callBack  Call back handler to execute upon completion of this
     *                  handler.
     */
    public VerificationSyncHandler(SyncHandler callBack)
    {
        super(callBack);
    }

    /**
     * Processes this Sync Job by ensuring that all identified projects have
     * the link actual this period flag set before continuing.
     * 
     * @param   blobData    SyncJobData object containing job id and project
     *                      ids to verify.
     * 
     * @throws  SyncException   Thrown if a project id is invalid, its flag is
     *                          not checked, or the flag cannot be read.
     * @throws  PersistenceStoreException   Thrown if unable to store update data
     */
    @Override
    public void handleSyncRequest(SyncJobData blobData)
        throws SyncException, PersistenceStoreException
    {
        //  For each project of this Sync Actual This Period job, perform a
        //  quick select on the data required to validate that the required
        //  flag is checked
        //
        try
        {
            int[] projObjIds = blobData.getProjectIds();
            
            for (int i = 0; i < projObjIds.length; i++)
            {
                //  Get current value of project flag for projects
                //  list.
                //
                PrmRowSet prow = blobData.getProvider().load(
                    "Projwbs",
                    "ProjectId,LinkActualThisPeriod",
                    "ProjectOriginalId is null and ProjectId = ?",
                    new PrmBindParam[]{ new PrmBindParam(Types.INTEGER, Integer.valueOf(projObjIds[i])) });
                // Positions the cursor before the first row so that next() below reports whether
                // the project exists.
                prow.beforeFirst();

                //  Empty set means invalid projectid specified. We have a real
                //  problem, throw a sync exception so the job terminates.
                //
                if (false == prow.next())
                {
                    throw new SyncException(
                        "Invalid project object id specified : projectIds " +
                        projObjIds[i]);
                }
                else
                {
                    // A missing or unrecognised flag value raises InvalidYesNoException, which is
                    // reported as a SyncException. Any valid value other than YES fails
                    // verification.
                    if ( YesNo.YES.compareTo(YesNo.getYesNo(
                            prow.getString("LinkActualThisPeriod"))) != 0)
                    {
                        throw new SyncException(
                            "Project link actual this period flag not checked");
                    }
                }
            }
        }
        catch (PrmRowSetException prse)
        {
            // Row set failures are rethrown as SyncException so that callers deal with only one
            // failure type.
            throw new SyncException(prse.getMessage(), prse);
        }
        catch (InvalidYesNoException iyne) 
        {
            throw new SyncException(iyne.getMessage(), iyne);
        }
        
        // The next handler runs only after every project has passed. Any failure above throws
        // before this point, so later handlers never see an unverified job.
        super.handleSyncRequest(blobData);
    }
}
