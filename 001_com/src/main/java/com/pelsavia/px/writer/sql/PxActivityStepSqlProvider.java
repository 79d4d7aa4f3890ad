/*
 * Builds the SQL and bindings that store an ActivityStep in taskprocx, with SQL Server or default
 * date syntax chosen by DBType. Each addBusinessObjectToBatch call queues one row on the prepared
 * statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityStepSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch( dbType )
    {
    case SqlServer:
        // The row is matched by proc_id alone, and update_date comes from the database clock
        // rather than from a bound value.
        return "UPDATE taskprocx SET activityname=?,activityid=?,weightpercent=?,wbsobjectid=?,projectid=?,update_date=getDate() WHERE proc_id=?";
    default:
        return "UPDATE taskprocx SET activityname=?,activityid=?,weightpercent=?,wbsobjectid=?,projectid=?,update_date=sysdate WHERE proc_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch( dbType )
    {
    case SqlServer:
        return "INSERT INTO taskprocx (activityname,activityid,weightpercent,wbsobjectid,projectid,proc_id,create_date,update_date) VALUES (?,?,?,?,?,?,getDate(),getDate())";
    default:
        return "INSERT INTO taskprocx (activityname,activityid,weightpercent,wbsobjectid,projectid,proc_id,create_date,update_date) VALUES (?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    ActivityStep obj = (ActivityStep)bo;
    try
    {
        bind(pstmt,1,obj.getActivityName());
        bind(pstmt,2,obj.getActivityCode());
        // weightpercent takes the step percent, wbsobjectid the WBS id, and the activityid column
        // the activity code.
        bind(pstmt,3,obj.getStepPercent());
        bind(pstmt,4,obj.getWbsId());
        bind(pstmt,5,obj.getProjectShortName());
      
        // proc_id comes last in both statements, so position 6 keys the UPDATE and fills proc_id
        // in the INSERT.
        bind(pstmt,6,obj.getActivityStepId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
