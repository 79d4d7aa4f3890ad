/*
 * Reads the financial periods of the request's database from the global cache and returns each
 * period's current PrmRowSet, either for all periods or for one template id.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler reading financial periods from the global cache.
 *
 */

public class FinancialPeriodHandler
{
    public static List<PrmRowSet> getFinancialPeriods(PRequest request) 
            throws PhoenixException
    {   
        try 
        {
            GlobalCache cache = GlobalCacheContainer.getGlobalCache(request.getDBID());
            // A new transaction is created from the request just for this cache read.
            List<FinancialPeriod> periods = cache.getFinancialPeriods(PTransactionFactory.createPTransaction(request, false, false));
            // No periods yields null rather than an empty list, so callers must test for null.
            if ( periods.isEmpty() ) {
                return null;
            }
            List<PrmRowSet> fps = new ArrayList<PrmRowSet>();
            // Row sets are added in the cache's order, one per period.
            for (int i=0; i<periods.size(); i++) {
                fps.add( periods.get(i).getCurrentPrmRowSet() );
            }
            
            return fps;
        }
        catch (Exception e)
        {
            // Every exception, checked or not, is rethrown as a PhoenixException carrying the
            // original message and cause.
            throw new PhoenixException(e.getMessage(), e );
        }
    }
    
    public static List<PrmRowSet> getFinancialPeriods(PRequest request, Integer iFinTmplId) 
            throws PhoenixException
    {   
        try 
        {
            GlobalCache cache = GlobalCacheContainer.getGlobalCache(request.getDBID());
            // iFinTmplId is unboxed here, so a null id throws NullPointerException, which the
            // catch below rewraps as a PhoenixException.
            List<FinancialPeriod> periods = cache.getFinancialPeriods(PTransactionFactory.createPTransaction(request, false, false), iFinTmplId.intValue());
            if ( periods.isEmpty() ) {
                return null;
            }
            List<PrmRowSet> fps = new ArrayList<PrmRowSet>();
            for (int i=0; i<periods.size(); i++) {
                fps.add( periods.get(i).getCurrentPrmRowSet() );
            }
            
            return fps;
        }
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e );
        }
    }        
}
