/*
 * Typed accessors for an initiation record built from InitiationDef, over slots 0 to 29. Setters
 * cover only some slots: slot 8 and slots 17, 18 and 20 to 27 have getters but no setters here, so
 * the status code, WBS and workspace names, priority, planned start, checkout flag and the create
 * and update fields can only be read through this class. Several properties have a text form and a
 * typed form in separate slots (stage modified flag 7 and 9, current stage number 13 and 14,
 * process flag 15 and 16), and no method keeps a pair in step.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

public class Initiation	extends BusinessObject {

	public Initiation()
		throws PhoenixException {

		super(InitiationDef.INITIATION_DEF, null);
	}

	public Initiation(ObjectId objID)
		throws PhoenixException {

		super(InitiationDef.INITIATION_DEF, objID);
	}

	public void setInitiationId(ObjectId initiationId)
		throws PhoenixException {
		setIdField(0, initiationId);
	}

	/**
	 * Here the project id is an ObjectId set through setIdField, unlike the int project id in
	 * IPMDARTemplate.
	 */
	public void setProjectId(ObjectId projectId)
		throws PhoenixException {
		setIdField(1, projectId);
	}

	public void setWbsId(ObjectId wbsId)
		throws PhoenixException {
		setIdField(2, wbsId);
	}

	public void setRequestorName(String requestorName)
		throws PhoenixException {
		setStringField(3, requestorName);
	}

	public void setRequestorActualName(String requestorActualName)
		throws PhoenixException {
		setStringField(4, requestorActualName);
	}

	public void setUserId(ObjectId userId)
		throws PhoenixException {
		setIdField(5, userId);
	}

	public void setStageName(String stageName)
		throws PhoenixException {
		setStringField(6, stageName);
	}

	public void setStageModifiedFlag(String stageModifiedFlag)
		throws PhoenixException {
		setStringField(7, stageModifiedFlag);
	}

	/**
	 * Writes slot 9 and skips 8, which holds the status code; setting the String flag in slot 7
	 * does not update this slot.
	 */
	public void setStageModifiedFlagBoolean(boolean stageModifiedFlagBoolean)
		throws PhoenixException {
		setBooleanField(9, stageModifiedFlagBoolean);
	}

	public void setSubmittedDate(Date submittedDate)
		throws PhoenixException {
		setDate(10, submittedDate);
	}

	public void setName(String name)
		throws PhoenixException {
		setStringField(11, name);
	}

	public void setTemplateId(String templateId)
		throws PhoenixException {
		setStringField(12, templateId);
	}

	public void setCurrentStageNumber(String currentStageNumber)
		throws PhoenixException {
		setStringField(13, currentStageNumber);
	}

	/**
	 * Int counterpart of the string stage number in slot 13; neither setter copies its value into
	 * the other slot, so the two can differ.
	 */
	public void setNumericCurrentStageNumber(int numericCurrentStageNumber)
		throws PhoenixException {
		setInt(14, numericCurrentStageNumber);
	}

	public void setProcessFlag(String processFlag)
		throws PhoenixException {
		setStringField(15, processFlag);
	}

	/**
	 * Boolean counterpart of the text flag in slot 15, kept in its own slot with the same lack of
	 * syncing.
	 */
	public void setProcessFlagBoolean(boolean processFlagBoolean)
		throws PhoenixException {
		setBooleanField(16, processFlagBoolean);
	}

	/**
	 * Jumps to slot 19 because 17 and 18 hold WBS names that this class only reads.
	 */
	public void setWorkspaceId(ObjectId workspaceId)
		throws PhoenixException {
		setIdField(19, workspaceId);
	}

	/**
	 * Slots 28 and 29 use the YesNo type rather than boolean and are the last slots this class
	 * uses.
	 */
	public void setIsBaseline(YesNo isBaseline)
		throws PhoenixException {
		setYesNo(28, isBaseline);
	}

	public void setIsTemplate(YesNo isTemplate)
		throws PhoenixException {
		setYesNo(29, isTemplate);
	}

	public ObjectId getInitiationId()
		throws PhoenixException {
		return getIdField(0);
	}

	public ObjectId getProjectId()
		throws PhoenixException {
		return getIdField(1);
	}

	public ObjectId getWbsId()
		throws PhoenixException {
		return getIdField(2);
	}

	public String getRequestorName()
		throws PhoenixException {
		return getString(3);
	}

	public String getRequestorActualName()
		throws PhoenixException {
		return getString(4);
	}

	public ObjectId getUserId()
		throws PhoenixException {
		return getIdField(5);
	}

	public String getStageName()
		throws PhoenixException {
		return getString(6);
	}

	public String getStageModifiedFlag()
		throws PhoenixException {
		return getString(7);
	}

	/**
	 * The only getter that converts anything: it reads slot 8 as text and maps it through
	 * StatusCode.getStatusCode, so an unknown or null string gives whatever that method returns
	 * for it.
	 */
	public StatusCode getStatusCode()
		throws PhoenixException {
		String sType = getString(8);
		return StatusCode.getStatusCode(sType);
	}

	public boolean getStageModifiedFlagBoolean()
		throws PhoenixException {
		return getBoolean(9);
	}

	public Date getSubmittedDate()
		throws PhoenixException {
		return getDate(10);
	}

	public String getName()
		throws PhoenixException {
		return getString(11);
	}

	public String getTemplateId()
		throws PhoenixException {
		return getString(12);
	}

	public String getCurrentStageNumber()
		throws PhoenixException {
		return getString(13);
	}

	public int getNumericCurrentStageNumber()
		throws PhoenixException {
		return getInt(14);
	}

	public String getProcessFlag()
		throws PhoenixException {
		return getString(15);
	}

	public boolean getProcessFlagBoolean()
		throws PhoenixException {
		return getBoolean(16);
	}

	/**
	 * Slots 17 and 18 are read-only here; whatever fills them happens outside this class.
	 */
	public String getWbsName()
		throws PhoenixException {
		return getString(17);
	}

	public String getWbsShortName()
		throws PhoenixException {
		return getString(18);
	}

	public ObjectId getWorkspaceId()
		throws PhoenixException {
		return getIdField(19);
	}

	public String getWorkspaceName()
		throws PhoenixException {
		return getString(20);
	}

	/**
	 * Priority in slot 21 is read as an int and has no setter.
	 */
	public int getPriority()
		throws PhoenixException {
		return getInt(21);
	}

	/**
	 * Returns a BeginDate through getBeginDate rather than a java.sql.Date; this slot also has no
	 * setter here.
	 */
	public BeginDate getProjectPlannedStart()
		throws PhoenixException {
		return getBeginDate(22);
	}

	public boolean getProjectCheckoutFlag()
		throws PhoenixException {
		return getBoolean(23);
	}

	/**
	 * Slots 24 to 27 hold create and update dates and users that are only read here, never set.
	 */
	public Date getCreateDate()
		throws PhoenixException {
		return getDate(24);
	}

	public Date getLastUpdateDate()
		throws PhoenixException {
		return getDate(25);
	}

	public String getCreateUser()
		throws PhoenixException {
		return getString(26);
	}

	public String getLastUpdateUser()
		throws PhoenixException {
		return getString(27);
	}

	public YesNo getIsBaseline()
		throws PhoenixException {
		return getYesNo(28);
	}

	public YesNo getIsTemplate()
		throws PhoenixException {
		return getYesNo(29);
	}

}
