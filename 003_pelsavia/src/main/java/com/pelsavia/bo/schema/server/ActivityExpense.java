package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;

import java.sql.Date;

/** 
 * @see com.pelsavia.bo.base.server.BusinessObject BusinessObject
 * @see com.pelsavia.bo.schema.def.ActivityExpenseDef ActivityExpenseDef
 */
public class ActivityExpense
	extends com.pelsavia.bo.base.server.BusinessObject
{
 	/**
	 * construct a new instance without a supplied object id
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityExpense() throws com.pelsavia.PhoenixException
	{
		// Creates an unbound expense; every index below follows ActivityExpenseDef.
		super(com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, null);
	}

	/**
	 * construct a new instance using the supplied object id
	 * 
	 * @param objID (ObjectId) the object ID to be used
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityExpense(ObjectId objID) throws com.pelsavia.PhoenixException
	{
		// Binds the expense to the supplied object id.
		super(com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, objID);
	}

	/**
	 * Sets the <code>ActivityExpenseId</code> 
	 * 
	 * @param activityExpenseId (ObjectId) the <code>ActivityExpenseId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityExpenseId(ObjectId activityExpenseId) throws com.pelsavia.PhoenixException
	{
		// Slot 0 is the expense's own id.
		setObjectId(0, activityExpenseId);
	}

	/**
	 * Sets the <code>ActivityId</code> 
	 * 
	 * @param activityId (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityId(ObjectId activityId) throws com.pelsavia.PhoenixException
	{
		setObjectId(1, activityId);
	}

	/**
	 * Sets the <code>ActivityCode</code> 
	 * 
	 * @param activityCode (String) the <code>ActivityCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCode(String activityCode) throws com.pelsavia.PhoenixException
	{
		setString(2, activityCode);
	}

	/**
	 * Sets the <code>ProjectId</code> 
	 * 
	 * @param projectId (ObjectId) the <code>ProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setProjectId(ObjectId projectId) throws com.pelsavia.PhoenixException
	{
		// ProjectId sits at slot 3 here, unlike the other objects in this package, so indices
		// cannot be copied between classes.
		setObjectId(3, projectId);
	}

	/**
	 * Sets the <code>ProjectShortName</code> 
	 * 
	 * @param projectShortName (String) the <code>ProjectShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setProjectShortName(String projectShortName) throws com.pelsavia.PhoenixException
	{
		setString(4, projectShortName);
	}

	/**
	 * Sets the <code>ExpenseCategoryId</code> 
	 * 
	 * @param expenseCategoryId (ObjectId) the <code>ExpenseCategoryId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setExpenseCategoryId(ObjectId expenseCategoryId) throws com.pelsavia.PhoenixException
	{
		setObjectId(5, expenseCategoryId);
	}

	/**
	 * Sets the <code>AccountId</code> 
	 * 
	 * @param accountId (ObjectId) the <code>AccountId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAccountId(ObjectId accountId) throws com.pelsavia.PhoenixException
	{
		setObjectId(6, accountId);
	}

	/**
	 * Sets the <code>WbsId</code> 
	 * 
	 * @param wbsId (ObjectId) the <code>WbsId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setWbsId(ObjectId wbsId) throws com.pelsavia.PhoenixException
	{
		// WbsId is at slot 7, after the category and account ids.
		setObjectId(7, wbsId);
	}

	/**
	 * Sets the <code>ActivityExpenseName</code> 
	 * 
	 * @param activityExpenseName (String) the <code>ActivityExpenseName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityExpenseName(String activityExpenseName) throws com.pelsavia.PhoenixException
	{
		setString(12, activityExpenseName);
	}

	/**
	 * Sets the <code>ExpenseCategoryName</code> 
	 * 
	 * @param expenseCategoryName (String) the <code>ExpenseCategoryName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setExpenseCategoryName(String expenseCategoryName) throws com.pelsavia.PhoenixException
	{
		setString(13, expenseCategoryName);
	}

	/**
	 * Sets the <code>AccountName</code> 
	 * 
	 * @param accountName (String) the <code>AccountName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAccountName(String accountName) throws com.pelsavia.PhoenixException
	{
		setString(14, accountName);
	}

	/**
	 * Sets the <code>AccountCode</code> 
	 * 
	 * @param accountCode (String) the <code>AccountCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAccountCode(String accountCode) throws com.pelsavia.PhoenixException
	{
		setString(15, accountCode);
	}

	/**
	 * Sets the <code>ActivityName</code> 
	 * 
	 * @param activityName (String) the <code>ActivityName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityName(String activityName) throws com.pelsavia.PhoenixException
	{
		// Slot 16 is the last writable field before the gap at 17.
		setString(16, activityName);
	}

	/**
	 * Sets the <code>Vendor</code> 
	 * 
	 * @param vendor (String) the <code>Vendor</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setVendor(String vendor) throws com.pelsavia.PhoenixException
	{
		// Index 18 skips slot 17 (ActivityStatus), which is read-only here.
		setString(18, vendor);
	}

	/**
	 * Sets the <code>AccrualType</code> 
	 * 
	 * @param accrualType (AccrualType) the <code>AccrualType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAccrualType(com.pelsavia.enm.AccrualType accrualType) throws com.pelsavia.PhoenixException
	{
	    // Both Java null and AccrualType.NULL are refused with a PhoenixException. Without this
	    // check, null would throw from toString and NULL would be persisted as text.
	    if ((accrualType == null) ||
	        (accrualType == AccrualType.NULL))
	        throw new PhoenixException("AccrualType cannot be null.");

		// Stored as the enum's string form; getAccrualType parses the same slot 19 back.
		setString(19, accrualType.toString());
	}

	/**
	 * Sets the <code>DocumentNumber</code> 
	 * 
	 * @param documentNumber (String) the <code>DocumentNumber</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setDocumentNumber(String documentNumber) throws com.pelsavia.PhoenixException
	{
		setString(20, documentNumber);
	}

	/**
	 * Sets the <code>UnitOfMeasure</code> 
	 * 
	 * @param unitOfMeasure (String) the <code>UnitOfMeasure</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setUnitOfMeasure(String unitOfMeasure) throws com.pelsavia.PhoenixException
	{
		setString(21, unitOfMeasure);
	}

	/**
	 * Sets the <code>AutoComputeActualFlag</code> 
	 * 
	 * @param autoComputeActualFlag (boolean) the <code>AutoComputeActualFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAutoComputeActualFlag(boolean autoComputeActualFlag) throws com.pelsavia.PhoenixException
	{
		// A primitive boolean in slot 22, so this setter cannot clear the flag to "no value".
		setBoolean(22, autoComputeActualFlag);
	}

	/**
	 * Sets the <code>PlannedCost</code> 
	 * 
	 * @param plannedCost (Cost) the <code>PlannedCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setPlannedCost(Cost plannedCost) throws com.pelsavia.PhoenixException
	{
		// Cost slots are 23, 27, 31 and 35, each followed by its P/D/A twins; the spread follows at 39.
		setCost(23, plannedCost);
	}

	/**
	 * Sets the <code>ActualCost</code> 
	 * 
	 * @param actualCost (Cost) the <code>ActualCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActualCost(Cost actualCost) throws com.pelsavia.PhoenixException
	{
		setCost(27, actualCost);
	}

	/**
	 * Sets the <code>RemainingCost</code> 
	 * 
	 * @param remainingCost (Cost) the <code>RemainingCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setRemainingCost(Cost remainingCost) throws com.pelsavia.PhoenixException
	{
		setCost(31, remainingCost);
	}

	/**
	 * Sets the <code>RemainingLateCost</code> 
	 * 
	 * @param remainingLateCost (Cost) the <code>RemainingLateCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setRemainingLateCost(Cost remainingLateCost) throws com.pelsavia.PhoenixException
	{
		setCost(35, remainingLateCost);
	}

	/**
	 * Sets the <code>ExpenseCategorySpread</code> 
	 * 
	 * @param expenseCategorySpread (ExpenseCategorySpread) the <code>ExpenseCategorySpread</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setExpenseCategorySpread(com.pelsavia.common.value.spread.ExpenseCategorySpread expenseCategorySpread) throws com.pelsavia.PhoenixException
	{
		// The spread is stored through the generic setBaseSpread, and getExpenseCategorySpread casts
		// it back.
		setBaseSpread(39, expenseCategorySpread);
	}

	/**
	 * Sets the <code>PricePerUnit</code> 
	 * 
	 * @param pricePerUnit (Cost) the <code>PricePerUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setPricePerUnit(Cost pricePerUnit) throws com.pelsavia.PhoenixException
	{
		// PricePerUnit is a Cost, while the unit quantities that follow use FormattedDouble.
		setCost(40, pricePerUnit);
	}

	/**
	 * Sets the <code>PlannedUnit</code> 
	 * 
	 * @param plannedUnit (FormattedDouble) the <code>PlannedUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setPlannedUnit(FormattedDouble plannedUnit) throws com.pelsavia.PhoenixException
	{
		// Unit slots run from 41 to 43. Keep them in step with the definition when changing their
		// order.
		setFormattedDouble(41, plannedUnit);
	}

	/**
	 * Sets the <code>ActualUnit</code> 
	 * 
	 * @param actualUnit (FormattedDouble) the <code>ActualUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActualUnit(FormattedDouble actualUnit) throws com.pelsavia.PhoenixException
	{
		setFormattedDouble(42, actualUnit);
	}

	/**
	 * Sets the <code>RemainingUnit</code> 
	 * 
	 * @param remainingUnit (FormattedDouble) the <code>RemainingUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setRemainingUnit(FormattedDouble remainingUnit) throws com.pelsavia.PhoenixException
	{
		setFormattedDouble(43, remainingUnit);
	}

	/**
	 * Sets the <code>ExpenseDescription</code> 
	 * 
	 * @param expenseDescription (LongString) the <code>ExpenseDescription</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setExpenseDescription(LongString expenseDescription) throws com.pelsavia.PhoenixException
	{
		// Slot 44 uses LongString storage, not setString.
		setLongString(44, expenseDescription);
	}

	/**
	 * Sets the <code>AtCompletionUnits</code> 
	 * 
	 * @param atCompletionUnits (FormattedDouble) the <code>AtCompletionUnits</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAtCompletionUnits(FormattedDouble atCompletionUnits) throws com.pelsavia.PhoenixException
	{
		// At-completion units (slot 45) are held as FormattedDouble, at-completion costs (slot 46) as Cost.
		setFormattedDouble(45, atCompletionUnits);
	}

	/**
	 * Sets the <code>AtCompletionCosts</code> 
	 * 
	 * @param atCompletionCosts (Cost) the <code>AtCompletionCosts</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAtCompletionCosts(Cost atCompletionCosts) throws com.pelsavia.PhoenixException
	{
		setCost(46, atCompletionCosts);
	}

	/**
	 * Sets the <code>ExpensePercentComplete</code> 
	 * 
	 * @param expensePercentComplete (Percent) the <code>ExpensePercentComplete</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setExpensePercentComplete(Percent expensePercentComplete) throws com.pelsavia.PhoenixException
	{
		// Slot 50 is stored as Percent. Any range checking is left to Percent and the base setter.
		setPercent(50, expensePercentComplete);
	}

	/**
	 * Sets the <code>OverBudget</code> 
	 * 
	 * @param overBudget (YesNo) the <code>OverBudget</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setOverBudget(YesNo overBudget) throws com.pelsavia.PhoenixException
	{
		// OverBudget is the last writable field before the read-only audit slots 52 to 55.
		setYesNo(51, overBudget);
	}

	/**
	 * Sets the <code>IsBaseline</code> 
	 * 
	 * @param isBaseline (YesNo) the <code>IsBaseline</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setIsBaseline(YesNo isBaseline) throws com.pelsavia.PhoenixException
	{
		// Jumps to 56: slots 52 to 55 (audit dates and users) have getters only.
		setYesNo(56, isBaseline);
	}

	/**
	 * Sets the <code>IsTemplate</code> 
	 * 
	 * @param isTemplate (YesNo) the <code>IsTemplate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setIsTemplate(YesNo isTemplate) throws com.pelsavia.PhoenixException
	{
		setYesNo(57, isTemplate);
	}

	/**
	 * Gets the <code>ActivityExpenseId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityExpenseId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityExpenseId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(0);
	}

	/**
	 * Gets the <code>ActivityId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(1);
	}

	/**
	 * Gets the <code>ActivityCode</code> 
	 * 
	 * @return (String) the <code>ActivityCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityCode() throws com.pelsavia.PhoenixException
	{
		return getString(2);
	}

	/**
	 * Gets the <code>ProjectId</code> 
	 * 
	 * @return (ObjectId) the <code>ProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getProjectId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(3);
	}

	/**
	 * Gets the <code>ProjectShortName</code> 
	 * 
	 * @return (String) the <code>ProjectShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getProjectShortName() throws com.pelsavia.PhoenixException
	{
		return getString(4);
	}

	/**
	 * Gets the <code>ExpenseCategoryId</code> 
	 * 
	 * @return (ObjectId) the <code>ExpenseCategoryId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getExpenseCategoryId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(5);
	}

	/**
	 * Gets the <code>AccountId</code> 
	 * 
	 * @return (ObjectId) the <code>AccountId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getAccountId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(6);
	}

	/**
	 * Gets the <code>WbsId</code> 
	 * 
	 * @return (ObjectId) the <code>WbsId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getWbsId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(7);
	}

	/**
	 * Gets the <code>ActivityExpenseName</code> 
	 * 
	 * @return (String) the <code>ActivityExpenseName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityExpenseName() throws com.pelsavia.PhoenixException
	{
		return getString(12);
	}

	/**
	 * Gets the <code>ExpenseCategoryName</code> 
	 * 
	 * @return (String) the <code>ExpenseCategoryName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getExpenseCategoryName() throws com.pelsavia.PhoenixException
	{
		return getString(13);
	}

	/**
	 * Gets the <code>AccountName</code> 
	 * 
	 * @return (String) the <code>AccountName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getAccountName() throws com.pelsavia.PhoenixException
	{
		return getString(14);
	}

	/**
	 * Gets the <code>AccountCode</code> 
	 * 
	 * @return (String) the <code>AccountCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getAccountCode() throws com.pelsavia.PhoenixException
	{
		return getString(15);
	}

	/**
	 * Gets the <code>ActivityName</code> 
	 * 
	 * @return (String) the <code>ActivityName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityName() throws com.pelsavia.PhoenixException
	{
		return getString(16);
	}

	/**
	 * Gets the <code>ActivityStatus</code> 
	 * 
	 * @return (ActivityStatus) the <code>ActivityStatus</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.enm.ActivityStatus getActivityStatus() throws com.pelsavia.PhoenixException
	{
	    // Slot 17 is read-only status text, parsed into the enum on each read.
	    String sType = getString(17);
		// ActivityStatus decides what an empty or unknown stored value maps to.
		return ActivityStatus.getActivityStatus(sType);
	}

	/**
	 * Gets the <code>Vendor</code> 
	 * 
	 * @return (String) the <code>Vendor</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getVendor() throws com.pelsavia.PhoenixException
	{
		return getString(18);
	}

	/**
	 * Gets the <code>AccrualType</code> 
	 * 
	 * @return (AccrualType) the <code>AccrualType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.enm.AccrualType getAccrualType() throws com.pelsavia.PhoenixException
	{
	    // Reads back the text written by setAccrualType.
	    String sType = getString(19);
		// Conversion back to the enum is done by AccrualType's lookup.
		return AccrualType.getAccrualType(sType);
	}

	/**
	 * Gets the <code>DocumentNumber</code> 
	 * 
	 * @return (String) the <code>DocumentNumber</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getDocumentNumber() throws com.pelsavia.PhoenixException
	{
		return getString(20);
	}

	/**
	 * Gets the <code>UnitOfMeasure</code> 
	 * 
	 * @return (String) the <code>UnitOfMeasure</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getUnitOfMeasure() throws com.pelsavia.PhoenixException
	{
		return getString(21);
	}

	/**
	 * Gets the <code>AutoComputeActualFlag</code> 
	 * 
	 * @return (boolean) the <code>AutoComputeActualFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public boolean getAutoComputeActualFlag() throws com.pelsavia.PhoenixException
	{
		return getBoolean(22);
	}

	/**
	 * Gets the <code>PlannedCost</code> 
	 * 
	 * @return (Cost) the <code>PlannedCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getPlannedCost() throws com.pelsavia.PhoenixException
	{
		return getCost(23);
	}

	/**
	 * Gets the <code>ActualCost</code> 
	 * 
	 * @return (Cost) the <code>ActualCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getActualCost() throws com.pelsavia.PhoenixException
	{
		return getCost(27);
	}

	/**
	 * Gets the <code>RemainingCost</code> 
	 * 
	 * @return (Cost) the <code>RemainingCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getRemainingCost() throws com.pelsavia.PhoenixException
	{
		return getCost(31);
	}

	/**
	 * Gets the <code>RemainingLateCost</code> 
	 * 
	 * @return (Cost) the <code>RemainingLateCost</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getRemainingLateCost() throws com.pelsavia.PhoenixException
	{
		return getCost(35);
	}

	/**
	 * Gets the <code>ExpenseCategorySpread</code> 
	 * 
	 * @return (ExpenseCategorySpread) the <code>ExpenseCategorySpread</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.common.value.spread.ExpenseCategorySpread getExpenseCategorySpread() throws com.pelsavia.PhoenixException
	{
		// getBaseSpread returns a general type, so the cast relies on slot 39 holding an
		// ExpenseCategorySpread. The setter only accepts that type.
		return (com.pelsavia.common.value.spread.ExpenseCategorySpread)getBaseSpread(39);
	}

	/**
	 * Gets the <code>PricePerUnit</code> 
	 * 
	 * @return (Cost) the <code>PricePerUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getPricePerUnit() throws com.pelsavia.PhoenixException
	{
		return getCost(40);
	}

	/**
	 * Gets the <code>PlannedUnit</code> 
	 * 
	 * @return (FormattedDouble) the <code>PlannedUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public FormattedDouble getPlannedUnit() throws com.pelsavia.PhoenixException
	{
		return getFormattedDouble(41);
	}

	/**
	 * Gets the <code>ActualUnit</code> 
	 * 
	 * @return (FormattedDouble) the <code>ActualUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public FormattedDouble getActualUnit() throws com.pelsavia.PhoenixException
	{
		return getFormattedDouble(42);
	}

	/**
	 * Gets the <code>RemainingUnit</code> 
	 * 
	 * @return (FormattedDouble) the <code>RemainingUnit</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public FormattedDouble getRemainingUnit() throws com.pelsavia.PhoenixException
	{
		return getFormattedDouble(43);
	}

	/**
	 * Gets the <code>ExpenseDescription</code> 
	 * 
	 * @return (LongString) the <code>ExpenseDescription</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public LongString getExpenseDescription() throws com.pelsavia.PhoenixException
	{
		return getLongString(44);
	}

	/**
	 * Gets the <code>AtCompletionUnits</code> 
	 * 
	 * @return (FormattedDouble) the <code>AtCompletionUnits</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public FormattedDouble getAtCompletionUnits() throws com.pelsavia.PhoenixException
	{
		return getFormattedDouble(45);
	}

	/**
	 * Gets the <code>AtCompletionCosts</code> 
	 * 
	 * @return (Cost) the <code>AtCompletionCosts</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Cost getAtCompletionCosts() throws com.pelsavia.PhoenixException
	{
		return getCost(46);
	}

	/**
	 * Gets the <code>ExpensePercentComplete</code> 
	 * 
	 * @return (Percent) the <code>ExpensePercentComplete</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Percent getExpensePercentComplete() throws com.pelsavia.PhoenixException
	{
		return getPercent(50);
	}

	/**
	 * Gets the <code>OverBudget</code> 
	 * 
	 * @return (YesNo) the <code>OverBudget</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getOverBudget() throws com.pelsavia.PhoenixException
	{
		return getYesNo(51);
	}

	/**
	 * Gets the <code>CreateDate</code> 
	 * 
	 * @return (Date) the <code>CreateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getCreateDate() throws com.pelsavia.PhoenixException
	{
		// Slots 52 to 55 are only read, never written, through this class.
		return getDate(52);
	}

	/**
	 * Gets the <code>LastUpdateDate</code> 
	 * 
	 * @return (Date) the <code>LastUpdateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getLastUpdateDate() throws com.pelsavia.PhoenixException
	{
		return getDate(53);
	}

	/**
	 * Gets the <code>CreateUser</code> 
	 * 
	 * @return (String) the <code>CreateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getCreateUser() throws com.pelsavia.PhoenixException
	{
		return getString(54);
	}

	/**
	 * Gets the <code>LastUpdateUser</code> 
	 * 
	 * @return (String) the <code>LastUpdateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getLastUpdateUser() throws com.pelsavia.PhoenixException
	{
		return getString(55);
	}

	/**
	 * Gets the <code>IsBaseline</code> 
	 * 
	 * @return (YesNo) the <code>IsBaseline</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getIsBaseline() throws com.pelsavia.PhoenixException
	{
		return getYesNo(56);
	}

	/**
	 * Gets the <code>IsTemplate</code> 
	 * 
	 * @return (YesNo) the <code>IsTemplate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getIsTemplate() throws com.pelsavia.PhoenixException
	{
		return getYesNo(57);
	}


	/**
	 * Gets the <code>PlannedCostD</code>
	 */
	public Cost getPlannedCostD() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_PlannedCostD);
	}

	/**
	 * Gets the <code>PlannedCostP</code>
	 */
	public Cost getPlannedCostP() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_PlannedCostP);
	}

	/**
	 * Gets the <code>PlannedCostA</code>
	 */
	public Cost getPlannedCostA() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_PlannedCostA);
	}

	/**
	 * Gets the <code>ActualCostD</code>
	 */
	public Cost getActualCostD() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_ActualCostD);
	}

	/**
	 * Gets the <code>ActualCostP</code>
	 */
	public Cost getActualCostP() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_ActualCostP);
	}

	/**
	 * Gets the <code>ActualCostA</code>
	 */
	public Cost getActualCostA() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_ActualCostA);
	}

	/**
	 * Gets the <code>RemainingCostD</code>
	 */
	public Cost getRemainingCostD() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_RemainingCostD);
	}

	/**
	 * Gets the <code>RemainingCostP</code>
	 */
	public Cost getRemainingCostP() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_RemainingCostP);
	}

	/**
	 * Gets the <code>RemainingCostA</code>
	 */
	public Cost getRemainingCostA() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_RemainingCostA);
	}

	/**
	 * Gets the <code>AtCompletionCostsD</code>
	 */
	public Cost getAtCompletionCostsD() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_AtCompletionCostsD);
	}

	/**
	 * Gets the <code>AtCompletionCostsP</code>
	 */
	public Cost getAtCompletionCostsP() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_AtCompletionCostsP);
	}

	/**
	 * Gets the <code>AtCompletionCostsA</code>
	 */
	public Cost getAtCompletionCostsA() throws com.pelsavia.PhoenixException
	{
		return getCost(ActivityExpenseDef.ID_AtCompletionCostsA);
	}

	/**
	 * Sets the <code>ActualCostD</code>
	 */
	public void setActualCostD(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_ActualCostD, value);
	}

	/**
	 * Sets the <code>RemainingCostD</code>
	 */
	public void setRemainingCostD(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_RemainingCostD, value);
	}

	/**
	 * Sets the <code>AtCompletionCostsD</code>
	 */
	public void setAtCompletionCostsD(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_AtCompletionCostsD, value);
	}

	/**
	 * Sets the <code>AtCompletionCostsP</code>
	 */
	public void setAtCompletionCostsP(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_AtCompletionCostsP, value);
	}

	/**
	 * Sets the <code>AtCompletionCostsA</code>
	 */
	public void setAtCompletionCostsA(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_AtCompletionCostsA, value);
	}

	/**
	 * Gets the <code>CurrencyId</code>
	 */
	public ObjectId getCurrencyId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(ActivityExpenseDef.ID_CurrencyId);
	}

	/**
	 * Sets the <code>CurrencyId</code>
	 */
	public void setCurrencyId(ObjectId value) throws com.pelsavia.PhoenixException
	{
		setObjectId(ActivityExpenseDef.ID_CurrencyId, value);
	}


	/**
	 * Sets the <code>RemainingLateCostD</code>
	 */
	public void setRemainingLateCostD(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_RemainingLateCostD, value);
	}

	/**
	 * Sets the <code>RemainingLateCostP</code>
	 */
	public void setRemainingLateCostP(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_RemainingLateCostP, value);
	}

	/**
	 * Sets the <code>RemainingLateCostA</code>
	 */
	public void setRemainingLateCostA(Cost value) throws com.pelsavia.PhoenixException
	{
		setCost(ActivityExpenseDef.ID_RemainingLateCostA, value);
	}

    /**
     * The cost breakdown structure node the expense is charged to.
     */
    public ObjectId getCBSId()
        throws PhoenixException
    {
        return getObjectId(ActivityExpenseDef.ID_CBSId);
    }
}
