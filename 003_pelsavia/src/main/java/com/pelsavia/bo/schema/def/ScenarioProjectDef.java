/*
 * Describes the ScenarioProject business object, stored in the scenproj table, whose four fields
 * pair a scenario id with a project id and carry a SelectedFlag limited to length 1. Static
 * initializers build the field array, its name and integration lookup maps and an empty cost-field
 * set before the shared SCENARIOPROJECT_DEF is created. The private constructor then passes them
 * to StaticBusinessObjectDef and adds a unique constraint over ScenarioId and ProjectId. Both ids
 * are listed as required for create.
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

public class ScenarioProjectDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -503402084L;

	public static final String SCENARIOPROJECT_BO_NAME = "ScenarioProject";
	public static final String SCENARIOPROJECT_SERVER_BO_NAME = "ScenarioProject";
	public static final String SCENARIOPROJECT_INTEGRATION_BO_NAME = "";
	private static final String SCENARIOPROJECT_TABLE_NAME = "scenproj";
	private static final String SCENARIOPROJECT_ODS_ATTR = null;

	private static final boolean SCENARIOPROJECT_CAN_HAVE_UDF = false;
	private static final boolean SCENARIOPROJECT_SUPPORTS_EVENTS = false;
	private static final String SCENARIOPROJECT_EVENT_GROUP = null;
	private static final boolean SCENARIOPROJECT_REQUIRES_CALENDAR = false;
	private static final boolean SCENARIOPROJECT_USE_NEW_UPDATE_RULES = false;

	/**
	 * ID_ values match the positions in SCENARIOPROJECT_FIELDS_DEF, ScenarioProjectId at 0 through
	 * SelectedFlag at 3.
	 */
	public static final int ID_ScenarioProjectId = 0;
	public static final String FLD_ScenarioProjectId = "ScenarioProjectId";
	public static final int ID_ScenarioId = 1;
	public static final String FLD_ScenarioId = "ScenarioId";
	public static final int ID_ProjectId = 2;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_SelectedFlag = 3;
	public static final String FLD_SelectedFlag = "SelectedFlag";

	/**
	 * ScenarioProjectId is the key; -1 in the other key slots lies outside the 0 to 3 field range.
	 */
	private static final int SCENARIOPROJECT_PK_FIELD = ID_ScenarioProjectId;
	private static final int SCENARIOPROJECT_PARENTKEY_FIELD = -1;
	private static final int SCENARIOPROJECT_PROJECT_KEY = -1;

	private static final int SCENARIOPROJECT_FOREIGN_KEY = -1;

	/**
	 * Unlike ScenarioNote, which passes null here, this lists the two id fields by name.
	 */
	private static final String[] SCENARIOPROJECT_REQ_FOR_CREATE = { FLD_ScenarioId, FLD_ProjectId };
	private static final String SCENARIOPROJECT_BOFILTER = null;

	/**
	 * An empty array rather than null, so no joined objects are described.
	 */
	private static final JoinedObjectDef[] SCENARIOPROJECT_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

	private static final FieldDef[] SCENARIOPROJECT_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(ID_ScenarioProjectId, FLD_ScenarioProjectId, "=scenproj.scenproj_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=scenproj.scenario_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=scenproj.proj_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_SelectedFlag, FLD_SelectedFlag, "=scenproj.selected_flag", 4017, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1)
	};

	private static final Map<String, Integer> SCENARIOPROJECT_FIELD_MAP = buildFieldNameToIndexMap(SCENARIOPROJECT_FIELDS_DEF);
	private static final Map<String, Integer> SCENARIOPROJECT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SCENARIOPROJECT_FIELDS_DEF);
	private static final Set<String> SCENARIOPROJECT_COST_FIELDS;

	static
	{
		// Sized for the four fields but left empty before being wrapped unmodifiable.
		Set<String> cfs = new java.util.HashSet<String>(4);

		cfs = Collections.unmodifiableSet(cfs);
		SCENARIOPROJECT_COST_FIELDS = cfs;
	}

	/**
	 * Must follow the arrays and maps above, since static fields initialize in text order and the
	 * constructor reads them.
	 */
	public static final ScenarioProjectDef SCENARIOPROJECT_DEF = new ScenarioProjectDef();

	public static ScenarioProjectDef getInstance() { return SCENARIOPROJECT_DEF; }
	public Set<String> getCostFields() { return SCENARIOPROJECT_COST_FIELDS; }

	private ScenarioProjectDef()
	{
		super(SCENARIOPROJECT_BO_NAME, SCENARIOPROJECT_SERVER_BO_NAME, SCENARIOPROJECT_INTEGRATION_BO_NAME, SCENARIOPROJECT_TABLE_NAME, SCENARIOPROJECT_CAN_HAVE_UDF, SCENARIOPROJECT_SUPPORTS_EVENTS, SCENARIOPROJECT_PK_FIELD, SCENARIOPROJECT_PARENTKEY_FIELD, SCENARIOPROJECT_PROJECT_KEY, SCENARIOPROJECT_FOREIGN_KEY, SCENARIOPROJECT_FIELDS_DEF, SCENARIOPROJECT_FIELD_MAP, SCENARIOPROJECT_INTEGRATION_FIELD_MAP, SCENARIOPROJECT_JOINEDOBJECTS_DEF, SCENARIOPROJECT_REQ_FOR_CREATE, SCENARIOPROJECT_BOFILTER, SCENARIOPROJECT_REQUIRES_CALENDAR, SCENARIOPROJECT_EVENT_GROUP, SCENARIOPROJECT_ODS_ATTR, SCENARIOPROJECT_USE_NEW_UPDATE_RULES);
		// Runs after super returns and replaces the inherited m_uniqueConstraints with a single
		// constraint on the ScenarioId and ProjectId field indexes taken together.
		m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { ID_ScenarioId, ID_ProjectId }, "null") };
	}

	public String toString() { return "BusinessObjectDef[ScenarioProject]"; }
}
