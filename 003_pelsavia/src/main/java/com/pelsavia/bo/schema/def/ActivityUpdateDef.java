/*
 * Defines the fixed schema of the ActivityUpdate business object: each field's column expression
 * on the chgtask table or a joined table, its access, value ranges, defaults and external
 * integration attributes, plus four joins that reach chghead, task, users and co_project_wbs. All
 * of it is held in static constants built during class initialization. The private constructor
 * hands these constants to StaticBusinessObjectDef in one call. Callers reach the one shared
 * instance through getInstance or ACTIVITYUPDATE_DEF and refer to fields by the ID_ index or FLD_
 * name constants.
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
 * Every setting is fixed at class load: the field array, the join array and the name maps are
 * static finals, and the single instance is built after them. Field values come from chgtask
 * directly, or from chghead, task, users and co_project_wbs through the join array. A field whose
 * expression names a joined table depends on that join being applied.
 */
public class ActivityUpdateDef extends StaticBusinessObjectDef
{
    //
    // Serialization
    //

    private static final long serialVersionUID = -1404718735L;

    //
    // BO Names
    //

    public static final String ACTIVITYUPDATE_BO_NAME = "ActivityUpdate";
    /**
     * All three BO names hold the same string, but the constructor takes them as separate
     * arguments, so changing one constant leaves the other two names untouched; the join array
     * also uses ACTIVITYUPDATE_BO_NAME as the owning object of each join.
     */
    public static final String ACTIVITYUPDATE_SERVER_BO_NAME = "ActivityUpdate";
    public static final String ACTIVITYUPDATE_INTEGRATION_BO_NAME = "ActivityUpdate";

    /**
     * Only this constant is passed to the superclass as the table. The column expressions and join
     * conditions spell out chgtask themselves, so renaming the table means editing those strings
     * too.
     */
    private static final String ACTIVITYUPDATE_TABLE_NAME = "chgtask";
    /**
     * No ODS attribute is set at object level; the TransactionDate field carries its own setODS
     * value instead.
     */
    private static final String ACTIVITYUPDATE_ODS_ATTR = null;

    private static final boolean ACTIVITYUPDATE_CAN_HAVE_UDF = false;
    private static final boolean ACTIVITYUPDATE_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYUPDATE_EVENT_GROUP = null;
    /**
     * The calendar requirement is passed as true. The CalendarId field is read from task.clndr_id,
     * so it depends on the Activity join.
     */
    private static final boolean ACTIVITYUPDATE_REQUIRES_CALENDAR = true;
    private static final boolean ACTIVITYUPDATE_USE_NEW_UPDATE_RULES = false;

    //
    // Field DbIds
    //

    public static final int ID_ActivityUpdateId = 0;
    /**
     * Each ID_ value is the position of its FieldDef in ACTIVITYUPDATE_FIELDS_DEF: the entries run
     * in the same order, from ActivityUpdateId at 0 to UpdatedSinceHeld at 36, and each FieldDef
     * also receives its ID as its first argument. Inserting or reordering a field means
     * renumbering every later ID and the array together. TransactionId is also the link field of
     * the ChangeSet join (chgtask.transaction_id=chghead.transaction_id), and with ActivityId it
     * is one of the two fields required for create.
     */
    public static final int ID_TransactionId = 1;
    /**
     * ActivityId is the link field of the Activity join on chgtask.task_id=task.task_id. The
     * fields read from task (WbsId, CalendarId) and the Projwbs join rely on that join.
     */
    public static final int ID_ActivityId = 2;
    /**
     * ProjectId is stored in chgtask.proj_id with FieldAccess.None on the FieldDef, while its
     * integration attributes add access,ReadOnly on top of that.
     */
    public static final int ID_ProjectId = 3;
    /**
     * WbsId reads task.wbs_id as ReadOnly and is the link field of the Projwbs join on
     * task.wbs_id=co_project_wbs.wbs_id. That condition names task rather than chgtask, so it only
     * resolves together with the Activity join.
     */
    public static final int ID_WbsId = 4;
    /**
     * TransactionDate comes from chghead, which is reached through the ChangeSet join. It is
     * ReadOnly, is exposed for integration under the name Date, and has its own ODS name.
     */
    public static final int ID_TransactionDate = 5;
    /**
     * ApprovalStatus is limited to 20 characters and defaults to the string form of
     * ApprovalStatus.getApprovalStatus("pending"). That call runs during class initialization, so
     * an exception from it would make this class fail to load.
     */
    public static final int ID_ApprovalStatus = 6;
    /**
     * Each value an update can change appears twice: as a Pending field on a chgtask new_ column
     * and as an Override field on the matching ovr_ column. Duration and labor and nonlabor unit
     * fields have a lower bound of 0 and no upper bound.
     */
    public static final int ID_OverrideRemainingDuration = 7;
    public static final int ID_PendingRemainingDuration = 8;
    public static final int ID_OverrideActualStart = 9;
    public static final int ID_PendingActualStart = 10;
    public static final int ID_OverrideActualFinish = 11;
    public static final int ID_PendingActualFinish = 12;
    /**
     * Both percent-complete fields have a value range of 0 to 100, so a value such as 150 falls
     * outside it.
     */
    public static final int ID_PendingPercentComplete = 13;
    public static final int ID_OverridePercentComplete = 14;
    public static final int ID_PendingActualLaborUnits = 15;
    public static final int ID_OverrideActualLaborUnits = 16;
    public static final int ID_PendingActualNonLaborUnits = 17;
    public static final int ID_OverrideActualNonLaborUnits = 18;
    public static final int ID_PendingRemainingLaborUnits = 19;
    public static final int ID_OverrideRemainingLaborUnits = 20;
    public static final int ID_PendingRemainingNonLaborUnits = 21;
    public static final int ID_OverrideRemainingNonLaborUnits = 22;
    public static final int ID_PendingExpectedFinish = 23;
    public static final int ID_OverrideExpectedFinish = 24;
    /**
     * RequestUserId is read from chghead.request_user_id and is the link field of the User join.
     * That join's condition list repeats chgtask.transaction_id=chghead.transaction_id because
     * users is reached through chghead, not directly from chgtask.
     */
    public static final int ID_RequestUserId = 25;
    public static final int ID_CalendarId = 26;
    /**
     * RequestUserName is stored on chghead, while RequestUserActualName and RequestUserEmail come
     * from users through the User join. All three are ReadOnly and limited to 255 characters.
     */
    public static final int ID_RequestUserName = 27;
    public static final int ID_RequestUserActualName = 28;
    public static final int ID_RequestUserEmail = 29;
    /**
     * ApprovalUserId and ApprovalUserName are chgtask columns with FieldAccess.None, while the
     * request-user fields are ReadOnly. ApprovalUserActualName has no column expression; it lists
     * the field name ApprovalUserId instead, so renaming that field requires editing this string.
     */
    public static final int ID_ApprovalUserId = 30;
    public static final int ID_ApprovalUserName = 31;
    public static final int ID_ApprovalUserActualName = 32;
    /**
     * ApprovalDate is read from chgtask.approval_date and is ReadOnly, unlike HeldDate on the same
     * table.
     */
    public static final int ID_ApprovalDate = 33;
    /**
     * ReviewerUserId reads co_project_wbs.status_reviewer, so it needs the Projwbs join and,
     * through that join, the Activity join.
     */
    public static final int ID_ReviewerUserId = 34;
    public static final int ID_HeldDate = 35;
    /**
     * UpdatedSinceHeld has no column: its expression lists the field names ApprovalStatus,
     * HeldDate and TransactionDate, so it is not read from a table and depends on those three
     * fields. It defaults to "false", and renaming any of the three fields requires editing that
     * string.
     */
    public static final int ID_UpdatedSinceHeld = 36;

    //
    // Field Names
    //

    public static final String FLD_ActivityUpdateId = "ActivityUpdateId";
    /**
     * Each FLD_ string is the internal name given to its FieldDef, and the name map is built from
     * the FieldDef entries that carry these strings. ACTIVITYUPDATE_REQ_FOR_CREATE refers to
     * fields through these constants, so they must match the FieldDef names exactly.
     */
    public static final String FLD_TransactionId = "TransactionId";
    public static final String FLD_ActivityId = "ActivityId";
    public static final String FLD_ProjectId = "ProjectId";
    public static final String FLD_WbsId = "WbsId";
    public static final String FLD_TransactionDate = "TransactionDate";
    public static final String FLD_ApprovalStatus = "ApprovalStatus";
    public static final String FLD_OverrideRemainingDuration = "OverrideRemainingDuration";
    public static final String FLD_PendingRemainingDuration = "PendingRemainingDuration";
    public static final String FLD_OverrideActualStart = "OverrideActualStart";
    public static final String FLD_PendingActualStart = "PendingActualStart";
    public static final String FLD_OverrideActualFinish = "OverrideActualFinish";
    public static final String FLD_PendingActualFinish = "PendingActualFinish";
    public static final String FLD_PendingPercentComplete = "PendingPercentComplete";
    public static final String FLD_OverridePercentComplete = "OverridePercentComplete";
    public static final String FLD_PendingActualLaborUnits = "PendingActualLaborUnits";
    public static final String FLD_OverrideActualLaborUnits = "OverrideActualLaborUnits";
    public static final String FLD_PendingActualNonLaborUnits = "PendingActualNonLaborUnits";
    public static final String FLD_OverrideActualNonLaborUnits = "OverrideActualNonLaborUnits";
    public static final String FLD_PendingRemainingLaborUnits = "PendingRemainingLaborUnits";
    public static final String FLD_OverrideRemainingLaborUnits = "OverrideRemainingLaborUnits";
    public static final String FLD_PendingRemainingNonLaborUnits = "PendingRemainingNonLaborUnits";
    public static final String FLD_OverrideRemainingNonLaborUnits = "OverrideRemainingNonLaborUnits";
    public static final String FLD_PendingExpectedFinish = "PendingExpectedFinish";
    public static final String FLD_OverrideExpectedFinish = "OverrideExpectedFinish";
    public static final String FLD_RequestUserId = "RequestUserId";
    public static final String FLD_CalendarId = "CalendarId";
    public static final String FLD_RequestUserName = "RequestUserName";
    public static final String FLD_RequestUserActualName = "RequestUserActualName";
    public static final String FLD_RequestUserEmail = "RequestUserEmail";
    public static final String FLD_ApprovalUserId = "ApprovalUserId";
    public static final String FLD_ApprovalUserName = "ApprovalUserName";
    public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";
    public static final String FLD_ApprovalDate = "ApprovalDate";
    public static final String FLD_ReviewerUserId = "ReviewerUserId";
    public static final String FLD_HeldDate = "HeldDate";
    public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ActivityOwnerUserId = "ActivityOwnerUserId";
    public static final String FLD_ActivityType = "ActivityType";
    public static final String FLD_AllData = "AllData";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_OverrideConstraintDate = "OverrideConstraintDate";
    public static final String FLD_OverrideConstraintType = "OverrideConstraintType";
    public static final String FLD_OverrideResumeDate = "OverrideResumeDate";
    public static final String FLD_OverrideSuspendDate = "OverrideSuspendDate";
    public static final String FLD_PendingConstraintDate = "PendingConstraintDate";
    public static final String FLD_PendingConstraintType = "PendingConstraintType";
    public static final String FLD_PendingResumeDate = "PendingResumeDate";
    public static final String FLD_PendingSuspendDate = "PendingSuspendDate";
    public static final String FLD_RejectedBy = "RejectedBy";
    public static final String FLD_RejectedDate = "RejectedDate";
    public static final String FLD_ResubmittedBy = "ResubmittedBy";
    public static final String FLD_ResubmittedDate = "ResubmittedDate";

    //
    // Key Indices
    //

    private static final int ACTIVITYUPDATE_PK_FIELD = 0;
    /**
     * The primary key index 0 selects ActivityUpdateId, the first FieldDef (chgtask.chgtask_id).
     * The value -1, given here and for the project and foreign keys, matches no position in the
     * field array.
     */
    private static final int ACTIVITYUPDATE_PARENTKEY_FIELD = -1;
    private static final int ACTIVITYUPDATE_PROJECT_KEY = -1;
    private static final int ACTIVITYUPDATE_FOREIGN_KEY = -1;

    //
    // Create Require Dependencies
    //

    private static final String[] ACTIVITYUPDATE_REQ_FOR_CREATE =
    {
        FLD_TransactionId,
        FLD_ActivityId,
    };


    //
    // Base Filters
    //

    private static final String ACTIVITYUPDATE_BOFILTER = null;

    //
    // Joins
    //

    private static final JoinedObjectDef[] ACTIVITYUPDATE_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef("ChangeSet",
                            new String[]{"chgtask.transaction_id=chghead.transaction_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            ID_TransactionId,
                            "ChangeSet",
                            0,
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("Activity",
                            new String[]{"chgtask.task_id=task.task_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            ID_ActivityId,
                            "Activity",
                            0,
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("User",
                            new String[]{"chghead.request_user_id*=users.user_id",
                                         "chgtask.transaction_id=chghead.transaction_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            ID_RequestUserId,
                            "User",
                            1,
                            DeleteMethod.Nothing,
                            false,
                            "1"),
        new JoinedObjectDef("Projwbs",
                            new String[]{"task.wbs_id=co_project_wbs.wbs_id"},
                            ACTIVITYUPDATE_BO_NAME,
                            ID_WbsId,
                            "Projwbs",
                            0,
                            DeleteMethod.Nothing,
                            false,
                            "1")
    };

    //
    // Field List
    //

    private static final FieldDef[] ACTIVITYUPDATE_FIELDS_DEF =
    {
        new FieldDef(ID_ActivityUpdateId,
                     FLD_ActivityUpdateId,
                     "=chgtask.chgtask_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"
                            + "|supportsEventing,true"),
        new FieldDef(ID_TransactionId,
                     FLD_TransactionId,
                     "=chgtask.transaction_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),

        new FieldDef(ID_ActivityId,
                     FLD_ActivityId,
                     "=chgtask.task_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),

        new FieldDef(ID_ProjectId,
                     FLD_ProjectId,
                     "=chgtask.proj_id",
                     4006,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"
                            + "|access,ReadOnly"),
        new FieldDef(ID_WbsId,
                     FLD_WbsId,
                     "=task.wbs_id",
                     4006,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),
        new FieldDef(ID_TransactionDate,
                     FLD_TransactionDate,
                     "=chghead.transaction_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,changedate"),

        new FieldDef(ID_ApprovalStatus,
                     FLD_ApprovalStatus,
                     "=chgtask.status_code",
                     4011,
                     FieldAccess.None,
                     false,
                     true,
                     null,
                     "ApprovalStatus")
            .setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),

        new FieldDef(ID_OverrideRemainingDuration,
                     FLD_OverrideRemainingDuration,
                     "=chgtask.ovr_remain_drtn",
                     4004,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,"
                            + "OverrideRemainingDuration"),

        new FieldDef(ID_PendingRemainingDuration,
                     FLD_PendingRemainingDuration,
                     "=chgtask.new_remain_drtn",
                     4004,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,"
                            + "PendingRemainingDuration"),

        new FieldDef(ID_OverrideActualStart,
                     FLD_OverrideActualStart,
                     "=chgtask.ovr_act_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualStartDate"),

        new FieldDef(ID_PendingActualStart,
                     FLD_PendingActualStart,
                     "=chgtask.new_act_start_date",
                     4015,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualStartDate"),

        new FieldDef(ID_OverrideActualFinish,
                     FLD_OverrideActualFinish,
                     "=chgtask.ovr_act_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualFinishDate"),

        new FieldDef(ID_PendingActualFinish,
                     FLD_PendingActualFinish,
                     "=chgtask.new_act_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualFinishDate"),

        new FieldDef(ID_PendingPercentComplete,
                     FLD_PendingPercentComplete,
                     "=chgtask.new_complete_pct",
                     4012,
                     FieldAccess.None,
                     false,
                     false,
                     "false",
                     null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
                            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingPercentComplete"),

        new FieldDef(ID_OverridePercentComplete,
                     FLD_OverridePercentComplete,
                     "=chgtask.ovr_complete_pct",
                     4012,
                     FieldAccess.None,
                     false,
                     false,
                     "false",
                     null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
                            .setIntegrationAttributes("filterable,true|orderable,true|name,OverridePercentComplete"),

        new FieldDef(ID_PendingActualLaborUnits,
                     FLD_PendingActualLaborUnits,
                     "=chgtask.new_act_work_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualLaborUnits"),

        new FieldDef(ID_OverrideActualLaborUnits,
                     FLD_OverrideActualLaborUnits,
                     "=chgtask.ovr_act_work_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualLaborUnits"),

        new FieldDef(ID_PendingActualNonLaborUnits,
                     FLD_PendingActualNonLaborUnits,
                     "=chgtask.new_act_equip_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualNonLaborUnits"),

        new FieldDef(ID_OverrideActualNonLaborUnits,
                     FLD_OverrideActualNonLaborUnits,
                     "=chgtask.ovr_act_equip_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualNonLaborUnits"),

        new FieldDef(ID_PendingRemainingLaborUnits,
                     FLD_PendingRemainingLaborUnits,
                     "=chgtask.new_remain_work_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingLaborUnits"),

        new FieldDef(ID_OverrideRemainingLaborUnits,
                     FLD_OverrideRemainingLaborUnits,
                     "=chgtask.ovr_remain_work_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingLaborUnits"),

        new FieldDef(ID_PendingRemainingNonLaborUnits,
                     FLD_PendingRemainingNonLaborUnits,
                     "=chgtask.new_remain_equip_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingNonLaborUnits"),

        new FieldDef(ID_OverrideRemainingNonLaborUnits,
                     FLD_OverrideRemainingNonLaborUnits,
                     "=chgtask.ovr_remain_equip_qty",
                     4003,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setValueRanges(FieldDef.parseNumber("0"), null)
                            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingNonLaborUnits"),

        new FieldDef(ID_PendingExpectedFinish,
                     FLD_PendingExpectedFinish,
                     "=chgtask.new_exp_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingExpectedFinishDate"),

        new FieldDef(ID_OverrideExpectedFinish,
                     FLD_OverrideExpectedFinish,
                     "=chgtask.ovr_exp_end_date",
                     4016,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideExpectedFinishDate"),

        new FieldDef(ID_RequestUserId,
                     FLD_RequestUserId,
                     "=chghead.request_user_id",
                     4006,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),

        new FieldDef(ID_CalendarId,
                     FLD_CalendarId,
                     "=task.clndr_id",
                     4006,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_RequestUserName,
                     FLD_RequestUserName,
                     "=chghead.request_user_name",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null)
                .setLengthRanges(null, 255),

        new FieldDef(ID_RequestUserActualName,
                     FLD_RequestUserActualName,
                     "=users.actual_name",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null)
                .setLengthRanges(null, 255),

        new FieldDef(ID_RequestUserEmail,
                     FLD_RequestUserEmail,
                     "=users.email_addr",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null)
                .setLengthRanges(null, 255),

        new FieldDef(ID_ApprovalUserId,
                     FLD_ApprovalUserId,
                     "=chgtask.approval_user_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),

        new FieldDef(ID_ApprovalUserName,
                     FLD_ApprovalUserName,
                     "=chgtask.approval_user_name",
                     4010,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null)
                .setLengthRanges(null, 255)
                .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),

        new FieldDef(ID_ApprovalUserActualName,
                     FLD_ApprovalUserActualName,
                     "ApprovalUserId",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_ApprovalDate,
                     FLD_ApprovalDate,
                     "=chgtask.approval_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),

        new FieldDef(ID_ReviewerUserId,
                     FLD_ReviewerUserId,
                     "=co_project_wbs.status_reviewer",
                     4006,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_HeldDate,
                     FLD_HeldDate,
                     "=chgtask.held_date",
                     4001,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null).setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),

        new FieldDef(ID_UpdatedSinceHeld,
                     FLD_UpdatedSinceHeld,
                     "ApprovalStatus,HeldDate,TransactionDate",
                     4009,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setDefaultValue("false", null),

    };

    //
    // Utility Fields
    //

    private static final Map<String,Integer> ACTIVITYUPDATE_FIELD_MAP =
                                    buildFieldNameToIndexMap(
                                        ACTIVITYUPDATE_FIELDS_DEF);

    /**
     * Both maps are built from ACTIVITYUPDATE_FIELDS_DEF, which is declared above them; declaring
     * them before it would be an illegal forward reference. Only some fields call
     * setIntegrationAttributes with a name entry, such as ObjectId for ActivityUpdateId or Status
     * for ApprovalStatus; WbsId, CalendarId, ReviewerUserId and UpdatedSinceHeld are among those
     * that have none.
     */
    private static final Map<String,Integer> ACTIVITYUPDATE_INTEGRATION_FIELD_MAP =
                                    buildIntegrationFieldNameToIndexMap(
                                        ACTIVITYUPDATE_FIELDS_DEF);

    //
    // Cost Fields
    //

    private static final Set<String> ACTIVITYUPDATE_COST_FIELDS;
    /**
     * No field name is ever added to the set, so this object reports no cost fields.
     */
    static
    {
        // The initial capacity only sizes the backing hash table; it adds no entries.
        Set<String> cfs = new HashSet<String>(37);
        // Wrapping the set in Collections.unmodifiableSet makes the shared set read-only: an add
        // through getCostFields throws UnsupportedOperationException.
        ACTIVITYUPDATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same shared, empty, read-only set on every call.
     */
    @Override
    public Set<String> getCostFields() { return ACTIVITYUPDATE_COST_FIELDS; }

    // Singleton instance of def.
    public static final ActivityUpdateDef ACTIVITYUPDATE_DEF = new ActivityUpdateDef();

    /**
     * getInstance and the public ACTIVITYUPDATE_DEF constant give the same object, and the private
     * constructor keeps it the only instance this class creates.
     */
    public static ActivityUpdateDef getInstance()
    {
        return ACTIVITYUPDATE_DEF;
    }

    /**
     * Runs during class initialization, when ACTIVITYUPDATE_DEF is assigned. Static initializers
     * run in textual order, so every array and map and the cost field set declared above are
     * already built by then; declaring ACTIVITYUPDATE_DEF earlier would hand null arrays and maps
     * to the superclass.
     */
    private ActivityUpdateDef()
    {
        // Arguments go to StaticBusinessObjectDef by position, and several neighbours share a type
        // (the three names, the four key indices, the adjacent booleans). Swapping two of them
        // still compiles but binds the wrong setting.
        super( ACTIVITYUPDATE_BO_NAME,
               ACTIVITYUPDATE_SERVER_BO_NAME,
               ACTIVITYUPDATE_INTEGRATION_BO_NAME,
               ACTIVITYUPDATE_TABLE_NAME,
               ACTIVITYUPDATE_CAN_HAVE_UDF,
               ACTIVITYUPDATE_SUPPORTS_EVENTS,
               ACTIVITYUPDATE_PK_FIELD,
               ACTIVITYUPDATE_PARENTKEY_FIELD,
               ACTIVITYUPDATE_PROJECT_KEY,
               ACTIVITYUPDATE_FOREIGN_KEY,
               ACTIVITYUPDATE_FIELDS_DEF,
               ACTIVITYUPDATE_FIELD_MAP,
               ACTIVITYUPDATE_INTEGRATION_FIELD_MAP,
               ACTIVITYUPDATE_JOINEDOBJECTS_DEF,
               ACTIVITYUPDATE_REQ_FOR_CREATE,
               ACTIVITYUPDATE_BOFILTER,
               ACTIVITYUPDATE_REQUIRES_CALENDAR,
               ACTIVITYUPDATE_EVENT_GROUP,
               ACTIVITYUPDATE_ODS_ATTR,
               ACTIVITYUPDATE_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        // Returns the fixed text BusinessObjectDef[ActivityUpdate], built from the BO name
        // constant, on every call.
        return ("BusinessObjectDef["+ACTIVITYUPDATE_BO_NAME+"]");
    }
}
