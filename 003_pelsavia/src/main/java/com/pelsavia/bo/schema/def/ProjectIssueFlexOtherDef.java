/*
 * Defines the ProjectIssueFlexOther business object over table projissu_fo as a single fixed
 * definition passed to StaticBusinessObjectDef. Constants supply the object names, flags and key
 * positions. A FieldDef array ties five fields to columns of projissu_fo, and two lookup maps are
 * derived from that array. The private constructor forwards everything to the superclass exactly
 * once, while the static singleton is created, and getInstance hands out that object. The
 * overrides return an empty cost-field set, true for the flex flag and a fixed label.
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
 * The private constructor is called only by the static singleton initializer, so this class never
 * has more than one instance.
 */
public class ProjectIssueFlexOtherDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 127025L;

	//---------------------------------
	// BusinessObjectDef
	//---------------------------------
	public static final String PROJECTISSUEFLEXOTHER_BO_NAME = "ProjectIssueFlexOther";

	public static final String PROJECTISSUEFLEXOTHER_SERVER_BO_NAME = "ProjectIssueFlexOther";
	public static final String PROJECTISSUEFLEXOTHER_INTEGRATION_BO_NAME = "";
	/**
	 * All five column expressions in the FieldDef array name this table, for example
	 * "=projissu_fo.create_ts", so a change here must be repeated in those strings.
	 */
	private static final String PROJECTISSUEFLEXOTHER_TABLE_NAME = "projissu_fo";
	private static final String PROJECTISSUEFLEXOTHER_ODS_ATTR = null;
	private static final boolean PROJECTISSUEFLEXOTHER_CAN_HAVE_UDF = true;
	private static final boolean PROJECTISSUEFLEXOTHER_SUPPORTS_EVENTS = false;
	private static final String PROJECTISSUEFLEXOTHER_EVENT_GROUP = null;
	private static final boolean PROJECTISSUEFLEXOTHER_REQUIRES_CALENDAR = false;
	private static final boolean PROJECTISSUEFLEXOTHER_USE_NEW_UPDATE_RULES = true;

	//---------------------------------
	// FieldDef Constants
	//---------------------------------

	public static final int ID_Id = 0;
	/**
	 * The IDs 0 to 4 match each FieldDef's position in the array, from Id at 0 to LastUpdateUser
	 * at 4. Id uses FieldAccess.None, and the date and user fields are ReadOnly.
	 */
	public static final String FLD_Id = "Id";
	public static final int ID_CreateDate = 1;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 2;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 3;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 4;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	//---------------------------------
	// Persistable BO Attributes
	//---------------------------------
	private static final int PROJECTISSUEFLEXOTHER_PK_FIELD = ID_Id;
	/**
	 * None of the field IDs equals -1, so no parent, project or foreign key field is declared; the
	 * primary key is the only key that maps to a field, Id at index 0.
	 */
	private static final int PROJECTISSUEFLEXOTHER_PARENTKEY_FIELD = -1;
	private static final int PROJECTISSUEFLEXOTHER_PROJECT_KEY = -1;
	private static final int PROJECTISSUEFLEXOTHER_FOREIGN_KEY = -1;

	/**
	 * This names the single field listed for create, Id, by its string name rather than its index.
	 */
	private static final String[] PROJECTISSUEFLEXOTHER_REQ_FOR_CREATE = {
			FLD_Id,  };

	//---------------------------------
	// BOFilter
	//---------------------------------
	private static final String PROJECTISSUEFLEXOTHER_BOFILTER = null;

	//---------------------------------
	// JoinedObjectDef(s)
	//---------------------------------
	private static final JoinedObjectDef[] PROJECTISSUEFLEXOTHER_JOINEDOBJECTS_DEF = 
			new JoinedObjectDef[0];

	//---------------------------------
	// FieldDef(s)
	//---------------------------------
	private static final FieldDef[] PROJECTISSUEFLEXOTHER_FIELDS_DEF = {
			new FieldDef(ID_Id,
					FLD_Id,
					"=projissu_fo.issue_id",
					4006, FieldAccess.None,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateDate,
					FLD_CreateDate,
					"=projissu_fo.create_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_LastUpdateDate,
					FLD_LastUpdateDate,
					"=projissu_fo.update_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateUser,
					FLD_CreateUser,
					"=projissu_fo.create_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
			new FieldDef(ID_LastUpdateUser,
					FLD_LastUpdateUser,
					"=projissu_fo.update_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
	  };

	//---------------------------------
	// Name to Index Maps
	//---------------------------------
	private static final Map<String, Integer> PROJECTISSUEFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(PROJECTISSUEFLEXOTHER_FIELDS_DEF);
	/**
	 * Both lookup maps read the FieldDef array, so they have to be declared after it; Java does
	 * not allow a simple-name forward reference in a static initializer.
	 */
	private static final Map<String, Integer> PROJECTISSUEFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTISSUEFLEXOTHER_FIELDS_DEF);

	//---------------------------------
	// Cost Fields Set
	//---------------------------------
	private static final Set<String> PROJECTISSUEFLEXOTHER_COST_FIELDS;
	static {
		// The set is made unmodifiable with no names added, so it is empty for the life of the
		// class.
		Set<String> cfs = new HashSet<String>(5);
		
		PROJECTISSUEFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	//---------------------------------
	// BusinessObjectDef singleton.
	//---------------------------------
	public static final ProjectIssueFlexOtherDef PROJECTISSUEFLEXOTHER_DEF = new ProjectIssueFlexOtherDef();

	//---------------------------------
	// Public Static Methods
	//---------------------------------
	public static ProjectIssueFlexOtherDef getInstance() {
		// There is no lazy creation: the instance already exists once the class is initialized,
		// and every call returns it.
		return PROJECTISSUEFLEXOTHER_DEF;
	}

	/**
	 * Constructor
	 */
	private ProjectIssueFlexOtherDef() {
		// Executes while the static singleton field is being initialized. Because that field comes
		// after the arrays, maps and cost set in the source, each argument is already assigned.
		// Declaring the singleton earlier would pass null for the FieldDef array, both maps, the
		// required-for-create list and the joined-object array. Only the compile-time constants
		// would still arrive with their values.
		super(PROJECTISSUEFLEXOTHER_BO_NAME, 
				PROJECTISSUEFLEXOTHER_SERVER_BO_NAME,
				PROJECTISSUEFLEXOTHER_INTEGRATION_BO_NAME,
				PROJECTISSUEFLEXOTHER_TABLE_NAME,
				PROJECTISSUEFLEXOTHER_CAN_HAVE_UDF,
				PROJECTISSUEFLEXOTHER_REQUIRES_CALENDAR,
				PROJECTISSUEFLEXOTHER_PK_FIELD,
				PROJECTISSUEFLEXOTHER_PARENTKEY_FIELD, 				
				PROJECTISSUEFLEXOTHER_PROJECT_KEY, 
				PROJECTISSUEFLEXOTHER_FOREIGN_KEY, 
				PROJECTISSUEFLEXOTHER_FIELDS_DEF,
				PROJECTISSUEFLEXOTHER_FIELD_MAP,
				PROJECTISSUEFLEXOTHER_INTEGRATION_FIELD_MAP,
				PROJECTISSUEFLEXOTHER_JOINEDOBJECTS_DEF,
				PROJECTISSUEFLEXOTHER_REQ_FOR_CREATE,
				PROJECTISSUEFLEXOTHER_BOFILTER,
				PROJECTISSUEFLEXOTHER_SUPPORTS_EVENTS,
				PROJECTISSUEFLEXOTHER_EVENT_GROUP,
				PROJECTISSUEFLEXOTHER_ODS_ATTR,
				PROJECTISSUEFLEXOTHER_USE_NEW_UPDATE_RULES);
	}

	@Override
	public Set<String> getCostFields() {
		// Returns the empty unmodifiable set from the static block, so attempts to modify it throw
		// UnsupportedOperationException.
		return PROJECTISSUEFLEXOTHER_COST_FIELDS;
	}

	@Override
	public boolean getIsFlex() {
		// Returns a constant true, independent of any state.
		return true;
	}

	@Override
	public String toString() {
		// A constant label carrying only the business object name.
		return "BusinessObjectDef[ProjectIssueFlexOther]";
	}
}
