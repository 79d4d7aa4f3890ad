package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AssignmentUE extends ActivityAssignmentCommonUE
{

    private boolean actualsChanged       = false;
    private boolean actualChanged        = false;
    private boolean financialsChanged    = false;
    private boolean curveUpdated         = false;

    private boolean hasEarlierSiblings   = false;
    private boolean actualLinkSuppressed = false;

    private SpreadDateMgrCalculator spreadDateCalculator = null;

    /**
     * Writes an edited resource spread back onto the assignment, planned buckets first and then
     * remaining buckets. Outside import mode, planned bucket values whose sign differs from the
     * running sign throw a BusinessRuleException. In import mode, buckets are moved onto working
     * time and gaps are filled with zeros.
     */
    private void applySpreadEdits(Assignment assignment) throws PhoenixException
    {

        Activity activity = getActivity(assignment);
        CalendarFacade calendar = getAssignmentCalendar(assignment);

        ResourceAssignmentSpread newSpread = assignment.getResourceAssignmentSpread();
        if (newSpread == null)
            return;

        // switch to a manual curve (id 9) before applying the edited spread
        ObjectId curveId = assignment.getCurveId();
        if (curveId == null || curveId.toInteger().intValue() != 9)
        {
            // Must run before the curve id becomes 9. createCurvesFromGlobalCurve reads the
            // original curve id and builds planned, actual and remaining profiles from it, so
            // edits are laid over the old distribution.
            createCurvesFromGlobalCurve(assignment);
            assignment.setCurveId(new ObjectId(9));
        }

        SpreadBucketDates spreadDates = getSpreadBucketDates();

        SpreadBucketType newSpreadBucketType = newSpread.getSpreadBucketTypeEnum();
        // Financial period buckets in import mode need the period dates loaded. If none are
        // defined, the list passed here is null.
        if (isImportMode() && newSpreadBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            spreadDates.setFinancialPeriodDates(getFinancialPeriodDates());
        }

        DateMgr dateMgr = null;

        boolean plannedStartChangedByEditingBucket = false;
        Date newPlannedStart = null;
        if (newSpread.isPlannedUnitsEdited())
        {
            // in import mode the edited spread replaces the planned curve
            if (isImportMode())
                assignment.setPlannedCurve(null);

            Date plannedStart = assignment.getPlannedStart();
            Date plannedFinish = assignment.getPlannedFinish();
            Unit plannedUnits = assignment.getPlannedUnits();

            CumCurve curve = CurveHelper.getManualCurve(assignment.getPlannedCurve());

            dateMgr = getSpreadDateMgrCalculator(assignment).calculateDateMgrFromCurveProfile(plannedStart,
                    plannedFinish,
                    curve,
                    plannedUnits.doubleValue(),
                    1);

            BucketProfile plannedBucketProfile = new BucketProfile(calendar,
                    spreadDates,
                    activity.getPlannedStart(),
                    plannedStart,
                    plannedFinish,
                    getSpreadBucketType(),
                    dateMgr,
                    getPTransaction().getStringLocalizer());

            if (isImportMode())
            {
                Date spreadStart = newSpread.getSpreadStart();
                // Puts zeros in every bucket from the bucket holding the planned start up to the
                // first imported bucket, so the profile has no gap ahead of the imported values.
                fillZeroBuckets(plannedBucketProfile,
                        spreadDates.getBucketStart(plannedStart, newSpreadBucketType),
                        spreadStart,
                        spreadDates,
                        newSpreadBucketType);
            }

            Date lastBucketEnd = null;  // tracks gaps between buckets (filled in import mode only)
            int numBucketShifted = 0;

            // Running sign of the planned values, seeded from the planned units. When planned
            // units are zero, the first non-zero bucket sets it. For example, planned 0, then
            // buckets 5 and -3: the 5 makes the sign positive and the -3 is rejected outside
            // import mode.
            int factor = plannedUnits.compareTo(0.0);

            for (Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false); it.hasNext();)
            {
                SpreadPeriod sp = it.next();
                Unit units = null;
                try {
                    units = sp.getUnits(AssignmentDef.FLD_PlannedUnits);
                }
                catch (SpreadFieldNotFoundException e)
                {}
                // In import mode a missing or NaN value counts as zero, so the bucket still takes
                // part in shifting and gap filling. Outside import mode such buckets are skipped.
                if (isImportMode() && (units == null || Double.isNaN(units.doubleValue())))
                {
                    units = Unit.ZERO_UNIT;
                }

                if(units == null || Double.isNaN(units.doubleValue()))
                    continue;

                int factor2 = units.compareTo(0.0);
                double value = units.doubleValue();

                if (factor2 * factor < 0)
                {   // bucket values of mixed sign are rejected outside import mode
                    if (!isImportMode())
                    {
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.mixedbucketvalues");
                        throw new BusinessRuleException(sError);
                    }
                    else
                    {
                        value = -value;
                        factor2 = factor;
                    }
                }
                else if (factor2 != 0)
                {
                    factor = factor2;
                }

                Date tsStart = sp.getSpreadPeriodStart();
                Date tsEnd = sp.getSpreadPeriodEnd();

                if (isImportMode())
                {
                    Duration periodDrtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                    // In import mode a zero bucket with no working time is dropped, and it takes
                    // back one pending shift, because the bucket before it already moved into its
                    // slot.
                    if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
                    {
                        if (numBucketShifted > 0)
                            numBucketShifted--;
                        continue;
                    }

                    // Replays every shift already applied to earlier buckets, so later buckets
                    // stay in order behind them. If an earlier bucket moved two buckets forward,
                    // this one also starts two buckets later.
                    int i = 0;
                    while (i++ < numBucketShifted)
                    {
                        tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                        tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                    }

                    if(DoubleType.NE(value, 0.0))
                    {
                        // Shift the spread bucket until it has working time and ends after the
                        // planned start, giving up after 1000 tries
                        int numTries = 0;
                        Duration drtn;
                        do
                        {
                            numTries++;
                            drtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);

                            if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart))
                            {
                                tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                                tsEnd   = spreadDates.getBucketEnd      (tsStart, newSpreadBucketType);
                                numBucketShifted++;
                            }
                        } while ((drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart)) && numTries < 1000);
                    }

                    // Zeros every bucket between the end of the previous bucket and the start of
                    // this one. Needed because shifting can open gaps.
                    if (lastBucketEnd != null)
                        fillZeroBuckets(plannedBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
                }

                plannedBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

                lastBucketEnd = tsEnd;
            }

            // Zeros the buckets after the last imported one, up to the end of the bucket that
            // holds the planned finish.
            if (isImportMode())
            {
                Date assignmentPlannedFinishBucketEnd = spreadDates.getBucketEnd(plannedFinish,
                        newSpreadBucketType);
                fillZeroBuckets(plannedBucketProfile,
                        lastBucketEnd,
                        assignmentPlannedFinishBucketEnd,
                        spreadDates,
                        newSpreadBucketType);
            }

            // The planned start, finish, units and duration that follow are all read back from the
            // rebuilt profile. The edited buckets decide these values, not the old fields.
            assignment.setPlannedCurve(plannedBucketProfile.getProfileString());

            Date newStartDate = plannedBucketProfile.getStartDate();
            Date plannedStartBeforeEditingBucket = assignment.getPlannedStart();
            // Recorded before the planned start is overwritten. The remaining pass uses it to keep
            // a not started assignment's remaining start on the new planned start.
            plannedStartChangedByEditingBucket = (compareDates(newStartDate, plannedStartBeforeEditingBucket) != 0);
            newPlannedStart = newStartDate; // checked against the remaining start after the remaining spread is applied
            assignment.setPlannedStart(new BeginDate(newStartDate));

            Date newEndDate = plannedBucketProfile.getEndDate();
            assignment.setPlannedFinish(new EndDate(newEndDate));

            double newUnits = plannedBucketProfile.getTotalUnits();
            assignment.setPlannedUnits(new Unit(newUnits));

            Duration newDrtn = CalendarUtil.getDuration(calendar, newStartDate, newEndDate);
            assignment.setPlannedDuration(newDrtn);

            // Rate is units divided by working duration, for example 40 units over 5 → 8. With
            // zero duration and non-zero units the rate becomes zero. When both are zero the old
            // rate stays.
            if (newDrtn.compareTo(0.0) > 0)
                assignment.setPlannedUnitsPerTime(new UnitsPerTime(newUnits / newDrtn.doubleValue()));
            else if(DoubleType.NE(newUnits, 0.0))
                assignment.setPlannedUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);

            assignment.setPlannedLag(CalendarUtil.getDuration(calendar,
                    activity.getPlannedStart(),
                    newStartDate));

            // In this class CumCurve.set(1) goes with actualsChanged, set(2) with actualChanged
            // and set(3) with financialsChanged.
            CumCurve.set(1);
            actualsChanged = true;

            // ------------------------
            // PLAN ONLY ACTIVITY
            // or
            // PLAN --> NOT STARTED
            //    - update remaining
            // ------------------------

            if (isActivityLinkRemainingToPlanned(activity))
            {
                // When remaining is linked to planned, remaining is copied from the new planned
                // values. The return means an edited remaining spread is not applied.
                AssignmentUtil.copyPlannedToRemaining(assignment);
                CumCurve.set(3);
                financialsChanged = true;
                return;
            }
            else if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                    !newSpread.isRemainingUnitsEdited())
            {
                // Only a remaining start that differs is moved. The remaining duration is kept,
                // and the finish is recomputed from it on the assignment calendar.
                BeginDate remStart = assignment.getRemainingStart();
                if (remStart != null && (compareDates(remStart, newStartDate) != 0))
                {
                    assignment.setRemainingStart(new BeginDate(newStartDate));
                    assignment.setRemainingFinish(new EndDate(CalendarUtil.getFinishDate(calendar,
                            newStartDate,
                            assignment.getRemainingDuration())));
                    applyRemainingLag(assignment,
                            CalendarUtil.getDuration(calendar,
                                    activity.getRemainingStart(),
                                    newStartDate));
                    CumCurve.set(3);
                    financialsChanged = true;
                    return;
                }
            }
        }
        // the remaining spread is only applied while the assignment is not finished
        if (assignment.getActualFinish() == null)
        {

            if (newSpread.isRemainingUnitsEdited())
            {
                // in import mode the edited spread replaces the remaining curve
                if (isImportMode())
                    assignment.setRemainingCurve(null);
                Unit remainingUnits = Unit.ZERO_UNIT;

                Date remStart = assignment.getRemainingStart();
                Date remFinish = assignment.getRemainingFinish();

                remainingUnits = assignment.getRemainingUnits();

                CumCurve curve = CurveHelper.getManualCurve(assignment.getRemainingCurve());

                dateMgr = getSpreadDateMgrCalculator(assignment).calculateDateMgrFromCurveProfile(remStart,
                        remFinish,
                        curve,
                        remainingUnits.doubleValue(),
                        2);

                BucketProfile remBucketProfile = new BucketProfile(getAssignmentCalendar(
                        assignment),
                        spreadDates,
                        activity.getRemainingStart(),
                        remStart,
                        remFinish,
                        getSpreadBucketType(),
                        dateMgr,
                        getPTransaction().getStringLocalizer());

                Date spreadStart = newSpread.getSpreadStart();
                if (isImportMode())
                {
                    // Zeros from the bucket holding the remaining start up to the first imported
                    // bucket.
                    fillZeroBuckets(remBucketProfile,
                            spreadDates.getBucketStart(remStart, newSpreadBucketType),
                            spreadStart,
                            spreadDates,
                            newSpreadBucketType);
                }

                Date lastBucketEnd = null; // tracks gaps between buckets (filled in import mode only)
                int factor = remainingUnits.compareTo(0.0);
                int numBucketShifted = 0;
                for (Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false); it.hasNext();)
                {
                    SpreadPeriod sp = it.next();
                    Unit units = null;
                    try
                    {
                        units = sp.getUnits(AssignmentDef.FLD_RemainingUnits);
                    }
                    catch (SpreadFieldNotFoundException e)
                    {}
                    if (isImportMode() && (units == null || Double.isNaN(units.doubleValue())))
                    {
                        units = Unit.ZERO_UNIT;
                    }

                    if(units == null || Double.isNaN(units.doubleValue()))
                        continue;

                    int factor2 = units.compareTo(0.0);
                    double value = units.doubleValue();

                    if (factor2 * factor < 0)
                    {   // bucket values of mixed sign are rejected outside import mode
                        if (!isImportMode())
                        {
                            String sError = getPTransaction().getStringLocalizer().getLocalString("err.mixedbucketvalues");
                            throw new BusinessRuleException(sError);
                        }
                        else
                        {
                            value = -value;
                            factor2 = factor;
                        }
                    }
                    else if (factor2 != 0)
                    {
                        factor = factor2;
                    }

                    Date tsStart = sp.getSpreadPeriodStart();
                    Date tsEnd = sp.getSpreadPeriodEnd();

                    if (isImportMode())
                    {
                        Duration periodDrtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                        // A zero remaining bucket with no working time is dropped and takes back
                        // one pending shift, as on the planned side.
                        if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
                        {
                            if (numBucketShifted > 0)
                                numBucketShifted--;
                            continue;
                        }

                        // Same shift replay as on the planned side. Later remaining buckets move
                        // as far as the earlier ones did.
                        int i = 0;
                        while (i++ < numBucketShifted)
                        {
                            tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                            tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                        }

                        if(DoubleType.NE(value, 0.0))
                        {
                            // Shift the spread bucket until it has working time and ends after the
                            // remaining start, giving up after 1000 tries
                            int numTries = 0;
                            Duration drtn;
                            do
                            {
                                numTries++;
                                drtn = CalendarUtil.getDuration(calendar, tsStart, tsEnd);

                                if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart))
                                {
                                    tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                                    tsEnd   = spreadDates.getBucketEnd      (tsStart, newSpreadBucketType);
                                    numBucketShifted++;
                                }
                            } while ((drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart)) && numTries < 1000);
                        }

                        // Zeros the gap that shifting left after the previous remaining bucket.
                        if (lastBucketEnd != null)
                            fillZeroBuckets(remBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
                    }

                    remBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

                    lastBucketEnd = tsEnd;
                }

                if (isImportMode())
                {
                    // Zeros from the last remaining bucket up to the end of the bucket that holds
                    // the remaining finish.
                    Date remainingFinishBucketEnd = spreadDates.getBucketEnd(remFinish, newSpreadBucketType);
                    fillZeroBuckets(remBucketProfile, lastBucketEnd, remainingFinishBucketEnd, spreadDates, newSpreadBucketType);
                }

                Date newStartDate = remBucketProfile.getStartDate();

                // a not started activity whose planned start moved keeps its remaining start on the new planned start
                if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
                {
                    // When the planned spread edit moved the planned start and the remaining
                    // buckets disagree with it, the new planned start wins. The remaining profile
                    // built above is then discarded and only the dates move.
                    if (plannedStartChangedByEditingBucket && 0 != compareDates(newPlannedStart, newStartDate))
                    {
                        assignment.setRemainingStart(new BeginDate(newPlannedStart));
                        assignment.setRemainingFinish(new EndDate(CalendarUtil.getFinishDate(calendar,
                                                                                             newPlannedStart,
                                                                                             assignment.getRemainingDuration())));
                        CumCurve.set(3);
                        financialsChanged = true;
                        return;
                    }
                }

                // From here on the rebuilt remaining profile supplies the remaining curve, dates,
                // units, duration and rate.
                assignment.setRemainingCurve(remBucketProfile.getProfileString());
                assignment.setRemainingStart(new BeginDate(newStartDate));

                Date newEndDate = remBucketProfile.getEndDate();
                assignment.setRemainingFinish(new EndDate(newEndDate));

                double newUnits = remBucketProfile.getTotalUnits();
                assignment.setRemainingUnits(new Unit(newUnits));

                Duration newDrtn = CalendarUtil.getDuration(calendar, newStartDate, newEndDate);
                assignment.setRemainingDuration(newDrtn);

                // Same rate rule as on the planned side. Zero duration with non-zero units gives a
                // zero rate.
                if (newDrtn.compareTo(0.0) > 0)
                    assignment.setRemainingUnitsPerTime(new UnitsPerTime(newUnits/newDrtn.doubleValue()));
                else if(DoubleType.NE(newUnits, 0.0))
                    assignment.setRemainingUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);

                applyRemainingLag(assignment,
                        CalendarUtil.getDuration(calendar,
                                activity.getRemainingStart(),
                                newStartDate));

                CumCurve.set(3);
                financialsChanged = true;

                // ------------------------
                // NOT STARTED
                // ------------------------
                if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
                {
                   // A not started activity whose remaining is linked to planned copies the new
                   // remaining values back into planned.
                   if (isActivityLinkRemainingToPlanned(activity))
                   {
                       AssignmentUtil.copyRemainingToPlanned(assignment);
                       CumCurve.set(1);
                       actualsChanged = true;
                   }
                   else if (!newSpread.isPlannedUnitsEdited())   // planned dates follow the remaining start unless the planned spread was edited too
                   {
                       // Planned start follows the remaining start. The planned duration is kept
                       // and the finish is recomputed on the assignment calendar.
                       assignment.setPlannedStart(new BeginDate(newStartDate));
                       assignment.setPlannedFinish(new EndDate(CalendarUtil.getFinishDate(calendar,
                               newStartDate,
                               assignment.getPlannedDuration())));

                       assignment.setPlannedLag(CalendarUtil.getDuration(calendar,
                               activity.getPlannedStart(),
                               newStartDate));

                       CumCurve.set(1);
                       actualsChanged = true;
                   }

                }
            }
        }
    }

    // sets zero values in every bucket from fromDate up to toDate
    private void fillZeroBuckets(final BucketProfile bucketProfile, Date fromDate, Date toDate, SpreadBucketDates spreadDates, SpreadBucketType bucketType)
        throws PhoenixException
    {
        for (Date assignmentBucketStart = fromDate; assignmentBucketStart.before(toDate);)
        {
            final Date assignmentBucketEnd = spreadDates.getNextBucketStart(assignmentBucketStart, bucketType);
            bucketProfile.setTimescaleBucketValue(assignmentBucketStart, assignmentBucketEnd, 0.);
            assignmentBucketStart = assignmentBucketEnd;
        }
    }
    /**
     * Builds start and end date pairs from the cached financial periods. Returns null, not an
     * empty list, when no periods exist.
     */
    private List<FinancialPeriodDates> getFinancialPeriodDates() throws PhoenixException
    {
        List<FinancialPeriodDates> finDates = null;

        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(getPTransaction().getDBID());

        List<FinancialPeriod> finPeriods = globalCache.getFinancialPeriods(getPTransaction());
        if (finPeriods != null && finPeriods.size() > 0)
        {
            finDates = new ArrayList<FinancialPeriodDates>();
            for (Iterator<FinancialPeriod> iter = finPeriods.iterator(); iter.hasNext(); )
            {
                FinancialPeriod finPeriod = (FinancialPeriod) iter.next();
                finDates.add(new FinancialPeriodDates(finPeriod.getFinancialPeriodStartDate(),
                        finPeriod.getFinancialPeriodEndDate()));
            }
        }
        return finDates;
    }

    /**
     * Recomputes actual units after field 168 or 170 changes. This happens only for an in-progress
     * activity that links percent complete to actuals, when actuals are not being applied and the
     * actual link is not suppressed.
     */
    private void updateActualUnitsFromPercent(Assignment assignment) throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        if ((assignment.isFieldChanged(168) ||
            assignment.isFieldChanged(170))
                && !actualLinkSuppressed && isActivityLinkPctToActual(activity) &&
                activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
                !isApplyActuals())
        {

            // The three fields are reset so that updateActualUnits computes a fresh value instead
            // of keeping the stored one.
            assignment.resetField(80);  // start with calculated actual units value
            assignment.resetField(78);
            assignment.resetField(79);
            updateActualUnits(assignment);

            Unit newActualUnits = assignment.getActualUnits();
            // Zero or null actual units clear both the regular and the overtime parts.
            if (newActualUnits == null || newActualUnits.compareTo(0.0) == 0)
            {
                assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
            }
            else
            {   // distribute actual units between regular and overtime units
                // based on existing rate
                double actRegUnits = assignment.getActualRegularUnits().doubleValue();
                double actOtUnits = assignment.getActualOvertimeUnits().doubleValue();
                double actUnits = actRegUnits + actOtUnits;

                // With no existing split, the new actual units go to regular units, less any
                // overtime units.
                if (DoubleType.EQ(actUnits, 0.0))
                {
                    assignment.setActualRegularUnits(
                            new Unit(newActualUnits.doubleValue() - actOtUnits));
                }
                else
                {
                    // Otherwise the new total keeps the existing split. For example, regular 6 and
                    // overtime 2 with a new total of 12 → regular 9 and overtime 3.
                    assignment.setActualRegularUnits(
                            new Unit(actRegUnits / actUnits *
                                    newActualUnits.doubleValue()));
                    assignment.setActualOvertimeUnits(
                            new Unit(actOtUnits / actUnits *
                                    newActualUnits.doubleValue()));
                }
            }

            // Remaining units are recalculated from the change between the original and the new
            // actual units. This is skipped when actuals are added to remaining, or when field 90
            // or 170 changed in the same edit.
            if (!isActivityAddActualToRemaining(getActivity(assignment)) &&
                  !assignment.isFieldChanged(90) &&
                  !assignment.isFieldChanged(170))
            {
                Unit origActRegUnits =
                        (Unit)assignment.getOriginalValue(
                                78);
                Unit origActOtUnits =
                        (Unit)assignment.getOriginalValue(
                                79);
                Unit origActualUnits =
                        new Unit(origActRegUnits.doubleValue() +
                                origActOtUnits.doubleValue());

                double dActUnits =
                        assignment.getActualRegularUnits().doubleValue() +
                        assignment.getActualOvertimeUnits().doubleValue();
                Unit actualUnits = new Unit(dActUnits);

                Unit remUnits =
                        new Unit(calculateRemainingUnits(assignment,
                                origActualUnits,
                                actualUnits,
                                assignment.getRemainingUnits(),
                                assignment.getAtCompletionUnits()));

                assignment.setRemainingUnits(remUnits);

                Duration remDrtn = assignment.getRemainingDuration();
                // The remaining rate is only updated when the remaining duration is positive.
                // Otherwise the old rate stays.
                if (remDrtn.compareTo(0.0) > 0)
                {
                    assignment.setRemainingUnitsPerTime(
                            new UnitsPerTime(
                                    remUnits.doubleValue() /
                                    remDrtn.doubleValue()));
                }
                financialsChanged = true;

                CumCurve.set(3);
            }
            actualChanged = true;
            CumCurve.set(2);
        }
    }

    /**
     * Turns the assignment's previous curve into explicit planned, actual and remaining profiles.
     * Does nothing when the original curve id is already 9.
     */
    private void createCurvesFromGlobalCurve(Assignment assignment) throws PhoenixException
    {
        ObjectId curveId = (ObjectId)assignment.getOriginalValue(12);

        if (curveId != null && curveId.toInteger().intValue() == 9)
            return;

        // With no curve id, flat profiles are created first from units and durations. The global
        // curve below is then looked up with a null id.
        if(curveId == null)
        {
            assignment.setPlannedCurve(BucketProfile.createProfile(assignment.getPlannedUnits(),
                    assignment.getPlannedDuration()));
            assignment.setActualCurve(BucketProfile.createProfile(assignment.getActualUnits(),
                    getActualDuration(assignment)));
            assignment.setRemainingCurve(BucketProfile.createProfile(assignment.getRemainingUnits(),
                    assignment.getRemainingDuration()));

        }

        SpreadBucketType userPrefBucketType = getSpreadBucketType();
        CalendarFacade calendar = getAssignmentCalendar(assignment);

        Activity activity = getActivity(assignment);
        // Actual progress runs to the actual finish. An unfinished assignment uses the activity's
        // effective data date instead.
        Date actProgressDate = assignment.getActualFinish();
        if (actProgressDate == null)
        {
            Date dataDate = getEffectiveDataDate(activity);
            actProgressDate = dataDate;
        }
        
        
        // PLANNED
        Date plannedStart = assignment.getPlannedStart();
        Date plannedFinish = assignment.getPlannedFinish();
        
        CumCurve curve = CurveHelper.getGlobalResourceCurve(curveSource, curveId);

        DateMgr plannedDateMgr = getSpreadDateMgrCalculator(assignment).calculatePlannedDateMgrFromGlobalCurve(plannedStart,
                plannedFinish,
                curve,
                assignment.getPlannedUnits().doubleValue());

        BucketProfile bucketProfile = new BucketProfile(calendar,
                    getSpreadBucketDates(),
                    activity.getPlannedStart(),
                    plannedStart,
                    plannedFinish,
                    userPrefBucketType,
                    plannedDateMgr,
                    getPTransaction().getStringLocalizer());

        assignment.setPlannedCurve(bucketProfile.getProfileString());

        //ACTUAL
        Date actualStart = assignment.getActualStart();
        Date remStart    = assignment.getRemainingStart();
        Date remFinish   = assignment.getRemainingFinish();
        // The actual profile is built only once there is an actual start. The remaining profile is
        // built only when there is a remaining start.
        if(actualStart != null)
        {

            DateMgr actualDateMgr = getSpreadDateMgrCalculator(assignment).calculateActualDateMgrFromGlobalCurve(actualStart,
                    actProgressDate,
                    remStart,
                    remFinish,
                    curve,
                    assignment.getActualUnits().doubleValue());
            bucketProfile = new BucketProfile(calendar,
                    getSpreadBucketDates(),
                    activity.getActualStart(),
                    actualStart,
                    actProgressDate,
                    userPrefBucketType,
                    actualDateMgr,
                    getPTransaction().getStringLocalizer());

            assignment.setActualCurve(bucketProfile.getProfileString());
        }

        //REMAINING
        if(remStart != null)
        {

            DateMgr remainingDateMgr = getSpreadDateMgrCalculator(assignment).calculateRemainingDateMgrFromGlobalCurve(actualStart,
                    actProgressDate,
                    remStart,
                    remFinish,
                    curve,
                    assignment.getRemainingUnits().doubleValue());
            bucketProfile = new BucketProfile(calendar,
                    getSpreadBucketDates(),
                    activity.getRemainingStart(),
                    remStart,
                    remFinish,
                    userPrefBucketType,
                    remainingDateMgr,
                    getPTransaction().getStringLocalizer());

            assignment.setRemainingCurve(bucketProfile.getProfileString());
        }
    }

    private void onField168Changed(Assignment assignment) throws PhoenixException
    {
        setManualCurveIfProfiled(assignment, 168);
    }

    private void onField169Changed(Assignment assignment) throws PhoenixException
    {
        setManualCurveIfProfiled(assignment, 169);
    }

    private void onField170Changed(Assignment assignment) throws PhoenixException
    {
        setManualCurveIfProfiled(assignment, 170);
    }

    // a non-empty curve profile in the field makes the assignment use the manual curve (id 9)
    private void setManualCurveIfProfiled(Assignment assignment, int fieldId) throws PhoenixException
    {
        String curveProfile = (String)assignment.getValue(fieldId);
        if (curveProfile != null && curveProfile.length() > 0)
        {
            assignment.setCurveId(new ObjectId(9));
        }
    }

}
