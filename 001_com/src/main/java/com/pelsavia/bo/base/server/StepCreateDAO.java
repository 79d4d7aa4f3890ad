/*
 * Supplies the two hooks ActivityAccessDAO uses when judging step creation: where the activity id
 * sits in the incoming row, and a row-level access check. The row check maps the row's ProjectId
 * to a project or EPS id through the WBS hierarchy cache. It then loads that Projwbs with three
 * fields and returns its TeamMemberAddDelSteps flag. Read failures are logged and become null or
 * false instead of exceptions.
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
import com.pelsavia.infr.log.LogFactory;

public class StepCreateDAO extends ActivityAccessDAO<StepCreate>
{
    public StepCreateDAO ()
    {
        setClass(StepCreate.class);
    }
    
    @Override
    protected Integer getActivityId(PRequest req, PrmRowSet prmRowSet) throws PhoenixException
    {
        try
        {
            // The int is autoboxed to the Integer the hook returns.
            return prmRowSet.getInt(StepCreateDef.FLD_ActivityId);
        }
        catch(PrmRowSetException prse)
        {
          LogFactory.getLogger(StepCreateDAO.class).error("Required field ActivityId is missing", prse);
          // Returns null rather than throwing, so the caller receives no activity id.
          return null;
        }
    }
    
    @Override
    protected boolean  checkRowAccess(PrmRowSet prmRowSet, PTransaction pTrans) throws PhoenixException
    {
        // Declared outside the try so the log below can show how far the lookup got.
        int projectId = 0;
        String wbsId = null;
      try
      {
        projectId = prmRowSet.getInt(StepCreateDef.FLD_ProjectId);
        AbstractWbsHierCache wbsHierCache = ServerWbsHierCache.getCache(pTrans.getRequest().getDBID());
        // The project id is passed as a string, and the id returned is used below as the Projwbs
        // key.
        wbsId = wbsHierCache.findProjectOrEpsId(pTrans.getRequest(), String.valueOf(projectId)); 
        // Only the three fields needed to read the flag are loaded.
        Projwbs project = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load (pTrans, StrUtil.toCSV(ProjwbsDef.FLD_WbsId, 
                                                                                                                      ProjwbsDef.FLD_ProjectId,
                                                                                                                      ProjwbsDef.FLD_TeamMemberAddDelSteps), 	
                                                                                               ObjectId.fromString(wbsId));
        if (project == null)
        {
          // No stored project matches, so access is denied.
          return false;
        }
        return project.getTeamMemberAddDelSteps();
      }
      catch(PrmRowSetException prse)
      {
          // For example, projectId 0 and wbsId null in the message mean the ProjectId read itself
          // failed.
          LogFactory.getLogger(StepCreateDAO.class).error("Failed to load project from rowset for project ID:" + projectId + " and Wbs ID:" + wbsId);
          return false;
      }
            
    }
}
