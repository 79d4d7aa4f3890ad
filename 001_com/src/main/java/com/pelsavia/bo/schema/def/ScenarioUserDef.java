/*
 * Describes the ScenarioUser link object: rows under the alias "scenuser" holding only a
 * ScenarioId and a UserId. Those two fields together form the primary key, are listed in
 * primaryKeyNames, and are covered again by the unique constraint the constructor adds after the
 * superclass is set up. Static initialisation builds fieldDefs, then the lookup maps, then the
 * singleton.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the ScenarioUser business object.
 */
public class ScenarioUserDef extends StaticBusinessObjectDef
  {
      private static final long serialVersionUID = 2056826509L;
      public static final String SCENARIOUSER_BO_NAME = "ScenarioUser";

      public static final String SCENARIOUSER_INTEGRATION_BO_NAME = "";

      public static final String SCENARIOUSER_SERVER_BO_NAME = "ScenarioUser";

      private static final String tableAlias = "scenuser";

      private static final String databaseId = "PMDB";

      private static final String outerJoinName = null;

      private static final String sequenceName = null;

      public static final int ID_ScenarioId = 0;

      public static final String FLD_ScenarioId = "ScenarioId";

      public static final int ID_UserId = 1;

      public static final String FLD_UserId = "UserId";

      /**
       * The key is composite: field 0 (ScenarioId) plus field 1 (UserId), which are all the fields
       * this object has.
       */
      private static final int[] primaryKeyIds = new int[]
        { 0, 1 };

      private static final int[] alternateKeyIds = new int[]
        {};

      private static final String[] primaryKeyNames = new String[]
        { FLD_ScenarioId, FLD_UserId };

      private static final String parentKeyName = null;

      private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {};

      /**
       * Both fields are column-mapped under "scenuser". This link carries no flag field, unlike
       * the project and role links.
       */
      private static final FieldDef[] fieldDefs = new FieldDef[]
        {
          new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=" + tableAlias + "." + "scenario_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_UserId, FLD_UserId, "=" + tableAlias + "." + "user_id", 4006, FieldAccess.None, false, true, null, null), };

      private static String[] searchIndexFields = new String[]
        {};

      private static String searchDisplayFieldName = null;

      private static String[] searchStoredFieldNames = new String[]
        {};

      /**
       * These maps are built from fieldDefs, so they must stay after it.
       */
      private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

      private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

      /**
       * Created last so the constructor receives initialised arrays and maps rather than nulls.
       */
      public static final ScenarioUserDef SCENARIOUSER_DEF = new ScenarioUserDef();

      public static ScenarioUserDef getInstance()
        {
          return SCENARIOUSER_DEF;
        }

      private ScenarioUserDef()
        {
          // Passes the static configuration by reference to the superclass.
          super(SCENARIOUSER_BO_NAME, SCENARIOUSER_SERVER_BO_NAME, SCENARIOUSER_INTEGRATION_BO_NAME, tableAlias, databaseId, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs,
              fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, primaryKeyNames, parentKeyName, false, sequenceName, outerJoinName);

          // Assigned after super because UniqueConstraintDef receives this, which cannot be used
          // before the superclass constructor finishes. It covers field IDs 0 and 1.
          uniqueConstraintDefs = new com.pelsavia.bo.defs.UniqueConstraintDef[]
            { new UniqueConstraintDef(this, new int[]
              { 0, 1 }, "null"), };
        }

      @Override
      public String toString()
        {
          return "BusinessObjectDef[ScenarioUser]";
        }

      @Override
      public boolean canCreate()
        {
          // Always permits creation of user links.
          return true;
        }

      @Override
      public String[] getSearchIndices()
        {
          // Returns the same empty array on every call; this definition configures no search
          // fields.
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
