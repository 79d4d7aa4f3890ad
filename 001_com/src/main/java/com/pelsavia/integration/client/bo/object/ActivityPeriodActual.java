/*
 * Represents, on the client side, the actual and earned or planned values recorded for one
 * activity in one financial period, keeping its data in fields defined by ActivityPeriodActualDef.
 * Getters and setters read and write those fields through integer ids resolved once when the class
 * is initialized. Static name arrays state which fields are required to create, filterable, loaded
 * by default, writable and exported to XML; each getter hands out a fresh copy. Identity is a
 * two-part key, financial period id then activity id, built in that same order by the
 * three-argument constructor, createObjectId and getObjectId. Loading, creating, updating and
 * deleting delegate to BusinessObject, either for this instance or for a batch under one Session.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityPeriodActualExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Typed view over the generic BusinessObject field store; every accessor below goes through the
 * inherited get/set helpers with one of the FLD_ ids.
 */
public class ActivityPeriodActual extends BusinessObject
{
    // Field ids in the built ActivityPeriodActualDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityObjectId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActualExpenseCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualExpenseCost");
    private static final int FLD_ActualLaborCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualLaborCost");
    private static final int FLD_ActualLaborUnits = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualLaborUnits");
    private static final int FLD_ActualMaterialCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualMaterialCost");
    private static final int FLD_ActualNonLaborCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualNonLaborCost");
    private static final int FLD_ActualNonLaborUnits = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ActualNonLaborUnits");
    private static final int FLD_CreateDate = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_EarnedValueCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("EarnedValueCost");
    private static final int FLD_EarnedValueLaborUnits = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("EarnedValueLaborUnits");
    /**
     * FinancialPeriodObjectId and ActivityObjectId (above) are the two parts of this object's key,
     * see getObjectId.
     */
    private static final int FLD_FinancialPeriodObjectId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("FinancialPeriodObjectId");
    private static final int FLD_FinancialPeriodTemplateId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("FinancialPeriodTemplateId");
    private static final int FLD_IsBaseline = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_PlannedValueCost = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("PlannedValueCost");
    private static final int FLD_PlannedValueLaborUnits = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("PlannedValueLaborUnits");
    private static final int FLD_ProjectObjectId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_WBSObjectId = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getIntegrationFieldId("WBSObjectId");



	/**
	 * Fetches the period this record belongs to by matching this object's FinancialPeriodObjectId
	 * to the period's ObjectId. The period's default load fields are requested along with the
	 * caller's fields. Only the first match is returned; a null or empty iterator gives null.
	 */
	public FinancialPeriod loadFinancialPeriod(String[] fields) throws ServerException, NetworkException,
	        BusinessObjectException
	{
		BOIterator<FinancialPeriod> boi = loadRelatedObjects((BusinessObjectDef) FinancialPeriodDef.FINANCIALPERIOD_DEF,
		        FinancialPeriod.getInternalDefaultLoadFields(), fields, (String) null, (String) null,
		        new String[] { "FinancialPeriodObjectId" },
		        new String[] { "ObjectId" }, FinancialPeriod.getInternalAllFieldsSet(), (PRequestOptions) null,
		        (RemoteTXId) null);

		if (boi != null && boi.hasNext())
		{
			return (FinancialPeriod) boi.next();
		}
		else
		{
			return null;
		}
	}
	/**
	 * Same lookup as loadFinancialPeriod, joining this ActivityObjectId to the activity's
	 * ObjectId; returns null when nothing matches.
	 */
	public Activity loadActivity(String[] fields) throws ServerException, NetworkException, BusinessObjectException
	{
		BOIterator<Activity> boi = loadRelatedObjects((BusinessObjectDef) ActivityDef.ACTIVITY_DEF, Activity
		        .getInternalDefaultLoadFields(), fields, (String) null, (String) null, new String[] { "ActivityObjectId" },
		        new String[] { "ObjectId" }, Activity.getInternalAllFieldsSet(), (PRequestOptions) null,
		        (RemoteTXId) null);

		if (boi != null && boi.hasNext())
		{
			return (Activity) boi.next();
		}
		else
		{
			return null;
		}
	}
	/**
	 * Joins on ProjectObjectId, a read-only field here, so it works on whatever project id was
	 * loaded with this record.
	 */
	public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
	{
		BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) ProjectDef.PROJECT_DEF, Project
		        .getInternalDefaultLoadFields(), fields, (String) null, (String) null, new String[] { "ProjectObjectId" },
		        new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), (PRequestOptions) null,
		        (RemoteTXId) null);

		if (boi != null && boi.hasNext())
		{
			return (Project) boi.next();
		}
		else
		{
			return null;
		}
	}

	public ObjectId getFinancialPeriodObjectId() throws BusinessObjectException
	{
		return getObjectIdField(FLD_FinancialPeriodObjectId);
	}
	/**
	 * Null is rejected before the field is touched, because this id is the first half of the key
	 * read by getObjectId.
	 */
	public void setFinancialPeriodObjectId(ObjectId financialPeriodObjectId) throws BusinessObjectException
	{
		if (financialPeriodObjectId == null)
		{
			throw new InvalidValueException(
			        "Field \"FinancialPeriodObjectId\" in ActivityPeriodActual may not be set to null.");
		}
		setObjectIdField(FLD_FinancialPeriodObjectId, financialPeriodObjectId);
	}
	public ObjectId getActivityObjectId() throws BusinessObjectException
	{
		return getObjectIdField(FLD_ActivityObjectId);
	}
	/**
	 * Second half of the key; the same null rule as the financial period id applies.
	 */
	public void setActivityObjectId(ObjectId activityObjectId) throws BusinessObjectException
	{
		if (activityObjectId == null)
		{
			throw new InvalidValueException("Field \"ActivityObjectId\" in ActivityPeriodActual may not be set to null.");
		}
		setObjectIdField(FLD_ActivityObjectId, activityObjectId);
	}
	/**
	 * ProjectObjectId and WBSObjectId have getters only and are absent from writableFields.
	 */
	public ObjectId getProjectObjectId() throws BusinessObjectException
	{
		return getObjectIdField(FLD_ProjectObjectId);
	}
	public ObjectId getWBSObjectId() throws BusinessObjectException
	{
		return getObjectIdField(FLD_WBSObjectId);
	}
	public ObjectId getFinancialPeriodTemplateId() throws BusinessObjectException
	{
		return getObjectIdField(FLD_FinancialPeriodTemplateId);
	}
	/**
	 * Unlike the two key setters, this one accepts null.
	 */
	public void setFinancialPeriodTemplateId(ObjectId financialPeriodTemplateId) throws BusinessObjectException
	{
		setObjectIdField(FLD_FinancialPeriodTemplateId, financialPeriodTemplateId);
	}
	/**
	 * The Unit and Cost accessors that follow pass values straight to the base helpers with no
	 * null or range check of their own.
	 */
	public Unit getActualLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_ActualLaborUnits);
	}
	public void setActualLaborUnits(Unit actualLaborUnits) throws BusinessObjectException
	{
		setUnitField(FLD_ActualLaborUnits, actualLaborUnits);
	}
	public Cost getActualLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_ActualLaborCost);
	}
	public void setActualLaborCost(Cost actualLaborCost) throws BusinessObjectException
	{
		setCostField(FLD_ActualLaborCost, actualLaborCost);
	}
	public Unit getActualNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_ActualNonLaborUnits);
	}
	public void setActualNonLaborUnits(Unit actualNonLaborUnits) throws BusinessObjectException
	{
		setUnitField(FLD_ActualNonLaborUnits, actualNonLaborUnits);
	}
	public Cost getActualNonLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_ActualNonLaborCost);
	}
	public void setActualNonLaborCost(Cost actualNonLaborCost) throws BusinessObjectException
	{
		setCostField(FLD_ActualNonLaborCost, actualNonLaborCost);
	}
	public Cost getActualMaterialCost() throws BusinessObjectException
	{
		return getCostField(FLD_ActualMaterialCost);
	}
	public void setActualMaterialCost(Cost actualMaterialCost) throws BusinessObjectException
	{
		setCostField(FLD_ActualMaterialCost, actualMaterialCost);
	}
	public Cost getActualExpenseCost() throws BusinessObjectException
	{
		return getCostField(FLD_ActualExpenseCost);
	}
	public void setActualExpenseCost(Cost actualExpenseCost) throws BusinessObjectException
	{
		setCostField(FLD_ActualExpenseCost, actualExpenseCost);
	}
	public Cost getEarnedValueCost() throws BusinessObjectException
	{
		return getCostField(FLD_EarnedValueCost);
	}
	public void setEarnedValueCost(Cost earnedValueCost) throws BusinessObjectException
	{
		setCostField(FLD_EarnedValueCost, earnedValueCost);
	}
	public Unit getEarnedValueLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_EarnedValueLaborUnits);
	}
	public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits) throws BusinessObjectException
	{
		setUnitField(FLD_EarnedValueLaborUnits, earnedValueLaborUnits);
	}
	public Cost getPlannedValueCost() throws BusinessObjectException
	{
		return getCostField(FLD_PlannedValueCost);
	}
	public void setPlannedValueCost(Cost plannedValueCost) throws BusinessObjectException
	{
		setCostField(FLD_PlannedValueCost, plannedValueCost);
	}
	public Unit getPlannedValueLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_PlannedValueLaborUnits);
	}
	public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits) throws BusinessObjectException
	{
		setUnitField(FLD_PlannedValueLaborUnits, plannedValueLaborUnits);
	}
	/**
	 * Create and update dates and users are read-only: none of them has a setter or appears in
	 * writableFields.
	 */
	public Date getCreateDate() throws BusinessObjectException
	{
		return getDateField(FLD_CreateDate);
	}
	public Date getLastUpdateDate() throws BusinessObjectException
	{
		return getDateField(FLD_LastUpdateDate);
	}
	public String getCreateUser() throws BusinessObjectException
	{
		return getStringField(FLD_CreateUser);
	}
	public String getLastUpdateUser() throws BusinessObjectException
	{
		return getStringField(FLD_LastUpdateUser);
	}
	public boolean getIsBaseline() throws BusinessObjectException
	{ 
		// The stored Boolean may be null when the flag was not loaded or never set.
		Boolean b = getField(FLD_IsBaseline).getBoolean();
		if (b == null)
		{
			// A null flag reads as false, so callers cannot tell unset from false.
			return false;
		}
		return b.booleanValue();
	}
	public boolean getIsTemplate() throws BusinessObjectException
	{ 
		// Same null-to-false rule as getIsBaseline.
		Boolean b = getField(FLD_IsTemplate).getBoolean();
		if (b == null)
		{
			return false;
		}
		return b.booleanValue();
	}

	/**
	 * Passed to createObject by both create methods. The middle entry joins nine value field names
	 * with '|' in a single string, and ActualMaterialCost is not among them.
	 */
	private final static String[] requiredCreateFields = { 
	    "ActivityObjectId", 
	    "ActualLaborUnits|ActualLaborCost|ActualNonLaborUnits|ActualNonLaborCost|ActualExpenseCost|EarnedValueCost|EarnedValueLaborUnits|PlannedValueCost|PlannedValueLaborUnits",
	    "FinancialPeriodObjectId",
	};
	/**
	 * Returns a copy so callers cannot change the shared static array; the elements are immutable
	 * Strings, so a shallow copy is enough.
	 */
	public static String[] getRequiredCreateFields()
	{
		int iNumFields = requiredCreateFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * Holds the same 21 names as allFields.
	 */
	private final static String[] filterableFields = { 
	    "ActivityObjectId", 
	    "ActualExpenseCost", 
	    "ActualLaborCost", 
	    "ActualLaborUnits", 
	    "ActualMaterialCost",
	    "ActualNonLaborCost", 
	    "ActualNonLaborUnits", 
	    "CreateDate", 
	    "CreateUser",
	    "EarnedValueCost", 
	    "EarnedValueLaborUnits", 
	    "FinancialPeriodObjectId", 
	    "FinancialPeriodTemplateId",
	    "IsBaseline", 
	    "IsTemplate", 
	    "LastUpdateDate", 
	    "LastUpdateUser", 
	    "PlannedValueCost",
	    "PlannedValueLaborUnits", 
	    "ProjectObjectId", 
	    "WBSObjectId", 
	};
	public static String[] getFilterableFields()
	{
		int iNumFields = filterableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * The four id fields passed as the internal defaults to loadObject and queryIteratorByIds,
	 * alongside whatever fields the caller asks for.
	 */
	private final static String[] internalDefaultLoadFields = { 
	    "ActivityObjectId", 
	    "FinancialPeriodObjectId", 
	    "ProjectObjectId", 
	    "WBSObjectId", 
	};
	public static String[] getInternalDefaultLoadFields()
	{
		int iNumFields = internalDefaultLoadFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
		return fields;
	}

	private final static String[] allFields = { 
	    "ActivityObjectId", 
	    "ActualExpenseCost", 
	    "ActualLaborCost", 
	    "ActualLaborUnits", 
	    "ActualMaterialCost", 
	    "ActualNonLaborCost",
	    "ActualNonLaborUnits", 
	    "CreateDate", 
	    "CreateUser", 
	    "EarnedValueCost", 
	    "EarnedValueLaborUnits", 
	    "FinancialPeriodObjectId",
	    "FinancialPeriodTemplateId", 
	    "IsBaseline", 
	    "IsTemplate", 
	    "LastUpdateDate", 
	    "LastUpdateUser", 
	    "PlannedValueCost", 
	    "PlannedValueLaborUnits",
	    "ProjectObjectId", 
	    "WBSObjectId", 
	};
	public static String[] getAllFields()
	{
		int iNumFields = allFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(allFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * Built from allFields in the static block below; allFields is declared earlier in the class,
	 * so it is already filled when that block runs.
	 */
	private static final Set<String> allFieldsSet;
	static
	{
		allFieldsSet = new HashSet<String>();
		for (int idx = 0; idx < allFields.length; idx++)
		{
			allFieldsSet.add(allFields[idx]);
		}
	}

	/**
	 * Returns the shared set itself, not a copy as the array getters do, so callers must not
	 * modify it.
	 */
	protected static Set<String> getAllFieldsSet()
	{
		return allFieldsSet;
	}
	public static String[] getInternalAllFields()
	{
		return getAllFields();
	}
	/**
	 * Handed to every load call in this class as the set of known field names.
	 */
	public static Set<String> getInternalAllFieldsSet()
	{
		return getAllFieldsSet();
	}

	/**
	 * Thirteen names, exactly the fields that have setters above; audit fields, flags,
	 * ProjectObjectId and WBSObjectId are left out.
	 */
	private final static String[] writableFields = { 
	    "ActivityObjectId", 
	    "ActualExpenseCost", 
	    "ActualLaborCost", 
	    "ActualLaborUnits", 
	    "ActualMaterialCost", 
	    "ActualNonLaborCost", 
	    "ActualNonLaborUnits", 
	    "EarnedValueCost", 
	    "EarnedValueLaborUnits", 
	    "FinancialPeriodObjectId", 
	    "FinancialPeriodTemplateId", 
	    "PlannedValueCost", 
	    "PlannedValueLaborUnits", 
	};
	public static String[] getWritableFields()
	{
		int iNumFields = writableFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(writableFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * Lists the same 21 names as allFields.
	 */
	private final static String[] defaultXmlExportFields = {
	    "ActivityObjectId", 
	    "ActualExpenseCost", 
	    "ActualLaborCost", 
	    "ActualLaborUnits", 
	    "ActualMaterialCost", 
	    "ActualNonLaborCost",
	    "ActualNonLaborUnits", 
	    "CreateDate",
	    "CreateUser", 
	    "EarnedValueCost", 
	    "EarnedValueLaborUnits", 
	    "FinancialPeriodObjectId", 
	    "FinancialPeriodTemplateId",
	    "IsBaseline", 
	    "IsTemplate", 
	    "LastUpdateDate", 
	    "LastUpdateUser", 
	    "PlannedValueCost",
	    "PlannedValueLaborUnits",
	    "ProjectObjectId",
	    "WBSObjectId", 
	};

	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{
		int iNumFields = defaultXmlExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * Thirteen names: allFields without ActualMaterialCost, FinancialPeriodTemplateId, the two
	 * flags and the four create and update audit fields.
	 */
	private final static String[] minimumXmlExportFields = {
	    "ActivityObjectId", 
	    "ActualExpenseCost", 
	    "ActualLaborCost", 
	    "ActualLaborUnits", 
	    "ActualNonLaborCost",
	    "ActualNonLaborUnits", 
	    "EarnedValueCost", 
	    "EarnedValueLaborUnits", 
	    "FinancialPeriodObjectId", 
	    "PlannedValueCost",
	    "PlannedValueLaborUnits",
	    "ProjectObjectId",
	    "WBSObjectId",
	};
	/**
	 * Returns a copy, as the other field-list getters do.
	 */
	public static String[] getMinimumXMLExportFields()
	{
		int iNumFields = minimumXmlExportFields.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}

	/**
	 * Renders the object as an XML document limited to the fields currently loaded, using a tab
	 * indent, the platform line separator and a UTF-8 encoding label.
	 */
	public String toString() {
		String sLineSeparator = System.getProperty("line.separator");
		String sIndent = "\t";
		String sEncoding = "UTF-8";
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ActivityPeriodActualExporter activityperiodactualExporter = 
			new ActivityPeriodActualExporter(session, new ExportContext(sIndent, sLineSeparator, sEncoding));
		Set<String> hsFields = new HashSet<String>();
		// Only loaded fields are exported, so an object loaded with few fields prints only those.
		String[] field = getLoadedFields();
		for (int index = 0; index < field.length; index++)
			hsFields.add(field[index]);
		try {
			activityperiodactualExporter.writeDocument(pw, this, hsFields);
		} catch(Exception ex) { }
		// Flushes so everything written reaches the StringWriter before its text is read.
		pw.flush();
		return sw.toString();
	}
	
	/**
	 * Empty instance with no key values, to be filled through setters and then saved with
	 * create().
	 */
	public ActivityPeriodActual(Session session)
	{
		super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
	}
	public ActivityPeriodActual(Session session, ObjectId objId) throws BusinessObjectException
	{
		super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, objId);
	}
	/**
	 * Key values are added as financial period id first and activity id second, the order
	 * createObjectId and getObjectId also use; swapping the arguments would give a different key.
	 */
	public ActivityPeriodActual(Session session, ObjectId financialPeriodObjectId, ObjectId activityObjectId) throws BusinessObjectException
	{
		super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
		List<Object> keys = new ArrayList<Object>();
		keys.add(financialPeriodObjectId);
		keys.add(activityObjectId);
		setKeyValues(keys);
	}
	/**
	 * Combines two single ids into one key. For example, period key P and activity key A give new
	 * ObjectId({P, A}).
	 */
	public static ObjectId createObjectId(ObjectId financialPeriodObjectId, ObjectId activityObjectId) throws InvalidValueException
	{
		if ((financialPeriodObjectId == null) || (activityObjectId == null))
		{
			// A null argument raises the unchecked IllegalArgumentException rather than the
			// declared InvalidValueException.
			throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
		}
		try
		{
			Object[] keys = new Object[2];
			keys[0] = financialPeriodObjectId.getPrimaryKeyValue();
			keys[1] = activityObjectId.getPrimaryKeyValue();
			return new ObjectId(keys);
		} 
		catch (MultipartObjectIdException ex)
		{
			// A failure while building the combined id is rethrown as InvalidValueException with
			// the cause attached.
			throw new InvalidValueException("Unable to create ObjectId.  At least one input parameter is not valid.", ex);
		}
	}
	/**
	 * Computed from the current key fields on each call rather than stored, so it changes when
	 * either setter is used; both key fields must be set first.
	 */
	public ObjectId getObjectId() throws BusinessObjectException
	{
		try
		{
			Object[] keys = new Object[2];
			keys[0] = getFinancialPeriodObjectId().getPrimaryKeyValue();
			keys[1] = getActivityObjectId().getPrimaryKeyValue();
			return new ObjectId(keys);
		} 
		catch (MultipartObjectIdException ex)
		{
			// A failure while building the id is wrapped as a BusinessObjectException.
			throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.", ex);
		}
	}
	/**
	 * Builds the object from row iIndex of a result row set, as the row-based loaders do.
	 */
	public ActivityPeriodActual(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
	{
		super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, rowSet, iIndex);
	}


	/**
	 * Hands a fresh copy of the required-field list to createObject and returns the new object's
	 * id.
	 */
	public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
	{
		return super.createObject(getRequiredCreateFields());
	}
	/**
	 * Batch form of create: the objects are sent together under the given session and their ids
	 * are returned in an array.
	 */
	public static ObjectId[] create(Session session, ActivityPeriodActual[] activityperiodactuals) throws ServerException, NetworkException, BusinessObjectException
	{
		return BusinessObject.createObjects(session, ActivityPeriodActual.getRequiredCreateFields(), activityperiodactuals);
	}
	
	/**
	 * Loads one record by its combined id, with the default load fields added to the caller's
	 * fields; request options and transaction id are passed as null.
	 */
	public static ActivityPeriodActual load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
	{
		return (ActivityPeriodActual)BusinessObject.loadObject(session, 
			ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
			ActivityPeriodActual.getInternalDefaultLoadFields(),
			fields,
			objId,
			ActivityPeriodActual.getInternalAllFieldsSet(),
			null,
			null);
	}
	/**
	 * Loads several records by id and returns an iterator over them rather than a list.
	 */
	public static BOIterator<ActivityPeriodActual> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
	{
		return BusinessObject.queryIteratorByIds(session, 
			ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
			ActivityPeriodActual.getInternalDefaultLoadFields(),
			fields,
			objIds,
			ActivityPeriodActual.getInternalAllFieldsSet(),
			null,
			null);
	}

	
	/**
	 * Only calls the inherited update; there is no logic specific to this type.
	 */
	public void update() throws ServerException, NetworkException, BusinessObjectException
	{
		super.update();
	}
	/**
	 * Saves all given objects in one batch through the session.
	 */
	public static void update(Session session, ActivityPeriodActual[] activityperiodactuals) throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.saveObjects(session, activityperiodactuals);
	}

	
	
	public void delete() throws ServerException, NetworkException, BusinessObjectException
	{
		super.delete();
	}
	/**
	 * Batch delete; the third argument is passed as null.
	 */
	public static void delete(Session session, ActivityPeriodActual[] activityperiodactuals) throws ServerException, NetworkException, BusinessObjectException
	{
		BusinessObject.deleteObjects(session, activityperiodactuals, null);
	}
}
