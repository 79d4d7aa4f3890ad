/*
 * Produces the SQL for assignmentcodehierarchy rows, each keyed by a parent and a child code value
 * object id, and binds one PxAssignmentCodeHierarchy onto a prepared statement for batching. Both
 * statements hold seventeen placeholders. The first fifteen are descriptive columns, and the last
 * are parentcodevalueobjectid and childcodevalueobjectid, which form the WHERE key of the update
 * and the final two insert columns. Since both statements share that order, the single binding
 * routine serves either one. No database date function appears, so the SqlServer and default
 * branches return identical text.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxAssignmentCodeHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentCodeHierarchySqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Both branches hold the same string, so a column change must be made in each branch and at
    // the matching position in the binding list.
    switch (dbType)
    {
      case SqlServer:
        return "UPDATE assignmentcodehierarchy " +
              "SET " +
              "childhaschildren=?," +
              "codetypeissecure=?," +
              "childcodevaluename=?," +
              "codetypeobjectid=?," +
              "parentcodevaluename=?," +
              "levelsbetween=?," +
              "codetypename=?," +
              "codetypesequencenumber=?," +
              "parentlevelsbelowroot=?," +
              "childlevelsbelowroot=?," +
              "childcodevalueshortname=?," +
              "fullpathname=?," +
              "parentcodevaluesequencenumber=?," +
              "parentcodevalueshortname=?," +
              "childcodevaluesequencenumber=? " +
              "WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";

      default:
        return "UPDATE assignmentcodehierarchy " +
              "SET " +
              "childhaschildren=?," +
              "codetypeissecure=?," +
              "childcodevaluename=?," +
              "codetypeobjectid=?," +
              "parentcodevaluename=?," +
              "levelsbetween=?," +
              "codetypename=?," +
              "codetypesequencenumber=?," +
              "parentlevelsbelowroot=?," +
              "childlevelsbelowroot=?," +
              "childcodevalueshortname=?," +
              "fullpathname=?," +
              "parentcodevaluesequencenumber=?," +
              "parentcodevalueshortname=?," +
              "childcodevaluesequencenumber=? " +
              "WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    // The insert column order is the update's SET list followed by its two WHERE keys. The binder
    // fills positions without knowing which statement it has, so this order must hold.
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO assignmentcodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) " +
              "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

      default:
        return "INSERT INTO assignmentcodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) " +
              "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // A wrong object type throws ClassCastException here, before the try, so it is not wrapped in
    // PhoenixException.
    PxAssignmentCodeHierarchy obj = (PxAssignmentCodeHierarchy) bo;

    try
    {
      int i = 1;

      // bind parameters to statement
      bind(pstmt, i++, obj.getChildHasChildren());
      bind(pstmt, i++, obj.getIsSecure());
      bind(pstmt, i++, obj.getChildName());
      bind(pstmt, i++, obj.getCodeTypeId());
      bind(pstmt, i++, obj.getParentName());
      bind(pstmt, i++, obj.getLevelsBetween());
      bind(pstmt, i++, obj.getCodeTypeName());
      bind(pstmt, i++, obj.getCodeTypeSequenceNumber());
      // Depths pair by position: getParentDepth fills parentlevelsbelowroot at position 9 and
      // getChildDepth fills childlevelsbelowroot at position 10.
      bind(pstmt, i++, obj.getParentDepth());
      bind(pstmt, i++, obj.getChildDepth());
      bind(pstmt, i++, obj.getChildShortName());
      bind(pstmt, i++, obj.getFullPath());
      bind(pstmt, i++, obj.getParentSequenceNumber());
      bind(pstmt, i++, obj.getParentShortName());
      bind(pstmt, i++, obj.getChildSequenceNumber());
      // Bindings 16 and 17 are the key pair. On an update they match the WHERE clause, and on an
      // insert they are the last two columns, so they must stay after every descriptive value.
      bind(pstmt, i++, obj.getParentObjectId());
      bind(pstmt, i++, obj.getChildObjectId());
      pstmt.addBatch();
    }
    catch ( Exception e )
    {
      // Any failure while binding or queuing, such as an SQLException, is rethrown as
      // PhoenixException with the same message and the original as cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
