/*
 * Describes the EPSNote business object as fixed schema metadata for a StaticBusinessObjectDef,
 * built the same way as EPSFundingDef. Static table, field, key and search settings fill in during
 * class initialization in textual order, the field array is turned into name and column lookup
 * maps, and then the single instance is created. Its constructor passes all of this to the base
 * class and, unlike EPSFundingDef, also registers a unique constraint over the TopicId and WbsId
 * fields. Callers reach the instance through getInstance or EPSNOTE_DEF, and canCreate reports
 * false for it.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Defines the EPSNote business object.
 */
public class EPSNoteDef extends StaticBusinessObjectDef
{
   /**
    * Java serialization checks this value when it reads a serialized instance back, so changing it
    * makes earlier serialized definitions unreadable.
    */
   private static final long serialVersionUID = -133920347L;

   /**
    * @return The instance of the {@link com.pelsavia.bo.schema.def.EPSNoteDef} class.
    */
   public static EPSNoteDef getInstance() { return EPSNOTE_DEF; }

   /**
    * The three names are equal here. The constructor takes them as object, server, then
    * integration name, so the argument order matters only if they ever differ.
    */
   public static final String EPSNOTE_BO_NAME = "EPSNote";
   public static final String EPSNOTE_INTEGRATION_BO_NAME = "EPSNote";
   public static final String EPSNOTE_SERVER_BO_NAME = "EPSNote";
   /**
    * This is the main table: WbsName, ProjectShortName and Topic read from projwbs, project and
    * memotype columns, while every other field reads from wbsmemo.
    */
   private static final String tableName = "wbsmemo";
   private static final String databaseName = "PMDB";
   private static final String aliasName = null;

   /**
    * FieldDef reference ids
    */
   public static final int ID_WbsNoteId = 0;
   public static final int ID_ProjectId = 1;
   public static final int ID_WbsId = 2;
   public static final int ID_WbsName = 3;
   public static final int ID_ProjectShortName = 4;
   public static final int ID_TopicId = 5;
   public static final int ID_Note = 6;
   public static final int ID_RawTextNote = 7;
   public static final int ID_Topic = 8;
   public static final int ID_CreateDate = 9;
   public static final int ID_LastUpdateDate = 10;
   public static final int ID_CreateUser = 11;
   public static final int ID_LastUpdateUser = 12;

   /**
    * Names of fields in the schema
    */
   public static final String FLD_WbsNoteId = "WbsNoteId";
   public static final String FLD_ProjectId = "ProjectId";
   public static final String FLD_WbsId = "WbsId";
   public static final String FLD_WbsName = "WbsName";
   public static final String FLD_ProjectShortName = "ProjectShortName";
   public static final String FLD_TopicId = "TopicId";
   public static final String FLD_Note = "Note";
   public static final String FLD_RawTextNote = "RawTextNote";
   public static final String FLD_Topic = "Topic";
   public static final String FLD_CreateDate = "CreateDate";
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   public static final String FLD_CreateUser = "CreateUser";
   public static final String FLD_LastUpdateUser = "LastUpdateUser";

   /**
    * Field ID 0, WbsNoteId, is the primary key. keyFieldNames names WbsId and TopicId, the same
    * two fields that the constructor's unique constraint lists by ID.
    */
   private static final int[] primaryKeyIds = new int[] { 0 };
   private static final int[] indexedFieldIds = new int[] { };
   private static final String[] keyFieldNames = new String[] { FLD_WbsId,FLD_TopicId };
   private static final String parentObjectName = null;
   private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
   /**
    * The array position, the first FieldDef argument and the ID_ constant agree from 0 to 12, so a
    * new field goes at the end with ID 13. RawTextNote's expression is the bare field name Note
    * rather than an =table.column reference, and the two note fields share type code 4018, which
    * no other field here uses. Integration access is set apart from FieldAccess: WbsName,
    * ProjectShortName, RawTextNote and Topic pass FieldAccess.None but list access,ReadOnly.
    */
   private static final FieldDef[] fieldDefs = new FieldDef[] {
      new FieldDef(0, FLD_WbsNoteId, "=wbsmemo.wbs_memo_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,WbsNote|supportsEventing,true"),
      new FieldDef(1, FLD_ProjectId, "=wbsmemo.proj_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("exposed,false|name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,WbsNote"),
      new FieldDef(2, FLD_WbsId, "=wbsmemo.wbs_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|sourceSchema,WbsNote|supportsEventing,true"),
      new FieldDef(3, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100)
         .setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,WbsNote"),
      new FieldDef(4, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40)
         .setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,WbsNote"),
      new FieldDef(5, FLD_TopicId, "=wbsmemo.memo_type_id", 4006, FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicObjectId|sourceSchema,WbsNote|supportsEventing,true"),
      new FieldDef(6, FLD_Note, "=wbsmemo.wbs_memo", 4018, FieldAccess.None, false, false, null, null)
         .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,WbsNote|name,Note"),
      new FieldDef(7, FLD_RawTextNote, "Note", 4018, FieldAccess.None, false, false, null, null)
         .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,WbsNote|name,RawTextNote"),
      new FieldDef(8, FLD_Topic, "=memotype.memo_type", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 40)
         .setIntegrationAttributes("filterable,true|orderable,true|name,NotebookTopicName|access,ReadOnly|sourceSchema,WbsNote"),
      new FieldDef(9, FLD_CreateDate, "=wbsmemo.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
      new FieldDef(10, FLD_LastUpdateDate, "=wbsmemo.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
      new FieldDef(11, FLD_CreateUser, "=wbsmemo.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
         .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
      new FieldDef(12, FLD_LastUpdateUser, "=wbsmemo.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
         .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,WbsNote|access,ReadOnly"),
   };
   /**
    * These settings are empty or null, and the getters return these very arrays, not copies, so
    * writing into a returned array changes it for every caller.
    */
   private static String[] searchIndices = new String[] {  };
   private static String searchDisplayField = null;
   private static String[] searchStoredFields = new String[] {  };

   /**
    * Field indices keyed by field name and by column.
    */
   private static final Map<String,Integer> fieldIndexByName = mapFieldIndicesByName(fieldDefs);
   /**
    * Both maps are derived from fieldDefs, so they must stay declared after it, because static
    * initializers run top to bottom.
    */
   private static final Map<String,Integer> fieldIndexByColumn = mapFieldIndicesByColumn(fieldDefs);

   // Singleton instance, also returned by getInstance(); created after all static definitions above.
   public static final EPSNoteDef EPSNOTE_DEF = new EPSNoteDef();

   /*
    * Override base class's toString method to facilitate debugging
    */
   @Override
   public String toString() { return "BusinessObjectDef[EPSNote]"; }

   /**
    * Being private, this constructor leaves EPSNOTE_DEF as the only instance. It runs during class
    * initialization, so the arrays and maps it reads must already be assigned above EPSNOTE_DEF.
    */
   private EPSNoteDef()
   {
      super(EPSNOTE_BO_NAME, EPSNOTE_SERVER_BO_NAME, EPSNOTE_INTEGRATION_BO_NAME, tableName, databaseName, false, true, primaryKeyIds, indexedFieldIds, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjectDefs, keyFieldNames, parentObjectName, false, "EPS", aliasName);

      // The inherited uniqueConstraints field can only be set after the super call, which must
      // come first. IDs 5 and 2 are TopicId and WbsId, so the constraint spans that pair of
      // fields.
      uniqueConstraints = new UniqueConstraintDef[] {
         new UniqueConstraintDef(this, new int[] { 5,2 }, "null") };
   }

   /**
    * Reports that EPSNote objects may not be created through this definition, the opposite of
    * EPSFundingDef.
    */
   @Override
   public boolean canCreate()
   {
      return false;
   }

  /**
   * @return the search index names.
   */
  @Override
  public String[] getSearchIndices() {
      return searchIndices;
   }

  /**
   * @return the field used to display a search record.
   */
  @Override
  public String getSearchDisplayField() {
      // Returns null, since no display field is configured.
      return searchDisplayField;
  }

  /**
   * @return the search stored field names.
   */
  @Override
  public String[] getSearchStoredFields() {
      return searchStoredFields;
   }
}
