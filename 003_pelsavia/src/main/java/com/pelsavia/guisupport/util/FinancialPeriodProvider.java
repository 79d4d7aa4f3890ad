package com.pelsavia.guisupport.util;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.util.FinancialPeriodCache;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.to.common.FinancialPeriodTO;

import java.util.List;

/**
 * Provider for Financial Periods.
 */
public final class FinancialPeriodProvider
{
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private FinancialPeriodProvider() {}
    //===========================================================================
    // getFinancialPeriodTOs() - 
    //===========================================================================
    /**
     * Retrieves the financial periods using the supplied PSessionCommands. The periods
     * will be returned in order, sorted by startdate.
     * @param session A PSessionCommands.
     * @return An array of FinancialPeriodTOs, in ascending order by startdate.
     */
    public static FinancialPeriodTO[] getFinancialPeriodTOs(PSessionCommands session)
    {
        List<FinancialPeriod> periods = null;
        try
        {
            // Any failure leaves periods null, so the helper below is empty and an empty array is
            // returned.
            periods = FinancialPeriodCache.getFinancialPeriods(session);
        }
        catch (Exception e)
        {
        }

        // Passing true sets each start to the start of its day and each finish to the end of its
        // day, after sorting by start date.
        FinancialPeriodHelper helper = new FinancialPeriodHelper(periods, true);
        return helper.getFinancialPeriods().toArray(new FinancialPeriodTO[helper.getFinancialPeriodCount()]);
    }

}
