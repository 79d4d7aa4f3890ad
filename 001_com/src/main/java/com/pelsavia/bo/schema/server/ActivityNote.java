/*
 * Wraps an activity note record as a BusinessObject bound to ActivityNoteDef, mapping each
 * property to a fixed field index through one-line superclass calls. Setters cover the ids, names,
 * note text and the baseline and template flags. Indexes 9 and 11 to 14 have getters only. The
 * class keeps no fields of its own.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class ActivityNote extends BusinessObject
{
	public ActivityNote()
		throws PhoenixException
	{
		super(ActivityNoteDef.ACTIVITYNOTE_DEF, null);
	}
	public ActivityNote(ObjectId objID)
		throws PhoenixException
	{
		super(ActivityNoteDef.ACTIVITYNOTE_DEF, objID);
	}
	public void setActivityNoteId(ObjectId activityNoteId)
		throws PhoenixException
	{
		setIdField(0, activityNoteId);
	}
	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setIdField(1, projectId);
	}
	public void setProjectShortName(String projectShortName)
		throws PhoenixException
	{
		setStringField(2, projectShortName);
	}
	public void setActivityId(ObjectId activityId)
		throws PhoenixException
	{
		setIdField(3, activityId);
	}
	public void setActivityCode(String activityCode)
		throws PhoenixException
	{
		setStringField(4, activityCode);
	}
	public void setActivityName(String activityName)
		throws PhoenixException
	{
		setStringField(5, activityName);
	}
	public void setTopicId(ObjectId topicId)
		throws PhoenixException
	{
		setIdField(6, topicId);
	}
	public void setNote(LongString note)
		throws PhoenixException
	{
		// The note is held in two LongString fields, 7 and 8; setNote does not fill field 8, so a
		// caller that needs both must also call setRawTextNote.
		setLongString(7, note);
	}
	public void setRawTextNote(LongString rawTextNote)
		throws PhoenixException
	{
		setLongString(8, rawTextNote);
	}
	public void setWbsId(ObjectId wbsId)
		throws PhoenixException
	{
		// The setters skip index 9: getTopic reads it, but nothing in this class writes it.
		setIdField(10, wbsId);
	}
	public void setIsBaseline(YesNo isBaseline)
		throws PhoenixException
	{
		// YesNo values go in through setYesNo and come back through getYesNo at the same index, 15
		// here and 16 for the template flag.
		setYesNo(15, isBaseline);
	}
	public void setIsTemplate(YesNo isTemplate)
		throws PhoenixException
	{
		setYesNo(16, isTemplate);
	}
	public ObjectId getActivityNoteId()
		throws PhoenixException
	{
		return getIdField(0);
	}
	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getIdField(1);
	}
	public String getProjectShortName()
		throws PhoenixException
	{
		return getString(2);
	}
	public ObjectId getActivityId()
		throws PhoenixException
	{
		return getIdField(3);
	}
	public String getActivityCode()
		throws PhoenixException
	{
		return getString(4);
	}
	public String getActivityName()
		throws PhoenixException
	{
		return getString(5);
	}
	public ObjectId getTopicId()
		throws PhoenixException
	{
		return getIdField(6);
	}
	public LongString getNote()
		throws PhoenixException
	{
		return getLongString(7);
	}
	public LongString getRawTextNote()
		throws PhoenixException
	{
		return getLongString(8);
	}
	public String getTopic()
		throws PhoenixException
	{
		// Unlike the topic id at 6, which has a setter, this string field is only read here.
		return getString(9);
	}
	public ObjectId getWbsId()
		throws PhoenixException
	{
		return getIdField(10);
	}
	public Date getCreateDate()
		throws PhoenixException
	{
		// Indexes 11 to 14 hold the creation and update dates and users, which this class only
		// reads; the dates come back as java.sql.Date.
		return getDate(11);
	}
	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(12);
	}
	public String getCreateUser()
		throws PhoenixException
	{
		return getString(13);
	}
	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(14);
	}
	public YesNo getIsBaseline()
		throws PhoenixException
	{
		return getYesNo(15);
	}
	public YesNo getIsTemplate()
		throws PhoenixException
	{
		return getYesNo(16);
	}
}
