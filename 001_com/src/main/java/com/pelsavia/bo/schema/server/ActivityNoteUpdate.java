/*
 * Wraps an activity-note update record as a BusinessObject bound to ActivityNoteUpdateDef, with
 * typed accessors that delegate to fixed field indexes. Only the approval-status setter does more
 * than delegate: it rejects a missing status before writing. Fields 3, 6 to 9 and 11 have getters
 * only, and the approval status is stored as text that the getter maps back to ApprovalStatus.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityNoteUpdateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;

import java.sql.Date;

public class ActivityNoteUpdate extends BusinessObject
{
	public ActivityNoteUpdate()
		throws PhoenixException
	{
		super(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, null);
	}
	public ActivityNoteUpdate(ObjectId objID)
		throws PhoenixException
	{
		super(ActivityNoteUpdateDef.ACTIVITYNOTEUPDATE_DEF, objID);
	}
	public void setTransactionId(ObjectId transactionId)
		throws PhoenixException
	{
		setIdField(0, transactionId);
	}
	public void setActivityId(ObjectId activityId)
		throws PhoenixException
	{
		setIdField(1, activityId);
	}
	public void setActivityNoteId(ObjectId activityNoteId)
		throws PhoenixException
	{
		setIdField(2, activityNoteId);
	}
	public void setApprovalStatus(ApprovalStatus approvalStatus)
		throws PhoenixException
	{
		// Both a Java null and the ApprovalStatus.NULL constant are refused with a
		// PhoenixException, so this setter never writes either one to field 4. The check must come
		// first, since calling toString on null would throw NullPointerException instead.
		if ((approvalStatus == null) || (approvalStatus == ApprovalStatus.NULL))
		{
			throw(new PhoenixException("ApprovalStatus cannot be null."));
		}
		setStringField(4, approvalStatus.toString());
	}
	public void setStatus(String status)
		throws PhoenixException
	{
		setStringField(5, status);
	}
	public void setNotebookTopicId(ObjectId notebookTopicId)
		throws PhoenixException
	{
		setIdField(10, notebookTopicId);
	}
	public void setNote(LongString note)
		throws PhoenixException
	{
		// The note sits at 12, after the getter-only field 11.
		setLongString(12, note);
	}
	public ObjectId getTransactionId()
		throws PhoenixException
	{
		return getIdField(0);
	}
	public ObjectId getActivityId()
		throws PhoenixException
	{
		return getIdField(1);
	}
	public ObjectId getActivityNoteId()
		throws PhoenixException
	{
		return getIdField(2);
	}
	public Date getTransactionDate()
		throws PhoenixException
	{
		return getDate(3);
	}
	public ApprovalStatus getApprovalStatus()
		throws PhoenixException
	{
		// Field 4 is read as text and converted by ApprovalStatus.getApprovalStatus; this class's
		// setter stores only toString forms of constants other than NULL.
		String sType = getString(4);
		return ApprovalStatus.getApprovalStatus(sType);
	}
	public String getStatus()
		throws PhoenixException
	{
		return getString(5);
	}
	public ObjectId getRequestUserId()
		throws PhoenixException
	{
		return getIdField(6);
	}
	public String getRequestUserName()
		throws PhoenixException
	{
		return getString(7);
	}
	public String getRequestUserActualName()
		throws PhoenixException
	{
		return getString(8);
	}
	public String getRequestUserEmail()
		throws PhoenixException
	{
		return getString(9);
	}
	public ObjectId getNotebookTopicId()
		throws PhoenixException
	{
		return getIdField(10);
	}
	public String getUpperNotebookTopic()
		throws PhoenixException
	{
		return getString(11);
	}
	public LongString getNote()
		throws PhoenixException
	{
		return getLongString(12);
	}
}
