package com.pelsavia.integration.util;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the empty resource assignment spreads that the XML import fills, with the periods laid
 * out as in the session's database: its start day of week and, for financial period spreads, its
 * financial periods.
 */
public class ResourceAssignmentSpreadFactory
{
    public static ResourceAssignmentSpread createInstance(Session session, SpreadPeriodType periodType)
        throws ClientException, NetworkException, ServerException
    {
        // SpreadPeriodType codes are one less than the SpreadBucketType ordinals.
        ResourceAssignmentSpread spread =
            new ResourceAssignmentSpread(SpreadBucketType.fromInt(periodType.intValue() + 1));
        try
        {
            // Period boundaries follow the database's start of week from the global preferences.
            spread.setStartDayOfWeek(session.getGlobalObjectManager()
                .loadGlobalPreferences(new String[] {"StartDayOfWeek"}).getStartDayOfWeek());

            // Only financial period spreads get the period list; other types are left without one.
            if (periodType == SpreadPeriodType.FINANCIAL_PERIOD)
            {
                List<FinancialPeriodDates> periods = new ArrayList<FinancialPeriodDates>();
                // Ordered by StartDate, so the periods array runs from earliest to latest.
                BOIterator<FinancialPeriod> iter = session.getGlobalObjectManager().loadFinancialPeriods(
                    new String[] {"StartDate", "EndDate"}, null, "StartDate");
                while (iter.hasNext())
                {
                    FinancialPeriod period = iter.next();
                    periods.add(new FinancialPeriodDates(period.getStartDate(), period.getEndDate()));
                }
                spread.setFinancialPeriods(periods.toArray(new FinancialPeriodDates[periods.size()]));
            }
        }
        catch (BusinessObjectException e)
        {
            // Rethrown as ClientException with the same message, so callers see only the declared
            // exceptions.
            throw new ClientException(e.getMessage(), e);
        }
        return spread;
    }
}
