/*
 * Describes the ScenarioRole business object over the scenrole table: four fields linking a
 * scenario id to a role id, plus a SelectedFlag with an upper length of 1. Its layout mirrors
 * ScenarioProjectDef, with role_id in place of proj_id. Static initializers fill the field array,
 * the name and integration maps and an empty cost-field set, then create the shared
 * SCENARIOROLE_DEF. Its private constructor passes them to StaticBusinessObjectDef and adds a
 * unique constraint over ScenarioId and RoleId.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ScenarioRoleDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -257756036L;

	public static final String SCENARIOROLE_BO_NAME = "ScenarioRole";
	public static final String SCENARIOROLE_SERVER_BO_NAME = "ScenarioRole";
	public static final String SCENARIOROLE_INTEGRATION_BO_NAME = "";
	private static final String SCENARIOROLE_TABLE_NAME = "scenrole";
	private static final String SCENARIOROLE_ODS_ATTR = null;

	private static final boolean SCENARIOROLE_CAN_HAVE_UDF = false;
	private static final boolean SCENARIOROLE_SUPPORTS_EVENTS = false;
	private static final String SCENARIOROLE_EVENT_GROUP = null;
	private static final boolean SCENARIOROLE_REQUIRES_CALENDAR = false;
	private static final boolean SCENARIOROLE_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ value is its FieldDef's position in SCENARIOROLE_FIELDS_DEF, 0 for ScenarioRoleId
	 * up to 3 for SelectedFlag; adding a field means appending it with ID 4.
	 */
	public static final int ID_ScenarioRoleId = 0;
	public static final String FLD_ScenarioRoleId = "ScenarioRoleId";
	public static final int ID_ScenarioId = 1;
	public static final String FLD_ScenarioId = "ScenarioId";
	public static final int ID_RoleId = 2;
	public static final String FLD_RoleId = "RoleId";
	public static final int ID_SelectedFlag = 3;
	public static final String FLD_SelectedFlag = "SelectedFlag";

	/**
	 * ScenarioRoleId serves as key; the other three key slots are -1, outside the 0 to 3 index
	 * range.
	 */
	private static final int SCENARIOROLE_PK_FIELD = ID_ScenarioRoleId;
	private static final int SCENARIOROLE_PARENTKEY_FIELD = -1;
	private static final int SCENARIOROLE_PROJECT_KEY = -1;

	private static final int SCENARIOROLE_FOREIGN_KEY = -1;

	/**
	 * Both link ids are named as required when creating a ScenarioRole.
	 */
	private static final String[] SCENARIOROLE_REQ_FOR_CREATE = { FLD_ScenarioId, FLD_RoleId };
	private static final String SCENARIOROLE_BOFILTER = null;

	private static final JoinedObjectDef[] SCENARIOROLE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	private static final FieldDef[] SCENARIOROLE_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(ID_ScenarioRoleId, FLD_ScenarioRoleId, "=scenrole.scenrole_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=scenrole.scenario_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_RoleId, FLD_RoleId, "=scenrole.role_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_SelectedFlag, FLD_SelectedFlag, "=scenrole.selected_flag", 4017, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1)
	};

	private static final Map<String, Integer> SCENARIOROLE_FIELD_MAP = buildFieldNameToIndexMap(SCENARIOROLE_FIELDS_DEF);
	private static final Map<String, Integer> SCENARIOROLE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SCENARIOROLE_FIELDS_DEF);
	private static final Set<String> SCENARIOROLE_COST_FIELDS;

	static
	{
		// Capacity 4 matches the field count, yet the set stays empty and is then wrapped
		// unmodifiable.
		Set<String> cfs = new java.util.HashSet<String>(4);

		cfs = Collections.unmodifiableSet(cfs);
		SCENARIOROLE_COST_FIELDS = cfs;
	}

	/**
	 * Placed after its inputs because static initialization follows text order; placed earlier,
	 * the constructor would see null arrays and maps.
	 */
	public static final ScenarioRoleDef SCENARIOROLE_DEF = new ScenarioRoleDef();

	public static ScenarioRoleDef getInstance() { return SCENARIOROLE_DEF; }
	public Set<String> getCostFields() { return SCENARIOROLE_COST_FIELDS; }

	private ScenarioRoleDef()
	{
		super(SCENARIOROLE_BO_NAME, SCENARIOROLE_SERVER_BO_NAME, SCENARIOROLE_INTEGRATION_BO_NAME, SCENARIOROLE_TABLE_NAME, SCENARIOROLE_CAN_HAVE_UDF, SCENARIOROLE_SUPPORTS_EVENTS, SCENARIOROLE_PK_FIELD, SCENARIOROLE_PARENTKEY_FIELD, SCENARIOROLE_PROJECT_KEY, SCENARIOROLE_FOREIGN_KEY, SCENARIOROLE_FIELDS_DEF, SCENARIOROLE_FIELD_MAP, SCENARIOROLE_INTEGRATION_FIELD_MAP, SCENARIOROLE_JOINEDOBJECTS_DEF, SCENARIOROLE_REQ_FOR_CREATE, SCENARIOROLE_BOFILTER, SCENARIOROLE_REQUIRES_CALENDAR, SCENARIOROLE_EVENT_GROUP, SCENARIOROLE_ODS_ATTR, SCENARIOROLE_USE_NEW_UPDATE_RULES);
		// Set after the super call, replacing the inherited m_uniqueConstraints with one
		// constraint over the ScenarioId and RoleId indexes together.
		m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { ID_ScenarioId, ID_RoleId }, "null") };
	}

	public String toString() { return "BusinessObjectDef[ScenarioRole]"; }
}
