/*
 * Persists UserObs objects to userobsx through batched prepared statements. The caller picks the
 * insert or update text, and addBusinessObjectToBatch binds profile name, user name, OBS name and
 * then userobs_id. That order matches the column order of both statements, so isCreate needs no
 * check.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for UserObs business object.
 *
 */
class PxUserObsSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * Has four markers: three SET values, then the key in the WHERE clause.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE userobsx SET profilename=?,username=?,obsname=?,update_date=sysdate WHERE userobs_id=?";
  /**
   * Also four markers, with the key fourth, which is why the same index sequence used for updates
   * lines up here.
   */
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO userobsx (profilename,username,obsname,userobs_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)";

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
    UserObs obj = (UserObs)bo;

    try  {
      int i = 1;
      setValue(pstmt, i++,obj.getProfileName());
      setValue(pstmt, i++,obj.getUserName());
      setValue(pstmt, i++,obj.getObsName());
      // Index 4 is the key for both statements, so adding a column means inserting its marker
      // before the key in both strings and its setValue before this line.
      setValue(pstmt, i++,obj.getUserObsId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
