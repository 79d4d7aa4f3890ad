/*
 * Supplies SQL text and parameter binding for writing ResourceSecurity objects into rsrcsecx. A
 * caller prepares the insert or update for its DBType and passes each object to
 * addBusinessObjectToBatch, which binds five values in the column order both statements share and
 * queues one batch row.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for ResourceSecurity
 *
 */
class PxResourceSecuritySqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  /**
   * The row is matched on user_id and rsrc_id together, bound last as parameters 4 and 5; only
   * update_date is refreshed, so create_date keeps its insert time.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE rsrcsecx SET username=?,resourcename=?,resourceid=?,update_date=getDate() WHERE user_id=? AND rsrc_id=?";
      default:
        return
       "UPDATE rsrcsecx SET username=?,resourcename=?,resourceid=?,update_date=sysdate WHERE user_id=? AND rsrc_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO rsrcsecx (username,resourcename,resourceid,user_id,rsrc_id,create_date,update_date) VALUES (?,?,?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO rsrcsecx (username,resourcename,resourceid,user_id,rsrc_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    // The cast sits outside the try, so an object of another type fails with ClassCastException
    // instead of PhoenixException.
    ResourceSecurity obj = (ResourceSecurity)bo;

    // The resourceid column is filled from getResourceShortName, while the rsrc_id key takes
    // getResourceId.
    try
    {
      // 1:username
      bind(pstmt,1,obj.getUserName());
      // 2:resourcename
      bind(pstmt,2,obj.getResourceName());
      // 3:resourceid
      bind(pstmt,3,obj.getResourceShortName());
      // 4:user_id
      bind(pstmt,4,obj.getUserId());
      // 5:rsrc_id
      bind(pstmt,5,obj.getResourceId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
