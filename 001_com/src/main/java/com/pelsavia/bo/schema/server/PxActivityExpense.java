package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityExpenseDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Defines the {@code PxActivityExpense} server business object.
 *
 * @see PxActivityExpenseDef
 */
public class PxActivityExpense extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityExpense()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityExpenseDef defines the index layout.
    super(PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityExpense(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF, objID);
  }

  // Methods
  /**
   * Set the ActivityExpenseId of this BO.
   *
   * @param activityExpenseId The new ActivityExpenseId
   *
   * @throws PhoenixException If the new ActivityExpenseId of the BO cannot be 
   *                          set
   */
  public void setActivityExpenseId(ObjectId activityExpenseId)
    throws PhoenixException
  {
     setIdField(0, activityExpenseId);
  }

  /**
   * Set the AtCompletionCosts of this BO.
   *
   * @param atCompletionCosts The new AtCompletionCosts
   *
   * @throws PhoenixException If the new AtCompletionCosts of the BO cannot be 
   *                          set
   */
  public void setAtCompletionCosts(FormattedDouble atCompletionCosts)
    throws PhoenixException
  {
     // Costs and units use FormattedDouble, so each must be read back with getFormattedDouble on
     // the same index.
     setFormattedDouble(1, 
      atCompletionCosts);
  }

  /**
   * Set the OverBudget of this BO.
   *
   * @param overBudget The new OverBudget
   *
   * @throws PhoenixException If the new OverBudget of the BO cannot be set
   */
  public void setOverBudget(YesNo overBudget)
    throws PhoenixException
  {
     // OverBudget is a YesNo value set directly; nothing here derives it from the cost fields.
     setYesNo(2, overBudget);
  }

  /**
   * Set the ExpenseCategoryName of this BO.
   *
   * @param expenseCategoryName The new ExpenseCategoryName
   *
   * @throws PhoenixException If the new ExpenseCategoryName of the BO cannot be
   *                          set
   */
  public void setExpenseCategoryName(String expenseCategoryName)
    throws PhoenixException
  {
     setStringField(3, 
      expenseCategoryName);
  }

  /**
   * Set the RemainingUnit of this BO.
   *
   * @param remainingUnit The new RemainingUnit
   *
   * @throws PhoenixException If the new RemainingUnit of the BO cannot be set
   */
  public void setRemainingUnit(FormattedDouble remainingUnit)
    throws PhoenixException
  {
     setFormattedDouble(4, remainingUnit);
  }

  /**
   * Set the ActivityCode of this BO.
   *
   * @param activityCode The new ActivityCode
   *
   * @throws PhoenixException If the new ActivityCode of the BO cannot be set
   */
  public void setActivityCode(String activityCode)
    throws PhoenixException
  {
     setStringField(5, activityCode);
  }

  /**
   * Set the WbsId of this BO.
   *
   * @param wbsId The new WbsId
   *
   * @throws PhoenixException If the new WbsId of the BO cannot be set
   */
  public void setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
     setIdField(6, wbsId);
  }

  /**
   * Set the ExpensePercentComplete of this BO.
   *
   * @param expensePercentComplete The new ExpensePercentComplete
   *
   * @throws PhoenixException If the new ExpensePercentComplete of the BO cannot
   *                          be set
   */
  public void setExpensePercentComplete(Percent expensePercentComplete)
    throws PhoenixException
  {
     // Percent is its own value type; read it back with getPercent, not as a FormattedDouble.
     setPercent(7, 
      expensePercentComplete);
  }

  /**
   * Set the AtCompletionUnits of this BO.
   *
   * @param atCompletionUnits The new AtCompletionUnits
   *
   * @throws PhoenixException If the new AtCompletionUnits of the BO cannot be 
   *                          set
   */
  public void setAtCompletionUnits(FormattedDouble atCompletionUnits)
    throws PhoenixException
  {
     setFormattedDouble(8, 
      atCompletionUnits);
  }

  /**
   * Set the AccountCode of this BO.
   *
   * @param accountCode The new AccountCode
   *
   * @throws PhoenixException If the new AccountCode of the BO cannot be set
   */
  public void setAccountCode(String accountCode)
    throws PhoenixException
  {
     setStringField(9, accountCode);
  }

  /**
   * Set the AccountName of this BO.
   *
   * @param accountName The new AccountName
   *
   * @throws PhoenixException If the new AccountName of the BO cannot be set
   */
  public void setAccountName(String accountName)
    throws PhoenixException
  {
     setStringField(10, accountName);
  }

  /**
   * Set the ActualUnit of this BO.
   *
   * @param actualUnit The new ActualUnit
   *
   * @throws PhoenixException If the new ActualUnit of the BO cannot be set
   */
  public void setActualUnit(FormattedDouble actualUnit)
    throws PhoenixException
  {
     // ActualUnit, RemainingUnit and AtCompletionUnits are stored separately; this class does not
     // keep them consistent with one another.
     setFormattedDouble(11, actualUnit);
  }

  /**
   * Set the ProjectShortName of this BO.
   *
   * @param projectShortName The new ProjectShortName
   *
   * @throws PhoenixException If the new ProjectShortName of the BO cannot be 
   *                          set
   */
  public void setProjectShortName(String projectShortName)
    throws PhoenixException
  {
     setStringField(12, projectShortName);
  }

  /**
   * Set the ActivityName of this BO.
   *
   * @param activityName The new ActivityName
   *
   * @throws PhoenixException If the new ActivityName of the BO cannot be set
   */
  public void setActivityName(String activityName)
    throws PhoenixException
  {
     setStringField(13, activityName);
  }

  /**
   * Return the ActivityExpenseId of this BO.
   *
   * @return This BO's ActivityExpenseId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityExpenseId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  /**
   * Return the AtCompletionCosts of this BO.
   *
   * @return This BO's AtCompletionCosts
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public FormattedDouble getAtCompletionCosts()
    throws PhoenixException
  {
    return getFormattedDouble(1);
  }

  /**
   * Return the OverBudget of this BO.
   *
   * @return This BO's OverBudget
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public YesNo getOverBudget()
    throws PhoenixException
  {
    return getYesNo(2);
  }

  /**
   * Return the ExpenseCategoryName of this BO.
   *
   * @return This BO's ExpenseCategoryName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getExpenseCategoryName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Return the RemainingUnit of this BO.
   *
   * @return This BO's RemainingUnit
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public FormattedDouble getRemainingUnit()
    throws PhoenixException
  {
    return getFormattedDouble(4);
  }

  /**
   * Return the ActivityCode of this BO.
   *
   * @return This BO's ActivityCode
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCode()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Return the WbsId of this BO.
   *
   * @return This BO's WbsId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getIdField(6);
  }

  /**
   * Return the ExpensePercentComplete of this BO.
   *
   * @return This BO's ExpensePercentComplete
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Percent getExpensePercentComplete()
    throws PhoenixException
  {
    return getPercent(7);
  }

  /**
   * Return the AtCompletionUnits of this BO.
   *
   * @return This BO's AtCompletionUnits
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public FormattedDouble getAtCompletionUnits()
    throws PhoenixException
  {
    return getFormattedDouble(8);
  }

  /**
   * Return the AccountCode of this BO.
   *
   * @return This BO's AccountCode
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getAccountCode()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Return the AccountName of this BO.
   *
   * @return This BO's AccountName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getAccountName()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Return the ActualUnit of this BO.
   *
   * @return This BO's ActualUnit
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public FormattedDouble getActualUnit()
    throws PhoenixException
  {
    return getFormattedDouble(11);
  }

  /**
   * Return the ProjectShortName of this BO.
   *
   * @return This BO's ProjectShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Return the ActivityName of this BO.
   *
   * @return This BO's ActivityName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityName()
    throws PhoenixException
  {
    return getString(13);
  }

  /**
   * Return the CreateDate of this BO.
   *
   * @return This BO's CreateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // The dates at indexes 14 and 15 have getters only in this class.
    return getDate(14);
  }

  /**
   * Return the LastUpdateDate of this BO.
   *
   * @return This BO's LastUpdateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(15);
  }
}
