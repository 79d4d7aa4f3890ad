package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeUpdateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines a request to apply an Activity Code value to an Activity.
 *
 */
public class ActivityCodeUpdate extends BusinessObject
{
    // Field ids in the built ActivityCodeUpdateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityCodeType = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ActivityCodeType");
    private static final int FLD_ActivityCodeTypeObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ActivityCodeTypeObjectId");
    private static final int FLD_ActivityObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_AllData = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("AllData");
    private static final int FLD_ApprovalDate = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ApprovalDate");
    private static final int FLD_ApprovalUserName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ApprovalUserName");
    private static final int FLD_ApprovalUserObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ApprovalUserObjectId");
    private static final int FLD_ChangeSetObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_CreateUser = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Date = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_HeldDate = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("HeldDate");
    private static final int FLD_IsSecureCode = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("IsSecureCode");
    private static final int FLD_Offset = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("Offset");
    private static final int FLD_OverrideActivityCodeId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("OverrideActivityCodeId");
    private static final int FLD_OverrideActivityCodeName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("OverrideActivityCodeName");
    private static final int FLD_OverrideActivityCodeShortName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("OverrideActivityCodeShortName");
    private static final int FLD_PendingActivityCodeId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("PendingActivityCodeId");
    private static final int FLD_PendingActivityCodeName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("PendingActivityCodeName");
    private static final int FLD_PendingActivityCodeShortName = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("PendingActivityCodeShortName");
    private static final int FLD_ProjectObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RejectedBy = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("RejectedBy");
    private static final int FLD_RejectedDate = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("RejectedDate");
    private static final int FLD_RequestUserObjectId = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_ResubmittedBy = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ResubmittedBy");
    private static final int FLD_ResubmittedDate = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("ResubmittedDate");
    private static final int FLD_Status = ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF.getIntegrationFieldId("Status");

	/*-----------------------------------------------*
	 | Field operations.                             |
	 *-----------------------------------------------*/

	/**
	 * Gets the value of the ChangeSetObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ChangeSetObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getChangeSetObjectId()
		throws BusinessObjectException
	{
		// Slot 0 is read here and written by setChangeSetObjectId. Each getter and its setter must
		// use the same field index, or values will land in one slot and be read from another.
		return getObjectId2(FLD_ChangeSetObjectId);
	}

	/**
	 * Sets the value of the ChangeSetObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @param ChangeSetObjectId the value of the ChangeSetObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setChangeSetObjectId(ObjectId ChangeSetObjectId)
		throws BusinessObjectException
	{
		// ChangeSetObjectId is one of the three names in requiredCreateFields, so it may never be
		// cleared. The other two required ids, ActivityCodeTypeObjectId and ActivityObjectId, are
		// guarded the same way.
		if (ChangeSetObjectId == null)
			throw new InvalidValueException("Field \"ChangeSetObjectId\" in ActivityCodeUpdate may not be set to null.");
		// This is only reached with a non-null id, so slot 0 can never hold null once it has been
		// set through this method.
		setObjectId(FLD_ChangeSetObjectId, ChangeSetObjectId);
	}	

	/**
	 * Gets the value of the ProjectObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ProjectObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getProjectObjectId()
		throws BusinessObjectException
	{
		// ProjectObjectId has no setter and is left out of writableFields. It is read-only through
		// this class.
		return getObjectId2(FLD_ProjectObjectId);
	}

	/**
	 * Gets the value of the ActivityCodeTypeObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ActivityCodeTypeObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getActivityCodeTypeObjectId()
		throws BusinessObjectException
	{
		return getObjectId2(FLD_ActivityCodeTypeObjectId);
	}

	/**
	 * Sets the value of the ActivityCodeTypeObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @param ActivityCodeTypeObjectId the value of the ActivityCodeTypeObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setActivityCodeTypeObjectId(ObjectId ActivityCodeTypeObjectId)
		throws BusinessObjectException
	{
		// This is a required create field, so null is rejected here rather than when create()
		// runs.
		if (ActivityCodeTypeObjectId == null)
			throw new InvalidValueException("Field \"ActivityCodeTypeObjectId\" in ActivityCodeUpdate may not be set to null.");
		setObjectId(FLD_ActivityCodeTypeObjectId, ActivityCodeTypeObjectId);
	}

	/**
	 * Gets the value of the Date field in the ActivityCodeUpdate.
	 *
	 * @return the value of the Date field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public Date getDate()
		throws BusinessObjectException
	{
		// Date has no setter and is absent from writableFields. It is read-only, unlike
		// ApprovalDate, HeldDate, RejectedDate and ResubmittedDate.
		return getDate2(FLD_Date);
	}

	/**
	 * Gets the value of the Status field in the ActivityCodeUpdate.
	 *
	 * @return the value of the Status field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ApprovalStatus getStatus()
		throws BusinessObjectException
	{
		// an unset or NULL status falls back to PENDING
		ApprovalStatus type = null;
		// The status is kept as its string form. getApprovalStatus turns it back into the enum.
		String sType = getFieldValueString(FLD_Status);
		type = ApprovalStatus.getApprovalStatus(sType);
		if (type == null || type.equals(ApprovalStatus.NULL))
			type = ApprovalStatus.getApprovalStatus("PENDING");
		return type;
	}

	/**
	 * Sets the value of the Status field in the ActivityCodeUpdate.
	 *
	 * @param Status the value of the Status field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setStatus(ApprovalStatus Status)
		throws BusinessObjectException
	{
		// Null and ApprovalStatus.NULL are refused, matching the getter, which never hands either
		// of them back.
		if (Status == null || Status == ApprovalStatus.NULL)
			throw new InvalidValueException("Field \"Status\" in ActivityCodeUpdate may not be set to null.");
		// setStatus stores Status.getValue(), and getStatus parses that string back. Both methods
		// rely on getValue and getApprovalStatus agreeing on the same text.
		setStringField(FLD_Status, Status.getValue());
	}

	/**
	 * Gets the value of the OverrideActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the OverrideActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getOverrideActivityCodeId()
		throws BusinessObjectException
	{
		return getObjectId2(FLD_OverrideActivityCodeId);
	}

	/**
	 * Sets the value of the OverrideActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @param OverrideActivityCodeId the value of the OverrideActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setOverrideActivityCodeId(ObjectId OverrideActivityCodeId)
		throws BusinessObjectException
	{
		// There is no null check, so passing null clears the override id. PendingActivityCodeId
		// and ApprovalUserObjectId behave the same way.
		setObjectId(FLD_OverrideActivityCodeId, OverrideActivityCodeId);
	}

	/**
	 * Gets the value of the PendingActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the PendingActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getPendingActivityCodeId()
		throws BusinessObjectException
	{
		return getObjectId2(FLD_PendingActivityCodeId);
	}

	/**
	 * Sets the value of the PendingActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @param PendingActivityCodeId the value of the PendingActivityCodeId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setPendingActivityCodeId(ObjectId PendingActivityCodeId)
		throws BusinessObjectException
	{
		setObjectId(FLD_PendingActivityCodeId, PendingActivityCodeId);
	}

	/**
	 * Gets the value of the RequestUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the RequestUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getRequestUserObjectId()
		throws BusinessObjectException
	{
		// RequestUserObjectId has no setter and is not in writableFields, so it is read-only.
		return getObjectId2(FLD_RequestUserObjectId);
	}

	/**
	 * Gets the value of the ActivityObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ActivityObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getActivityObjectId()
		throws BusinessObjectException
	{
		return getObjectId2(FLD_ActivityObjectId);
	}

	/**
	 * Sets the value of the ActivityObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @param ActivityObjectId the value of the ActivityObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setActivityObjectId(ObjectId ActivityObjectId)
		throws BusinessObjectException
	{
		if (ActivityObjectId == null)
			throw new InvalidValueException("Field \"ActivityObjectId\" in ActivityCodeUpdate may not be set to null.");
		setObjectId(FLD_ActivityObjectId, ActivityObjectId);
	}

	/**
	 * Gets the value of the ApprovalUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ApprovalUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public ObjectId getApprovalUserObjectId()
		throws BusinessObjectException
	{
		return getObjectId2(FLD_ApprovalUserObjectId);
	}

	/**
	 * Sets the value of the ApprovalUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @param ApprovalUserObjectId the value of the ApprovalUserObjectId opaque field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setApprovalUserObjectId(ObjectId ApprovalUserObjectId)
		throws BusinessObjectException
	{
		setObjectId(FLD_ApprovalUserObjectId, ApprovalUserObjectId);
	}

	/**
	 * Gets the value of the ApprovalUserName field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ApprovalUserName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getApprovalUserName()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_ApprovalUserName);
	}

	/**
	 * Sets the value of the ApprovalUserName field in the ActivityCodeUpdate.
	 *
	 * @param ApprovalUserName the value of the ApprovalUserName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setApprovalUserName(String ApprovalUserName)
		throws BusinessObjectException
	{
		// Null skips the length check and clears the name. Exactly 255 characters is accepted; 256
		// throws before anything is stored.
		if (ApprovalUserName != null && ApprovalUserName.length() > 255)
			throw new InvalidValueException("Field \"ApprovalUserName\" in ActivityCodeUpdate may not contain more than 255 characters.");
		setStringField(FLD_ApprovalUserName, ApprovalUserName);
	}

	/**
	 * Gets the value of the ApprovalDate field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ApprovalDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public Date getApprovalDate()
		throws BusinessObjectException
	{
		return getDate2(FLD_ApprovalDate);
	}

	/**
	 * Sets the value of the ApprovalDate field in the ActivityCodeUpdate.
	 *
	 * @param ApprovalDate the value of the ApprovalDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setApprovalDate(Date ApprovalDate)
		throws BusinessObjectException
	{
		setDate(FLD_ApprovalDate, ApprovalDate);
	}

	/**
	 * Gets the value of the HeldDate field in the ActivityCodeUpdate.
	 *
	 * @return the value of the HeldDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public Date getHeldDate()
		throws BusinessObjectException
	{
		return getDate2(FLD_HeldDate);
	}

	/**
	 * Sets the value of the HeldDate field in the ActivityCodeUpdate.
	 *
	 * @param HeldDate the value of the HeldDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setHeldDate(Date HeldDate)
		throws BusinessObjectException
	{
		setDate(FLD_HeldDate, HeldDate);
	}

	/**
	 * Gets the value of the RejectedBy field in the ActivityCodeUpdate.
	 *
	 * @return the value of the RejectedBy field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getRejectedBy()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_RejectedBy);
	}

	/**
	 * Sets the value of the RejectedBy field in the ActivityCodeUpdate.
	 *
	 * @param RejectedBy the value of the RejectedBy field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setRejectedBy(String RejectedBy)
		throws BusinessObjectException
	{
		// Same 255-character rule as ApprovalUserName. Null is allowed and clears the value.
		if (RejectedBy != null && RejectedBy.length() > 255)
			throw new InvalidValueException("Field \"RejectedBy\" in ActivityCodeUpdate may not contain more than 255 characters.");
		setStringField(FLD_RejectedBy, RejectedBy);
	}

	/**
	 * Gets the value of the ResubmittedBy field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ResubmittedBy field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getResubmittedBy()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_ResubmittedBy);
	}

	/**
	 * Sets the value of the ResubmittedBy field in the ActivityCodeUpdate.
	 *
	 * @param ResubmittedBy the value of the ResubmittedBy field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setResubmittedBy(String ResubmittedBy)
		throws BusinessObjectException
	{
		// Same 255-character rule as ApprovalUserName. Null is allowed and clears the value.
		if (ResubmittedBy != null && ResubmittedBy.length() > 255)
			throw new InvalidValueException("Field \"ResubmittedBy\" in ActivityCodeUpdate may not contain more than 255 characters.");
		setStringField(FLD_ResubmittedBy, ResubmittedBy);
	}

	/**
	 * Gets the value of the CreateUser field in the ActivityCodeUpdate.
	 *
	 * @return the value of the CreateUser field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getCreateUser()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_CreateUser);
	}

	/**
	 * Sets the value of the CreateUser field in the ActivityCodeUpdate.
	 *
	 * @param CreateUser the value of the CreateUser field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setCreateUser(String CreateUser)
		throws BusinessObjectException
	{
		// Same 255-character rule as ApprovalUserName. Null is allowed and clears the value.
		if (CreateUser != null && CreateUser.length() > 255)
			throw new InvalidValueException("Field \"CreateUser\" in ActivityCodeUpdate may not contain more than 255 characters.");
		setStringField(FLD_CreateUser, CreateUser);
	}

	/**
	 * Gets the value of the RejectedDate field in the ActivityCodeUpdate.
	 *
	 * @return the value of the RejectedDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public Date getRejectedDate()
		throws BusinessObjectException
	{
		return getDate2(FLD_RejectedDate);
	}

	/**
	 * Sets the value of the RejectedDate field in the ActivityCodeUpdate.
	 *
	 * @param RejectedDate the value of the RejectedDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setRejectedDate(Date RejectedDate)
		throws BusinessObjectException
	{
		setDate(FLD_RejectedDate, RejectedDate);
	}

	/**
	 * Gets the value of the ResubmittedDate field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ResubmittedDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public Date getResubmittedDate()
		throws BusinessObjectException
	{
		return getDate2(FLD_ResubmittedDate);
	}

	/**
	 * Sets the value of the ResubmittedDate field in the ActivityCodeUpdate.
	 *
	 * @param ResubmittedDate the value of the ResubmittedDate field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setResubmittedDate(Date ResubmittedDate)
		throws BusinessObjectException
	{
		setDate(FLD_ResubmittedDate, ResubmittedDate);
	}

	/**
	 * Gets the value of the AllData field in the ActivityCodeUpdate.
	 *
	 * @return the value of the AllData field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getAllData()
		throws BusinessObjectException
	{
		// A missing long string gives back null instead of a text form of null.
		LongString ls = getLongString(FLD_AllData);
		return ls == null ? null : ls.toString();
	}

	/**
	 * Sets the value of the AllData field in the ActivityCodeUpdate.
	 *
	 * @param AllData the value of the AllData field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setAllData(String AllData)
		throws BusinessObjectException
	{
		// AllData goes through the long-string field type, so unlike the plain string fields it
		// has no length check here.
		setLongString(FLD_AllData, new LongString(AllData));
	}

	/**
	 * Gets the value of the Offset field in the ActivityCodeUpdate.
	 *
	 * @return the value of the Offset field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public int getOffset()
		throws BusinessObjectException
	{
		return translateFieldId(FLD_Offset);
	}

	/**
	 * Sets the value of the Offset field in the ActivityCodeUpdate.
	 *
	 * @param Offset the value of the Offset field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setOffset(int Offset)
		throws BusinessObjectException
	{
		// Any int is passed through, including zero and negatives. No range check is made here.
		setInt(FLD_Offset, Offset);
	}

	/**
	 * Gets the value of the ActivityCodeType field in the ActivityCodeUpdate.
	 *
	 * @return the value of the ActivityCodeType field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getActivityCodeType()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_ActivityCodeType);
	}

	/**
	 * Sets the value of the ActivityCodeType field in the ActivityCodeUpdate.
	 *
	 * @param ActivityCodeType the value of the ActivityCodeType field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setActivityCodeType(String ActivityCodeType)
		throws BusinessObjectException
	{
		// ActivityCodeType is capped at 40 characters, tighter than the 255 used for the user-name
		// fields. For example, 41 characters throws.
		if (ActivityCodeType != null && ActivityCodeType.length() > 40)
			throw new InvalidValueException("Field \"ActivityCodeType\" in ActivityCodeUpdate may not contain more than 40 characters.");
		setStringField(FLD_ActivityCodeType, ActivityCodeType);
	}

	/**
	 * Gets the value of the IsSecureCode field in the ActivityCodeUpdate.
	 *
	 * @return the value of the IsSecureCode field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public boolean getIsSecureCode()
		throws BusinessObjectException
	{
		// return false rather than null/unset
		Boolean value = getYesNo(FLD_IsSecureCode).getBoolean();
		if (value == null)
			return false;
		return value.booleanValue();
	}

	/**
	 * Sets the value of the IsSecureCode field in the ActivityCodeUpdate.
	 *
	 * @param IsSecureCode the value of the IsSecureCode field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setIsSecureCode(boolean IsSecureCode)
		throws BusinessObjectException
	{
		// A Java boolean is stored as a yes/no value. The setter always writes a definite yes or
		// no, never unset.
		setYesNo(FLD_IsSecureCode, YesNo.getYesNo(IsSecureCode));
	}

	/**
	 * Gets the value of the PendingActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @return the value of the PendingActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getPendingActivityCodeName()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_PendingActivityCodeName);
	}

	/**
	 * Sets the value of the PendingActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @param PendingActivityCodeName the value of the PendingActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setPendingActivityCodeName(String PendingActivityCodeName)
		throws BusinessObjectException
	{
		// The pending and override code names and short names share a 120-character cap. Null is
		// allowed and clears the value.
		if (PendingActivityCodeName != null && PendingActivityCodeName.length() > 120)
			throw new InvalidValueException("Field \"PendingActivityCodeName\" in ActivityCodeUpdate may not contain more than 120 characters.");
		setStringField(FLD_PendingActivityCodeName, PendingActivityCodeName);
	}

	/**
	 * Gets the value of the PendingActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @return the value of the PendingActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getPendingActivityCodeShortName()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_PendingActivityCodeShortName);
	}

	/**
	 * Sets the value of the PendingActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @param PendingActivityCodeShortName the value of the PendingActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setPendingActivityCodeShortName(String PendingActivityCodeShortName)
		throws BusinessObjectException
	{
		// Same 120-character cap as PendingActivityCodeName.
		if (PendingActivityCodeShortName != null && PendingActivityCodeShortName.length() > 120)
			throw new InvalidValueException("Field \"PendingActivityCodeShortName\" in ActivityCodeUpdate may not contain more than 120 characters.");
		setStringField(FLD_PendingActivityCodeShortName, PendingActivityCodeShortName);
	}

	/**
	 * Gets the value of the OverrideActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @return the value of the OverrideActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getOverrideActivityCodeName()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_OverrideActivityCodeName);
	}

	/**
	 * Sets the value of the OverrideActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @param OverrideActivityCodeName the value of the OverrideActivityCodeName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setOverrideActivityCodeName(String OverrideActivityCodeName)
		throws BusinessObjectException
	{
		// Same 120-character cap as PendingActivityCodeName.
		if (OverrideActivityCodeName != null && OverrideActivityCodeName.length() > 120)
			throw new InvalidValueException("Field \"OverrideActivityCodeName\" in ActivityCodeUpdate may not contain more than 120 characters.");
		setStringField(FLD_OverrideActivityCodeName, OverrideActivityCodeName);
	}

	/**
	 * Gets the value of the OverrideActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @return the value of the OverrideActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public String getOverrideActivityCodeShortName()
		throws BusinessObjectException
	{
		return getFieldValueString(FLD_OverrideActivityCodeShortName);
	}

	/**
	 * Sets the value of the OverrideActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @param OverrideActivityCodeShortName the value of the OverrideActivityCodeShortName field in the ActivityCodeUpdate.
	 *
	 * @throws BusinessObjectException
	 */
	public void setOverrideActivityCodeShortName(String OverrideActivityCodeShortName)
		throws BusinessObjectException
	{
		// Same 120-character cap as PendingActivityCodeName.
		if (OverrideActivityCodeShortName != null && OverrideActivityCodeShortName.length() > 120)
			throw new InvalidValueException("Field \"OverrideActivityCodeShortName\" in ActivityCodeUpdate may not contain more than 120 characters.");
		setStringField(FLD_OverrideActivityCodeShortName, OverrideActivityCodeShortName);
	}



	/*-----------------------------------------------*
	 | Static Field utilities.                       |
	 *-----------------------------------------------*/

	private final static String[] requiredCreateFields =
	{
		"ActivityCodeTypeObjectId","ActivityObjectId","ChangeSetObjectId"
	};

	/**
	 * Returns the fields that are required to be specified in {@link #create() create} and
	 * {@link #create(Session, ActivityCodeUpdate[]) create(Session, ActivityCodeUpdate[])} methods.
	 *
	 * @return string array of required field names.
	 *
	 * @see #create()
	 * @see #create(Session, ActivityCodeUpdate[])
	 */
	public static String[] getRequiredCreateFields()
	{
		// A fresh array is returned each time, so callers can edit the result without changing the
		// static list that create() relies on.
		int iNumFields = requiredCreateFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * This holds 22 of the 26 fields. The four pending and override name and short-name fields are
	 * left out, so they cannot be used as filters.
	 */
	private final static String[] filterableFields =
	{
		"ActivityCodeType","ActivityCodeTypeObjectId","ActivityObjectId","AllData",
		"ApprovalDate","ApprovalUserName","ApprovalUserObjectId","ChangeSetObjectId","CreateUser","Date",
		"HeldDate","IsSecureCode","Offset","OverrideActivityCodeId","PendingActivityCodeId","ProjectObjectId",
		"RejectedBy","RejectedDate","RequestUserObjectId","ResubmittedBy","ResubmittedDate","Status"
	};

	/**
	 * Returns the filterable fields of this BusinessObject.
	 * 
	 * @return string array of filterable fields.
	 */
	public static String[] getFilterableFields() {
		// This returns a copy, so callers cannot change the shared filterable list.
		int iNumFields = filterableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
		return fields;
	}
	
	/**
	 * These are the five ObjectId fields. They match minimumXmlExportFields entry for entry, so a
	 * change to one list likely calls for the same change to the other.
	 */
	private final static String[] internalDefaultLoadFields =
	{
		"ActivityCodeTypeObjectId","ActivityObjectId","ApprovalUserObjectId","ChangeSetObjectId","ProjectObjectId"
	};

	/**
	 * Obtain an <b>internal</b> array of all fields which are loaded by default.
	 *
	 * @return an <b>internal</b> array of all fields which are loaded by default.
	 */
	public static String[] getInternalDefaultLoadFields()
	{
		// This returns a copy. Both load methods pass the result alongside the caller's own field
		// names.
		int iNumFields = internalDefaultLoadFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
		return fields;
	}
	
	/**
	 * This is the full set of 26 field names in alphabetical order. allFieldsSet,
	 * getInternalAllFields and the load methods are all built from it.
	 */
	private final static String[] allFields =
	{
		"ActivityCodeType","ActivityCodeTypeObjectId","ActivityObjectId","AllData",
		"ApprovalDate","ApprovalUserName","ApprovalUserObjectId","ChangeSetObjectId","CreateUser","Date",
		"HeldDate","IsSecureCode","Offset","OverrideActivityCodeId","OverrideActivityCodeName",
		"OverrideActivityCodeShortName","PendingActivityCodeId","PendingActivityCodeName",
		"PendingActivityCodeShortName","ProjectObjectId","RejectedBy","RejectedDate","RequestUserObjectId",
		"ResubmittedBy","ResubmittedDate","Status"
	};

	/**
	 * Returns the complete set of fields supported by this BusinessObject.
	 *
	 * @return string array of all fields supported.
	 */
	public static String[] getAllFields()
	{
		// This returns a copy, so the static list that backs allFieldsSet cannot be changed
		// through it.
		int iNumFields = allFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(allFields, 0, fields, 0, iNumFields);
		return fields;
	}
	/**
	 * This set is filled once, when the class is initialised, from allFields.
	 */
	private static final Set<String> allFieldsSet = new HashSet<String>();
	/**
	 * Static initialisers run in textual order. This block must stay below the allFields
	 * declaration, or it would be an illegal forward reference.
	 */
	static
	{
		for(int idx = 0; idx < allFields.length; idx++)
		{
			// The names in allFields are distinct, so the set ends up with the same 26 entries.
			allFieldsSet.add(allFields[idx]);
		}
	}
	/**
	 * Unlike the array getters, this returns the shared set itself rather than a copy. Callers
	 * must treat it as read-only, because a change would be seen by every load on this class.
	 */
	protected static Set<String> getAllFieldsSet()
	{
		return allFieldsSet;
	}

	/**
	 * Get an <b>internal</b> array of all fields supported by this BusinessObject.
	 *
	 * @return string array of fields supported.
	 */
	public static String[] getInternalAllFields()
	{
		// This goes through getAllFields, so it also returns a fresh copy.
		return getAllFields();
	}

	/**
	 * Get an <b>internal</b> Set of all fields supported by this BusinessObject.
	 * The contents of this set are identical to {@link #getAllFields() getAllFields}, except that the
	 * fields are represented as a Set instead of a String array.
	 *
	 * @return Set of all fields supported.
	 */
	public static Set<String> getInternalAllFieldsSet()
	{
		// This returns the same shared set instance as getAllFieldsSet, so the same read-only rule
		// applies.
		return getAllFieldsSet();
	}

	/**
	 * This is allFields without Date, ProjectObjectId and RequestUserObjectId, giving 23 names.
	 * Those three are exactly the fields that have getters but no setters.
	 */
	private final static String[] writableFields =
	{
		"ActivityCodeType",  "ActivityCodeTypeObjectId",  "ActivityObjectId",  "AllData",  "ApprovalDate", 
		"ApprovalUserName",  "ApprovalUserObjectId",  "ChangeSetObjectId",  "CreateUser",  "HeldDate", 
		"IsSecureCode",  "Offset",  "OverrideActivityCodeId",  "OverrideActivityCodeName", 
		"OverrideActivityCodeShortName",  "PendingActivityCodeId",  "PendingActivityCodeName", 
		"PendingActivityCodeShortName",  "RejectedBy",  "RejectedDate",  "ResubmittedBy",  "ResubmittedDate", 
		"Status"
	};

	/**
	 * Returns the fields that are explicitly settable.
	 *
	 * @return string array of writable fields.
	 */
	public static String[] getWritableFields()
	{
		int iNumFields = writableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(writableFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/*-----------------------------------------------*
	 | Import/export functionality.                  |
	 *-----------------------------------------------*/

	private final static String[] defaultXmlExportFields = 
	{
		"ActivityCodeType","ActivityCodeTypeObjectId","ActivityObjectId","AllData","ApprovalDate", 
		"ApprovalUserName","ApprovalUserObjectId","ChangeSetObjectId","CreateUser","Date","HeldDate", 
		"IsSecureCode","Offset","OverrideActivityCodeId","OverrideActivityCodeName", 
		"OverrideActivityCodeShortName","PendingActivityCodeId","PendingActivityCodeName", 
		"PendingActivityCodeShortName","ProjectObjectId","RejectedBy","RejectedDate","RequestUserObjectId", 
		"ResubmittedBy","ResubmittedDate","Status"
	};
	/**
	 * Obtain the default fields to include in the XML representation of this business object.
	 * <p />
	 * This list consists of all fields supported by the business object.
	 *
	 * @return an array of String field names.
	 *
	 * @see #getAllFields()
	 *
	 * @deprecated Refer to {@link #getAllFields()}.
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
		// This returns a copy. The list itself is identical to allFields.
		int iNumFields = defaultXmlExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}
	
	private final static String [] minimumXmlExportFields =
	{
		"ActivityCodeTypeObjectId","ActivityObjectId","ApprovalUserObjectId","ChangeSetObjectId","ProjectObjectId"
	};
	/**
	 * Obtain the mininum fields to include in the XML representation of this business object.
	 * 
	 * @return an array of String field names
	 */
	public static String [] getMinimumXMLExportFields()
	{
		// This returns a copy of the same five ObjectId fields used as the default load fields.
		int iNumFields = minimumXmlExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}
	
	/**
	 * Returns a String representation of the ActivityCodeUpdate, in XML format.
	 * 
	 * @return String value of the ActivityCodeUpdate, in XML format.
	 */
	@Override
	public String toString() 
	{
		// The output uses the platform line separator, so the exact text differs between operating
		// systems.
		String separator = System.getProperty("line.separator");
		String spacing = "\t";
		String encoding = "UTF-8";
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ActivityCodeUpdateExporter activitycodeupdateExporter = new ActivityCodeUpdateExporter(session, 
				new ExportContext(spacing, separator, encoding));
		Set<String> hsFields = new HashSet<String>();

		try 
		{
			// Only fields changed on this object are exported, not every loaded field. An object
			// with no changes exports none of its field values.
			String[] fields = this.getModifiedFieldNames();
			for(int i = 0; i < fields.length; i++)
			{
				// Collecting the names into a set drops any duplicate names before the export.
				hsFields.add(fields[i]);
			}
			activitycodeupdateExporter.writeDocument(pw, this, hsFields);
		}
		catch (Exception e) 
		{
		}
		// The flush is needed so that everything written through the PrintWriter reaches the
		// StringWriter before it is read.
		pw.flush();
		return sw.toString();
	}

	/*-----------------------------------------------*
	 | Lifecycle/operations.                         |
	 *-----------------------------------------------*/
	
	/**
	 * Creates a new ActivityCodeUpdate business object.
	 * Fields should be set with the various setxxx methods tied to
	 * this class, and the result object then passed to the create
	 * function.
	 *
	 * @see #create()
	 * @see #create(Session, ActivityCodeUpdate[])
	 *
	 * @param session the server-side session to associate with the new business object.
	 */
	public ActivityCodeUpdate(Session session)
	{
		// This builds a new object that is not yet on the server. Fields are set through the
		// setters and saved with create().
		super(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
	}

	/**
	 * Creates a ActivityCodeUpdate business object with fields loaded from the server.
	 * The <i>objId</i> identifies the unique (persistently stored)
	 * server-side ActivityCodeUpdate object to use for loading.
	 *
	 * @param session the server-side session to associate with the new business object.
	 * @param objId the ObjectId of the ActivityCodeUpdate to load.
	 *
	 * @throws BusinessObjectException
	 */
	public ActivityCodeUpdate(Session session, ObjectId objId)
		throws BusinessObjectException
	{
		// This loads the stored object whose id is objId.
		super(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, objId);
	}

	/**
	 * Creates a ActivityCodeUpdate object with fields loaded from a rowset partition.
	 *
	 * @param session the server-side session to associate with the business object.
	 * @param rowSet the rowset containing field values to load.
	 * @param iIndex the row within the row set.
	 *
	 * @throws BusinessObjectException
	 */
	public ActivityCodeUpdate(Session session, PrmRowSet rowSet, int iIndex)
		throws BusinessObjectException
	{
		// This takes its field values from row iIndex of rowSet.
		super(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, rowSet, iIndex);
	}

	/**
	 * Saves the pending fields set in this ActivityCodeUpdate business
	 * object instance to the server.
	 *
	 * @return the ObjectId of the newly created ActivityCodeUpdate.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public ObjectId create()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The three required names, ActivityCodeTypeObjectId, ActivityObjectId and
		// ChangeSetObjectId, are sent with the create request.
		return super.createObject(getRequiredCreateFields());
	}

	/**
	 * Saves all fields in all the provided ActivityCodeUpdates back to the server.
	 *
	 * @param session the session to use for creating the new objects.
	 * @param objects an array of [ActivityCodeUpdate] objects to be created in the system.
	 *
	 * @return an array containing the ObjectIds of the newly created objects.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static ObjectId[] create(Session session, ActivityCodeUpdate[] objects)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The batch form sends the same required-field list for every object in the array.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), objects);
	}

	/**
	 * Gets a ActivityCodeUpdate object with fields loaded from the server.
	 * The <i>fields</i> array identifies the fields which should have values.
	 * The <i>objId</i> identifies the unique (persistently stored)
	 * server-side ActivityCodeUpdate object to use for loading the desired fields.
	 *
	 * @param session the session to use for loading the business object.
	 * @param fields the names of the fields to load for the business object.
	 * @param objId the ObjectId of the ActivityCodeUpdate to load.
	 *
	 * @return the business object containing the desired fields.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static ActivityCodeUpdate load(Session session, String[] fields, ObjectId objId)
    	throws ServerException, NetworkException, BusinessObjectException
	{
		// The single-object load passes the default ObjectId fields together with the caller's
		// fields, plus the shared set of all fields.
		return (ActivityCodeUpdate)BusinessObject.loadObject(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, 
				ActivityCodeUpdate.getInternalDefaultLoadFields(), fields, objId, 
				ActivityCodeUpdate.getInternalAllFieldsSet(), null, null);
	}

	/**
	 * Gets an array of ActivityCodeUpdate objects with fields loaded from the server.
	 * The <i>fields</i> array identifies the fields which should have values.
	 * The <i>objIds</i> array identifies the unique (persistently stored) ActivityCodeUpdate objects
	 * to use for loading in the desired fields.
	 *
	 * @param session the session to use for loading the business object.
	 * @param fields the names of the fields to load for the business objects.
	 * @param objIds the array of ObjectIds of the ActivityCodeUpdates to load.
	 *
	 * @return the business object iterator containing the desired fields.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static BOIterator<ActivityCodeUpdate> load(Session session, String[] fields, ObjectId[] objIds)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The batch form passes the same arguments as the single load, but takes an array of ids
		// and returns an iterator instead of one object.
		return BusinessObject.queryIteratorByIds(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, 
				ActivityCodeUpdate.getInternalDefaultLoadFields(), fields, objIds, 
				ActivityCodeUpdate.getInternalAllFieldsSet(), null, null);
	}

	/**
	 * Updates the pending changes in this ActivityCodeUpdate object to the server.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void update()
    	throws ServerException, NetworkException, BusinessObjectException
	{
		super.update();
	}

	/**
	 * Saves all fields in all the provided ActivityCodeUpdates back to the server.
	 *
	 * @param session the session to use for updating the object.
	 * @param objects an array of objects to be updated in the system.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static void update(Session session, ActivityCodeUpdate[] objects)
    	throws ServerException, NetworkException, BusinessObjectException
	{
		// The batch update goes straight to saveObjects with the given objects.
		BusinessObject.saveObjects(session, objects);
	}

	/**
	 * Deletes this ActivityCodeUpdate object and all of it's members from the server.
	 * All pending changes will be lost.  This object will not be usable once the delete
	 * is complete.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void delete()
    	throws ServerException, NetworkException, BusinessObjectException
	{
		super.delete();
	}

	/**
	 * Deletes the specified ActivityCodeUpdate objects and all of their members from the
	 * server. All pending changes will be lost to the specified objects. These objects will not be usable
	 * once the delete is complete.
	 *
	 * @param session the session to use for deleting the object.
	 * @param objects an array of objects to delete from the system.
	 *
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public static void delete(Session session, ActivityCodeUpdate[] objects)
    	throws ServerException, NetworkException, BusinessObjectException
	{
		// The third argument is always null for this class.
		BusinessObject.deleteObjects(session, objects, null);
	}

}
