/*
 * Wraps one assignment-update record as a typed client-side business object. Each accessor looks
 * up a field id by name in the shared AssignmentUpdateDef definition and passes it to the
 * BusinessObject base class, which holds the values. Setters check for null, a negative sign or
 * excess length before storing; read-only fields have only getters. Static string arrays name the
 * fields that are required at create time, filterable, loaded by default, writable and exported.
 * The static create, load, update and delete methods pass these lists with one object or an array
 * to the base class's routines, and toString renders the loaded fields through an XML exporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Every constructor hands the same ASSIGNMENTUPDATE_DEF to the base class, so the field ids
 * resolved from it below refer to the same definition the values are stored against.
 */
public class ResourceAssignmentUpdate extends BusinessObject
{
    // Field ids in the built AssignmentUpdateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ActivityObjectId");
    /**
     * Each id is resolved once, during class initialization, by a name lookup in the definition.
     * Accessors then pass a plain int to the base class instead of searching by field name on
     * every call.
     */
    private static final int FLD_AllData = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("AllData");
    private static final int FLD_ApprovalDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ApprovalDate");
    private static final int FLD_ApprovalUserName = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ApprovalUserName");
    private static final int FLD_ApprovalUserObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ApprovalUserObjectId");
    private static final int FLD_CalendarId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("CalendarId");
    private static final int FLD_ChangeSetObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_CreateUser = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Date = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_HeldDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("HeldDate");
    private static final int FLD_OverrideActualFinishDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideActualFinishDate");
    private static final int FLD_OverrideActualStartDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideActualStartDate");
    private static final int FLD_OverrideActualUnits = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideActualUnits");
    private static final int FLD_OverrideRemainingDuration = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideRemainingDuration");
    private static final int FLD_OverrideRemainingFinishDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideRemainingFinishDate");
    private static final int FLD_OverrideRemainingUnits = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("OverrideRemainingUnits");
    private static final int FLD_PendingActualFinishDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingActualFinishDate");
    private static final int FLD_PendingActualStartDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingActualStartDate");
    private static final int FLD_PendingActualUnits = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingActualUnits");
    private static final int FLD_PendingRemainingDuration = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingRemainingDuration");
    private static final int FLD_PendingRemainingFinishDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingRemainingFinishDate");
    private static final int FLD_PendingRemainingUnits = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("PendingRemainingUnits");
    private static final int FLD_ProjectObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RejectedBy = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("RejectedBy");
    private static final int FLD_RejectedDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("RejectedDate");
    private static final int FLD_RequestUserObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_ResourceAssignmentObjectId = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ResourceAssignmentObjectId");
    private static final int FLD_ResubmittedBy = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ResubmittedBy");
    private static final int FLD_ResubmittedDate = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("ResubmittedDate");
    private static final int FLD_Status = com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF.getIntegrationFieldId("Status");
	// <field_getters_setters>
	public ResourceAssignmentUpdate(Session session)
	{
		// Passes no object id to the base class; create() is the method shown here that stores
		// such an object and returns its new id.
		super(
			session,
			com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
	}
	
	public ResourceAssignmentUpdate(Session session, ObjectId objId) throws BusinessObjectException
	{
		// Binds the object to an existing id; a BusinessObjectException from the base constructor
		// is passed on to the caller.
		super(
			session,
			com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			objId);
	}
	
	public ResourceAssignmentUpdate(Session session,
		PrmRowSet rowSet, int iIndex) throws BusinessObjectException
	{
		// Takes its values from row iIndex of an already fetched row set instead of fetching them
		// anew.
		super(
			session,
			com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			rowSet,
			iIndex);
	}

	public ObjectId getChangeSetObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_ChangeSetObjectId);
	}
	
															 
	public void setChangeSetObjectId(ObjectId val) throws BusinessObjectException
	{
		// Null is refused here, and ChangeSetObjectId is also one of the two names in
		// requiredCreateFields that create() hands to the base class.
		if (val != null)
			this.setObjectId(FLD_ChangeSetObjectId,val);
		else
			throw new InvalidValueException("Field \"ChangeSetObjectId\" in ResourceAssignmentUpdate may not be set to null.");
	}

	public ObjectId getResourceAssignmentObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_ResourceAssignmentObjectId);
	}
	
															 
	public void setResourceAssignmentObjectId(ObjectId val) throws BusinessObjectException
	{
		// Same null rule as setChangeSetObjectId; this is the other field named in
		// requiredCreateFields.
		if (val != null)
			this.setObjectId(FLD_ResourceAssignmentObjectId,val);
		else
			throw new InvalidValueException("Field \"ResourceAssignmentObjectId\" in ResourceAssignmentUpdate may not be set to null.");
	}

	/**
	 * There is no setter, and ProjectObjectId is absent from writableFields. It is one of the
	 * three internal default load fields passed to both load methods, whatever fields the caller
	 * asks for.
	 */
	public ObjectId getProjectObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_ProjectObjectId);
	}
	
	/**
	Read only field
	*/
															 
	public Date getDate()
		throws BusinessObjectException
	{
		return super.getDate2(FLD_Date);
	}
	
															 
	public ApprovalStatus getStatus()
		throws BusinessObjectException
	{
		String sType;
		// The raw stored string is read first and then mapped to an ApprovalStatus constant by
		// getApprovalStatus.
		sType = super.getFieldValueString(FLD_Status);		
		ApprovalStatus type = ApprovalStatus.getApprovalStatus(sType);
		// If the lookup yields null or the NULL constant, the result of looking up "PENDING" is
		// returned instead, so this getter does not hand back the NULL constant.
		if (type == null || type.equals(ApprovalStatus.NULL))
			type = ApprovalStatus.getApprovalStatus("PENDING");		
		return type;
	}
	
															 
	public void setStatus(ApprovalStatus val) throws BusinessObjectException
	{
		// This mirrors getStatus: neither null nor NULL can be written, so through this setter
		// only the getValue() string of a real status is stored.
		if (val != null && val != ApprovalStatus.NULL)
			super.setStringField(FLD_Status,val.getValue());
		else
			throw new InvalidValueException("Field \"Status\" in ResourceAssignmentUpdate may not be set to null.");
	}

	
	public Unit getOverrideRemainingUnits()
		throws BusinessObjectException
	{
		return super.getUnit(FLD_OverrideRemainingUnits);
	}
	
															 
	public void setOverrideRemainingUnits(Unit val) throws BusinessObjectException
	{
		// Null is passed on to setUnit unchecked. Any other value is refused only when it is below
		// zero: 0 and 2.5 are stored, while -0.5 throws. Because the test is written as "not less
		// than 0", a NaN value also passes.
		if (val == null || !(val.doubleValue() < 0))
			super.setUnit(FLD_OverrideRemainingUnits,val);
		else
			throw new InvalidValueException("Value for field \"OverrideRemainingUnits\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public Unit getPendingRemainingUnits()
		throws BusinessObjectException
	{
		return super.getUnit(FLD_PendingRemainingUnits);
	}
	
															 
	public void setPendingRemainingUnits(Unit val) throws BusinessObjectException
	{
		// Same rule as setOverrideRemainingUnits: null, or any value not below 0, is stored.
		if (val == null || !(val.doubleValue() < 0))
			super.setUnit(FLD_PendingRemainingUnits,val);
		else
			throw new InvalidValueException("Value for field \"PendingRemainingUnits\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public Unit getOverrideActualUnits()
		throws BusinessObjectException
	{
		return super.getUnit(FLD_OverrideActualUnits);
	}
	
															 
	public void setOverrideActualUnits(Unit val) throws BusinessObjectException
	{
		// Same rule again: a negative value such as -1 throws InvalidValueException, and nothing
		// is written.
		if (val == null || !(val.doubleValue() < 0))
			super.setUnit(FLD_OverrideActualUnits,val);
		else
			throw new InvalidValueException("Value for field \"OverrideActualUnits\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public Unit getPendingActualUnits()
		throws BusinessObjectException
	{
		return super.getUnit(FLD_PendingActualUnits);
	}
	
															 
	public void setPendingActualUnits(Unit val) throws BusinessObjectException
	{
		// Same non-negative rule as the other three unit setters.
		if (val == null || !(val.doubleValue() < 0))
			super.setUnit(FLD_PendingActualUnits,val);
		else
			throw new InvalidValueException("Value for field \"PendingActualUnits\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public BeginDate getOverrideActualStartDate()
		throws BusinessObjectException
	{
		return super.getBeginDate(FLD_OverrideActualStartDate);
	}
	
															 
	public void setOverrideActualStartDate(BeginDate val) throws BusinessObjectException
	{
		// Unlike the unit and duration setters, the date setters make no check of their own; the
		// value, null included, goes straight to setBeginDate.
		super.setBeginDate(FLD_OverrideActualStartDate,val);
	}

	
	public BeginDate getPendingActualStartDate()
		throws BusinessObjectException
	{
		return super.getBeginDate(FLD_PendingActualStartDate);
	}
	
															 
	public void setPendingActualStartDate(BeginDate val) throws BusinessObjectException
	{
		super.setBeginDate(FLD_PendingActualStartDate,val);
	}

	
	public EndDate getOverrideActualFinishDate()
		throws BusinessObjectException
	{
		return super.getEndDate(FLD_OverrideActualFinishDate);
	}
	
															 
	public void setOverrideActualFinishDate(EndDate val) throws BusinessObjectException
	{
		// No check is made against the matching start date here; whatever ordering rule applies is
		// left to the base class or the server.
		super.setEndDate(FLD_OverrideActualFinishDate,val);
	}

	
	public EndDate getPendingActualFinishDate()
		throws BusinessObjectException
	{
		return super.getEndDate(FLD_PendingActualFinishDate);
	}
	
															 
	public void setPendingActualFinishDate(EndDate val) throws BusinessObjectException
	{
		super.setEndDate(FLD_PendingActualFinishDate,val);
	}

	
	public Duration getOverrideRemainingDuration()
		throws BusinessObjectException
	{
		return super.getDuration(FLD_OverrideRemainingDuration);
	}
	
															 
	public void setOverrideRemainingDuration(Duration val) throws BusinessObjectException
	{
		// Durations follow the unit rule: null or any value of 0 or more is stored, so 0 is
		// accepted and -1 throws.
		if (val == null || !(val.doubleValue() < 0))
			super.setDuration(FLD_OverrideRemainingDuration,val);
		else
			throw new InvalidValueException("Value for field \"OverrideRemainingDuration\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public Duration getPendingRemainingDuration()
		throws BusinessObjectException
	{
		return super.getDuration(FLD_PendingRemainingDuration);
	}
	
															 
	public void setPendingRemainingDuration(Duration val) throws BusinessObjectException
	{
		// Same non-negative rule as setOverrideRemainingDuration.
		if (val == null || !(val.doubleValue() < 0))
			super.setDuration(FLD_PendingRemainingDuration,val);
		else
			throw new InvalidValueException("Value for field \"PendingRemainingDuration\" in ResourceAssignmentUpdate may not be set to less than 0.");
	}

	
	public EndDate getPendingRemainingFinishDate()
		throws BusinessObjectException
	{
		return super.getEndDate(FLD_PendingRemainingFinishDate);
	}
	
															 
	public void setPendingRemainingFinishDate(EndDate val) throws BusinessObjectException
	{
		super.setEndDate(FLD_PendingRemainingFinishDate,val);
	}

	
	public EndDate getOverrideRemainingFinishDate()
		throws BusinessObjectException
	{
		return super.getEndDate(FLD_OverrideRemainingFinishDate);
	}
	
															 
	public void setOverrideRemainingFinishDate(EndDate val) throws BusinessObjectException
	{
		super.setEndDate(FLD_OverrideRemainingFinishDate,val);
	}

	/**
	Read only field
	*/
	public ObjectId getRequestUserObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_RequestUserObjectId);
	}
	
	/**
	Read only field
	*/
	public ObjectId getCalendarId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_CalendarId);
	}
	
	/**
	Read only field
	*/
	public ObjectId getActivityObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_ActivityObjectId);
	}
	
	
	public ObjectId getApprovalUserObjectId()
		throws BusinessObjectException
	{
		return super.getObjectId2(FLD_ApprovalUserObjectId);
	}
	
															 
	public void setApprovalUserObjectId(ObjectId val) throws BusinessObjectException
	{
		// Unlike the two ObjectId setters that are required at create time, this setter passes
		// null to setObjectId unchanged.
		this.setObjectId(FLD_ApprovalUserObjectId,val);
	}

	public String getApprovalUserName()
		throws BusinessObjectException
	{
		return super.getFieldValueString(FLD_ApprovalUserName);
	}
	
															 
	public void setApprovalUserName(String val) throws BusinessObjectException
	{
		// The limit uses String.length(), which counts UTF-16 code units. A 255-unit name is
		// stored and a 256-unit one throws; null skips the check.
		if (val == null || val.length() <= 255)
			super.setStringField(FLD_ApprovalUserName,val);
		else
			throw new InvalidValueException("Field \"ApprovalUserName\" in ResourceAssignmentUpdate may not contain more than 255 characters.");
	}

	
	public Date getApprovalDate()
		throws BusinessObjectException
	{
		return super.getDate2(FLD_ApprovalDate);
	}
	
															 
	public void setApprovalDate(Date val) throws BusinessObjectException
	{
		super.setDate(FLD_ApprovalDate,val);
	}

	
	public Date getHeldDate()
		throws BusinessObjectException
	{
		return super.getDate2(FLD_HeldDate);
	}
	
															 
	public void setHeldDate(Date val) throws BusinessObjectException
	{
		super.setDate(FLD_HeldDate,val);
	}

	public String getRejectedBy()
		throws BusinessObjectException
	{
		return super.getFieldValueString(FLD_RejectedBy);
	}
	
															 
	public void setRejectedBy(String val) throws BusinessObjectException
	{
		// Same 255-unit limit as setApprovalUserName.
		if (val == null || val.length() <= 255)
			super.setStringField(FLD_RejectedBy,val);
		else
			throw new InvalidValueException("Field \"RejectedBy\" in ResourceAssignmentUpdate may not contain more than 255 characters.");
	}

	public String getResubmittedBy()
		throws BusinessObjectException
	{
		return super.getFieldValueString(FLD_ResubmittedBy);
	}
	
															 
	public void setResubmittedBy(String val) throws BusinessObjectException
	{
		// Same 255-unit limit; null is stored without a length check.
		if (val == null || val.length() <= 255)
			super.setStringField(FLD_ResubmittedBy,val);
		else
			throw new InvalidValueException("Field \"ResubmittedBy\" in ResourceAssignmentUpdate may not contain more than 255 characters.");
	}

	public Date getRejectedDate()
		throws BusinessObjectException
	{
		return super.getDate2(FLD_RejectedDate);
	}
	
															 
	public void setRejectedDate(Date val) throws BusinessObjectException
	{
		super.setDate(FLD_RejectedDate,val);
	}

	public Date getResubmittedDate()
		throws BusinessObjectException
	{
		return super.getDate2(FLD_ResubmittedDate);
	}
	
															 
	public void setResubmittedDate(Date val) throws BusinessObjectException
	{
		super.setDate(FLD_ResubmittedDate,val);
	}

	public String getCreateUser()
		throws BusinessObjectException
	{
		return super.getFieldValueString(FLD_CreateUser);
	}
	
															 
	public void setCreateUser(String val) throws BusinessObjectException
	{
		// Unlike the other string setters here, CreateUser has no length check before
		// setStringField.
		super.setStringField(FLD_CreateUser,val);
	}

	public String getAllData()
		throws BusinessObjectException
	{
		// The field is stored as a LongString; a null from getLongString is returned as null, not
		// as the text "null".
		LongString ls = getLongString(FLD_AllData);
		return (ls == null) ? null : ls.toString();
	}
															 
	public void setAllData(String val) throws BusinessObjectException
	{
		// The value is always wrapped in a new LongString, even when val is null, so the base
		// class receives a wrapper object and not a bare null.
		super.setLongString(FLD_AllData, new LongString(val));
	}
	
	// </field_getters_setters>

	// <define_create_required_fields>
	private static final String[] requiredCreateFields =
	{
"ChangeSetObjectId",
"ResourceAssignmentObjectId",
	};
	
	/**
	 * Returns a fresh copy so that callers can change the result without altering the static list
	 * that create() depends on. Here the copy holds two names.
	 */
	public static String[] getRequiredCreateFields()
	{	
		int iNumFields = requiredCreateFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_create_required_fields>
	
	// <define_filterable_fields>
	private static final String[] filterableFields =
	{
"ActivityObjectId",
"AllData",
"ApprovalDate",
"ApprovalUserName",
"ApprovalUserObjectId",
"CalendarId",
"ChangeSetObjectId",
"CreateUser",
"Date",
"HeldDate",
"OverrideActualFinishDate",
"OverrideActualStartDate",
"OverrideActualUnits",
"OverrideRemainingDuration",
"OverrideRemainingFinishDate",
"OverrideRemainingUnits",
"PendingActualFinishDate",
"PendingActualStartDate",
"PendingActualUnits",
"PendingRemainingDuration",
"PendingRemainingFinishDate",
"PendingRemainingUnits",
"ProjectObjectId",
"RejectedBy",
"RejectedDate",
"RequestUserObjectId",
"ResourceAssignmentObjectId",
"ResubmittedBy",
"ResubmittedDate",
"Status",
	};
	
	/**
	 * Also returns a copy. The filterable list names all 30 fields, the same set as allFields.
	 */
	public static String[] getFilterableFields()
	{	
		int iNumFields = filterableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_filterable_fields>
	
	// <define_internal_default_load_fields>
	private static final String[] internalDefaultLoadFields =
	{
"ChangeSetObjectId",
"ProjectObjectId",
"ResourceAssignmentObjectId",
	};
	
	/**
	 * These three names go to both load methods as default load fields, next to the caller's own
	 * field list. The copy keeps the static array from being changed through the result.
	 */
	public static String[] getInternalDefaultLoadFields()
	{	
		int iNumFields = internalDefaultLoadFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_internal_default_load_fields>
	
	// <define_all_fields>
	private static final String[] allFields =
	{
"ActivityObjectId",
"AllData",
"ApprovalDate",
"ApprovalUserName",
"ApprovalUserObjectId",
"CalendarId",
"ChangeSetObjectId",
"CreateUser",
"Date",
"HeldDate",
"OverrideActualFinishDate",
"OverrideActualStartDate",
"OverrideActualUnits",
"OverrideRemainingDuration",
"OverrideRemainingFinishDate",
"OverrideRemainingUnits",
"PendingActualFinishDate",
"PendingActualStartDate",
"PendingActualUnits",
"PendingRemainingDuration",
"PendingRemainingFinishDate",
"PendingRemainingUnits",
"ProjectObjectId",
"RejectedBy",
"RejectedDate",
"RequestUserObjectId",
"ResourceAssignmentObjectId",
"ResubmittedBy",
"ResubmittedDate",
"Status",
	};
	
	/**
	 * Returns a copy of the 30 names; the same array also seeds allFieldSet in the static block
	 * below.
	 */
	public static String[] getAllFields()
	{	
		int iNumFields = allFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(allFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_all_fields>
	
	// <define_all_fields_set>
	private static final Set<String> allFieldSet =
		new HashSet<String>();
	/**
	 * The set mirrors allFields for membership tests. This block must stay after the allFields
	 * declaration, because static initializers run in textual order; before that declaration
	 * allFields is still null and .length would throw.
	 */
	static
	{
		for (int i = 0; i < allFields.length; i++) {
			allFieldSet.add(allFields[i]);
		}
	}
	
	/**
	 * Returns the shared set itself, not a copy as the array getters do. A caller that changed it
	 * would change the set that every later load call receives through getInternalAllFieldsSet.
	 */
	protected static Set<String> getAllFieldSet()
	{	
		return allFieldSet;
	}
	// </define_all_fields_set>
	
	public static String[] getInternalAllFields()
	{	
		// Delegates to the public getter, so the internal and public lists always hold the same 30
		// names.
		return getAllFields();
	}

	public static Set<String> getInternalAllFieldsSet()
	{	
		// Hands out the same shared set as getAllFieldSet, again without copying.
		return getAllFieldSet();
	}
	
	// <define_edit_fields>
	private static final String[] writableFields =
	{
"AllData",
"ApprovalDate",
"ApprovalUserName",
"ApprovalUserObjectId",
"ChangeSetObjectId",
"CreateUser",
"HeldDate",
"OverrideActualFinishDate",
"OverrideActualStartDate",
"OverrideActualUnits",
"OverrideRemainingDuration",
"OverrideRemainingFinishDate",
"OverrideRemainingUnits",
"PendingActualFinishDate",
"PendingActualStartDate",
"PendingActualUnits",
"PendingRemainingDuration",
"PendingRemainingFinishDate",
"PendingRemainingUnits",
"RejectedBy",
"RejectedDate",
"ResourceAssignmentObjectId",
"ResubmittedBy",
"ResubmittedDate",
"Status",
	};
	
	/**
	 * Holds 25 of the 30 fields. The five left out (ActivityObjectId, CalendarId, Date,
	 * ProjectObjectId and RequestUserObjectId) are exactly the fields that have only a getter in
	 * this class.
	 */
	public static String[] getWritableFields()
	{	
		int iNumFields = writableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(writableFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_edit_fields>
	
	// <define_default_xml_export_fields>
	private static final String[] defaultXmlExportFields =
	{
		"ActivityObjectId",
		"AllData",
		"ApprovalDate",
		"ApprovalUserName",
		"ApprovalUserObjectId",
		"CalendarId",
		"ChangeSetObjectId",
		"CreateUser",
		"Date",
		"HeldDate",
		"OverrideActualFinishDate",
		"OverrideActualStartDate",
		"OverrideActualUnits",
		"OverrideRemainingDuration",
		"OverrideRemainingFinishDate",
		"OverrideRemainingUnits",
		"PendingActualFinishDate",
		"PendingActualStartDate",
		"PendingActualUnits",
		"PendingRemainingDuration",
		"PendingRemainingFinishDate",
		"PendingRemainingUnits",
		"ProjectObjectId",
		"RejectedBy",
		"RejectedDate",
		"RequestUserObjectId",
		"ResourceAssignmentObjectId",
		"ResubmittedBy",
		"ResubmittedDate",
		"Status",
	};
	
	/**
	 * Retrieves the default list of fields for XML exporting a
	 * ResourceAssignmentUpdate.
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
		// Returns a copy of the full 30-name export list, which has the same names in the same
		// order as allFields.
		int iNumFields = defaultXmlExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}
	// </define_default_xml_export_fields>

    // <define_minimum_xml_export_fields>
    private static final String[] minimumXmlExportFields =
        { 
            "ChangeSetObjectId",
            "ProjectObjectId",
            "ResourceAssignmentObjectId",
        };

    /**
     * Retrieves the minimum list of fields needed for XML exporting a
     * ResourceAssignmentUpdate.
     */
    public static String[] getMinimumXMLExportFields()
    {   
        // Returns a copy of the three minimum export names, which match internalDefaultLoadFields.
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }
    // </define_minimum_xml_export_fields>
    
	public ObjectId create()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes a fresh copy of the required-field list to createObject and returns the ObjectId
		// that comes back.
		return super.createObject(getRequiredCreateFields());
	}

	
	static public ObjectId[] create(Session session, ResourceAssignmentUpdate[] objs)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch form: the whole array, the session and the same required-field list go to
		// createObjects in one call, which returns one id array.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), objs);
	}

	static public ResourceAssignmentUpdate load(Session session, String[] fields, ObjectId objId) throws
		ServerException, NetworkException, BusinessObjectException
	{
		// Passes the definition, the default load fields, the caller's fields, the id and the
		// shared all-field set. The cast relies on loadObject building a ResourceAssignmentUpdate
		// for this definition.
		return (ResourceAssignmentUpdate)BusinessObject.loadObject(
			session,
			com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objId,
			getInternalAllFieldsSet(),
			null,
			null);
	}

	static public BOIterator<ResourceAssignmentUpdate> load(Session session, String[] fields,
		ObjectId[] objIds) throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Takes the same arguments as the single-id load but an id array. Results come back as a
		// BOIterator instead of being built all at once into an array.
		return BusinessObject.queryIteratorByIds(
			session,
			com.pelsavia.bo.schema.def.AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF,
			getInternalDefaultLoadFields(),
			fields,
			objIds,
			getInternalAllFieldsSet(),
			null,
			null);
	}
	
	@Override
	public void update()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Overridden only to delegate; the saving behaviour is entirely the base class's.
		super.update();
	}
	
	
	static public void update(Session session, ResourceAssignmentUpdate[] objs)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch counterpart of update(): the whole array is handed to saveObjects with the session
		// in one call.
		BusinessObject.saveObjects(session, objs);
	}
	
	@Override
	public void delete()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Delegates to the base class; as with update(), nothing specific to this type is added.
		super.delete();
	}
	
	
	static public void delete(Session session, ResourceAssignmentUpdate[] objs)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Batch counterpart of delete(), handing the session and the whole array to deleteObjects
		// in one call.
		BusinessObject.deleteObjects(session, objs, null);
	}


	@Override
	public String toString()
	{
		// The export context gets the platform line separator, a tab for indentation and the
		// charset name UTF-8.
		java.lang.String CR = System.getProperty("line.separator");
		java.lang.String TAB = "\t";
		java.lang.String CHAR_SET = "UTF-8"; 
		
		java.io.StringWriter sw = new java.io.StringWriter();
		java.io.PrintWriter pw = new java.io.PrintWriter(sw);

		com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentUpdateExporter
			resourceassignmentupdateExporter =
				new com.pelsavia.integration.client.xml.xmlexporter.objects.
					ResourceAssignmentUpdateExporter(
						session,
						new com.pelsavia.integration.client.xml.xmlexporter.
						ExportContext(
							TAB,
							CR,
							CHAR_SET));
			
		java.util.Set<String> hsFields = new java.util.HashSet<String>();
		// Only the names reported by getLoadedFields are collected, so the exporter is asked only
		// for fields this instance has loaded.
		String[] fields = this.getLoadedFields();
			
		for (int i = 0; i < fields.length; i++)
		{
        	hsFields.add(fields[i]);
		}
				
		try
		{ 
			// Any exception raised while writing is caught and discarded, so toString does not
			// throw from the export. The text written before the failure, possibly none, is still
			// returned.
			resourceassignmentupdateExporter.writeDocument(pw, this, hsFields);
		} catch (Exception e) {}
		
		pw.flush();	
		// The PrintWriter has been flushed into the StringWriter on the line above, so this
		// returns all text written so far.
		return sw.toString();
	}
	
}
