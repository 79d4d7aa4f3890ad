/*
 * Defines the Dependency business object as static metadata, shared through one instance. The
 * metadata maps 68 numbered fields to expressions over the taskpred table and over tables reached
 * by six declared joins. Successor columns come through the task, project and projwbs references,
 * and predecessor columns through alias_task, alias_project and alias_projwbs, so one row carries
 * both ends of a link. Each field has an integer ID, a name constant and a FieldDef in FIELDS,
 * optionally with defaults, length or value limits, rollup types and pipe-separated integration
 * attributes. Static initialization order matters: FIELDS is built first, then the two lookup
 * maps, and only then the singleton. The singleton's constructor passes all of these, with the
 * joins and key IDs, to StaticBusinessObjectDef and then adds one unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.DependencyType;

import java.util.Map;

/**
 * One instance exists per class loader, because the constructor is private and the only call to it
 * sits in the DEPENDENCY_DEF initializer. Callers reach that instance through getInstance or the
 * public field. Every array and map it is built from is static, so the instance and the class
 * share them.
 */
public class DependencyDef extends StaticBusinessObjectDef {

    /**
     * A fixed serialVersionUID keeps Java serialization from computing one from the class shape.
     * Serialized forms therefore stay readable after members of this class are added or reordered.
     */
    private static final long serialVersionUID = -1138867877L;

    /**
     * This name is the first argument to the superclass constructor and the owning object name in
     * all six JoinedObjectDef entries. Changing it changes both places at once.
     */
    public static final String DEPENDENCY_BO_NAME = "Dependency";

    /**
     * Defined as DEPENDENCY_BO_NAME itself, so the server-side name and the business object name
     * are always both "Dependency".
     */
    public static final String DEPENDENCY_SERVER_BO_NAME = DEPENDENCY_BO_NAME;

    /**
     * The name used for integration differs from the business object name. Several fields likewise
     * carry an integration "name" attribute that differs from their FLD_ constant, so map
     * integration names field by field rather than by string match.
     */
    public static final String DEPENDENCY_INTEGRATION_BO_NAME = "Relationship";

    /**
     * Only the superclass receives this constant. The join conditions and the field expressions
     * spell "taskpred." as literal text, so changing the table name here would not change them.
     */
    private static final String DEPENDENCY_TABLE_NAME = "taskpred";

    /**
     * Passed to the superclass constructor as the fifth argument, next to the table name; nothing
     * else in this class reads it.
     */
    private static final String DATABASE_NAME = "PMDB";

    /**
     * Passed as the last superclass constructor argument; it stays null, so no default sub-object
     * name is given.
     */
    private static final String DEFAULT_SUB_BO_NAME = null;

    /**
     * Each ID_ constant equals the index of its FieldDef in FIELDS, from 0 here through 67 for
     * ID_PredecessorWbsName. A new field would take ID 68 and be appended at the end of FIELDS to
     * keep that alignment. This field reads taskpred.task_pred_id, is the only primary key field,
     * and is exposed to integration as ObjectId.
     */
    public static final int ID_DependencyId = 0;

    /**
     * FLD_ constants are the field names handed to FieldDef. The derived fields Arls, Aref,
     * Driving and the six start, finish and WBS-name fields also repeat these names inside plain
     * string literals, so renaming a constant means editing those literals too.
     */
    public static final String FLD_DependencyId = "DependencyId";

    /**
     * Reads taskpred.task_id. The "Successor" join uses this ID to link to an Activity through
     * task.task_id, and JOIN_FIELD_NAMES lists the field by name. Integration sees it as
     * SuccessorActivityObjectId, with className and refersTo both set to Activity.
     */
    public static final int ID_SuccessorActivityId = 1;

    public static final String FLD_SuccessorActivityId = "SuccessorActivityId";

    /**
     * Reads project.last_recalc_date. The project reference is joined on taskpred.proj_id by the
     * SuccessorProject join, so the value comes from the successor's project. It carries a MAX
     * rollup and has no integration attributes.
     */
    public static final int ID_ProjectLastRecalcDate = 2;

    public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";

    /**
     * Reads task.task_type through the Successor join and is read-only. The enum type is
     * ActivityType and the second length bound is 10. The field is filterable and orderable for
     * integration but has ODS exposure switched off.
     */
    public static final int ID_SuccessorActivityType = 3;

    public static final String FLD_SuccessorActivityType = "SuccessorActivityType";

    /**
     * Predecessor counterpart of SuccessorActivityType. It reads the same column through
     * alias_task, which the Predecessor join binds to taskpred.pred_task_id.
     */
    public static final int ID_PredecessorActivityType = 4;

    public static final String FLD_PredecessorActivityType = "PredecessorActivityType";

    /**
     * Reads taskpred.pred_task_id, the link's predecessor end. The Predecessor join uses it and
     * JOIN_FIELD_NAMES lists it. Integration sees it as PredecessorActivityObjectId, which refers
     * to Activity.
     */
    public static final int ID_PredecessorActivityId = 5;

    public static final String FLD_PredecessorActivityId = "PredecessorActivityId";

    /**
     * Reads taskpred.proj_id. Both the SuccessorProject join and the ProjwbsOfProject join key on
     * this field. Its integration attributes give className Project but, unlike the activity IDs,
     * no refersTo entry.
     */
    public static final int ID_SuccessorProjectId = 6;

    public static final String FLD_SuccessorProjectId = "SuccessorProjectId";

    /**
     * Reads taskpred.pred_proj_id. The PredecessorProject and ProjwbsOfPredProject joins key on
     * this field, so every alias_project and alias_projwbs column depends on it.
     */
    public static final int ID_PredecessorProjectId = 7;

    public static final String FLD_PredecessorProjectId = "PredecessorProjectId";

    /**
     * Reads the WBS ID of the predecessor activity through alias_task. Neither WBS ID field has
     * integration attributes.
     */
    public static final int ID_PredecessorActivityWbsId = 8;

    public static final String FLD_PredecessorActivityWbsId = "PredecessorActivityWbsId";

    /**
     * Successor counterpart of PredecessorActivityWbsId, read through the task reference.
     */
    public static final int ID_SuccessorActivityWbsId = 9;

    public static final String FLD_SuccessorActivityWbsId = "SuccessorActivityWbsId";

    /**
     * Reads alias_project.orig_proj_id. IsPredecessorBaseline tests the same column, so a non-null
     * value here pairs with 'Y' there.
     */
    public static final int ID_PredecessorProjectOriginalId = 10;

    public static final String FLD_PredecessorProjectOriginalId = "PredecessorProjectOriginalId";

    /**
     * Reads project.orig_proj_id, the column that IsSuccessorBaseline decodes.
     */
    public static final int ID_SuccessorProjectOriginalId = 11;

    public static final String FLD_SuccessorProjectOriginalId = "SuccessorProjectOriginalId";

    /**
     * Reads the predecessor activity's calendar ID through alias_task and is read-only. Arls and
     * Aref both list this name.
     */
    public static final int ID_PredecessorCalendarId = 12;

    public static final String FLD_PredecessorCalendarId = "PredecessorCalendarId";

    /**
     * Successor counterpart of PredecessorCalendarId, read through the task reference.
     */
    public static final int ID_SuccessorCalendarId = 13;

    public static final String FLD_SuccessorCalendarId = "SuccessorCalendarId";

    /**
     * Reads taskpred.pred_type, with DependencyType as the enum type and 12 as the second length
     * bound. The default is the text form of the enum value that DependencyType.getDependencyType
     * returns for "pr_fs". That lookup runs once, while FIELDS is built during class
     * initialization. Integration exposes the field as Type with enum type RelationshipType. It is
     * one of the three fields in the unique constraint.
     */
    public static final int ID_DependencyType = 14;

    public static final String FLD_DependencyType = "DependencyType";

    /**
     * Reads taskpred.comments, with 250 as the second length bound. It is neither filterable nor
     * orderable, yet it is the only field here that sets exportByDefault to true.
     */
    public static final int ID_Comments = 15;

    public static final String FLD_Comments = "Comments";

    /**
     * Reads taskpred.lag_hr_cnt. The default is the string "0.0". The lower value bound comes from
     * FieldDef.parseNumber on "-99999999999", and the upper bound is passed as null. Integration
     * exposes the field as Lag. Driving, Arls and Aref all list it.
     */
    public static final int ID_Lag = 16;

    public static final String FLD_Lag = "Lag";

    /**
     * The expression slot holds a comma list of field names of this definition instead of an "="
     * column expression: the dependency type, lag, the project recalc date, and the scheduling,
     * calendar, type and ID fields of both ends. The list text is identical to the one in Aref.
     */
    public static final int ID_Arls = 17;

    public static final String FLD_Arls = "Arls";

    /**
     * Carries the same name list as Arls, character for character. Editing one list without the
     * other makes the two fields depend on different inputs. Both are read-only, unfilterable and
     * not exported by default for integration.
     */
    public static final int ID_Aref = 18;

    public static final String FLD_Aref = "Aref";

    /**
     * Reads task.task_name through the Successor join and is read-only. It is left out of default
     * integration export.
     */
    public static final int ID_SuccessorActivityName = 19;

    public static final String FLD_SuccessorActivityName = "SuccessorActivityName";

    /**
     * Predecessor counterpart of SuccessorActivityName, read through alias_task.
     */
    public static final int ID_PredecessorActivityName = 20;

    public static final String FLD_PredecessorActivityName = "PredecessorActivityName";

    /**
     * Reads task.task_code, but its integration name is SuccessorActivityId. Integration's
     * SuccessorActivityId therefore carries the activity code, while the taskpred key field
     * FLD_SuccessorActivityId is exposed as SuccessorActivityObjectId.
     */
    public static final int ID_SuccessorActivityCode = 21;

    public static final String FLD_SuccessorActivityCode = "SuccessorActivityCode";

    /**
     * Reads alias_task.task_code and is exposed to integration as PredecessorActivityId. This
     * mirrors the successor code field.
     */
    public static final int ID_PredecessorActivityCode = 22;

    public static final String FLD_PredecessorActivityCode = "PredecessorActivityCode";

    /**
     * Reads project.proj_short_name and is exposed to integration as SuccessorProjectId. The
     * numeric project key is exposed separately, as SuccessorProjectObjectId.
     */
    public static final int ID_SuccessorProjectShortName = 23;

    public static final String FLD_SuccessorProjectShortName = "SuccessorProjectShortName";

    /**
     * Reads projwbs.wbs_name. The ProjwbsOfProject join limits projwbs to rows whose
     * proj_node_flag is 'Y', so the name comes from those node rows. The field has no integration
     * attributes.
     */
    public static final int ID_SuccessorProjectName = 24;

    public static final String FLD_SuccessorProjectName = "SuccessorProjectName";

    /**
     * Reads alias_task.status_code, with ActivityStatus as the enum type and 12 as the second
     * length bound. It has no integration attributes.
     */
    public static final int ID_PredecessorActivityStatus = 25;

    public static final String FLD_PredecessorActivityStatus = "PredecessorActivityStatus";

    /**
     * Successor counterpart of PredecessorActivityStatus, read through the task reference.
     */
    public static final int ID_SuccessorActivityStatus = 26;

    public static final String FLD_SuccessorActivityStatus = "SuccessorActivityStatus";

    /**
     * Reads alias_project.proj_short_name and is exposed to integration as PredecessorProjectId,
     * mirroring the successor short-name field.
     */
    public static final int ID_PredecessorProjectShortName = 27;

    public static final String FLD_PredecessorProjectShortName = "PredecessorProjectShortName";

    /**
     * Reads alias_projwbs.wbs_name. The ProjwbsOfPredProject join restricts that reference to rows
     * with proj_node_flag 'Y'.
     */
    public static final int ID_PredecessorProjectName = 28;

    public static final String FLD_PredecessorProjectName = "PredecessorProjectName";

    /**
     * The four audit fields read taskpred create and update columns. Each is read-only and
     * filterable, and the two user fields have 255 as their second length bound.
     */
    public static final int ID_CreateDate = 29;

    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 30;

    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 31;

    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 32;

    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Computed in SQL with decode, where a null first argument matches the null search value. For
     * example, a null alias_project.orig_proj_id gives 'N', and any non-null ID such as 42 gives
     * 'Y'. ODS exposure is off.
     */
    public static final int ID_IsPredecessorBaseline = 33;

    public static final String FLD_IsPredecessorBaseline = "IsPredecessorBaseline";

    /**
     * Same decode as IsPredecessorBaseline, applied to project.orig_proj_id, which comes through
     * the SuccessorProject join.
     */
    public static final int ID_IsSuccessorBaseline = 34;

    public static final String FLD_IsSuccessorBaseline = "IsSuccessorBaseline";

    /**
     * The expression is built by string concatenation into
     * "PredecessorActivityId,SuccessorActivityId,SuccessorProjectId,PredecessorProjectId,DependencyType,Lag".
     * It is a list of field names, not a column expression. The field is read-only and not
     * exported by default.
     */
    public static final int ID_Driving = 35;

    public static final String FLD_Driving = "Driving";

    /**
     * Uses ServerOnly access. decode yields 'Y' only when projwbs.status_code equals
     * 'WS_Template'. Any other status, including null, falls through to 'N'.
     */
    public static final int ID_IsSuccessorTemplate = 36;

    public static final String FLD_IsSuccessorTemplate = "IsSuccessorTemplate";

    /**
     * Same test as IsSuccessorTemplate, applied to alias_projwbs, the node row of the
     * predecessor's project.
     */
    public static final int ID_IsPredecessorTemplate = 37;

    public static final String FLD_IsPredecessorTemplate = "IsPredecessorTemplate";

    /**
     * The predecessor scheduling fields from here through ID 48 each read one alias_task column:
     * float hour counts, resume, suspend, early, late and actual dates, and remaining duration.
     * None of them has integration attributes.
     */
    public static final int ID_PredecessorTotalFloat = 38;

    public static final String FLD_PredecessorTotalFloat = "PredecessorTotalFloat";

    public static final int ID_PredecessorFreeFloat = 39;

    public static final String FLD_PredecessorFreeFloat = "PredecessorFreeFloat";

    public static final int ID_PredecessorResumeDate = 40;

    public static final String FLD_PredecessorResumeDate = "PredecessorResumeDate";

    public static final int ID_PredecessorSuspendDate = 41;

    public static final String FLD_PredecessorSuspendDate = "PredecessorSuspendDate";

    public static final int ID_PredecessorEarlyStart = 42;

    public static final String FLD_PredecessorEarlyStart = "PredecessorEarlyStart";

    public static final int ID_PredecessorEarlyFinish = 43;

    public static final String FLD_PredecessorEarlyFinish = "PredecessorEarlyFinish";

    public static final int ID_PredecessorLateStart = 44;

    public static final String FLD_PredecessorLateStart = "PredecessorLateStart";

    public static final int ID_PredecessorLateFinish = 45;

    public static final String FLD_PredecessorLateFinish = "PredecessorLateFinish";

    public static final int ID_PredecessorActStart = 46;

    public static final String FLD_PredecessorActStart = "PredecessorActStart";

    public static final int ID_PredecessorActFinish = 47;

    public static final String FLD_PredecessorActFinish = "PredecessorActFinish";

    public static final int ID_PredecessorRemainingDuration = 48;

    public static final String FLD_PredecessorRemainingDuration = "PredecessorRemainingDuration";

    /**
     * 'Y' when a subquery finds the alias_task row with a task_type other than 'TT_LOE', a status
     * other than 'TK_Complete', and either driving_path_flag 'Y' under critical_path_type
     * 'CT_DrivPath', or total_float_hr_cnt <= critical_drtn_hr_cnt under any other type. Example:
     * with critical_drtn_hr_cnt 0, a float of -8 gives 'Y' and 16 gives 'N'. An empty subquery, or
     * a null critical_path_type (which fails both = and <>), gives 'N'. The {ORA} and {SS}
     * sections state the same test as decode and as CASE.
     */
    public static final int ID_PredecessorCritical = 49;

    public static final String FLD_PredecessorCritical = "PredecessorCritical";

    /**
     * The successor scheduling fields from here through ID 60 each read one column of the task
     * reference, mirroring the predecessor set.
     */
    public static final int ID_SuccessorResumeDate = 50;

    public static final String FLD_SuccessorResumeDate = "SuccessorResumeDate";

    public static final int ID_SuccessorSuspendDate = 51;

    public static final String FLD_SuccessorSuspendDate = "SuccessorSuspendDate";

    public static final int ID_SuccessorActStart = 52;

    public static final String FLD_SuccessorActStart = "SuccessorActStart";

    public static final int ID_SuccessorActFinish = 53;

    public static final String FLD_SuccessorActFinish = "SuccessorActFinish";

    public static final int ID_SuccessorTotalFloat = 54;

    public static final String FLD_SuccessorTotalFloat = "SuccessorTotalFloat";

    public static final int ID_SuccessorFreeFloat = 55;

    public static final String FLD_SuccessorFreeFloat = "SuccessorFreeFloat";

    public static final int ID_SuccessorEarlyStart = 56;

    public static final String FLD_SuccessorEarlyStart = "SuccessorEarlyStart";

    public static final int ID_SuccessorEarlyFinish = 57;

    public static final String FLD_SuccessorEarlyFinish = "SuccessorEarlyFinish";

    public static final int ID_SuccessorLateStart = 58;

    public static final String FLD_SuccessorLateStart = "SuccessorLateStart";

    public static final int ID_SuccessorLateFinish = 59;

    public static final String FLD_SuccessorLateFinish = "SuccessorLateFinish";

    public static final int ID_SuccessorRemainingDuration = 60;

    public static final String FLD_SuccessorRemainingDuration = "SuccessorRemainingDuration";

    /**
     * Same subquery as PredecessorCritical, except that it matches internal_alias_task.task_id
     * against task.task_id, the successor activity. The two SQL sections must be edited together
     * or the dialects will disagree.
     */
    public static final int ID_SuccessorCritical = 61;

    public static final String FLD_SuccessorCritical = "SuccessorCritical";

    /**
     * The expression slot names SuccessorActivityId instead of a column, and the field sets a MIN
     * rollup. The same pattern holds for the finish date and the WBS name, and for the three
     * predecessor fields that name PredecessorActivityId.
     */
    public static final int ID_SuccessorStartDate = 62;

    public static final String FLD_SuccessorStartDate = "SuccessorStartDate";

    /**
     * Like SuccessorStartDate, this names SuccessorActivityId as its source and rolls up with MIN.
     * It is read-only and neither filterable nor orderable for integration.
     */
    public static final int ID_SuccessorFinishDate = 63;

    public static final String FLD_SuccessorFinishDate = "SuccessorFinishDate";

    /**
     * Names SuccessorActivityId as its source, rolls up with MIN, and adds 100 as the second
     * length bound.
     */
    public static final int ID_SuccessorWbsName = 64;

    public static final String FLD_SuccessorWbsName = "SuccessorWbsName";

    /**
     * Predecessor counterpart of SuccessorStartDate: its source is PredecessorActivityId, with a
     * MIN rollup.
     */
    public static final int ID_PredecessorStartDate = 65;

    public static final String FLD_PredecessorStartDate = "PredecessorStartDate";

    /**
     * Names PredecessorActivityId as its source and rolls up with MIN, matching
     * SuccessorFinishDate.
     */
    public static final int ID_PredecessorFinishDate = 66;

    public static final String FLD_PredecessorFinishDate = "PredecessorFinishDate";

    /**
     * Highest ID in use, and the last FIELDS entry. It names PredecessorActivityId as its source,
     * rolls up with MIN, and has 100 as the second length bound.
     */
    public static final int ID_PredecessorWbsName = 67;

    public static final String FLD_PredecessorWbsName = "PredecessorWbsName";

    /**
     * Holds field IDs, not array positions, though here the two coincide. The single entry 0 is
     * ID_DependencyId.
     */
    private static final int[] PRIMARY_KEY_IDS = { 0 };

    /**
     * No secondary key fields; the empty array is passed to the superclass as is.
     */
    private static final int[] SECONDARY_KEY_IDS = {};

    /**
     * Lists the two taskpred columns that reference Activity. They match the local IDs used by the
     * Successor and Predecessor joins.
     */
    private static final String[] JOIN_FIELD_NAMES = { 
    FLD_SuccessorActivityId, FLD_PredecessorActivityId
    };

    /**
     * Passed as null to the superclass, next to JOIN_FIELD_NAMES.
     */
    private static final String OPTIONAL_DESCRIPTOR = null;

    /**
     * Six joins, each with a SQL condition, the local field IDs it keys on, and a target object
     * name. Successor and Predecessor join the task table twice, as task and alias_task, so both
     * ends can appear in one row. The project and projwbs references are likewise doubled for the
     * two project IDs. The two projwbs joins also require proj_node_flag = 'Y'. Field expressions
     * depend on these alias names, so renaming an alias here means renaming it in every expression
     * that uses it.
     */
    private static final JoinedObjectDef[] JOINED_OBJECTS = {
        new JoinedObjectDef("Successor", 
                            new String[] { "taskpred.task_id=task.task_id" },
                            DEPENDENCY_BO_NAME, 
                            new int[] { DependencyDef.ID_SuccessorActivityId },
                            "Activity", 
                            new int[] { 3 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("SuccessorProject", 
                            new String[] { "taskpred.proj_id=project.proj_id" },
                            DEPENDENCY_BO_NAME,
                            new int[] { DependencyDef.ID_SuccessorProjectId },
                            "Projwbs",
                            new int[] { 36 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Predecessor",
                            new String[] { "taskpred.pred_task_id=alias_task.task_id" },
                            DEPENDENCY_BO_NAME,
                            new int[] { DependencyDef.ID_PredecessorActivityId },
                            "Activity",
                            new int[] { 3 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("PredecessorProject", 
                            new String[] { "taskpred.pred_proj_id=alias_project.proj_id" },
                            DEPENDENCY_BO_NAME,
                            new int[] { DependencyDef.ID_PredecessorProjectId },
                            "Projwbs",
                            new int[] { 36 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("ProjwbsOfPredProject", 
                            new String[] { "taskpred.pred_proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"},
                            DEPENDENCY_BO_NAME,
                            new int[] { DependencyDef.ID_PredecessorProjectId },
                            "Projwbs",
                            new int[] { 5 },
                            DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("ProjwbsOfProject", 
                            new String[] { "taskpred.proj_id=projwbs.proj_id and projwbs.proj_node_flag='Y'"},
                            DEPENDENCY_BO_NAME,
                            new int[] { DependencyDef.ID_SuccessorProjectId },
                            "Projwbs",
                            new int[] { 5 },
                            DeleteMethod.Nothing, false, "1")
    };

    /**
     * Entry at index i has ID i. An expression starting with "=" is SQL over taskpred and the join
     * aliases. Without "=", the expression lists other field names. A {ORA}…{/ORA}{SS}…{/SS} pair
     * gives the same expression in two dialects. Integration attributes are "key,value" pairs
     * joined by "|", such as "name,Lag". The integer after the expression is passed through as
     * given.
     */
    private static final FieldDef[] FIELDS = {
        new FieldDef(ID_DependencyId,
                     FLD_DependencyId, 
                     "=taskpred.task_pred_id", 
                                         4006, 
                                         FieldAccess.None,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "filterable,true|" +
                    "orderable,true|" +
                    "name,ObjectId|" +
                    "supportsEventing,true"),
        new FieldDef(ID_SuccessorActivityId, 
                     FLD_SuccessorActivityId, 
                     "=taskpred.task_id", 
                                         4006, FieldAccess.None,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "filterable,true|" +
                    "orderable,true|" +
                    "name,SuccessorActivityObjectId|" +
                    "className,Activity|" +
                    "refersTo,Activity|" +
                    "supportsEventing,true"),
                new FieldDef(ID_ProjectLastRecalcDate, 
                     FLD_ProjectLastRecalcDate, 
                     "=project.last_recalc_date", 
                     4001,
                     FieldAccess.None,
                     false, false, null, null)
                        .setRollupInfo(FieldRollupType.MAX, null),
        new FieldDef(ID_SuccessorActivityType,
                     FLD_SuccessorActivityType,
                     "=task.task_type",
                                         4011,
                                         FieldAccess.ReadOnly,
                     false, true, null, "ActivityType")
                    .setLengthRanges(null, 10)
                    .setIntegrationAttributes(
                    "filterable,true|" + 
                    "orderable,true|" + 
                    "access,ReadOnly|" + 
                    "suppressDefaultWarning,true|" + 
                    "name,SuccessorActivityType|" + 
                    "enumType,ActivityType")
                    .setODS("exposed,false"),
        new FieldDef(ID_PredecessorActivityType,
                     FLD_PredecessorActivityType,
                     "=alias_task.task_type",
                                         4011,
                                         FieldAccess.ReadOnly,
                     false, true, null, "ActivityType")
                    .setLengthRanges(null, 10)
                    .setIntegrationAttributes(
                    "filterable,true|" + 
                    "orderable,true|" + 
                    "access,ReadOnly|" + 
                    "suppressDefaultWarning,true|" + 
                    "name,PredecessorActivityType|" + 
                    "enumType,ActivityType")
                    .setODS("exposed,false"),
        new FieldDef(ID_PredecessorActivityId, 
                     FLD_PredecessorActivityId, 
                     "=taskpred.pred_task_id", 
                                         4006,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "filterable,true|" +
                    "orderable,true|" +
                    "name,PredecessorActivityObjectId|" +
                    "className,Activity|" +
                    "refersTo,Activity|" +
                    "supportsEventing,true"),
        new FieldDef(ID_SuccessorProjectId, 
                     FLD_SuccessorProjectId, 
                     "=taskpred.proj_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,true|" +
                    "orderable,true|" +
                    "name,SuccessorProjectObjectId|" +
                    "className,Project|" +
                    "supportsEventing,true"),
        new FieldDef(ID_PredecessorProjectId, 
                     FLD_PredecessorProjectId, 
                     "=taskpred.pred_proj_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,true|" +
                    "orderable,true|" +
                    "name,PredecessorProjectObjectId|" +
                    "className,Project|" +
                    "supportsEventing,true"),
        new FieldDef(ID_PredecessorActivityWbsId, 
                     FLD_PredecessorActivityWbsId, 
                     "=alias_task.wbs_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorActivityWbsId, 
                     FLD_SuccessorActivityWbsId, 
                     "=task.wbs_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorProjectOriginalId, 
                     FLD_PredecessorProjectOriginalId, 
                     "=alias_project.orig_proj_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorProjectOriginalId, 
                     FLD_SuccessorProjectOriginalId, 
                     "=project.orig_proj_id", 
                                         4006, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorCalendarId, 
                     FLD_PredecessorCalendarId, 
                     "=alias_task.clndr_id", 
                                         4006, FieldAccess.ReadOnly,
                     false, false, null, null),
        new FieldDef(ID_SuccessorCalendarId, 
                     FLD_SuccessorCalendarId, 
                     "=task.clndr_id", 
                                         4006, FieldAccess.ReadOnly,
                     false, false, null, null),
        new FieldDef(ID_DependencyType, 
                     FLD_DependencyType, 
                     "=taskpred.pred_type", 
                     4011,
                     FieldAccess.None,
                     false, true, null, "DependencyType")
                    .setDefaultValue(
                                     DependencyType.getDependencyType("pr_fs").toString(), null)
                    .setLengthRanges(null, 12)
                    .setIntegrationAttributes(
                    "filterable,true|" + 
                    "orderable,true|" + 
                    "name,Type|" + 
                    "enumType,RelationshipType|" + 
                    "supportsEventing,true"),
        new FieldDef(ID_Comments, 
                     FLD_Comments, 
                     "=taskpred.comments", 
                                         4010, FieldAccess.None,
                     false, false, null, null)
                    .setLengthRanges(null, 250)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "name,Comments|" +
                    "exportByDefault,true"),
        new FieldDef(ID_Lag, 
                     FLD_Lag, 
                     "=taskpred.lag_hr_cnt", 
                                         4004, FieldAccess.None,
                     false, false, "true", null)
                    .setDefaultValue("0.0", null)
                    .setValueRanges(
                                    FieldDef.parseNumber("-99999999999"),null)
                    .setIntegrationAttributes(
                    "filterable,true|" + 
                    "orderable,true|" +
                    "name,Lag"),
        new FieldDef(ID_Arls, 
                     FLD_Arls, 
                                         "DependencyType,PredecessorRemainingDuration,PredecessorCalendarId,PredecessorActivityType,PredecessorProjectId,PredecessorActivityId,PredecessorTotalFloat,PredecessorFreeFloat,PredecessorEarlyStart,PredecessorEarlyFinish,PredecessorLateStart,PredecessorLateFinish,PredecessorActFinish,PredecessorCritical,PredecessorActStart,SuccessorRemainingDuration,SuccessorCalendarId,SuccessorActivityType,SuccessorProjectId,SuccessorActivityId,SuccessorTotalFloat,SuccessorFreeFloat,SuccessorEarlyStart,SuccessorEarlyFinish,SuccessorLateStart,SuccessorLateFinish,SuccessorActFinish,SuccessorCritical,SuccessorActStart,Lag,ProjectLastRecalcDate,PredecessorSuspendDate,PredecessorResumeDate",
                     4001, 
                     FieldAccess.Full,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "exportByDefault,false|" +
                    "name,Arls|" + 
                    "access,ReadOnly"),
        new FieldDef(ID_Aref, 
                     FLD_Aref, 
                                         "DependencyType,PredecessorRemainingDuration,PredecessorCalendarId,PredecessorActivityType,PredecessorProjectId,PredecessorActivityId,PredecessorTotalFloat,PredecessorFreeFloat,PredecessorEarlyStart,PredecessorEarlyFinish,PredecessorLateStart,PredecessorLateFinish,PredecessorActFinish,PredecessorCritical,PredecessorActStart,SuccessorRemainingDuration,SuccessorCalendarId,SuccessorActivityType,SuccessorProjectId,SuccessorActivityId,SuccessorTotalFloat,SuccessorFreeFloat,SuccessorEarlyStart,SuccessorEarlyFinish,SuccessorLateStart,SuccessorLateFinish,SuccessorActFinish,SuccessorCritical,SuccessorActStart,Lag,ProjectLastRecalcDate,PredecessorSuspendDate,PredecessorResumeDate",
                     4001, 
                     FieldAccess.Full,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "exportByDefault,false|" +
                    "name,Aref|" + 
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorActivityName, 
                     FLD_SuccessorActivityName, 
                     "=task.task_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "exportByDefault,false|" +
                    "name,SuccessorActivityName|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorActivityName, 
                     FLD_PredecessorActivityName, 
                     "=alias_task.task_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "exportByDefault,false|" +
                    "name,PredecessorActivityName|" +
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorActivityCode, 
                     FLD_SuccessorActivityCode, 
                     "=task.task_code", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "name,SuccessorActivityId|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorActivityCode, 
                     FLD_PredecessorActivityCode, 
                     "=alias_task.task_code", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "name,PredecessorActivityId|" +
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorProjectShortName, 
                     FLD_SuccessorProjectShortName, 
                     "=project.proj_short_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "name,SuccessorProjectId|" +
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorProjectName, 
                     FLD_SuccessorProjectName, 
                     "=projwbs.wbs_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null),
        new FieldDef(ID_PredecessorActivityStatus,
                     FLD_PredecessorActivityStatus,
                     "=alias_task.status_code", 
                                         4011,
                                         FieldAccess.ReadOnly,
                     false, true, null, "ActivityStatus")
                    .setLengthRanges(null, 12),
        new FieldDef(ID_SuccessorActivityStatus,
                     FLD_SuccessorActivityStatus,
                     "=task.status_code",
                                         4011, FieldAccess.ReadOnly,
                     false, true, null, "ActivityStatus")
                    .setLengthRanges(null, 12),
        new FieldDef(ID_PredecessorProjectShortName, 
                     FLD_PredecessorProjectShortName, 
                     "=alias_project.proj_short_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "name,PredecessorProjectId|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorProjectName, 
                     FLD_PredecessorProjectName, 
                     "=alias_projwbs.wbs_name", 
                                         4010, FieldAccess.ReadOnly,
                     false, false, null, null),
        new FieldDef(ID_CreateDate,
                     FLD_CreateDate, 
                     "=taskpred.create_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "name,CreateDate|" +
                    "filterable,true|" + 
                    "orderable,true|" + 
                    "access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate,
                     FLD_LastUpdateDate, 
                     "=taskpred.update_date",
                     4001,
                     FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setIntegrationAttributes(
                    "name,LastUpdateDate|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly"),
        new FieldDef(ID_CreateUser,
                                 FLD_CreateUser,
                                 "=taskpred.create_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setLengthRanges(null, 255)
                            .setIntegrationAttributes(
                    "name,CreateUser|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly"),
                new FieldDef(ID_LastUpdateUser,
                             FLD_LastUpdateUser, 
                                 "=taskpred.update_user",
                             4010,
                             FieldAccess.ReadOnly,
                     false, false, null, null)
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes(
                    "name,LastUpdateUser|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly"),
        new FieldDef(ID_IsPredecessorBaseline,
                     FLD_IsPredecessorBaseline,
                                         "=decode(alias_project.orig_proj_id, null, 'N', 'Y')",
                                         4017, FieldAccess.None,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "name,IsPredecessorBaseline|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly")
                    .setODS("exposed,false"),
        new FieldDef(ID_IsSuccessorBaseline,
                     FLD_IsSuccessorBaseline,
                     "=decode(project.orig_proj_id, null, 'N', 'Y')",
                     4017,
                     FieldAccess.None,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "name,IsSuccessorBaseline|" +
                    "filterable,true|" + 
                    "orderable,true|" +
                    "access,ReadOnly")
                    .setODS("exposed,false"),
        new FieldDef(ID_Driving,
                     FLD_Driving, 
                     "PredecessorActivityId,SuccessorActivityId," +
                     "SuccessorProjectId,PredecessorProjectId," 
                     + "DependencyType,Lag",
                     4017,
                     FieldAccess.ReadOnly,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "filterable,false|" +
                    "orderable,false|" +
                    "exportByDefault,false|" +
                    "name,Driving|" +
                    "access,ReadOnly"),
        new FieldDef(ID_IsSuccessorTemplate,
                     FLD_IsSuccessorTemplate,
                     "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')",
                                         4017, FieldAccess.ServerOnly,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "name,IsSuccessorTemplate|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly")
                    .setODS("exposed,false"),
        new FieldDef(ID_IsPredecessorTemplate,
                     FLD_IsPredecessorTemplate,
                     "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
                                         4017, FieldAccess.ServerOnly,
                     false, true, null, null)
                    .setIntegrationAttributes(
                    "name,IsPredecessorTemplate|" +
                    "filterable,true|" +
                    "orderable,true|" +
                    "access,ReadOnly")
                    .setODS("exposed,false"),
        new FieldDef(ID_PredecessorTotalFloat, 
                     FLD_PredecessorTotalFloat, 
                     "=alias_task.total_float_hr_cnt", 
                                         4004, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorFreeFloat, 
                     FLD_PredecessorFreeFloat, 
                     "=alias_task.free_float_hr_cnt", 
                                         4004, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorResumeDate, 
                     FLD_PredecessorResumeDate, 
                     "=alias_task.resume_date", 
                                         4015, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorSuspendDate, 
                     FLD_PredecessorSuspendDate, 
                     "=alias_task.suspend_date", 
                                         4016,
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorEarlyStart, 
                     FLD_PredecessorEarlyStart, 
                     "=alias_task.restart_date", 
                                         4015, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorEarlyFinish, 
                     FLD_PredecessorEarlyFinish, 
                     "=alias_task.early_end_date", 
                                         4016, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorLateStart, 
                     FLD_PredecessorLateStart, 
                     "=alias_task.late_start_date", 
                                         4015,
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorLateFinish, 
                     FLD_PredecessorLateFinish, 
                     "=alias_task.late_end_date", 
                                         4016,
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorActStart, 
                     FLD_PredecessorActStart, 
                     "=alias_task.act_start_date", 
                                         4015, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorActFinish, 
                     FLD_PredecessorActFinish, 
                     "=alias_task.act_end_date", 
                                         4016, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorRemainingDuration, 
                     FLD_PredecessorRemainingDuration, 
                     "=alias_task.remain_drtn_hr_cnt", 
                                         4004, 
                                         FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_PredecessorCritical, 
                     FLD_PredecessorCritical, 
                                         "={ORA}decode((select distinct 'Y' " +
                                         "from task internal_alias_task " +
                                         "where internal_alias_task.task_type <> 'TT_LOE' and " +
                                         "internal_alias_task.status_code <> 'TK_Complete' and " +
                                         "((project.critical_path_type = 'CT_DrivPath' and " +
                                         "internal_alias_task.driving_path_flag = 'Y') or " +
                                         "(project.critical_path_type <> 'CT_DrivPath' and " +
                                         "internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and " +
                                         "internal_alias_task.task_id = alias_task.task_id),'Y','Y','N'){/ORA}" +
                                         "{SS}CASE (select distinct 'Y' " +
                                         "from task internal_alias_task " +
                                         "where internal_alias_task.task_type <> 'TT_LOE' and " +
                                         "internal_alias_task.status_code <> 'TK_Complete' and " +
                                         "((project.critical_path_type = 'CT_DrivPath' and " +
                                         "internal_alias_task.driving_path_flag = 'Y') or " +
                                         "(project.critical_path_type <> 'CT_DrivPath' and " +
                                         "internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and " +
                                         "internal_alias_task.task_id = alias_task.task_id) " +
                                         "WHEN 'Y' THEN 'Y' ELSE 'N' END{/SS}",
                                         4009, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorResumeDate, 
                     FLD_SuccessorResumeDate, 
                     "=task.resume_date", 
                                         4015, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorSuspendDate, 
                     FLD_SuccessorSuspendDate, 
                     "=task.suspend_date", 
                                         4016,FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorActStart, 
                     FLD_SuccessorActStart, 
                     "=task.act_start_date", 
                                         4015, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorActFinish, 
                     FLD_SuccessorActFinish, 
                     "=task.act_end_date", 
                                         4016, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorTotalFloat, 
                     FLD_SuccessorTotalFloat, 
                     "=task.total_float_hr_cnt", 
                                         4004, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorFreeFloat, 
                     FLD_SuccessorFreeFloat, 
                     "=task.free_float_hr_cnt", 
                                         4004, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorEarlyStart, 
                     FLD_SuccessorEarlyStart, 
                     "=task.early_start_date", 
                                         4015, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorEarlyFinish, 
                     FLD_SuccessorEarlyFinish, 
                     "=task.early_end_date", 
                                         4016, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorLateStart, 
                     FLD_SuccessorLateStart, 
                     "=task.late_start_date", 
                                         4015, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorLateFinish, 
                     FLD_SuccessorLateFinish, 
                     "=task.late_end_date", 
                                         4016, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorRemainingDuration, 
                     FLD_SuccessorRemainingDuration, 
                     "=task.remain_drtn_hr_cnt", 
                                         4004, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorCritical, 
                     FLD_SuccessorCritical, 
                    "={ORA}decode((select distinct 'Y' " +
                    "from task internal_alias_task " +
                    "where internal_alias_task.task_type <> 'TT_LOE' and " +
                    "internal_alias_task.status_code <> 'TK_Complete' and " +
                    "((project.critical_path_type = 'CT_DrivPath' and " +
                    "internal_alias_task.driving_path_flag = 'Y') or " +
                    "(project.critical_path_type <> 'CT_DrivPath' and " +
                    "internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and " +
                    "internal_alias_task.task_id = task.task_id),'Y','Y','N'){/ORA}" +
                    "{SS}CASE (select distinct 'Y' " +
                    "from task internal_alias_task " +
                    "where internal_alias_task.task_type <> 'TT_LOE' and " +
                    "internal_alias_task.status_code <> 'TK_Complete' and " +
                    "((project.critical_path_type = 'CT_DrivPath' and " +
                    "internal_alias_task.driving_path_flag = 'Y') or " +
                    "(project.critical_path_type <> 'CT_DrivPath' and " +
                    "internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and " +
                    "internal_alias_task.task_id = task.task_id) " +
                    "WHEN 'Y' THEN 'Y' ELSE 'N' END{/SS}",
                                         4009, FieldAccess.None,
                     false, false, null, null),
        new FieldDef(ID_SuccessorStartDate,
                     FLD_SuccessorStartDate, 
                     "SuccessorActivityId",
                                         4015,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes(
                    "name,SuccessorStartDate|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorFinishDate,
                     FLD_SuccessorFinishDate, 
                     "SuccessorActivityId",
                                         4016,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes(
                    "name,SuccessorFinishDate|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
        new FieldDef(ID_SuccessorWbsName,
                     FLD_SuccessorWbsName, 
                     "SuccessorActivityId",
                                         4010,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setLengthRanges(null, 100)
                    .setRollupInfo(
                                    FieldRollupType.MIN, 
                                    null)
                    .setIntegrationAttributes(
                    "name,SuccessorWbsName|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorStartDate,
                     FLD_PredecessorStartDate, 
                     "PredecessorActivityId",
                                         4015,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes(
                    "name,PredecessorStartDate|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorFinishDate,
                     FLD_PredecessorFinishDate, 
                     "PredecessorActivityId",
                                         4016,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes(
                    "name,PredecessorFinishDate|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
        new FieldDef(ID_PredecessorWbsName,
                     FLD_PredecessorWbsName, 
                     "PredecessorActivityId",
                                         4010,
                                         FieldAccess.None,
                     false, true, null, null)
                    .setLengthRanges(null, 100)
                    .setRollupInfo(
                                    FieldRollupType.MIN,
                                    null)
                    .setIntegrationAttributes(
                    "name,PredecessorWbsName|" + 
                    "filterable,false|" +
                    "orderable,false|" +
                    "access,ReadOnly"),
    };

    /**
     * Search settings are empty or null, and the getters below return these exact objects.
     */
    private static String[] SEARCH_INDICES = {};

    /**
     * Left null; getSearchDisplayField returns this value unchanged.
     */
    private static String SEARCH_DISPLAY_FIELD = null;

    /**
     * Empty array; getSearchStoredFields returns this same instance.
     */
    private static String[] SEARCH_STORED_FIELDS = {};

    /**
     * Static initializers run in text order, so FIELDS is already filled when this map is built
     * from it. Moving this line above FIELDS would hand buildIdMap a null array.
     */
    private static final Map<String, Integer> FIELD_ID_MAP = buildIdMap(FIELDS);

    /**
     * Built from the same FIELDS array right after the ID map. Because each ID equals its index,
     * both maps currently give the same number for any field name.
     */
    private static final Map<String, Integer> FIELD_POSITION_MAP = buildPositionMap(FIELDS);

    /**
     * Declared after FIELDS, both maps and the search fields, so the constructor sees them
     * initialized. Placed earlier, the constructor would run while those statics were still null.
     */
    public static final DependencyDef DEPENDENCY_DEF = new DependencyDef();

    /**
     * Returns the instance built during class initialization; every call yields the same object.
     */
    public static DependencyDef getInstance(){
        return DEPENDENCY_DEF;
    }

    /**
     * Private, so DEPENDENCY_DEF holds the only instance. The constructor runs once, while the
     * class is initialized.
     */
    private DependencyDef() {
        // Hands the names, table, database, key IDs, field array, both maps, joins and join field
        // names to StaticBusinessObjectDef in the order of its constructor. Reordering arguments
        // of the same type would compile and mix them up silently.
        super(DEPENDENCY_BO_NAME, DEPENDENCY_SERVER_BO_NAME, DEPENDENCY_INTEGRATION_BO_NAME,
              DEPENDENCY_TABLE_NAME, DATABASE_NAME, false, true, PRIMARY_KEY_IDS, SECONDARY_KEY_IDS,
              -1, -1,
              FIELDS, FIELD_ID_MAP, FIELD_POSITION_MAP,
              JOINED_OBJECTS, JOIN_FIELD_NAMES,
              OPTIONAL_DESCRIPTOR, true, "Activity", DEFAULT_SUB_BO_NAME);
        // Set after the superclass constructor returns, so the constraint is built against a fully
        // initialized base. Its IDs 14, 1 and 5 are ID_DependencyType, ID_SuccessorActivityId and
        // ID_PredecessorActivityId, so it covers the link type and both activity ends.
        this.uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {14, 1, 5}, "null")
        };
    }

    /**
     * Returns a fixed label naming this definition rather than any field values.
     */
    @Override
    public String toString() {
        // Constant string: every call returns the same text, whatever the state.
        return "BusinessObjectDef[Dependency]";
    }

    /**
     * Overrides the inherited answer with a constant.
     */
    @Override
    public boolean canCreate() {
        // Unconditionally true; no field or state is consulted.
        return true;
    }

    /**
     * Returns SEARCH_INDICES itself, not a copy, so a change a caller makes to the array would
     * show in every later call.
     */
    @Override
    public String[] getSearchIndices() {
        // Currently an empty array, so callers iterating it do no work.
        return SEARCH_INDICES;
    }

    /**
     * May return null, since SEARCH_DISPLAY_FIELD is null; callers must handle that.
     */
    @Override
    public String getSearchDisplayField() {
        // Returns the static field's current value, which this class never reassigns.
        return SEARCH_DISPLAY_FIELD;
    }

    /**
     * Returns the shared empty array rather than a new one on each call.
     */
    @Override
    public String[] getSearchStoredFields() {
        // Returns the same shared array instance on every call.
        return SEARCH_STORED_FIELDS;
    }
}
