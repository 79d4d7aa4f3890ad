/*
 * Maps an ActivityStep object onto a row of the taskprocx table through a prepared, batched JDBC
 * statement. The caller prepares either statement and passes each object to
 * addBusinessObjectToBatch. Both statements put proc_id last, at position 6, so one binding
 * sequence fits both and isCreate is never consulted.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityStepSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    /**
     * Only the five data columns and the key are parameters; update_date is stamped by the
     * database through Oracle sysdate.
     */
    private static final String UPDATE_STATEMENT_ORA =
    "UPDATE taskprocx SET activityid=?,projectid=?,activityname=?,wbsobjectid=?,weightpercent=?,update_date=sysdate WHERE proc_id=?";

    /**
     * The key proc_id is bound from getActivityStepId rather than drawn from a sequence, and both
     * timestamps are set to sysdate.
     */
    private static final String INSERT_STATEMENT_ORA =
    "INSERT INTO taskprocx (activityid,projectid,activityname,wbsobjectid,weightpercent,proc_id,create_date,update_date) VALUES (?,?,?,?,?,?,sysdate,sysdate)";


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
                ActivityStep obj = (ActivityStep)bo;
                
                // Column mapping by position: activityid takes the activity code, projectid the
                // project short name, wbsobjectid the WBS id and weightpercent the step percent.
                try
                {
                        // ActivityCode
                        setValue(pstmt, 1, obj.getActivityCode());
                        // ProjectShortName
                        setValue(pstmt, 2, obj.getProjectShortName());
                        // ActivityName
                        setValue(pstmt, 3, obj.getActivityName());
                        // WbsId
                        setValue(pstmt, 4, obj.getWbsId());
                        // StepPercent
                        setValue(pstmt, 5, obj.getStepPercent());
                        // PxActivityStepId 
                        setValue(pstmt, 6, obj.getActivityStepId());
                        
                        pstmt.addBatch();
                }
                catch (Exception e)
                {
                        throw new PhoenixException(e.getMessage(), e);
                }
        }

}
