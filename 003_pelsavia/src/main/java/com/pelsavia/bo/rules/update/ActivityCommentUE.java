package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.List;

import org.slf4j.LoggerFactory;

public class ActivityCommentUE extends UpdateEngineImpl {

  private static final String[] s_ignoredUpdateFields = { ActivityCommentDef.FLD_ActivityId,
    ActivityCommentDef.FLD_CommentDate,
    ActivityCommentDef.FLD_CommentText,
    ActivityCommentDef.FLD_UserId 
  };
  
  private static final String MARK_AS_READ = 
    "INSERT INTO DISCUSSION_READ(DISCUSSION_ID,USER_ID) VALUES (?,?)";
  
  private static final String IS_READ = 
    "SELECT 1 FROM DISCUSSION_READ WHERE USER_ID = ? and DISCUSSION_ID = ?";

  public ActivityCommentUE(PTransaction pTran)
  {
    super(pTran);
  }
  
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
  {
    ActivityComment comment = (ActivityComment)bo;
    if(!m_bCalledByCreateEngine){
      PrmRowSet newRS = comment.getNewRowSet();
      if (newRS != null)
      {
        // On update these columns are dropped from the new row set, so the activity, date, text
        // and author of a comment are never changed. On create all values are kept.
        for (String s : s_ignoredUpdateFields) {
          if (newRS.columnExists(s))
          {
            newRS.removeColumn(s);
          }
        }
      }
    }
    // perform a normal update / deletion
    return null;
  }
  
  /**
   * Within the same transaction as the insert or update, mark the comment as read
   * for the user who is making the comment change if user has read flag on.
   * 
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
  {
    ActivityComment comment = (ActivityComment) bo;

    
    // if the comment is new - it goes onto the discussion_read
    //  automatically. If not - we have to be more
    //  discriminating. If the read flag is on, and is different from 
    //  what's already in place in the system (or we have no record)
    //  mark it read. Ensuring we don't insert redundant rows.
    boolean markRead = m_bCalledByCreateEngine;
    if (!markRead)
    {
      // A row is inserted only when the read flag changed to true and no row exists yet. This
      // avoids duplicate rows.
      if (comment.isFieldChanged(6) && comment.getReadFlag())
      {
        try
        {
          // see if a record is present in the database
          PrmRowSet prs = executeSelect(IS_READ, new PrmBindParam[] { 
              new PrmBindParam(Types.INTEGER, m_pTransaction.getUserId().toInteger()),
              new PrmBindParam(Types.INTEGER, comment.getCommentId().toInteger()) });
          
          if (!prs.next())
          {
            markRead = true;
          }
        }
        catch (Exception ioe)
        {
          LoggerFactory.getLogger(ActivityCommentUE.class).error("Failed to determine if comment was already read by user", ioe);
        }
      }
    }
    
    if (markRead)
    {
      // The columns here are discussion then user, the reverse of the IS_READ bind order. The
      // batched insert commits with the comment change.
      m_pTransaction.addBatchUpdate(new DMLSQLClause(MARK_AS_READ, new int[] { Types.INTEGER, Types.INTEGER }, 
          new Object[] { comment.getCommentId().toInteger(), m_pTransaction.getUserId().toInteger() } ));
    }
    
  }
  
}
