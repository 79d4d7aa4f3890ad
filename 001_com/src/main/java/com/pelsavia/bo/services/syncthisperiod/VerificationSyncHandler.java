/*
 * Checks that every project in a sync job exists as an original project and, for service-run jobs,
 * has its actual-this-period flag set. It stops with a SyncException at the first project that
 * fails a check. Only when every project passes does it pass the data on to the inherited handler.
 */
package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.syncthisperiod.SyncException;

import java.sql.Types;

public class VerificationSyncHandler extends BaseSyncHandler
{
  public VerificationSyncHandler()
  {
  }

  public VerificationSyncHandler(SyncHandler successor)
  {
    super(successor);
  }

  @Override
  public void handleSyncRequest(SyncJobData data) throws SyncException, 
          PersistenceStoreException
  {
    try
    {
      int[] projectIds = data.getProjectIds();
      for (int i = 0; i < projectIds.length; i++)
      {
        // Loads the project row only if it is not a copy, because of the ProjectOriginalId is null
        // condition.
        PrmRowSet projects = data.getPersistenceProvider().load(
          ProjwbsDef.PROJWBS_BO_NAME, "ProjectId,ProjectActualThisPeriod",
          "ProjectOriginalId is null and ProjectId = ?", new PrmBindParam[]
          {
            new PrmBindParam(Types.INTEGER, projectIds[i])
          });
        projects.beforeFirst();
        // No row means the id is unknown or belongs to a copy, so the job is stopped.
        if (false == projects.next())
        {
          throw new SyncException("Invalid project object id specified : projectIds "
            + projectIds[i]);
        }
        // A flag of NO stops only service-run jobs; direct jobs go on regardless. A flag value
        // that is not a valid yes/no raises InvalidYesNoException.
        if (YesNo.NO.equals(YesNo.getYesNo(projects.getString(ProjwbsDef.FLD_ProjectActualThisPeriod)))
          && data.isServiceUpdate())
        {
          throw new SyncException("Project link actual this period flag not checked");
        }
      }
    } catch (PrmRowSetException ex)
    {
      throw new SyncException(ex.getMessage(), ex);
    } catch (InvalidYesNoException ex)
    {
      throw new SyncException(ex.getMessage(), ex);
    }

    // Reached only when every project passed both checks.
    super.handleSyncRequest(data);
  }
}
