/*
 * Describes the Scenario business object as static metadata for the scenario table. It has 18
 * field definitions, a primary key at field 0, and no parent, project or foreign key. It has no
 * joined objects, no required-for-create list, no default filter and no events. The arrays and
 * name-to-index maps are built in declaration order and passed to the StaticBusinessObjectDef
 * superclass by a private constructor. The single ScenarioDef instance is reached through
 * getInstance.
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

public class ScenarioDef extends StaticBusinessObjectDef {

	private static final long serialVersionUID = 1585157005L;

	/**
	 * The name of the Scenario object.
	 */
	public final static String SCENARIO_BO_NAME = "Scenario";
  public final static String SCENARIO_INTEGRATION_BO_NAME ="";
	
	/**
	 * The name of the Scenario object on the server side.
	 */
	public final static String SCENARIO_SERVER_BO_NAME = "Scenario";

	/*
	 * Database table name
	 */
	private final static String SCENARIO_TABLE_NAME = "scenario";
	private static final String SCENARIO_ODS_ATTR = null;

	private final static boolean SCENARIO_CAN_HAVE_UDF = false;
	/**
	 * With events off, the event group below is null and is passed as the EVTGRP argument.
	 */
	private final static boolean SCENARIO_SUPPORTS_EVENTS = false;
	private final static String SCENARIO_EVENT_GROUP = null;

	private final static boolean SCENARIO_REQUIRES_CALENDAR = false;
	private final static boolean SCENARIO_USE_NEW_UPDATE_RULES = false;

	// Define field IDs

	public final static int ID_ScenarioId = 0;
	/**
	 * Each ID_ value is the position of its FieldDef in SCENARIO_FIELDS_DEF, running 0 to 17
	 * without gaps, so new fields must be appended in matching order.
	 */
	public final static String FLD_ScenarioId = "ScenarioId";

	public final static int ID_ScenarioName = 1;
	public final static String FLD_ScenarioName = "ScenarioName";

	public final static int ID_FilterTableName = 2;
	public final static String FLD_FilterTableName = "FilterTableName";

	public final static int ID_FilterTableId = 3;
	public final static String FLD_FilterTableId = "FilterTableId";

	public final static int ID_ScenarioType = 4;
	public final static String FLD_ScenarioType = "ScenarioType";

	public final static int ID_ViewType = 5;
	public final static String FLD_ViewType = "ViewType";

	public final static int ID_ViewId = 6;
	public final static String FLD_ViewId = "ViewId";

	public final static int ID_UserId = 7;
	public final static String FLD_UserId = "UserId";

	public final static int ID_CreateDate = 8;
	public final static String FLD_CreateDate = "CreateDate";

	public final static int ID_LastUpdateDate = 9;
	public final static String FLD_LastUpdateDate = "LastUpdateDate";

	public final static int ID_CreateUser = 10;
	public final static String FLD_CreateUser = "CreateUser";

	public final static int ID_LastUpdateUser = 11;
	public final static String FLD_LastUpdateUser = "LastUpdateUser";

	public final static int ID_Users = 12;
	public final static String FLD_Users = "Users";

	public final static int ID_ProjectIds = 13;
	public final static String FLD_ProjectIds = "ProjectIds";

	public final static int ID_SelectedProjectIds = 14;
	public final static String FLD_SelectedProjectIds = "SelectedProjectIds";

	public final static int ID_OriginalScenarioId = 15;
	public final static String FLD_OriginalScenarioId = "OriginalScenarioId";

	public final static int ID_RoleIds = 16;
	public final static String FLD_RoleIds = "RoleIds";

	public final static int ID_SelectedRoleIds = 17;
	public final static String FLD_SelectedRoleIds = "SelectedRoleIds";
	
	
	// Index of the primary key field
	private final static int SCENARIO_PK_FIELD = 0;

	/**
	 * -1 marks that there is no such key; this object has no parent, project or foreign key field,
	 * unlike RolesDef, whose parent key is 0.
	 */
	private final static int SCENARIO_PARENTKEY_FIELD = -1;
	private final static int SCENARIO_PROJECT_KEY = -1;
	private final static int SCENARIO_FOREIGN_KEY = -1;

	// Define the Required for Create Field Names
	private final static String[] SCENARIO_REQ_FOR_CREATE = null;

	// Default filter for Scenario, if any
	private final static String SCENARIO_BOFILTER = null;

	/**
	 * An empty array, not null, is passed for joins, while the required-for-create list above is
	 * passed as null.
	 */
	private final static JoinedObjectDef[] SCENARIO_JOINEDOBJECTS_DEF = {};

	/**
	 * ScenarioId, at 0, is the primary key. The sixth argument, labelled VTXBL in RolesDef, is
	 * true only for SelectedProjectIds, OriginalScenarioId and SelectedRoleIds. Sources without
	 * "=" name other fields of this object: SelectedProjectIds refers to ProjectIds,
	 * SelectedRoleIds refers to RoleIds, and Users lists ScenarioId and UserId. ScenarioType alone
	 * passes a last argument, "ScenarioType". The trailing comma after the last entry is legal
	 * Java.
	 */
	private final static FieldDef[] SCENARIO_FIELDS_DEF = {
			new FieldDef(ID_ScenarioId, FLD_ScenarioId,
					"=scenario.scenario_id", 4006, FieldAccess.None,
					false, false, null, null),
			new FieldDef(ID_ScenarioName, FLD_ScenarioName,
					"=scenario.scenario_name", 4010,
					FieldAccess.None, false, true, null, null),
			new FieldDef(ID_FilterTableName, FLD_FilterTableName,
					"=scenario.table_name", 4010,
					FieldAccess.None, false, true, null, null),
			new FieldDef(ID_FilterTableId, FLD_FilterTableId,
					"=scenario.fk_id", 4006,
					FieldAccess.None, false, true, null, null),
			new FieldDef(ID_ScenarioType, FLD_ScenarioType,
					"=scenario.scenario_type", 4011,
					FieldAccess.None, false, true, null, "ScenarioType"),
			new FieldDef(ID_ViewType, FLD_ViewType,
					"=scenario.view_type", 4010,
					FieldAccess.None, false, true, null, null),
			new FieldDef(ID_ViewId, FLD_ViewId,
					"=scenario.view_pref_id", 4010,
					FieldAccess.None, false, false, null, null),
			new FieldDef(ID_UserId, FLD_UserId, "=scenario.user_id",
					4006, FieldAccess.None, false, false, null, null),
			new FieldDef(ID_CreateDate, FLD_CreateDate,
					"=scenario.create_date", 4001,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
					"=scenario.update_date", 4001,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(ID_CreateUser, FLD_CreateUser,
					"=scenario.create_user", 4010,
					FieldAccess.ReadOnly, false, false, null, null)
					.setLengthRanges(null, 255),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
					"=scenario.update_user", 4010,
					FieldAccess.ReadOnly, false, false, null, null)
					.setLengthRanges(null, 255),
			new FieldDef(ID_Users, FLD_Users, "ScenarioId,UserId",
					4010, FieldAccess.None,
					false, false, null, null),
			new FieldDef(ID_ProjectIds, FLD_ProjectIds,
					"ScenarioId", 4010,
					FieldAccess.None, false, false, null, null),
			new FieldDef(ID_SelectedProjectIds, FLD_SelectedProjectIds,
					"ProjectIds", 4010,
					FieldAccess.None, true, false, null, null),					
			new FieldDef(ID_OriginalScenarioId, FLD_OriginalScenarioId,
					"ScenarioId", 4010,
					FieldAccess.None, true, false, null, null),
			new FieldDef(ID_RoleIds, FLD_RoleIds,
					"ScenarioId", 4010,
					FieldAccess.None, false, false, null, null),
			new FieldDef(ID_SelectedRoleIds, FLD_SelectedRoleIds,
					"RoleIds", 4010,
					FieldAccess.None, true, false, null, null),					
	};

	// Define mapping of field name to field index
	private final static Map<String, Integer> SCENARIO_FIELD_MAP = buildFieldNameToIndexMap(SCENARIO_FIELDS_DEF);

	// Define mapping of field name to field index
	private final static Map<String, Integer> SCENARIO_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SCENARIO_FIELDS_DEF);

	// Set containing the names of all the cost fields of this BO
	private final static Set<String> SCENARIO_COST_FIELDS;
	
    static {
        // No names are added, so the wrapped set is empty and the capacity of 18 has no effect.
        Set<String> cfs = new HashSet<String>(18);
        SCENARIO_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

	/**
	 * This line must stay below the arrays, maps and static block: static initializers run in
	 * textual order, and the constructor reads them.
	 */
	public final static ScenarioDef SCENARIO_DEF = new ScenarioDef();

	public static ScenarioDef getInstance() {
		return SCENARIO_DEF;
	}

	@Override
	public Set<String> getCostFields() {
		// Returns the shared empty unmodifiable set; adding to it throws
		// UnsupportedOperationException.
		return SCENARIO_COST_FIELDS;
	}


	/**
	 * Constructor.
	 */
	private ScenarioDef() {

		// Unlike RolesDef, this constructor sets no sequence number and no unique constraints
		// after the super call.
		super(
				/* BONAME */SCENARIO_BO_NAME,
				/* SERVERBONAME */SCENARIO_SERVER_BO_NAME,
				/* INTEGRATIONBO */SCENARIO_INTEGRATION_BO_NAME,
				/* TBLNAME */SCENARIO_TABLE_NAME,
				/* UDFSUPP */SCENARIO_CAN_HAVE_UDF,
				/* EVTSUPP */SCENARIO_SUPPORTS_EVENTS,
				/* PK */SCENARIO_PK_FIELD,
				/* PARENTKEY */SCENARIO_PARENTKEY_FIELD,
				/* PRJKEY */SCENARIO_PROJECT_KEY,
				/* FRNKEY */SCENARIO_FOREIGN_KEY,
				/* FieldDefs */SCENARIO_FIELDS_DEF,
				/* MAP */SCENARIO_FIELD_MAP,
				/* INTMAP */SCENARIO_INTEGRATION_FIELD_MAP,
				/* JOBS */SCENARIO_JOINEDOBJECTS_DEF,
				/* RQDFLDS */SCENARIO_REQ_FOR_CREATE,
				/* BOFILTER */SCENARIO_BOFILTER,
				/* REQCAL */SCENARIO_REQUIRES_CALENDAR,
				/* EVTGRP */SCENARIO_EVENT_GROUP,
				/* ODSATR */SCENARIO_ODS_ATTR,
				/* UPDRULE */SCENARIO_USE_NEW_UPDATE_RULES);
	}

	@Override
	public String toString() {
		// Returns a fixed label naming the object type only.
		return "BusinessObjectDef[Scenario]";
	}

}
