/*
 * Builds the SQL and the parameter binding that write activity expense rows into the projcostx
 * table, keyed by cost_item_id. The caller gets the insert or update text for its DBType and
 * prepares it. It then hands each ActivityExpense to addBusinessObjectToBatch, which fills
 * fourteen placeholders and queues the row. Because the insert lists its columns in the update's
 * SET order with the key last, one set of positions works for both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityExpense class.
 */
class PxActivityExpenseSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // Thirteen data columns plus the cost_item_id key make 14 placeholders.
                // update_date is set by the database, getDate() on SqlServer and sysdate
                // otherwise, and create_date is left untouched.
                stmt = "UPDATE projcostx SET atcompletioncost=?,activityname=?,activityid=?,overbudget=?,actualunits=?,atcompletionunits=?,expensepercentcomplete=?,expensecategoryname=?,remainingunits=?,costaccountid=?,wbsobjectid=?,projectid=?,costaccountname=?,update_date=getDate() WHERE cost_item_id=?";
                break;
            default:
                stmt = "UPDATE projcostx SET atcompletioncost=?,activityname=?,activityid=?,overbudget=?,actualunits=?,atcompletionunits=?,expensepercentcomplete=?,expensecategoryname=?,remainingunits=?,costaccountid=?,wbsobjectid=?,projectid=?,costaccountname=?,update_date=sysdate WHERE cost_item_id=?";
                break;
        }

        return stmt;
    }

    @Override
    public String getInsertStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // create_date and update_date take database time functions rather than
                // placeholders, so the sixteen listed columns need only fourteen bound values.
                stmt = "INSERT INTO projcostx (atcompletioncost,activityname,activityid,overbudget,actualunits,atcompletionunits,expensepercentcomplete,expensecategoryname,remainingunits,costaccountid,wbsobjectid,projectid,costaccountname,cost_item_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO projcostx (atcompletioncost,activityname,activityid,overbudget,actualunits,atcompletionunits,expensepercentcomplete,expensecategoryname,remainingunits,costaccountid,wbsobjectid,projectid,costaccountname,cost_item_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityExpense obj = (ActivityExpense)bo;

        try
        {
            // Column atcompletioncost receives getAtCompletionCosts(), and activityid at position
            // 3 receives getActivityCode().
            bind(pstmt, 1, obj.getAtCompletionCosts());
            bind(pstmt, 2, obj.getActivityName());
            bind(pstmt, 3, obj.getActivityCode());
            bind(pstmt, 4, obj.getOverBudget());
            bind(pstmt, 5, obj.getActualUnit());
            bind(pstmt, 6, obj.getAtCompletionUnits());
            bind(pstmt, 7, obj.getExpensePercentComplete());
            bind(pstmt, 8, obj.getExpenseCategoryName());
            bind(pstmt, 9, obj.getRemainingUnit());
            // Column costaccountid takes getAccountCode(), wbsobjectid takes getWbsId(), and
            // projectid takes getProjectShortName().
            bind(pstmt, 10, obj.getAccountCode());
            bind(pstmt, 11, obj.getWbsId());
            bind(pstmt, 12, obj.getProjectShortName());
            bind(pstmt, 13, obj.getAccountName());
            // Position 14 is the cost_item_id key: the last insert column and the update's WHERE
            // value.
            bind(pstmt, 14, obj.getActivityExpenseId());

            pstmt.addBatch();
        }
        catch(Exception e)
        {
            // Binding and addBatch failures are rethrown as PhoenixException, keeping the message
            // and the original cause. A wrong object type fails at the cast above, outside this
            // handler.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
