package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourceHour</code>.
 */
class PxResourceHourSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourceHour</code>.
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
          // Both dialects differ only in the date function; the four SET columns and the
          // rsrc_hr_id key keep the same order as the insert.
          return("UPDATE rsrchourx SET projectname=?,resourcename=?,projectid=?,resourceid=?,update_date=getDate() WHERE rsrc_hr_id=?");
        }

    default:
      {
        return("UPDATE rsrchourx SET projectname=?,resourcename=?,projectid=?,resourceid=?,update_date=sysdate WHERE rsrc_hr_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourceHour</code>.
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
          return("INSERT INTO rsrchourx (projectname,resourcename,projectid,resourceid,rsrc_hr_id,create_date,update_date) VALUES (?,?,?,?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rsrchourx (projectname,resourcename,projectid,resourceid,rsrc_hr_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)");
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
    ResourceHour obj = (ResourceHour)bo;

    try
    {
      bind(pstmt, 1, obj.getProjectName());
      bind(pstmt, 2, obj.getResourceName());
      // projectid and resourceid receive the short names, not the object ids; the id key bound at
      // index 5 is getResourceHourId.
      bind(pstmt, 3, obj.getProjectShortName());
      bind(pstmt, 4, obj.getResourceShortName());
      bind(pstmt, 5, obj.getResourceHourId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
