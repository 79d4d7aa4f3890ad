package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourceRate</code>.
 */
class PxResourceRateSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourceRate</code>.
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
          // resourceid here holds the resource short name, bound at index 2; the rate id key is
          // bound last.
          return("UPDATE rsrcratex SET resourcename=?,resourceid=?,update_date=getDate() WHERE rsrc_rate_id=?");
        }

    default:
      {
        return("UPDATE rsrcratex SET resourcename=?,resourceid=?,update_date=sysdate WHERE rsrc_rate_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourceRate</code>.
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
          return("INSERT INTO rsrcratex (resourcename,resourceid,rsrc_rate_id,create_date,update_date) VALUES (?,?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rsrcratex (resourcename,resourceid,rsrc_rate_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)");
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
    ResourceRate obj = (ResourceRate)bo;

    try
    {
      // The order name, short name, rate id matches both the SET list and the insert columns.
      bind(pstmt, 1, obj.getResourceName());
      bind(pstmt, 2, obj.getResourceShortName());
      bind(pstmt, 3, obj.getResourceRateId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
