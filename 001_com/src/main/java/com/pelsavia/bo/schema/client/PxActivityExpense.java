package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityExpenseDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  The PxActivityExpense business object represents an expense assigned to an activity.
 */
public class PxActivityExpense extends BusinessObject implements Serializable
{
  /**
   * Keep this value fixed so serialized PxActivityExpense instances still deserialize.
   */
  private static final long serialVersionUID = 60062876171213L;

  /***************** Constructors *****************/

  /**
   *  Constructor for creation.
   *
   *  @param    session PSessionCommands.
   */
  public PxActivityExpense(PSessionCommands session) throws PhoenixException
  {
    // A null object ID selects creation of a new expense.
    super(session, PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF, null);
  }


  /**
   *  Constructor for deserialization.
   */
  public PxActivityExpense()
  {
  }


  /**
   *  Constructor for reading.
   *
   *  @param    session   PSessionCommands.
   *  @param    objID     Requested object ID.
   */
  public PxActivityExpense(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    // Reads the existing expense identified by objID.
    super(session, PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF, objID);
  }


  /**
   * Extends the field list with icon fields from the activity expense definition.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF, fieldNames);
  }


  /***************** Getters/Setters *****************/

  /**
   *  Set value for the following column: Activity Expense ID
   *
   */
  @Deprecated
  public void setActivityExpenseId(String activityExpenseId) throws PhoenixException
  {
    // Positions 0 to 13 must follow the field order in PxActivityExpenseDef. Getters go through
    // FLD_ constants, so an index error writes a wrong column without any error at read time.
    setValue(0, activityExpenseId);
  }


  /**
   *  Set value for the following column: At completion cost
   *
   */
  @Deprecated
  public void setAtCompletionCosts(String atCompletionCosts) throws PhoenixException
  {
    // The method name is plural while the column description says "cost"; index 1 pairs with
    // FLD_AtCompletionCosts.
    setValue(1, atCompletionCosts);
  }


  /**
   *  Set value for the following column: Over Budget
   *
   */
  @Deprecated
  public void setOverBudget(String overBudget) throws PhoenixException
  {
    setValue(2, overBudget);
  }


  /**
   *  Set value for the following column: Expense Category Name
   *
   */
  @Deprecated
  public void setExpenseCategoryName(String expenseCategoryName) throws PhoenixException
  {
    setValue(3, expenseCategoryName);
  }


  /**
   *  Set value for the following column: Remaining Units
   *
   */
  @Deprecated
  public void setRemainingUnit(String remainingUnit) throws PhoenixException
  {
    // Index 4 pairs with FLD_RemainingUnit, which getRemainingUnit reads.
    setValue(4, remainingUnit);
  }


  /**
   *  Set value for the following column: Activity Code
   *
   */
  @Deprecated
  public void setActivityCode(String activityCode) throws PhoenixException
  {
    setValue(5, activityCode);
  }


  /**
   *  Set value for the following column: Wbs Id
   *
   */
  @Deprecated
  public void setWbsId(String wbsId) throws PhoenixException
  {
    setValue(6, wbsId);
  }


  /**
   *  Set value for the following column: Expense Percent Complete
   *
   */
  @Deprecated
  public void setExpensePercentComplete(String expensePercentComplete) throws PhoenixException
  {
    // The percentage is passed as a String; no range check happens in this class.
    setValue(7, expensePercentComplete);
  }


  /**
   *  Set value for the following column: At Completion Units
   *
   */
  @Deprecated
  public void setAtCompletionUnits(String atCompletionUnits) throws PhoenixException
  {
    setValue(8, atCompletionUnits);
  }


  /**
   *  Set value for the following column: Account Code
   *
   */
  @Deprecated
  public void setAccountCode(String accountCode) throws PhoenixException
  {
    setValue(9, accountCode);
  }


  /**
   *  Set value for the following column: Account Name
   *
   */
  @Deprecated
  public void setAccountName(String accountName) throws PhoenixException
  {
    setValue(10, accountName);
  }


  /**
   *  Set value for the following column: Actual Units
   *
   */
  @Deprecated
  public void setActualUnit(String actualUnit) throws PhoenixException
  {
    // Index 11 pairs with FLD_ActualUnit. It sits after the account columns, not next to the other
    // unit columns at 4 and 8.
    setValue(11, actualUnit);
  }


  /**
   *  Set value for the following column: Project Short Name
   *
   */
  @Deprecated
  public void setProjectShortName(String projectShortName) throws PhoenixException
  {
    setValue(12, projectShortName);
  }


  /**
   *  Set value for the following column: Activity Name
   *
   */
  @Deprecated
  public void setActivityName(String activityName) throws PhoenixException
  {
    // Index 13 is the last settable column. CreateDate and LastUpdateDate are read-only here.
    setValue(13, activityName);
  }


  /**
   *  Get value of the property with id "ActivityExpenseId".
   *
   *  @return The Activity Expense ID.
   */
  @Deprecated
  public String getActivityExpenseId() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ActivityExpenseId);
  }

  @Deprecated
  public String getAtCompletionCosts() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_AtCompletionCosts);
  }

  @Deprecated
  public String getOverBudget() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_OverBudget);
  }


  /**
   *  Get value of the property with id "ExpenseCategoryName".
   *
   *  @return The Expense Category Name.
   */
  @Deprecated
  public String getExpenseCategoryName() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ExpenseCategoryName);
  }

  @Deprecated
  public String getRemainingUnit() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_RemainingUnit);
  }


  /**
   *  Get value of the property with id "ActivityCode".
   *
   *  @return The Activity Code.
   */
  @Deprecated
  public String getActivityCode() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ActivityCode);
  }

  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_WbsId);
  }

  @Deprecated
  public String getExpensePercentComplete() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ExpensePercentComplete);
  }

  @Deprecated
  public String getAtCompletionUnits() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_AtCompletionUnits);
  }

  @Deprecated
  public String getAccountCode() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_AccountCode);
  }


  /**
   *  Get value of the property with id "AccountName".
   *
   *  @return The Account Name.
   */
  @Deprecated
  public String getAccountName() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_AccountName);
  }

  @Deprecated
  public String getActualUnit() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ActualUnit);
  }


  /**
   *  Get value of the property with id "ProjectShortName".
   *
   *  @return The Project Short Name.
   */
  @Deprecated
  public String getProjectShortName() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ProjectShortName);
  }


  /**
   *  Get value of the property with id "ActivityName".
   *
   *  @return The Activity Name.
   */
  @Deprecated
  public String getActivityName() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_ActivityName);
  }


  /**
   *  Get value of the property with id "CreateDate".
   *
   *  @return The Create Date.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // Read-only here: no setter writes this field.
    return getValue(PxActivityExpenseDef.FLD_CreateDate);
  }


  /**
   *  Get value of the property with id "LastUpdateDate".
   *
   *  @return The Last Update Date.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(PxActivityExpenseDef.FLD_LastUpdateDate);
  }
}
