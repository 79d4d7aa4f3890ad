/*
 * Controls who may create or update scenarios. A new scenario row that carries a UserId is treated
 * as private and may always be created. Other creations need global privilege "149". Updates are
 * delegated to SecurityHelper2 with the same privilege and a query that returns the scenario's
 * stored user.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;

public class ScenarioDAO extends ServerDAOImpl<Scenario> {
  
    public ScenarioDAO()  {
        setClass(Scenario.class);
    }
    
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {        
        // The column alias UserId is what the helper reads from the query result. The one
        // parameter is the scenario id, bound below as an INTEGER.
        String sSql = "select user_id UserId from scenario where scenario_id = ?";
        PrmBindParam[] params = new PrmBindParam[]
            {
              new PrmBindParam(Types.INTEGER, objId.toInteger())
            };
        return SecurityHelper2.canModifyPortfolio(req, req.getUserId().toString(), sSql, params, "149");
    } 
    
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {        
        //a scenario with a user id can always be created,
        //otherwise the user needs privilege 149
        try
        {
          // Any non-null value counts, whoever the user id names.
          Object obj = prmRowSet.getObject(ScenarioDef.FLD_UserId);
          //private scenario
          if(obj != null)
            return true;
        }
        //on failure fall through to the privilege check
        catch(Exception e){}
        
        // Reached for a null UserId or after any read error.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),"149"); 
    }  
}
