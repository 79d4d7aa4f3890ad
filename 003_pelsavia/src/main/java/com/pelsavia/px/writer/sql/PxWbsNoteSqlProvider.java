/*
 * Persists WbsNote text to wbsmemox with batched prepared statements. Only two values are bound:
 * the raw note text and then wbs_memo_id. Both the insert and the update list them in that order,
 * so the same binding serves either, and the timestamps come from the database's sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for WbsNote business object.
 *
 */
class PxWbsNoteSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * The update rewrites only the note text and update_date; create_date keeps its inserted value.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE wbsmemox SET rawtextnote=?,update_date=sysdate WHERE wbs_memo_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO wbsmemox (rawtextnote,wbs_memo_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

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
    WbsNote obj = (WbsNote)bo;

    try  {
      int i = 1;
      // The raw note text is bound at index 1, and the key follows at index 2 for both statements.
      setValue(pstmt, i++,obj.getRawTextNote());
      setValue(pstmt, i++,obj.getWbsNoteId());
      pstmt.addBatch();
    } catch (Exception e) {
      // Binding or batching errors are wrapped in PhoenixException with the original message and
      // cause.
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
