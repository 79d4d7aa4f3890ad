/*
 * Supplies Oracle SQL to write resource rows into rsrcx and binds eight values from a Resource as
 * one batch entry. Seven descriptive columns come before rsrc_id in both the insert and the
 * update, so the same binding order works for either and isCreate is not consulted. create_date
 * and update_date are set by sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rsrcx " +
        "SET primaryroleid=?," +
            "currencyname=?," +
            "calendarname=?," +
            "primaryrolename=?," +
            "username=?," +
            "currencyid=?," + 
            "timesheetapprovalmanager=?," +
            "update_date=sysdate " +
        "WHERE rsrc_id=?";

    /**
     * Eight placeholders, matching the update's seven SET values plus the WHERE key.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rsrcx " +
            "(primaryroleid,currencyname,calendarname,primaryrolename,username," + 
             "currencyid,timesheetapprovalmanager,rsrc_id,create_date,update_date)" + 
        " VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        Resource obj = (Resource) bo;

        try
        {
            // primaryroleid takes the primary role short name, currencyid takes getCurrencyCode,
            // and username takes the login name.
            setValue(pstmt,1,obj.getPrimaryRoleShortName());
            setValue(pstmt,2,obj.getCurrName());
            setValue(pstmt,3,obj.getCalendarName());
            setValue(pstmt,4,obj.getPrimaryRoleName());
            setValue(pstmt,5,obj.getUserLoginName());
            setValue(pstmt,6,obj.getCurrencyCode());
            // timesheetapprovalmanager receives getTSManagerName.
            setValue(pstmt,7,obj.getTSManagerName());
            setValue(pstmt,8,obj.getResourceId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            // The wrapped exception keeps the original message and cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
