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
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.bo.base.datemgr.RateManager;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.BatchException;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.enm.ResourceHourStatus;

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



    // Adjusts dependent assignment fields before the field validations run.
    @Override
    protected void prepareRow(BusinessObject rowBo) throws PhoenixException
    {
        // The row is always an assignment here, so the cast fails fast on any other business
        // object.
        Assignment assignment = (Assignment)rowBo;

        // The calendar and activity are read once and reused by the date rules below, so every
        // rule works against the same activity status.
        CalendarFacade calendar = getAssignmentCalendar(assignment);
        Activity activity = getActivity(assignment);
        ActivityStatus activityStatus = activity.getActivityStatus();

        // a completed activity leaves no remaining work on its assignments
        if(activityStatus == ActivityStatus.COMPLETED)
        {
            // take the activity's actual start when none was given
            if(assignment.isFieldChanged(63) && assignment.getActualStart() == null)
            {
				assignment.setActualStart(activity
						.getActualStart());
            }

            if(assignment.isFieldChanged(77) && assignment.getActualFinish() == null)
            {
				// An explicitly cleared actual finish is reset instead of stored as null.
				assignment.resetField(77);
            }

			// Remaining dates, units and duration are cleared unconditionally. Remaining cost is
			// cleared only when shouldClearRemainingCost allows it.
			assignment.setRemainingFinish(null);
			assignment.setRemainingStart(null);
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
            assignment.setRemainingDuration(Duration.ZERO_DURATION);
            if(shouldClearRemainingCost(assignment)) {
                assignment.setRemainingCost(Cost.ZERO_COST);
            }
        }

        // a new actual or remaining start resets the start date
        if((assignment.isFieldChanged(63) &&
		   		assignment.getActualStart() != null) ||
		   (assignment.isFieldChanged(84) &&
		   		assignment.getRemainingStart() != null))
        {
            // Resetting lets the start date be derived from the new actual or remaining start
            // instead of keeping the old value.
            assignment.resetField(64);
        }

        // a new actual or remaining finish resets the finish date
        if((assignment.isFieldChanged(77) &&
		   		assignment.getActualFinish() != null) ||
		   (assignment.isFieldChanged(85) &&
		   		assignment.getRemainingFinish() != null))
        {
			assignment.resetField(65);
        }

        // remaining lag
        if(assignment.isFieldChanged(89))
        {
            // A completed activity or a newly set actual finish forces zero remaining lag.
            // Otherwise a null lag becomes zero, so later arithmetic never sees null.
            if(activityStatus == ActivityStatus.COMPLETED)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
            else if (assignment.isFieldChanged(77) &&
            	assignment.getActualFinish() != null)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
            else if (assignment.getRemainingLag() == null)
            {
				assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
        }

        // actual finish is not earlier than actual start
        if((((assignment.isFieldChanged(77) &&
        		assignment.getActualFinish() != null)) ||
           ((assignment.isFieldChanged(63) &&
           		assignment.getActualStart() != null))) &&
           assignment.getActualStart() != null &&
           assignment.getActualFinish() != null &&
           compareDates(assignment.getActualFinish(), assignment.getActualStart()) < 0)
        {
			// An actual finish before the actual start is pulled up to the start, giving a
			// zero-length span rather than an error.
			assignment.setActualFinish(new EndDate(assignment.getActualStart()));
        }

        // planned finish is not earlier than planned start
        if(((assignment.isFieldChanged(55) &&
        		assignment.getPlannedStart() != null)) ||
           ((assignment.isFieldChanged(56) &&
           		assignment.getPlannedFinish() != null)))
        {
            if(assignment.getPlannedStart() != null &&
            	assignment.getPlannedFinish() != null &&
            	compareDates(assignment.getPlannedFinish(), assignment.getPlannedStart()) < 0)
            {
            	assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
            }
        }

        // planned finish and duration changed without the planned start: when
        // the computed start falls before the activity's planned start, the
        // finish is computed from the activity's planned start instead
        if(!assignment.isFieldChanged(55) &&
        		assignment.isFieldChanged(59) &&
        	assignment.isFieldChanged(56))
        {
            // Works backward from the planned finish over the planned duration to find where the
            // assignment would start. Mode 1 is used for the planned dates.
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(
				calendar, activityStatus, assignment.getPlannedFinish(),
				assignment.getPlannedDuration(),
				activity.getSuspendDate(), activity.getResumeDate(),
				1);

			if(compareDates(startDate, activity.getPlannedStart()) < 0)
			{
				// The finish is recomputed forward from the activity's planned start using the
				// assignment's duration and the activity's suspend and resume dates. The computed
				// start is then no earlier than the activity allows.
				assignment.setDate(56,
					ActivityAssignmentDatesUtil.getFinishDate(calendar, activityStatus,
					activity.getPlannedStart(), assignment.getPlannedDuration(),
					activity.getSuspendDate(), activity.getResumeDate(),
					1));
			}
		}

		// remaining finish is not earlier than remaining start
		if(((assignment.isFieldChanged(84) && assignment.getRemainingStart() != null)) ||
		   ((assignment.isFieldChanged(85) && assignment.getRemainingFinish() != null)))
		{
			if(assignment.getRemainingStart() != null && assignment.getRemainingFinish() != null &&
				compareDates(assignment.getRemainingFinish(), assignment.getRemainingStart()) < 0)
			{
				assignment.setRemainingFinish(new EndDate(assignment.getRemainingStart()));
			}
		}

		// remaining start is not earlier than actual start
		if((assignment.fieldExists(AssignmentDef.FLD_ActualStart) || assignment.fieldExists(AssignmentDef.FLD_RemainingStart)) &&
			((assignment.getActualStart() != null && assignment.getRemainingStart() != null) &&
			compareDates(assignment.getRemainingStart(), assignment.getActualStart()) < 0))
		{
			// The remaining start is clamped to the actual start, so remaining work never begins
			// before the actual work did.
			assignment.setRemainingStart(assignment.getActualStart());
		}

		// curves only apply to fixed duration activities
		if(assignment.isFieldChanged(12) && assignment.getCurveId() != null)
		{
			DurationType dt = activity.getDurationType();

			// A curve id is dropped here for other duration types. The validation pass also
			// reports an error for the same case when the curve field changed.
			if(dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
			{
				assignment.setCurveId(null);
			}
		}

        // remaining finish and duration changed without the remaining start
        if(!assignment.isFieldChanged(84) &&
            (assignment.isFieldChanged(104) && assignment.isFieldChanged(85)))
        {
            // Same backward calculation as for the planned dates, using the remaining finish and
            // duration with mode 2.
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(calendar, activityStatus,
				assignment.getRemainingFinish(), assignment.getRemainingDuration(),
			    activity.getSuspendDate(), activity.getResumeDate(), 2);

			if(compareDates(startDate, activity.getRemainingStart()) < 0)
			{
				// Only the finish is moved. The remaining duration the caller gave is kept and
				// re-anchored at the activity's remaining start.
				assignment.setDate(85,
				ActivityAssignmentDatesUtil.getFinishDate(calendar, activityStatus,
			    	activity.getRemainingStart(), assignment.getRemainingDuration(),
			    	activity.getSuspendDate(), activity.getResumeDate(), 2));
			}
		}

		// remaining finish is not earlier than actual start
		if(((assignment.isFieldChanged(63) && assignment.getActualStart() != null)) ||
		   ((assignment.isFieldChanged(85) && assignment.getRemainingFinish() != null)))
		{
			if(assignment.getActualStart() != null && assignment.getRemainingFinish() != null &&
				compareDates(assignment.getRemainingFinish(), assignment.getActualStart()) < 0)
			{
				assignment.setRemainingFinish(new EndDate(assignment.getActualStart()));
			}
		}


		// switch the rate source when its resource or role is missing
		if(assignment.isFieldChanged(141) || 
				assignment.isFieldChanged(140))
		{
			if(assignment.fieldExists(AssignmentDef.FLD_RateSource))
			{
				RateSource rs = assignment.getRateSource();

				// When the rate source points at a missing resource it flips to role, and the
				// reverse for a missing role. Only one direction is applied per call.
				if(rs == RateSource.RESOURCE &&
						(assignment.isFieldChanged(18) || 
								assignment.fieldExists(AssignmentDef.FLD_ResourceId)) && assignment.getResourceId() == null)
				{
					assignment.setRateSource(RateSource.ROLE);
				}
				else if(rs == RateSource.ROLE && 
						(assignment.isFieldChanged(37) || 
								assignment.fieldExists(AssignmentDef.FLD_RoleId)) && assignment.getRoleId() == null)
				{
					assignment.setRateSource(RateSource.RESOURCE);
				}
			}	
		}
		
		// fixed units activities carry no curves
		DurationType durationType = activity.getDurationType();
		if (durationType == DurationType.FIXED_UNITS
				|| durationType == DurationType.FIXED_UNITS_PER_TIME) {
			assignment.setPlannedCurve(null);
			assignment.setActualCurve(null);
			assignment.setRemainingCurve(null);

			ObjectId curveId = assignment.getCurveId();
			// Curve id 9 is cleared on fixed units activities. The field validation below also
			// rejects that id when bucket curves are not allowed.
			if (curveId != null && curveId.toInteger().intValue() == 9) {
				assignment.setCurveId(null);
			}

			if (assignment.isFieldChanged(147)) {
				assignment.setResourceAssignmentSpread(null);
			}

		}

		if(!skipAssignmentRules)
		{
			// planned start is not earlier than the activity's planned start
			if(assignment.fieldExists(AssignmentDef.FLD_PlannedStart))
			{
				BeginDate assignmentPlannedStart = (BeginDate) assignment.getPlannedStart();
				if (assignmentPlannedStart != null) {
					BeginDate actPlannedStart = (BeginDate) activity.getPlannedStart();

					// A start before the activity's start is snapped forward only when the next
					// working time after it is still before the activity's start. A start that
					// falls in the non-working gap just before the activity's start is left as
					// given.
					if ((assignmentPlannedStart != null)
							&& (assignmentPlannedStart.before(actPlannedStart))
							&& (getNextWorkDate(getAssignmentCalendar(assignment), assignmentPlannedStart).before(actPlannedStart))) {
						assignmentPlannedStart = actPlannedStart;
					}

					// A changed duration wins over a changed finish, so the finish is reset and
					// derived from start plus duration. When only the finish changed, the duration
					// is derived from start to finish first and then the finish is reset.
					if (assignment.isFieldChanged(59)) {
						assignment.resetField(56);
					} else if (assignment
							.isFieldChanged(56)) {
						Date plannedFinish = assignment.getPlannedFinish();
						if (plannedFinish != null) {
							Duration plannedDuration = CalendarUtil.getDuration(
									getAssignmentCalendar(assignment),(BeginDate)assignmentPlannedStart,
									plannedFinish);
							assignment.setPlannedDuration(plannedDuration);
						}
							assignment.resetField(56);
					}
					// Written through setValue with the flag set, after the finish and duration
					// were settled from the adjusted start.
					assignment.setValue(55,
							assignmentPlannedStart, true);
				}
			}

			// remaining start is not earlier than the activity's remaining start
			boolean cleanStartFinish = false;
			BeginDate assignmentRemainingStart = assignment.getRemainingStart();
			if(assignment.fieldExists(AssignmentDef.FLD_RemainingStart) && assignmentRemainingStart != null)
			{
				BeginDate actRemainingStart = (BeginDate)activity.getRemainingStart();
				BeginDate actActualStart = (BeginDate)activity.getActualStart();

				// A remaining start earlier than the activity's actual start is replaced with the
				// activity's remaining start. That value may be null, so the next check guards it.
				if(actActualStart != null && assignmentRemainingStart.before(actActualStart)) {
					assignmentRemainingStart = actRemainingStart;
				}
				if(actRemainingStart != null)
				{
					// Same snapping rule as for the planned start. A start inside the non-working
					// gap just before the activity's remaining start is left alone.
					if( (assignmentRemainingStart.before(actRemainingStart)) &&
						(getNextWorkDate(getAssignmentCalendar(assignment), assignmentRemainingStart).before(actRemainingStart)))
					{
						assignmentRemainingStart = actRemainingStart;
					}

				}

				// A changed remaining duration wins over a changed remaining finish, mirroring the
				// planned-date handling above.
				if(assignment.isFieldChanged(104))
				{
					assignment.resetField(85);
				}
				else if(assignment.isFieldChanged(85))
				{
					Date remainingFinish = assignment.getRemainingFinish();
			    	if (remainingFinish != null) {
						Duration remainingDuration = CalendarUtil.getDuration(
							getAssignmentCalendar(assignment), assignmentRemainingStart,
							remainingFinish);
						assignment.setRemainingDuration(remainingDuration);
					}
					assignment.resetField(85);
				}

				assignment.setValue(84, assignmentRemainingStart, true);
				cleanStartFinish = true;
			}

			if(assignment.fieldExists(AssignmentDef.FLD_ActualStart) && assignment.getActualStart() != null)
			{
				cleanStartFinish = true;
			}

			// Once a remaining or actual start is known, the start and finish fields are reset so
			// they are derived again. Otherwise the existing start date is written back through
			// setValue.
			if(cleanStartFinish)
			{
				assignment.resetField(64);
				assignment.resetField(65);
			}
			else if(assignment.fieldExists(AssignmentDef.FLD_StartDate))
			{
				// re-apply the current start date
				assignment.setValue(64, assignment.getValue(64), true);
			}

		}
	}

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        // The base class validations run first, and their errors are carried forward in bfe.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        if(bUserChanged == true)
		{
			if(!skipAssignmentRules)
			{
				// the ActivityId of an assignment cannot change
				if(bo.isFieldChanged(9))
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
					bfe = BOFieldException.addFieldError(bfe, "ActivityId", sError);
				}
			}
        }

        if(bUserChanged == true)
        {
            if(!skipAssignmentRules)
            {
                if(bo.isFieldChanged(9))
                {
                   String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
                   bfe = BOFieldException.addFieldError(bfe, "ActivityId", sError);
                }
            }
        }

        // Called before the assignment-specific checks, whatever errors have been gathered so far.
        needsDbUpdate(bo);

        Assignment assignment = (Assignment) bo;

        if (assignment.isFieldChanged(12)) {
			if(assignment.getCurveId() != null) {
				try {
					ObjectId curveId = assignment.getCurveId();
					if (curveId.getPrimaryKeyValue() == 9 && !isBucketCurveAllowed()) {
						String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotAssignBucketCurveToAssignment");
						bfe = BOFieldException.addFieldError(bfe, "CurveId", sError);
					}
				} catch (MultipartObjectIdException mpoie) {
					// A multipart curve id cannot yield a single key, so the update is aborted
					// instead of adding a field error.
					throw new PhoenixException("Failure updating CurveId", mpoie);
				}

				// Allow curves to be attached for Fixed Duration activities and Fixed Duration and Unit activities.
				Activity act = getActivity(assignment);
				DurationType dt = act.getDurationType();
				if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS) {
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotAssignResourceCurveToAssignment");
					bfe = BOFieldException.addFieldError(bfe, "CurveId", sError);
				}
			}
		}

        if(assignment.isFieldChanged(80) ||
			assignment.isFieldChanged(78) ||
			assignment.isFieldChanged(79))
        {
            // one of the actual unit fields changed
            actualLinkSuppressed = true;
        }

        if(assignment.isFieldChanged(108))
        {
			bfe = validateResourceType(assignment, bfe);
        }

        if(assignment.isFieldChanged(37))
        {
			bfe = validateRoleId(assignment, bfe);
        }

        if(assignment.isFieldChanged(18))
        {
			bfe = validateResourceId(assignment, bfe);
        }

        if(assignment.isFieldChanged(111))
        {
			bfe = noopFieldCheck(assignment, bfe);
        }

        if(assignment.isFieldChanged(55))
        {
        	bfe = validatePlannedStart(assignment, bfe);
        }

        if(assignment.isFieldChanged(56))
        {
        	bfe = validatePlannedFinish(assignment, bfe);
        }

        if(assignment.isFieldChanged(63))
        {
        	bfe = validateActualStart(assignment, bfe);
        }
        // Remaining date and this-period checks are skipped while actuals are being applied.
        if(assignment.isFieldChanged(84) && isApplyActuals() == false)
        {
        	bfe = validateRemainingStart(assignment, bfe);
        }
        if(assignment.isFieldChanged(64))
        {
        	bfe = validateStartDate(assignment, bfe);
        }
        if(assignment.isFieldChanged(85) && isApplyActuals() == false)
        {
        	bfe = validateRemainingFinish(assignment, bfe);
        }
        if(assignment.isFieldChanged(143) && isApplyActuals() == false)
        {
        	bfe = validateActualThisPeriodUnits(assignment, bfe);
        }
		if(assignment.isFieldChanged(57))
		{
			bfe = checkNegativeField57(assignment, bfe);
		}
		if(assignment.isFieldChanged(62))
		{
			bfe = checkNegativeField62(assignment, bfe);
		}
		if(assignment.isFieldChanged(58))
		{
			bfe = checkNegativeField58(assignment, bfe);
		}
		if(assignment.isFieldChanged(90))
		{
			bfe = checkNegativeField90(assignment, bfe);
		}
		if(assignment.isFieldChanged(103))
		{
			bfe = checkNegativeField103(assignment, bfe);
		}
		if(assignment.isFieldChanged(91))
		{
			bfe = checkNegativeField91(assignment, bfe);
		}
		if(assignment.isFieldChanged(105))
		{
			bfe = checkNegativeField105(assignment, bfe);
		}
		if(assignment.isFieldChanged(106))
		{
			bfe = checkNegativeField106(assignment, bfe);
		}
        if(assignment.isFieldChanged(123))
        {
			bfe = checkNegativeField123(assignment, bfe);
        }
        // Overtime fields are validated only when one of them changed to a nonzero value. Clearing
        // them to zero never triggers the check.
        if ((assignment.isFieldChanged(82) && assignment
        		.getActualOvertimeCost() != null && assignment
        		.getActualOvertimeCost().doubleValue() != 0.0)
        				
        				|| (assignment.isFieldChanged(79) && assignment
        		.getActualOvertimeUnits() != null && assignment
        		.getActualOvertimeUnits().doubleValue() != 0.0)
        		|| (assignment.isFieldChanged(115) && assignment 
        				.getOvertimeFactor().doubleValue()!= 0.0))		{
        	bfe = validateOvertimeFields(assignment, bfe);
        } 
        if(assignment.isFieldChanged(119))
        {
        	bfe = validatePricePerUnit(assignment, bfe);
        }

        if(assignment.isFieldChanged(147))
        {
        	bfe = validateResourceAssignmentSpread(assignment, bfe);
        }
        if(assignment.isFieldChanged(168))
        {
        	bfe = validateCurveProfile168(assignment, bfe);
        }
        if(assignment.isFieldChanged(169))
        {
        	bfe = validateCurveProfile169(assignment, bfe);
        }
        if(assignment.isFieldChanged(170))
        {
        	bfe = validateCurveProfile170(assignment, bfe);
        }

        if (assignment.isFieldChanged(115)) {
			bfe = validateOvertimeFactor(assignment, bfe);
        }

        return bfe;
	}

	private BOFieldException validateOvertimeFactor(Assignment assignment,
			BOFieldException bfe) throws PhoenixException {
		ObjectId id = assignment.getResourceId();
		// An overtime factor needs a resource unless empty resources are allowed on this instance.
		if (id == null && !isAllowEmptyResource()) {
			bfe = BOFieldException.addFieldError(
					bfe,
					AssignmentDef.FLD_OvertimeFactor,
					pTransaction.getStringLocalizer().getLocalString(
							"err.overtimefactor"));

		}
		return bfe;
	}

	/**
	 * Derived-field updates run in this fixed order after validation. Later steps read values that
	 * earlier steps may have rewritten.
	 */
	protected void normalizeCurveId(Assignment assignment) throws PhoenixException
    {
        if(assignment.isFieldChanged(168))
        {
        	onField168Changed(assignment);
        }

        if(assignment.isFieldChanged(169))
        {
        	onField169Changed(assignment);
        }

        if(assignment.isFieldChanged(170))
        {
        	onField170Changed(assignment);
        }

		if(assignment.isFieldChanged(140)
			|| assignment.isFieldChanged(141))
        {
        	updateCostPerQuantity(assignment);
        }

		if(assignment.isFieldChanged(12))
		{
			recalcAssignment(assignment);
		}

		if(assignment.isFieldChanged(24))
		{
			updatePrimaryResource(assignment);
		}

		if(assignment.isFieldChanged(111))
		{
			checkRecalcFlags(assignment);
		}

		if(assignment.isFieldChanged(60))
		{
			computePlannedStart(assignment);
		}

		if(assignment.isFieldChanged(89))
		{
			recalcRemainingStart(assignment);
		}

		if(assignment.isFieldChanged(55))
		{
			updatePlannedStartFields(assignment);
		}

		if(assignment.isFieldChanged(56))
		{
			refreshInProgressUnits(assignment);
		}

		if(assignment.isFieldChanged(63))
		{
			applyActualStart(assignment);
		}

		if(assignment.isFieldChanged(77))
		{
			applyActualFinish(assignment);
		}

		if(assignment.isFieldChanged(84))
		{
			syncRemainingStart(assignment);
		}

		if(assignment.isFieldChanged(85))
		{
			clearRemainingWithoutFinish(assignment);
		}

		if(assignment.isFieldChanged(57))
		{
			clearPlannedCurveIfNoUnits(assignment);
		}

		if(assignment.isFieldChanged(143))
		{
			applyActualThisPeriod(assignment);
		}

		if(assignment.isFieldChanged(80))
		{
			syncActualUnits(assignment);
		}

		if(assignment.isFieldChanged(144))
		{
			updateActualCostThisPeriod(assignment);
		}

		if(assignment.isFieldChanged(83))
		{
			syncActualCost(assignment);
		}

		if(assignment.isFieldChanged(78) || assignment.isFieldChanged(79))
		{
			updateRemainingUnits(assignment);
		}

		if(assignment.isFieldChanged(81) || assignment.isFieldChanged(82))
		{
			updateRemainingCost(assignment);
		}

		Activity activity = getActivity(assignment);
		ActivityStatus activityStatus = activity.getActivityStatus();

		// actual progress on a not started activity puts it in progress
		if(activityStatus == ActivityStatus.NOT_STARTED &&
			(
				(assignment.isFieldChanged(80) && assignment.getActualUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(78) && assignment.getActualRegularUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(79) && assignment.getActualOvertimeUnits().compareTo(0.0) != 0) ||
				(assignment.isFieldChanged(123) && assignment.getUnitPercentComplete().compareTo(0.0) != 0)
			)
		)
		{
			changeActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
		}

		if(activityStatus == ActivityStatus.IN_PROGRESS)
		{
			if(assignment.isFieldChanged(104))
			{
				Duration remainingDuration = assignment.getRemainingDuration();

				// On an in-progress activity, a positive remaining duration clears the actual
				// finish. For an all non-driving timesheet activity this happens only when there
				// is no actual finish yet.
				if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0 &&
						(!isAllNonDrivingTimesheet(activity) ||  assignment.getActualFinish() == null))
				{
					assignment.setActualFinish(null);
				}
			}
			else if(assignment.isFieldChanged(90))
			{
				Unit units = assignment.getRemainingUnits();

				if(units != null && units.doubleValue() > 0.0)
				{
					// a missing remaining start becomes the next working time after the data date
					if(assignment.getRemainingStart() == null)
					{
						Date dataDate = getEffectiveDataDate(activity);
						// A missing remaining start becomes the first working start after the
						// effective data date on the assignment calendar.
						assignment.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(getAssignmentCalendar(assignment), dataDate)));
					}

		            assignment.setActualFinish(null);
				}
			}
		}

		// remaining work on a completed activity puts it back in progress
		if(activityStatus == ActivityStatus.COMPLETED)
		{
			// The checks run in order and stop at the first hit: remaining units, then a positive
			// remaining duration, then remaining cost. The cost only counts when a cost
			// recalculation is required.
			boolean bSetToInProgress = false;

			if(assignment.isFieldChanged(90))
			{
				Unit remainingUnits = assignment.getRemainingUnits();

				if (remainingUnits != null && remainingUnits.compareTo(0.0) != 0)
				{
					bSetToInProgress = true;
				}
			}

			if (!bSetToInProgress && assignment.isFieldChanged(104))
			{
				Duration remainingDuration = assignment.getRemainingDuration();

				if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
				{
					bSetToInProgress = true;
				}
			}

			if (!bSetToInProgress && assignment.isFieldChanged(103))
			{
				Cost remainingCost = assignment.getRemainingCost();

				if (remainingCost != null && remainingCost.compareTo(0.0) != 0 && isCostRecalcRequired(assignment))
				{
					bSetToInProgress = true;
				}
			}

			if(bSetToInProgress)
			{
				changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
			}
		}

		if(assignment.isFieldChanged(118)
				|| assignment.isFieldChanged(119))
        {
        	syncCostPerQuantity(assignment);
        }

		if(assignment.isFieldChanged(107))
		{
			// Clears the per-instance rule flags.
			resetRuleFlags();
		}
    }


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


  private SpreadBucketDates getSpreadBucketDates() 
    throws PhoenixException 
  {
    return new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
  }
  
  
  private SpreadBucketType getSpreadBucketType()
  {
    return SpreadBucketType.SBT_DAY;
  }
  
  
  /**
   * <p>Validate the user specified resource type</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateResourceType ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    ResourceType newResourceTyp = assignment.getResourceType();
    ObjectId     resourceId     = assignment.getResourceId();

    if ( ResourceType.NULL != newResourceTyp && null != newResourceTyp )
    {
      if ( null != resourceId )
      {
        Resource resource = getResourceById(resourceId);

        if ( newResourceTyp != resource.getResourceType() )
        {
          String sError =
            "ResourceType for Assignment must be consistent with the assigned Resource.";

          bfe = BOFieldException.addFieldError(
            bfe, AssignmentDef.FLD_ResourceType, sError);
        }

      }
      else
      {

        if ( null != assignment.getRoleId() &&
          ResourceType.MATERIAL == newResourceTyp )
        {
          String sError =
            "ResourceType cannot be Material for a Role assignment.";

          bfe = BOFieldException.addFieldError(
            bfe, AssignmentDef.FLD_ResourceType, sError);
        }
      }

    }
    else
    {
      String sError = "Invalid ResourceType for Assignment.";

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceType, sError);
    }

    return bfe;
  }


  /**
   * <p>Validate the user specified resource id</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateResourceId ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    ObjectId       newResourceId = assignment.getResourceId();
    // Field index 18 is the resource id, as updateActivityUnits tests isFieldChanged(18) before
    // reading the resource's default units/time; a null original value means the assignment had no
    // resource before this change.
    ObjectId       oldResourceId = (ObjectId)assignment.getOriginalValue(18);

    RateSource rateSrc = assignment.getRateSource();

    // A missing rate source is treated as OVERRIDE, so an assignment with neither resource nor
    // role passes this check when no rate source is set.
    if (null == rateSrc)
    {
      rateSrc = RateSource.OVERRIDE;
    }

    if (null == newResourceId && null == assignment.getRoleId() &&
      RateSource.OVERRIDE != rateSrc )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }
    
    if (null != newResourceId)
    {
      Resource newResource = getResourceById(newResourceId);
      if ((ResourceType.MATERIAL == newResource.getResourceType()) && (assignment.getRoleId() != null)) 
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.assignmaterialrole");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
      }
    }

    // The three timesheet checks apply only when replacing an existing resource, so a first-time
    // resource assignment is never blocked by them. All errors are collected into bfe rather than
    // thrown, so the caller sees every problem at once.
    if (null != oldResourceId && hasActualTimesheetUnits(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchasactuals");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    if (null != oldResourceId && hasTimesheetEntries(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchastimesheet");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    if (null != oldResourceId && hasTimesheetFinancials(assignment))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rsrchasfinancialperiod");

      bfe = BOFieldException.addFieldError(
        bfe, AssignmentDef.FLD_ResourceId, sError);
    }

    return bfe;
  }
  
  /**
   * Applies a resource change to the assignment's rate, role, units/time,
   * primary resource and dates.
   */
  private void updateResourceAndDates(Assignment assignment)
        throws PhoenixException
  {
    ObjectId       newResourceId = assignment.getResourceId();
    ObjectId       oldResourceId = (ObjectId)assignment.getOriginalValue(18);
    ObjectId       oldRoleId     = (ObjectId)assignment.getOriginalValue(37);
    ObjectId       roleId        = assignment.getRoleId();
    boolean        bLaborFlagChanged    = false;
    // The calendar is recomputed before anything else so that the date recalculation below uses
    // the calendar of the new resource.
    ObjectId       newCalendarId = getAssignmentCalendarId(assignment);
    
    assignment.setCalendarId(newCalendarId);
    
    Activity activity = getActivity(assignment);
    
    // With no resource and a non-override rate, only the role can supply the price, so the rate
    // source is forced to ROLE.
    if (newResourceId == null && assignment.getRateSource() != RateSource.OVERRIDE)
    {
      assignment.setRateSource(RateSource.ROLE);

      // If resource unassigned, and it was previously primary labor resource, clear primary
      if (assignment.getResourceType() == ResourceType.LABOR && 
          oldResourceId != null &&
          oldResourceId.equals(activity.getPrimaryResourceId()))
      {
        activity.setPrimaryResourceId(null);
      }

    }
    else
    {  
      Projwbs   projwbs          = getAssignmentProjwbs(assignment);
      boolean   bUseRoleRateSource = isPreserveRateSourceAndCosts();

      // Set RateSource to be RESOURCE, if rate is not explicitly set,
      // unless role is set and project pref is to keep role rate source.
      if (!assignment.isFieldChanged(141)
        && assignment.getRateSource() == RateSource.ROLE 
        && ( roleId == null || !bUseRoleRateSource ) )
      {
        assignment.setRateSource(RateSource.RESOURCE);
      }

      if (newResourceId != null)
      {
        Resource newResource = getResourceById(newResourceId);

        // Set resource type.
        if (assignment.getResourceType() != newResource.getResourceType())
        {
            assignment.setResourceType(newResource.getResourceType());
            bLaborFlagChanged = true;
        }

        // RateSource is either role or resource
        if ( !bUseRoleRateSource && assignment.getRateSource() != RateSource.OVERRIDE)
        {
          Double pricePerHour = getAssignmentCostPerUnit(assignment).getPricePerHour();
          assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
        }
        
        // Keep previous overtime factor and units/time
        boolean bKeepExistingOTFactorAndUnitsPerTime = 
          isKeepExistingOvertimeFactorAndUnitsPerTime();
        if ( !bKeepExistingOTFactorAndUnitsPerTime )
        {
          // Set overtime factor.
          double otFactor = newResource.getOvertimeFactor().doubleValue();
          // Any overtime factor that compares equal to zero within DoubleType tolerance is stored
          // as exactly 0.0.
          if (DoubleType.NE(otFactor,0))
            assignment.setDouble(115, otFactor);
          else 
            assignment.setDouble(115, 0.0);

          // Set Units/time. Only if user has not explicitly set it.
          if ( !assignment.isFieldChanged(91) )
          {
            UnitsPerTime upt = newResource.getDefaultUnitsPerTime();
            if (upt != null)
              assignment.setRemainingUnitsPerTime(new UnitsPerTime(upt.doubleValue()));
            else 
              assignment.setRemainingUnitsPerTime(UnitsPerTime.ONE_UNITSPERTIME);          
          }
        }

        // Reset the primary resource if it was specified as not primary
        if (assignment.getResourceType() == ResourceType.LABOR)
        {

          boolean primaryResourceFlag = true;
          // The primary flag on the assignment is honoured only outside batch updates; in a batch,
          // or if reading the flag throws, the resource is treated as primary, and the exception
          // is deliberately ignored.
          if ( usePrimaryResourceFlag && !isBatchUpdate() )
          {
          try {
            primaryResourceFlag = assignment.getPrimaryResourceFlag();
          } catch (Exception e)
          {
          }
          }

          // The new resource becomes primary either when the activity has no primary and this one
          // is flagged, or when the replaced resource was the primary one, so a primary is carried
          // over on swap.
          if ( ( activity.getPrimaryResourceId() == null && primaryResourceFlag == true )
            || ( oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId()) ) )
          {
            activity.setPrimaryResourceId(newResourceId);
          }
        }

        // If role is not set, copy role from resource.
        if ( ! assignment.isFieldChanged( 37 ) 
          && assignment.getRoleId() == null )
        {
          ObjectId primRolId = newResource.getPrimaryRoleId();
          if (primRolId != null)
            assignment.setRoleId(primRolId);
        }

        // Set rate type to project's default if it wasn't set by the user.
        if ( null == oldResourceId && null == oldRoleId
          && !assignment.isFieldChanged(140) )
        {
          RateType projDefRateType = null;
          RateTypeDefault ratetypeDefault = projwbs.getRateTypeDefault();
          if (ratetypeDefault != null)
            projDefRateType = RateType.getRateType(ratetypeDefault.toString());

          if ( null == projDefRateType
            || RateType.NULL == projDefRateType )
          {
            projDefRateType = RateType.COSTPERQTY;
          }

          assignment.setRateType(projDefRateType);
        }

        // Do not allow multple assignment of the same resource to the same activity
        if (!projwbs.getProjectRsrcMultiAssignFlag() && !isBatchUpdate())
        {
          Assignment[] siblings = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class)
                                          .loadJoinedObjects(activity, transaction, "Assignment",
                                          "AssignmentId, ResourceId");
          if (siblings != null)
          {
            for (Assignment sibling : siblings)
            {
              if (newResourceId.equals(sibling.getResourceId()))
              {
                String msg = getPTransaction().getStringLocalizer().getLocalString(
                  "err.cantassignsameresource");
                throw BOFieldException.addFieldError(
                  (BOFieldException)null,
                  "ResourceId",
                  msg,
                  13L);
              }

            }
          }
        }

      } 
      else if ((assignment.getResourceType() == ResourceType.LABOR) &&
          (oldResourceId != null) &&
          oldResourceId.equals(activity.getPrimaryResourceId()))
      {
        // Unassign as primary resource
        activity.setPrimaryResourceId(null);
      }
    }

    // Flag change of type as well
    if (bLaborFlagChanged)
    {
      changeFlags.set(1);
      changeFlags.set(2);
      changeFlags.set(3);
    }

    // Recalculate the assignment dates that were not set explicitly.
    if ( assignment.isFieldChanged(34) )
    {

      /////////////////////////////////////////////////////////////////////////////
      // Begin Planned Date setting/inheritance block
      /////////////////////////////////////////////////////////////////////////////
      // Start = Activity planned start + planned lag
      if ( !assignment.isFieldChanged(55) )
      {
        assignment.setPlannedStart( 
          new BeginDate( ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
          activity.getActivityStatus(),
          activity.getPlannedStart(),
          assignment.getPlannedLag(),
          null,
          null,
          1) ) ); 
      }

      // Finish = Assignment planned start + planned duration
      if ( !assignment.isFieldChanged(56) )
      {
        assignment.setPlannedFinish( 
          new EndDate( ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
          activity.getActivityStatus(),
          assignment.getPlannedStart(),
          assignment.getPlannedDuration(),
          null,
          null,
          1) ) ); 
      }

      /////////////////////////////////////////////////////////////////////////////
      // Begin Remaining Date setting/inheritance block
      /////////////////////////////////////////////////////////////////////////////
      // Set remaining start
      if ( !assignment.isFieldChanged(84) )
      {
        Date startDate = ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
            activity.getActivityStatus(),
            activity.getRemainingStart(),
            assignment.getRemainingLag(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2);
        if ( startDate != null)
          assignment.setRemainingStart( new BeginDate( startDate ) );
        else
          assignment.setRemainingStart(null);
      }
      // Set remaining finish
      if ( !assignment.isFieldChanged(85) )
      {
        Date endDate = ActivityAssignmentDatesUtil.getFinishDate(getAssignmentCalendar(assignment),
            activity.getActivityStatus(),
            assignment.getRemainingStart(),
            assignment.getRemainingDuration(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2);
        if ( endDate != null)
          assignment.setRemainingFinish( new EndDate( endDate ) );
        else
          assignment.setRemainingFinish(null);
      }

    }
    if (isActualUnitsChanged(assignment))
    {
      actualsChanged = actualChanged = financialsChanged = true;
    }
  }  
  
  /**
   * Applies a role change to the assignment's rate source, rate type and cost
   * per quantity.
   */
  private void updateRoleRateSource(Assignment assignment)
        throws PhoenixException
  {
    ObjectId       newRoleId = assignment.getRoleId();

    // Without a role and with a non-override rate, only the resource can supply the price, so the
    // rate source becomes RESOURCE.
    if (newRoleId == null && assignment.getRateSource() != RateSource.OVERRIDE)
    {
      // RateSource must be either role or resource
      assignment.setRateSource(RateSource.RESOURCE);
    } else {

      // Set RateSource to be ROLE, if rate is not explicitly set and there is
      // no resource or project pref is to keep role rate source.
      if ( !assignment.isFieldChanged(141) 
        && assignment.getRateSource() == RateSource.RESOURCE )
      {
        boolean   bUseRoleRateSource = isPreserveRateSourceAndCosts();
        ObjectId  newResourceId = assignment.getResourceId(); 

        // ROLE is chosen when there is no resource to price from, or when the project preference
        // keeps the role rate source even with a resource.
        if ( newResourceId == null || bUseRoleRateSource )
        {
          assignment.setRateSource(RateSource.ROLE);
        }
      }

      // The rate type default and cost are refreshed only while the rate comes from a role;
      // RESOURCE and OVERRIDE costs are not touched here.
      if (newRoleId != null && assignment.getRateSource() == RateSource.ROLE)
      {
        // RateType
        RateType aRateType = assignment.getRateType();

        Projwbs   projwbs   = getAssignmentProjwbs(assignment);
        // Set rate type to project's default if it wasn't set.
        if (null == aRateType
          || RateType.NULL == aRateType )
        {
          RateType projDefRateType = null;
          RateTypeDefault ratetypeDefault = projwbs.getRateTypeDefault();
          if (ratetypeDefault != null)
            projDefRateType = RateType.getRateType(ratetypeDefault.toString());

          if ( null == projDefRateType
            || RateType.NULL == projDefRateType )
          {
            projDefRateType = RateType.COSTPERQTY;
          }

          assignment.setRateType(projDefRateType);
        }

        // Determine assignment costPerStandardUnit.
        Double pricePerHour = getAssignmentCostPerUnit(assignment).getPricePerHour();

        // Set assignment cost per unit
        assignment.setCostPerQuantity( new Cost( pricePerHour.doubleValue() ) );

      }

    }  
    if (isActualUnitsChanged(assignment))
    {
      actualsChanged = actualChanged = financialsChanged = true;
    }

  }  

  private void updateActivityUnits(Assignment assignment)
        throws PhoenixException
  {
    ObjectId originalActivityId = (ObjectId)assignment.getOriginalValue(9);
    // If moving assignment to new activity.
    if(originalActivityId != null)
    {
      Activity origActivity = new Activity(originalActivityId);
      origActivity.setAssignmentChanged(true);
      ServerDAOFactory.getInstance().getDAO(Activity.class).update(transaction, origActivity);
    }
    
    Activity activity = getActivity(assignment);
    activity.setAssignmentChanged(true);

    // Project and WBS ids always follow the owning activity, keeping a moved assignment in the
    // right project.
    assignment.setProjectWbsId(activity.getProjectWbsId());
    assignment.setProjectId(activity.getProjectId());
    
    // When remaining is linked to planned, values are synced before the units so the sync below
    // starts from consistent figures.
    if (isActivityLinkRemainingToPlanned(activity))
    {
      AssignmentUtil.syncAssignmentValues(assignment, getUpdateOptions(), 
        isAllNonDrivingTimesheet(activity));
    }

    UnitsPerTime defaultUnitsPerTime = null;
    // Default units/time from the resource is used only when the resource itself changed in this
    // update; otherwise it stays null.
    if (assignment.isFieldChanged(18))
    {
      if (assignment.getResourceId() != null)
        defaultUnitsPerTime = getAssignmentResource(assignment).getDefaultUnitsPerTime();
    }
              
    // Planned units
    UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
    // An explicitly set units/time wins, unless it was cleared to null, in which case the new
    // resource's default is used.
    if (assignment.isFieldChanged(58))
    {
      plannedUnitsPerTime = assignment.getPlannedUnitsPerTime();
      if (plannedUnitsPerTime == null)
        plannedUnitsPerTime = defaultUnitsPerTime;
    }

    syncUnitsWithActivity(assignment,
      59,
      57,
      58,
      activity.getDurationType(),
      activity.getPlannedLaborUnits(),
      activity.getPlannedNonLaborUnits(),
      plannedUnitsPerTime);

    // Actual units
    // Actual units are synced only if activity status != NotStarted.
    if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED)
    {
      syncActualUnits(assignment, activity.getActualLaborUnits(), 
        activity.getActualNonLaborUnits());

      syncActualThisPeriodUnits(assignment, activity.getActualThisPeriodLaborUnits(), 
        activity.getActualThisPeriodNonLaborUnits());
    }
    
    // Remaining units
    UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
    if (assignment.isFieldChanged(91))
    {
      remainingUnitsPerTime = assignment.getRemainingUnitsPerTime();
      if (remainingUnitsPerTime == null)
        remainingUnitsPerTime = defaultUnitsPerTime;
    }


    syncUnitsWithActivity(assignment,
      104,
      90,
      91,
      activity.getDurationType(),
      activity.getRemainingLaborUnits(),
      activity.getRemainingNonLaborUnits(),
      remainingUnitsPerTime);


    // Update assignment actual units when the activity percent complete is linked to actuals.
    if (isActivityLinkPctToActual(activity))
    {
      // In a multi-assignment update every assignment whose field 57 changed is processed, not
      // only the current one.
      if (isMultipleAssignmentUpdate())
      {
        for(Assignment m_assignment : assignments)
        {
          if (m_assignment.isFieldChanged(57)
             )
          {
            updateActualUnits(m_assignment);
          }
        }
      }
      else
      {
        updateActualUnits(assignment);
      }
    }

    changeFlags.set(1);
    changeFlags.set(3);

  }

  /**
   * <p>Validate the user specified role id</p>
   *
   * @exception  PhoenixException
   * @return     BOFieldException  the field errors collected so far
   */
  private BOFieldException validateRoleId ( Assignment assignment, BOFieldException bfe )
    throws PhoenixException
  {
    RateSource rateSrc = assignment.getRateSource();

    if (null == rateSrc)
    {
      rateSrc = RateSource.OVERRIDE;
    }

    if (null == assignment.getRoleId() && null == assignment.getResourceId() &&
        RateSource.OVERRIDE != rateSrc )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(
          bfe, AssignmentDef.FLD_RoleId, sError);
    }

    // If resource specified, must not be 'Material'
    if (null != assignment.getResourceId())
    {
      Resource newResource = getResourceById(assignment.getResourceId());
      if ((newResource.getResourceType() == ResourceType.MATERIAL) && (assignment.getRoleId() != null)) 
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
            "err.assignmaterialrole");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId, sError);
      }
    }

    ObjectId oldRoleId = (ObjectId)assignment.getOriginalValue(37);
    // Role removal with timesheet actuals is blocked only when the rate currently comes from the
    // role.
    if ( null != oldRoleId && hasActualTimesheetUnits(assignment) 
      && RateSource.ROLE == rateSrc 
      )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.rolehasactuals");

      bfe = BOFieldException.addFieldError(
          bfe, AssignmentDef.FLD_RoleId, sError);
    }

    return bfe;
  }

  /**
   * Return the assignment's actual start, or its remaining start when there
   * is no actual start.
   */
  protected java.sql.Date getActualOrRemainingStart(Assignment assignment) throws PhoenixException
  {
    java.sql.Date date = null;
    
    java.sql.Date actStart = assignment.getActualStart();
    if ( actStart != null)
    {
      date = actStart ;
    } else
    {
      date = assignment.getRemainingStart();
    }
    
    return date;
    
  }

  /**
   * Return the assignment's progress date.
   * 
   * While in progress this is the data date when it lies before the remaining
   * start, otherwise the remaining start. When finished it is the actual finish.
   */
  protected java.sql.Date getProgressDate(Assignment assignment) throws PhoenixException
  {
    java.sql.Date date = null;

    java.sql.Date actStart = assignment.getActualStart();
    java.sql.Date actFinish = assignment.getActualFinish();
    
    java.sql.Date remStart = assignment.getRemainingStart();
    // While in progress the progress date is the data date if it falls strictly before the
    // remaining start and either lies after the actual start or actuals are being applied;
    // otherwise it is the remaining start. It is null when not started or with no remaining start.
    if ( actStart != null && actFinish == null && remStart != null )
    {
      java.sql.Date dataDate = getEffectiveDataDate(getActivity(assignment));
      if ( dataDate != null && 
          ( compareDates(actStart, dataDate) < 0 || isApplyActuals() )
        && compareDates(remStart, dataDate) > 0 )
        date = dataDate;
      else 
        date = remStart ;
    } else if ( actStart != null && actFinish != null )
    {
      // If finished already, use Actual finish
      date = actFinish;
    }
    
    return date;
    
  }

  /**
   * <p>Return the assignment's actual duration</p>
   *
   * @exception  PhoenixException
   * @return     Duration - Actual duration
   */
  private Duration getActualDuration(Assignment assignment) throws PhoenixException
  {
    Duration d = null;
    
    Date actStart = assignment.getActualStart();
    // Not started means no actual duration, which yields zero percent complete below.
    if (actStart == null)
    {
      d = Duration.ZERO_DURATION;
    } else {

      Activity activity = getActivity(assignment);

      Date progressDate = getProgressDate(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getAssignmentCalendar(assignment),activity.getActivityStatus(),
              actStart,
              progressDate,
              activity.getSuspendDate(),
              activity.getResumeDate(),
              3);
    }
    
    return d;
  }

  /**
   * <p>Return the assignment's remaining duration</p>
   *
   * @exception  PhoenixException
   * @return     Duration - Remaining duration
   */
  private Duration getRemainingDuration(Assignment assignment) throws PhoenixException
  {
    Duration d = null;
    java.sql.Date remStart = assignment.getRemainingStart();
    java.sql.Date remFinish = assignment.getRemainingFinish();
    // Either remaining date missing counts as zero remaining duration, which marks a curve
    // assignment with positive planned duration as finished.
    if ((remStart == null) || (remFinish == null))
    {
        d = Duration.ZERO_DURATION;
    } else {

      Activity activity = getActivity(assignment);

      d = ActivityAssignmentDatesUtil.getDuration(getAssignmentCalendar(assignment),activity.getActivityStatus(),
              remStart,
              remFinish,
              activity.getSuspendDate(),
              activity.getResumeDate(),
              2);
    }

    return d;
  }

  /**
   * Return the assignment's percent complete.
   *
   * For curve assignments of non-timesheet resources:
   * Percent Complete  = Actual Duration / (Actual Duration + Remaining Duration).
   * Otherwise the activity's percent complete is used.
   */
  protected Percent getPercentComplete(Assignment assignment) throws PhoenixException
  {

    Resource rsrc = getAssignmentResource(assignment);

    // Timesheets and fixed pct behave differently
    if ( null == assignment.getCurveId() || ( null != rsrc && isTimesheetResource( rsrc ) ) )
    {

      // Percent complete of assignments same as activity
      Activity activity = getActivity(assignment);
      return calculatePercentComplete(activity);

    } else {

      Duration planDrtn = assignment.getPlannedDuration();
      Duration actDrtn  = getActualDuration(assignment);
      Duration remDrtn  = getRemainingDuration(assignment);

      // Check if already finished
        if ( planDrtn.compareTo(0.0) > 0 && ( remDrtn == null || remDrtn.compareTo(0.0) <= 0 ) )
      {
        return new Percent(1.0);
      } else 
      {
        // Always act on sum of actual+remaining duration
        if (actDrtn != null && actDrtn.compareTo(0.0) > 0)
        {
          // Example: 3 days actual and 1 day remaining give 3 / (3 + 1) = 0.75; results outside
          // 0..1 are clamped.
          double dPct = actDrtn.doubleValue()/
                        (actDrtn.doubleValue() + remDrtn.doubleValue()) ;

          Percent pct = null;
          if ( DoubleType.LT(dPct, 0))
          {
            pct = Percent.ZERO_PERCENT;
          } else if ( DoubleType.GT(dPct, 1) )
          {
            pct = Percent.HUNDRED_PERCENT;
          } else {
            pct = new Percent(dPct);
          }

          return pct;

        } else {
          return new Percent(Percent.ZERO_PERCENT);
        }
      }
    }

  }

  /**
   * Return TRUE if the specified units of the assignment can be adjusted
   * based on % realignment logic.
   *
   * @exception PhoenixException
   */
  private boolean isCurveUnitAdjustable(Assignment assignment, int unit)
    throws PhoenixException
  {
  boolean result = false;
      
  // Adjustment applies only when actual units changed, the rate is not overridden, a curve is set
  // and the given unit is non-zero.
  if (isActualUnitsChanged(assignment)
    && assignment.getRateSource() != RateSource.OVERRIDE
    && assignment.getCurveId() != null)
  {
    Unit u = assignment.getUnit(unit);
  
    double dUnits = 0;
    if (u != null )
      dUnits = u.doubleValue();
  
    if (DoubleType.NE(dUnits,0))
    {
    
      Activity activity = getActivity(assignment);
  
      DurationType durType = activity.getDurationType();
  
      // Units are realigned only on fixed duration types; units 78 and 79 are additionally
      // excluded for timesheet resources.
      if (durType ==  DurationType.FIXED_DURATION_AND_UNITS ||
         durType ==  DurationType.FIXED_DURATION)
      {
        if (unit==78 || unit==79)
        {
          // These units are not adjusted for timesheet resources
          Resource rsrc = getAssignmentResource(assignment);
  
          if (rsrc == null || (rsrc != null && !isTimesheetResource(rsrc)))
          {             
            result = true;
          }            
        }
        else
        {
          result = true;
        }
      }
    }
  }
  return result;
  }

    //
    /******************
     * Static Members *
     ******************/
    //
    static BitSet sharedRuleFlags = new BitSet();
    //
    /********************************
     * Recalculation Helper Methods *
     ********************************/
    //

    /**
     * Updates the assignment's actual units from its percent complete when the activity links
     * percent complete to actuals and the activity is in progress, becomes completed, or the
     * assignment has a curve.
     *
     * Set 0 if pct == 0%
     * Set actualUnits = plannedUnits (and remaining units to 0) if pct == 100%
     * Otherwise actual units follow the resource curve, or planned units * pct.
     */
    private void updateActualUnits(Assignment a)
        throws PhoenixException {
        
        // Recalculate only when forced or when one of the driving fields changed
        if (!isUnitsRecalcForced() &&
            !a.isFieldChanged(59) && 
            !a.isFieldChanged(104) &&
            !a.isFieldChanged(57)) {
            return;
        }
        
        // Get activity information
        Activity activity = getActivity(a);
        ActivityStatus aActStat = activity.getActivityStatus();
        ActivityStatus origActStatus = (ActivityStatus) activity.getOriginalValue(174);
        // Units are pushed from percent complete only when the activity links percent complete to
        // actuals and one of three things holds: it is in progress and was not completed before,
        // it has just become completed, or the assignment has a curve. An activity moving back out
        // of completed status alone does not trigger the update.
        if( !((aActStat == ActivityStatus.IN_PROGRESS && origActStatus != ActivityStatus.COMPLETED) ||
                (aActStat == ActivityStatus.COMPLETED && origActStatus != ActivityStatus.COMPLETED) ||
                //When curve list is changed, we need to update actual units if required.
                (null != a.getCurveId()))
                ||
                (!isActivityLinkPctToActual(activity))) {
        
            return;
        }
            
        //
        // Now update the field if necessary
        //  
        DurationType durType = activity.getDurationType();
        
        // For fixed duration activities, a change to the fields checked here recomputes planned
        // units from duration times units per time, unless the field tested first was changed
        // directly. For example, 10 days at 8 units per day gives 80 planned units. This must run
        // before planned units are read below.
        if (durType == DurationType.FIXED_DURATION && (!a.isFieldChanged(57)) &&
            (a.isFieldChanged(59) || a.isFieldChanged(58))) {
            //Planned Units = Planned Duration * Units/Time.
            a.setPlannedUnits(new Unit(a.getPlannedDuration().doubleValue() * a.getPlannedUnitsPerTime().doubleValue()));
        }
        
        //Get planned units and %complete
        Unit planUnit = a.getPlannedUnits();
        // The percent used here is a fraction, where 1 means 100%, as the equality test against 1
        // below shows.
        Percent pctDrtn = getPercentComplete(a);
                
        double dPlanUnits = 0.0d;
        // With no planned units every derived actual comes out as 0, because the multiplier base
        // stays at 0.0.
        if (planUnit != null) {
            dPlanUnits = planUnit.doubleValue();
        }
            
        //Update actualUnits and remaining units
        if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {
            // If percent complete is 0, then actual units should be 0.
            if( !a.isFieldChanged( 80 )) {
                a.setActualUnits(Unit.ZERO_UNIT);
            }
            
            if( !a.isFieldChanged( 78 )) {
                a.setActualRegularUnits(Unit.ZERO_UNIT);
            }
            
            if( !a.isFieldChanged( 79 ) ) {
                a.setActualOvertimeUnits(Unit.ZERO_UNIT);
            }
        } 
        else if (pctDrtn.doubleValue() == 1) {
                
            // If percent complete is 100, then update actual units to be planned units , remaining units to be 0.
            if( !a.isFieldChanged( 80 )) {
                a.setActualUnits(new Unit(dPlanUnits));
            }
                
            if( !a.isFieldChanged( 90 ) ) {
                a.setRemainingUnits(Unit.ZERO_UNIT);
            }
        } 
        else {
            // Actual units edited directly are never overwritten by the proportional or curve
            // calculation.
            if( !a.isFieldChanged( 80 ) ) {
                //Get resource curve Id
                ObjectId curveId = a.getCurveId();
                if( null != curveId) {
                    CumCurve resCurve = null;
                    // Curve id 9 takes the curve from the assignment's own planned curve. Any
                    // other id is looked up among the global resource curves.
                    if (9 != curveId.toInteger().intValue()) {
                        resCurve = CurveHelper.getGlobalResourceCurve(curveSource, curveId);
                    }
                    else {
                        resCurve = CurveHelper.getManualCurve(a.getPlannedCurve());
                    }
                    Resource rsrc = getAssignmentResource(a);
                    // Timesheet resources, and the case where no curve could be built, fall back
                    // to a straight line. For example, 80 planned units at 25% gives 20 actual
                    // units.
                    if ( null != resCurve && (null == rsrc || !isTimesheetResource(rsrc))) {
                        //Actual units = Selected Curve (% vs. total duration, at assignment's %complete) / 100 * Planned Units
                        double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue()) / 100.0d;
                        a.setActualUnits(new Unit(dPlanUnits * usagePct));
                    }
                    else {
                        a.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                    }
                }
                else {
                    a.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                }
            }
        }
    }

    /**
     * Recalculates the assignment's actual units and related recalculations.
     */
    private void recalcAssignment(Assignment a)
        throws PhoenixException {

        // Curve id 9 is the manual curve; for any other curve (or none) the curves are cleared.
        ObjectId curveId = a.getCurveId();
        // The curves are cleared before updateActualUnits runs, so any curve lookup it makes uses
        // the state left after clearing. The manual curve with id 9 is kept because
        // updateActualUnits reads it.
        if(null == curveId || 9 != curveId.toInteger().intValue()) {
            clearCurves(a);
        }

        //Recalc AssignmentActualUnits 
        updateActualUnits(a);
        //Recalc Assignment Actual fields
        if(isActualRecalcNeeded(a)) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true; // update the remaining cost.
        }
    }

    /**************************************************
     * Helpers for updated validation rules *
     **************************************************/

    /**
     * Updates the primary resource of the activity.
     * <ul type=disc>
     * <li> If the flag is cleared and this assignment's resource is the primary resource, the activity's primary resource is cleared.
     * <li> If the flag is set, the resource must be of type labor and becomes the activity's primary resource.
     * </ul>
     */
    private void updatePrimaryResource(Assignment assignment)
        throws PhoenixException {

        Activity activity = getActivity(assignment);
        boolean bFlag = assignment.getPrimaryResourceFlag();
        ObjectId prmRscId = activity.getPrimaryResourceId();
        ObjectId resourceId = assignment.getResourceId();

        if (!bFlag) {
            if (prmRscId != null && resourceId != null && prmRscId.equals(resourceId)) {
                // Clearing the flag only detaches the activity's primary resource when it points
                // at this assignment's resource, so unflagging an assignment for another resource
                // leaves the activity's primary resource as it is.
                activity.setPrimaryResourceId(null);
            }
        } 
        else {

            ResourceType rscType = assignment.getResourceType();
            // Only labor resources may be primary. The flag check throws at once instead of
            // collecting into a field error, so no further primary resource logic runs for this
            // assignment.
            if (rscType != ResourceType.LABOR) {
                String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.PrimRsrcLabor");
                throw new BOFieldException( AssignmentDef.FLD_PrimaryResourceFlag, sError);
            }
            // When the activity has no primary resource it takes this assignment's resource id
            // even if that id is null, so a flagged labor assignment with no resource clears
            // nothing but still writes null. When it already points at this resource, nothing is
            // written.
            if (prmRscId == null || (resourceId != null && !prmRscId.equals(resourceId))) {
                activity.setPrimaryResourceId(assignment.getResourceId());
            }
        }
    }

    /**
     * No-op field check.
     */
    private BOFieldException noopFieldCheck(Assignment assignment, BOFieldException bfe) {
        return bfe;
    }

    /**
     * Calculates the CostPerQuantity based on the rate source: 
     * (a) Role rate for regular, overtime, etc., or 
     * (b) Resource rate for the resource
     */
    private void updateCostPerQuantity(Assignment assignment) throws PhoenixException {
        RateType aRateType = assignment.getRateType();
        RateSource rateSource         = assignment.getRateSource();
        String msg;
        
        // Resource and role rate sources both require their id. Any other rate source leaves the
        // cost per quantity as it is, but still reaches the recalculation flag check.
        if (rateSource == RateSource.RESOURCE) { // Get rate for resource
            ObjectId rsrc = assignment.getResourceId();
            if( rsrc == null ) {
                msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
                throw new BusinessRuleException(msg);
            }

            String sRateType = aRateType.toString();
            Resource res = getResourceById(rsrc);
            Date dtStartDate = getActualOrRemainingStart(assignment);

            if( dtStartDate != null ) {
                ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
                // When no rate is defined at the start date, the cost per quantity is set to null
                // rather than kept. With no actual or remaining start at all, the rate is left
                // unchanged.
                if (ratemgr.isNullAt(dtStartDate))
                    assignment.setCostPerQuantity(null);
                else {
                    double thisrate = ratemgr.getValueAt(dtStartDate);
                    assignment.setCostPerQuantity( new Cost(thisrate) );
                }
            }
        } 
        else if (rateSource == RateSource.ROLE) {
            ObjectId roleId = assignment.getRoleId();
            if( roleId == null ) {
                msg = getPTransaction().getStringLocalizer().getLocalString( "err.ratesource_cannot_be_role_for_assignment_with_no_role" );
                throw new BusinessRuleException( msg );
            }

            String sRateType = aRateType.toString();
            Roles role = getAssignmentRoles(assignment);
            Date dtStartDate = getActualOrRemainingStart(assignment);

            if( dtStartDate != null ) {
                ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), role, sRateType);
                if (ratemgr.isNullAt(dtStartDate)) {
                    assignment.setCostPerQuantity(null);
                }
                else {
                    double thisrate = ratemgr.getValueAt(dtStartDate);
                    assignment.setCostPerQuantity( new Cost(thisrate) );
                }
            }
        }
        
        if (isActualRecalcNeeded(assignment)) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true;
        }
    }

    /**
     * Sets the recalculation flags when the assignment's actuals need to be recalculated.
     */
    private void checkRecalcFlags(Assignment assignment)
        throws PhoenixException {
    
        if(isActualRecalcNeeded(assignment) ) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true; 
        }
    }

    /*****************************
     * Various field value rules *
     *****************************/
    //
    /**
     * For a not-started activity, the assignment start date cannot be earlier than the
     * activity start date.
     */
    private BOFieldException validateStartDate(Assignment assignment, BOFieldException bfe)
        throws PhoenixException {

        java.sql.Date assignmentStartDate = assignment.getStartDate();    
        Activity activity = getActivity(assignment);
        // The status is read from the raw stored field value and converted, not taken from
        // getActivityStatus.
        if( ActivityStatus.NOT_STARTED == ActivityStatus.getActivityStatus((String)activity.getObject(174))){
            if( compareDates(assignmentStartDate, activity.getStartDate()) < 0 ){
                String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_StartDate, sError);
            }
        }

        return bfe;
    }

    /**
     * Apply Start Date.
     */
    private void applyStartDate(Assignment assignment) throws PhoenixException {
        BeginDate startDate = assignment.getStartDate();
        ActivityStatus aActStat = getAssignmentActivityStatus(assignment);
    
        if (aActStat == ActivityStatus.NOT_STARTED) {
            assignment.setRemainingStart(startDate);
        } else {
            assignment.setActualStart(startDate);
        }
    }

    /**
     * Apply Finish Date.
     */
    private void applyFinishDate(Assignment assignment) throws PhoenixException {
        EndDate endDate = assignment.getFinishDate();
        ActivityStatus aActStat     = getAssignmentActivityStatus(assignment);

        if (aActStat != ActivityStatus.COMPLETED) {
            assignment.setRemainingFinish(endDate);
        } else {
            assignment.setActualFinish(endDate);
        }
    }

    /**
     * Unless the planned start was set directly, recomputes it from the activity's planned
     * start and the assignment's planned lag, moved to the next working start.
     */
    private void computePlannedStart(Assignment a) throws PhoenixException {
        if ( !a.isFieldChanged( 55 ) ) { //If user sets plannedEarlyStart, leaving it alone seems appropriate.
            Activity activity = getActivity(a);
            java.sql.Date activityPlannedStart = activity.getPlannedStart();
            CalendarFacade calendar = getAssignmentCalendar(a);
            
            // The planned start is the activity planned start shifted by the planned lag on the
            // assignment calendar, then moved to the next working start so it does not fall in
            // non-working time.
            Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), 
                activityPlannedStart, a.getPlannedLag(), null, null, 1);
            
            finishDate = CalendarUtil.getNextWorkingStartDate(calendar,finishDate);
            a.setPlannedStart( new BeginDate( finishDate ) );
        }
    }

    /**
     * <br/>- planned start is mandatory
     * <br/>- planned start is not earlier than the project data date
     * <br/>- planned start is not earlier than the activity's planned start
     *
     * <p>- The activity check is skipped when applying actuals.
     */
    private BOFieldException validatePlannedStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {

        java.sql.Date plannedStart = assignment.getPlannedStart();

        // check planned start date is not null
        if( plannedStart == null ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartnull");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedStart, sError);
        }

        Activity activity = getActivity(assignment);
        java.sql.Date prsd = getEffectiveDataDate(activity); 
    
        // check if planned start is before project data date
        if (changed && (null != prsd) && compareDates(plannedStart, prsd) < 0) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartearly");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedStart, sError);
        }

        // check if assign.planned early start < activity.planned early start
        if (!isApplyActuals() && compareDates(plannedStart, activity.getPlannedStart()) < 0) {

            boolean checkNeeded = true;
            // Timesheet performers and relaxed date checks get tolerance: the error is raised only
            // if the next work date after the planned start is still before the activity's planned
            // start. When skipStartDateCheck is set, no error is raised at all.
            if (isTimesheetPerformer() || isRelaxedDateCheck()) {
                checkNeeded = !skipStartDateCheck
                             && (compareDates(getNextWorkDate(getAssignmentCalendar(assignment), plannedStart), activity
                                .getPlannedStart()) < 0);
            }

            if (checkNeeded) {
                String sError = getPTransaction().getStringLocalizer().
                getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                bfe = BOFieldException.addFieldError(
                    bfe, AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        return bfe;
    }

    /**
     * For a not-started assignment, applies the planned start to the remaining start.
     */
    private void applyPlannedStart(Assignment assignment) throws PhoenixException {
    
        ActivityStatus aActStat = getAssignmentActivityStatus(assignment);
        if (aActStat == ActivityStatus.NOT_STARTED) {
            assignment.setRemainingStart(assignment.getPlannedStart());
        }
    }

    /**
     * Refresh actual units value for in-progress assignments
     */
    private void refreshInProgressUnits(Assignment assignment) throws PhoenixException {
        
        Activity activity = getActivity(assignment);
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
            isActivityLinkPctToActual(activity)) {
            recalcAssignmentActualUnits(assignment);
        }
    }

    /**
     * Planned finish date
     */
    private BOFieldException validatePlannedFinish( Assignment assignment, BOFieldException bfe ) throws PhoenixException {
        // planned finish date cannot be null
        java.sql.Date plannedFinish = assignment.getPlannedFinish();
        if( plannedFinish == null ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishnull");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedFinish, sError );
        }
    
        // planned finish date cannot be earlier than the project planned start date
        Projwbs projwbs = getAssignmentProjwbs(assignment);
        if ( changed && compareDates( plannedFinish, projwbs.getProjectPlannedStart() ) < 0 ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishearly");
            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_PlannedFinish, sError);
        }

        // planned finish date cannot be earlier than planned start
        if( !isApplyActuals() && compareDates( plannedFinish, assignment.getPlannedStart() ) < 0 ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishbeforeplanstart");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedFinish, sError );
        }

        return bfe;
    }

    /**
     * Check if the new actual start of the assignment is later than actual finish date of the 
     * assignment.
     */
    private BOFieldException validateActualStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {

        java.sql.Date actualStart = assignment.getActualStart();

        if (actualStart == null) {
            Unit au = assignment.getActualUnits();
            // Actual start may be cleared only while actual units are null or zero, unless actuals
            // are being applied.
            if (!isApplyActuals() && (au != null && au.compareTo(0.0) != 0)) {
                //Resource assignment with actual units cannot remove actual start date
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremoveActStart");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_ActualStart, sError );
            }
        } else {
            java.sql.Date actualFinish = assignment.getActualFinish();
            if ((actualFinish != null) && (compareDates(actualStart, actualFinish) > 0)) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartActFinish");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_ActualStart, sError );
            }
        }

        return bfe;
    }

    /**
     * When actual start is cleared, a completed activity (unless all non-driving timesheet)
     * goes back to 'In Progress' and the actual dates are cleared.<br/>
     * When actual start is set, a not-started activity becomes 'In Progress' and the remaining
     * start is moved up to the actual start.
     */
    private void applyActualStart ( Assignment assignment ) throws PhoenixException {
        java.sql.Date actualStart = assignment.getActualStart();

        if( actualStart == null ) {
            // Clearing actual start reopens a completed activity, except when it is all
            // non-driving timesheet. The actual finish is cleared too, so no finish can remain
            // without a start.
            if (getAssignmentActivityStatus(assignment) == ActivityStatus.COMPLETED &&
                    !isAllNonDrivingTimesheet(getActivity(assignment))){
                changeActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            
            assignment.setPendingFinished(false);
            
            assignment.setActualStart( null );
            assignment.setActualFinish( null );
            
            ruleFlags.set(2);
        }
        else {
            if( getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED ) {
                this.changeActivityStatus( getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            
            ruleFlags.set(2);

            java.sql.Date remainingStart = assignment.getRemainingStart( );
            // Remaining start moves forward to the actual start only when it was not set directly
            // and the activity is not completed. It is never moved backward.
            if (!assignment.isFieldChanged( 84 ) && 
                ActivityStatus.COMPLETED != getActivity(assignment).getActivityStatus() ) {
                if ( remainingStart == null || compareDates( actualStart, remainingStart ) > 0) {
                    assignment.setRemainingStart( new BeginDate(actualStart) );
                }
            }
        }
        
        //Recalc actual units
        updateActualUnits(assignment);
        
        //Update actualChanged
        if(isActualRecalcNeeded(assignment)) {
            actualChanged = true;
        }
    }

    /**
     * When setting a non-null value:
     *    (i) the actual finish cannot be earlier than the actual start,
     *    (ii) a not-started activity becomes 'In Progress',
     *    (iii) set ActualStart if it is null,
     *    (iv) if actualUnits is 0 then actualRegularUnits = remaining units; remaining units become 0,
     *    (v) move remaining start and finish past the actual finish,
     *    (vi) set pending finished to false and clear the remaining curve,
     *    (vii) complete the activity when all assignments are finished.
     *
     * When setting as null:
     *    (i) a completed activity goes back to 'In Progress',
     *    (ii) set ActualFinish = null
     */
    private void applyActualFinish( Assignment assignment ) throws PhoenixException {
        Activity activity = getActivity(assignment);
        java.sql.Date actualFinish = assignment.getActualFinish();

        // A finish before the start throws immediately, before any state changes, so a rejected
        // finish leaves status and units untouched.
        if( null != actualFinish ) {                            // negative duration check
            java.sql.Date actualStart = assignment.getActualStart( );
            if ((actualStart != null)&&(compareDates(actualFinish, actualStart) < 0) ) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.actfinishlessactstart");
                throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
            }

            if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED ) {
                this.changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            // The actual start is the remaining start, capped at the actual finish, so the derived
            // start never lands after the finish.
            if ( actualStart == null) {                    // if no actual start, set based on remaining start
                java.sql.Date remainingStart = assignment.getRemainingStart();
                if( compareDates( remainingStart, actualFinish ) > 0 )
                    assignment.setActualStart( new BeginDate(actualFinish) );
                else
                    assignment.setActualStart( new BeginDate(remainingStart) );
            }

            Unit au = assignment.getActualUnits( );
            // If no actual units were recorded, the remaining units become actual regular units.
            // This must happen before remaining units are zeroed on the next line, or the work
            // would be lost.
            if( au == null || au.compareTo(0.0) == 0) {
                assignment.setActualRegularUnits(assignment.getRemainingUnits());
            }
            assignment.setRemainingUnits(Unit.ZERO_UNIT);

            BeginDate remStart = assignment.getRemainingStart( );
            // The remaining dates are pushed only when they start before the actual finish. Both
            // collapse onto the next work date, giving a zero-length remaining window.
            if( (remStart != null) && (compareDates(actualFinish, remStart) > 0) ) {
                final CalendarFacade calendar = getAssignmentCalendar( assignment );
                // the remaining dates move to the next working date after the actual finish
                java.sql.Date newEndDate = getNextWorkDate(calendar, actualFinish);
                assignment.setRemainingStart(new BeginDate(newEndDate));  
                assignment.setRemainingFinish(new EndDate(newEndDate));
            }

            assignment.setPendingFinished(false);

            assignment.setRemainingCurve(null);

            // If all assignments have an actual finish, the status of the activity should be completed,
            // unless the activity is all non-driving timesheet

            boolean bAllFinished = true;
            // A single assignment without an actual finish keeps the activity open. In that case
            // this finished assignment's remaining duration is zeroed instead.
            for (Assignment m_assignment : assignments) {
                if(m_assignment.getActualFinish() == null){
                    bAllFinished = false;
                    break;
                }
            }
            if(bAllFinished){
                if (!isAllNonDrivingTimesheet(getActivity(assignment))){
                    this.changeActivityStatus(getActivity(assignment), ActivityStatus.COMPLETED);
                }
            }else{
                assignment.setRemainingDuration( Duration.ZERO_DURATION );
            }
        }
        else {                                // there is no actual finish date entered.
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
                    !isAllNonDrivingTimesheet(activity)) {
                this.changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
            assignment.setActualFinish( null );
        }
        ruleFlags.set(2);
    
        if (isActualRecalcNeeded(assignment)) {
            actualChanged = true;
        }
    }

   /**
     * recalc rem start when rem lag change
     */
    private void recalcRemainingStart( Assignment assignment ) throws PhoenixException {
        if ( assignment.isFieldChanged(89) ) {
            this.applyRemainingLag(assignment, assignment.getRemainingLag());
        }

        if ( !assignment.isFieldChanged(84)) {
            final Activity activity = getActivity(assignment);
            java.sql.Date activityRemainingStart = activity.getRemainingStart();
            CalendarFacade calendar = getAssignmentCalendar( assignment );
            
            Date startDate = ActivityAssignmentDatesUtil.getFinishDate(
                            calendar, activity.getActivityStatus(), 
                            activityRemainingStart, getEffectiveRemainingLag(assignment), null, null, 
                            2);
            
            // The remaining start is written only when a next working start exists.
            if( null != (startDate = CalendarUtil.getNextWorkingStartDate(calendar,startDate)) ) {
                if( isTimesheetPerformer()) {
                    Date actualStart = assignment.getActualStart();
                    // For timesheet performers, a computed start before the actual start is not
                    // written. Instead the remaining lag is reset, and the validator reports the
                    // conflict.
                    if (actualStart != null && startDate.before(actualStart)) {
                        // If adjusting remaining start before actual start, reset the remaining lag
                        // and let the validator warn that actual start > remaining start.
                        assignment.resetField(89);
                    } else {
                        assignment.setRemainingStart( new BeginDate(startDate) );
                    }
                } else {
                    assignment.setRemainingStart( new BeginDate(startDate) );
                }
            }
        }
    }
    
    /**
     * Remaining start date is mandatory while the activity is not started or in progress. Remaining
     * start cannot be earlier than the project data date or the activity's remaining start. When
     * the actual start is on or before the data date, remaining start also cannot be earlier than
     * the assignment actual start or actual finish (the actual finish check is skipped for
     * timesheet performers).
     */
    private BOFieldException validateRemainingStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {
        
        java.sql.Date remainingStart = assignment.getRemainingStart();
        ActivityStatus activityStatus = getAssignmentActivityStatus(assignment);

        if( null == remainingStart ) {
            if (activityStatus == ActivityStatus.NOT_STARTED || 
                activityStatus == ActivityStatus.IN_PROGRESS  ) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartnull");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
            }            
        } else {
            
            // This test is always true in this branch, so activityStatus becomes IN_PROGRESS and
            // the completed check that follows never raises its error.
            if (remainingStart != null) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
            if (activityStatus == ActivityStatus.COMPLETED) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted") ;
                bfe = BOFieldException.addFieldError( bfe, "RemainingStart", sError );
            }
    
            // Rem. start date cannot be earlier than project data date
            java.sql.Date prsd = getEffectiveDataDate(getActivity(assignment));
            if( changed && (null != prsd) && ( compareDates(remainingStart, prsd) < 0 ) ){
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyproj");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
            }
    
            // check if remaining early start < activity.remaining early start
            java.sql.Date activityStart = getActivity(assignment).getRemainingStart();
    
            if (!isApplyActuals() && activityStart != null && compareDates(remainingStart, activityStart) < 0) {
                boolean checkNeeded = true;
                if (isTimesheetPerformer()) {
                    checkNeeded = !skipStartDateCheck
                                 && (compareDates(getNextWorkDate(getAssignmentCalendar(assignment), remainingStart), activityStart) < 0);
                }
                if (checkNeeded) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString(
                            "err.assignmentremainstartcantbeearlierthanactivityremainstart");
                    bfe =
                        BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart,
                                sError);
                }
            }
    
            // if actstart earlier than prsd and remstart < actualstart then error
            if( prsd != null ) {
                Date actualStart = assignment.getActualStart();
    
                if( actualStart != null ) {
                    // The checks against actual dates apply only when the actual start is on or
                    // before the data date.
                    if( compareDates( actualStart, prsd ) <= 0 ) {
                        if( compareDates( remainingStart, actualStart) < 0 ) {
                            String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactstart");
                            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
                        }
    
                        // check remstart relative to actualfinish
                        Date actualFinish = assignment.getActualFinish();
                        if( actualFinish != null ) {
                            if( compareDates(remainingStart, actualFinish) < 0 ) {
                                // suppress check for timesheet performers
                                if( !isTimesheetPerformer() ) {
                                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactfinish");
                                    bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
                                }
                            }
                        }
                    }
                }
            }
        }

        return bfe;
    }

    /*******************************************************************
     * Change-related methods for several derived updated fields *
     *******************************************************************/

    /**
     * Clears the remaining finish when the remaining start is cleared. Otherwise, for a
     * not-started assignment whose activity is not all non-driving timesheet, copies the
     * remaining start to the planned start. Then recalculates the actual units.
     */
    private void syncRemainingStart(Assignment assignment) throws PhoenixException {
        java.sql.Date remainingStart = assignment.getRemainingStart();
        if( remainingStart == null ){
            assignment.setRemainingFinish( null );
        } else {
            // Only not-started assignments on activities that are not all non-driving timesheet
            // copy the remaining start into the planned start.
            if ( !isAllNonDrivingTimesheet(getActivity(assignment) ) 
                && getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED) {
                assignment.setPlannedStart( assignment.getRemainingStart() );
            }
        }

        // Recalculate the actual units
        updateActualUnits(assignment);
    }

    /**
     * Ensures that remaining start is set to null when the remaining finish is not set. <br/>
     */
    private void clearRemainingWithoutFinish (Assignment a ) throws PhoenixException {
        java.sql.Date remainingFinish = a.getRemainingFinish();
        // A remaining start without a remaining finish is not kept: both are cleared together,
        // along with the remaining curve.
        if (remainingFinish == null) {
            a.setRemainingStart(null);
            a.setRemainingCurve(null);
        }
        
        // Recalculate the actual units
        updateActualUnits(a);
    }

    /**
     * Set plannedCurve (distribution curve) to null If planned units is null or zero.
     * 
     */
    private void clearPlannedCurveIfNoUnits(Assignment a) throws PhoenixException {
        Unit plannedUnits = a.getPlannedUnits();
        // A distribution curve has no meaning with zero planned units, so it is dropped before
        // units are recomputed.
        if( plannedUnits == null || plannedUnits.compareTo(0.0) == 0 ) {
            a.setPlannedCurve(null);
        }
        
        // Recalculate the actual units
        updateActualUnits(a);
    }

    /**
     * When the project uses actual this period, adds the change in actual this period units
     * to the actual units, unless the actual units were changed directly.
     */
    private void applyActualThisPeriod(Assignment assignment) throws PhoenixException
    {
        Projwbs projwbs = getAssignmentProjwbs(assignment);

        if (projwbs.getProjectActualThisPeriod() == true)
        {
            if (assignment.isFieldChanged(80) == false)
            {
                Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();

                if (actThisPeriodUnits == null)
                {
                    actThisPeriodUnits = Unit.ZERO_UNIT;
                }

                // Only the change in actual this period is added. For example, going from 5 to 8
                // this period adds 3, so reapplying the same value adds nothing. A null on either
                // side counts as 0.
                Unit oldActThisPeriodUnits =
                    (Unit)assignment.getOriginalValue(143);

                if (oldActThisPeriodUnits == null)
                {
                    oldActThisPeriodUnits = Unit.ZERO_UNIT;
                }

                Unit actUnits = assignment.getActualUnits();

                // This assumes actual units are non-null here. Direct edits to actual units skip
                // this adjustment entirely.
                assignment.setActualUnits(new Unit(actUnits.doubleValue()
                        + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
            }
        }
    }


    /**
     * Keeps actual units equal to actual regular plus actual overtime units. Whichever side the
     * caller edited wins, and the other side is derived from it. This is skipped entirely while
     * actuals are being applied.
     */
    private void reconcileActualUnits(final Assignment assignment) throws PhoenixException {
        if (this.isApplyActuals()) {
            return;
        }
        final Unit actualUnits = assignment.getActualUnits();
        // A null or zero total clears both the regular and overtime parts and drops the actual
        // curve.
        if (actualUnits == null || actualUnits.compareTo(0.0) == 0) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
            assignment.setActualCurve(null);
        }
        else {
            // Nonzero actual units move a not-started activity to in progress. The assignment also
            // inherits the activity's actual start when it has none.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED) {
                this.changeActivityStatus(this.getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            if (assignment.getActualStart() == null) {
                assignment.setActualStart(this.getActivity(assignment).getActualStart());
            }
            Unit origRegUnits = (Unit)assignment.getOriginalValue(78);
            if (origRegUnits == null) {
                origRegUnits = Unit.ZERO_UNIT;
            }
            Unit origOtUnits = (Unit)assignment.getOriginalValue(79);
            if (origOtUnits == null) {
                origOtUnits = Unit.ZERO_UNIT;
            }
            // Any negative original or new value skips the clamping rules below and simply derives
            // the field the caller did not edit, so negative actuals pass through unchanged.
            if (origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 || actualUnits.compareTo(0.0) < 0) {
                if (!assignment.isFieldChanged(78)) {
                    Unit otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits == null) {
                        otUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
                else if (!assignment.isFieldChanged(79)) {
                    Unit regUnits = assignment.getActualRegularUnits();
                    if (regUnits == null) {
                        regUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
                }
                else {
                    Unit otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits == null) {
                        otUnits = Unit.ZERO_UNIT;
                    }
                    Unit regUnits = assignment.getActualRegularUnits();
                    if (regUnits == null) {
                        regUnits = Unit.ZERO_UNIT;
                    }
                    assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(78) && !assignment.isFieldChanged(79)) {
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(otUnits) >= 0) {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
                else if (otUnits.compareTo(0.0) != 0) {
                    // Split the new actual total proportionally between overtime and regular units
                    final double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
                    assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() * actualUnits.doubleValue() / dTotal));
                    assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() * actualUnits.doubleValue() / dTotal));
                }
                else {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(78)) {
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(otUnits) < 0) {
                    assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                    assignment.setActualUnits(otUnits);
                }
                else {
                    assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() - otUnits.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(79)) {
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                if (actualUnits.compareTo(regUnits) < 0) {
                    assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                    assignment.setActualUnits(regUnits);
                }
                else {
                    assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() - regUnits.doubleValue()));
                }
            }
            else {
                Unit otUnits = assignment.getActualOvertimeUnits();
                if (otUnits == null) {
                    otUnits = Unit.ZERO_UNIT;
                }
                Unit regUnits = assignment.getActualRegularUnits();
                if (regUnits == null) {
                    regUnits = Unit.ZERO_UNIT;
                }
                assignment.setActualUnits(new Unit(otUnits.doubleValue() + regUnits.doubleValue()));
            }
        }
    }
    
    /**
     * Recomputes remaining units from the change in actual units, but only for in-progress
     * activities.
     */
    private void updateRemainingUnitsFromActuals(final Assignment assignment) throws PhoenixException {
        final Activity activity = this.getActivity(assignment);
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS) {
            return;
        }
        boolean bPctChanged = false;
        // A planned-date or remaining-date change, together with actual units that match planned
        // units times duration percent complete, counts as a percent-complete edit. Remaining
        // units are then left alone.
        if (activity.isFieldChanged(121) || activity.isFieldChanged(68)) {
            final CalendarFacade cal = this.getActivityCalendar(activity);
            final Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(), activity.getPlannedStart(), activity.getPlannedFinish(), activity.getSuspendDate(), activity.getResumeDate(), 1);
            final Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2);
            double dDurCompetePct = 0.0;
            // The ratio stays 0 unless planned duration is positive and longer than remaining
            // duration. For example, planned 10 and remaining 4 give 0.6.
            if (plannedDuration.compareTo(0.0) > 0 && plannedDuration.compareTo(remDuration) > 0) {
                dDurCompetePct = (plannedDuration.doubleValue() - remDuration.doubleValue()) / plannedDuration.doubleValue();
            }
            if (assignment.getResourceType() == ResourceType.LABOR) {
                Unit activityALU = activity.getActualLaborUnits();
                if (activityALU == null) {
                    activityALU = Unit.ZERO_UNIT;
                }
                Unit activityPLU = activity.getPlannedLaborUnits();
                if (activityPLU == null) {
                    activityPLU = Unit.ZERO_UNIT;
                }
                if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0) {
                    bPctChanged = true;
                }
            }
            else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                Unit activityANLU = activity.getActualNonLaborUnits();
                if (activityANLU == null) {
                    activityANLU = Unit.ZERO_UNIT;
                }
                Unit activityPNLU = activity.getPlannedNonLaborUnits();
                if (activityPNLU == null) {
                    activityPNLU = Unit.ZERO_UNIT;
                }
                if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0) {
                    bPctChanged = true;
                }
            }
        }
        // No recalculation happens when actuals are added to remaining, when the caller set
        // remaining units directly, or when the change came from percent complete.
        if (this.isActivityAddActualToRemaining(this.getActivity(assignment)) || assignment.isFieldChanged(90) || bPctChanged) {
            return;
        }
        final Unit origActRegUnits = (Unit)assignment.getOriginalValue(78);
        final Unit origActOtUnits = (Unit)assignment.getOriginalValue(79);
        // The original regular and overtime values are unboxed without a null default, so both
        // must be non-null here.
        final Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
        final double dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
        final Unit actualUnits = new Unit(dActUnits);
        final Unit remUnits = new Unit(this.computeRemaining(assignment, origActualUnits, actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));
        assignment.setRemainingUnits(remUnits);
    }
    
    /**
     * With actual-this-period enabled and actual cost not edited directly, the change in
     * this-period cost is added to actual cost. For example, actual 100 with this-period going
     * from 20 to 30 gives 110.
     */
    private void applyActualThisPeriodCost(final Assignment assignment) throws PhoenixException {
        final Projwbs project = this.getAssignmentProjwbs(assignment);
        if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(83)) {
            Cost actThisPeriodCost = assignment.getActualThisPeriodCost();
            if (actThisPeriodCost == null) {
                actThisPeriodCost = Cost.ZERO_COST;
            }
            Cost oldActThisPeriodCost = (Cost)assignment.getOriginalValue(144);
            if (oldActThisPeriodCost == null) {
                oldActThisPeriodCost = Cost.ZERO_COST;
            }
            final Cost actCost = this.getEffectiveActualCost(assignment);
            assignment.setActualCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
        }
    }
    
    /**
     * This is the cost counterpart of the unit reconciliation. It keeps actual cost equal to
     * regular plus overtime cost.
     */
    private void reconcileActualCost(final Assignment assignment) throws PhoenixException {
        final Cost actualCost = this.getEffectiveActualCost(assignment);
        if (actualCost == null || actualCost.compareTo(0.0) == 0) {
            assignment.setActualCost(Cost.ZERO_COST);
            assignment.setActualRegularCost(Cost.ZERO_COST);
            assignment.setActualOvertimeCost(Cost.ZERO_COST);
            // A zero cost on a not-started activity whose cost does not start it copies planned
            // cost to remaining when the project allows it. Otherwise it defers the copy to
            // pending rule 3.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED && !this.costStartsActivity(assignment) && this.isActivityLinkRemainingToPlanned(this.getActivity(assignment))) {
                if (this.shouldProjectCopyPlannedToRemaining(this.getActivity(assignment))) {
                    assignment.setRemainingCost(assignment.getPlannedCost());
                }
                else {
                    pendingRules.set(3);
                }
            }
        }
        else {
            // A nonzero cost starts the activity only when cost is configured to start activities.
            if (this.getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED && this.costStartsActivity(assignment)) {
                this.changeActivityStatus(this.getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            Cost origRegCost = (Cost)assignment.getOriginalValue(81);
            if (origRegCost == null) {
                origRegCost = Cost.ZERO_COST;
            }
            Cost origOtCost = (Cost)assignment.getOriginalValue(82);
            if (origOtCost == null) {
                origOtCost = Cost.ZERO_COST;
            }
            if (origRegCost.compareTo(0.0) < 0 || origOtCost.compareTo(0.0) < 0 || actualCost.compareTo(0.0) < 0) {
                if (!assignment.isFieldChanged(81)) {
                    Cost otCost = assignment.getActualOvertimeCost();
                    if (otCost == null) {
                        otCost = Cost.ZERO_COST;
                    }
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
                else if (!assignment.isFieldChanged(82)) {
                    Cost regCost = assignment.getActualRegularCost();
                    if (regCost == null) {
                        regCost = Cost.ZERO_COST;
                    }
                    assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
                }
                else {
                    Cost otCost = assignment.getActualOvertimeCost();
                    if (otCost == null) {
                        otCost = Cost.ZERO_COST;
                    }
                    Cost regCost = assignment.getActualRegularCost();
                    if (regCost == null) {
                        regCost = Cost.ZERO_COST;
                    }
                    assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(81) && !assignment.isFieldChanged(82)) {
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(otCost) >= 0) {
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
                else if (otCost.compareTo(0.0) > 0) {
                    // Split the new actual total proportionally between overtime and regular cost
                    final double dTotal = otCost.doubleValue() + regCost.doubleValue();
                    assignment.setActualOvertimeCost(new Cost(otCost.doubleValue() * actualCost.doubleValue() / dTotal));
                    assignment.setActualRegularCost(new Cost(regCost.doubleValue() * actualCost.doubleValue() / dTotal));
                }
            }
            else if (!assignment.isFieldChanged(81)) {
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(otCost) < 0) {
                    assignment.setActualRegularCost(Cost.ZERO_COST);
                    assignment.setActualCost(otCost);
                }
                else {
                    assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
                }
            }
            else if (!assignment.isFieldChanged(82)) {
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                if (actualCost.compareTo(regCost) < 0) {
                    assignment.setActualOvertimeCost(Cost.ZERO_COST);
                    assignment.setActualCost(regCost);
                }
                else {
                    assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
                }
            }
            else {
                Cost otCost = assignment.getActualOvertimeCost();
                if (otCost == null) {
                    otCost = Cost.ZERO_COST;
                }
                Cost regCost = assignment.getActualRegularCost();
                if (regCost == null) {
                    regCost = Cost.ZERO_COST;
                }
                assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
            }
        }
        // When remaining cost was not edited, it becomes at-completion minus actual, floored at
        // zero. A null at-completion also gives zero.
        if (!assignment.isFieldChanged(103) && !this.isActivityAddActualToRemaining(this.getActivity(assignment)) && this.getActivity(assignment).getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            final Cost atCompCost = assignment.getAtCompletionCost();
            final Cost actCost = this.getEffectiveActualCost(assignment);
            Cost remCost = null;
            if (atCompCost == null || actCost.compareTo(atCompCost) > 0) {
                remCost = Cost.ZERO_COST;
            }
            else {
                remCost = new Cost(atCompCost.doubleValue() - actCost.doubleValue());
            }
            assignment.setRemainingCost(remCost);
        }
    }
    
    /**
     * This also runs for not-started activities, unlike the unit version. Null originals are read
     * through costToDouble, so they don't need defaults here.
     */
    private void updateRemainingCostFromActuals(final Assignment assignment) throws PhoenixException {
        final Activity activity = this.getActivity(assignment);
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS && activity.getActivityStatus() != ActivityStatus.NOT_STARTED) {
            return;
        }
        if (this.isActivityAddActualToRemaining(this.getActivity(assignment)) || assignment.isFieldChanged(103)) {
            return;
        }
        final Cost origActRegCost = (Cost)assignment.getOriginalValue(81);
        final Cost origActOtCost = (Cost)assignment.getOriginalValue(82);
        final Cost origActualCost = new Cost(this.costToDouble(origActRegCost) + this.costToDouble(origActOtCost));
        final double dActCost = this.costToDouble(assignment.getActualRegularCost()) + this.costToDouble(assignment.getActualOvertimeCost());
        final Cost actualCost = new Cost(dActCost);
        final Cost remCost = new Cost(this.computeRemaining(assignment, origActualCost, actualCost, assignment.getRemainingCost(), assignment.getAtCompletionCost()));
        assignment.setRemainingCost(remCost);
    }

    /**
     * Errors are added to bfe and returned, so several can be reported together. A remaining
     * finish before an actual start that is on or before the data date throws at once instead.
     */
    private BOFieldException validateRemainingFinish(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        final java.sql.Date newRemainingFinish = assignment.getRemainingFinish();
        ActivityStatus activityStatus = this.getAssignmentActivityStatus(assignment);
        if (newRemainingFinish == null) {
            if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.noremfinish");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
        }
        else {
            // This test is always true in this branch, so the status is always treated as in
            // progress from here on. The completed-activity check below therefore never matches.
            if (newRemainingFinish != null) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
            if (!this.isApplyActuals() && activityStatus == ActivityStatus.COMPLETED) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
            final java.sql.Date prsd = this.getEffectiveDataDate(this.getActivity(assignment));
            // The data-date check applies only when this.changed is set.
            if (this.changed && prsd != null && this.compareDates(newRemainingFinish, prsd) < 0) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.remfinishbefore");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
            if (prsd != null) {
                final Date actualStart = assignment.getActualStart();
                if (actualStart != null && this.compareDates(actualStart, prsd) <= 0 && this.compareDates(newRemainingFinish, actualStart) < 0) {
                    final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlierActStart");
                    final BOFieldException bfe2 = new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                    throw bfe2;
                }
            }
            final java.sql.Date remainingStart = assignment.getRemainingStart();
            if (remainingStart != null && this.compareDates(newRemainingFinish, remainingStart) < 0) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
            }
        }
        return bfe;
    }

    // Negative values are rejected only for fixed-units duration types
    private BOFieldException validateNonNegativeForFixedUnits(final Assignment assignment, int fieldId, BOFieldException bfe) throws PhoenixException {
        if (this.isNegativeValue((BusinessObject) assignment, fieldId)) {
            DurationType durType = this.getActivity(assignment).getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
                final String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.negativevalue2");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
            }
        }
        return bfe;
    }
    
    private BOFieldException validateField57(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 57, bfe);
    }
    
    private BOFieldException validateField62(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 62, bfe);
    }
    
    private BOFieldException validateField58(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 58, bfe);
    }

    private BOFieldException validateRemainingUnits(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 90, bfe);
    }
    
    private BOFieldException validateRemainingCost(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 103, bfe);
    }

    private BOFieldException validateField91(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 91, bfe);
    }
    
    private BOFieldException validateField105(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 105, bfe);
    }
    
    private BOFieldException validateField106(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 106, bfe);
    }
    
    private BOFieldException validateField123(final Assignment assignment, BOFieldException bfe) throws PhoenixException {
        return this.validateNonNegativeForFixedUnits(assignment, 123, bfe);
    }
    
    private void syncCostPerQuantity(final Assignment assignment) throws PhoenixException {
        // An edited price per unit is copied to cost per quantity unless cost per quantity itself
        // was edited.
        if (!assignment.isFieldChanged(120) && assignment.isFieldChanged(119)) {
            assignment.setCostPerQuantity(assignment.getPricePerUnit());
        }
        if (!assignment.isFieldChanged(120) && assignment.isFieldChanged(118)) {
            final StrCostPerUnit cpu = assignment.getPricePerTime();
            // Price per time is text. An empty or null value clears cost per quantity.
            if (cpu != null && cpu.toString() != null && cpu.toString().length() > 0) {
                final String s = cpu.toString();
                // The rate is the part before the first comma
                final int commaIndex = s.indexOf(44);
                final String sRate = s.substring(0, commaIndex);
                double dRate = 0.0;
                try {
                    dRate = Double.parseDouble(sRate);
                }
                catch (Exception e) {
                    final String sError = this.getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidpriceval", sRate);
                    final BOFieldException bofe = new BOFieldException(AssignmentDef.FLD_PricePerTime, sError);
                    bofe.initCause(e);
                    throw bofe;
                }
                assignment.setCostPerQuantity(new Cost(dRate));
            }
            else {
                assignment.setCostPerQuantity(null);
            }
        }
        // A direct edit of cost per quantity marks actuals, actual and financials as changed when
        // rate changes trigger a cost recalculation.
        if (assignment.isFieldChanged(120) && this.shouldRecalcCostsOnRateChange(assignment)) {
            this.actualsChanged = true;
            this.actualChanged = true;
            this.financialsChanged = true;
        }
    }
    
    /**
     * Marks pending rules 1 to 3 to run again.
     */
    private void resetRuleFlags() {
        pendingRules.set(1);
        pendingRules.set(2);
        pendingRules.set(3);
    }

    static BitSet sharedFieldFlags = new BitSet();
    private boolean updatePending = false;
    private boolean validationPending = false;
    private boolean spreadUpdatePending = false;
    private boolean actualsUpdatePending = false;
    private SpreadDateMgrCalculator spreadDateMgrCalculator = null;

    /**
     * Validator for field ActualThisPeriodUnits(143).
     * Non-zero values are only allowed when the activity status is IN_PROGRESS or COMPLETED
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateActualThisPeriodUnits(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        // A null or zero value is always accepted whatever the status, so clearing this field
        // never fails.
        Unit actThisPeriodUnits = updatedAssignment.getActualThisPeriodUnits();
        if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0)
        {
            ActivityStatus at = getAssignmentActivityStatus(updatedAssignment);
            if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
            {
                //Not allowed, either import warning or throw exception
                String sError =
                    getPTransaction().getStringLocalizer().getLocalString(
                        "err.cannotModifyAssignmentThisPeriodUnits");

                // During import the violation is only logged, and the value is kept.
                if (!getPTransaction().doingImport())
                    bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodUnits", sError);
                else
                    LogFactory.getLogger(AssignmentUE.class).warn(sError);
            }
        }

        return bfe;
     }

    /**
     * Validator to prohibit updates on the following fields for material resources:
     *    ActualOvertimeCost, ActualOvertimeUnits, OvertimeFactor
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateOvertimeFields(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        Resource r = null;

        // When the resource itself changed in this update, the new resource is checked. Otherwise
        // the resource from the original value of field 18 is used.
        if (updatedAssignment.isFieldChanged(18))
        {
            r = getAssignmentResource(updatedAssignment);
        }
        else
        {
            ObjectId oldResourceId =(ObjectId)updatedAssignment.getOriginalValue(18);
            r = getResourceById(oldResourceId);
        }

        // A missing resource, or any type other than MATERIAL, passes without error.
        if (r != null && ResourceType.MATERIAL == r.getResourceType())
        {
            //Not allowed, either import warning or throw exception
            String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                    "err.cannotModifyAssignmentOvertimeFields");
            if (!getPTransaction().doingImport())
            {
                bfe =
                    BOFieldException.addFieldError(
                        bfe,
                        "ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor",
                        sError);
            }
            else
                LogFactory.getLogger(AssignmentUE.class).warn(sError);

        }
        return bfe;
    }

    /**
     * Validator for field PricePerUnit.
     * Updates are only allowed when RateSource is OVERRIDE
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validatePricePerUnit(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        // Every change to PricePerUnit is rejected unless RateSource is OVERRIDE. An import logs a
        // warning and keeps the value.
        if (updatedAssignment.getRateSource() != RateSource.OVERRIDE)
        {
            //Not allowed, either import warning or throw exception
            PTransaction transaction = getPTransaction();
            String sError =
                transaction.getStringLocalizer().getFormattedLocalString(
                    "err.cannotModifyPricePerUnit",
                    transaction.getFieldTitle(
                         AssignmentDef.ASSIGNMENT_BO_NAME,
                         "PricePerUnit"),
                    transaction.getFieldTitle(
                         AssignmentDef.ASSIGNMENT_BO_NAME,
                         "RateSource"));

            if (!transaction.doingImport())
                bfe = BOFieldException.addFieldError(bfe, "PricePerUnit", sError);
            else
                LogFactory.getLogger(AssignmentUE.class).warn(sError);
        }
        return bfe;
    }

    /**
     * Validator for field ResourceAssignmentSpread(147).
     * Updates are only allowed if activity has FIXED_DURATION or FIXED_DURATION_AND_UNITS
     * for duration type.
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateResourceAssignmentSpread(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {

        Activity activity = getActivity(updatedAssignment);
        DurationType drtnType = activity.getDurationType();
        PTransaction transaction = getPTransaction();
        // This check runs on every call, even when the spread itself was not changed. That lets
        // the curve validators below reuse it.
        if (drtnType != DurationType.FIXED_DURATION && drtnType != DurationType.FIXED_DURATION_AND_UNITS)
        {
            // When spread editing is allowed, the spread and the three curve profiles 168 to 170
            // are reset instead of being rejected. The bad edit is dropped silently.
            if (isSpreadEditAllowed())
            {
                updatedAssignment.setResourceAssignmentSpread(null);
                updatedAssignment.resetField(168);
                updatedAssignment.resetField(169);
                updatedAssignment.resetField(170);
            }
            else
            {
                //display must warning
                String sError =
                    transaction.
                    getStringLocalizer().
                    getLocalString("err.editbucketrequirefixeddrtn");
                bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
            }
        }

        //Ensure spread not being modified with Hourly resource
        if (updatedAssignment.isFieldChanged(147))
        {
            ResourceAssignmentSpread ras = updatedAssignment.getResourceAssignmentSpread();
            // Hourly bucket spreads are handled the same way: they are reset when editing is
            // allowed, and rejected otherwise.
            if (ras != null && ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR)
            {
                if (isSpreadEditAllowed())
                {
                    updatedAssignment.setResourceAssignmentSpread(null);
                    updatedAssignment.resetField(168);
                    updatedAssignment.resetField(169);
                    updatedAssignment.resetField(170);
                }
                else
                {
                    //display must warning
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.editbucketonhourlyorshiftnotsupported");
                    bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
                }
            }

            // Ensure remaining bucket not being modified in completed activity
            if ((activity.getActivityStatus() == (ActivityStatus.COMPLETED) ||
                 updatedAssignment.getRemainingStart() == null) &&
                  (!isSpreadEditAllowed() && ras != null && ras.isRemainingUnitsEdited()))
            {
                String sError =
                        importState.
                        getStringLocalizer().
                        getLocalString(
                                "err.editremainingbucketincompletedactivity");
                bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
            }
        }

        return bfe;
    }

    /**
     * Validator for field CurveProfile168(168).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile168(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 168, bfe);
    }

    /**
     * Validator for field CurveProfile169(169).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile169(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 169, bfe);
    }

    /**
     * Validator for field CurveProfile170(170).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile170(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 170, bfe);
    }

    private BOFieldException validateCurveField(Assignment updatedAssignment, int fieldId,
                                                BOFieldException bfe)
    throws PhoenixException
    {
        String curveProfile = (String)updatedAssignment.getValue(fieldId);
        // A null or empty curve profile needs no checks. Otherwise the whole spread rule set
        // applies, including the reset of fields 168 to 170.
        if (curveProfile != null && curveProfile.length() > 0)
            bfe = validateResourceAssignmentSpread(updatedAssignment, bfe);

        return bfe;
    }

    /**
     * Perform validation against all dates(planned, remaining, actuals) of the assignment.
     * Validates the following:
     * <ul>
     * <li>If Planned finish is not null, validate that it's not earlier than Project planned start.
     * <li>If Remaining start is null, reset remaining finish date to null.
     * <li>Actual finish date cannot be earlier than Actual start date.
     * <li>Actual start date cannot be later than Actual finish date.
     * <li>If remaining finish is not null, it should be greater than or equal to data date.
     * </ul>
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateAssignmentDates(Assignment updatedAssignment)
    throws PhoenixException
    {
        // Order matters. Remaining-date rules can clear ActualFinish, and both remaining and
        // actual rules can change the activity status seen later.
        validatePlannedDates(updatedAssignment);
        validateRemainingDates(updatedAssignment);
        validateActualDates(updatedAssignment);

    }

    /**
     * Perform validations and rules on planned date of the given assignment.
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validatePlannedDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        Activity activity;
        java.sql.Date plannedStart;
        java.sql.Date plannedFinish;
        PTransaction transaction = getPTransaction();

        if (updatedAssignment.isFieldChanged(55))
        {
            activity = getActivity(updatedAssignment);
            plannedStart = updatedAssignment.getPlannedStart();
            // PlannedStart may never be cleared once it has been edited.
            if (plannedStart == null)
            {
                String sError = transaction.getStringLocalizer().getLocalString("err.planstartnull");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

            java.sql.Date prsd = getEffectiveDataDate(activity);
            // The data-date bound applies only when the inherited changed flag is set. A null
            // effective data date skips it.
            if (changed && prsd != null &&
                compareDates(plannedStart, prsd) < 0)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planstartearlierproj");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

        }
        if (updatedAssignment.isFieldChanged(56))
        {
            plannedFinish = updatedAssignment.getPlannedFinish();
            if (plannedFinish == null)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planfinishnull");
                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }

            //Planned finish should be >= Start of project plan
            Projwbs projwbs = getAssignmentProjwbs(updatedAssignment);
            // Planned finish is checked against the project planned start only when changed is
            // set. The check against the assignment's planned start always runs.
            if (changed &&
                compareDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
            {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.planfinishearlyprojplan");
                    throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }
            //Planned finish should be >= planned start
            if (compareDates(plannedFinish, updatedAssignment.getPlannedStart()) < 0)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planfinishearlyplanstart");
                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }
        }
    }

    /**
     * Perform validations and rules on Remaining dates of the given assignment
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateRemainingDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        Activity activity = getActivity(updatedAssignment);
        ActivityStatus activityStatus = activity.getActivityStatus();
        java.sql.Date prsd = getEffectiveDataDate(activity);
        PTransaction transaction = getPTransaction();

        // Remaining-date rules are skipped entirely while actuals are being applied.
        if (updatedAssignment.isFieldChanged(84) && !isApplyActuals() )
        {
            java.sql.Date remainingStart = updatedAssignment.getRemainingStart();
            // A cleared remaining start also clears the remaining finish before the status check.
            // For NOT_STARTED and IN_PROGRESS the update then fails.
            if(remainingStart == null)
            {
                //Default StRemainingFinish to null if no Remaining Start
                updatedAssignment.setRemainingFinish(null);
                if (activityStatus  == ActivityStatus.NOT_STARTED
                    || activityStatus  == ActivityStatus.IN_PROGRESS)
                {

                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remstartnull");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }
            }
            else
            {
                Date actualStart = updatedAssignment.getActualStart();
                // A remaining start before the actual start is rejected only when the actual start
                // is on or before the data date.
                if (actualStart != null && prsd != null
                    && compareDates(actualStart, prsd) <= 0
                    && compareDates(remainingStart, actualStart) < 0)
                {
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.remstartearlyactstart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                //Remaining start must be <= Remaining finish
                if(!isApplyActuals() &&
                   updatedAssignment.getRemainingFinish() != null &&
                   compareDates(remainingStart, updatedAssignment.getRemainingFinish()) > 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remstartletremfinish");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                //Set Activity Status to Started
                if(activityStatus == ActivityStatus.COMPLETED)
                    changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        //
        // Check for the remaining finish date based on activity status.
        // Check whether the remaining start date should be cleared out
        // if remaining finish is set to null.
        // Execute this only if configuration is not apply actuals.
        //
        if (updatedAssignment.isFieldChanged(85) && !isApplyActuals())
        {
            java.sql.Date remainingFinish = updatedAssignment.getRemainingFinish();
            // Clearing the remaining finish is allowed only for COMPLETED activities, and it also
            // clears the remaining start.
            if(remainingFinish == null)
            {
                // When activity is not started or in progress, we are not
                // supposed to null out the field. Throw exception.
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remfinnotnullactnotsta");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }
                else
                {
                    //Default RemainingStart to null if no Remaining Finish
                    updatedAssignment.setRemainingStart(null);
                }
            }
            else
            {
                if(changed  && prsd != null &&
                   compareDates(remainingFinish, prsd) < 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remfinnotnullactnotsta");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                java.sql.Date actualStart = updatedAssignment.getActualStart();
                if (actualStart != null && prsd != null
                    && compareDates(actualStart, prsd) <= 0
                    && compareDates(remainingFinish, actualStart) < 0)
                {
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.remfinishearlierActStart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                //Clear Actual Finish if it is later than Remaining finish
                java.sql.Date actualFinish = updatedAssignment.getActualFinish();
                // A remaining finish before the actual finish clears the actual finish instead of
                // failing.
                if (actualFinish != null && compareDates(remainingFinish, actualFinish) < 0)
                {
                    updatedAssignment.setActualFinish(null);
                }

                //Remaining finish must be >= Remaining Start
                java.sql.Date remainingStart = updatedAssignment.getRemainingStart();
                if (remainingStart != null && compareDates(remainingFinish, remainingStart) < 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                //Set Activity Status to Started
                if(activityStatus == ActivityStatus.COMPLETED)
                {
                    // The status change may alter the remaining finish, so the edited value is
                    // written back afterwards.
                    changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);

                    // Restore the remaining finish after the status change.
                    updatedAssignment.setRemainingFinish(
                        new EndDate(remainingFinish));
                }
            }
        }
    }

    /**
     * Perform validations and rules on Actual dates of the given assignment
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateActualDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        java.sql.Date actualStartDate;
        java.sql.Date actualFinishDate;
        PTransaction transaction = getPTransaction();

        if (updatedAssignment.isFieldChanged(63))
        {
            actualStartDate = updatedAssignment.getActualStart();

            // Actual start cannot be cleared while actual units are positive, unless actuals are
            // being applied. Clearing it also clears the actual finish.
            if (actualStartDate == null)
            {
                // When actual units for the assignment are greater than zero
                // we are not supposed to null out the field. This condition is
                // only checked if config is not apply actuals.
                //
                if (!isApplyActuals() &&
                    updatedAssignment.getActualUnits().compareTo(0.0) > 0)
                {
                    String sError =
                            transaction.getStringLocalizer().
                            getLocalString("err.noremoveActStart");
                    throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
                }

                // A COMPLETED activity reopens to IN_PROGRESS unless all its timesheets are
                // non-driving.
                if (getAssignmentActivityStatus(updatedAssignment) ==
                    ActivityStatus.COMPLETED
                    && !isAllNonDrivingTimesheet(getActivity(updatedAssignment)))
                    changeActivityStatus(getActivity(updatedAssignment),
                                         ActivityStatus.IN_PROGRESS);

                // Reset actual finish to null also
                updatedAssignment.setActualStart(null);
                updatedAssignment.setActualFinish(null);
            }
            else
            {
                actualFinishDate = updatedAssignment.getActualFinish();
                //Actual start must be <= Actual finish
                if(actualFinishDate != null &&
                   compareDates(actualStartDate, actualFinishDate) > 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.ActStartActFinish");
                    throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
                }

                // If activity status is not started, change activity status
                // to started.
                if (getAssignmentActivityStatus(updatedAssignment) == ActivityStatus.NOT_STARTED)
                    changeActivityStatus(getActivity(updatedAssignment),
                                         ActivityStatus.IN_PROGRESS);
            }
        }

        if (updatedAssignment.isFieldChanged(77))
        {
            actualFinishDate = updatedAssignment.getActualFinish();

            // Clearing the actual finish reopens a COMPLETED activity under the same
            // non-driving-timesheet exception as for actual start.
            if (actualFinishDate == null)
            {

             // If activity status is completed, change activity status
             // to started.
             if (getAssignmentActivityStatus(updatedAssignment) == ActivityStatus.COMPLETED
                 && !isAllNonDrivingTimesheet(getActivity(updatedAssignment)))
                 changeActivityStatus(getActivity(updatedAssignment),
                                      ActivityStatus.IN_PROGRESS);

            }
            else //Actual finish cannot be earlier than Actual start
              if(updatedAssignment.getActualStart() != null &&
                compareDates(actualFinishDate, updatedAssignment.getActualStart()) < 0)
               {
                  String sError =
                      transaction.getStringLocalizer().getLocalString("err.ActFinishActStart");
                  throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
               }
        }
    }



    /**
     * Apply actual value business rules to the given assignment.
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void applyActualRules(Assignment updatedAssignment)
    throws PhoenixException
    {
        // A value of 0 indicates not to do anything for this rule.
        int[] rulesPerformed =
            AssignmentActualRuleUtil.getPerformedRules(updatedAssignment);

        // Exactly four rule slots are expected. Any other count means the rule table was not
        // built, so the update aborts instead of applying a partial set.
        if (rulesPerformed == null || rulesPerformed.length != 4)
            throw new PhoenixException("Error in finding actual value business rules.");

        for (int ruleId : rulesPerformed)
        {
            // A slot of 0 means that rule does not apply. Each rule that does run marks change
            // flag 2 so later stages know actuals were recomputed.
            if (ruleId != 0)
            {
                applyActualRule(updatedAssignment, ruleId);
                changeFlags.set(2);
            }
        }
    }

    /**
     * Update Actuals This period Unit for the given assignment. The following logic is applied only
     * if the project Actual This period is TRUE and the following actual related fields of
     * the given assignment is updated:
     * <table border="1" id="table-1">
     * <tr>
     *  <th id="column-1">FIELD</th>
     *  <th id="column-2">FINAL VALUE CONDITION</th>
     *  <th id="column-2" colspan="3">METHOD TO COMPUTE FINAL VALUE</th>
     * <tr>
     *  <td id="column-1">ActualRegularUnits(78)</td>
     *  <td id="column-2">NotUpdated</td>
     *  <td id="column-2" colspan="3" rowspan="2">
     *  (ActualRegularUnits + ActualOvertimeUnits) - OrigActualUnit(Modifed from ActualRegularUnit)
     *  + Latest OrigActualThisPeriodUnit(Modifed from ActualThisPeriodUnit)</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualOvertimeUnits(79)</td>
     *  <td id="column-2">NotUpdated</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualRegularCost(81)</td>
     *  <td id="column-2">NotUpdated</td>
     *  <td id="column-2" colspan="3" rowspan="2">
     *  (ActualRegularCost + ActualOvertimeCost) - OrigActualCost(Modifed from ActualRegularCost)
     *  + Latest OrigActualThisPeriodCost(Modifed from ActualThisPeriodCost)</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualOvertimeCost(82)</td>
     *  <td id="column-2">NotUpdated</td>
     * </tr>
     * </table>
     * @param updatedAssignment the assignment being updated.
     */
    private void updateActualThisPeriodValues (Assignment updatedAssignment)
    throws PhoenixException
    {
        Projwbs project = getAssignmentProjwbs (updatedAssignment);

        // A missing project is a hard failure rather than a skip, because every later step reads
        // its actual-this-period setting.
        if (project == null)
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);

        if (project.getProjectActualThisPeriod())
        {
            // If either ActualRegularUnits or ActualOvertimeUnits is updated, find
            // the combined actual units and compute ActualThisPeriodUnits, if
            // corresponding field is not updated. Found the hours difference based
            // between current and original value of actual regular and overtime units
            // from updated assignment and apply that on OrigActualThisPeriodUnits.
            if (updatedAssignment.isFieldChanged(78) ||
                updatedAssignment.isFieldChanged(79))
            {
                // Without keepExistingUnits, a direct edit to ActualThisPeriodUnits can still be
                // overwritten below. That happens unless this period is locked or actuals are
                // being applied.
                if (!keepExistingUnits)
                {
                    Unit actualRegUnits = updatedAssignment.getActualRegularUnits();
                    Unit actualOtUnits = updatedAssignment.getActualOvertimeUnits();

                    Unit origActualUnits = (Unit)updatedAssignment.getOriginalValue(80);
                    Unit origActualThisPeriodUnits =
                        (Unit) updatedAssignment.getOriginalValue(143);

                    // The current actual is the sum of regular and overtime units. It is compared
                    // with the original value of field 80, not with the original regular units
                    // alone.
                    double actualUnitsVal =
                        ((actualRegUnits == null) ? 0 : actualRegUnits.doubleValue()) +
                        ((actualOtUnits == null) ? 0 : actualOtUnits.doubleValue());
                    double origActualUnitsVal =
                        (origActualUnits == null) ? 0 : origActualUnits.doubleValue();

                    double origActualThisPeriodUnitsVal =
                        (origActualThisPeriodUnits == null) ? 0 : origActualThisPeriodUnits.doubleValue();

                    // The difference between current value and original actual units and
                    // apply that difference with original actual this period units value.
                    double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                                            origActualThisPeriodUnitsVal;

                    // Check whether ActualUnitsByDate is updated
                    if (updatedAssignment.isFieldChanged(152))
                    {
                        // Difference between current value and original actual units
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        Unit originalTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getOriginalValue(152));
                        Unit currentTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getValue(152));
                        // Both totals are reduced to plain totals, so the past-period delta
                        // compares with the this-period delta in the same units. When the two
                        // deltas match, the whole change is taken as past-period and
                        // ActualThisPeriodUnits is left alone.
                        double pastPeriodAdjustment =
                            currentTotalPastPeriodUnits.doubleValue() -
                            originalTotalPastPeriodUnits.doubleValue();

                        // apply adjustment only if past period adjustments and current actual units
                        // adjustment is not same.
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits - pastPeriodAdjustment));
                    }
                    // If configuration is not apply actuals and this period is not locked then
                    // apply units difference on this period units.
                    else if (!isApplyActuals() && !isThisPeriodLocked())
                        updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                }
                else if (!updatedAssignment.isFieldChanged(143))
                {
                    // If keeping actual units fixed and ActualThisPeriodUnits is not updated
                    // then apply the difference between current and original actual units.

                    Unit actualRegUnits = updatedAssignment.getActualRegularUnits();
                    Unit actualOtUnits = updatedAssignment.getActualOvertimeUnits();

                    Unit origActualUnits = (Unit)updatedAssignment.getOriginalValue(80);
                    Unit origActualThisPeriodUnits =
                            (Unit) updatedAssignment.getOriginalValue(143);

                    double actualUnitsVal =
                        ((actualRegUnits == null) ? 0 : actualRegUnits.doubleValue()) +
                        ((actualOtUnits == null) ? 0 : actualOtUnits.doubleValue());
                    double origActualUnitsVal =
                        (origActualUnits == null) ? 0 : origActualUnits.doubleValue();
                    double origActualThisPeriodUnitsVal =
                        (origActualThisPeriodUnits == null) ? 0 : origActualThisPeriodUnits.doubleValue();

                    // The difference between current value and original actual units and
                    // apply that difference with original actual this period units value.
                    double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                                            origActualThisPeriodUnitsVal;

                    // Check whether ActualUnitsByDate is updated
                    if (updatedAssignment.isFieldChanged(152))
                    {
                        // Difference between current value and original actual units
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        Unit originalTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getOriginalValue(152));
                        Unit currentTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getValue(152));
                        double pastPeriodAdjustment =
                            currentTotalPastPeriodUnits.doubleValue() -
                            originalTotalPastPeriodUnits.doubleValue();

                        // apply this period change
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits - pastPeriodAdjustment));
                    }
                    else
                        // apply this period change
                        updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                }
            }

            // If either ActualRegularCost or ActualOvertimeCost is updated, find
            // the combined actual cost and compute ActualThisPeriodCost, if
            // corresponding field is not updated. Found the cost difference based
            // between current and original value of actual regular and overtime cost
            // from updated assignment and apply that on OrigActualThisPeriodCost.
            if (updatedAssignment.isFieldChanged(81) ||
                updatedAssignment.isFieldChanged(82))
            {
                if (!keepExistingUnits)
                {
                    Cost actualRegCost = updatedAssignment.getActualRegularCost();
                    Cost actualOtCost = updatedAssignment.getActualOvertimeCost();

                    Cost origActualCost = (Cost)updatedAssignment.getOriginalValue(83);
                    Cost origActualThisPeriodCost =
                        (Cost) updatedAssignment.getOriginalValue(144);

                    double actualCostVal =
                        ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                        ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());
                    double origActualCostVal =
                        (origActualCost == null) ? 0 : origActualCost.doubleValue();

                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null) ? 0 : origActualThisPeriodCost.doubleValue();

                    // The difference between current value and original actual cost and
                    // apply that difference with original actual this period cost value.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                            origActualThisPeriodCostVal;

                    // Check whether ActualCostByDate is updated
                    if (updatedAssignment.isFieldChanged(153))
                    {
                        // Difference between current value and original actual cost
                        double thisPeriodAdjustment = actualCostVal - origActualCostVal;

                        Cost originalTotalPeriodCost =
                           ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getOriginalValue(153));
                        Cost currentTotalPeriodCost =
                          ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getValue(153));
                        // The this-period cost is reduced by any change to the past-period cost
                        // total. When that change equals the whole actual-cost delta, the
                        // this-period cost stays unchanged.
                        double pastPeriodAdjustment =
                            currentTotalPeriodCost.doubleValue() -
                            originalTotalPeriodCost.doubleValue();

                        // apply adjustment only if past period adjustments and current actual cost
                        // adjustment is not same.
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost - pastPeriodAdjustment));
                    }
                    else  if (!isThisPeriodLocked())
                        updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                }
                else if (!updatedAssignment.isFieldChanged(144))
                {
                    Cost actualRegCost = updatedAssignment.getActualRegularCost();
                    Cost actualOtCost = updatedAssignment.getActualOvertimeCost();

                    Cost origActualCost = (Cost)updatedAssignment.getOriginalValue(83);
                    Cost origActualThisPeriodCost =
                            (Cost) updatedAssignment.getOriginalValue(144);

                    double actualCostVal =
                        ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                        ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());
                    double origActualCostVal =
                        (origActualCost == null) ? 0 : origActualCost.doubleValue();
                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null) ? 0 : origActualThisPeriodCost.doubleValue();

                    // The difference between current value and original actual cost and
                    // apply that difference with original actual this period cost value.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                            origActualThisPeriodCostVal;

                    // Check whether ActualCostByDate is updated
                    if (updatedAssignment.isFieldChanged(153))
                    {
                        // Difference between current value and original actual cost
                        double thisPeriodAdjustment = actualCostVal - origActualCostVal;

                        Cost originalTotalPeriodCost =
                           ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getOriginalValue(153));
                        Cost currentTotalPeriodCost =
                          ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getValue(153));
                        double pastPeriodAdjustment =
                            currentTotalPeriodCost.doubleValue() -
                            originalTotalPeriodCost.doubleValue();

                        // apply this period change
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost - pastPeriodAdjustment));
                    }
                    else
                        // apply this period change
                        updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost));

                }
            }
        }
        // If this period is not set and the assignment has prior period actuals or
        // configuration is keeping the actual units fixed, apply the ActualThisPeriodUnits
        // change and recompute the activity's planned finish.
        else if (isPriorPeriodActual(updatedAssignment) || keepExistingUnits)
        {
            if (updatedAssignment.isFieldChanged(143))
            {
                isDatesOrDurationChanged(updatedAssignment, 143, 144);

                getPlannedFinishFromAssignments(getActivity(updatedAssignment));
            }
        }
    }

	/**
	 * Runs up to three planned rules, in the order the rule util returns them, over the planned
	 * field set. A zero entry means no rule for that slot and is skipped.
	 */
	private void applyPlannedRules(Assignment assignment) throws PhoenixException
	{
		int[] rules;
		final Activity activity = getActivity(assignment);
		final DurationType durationType = activity.getDurationType();
		final int numFlags = 3;

		rules = AssignmentPlannedRuleUtil.getPlannedRules(assignment, durationType);

		// Exactly three rule slots are expected. Any other count, or a null array, aborts the
		// update instead of applying a partial rule set.
		if (rules == null || rules.length != numFlags)
			throw new PhoenixException("Error in finding planned value business rules.");

		for (int i = 0; i < rules.length; i++)
		{
			int rule;
			rule = rules[i];
			if (rule == 0) continue;

			// planned lag, start, finish, duration, units, units per time, cost, rate, activity start
			applyRule(assignment, rule, 60, 55, 56, 59, 57, 58, 62, 120, 67);

			// Only rules that actually ran set this flag, so a rule array of all zeros leaves it
			// clear.
			changeFlags.set(1);
		}

		// Planned duration, start or finish having changed means the actual values have to be
		// recomputed later.
		if (isDatesOrDurationChanged(assignment, 59, 55, 56))
		{
			actualsChanged = true;
		}

		// Calc Assignment Actual Units
		final Activity activity2 = getActivity(assignment);
		// Actual units are recalculated only for an in-progress activity whose percent complete is
		// linked to actuals, and only when planned duration or planned units changed.
		if ((assignment.isFieldChanged(59)
			|| assignment.isFieldChanged(57))
			&& (activity2.getActivityStatus() == ActivityStatus.IN_PROGRESS)
			&& isActivityLinkPctToActual(activity2))
		{
			if (isUnitsLinked(assignment))
				updateActualUnits(assignment);
		}
	}


	/**
	 * Rederives the remaining values from at-completion edits and then runs the remaining rules.
	 * It returns early for completed activities, so their remaining values are never touched.
	 */
	private void applyRemainingRules(Assignment assignment) throws PhoenixException
	{
		// The curve-updated marker is reset on every pass, so it covers at most one call.
		if (curveUpdated)
			curveUpdated = false;

		int[] rules;

		final int numFlags = 3;

		Activity activity1 = getActivity(assignment);
		if (activity1.getActivityStatus() == ActivityStatus.COMPLETED)
		{
			return;
		}

		PTransaction trx = getPTransaction();
		DurationType durationType = activity1.getDurationType();

		// An at-completion units edit sets remaining units only when remaining units were not
		// edited as well, because a direct edit to remaining units wins. For example, 40 at
		// completion minus 15 actual gives 25 remaining.
		if (assignment.isFieldChanged(105) &&
			!assignment.isFieldChanged(90))
		{
			Unit acomp = ResourceShiftMgr.normalizeUnits(assignment.getAtCompletionUnits());
			Unit actualUnits = getAssignmentActualUnits(assignment);

			// At completion below actuals would make remaining negative. That is rejected unless
			// the duration type is one of the fixed-duration types, which let the negative
			// remainder through.
			if ((acomp.compareTo(actualUnits) < 0 ) &&
				!(durationType == DurationType.FIXED_DURATION || durationType == DurationType.FIXED_DURATION_AND_UNITS))
			{
				String m = trx.getStringLocalizer().getLocalString("err.acompunitlessact");

				throw new BOFieldException(AssignmentDef.FLD_AtCompletionUnits, m);
			}
			assignment.setRemainingUnits(new Unit(acomp.doubleValue() - actualUnits.doubleValue()));
		}
		else
		if (assignment.isFieldChanged(106) &&
			!assignment.isFieldChanged(103))
		{
			Cost acomp = ResourceShiftMgr.normalizeCost(assignment.getAtCompletionCost());
			Cost actualCosts = getAssignmentActualCost(assignment);

			if ((acomp.compareTo(actualCosts) < 0) &&
				!(durationType == DurationType.FIXED_DURATION || durationType == DurationType.FIXED_DURATION_AND_UNITS))
			{
				String m = trx.getStringLocalizer().getLocalString("err.acompcostlessact");

				throw new BOFieldException(AssignmentDef.FLD_AtCompletionCost, m);
			}
			assignment.setRemainingCost(new Cost(acomp.doubleValue() - actualCosts.doubleValue()));

		}

		// Rules as per planned.
		if (!isApplyActuals())
		{
			rules = AssignmentPlannedRuleUtil.getRemainingRules(assignment, durationType);

			if (rules == null || rules.length != numFlags)
			{
				String m = trx.getStringLocalizer().getLocalString("err.findremvalbusrule");
				throw new PhoenixException(m);
			}

			for (int i = 0; i < rules.length; i++)
			{
				int rule;
				rule = rules[i];

				if (rule == 0) continue;

				// remaining lag, start, finish, duration, units, units per time, cost, rate, activity start
				applyRule(assignment, rule, 89, 84, 85, 104, 90, 91, 103, 120, 120);

				changeFlags.set(3);
			}
		}

		if (isDatesOrDurationChanged(assignment, 104, 84, 85))
		{
			financialsChanged = true;
		}
	}


	/**
	 * Applies one numbered rule to one field set, planned or remaining, chosen by the field
	 * numbers passed in. Comparing durField to 59, startField to 84 and lagField to 89 tells the
	 * caller's set apart, so those numbers must stay in step with the callers.
	 */
	private void applyRule(Assignment assignment,
						   int rule,
						   int lagField,
						   int startField,
						   int finishField,
						   int durField,
						   int unitField,
						   int uptField,
						   int costField,
						   int rateField,
						   int activityStartField) throws PhoenixException
	{
		double d;
		boolean bRunPlannedRule;
		CalendarFacade calendar;
		PTransaction trx = getPTransaction();

		calendar = getAssignmentCalendar(assignment);
		Activity activity = getActivity(assignment);
		java.sql.Date activityStartDate = activity.getDate(activityStartField);

		Duration lagDur = null;
		Cost c = null;
		Unit u = null;
		Duration dur = null;
		UnitsPerTime upt;

		switch (rule)
		{
			// Units changed: flag the planned or the remaining values as changed
			case 11:

				if (isUnitsLinked(assignment) && assignment.isFieldChanged(unitField))
				{
					// A duration field of 59 means the planned set, so the actuals are flagged.
					// Otherwise the financials are flagged.
					bRunPlannedRule = (durField == 59);

					if (bRunPlannedRule)
					{
						actualsChanged = true;
					}
					else
					{
						financialsChanged = true;
					}
				}
				break;

			// Cost / Rate -> Units
			case 12:
				if (isCostUnitsLinked(assignment))
				{
				    double ppt = assignment.getDouble(rateField);

				    c = assignment.getCost(costField);

				    // Units are left unchanged when the rate is zero or negative, which also
				    // avoids dividing by zero. For example, cost 500 at rate 25 gives 20 units.
				    if (c != null && DoubleType.GT(ppt, 0.0))
				    {
					d = c.doubleValue();
					assignment.setUnit(unitField, new Unit(d / ppt));
				    }

				    // Only a change to units field 57 triggers an actual-units recalculation.
				    if (unitField == 57)
				        recalcAssignmentActualUnits(assignment);
				}
				break;

			// Cost / Units -> Rate
			case 13:
				if (isCostUnitsLinked(assignment))
				{
				    u = assignment.getUnit(unitField);
				    c = assignment.getCost(costField);

				    if (u != null && c != null)
				    {
					double units = u.doubleValue();
					double cost = c.doubleValue();

					// Cost and units must not have opposite signs
					if ( (DoubleType.GT(cost, 0.0) && DoubleType.LT(units, 0.0)) || (DoubleType.LT(cost, 0.0) && DoubleType.GT(units, 0.0)))
					{
					    String m = trx.getStringLocalizer().getLocalString("err.notallownegativerate");
					    throw new BusinessRuleException(m);
					}

					if (DoubleType.NE(units, 0.0))
					    assignment.setDouble(rateField, cost / units);
				    }
				}
				break;

			// Duration * Units Per Time -> Units
			case 21:

				dur = assignment.getDuration(durField);
				if (dur != null)
				{
				    // Recalc the units.
				    d = dur.doubleValue();
				    // Units are units per time times duration. For example, 2 per hour over 40
				    // hours gives 80 units.
				    assignment.setUnit(unitField, new Unit(assignment.getDouble(uptField) * d));
				    if (unitField == 57)
				        recalcAssignmentActualUnits(assignment);
				}
				break;

			// Units / Units Per Time -> Duration
			case 22:
				d = assignment.getDouble(uptField);
				u = assignment.getUnit(unitField);

				if (u != null)
				{
				    double units = u.doubleValue();

				    // Units per time and units must not have opposite signs
				    if ( (DoubleType.GT(d, 0.0) && DoubleType.LT(units, 0.0)) ||
				     (DoubleType.LT(d, 0.0) && DoubleType.GT(units, 0.0)) )
				    {
					String m = trx.getStringLocalizer().getLocalString("err.notallownegativeduration");
					throw new BusinessRuleException(m);
				    }

				    // A zero units-per-time leaves the duration unchanged rather than dividing by
				    // zero.
				    if (DoubleType.NE(d, 0.0))
					assignment.setDuration(durField, new Duration(units / d));
				}
				break;

			// Units / Duration -> Units Per Time
			case 23:
				dur = assignment.getDuration(durField);
				u = assignment.getUnit(unitField);
				// Either value missing means nothing can be derived.
				if (u == null || dur == null)
				    break;

				double duration = dur.doubleValue();
				double units = u.doubleValue();

				// With zero units, a changed positive duration zeroes the rate. Otherwise,
				// fixed-units types collapse the duration to zero and set finish equal to start.
				if (DoubleType.EQ(units, 0.0))
				{
					if (assignment.isFieldChanged(durField) && DoubleType.GT(duration, 0.0))
					{
						assignment.setDouble(uptField, 0);
					}
					else
					{
						if (activity.getDurationType() == DurationType.FIXED_UNITS ||
							activity.getDurationType() == DurationType.FIXED_UNITS_PER_TIME)
						{
							assignment.setDuration(durField, Duration.ZERO_DURATION);
							assignment.setDate(finishField, assignment.getDate(startField));
						}
						else
						{
							if (DoubleType.GT(duration, 0.0))
							{
								assignment.setDouble(uptField, 0);
							}
						}
					}
				}
				else if (DoubleType.GT(duration, 0.0))
				{
					assignment.setDouble(uptField, units / duration);
				}
				else
				{
					// Duration is zero or negative here, so the rate cannot be derived. The
					// existing units per time is used to derive units or duration instead.
					double pd = assignment.getDouble(uptField);

					if (DoubleType.NE(pd, 0.0))
					{
						// Only the duration was edited, so the units follow from the existing
						// rate.
						final boolean estimatedRate = assignment.isFieldChanged(durField) && !assignment
								.isFieldChanged(unitField) && !assignment.isFieldChanged(uptField);

						if (estimatedRate)
						{
							assignment.setUnit(unitField, new Unit(pd * duration));
						}
						else
						{
							// The current units are read again because the earlier value may be
							// stale. If the read returns null, the earlier value is kept.
							u = assignment.getUnit(unitField);
							if (u != null)
							{
								units = u.doubleValue();
							}

							// For example, -10 units at 2 per hour gives -5 hours. That becomes a
							// 5-hour duration and -2 per hour, so the units keep their sign.
							dur = new Duration(units / pd);
							// Keep the duration positive and move the sign to units per time
							if (dur.compareTo(0.0) < 0)
							{
								dur.setDoubleValue(0.0 - dur.doubleValue());

								upt = new UnitsPerTime(0.0 - pd);

								assignment.setUnitsPerTime(uptField, upt);
							}

							assignment.setDuration(durField, dur);
						// Finish is recomputed from start and the new duration. Mode 2 is used for
						// the remaining set (start field 84) and mode 1 otherwise, as in every
						// date call below.
						assignment.setDate(finishField, ActivityAssignmentDatesUtil.getFinishDate(calendar,
								activity.getActivityStatus(), assignment.getDate(startField),
								dur,
								activity.getSuspendDate(), activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));
						}
					}
					else
					{
						// No units per time to derive the duration from: restore the original duration
						if (assignment.isFieldChanged(durField) && !assignment.isFieldChanged(uptField))
						{
							// There is no rate to derive from, so an edited duration is reverted
							// to its original value.
							assignment.setValue(durField, assignment.getOriginalValue(durField));
						}
					}
				}
				break;

			// Finish / Duration -> Start and Lag
			case 31:
				dur = assignment.getDuration(durField);
				java.sql.Date tempStart = ActivityAssignmentDatesUtil.getStartDate(
					calendar, activity.getActivityStatus(),
					assignment.getDate(finishField),
					dur, activity.getSuspendDate(), activity.getResumeDate(),
					((startField == 84) ? 2 : 1));

				// A start derived earlier than the activity start is not accepted. With a fixed
				// start, the finish is moved instead. Otherwise planned starts throw, and
				// remaining starts are clamped to the activity start.
				if (compareDates(tempStart, activityStartDate) < 0)
				{
					if (isStartDateFixed())
					{
						assignment.setDate(finishField,
							ActivityAssignmentDatesUtil.getFinishDate(calendar,
								activity.getActivityStatus(),
								assignment.getDate(startField),
								assignment.getDuration(durField),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));
					}
					else
					{
						if (startField == 55)
						{
							throw new BusinessRuleException(trx.getStringLocalizer().getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart"));
						}
						assignment.setDate(startField, activityStartDate);

					}
				}
				else
					assignment.setDate(startField, tempStart);

				// Remaining lag goes through applyRemainingLag. Planned lag is written directly as
				// the working time from the activity start to the assignment start.
				if (lagField == 89)
				{
					applyRemainingLag(assignment,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activityStartDate,
								assignment.getDate(startField),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));
				}
				else
				{
					assignment.setDuration(lagField,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activityStartDate,
								assignment.getDate(startField),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));
				}
				break;

			// Start / Duration -> Finish
			case 32:

				assignment.setDate(finishField,
					ActivityAssignmentDatesUtil.getFinishDate(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDuration(durField),
						activity.getSuspendDate(),
						activity.getResumeDate(),
						((startField == 84) ? 2 : 1)));
				break;

			// Start / Finish -> Duration
			case 33:
				assignment.setDuration(durField,
					ActivityAssignmentDatesUtil.getDuration(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDate(finishField),
						activity.getSuspendDate(),
						activity.getResumeDate(),
						((startField == 84) ? 2 : 1)));
				break;

			// Start -> Lag and Finish
			case 34:
				if (lagField == 89)
				{
					applyRemainingLag(assignment,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activityStartDate,
								assignment.getDate(startField),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));

				}
				else
				{
					assignment.setDuration(lagField,
						ActivityAssignmentDatesUtil.getDuration(calendar,
							activity.getActivityStatus(),
							activityStartDate,
							assignment.getDate(startField),
							activity.getSuspendDate(),
							activity.getResumeDate(),
							((startField == 84) ? 2 : 1)));
				}
				// Unlike the other rules, this finish calculation passes no suspend or resume
				// dates.
				assignment.setDate(finishField,
					ActivityAssignmentDatesUtil.getFinishDate(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDuration(durField),
						null,
						null,
						((startField == 84) ? 2 : 1)));
				break;

			// Start -> Lag and Duration
			case 35:
				if (lagField == 89)
				{
					applyRemainingLag(assignment,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activityStartDate,
								assignment.getDate(startField),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								((startField == 84) ? 2 : 1)));

				}
				else
				{
					assignment.setDuration(lagField,
						ActivityAssignmentDatesUtil.getDuration(calendar,
							activity.getActivityStatus(),
							activityStartDate,
							assignment.getDate(startField),
							activity.getSuspendDate(),
							activity.getResumeDate(),
							((startField == 84) ? 2 : 1)));
				}
				assignment.setDuration(durField,
					ActivityAssignmentDatesUtil.getDuration(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDate(finishField),
						activity.getSuspendDate(),
						activity.getResumeDate(),
						((startField == 84) ? 2 : 1)));
				break;

			// Lag -> Start and Finish
			case 36:

				if (lagField == 89)
				{
					lagDur = getRemainingLagDuration(assignment);
				}
				else
				{
					lagDur = assignment.getDuration(lagField);
				}

				// Start is the next working time after the activity start plus the lag. Finish or
				// duration is then derived from that start.
				assignment.setDate(startField, CalendarUtil.getNextWorkingStartDate(calendar,
					CalendarUtil.getFinishDate(calendar, activityStartDate, lagDur)));

				assignment.setDate(finishField,
					ActivityAssignmentDatesUtil.getFinishDate(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDuration(durField),
						activity.getSuspendDate(),
						activity.getResumeDate(),
						((startField == 84) ? 2 : 1)));
				break;

			// Lag -> Start and Duration
			case 37:

				if (lagField == 89)
				{
					lagDur = getRemainingLagDuration(assignment);
				}
				else
				{
					lagDur = assignment.getDuration(lagField);
				}

				assignment.setDate(startField, CalendarUtil.getNextWorkingStartDate(calendar,
					CalendarUtil.getFinishDate(calendar, activityStartDate, lagDur)));

				assignment.setDuration(durField,
					ActivityAssignmentDatesUtil.getDuration(calendar,
						activity.getActivityStatus(),
						assignment.getDate(startField),
						assignment.getDate(finishField),
						activity.getSuspendDate(),
						activity.getResumeDate(),
						((startField == 84) ? 2 : 1)));
				break;

			default:
				break;
		}
	}
	
	
	/**
	 * Performs the assignment update mandated by a given actual rule.
	 */
	private void applyActualRule(Assignment assignment,
					 int performedRule) throws PhoenixException
	{
		double regCost = 0;
		double otCost = 0;
		double regUnits = 0;
		double otUnits = 0;
		double cost = 0;
		double units = 0;
		Cost actualRegularCost = null;
		Cost actualOvertimeCost = null;
		Cost actualCost = null;
		Unit actualRegularUnits = null;
		Unit actualOvertimeUnits = null;
		Unit actualUnits = null;

		switch (performedRule)
		{
			// Actual Regular Cost + Actual Overtime Cost -> Actual Cost
			case 11:
				actualRegularCost = assignment.getActualRegularCost();
				actualOvertimeCost = assignment.getActualOvertimeCost();
				if ((actualRegularCost != null) && (actualOvertimeCost != null))
				{
					regCost = actualRegularCost.doubleValue();
					otCost = actualOvertimeCost.doubleValue();
					Cost tempCost = new Cost((regCost + otCost));
					assignment.setActualCost(tempCost);
				}
				break;

			// Actual Cost - Actual Overtime Cost -> Actual Regular Cost
			case 12:
				// Actual cost comes from the assignment helper, while the regular and overtime
				// parts are read directly.
				actualCost = getAssignmentActualCost(assignment);
				actualOvertimeCost = assignment.getActualOvertimeCost();
				if ((actualCost != null) && (actualOvertimeCost != null))
				{
					cost = actualCost.doubleValue();
					otCost = actualOvertimeCost.doubleValue();
					Cost tempCost = new Cost((cost - otCost));
					assignment.setActualRegularCost(tempCost);
				}
				break;

			// Actual Cost - Actual Regular Cost -> Actual Overtime Cost
			case 13:
				actualCost = getAssignmentActualCost(assignment);
				actualRegularCost = assignment.getActualRegularCost();
				if ((actualCost != null) && (actualRegularCost != null))
				{
					cost = actualCost.doubleValue();
					regCost = actualRegularCost.doubleValue();
					Cost tempCost = new Cost((cost - regCost));
					assignment.setActualOvertimeCost(tempCost);
				}
				break;

			// Actual Regular Units + Actual Overtime Units -> Actual Units
			case 21:
				actualRegularUnits = assignment.getActualRegularUnits();
				actualOvertimeUnits = assignment.getActualOvertimeUnits();
				if ((actualRegularUnits != null) && (actualOvertimeUnits != null))
				{
					regUnits = actualRegularUnits.doubleValue();
					otUnits = actualOvertimeUnits.doubleValue();
					Unit tempUnits = new Unit((regUnits + otUnits));
					assignment.setActualUnits(tempUnits);
				}
				break;

			// Actual Units - Actual Overtime Units -> Actual Regular Units
			case 22:
				actualUnits = assignment.getActualUnits();
				actualOvertimeUnits = assignment.getActualOvertimeUnits();
				if ((actualUnits != null) && (actualOvertimeUnits != null))
				{
					units = actualUnits.doubleValue();
					otUnits = actualOvertimeUnits.doubleValue();
					Unit tempUnits = new Unit((units - otUnits));
					assignment.setActualRegularUnits(tempUnits);
				}
				break;

			// Actual Units - Actual Regular Units -> Actual Overtime Units
			case 23:
				actualUnits = assignment.getActualUnits();
				actualRegularUnits = assignment.getActualRegularUnits();
				if ((actualUnits != null) && (actualRegularUnits != null))
				{
					units = actualUnits.doubleValue();
					regUnits = actualRegularUnits.doubleValue();
					Unit tempUnits = new Unit((units - regUnits));
					assignment.setActualOvertimeUnits(tempUnits);
				}
				break;

			// Flag the actual values as changed
			case 31:
			case 41:
				if (isUnitsLinked(assignment))
					actualChanged = true;
				break;

			// Actual Overtime Cost / Overtime Factor / Price Per Unit -> Actual Overtime Units
			case 32:
				if (isCostUnitsLinked(assignment))
				{
					double ppu = getPricePerUnit(assignment);
					double factor = (assignment.getOvertimeFactor()).doubleValue();
					actualOvertimeCost = assignment.getActualOvertimeCost();
					if (actualOvertimeCost != null)
					{
					    otCost = actualOvertimeCost.doubleValue();
					    // Division needs a positive price and factor. For example, 300 overtime
					    // cost at factor 1.5 and price 100 gives 2 units. The new units are then
					    // pushed to remaining.
					    if (DoubleType.GT(ppu, 0) && DoubleType.GT(factor, 0))
					    {
					        Unit tempUnits = new Unit((otCost / factor / ppu));
					        assignment.setActualOvertimeUnits(tempUnits);
					        applyActualToRemaining(assignment);
					    }
					}
				}
				break;

			// Actual Overtime Cost / Actual Overtime Units / Overtime Factor -> Cost Per Quantity
			case 33:
				if (isCostUnitsLinked(assignment))
				{
					actualOvertimeUnits = assignment.getActualOvertimeUnits();
					double factor = (assignment.getOvertimeFactor()).doubleValue();
					actualOvertimeCost = assignment.getActualOvertimeCost();
					if (actualOvertimeCost != null)
					{
						otCost = actualOvertimeCost.doubleValue();
						// actualOvertimeUnits is dereferenced here without a null check.
						if ((actualOvertimeUnits.compareTo(0.0) != 0) && DoubleType.GT (factor, 0))
						{
						    Cost tempCost = new Cost((otCost / actualOvertimeUnits.doubleValue() / factor));
						    assignment.setCostPerQuantity(tempCost);
						}
												
					}
				}
				break;

			// Actual Regular Cost / Price Per Unit -> Actual Regular Units
			case 42:
				if (isCostUnitsLinked(assignment))
				{
					double ppu = getPricePerUnit(assignment);
					actualRegularCost = assignment.getActualRegularCost();
					if (actualRegularCost != null)
					{
					    regCost = actualRegularCost.doubleValue();
					    if (DoubleType.GT(ppu, 0))
					    {
					        Unit tempUnits = new Unit((regCost / ppu));
					        assignment.setActualRegularUnits(tempUnits);
					        applyActualToRemaining(assignment);
					    }
					}
				}
				break;

			// Actual Regular Cost / Actual Regular Units -> Cost Per Quantity
			case 43:
				if (isCostUnitsLinked(assignment))
				{
					actualRegularCost = assignment.getActualRegularCost();
					actualRegularUnits = assignment.getActualRegularUnits();
					if ((actualRegularCost != null) && (actualRegularUnits != null))
					{
					    regCost = actualRegularCost.doubleValue();
					    regUnits = actualRegularUnits.doubleValue();

					    // Opposite signs are rejected so the cost per quantity cannot go negative.
					    if ((DoubleType.GT(regCost, 0) && DoubleType.LT(regUnits, 0)) || (DoubleType.LT(regCost, 0) && DoubleType.GT(regUnits, 0)))
					    {
					        String m = getPTransaction().getStringLocalizer().getLocalString("err.notallownegativerate");
					        throw new BusinessRuleException(m);
					    }

					    if (DoubleType.NE(regUnits, 0))
					    {
					        Cost tempCost = new Cost((regCost / regUnits));
					        assignment.setCostPerQuantity(tempCost);
					    }
					}
				}
				break;      

			// Actual Overtime Cost / Actual Overtime Units / Price Per Unit -> Overtime Factor
			case 34:
				{
				    RateType rateType = assignment.getRateType();
				    RateSource rateSource = assignment.getRateSource();

				    // The overtime factor is derived only when field 79 changed and the rate is
				    // overridden or has no type. A negative factor is rejected.
				    if (assignment.isFieldChanged(79) &&
							(rateType == null || rateSource == RateSource.OVERRIDE || rateType == RateType.NULL))
				    {
						double ppu = getPricePerUnit(assignment);

						actualOvertimeCost = assignment.getActualOvertimeCost();
						actualOvertimeUnits = assignment.getActualOvertimeUnits();
						if ((actualOvertimeUnits != null) && (actualOvertimeCost != null))
						{
						    otUnits = actualOvertimeUnits.doubleValue();
						    otCost = actualOvertimeCost.doubleValue();
						    // For example, 300 cost over 2 units at price 100 gives a factor of
						    // 1.5.
						    if (DoubleType.NE(otUnits, 0) && DoubleType.GT(ppu, 0))
						    {
							double factor = otCost / otUnits / ppu;
                            if (DoubleType.LT(factor, 0.0))
                            { 
                                String m = getPTransaction().getStringLocalizer().getLocalString("err.notallownegativeotfactor");
                                throw new BusinessRuleException(m);
                            }                              
							assignment.setDouble(115, factor);
							}
						}
				    }
				}
				break;

			default:
				break;
		}

	} // applyActualRule


	/**
	 * Registers the assignment in the activity's assignment list and returns the
	 * activity's other assignments.
	 */
	private Assignment[] registerAssignment(Assignment assignment)
			throws PhoenixException
	{
		if (assignment == null)
		{
			return null;
		}

		if (this.assignmentsSnapshot == null)
		{
			final Activity activity = getActivity(assignment);
			getAssignments(activity);

			if (this.assignments.length > 0)
			{
				boolean assignmentExists = false;
				for (int i = 0; i < assignments.length; ++i)
				{
					// An existing entry is replaced by this instance, so the list holds the edited
					// object.
					if (assignment.equals(this.assignments[i]))
					{
						this.assignments[i] = assignment;
						assignmentExists = true;
						break;
					}
				}

				if (assignmentExists)
				{
					// The snapshot is sized one smaller, which assumes the assignment appears
					// exactly once in the list.
					this.assignmentsSnapshot = new Assignment[assignments.length - 1];
					int next = 0;
					for (int i = 0; i < assignments.length; ++i)
					{
						if (!assignment.equals(this.assignments[i]))
						{
							assignmentsSnapshot[next++] = this.assignments[i];
						}
					}
				}
				else
				{
					// snapshot holds all the other assignments
					assignmentsSnapshot = this.assignments;

					// append the assignment to the list
					this.assignments = new Assignment[assignmentsSnapshot.length + 1];
					for (int i = 0; i < assignmentsSnapshot.length; i++)
					{
						this.assignments[i] = assignmentsSnapshot[i];
					}
					this.assignments[assignmentsSnapshot.length] = assignment;
				}
			}
			else
			{
				this.assignmentsSnapshot = new Assignment[0];
				this.assignments = new Assignment[1];
				this.assignments[0] = assignment;
			}
		}

		return this.assignmentsSnapshot;
	}


  /*========================= Class Variables ==========================*/

  private boolean firstPass = true;


  /*========================= Public Methods ===========================*/

  /**
   * Returns the remaining lag of the assignment according to the status
   * of its activity.
   */
  protected Duration getLagForStatus(Assignment assignment)
  throws PhoenixException {
    Activity activity = getActivity(assignment);
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration duration = null;
    if (activityStatus == ActivityStatus.NOT_STARTED) {
      // A not-started activity uses the stored remaining lag, and a completed one has no lag. For
      // any other status the result is null.
      duration = assignment.getDBRemainingLag();
    }
    else if (activityStatus == ActivityStatus.COMPLETED) {
      duration = Duration.ZERO_DURATION;
    }
    else if (activityStatus == ActivityStatus.IN_PROGRESS) {

      Duration lag = null;
      duration = Duration.ZERO_DURATION;
      lag = assignment.getRemainingLag();
      if (lag != null) {
        // An in-progress activity uses the current remaining lag, and zero when it is unset.
        duration = new Duration(lag.doubleValue());
      }
    }
    return duration;
  } //getLagForStatus


  /**
   * Returns the cost per quantity of the assignment from its role or
   * resource rate, or else the project default.
   */
  private StrCostPerUnit getCostPerQty(Assignment assignment)
  throws PhoenixException {
    if (assignment == null) {
      return new StrCostPerUnit("0.0");
    }
    StrCostPerUnit val = null;
    Activity activity = getActivity(assignment);
    // Rates are looked up as of the activity start, or the planned start when the activity has no
    // start date.
    Date startDate = (activity.getStartDate() == null) ? activity.getPlannedStart() : activity.getStartDate();

    if (assignment.getRoleId() != null && assignment.getRateSource() == RateSource.ROLE) {
      Roles role = getRole(assignment);
      val = getRoleCostPerQty(role, startDate, assignment.getRateType().toString());
      }
      else if (assignment.getResourceId() != null && assignment.getRateSource() == RateSource.RESOURCE) {
        Resource resource = getResource(assignment);
        val = getResourceCostPerQty(resource, startDate, assignment.getRateType().toString());
      }
      if (val == null) {
        if (getProject(assignment).getProjectDefaultCostPerQty() == null) {
          return new StrCostPerUnit("0.0");
        }
        else {
          return new StrCostPerUnit(getProject(assignment).getProjectDefaultCostPerQty().toString());
        }
      }
      return val;
    }

    public StrCostPerUnit getResourceCostPerQty(Resource resource, Date startDate, String sRateType)
    throws PhoenixException {
      RateManager ratemgr = null;
      StrCostPerUnit rsrcPrice = null;

      if (resource != null) {
            String sResourceId = resource.getResourceId().toString();
        if (sResourceId != null) {
          ratemgr = new RateManager(getPTransaction(), resource, sRateType);
          // A NULL rate type, or no rate at the start date, returns null so that the caller falls
          // back to the project default.
          if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && !ratemgr.isNullAt(startDate)) {
            rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getValueAt(startDate)));
          }
         }
      }
      return rsrcPrice;
   }

   public StrCostPerUnit getRoleCostPerQty(Roles role, Date startDate, String sRateType)
    throws PhoenixException {
    RateManager ratemgr = null;
    StrCostPerUnit rolePrice = null;

    if (role != null) {
      String sRoleId = role.getRoleId().toString();
      if(sRoleId != null) {
        ratemgr = new RateManager(getPTransaction(), role, sRateType);
        if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && !ratemgr.isNullAt(startDate)) {
          rolePrice = new StrCostPerUnit(Double.toString(ratemgr.getValueAt(startDate)));
        }
      }
    }
    return rolePrice;
  } //getRoleCostPerQty



  /**
   * Determines whether the assignment's cost-quantity recalculation should
   * be performed or not.
   *
   * @param assignment    the source assignment
   * @return              true if cost-quantity computation is enabled
   */
  private boolean isCostQtyRecalcEnabled(Assignment assignment)
  throws PhoenixException {
    // Without the sync check, recalculation is always on. Otherwise it needs both the assignment's
    // sync flag set to YES and the project flag set.
    return !isSyncCheckEnabled() || assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0 &&
        getProject(assignment).getProjectCostQtyRecalcFlag();
  } //isCostQtyRecalcEnabled


  /**
   * Determines whether the assignment's units sync from the cost qty or not.
   *
   * @param assignment   the source assignment
   * @return             true if units sync from cost qty is enabled
   */
  private boolean isUnitsSyncEnabled(Assignment assignment)
  throws PhoenixException {
    return !isSyncCheckEnabled() || assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0;
  } //isUnitsSyncEnabled


  /**
   * Utility method that returns the cost per qty rate.
   *
   * @param assignment   the source assignment
   * @return             the assignment cost per quantity, or the default cost
   *                     per quantity in the project settings
   */
  private double getCostPerQtyValue(Assignment assignment)
  throws PhoenixException {
    double rate = 0.0;
    Cost ct = assignment.getCostPerQuantity();
    if (ct != null) {
      rate = ct.doubleValue();
    }
    // A rate of zero or less falls back to the project default, and the result stays 0.0 when that
    // default is null.
    if (DoubleType.LE(rate, 0.0)) {
      ct = getProject(assignment).getProjectDefaultCostPerQty();
      if (ct != null) {
        rate = ct.doubleValue();
      }
    }
    return rate;
  } //getCostPerQtyValue


  /**
   * Returns the changed actual units total, or else the sum of regular and
   * overtime actual units.
   *
   * @param assignment   the source assignment
   * @return             total actual units
   */
  private Unit getActualUnitsTotal(Assignment assignment)
  throws PhoenixException {
    // An actual total the user changed takes precedence over regular plus overtime. Unlike the
    // cost total, this returns null when there is no data.
    if (assignment.isFieldChanged(80))
      return assignment.getActualUnits();

    Unit regUnits = assignment.getActualRegularUnits();
    Unit otUnits = assignment.getActualOvertimeUnits();
    if (regUnits == null && otUnits == null)
      return null;

    double dRegUnits = 0.0;
    double dOtUnits = 0.0;

    if (regUnits != null) {
      dRegUnits = regUnits.doubleValue();
    }

    if (otUnits != null) {
      dOtUnits = otUnits.doubleValue();
    }
    return new Unit(dRegUnits + dOtUnits);
  } //getActualUnitsTotal


  private Cost getActualCostTotal(Assignment assignment)
  throws PhoenixException {
    // A changed actual cost is used as is, with null treated as zero. Otherwise the total is the
    // sum of the regular and overtime parts, where missing parts count as zero.
    if (assignment.isFieldChanged(83)) {
      Cost actCost = assignment.getActualCost();
      if (actCost == null)
        actCost = Cost.ZERO_COST;
      return actCost;
    }

    Cost regCost = assignment.getActualRegularCost();
    Cost otCost = assignment.getActualOvertimeCost();
    if (regCost == null && otCost == null)
      return Cost.ZERO_COST;

    double dRegCost = 0.0;
    double dOtCost = 0.0;

    if (regCost != null) {
      dRegCost = regCost.doubleValue();
    }

    if (otCost != null) {
      dOtCost = otCost.doubleValue();
    }

    return new Cost(dRegCost + dOtCost);
  } //getActualCostTotal


  /**
   * Returns the duration of the given field, computing it from the matching
   * start and finish dates when the field was not changed.
   */
  protected Duration getDurationForField(Assignment assignment, int durId)
  throws PhoenixException {
    java.sql.Date start = null;
    java.sql.Date finish = null;
    Duration drtn = null;
    if (assignment.isFieldChanged(durId))
      drtn = (Duration)assignment.getValue(durId);
    else if (durId == 59) {
      start = assignment.getPlannedStart();
      finish = assignment.getPlannedFinish();
    }
    else if (durId == 104) {
      start = assignment.getRemainingStart();
      finish = assignment.getRemainingFinish();
    }

    if (start != null && finish != null) {
      CalendarFacade calendar = getCalendar(assignment);
      Activity activity = getActivity(assignment);
      drtn = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), start, finish,
          activity.getSuspendDate(), activity.getResumeDate(), durId == 104 ? 2 : 1);
      assignment.setValue(durId, drtn);
    }
    return drtn;
  } //getDurationForField


  /**
   * Sets the units and units per time of the assignment and, where allowed,
   * redistributes the units among the assignments of the same resource type.
   * Units that the user changed on the assignment are not overwritten.
   */
  protected void distributeUnits(Assignment assignment, int iDurationId, int iUnitsId,
  int iUnitsPerTimeId, DurationType activityDurationType, Unit activityLaborUnits, Unit activityNonLaborUnits,
  UnitsPerTime defaultUnitsPerTime)
  throws PhoenixException {
    if (isCalculationDisabled())
      return;

    if (defaultUnitsPerTime == null)
      defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;

    if (activityLaborUnits == null) {
      activityLaborUnits = Unit.ZERO_UNIT;
    }
    if (activityNonLaborUnits == null) {
      activityNonLaborUnits = Unit.ZERO_UNIT;
    }

    // A missing duration counts as zero.
    Duration dur = getDurationForField(assignment, iDurationId);
    if (dur == null)
      dur = Duration.ZERO_DURATION;

    int similarSiblings = 0;
    int batchSiblings = 0;
    double totalUpt = 0.0;
    // Counts the same-type assignments and adds up their units per time for the averaging below.
    // Resource type is compared by identity.
    for (Assignment sibling : assignmentsSnapshot) {
      if (sibling.getResourceType() == assignment.getResourceType()) {
        similarSiblings++;
        totalUpt += getUnitsPerTimeValue(sibling, iUnitsPerTimeId);
      }
    }

    // Count the extra assignments of the same resource type as well.
    if (extraAssignments != null && extraAssignments.size() > 0) {
      for (Assignment assign : extraAssignments) {
        // This assignment may also appear in the extra batch, and it must not be counted as its
        // own sibling.
        if (assign == assignment)
          continue;
        else if (assign.getResourceType() == assignment.getResourceType()) {
          batchSiblings++;
          totalUpt += getUnitsPerTimeValue(assign, iUnitsPerTimeId);
        }
      }
    }

    // No other assignment of the same resource type:
    if (similarSiblings == 0 && batchSiblings == 0) {

      // Set the units only if they have not been changed by the user.
      if (!assignment.isFieldChanged(iUnitsId) &&
          (!assignment.isFieldChanged(iDurationId) || !assignment.isFieldChanged(iUnitsPerTimeId))) {
        // The starting units are duration times default units per time, for example 5 days times 8
        // gives 40. For a non-fixed-duration activity, non-zero activity labor or non-labor units
        // then replace this value.
        assignment.setValue(iUnitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));

        if (activityDurationType != DurationType.FIXED_DURATION) {
          if (assignment.getResourceType() == ResourceType.LABOR) {
            if (DoubleType.NE(activityLaborUnits.doubleValue(), 0.0)) {
              assignment.setValue(iUnitsId, activityLaborUnits);
            }
          }
          else if (assignment.getResourceType() == ResourceType.NONLABOR) {
            if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0.0)) {
              assignment.setValue(iUnitsId, activityNonLaborUnits);
            }
          }
        }
      }


      // Set units per time (default or computed) only if it has not
      // been changed by the user.
      if (!assignment.isFieldChanged(iUnitsPerTimeId)) {
        if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
          assignment.setValue(iUnitsPerTimeId, defaultUnitsPerTime);
        else {
          Duration durationValue = assignment.getDuration(iDurationId);
          // Units per time is derived only for a positive duration. Otherwise the field is left as
          // it was, which avoids a division by zero. Units of 40 over a duration of 5 give 8.
          if (durationValue != null && durationValue.compareTo(0.0) > 0) {
            Unit units = assignment.getUnit(iUnitsId);
            UnitsPerTime newUpt =  new UnitsPerTime(units.doubleValue() / durationValue.doubleValue());
            assignment.setValue(iUnitsPerTimeId, newUpt);
          }
        }
      }
    }

    else {
      boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS ||
        !hasFixedUnits(getActivity(assignment), assignment.getResourceType()));

      if (bCanRedistribute && isRedistributionEnabled() &&
          activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
        defaultUnitsPerTime = new UnitsPerTime((totalUpt / (similarSiblings + batchSiblings)) * defaultUnitsPerTime.doubleValue());

      // Units the user changed are kept, and then nothing is redistributed, so the user's value is
      // not scaled down by the factor.
      if (!assignment.isFieldChanged(iUnitsId)) {
        assignment.setValue(iUnitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));
      } else
        bCanRedistribute = false;
      // Material assignments and fixed-duration activities never rescale sibling units. Only this
      // assignment's units per time is updated at the end.
      if (bCanRedistribute && activityDurationType != DurationType.FIXED_DURATION && isRedistributionEnabled() &&
          assignment.getResourceType() != ResourceType.MATERIAL) {

        Unit activityUnits = (assignment.getResourceType() == ResourceType.LABOR) ? activityLaborUnits : activityNonLaborUnits;
        Unit currentUnits = (Unit)assignment.getValue(iUnitsId);
        if (currentUnits == null)
          currentUnits = Unit.ZERO_UNIT;
        // The factor is activity units / (activity units + this assignment's units). With 40
        // activity units and 10 new units it is 40 / 50 = 0.8, so the new assignment keeps 8 units
        // and every same-type sibling is scaled by the same 0.8, leaving the total near the
        // activity's 40.
        double distributionFactor = activityUnits.doubleValue() + currentUnits.doubleValue();

        // When both activity units and current units are zero, the factor is 0.0 rather than a
        // division by zero, so this assignment and its siblings are all set to zero units.
        if (DoubleType.NE(distributionFactor, 0.0))
          distributionFactor = activityUnits.doubleValue() / distributionFactor;
        else
          distributionFactor = 0.0;
        Unit existingUnits = (Unit)assignment.getValue(iUnitsId);
        if (existingUnits == null) {
          existingUnits = Unit.ZERO_UNIT;
        }

        assignment.setValue(iUnitsId, new Unit(existingUnits.doubleValue() * distributionFactor));

        // Scale the units of the sibling assignments.
        for (Assignment m_sibling : assignmentsSnapshot) {
          Unit siblingUnits = (Unit)m_sibling.getValue(iUnitsId);

          if (siblingUnits == null) {
            siblingUnits = Unit.ZERO_UNIT;
          }
          if (m_sibling.getResourceType() == assignment.getResourceType()) {
            m_sibling.setValue(iUnitsId, new Unit(siblingUnits.doubleValue() * distributionFactor));
            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) {
              updateUnitsPerTime(m_sibling, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
            }
          }
        }
        // Scale the units of the extra assignments.
        if (extraAssignments != null && extraAssignments.size() > 0) {
          for (Assignment assign : extraAssignments) {
            if (assign == assignment)
              continue;
            else if (assign.getResourceType() == assignment.getResourceType()) {
              Unit batchUnits = (Unit)assign.getValue(iUnitsId);
              batchUnits = (batchUnits == null) ? (Unit.ZERO_UNIT) : batchUnits;
              assign.setValue(iUnitsId, new Unit(batchUnits.doubleValue() * distributionFactor));
              if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) {
                updateUnitsPerTime(assign, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
              }
            }
          }
        }
      }
      updateUnitsPerTime(assignment, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
    }
  } //distributeUnits


  /**
   * This method will set the actual units if they have not been specified.
   *
   * Only an assignment without other assignments of the same resource type
   * takes the activity's actual labor or non labor units.
   *
   * @param assignment the assignment being worked with.
   * @param actLaborUnits the actual labor units
   * @param actNonLaborUnits the actual non labor units
   *
   */
  protected void setDefaultActualUnits(Assignment assignment, Unit actLaborUnits, Unit actNonLaborUnits)
  throws PhoenixException {
    // Leave actual units that were changed alone
    if (assignment.isFieldChanged(80) || assignment.isFieldChanged(78) ||
        assignment.isFieldChanged(79))
      return;

    int similarSiblings = 0;
    int batchSiblings = 0;

    // The loop stops at the first match, because only whether a same-type assignment exists
    // matters here.
    for (Assignment m_sibling : assignmentsSnapshot) {
      if (m_sibling.getResourceType() == assignment.getResourceType()) {
        similarSiblings++;
        break;
      }
    }

    if (extraAssignments != null && extraAssignments.size() > 0) {
      for (Assignment assign : extraAssignments) {
        if (assign == assignment)
          continue;
        else if (assign.getResourceType() == assignment.getResourceType()) {
          batchSiblings++;
          break;
        }
      }
    }
      // If there are other assignments for the same resource type
      // then just leave.
      if (similarSiblings > 0 || batchSiblings > 0)
        return;

      if (actLaborUnits == null)
        actLaborUnits = Unit.ZERO_UNIT;

      if (actNonLaborUnits == null)
      actNonLaborUnits = Unit.ZERO_UNIT;

      // Keep actual units that are already set
      if (assignment.getActualUnits() != null && !assignment.getActualUnits().equals(Unit.ZERO_UNIT)) {
        return;
      }

      if (assignment.getResourceType() == ResourceType.LABOR)
        assignment.setActualUnits(actLaborUnits);

      else if (assignment.getResourceType() == ResourceType.NONLABOR)
        assignment.setActualUnits(actNonLaborUnits);

  } //setDefaultActualUnits


  protected void setDefaultActualThisPeriodUnits(Assignment assignment, Unit actThisPeriodLaborUnits, Unit actThisPeriodNonLaborUnits)
  throws PhoenixException {
    // The project is required here and must exist, because its actual-this-period setting is read
    // below.
    Projwbs project = getProject(assignment);
    if (project == null)
      throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);

    // This is evaluated as (no actual units changed) OR (the project has no actual-this-period AND
    // field 143 was not changed), because && binds tighter than ||.
    if (!assignment.isFieldChanged(80) && !assignment.isFieldChanged(78) &&
        !assignment.isFieldChanged(79) ||
        !project.getProjectActualThisPeriod() && !assignment.isFieldChanged(143)) {
        int similarSiblings = 0;
        int batchSiblings = 0;

        for (Assignment m_sibling : assignmentsSnapshot) {
          if (m_sibling.getResourceType() == assignment.getResourceType()) {
            similarSiblings++;
            break;
          }
        }

        if (extraAssignments != null && extraAssignments.size() > 0) {
          for (Assignment assign : extraAssignments) {
            if (assign == assignment)
              continue;
            else if (assign.getResourceType() == assignment.getResourceType()) {
              batchSiblings++;
              break;
            }
          }
        }

        // If there are other assignments for the same resource type
        // then just leave.
        if (similarSiblings > 0 || batchSiblings > 0)
          return;

        if (actThisPeriodLaborUnits == null) {
          actThisPeriodLaborUnits = Unit.ZERO_UNIT;
        }

        if (actThisPeriodNonLaborUnits == null) {
          actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
        }

        // Keep actual this period units that are already set
        if (assignment.getActualThisPeriodUnits() != null && !assignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT)) {
          return;
        }

        if (assignment.getResourceType() == ResourceType.LABOR)
          assignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);

        else if (assignment.getResourceType() == ResourceType.NONLABOR)
          assignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
    }
  } //setDefaultActualThisPeriodUnits


  /**
   * Recomputes the cost per quantity and the costs whose units changed,
   * then clears the change flags.
   */
  protected void applyActivityCosts(Assignment assignment)
  throws PhoenixException {
    if (isCalculationDisabled())
      return;

    // Take the overtime factor from the resource.
    if (isResourceChanged() && isOvertimeFactorInherited())
    {
      Resource resource = getResource(assignment);
      if (resource != null)
        assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));
    }

    Activity activity = getActivity(assignment);

    // For an in-progress activity with time-varied rates, a change to actual units also forces the
    // financial costs to be recomputed, and the next check does the reverse. This is because the
    // rate in effect depends on the dates the actuals move.
    if (actualChanged && !financialsChanged && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
        hasTimeVariedRates(assignment, 90)) {
          financialsChanged = true;
        }

    if (!actualChanged && financialsChanged && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
        (hasTimeVariedRates(assignment, 78) || hasTimeVariedRates(assignment, 79))) {
          actualChanged = true;
        }

    // Cost per quantity is refreshed before any cost is computed, because the override branch of
    // computeCostWithFactor reads field 120.
    if (actualsChanged || financialsChanged || actualChanged || actualChanged || isRecalculateAll())
    {
      updateCostPerQuantity(assignment);
    }

    if (actualsChanged || isRecalculateAll()) {
      computeCost(assignment, 57, 62);
    }
    if (financialsChanged || isRecalculateAll()) {
      computeCost(assignment, 90, 103);
    }

    if (actualChanged || isRecalculateAll()) {
      computeCost(assignment, 78, 81);
    }

    if (actualChanged || isRecalculateAll()) {
      // Overtime cost is the overtime units priced at the regular rate times the overtime factor.
      // A null overtime factor is not guarded here.
      computeCostWithFactor(assignment, 79, 82, assignment.getOvertimeFactor().doubleValue());
    }

    // The flags are cleared after each call so that a later call only recomputes what changed
    // since.
    actualsChanged = false;
    actualChanged = false;
    financialsChanged = false;
  } //applyActivityCosts


  /**
   * Computes the cost field from the given units field.
   */
  protected void computeCost(Assignment assignment, int units, int cost)
  throws PhoenixException {
    computeCostWithFactor(assignment, units, cost, 1.0);
  }


  protected void computeCostWithFactor(Assignment assignment, int units, int cost, double dOtFactor)
  throws PhoenixException {
    double dCost = 0.0;
    Unit u = assignment.getUnit(units);
    if (u == null) {
      assignment.setCost(cost, new Cost(0.0));
      return;
    }

    // convert units to doubles
    double dUnits = u.doubleValue();
    // Zero or null units always give a zero cost, without looking up any rate.
    if (dUnits == 0.0) {
      assignment.setCost(cost, new Cost(0.0));
      return;
    }

    ObjectId resourceId = assignment.getResourceId();
    ObjectId roleId = assignment.getRoleId();
    RateSource rateSource = assignment.getRateSource();
    // Calculate the cost of the resource or role on the assignment.
    if (rateSource == RateSource.OVERRIDE) {
      if (assignment.getCostPerQuantity() != null) {
        // An override rate uses the stored cost per quantity. Without one, it uses the project
        // default, and 0.0 when that is also absent.
        dCost = dUnits * assignment.getDouble(120) * dOtFactor;
      } else {
          Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
          double dRate = 0.0;
          if (defCostPerQty != null) {
            dRate = defCostPerQty.doubleValue();
          }
          dCost = dUnits * dRate * dOtFactor;
      }
    }
    else if (resourceId != null && rateSource == RateSource.RESOURCE) {

      if (hasTimeVariedRates(assignment, units))  {
        dCost = getTimeVariedCost(assignment, units);
      }
      else {
        dCost = getFlatRateCost(assignment, units);
      }
      // For resource and role rates, the overtime factor is applied after the rate cost, whether
      // the rate is time-varied or flat.
      dCost *= dOtFactor;
    }

    else if (roleId != null && rateSource == RateSource.ROLE) {
      if (hasTimeVariedRates(assignment, units))  {
        dCost = getTimeVariedCost(assignment, units);
      }
      else {
        dCost = getFlatRateCost(assignment, units);

      }
      dCost *= dOtFactor;
    }
    // When no rate source matches, for example a resource rate with no resource id, the cost is
    // written as 0.0.
    assignment.setCost(cost, new Cost(dCost));

    // Keep the actual cost equal to the sum of its regular and overtime parts.
    if (cost == 81 ||
        cost == 82) {
      assignment.setActualCost(new Cost(toDoubleValue(assignment.getActualRegularCost()) +
          toDoubleValue(assignment.getActualOvertimeCost())));
    }

    // Keep the linked planned and remaining costs equal.
    Activity activity = getActivity(assignment);
    // When remaining is linked to planned, a new cost on either 62 or 103 is copied to the other
    // so that the two stay equal.
    if (isActivityLinkRemainingToPlanned(activity)) {

      if (cost == 62) {
        assignment.setCost(103, new Cost(dCost));
      } else if (cost == 103) {
        assignment.setCost(62, new Cost(dCost));
      }
    }
  } //computeCostWithFactor





    /**
     * CALCULATE COSTS - By Unit and Rate type.
     *
     * Uses Rate type (including, Default Rate) to determine proper rate for
     *  given date inside shift periods.
     *
     * Planned cost uses planned duration
     * Remaining uses duration between remaining start and rem finish
     * If actual in progress: duration between actual start and data date
     * If actual complete: use duration between actual start and actual finish
     */
    private double calcCost(Assignment assignment, int unit) throws PhoenixException {
        ResourceShiftMgr shiftMgr = null;
        Date dtStartDate = null;
        Date dtEndDate = null;
        double dUnits = 0.0;
        double dRate = 0.0;
        double dTotalCost = 0.0;
        double dUnitsPerTime = 0.0;
        double dDuration = 0.0;
        String sRateType = null;
        Unit u;
        CalendarFacade calendar = null;
        Activity activity = getActivity(assignment);
        u = assignment.getUnit(unit);
        int durationType = 1;

        if (u != null)
           dUnits = u.doubleValue();

        RateType aRateType = assignment.getRateType();
        sRateType = aRateType.toString();
        RateSource rateSource = assignment.getRateSource();

      // Get the assignment's calendar
      calendar = getCalendar(assignment);

      switch (unit) {
      case 57: // planned units
         dtStartDate = assignment.getPlannedStart();
         dtEndDate = assignment.getPlannedFinish();
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
               ActivityStatus.NULL, dtStartDate, dtEndDate,
               null, null, 1).doubleValue();
         dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
         break;
      case 78: // actual units
      case 79:
      case 143:
         java.sql.Date actFinish = assignment.getActualFinish();
         java.sql.Date remStart = assignment.getRemainingStart();
         /*
          * Without an actual finish, the actual range ends at the data date.
          */
         dtStartDate = assignment.getActualStart();
         // An actual start without an actual finish, while the assignment has a remaining start,
         // is treated as in progress. The actual range then ends at the data date, or at the
         // actual start if that is on or after the data date, which gives zero length.
         if(dtStartDate != null && actFinish == null &&
               remStart != null) {
            java.sql.Date dataDate = getDataDate(
                  getActivity(assignment));
            if(dtStartDate.compareTo(dataDate) >= 0)
               dtEndDate = dtStartDate;
            else if(compareDates(dtStartDate, dataDate) >= 0 && !useFloatedActualDuration())
               dtEndDate = dataDate;
            else
               dtEndDate = dataDate;
             if(dtStartDate != null && dtStartDate.after(dataDate))
                 dtEndDate = dataDate;
         } else if(dtStartDate != null && actFinish != null) {
            dtEndDate = actFinish;
         }
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate,
                 dtEndDate, activity.getSuspendDate(), activity.getResumeDate(),
                 3).doubleValue();
         // Actual units per time is derived, not stored: 30 units over 10 duration gives 3. With
         // zero duration it stays 0, and the flat-rate branch below is used.
         if(dDuration > 0.0)
            dUnitsPerTime = dUnits / dDuration;
         if(useFloatedActualDuration())
            durationType = 3;
         break;
      case 90: // remaining units
         dtStartDate = assignment.getRemainingStart();
         dtEndDate = assignment.getRemainingFinish();
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
               activity.getActivityStatus(), dtStartDate, dtEndDate,
               activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
         dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
         break;
      default:
         // The passed in unit should be one of those above.
         break;
      }

      if(dtStartDate != null && dtEndDate != null) {
        // A missing project default cost per quantity counts as 0, so default-rate periods add no
        // cost.
        Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
        // If it's null, use 0.0
        if(defCostPerQty == null)
           defCostPerQty = new Cost(0.0);
         if(rateSource == RateSource.ROLE) {
            Roles role = getRole(assignment);

            shiftMgr = new ResourceShiftMgr(getPTransaction(), role, sRateType);

            // With zero duration or no shifts in the range, all units are costed at the single
            // rate in force at the start date.
            if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
               if(shiftMgr.isDefaultRate(dtStartDate)) {
                  dRate = defCostPerQty.doubleValue();
               } else {
                  dRate = shiftMgr.getRate(dtStartDate);
               }
               dTotalCost = dRate * dUnits;
            } else {
               Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
               double dRateDuration = 0.0;
               // Sum the cost of each rate period within each shift
               dtRateStart = dtStartDate;
               // Walks on actual units use duration type 3 whether or not the floated actual
               // duration is used. Unit 143 keeps the value set in the switch.
               if(unit == 78 ||
                    unit == 79)
                  durationType = 3;
               // The outer loop moves one shift at a time, clipped to dtEndDate. The inner loop
               // splits each shift at rate changes, so each slice is costed at the rate at its
               // start. Example: 8 hours at 2 units per hour, with the rate going from 10 to 15
               // after 3 hours, gives 10*3*2 + 15*5*2 = 210.
               while(dtRateStart.before(dtEndDate)) {
                 dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);

                 if(dtShiftEnd.after(dtEndDate))
                   dtShiftEnd = dtEndDate;
                 // Get period within shift
                 dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 while(dtRateEnd.before(dtShiftEnd)) {
                       dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                             ActivityStatus.NULL, dtRateStart,
                             dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                       if(shiftMgr.isDefaultRate(dtRateStart)) {
                          dRate = defCostPerQty.doubleValue();
                       } else {
                          dRate = shiftMgr.getRate(dtRateStart);
                       }
                       dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                       dtRateStart = dtRateEnd;
                       dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 }
                 dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                       ActivityStatus.NULL, dtRateStart,
                       dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                 if(shiftMgr.isDefaultRate(dtRateStart)) {
                    dRate = defCostPerQty.doubleValue();
                 } else {
                    dRate = shiftMgr.getRate(dtRateStart);
                 }
                 dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                 dtRateStart = dtShiftEnd;
               } //dtRateStart is outside of range - get out
            }
         } else if(rateSource == RateSource.RESOURCE) {
            Resource res = getResource(assignment);
            shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);

            // Timesheet actuals apply only to actual units 78 and 79 and to resources that use
            // timesheets. The date range is narrowed to the timesheet range before the shift
            // check.
            boolean useActualsFromTimesheet = (unit == 78 ||
                                               unit == 79) &&
                                               (res != null) && isTimesheetResource(res);

            if (useActualsFromTimesheet) {
                Date[] dateArray = getTimesheetDateRange(assignment, dtStartDate, dtEndDate);
                dtStartDate = dateArray[0];
                dtEndDate = dateArray[1];
            }

            if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
               if(shiftMgr.isDefaultRate(dtStartDate)) {
                  dRate = defCostPerQty.doubleValue();
               } else {
                  dRate = shiftMgr.getRate(dtStartDate);
               }
               dTotalCost = dRate * dUnits;
            } else {
               getResource(assignment);
               if (useActualsFromTimesheet) {
                    // With timesheet actuals and shifts in the range, the cost comes only from the
                    // timesheets and the shift walk is skipped.
                    return calcCostFromTimesheets(assignment, unit, dtStartDate, dtEndDate, dUnits);
               }

               Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
                double dRateDuration = 0.0;
               // Sum the cost of each rate period within each shift
                dtRateStart = dtStartDate;
               if(unit == 78 ||
                    unit == 79)
                  durationType = 3;
               while(dtRateStart.before(dtEndDate)) {
                 dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);

                 if(dtShiftEnd.after(dtEndDate))
                   dtShiftEnd = dtEndDate;
                 // Get period within shift
                 dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 while(dtRateEnd.before(dtShiftEnd)) {
                       dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                                ActivityStatus.NULL, dtRateStart,
                             dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                       if(shiftMgr.isDefaultRate(dtRateStart)) {
                          dRate = defCostPerQty.doubleValue();
                       } else {
                          dRate = shiftMgr.getRate(dtRateStart);
                       }
                       dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                       dtRateStart = dtRateEnd;
                       dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 }
                 dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                       ActivityStatus.NULL, dtRateStart,
                       dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                 if(shiftMgr.isDefaultRate(dtRateStart)) {
                    dRate = defCostPerQty.doubleValue();
                 } else {
                    dRate = shiftMgr.getRate(dtRateStart);
                 }
                 dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                 dtRateStart = dtShiftEnd;
               } //dtRateStart is outside of range - get out
            }
         } //rateSource == RateSource.RESOURCE
      }
      return dTotalCost;
   }



    /**
     * CALCULATE COSTS - By Unit and Rate type with curves.
     *
     * Uses Rate type (including, Default Rate) to determine proper rate for
     *  given date inside shift periods, and spreads the units over the
     *  duration according to the assignment's curve.
     *
     * Planned cost uses planned duration
     * Remaining uses duration between remaining start and rem finish
     * Actual uses duration between actual start and actual finish,
     *  or the data date if there is no actual finish
     */
    private double calcCostByCurve(Assignment assignment, int unit)
       throws PhoenixException {
      ResourceShiftMgr shiftMgr = null;
      Date dtStartDate = null;
      Date dtEndDate = null;
      Date dtCurveStart = null;
      Date dtCurveEnd = null;
      double dUnits = 0.0;
      double dRate = 0.0;
      double dTotalCost = 0.0;
      double dDuration = 0.0;
      double dActualDuration = 0.0;
      double dRemainingDuration = 0.0;
      double dUsedActualDuration = 0.0;
      String sRateType = null;
      Unit u;
      CalendarFacade calendar = null;
      Activity activity = getActivity(assignment);
      u = assignment.getUnit(unit);
      if(u != null)
         dUnits = u.doubleValue();

      sRateType = assignment.getRateType().toString();


        // Get the assignment's calendar
        calendar = getCalendar(assignment);
        int calcType = 1;

        switch (unit) {
        case 57: // planned units
           // Using planned start and finish
           dtStartDate = assignment.getPlannedStart();
           dtEndDate = assignment.getPlannedFinish();
           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1)
              .doubleValue();
           dtCurveStart = dtStartDate;
           dtCurveEnd = dtEndDate;

           calcType = 1;
           break;
       case 78: // actual units
       case 79:
           // For curve calculations use floated actual and remaining and
           // non-floated for planned
           dtStartDate = assignment.getRemainingStart();
           dtEndDate = assignment.getRemainingFinish();
           // Need to use actual and remaining
           dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
           dtStartDate = assignment.getActualStart();
           dtEndDate = assignment.getActualFinish();
           // If there is no actual finish, the actual range runs to the data date. The remaining
           // duration is computed first because the curve split needs both parts.
           if(dtEndDate == null) {
           // Without an actual finish, use the data date
              dtEndDate = getDataDate(activity);
           }
           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
           // Save this for calculation of used duration
           dActualDuration = dDuration;
           dtCurveStart = dtStartDate;
           calcType = 3;
           break;
       case 90: // remaining units
           // Using remaining start and finish
           // First get actual duration then remaining duration
           dtStartDate = assignment.getActualStart();
           dtEndDate = assignment.getActualFinish();
           if(dtEndDate == null) {
           // Without an actual finish, use the data date
              dtEndDate = getDataDate(activity);
           }

           dActualDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();

           //Now for remaining
           dtStartDate = assignment.getRemainingStart();
           dtEndDate = assignment.getRemainingFinish();

           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
           // Save this for calculation of used duration
           dRemainingDuration = dDuration;
           // The curve starts at the actual start, or at the remaining start
           // if there is none.
          dtCurveStart = assignment.getActualStart();
           calcType = 2;
           // Without an actual start, the curve starts at the remaining start.
           if(dtCurveStart == null)
              dtCurveStart = dtStartDate;
           dtCurveEnd = dtEndDate;
           break;
       default:
           // The passed in unit should be one of those above.
           break;
       }

       if(dtStartDate != null && dtEndDate != null) {
         if(assignment.getRateSource() == RateSource.ROLE) {
            Roles role = getRole(assignment);

            shiftMgr = new ResourceShiftMgr(getPTransaction(), role,
                  sRateType);
         } else if(assignment.getRateSource() == RateSource.RESOURCE) {
            Resource res = getResource(assignment);
            shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
         }

         Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
         // shiftMgr is assigned only for ROLE or RESOURCE rate sources; any other source would
         // reach this call with null.
         if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
           // No rate periods to walk - just take the rate at the start
             if(shiftMgr.isDefaultRate(dtStartDate)) {
                if(defCostPerQty==null)
                   dRate = 0.0;
                else
                   dRate = defCostPerQty.doubleValue();
             } else {
                dRate = shiftMgr.getRate(dtStartDate);
             }
            dTotalCost = dRate * dUnits;
         } else {
            Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
            double dRateDuration = 0.0;
            double dUsagePct = 0.0;
            ObjectId curveId = assignment.getCurveId();
            ActivityStatus status = activity.getActivityStatus();
            Date suspendDate = activity.getSuspendDate();
            Date resumeDate = activity.getResumeDate();
            // An assignment with no curve costs nothing on this path. This only happens when there
            // are shifts to walk and a nonzero duration; the flat-rate branch above does not need
            // a curve.
            if(curveId == null)
               return 0.0;

            CumCurve resCurve = null;
            double dRangeUsagePct = 1.0;
            double dStartPct = 0.0, dEndPct = 0.0, curveDrtn = 0.0;
            // Curve id 9 is handled as a manual curve: the stored profile for the unit is parsed,
            // and the curve spans exactly this range, so the whole range is 100% of it.
            if(curveId.toInteger().intValue() == 9) {
            // Manual.
               // Override any parameters
               dtCurveStart = dtStartDate;
               dtCurveEnd = dtEndDate;
               String sCurveProfile = null;
               switch (unit) {
               case 57:
                  sCurveProfile = assignment.getPlannedCurve();
                  break;
              case 78:
              case 79:
                 sCurveProfile = assignment.getActualCurve();
                 break;
              case 90:
                 sCurveProfile = assignment.getRemainingCurve();
                 break;
              }
              resCurve = CurveHelper.getManualCurve(sCurveProfile);
              curveDrtn = ActivityAssignmentDatesUtil.getDuration(
                    calendar, status, dtCurveStart, dtCurveEnd,
                    suspendDate, resumeDate, calcType).doubleValue();

              dRangeUsagePct = 1.0;
            } else {
               resCurve = CurveHelper.getGlobalResourceCurve(importState, curveId);
               int curveCalcType = calcType;
               // The global curve length adds the actual and remaining durations. For remaining,
               // calcType 2 is mapped to 3 here, but curveCalcType is not read again below.
               if(curveCalcType == 2)
                   curveCalcType = 3;
               if(calcType == 1) {
                  // For planned, the percent usage is 100%
                  curveDrtn = dDuration;
                  dRangeUsagePct = 1.0;
               } else {
                  curveDrtn = dActualDuration + dRemainingDuration;
                  // A zero curveDrtn (no actual and no remaining duration) gives NaN or infinity
                  // here; when resCurve is non-null the value is replaced by the curve lookup on
                  // that same ratio.
                  double actualUsage = dActualDuration / curveDrtn;
                  if(resCurve != null)
                     actualUsage = resCurve.getCumBinValueByPctDuration(dActualDuration / curveDrtn) / 100.0;

                  if(calcType == 3) {
                       // If actual, the percent is what is between acstart and data date
                       dRangeUsagePct = actualUsage;
                  } else {
                       // For remaining, it's what percent is not actual.
                       dRangeUsagePct = 1.0 - actualUsage;
                       // And remember what was used
                       dUsedActualDuration = dActualDuration;
                  }
               }
            }

            dtRateStart = dtStartDate;
            double dCumDuration = 0.0;
            // The remaining range starts on the curve where the actual range ended, so
            // dUsedActualDuration offsets every position; for planned and actual it is 0 and the
            // walk starts at the curve origin.
            dStartPct = getCurvePct(resCurve, dUsedActualDuration, curveDrtn);
            while(dtRateStart.before(dtEndDate)) {
              dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);
              if(dtShiftEnd.after(dtEndDate))
                dtShiftEnd = dtEndDate;
              // Get period within shift
              dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
              while(dtRateEnd.before(dtShiftEnd)) {
                     dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                           status, dtRateStart,
                           dtRateEnd, suspendDate, resumeDate, calcType).doubleValue();
                     // Each slice's share is the rise in cumulative curve percent over the slice.
                     // dStartPct carries forward, so the shares add up to the curve percent
                     // reached at the range end.
                     dEndPct = getCurvePct(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                  dUsagePct = dEndPct - dStartPct;
                     dStartPct = dEndPct;
                     dCumDuration += dRateDuration;
                  if(dRangeUsagePct > 0.0) {
                        if(shiftMgr.isDefaultRate(dtRateStart)) {
                         if(defCostPerQty==null)
                            dRate = 0.0;
                         else
                            dRate = defCostPerQty.doubleValue();
                        } else {
                           dRate = shiftMgr.getRate(dtRateStart);
                        }
                        // Dividing by dRangeUsagePct rescales the curve slice so the whole of
                        // dUnits is spread over the part of the curve this range covers; the guard
                        // above keeps it from dividing by zero. Example: if the actual part covers
                        // 40% of the curve and this slice covers 10%, then 10/40 = 25% of the
                        // actual units are costed at this rate.
                        dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
                  }
                  dtRateStart = dtRateEnd;
                  dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
              }
              dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                    status, dtRateStart,
                    dtShiftEnd, suspendDate, resumeDate, calcType).doubleValue();
                  dEndPct = getCurvePct(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
              dUsagePct = dEndPct - dStartPct;
                  dStartPct = dEndPct;
                  dCumDuration += dRateDuration;
                  if(dRangeUsagePct > 0.0) {
                     if(shiftMgr.isDefaultRate(dtRateStart)) {
                     if(defCostPerQty==null)
                        dRate = 0.0;
                     else
                        dRate = defCostPerQty.doubleValue();
                     } else {
                        dRate = shiftMgr.getRate(dtRateStart);
                     }
                     dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
                  }
                  dtRateStart = dtShiftEnd;
            } //dtRateStart is outside of range - get out
          }
       }
       return dTotalCost;
    }

   // Utility function to check for divide by zero
   private double getCurvePct(CumCurve resCurve, double posDrtn, double curveDrtn) {
      double dPct = 1.0;
      if(DoubleType.GT(curveDrtn, 0.0)) {
         dPct = posDrtn / curveDrtn;
         if(resCurve != null)
            dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0;
      }
      return dPct;
   }

    /**
     * If the activity is in progress and links percent complete to actuals,
     * recalculates the assignment's actual units.
    */
    public void recalcAssignmentActualUnits(Assignment assignment) throws PhoenixException {
       Activity activity = getActivity(assignment);
      // Only in-progress activities that link percent complete to actuals are recalculated. Steps
      // run in order: update the units, sync them, apply the actual rule, then adjust remaining.
      if(!isActivityLinkPctToActual(activity)
            || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
         return;


      updateActualUnits(assignment);
      syncActualUnits(assignment);

      // actualChanged stays true once set; this method never clears it.
      if(applyActualRule(assignment))
         actualChanged = true;

      applyActualToRemaining(assignment);
    }

   /**
    * If the activity is in progress and does not add actuals to remaining,
    * recalculates the remaining units.
   */
   private void applyActualToRemaining
   (Assignment assignment)
   throws
       PhoenixException
    {
      Activity activity = getActivity(assignment);
      // Remaining units are recomputed only when actuals are not added to remaining and the
      // activity is in progress; curveUpdated is then set.
      if( isActivityAddActualToRemaining(activity)
          || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
         return;


      updateRemainingUnits(assignment);
      curveUpdated = true;
    }

  /**
   * Sums the actual this period units and costs of the activity's assignments
   * by resource type and sets the labor and nonlabor totals on the activity.
   */
    private void getPlannedFinishFromAssignments
     (Activity activity)
     throws PhoenixException {
     Assignment[] assignments;
     assignments = getAssignments(activity);
     if(assignments != null && assignments.length > 0) {
        boolean bHaveLabor = false;
        boolean bHaveNonLabor = false;
      double totThisPeriodWorkQty = 0.0;
      double totThisPeriodEquipQty = 0.0;
      double totThisPeriodWorkCost = 0.0;
      double totThisPeriodEquipCost = 0.0;
      Unit tpu;
      Cost tpc;
        for(Assignment assignment : assignments) {
            // Null this-period values count as zero. Resource types other than labor and nonlabor
            // are left out of both totals.
            tpu = ResourceShiftMgr.nullToZero(assignment.getActualThisPeriodUnits());
            tpc = ResourceShiftMgr.nullToZero(assignment.getActualThisPeriodCost());
            if(assignment.getResourceType() == ResourceType.LABOR) {
                bHaveLabor = true;
                totThisPeriodWorkQty += tpu.doubleValue();
                totThisPeriodWorkCost += tpc.doubleValue();
            } else if(assignment.getResourceType() == ResourceType.NONLABOR) {
                bHaveNonLabor = true;
                totThisPeriodEquipQty += tpu.doubleValue();
                totThisPeriodEquipCost += tpc.doubleValue();
            }
        }

        // A total is written only when at least one assignment of that type exists, so existing
        // activity values for an absent type are left unchanged.
        if(bHaveLabor) {
           activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
           activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
        }

        if(bHaveNonLabor) {
           activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                    activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
                }
            }
     }

    
    
    /**
     * Costs the given units using the approved timesheet hours of the assignment
     * and the resource's rates over time.
     */
    private double computeTimephasedCost (Assignment assign, int unit_type, Date dtStartDate, Date dtEndDate,
                            double dTTLUnits) throws PhoenixException
    {

        DateMgr dmTmpDM = null;
        double dTTLCost = 0;
        double dAccumUnits = 0;

        String sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount";
        // Only this assignment's own approved (or unstatused) non-task, work-type-free hours
        // count, ordered by date.
        String sFilter = "AssignmentId="+assign.getAssignmentId()+
               " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N'"+
               " AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL"+
               " OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
        Cost defCostPerQty = getAssignmentProjwbs(assign).getProjectDefaultCostPerQty(); // default cost per qty for the project
        ResourceHour rhData[] =  (ResourceHour[])ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(getPTransaction(), sFieldsList, sFilter);

        if ( rhData != null && rhData.length > 0)
        {
            GlobalPreferences globalPref = getGlobalPreferences();
            int weekStart = globalPref.getWeekStartDay();
            // A day-level spread keyed to the global week start day, used only to sum the
            // timesheet hours.
            dmTmpDM =  DateMgrFactory.getInstance().createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
            for(final ResourceHour element : rhData)
            {
                double dTSUnits = 0.0 ;
        
                // A unit_type of 78 reads regular hours from each timesheet row; any other value
                // reads overtime hours.
                if (unit_type == 78)
                    {
                        dTSUnits = element.getHourCount(); 
                    }
                else 
                    {
                        dTSUnits = element.getOverTimeHourCount(); 
                    }

                // Hours are stored in day buckets by work date, so sumBetween can total them for
                // each rate period.
                dmTmpDM.setValue(element.getWorkDate(),dTSUnits);
            }       
        }

        Date dtRateStart = dtStartDate;
        Date dtRateEnd = dtStartDate;

        String sResourceId = (assign.getResourceId() != null) ? assign.getResourceId().toString() : null;
        String sRateType = (assign.getRateType() != null) ? assign.getRateType().toString() : null;
        // Without both a resource and a rate type there is nothing to price, and the cost stays 0.
        if ((sResourceId != null) && (sRateType != null))
            {

                ResourceShiftMgr shiftMgr = null;
                SPRateMgr tmpSPMgr = null;
                Resource res = this.getAssignmentResource(assign);
                shiftMgr = new ResourceShiftMgr( getPTransaction(), res, sRateType);
                tmpSPMgr = shiftMgr.getRateMgr(0); // get the rate starting at date 0
                dtRateStart = dtStartDate;
                dtRateEnd = dtStartDate;
								Date dtOldRateEnd = null;
                dAccumUnits = 0;
                // The timesheet walk runs only when the resource has a rate and approved timesheet
                // rows exist. Otherwise every unit goes to the leftover spread below.
                if (tmpSPMgr != null && dmTmpDM != null) 
                {
                    double dPartialUnits = 0, dPartialCostPerUnit = 0;
                    // Walks from one rate period to the next until the rate boundaries reach
                    // dtEndDate.
                    while (dtRateEnd.before(dtEndDate))
                        {
                            dtRateEnd = tmpSPMgr.nextRateDate(dtRateStart);
                            if (dtRateEnd.after(dtEndDate))
                                {
                                    dtRateEnd = dtEndDate;
                                }
                            // A period with no rate set falls back to the project default cost per
                            // quantity, or to 0 when the project has none.
                            if (tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
                                {
                                    // no rate set, so use the proj default if set, or 0 if not
                                    if (defCostPerQty == null)
                                        {
                                            dPartialCostPerUnit = 0;
                                        }
                                    else
                                        {
                                            dPartialCostPerUnit = defCostPerQty.doubleValue();
                                        }
                                }
                            else
                                {
                                    dPartialCostPerUnit = tmpSPMgr.getRateTable().getRate(dtRateStart);
                                }
                            // Only the timesheet units dated within the current rate period are
                            // costed at that period's rate.
                            dPartialUnits = dmTmpDM.sumBetween(dtRateStart, dtRateEnd);
                            if( isApplyActuals() )
                            {
                                // When applying actuals, units may be negative, so the cap
                                // compares magnitudes; otherwise a negative running total would
                                // never hit the cap. The last slice is cut so that the accumulated
                                // units land exactly on dTTLUnits.
                                if(  Math.abs(dAccumUnits) + Math.abs(dPartialUnits) > Math.abs(dTTLUnits) ) //watch the starts and stops wrong sign
                                {
                                    dPartialUnits = dTTLUnits - dAccumUnits;// assign the last bit
                                } 
                            }
                            else
                            if( dAccumUnits + dPartialUnits > dTTLUnits )
                            {
                                dPartialUnits = dTTLUnits - dAccumUnits;// assign the last bit
                            } 
                            // Without actuals, clamping can leave a negative remainder, for
                            // example when the timesheets exceed the total. That remainder is
                            // forced to 0 so it adds no cost.
                            if( dPartialUnits < 0 && !isApplyActuals())
                            {
                                dPartialUnits = 0 ; // no negatives unless applying actuals
                            }
                            dTTLCost = dTTLCost + (dPartialUnits * dPartialCostPerUnit);
                            dAccumUnits = dAccumUnits + dPartialUnits;
                            // nextRateDate can return the same end date twice, for example once
                            // the end has been clamped to dtEndDate. Stopping here prevents an
                            // endless loop that would add the same slice again.
                            if (dtRateEnd .equals(dtOldRateEnd))
                            {
                                break;
                            }
                            dtOldRateEnd = dtRateEnd ;
                            dtRateStart = dtRateEnd;
                        }
                }
                 // spread the units outside the timesheet range over the remaining duration
                if (dAccumUnits < dTTLUnits)
                {
                    double dUPT = 0 , dTTLDuration = 0,  dPartialUnits=0 ;
                    double dRate = 0, dRateDuration = 0;
                    
                    CalendarFacade calendar = getAssignmentCalendar(assign);
                    dtRateStart = dtStartDate;
                    if (dmTmpDM != null)
                    {
                        // The leftover spread starts where the timesheet data ends, so hours
                        // already costed are not costed twice.
                        dtRateStart = dmTmpDM.getEndDate();
                    }
                    dTTLDuration = ActivityAssignmentDatesUtil.getDuration( calendar, ActivityStatus.NULL, dtRateStart, dtEndDate, null, null, 1).doubleValue();

                    // With no rate manager, or no working time left after the timesheet range, the
                    // leftover units are costed in one go at the rate in force at the start of
                    // that range.
                    if (tmpSPMgr == null || dTTLDuration <= 0)
                    {                 
                        if (tmpSPMgr != null && ! tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
                        {
                            dRate = tmpSPMgr.getRateTable().getRate(dtRateStart);
                        }
                        else if (defCostPerQty == null)
                        {
                            dRate = 0;
                        }
                        else
                        {
                            dRate = defCostPerQty.doubleValue();
                        }

                        dTTLCost = dTTLCost + ((dTTLUnits - dAccumUnits) * dRate);
                    }
                    else
                    {
                        // The units the timesheets did not cover are spread evenly over the
                        // working duration that remains. For example, 10 units left over 5 units
                        // of duration gives 2 per unit of duration, so a rate period 3 long takes
                        // 6 units at that period's rate.
                        dUPT = (dTTLUnits - dAccumUnits)/dTTLDuration;
                        dtRateEnd = dtRateStart ;
                        // The loop also stops once the accumulated units reach the total, so
                        // rounding cannot make it run past dtEndDate.
                        while (dtRateStart.before(dtEndDate) && dAccumUnits < dTTLUnits )
                        {                  
                            dtRateEnd = tmpSPMgr.nextRateDate(dtRateStart);
                            if (dtRateEnd.after(dtEndDate))
                            {
                                dtRateEnd = dtEndDate;
                            }

                            dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtRateEnd, null, null, 1).doubleValue();
                 
                            if (tmpSPMgr.getRateTable().isRateUnset(dtRateStart))
                            {
                                if (defCostPerQty == null)
                                {
                                    dRate = 0;
                                }
                                else
                                {
                                    dRate = defCostPerQty.doubleValue();
                                }
                            }
                            else
                            {
                                dRate = tmpSPMgr.getRateTable().getRate(dtRateStart);
                            }

                            dPartialUnits = dRateDuration * dUPT;

                            dAccumUnits += dPartialUnits;
                            dTTLCost += (dRate * dPartialUnits);

                            dtRateStart = dtRateEnd ;                 
                        }         
                    }
                }    

            } // a valid assignment  
        return dTTLCost;
    }
    
    protected boolean isPreserveRateSourceAndCosts()
    {
        return (isOptionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS));
    }


    protected boolean isKeepExistingOvertimeFactorAndUnitsPerTime()
    {
        return (isOptionEnabled(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME));
    }
    
    protected boolean isOptionEnabled(PRequestOptionItem item)
    {
        PRequestOptions options = transaction.getRequest().getRequestOptions();
        String sOptionValue = null;
        if ( options != null )
            sOptionValue = (String)options.getOption(item);

        if ( sOptionValue == null )
            return false;

        // Only the exact string "true" enables an option. A missing option, missing options or any
        // other value reads as false.
        return (sOptionValue.equals("true"));
    }
    
    /**
     * performBizRuleBatch method 
     * (Used to process assignments that have a duplicate resource per activity.)
     *
     * @return always null
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch( BusinessObject[] bos ) throws
                                                                                      PhoenixException{
        
        if ( isBatchRulesSkipped() )
            return null;
            
        BatchException batchException = null;
        boolean processAllRecords = false;
        
        Object opt = null;
        PRequestOptions options = 
            getPTransaction().getRequest().getRequestOptions();
        if ( options != null ) {
            opt = options.getOption( PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS );
            // The option takes effect only when it is a Boolean; any other value leaves
            // processAllRecords false.
            if ( opt instanceof Boolean )
                processAllRecords = ( (Boolean)opt ).booleanValue();
        }

        for ( int i = 0; i < bos.length; i++) {
            if ( bos[i].isFieldChanged( 18 ) || 
                 bos[i].isFieldChanged( 9 ) ) {
    
                Projwbs projwbs = getAssignmentProjwbs( (Assignment)bos[i] );
                boolean isMultiple = projwbs.getProjectRsrcMultiAssignFlag();
                
                // The duplicate check applies only when the project does not allow multiple
                // assignments of the same resource.
                if ( !isMultiple ) {
                
                    //Check the other records in the batch...
                    for (int j = 0; j < bos.length; j++) {
                        // An assignment with no resource is never treated as a duplicate. Each
                        // matching pair is seen from both sides, so both indexes can be reported.
                        if (i != j && 
                            ((Assignment)bos[i]).getResourceId() != null &&
                            ((Assignment)bos[i]).getResourceId().equals(((Assignment)bos[j]).getResourceId()) &&
                            ((Assignment)bos[i]).getActivityId().equals(((Assignment)bos[j]).getActivityId())) {
                            
                            // In fail-fast mode the first duplicate aborts the batch. Otherwise
                            // each offending index is collected, and everything is thrown together
                            // at the end.
                            if ( !processAllRecords )
                                throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                            else
                                batchException = BatchException.addBatchException( batchException, 
                                               new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."), i);
                        }
                    }
                    
                    // Check the assignments set through setRollup.
                    if ( extraAssignments != null && extraAssignments.size() > 0) {
                        // Compares against the assignments handed in through setRollup as well as
                        // the current batch.
                        for( Assignment assign : extraAssignments) {
                           
                            if (((Assignment)bos[i]).getResourceId() != null &&
                                ((Assignment)bos[i]).getResourceId().equals(assign.getResourceId()) &&
                                ((Assignment)bos[i]).getActivityId().equals(assign.getActivityId())) {
                                
                                if ( !processAllRecords )
                                    throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");
                                else
                                    batchException = BatchException.addBatchException( batchException, 
                                                   new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."), i);
                            }
                        }
                    }
                }
            }
        }
        
        if ( batchException != null ) 
            throw batchException;
            
        return null;
    }    
    
    
    /**
     * Stores the last-in-batch status and the assignments processed in this pass.
     */
    public void setRollup(boolean lastInBatch, List<Assignment> assignmentsInBatch) {

        allowEmptyResource = true;
        // Stores the lastInBatch argument in hasEarlierSiblings as given.
        hasEarlierSiblings = lastInBatch;
        extraAssignments = assignmentsInBatch; 
    }

    /**
     * applyUnitRules method
     * (Used to determine which unit field to apply the units rule to.)
     *
     * @return void
     */
    protected void applyUnitRules(Assignment assignment) throws PhoenixException{

        DurationType durationType = getActivity(assignment).getDurationType();
        int plannedRulesPerformed[] = AssignmentPlannedRuleUtil.getPlannedRules( assignment, durationType );
        int actualRulesPerformed[] = AssignmentActualRuleUtil.getPerformedRules( assignment );
        int remainingRulesPerformed[] = AssignmentPlannedRuleUtil.getRemainingRules( assignment, durationType );

        boolean bSyncUnitsFromCost = isSyncUnitsFromCost(assignment);
        boolean bRateChangedInActual = (bSyncUnitsFromCost &&
                (actualRulesPerformed[0] == 33 ||
                 actualRulesPerformed[0] == 43 ||
                 actualRulesPerformed[1] == 33 ||
                 actualRulesPerformed[1] == 43 ||
                 actualRulesPerformed[2] == 33 ||
                 actualRulesPerformed[2] == 43 ||
                 actualRulesPerformed[3] == 33 ||
                 actualRulesPerformed[3] == 43));
        boolean bRateChangedInPlanned = (bSyncUnitsFromCost &&
                (plannedRulesPerformed[0] == 13 ||
                 plannedRulesPerformed[1] == 13 ||
                 plannedRulesPerformed[2] == 13));
        boolean bRateChangedInRemaining = (bSyncUnitsFromCost &&
                (remainingRulesPerformed[0] == 13 ||
                 remainingRulesPerformed[1] == 13 ||
                 remainingRulesPerformed[2] == 13));

        // When actuals are being applied, none of the unit rules run here.
        if( !isApplyActuals() )
        {
            // Unless a rate change appears only in the planned or remaining rules, the actual
            // rules run first, then the planned rules, then the remaining rules.
            if( bRateChangedInActual ||
               !(bRateChangedInPlanned||bRateChangedInRemaining) )
            {
                applyActualRules(assignment);    
                applyPlannedRules(assignment);
                applyRemainingRules(assignment);
            }
            else
            if( !bRateChangedInPlanned && bRateChangedInRemaining)
            {
                if( bRateChangedInRemaining)
                {
                    applyRemainingRules(assignment);    
                    applyActualRules(assignment);
                    applyPlannedRules(assignment);
                }
            }
            else
            {
                applyPlannedRules(assignment);
   
                // After the planned rules, actuals run before the remaining rules only when both
                // listed field groups changed and field 90 did not. Otherwise the remaining rules
                // run first.
                if( ( assignment.isFieldChanged(123) 
                   || assignment.isFieldChanged(106) 
                   || assignment.isFieldChanged(105) )
                   && ( assignment.isFieldChanged(83) 
                   || assignment.isFieldChanged(80) 
                   || assignment.isFieldChanged(81) 
                   || assignment.isFieldChanged(78) 
                   || assignment.isFieldChanged(82)
                   || assignment.isFieldChanged(79)) 
                   && !assignment.isFieldChanged(90))
                {
                    applyActualRules(assignment);
                    applyRemainingRules(assignment);
                }
                else
                {
                    applyRemainingRules(assignment);
                    applyActualRules(assignment);
                }
            }
        }
    }


    /**
     * In the create engine, sets the activity's primary resource from its labor
     * assignments; resets the primary resource flag on non-labor assignments.
     *
     * @param bos: Assignments
     * @return void
     */
    public void applyAssignmentPrimaryResourceFlagBizRule(BusinessObject[] bos) 
                                                 throws PhoenixException
    {
        if (getCalledByCreateEngine())
        {
            // Caches each activity by id so that several assignments on one activity update the
            // same Activity object.
            Map<ObjectId, Activity> hmActivity = new HashMap<ObjectId, Activity>();

            for(BusinessObject bo : bos)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment)bo;

                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        boolean primaryRsrcFlag = false;
                        if (assignment.isFieldChanged(24))
                            primaryRsrcFlag = assignment.getPrimaryResourceFlag();

                        ObjectId actId  = assignment.getActivityId();
                        ObjectId rsrcId = assignment.getResourceId();
                        Activity activity = null;

                        if (hmActivity.containsKey(actId))
                        {
                            activity = hmActivity.get(actId);
                        }
                        else
                        {
                            activity = getActivity(assignment);
                            hmActivity.put(activity.getActivityId(), activity);
                        }

                        if (rsrcId != null)
                        {
                            // An explicit primary flag always sets the activity's primary
                            // resource. Without an explicit flag, the first labor assignment fills
                            // an empty primary resource.
                            if (primaryRsrcFlag)
                            {
                                activity.setPrimaryResourceId(rsrcId); 
                            }
                            else if (!assignment.isFieldChanged(24)
                                     && 
                                     activity.getPrimaryResourceId() == null)
                            {
                                activity.setPrimaryResourceId(rsrcId);
                            }
                        }                        
                    }
                    else
                    {
                        // Non-labor assignments cannot carry the primary flag, so any change to it
                        // is undone.
                        if (assignment.isFieldChanged(24))
                            resetPrimaryResourceFlag(assignment);
                    }
                }
            }
        }
        else
        {
            // Outside the create engine the activity is left untouched; only non-labor flag
            // changes are reverted.
            for(BusinessObject bo : bos)
            {
                if (bo instanceof Assignment)
                {
                    Assignment assignment = (Assignment)bo;

                    if (assignment.getResourceType() != ResourceType.LABOR)
                    {
                        if (assignment.isFieldChanged(24))
                            resetPrimaryResourceFlag(assignment);
                    }
                }
            }   
        }

    }


    /**
     * Resets the primary resource flag field.
     *
     * @param assignment: Assignment
     * @return void
     */
    private void resetPrimaryResourceFlag(Assignment assignment)
               throws PhoenixException
    {
        assignment.resetField(24);
    }

   /**
    * When called by the create engine for an activity of type FIXED_UNITS or
    * FIXED_UNITS_PER_TIME, resets changed units and units per time fields
    * back to their old values.
    * @param assign the assignment object to check
    * @param dt the task type
    **/

    private void resetFixedUnitFields(Assignment assign, DurationType dt)
        throws PhoenixException
    {
    
        if ( !getCalledByCreateEngine() )
            return;
    
        // For these two duration types, edits to these fields made in the create engine are rolled
        // back to their old values.
        if ( ( dt == DurationType.FIXED_UNITS_PER_TIME ) || ( dt == DurationType.FIXED_UNITS ) )
        {
            if ( assign.isFieldChanged( 59 ) )
                assign.resetField( 59 );
            if ( assign.isFieldChanged( 104 ) )
                assign.resetField( 104 );
            if ( assign.isFieldChanged( 56 ) )
                assign.resetField( 56 );
            if ( assign.isFieldChanged( 85 ) )
                assign.resetField( 85 );
        }
    }

    /**
     * This method will update the unit per times for the assignment.
     *
     * For fixed duration and units, the units per time is units divided by duration.
     *
     * @param assign    the assignment object to check
     * @param activityDurationType  the task type
	 * @param defaultUnitsPerTime	the default units per time
	 * @param durationId the raw duration id
	 * @param unitsId the raw units id
	 * @param unitsPerTimeId the raw units per time id
     */
    private void updateUnitsPerTime(Assignment assign, DurationType activityDurationType, 
									UnitsPerTime defaultUnitsPerTime,
									int durationId, int unitsId, int unitsPerTimeId) throws PhoenixException
    {
        
        // Example: 40 units over a duration of 5 gives 8 units per time. A null or zero duration
        // leaves the value unchanged, which avoids dividing by zero.
        if ( ( activityDurationType == DurationType.FIXED_DURATION_AND_UNITS ) && isRespectDurationType() )
        {
            Duration d = assign.getDuration( durationId );
            if ( ( d != null ) && ( d.compareTo( 0.0 ) > 0 ) )
            {
                Unit units = assign.getUnit( unitsId );
                UnitsPerTime newUpt = new UnitsPerTime( units.doubleValue() / d.doubleValue() );
                assign.setValue(unitsPerTimeId, newUpt);
            }
        }
        else
        {
            // A value set explicitly in this request is kept; otherwise the default is used.
            if( !assign.isFieldChanged(unitsPerTimeId))
            {
				assign.setValue(unitsPerTimeId, defaultUnitsPerTime);
            }
        }
    }


    private double getNormalizedUnitsPerTime( Assignment assign, int unitsPerTimeId) throws PhoenixException
    {
		// The divisor stays 1 when there is no resource or its default is null or zero, which
		// avoids dividing by zero.
		double dDftUpt = 1;
		double retUpt = 0;
        
		if (assign.getResourceId() != null && assign.fieldExists("ResourceDefaultUnitsPerTime"))
		{
			UnitsPerTime dftUpt = assign.getResourceDefaultUnitsPerTime();
			if (dftUpt != null && dftUpt.compareTo(0.0) != 0)
				dDftUpt = dftUpt.doubleValue(); 
		}
			
		UnitsPerTime upt = assign.getUnitsPerTime(unitsPerTimeId);
		if (upt != null)
		{
			// Example: 4 units per time against a resource default of 8 gives 0.5. A null value
			// gives 0.
			retUpt = upt.doubleValue()/dDftUpt;
		}
    	return retUpt;
    }
    
    private boolean isDatesOrDurationChanged(Assignment assignment, int duration, int start, int finish) throws PhoenixException
    {
        // A change to the dates or the duration counts only when date sync is enabled for the
        // assignment.
        return (isDateSyncEnabled(assignment) &&
                (assignment.isFieldChanged(start)   ||
                 assignment.isFieldChanged(finish)  ||
                 assignment.isFieldChanged(duration))
                 );
    }

    /**
     * Returns the SYNC_OTFACTOR request option, or false if it is not set.
     */
    private boolean shouldSyncOtFactor()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        if (options != null)
        {
            Object syncBool = options.getOption(PRequestOptionItem.SYNC_OTFACTOR);
            if (syncBool != null)
            {
                // The option is expected to hold a Boolean when it is present.
                Boolean shouldSync = ((Boolean)syncBool).booleanValue();
                return shouldSync;
            }
        }
        return false;
    }

    /**
     * Returns whether the RECALC_COST request option is set.
     */
    private boolean isRecalcCostRequested()
    {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        // Only the presence of the option matters, not its value.
        return  ((options != null)
            && (options.getOption(PRequestOptionItem.RECALC_COST) != null));
    }
    
    /**
    * The post commit method of AssignmentUE
    *
    * Updates the activity, resource, role and assignment code fields.
    *
    * @param bo Business Object
    */
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        
        // Code fields for the activity, resource, role and assignment are updated before the base
        // post-commit runs.
        CodesUE cue = new CodesUE(getPTransaction());
               
        cue.updateActivityCodeFields(bo);
        cue.updateResourceCodeFields(bo);
        cue.updateRoleCodeFields(bo);
        cue.updateAssignmentCodeFields(bo);

        super.doPostCommit(bo);
    }

    private void needsDbUpdate(BusinessObject bo)
                         throws PhoenixException {
        
        if (!isValidationRequired())
           return;
        
        Assignment assignment = (Assignment) bo;
        
        // Any change to the fields in the template-actual set is rejected when the owning project
        // is a template.
        if (assignment.isFieldChanged( assignment.getBODef().getTemplateProjectActualBitSet()) ) {
            Projwbs projwbs = getAssignmentProjwbsWithFields( assignment, "IsTemplate");
            if ( projwbs.getIsTemplate().getBoolean() ) {
                throw new BusinessRuleException("Resource assignment from a template project cannot include actual data.");
            }
        }
    }

    private Date[] expandDatesToWorkDates( Assignment assignment, Date dtStartDate, Date dtEndDate) throws PhoenixException{
        Date[] dateArray = new Date[2];
        dateArray[0]=dtStartDate;
        dateArray[1]=dtEndDate;

        String sFieldsList = "WorkDate";
        String sFilter = "AssignmentId="+assignment.getAssignmentId()+
               " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N'"+
               " AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL"+
               " OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
        ResourceHour rhData[] =  (ResourceHour[])ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(getPTransaction(), sFieldsList, sFilter);

        // Without approved timesheet rows the given range is returned unchanged.
        if( rhData == null || rhData.length == 0)
        {
            return dateArray;
        }
        else
        {
           // Rows are ordered by work date, so the first and last rows are the only ones that can
           // widen the range. The range only ever grows, never shrinks.
           if( rhData[0]!= null && 
               rhData[0].getWorkDate() != null &&
               rhData[0].getWorkDate().before(dtStartDate))
               dateArray[0] = rhData[0].getWorkDate();

           if(rhData[rhData.length - 1] != null  &&
              rhData[rhData.length - 1].getWorkDate() != null &&
              rhData[rhData.length - 1].getWorkDate().after(dtEndDate))
              dateArray[1] = rhData[rhData.length - 1].getWorkDate();

           return dateArray;
        }
    }
    
    /**
    * Sets changed actual units fields that are null to zero.
    *
    * @param assignment the assignment
    */
    private void initActualUnitsToZero(Assignment assignment) throws PhoenixException {

        // A changed actual field left null becomes zero, so later arithmetic never meets null.
        if (assignment.isFieldChanged(80)
                && (assignment.getActualUnits() == null)) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
        }

        if (assignment.isFieldChanged(78)
                && (assignment.getActualRegularUnits() == null)) {
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
        }

        if (assignment.isFieldChanged(79)
                && (assignment.getActualOvertimeUnits() == null)) {
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        }
    }
}
