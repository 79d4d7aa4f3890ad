/*
 * Declares the fixed schema of the StepUpdate business object, whose rows live in chgtaskproc and
 * carry pending and override values for an activity step's name and percent complete. Name
 * constants, ID_ index constants and the FieldDef array describe 32 fields, each mapped to an
 * expression, while the JoinedObjectDef array lists the joins that reach chghead, taskproc, task,
 * users and co_project_wbs for read-only values. Class initialization builds the logical-name and
 * integration-name maps and an empty cost-field set from that array, then creates the single
 * instance, whose private constructor hands everything to StaticBusinessObjectDef. Callers reach
 * that instance through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
*
* Definition for the StepUpdate business object.
*
* This class contains the logical definition for the StepUpdate BO.
*/
public class StepUpdateDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 158514328L;
    //
    // BO and table name
    //
    public static final String STEPUPDATE_BO_NAME = "StepUpdate";
    /**
     * The server name matches STEPUPDATE_BO_NAME, while integration callers see the object as
     * ActivityStepUpdate; the constructor passes all three names to the superclass.
     */
    public static final String STEPUPDATE_SERVER_BO_NAME = "StepUpdate";
	public static final String STEPUPDATE_INTEGRATION_BO_NAME = "ActivityStepUpdate";
    /**
     * Base table of the object: every expression starting with =chgtaskproc. reads this row
     * directly, and each join condition starts from one of its columns, either directly or through
     * chghead or task.
     */
    private static final String STEPUPDATE_TABLE_NAME = "chgtaskproc";
	/**
	 * Passed to the superclass as the ODS attribute; the object-level value is null even though
	 * TransactionDate sets its own ODS name, changedate.
	 */
	private static final String STEPUPDATE_ODS_ATTR = null;
    private static final boolean STEPUPDATE_CAN_HAVE_UDF = false;
    private static final boolean STEPUPDATE_SUPPORTS_EVENTS = false;
    private static final String STEPUPDATE_EVENT_GROUP = null;
    private static final boolean STEPUPDATE_REQUIRES_CALENDAR = false;
    private static final boolean STEPUPDATE_USE_NEW_UPDATE_RULES = false;
    //
    // Logical field names
    //
    public static final String FLD_StepUpdateId = "StepUpdateId";
    /**
     * TransactionId maps to chgtaskproc.transaction_id, is exposed to integration as
     * ChangeSetObjectId, and is the column the ChangeSet and User joins use to reach chghead; it
     * is also one of the two fields required on create.
     */
    public static final String FLD_TransactionId = "TransactionId";
    /**
     * ActivityId maps to chgtaskproc.task_id, which the Activity join matches to task.task_id; its
     * integration attributes add access,ReadOnly.
     */
    public static final String FLD_ActivityId = "ActivityId";
    /**
     * ActivityStepId maps to chgtaskproc.proc_id, links to taskproc through the ActivityStep join,
     * and is the other field required on create.
     */
    public static final String FLD_ActivityStepId = "ActivityStepId";
    /**
     * ProjectId maps to chgtaskproc.proj_id and, like ActivityId, gets access,ReadOnly only in its
     * integration attributes.
     */
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * WbsId is read from task.wbs_id, so it depends on the Activity join on chgtaskproc.task_id;
     * the Projwbs join in turn uses that same task.wbs_id to reach co_project_wbs.
     */
    public static final String FLD_WbsId = "WbsId";
    /**
     * TransactionDate comes from chghead.transaction_date, is exposed to integration as Date and
     * carries the ODS name changedate.
     */
    public static final String FLD_TransactionDate = "TransactionDate";
    /**
     * ApprovalStatus maps to chgtaskproc.status_code, defaults to the string form of the pending
     * ApprovalStatus, is limited to 20 characters and is exposed to integration as Status.
     */
    public static final String FLD_ApprovalStatus = "ApprovalStatus";
    public static final String FLD_RequestUserId = "RequestUserId";
    public static final String FLD_RequestUserName = "RequestUserName";
    /**
     * RequestUserActualName and RequestUserEmail read the users table through the User join, whose
     * two conditions chain chgtaskproc to chghead and then chghead.request_user_id to
     * users.user_id.
     */
    public static final String FLD_RequestUserActualName = "RequestUserActualName";
    public static final String FLD_RequestUserEmail = "RequestUserEmail";
    /**
     * ApprovalUserId, ApprovalUserName and ApprovalDate are stored on chgtaskproc yet are
     * ReadOnly, unlike the other chgtaskproc columns such as PendingStepName or HeldDate.
     */
    public static final String FLD_ApprovalUserId = "ApprovalUserId";
    public static final String FLD_ApprovalUserName = "ApprovalUserName";
    /**
     * ApprovalUserActualName's expression is the logical name ApprovalUserId rather than an
     * =table.column reference, and no join to users is keyed on the approval user; the User join
     * is keyed on field 8, RequestUserId.
     */
    public static final String FLD_ApprovalUserActualName = "ApprovalUserActualName";
    public static final String FLD_ApprovalDate = "ApprovalDate";
    /**
     * ReviewerUserId reads co_project_wbs.status_reviewer, reached only through the Projwbs join,
     * which itself relies on task from the Activity join.
     */
    public static final String FLD_ReviewerUserId = "ReviewerUserId";
    /**
     * PendingPercentComplete and OverridePercentComplete both accept values from 0 to 100, bounds
     * parsed by FieldDef.parseNumber, and map to new_complete_pct and ovr_complete_pct on
     * chgtaskproc.
     */
    public static final String FLD_PendingPercentComplete = "PendingPercentComplete";
    public static final String FLD_OverridePercentComplete = "OverridePercentComplete";
    /**
     * PendingStepName and OverrideStepName map to proc_name and ovr_proc_name on chgtaskproc and
     * are exposed to integration under their own names.
     */
    public static final String FLD_PendingStepName = "PendingStepName";
    public static final String FLD_OverrideStepName = "OverrideStepName";
    /**
     * ActivityStepPercentComplete, ActivityStepName and SequenceNum are read-only values taken
     * from the joined taskproc row, beside the pending values stored in chgtaskproc.
     */
    public static final String FLD_ActivityStepPercentComplete = "ActivityStepPercentComplete";
    public static final String FLD_ActivityStepName = "ActivityStepName";
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * HeldDate maps to chgtaskproc.held_date and, unlike TransactionDate and ApprovalDate, carries
     * FieldAccess.None rather than ReadOnly.
     */
    public static final String FLD_HeldDate = "HeldDate";
    /**
     * UpdatedSinceHeld has no column: its expression lists the logical fields ApprovalStatus,
     * HeldDate and TransactionDate, and it defaults to the string false.
     */
    public static final String FLD_UpdatedSinceHeld = "UpdatedSinceHeld";
    //
    // Field indexes
    //
    /* Transaction audit columns the client StepUpdate reads, as on the other chg* update tables. */
    public static final int ID_RejectedBy = 26;
    /**
     * Each audit field maps to the chgtaskproc column of matching snake_case name, has
     * FieldAccess.None and no integration attributes; the three text fields are capped at 255
     * characters.
     */
    public static final String FLD_RejectedBy = "RejectedBy";
    public static final int ID_ResubmittedBy = 27;
    public static final String FLD_ResubmittedBy = "ResubmittedBy";
    public static final int ID_CreateUser = 28;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_RejectedDate = 29;
    public static final String FLD_RejectedDate = "RejectedDate";
    public static final int ID_ResubmittedDate = 30;
    public static final String FLD_ResubmittedDate = "ResubmittedDate";
    /**
     * AllData, at the last index, maps to chgtaskproc.all_data and is the only field declared with
     * code 4018.
     */
    public static final int ID_AllData = 31;
    public static final String FLD_AllData = "AllData";
    /**
     * Each ID_ value equals its entry's position in STEPUPDATE_FIELDS_DEF, which runs in ID order
     * from 0 here to 31 at ID_AllData; a new field would take ID 32 with a matching entry at the
     * end of the array.
     */
    public static final int ID_StepUpdateId = 0;
    public static final int ID_TransactionId = 1;
    public static final int ID_ActivityId = 2;
    public static final int ID_ActivityStepId = 3;
    public static final int ID_ProjectId = 4;
    public static final int ID_WbsId = 5;
    public static final int ID_TransactionDate = 6;
    public static final int ID_ApprovalStatus = 7;
    public static final int ID_RequestUserId = 8;
    public static final int ID_RequestUserName = 9;
    public static final int ID_RequestUserActualName = 10;
    public static final int ID_RequestUserEmail = 11;
    public static final int ID_ApprovalUserId = 12;
    public static final int ID_ApprovalUserName = 13;
    public static final int ID_ApprovalUserActualName = 14;
    public static final int ID_ApprovalDate = 15;
    public static final int ID_ReviewerUserId = 16;
    public static final int ID_PendingPercentComplete = 17;
    public static final int ID_OverridePercentComplete = 18;
    public static final int ID_PendingStepName = 19;
    public static final int ID_OverrideStepName = 20;
    public static final int ID_ActivityStepPercentComplete = 21;
    public static final int ID_ActivityStepName = 22;
    public static final int ID_SequenceNum = 23;
    public static final int ID_HeldDate = 24;
    /**
     * The audit columns RejectedBy to AllData follow at 26 to 31, so there are 32 fields in all;
     * the cost-field set's initial capacity of 26 is only a starting size.
     */
    public static final int ID_UpdatedSinceHeld = 25;
    /**
     * The primary key is field index 0, StepUpdateId, mapped to chgtaskproc.chgtaskproc_id.
     */
    private static final int STEPUPDATE_PK_FIELD = 0;
    /**
     * The parent, project and foreign key indexes are -1, which lies outside the 0 to 31 field
     * range and so names no entry of the field array.
     */
    private static final int STEPUPDATE_PARENTKEY_FIELD = -1;
    private static final int STEPUPDATE_PROJECT_KEY = -1;
    private static final int STEPUPDATE_FOREIGN_KEY = -1;
    /**
     * Listed as required for create are the change-set and activity-step keys, the very columns
     * the ChangeSet and ActivityStep joins match on.
     */
    private static final String[] STEPUPDATE_REQ_FOR_CREATE = {
        FLD_TransactionId,
        FLD_ActivityStepId    };
    /**
    * A filter expression that should always be applied to the
    * BO (or null for none).
    */
    private static final String STEPUPDATE_BOFILTER = null;
    //
    // Mapping from field index to logical name, field name and SQL expression
    // When adding/removing fields, make sure to check or add to the cost fields
    // def set below.
    //
    private static final JoinedObjectDef[] STEPUPDATE_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("ChangeSet",
                new String[] {"chgtaskproc.transaction_id=chghead.transaction_id" }, 
                STEPUPDATE_BO_NAME,                              
                1,
                "ChangeSet",
                0, 
                com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1" ),
        new JoinedObjectDef("ActivityStep",
                new String[] {"chgtaskproc.proc_id=taskproc.proc_id" }, 
                STEPUPDATE_BO_NAME,                              
                3,
                "ActivityStep",
                0, 
                com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1" ),
        new JoinedObjectDef("Activity",
                new String[] {"chgtaskproc.task_id=task.task_id" }, 
                STEPUPDATE_BO_NAME,                              
                2,
                "Activity",
                0, 
                com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1" ),
        new JoinedObjectDef("User",
                new String[] {"chghead.request_user_id*=users.user_id", "chgtaskproc.transaction_id=chghead.transaction_id" }, 
                STEPUPDATE_BO_NAME,                              
                8,
                "User",
                1, 
                com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1" ),
        new JoinedObjectDef("Projwbs",
                new String[] {"task.wbs_id=co_project_wbs.wbs_id" }, 
                STEPUPDATE_BO_NAME,                              
                5,
                "Projwbs",
                0, 
                com.pelsavia.bo.support.DeleteMethod.Nothing, false, "1" )
    };
    /**
     * Each entry gives index, logical name, expression, a numeric code, access and three more
     * settings, and chained setters then add defaults, ranges and integration names; integration
     * strings are pipe-separated key,value pairs, so name,ChangeSetObjectId renames TransactionId
     * for integration. Every field read from a joined table (chghead, users, task, taskproc,
     * co_project_wbs) is ReadOnly.
     */
    private static final FieldDef[] STEPUPDATE_FIELDS_DEF = {
       new FieldDef(ID_StepUpdateId,
                FLD_StepUpdateId,
                "=chgtaskproc.chgtaskproc_id",
		4006,
                FieldAccess.None,
                false,
                true,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,StepUpdateId"),
       new FieldDef(ID_TransactionId,
                FLD_TransactionId,
                "=chgtaskproc.transaction_id",
		4006,
                FieldAccess.None,
                false,
                true,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"),
       new FieldDef(ID_ActivityId,
                FLD_ActivityId,
                "=chgtaskproc.task_id",
		4006,
                FieldAccess.None,
                false,
                true,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|access,ReadOnly"),
       new FieldDef(ID_ActivityStepId,
                FLD_ActivityStepId,
                "=chgtaskproc.proc_id",
		4006,
                FieldAccess.None,
                false,
                true,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepObjectId"),
       new FieldDef(ID_ProjectId,
                FLD_ProjectId,
                "=chgtaskproc.proj_id",
		4006,
                FieldAccess.None,
                false,
                true,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly"),
       new FieldDef(ID_WbsId,
                FLD_WbsId,
                "=task.wbs_id",
		4006,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ),
       new FieldDef(ID_TransactionDate,
                FLD_TransactionDate,
                "=chghead.transaction_date",
		4001,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
                .setODS("name,changedate"),
       new FieldDef(ID_ApprovalStatus,
                FLD_ApprovalStatus,
                "=chgtaskproc.status_code",
		4011,
                FieldAccess.None,
                false,
                true,
		null, 
		"ApprovalStatus" )
                .setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null).setLengthRanges(null, 20)
                .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
       new FieldDef(ID_RequestUserId,
                FLD_RequestUserId,
                "=chghead.request_user_id",
		4006,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId"),
       new FieldDef(ID_RequestUserName,
                FLD_RequestUserName,
                "=chghead.request_user_name",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ).setLengthRanges(null, 255),
       new FieldDef(ID_RequestUserActualName,
                FLD_RequestUserActualName,
                "=users.actual_name",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ).setLengthRanges(null, 255),
       new FieldDef(ID_RequestUserEmail,
                FLD_RequestUserEmail,
                "=users.email_addr",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ).setLengthRanges(null, 255),
       new FieldDef(ID_ApprovalUserId,
                FLD_ApprovalUserId,
                "=chgtaskproc.approval_user_id",
		4006,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserObjectId"),
       new FieldDef(ID_ApprovalUserName,
                FLD_ApprovalUserName,
                "=chgtaskproc.approval_user_name",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ).setLengthRanges(null, 255)
                .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalUserName"),
       new FieldDef(ID_ApprovalUserActualName,
                FLD_ApprovalUserActualName,
                "ApprovalUserId",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ),
       new FieldDef(ID_ApprovalDate,
                FLD_ApprovalDate,
                "=chgtaskproc.approval_date",
		4001,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovalDate"),
       new FieldDef(ID_ReviewerUserId,
                FLD_ReviewerUserId,
                "=co_project_wbs.status_reviewer",
		4006,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ),
       new FieldDef(ID_PendingPercentComplete,
                FLD_PendingPercentComplete,
                "=chgtaskproc.new_complete_pct",
		4012,
                FieldAccess.None,
                false,
                false,
                "false", null )
                .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
                .setIntegrationAttributes("filterable,true|orderable,true|name,PendingPercentComplete"),
       new FieldDef(ID_OverridePercentComplete,
                FLD_OverridePercentComplete,
                "=chgtaskproc.ovr_complete_pct",
		4012,
                FieldAccess.None,
                false,
                false,
                "false", null )
                .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
                .setIntegrationAttributes("filterable,true|orderable,true|name,OverridePercentComplete"),
       new FieldDef(ID_PendingStepName,
                FLD_PendingStepName,
                "=chgtaskproc.proc_name",
		4010,
                FieldAccess.None,
                false,
                false,
		null, 
		null ).setIntegrationAttributes("filterable,true|orderable,true|name,PendingStepName"),
       new FieldDef(ID_OverrideStepName,
                FLD_OverrideStepName,
                "=chgtaskproc.ovr_proc_name",
		4010,
                FieldAccess.None,
                false,
                false,
		null, 
		null ).setIntegrationAttributes("filterable,true|orderable,true|name,OverrideStepName"),
       new FieldDef(ID_ActivityStepPercentComplete,
                FLD_ActivityStepPercentComplete,
                "=taskproc.complete_pct",
		4012,
                FieldAccess.ReadOnly,
                false,
                false,
                "false", null ),
       new FieldDef(ID_ActivityStepName,
                FLD_ActivityStepName,
                "=taskproc.proc_name",
		4010,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ),
       new FieldDef(ID_SequenceNum,
                FLD_SequenceNum,
                "=taskproc.seq_num",
		4007,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null ),
       new FieldDef(ID_HeldDate,
                FLD_HeldDate,
                "=chgtaskproc.held_date",
		4001,
                FieldAccess.None,
                false,
                false,
		null, 
		null )
                .setIntegrationAttributes("filterable,true|orderable,true|name,HeldDate"),
       new FieldDef(ID_UpdatedSinceHeld,
                FLD_UpdatedSinceHeld,
                "ApprovalStatus,HeldDate,TransactionDate",
		4009,
                FieldAccess.ReadOnly,
                false,
                false,
		null, 
		null )
                .setDefaultValue("false", null),
            new FieldDef(ID_RejectedBy, FLD_RejectedBy, "=chgtaskproc.rejected_by", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(ID_ResubmittedBy, FLD_ResubmittedBy, "=chgtaskproc.resubmitted_by", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(ID_CreateUser, FLD_CreateUser, "=chgtaskproc.create_user", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 255),
            new FieldDef(ID_RejectedDate, FLD_RejectedDate, "=chgtaskproc.rejected_date", 4001, FieldAccess.None, false, false, null, null),
            new FieldDef(ID_ResubmittedDate, FLD_ResubmittedDate, "=chgtaskproc.resubmitted_date", 4001, FieldAccess.None, false, false, null, null),
            new FieldDef(ID_AllData, FLD_AllData, "=chgtaskproc.all_data", 4018, FieldAccess.None, false, false, null, null)
    };
    /**
    * Map maintaining the logical name to field def index
    */
    private static final Map<String, Integer> STEPUPDATE_FIELD_MAP =
                        buildFieldNameToIndexMap(STEPUPDATE_FIELDS_DEF);
    /**
     * Built from the same array as the logical map; only fields that call setIntegrationAttributes
     * carry an integration name such as Status or Date, while WbsId, ReviewerUserId and the audit
     * columns have none.
     */
    private static final Map<String, Integer> STEPUPDATE_INTEGRATION_FIELD_MAP =
                        buildIntegrationFieldNameToIndexMap(STEPUPDATE_FIELDS_DEF);
    /**
     * Holds no names: the static block creates the set and wraps it without adding any field.
     */
    private static final Set<String> STEPUPDATE_COST_FIELDS;
    //
    // Initialize the set of cost fields
    //
    static
    {
        Set<String> cfs = new java.util.HashSet<String>(26);
        // Wrapping with Collections.unmodifiableSet makes add or remove through getCostFields
        // throw UnsupportedOperationException, so callers cannot alter the shared set.
        STEPUPDATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    /**
    * Static def instance initialized from static data defined above.
    */
    public static final StepUpdateDef STEPUPDATE_DEF = new StepUpdateDef();
    /**
     * Get the instance BO definition for StepUpdate.
     *
     * @return BO definition instance
     */
    public static StepUpdateDef getInstance( )
    {
        // Returns the one instance created during class initialization; the constructor is
        // private, so no other StepUpdateDef is made.
        return STEPUPDATE_DEF;
    }
   /**
     * Return the set of field names for StepUpdate which
     * represent cost fields.
     * @return unmodifiable set of field names (Strings)
     */
    public Set<String> getCostFields( )
    {
        // Every call returns the same empty, unmodifiable set.
        return STEPUPDATE_COST_FIELDS;
    }
    /**
     * Constructor
     */
    private StepUpdateDef( )
    {
        // STEPUPDATE_DEF is declared after the joins, field array, maps and cost set, and Java
        // runs static initializers in text order, so all of them are set when this runs; moving
        // that declaration above them would pass nulls here.
        super(STEPUPDATE_BO_NAME, STEPUPDATE_SERVER_BO_NAME, STEPUPDATE_INTEGRATION_BO_NAME, STEPUPDATE_TABLE_NAME,
              false,
              false,
              STEPUPDATE_PK_FIELD,
              STEPUPDATE_PARENTKEY_FIELD,
              STEPUPDATE_PROJECT_KEY,
              STEPUPDATE_FOREIGN_KEY,
              STEPUPDATE_FIELDS_DEF,
              STEPUPDATE_FIELD_MAP,
              STEPUPDATE_INTEGRATION_FIELD_MAP,
	      STEPUPDATE_JOINEDOBJECTS_DEF, 
	      STEPUPDATE_REQ_FOR_CREATE,
	      STEPUPDATE_BOFILTER,
	      false,
	      STEPUPDATE_EVENT_GROUP,
	      STEPUPDATE_ODS_ATTR, 
	      false);
     }
    /**
     * Get a string representation of this BO def.
     *
     * @return human-readable description
     */
    public String toString()
    {
        // Uses the static name rather than instance state, so it yields
        // BusinessObjectDef[StepUpdate].
        return "BusinessObjectDef[" + STEPUPDATE_BO_NAME + "]";
    }
}
