/*
 * Supplies Oracle SQL to write resource role assignments into rsrcrolex and binds a ResourceRole
 * as one batch entry, leaving create_date and update_date to sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceRoleSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rsrcrolex " +
        "SET rolename=?," +
            "proficiency=?," +
            "resourcename=?," +
            "roleid=?," + 
            "resourceid=?," +
            "update_date=sysdate " +
        "WHERE rsrcrole_id=?";

    /**
     * Six placeholders, in the same order as the update's five SET values plus rsrcrole_id, which
     * lets one binding sequence serve both statements.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rsrcrolex " +
            "(rolename,proficiency,resourcename,roleid,resourceid," + 
             "rsrcrole_id,create_date,update_date)" + 
        " VALUES (?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    /**
     * isCreate is ignored; the caller only needs to have prepared the statement text that matches
     * the intended operation.
     */
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        ResourceRole obj = (ResourceRole) bo;

        try
        {
            setValue(pstmt,1,obj.getRoleName());
            // proficiency receives getSkillLevelEnum, and roleid and resourceid receive the role
            // and resource short names.
            setValue(pstmt,2,obj.getSkillLevelEnum());
            setValue(pstmt,3,obj.getResourceName());
            setValue(pstmt,4,obj.getRoleShortName());
            setValue(pstmt,5,obj.getResourceShortName());
            setValue(pstmt,6,obj.getResourceRoleId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
