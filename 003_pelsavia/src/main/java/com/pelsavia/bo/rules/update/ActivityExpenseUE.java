package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.engines.ActivityRulesEngine;
import com.pelsavia.bo.rules.engines.BODataSource;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Update engine for ActivityExpense BO
 */

public class ActivityExpenseUE extends UpdateEngineImpl
{
  /**
   * Parent-activity fields loaded by performBizRule: status, duration type and project flags read
   * by the rules, the dates used by getStartDate and getEndDate, and every activity cost field.
   */
  public static final String ACTIVITY_LOADING_FIELDS =
    StrUtil.toCSV(new String[]{
        ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId, 
        ActivityDef.FLD_WbsId, ActivityDef.FLD_CalendarId, 
        ActivityDef.FLD_CurrencyId, ActivityDef.FLD_IsTemplate, 
        ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActualStart,
        ActivityDef.FLD_ActualFinish, ActivityDef.FLD_PlannedStart, 
        ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_RemainingFinish,
        ActivityDef.FLD_DurationType, ActivityDef.FLD_ProjectAddActualToRemaining,
        ActivityDef.FLD_ProjectSetPlannedToRemaining, 
        ActivityDef.FLD_ProjectLinkRemainingToPlanned,
        ActivityDef.FLD_ProjectId}) + "," + 
        StrUtil.collectionToCSV(ActivityDef.ACTIVITY_DEF.getCostFields());

  /**
   * convertCosts iterates this set; each entry is a base field name, and that name plus "D" must
   * resolve to a field id on the expense definition.
   */
  public static final Set<String> EXPENSE_COST_FIELDS = new HashSet<String>(Arrays.asList(
    ActivityExpenseDef.FLD_PlannedCost, ActivityExpenseDef.FLD_ActualCost,
    ActivityExpenseDef.FLD_RemainingCost, ActivityExpenseDef.FLD_AtCompletionCosts));

  /**
   * Constructor.
   * @param pTran the transaction
   */
  public ActivityExpenseUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Add the required fields for this object
   * 
   * @param bo the business object
   * @param fieldSet add required fields to this set
   * @throws PhoenixException if problems occur adding fields
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) 
    throws PhoenixException
  {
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
  }

  /*
   * Returns true if actual cost is zero.
   */
  protected boolean isActualCostZero(ActivityExpense expense, 
                                     CostType displayCost) 
    throws PhoenixException
  {
    // Checks follow the pending edit: an edited actual cost decides first, then an edited price or
    // field 42, and only then the stored actual cost.
    if(CostUtil.isCostFieldChanged(ActivityExpenseDef.FLD_ActualCost, 
	                     	         expense, displayCost))
    {
      // Exact comparison with 0.0, so a tiny nonzero residue counts as not zero.
      return (0.0 == expense.getDouble(
                             CostUtil.getCostifiedFieldId(
                                            ActivityExpenseDef.FLD_ActualCost,
                                            expense,
                                            displayCost)));
    }
    else if(CostUtil.isCostFieldChanged(ActivityExpenseDef.FLD_PricePerUnit, 
	                     	                 expense, displayCost) ||
            expense.isFieldChanged(42))
    {
      // actual cost = price per unit * actual unit
      return (0.0 == expense.getDouble(
                       CostUtil.getCostifiedFieldId(
      	                                    ActivityExpenseDef.FLD_PricePerUnit,
	                                    expense,
                                            displayCost)) *
        expense.getDouble(42));
    }

    /* 
     * If neither actual cost, price per unit nor actual unit changed,
     * check whether the current actual cost is zero.
     */
    return (0.0 == expense.getDouble(
                       CostUtil.getCostifiedFieldId(
                                  ActivityExpenseDef.FLD_ActualCost,
                                  expense, displayCost)));
  }

  /*
   * Calculates the price per unit field.
   */
  protected void calcPricePerUnit(ActivityExpense expense, 
                                  CostType displayCost)
    throws PhoenixException
  {
    // All three ids are resolved for the same cost type, so the derived price stays in that
    // currency variant.
    int plannedCostId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_PlannedCost, 
                          expense, displayCost);
    int actualCostId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_ActualCost, expense,
                          displayCost);
    int ppuId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_PricePerUnit, expense,
                           displayCost);
    //------------------------------------------------------------
    // Check if PricePerUnit is modified, if it is then dont do anything
    //-------------------------------------------------------------
    if ( expense.isFieldChanged(ppuId) )
	return; 
	
    /*
     * If a planned cost and a planned unit field has been changed 
     * but the price isn't, and the unit is not zero, set the price per 
     * unit to be the planned cost / planned unit
     */
    else if (expense.isFieldChanged(plannedCostId) && 
                 expense.isFieldChanged(41) &&
                 0.0 != expense.getDouble(41))
    {
      // Example: planned cost 500 over 20 planned units gives a price per unit of 25.
      expense.setDouble(ppuId, 
          expense.getDouble(plannedCostId) /
          expense.getDouble(41));
    }
    /*
     * Else, if actual cost and actual units changed and the actual units
     * are not zero, set the price per unit = actual cost / actual units.
     */
    else if (expense.isFieldChanged(actualCostId) &&
               expense.isFieldChanged(42) &&
               0.0 != expense.getDouble(42))
    {
      // Example: actual cost 300 over 12 actual units gives a price per unit of 25.
      expense.setDouble(ppuId,
          expense.getDouble(actualCostId) /
          expense.getDouble(42));
    }
    /*
     * Otherwise only derive the price per unit when it is still zero.
     */
    else if ( 0 == expense.getDouble(ppuId)) 
    {
      /*
       * If the planned costs changed, set PPU = planned cost/planned 
       * unit, or if planned unit = 0, set PPU = planned cost.
       */
      if (expense.isFieldChanged(plannedCostId))
      {
        // With zero planned units the whole planned cost becomes the price, which avoids a
        // division by zero.
        if ( 0 == expense.getDouble(41))
          expense.setDouble(ppuId, expense.getDouble(plannedCostId));
        else
          expense.setDouble(ppuId, 
                  expense.getDouble(plannedCostId) / 
                      expense.getDouble(41));
        }
      /*
       * If the actual costs changed, set PPU = actual cost, if 
       * actual units = 0.
       */
      else if (expense.isFieldChanged(actualCostId) && 
                 0 == expense.getDouble(42))
        expense.setDouble(ppuId, expense.getDouble(actualCostId));
    } 
  }

  /*
   * Recalculates a cost field when unit or price per unit changes.
   *
   * @param expense the expense being modified
   * @param iPricePerUnit the zero based field id of the price per unit field
   * @param iCost the zero based field id of the cost to recalculate
   * @param iUnit the zero based field id of the unit field
   */
  protected void calcCostField(ActivityExpense expense, int iPricePerUnit, 
                               int iCost, int iUnit)
    throws PhoenixException
  {
    //------------------------------------------------------------
    // Check if cost is modified, if it is then dont do anything
    //-------------------------------------------------------------
     if ( expense.isFieldChanged(iCost) )
	return;
    // A cost edited in this change is never overwritten by price × units.
    if (expense.isFieldChanged(iPricePerUnit) || 
        expense.isFieldChanged(iUnit))
    { 
      // Example: price 25 × 4 units gives a cost of 100.
      expense.setDouble(iCost, 
                        expense.getDouble(iPricePerUnit) *
                        expense.getDouble(iUnit));
    }
  }

  /*
   * Recalculates planned unit based on planned cost and price per unit.
   */
  protected void calcPlannedUnit(ActivityExpense expense,
  	                             CostType displayCost)
    throws PhoenixException
  {
    // Planned unit is derived only when the price is nonzero, so there is never a division by
    // zero.
    int plannedCostId = CostUtil.getCostifiedFieldId(
                                    ActivityExpenseDef.FLD_PlannedCost, 
                                    expense, displayCost);
    int ppuId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_PricePerUnit, 
                          expense, displayCost);
    /*
     * If both price per unit and planned cost have changed, recalc planned
     * unit when price per unit is non-zero.
    */ 
    if (expense.isFieldChanged(ppuId) && 
        expense.isFieldChanged(plannedCostId) &&
        0.0 != expense.getDouble(ppuId))
    {
      // Example: planned cost 500 at price 25 gives 20 planned units.
      expense.setDouble(41, 
                        expense.getDouble(plannedCostId) / 
                        expense.getDouble(ppuId));
    }
    else if (expense.isFieldChanged(41))
    {
      /* 
       * Planned unit was changed directly; leave it as-is
       */
    }
    else if ((expense.isFieldChanged(ppuId) || 
              expense.isFieldChanged(plannedCostId)) && 
             0.0 != expense.getDouble(ppuId))
    {
      // A directly edited planned unit was handled above, so this branch applies only when the
      // unit itself was left alone.
      expense.setDouble(41, 
                        expense.getDouble(plannedCostId) / 
                        expense.getDouble(ppuId));
    }
  } 
  
  /**
   * Performs business logic on the passed in ActivityExpense bo.
   *
   * @param bo the activity expense being modified by this update engine.
   * @return always null
   * @throws PhoenixException
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    //Will perform actions in the detailed currency
    CostType costType = CostType.Detail;
    //Get the field ID's for the fields based on the currency ID
    int plannedCostId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_PlannedCost, bo, costType);
    int actualCostId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_ActualCost, bo, costType);
    int remainingCostId = CostUtil.getCostifiedFieldId(
                          ActivityExpenseDef.FLD_RemainingCost, bo, costType);
    int ppuId = CostUtil.getCostifiedFieldId(
                              ActivityExpenseDef.FLD_PricePerUnit,
                              bo,
                              costType);
    // Nothing below runs unless a price, unit or detail cost changed, or field 8 or 19 changed.
    ActivityExpense expense = (ActivityExpense)bo;
    // 41 = planned unit, 42 = actual unit, 43 = remaining unit
    if (bo.isFieldChanged(ppuId) ||
        bo.isFieldChanged(41) ||
        bo.isFieldChanged(42) ||
        bo.isFieldChanged(43) ||
        bo.isFieldChanged(plannedCostId) ||
        bo.isFieldChanged(actualCostId) ||
        bo.isFieldChanged(remainingCostId))
    {
      // The activity is read once and supplies the status, project flags and dates for the steps
      // below.
      Activity activity = (Activity)m_pTransaction.
                                      getCachedBusinessObjectWithFields(
                                                   ActivityDef.ACTIVITY_BO_NAME,
                                                   ACTIVITY_LOADING_FIELDS,
                                                   expense.getActivityId());
      ActivityStatus activityStatus = activity.getActivityStatus();

      /*
       * If actual cost is zero, the activity hasn't been started and
       * 'link planned to remaining' is checked, keep remaining and
       * planned in sync.
       */
      if (activityStatus == ActivityStatus.NOT_STARTED &&
          isActualCostZero(expense, costType) &&
         (activity.getProjectLinkRemainingToPlanned()))
      {
        /*
         * If actual unit and actual cost aren't changed, copy the changed
         * planned costs/unit to remaining costs/unit and vice versa.
         */
        if (!bo.isFieldChanged(42) &&
            !bo.isFieldChanged(actualCostId))
        {
          // Planned values win when both sides changed; remaining is copied back to planned only
          // when planned was not edited.
          if (bo.isFieldChanged(plannedCostId))
            expense.setValue(remainingCostId, 
                expense.getValue(plannedCostId));

          if (expense.isFieldChanged(41))
            expense.setValue(43, 
                expense.getValue(41));

          if (bo.isFieldChanged(remainingCostId) &&
              !bo.isFieldChanged(plannedCostId))
            expense.setValue(plannedCostId, 
                expense.getValue(remainingCostId));

          if (expense.isFieldChanged(43) &&
              !expense.isFieldChanged(41))
            expense.setValue(41,
                expense.getValue(43));
        }
        else
        {
          /*
           * Expense status is still NOT STARTED but user has updated 
           * actual unit or actual cost. 
           */
          if (activity.getProjectSetPlannedToRemaining())
          {
            /*
             * If the activity status is not started and ProjectSetPlannedTo
             * remaining is set, we set both Planned costs/unit to remaining
             * costs/unit respectively.
             */
            expense.setValue(plannedCostId, expense.getValue(remainingCostId));

            // Planned is forced to match remaining, overwriting any planned edit made in this
            // change.
            expense.setValue(41, 
                expense.getValue(43));
          }
          else
          {
            /*
             * If the activity is not started then we set remaining 
             * costs/unit = planned costs/unit respectively
             */
            expense.setValue(remainingCostId, expense.getValue(plannedCostId));

            // Remaining is forced to match planned, overwriting any remaining edit made in this
            // change.
            expense.setValue(43, 
                expense.getValue(41));
          }
        }
      }

      // Runs after the planned and remaining sync and before the cost recalculation, so the costs
      // use the price derived here.
      calcPricePerUnit(expense,costType);
      // The cost for each of fields 41, 42 and 43 is recomputed from the price and the matching
      // unit field.
      calcCostField(expense, ppuId, plannedCostId,
                    41);
      calcCostField(expense, ppuId, actualCostId,
                    42);
      calcCostField(expense, ppuId, remainingCostId,
                    43);
      
      //If remaining cost is NOT changed, then
      if (!bo.isFieldChanged(remainingCostId))
      {
        //If the actual costs have been set to non-zero and this project is
	    	// not set to add actuals to remaining.
        if (bo.isFieldChanged(actualCostId) && 
 	        (0.0 != expense.getDouble(actualCostId)) &&
 	        (!activity.getProjectAddActualToRemaining()))
 	    {
          // A missing original actual cost counts as 0.
          Cost oldACost = (Cost)expense.getOriginalValue(actualCostId);	
          double dOldActualC = (null != oldACost) ? oldACost.doubleValue() : 0.0;	
          double dOldRemainC = expense.getDouble(remainingCostId);
          // The change in actual cost is taken out of remaining. Example: remaining 300, old
          // actual 100, new actual 250 gives 300 + 100 − 250 = 150.
          double dRemainingC = dOldRemainC + dOldActualC -
 	                         expense.getDouble(actualCostId);
          DurationType drtnType = activity.getDurationType();
          // For fixed duration and units activities the remaining cost is
          // only clamped to 0 when it crosses the sign of the old actual
          // and remaining costs; otherwise a negative result becomes 0.
          if(drtnType == DurationType.FIXED_DURATION_AND_UNITS)	
          {
        	  // When both old values are ≥ 0, a negative result is clamped. Example: remaining
        	  // 300, old actual 100, new actual 450 gives −50, which becomes 0.
        	  if (DoubleType.GE(dOldActualC, 0.0) &&
        			  DoubleType.GE(dOldRemainC, 0.0))	
              {	
        		  if (DoubleType.LT(dRemainingC, 0.0))
        			  dRemainingC = 0.0;
              }
        	  //If old remaining and actual cost are less than or equal to 0
        	  else if(DoubleType.LE(dOldActualC, 0.0) &&
        			  DoubleType.LE(dOldRemainC, 0.0) &&
        			  DoubleType.GT(dRemainingC, 0.0))
        	  {
        		  // Example: old actual −100, old remaining −50, new actual −200 gives 50; both
        		  // old values were ≤ 0, so it becomes 0. With mixed signs the result is kept as
        		  // is.
        		  dRemainingC = 0.0;
        	  }
          }
          else if(DoubleType.LT(dRemainingC, 0.0))	
        	  dRemainingC = 0.0;	
 	  
          // Written only when remaining cost was not edited in this change and the new actual cost
          // is nonzero.
          expense.setDouble(remainingCostId, dRemainingC);
       }
      }
 
      // Runs after the remaining-cost adjustment and before the final sync below.
      calcPlannedUnit(expense,costType);

      /*
       * If we don't have any actuals and the activity status is NOT STARTED, 
       * and synch remaining to planned is specified, we set 
       * remaining costs = planned costs
       */
      if (activityStatus == ActivityStatus.NOT_STARTED && 
          activity.getProjectLinkRemainingToPlanned() &&
          0.0 == expense.getDouble(actualCostId))
      {
        // This runs last, so it overrides any remaining cost set above while the actual cost is 0.
        expense.setValue(remainingCostId, expense.getValue(plannedCostId));
      }

      /*
       * At completion cost is actual + remaining cost (detail currency).
       */
      if (expense.isFieldChanged(29) ||
          expense.isFieldChanged(33))
      {
        // Only the detail variant is computed here. Example: actual 100 + remaining 150 gives 250.
        expense.setAtCompletionCostsD(new Cost(
                                          expense.getActualCostD().doubleValue()
                                          + expense.getRemainingCostD().doubleValue()));
      }

      // Convert the detail costs to the other currencies and roll them up.
      convertCosts(bo, activity);
    }//end if costs changed
    else if (bo.isFieldChanged(19) || bo.isFieldChanged(8))
    {
      // Changes to field 8 or 19 alone skip all recalculation but still reconvert every expense
      // cost.
      Activity activity = (Activity)m_pTransaction.
                                      getCachedBusinessObjectWithFields(
                                                   ActivityDef.ACTIVITY_BO_NAME,
                                                   ACTIVITY_LOADING_FIELDS,
                                                   expense.getActivityId());
      convertCosts(bo, activity);
    }

    // Field 3 may be set once but never changed once it holds a value.
    if (bo.isFieldChanged(3) && 
        bo.getOriginalValue(3) != null)
      throw new PhoenixException("Project Id cannot be changed.");
    
    if (bo.isFieldChanged(1) && 
        bo.getOriginalValue(1) != null)
    {
      // When field 1 changes from a set value, the project id is looked up again from the activity
      // id.
      expense.setProjectId(EngineUtils.getProjectIdWithObjectId(
          this, expense.getActivityId(), "task", "task_id"));
    }
    // Always null; the activity's rolled-up costs are not returned.
    return null;
  }
  
  /**
   * Performs field level validation for the passed in ActivityExpense bo.
   *
   * @param bo the expense being modified by this update engine.
   * @param bUserChanged tells us whether this bo is changed because of the user 
   * change or by one of this BO's own update engines.
   * @param bfe a list of field errors found so far (can be null) - prepend to
   * this list and then return the result.
   * @return the result of adding all field errors found for this business
   * object
   * @throws PhoenixException
   */
  @Override
  protected BOFieldException performFieldValidationRow(
                                    BusinessObject bo, 
                                    boolean bUserChanged, 
                                    BOFieldException bfe)
    throws PhoenixException
  {
    // make sure we call the base class to do any mandatory checks
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    
    // Fields 3 and 1 are checked as a pair.
    bfe = EngineUtils.validateActivityIdProjId (
                this, getPTransaction(), 
                bo, 3, 
                1, bfe);
    
    // Throws instead of adding a field error, so it aborts the validation.
    checkActivityExpenseActuals(bo);
    
    ActivityExpense ae = (ActivityExpense)bo;
    
    // Check the expense name field
    if (ae.isFieldChanged(12))
    {
      String sExpenseName = ae.getActivityExpenseName();
      // The name is trimmed first, so a whitespace-only name fails the check.
      sExpenseName = StrUtil.trim(sExpenseName);
      if(StrUtil.isEmpty(sExpenseName))
      {
        String sExpenseError = getPTransaction().getStringLocalizer().
          getLocalString("err.expensename");
        bfe = BOFieldException.addFieldError(bfe, 
            ActivityExpenseDef.FLD_ActivityExpenseName, sExpenseError);
      }
    }
    return bfe;
  }


  /*
  * Check the activity expense doesn't include actual data for a template project
  * when it comes through the API.
  */
  private void checkActivityExpenseActuals(BusinessObject bo)
          throws PhoenixException
  {
    /*
    * If ActivityExpense business object is not created or updated
    * through the API directly then skip the validation.
    */
    if(!isFromAPI())
    {
      // Only calls coming through the API are checked.
      return;
    }

    ActivityExpense ae = (ActivityExpense)bo;

    /*
    * executes the block of code only if one of the actual fields has been updated.
    */
    if( ae.isFieldChanged(ae.getBODef().getTemplateProjectActualBitSet()) )
    {
      boolean isTemplateRelatedObj = false;
      // On create there is no original value, so the template flag comes from the activity itself.
      if(getCalledByCreateEngine())
      {
        isTemplateRelatedObj =  EngineUtils.getActivity(getPTransaction(),
                                  ae.getActivityId()).getIsTemplate().getBoolean();
      }
      else
      {
        // On update, field 57's original value is read as YesNo; null counts as not a template.
        Object isTemplateObj = ae.getOriginalValue(57);
        isTemplateRelatedObj = (isTemplateObj != null && 
        	((YesNo)isTemplateObj).getBoolean());
       }

      if(isTemplateRelatedObj)
      {
        // Any change to an actual field on a template-project expense is rejected.
        throw new BusinessRuleException("Activity expense from a template project cannot include actual data.");
      }
    }
  }

  /*
   * Apply cost conversions for each of the cost fields specified.
   *
   * @param bo the business object that's been modified
   * @param activity the activity associated to the underlying expense
   */
  private void convertCosts(BusinessObject bo, Activity activity) 
    throws PhoenixException
  {
    // The activity's calendar is passed to every conversion below.
    CalendarFacade cal = GlobalCacheContainer.getGlobalCache().getCalendar(activity.getCalendarId().intValue(), getPTransaction());
    AccrualType accrualType = ((ActivityExpense)bo).getAccrualType();
    ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(
                                bo, m_pTransaction);
    ObjectId detailCurrencyId = (ObjectId)bo.getValue(ActivityExpenseDef.FLD_CurrencyId);
    ObjectId activityCurrencyId = activity.getCurrencyId();
    // Dates follow the accrual type. For END_OF_ACTIVITY, start takes the end date and finish
    // stays null.
    Date start = getStartDate(accrualType, activity);
    Date finish = null;
    if (accrualType != AccrualType.END_OF_ACTIVITY)
      finish = getEndDate(accrualType, activity);
    
    /*
     * Loop through the expense cost fields and convert those whose
     * detail value changed, or all of them when field 8 or 19 changed.
     */
    for (String field : EXPENSE_COST_FIELDS)
    {
      // When field 8 or 19 changed, every listed cost is converted, not only those whose detail
      // value changed.
      if(bo.isFieldChanged(bo.getBODef().getFieldId(field+"D")) ||
         bo.isFieldChanged(8) ||
         bo.isFieldChanged(19))
      {
        CurrencyConverter.convert(bo, field, CostType.Detail, CostType.Detail,
                                  projCurrencyId, detailCurrencyId, activityCurrencyId,
                                  start, finish, cal);
      }
    }

    /*
     * Now that the expense costs have been changed, roll
     * up cost amounts to the activity.
     */
    BODataSource dataSource = new BODataSourceImpl(m_pTransaction);
    ActivityRulesEngine activityRE = new ActivityRulesEngine(dataSource, false);
    // Every expense of the activity is reloaded, so the rollup covers them all and not just this
    // one.
    Set<ActivityExpense> expenses = dataSource.getBusinessObjects(ActivityExpense.class, ActivityRulesEngine.EXPENSE_FIELDS, "ActivityId=?", new PrmBindParam(java.sql.Types.INTEGER, activity.getActivityId().toInteger()));
    activityRE.rollupExpenseCosts(activity, expenses);
    activityRE.rollupTotalCosts(activity);
  }


  /*
   * Determine the start date for an accrual based on the
   * activity's planned or actual start.
   */
  private Date getStartDate(AccrualType type, Activity activity)
    throws PhoenixException
  {
    // End-of-activity accrual uses the finish date as its start.
    if (AccrualType.END_OF_ACTIVITY == type)
      return getEndDate(type, activity);

    // In-progress and later statuses use the actual start.
    if (ActivityStatus.NOT_STARTED == activity.getActivityStatus())
        return activity.getPlannedStart();

    return activity.getActualStart();
  }


  /*
   * Detemine the finish date for an accrual based on the activity's status,
   * planned, remaining, and actual finish.
   */
  private Date getEndDate(AccrualType type, Activity activity)
    throws PhoenixException
  {
    // Start-of-activity accrual has no finish date.
    if (AccrualType.START_OF_ACTIVITY == type)
      return null;

    if (ActivityStatus.NOT_STARTED == activity.getActivityStatus())
      return activity.getPlannedFinish();

    // In progress uses the remaining finish; any other status falls through to the actual finish.
    if (ActivityStatus.IN_PROGRESS == activity.getActivityStatus())
      return activity.getRemainingFinish();

    return activity.getActualFinish();
  }

}
