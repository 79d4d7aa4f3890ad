/*
 * Describes the ResourceHour business object to the generic definition framework. Each of its 50
 * fields has an index constant, a name constant and a matching FieldDef in
 * RESOURCEHOUR_FIELDS_DEF, which reads it from a column expression starting with "=" or derives it
 * from a list of other field names. Six JoinedObjectDef entries give the join conditions that the
 * non-rsrchour columns rely on. Static initializers build name-to-index maps and an empty
 * cost-field set from this data. The single instance RESOURCEHOUR_DEF then hands everything to the
 * StaticBusinessObjectDef constructor, so it must stay declared after every array, map and set it
 * uses.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static business object definition for ResourceHour.
 */
public class ResourceHourDef extends StaticBusinessObjectDef
{
    /** Serialization version. */
    private static final long serialVersionUID = -1557925704;
    /** Business object name. */
    public static final String RESOURCEHOUR_BO_NAME = "ResourceHour";
    /** Server Business object name. */
    public static final String RESOURCEHOUR_SERVER_BO_NAME = "ResourceHour";
    /** Integration Business object name. */
    public static final String RESOURCEHOUR_INTEGRATION_BO_NAME = "ResourceHour";
    /** Table name. */
    private static final String RESOURCEHOUR_TABLE_NAME = "rsrchour";
    /* ODS or reporting source attribute. */
    private static final String RESOURCEHOUR_ODS_ATTR = null;

    // Static flag for record level udf extended attribute.
    private static final boolean RESOURCEHOUR_CAN_HAVE_UDF = false;
    // Static flag for supports event extended attribute.
    private static final boolean RESOURCEHOUR_SUPPORTS_EVENTS = false;
    /** Eventing group that the bo supports */
    private static final String RESOURCEHOUR_EVENT_GROUP = null;
    /**
     * Goes to the base constructor as its last argument and is false here.
     */
    private static final boolean RESOURCEHOUR_REQUIRES_CALENDAR = false;
    /**
     * Passed to the base constructor between the filter and the event group; false here.
     */
    private static final boolean RESOURCEHOUR_USE_NEW_UPDATE_RULES = false;
    // provides a reference to the primary key of the table
    public static final int ID_ResourceHourId = 0;
    /**
     * Index 0 is both this field's slot in RESOURCEHOUR_FIELDS_DEF and the value given as
     * RESOURCEHOUR_PK_FIELD; the column is rsrchour.rsrc_hr_id and its integration name is
     * ObjectId.
     */
    public static final String FLD_ResourceHourId = "ResourceHourId";
    // useful constants for the other fields
    public static final int ID_AssignmentId = 1;
    /**
     * Each ID_ value equals the position of its FieldDef in RESOURCEHOUR_FIELDS_DEF, which lists
     * the fields in index order 0 to 49, so adding or reordering a field means changing both the
     * constant and the array entry. AssignmentId reads rsrchour.taskrsrc_id and is the field given
     * to the Assignment join.
     */
    public static final String FLD_AssignmentId = "AssignmentId";
    public static final int ID_ActivityId = 2;
    /**
     * Read from taskrsrc.task_id, a column of the joined Assignment table rather than rsrchour;
     * its integration access is ReadOnly.
     */
    public static final String FLD_ActivityId = "ActivityId";
    public static final int ID_WbsId = 3;
    /**
     * Its expression is the field name ActivityId rather than a column, so it is defined in terms
     * of that field; integration marks it neither filterable nor orderable.
     */
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_NonWorkTypeId = 4;
    /**
     * Reads rsrchour.nonwork_type_id and is the field given to the NonWorkType join, whose
     * condition uses "*=" where the Resource join uses "=".
     */
    public static final String FLD_NonWorkTypeId = "NonWorkTypeId";
    public static final int ID_NonWorkCode = 5;
    /**
     * Comes from nonwork.nonwork_code in the joined NonWorkType table, with a maximum length of
     * 32.
     */
    public static final String FLD_NonWorkCode = "NonWorkCode";
    public static final int ID_ResourceId = 6;
    /**
     * Reads rsrchour.rsrc_id; it is the field given to the Resource join and is one of the two
     * columns the Timesheet join matches on, which is why RESOURCEHOUR_REQ_FOR_CREATE lists it.
     */
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceName = 7;
    /**
     * Comes from rsrc.rsrc_name through the Resource join, up to 255 characters.
     */
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_ResourceShortName = 8;
    /**
     * Its integration name is ResourceId, while the field named ResourceId is exposed as
     * ResourceObjectId; look integration names up through RESOURCEHOUR_INTEGRATION_FIELD_MAP
     * rather than assuming they equal the FLD_ names.
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_ResourceIntegratedType = 9;
    /**
     * Reads rsrc.intg_type, up to 7 characters, and names IntegratedObjectType in the last
     * FieldDef argument, as ResourceHourStatus names ResourceHourStatus.
     */
    public static final String FLD_ResourceIntegratedType = "ResourceIntegratedType";
    public static final int ID_ResourceHourStatus = 10;
    /**
     * Reads rsrchour.status_code, up to 20 characters; its integration name is Status.
     */
    public static final String FLD_ResourceHourStatus = "ResourceHourStatus";
    public static final int ID_WorkDate = 11;
    /**
     * Its ODS name, ResourceHourDate, differs from its integration name, Date.
     */
    public static final String FLD_WorkDate = "WorkDate";
    public static final int ID_HourCount = 12;
    /**
     * Exposed for integration as ApprovedHours; the pending counts below are exposed as
     * UnapprovedHours and UnapprovedOvertimeHours.
     */
    public static final String FLD_HourCount = "HourCount";
    public static final int ID_OverTimeHourCount = 13;
    public static final String FLD_OverTimeHourCount = "OverTimeHourCount";
    public static final int ID_TaskTimesheetFlag = 14;
    /**
     * A one-character flag from rsrchour.task_ts_flag, exposed for integration as
     * ActivityTimesheetLinkFlag.
     */
    public static final String FLD_TaskTimesheetFlag = "TaskTimesheetFlag";
    public static final int ID_PendingHourCount = 15;
    /**
     * Reads rsrchour.pend_hr_cnt and is named by AssignmentPendingHourCount,
     * OverheadPendingHourCount, TotalHourCount and HoursForWeekDays, so renaming it means editing
     * those expression strings too.
     */
    public static final String FLD_PendingHourCount = "PendingHourCount";
    public static final int ID_SumPendingHourCount = 16;
    /**
     * Its expression is the SQL aggregate sum(rsrchour.pend_hr_cnt), its access is ReadOnly, and
     * it has no integration attributes, so it carries no integration name.
     */
    public static final String FLD_SumPendingHourCount = "SumPendingHourCount";
    public static final int ID_AssignmentPendingHourCount = 17;
    /**
     * Lists PendingHourCount and AssignmentId with a SUM rollup instead of a column;
     * OverheadPendingHourCount at index 18 does the same with NonWorkTypeId.
     */
    public static final String FLD_AssignmentPendingHourCount = "AssignmentPendingHourCount";
    public static final int ID_OverheadPendingHourCount = 18;
    public static final String FLD_OverheadPendingHourCount = "OverheadPendingHourCount";
    public static final int ID_PendingOverTimeHourCount = 19;
    /**
     * Reads rsrchour.pend_ot_hr_cnt; it is the overtime counterpart of PendingHourCount, with the
     * same pattern of sum and rollup fields at indexes 20 to 22.
     */
    public static final String FLD_PendingOverTimeHourCount = "PendingOverTimeHourCount";
    public static final int ID_SumPendingOverTimeHourCount = 20;
    public static final String FLD_SumPendingOverTimeHourCount = "SumPendingOverTimeHourCount";
    public static final int ID_AssignmentPendingOverTimeHourCount = 21;
    public static final String FLD_AssignmentPendingOverTimeHourCount = "AssignmentPendingOverTimeHourCount";
    public static final int ID_OverheadPendingOverTimeHourCount = 22;
    public static final String FLD_OverheadPendingOverTimeHourCount = "OverheadPendingOverTimeHourCount";
    public static final int ID_TotalHourCount = 23;
    /**
     * Names PendingHourCount and PendingOverTimeHourCount with a SUM rollup; the approved counts
     * HourCount and OverTimeHourCount are not in its list.
     */
    public static final String FLD_TotalHourCount = "TotalHourCount";
    public static final int ID_Monday = 24;
    /**
     * All seven day fields, indexes 24 to 30, use the expression AssignmentId and share a true
     * sixth FieldDef argument that, among the other fields, only WorkCode also has.
     */
    public static final String FLD_Monday = "Monday";
    public static final int ID_Tuesday = 25;
    public static final String FLD_Tuesday = "Tuesday";
    public static final int ID_Wednesday = 26;
    public static final String FLD_Wednesday = "Wednesday";
    public static final int ID_Thursday = 27;
    public static final String FLD_Thursday = "Thursday";
    public static final int ID_Friday = 28;
    public static final String FLD_Friday = "Friday";
    public static final int ID_Saturday = 29;
    public static final String FLD_Saturday = "Saturday";
    public static final int ID_Sunday = 30;
    public static final String FLD_Sunday = "Sunday";
    public static final int ID_HoursForWeekDays = 31;
    /**
     * Lists twelve fields by name: AssignmentId, NonWorkTypeId, the seven day fields, both pending
     * counts and WorkDate. Because the references are plain strings, renaming any of them does not
     * fail at compile time.
     */
    public static final String FLD_HoursForWeekDays = "HoursForWeekDays";
    public static final int ID_ProjectName = 32;
    /**
     * Comes from co_project_wbs.wbs_name through the Project join, whose condition is
     * rsrchour.proj_id*=co_project_wbs.wbs_id and whose target is named Projwbs.
     */
    public static final String FLD_ProjectName = "ProjectName";
    public static final int ID_WorkDescription = 33;
    /**
     * Lists AssignmentId, NonWorkTypeId and WorkCode, and WorkCode itself lists AssignmentId and
     * NonWorkTypeId, so this field depends on another derived field.
     */
    public static final String FLD_WorkDescription = "WorkDescription";
    public static final int ID_ProjectId = 34;
    /**
     * Reads rsrchour.proj_id and is the field given to the Project join, yet
     * RESOURCEHOUR_PROJECT_KEY stays -1 rather than pointing at this index.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectShortName = 35;
    /**
     * Exposed for integration as ProjectId, while the ProjectId field is exposed as
     * ProjectObjectId; the value is co_project_wbs.wbs_code, up to 20 characters.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";
    public static final int ID_TimeSheetId = 36;
    /**
     * Reads rsrchour.ts_id and is the field given to both the Timesheet and the TimesheetPeriod
     * joins; integration calls it TimesheetPeriodObjectId.
     */
    public static final String FLD_TimeSheetId = "TimeSheetId";
    public static final int ID_TimesheetStatusDate = 37;
    /**
     * Comes from timesht.status_date through the Timesheet join; the ODS attribute marks it not
     * exposed.
     */
    public static final String FLD_TimesheetStatusDate = "TimesheetStatusDate";
    public static final int ID_WorkCode = 38;
    public static final String FLD_WorkCode = "WorkCode";
    public static final int ID_TimesheetStatus = 39;
    /**
     * Reads timesht.status_code, up to 20 characters, and unlike ResourceHourStatus has no
     * integration attributes.
     */
    public static final String FLD_TimesheetStatus = "TimesheetStatus";
    public static final int ID_TimesheetResourceId = 40;
    /**
     * Reads timesht.rsrc_id, which the Timesheet join condition equates with rsrchour.rsrc_id on
     * every matched row.
     */
    public static final String FLD_TimesheetResourceId = "TimesheetResourceId";
    public static final int ID_TimesheetDailyFlag = 41;
    /**
     * A one-character flag from timesht.daily_flag with no integration attributes.
     */
    public static final String FLD_TimesheetDailyFlag = "TimesheetDailyFlag";
    public static final int ID_TimesheetStartDate = 42;
    /**
     * Start and end dates come from tsdates through the TimesheetPeriod join, which matches on
     * ts_id alone, unlike the Timesheet join, which also matches rsrc_id.
     */
    public static final String FLD_TimesheetStartDate = "TimesheetStartDate";
    public static final int ID_TimesheetEndDate = 43;
    public static final String FLD_TimesheetEndDate = "TimesheetEndDate";
    public static final int ID_CreateDate = 44;
    /**
     * These four create and update fields have FieldAccess.ReadOnly, as do the two Sum fields,
     * making six ReadOnly fields in all.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 45;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 46;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 47;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_IsBaseline = 48;
    /**
     * Computed with decode on co_project_wbs.orig_proj_id: a null value gives 'N' and any other
     * value gives 'Y'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";
    public static final int ID_IsTemplate = 49;
    /**
     * Gives 'Y' when co_project_wbs.wbs_status is 'WS_Template' and 'N' otherwise; it is the only
     * field with FieldAccess.ServerOnly.
     */
    public static final String FLD_IsTemplate = "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_SumQuarterOverTimeHourCount = "SumQuarterOverTimeHourCount";
    /**
     * Neither name appears in RESOURCEHOUR_FIELD_MAP, because that map is built only from the
     * FieldDef entries.
     */
    public static final String FLD_SumQuarterPendingHourCount = "SumQuarterPendingHourCount";
    // key field indexes; -1 means none
    private static final int RESOURCEHOUR_PK_FIELD = ID_ResourceHourId;
    /**
     * Only the primary key index is set. The three -1 values are passed positionally as ints to
     * the base constructor, so swapping two of them would still compile.
     */
    private static final int RESOURCEHOUR_PARENTKEY_FIELD = -1;
    private static final int RESOURCEHOUR_PROJECT_KEY = -1;
    private static final int RESOURCEHOUR_FOREIGN_KEY = -1;
    // other static variables
    private static final String[] RESOURCEHOUR_REQ_FOR_CREATE = { FLD_ResourceId, FLD_TimeSheetId };
    /**
     * Handed to the base constructor as the filter argument; this object sets no filter string.
     */
    private static final String RESOURCEHOUR_BOFILTER = null;
    // joined business object array
    private static final JoinedObjectDef[] RESOURCEHOUR_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("Resource", new String[] { 
                "rsrchour.rsrc_id=rsrc.rsrc_id" 
            }, RESOURCEHOUR_BO_NAME, ID_ResourceId, "Resource", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Timesheet", new String[] { 
                "rsrchour.ts_id=timesht.ts_id and rsrchour.rsrc_id=timesht.rsrc_id" 
            }, RESOURCEHOUR_BO_NAME, ID_TimeSheetId, "Timesheet", 4, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Project", new String[] { 
                "rsrchour.proj_id*=co_project_wbs.wbs_id" 
            }, RESOURCEHOUR_BO_NAME, ID_ProjectId, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("TimesheetPeriod", new String[] { 
                "rsrchour.ts_id=tsdates.ts_id" 
            }, RESOURCEHOUR_BO_NAME, ID_TimeSheetId, "TimesheetPeriod", 0, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("Assignment", new String[] { 
                "rsrchour.taskrsrc_id*=taskrsrc.taskrsrc_id" 
            }, RESOURCEHOUR_BO_NAME, ID_AssignmentId, "Assignment", 1, DeleteMethod.Nothing, false, "1"),
        new JoinedObjectDef("NonWorkType", new String[] { 
                "rsrchour.nonwork_type_id*=nonwork.nonwork_type_id" 
            }, RESOURCEHOUR_BO_NAME, ID_NonWorkTypeId, "NonWorkType", 0, DeleteMethod.Nothing, false, "1"),
        
    };
    // field definition array
    private static final FieldDef[] RESOURCEHOUR_FIELDS_DEF = {
        new FieldDef(ID_ResourceHourId, FLD_ResourceHourId, "=rsrchour.rsrc_hr_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(ID_AssignmentId, FLD_AssignmentId, "=rsrchour.taskrsrc_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId"),
        new FieldDef(ID_ActivityId, FLD_ActivityId, "=taskrsrc.task_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityObjectId")
            .setODS("exposed,false"),
        new FieldDef(ID_WbsId, FLD_WbsId, "ActivityId", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,WBSObjectId")
            .setODS("exposed,false"),
        new FieldDef(ID_NonWorkTypeId, FLD_NonWorkTypeId, "=rsrchour.nonwork_type_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,OverheadCodeObjectId"),
        new FieldDef(ID_NonWorkCode, FLD_NonWorkCode, "=nonwork.nonwork_code", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 32)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,OverheadCodeName")
            .setODS("exposed,false"),
        new FieldDef(ID_ResourceId, FLD_ResourceId, "=rsrchour.rsrc_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),
        new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),
        new FieldDef(ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
        new FieldDef(ID_ResourceIntegratedType, FLD_ResourceIntegratedType, "=rsrc.intg_type", 4011, FieldAccess.None, false, false, null, "IntegratedObjectType")
            .setLengthRanges(null, 7)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ResourceIntegratedType|access,ReadOnly")
            .setODS("exposed,false"),
        new FieldDef(ID_ResourceHourStatus, FLD_ResourceHourStatus, "=rsrchour.status_code", 4011, FieldAccess.None, false, false, null, "ResourceHourStatus")
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
        new FieldDef(ID_WorkDate, FLD_WorkDate, "=rsrchour.work_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Date")
            .setODS("name,ResourceHourDate"),
        new FieldDef(ID_HourCount, FLD_HourCount, "=rsrchour.hr_cnt", 4005, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovedHours"),
        new FieldDef(ID_OverTimeHourCount, FLD_OverTimeHourCount, "=rsrchour.ot_hr_cnt", 4005, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ApprovedOvertimeHours"),
        new FieldDef(ID_TaskTimesheetFlag, FLD_TaskTimesheetFlag, "=rsrchour.task_ts_flag", 4009, FieldAccess.None, false, true, null, null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes("name,ActivityTimesheetLinkFlag|filterable,true|orderable,true"),
        new FieldDef(ID_PendingHourCount, FLD_PendingHourCount, "=rsrchour.pend_hr_cnt", 4005, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,UnapprovedHours"),
        new FieldDef(ID_SumPendingHourCount, FLD_SumPendingHourCount, "=sum(rsrchour.pend_hr_cnt)", 4005, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_AssignmentPendingHourCount, FLD_AssignmentPendingHourCount, "PendingHourCount,AssignmentId", 4005, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_OverheadPendingHourCount, FLD_OverheadPendingHourCount, "PendingHourCount,NonWorkTypeId", 4005, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PendingOverTimeHourCount, FLD_PendingOverTimeHourCount, "=rsrchour.pend_ot_hr_cnt", 4005, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,UnapprovedOvertimeHours"),
        new FieldDef(ID_SumPendingOverTimeHourCount, FLD_SumPendingOverTimeHourCount, "=sum(rsrchour.pend_ot_hr_cnt)", 4005, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_AssignmentPendingOverTimeHourCount, FLD_AssignmentPendingOverTimeHourCount, "PendingOverTimeHourCount,AssignmentId", 4005, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_OverheadPendingOverTimeHourCount, FLD_OverheadPendingOverTimeHourCount, "PendingOverTimeHourCount,NonWorkTypeId", 4005, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_TotalHourCount, FLD_TotalHourCount, "PendingHourCount,PendingOverTimeHourCount", 4005, FieldAccess.None, false, false, null, null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_Monday, FLD_Monday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Tuesday, FLD_Tuesday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Wednesday, FLD_Wednesday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Thursday, FLD_Thursday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Friday, FLD_Friday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Saturday, FLD_Saturday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_Sunday, FLD_Sunday, "AssignmentId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_HoursForWeekDays, FLD_HoursForWeekDays, "AssignmentId,NonWorkTypeId,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday,PendingHourCount,PendingOverTimeHourCount,WorkDate", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectName"),
        new FieldDef(ID_WorkDescription, FLD_WorkDescription, "AssignmentId,NonWorkTypeId,WorkCode", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=rsrchour.proj_id", 4006, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),
        new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectId"),
        new FieldDef(ID_TimeSheetId, FLD_TimeSheetId, "=rsrchour.ts_id", 4006, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodObjectId"),
        new FieldDef(ID_TimesheetStatusDate, FLD_TimesheetStatusDate, "=timesht.status_date", 4001, FieldAccess.None, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,TimesheetStatusDate")
            .setODS("exposed,false"),
        new FieldDef(ID_WorkCode, FLD_WorkCode, "AssignmentId,NonWorkTypeId", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_TimesheetStatus, FLD_TimesheetStatus, "=timesht.status_code", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 20),
        new FieldDef(ID_TimesheetResourceId, FLD_TimesheetResourceId, "=timesht.rsrc_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_TimesheetDailyFlag, FLD_TimesheetDailyFlag, "=timesht.daily_flag", 4010, FieldAccess.None, false, false, null, null)
            .setLengthRanges(null, 1),
        new FieldDef(ID_TimesheetStartDate, FLD_TimesheetStartDate, "=tsdates.start_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_TimesheetEndDate, FLD_TimesheetEndDate, "=tsdates.end_date", 4001, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrchour.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrchour.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrchour.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrchour.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null)
            .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null)
            .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
    };

    /** The map used to convert from field names to field indexes. */
    private static final Map<String, Integer> RESOURCEHOUR_FIELD_MAP;
    /** The map used to convert from integration field names to field indexes. */
    private static final Map<String, Integer> RESOURCEHOUR_INTEGRATION_FIELD_MAP;

    // fills the field name maps from the field definitions
    static
    {
        // Built in a static block so that the array above is already filled; Java runs static
        // initializers in textual order, which also puts this block before RESOURCEHOUR_DEF.
        RESOURCEHOUR_FIELD_MAP = buildFieldNameToIndexMap(RESOURCEHOUR_FIELDS_DEF);
        // Built from the same array as the field map, using the integration attributes each
        // FieldDef may carry; fields without such attributes, like SumPendingHourCount, carry no
        // integration name.
        RESOURCEHOUR_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCEHOUR_FIELDS_DEF);
    }
    
    private static final Set<String> RESOURCEHOUR_COST_FIELDS;

    static
    {
        // this definition has no cost fields
        Set<String> cfs = new HashSet<String>(50);
        // Wrapping the empty set with Collections.unmodifiableSet makes any attempt to add to what
        // getCostFields returns throw UnsupportedOperationException; the capacity of 50 only sizes
        // the backing set.
        RESOURCEHOUR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Created after the static blocks so that the fields map, the integration map, the array and
     * the cost set are all set when the constructor reads them; declared earlier, it would receive
     * nulls for them.
     */
    public static final ResourceHourDef RESOURCEHOUR_DEF = new ResourceHourDef();

    /**
     * Returns this BODef.
     * 
     * @return this BODef.
     */
    public static ResourceHourDef getInstance()
    {
        // Returns the same object on every call; with the constructor private, this and
        // RESOURCEHOUR_DEF are the only ways to reach a ResourceHourDef.
        return RESOURCEHOUR_DEF;
    }

    /**
     * Returns the set of cost field names in this definition.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared unmodifiable empty set, the same object on every call.
        return RESOURCEHOUR_COST_FIELDS;
    }
    
    
    /**
     * Constructs the definition from the static settings of this class.
     */
    private ResourceHourDef()
    {
        // The argument order must match the base constructor's parameter order exactly; several
        // neighbours share a type, such as the three key ints and the boolean flags, so a
        // misordering would compile silently.
        super(
            RESOURCEHOUR_BO_NAME, 
            RESOURCEHOUR_SERVER_BO_NAME, 
            RESOURCEHOUR_INTEGRATION_BO_NAME,
            RESOURCEHOUR_TABLE_NAME,
            RESOURCEHOUR_CAN_HAVE_UDF,
            RESOURCEHOUR_SUPPORTS_EVENTS,
            RESOURCEHOUR_PK_FIELD, 
            RESOURCEHOUR_PARENTKEY_FIELD, 
            RESOURCEHOUR_PROJECT_KEY, 
            RESOURCEHOUR_FOREIGN_KEY,
            RESOURCEHOUR_FIELDS_DEF, 
            RESOURCEHOUR_FIELD_MAP,
            RESOURCEHOUR_INTEGRATION_FIELD_MAP,
            RESOURCEHOUR_JOINEDOBJECTS_DEF,
            RESOURCEHOUR_REQ_FOR_CREATE, 
            RESOURCEHOUR_BOFILTER,
            RESOURCEHOUR_USE_NEW_UPDATE_RULES,
            RESOURCEHOUR_EVENT_GROUP,
            RESOURCEHOUR_ODS_ATTR,
            RESOURCEHOUR_REQUIRES_CALENDAR
        );
    }

    /**
     * Returns a description naming this business object definition.
     * 
     * @return a description naming this business object definition.
     */
    @Override
    public String toString()
    {
        // Returns a fixed string and reads no field values.
        return "BusinessObjectDef[ResourceHour]";
    }
}
