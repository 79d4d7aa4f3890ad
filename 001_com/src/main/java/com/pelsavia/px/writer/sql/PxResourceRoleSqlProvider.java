package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourceRole</code>.
 */
class PxResourceRoleSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourceRole</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the update statement
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          // The key is resource plus role; roleid and resourceid in the SET list hold short names,
          // not these keys.
          return("UPDATE rsrcrolex SET roleid=?,rolename=?,resourcename=?,proficiency=?,resourceid=?,update_date=getDate() WHERE rsrc_id=? AND role_id=?");
        }

    default:
      {
        return("UPDATE rsrcrolex SET roleid=?,rolename=?,resourcename=?,proficiency=?,resourceid=?,update_date=sysdate WHERE rsrc_id=? AND role_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourceRole</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the insert statement
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          return("INSERT INTO rsrcrolex (roleid,rolename,resourcename,proficiency,resourceid,rsrc_id,role_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rsrcrolex (roleid,rolename,resourcename,proficiency,resourceid,rsrc_id,role_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)");
      }
    }
  }

  /**
   * Adds the given business object to the given PreparedStatement's batch.
   *
   * @param  bo        Valid business object
   * @param  pstmt     PreparedStatement for the insert or update statement.
   * @param  isCreate  If <code>true</code> then create the database row.
   *                   If <code>false</code> then perform an update.
   *
   * @throws PhoenixException  Thrown from any problem.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                       boolean isCreate)
    throws PhoenixException
  {
    ResourceRole obj = (ResourceRole)bo;

    try
    {
      // Index 1 feeds roleid with the role short name, and index 4 feeds proficiency with the
      // skill level enum, so the bound value is whatever bind writes for that enum.
      bind(pstmt, 1, obj.getRoleShortName());
      bind(pstmt, 2, obj.getRoleName());
      bind(pstmt, 3, obj.getResourceName());
      bindDescribed(pstmt, 4, obj.getSkillLevelEnum());
      bind(pstmt, 5, obj.getResourceShortName());
      // The last two binds are the key pair, resource id then role id, matching the WHERE clause
      // and the tail of the insert column list.
      bind(pstmt, 6, obj.getResourceId());
      bind(pstmt, 7, obj.getRoleId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
