/*
 * Writes WbsResourceQty records to wbsrsrc_qtyx as batched inserts or updates.
 * addBusinessObjectToBatch binds the committed flag, resource, project and WBS ids, then the
 * record's own key. That is the order used by both statements, so the insert and the update are
 * filled by the same five calls, and isCreate is not consulted.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for WbsResourceQty business object.
 *
 */
class PxWbsResourceQtySqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * Five markers: four SET values, then wbsrsrc_qty_id in the WHERE clause.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE wbsrsrc_qtyx SET committedflag=?,resourceobjectid=?,projectobjectid=?,wbsobjectid=?,update_date=sysdate WHERE wbsrsrc_qty_id=?";
  /**
   * Five bound markers plus two sysdate timestamps; the key is the fifth marker, as in the update.
   */
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO wbsrsrc_qtyx (committedflag,resourceobjectid,projectobjectid,wbsobjectid,wbsrsrc_qty_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)";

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
    WbsResourceQty obj = (WbsResourceQty)bo;

    try  {
      int i = 1;
      // The committed value is stored in committedflag. The resource, project and WBS ids that
      // follow go into the ...objectid columns at indexes 2 to 4.
      setValue(pstmt, i++,obj.getCommitted());
      setValue(pstmt, i++,obj.getResourceId());
      setValue(pstmt, i++,obj.getProjectId());
      setValue(pstmt, i++,obj.getWbsId());
      // At index 5 the key closes both statements. A new column belongs before this line, with its
      // marker placed before the key in both strings.
      setValue(pstmt, i++,obj.getWbsResourceQtyId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
