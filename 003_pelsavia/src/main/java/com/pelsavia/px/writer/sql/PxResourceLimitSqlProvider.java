/*
 * Builds the Oracle INSERT and UPDATE text for ResourceLimit rows and binds one adapter object's
 * fields into a prepared statement as a batch entry. The caller picks a statement through
 * getInsertStatement or getUpdateStatement and prepares it. It must then pass an isCreate value
 * that matches that choice, because the two statements take different numbers of parameters.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxResourceLimitAdapter;

import java.sql.PreparedStatement;

class PxResourceLimitSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * Six parameters; update_ts is bound from the object instead of being set by the database
     * clock.
     */
    private static final String        UPDATE_STATEMENT_ORA =
        "UPDATE ResourceLimit " +
        "SET EndDate=?," +
            "StartDate=?," +
            "rsrc_id=?," +
            "update_ts=?," +
            "Limit=? " + 
        "WHERE ResourceLimit_id=?";

    /**
     * Only five parameters: the key comes from RESOURCELIMIT_SEQ.nextval, so the object's own id
     * is never sent on insert.
     */
    private static final String INSERT_STATEMENT_ORA =
        "INSERT INTO ResourceLimit (" +
            "EndDate,StartDate,rsrc_id,update_ts,Limit," +
            "ResourceLimit_id)" +
        " VALUES (?,?,?,?,?,RESOURCELIMIT_SEQ.nextval)";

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
        // A wrong object type fails here with ClassCastException, which is outside the try and so
        // is not wrapped.
        PxResourceLimitAdapter obj = (PxResourceLimitAdapter) bo;

        try
        {
            setValue(pstmt,1,obj.getEndDate());
            setValue(pstmt,2,obj.getStartDate());
            setValue(pstmt,3,obj.getResourceObjectId());
            setValue(pstmt,4,obj.getUpdateDate());
            setValue(pstmt,5,obj.getLimit());
                        
            // for insert, the last column is the ResourceLimit_id, which
            // is set by a sequence.  
            // for update, the last column is the ResourceLimit_id param.

            if (!isCreate)
            {
                setValue(pstmt,6,obj.getPxResourceLimitId());
            }

            pstmt.addBatch();
        } 
        catch (Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
