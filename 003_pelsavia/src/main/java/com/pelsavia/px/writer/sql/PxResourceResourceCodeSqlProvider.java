/*
 * Supplies Oracle SQL to write resource-to-code assignments into rsrcrcatx and binds a
 * ResourceResourceCode's eight values as one batch entry. Insert and update share the same
 * parameter order with rsrcrcat_id last, so addBusinessObjectToBatch binds the same way whatever
 * isCreate says. The date columns are filled by sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceResourceCodeSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rsrcrcatx " +
        "SET rsrc_id=?," +
            "resourcename=?," +
            "rsrc_catg_type_id=?," +
            "resourcecodevalue=?," + 
            "resourcecodedescription=?," +
            "resourcecodetypename=?," +
            "resourceid=?," + 
            "update_date=sysdate " +
        "WHERE rsrcrcat_id=?";

    /**
     * Eight placeholders here against eight in the update; a new column has to go into both
     * strings at the same position before the id.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rsrcrcatx " +
            "(rsrc_id,resourcename,rsrc_catg_type_id,resourcecodevalue," + 
             "resourcecodedescription,resourcecodetypename,resourceid," +
             "rsrcrcat_id,create_date,update_date)" + 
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
        ResourceResourceCode obj = (ResourceResourceCode) bo;

        try
        {
            setValue(pstmt,1,obj.getResourceId());
            setValue(pstmt,2,obj.getResourceName());
            setValue(pstmt,3,obj.getResourceCodeTypeId());
            // The code short name goes to resourcecodevalue, the code name to
            // resourcecodedescription, and the resource short name (position 7) to resourceid.
            setValue(pstmt,4,obj.getResourceCodeShortName());
            setValue(pstmt,5,obj.getResourceCodeName());
            setValue(pstmt,6,obj.getResourceCodeType());
            setValue(pstmt,7,obj.getResourceShortName());
            setValue(pstmt,8,obj.getResourceResourceCodeId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            // Any exception raised while binding or batching is rethrown as PhoenixException with
            // the same message and cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
