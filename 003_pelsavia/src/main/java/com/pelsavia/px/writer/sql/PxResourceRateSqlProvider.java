/*
 * Supplies Oracle insert and update SQL for rsrcratex and binds a ResourceRate's name, short name
 * and rate id as one batch entry. create_date and update_date come from sysdate, and an update
 * refreshes only update_date.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceRateSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE rsrcratex " +
        "SET resourcename=?," +
            "resourceid=?," +
            "update_date=sysdate " +
        "WHERE rsrc_rate_id=?";

    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO rsrcratex " +
            "(resourcename,resourceid,rsrc_rate_id,create_date,update_date)" +
        " VALUES (?,?,?,sysdate,sysdate)";

    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
        
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
        
    /**
     * Both statements list resourcename, resourceid and then the row id, so the same three
     * bindings fit either one and isCreate goes unused. The resourceid column receives
     * getResourceShortName.
     */
    public void addBusinessObjectToBatch(Object bo,
                PreparedStatement pstmt,
                boolean isCreate)
            throws PhoenixException
    {
        // A ClassCastException from this cast is outside the try, so it escapes unwrapped.
        ResourceRate obj = (ResourceRate) bo;

        try
        {
            setValue(pstmt,1,obj.getResourceName());
            setValue(pstmt,2,obj.getResourceShortName());
            setValue(pstmt,3,obj.getResourceRateId());
            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
