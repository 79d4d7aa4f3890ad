/*
 * Defines the "Obs" business object as one shared definition: table "obs" in schema "PMDB", its 19
 * fields with the SQL expression or source field for each, its keys, five joins to related
 * objects, a sequence-number rule and a unique constraint. Numbered field IDs tie these parts
 * together: the key arrays, join key arrays, sequence definition and unique constraint all point
 * at fields by ID, not by name. Class initialization builds the field arrays and the two lookup
 * maps first, then creates the single OBS_DEF instance, whose private constructor hands everything
 * to StaticBusinessObjectDef.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ObsDef extends StaticBusinessObjectDef {
  private static final long serialVersionUID = 1357855128L;
  
  /******************************************************************
   * Public Constants
   ******************************************************************/
  public static final String OBS_BO_NAME = "Obs";
  /**
   * The integration name is the upper-case "OBS", while the business-object and server names are
   * both "Obs"; the constructor passes all three separately.
   */
  public static final String OBS_INTEGRATION_BO_NAME = "OBS";
  public static final String OBS_SERVER_BO_NAME = "Obs";
  
  /******************************************************************
   * Private Constants
   ******************************************************************/
  private static final String tableName = "obs";
  /**
   * Only tableName and schemaName reach the superclass, but the field expressions and join strings
   * below spell out "obs." themselves, so changing the table name here does not change them.
   */
  private static final String schemaName = "PMDB";
  private static final String filterClause = null;
  private static final String orderClause = null;
  
  // Field Names
  public static final int ID_ObsId = 0;
  /**
   * IDs run from 0 to 18 with no gaps, and fieldDefs lists the fields in that same order. The key
   * arrays, join key arrays, sequence definition and unique constraint all refer to fields by
   * these numbers; for example, primaryKeyIds {0} is ObsId.
   */
  public static final String FLD_ObsId = "ObsId";
  
  public static final int ID_ParentObsId = 1;
  public static final String FLD_ParentObsId = "ParentObsId";
  
  public static final int ID_SequenceNum = 2;
  public static final String FLD_SequenceNum = "SequenceNum";
  
  public static final int ID_ObsName = 3;
  public static final String FLD_ObsName = "ObsName";
  
  public static final int ID_UpperObsName = 4;
  public static final String FLD_UpperObsName = "UpperObsName";
  
  public static final int ID_ObsDescription = 5;
  public static final String FLD_ObsDescription = "ObsDescription";
  
  public static final int ID_Guid = 6;
  public static final String FLD_Guid = "Guid";
  
  public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 8;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_ProjWbsNames = 9;
  public static final String FLD_ProjWbsNames = "ProjWbsNames";
  
  public static final int ID_UserNames = 10;
  public static final String FLD_UserNames = "UserNames";
  
  public static final int ID_CreateUser = 11;
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 12;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  public static final int ID_EnterpriseDataUsage = 13;
  public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
  
  public static final int ID_Used = 14;
  public static final String FLD_Used = "Used";
  
  public static final int ID_CurrentProjectCount = 15;
  public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
  
  public static final int ID_OldProjectCount = 16;
  public static final String FLD_OldProjectCount = "OldProjectCount";
  
  public static final int ID_LastUsedDate = 17;
  public static final String FLD_LastUsedDate = "LastUsedDate";
  
  public static final int ID_SelectColumn = 18;
  public static final String FLD_SelectColumn = "SelectColumn";
  
  
  /******************************************************************
   * Private Field Definitions
   ******************************************************************/
  private static final int[] primaryKeyIds = new int[] { 0 };
  /**
   * ID 1 is ParentObsId, which is also the field that the ObsParent join and the sequence
   * definition use.
   */
  private static final int[] secondaryKeyIds = new int[] { 1 };
  private static final String[] nameFields = new String[] { FLD_ObsName };
  private static final String textSearchField = null;
  /**
   * Every join goes from obs.obs_id, except ObsParent, which goes from obs.parent_obs_id. Each
   * join's two int arrays pair a local field ID with a field ID in the target object: ObsParent
   * matches ParentObsId {1} to Obs {0}, and ObsChild reverses that pair. ObsParent and Projwbs use
   * DeleteMethod.Nothing and the other three use DeleteRow. ObsParent is tagged "1" and the rest
   * "n".
   */
  private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
    new JoinedObjectDef("ObsParent", new String[] {"obs.parent_obs_id*=obs.obs_id"}, OBS_BO_NAME, new int[] {1}, "Obs", new int[] {0}, DeleteMethod.Nothing, false, "1"),
    new JoinedObjectDef("ObsChild", new String[] {"obs.obs_id*=obs.parent_obs_id"}, OBS_BO_NAME, new int[] {0}, "Obs", new int[] {1}, DeleteMethod.DeleteRow, false, "n"),
    new JoinedObjectDef("ProjectIssue", new String[] {"obs.obs_id*=projissu.obs_id"}, OBS_BO_NAME, new int[] {0}, "ProjectIssue", new int[] {8}, DeleteMethod.DeleteRow, true, "n"),
    new JoinedObjectDef("UserObs", new String[] {"obs.obs_id*=userobs.obs_id"}, OBS_BO_NAME, new int[] {0}, "UserObs", new int[] {1}, DeleteMethod.DeleteRow, false, "n"),
    new JoinedObjectDef("Projwbs", new String[] {"obs.obs_id*=projwbs.obs_id"}, OBS_BO_NAME, new int[] {0}, "Projwbs", new int[] {55}, DeleteMethod.Nothing, true, "n"),
  };
  /**
   * An expression starting with "=" is an SQL column or expression against obs, such as
   * "=upper(obs.obs_name)" for UpperObsName. ProjWbsNames, UserNames and EnterpriseDataUsage hold
   * the field name "ObsId" instead, and Used through SelectColumn hold "EnterpriseDataUsage".
   * Integration attributes are "key,value" pairs separated by "|"; for example, ObsId appears as
   * ObjectId, is filterable and orderable, and has notNull set.
   */
  private static final FieldDef[] fieldDefs = new FieldDef[] {
    ( new FieldDef(ID_ObsId, FLD_ObsId,
      "=obs.obs_id",
      4006, FieldAccess.None, false, false,
      null, null) ).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|notNull,true"),
    ( new FieldDef(ID_ParentObsId, FLD_ParentObsId,
      "=obs.parent_obs_id",
      4006, FieldAccess.None, false, false,
      null, null) ).setIntegrationAttributes("name,ParentObjectId|filterable,true|orderable,true"),
    ( new FieldDef(ID_SequenceNum, FLD_SequenceNum,
      "=obs.seq_num",
      4007, FieldAccess.None, false, true,
      null, null) ).setIntegrationAttributes("name,SequenceNumber|filterable,true|orderable,true"),
    ( new FieldDef(ID_ObsName, FLD_ObsName,
      "=obs.obs_name",
      4010, FieldAccess.None, false, true,
      null, null) ).setLengthRanges(null, 100).setIntegrationAttributes("name,Name|filterable,true|orderable,true|notEmpty,true"),
    ( new FieldDef(ID_UpperObsName, FLD_UpperObsName,
      "=upper(obs.obs_name)",
      4010, FieldAccess.None, false, false,
      null, null) ),
    ( new FieldDef(ID_ObsDescription, FLD_ObsDescription,
      "=obs.obs_descr",
      4018, FieldAccess.None, false, false,
      null, null) ).setIntegrationAttributes("name,Description|filterable,false|orderable,false"),
    ( new FieldDef(ID_Guid, FLD_Guid,
      "=obs.guid",
      4010, FieldAccess.None, false, false,
      null, null) ).setLengthRanges(null, 22).setIntegrationAttributes("filterable,true|orderable,true|name,GUID"),
    ( new FieldDef(ID_CreateDate, FLD_CreateDate,
      "=obs.create_date",
      4001, FieldAccess.ReadOnly, false, false,
      null, null) ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
      "=obs.update_date",
      4001, FieldAccess.ReadOnly, false, false,
      null, null) ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_ProjWbsNames, FLD_ProjWbsNames,
      "ObsId",
      4010, FieldAccess.None, false, false,
      null, null) ),
    ( new FieldDef(ID_UserNames, FLD_UserNames,
      "ObsId",
      4010, FieldAccess.None, false, false,
      null, null) ),
    ( new FieldDef(ID_CreateUser, FLD_CreateUser,
      "=obs.create_user",
      4010, FieldAccess.ReadOnly, false, false,
      null, null) ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
      "=obs.update_user",
      4010, FieldAccess.ReadOnly, false, false,
      null, null) ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    ( new FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage,
      "ObsId",
      4007, FieldAccess.ServerOnly, false, false,
      null, null) ),
    ( new FieldDef(ID_Used, FLD_Used,
      "EnterpriseDataUsage",
      4010, FieldAccess.ServerOnly, true, false,
      null, null) ),
    ( new FieldDef(ID_CurrentProjectCount, FLD_CurrentProjectCount,
      "EnterpriseDataUsage",
      4010, FieldAccess.ServerOnly, true, false,
      null, null) ),
    ( new FieldDef(ID_OldProjectCount, FLD_OldProjectCount,
      "EnterpriseDataUsage",
      4010, FieldAccess.ServerOnly, true, false,
      null, null) ),
    ( new FieldDef(ID_LastUsedDate, FLD_LastUsedDate,
      "EnterpriseDataUsage",
      4001, FieldAccess.ServerOnly, true, false,
      null, null) ),
    ( new FieldDef(ID_SelectColumn, FLD_SelectColumn,
      "EnterpriseDataUsage",
      4009, FieldAccess.None, true, false,
      null, null) ).setDefaultValue("N", null),
  };
  /**
   * No search index, display field or stored field is defined, so the three search getters return
   * empty arrays and null.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  // Field ID lookup maps built from the field definitions.
  private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
  /**
   * Both maps are built from fieldDefs during static initialization, so they must stay below
   * fieldDefs; if they were placed above it, the builders would receive null.
   */
  private static final Map<String, Integer> fieldIdsByKey  = buildFieldIdsByKey(fieldDefs);
  
  @Override
  public boolean isGlobal() {
    // Fixed at true for every Obs definition, whatever its data.
    return true;
  }
  
  /**
   * Static fields initialize in textual order. Because this instance is created after every array
   * and map above, the constructor sees them filled; moving this line higher would pass nulls to
   * super.
   */
  public static final ObsDef OBS_DEF = new ObsDef();
  public static ObsDef getInstance() {
    return OBS_DEF;
  }
  
  private ObsDef() {
    // The private constructor makes OBS_DEF, reached through getInstance(), the only instance. The
    // -1 and false arguments are the same as in the sibling definitions.
    super(OBS_BO_NAME, OBS_SERVER_BO_NAME, OBS_INTEGRATION_BO_NAME, tableName, schemaName,
      false, false, primaryKeyIds, secondaryKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByKey,
      joinedObjects, nameFields, textSearchField,
      false, orderClause, filterClause);
    // Sequence numbering covers ParentObsId and SequenceNum, IDs 1 and 2, so it is grouped by
    // parent.
    sequenceNumberDef = new SequenceNumberDef(this, new int[] { 1, 2 });
    // ObsName, ID 3, must be unique. The third argument is the string "null", not a null
    // reference.
    uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { 3 }, "null")
    };
  }
  
  @Override
  public String toString() {
    // Produces "BusinessObjectDef[Obs]".
    return "BusinessObjectDef[" + OBS_BO_NAME + "]";
  }
  
  @Override
  public boolean canCreate() {
    // Always false, so no caller is allowed to create this object through the definition.
    return false;
  }
  
  @Override
  public String[] getSearchIndices() {
    // Returns the same shared empty array on every call.
    return searchIndices;
  }
  
  @Override
  public String getSearchDisplayField() {
    return searchDisplayField;
  }
  
  @Override
  public String[] getSearchStoredFields() {
    return searchStoredFields;
  }
  
}
