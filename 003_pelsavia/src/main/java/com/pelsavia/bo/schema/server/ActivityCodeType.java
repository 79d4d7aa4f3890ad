package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.sql.Date;

/** 
 * @see com.pelsavia.bo.base.server.BusinessObject BusinessObject
 * @see com.pelsavia.bo.schema.def.ActivityCodeTypeDef ActivityCodeTypeDef
 */
public class ActivityCodeType
	extends com.pelsavia.bo.base.server.BusinessObject
{
 	/**
	 * construct a new instance without a supplied object id
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityCodeType() throws com.pelsavia.PhoenixException
	{
		// No object id is supplied; the field layout comes from ActivityCodeTypeDef, which the
		// indices below must follow.
		super(com.pelsavia.bo.schema.def.ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, null);
	}

	/**
	 * construct a new instance using the supplied object id
	 * 
	 * @param objID (ObjectId) the object ID to be used
	 * @throws com.pelsavia.PhoenixException PhoenixException
	 */
	public ActivityCodeType(ObjectId objID) throws com.pelsavia.PhoenixException
	{
		// Same definition as the no-argument constructor, but bound to the supplied object id.
		super(com.pelsavia.bo.schema.def.ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, objID);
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
		// Slot 0 is the code type's own id.
		setObjectId(0, activityCodeTypeId);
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
	 * Sets the <code>ActivityCodeType</code> 
	 * 
	 * @param activityCodeType (String) the <code>ActivityCodeType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeType(String activityCodeType) throws com.pelsavia.PhoenixException
	{
		// Index 3, not 2: slot 2 (EPSId) has only a getter, so it is read-only through this class.
		setString(3, activityCodeType);
	}

	/**
	 * Sets the <code>SequenceNum</code> 
	 * 
	 * @param sequenceNum (int) the <code>SequenceNum</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setSequenceNum(int sequenceNum) throws com.pelsavia.PhoenixException
	{
		// Slot 4 (UpperActivityCodeType) is also read-only, so the setters jump from 3 to 5.
		setInt(5, sequenceNum);
	}

	/**
	 * Sets the <code>MaxCodeLength</code> 
	 * 
	 * @param maxCodeLength (int) the <code>MaxCodeLength</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setMaxCodeLength(int maxCodeLength) throws com.pelsavia.PhoenixException
	{
		setInt(6, maxCodeLength);
	}

	/**
	 * Sets the <code>SecureCodeFlag</code> 
	 * 
	 * @param secureCodeFlag (YesNo) the <code>SecureCodeFlag</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setSecureCodeFlag(YesNo secureCodeFlag) throws com.pelsavia.PhoenixException
	{
		setYesNo(7, secureCodeFlag);
	}

	/**
	 * Sets the <code>ActivityCodeTypeScope</code> 
	 * 
	 * @param activityCodeTypeScope (ActivityCodeTypeScope) the <code>ActivityCodeTypeScope</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setActivityCodeTypeScope(com.pelsavia.enm.ActivityCodeTypeScope activityCodeTypeScope) throws com.pelsavia.PhoenixException
	{
	    // Both Java null and the enum's NULL constant are rejected before anything is written.
	    // Without this check, null would fail on toString and NULL would be stored as text.
	    if ((activityCodeTypeScope == null) ||
	        (activityCodeTypeScope == ActivityCodeTypeScope.NULL))
	        throw new PhoenixException("ActivityCodeTypeScope cannot be null.");

		// Stored as the enum's string form, which getActivityCodeTypeScope parses back from the
		// same slot 8.
		setString(8, activityCodeTypeScope.toString());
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
		// Jumps to 13: slots 9 to 12 are create/update dates and users, which have getters only.
		setYesNo(13, isBaseline);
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
		setYesNo(14, isTemplate);
	}

	/**
	 * Sets the <code>RefProjectIds</code> 
	 * 
	 * @param refProjectIds (String) the <code>RefProjectIds</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public void setRefProjectIds(String refProjectIds) throws com.pelsavia.PhoenixException
	{
		// RefProjectIds is held as one plain string in slot 15. This class does no splitting or
		// checking of it.
		setString(15, refProjectIds);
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
	 * Gets the <code>EPSId</code> 
	 * 
	 * @return (ObjectId) the <code>EPSId</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public ObjectId getEPSId() throws com.pelsavia.PhoenixException
	{
		// Slot 2 can be read but never set through this class.
		return getObjectId(2);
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
		return getString(3);
	}

	/**
	 * Gets the <code>UpperActivityCodeType</code> 
	 * 
	 * @return (String) the <code>UpperActivityCodeType</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getUpperActivityCodeType() throws com.pelsavia.PhoenixException
	{
		// Slot 4 is read-only here, beside the writable ActivityCodeType in slot 3.
		return getString(4);
	}

	/**
	 * Gets the <code>SequenceNum</code> 
	 * 
	 * @return (int) the <code>SequenceNum</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public int getSequenceNum() throws com.pelsavia.PhoenixException
	{
		return getInt(5);
	}

	/**
	 * Gets the <code>MaxCodeLength</code> 
	 * 
	 * @return (int) the <code>MaxCodeLength</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public int getMaxCodeLength() throws com.pelsavia.PhoenixException
	{
		return getInt(6);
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
		return getYesNo(7);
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
	    // Reads the text that setActivityCodeTypeScope wrote, for conversion back to the enum.
	    String sType = getString(8);
		// The enum lookup decides what an empty or unknown stored string yields.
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
		// Audit dates in slots 9 and 10 are only read, never set, through this class.
		return getDate(9);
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
		return getDate(10);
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
		return getString(11);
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
		return getString(12);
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
		return getYesNo(13);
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
		return getYesNo(14);
	}

	/**
	 * Gets the <code>RefProjectIds</code> 
	 * 
	 * @return (String) the <code>RefProjectIds</code> 
	 * 
	 * @throws com.pelsavia.PhoenixException
	 */
	public String getRefProjectIds() throws com.pelsavia.PhoenixException
	{
		return getString(15);
	}

}
