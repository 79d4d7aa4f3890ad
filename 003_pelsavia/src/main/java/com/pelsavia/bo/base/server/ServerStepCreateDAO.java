/*
 * Supplies the two hooks the step-transaction superclass needs when a step is created. One hook
 * gives the activity the new step belongs to, and the other says whether that project lets team
 * members add and delete steps. Both read from the incoming row set. The project flag is found by
 * mapping the project ID to its WBS node through the shared WBS hierarchy cache and then loading
 * that Projwbs.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.StepCreate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerStepCreateDAO extends AbstractStepTransactionDAO<StepCreate> {

	public ServerStepCreateDAO()
	{
		setClass(StepCreate.class);
	}

	  @Override
	  protected Integer loadActivityId(PRequest req, PrmRowSet prmRowSet)
	          throws PhoenixException
	  {
	      int actId = 0;

	      try {
	          // A step being created has no stored record yet, so the ActivityId must come
	          // directly from the row set.
	          actId = prmRowSet.getInt(StepCreateDef.FLD_ActivityId);
	      } catch(PrmRowSetException prse) {
	          Logger log = LoggerFactory.getLogger(ServerStepCreateDAO.class);
	          // The missing field is logged, and null is returned instead of an exception being
	          // thrown.
	          log.error("Required field ActivityId is missing", prse);
	          return null;
	      }

	      return actId;
	  }


    @Override
    protected boolean projectAllowsStepChanges(PrmRowSet prmRowSet, PTransaction pTrans)
            throws PhoenixException
    {
        // Any failure to read the row set yields false, so a missing ProjectId denies the change
        // rather than throwing.
        try {
            int projectId = prmRowSet.getInt(StepCreateDef.FLD_ProjectId);
            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            String wbsId = whc.getWbsIdFromProjId(pTrans.getRequest(), String.valueOf(projectId));

            // Loads only the WBS ID, the project ID and the add/delete-steps flag. The Projwbs is
            // keyed by the WBS ID that the cache returned for the project.
            Projwbs project = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                                       .load(pTrans,
                                       StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_TeamMemberAddDelSteps),
                                       new ObjectId(Integer.parseInt(wbsId)));
            // If no project matches, the change is denied.
            if(project == null)
            {
                return false;
            }
            return project.getTeamMemberAddDelSteps();
         } catch(PrmRowSetException prse) {
            Logger log = LoggerFactory.getLogger(ServerStepCreateDAO.class);
            log.error("Failed to load project from rowset");
            return false;
        }
    }

}
