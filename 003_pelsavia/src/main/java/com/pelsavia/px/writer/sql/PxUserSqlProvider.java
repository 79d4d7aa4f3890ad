/*
 * Writes User settings rows to usersx as batched inserts or updates. The two statements share one
 * list of ten markers, with nine setting columns and user_id last, and addBusinessObjectToBatch
 * binds getters in exactly that order. Either statement can therefore be filled by one pass that
 * ignores isCreate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for User business object.
 *
 */
class PxUserSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * Ten markers in total: the first nine are SET values in the listed column order, and the tenth
   * is user_id in the WHERE clause.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE usersx SET financialperiodendobjectid=?,issuperuser=?,assignmentstaffingpreference=?,newprojectdurationtype=?,respectactivitydurationtype=?,currencyid=?,ratesourcepreference=?,financialperiodstartobjectid=?,currencyname=?,update_date=sysdate WHERE user_id=?";
  /**
   * The VALUES list has the same ten markers in the same order as the update, followed by two
   * sysdate timestamps that are not bound.
   */
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO usersx (financialperiodendobjectid,issuperuser,assignmentstaffingpreference,newprojectdurationtype,respectactivitydurationtype,currencyid,ratesourcepreference,financialperiodstartobjectid,currencyname,user_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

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
    User obj = (User)bo;

    try  {
      int i = 1;
      // The end financial-dates index goes first, into financialperiodendobjectid, while the
      // matching start index is bound eighth, into financialperiodstartobjectid, following the
      // column list rather than start-before-end.
      setValue(pstmt, i++,obj.getEndFinDatesIndex());
      setValue(pstmt, i++,obj.getIsAdminSuperUser());
      setValue(pstmt, i++,obj.getAssignmentStaffingPreference());
      setValue(pstmt, i++,obj.getNewProjectDurationType());
      setValue(pstmt, i++,obj.getRespectActivityDurationType());
      // The currency short name fills currencyid at index 6, and getCurrName fills currencyname at
      // index 9.
      setValue(pstmt, i++,obj.getCurrencyShortName());
      setValue(pstmt, i++,obj.getRateSourcePreference());
      setValue(pstmt, i++,obj.getStartFinDatesIndex());
      setValue(pstmt, i++,obj.getCurrName());
      // i is 10 here, which is the last marker in both statements; any new column must be added
      // before this line to keep the id last.
      setValue(pstmt, i++,obj.getUserId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
