package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

/**
 * Class for calculating the PxProjectRollup fields forecast dates for WBS summary.
 * and delegating the rest of the field calculations to super class.
 */
public class PxWBSSummaryCalculator extends PxAbstractSummaryCalculator
{
    /** Forecast date delta for the WBS summary calculation.
     */
    private Duration forecastDateDelta;

    /** Constructor for the class.
     * @param calendar calendar used for the date calculations
     * @param objId project object id.
     * @param baselineStartDate summary task baseline start date
     * @param baselineFinishDate summary task baseline finish date
     * @param actualStartDate summary task actual start date
     * @param actualFinishDate summary task actual finish date
     * @param sumActualProgressDate summary task actual progress date
     * @param progressFinishDate summary task progress finish date
     * @param remainingStartDate summary task remaining start date
     * @param remainingFinishDate summary task remaining finish date
     * @param earlyFinish summary task early finish date
     * @param lateFinish summary task late finish date
     * @param projectForecastStartDate summary task project forecast start date
     * @param plannedStartDate summary task planned start date
     * @param sumPlannedStartDate summary task planned start date used for calculatng progress data
     * @param sumPlannedFinishDate summary task planned finish date
     * @param delta summary task forecast date delta
     * @throws PhoenixException Phoenix exception
     */
    public PxWBSSummaryCalculator(
        CalendarFacade calendar,
        int objId,
        java.sql.Date baselineStartDate,
        java.sql.Date baselineFinishDate,
        java.sql.Date actualStartDate,
        java.sql.Date actualFinishDate,
        java.sql.Date sumActualProgressDate,
        java.sql.Date progressFinishDate,
        java.sql.Date remainingStartDate,
        java.sql.Date remainingFinishDate,
        java.sql.Date earlyFinish,
        java.sql.Date lateFinish,
        java.sql.Date projectForecastStartDate,
        java.sql.Date plannedStartDate,
        java.sql.Date sumPlannedStartDate,
        java.sql.Date sumPlannedFinishDate,
        Duration delta) throws PhoenixException
    {
        // Everything except the forecast delta is handled by the parent; this class only changes
        // how the forecast start date is worked out.
        super(
            calendar,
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

        // The delta is stored before calculateFields runs, so a forecast start calculation reached
        // from there sees it rather than null.
        this.forecastDateDelta = delta;
        super.calculateFields();
    }

    /**
     * calculate the forecast start date for the PxProjectRollup fields
     * by shifting the remaining start date by the forecast date delta.
     */
    @Override
    protected void calculateForecastStartDate() throws PhoenixException
    {
        // If either the delta or the remaining start date is null, no shift is applied and the
        // forecast start equals the remaining start, which may itself be null.
        if(forecastDateDelta != null && remainingStartDate !=null)
        {
            // Only a strictly positive delta takes this branch. Zero and negative deltas go to
            // getFinishDate with the magnitude, e.g. -2.5 becomes a Duration of 2.5.
            if(forecastDateDelta.compareTo(0.0) > 0)
            {
                forecastStartDate = CalendarUtil.getStartDate(calendar,
                    remainingStartDate,
                    forecastDateDelta);
            }
            else
            {
                //Duration expects delta to be a non-negative value.
                forecastStartDate = CalendarUtil.getFinishDate( calendar,
                    remainingStartDate,
                    new Duration(-forecastDateDelta.doubleValue()));
            }
        }
        else
        {
            // No shift applies, so the forecast start is the remaining start.
            forecastStartDate = remainingStartDate;
        }
    }
}
