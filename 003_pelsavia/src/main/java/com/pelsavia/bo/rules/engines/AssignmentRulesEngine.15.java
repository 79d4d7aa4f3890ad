package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.util.BitSet;

/**
 * The business rules for Assignment.
 *
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
	/**
	 * True when the actual units have been set by the client. If false, the actual units
	 * are recalculated from the spread curve when percent complete is linked to actual.
	 */
	private boolean m_bActualUnitsSetByClient = false;
	
	/**
	 * When this is true, we will recalculate the Planned Cost.
	 */
	private boolean m_bNeedRecalcPlannedCost = false;
	
	/**
	 * When this is true, we will recalculate the Actual Cost.
	 */
	private boolean m_bNeedRecalcActualCost = false;
	
	/**
	 * When this is true, we will recalculate the Remaining Cost.
	 */
	private boolean m_bNeedRecalcRemainingCost = false;
	
	/**
	 * Keep track of what activity data has been changed. 
	 */
	private BitSet m_bsActivityDataChanged = new BitSet(4);
	
	/**
	 * Lets us pass the struct as a parameter to a method.
	 */
	private static class CostConvertStruct
	{
		/**
		 * Each entry pairs a cost field id with its field name. calcLinkedCost receives these
		 * entries in groups, each group together with one source field id and one factor.
		 */
		public final int m_costField;
		public final String m_costFieldName;
		
		public CostConvertStruct(int costField, String costFieldName)
		{
			m_costField = costField;
			m_costFieldName = costFieldName;
		}
	}
	
	/**
	 * When the actual spread changes, the activity links percent complete to actual and it is
	 * in progress (and actuals are not being applied), recalculates the actual units from the
	 * spread curve and splits them into Actual Regular and Actual Overtime Units in the old proportion.
	 * Unless actuals are added to remaining, the remaining units and remaining units/time are
	 * recalculated too, pro-rating the remaining value with the subtract rule.
	 */
	private void applyLinkPercentCompleteRuleAfterSpreadChanged(Assignment assignment, Activity activity) throws PhoenixException
	{
		// Units that the client supplied are never overwritten from the curve. Changes to fields
		// 184 or 186 trigger this rule only when the client has not set the actual units.
		if ((assignment.isFieldChanged(184) || assignment.isFieldChanged(186)) && !m_bActualUnitsSetByClient)
		{
			if (isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId())))
			{
				if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && !isApplyActuals()) {
					
					// 1. Reset the actual units fields
					assignment.resetField(76);
					assignment.resetField(74);				
					assignment.resetField(75);
					
					// 2. Calculate Actual units, and the Remaining fields
					recalcAssignmentUnitsForCurve(assignment);
					
					
					// 3. Calculate Actual Regular and Actual OT Units
					Unit newActualUnits = assignment.getActualUnits();
					
					// A null or zero actual total sets both the regular and overtime parts to
					// zero.
					if (newActualUnits != null && newActualUnits.compareTo(0.0) != 0)
					{
						// Calculate the actual regular and OT units
						double actRegUnits = assignment.getActualRegularUnits().doubleValue();
						double actOtUnits = assignment.getActualOvertimeUnits().doubleValue();
						double actUnits = actRegUnits + actOtUnits;
						
						// When the old regular and overtime total is zero there is no ratio to
						// keep. Regular takes the whole new total less the existing overtime, and
						// overtime is left unchanged.
						if (DoubleType.EQ(actUnits, 0.0)) // don't divide by zero
						{
							// Just set to actual units
							assignment.setActualRegularUnits(new Unit(newActualUnits.doubleValue() - actOtUnits));
						}
						else
						{
							// Splits the new actual total in the old regular/overtime ratio, so
							// the two parts still add up to it. For example, regular 6 and
							// overtime 2 with a new total of 12 gives regular 9 and overtime 3.
							assignment.setActualRegularUnits(new Unit((actRegUnits/actUnits)*newActualUnits.doubleValue()));
							assignment.setActualOvertimeUnits(new Unit((actOtUnits/actUnits)*newActualUnits.doubleValue()));
						}
					}
					else
					{
						// Actual units was set back to 0
						assignment.setActualRegularUnits(Unit.ZERO_UNIT);
						assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
					}
					
					// Remaining units are left alone when actuals are added to remaining, or when
					// field 95 or 186 was changed directly in this update.
					if (!isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !assignment.isFieldChanged(186))
					{
						// 4. Calculate the remaining fields
						// We want to use the original actual value not this new one, so lets use the origActUnits.
						Unit origActRegUnits = (Unit)assignment.getOriginalValue(74);
						Unit origActOtUnits = (Unit)assignment.getOriginalValue(75);
						Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
						
						double dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
						Unit actualUnits = new Unit(dActUnits);
						Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(activity, origActualUnits, actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));		
	
						assignment.setRemainingUnits(remUnits);
							
						// Remaining Units/Time = Remaining Units/Remaining Duration (if Remaining Duration > 0 - no divide by zero)
						Duration remDrtn = assignment.getRemainingDuration();
						// Remaining Units/Time is only updated when Remaining Duration is above
						// zero; otherwise it keeps its old value. For example, 40 remaining units
						// over a duration of 8 gives 5.
						if (remDrtn.compareTo(0.0) > 0) 						
						{
							assignment.setRemainingUnitsPerTime(new UnitsPerTime(remUnits.doubleValue()/remDrtn.doubleValue()));
						}

						// These flags are read by calculateConvertLinkedCosts, which clears them
						// once it has finished. The bit numbers match the bits that method sets
						// for each cost group.
						m_bNeedRecalcRemainingCost = true;	
						m_bsActivityDataChanged.set(3);
					}
			
					// Actual cost is always flagged here, even when the remaining fields were
					// skipped.
					m_bNeedRecalcActualCost = true;
					m_bsActivityDataChanged.set(2);								
				}
			}			
		}					
	}
	
	/**
	 * The order matters. The remaining checks can move the activity from COMPLETED to IN_PROGRESS,
	 * and the actual checks read the activity status again, so they see that change.
	 */
	private void validateFieldsAfterRulesApplied(Assignment assignment, Activity activity) throws PhoenixException
	{
		// Validate the Planned, Remaining and Actual start and finish dates
		validatePlannedStartFinishDurationValues(assignment);
		validateRemainingStartFinishDurationValues(assignment, activity);
		validateActualStartFinishDurationValues(assignment, activity);
	}
	
	/**
	 * Make sure the PlannedStart and PlannedFinish are valid
	 */
	private void validatePlannedStartFinishDurationValues(Assignment assignment) throws PhoenixException
	{
		// 1. If user clears the Planned Start, and tries to apply it, we won't allow it - planned start is always required. 
		if (assignment.isFieldChanged(42))
		{
			Date plannedStart = assignment.getPlannedStart();
			
			// Planned Start is checked only when it has changed, so an unchanged assignment is not
			// rejected here.
			if (plannedStart == null)
			{
				String sError = getLocalizer().getLocalString("err.planstartnull"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError); // planstartnull
			}			
		}
		
		// 2. Planned Finish can't be empty
		if (assignment.isFieldChanged(43))
		{
			Date plannedFinish = assignment.getPlannedFinish();
			
			if (plannedFinish == null)
			{
				String sError = getLocalizer().getLocalString("err.planfinishnull"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError); // planfinishnull
			}
			
			// Planned Finish can't be earlier than Planned Start
			if (compareTwoDates(plannedFinish,assignment.getPlannedStart()) < 0)
			{
				// The comparison uses the current Planned Start, whether or not it changed in this
				// update.
				String sError = getLocalizer().getLocalString("err.planfinishearlyplanstart"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError); // planfinishearlyplanstart
			}
		}		
	}
	
	/**
	 * Make sure the Remaining Start, Remaining Finish, Remaining Duration Dates are valid. 
	 * Changes the activity status if required. 
	 * 
	 * @param assignment the assignment
	 * @param activity the activity this assignment belongs to. 
	 */
	private void validateRemainingStartFinishDurationValues(Assignment assignment, Activity activity) throws PhoenixException
	{
		// The status is read only once. The Remaining Finish block below still sees COMPLETED even
		// if the Remaining Start block has just set the activity to IN_PROGRESS.
		ActivityStatus activityStatus = activity.getActivityStatus();
		java.util.Date prsd = getProjectRemainingStartDate(activity);

		// ******* Validate Remaining Start Date *******
		if (assignment.isFieldChanged(89) && !isApplyActuals())
		{
			Date remainingStart = assignment.getRemainingStart();
			
			// If user clears the Remaining Start Date	
			if (remainingStart == null)
			{
				// Set Remaining Finish Date to null too.
				assignment.setRemainingFinish(null);
				
				// Clearing Remaining Start is allowed only for activities that are neither
				// NOT_STARTED nor IN_PROGRESS.
				if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) 
				{
					// Can't clear Remaining Start when Activity is Not Started or In Progress
					String sError = getLocalizer().getLocalString("err.remstartnull");
					
					throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
				}				
			}
			else
			{
				// If actual start <= project remaining start and remaining start < actual start, remaining start is invalid. 
				java.util.Date actualStart = assignment.getActualStart();
				// Remaining start before actual start is rejected only when actual start is on or
				// before the project remaining start date. Without a date on either side, no check
				// is made.
				if (actualStart != null && prsd != null)			{ // we have an actual start and prsd
					if (compareTwoDates(actualStart, prsd) <= 0)   {  				// actual start <= prsd
						if (compareTwoDates(remainingStart, actualStart) < 0) {	// remaining start < actual start
							String sError = getLocalizer().getLocalString("err.remstartearlyactstart");
							throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError); // remstartearlyactstart
						}
					}					
				}	
				
				if (!isApplyActuals() && assignment.getRemainingFinish() != null)
				{
					// Validate that remaining start <= remaining finish
					if (compareTwoDates(remainingStart,assignment.getRemainingFinish()) > 0)
					{
						String sError = getLocalizer().getLocalString("err.remstartletremfinish"); 
						throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError); // remstartletremfinish
						
					}				
				}
				
				// The remaining start has been set. If the activity was complete before set the activity to in progress
				if (activityStatus == ActivityStatus.COMPLETED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);								
			}
		}

		// ******* Validate Remaining Finish Date *******
		if (assignment.isFieldChanged(90) && !isApplyActuals())
		{
			Date remainingFinish = assignment.getRemainingFinish();
			
			// If user clears the Remaining Finish Date	
			if (remainingFinish == null)
			{
				// For other statuses, clearing Remaining Finish also clears Remaining Start, so
				// the two stay paired.
				if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) 
				{
					// Can't clear Remaining Finish when Activity is Not Started or In Progress
					String sError = getLocalizer().getLocalString("err.remfinnotnullactnotsta");					
					throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // remfinnotnullactnotsta
				}
				else
				{
					// Clear the Remaining Start too. 
					assignment.setRemainingStart(null);
				}
			}
			else
			{
				// If actual start <= project remaining start and remaining finish < actual start, remaining finish is invalid. 
				Date actualStart = assignment.getActualStart();
				if (actualStart != null && prsd != null)			{ // we have an actual start and prsd
					if (compareTwoDates(actualStart, prsd) <= 0)   {  				// actual start <= prsd
						if (compareTwoDates(remainingFinish, actualStart) < 0) {	// remaining finish < actual start
							String sError = getLocalizer().getLocalString("err.remfinishearlierActStart");
							throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // remfinishearlierActStart
						}
					}					
				}		

				// Actual Finish must be cleared if Remaining Finish is being set before it. 
				Date actualFinish = assignment.getActualFinish();
				// Actual Finish is cleared rather than reported as an error when the new Remaining
				// Finish is earlier than it.
				if (actualFinish != null && compareTwoDates(remainingFinish,actualFinish) < 0)
				{
					assignment.setActualFinish(null);
				}

				// Remaining Finish can't be earlier than Remaining Start. 
				Date remainingStart = assignment.getRemainingStart();
				if (remainingStart != null) 
				{
					if (compareTwoDates(remainingFinish,remainingStart) < 0)
					{
						String sError = getLocalizer().getLocalString("err.RemFinishearlyRemStart");
						throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // RemFinishearlyRemStart						
					}
				}
				
				// The remaining Finish was set. If the activity was complete, then set the activity to in progress
				// and set the Remaining Finish again as an end date. 
				if (activityStatus == ActivityStatus.COMPLETED)
				{
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
					// Once the activity has been set back to IN_PROGRESS, Remaining Finish is
					// stored again as an end date.
					assignment.setRemainingFinish(new EndDate(remainingFinish));
				}
			}
		}		
	}
	
	/**
	 * Make sure the ActualStart and ActualFinish dates are valid. 
	 * Changes the activity status if required.
	 * 
	 * @param assignment the assignment
	 * @param activity the activity this assignment belongs to. 
	 */
	private void validateActualStartFinishDurationValues(Assignment assignment, Activity activity) throws PhoenixException
	{
		// ******* Validate Actual Start Date ******** ActualStart

		if (assignment.isFieldChanged(53))
		{
			Date actualStart = assignment.getActualStart();
			if (actualStart == null)
			{
				// you can't remove the actual start date while there are actual units. 
				if (!isApplyActuals() && assignment.getActualUnits().compareTo(0.0) > 0)
				{
					String sError = getLocalizer().getLocalString("err.noremoveActStart"); 
					throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
				}
				
				// set the activity status back to in progress from completed
				if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
				
				// Clear the actual start and the actual finish. 
				assignment.setActualStart(null);
				// Clearing Actual Start always clears Actual Finish too.
				assignment.setActualFinish(null);				
			}
			else
			{
				// If the actual start is set, set the status to in progress. 				
				Date actualFinish = assignment.getActualFinish();
				if (actualFinish != null)
				{
					// If the actual Start has been set to after the actual Finish, its invalid. 
					if (compareTwoDates(actualStart,actualFinish) > 0)
					{
						// Actual Start date was set after Actual Finish Date
						String sError = getLocalizer().getLocalString("err.ActStartActFinish");
						throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
					}
				}

				
				// Only a NOT_STARTED activity moves to IN_PROGRESS here; a COMPLETED activity
				// keeps its status.
				if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
			}
		}
		
		// ******* Validate Actual Finish Date ******** ActualFinish
		if (assignment.isFieldChanged(73))
		{
			Date actualFinish = assignment.getActualFinish();
			if (actualFinish == null)
			{
				// set the activity status back to in progress from completed
				if (activity.getActivityStatus() == ActivityStatus.COMPLETED) 
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
			}
			else
			{
				// Without an Actual Start there is nothing to compare Actual Finish against, so
				// any finish date is accepted.
				if (assignment.getActualStart() != null)
				{
					// Actual Start is set - we must verify
					if (compareTwoDates(actualFinish, assignment.getActualStart()) < 0)
					{
						// Actual finish is set before the actual Start. Tell the user.
						String sError = getLocalizer().getLocalString("err.ActFinishActStart");
						throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
					}
				}
			}
		}
	}

	/**
	 * Recalculates the linked planned, remaining, actual and at completion costs
	 * when the recalc flags are set or the cost related fields have changed,
	 * then resets the recalc flags.
	 */
	protected void calculateConvertLinkedCosts(Assignment assignment, Activity activity, CalendarFacade cal) throws PhoenixException
	{
		// The Overtime Factor must be synced before the actual overtime costs below are
		// calculated, because that calculation multiplies by it.
		if (optionExists(PRequestOptionItem.SERVICE_UPDATE) && optionEnabled(PRequestOptionItem.SYNC_OTFACTOR))
		{
			Resource resource = getResource(assignment.getResourceId());
			if (resource != null)
			{
				// Sync the Overtime Factor from the resource
				assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));			
			}
		}
		
		// If the actual cost is recalculated and the cost comes from the curve, recalculate the remaining cost too
		if (m_bNeedRecalcActualCost && !m_bNeedRecalcRemainingCost && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && getUseCurveCalcAssignmentCost(assignment, 95, activity))
			m_bNeedRecalcRemainingCost = true;

		// If the remaining cost is recalculated and the actual cost comes from the curve, recalculate the actual cost too
		if (!m_bNeedRecalcActualCost && m_bNeedRecalcRemainingCost && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && (getUseCurveCalcAssignmentCost(assignment, 74, activity) || getUseCurveCalcAssignmentCost(assignment, 75, activity)))
			m_bNeedRecalcActualCost = true;
		
		// Any of these conditions forces every cost group to be recalculated, whatever the
		// individual flags say.
		boolean needRecalc = assignment.isFieldChanged(4) || assignment.isFieldChanged(154) || 
				isApplyActuals() || isRecalcCost();  
		
		if (m_bNeedRecalcPlannedCost || needRecalc)
		{
			m_bsActivityDataChanged.set(1);

			calcLinkedCost(assignment, 44, 
					new CostConvertStruct[]{new CostConvertStruct(49, AssignmentDef.FLD_PlannedCost), 
											new CostConvertStruct(50, AssignmentDef.FLD_PlannedCostP),
							                new CostConvertStruct(51, AssignmentDef.FLD_PlannedCostD),
							                new CostConvertStruct(52, AssignmentDef.FLD_PlannedCostA)
	
													 }, 1.0, activity, cal);
		}
		
		if (m_bNeedRecalcRemainingCost || needRecalc)
		{
			m_bsActivityDataChanged.set(3);

			calcLinkedCost(assignment, 95, 
					new CostConvertStruct[]{new CostConvertStruct(107, AssignmentDef.FLD_RemainingCost),
											new CostConvertStruct(108, AssignmentDef.FLD_RemainingCostP),
							                new CostConvertStruct(109, AssignmentDef.FLD_RemainingCostD),
							                new CostConvertStruct(110, AssignmentDef.FLD_RemainingCostA)
													}, 1.0, activity, cal);
		}
		
		// Staffed and unstaffed costs follow the remaining cost, and are also recalculated when
		// field 13 changes.
		if (m_bNeedRecalcRemainingCost || needRecalc || assignment.isFieldChanged(13))
		{
			setStaffedOrUnstaffedCosts(assignment);
		}

		if (m_bNeedRecalcActualCost || needRecalc)
		{
			m_bsActivityDataChanged.set(2);

			// Regular cost uses a factor of 1.0, while overtime cost uses the assignment's
			// Overtime Factor, taken after any sync above.
			calcLinkedCost(assignment, 74, 
					new CostConvertStruct[]{new CostConvertStruct(77, AssignmentDef.FLD_ActualRegularCost), 
											new CostConvertStruct(78, AssignmentDef.FLD_ActualRegularCostP),
							                new CostConvertStruct(79, AssignmentDef.FLD_ActualRegularCostD),
							                new CostConvertStruct(80, AssignmentDef.FLD_ActualRegularCostA)
													}, 1.0, activity, cal);
	
			// Overtime costs use the overtime factor
			calcLinkedCost(assignment, 75, 
					new CostConvertStruct[]{new CostConvertStruct(81, AssignmentDef.FLD_ActualOvertimeCost), 
											new CostConvertStruct(82, AssignmentDef.FLD_ActualOvertimeCostP),
							                new CostConvertStruct(83, AssignmentDef.FLD_ActualOvertimeCostD),
							                new CostConvertStruct(84, AssignmentDef.FLD_ActualOvertimeCostA)
													},assignment.getOvertimeFactor().doubleValue(), activity, cal);	
		}

		// Actual and actual-this-period costs are set only after both actual cost groups have been
		// recalculated.
		boolean needRecalcATP = m_bNeedRecalcActualCost || needRecalc || assignment.isFieldChanged(171);
		
		if (needRecalcATP)
			setActualAndActualThisPeriodCosts(assignment, null, null);
		
		// At completion costs are remaining plus actual. 
		if (needRecalcATP || m_bNeedRecalcRemainingCost)
		{
			// At completion is remaining plus actual for each of the four cost variants. For
			// example, remaining 300 plus actual 200 gives 500. This must come after the remaining
			// and actual recalculations above.
			assignment.setAtCompletionCost(new Cost(assignment.getRemainingCost().doubleValue() + assignment.getActualCost().doubleValue()));
			assignment.setAtCompletionCostP(new Cost(assignment.getRemainingCostP().doubleValue() + assignment.getActualCostP().doubleValue()));
			assignment.setAtCompletionCostD(new Cost(assignment.getRemainingCostD().doubleValue() + assignment.getActualCostD().doubleValue()));
			assignment.setAtCompletionCostA(new Cost(assignment.getRemainingCostA().doubleValue() + assignment.getActualCostA().doubleValue()));
		}
		
		// Reset the recalc flags
		m_bNeedRecalcPlannedCost = false;
		m_bNeedRecalcActualCost = false;
		m_bNeedRecalcRemainingCost = false;
	}
	
}
