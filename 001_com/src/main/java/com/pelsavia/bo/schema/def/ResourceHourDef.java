/*
 * Defines the ResourceHour business object as static metadata for the StaticBusinessObjectDef
 * superclass: its table rsrchour in database PMDB, 52 numbered fields, a key field and a unique
 * field pair, and eight join definitions. The joins reach resource, timesheet, timesheet period,
 * project, WBS, assignment and non-work type tables. Each field maps either to an SQL expression
 * starting with = or to a comma list of other field names. All of this is built in static final
 * constants during class initialization. Two lookup maps are then derived from the field array,
 * and a single instance is created last and given most of it through the private constructor.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Map;

/**
 * Holds no instance state of its own: every value the superclass needs comes from the static
 * constants, so one instance is enough and the constructor is private. The fieldDefs array lists
 * fields in ID order, so each ID_ constant equals its FieldDef's position in that array, from
 * ResourceHourId at 0 to IsTemplate at 51. Adding a field in the middle means renumbering every
 * later ID and keeping the array order in step.
 */
public class ResourceHourDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -633367132L;
    /**
     * The plain, server and integration names are all ResourceHour and go to the superclass in
     * that order as its first three arguments. Every join definition also passes
     * RESOURCEHOUR_BO_NAME as its third argument.
     */
    public  static final String RESOURCEHOUR_BO_NAME = "ResourceHour";
    public  static final String RESOURCEHOUR_SERVER_BO_NAME = "ResourceHour";
    public  static final String RESOURCEHOUR_INTEGRATION_BO_NAME = "ResourceHour";
    /**
     * Every =rsrchour.column expression in fieldDefs and every join condition spells this table
     * name out directly. Renaming it here alone leaves those strings pointing at the old name.
     */
    private static final String tableName = "rsrchour";
    /**
     * Passed as the constructor's last argument. The field and join strings refer to the table by
     * its full name, rsrchour, rather than by an alias.
     */
    private static final String tableAlias = null;

    private static final String databaseName = "PMDB";
    /**
     * No sequence name is given. The key values are read from rsrchour.rsrc_hr_id, and canCreate
     * returns false for this object.
     */
    private static final String sequenceName = null;
    // Field identifiers
    //
    public static final int ID_ResourceHourId                       = 0;
    /**
     * The ID_ and FLD_ constants come in pairs: the int is the field's index and the String is the
     * name passed to its FieldDef. ResourceHourId is the only entry in keyFieldIds. It reads
     * rsrchour.rsrc_hr_id, and its integration attributes rename it ObjectId.
     */
    public static final String FLD_ResourceHourId                   = "ResourceHourId";
    /**
     * Reads rsrchour.taskrsrc_id and is exported to integration as ResourceAssignmentObjectId. The
     * Assignment join matches this column to taskrsrc.taskrsrc_id, using the *= operator.
     */
    public static final int ID_AssignmentId                         = 1;
    public static final String FLD_AssignmentId                     = "AssignmentId";
    /**
     * One of the fields that read a joined table rather than rsrchour: its expression is
     * taskrsrc.task_id, so it depends on the Assignment join. Integration marks it ReadOnly, and
     * setODS sets exposed to false.
     */
    public static final int ID_ActivityId                           = 2;
    public static final String FLD_ActivityId                       = "ActivityId";
    /**
     * Its expression is the field name ActivityId rather than an =column form, so no column backs
     * it directly. It is the only field whose integration attributes set both filterable and
     * orderable to false.
     */
    public static final int ID_WbsId                                = 3;
    public static final String FLD_WbsId                            = "WbsId";
    /**
     * Reads rsrchour.nonwork_type_id and is exported as OverheadCodeObjectId. The NonWorkType join
     * uses it to reach nonwork.nonwork_code, the source of NonWorkCode, which is given
     * setLengthRanges(null, 32).
     */
    public static final int ID_NonWorkTypeId                        = 4;
    public static final String FLD_NonWorkTypeId                    = "NonWorkTypeId";
    public static final int ID_NonWorkCode                          = 5;
    public static final String FLD_NonWorkCode                      = "NonWorkCode";
    /**
     * The Resource join matches rsrchour.rsrc_id to rsrc.rsrc_id, and that join supplies
     * ResourceName, ResourceShortName and ResourceIntegratedType. This field is also one half of
     * the unique pair with TimeSheetId.
     */
    public static final int ID_ResourceId                           = 6;
    public static final String FLD_ResourceId                       = "ResourceId";
    public static final int ID_ResourceName                         = 7;
    public static final String FLD_ResourceName                     = "ResourceName";
    /**
     * Reads rsrc.rsrc_short_name but is exported to integration under the name ResourceId. That is
     * a different field from this class's ResourceId, which is exported as ResourceObjectId.
     */
    public static final int ID_ResourceShortName                    = 8;
    public static final String FLD_ResourceShortName                = "ResourceShortName";
    /**
     * This field and ResourceHourStatus are the only two whose last FieldDef argument is not null.
     * Here that argument is IntegratedObjectType; for ResourceHourStatus it is ResourceHourStatus.
     */
    public static final int ID_ResourceIntegratedType               = 9;
    public static final String FLD_ResourceIntegratedType           = "ResourceIntegratedType";
    public static final int ID_ResourceHourStatus                   = 10;
    public static final String FLD_ResourceHourStatus               = "ResourceHourStatus";
    /**
     * Reads rsrchour.work_date. Integration exposes it as Date, and setODS renames it
     * ResourceHourDate, the only field that sets a name through setODS.
     */
    public static final int ID_WorkDate                             = 11;
    public static final String FLD_WorkDate                         = "WorkDate";
    /**
     * Column hr_cnt is exported as ApprovedHours, while pend_hr_cnt (PendingHourCount) is exported
     * as UnapprovedHours. The overtime columns follow the same pairing: ot_hr_cnt becomes
     * ApprovedOvertimeHours and pend_ot_hr_cnt becomes UnapprovedOvertimeHours.
     */
    public static final int ID_HourCount                            = 12;
    public static final String FLD_HourCount                        = "HourCount";
    public static final int ID_OverTimeHourCount                    = 13;
    public static final String FLD_OverTimeHourCount                = "OverTimeHourCount";
    /**
     * Reads rsrchour.task_ts_flag with setLengthRanges(null, 1). Its integration name is
     * ActivityTimesheetLinkFlag, and unlike most attribute strings it lists the name entry first.
     */
    public static final int ID_TaskTimesheetFlag                    = 14;
    public static final String FLD_TaskTimesheetFlag                = "TaskTimesheetFlag";
    public static final int ID_PendingHourCount                     = 15;
    public static final String FLD_PendingHourCount                 = "PendingHourCount";
    /**
     * An aggregate expression, sum(rsrchour.pend_hr_cnt), so it totals the column over the rows
     * the query aggregates rather than reading one row. It uses FieldAccess.ReadOnly and has no
     * integration attributes.
     */
    public static final int ID_SumPendingHourCount                  = 16;
    public static final String FLD_SumPendingHourCount              = "SumPendingHourCount";
    /**
     * Rounds each row's pend_hr_cnt to the nearest quarter hour before summing: multiply by 4,
     * round to 0 decimals, then divide by 4. Take two rows of 1.1 and 1.2: 4.4 rounds to 4 and
     * gives 1.0, while 4.8 rounds to 5 and gives 1.25. The total is 2.25, where
     * SumPendingHourCount would give 2.3.
     */
    public static final int ID_SumQuarterPendingHourCount           = 17;
    public static final String FLD_SumQuarterPendingHourCount       = "SumQuarterPendingHourCount";
    /**
     * The expression lists the field names PendingHourCount and AssignmentId, and setRollupInfo
     * marks the field with FieldRollupType.SUM. OverheadPendingHourCount has the same shape, with
     * NonWorkTypeId in place of AssignmentId.
     */
    public static final int ID_AssignmentPendingHourCount           = 18;
    public static final String FLD_AssignmentPendingHourCount       = "AssignmentPendingHourCount";
    public static final int ID_OverheadPendingHourCount             = 19;
    public static final String FLD_OverheadPendingHourCount         = "OverheadPendingHourCount";
    /**
     * Reads rsrchour.pend_ot_hr_cnt. The four overtime fields that follow mirror the four
     * pending-hour fields above: two SQL sums and two SUM rollups keyed by AssignmentId or
     * NonWorkTypeId.
     */
    public static final int ID_PendingOverTimeHourCount             = 20;
    public static final String FLD_PendingOverTimeHourCount         = "PendingOverTimeHourCount";
    public static final int ID_SumPendingOverTimeHourCount          = 21;
    public static final String FLD_SumPendingOverTimeHourCount      = "SumPendingOverTimeHourCount";
    /**
     * Applies the same per-row quarter-hour rounding as SumQuarterPendingHourCount. Despite the
     * name, the column it rounds and sums is pend_ot_hr_cnt.
     */
    public static final int ID_SumQuarterOverTimeHourCount          = 22;
    public static final String FLD_SumQuarterOverTimeHourCount      = "SumQuarterOverTimeHourCount";
    public static final int ID_AssignmentPendingOverTimeHourCount   = 23;
    public static final String FLD_AssignmentPendingOverTimeHourCount = "AssignmentPendingOverTimeHourCount";
    public static final int ID_OverheadPendingOverTimeHourCount     = 24;
    public static final String FLD_OverheadPendingOverTimeHourCount = "OverheadPendingOverTimeHourCount";
    /**
     * Lists only PendingHourCount and PendingOverTimeHourCount, with a SUM rollup. Neither hr_cnt
     * nor ot_hr_cnt appears among its fields.
     */
    public static final int ID_TotalHourCount                       = 25;
    public static final String FLD_TotalHourCount                   = "TotalHourCount";
    /**
     * Monday through Sunday each use AssignmentId as their expression. Together with WorkCode,
     * they are the only fields whose sixth FieldDef argument is true.
     */
    public static final int ID_Monday                               = 26;
    public static final String FLD_Monday                           = "Monday";
    public static final int ID_Tuesday                              = 27;
    public static final String FLD_Tuesday                          = "Tuesday";
    public static final int ID_Wednesday                            = 28;
    public static final String FLD_Wednesday                        = "Wednesday";
    public static final int ID_Thursday                             = 29;
    public static final String FLD_Thursday                         = "Thursday";
    public static final int ID_Friday                               = 30;
    public static final String FLD_Friday                           = "Friday";
    public static final int ID_Saturday                             = 31;
    public static final String FLD_Saturday                         = "Saturday";
    public static final int ID_Sunday                               = 32;
    public static final String FLD_Sunday                           = "Sunday";
    /**
     * Lists twelve field names: AssignmentId, NonWorkTypeId, the seven weekday fields,
     * PendingHourCount, PendingOverTimeHourCount and WorkDate. The list is split across two string
     * literals joined with +. The trailing comma after Sunday in the first literal is the only
     * separator between Sunday and PendingHourCount, so it must stay.
     */
    public static final int ID_HoursForWeekDays                     = 33;
    public static final String FLD_HoursForWeekDays                 = "HoursForWeekDays";
    /**
     * Reads projwbs.wbs_name through the Projwbs join, with setLengthRanges(null, 100). That
     * join's condition only takes projwbs rows where proj_node_flag is Y, or rows where
     * rsrchour.proj_id is null.
     */
    public static final int ID_ProjectName                          = 34;
    public static final String FLD_ProjectName                      = "ProjectName";
    /**
     * Lists AssignmentId, NonWorkTypeId and WorkCode. WorkCode itself lists AssignmentId and
     * NonWorkTypeId, so this field reaches those two both directly and through WorkCode.
     */
    public static final int ID_WorkDescription                      = 35;
    public static final String FLD_WorkDescription                  = "WorkDescription";
    /**
     * rsrchour.proj_id drives three joins: Project, against project.proj_id; Projwbs, against
     * projwbs.proj_id; and ProjwbsTemplate, against alias_projwbs.proj_id. All three use *=, the
     * legacy left outer join form, as do the Assignment and NonWorkType joins. Resource, Timesheet
     * and TimesheetPeriod use plain =.
     */
    public static final int ID_ProjectId                            = 36;
    public static final String FLD_ProjectId                        = "ProjectId";
    /**
     * Reads project.proj_short_name with setLengthRanges(null, 40) and is exported to integration
     * as ProjectId. This class's own ProjectId field is exported as ProjectObjectId instead.
     */
    public static final int ID_ProjectShortName                     = 37;
    public static final String FLD_ProjectShortName                 = "ProjectShortName";
    /**
     * rsrchour.ts_id feeds two joins. Timesheet matches it against timesht.ts_id and also matches
     * rsrchour.rsrc_id against timesht.rsrc_id. TimesheetPeriod matches it against tsdates.ts_id
     * alone. TimesheetStatusDate, TimesheetStatus, TimesheetResourceId and TimesheetDailyFlag read
     * timesht; the start and end dates read tsdates.
     */
    public static final int ID_TimeSheetId                          = 38;
    public static final String FLD_TimeSheetId                      = "TimeSheetId";
    /**
     * Reads timesht.status_date. Integration marks it ReadOnly, and setODS sets exposed to false.
     */
    public static final int ID_TimesheetStatusDate                  = 39;
    public static final String FLD_TimesheetStatusDate              = "TimesheetStatusDate";
    public static final int ID_WorkCode                             = 40;
    public static final String FLD_WorkCode                         = "WorkCode";
    public static final int ID_TimesheetStatus                      = 41;
    public static final String FLD_TimesheetStatus                  = "TimesheetStatus";
    /**
     * Reads timesht.rsrc_id. The Timesheet join condition equates that column with
     * rsrchour.rsrc_id, so on joined rows its value equals ResourceId.
     */
    public static final int ID_TimesheetResourceId                  = 42;
    public static final String FLD_TimesheetResourceId              = "TimesheetResourceId";
    /**
     * Reads timesht.daily_flag with setLengthRanges(null, 1), the same limit as TaskTimesheetFlag.
     */
    public static final int ID_TimesheetDailyFlag                   = 43;
    public static final String FLD_TimesheetDailyFlag               = "TimesheetDailyFlag";
    public static final int ID_TimesheetStartDate                   = 44;
    public static final String FLD_TimesheetStartDate               = "TimesheetStartDate";
    public static final int ID_TimesheetEndDate                     = 45;
    public static final String FLD_TimesheetEndDate                 = "TimesheetEndDate";
    /**
     * The four audit fields (CreateDate, LastUpdateDate, CreateUser, LastUpdateUser) read
     * rsrchour's create_ and update_ columns. Each uses FieldAccess.ReadOnly and has integration
     * access ReadOnly.
     */
    public static final int ID_CreateDate                           = 46;
    public static final String FLD_CreateDate                       = "CreateDate";
    public static final int ID_LastUpdateDate                       = 47;
    public static final String FLD_LastUpdateDate                   = "LastUpdateDate";
    public static final int ID_CreateUser                           = 48;
    public static final String FLD_CreateUser                       = "CreateUser";
    public static final int ID_LastUpdateUser                       = 49;
    public static final String FLD_LastUpdateUser                   = "LastUpdateUser";
    /**
     * decode(project.orig_proj_id, null, 'N', 'Y') yields N when the joined project row has no
     * orig_proj_id and Y otherwise. DECODE treats two nulls as equal, so a null id takes the N
     * branch rather than the default.
     */
    public static final int ID_IsBaseline                           = 50;
    public static final String FLD_IsBaseline                       = "IsBaseline";
    /**
     * Reads alias_projwbs, the table named in the ProjwbsTemplate join, whose condition accepts
     * proj_node_flag of Y or null. It yields Y only when status_code equals WS_Template, and N
     * otherwise. It is the only field with FieldAccess.ServerOnly.
     */
    public static final int ID_IsTemplate                           = 51;
    public static final String FLD_IsTemplate                       = "IsTemplate";

    // Keys
    //
    private static final int keyFieldIds[] = new int[] { 
                ID_ResourceHourId, 
    };

    /**
     * Empty, so ResourceHourId in keyFieldIds is the only key field and no alternate key is
     * defined.
     */
    private static final int altKeyFieldIds[] = new int[] {
                
    };

    /**
     * ResourceId and TimeSheetId together form the unique field list. These are the same two
     * columns, rsrc_id and ts_id, that the Timesheet join condition matches on.
     */
    private static final String uniqueFieldNames[] = new String[] {
                FLD_ResourceId, FLD_TimeSheetId,
    };

    /**
     * Null owner field, passed to the superclass right after uniqueFieldNames.
     */
    private static final String ownerFieldName = null;

    // Joined objects definitions
    //
    private static final JoinedObjectDef joinedObjectDefs[] = new JoinedObjectDef[] {

                new JoinedObjectDef("Resource",
                        new String[] { "rsrchour.rsrc_id=rsrc.rsrc_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_ResourceId },
                        "Resource",
                        new int[]{0},
                        DeleteMethod.Nothing, false, "1"),
				new JoinedObjectDef("Timesheet",
                        new String[] { "rsrchour.ts_id=timesht.ts_id and rsrchour.rsrc_id=timesht.rsrc_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_TimeSheetId },
                        "Timesheet",
                        new int[]{7},
                        DeleteMethod.Nothing, false, "1"),
		        new JoinedObjectDef("Project",
                        new String[] { "rsrchour.proj_id*=project.proj_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_ProjectId },
                        "Projwbs",
                        new int[]{36},
                        DeleteMethod.Nothing, false, "1"),
								
				new JoinedObjectDef("Projwbs",
                        new String[] { "rsrchour.proj_id*=projwbs.proj_id AND (projwbs.proj_node_flag='Y' OR rsrchour.proj_id is null)" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_ProjectId },
                        "Projwbs",
                        new int[]{5},
                        DeleteMethod.Nothing, false, "1"),
				new JoinedObjectDef("TimesheetPeriod",
                        new String[] { "rsrchour.ts_id=tsdates.ts_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_TimeSheetId },
                        "TimesheetPeriod",
                        new int[]{0},
                        DeleteMethod.Nothing, false, "1"),
		        new JoinedObjectDef("Assignment",
                        new String[] { "rsrchour.taskrsrc_id*=taskrsrc.taskrsrc_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_AssignmentId },
                        "Assignment",
                        new int[]{2},
                        DeleteMethod.Nothing, false, "1"),
				new JoinedObjectDef("NonWorkType",
                        new String[] { "rsrchour.nonwork_type_id*=nonwork.nonwork_type_id" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_NonWorkTypeId },
                        "NonWorkType",
                        new int[]{0},
                        DeleteMethod.Nothing, false, "1"),
				new JoinedObjectDef("ProjwbsTemplate",
                        new String[] { "rsrchour.proj_id*=alias_projwbs.proj_id and (alias_projwbs.proj_node_flag='Y' or alias_projwbs.proj_node_flag IS NULL )" },
                        RESOURCEHOUR_BO_NAME,
                        new int[]{ ID_ProjectId },
                        "Projwbs",
                        new int[]{5},
                        DeleteMethod.Nothing, false, "1"),

		            };

    // Field definitions
    //
    private static final FieldDef fieldDefs[] = new FieldDef[] {
                new FieldDef(ID_ResourceHourId,
                             FLD_ResourceHourId,
                             "=rsrchour.rsrc_hr_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),                
                new FieldDef(ID_AssignmentId,
                             FLD_AssignmentId,
                             "=rsrchour.taskrsrc_id",
                             4006,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceAssignmentObjectId"),
                 
                new FieldDef(ID_ActivityId,
                             FLD_ActivityId,
                             "=taskrsrc.task_id",
                             4006,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityObjectId")
                              .setODS("exposed,false"),
                  new FieldDef(ID_WbsId,
                             FLD_WbsId,
                             "ActivityId",
                             4006,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,WBSObjectId")
                              .setODS("exposed,false"),
                 new FieldDef(ID_NonWorkTypeId,
                              FLD_NonWorkTypeId,
                              "=rsrchour.nonwork_type_id",
                              4006,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|name,OverheadCodeObjectId"),
                 new FieldDef(ID_NonWorkCode,
                             FLD_NonWorkCode,
                             "=nonwork.nonwork_code",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setLengthRanges(null,32).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,OverheadCodeName")
                              .setODS("exposed,false"),
                 new FieldDef(ID_ResourceId,
                             FLD_ResourceId,
                             "=rsrchour.rsrc_id",
                             4006,
                             FieldAccess.None,
                             false,
                             true,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId"),
                 new FieldDef(ID_ResourceName,
                             FLD_ResourceName,
                             "=rsrc.rsrc_name",
                             4010,
                             FieldAccess.None,
                             false,
                             true,
                             null,
                             null
                             ).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),
                 new FieldDef(ID_ResourceShortName,
                             FLD_ResourceShortName,
                             "=rsrc.rsrc_short_name",
                             4010,
                             FieldAccess.None,
                             false,
                             true,
                             null,
                             null
                             ).setLengthRanges(null,255).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceId|access,ReadOnly"),
                 new FieldDef(ID_ResourceIntegratedType,
                             FLD_ResourceIntegratedType,
                             "=rsrc.intg_type",
                             4011,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             "IntegratedObjectType"
                             ).setLengthRanges(null,7).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceIntegratedType|access,ReadOnly")
                              .setODS("exposed,false"),
                 new FieldDef(ID_ResourceHourStatus,
                             FLD_ResourceHourStatus,
                             "=rsrchour.status_code",
                             4011,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             "ResourceHourStatus"
                             ).setLengthRanges(null,20).setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
                 new FieldDef(ID_WorkDate,
                              FLD_WorkDate,
                              "=rsrchour.work_date",
                              4001,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,ResourceHourDate"),
                 new FieldDef(ID_HourCount,
                              FLD_HourCount,
                              "=rsrchour.hr_cnt",
                              4005,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovedHours"),
                 new FieldDef(ID_OverTimeHourCount,
                             FLD_OverTimeHourCount,
                             "=rsrchour.ot_hr_cnt",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,ApprovedOvertimeHours"),
                 new FieldDef(ID_TaskTimesheetFlag,
                              FLD_TaskTimesheetFlag,
                              "=rsrchour.task_ts_flag",
                              4009,
                              FieldAccess.None,
                              false,
                              true,
                              null,
                              null
                              ).setLengthRanges(null,1).setIntegrationAttributes("name,ActivityTimesheetLinkFlag|filterable,true|orderable,true"),
                 new FieldDef(ID_PendingHourCount,
                              FLD_PendingHourCount,
                              "=rsrchour.pend_hr_cnt",
                              4005,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|name,UnapprovedHours"),
                 new FieldDef(ID_SumPendingHourCount,
                             FLD_SumPendingHourCount,
                             "=sum(rsrchour.pend_hr_cnt)",
                             4005,
                             FieldAccess.ReadOnly,
                             false,
                             false,
                             null,
                             null
                             ),
                 new FieldDef(ID_SumQuarterPendingHourCount,
                             FLD_SumQuarterPendingHourCount,
                             "=sum(round((rsrchour.pend_hr_cnt)*4,0)/4)",
                             4005,
                             FieldAccess.ReadOnly,
                             false,
                             false,
                             null,
                             null
                             ),
                 new FieldDef(ID_AssignmentPendingHourCount,
                             FLD_AssignmentPendingHourCount,
                             "PendingHourCount,AssignmentId",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setRollupInfo(FieldRollupType.SUM, null),
                  new FieldDef(ID_OverheadPendingHourCount,
                             FLD_OverheadPendingHourCount,
                             "PendingHourCount,NonWorkTypeId",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setRollupInfo(FieldRollupType.SUM, null),
                  new FieldDef(ID_PendingOverTimeHourCount,
                             FLD_PendingOverTimeHourCount,
                             "=rsrchour.pend_ot_hr_cnt",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,UnapprovedOvertimeHours"),
                  new FieldDef(ID_SumPendingOverTimeHourCount,
                             FLD_SumPendingOverTimeHourCount,
                             "=sum(rsrchour.pend_ot_hr_cnt)",
                             4005,
                             FieldAccess.ReadOnly,
                             false,
                             false,
                             null,
                             null
                             ),
                  new FieldDef(ID_SumQuarterOverTimeHourCount,
                             FLD_SumQuarterOverTimeHourCount,
                             "=sum(round((rsrchour.pend_ot_hr_cnt)*4,0)/4)",
                             4005,
                             FieldAccess.ReadOnly,
                             false,
                             false,
                             null,
                             null
                             ),
                  new FieldDef(ID_AssignmentPendingOverTimeHourCount,
                             FLD_AssignmentPendingOverTimeHourCount,
                             "PendingOverTimeHourCount,AssignmentId",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setRollupInfo(FieldRollupType.SUM, null),
                  new FieldDef(ID_OverheadPendingOverTimeHourCount,
                             FLD_OverheadPendingOverTimeHourCount,
                             "PendingOverTimeHourCount,NonWorkTypeId",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setRollupInfo(FieldRollupType.SUM, null),
                  new FieldDef(ID_TotalHourCount,
                             FLD_TotalHourCount,
                             "PendingHourCount,PendingOverTimeHourCount",
                             4005,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setRollupInfo(FieldRollupType.SUM, null),
                 new FieldDef(ID_Monday,
                             FLD_Monday,
                             "AssignmentId",
                             4010,
                             FieldAccess.None,
                             true,
                             false,
                             null,
                             null
                             ),
                 new FieldDef(ID_Tuesday,
                              FLD_Tuesday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_Wednesday,
                              FLD_Wednesday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_Thursday,
                              FLD_Thursday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_Friday,
                              FLD_Friday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_Saturday,
                              FLD_Saturday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_Sunday,
                              FLD_Sunday,
                              "AssignmentId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_HoursForWeekDays,
                              FLD_HoursForWeekDays,
                              "AssignmentId,NonWorkTypeId,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday,"+
                                                                "PendingHourCount,PendingOverTimeHourCount,WorkDate",
                              4010,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ),

                 new FieldDef(ID_ProjectName,
                             FLD_ProjectName,
                             "=projwbs.wbs_name",
                             4010,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setLengthRanges(null,100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectName"),
                 new FieldDef(ID_WorkDescription,
                              FLD_WorkDescription,
                              "AssignmentId,NonWorkTypeId,WorkCode",
                              4010,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_ProjectId,
                             FLD_ProjectId,
                             "=rsrchour.proj_id",
                             4006,
                             FieldAccess.None,
                             false,
                             false,
                             null,
                             null
                             ).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId"),     
                 new FieldDef(ID_ProjectShortName,
                              FLD_ProjectShortName,
                              "=project.proj_short_name",
                              4010,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setLengthRanges(null,40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectId"),
                 new FieldDef(ID_TimeSheetId,
                              FLD_TimeSheetId,
                              "=rsrchour.ts_id",
                              4006,
                              FieldAccess.None,
                              false,
                              true,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|name,TimesheetPeriodObjectId"),

                 new FieldDef(ID_TimesheetStatusDate,
                              FLD_TimesheetStatusDate,
                              "=timesht.status_date",
                              4001,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,TimesheetStatusDate")
                               .setODS("exposed,false"),
                 new FieldDef(ID_WorkCode,
                              FLD_WorkCode,
                              "AssignmentId,NonWorkTypeId",
                              4010,
                              FieldAccess.None,
                              true,
                              false,
                              null,
                              null
                              ),
                 
                 new FieldDef(ID_TimesheetStatus,
                              FLD_TimesheetStatus,
                              "=timesht.status_code",
                              4010,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setLengthRanges(null,20),

                 new FieldDef(ID_TimesheetResourceId,
                              FLD_TimesheetResourceId,
                              "=timesht.rsrc_id",
                              4006,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_TimesheetDailyFlag,
                              FLD_TimesheetDailyFlag,
                              "=timesht.daily_flag",
                              4010,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ).setLengthRanges(null,1),
                 new FieldDef(ID_TimesheetStartDate,
                              FLD_TimesheetStartDate,
                              "=tsdates.start_date",
                              4001,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_TimesheetEndDate,
                              FLD_TimesheetEndDate,
                              "=tsdates.end_date",
                              4001,
                              FieldAccess.None,
                              false,
                              false,
                              null,
                              null
                              ),
                 new FieldDef(ID_CreateDate,
                              FLD_CreateDate,
                              "=rsrchour.create_date",
                              4001,
                              FieldAccess.ReadOnly,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
                 new FieldDef(ID_LastUpdateDate,
                              FLD_LastUpdateDate,
                              "=rsrchour.update_date",
                              4001,
                              FieldAccess.ReadOnly,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
                 new FieldDef(ID_CreateUser,
                              FLD_CreateUser,
                              "=rsrchour.create_user",
                              4010,
                              FieldAccess.ReadOnly,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
                 new FieldDef(ID_LastUpdateUser,
                              FLD_LastUpdateUser,
                              "=rsrchour.update_user",
                              4010,
                              FieldAccess.ReadOnly,
                              false,
                              false,
                              null,
                              null
                              ).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
                   new FieldDef(ID_IsBaseline,
                              FLD_IsBaseline,
                              "=decode(project.orig_proj_id, null, 'N', 'Y')",
                              4017,
                              FieldAccess.None,
                              false,
                              true,
                              null,
                              null
                              ).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
                   new FieldDef(ID_IsTemplate,
                              FLD_IsTemplate,
                              "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
                              4017,
                              FieldAccess.ServerOnly,
                              false,
                              true,
                              null,
                              null
                              ).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
    };

    /**
     * Empty and returned as is by getSearchIndices. The three search fields are not passed to the
     * constructor; they reach callers only through the overridden getters.
     */
    private static String[] searchIndices = {};
    /**
     * Null, so getSearchDisplayField names no display field.
     */
    private static String searchDisplayField = null;
    /**
     * Empty, so getSearchStoredFields reports no stored fields.
     */
    private static String[]searchStoredFields = {};

    /**
     * Computed once from fieldDefs during class initialization. This works because it is declared
     * after that array, and static initializers run in source order.
     */
    private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
    /**
     * Built from fieldDefs like the name map and handed to the superclass with it. Both maps must
     * stay above RESOURCEHOUR_DEF so they are set before the constructor reads them.
     */
    private static final Map<String, Integer> fieldIndexByColumn = buildFieldIndexByColumn(fieldDefs);

    // Created last so that all static definitions above are initialized first
    public static final ResourceHourDef RESOURCEHOUR_DEF = new ResourceHourDef();

    /**
     * Returns the object held in RESOURCEHOUR_DEF, with no lazy creation. Every call after class
     * initialization yields that same instance.
     */
    public static ResourceHourDef getInstance()
    {
        return RESOURCEHOUR_DEF;
    }

    /**
     * Private, so RESOURCEHOUR_DEF stays the only instance. It runs while the class initializes,
     * after every static field it reads has been assigned.
     */
    private ResourceHourDef()
    {
        // The superclass takes, in order: the three names, table, database, two fixed false flags,
        // key and alternate key IDs, two -1 values, the field array, both lookup maps, the joins,
        // unique names, owner, a fixed false, the sequence and the alias. Reordering arguments of
        // the same type would compile but swap their meaning.
        super(RESOURCEHOUR_BO_NAME,
              RESOURCEHOUR_SERVER_BO_NAME,
              RESOURCEHOUR_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              false,
              false,
              keyFieldIds,
              altKeyFieldIds,
              -1,
              -1,
              fieldDefs,
              fieldIndexByName,
              fieldIndexByColumn,
              joinedObjectDefs,
              uniqueFieldNames,
              ownerFieldName,
              false,                
              sequenceName,
		      tableAlias);
    }

    @Override
    public String toString()
    {
        // Constant text naming the object type, the same for the single instance whatever its
        // fields.
        return "BusinessObjectDef[ResourceHour]";
    }

    @Override
    public boolean canCreate()
    {
        // Overrides the superclass answer with a constant false, regardless of any field or key
        // state.
        return false;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Hands back the static searchIndices array itself, which is empty.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        // Returns the static searchDisplayField, which is null.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Hands back the static searchStoredFields array itself, which is empty.
        return searchStoredFields;
    }
}
