/*
 * Derives summary dates, working-time durations, variances, float, percentages and forecast dates
 * for one object from the dates supplied at construction, and stores each result in a field that a
 * getter returns. Durations come from CalendarUtil measured against the given calendar; the one
 * exception is the progress finish offset, which scales raw milliseconds. Nothing is computed
 * until calculate() runs, and the project subclass calls it from its constructor. The steps in
 * calculate() feed one another, and the only step a subclass supplies is the forecast start date,
 * which the forecast finish then uses.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Computes summary dates, durations and variances from aggregated dates.
 * Subclasses decide how the forecast start date is derived.
 */

public abstract class PxAbstractSummaryCalculator  
{
    private final int objectId;
    private final Date baselineStartDate;
    private final Date baselineFinishDate;
    private final Date actualStartDate;
    private final Date actualFinishDate;
    private final Date sumActualProgressDate;
    /**
     * Not final because computeProgressFinishDate replaces the passed-in value whenever start and
     * finish are both known; otherwise the constructor value is returned as given.
     */
    private       Date progressFinishDate;
    private final Date remainingFinishDate;
    private final Date lateFinish;
    private final Date earlyFinish;
    private       Date startDate;
    private       Date finishDate;
    
    private Date sumPlannedStartDate;
    private Date sumPlannedFinishDate;
    private final Date plannedStartDate;
    private Date forecastFinishDate;
    
    /**
     * Durations start at zero and stay zero when the dates they need are missing, and the
     * percentage steps test for zero to avoid dividing by it.
     */
    private double baselineDuration = 0;
    private double plannedDuration = 0;
    private double actualDuration = 0;
    private double remainingDuration = 0;
    private double atCompletionDuration = 0;

    private double startDateVariance;
    private double finishDateVariance;
    private double totalFloat;

    private double durationPercentOfPlanned;
    private double durationPercentComplete;
    private double durationVariance;

    protected CalendarFacade calendar;

    protected Date remainingStartDate;
    
    /**
     * The base class never sets this; the subclass's computeForecastStartDate must set it before
     * computeForecastFinishDate reads it.
     */
    protected Date forecastStartDate;
    
    protected Date projectForecastStartDate;
    
    public PxAbstractSummaryCalculator(
        CalendarFacade calendar,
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
        Date sumPlannedFinishDate) 
    {
        
        this.calendar = calendar;
        this.objectId = objId;
        this.baselineStartDate = baselineStartDate;
        this.baselineFinishDate = baselineFinishDate;
        this.actualStartDate = actualStartDate;
        this.actualFinishDate = actualFinishDate;
        this.sumActualProgressDate = sumActualProgressDate;
        this.progressFinishDate = progressFinishDate;
        this.remainingStartDate = remainingStartDate;
        this.remainingFinishDate = remainingFinishDate;
        this.lateFinish = lateFinish;
        this.earlyFinish = earlyFinish;
        this.projectForecastStartDate = projectForecastStartDate;
        this.plannedStartDate = plannedStartDate;
        
        this.sumPlannedStartDate = sumPlannedStartDate;
        this.sumPlannedFinishDate = sumPlannedFinishDate;
    }

    /**
     * Computes all summary values.
     *
     * @throws PhoenixException if there's an error
     */
    protected void calculate() throws PhoenixException
    {
        // Order matters: start and finish feed the variances and the at-completion duration, the
        // baseline and remaining durations feed the percentages, percent complete feeds the
        // progress finish date, and the forecast start must exist before the forecast finish.
        computeStartDate();
        computeFinishDate();
        computePlannedDuration();
        computeActualDuration();
        computeStartDateVariance();
        computeFinishDateVariance();
        computeTotalFloat();
        computeBaselineDuration();
        computeRemainingDuration();
        computeAtCompletionDuration();
        computeDurationPercentOfPlanned();
        computeDurationPercentComplete();
        computeProgressFinishDate();
        computeDurationVariance();
        computeForecastStartDate();
        computeForecastFinishDate();
    }

    /**
     * Takes the earlier of the actual and remaining starts; with only one present it uses that
     * one, and with neither it falls back to the planned start, which is otherwise ignored.
     */
    private void computeStartDate()  {
        if (actualStartDate != null && remainingStartDate != null) {
            startDate =
                actualStartDate.before(remainingStartDate) ? actualStartDate : remainingStartDate;
        } else {
            startDate = (actualStartDate != null) ? actualStartDate : remainingStartDate;
            if (startDate == null) {
               startDate = plannedStartDate;
            }
        }
    }

    /**
     * Takes the later of the actual and remaining finishes, or whichever one exists; unlike the
     * start there is no planned fallback, so the finish can stay null.
     */
    private void computeFinishDate() {
        if (actualFinishDate != null && remainingFinishDate != null) {
            finishDate =
                actualFinishDate.after(remainingFinishDate) ? actualFinishDate : remainingFinishDate;
        } else {
            finishDate = (actualFinishDate != null) ? actualFinishDate : remainingFinishDate;
        }
    }


    private void computeStartDateVariance() throws PhoenixException {
        // Positive when the summary starts before its baseline start, negative when it starts
        // after, and 0 when either date is missing.
        startDateVariance = durationBetween(startDate, baselineStartDate);
    }

    private void computeFinishDateVariance() throws PhoenixException {
        finishDateVariance = durationBetween(finishDate, baselineFinishDate);
    }

    /**
     * Returns the signed working time from start to finish: the calendar duration when start is
     * earlier, otherwise the negated duration from finish back to start, and 0 if either date is
     * null.
     */
    private double durationBetween(Date start, Date finish) throws PhoenixException {
        double delta = 0;
        if (start != null && finish != null) {
            if (start.before(finish)) {
                delta = CalendarUtil.getDuration(calendar, start, finish).doubleValue();
            } else {
                delta = 0 - CalendarUtil.getDuration(calendar, finish, start).doubleValue();
            }
        }
        return delta;
    }

   
    private void computeTotalFloat() throws PhoenixException {
        // Positive float means the early finish lies before the late finish; for example, an early
        // finish three working days ahead of the late finish gives 3.
        totalFloat = durationBetween(earlyFinish, lateFinish);
    }

   
    /**
     * Stays 0 when either baseline date is missing, which makes both percentage steps yield 0.
     */
    private void computeBaselineDuration() throws PhoenixException {
        if (baselineStartDate != null && baselineFinishDate != null) {
            baselineDuration = CalendarUtil.getDuration(calendar, baselineStartDate, baselineFinishDate).doubleValue();
        }
    }

    /**
     * Computes the planned duration between the summed planned start and finish dates;
     * it stays zero if either date is missing.
     */
    private void computePlannedDuration() throws PhoenixException {
        if (sumPlannedStartDate != null && sumPlannedFinishDate != null) {
            plannedDuration = CalendarUtil.getDuration(calendar, sumPlannedStartDate, sumPlannedFinishDate).doubleValue();
        }
    }


    private void computeActualDuration() throws PhoenixException {
        // Measured from the actual start to the summed actual progress date, so it covers only the
        // work done so far.
        if (actualStartDate != null && sumActualProgressDate != null) {
            actualDuration = CalendarUtil.getDuration(calendar, actualStartDate, sumActualProgressDate).doubleValue();
        }
    }

    private void computeRemainingDuration() throws PhoenixException {
        if (remainingStartDate != null && remainingFinishDate != null) {
            remainingDuration =
                CalendarUtil.getDuration(calendar, remainingStartDate, remainingFinishDate).doubleValue();
        }
    }

    private void computeAtCompletionDuration() throws PhoenixException {
        if (startDate != null && finishDate != null) {
            atCompletionDuration = CalendarUtil.getDuration(calendar, startDate, finishDate).doubleValue();
        }
    }

  
    private void computeDurationPercentOfPlanned()  {
        // Reset first, so a missing baseline leaves 0 instead of dividing by zero; for example, 5
        // actual over 20 baseline gives 25.
        durationPercentOfPlanned = 0;
        if (baselineDuration > 0) {
            durationPercentOfPlanned = (actualDuration / baselineDuration) * 100;
        }
    }

    private void computeDurationPercentComplete() {
        durationPercentComplete = 0;
        // Based on baseline minus remaining, not on actual duration: a baseline of 10 and a
        // remaining of 4 give 60, while a remaining at or above the baseline gives 0.
        if (baselineDuration > 0 && (baselineDuration - remainingDuration) > 0) {
            durationPercentComplete = (baselineDuration - remainingDuration) / baselineDuration * 100;
        }
    }

    private void computeDurationVariance() {
        // Negative when the at-completion span is longer than the baseline; with no baseline it is
        // simply minus the at-completion duration.
        durationVariance = baselineDuration - atCompletionDuration;
    }

    /**
     * Places a date the completed fraction of the way from start to finish in raw time; for
     * example, a 10-day span at 40 percent complete lands 4 days after the start.
     */
    private void computeProgressFinishDate() {
        if (startDate != null && finishDate != null) {
            Calendar cal = new GregorianCalendar();
            cal.setTime(startDate);

            // When start is not before finish, the offset is skipped and the result equals the
            // start date.
            if (startDate.before(finishDate)) {
                long d = (long) ((finishDate.getTime() - startDate.getTime()) * durationPercentComplete / 100.0);

                // Add the completed part of the span, rounded from ms to seconds
                cal.add(Calendar.SECOND, (int) Math.round(d / 1000.0));
            }
            progressFinishDate = new Date(cal.getTime().getTime());
        }
    }

    /**
    * Subclasses should implement this so that the computed start date varies with the type of 
    * the aggregating parent.
    */
    protected abstract void computeForecastStartDate() throws PhoenixException;

    private void computeForecastFinishDate() throws PhoenixException {
        // Without both forecast starts, the remaining finish is used as it is.
        if ((projectForecastStartDate == null) || (forecastStartDate == null)) {
            forecastFinishDate = remainingFinishDate;
        } else {
            // Otherwise the remaining working duration is laid out on the calendar from the
            // forecast start; if a remaining date is missing, the field keeps its earlier value.
            if (remainingStartDate != null && remainingFinishDate != null) {
                forecastFinishDate =
                    CalendarUtil.getFinishDate(calendar, forecastStartDate, new Duration(remainingDuration));
            }
        }
    }

    public int getObjectId() {
        return objectId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public Date getProgressFinishDate() {
        return progressFinishDate;
    }

    public double getStartDateVariance() {
        return startDateVariance;
    }

    public double getFinishDateVariance() {
        return finishDateVariance;
    }

    public double getTotalFloat() {
        return totalFloat;
    }

    public double getBaselineDuration() {
        return baselineDuration;
    }

    public double getPlannedDuration() {
        return plannedDuration;
    }

    public double getActualDuration() {
        return actualDuration;
    }

    public double getRemainingDuration() {
        return remainingDuration;
    }

    public double getAtCompletionDuration() {
        return atCompletionDuration;
    }

    public double getDurationPercentOfPlanned() {
        return durationPercentOfPlanned;
    }

    public double getDurationPercentComplete() {
        return durationPercentComplete;
    }

    public double getDurationVariance() {
        return durationVariance;
    }

    public Date getForecastStartDate() {
        return forecastStartDate;
    }

    public Date getForecastFinishDate() {
        return forecastFinishDate;
    }

    
}
