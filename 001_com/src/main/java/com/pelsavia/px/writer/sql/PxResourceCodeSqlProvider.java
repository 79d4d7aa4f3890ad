package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourceCode</code>.
 */
class PxResourceCodeSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourceCode</code>.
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
          // SqlServer stamps update_date with getDate(), while every other database type uses
          // sysdate; both stamps come from the database clock, not from a bound value.
          return("UPDATE rcatvalx SET codetypename=?,update_date=getDate() WHERE rsrc_catg_id=?");
        }

    default:
      {
        return("UPDATE rcatvalx SET codetypename=?,update_date=sysdate WHERE rsrc_catg_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourceCode</code>.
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
          // Only two placeholders are bound; create_date and update_date are filled by the
          // database function in the statement.
          return("INSERT INTO rcatvalx (codetypename,rsrc_catg_id,create_date,update_date) VALUES (?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rcatvalx (codetypename,rsrc_catg_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)");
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
    ResourceCode obj = (ResourceCode)bo;

    try
    {
      // Index 1 is codetypename and index 2 is the rsrc_catg_id key, the order both the update and
      // the insert share.
      bind(pstmt, 1, obj.getResourceCodeType());
      bind(pstmt, 2, obj.getResourceCodeId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
