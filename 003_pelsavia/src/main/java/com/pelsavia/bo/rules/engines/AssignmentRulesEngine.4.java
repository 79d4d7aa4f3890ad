package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.BitSet;
import java.util.List;
import java.util.Set;

/**
 * Applies field-change rules to one assignment, then rolls results up to its activity and adds
 * changed objects to the transaction. Sibling assignments are re-run through a second instance
 * that has m_ignoreSiblingChanges set.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> 
{
    private boolean m_bActualUnitsSetByClient = false;
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;
    private boolean m_bNeedApplyRemainingRule = false;
    private List<Assignment> m_assignmentsInBatch;
    // bit 1: planned values changed, bit 2: actual values changed, bit 3: remaining values changed
    private BitSet m_bsActivityDataChanged = new BitSet(4);
    private boolean m_ignoreSiblingChanges = false;
    private boolean m_bDoRollUp = true;
    private boolean m_lastInBatch = false;

    /**
     * Steps run in a fixed order: rate rules, currency, dates, values, cross-field rules,
     * validation, costs, siblings, rollup, then transaction adds. Later steps read values written
     * by earlier ones, so moving a call can change results.
     */
    @CalledViaReflection
    public void assignmentsGroupChanged(Assignment assignment) throws PhoenixException 
    {
        checkAssignmentActuals(assignment);

        // actual units (quantity) set by client
        if ( assignment.isFieldChanged(76) || 
           (assignment.isFieldChanged(74)) ||
           (assignment.isFieldChanged(75)) )
            m_bActualUnitsSetByClient = true;

        // rate rules
        if (modified(assignment, 123)) assignmentProficiencyChanged(assignment);
        if (modified(assignment, 152)) searchCriteriaChanged(assignment);
        if (modified(assignment, 118)) resourceTypeChanged(assignment);
        if (modified(assignment, 26)) roleIdChanged(assignment);

        if (modified(assignment, 13)) resourceIdChanged(assignment);

        // Runs after the resource and role handlers so a currency change they cause is visible to
        // the past-period check below.
        setAssignmentCurrency( assignment, assignment.getRateSource(), assignment.getResourceId(), 
            CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction()) ); 
        
        // if currency changed and has past period actuals, throw exception
        if (!isCreate() && !isRecalcCost() && assignment.getHasPastPeriodActuals() && 
                    assignment.isFieldChanged(4))
        {
            // A currency change is rejected on update when past-period actuals exist, unless costs
            // are being recalculated. The exception is thrown before any date or value rule has
            // run.
            String sError = getLocalizer().getLocalString("err.hasPastPeriods");
            throw new BOFieldException(AssignmentDef.FLD_CurrencyId, sError);
        }

        // date/time rules
        if (modified(assignment, 2)) activityIdChanged(assignment);
        if (modified(assignment, 42)) plannedStartChanged(assignment);
        if (modified(assignment, 43)) plannedFinishChanged(assignment);
        if (modified(assignment, 53)) actualStartChanged(assignment);
        if (modified(assignment, 73)) actualFinishChanged(assignment);
        if (modified(assignment, 89)) remainingStartChanged(assignment);
        if (modified(assignment, 54)) startDateChanged(assignment);
        if (modified(assignment, 55)) finishDateChanged(assignment);
        if (modified(assignment, 90))  remainingFinishChanged(assignment);

        // value rules
        if (modified(assignment, 44)) plannedUnitsChanged(assignment);
        if (modified(assignment, 156)) actualThisPeriodUnitsChanged(assignment);
        if (modified(assignment, 76)) actualUnitsChanged(assignment);
        
        Activity activity = getActivity(assignment.getActivityId());
        
        if (modified(assignment, 153) || 
            modified(assignment, 154)) applyAssignmentRateType(assignment);
        
        CalendarFacade cal = getCalendar(assignment);
        if (modified(assignment, 159)) actualThisPeriodCostChanged(assignment);
        if (modified(assignment, 87)) actualCostChanged(assignment);
        if (modified(assignment, 51)) plannedCostChanged(assignment);
        if (modified(assignment, 45)) plannedUnitsPerTimeChanged(assignment);
        if (modified(assignment, 95)) remainingUnitsChanged(assignment);
        if (modified(assignment, 109)) remainingCostChanged(assignment);
        if (modified(assignment, 96)) remainingUnitsPerTimeChanged(assignment);
        if (modified(assignment, 112)) atCompletionUnitsChanged(assignment);
        if (modified(assignment, 115)) atCompletionCostChanged(assignment);
        if (modified(assignment, 134)) unitPercentCompleteChanged(assignment);
        
        // When actual cost (87) was changed directly, the overtime cost, overtime units and
        // overtime factor handlers are skipped. Price per unit (130) is still handled.
        boolean actualCostModified = modified(assignment, 87);
        if (!actualCostModified && modified(assignment, 83)) actualOvertimeCostChanged(assignment);
        if (!actualCostModified && modified(assignment, 75)) actualOvertimeUnitsChanged(assignment);
        if (!actualCostModified && modified(assignment, 125)) overtimeFactorChanged(assignment);
        if (modified(assignment, 130)) pricePerUnitChanged(assignment);

        if (modified(assignment, 163)) resourceAssignmentSpreadChanged(assignment);
        if (modified(assignment, 184)) plannedCurveChanged(assignment);
        if (modified(assignment, 185)) actualCurveChanged(assignment);
        if (modified(assignment, 186)) remainingCurveChanged(assignment);
        
        if (modified(assignment, 9)) curveIdChanged(assignment);
        if (modified(assignment, 20)) primaryResourceIdChanged(assignment);
        if (modified(assignment, 121)) syncUnitsFromCostChanged(assignment);
        if (modified(assignment, 47)) plannedLagChanged(assignment);
        if (modified(assignment, 94)) remainingLagChanged(assignment);

        // The subtract rules run after all single-field handlers, so they see the final regular
        // and overtime values.
        if (assignment.isFieldChanged(74) ||
            (assignment.isFieldChanged(75)))
        {
            applyAssignmentActualUnitsSubtractRule(assignment);
        }
        
        if (assignment.isFieldChanged(79) ||
            (assignment.isFieldChanged(83)))
        {
            applyAssignmentActualCostSubtractRule(assignment);
        }

        // Status is decided after the subtract rules, so it uses the adjusted actual values.
        handleActivityStatusChanges(assignment);

        if (assignment.isFieldChanged(128)  ||
            assignment.isFieldChanged(130) )
        {
            applyAssignmentPricePerTime(assignment);
        }

        if (modified(assignment, 117))
            driveActivityDatesChanged();
        
        Projwbs projwbs = getProjwbs(activity.getProjectId());

        // With remaining linked to planned, an at-completion change is copied into remaining only
        // when remaining was not changed in the same request. A client-supplied remaining value
        // wins.
        if(isActivityLinkRemainingToPlanned(activity, projwbs))
        {
            if (assignment.isFieldChanged(115) && 
                !assignment.isFieldChanged(109))
            {
                assignment.setRemainingCostD(assignment.getAtCompletionCostD());
            }
            if (assignment.isFieldChanged(112) &&
                !assignment.isFieldChanged(95))
            {
                assignment.setRemainingUnits(assignment.getAtCompletionUnits());
            }
            
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(assignment, isFromAPI(), false);
        }

        // apply actual, planned, remaining value rules
        applyActualPlannedRemainingRules(assignment, activity);

        if (m_bNeedApplyRemainingRule)
        {
            applyRemainingValueRules(assignment, activity);
        }

        ObjectId curveId = assignment.getCurveId();
        
        // curve 9 is the manual curve
        if (curveId != null && curveId.toInteger().intValue() == 9)
        {
            applyFinishDatesRulesForManualCurve(assignment, activity);
        }
        
        if (assignment.isFieldChanged(163))
        {
            applyResourceAssignmentSpread(assignment, activity);
        }

        if (assignment.isFieldChanged(184) ||
            assignment.isFieldChanged(186))
        {
            applyLinkPercentCompleteRuleAfterSpreadChanged(assignment, activity);
        }

        // When activity field 218 changed, the copy direction between planned and remaining comes
        // from the project setting.
        if (isActivityLinkRemainingToPlanned(activity, projwbs) && 
            activity.isFieldChanged(218))
        {
            if (shouldProjectCopyPlannedToRemaining(activity)) 
            {
                AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
            }
            else
            {
                AssignmentUtil.copyRemainingValuesToPlannedValues(assignment);
            }
        }

        validateFieldsAfterRulesApplied(assignment, activity);

        // The RECALC_COST option turns on cost recalculation only for assignments whose cost is
        // synced from units.
        boolean recalcCosts = optionExists(PRequestOptionItem.RECALC_COST);
        if (recalcCosts && getAssignmentSyncCostFromUnit(assignment))
        {
            setRecalcCosts(true);
        }
        
        // Linked costs are computed before the sibling pass, and unlinked costs after it.
        if (getAssignmentSyncCostFromUnit(assignment))
        {
            // Calculate linked costs
            calculateConvertLinkedCosts(assignment, activity, cal);
        }

        // fire only once as sibling changes should not change other assignments
        if (!m_ignoreSiblingChanges)
        {
            // a change to this assignment can affect all assignments in the
            // same group.
            for (Assignment sibling : getSiblings(assignment))
            {
                // Only siblings that already have changes are re-run. The nested engine ignores
                // siblings, so recursion stops after one level. It also skips activity rollup and
                // sibling transaction adds, which this instance does below.
                if (sibling.isChanged()) 
                {
                    AssignmentRulesEngine re = new AssignmentRulesEngine(getDataSource(), false);
                    re.setIgnoreSiblingChanges(true);
                    re.assignmentsGroupChanged(sibling);
                }
            }
        }

        if (!getAssignmentSyncCostFromUnit(assignment) && !isAPACostChanged())
        {
            // Calculate unlinked costs
            convertUnlinkedCosts(assignment, activity, cal);
        }

        // update thisPeriod values for assignment
        calculateThisPeriodValues(assignment, activity);

        boolean needActivityConvert = false;
        // Rollup happens only in the top-level instance and only when m_bDoRollUp is set. The else
        // branch still computes needActivityConvert so the activity can be recalculated later.
        if (m_bDoRollUp && !m_ignoreSiblingChanges)
        {
            boolean bActualValuesChanged = 
                m_bsActivityDataChanged.get(2);
            if (bActualValuesChanged)
            {
                recalcActivityActualValues(activity, assignment);
            }

            boolean bPlannedValuesChanged = 
                m_bsActivityDataChanged.get(1);
            if (bPlannedValuesChanged)
            {
                recalcActivityPlannedValues(activity, assignment);
            }

            // remaining values are recalculated only when remaining is not linked to planned
            boolean bRemainingValuesChanged = !isActivityLinkRemainingToPlanned(activity, projwbs) && 
                m_bsActivityDataChanged.get(3);
            if (bRemainingValuesChanged)
            {
                recalcActivityRemainingValues(activity, assignment);
            }

            // A change to any of these activity fields triggers the full activity recalculation
            // below. Otherwise, if only rolled-up values changed, rollupTotalCosts alone is
            // enough.
            needActivityConvert = activity.isFieldChanged(47) ||
                activity.isFieldChanged(48) ||
                activity.isFieldChanged(57) ||
                activity.isFieldChanged(58) ||
                activity.isFieldChanged(94) ||
                activity.isFieldChanged(95);
            
            // if activity data changed but isn't affected by rules, we need to
            // recalc activity to rollup total costs. 
            if (!needActivityConvert && (bActualValuesChanged || bPlannedValuesChanged || bRemainingValuesChanged))
            {
                ActivityRulesEngine re = new ActivityRulesEngine(getDataSource(), false);
                re.rollupTotalCosts(activity);
            }
        }
        else
        {
            needActivityConvert = activity.isFieldChanged(47) ||
                activity.isFieldChanged(48) ||
                activity.isFieldChanged(57) ||
                activity.isFieldChanged(58) ||
                activity.isFieldChanged(94) ||
                activity.isFieldChanged(95);
            
        }

        // fire only once as sibling changes should not change other assignments
        if (!m_ignoreSiblingChanges)
        {
            // now add the changed siblings to transaction
            for (Assignment sibling : getSiblings(assignment))
            {
                if (sibling.isChanged()) addToTransaction(sibling);
            }
        }

        // process assignment list here - before update assignment and activity
        if (m_lastInBatch && m_assignmentsInBatch != null)
        {
            // Adds the earlier batch members that come before this assignment. The current
            // assignment and any members after it are not added here. A null list skips this step.
            for (Assignment assign : m_assignmentsInBatch)
            {
                if (assign == assignment) break;
                addToTransaction(assign);
            }
        }

        // now add activity with changes, if any.
        if (activity.isChanged())
        {
            // Full recalculation uses the activity's own calendar, not the assignment calendar
            // fetched earlier.
            if (needActivityConvert)
            {
                ActivityRulesEngine are = new ActivityRulesEngine(getDataSource(), false);
                are.setAssignments(getAssignments(assignment), false, false);
                CalendarFacade activityCal = GlobalCacheContainer.getGlobalCache().getCalendar(
                        activity.getCalendarId().intValue(), getDataSource().getTransaction());
                are.recalcActivity(activity, null,
                        projwbs.getProjectDefaultCostPerQty().doubleValue(),
                        projwbs.getProjectActualThisPeriod(),
                        CurrencyConverter.getProjectCurrencyId(activity, getDataSource().getTransaction()),
                        activity.getCurrencyId(), activityCal, true);

                Set<ActivityExpense> expenses = getDataSource().getBusinessObjects(
                        ActivityExpense.class, ActivityRulesEngine.EXPENSE_FIELDS,
                        "ActivityId=?", new PrmBindParam(java.sql.Types.INTEGER, activity.getActivityId().toInteger()));
                // Expense costs are converted and rolled up before rollupTotalCosts so that the
                // totals include them. Only expenses that actually changed go into the
                // transaction.
                are.convertExpenseCosts(activity, expenses);
                are.rollupExpenseCosts(activity, expenses);
                for (ActivityExpense expense : expenses)
                {
                    if (expense.isChanged()) addToTransaction(expense);
                }

                are.rollupTotalCosts(activity);
            }

            // The activity is added after its assignments and siblings.
            addToTransaction(activity);
        }
    }

    /**
     * Sets the planned, actual and remaining recalculation flags all to the same value.
     */
    public void setRecalcCosts(boolean val)
    {
        m_bNeedRecalcPlannedCost = val;
        m_bNeedRecalcActualCost = val;
        m_bNeedRecalcRemainingCost = val;
    }

    /**
     * Moves the activity status from changes on this assignment. Statuses other than NOT_STARTED,
     * IN_PROGRESS and COMPLETED are left alone.
     */
    private void handleActivityStatusChanges(Assignment assignment) throws PhoenixException
    {
        Activity activity = getActivity(assignment.getActivityId());
        ActivityStatus activStatus = activity.getActivityStatus();

        switch (activStatus)
        {
            // The first nonzero changed value among actual units, actual regular units, actual
            // overtime units and percent complete starts the activity. A negative value also
            // counts.
            case NOT_STARTED :

                // if work was done to the activity then set the status to in-progress
                if(assignment.isFieldChanged(76) && 
                    assignment.getActualUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(74) && 
                    assignment.getActualRegularUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(75) &&
                    assignment.getActualOvertimeUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(134) && 
                    assignment.getUnitPercentComplete().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
            break;

            case IN_PROGRESS :

                // Remaining duration (111) is checked first; remaining units (95) are looked at
                // only when the duration did not change. Only positive values act here.
                if(assignment.isFieldChanged(111))
                {
                    Duration remainingDuration = assignment.getRemainingDuration();
                    if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                    {
                        // if remaining is set, clear the actual end date
                        assignment.setActualFinish(null);
                    }
                }
                else if(assignment.isFieldChanged(95))
                {
                    Unit units = assignment.getRemainingUnits();
                    if(units != null && (units.doubleValue() > 0))
                    {
                        // If there is no Remaining Start Date set:
                        if (assignment.getRemainingStart() == null)
                        {
                            // A missing remaining start becomes the next working start on the
                            // assignment calendar at or after the project remaining start date.
                            java.util.Date dataDate = getProjectRemainingStartDate(activity);
                            assignment.setRemainingStart( 
                                    new BeginDate(CalendarUtil.getNextWorkingStartDate(
                                            getCalendar(assignment), dataDate)));
                        }

                        // if remaining is set, clear the actual end date
                        assignment.setActualFinish(null);
                    }
                }
            break;

            case COMPLETED :

                // Each check runs only if the previous ones did not already decide. Nonzero
                // remaining units, positive remaining duration, or nonzero remaining cost reopen
                // the activity. Remaining cost counts only when units are synced from cost.
                boolean bSetToInProgress = false;
                if (assignment.isFieldChanged(95))
                {
                    Unit remainingUnits = assignment.getRemainingUnits();
                    if (remainingUnits != null && remainingUnits.compareTo(0.0) != 0)
                        bSetToInProgress = true;
                }
                if (!bSetToInProgress && assignment.isFieldChanged(111))
                {
                    Duration remainingDuration = assignment.getRemainingDuration();
                    if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                        bSetToInProgress = true;
                }
                if (!bSetToInProgress && assignment.isFieldChanged(107))
                {
                    Cost remainingCost = assignment.getRemainingCost();
                    if (remainingCost != null && remainingCost.compareTo(0.0) != 0)
                    {
                        if (getAssignmentSyncUnitFromCost(assignment))
                            bSetToInProgress = true;
                    }
                }

                if (bSetToInProgress)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
            break;

            default :
            break;
        }
    }

    /**
     * Sets the planned, actual and remaining bits so the rollup recalculates all three. Remaining
     * is still skipped when it is linked to planned.
     */
    private void driveActivityDatesChanged()
    {
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

}
