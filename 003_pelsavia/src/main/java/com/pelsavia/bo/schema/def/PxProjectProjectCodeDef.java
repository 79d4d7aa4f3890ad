/*
 * Describes the PxProjectProjectCode business object as seven fields over the projpcatx table, and
 * exposes one shared instance through getInstance and PXPROJECTPROJECTCODE_DEF. Building the field
 * array sets each FLD_ name, and the name-to-index maps are computed from that array. The
 * singleton is constructed last and passes all of these to StaticBusinessObjectDef.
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

public class PxProjectProjectCodeDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -636966755L;

	public static final String PXPROJECTPROJECTCODE_BO_NAME = "PxProjectProjectCode";
	public static final String PXPROJECTPROJECTCODE_SERVER_BO_NAME = "PxProjectProjectCode";
	public static final String PXPROJECTPROJECTCODE_INTEGRATION_BO_NAME = "";
	private static final String PXPROJECTPROJECTCODE_TABLE_NAME = "projpcatx";
	private static final String PXPROJECTPROJECTCODE_ODS_ATTR = null;
	private static final boolean PXPROJECTPROJECTCODE_CAN_HAVE_UDF = false;
	private static final boolean PXPROJECTPROJECTCODE_SUPPORTS_EVENTS = false;
	private static final String PXPROJECTPROJECTCODE_EVENT_GROUP = null;
	private static final boolean PXPROJECTPROJECTCODE_REQUIRES_CALENDAR = false;
	private static final boolean PXPROJECTPROJECTCODE_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ is the position of its entry in the field array, 0 through 6, and
	 * ProjectProjectCodeId at 0 is also the primary key.
	 */
	public static final int ID_ProjectProjectCodeId = 0;
	/**
	 * Left blank here and assigned inside the array initializer, so code that reads it before that
	 * initializer has run sees null.
	 */
	public static final String FLD_ProjectProjectCodeId;

	public static final int ID_ProjectName = 1;
	public static final String FLD_ProjectName;

	public static final int ID_ProjectCodeType = 2;
	public static final String FLD_ProjectCodeType;

	public static final int ID_ProjectCodeName = 3;
	public static final String FLD_ProjectCodeName;

	public static final int ID_ShortName = 4;
	public static final String FLD_ShortName;

	public static final int ID_CreateDate = 5;
	public static final String FLD_CreateDate;

	public static final int ID_LastUpdateDate = 6;
	public static final String FLD_LastUpdateDate;

	private static final int PXPROJECTPROJECTCODE_PK_FIELD = ID_ProjectProjectCodeId;
	/**
	 * The value -1 falls outside the seven positions, so no parent field is set, and the project
	 * and foreign keys take the same -1.
	 */
	private static final int PXPROJECTPROJECTCODE_PARENTKEY_FIELD = -1;
	private static final int PXPROJECTPROJECTCODE_PROJECT_KEY = PXPROJECTPROJECTCODE_PARENTKEY_FIELD;
	private static final int PXPROJECTPROJECTCODE_FOREIGN_KEY = PXPROJECTPROJECTCODE_PARENTKEY_FIELD;
	private static final String[] PXPROJECTPROJECTCODE_REQ_FOR_CREATE = null;

	private static final String PXPROJECTPROJECTCODE_BOFILTER = null;

	private static final JoinedObjectDef[] PXPROJECTPROJECTCODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	/**
	 * Public names differ from columns: ProjectCodeType reads projpcatx.projectcodetypename,
	 * ProjectCodeName reads projectcodedescription, and ShortName reads projectcodevalue.
	 * ProjectProjectCodeId is the only entry whose seventh argument is true, and the two date
	 * fields are the only ReadOnly ones.
	 */
	private static final FieldDef[] PXPROJECTPROJECTCODE_FIELDS_DEF = new FieldDef[] {
		new FieldDef(ID_ProjectProjectCodeId, FLD_ProjectProjectCodeId = "ProjectProjectCodeId",
			"=projpcatx.projpcat_id", 4006,
			FieldAccess.None, false, true, null, null),

		new FieldDef(ID_ProjectName, FLD_ProjectName = "ProjectName",
			"=projpcatx.projectname", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ProjectCodeType, FLD_ProjectCodeType = "ProjectCodeType",
			"=projpcatx.projectcodetypename", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ProjectCodeName, FLD_ProjectCodeName = "ProjectCodeName",
			"=projpcatx.projectcodedescription", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_ShortName, FLD_ShortName = "ShortName",
			"=projpcatx.projectcodevalue", 4010,
			FieldAccess.None, false, false, null, null),

		new FieldDef(ID_CreateDate, FLD_CreateDate = "CreateDate",
			"=projpcatx.create_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null),

		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate = "LastUpdateDate",
			"=projpcatx.update_date", 4001,
			FieldAccess.ReadOnly, false, false, null, null)
	};

	/**
	 * Built from the completed field array, so it has to stay below that array in the source, or
	 * it would receive null.
	 */
	private static final Map<String,Integer> PXPROJECTPROJECTCODE_FIELD_MAP =
		buildFieldNameToIndexMap(PXPROJECTPROJECTCODE_FIELDS_DEF);

	private static final Map<String,Integer> PXPROJECTPROJECTCODE_INTEGRATION_FIELD_MAP =
			buildIntegrationFieldNameToIndexMap(PXPROJECTPROJECTCODE_FIELDS_DEF);

	/**
	 * An empty, unmodifiable set; the 7 sets only the backing HashSet's capacity, so getCostFields
	 * returns no names.
	 */
	private static final Set<String> PXPROJECTPROJECTCODE_COST_FIELDS =
		Collections.unmodifiableSet(
			new HashSet<String>(7));

	/**
	 * Kept after all other static fields, since the constructor reads them and Java initializes
	 * statics top to bottom.
	 */
	public static final PxProjectProjectCodeDef PXPROJECTPROJECTCODE_DEF =
		new PxProjectProjectCodeDef();

	/**
	 * Always the same instance, since the constructor is private and runs once during class
	 * initialization.
	 */
	public static PxProjectProjectCodeDef getInstance()
	{
		return PXPROJECTPROJECTCODE_DEF;
	}

	@Override
	public Set<String> getCostFields()
	{
		return PXPROJECTPROJECTCODE_COST_FIELDS;
	}

	private PxProjectProjectCodeDef()
	{
		// Hands over the key positions, field array, both maps and flags in the superclass's
		// positional order.
		super(PXPROJECTPROJECTCODE_BO_NAME,
			  PXPROJECTPROJECTCODE_SERVER_BO_NAME,
			  PXPROJECTPROJECTCODE_INTEGRATION_BO_NAME,
			  PXPROJECTPROJECTCODE_TABLE_NAME, false,
			  PXPROJECTPROJECTCODE_SUPPORTS_EVENTS,
			  PXPROJECTPROJECTCODE_PK_FIELD,
			  PXPROJECTPROJECTCODE_PARENTKEY_FIELD,
			  PXPROJECTPROJECTCODE_PROJECT_KEY,
			  PXPROJECTPROJECTCODE_FOREIGN_KEY,
			  PXPROJECTPROJECTCODE_FIELDS_DEF,
			  PXPROJECTPROJECTCODE_FIELD_MAP,
			  PXPROJECTPROJECTCODE_INTEGRATION_FIELD_MAP,
			  PXPROJECTPROJECTCODE_JOINEDOBJECTS_DEF,
			  PXPROJECTPROJECTCODE_REQ_FOR_CREATE,
			  PXPROJECTPROJECTCODE_BOFILTER,
			  PXPROJECTPROJECTCODE_CAN_HAVE_UDF,
			  PXPROJECTPROJECTCODE_EVENT_GROUP,
			  PXPROJECTPROJECTCODE_ODS_ATTR,
			  PXPROJECTPROJECTCODE_USE_NEW_UPDATE_RULES);
	}

	@Override
	public String toString()
	{
		// Produces BusinessObjectDef[PxProjectProjectCode].
		return "BusinessObjectDef[" + PXPROJECTPROJECTCODE_BO_NAME + "]";
	}
}
