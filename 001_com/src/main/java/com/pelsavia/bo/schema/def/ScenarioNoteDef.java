/*
 * Describes the ScenarioNote business object: eleven fields under the alias "note" in "PMDB",
 * keyed by NoteId, with one join from each note to its Scenario. The note's ScenarioId field is
 * stored in the generic fk_id column. TableName and TypeName both default to "Scenario", so a new
 * note carries that value in both unless it is set otherwise. As in the other definitions, static
 * setup builds the field array, then the lookup maps, then the single instance that the private
 * constructor passes to the superclass.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the ScenarioNote business object.
 */
public class ScenarioNoteDef extends StaticBusinessObjectDef
  {
      private static final long serialVersionUID = -839103239L;
      public static final String SCENARIONOTE_BO_NAME = "ScenarioNote";

      public static final String SCENARIONOTE_INTEGRATION_BO_NAME = "";

      public static final String SCENARIONOTE_SERVER_BO_NAME = "ScenarioNote";

      /**
       * This alias also appears literally in the join condition below. Renaming it means editing
       * "note.fk_id*=scenario.scenario_id" as well.
       */
      private static final String tableAlias = "note";

      private static final String databaseId = "PMDB";

      private static final String outerJoinName = null;

      private static final String sequenceName = null;

      public static final int ID_NoteId = 0;

      public static final String FLD_NoteId = "NoteId";

      public static final int ID_TableName = 1;

      public static final String FLD_TableName = "TableName";

      public static final int ID_TypeName = 2;

      public static final String FLD_TypeName = "TypeName";

      /**
       * Field 3 is the one the join below uses on this side; its int array is { 3 }. Renumbering
       * this ID means updating that array too.
       */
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

      private static final int[] primaryKeyIds = new int[]
        { 0 };

      private static final int[] alternateKeyIds = new int[]
        {};

      private static final String[] primaryKeyNames = null;

      private static final String parentKeyName = null;

      /**
       * The join named "Scenario" is written in the "*=" outer-join form. It links this object's
       * field 3 (ScenarioId, column fk_id) to field 0 of the Scenario definition (its ScenarioId,
       * column scenario_id), with DeleteMethod.Nothing. The aliases "note" and "scenario" in the
       * condition match the tableAlias constants of the two definitions.
       */
      private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {
          new JoinedObjectDef("Scenario", new String[]
            { "note.fk_id*=scenario.scenario_id" }, ScenarioNoteDef.SCENARIONOTE_BO_NAME, new int[]
            { 3 }, "Scenario", new int[]
            { 0 }, DeleteMethod.Nothing, false, "n"), };

      /**
       * ScenarioId maps to note.fk_id rather than a column named after scenarios. TableName and
       * TypeName get "Scenario" as their default through chained setDefaultValue calls. The four
       * audit fields are FieldAccess.ReadOnly and the rest FieldAccess.None, and CreateUser and
       * CreateDate carry a length range of (null, 255).
       */
      private static final FieldDef[] fieldDefs = new FieldDef[]
        {
          new FieldDef(ID_NoteId, FLD_NoteId, "=" + tableAlias + "." + "note_id", 4006, FieldAccess.None, false, false, null, null),
          new FieldDef(ID_TableName, FLD_TableName, "=" + tableAlias + "." + "table_name", 4010, FieldAccess.None, false, false, null, null)
            .setDefaultValue("Scenario", null),
          new FieldDef(ID_TypeName, FLD_TypeName, "=" + tableAlias + "." + "type_name", 4010, FieldAccess.None, false, false, null, null)
            .setDefaultValue("Scenario", null),
          new FieldDef(ID_ScenarioId, FLD_ScenarioId, "=" + tableAlias + "." + "fk_id", 4006, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_NoteDate, FLD_NoteDate, "=" + tableAlias + "." + "note_date", 4001, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_NoteValue, FLD_NoteValue, "=" + tableAlias + "." + "note_value", 4010, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_UserName, FLD_UserName, "=" + tableAlias + "." + "user_name", 4010, FieldAccess.None, false, true, null, null),
          new FieldDef(ID_CreateUser, FLD_CreateUser, "=" + tableAlias + "." + "create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255),
          new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + tableAlias + "." + "create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255),
          new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=" + tableAlias + "." + "update_user", 4010, FieldAccess.ReadOnly, false, false, null, null),
          new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + tableAlias + "." + "update_date", 4001, FieldAccess.ReadOnly, false, false, null, null), };

      private static String[] searchIndexFields = new String[]
        {};

      private static String searchDisplayFieldName = null;

      private static String[] searchStoredFieldNames = new String[]
        {};

      /**
       * Both maps come from fieldDefs, so they must be declared after it; static initialisers run
       * in textual order.
       */
      private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

      private static final Map<String, Integer> fieldIdsByColumn = buildFieldIdsByColumn(fieldDefs);

      /**
       * Created last, so the constructor sees the finished arrays and maps instead of nulls.
       */
      public static final ScenarioNoteDef SCENARIONOTE_DEF = new ScenarioNoteDef();

      /**
       * Returns the same object as SCENARIONOTE_DEF on every call.
       */
      public static ScenarioNoteDef getInstance()
        {
          return SCENARIONOTE_DEF;
        }

      private ScenarioNoteDef()
        {
          // Passes references to the static configuration, including the one-element join array.
          super(SCENARIONOTE_BO_NAME, SCENARIONOTE_SERVER_BO_NAME, SCENARIONOTE_INTEGRATION_BO_NAME, tableAlias, databaseId, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs,
              fieldIdsByName, fieldIdsByColumn, joinedObjectDefs, primaryKeyNames, parentKeyName, false, sequenceName, outerJoinName);
        }

      @Override
      public String toString()
        {
          // A fixed label that does not vary by instance.
          return "BusinessObjectDef[ScenarioNote]";
        }

      @Override
      public boolean canCreate()
        {
          // Always permits creation of notes.
          return true;
        }

      @Override
      public String[] getSearchIndices()
        {
          // Returns the same empty array on every call; this definition sets no search index,
          // display or stored fields.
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
