/*
 * Describes the ScenarioRole link object: rows under the alias "scenrole" that pair a ScenarioId
 * with a RoleId and carry a one-character selected_flag. The two ID fields together form the
 * primary key and are also listed in primaryKeyNames. After the superclass is set up, the
 * constructor adds a unique constraint over the same two field IDs. Static initialisation builds
 * fieldDefs, then the lookup maps, then the singleton, in that order.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the ScenarioRole business object.
 */
public class ScenarioRoleDef extends StaticBusinessObjectDef
  {
      private static final long serialVersionUID = -570068867L;
      public static final String SCENARIOROLE_BO_NAME = "ScenarioRole";

      public static final String SCENARIOROLE_INTEGRATION_BO_NAME = "";

      public static final String SCENARIOROLE_SERVER_BO_NAME = "ScenarioRole";

      private static final String tableAlias = "scenrole";

      private static final String databaseId = "PMDB";

      private static final String outerJoinName = null;

      private static final String sequenceName = null;

      public static final int ID_ScenarioId = 0;

      public static final String FLD_ScenarioId = "ScenarioId";

      public static final int ID_RoleId = 1;

      public static final String FLD_RoleId = "RoleId";

      public static final int ID_SelectedFlag = 2;

      public static final String FLD_SelectedFlag = "SelectedFlag";

      /**
       * The key is composite: field 0 (ScenarioId) together with field 1 (RoleId). primaryKeyNames
       * below must list them in the same order.
       */
      private static final int[] primaryKeyIds = new int[]
        { 0, 1 };

      private static final int[] alternateKeyIds = new int[]
        {};

      private static final String[] primaryKeyNames = new String[]
        { FLD_ScenarioId, FLD_RoleId };

      private static final String parentKeyName = null;

      private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {};

      /**
       * Both key fields map to columns of "scenrole". SelectedFlag gets a length range with null
       * as its lower value and 1 as its upper one.
       */
      private static final FieldDef[] fieldDefs = new FieldDef[]
        {
          new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=" + tableAlias + "." + "scenario_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_RoleId, FLD_RoleId, "=" + tableAlias + "." + "role_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_SelectedFlag, FLD_SelectedFlag, "=" + tableAlias + "." + "selected_flag", 4017, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 1), };

      private static String[] searchIndexFields = new String[]
        {};

      private static String searchDisplayFieldName = null;

      private static String[] searchStoredFieldNames = new String[]
        {};

      /**
       * These maps are derived from fieldDefs, so they must be declared below it.
       */
      private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

      private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

      /**
       * Created after the arrays and maps it needs; placed earlier, the constructor would pass
       * nulls to the superclass.
       */
      public static final ScenarioRoleDef SCENARIOROLE_DEF = new ScenarioRoleDef();

      public static ScenarioRoleDef getInstance()
        {
          return SCENARIOROLE_DEF;
        }

      private ScenarioRoleDef()
        {
          // Passes the static configuration by reference to the superclass.
          super(SCENARIOROLE_BO_NAME, SCENARIOROLE_SERVER_BO_NAME, SCENARIOROLE_INTEGRATION_BO_NAME, tableAlias, databaseId, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs,
              fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, primaryKeyNames, parentKeyName, false, sequenceName, outerJoinName);

          // Sets the inherited uniqueConstraintDefs after super, because the constraint takes this
          // as an argument. It covers field IDs 0 and 1, matching the primary key.
          uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
            { new UniqueConstraintDef(this, new int[]
              { 0, 1 }, "null"), };
        }

      @Override
      public String toString()
        {
          return "BusinessObjectDef[ScenarioRole]";
        }

      @Override
      public boolean canCreate()
        {
          // Always permits creation of role links.
          return true;
        }

      @Override
      public String[] getSearchIndices()
        {
          // Returns the same empty array on every call; no search fields are configured here.
          return searchIndexFields;
        }

      @Override
      public String getSearchDisplayField()
        {
          return searchDisplayFieldName;
        }

      @Override
      public String[] getSearchStoredFields()
        {
          return searchStoredFieldNames;
        }
  }
