/*
 * Defines the ProjectIssueFlexText business object over table projissu_ft as one fixed definition
 * for StaticBusinessObjectDef. Static constants hold the names, flags and key positions, and a
 * FieldDef array maps five fields to columns of projissu_ft. Two name-to-index maps are built from
 * that array. The private constructor gives all of these to the superclass a single time, when the
 * static singleton is initialized, and getInstance returns that singleton. The overrides supply an
 * empty cost-field set, a flex flag of true and a fixed text form.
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
 * A single instance is guaranteed because the only constructor call is the static singleton
 * initializer, and the constructor is private.
 */
public class ProjectIssueFlexTextDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 127025L;

	//---------------------------------
	// BusinessObjectDef
	//---------------------------------
	public static final String PROJECTISSUEFLEXTEXT_BO_NAME = "ProjectIssueFlexText";

	public static final String PROJECTISSUEFLEXTEXT_SERVER_BO_NAME = "ProjectIssueFlexText";
	public static final String PROJECTISSUEFLEXTEXT_INTEGRATION_BO_NAME = "";
	/**
	 * Each column expression in the FieldDef array repeats this table name, as in
	 * "=projissu_ft.update_user", so they must change together.
	 */
	private static final String PROJECTISSUEFLEXTEXT_TABLE_NAME = "projissu_ft";
	private static final String PROJECTISSUEFLEXTEXT_ODS_ATTR = null;
	private static final boolean PROJECTISSUEFLEXTEXT_CAN_HAVE_UDF = true;
	private static final boolean PROJECTISSUEFLEXTEXT_SUPPORTS_EVENTS = false;
	private static final String PROJECTISSUEFLEXTEXT_EVENT_GROUP = null;
	private static final boolean PROJECTISSUEFLEXTEXT_REQUIRES_CALENDAR = false;
	private static final boolean PROJECTISSUEFLEXTEXT_USE_NEW_UPDATE_RULES = true;

	//---------------------------------
	// FieldDef Constants
	//---------------------------------

	public static final int ID_Id = 0;
	/**
	 * Each ID from 0 to 4 equals its FieldDef's index in the array, with Id at 0 and
	 * LastUpdateUser at 4. Id has FieldAccess.None, while the two dates and two users are
	 * ReadOnly.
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
	private static final int PROJECTISSUEFLEXTEXT_PK_FIELD = ID_Id;
	/**
	 * -1 is outside the field IDs 0 to 4, so no parent, project or foreign key field is set; only
	 * the primary key refers to a field, Id at 0.
	 */
	private static final int PROJECTISSUEFLEXTEXT_PARENTKEY_FIELD = -1;
	private static final int PROJECTISSUEFLEXTEXT_PROJECT_KEY = -1;
	private static final int PROJECTISSUEFLEXTEXT_FOREIGN_KEY = -1;

	/**
	 * Only Id appears in this list, and it is given by name.
	 */
	private static final String[] PROJECTISSUEFLEXTEXT_REQ_FOR_CREATE = {
			FLD_Id,  };

	//---------------------------------
	// BOFilter
	//---------------------------------
	private static final String PROJECTISSUEFLEXTEXT_BOFILTER = null;

	//---------------------------------
	// JoinedObjectDef(s)
	//---------------------------------
	private static final JoinedObjectDef[] PROJECTISSUEFLEXTEXT_JOINEDOBJECTS_DEF = 
			new JoinedObjectDef[0];

	//---------------------------------
	// FieldDef(s)
	//---------------------------------
	private static final FieldDef[] PROJECTISSUEFLEXTEXT_FIELDS_DEF = {
			new FieldDef(ID_Id,
					FLD_Id,
					"=projissu_ft.issue_id",
					4006, FieldAccess.None,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateDate,
					FLD_CreateDate,
					"=projissu_ft.create_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_LastUpdateDate,
					FLD_LastUpdateDate,
					"=projissu_ft.update_ts",
					4001, FieldAccess.ReadOnly,
					false,false, 
					null,
					null),
			new FieldDef(ID_CreateUser,
					FLD_CreateUser,
					"=projissu_ft.create_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
			new FieldDef(ID_LastUpdateUser,
					FLD_LastUpdateUser,
					"=projissu_ft.update_user",
					4010, FieldAccess.ReadOnly,
					false,false, 
					null,
					null).setLengthRanges(null,255),
	  };

	//---------------------------------
	// Name to Index Maps
	//---------------------------------
	private static final Map<String, Integer> PROJECTISSUEFLEXTEXT_FIELD_MAP = buildFieldNameToIndexMap(PROJECTISSUEFLEXTEXT_FIELDS_DEF);
	/**
	 * These maps depend on the FieldDef array and must follow it in the source, since static
	 * initializers may not refer forward to a field by its simple name.
	 */
	private static final Map<String, Integer> PROJECTISSUEFLEXTEXT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTISSUEFLEXTEXT_FIELDS_DEF);

	//---------------------------------
	// Cost Fields Set
	//---------------------------------
	private static final Set<String> PROJECTISSUEFLEXTEXT_COST_FIELDS;
	static {
		// The set is wrapped as unmodifiable with no entries added, so the cost-field set is
		// permanently empty.
		Set<String> cfs = new HashSet<String>(5);
		
		PROJECTISSUEFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	//---------------------------------
	// BusinessObjectDef singleton.
	//---------------------------------
	public static final ProjectIssueFlexTextDef PROJECTISSUEFLEXTEXT_DEF = new ProjectIssueFlexTextDef();

	//---------------------------------
	// Public Static Methods
	//---------------------------------
	public static ProjectIssueFlexTextDef getInstance() {
		// Each call returns the one instance, which is built eagerly when the class initializes.
		return PROJECTISSUEFLEXTEXT_DEF;
	}

	/**
	 * Constructor
	 */
	private ProjectIssueFlexTextDef() {
		// Runs as part of class initialization, at the moment the singleton field is assigned.
		// That field sits after the arrays, maps and cost set, which are therefore already
		// assigned. Placing the singleton earlier would pass null for the FieldDef array, the two
		// maps, the required list and the joined-object array. The compile-time constants would be
		// unaffected.
		super(PROJECTISSUEFLEXTEXT_BO_NAME, 
				PROJECTISSUEFLEXTEXT_SERVER_BO_NAME,
				PROJECTISSUEFLEXTEXT_INTEGRATION_BO_NAME,
				PROJECTISSUEFLEXTEXT_TABLE_NAME,
				PROJECTISSUEFLEXTEXT_CAN_HAVE_UDF,
				PROJECTISSUEFLEXTEXT_REQUIRES_CALENDAR,
				PROJECTISSUEFLEXTEXT_PK_FIELD,
				PROJECTISSUEFLEXTEXT_PARENTKEY_FIELD, 				
				PROJECTISSUEFLEXTEXT_PROJECT_KEY, 
				PROJECTISSUEFLEXTEXT_FOREIGN_KEY, 
				PROJECTISSUEFLEXTEXT_FIELDS_DEF,
				PROJECTISSUEFLEXTEXT_FIELD_MAP,
				PROJECTISSUEFLEXTEXT_INTEGRATION_FIELD_MAP,
				PROJECTISSUEFLEXTEXT_JOINEDOBJECTS_DEF,
				PROJECTISSUEFLEXTEXT_REQ_FOR_CREATE,
				PROJECTISSUEFLEXTEXT_BOFILTER,
				PROJECTISSUEFLEXTEXT_SUPPORTS_EVENTS,
				PROJECTISSUEFLEXTEXT_EVENT_GROUP,
				PROJECTISSUEFLEXTEXT_ODS_ATTR,
				PROJECTISSUEFLEXTEXT_USE_NEW_UPDATE_RULES);
	}

	@Override
	public Set<String> getCostFields() {
		// Returns the empty unmodifiable set from the static block, so callers cannot add cost
		// fields to it.
		return PROJECTISSUEFLEXTEXT_COST_FIELDS;
	}

	@Override
	public boolean getIsFlex() {
		// Always returns true.
		return true;
	}

	@Override
	public String toString() {
		// A fixed label naming only the business object.
		return "BusinessObjectDef[ProjectIssueFlexText]";
	}
}
