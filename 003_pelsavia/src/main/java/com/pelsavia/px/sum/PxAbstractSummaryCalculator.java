package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Derives the summary dates, durations and variances for one WBS object. Nothing is derived until
 * a subclass calls calculateFields; before that the getters return null or the field defaults.
 */
public abstract class PxAbstractSummaryCalculator
{
	/**
	 * The WBS object id.
	 */
	private final int objectId;

	/**
	 * The WBS baseline start date.
	 */
	private final Date baselineStartDate;

	/**
	 * The WBS baseline finish date.
	 */
	private final Date baselineFinishDate;

	/**
	 * The WBS actual start date.
	 */
	private final Date actualStartDate;

	/**
	 * The WBS actual finish date.
	 */
	private final Date actualFinishDate;

	/**
	 * The sum activity actual progress date.
	 */
	private final Date sumActualProgressDate;

	/**
	 * The WBS progress finish date.
	 */
	private Date progressFinishDate;

	/**
	 * The remaining finish date of the sum activity.
	 */
	private final Date remainingFinishDate;

	/**
          * The lateFinish date of the sum activity.
          */
        private final Date lateFinish;

        /**
          * The earlyFinish date of the sum activity.
          */
        private final Date earlyFinish;

	/**
	 * The WBS early start date.
	 */
	private Date startDate;

	/**
	 * The WBS finish date.
	 */
	private Date finishDate;

	/**
	 * The WBS planned start date.
	 */
	private Date sumPlannedStartDate;

	private Date sumPlannedFinishDate;

	/**
	 * The planned start date.
	 */
	private final Date plannedStartDate;

	/**
	 * The forecast finish date.
	 */
	private Date forecastFinishDate;

	/** The WBS baseline duration in hours. */
	private double baselineDuration = 0;

	/** The WBS planned duration in hours. */
	private double plannedDuration = 0;

	/** The sum activity actual duration in hours. */
	private double actualDuration = 0;

	/** The sum activity remaining duration in hours. */
	private double remainingDuration = 0;

	/** The sum activity duration at completion in hours. */
	private double atCompletionDuration = 0;

	/** The start date variance in hours. */
	private double  startDateVariance;

	/** The finish date variance in hours. */
	private double  finishDateVariance;

	/** The total float in hours. */
	private double finishFloat;

	/** The duration percent of planned. */
	private double durationPercentOfPlanned;

	/** The duration percent complete. */
	private double durationPercentComplete;

	/** The duration variance in hours. */
	private double durationVariance;

	/** The calendar to use for date calculations. */
	protected CalendarFacade calendar;

	/** The start date of the remaining portion of the WBS object. */
	protected Date remainingStartDate;

	/** The WBS forecast start date. */
	protected Date forecastStartDate;

	/** The project foecast start date. */
	protected Date projectForecastStart;

	/**
	 * Creates a <code>PxAbstractSummaryCalculator</code> object from the specified
	 * data.
	 * @param calendar                  The calendar to use for date calculations.
	 * @param objId                     The WBS object id.
	 * @param baselineStartDate         The WBS baseline start date.
	 * @param baselineFinishDate        The WBS baseline finish date.
	 * @param actualStartDate           The WBS actual start date.
	 * @param actualFinishDate          The WBS actual finish date.
	 * @param sumActualProgressDate     WBS' corresponding summary activity progress date.
	 * @param progressFinishDate        WBS' progress finish date.
	 * @param remainingStartDate        WBS' corresponding summary activity remaining start date.
	 * @param remainingFinishDate       WBS' corresponding summary activity remaining finish date.
	 * @param earlyFinish               WBS' corresponding summary activity early finish date.
        	 * @param lateFinish                WBS' corresponding summary activity late finish date.
	 * @param prjForecastStart          WBS' corresponding project forecast start date.
	 * @param plannedStartDate          The WBS planned start date.
	 * @param sumPlannedStartDate	    The WBS' corresponding summary planned start date.
	 * @param sumPlannedFinishDate	    The WBS' corresponding summary planned finish date.
	 */
	public PxAbstractSummaryCalculator(CalendarFacade calendar,
		int objId, Date baselineStartDate, Date baselineFinishDate,
		Date actualStartDate, Date actualFinishDate, Date sumActualProgressDate, Date progressFinishDate,
		Date remainingStartDate, Date remainingFinishDate, Date earlyFinish,Date lateFinish,  Date prjForecastStart,
		Date plannedStartDate, Date sumPlannedStartDate, Date sumPlannedFinishDate)
	{
		// Only stores the inputs here.
		this.calendar = calendar;
		this.objectId = objId;
		this.baselineStartDate = baselineStartDate;
		this.baselineFinishDate = baselineFinishDate;
		this.actualStartDate = actualStartDate;
		this.actualFinishDate = actualFinishDate;
		this.sumActualProgressDate = sumActualProgressDate;
		// This value is kept as given unless both startDate and finishDate can be found later.
		this.progressFinishDate = progressFinishDate;
		this.remainingStartDate = remainingStartDate;
		this.remainingFinishDate = remainingFinishDate;
		this.lateFinish = lateFinish;
                this.earlyFinish = earlyFinish;
		this.projectForecastStart = prjForecastStart;
		this.plannedStartDate = plannedStartDate;
		this.sumPlannedStartDate = sumPlannedStartDate;
		this.sumPlannedFinishDate = sumPlannedFinishDate;
	}

	/**
	 * Calculate the planning date, durations and variances for this WBS
	 * object.
	 * @throws PhoenixException if a calendar calculation fails
	 */
	protected void calculateFields() throws PhoenixException
	{
		// Order matters. Start and finish dates feed the variances, the at-completion duration and
		// the progress finish date. Baseline and remaining durations must exist before both
		// percentages, and percent complete before the progress finish date. Forecast start must
		// precede forecast finish, which also reads remainingDuration.
		calculalateStartDate();
		calculateFinishDate();
		calculatePlannedDuration();
		calculateActualDuration();
		calculateStartDateVariance();
		calculateFinishDateVariance();
		calculateTotalFloat();
		calculateBaselineDuration();
		calculateRemainingDuration();
		calculateAtCompletionDuration();
		calculateDurationPercentOfPlanned();
		calculateDurationPercentComplete();
		calculateProgressFinishDate();
		calculateDurationVariance();
		calculateForecastStartDate();
		calculateForecastFinishDate();
	}

	/**
	 * Calculate the early start date as the earlier of the actual and
	 * remaining start dates.
	 */
	private void calculalateStartDate()
	{
		// With both dates known the earlier one wins, so plannedStartDate is used only when the
		// actual and remaining starts are both null.
		if (actualStartDate != null && remainingStartDate != null)
		{
			startDate = actualStartDate.before(remainingStartDate)
				? actualStartDate : remainingStartDate;
		}
		else
		{
			startDate = actualStartDate!=null ? actualStartDate : remainingStartDate;

			// If summary activity doesn't have remaining start date, use the planned start date
			if(startDate==null)
			{
				startDate = plannedStartDate;
			}
		}
	}

	/**
	 * Calculates the finish date. If no actual progress is available
	 * get the finish date of the summary activity
	 */
	private void calculateFinishDate()
	{
		// The later finish wins. Unlike the start date there is no planned fallback, so finishDate
		// stays null when both inputs are null.
		if (actualFinishDate != null && remainingFinishDate != null)
		{
			finishDate = actualFinishDate.after(remainingFinishDate) ?
				actualFinishDate : remainingFinishDate;
		}
		else
		{
			finishDate = actualFinishDate != null ? actualFinishDate : remainingFinishDate;
		}
	}

	/**
	 * Calculate the start date variance in hours. This is calculated at
	 * baselineStartDate - startDate
	 * @throws PhoenixException if a calendar calculation fails
	 */
	private void calculateStartDateVariance() throws PhoenixException
	{
		// Positive when startDate is before the baseline start, negative when after, and 0 if
		// either is null.
		startDateVariance = calculateDurationDelta(
			startDate, baselineStartDate);
	}

	/**
	 * Calculate the finish date variance in hours. This is calculated at
	 * baselineFinishDate - finishDate
	 * @throws PhoenixException if a calendar calculation fails
	 */
	private void calculateFinishDateVariance() throws PhoenixException
	{
		// Same sign rule: positive means the finish is ahead of the baseline finish.
		finishDateVariance = calculateDurationDelta(
		finishDate, baselineFinishDate);
	}

	/**
	 * Get the delta in hours between the earlier date and the
	 * later date. If either date is null, return 0.
	 * @param earlierDate the earlier date
	 * @param laterDate the later date
	 * @return the delta in hours
	 */
	private double calculateDurationDelta(Date earlierDate, Date laterDate)
		throws PhoenixException
	{
		// Can't calculate a duration if one of the dates is null
		double delta = 0;

		// The result is the calendar duration from earlierDate to laterDate, negated when the
		// dates come in the other order. Example: on a calendar of 8-hour days, an earlierDate two
		// working days before laterDate gives 16, and swapping the arguments gives -16.
		if (earlierDate != null && laterDate != null)
		{
			if (earlierDate.before(laterDate))
			{
				delta = CalendarUtil.getDuration(
					calendar, earlierDate, laterDate).doubleValue();
			}
			else
			{
				delta = 0.0 - CalendarUtil.getDuration(
					calendar, laterDate, earlierDate).doubleValue();
			}
		}

		return delta;
	}
	/**
	 * Calculates the total float for this wbs object. Ies the delta between
	 * the early finish date of summary activity and late finish date of summary activity
	 */
	private void calculateTotalFloat() throws PhoenixException
	{
		// Positive when early finish precedes late finish, and 0 when either is missing.
		finishFloat = calculateDurationDelta(earlyFinish, lateFinish);
	}

	/**
	 * Calculate the baseline duration in hours. This is calculated at
	 * baselineFinishDate - baselineStartDate
	 */
	private void calculateBaselineDuration() throws PhoenixException
	{
		// The baseline duration is 0 if either date is null
		if (baselineStartDate != null && baselineFinishDate != null)
		{
			baselineDuration = CalendarUtil.getDuration(calendar,
				baselineStartDate, baselineFinishDate).doubleValue();
		}
	}

    /**
    * Substract planned duration to summary activity calendar
    */
	private void calculatePlannedDuration() throws PhoenixException
	{
		// Left at its initial 0 when either summary planned date is missing.
		if (sumPlannedStartDate != null && sumPlannedFinishDate != null)
		{
			plannedDuration = CalendarUtil.getDuration(calendar, sumPlannedStartDate, sumPlannedFinishDate).doubleValue();
		}
	}

   /**
    * Subtract actual duration to summary activity calendar
	*/
	private void calculateActualDuration() throws PhoenixException
	{
		// Measured from the actual start to the summary activity's progress date, not to the
		// actual finish, and 0 if either is missing.
		if (actualStartDate != null && sumActualProgressDate != null)
		{
			actualDuration = CalendarUtil.getDuration(
				calendar, actualStartDate, sumActualProgressDate).doubleValue();
		}
	}
	/**
    * Subtract remaining duration to the calendar
	*/
	private void calculateRemainingDuration() throws PhoenixException
	{
		// remainingDuration also sets the length used for the forecast finish date.
		if (remainingStartDate != null && remainingFinishDate != null)
		{
			remainingDuration = CalendarUtil.getDuration(
				calendar, remainingStartDate, remainingFinishDate).doubleValue();
		}
	}

    /**
    * get duration between early start and early finish of summary actvity
	*/
	private void calculateAtCompletionDuration() throws PhoenixException
	{
		// Spans the derived startDate to finishDate, so the first two steps must already have run;
		// durationVariance reads it.
		if (startDate != null && finishDate != null)
		{
			atCompletionDuration = CalendarUtil.getDuration(
				calendar, startDate, finishDate).doubleValue();
		}
	}

	/**
	 * Calculate the durationPercentOfPlanned as the percentage the WBS
	 * aggregate actual duration compares to the WBS aggregate baseline duration.
	 */
	private void calculateDurationPercentOfPlanned()
	{
		// Compute the duration percent of plan. It defaults to 0.
		durationPercentOfPlanned = 0;

		// The guard avoids division by zero. Example: 40 actual hours against an 80-hour baseline
		// gives 50. The result can exceed 100 when actual exceeds baseline.
		if (baselineDuration > 0)
		{
			durationPercentOfPlanned = (actualDuration
				/ baselineDuration) * 100;
		}
	}

	/**
	 * Calculate the durationPercentComplete as the percentage the WBS
	 * aggregate remaining duration compares to the WBS aggregate baseline
	 * duration.
	 */
	private void calculateDurationPercentComplete()
	{
		// Compute the duration percentage complete. It defaults to 0.
		durationPercentComplete = 0;

		// Stays 0 whenever remaining is not below baseline, so a set value is above 0 and at most
		// 100. Example: baseline 80 and remaining 20 give 75; remaining 0 gives 100.
		if (baselineDuration > 0 && ((baselineDuration - remainingDuration) > 0))
		{
			durationPercentComplete = ((baselineDuration
				- remainingDuration) / baselineDuration) * 100;
		}
	}

	/**
	 * Calculate the duration variance. This is calculated at
	 * baselineDuration - atCompletionDuration
	 */
	private void calculateDurationVariance()
	{
		// Positive when the at-completion span is shorter than the baseline. Either side may be
		// its default 0 when its dates were missing.
		durationVariance = baselineDuration - atCompletionDuration;
	}

	/**
	 * Calculate the progress finish date. This is the date that is the
	 * fraction of duration progressed along the timeline of the summary activity
	 * between early start and early finish
	 */
	private void calculateProgressFinishDate()
	{
		// If either date is missing, the progressFinishDate passed to the constructor is kept.
		if (startDate != null && finishDate != null)
		{
			Calendar cal = new GregorianCalendar();
			cal.setTime(startDate);
			// When startDate is not before finishDate the result equals startDate. The offset uses
			// elapsed clock time, not working hours from the calendar. Example: a 10-day span at
			// 75 percent complete lands 7.5 days (180 hours) after startDate.
			if (startDate.before(finishDate))
			{
				// Offset the start by the completed fraction of the span,
				// rounded to whole seconds.
				long deltaMS = (long)
					((finishDate.getTime() - startDate.getTime())
					* durationPercentComplete / 100.0);
				// Milliseconds were truncated to a long above and are rounded here to the nearest
				// second.
				cal.add(Calendar.SECOND, (int) Math.round((double) deltaMS / 1000.0));
			}
			// Converted back to java.sql.Date to match the other date fields.
			progressFinishDate = new Date(cal.getTime().getTime());
		}
	}

	/**
	 * Subclasses must set forecastStartDate here. It runs after all durations and before
	 * calculateForecastFinishDate, which reads it.
	 */
	protected abstract void calculateForecastStartDate() throws PhoenixException;

	private void calculateForecastFinishDate() throws PhoenixException
	{
		// If the WBS object has a forecast start date and an remaining, get
		// the forecast finish date using the WBS forecast start date and the
		// WBS remaining.
		if (projectForecastStart != null && forecastStartDate != null)
		{
			// Without remaining dates forecastFinishDate stays null rather than falling back to
			// remainingFinishDate.
			if (remainingStartDate != null && remainingFinishDate != null)
			{
				// remainingDuration is in hours, counted forward from the forecast start on the
				// same calendar.
				forecastFinishDate = CalendarUtil.getFinishDate(
					calendar, forecastStartDate, new Duration(remainingDuration));
			}
		}
		else    // No forecast start, use the finish date
		{
			// Also reached when forecastStartDate is set but the project forecast start is null.
			forecastFinishDate = remainingFinishDate;
		}
	}

	// Getters
	/**
	 * Get the WBS object id.
	 * @return the WBS object id.
	 */
	public int getObjectId()
	{
		return objectId;
	}


	/**
	 * Get the WBS start date.
	 * @return the start date
	 */
	public Date getStartDate()
	{
		return startDate ;
	}

	/**
	 * Get the WBS finish date.
	 * @return the finish date
	 */
	public Date getFinishDate()
	{
		return finishDate;
	}
	/**
	 * Get the WBS progress finish date.
	 * @return the progress finish date
	 */
	public Date getProgressFinishDate()
	{
		return progressFinishDate;
	}

	/**
	 * Get the start date variance in hours.
	 * @return the start date variance
	 */
	public double getStartDateVariance()
	{
		return startDateVariance;
	}

	/**
	 * Get the finish date variance in hours.
	 * @return the finish date variance
	 */
	public double getFinishDateVariance()
	{
		return finishDateVariance;
	}

	/**
	 * Get the finish date float in hours. This is calculated as
	 * the summary activity's latefinish - earlyfinish.
	 * @return the finish date float
	 */
	public double getTotalFloat()
	{
		return finishFloat;
	}

	/**
	 * Get the baseline duration in hours.
	 * @return the baseline duration
	 */
	public double getBaselineDuration()
	{
		return baselineDuration;
	}

     /**
     * Get the planned duration in hours.
     * @return the planned duration
     */
    public double getPlannedDuration()
    {
        return plannedDuration;
    }

    /**
     * Get the actual duration in hours. This is calculated between
     * the actual start and the summary activity's actual progress date
     * @return the actual duration
     */
    public double getActualDuration()
    {
    	return actualDuration;
    }

    /**
     * Get the remaining duration in hours.
     * @return the remaining duration
     */
    public double getRemainingDuration()
    {
        return remainingDuration;
    }

    /**
     * Get the at completion duration in hours.
     * @return the at completion duration.
     */
    public double getAtCompletionDuration()
    {
        return atCompletionDuration;
    }

    /**
     * Get the duration percent of planned.
     * @return the duration percent of planned.
     */
    public double getDurationPercentOfPlanned()
    {
    return durationPercentOfPlanned;
    }

    /**
     * Get the duration percent complete.
     * @return the duration percent complete.
     */
    public double getDurationPercentComplete()
    {
        return durationPercentComplete;
    }

    /**
     * Get the duration variance in hours.
     * @return the duration variance.
     */
    public double getDurationVariance()
    {
        return durationVariance;
    }

    /**
     * Get the WBS' corresponding summary activity forecast start date
     * @return the WBS' corresponding summary activity forecast start date.
     */
    public Date getForecastStartDate()
    {
        return forecastStartDate;
    }

    /**
     * Get the WBS' corresponding summary activity forecast finish date
     * @return the WBS' corresponding summary activity forecast finish date.
     */
    public Date getForecastFinishDate()
    {
            return forecastFinishDate;
    }





}
