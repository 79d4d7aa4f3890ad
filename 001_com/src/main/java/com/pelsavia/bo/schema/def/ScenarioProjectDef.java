/*
 * Describes the ScenarioProject link object: rows under the alias "scenproj" that pair a
 * ScenarioId with a ProjectId and carry a one-character selected_flag. The two ID fields together
 * form the primary key and are named in primaryKeyNames. After the superclass is set up, the
 * constructor adds a unique constraint over the same two field IDs. Static fields initialise in
 * textual order, so the lookup maps and then the singleton are built only after fieldDefs.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the ScenarioProject business object.
 */
public class ScenarioProjectDef extends StaticBusinessObjectDef
  {
      private static final long serialVersionUID = 237326808L;
      public static final String SCENARIOPROJECT_BO_NAME = "ScenarioProject";

      public static final String SCENARIOPROJECT_INTEGRATION_BO_NAME = "";

      public static final String SCENARIOPROJECT_SERVER_BO_NAME = "ScenarioProject";

      private static final String tableAlias = "scenproj";

      private static final String databaseId = "PMDB";

      private static final String outerJoinName = null;

      private static final String sequenceName = null;

      public static final int ID_ScenarioId = 0;

      public static final String FLD_ScenarioId = "ScenarioId";

      public static final int ID_ProjectId = 1;

      public static final String FLD_ProjectId = "ProjectId";

      public static final int ID_SelectedFlag = 2;

      public static final String FLD_SelectedFlag = "SelectedFlag";

      /**
       * The key is composite: field 0 (ScenarioId) together with field 1 (ProjectId).
       * primaryKeyNames below must list the same fields in the same order.
       */
      private static final int[] primaryKeyIds = new int[]
        { 0, 1 };

      private static final int[] alternateKeyIds = new int[]
        {};

      private static final String[] primaryKeyNames = new String[]
        { FLD_ScenarioId, FLD_ProjectId };

      private static final String parentKeyName = null;

      private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {};

      /**
       * Both key fields map to columns of "scenproj". SelectedFlag gets a length range with null
       * as its lower value and 1 as its upper one.
       */
      private static final FieldDef[] fieldDefs = new FieldDef[]
        {
          new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=" + tableAlias + "." + "scenario_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_ProjectId, FLD_ProjectId, "=" + tableAlias + "." + "proj_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_SelectedFlag, FLD_SelectedFlag, "=" + tableAlias + "." + "selected_flag", 4017, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 1), };

      private static String[] searchIndexFields = new String[]
        {};

      private static String searchDisplayFieldName = null;

      private static String[] searchStoredFieldNames = new String[]
        {};

      /**
       * These maps are derived from fieldDefs and so must follow it.
       */
      private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

      private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

      /**
       * Built after everything it hands to the superclass; if moved earlier, the constructor would
       * pass nulls.
       */
      public static final ScenarioProjectDef SCENARIOPROJECT_DEF = new ScenarioProjectDef();

      public static ScenarioProjectDef getInstance()
        {
          return SCENARIOPROJECT_DEF;
        }

      private ScenarioProjectDef()
        {
          // Passes the static configuration by reference to the superclass.
          super(SCENARIOPROJECT_BO_NAME, SCENARIOPROJECT_SERVER_BO_NAME, SCENARIOPROJECT_INTEGRATION_BO_NAME, tableAlias, databaseId, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs,
              fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, primaryKeyNames, parentKeyName, false, sequenceName, outerJoinName);

          // uniqueConstraintDefs is inherited rather than declared here. It is assigned after
          // super because the constraint is built with this, which Java forbids using before the
          // superclass constructor returns. It covers field IDs 0 and 1, the same pair as the
          // primary key.
          uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
            { new UniqueConstraintDef(this, new int[]
              { 0, 1 }, "null"), };
        }

      @Override
      public String toString()
        {
          return "BusinessObjectDef[ScenarioProject]";
        }

      @Override
      public boolean canCreate()
        {
          // Always permits creation of project links.
          return true;
        }

      @Override
      public String[] getSearchIndices()
        {
          // Returns the same empty array on every call; all search settings here are empty or
          // null.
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
