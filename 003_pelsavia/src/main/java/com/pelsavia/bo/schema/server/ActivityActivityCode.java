package com.pelsavia.bo.schema.server;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.sql.Date;

/** 
 * @see com.pelsavia.bo.base.server.BusinessObject BusinessObject
 * @see com.pelsavia.bo.schema.def.ActivityActivityCodeDef ActivityActivityCodeDef
 */
public class ActivityActivityCode
	extends com.pelsavia.bo.base.server.BusinessObject
{
 	/**
	 * construct a new instance without a supplied object id
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityActivityCode() throws com.pelsavia.PhoenixException
	{
		// Passes no object id, so the base class receives null; the shared definition fixes which
		// slot index belongs to which field.
		super(com.pelsavia.bo.schema.def.ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, null);
	}

	/**
	 * construct a new instance using the supplied object id
	 * 
	 * @param objID (ObjectId) the object ID to be used
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityActivityCode(ObjectId objID) throws com.pelsavia.PhoenixException
	{
		// Binds this row to an existing object id. Every index used below must match the slot
		// order in ActivityActivityCodeDef.
		super(com.pelsavia.bo.schema.def.ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, objID);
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
		// Slot 0 holds the activity id. If fields are reordered in the definition, every number in
		// this class must move with them.
		setObjectId(0, activityId);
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
		setString(1, activityCode);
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
	 * Sets the <code>ActivityName</code> 
	 * 
	 * @param activityName (String) the <code>ActivityName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityName(String activityName) throws com.pelsavia.PhoenixException
	{
		setString(3, activityName);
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
		setObjectId(4, projectId);
	}

	/**
	 * Sets the <code>ActivityCodeTypeId</code> 
	 * 
	 * @param activityCodeTypeId (ObjectId) the <code>ActivityCodeTypeId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeTypeId(ObjectId activityCodeTypeId) throws com.pelsavia.PhoenixException
	{
		// Index 6, not 5: slot 5 (ProjectShortName) has only a getter here, so it cannot be set
		// through this class.
		setObjectId(6, activityCodeTypeId);
	}

	/**
	 * Sets the <code>ActivityCodeId</code> 
	 * 
	 * @param activityCodeId (ObjectId) the <code>ActivityCodeId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeId(ObjectId activityCodeId) throws com.pelsavia.PhoenixException
	{
		// Slot 7 sits directly after the code type id. Slot 8 (ActivityCodeType text) is read-only
		// here.
		setObjectId(7, activityCodeId);
	}

	/**
	 * Sets the <code>ActivityCodeTypeProjectId</code> 
	 * 
	 * @param activityCodeTypeProjectId (ObjectId) the <code>ActivityCodeTypeProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeTypeProjectId(ObjectId activityCodeTypeProjectId) throws com.pelsavia.PhoenixException
	{
		// Index 9 skips slot 8, whose type name is only ever read through getActivityCodeType.
		setObjectId(9, activityCodeTypeProjectId);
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
		// Jumps from 9 to 20. Slots 10 to 19 (names, parent id, flag, scope, audit dates and
		// users) have getters only.
		setYesNo(20, isBaseline);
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
		// Slot 21 immediately follows IsBaseline; the two flags share the same YesNo storage kind.
		setYesNo(21, isTemplate);
	}

	/**
	 * Sets the <code>ActivityCodeConcatName</code> 
	 * 
	 * @param activityCodeConcatName (String) the <code>ActivityCodeConcatName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeConcatName(String activityCodeConcatName) throws com.pelsavia.PhoenixException
	{
		// Slot 22 is the last field of this definition, so a new field would take index 23.
		setString(22, activityCodeConcatName);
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
		return getObjectId(0);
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
		return getString(1);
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
	 * Gets the <code>ActivityName</code> 
	 * 
	 * @return (String) the <code>ActivityName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityName() throws com.pelsavia.PhoenixException
	{
		return getString(3);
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
		return getObjectId(4);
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
		// Slot 5 is exposed read-only; no setter in this class writes it.
		return getString(5);
	}

	/**
	 * Gets the <code>ActivityCodeTypeId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityCodeTypeId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityCodeTypeId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(6);
	}

	/**
	 * Gets the <code>ActivityCodeId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityCodeId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityCodeId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(7);
	}

	/**
	 * Gets the <code>ActivityCodeType</code> 
	 * 
	 * @return (String) the <code>ActivityCodeType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityCodeType() throws com.pelsavia.PhoenixException
	{
		// Slot 8 is read-only here; it is a text field separate from the ActivityCodeTypeId at
		// slot 6.
		return getString(8);
	}

	/**
	 * Gets the <code>ActivityCodeTypeProjectId</code> 
	 * 
	 * @return (ObjectId) the <code>ActivityCodeTypeProjectId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getActivityCodeTypeProjectId() throws com.pelsavia.PhoenixException
	{
		return getObjectId(9);
	}

	/**
	 * Gets the <code>ActivityCodeName</code> 
	 * 
	 * @return (String) the <code>ActivityCodeName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityCodeName() throws com.pelsavia.PhoenixException
	{
		return getString(10);
	}

	/**
	 * Gets the <code>ShortName</code> 
	 * 
	 * @return (String) the <code>ShortName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getShortName() throws com.pelsavia.PhoenixException
	{
		return getString(11);
	}

	/**
	 * Gets the <code>ParentActivityCodeId</code> 
	 * 
	 * @return (ObjectId) the <code>ParentActivityCodeId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getParentActivityCodeId() throws com.pelsavia.PhoenixException
	{
		// Index 13 skips slot 12, which has no accessor in this class.
		return getObjectId(13);
	}

	/**
	 * Gets the <code>SecureCodeFlag</code> 
	 * 
	 * @return (YesNo) the <code>SecureCodeFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public YesNo getSecureCodeFlag() throws com.pelsavia.PhoenixException
	{
		// Slot 14 is read as YesNo, so a setter for it would have to use setYesNo and not
		// setBoolean.
		return getYesNo(14);
	}

	/**
	 * Gets the <code>ActivityCodeTypeScope</code> 
	 * 
	 * @return (ActivityCodeTypeScope) the <code>ActivityCodeTypeScope</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public com.pelsavia.enm.ActivityCodeTypeScope getActivityCodeTypeScope() throws com.pelsavia.PhoenixException
	{
	    // The scope is stored as a string and converted on every read.
	    String sType = getString(15);
		// The stored string is mapped back to the enum; the result for an unrecognised string is
		// decided by ActivityCodeTypeScope.
		return ActivityCodeTypeScope.getActivityCodeTypeScope(sType);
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
		// Slots 16 to 19 are audit fields with getters only; this class offers no way to write
		// them.
		return getDate(16);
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
		return getDate(17);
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
		return getString(18);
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
		return getString(19);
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
		// Reads the same slot 20 that setIsBaseline writes.
		return getYesNo(20);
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
		return getYesNo(21);
	}

	/**
	 * Gets the <code>ActivityCodeConcatName</code> 
	 * 
	 * @return (String) the <code>ActivityCodeConcatName</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getActivityCodeConcatName() throws com.pelsavia.PhoenixException
	{
		// Reads slot 22, the same slot setActivityCodeConcatName writes.
		return getString(22);
	}

}
