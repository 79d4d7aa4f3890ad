/*
 * Update engine for ActivityComment records. performBizRule removes the core comment columns from
 * the new row set when not run by the create engine and stamps delete date and user when those
 * columns are present. performUpdatesWithinTransaction then queues a DISCUSSION_READ insert
 * marking the comment read for the current user.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.server.ActivityComment;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Date;
import java.sql.Types;
import java.util.List;

/**
 * Update Engine for the ActivityComment BO
 *
 */
public class ActivityCommentUE extends BOUpdateProcessor
{
	/**
	 * Columns stripped from edits so that, outside the create engine, an update cannot rewrite
	 * them.
	 */
	private static final String[] commentFieldNames = new String[] {
			ActivityCommentDef.FLD_ActivityId,
			ActivityCommentDef.FLD_CommentDate,
			ActivityCommentDef.FLD_CommentText,
			ActivityCommentDef.FLD_UserId
		};

	public ActivityCommentUE(PTransaction pTran)
	{
		super(pTran);
	} 
	
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
	{
		ActivityComment comment = (ActivityComment) bo;

		// Removing the columns drops those values from the update, so only the remaining fields
		// are written.
		if (!calledByCreateEngine)
		{
			PrmRowSet newRS = comment.getNewRowSet();

			if (newRS != null)
			{
				for (String s : commentFieldNames)
				{
					if (newRS.columnExists(s))
					{
						newRS.removeColumn(s);
					}
				}
			}
		}

		PrmRowSet prmRowSet = comment.getPrmRowSet(true);
		
		// Runs on every call, create engine included, whenever both columns are present; the stamp
		// is the current time and user.
		if (prmRowSet != null && prmRowSet.columnExists("DeleteDate") && prmRowSet.columnExists("DeleteUser"))
		{
			comment.setDeleteDate(new Date(System.currentTimeMillis()));
			comment.setDeleteUser(transaction.getUserId().toString());
		}

		return null;
	}

	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
	{
		ActivityComment comment = (ActivityComment) bo;

		// if this is part of create engine, just do what create engine says.
		boolean markRead = calledByCreateEngine;
		// If we're not on create engine and they have changed the readflag...
		if (!markRead && comment.isFieldChanged(6))
		{
			// Only setting the flag to true can queue an insert; clearing it queues nothing.
			if (comment.getReadFlag())
			{
				// Check if it is already read.
				try
				{
					// The existence check prevents a duplicate read row; markRead becomes true
					// only when no row is found.
					PrmRowSet prs = executeSelect("SELECT 1 FROM DISCUSSION_READ WHERE USER_ID = ? and DISCUSSION_ID = ?",
							new PrmBindParam[]
					{
							new PrmBindParam(Types.INTEGER, transaction.getUserId().toInteger()),
							new PrmBindParam(Types.INTEGER, comment.getCommentId().toInteger()) });
					if (!prs.next())
						markRead = true;
				} catch (Exception ioe)
				{
					// On failure the error is logged and markRead stays false, so no insert is
					// queued.
					LogFactory.getLogger(ActivityCommentUE.class).error("Failed to determine if comment was already read by user", ioe);
				}
			}
		}
		// The insert is batched with the transaction rather than run now; the value order matches
		// DISCUSSION_ID, USER_ID.
		if (markRead)
			transaction.addBatchUpdate(new DMLSQLClause("INSERT INTO DISCUSSION_READ(DISCUSSION_ID,USER_ID) VALUES (?,?)", new int[]
			{ Types.INTEGER, Types.INTEGER},
					new Object[]
							{ comment.getCommentId().toInteger(), transaction.getUserId().toInteger() }));

	}
}
