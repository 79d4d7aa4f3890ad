/*
 * Builds the statements for trsrcfinx rows keyed by fin_dates_id and taskrsrc_id, and binds one
 * AssignmentPeriodActual into a batch. Both statements take four placeholders: resourcetype,
 * wbsobjectid, then the two keys, with the audit dates filled by the database clock.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentPeriodActualSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        // The update matches only when both keys agree. update_date comes from getDate() on
        // SqlServer and from sysdate otherwise.
        return "UPDATE trsrcfinx SET resourcetype=?," +
                                    "wbsobjectid=?," +
                                    "update_date=getDate() " +
               "WHERE fin_dates_id=? AND taskrsrc_id=?";

      default:
        return "UPDATE trsrcfinx SET resourcetype=?," +
                                    "wbsobjectid=?," +
                                    "update_date=sysdate " +
               "WHERE fin_dates_id=? AND taskrsrc_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO trsrcfinx (resourcetype,wbsobjectid,fin_dates_id,taskrsrc_id,create_date,update_date) " +
               "VALUES (?,?,?,?,getDate(),getDate())";

      default:
        return "INSERT INTO trsrcfinx (resourcetype,wbsobjectid,fin_dates_id,taskrsrc_id,create_date,update_date) " +
               "VALUES (?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // A wrong type fails here with ClassCastException, because the cast runs before the try.
    AssignmentPeriodActual obj = (AssignmentPeriodActual) bo;

    try
    {
      // The resource type at position 1 goes through bindDescribed, while the other three values
      // use bind.
      int i = 1;

      // bind parameters to statement
      bindDescribed(pstmt, i++, obj.getResourceType());
      bind(pstmt, i++, obj.getWbsId());
      // The financial period id and assignment id take positions 3 and 4, the same order as the
      // WHERE clause and the insert's key columns.
      bind(pstmt, i++, obj.getFinancialPeriodId());
      bind(pstmt, i++, obj.getAssignmentId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // Binding or batching errors are rethrown as PhoenixException, keeping the message and the
      // cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
