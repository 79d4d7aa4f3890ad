package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxProjectCodeHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectCodeHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  /**
   * Parameters 1 to 21 are data columns and the row id is parameter 22. The SET order must stay in
   * step with the setValue indices below.
   */
  private static final String UPDATE_STATEMENT_ORA = "UPDATE projectcodehierarchy SET childcodevalueobjectid=?,parentcodevaluename=?,childhaschildren=?,codetypesequencenumber=?,parentcodevalueshortname=?,levelsbetween=?,childcodevalueweight=?,childcodevaluesequencenumber=?,parentcodevaluesequencenumber=?,parentlevelsbelowroot=?,codetypeobjectid=?,parentcodevalueweight=?,codetypeweight=?,childlevelsbelowroot=?,codetypeissecure=?,maxcodevalueweight=?,fullpathname=?,childcodevalueshortname=?,codetypename=?,childcodevaluename=?,parentcodevalueobjectid=? WHERE projectcodehierarchy_id=?";
  /**
   * This statement has only 21 placeholders because the id comes from the sequence, so an insert
   * binds one parameter fewer than an update. Both column lists must keep the same order so that
   * indices 1 to 21 serve both statements.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO projectcodehierarchy (childcodevalueobjectid,parentcodevaluename,childhaschildren,codetypesequencenumber,parentcodevalueshortname,levelsbetween,childcodevalueweight,childcodevaluesequencenumber,parentcodevaluesequencenumber,parentlevelsbelowroot,codetypeobjectid,parentcodevalueweight,codetypeweight,childlevelsbelowroot,codetypeissecure,maxcodevalueweight,fullpathname,childcodevalueshortname,codetypename,childcodevaluename,parentcodevalueobjectid,projectcodehierarchy_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,PROJECTCODEHIERARCHY_SEQ.nextval)";

  /**
   * Returns the SQL string for an update to the database.<p>
   *
   * @return the update SQL
   */
  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  /**
   * Returns the SQL string for an insert into the database.<p>
   *
   * @return the insert SQL
   */
  public String getInsertStatement()
  {
    return INSERT_STATEMENT_ORA;
  }

  /**
   * Adds a prepared statement to the current batch for execution.  This allows prepared
   * statements to be added to a batch, then executed all at once when a batch execute
   * is called.<p>
   *
   * @param  bo the business object instance to set the replacement values
   * @param  pstmt the prepared statement to add to the batch
   * @param  isCreate true if insert, false if update
   * @exception PhoenixException if an error occurs
   * @see java.sql.PreparedStatement#addBatch
   */
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    // The cast sits outside the try, so a bo of another type surfaces as ClassCastException rather
    // than PhoenixException.
    PxProjectCodeHierarchy obj = (PxProjectCodeHierarchy)bo;
    try
    {
      setValue(pstmt, 1,obj.getChildObjectId());
      setValue(pstmt, 2,obj.getParentName());
      setValue(pstmt, 3,obj.getChildHasChildren());
      setValue(pstmt, 4,obj.getCodeTypeSequenceNumber());
      setValue(pstmt, 5,obj.getParentShortName());
      setValue(pstmt, 6,obj.getLevelsBetween());
      setValue(pstmt, 7,obj.getChildCodeValueWeight());
      setValue(pstmt, 8,obj.getChildSequenceNumber());
      setValue(pstmt, 9,obj.getParentSequenceNumber());
      // parentlevelsbelowroot is filled from getParentDepth, and index 14 likewise fills
      // childlevelsbelowroot from getChildDepth.
      setValue(pstmt, 10,obj.getParentDepth());
      setValue(pstmt, 11,obj.getCodeTypeId());
      setValue(pstmt, 12,obj.getParentCodeValueWeight());
      setValue(pstmt, 13,obj.getCodeTypeWeight());
      setValue(pstmt, 14,obj.getChildDepth());
      setValue(pstmt, 15,obj.getIsSecure());
      setValue(pstmt, 16,obj.getMaxCodeValueWeight());
      setValue(pstmt, 17,obj.getFullPath());
      setValue(pstmt, 18,obj.getChildShortName());
      setValue(pstmt, 19,obj.getCodeTypeName());
      setValue(pstmt, 20,obj.getChildName());
      setValue(pstmt, 21,obj.getParentObjectId());
      // inserts take the id from PROJECTCODEHIERARCHY_SEQ
      if(!isCreate)
        setValue(pstmt, 22,obj.getPxProjectCodeHierarchyId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      // Any failure while binding or batching, including SQLException, is rethrown with its
      // message and cause kept.
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
