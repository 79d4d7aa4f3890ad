/*
 * Defines the fixed schema for assignment update records. A single shared definition object maps
 * forty-three named fields onto columns of the chgtrsrc table and of tables reached through six
 * join definitions, then hands all of it to the StaticBusinessObjectDef constructor. Static
 * initialization runs top to bottom, so the ID and name constants, key arrays, joins and field
 * definitions exist before the two lookup maps are built from fieldDefs. Those maps in turn exist
 * before the singleton is constructed with them. Beyond that, the class only answers fixed
 * queries: creation is refused and the search metadata is empty or null.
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
 * Holds no instance state of its own: every table, key, join and field passed to the superclass is
 * a static constant. The private constructor and ASSIGNMENTUPDATE_DEF keep the definition to one
 * instance per loaded class, shared by every caller of getInstance.
 */
public class AssignmentUpdateDef
extends StaticBusinessObjectDef

{
    /**
     * Fixed version number for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1948823206L;


    /**
     * The constructor passes these in the order business-object name, server name, integration
     * name, which differs from the declaration order here. The business-object and server names
     * are both AssignmentUpdate, so only the integration name, ResourceAssignmentUpdate, sets them
     * apart.
     */
    public static final String
        ASSIGNMENTUPDATE_BO_NAME = "AssignmentUpdate",
        ASSIGNMENTUPDATE_INTEGRATION_BO_NAME = "ResourceAssignmentUpdate",
        ASSIGNMENTUPDATE_SERVER_BO_NAME = "AssignmentUpdate";

    /**
     * chgtrsrc is the base table and most fields read its columns; chghead, taskrsrc, rsrc,
     * umeasure, task and users are reached only through the join conditions in joinedObjectDefs.
     * Expressions starting with = read a column or SQL expression. For example, CalendarId takes
     * rsrc.clndr_id when task.task_type is 'TT_Rsrc' and taskrsrc.rsrc_id is not null, and
     * task.clndr_id otherwise, so a 'TT_Rsrc' activity with no resource still gets the activity
     * calendar. The three without = list other field names instead: ApprovalUserActualName over
     * ApprovalUserId, ReviewerUserId over WbsId with a CALC rollup, and UpdatedSinceHeld over
     * ApprovalStatus, HeldDate and TransactionDate.
     */
    private static final String
        transactionTableName = "chgtrsrc",
        dataSourceName = "PMDB",
        defaultSortOrder  = null,
        defaultFilter  = null;

    /**
     * Each ID equals the position of its FieldDef in fieldDefs, from TransactionId at 0 to
     * UnitAbbrev at 42, and each has a FLD_ name with the same suffix; a field appended at the end
     * of fieldDefs would take 43 to keep that pattern. ApprovalStatus defaults to the string form
     * of the value looked up with "pending", computed once when the class initializes, and
     * UpdatedSinceHeld defaults to "false". Unit and duration fields have a lower bound of 0 and
     * no upper bound. Text lengths cap at 255, except ApprovalStatus at 20 and UnitAbbrev at 16.
     */
    public static final int
        ID_TransactionId = 0,
        ID_AssignmentId = 1,
        ID_ProjectId = 2,
        ID_TransactionDate = 3,
        ID_ApprovalStatus = 4,
        ID_OverrideRemainingUnits = 5,
        ID_PendingRemainingUnits = 6,
        ID_OverrideActualUnits = 7,
        ID_PendingActualUnits = 8,
        ID_OverrideActualStart = 9,
        ID_PendingActualStart = 10,
        ID_OverrideActualFinish = 11,
        ID_PendingActualFinish = 12,
        ID_OverrideRemainingDuration = 13,
        ID_PendingRemainingDuration = 14,
        ID_PendingRemainingFinish = 15,
        ID_OverrideRemainingFinish = 16,
        ID_RequestUserId = 17,
        ID_CalendarId = 18,
        ID_ActivityId = 19,
        ID_RequestUserName = 20,
        ID_RequestUserActualName = 21,
        ID_RequestUserEmail = 22,
        ID_ApprovalUserId = 23,
        ID_WbsId = 24,
        ID_ResourceId = 25,
        ID_UnitId = 26,
        ID_ApprovalUserName = 27,
        ID_ApprovalUserActualName = 28,
        ID_ApprovalDate = 29,
        ID_ReviewerUserId = 30,
        ID_HeldDate = 31,
        ID_RejectedBy = 32,
        ID_ResubmittedBy = 33,
        ID_RejectedDate = 34,
        ID_ResubmittedDate = 35,
        ID_CreateUser = 36,
        ID_AllData = 37,
        ID_UpdatedSinceHeld = 38,
        ID_ResourceName = 39,
        ID_ResourceShortName = 40,
        ID_AssignmentResourceType = 41,
        ID_UnitAbbrev = 42;

    // Field Names
    public static final String
        FLD_TransactionId = "TransactionId",
        FLD_AssignmentId = "AssignmentId",
        FLD_ProjectId = "ProjectId",
        FLD_TransactionDate = "TransactionDate",
        FLD_ApprovalStatus = "ApprovalStatus",
        FLD_OverrideRemainingUnits = "OverrideRemainingUnits",
        FLD_PendingRemainingUnits = "PendingRemainingUnits",
        FLD_OverrideActualUnits = "OverrideActualUnits",
        FLD_PendingActualUnits = "PendingActualUnits",
        FLD_OverrideActualStart = "OverrideActualStart",
        FLD_PendingActualStart = "PendingActualStart",
        FLD_OverrideActualFinish = "OverrideActualFinish",
        FLD_PendingActualFinish = "PendingActualFinish",
        FLD_OverrideRemainingDuration = "OverrideRemainingDuration",
        FLD_PendingRemainingDuration = "PendingRemainingDuration",
        FLD_PendingRemainingFinish = "PendingRemainingFinish",
        FLD_OverrideRemainingFinish = "OverrideRemainingFinish",
        FLD_RequestUserId = "RequestUserId",
        FLD_CalendarId = "CalendarId",
        FLD_ActivityId = "ActivityId",
        FLD_RequestUserName = "RequestUserName",
        FLD_RequestUserActualName = "RequestUserActualName",
        FLD_RequestUserEmail = "RequestUserEmail",
        FLD_ApprovalUserId = "ApprovalUserId",
        FLD_WbsId = "WbsId",
        FLD_ResourceId = "ResourceId",
        FLD_UnitId = "UnitId",
        FLD_ApprovalUserName = "ApprovalUserName",
        FLD_ApprovalUserActualName = "ApprovalUserActualName",
        FLD_ApprovalDate = "ApprovalDate",
        FLD_ReviewerUserId = "ReviewerUserId",
        FLD_HeldDate = "HeldDate",
        FLD_RejectedBy = "RejectedBy",
        FLD_ResubmittedBy = "ResubmittedBy",
        FLD_RejectedDate = "RejectedDate",
        FLD_ResubmittedDate = "ResubmittedDate",
        FLD_CreateUser = "CreateUser",
        FLD_AllData = "AllData",
        FLD_UpdatedSinceHeld = "UpdatedSinceHeld",
        FLD_ResourceName = "ResourceName",
        FLD_ResourceShortName = "ResourceShortName",
        FLD_AssignmentResourceType = "AssignmentResourceType",
        FLD_UnitAbbrev = "UnitAbbrev";


    /** Keys */

    private static final int[] keyFieldIds = new int[] {
        ID_AssignmentId, ID_TransactionId,
    };

    /**
     * Empty, so beyond the two-field key no field is declared unique. The key pair is AssignmentId
     * then TransactionId, listed in that order in both keyFieldIds and keyFieldNames, so the two
     * arrays line up position by position. Of the six joins below, Resource and UnitMeasure both
     * start from ResourceId and name Resource as the target. The User join repeats the
     * chgtrsrc-to-chghead condition used by ChangeSet, since users is reached through
     * chghead.request_user_id.
     */
    private static final int [] uniqueFieldIds = new int[] {
    };

        

    //the corresponding field names of key fields.
    private static final String[] keyFieldNames = new String[] {
        FLD_AssignmentId, FLD_TransactionId,
    };



    /** No sequence */
    private static final String sequenceName = null;

    /** joined object definitions */
    private static final JoinedObjectDef []
        joinedObjectDefs = new JoinedObjectDef [] {

        new JoinedObjectDef(
            "ChangeSet",
            new String [] {
                "chgtrsrc.transaction_id=chghead.transaction_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_TransactionId },
            "ChangeSet", new int [] {0},
            DeleteMethod.Nothing, false, "1"),

        new JoinedObjectDef(
            "Assignment",
            new String [] {
                "chgtrsrc.taskrsrc_id=taskrsrc.taskrsrc_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_AssignmentId },
            "Assignment", new int [] {2},
            DeleteMethod.Nothing, false, "1"),

        new JoinedObjectDef(
            "Resource",
            new String [] {
                "taskrsrc.rsrc_id=rsrc.rsrc_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_ResourceId },
            "Resource", new int [] {0},
            DeleteMethod.Nothing, false, "1"),
            
            
        new JoinedObjectDef(
            "UnitMeasure",
            new String [] {
                "rsrc.unit_id*=umeasure.unit_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_ResourceId },
            "Resource", new int [] {0},
            DeleteMethod.Nothing, false, "1"),

        new JoinedObjectDef(
            "Activity",
            new String [] {
                "chgtrsrc.task_id=task.task_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_ActivityId },
            "Activity", new int [] {
                3
            },
            DeleteMethod.Nothing, false, "1"),

        new JoinedObjectDef(
            "User",
            new String [] {
                "chghead.request_user_id*=users.user_id",
                "chgtrsrc.transaction_id=chghead.transaction_id",
            },
            ASSIGNMENTUPDATE_BO_NAME, new int [] { ID_RequestUserId },
            "User", new int [] {1},
            DeleteMethod.Nothing, false, "1"),
            
    };

    /**
     * Field definitions
     */
    private static final FieldDef[] fieldDefs = new FieldDef [] {

        new FieldDef(
            ID_TransactionId, FLD_TransactionId,
            "=chgtrsrc.transaction_id",
            4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),


        new FieldDef(
            ID_AssignmentId, FLD_AssignmentId,
            "=chgtrsrc.taskrsrc_id",
            4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId"),

        new FieldDef(
            ID_ProjectId, FLD_ProjectId, "=chgtrsrc.proj_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),

        new FieldDef(
            ID_TransactionDate,
            FLD_TransactionDate, "=chghead.transaction_date", 4001,
            FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
            .setODS("name,changedate"),

        new FieldDef(
            ID_ApprovalStatus, FLD_ApprovalStatus,
            "=chgtrsrc.status_code", 4011,
            FieldAccess.None, false, true, null, "ApprovalStatus")
            .setDefaultValue(
            ApprovalStatus.getApprovalStatus("pending")
            .toString(), null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),

        new FieldDef(
            ID_OverrideRemainingUnits,
            FLD_OverrideRemainingUnits, "=chgtrsrc.ovr_remain_qty", 4003,
            FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingUnits"),

        new FieldDef(
            ID_PendingRemainingUnits,
            FLD_PendingRemainingUnits, "=chgtrsrc.new_remain_qty", 4003,
            FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingUnits"),

        new FieldDef(
            ID_OverrideActualUnits,
            FLD_OverrideActualUnits, "=chgtrsrc.ovr_act_reg_qty", 4003,
            FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualUnits"),

        new FieldDef(
            ID_PendingActualUnits,
            FLD_PendingActualUnits, "=chgtrsrc.new_act_reg_qty", 4003,
            FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualUnits"),

        new FieldDef(
            ID_OverrideActualStart,
            FLD_OverrideActualStart,
            "=chgtrsrc.ovr_act_start_date", 4015,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualStartDate"),

        new FieldDef(
            ID_PendingActualStart,
            FLD_PendingActualStart,
            "=chgtrsrc.new_act_start_date", 4015,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualStartDate"),

        new FieldDef(
            ID_OverrideActualFinish,
            FLD_OverrideActualFinish,
            "=chgtrsrc.ovr_act_end_date", 4016,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualFinishDate"),

        new FieldDef(
            ID_PendingActualFinish,
            FLD_PendingActualFinish,
            "=chgtrsrc.new_act_end_date", 4016,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualFinishDate"),

        new FieldDef(
            ID_OverrideRemainingDuration,
            FLD_OverrideRemainingDuration,
            "=chgtrsrc.ovr_remain_drtn",
            4004, FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingDuration"),

        new FieldDef(
            ID_PendingRemainingDuration,
            FLD_PendingRemainingDuration,
            "=chgtrsrc.new_remain_drtn",
            4004, FieldAccess.None, false, false, null, null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingDuration"),

        new FieldDef(
            ID_PendingRemainingFinish,
            FLD_PendingRemainingFinish,
            "=chgtrsrc.new_reend_date", 4016,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingFinishDate"),

        new FieldDef(
            ID_OverrideRemainingFinish,
            FLD_OverrideRemainingFinish,
            "=chgtrsrc.ovr_reend_date", 4016,
            FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingFinishDate"),

        new FieldDef(
            ID_RequestUserId,
            FLD_RequestUserId, "=chghead.request_user_id",
            4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),

        new FieldDef(
            ID_CalendarId, FLD_CalendarId,
            "=CASE WHEN task.task_type = 'TT_Rsrc' AND taskrsrc.rsrc_id IS NOT NULL THEN rsrc.clndr_id ELSE task.clndr_id END",
             4006, FieldAccess.ReadOnly, false, false,
            null, null).setIntegrationAttributes("filterable,true|orderable,true|name,CalendarId"),

        new FieldDef(
            ID_ActivityId, FLD_ActivityId, "=chgtrsrc.task_id",
            4006, FieldAccess.None, false, true,
            null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|access,ReadOnly"),

        new FieldDef(
            ID_RequestUserName,
            FLD_RequestUserName, "=chghead.request_user_name",
            4010,
            FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),

        new FieldDef(
            ID_RequestUserActualName,
            FLD_RequestUserActualName, "=users.actual_name",
            4010,
            FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),


        new FieldDef(
            ID_RequestUserEmail,
            FLD_RequestUserEmail, "=users.email_addr", 4010,
            FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255),

        new FieldDef(
            ID_ApprovalUserId,
            FLD_ApprovalUserId, "=chgtrsrc.approval_user_id",
            4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
        new FieldDef(
            ID_WbsId,
            FLD_WbsId, "=task.wbs_id",
            4006, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(
            ID_ResourceId, FLD_ResourceId, "=taskrsrc.rsrc_id",
            4006, FieldAccess.ReadOnly, false, false,
            null, null),

        new FieldDef(
            ID_UnitId, FLD_UnitId, "=rsrc.unit_id",
            4006, FieldAccess.ReadOnly, false, false,
            null, null),

        new FieldDef(
            ID_ApprovalUserName,
            FLD_ApprovalUserName, "=chgtrsrc.approval_user_name", 4010,
            FieldAccess.None, false, false, null, null).setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),


        new FieldDef(
            ID_ApprovalUserActualName,
            FLD_ApprovalUserActualName, "ApprovalUserId", 4010,
            FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(
            ID_ApprovalDate, FLD_ApprovalDate,
            "=chgtrsrc.approval_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),

        new FieldDef(
            ID_ReviewerUserId,
            FLD_ReviewerUserId, "WbsId", 4010,
            FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.CALC, null),

        new FieldDef(
            ID_HeldDate, FLD_HeldDate, "=chgtrsrc.held_date",
            4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),

        new FieldDef(
            ID_RejectedBy, FLD_RejectedBy, "=chgtrsrc.rejected_by",
            4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedBy"),


        new FieldDef(
            ID_ResubmittedBy, FLD_ResubmittedBy,
            "=chgtrsrc.resubmitted_by", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedBy"),


        new FieldDef(
            ID_RejectedDate, FLD_RejectedDate,
            "=chgtrsrc.rejected_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,RejectedDate"),


        new FieldDef(
            ID_ResubmittedDate, FLD_ResubmittedDate,
            "=chgtrsrc.resubmitted_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResubmittedDate"),


        new FieldDef(
            ID_CreateUser, FLD_CreateUser,
            "=chgtrsrc.create_user", 4010, FieldAccess.None, false, false,
            null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,CreateUser"),

        new FieldDef(
            ID_AllData, FLD_AllData,
            "=chgtrsrc.all_data", 4018, FieldAccess.None, false, false,
            null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,AllData"),

    	new FieldDef(
            ID_UpdatedSinceHeld, FLD_UpdatedSinceHeld,
            "ApprovalStatus,HeldDate,TransactionDate", 4009,
            FieldAccess.ReadOnly, false, false, null, null)
        	.setDefaultValue( "false" , null),

        new FieldDef(
            ID_ResourceName, FLD_ResourceName,
            "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
            .setLengthRanges(null, 255),

        new FieldDef(
            ID_ResourceShortName, FLD_ResourceShortName,
            "=rsrc.rsrc_short_name", 4010, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 255),

        new FieldDef(
            ID_AssignmentResourceType, FLD_AssignmentResourceType,
            "=rsrc.rsrc_type", 4011, FieldAccess.None, false, true, null, "ResourceType"),

        new FieldDef(
            ID_UnitAbbrev, FLD_UnitAbbrev,
            "=umeasure.unit_abbrev", 4010, FieldAccess.None,
            false, false, null, null).setLengthRanges(null, 16)


    };

    // Search metadata
    private static String[] searchIndexNames = new String[0];
    /**
     * Not final, unlike the other metadata, but nothing in this class reassigns it or the arrays
     * beside it, so each search getter below returns its initial value.
     */
    private static String searchDisplayFieldName = null;
    /**
     * Zero-length like searchIndexNames, and returned as is by getSearchStoredFields.
     */
    private static String[] searchStoredFieldNames = new String[0];


    //the field definition map
    private static final Map<String, Integer> fieldIdByName = buildFieldNameMap(fieldDefs);

    //the field label map
    private static final Map<String, Integer> fieldIdByLabel = buildFieldLabelMap(fieldDefs);

    /** the singleton AssignmentUpdateDef object */
    public final static AssignmentUpdateDef ASSIGNMENTUPDATE_DEF =
        new AssignmentUpdateDef();

    /**
     * Returns the same object as ASSIGNMENTUPDATE_DEF on every call; nothing is created lazily,
     * because the instance already exists once class initialization has finished.
     */
    public static AssignmentUpdateDef getInstance()
    {
        return ASSIGNMENTUPDATE_DEF;
    }


    /**
     * Private, so the only instance is the one built during class initialization, after every
     * static table it reads.
     */
    private AssignmentUpdateDef()
    {
        // Must run after fieldIdByName and fieldIdByLabel are set, which the declaration order
        // guarantees. Java runs static initializers top to bottom, so moving ASSIGNMENTUPDATE_DEF
        // above those maps would pass null for them. sequenceName, defaultFilter and
        // defaultSortOrder are all null here, so no sequence, default filter or default sort order
        // is supplied.
        super(ASSIGNMENTUPDATE_BO_NAME, 
              ASSIGNMENTUPDATE_SERVER_BO_NAME, 
              ASSIGNMENTUPDATE_INTEGRATION_BO_NAME,
              transactionTableName, dataSourceName,
              false, false, 
              keyFieldIds, uniqueFieldIds, 
              -1, -1,
              fieldDefs, fieldIdByName, fieldIdByLabel, 
              joinedObjectDefs,
              keyFieldNames,
              sequenceName, //sequence name
              true,
              defaultFilter, defaultSortOrder);
    }

    /**
     * Names only the business-object type, giving BusinessObjectDef[AssignmentUpdate], so the text
     * is the same on every call and shows no field, key or table details.
     */
    public String toString()
    {
        return "BusinessObjectDef[" + ASSIGNMENTUPDATE_BO_NAME + "]";
    }

    /**
     * Returns a constant false, regardless of any field value or caller, in place of whatever the
     * superclass would answer.
     */
    @Override
    public boolean canCreate()
    {
        // Assignment updates can't be created through this definition.
        return false;
    }

    /**
     * Indicates if there are indices supported by this business object.
     *
     * @return an array of index names supported for this object type
     */
    public String[] getSearchIndices()
    {
        // Always the shared static zero-length array, never null, so callers can iterate without a
        // null check and get no iterations.
        return searchIndexNames;
    }

    /**
     * Retrieves the name of the field associated with this object when displaying
     * search results.
     * @return the name of the field(s) descriptive for this object
     */
    public String getSearchDisplayField()
    {
        // Returns null, not an empty string, since searchDisplayFieldName keeps its initial null;
        // callers must handle that null themselves.
        return searchDisplayFieldName;
    }

    /**
     * Counterpart of getSearchIndices for searchStoredFieldNames: returns the shared zero-length
     * array, so the result is empty but never null.
     */
    public String[] getSearchStoredFields()
    {
        return searchStoredFieldNames;
    }
}
