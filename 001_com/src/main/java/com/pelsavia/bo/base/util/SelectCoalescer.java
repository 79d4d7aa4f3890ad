/*
 * Merges queued select requests into one row-set query and gives each requester its own copy of
 * the result. coalesce joins the column lists of all queued SelParams and runs a single
 * ReqMgr.getObjects call against the stored database id. customize then copies the shared
 * PrmRowSet row by row for each caller.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.srvcs.Coalesceable;

import java.util.Iterator;
import java.util.Set;

public
class SelectCoalescer
    implements Coalesceable
{
    String dbId = null;
    /**
     * Set to 1 once coalesce has run; nothing shown resets it.
     */
    int coalesced = 0;

    public
    SelectCoalescer(String dbIdIn)  {
        dbId = dbIdIn;
    }
    
    // Aggregate the SELECT clauses and the WHERE clause to a single SELECT
    public Object
    coalesce(String serviceType, Set objectSet)  {
        String columns = "";
        String select  = "";
        // indicates we're looping through the set's first element
        boolean first   = true; 
        // Columns are joined in set iteration order, e.g. "a" then "b,c" gives "a,b,c". select is
        // overwritten on each pass, so the last element's select wins, and an empty set leaves
        // both strings empty.
        for( Iterator iterator = objectSet.iterator();  iterator.hasNext(); ) {
            SelParams data = (SelParams) iterator.next();
            
            if( first ) {
                columns = data.columns;
                first = false;
            }
            else {
                columns += "," + data.columns;
            }
            select   = data.select;
        }

        coalesced = 1;
        PrmRowSet prs = null;
        try {
            prs = ReqMgr.getObjects(null, dbId, columns, select);
        }
        catch (Exception e) {
            // Failures are logged and null is returned in place of a row set.
            SysServicesFactory.getSysServices().error(
                e, "SelectCoalescer exception");
        }

        return prs;
    }

    
    public Object
    customize(String serviceType, Object response, Object param)  {
        PrmRowSet prsOut = null;
        PrmRowSet prs = (PrmRowSet)response;
        try  {
            prsOut  = new PrmRowSet(
                prs, false);
            
            // Rewinds the shared set first, because an earlier customize call leaves its cursor
            // past the last row.
            prs.beforeFirst();
            while (prs.next())  {
                prsOut.addNew(
                    prs.getRowValues(
                        prs.getRow()));                
            }
            prsOut.beforeFirst();
        }
        catch (Exception e)  {
            SysServicesFactory.getSysServices().error(e.getMessage(), e);
        }
        
        return prsOut;
    }
}
