/*
 * Declares the fixed schema of the JobService business object, stored in table jobsvc, with one
 * joined relation, JobLog, on job_id. An ordered array of 93 field definitions is indexed by the
 * ID constants. Each field's source spec either starts with "=" and reads a column or SQL
 * expression, or names the fields it is built from. That gives three chains: JobId feeds
 * JobSetting and its seven settings, JobData and JobType feed JobDataParsed and its 44 job
 * parameters, and RecurringData feeds 17 schedule fields. Those schedule fields in turn feed
 * RecurringDataParsed and NextRunDate. The fields, the name maps, the empty cost-field set and the
 * JobLog join are all static, and class init builds one shared instance from them.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.BiWeeklyWeekOrdinalType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.MonthlyWeekOrdinalType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.ReportScheduleStateType;
import com.pelsavia.enm.TimeOfDayType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-instance data of its own. Every schema value is a static constant that the private
 * constructor forwards to StaticBusinessObjectDef, so getInstance always returns the one object
 * built at class init.
 */
public class JobServiceDef extends StaticBusinessObjectDef
{
  //------------------------- CLASS CONSTANTS -----------------------

  private static final long serialVersionUID = 624877299L;

  /**
   * The name of this BO.
   */
  public static final String JOBSERVICE_BO_NAME = "JobService";

  /**
   * The actual server name of this BO.
   */
  public static final String JOBSERVICE_SERVER_BO_NAME = "JobService";

  /**
   * The integration name of this BO.
   */
  public static final String JOBSERVICE_INTEGRATION_BO_NAME = "";

  /**
   * The table name in the database.
   * Every business object must have one primary table.
   */
  private static final String JOBSERVICE_TABLE_NAME = "jobsvc";

  /**
   * The name of the operational data store BO for custom reports.
   * Defaults to null.
   */
  private static final String JOBSERVICE_ODS_ATTR = null;   

  /**
   * Indicates if UDF is supported.
   */
  private static final boolean JOBSERVICE_CAN_HAVE_UDF = false;

  /**
   * Indicates if Events are supported.
   */
  private static final boolean JOBSERVICE_SUPPORTS_EVENTS = false;

  /**
   * Event group.  Only relevant if Events are supported.
   */
  private static final String JOBSERVICE_EVENT_GROUP = null;

  /**
   * Indicates if a business object has a calendar associated with it.
   */
  private static final boolean JOBSERVICE_REQUIRES_CALENDAR = false;

  /**
   * Passed as the last constructor argument. It is false, like JOBSERVICE_CAN_HAVE_UDF,
   * JOBSERVICE_SUPPORTS_EVENTS and JOBSERVICE_REQUIRES_CALENDAR.
   */
  private static final boolean JOBSERVICE_USE_NEW_UPDATE_RULES = false;

  //------------------------- Field ID Constants ---------------------

  //The following field ID constants MUST be in sequential order starting at 0
  //and they MUST match their index in JOBSERVICE_FIELDS_DEF
    public static final int ID_AddProjectInfo = 84;
    /**
     * These IDs are declared before ID 0 but still match their array index, because the 84 fields
     * with IDs 0 to 83 come first. The FieldDefs at the end of the array pass the literals 84 to
     * 92 instead of these constants, so renumbering here means changing those literals too.
     * CopyOptions (85) is read from JobSetting, has a default value and a maximum length of 50,
     * and is marked for integration as exposed, not filterable and not orderable.
     */
    public static final int ID_CopyOptions = 85;
    /**
     * Entry 86 is read from JobDataParsed and, unlike entries 84, 85 and 88, has no length limit.
     */
    public static final int ID_DocumentId = 86;
    /**
     * Entry 87 is read from JobDataParsed with type code 4009, the same code used by
     * IncludeProjectPlan, ShowLog and the other flag-style entries.
     */
    public static final int ID_EnablePublication = 87;
    /**
     * Entry 88 is read from JobSetting, capped at 4000 characters, and has the same integration
     * attributes as AddProjectInfo apart from its integration name.
     */
    public static final int ID_ProjectInfo = 88;
    /**
     * Entry 89 is read from JobDataParsed with type code 4009.
     */
    public static final int ID_UseSameDataDate = 89;
    /**
     * Entry 90 is read from JobDataParsed with type code 4009, like entry 89.
     */
    public static final int ID_WhatIfProject = 90;
    /**
     * Entry 91 is read from JobSetting and capped at 255 characters, with no integration
     * attributes.
     */
    public static final int ID_JobKey = 91;
    /**
     * The last array entry (92), also read from JobSetting and capped at 255. A new field must
     * take ID 93 and be appended after it to keep IDs equal to indexes.
     */
    public static final int ID_CreatedObjectIds = 92;

  /**
   * Index 0 reads jobsvc.job_id. It is used as JOBSERVICE_PK_FIELD, as the foreign key ID of the
   * JobLog join, and as the only input of JobSetting.
   */
  public static final int ID_JobId = 0;
  public static final String FLD_JobId = "JobId";
  /**
   * Required (seventh FieldDef argument true), capped at 100 characters, and one of the five
   * inputs listed for NextRunDate.
   */
  public static final int ID_Name = 1;
  public static final String FLD_Name = "Name";
  /**
   * Required, validated through the "JobType" enum service, defaulted from the key "jt_sched" and
   * capped at 20. It is the only field in JOBSERVICE_REQ_FOR_CREATE and is paired with JobData as
   * the input of JobDataParsed.
   */
  public static final int ID_JobType = 2;
  public static final String FLD_JobType = "JobType";
  /**
   * Optional column job_type_key, capped at 255 characters.
   */
  public static final int ID_JobTypeKey = 3;
  public static final String FLD_JobTypeKey = "JobTypeKey";
  /**
   * The constructor's SequenceNumberDef receives new int[] { 4 }, which is this ID, so renumbering
   * it means updating that array too. The column seq_num defaults to "0".
   */
  public static final int ID_SequenceNum = 4;
  public static final String FLD_SequenceNum = "SequenceNum";
  /**
   * Column status_code; required, enum service "JobStatus", defaulted from the key "js_pending",
   * capped at 20.
   */
  public static final int ID_JobStatus = 5;
  public static final String FLD_JobStatus = "JobStatus";
  /**
   * Column worker_host, capped at 50 characters.
   */
  public static final int ID_WorkerHost = 6;
  public static final String FLD_WorkerHost = "WorkerHost";
  /**
   * Has no column: its source names the field JobId. Seven entries in turn name JobSetting as
   * their source: 8, 9, 84, 85, 88, 91 and 92.
   */
  public static final int ID_JobSetting = 7;
  public static final String FLD_JobSetting = "JobSetting";
  /**
   * Derived from JobSetting, enum service "JobDataDateUpdateType", defaulted from the key
   * "ut_current", capped at 10 characters.
   */
  public static final int ID_JobDataDateUpdateType = 8;
  public static final String FLD_JobDataDateUpdateType = "JobDataDateUpdateType";
  /**
   * Derived from JobSetting, default "1", with a value range bounded by 1 and 365.
   */
  public static final int ID_DataDateUpdateValue = 9;
  public static final String FLD_DataDateUpdateValue = "DataDateUpdateValue";
  /**
   * Required column recur_data, capped at 255. It is the source of the 17 schedule fields with IDs
   * 65 to 81 and an input of both NextRunDate and RecurringDataParsed.
   */
  public static final int ID_RecurringData = 10;
  public static final String FLD_RecurringData = "RecurringData";
  /**
   * Column last_run_date. It is an input of both NextRunDate and RecurringDataParsed, so changes
   * to how it is stored affect both derived values.
   */
  public static final int ID_LastRunDate = 11;
  public static final String FLD_LastRunDate = "LastRunDate";
  /**
   * Column last_error_descr, capped at 255 characters.
   */
  public static final int ID_LastErrorDescription = 12;
  public static final String FLD_LastErrorDescription = "LastErrorDescription";
  /**
   * Column audit_flag, default "N" and a maximum length of 1, so it holds a single character.
   */
  public static final int ID_AuditFlag = 13;
  public static final String FLD_AuditFlag = "AuditFlag";
  /**
   * Column audit_file_path, capped at 255 characters.
   */
  public static final int ID_AuditFilePath = 14;
  public static final String FLD_AuditFilePath = "AuditFilePath";
  /**
   * Column user_id. OwnerName names this field as its only source.
   */
  public static final int ID_UserId = 15;
  public static final String FLD_UserId = "UserId";
  /**
   * Has no column; derived from UserId and capped at 255 characters.
   */
  public static final int ID_OwnerName = 16;
  public static final String FLD_OwnerName = "OwnerName";
  /**
   * Column job_data. It is the only field with FieldAccess.ServerOnly and the only one with type
   * code 4018, and it is one of the two inputs of JobDataParsed.
   */
  public static final int ID_JobData = 17;
  public static final String FLD_JobData = "JobData";
  /**
   * Column recur_type, enum service "JobRecurringType", defaulted from the key "rt_webasap",
   * capped at 20. JobEnabled is derived from it, and NextRunDate and RecurringDataParsed both list
   * it as an input.
   */
  public static final int ID_JobRecurringType = 18;
  public static final String FLD_JobRecurringType = "JobRecurringType";
  /**
   * Has no column; derived from JobRecurringType with default "N".
   */
  public static final int ID_JobEnabled = 19;
  public static final String FLD_JobEnabled = "JobEnabled";
  /**
   * Column submitted_date, sharing type code 4001 with the other date fields such as LastRunDate
   * and NextRunDate.
   */
  public static final int ID_SubmittedDate = 20;
  public static final String FLD_SubmittedDate = "SubmittedDate";
  /**
   * Column parent_job_id. JOBSERVICE_PARENTKEY_FIELD is -1, so this field is not handed to the
   * superclass as a parent key.
   */
  public static final int ID_ParentJobId = 21;
  public static final String FLD_ParentJobId = "ParentJobId";
  /**
   * Derived from JobData and JobType. It is the source of 44 entries: IDs 23 to 62 plus 86, 87, 89
   * and 90.
   */
  public static final int ID_JobDataParsed = 22;
  public static final String FLD_JobDataParsed = "JobDataParsed";
  public static final int ID_ResourceList = 23;
  public static final String FLD_ResourceList = "ResourceList";
  public static final int ID_RoleList = 24;
  public static final String FLD_RoleList = "RoleList";
  public static final int ID_IncludeProjectPlan = 25;
  public static final String FLD_IncludeProjectPlan = "IncludeProjectPlan";
  public static final int ID_IncludeBillingEvent = 26;
  public static final String FLD_IncludeBillingEvent = "IncludeBillingEvent";
  public static final int ID_ProjectList = 27;
  public static final String FLD_ProjectList = "ProjectList";
  public static final int ID_PortfolioList = 28;
  public static final String FLD_PortfolioList = "PortfolioList";
  public static final int ID_DataDate = 29;
  public static final String FLD_DataDate = "DataDate";
  public static final int ID_ApplyActualsDataDateList = 30;
  public static final String FLD_ApplyActualsDataDateList = "ApplyActualsDataDateList";
  public static final int ID_FinancialPeriodId = 31;
  public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
  public static final int ID_DefaultProjectId = 32;
  public static final String FLD_DefaultProjectId = "DefaultProjectId";
  public static final int ID_FileName = 33;
  public static final String FLD_FileName = "FileName";
  public static final int ID_RespectDurationType = 34;
  public static final String FLD_RespectDurationType = "RespectDurationType";
  public static final int ID_TargetProjectId = 35;
  public static final String FLD_TargetProjectId = "TargetProjectId";
  public static final int ID_TargetWbsId = 36;
  public static final String FLD_TargetWbsId = "TargetWbsId";
  public static final int ID_MergeToRootWBS = 37;
  public static final String FLD_MergeToRootWBS = "MergeToRootWBS";
  /**
   * The only JobDataParsed-derived field with a value range, bounded by 0 and 100.
   */
  public static final int ID_ComplexityFactor = 38;
  public static final String FLD_ComplexityFactor = "ComplexityFactor";
  /**
   * Type code 4017, the code HasLog also uses, with a maximum length of 1.
   */
  public static final int ID_UseWbsObsAssignmentsFromMM = 39;
  public static final String FLD_UseWbsObsAssignmentsFromMM = "UseWbsObsAssignmentsFromMM";
  /**
   * Same type code 4017 and length cap of 1 as UseWbsObsAssignmentsFromMM.
   */
  public static final int ID_UsePricePerUnitFromMM = 40;
  public static final String FLD_UsePricePerUnitFromMM = "UsePricePerUnitFromMM";
  public static final int ID_Alias = 41;
  public static final String FLD_Alias = "Alias";
  public static final int ID_UserName = 42;
  public static final String FLD_UserName = "UserName";
  /**
   * Read from JobDataParsed like the other job parameters and capped at 256 characters.
   */
  public static final int ID_Password = 43;
  public static final String FLD_Password = "Password";
  public static final int ID_GroupId = 44;
  public static final String FLD_GroupId = "GroupId";
  /**
   * The only field with an enum service ("SyncActionType") that sets no default value.
   */
  public static final int ID_SyncActionType = 45;
  public static final String FLD_SyncActionType = "SyncActionType";
  public static final int ID_SyncBOType = 46;
  public static final String FLD_SyncBOType = "SyncBOType";
  /**
   * Type code 4009, like the other JobDataParsed flags.
   */
  public static final int ID_ShowLog = 47;
  public static final String FLD_ShowLog = "ShowLog";
  public static final int ID_ReportBatchId = 48;
  public static final String FLD_ReportBatchId = "ReportBatchId";
  public static final int ID_ReportOutputType = 49;
  public static final String FLD_ReportOutputType = "ReportOutputType";
  public static final int ID_ReportHTMLFile = 50;
  public static final String FLD_ReportHTMLFile = "ReportHTMLFile";
  public static final int ID_ReportTextFile = 51;
  public static final String FLD_ReportTextFile = "ReportTextFile";
  public static final int ID_ReportFieldDelimiter = 52;
  public static final String FLD_ReportFieldDelimiter = "ReportFieldDelimiter";
  public static final int ID_ReportTextQualifier = 53;
  public static final String FLD_ReportTextQualifier = "ReportTextQualifier";
  public static final int ID_ReportUserNotes = 54;
  public static final String FLD_ReportUserNotes = "ReportUserNotes";
  public static final int ID_SyncOTFactor = 55;
  public static final String FLD_SyncOTFactor = "SyncOTFactor";
  public static final int ID_SkipRecalcCost = 56;
  public static final String FLD_SkipRecalcCost = "SkipRecalcCost";
  public static final int ID_UseEnterpriseSummary = 57;
  public static final String FLD_UseEnterpriseSummary = "UseEnterpriseSummary";
  /**
   * Read from JobDataParsed with date type code 4001. The schema sets no range and no link between
   * it and OverallocationEnd.
   */
  public static final int ID_OverallocationStart = 58;
  public static final String FLD_OverallocationStart = "OverallocationStart";
  /**
   * Read from JobDataParsed with date type code 4001, like OverallocationStart.
   */
  public static final int ID_OverallocationEnd = 59;
  public static final String FLD_OverallocationEnd = "OverallocationEnd";
  public static final int ID_ReportId = 60;
  public static final String FLD_ReportId = "ReportId";
  public static final int ID_ReportProjects = 61;
  public static final String FLD_ReportProjects = "ReportProjects";
  public static final int ID_ReportOutput = 62;
  public static final String FLD_ReportOutput = "ReportOutput";
  /**
   * Has no column. Its source lists five inputs: RecurringData, JobRecurringType, Name,
   * LastUpdateDate and LastRunDate. LastUpdateDate (83) sits after this field in the array, so
   * array order is not the order of these dependencies.
   */
  public static final int ID_NextRunDate = 63;
  public static final String FLD_NextRunDate = "NextRunDate";
  /**
   * Depends on RecurringData, JobRecurringType, every schedule field from 65 to 81
   * (PxArbiterRecurrType included) and LastRunDate. A new schedule field therefore has to be added
   * to this source list as well.
   */
  public static final int ID_RecurringDataParsed = 64;
  public static final String FLD_RecurringDataParsed = "RecurringDataParsed";
  /**
   * Derived from RecurringData, enum service "RecurrenceScheduleType", defaulted from the key
   * "rst_asap". Its seventh argument is false, unlike most of the schedule fields after it.
   */
  public static final int ID_RecurrenceScheduleType = 65;
  public static final String FLD_RecurrenceScheduleType = "RecurrenceScheduleType";
  /**
   * Required schedule field, defaulted from the enum key "1".
   */
  public static final int ID_BiWeeklyWeekOrdinalType = 66;
  public static final String FLD_BiWeeklyWeekOrdinalType = "BiWeeklyWeekOrdinalType";
  /**
   * Required schedule field, defaulted from the enum key "1" of MonthlyWeekOrdinalType.
   */
  public static final int ID_MonthlyWeekOrdinalType = 67;
  public static final String FLD_MonthlyWeekOrdinalType = "MonthlyWeekOrdinalType";
  /**
   * The three day-of-week fields (68 to 70) share the "DayOfWeekType" enum service and each
   * default from the key "1".
   */
  public static final int ID_WeeklyDayOfWeekType = 68;
  public static final String FLD_WeeklyDayOfWeekType = "WeeklyDayOfWeekType";
  public static final int ID_BiWeeklyDayOfWeekType = 69;
  public static final String FLD_BiWeeklyDayOfWeekType = "BiWeeklyDayOfWeekType";
  public static final int ID_MonthlyDayOfWeekType = 70;
  public static final String FLD_MonthlyDayOfWeekType = "MonthlyDayOfWeekType";
  /**
   * The four time-of-day fields (71 to 74) share the "TimeOfDayType" enum service and each default
   * from the key "0.00".
   */
  public static final int ID_DailyTimeOfDayType = 71;
  public static final String FLD_DailyTimeOfDayType = "DailyTimeOfDayType";
  public static final int ID_WeeklyTimeOfDayType = 72;
  public static final String FLD_WeeklyTimeOfDayType = "WeeklyTimeOfDayType";
  public static final int ID_BiWeeklyTimeOfDayType = 73;
  public static final String FLD_BiWeeklyTimeOfDayType = "BiWeeklyTimeOfDayType";
  public static final int ID_MonthlyTimeOfDayType = 74;
  public static final String FLD_MonthlyTimeOfDayType = "MonthlyTimeOfDayType";
  /**
   * Default "0", value range bounded by 0 and 59. The weekly, bi-weekly and monthly minute fields
   * (76, 78, 79) use the same default and range.
   */
  public static final int ID_DailyMinuteOfHourType = 75;
  public static final String FLD_DailyMinuteOfHourType = "DailyMinuteOfHourType";
  public static final int ID_WeeklyMinuteOfHourType = 76;
  public static final String FLD_WeeklyMinuteOfHourType = "WeeklyMinuteOfHourType";
  /**
   * Sits at 77, between the weekly and bi-weekly minute fields. Unlike them it has a default of
   * "0" but no value range, and its seventh argument is false.
   */
  public static final int ID_PxArbiterRecurrType = 77;
  public static final String FLD_PxArbiterRecurrType = "PxArbiterRecurrType";
  public static final int ID_BiWeeklyMinuteOfHourType = 78;
  public static final String FLD_BiWeeklyMinuteOfHourType = "BiWeeklyMinuteOfHourType";
  public static final int ID_MonthlyMinuteOfHourType = 79;
  public static final String FLD_MonthlyMinuteOfHourType = "MonthlyMinuteOfHourType";
  /**
   * Enum service "ReportScheduleStateType", defaulted from the key "rsst_none".
   */
  public static final int ID_ReportScheduleState = 80;
  public static final String FLD_ReportScheduleState = "ReportScheduleState";
  /**
   * Derived from RecurringData with type code 4010, the same code as the text fields, yet its
   * default is "0".
   */
  public static final int ID_DaysInPeriod = 81;
  public static final String FLD_DaysInPeriod = "DaysInPeriod";
  /**
   * Read-only expression over the JobLog join. decode gives 'N' when joblog.job_id is null,
   * meaning no log row matched, and 'Y' otherwise, so it relies on the joblog table being joined.
   */
  public static final int ID_HasLog = 82;
  public static final String FLD_HasLog = "HasLog";
  /**
   * LastUpdateDate is read-only and is an input to NextRunDate. The job settings parsed from
   * JobSetting/JobDataParsed follow it at IDs 84 to 92, so the array holds 93 entries.
   */
  public static final int ID_LastUpdateDate = 83;
  /**
   * Read from jobsvc.update_date with FieldAccess.ReadOnly.
   */
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_AddProjectInfo = "AddProjectInfo";
  /**
   * Of the names below, CopyOptions, CreatedObjectIds, DocumentId, EnablePublication, JobKey,
   * ProjectInfo, UseSameDataDate and WhatIfProject, together with AddProjectInfo above, name array
   * entries 84 to 92. BaselineProjectMap and the other names match no entry in
   * JOBSERVICE_FIELDS_DEF.
   */
  public static final String FLD_BaselineProjectMap = "BaselineProjectMap";
  public static final String FLD_CheckInEnterpriseData = "CheckInEnterpriseData";
  public static final String FLD_CheckOutEnterpriseData = "CheckOutEnterpriseData";
  public static final String FLD_CompressedXML = "CompressedXML";
  /**
   * Used as the name of array entry 85.
   */
  public static final String FLD_CopyOptions = "CopyOptions";
  /**
   * Used as the name of array entry 92.
   */
  public static final String FLD_CreatedObjectIds = "CreatedObjectIds";
  public static final String FLD_DestWbsId = "DestWbsId";
  /**
   * Used as the name of array entry 86.
   */
  public static final String FLD_DocumentId = "DocumentId";
  public static final String FLD_EmailNotificationDetails = "EmailNotificationDetails";
  /**
   * Used as the name of array entry 87.
   */
  public static final String FLD_EnablePublication = "EnablePublication";
  public static final String FLD_ExportExcelFileName = "ExportExcelFileName";
  public static final String FLD_ExportExcelFilePath = "ExportExcelFilePath";
  public static final String FLD_ExportExcelLocale = "ExportExcelLocale";
  public static final String FLD_ExportFilePath = "ExportFilePath";
  public static final String FLD_FromPage = "FromPage";
  public static final String FLD_GatewayIntgType = "GatewayIntgType";
  public static final String FLD_GridPrintOptions = "GridPrintOptions";
  public static final String FLD_ImportBaselines = "ImportBaselines";
  public static final String FLD_ImportEnterpriseData = "ImportEnterpriseData";
  public static final String FLD_ImportFilePath = "ImportFilePath";
  public static final String FLD_ImportXMLByte = "ImportXMLByte";
  public static final String FLD_JobDataX = "JobDataX";
  /**
   * Used as the name of array entry 91.
   */
  public static final String FLD_JobKey = "JobKey";
  public static final String FLD_NewProjectList = "NewProjectList";
  public static final String FLD_NewProjectShortName = "NewProjectShortName";
  public static final String FLD_OldProjectShortName = "OldProjectShortName";
  public static final String FLD_PlfDirName = "PlfDirName";
  public static final String FLD_PreImportCustomizationTemplateId = "PreImportCustomizationTemplateId";
  public static final String FLD_ProjectImportAction = "ProjectImportAction";
  /**
   * Used as the name of array entry 88.
   */
  public static final String FLD_ProjectInfo = "ProjectInfo";
  public static final String FLD_Reports = "Reports";
  public static final String FLD_SourceWbsIds = "SourceWbsIds";
  public static final String FLD_SpreadEndDate = "SpreadEndDate";
  public static final String FLD_SpreadStartDate = "SpreadStartDate";
  public static final String FLD_SubFolderName = "SubFolderName";
  /**
   * Used as the name of array entry 89.
   */
  public static final String FLD_UseSameDataDate = "UseSameDataDate";
  public static final String FLD_ViewId = "ViewId";
  public static final String FLD_WbsList = "WbsList";
  /**
   * Used as the name of array entry 90.
   */
  public static final String FLD_WhatIfProject = "WhatIfProject";

  //------------------------- INTERNAL APPLICATION CONSTANTS ------------------------

  /**
   * List of fields that are required in order to create a new BO instance.
   */
  private static final String[] JOBSERVICE_REQ_FOR_CREATE = new String[] {
     FLD_JobType
  };

  /**
   * If this BO needs to be filtered to only expose specific BO instance data.
   * This constant should be null by default.
   */
  private static final String JOBSERVICE_BOFILTER = null;

  //------------------------ STATIC SCHEMA DEFINITION ---------------------

  /**
   * JoinedObject Definition
   */
  private static final JoinedObjectDef[] JOBSERVICE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    new JoinedObjectDef(
      "JobLog",  //Name of joined relation
      new String[] {
        JOBSERVICE_TABLE_NAME+".job_id*="+"joblog.job_id"
      },
      JOBSERVICE_BO_NAME,   //Parent BO name
      JobServiceDef.ID_JobId,    //ID of external foreign key (matches parent's PK ID)
      "JobLog",  //Name of child table
      0,
      DeleteMethod.Nothing,
      false,   //Is it a 1-1 join?
      "1"   //Number of pk fields (if PK is composed of multiple fields, use array notation)
    ),
  };

  /**
   * Field Definitions
   * Note:
   *  We need to preserve the order of the fields, so that valid
   *  FieldID constants can be assigned to them.
   */
  private static final FieldDef[] JOBSERVICE_FIELDS_DEF = new FieldDef[] {
	//<editor-fold defaultstate="collapsed" desc="Field definitions.">
	  //pk fld #0
    new FieldDef(
	  ID_JobId,
      FLD_JobId,
      "="+JOBSERVICE_TABLE_NAME+".job_id",  //source spec
      4006,
      FieldAccess.None,
      false,
      false,  //isRequired
      null,  //default value
      null   //enum service
    ),
	//</editor-fold>
    new FieldDef(ID_Name, FLD_Name, "="+JOBSERVICE_TABLE_NAME+".job_name", 4010, FieldAccess.None, false, true, null, null) //not nullable
      .setLengthRanges(null /*min*/, 100 /*max*/),
    new FieldDef(ID_JobType, FLD_JobType, "="+JOBSERVICE_TABLE_NAME+".job_type", 4011, FieldAccess.None, false, true /*not nullable*/, null, "JobType")
      .setDefaultValue(JobType.getJobType("jt_sched").toString(), null)
      .setLengthRanges(null /*min*/, 20 /*max*/),
    new FieldDef(ID_JobTypeKey, FLD_JobTypeKey, "="+JOBSERVICE_TABLE_NAME+".job_type_key", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null /*min*/, 255 /*max*/),
    new FieldDef(ID_SequenceNum, FLD_SequenceNum, "="+JOBSERVICE_TABLE_NAME+".seq_num", 4007, FieldAccess.None, false, false, null, null)
      .setDefaultValue("0", null),
    new FieldDef(ID_JobStatus, FLD_JobStatus, "="+JOBSERVICE_TABLE_NAME+".status_code", 4011, FieldAccess.None, false, true /*not nullable*/, null, "JobStatus")
      .setDefaultValue(JobStatus.getJobStatus("js_pending").toString(), null)
      .setLengthRanges(null /*min*/, 20 /*max*/),
    new FieldDef(ID_WorkerHost, FLD_WorkerHost, "="+JOBSERVICE_TABLE_NAME+".worker_host", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null /*min*/, 50 /*max*/),
    new FieldDef(ID_JobSetting, FLD_JobSetting, "JobId", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_JobDataDateUpdateType, FLD_JobDataDateUpdateType, "JobSetting", 4011, FieldAccess.None, true, false, null, "JobDataDateUpdateType")
      .setDefaultValue(JobDataDateUpdateType.getJobDataDateUpdateType("ut_current").toString(), null)
      .setLengthRanges(null /*min*/, 10 /*max*/),
    new FieldDef(ID_DataDateUpdateValue, FLD_DataDateUpdateValue, "JobSetting", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("1", null)
      .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("365")),
    new FieldDef(ID_RecurringData, FLD_RecurringData, "="+JOBSERVICE_TABLE_NAME+".recur_data", 4010, FieldAccess.None, false, true, null, null)
      .setLengthRanges(null /*min*/, 255 /*max*/),
    new FieldDef(ID_LastRunDate, FLD_LastRunDate, "="+JOBSERVICE_TABLE_NAME+".last_run_date", 4001, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_LastErrorDescription, FLD_LastErrorDescription, "="+JOBSERVICE_TABLE_NAME+".last_error_descr", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null /*min*/, 255 /*max*/),
    new FieldDef(ID_AuditFlag, FLD_AuditFlag, "="+JOBSERVICE_TABLE_NAME+".audit_flag", 4010, FieldAccess.None, false, false, null, null)
      .setDefaultValue("N", null)
      .setLengthRanges(null /*min*/, 1 /*max*/),
    new FieldDef(ID_AuditFilePath, FLD_AuditFilePath, "="+JOBSERVICE_TABLE_NAME+".audit_file_path", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null /*min*/, 255 /*max*/),
    new FieldDef(ID_UserId, FLD_UserId, "="+JOBSERVICE_TABLE_NAME+".user_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_OwnerName, FLD_OwnerName, "UserId", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null /*min*/, 255 /*max*/),
    new FieldDef(ID_JobData, FLD_JobData, "="+JOBSERVICE_TABLE_NAME+".job_data", 4018, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_JobRecurringType, FLD_JobRecurringType, "="+JOBSERVICE_TABLE_NAME+".recur_type", 4011, FieldAccess.None, false, false, null, "JobRecurringType")
      .setDefaultValue(JobRecurringType.getJobRecurringType("rt_webasap").toString(), null)
      .setLengthRanges(null /*min*/, 20 /*max*/),
    new FieldDef(ID_JobEnabled, FLD_JobEnabled, "JobRecurringType", 4009, FieldAccess.None, false, false, null, null)
      .setDefaultValue("N", null),
    new FieldDef(ID_SubmittedDate, FLD_SubmittedDate, "="+JOBSERVICE_TABLE_NAME+".submitted_date", 4001, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ParentJobId, FLD_ParentJobId, "="+JOBSERVICE_TABLE_NAME+".parent_job_id", 4006, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_JobDataParsed, FLD_JobDataParsed, "JobData, JobType", 4010, FieldAccess.None, false, false, null, null),       //jobdata, jobtype
    new FieldDef(ID_ResourceList, FLD_ResourceList, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_RoleList, FLD_RoleList, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_IncludeProjectPlan, FLD_IncludeProjectPlan, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_IncludeBillingEvent, FLD_IncludeBillingEvent, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ProjectList, FLD_ProjectList, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_PortfolioList, FLD_PortfolioList, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_DataDate, FLD_DataDate, "JobDataParsed", 4001, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ApplyActualsDataDateList, FLD_ApplyActualsDataDateList, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId, "JobDataParsed", 4006, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_DefaultProjectId, FLD_DefaultProjectId, "JobDataParsed", 4006, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_FileName, FLD_FileName, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_RespectDurationType, FLD_RespectDurationType, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_TargetProjectId, FLD_TargetProjectId, "JobDataParsed", 4006, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_TargetWbsId, FLD_TargetWbsId, "JobDataParsed", 4006, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_MergeToRootWBS, FLD_MergeToRootWBS, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ComplexityFactor, FLD_ComplexityFactor, "JobDataParsed", 4007, FieldAccess.None, true, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
    new FieldDef(ID_UseWbsObsAssignmentsFromMM, FLD_UseWbsObsAssignmentsFromMM, "JobDataParsed", 4017, FieldAccess.None, true, false, null, null)
      .setLengthRanges(null /*min*/, 1 /*max*/),
    new FieldDef(ID_UsePricePerUnitFromMM, FLD_UsePricePerUnitFromMM, "JobDataParsed", 4017, FieldAccess.None, true, false, null, null)
      .setLengthRanges(null /*min*/, 1 /*max*/),
    new FieldDef(ID_Alias, FLD_Alias, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_UserName, FLD_UserName, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_Password, FLD_Password, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null)
      .setLengthRanges(null /*min*/, 256 /*max*/),
    new FieldDef(ID_GroupId, FLD_GroupId, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_SyncActionType, FLD_SyncActionType, "JobDataParsed", 4011, FieldAccess.None, true, false, null, "SyncActionType"),
    new FieldDef(ID_SyncBOType, FLD_SyncBOType, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ShowLog, FLD_ShowLog, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportBatchId, FLD_ReportBatchId, "JobDataParsed", 4006, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportOutputType, FLD_ReportOutputType, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportHTMLFile, FLD_ReportHTMLFile, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportTextFile, FLD_ReportTextFile, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportFieldDelimiter, FLD_ReportFieldDelimiter, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportTextQualifier, FLD_ReportTextQualifier, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportUserNotes, FLD_ReportUserNotes, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_SyncOTFactor, FLD_SyncOTFactor, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_SkipRecalcCost, FLD_SkipRecalcCost, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_UseEnterpriseSummary, FLD_UseEnterpriseSummary, "JobDataParsed", 4009, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_OverallocationStart, FLD_OverallocationStart, "JobDataParsed", 4001, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_OverallocationEnd, FLD_OverallocationEnd, "JobDataParsed", 4001, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportId, FLD_ReportId, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportProjects, FLD_ReportProjects, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_ReportOutput, FLD_ReportOutput, "JobDataParsed", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(ID_NextRunDate, FLD_NextRunDate, "RecurringData,JobRecurringType,Name,LastUpdateDate,LastRunDate", 4001, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RecurringDataParsed, FLD_RecurringDataParsed, "RecurringData,JobRecurringType,RecurrenceScheduleType,BiWeeklyWeekOrdinalType,MonthlyWeekOrdinalType,WeeklyDayOfWeekType,BiWeeklyDayOfWeekType,MonthlyDayOfWeekType,DailyTimeOfDayType,WeeklyTimeOfDayType,BiWeeklyTimeOfDayType,MonthlyTimeOfDayType,DailyMinuteOfHourType,WeeklyMinuteOfHourType,BiWeeklyMinuteOfHourType,MonthlyMinuteOfHourType,ReportScheduleState,DaysInPeriod,PxArbiterRecurrType,LastRunDate", 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_RecurrenceScheduleType, FLD_RecurrenceScheduleType, "RecurringData", 4011, FieldAccess.None, true, false, null, "RecurrenceScheduleType")
      .setDefaultValue(RecurrenceScheduleType.getRecurrenceScheduleType("rst_asap").toString(), null),
    new FieldDef(ID_BiWeeklyWeekOrdinalType, FLD_BiWeeklyWeekOrdinalType, "RecurringData", 4011, FieldAccess.None, true, true, null, "BiWeeklyWeekOrdinalType")
      .setDefaultValue(BiWeeklyWeekOrdinalType.getBiWeeklyWeekOrdinalType("1").toString(), null),
    new FieldDef(ID_MonthlyWeekOrdinalType, FLD_MonthlyWeekOrdinalType, "RecurringData", 4011, FieldAccess.None, true, true, null, "MonthlyWeekOrdinalType")
      .setDefaultValue(MonthlyWeekOrdinalType.getMonthlyWeekOrdinalType("1").toString(), null),
    new FieldDef(ID_WeeklyDayOfWeekType, FLD_WeeklyDayOfWeekType, "RecurringData", 4011, FieldAccess.None, true, true, null, "DayOfWeekType")
      .setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
    new FieldDef(ID_BiWeeklyDayOfWeekType, FLD_BiWeeklyDayOfWeekType, "RecurringData", 4011, FieldAccess.None, true, true, null, "DayOfWeekType")
      .setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
    new FieldDef(ID_MonthlyDayOfWeekType, FLD_MonthlyDayOfWeekType, "RecurringData", 4011, FieldAccess.None, true, true, null, "DayOfWeekType")
      .setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
    new FieldDef(ID_DailyTimeOfDayType, FLD_DailyTimeOfDayType, "RecurringData", 4011, FieldAccess.None, true, true, null, "TimeOfDayType")
      .setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
    new FieldDef(ID_WeeklyTimeOfDayType, FLD_WeeklyTimeOfDayType, "RecurringData", 4011, FieldAccess.None, true, true, null, "TimeOfDayType")
      .setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
    new FieldDef(ID_BiWeeklyTimeOfDayType, FLD_BiWeeklyTimeOfDayType, "RecurringData", 4011, FieldAccess.None, true, true, null, "TimeOfDayType")
      .setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
    new FieldDef(ID_MonthlyTimeOfDayType, FLD_MonthlyTimeOfDayType, "RecurringData", 4011, FieldAccess.None, true, true, null, "TimeOfDayType")
      .setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
    new FieldDef(ID_DailyMinuteOfHourType, FLD_DailyMinuteOfHourType, "RecurringData", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("0", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
    new FieldDef(ID_WeeklyMinuteOfHourType, FLD_WeeklyMinuteOfHourType, "RecurringData", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("0", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
    new FieldDef(ID_PxArbiterRecurrType, FLD_PxArbiterRecurrType, "RecurringData", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("0", null),
    new FieldDef(ID_BiWeeklyMinuteOfHourType, FLD_BiWeeklyMinuteOfHourType, "RecurringData", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("0", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
    new FieldDef(ID_MonthlyMinuteOfHourType, FLD_MonthlyMinuteOfHourType, "RecurringData", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("0", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
    new FieldDef(ID_ReportScheduleState, FLD_ReportScheduleState, "RecurringData", 4011, FieldAccess.None, true, true, null, "ReportScheduleStateType")
      .setDefaultValue(ReportScheduleStateType.getReportScheduleStateType("rsst_none").toString(), null),
    new FieldDef(ID_DaysInPeriod, FLD_DaysInPeriod, "RecurringData", 4010, FieldAccess.None, true, true, null, null)
      .setDefaultValue("0", null),
    new FieldDef(ID_HasLog, FLD_HasLog, "=decode(joblog.job_id, null, 'N', 'Y')", 4017, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "="+JOBSERVICE_TABLE_NAME+".update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(84, FLD_AddProjectInfo, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 4000).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,AddProjectInfo"),
        new FieldDef(85, FLD_CopyOptions, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("11111111111111111111", null).setLengthRanges(null, 50).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,CopyOptions"),
        new FieldDef(86, FLD_DocumentId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(87, FLD_EnablePublication, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(88, FLD_ProjectInfo, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 4000).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,ProjectInfo"),
        new FieldDef(89, FLD_UseSameDataDate, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(90, FLD_WhatIfProject, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(91, FLD_JobKey, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(92, FLD_CreatedObjectIds, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 255)
  };

  /**
   * Index 0 (job_id) is also the key that the JobLog joined object matches against joblog.job_id.
   */
  private static final int JOBSERVICE_PK_FIELD = ID_JobId;

  /**
   * -1 marks that no field acts as parent key, the same convention the project and foreign key
   * hints below use.
   */
  private static final int JOBSERVICE_PARENTKEY_FIELD = -1;
  
  /**
   * Optimization Hint: The integer id of the field that can be used to
   * retrieve the obj_id and the parent_obj_id from. Set to -1 if the bo does
   * not have project_objid and parent_objid fields in the database.
   */
  private static final int JOBSERVICE_PROJECT_KEY = -1;

  /**
   * Similar to JOBSERVICE_PROJECT_KEY, but for foreign_objid and
   * parent_foreign_objid.
   */
  private static final int JOBSERVICE_FOREIGN_KEY = -1;

  /**
   * Map from field name to index in the array described above.
   */
  private static final Map<String,Integer> JOBSERVICE_FIELD_MAP = buildFieldNameToIndexMap(JOBSERVICE_FIELDS_DEF);
  /**
   * Built from the same array as JOBSERVICE_FIELD_MAP. Entries 84, 85 and 88 carry explicit
   * integration names through setIntegrationAttributes.
   */
  private static final Map<String,Integer> JOBSERVICE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(JOBSERVICE_FIELDS_DEF);


  //--------------------------- STATIC COST FIELD DEFINITION --------------------

  /**
   * Empty cost field set
   */
  private static final Set<String> JOBSERVICE_COST_FIELDS;
  static {
    // Nothing is added before wrapping, so the set stays empty. The initial capacity of 84 has no
    // effect on its contents.
    Set<String> cfs = new HashSet<String>(84);
    
    // Wrapped as unmodifiable, so getCostFields callers get an UnsupportedOperationException if
    // they try to add to this shared set.
    JOBSERVICE_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  //----------------------- STATIC INITIALIZER -------------------------

  /**
   * The instance created during class init.
   */
  public static final JobServiceDef JOBSERVICE_DEF = new JobServiceDef();

  //------------------------- PUBLIC INTERFACE --------------------------

  public static JobServiceDef getInstance()
  {
    // Returns the single instance created during class init; the private constructor allows no
    // other.
    return JOBSERVICE_DEF;
  }

  /**
   * Returns the same empty, unmodifiable set on every call, because no JobService field is
   * registered as a cost field.
   */
  @Override
  public Set<String> getCostFields()
  {
    return JOBSERVICE_COST_FIELDS;
  }

  //-------------------------- INTERNAL METHODS -------------------------

  /**
   * Constructor.
   */
  private JobServiceDef()
  {
    // Arguments are positional and must keep the superclass constructor's order. JOBSERVICE_DEF is
    // declared after the field array, maps and cost set, so all of them are initialised when this
    // runs. The sequence number definition then points at index 4 (SequenceNum).
    super(
        JOBSERVICE_BO_NAME,
        JOBSERVICE_SERVER_BO_NAME,
        JOBSERVICE_INTEGRATION_BO_NAME,
        JOBSERVICE_TABLE_NAME,
        JOBSERVICE_CAN_HAVE_UDF,
        JOBSERVICE_REQUIRES_CALENDAR,
        JOBSERVICE_PK_FIELD,
        JOBSERVICE_PARENTKEY_FIELD,
        JOBSERVICE_PROJECT_KEY,
        JOBSERVICE_FOREIGN_KEY,
        JOBSERVICE_FIELDS_DEF,
        JOBSERVICE_FIELD_MAP,
        JOBSERVICE_INTEGRATION_FIELD_MAP,
        JOBSERVICE_JOINEDOBJECTS_DEF,
        JOBSERVICE_REQ_FOR_CREATE,
        JOBSERVICE_BOFILTER,
        JOBSERVICE_SUPPORTS_EVENTS,
        JOBSERVICE_EVENT_GROUP,
        JOBSERVICE_ODS_ATTR,
        JOBSERVICE_USE_NEW_UPDATE_RULES
      );

      //Set up the sequence number
      m_sequenceNumber = new SequenceNumberDef(this, new int[] { 4 });
  }

  /**
   * Returns the same text for the one instance, built only from the BO name, e.g.
   * "BusinessObjectDef[JobService]".
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef["+JOBSERVICE_BO_NAME+"]";
  }

}
