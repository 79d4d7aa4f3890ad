/*
 * Typed accessors for an issue-history record built from IssueHistoryDef. Unlike the other records
 * here, slot 0 holds the LongString history text rather than an id, and the issue and project ids
 * sit in slots 1 and 2. Slots 3 to 6 hold create and update dates and users that have getters but
 * no setters in this class, and slots 7 and 8 are YesNo flags.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

public class IssueHistory	extends BusinessObject {

	public IssueHistory()
		throws PhoenixException {

		super(IssueHistoryDef.ISSUEHISTORY_DEF, null);
	}

	public IssueHistory(ObjectId objID)
		throws PhoenixException {

		super(IssueHistoryDef.ISSUEHISTORY_DEF, objID);
	}

	/**
	 * Slot 0 must be written with setLongString and read with getLongString; an id-style call on
	 * it would not match how the slot is used here.
	 */
	public void setIssueHistory(LongString issueHistory)
		throws PhoenixException {
		setLongString(0, issueHistory);
	}

	public void setIssueId(ObjectId issueId)
		throws PhoenixException {
		setIdField(1, issueId);
	}

	public void setProjectId(ObjectId projectId)
		throws PhoenixException {
		setIdField(2, projectId);
	}

	/**
	 * Skips slots 3 to 6, the audit fields that only the getters below read.
	 */
	public void setIsBaseline(YesNo isBaseline)
		throws PhoenixException {
		setYesNo(7, isBaseline);
	}

	public void setIsTemplate(YesNo isTemplate)
		throws PhoenixException {
		setYesNo(8, isTemplate);
	}

	public LongString getIssueHistory()
		throws PhoenixException {
		return getLongString(0);
	}

	public ObjectId getIssueId()
		throws PhoenixException {
		return getIdField(1);
	}

	public ObjectId getProjectId()
		throws PhoenixException {
		return getIdField(2);
	}

	public Date getCreateDate()
		throws PhoenixException {
		return getDate(3);
	}

	public Date getLastUpdateDate()
		throws PhoenixException {
		return getDate(4);
	}

	public String getCreateUser()
		throws PhoenixException {
		return getString(5);
	}

	public String getLastUpdateUser()
		throws PhoenixException {
		return getString(6);
	}

	public YesNo getIsBaseline()
		throws PhoenixException {
		return getYesNo(7);
	}

	public YesNo getIsTemplate()
		throws PhoenixException {
		return getYesNo(8);
	}

}
