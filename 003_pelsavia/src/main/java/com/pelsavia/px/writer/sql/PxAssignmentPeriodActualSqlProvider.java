/*
 * Maps an AssignmentPeriodActual object onto a row of the trsrcfinx table for batched JDBC writes.
 * The caller prepares either statement and calls addBusinessObjectToBatch once per object. Because
 * trsrcfin_id is parameter 3 in both the insert and the update, the same three bindings serve
 * both, and isCreate is ignored.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentPeriodActualSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * Changes only resourcetype and wbsobjectid and stamps update_date with Oracle sysdate;
     * create_date is left as it was.
     */
    private static final String UPDATE_STATEMENT_ORA =
    "UPDATE trsrcfinx SET resourcetype=?,wbsobjectid=?,update_date=sysdate WHERE trsrcfin_id=?";

    /**
     * The key comes from getAssignmentPeriodActualId rather than a sequence, so each object must
     * already carry its id when it is inserted.
     */
    private static final String INSERT_STATEMENT_ORA =
    "INSERT INTO trsrcfinx (resourcetype,wbsobjectid,trsrcfin_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";


        public String getUpdateStatement()
        {
                return UPDATE_STATEMENT_ORA;
        }


        public String getInsertStatement()
        {
                return INSERT_STATEMENT_ORA;
        }    


        public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
                throws PhoenixException
        {
                // The cast sits before the try, so a wrong object type surfaces as
                // ClassCastException rather than PhoenixException.
                AssignmentPeriodActual obj = (AssignmentPeriodActual)bo;
                
                try
                {
                        // ResourceType
                        setValue(pstmt, 1, obj.getResourceType());
                        // WbsId
                        setValue(pstmt, 2, obj.getWbsId());
                        // PxAssignmentPeriodActualId 
                        setValue(pstmt, 3, obj.getAssignmentPeriodActualId());
                        
                        pstmt.addBatch();
                }
                catch (Exception e)
                {
                        throw new PhoenixException(e.getMessage(), e);
                }
        }

}
