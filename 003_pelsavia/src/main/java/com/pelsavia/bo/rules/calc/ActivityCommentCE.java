/*
 * Computes two derived fields of activity comment rows: how long ago each comment was made,
 * measured against the database clock, and whether the current user has read it. Both calc methods
 * rewind the row set and write one value into every row. The read flag comes from one select on
 * discussion_read, limited by this business object's filter.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.dispatch.ActivityCommentCEDispatch;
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
	static
	{
		CalculateEngineImpl.initFields(ActivityCommentDef.ACTIVITYCOMMENT_DEF);
	}

    public ActivityCommentCE(LDBEngine dbEngine)
    {
        super(dbEngine, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
    }
    
    public void dispatch(java.lang.String fieldName, com.pelsavia.infr.db.PrmRowSet prs, java.util.Map<java.lang.String,java.lang.Integer> fieldColMap)
            throws java.io.IOException, PhoenixException, java.sql.SQLException
    {
        ActivityCommentCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }
	
    public void calc_TimeDiff(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
		int timeDiffColId = findColumn(ActivityCommentDef.FLD_TimeDiff, fieldColMap);
		int commentDateColId = findColumn(ActivityCommentDef.FLD_CommentDate, fieldColMap);
        prs.beforeFirst();
        // The database time is read once, before the loop, so every row is measured against the
        // same instant and not against the local clock.
        long currTime = m_dBEngine.getDBDate().getTime();        
        while (prs.next())
        {
            // The difference is in milliseconds: a comment dated 90,000 ms before the database
            // time gets the string "90000", and a comment dated after it gets a negative value.
            long diff = currTime - prs.getDate(commentDateColId).getTime();
            prs.updateString(timeDiffColId, String.valueOf(diff));
        }
    }
  	
    public void calc_ReadFlag(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, IOException, PrmRowSetException, PhoenixException
    {	
		int readColId = findColumn(ActivityCommentDef.FLD_ReadFlag,fieldColMap);
		int commColId = findColumn(ActivityCommentDef.FLD_CommentId,fieldColMap);
        StringBuilder sql = new StringBuilder(
              "select discussion_id from discussion_read " +
                       "where user_id = ? and discussion_id IN (");
        // getBOFilter supplies the IN list of comment ids for this business object; any bind
        // values it needs come from getBindParams(1).
        sql.append(getBOFilter()).append(")");
    
      // Add bind parameters:
      PrmBindParam[] params = getBindParams(1);
        // The user id must be bound first because its placeholder comes before the filter text in
        // the SQL, so the list order has to follow the order of the question marks.
        List<PrmBindParam> paramlist = new ArrayList<PrmBindParam>();
        paramlist.add(new PrmBindParam(Types.INTEGER, 
              m_dBEngine.getPTransaction().getUserId().toInteger()));
        
      // A null array means the filter has no parameters of its own, and only the user id is bound.
      if (params != null)
      {
        for(PrmBindParam p:params)
          paramlist.add(p);
      }
            
        PrmRowSet read = 
          m_dBEngine.executeSelect(sql.toString(), paramlist.toArray(
              new PrmBindParam[paramlist.size()]));

    // Holds the ids the current user has read, so each row needs only one set lookup.
    Set<Integer> readComments = new HashSet<Integer>();
    while (read.next())
      readComments.add(read.getInt(1));

    prs.beforeFirst();
    while (prs.next())
    {
      // Every row is written: YES if its comment id is among the read ids, NO otherwise, including
      // when the select returned nothing.
      Integer id = prs.getInt(commColId);
      prs.updateString(readColId, 
      readComments.contains(id) ? YesNo.YES.toString() : YesNo.NO.toString());
    }
  }
}
