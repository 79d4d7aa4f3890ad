/*
 * Describes the Scenario business object to the StaticBusinessObjectDef base class. It declares
 * eighteen fields, each with a numeric ID and a name constant. The first twelve map to columns
 * under the alias "scenario" in database "PMDB"; the last six name other fields of this object
 * instead. Static setup runs in textual order: first the field array, then the name and column
 * lookup maps built from it, then the single instance. That instance's private constructor hands
 * all of these to the superclass, and callers reach it through getInstance or SCENARIO_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the Scenario business object.
 */
public class ScenarioDef extends StaticBusinessObjectDef
  {
      private static final long serialVersionUID = 1585157005L;
      public static final String SCENARIO_BO_NAME = "Scenario";

      public static final String SCENARIO_INTEGRATION_BO_NAME = "";

      public static final String SCENARIO_SERVER_BO_NAME = "Scenario";

      /**
       * Every column-mapped entry in fieldDefs is built as "=" + this alias + "." + column, so
       * ScenarioName becomes "=scenario.scenario_name". Changing the alias changes every one of
       * those expressions.
       */
      private static final String tableAlias = "scenario";

      private static final String databaseId = "PMDB";

      private static final String outerJoinName = null;

      private static final String sequenceName = null;

      /**
       * IDs run from 0 to 17 in the same order as the entries of fieldDefs. primaryKeyIds refers
       * to fields by these numbers, so a new field needs both its constants and a matching
       * fieldDefs entry.
       */
      public static final int ID_ScenarioId = 0;

      public static final String FLD_ScenarioId = "ScenarioId";

      public static final int ID_ScenarioName = 1;

      public static final String FLD_ScenarioName = "ScenarioName";

      public static final int ID_FilterTableName = 2;

      public static final String FLD_FilterTableName = "FilterTableName";

      public static final int ID_FilterTableId = 3;

      public static final String FLD_FilterTableId = "FilterTableId";

      public static final int ID_ScenarioType = 4;

      public static final String FLD_ScenarioType = "ScenarioType";

      public static final int ID_ViewType = 5;

      public static final String FLD_ViewType = "ViewType";

      public static final int ID_ViewId = 6;

      public static final String FLD_ViewId = "ViewId";

      public static final int ID_UserId = 7;

      public static final String FLD_UserId = "UserId";

      public static final int ID_CreateDate = 8;

      public static final String FLD_CreateDate = "CreateDate";

      public static final int ID_LastUpdateDate = 9;

      public static final String FLD_LastUpdateDate = "LastUpdateDate";

      public static final int ID_CreateUser = 10;

      public static final String FLD_CreateUser = "CreateUser";

      public static final int ID_LastUpdateUser = 11;

      public static final String FLD_LastUpdateUser = "LastUpdateUser";

      /**
       * Users is the first of the six fields, IDs 12 to 17, whose definition names other fields of
       * this object, such as "ScenarioId,UserId", rather than an alias.column expression.
       */
      public static final int ID_Users = 12;

      public static final String FLD_Users = "Users";

      public static final int ID_ProjectIds = 13;

      public static final String FLD_ProjectIds = "ProjectIds";

      public static final int ID_SelectedProjectIds = 14;

      public static final String FLD_SelectedProjectIds = "SelectedProjectIds";

      public static final int ID_OriginalScenarioId = 15;

      public static final String FLD_OriginalScenarioId = "OriginalScenarioId";

      public static final int ID_RoleIds = 16;

      public static final String FLD_RoleIds = "RoleIds";

      public static final int ID_SelectedRoleIds = 17;

      public static final String FLD_SelectedRoleIds = "SelectedRoleIds";

      /**
       * The key is field 0, ScenarioId. primaryKeyNames stays null here, while the composite-key
       * link definitions list their key field names.
       */
      private static final int[] primaryKeyIds = new int[]
        { 0 };

      private static final int[] alternateKeyIds = new int[]
        {};

      private static final String[] primaryKeyNames = null;

      private static final String parentKeyName = null;

      /**
       * No joins are declared on this side. ScenarioNoteDef declares its own join to "Scenario".
       */
      private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {};

      /**
       * The four audit fields (CreateDate, LastUpdateDate, CreateUser, LastUpdateUser) use
       * FieldAccess.ReadOnly and all the others use FieldAccess.None. ScenarioType is the only
       * entry with a non-null last argument. The chained setLengthRanges(null, 255) calls on the
       * two user fields must return a FieldDef, since their results are stored in this array.
       */
      private static final FieldDef[] fieldDefs = new FieldDef[]
        {
          new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=" + tableAlias + "." + "scenario_id", 4006, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_ScenarioName, FLD_ScenarioName, "=" + tableAlias + "." + "scenario_name", 4010, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_FilterTableName, FLD_FilterTableName, "=" + tableAlias + "." + "table_name", 4010, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_FilterTableId, FLD_FilterTableId, "=" + tableAlias + "." + "fk_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_ScenarioType, FLD_ScenarioType, "=" + tableAlias + "." + "scenario_type", 4011, FieldAccess.None, false, true, null, "ScenarioType"),
          new FieldDef(ID_ViewType, FLD_ViewType, "=" + tableAlias + "." + "view_type", 4010, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_ViewId, FLD_ViewId, "=" + tableAlias + "." + "view_pref_id", 4010, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_UserId, FLD_UserId, "=" + tableAlias + "." + "user_id", 4006, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + tableAlias + "." + "create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
          new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + tableAlias + "." + "update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
          new FieldDef(ID_CreateUser, FLD_CreateUser, "=" + tableAlias + "." + "create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255),
          new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=" + tableAlias + "." + "update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255),
          new FieldDef(ID_Users, FLD_Users, "ScenarioId,UserId", 4010, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_ProjectIds, FLD_ProjectIds, "ScenarioId", 4010, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_SelectedProjectIds, FLD_SelectedProjectIds, "ProjectIds", 4010, FieldAccess.None, true, false, null, null),
          new FieldDef(ID_OriginalScenarioId, FLD_OriginalScenarioId, "ScenarioId", 4010, FieldAccess.None, true, false, null, null),
          new FieldDef(ID_RoleIds, FLD_RoleIds, "ScenarioId", 4010, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_SelectedRoleIds, FLD_SelectedRoleIds, "RoleIds", 4010, FieldAccess.None, true, false, null, null), };

      /**
       * All three search settings are empty or null, so the search overrides below report no
       * index, display or stored fields.
       */
      private static String[] searchIndexFields = new String[]
        {};

      private static String searchDisplayFieldName = null;

      private static String[] searchStoredFieldNames = new String[]
        {};

      /**
       * Both maps are computed from fieldDefs, so these declarations must stay below it; static
       * initialisers run top to bottom.
       */
      private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

      private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

      /**
       * The instance is created after the arrays and maps. If this line were moved above them, the
       * constructor would read them while they are still null and pass nulls to the superclass.
       */
      public static final ScenarioDef SCENARIO_DEF = new ScenarioDef();

      /**
       * Returns the same object as SCENARIO_DEF on every call.
       */
      public static ScenarioDef getInstance()
        {
          return SCENARIO_DEF;
        }

      /**
       * Being private, the constructor cannot be called from outside this class, so other code
       * uses SCENARIO_DEF.
       */
      private ScenarioDef()
        {
          // Passes references to the shared static arrays and maps, so the superclass works on the
          // same objects this class declares.
          super(SCENARIO_BO_NAME, SCENARIO_SERVER_BO_NAME, SCENARIO_INTEGRATION_BO_NAME, tableAlias, databaseId, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs,
              fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, primaryKeyNames, parentKeyName, false, sequenceName, outerJoinName);
        }

      @Override
      public String toString()
        {
          // A fixed label that names the business object rather than any instance state.
          return "BusinessObjectDef[Scenario]";
        }

      @Override
      public boolean canCreate()
        {
          // Reports that Scenario objects may be created, with no condition attached.
          return true;
        }

      @Override
      public String[] getSearchIndices()
        {
          // Returns the same empty array on every call.
          return searchIndexFields;
        }

      @Override
      public String getSearchDisplayField()
        {
          // Returns null, because no display field is configured.
          return searchDisplayFieldName;
        }

      @Override
      public String[] getSearchStoredFields()
        {
          // Returns the same empty array on every call.
          return searchStoredFieldNames;
        }
  }
