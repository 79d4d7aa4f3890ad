/*
 * Supplies the SQL text and parameter binding for writing resource code hierarchy rows into the
 * resourcecodehierarchy table. A caller prepares one of the two statement strings, then calls
 * addBusinessObjectToBatch once per object to fill its seventeen placeholders and queue the row.
 * Both statements list the same seventeen columns in the same order, with the parent and child
 * code value object ids last. Because of that, one binding sequence serves insert and update
 * alike.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxResourceCodeHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>PxResourceCodeHierarchy</code>.
 */
class PxResourceCodeHierarchySqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>PxResourceCodeHierarchy</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the update statement
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Both branches return identical SQL, so every DBType value gets the same update statement.
    switch(dbType)
    {
      case SqlServer:
        {
          // The fifteen SET placeholders become parameters 1 to 15 and the two WHERE keys become
          // 16 and 17, which matches the insert column order.
          return("UPDATE resourcecodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?");
        }

    default:
      {
        return("UPDATE resourcecodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>PxResourceCodeHierarchy</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the insert statement
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    // As with the update, both branches return the same text whatever the DBType.
    switch(dbType)
    {
      case SqlServer:
        {
          // No create or update date columns are written here, and addBusinessObjectToBatch fills
          // positions by index, so this column order must stay in step with the binding sequence.
          return("INSERT INTO resourcecodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

    default:
      {
        return("INSERT INTO resourcecodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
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
    // The cast sits outside the try, so an object of another type raises ClassCastException rather
    // than PhoenixException.
    PxResourceCodeHierarchy obj = (PxResourceCodeHierarchy)bo;

    try
    {
      // Positions follow the statement column lists, not the getter names; for example, position 9
      // (parentlevelsbelowroot) receives getParentDepth and position 12 (fullpathname) receives
      // getFullPath.
      bind(pstmt, 1, obj.getChildHasChildren());
      bind(pstmt, 2, obj.getIsSecure());
      bind(pstmt, 3, obj.getChildName());
      bind(pstmt, 4, obj.getCodeTypeId());
      bind(pstmt, 5, obj.getParentName());
      bind(pstmt, 6, obj.getLevelsBetween());
      bind(pstmt, 7, obj.getCodeTypeName());
      bind(pstmt, 8, obj.getCodeTypeSequenceNumber());
      bind(pstmt, 9, obj.getParentDepth());
      bind(pstmt, 10, obj.getChildDepth());
      bind(pstmt, 11, obj.getChildShortName());
      bind(pstmt, 12, obj.getFullPath());
      bind(pstmt, 13, obj.getParentSequenceNumber());
      bind(pstmt, 14, obj.getParentShortName());
      bind(pstmt, 15, obj.getChildSequenceNumber());
      // Parameters 16 and 17 are the key pair: inserted values in the insert, and WHERE conditions
      // selecting the row in the update.
      bind(pstmt, 16, obj.getParentObjectId());
      bind(pstmt, 17, obj.getChildObjectId());

      // Queues the bound values as one batch entry; the row reaches the database only when the
      // batch is executed.
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      // Any SQL or binding failure is rethrown as PhoenixException, carrying the cause's message
      // and keeping the cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
