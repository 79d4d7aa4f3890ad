/*
 * Describes the PxProjectIssue business object as twelve fields mapped onto columns of the
 * projissux table, and exposes one shared instance of that description. Static fields initialize
 * from top to bottom. Building the field array assigns each FLD_ name, the two name maps are then
 * derived from that array, and the singleton is constructed only after that. The singleton's
 * constructor hands all of these values to the StaticBusinessObjectDef constructor. Callers reach
 * the description through getInstance or PXPROJECTISSUE_DEF and can address a field either by its
 * ID_ position or by its FLD_ name.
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

public class PxProjectIssueDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 1748119335L;

	public static final String PXPROJECTISSUE_BO_NAME = "PxProjectIssue";
	public static final String PXPROJECTISSUE_SERVER_BO_NAME = "PxProjectIssue";
	public static final String PXPROJECTISSUE_INTEGRATION_BO_NAME = "";
	private static final String PXPROJECTISSUE_TABLE_NAME = "projissux";
	private static final String PXPROJECTISSUE_ODS_ATTR = null;
	private static final boolean PXPROJECTISSUE_CAN_HAVE_UDF = false;
	private static final boolean PXPROJECTISSUE_SUPPORTS_EVENTS = false;
	private static final String PXPROJECTISSUE_EVENT_GROUP = null;
	private static final boolean PXPROJECTISSUE_REQUIRES_CALENDAR = false;
	private static final boolean PXPROJECTISSUE_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ value equals the position of its entry in PXPROJECTISSUE_FIELDS_DEF, from 0 for
	 * IssueId to 11 for LastUpdateDate, so IDs and array order have to change together.
	 */
	public static final int ID_IssueId = 0;
	/**
	 * Blank final: the string is assigned inside the field array initializer below, so it stays
	 * null until that initializer has run during class initialization.
	 */
	public static final String FLD_IssueId;

	public static final int ID_RawTextNote = 1;
	public static final String FLD_RawTextNote;

	public static final int ID_ResponsibleManager = 2;
	public static final String FLD_ResponsibleManager;

	public static final int ID_ActivityCode = 3;
	public static final String FLD_ActivityCode;

	public static final int ID_WbsName = 4;
	public static final String FLD_WbsName;

	public static final int ID_ResourceName = 5;
	public static final String FLD_ResourceName;

	public static final int ID_WbsShortName = 6;
	public static final String FLD_WbsShortName;

	public static final int ID_ProjectShortName = 7;
	public static final String FLD_ProjectShortName;

	public static final int ID_ActivityName = 8;
	public static final String FLD_ActivityName;

	public static final int ID_ResourceShortName = 9;
	public static final String FLD_ResourceShortName;

	public static final int ID_CreateDate = 10;
	public static final String FLD_CreateDate;

	public static final int ID_LastUpdateDate = 11;
	public static final String FLD_LastUpdateDate;

	/**
	 * The primary key is the IssueId field at position 0. The value -1 is outside the array, so no
	 * parent field is named, and the project and foreign keys reuse that same -1.
	 */
	private static final int PXPROJECTISSUE_PK_FIELD = ID_IssueId;
	private static final int PXPROJECTISSUE_PARENTKEY_FIELD = -1;
	private static final int PXPROJECTISSUE_PROJECT_KEY = PXPROJECTISSUE_PARENTKEY_FIELD;
	private static final int PXPROJECTISSUE_FOREIGN_KEY = PXPROJECTISSUE_PARENTKEY_FIELD;
	private static final String[] PXPROJECTISSUE_REQ_FOR_CREATE = null;

	private static final String PXPROJECTISSUE_BOFILTER = null;

	private static final JoinedObjectDef[] PXPROJECTISSUE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	/**
	 * Each entry pairs an ID, a public name, a column expression of the form "=projissux.column"
	 * and a type code. Names need not match columns: for example, ResponsibleManager reads
	 * projissux.obsname and ActivityCode reads projissux.activityid. Only the two date fields use
	 * FieldAccess.ReadOnly, and the rest use FieldAccess.None.
	 */
	private static final FieldDef[] PXPROJECTISSUE_FIELDS_DEF = new FieldDef[] {
		new FieldDef(ID_IssueId, FLD_IssueId = "IssueId",
			"=projissux.issue_id", 4006,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_RawTextNote, FLD_RawTextNote = "RawTextNote",
			"=projissux.rawtextnote", 4018,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ResponsibleManager, FLD_ResponsibleManager = "ResponsibleManager",
			"=projissux.obsname", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ActivityCode, FLD_ActivityCode = "ActivityCode",
			"=projissux.activityid", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_WbsName, FLD_WbsName = "WbsName",
			"=projissux.wbsname", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ResourceName, FLD_ResourceName = "ResourceName",
			"=projissux.resourcename", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_WbsShortName, FLD_WbsShortName = "WbsShortName",
			"=projissux.wbscode", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ProjectShortName, FLD_ProjectShortName = "ProjectShortName",
			"=projissux.projectid", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ActivityName, FLD_ActivityName = "ActivityName",
			"=projissux.activityname", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ResourceShortName, FLD_ResourceShortName = "ResourceShortName",
			"=projissux.resourceid", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_CreateDate, FLD_CreateDate = "CreateDate",
			"=projissux.create_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null),

		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate = "LastUpdateDate",
			"=projissux.update_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null)
	};

	/**
	 * Derived from the finished field array, so it must stay declared after
	 * PXPROJECTISSUE_FIELDS_DEF. Java runs static initializers in textual order, and an earlier
	 * declaration would see a null array.
	 */
	private static final Map<String,Integer> PXPROJECTISSUE_FIELD_MAP =
		buildFieldNameToIndexMap(PXPROJECTISSUE_FIELDS_DEF);

	private static final Map<String,Integer> PXPROJECTISSUE_INTEGRATION_FIELD_MAP =
			buildIntegrationFieldNameToIndexMap(PXPROJECTISSUE_FIELDS_DEF);

	/**
	 * An empty set that cannot be modified; the 12 only sizes the backing HashSet, so
	 * getCostFields reports no cost fields for this object.
	 */
	private static final Set<String> PXPROJECTISSUE_COST_FIELDS =
		Collections.unmodifiableSet(
			new HashSet<String>(12));

	/**
	 * Declared after every value the constructor reads. If it were moved higher, the constructor
	 * would run earlier in class initialization and pass null maps and arrays to the superclass.
	 */
	public static final PxProjectIssueDef PXPROJECTISSUE_DEF =
		new PxProjectIssueDef();

	/**
	 * Returns the one instance created during class initialization; the private constructor keeps
	 * any other from being made.
	 */
	public static PxProjectIssueDef getInstance()
	{
		return PXPROJECTISSUE_DEF;
	}

	/**
	 * Hands out the same shared empty set on every call, and the unmodifiable wrapper throws
	 * UnsupportedOperationException if a caller tries to add to it.
	 */
	@Override
	public Set<String> getCostFields()
	{
		return PXPROJECTISSUE_COST_FIELDS;
	}

	private PxProjectIssueDef()
	{
		// Passes the table, keys, fields, name maps, the empty joined-object array and the
		// remaining flags positionally, so their order must follow the superclass constructor's
		// parameter list.
		super(PXPROJECTISSUE_BO_NAME,
			  PXPROJECTISSUE_SERVER_BO_NAME,
			  PXPROJECTISSUE_INTEGRATION_BO_NAME,
			  PXPROJECTISSUE_TABLE_NAME, false,
			  PXPROJECTISSUE_SUPPORTS_EVENTS,
			  PXPROJECTISSUE_PK_FIELD,
			  PXPROJECTISSUE_PARENTKEY_FIELD,
			  PXPROJECTISSUE_PROJECT_KEY,
			  PXPROJECTISSUE_FOREIGN_KEY,
			  PXPROJECTISSUE_FIELDS_DEF,
			  PXPROJECTISSUE_FIELD_MAP,
			  PXPROJECTISSUE_INTEGRATION_FIELD_MAP,
			  PXPROJECTISSUE_JOINEDOBJECTS_DEF,
			  PXPROJECTISSUE_REQ_FOR_CREATE,
			  PXPROJECTISSUE_BOFILTER,
			  PXPROJECTISSUE_CAN_HAVE_UDF,
			  PXPROJECTISSUE_EVENT_GROUP,
			  PXPROJECTISSUE_ODS_ATTR,
			  PXPROJECTISSUE_USE_NEW_UPDATE_RULES);
	}

	@Override
	public String toString()
	{
		// Yields, for example, BusinessObjectDef[PxProjectIssue].
		return "BusinessObjectDef[" + PXPROJECTISSUE_BO_NAME + "]";
	}
}
