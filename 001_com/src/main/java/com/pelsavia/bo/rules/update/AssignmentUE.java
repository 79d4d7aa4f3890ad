package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class AssignmentUE extends ActivityAssignmentCommonUE
{

  /**
   * Field ids that trigger the full synchronization pass; a change to any of them pulls in every
   * name in fieldNames.
   */
  static final int syncFieldIds[] =
  {
            60, 55, 56, 59, 57, 62, 58, 63, 77, 80, 83, 143, 89, 88, 84, 85, 104, 90, 103, 91, 2, 18,
            12, 37, 9, 10, 17, 24, 111, 34, 105, 106, 78, 81, 79, 82, 144, 123, 118, 119, 140, 141, 120, 108, 115, 96,
            138, 139, 107, 167, 168, 169, 170, 166, 61, 86, 87, 151, 150, 149, 171, 172
  };
  static BitSet appliedRules = new BitSet();
  static Set<String> fieldNames = new TreeSet<String>();

  // true while the last assignment of an activity is being processed
  private boolean allowEmptyResource = true;

  private boolean actualsChanged = false;
  private boolean actualChanged = false;
  private boolean financialsChanged = false;
  private boolean curveUpdated = false;
  private boolean hasEarlierSiblings = false;
  private boolean actualLinkSuppressed = false;
  private SpreadDateMgrCalculator spreadDateCalculator = null; // allow us to use same calculator instance until reset() called

  /**
   * Builds the bit mask and field-name set once per class load from syncFieldIds.
   */
  static
  {
    for (int i = 0; i < syncFieldIds.length; i++)
    {
      appliedRules.set(syncFieldIds[i]);
      fieldNames.add(AssignmentDef.ASSIGNMENT_DEF.getFieldName(syncFieldIds[i]));
    }
  }

  public AssignmentUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  public void reset()
  {
    super.reset();
    actualsChanged = false;
    actualChanged = false;
    financialsChanged = false;
    curveUpdated = false;
    actualLinkSuppressed = false;
    spreadDateCalculator = null; // make sure we don't hold more than one BO's worth of the calculator
  }

  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
  {
    // The modified-field set is cloned so the and() below cannot clear bits on the business object
    // itself.
    BitSet bs = (BitSet) bo.getModifiedFields().clone();

    bs.and(appliedRules);

    fieldSet.add(AssignmentDef.FLD_ProjectId);

    if (isApplyActuals())
      fieldSet.add(AssignmentDef.FLD_AutoComputeActualFlag);

    // If any field in syncFieldIds was modified, every synchronized field is loaded, since the
    // rules may read or write any of them.
    if (bs.length() > 0)
      fieldSet.addAll(fieldNames);

    if (bo.isFieldChanged(113))
      fieldSet.add(AssignmentDef.FLD_AssignmentProficiencyInt);

    if (bo.isFieldChanged(153))
      fieldSet.add(AssignmentDef.FLD_TotalPastPeriodCost);

    if (bo.isFieldChanged(152))
      fieldSet.add(AssignmentDef.FLD_TotalPastPeriodUnits);

    // A change of units (9) or resource (18) needs both the activity and resource ids to look up
    // the parent activity and validate the resource.
    if (bo.isFieldChanged(9) || bo.isFieldChanged(18))
    {
      String fld = AssignmentDef.FLD_ActivityId;
      if (!bo.fieldExists(fld))
        fieldSet.add(fld);

      fld = AssignmentDef.FLD_ResourceId;
      if (!bo.fieldExists(fld))
        fieldSet.add(fld);
    }
  }

  @Override
  public void update(BusinessObject[] BOs) throws PhoenixException
  {
    if (BOs == null || BOs.length == 0)
      return;

    prepareUpdate(BOs);

    boolean beganTransaction = false;
    try
    {
      beganTransaction = beginTransaction();

      performFieldValidationRow(BOs);

      applyAssignmentPrimaryResourceFlagBizRule(BOs);

      processSequenceNumber(BOs);

      // Assignments are grouped by activity so only the last one of each group sets
      // allowEmptyResource and rolls changes up to the activity.
      Map<ObjectId, List<Assignment>> hmActivity = new HashMap<ObjectId, List<Assignment>>();

      for (BusinessObject bo : BOs)
      {
        if (bo instanceof Assignment)
        {
          Assignment assignment = (Assignment) bo;
          ObjectId activityId = assignment.getActivityId();
          List<Assignment> arAssignments = null;
          if (hmActivity.containsKey(activityId))
            arAssignments = hmActivity.get(activityId);
          else
          {
            arAssignments = new ArrayList<Assignment>();
            hmActivity.put(activityId, arAssignments);
          }
          arAssignments.add(assignment);
        }
      }

      // for each activity, update his assignments

      for (Iterator<List<Assignment>> it = hmActivity.values().iterator(); it.hasNext();)
      {
        allowEmptyResource = false;
        List<Assignment> arAssignments = it.next();
        for (int i = 0; i < arAssignments.size(); i++)
        {
          // Only the final assignment of an activity gets allowEmptyResource, so activity-level
          // actual, planned and remaining totals are recomputed once per activity.
          if (i == arAssignments.size() - 1)
            allowEmptyResource = true;
          Assignment assignment = arAssignments.get(i);
          performUpdate(assignment);
          // Per-assignment state, including the cached spread calculator, must be cleared before
          // the next assignment or its flags and calendar would leak across.
          reset();
        }
        // Activity change flags start fresh for the next activity group.
        changeFlags = new BitSet(4);
      }

      // Commit the transaction
      if (beganTransaction)
      {
        commitTransaction();
        // Post-commit handling runs only when this call opened the transaction; an outer caller
        // owns the commit otherwise.
        for (BusinessObject bo : BOs)
        {
          if (bo != null)
            doPostCommit(bo);
        }
      }
    }
    catch (PhoenixException e)
    {
      // The transaction is rolled back only if this call began it, then the exception is rethrown
      // unchanged.
      if (beganTransaction)
        rollbackTransaction();
      throw e;
    }
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
  {
    handleEmptyTextUdf(bo);

    Assignment assignment = (Assignment) bo;

    if (assignment.isFieldChanged(113))
    {
      // Blank proficiency text maps to 0; non-numeric text makes parseInt throw
      // NumberFormatException.
      String prof = StrUtil.trim(assignment.getValue(113).toString());

      if (StrUtil.isEmpty(prof))
        assignment.setAssignmentProficiencyInt(0);
      else
        assignment.setAssignmentProficiencyInt(Integer.parseInt(prof));
    }

    if (assignment.isFieldChanged(139))
    {
      SearchCriteria searchparser = new SearchCriteria();
      searchparser.writeSearchCriteria(bo);
    }

    if (assignment.isFieldChanged(18))
      validateResource(assignment.getResourceId(), getActivity(assignment).getProjectId());

		// Marking field 120 modified and writing back the same value forces cost-per-quantity
		// rules to run for any rate source other than override.
		if(isRecalcCostRequested() && assignment.getValue(141) != RateSource.OVERRIDE)
		{
			Cost costPerQty = assignment.getCostPerQuantity();
			assignment.getModifiedFields().set(120);
			assignment.setCostPerQuantity(costPerQty);
		}

    registerAssignment(assignment);

    synchronize(assignment, true);

    List<BusinessObject> l = new ArrayList<BusinessObject>();
    // The returned list holds every object touched here (siblings, earlier assignments in this
    // batch and a changed activity) so they are saved with this one.
    if (assignmentsSnapshot != null && assignmentsSnapshot.length > 0)
    {
      for (Assignment m_sibling : assignmentsSnapshot)
        l.add(m_sibling);
    }

    if (hasEarlierSiblings && null != extraAssignments)
    {
      for (Assignment assign : extraAssignments)
      {
        // Only assignments before the current one in extraAssignments are included; later ones are
        // added when they are processed themselves.
        if (assign == assignment) // Stop when we reach the current assignment in the loop
          break;

        l.add(assign);
      }
    }

    Activity activity = getActivity(assignment);
    if (activity.isChanged())
      l.add(activity);

    return l;
  }

  /**
   * Method for synchronizing Assignment data.
   */
  public void synchronize(Assignment assignment, boolean bUpdateSiblings) throws PhoenixException
  {

    if (assignment.isFieldChanged(37))
      updateRoleRateSource(assignment);

    if (assignment.isFieldChanged(18))
      updateResourceAndDates(assignment);

    if (assignment.isFieldChanged(9))
      updateActivityUnits(assignment);

    initActualUnitsToZero(assignment);

    if (assignment.isFieldChanged(123))
    {
      Percent percent = assignment.getUnitPercentComplete();

      double dPercent = (percent == null) ? 0 : percent.doubleValue();

      // A zero or null percent complete clears all three actual unit fields.
      if (DoubleType.EQ(dPercent, 0))
      {
        assignment.setActualUnits(Unit.ZERO_UNIT);
        assignment.setActualRegularUnits(Unit.ZERO_UNIT);
        assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
      }
      else
      {
        double dActUnits = 0;

        // If actual units were edited directly they win; otherwise actuals are the sum of regular
        // plus overtime units.
        if (assignment.isFieldChanged(80))
          dActUnits = assignment.getActualUnits().doubleValue();
        else
          dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();

        // With no actuals yet, remaining units are split by percent: 40 remaining at 25% gives 10
        // actual regular and 30 remaining.
        if (DoubleType.EQ(dActUnits, 0))
        {
          Unit ru = assignment.getRemainingUnits();
          if (ru != null && ru.compareTo(0.0) > 0)
          {
            assignment.setActualRegularUnits(new Unit(ru.doubleValue() * dPercent));
            assignment.setRemainingUnits(new Unit(ru.doubleValue() * (1 - dPercent)));
          }
        }
        else
          assignment.setRemainingUnits(new Unit(dActUnits * (1 - dPercent) / dPercent));
      }
    }

    if (assignment.isFieldChanged(64))
      applyStartDate(assignment);

    if (assignment.isFieldChanged(65))
      applyFinishDate(assignment);

    // Sync up real date values to working time
    adjustWorkingDates(assignment);

    normalizeCurveId(assignment);

    if (isActivityLinkRemainingToPlanned(getActivity(assignment)))
    {
			// When remaining is linked to planned, an at-completion edit drives remaining unless
			// remaining was edited in the same change.
			if (assignment.isFieldChanged(106)
							&& !assignment.isFieldChanged(103))
        assignment.setRemainingCost(assignment.getAtCompletionCost());

			if (assignment.isFieldChanged(105)
							&& !assignment.isFieldChanged(90))
				assignment.setRemainingUnits(assignment.getAtCompletionUnits());

			AssignmentUtil.syncAssignmentValues(assignment, getUpdateSettings(), getActivityAssignments(getActivity(assignment)));
    }

    applyUnitRules(assignment);

    // Remaining rules run only when a curve changed earlier during this assignment.
    if (curveUpdated)
      applyRemainingRules(assignment);

    ObjectId curveId = assignment.getCurveId();
    if (curveId != null && curveId.toInteger().intValue() == 9)
      recalculateCurveProfiles(assignment);

    if (assignment.isFieldChanged(147))
      applySpreadEdits(assignment);

    if (assignment.isFieldChanged(168) || assignment.isFieldChanged(170))
      updateActualUnitsFromPercent(assignment);

    if (isActivityLinkRemainingToPlanned(getActivity(assignment)) && getActivity(assignment).isFieldChanged(174))
    {
      if (shouldProjectCopyPlannedToRemaining(getActivity(assignment)))
        AssignmentUtil.copyPlannedToRemaining(assignment);
      else
        AssignmentUtil.copyRemainingToPlanned(assignment);
    }

    // perform final validation that resulting dates make sense
    validateAssignmentDates(assignment);

		if(isRecalcCostRequested() && needsCostRecalc(assignment))
		{
			actualsChanged = true;
			actualChanged = true;
			financialsChanged = true;
		}

		// Costs are recalculated when explicitly requested or when this assignment needs it; the
		// block above additionally flags actuals and financials as changed.
		if(isRecalcCostRequested() || needsCostRecalc(assignment))
			recalculateCosts(assignment);

    // Siblings are resynchronized with bUpdateSiblings false so the recursion stops one level
    // deep.
    if (bUpdateSiblings && null != assignmentsSnapshot && assignmentsSnapshot.length > 0)
    {
      DurationType dt = getActivity(assignment).getDurationType();

      if (assignment.isFieldChanged(9) && isRespectDurationType() && dt != DurationType.FIXED_DURATION)
        for (Assignment m_sibling : assignmentsSnapshot)
        {
          applyDurationType(m_sibling, dt);
          synchronize(m_sibling, false);
        }
    }

    if (bUpdateSiblings && null != extraAssignments && extraAssignments.size() > 0)
    {
      for (Assignment assign : extraAssignments)
      {
        if (assign == assignment) // Stop when we reach the current assignment in
                                  // the loop
          break;

        DurationType dt = getActivity(assign).getDurationType();

        if (assign.isFieldChanged(9) && isRespectDurationType() && dt != DurationType.FIXED_DURATION)
        {
          applyDurationType(assign, dt);
          synchronize(assign, false);
        }
      }
    }

		updateActualThisPeriodValues(assignment);

    // Activity roll-ups happen only for the last assignment of the activity and only at the top
    // level of synchronize.
    if (allowEmptyResource && bUpdateSiblings)
    {
      if (changeFlags.get(2))
        updateActualValues(getActivity(assignment));

      if (changeFlags.get(1))
        updatePlannedValues(getActivity(assignment));

      // With remaining linked to planned, remaining values were already kept in step, so only the
      // unlinked case rolls them up.
      if (!isActivityLinkRemainingToPlanned(getActivity(assignment)) && changeFlags.get(3))
        updateRemainingValues(getActivity(assignment));
    }
  }

	/**
	 * The calculator is built from the first assignment's activity and calendar and reused until
	 * reset() clears it.
	 */
	private SpreadDateMgrCalculator getSpreadDateMgrCalculator(Assignment assignment) throws PhoenixException
	{
		if (spreadDateCalculator == null)
		{
			Activity activity = getActivity(assignment);
			ActivityStatus activityStatus = activity.getActivityStatus();
			CalendarFacade calendar = getCalendar(assignment);
			SpreadBucketType userPrefBucketType = getSpreadBucketType();
			spreadDateCalculator = new SpreadDateMgrCalculator(calendar, activityStatus, null, null, getSpreadBucketDates(),
							userPrefBucketType);
		}
		return spreadDateCalculator;
	}

	private void recalculateCurveProfiles(Assignment assignment) throws PhoenixException
	{
		if (isCurveRecalcDisabled())
			return;

		Activity activity = getActivity(assignment);
		DurationType durationType = activity.getDurationType();

		// For fixed duration types a zero planned duration or units makes the planned curve
		// meaningless, so it is cleared.
		if (durationType == DurationType.FIXED_DURATION || durationType == DurationType.FIXED_DURATION_AND_UNITS)
		{
			if (assignment.getPlannedDuration().compareTo(0.0) == 0 || assignment.getPlannedUnits().compareTo(0.0) == 0)
				assignment.setPlannedCurve(null);

			Duration remainingDrtn = assignment.getRemainingDuration();
			// The remaining curve is cleared only when actuals are not being applied.
			if (!isApplyActuals() && (remainingDrtn == null || remainingDrtn.compareTo(0.0) == 0 || assignment.getRemainingUnits().compareTo(0.0) == 0))
				assignment.setRemainingCurve(null);
		}

		if (durationType == DurationType.FIXED_DURATION)
		{
			CalendarFacade calendar = getCalendar(assignment);
			SpreadBucketType userPrefBucketType = getSpreadBucketType();

			// A planned duration edit rebuilds the curve: it is spread over the old duration from
			// the new start, then stretched or cut to the new planned finish.
			if (assignment.isFieldChanged(59) && !assignment.isFieldChanged(168))
			{
				Duration newDrtn = assignment.getPlannedDuration();
				Duration oldDrtn = (Duration) assignment.getOriginalValue(59);

				Date startDate = assignment.getPlannedStart();
				Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);

				CumCurve curve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
				Unit origPlannedUnits = (Unit) assignment.getOriginalValue(57);

				DateMgr dateMgr = getSpreadDateMgrCalculator(assignment).calculateDateMgrFromCurveProfile(
								startDate, oldFinishWithNewStart, curve, origPlannedUnits.doubleValue(), 1);
				BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getPlannedStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getPTransaction().getStringLocalizer());

				bucketProfile.setBucketNewEndDate(assignment.getPlannedFinish());

				assignment.setPlannedCurve(bucketProfile.getProfileString());
				// Units are taken from the rebuilt profile unless planned units were set in the
				// same change.
				if (!assignment.isFieldChanged(58))
				{
					double newUnits = bucketProfile.getTotalUnits();
					assignment.setPlannedUnits(new Unit(newUnits));
				}
				Date newEndDate = bucketProfile.getEndDate();
				assignment.setPlannedFinish(new EndDate(newEndDate));
				Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
				assignment.setPlannedDuration(newDuration);
				// Units per time is recomputed only for a positive duration, and not when units
				// were set and the duration came out as entered.
				if (newDuration.compareTo(0.0) > 0 && !(assignment.isFieldChanged(58) && newDuration.compareTo(newDrtn) == 0)) // Duration changed (!equal)
					assignment.setPlannedUnitsPerTime(new UnitsPerTime(assignment.getPlannedUnits().doubleValue() / newDuration.doubleValue()));
			}

			if (assignment.isFieldChanged(77))
			{
				Date actualFinish = assignment.getActualFinish();

				// Once an actual finish exists the actual curve is rebuilt and remaining-curve
				// handling is skipped.
				if (actualFinish != null)
				{
					updateActualCurve(assignment);
					return;
				}
			}

			// Same rebuild as the planned branch, applied to the remaining duration, curve and
			// units.
			if (assignment.getRemainingStart() != null && assignment.isFieldChanged(104) && !assignment.isFieldChanged(170))
			{
				Duration newDrtn = assignment.getRemainingDuration();
				Duration oldDrtn = (Duration) assignment.getOriginalValue(104);

				Date startDate = assignment.getRemainingStart();
				Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);

				CumCurve curve = CurveHelper.getManualCurve(assignment.getRemainingCurve());
				Unit origRemUnits = (Unit) assignment.getOriginalValue(90);

				DateMgr dateMgr = getSpreadDateMgrCalculator(assignment).calculateDateMgrFromCurveProfile(startDate, oldFinishWithNewStart, curve, origRemUnits.doubleValue(), 2);
				BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getRemainingStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getPTransaction().getStringLocalizer());

				bucketProfile.setBucketNewEndDate(assignment.getRemainingFinish());

				assignment.setRemainingCurve(bucketProfile.getProfileString());
				if (!assignment.isFieldChanged(91))
				{
					double newUnits = bucketProfile.getTotalUnits();
					assignment.setRemainingUnits(new Unit(newUnits));
				}
				Date newEndDate = bucketProfile.getEndDate();
				assignment.setRemainingFinish(new EndDate(newEndDate));
				Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
				assignment.setRemainingDuration(newDuration);
				if (newDuration.compareTo(0.0) > 0 && !(assignment.isFieldChanged(91) && newDuration.compareTo(newDrtn) == 0)) // Duration changed (!equal)
					assignment.setRemainingUnitsPerTime(new UnitsPerTime(assignment.getRemainingUnits().doubleValue() / newDuration.doubleValue()));
			}
		}
	}

	private void adjustWorkingDates(Assignment assignment) throws PhoenixException
	{
		CalendarFacade calendar = getCalendar(assignment);

		if (assignment.isFieldChanged(55))
		{
			if (assignment.getPlannedStart() != null)
				assignment.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, assignment.getPlannedStart())));
		}

		// SYNC UP THE WORKING DATES TO THE REAL.....
		// REAL ---> WORKING
		if (assignment.isFieldChanged(56))
		{
			if (assignment.getPlannedFinish() != null)
			{
				assignment.setPlannedFinish(new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getPlannedFinish())));
				// The finish is never allowed to precede the start; it is clamped to the start
				// date.
				if (compareDates(assignment.getPlannedStart(), assignment.getPlannedFinish()) > 0)
					assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
				if (!assignment.isFieldChanged(56))
					assignment.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, assignment.getPlannedStart(), assignment.getPlannedFinish(), null, null, 1));
			}
		}

		if (assignment.isFieldChanged(77))
		{
			if (assignment.getActualFinish() != null && assignment.getActualStart() != null)
			{
				java.sql.Date newActFinish = assignment.getActualFinish();
				java.sql.Date actualStart = assignment.getActualStart();
				// The actual finish is moved to the actual start if earlier; setTime changes the
				// date object returned by the getter before it is stored back.
				if (compareDates(newActFinish, actualStart) < 0)
					newActFinish.setTime(actualStart.getTime());

				assignment.setActualFinish(new EndDate(newActFinish));
			}
		}

		if (assignment.isFieldChanged(84))
		{
			if (assignment.getRemainingStart() != null)
				assignment.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, assignment.getRemainingStart())));
		}

		if (assignment.isFieldChanged(85))
		{
			if (assignment.getRemainingFinish() != null)
			{
				java.sql.Date newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getRemainingFinish());
				// The remaining finish is clamped to not precede the remaining start before any
				// further adjustment.
				if (compareDates(newEndDate, assignment.getRemainingStart()) < 0)
					newEndDate = assignment.getRemainingStart();

				newEndDate = getAdjustedRemainingFinish(calendar, newEndDate);

				assignment.setRemainingFinish(new EndDate(newEndDate));
				if (!assignment.isFieldChanged(85))
				{
					Activity activity = getActivity(assignment);
					assignment.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), assignment.getRemainingStart(), assignment.getRemainingFinish(), activity.getSuspendDate(), activity
									.getResumeDate(), 2));
				}
			}
		}
	}

}
