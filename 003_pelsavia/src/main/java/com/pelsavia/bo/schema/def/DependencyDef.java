/*
 * Defines the schema of the Dependency business object, a link from a predecessor activity to a
 * successor activity, stored in table taskpred. Each field gets an integer ID and a name constant,
 * and DEPENDENCY_FIELDS_DEF maps it to a SQL expression or to a list of other fields it is derived
 * from. The joined-object array pulls in two copies of task and of co_project_wbs, plus four
 * project settings rows. From the field array two maps are built, by field name and by Integration
 * API name, and all of it goes to the StaticBusinessObjectDef constructor of one shared instance.
 * The static declarations sit above DEPENDENCY_DEF on purpose: Java runs static initializers in
 * source order, so every array and map is filled before the constructor reads it.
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

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds one immutable schema description that callers reach through getInstance or DEPENDENCY_DEF.
 * The constructor is private, so no second instance can be made, and everything is kept in static
 * finals shared by that instance.
 */
public class DependencyDef extends StaticBusinessObjectDef {
    /**
     * Java serialization checks this id when reading a stream back; if it changes, streams written
     * with the old value no longer deserialize into this class.
     */
    private static final long serialVersionUID = 789896006L;

    /****************************************************
     * Simple static reference to the instance of this class.
     ****************************************************/ 
    public static DependencyDef getInstance() {
        // Returns the single instance built during class initialization. It is declared after
        // every static array and map, so by the time it exists the super constructor has seen
        // those values filled rather than null.
        return DEPENDENCY_DEF;
    }
    
    /****************************************************
     * Set of cost fields.  Initially the set is empty.
     ****************************************************/ 
    private static final Set<String> DEPENDENCY_COST_FIELDS;
    static { 
        // Sized for up to 61 entries, the same count as the field IDs 0 through 60, but nothing is
        // ever added, so the set stays empty.
        Set<String> cfs = new HashSet<String>(61);
        // Wrapped as an unmodifiable view, so a caller cannot add cost fields to the shared set;
        // an add or remove call throws UnsupportedOperationException.
        DEPENDENCY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    /**
     * Every call hands back the same empty read-only set, so code that loops over the cost fields
     * of a Dependency does nothing, and code that tries to change the set fails.
     */
    @Override
    public Set<String> getCostFields() {
        // No copy is made; every caller shares this one instance, which is safe to share only
        // because the view cannot be modified.
        return DEPENDENCY_COST_FIELDS;
    }
    
    /****************************************************
     * Business object name
     ****************************************************/
    public static final String DEPENDENCY_BO_NAME = "Dependency";
    /**
     * The server-side name matches DEPENDENCY_BO_NAME, and each joined object below also names
     * this object through DEPENDENCY_BO_NAME as its owner.
     */
    public static final String DEPENDENCY_SERVER_BO_NAME = "Dependency";
    /**
     * The Integration API sees this object under a different name. Several fields are renamed
     * there too through their integration attributes: DependencyType is exposed as Type with the
     * enum RelationshipType, and DependencyId as ObjectId.
     */
    public static final String DEPENDENCY_INTEGRATION_BO_NAME = "Relationship";

    /****************************************************
     * Starting Table Name
     ****************************************************/
    private static final String DEPENDENCY_TABLE_NAME = "taskpred";

    /****************************************************
     * ODS attributes
     ****************************************************/
    private static final String DEPENDENCY_ODS_ATTR = null;
        
    /****************************************************
     * Whether this BO can have UDF.
     ****************************************************/
    private static final boolean DEPENDENCY_CAN_HAVE_UDF = false;

    /****************************************************
     * Whether this BO supports events.
     ****************************************************/
    private static final boolean DEPENDENCY_SUPPORTS_EVENTS = true;

    /****************************************************
     * Determines the event group this object's events
     * belong to.
     ****************************************************/
    private static final String DEPENDENCY_EVENT_GROUP = "Activity";

    /****************************************************
     * Whether this BO's processing requires calendars.
     ****************************************************/
    private static final boolean DEPENDENCY_REQUIRES_CALENDAR = true;

    /****************************************************
     * Whether this BO will be processed by the new
     * update rules design.
     ****************************************************/
    private static final boolean DEPENDENCY_USE_NEW_UPDATE_RULES = false;

    /****************************************************
     * Attribute Id and attribute string
     ****************************************************/
    public static final int ID_DependencyId = 0;
    /**
     * DependencyId reads taskpred.task_pred_id and is the primary key, because DEPENDENCY_PK_FIELD
     * is 0. Each ID constant equals its entry's position in DEPENDENCY_FIELDS_DEF, running 0 to 60
     * in order. The key indices and the unique constraint refer to fields by these numbers, so
     * inserting a field means renumbering every later ID and keeping the array order in step.
     */
    public static final String FLD_DependencyId = "DependencyId";
    /**
     * Required on create, together with PredecessorActivityId. It reads taskpred.task_id, and the
     * Successor join, which carries this ID, matches taskpred.task_id to task.task_id. Every
     * unaliased task.* column in the field table therefore describes the successor activity.
     */
    public static final int ID_SuccessorActivityId = 1;
    /**
     * In the Integration API this field is named SuccessorActivityObjectId and refers to Activity.
     * The name SuccessorActivityId there belongs to the SuccessorActivityCode field instead, so
     * the same name points at different fields internally and externally.
     */
    public static final String FLD_SuccessorActivityId = "SuccessorActivityId";
    /**
     * Reads last_recalc_date from the unaliased co_project_wbs table. When rows are rolled up, the
     * MAX rule picks the greatest date among them.
     */
    public static final int ID_ProjectLastRecalcDate = 2;
    /**
     * This name is one of the inputs listed in the Arls and Aref source strings, so renaming it
     * means editing those strings as well.
     */
    public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";
    /**
     * Reads task.task_type of the successor. It is read-only, takes values of the ActivityType
     * enum, is at most 10 characters, and is hidden from ODS through exposed,false.
     */
    public static final int ID_SuccessorActivityType = 3;
    public static final String FLD_SuccessorActivityType = "SuccessorActivityType";
    /**
     * The same column as field 3, but from alias#task. The Predecessor join matches
     * taskpred.pred_task_id to alias#task.task_id, so the alias# prefix is what keeps the
     * predecessor's task row apart from the successor's.
     */
    public static final int ID_PredecessorActivityType = 4;
    public static final String FLD_PredecessorActivityType = "PredecessorActivityType";
    /**
     * Required on create. It reads taskpred.pred_task_id and drives the Predecessor join; in the
     * Integration API it is named PredecessorActivityObjectId.
     */
    public static final int ID_PredecessorActivityId = 5;
    public static final String FLD_PredecessorActivityId = "PredecessorActivityId";
    /**
     * Reads taskpred.proj_id. Besides SuccessorProject and SuccessorProjectBaseline, the four
     * settings joins pct, PredCritCount, sct and SuccCritCount also carry this ID, although sct
     * and SuccCritCount match on taskpred.pred_proj_id in their SQL.
     */
    public static final int ID_SuccessorProjectId = 6;
    public static final String FLD_SuccessorProjectId = "SuccessorProjectId";
    /**
     * Reads taskpred.pred_proj_id, which the PredecessorProject join matches to
     * co_project_wbs.wbs_id. Like SuccessorProjectId it is not required on create.
     */
    public static final int ID_PredecessorProjectId = 7;
    public static final String FLD_PredecessorProjectId = "PredecessorProjectId";
    /**
     * Taken from the predecessor's task row (alias#task.wbs_id). It has no integration attributes,
     * so it has no Integration API name.
     */
    public static final int ID_PredecessorActivityWbsId = 8;
    public static final String FLD_PredecessorActivityWbsId = "PredecessorActivityWbsId";
    /**
     * The successor-side counterpart, read from task.wbs_id through the Successor join.
     */
    public static final int ID_SuccessorActivityWbsId = 9;
    public static final String FLD_SuccessorActivityWbsId = "SuccessorActivityWbsId";
    /**
     * Reads orig_proj_id from the unaliased co_project_wbs. IsPredecessorBaseline tests this same
     * column for null.
     */
    public static final int ID_PredecessorProjectOriginalId = 10;
    public static final String FLD_PredecessorProjectOriginalId = "PredecessorProjectOriginalId";
    /**
     * Reads orig_proj_id from alias#co_project_wbs, which the SuccessorProjectBaseline join brings
     * in. IsSuccessorBaseline tests this same column.
     */
    public static final int ID_SuccessorProjectOriginalId = 11;
    public static final String FLD_SuccessorProjectOriginalId = "SuccessorProjectOriginalId";
    /**
     * The predecessor activity's calendar (alias#task.clndr_id), read-only. It is one input of
     * Arls and Aref.
     */
    public static final int ID_PredecessorCalendarId = 12;
    public static final String FLD_PredecessorCalendarId = "PredecessorCalendarId";
    /**
     * The successor activity's calendar (task.clndr_id), read-only. The object is flagged as
     * needing calendars, and both calendar IDs are available for that.
     */
    public static final int ID_SuccessorCalendarId = 13;
    public static final String FLD_SuccessorCalendarId = "SuccessorCalendarId";
    /**
     * Reads taskpred.pred_type, at most 12 characters. If no value is given, the default is the
     * string form of DependencyType.getDependencyType("pr_fs"). The type is part of the unique
     * constraint with both activity IDs, so the same pair of activities can be linked once per
     * type, not twice with the same type.
     */
    public static final int ID_DependencyType = 14;
    public static final String FLD_DependencyType = "DependencyType";
    /**
     * Reads taskpred.lag_hr_cnt and defaults to "0.0", so a dependency created without a lag gets
     * zero lag instead of null. It feeds Driving, Arls and Aref.
     */
    public static final int ID_Lag = 15;
    public static final String FLD_Lag = "Lag";
    /**
     * Unlike the fields above, its source is a comma list of field names with no leading "=". It
     * depends on both activity IDs and both project IDs, and the four activity name and code
     * fields in turn list ActivityNameCode as their source, giving the chain IDs, then
     * ActivityNameCode, then names and codes.
     */
    public static final int ID_ActivityNameCode = 16;
    public static final String FLD_ActivityNameCode = "ActivityNameCode";
    /**
     * Its source lists the same field names as Aref: the schedule values of both activities, plus
     * DependencyType, Lag and ProjectLastRecalcDate. The fields are referred to by name, so
     * renaming one of them without editing this string breaks the link. It is ReadOnly in the
     * Integration API, cannot be filtered or ordered, and is not exported by default.
     */
    public static final int ID_Arls = 17;
    public static final String FLD_Arls = "Arls";
    /**
     * Built from exactly the same input list as Arls, with the same access and integration flags;
     * a change to one list should be made to the other.
     */
    public static final int ID_Aref = 18;
    public static final String FLD_Aref = "Aref";
    /**
     * Derived through ActivityNameCode rather than read from a column. It is read-only, and in the
     * Integration API it cannot be filtered or ordered and is left out of default exports.
     */
    public static final int ID_SuccessorActivityName = 19;
    public static final String FLD_SuccessorActivityName = "SuccessorActivityName";
    /**
     * The predecessor counterpart of SuccessorActivityName, with the same source and flags under
     * its own integration name.
     */
    public static final int ID_PredecessorActivityName = 20;
    public static final String FLD_PredecessorActivityName = "PredecessorActivityName";
    /**
     * Exposed to the Integration API as SuccessorActivityId, which is the integration name for the
     * activity's code, not its object id (that is SuccessorActivityObjectId). Unlike the two name
     * fields, it is exported by default.
     */
    public static final int ID_SuccessorActivityCode = 21;
    public static final String FLD_SuccessorActivityCode = "SuccessorActivityCode";
    /**
     * Exposed to the Integration API as PredecessorActivityId. Like the successor code, it is
     * read-only and cannot be filtered or ordered.
     */
    public static final int ID_PredecessorActivityCode = 22;
    public static final String FLD_PredecessorActivityCode = "PredecessorActivityCode";
    /**
     * Depends on both project IDs. The four project short-name and name fields below list
     * ProjectName as their source, just as the activity names go through ActivityNameCode.
     */
    public static final int ID_ProjectName = 23;
    public static final String FLD_ProjectName = "ProjectName";
    /**
     * Exposed to the Integration API as SuccessorProjectId, a read-only code, while the project's
     * object id is exposed as SuccessorProjectObjectId.
     */
    public static final int ID_SuccessorProjectShortName = 24;
    public static final String FLD_SuccessorProjectShortName = "SuccessorProjectShortName";
    /**
     * Derived from ProjectName like the short name. It has no integration attributes, so it is not
     * given an Integration API name.
     */
    public static final int ID_SuccessorProjectName = 25;
    public static final String FLD_SuccessorProjectName = "SuccessorProjectName";
    /**
     * Exposed to the Integration API as PredecessorProjectId. Its source and flags match
     * SuccessorProjectShortName.
     */
    public static final int ID_PredecessorProjectShortName = 26;
    public static final String FLD_PredecessorProjectShortName = "PredecessorProjectShortName";
    /**
     * The predecessor project's name. Like SuccessorProjectName, it has no integration attributes.
     */
    public static final int ID_PredecessorProjectName = 27;
    public static final String FLD_PredecessorProjectName = "PredecessorProjectName";
    /**
     * Read-only audit column taskpred.create_date, filterable and orderable in the Integration
     * API.
     */
    public static final int ID_CreateDate = 28;
    public static final String FLD_CreateDate = "CreateDate";
    /**
     * Read-only audit column taskpred.update_date, with the same integration flags as CreateDate.
     */
    public static final int ID_LastUpdateDate = 29;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    /**
     * Read-only, from taskpred.create_user, with the length capped at 255.
     */
    public static final int ID_CreateUser = 30;
    public static final String FLD_CreateUser = "CreateUser";
    /**
     * Read-only, from taskpred.update_user, with the same 255 limit as CreateUser.
     */
    public static final int ID_LastUpdateUser = 31;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Computed as decode(co_project_wbs.orig_proj_id, null, 'N', 'Y'). In that SQL decode a null
     * matches the null search value, so a project with no original id gives 'N' and any non-null
     * id gives 'Y'. The result is ReadOnly in the Integration API and hidden from ODS.
     */
    public static final int ID_IsPredecessorBaseline = 32;
    public static final String FLD_IsPredecessorBaseline = "IsPredecessorBaseline";
    /**
     * The same test on alias#co_project_wbs.orig_proj_id, the project row joined by
     * SuccessorProjectBaseline.
     */
    public static final int ID_IsSuccessorBaseline = 33;
    public static final String FLD_IsSuccessorBaseline = "IsSuccessorBaseline";
    /**
     * Derived from both activity IDs, both project IDs, DependencyType and Lag; it is not a
     * column. It is read-only and has no integration attributes.
     */
    public static final int ID_Driving = 34;
    public static final String FLD_Driving = "Driving";
    /**
     * Computed as decode(alias#co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N'): 'Y' only for
     * that exact status and 'N' for any other, null included. Access is ServerOnly, and the
     * Integration API sees it read-only.
     */
    public static final int ID_IsSuccessorTemplate = 35;
    public static final String FLD_IsSuccessorTemplate = "IsSuccessorTemplate";
    /**
     * The same template test on the unaliased co_project_wbs.wbs_status, also ServerOnly.
     */
    public static final int ID_IsPredecessorTemplate = 36;
    public static final String FLD_IsPredecessorTemplate = "IsPredecessorTemplate";
    /**
     * Predecessor float in hours (alias#task.total_float_hr_cnt). PredecessorCritical compares
     * this same column against the threshold setting.
     */
    public static final int ID_PredecessorTotalFloat = 37;
    public static final String FLD_PredecessorTotalFloat = "PredecessorTotalFloat";
    /**
     * Predecessor free float in hours, from alias#task.free_float_hr_cnt. It is one input of Arls
     * and Aref.
     */
    public static final int ID_PredecessorFreeFloat = 38;
    public static final String FLD_PredecessorFreeFloat = "PredecessorFreeFloat";
    /**
     * Predecessor resume date from alias#task. It is listed in Arls and Aref, as is
     * PredecessorSuspendDate.
     */
    public static final int ID_PredecessorResumeDate = 39;
    public static final String FLD_PredecessorResumeDate = "PredecessorResumeDate";
    /**
     * Predecessor suspend date, from alias#task.suspend_date.
     */
    public static final int ID_PredecessorSuspendDate = 40;
    public static final String FLD_PredecessorSuspendDate = "PredecessorSuspendDate";
    /**
     * Read from alias#task.restart_date, whereas SuccessorEarlyStart reads task.early_start_date.
     */
    public static final int ID_PredecessorEarlyStart = 41;
    public static final String FLD_PredecessorEarlyStart = "PredecessorEarlyStart";
    /**
     * Predecessor early finish, from alias#task.early_end_date.
     */
    public static final int ID_PredecessorEarlyFinish = 42;
    public static final String FLD_PredecessorEarlyFinish = "PredecessorEarlyFinish";
    /**
     * Predecessor late start, from alias#task.late_start_date.
     */
    public static final int ID_PredecessorLateStart = 43;
    public static final String FLD_PredecessorLateStart = "PredecessorLateStart";
    /**
     * Predecessor late finish, from alias#task.late_end_date.
     */
    public static final int ID_PredecessorLateFinish = 44;
    public static final String FLD_PredecessorLateFinish = "PredecessorLateFinish";
    /**
     * Predecessor actual start, from alias#task.act_start_date.
     */
    public static final int ID_PredecessorActStart = 45;
    public static final String FLD_PredecessorActStart = "PredecessorActStart";
    /**
     * Predecessor actual finish, from alias#task.act_end_date.
     */
    public static final int ID_PredecessorActFinish = 46;
    public static final String FLD_PredecessorActFinish = "PredecessorActFinish";
    /**
     * Predecessor remaining duration in hours, from alias#task.remain_drtn_hr_cnt.
     */
    public static final int ID_PredecessorRemainingDuration = 47;
    public static final String FLD_PredecessorRemainingDuration = "PredecessorRemainingDuration";
    /**
     * Gives 'Y' when a subquery finds the predecessor task (internal#alias#task matched on
     * alias#task.task_id) that is not TT_LOE and not TK_Complete, and that also meets one of two
     * tests. Either the pct setting (#a) is CT_DrivPath and driving_path_flag is 'Y', or the
     * setting is something else and total float is at most the PredCritCount value (#b). If no row
     * is found the subquery is null, and decode turns that into 'N'. Example: setting not
     * CT_DrivPath, threshold 0, float -8 gives 'Y'; float 16 gives 'N'.
     */
    public static final int ID_PredecessorCritical = 48;
    public static final String FLD_PredecessorCritical = "PredecessorCritical";
    /**
     * Successor resume date, from task.resume_date through the Successor join.
     */
    public static final int ID_SuccessorResumeDate = 49;
    public static final String FLD_SuccessorResumeDate = "SuccessorResumeDate";
    /**
     * Successor suspend date, from task.suspend_date.
     */
    public static final int ID_SuccessorSuspendDate = 50;
    public static final String FLD_SuccessorSuspendDate = "SuccessorSuspendDate";
    /**
     * Successor actual start, from task.act_start_date.
     */
    public static final int ID_SuccessorActStart = 51;
    public static final String FLD_SuccessorActStart = "SuccessorActStart";
    /**
     * Successor actual finish, from task.act_end_date.
     */
    public static final int ID_SuccessorActFinish = 52;
    public static final String FLD_SuccessorActFinish = "SuccessorActFinish";
    /**
     * Successor float in hours. SuccessorCritical compares task.total_float_hr_cnt, the same
     * column, against the SuccCritCount threshold.
     */
    public static final int ID_SuccessorTotalFloat = 53;
    public static final String FLD_SuccessorTotalFloat = "SuccessorTotalFloat";
    /**
     * Successor free float in hours, from task.free_float_hr_cnt.
     */
    public static final int ID_SuccessorFreeFloat = 54;
    public static final String FLD_SuccessorFreeFloat = "SuccessorFreeFloat";
    /**
     * Successor early start, from task.early_start_date.
     */
    public static final int ID_SuccessorEarlyStart = 55;
    public static final String FLD_SuccessorEarlyStart = "SuccessorEarlyStart";
    /**
     * Successor early finish, from task.early_end_date.
     */
    public static final int ID_SuccessorEarlyFinish = 56;
    public static final String FLD_SuccessorEarlyFinish = "SuccessorEarlyFinish";
    /**
     * Successor late start, from task.late_start_date.
     */
    public static final int ID_SuccessorLateStart = 57;
    public static final String FLD_SuccessorLateStart = "SuccessorLateStart";
    /**
     * Successor late finish, from task.late_end_date.
     */
    public static final int ID_SuccessorLateFinish = 58;
    public static final String FLD_SuccessorLateFinish = "SuccessorLateFinish";
    /**
     * Successor remaining duration in hours, from task.remain_drtn_hr_cnt.
     */
    public static final int ID_SuccessorRemainingDuration = 59;
    public static final String FLD_SuccessorRemainingDuration = "SuccessorRemainingDuration";
    /**
     * ID 60 is the last entry, so the field array holds 61 definitions. SuccessorCritical uses the
     * same rule as PredecessorCritical, applied to task.task_id of the successor. It takes the
     * path type from the sct join (#c) and the float threshold from SuccCritCount (#d), so each
     * side reads its own pair of project settings rows.
     */
    public static final int ID_SuccessorCritical = 60;
    public static final String FLD_SuccessorCritical = "SuccessorCritical";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_Comments = "Comments";
    /**
     * None of these names has an ID constant or a FieldDef entry, so DEPENDENCY_FIELD_MAP has no
     * key for them and Map.get with one of these names returns null.
     */
    public static final String FLD_PredecessorActivityStatus = "PredecessorActivityStatus";
    public static final String FLD_PredecessorFinishDate = "PredecessorFinishDate";
    public static final String FLD_PredecessorStartDate = "PredecessorStartDate";
    public static final String FLD_PredecessorWbsName = "PredecessorWbsName";
    /**
     * Like the predecessor names just above, the successor status, date and WBS-name constants are
     * plain strings; unlike the ID-bearing fields, none maps to a position in
     * DEPENDENCY_FIELDS_DEF.
     */
    public static final String FLD_SuccessorActivityStatus = "SuccessorActivityStatus";
    public static final String FLD_SuccessorFinishDate = "SuccessorFinishDate";
    public static final String FLD_SuccessorStartDate = "SuccessorStartDate";
    public static final String FLD_SuccessorWbsName = "SuccessorWbsName";

    /****************************************************
     * Primary key field index.
     ****************************************************/
    private static final int DEPENDENCY_PK_FIELD = 0;

    /****************************************************
     * Parent key field index; -1 as this BO has no
     * hierarchical key.
     ****************************************************/
    private static final int DEPENDENCY_PARENTKEY_FIELD = -1;

    /****************************************************
     * Project key and foreign key field indices; -1 if none.
     ****************************************************/
    private static final int DEPENDENCY_PROJECT_KEY = -1;
    /**
     * A value of -1 marks "no such field", as for the parent key. Only the primary key (index 0)
     * is set, so this object is not tied to a project or a foreign owner through a key index.
     */
    private static final int DEPENDENCY_FOREIGN_KEY = -1;

    /*********************************************************************************
     * Fields required for create operation.
     *********************************************************************************/
    private static final String[] DEPENDENCY_REQ_FOR_CREATE = new String[]{
         FLD_SuccessorActivityId
        ,FLD_PredecessorActivityId

    };

    /****************************************************
     * Filter that the primary table should always satisfy.
     ****************************************************/
    private static final String DEPENDENCY_BOFILTER = null;

    /**************************************************************************
     * JoinedObject defs
     **************************************************************************/
    private static final JoinedObjectDef[] DEPENDENCY_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{

        new JoinedObjectDef("Successor"
            ,new String[]{
            	 "taskpred.task_id=task.task_id"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorActivityId
            ,"Activity"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("SuccessorProject"
            ,new String[]{
            	 "taskpred.proj_id=co_project_wbs.wbs_id"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,39
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("SuccessorProjectBaseline"
            ,new String[]{
            	 "taskpred.proj_id=alias#co_project_wbs.wbs_id"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,39
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("Predecessor"
            ,new String[]{
            	 "taskpred.pred_task_id=alias#task.task_id"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_PredecessorActivityId
            ,"Activity"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("PredecessorProject"
            ,new String[]{
            	 "taskpred.pred_proj_id=co_project_wbs.wbs_id"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_PredecessorProjectId
            ,"Projwbs"
            ,39
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("pct"
            ,new String[]{
            	 "taskpred.proj_id=a#pe_project_wbs_setting#a.wbs_id and a#pe_project_wbs_setting#a.proj_setting_name='ProjectCriticalPathType'"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("PredCritCount"
            ,new String[]{
            	 "taskpred.proj_id=a#pe_project_wbs_setting#b.wbs_id and a#pe_project_wbs_setting#b.proj_setting_name='ProjectCriticalDrtnHrCnt'"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("sct"
            ,new String[]{
            	 "taskpred.pred_proj_id=a#pe_project_wbs_setting#c.wbs_id and a#pe_project_wbs_setting#c.proj_setting_name='ProjectCriticalPathType'"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")
 
        ,new JoinedObjectDef("SuccCritCount"
            ,new String[]{
            	 "taskpred.pred_proj_id=a#pe_project_wbs_setting#d.wbs_id and a#pe_project_wbs_setting#d.proj_setting_name='ProjectCriticalDrtnHrCnt'"
            }  
            ,DEPENDENCY_BO_NAME
            ,ID_SuccessorProjectId
            ,"Projwbs"
            ,0
            ,DeleteMethod.Nothing
            ,false
            ,"1")

    };

    /****************************************************
     * Array of Dependency field definitions; the field
     * IDs run sequentially from 0.
     ****************************************************/
    private static final FieldDef[] DEPENDENCY_FIELDS_DEF = new FieldDef[]{
        new FieldDef(ID_DependencyId
                    ,FLD_DependencyId
                    ,"=taskpred.task_pred_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"), 
        new FieldDef(ID_SuccessorActivityId
                    ,FLD_SuccessorActivityId
                    ,"=taskpred.task_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("filterable,true|orderable,true|name,SuccessorActivityObjectId|className,Activity|refersTo,Activity|supportsEventing,true"), 
        new FieldDef(ID_ProjectLastRecalcDate
                    ,FLD_ProjectLastRecalcDate
                    ,"=co_project_wbs.last_recalc_date"
                    ,4001
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null).setRollupInfo(FieldRollupType.MAX, null), 
        new FieldDef(ID_SuccessorActivityType
                    ,FLD_SuccessorActivityType
                    ,"=task.task_type"
                    ,4011
                    ,FieldAccess.ReadOnly
                    ,false
                    ,true
                    ,null
                    ,"ActivityType").setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|suppressDefaultWarning,true|name,SuccessorActivityType|enumType,ActivityType").setODS("exposed,false"), 
        new FieldDef(ID_PredecessorActivityType
                    ,FLD_PredecessorActivityType
                    ,"=alias#task.task_type"
                    ,4011
                    ,FieldAccess.ReadOnly
                    ,false
                    ,true
                    ,null
                    ,"ActivityType").setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|suppressDefaultWarning,true|name,PredecessorActivityType|enumType,ActivityType").setODS("exposed,false"), 
        new FieldDef(ID_PredecessorActivityId
                    ,FLD_PredecessorActivityId
                    ,"=taskpred.pred_task_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("filterable,true|orderable,true|name,PredecessorActivityObjectId|className,Activity|refersTo,Activity|supportsEventing,true"), 
        new FieldDef(ID_SuccessorProjectId
                    ,FLD_SuccessorProjectId
                    ,"=taskpred.proj_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,true|orderable,true|name,SuccessorProjectObjectId|className,Project|supportsEventing,true"), 
        new FieldDef(ID_PredecessorProjectId
                    ,FLD_PredecessorProjectId
                    ,"=taskpred.pred_proj_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,true|orderable,true|name,PredecessorProjectObjectId|className,Project|supportsEventing,true"), 
        new FieldDef(ID_PredecessorActivityWbsId
                    ,FLD_PredecessorActivityWbsId
                    ,"=alias#task.wbs_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorActivityWbsId
                    ,FLD_SuccessorActivityWbsId
                    ,"=task.wbs_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorProjectOriginalId
                    ,FLD_PredecessorProjectOriginalId
                    ,"=co_project_wbs.orig_proj_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorProjectOriginalId
                    ,FLD_SuccessorProjectOriginalId
                    ,"=alias#co_project_wbs.orig_proj_id"
                    ,4006
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorCalendarId
                    ,FLD_PredecessorCalendarId
                    ,"=alias#task.clndr_id"
                    ,4006
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorCalendarId
                    ,FLD_SuccessorCalendarId
                    ,"=task.clndr_id"
                    ,4006
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_DependencyType
                    ,FLD_DependencyType
                    ,"=taskpred.pred_type"
                    ,4011
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,"DependencyType").setDefaultValue(DependencyType.getDependencyType("pr_fs").toString(),null).setLengthRanges(null, 12).setIntegrationAttributes("filterable,true|orderable,true|name,Type|enumType,RelationshipType|supportsEventing,true"), 
        new FieldDef(ID_Lag
                    ,FLD_Lag
                    ,"=taskpred.lag_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,"true"
                    ,null).setDefaultValue("0.0", null).setIntegrationAttributes("filterable,true|orderable,true|name,Lag"), 
        new FieldDef(ID_ActivityNameCode
                    ,FLD_ActivityNameCode
                    ,"SuccessorActivityId,PredecessorActivityId,SuccessorProjectId,PredecessorProjectId"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_Arls
                    ,FLD_Arls
                    ,"DependencyType,PredecessorRemainingDuration,PredecessorCalendarId,PredecessorActivityType,PredecessorProjectId,PredecessorActivityId,PredecessorTotalFloat,PredecessorFreeFloat,PredecessorEarlyStart,PredecessorEarlyFinish,PredecessorLateStart,PredecessorLateFinish,PredecessorActFinish,PredecessorCritical,PredecessorActStart,SuccessorRemainingDuration,SuccessorCalendarId,SuccessorActivityType,SuccessorProjectId,SuccessorActivityId,SuccessorTotalFloat,SuccessorFreeFloat,SuccessorEarlyStart,SuccessorEarlyFinish,SuccessorLateStart,SuccessorLateFinish,SuccessorActFinish,SuccessorCritical,SuccessorActStart,Lag,ProjectLastRecalcDate,PredecessorSuspendDate,PredecessorResumeDate"
                    ,4001
                    ,FieldAccess.Full
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|exportByDefault,false|name,Arls|access,ReadOnly"), 
        new FieldDef(ID_Aref
                    ,FLD_Aref
                    ,"DependencyType,PredecessorRemainingDuration,PredecessorCalendarId,PredecessorActivityType,PredecessorProjectId,PredecessorActivityId,PredecessorTotalFloat,PredecessorFreeFloat,PredecessorEarlyStart,PredecessorEarlyFinish,PredecessorLateStart,PredecessorLateFinish,PredecessorActFinish,PredecessorCritical,PredecessorActStart,SuccessorRemainingDuration,SuccessorCalendarId,SuccessorActivityType,SuccessorProjectId,SuccessorActivityId,SuccessorTotalFloat,SuccessorFreeFloat,SuccessorEarlyStart,SuccessorEarlyFinish,SuccessorLateStart,SuccessorLateFinish,SuccessorActFinish,SuccessorCritical,SuccessorActStart,Lag,ProjectLastRecalcDate,PredecessorSuspendDate,PredecessorResumeDate"
                    ,4001
                    ,FieldAccess.Full
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|exportByDefault,false|name,Aref|access,ReadOnly"), 
        new FieldDef(ID_SuccessorActivityName
                    ,FLD_SuccessorActivityName
                    ,"ActivityNameCode"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|exportByDefault,false|name,SuccessorActivityName|access,ReadOnly"), 
        new FieldDef(ID_PredecessorActivityName
                    ,FLD_PredecessorActivityName
                    ,"ActivityNameCode"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|exportByDefault,false|name,PredecessorActivityName|access,ReadOnly"), 
        new FieldDef(ID_SuccessorActivityCode
                    ,FLD_SuccessorActivityCode
                    ,"ActivityNameCode"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|name,SuccessorActivityId|access,ReadOnly"), 
        new FieldDef(ID_PredecessorActivityCode
                    ,FLD_PredecessorActivityCode
                    ,"ActivityNameCode"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|name,PredecessorActivityId|access,ReadOnly"), 
        new FieldDef(ID_ProjectName
                    ,FLD_ProjectName
                    ,"SuccessorProjectId,PredecessorProjectId"
                    ,4010
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorProjectShortName
                    ,FLD_SuccessorProjectShortName
                    ,"ProjectName"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|name,SuccessorProjectId|access,ReadOnly"), 
        new FieldDef(ID_SuccessorProjectName
                    ,FLD_SuccessorProjectName
                    ,"ProjectName"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorProjectShortName
                    ,FLD_PredecessorProjectShortName
                    ,"ProjectName"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("filterable,false|orderable,false|name,PredecessorProjectId|access,ReadOnly"), 
        new FieldDef(ID_PredecessorProjectName
                    ,FLD_PredecessorProjectName
                    ,"ProjectName"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,true
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_CreateDate
                    ,FLD_CreateDate
                    ,"=taskpred.create_date"
                    ,4001
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(ID_LastUpdateDate
                    ,FLD_LastUpdateDate
                    ,"=taskpred.update_date"
                    ,4001
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(ID_CreateUser
                    ,FLD_CreateUser
                    ,"=taskpred.create_user"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(ID_LastUpdateUser
                    ,FLD_LastUpdateUser
                    ,"=taskpred.update_user"
                    ,4010
                    ,FieldAccess.ReadOnly
                    ,false
                    ,false
                    ,null
                    ,null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), 
        new FieldDef(ID_IsPredecessorBaseline
                    ,FLD_IsPredecessorBaseline
                    ,"=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')"
                    ,4017
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("name,IsPredecessorBaseline|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"), 
        new FieldDef(ID_IsSuccessorBaseline
                    ,FLD_IsSuccessorBaseline
                    ,"=decode(alias#co_project_wbs.orig_proj_id, null, 'N', 'Y')"
                    ,4017
                    ,FieldAccess.None
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("name,IsSuccessorBaseline|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"), 
        new FieldDef(ID_Driving
                    ,FLD_Driving
                    ,"PredecessorActivityId,SuccessorActivityId,SuccessorProjectId,PredecessorProjectId,DependencyType,Lag"
                    ,4017
                    ,FieldAccess.ReadOnly
                    ,false
                    ,true
                    ,null
                    ,null), 
        new FieldDef(ID_IsSuccessorTemplate
                    ,FLD_IsSuccessorTemplate
                    ,"=decode(alias#co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')"
                    ,4017
                    ,FieldAccess.ServerOnly
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("name,IsSuccessorTemplate|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"), 
        new FieldDef(ID_IsPredecessorTemplate
                    ,FLD_IsPredecessorTemplate
                    ,"=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')"
                    ,4017
                    ,FieldAccess.ServerOnly
                    ,false
                    ,true
                    ,null
                    ,null).setIntegrationAttributes("name,IsPredecessorTemplate|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"), 
        new FieldDef(ID_PredecessorTotalFloat
                    ,FLD_PredecessorTotalFloat
                    ,"=alias#task.total_float_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorFreeFloat
                    ,FLD_PredecessorFreeFloat
                    ,"=alias#task.free_float_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorResumeDate
                    ,FLD_PredecessorResumeDate
                    ,"=alias#task.resume_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorSuspendDate
                    ,FLD_PredecessorSuspendDate
                    ,"=alias#task.suspend_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorEarlyStart
                    ,FLD_PredecessorEarlyStart
                    ,"=alias#task.restart_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorEarlyFinish
                    ,FLD_PredecessorEarlyFinish
                    ,"=alias#task.early_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorLateStart
                    ,FLD_PredecessorLateStart
                    ,"=alias#task.late_start_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorLateFinish
                    ,FLD_PredecessorLateFinish
                    ,"=alias#task.late_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorActStart
                    ,FLD_PredecessorActStart
                    ,"=alias#task.act_start_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorActFinish
                    ,FLD_PredecessorActFinish
                    ,"=alias#task.act_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorRemainingDuration
                    ,FLD_PredecessorRemainingDuration
                    ,"=alias#task.remain_drtn_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_PredecessorCritical
                    ,FLD_PredecessorCritical
                    ,"=decode((select distinct 'Y' from task internal#alias#task where internal#alias#task.task_type <> 'TT_LOE' and internal#alias#task.status_code <> 'TK_Complete' and ((a#pe_project_wbs_setting#a.proj_setting_value = 'CT_DrivPath' and internal#alias#task.driving_path_flag = 'Y') or (a#pe_project_wbs_setting#a.proj_setting_value <> 'CT_DrivPath' and internal#alias#task.total_float_hr_cnt <= a#pe_project_wbs_setting#b.proj_setting_value)) and internal#alias#task.task_id = alias#task.task_id),'Y','Y','N')"
                    ,4009
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorResumeDate
                    ,FLD_SuccessorResumeDate
                    ,"=task.resume_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorSuspendDate
                    ,FLD_SuccessorSuspendDate
                    ,"=task.suspend_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorActStart
                    ,FLD_SuccessorActStart
                    ,"=task.act_start_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorActFinish
                    ,FLD_SuccessorActFinish
                    ,"=task.act_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorTotalFloat
                    ,FLD_SuccessorTotalFloat
                    ,"=task.total_float_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorFreeFloat
                    ,FLD_SuccessorFreeFloat
                    ,"=task.free_float_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorEarlyStart
                    ,FLD_SuccessorEarlyStart
                    ,"=task.early_start_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorEarlyFinish
                    ,FLD_SuccessorEarlyFinish
                    ,"=task.early_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorLateStart
                    ,FLD_SuccessorLateStart
                    ,"=task.late_start_date"
                    ,4015
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorLateFinish
                    ,FLD_SuccessorLateFinish
                    ,"=task.late_end_date"
                    ,4016
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorRemainingDuration
                    ,FLD_SuccessorRemainingDuration
                    ,"=task.remain_drtn_hr_cnt"
                    ,4004
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null), 
        new FieldDef(ID_SuccessorCritical
                    ,FLD_SuccessorCritical
                    ,"=decode((select distinct 'Y' from task internal#alias#task where internal#alias#task.task_type <> 'TT_LOE' and internal#alias#task.status_code <> 'TK_Complete' and ((a#pe_project_wbs_setting#c.proj_setting_value = 'CT_DrivPath' and internal#alias#task.driving_path_flag = 'Y') or (a#pe_project_wbs_setting#c.proj_setting_value <> 'CT_DrivPath' and internal#alias#task.total_float_hr_cnt <= a#pe_project_wbs_setting#d.proj_setting_value)) and internal#alias#task.task_id = task.task_id),'Y','Y','N')"
                    ,4009
                    ,FieldAccess.None
                    ,false
                    ,false
                    ,null
                    ,null)
    };

    /****************************************************
     * Field Name to Index mapping
     ****************************************************/
    private static final Map<String, Integer> DEPENDENCY_FIELD_MAP 
        = buildFieldNameToIndexMap(DEPENDENCY_FIELDS_DEF);

    /****************************************************
     * Attribute mapping used in Integration API.
     ****************************************************/
    private static final Map<String, Integer> DEPENDENCY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DEPENDENCY_FIELDS_DEF);


    /*********************************************
     * Instance Definitions
     *********************************************/
    public static final DependencyDef DEPENDENCY_DEF = new DependencyDef();

    /**
     * The only constructor, and private, so DEPENDENCY_DEF is the one instance. After super(...)
     * has stored the shared configuration, it sets m_uniqueConstraints: one constraint over
     * DependencyType, SuccessorActivityId and PredecessorActivityId, named by field ID. If IDs are
     * renumbered, this array must follow.
     */
    private DependencyDef() {
        // The arguments are positional and several adjacent ones are booleans or ints, so swapping
        // two of the same type still compiles but silently changes the object's configuration.
        // Every static passed here is initialized above DEPENDENCY_DEF, and so holds its value
        // when this call runs.
        super(DEPENDENCY_BO_NAME
              ,DEPENDENCY_SERVER_BO_NAME
              ,DEPENDENCY_INTEGRATION_BO_NAME
              ,DEPENDENCY_TABLE_NAME
              ,false, DEPENDENCY_SUPPORTS_EVENTS
              ,DEPENDENCY_PK_FIELD
              ,DEPENDENCY_PARENTKEY_FIELD
              ,DEPENDENCY_PROJECT_KEY
              ,DEPENDENCY_FOREIGN_KEY
              ,DEPENDENCY_FIELDS_DEF
              ,DEPENDENCY_FIELD_MAP
              ,DEPENDENCY_INTEGRATION_FIELD_MAP
              ,DEPENDENCY_JOINEDOBJECTS_DEF
              ,DEPENDENCY_REQ_FOR_CREATE
              ,DEPENDENCY_BOFILTER
              ,DEPENDENCY_REQUIRES_CALENDAR
              ,DEPENDENCY_EVENT_GROUP
              ,DEPENDENCY_ODS_ATTR
              ,DEPENDENCY_USE_NEW_UPDATE_RULES
              );

        // Set up the unique indices
        m_uniqueConstraints = new UniqueConstraintDef[]{
             new UniqueConstraintDef(this, new int[]{
                 ID_DependencyType, ID_SuccessorActivityId, ID_PredecessorActivityId}, "null")
        };
    }

    /**
     * Gives a fixed label built from the object name, with no per-instance state; since only one
     * instance exists, the label identifies it.
     */
    @Override
    public String toString() {
        // Produces the string BusinessObjectDef[Dependency]; it uses DEPENDENCY_BO_NAME, not the
        // integration name Relationship.
        return "BusinessObjectDef[" + DEPENDENCY_BO_NAME + "]";
    }
}
