/*
 * Binds ActivityNote objects into batched SQL for the taskmemox table, which stores the raw text
 * note keyed by memo_id. The caller picks the update or the insert text, and
 * addBusinessObjectToBatch binds the note, then its id, and queues the row. Dates are filled by
 * sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityNoteSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  /**
   * The key comes last in both statements, so the two-parameter order below serves update and
   * insert alike.
   */
  private final static String UPDATE_STATEMENT_ORA = "UPDATE taskmemox SET rawtextnote=?,update_date=sysdate WHERE memo_id=?";
  private final static String INSERT_STATEMENT_ORA = "INSERT INTO taskmemox (rawtextnote,memo_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

  PxActivityNoteSqlProvider()
  {
    super();
  }

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement()
  {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    ActivityNote obj = (ActivityNote) bo;
    try
    {
      int sqlidx = 1;
      setValue(pstmt, sqlidx++, obj.getRawTextNote());
      setValue(pstmt, sqlidx++, obj.getActivityNoteId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
