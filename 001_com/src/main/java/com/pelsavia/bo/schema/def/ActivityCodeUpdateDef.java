/*
 * Describes, as static data, a business object whose rows live in table chgtaskactv of database
 * PMDB and are keyed by transaction, activity code type and activity. Each field ID and name is
 * paired with a FieldDef that gives either its source column or the other fields it is built from.
 * JoinedObjectDef entries supply the join conditions that bring in columns from chghead, actvtype,
 * taskactv, task and users. Java runs the static initializers from top to bottom, so the arrays
 * exist before the index maps are built from them, and the maps exist before the single instance
 * is constructed from all of it.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Map;

/**
 * Adds no per-instance state of its own; every definition array is handed to the
 * StaticBusinessObjectDef constructor, and the private constructor keeps the one instance built in
 * the static block.
 */
public class ActivityCodeUpdateDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization uses this value to check that a stored form matches the class; keep it
     * unchanged while stored forms must stay readable.
     */
    private static final long serialVersionUID = -1970008254L; 

    //  public static constants for the names under which this business object is registered:
  
    public static final String ACTIVITYCODEUPDATE_BO_NAME = "ActivityCodeUpdate";
    /**
     * The server and integration names both alias the BO name, so all three registered names are
     * "ActivityCodeUpdate", and renaming the BO name renames the other two with it.
     */
    public static final String ACTIVITYCODEUPDATE_SERVER_BO_NAME = ACTIVITYCODEUPDATE_BO_NAME;
    public static final String ACTIVITYCODEUPDATE_INTEGRATION_BO_NAME = ACTIVITYCODEUPDATE_BO_NAME;
    
    //  constants for the table name and database ID:
  
    private static final String tableName = "chgtaskactv";
    /**
     * The column expressions and join conditions below spell the table name chgtaskactv literally,
     * so renaming the table means editing those strings as well as this constant.
     */
    private static final String databaseId = "PMDB";

    //  constants for the names of the parent and base business objects:
    
    private static final String parentBoName = null;
    /**
     * Both are null and reach the constructor as its last two arguments, base name first and then
     * parent name, the reverse of the order declared here.
     */
    private static final String baseBoName = null;
    
    //  public static constants for the field names (used as indices to obtain the 
    //  corresponding field definitions):
    
    public static final int ID_TransactionId = 0;
    /**
     * Each ID matches the position of its FieldDef in fieldDefs: TransactionId is entry 0 and
     * OverrideActivityCodeShortName is entry 33. Each ID is also passed as its FieldDef's first
     * argument, so a new field takes the next ID, 34, and is appended at the end. TransactionId
     * itself is exposed to integration under the name ChangeSetObjectId.
     */
    public static final String FLD_TransactionId = "TransactionId";

    public static final int ID_ProjectId = 1;
    /**
     * ProjectId is read from chgtaskactv.proj_id with FieldAccess.None, but its integration
     * attributes mark it ReadOnly under the name ProjectObjectId.
     */
    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_ActivityCodeTypeId = 2;
    public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";

    public static final int ID_ActivityCodeId = 3;
    /**
     * ActivityCodeId comes from taskactv, not chgtaskactv. That table is reached through the
     * ActivityActivityCode join, which matches on both task_id and actv_code_type_id using the *=
     * form. Unlike its neighbours, this field sets no integration attributes.
     */
    public static final String FLD_ActivityCodeId = "ActivityCodeId";

    public static final int ID_TransactionDate = 4;
    /**
     * TransactionDate is read from chghead through the ChangeSet join on transaction_id and is
     * ReadOnly. Its ODS attributes call it changedate, and its integration name is Date.
     */
    public static final String FLD_TransactionDate = "TransactionDate";

    public static final int ID_ApprovalStatus = 5;
    /**
     * ApprovalStatus defaults to the string form of ApprovalStatus.getApprovalStatus("pending")
     * and is limited to 20 characters. It is the only field whose last FieldDef argument is set,
     * here to "ApprovalStatus".
     */
    public static final String FLD_ApprovalStatus = "ApprovalStatus";

    public static final int ID_OverrideActivityCodeId = 6;
    public static final String FLD_OverrideActivityCodeId = "OverrideActivityCodeId";

    public static final int ID_PendingActivityCodeId = 7;
    public static final String FLD_PendingActivityCodeId = "PendingActivityCodeId";

    public static final int ID_RequestUserId = 8;
    /**
     * RequestUserId is chghead.request_user_id, and the User join hangs on it. That join lists two
     * conditions because users is reached through chghead, which itself needs
     * chgtaskactv.transaction_id=chghead.transaction_id.
     */
    public static final String FLD_RequestUserId = "RequestUserId";

    public static final int ID_ActivityId = 9;
    public static final String FLD_ActivityId = "ActivityId";

    public static final int ID_RequestUserName = 10;
    public static final String FLD_RequestUserName = "RequestUserName";

    public static final int ID_RequestUserActualName = 11;
    /**
     * RequestUserActualName and RequestUserEmail are the only fields read from users, through the
     * User join, whereas RequestUserName is stored in chghead. All three are ReadOnly and capped
     * at 255 characters.
     */
    public static final String FLD_RequestUserActualName = "RequestUserActualName";

    public static final int ID_RequestUserEmail = 12;
    public static final String FLD_RequestUserEmail = "RequestUserEmail";

    public static final int ID_ApprovalUserId = 13;
    public static final String FLD_ApprovalUserId = "ApprovalUserId";

    public static final int ID_WbsId = 14;
    /**
     * WbsId is read from task through the Activity join on task_id and is ReadOnly. ReviewerUserId
     * lists WbsId in place of a column expression, so keep the two together.
     */
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_ApprovalUserName = 15;
    public static final String FLD_ApprovalUserName = "ApprovalUserName";

    public static final int ID_ApprovalUserActualName = 16;
    /**
     * ApprovalUserActualName has no column of its own: its source string is the field name
     * ApprovalUserId rather than an =table.column expression, and it is ReadOnly.
     */
    public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";

    public static final int ID_ApprovalDate = 17;
    public static final String FLD_ApprovalDate = "ApprovalDate";

    public static final int ID_ReviewerUserId = 18;
    /**
     * ReviewerUserId lists WbsId as its source. It is the only field given a rollup setting:
     * FieldRollupType.CALC with a null second argument.
     */
    public static final String FLD_ReviewerUserId = "ReviewerUserId";

    public static final int ID_HeldDate = 19;
    public static final String FLD_HeldDate = "HeldDate";

    public static final int ID_RejectedBy = 20;
    public static final String FLD_RejectedBy = "RejectedBy";

    public static final int ID_ResubmittedBy = 21;
    public static final String FLD_ResubmittedBy = "ResubmittedBy";

    public static final int ID_CreateUser = 22;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_RejectedDate = 23;
    public static final String FLD_RejectedDate = "RejectedDate";

    public static final int ID_ResubmittedDate = 24;
    public static final String FLD_ResubmittedDate = "ResubmittedDate";

    public static final int ID_AllData = 25;
    /**
     * AllData and Offset are plain chgtaskactv columns (all_data and offset) and are exposed to
     * integration under the same names.
     */
    public static final String FLD_AllData = "AllData";

    public static final int ID_Offset = 26;
    public static final String FLD_Offset = "Offset";

    public static final int ID_UpdatedSinceHeld = 27;
    /**
     * UpdatedSinceHeld lists ApprovalStatus, HeldDate and TransactionDate as its sources instead
     * of a column, defaults to the string "false", and is ReadOnly.
     */
    public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";

    public static final int ID_ActivityCodeType = 28;
    /**
     * ActivityCodeType (up to 40 characters) and SecureCodeFlag (one character, integration name
     * IsSecureCode) are read from actvtype through the ActivityCodeType join on actv_code_type_id.
     */
    public static final String FLD_ActivityCodeType = "ActivityCodeType";

    public static final int ID_SecureCodeFlag = 29;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

    public static final int ID_PendingActivityCodeName = 30;
    /**
     * The four pending and override name fields share the source list
     * ProjectId,ActivityId,ActivityCodeTypeId and allow up to 120 characters. They are the only
     * fields whose integration attributes set filterable and orderable to false.
     */
    public static final String FLD_PendingActivityCodeName = "PendingActivityCodeName";

    public static final int ID_PendingActivityCodeShortName = 31;
    public static final String FLD_PendingActivityCodeShortName = "PendingActivityCodeShortName";

    public static final int ID_OverrideActivityCodeName = 32;
    public static final String FLD_OverrideActivityCodeName = "OverrideActivityCodeName";

    public static final int ID_OverrideActivityCodeShortName = 33;
    public static final String FLD_OverrideActivityCodeShortName = "OverrideActivityCodeShortName";

    //  private static final constants for basic business object attributes:
  
    private static final int[] keyFieldIds = { ID_TransactionId, ID_ActivityCodeTypeId, ID_ActivityId };
    /**
     * With no sort field IDs and a null sortOrder, this definition sets no ordering of its own.
     */
    private static final int[] sortFieldIds = {  };
    /**
     * Must list the same fields in the same order as keyFieldIds: TransactionId (0),
     * ActivityCodeTypeId (2), ActivityId (9). A row is identified by all three together, so one
     * transaction can hold several rows that differ in code type or activity.
     */
    private static final String[] keyFieldNames = { FLD_TransactionId, FLD_ActivityCodeTypeId, FLD_ActivityId };
    private static final String sortOrder = null;

    //  array of joined object definitions:
    
    private static final JoinedObjectDef[] joinedObjectDefs =
    {
        new JoinedObjectDef ("ChangeSet",
           new String[] {"chgtaskactv.transaction_id=chghead.transaction_id"},
           ACTIVITYCODEUPDATE_BO_NAME, new int[]{ID_TransactionId}, "ChangeSet", 
           new int[]{0}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef ("ActivityCodeType",
           new String[] {"chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id"},
           ACTIVITYCODEUPDATE_BO_NAME, new int[]{ID_ActivityCodeTypeId}, "ActivityCodeType", 
           new int[]{0}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef ("ActivityActivityCode",
           new String[] {"chgtaskactv.task_id*=taskactv.task_id and chgtaskactv.actv_code_type_id*=taskactv.actv_code_type_id"},
           ACTIVITYCODEUPDATE_BO_NAME, new int[]{ID_ActivityId}, "ActivityActivityCode", 
           new int[]{0}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef ("Activity",
           new String[] {"chgtaskactv.task_id=task.task_id"},
           ACTIVITYCODEUPDATE_BO_NAME, new int[]{ID_ActivityId}, "Activity", 
           new int[]{3}, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef ("User",
           new String[] {"chghead.request_user_id*=users.user_id","chgtaskactv.transaction_id=chghead.transaction_id"},
           ACTIVITYCODEUPDATE_BO_NAME, new int[]{ID_RequestUserId}, "User", 
           new int[]{1}, DeleteMethod.Nothing, false, "1")
    };
        
    //  array of field definitions:
    
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef (ID_TransactionId,
            FLD_TransactionId,
            "=chgtaskactv.transaction_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
        new FieldDef (ID_ProjectId,
            FLD_ProjectId,
            "=chgtaskactv.proj_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
        new FieldDef (ID_ActivityCodeTypeId,
            FLD_ActivityCodeTypeId,
            "=chgtaskactv.actv_code_type_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeTypeObjectId"),
        new FieldDef (ID_ActivityCodeId,
            FLD_ActivityCodeId,
            "=taskactv.actv_code_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
        new FieldDef (ID_TransactionDate,
            FLD_TransactionDate,
            "=chghead.transaction_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,changedate"),
        new FieldDef (ID_ApprovalStatus,
            FLD_ApprovalStatus,
            "=chgtaskactv.status_code",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ApprovalStatus").setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
        new FieldDef (ID_OverrideActivityCodeId,
            FLD_OverrideActivityCodeId,
            "=chgtaskactv.ovr_actv_code_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActivityCodeId"),
        new FieldDef (ID_PendingActivityCodeId,
            FLD_PendingActivityCodeId,
            "=chgtaskactv.new_actv_code_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActivityCodeId"),
        new FieldDef (ID_RequestUserId,
            FLD_RequestUserId,
            "=chghead.request_user_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
        new FieldDef (ID_ActivityId,
            FLD_ActivityId,
            "=chgtaskactv.task_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),
        new FieldDef (ID_RequestUserName,
            FLD_RequestUserName,
            "=chghead.request_user_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
        new FieldDef (ID_RequestUserActualName,
            FLD_RequestUserActualName,
            "=users.actual_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
        new FieldDef (ID_RequestUserEmail,
            FLD_RequestUserEmail,
            "=users.email_addr",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
        new FieldDef (ID_ApprovalUserId,
            FLD_ApprovalUserId,
            "=chgtaskactv.approval_user_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
        new FieldDef (ID_WbsId,
            FLD_WbsId,
            "=task.wbs_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef (ID_ApprovalUserName,
            FLD_ApprovalUserName,
            "=chgtaskactv.approval_user_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
        new FieldDef (ID_ApprovalUserActualName,
            FLD_ApprovalUserActualName,
            "ApprovalUserId",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef (ID_ApprovalDate,
            FLD_ApprovalDate,
            "=chgtaskactv.approval_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
        new FieldDef (ID_ReviewerUserId,
            FLD_ReviewerUserId,
            "WbsId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.CALC, null),
        new FieldDef (ID_HeldDate,
            FLD_HeldDate,
            "=chgtaskactv.held_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
        new FieldDef (ID_RejectedBy,
            FLD_RejectedBy,
            "=chgtaskactv.rejected_by",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,RejectedBy"),
        new FieldDef (ID_ResubmittedBy,
            FLD_ResubmittedBy,
            "=chgtaskactv.resubmitted_by",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedBy"),
        new FieldDef (ID_CreateUser,
            FLD_CreateUser,
            "=chgtaskactv.create_user",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
        new FieldDef (ID_RejectedDate,
            FLD_RejectedDate,
            "=chgtaskactv.rejected_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,RejectedDate"),
        new FieldDef (ID_ResubmittedDate,
            FLD_ResubmittedDate,
            "=chgtaskactv.resubmitted_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedDate"),
        new FieldDef (ID_AllData,
            FLD_AllData,
            "=chgtaskactv.all_data",
            4018,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,AllData"),
        new FieldDef (ID_Offset,
            FLD_Offset,
            "=chgtaskactv.offset",
            4007,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,Offset"),
        new FieldDef (ID_UpdatedSinceHeld,
            FLD_UpdatedSinceHeld,
            "ApprovalStatus,HeldDate,TransactionDate",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("false", null),
        new FieldDef (ID_ActivityCodeType,
            FLD_ActivityCodeType,
            "=actvtype.actv_code_type",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityCodeType"),
        new FieldDef (ID_SecureCodeFlag,
            FLD_SecureCodeFlag,
            "=actvtype.super_flag",
            4017,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsSecureCode"),
        new FieldDef (ID_PendingActivityCodeName,
            FLD_PendingActivityCodeName,
            "ProjectId,ActivityId,ActivityCodeTypeId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,PendingActivityCodeName"),
        new FieldDef (ID_PendingActivityCodeShortName,
            FLD_PendingActivityCodeShortName,
            "ProjectId,ActivityId,ActivityCodeTypeId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,PendingActivityCodeShortName"),
        new FieldDef (ID_OverrideActivityCodeName,
            FLD_OverrideActivityCodeName,
            "ProjectId,ActivityId,ActivityCodeTypeId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,OverrideActivityCodeName"),
        new FieldDef (ID_OverrideActivityCodeShortName,
            FLD_OverrideActivityCodeShortName,
            "ProjectId,ActivityId,ActivityCodeTypeId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,false|orderable,false|name,OverrideActivityCodeShortName")             
    };
    
    /**
     * All search settings are empty: no indices, no display field and no stored fields. These
     * fields are not final, and the getters below return these same objects directly.
     */
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];

    // initialize the field index map:

    private static final Map<String,Integer> fieldIndexMap = createFieldIndexMap (fieldDefs);
    /**
     * Both maps are built from fieldDefs by inherited static helpers. They must stay below
     * fieldDefs, because Java runs static initializers in textual order and a map built earlier
     * would see fieldDefs as null.
     */
    private static final Map<String,Integer> fieldIndexAltMap = createFieldIndexAltMap (fieldDefs);

    // static instance of this BO Definition built in initializer:

    public static final ActivityCodeUpdateDef ACTIVITYCODEUPDATE_DEF;

    /**
     * Runs after every static field above has been set, so the constructor receives filled arrays
     * and maps. Creating the instance any earlier in the class would pass nulls to the superclass.
     */
    static
    {
        ACTIVITYCODEUPDATE_DEF = new ActivityCodeUpdateDef();
    }
    

    /**
     * Returns the one instance made during class initialization; every caller gets the same
     * object.
     */
    public static ActivityCodeUpdateDef getInstance()
    {
        return ACTIVITYCODEUPDATE_DEF;
    }
    
    
    /**
     * Private, so instances come only from the static block.
     */
    private ActivityCodeUpdateDef ()
    {
        // Passes the three registered names, the table and database, the key and sort IDs,
        // fieldDefs with both index maps, the joins, the key names and sort order, and last the
        // base name followed by the parent name.
        super (ACTIVITYCODEUPDATE_BO_NAME, ACTIVITYCODEUPDATE_SERVER_BO_NAME, ACTIVITYCODEUPDATE_INTEGRATION_BO_NAME, tableName, databaseId, 
            false, false, keyFieldIds, sortFieldIds, 
            -1, -1, fieldDefs, fieldIndexMap, fieldIndexAltMap, joinedObjectDefs, 
            keyFieldNames, sortOrder, true, baseBoName, parentBoName);
    }
    
    
    @Override
    public String toString()
    {
        // A fixed label naming the BO, independent of any field values.
        return "BusinessObjectDef[ActivityCodeUpdate]";
    }
    

    @Override
    public boolean canCreate()
    {
        // Always false for this definition, whatever the caller's context.
        return false;
    }
    
    
    @Override
    public String[] getSearchIndices()
    {
        // Returns the empty array held in searchIndices, so callers get no search indices.
        return (searchIndices);
    }

    @Override
    public String getSearchDisplayField()
    {
        // Returns null, since searchDisplayField is never assigned anything else in this class.
        return (searchDisplayField);
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the empty searchStoredFields array.
        return (searchStoredFields);
    }

}
