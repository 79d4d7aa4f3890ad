/*
 * Supplies the SQL that writes assignment code rows into asgnmntacatx and copies one
 * AssignmentAssignmentCode onto a prepared statement as a batch entry. Both statements have five
 * placeholders in the same order: the three code fields first, then the taskrsrc_id and
 * asgnmnt_catg_type_id keys. Because the order is shared, one binding sequence fits either
 * statement, and only the timestamp function changes with the database type.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AssignmentAssignmentCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentAssignmentCodeSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  /**
   * The update finds its row by the taskrsrc_id and asgnmnt_catg_type_id pair. SqlServer stamps
   * update_date with getDate(), and every other DBType value falls to the sysdate branch.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return "UPDATE asgnmntacatx SET asgnmntcodetypename=?," +
                                        "asgnmntcodedescription=?," +
                                        "asgnmntcodevalue=?," +
                                        "update_date=getDate() " +
               "WHERE taskrsrc_id=? AND asgnmnt_catg_type_id=?";

      default:
        return "UPDATE asgnmntacatx SET asgnmntcodetypename=?," +
                                        "asgnmntcodedescription=?," +
                                        "asgnmntcodevalue=?," +
                                        "update_date=sysdate " +
               "WHERE taskrsrc_id=? AND asgnmnt_catg_type_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO asgnmntacatx (asgnmntcodetypename,asgnmntcodedescription,asgnmntcodevalue,taskrsrc_id,asgnmnt_catg_type_id,create_date,update_date) " +
               "VALUES (?,?,?,?,?,getDate(),getDate())";

      default:
        return "INSERT INTO asgnmntacatx (asgnmntcodetypename,asgnmntcodedescription,asgnmntcodevalue,taskrsrc_id,asgnmnt_catg_type_id,create_date,update_date) " +
               "VALUES (?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // The cast sits outside the try, so an object of another type fails with ClassCastException
    // rather than PhoenixException.
    AssignmentAssignmentCode obj = (AssignmentAssignmentCode) bo;

    try
    {
      int i = 1;

      // bind parameters to statement
      bind(pstmt, i++, obj.getAssignmentCodeType());
      // Values pair with columns by position only: the code name fills asgnmntcodedescription at
      // position 2, and the short name fills asgnmntcodevalue at position 3.
      bind(pstmt, i++, obj.getAssignmentCodeName());
      bind(pstmt, i++, obj.getAssignmentCodeShortName());
      bind(pstmt, i++, obj.getAssignmentId());
      bind(pstmt, i++, obj.getAssignmentCodeTypeId());
      // Queues this row's values on pstmt without sending anything to the database.
      pstmt.addBatch();
    }
    catch ( Exception e )
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
