package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import java.util.Date;

/**
 * Update engine for Activity BO.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{

    /**
     * Compared by identity in checkDurationType. A milestone with any other duration type gets a
     * DurationType error. The field is not final, so reassigning it changes that rule.
     */
    static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;

    /**
     * Validates the fields of the specified business object instance.
     * 
     * @see BOFieldException
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
		// Base-class validation runs first, and every later check adds its errors to the exception
		// it returns.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		// This runs on every validation, whether or not any field changed.
		checkActivityActuals(bo);
		Activity activity = (Activity) bo;
		if (activity.isFieldChanged(26))
			bfe = checkActivityActivityCode(activity, bfe);
		if (activity.isFieldChanged(23))
			bfe = checkActivityName(activity, bfe);
		if (activity.isFieldChanged(16))
			bfe = checkActivityPrimaryResourceId(activity, bfe);
		// A change to field 222 triggers two checks: the negative units/cost rule here and the
		// milestone rule further down.
		if (activity.isFieldChanged(222))
			bfe = checkActivityDurationType(activity, bfe);
		if (activity.isFieldChanged(24))
			bfe = checkActivityType(activity, bfe);
		if (activity.isFieldChanged(222))
			bfe = checkDurationType(activity, bfe);
		if (activity.isFieldChanged(14))
			bfe = checkActivityCalendarId(activity, bfe);
		if (activity.isFieldChanged(225))
			bfe = checkActivityConstraintType(activity, bfe);
		if (activity.isFieldChanged(442))
			bfe = checkActivityConstraintType2(activity, bfe);
		if (activity.isFieldChanged(226))
			bfe = checkActivityConstraintDate(activity, bfe);
		if (activity.isFieldChanged(441))
			bfe = checkActivityConstraintDate2(activity, bfe);
		if (activity.isFieldChanged(240))
			bfe = checkActivityPercentComplete(activity, bfe);
		if (activity.isFieldChanged(234))
			bfe = checkActivityDurationPercentComplete(activity, bfe);
		if (activity.isFieldChanged(237))
			bfe = checkActivityUnitsPercentComplete(activity, bfe);
		if (activity.isFieldChanged(232))
			bfe = checkActivityPhysicalPercentComplete(activity, bfe);
		if (activity.isFieldChanged(276))
			bfe = checkActivityActualThisPeriodLaborUnits(activity, bfe);
		if (activity.isFieldChanged(277))
			bfe = checkActivityActualThisPeriodNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(200))
			bfe = checkActivityAtCompletionLaborUnits(activity, bfe);
		if (activity.isFieldChanged(203))
			bfe = checkActivityAtCompletionLaborCost(activity, bfe);
		if (activity.isFieldChanged(201))
			bfe = checkActivityAtCompletionNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(206))
			bfe = checkActivityAtCompletionNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(50))
			bfe = checkActivityPlannedLaborUnits(activity, bfe);
		if (activity.isFieldChanged(138))
			bfe = checkActivityPlannedLaborCost(activity, bfe);
		if (activity.isFieldChanged(51))
			bfe = checkActivityPlannedNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(144))
			bfe = checkActivityPlannedNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(141))
			bfe = checkActivityPlannedMaterialCost(activity, bfe);
		if (activity.isFieldChanged(102))
			bfe = checkActivityRemainingLaborUnits(activity, bfe);
		if (activity.isFieldChanged(168))
			bfe = checkActivityRemainingLaborCost(activity, bfe);
		if (activity.isFieldChanged(104))
			bfe = checkActivityRemainingNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(174))
			bfe = checkActivityRemainingNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(171))
			bfe = checkActivityRemainingMaterialCost(activity, bfe);
		if (activity.isFieldChanged(63))
			bfe = checkActivityActualLaborUnits(activity, bfe);
		if (activity.isFieldChanged(111))
			bfe = checkActivityActualLaborCost(activity, bfe);
		if (activity.isFieldChanged(66))
			bfe = checkActivityActualNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(117))
			bfe = checkActivityActualNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(114))
			bfe = checkActivityActualMaterialCost(activity, bfe);
		// Suspend/resume is rechecked when the dates change and also when field 57 or 218 changes.
		// Those are applied as actual start and status below, and both feed the "started" test.
		if (activity.isFieldChanged(197) ||
			activity.isFieldChanged(198) ||
			activity.isFieldChanged(57) ||
			activity.isFieldChanged(218))
			bfe = checkSuspendResume(activity, bfe);

		// Without a project default price per unit, costs need an assignment of the
		// matching resource type.
		Projwbs projwbs = getProjwbs(activity);

		// A null default price and a zero default price are treated the same.
		if (projwbs.getProjectDefaultCostPerQty() == null
				|| (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0))
		{
			// With no labor assignment, a changed labor cost may only be zero. For example,
			// setting planned labor cost to 0 passes, but setting it to 10 is rejected.
			if (!activityHasAssignments(activity, ResourceType.LABOR))
			{
				if (activity.isFieldChanged(138)
						&& (activity.getPlannedLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost, bfe);
				}
				if (activity.isFieldChanged(111)
						&& (activity.getActualLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost, bfe);
				}
				if (activity.isFieldChanged(123)
						&& (activity.getActualThisPeriodLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost, bfe);
				}
				if (activity.isFieldChanged(203)
						&& (activity.getAtCompletionLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost, bfe);
				}
				if (activity.isFieldChanged(168)
						&& (activity.getRemainingLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost, bfe);
				}
			}
			// Same rule for nonlabor costs, using nonlabor assignments.
			if (!activityHasAssignments(activity, ResourceType.NONLABOR))
			{
				if (activity.isFieldChanged(144)
						&& (activity.getPlannedNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(117)
						&& (activity.getActualNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(129)
						&& (activity.getActualThisPeriodNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(206)
						&& (activity.getAtCompletionNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(174)
						&& (activity.getRemainingNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost, bfe);
				}
			}
			if (activity.isFieldChanged(141))
			{
				bfe = checkActivityPlannedMaterialCost(activity, bfe);
			}
			if (activity.isFieldChanged(171))
			{
				bfe = checkActivityRemainingMaterialCost(activity, bfe);
			}
			if (activity.isFieldChanged(114))
			{
				bfe = checkActivityActualMaterialCost(activity, bfe);
			}
		}
			
		if (activity.isFieldChanged(49))
			bfe = checkActivityPlannedDuration(activity, bfe);
		if (activity.isFieldChanged(98))
			bfe = checkActivityRemainingDuration(activity, bUserChanged, bfe);
		// These two fields are applied here, not checked, so the activity already holds the new
		// values before the planned and remaining date checks below.
		if (activity.isFieldChanged(192))
			applyActivityStartDate(activity);
		if (activity.isFieldChanged(193))
			applyActivityFinishDate(activity);
		if (activity.isFieldChanged(47))
			bfe = checkActivityPlannedStartDate(activity, bfe);
		if (activity.isFieldChanged(48))
			bfe = checkActivityPlannedFinishDate(activity, bfe);
		if (activity.isFieldChanged(58))
			bfe = checkActivityActualFinishDate(activity, bfe);
		if (activity.isFieldChanged(94))
			bfe = checkActivityRemainingStartDate(activity, bfe);
		if (activity.isFieldChanged(95))
			bfe = checkActivityRemainingFinishDate(activity, bfe);
		if (activity.isFieldChanged(196))
			bfe = checkExpectFinishDate(activity, bfe);
		if (activity.isFieldChanged(60))
			bfe = checkActivityActualDuration(activity, bfe);

		/*
		 * IMPORTANT: Place all validation code before wbsid and projid validation.
		 */
		return EngineUtils.validateWbsIdProjId(this, getPTransaction(), bo, 4,
				1, bfe);
	}

	private BOFieldException checkSuspendResume(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// SuspendDate-related constraints:
		String sError = null;
		Date suspendDate = activity.getSuspendDate();
		// Equal dates pass every comparison in this method, because before() and after() are
		// strict.
		if (suspendDate != null)
		{
			// suspendDate must only be valid for RT_DEPEND and TT_DEPEND activities
			ActivityType type = activity.getActivityType();
			// Any activity type other than resource-dependent or task-dependent is rejected.
			if (type != ActivityType.RESOURCE_DEPENDENT && type != ActivityType.TASK_DEPENDENT)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid_suspend_context");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}

			// suspendDate requires the activity to be started
			Date actualStart = activity.getActualStart();
			// An unstarted activity may carry a suspend date only when actuals are applied and the
			// activity auto-computes actuals. In that case the actual start is expected to be
			// filled in later.
			if (((isApplyActuals() == false) || (activity.getAutoComputeActualFlag() == false)) 
				&& actualStart == null && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.suspend_requires_actual");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
			// suspendDate cannot be earlier than its actualStart date
			if (isApplyActuals() == false && actualStart != null && suspendDate.before(actualStart))
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.suspend_earlier_than_actual");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
		}
		else
		{
			// Null-out resumeDate anytime suspendDate is being nulled-out
			if (activity.isFieldChanged(197))
				activity.setResumeDate(null);
		}

		// ResumeDate-related constraints:
		Date resumeDate = activity.getResumeDate();
		Date actualFinish = activity.getActualFinish();
		if (resumeDate != null)
		{
			// resumeDate requires a suspendDate and cannot be earlier than it
			if (suspendDate == null)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_required_suspend");
				// This error is reported against SuspendDate, not ResumeDate.
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
			else if (resumeDate.before(suspendDate))
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_earlier_than_suspend");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}

			// resumeDate cannot be later than its actual finish date
			if (actualFinish != null && resumeDate.after(actualFinish) && isApplyActuals() == false)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_later_than_actualfinish");
				bfe = BOFieldException.addFieldError(bfe, "ResumeDate", sError);
			}
		}
		return bfe;
	}

	/**
	 * Applies the field mutations for the fields changed on the activity.
	 */
	private void performFieldMutation(Activity activity) throws PhoenixException
	{
		// The assignment, status, type and calendar changes are applied before constraints,
		// percents and dates, which are computed on top of them.
		if (activity.isFieldChanged(264))
			applyActivityAssignmentChanged(activity);
		if (activity.isFieldChanged(218))
			applyActivityStatus(activity);
		if (activity.isFieldChanged(24))
			applyActivityType(activity);
		if (activity.isFieldChanged(14))
			applyActivityCalendarId(activity);

		// Process constraints, if any changed
		applyChangedConstraints(activity);

		if (activity.isFieldChanged(240))
			applyActivityPercentComplete(activity);
		if (activity.isFieldChanged(232))
			applyActivityPhysicalPercentComplete(activity);

		if (activity.isFieldChanged(234))
		{
			// For a service request the actual units of each assignment are derived
			// from the new percent complete; otherwise the normal mechanism is used.
			if (!isServiceRequest())
			{
				applyActivityDurationPercentComplete(activity);
			}
			else
			{
				// Activity actuals are set from the new percent first, so each assignment is
				// recalculated against the updated activity. The engine receives the full
				// assignment list.
				setActivityActualsOnPctChange(activity);

				// Recalculate the actual units of each assignment from the new percent
				AssignmentUE ue = (AssignmentUE) BOEngineFactory.createUpdateEngine(getPTransaction(),
						AssignmentDef.ASSIGNMENT_DEF, false);
				ue.setActivity(activity);
				ue.setActivityAssignments(m_assignments);
				for (Assignment assignment : m_assignments)
				{
					ue.recalcAssignmentActualUnits(assignment);
				}
				// The assignment and data flags are set so the recalculated assignments are
				// treated as changed.
				activity.setAssignmentChanged(true);
				setActivityDataChanged();
			}
		}
		if (activity.isFieldChanged(237))
			applyActivityUnitsPercentComplete(activity);

		if (activity.isFieldChanged(222))
			applyActivityDurationType(activity);

		if (activity.isFieldChanged(200))
			applyActivityAtCompletionLaborUnits(activity);
		if (activity.isFieldChanged(203))
			applyActivityAtCompletionLaborCost(activity);
		if (activity.isFieldChanged(201))
			applyActivityAtCompletionNonLaborUnits(activity);
		if (activity.isFieldChanged(206))
			applyActivityAtCompletionNonLaborCost(activity);

		// At-completion duration is applied only when remaining duration did not change, and when
		// neither remaining finish nor actual finish was changed to a non-null date. Those edits
		// take precedence.
		if (activity.isFieldChanged(199) && !activity.isFieldChanged(98)
				&& (!activity.isFieldChanged(95) || activity.getRemainingFinish() == null)
				&& (!activity.isFieldChanged(58) || activity.getActualFinish() == null))
			applyActivityAtCompletionDuration(activity);

		if (activity.isFieldChanged(57))
			applyActivityActualStartDate(activity);
		// When planned finish also changed, only applyActivityPlannedFinish below handles the
		// pair.
		if (activity.isFieldChanged(47) && !activity.isFieldChanged(48))
			applyActivityPlannedStartDate(activity);
		// The same precedence applies to remaining start and remaining finish.
		if (activity.isFieldChanged(94) && !activity.isFieldChanged(95))
			applyActivityRemainingStartDate(activity);
		if (activity.isFieldChanged(49))
			applyActivityPlannedDuration(activity);
		if (activity.isFieldChanged(98))
			applyActivityRemainingDuration(activity);
		if (activity.isFieldChanged(48))
			applyActivityPlannedFinish(activity);
		if (activity.isFieldChanged(95))
			applyActivityRemainingFinish(activity);
		if (activity.isFieldChanged(58))
			applyActivityActualFinishDate(activity);
		if (activity.isFieldChanged(60))
			applyActivityActualDuration(activity);
		if (activity.isFieldChanged(196))
			applyActivityExpectFinishDate(activity);

		if (activity.isFieldChanged(123))
			applyActivityActualThisPeriodLaborCost(activity);
		if (activity.isFieldChanged(276))
			applyActivityActualThisPeriodLaborUnits(activity);
		if (activity.isFieldChanged(129))
			applyActivityActualThisPeriodNonLaborCost(activity);
		if (activity.isFieldChanged(277))
			applyActivityActualThisPeriodNonLaborUnits(activity);
		if (activity.isFieldChanged(111))
			applyActivityActualLaborCost(activity);
		if (activity.isFieldChanged(63))
			applyActivityActualLaborUnits(activity);
		if (activity.isFieldChanged(117))
			applyActivityActualNonLaborCost(activity);
		if (activity.isFieldChanged(66))
			applyActivityActualNonLaborUnits(activity);
		if (activity.isFieldChanged(114))
			applyActivityActualMaterialCost(activity);
	}

	/**
	 * If updated, then applies activity constraint.
	 * 
	 */
	private void applyChangedConstraints(Activity activity) throws PhoenixException
	{
		if (activity.isFieldChanged(225))
			applyActivityConstraintType(activity);
		if (activity.isFieldChanged(442))
			applyActivityConstraintType2(activity);
		if (activity.isFieldChanged(226))
			applyActivityConstraintDate(activity);
	}

	/**
	 * Check Activity ID.
	 * 
	 */
	private BOFieldException checkActivityActivityCode(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// The code is trimmed first, so a blank code counts as empty and the length limit applies
		// to the trimmed text. For example, with a limit of 20, a 21-character code is rejected
		// even if the user typed surrounding spaces.
		String activityCode = StrUtil.trim(activity.getActivityCode());

		// - Activity Code is required:
		if (StrUtil.isEmpty(activityCode))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.actcode");
			bfe = BOFieldException.addFieldError(bfe, "ActivityCode", sError);
		}
		else
		{
			// - Activity Code must be within the System Preferences-defined max length
			long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
			if (activityCode.length() > lCodeLen)
			{
				String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actcodelong",
						Long.toString(lCodeLen), activityCode);
				bfe = BOFieldException.addFieldError(bfe, "ActivityCode", sError);
			}
		}
		return bfe;
	}

	/**
	 * Check Activity Name
	 * 
	 */
	private BOFieldException checkActivityName(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		String sName = StrUtil.trim(activity.getActivityName());

		// - Activity Name is required:
		if (StrUtil.isEmpty(sName))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.actname");
			bfe = BOFieldException.addFieldError(bfe, "ActivityName", sError);
		}

		return bfe;
	}

	/**
	 * Validates the activity's primary resource.
	 * 
	 */
	private BOFieldException checkActivityPrimaryResourceId(Activity activity, BOFieldException bfe)
			throws PhoenixException
	{
		Resource primRsrc = getResource(activity.getPrimaryResourceId());
		// No resource found: nothing to check
		if (primRsrc == null)
			return bfe;

		if (primRsrc.getResourceType() != ResourceType.LABOR)
		{
			// The primary resource, if assigned, must be a 'Labor'-type resource.
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.nonlaborprimrsrc");
			bfe = BOFieldException.addFieldError(bfe, "PrimaryResourceId", sError);
		}
		return bfe;
	}

	/**
	 * Rejects a change from a fixed-duration to a fixed-units duration type while
	 * the activity or its assignments have negative units or costs.
	 */
	private BOFieldException checkActivityDurationType(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// The stored value before this change is compared with the new one. Only a switch from
		// FIXED_DURATION or FIXED_DURATION_AND_UNITS to FIXED_UNITS or FIXED_UNITS_PER_TIME is
		// checked; all other transitions pass.
		DurationType oldDT = (DurationType) activity.getOriginalValue(222);
		DurationType newDT = activity.getDurationType();
		if ((newDT == DurationType.FIXED_UNITS || newDT == DurationType.FIXED_UNITS_PER_TIME)
				&& (oldDT == DurationType.FIXED_DURATION || oldDT == DurationType.FIXED_DURATION_AND_UNITS))
		{

			// A negative value on the activity, or on any labor, nonlabor or material assignment,
			// blocks the switch.
			if (activityHasNegativeUnitsOrCost(activity)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.LABOR)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.NONLABOR)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.MATERIAL))
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.notallownegative"); 
				bfe = BOFieldException.addFieldError(bfe, "DurationType", sError);
			}
		}
		return bfe;
	}

	/**
	 * Milestones must use the default milestone duration type.
	 * 
	 */
	private BOFieldException checkDurationType(Activity activity, BOFieldException bfe) throws PhoenixException
	{

		// The DurationType field title fills both placeholders of the message.
		if (isMilestone(activity) && (activity.getDurationType() != DEFAULT_DURATION_TYPE_FOR_MILESTONE))
		{
			final String activityHeader = getPTransaction().getStringLocalizer()
					.getFormattedLocalString("err.acttypemilestone",
							getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
									"DurationType"),
							new String[]
							{ getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
									"DurationType") });
			bfe = BOFieldException.addFieldError(bfe, "DurationType", activityHeader);
		}

		return bfe;
	}

}
