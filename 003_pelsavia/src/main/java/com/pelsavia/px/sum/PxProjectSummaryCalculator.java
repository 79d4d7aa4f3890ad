package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

/**
 * Takes the forecast start from the project forecast start when present, else from the remaining
 * start. All fields are computed in the constructor.
 */
public class PxProjectSummaryCalculator extends PxAbstractSummaryCalculator
{
	/**
	 * Creates an instance of PxProjectSummaryCalculator
	 * @param cal                       The project calendar.
	 * @param objId                     The WBS object id.
	 * @param baselineStartDate         The WBS baseline start date.
	 * @param baselineFinishDate        The WBS baseline finish date.
	 * @param actualStartDate           The WBS actual start date.
	 * @param actualFinishDate          The WBS actual finish date.
	 * @param sumActualProgressDate     WBS' corresponding summary activity progress date.
	 * @param progressFinishDate        WBS' progress finish date.
	 * @param remainingStartDate        WBS' corresponding summary activity early start date.
	 * @param remainingFinishDate       WBS' corresponding summary activity early finish date.
	 * @param earlyFinish               WBS' corresponding summary activity early finish date.
	 * @param lateFinish                WBS' corresponding summary activity late finish date.
	 * @param prjForecastStart          WBS' corresponding project forecast start date.
	 * @param plannedStartDate          The WBS planned start date.
	 * @param sumPlannedStartDate       The WBS' corresponding summary planned start date.
	 * @param sumPlannedFinishDate      The WBS' corresponding summary planned finish date.
	 * @throws PhoenixException if a calendar calculation fails
	 */
	public PxProjectSummaryCalculator(
		CalendarFacade cal,
		int objId, Date baselineStartDate, Date baselineFinishDate,
		Date actualStartDate, Date actualFinishDate, Date sumActualProgressDate, Date progressFinishDate,
		Date remainingStartDate, Date remainingFinishDate, Date earlyFinish, Date lateFinish, Date prjForecastStart,
		Date plannedStartDate, Date sumPlannedStartDate, Date sumPlannedFinishDate)
		throws PhoenixException
	{
		super(cal, objId, baselineStartDate, baselineFinishDate,
		actualStartDate, actualFinishDate, sumActualProgressDate, progressFinishDate,
		remainingStartDate, remainingFinishDate, earlyFinish, lateFinish, prjForecastStart,
		plannedStartDate, sumPlannedStartDate, sumPlannedFinishDate );
		// The whole calculation runs during construction, so the getters are ready once the object
		// exists. The overridden forecast start hook is invoked from here and reads only fields
		// set by super.
		super.calculateFields();
	}

	/**
	 * Calculate the forecast start date.
	 */
	@Override
	protected void calculateForecastStartDate() throws PhoenixException
	{
		/* If the project has a forecast start date, use it as the forecast
		* start date. Otherwise, set the forecast start date to the
		* remaining start date.
		*/
		if (projectForecastStart != null)
		{
			// When this is non-null the forecast finish is recomputed from it using
			// remainingDuration; otherwise the forecast finish is just remainingFinishDate.
			forecastStartDate = projectForecastStart;
		}
		else // Use the remaining start date.
		{
			forecastStartDate = remainingStartDate;
		}
	}

	/**
	 * Returns the calendar duration between the project forecast start and the remaining start, or
	 * null when either is missing. Example: a forecast start two 8-hour working days before the
	 * remaining start gives +16, and the reverse gives -16.
	 */
	public Duration getForecastDateDelta() throws PhoenixException
	{
        Duration d = null;
        if( projectForecastStart != null &&
            remainingStartDate != null )
        {
            if( projectForecastStart.before(remainingStartDate) )
            {
                d = CalendarUtil.getDuration(
                    this.calendar,
                    projectForecastStart,
                    remainingStartDate );
            }
            else
            {
                d = CalendarUtil.getDuration(
                    this.calendar,
                    remainingStartDate,
                    projectForecastStart );
                // Negative when the forecast start is not before the remaining start
                d = new Duration( -( d.doubleValue() ) );
            }
        }

        return d;
	}
}
