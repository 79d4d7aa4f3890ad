/*
 * Turns Timesheet objects into batched rows of timeshtx, either inserted with both timestamps set
 * by the database or updated with only update_date refreshed. The caller chooses a statement via
 * the two getters and prepares it. addBusinessObjectToBatch then binds three values in an order
 * that both statements share.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for Timesheet business object.
 *
 */
class PxTimesheetSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE timeshtx SET resourcename=?,resourceid=?,update_date=sysdate WHERE timesht_id=?";
  /**
   * create_date is written only here, on insert, while the update statement touches only
   * update_date.
   */
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO timeshtx (resourcename,resourceid,timesht_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo,
                                         PreparedStatement pstmt,
                                         boolean isCreate) throws
      PhoenixException {
    Timesheet obj = (Timesheet)bo;

    try  {
      // i runs 1 to 3: resource name at 1, resource short name at 2 into resourceid, and the
      // timesheet key at 3. That last slot is both the WHERE marker of the update and the third
      // VALUES slot of the insert.
      int i = 1;
      setValue(pstmt, i++,obj.getResourceName());
      setValue(pstmt, i++,obj.getResourceShortName());
      setValue(pstmt, i++,obj.getTimesheetPKId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
