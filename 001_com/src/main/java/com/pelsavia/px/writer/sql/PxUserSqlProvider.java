/*
 * Writes User preference rows into usersx, keyed by user_id. addBusinessObjectToBatch binds ten
 * values: nine preference columns, then user_id. That is the same order as the update's SET list
 * and WHERE clause, and as the insert's column list. Three preference values go through
 * bindDescribed; the other seven, including the key, go through bind. The row is then queued on
 * the caller's batch.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxUserSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // SqlServer stamps update_date with getDate(); every other DBType takes the default
        // branch, which uses sysdate.
        switch (db) {
           case SqlServer:
              return "UPDATE usersx SET financialperiodstartobjectid=?,ratesourcepreference=?,currencyid=?," + 
                     "issuperuser=?,assignmentstaffingpreference=?,respectactivitydurationtype=?,financialperiodendobjectid=?," +
                     "currencyname=?,newprojectdurationtype=?,update_date=getDate() WHERE " +
                     "user_id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE usersx SET financialperiodstartobjectid=?,ratesourcepreference=?,currencyid=?," + 
                     "issuperuser=?,assignmentstaffingpreference=?,respectactivitydurationtype=?,financialperiodendobjectid=?," +
                     "currencyname=?,newprojectdurationtype=?,update_date=sysdate WHERE " +
                     "user_id=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // Nine preference columns plus user_id give ten placeholders, written as 4+5+1.
              // create_date and update_date come from the database clock.
              return "INSERT INTO usersx " +
                 "(financialperiodstartobjectid,ratesourcepreference,currencyid,issuperuser," + 
                     "assignmentstaffingpreference,respectactivitydurationtype,financialperiodendobjectid,currencyname,newprojectdurationtype," +
                     "user_id,create_date,update_date) VALUES " +
                 "(?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,getDate(),getDate())";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO usersx " +
                 "(financialperiodstartobjectid,ratesourcepreference,currencyid,issuperuser," + 
                     "assignmentstaffingpreference,respectactivitydurationtype,financialperiodendobjectid,currencyname,newprojectdurationtype," +
                     "user_id,create_date,update_date) VALUES " +
                 "(?,?,?,?," +
                  "?,?,?,?,?," +
                  "?,sysdate,sysdate)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast is outside the try, so a non-User object raises ClassCastException rather than
        // PhoenixException.
        User user = (User) bo;
        try {
            // Positions 1 and 7 (financialperiodstartobjectid, financialperiodendobjectid) take
            // getStartFinDatesIndex and getEndFinDatesIndex respectively.
            bind(pstmt,1,user.getStartFinDatesIndex());
            // Positions 2, 5 and 9 (ratesourcepreference, assignmentstaffingpreference,
            // newprojectdurationtype) are bound with bindDescribed instead of bind.
            bindDescribed(pstmt,2,user.getRateSourcePreference());
            // currencyid is filled from getCurrencyShortName, while currencyname at position 8
            // takes getCurrName.
            bind(pstmt,3,user.getCurrencyShortName());
            bind(pstmt,4,user.getIsAdminSuperUser());
            bindDescribed(pstmt,5,user.getAssignmentStaffingPreference());
            bind(pstmt,6,user.getRespectActivityDurationType());
            bind(pstmt,7,user.getEndFinDatesIndex());
            bind(pstmt,8,user.getCurrName());
            bindDescribed(pstmt,9,user.getNewProjectDurationType());
            // user_id binds last so that it lines up with the update's single WHERE placeholder
            // and the final insert placeholder.
            bind(pstmt,10,user.getUserId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            // Any binding or addBatch failure is rethrown as PhoenixException, carrying the
            // original exception as its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
