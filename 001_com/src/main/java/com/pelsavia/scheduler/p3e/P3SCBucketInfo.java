/*
 * Checks with a single count query whether any of the given projects has taskrsrc rows with
 * curv_id 9 joined to TT_LOE or TT_WBS tasks whose duration type is DT_FixedDrtn. It is the
 * implementation that SCBucketInfo.getSCBucketInfo creates by default.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.inf.SCBucketInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.sql.DataSource;

public class P3SCBucketInfo extends SCBucketInfo
{
    private DataSource dataSource = null;

    public P3SCBucketInfo(DataSource ds)
    {
        dataSource = ds;
    }
    
    @Override
    public boolean hasBucketDataInFixedDrtnAndUPTLOEOrWBSActivities(int[] proIds) throws Exception
    {
        boolean bResult = false;
        
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try 
        {
            con = dataSource.getConnection();
            // The int ids are boxed into an Integer array, the form handed to
            // SQLStatementUtil.getKeyORClause to build the filter on tr.proj_id.
            Integer[] proIds2 = new Integer[proIds.length];
            for ( int i = 0; i < proIds2.length; i++ )
                proIds2[i] = proIds[i];

            String sql = "select count(*) from taskrsrc tr, task t where tr.task_id=t.task_id and t.duration_type='DT_FixedDrtn' and tr.curv_id=9 and (t.task_type='TT_LOE' or t.task_type='TT_WBS') and "
                    + SQLStatementUtil.getKeyORClause("tr.proj_id", proIds2);
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if ( rs.next() )
            {
     
                int count = rs.getInt(1);
                // count(*) yields one row; any count above zero, such as 1, gives true, and zero
                // gives false.
                bResult = (count >0 );

            }
            // rs is nulled after closing so the finally block does not close it a second time; the
            // statement and connection are closed there on success or failure.
            rs.close();
            rs = null;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(con);
        }
        
        return bResult;
    }


}
