/*
 * Builds the insert and update SQL for Resource rows in rsrcx and binds a Resource's values onto a
 * prepared statement as one batch entry. The caller chooses the statement text by database type,
 * prepares it, and feeds objects to addBusinessObjectToBatch. Eight parameters are bound: seven
 * data columns followed by the rsrc_id key, which matches both the WHERE clause of the update and
 * the eighth VALUES slot of the insert.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for Resource
 *
 */
class PxResourceSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE rsrcx SET primaryroleid=?,calendarname=?,username=?,primaryrolename=?,currencyname=?,timesheetapprovalmanager=?,currencyid=?,update_date=getDate() WHERE rsrc_id=?";
      default:
        return
       "UPDATE rsrcx SET primaryroleid=?,calendarname=?,username=?,primaryrolename=?,currencyname=?,timesheetapprovalmanager=?,currencyid=?,update_date=sysdate WHERE rsrc_id=?";
    }
  }

  /**
   * Timestamps are not bound: create_date and update_date both take the database server's current
   * time, getDate() on SQL Server and sysdate for any other DBType.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO rsrcx (primaryroleid,calendarname,username,primaryrolename,currencyname,timesheetapprovalmanager,currencyid,rsrc_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO rsrcx (primaryroleid,calendarname,username,primaryrolename,currencyname,timesheetapprovalmanager,currencyid,rsrc_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    Resource obj = (Resource)bo;

    // Several columns are filled from differently named getters: primaryroleid from the primary
    // role short name, username from the login name, currencyid from the currency code, and
    // timesheetapprovalmanager from getTSManagerName.
    try
    {
      // 1:primaryroleid
      bind(pstmt,1,obj.getPrimaryRoleShortName());
      // 2:calendarname
      bind(pstmt,2,obj.getCalendarName());
      // 3:username
      bind(pstmt,3,obj.getUserLoginName());
      // 4:primaryrolename
      bind(pstmt,4,obj.getPrimaryRoleName());
      // 5:currencyname
      bind(pstmt,5,obj.getCurrName());
      // 6:timesheetapprovalmanager
      bind(pstmt,6,obj.getTSManagerName());
      // 7:currencyid
      bind(pstmt,7,obj.getCurrencyCode());
      // 8:rsrc_id
      bind(pstmt,8,obj.getResourceId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
