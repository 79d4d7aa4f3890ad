/*
 * Applies the business rules for an activity expense: it fills creation defaults from the parent
 * activity and project, lists the required fields, validates edits, and recalculates the linked
 * price per unit, unit and cost fields. The central handler is expenseGroupChanged. In this order
 * it links planned and remaining values when the activity allows it, derives the price, the costs,
 * an adjusted remaining cost and the planned unit, then converts the changed cost groups into the
 * other currencies. Conversion dates depend on the accrual type. Each conversion also rolls all of
 * the activity's expenses up into the activity and adds the activity to the transaction. Last, it
 * refreshes the remaining late and at-completion totals. Validation rejects direct edits to
 * non-detail cost columns, with an exception for base columns when the expense uses the base
 * currency, and it rejects actual data on template expenses when the call comes from the API.
 */
package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.update.ActivityExpenseUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Types;
import java.util.Date;
import java.util.Set;

public class ActivityExpenseRulesEngine extends AbstractRulesEngine<ActivityExpense> {

    /**
     * Field list used to read the activity from the transaction cache. It covers the ids,
     * currency, calendar, status, dates, duration type and the three project linking settings read
     * in this class. Every cost field named by the activity definition is then appended, so the
     * result is one comma-separated list.
     */
    public static final String ACTIVITY_LOADING_FIELDS = StrUtil.toCSV
    (
        ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId, ActivityDef.FLD_WbsId,
        ActivityDef.FLD_CalendarId, ActivityDef.FLD_CurrencyId,
        ActivityDef.FLD_IsTemplate,
        ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualFinish,
        ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish,
        ActivityDef.FLD_RemainingStart,
        ActivityDef.FLD_RemainingFinish, ActivityDef.FLD_DurationType,
        ActivityDef.FLD_ProjectAddActualToRemaining, ActivityDef.FLD_ProjectSetPlannedToRemaining,
        ActivityDef.FLD_ProjectLinkRemainingToPlanned
    )
    + "," + StrUtil.collectionToCSV(ActivityDef.ACTIVITY_DEF.getCostFields());

    public ActivityExpenseRulesEngine(BODataSource dataSource, boolean isCreate) {
        super(dataSource, isCreate);
    }

    /* load activity and project
     * copy defaults from activity and project
     */
    @Override
    public void prepareForCreate(ActivityExpense newActivityExpense,
                                 ActivityExpense defaultActivityExpense)
        throws PhoenixException {
        // Loads the parent activity inside the current transaction. A missing activity is reported
        // as a field error on the activity id, which is better than failing later when its project
        // is needed.
        Activity activity = ServerDAOFactory.getInstance().
                getDAO(Activity.class).load(getDataSource().getTransaction(),
                                            ActivityExpenseUE.ACTIVITY_LOADING_FIELDS,
                                            newActivityExpense.getActivityId());

        if (activity == null) {
            String sMsg = getDataSource().getTransaction().getStringLocalizer().getFormattedLocalString(
                "err.ActivityNotFound", newActivityExpense.getActivityId().toString());

            throw new BOFieldException(ActivityDef.FLD_ActivityId, sMsg);
        }
        // The defaults go on defaultActivityExpense, not on the new expense. Project and currency
        // are inherited from the activity.
        defaultActivityExpense.setProjectId(activity.getProjectId());
        defaultActivityExpense.setCurrencyId(activity.getCurrencyId());

        // The project is loaded by the activity's project id, and its project cost account becomes
        // the default account for the expense.
        Projwbs project = ServerDAOFactory.getInstance().
                getDAO(Projwbs.class).load(getDataSource().getTransaction(),
                                           StrUtil.toCSV(ProjwbsDef.FLD_ProjectCostAccountId,
                                                         ProjwbsDef.FLD_WbsId),
                                           activity.getProjectId());
        defaultActivityExpense.setAccountId(project.getProjectCostAccountId());

        // Cost fields not set by the caller default to zero.
        for(String field : ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getCostFields()){
            // Only cost fields the caller did not change get a zero default. Example: if the
            // caller set just the planned cost, every other cost field defaults to ZERO_COST and
            // the planned cost is kept.
            int id = ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getFieldId(field);
            if(!newActivityExpense.isFieldChanged(id))
                defaultActivityExpense.setCost(id, Cost.ZERO_COST);
        }
    }

    @Override
    public Set<String> getRequiredFields(ActivityExpense bo) throws PhoenixException
    {
        // A new set is built on each call. bo is never consulted, so every expense has the same
        // required fields.
        Set<String> fieldSet = Sets.newHashSet();
        fieldSet.add(ActivityExpenseDef.FLD_CurrencyId);
        fieldSet.add(ActivityExpenseDef.FLD_ProjectCurrencyId);
        fieldSet.add(ActivityExpenseDef.FLD_AccrualType);
        fieldSet.add(ActivityExpenseDef.FLD_ActivityId);
        fieldSet.add(ActivityExpenseDef.FLD_PricePerUnit);
        fieldSet.add(ActivityExpenseDef.FLD_PlannedUnit);
        fieldSet.add(ActivityExpenseDef.FLD_ActualUnit);
        fieldSet.add(ActivityExpenseDef.FLD_RemainingUnit);
        fieldSet.add(ActivityExpenseDef.FLD_PlannedCost);
        fieldSet.add(ActivityExpenseDef.FLD_PlannedCostP);
        fieldSet.add(ActivityExpenseDef.FLD_PlannedCostD);
        fieldSet.add(ActivityExpenseDef.FLD_PlannedCostA);
        fieldSet.add(ActivityExpenseDef.FLD_ActualCost);
        fieldSet.add(ActivityExpenseDef.FLD_ActualCostP);
        fieldSet.add(ActivityExpenseDef.FLD_ActualCostD);
        fieldSet.add(ActivityExpenseDef.FLD_ActualCostA);
        fieldSet.add(ActivityExpenseDef.FLD_RemainingCost);
        fieldSet.add(ActivityExpenseDef.FLD_RemainingCostP);
        fieldSet.add(ActivityExpenseDef.FLD_RemainingCostD);
        fieldSet.add(ActivityExpenseDef.FLD_RemainingCostA);
        fieldSet.add(ActivityExpenseDef.FLD_AtCompletionCosts);
        fieldSet.add(ActivityExpenseDef.FLD_AtCompletionCostsP);
        fieldSet.add(ActivityExpenseDef.FLD_AtCompletionCostsD);
        fieldSet.add(ActivityExpenseDef.FLD_AtCompletionCostsA);
        fieldSet.add(ActivityExpenseDef.FLD_ProjectId);
        fieldSet.add(ActivityExpenseDef.FLD_IsTemplate);
        return fieldSet;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Business Rule Implementation
    //
    // Field ids used below: 25 planned cost, 29 actual cost, 33 remaining cost,
    // 40 price per unit, 41 planned unit, 42 actual unit, 43 remaining unit.
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Actual cost of the passed ActivityExpense is zero or not.
     *
     */
    protected boolean isActualCostZero(ActivityExpense expense) throws PhoenixException {
        // An explicitly changed actual cost wins. Otherwise a changed price or actual unit means
        // the cost will be price times unit, so that product is tested instead of the stored cost.
        // Example: actual unit changed to 0 with price 10 gives true, even if the stored actual
        // cost is 50.
        if(expense.isFieldChanged(29))
            return (0.0 == expense.getDouble(29));

        if(expense.isFieldChanged(40)
           ||
           expense.isFieldChanged(42))
        {
            // If either one has been changed, the actual cost follows from
            // price per unit times actual unit.
            return (0.0 == (expense.getDouble(40)
                            *
                            expense.getDouble(42)));
        }

        // Default... covers the case where nothing has been changed
        return (0.0 == expense.getDouble(29));
    }

    /**
     * calculate Price per unit.
     */
    protected void calcPricePerUnit(ActivityExpense expense) throws PhoenixException {
        // If price per unit has already been set, then leave it alone.
        if(expense.isFieldChanged(40))
            return;

        // Sources are tried in priority order: a changed planned cost with a changed non-zero
        // planned unit, then the same pair for actuals. The fallbacks below run only while the
        // price is still zero. Example: planned cost 100 and planned unit 4, both changed, give a
        // price of 25.
        if(expense.isFieldChanged(25)
           &&
           expense.isFieldChanged(41)
           &&
           0.0 != expense.getDouble(41))
        {
            expense.setDouble(40,
                              expense.getDouble(25)
                              /
                              expense.getDouble(41));
        } else if(expense.isFieldChanged(29)
                  &&
                  expense.isFieldChanged(42)
                  &&
                  0.0 != expense.getDouble(42))
        {
            expense.setDouble(40,
                              expense.getDouble(29)
                              /
                              expense.getDouble(42));
        } else if(0.0 == expense.getDouble(40)){
            // Reached only when the price is zero and neither pair above applied. A zero planned
            // unit makes the price the whole planned cost, so planned cost 100 with planned unit 0
            // gives 100. A non-zero unit that was not changed still divides: planned cost 60 over
            // an existing unit of 3 gives 20.
            if(expense.isFieldChanged(25)){
                if(0.0 == expense.getDouble(41))
                    expense.setDouble(40, expense.getDouble(25));
                else
                    expense.setDouble(40, expense.getDouble(25) / expense.getDouble(41));
            } else if(expense.isFieldChanged(29)){
                // Example: actual cost 30 with actual unit 0 sets a price of 30.
                if(0.0 == expense.getDouble(42))
                    expense.setDouble(40, expense.getDouble(29));
                // A non-zero actual unit is handled by the branch above.
            }
        }
    }

    //Planned Cost = Planned Unit x Price/Unit
    //Actual Cost = Actual Unit x Price/Unit
    //Remaining Cost = Remaining Unit x Price/Unit

    protected void calcCostField(ActivityExpense expense, int iPricePerUnit, int iCost, int iUnit)
        throws PhoenixException
    {
        // If cost has already been set, then leave it alone
        if(expense.isFieldChanged(iCost))
            return;

        // The cost is recomputed only when the price or this unit changed, and a cost the caller
        // set is never overwritten. Example: price 25 and a changed unit of 3 give a cost of 75.
        // expenseGroupChanged calls this once each for planned, actual and remaining.
        if(expense.isFieldChanged(iPricePerUnit)
           ||
           expense.isFieldChanged(iUnit))
        {
            // The cost fields are derived from PricePerUnit and Unit
            expense.setDouble(iCost, expense.getDouble(iPricePerUnit)
                                     *
                                     expense.getDouble(iUnit));
        }
    }

    /* Planned Unit = Planned Cost / Price Per Unit
     */
    protected void calcPlannedUnit(ActivityExpense expense) throws PhoenixException {
         // When both the price and the planned cost changed and the price is non-zero, the planned
         // unit is recomputed even if the caller also changed it. Otherwise a changed planned unit
         // is kept. Example: cost 100 over price 20 gives 5. A zero price never divides, so the
         // unit stays as it is.
         if ((expense.isFieldChanged(40)
            && expense.isFieldChanged(25))
            && (0.0 != expense.getDouble(40))) {
            expense.setDouble(41,
                              expense.getDouble(25) /
                              expense.getDouble(40));
         }
         else if ((expense.isFieldChanged(41)))
            return;
         else if ((expense.isFieldChanged(40)
                  || expense.isFieldChanged(25))
                  && 0.0 != expense.getDouble(40))
             expense.setDouble(41,
                   expense.getDouble(25) /
                   expense.getDouble(40));
    }

    ///////////////////////////////////////////////////////////////////////////
    //            E V E N T    H A N D L E R S
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Recalculates the dependent cost, unit and price per unit fields when any
     * of them changes, keeps planned and remaining values linked for activities
     * that have not started, converts the costs into the other currencies and
     * rolls the expense costs up into the activity. If only the currency changed,
     * the costs are just converted again.
     *
     * @param bo
     *
     * @exception PhoenixException
     */
    @CalledViaReflection
    public void expenseGroupChanged(ActivityExpense bo) throws PhoenixException {
        // When field 8 or field 19 changed, needConvert is true. It forces all three cost groups
        // to be converted and the totals to be refreshed, even when no amount changed.
        boolean needConvert = bo.isFieldChanged(8)
                              || bo.isFieldChanged(19);
        // A change to the price, to any of the three units or to any of the planned, actual or
        // remaining costs triggers the full recalculation below.
        if(bo.isFieldChanged(25)
           ||
           bo.isFieldChanged(41)
           ||
           bo.isFieldChanged(42)
           ||
           bo.isFieldChanged(43)
           ||
           bo.isFieldChanged(29)
           ||
           bo.isFieldChanged(33)
           ||
           bo.isFieldChanged(40))
        {
            // The activity comes from the transaction cache with ACTIVITY_LOADING_FIELDS. Its
            // status and project settings decide the linking and clamping below, and its calendar
            // and dates drive the conversion.
            Activity activity = (Activity) getDataSource().getTransaction()
                    .getCachedBusinessObjectWithFields(ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_LOADING_FIELDS,
                            bo.getActivityId());

            ActivityStatus activityStatus = activity.getActivityStatus();
            // Planned and remaining values are linked only for a not-started activity whose
            // project links remaining to planned, and only while the actual cost, as
            // isActualCostZero judges it, is zero.
            if((activityStatus == ActivityStatus.NOT_STARTED)
               &&
               isActualCostZero(bo)
               &&
               activity.getProjectLinkRemainingToPlanned())
            {
                if(bo.isFieldChanged(29)
                   ||
                   bo.isFieldChanged(42))
                {
                    // When actuals change: with Set Planned to Remaining the
                    // remaining values are copied into the planned ones,
                    // otherwise the planned values are copied into the remaining ones.

                    if(activity.getProjectSetPlannedToRemaining())
                    {
                        // These copies are made before the price and cost recalculation, so those
                        // steps work on the copied values.
                        bo.setValue(25, bo.getValue(33));
                        bo.setValue(41, bo.getValue(43));
                    } else {
                        bo.setValue(33, bo.getValue(25));
                        bo.setValue(43, bo.getValue(41));
                    }
                } else {
                    // Planned changes flow into remaining. A remaining change flows back only if
                    // its planned counterpart was not also changed, so planned wins when both were
                    // edited. Example: planned cost 100 and remaining cost 80 both changed leaves
                    // remaining at 100.
                    if(bo.isFieldChanged(25)) {
                        bo.setValue(33, bo.getValue(25));
                    }

                    if(bo.isFieldChanged(41)) {
                        bo.setValue(43, bo.getValue(41));
                    }

                    if(bo.isFieldChanged(33)
                       &&
                       !bo.isFieldChanged(25))
                    {
                        bo.setValue(25, bo.getValue(33));
                    }

                    if(bo.isFieldChanged(43)
                       &&
                       !bo.isFieldChanged(41))
                    {
                        bo.setValue(41, bo.getValue(43));
                    }
                }
            }

            // Cost changes can cause alternate expense fields to recalc. These
            // expense fields are always derived from 'PricePerUnit', 'PlannedUnit',
            // 'ActualUnit' and 'RemainingUnit'
            calcPricePerUnit(bo);
            calcCostField(bo, 40, 25,
                    41);
            calcCostField(bo, 40, 29,
                    42);
            calcCostField(bo, 40, 33,
                    43);

            // The remaining cost is adjusted only when the caller did not set it, the actual cost
            // changed to a non-zero value, and the project does not add actuals to remaining.
            // Example: old actual 20, remaining 80 and new actual 50 give 80 + 20 - 50 = 50.
            if(!bo.isFieldChanged(33)
                    &&
                    bo.isFieldChanged(29)
                    &&
                    0.0 != bo.getDouble(29)
                    &&
                    !activity.getProjectAddActualToRemaining()) {
                // Recalculate the remaining cost from the old remaining cost plus
                // the old actual cost less the new actual cost.
                //
                // For Fixed Duration and Units, the amount cannot be both negative
                // and positive. If the old actual and remaining costs are not
                // positive, then don't let the new remaining cost be positive. And if
                // they are not negative, then don't let the new remaining cost be negative.
                Cost oldActualCost = (Cost) bo.getOriginalValue(29);
                // An absent original actual cost counts as zero, so the whole new actual cost
                // comes out of the remaining cost.
                double dOldActualCost = (oldActualCost != null)
                                        ? oldActualCost.doubleValue()
                                        : 0.0;
                // The remaining cost held by the expense at this point serves as the old remaining
                // cost.
                double dOldRemainCost = bo.getDouble(33);

                double dRemainingCost = dOldRemainCost + dOldActualCost -
                        bo.getDouble(29);

                DurationType drtnType = activity.getDurationType();
                // Two zero old values fall into the first branch. When the old values have mixed
                // signs, no clamp applies. Example: old actual -10, remaining -5 and new actual
                // -20 give 5, which is forced to 0.
                if (drtnType == DurationType.FIXED_DURATION_AND_UNITS) {
                    // Following includes (ocost == 0)
                    if ((DoubleType.GE(dOldActualCost, 0.0)) &&
                        (DoubleType.GE(dOldRemainCost, 0.0))
                    ) {
                        if (DoubleType.LT(dRemainingCost, 0.0)) {
                            // Negative amount... force to zero
                            dRemainingCost = 0.0;
                        }
                    } else if ((DoubleType.LE(dOldActualCost, 0.0)) && (DoubleType.LE(dOldRemainCost, 0.0))) {
                        if (DoubleType.GT(dRemainingCost, 0.0)) {
                            // Positive amount... force to zero
                            dRemainingCost = 0.0;
                        }
                    }
                } else {
                    // Any other duration type only stops the value going negative. Example: old
                    // actual 20, remaining 10 and new actual 50 give -20, which becomes 0.
                    if (DoubleType.LT(dRemainingCost, 0.0)) {
                        dRemainingCost = 0.0;
                    }
                }
                bo.setDouble(33, dRemainingCost);
            }

            // Planned Unit is recalculated after the cost fields so that it
            // follows any change made to the planned cost above.
            calcPlannedUnit(bo);

            // For activities that have not started and have no actual cost,
            // the remaining cost follows the planned cost.
            if((activityStatus == ActivityStatus.NOT_STARTED)
                &&
                activity.getProjectLinkRemainingToPlanned()
                &&
                (0.0 == bo.getDouble(29)))
            {
                // This runs after every derivation above, so the remaining cost ends equal to the
                // final planned cost. Example: planned 120 with actual 0 sets remaining to 120.
                bo.setValue(33, bo.getValue(25));
            }

            // needConvert is passed on, so only the groups whose cost changed are converted,
            // unless a conversion was forced.
            convertCosts(bo, activity, needConvert);
        }
        else if(needConvert)
        {
            // No amount changed, but a conversion was forced, so the current costs are converted
            // again and rolled up into the activity.
            Activity activity = (Activity) getDataSource().getTransaction()
                    .getCachedBusinessObjectWithFields(ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_LOADING_FIELDS,
                            bo.getActivityId());
            convertCosts(bo, activity, needConvert);
        }
        // This runs on every call and after any conversion, so the late and at-completion totals
        // use the converted values.
        calculateCostFields(bo, needConvert);

        // Only a change away from a non-null original value is refused. A field 3 with no original
        // value can still be set.
        if(bo.isFieldChanged(3)
           &&
           bo.getOriginalValue(3) != null)
        {
            throw new PhoenixException("Project Id cannot be changed.");
        }

        //
        // ENGINE LOGIC
        //
        // When the activity is changed, take the project id from the
        // new activity.
        //
        if(bo.isFieldChanged(1)
           &&
           bo.getOriginalValue(1) != null)
        {
            // The engine is told whether this is a create. The lookup passes the new activity id
            // with the "task" and "task_id" names.
            LDBEngine ldbEngine = BOEngineFactory.createLDBEngine(getDataSource().getTransaction());
            ldbEngine.setCalledByCreateEngine(m_isCreate);

            bo.setProjectId(EngineUtils.getProjectIdWithObjectId(ldbEngine,
                                                                 bo.getActivityId(),
                                                                 "task",
                                                                 "task_id"));
        }
    }

    /**
     * At-completion is actual plus remaining, computed separately in each of the four currency
     * columns. Example: actual 30 and remaining 70 give 100. Remaining late copies the remaining
     * costs whenever the remaining cost changed or a conversion was forced.
     */
    public static void calculateCostFields(ActivityExpense bo, boolean needConvert) throws PhoenixException {
        if(needConvert || bo.isFieldChanged(33)) {
            bo.setRemainingLateCost(bo.getRemainingCost());
            bo.setRemainingLateCostP(bo.getRemainingCostP());
            bo.setRemainingLateCostD(bo.getRemainingCostD());
            bo.setRemainingLateCostA(bo.getRemainingCostA());
        }
        if(needConvert
                || bo.isFieldChanged(29)
                || bo.isFieldChanged(33)) {
            bo.setAtCompletionCosts(new Cost(bo.getActualCost().doubleValue() + bo.getRemainingCost().doubleValue()));
            bo.setAtCompletionCostsP(new Cost(bo.getActualCostP().doubleValue() + bo.getRemainingCostP().doubleValue()));
            bo.setAtCompletionCostsD(new Cost(bo.getActualCostD().doubleValue() + bo.getRemainingCostD().doubleValue()));
            bo.setAtCompletionCostsA(new Cost(bo.getActualCostA().doubleValue() + bo.getRemainingCostA().doubleValue()));
        }
    }

    @Override
    public void validateFields(ActivityExpense bo)
        throws PhoenixException
    {
        // Validation of the superclass runs first, and these rules add to it.
        super.validateFields(bo);

        // The expense currency is compared with the global base currency by integer id.
        int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().
                getCurrencyId().intValue();
        int currId = bo.getCurrencyId().intValue();
        for (String field : ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getCostFields()) {
            // price per unit is a cost field but is not checked here
            if (field.equals(ActivityExpenseDef.FLD_PricePerUnit))
            {
                continue;
            }

            FieldDef def = ActivityExpenseDef.ACTIVITYEXPENSE_DEF.findField(field);
            // Any changed non-detail cost column is refused. A base column is the exception when
            // the expense uses the base currency: its value is copied into the column with the
            // same name followed by "D" and checking goes on.
            if (bo.isFieldChanged(def.getID())
                && def.getCostType() != CostType.Detail)
            {
                // if a base column is changed while running on base currency,
                // copy it into the detail column
                // otherwise report the validation error
                if (def.getCostType() == CostType.Base && baseCurrId == currId)
                {
                    bo.setValue(field + "D", bo.getValue(field));
                    continue;
                }

                // The first offending field stops validation with a localized field error.
                String sError = getLocalizer().getLocalString("err.cannotModifyNonDetail");
                throw new BOFieldException(field, sError);
            }
        }

        LDBEngine ldbEngine = BOEngineFactory.createLDBEngine(getDataSource().getTransaction());
        ldbEngine.setCalledByCreateEngine(m_isCreate);

        // bfe starts as null. The helper returns it with any error added, and it is thrown only if
        // non-null.
        BOFieldException bfe = null;
        // Check that the activity id and project id of the expense fit together.
        bfe = EngineUtils.validateActivityIdProjId(ldbEngine,
                                                   getDataSource().getTransaction(),
                                                   bo,
                                                   3,
                                                   1,
                                                   bfe);

        if (bfe != null)
            throw bfe;

        // The template check runs before the name check, so a template error is reported first.
        checkActivityExpenseActuals(bo);

        ActivityExpense expense = bo;
        // A name that is empty after trimming, when field 12 changed, is reported as a field error
        // on the expense name.
        if(expense.isFieldChanged(12)) {
            String name = expense.getActivityExpenseName();
            name = StrUtil.trim(name);
            if(StrUtil.isEmpty(name)) {
                String sExpenseError = getDataSource().getLocalizer().getLocalString("err.expensename");
                bfe = BOFieldException.addFieldError(bfe, ActivityExpenseDef.FLD_ActivityExpenseName, sExpenseError);
                throw bfe;
            }
        }
    }

    private void checkActivityExpenseActuals(BusinessObject bo) throws PhoenixException {
        // Only API calls are checked. Other callers skip the template rule entirely.
        if (!isFromAPI()) {
            return;
        }
        ActivityExpense expense = (ActivityExpense) bo;
        // The check is triggered only when a field in the template project actual set changed.
        if (expense.isFieldChanged(expense.getBODef().getTemplateProjectActualBitSet())) {
            // check only from API and the fields changed are related & limited to TemplateProjectActualFields
            boolean isTemplateRelatedObj = false;
            if(m_isCreate)
            {
                // for create, use the activity's isTemplate
                isTemplateRelatedObj = EngineUtils.getActivity(getDataSource().getTransaction(), expense.getActivityId()).getIsTemplate().getBoolean();
            }
            else{
                // for update, use the original isTemplate
                Object isTemplateObj = expense.getOriginalValue(57);
                // An absent original value counts as not a template, so no error is raised.
                isTemplateRelatedObj = (null != isTemplateObj) ? ((YesNo)isTemplateObj).getBoolean():false;
            }
            if(isTemplateRelatedObj) {
                throw new BusinessRuleException("Activity expense from a template project cannot include actual data.");
            }
        }
    }

    private void convertCosts(ActivityExpense bo, Activity activity, boolean needConvert) throws PhoenixException
    {
        // The calendar, the project currency, the expense's detail currency and the activity
        // currency are resolved once and shared by all three conversions.
        CalendarFacade cal = GlobalCacheContainer.getGlobalCache().
                               getCalendar(activity.getCalendarId().intValue(), getDataSource().getTransaction());
        ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(bo, getDataSource().getTransaction());
        ObjectId detailCurrencyId = (ObjectId) bo.getValue(ActivityExpenseDef.FLD_CurrencyId);
        ObjectId activityCurrencyId = activity.getCurrencyId();
        if(needConvert || bo.isFieldChanged(25)) {
            convertPlanned(bo, activity, projCurrencyId, detailCurrencyId, activityCurrencyId, cal);
        }
        if(needConvert || bo.isFieldChanged(29)) {
            convertActuals(bo, activity, projCurrencyId, detailCurrencyId, activityCurrencyId, cal);
        }
        if(needConvert || bo.isFieldChanged(33)) {
            convertRemaining(bo, activity, projCurrencyId, detailCurrencyId, activityCurrencyId, cal);
        }

        // The query leaves out this expense's id and bo is then added, so the expense is counted
        // once, with its current values. The activity's expense costs and then its totals are
        // rolled up, and the changed activity is added to the transaction.
        ActivityRulesEngine activityRE = new ActivityRulesEngine(getDataSource(), false);
        Set<ActivityExpense> expenses = getDataSource().getBusinessObjects(ActivityExpense.class,
                ActivityRulesEngine.EXPENSE_FIELDS,
                "ActivityId=? and ActivityExpenseId!=?",
                new PrmBindParam(Types.INTEGER,activity.getActivityId().toInteger()),
                new PrmBindParam(Types.INTEGER,bo.getActivityExpenseId().toInteger()));
        expenses.add(bo);
        activityRE.rollupExpenseCosts(activity, expenses);
        activityRE.rollupTotalCosts(activity);
        addToTransaction(activity);
    }

    public static void convertPlanned(ActivityExpense bo, Activity activity, ObjectId projCurrencyId,
                                   ObjectId detailCurrencyId, ObjectId activityCurrencyId, CalendarFacade cal) throws PhoenixException {
        // Only the planned start and finish are used. Start accrual sets just the start, end
        // accrual sets just the finish, uniform accrual sets both, and any other type leaves both
        // null.
        AccrualType accrualType = bo.getAccrualType();
        Date start = null;
        Date finish = null;
        if((AccrualType.START_OF_ACTIVITY == accrualType)
           ||
           (AccrualType.UNIFORM_OVER_ACTIVITY == accrualType))
        {
            start = activity.getPlannedStart();
        }
        if((AccrualType.END_OF_ACTIVITY == accrualType)
           ||
           (AccrualType.UNIFORM_OVER_ACTIVITY == accrualType))
        {
            finish = activity.getPlannedFinish();
        }
        CurrencyConverter.convert(bo, ActivityExpenseDef.FLD_PlannedCost, CostType.Detail, CostType.Detail, projCurrencyId,
                                  detailCurrencyId, activityCurrencyId, start, finish, cal);
    }

    public static void convertActuals(ActivityExpense bo, Activity activity, ObjectId projCurrencyId,
                                   ObjectId detailCurrencyId, ObjectId activityCurrencyId, CalendarFacade cal) throws PhoenixException {
        // For actuals, uniform accrual ends at the remaining start while the activity is in
        // progress and at the actual finish once it is completed. Any other status leaves the
        // finish null.
        AccrualType accrualType = bo.getAccrualType();
        Date start = null;
        Date finish = null;
        if(AccrualType.START_OF_ACTIVITY == accrualType) {
            start = ActivityRulesEngine.getActualStartDate(activity);
        }
        else if(AccrualType.UNIFORM_OVER_ACTIVITY == accrualType) {
            start = ActivityRulesEngine.getActualStartDate(activity);
            if (ActivityStatus.IN_PROGRESS == activity.getActivityStatus()) {
                finish = activity.getRemainingStart();
            } else if (ActivityStatus.COMPLETED == activity.getActivityStatus())
                finish = activity.getActualFinish();
        }
        else if (AccrualType.END_OF_ACTIVITY == accrualType) {
            finish = activity.getActualFinish();
            // End accrual falls back to the remaining finish while the activity has no actual
            // finish.
            if (finish == null)
                finish = activity.getRemainingFinish();
        }
        CurrencyConverter.convert(bo, ActivityExpenseDef.FLD_ActualCost, CostType.Detail, CostType.Detail, projCurrencyId,
                                  detailCurrencyId, activityCurrencyId, start, finish, cal);
    }

    public static void convertRemaining(ActivityExpense bo, Activity activity, ObjectId projCurrencyId,
                                   ObjectId detailCurrencyId, ObjectId activityCurrencyId, CalendarFacade cal) throws PhoenixException {
        // Uniform accrual starts at the remaining start, or at the actual start if there is none,
        // and ends at the remaining finish. Any accrual type other than start or uniform sets only
        // the finish.
        AccrualType accrualType = bo.getAccrualType();
        Date start = null;
        Date finish = null;
        if(AccrualType.START_OF_ACTIVITY == accrualType) {
            start = ActivityRulesEngine.getActualStartDate(activity);
        }
        else if(AccrualType.UNIFORM_OVER_ACTIVITY == accrualType) {
            start = activity.getRemainingStart();
            if (start == null)
                start = activity.getActualStart();
            finish = ActivityRulesEngine.getRemainingFinishDate(activity);
        }
        else {
            finish = ActivityRulesEngine.getRemainingFinishDate(activity);
        }

        CurrencyConverter.convert(bo, ActivityExpenseDef.FLD_RemainingCost, CostType.Detail, CostType.Detail, projCurrencyId,
                                  detailCurrencyId, activityCurrencyId, start, finish, cal);
    }
}
