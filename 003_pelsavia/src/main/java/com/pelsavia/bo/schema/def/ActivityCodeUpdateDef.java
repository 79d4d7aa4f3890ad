/*
 * Describes the ActivityCodeUpdate business object as fixed static data: each field maps either to
 * a chgtaskactv column, to a column of a table reached through the join list, or to a list of
 * other field names. The field array, two name-to-index maps built from it, the join list and the
 * fields required for create are all handed once to the StaticBusinessObjectDef constructor.
 * Callers reach the single shared definition through getInstance or ACTIVITYCODEUPDATE_DEF and
 * address fields by the ID_ index or FLD_ name constants. Static initialization order matters,
 * because the instance is built from arrays and maps that must already exist.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-instance state of its own; every value it describes lives in static constants and
 * is passed to the base class in the constructor.
 */
public class ActivityCodeUpdateDef extends StaticBusinessObjectDef
{   
    /**
     * Kept fixed so that a serialized definition still matches this class while the value stays
     * unchanged.
     */
    private final static long serialVersionUID = 552982838L;

    /**
     * The same name is also given as the owning object in every JoinedObjectDef below and is
     * printed by toString.
     */
    public static final String     ACTIVITYCODEUPDATE_BO_NAME      = "ActivityCodeUpdate";
    
    /**
     * Server and integration names are equal to the business object name here, but they are passed
     * to the base class as separate arguments.
     */
    public static final String     ACTIVITYCODEUPDATE_SERVER_BO_NAME = "ActivityCodeUpdate";
    public static final String     ACTIVITYCODEUPDATE_INTEGRATION_BO_NAME = "ActivityCodeUpdate";
    
    /**
     * Every column reference written as "=chgtaskactv.…" in the field list belongs to this table;
     * other prefixes come from joined tables.
     */
    private static final String    ACTIVITYCODEUPDATE_TABLE_NAME   = "chgtaskactv";
    
    /**
     * A null ODS attribute is passed straight to the base constructor; only the TransactionDate
     * field sets its own ODS name.
     */
    private static final String    ACTIVITYCODEUPDATE_ODS_ATTR     = null;
    
    private static final boolean   ACTIVITYCODEUPDATE_CAN_HAVE_UDF        = false; 
    /**
     * Events are off, and the event group just below is null to match.
     */
    private static final boolean   ACTIVITYCODEUPDATE_SUPPORTS_EVENTS     = false;
    private static final String    ACTIVITYCODEUPDATE_EVENT_GROUP         = null;

    /**
     * Passed to the base constructor as the requires-calendar flag; unlike the other flags here,
     * it is true.
     */
    private static final boolean   ACTIVITYCODEUPDATE_REQUIRES_CALENDAR = true;
    
    private static final boolean   ACTIVITYCODEUPDATE_USE_NEW_UPDATE_RULES = false;
       
    /**
     * Each ID_ value equals the position of its FieldDef in ACTIVITYCODEUPDATE_FIELDS_DEF, from 0
     * to 23: for example, ID_ActivityId 9 is the tenth entry. A new field needs the next number
     * and must be appended at that same position, or index-based lookups will reach the wrong
     * definition.
     */
    public static final int      ID_TransactionId    = 0;
    public static final String   FLD_TransactionId   = "TransactionId";
    public static final int      ID_ProjectId    = 1;
    public static final String   FLD_ProjectId   = "ProjectId";
    public static final int      ID_ActivityCodeTypeId    = 2;
    public static final String   FLD_ActivityCodeTypeId   = "ActivityCodeTypeId";
    public static final int      ID_ActivityCodeId    = 3;
    public static final String   FLD_ActivityCodeId   = "ActivityCodeId";
    public static final int      ID_TransactionDate    = 4;
    public static final String   FLD_TransactionDate   = "TransactionDate";
    public static final int      ID_ApprovalStatus    = 5;
    public static final String   FLD_ApprovalStatus   = "ApprovalStatus";
    public static final int      ID_OverrideActivityCodeId    = 6;
    public static final String   FLD_OverrideActivityCodeId   = "OverrideActivityCodeId";
    public static final int      ID_PendingActivityCodeId    = 7;
    public static final String   FLD_PendingActivityCodeId   = "PendingActivityCodeId";
    public static final int      ID_RequestUserId    = 8;
    public static final String   FLD_RequestUserId   = "RequestUserId";
    public static final int      ID_ActivityId    = 9;
    public static final String   FLD_ActivityId   = "ActivityId";
    public static final int      ID_RequestUserName    = 10;
    public static final String   FLD_RequestUserName   = "RequestUserName";
    public static final int      ID_RequestUserActualName    = 11;
    public static final String   FLD_RequestUserActualName   = "RequestUserActualName";
    public static final int      ID_RequestUserEmail    = 12;
    public static final String   FLD_RequestUserEmail   = "RequestUserEmail";
    public static final int      ID_ApprovalUserId    = 13;
    public static final String   FLD_ApprovalUserId   = "ApprovalUserId";
    public static final int      ID_WbsId    = 14;
    public static final String   FLD_WbsId   = "WbsId";
    public static final int      ID_ApprovalUserName    = 15;
    public static final String   FLD_ApprovalUserName   = "ApprovalUserName";
    public static final int      ID_ApprovalUserActualName    = 16;
    public static final String   FLD_ApprovalUserActualName   = "ApprovalUserActualName";
    public static final int      ID_ApprovalDate    = 17;
    public static final String   FLD_ApprovalDate   = "ApprovalDate";
    public static final int      ID_ReviewerUserId    = 18;
    public static final String   FLD_ReviewerUserId   = "ReviewerUserId";
    public static final int      ID_HeldDate    = 19;
    public static final String   FLD_HeldDate   = "HeldDate";
    public static final int      ID_UpdatedSinceHeld    = 20;
    public static final String   FLD_UpdatedSinceHeld   = "UpdatedSinceHeld";
    public static final int      ID_ActivityCodeType    = 21;
    public static final String   FLD_ActivityCodeType   = "ActivityCodeType";
    public static final int      ID_PendingActivityCodeName    = 22;
    public static final String   FLD_PendingActivityCodeName   = "PendingActivityCodeName";
    public static final int      ID_OverrideActivityCodeName    = 23;
    public static final String   FLD_OverrideActivityCodeName   = "OverrideActivityCodeName";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_AllData = "AllData";
    /**
     * None of these names appear in ACTIVITYCODEUPDATE_FIELDS_DEF, so the two field maps built
     * from that array have no key for them.
     */
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_Offset = "Offset";
    public static final String FLD_OverrideActivityCodeShortName = "OverrideActivityCodeShortName";
    public static final String FLD_PendingActivityCodeShortName = "PendingActivityCodeShortName";
    public static final String FLD_RejectedBy = "RejectedBy";
    public static final String FLD_RejectedDate = "RejectedDate";
    public static final String FLD_ResubmittedBy = "ResubmittedBy";
    public static final String FLD_ResubmittedDate = "ResubmittedDate";
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

    // determines the field that is the PK and foreign key, -1 otherwise
    private static final int ACTIVITYCODEUPDATE_PK_FIELD            = 2;
    /**
     * The primary-key index 2 above points, through ID_ActivityCodeTypeId, at the
     * ActivityCodeTypeId field. Parent key, project key and foreign key are all -1, so none of
     * them is set, even though a ProjectId field exists.
     */
    private static final int ACTIVITYCODEUPDATE_PARENTKEY_FIELD     = -1;
    private static final int ACTIVITYCODEUPDATE_PROJECT_KEY         = -1;
    private static final int ACTIVITYCODEUPDATE_FOREIGN_KEY         = -1;

    /**
     * Each of the three names is a chgtaskactv column that also starts a join: TransactionId for
     * ChangeSet, ActivityCodeTypeId for ActivityCodeType, and ActivityId for Activity and
     * ActivityActivityCode. ProjectId is not required here.
     */
    private static final String[] ACTIVITYCODEUPDATE_REQ_FOR_CREATE = 
    { 
     FLD_TransactionId, FLD_ActivityCodeTypeId ,FLD_ActivityId 
    };

    /**
     * No business-object filter is applied; null is passed as is.
     */
    private static final String     ACTIVITYCODEUPDATE_BOFILTER = null;

    /**
     * The int after the owner name in each entry is the ID_ index of the field the join starts
     * from (0, 2, 9, 9, 8, 14). The two conditions written with the legacy *= outer-join operator
     * also carry 1 in the later int position, while the others carry 0. Projwbs joins on
     * task.wbs_id, and task is only brought in by the Activity join. The User join repeats the
     * chghead condition, because request_user_id lives on chghead and not on chgtaskactv.
     */
    private static final JoinedObjectDef[] ACTIVITYCODEUPDATE_JOINEDOBJECTS_DEF =
    {
     //ChangeSet
     new JoinedObjectDef("ChangeSet",  new String[] {"chgtaskactv.transaction_id=chghead.transaction_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 0 /* TransactionId */,  "ChangeSet",  0,   
             DeleteMethod.Nothing, false, "1"), 

     //ActivityCodeType
     new JoinedObjectDef("ActivityCodeType",  new String[] {"chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 2 /* ActivityCodeTypeId */,  "ActivityCodeType",  0,   
             DeleteMethod.Nothing, false, "1"), 
     
     //ActivityActivityCode
     new JoinedObjectDef("ActivityActivityCode",  new String[] {"chgtaskactv.task_id*=taskactv.task_id and chgtaskactv.actv_code_type_id*=taskactv.actv_code_type_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 9 /* ActivityId */,  "ActivityActivityCode",  1,   
             DeleteMethod.Nothing, false, "1"), 
     
     //Activity
     new JoinedObjectDef("Activity",  new String[] {"chgtaskactv.task_id=task.task_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 9 /* ActivityId */,  "Activity",  0,   
             DeleteMethod.Nothing, false, "1"), 
     
     //RequestUser
     new JoinedObjectDef("User",  new String[] {"chghead.request_user_id*=users.user_id", "chgtaskactv.transaction_id=chghead.transaction_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 8 /* RequestUserId */,  "User",  1,   
             DeleteMethod.Nothing, false, "1"), 
     
     //ProjectWbs
     new JoinedObjectDef("Projwbs",  new String[] {"task.wbs_id=co_project_wbs.wbs_id"},   
             ACTIVITYCODEUPDATE_BO_NAME, 14 /* WbsId */,  "Projwbs",  0,   
             DeleteMethod.Nothing, false, "1"),
    };
    
    /**
     * Column strings that start with "=" name a table column. The strings for
     * ApprovalUserActualName, UpdatedSinceHeld and the two code-name fields are instead comma
     * lists of other field names from this array. ActivityCodeId reads taskactv.actv_code_id
     * through the ActivityActivityCode outer join, so it is empty where no matching row exists.
     * ApprovalStatus defaults to the text of ApprovalStatus.getApprovalStatus("pending"), worked
     * out once when the class is loaded. Integration attributes are pipe-separated key,value
     * pairs, and their name entries (such as ChangeSetObjectId) feed the integration map.
     */
    private static final FieldDef[] ACTIVITYCODEUPDATE_FIELDS_DEF =
    {
     // TransactionId
     new FieldDef
    (
        ID_TransactionId,  FLD_TransactionId,   "=chgtaskactv.transaction_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        true,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
 
     // ProjectId
     new FieldDef
    (
        ID_ProjectId,  FLD_ProjectId,   "=chgtaskactv.proj_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        true,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
    
    //ActivityCodeTypeId
     new FieldDef
    (
        ID_ActivityCodeTypeId,  FLD_ActivityCodeTypeId,   "=chgtaskactv.actv_code_type_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        true,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeTypeObjectId"),
 
    //ActivityCodeId
     new FieldDef
    (
        ID_ActivityCodeId,  FLD_ActivityCodeId,   "=taskactv.actv_code_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        true,
        null,
        null
    ),

    //TransactionDate
     new FieldDef
    (
        ID_TransactionDate,  FLD_TransactionDate,   "=chghead.transaction_date",     //db column name
        4001,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,changedate"),
     
    //ApprovalStatus
     new FieldDef
    (
        ID_ApprovalStatus,  FLD_ApprovalStatus,   "=chgtaskactv.status_code",     //db column name
        4011,  FieldAccess.None, 
        false,
        true,
        null,
        "ApprovalStatus"
    ).setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null).setLengthRanges( null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
     
    //OverrideActivityCodeId
     new FieldDef
    (
        ID_OverrideActivityCodeId,  FLD_OverrideActivityCodeId,   "=chgtaskactv.ovr_actv_code_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActivityCodeId"),
     
    //PendingActivityCodeId
     new FieldDef
    (
        ID_PendingActivityCodeId,  FLD_PendingActivityCodeId,   "=chgtaskactv.new_actv_code_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActivityCodeId"),
    
    //RequestUserId
     new FieldDef
    (
        ID_RequestUserId,  FLD_RequestUserId,   "=chghead.request_user_id",     //db column name
        4006,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),

    //ActivityId
     new FieldDef
    (
        ID_ActivityId,  FLD_ActivityId,   "=chgtaskactv.task_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        true,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),

    //RequestUserName
     new FieldDef
    (
        ID_RequestUserName,  FLD_RequestUserName,   "=chghead.request_user_name",     //db column name
        4010,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 255),
    
    //RequestUserActualName
     new FieldDef
    (
        ID_RequestUserActualName,  FLD_RequestUserActualName,   "=users.actual_name",     //db column name
        4010,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 255),

    //RequestUserEMail
     new FieldDef
    (
        ID_RequestUserEmail,  FLD_RequestUserEmail,   "=users.email_addr",     //db column name
        4010,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 255),
      
    //ApprovalUserId
     new FieldDef
    (
        ID_ApprovalUserId,  FLD_ApprovalUserId,   "=chgtaskactv.approval_user_id",     //db column name
        4006,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
     
    //WbsId
     new FieldDef
    (
        ID_WbsId,  FLD_WbsId,   "=task.wbs_id",     //db column name
        4006,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ),    
     
    //ApprovalUserName
     new FieldDef
    (
        ID_ApprovalUserName,  FLD_ApprovalUserName,   "=chgtaskactv.approval_user_name",     //db column name
        4010,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"), 
     
    //ApprovalUserActualName
     new FieldDef
    (
        ID_ApprovalUserActualName,  FLD_ApprovalUserActualName,   "ApprovalUserId",
        4010,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ),  
     
    //ApprovalDate
     new FieldDef
    (
        ID_ApprovalDate,  FLD_ApprovalDate,   "=chgtaskactv.approval_date",     //db column name
        4001,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
     
    //ReviewerUserId
     new FieldDef
    (
        ID_ReviewerUserId,  FLD_ReviewerUserId,   "=co_project_wbs.status_reviewer",     //db column name
        4006,  FieldAccess.ReadOnly, 
        false,
        false,
        null,
        null
    ),  
    
    //HeldDate
     new FieldDef
    (
        ID_HeldDate,  FLD_HeldDate,   "=chgtaskactv.held_date",     //db column name
        4001,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),   
    
    //UpdatedSinceHeld
     new FieldDef
    (
        ID_UpdatedSinceHeld,  FLD_UpdatedSinceHeld,   "ApprovalStatus,HeldDate,TransactionDate",
        4009,  FieldAccess.ReadOnly,      
        false,
        false,
        null,
        null
    ).setDefaultValue("false", null),  
    
    //ActivityCodeType
     new FieldDef
    (
        ID_ActivityCodeType,  FLD_ActivityCodeType,   "=actvtype.actv_code_type",     //db column name
        4010,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeType"),
    
    //PendingActivityCodeName
     new FieldDef
    (
        ID_PendingActivityCodeName,  FLD_PendingActivityCodeName,   "ProjectId,ActivityId,ActivityCodeTypeId",
        4010,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,PendingActivityCodeName"), 
    
    //OverrideActivityCodeName
     new FieldDef
    (
        ID_OverrideActivityCodeName,  FLD_OverrideActivityCodeName,   "ProjectId,ActivityId,ActivityCodeTypeId",
        4010,  FieldAccess.None, 
        false,
        false,
        null,
        null
    ).setLengthRanges( null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,OverrideActivityCodeName"),
    
    
    };

    // Field to ID
    private static final Map<String,Integer> ACTIVITYCODEUPDATE_FIELD_MAP =
        buildFieldNameToIndexMap(ACTIVITYCODEUPDATE_FIELDS_DEF);
    
    // Field to Integration ID
    private static final Map<String,Integer> ACTIVITYCODEUPDATE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(ACTIVITYCODEUPDATE_FIELDS_DEF);
    
    /**
     * Both field maps above are built from ACTIVITYCODEUPDATE_FIELDS_DEF when the class is loaded.
     * They must stay declared after that array, or they would be built from null.
     */
    private static final Set<String> ACTIVITYCODEUPDATE_COST_FIELDS;
    
    /**
     * The set is filled with nothing before it is wrapped, so the cost-field set of this object is
     * empty.
     */
    static 
    {
        // The initial capacity of 24 equals the number of FieldDefs, but no field name is added.
        Set<String> cfs = new HashSet<String>(24);
        
        // Wrapped as unmodifiable, so a caller that tries to add a cost field through
        // getCostFields gets an UnsupportedOperationException instead of changing the shared set.
        ACTIVITYCODEUPDATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
        
    /**
     * Declared after every array, map and set it uses. If it were moved above them, the
     * constructor would run during class initialization while those non-constant statics are still
     * null, and would pass nulls to the base class.
     */
    public static final ActivityCodeUpdateDef     ACTIVITYCODEUPDATE_DEF  = new ActivityCodeUpdateDef();

    /**
     * Returns the one shared instance; the private constructor allows no other.
     */
    public static ActivityCodeUpdateDef getInstance()
    {
        return ACTIVITYCODEUPDATE_DEF;
    }
    
    /**
     * Always returns the same empty, unmodifiable set built in the static block.
     */
    @Override
    public Set<String> getCostFields()
    {
        return ACTIVITYCODEUPDATE_COST_FIELDS;
    }
    
    /**
     * Private, so the only instance is ACTIVITYCODEUPDATE_DEF, created during class
     * initialization.
     */
    private ActivityCodeUpdateDef ()
    {
        // The arguments must follow the order of the StaticBusinessObjectDef constructor's
        // parameters. Several are booleans, ints or nullable Strings of the same type, so a swap
        // would still compile but would describe the object wrongly.
        super( 
                ACTIVITYCODEUPDATE_BO_NAME,
                ACTIVITYCODEUPDATE_SERVER_BO_NAME,
                ACTIVITYCODEUPDATE_INTEGRATION_BO_NAME,
                ACTIVITYCODEUPDATE_TABLE_NAME,
                ACTIVITYCODEUPDATE_CAN_HAVE_UDF,
                ACTIVITYCODEUPDATE_SUPPORTS_EVENTS,
                ACTIVITYCODEUPDATE_PK_FIELD,
                ACTIVITYCODEUPDATE_PARENTKEY_FIELD,
                ACTIVITYCODEUPDATE_PROJECT_KEY,
                ACTIVITYCODEUPDATE_FOREIGN_KEY,
                ACTIVITYCODEUPDATE_FIELDS_DEF,
                ACTIVITYCODEUPDATE_FIELD_MAP,
                ACTIVITYCODEUPDATE_INTEGRATION_FIELD_MAP,
                ACTIVITYCODEUPDATE_JOINEDOBJECTS_DEF,
                ACTIVITYCODEUPDATE_REQ_FOR_CREATE,
                ACTIVITYCODEUPDATE_BOFILTER,
                ACTIVITYCODEUPDATE_REQUIRES_CALENDAR,
                ACTIVITYCODEUPDATE_EVENT_GROUP,
                ACTIVITYCODEUPDATE_ODS_ATTR,
                ACTIVITYCODEUPDATE_USE_NEW_UPDATE_RULES
             );
    }
    
    @Override
    public String toString()
    {
        // Produces, for example, "BusinessObjectDef[ActivityCodeUpdate]", using the business
        // object name only.
        return "BusinessObjectDef["+ACTIVITYCODEUPDATE_BO_NAME+"]";
    }

}
