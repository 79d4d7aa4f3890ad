/*
 * Describes the activitycodehierarchy table as a fixed table of field metadata. Each of its twenty
 * fields pairs a public index and name with a column expression. The class hands that table, two
 * lookup maps built from it, and its key and flag settings to the StaticBusinessObjectDef
 * constructor. Callers reach the single instance through getInstance or
 * PXACTIVITYCODEHIERARCHY_DEF, and resolve fields by ID_ index or by FLD_ name. Java runs static
 * initializers in textual order, so every static the constructor reads must stay declared above
 * PXACTIVITYCODEHIERARCHY_DEF.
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
 * Only one instance exists, because the constructor is private and the PXACTIVITYCODEHIERARCHY_DEF
 * initializer is its only caller.
 */
public class PxActivityCodeHierarchyDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 1257111910;

	public static final String PXACTIVITYCODEHIERARCHY_BO_NAME = "PxActivityCodeHierarchy";
	public static final String PXACTIVITYCODEHIERARCHY_SERVER_BO_NAME = "PxActivityCodeHierarchy";
	public static final String PXACTIVITYCODEHIERARCHY_INTEGRATION_BO_NAME = "";
	/**
	 * Every column expression in the fields table below names this table, for example
	 * "=activitycodehierarchy.fullpathname" for FullPath.
	 */
	private static final String PXACTIVITYCODEHIERARCHY_TABLE_NAME = "activitycodehierarchy";
	private static final String PXACTIVITYCODEHIERARCHY_ODS_ATTR = null;
	private static final boolean PXACTIVITYCODEHIERARCHY_CAN_HAVE_UDF = false;
	private static final boolean PXACTIVITYCODEHIERARCHY_SUPPORTS_EVENTS = false;
	private static final String PXACTIVITYCODEHIERARCHY_EVENT_GROUP = null;
	private static final boolean PXACTIVITYCODEHIERARCHY_REQUIRES_CALENDAR = false;
	private static final boolean PXACTIVITYCODEHIERARCHY_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ constant equals both the first FieldDef argument and the array position of its row,
	 * and each FLD_ string is the name given in that row. For example, ID_FullPath is 19, and the
	 * last row is built with 19 and FLD_FullPath. Adding, removing or reordering a field means
	 * changing the constant, the row and its position together.
	 */
	public static final int ID_PxActivityCodeHierarchyId = 0;
	public static final String FLD_PxActivityCodeHierarchyId = "PxActivityCodeHierarchyId";
	public static final int ID_ParentObjectId = 1;
	public static final String FLD_ParentObjectId = "ParentObjectId";
	public static final int ID_ChildObjectId = 2;
	public static final String FLD_ChildObjectId = "ChildObjectId";
	public static final int ID_CodeTypeId = 3;
	public static final String FLD_CodeTypeId = "CodeTypeId";
	public static final int ID_CodeTypeName = 4;
	public static final String FLD_CodeTypeName = "CodeTypeName";
	public static final int ID_CodeTypeSequenceNumber = 5;
	public static final String FLD_CodeTypeSequenceNumber = "CodeTypeSequenceNumber";
	public static final int ID_IsSecure = 6;
	public static final String FLD_IsSecure = "IsSecure";
	public static final int ID_Scope = 7;
	public static final String FLD_Scope = "Scope";
	public static final int ID_ProjectId = 8;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ParentName = 9;
	public static final String FLD_ParentName = "ParentName";
	public static final int ID_ParentShortName = 10;
	public static final String FLD_ParentShortName = "ParentShortName";
	public static final int ID_ParentSequenceNumber = 11;
	public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";
	public static final int ID_ChildName = 12;
	public static final String FLD_ChildName = "ChildName";
	public static final int ID_ChildShortName = 13;
	public static final String FLD_ChildShortName = "ChildShortName";
	public static final int ID_ChildSequenceNumber = 14;
	public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";
	public static final int ID_ParentDepth = 15;
	public static final String FLD_ParentDepth = "ParentDepth";
	public static final int ID_ChildDepth = 16;
	public static final String FLD_ChildDepth = "ChildDepth";
	public static final int ID_LevelsBetween = 17;
	public static final String FLD_LevelsBetween = "LevelsBetween";
	public static final int ID_ChildHasChildren = 18;
	public static final String FLD_ChildHasChildren = "ChildHasChildren";
	public static final int ID_FullPath = 19;
	public static final String FLD_FullPath = "FullPath";

	/**
	 * The primary key is given as a field index, and 0 selects the PxActivityCodeHierarchyId row.
	 */
	private static final int PXACTIVITYCODEHIERARCHY_PK_FIELD = 0;
	/**
	 * -1 is not a position in the fields array, unlike the primary key index above. The project
	 * and foreign key settings use the same value.
	 */
	private static final int PXACTIVITYCODEHIERARCHY_PARENTKEY_FIELD = -1;
	private static final int PXACTIVITYCODEHIERARCHY_PROJECT_KEY = -1;
	private static final int PXACTIVITYCODEHIERARCHY_FOREIGN_KEY = -1;
	/**
	 * Only these two field names are listed for create: the parent and child object ids.
	 */
	private static final String[] PXACTIVITYCODEHIERARCHY_REQ_FOR_CREATE =
	{
		FLD_ParentObjectId, FLD_ChildObjectId
	};
	private static final String PXACTIVITYCODEHIERARCHY_BOFILTER = null;
	private static final JoinedObjectDef[] PXACTIVITYCODEHIERARCHY_JOINEDOBJECTS_DEF =
	{};
	/**
	 * Rows must stay in the order of their first argument, because the ID_ constants double as
	 * indexes into this array. IsSecure is the only row that also calls setLengthRanges, with null
	 * and 1, and the value that call returns is what the array stores.
	 */
	private static final FieldDef[] PXACTIVITYCODEHIERARCHY_FIELDS_DEF =
	{
		new FieldDef(0, FLD_PxActivityCodeHierarchyId, "=activitycodehierarchy.activitycodehierarchy_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(1, FLD_ParentObjectId, "=activitycodehierarchy.parentcodevalueobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(2, FLD_ChildObjectId, "=activitycodehierarchy.childcodevalueobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(3, FLD_CodeTypeId, "=activitycodehierarchy.codetypeobjectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(4, FLD_CodeTypeName, "=activitycodehierarchy.codetypename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(5, FLD_CodeTypeSequenceNumber, "=activitycodehierarchy.codetypesequencenumber", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(6, FLD_IsSecure, "=activitycodehierarchy.codetypeissecure", 4017, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1),
		new FieldDef(7, FLD_Scope, "=activitycodehierarchy.codetypescope", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(8, FLD_ProjectId, "=activitycodehierarchy.codetypeprojectid", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(9, FLD_ParentName, "=activitycodehierarchy.parentcodevaluename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(10, FLD_ParentShortName, "=activitycodehierarchy.parentcodevalueshortname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(11, FLD_ParentSequenceNumber, "=activitycodehierarchy.parentcodevaluesequencenumber", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(12, FLD_ChildName, "=activitycodehierarchy.childcodevaluename", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(13, FLD_ChildShortName, "=activitycodehierarchy.childcodevalueshortname", 4010, FieldAccess.None, false, false, null, null),
		new FieldDef(14, FLD_ChildSequenceNumber, "=activitycodehierarchy.childcodevaluesequencenumber", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(15, FLD_ParentDepth, "=activitycodehierarchy.parentlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(16, FLD_ChildDepth, "=activitycodehierarchy.childlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(17, FLD_LevelsBetween, "=activitycodehierarchy.levelsbetween", 4007, FieldAccess.None, false, false, null, null),
		new FieldDef(18, FLD_ChildHasChildren, "=activitycodehierarchy.childhaschildren", 4009, FieldAccess.None, false, false, null, null),
		new FieldDef(19, FLD_FullPath, "=activitycodehierarchy.fullpathname", 4010, FieldAccess.None, false, false, null, null)
	};
	/**
	 * Built from the fields array, so the array must be declared above this line; if it were moved
	 * below, the helper would receive null.
	 */
	private static final Map<String, Integer> PXACTIVITYCODEHIERARCHY_FIELD_MAP =
		StaticBusinessObjectDef.buildFieldNameToIndexMap(PXACTIVITYCODEHIERARCHY_FIELDS_DEF);
	/**
	 * Built from the same array by a second helper, so the same ordering rule applies.
	 */
	private static final Map<String, Integer> PXACTIVITYCODEHIERARCHY_INTEGRATION_FIELD_MAP =
		StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXACTIVITYCODEHIERARCHY_FIELDS_DEF);
	/**
	 * The set is empty and unmodifiable, because nothing is added before wrapping and the 20 only
	 * sets the HashSet's initial capacity. So getCostFields yields a set with no elements, and
	 * calling add or remove on it throws UnsupportedOperationException.
	 */
	private static final Set<String> PXACTIVITYCODEHIERARCHY_COST_FIELDS =
		Collections.unmodifiableSet(new HashSet<String>(20));
	/**
	 * Declared after every static the constructor reads; placed earlier, it would pass null arrays
	 * and maps to the superclass.
	 */
	public static final PxActivityCodeHierarchyDef PXACTIVITYCODEHIERARCHY_DEF =
		new PxActivityCodeHierarchyDef();


	/**
	 * Returns the same shared instance on every call.
	 */
	public static PxActivityCodeHierarchyDef getInstance()
	{
		return PXACTIVITYCODEHIERARCHY_DEF;
	}

	public Set<String> getCostFields()
	{
		return PXACTIVITYCODEHIERARCHY_COST_FIELDS;
	}

	/**
	 * Private, so that PXACTIVITYCODEHIERARCHY_DEF stays the only instance.
	 */
	private PxActivityCodeHierarchyDef()
	{
		// Arguments are matched purely by position. Swapping two values of the same type, such as
		// the key indexes or the booleans, would still compile but change what the superclass
		// receives.
		super(PXACTIVITYCODEHIERARCHY_BO_NAME, PXACTIVITYCODEHIERARCHY_SERVER_BO_NAME,
			PXACTIVITYCODEHIERARCHY_INTEGRATION_BO_NAME, PXACTIVITYCODEHIERARCHY_TABLE_NAME,
			false, false,
			PXACTIVITYCODEHIERARCHY_PK_FIELD,
			PXACTIVITYCODEHIERARCHY_PARENTKEY_FIELD,
			PXACTIVITYCODEHIERARCHY_PROJECT_KEY,
			PXACTIVITYCODEHIERARCHY_FOREIGN_KEY,
			PXACTIVITYCODEHIERARCHY_FIELDS_DEF,
			PXACTIVITYCODEHIERARCHY_FIELD_MAP,
			PXACTIVITYCODEHIERARCHY_INTEGRATION_FIELD_MAP,
			PXACTIVITYCODEHIERARCHY_JOINEDOBJECTS_DEF,
			PXACTIVITYCODEHIERARCHY_REQ_FOR_CREATE,
			PXACTIVITYCODEHIERARCHY_BOFILTER,
			PXACTIVITYCODEHIERARCHY_CAN_HAVE_UDF,
			PXACTIVITYCODEHIERARCHY_EVENT_GROUP,
			PXACTIVITYCODEHIERARCHY_ODS_ATTR,
			PXACTIVITYCODEHIERARCHY_USE_NEW_UPDATE_RULES);
	}

	/**
	 * The returned text is fixed and does not depend on any field value.
	 */
	public String toString()
	{
		return "BusinessObjectDef[PxActivityCodeHierarchy]";
	}
}
