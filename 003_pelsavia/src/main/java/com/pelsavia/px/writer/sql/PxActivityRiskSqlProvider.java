/*
 * Maps ActivityRisk objects onto taskriskx rows for a batched insert or update. The caller
 * prepares one of the two statements and hands each object to addBusinessObjectToBatch. That
 * method binds five data values, then the taskrisk_id key, and queues the row, with dates set by
 * sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityRiskSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  /**
   * The six placeholders share one order across both statements, with the key last, so one binding
   * path handles either.
   */
  private final static String UPDATE_STATEMENT_ORA = "UPDATE taskriskx SET projectname=?,riskname=?,activityid=?,projectid=?,activityname=?,update_date=sysdate WHERE taskrisk_id=?";
  private final static String INSERT_STATEMENT_ORA = "INSERT INTO taskriskx (projectname,riskname,activityid,projectid,activityname,taskrisk_id,create_date,update_date) VALUES (?,?,?,?,?,?,sysdate,sysdate)";

  PxActivityRiskSqlProvider()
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
    ActivityRisk obj = (ActivityRisk) bo;
    try
    {
      int sqlidx = 1;
      setValue(pstmt, sqlidx++, obj.getProjectName());
      // The risk title fills riskname. In the next lines the activity code fills activityid and
      // the project short name fills projectid.
      setValue(pstmt, sqlidx++, obj.getRiskTitle());
      setValue(pstmt, sqlidx++, obj.getActivityCode());
      setValue(pstmt, sqlidx++, obj.getProjectShortName());
      setValue(pstmt, sqlidx++, obj.getActivityName());
      setValue(pstmt, sqlidx++, obj.getActivityRiskId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
