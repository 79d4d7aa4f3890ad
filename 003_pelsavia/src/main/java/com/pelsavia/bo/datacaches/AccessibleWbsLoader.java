/*
 * Builds the list of WBS ids the request's user can reach. It fills that user's access rows, then
 * selects the wbs_id of each WBS in a project where the user's access flag is 'Y', reading over
 * one leased connection that is always released.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.List;

public class AccessibleWbsLoader
{

  public static List<String> getAccessibleWbsIds(PRequest req)
  {
    LDBEngine engine = null; 
    List<String> arrPMProjects = null;
    
    try
    {

      String strSQL = "";
      
      // This must run before the select, which reads the uaccess rows this call fills for the
      // user.
      SpecialQueryHelper.populateUAccessForUser(req);
            
      String userId = req.getUserId().toString();

      strSQL = "Select wbs_id from uaccess,projwbs where user_id = " + userId + " and projwbs.proj_id = uaccess.proj_id and access_flag = 'Y'"; 
      
      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false)); 
      engine.leaseConnection(true); 
      PrmRowSet prm = engine.executeSelect(strSQL); 
      try
      {
        prm.beforeFirst(); 
        int ctr = 0;
        arrPMProjects = new ArrayList<String>();
        while (prm.next()) 
        {
          // ctr always equals the list size, so each id is appended in row order; an int id such
          // as 1234 becomes "1234".
          arrPMProjects.add(ctr, String.valueOf(prm.getInt(1)));
          ctr++;
        }
      }
      catch (Exception e)
      {
        // A failure while reading rows is only logged, so the caller gets the ids read so far.
        LogFactory.getLogger(AccessibleWbsLoader.class).error(e.getMessage(), e);
      }
    }
    catch (Exception e)
    {
      // A failure before the list exists returns null rather than an empty list.
      LogFactory.getLogger(AccessibleWbsLoader.class).error(e.getMessage(), e);
    }
    finally
    {
      try
      {
        if (engine != null)
        {
          engine.releaseConnection(); 
        }
      }
      catch (Exception ignored){}
    }
    return arrPMProjects;
  }


}
