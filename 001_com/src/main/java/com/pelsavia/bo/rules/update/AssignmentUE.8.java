package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

/**
 * Update-time rules for an assignment. The planned and remaining values are rederived by numbered
 * rules, and the actual values are split between regular and overtime.
 */
public class AssignmentUE extends ActivityAssignmentCommonUE
{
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


	private boolean actualsChanged = false;
	private boolean actualChanged = false;
	private boolean financialsChanged = false;
	private boolean curveUpdated = false;
}
