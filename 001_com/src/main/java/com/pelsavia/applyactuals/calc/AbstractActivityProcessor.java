package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.applyactuals.model.TargetSchedule;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Abstract class providing methods common to many activity processors
 */
public abstract class AbstractActivityProcessor implements ActivityProcessor {
    /**
     * The data date in effect for the project being processed
     */
    protected Date dataDate;

    /**
     * Check whether the target start date for the activity is on or after the data date. A target start equal to the
     * data date counts as not started.
     *
     * @param activity The activity to check
     * @return true If the activity has not started as of the data date
     */
    protected boolean isNotStarted(TargetSchedule activity) {
        // dataDate must be set before use. A target start equal to the data date counts as not
        // started.
        return dataDate.compareTo(activity.getTargetStartDate()) <= 0;
    }

    /**
     * Check whether the target end date for the activity is less than or equal to the data date
     *
     * @param activity The activity to check
     * @return true If the activity has finished as of the data date
     */
    protected boolean isFinished(TargetSchedule activity) {
        // A target end equal to the data date counts as finished.
        return dataDate.compareTo(activity.getTargetEndDate()) >= 0;
    }

    /**
     * Set the processor data date
     *
     * @param newDataDate The new data date
     */
    public void setDataDate(Date newDataDate) {
        dataDate = newDataDate;
    }

    /**
     * The activity supplies both the target dates and the status, suspend and resume dates.
     */
    protected double computePercent(ActivityActuals activity) throws PhoenixException {
        return computeProgressPercent(activity, activity);
    }

    /**
     * Calculate the percentage progress for a task at the data date. Typically this is to determine how much work
     * should have been performed by the specified date.
     *
     * @param datesProvider A TargetSchedule instance with the target start and end dates
     * @param activity The activity supplying the status and the suspend and resume dates
     * @return The percentage progress between 0.0 and 1.0
     */
    protected double computeProgressPercent(TargetSchedule datesProvider, ActivityActuals activity) throws PhoenixException {
        // default value
        double percent = 0.0;
        // If the data date is greater than or equal to the end date, the task is finished
        if ((dataDate.after(datesProvider.getTargetEndDate()) || (dataDate.equals(datesProvider.getTargetEndDate())))) {
            percent = 1;
        } else if ((dataDate.before(datesProvider.getTargetStartDate()) && !dataDate.equals(datesProvider.getTargetStartDate()))) {
            // Do nothing
        } else {
            // A planned duration of zero or less leaves the percent at 0.0 unless the finished
            // branch above applied. A data date exactly on the start falls into this branch and
            // yields 0.0 work time.
            double plannedDuration = datesProvider.getTargetDrtnHrCnt();
            if (plannedDuration > 0.0) {
                Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(datesProvider.getCalendar(),
                        ActivityStatus.getActivityStatus( activity.getStatusCode() ),
                        datesProvider.getTargetStartDate(), dataDate,
                        activity.getSuspendDate(),
                        activity.getResumeDate(), getDurationTypeCode() );

                // The result is capped at 1.0. For example, 10 working hours elapsed of a 40 hour
                // planned duration gives 0.25.
                if (plannedDuration> actualDuration.doubleValue()) {
                    percent = actualDuration.doubleValue() / plannedDuration;
                } else {
                    // The actual duration reaches or exceeds the planned duration
                    percent = 1.0;
                }
            }
        }
        return percent;
    }
    /**
     * Return the activity's calendar duration type code.
     */
    protected int getDurationTypeCode(){
        // This value is passed to getDuration when computing progress; subclasses override it to
        // change how that duration is measured.
        return 1;
    }

    /**
     * Set the activity to In Progress state.
     * @param activity The activity to process
     */
    protected void markInProgress(ActivityActuals activity) {
        // Must run before the status change, because setLateDatesFromActual keys on the status the
        // activity had on entry.
        setLateDatesFromActual(activity);

        createRecalcTask(activity).setStatusCode(ActivityStatus.IN_PROGRESS.toString());
    }

    /**
     * Only activities already COMPLETED are changed: both remaining late dates of every assignment
     * are set to the activity's actual end date. Other statuses are left untouched.
     */
    protected void setLateDatesFromActual(ActivityActuals activity) {
        String origStatusCode = activity.getStatusCode();
        if(ActivityStatus.COMPLETED.toString().equals(origStatusCode)){
            //If the activity is already completed, the completion dates of the
            // activity controls over the late dates.

            // Make the remaining(late) dates the same as the actual end date.
            for(AssignmentActuals assignment:activity.getAssignments()){
                assignment.setRemLateStartDate(activity.getActEndDate());
                assignment.setRemLateEndDate(activity.getActEndDate());
            }
        }
    }

    /**
     * Create an ActualsTaskRecalc instance for the specified activity
     *
     * @param activity The ActivityActuals instance for the activity
     * @return An instance of ActualsTaskRecalc for the activity
     */
    protected RecalcTaskLogic createRecalcTask(ActivityActuals activity) {
        // Every call builds new logic objects around the same activity and assignments; nothing is
        // cached between calls. Resources are attached only when the activity has assignments.
        RecalcTaskLogicImpl recalcTaskLogic = new ActualsTaskRecalc(activity, activity.getCalendar(), activity.getProject());
        if (!activity.getAssignments().isEmpty()) {
            Collection<RecalcTaskRsrcLogicImpl> recalcAssignments = new ArrayList<RecalcTaskRsrcLogicImpl>(activity.getAssignments().size());
            for(AssignmentActuals assignment : activity.getAssignments()) {
                recalcAssignments.add(new ActualsTaskRsrcRecalc(assignment, assignment.getCalendar(), recalcTaskLogic, activity.getProject()));
            }
            recalcTaskLogic.setResources(recalcAssignments.toArray(new RecalcTaskRsrcLogicImpl[recalcAssignments.size()]));
        }

        return recalcTaskLogic;
    }

    /**
     * Find the RecalcTaskRsrcLogicImpl instance for the assignment
     *
     * @param activity The parent activity actuals
     * @param assignment The assignment to find the logic instance for
     * @return The RecalcTaskRsrcLogicImpl instance for the assignment, or null if none matches
     */
    protected RecalcTaskRsrcLogic findAssignmentLogic(ActivityActuals activity, AssignmentActuals assignment) {
        // Matching uses equals on the assignment data. The returned logic belongs to a freshly
        // built task logic, not to one created by an earlier call.
        RecalcTaskLogicImpl recalcTaskLogic = (RecalcTaskLogicImpl) createRecalcTask(activity);
        for(RecalcTaskRsrcLogic taskRsrcLogic : recalcTaskLogic.getResources()) {
            if (taskRsrcLogic.getTaskRsrcData().equals(assignment)) {
                return taskRsrcLogic;
            }
        }

        return null;
    }

    /**
     * Internal structure to track details of a profile timephase bucket.
     */
    private static class BucketAccumulator {
        private double units;
        private double duration;
        private double rate;
    }

    /**
     * Split a timephased profile into before and after date portions.
     * 
     * NOTE! All timephased values are expected to be exactly divisible by the spread bucket
     * type setting in order to be split without introducing rounding errors.
     *
     * @param finishDate The split date
     * @param spreadDates The calculator for the boundaries of spread buckets for the activity
     * @param dateMgr The source of the units for each bucket
     * @param targetProfile The timephased spread curve for the activity.
     *
     * @return A SplitProfile instance with the profiles, or null if the profile has no start or end date. If the
     *         finish date is on or before the start date in the timephased spread the whole profile is remaining.
     *
     * @throws PhoenixException If a failure happens parsing timephase pair values.
     */
    protected SplitProfile splitProfile(Date finishDate, SpreadBucketDates spreadDates, DateMgr dateMgr,
                                        BucketProfile targetProfile) throws PhoenixException {
        // Day 1 and day 2 hold 8 units over 8 hours each, and day 3 holds 8 units over 8 hours
        // too. With the finish 4 hours into day 2, the result is actual "12 units over 12 hours"
        // and remaining "12 units over 12 hours".
        StringBuilder actualProfile = new StringBuilder();
        StringBuilder remainProfile = new StringBuilder();
        // Stays 0 unless a run of zero units directly follows the split before any remaining entry
        // is written; that run's duration becomes lag instead of a profile entry.
        double remainingLag = 0;

        // Consecutive buckets with the same rate are accumulated in cumBucket.
        //
        // A leading remaining bucket with zero units becomes lag

        BucketAccumulator cumBucket = new BucketAccumulator();

        // Flag to indicate if we found the last bucket of actuals already
        boolean lastActualBucket = false;

        // Without both profile dates no split is possible, so the method returns null rather than
        // empty profiles.
        if (targetProfile.getStartDate() == null || targetProfile.getEndDate() == null) {
            return null;
        } else if (finishDate.before(targetProfile.getStartDate()) || finishDate.equals(targetProfile.getStartDate())) {
            remainProfile.append(targetProfile.getProfileString());
        } else if (finishDate.after(targetProfile.getEndDate()) || finishDate.equals(targetProfile.getEndDate())) {
            actualProfile.append(targetProfile.getProfileString());
        } else {
            // Iterate the timephased buckets summing up values that fall before or after the finish date
            Date itemStart = spreadDates.getBucketStart(targetProfile.getStartDate(), SpreadBucketType.SBT_DAY);
            while (itemStart.before(targetProfile.getEndDate())) {
                Date itemEnd = bucketEnd(spreadDates, targetProfile, itemStart);

                BucketAccumulator itemBucket = bucketOf(dateMgr, targetProfile, itemStart, itemEnd);
                // keep processing as long as we have a duration of time, skip everything with no durations
                if (itemBucket.duration > 0) {
                    // Rate is units per duration hour. Consecutive buckets whose rates are equal
                    // within DoubleType.EQ tolerance are merged into one profile entry.
                    itemBucket.rate = itemBucket.units / itemBucket.duration;
                    // split point can be within this bucket
                    if (!lastActualBucket)
                    {
                        // Find the date in between the item start and the bucket end
                        if ( ((finishDate.after(itemStart) 
                                || finishDate.equals(itemStart)) 
                                && finishDate.before(itemEnd))
                                || finishDate.before(itemStart))
                        {
                            lastActualBucket = true;
                            // The finish fell in a skipped gap before this bucket. The whole
                            // accumulated run is therefore actual, and this bucket starts the
                            // remaining run.
                            if (finishDate.before(itemStart))
                            {
                                BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
                                cumBucket = itemBucket;
                            }
                            else
                            {
                                appendPartialBucket(finishDate, targetProfile, actualProfile, cumBucket, itemStart,
                                        itemBucket);
                            }
                            // This bucket is fully handled, so the merge logic below must not see
                            // it again.
                            itemStart = itemEnd;
                            continue;
                        } 
                    }
                    // For the rate from the item bucket matches the rate from the prev bucket we can combine them by
                    // adding the hours together
                    if (DoubleType.EQ(cumBucket.rate, itemBucket.rate)) {
                        // since we are combining bucket we are effectively finished with this item bucket, so
                        // add its work to cumulative and continue to the next bucket
                        cumBucket.units += itemBucket.units;
                        cumBucket.duration += itemBucket.duration;
                        // careful not to use itemBucket anymore since it is effectively used up
                    } else {
                        // finish date will be either in prev bucket or item bucket
                        if (finishDate.before(itemStart)) {
                            // bucket will either be a lag bucket if nothing has been completed yet or remaining
                            if (remainProfile.length() == 0 && !DoubleType.NE(cumBucket.units, 0.0)) {
                                // Nothing has been written to remaining yet and the run has no
                                // units, so its duration becomes lag.
                                remainingLag = cumBucket.duration;
                            } else {
                                BucketProfile.appendToProfile(remainProfile, cumBucket.units, cumBucket.duration);
                            }
                        } else if (finishDate.after(itemEnd) || finishDate.equals(itemEnd)) {
                            // The run ended on or before the finish, so it is wholly actual.
                            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
                        }
                        cumBucket = itemBucket;
                    }
                }
                itemStart = itemEnd;
            }
            // the last accumulated values go to the remaining profile
            BucketProfile.appendToProfile(remainProfile, cumBucket.units, cumBucket.duration);
        }

        return new SplitProfile(actualProfile.toString(), remainProfile.toString(), remainingLag);
    }

    private BucketAccumulator bucketOf(DateMgr dateMgr, BucketProfile targetProfile, Date itemStart,
            Date itemEnd) throws PhoenixException {
        BucketAccumulator itemBucket = new BucketAccumulator();
        itemBucket.units = dateMgr.getBucketUnits(itemStart);
        itemBucket.duration = targetProfile.getBucketDuration(itemStart, itemEnd);
        return itemBucket;
    }

    private Date bucketEnd(SpreadBucketDates spreadDates, BucketProfile targetProfile, Date itemStart)
            throws PhoenixException {
        // The end of the last bucket is cut back to the profile end so its duration never extends
        // past the profile.
        Date itemEnd = spreadDates.getNextBucketStart(itemStart, SpreadBucketType.SBT_DAY);
        // for end bucket truncate itemEnd to targetEnd
        if (targetProfile.getEndDate().before(itemEnd)) {
            itemEnd = targetProfile.getEndDate();
        }
        return itemEnd;
    }

    private void appendPartialBucket(Date finishDate, BucketProfile targetProfile, StringBuilder actualProfile,
            BucketAccumulator cumBucket, Date itemStart, BucketAccumulator itemBucket) throws PhoenixException {
        // the finish date is in the middle of this bucket, compute how much of the units are completed
        // as of the finish date
        double actDrtn = targetProfile.getBucketDuration(itemStart, finishDate);
        //Note: Work/Cost units are prorated across the bucket by duration.
        
        // timephased values may not be exactly divisible by the bucket duration so
        // there maybe small rounding errors in clipped re-creation of bucket values  
        double actUnits = itemBucket.rate * actDrtn;
        if (DoubleType.EQ(cumBucket.rate, itemBucket.rate)) {
            // Since the rates are effectively the same we can combine  
            // adding the hours together
            cumBucket.units += actUnits;
            cumBucket.duration += actDrtn;
            // finished combining 
            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
        } else {
            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
            BucketProfile.appendToProfile(actualProfile, actUnits, actDrtn);
        }
        // The uncompleted rest of the bucket seeds the remaining run at the same rate; with the
        // figures above, that is 4 units over 4 hours.
        cumBucket.rate = itemBucket.rate;
        cumBucket.duration = itemBucket.duration - actDrtn;
        cumBucket.units = itemBucket.units - actUnits;
    }

    /**
     * Recalculate the target values for the activity and assignments on the activity
     *
     * @param activity The ActivityActuals instance
     * @throws PhoenixException If an error occurs updating target values
     */
    protected void recalcTargetValues(ActivityActuals activity) throws PhoenixException {
        String activityType = activity.getTaskType();
        // Milestones carry no work or equipment quantity, so these are zeroed before the
        // recalculation.
        if (ActivityType.MILESTONE.toString().equals(activityType) ||
            ActivityType.FINISH_MILESTONE.toString().equals(activityType)) {
            activity.setTargetWorkQty(0.0);
            activity.setTargetEquipQty(0.0);
        }

        createRecalcTask(activity).recalcTarget();
        // Here remaining is copied from target; recalcRemainValues copies in the opposite
        // direction.
        if (isRemainingTargetLinked(activity)) { // to keep remaining in sync with target
            createRecalcTask(activity).setTaskRemainFromTarget();
        }
    }

    /**
     * Recalculate the remaining values for the activity and assignments on the activity
     *
     * @param activity The ActivityActuals instance
     * @throws PhoenixException If an error occurs updating remaining values
     */
    protected void recalcRemainValues(ActivityActuals activity) throws PhoenixException {
        String activityType = activity.getTaskType();
        if (ActivityType.MILESTONE.toString().equals(activityType) ||
            ActivityType.FINISH_MILESTONE.toString().equals(activityType)) {
            activity.setRemainWorkQty(0.0);
            activity.setRemainEquipQty(0.0);
        }
        // The restart date is saved before recalcRemain can move it. A finish milestone gets both
        // remaining dates reset to this value; when it was null, the recalculated dates stay.
        Date origRestart = activity.getRestartDate();
        createRecalcTask(activity).recalcRemain();
        if (ActivityType.FINISH_MILESTONE.toString().equals(activityType)) {
            if (origRestart != null) {
                /*
                 * Reset the remaining start and finish dates of a finish milestone
                 * to the restart date it had before the recalculation.
                 */
                activity.setRestartDate(origRestart);
                activity.setReendDate(origRestart);
            }
        }

        if (isRemainingTargetLinked(activity)) {  // to make sure target and remaining are in sync
            createRecalcTask(activity).setTaskTargetFromRemain();
        }
    }

    /**
     * Check if remaining target values should be linked for a not started activity
     */
    protected boolean isRemainingTargetLinked(ActivityActuals activity) {
        // True only for NOT_STARTED activities whose project flag is YES. The status code and the
        // flag must not be null.
        return (activity.getStatusCode().equals(ActivityStatus.NOT_STARTED.toString())
                && activity.getProject().getRemainingTargetLinkFlag().equals(YesNo.YES.toString()));
    }

    /**
     * Set lag for the activity assignment
     *
     * Add the actual duration to date to the lag for the assignment. Level of Effort activities only get the
     * remaining lag.
     *
     * @param activity The activity to update
     * @param assignment The assignment on the activity to update
     * @param remainingLag The lag in remaining to be set on the assignment
     * @throws PhoenixException If a failure happened updating the remaining lag for the assignment
     */
    protected void setAssignmentLag(ActivityActuals activity, AssignmentActuals assignment,
                                  double remainingLag) throws PhoenixException {
        // Level of Effort assignments get only the remaining lag. Others add the actual duration
        // from the assignment's actual start to the project's last recalc date; for example, 4
        // hours of lag plus 16 hours gives 20.
        if (ActivityType.LEVEL_OF_EFFORT.toString().equals(activity.getTaskType())) {
            assignment.setRelagDrtnHrCnt(remainingLag);
        } else {
            // This local variable shadows the dataDate field; the lag is measured to the project's
            // last recalc date, not to the processor's data date.
            Date dataDate = activity.getProject().getLastRecalcDate();
            Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(),
                    ActivityStatus.IN_PROGRESS, assignment.getActStartDate(), dataDate,
                    activity.getSuspendDate(), activity.getResumeDate(), 3);
            assignment.setRelagDrtnHrCnt(remainingLag + actualDuration.doubleValue());

        }
    }
}
