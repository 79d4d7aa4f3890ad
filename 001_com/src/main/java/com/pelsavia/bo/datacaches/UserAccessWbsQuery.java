/*
 * Lists, as strings, the wbs ids of every projwbs row in a project that the request's user has
 * access flag 'Y' on in uaccess, using one joined select. It first has SpecialQueryHelper fill
 * uaccess for the user, then leases a connection from an LDBEngine built on a new transaction,
 * reads the rows and releases the connection in the finally block. Errors are logged rather than
 * thrown, so the caller gets null when the query fails before the list is created, or the rows
 * read so far when reading stops partway.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.List;

public class UserAccessWbsQuery
{
    /**
     * Return the ids of all wbs' user has access to.
     * @param req PRequest
     * @return List<String>
     */
   public static List<String> getUserProjectWbsIds(PRequest req)
    {
        String strSQL = "Select wbs_id from uaccess,projwbs where user_id = ? and projwbs.proj_id = uaccess.proj_id and access_flag = 'Y'";
        LDBEngine engine = null;
        List<String> arrPMProjects = null;
        try
        {
            // uaccess is filled for this user before the select so the join can see the user's
            // access rows.
            SpecialQueryHelper.populateUAccessForUser(req);

            PrmBindParam[] arrParams = new PrmBindParam[1];
            // The only bind parameter fills the user_id placeholder as an SQL INTEGER.
            arrParams[0] = new PrmBindParam(java.sql.Types.INTEGER, req.getUserId().toInteger());

            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            PrmRowSet prm = engine.executeSelect(strSQL, arrParams);
            try
            {

                           // Any exception while walking the rows is caught here, so the rows
                           // already added are kept.
                           prm.beforeFirst();
                           int ctr = 0;
                           arrPMProjects = new ArrayList<String>();
                           while (prm.next())
                           {
                               // ctr always equals the list size, so add(ctr, ...) appends and the
                               // list keeps the row order.
                               arrPMProjects.add(ctr, String.valueOf(prm.getInt(1)));
                               ctr++;
                           }
                       }
                       catch (Exception e)
                       {
                           LogFactory.getLogger(UserAccessWbsQuery.class).error("Failed retrieving wbs_id from query: " + strSQL + " for user " + req.getUserId(), e);
                       }


        }
        catch (Exception e)
        {
            LogFactory.getLogger(UserAccessWbsQuery.class).error("Query failure: " + strSQL + " for user "+ req.getUserId(), e);
        }
        finally
        {
          // Release runs on success and failure alike; an exception from it is swallowed so it
          // cannot replace the result.
          try
           {
               if(engine != null)
                engine.releaseConnection();
           }
           catch (Exception e)
           {
           }
        }



        return arrPMProjects;
    }
}
