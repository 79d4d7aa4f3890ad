package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;

import java.sql.Date;

/** 
 * @see com.pelsavia.bo.base.server.BusinessObject BusinessObject
 * @see com.pelsavia.bo.schema.def.ActivityDocumentDef ActivityDocumentDef
 */
public class ActivityDocument
	extends com.pelsavia.bo.base.server.BusinessObject
{
 	/**
	 * construct a new instance without a supplied object id
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityDocument() throws com.pelsavia.PhoenixException
	{
		// Creates an unbound instance; the indices below must match ActivityDocumentDef.
		super(com.pelsavia.bo.schema.def.ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, null);
	}

	/**
	 * construct a new instance using the supplied object id
	 * 
	 * @param objID (ObjectId) the object ID to be used
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityDocument(ObjectId objID) throws com.pelsavia.PhoenixException
	{
		// Binds to the supplied object id using the same definition.
		super(com.pelsavia.bo.schema.def.ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, objID);
	}

	/**
	 * Sets the <code>ActivityDocumentId</code> 
	 * 
	 * @param activityDocumentId (ObjectId) the <code>ActivityDocumentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityDocumentId(ObjectId activityDocumentId) throws com.pelsavia.PhoenixException
	{
		setObjectId(0, activityDocumentId);
	}

	/**
	 * Sets the <code>ProjectId</code> 
	 * 
	 * @param projectId (ObjectId) the <code>ProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setProjectId(ObjectId projectId) throws com.pelsavia.PhoenixException
	{
		setObjectId(1, projectId);
	}

	/**
	 * Sets the <code>WbsId</code> 
	 * 
	 * @param wbsId (ObjectId) the <code>WbsId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setWbsId(ObjectId wbsId) throws com.pelsavia.PhoenixException
	{
		setObjectId(2, wbsId);
	}

	/**
	 * Sets the <code>ActivityId</code> 
	 * 
	 * @param activityId (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityId(ObjectId activityId) throws com.pelsavia.PhoenixException
	{
		setObjectId(3, activityId);
	}

	/**
	 * Sets the <code>DocumentId</code> 
	 * 
	 * @param documentId (ObjectId) the <code>DocumentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setDocumentId(ObjectId documentId) throws com.pelsavia.PhoenixException
	{
		setObjectId(4, documentId);
	}

	/**
	 * Sets the <code>IsWorkProduct</code> 
	 * 
	 * @param isWorkProduct (boolean) the <code>IsWorkProduct</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setIsWorkProduct(boolean isWorkProduct) throws com.pelsavia.PhoenixException
	{
		// IsWorkProduct is stored as a primitive boolean, not YesNo.
		setBoolean(5, isWorkProduct);
	}

	/**
	 * Sets the <code>ActivityCode</code> 
	 * 
	 * @param activityCode (String) the <code>ActivityCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCode(String activityCode) throws com.pelsavia.PhoenixException
	{
		// Jumps from 5 to 21: slots 6 to 20 (document and WBS details, activity name) have getters
		// only.
		setString(21, activityCode);
	}

	/**
	 * Sets the <code>AssignId</code> 
	 * 
	 * @param assignId (ObjectId) the <code>AssignId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAssignId(ObjectId assignId) throws com.pelsavia.PhoenixException
	{
		// Slots 22 to 24 (status, type and document name) are read-only, so the setters resume at
		// 25.
		setObjectId(25, assignId);
	}

	/**
	 * Sets the <code>AssignType</code> 
	 * 
	 * @param assignType (String) the <code>AssignType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setAssignType(String assignType) throws com.pelsavia.PhoenixException
	{
		setString(26, assignType);
	}

	/**
	 * Sets the <code>ProjectShortName</code> 
	 * 
	 * @param projectShortName (String) the <code>ProjectShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setProjectShortName(String projectShortName) throws com.pelsavia.PhoenixException
	{
		// Slot 27 is writable here, although ActivityActivityCode exposes its own ProjectShortName
		// read-only.
		setString(27, projectShortName);
	}

	/**
	 * Sets the <code>IsBaseline</code> 
	 * 
	 * @param isBaseline (YesNo) the <code>IsBaseline</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setIsBaseline(YesNo isBaseline) throws com.pelsavia.PhoenixException
	{
		// Jumps to 32: slots 28 to 31 are audit fields with no setters.
		setYesNo(32, isBaseline);
	}

	/**
	 * Sets the <code>IsTemplate</code> 
	 * 
	 * @param isTemplate (YesNo) the <code>IsTemplate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setIsTemplate(YesNo isTemplate) throws com.pelsavia.PhoenixException
	{
		setYesNo(33, isTemplate);
	}

	/**
	 * Gets the <code>ActivityDocumentId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityDocumentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityDocumentId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(0);
	}

	/**
	 * Gets the <code>ProjectId</code> 
	 * 
	 * @return (ObjectId) the <code>ProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getProjectId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(1);
	}

	/**
	 * Gets the <code>WbsId</code> 
	 * 
	 * @return (ObjectId) the <code>WbsId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getWbsId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(2);
	}

	/**
	 * Gets the <code>ActivityId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(3);
	}

	/**
	 * Gets the <code>DocumentId</code> 
	 * 
	 * @return (ObjectId) the <code>DocumentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getDocumentId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(4);
	}

	/**
	 * Gets the <code>IsWorkProduct</code> 
	 * 
	 * @return (boolean) the <code>IsWorkProduct</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public boolean getIsWorkProduct() throws com.pelsavia.PhoenixException
	{
		return getBoolean(5);
	}

	/**
	 * Gets the <code>DocumentTitle</code> 
	 * 
	 * @return (String) the <code>DocumentTitle</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getDocumentTitle() throws com.pelsavia.PhoenixException
	{
		return getString(6);
	}

	/**
	 * Gets the <code>DocumentStatusName</code> 
	 * 
	 * @return (String) the <code>DocumentStatusName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getDocumentStatusName() throws com.pelsavia.PhoenixException
	{
		// Index 8 skips slot 7, which has no accessor in this class.
		return getString(8);
	}

	/**
	 * Gets the <code>RevisionDate</code> 
	 * 
	 * @return (Date) the <code>RevisionDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getRevisionDate() throws com.pelsavia.PhoenixException
	{
		return getDate(9);
	}

	/**
	 * Gets the <code>DocumentVersion</code> 
	 * 
	 * @return (String) the <code>DocumentVersion</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getDocumentVersion() throws com.pelsavia.PhoenixException
	{
		// Index 11 skips slot 10, which has no accessor in this class.
		return getString(11);
	}

	/**
	 * Gets the <code>DocumentCategoryName</code> 
	 * 
	 * @return (String) the <code>DocumentCategoryName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getDocumentCategoryName() throws com.pelsavia.PhoenixException
	{
		return getString(12);
	}

	/**
	 * Gets the <code>PublicLocation</code> 
	 * 
	 * @return (String) the <code>PublicLocation</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getPublicLocation() throws com.pelsavia.PhoenixException
	{
		return getString(13);
	}

	/**
	 * Gets the <code>ManagementType</code> 
	 * 
	 * @return (String) the <code>ManagementType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getManagementType() throws com.pelsavia.PhoenixException
	{
		return getString(14);
	}

	/**
	 * Gets the <code>ContentRepositoryDocumentId</code> 
	 * 
	 * @return (String) the <code>ContentRepositoryDocumentId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getContentRepositoryDocumentId() throws com.pelsavia.PhoenixException
	{
		return getString(15);
	}

	/**
	 * Gets the <code>WbsShortName</code> 
	 * 
	 * @return (String) the <code>WbsShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getWbsShortName() throws com.pelsavia.PhoenixException
	{
		return getString(16);
	}

	/**
	 * Gets the <code>WbsName</code> 
	 * 
	 * @return (String) the <code>WbsName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getWbsName() throws com.pelsavia.PhoenixException
	{
		return getString(17);
	}

	/**
	 * Gets the <code>WbsShortNamePath</code> 
	 * 
	 * @return (String) the <code>WbsShortNamePath</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getWbsShortNamePath() throws com.pelsavia.PhoenixException
	{
		// Index 19 skips slot 18, which has no accessor in this class.
		return getString(19);
	}

	/**
	 * Gets the <code>ActivityName</code> 
	 * 
	 * @return (String) the <code>ActivityName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityName() throws com.pelsavia.PhoenixException
	{
		return getString(20);
	}

	/**
	 * Gets the <code>ActivityCode</code> 
	 * 
	 * @return (String) the <code>ActivityCode</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityCode() throws com.pelsavia.PhoenixException
	{
		// Reads the slot 21 that setActivityCode writes.
		return getString(21);
	}

	/**
	 * Gets the <code>ActivityStatus</code> 
	 * 
	 * @return (ActivityStatus) the <code>ActivityStatus</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.enm.ActivityStatus getActivityStatus() throws com.pelsavia.PhoenixException
	{
	    // The status is stored as a string and parsed on each read; no setter writes it here.
	    String sType = getString(22);
		// The handling of unknown or empty text is left to ActivityStatus.
		return ActivityStatus.getActivityStatus(sType);
	}

	/**
	 * Gets the <code>ActivityType</code> 
	 * 
	 * @return (ActivityType) the <code>ActivityType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.enm.ActivityType getActivityType() throws com.pelsavia.PhoenixException
	{
	    // The activity type is stored as a string in slot 23 and is read-only through this class.
	    String sType = getString(23);
		// The string is mapped to the enum by ActivityType's own lookup.
		return ActivityType.getActivityType(sType);
	}

	/**
	 * Gets the <code>ActivityDocumentName</code> 
	 * 
	 * @return (String) the <code>ActivityDocumentName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityDocumentName() throws com.pelsavia.PhoenixException
	{
		return getString(24);
	}

	/**
	 * Gets the <code>AssignId</code> 
	 * 
	 * @return (ObjectId) the <code>AssignId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getAssignId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(25);
	}

	/**
	 * Gets the <code>AssignType</code> 
	 * 
	 * @return (String) the <code>AssignType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getAssignType() throws com.pelsavia.PhoenixException
	{
		return getString(26);
	}

	/**
	 * Gets the <code>ProjectShortName</code> 
	 * 
	 * @return (String) the <code>ProjectShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getProjectShortName() throws com.pelsavia.PhoenixException
	{
		return getString(27);
	}

	/**
	 * Gets the <code>CreateDate</code> 
	 * 
	 * @return (Date) the <code>CreateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getCreateDate() throws com.pelsavia.PhoenixException
	{
		// Audit dates sit at slots 28 and 29, just before the create and update users.
		return getDate(28);
	}

	/**
	 * Gets the <code>LastUpdateDate</code> 
	 * 
	 * @return (Date) the <code>LastUpdateDate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public Date getLastUpdateDate() throws com.pelsavia.PhoenixException
	{
		return getDate(29);
	}

	/**
	 * Gets the <code>CreateUser</code> 
	 * 
	 * @return (String) the <code>CreateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getCreateUser() throws com.pelsavia.PhoenixException
	{
		return getString(30);
	}

	/**
	 * Gets the <code>LastUpdateUser</code> 
	 * 
	 * @return (String) the <code>LastUpdateUser</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getLastUpdateUser() throws com.pelsavia.PhoenixException
	{
		return getString(31);
	}

	/**
	 * Gets the <code>IsBaseline</code> 
	 * 
	 * @return (YesNo) the <code>IsBaseline</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getIsBaseline() throws com.pelsavia.PhoenixException
	{
		return getYesNo(32);
	}

	/**
	 * Gets the <code>IsTemplate</code> 
	 * 
	 * @return (YesNo) the <code>IsTemplate</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getIsTemplate() throws com.pelsavia.PhoenixException
	{
		return getYesNo(33);
	}

}
