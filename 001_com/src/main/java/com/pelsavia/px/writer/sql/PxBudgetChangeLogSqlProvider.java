/*
 * Writes WBS and project identifiers for one budget change into budgchngx, keyed by budg_chng_id.
 * Both statements take four placeholders in the binder's order: wbsname, wbscode, projectid, then
 * the key, with audit dates taken from the database clock.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxBudgetChangeLogSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // SqlServer uses getDate() for update_date, and any other DBType value uses sysdate.
    switch (dbType)
    {
      case SqlServer:
        return "UPDATE budgchngx SET wbsname=?," +
                                    "wbscode=?," +
                                    "projectid=?," +
                                    "update_date=getDate() " +
               "WHERE budg_chng_id=?";

      default:
        return "UPDATE budgchngx SET wbsname=?," +
                                    "wbscode=?," +
                                    "projectid=?," +
                                    "update_date=sysdate " +
               "WHERE budg_chng_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO budgchngx (wbsname,wbscode,projectid,budg_chng_id,create_date,update_date) " +
               "VALUES (?,?,?,?,getDate(),getDate())";

      default:
        return "INSERT INTO budgchngx (wbsname,wbscode,projectid,budg_chng_id,create_date,update_date) " +
               "VALUES (?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // The cast precedes the try, so a mismatched object raises ClassCastException rather than
    // PhoenixException.
    BudgetChangeLog obj = (BudgetChangeLog) bo;

    try
    {
      int i = 1;

      // bind parameters to statement
      bind(pstmt, i++, obj.getWbsName());
      // Position 2, wbscode, takes the WBS short name, and position 3, projectid, takes the
      // project short name.
      bind(pstmt, i++, obj.getWbsShortName());
      bind(pstmt, i++, obj.getProjectShortName());
      // The budget change id goes last so it meets the WHERE key on update and the budg_chng_id
      // column on insert.
      bind(pstmt, i++, obj.getBudgetChangeId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
