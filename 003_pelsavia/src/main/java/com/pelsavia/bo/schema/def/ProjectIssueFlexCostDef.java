/*
 * Defines the ProjectIssueFlexCost business object, backed by table projissu_fc, as one fixed
 * definition handed to StaticBusinessObjectDef. Static constants set the names, flags and key
 * positions, and a FieldDef array maps five fields to columns of that table. Two name-to-index
 * maps are built from that array. The private constructor passes all of this to the superclass
 * once, when the static singleton is created, and callers reach that instance through getInstance.
 * The overrides report an empty cost-field set, a flex flag of true and a fixed display name.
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
 * Only one instance can exist: the constructor is private, and its sole call builds the public
 * static singleton.
 */
public class ProjectIssueFlexCostDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 127025L;

	//---------------------------------
	// BusinessObjectDef
	//---------------------------------
	public static final String PROJECTISSUEFLEXCOST_BO_NAME = "ProjectIssueFlexCost";

	public static final String PROJECTISSUEFLEXCOST_SERVER_BO_NAME = "ProjectIssueFlexCost";
	public static final String PROJECTISSUEFLEXCOST_INTEGRATION_BO_NAME = "";
	/**
	 * Every column expression in the FieldDef array below names this same table, as in
	 * "=projissu_fc.issue_id", so renaming the table means editing those strings as well.
	 */
	private static final String PROJECTISSUEFLEXCOST_TABLE_NAME = "projissu_fc";
	private static final String PROJECTISSUEFLEXCOST_ODS_ATTR = null;
	private static final boolean PROJECTISSUEFLEXCOST_CAN_HAVE_UDF = true;
	private static final boolean PROJECTISSUEFLEXCOST_SUPPORTS_EVENTS = false;
	private static final String PROJECTISSUEFLEXCOST_EVENT_GROUP = null;
	private static final boolean PROJECTISSUEFLEXCOST_REQUIRES_CALENDAR = false;
	private static final boolean PROJECTISSUEFLEXCOST_USE_NEW_UPDATE_RULES = true;

	//---------------------------------
	// FieldDef Constants
	//---------------------------------

	public static final int ID_Id = 0;
	/**
	 * The ID constants run from 0 to 4, and each equals the position of its FieldDef in the array
	 * below, so ID_Id is index 0 and ID_LastUpdateUser is index 4. Id is the only field with
	 * FieldAccess.None; the other four are ReadOnly.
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
	private static final int PROJECTISSUEFLEXCOST_PK_FIELD = ID_Id;
	/**
	 * -1 matches none of the field IDs 0 to 4, so this object declares no parent, project or
	 * foreign key field; only the primary key, ID_Id (0), points at a real field.
	 */
	private static final int PROJECTISSUEFLEXCOST_PARENTKEY_FIELD = -1;
	private static final int PROJECTISSUEFLEXCOST_PROJECT_KEY = -1;
	private static final int PROJECTISSUEFLEXCOST_FOREIGN_KEY = -1;

	/**
	 * Fields are listed here by name, not by ID, and Id is the only entry.
	 */
	private static final String[] PROJECTISSUEFLEXCOST_REQ_FOR_CREATE = {
			FLD_Id,  };

	//---------------------------------
	// BOFilter
	//---------------------------------
	private static final String PROJECTISSUEFLEXCOST_BOFILTER = null;

	//---------------------------------
	// JoinedObjectDef(s)
	//---------------------------------
	private static final JoinedObjectDef[] PROJECTISSUEFLEXCOST_JOINEDOBJECTS_DEF = 
			new JoinedObjectDef[0];

	//---------------------------------
	// FieldDef(s)
	//---------------------------------
	private static final FieldDef[] PROJECTISSUEFLEXCOST_FIELDS_DEF = {
			new FieldDef(ID_Id,
					FLD_Id,
					"=projissu_fc.issue_id",
					4006, FieldAccess.None,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateDate,
					FLD_CreateDate,
					"=projissu_fc.create_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_LastUpdateDate,
					FLD_LastUpdateDate,
					"=projissu_fc.update_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateUser,
					FLD_CreateUser,
					"=projissu_fc.create_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
			new FieldDef(ID_LastUpdateUser,
					FLD_LastUpdateUser,
					"=projissu_fc.update_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
	  };

	//---------------------------------
	// Name to Index Maps
	//---------------------------------
	private static final Map<String, Integer> PROJECTISSUEFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(PROJECTISSUEFLEXCOST_FIELDS_DEF);
	/**
	 * Both maps are derived from the FieldDef array, so they must stay below it, because Java
	 * rejects a plain forward reference in a static initializer.
	 */
	private static final Map<String, Integer> PROJECTISSUEFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTISSUEFLEXCOST_FIELDS_DEF);

	//---------------------------------
	// Cost Fields Set
	//---------------------------------
	private static final Set<String> PROJECTISSUEFLEXCOST_COST_FIELDS;
	static {
		// Nothing is added before the set is wrapped, so the cost-field set is always empty; the
		// capacity of 5 does not change that.
		Set<String> cfs = new HashSet<String>(5);
		
		PROJECTISSUEFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	//---------------------------------
	// BusinessObjectDef singleton.
	//---------------------------------
	public static final ProjectIssueFlexCostDef PROJECTISSUEFLEXCOST_DEF = new ProjectIssueFlexCostDef();

	//---------------------------------
	// Public Static Methods
	//---------------------------------
	public static ProjectIssueFlexCostDef getInstance() {
		// Returns the same instance on every call; it is created eagerly during class
		// initialization, not on first use.
		return PROJECTISSUEFLEXCOST_DEF;
	}

	/**
	 * Constructor
	 */
	private ProjectIssueFlexCostDef() {
		// This runs during class initialization, when the singleton field is assigned. That field
		// is declared after every array, map and the cost set, so all arguments are already set
		// here. If it were moved above them, the FieldDef array, maps, required list and
		// joined-object array would arrive as null. The compile-time String, int and boolean
		// constants would still pass correctly.
		super(PROJECTISSUEFLEXCOST_BO_NAME, 
				PROJECTISSUEFLEXCOST_SERVER_BO_NAME,
				PROJECTISSUEFLEXCOST_INTEGRATION_BO_NAME,
				PROJECTISSUEFLEXCOST_TABLE_NAME,
				PROJECTISSUEFLEXCOST_CAN_HAVE_UDF,
				PROJECTISSUEFLEXCOST_REQUIRES_CALENDAR,
				PROJECTISSUEFLEXCOST_PK_FIELD,
				PROJECTISSUEFLEXCOST_PARENTKEY_FIELD, 				
				PROJECTISSUEFLEXCOST_PROJECT_KEY, 
				PROJECTISSUEFLEXCOST_FOREIGN_KEY, 
				PROJECTISSUEFLEXCOST_FIELDS_DEF,
				PROJECTISSUEFLEXCOST_FIELD_MAP,
				PROJECTISSUEFLEXCOST_INTEGRATION_FIELD_MAP,
				PROJECTISSUEFLEXCOST_JOINEDOBJECTS_DEF,
				PROJECTISSUEFLEXCOST_REQ_FOR_CREATE,
				PROJECTISSUEFLEXCOST_BOFILTER,
				PROJECTISSUEFLEXCOST_SUPPORTS_EVENTS,
				PROJECTISSUEFLEXCOST_EVENT_GROUP,
				PROJECTISSUEFLEXCOST_ODS_ATTR,
				PROJECTISSUEFLEXCOST_USE_NEW_UPDATE_RULES);
	}

	@Override
	public Set<String> getCostFields() {
		// Returns the shared unmodifiable set built in the static block, so any caller that tries
		// to add to it gets UnsupportedOperationException.
		return PROJECTISSUEFLEXCOST_COST_FIELDS;
	}

	@Override
	public boolean getIsFlex() {
		// Always true, whatever the instance holds.
		return true;
	}

	@Override
	public String toString() {
		// A fixed label that names the business object only, not its table or fields.
		return "BusinessObjectDef[ProjectIssueFlexCost]";
	}
}
