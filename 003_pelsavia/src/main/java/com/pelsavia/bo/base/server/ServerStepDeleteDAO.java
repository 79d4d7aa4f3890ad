/*
 * Supplies the step-transaction superclass with two answers for a step deletion: the activity that
 * owns the step, and whether its project lets team members add and delete steps. The activity ID
 * comes from the row set when that column exists and is not null. Otherwise it comes from loading
 * the ActivityStep named by ActivityStepId in a new transaction. The project check maps ProjectId
 * to its WBS node through the shared hierarchy cache and reads the team-member flag from that
 * Projwbs.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.StepDelete;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerStepDeleteDAO extends AbstractStepTransactionDAO<StepDelete> {

	public ServerStepDeleteDAO()
	{
		setClass(StepDelete.class);
	}


    @Override
    protected Integer loadActivityId(PRequest req, PrmRowSet prmRowSet)
            throws PhoenixException
    {
        int actId = 0;

        ActivityStep as = null;
        try {
            // ActivityId is optional in a delete row set. The columnExists check avoids a read
            // error when the column is absent.
            if(prmRowSet.columnExists(StepDeleteDef.FLD_ActivityId))
            {
                actId = prmRowSet.getInt(StepDeleteDef.FLD_ActivityId);
                // wasNull tells a stored NULL apart from a real value. A null ActivityId falls
                // through to the step lookup below.
                if(!prmRowSet.wasNull()) {
                    return actId;
                }
            }
            // As a fallback, loads only the ActivityId field of the step named by ActivityStepId,
            // in a fresh transaction built from the request.
            String asId = prmRowSet.getString(StepDeleteDef.FLD_ActivityStepId);
            as = ServerDAOFactory.getInstance().getDAO(ActivityStep.class)
                                             .load(PTransactionFactory.createPTransaction(req, false),
                                             ActivityStepDef.FLD_ActivityId,
                                             new ObjectId(Integer.parseInt(asId)));
            // A missing step is an error here. In projectAllowsStepChanges, by contrast, a missing
            // project just returns false.
            if(as == null)
            {
                throw new PhoenixException("Failed retreiving ActivityStep object for StepUpdate");
            }
        } catch(PrmRowSetException prse) {
            // Failures to read the row set are rewrapped so that callers see a PhoenixException.
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return as.getActivityId().toInteger();
    }


    @Override
    protected boolean projectAllowsStepChanges(PrmRowSet prmRowSet, PTransaction pTrans)
            throws PhoenixException
    {
        // Any failure to read the row set yields false, which denies the step change instead of
        // throwing.
        try {
            int projectId = prmRowSet.getInt(StepDeleteDef.FLD_ProjectId);
            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            String wbsId = whc.getWbsIdFromProjId(pTrans.getRequest(), String.valueOf(projectId));

            // Only the WBS ID, the project ID and the team-member add/delete-steps flag are
            // loaded, keyed by the WBS ID resolved from the project ID.
            Projwbs project = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                                       .load(pTrans,
                                       StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_TeamMemberAddDelSteps),
                                       new ObjectId(Integer.parseInt(wbsId)));
            if(project == null)
            {
                return false;
            }
            return project.getTeamMemberAddDelSteps();
         } catch(PrmRowSetException prse) {
            Logger log = LoggerFactory.getLogger(ServerStepDeleteDAO.class);
            log.error("Failed to load project from rowset");
            return false;
        }
    }

}
