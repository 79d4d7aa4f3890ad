/*
 * Supplies Oracle SQL to write resource security rows into rsrcsecx, linking a resource name and
 * short name to a user name, and binds a ResourceSecurity as one batch entry. Dates come from
 * sysdate; an update changes update_date but keeps create_date.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceSecuritySqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rsrcsecx " +
        "SET resourcename=?," +
            "username=?," +
            "resourceid=?," +
            "update_date=sysdate " +
        "WHERE rsrcsec_id=?";

    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rsrcsecx " +
            "(resourcename,username,resourceid,rsrcsec_id,create_date," +
                "update_date)" +
        " VALUES (?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    /**
     * The four bindings fit both statements because each ends with rsrcsec_id after the same three
     * columns, so isCreate has no effect.
     */
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        ResourceSecurity obj = (ResourceSecurity) bo;

        try
        {
            setValue(pstmt,1,obj.getResourceName());
            setValue(pstmt,2,obj.getUserName());
            // resourceid is filled from getResourceShortName.
            setValue(pstmt,3,obj.getResourceShortName());
            setValue(pstmt,4,obj.getResourceSecurityId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            // Failures are rethrown as PhoenixException with the original exception as cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
