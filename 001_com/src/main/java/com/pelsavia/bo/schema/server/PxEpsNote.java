/*
 * Typed accessors over a BusinessObject defined by PxEpsNoteDef for a note attached to a WBS
 * entry. It holds a note id at 0, a project id at 1, the topic, WBS name, short name and WBS id at
 * 2 to 5, and raw note text at 6, each with a setter and a getter. Slots 7 and 8 are create and
 * last-update dates with getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxEpsNote extends BusinessObject
{
	public PxEpsNote()
		throws PhoenixException
	{
		super(PxEpsNoteDef.PXEPSNOTE_DEF, null);
	}

	public PxEpsNote(ObjectId objID)
		throws PhoenixException
	{
		super(PxEpsNoteDef.PXEPSNOTE_DEF, objID);
	}

	public void setWbsNoteId(ObjectId wbsNoteId)
		throws PhoenixException
	{
		setIdField(0, wbsNoteId);
	}

	public void setProjectId(LongString projectId)
		throws PhoenixException
	{
		// The project id here is a LongString, not an ObjectId, and goes through setLongString and
		// getLongString.
		setLongString(1, projectId);
	}

	public void setTopic(String topic)
		throws PhoenixException
	{
		setStringField(2, topic);
	}

	public void setWbsName(String wbsName)
		throws PhoenixException
	{
		setStringField(3, wbsName);
	}

	public void setWbsShortName(String wbsShortName)
		throws PhoenixException
	{
		setStringField(4, wbsShortName);
	}

	public void setWbsId(String wbsId)
		throws PhoenixException
	{
		// The WBS id at slot 5 is a plain String through setStringField, unlike the ObjectId WBS
		// ids in the other records.
		setStringField(5, wbsId);
	}

	public void setRawTextNote(LongString rawTextNote)
		throws PhoenixException
	{
		// The raw note text shares the LongString type with the project id at slot 1.
		setLongString(6, rawTextNote);
	}

	public ObjectId getWbsNoteId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public LongString getProjectId()
		throws PhoenixException
	{
		return getLongString(1);
	}

	public String getTopic()
		throws PhoenixException
	{
		return getString(2);
	}

	public String getWbsName()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getWbsShortName()
		throws PhoenixException
	{
		return getString(4);
	}

	public String getWbsId()
		throws PhoenixException
	{
		return getString(5);
	}

	public LongString getRawTextNote()
		throws PhoenixException
	{
		return getLongString(6);
	}

	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(7);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(8);
	}
}
