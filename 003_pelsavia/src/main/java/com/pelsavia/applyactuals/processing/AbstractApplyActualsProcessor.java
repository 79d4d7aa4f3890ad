package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsPlannedDatesProvider;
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
 * @see ApplyActualsActivityProcessor
 */
public abstract class AbstractApplyActualsProcessor implements ApplyActualsActivityProcessor
{
    /**
     * Must be set through setNewDataDate before any date check or percent calculation, or those
     * calls fail on null.
     */
    protected Date m_newDataDate;

    /**
     * Returns true if the activity is not started, i.e, the new data date is
     * less than or equal to the start date
     *
     * @param activity - the APPS activity.
     */
    protected boolean isNotStarted(ApplyActualsPlannedDatesProvider activity)
    {
        // A data date equal to the planned start still counts as not started.
        return (m_newDataDate.compareTo(activity.getTargetStartDate()) <= 0);
    }

    /**
     * Determines whether the activity is complete i.e, the new data date is greater
     * than or equal to the finish date
     *
     * @param activity - the APPS activity.
     */
    protected boolean isComplete(ApplyActualsPlannedDatesProvider activity)
    {
        // A data date equal to the planned finish counts as complete.
        return (m_newDataDate.compareTo(activity.getTargetEndDate()) >= 0);
    }

    /**
     * Sets the new data date to be used by each processor.  Everything that
     * needs to use the new data date will do so through this method.
     *
     * @param newDataDate the new data date
     */
    public void setNewDataDate(Date newDataDate)
    {
        m_newDataDate = newDataDate;
    }

    /**
     * Convenience method for calling {@link #calculateExpectedPercentComplete(ApplyActualsPlannedDatesProvider, ApplyActualsActivity)}
     * which passes the specified activity as the planned dates provider.
     *
     * @param activity the Apps activity to calculate for
     *
     * @return the calculated expected percent complete
     */
    protected double calculateExpectedPercentComplete(ApplyActualsActivity activity)
        throws PhoenixException
    {
        // The activity supplies both the planned dates and the status, suspend and resume dates.
        return calculateExpectedPercentComplete(activity, activity);
    }

    /**
     * Calculates the expected percent complete value for the specified activity based on the
     * new data date.  The following rules are applied to come up with a result:
     * <ul>
     * <li> If the new data date is on or after the planned finish date, then percent
     * complete = 1.0 (100%)
     * <li> If the new data date is before the planned start date, then percent
     * complete = 0.0 (0%)
     * <li> Otherwise, the percent complete calculated by dividing the number of actual
     * duration hours between the planned start date and the data date by the
     * planned duration hours.  If the actual hours is greater than or equal to
     * the planned duration, 1.0 (100%) is returned.
     * </ul>
     *
     * @param datesProvider the planned dates provider to use as the source for the planned dates
     * @param activity the activity data to use when looking for activity non-planning specific data
     *
     * @return the calculated expected percent complete value
     */
    protected double calculateExpectedPercentComplete(ApplyActualsPlannedDatesProvider datesProvider, ApplyActualsActivity activity)
        throws PhoenixException
    {
        double percent = 0.0;

        // The finish check runs first, so when start equals finish and the data date equals both,
        // the result is 1.0. A data date equal to the start falls through to the duration branch.
        if (m_newDataDate.after(datesProvider.getTargetEndDate())
            || m_newDataDate.equals(datesProvider.getTargetEndDate()))
        {
            percent = 1.0;
        }
        else if (m_newDataDate.before(datesProvider.getTargetStartDate())
                 && !m_newDataDate.equals(datesProvider.getTargetStartDate()))
        {
            percent = 0.0;
        }
        else
        {
            double plannedDuration = datesProvider.getTargetDrtnHrCnt();

            // Zero or negative planned hours give 0% and avoid a division by zero.
            if (plannedDuration > 0)
            {
                // Elapsed working hours from planned start to the data date on the provider's
                // calendar, taking the suspend and resume dates into account.
                Duration actualDuration =
                    ActivityAssignmentDatesUtil.getDuration(datesProvider.getCalendar(),
                                                            ActivityStatus.getActivityStatus(activity.getStatusCode()),
                                                            datesProvider.getTargetStartDate(),
                                                            m_newDataDate,
                                                            activity.getSuspendDate(),
                                                            activity.getResumeDate(),
                                                            getDurationMode());

                // Example: 40 planned hours and 10 elapsed hours give 0.25. The result is capped
                // at 1.0.
                if (plannedDuration > actualDuration.doubleValue())
                {
                    percent = actualDuration.doubleValue() / plannedDuration;
                }
                else
                {   // Otherwise, we'll assume 100% complete.  The actual duration has
                    //  reached or exceeded the planned duration.
                    percent = 1.0;
                }
            }
            else
            {   // activity has zero planned duration, so leave the percent complete at 0%
                percent = 0;
            }
        }

        return percent;
    }

    /**
     * Return the duration mode to use when calculating the start/end
     * up until the new data date
     *
     * @return the duration mode
     */
    protected int getDurationMode()
    {
        // Subclasses override this to change the mode passed to
        // ActivityAssignmentDatesUtil.getDuration.
        return 1;
    }

    /**
     * Sets the activity status code to in progress and, if the status is completed,
     * first moves the assignments' remaining late dates to the activity's actual finish date
     *
     * @param activity the apps data container for this activity
     */
    protected void setStatusInProgresss(ApplyActualsActivity activity)
    {
        // Runs before the status change because moveRemainingLateDates decides from the current
        // status code.
        moveRemainingLateDates(activity);
        createRecalcTaskLogic(activity).setStatusCode(ActivityStatus.IN_PROGRESS.toString());
    }

    /**
     * If the activity is completed, moves the remaining late start and finish dates
     * of its assignments to the activity's actual finish date
     *
     * @param activity the apps data container for this activity
     */
    protected void moveRemainingLateDates(ApplyActualsActivity activity)
    {
        String origStatusCode = activity.getStatusCode();
        // Comparing from the constant side tolerates a null status code.
        if (ActivityStatus.COMPLETED.toString().equals(origStatusCode))
        {
            for (ApplyActualsAssignment assignment : activity.getAssignments())
            {
                // Both late dates take the actual finish value as it is, including null.
                assignment.setRemLateStartDate(activity.getActEndDate());
                assignment.setRemLateEndDate(activity.getActEndDate());
            }
        }
    }

    /**
     * Create a recalc task logic with associated resource logic items
     *
     * @param activity the activity to create the recal task logic for
     *
     * @return a disconnected recalc task logic
     */
    protected RecalcTaskLogic createRecalcTaskLogic(ApplyActualsActivity activity)
    {
        // Each call builds a new logic object around the same activity and assignment data.
        RecalcTaskLogicImpl recalcTaskLogic = new RecalcTaskLogicForApplyActualsImpl(activity,
               activity.getCalendar(), activity.getProject());

        // With no assignments, setResources is never called.
        if (!activity.getAssignments().isEmpty())
        {   // Assignments exists for this activity, so add them as well
            Collection<RecalcTaskRsrcLogicImpl> recalcAssignments = new ArrayList<RecalcTaskRsrcLogicImpl>(activity.getAssignments().size());
            for (ApplyActualsAssignment assignment : activity.getAssignments())
            {
                RecalcTaskRsrcLogicImpl taskRsrcLogic = new RecalcTaskRsrcLogicForApplyActualsImpl(assignment,
                      assignment.getCalendar(), recalcTaskLogic, activity.getProject());
                recalcAssignments.add(taskRsrcLogic);
            }

            // Resource order follows the iteration order of getAssignments.
            recalcTaskLogic.setResources(recalcAssignments.toArray(new RecalcTaskRsrcLogicImpl[recalcAssignments.size()]));
        }

        return recalcTaskLogic;
    }

    /**
     * Returns the logic wrapping the given assignment (matched by equals), or null when the
     * activity does not hold it. The whole task logic is rebuilt on every call.
     */
    protected RecalcTaskRsrcLogic recalcTaskRsrcLogic(ApplyActualsActivity activity,
                                                      ApplyActualsAssignment assignment)
    {
        RecalcTaskLogicImpl recalcTaskLogic = (RecalcTaskLogicImpl) createRecalcTaskLogic(activity);

        for (RecalcTaskRsrcLogic taskRsrcLogic : recalcTaskLogic.getResources()) {
            if (taskRsrcLogic.getTaskRsrcData().equals(assignment)) {
                return taskRsrcLogic;
            }
        }

        return null;
    }

    /**
     * Splits the specified spread profile into actual and remaining at the specified new data date.
     * The spread values on the spread date mgr are used to determine where the the new data date falls.
     *
     * @param newDataDate the new data date to split the profile at
     * @param spreadDates the spread date object relevant to the target profile.  This is used as the basis for
     * seeing dates in overlapping buckets
     * @param dateMgr the spread date mgr object
     * @param targetProfile the target bucket profile from which the units are spread
     *
     * @return a new ApplyActualsSplitProfiles structure containing the actual and remaining profiles and the remaining lag
     *
     */
    protected ApplyActualsSplitProfiles splitProfilesIntoActualAndRemaining(Date newDataDate,
                                                                          SpreadBucketDates spreadDates,
                                                                          DateMgr dateMgr,
                                                                          BucketProfile targetProfile)
        throws PhoenixException
    {
        // Returns null when the profile lacks a start or end date. A data date at or before the
        // start makes the whole profile remaining, and one at or after the end makes it all
        // actual. Otherwise day buckets are walked and split.
        StringBuilder actualProfile = new StringBuilder();
        StringBuilder remainProfile = new StringBuilder();
        double remainingLag = 0.0;

        // Running bucket. Adjacent buckets with the same units per hour are merged into it.
        // lastActualBucket turns true once the bucket holding the data date, or the first bucket
        // after it, has been handled.
        Bucket cumBucket = new Bucket();
        boolean lastActualBucket = false;

        if (targetProfile.getStartDate() != null && targetProfile.getEndDate() != null)
        {
            if (newDataDate.before(targetProfile.getStartDate())
                || newDataDate.equals(targetProfile.getStartDate()))
            {   // All of the profile should be remaining
                remainProfile.append(targetProfile.getProfileString());
            }
            else if (newDataDate.after(targetProfile.getEndDate())
                     || newDataDate.equals(targetProfile.getEndDate()))
            {   // All of the profile should be actual
                actualProfile.append(targetProfile.getProfileString());
            }
            else
            {
                // Starts at the day bucket that contains the profile start.
                Date itemStart = spreadDates.getBucketStart(targetProfile.getStartDate(), SpreadBucketType.SBT_DAY);

                // Walk from the spread start to the spread end performing
                // the actual/remaining split
                while (itemStart.before(targetProfile.getEndDate()))
                {
                    Date itemEnd = findItemEnd(spreadDates, targetProfile, itemStart);

                    Bucket itemBucket = createItemBucket(dateMgr, targetProfile, itemStart, itemEnd);

                    // Zero-duration buckets are skipped. This avoids dividing by zero, and
                    // itemStart still advances.
                    if (itemBucket.m_duration > 0.0)
                    {
                        // Units per hour, e.g. 16 units over 8 hours gives 2.0.
                        itemBucket.m_upt = itemBucket.m_units / itemBucket.m_duration;

                        if (!lastActualBucket
                            && (((newDataDate.after(itemStart) || newDataDate.equals(itemStart))
                                 && newDataDate.before(itemEnd))
                                ||
                                newDataDate.before(itemStart)))
                        {   // This item bucket spans the data date or it occurs after the data date,
                            //  so let's split it here.  Actual is all before the data date, remaining
                            //  is all after
                            lastActualBucket = true;

                            // The data date fell in skipped zero-duration time, so the whole
                            // running bucket is actual.
                            if (newDataDate.before(itemStart))
                            {   //  New data date is before the item start, so
                                // just flush out the running bucket to the actual
                                // profile and make the current bucket the
                                //running bucket
                                BucketProfile.appendToProfile(actualProfile, cumBucket.m_units, cumBucket.m_duration);
                                cumBucket = itemBucket;
                            }
                            else
                            {   // Need to split this bucket into actual and remaining
                                processActualBucket(newDataDate, targetProfile, actualProfile, cumBucket, itemStart,
                                                    itemBucket);
                            }
                        }
                        else
                        {   // Not yet greater than the data date, so let's sum the units and keep going
                            // Equal rates merge, e.g. 8h/16 units and 8h/16 units become 16h/32
                            // units.
                            if (DoubleType.EQ(cumBucket.m_upt, itemBucket.m_upt))
                            {   // The units per time of this bucket is the same as the units per
                                //  time of the current bucket, so let's just agregate them together and
                                //  potentially collapse them into a single bucket
                                cumBucket.m_units += itemBucket.m_units;
                                cumBucket.m_duration += itemBucket.m_duration;
                            }
                            else
                            {   // The units per time rates are different, so let's flush out the current
                                // running bucket to the remaining profile based on the new current bucket
                                if (newDataDate.before(itemStart))
                                {   // New data date is before the start of the bucket, everything is remaining
                                    // A leading zero-unit stretch becomes lag instead of a profile
                                    // entry, e.g. two empty 8h buckets give 16 hours of lag.
                                    if (remainProfile.length() == 0 && !DoubleType.NE(cumBucket.m_units, 0.0))
                                    {   // Nothing remaining yet and the running bucket has zero units.
                                        // Lag is the total duration of all these buckets up
                                        // until now
                                        remainingLag = cumBucket.m_duration;
                                    }
                                    else
                                    {   // Not the first bucket or there are already units in the bucket to
                                        // flush these bucket as part of the remaining profile
                                        BucketProfile.appendToProfile(remainProfile, cumBucket.m_units, cumBucket.m_duration);
                                    }
                                }
                                else
                                {   // Other way around, we have the entire running bucket as actual
                                    // Before the split point this branch is reached only when the
                                    // data date is at or after itemEnd.
                                    if (newDataDate.after(itemEnd)
                                       || newDataDate.equals(itemEnd))
                                    {   // New data date is after the bucket, so it all gets flushed to the
                                        //  actual profile
                                        BucketProfile.appendToProfile(actualProfile, cumBucket.m_units, cumBucket.m_duration);
                                    }
                                }
                                cumBucket = itemBucket;
                            }
                        }
                    }

                    // Always advances, including after skipped buckets, so the walk ends.
                    itemStart = itemEnd;
                }
                // All done walking the profile, so let's flush out the last
                //  bucket to the remaining profile
                BucketProfile.appendToProfile(remainProfile, cumBucket.m_units, cumBucket.m_duration);
             }

             // Either profile string may be empty.
             return new ApplyActualsSplitProfiles(actualProfile.toString(),
                                              remainProfile.toString(),
                                              remainingLag);

        }

        return null;
    }

    private Bucket createItemBucket(DateMgr dateMgr, BucketProfile targetProfile, Date itemStart, Date itemEnd)
        throws PhoenixException
    {
        Bucket itemBucket = new Bucket();

        itemBucket.m_units = dateMgr.getValueByDate(itemStart);
        // Units are read from the date manager at the bucket start. Hours are measured on the
        // profile between start and end.
        itemBucket.m_duration = targetProfile.getBucketDuration(itemStart, itemEnd);
        return itemBucket;
    }

    private Date findItemEnd(SpreadBucketDates spreadDates, BucketProfile targetProfile, Date itemStart)
            throws PhoenixException
    {
        Date itemEnd = spreadDates.getNextBucketStart(itemStart, SpreadBucketType.SBT_DAY);

        // Clips the last bucket when the profile ends inside a day.
        if (targetProfile.getEndDate().before(itemEnd))
        {   // Watch out for the case where the profile ends mid bucket
            itemEnd = targetProfile.getEndDate();
        }
        return itemEnd;
    }

    private void processActualBucket(Date newDataDate, BucketProfile targetProfile, StringBuilder actualProfile, Bucket cumBucket, Date itemStart, Bucket itemBucket)
        throws PhoenixException
    {
        double actDrtn;
        double actUnits;
        // Calculate the number of current bucket duration hours
        //  contains prior to the data date
        actDrtn = targetProfile.getBucketDuration(itemStart, newDataDate);
        // Example: 2 units per hour times 3 actual hours gives 6 actual units.
        actUnits = (itemBucket.m_upt * actDrtn);

        // Merges into one actual entry when the rate matches the running bucket. Otherwise two
        // entries are written.
        if (DoubleType.EQ(cumBucket.m_upt, itemBucket.m_upt))
        {   // Expects the current bucket is already added to the actual units
            //  which results in two abutting buckets with the same units per
            //  time, so we should compreess them into a single bucket
            cumBucket.m_units += actUnits;
            cumBucket.m_duration += actDrtn;

            BucketProfile.appendToProfile(actualProfile, cumBucket.m_units, cumBucket.m_duration);
         }
         else
         {   // Add the bucket's actual units to the profile and then
             //  flush the current bucket to the actual profile
            BucketProfile.appendToProfile(actualProfile, cumBucket.m_units, cumBucket.m_duration);
            BucketProfile.appendToProfile(actualProfile, actUnits, actDrtn);
         }

         // Change the current bucket to reflect the remaining portion
         // of the current bucket
         cumBucket.m_upt = itemBucket.m_upt;
         // The running bucket becomes the remainder, e.g. 8h/16 units with 3h actual leaves 5h/10
         // units.
         cumBucket.m_duration = itemBucket.m_duration - actDrtn;
         cumBucket.m_units = itemBucket.m_units - actUnits;
    }

    /**
     * Recalc the target fields on the activity and the related assignments.
     * However, if the activity linked remaining start and finish dates to
     * the target dates, then resync them
     *
     * @param activity used in the recal target process
     * @throws PhoenixException
     */
    protected void recalcTarget(ApplyActualsActivity activity) throws PhoenixException {
        // Workaround to clear any planned assignment rate values.
        String activityType = activity.getTaskType();
        // Milestones have their planned labor and nonlabor quantities zeroed before recalculation.
        if (ActivityType.MILESTONE.toString().equals(activityType)
                || (ActivityType.FINISH_MILESTONE.toString()).equals(activityType))
        {
            activity.setTargetWorkQty(0.0);
            activity.setTargetEquipQty(0.0);
        }

        // Target is recalculated first, then copied to remaining when linked. Each step gets a
        // fresh logic object.
        createRecalcTaskLogic(activity).recalcTarget();
        if (linkPlannedToRemaining(activity)) {
            createRecalcTaskLogic(activity).setTaskRemainFromTarget();
        }
    }

    /**
     * Recalc the remain fields on the activity and the related assignments.
     * However, if the activity linked planned start and finish dates to
     * the remaining dates, then resync them ...
     *
     * @param activity used in the recal remain process
     * @throws PhoenixException
     */
    protected void recalcRemain(ApplyActualsActivity activity) throws PhoenixException {
        // Workaround to clear any remaining assignment rate values.
        String activityType = activity.getTaskType();
        if (ActivityType.MILESTONE.toString().equals(activityType)
                || (ActivityType.FINISH_MILESTONE.toString()).equals(activityType))
        {
            Double zero = 0.0;
            activity.setRemainWorkQty(zero);
            activity.setRemainEquipQty(zero);
        }

        // recalc process adjusts the re-start date as if it were a start-milestone
        // keep track of the original value
        Date origRestart = activity.getRestartDate();

        // origRestart was captured before this call because recalcRemain changes the restart date.
        createRecalcTaskLogic(activity).recalcRemain();

        // for finish-milestones, change the re-start and re-finish dates (set by the recalc process)
        // to the remaining finish date
        if (ActivityType.FINISH_MILESTONE.toString().equals(activityType)
        && origRestart != null) {
            // Finish milestones get both restart and remaining finish set to the pre-recalc
            // restart, and only when that value was not null.
            activity.setRestartDate(origRestart);
            activity.setReendDate(origRestart);
        }

        // Copies remaining back to target only after the remaining recalculation.
        if (linkPlannedToRemaining(activity)) {
            createRecalcTaskLogic(activity).setTaskTargetFromRemain();
        }
    }

    /**
     * Determines whether the planned dates are linked to the remaining dates, i.e. the
     * activity is not started and the project links remaining to planned.
     *
     * @param activity used in the link planned to remaining dates check
     * @return true if planned and remaining dates are linked
     */
    protected boolean linkPlannedToRemaining(ApplyActualsActivity activity) {
        // Needs both a not-started status and the project's link flag set to YES. A null status
        // code fails here.
        return activity.getStatusCode().equals(ActivityStatus.NOT_STARTED.toString()) &&
                activity.getProject().getRemainingTargetLinkFlag().equals(YesNo.YES.toString());
    }

    protected void setRemainingLag(final ApplyActualsActivity activity, final ApplyActualsAssignment assignment,
                                 final double remainingLag) throws PhoenixException {
        // Level-of-effort lag is stored as given. Other types add the working hours from the
        // assignment's actual start to the project's last recalc date, e.g. 8 + 16 = 24.
        if (ActivityType.LEVEL_OF_EFFORT.toString().equals(activity.getTaskType())) {
            assignment.setRelagDrtnHrCnt(remainingLag);
        } else {
            Date dataDate = activity.getProject().getLastRecalcDate();
            Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(),
                                                                              ActivityStatus.IN_PROGRESS,
                                                                              assignment.getActStartDate(),
                                                                              dataDate,
                                                                              activity.getSuspendDate(),
                                                                              activity.getResumeDate(),
                                                                              3);

            assignment.setRelagDrtnHrCnt(remainingLag + actualDuration.doubleValue());
        }
    }

    /**
     * Mutable accumulator. m_upt is units per hour of duration.
     */
    private static class Bucket
    {
        private double m_units;
        private double m_duration;
        private double m_upt;
    }
}
