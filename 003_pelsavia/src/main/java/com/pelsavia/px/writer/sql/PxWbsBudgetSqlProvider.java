/*
 * Stores WbsBudget objects in wbsbudgx using batched prepared statements. The caller chooses the
 * insert or update text, and addBusinessObjectToBatch binds WBS name, WBS short name, project
 * short name and the budget key in that order. Both statements share that order, so one binding
 * routine covers creates and updates alike.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for WbsBudget business object.
 *
 */
class PxWbsBudgetSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * Four markers, with wbs_budg_id fourth in the WHERE clause and update_date supplied by sysdate.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE wbsbudgx SET wbsname=?,wbscode=?,projectid=?,update_date=sysdate WHERE wbs_budg_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO wbsbudgx (wbsname,wbscode,projectid,wbs_budg_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)";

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
    WbsBudget obj = (WbsBudget)bo;

    try  {
      int i = 1;
      setValue(pstmt, i++,obj.getWbsName());
      // The WBS short name goes into wbscode at index 2, and the project short name goes into
      // projectid at index 3.
      setValue(pstmt, i++,obj.getWbsShortName());
      setValue(pstmt, i++,obj.getProjectShortName());
      // The key sits at index 4 in both statements, matching the insert's fourth VALUES marker.
      setValue(pstmt, i++,obj.getWbsBudgetId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
