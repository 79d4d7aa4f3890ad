/*
 * Computes the summary dates for a WBS object. It passes every date to the shared summary
 * calculator and replaces only the rule for the forecast start date. That rule moves the remaining
 * start date by the delta on the given calendar. The delta is stored before super.calculate() is
 * called.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

/**
 * Summary calculator for WBS. The forecast start date is derived from the
 * remaining start date shifted on the calendar by the given
 * <code>delta</code>.
 */
public class PxWBSSummaryCalculator extends PxAbstractSummaryCalculator
{
    /**
     * Calendar delta taken from the constructor's delta argument. It may be null, in which case no
     * shift is applied.
     */
    private Duration offset;

    public PxWBSSummaryCalculator(CalendarFacade calendar,
                                  int objId,
                                  Date baselineStartDate,
                                  Date baselineFinishDate,
                                  Date actualStartDate,
                                  Date actualFinishDate,
                                  Date sumActualProgressDate,
                                  Date progressFinishDate,
                                  Date remainingStartDate,
                                  Date remainingFinishDate,
                                  Date earlyFinish,
                                  Date lateFinish,
                                  Date projectForecastStartDate,
                                  Date plannedStartDate,
                                  Date sumPlannedStartDate,
                                  Date sumPlannedFinishDate,
                                  Duration delta)
        throws PhoenixException
    {
        super(calendar,
              objId,
              baselineStartDate,
              baselineFinishDate,
              actualStartDate,
              actualFinishDate,
              sumActualProgressDate,
              progressFinishDate,
              remainingStartDate,
              remainingFinishDate,
              earlyFinish,
              lateFinish,
              projectForecastStartDate,
              plannedStartDate,
              sumPlannedStartDate,
              sumPlannedFinishDate);

        offset = delta;

        // The offset is assigned just above this call, so any use of it by the override during the
        // calculation sees the delta rather than null.
        super.calculate();
    }

    @Override
    protected void computeForecastStartDate()
        throws PhoenixException
    {
        // If either value is missing, the calendar is skipped entirely and the forecast start
        // copies the remaining start date, which may itself be null.
        if ((offset != null) && (remainingStartDate != null))
        {
            // Only a strictly positive offset takes this branch. Zero or negative values go to the
            // else branch: for example, an offset of -2.0 calls getFinishDate with a Duration of
            // 2.0.
            if (offset.compareTo(0.0d) > 0)
            {
                forecastStartDate =
                    CalendarUtil.getStartDate(calendar,
                                              remainingStartDate,
                                              offset);
            }
            else
            {
                // NOTE: A non-positive offset is applied in the opposite
                //       direction using its absolute value.
                forecastStartDate =
                    CalendarUtil.getFinishDate(calendar,
                                               remainingStartDate,
                                               new Duration(-offset.doubleValue()));
            }
        }
        else
        {
            // Fallback for a null offset or a null remaining start date.
            forecastStartDate = remainingStartDate;
        }
    }
}
