package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The Business Object Definition for ActivityActivityCode. */
public class ActivityActivityCodeDef extends StaticBusinessObjectDef
{
  //------------------------------------------
  // Business Object Definition Constants
  //------------------------------------------
  // The name of the BusinessObject as known by the BOL.
  public static final String ACTIVITYACTIVITYCODE_BO_NAME = "ActivityActivityCode";

  // The server form of the BO name, if different from the PMDB-persisted
  // form.
  public static final String ACTIVITYACTIVITYCODE_SERVER_BO_NAME = "ActivityActivityCode";

  // The name used by the integration server, if different from the PMDB name.
  public static final String ACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME = "ActivityCodeAssignment";

  // The name of the corresponding PMDB table, if different from the BO name.
  private static final String ACTIVITYACTIVITYCODE_TABLE_NAME = "taskactv";

  // The name(s) to call this BO when doing an ODS load.
  private static final String ACTIVITYACTIVITYCODE_ODS_ATTR = null;

  // a flag indicating whether this BusinessObject can support UDFs
  private static final boolean ACTIVITYACTIVITYCODE_CAN_HAVE_UDF = false;

  /** Whether this BO supports eventing. */
  private static final boolean ACTIVITYACTIVITYCODE_SUPPORTS_EVENTS = true;

  /** The event-side BO name. */
  private static final String ACTIVITYACTIVITYCODE_EVENT_GROUP = "Activity";

  // A flag indicating whether this BusinessObject require evalClndr flag
  private static final boolean ACTIVITYACTIVITYCODE_REQUIRES_CALENDAR = false;

  // A flag indicating that this BusinessObject should use new updating rules
  private static final boolean ACTIVITYACTIVITYCODE_USE_NEW_UPDATE_RULES = false;

  //------------------------------------------
  // Field Definition Constants
  //---------------------
  // Field indices.
  //---------------------

  /**
   * ActivityActivityCodeId field ID.
   */
  public static final int ID_ActivityActivityCodeId = 0;
  /**
   * The IDs run 0 to 25 in the same order as the entries of the field array, and the field maps
   * index by position in that array. A new field therefore has to go in at the matching array
   * position, and every later ID moves up by one. This ID is also the primary key field, and
   * integration exposes it as ObjectId.
   */
  public static final String FLD_ActivityActivityCodeId = "ActivityActivityCodeId";

  /**
   * ActivityId field ID.
   */
  public static final int ID_ActivityId = 1;
  /**
   * Required on create, and half of the unique constraint set in the constructor. Integration
   * exposes it as ActivityObjectId, while the name ActivityId there belongs to the ActivityCode
   * field. It also drives the Activity join, taskactv.task_id=task.task_id.
   */
  public static final String FLD_ActivityId = "ActivityId";

  /**
   * ActivityCode field ID.
   */
  public static final int ID_ActivityCode = 2;
  /**
   * Read from task.task_code through the Activity join, and capped at 20 characters. Integration
   * calls it ActivityId, which is not the same as FLD_ActivityId above.
   */
  public static final String FLD_ActivityCode = "ActivityCode";

  /**
   * WbsId field ID.
   */
  public static final int ID_WbsId = 3;
  /**
   * Read from task.wbs_id through the Activity join, so it is only as current as that join. It is
   * kept out of ODS.
   */
  public static final String FLD_WbsId = "WbsId";

  /**
   * ActivityName field ID.
   */
  public static final int ID_ActivityName = 4;
  /**
   * Comes from task through the Activity join, capped at 120 characters, and read-only to
   * integration.
   */
  public static final String FLD_ActivityName = "ActivityName";

  /**
   * ProjectId field ID.
   */
  public static final int ID_ProjectId = 5;
  /**
   * The only field with ClientReadOnly access. It drives the Project join,
   * taskactv.proj_id=co_project_wbs.wbs_id, which IsBaseline, IsTemplate and ProjectShortName
   * depend on.
   */
  public static final String FLD_ProjectId = "ProjectId";

  /**
   * ProjectShortName field ID.
   */
  public static final int ID_ProjectShortName = 6;
  /**
   * Read from co_project_wbs.wbs_code through the Project join. Integration calls this field
   * ProjectId, so do not confuse it with FLD_ProjectId.
   */
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /**
   * ActivityCodeTypeId field ID.
   */
  public static final int ID_ActivityCodeTypeId = 7;
  /**
   * Required, and the second member of the unique constraint. It drives the ActivityCodeType join
   * to actvtype. It is not in the required-for-create list, which holds only ActivityId and
   * ActivityCodeId.
   */
  public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";

  /**
   * ActivityCodeId field ID.
   */
  public static final int ID_ActivityCodeId = 8;
  /**
   * Required on create. It drives the join to actvcode, the only joined object in the list with a
   * null first argument. The EPSCodeTypeHierarchy column entry refers to this field by its name
   * string.
   */
  public static final String FLD_ActivityCodeId = "ActivityCodeId";

  /**
   * ActivityCodeType field ID.
   */
  public static final int ID_ActivityCodeType = 9;
  /**
   * Read-only name of the code type, taken from actvtype and capped at 40 characters.
   */
  public static final String FLD_ActivityCodeType = "ActivityCodeType";

  /**
   * ActivityCodeTypeProjectId field ID.
   */
  public static final int ID_ActivityCodeTypeProjectId = 10;
  /**
   * Read from actvtype.proj_id. Unlike most fields here it sets no integration attributes.
   */
  public static final String FLD_ActivityCodeTypeProjectId = "ActivityCodeTypeProjectId";

  /**
   * ActivityCodeName field ID.
   */
  public static final int ID_ActivityCodeName = 11;
  /**
   * Read from actvcode.actv_code_name and capped at 120 characters. Integration exposes it as
   * ActivityCodeDescription.
   */
  public static final String FLD_ActivityCodeName = "ActivityCodeName";

  /**
   * ShortName field ID.
   */
  public static final int ID_ShortName = 12;
  /**
   * Read from actvcode.short_name and capped at 20 characters, exposed to integration as
   * ActivityCodeValue. The ActivityCodeConcatName column entry names this field by its string, so
   * renaming it means editing that entry as well.
   */
  public static final String FLD_ShortName = "ShortName";

  /**
   * SequenceNum field ID.
   */
  public static final int ID_SequenceNum = 13;
  /**
   * Read from actvtype.seq_num, which is the code type's sequence and not the code value's. It
   * carries no integration attributes.
   */
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
   * ParentActivityCodeId field ID.
   */
  public static final int ID_ParentActivityCodeId = 14;
  /**
   * Read-only, from actvcode.parent_actv_code_id. The ActivityCodeConcatName column entry refers
   * to this field by name.
   */
  public static final String FLD_ParentActivityCodeId = "ParentActivityCodeId";

  /**
   * SecureCodeFlag field ID.
   */
  public static final int ID_SecureCodeFlag = 15;
  /**
   * Read from actvtype.super_flag with a length of 1. It has no integration attributes.
   */
  public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

  /**
   * ActivityCodeTypeScope field ID.
   */
  public static final int ID_ActivityCodeTypeScope = 16;
  /**
   * The MAXVALUE slot holds the string "ActivityCodeTypeScope" rather than a limit, and the length
   * is capped at 10. The EPSCodeTypeHierarchy column entry names this field.
   */
  public static final String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";

  /**
   * CreateDate field ID.
   */
  public static final int ID_CreateDate = 17;
  /**
   * Read-only timestamp from taskactv.create_date. It is filterable and orderable for integration.
   */
  public static final String FLD_CreateDate = "CreateDate";

  /**
   * LastUpdateDate field ID.
   */
  public static final int ID_LastUpdateDate = 18;
  /**
   * Read-only timestamp from taskactv.update_date.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";

  /**
   * CreateUser field ID.
   */
  public static final int ID_CreateUser = 19;
  /**
   * Read-only, capped at 255 characters.
   */
  public static final String FLD_CreateUser = "CreateUser";

  /**
   * LastUpdateUser field ID.
   */
  public static final int ID_LastUpdateUser = 20;
  /**
   * Read-only, capped at 255 characters.
   */
  public static final String FLD_LastUpdateUser = "LastUpdateUser";

  /**
   * IsBaseline field ID.
   */
  public static final int ID_IsBaseline = 21;
  /**
   * Computed from the Project join and never stored. A row whose project has a non-null
   * orig_proj_id reads 'Y', and a null orig_proj_id reads 'N'. It is kept out of ODS.
   */
  public static final String FLD_IsBaseline = "IsBaseline";

  /**
   * IsTemplate field ID.
   */
  public static final int ID_IsTemplate = 22;
  /**
   * Reads 'Y' only when co_project_wbs.wbs_status equals 'WS_Template', and 'N' for every other
   * status. Its access is ServerOnly, the only field here with that code, and it is kept out of
   * ODS.
   */
  public static final String FLD_IsTemplate = "IsTemplate";

  /**
   * ActivityCodeConcatName field ID.
   */
  public static final int ID_ActivityCodeConcatName = 23;
  /**
   * Its column entry has no leading '=' and lists two field names, ParentActivityCodeId and
   * ShortName, instead of a table column. Those names must stay in step with the FLD_ strings.
   */
  public static final String FLD_ActivityCodeConcatName = "ActivityCodeConcatName";

  /**
   * EPSCodeTypeHierarchy field ID.
   */
  public static final int ID_EPSCodeTypeHierarchy = 24;
  /**
   * Like ActivityCodeConcatName, its column entry lists field names, ActivityCodeTypeScope and
   * ActivityCodeId, rather than a column.
   */
  public static final String FLD_EPSCodeTypeHierarchy = "EPSCodeTypeHierarchy";

  /**
   * ReviewRequired field ID.
   */
  public static final int ID_ReviewRequired = 25;
  /**
   * Read from task.control_updates_flag through the Activity join, with a length of 1. It is
   * read-only and has no integration attributes.
   */
  public static final String FLD_ReviewRequired = "ReviewRequired";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_MaxCodeLength = "MaxCodeLength";

  //------------------------------------------
  // Field Definition Constants
  //------------------------------------------
  private static final int ACTIVITYACTIVITYCODE_PK_FIELD = ID_ActivityActivityCodeId;

  /**
   * -1 lies outside the field index range 0 to 25, so no field is given as the parent key.
   */
  private static final int ACTIVITYACTIVITYCODE_PARENTKEY_FIELD = -1;

  /**
   * ProjectId exists as field 5, but -1 here means no field is passed as the project key.
   */
  private static final int ACTIVITYACTIVITYCODE_PROJECT_KEY = -1;

  private static final int ACTIVITYACTIVITYCODE_FOREIGN_KEY = -1;

  /**
   * These two fields are the ones that must be supplied when creating a row.
   */
  private static final String[] ACTIVITYACTIVITYCODE_REQ_FOR_CREATE = {FLD_ActivityId,
                                                                       FLD_ActivityCodeId,
                                                                      };

  //------------------------------------------
  // "Common Filter"
  //------------------------------------------
  // Returns a string representation of the set of Field name/value pairs
  // which identify the common filtering criteria for this business object.
  // This optional string is used for any queries which filter the data set.
  private static final String ACTIVITYACTIVITYCODE_BOFILTER = null;

  //------------------------------------------
  // The Joined BusinessObjectDefs
  //------------------------------------------

  // Array of "joined objects" used to indicate business objects which can be
  // implicitly created when instances of the associated business object are
  // created.  Think deeply before putting something in this list.
  private static final com.pelsavia.bo.defs.JoinedObjectDef[] ACTIVITYACTIVITYCODE_JOINEDOBJECTS_DEF =
    new com.pelsavia.bo.defs.JoinedObjectDef[] {
    new com.pelsavia.bo.defs.JoinedObjectDef("Project",
                                              new String[] {"taskactv.proj_id=co_project_wbs.wbs_id"},
                                              ACTIVITYACTIVITYCODE_BO_NAME,
                                              ID_ProjectId,
                                              "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
    new com.pelsavia.bo.defs.JoinedObjectDef("Activity",
                                              new String[] {"taskactv.task_id=task.task_id"},
                                              ACTIVITYACTIVITYCODE_BO_NAME,
                                              ID_ActivityId,
                                              "Activity", 0, DeleteMethod.Nothing, false, "1"),
    new com.pelsavia.bo.defs.JoinedObjectDef(null,
                                              new String[] {"taskactv.actv_code_id=actvcode.actv_code_id"},
                                              ACTIVITYACTIVITYCODE_BO_NAME,
                                              ID_ActivityCodeId,
                                              "ActivityCode", 0, DeleteMethod.Nothing, false, "1"),
    new com.pelsavia.bo.defs.JoinedObjectDef("ActivityCodeType",
                                              new String[] {"taskactv.actv_code_type_id=actvtype.actv_code_type_id"},
                                              ACTIVITYACTIVITYCODE_BO_NAME,
                                              ID_ActivityCodeTypeId,
                                              "ActivityCodeType", 0, DeleteMethod.Nothing, false, "1"),
  };

  //------------------------------------------
  // The Fields
  //------------------------------------------
  // Array of "FieldTemplate" Objects which define key aspects about each field
  // contained in this business object.
  private static final com.pelsavia.bo.defs.FieldDef[] ACTIVITYACTIVITYCODE_FIELDS_DEF =
    new com.pelsavia.bo.defs.FieldDef[] {
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityActivityCodeId, // ID
                                        FLD_ActivityActivityCodeId, // FIELDNAME
                                        "=taskactv.taskactv_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityId, // ID
                                        FLD_ActivityId, // FIELDNAME
                                        "=taskactv.task_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCode, // ID
                                        FLD_ActivityCode, // FIELDNAME
                                        "=task.task_code", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 20)
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
      new com.pelsavia.bo.defs.FieldDef(ID_WbsId, // ID
                                        FLD_WbsId, // FIELDNAME
                                        "=task.wbs_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId").setODS("exposed,false"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityName, // ID
                                        FLD_ActivityName, // FIELDNAME
                                        "=task.task_name", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 120)
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
      new com.pelsavia.bo.defs.FieldDef(ID_ProjectId, // ID
                                        FLD_ProjectId, // FIELDNAME
                                        "=taskactv.proj_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ClientReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_ProjectShortName, // ID
                                        FLD_ProjectShortName, // FIELDNAME
                                        "=co_project_wbs.wbs_code", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId").setODS("exposed,false"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeTypeId, // ID
                                        FLD_ActivityCodeTypeId, // FIELDNAME
                                        "=taskactv.actv_code_type_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeTypeObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeId, // ID
                                        FLD_ActivityCodeId, // FIELDNAME
                                        "=taskactv.actv_code_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeObjectId|supportsEventing,true"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeType, // ID
                                        FLD_ActivityCodeType, // FIELDNAME
                                        "=actvtype.actv_code_type", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 40)
                       .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityCodeTypeName"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeTypeProjectId, // ID
                                        FLD_ActivityCodeTypeProjectId, // FIELDNAME
                                        "=actvtype.proj_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null), // MAXVALUE
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeName, // ID
                                        FLD_ActivityCodeName, // FIELDNAME
                                        "=actvcode.actv_code_name", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 120)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeDescription|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_ShortName, // ID
                                        FLD_ShortName, // FIELDNAME
                                        "=actvcode.short_name", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 20)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeValue|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_SequenceNum, // ID
                                        FLD_SequenceNum, // FIELDNAME
                                        "=actvtype.seq_num", // P3/PMDB Column
                                        4007, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null), // MAXVALUE
      new com.pelsavia.bo.defs.FieldDef(ID_ParentActivityCodeId, // ID
                                        FLD_ParentActivityCodeId, // FIELDNAME
                                        "=actvcode.parent_actv_code_id", // P3/PMDB Column
                                        4006, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null), // MAXVALUE
      new com.pelsavia.bo.defs.FieldDef(ID_SecureCodeFlag, // ID
                                        FLD_SecureCodeFlag, // FIELDNAME
                                        "=actvtype.super_flag", // P3/PMDB Column
                                        4017, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 1),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeTypeScope, // ID
                                        FLD_ActivityCodeTypeScope, // FIELDNAME
                                        "=actvtype.actv_code_type_scope", // P3/PMDB Column
                                        4011, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        "ActivityCodeTypeScope") // MAXVALUE
                       .setLengthRanges(null, 10)
                       .setIntegrationAttributes("name,ActivityCodeTypeScope|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateDate, // ID
                                        FLD_CreateDate, // FIELDNAME
                                        "=taskactv.create_date", // P3/PMDB Column
                                        4001, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateDate, // ID
                                        FLD_LastUpdateDate, // FIELDNAME
                                        "=taskactv.update_date", // P3/PMDB Column
                                        4001, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_CreateUser, // ID
                                        FLD_CreateUser, // FIELDNAME
                                        "=taskactv.create_user", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 255)
                       .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_LastUpdateUser, // ID
                                        FLD_LastUpdateUser, // FIELDNAME
                                        "=taskactv.update_user", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 255)
                       .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
      new com.pelsavia.bo.defs.FieldDef(ID_IsBaseline, // ID
                                        FLD_IsBaseline, // FIELDNAME
                                        "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", // P3/PMDB Column
                                        4017, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
      new com.pelsavia.bo.defs.FieldDef(ID_IsTemplate, // ID
                                        FLD_IsTemplate, // FIELDNAME
                                        "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", // P3/PMDB Column
                                        4017, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ServerOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
      new com.pelsavia.bo.defs.FieldDef(ID_ActivityCodeConcatName, // ID
                                        FLD_ActivityCodeConcatName, // FIELDNAME
                                        "ParentActivityCodeId,ShortName", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        true, // REQUIRED
                                        null, // MINVALUE
                                        null), // MAXVALUE
      new com.pelsavia.bo.defs.FieldDef(ID_EPSCodeTypeHierarchy, // ID
                                        FLD_EPSCodeTypeHierarchy, // FIELDNAME
                                        "ActivityCodeTypeScope,ActivityCodeId", // P3/PMDB Column
                                        4010, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.None, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null), // MAXVALUE
      new com.pelsavia.bo.defs.FieldDef(ID_ReviewRequired, // ID
                                        FLD_ReviewRequired, // FIELDNAME
                                        "=task.control_updates_flag", // P3/PMDB Column
                                        4009, // DATATYPE
                                        com.pelsavia.bo.support.FieldAccess.ReadOnly, // ACCESSCODE
                                        false, // VARSIZE/BINARY
                                        false, // REQUIRED
                                        null, // MINVALUE
                                        null) // MAXVALUE
                       .setLengthRanges(null, 1),
    };

  //-----------------------------------------------
  /**
   * Map from the FieldTemplate Name to its single dimension list index.
   */
  private static final Map<String, Integer> ACTIVITYACTIVITYCODE_FIELD_MAP =
    buildFieldNameToIndexMap(ACTIVITYACTIVITYCODE_FIELDS_DEF);

  /**
   * Map from the FieldTemplate Integration Name to its single dimension list index.
   */
  private static final Map<String, Integer> ACTIVITYACTIVITYCODE_INTEGRATION_FIELD_MAP=
    buildIntegrationFieldNameToIndexMap(ACTIVITYACTIVITYCODE_FIELDS_DEF);
  //---------------------------------------

  /** The cost fields of this business object; this one has none, so the set is empty. */
  private static final Set<String> ACTIVITYACTIVITYCODE_COST_FIELDS =
    Collections.unmodifiableSet(new HashSet<String>(26));

  //--------------------------------------------
  public static final ActivityActivityCodeDef ACTIVITYACTIVITYCODE_DEF = new ActivityActivityCodeDef();

  /**
   * Returns the single instance, typed as <code>ActivityActivityCodeDef</code>.
   * @return the one true ActivityActivityCodeDef
   */
  public static ActivityActivityCodeDef getInstance()
  {
    // The instance is built once during class initialization. The constructor is private, so this
    // is the only instance there is.
    return ACTIVITYACTIVITYCODE_DEF;
  }

  /**
   * @return the set of all cost fields in this business object
   */
  @Override
  public Set<String> getCostFields()
  {
    // The set is empty and unmodifiable, so any attempt by a caller to add a field throws
    // UnsupportedOperationException.
    return ACTIVITYACTIVITYCODE_COST_FIELDS;
  }

  //--------------------------------------------

  private ActivityActivityCodeDef()
  {
    // Static fields initialize in textual order. ACTIVITYACTIVITYCODE_DEF is declared after the
    // field array, both maps and the cost set, so they are already built when this constructor
    // runs. Moving that declaration above them would pass nulls here.
    super(ACTIVITYACTIVITYCODE_BO_NAME,
          ACTIVITYACTIVITYCODE_SERVER_BO_NAME,
          ACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME,
          ACTIVITYACTIVITYCODE_TABLE_NAME,
          false,
          ACTIVITYACTIVITYCODE_SUPPORTS_EVENTS,
          ACTIVITYACTIVITYCODE_PK_FIELD,
          ACTIVITYACTIVITYCODE_PARENTKEY_FIELD,
          ACTIVITYACTIVITYCODE_PROJECT_KEY,
          ACTIVITYACTIVITYCODE_FOREIGN_KEY,
          ACTIVITYACTIVITYCODE_FIELDS_DEF,
          ACTIVITYACTIVITYCODE_FIELD_MAP,
          ACTIVITYACTIVITYCODE_INTEGRATION_FIELD_MAP,
          ACTIVITYACTIVITYCODE_JOINEDOBJECTS_DEF,
          ACTIVITYACTIVITYCODE_REQ_FOR_CREATE,
          ACTIVITYACTIVITYCODE_BOFILTER,
          ACTIVITYACTIVITYCODE_USE_NEW_UPDATE_RULES,
          ACTIVITYACTIVITYCODE_EVENT_GROUP,
          ACTIVITYACTIVITYCODE_ODS_ATTR,
          ACTIVITYACTIVITYCODE_REQUIRES_CALENDAR);
          // This assignment has to follow the super call because it passes this. The constraint
          // allows at most one row for each pair of ActivityId and ActivityCodeTypeId, so one
          // activity holds only one code value per code type.
          m_uniqueConstraints = new com.pelsavia.bo.defs.UniqueConstraintDef[] {
            new com.pelsavia.bo.defs.UniqueConstraintDef(this,
                                                          new int[] {ID_ActivityId, ID_ActivityCodeTypeId},
                                                          "null"),
          };
  }

  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 1737458364L;

  //-------------------------------
  // Other overridden methods
  //-------------------------------

  @Override
  public String toString()
  {
    // Gives, for example, "BusinessObjectDef[ActivityActivityCode]".
    return "BusinessObjectDef[" + ACTIVITYACTIVITYCODE_BO_NAME + "]";
  }
}
