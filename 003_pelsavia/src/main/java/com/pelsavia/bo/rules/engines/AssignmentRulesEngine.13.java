package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

/**
 * Applies assignment rules that keep units, cost, rate, units per time, duration, dates and lag
 * consistent with one another and with the owning activity.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
    /**
     * Set by rule 11 when a units edit should resync cost. Rule 11 changes no cost itself.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;

    // Applies one planned or remaining value rule to the assignment, using the
    // given field ids for lag, start, finish, duration, units, units per time,
    // cost and rate.
    private void performPlannedOrRemainingValueRule(Assignment assignment,
                                                    int rule,
                                                    int lag,
                                                    int start,
                                                    int finish,
                                                    int duration,
                                                    int unit,
                                                    int upt,
                                                    int cost,
                                                    int rate,
                                                    int activityStartId,
                                                    Activity activity)
        throws PhoenixException
    {
        PTransaction transaction = getDataSource().getTransaction();

        // Get needed information
        CalendarFacade calendar = getCalendar(assignment);
        Date activityStart = activity.getDate(activityStartId);
        double dParam1 = 0.0;
        double dParam2 = 0.0;
        Cost c = null;
        Unit u = null;
        Duration d = null;
        java.util.Date heavyDuty1 = null;
        java.util.Date heavyDuty2 = null;
        Duration duration1 = null;

        Projwbs projwbs = getProjwbs(activity.getProjectId());


        // Perform rule
        switch (rule)
        {
            case 11:
            {
                // We can only sync cost from unit when we are editing the units field
                if (getAssignmentSyncCostFromUnit(assignment) &&
                    assignment.isFieldChanged(unit))
                {
                    // Field 46 is the planned duration id, as in
                    // applyFinishDatesRulesForManualCurve, so this picks the planned or the
                    // remaining cost flag. Nothing here resets the flag once it is set.
                    boolean bRunPlannedRule = (duration == 46);
                    if( bRunPlannedRule )
                        m_bNeedRecalcPlannedCost = true;
                    else
                         m_bNeedRecalcRemainingCost = true;
                }
            }
            break;
            case 12:
            {
                // Units from cost and rate
                if (getAssignmentSyncUnitFromCost(assignment))
                {
                    double dRate = assignment.getDouble(rate);
                    c = assignment.getCost(cost);
                    // A null cost leaves units alone, but for field 44 the actual units are still
                    // recalculated below.
                    if (c != null)
                    {
                        double dCost = c.doubleValue();
                        // A zero or negative rate leaves units unchanged, which also avoids
                        // dividing by zero. For example, cost 500 at rate 25 gives 20 units.
                        if (DoubleType.GT(dRate, 0.0))
                        {
                            assignment.setUnit(unit,
                                new Unit(dCost / dRate));
                        }
                    }
                    // Piggy back on this rule to recalc actual units
                    if( unit == 44 )
                        recalcAssignmentActualUnits(assignment, activity, projwbs);
                }
            }
            break;
            case 13:
            {
                // Rate from cost and units
                if (getAssignmentSyncUnitFromCost(assignment))
                {
                    u = assignment.getUnit(unit);
                    c = assignment.getCost(cost);
                    if ((u != null) && (c != null))
                    {
                        double dUnits = u.doubleValue();
                        double dCost = c.doubleValue();

                        // Cost and units of opposite sign would give a negative rate and are
                        // rejected. Both zero, or either one zero, passes.
                        if ((DoubleType.GT(dCost, 0.0) && DoubleType.LT(dUnits, 0.0)) ||
                            (DoubleType.LT(dCost, 0.0) && DoubleType.GT(dUnits, 0.0)))
                        {
                            String msg = getLocalizer().getLocalString("err.notallownegativerate");
                            throw new BusinessRuleException(msg);
                        }

                        // Recalc only if the divisor is not zero
                        if (DoubleType.NE(dUnits, 0.0))
                        {
                            // For example, cost 300 over 12 units gives rate 25. Zero units leave
                            // the rate as it was.
                            assignment.setDouble(rate,
                                dCost / dUnits);
                        }
                    }
                }
            }
            break;

            case 21:
            {
                // Units from units per time and duration
                d = assignment.getDuration(duration);
                if (d != null)
                {
                    dParam1 = d.doubleValue();
                    // For example, 8 units per time over duration 5 gives 40 units. A null
                    // duration skips both this and the actual units recalculation.
                    assignment.setUnit(unit,
                        new Unit(assignment.getDouble(upt) * dParam1));

                    // Piggy back on this rule to recalc actual units
                    if( unit == 44 )
                        recalcAssignmentActualUnits(assignment, activity, projwbs);
                }

                break;
            }
            case 22:
            {
                // Units / Duration rule
                dParam1 = assignment.getDouble(upt);
                u = assignment.getUnit(unit);
                if (u != null)
                {
                    dParam2 = u.doubleValue();

                    // Units per time and units of opposite sign would give a negative duration and
                    // are rejected.
                    if ((DoubleType.GT(dParam1, 0.0) && DoubleType.LT(dParam2, 0.0)) ||
                        (DoubleType.LT(dParam1, 0.0) && DoubleType.GT(dParam2, 0.0)))
                    {
                        String msg = getLocalizer().getLocalString("err.notallownegativeduration");
                        throw new BusinessRuleException(msg);
                    }

                    // May recalc as long as divisor is not zero
                    if (DoubleType.NE(dParam1, 0.0))
                    {
                        // For example, 40 units at 8 per time gives duration 5. Zero units per
                        // time leave the duration unchanged.
                        assignment.setDuration(duration,
                            new Duration(dParam2 / dParam1));
                    }
                }

                break;
            }

            case 23:
            {
                // Duration / Units per Time rule
                d = assignment.getDuration(duration);
                u = assignment.getUnit(unit);
                if ((u != null) && (d != null))
                {
                    dParam1 = d.doubleValue();
                    dParam2 = u.doubleValue();

                    // Units are zero
                    if (DoubleType.EQ(dParam2, 0.))
                    {
                        // With zero units, a positive duration the user just entered wins and
                        // units per time drops to zero.
                        if (assignment.isFieldChanged(duration) && DoubleType.GT(dParam1 , 0.))
                        {
                            assignment.setDouble(upt, 0.);
                        }
                        else
                        {
                            DurationType dt = activity.getDurationType();
                            // Fixed units types treat units as authoritative, so zero units
                            // collapse the assignment to zero length.
                            if (dt == DurationType.FIXED_UNITS ||
                                dt == DurationType.FIXED_UNITS_PER_TIME)
                            // Activity uses units, so zero out assignment duration and copy start to finish.
                            {
                                assignment.setDuration(duration, Duration.ZERO_DURATION);
                                assignment.setDate(finish, assignment.getDate(start));
                            // Otherwise set upt to zero if the duration is nonzero.
                            } else if (DoubleType.GT(dParam1 , 0.))
                            {
                                assignment.setDouble(upt, 0.);
                            }
                        }

                    }  else if (DoubleType.GT(dParam1, 0.) )
                    {
                        // Positive duration: units per time from units and duration
                        assignment.setDouble(upt, dParam2 / dParam1);
                    } else
                    {
                        // With zero units per time no duration can be derived, so a lone duration
                        // edit is undone below by restoring the original duration.
                        double dUnitsPerTime = assignment.getDouble(upt);
                        if (DoubleType.NE(dUnitsPerTime, 0.) )
                        {
                            // Duration is zero or negative here while units are nonzero. Only a
                            // lone duration edit derives units from it. Any other edit keeps the
                            // units and derives the duration from them instead.
                            if (assignment.isFieldChanged(duration) &&
                                !assignment.isFieldChanged(unit) &&
                                !assignment.isFieldChanged(upt) )
                            {
                                // set units from duration and nonzero units per time
                                assignment.setUnit(unit,
                                    new Unit(dUnitsPerTime * dParam1));
                            } else
                            {
                                u = assignment.getUnit(unit);
                                if (u != null)
                                {
                                    dParam2 = u.doubleValue();
                                }
                                // Duration from the current units and units per time
                                Duration dur = new Duration(dParam2 / dUnitsPerTime);

                                // Checking for Negative Units Per Time
                                if(dur.compareTo(0.0) < 0)
                                {
                                    // Units divided by a negative units per time gave a negative
                                    // duration. Both signs are flipped so the duration stays
                                    // positive and units still equal duration times rate. For
                                    // example, 40 units at -8 per time gives -5, which is stored
                                    // as duration 5 at 8 per time.
                                    dur = new Duration(0.0-dur.doubleValue());
                                    assignment.setUnitsPerTime(upt, new UnitsPerTime(0.0-dUnitsPerTime));
                                }

                                assignment.setDuration(duration, dur);
                                assignment.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                                    calendar, activity.getActivityStatus(), assignment.getDate(start),
                                    dur, activity.getSuspendDate(), activity.getResumeDate(),
                                    ((start == 89) ? 2 : 1)));
                            }
                        } else if (assignment.isFieldChanged(duration) &&
                            !assignment.isFieldChanged(upt))
                        {
                            // Units per time is zero: restore the previous duration
                            assignment.setValue(duration,
                                    assignment.getOriginalValue(duration));
                        }
                    }
                }

                break;
            }


            case 31:
            {
                heavyDuty1 = assignment.getDate(finish);
                duration1 = assignment.getDuration(duration);
                // Start is worked backwards from finish and duration. Every calendar helper call
                // passes 2 when the start field id is 89 and 1 otherwise, so all dates within one
                // rule use the same mode.
                heavyDuty2 = ActivityAssignmentDatesUtil.getStartDate(calendar,
                    activity.getActivityStatus(), heavyDuty1,
                    duration1, activity.getSuspendDate(), activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));


                // Check if the new start is before the activity start
                int compare =  compareTwoDates(heavyDuty2, activityStart);
                if (compare < 0)
                {
                    // When the derived start falls before the activity start, the sync service
                    // option keeps the start and moves the finish instead.
                    if(optionEnabled(PRequestOptionItem.SYNC_SERVICE))
                    {
                        // Set finish based on start/duration
                        heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                            activity.getActivityStatus(), assignment.getDate(start),
                            assignment.getDuration(duration), activity.getSuspendDate(),
                            activity.getResumeDate(),
                            ((start == 89) ? 2 : 1));

                        assignment.setDate(finish, heavyDuty1);
                    }
                    else
                    {
                        // Otherwise we can only change start to match activity start
                        if (start == 42)
                        {
                            // Field 42 cannot be pulled to the activity start, so the edit is
                            // rejected. Any other start field is clamped to the activity start.
                            String msg = transaction.getStringLocalizer()
                                            .getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                            throw new BusinessRuleException(msg);
                        }
                        else
                        {
                            assignment.setDate(start, activityStart);
                        }
                    }
                }
                else
                {
                    assignment.setDate(start, heavyDuty2);
                }

                // Whatever start results, the lag is rebuilt from the activity start so that lag
                // and start agree. Lag field 94 goes through setAssignmentRemainingLag rather than
                // a plain field set.
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }


                break;
            }

            case 32:
            {
                // Finish follows from start and duration, honouring suspend and resume dates.
                heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                    activity.getActivityStatus(), assignment.getDate(start),
                    assignment.getDuration(duration), activity.getSuspendDate(),
                    activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));

                assignment.setDate(finish, heavyDuty1);

                break;
            }

            case 33:
            {

                // with suspend/Resume
                duration1 = ActivityAssignmentDatesUtil.getDuration(calendar,
                    activity.getActivityStatus(), assignment.getDate(start),
                    assignment.getDate(finish),
                    activity.getSuspendDate(), activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));

                // Duration spans start to finish with suspend and resume taken into account.
                assignment.setDuration(duration, duration1);

                break;
            }

            case 34:
            {
                // Lag is set before finish. The finish below is computed with null suspend and
                // resume dates, unlike the lag.
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }
                // finish without suspend/resume
                heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                        activity.getActivityStatus(), assignment.getDate(start),
                        assignment.getDuration((duration)), null, null,
                        ((start == 89) ? 2 : 1));
                assignment.setDate(finish, heavyDuty1);
                break;
            }

            case 35:
            {
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }
                // Same lag handling as rule 34, but the finish is kept and the duration is derived
                // from it.
                assignment.setDuration(duration,
                    ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDate(finish),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            case 36:
            {
                // For field 94 the lag is read back through getAssignmentRemainingLag, matching
                // how rules 31, 34 and 35 write it.
                duration1 = lag == 94 ? getAssignmentRemainingLag(assignment, activity)
                                      : assignment.getDuration(lag);

                heavyDuty1 = CalendarUtil.getFinishDate(calendar, activityStart, duration1);
                // The end of the lag is a finish date. The start is taken from the next working
                // start after it, and the finish then follows from the duration.
                heavyDuty2 = CalendarUtil.getNextWorkingStartDate(calendar, heavyDuty1);

                assignment.setDate(start, heavyDuty2);
                assignment.setDate(finish,
                    ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDuration(duration),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            case 37:
            {
                duration1 = lag == 94 ? getAssignmentRemainingLag(assignment, activity)
                                      : assignment.getDuration(lag);

                heavyDuty1 = CalendarUtil.getFinishDate(calendar, activityStart, duration1);
                heavyDuty2 = CalendarUtil.getNextWorkingStartDate(calendar, heavyDuty1);

                // Same start as rule 36, but the existing finish is kept and the duration is
                // derived from it.
                assignment.setDate(start, heavyDuty2);
                assignment.setDuration(duration,
                    ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDate(finish),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            default :
            {
                // Unrecognized rule, do nothing
                break;
            }
        }
    }



    /**
     * Keeps manual curves in line with planned and remaining dates for fixed duration activities.
     * Does nothing during import.
     */
    private void applyFinishDatesRulesForManualCurve(Assignment assignment, Activity activity)
        throws PhoenixException
    {
        if (isImport())
        {
            return;
        }

        DurationType durationType = activity.getDurationType();
        if (durationType == DurationType.FIXED_DURATION ||
            durationType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            // Remove old curves if duration or units are zero
            if (assignment.getPlannedDuration().compareTo(0.0) == 0 ||
                assignment.getPlannedUnits().compareTo(0.0) == 0)
            {
                assignment.setPlannedCurve(null);
            }

            Duration remainingDrtn = assignment.getRemainingDuration();
            // The remaining curve is kept while actuals are being applied, even if remaining
            // duration or units are zero.
            if (!isApplyActuals() &&
                (remainingDrtn == null ||
                 remainingDrtn.compareTo(0.0) == 0 ||
                 assignment.getRemainingUnits().compareTo(0.0) == 0))
            {
                assignment.setRemainingCurve(null);
            }
        }


        // Curve rebuilding below runs only for FIXED_DURATION, not for FIXED_DURATION_AND_UNITS.
        if (durationType == DurationType.FIXED_DURATION)
        {
            CalendarFacade calendar = getCalendar(assignment);
            // Buckets are always days here, as in getSpreadDateMgrCalculator.
            SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;

            // Runs only when planned duration changed and field 184 did not.
            if (assignment.isFieldChanged(46) &&
                !assignment.isFieldChanged(184))
            {
                Duration newDrtn = assignment.getPlannedDuration();
                Duration oldDrtn = (Duration) assignment.getOriginalValue(46);
                java.util.Date startDate = assignment.getPlannedStart();
                // The old curve is first laid over the old duration from the current start, and
                // the bucket profile is then stretched or shrunk to the new finish.
                java.util.Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);


                Curve curve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
                Unit origPlannedUnits = (Unit )assignment.getOriginalValue(44);
                // The original planned units are spread, not the edited value. The last argument
                // is 1 here and 2 in the remaining branch.
                DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity).calculateDateMgrFromCurveProfile(startDate, oldFinishWithNewStart, curve, origPlannedUnits.doubleValue(), 1);
                BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getPlannedStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getLocalizer());
                bucketProfile.setBucketNewEndDate(assignment.getPlannedFinish());

                assignment.setPlannedCurve(bucketProfile.getProfileString());

                if (!assignment.isFieldChanged(45))
                {
                    // units become the total of all buckets
                    double newUnits = bucketProfile.getTotalUnits();
                    assignment.setPlannedUnits(new Unit(newUnits));
                }

                // Finish and duration come from the profile's end date, which may differ from the
                // finish that was set.
                java.util.Date newEndDate = bucketProfile.getEndDate();
                assignment.setPlannedFinish(new EndDate(newEndDate));

                Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                assignment.setPlannedDuration(newDuration);

                // Units per time is recomputed when the units came from the buckets or the
                // resulting duration differs from the edited one. A zero duration skips this and
                // so avoids dividing by zero. For example, 60 units over 12 days gives 5.
                if (newDuration.compareTo(0.0) > 0 &&
                    (!assignment.isFieldChanged(45) || newDuration.compareTo(newDrtn) != 0))
                {
                    // recalculate units per time from the new units and duration
                    assignment.setPlannedUnitsPerTime(new UnitsPerTime(assignment.getPlannedUnits().doubleValue() / newDuration.doubleValue()));
                }
            }

            if (assignment.isFieldChanged(73))
            {
               java.util.Date actualFinish = assignment.getActualFinish();
               if (actualFinish != null)
               {
                    // With field 73 changed and an actual finish present, the remaining curve is
                    // appended to the actual curve and the remaining rebuild below is skipped.
                    appendRemainingCurveToActualCurve(assignment, activity);
                    return;
               }
            }

            // Remaining curve work needs a remaining start.
            if (assignment.getRemainingStart() != null) 
            {
                // Mirrors the planned branch, using fields 111, 95 and 96 and mode 2.
                if (assignment.isFieldChanged(111) &&
                    !assignment.isFieldChanged(186))
                {
                    Duration newDrtn = assignment.getRemainingDuration();
                    Duration oldDrtn = (Duration) assignment.getOriginalValue(111);
                    java.util.Date startDate = assignment.getRemainingStart();
                    java.util.Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);


                    Curve curve = CurveHelper.getManualCurve(assignment.getRemainingCurve());
                    Unit origRemUnits = (Unit )assignment.getOriginalValue(95);
                    DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity).calculateDateMgrFromCurveProfile(startDate, oldFinishWithNewStart, curve, origRemUnits.doubleValue(), 2);
                    BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getRemainingStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getLocalizer());
                    bucketProfile.setBucketNewEndDate(assignment.getRemainingFinish());

                    assignment.setRemainingCurve(bucketProfile.getProfileString());

                    if (!assignment.isFieldChanged(96))
                    {
                        // units become the total of all buckets
                        double newUnits = bucketProfile.getTotalUnits();
                        assignment.setRemainingUnits(new Unit(newUnits));
                    }

                    java.util.Date newEndDate = bucketProfile.getEndDate();
                    assignment.setRemainingFinish(new EndDate(newEndDate));

                    Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                    assignment.setRemainingDuration(newDuration);

                    if (newDuration.compareTo(0.0) > 0 &&
                       (!assignment.isFieldChanged(96) || newDuration.compareTo(newDrtn) != 0))
                    {
                       // recalculate units per time from the new units and duration
                       assignment.setRemainingUnitsPerTime(new UnitsPerTime(assignment.getRemainingUnits().doubleValue() / newDuration.doubleValue()));
                    }

                }
            }
        }
    }

    /**
     * Builds a calculator over the assignment's calendar and the activity status, always with day
     * buckets.
     */
    private SpreadDateMgrCalculator getSpreadDateMgrCalculator(Assignment assignment, Activity activity) throws PhoenixException
    {
        ActivityStatus activityStatus = activity.getActivityStatus();
        CalendarFacade calendar = getCalendar(assignment);
        SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
        return new SpreadDateMgrCalculator(calendar, activityStatus, null, null, getSpreadBucketDates(), userPrefBucketType);
    }

    /**
     * Creates new bucket dates on each call from the global week start day.
     */
    private SpreadBucketDates getSpreadBucketDates() throws PhoenixException
    {
        return new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
    }

}
