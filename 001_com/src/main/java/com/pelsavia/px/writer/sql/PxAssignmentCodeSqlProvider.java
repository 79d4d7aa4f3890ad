/*
 * Writes the assignment code type name for one asgnmnt_catg_id into asgnmntcatvalx. Both
 * statements take two placeholders, codetypename and then the id, and the binder fills them in
 * that order before queuing the row on the batch.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AssignmentCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentCodeSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        // SqlServer stamps update_date with getDate(), and other DBType values use sysdate.
        return "UPDATE asgnmntcatvalx SET codetypename=?," +
                                         "update_date=getDate() " +
               "WHERE asgnmnt_catg_id=?";

      default:
        return "UPDATE asgnmntcatvalx SET codetypename=?," +
                                         "update_date=sysdate " +
               "WHERE asgnmnt_catg_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO asgnmntcatvalx (codetypename,asgnmnt_catg_id,create_date,update_date) " +
               "VALUES (?,?,getDate(),getDate())";

      default:
        return "INSERT INTO asgnmntcatvalx (codetypename,asgnmnt_catg_id,create_date,update_date) " +
               "VALUES (?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // The cast is outside the try, so a mismatched object surfaces as ClassCastException, not
    // PhoenixException.
    AssignmentCode obj = (AssignmentCode) bo;

    try
    {
      int i = 1;

      // bind parameters to statement
      bind(pstmt, i++, obj.getAssignmentCodeType());
      // Bound second, so it lands on the WHERE key of the update and on the asgnmnt_catg_id column
      // of the insert.
      bind(pstmt, i++, obj.getAssignmentCodeId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
