package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScheduleOptionDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 1157355701L;

    /**
     * Name of this BusinessObject when exposed to API Clients.
     */
    public static final String SCHEDULEOPTION_BO_NAME = "ScheduleOption";  //$NON-NLS-1$

    /**
     * Name of this BusinessObject used for integration.
     */
    public static final String SCHEDULEOPTION_INTEGRATION_BO_NAME = "ScheduleOptions"; //$NON-NLS-1$

    /**
     * Name of the BusinessObject as it is known to the server code.
     */
    public static final String SCHEDULEOPTION_SERVER_BO_NAME = "ScheduleOption"; //$NON-NLS-1$

    /**
     * Name of the table and prefix of all query fields.
     */
    private static final String SCHEDULEOPTION_TABLE_NAME = 
        "sys_schedule_option";  //$NON-NLS-1$

    /**
     * Name of the "tag" in ODS that represents this BusinessObject.
     */
    private static final String SCHEDULEOPTION_ODS_ATTR = null;

    /**
     * Whether this object can have user defined fields.
     */
    private static final boolean SCHEDULEOPTION_CAN_HAVE_UDF = false;

    /**
     * The event group name when eventing is enabled for this BO.
     */ 
    private static final String SCHEDULEOPTION_EVENT_GROUP = null;

    /**
     * Whether eventing is supported by this BusinessObject.
     */
    private static final boolean SCHEDULEOPTION_SUPPORTS_EVENTS = false;

    /**
     * Whether a calendar is required upon creation of an object.
     */
    private static final boolean SCHEDULEOPTION_REQUIRES_CALENDAR = false;

    /**
     * Whether this BusinessObject uses the new update rules.
     */
    private static final boolean SCHEDULEOPTION_USE_NEW_UPDATE_RULES = false;

    /**
     * Field identifier for the ScheduleOptionId field.
     */
    public static final int ID_ScheduleOptionId = 0;
    /**
     * Name of the ScheduleOptionId field.
     */
    public static final String FLD_ScheduleOptionId = "ScheduleOptionId"; //$NON-NLS-1$
    /**
     * Field identifier for the ProjectId field.
     */
    public static final int ID_ProjectId = 1;
    /**
     * Name of the ProjectId field.
     */
    public static final String FLD_ProjectId = "ProjectId"; //$NON-NLS-1$
    /**
     * Field identifier for the UserId field.
     */
    public static final int ID_UserId = 2;
    /**
     * Name of the UserId field.
     */
    public static final String FLD_UserId = "UserId"; //$NON-NLS-1$
    /**
     * Field identifier for the UserName field.
     */
    public static final int ID_UserName = 3;
    /**
     * Name of the UserName field.
     */
    public static final String FLD_UserName = "UserName"; //$NON-NLS-1$
    /**
     * Field identifier for the ProjectShortName field.
     */
    public static final int ID_ProjectShortName = 4;
    /**
     * Name of the ProjectShortName field.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleOption field.
     */
    public static final int ID_ScheduleOption = 5;
    /**
     * Name of the ScheduleOption field.
     */
    public static final String FLD_ScheduleOption = "ScheduleOption"; //$NON-NLS-1$
    /**
     * Field identifier for the PriorityList field.
     */
    public static final int ID_PriorityList = 6;
    /**
     * Name of the PriorityList field.
     */
    public static final String FLD_PriorityList = "PriorityList"; //$NON-NLS-1$
    /**
     * Field identifier for the IgnoreOuterDependencies field.
     */
    public static final int ID_IgnoreOuterDependencies = 7;
    /**
     * Name of the IgnoreOuterDependencies field.
     */
    public static final String FLD_IgnoreOuterDependencies = "IgnoreOuterDependencies"; //$NON-NLS-1$
    /**
     * Field identifier for the SchedProgActType field.
     */
    public static final int ID_SchedProgActType = 8;
    /**
     * Name of the SchedProgActType field.
     */
    public static final String FLD_SchedProgActType = "SchedProgActType"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleOpenCritical field.
     */
    public static final int ID_ScheduleOpenCritical = 9;
    /**
     * Name of the ScheduleOpenCritical field.
     */
    public static final String FLD_ScheduleOpenCritical = "ScheduleOpenCritical"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleUseExpectedFinish field.
     */
    public static final int ID_ScheduleUseExpectedFinish = 10;
    /**
     * Name of the ScheduleUseExpectedFinish field.
     */
    public static final String FLD_ScheduleUseExpectedFinish = "ScheduleUseExpectedFinish"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleLagEarlyStart field.
     */
    public static final int ID_ScheduleLagEarlyStart = 11;
    /**
     * Name of the ScheduleLagEarlyStart field.
     */
    public static final String FLD_ScheduleLagEarlyStart = "ScheduleLagEarlyStart"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleFloatType field.
     */
    public static final int ID_ScheduleFloatType = 12;
    /**
     * Name of the ScheduleFloatType field.
     */
    public static final String FLD_ScheduleFloatType = "ScheduleFloatType"; //$NON-NLS-1$
    /**
     * Field identifier for the SchedRelationshipLagCalendar field.
     */
    public static final int ID_SchedRelationshipLagCalendar = 13;
    /**
     * Name of the SchedRelationshipLagCalendar field.
     */
    public static final String FLD_SchedRelationshipLagCalendar = "SchedRelationshipLagCalendar"; //$NON-NLS-1$
    /**
     * Field identifier for the EnableMultipleFloatPaths field.
     */
    public static final int ID_EnableMultipleFloatPaths = 14;
    /**
     * Name of the EnableMultipleFloatPaths field.
     */
    public static final String FLD_EnableMultipleFloatPaths = "EnableMultipleFloatPaths"; //$NON-NLS-1$
    /**
     * Field identifier for the UseTotalFloatForMultFloatPaths field.
     */
    public static final int ID_UseTotalFloatForMultFloatPaths = 15;
    /**
     * Name of the UseTotalFloatForMultFloatPaths field.
     */
    public static final String FLD_UseTotalFloatForMultFloatPaths = "UseTotalFloatForMultFloatPaths"; //$NON-NLS-1$
    /**
     * Field identifier for the MultFloatPathsKeyActivityId field.
     */
    public static final int ID_MultFloatPathsKeyActivityId = 16;
    /**
     * Name of the MultFloatPathsKeyActivityId field.
     */
    public static final String FLD_MultFloatPathsKeyActivityId = "MultFloatPathsKeyActivityId"; //$NON-NLS-1$
    /**
     * Field identifier for the MultFloatPathsKeyActivityName field.
     */
    public static final int ID_MultFloatPathsKeyActivityName = 17;
    /**
     * Name of the MultFloatPathsKeyActivityName field.
     */
    public static final String FLD_MultFloatPathsKeyActivityName = "MultFloatPathsKeyActivityName"; //$NON-NLS-1$
    /**
     * Field identifier for the LimitMultipleFloatPaths field.
     */
    public static final int ID_LimitMultipleFloatPaths = 18;
    /**
     * Name of the LimitMultipleFloatPaths field.
     */
    public static final String FLD_LimitMultipleFloatPaths = "LimitMultipleFloatPaths"; //$NON-NLS-1$
    /**
     * Field identifier for the MaximumMultipleFloatPaths field.
     */
    public static final int ID_MaximumMultipleFloatPaths = 19;
    /**
     * Name of the MaximumMultipleFloatPaths field.
     */
    public static final String FLD_MaximumMultipleFloatPaths = "MaximumMultipleFloatPaths"; //$NON-NLS-1$
    /**
     * Field identifier for the UseProjectEndDateForFloat field.
     */
    public static final int ID_UseProjectEndDateForFloat = 20;
    /**
     * Name of the UseProjectEndDateForFloat field.
     */
    public static final String FLD_UseProjectEndDateForFloat = "UseProjectEndDateForFloat"; //$NON-NLS-1$
    /**
     * Field identifier for the ResourceList field.
     */
    public static final int ID_ResourceList = 21;
    /**
     * Name of the ResourceList field.
     */
    public static final String FLD_ResourceList = "ResourceList"; //$NON-NLS-1$
    /**
     * Field identifier for the PreserveSchedEarlyAndLateDates field.
     */
    public static final int ID_PreserveSchedEarlyAndLateDates = 22;
    /**
     * Name of the PreserveSchedEarlyAndLateDates field.
     */
    public static final String FLD_PreserveSchedEarlyAndLateDates = "PreserveSchedEarlyAndLateDates"; //$NON-NLS-1$
    /**
     * Field identifier for the LevelWithinFloat field.
     */
    public static final int ID_LevelWithinFloat = 23;
    /**
     * Name of the LevelWithinFloat field.
     */
    public static final String FLD_LevelWithinFloat = "LevelWithinFloat"; //$NON-NLS-1$
    /**
     * Field identifier for the MinFloatToPreserve field.
     */
    public static final int ID_MinFloatToPreserve = 24;
    /**
     * Name of the MinFloatToPreserve field.
     */
    public static final String FLD_MinFloatToPreserve = "MinFloatToPreserve"; //$NON-NLS-1$
    /**
     * Field identifier for the OverAllocationPercentage field.
     */
    public static final int ID_OverAllocationPercentage = 25;
    /**
     * Name of the OverAllocationPercentage field.
     */
    public static final String FLD_OverAllocationPercentage = "OverAllocationPercentage"; //$NON-NLS-1$
    /**
     * Field identifier for the LevelAllResources field.
     */
    public static final int ID_LevelAllResources = 26;
    /**
     * Name of the LevelAllResources field.
     */
    public static final String FLD_LevelAllResources = "LevelAllResources"; //$NON-NLS-1$
    /**
     * Field identifier for the IncludeExtResourceAssignments field.
     */
    public static final int ID_IncludeExtResourceAssignments = 27;
    /**
     * Name of the IncludeExtResourceAssignments field.
     */
    public static final String FLD_IncludeExtResourceAssignments = "IncludeExtResourceAssignments"; //$NON-NLS-1$
    /**
     * Field identifier for the ExternalProjectPriorityLimit field.
     */
    public static final int ID_ExternalProjectPriorityLimit = 28;
    /**
     * Name of the ExternalProjectPriorityLimit field.
     */
    public static final String FLD_ExternalProjectPriorityLimit = "ExternalProjectPriorityLimit"; //$NON-NLS-1$
    /**
     * Field identifier for the CriticalActivityFloatThreshold field.
     */
    public static final int ID_CriticalActivityFloatThreshold = 29;
    /**
     * Name of the CriticalActivityFloatThreshold field.
     */
    public static final String FLD_CriticalActivityFloatThreshold = "CriticalActivityFloatThreshold"; //$NON-NLS-1$
    /**
     * Field identifier for the CriticalActivityPathType field.
     */
    public static final int ID_CriticalActivityPathType = 30;
    /**
     * Name of the CriticalActivityPathType field.
     */
    public static final String FLD_CriticalActivityPathType = "CriticalActivityPathType"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleSyncResourcePrices field.
     */
    public static final int ID_ScheduleSyncResourcePrices = 31;
    /**
     * Name of the ScheduleSyncResourcePrices field.
     */
    public static final String FLD_ScheduleSyncResourcePrices = "ScheduleSyncResourcePrices"; //$NON-NLS-1$
    /**
     * Field identifier for the ScheduleLevelAuto field.
     */
    public static final int ID_ScheduleLevelAuto = 32;
    /**
     * Name of the ScheduleLevelAuto field.
     */
    public static final String FLD_ScheduleLevelAuto = "ScheduleLevelAuto"; //$NON-NLS-1$
    /**
     * Field identifier for the CreateDate field.
     */
    public static final int ID_CreateDate = 33;
    /**
     * Name of the CreateDate field.
     */
    public static final String FLD_CreateDate = "CreateDate"; //$NON-NLS-1$
    /**
     * Field identifier for the LastUpdateDate field.
     */
    public static final int ID_LastUpdateDate = 34;
    /**
     * Name of the LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate"; //$NON-NLS-1$
    /**
     * Field identifier for the CreateUser field.
     */
    public static final int ID_CreateUser = 35;
    /**
     * Name of the CreateUser field.
     */
    public static final String FLD_CreateUser = "CreateUser"; //$NON-NLS-1$
    /**
     * Field identifier for the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 36;
    /**
     * Name of the LastUpdateUser field.
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser"; //$NON-NLS-1$
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CriticalFloatThreshold = "CriticalFloatThreshold";
    public static final String FLD_CriticalPathType = "CriticalPathType";
    public static final String FLD_IncludeExternalResAss = "IncludeExternalResAss";
    public static final String FLD_MultipleFloatPathsKeyActivityId = "MultipleFloatPathsKeyActivityId";
    public static final String FLD_MultipleFloatPathsKeyActivityName = "MultipleFloatPathsKeyActivityName";
    public static final String FLD_MultipleFloatPathsKeyActivityShortName = "MultipleFloatPathsKeyActivityShortName";
    public static final String FLD_PreserveScheduledEarlyAndLateDates = "PreserveScheduledEarlyAndLateDates";
    public static final String FLD_ProjPropData = "ProjPropData";
    public static final String FLD_ScheduleIgnoreOuterDepend = "ScheduleIgnoreOuterDepend";
    public static final String FLD_ScheduleRelationshipLagCalendar = "ScheduleRelationshipLagCalendar";
    public static final String FLD_UseTotalFloatForMultipleFloatPaths = "UseTotalFloatForMultipleFloatPaths";
    public static final String FLD_UserData = "UserData";
    /**
     * The index of the primary key field.
     */
    private static final int SCHEDULEOPTION_PK_FIELD = 0;

    /**
     * The index of the parent key field. A BusinessObject whose parent is NULL
     * should set the value to -1.
     */
    private static final int SCHEDULEOPTION_PARENTKEY_FIELD = -1;

    /**
     * The index of the project key field.
     */
    private static final int SCHEDULEOPTION_PROJECT_KEY = -1;

    /**
     * The index of the field in this BusinessObject that stores the foreign 
     * key.
     */
    private static final int SCHEDULEOPTION_FOREIGN_KEY = -1;

    /**
     * An array of all names of fields that are required to be set by a API client 
     * when creating an instance of the ScheduleOption.
     */
    private static final String[] SCHEDULEOPTION_REQ_FOR_CREATE =
        { FLD_UserId, FLD_ProjectId };

    /**
     * The constant BOFILTER.
     */
    private static final String SCHEDULEOPTION_BOFILTER = null;

    /**
     * An array of all SQL join definitions specific to this BusinessObject.
     */
    private static final JoinedObjectDef[] SCHEDULEOPTION_JOINEDOBJECTS_DEF = {
            new JoinedObjectDef("User",  // related table
                    new String[] { "sys_schedule_option.sec_user_id=users.user_id" },  // join predicate
                    SCHEDULEOPTION_BO_NAME,  // internal name of this BO
                    ID_UserId,  // tag id of the related field
                    "User",  // external name of related table
                    1,
                    DeleteMethod.Nothing,  // deletion cascade
                    false, // whether this is singleton
                    "1"), // OPTIMIZER_HINT
            new JoinedObjectDef("Projwbs",  // related table
                    new String[] { "sys_schedule_option.co_project_id=co_project_wbs.wbs_id" },  // join predicate
                    SCHEDULEOPTION_BO_NAME,  // internal name of this BO
                    ID_ProjectId,  // tag id of the related field
                    "Projwbs",  // external name of related table
                    ID_ProjectShortName,
                    DeleteMethod.Nothing,  // deletion cascade
                    false, // whether this is singleton
                    "1"), // OPTIMIZER_HINT
            new JoinedObjectDef("Task",  // related table
                    new String[] { "sys_schedule_option.multi_float_path_key_actv_id*=task.task_id" },  // join predicate
                    SCHEDULEOPTION_BO_NAME,  // internal name of this BO
                    ID_MultFloatPathsKeyActivityId,  // tag id of the related field
                    "Activity",  // external name of related table
                    0,
                    DeleteMethod.Nothing,  // deletion cascade
                    false, // whether this is singleton
                    "1") // OPTIMIZER_HINT
    };

    /**
     * An array of all fields in this BusinessObject.
     */
    private static final FieldDef[] SCHEDULEOPTION_FIELDS_DEF = {
            new FieldDef(ID_ScheduleOptionId, // field id
                    FLD_ScheduleOptionId, // field name
                    "=sys_schedule_option.sys_schedule_option_id",  // query name
                    4006, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
            new FieldDef(ID_ProjectId, // field id
                    FLD_ProjectId, // field name
                    "=sys_schedule_option.co_project_id",  // query name
                    4006, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,false"),
            new FieldDef(ID_UserId, // field id
                    FLD_UserId, // field name
                    "=sys_schedule_option.sec_user_id",  // query name
                    4006, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,false"),
            new FieldDef(ID_UserName, // field id
                    FLD_UserName, // field name
                    "=users.user_name",  // query name
                    4010, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,UserName"),
            new FieldDef(ID_ProjectShortName, // field id
                    FLD_ProjectShortName, // field name
                    "=co_project_wbs.wbs_code",  // query name
                    4010, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("name,ProjectId|filterable,false|orderable,false|access,ReadOnly"),
            new FieldDef(ID_ScheduleOption, // field id
                    FLD_ScheduleOption, // field name
                    "=sys_schedule_option.sys_schedule_option",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null), // uses enumeration
            new FieldDef(ID_PriorityList, // field id
                    FLD_PriorityList, // field name
                    "=sys_schedule_option.priority_list",  // query name
                    4010, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null), // uses enumeration
            new FieldDef(ID_IgnoreOuterDependencies, // field id
                    FLD_IgnoreOuterDependencies, // field name
                    "=sys_schedule_option.schedule_ignore_outer_depend",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("N", null)
            .setIntegrationAttributes("name,IgnoreOtherProjectRelationships|filterable,false|orderable,false"),
            new FieldDef(ID_SchedProgActType, // field id
                    FLD_SchedProgActType, // field name
                    "=sys_schedule_option.schedule_prog_act_type",  // query name
                    4011, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    "SchedProgActType") // uses enumeration
            .setDefaultValue(SchedProgActType.getSchedProgActType("1").toString(), null)
            .setIntegrationAttributes("name,OutOfSequenceScheduleType|enumType,OutOfSequenceScheduleType|filterable,false|orderable,false"),
            new FieldDef(ID_ScheduleOpenCritical, // field id
                    FLD_ScheduleOpenCritical, // field name
                    "=sys_schedule_option.schedule_open_critical",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("N", null)
            .setIntegrationAttributes("name,MakeOpenEndedActivitiesCritical|filterable,false|orderable,false"),
            new FieldDef(ID_ScheduleUseExpectedFinish, // field id
                    FLD_ScheduleUseExpectedFinish, // field name
                    "=sys_schedule_option.schedule_use_expected_finish",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("N", null)
            .setIntegrationAttributes("name,UseExpectedFinishDates|filterable,false|orderable,false"),
            new FieldDef(ID_ScheduleLagEarlyStart, // field id
                    FLD_ScheduleLagEarlyStart, // field name
                    "=sys_schedule_option.schedule_lag_early_start",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null)
            .setIntegrationAttributes("name,StartToStartLagCalculationType|filterable,false|orderable,false"),
            new FieldDef(ID_ScheduleFloatType, // field id
                    FLD_ScheduleFloatType, // field name
                    "=sys_schedule_option.schedule_float_type",  // query name
                    4011, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    "ScheduleFloatType") // uses enumeration
            .setDefaultValue(ScheduleFloatType.getScheduleFloatType("ft_ff").toString(), null)
            .setIntegrationAttributes("name,ComputeTotalFloatType|filterable,false|orderable,false"),
            new FieldDef(ID_SchedRelationshipLagCalendar, // field id
                    FLD_SchedRelationshipLagCalendar, // field name
                    "=sys_schedule_option.schedule_rlatship_lag_calendar",  // query name
                    4011, // data type
                    FieldAccess.None,
                    false, // grouped
                    true,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    "ScheduleRelationshipLagCalendar") // uses enumeration
            .setDefaultValue(ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar("rcal_successor").toString(), "p3ec\u0001rcal_Predecessor")
            .setIntegrationAttributes("name,RelationshipLagCalendar|filterable,false|orderable,false"),
            new FieldDef(ID_EnableMultipleFloatPaths, // field id
                    FLD_EnableMultipleFloatPaths, // field name
                    "=sys_schedule_option.enable_multiple_float_path",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("N", null)
            .setIntegrationAttributes("name,MultipleFloatPathsEnabled|filterable,false|orderable,false"),
            new FieldDef(ID_UseTotalFloatForMultFloatPaths, // field id
                    FLD_UseTotalFloatForMultFloatPaths, // field name
                    "=sys_schedule_option.use_ttl_float_for_mfloat_path",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null)
            .setIntegrationAttributes("name,MultipleFloatPathsUseTotalFloat|filterable,false|orderable,false"),
            new FieldDef(ID_MultFloatPathsKeyActivityId, // field id
                    FLD_MultFloatPathsKeyActivityId, // field name
                    "=sys_schedule_option.multi_float_path_key_actv_id",  // query name
                    4006, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,MultipleFloatPathsEndingActivityObjectId|filterable,false|orderable,false"),
            new FieldDef(ID_MultFloatPathsKeyActivityName, // field id
                    FLD_MultFloatPathsKeyActivityName, // field name
                    "=task.task_name",  // query name
                    4010, // data type
                    FieldAccess.ReadOnly,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null), // uses enumeration
            new FieldDef(ID_LimitMultipleFloatPaths, // field id
                    FLD_LimitMultipleFloatPaths, // field name
                    "=sys_schedule_option.limit_multiple_float_path",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null),
            new FieldDef(ID_MaximumMultipleFloatPaths, // field id
                    FLD_MaximumMultipleFloatPaths, // field name
                    "=sys_schedule_option.max_multiple_float_path",  // query name
                    4007, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("1000"))
            .setIntegrationAttributes("name,MaximumMultipleFloatPaths|filterable,false|orderable,false"),
            new FieldDef(ID_UseProjectEndDateForFloat, // field id
                    FLD_UseProjectEndDateForFloat, // field name
                    "=sys_schedule_option.use_proj_end_date_for_float",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null)
            .setIntegrationAttributes("name,CalculateFloatBasedOnFinishDate|filterable,false|orderable,false"),
            new FieldDef(ID_ResourceList, // field id
                    FLD_ResourceList, // field name
                    "=sys_schedule_option.resource_list",  // query name
                    4010, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null), // uses enumeration
            new FieldDef(ID_PreserveSchedEarlyAndLateDates, // field id
                    FLD_PreserveSchedEarlyAndLateDates, // field name
                    "=sys_schedule_option.preserve_sched_early_late_date",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null),
            new FieldDef(ID_LevelWithinFloat, // field id
                    FLD_LevelWithinFloat, // field name
                    "=sys_schedule_option.level_within_float",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null),
            new FieldDef(ID_MinFloatToPreserve, // field id
                    FLD_MinFloatToPreserve, // field name
                    "=sys_schedule_option.min_float_to_preserve",  // query name
                    4007, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("0", null),
            new FieldDef(ID_OverAllocationPercentage, // field id
                    FLD_OverAllocationPercentage, // field name
                    "=sys_schedule_option.over_allocation_percentage",  // query name
                    4005, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("0", null),
            new FieldDef(ID_LevelAllResources, // field id
                    FLD_LevelAllResources, // field name
                    "=sys_schedule_option.level_all_resource",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null),
            new FieldDef(ID_IncludeExtResourceAssignments, // field id
                    FLD_IncludeExtResourceAssignments, // field name
                    "=sys_schedule_option.include_external_resass",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("Y", null),
            new FieldDef(ID_ExternalProjectPriorityLimit, // field id
                    FLD_ExternalProjectPriorityLimit, // field name
                    "=sys_schedule_option.external_proj_priority_limit",  // query name
                    4007, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setDefaultValue("5", null),
            new FieldDef(ID_CriticalActivityFloatThreshold, // field id
                    FLD_CriticalActivityFloatThreshold, // field name
                    "=sys_schedule_option.critical_actv_float_threshold",  // query name
                    4004, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("filterable,false|orderable,false|name,CriticalActivityFloatThreshold"),
            new FieldDef(ID_CriticalActivityPathType, // field id
                    FLD_CriticalActivityPathType, // field name
                    "=sys_schedule_option.critical_actv_path_type",  // query name
                    4011, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    "CriticalActivityPathType") // uses enumeration
            .setIntegrationAttributes("filterable,false|orderable,false|name,CriticalActivityPathType"),
            new FieldDef(ID_ScheduleSyncResourcePrices, // field id
                    FLD_ScheduleSyncResourcePrices, // field name
                    "=sys_schedule_option.schedule_sync_rsrc_price",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,RecalculateResourceCosts|filterable,false|orderable,false"),
            new FieldDef(ID_ScheduleLevelAuto, // field id
                    FLD_ScheduleLevelAuto, // field name
                    "=sys_schedule_option.schedule_level_auto",  // query name
                    4009, // data type
                    FieldAccess.None,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,LevelResourcesDuringScheduling|filterable,false|orderable,false"),
            new FieldDef(ID_CreateDate, // field id
                    FLD_CreateDate, // field name
                    "=sys_schedule_option.create_ts",  // query name
                    4001, // data type
                    FieldAccess.ReadOnly,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateDate, // field id
                    FLD_LastUpdateDate, // field name
                    "=sys_schedule_option.update_ts",  // query name
                    4001, // data type
                    FieldAccess.ReadOnly,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_CreateUser, // field id
                    FLD_CreateUser, // field name
                    "=sys_schedule_option.create_user",  // query name
                    4010, // data type
                    FieldAccess.ReadOnly,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_LastUpdateUser, // field id
                    FLD_LastUpdateUser, // field name
                    "=sys_schedule_option.update_user",  // query name
                    4010, // data type
                    FieldAccess.ReadOnly,
                    false, // grouped
                    false,  // oracle integer
                    null,  // Ignore, allow null or ".", some String, or an array of String
                    null) // uses enumeration
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };


    /**
     * A map of the name of fields and their indexes in this BusinessObject.
     */
    private static final Map<String,Integer> SCHEDULEOPTION_FIELD_MAP = buildFieldNameToIndexMap(SCHEDULEOPTION_FIELDS_DEF);

    /**
     * A map of the integration name of fields and their indexes in this BusinessObject.
     */
    private static final Map<String,Integer> SCHEDULEOPTION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(SCHEDULEOPTION_FIELDS_DEF);

    /**
     * A set containing the names of all cost fields in this BusinessObject.
     */
    private static final Set<String> SCHEDULEOPTION_COST_FIELDS;
    static {
        Set<String> cfs = new HashSet<String>(37);
        SCHEDULEOPTION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The one and only instance of ScheduleOptionDef.
     */
    public static final ScheduleOptionDef SCHEDULEOPTION_DEF = new ScheduleOptionDef();

    /**
     * Returns the one and only ScheduleOption instance of this class.
     *
     * @return An instance of subclass.
     */
    public static ScheduleOptionDef getInstance() {
        return SCHEDULEOPTION_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return SCHEDULEOPTION_COST_FIELDS;
    }

    private ScheduleOptionDef() {
        super(SCHEDULEOPTION_BO_NAME,  // Internal name
                SCHEDULEOPTION_SERVER_BO_NAME, // InternalNameForServerCode
                SCHEDULEOPTION_INTEGRATION_BO_NAME,  // External name
                SCHEDULEOPTION_TABLE_NAME,  // Name of the table in the database
                false, // can have user defined fields
                false,  // can be used on both sides
                0,            // id of primary key field
                -1, // parent key reference
                -1, // project key reference
                -1, // foreign key reference
                SCHEDULEOPTION_FIELDS_DEF,   // all fields on this object
                SCHEDULEOPTION_FIELD_MAP, // map of field names to field identifiers
                SCHEDULEOPTION_INTEGRATION_FIELD_MAP,  // map of field names to field identifiers
                SCHEDULEOPTION_JOINEDOBJECTS_DEF,   // includes joined objects
                SCHEDULEOPTION_REQ_FOR_CREATE,
                SCHEDULEOPTION_BOFILTER,  // Special where clause predicate for this BO
                false,  // cannot have a calendar?
                SCHEDULEOPTION_EVENT_GROUP, // Name of the group for eventing 
                SCHEDULEOPTION_ODS_ATTR,
                false); // Start up service interface discriminator indicator      
        m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] { ID_ScheduleOptionId }, "null") }; 
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[" + SCHEDULEOPTION_BO_NAME + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

}
