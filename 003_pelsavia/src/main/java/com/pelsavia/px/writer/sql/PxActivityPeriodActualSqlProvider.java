/*
 * Writes ActivityPeriodActual objects to taskfinx through batched SQL, storing only the WBS id
 * against the taskfin_id key. The caller prepares either statement and calls
 * addBusinessObjectToBatch for each object, which binds two values and queues one row. create_date
 * and update_date come from sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityPeriodActualSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  /**
   * wbsobjectid is bound first and taskfin_id second, which matches both the SET/WHERE order and
   * the insert column order.
   */
  private final static String UPDATE_STATEMENT_ORA = "UPDATE taskfinx SET wbsobjectid=?,update_date=sysdate WHERE taskfin_id=?";
  private final static String INSERT_STATEMENT_ORA = "INSERT INTO taskfinx (wbsobjectid,taskfin_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

  PxActivityPeriodActualSqlProvider()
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
    ActivityPeriodActual obj = (ActivityPeriodActual) bo;
    try
    {
      int sqlidx = 1;
      setValue(pstmt, sqlidx++, obj.getWbsId());
      setValue(pstmt, sqlidx++, obj.getActivityPeriodActualId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
