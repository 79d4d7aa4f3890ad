/*
 * Writes PxRoleCodeHierarchy objects into rolecodehierarchy, where each row links a parent code
 * value to a child code value within a code type. The caller takes the insert or update text,
 * prepares it, and passes each object to addBusinessObjectToBatch, which binds seventeen
 * parameters and queues one batch row. The table has no create_date or update_date columns, so no
 * date function is used and both switch branches return the same text.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxRoleCodeHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for PxRoleCodeHierarchy
 *
 */
class PxRoleCodeHierarchySqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  /**
   * The row is identified by the parent and child code value object ids together, bound as
   * parameters 16 and 17; all fifteen other columns are rewritten on every update.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // The SqlServer and default branches are identical, so every DBType gets the same statement.
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE rolecodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
      default:
        return
       "UPDATE rolecodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
    }
  }

  /**
   * Seventeen columns and seventeen placeholders, in the same order as the update's fifteen SET
   * columns followed by its two WHERE keys, which is what lets one binding routine serve both
   * statements.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO rolecodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return
          "INSERT INTO rolecodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    PxRoleCodeHierarchy obj = (PxRoleCodeHierarchy)bo;

    // parentlevelsbelowroot and childlevelsbelowroot are filled from getParentDepth and
    // getChildDepth; codetypeissecure takes getIsSecure and fullpathname takes getFullPath.
    try
    {
      // 1:childhaschildren
      bind(pstmt,1,obj.getChildHasChildren());
      // 2:codetypeissecure
      bind(pstmt,2,obj.getIsSecure());
      // 3:childcodevaluename
      bind(pstmt,3,obj.getChildName());
      // 4:codetypeobjectid
      bind(pstmt,4,obj.getCodeTypeId());
      // 5:parentcodevaluename
      bind(pstmt,5,obj.getParentName());
      // 6:levelsbetween
      bind(pstmt,6,obj.getLevelsBetween());
      // 7:codetypename
      bind(pstmt,7,obj.getCodeTypeName());
      // 8:codetypesequencenumber
      bind(pstmt,8,obj.getCodeTypeSequenceNumber());
      // 9:parentlevelsbelowroot
      bind(pstmt,9,obj.getParentDepth());
      // 10:childlevelsbelowroot
      bind(pstmt,10,obj.getChildDepth());
      // 11:childcodevalueshortname
      bind(pstmt,11,obj.getChildShortName());
      // 12:fullpathname
      bind(pstmt,12,obj.getFullPath());
      // 13:parentcodevaluesequencenumber
      bind(pstmt,13,obj.getParentSequenceNumber());
      // 14:parentcodevalueshortname
      bind(pstmt,14,obj.getParentShortName());
      // 15:childcodevaluesequencenumber
      bind(pstmt,15,obj.getChildSequenceNumber());
      // 16:parentcodevalueobjectid
      bind(pstmt,16,obj.getParentObjectId());
      // 17:childcodevalueobjectid
      bind(pstmt,17,obj.getChildObjectId());

      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // The cast before the try is not wrapped, so passing another type surfaces as
      // ClassCastException; failures inside the try become PhoenixException with the original
      // cause.
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
