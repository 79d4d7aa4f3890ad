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
 * Contains the meta information for a <b>ActivityUpdate</b> business object.
 */
public class ActivityUpdateDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize, with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -953530083L;

    /**
     * Business Object Name for ActivityUpdate
     */
    public static final String ACTIVITYUPDATE_BO_NAME = "ActivityUpdate";

    /**
     * Business Object Name for ActivityUpdate on Server
     */
    public static final String ACTIVITYUPDATE_SERVER_BO_NAME = "ActivityUpdate";

    /**
     * Business Object Name for ActivityUpdate on Integration
     */
    public static final String ACTIVITYUPDATE_INTEGRATION_BO_NAME = "ActivityUpdate";

    /**
     * This is the base table for this business object. Field expressions written as
     * "=chgtask.<column>" read from it directly. Columns from chghead, task, users and taskuser
     * come through the joins declared in joinedObjectDefs.
     */
    private static final String changeTaskTableName = "chgtask";
    /**
     * This database name is passed to the superclass together with the base table.
     */
    private static final String databaseName = "PMDB";

    /**
     * The value is null, so the superclass receives no sort clause.
     */
    private static final String sortClause = null;
    /**
     * The value is null, so the superclass receives no filter clause.
     */
    private static final String filterClause = null;

    /**
     * Field Id for TransactionId
     */
    public static final int ID_TransactionId = 0;

    /**
     * Business Object Field Name for TransactionId
     */
    public static final String FLD_TransactionId = "TransactionId";

    /**
     * Field Id for ActivityId
     */
    public static final int ID_ActivityId = 1;

    /**
     * Business Object Field Name for ActivityId
     */
    public static final String FLD_ActivityId = "ActivityId";

    /**
     * Field Id for WbsId
     */
    public static final int ID_WbsId = 2;

    /**
     * Business Object Field Name for WbsId
     */
    public static final String FLD_WbsId = "WbsId";

    /**
     * Field Id for ProjectId
     */
    public static final int ID_ProjectId = 3;

    /**
     * Business Object Field Name for ProjectId
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * Field Id for ActivityType
     */
    public static final int ID_ActivityType = 4;

    /**
     * Business Object Field Name for ActivityType
     */
    public static final String FLD_ActivityType = "ActivityType";

    /**
     * Field Id for TransactionDate
     */
    public static final int ID_TransactionDate = 5;

    /**
     * Business Object Field Name for TransactionDate
     */
    public static final String FLD_TransactionDate = "TransactionDate";

    /**
     * Field Id for ApprovalStatus
     */
    public static final int ID_ApprovalStatus = 6;

    /**
     * Business Object Field Name for ApprovalStatus
     */
    public static final String FLD_ApprovalStatus = "ApprovalStatus";

    /**
     * Field Id for OverrideRemainingDuration
     */
    public static final int ID_OverrideRemainingDuration = 7;

    /**
     * Business Object Field Name for OverrideRemainingDuration
     */
    public static final String FLD_OverrideRemainingDuration = "OverrideRemainingDuration";

    /**
     * Field Id for PendingRemainingDuration
     */
    public static final int ID_PendingRemainingDuration = 8;

    /**
     * Business Object Field Name for PendingRemainingDuration
     */
    public static final String FLD_PendingRemainingDuration = "PendingRemainingDuration";

    /**
     * Field Id for OverrideActualStart
     */
    public static final int ID_OverrideActualStart = 9;

    /**
     * Business Object Field Name for OverrideActualStart
     */
    public static final String FLD_OverrideActualStart = "OverrideActualStart";

    /**
     * Field Id for PendingActualStart
     */
    public static final int ID_PendingActualStart = 10;

    /**
     * Business Object Field Name for PendingActualStart
     */
    public static final String FLD_PendingActualStart = "PendingActualStart";

    /**
     * Field Id for OverrideActualFinish
     */
    public static final int ID_OverrideActualFinish = 11;

    /**
     * Business Object Field Name for OverrideActualFinish
     */
    public static final String FLD_OverrideActualFinish = "OverrideActualFinish";

    /**
     * Field Id for PendingActualFinish
     */
    public static final int ID_PendingActualFinish = 12;

    /**
     * Business Object Field Name for PendingActualFinish
     */
    public static final String FLD_PendingActualFinish = "PendingActualFinish";

    /**
     * Field Id for PendingPercentComplete
     */
    public static final int ID_PendingPercentComplete = 13;

    /**
     * Business Object Field Name for PendingPercentComplete
     */
    public static final String FLD_PendingPercentComplete = "PendingPercentComplete";

    /**
     * Field Id for OverridePercentComplete
     */
    public static final int ID_OverridePercentComplete = 14;

    /**
     * Business Object Field Name for OverridePercentComplete
     */
    public static final String FLD_OverridePercentComplete = "OverridePercentComplete";

    /**
     * Field Id for PendingActualLaborUnits
     */
    public static final int ID_PendingActualLaborUnits = 15;

    /**
     * Business Object Field Name for PendingActualLaborUnits
     */
    public static final String FLD_PendingActualLaborUnits = "PendingActualLaborUnits";

    /**
     * Field Id for OverrideActualLaborUnits
     */
    public static final int ID_OverrideActualLaborUnits = 16;

    /**
     * Business Object Field Name for OverrideActualLaborUnits
     */
    public static final String FLD_OverrideActualLaborUnits = "OverrideActualLaborUnits";

    /**
     * Field Id for PendingActualNonLaborUnits
     */
    public static final int ID_PendingActualNonLaborUnits = 17;

    /**
     * Business Object Field Name for PendingActualNonLaborUnits
     */
    public static final String FLD_PendingActualNonLaborUnits = "PendingActualNonLaborUnits";

    /**
     * Field Id for OverrideActualNonLaborUnits
     */
    public static final int ID_OverrideActualNonLaborUnits = 18;

    /**
     * Business Object Field Name for OverrideActualNonLaborUnits
     */
    public static final String FLD_OverrideActualNonLaborUnits = "OverrideActualNonLaborUnits";

    /**
     * Field Id for PendingRemainingLaborUnits
     */
    public static final int ID_PendingRemainingLaborUnits = 19;

    /**
     * Business Object Field Name for PendingRemainingLaborUnits
     */
    public static final String FLD_PendingRemainingLaborUnits = "PendingRemainingLaborUnits";

    /**
     * Field Id for OverrideRemainingLaborUnits
     */
    public static final int ID_OverrideRemainingLaborUnits = 20;

    /**
     * Business Object Field Name for OverrideRemainingLaborUnits
     */
    public static final String FLD_OverrideRemainingLaborUnits = "OverrideRemainingLaborUnits";

    /**
     * Field Id for PendingRemainingNonLaborUnits
     */
    public static final int ID_PendingRemainingNonLaborUnits = 21;

    /**
     * Business Object Field Name for PendingRemainingNonLaborUnits
     */
    public static final String FLD_PendingRemainingNonLaborUnits = "PendingRemainingNonLaborUnits";

    /**
     * Field Id for OverrideRemainingNonLaborUnits
     */
    public static final int ID_OverrideRemainingNonLaborUnits = 22;

    /**
     * Business Object Field Name for OverrideRemainingNonLaborUnits
     */
    public static final String FLD_OverrideRemainingNonLaborUnits = "OverrideRemainingNonLaborUnits";

    /**
     * Field Id for PendingExpectedFinish
     */
    public static final int ID_PendingExpectedFinish = 23;

    /**
     * Business Object Field Name for PendingExpectedFinish
     */
    public static final String FLD_PendingExpectedFinish = "PendingExpectedFinish";

    /**
     * Field Id for OverrideExpectedFinish
     */
    public static final int ID_OverrideExpectedFinish = 24;

    /**
     * Business Object Field Name for OverrideExpectedFinish
     */
    public static final String FLD_OverrideExpectedFinish = "OverrideExpectedFinish";

    /**
     * Field Id for PendingSuspendDate
     */
    public static final int ID_PendingSuspendDate = 25;

    /**
     * Business Object Field Name for PendingSuspendDate
     */
    public static final String FLD_PendingSuspendDate = "PendingSuspendDate";

    /**
     * Field Id for OverrideSuspendDate
     */
    public static final int ID_OverrideSuspendDate = 26;

    /**
     * Business Object Field Name for OverrideSuspendDate
     */
    public static final String FLD_OverrideSuspendDate = "OverrideSuspendDate";

    /**
     * Field Id for PendingResumeDate
     */
    public static final int ID_PendingResumeDate = 27;

    /**
     * Business Object Field Name for PendingResumeDate
     */
    public static final String FLD_PendingResumeDate = "PendingResumeDate";

    /**
     * Field Id for OverrideResumeDate
     */
    public static final int ID_OverrideResumeDate = 28;

    /**
     * Business Object Field Name for OverrideResumeDate
     */
    public static final String FLD_OverrideResumeDate = "OverrideResumeDate";

    /**
     * Field Id for PendingConstraintType
     */
    public static final int ID_PendingConstraintType = 29;

    /**
     * Business Object Field Name for PendingConstraintType
     */
    public static final String FLD_PendingConstraintType = "PendingConstraintType";

    /**
     * Field Id for OverrideConstraintType
     */
    public static final int ID_OverrideConstraintType = 30;

    /**
     * Business Object Field Name for OverrideConstraintType
     */
    public static final String FLD_OverrideConstraintType = "OverrideConstraintType";

    /**
     * Field Id for PendingConstraintDate
     */
    public static final int ID_PendingConstraintDate = 31;

    /**
     * Business Object Field Name for PendingConstraintDate
     */
    public static final String FLD_PendingConstraintDate = "PendingConstraintDate";

    /**
     * Field Id for OverrideConstraintDate
     */
    public static final int ID_OverrideConstraintDate = 32;

    /**
     * Business Object Field Name for OverrideConstraintDate
     */
    public static final String FLD_OverrideConstraintDate = "OverrideConstraintDate";

    /**
     * Field Id for RequestUserId
     */
    public static final int ID_RequestUserId = 33;

    /**
     * Business Object Field Name for RequestUserId
     */
    public static final String FLD_RequestUserId = "RequestUserId";

    /**
     * Field Id for CalendarId
     */
    public static final int ID_CalendarId = 34;

    /**
     * Business Object Field Name for CalendarId
     */
    public static final String FLD_CalendarId = "CalendarId";

    /**
     * Field Id for RequestUserName
     */
    public static final int ID_RequestUserName = 35;

    /**
     * Business Object Field Name for RequestUserName
     */
    public static final String FLD_RequestUserName = "RequestUserName";

    /**
     * Field Id for RequestUserActualName
     */
    public static final int ID_RequestUserActualName = 36;

    /**
     * Business Object Field Name for RequestUserActualName
     */
    public static final String FLD_RequestUserActualName = "RequestUserActualName";

    /**
     * Field Id for RequestUserEmail
     */
    public static final int ID_RequestUserEmail = 37;

    /**
     * Business Object Field Name for RequestUserEmail
     */
    public static final String FLD_RequestUserEmail = "RequestUserEmail";

    /**
     * Field Id for ApprovalUserId
     */
    public static final int ID_ApprovalUserId = 38;

    /**
     * Business Object Field Name for ApprovalUserId
     */
    public static final String FLD_ApprovalUserId = "ApprovalUserId";

    /**
     * Field Id for ApprovalUserName
     */
    public static final int ID_ApprovalUserName = 39;

    /**
     * Business Object Field Name for ApprovalUserName
     */
    public static final String FLD_ApprovalUserName = "ApprovalUserName";

    /**
     * Field Id for ApprovalUserActualName
     */
    public static final int ID_ApprovalUserActualName = 40;

    /**
     * Business Object Field Name for ApprovalUserActualName
     */
    public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";

    /**
     * Field Id for ApprovalDate
     */
    public static final int ID_ApprovalDate = 41;

    /**
     * Business Object Field Name for ApprovalDate
     */
    public static final String FLD_ApprovalDate = "ApprovalDate";

    /**
     * Field Id for ActivityOwnerUserId
     */
    public static final int ID_ActivityOwnerUserId = 42;

    /**
     * Business Object Field Name for ActivityOwnerUserId
     */
    public static final String FLD_ActivityOwnerUserId = "ActivityOwnerUserId";

    /**
     * Field Id for ReviewerUserId
     */
    public static final int ID_ReviewerUserId = 43;

    /**
     * Business Object Field Name for ReviewerUserId
     */
    public static final String FLD_ReviewerUserId = "ReviewerUserId";

    /**
     * Field Id for HeldDate
     */
    public static final int ID_HeldDate = 44;

    /**
     * Business Object Field Name for HeldDate
     */
    public static final String FLD_HeldDate = "HeldDate";

    /**
     * Field Id for RejectedBy
     */
    public static final int ID_RejectedBy = 45;

    /**
     * Business Object Field Name for RejectedBy
     */
    public static final String FLD_RejectedBy = "RejectedBy";

    /**
     * Field Id for ResubmittedBy
     */
    public static final int ID_ResubmittedBy = 46;

    /**
     * Business Object Field Name for ResubmittedBy
     */
    public static final String FLD_ResubmittedBy = "ResubmittedBy";

    /**
     * Field Id for RejectedDate
     */
    public static final int ID_RejectedDate = 47;

    /**
     * Business Object Field Name for RejectedDate
     */
    public static final String FLD_RejectedDate = "RejectedDate";

    /**
     * Field Id for ResubmittedDate
     */
    public static final int ID_ResubmittedDate = 48;

    /**
     * Business Object Field Name for ResubmittedDate
     */
    public static final String FLD_ResubmittedDate = "ResubmittedDate";

    /**
     * Field Id for AllData
     */
    public static final int ID_AllData = 49;

    /**
     * Business Object Field Name for AllData
     */
    public static final String FLD_AllData = "AllData";

    /**
     * Field Id for CreateUser
     */
    public static final int ID_CreateUser = 50;

    /**
     * Business Object Field Name for CreateUser
     */
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * Field Id for UpdatedSinceHeld
     */
    public static final int ID_UpdatedSinceHeld = 51;

    /**
     * Business Object Field Name for UpdatedSinceHeld
     */
    public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";

    /**
     * The primary key lists ActivityId before TransactionId, while keyFieldNames below lists the
     * same two fields in the opposite order. Each array goes to the superclass constructor as a
     * separate argument, so reordering either one changes what the superclass receives.
     */
    private static final int[] primaryKeyIds =
    {
        ID_ActivityId, ID_TransactionId
    };

    /**
     * The array is empty, so no secondary key fields are passed to the superclass.
     */
    private static final int[] secondaryKeyIds =
    {
    };

    /**
     * TransactionId comes first here, which is the reverse of the order in primaryKeyIds.
     */
    private static final String[] keyFieldNames =
    {
        FLD_TransactionId, FLD_ActivityId
    };

    /**
     * The value is null, so no sort field name is passed to the superclass.
     */
    private static final String sortFieldName = null;

    // The last int array of each join holds field ids of the joined business object.
    private static final JoinedObjectDef[] joinedObjectDefs =
    {
        new JoinedObjectDef("ChangeSet",
                            new String[] {"chgtask.transaction_id=chghead.transaction_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            new int[] {ID_TransactionId},
                            "ChangeSet",
                            new int[] {0},
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("Activity",
                            new String[] {"chgtask.task_id=task.task_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            new int[] {ID_ActivityId},
                            "Activity",
                            new int[] {3},
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("User",
                            new String[] {"chghead.request_user_id*=users.user_id","chgtask.transaction_id=chghead.transaction_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            new int[] {ID_RequestUserId},
                            "User",
                            new int[] {1},
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("ActivityOwner",
                            new String[] {"chgtask.task_id*=taskuser.task_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            new int[] {ID_ActivityId},
                            "ActivityOwner",
                            new int[] {0},
                            DeleteMethod.Nothing,
                            false,
                            "n"),
    };

    // The fourth argument of each field definition is the field's value type code.
    private static final FieldDef[] fieldDefs =
    {
        new FieldDef( ID_TransactionId, FLD_TransactionId, "=chgtask.transaction_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
        new FieldDef( ID_ActivityId, FLD_ActivityId, "=chgtask.task_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),
        new FieldDef( ID_WbsId, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( ID_ProjectId, FLD_ProjectId, "=chgtask.proj_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
        new FieldDef( ID_ActivityType, FLD_ActivityType, "=task.task_type", 4011, FieldAccess.ReadOnly, false, false, null, "ActivityType")
            .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityType|access,ReadOnly"),
        new FieldDef( ID_TransactionDate, FLD_TransactionDate, "=chghead.transaction_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
            .setODS("name,changedate"),
        new FieldDef( ID_ApprovalStatus, FLD_ApprovalStatus, "=chgtask.status_code", 4011, FieldAccess.None, false, true, null, "ApprovalStatus")
            .setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null)
            .setLengthRanges( null, 20 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
        new FieldDef( ID_OverrideRemainingDuration, FLD_OverrideRemainingDuration, "=chgtask.ovr_remain_drtn", 4004, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingDuration"),
        new FieldDef( ID_PendingRemainingDuration, FLD_PendingRemainingDuration, "=chgtask.new_remain_drtn", 4004, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingDuration"),
        new FieldDef( ID_OverrideActualStart, FLD_OverrideActualStart, "=chgtask.ovr_act_start_date", 4015, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualStartDate"),
        new FieldDef( ID_PendingActualStart, FLD_PendingActualStart, "=chgtask.new_act_start_date", 4015, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualStartDate"),
        new FieldDef( ID_OverrideActualFinish, FLD_OverrideActualFinish, "=chgtask.ovr_act_end_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualFinishDate"),
        new FieldDef( ID_PendingActualFinish, FLD_PendingActualFinish, "=chgtask.new_act_end_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualFinishDate"),
        new FieldDef( ID_PendingPercentComplete, FLD_PendingPercentComplete, "=chgtask.new_complete_pct", 4012, FieldAccess.None, false, false, "false", null)
            .setValueRanges( FieldDef.parseNumber( "0" ), FieldDef.parseNumber( "100" ) )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingPercentComplete"),
        new FieldDef( ID_OverridePercentComplete, FLD_OverridePercentComplete, "=chgtask.ovr_complete_pct", 4012, FieldAccess.None, false, false, "false", null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverridePercentComplete"),
        new FieldDef( ID_PendingActualLaborUnits, FLD_PendingActualLaborUnits, "=chgtask.new_act_work_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualLaborUnits"),
        new FieldDef( ID_OverrideActualLaborUnits, FLD_OverrideActualLaborUnits, "=chgtask.ovr_act_work_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualLaborUnits"),
        new FieldDef( ID_PendingActualNonLaborUnits, FLD_PendingActualNonLaborUnits, "=chgtask.new_act_equip_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualNonLaborUnits"),
        new FieldDef( ID_OverrideActualNonLaborUnits, FLD_OverrideActualNonLaborUnits, "=chgtask.ovr_act_equip_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualNonLaborUnits"),
        new FieldDef( ID_PendingRemainingLaborUnits, FLD_PendingRemainingLaborUnits, "=chgtask.new_remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingLaborUnits"),
        new FieldDef( ID_OverrideRemainingLaborUnits, FLD_OverrideRemainingLaborUnits, "=chgtask.ovr_remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingLaborUnits"),
        new FieldDef( ID_PendingRemainingNonLaborUnits, FLD_PendingRemainingNonLaborUnits, "=chgtask.new_remain_equip_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingNonLaborUnits"),
        new FieldDef( ID_OverrideRemainingNonLaborUnits, FLD_OverrideRemainingNonLaborUnits, "=chgtask.ovr_remain_equip_qty", 4003, FieldAccess.None, false, false, null, null)
            .setValueRanges( FieldDef.parseNumber( "0" ), null )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingNonLaborUnits"),
        new FieldDef( ID_PendingExpectedFinish, FLD_PendingExpectedFinish, "=chgtask.new_exp_end_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingExpectedFinishDate"),
        new FieldDef( ID_OverrideExpectedFinish, FLD_OverrideExpectedFinish, "=chgtask.ovr_exp_end_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideExpectedFinishDate"),
        new FieldDef( ID_PendingSuspendDate, FLD_PendingSuspendDate, "=chgtask.new_suspend_date", 4015, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingSuspendDate"),
        new FieldDef( ID_OverrideSuspendDate, FLD_OverrideSuspendDate, "=chgtask.ovr_suspend_date", 4015, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideSuspendDate"),
        new FieldDef( ID_PendingResumeDate, FLD_PendingResumeDate, "=chgtask.new_resume_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingResumeDate"),
        new FieldDef( ID_OverrideResumeDate, FLD_OverrideResumeDate, "=chgtask.ovr_resume_date", 4016, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideResumeDate"),
        new FieldDef( ID_PendingConstraintType, FLD_PendingConstraintType, "=chgtask.new_cstr_type", 4011, FieldAccess.None, false, false, null, "ConstraintType")
            .setLengthRanges( null, 12 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingConstraintType"),
        new FieldDef( ID_OverrideConstraintType, FLD_OverrideConstraintType, "=chgtask.ovr_cstr_type", 4011, FieldAccess.None, false, false, null, "ConstraintType")
            .setLengthRanges( null, 12 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideConstraintType"),
        new FieldDef( ID_PendingConstraintDate, FLD_PendingConstraintDate, "=chgtask.new_cstr_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingConstraintDate"),
        new FieldDef( ID_OverrideConstraintDate, FLD_OverrideConstraintDate, "=chgtask.ovr_cstr_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideConstraintDate"),
        new FieldDef( ID_RequestUserId, FLD_RequestUserId, "=chghead.request_user_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
        new FieldDef( ID_CalendarId, FLD_CalendarId, "=task.clndr_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,CalendarId"),
        new FieldDef( ID_RequestUserName, FLD_RequestUserName, "=chghead.request_user_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges( null, 255 ),
        new FieldDef( ID_RequestUserActualName, FLD_RequestUserActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges( null, 255 ),
        new FieldDef( ID_RequestUserEmail, FLD_RequestUserEmail, "=users.email_addr", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges( null, 255 ),
        new FieldDef( ID_ApprovalUserId, FLD_ApprovalUserId, "=chgtask.approval_user_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
        new FieldDef( ID_ApprovalUserName, FLD_ApprovalUserName, "=chgtask.approval_user_name", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges( null, 255 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
        new FieldDef( ID_ApprovalUserActualName, FLD_ApprovalUserActualName, "ApprovalUserId", 4010, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( ID_ApprovalDate, FLD_ApprovalDate, "=chgtask.approval_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
        new FieldDef( ID_ActivityOwnerUserId, FLD_ActivityOwnerUserId, "=taskuser.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityOwnerUserId|access,ReadOnly"),
        new FieldDef( ID_ReviewerUserId, FLD_ReviewerUserId, "WbsId", 4010, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.CALC, null),
        new FieldDef( ID_HeldDate, FLD_HeldDate, "=chgtask.held_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
        new FieldDef( ID_RejectedBy, FLD_RejectedBy, "=chgtask.rejected_by", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges( null, 255 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedBy"),
        new FieldDef( ID_ResubmittedBy, FLD_ResubmittedBy, "=chgtask.resubmitted_by", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges( null, 255 )
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedBy"),
        new FieldDef( ID_RejectedDate, FLD_RejectedDate, "=chgtask.rejected_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedDate"),
        new FieldDef( ID_ResubmittedDate, FLD_ResubmittedDate, "=chgtask.resubmitted_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedDate"),
        new FieldDef( ID_AllData, FLD_AllData, "=chgtask.all_data", 4018, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AllData"),
        new FieldDef( ID_CreateUser, FLD_CreateUser, "=chgtask.create_user", 4010, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),
        new FieldDef( ID_UpdatedSinceHeld, FLD_UpdatedSinceHeld, "ApprovalStatus,HeldDate,TransactionDate", 4009, FieldAccess.ReadOnly, false, false, null, null)
            .setDefaultValue("false", null),
    };

    /**
     * The array is empty, so no fields are indexed for local search.
     */
    private static String[] searchIndices =
    {
    };

    /**
     * The value is null, so local search has no display field.
     */
    private static String searchDisplayField = null;
    /**
     * The array is empty, so no fields are stored for local search.
     */
    private static String[] searchStoredFields =
    {
    };

    /**
     * Java runs static initializers in the order they appear in the source. This map must come
     * after fieldDefs, or it would be built from a null array. It must also come before
     * ACTIVITYUPDATE_DEF, or the constructor would pass a null map to the superclass.
     */
    private static final Map<String, Integer> fieldIndexByName = createFieldIndexByName(fieldDefs);

    /**
     * This map has the same ordering rule as fieldIndexByName. It must follow fieldDefs and
     * precede ACTIVITYUPDATE_DEF in the source.
     */
    private static final Map<String, Integer> fieldIndexByCode = createFieldIndexByCode(fieldDefs);

    /**
     * Statically constructs this business object definition.
     */
    public final static ActivityUpdateDef ACTIVITYUPDATE_DEF = new ActivityUpdateDef();

    /**
     * Returns the instance of this business object definition.
     *
     * @return BusinessObjectDef for ActivityUpdate business object
     */
    public static ActivityUpdateDef getInstance()
    {
        // This returns the single instance created during class initialization. Every call returns
        // the same object.
        return com.pelsavia.bo.schema.def.ActivityUpdateDef.ACTIVITYUPDATE_DEF;
    }

    /**
     * The constructor is private, so ACTIVITYUPDATE_DEF is the only instance that can exist
     * outside this class.
     */
    private ActivityUpdateDef()
    {
        // The table name "chgtask" passed here is the same prefix used in the field expressions
        // and join conditions above. Changing it without also changing those strings would make
        // them refer to a different table. The arguments are positional, so swapping any two of
        // the same type goes unnoticed by the compiler.
        super(ACTIVITYUPDATE_BO_NAME, ACTIVITYUPDATE_SERVER_BO_NAME, ACTIVITYUPDATE_INTEGRATION_BO_NAME, changeTaskTableName, databaseName, false, false,
              primaryKeyIds, secondaryKeyIds, -1, -1,
              fieldDefs, fieldIndexByName, fieldIndexByCode, joinedObjectDefs, keyFieldNames, sortFieldName, true, filterClause, sortClause);
    }

    /**
     * Returns a description of the ActivityUpdate business object definition
     */
    @Override
    public String toString()
    {
        // This returns a fixed string that does not depend on the field or join definitions.
        return "BusinessObjectDef[ActivityUpdate]";
    }

    /**
     * Indicates whether ActivityUpdate data can be created.
     *
     * @return always false
     */
    @Override
    public boolean canCreate()
    {
        // This always returns false, whatever the field definitions allow, so ActivityUpdate data
        // cannot be created through this definition.
        return(false);
    }

    /**
     * The list of field names that are indexed for local search.
     *
     * @return The list of indexed fields
     */
    @Override
    public String[] getSearchIndices()
    {
        // This returns the shared static array itself, not a copy. A caller that writes into it
        // changes the result for every other caller. The field is not final, so it can also be
        // reassigned within this class.
        return searchIndices;
    }

    /**
     * @return The name of the field to display as the results of the local search.
     */
    @Override
    public String getSearchDisplayField()
    {
        // The value is null here, so callers must handle a null display field name.
        return searchDisplayField;
    }

    /**
     * The list of field names that are stored for local search.
     *
     * @return The list of stored fields
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // This returns the shared static array itself, not a copy. Changes made by one caller are
        // visible to all callers.
        return searchStoredFields;
    }
}
