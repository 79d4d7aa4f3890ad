/*
 * Describes the StepDelete business object as a fixed schema over the deltaskproc table, built the
 * same way as StepCreateDef. It has twelve indexed fields and joins to chghead, taskproc, task,
 * users and co_project_wbs. Name-to-index maps are derived from the field array, the cost-field
 * set is empty, and one instance is created last and passed through the StaticBusinessObjectDef
 * constructor. Unlike StepCreateDef it has its own key field, StepDeleteId, and carries no percent
 * complete, weight or approval status.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StepDeleteDef extends StaticBusinessObjectDef {

    public static final String STEPDELETE_BO_NAME = "StepDelete";
    public static final String STEPDELETE_SERVER_BO_NAME = "StepDelete";
    public static final String STEPDELETE_INTEGRATION_BO_NAME = "ActivityStepDelete";
    private static final String STEPDELETE_TABLE_NAME = "deltaskproc";
    private static final String STEPDELETE_ODS_ATTR = null;
    private static final boolean STEPDELETE_CAN_HAVE_UDF = false;
    private static final boolean STEPDELETE_SUPPORTS_EVENTS = false;
    private static final String STEPDELETE_EVENT_GROUP = null;
    private static final boolean STEPDELETE_REQUIRES_CALENDAR = false;
    private static final boolean STEPDELETE_USE_NEW_UPDATE_RULES = false;
    /**
     * StepDeleteId takes index 0, shifting every shared field one place compared with
     * StepCreateDef, so ActivityId is 2 here but 1 there. Code that handles both objects must use
     * each class's own ID_ constants.
     */
    public static final int ID_StepDeleteId = 0;
    public static final String FLD_StepDeleteId = "StepDeleteId";
    public static final int ID_TransactionId = 1;
    public static final String FLD_TransactionId = "TransactionId";
    public static final int ID_ActivityId = 2;
    public static final String FLD_ActivityId = "ActivityId";
    public static final int ID_ActivityStepId = 3;
    public static final String FLD_ActivityStepId = "ActivityStepId";
    public static final int ID_ProjectId = 4;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_WbsId = 5;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_TransactionDate = 6;
    public static final String FLD_TransactionDate = "TransactionDate";
    public static final int ID_StepName = 7;
    public static final String FLD_StepName = "StepName";
    public static final int ID_RequestUserId = 8;
    public static final String FLD_RequestUserId = "RequestUserId";
    public static final int ID_RequestUserName = 9;
    public static final String FLD_RequestUserName = "RequestUserName";
    public static final int ID_RequestUserActualName = 10;
    public static final String FLD_RequestUserActualName = "RequestUserActualName";
    public static final int ID_RequestUserEmail = 11;
    public static final String FLD_RequestUserEmail = "RequestUserEmail";
    /**
     * Index 0 makes StepDeleteId, read from deltaskproc.deltaskproc_id, the primary key. The -1
     * values below name no field, since indexes run from 0 to 11.
     */
    private static final int STEPDELETE_PK_FIELD = 0;
    private static final int STEPDELETE_PARENTKEY_FIELD = -1;
    private static final int STEPDELETE_PROJECT_KEY = -1;
    private static final int STEPDELETE_FOREIGN_KEY = -1;
    /**
     * The change set and the step being removed are listed as required for create; ActivityId and
     * the key StepDeleteId are not listed.
     */
    private static final String[] STEPDELETE_REQ_FOR_CREATE =
        { FLD_TransactionId, FLD_ActivityStepId };
    private static final String STEPDELETE_BOFILTER = null;
    /**
     * There are five joins: ChangeSet on TransactionId, ActivityStep on ActivityStepId through
     * taskproc.proc_id, Activity on ActivityId, User on RequestUserId and Projwbs on WbsId. User
     * needs both the chghead-to-users and the deltaskproc-to-chghead conditions. Projwbs starts
     * from task, which only the Activity condition ties to deltaskproc.
     */
    private static final JoinedObjectDef[] STEPDELETE_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[] { 
            new JoinedObjectDef("ChangeSet", new String[]
              { "deltaskproc.transaction_id=chghead.transaction_id" }, STEPDELETE_BO_NAME,
                ID_TransactionId, "ChangeSet", 0, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("ActivityStep", new String[]
              { "deltaskproc.proc_id=taskproc.proc_id" }, STEPDELETE_BO_NAME,
                ID_ActivityStepId, "ActivityStep", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Activity", new String[]
              { "deltaskproc.task_id=task.task_id" }, STEPDELETE_BO_NAME, 
                ID_ActivityId, "Activity", 0, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("User", new String[]
              { "chghead.request_user_id*=users.user_id", "deltaskproc.transaction_id=chghead.transaction_id" },
              STEPDELETE_BO_NAME, ID_RequestUserId, "User", 1, DeleteMethod.Nothing, false, "1"), 
            new JoinedObjectDef("Projwbs", new String[]
              { "task.wbs_id=co_project_wbs.wbs_id" }, STEPDELETE_BO_NAME, 
                ID_WbsId, "Projwbs", 0, DeleteMethod.Nothing, false, "1") };
    /**
     * Expressions take the form =table.column, and fields from joined tables are ReadOnly. For
     * integration, ActivityId and StepName are marked access,ReadOnly while ActivityStepId is not,
     * the reverse of StepCreateDef for the two ids. StepName is capped at 120 characters and the
     * three RequestUser text fields at 255. StepDeleteId, ProjectId, WbsId and those three text
     * fields carry no integration attributes.
     */
    private static final FieldDef[] STEPDELETE_FIELDS_DEF =
        new FieldDef[] { 
            new FieldDef(0, FLD_StepDeleteId, "=deltaskproc.deltaskproc_id", 4006,
               FieldAccess.None, false, true, null, null), 
            new FieldDef(1, FLD_TransactionId, "=deltaskproc.transaction_id", 4006,
               FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ChangeSetObjectId"), 
           new FieldDef(2, FLD_ActivityId, "=deltaskproc.task_id", 4006,
               FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|access,ReadOnly"),
           new FieldDef(3, FLD_ActivityStepId, "=deltaskproc.proc_id", 4006,
               FieldAccess.None, false, true, null, null)
               .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepObjectId"),
           new FieldDef(4, FLD_ProjectId, "=deltaskproc.proj_id", 4006,
               FieldAccess.None, false, true, null, null),
           new FieldDef(5, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.ReadOnly, false, 
               false, null, null),
           new FieldDef(6, FLD_TransactionDate, "=chghead.transaction_date", 4001, 
               FieldAccess.ReadOnly, false, false, null, null)
               .setIntegrationAttributes("filterable,true|orderable,true|name,Date|access,ReadOnly"),
           new FieldDef(7, FLD_StepName, "=deltaskproc.proc_name", 4010, 
               FieldAccess.None, false, true, null, null).setLengthRanges(null, 120)
        .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepName|access,ReadOnly"),
           new FieldDef(8, FLD_RequestUserId, "=chghead.request_user_id", 4006,
               FieldAccess.ReadOnly, false, false, null, null)
               .setIntegrationAttributes("filterable,true|orderable,true|name,RequestUserObjectId|access,ReadOnly"),
            new FieldDef(9, FLD_RequestUserName, "=chghead.request_user_name", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255), 
           new FieldDef(10, FLD_RequestUserActualName, "=users.actual_name", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255), 
           new FieldDef(11, FLD_RequestUserEmail, "=users.email_addr", 4010,
               FieldAccess.ReadOnly, false, false, null, null)
               .setLengthRanges(null, 255) };
    /**
     * These maps are derived from STEPDELETE_FIELDS_DEF and so are declared after it, since static
     * initialisers run in source order.
     */
    private static final Map<String, Integer> STEPDELETE_FIELD_MAP =
        buildFieldNameToIndexMap(STEPDELETE_FIELDS_DEF);
    private static final Map<String, Integer> STEPDELETE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(STEPDELETE_FIELDS_DEF);
    private static final Set<String> STEPDELETE_COST_FIELDS;
    static {
        // The set is sized for twelve entries but left empty, so getCostFields returns an empty
        // unmodifiable view.
        Set<String> cfs = new HashSet<String>(12);
        STEPDELETE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    /**
     * This is created after every value its constructor reads; placing it earlier would pass null
     * arrays and maps to the superclass.
     */
    public static final StepDeleteDef STEPDELETE_DEF = new StepDeleteDef();

    private static final long serialVersionUID = 66850682L;

    public static StepDeleteDef getInstance() {
        return STEPDELETE_DEF;
    }

    public Set<String> getCostFields() {
        return STEPDELETE_COST_FIELDS;
    }

    /**
     * The constructor is private, leaving STEPDELETE_DEF as the one instance made here. Its
     * arguments follow the same order as in StepCreateDef.
     */
    private StepDeleteDef() {
        super(STEPDELETE_BO_NAME, STEPDELETE_SERVER_BO_NAME, STEPDELETE_INTEGRATION_BO_NAME,
              STEPDELETE_TABLE_NAME, STEPDELETE_CAN_HAVE_UDF, STEPDELETE_SUPPORTS_EVENTS,
              STEPDELETE_PK_FIELD, STEPDELETE_PARENTKEY_FIELD, STEPDELETE_PROJECT_KEY,
              STEPDELETE_FOREIGN_KEY, STEPDELETE_FIELDS_DEF, STEPDELETE_FIELD_MAP,
              STEPDELETE_INTEGRATION_FIELD_MAP, STEPDELETE_JOINEDOBJECTS_DEF,
              STEPDELETE_REQ_FOR_CREATE, STEPDELETE_BOFILTER, STEPDELETE_USE_NEW_UPDATE_RULES,
              STEPDELETE_EVENT_GROUP, STEPDELETE_ODS_ATTR, STEPDELETE_REQUIRES_CALENDAR);
    }

    /**
     * Builds the text from the logical object name, giving BusinessObjectDef[StepDelete].
     */
    public String toString() {
        return "BusinessObjectDef[" + STEPDELETE_BO_NAME + "]";
    }
}
