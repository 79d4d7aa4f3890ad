/*
 * Supplies the ActivityAccessDAO hooks for step deletion. The activity id comes from the row when
 * present and non-null. Otherwise it comes from the ActivityStep named by ActivityStepId. The row
 * check maps ProjectId to a project or EPS id and returns that Projwbs record's
 * TeamMemberAddDelSteps flag, as in StepCreateDAO.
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
import com.pelsavia.infr.log.LogFactory;

public class StepDeleteDAO extends  ActivityAccessDAO<StepDelete>
{
  public StepDeleteDAO()
  {
    setClass(StepDelete.class);
  }
  
  @Override
  protected Integer getActivityId(PRequest req, PrmRowSet prmRowSet) throws PhoenixException
  {
      int actId = 0;
      ActivityStep activityStep = null;
      try
      {
          // The ActivityId column is optional in a delete row.
          if(prmRowSet.columnExists(StepDeleteDef.FLD_ActivityId))
          {
              actId = prmRowSet.getInt(StepDeleteDef.FLD_ActivityId);
              // getInt returns a primitive, so wasNull is what separates a SQL NULL from a real
              // id.
              if(!prmRowSet.wasNull())
              {
                  return actId;
              }
          }
          // Fallback path: the activity is looked up through the step being deleted.
          String asId = prmRowSet.getString(StepDeleteDef.FLD_ActivityStepId);
          // Loads only the ActivityId field of that step in a fresh transaction built from the
          // request.
          activityStep = (ActivityStep) ServerDAOFactory.getInstance()
          .getDAO(ActivityStep.class).load(PTransactionFactory.createPTransaction(req, false, false), 
                                            ActivityStepDef.FLD_ActivityId, ObjectId.fromString(asId));
          if(activityStep == null)
          {
              throw new PhoenixException("Failed retreiving ActivityStep object for StepUpdate");
          }
      }
      catch(PrmRowSetException prse)
      {
          // Unlike StepCreateDAO, a row read failure here is raised, not turned into null.
          throw new PhoenixException(prse.getMessage(), prse);
      }
      // Reached only when the step loaded, so activityStep is non-null here.
      return activityStep.getActivityId().toInteger();
  }
  
  @Override
  protected boolean checkRowAccess(PrmRowSet prmRowSet, PTransaction pTrans) throws PhoenixException
  {
    int projectId = 0;
    String wbsId = null;
    try
    {
      projectId = prmRowSet.getInt(StepDeleteDef.FLD_ProjectId);
      AbstractWbsHierCache wbsHierCache = ServerWbsHierCache.getCache(pTrans.getRequest().getDBID());
      // The project id goes in as a string, and the returned id keys the load below.
      wbsId = wbsHierCache.findProjectOrEpsId(pTrans.getRequest(), String.valueOf(projectId)); 
      // Loads only the three fields needed to read the flag.
      Projwbs project = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class)
          .load (pTrans, 
                 StrUtil.toCSV(ProjwbsDef.FLD_WbsId, 
                               ProjwbsDef.FLD_ProjectId,
                               ProjwbsDef.FLD_TeamMemberAddDelSteps),
                 ObjectId.fromString(wbsId));
      if (project == null)
      {
        // No stored project matches, so deletion is denied.
        return false;
      }
      return project.getTeamMemberAddDelSteps();
    }
    catch(PrmRowSetException prse)
    {
        // For example, projectId 0 and wbsId null in the message mean the ProjectId read itself
        // failed.
        LogFactory.getLogger(StepDeleteDAO.class).error("Failed to load project from rowset for project ID:" + projectId + " and Wbs ID:" + wbsId);
        return false;
    }
  }
}
