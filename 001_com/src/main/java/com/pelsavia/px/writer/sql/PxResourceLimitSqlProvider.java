package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxResourceLimitAdapter;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>PxResourceLimitAdapter</code>.
 */
class PxResourceLimitSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>PxResourceLimitAdapter</code>.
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
          // This table has no create or update date columns, so both dialects share identical
          // text; a row is found by resource plus the exact start and end dates.
          return("UPDATE ResourceLimit SET Limit=? WHERE rsrc_id=? AND StartDate=? AND EndDate=?");
        }

    default:
      {
        return("UPDATE ResourceLimit SET Limit=? WHERE rsrc_id=? AND StartDate=? AND EndDate=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>PxResourceLimitAdapter</code>.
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
          return("INSERT INTO ResourceLimit (Limit,rsrc_id,StartDate,EndDate) VALUES (?,?,?,?)");
        }

    default:
      {
        return("INSERT INTO ResourceLimit (Limit,rsrc_id,StartDate,EndDate) VALUES (?,?,?,?)");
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
    PxResourceLimitAdapter obj = (PxResourceLimitAdapter)bo;

    try
    {
      // The limit value comes first and the three key parts follow, matching the SET-then-WHERE
      // order and the insert column order.
      bind(pstmt, 1, obj.getLimit());
      bind(pstmt, 2, obj.getResourceObjectId());
      // The start and end dates are part of the key, so an update matches only a row whose stored
      // dates equal these bound values exactly.
      bind(pstmt, 3, obj.getStartDate());
      bind(pstmt, 4, obj.getEndDate());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
