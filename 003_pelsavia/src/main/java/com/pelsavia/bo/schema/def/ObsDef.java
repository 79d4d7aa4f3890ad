package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the Obs business object over the obs table. Rows form a tree through
 * parent_obs_id, with joins to parent, children, project issues, user assignments and project WBS
 * rows.
 */
public class ObsDef extends StaticBusinessObjectDef
{
  /**
   * Keep this value fixed; changing it makes earlier serialized instances of this definition fail
   * to deserialize.
   */
  private static final long serialVersionUID = 1583748562L;
  
  //
  // Constant BO Definition related information
  //
  public static final String OBS_BO_NAME;
  public static final String OBS_SERVER_BO_NAME;
  public static final String OBS_INTEGRATION_BO_NAME;
  private static final String OBS_TABLE_NAME;
  private static final String OBS_ODS_ATTR;
  private static final boolean OBS_CAN_HAVE_UDF = false;
  
  private static final boolean OBS_SUPPORTS_EVENTS = false;
  private static final String OBS_EVENT_GROUP;

  private static final boolean OBS_REQUIRES_CALENDAR = false;
  
  private static final boolean OBS_USE_NEW_UPDATE_RULES = false;
  
  /**
   * The field's ordinal position for FLD_ObsId.
   */
  public static final int ID_ObsId = 0;
  /**
   * The field name for ObsId.
   */
  public static final String FLD_ObsId;
  /**
   * The field's ordinal position for FLD_ParentObsId.
   */
  public static final int ID_ParentObsId = 1;
  /**
   * The field name for ParentObsId.
   */
  public static final String FLD_ParentObsId;
  /**
   * The field's ordinal position for FLD_SequenceNum.
   */
  public static final int ID_SequenceNum = 2;
  /**
   * The field name for SequenceNum.
   */
  public static final String FLD_SequenceNum;
  /**
   * The field's ordinal position for FLD_ObsName.
   */
  public static final int ID_ObsName = 3;
  /**
   * The field name for ObsName.
   */
  public static final String FLD_ObsName;
  /**
   * The field's ordinal position for FLD_UpperObsName.
   */
  public static final int ID_UpperObsName = 4;
  /**
   * The field name for UpperObsName.
   */
  public static final String FLD_UpperObsName;
  /**
   * The field's ordinal position for FLD_ObsDescription.
   */
  public static final int ID_ObsDescription = 5;
  /**
   * The field name for ObsDescription.
   */
  public static final String FLD_ObsDescription;
  /**
   * The field's ordinal position for FLD_Guid.
   */
  public static final int ID_Guid = 6;
  /**
   * The field name for Guid.
   */
  public static final String FLD_Guid;
  /**
   * The field's ordinal position for FLD_CreateDate.
   */
  public static final int ID_CreateDate = 7;
  /**
   * The field name for CreateDate.
   */
  public static final String FLD_CreateDate;
  /**
   * The field's ordinal position for FLD_LastUpdateDate.
   */
  public static final int ID_LastUpdateDate = 8;
  /**
   * The field name for LastUpdateDate.
   */
  public static final String FLD_LastUpdateDate;
  /**
   * The field's ordinal position for FLD_ProjWbsNames.
   */
  public static final int ID_ProjWbsNames = 9;
  /**
   * The field name for ProjWbsNames.
   */
  public static final String FLD_ProjWbsNames;
  /**
   * The field's ordinal position for FLD_UserNames.
   */
  public static final int ID_UserNames = 10;
  /**
   * The field name for UserNames.
   */
  public static final String FLD_UserNames;
  /**
   * The field's ordinal position for FLD_CreateUser.
   */
  public static final int ID_CreateUser = 11;
  /**
   * The field name for CreateUser.
   */
  public static final String FLD_CreateUser;
  /**
   * The field's ordinal position for FLD_LastUpdateUser.
   */
  public static final int ID_LastUpdateUser = 12;
  /**
   * The field name for LastUpdateUser.
   */
  public static final String FLD_LastUpdateUser;
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
  public static final String FLD_LastUsedDate = "LastUsedDate";
  public static final String FLD_OldProjectCount = "OldProjectCount";
  public static final String FLD_SelectColumn = "SelectColumn";
  public static final String FLD_Used = "Used";
  
  /**
   * ObsId is the key and ParentObsId the parent key. The ObsParent and ObsChild self-joins below
   * link the same pair of columns.
   */
  private static final int OBS_PK_FIELD                = ID_ObsId;
  private static final int OBS_PARENTKEY_FIELD         = ID_ParentObsId;
  private static final int OBS_PROJECT_KEY             = -1;
  private static final int OBS_FOREIGN_KEY             = -1;

  private static final String[] OBS_REQ_FOR_CREATE;

  private static final String OBS_BOFILTER = null;

  private static final JoinedObjectDef[] OBS_JOINEDOBJECTS_DEF;

  private static final FieldDef[] OBS_FIELDS_DEF;
  
  private static final Map<String, Integer> OBS_FIELD_MAP;

  private static final Map<String, Integer> OBS_INTEGRATION_FIELD_MAP;

  private static final Set<String> OBS_COST_FIELDS;
  
  
  
  /**
   * Cached instance.
   */
  public static final ObsDef OBS_DEF;

  // ********************************************************************
  // Initialize class.
  // ********************************************************************
  static
  {
    //
    // Initialize Constant Information

    //
    OBS_BO_NAME = "Obs";
    
    // The integration name differs from OBS_BO_NAME in case. Each field's integration attributes
    // carry its exposed name after "name,": for example, ObsId is exposed as ObjectId and
    // ParentObsId as ParentObjectId.
    OBS_INTEGRATION_BO_NAME = "OBS";
    
    OBS_SERVER_BO_NAME = OBS_BO_NAME;

    OBS_TABLE_NAME = "obs";
    
    OBS_ODS_ATTR = null;
    
    OBS_EVENT_GROUP = null;

    //
    // Static field name initialization.
    //
    FLD_ObsId = "ObsId";
    FLD_ParentObsId = "ParentObsId";
    FLD_SequenceNum = "SequenceNum";
    FLD_ObsName = "ObsName";
    FLD_UpperObsName = "UpperObsName";
    FLD_ObsDescription = "ObsDescription";
    FLD_Guid = "Guid";
    FLD_CreateDate = "CreateDate";
    FLD_LastUpdateDate = "LastUpdateDate";
    FLD_ProjWbsNames = "ProjWbsNames";
    FLD_UserNames = "UserNames";
    FLD_CreateUser = "CreateUser";
    FLD_LastUpdateUser = "LastUpdateUser";

    // ObsName is the only field required on create. It is also the sole unique-constraint field,
    // with a length range of at most 100 and no lower bound.
    OBS_REQ_FOR_CREATE = new String[]
      { FLD_ObsName };

    // Both self-joins pass this class's own ID constants, ObsParent with cardinality "1" and
    // ObsChild with "n". ObsChild, ProjectIssue and UserObs use DeleteMethod.DeleteRow, while
    // ObsParent and Projwbs use Nothing.
    OBS_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[]
      {
        new JoinedObjectDef( "ObsParent", new String[]
          { "obs.parent_obs_id*=obs.obs_id" },
          OBS_BO_NAME, 1, 
          "Obs", 
          ID_ObsId,
          DeleteMethod.Nothing, false, 
          "1"),
        new JoinedObjectDef( "ObsChild", new String[]
          { "obs.obs_id*=obs.parent_obs_id" },
          OBS_BO_NAME, 0, 
          "Obs", 
          ID_ParentObsId,
          DeleteMethod.DeleteRow, false, 
          "n"),
        new JoinedObjectDef( "ProjectIssue", new String[]
          { "obs.obs_id*=projissu.obs_id" },
          OBS_BO_NAME, 0, 
          "ProjectIssue", 
          8,
          DeleteMethod.DeleteRow, true, 
          "n"),
        new JoinedObjectDef( "UserObs", new String[]
          { "obs.obs_id*=userobs.obs_id" },
          OBS_BO_NAME, 0, 
          "UserObs", 
          2,
          DeleteMethod.DeleteRow, false, 
          "n"),
        new JoinedObjectDef( "Projwbs", new String[]
          { "obs.obs_id*=co_project_wbs.obs_id" },
          OBS_BO_NAME, 0, 
          "Projwbs", 
          58,
          DeleteMethod.Nothing, true, 
          "n")
      };

    // Entries are in ID order, so each ID_ constant equals its position here, and both name maps
    // are derived from this array. Keep them in step when adding a field. Integration attributes
    // are pipe-separated key,value pairs. The audit fields are ReadOnly both as FieldAccess and
    // through "access,ReadOnly"; keep the two in agreement. UpperObsName is computed as
    // upper(obs.obs_name) and has no integration attributes. ProjWbsNames and UserNames take the
    // field name ObsId as their expression.
    OBS_FIELDS_DEF = new FieldDef[]
    {
      new FieldDef( ID_ObsId, FLD_ObsId,
        "=obs.obs_id", 
        4006, FieldAccess.None, false, false,
        null, null).setIntegrationAttributes(
        "name,ObjectId|filterable,true|orderable,true|notNull,true"),
      
      new FieldDef( ID_ParentObsId, FLD_ParentObsId,
        "=obs.parent_obs_id", 
        4006, FieldAccess.None, false, false,
        null, null).setIntegrationAttributes(
        "name,ParentObjectId|filterable,true|orderable,true"),
      
      new FieldDef( ID_SequenceNum, FLD_SequenceNum,
        "=obs.seq_num", 
        4007, FieldAccess.None, false, true,
        null, null).setIntegrationAttributes(
        "name,SequenceNumber|filterable,true|orderable,true"),
      
      new FieldDef( ID_ObsName, FLD_ObsName,
        "=obs.obs_name", 
        4010, FieldAccess.None, false, true,
        null, null).setLengthRanges(null, 100).setIntegrationAttributes(
        "name,Name|filterable,true|orderable,true|notEmpty,true"),
      
      new FieldDef( ID_UpperObsName, FLD_UpperObsName,
        "=upper(obs.obs_name)", 
        4010, FieldAccess.None, false, false,
        null, null),
      
      new FieldDef( ID_ObsDescription, FLD_ObsDescription,
        "=obs.obs_descr", 
        4018, FieldAccess.None, false, false,
        null, null).setIntegrationAttributes(
        "name,Description|filterable,false|orderable,false"),
      
      new FieldDef( ID_Guid, FLD_Guid,
        "=obs.guid", 
        4010, FieldAccess.None, false, false,
        null, null).setLengthRanges(null, 22).setIntegrationAttributes(
        "filterable,true|orderable,true|name,GUID"),
      
      new FieldDef( ID_CreateDate, FLD_CreateDate,
        "=obs.create_date", 
        4001, FieldAccess.ReadOnly, false, false,
        null, null).setIntegrationAttributes(
        "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate,
        "=obs.update_date", 
        4001, FieldAccess.ReadOnly, false, false,
        null, null).setIntegrationAttributes(
        "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_ProjWbsNames, FLD_ProjWbsNames,
        "ObsId", 
        4010, FieldAccess.None, false, false,
        null, null),
      
      new FieldDef( ID_UserNames, FLD_UserNames,
        "ObsId", 
        4010, FieldAccess.None, false, false,
        null, null),
      
      new FieldDef( ID_CreateUser, FLD_CreateUser,
        "=obs.create_user", 
        4010, FieldAccess.ReadOnly, false, false,
        null, null).setLengthRanges(null, 255).setIntegrationAttributes(
        "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      
      new FieldDef( ID_LastUpdateUser, FLD_LastUpdateUser,
        "=obs.update_user", 
        4010, FieldAccess.ReadOnly, false, false,
        null, null).setLengthRanges(null, 255).setIntegrationAttributes(
        "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      
    };

    // Built only after the field array is complete, because it is derived from it.
    OBS_FIELD_MAP =
      buildFieldNameToIndexMap(OBS_FIELDS_DEF);

    OBS_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(OBS_FIELDS_DEF);
    
    // Obs has no cost fields, so the set stays empty. The capacity of 13 matches the field count.
    // The unmodifiable wrapper makes any change through getCostFields throw
    // UnsupportedOperationException.
    Set<String> cfs = new HashSet<String>(13);
    OBS_COST_FIELDS = Collections.unmodifiableSet(cfs);

    //
    // The instance.
    //
    OBS_DEF = new ObsDef();
  }
  
  // ********************************************************************
  // Constructor.
  // ********************************************************************
  private ObsDef()
  {
    // Every argument is read from a static that the static block assigns before creating the
    // instance. After this call, the constructor adds a sequence definition over ParentObsId then
    // SequenceNum, and a unique constraint on ObsName.
    super(

    OBS_BO_NAME,

    OBS_SERVER_BO_NAME,

    OBS_INTEGRATION_BO_NAME,

    OBS_TABLE_NAME,

    // boolean canHaveUDF
    OBS_CAN_HAVE_UDF,

    // boolean supportsEvents
    OBS_SUPPORTS_EVENTS,

    OBS_PK_FIELD,

    OBS_PARENTKEY_FIELD,

    OBS_PROJECT_KEY,

    OBS_FOREIGN_KEY,

    OBS_FIELDS_DEF,

    OBS_FIELD_MAP,

    OBS_INTEGRATION_FIELD_MAP,
    
    OBS_JOINEDOBJECTS_DEF,

    OBS_REQ_FOR_CREATE,

    OBS_BOFILTER,

    // boolean requires calendar
    OBS_REQUIRES_CALENDAR,

    // String event group
    OBS_EVENT_GROUP,
    
    // String ods attribute
    OBS_ODS_ATTR,
    
    // boolean use new update rules
    OBS_USE_NEW_UPDATE_RULES);

    //
    // Sequence Number Definition
    //
    m_sequenceNumber = 
      new SequenceNumberDef(this, new int[] { ID_ParentObsId,ID_SequenceNum} );

    //
    // Unique Constraints
    //
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { ID_ObsName }, "null")};

        }// Constructor

  /**
   * Public accessor method.
   * 
   * @return The singleton
   */
  public static ObsDef getInstance()
  {
    // The private constructor is called only from the static block, so this always returns the
    // same instance, fully built during class initialization.
    return OBS_DEF;
  }
  
  /**
   * Returns the set of fields that represent costs.
   */
  @Override
  public Set<String> getCostFields() 
  {
    // Always empty and read-only.
    return OBS_COST_FIELDS;
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + OBS_BO_NAME + "]";
  }
}
