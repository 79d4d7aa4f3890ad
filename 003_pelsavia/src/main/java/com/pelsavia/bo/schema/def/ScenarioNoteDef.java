/*
 * Describes the ScenarioNote business object as static metadata: the note table, eleven fields
 * with their column expressions, one joined Scenario object, and lookup maps built from the field
 * array. Static initializers run top to bottom. They build the field array first, then the name
 * and integration maps and the empty cost-field set, and only then the shared SCENARIONOTE_DEF.
 * Its private constructor hands all of these constants to the StaticBusinessObjectDef constructor.
 * Callers reach the definition through getInstance or the public constant, and address fields by
 * position or name with the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ScenarioNoteDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -839103239L;

	public static final String SCENARIONOTE_BO_NAME = "ScenarioNote";
	public static final String SCENARIONOTE_SERVER_BO_NAME = "ScenarioNote";
	public static final String SCENARIONOTE_INTEGRATION_BO_NAME = "";
	private static final String SCENARIONOTE_TABLE_NAME = "note";
	private static final String SCENARIONOTE_ODS_ATTR = null;

	private static final boolean SCENARIONOTE_CAN_HAVE_UDF = false;
	private static final boolean SCENARIONOTE_SUPPORTS_EVENTS = false;
	private static final String SCENARIONOTE_EVENT_GROUP = null;
	private static final boolean SCENARIONOTE_REQUIRES_CALENDAR = false;
	private static final boolean SCENARIONOTE_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ value equals the position of its FieldDef in SCENARIONOTE_FIELDS_DEF, from NoteId
	 * at 0 to LastUpdateDate at 10, and each FLD_ string is the name that entry carries. A new
	 * field goes at the end of the array with the next ID so the two stay in step.
	 */
	public static final int ID_NoteId = 0;
	public static final String FLD_NoteId = "NoteId";
	public static final int ID_TableName = 1;
	public static final String FLD_TableName = "TableName";
	public static final int ID_TypeName = 2;
	public static final String FLD_TypeName = "TypeName";
	public static final int ID_ScenarioId = 3;
	public static final String FLD_ScenarioId = "ScenarioId";
	public static final int ID_NoteDate = 4;
	public static final String FLD_NoteDate = "NoteDate";
	public static final int ID_NoteValue = 5;
	public static final String FLD_NoteValue = "NoteValue";
	public static final int ID_UserName = 6;
	public static final String FLD_UserName = "UserName";
	public static final int ID_CreateUser = 7;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_CreateDate = 8;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateUser = 9;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	public static final int ID_LastUpdateDate = 10;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
	 * The primary key is NoteId, index 0. The parent, project and foreign key slots hold -1, which
	 * lies outside the 0 to 10 index range of the fields.
	 */
	private static final int SCENARIONOTE_PK_FIELD = ID_NoteId;
	private static final int SCENARIONOTE_PARENTKEY_FIELD = -1;
	private static final int SCENARIONOTE_PROJECT_KEY = -1;

	private static final int SCENARIONOTE_FOREIGN_KEY = -1;

	private static final String[] SCENARIONOTE_REQ_FOR_CREATE = null;
	private static final String SCENARIONOTE_BOFILTER = null;

	/**
	 * The single join links note.fk_id, the column behind ScenarioId, to scenario.scenario_id; the
	 * literal 3 passed with it equals ID_ScenarioId.
	 */
	private static final JoinedObjectDef[] SCENARIONOTE_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
	{
		new JoinedObjectDef("Scenario", new String[]{"note.fk_id*=scenario.scenario_id"}, SCENARIONOTE_BO_NAME, 3, "Scenario", 0, DeleteMethod.Nothing, false, "n")};

	/**
	 * TableName and TypeName both default to "Scenario". The four audit fields are ReadOnly, and
	 * only CreateUser and CreateDate get an upper length of 255.
	 */
	private static final FieldDef[] SCENARIONOTE_FIELDS_DEF = new FieldDef[]
	{
		new FieldDef(ID_NoteId, FLD_NoteId, "=note.note_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_TableName, FLD_TableName, "=note.table_name", 4010, FieldAccess.None, false, false, null, null).setDefaultValue("Scenario", null),
		new FieldDef(ID_TypeName, FLD_TypeName, "=note.type_name", 4010, FieldAccess.None, false, false, null, null).setDefaultValue("Scenario", null),
		new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=note.fk_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_NoteDate, FLD_NoteDate, "=note.note_date", 4001, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_NoteValue, FLD_NoteValue, "=note.note_value", 4010, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UserName, FLD_UserName, "=note.user_name", 4010, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=note.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=note.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=note.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=note.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
	};

	private static final Map<String, Integer> SCENARIONOTE_FIELD_MAP = buildFieldNameToIndexMap(SCENARIONOTE_FIELDS_DEF);
	private static final Map<String, Integer> SCENARIONOTE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SCENARIONOTE_FIELDS_DEF);
	private static final Set<String> SCENARIONOTE_COST_FIELDS;

	/**
	 * The set is sized for the eleven fields but nothing is added, so getCostFields returns an
	 * empty unmodifiable set.
	 */
	static
	{
		Set<String> cfs = new java.util.HashSet<String>(11);

		cfs = Collections.unmodifiableSet(cfs);
		SCENARIONOTE_COST_FIELDS = cfs;
	}

	/**
	 * Declared after every array and map it uses, because static fields initialize in text order;
	 * moving this line higher would pass nulls into the super constructor.
	 */
	public static final ScenarioNoteDef SCENARIONOTE_DEF = new ScenarioNoteDef();

	public static ScenarioNoteDef getInstance() { return SCENARIONOTE_DEF; }
	public Set<String> getCostFields() { return SCENARIONOTE_COST_FIELDS; }

	/**
	 * Private, so other classes obtain the definition through getInstance or SCENARIONOTE_DEF
	 * instead of constructing their own.
	 */
	private ScenarioNoteDef()
	{
		super(SCENARIONOTE_BO_NAME, SCENARIONOTE_SERVER_BO_NAME, SCENARIONOTE_INTEGRATION_BO_NAME, SCENARIONOTE_TABLE_NAME, SCENARIONOTE_CAN_HAVE_UDF, SCENARIONOTE_SUPPORTS_EVENTS, SCENARIONOTE_PK_FIELD, SCENARIONOTE_PARENTKEY_FIELD, SCENARIONOTE_PROJECT_KEY, SCENARIONOTE_FOREIGN_KEY, SCENARIONOTE_FIELDS_DEF, SCENARIONOTE_FIELD_MAP, SCENARIONOTE_INTEGRATION_FIELD_MAP, SCENARIONOTE_JOINEDOBJECTS_DEF, SCENARIONOTE_REQ_FOR_CREATE, SCENARIONOTE_BOFILTER, SCENARIONOTE_REQUIRES_CALENDAR, SCENARIONOTE_EVENT_GROUP, SCENARIONOTE_ODS_ATTR, SCENARIONOTE_USE_NEW_UPDATE_RULES);
	}

	public String toString() { return "BusinessObjectDef[ScenarioNote]"; }
}
