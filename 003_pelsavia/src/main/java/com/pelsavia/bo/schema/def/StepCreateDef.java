/*
 * Describes the StepCreate business object as a fixed schema over the addtaskproc table. It has
 * fourteen fields, each with an index, a name and a source expression, plus joins that bring in
 * columns from chghead, task, users and co_project_wbs. Static initializers build things in a set
 * order: the field array, then the name-to-index and integration-name-to-index maps derived from
 * it, then an empty cost-field set. Only then is the single StepCreateDef instance built, and it
 * hands all of them to the StaticBusinessObjectDef constructor.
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

public class StepCreateDef extends StaticBusinessObjectDef {

    public static final String STEPCREATE_BO_NAME = "StepCreate";
    public static final String STEPCREATE_SERVER_BO_NAME = "StepCreate";
    public static final String STEPCREATE_INTEGRATION_BO_NAME = "ActivityStepCreate";
    private static final String STEPCREATE_TABLE_NAME = "addtaskproc";
    private static final String STEPCREATE_ODS_ATTR = null;
    private static final boolean STEPCREATE_CAN_HAVE_UDF = false;
    private static final boolean STEPCREATE_SUPPORTS_EVENTS = false;
    private static final String STEPCREATE_EVENT_GROUP = null;
    private static final boolean STEPCREATE_REQUIRES_CALENDAR = false;
    private static final boolean STEPCREATE_USE_NEW_UPDATE_RULES = false;
    /**
     * Each ID_ constant equals the first FieldDef argument and the field's slot in
     * STEPCREATE_FIELDS_DEF, and its FLD_ partner is the name the field maps key on. Adding or
     * reordering a field means changing the constants and the array together.
     */
    public static final int ID_TransactionId = 0;
    public static final String FLD_TransactionId = "TransactionId";
    public static final int ID_ActivityId = 1;
    public static final String FLD_ActivityId = "ActivityId";
    public static final int ID_ActivityStepId = 2;
    public static final String FLD_ActivityStepId = "ActivityStepId";
    public static final int ID_ProjectId = 3;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_WbsId = 4;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_TransactionDate = 5;
    public static final String FLD_TransactionDate = "TransactionDate";
    public static final int ID_StepName = 6;
    public static final String FLD_StepName = "StepName";
    public static final int ID_StepPercentComplete = 7;
    public static final String FLD_StepPercentComplete = "StepPercentComplete";
    public static final int ID_StepWeight = 8;
    public static final String FLD_StepWeight = "StepWeight";
    public static final int ID_ApprovalStatus = 9;
    public static final String FLD_ApprovalStatus = "ApprovalStatus";
    public static final int ID_RequestUserId = 10;
    public static final String FLD_RequestUserId = "RequestUserId";
    public static final int ID_RequestUserName = 11;
    public static final String FLD_RequestUserName = "RequestUserName";
    public static final int ID_RequestUserActualName = 12;
    public static final String FLD_RequestUserActualName = "RequestUserActualName";
    public static final int ID_RequestUserEmail = 13;
    public static final String FLD_RequestUserEmail = "RequestUserEmail";
    /**
     * Index 2 makes ActivityStepId, read from addtaskproc.proc_id, the primary key. The -1 values
     * below name no field, since field indexes run from 0 to 13.
     */
    private static final int STEPCREATE_PK_FIELD = 2;
    private static final int STEPCREATE_PARENTKEY_FIELD = -1;
    private static final int STEPCREATE_PROJECT_KEY = -1;
    private static final int STEPCREATE_FOREIGN_KEY = -1;
    /**
     * The field names handed to the superclass as required for create are TransactionId and
     * ActivityId; the key ActivityStepId is not among them.
     */
    private static final String[] STEPCREATE_REQ_FOR_CREATE =
        { FLD_TransactionId, FLD_ActivityId };
    private static final String STEPCREATE_BOFILTER = null;
    /**
     * There are four joins, each keyed on one of this object's fields: ChangeSet on TransactionId,
     * Activity on ActivityId, User on RequestUserId and Projwbs on WbsId. User carries two
     * conditions because users is reached only through chghead. Projwbs starts from task.wbs_id,
     * and task is tied to addtaskproc only by the Activity condition.
     */
    private static final JoinedObjectDef[] STEPCREATE_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[] { new JoinedObjectDef("ChangeSet", new String[]
            { "addtaskproc.transaction_id=chghead.transaction_id" }, STEPCREATE_BO_NAME,
            ID_TransactionId, "ChangeSet", 0, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("Activity", new String[]
                { "addtaskproc.task_id=task.task_id" }, STEPCREATE_BO_NAME, 
                  ID_ActivityId, "Activity", 0, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("User", new String[]
                { "chghead.request_user_id*=users.user_id", "addtaskproc.transaction_id=chghead.transaction_id" },
             STEPCREATE_BO_NAME, ID_RequestUserId, "User", 1, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("Projwbs", new String[]
                { "task.wbs_id=co_project_wbs.wbs_id" }, STEPCREATE_BO_NAME, 
                  ID_WbsId, "Projwbs", 0, DeleteMethod.Nothing, false, "1") };
    /**
     * Expressions take the form =table.column, and fields read from joined tables are
     * FieldAccess.ReadOnly. StepPercentComplete defaults to 0 within 0 to 100. StepWeight defaults
     * to 1 within 0 to 999999 with one decimal place. StepName is capped at 120 characters.
     * ApprovalStatus defaults to the string form of the pending ApprovalStatus, looked up once at
     * class load. Integration attributes are pipe-separated key,value pairs whose name entry gives
     * the external name, such as ActivityStepObjectId for ActivityStepId.
     */
    private static final FieldDef[] STEPCREATE_FIELDS_DEF =
        new FieldDef[] { new FieldDef(0, FLD_TransactionId, "=addtaskproc.transaction_id",
            4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"), 
           new FieldDef(1, FLD_ActivityId, "=addtaskproc.task_id", 4006,
               FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId"),
           new FieldDef(2, FLD_ActivityStepId, "=addtaskproc.proc_id", 4006,
               FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepObjectId|access,ReadOnly"),
           new FieldDef(3, FLD_ProjectId, "=addtaskproc.proj_id", 4006, FieldAccess.None,
               false, true, null, null),
           new FieldDef(4, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, false,
               false, null, null),
           new FieldDef(5, FLD_TransactionDate, "=chghead.transaction_date", 4001,
               FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,Date|access,ReadOnly"),
           new FieldDef(6, FLD_StepName, "=addtaskproc.proc_name", 4010, FieldAccess.None,
               false, true, null, null).setLengthRanges(null, 120)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepName"),
           new FieldDef(7, FLD_StepPercentComplete, "=addtaskproc.complete_pct", 4012,
               FieldAccess.None, false, false, "false", null).setDefaultValue("0", null)
               .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
           .setIntegrationAttributes("filterable,false|orderable,false|name,StepPercentComplete"),
           new FieldDef(8, FLD_StepWeight, "=addtaskproc.proc_wt", 4020,
               FieldAccess.None, false, false, null, null).setDefaultValue("1", null)
        .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999"))
        .setDecimalPrecision(1)
        .setIntegrationAttributes("filterable,true|orderable,true|name,StepWeight"),
           new FieldDef(9, FLD_ApprovalStatus, "=addtaskproc.status_code", 4011,
               FieldAccess.None, false, true, null, "ApprovalStatus")
        .setDefaultValue(ApprovalStatus.getApprovalStatus("pending").toString(), null)
        .setLengthRanges(null, 20), 
           new FieldDef(10, FLD_RequestUserId, "=chghead.request_user_id", 4006,
               FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId|access,ReadOnly"),
           new FieldDef(11, FLD_RequestUserName, "=chghead.request_user_name", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255), 
           new FieldDef(12, FLD_RequestUserActualName, "=users.actual_name", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255), 
           new FieldDef(13, FLD_RequestUserEmail, "=users.email_addr", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255) };
    /**
     * Both maps are derived from STEPCREATE_FIELDS_DEF, so they must stay declared after it:
     * static fields initialise in source order, and an earlier position would read a null array.
     */
    private static final Map<String, Integer> STEPCREATE_FIELD_MAP =
        buildFieldNameToIndexMap(STEPCREATE_FIELDS_DEF);
    private static final Map<String, Integer> STEPCREATE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(STEPCREATE_FIELDS_DEF);
    private static final Set<String> STEPCREATE_COST_FIELDS;
    static {
        // The set is sized for fourteen entries but nothing is added, so the wrapped view stays
        // empty and rejects any change with UnsupportedOperationException.
        Set<String> cfs = new HashSet<String>(14);
        STEPCREATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    /**
     * This is created after every array, map and set its constructor reads. Moving it higher would
     * pass nulls to the superclass.
     */
    public static final StepCreateDef STEPCREATE_DEF = new StepCreateDef();

    private static final long serialVersionUID = -38577941L;

    public static StepCreateDef getInstance() {
        return STEPCREATE_DEF;
    }

    public Set<String> getCostFields() {
        return STEPCREATE_COST_FIELDS;
    }

    /**
     * The constructor is private, so STEPCREATE_DEF is the only instance made here. It forwards
     * every schema constant to StaticBusinessObjectDef in that constructor's argument order.
     */
    private StepCreateDef() {
        super(STEPCREATE_BO_NAME, STEPCREATE_SERVER_BO_NAME, STEPCREATE_INTEGRATION_BO_NAME,
              STEPCREATE_TABLE_NAME, STEPCREATE_CAN_HAVE_UDF, STEPCREATE_SUPPORTS_EVENTS,
              STEPCREATE_PK_FIELD, STEPCREATE_PARENTKEY_FIELD, STEPCREATE_PROJECT_KEY,
              STEPCREATE_FOREIGN_KEY, STEPCREATE_FIELDS_DEF, STEPCREATE_FIELD_MAP,
              STEPCREATE_INTEGRATION_FIELD_MAP, STEPCREATE_JOINEDOBJECTS_DEF,
              STEPCREATE_REQ_FOR_CREATE, STEPCREATE_BOFILTER, STEPCREATE_USE_NEW_UPDATE_RULES,
              STEPCREATE_EVENT_GROUP, STEPCREATE_ODS_ATTR, STEPCREATE_REQUIRES_CALENDAR);
    }

    /**
     * Builds the text from the logical object name, giving BusinessObjectDef[StepCreate], not from
     * the table name.
     */
    public String toString() {
        return "BusinessObjectDef[" + STEPCREATE_BO_NAME + "]";
    }
}
