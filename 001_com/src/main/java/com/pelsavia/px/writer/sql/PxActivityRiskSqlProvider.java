/*
 * Builds the SQL and the parameter bindings that store an ActivityRisk in the taskriskx table,
 * with SQL Server or default date syntax chosen by DBType. A caller takes the UPDATE or INSERT
 * text, prepares it, then calls addBusinessObjectToBatch once per object to queue one row.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityRisk;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityRiskSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Only the timestamp function differs: SqlServer gets getDate(), and every other DBType gets
    // sysdate.
    switch( dbType )
    {
    case SqlServer:
        return "UPDATE taskriskx SET riskname=?,activityname=?,projectname=?,activityid=?,projectid=?,update_date=getDate() WHERE risk_id=? AND task_id=?";
    default:
        return "UPDATE taskriskx SET riskname=?,activityname=?,projectname=?,activityid=?,projectid=?,update_date=sysdate WHERE risk_id=? AND task_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch( dbType )
    {
    case SqlServer:
        return "INSERT INTO taskriskx (riskname,activityname,projectname,activityid,projectid,risk_id,task_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())";
    default:
        return "INSERT INTO taskriskx (riskname,activityname,projectname,activityid,projectid,risk_id,task_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    // The cast sits outside the try, so a wrong object type raises ClassCastException rather than
    // PhoenixException.
    ActivityRisk obj = (ActivityRisk)bo;

    try
    {
        bind(pstmt,1,obj.getRiskTitle());
        bind(pstmt,2,obj.getActivityName());
        bind(pstmt,3,obj.getProjectName());
        bind(pstmt,4,obj.getActivityCode());
        bind(pstmt,5,obj.getProjectShortName());
      
        // Positions 6 and 7 are the WHERE keys, and the INSERT lists risk_id and task_id in the
        // same last places, so one binding serves both statements.
        bind(pstmt,6,obj.getRiskId());
        bind(pstmt,7,obj.getActivityId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
