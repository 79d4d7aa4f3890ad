/*
 * Base for the apply-actuals processors, holding the data date and the helpers they share. The
 * helpers compare the data date with an activity's target dates, derive percent complete and build
 * RecalcTaskLogic wrappers over an activity and its assignments. They also recalculate target or
 * remaining values and split a bucket profile into actual and remaining parts at a finish date.
 * setDataDate must be called before any helper that reads dataDate. Each helper that needs a
 * RecalcTaskLogic builds a new one from the activity, so its changes land on the activity and its
 * assignments rather than in processor state.
 */
package com.pelsavia.applyactuals.processor;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityDates;
import com.pelsavia.applyactuals.model.ActivityResource;
import com.pelsavia.applyactuals.model.Activity2;
import com.pelsavia.bo.base.spread.SpreadDateManager;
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
import java.util.Iterator;

public abstract class AbstractRecalcProcessor
        implements RecalcProcessor
{
    /**
     * Shared by every helper below; ApplyActualsJob sets it on the processors that need it when it
     * builds the chain.
     */
    protected Date dataDate;

    /**
     * True when the data date is on or before the target start; equal dates count as before.
     */
    protected boolean isDataDateBeforeStart(ActivityDates activity)
    {
        return this.dataDate.compareTo(activity.getTargetStartDate()) <= 0;
    }

    /**
     * True when the data date is on or after the target end; equal dates count as after.
     */
    protected boolean isDataDateAfterEnd(ActivityDates activity)
    {
        return this.dataDate.compareTo(activity.getTargetEndDate()) >= 0;
    }

    public void setDataDate(Date newDataDate)
    {
        this.dataDate = newDataDate;
    }

    protected double getPercentComplete(Activity2 activity) throws PhoenixException
    {
        double percent = computePercentComplete(activity, activity);

        return percent;
    }

    /**
     * Dates and duration come from datesProvider, while status and suspend/resume dates come from
     * activity. A data date at or after the end gives 1, and a data date strictly before the start
     * gives 0. Inside the window the result is the elapsed duration divided by the planned
     * duration. For example, 10 hours elapsed of 40 planned gives 0.25.
     */
    protected double computePercentComplete(ActivityDates datesProvider, Activity2 activity) throws PhoenixException
    {
        double percent = 0.0D;
        if ( (this.dataDate.after(datesProvider.getTargetEndDate())) || (this.dataDate.equals(datesProvider.getTargetEndDate())) )
        {
            percent = 1.0D;
        }
        else if ((this.dataDate.before(datesProvider.getTargetStartDate())) && (!this.dataDate.equals(datesProvider.getTargetStartDate())))
        {
            percent = 0.0D;
        }
        else
        {
            // A planned duration of zero or less leaves the percent at 0, even when the data date
            // lies inside the window.
            double plannedDuration = datesProvider.getTargetDrtnHrCnt();
            if (plannedDuration > 0.0D)
            {
                Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(datesProvider.getCalendar(), ActivityStatus.getActivityStatus(activity.getStatusCode()), datesProvider.getTargetStartDate(), this.dataDate, activity.getSuspendDate(), activity.getResumeDate(), getDurationType());

                // Elapsed time equal to or beyond the plan is capped at 1 rather than exceeding
                // it.
                if (plannedDuration > actualDuration.doubleValue())
                {
                    percent = actualDuration.doubleValue() / plannedDuration;
                }
                else
                {
                    percent = 1.0D;
                }
            }
        }
        return percent;
    }

    /**
     * Passed as the last argument to getDuration in computePercentComplete; subclasses may
     * override it.
     */
    protected int getDurationType()
    {
        return 1;
    }

    /**
     * Assignment late dates are set while the activity still has its old status, because
     * updateCompletedAssignments only acts on COMPLETED.
     */
    protected void setInProgress(Activity2 activity)
    {
        updateCompletedAssignments(activity);
        createRecalcTaskLogic(activity).setStatusCode(ActivityStatus.IN_PROGRESS.toString());
    }

    /**
     * Only completed activities are changed: each assignment's remaining late start and end are
     * both set to the activity's actual end.
     */
    protected void updateCompletedAssignments(Activity2 activity)
    {
        String origStatusCode = activity.getStatusCode();
        if (ActivityStatus.COMPLETED.toString().equals(origStatusCode))
        {
            Iterator<ActivityResource> iterator = activity.getAssignments().iterator();
            for (; iterator.hasNext();)
            {
                ActivityResource assignment = (ActivityResource)iterator.next();
                assignment.setRemLateStartDate(activity.getActEndDate());
                assignment.setRemLateEndDate(activity.getActEndDate());
            }
        }
    }

    /**
     * Builds a new wrapper on every call, and each assignment wrapper points back to the task
     * wrapper. When there are no assignments, setResources is not called.
     */
    protected RecalcTaskLogic createRecalcTaskLogic(Activity2 activity)
    {
        RecalcTaskLogicImpl recalcTaskLogic = new RecalcTaskLogicImpl(activity, activity.getCalendar(), activity.getProject());

        if (!activity.getAssignments().isEmpty())
        {
            Collection<RecalcTaskRsrcLogicImpl> recalcAssignments = new ArrayList(activity.getAssignments().size());
            for (ActivityResource assignment : activity.getAssignments())
            {
                recalcAssignments.add(new RecalcTaskRsrcLogicImpl(assignment, assignment.getCalendar(), recalcTaskLogic, activity.getProject()));
            }
            recalcTaskLogic.setResources((RecalcTaskRsrcLogicImpl[])recalcAssignments.toArray(new RecalcTaskRsrcLogicImpl[recalcAssignments.size()]));
        }
        return recalcTaskLogic;
    }

    /**
     * Builds a new wrapper set and returns the one whose task-resource data equals the given
     * assignment, or null when none matches.
     */
    protected RecalcTaskRsrcLogic findRecalcAssignment(Activity2 activity, ActivityResource assignment)
    {
        RecalcTaskLogicImpl recalcTaskLogic = (RecalcTaskLogicImpl)createRecalcTaskLogic(activity);
        for (RecalcTaskRsrcLogic taskRsrcLogic : recalcTaskLogic.getResources())
        {
            if (taskRsrcLogic.getTaskRsrcData().equals(assignment))
            {
                return taskRsrcLogic;
            }
        }
        return null;
    }

    // Splits the target profile at finishDate into an actual and a remaining profile; null when the profile has no dates.
    protected ProfileResult buildProfiles(Date finishDate, SpreadBucketDates spreadDates, SpreadDateManager dateMgr, BucketProfile targetProfile) throws PhoenixException
    {
        StringBuilder actualProfile = new StringBuilder();
        StringBuilder remainProfile = new StringBuilder();
        // Duration of a leading run of zero-unit buckets after the finish date, reported as a lag
        // instead of a remaining entry.
        double remainingLag = 0.0D;

        // Holds consecutive buckets that share one unit rate, so that they become a single profile
        // entry.
        BucketAccumulator cumBucket = new BucketAccumulator();
        // Set once the bucket holding, or first following, the finish date has been split.
        boolean lastActualBucket = false;

        if ( (targetProfile.getStartDate() == null) || (targetProfile.getEndDate() == null) )
        {
            return null;
        }
        // A finish on or before the profile start leaves everything remaining; a finish on or
        // after the end makes everything actual.
        if ( (finishDate.before(targetProfile.getStartDate())) || (finishDate.equals(targetProfile.getStartDate())) )
        {
            remainProfile.append(targetProfile.getProfileString());
        }
        else if ( (finishDate.after(targetProfile.getEndDate())) || (finishDate.equals(targetProfile.getEndDate())) )
        {
            actualProfile.append(targetProfile.getProfileString());
        }
        else
        {
            Date itemEnd;
            // Walks day buckets from the day holding the profile start until the profile end;
            // getBucketEnd clamps the last one.
            for (Date itemStart = spreadDates.getBucketStart(targetProfile.getStartDate(), SpreadBucketType.SBT_DAY); itemStart.before(targetProfile.getEndDate()); itemStart = itemEnd)
            {
                itemEnd = getBucketEnd(spreadDates, targetProfile, itemStart);

                BucketAccumulator itemBucket = createBucket(dateMgr, targetProfile, itemStart, itemEnd);
                // Zero-duration buckets are skipped, so they neither merge nor break a run.
                if (itemBucket.duration > 0.0D)
                {
                    itemBucket.unitRate = (itemBucket.units / itemBucket.duration);

                    // Matches the first bucket where the finish lies in [itemStart, itemEnd), or
                    // the first bucket that starts after the finish.
                    if (!lastActualBucket && ((((finishDate.after(itemStart)) || (finishDate.equals(itemStart))) && (finishDate.before(itemEnd))) || (finishDate.before(itemStart))))
                    {
                        lastActualBucket = true;

                        // The finish fell before this bucket, so the merged run is entirely actual
                        // and this bucket begins the remaining part.
                        if (finishDate.before(itemStart))
                        {
                            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
                            cumBucket = itemBucket;
                        }
                        else
                        {
                            appendPartialBucket(finishDate, targetProfile, actualProfile, cumBucket, itemStart, itemBucket);
                        }
                    }
                    else if (DoubleType.EQ(cumBucket.unitRate, itemBucket.unitRate))
                    {
                        // Same rate as the run, so the bucket is merged in instead of starting a
                        // new entry.
                        cumBucket.units += itemBucket.units;
                        cumBucket.duration += itemBucket.duration;
                    }
                    else
                    {
                        // The rate changed, so the finished run is flushed to the remaining or the
                        // actual profile according to where it lies against finishDate.
                        if (finishDate.before(itemStart))
                        {
                            // A zero-unit run before any remaining entry becomes lag. For example,
                            // 16 hours at zero units followed by 8 units over 8 hours gives a lag
                            // of 16, with the remaining profile starting at the 8/8 entry.
                            if ((remainProfile.length() != 0) || (DoubleType.NE(cumBucket.units, 0.0D)))
                            {
                                BucketProfile.appendToProfile(remainProfile, cumBucket.units, cumBucket.duration);
                            }
                            else
                            {
                                remainingLag = cumBucket.duration;
                            }
                        }
                        else if ((finishDate.after(itemEnd)) || (finishDate.equals(itemEnd)))
                        {
                            // Runs that end on or before the finish go to actual.
                            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
                        }
                        cumBucket = itemBucket;
                    }
                }
            }
            // In this branch the finish lies before the profile end, so the last run is always
            // remaining.
            BucketProfile.appendToProfile(remainProfile, cumBucket.units, cumBucket.duration);
        }
        return new ProfileResult(actualProfile.toString(), remainProfile.toString(), remainingLag);
    }

    /**
     * Units are read from dateMgr at the bucket start, and the duration comes from the profile
     * between the two dates.
     */
    private BucketAccumulator createBucket(SpreadDateManager dateMgr, BucketProfile targetProfile, Date itemStart, Date itemEnd) throws PhoenixException
    {
        BucketAccumulator itemBucket = new BucketAccumulator();

        itemBucket.units = dateMgr.getUnits(itemStart);
        itemBucket.duration = targetProfile.getBucketDuration(itemStart, itemEnd);
        return itemBucket;
    }

    /**
     * Clamps to the profile end, so the last bucket may be shorter than a day.
     */
    private Date getBucketEnd(SpreadBucketDates spreadDates, BucketProfile targetProfile, Date itemStart) throws PhoenixException
    {
        Date itemEnd = spreadDates.getNextBucketStart(itemStart, SpreadBucketType.SBT_DAY);
        if (targetProfile.getEndDate().before(itemEnd))
        {
            itemEnd = targetProfile.getEndDate();
        }
        return itemEnd;
    }

    /**
     * Splits the bucket holding finishDate. For example, an 8-hour bucket with 16 units (rate 2)
     * and a finish 3 hours in gives 6 actual units over 3 hours. With an equal-rate run these
     * merge into one entry, otherwise they are written as two entries. The run then holds the
     * remaining 10 units over 5 hours at rate 2.
     */
    private void appendPartialBucket(Date finishDate, BucketProfile targetProfile, StringBuilder actualProfile, BucketAccumulator cumBucket, Date itemStart, BucketAccumulator itemBucket) throws PhoenixException
    {
        double actDrtn = targetProfile.getBucketDuration(itemStart, finishDate);

        double actUnits = itemBucket.unitRate * actDrtn;

        if (DoubleType.EQ(cumBucket.unitRate, itemBucket.unitRate))
        {
            cumBucket.units += actUnits;
            cumBucket.duration += actDrtn;
            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
        }
        else
        {
            BucketProfile.appendToProfile(actualProfile, cumBucket.units, cumBucket.duration);
            BucketProfile.appendToProfile(actualProfile, actUnits, actDrtn);
        }
        cumBucket.unitRate = itemBucket.unitRate;
        cumBucket.duration = (itemBucket.duration - actDrtn);
        cumBucket.units = (itemBucket.units - actUnits);
    }

    /**
     * Milestones have work and equipment quantities zeroed first. Target values are then
     * recalculated, and for linked not-started activities they are copied to remaining.
     */
    protected void recalcTargetValues(Activity2 activity) throws PhoenixException
    {
        String activityType = activity.getTaskType();
        if ( (ActivityType.MILESTONE.toString().equals(activityType)) || (ActivityType.FINISH_MILESTONE.toString().equals(activityType)) )
        {
            activity.setTargetWorkQty(Double.valueOf(0.0D));
            activity.setTargetEquipQty(Double.valueOf(0.0D));
        }
        createRecalcTaskLogic(activity).recalcTarget();

        if (isRemainingTargetLinked(activity))
        {
            createRecalcTaskLogic(activity).setTaskRemainFromTarget();
        }
    }

    protected void recalcRemainValues(Activity2 activity)
            throws PhoenixException
    {
        String activityType = activity.getTaskType();
        if ( (ActivityType.MILESTONE.toString().equals(activityType)) || (ActivityType.FINISH_MILESTONE.toString().equals(activityType)) )
        {
            Double zero = Double.valueOf(0.0D);
            activity.setRemainWorkQty(zero);
            activity.setRemainEquipQty(zero);
        }
        // Saved because recalcRemain may change it. Finish milestones that had a restart date get
        // it back as both restart and remaining end.
        Date origRestart = activity.getRestartDate();

        createRecalcTaskLogic(activity).recalcRemain();

        if ( (ActivityType.FINISH_MILESTONE.toString().equals(activityType)) && (origRestart != null) )
        {
            activity.setRestartDate(origRestart);
            activity.setReendDate(origRestart);
        }

        // Copies remaining values to target here, the reverse direction of recalcTargetValues.
        if (isRemainingTargetLinked(activity))
        {
            createRecalcTaskLogic(activity).setTaskTargetFromRemain();
        }
    }

    /**
     * Both must hold: the activity is not started and the project's remaining-target link flag is
     * YES.
     */
    protected boolean isRemainingTargetLinked(Activity2 activity)
    {
        return (activity.getStatusCode().equals(ActivityStatus.NOT_STARTED.toString())) && (activity.getProject().getRemainingTargetLinkFlag().equals(YesNo.YES.toString()));
    }

    /**
     * Level-of-effort assignments take the remaining lag as it is. Others add the duration from
     * the assignment's actual start to the project's last recalc date, measured on the
     * assignment's calendar.
     */
    protected void setAssignmentLag(Activity2 activity, ActivityResource assignment, double remainingLag) throws PhoenixException
    {
        if (ActivityType.LEVEL_OF_EFFORT.toString().equals(activity.getTaskType()))
        {
            assignment.setRelagDrtnHrCnt(remainingLag);
        }
        else
        {
            Date dataDate = activity.getProject().getLastRecalcDate();
            Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(), ActivityStatus.IN_PROGRESS, assignment.getActStartDate(), dataDate, activity.getSuspendDate(), activity.getResumeDate(), 3);

            assignment.setRelagDrtnHrCnt(remainingLag + actualDuration.doubleValue());
        }
    }

    // Units, duration and units-per-duration rate of one or more merged buckets.
    private static class BucketAccumulator
    {
        private double units;
        private double duration;
        private double unitRate;
    }
}
