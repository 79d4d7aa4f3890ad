/*
 * Builds FinancialPeriod objects from the row sets returned by FinancialPeriodHandler on every
 * call, unless a list was set through setFinancialPeriods, which is then returned instead.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.remotable.qproxy.FinancialPeriodHandler;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates the business logic to populate the cache of FinancialPeriods, for
 * usage by the various BO implementations.
 * 
 */
public class FinancialPeriodCache {
    
    static List<FinancialPeriod> m_periodsForTest = null;
    
    public static List<FinancialPeriod> getFinancialPeriods(final PSessionCommands session) throws PhoenixException {
        
        try {
            
            // Once set, the preset list always takes priority over the handler.
            if (m_periodsForTest != null)
                return m_periodsForTest;
            
            List<PrmRowSet> result = FinancialPeriodHandler.getFinancialPeriods(session.getRequest());

            // A null handler result gives an empty list instead of an exception.
            int numRS = result == null ? 0 : result.size();

            List<FinancialPeriod> periods = new ArrayList<FinancialPeriod>();
            
            for (int i = 0; i < numRS; ++i)
            {
                PrmRowSet rs = result.get(i);

                int numRows = rs.size();

                // Row numbers start at 1 and run up to the size of the row set.
                for (int row = 1; row <= numRows; ++row)
                {
                    periods.add(createFinancialPeriod(session, rs, row));
                }
            }
            
            return periods;
            
        } catch (Exception e) {
            // Any failure, PhoenixException included, is rewrapped with the original message and
            // cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    private static FinancialPeriod createFinancialPeriod(final PSessionCommands session, final PrmRowSet result, 
            final int row) throws PhoenixException {
        
        FinancialPeriod period = new FinancialPeriod(session);
        RowSetHelper.rowSetToBusinessObject(result, row, period);

        return period;
    }
    
    /**
     * The list passed in is stored itself rather than a copy, so later changes to it show in
     * getFinancialPeriods.
     */
    public static void setFinancialPeriods(final List<FinancialPeriod> periods) {
        m_periodsForTest = new ArrayList<FinancialPeriod>();
        m_periodsForTest = periods;
    }
    
}
