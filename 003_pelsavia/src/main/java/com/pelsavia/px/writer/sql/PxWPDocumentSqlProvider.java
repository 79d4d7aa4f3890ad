/*
 * Provides the insert and update SQL for WPDocument rows in documentx, plus a binder that queues
 * one document per call onto a prepared batch. Six values are bound, with five descriptive columns
 * followed by doc_id. Both statements use this same marker order, so the binding does not depend
 * on isCreate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for WPDocument business object.
 *
 */
class PxWPDocumentSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * Five SET markers, then doc_id in the WHERE clause, which gives six markers in all.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE documentx SET documentstatuscodename=?,documentcategoryname=?,resourcename=?,projectid=?,resourceid=?,update_date=sysdate WHERE doc_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO documentx (documentstatuscodename,documentcategoryname,resourcename,projectid,resourceid,doc_id,create_date,update_date) VALUES (?,?,?,?,?,?,sysdate,sysdate)";

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo,
                                         PreparedStatement pstmt,
                                         boolean isCreate) throws
      PhoenixException {
    WPDocument obj = (WPDocument)bo;

    try  {
      int i = 1;
      // The status text comes from getDocumentStatus_API and is stored in documentstatuscodename.
      setValue(pstmt, i++,obj.getDocumentStatus_API());
      setValue(pstmt, i++,obj.getDocumentCategoryName());
      setValue(pstmt, i++,obj.getResourceName());
      // Short names, rather than object ids, are bound into projectid at index 4 and resourceid at
      // index 5.
      setValue(pstmt, i++,obj.getProjectShortName());
      setValue(pstmt, i++,obj.getResourceShortName());
      // doc_id is bound at index 6, the last marker of either statement.
      setValue(pstmt, i++,obj.getDocumentId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
