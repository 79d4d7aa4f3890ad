/*
 * Writes RoleRate objects into roleratex in batches, binding the role's short name, its name, and
 * the role_rate_id key. The caller selects insert or update SQL for its DBType, prepares it, and
 * calls addBusinessObjectToBatch per object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for RoleRate
 *
 */
class PxRoleRateSqlProvider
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
       "UPDATE roleratex SET roleid=?,rolename=?,update_date=getDate() WHERE role_rate_id=?";
      default:
        return
       "UPDATE roleratex SET roleid=?,rolename=?,update_date=sysdate WHERE role_rate_id=?";
    }
  }

  /**
   * Example: the insert binds three values, roleid, rolename and role_rate_id, and stamps
   * create_date and update_date with getDate() on SQL Server or sysdate otherwise.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO roleratex (roleid,rolename,role_rate_id,create_date,update_date) VALUES (?,?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO roleratex (roleid,rolename,role_rate_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    RoleRate obj = (RoleRate)bo;

    // The roleid column takes the short name from getRoleShortName; role_rate_id is third,
    // matching the update's WHERE placeholder.
    try
    {
      // 1:roleid
      bind(pstmt,1,obj.getRoleShortName());
      // 2:rolename
      bind(pstmt,2,obj.getRoleName());
      // 3:role_rate_id
      bind(pstmt,3,obj.getRoleRateId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
