/*
 * Supplies the SQL for storing UserDefinedCode objects in udfcodex, along with the binding that
 * queues one object per call onto a prepared batch. With only the type label and the code id to
 * bind, the same two-step binding works for the insert and for the update, since each lists
 * codetypetitle before udf_code_id.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for UserDefinedCode business object.
 *
 */
class PxUserDefinedCodeSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE udfcodex SET codetypetitle=?,update_date=sysdate WHERE udf_code_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO udfcodex (codetypetitle,udf_code_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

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
    UserDefinedCode obj = (UserDefinedCode)bo;

    try  {
      int i = 1;
      // The UDF type label is what lands in codetypetitle.
      setValue(pstmt, i++,obj.getUDFTypeLabel());
      // The key is bound last because it is the WHERE marker in the update and the last VALUES
      // marker in the insert.
      setValue(pstmt, i++,obj.getUDFCodeId());
      pstmt.addBatch();
    } catch (Exception e) {
      // Any exception inside the try, including one thrown by a getter, comes out as
      // PhoenixException carrying the original as its cause.
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
