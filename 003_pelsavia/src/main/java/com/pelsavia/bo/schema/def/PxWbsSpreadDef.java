/*
 * Defines one fixed business-object schema: the table it reads, 82 fields, the primary key, the
 * fields required on create, and which field names hold costs. Every part is a static constant.
 * During class initialization the field array is turned into two name-to-index maps and a
 * read-only cost-name set, and then a single instance is built by handing these values to the
 * StaticBusinessObjectDef constructor. Callers reach that instance through getInstance or
 * PXWBSSPREAD_DEF and refer to fields by the paired ID and FLD constants. The instance is created
 * by the last static declaration, after every table it reads, so the textual order of the static
 * declarations is part of how the class works.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class defines a static business object schema definition.
 *
 */
public class PxWbsSpreadDef extends StaticBusinessObjectDef
{
	/**
	 * Constructs the business object definition for the PxWbsSpread class.
	 */
	private PxWbsSpreadDef()
	{
		// Passes every schema value to the superclass in one call, so the superclass gets the
		// arrays and maps exactly as they are at that moment. The field array, joined-object
		// array, required-field array and both maps are not compile-time constants, so each stays
		// null until its own declaration runs. This constructor is only called from the final
		// static declaration, after all of them are assigned. Moving that declaration above them
		// would hand nulls to the superclass. The cost set is not passed here; getCostFields reads
		// it directly.
		super(PXWBSSPREAD_BO_NAME,PXWBSSPREAD_SERVER_BO_NAME,PXWBSSPREAD_INTEGRATION_BO_NAME,
			PXWBSSPREAD_TABLE_NAME,
			PXWBSSPREAD_CAN_HAVE_UDF,
			PXWBSSPREAD_SUPPORTS_EVENTS,
			PXWBSSPREAD_PK_FIELD,PXWBSSPREAD_PARENTKEY_FIELD,PXWBSSPREAD_PROJECT_KEY,PXWBSSPREAD_FOREIGN_KEY,
			PXWBSSPREAD_FIELDS_DEF,PXWBSSPREAD_FIELD_MAP,PXWBSSPREAD_INTEGRATION_FIELD_MAP,PXWBSSPREAD_JOINEDOBJECTS_DEF,PXWBSSPREAD_REQ_FOR_CREATE,
			PXWBSSPREAD_BOFILTER,
			PXWBSSPREAD_REQUIRES_CALENDAR,
			PXWBSSPREAD_EVENT_GROUP,
			PXWBSSPREAD_ODS_ATTR,PXWBSSPREAD_USE_NEW_UPDATE_RULES);
	}

	/**
	 * Return definition instance for PxWbsSpread class.
	 *
	 * @return PxWbsSpreadDef
	 */
	public static PxWbsSpreadDef getInstance()
	{
		// Returns the one shared instance created during class initialization. The constructor is
		// private, so callers always get this same object and never build their own.
		return PXWBSSPREAD_DEF;
	}
	
	/**
	 * Return the names of all fields that are costs.
	 *
	 * @return Set of field names that are costs
	 */
	public Set<String> getCostFields()
	{
		// Returns the read-only set built in the static block. It holds the 50 names from
		// ActualCost through RemainingTotalCost, which are IDs 32 to 81. Unit, date, name and key
		// fields are not in it, so contains("ActualLaborUnits") is false while
		// contains("ActualLaborCost") is true. Calls that try to add or remove throw
		// UnsupportedOperationException.
		return PXWBSSPREAD_COST_FIELDS;
	}
	
	/**
	 * Returns a string representation of this BusinessObjectDef.
	 *
	 * @return this object's string representation
	 */
	public String toString()
	{
		// Builds the text from the object-name constant alone, giving
		// "BusinessObjectDef[PxWbsSpread]". No per-instance state appears in it.
		return "BusinessObjectDef"+"["+PXWBSSPREAD_BO_NAME+"]";
	}

	/**
	 * Java serialization compares this identifier when a Serializable class is read back, so
	 * changing it makes data written with the old value fail to load.
	 */
	private static final long serialVersionUID = 547489049L;

	/**
	 * The object name is used in three places: it is the first superclass argument, it is embedded
	 * by toString, and it holds the same value as the server name below.
	 */
	public static final String PXWBSSPREAD_BO_NAME = "PxWbsSpread";
	public static final String PXWBSSPREAD_INTEGRATION_BO_NAME = "";
	public static final String PXWBSSPREAD_SERVER_BO_NAME = "PxWbsSpread";

	/**
	 * Passed to the superclass as the table name. Every column expression in the field array
	 * starts with this same table name, so a rename must change this constant and each of those
	 * expressions together.
	 */
	private static final String PXWBSSPREAD_TABLE_NAME = "WbsSpread";
	private static final String PXWBSSPREAD_ODS_ATTR = null;
	/**
	 * All four booleans are false and both nullable strings beside them are null. They are handed
	 * to the superclass unchanged, and nothing else in this class reads them.
	 */
	private static final boolean PXWBSSPREAD_CAN_HAVE_UDF = false;
	private static final boolean PXWBSSPREAD_SUPPORTS_EVENTS = false;
	private static final String PXWBSSPREAD_EVENT_GROUP = null;
	private static final boolean PXWBSSPREAD_REQUIRES_CALENDAR = false;
	private static final boolean PXWBSSPREAD_USE_NEW_UPDATE_RULES = false;

	// Field IDs for PxWbsSpread fields:
	public static final int ID_PxWbsSpreadId = 0;
	/**
	 * Each ID equals the position of its FieldDef in the field array, counting from 0 to 81 with
	 * no gaps. The primary-key constant uses ID 0. To keep that alignment, a new field takes ID 82
	 * and its entry goes at the end of the array.
	 */
	public static final int ID_WbsId = 1;
	public static final int ID_ProjectId = 2;
	/**
	 * WbsShortName and WbsName read the Code and Name columns, not columns with their own names.
	 */
	public static final int ID_WbsShortName = 3;
	public static final int ID_WbsName = 4;
	/**
	 * ParentWbsId reads the ParentObjectId column. The parent-key slot passed to the superclass is
	 * -1, so it does not point at this field.
	 */
	public static final int ID_ParentWbsId = 5;
	/**
	 * ObsId and ObsName come from columns of the same table. No joined object is declared for
	 * them.
	 */
	public static final int ID_ObsId = 6;
	public static final int ID_ObsName = 7;
	/**
	 * StartDate and EndDate are the only two entries with their type code. They are also two of
	 * the three fields required for create.
	 */
	public static final int ID_StartDate = 8;
	public static final int ID_EndDate = 9;
	/**
	 * IDs 10 to 31 are unit fields. None of them is added to the cost set, even though they hold
	 * numeric amounts.
	 */
	public static final int ID_ActualLaborUnits = 10;
	public static final int ID_ActualNonLaborUnits = 11;
	public static final int ID_AtCompletionLaborUnits = 12;
	public static final int ID_AtCompletionNonLaborUnits = 13;
	public static final int ID_BaselineActualLaborUnits = 14;
	public static final int ID_BaselineActualNonLaborUnits = 15;
	public static final int ID_BaselinePlannedLaborUnits = 16;
	public static final int ID_BaselinePlannedNonLaborUnits = 17;
	public static final int ID_Baseline1ActualLaborUnits = 18;
	public static final int ID_Baseline1ActualNonLaborUnits = 19;
	public static final int ID_Baseline1PlannedLaborUnits = 20;
	public static final int ID_Baseline1PlannedNonLaborUnits = 21;
	public static final int ID_EarnedValueLaborUnits = 22;
	public static final int ID_EstimateAtCompletionLaborUnits = 23;
	public static final int ID_EstimateToCompleteLaborUnits = 24;
	public static final int ID_PlannedLaborUnits = 25;
	public static final int ID_PlannedNonLaborUnits = 26;
	public static final int ID_PlannedValueLaborUnits = 27;
	public static final int ID_RemainingLaborUnits = 28;
	public static final int ID_RemainingLateLaborUnits = 29;
	public static final int ID_RemainingLateNonLaborUnits = 30;
	public static final int ID_RemainingNonLaborUnits = 31;
	/**
	 * IDs 32 to 81 are exactly the 50 names added to the cost set in the static block. They are
	 * also the only entries in the field array whose type-code argument is 4002.
	 */
	public static final int ID_ActualCost = 32;
	public static final int ID_ActualExpenseCost = 33;
	public static final int ID_ActualLaborCost = 34;
	public static final int ID_ActualMaterialCost = 35;
	public static final int ID_ActualNonLaborCost = 36;
	public static final int ID_ActualTotalCost = 37;
	public static final int ID_AtCompletionExpenseCost = 38;
	public static final int ID_AtCompletionLaborCost = 39;
	public static final int ID_AtCompletionMaterialCost = 40;
	public static final int ID_AtCompletionNonLaborCost = 41;
	public static final int ID_AtCompletionTotalCost = 42;
	public static final int ID_BaselinePlannedExpenseCost = 43;
	public static final int ID_BaselinePlannedLaborCost = 44;
	public static final int ID_BaselinePlannedMaterialCost = 45;
	public static final int ID_BaselinePlannedNonLaborCost = 46;
	public static final int ID_BaselinePlannedTotalCost = 47;
	public static final int ID_BaselineActualExpenseCost = 48;
	public static final int ID_BaselineActualLaborCost = 49;
	public static final int ID_BaselineActualMaterialCost = 50;
	public static final int ID_BaselineActualNonLaborCost = 51;
	public static final int ID_BaselineActualTotalCost = 52;
	public static final int ID_Baseline1ActualExpenseCost = 53;
	public static final int ID_Baseline1ActualLaborCost = 54;
	public static final int ID_Baseline1ActualMaterialCost = 55;
	public static final int ID_Baseline1ActualNonLaborCost = 56;
	public static final int ID_Baseline1ActualTotalCost = 57;
	public static final int ID_Baseline1PlannedExpenseCost = 58;
	public static final int ID_Baseline1PlannedLaborCost = 59;
	public static final int ID_Baseline1PlannedMaterialCost = 60;
	public static final int ID_Baseline1PlannedNonLaborCost = 61;
	public static final int ID_Baseline1PlannedTotalCost = 62;
	public static final int ID_EarnedValueCost = 63;
	public static final int ID_EstimateAtCompletionCost = 64;
	public static final int ID_EstimateToCompleteCost = 65;
	public static final int ID_PlannedExpenseCost = 66;
	public static final int ID_PlannedLaborCost = 67;
	public static final int ID_PlannedMaterialCost = 68;
	public static final int ID_PlannedNonLaborCost = 69;
	public static final int ID_PlannedTotalCost = 70;
	public static final int ID_PlannedValueCost = 71;
	public static final int ID_RemainingExpenseCost = 72;
	public static final int ID_RemainingLaborCost = 73;
	public static final int ID_RemainingLateExpenseCost = 74;
	public static final int ID_RemainingLateLaborCost = 75;
	public static final int ID_RemainingLateMaterialCost = 76;
	public static final int ID_RemainingLateNonLaborCost = 77;
	public static final int ID_RemainingLateTotalCost = 78;
	public static final int ID_RemainingMaterialCost = 79;
	public static final int ID_RemainingNonLaborCost = 80;
	/**
	 * The highest ID. It matches the last entry in the field array and the last name added to the
	 * cost set, which gives an array length of 82.
	 */
	public static final int ID_RemainingTotalCost = 81;

	// Field Name constants for PxWbsSpread fields:
	public static final String FLD_PxWbsSpreadId = "PxWbsSpreadId";
	/**
	 * Each name constant repeats its own suffix exactly. The FieldDef with the same ID and, for
	 * cost fields, the static block both use this constant instead of a literal. Changing a string
	 * here therefore renames the field everywhere in this class at once.
	 */
	public static final String FLD_WbsId = "WbsId";
	public static final String FLD_ProjectId = "ProjectId";
	public static final String FLD_WbsShortName = "WbsShortName";
	public static final String FLD_WbsName = "WbsName";
	public static final String FLD_ParentWbsId = "ParentWbsId";
	public static final String FLD_ObsId = "ObsId";
	public static final String FLD_ObsName = "ObsName";
	public static final String FLD_StartDate = "StartDate";
	public static final String FLD_EndDate = "EndDate";
	public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
	public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
	public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
	public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
	public static final String FLD_BaselineActualLaborUnits = "BaselineActualLaborUnits";
	public static final String FLD_BaselineActualNonLaborUnits = "BaselineActualNonLaborUnits";
	public static final String FLD_BaselinePlannedLaborUnits = "BaselinePlannedLaborUnits";
	public static final String FLD_BaselinePlannedNonLaborUnits = "BaselinePlannedNonLaborUnits";
	public static final String FLD_Baseline1ActualLaborUnits = "Baseline1ActualLaborUnits";
	public static final String FLD_Baseline1ActualNonLaborUnits = "Baseline1ActualNonLaborUnits";
	public static final String FLD_Baseline1PlannedLaborUnits = "Baseline1PlannedLaborUnits";
	public static final String FLD_Baseline1PlannedNonLaborUnits = "Baseline1PlannedNonLaborUnits";
	public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
	public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
	public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
	public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
	public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
	public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
	public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
	public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
	public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
	public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
	/**
	 * The cost names start here with ActualCost. The static block lists the same constants one by
	 * one, so a new cost field declared in this group must also be added there before
	 * getCostFields reports it.
	 */
	public static final String FLD_ActualCost = "ActualCost";
	public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
	public static final String FLD_ActualLaborCost = "ActualLaborCost";
	public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
	public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
	public static final String FLD_ActualTotalCost = "ActualTotalCost";
	public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
	public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
	public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
	public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
	public static final String FLD_AtCompletionTotalCost = "AtCompletionTotalCost";
	public static final String FLD_BaselinePlannedExpenseCost = "BaselinePlannedExpenseCost";
	public static final String FLD_BaselinePlannedLaborCost = "BaselinePlannedLaborCost";
	public static final String FLD_BaselinePlannedMaterialCost = "BaselinePlannedMaterialCost";
	public static final String FLD_BaselinePlannedNonLaborCost = "BaselinePlannedNonLaborCost";
	public static final String FLD_BaselinePlannedTotalCost = "BaselinePlannedTotalCost";
	public static final String FLD_BaselineActualExpenseCost = "BaselineActualExpenseCost";
	public static final String FLD_BaselineActualLaborCost = "BaselineActualLaborCost";
	public static final String FLD_BaselineActualMaterialCost = "BaselineActualMaterialCost";
	public static final String FLD_BaselineActualNonLaborCost = "BaselineActualNonLaborCost";
	public static final String FLD_BaselineActualTotalCost = "BaselineActualTotalCost";
	public static final String FLD_Baseline1ActualExpenseCost = "Baseline1ActualExpenseCost";
	public static final String FLD_Baseline1ActualLaborCost = "Baseline1ActualLaborCost";
	public static final String FLD_Baseline1ActualMaterialCost = "Baseline1ActualMaterialCost";
	public static final String FLD_Baseline1ActualNonLaborCost = "Baseline1ActualNonLaborCost";
	public static final String FLD_Baseline1ActualTotalCost = "Baseline1ActualTotalCost";
	public static final String FLD_Baseline1PlannedExpenseCost = "Baseline1PlannedExpenseCost";
	public static final String FLD_Baseline1PlannedLaborCost = "Baseline1PlannedLaborCost";
	public static final String FLD_Baseline1PlannedMaterialCost = "Baseline1PlannedMaterialCost";
	public static final String FLD_Baseline1PlannedNonLaborCost = "Baseline1PlannedNonLaborCost";
	public static final String FLD_Baseline1PlannedTotalCost = "Baseline1PlannedTotalCost";
	public static final String FLD_EarnedValueCost = "EarnedValueCost";
	public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
	public static final String FLD_EstimateToCompleteCost = "EstimateToCompleteCost";
	public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
	public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
	public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
	public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
	public static final String FLD_PlannedTotalCost = "PlannedTotalCost";
	public static final String FLD_PlannedValueCost = "PlannedValueCost";
	public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
	public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
	public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
	public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
	public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
	public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
	public static final String FLD_RemainingLateTotalCost = "RemainingLateTotalCost";
	public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
	public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
	public static final String FLD_RemainingTotalCost = "RemainingTotalCost";


	// Non-metadata constants for PxWbsSpread:
	private static final int PXWBSSPREAD_PK_FIELD = ID_PxWbsSpreadId;
	/**
	 * -1 lies outside the ID range 0 to 81, so none of these three slots refers to an entry in the
	 * field array. The primary-key slot above, by contrast, uses ID 0.
	 */
	private static final int PXWBSSPREAD_PARENTKEY_FIELD = -1;
	private static final int PXWBSSPREAD_PROJECT_KEY = -1;
	private static final int PXWBSSPREAD_FOREIGN_KEY = -1;

	/**
	 * Lists field names, not IDs: WbsId, StartDate and EndDate. The primary key is not included.
	 * As a non-constant array it is only assigned when this declaration runs, which is before the
	 * instance is built.
	 */
	private static final String[] PXWBSSPREAD_REQ_FOR_CREATE = {FLD_WbsId,FLD_StartDate,FLD_EndDate};

	/**
	 * No filter is given, so the superclass receives null in this slot.
	 */
	private static final String PXWBSSPREAD_BOFILTER = null;
	/**
	 * An empty array rather than null. Code that loops over it sees zero elements instead of a
	 * null reference.
	 */
	private static final JoinedObjectDef[] PXWBSSPREAD_JOINEDOBJECTS_DEF =
		{
		};
	/**
	 * Holds one FieldDef per ID in ascending order, 82 entries in all. Each entry gives the ID,
	 * the name constant, a column expression of the form "=WbsSpread.Column", a numeric type code,
	 * FieldAccess.None, two booleans and two nulls. Only the first entry, the primary key, has its
	 * second boolean set to true. Most column names equal the field names, but the key and name
	 * fields differ: WbsId reads ObjectId and ProjectId reads ProjectObjectId. Type codes group
	 * the fields by kind: one for key columns, one for text, one for dates, one for units and one
	 * for costs.
	 */
	private static final FieldDef[] PXWBSSPREAD_FIELDS_DEF =
		{
			new FieldDef(ID_PxWbsSpreadId, FLD_PxWbsSpreadId, "=WbsSpread.WbsSpread_id", 4006, FieldAccess.None, false, true, null, null),
			new FieldDef(ID_WbsId, FLD_WbsId, "=WbsSpread.ObjectId", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=WbsSpread.ProjectObjectId", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_WbsShortName, FLD_WbsShortName, "=WbsSpread.Code", 4010, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_WbsName, FLD_WbsName, "=WbsSpread.Name", 4010, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=WbsSpread.ParentObjectId", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ObsId, FLD_ObsId, "=WbsSpread.ObsObjectId", 4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ObsName, FLD_ObsName, "=WbsSpread.ObsName", 4010, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_StartDate, FLD_StartDate, "=WbsSpread.StartDate", 4001, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EndDate, FLD_EndDate, "=WbsSpread.EndDate", 4001, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=WbsSpread.ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "=WbsSpread.ActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=WbsSpread.AtCompletionLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "=WbsSpread.AtCompletionNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualLaborUnits, FLD_BaselineActualLaborUnits, "=WbsSpread.BaselineActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualNonLaborUnits, FLD_BaselineActualNonLaborUnits, "=WbsSpread.BaselineActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedLaborUnits, FLD_BaselinePlannedLaborUnits, "=WbsSpread.BaselinePlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedNonLaborUnits, FLD_BaselinePlannedNonLaborUnits, "=WbsSpread.BaselinePlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualLaborUnits, FLD_Baseline1ActualLaborUnits, "=WbsSpread.Baseline1ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualNonLaborUnits, FLD_Baseline1ActualNonLaborUnits, "=WbsSpread.Baseline1ActualNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedLaborUnits, FLD_Baseline1PlannedLaborUnits, "=WbsSpread.Baseline1PlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedNonLaborUnits, FLD_Baseline1PlannedNonLaborUnits, "=WbsSpread.Baseline1PlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=WbsSpread.EarnedValueLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=WbsSpread.EstimateAtCompletionLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=WbsSpread.EstimateToCompleteLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=WbsSpread.PlannedLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=WbsSpread.PlannedNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=WbsSpread.PlannedValueLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=WbsSpread.RemainingLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits, "=WbsSpread.RemainingLateLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits, "=WbsSpread.RemainingLateNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "=WbsSpread.RemainingNonLaborUnits", 4003, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualCost, FLD_ActualCost, "=WbsSpread.ActualCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=WbsSpread.ActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=WbsSpread.ActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=WbsSpread.ActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=WbsSpread.ActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=WbsSpread.ActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=WbsSpread.AtCompletionExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=WbsSpread.AtCompletionLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=WbsSpread.AtCompletionMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, "=WbsSpread.AtCompletionNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_AtCompletionTotalCost, FLD_AtCompletionTotalCost, "=WbsSpread.AtCompletionTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedExpenseCost, FLD_BaselinePlannedExpenseCost, "=WbsSpread.BaselinePlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedLaborCost, FLD_BaselinePlannedLaborCost, "=WbsSpread.BaselinePlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedMaterialCost, FLD_BaselinePlannedMaterialCost, "=WbsSpread.BaselinePlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedNonLaborCost, FLD_BaselinePlannedNonLaborCost, "=WbsSpread.BaselinePlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselinePlannedTotalCost, FLD_BaselinePlannedTotalCost, "=WbsSpread.BaselinePlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualExpenseCost, FLD_BaselineActualExpenseCost, "=WbsSpread.BaselineActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualLaborCost, FLD_BaselineActualLaborCost, "=WbsSpread.BaselineActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualMaterialCost, FLD_BaselineActualMaterialCost, "=WbsSpread.BaselineActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualNonLaborCost, FLD_BaselineActualNonLaborCost, "=WbsSpread.BaselineActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_BaselineActualTotalCost, FLD_BaselineActualTotalCost, "=WbsSpread.BaselineActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualExpenseCost, FLD_Baseline1ActualExpenseCost, "=WbsSpread.Baseline1ActualExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualLaborCost, FLD_Baseline1ActualLaborCost, "=WbsSpread.Baseline1ActualLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualMaterialCost, FLD_Baseline1ActualMaterialCost, "=WbsSpread.Baseline1ActualMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualNonLaborCost, FLD_Baseline1ActualNonLaborCost, "=WbsSpread.Baseline1ActualNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1ActualTotalCost, FLD_Baseline1ActualTotalCost, "=WbsSpread.Baseline1ActualTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedExpenseCost, FLD_Baseline1PlannedExpenseCost, "=WbsSpread.Baseline1PlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedLaborCost, FLD_Baseline1PlannedLaborCost, "=WbsSpread.Baseline1PlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedMaterialCost, FLD_Baseline1PlannedMaterialCost, "=WbsSpread.Baseline1PlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedNonLaborCost, FLD_Baseline1PlannedNonLaborCost, "=WbsSpread.Baseline1PlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_Baseline1PlannedTotalCost, FLD_Baseline1PlannedTotalCost, "=WbsSpread.Baseline1PlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EarnedValueCost, FLD_EarnedValueCost, "=WbsSpread.EarnedValueCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EstimateAtCompletionCost, FLD_EstimateAtCompletionCost, "=WbsSpread.EstimateAtCompletionCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_EstimateToCompleteCost, FLD_EstimateToCompleteCost, "=WbsSpread.EstimateToCompleteCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=WbsSpread.PlannedExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=WbsSpread.PlannedLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=WbsSpread.PlannedMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=WbsSpread.PlannedNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedTotalCost, FLD_PlannedTotalCost, "=WbsSpread.PlannedTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost, "=WbsSpread.PlannedValueCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=WbsSpread.RemainingExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=WbsSpread.RemainingLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost, "=WbsSpread.RemainingLateExpenseCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost, "=WbsSpread.RemainingLateLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost, "=WbsSpread.RemainingLateMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost, "=WbsSpread.RemainingLateNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingLateTotalCost, FLD_RemainingLateTotalCost, "=WbsSpread.RemainingLateTotalCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=WbsSpread.RemainingMaterialCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=WbsSpread.RemainingNonLaborCost", 4002, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_RemainingTotalCost, FLD_RemainingTotalCost, "=WbsSpread.RemainingTotalCost", 4002, FieldAccess.None, false, false, null, null),
		};

	/**
	 * Built after the field array has been filled, so the builder sees all 82 entries. Declaring
	 * this line above the array would pass null to the builder during class initialization. The
	 * result goes to the superclass constructor.
	 */
	private static final Map<String, Integer> PXWBSSPREAD_FIELD_MAP = buildFieldNameToIndexMap(PXWBSSPREAD_FIELDS_DEF);
	/**
	 * Derived from the same array as the field map, at the same point in class initialization.
	 * Both maps therefore follow any edit to the field entries without separate changes.
	 */
	private static final Map<String, Integer> PXWBSSPREAD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXWBSSPREAD_FIELDS_DEF);
	/**
	 * A blank final that the static block below assigns exactly once. The compiler requires that
	 * single assignment and rejects reading the field by simple name before it.
	 */
	private static final Set<String> PXWBSSPREAD_COST_FIELDS;

	
	/*
	  Initialize the set of cost field names.
	 */
	static
	{
		// Filled through a local variable, so the shared field is only set once all 50 names are
		// in place. The initial capacity 82 equals the field count. With the default load factor,
		// that leaves room for the 50 names without a resize. Adding a name twice would leave the
		// count at 50, because a set ignores duplicates.
		Set<String> cfs = new HashSet<String>(82);
		// Names are added in the same order as IDs 32 to 81. A HashSet keeps no order, so this
		// order only makes it easier to compare with the ID list.
		cfs.add(FLD_ActualCost);
		cfs.add(FLD_ActualExpenseCost);
		cfs.add(FLD_ActualLaborCost);
		cfs.add(FLD_ActualMaterialCost);
		cfs.add(FLD_ActualNonLaborCost);
		cfs.add(FLD_ActualTotalCost);
		cfs.add(FLD_AtCompletionExpenseCost);
		cfs.add(FLD_AtCompletionLaborCost);
		cfs.add(FLD_AtCompletionMaterialCost);
		cfs.add(FLD_AtCompletionNonLaborCost);
		cfs.add(FLD_AtCompletionTotalCost);
		cfs.add(FLD_BaselinePlannedExpenseCost);
		cfs.add(FLD_BaselinePlannedLaborCost);
		cfs.add(FLD_BaselinePlannedMaterialCost);
		cfs.add(FLD_BaselinePlannedNonLaborCost);
		cfs.add(FLD_BaselinePlannedTotalCost);
		cfs.add(FLD_BaselineActualExpenseCost);
		cfs.add(FLD_BaselineActualLaborCost);
		cfs.add(FLD_BaselineActualMaterialCost);
		cfs.add(FLD_BaselineActualNonLaborCost);
		cfs.add(FLD_BaselineActualTotalCost);
		cfs.add(FLD_Baseline1ActualExpenseCost);
		cfs.add(FLD_Baseline1ActualLaborCost);
		cfs.add(FLD_Baseline1ActualMaterialCost);
		cfs.add(FLD_Baseline1ActualNonLaborCost);
		cfs.add(FLD_Baseline1ActualTotalCost);
		cfs.add(FLD_Baseline1PlannedExpenseCost);
		cfs.add(FLD_Baseline1PlannedLaborCost);
		cfs.add(FLD_Baseline1PlannedMaterialCost);
		cfs.add(FLD_Baseline1PlannedNonLaborCost);
		cfs.add(FLD_Baseline1PlannedTotalCost);
		cfs.add(FLD_EarnedValueCost);
		cfs.add(FLD_EstimateAtCompletionCost);
		cfs.add(FLD_EstimateToCompleteCost);
		cfs.add(FLD_PlannedExpenseCost);
		cfs.add(FLD_PlannedLaborCost);
		cfs.add(FLD_PlannedMaterialCost);
		cfs.add(FLD_PlannedNonLaborCost);
		cfs.add(FLD_PlannedTotalCost);
		cfs.add(FLD_PlannedValueCost);
		cfs.add(FLD_RemainingExpenseCost);
		cfs.add(FLD_RemainingLaborCost);
		cfs.add(FLD_RemainingLateExpenseCost);
		cfs.add(FLD_RemainingLateLaborCost);
		cfs.add(FLD_RemainingLateMaterialCost);
		cfs.add(FLD_RemainingLateNonLaborCost);
		cfs.add(FLD_RemainingLateTotalCost);
		cfs.add(FLD_RemainingMaterialCost);
		cfs.add(FLD_RemainingNonLaborCost);
		cfs.add(FLD_RemainingTotalCost);
		// Wraps the local set in a read-only view. No other reference to cfs outlives the block,
		// so the contents cannot change after this point. This block runs after both maps and
		// before the final instance declaration, so the cost set is complete by the time the
		// instance exists.
		PXWBSSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Definition of the PxWbsSpread business object.
	 */
	public static final PxWbsSpreadDef PXWBSSPREAD_DEF = new PxWbsSpreadDef();
}
