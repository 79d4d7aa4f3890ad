/*
 * Supplies the SQL and parameter binding that write ActivityExpense objects to the projcostx
 * table. The caller prepares either the update or the insert text and passes each object to
 * addBusinessObjectToBatch, which binds fourteen values and queues one row. create_date and
 * update_date come from sysdate, not from the object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityExpenseSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  /**
   * Both statements list the thirteen data columns in the same order and end with cost_item_id, so
   * one binding sequence fits either.
   */
  private final static String UPDATE_STATEMENT_ORA = "UPDATE projcostx SET atcompletioncost=?,overbudget=?,expensecategoryname=?,remainingunits=?,activityid=?,wbsobjectid=?,expensepercentcomplete=?,atcompletionunits=?,costaccountid=?,costaccountname=?,actualunits=?,projectid=?,activityname=?,update_date=sysdate WHERE cost_item_id=?";
  private final static String INSERT_STATEMENT_ORA = "INSERT INTO projcostx (atcompletioncost,overbudget,expensecategoryname,remainingunits,activityid,wbsobjectid,expensepercentcomplete,atcompletionunits,costaccountid,costaccountname,actualunits,projectid,activityname,cost_item_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

  PxActivityExpenseSqlProvider()
  {
    super();
  }

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement()
  {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    // The cast sits before the try, so an object of another type raises ClassCastException rather
    // than PhoenixException.
    ActivityExpense obj = (ActivityExpense) bo;
    try
    {
      int sqlidx = 1;
      setValue(pstmt, sqlidx++, obj.getAtCompletionCosts());
      setValue(pstmt, sqlidx++, obj.getOverBudget());
      setValue(pstmt, sqlidx++, obj.getExpenseCategoryName());
      setValue(pstmt, sqlidx++, obj.getRemainingUnit());
      // Parameter order must follow the SQL column lists: here the activity code goes to
      // activityid, and next the WBS id goes to wbsobjectid.
      setValue(pstmt, sqlidx++, obj.getActivityCode());
      setValue(pstmt, sqlidx++, obj.getWbsId());
      setValue(pstmt, sqlidx++, obj.getExpensePercentComplete());
      setValue(pstmt, sqlidx++, obj.getAtCompletionUnits());
      setValue(pstmt, sqlidx++, obj.getAccountCode());
      setValue(pstmt, sqlidx++, obj.getAccountName());
      setValue(pstmt, sqlidx++, obj.getActualUnit());
      setValue(pstmt, sqlidx++, obj.getProjectShortName());
      setValue(pstmt, sqlidx++, obj.getActivityName());
      setValue(pstmt, sqlidx++, obj.getActivityExpenseId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
