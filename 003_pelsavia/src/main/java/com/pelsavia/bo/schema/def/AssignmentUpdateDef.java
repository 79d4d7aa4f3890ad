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

public class AssignmentUpdateDef extends StaticBusinessObjectDef {
    /**
     * Keep this value unchanged while serialized instances of this definition may still be read
     * back, since Java serialization rejects a mismatched class version id.
     */
    private static final long serialVersionUID = -2107188249L;
    /**
     * Define the Business Object new class name.
     */
    public static final String ASSIGNMENTUPDATE_BO_NAME;
    /**
     * Define the server-side business object name.
     */
    public static final String ASSIGNMENTUPDATE_SERVER_BO_NAME;
    /**
     * Define the integration-side business object name. 
     */
    public static final String ASSIGNMENTUPDATE_INTEGRATION_BO_NAME;
    /**
     * Define the Business Object table name.
     */
    private static final String ASSIGNMENTUPDATE_TABLE_NAME;
    /**
     * Define, if necessary the Business Object ODS attributes
     */
    private static final String ASSIGNMENTUPDATE_ODS_ATTR;
    /**
     * Flag indicating if this Business Object can have one or more user-defined fields.
     */
    private static final boolean ASSIGNMENTUPDATE_CAN_HAVE_UDF = false;
    /**
     * Flag indicating if this Business Object can support eventing.
     */
    private static final boolean ASSIGNMENTUPDATE_SUPPORTS_EVENTS = false;
    /**
     * Eventing group used by this Business Object.
     */
    private static final String ASSIGNMENTUPDATE_EVENT_GROUP;
    /**
     * Flag indicating if this Business Object cannot be entirely read (selected), without having values in the calendar Id field.
     */
    private static final boolean ASSIGNMENTUPDATE_REQUIRES_CALENDAR = true;
    /**
     * Field name constant, for the <code>AssignmentUpdateId</code> field, field index is <code>0</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The record reference id of this Resource Assignment Update.
     */
    public static final String FLD_AssignmentUpdateId;
    /**
     * Field name constant, for the <code>TransactionId</code> field, field index is <code>1</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the parent Change Set that contains this Resource Assignment Update.
     */
    public static final String FLD_TransactionId;
    /**
     * Field name constant, for the <code>AssignmentId</code> field, field index is <code>2</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the parent Resource Assignment that contains this Resource Assignment Update.
     */
    public static final String FLD_AssignmentId;
    /**
     * Field name constant, for the <code>ProjectId</code> field, field index is <code>3</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the project associated with this Assignment Update.
     */
    public static final String FLD_ProjectId;
    /**
     * Field name constant, for the <code>TransactionDate</code> field, field index is <code>4</code>, type is {@link PrimitiveFieldType#Date}
     * <p>
     * The date of the submitted change.
     */
    public static final String FLD_TransactionDate;
    /**
     * Field name constant, for the <code>ApprovalStatus</code> field, field index is <code>5</code>
     * <p>
     * The status of this change, pending by default.
     */
    public static final String FLD_ApprovalStatus;
    /**
     * Field name constant, for the <code>OverrideRemainingUnits</code> field, field index is <code>6</code>, type is {@link PrimitiveFieldType#Double}
     * <p>
     * The approved value of the override to the resource units remaining.
     */
    public static final String FLD_OverrideRemainingUnits;
    /**
     * Field name constant, for the <code>PendingRemainingUnits</code> field, field index is <code>7</code>, type is {@link PrimitiveFieldType#Double}
     * <p>
     * The pending value of the override to the resource units remaining.
     */
    public static final String FLD_PendingRemainingUnits;
    /**
     * Field name constant, for the <code>OverrideActualUnits</code> field, field index is <code>8</code>, type is {@link PrimitiveFieldType#Double}
     * <p>
     * The approved value of the override to the resource actual units.
     */
    public static final String FLD_OverrideActualUnits;
    /**
     * Field name constant, for the <code>PendingActualUnits</code> field, field index is <code>9</code>, type is {@link PrimitiveFieldType#Double}
     * <p>
     * The pending value of the override to the resource actual units.
     */
    public static final String FLD_PendingActualUnits;
    /**
     * Field name constant, for the <code>OverrideActualStart</code> field, field index is <code>10</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The approved value of the override to the resource actual start date.
     */
    public static final String FLD_OverrideActualStart;
    /**
     * Field name constant, for the <code>PendingActualStart</code> field, field index is <code>11</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The pending value of the override to the resource actual start date.
     */
    public static final String FLD_PendingActualStart;
    /**
     * Field name constant, for the <code>OverrideActualFinish</code> field, field index is <code>12</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The approved value of the override to the resource actual finish date.
     */
    public static final String FLD_OverrideActualFinish;
    /**
     * Field name constant, for the <code>PendingActualFinish</code> field, field index is <code>13</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The pending value of the override to the resource actual finish date.
     */
    public static final String FLD_PendingActualFinish;
    /**
     * Field name constant, for the <code>OverrideRemainingDuration</code> field, field index is <code>14</code>
     * <p>
     * The approved value of the override to the resource remaining duration.
     */
    public static final String FLD_OverrideRemainingDuration;
    /**
     * Field name constant, for the <code>PendingRemainingDuration</code> field, field index is <code>15</code>
     * <p>
     * The pending value of the override to the resource remaining duration.
     */
    public static final String FLD_PendingRemainingDuration;
    /**
     * Field name constant, for the <code>PendingRemainingFinish</code> field, field index is <code>16</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The pending value of the override to the resource remaining finish date.
     */
    public static final String FLD_PendingRemainingFinish;
    /**
     * Field name constant, for the <code>OverrideRemainingFinish</code> field, field index is <code>17</code>, type is {@link PrimitiveFieldType#Timestamp}
     * <p>
     * The approved value of the override to the resource remaining finish date.
     */
    public static final String FLD_OverrideRemainingFinish;
    /**
     * Field name constant, for the <code>RequestUserId</code> field, field index is <code>18</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the user that requested this override.
     */
    public static final String FLD_RequestUserId;
    /**
     * Field name constant (Read-Only), for the <code>CalendarId</code> field, field index is <code>19</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The resource calendar for resource-dependent activities with a resource, otherwise the activity calendar.
     */
    public static final String FLD_CalendarId;
    /**
     * Field name constant, for the <code>ActivityId</code> field, field index is <code>20</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the activity associated with this assignment update.  
     */
    public static final String FLD_ActivityId;
    /**
     * Field name constant, for the <code>RequestUserName</code> field, field index is <code>21</code>, type is {@link PrimitiveFieldType#String}
     * <p>
     * The User Id of the user that requested this Resource Assignment Update.
     */
    public static final String FLD_RequestUserName;
    /**
     * Field name constant (Read-Only), for the <code>RequestUserActualName</code> field, field index is <code>22</code>, type is {@link PrimitiveFieldType#String}
     * <p>
     * The actual name of the user that requested this resource assignment update.
     */
    public static final String FLD_RequestUserActualName;
    /**
     * Field name constant (Read-Only), for the <code>RequestUserEmail</code> field, field index is <code>23</code>, type is {@link PrimitiveFieldType#String}
     * <p>
     * The email address of the user that requested this resource assignment update.
     */
    public static final String FLD_RequestUserEmail;
    /**
     * Field name constant, for the <code>ApprovalUserId</code> field, field index is <code>24</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the user that either approved or rejected this Resource Assignment Update.
     */
    public static final String FLD_ApprovalUserId;
    /**
     * Field name constant, for the <code>WbsId</code> field, field index is <code>25</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the WBS associated with this assignment update.  
     */
    public static final String FLD_WbsId;
    /**
     * Field name constant, for the <code>ResourceId</code> field, field index is <code>26</code>, type is {@link PrimitiveFieldType#Integer}
     * <p>
     * The internal record reference id of the resource associated with this assignment update.  
     */
    public static final String FLD_ResourceId;
    /**
     * Field name constant, for the <code>ApprovalUserName</code> field, field index is <code>27</code>, type is {@link PrimitiveFieldType#String}
     * <p>
     * The user Id of the user that either approved or rejected this Resource Assignment Update.
     */
    public static final String FLD_ApprovalUserName;
    /**
     * Field name constant (Read-Only), for the <code>ApprovalUserActualName</code> field, field index is <code>28</code>, type is {@link PrimitiveFieldType#String}
     * <p>
     * The actual name of the user that either approved or rejected this resource assignment update.
     */
    public static final String FLD_ApprovalUserActualName;
    /**
     * Field name constant, for the <code>ApprovalDate</code> field, field index is <code>29</code>, type is {@link PrimitiveFieldType#Date}
     * <p>
     * The date of when this change was either approved or rejected.
     */
    public static final String FLD_ApprovalDate;
    /**
     * Field name constant (Read-Only), for the <code>ReviewerUserId</code> field, field index is <code>30</code>, type is {@link PrimitiveFieldType#Integer}
     */
    public static final String FLD_ReviewerUserId;
    /**
     * Field name constant, for the <code>HeldDate</code> field, field index is <code>31</code>, type is {@link PrimitiveFieldType#Date}
     * <p>
     * The date of when this change was last held.
     */
    public static final String FLD_HeldDate;
    /**
     * Field name constant (Read-Only), for the <code>UpdatedSinceHeld</code> field, field index is <code>32</code>, type is {@link PrimitiveFieldType#Boolean}
     * <p>
     * Indicates if the Transaction date is newer than the Held date
     */
    public static final String FLD_UpdatedSinceHeld;
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_AllData = "AllData";
    public static final String FLD_AssignmentResourceType = "AssignmentResourceType";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_RejectedBy = "RejectedBy";
    public static final String FLD_RejectedDate = "RejectedDate";
    public static final String FLD_ResourceName = "ResourceName";
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final String FLD_ResubmittedBy = "ResubmittedBy";
    public static final String FLD_ResubmittedDate = "ResubmittedDate";
    public static final String FLD_UnitAbbrev = "UnitAbbrev";
    public static final String FLD_UnitId = "UnitId";
    /**
     * Index 0 is AssignmentUpdateId, the primary key. The other three roles use -1, which matches
     * no index in the 0..32 field range, so no field is named as parent, project or foreign key.
     */
    private static final int ASSIGNMENTUPDATE_PK_FIELD = 0;
    private static final int ASSIGNMENTUPDATE_PARENTKEY_FIELD = -1;
    private static final int ASSIGNMENTUPDATE_PROJECT_KEY = -1;
    private static final int ASSIGNMENTUPDATE_FOREIGN_KEY = -1;
    private static final String[] ASSIGNMENTUPDATE_REQ_FOR_CREATE;
    private static final String ASSIGNMENTUPDATE_BOFILTER;
    private static final JoinedObjectDef[] ASSIGNMENTUPDATE_JOINEDOBJECTS_DEF;
    private static final FieldDef[] ASSIGNMENTUPDATE_FIELDS_DEF;
    private static final Map<String, Integer> ASSIGNMENTUPDATE_FIELD_MAP;
    private static final Map<String, Integer> ASSIGNMENTUPDATE_INTEGRATION_FIELD_MAP;
    private static final Set<String> ASSIGNMENTUPDATE_COST_FIELDS;
    public static final AssignmentUpdateDef ASSIGNMENTUPDATE_DEF;
    /**
     * Flag indicating if this Business Object uses the new update rules.
     */
    private static final boolean ASSIGNMENTUPDATE_USE_NEW_UPDATE_RULES = false;
    /**
     * Returns the one shared instance created in the static block. Callers get the same object
     * every time.
     */
    public static AssignmentUpdateDef getInstance() {
        return ASSIGNMENTUPDATE_DEF;
    }
    /**
     * Returns the shared read-only empty set built in the static block, never null.
     */
    @Override
    public Set<String> getCostFields() {
        return ASSIGNMENTUPDATE_COST_FIELDS;
    }
    /**
     * Private, so the only instance is ASSIGNMENTUPDATE_DEF. Arguments are passed by position, so
     * their order must follow the superclass constructor exactly; several neighbours share a type,
     * such as the four ints and the run of booleans, and a swap among them would still compile.
     */
    private AssignmentUpdateDef() {
        super(ASSIGNMENTUPDATE_BO_NAME,
            ASSIGNMENTUPDATE_SERVER_BO_NAME,
            ASSIGNMENTUPDATE_INTEGRATION_BO_NAME,
            ASSIGNMENTUPDATE_TABLE_NAME,
            ASSIGNMENTUPDATE_USE_NEW_UPDATE_RULES,
            ASSIGNMENTUPDATE_CAN_HAVE_UDF,
            ASSIGNMENTUPDATE_PK_FIELD,
            ASSIGNMENTUPDATE_PARENTKEY_FIELD,
            ASSIGNMENTUPDATE_PROJECT_KEY,
            ASSIGNMENTUPDATE_FOREIGN_KEY,
            ASSIGNMENTUPDATE_FIELDS_DEF,
            ASSIGNMENTUPDATE_FIELD_MAP,
            ASSIGNMENTUPDATE_INTEGRATION_FIELD_MAP,
            ASSIGNMENTUPDATE_JOINEDOBJECTS_DEF,
            ASSIGNMENTUPDATE_REQ_FOR_CREATE,
            ASSIGNMENTUPDATE_BOFILTER,
            ASSIGNMENTUPDATE_REQUIRES_CALENDAR,
            ASSIGNMENTUPDATE_EVENT_GROUP,
            ASSIGNMENTUPDATE_ODS_ATTR,
            ASSIGNMENTUPDATE_SUPPORTS_EVENTS);
    }
    @Override
    public String toString() {
        // A fixed label that names the business object, not any field values.
        return "BusinessObjectDef[AssignmentUpdate]";
    }
    static {
        ASSIGNMENTUPDATE_BO_NAME = "AssignmentUpdate";
        ASSIGNMENTUPDATE_INTEGRATION_BO_NAME = "ResourceAssignmentUpdate";
        // The server-side name is the same string as the business object name, while the
        // integration name set just above differs.
        ASSIGNMENTUPDATE_SERVER_BO_NAME = ASSIGNMENTUPDATE_BO_NAME;
        ASSIGNMENTUPDATE_TABLE_NAME = "chgtrsrc";
        ASSIGNMENTUPDATE_ODS_ATTR = null;
        ASSIGNMENTUPDATE_EVENT_GROUP = null;
        FLD_AssignmentUpdateId = "AssignmentUpdateId";
        FLD_TransactionId = "TransactionId";
        FLD_AssignmentId = "AssignmentId";
        FLD_ProjectId = "ProjectId";
        FLD_TransactionDate = "TransactionDate";
        FLD_ApprovalStatus = "ApprovalStatus";
        FLD_OverrideRemainingUnits = "OverrideRemainingUnits";
        FLD_PendingRemainingUnits = "PendingRemainingUnits";
        FLD_OverrideActualUnits = "OverrideActualUnits";
        FLD_PendingActualUnits = "PendingActualUnits";
        FLD_OverrideActualStart = "OverrideActualStart";
        FLD_PendingActualStart = "PendingActualStart";
        FLD_OverrideActualFinish = "OverrideActualFinish";
        FLD_PendingActualFinish = "PendingActualFinish";
        FLD_OverrideRemainingDuration = "OverrideRemainingDuration";
        FLD_PendingRemainingDuration = "PendingRemainingDuration";
        FLD_PendingRemainingFinish = "PendingRemainingFinish";
        FLD_OverrideRemainingFinish = "OverrideRemainingFinish";
        FLD_RequestUserId = "RequestUserId";
        FLD_CalendarId = "CalendarId";
        FLD_ActivityId = "ActivityId";
        FLD_RequestUserName = "RequestUserName";
        FLD_RequestUserActualName = "RequestUserActualName";
        FLD_RequestUserEmail = "RequestUserEmail";
        FLD_ApprovalUserId = "ApprovalUserId";
        FLD_WbsId = "WbsId";
        FLD_ResourceId = "ResourceId";
        FLD_ApprovalUserName = "ApprovalUserName";
        FLD_ApprovalUserActualName = "ApprovalUserActualName";
        FLD_ApprovalDate = "ApprovalDate";
        FLD_ReviewerUserId = "ReviewerUserId";
        FLD_HeldDate = "HeldDate";
        FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
        // A create needs the parent change set and the parent resource assignment ids.
        // AssignmentUpdateId is not listed.
        ASSIGNMENTUPDATE_REQ_FOR_CREATE = new String[] { FLD_TransactionId, FLD_AssignmentId };
        ASSIGNMENTUPDATE_BOFILTER = null;
        // The fourth argument of each join equals the index of the field it serves: 1
        // TransactionId, 2 AssignmentId, 26 ResourceId, 20 ActivityId, 18 RequestUserId, 25 WbsId.
        // Some conditions use tables brought in by other joins: the Resource condition uses
        // taskrsrc from the Assignment join, and the Projwbs condition uses task from the Activity
        // join. The User join repeats the chghead condition so it can stand with chghead. Its "*="
        // is the legacy left-outer-join form, so an update row with no matching user row is still
        // returned.
        ASSIGNMENTUPDATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
            new JoinedObjectDef("ChangeSet", new String[] { "chgtrsrc.transaction_id=chghead.transaction_id" }, ASSIGNMENTUPDATE_BO_NAME, 1, "ChangeSet", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Assignment", new String[] { "chgtrsrc.taskrsrc_id=taskrsrc.taskrsrc_id" }, ASSIGNMENTUPDATE_BO_NAME, 2, "Assignment", 1, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Resource", new String[] { "taskrsrc.rsrc_id=rsrc.rsrc_id" }, ASSIGNMENTUPDATE_BO_NAME, 26, "Resource", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Activity", new String[] { "chgtrsrc.task_id=task.task_id" }, ASSIGNMENTUPDATE_BO_NAME, 20, "Activity", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("User", new String[] { "chghead.request_user_id*=users.user_id", "chgtrsrc.transaction_id=chghead.transaction_id" }, ASSIGNMENTUPDATE_BO_NAME, 18, "User", 1, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Projwbs", new String[] { "task.wbs_id=co_project_wbs.wbs_id" }, ASSIGNMENTUPDATE_BO_NAME, 25, "Projwbs", 0, DeleteMethod.Nothing, false, "1")
        };
        // The array position of each entry must equal its first argument and the index given in
        // the field constants' docs. The join entries, the primary key index and the two
        // name-to-index maps all rely on that match. Expressions beginning with '=' are SQL over
        // chgtrsrc and the joined tables. CalendarId picks rsrc.clndr_id only when the task type
        // is 'TT_Rsrc' and the assignment has a resource; otherwise it uses task.clndr_id, so it
        // needs the task, taskrsrc and rsrc joins. ApprovalUserActualName and UpdatedSinceHeld
        // carry no '=' but list other field names of this definition, so renaming ApprovalUserId,
        // ApprovalStatus, HeldDate or TransactionDate means editing those strings too. Units and
        // durations are bounded below by 0 with no upper bound. ApprovalStatus defaults to the
        // pending status and is capped at 20 characters; the user name fields are capped at 255.
        // ProjectId and ActivityId are writable here but marked ReadOnly in their integration
        // attributes.
        ASSIGNMENTUPDATE_FIELDS_DEF = new FieldDef[] {
            new FieldDef(0, FLD_AssignmentUpdateId, "=chgtrsrc.chgtrsrc_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
            new FieldDef(1, FLD_TransactionId, "=chgtrsrc.transaction_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
            new FieldDef(2, FLD_AssignmentId, "=chgtrsrc.taskrsrc_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId"),
            new FieldDef(3, FLD_ProjectId, "=chgtrsrc.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
            new FieldDef(4, FLD_TransactionDate, "=chghead.transaction_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,changedate"),
            new FieldDef(5, FLD_ApprovalStatus, "=chgtrsrc.status_code", 4011, FieldAccess.None, false, true, null, "ApprovalStatus").setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
            new FieldDef(6, FLD_OverrideRemainingUnits, "=chgtrsrc.ovr_remain_qty", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingUnits"),
            new FieldDef(7, FLD_PendingRemainingUnits, "=chgtrsrc.new_remain_qty", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingUnits"),
            new FieldDef(8, FLD_OverrideActualUnits, "=chgtrsrc.ovr_act_reg_qty", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualUnits"),
            new FieldDef(9, FLD_PendingActualUnits, "=chgtrsrc.new_act_reg_qty", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualUnits"),
            new FieldDef(10, FLD_OverrideActualStart, "=chgtrsrc.ovr_act_start_date", 4015, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualStartDate"),
            new FieldDef(11, FLD_PendingActualStart, "=chgtrsrc.new_act_start_date", 4015, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualStartDate"),
            new FieldDef(12, FLD_OverrideActualFinish, "=chgtrsrc.ovr_act_end_date", 4016, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideActualFinishDate"),
            new FieldDef(13, FLD_PendingActualFinish, "=chgtrsrc.new_act_end_date", 4016, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualFinishDate"),
            new FieldDef(14, FLD_OverrideRemainingDuration, "=chgtrsrc.ovr_remain_drtn", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingDuration"),
            new FieldDef(15, FLD_PendingRemainingDuration, "=chgtrsrc.new_remain_drtn", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingDuration"),
            new FieldDef(16, FLD_PendingRemainingFinish, "=chgtrsrc.new_reend_date", 4016, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingFinishDate"),
            new FieldDef(17, FLD_OverrideRemainingFinish, "=chgtrsrc.ovr_reend_date", 4016, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideRemainingFinishDate"),
            new FieldDef(18, FLD_RequestUserId, "=chghead.request_user_id", 4006, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
            new FieldDef(19, FLD_CalendarId, "=CASE WHEN task.task_type = 'TT_Rsrc' AND taskrsrc.rsrc_id IS NOT NULL THEN rsrc.clndr_id ELSE task.clndr_id END", 4006, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(20, FLD_ActivityId, "=chgtrsrc.task_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|access,ReadOnly"),
            new FieldDef(21, FLD_RequestUserName, "=chghead.request_user_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(22, FLD_RequestUserActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(23, FLD_RequestUserEmail, "=users.email_addr", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(24, FLD_ApprovalUserId, "=chgtrsrc.approval_user_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
            new FieldDef(25, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(26, FLD_ResourceId, "=taskrsrc.rsrc_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(27, FLD_ApprovalUserName, "=chgtrsrc.approval_user_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
            new FieldDef(28, FLD_ApprovalUserActualName, "ApprovalUserId", 4010, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(29, FLD_ApprovalDate, "=chgtrsrc.approval_date", 4001, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
            new FieldDef(30, FLD_ReviewerUserId, "=co_project_wbs.status_reviewer", 4006, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(31, FLD_HeldDate, "=chgtrsrc.held_date", 4001, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
            new FieldDef(32, FLD_UpdatedSinceHeld, "ApprovalStatus,HeldDate,TransactionDate", 4009, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("false", null)
        };
        // Both maps are derived from the finished field array, so they must be built after it is
        // assigned. A new or reordered field is picked up here without separate edits.
        ASSIGNMENTUPDATE_FIELD_MAP = buildFieldNameToIndexMap(ASSIGNMENTUPDATE_FIELDS_DEF);
        ASSIGNMENTUPDATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ASSIGNMENTUPDATE_FIELDS_DEF);
        // The capacity of 33 equals the field count, but nothing is added, so this definition has
        // no cost fields. Wrapping it means getCostFields hands out an empty read-only set, and
        // adding a cost field has to happen here, before the wrap.
        final Set<String> cfs = new HashSet<String>(33);
        ASSIGNMENTUPDATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
        // Built last on purpose: the constructor reads the name, table and array statics assigned
        // above, and any of those not yet assigned would still be null here. Only the boolean
        // constants are fixed at compile time and safe in any order.
        ASSIGNMENTUPDATE_DEF = new AssignmentUpdateDef();
    }
}
