package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;

import java.util.List;
import java.util.Set;

/**
 * The business rule for creating and editing ActivityExpenses.  The logic for
 * deriving the different budget/actual/remaining amounts is an important
 * secondary aspect of the rule.
 */
public class ActivityExpenseUE extends BOUpdateProcessor
{
	/**
	 * Fields read from the parent activity. performBizRule uses the status, duration type and the
	 * three project flags from this load.
	 */
	public static final String ACTIVITY_LOADING_FIELDS =
		"ActivityId,ProjectId,ActivityStatus,DurationType,ProjectAddActualToRemaining,ProjectSetPlannedToRemaining,ProjectLinkRemainingToPlanned,ProjectWbsId";

	/**
	 * Constructor taking an existing PTransaction.
	 * @param pTran The PTransaction to which this transaction is associated.
	 */
	public ActivityExpenseUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	@Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
	{
		if(bo.isFieldChanged(8))
		{
			fieldSet.add(ActivityExpenseDef.FLD_ActivityId);
		}
		
		// Any change to price, units or money needs all of them loaded, because the derivation
		// also reads the fields that did not change.
		if(bo.isFieldChanged(24) || bo.isFieldChanged(25) ||
		   bo.isFieldChanged(26) || bo.isFieldChanged(27) ||
		   bo.isFieldChanged(19) || bo.isFieldChanged(20)||
		   bo.isFieldChanged(21))
		{
			fieldSet.add(ActivityExpenseDef.FLD_ActivityId);
			fieldSet.add(ActivityExpenseDef.FLD_PricePerUnit);

			fieldSet.add(ActivityExpenseDef.FLD_PlannedUnit);
			fieldSet.add(ActivityExpenseDef.FLD_ActualUnit);
			fieldSet.add(ActivityExpenseDef.FLD_RemainingUnit);

			fieldSet.add(ActivityExpenseDef.FLD_PlannedCost);
			fieldSet.add(ActivityExpenseDef.FLD_ActualCost);   //this cost value is used to calculate remaining
			fieldSet.add(ActivityExpenseDef.FLD_RemainingCost);

		}
		
		//needed for the project id and template project checks
		fieldSet.add(ActivityExpenseDef.FLD_ProjectId);
		fieldSet.add(ActivityExpenseDef.FLD_IsTemplate);
		
	}
	
	/**
	 * Determines whether the cost of this activity expense is currently zero dollars.
	 * If so it might be used in a special case for the money fields.
	 * @param expense the activity expense to check
	 * @return true if cost = 0 or false otherwise
	 */
	protected boolean isZeroCost(ActivityExpense expense) throws PhoenixException
	{
		// Actual cost (20) if it changed, otherwise price per unit (24) x actual unit (26)
		// if either of those changed, otherwise the current actual cost.

		if(expense.isFieldChanged(20))
		{
			// Exact comparison, so a tiny non-zero cost counts as non-zero.
			return (0.0 == expense.getDouble(20));
		}
		else if(expense.isFieldChanged(24) || expense.isFieldChanged(26))
		{
			// A zero price or zero units gives zero cost; e.g. 12.5 x 0 = 0.
			return (0.0 == (expense.getDouble(24) * expense.getDouble(26)));
		}
		else
		{
			return (0.0 == expense.getDouble(20));
		}
	}

	/**
	 * Derives the price per unit for this activity expense.
	 * 1st choice is planned cost and planned unit
	 * 2nd choice is actual cost and actual unit
	 * 3rd choice is planned or actual cost and either 0 unit.  Use planned cost in preference to actual.
	 * @param expense the activity expense
	 */
	protected void deriveUnitPrice(ActivityExpense expense) throws PhoenixException
	{
		// A price the user set is never overwritten.
		if(expense.isFieldChanged(24))
			return;

		// Condition 1: planned cost & unit is non-zero.
		if (expense.isFieldChanged(19) && expense.isFieldChanged(25) && (0.0 != expense.getDouble(25)))
			expense.setDouble(24,
				expense.getDouble(19) /
				expense.getDouble(25));

		// Condition 2: actual cost & unit is non-zero.
		else if (expense.isFieldChanged(20) && expense.isFieldChanged(26) && (0.0 != expense.getDouble(26)))
			expense.setDouble(24,
				expense.getDouble(20) /
				expense.getDouble(26));

		// No price per unit yet: use the changed cost as the price
		else if (0.0 == expense.getDouble(24))
		{
			// Reached only when neither pair above qualified and the price is still 0. E.g. field
			// 19 = 300 with 25 = 0 gives a price of 300; with 25 = 4 it gives 75.
			if (expense.isFieldChanged(19))
			{
				if (0.0 == expense.getDouble(25))
					expense.setDouble(24, expense.getDouble(19));
				else
					expense.setDouble(24, expense.getDouble(19) / expense.getDouble(25));
			}
			else if (expense.isFieldChanged(20) && 0.0 == expense.getDouble(26))
				expense.setDouble(24, expense.getDouble(20));
		}
	}



    /**
     * Derive a value for Money Fields based on unit x price.
     * @param expense
     * @param pricePerUnit     price per unit field
     * @param money			    cost  field
     * @param units		        units field
     * @throws PhoenixException
     */
    protected void deriveCost(ActivityExpense expense, int pricePerUnit, int money, int units) throws PhoenixException
    {
    	// check if money (derived field) User changed this value
		if(expense.isFieldChanged(money))
			return;

		// else if either price or units are changed then reset the money value (note: units can be pri, rem or act)
		if(expense.isFieldChanged(pricePerUnit) ||
			expense.isFieldChanged(units))
		expense.setDouble(money, expense.getDouble(pricePerUnit) * expense.getDouble(units));
    }



	/**
	 * Derives the planned units from the planned cost and the price per unit.
	 * @param expense the activity expense
	 */
	protected void deriveUnits(ActivityExpense expense) throws PhoenixException
	{
		// The price is kept constant (derived or user changed) and the unit is balanced.

		if(expense.isFieldChanged(24) && expense.isFieldChanged(19) && 0.0 != expense.getDouble(24))
			expense.setDouble(25, expense.getDouble(19) / expense.getDouble(24));

		else if(expense.isFieldChanged(25))
			return;  
		
		else if((expense.isFieldChanged(24) ||
				expense.isFieldChanged(19)) && 0.0 != expense.getDouble(24))
			expense.setDouble(25, expense.getDouble(19) / expense.getDouble(24));
	}


	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		handleEmptyTextUdf(bo);//convert a blank String value to null for all the activity expense's Text UDF fields

		ActivityExpense expense = (ActivityExpense)bo;

		// Stays null unless a money field changed; every use of it is inside the block below.
		Activity activity = null;

		// Do the derivation logic only if one of the price, unit or money fields has been changed.
		if(	bo.isFieldChanged(24) ||
			bo.isFieldChanged(25) ||
			bo.isFieldChanged(26)  ||
			bo.isFieldChanged(27) ||
			bo.isFieldChanged(19) ||
			bo.isFieldChanged(20)  ||
			bo.isFieldChanged(21) )
		{	
			// Only the fields in ACTIVITY_LOADING_FIELDS are filled on this activity.
			activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(
					ImportState, ACTIVITY_LOADING_FIELDS,
					expense.getActivityId());

			ActivityStatus actStatus = activity.getActivityStatus();
			// Linking applies only to not-started, zero-cost activities. It runs before price and
			// cost derivation, so those steps see the copied values.
			if (actStatus == ActivityStatus.NOT_STARTED &&
				isZeroCost(expense) && activity.getProjectLinkRemainingToPlanned())
			{
				// When 20 or 26 changed, the set-planned-to-remaining flag picks the direction:
				// 21/27 onto 19/25, or 19/25 onto 21/27.
				if(bo.isFieldChanged(20) ||
					bo.isFieldChanged(26))
				{
					if(activity.getProjectSetPlannedToRemaining())
					{
						expense.setValue(19, expense.getValue(21));	
						expense.setValue(25, expense.getValue(27));
					}
					else
					{
						expense.setValue(21, expense.getValue(19));
						expense.setValue(27, expense.getValue(25));
					
					}

				}
				else
				{
					// If planned cost changed then set the remaining cost to planned cost
					if(expense.isFieldChanged(19))
						expense.setValue(21,expense.getValue(19));

					// If planned unit changed then set the remaining unit to planned unit
					if(expense.isFieldChanged(25))
						expense.setValue(27,expense.getValue(25));

					// Only the side the user left alone is overwritten. If both 19 and 21 changed,
					// 21 was already replaced by 19 above.
					if(expense.isFieldChanged(21) && !expense.isFieldChanged(19))
						expense.setValue(19,expense.getValue(21));
						
					if(expense.isFieldChanged(27) && !expense.isFieldChanged(25))
						expense.setValue(25,expense.getValue(27));
				}
			}

			//Derive the price per unit, which will always win out over the derived values, even if computed.
			deriveUnitPrice(expense);

			// Derive the budget and units.  Budgets win out over units.
			deriveCost(expense, 24, 19, 25);
			// Each money field uses the price derived above, and a money field the user changed is
			// left as is.
			deriveCost(expense, 24, 20, 26);
			deriveCost(expense, 24, 21, 27);


			// Calculate the remaining budget taking into account actual cost changes only (not budgets).
			// This is only needed if Project Add Actual to Remaining is set to false.
			if (!bo.isFieldChanged(21) && bo.isFieldChanged(20) && !activity.getProjectAddActualToRemaining())
			{
				// Value of 20 before this update; null is taken as 0.
				Cost aCost = (Cost) bo.getOriginalValue(20);
				double actual = (aCost == null)? 0 : aCost.doubleValue();

				double origRemCost = expense.getDouble(21);
				// Remaining moves against the change in 20. E.g. remaining 100, old 30, new 50
				// gives 100 + 30 - 50 = 80.
				double computedRemAmount = origRemCost + actual - expense.getDouble(20);

				DurationType drtnType = activity.getDurationType();
				// Clamped to 0 only when old 20 and 21 share a sign. E.g. 30 and 10 with new 50
				// gives -10, then 0; mixed signs keep the computed value.
				if (drtnType == DurationType.FIXED_DURATION_AND_UNITS)
				{
					// FDU is more lenient about whether the remaining or
					// actual values go negative or not.
					if (	DoubleType.GE(actual, 0) &&
							DoubleType.GE(origRemCost, 0) )
					{
						// Non-negative actual and remaining - don't allow a negative remaining
						if (DoubleType.LT(computedRemAmount, 0))
							computedRemAmount = 0D;
					}
					else if (	DoubleType.LE(actual, 0) &&
								DoubleType.LE(origRemCost, 0) )
					{
						// Both actual and remaining are non-positive - don't allow a positive remaining
						if (DoubleType.GT(computedRemAmount, 0))
							computedRemAmount = 0D;
					}
				}
				else
				{
					// All other duration types don't allow a negative remaining.
					if (DoubleType.LT(computedRemAmount, 0))
						computedRemAmount = 0D;
				}

				// Overwrites any value deriveCost set on 21 above.
				expense.setDouble(21, computedRemAmount);
			}

			// Derive the units.  They will always come out okay (no overwrite) due to the
			// pricePerUnit derivation logic from above.
			deriveUnits(expense);

			//Special case to set the remaining cost to the planned cost.
			if(actStatus == ActivityStatus.NOT_STARTED && activity.getProjectLinkRemainingToPlanned() && 0.0 == expense.getDouble(20))
			{
				// Last write to 21, so a not-started linked activity with 20 at 0 always ends with
				// 21 equal to 19.
				expense.setValue(21,
						expense.getValue(19));
			}
		}
		// Throws only when an existing non-null project id is replaced; a first assignment passes.
		if(bo.isFieldChanged(3) && bo.getOriginalValue(3) != null)  //ProjectId
		{	
			throw new PhoenixException("Project Id cannot be changed.");
		}
		// Activity changed on an existing row: the project id is re-derived from the new activity.
		if(bo.isFieldChanged(1) && (bo.getOriginalValue(1) !=null)) //ActivityId
		{
			//Must set the Project ID based on the project ID of the activity ID
			expense.setProjectId(ObjectIdHelper.lookupProjectId(expense.getActivityId(), "task", "task_id"));
		}


		return null;
	}

	/**
	 * Performs field validation at the row-level.
	 * @param moBO The model object which is being validated.
	 * @param bUserChanged Whether or not the field value was changed by the user.
	 * @param currentFieldExcp The current BOFieldException object in which error
	 * messages will be added to, so that the BusinessObject can construct the
	 * exception.
	 * @return The same field exception being passed in or a different one with
	 * new error messages added.
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject moBO,
			boolean bUserChanged, BOFieldException currentFieldExcp) throws PhoenixException
	{
		// Base validation runs first; the checks below add to the same exception.
		currentFieldExcp = super.performFieldValidationRow(moBO, bUserChanged, currentFieldExcp);
		//ensure valid project id
		currentFieldExcp = ObjectIdHelper.validateProjectId(getPTransaction(), moBO, 3,
				1,currentFieldExcp);

		// Expenses of template projects cannot carry actual data.
		needsDbUpdate(moBO);

		//Task Expense Name cannot be blank.
		ActivityExpense activityExpense = (ActivityExpense) moBO;
		// An unchanged name is not revalidated.
		if(activityExpense.isFieldChanged(8))
		{
			String expenseName = activityExpense.getActivityExpenseName();
			// A name of only whitespace counts as blank.
			expenseName = StrUtil.trim(expenseName);
			if (StrUtil.isEmpty(expenseName))
			{
				String errMsg = getPTransaction().getStringLocalizer
					().getLocalString("err.expensename");
				currentFieldExcp = BOFieldException.addFieldError(currentFieldExcp,
						ActivityExpenseDef.FLD_ActivityExpenseName, errMsg);
			}
		}
		return currentFieldExcp;
	}


	/**
	 * Throws instead of adding a field error, so field errors gathered so far are not returned.
	 */
	private void needsDbUpdate(BusinessObject bo) throws PhoenixException
	{
		if(!isTemplateActualCheckEnabled())
			return;

		ActivityExpense expense = (ActivityExpense)bo;
		if(expense.isFieldChanged(expense.getBODef().getTemplateProjectActualBitSet()))
		{
			boolean isTemplateRelatedObj;
			// On create, the template flag is looked up through the activity's project. On update,
			// the original value of field 38 is used, and null counts as not template.
			if(this.getCalledByCreateEngine())
			{
				//Load template_flag for given activity ID
				isTemplateRelatedObj = ObjectIdHelper.loadProjectForActivity(getPTransaction(), expense.getActivityId()).getIsTemplate().getBoolean();

			}
			else
			{
				Object oldActivityBelongsToTemplate = expense.getOriginalValue(38);
				isTemplateRelatedObj = (oldActivityBelongsToTemplate != null && ((YesNo) oldActivityBelongsToTemplate).getBoolean());
			}

			if(isTemplateRelatedObj)
				throw new BusinessRuleException("Activity expense from a template project cannot include actual data.");
		}
	}
}
