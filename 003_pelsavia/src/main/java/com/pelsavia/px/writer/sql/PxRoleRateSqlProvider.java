/*
 * Writes RoleRate objects to roleratex as batched inserts or updates. Both statements take
 * rolename, then roleid, then role_rate_id, so the fixed binding order in addBusinessObjectToBatch
 * fits whichever statement the caller prepared. isCreate plays no part in the binding.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for RoleRate business object.
 *
 */
class PxRoleRateSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE roleratex SET rolename=?,roleid=?,update_date=sysdate WHERE role_rate_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO roleratex (rolename,roleid,role_rate_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  /**
   * Each call adds exactly one parameter set to pstmt's batch. Nothing is executed here, so
   * running the batch is left to the caller.
   */
  public void addBusinessObjectToBatch(Object bo,
                                         PreparedStatement pstmt,
                                         boolean isCreate) throws
      PhoenixException {
    RoleRate obj = (RoleRate)bo;

    try  {
      int i = 1;
      setValue(pstmt, i++,obj.getRoleName());
      // The role's short name, not a numeric id, fills the roleid column at index 2.
      setValue(pstmt, i++,obj.getRoleShortName());
      setValue(pstmt, i++,obj.getRoleRateId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
