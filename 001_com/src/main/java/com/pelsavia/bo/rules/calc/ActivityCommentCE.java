/*
 * Computes two display fields on activity-comment rows once the dispatcher routes a field name
 * here: the time elapsed since each comment, and whether the current user has read it.
 * calc_TimeDiff uses only the rows themselves. calc_ReadFlag runs one query against
 * discussion_read for the transaction's user and the comment ids from the primary-key query, then
 * marks each row YES or NO.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityCommentCalcDispatcher;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCommentCE extends CalculateEngineImpl
{
    /**
     * Runs once at class load, so the field definitions are ready before any instance computes a
     * field.
     */
    static 
    {
        CalculateEngineImpl.prepareFields(ActivityCommentDef.ACTIVITYCOMMENT_DEF);  
    }
    
    public ActivityCommentCE(LDBEngine engine)
    {
        super(engine, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
    }
    
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        ActivityCommentCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
    }

    /**
     * Writes, as a decimal string, the milliseconds between one clock reading taken before the
     * loop and each row's comment date, so all rows share the same reference instant. Example: a
     * comment dated 90000 ms before the reading gets 90000, and a date after it gives a negative
     * number.
     */
    public void calc_TimeDiff(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
            int timeDiffColId = findColumnIndex(ActivityCommentDef.FLD_TimeDiff,fieldColMap);
            int commentDateColId = findColumnIndex(ActivityCommentDef.FLD_CommentDate,fieldColMap);

            prs.beforeFirst();
            long currTime = System.currentTimeMillis();
            // Do the calc: milliseconds elapsed since the comment date
            while(prs.next() )
            {
              long diff = currTime-prs.getDate(commentDateColId).getTime();
          prs.updateString(timeDiffColId,diff+"");
          
            }
        }
    
    public void calc_ReadFlag(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,IOException,PrmRowSetException,PhoenixException
        {      
                int readColId = findColumnIndex(ActivityCommentDef.FLD_ReadFlag,fieldColMap);
            int commColId = findColumnIndex(ActivityCommentDef.FLD_CommentId,fieldColMap);
            // Find the already read comments.
            StringBuilder sql = new StringBuilder("select discussion_id from discussion_read where user_id = ? and discussion_id IN (");        
                sql.append(buildPrimaryKeyQuery()).append(")");

                // adding user_id to bind parameters.
                PrmBindParam[] params = getBindParams(1);
                List<PrmBindParam> paramlist = new ArrayList<PrmBindParam>();
                // The user id goes first because its ? precedes the placeholders of the
                // primary-key subquery, and the bind list must follow the order of placeholders in
                // the SQL text.
                paramlist.add((new PrmBindParam(Types.INTEGER, dbEngine.getPTransaction().getUserId().toInteger())));
                if (params != null)
                {
                    for (PrmBindParam p : params)
                        paramlist.add(p);
                }
                PrmRowSet read = dbEngine.executeSelect(sql.toString(), paramlist.toArray(new PrmBindParam[paramlist.size()]));
                // Read comment ids go into a set so that each row's check is a single lookup.
                Set<Integer> readComments = new HashSet<Integer>();
                while(read.next())
                        readComments.add(read.getInt(1));
                
            //Iterate over the rows.
                prs.beforeFirst();
                while (prs.next())
                {
                        Integer id = prs.getInt(commColId);
                        // A row whose comment id is in the set gets YES; every other row gets NO.
                        prs.updateString(readColId, readComments.contains(id)?YesNo.YES.toString():YesNo.NO.toString());
        }
    }
}
