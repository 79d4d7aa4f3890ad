/*
 * Describes the JobService business object to the generic definition framework: the jobsvc table
 * in schema PMDB, its 126 numbered fields, the JobId key, a join to JobLog rows and the field that
 * carries the sequence number. Static initialization runs top to bottom: it fills the field, key,
 * join and search arrays, derives two lookup maps from the field array, and only then creates the
 * single instance. The instance's private constructor hands all of this to
 * StaticBusinessObjectDef. Callers get the instance through getInstance or JOBSERVICE_DEF and name
 * fields through the paired ID_ and FLD_ constants. Many fields have no column of their own and
 * instead name other fields as their source, chiefly JobDataParsed, JobSetting and RecurringData.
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

import java.util.Map;

/**
 * Business object definition for JobService.
 * <p>
 * Defines the fields that may be associated with a JobService object.
 * </p>
 */
public class JobServiceDef extends StaticBusinessObjectDef
{
    // Returns a singleton instance of this class
    public static JobServiceDef getInstance() { return JOBSERVICE_DEF; }
    /**
     * Private, so JOBSERVICE_DEF is the only instance that can exist. It runs as the last step of
     * static initialization, which is why every array and map it passes is already filled. If
     * JOBSERVICE_DEF were declared above those statics, this constructor would receive null for
     * each non-constant one, such as keyFieldIds, fieldDefs and both maps; the String constants
     * would still arrive, because they are compile-time constants.
     */
    private JobServiceDef()
    {
        // Passes the three BO names (all JobService), the table and schema, the single key field
        // 0, the empty index list, the field array, both lookup maps, the one JobLog join, the
        // JobType sort, the null filter, and the null parent and sequence table names.
        // Neighbouring parameters share types: two String table names, two int arrays, two maps.
        // Swapping any such pair would still compile, so the argument order must be checked
        // against the superclass constructor whenever it changes.
        super(JOBSERVICE_BO_NAME,
              JOBSERVICE_SERVER_BO_NAME,
              JOBSERVICE_INTEGRATION_BO_NAME,
              tableName, schemaName,
              false, false,
              keyFieldIds,
              indexFieldIds, -1, -1,
              fieldDefs,
              fieldIdsByName, fieldIdsByKey,
              joinedObjectDefs,
              defaultSortFields, defaultFilter,
              false,
              parentTableName, sequenceTableName
              );
        // Assigned only after super returns, because the SequenceNumberDef receives this
        // definition. The literal {7} is ID_SequenceNum, the field mapped to =jobsvc.seq_num with
        // default 0. The array does not use the constant, so if field numbers are ever renumbered,
        // this value must be updated by hand.
        sequenceNumberDef = new SequenceNumberDef(this,
                                  new int[] { 7 }
                                  );
    }
    /**
     * Builds BusinessObjectDef[JobService] from the compile-time constant name, so the result is
     * the same on every call and does not depend on any instance state.
     */
    public String toString() { return "BusinessObjectDef[" + JOBSERVICE_BO_NAME + "]";  }
    // this bo can be created
    public boolean canCreate() { return  true; }
    // these fields have no Search Index
    public String[] getSearchIndices() { return  searchIndices; }
    /**
     * Returns null because no search display field is set. This matches the empty searchIndices
     * array, so callers of this getter get null rather than a field name.
     */
    public String getSearchDisplayField() { return  searchDisplayField; }
    /**
     * Returns the same empty static array object on every call, consistent with this object having
     * no search index.
     */
    public String[] getSearchStoredFields() { return  searchStoredFields; }

    /**
     * Version stamp for Java serialization of this definition. Changing the value makes streams
     * written with the old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = -1756276954L;
    /**
     * Registered name of the object. It is also used by toString, as the owner name in the JobLog
     * JoinedObjectDef, and as the first argument to super.
     */
    public static final String JOBSERVICE_BO_NAME =  "JobService";
    /**
     * Server-side name handed to the superclass; here it is the same string as JOBSERVICE_BO_NAME.
     */
    public static final String JOBSERVICE_SERVER_BO_NAME =  "JobService";
    /**
     * Integration-side object name, also JobService. Field-level integration names are set
     * separately through setIntegrationAttributes; for example, JobId is exposed there as
     * ObjectId.
     */
    public static final String JOBSERVICE_INTEGRATION_BO_NAME =  "JobService";

    /**
     * Every direct column expression in fieldDefs is qualified with this name, as in
     * =jobsvc.job_id. The JobLog join condition also names it on its left side, so renaming the
     * table means editing those strings too.
     */
    private static final String tableName = "jobsvc";
    /**
     * Schema passed to the superclass together with the table name.
     */
    private static final String schemaName = "PMDB";
    /**
     * Null, so no separate sequence table is configured. The sequence value comes from field 7,
     * the seq_num column, which the constructor registers through sequenceNumberDef.
     */
    private static final String sequenceTableName = null;
    /**
     * Null, so no parent table is passed to the superclass.
     */
    private static final String parentTableName = null;

    /**
     * Each field has an ID_ number and an FLD_ name. The number equals the first argument of the
     * FieldDef at the same position in fieldDefs, running from 0 to 125. JobId, number 0, is the
     * only key field and the join field on both sides of the JobLog join. It maps straight to
     * jobsvc.job_id, and for integration it is exposed as ObjectId.
     */
    public static final int ID_JobId = 0;
    public static final String FLD_JobId = "JobId";
    /**
     * Direct column job_name. Its length range is passed as null and 100, so only the upper bound
     * of 100 characters is set. It is exposed, filterable and orderable for integration.
     */
    public static final int ID_Name = 1;
    public static final String FLD_Name = "Name";
    /**
     * This field and the next two take JobDataParsed as their source rather than a column, like
     * most fields from 32 onward. Their integration attribute strings omit the exposed key and
     * mark them neither filterable nor orderable.
     */
    public static final int ID_ImportXMLByte = 2;
    public static final String FLD_ImportXMLByte = "ImportXMLByte";
    public static final int ID_ExportXMLByte = 3;
    public static final String FLD_ExportXMLByte = "ExportXMLByte";
    public static final int ID_ExportPlfFileNames = 4;
    public static final String FLD_ExportPlfFileNames = "ExportPlfFileNames";
    /**
     * The default is the string form of the JobType found by the code jt_sched. It is computed
     * once while the class initializes, so an exception in that lookup would stop the class from
     * loading. The value is capped at 20 characters, and JobType is the only default sort field.
     */
    public static final int ID_JobType = 5;
    public static final String FLD_JobType = "JobType";
    public static final int ID_JobTypeKey = 6;
    public static final String FLD_JobTypeKey = "JobTypeKey";
    /**
     * Direct column seq_num with default "0". The constructor's SequenceNumberDef refers to this
     * field by the bare literal 7, not by this constant.
     */
    public static final int ID_SequenceNum = 7;
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * Defaults to the string form of js_pending from the same class-initialization lookup pattern
     * as JobType, capped at 20 characters. Its FieldAccess is None, while its integration
     * attributes add access,ReadOnly, so the read-only marking exists only in those attributes.
     */
    public static final int ID_JobStatus = 8;
    public static final String FLD_JobStatus = "JobStatus";
    public static final int ID_WorkerHost = 9;
    public static final String FLD_WorkerHost = "WorkerHost";
    /**
     * JobSetting names JobId as its source, and fields 11 to 17 name JobSetting in turn, forming
     * the chain JobId, JobSetting, then those settings. The source strings are plain text rather
     * than FLD_ constants, so renaming a field does not update them.
     */
    public static final int ID_JobSetting = 10;
    public static final String FLD_JobSetting = "JobSetting";
    /**
     * Sourced from JobSetting, with a default taken from the ut_current code and an upper length
     * bound of 10.
     */
    public static final int ID_JobDataDateUpdateType = 11;
    public static final String FLD_JobDataDateUpdateType = "JobDataDateUpdateType";
    /**
     * The default is a run of the character 1, shorter than this field's 50-character upper bound.
     * The field is exposed for integration but is neither filterable nor orderable.
     */
    public static final int ID_CopyOptions = 12;
    public static final String FLD_CopyOptions = "CopyOptions";
    public static final int ID_JobKey = 13;
    public static final String FLD_JobKey = "JobKey";
    public static final int ID_CreatedObjectIds = 14;
    public static final String FLD_CreatedObjectIds = "CreatedObjectIds";
    public static final int ID_ProjectInfo = 15;
    public static final String FLD_ProjectInfo = "ProjectInfo";
    public static final int ID_AddProjectInfo = 16;
    public static final String FLD_AddProjectInfo = "AddProjectInfo";
    /**
     * Sourced from JobSetting, with a value range from 1 to 365. The default of 1 sits at the
     * lower end of that range.
     */
    public static final int ID_DataDateUpdateValue = 17;
    public static final String FLD_DataDateUpdateValue = "DataDateUpdateValue";
    /**
     * Direct column recur_data, capped at 255 characters. It is the source for fields 104 to 120
     * and is the first name in the source lists of NextRunDate and RecurringDataParsed.
     */
    public static final int ID_RecurringData = 18;
    public static final String FLD_RecurringData = "RecurringData";
    public static final int ID_LastRunDate = 19;
    public static final String FLD_LastRunDate = "LastRunDate";
    public static final int ID_LastErrorDescription = 20;
    public static final String FLD_LastErrorDescription = "LastErrorDescription";
    /**
     * Direct column audit_flag, limited to one character, with default "N".
     */
    public static final int ID_AuditFlag = 21;
    public static final String FLD_AuditFlag = "AuditFlag";
    public static final int ID_AuditFilePath = 22;
    public static final String FLD_AuditFilePath = "AuditFilePath";
    /**
     * Direct column user_id, exposed as UserId. OwnerName, field 24, names this field as its
     * source.
     */
    public static final int ID_UserId = 23;
    public static final String FLD_UserId = "UserId";
    public static final int ID_OwnerName = 24;
    public static final String FLD_OwnerName = "OwnerName";
    /**
     * The only field declared with FieldAccess.ServerOnly. Together with JobType it makes up the
     * source list of JobDataParsed, field 31.
     */
    public static final int ID_JobData = 25;
    public static final String FLD_JobData = "JobData";
    /**
     * A separate column, job_data_x, declared with FieldAccess.None, unlike JobData. It is
     * exposed, filterable and orderable.
     */
    public static final int ID_JobDataX = 26;
    public static final String FLD_JobDataX = "JobDataX";
    /**
     * Defaults to the string form of rt_webasap and is capped at 20 characters. JobEnabled, field
     * 28, names it as its source, and it also appears in the source lists of fields 102 and 103.
     */
    public static final int ID_JobRecurringType = 27;
    public static final String FLD_JobRecurringType = "JobRecurringType";
    public static final int ID_JobEnabled = 28;
    public static final String FLD_JobEnabled = "JobEnabled";
    /**
     * SubmittedDate and ParentJobId map directly to their columns and set no default, no range and
     * no integration attributes.
     */
    public static final int ID_SubmittedDate = 29;
    public static final String FLD_SubmittedDate = "SubmittedDate";
    public static final int ID_ParentJobId = 30;
    public static final String FLD_ParentJobId = "ParentJobId";
    /**
     * Its source string lists JobData and JobType, fields 25 and 5. It is itself the source for
     * fields 2 to 4, 32 to 101 and 123 to 125. Removing or renaming it would leave all of those
     * pointing at a name that no longer exists.
     */
    public static final int ID_JobDataParsed = 31;
    public static final String FLD_JobDataParsed = "JobDataParsed";
    public static final int ID_ResourceList = 32;
    public static final String FLD_ResourceList = "ResourceList";
    public static final int ID_RoleList = 33;
    public static final String FLD_RoleList = "RoleList";
    public static final int ID_IncludeProjectPlan = 34;
    public static final String FLD_IncludeProjectPlan = "IncludeProjectPlan";
    public static final int ID_IncludeBillingEvent = 35;
    public static final String FLD_IncludeBillingEvent = "IncludeBillingEvent";
    public static final int ID_ProjectList = 36;
    public static final String FLD_ProjectList = "ProjectList";
    public static final int ID_NewProjectList = 37;
    public static final String FLD_NewProjectList = "NewProjectList";
    public static final int ID_WbsList = 38;
    public static final String FLD_WbsList = "WbsList";
    public static final int ID_GridPrintOptions = 39;
    public static final String FLD_GridPrintOptions = "GridPrintOptions";
    public static final int ID_PortfolioList = 40;
    public static final String FLD_PortfolioList = "PortfolioList";
    public static final int ID_DataDate = 41;
    public static final String FLD_DataDate = "DataDate";
    public static final int ID_UseSameDataDate = 42;
    public static final String FLD_UseSameDataDate = "UseSameDataDate";
    public static final int ID_ApplyActualsDataDateList = 43;
    public static final String FLD_ApplyActualsDataDateList = "ApplyActualsDataDateList";
    public static final int ID_FinancialPeriodId = 44;
    public static final String FLD_FinancialPeriodId = "FinancialPeriodId";
    public static final int ID_DefaultProjectId = 45;
    public static final String FLD_DefaultProjectId = "DefaultProjectId";
    public static final int ID_FileName = 46;
    public static final String FLD_FileName = "FileName";
    public static final int ID_ExportFilePath = 47;
    public static final String FLD_ExportFilePath = "ExportFilePath";
    public static final int ID_PlfDirName = 48;
    public static final String FLD_PlfDirName = "PlfDirName";
    public static final int ID_SubFolderName = 49;
    public static final String FLD_SubFolderName = "SubFolderName";
    public static final int ID_FromPage = 50;
    public static final String FLD_FromPage = "FromPage";
    public static final int ID_BaselineProjectMap = 51;
    public static final String FLD_BaselineProjectMap = "BaselineProjectMap";
    /**
     * Sourced from JobDataParsed, with default "N".
     */
    public static final int ID_ImportBaselines = 52;
    public static final String FLD_ImportBaselines = "ImportBaselines";
    public static final int ID_ImportEnterpriseData = 53;
    public static final String FLD_ImportEnterpriseData = "ImportEnterpriseData";
    public static final int ID_Reports = 54;
    public static final String FLD_Reports = "Reports";
    public static final int ID_CheckOutEnterpriseData = 55;
    public static final String FLD_CheckOutEnterpriseData = "CheckOutEnterpriseData";
    public static final int ID_CheckInEnterpriseData = 56;
    public static final String FLD_CheckInEnterpriseData = "CheckInEnterpriseData";
    public static final int ID_ImportFilePath = 57;
    public static final String FLD_ImportFilePath = "ImportFilePath";
    /**
     * Sourced from JobDataParsed, with default "0" and no value range.
     */
    public static final int ID_ProjectImportAction = 58;
    public static final String FLD_ProjectImportAction = "ProjectImportAction";
    public static final int ID_PreImportCustomizationTemplateId = 59;
    public static final String FLD_PreImportCustomizationTemplateId = "PreImportCustomizationTemplateId";
    public static final int ID_RespectDurationType = 60;
    public static final String FLD_RespectDurationType = "RespectDurationType";
    public static final int ID_TargetProjectId = 61;
    public static final String FLD_TargetProjectId = "TargetProjectId";
    public static final int ID_TargetWbsId = 62;
    public static final String FLD_TargetWbsId = "TargetWbsId";
    public static final int ID_WhatIfProject = 63;
    public static final String FLD_WhatIfProject = "WhatIfProject";
    public static final int ID_MergeToRootWBS = 64;
    public static final String FLD_MergeToRootWBS = "MergeToRootWBS";
    /**
     * Value range 0 to 100. Unlike DataDateUpdateValue, no default is set.
     */
    public static final int ID_ComplexityFactor = 65;
    public static final String FLD_ComplexityFactor = "ComplexityFactor";
    /**
     * This field and UsePricePerUnitFromMM, field 67, are both limited to a length of one and come
     * from JobDataParsed.
     */
    public static final int ID_UseWbsObsAssignmentsFromMM = 66;
    public static final String FLD_UseWbsObsAssignmentsFromMM = "UseWbsObsAssignmentsFromMM";
    public static final int ID_UsePricePerUnitFromMM = 67;
    public static final String FLD_UsePricePerUnitFromMM = "UsePricePerUnitFromMM";
    public static final int ID_Alias = 68;
    public static final String FLD_Alias = "Alias";
    public static final int ID_UserName = 69;
    public static final String FLD_UserName = "UserName";
    public static final int ID_Password = 70;
    public static final String FLD_Password = "Password";
    public static final int ID_GroupId = 71;
    public static final String FLD_GroupId = "GroupId";
    /**
     * This field and GatewayIntgType name an enum type in their last constructor argument, as
     * JobType does, but neither sets a default.
     */
    public static final int ID_SyncActionType = 72;
    public static final String FLD_SyncActionType = "SyncActionType";
    public static final int ID_GatewayIntgType = 73;
    public static final String FLD_GatewayIntgType = "GatewayIntgType";
    public static final int ID_SyncBOType = 74;
    public static final String FLD_SyncBOType = "SyncBOType";
    public static final int ID_ShowLog = 75;
    public static final String FLD_ShowLog = "ShowLog";
    public static final int ID_ReportBatchId = 76;
    public static final String FLD_ReportBatchId = "ReportBatchId";
    public static final int ID_ReportOutputType = 77;
    public static final String FLD_ReportOutputType = "ReportOutputType";
    public static final int ID_ReportHTMLFile = 78;
    public static final String FLD_ReportHTMLFile = "ReportHTMLFile";
    public static final int ID_ReportTextFile = 79;
    public static final String FLD_ReportTextFile = "ReportTextFile";
    public static final int ID_ReportFieldDelimiter = 80;
    public static final String FLD_ReportFieldDelimiter = "ReportFieldDelimiter";
    public static final int ID_ReportTextQualifier = 81;
    public static final String FLD_ReportTextQualifier = "ReportTextQualifier";
    public static final int ID_ReportUserNotes = 82;
    public static final String FLD_ReportUserNotes = "ReportUserNotes";
    public static final int ID_SyncOTFactor = 83;
    public static final String FLD_SyncOTFactor = "SyncOTFactor";
    public static final int ID_SkipRecalcCost = 84;
    public static final String FLD_SkipRecalcCost = "SkipRecalcCost";
    public static final int ID_UseEnterpriseSummary = 85;
    public static final String FLD_UseEnterpriseSummary = "UseEnterpriseSummary";
    public static final int ID_OverallocationStart = 86;
    public static final String FLD_OverallocationStart = "OverallocationStart";
    public static final int ID_OverallocationEnd = 87;
    public static final String FLD_OverallocationEnd = "OverallocationEnd";
    public static final int ID_ReportId = 88;
    public static final String FLD_ReportId = "ReportId";
    public static final int ID_ReportProjects = 89;
    public static final String FLD_ReportProjects = "ReportProjects";
    public static final int ID_ReportOutput = 90;
    public static final String FLD_ReportOutput = "ReportOutput";
    public static final int ID_OldProjectShortName = 91;
    public static final String FLD_OldProjectShortName = "OldProjectShortName";
    public static final int ID_DestWbsId = 92;
    public static final String FLD_DestWbsId = "DestWbsId";
    public static final int ID_SourceWbsIds = 93;
    public static final String FLD_SourceWbsIds = "SourceWbsIds";
    public static final int ID_ViewId = 94;
    public static final String FLD_ViewId = "ViewId";
    public static final int ID_SpreadStartDate = 95;
    public static final String FLD_SpreadStartDate = "SpreadStartDate";
    public static final int ID_SpreadEndDate = 96;
    public static final String FLD_SpreadEndDate = "SpreadEndDate";
    public static final int ID_ExportExcelFileName = 97;
    public static final String FLD_ExportExcelFileName = "ExportExcelFileName";
    public static final int ID_ExportExcelFilePath = 98;
    public static final String FLD_ExportExcelFilePath = "ExportExcelFilePath";
    public static final int ID_ExportExcelLocale = 99;
    public static final String FLD_ExportExcelLocale = "ExportExcelLocale";
    public static final int ID_NewProjectShortName = 100;
    public static final String FLD_NewProjectShortName = "NewProjectShortName";
    public static final int ID_DocumentId = 101;
    public static final String FLD_DocumentId = "DocumentId";
    /**
     * Source list: RecurringData, JobRecurringType, Name, LastUpdateDate and LastRunDate, which
     * are fields 18, 27, 1, 122 and 19. The list is comma-separated without spaces.
     */
    public static final int ID_NextRunDate = 102;
    public static final String FLD_NextRunDate = "NextRunDate";
    /**
     * Its source list repeats the five names used by NextRunDate and adds every field from 104 to
     * 120, so it covers all of the recurrence settings.
     */
    public static final int ID_RecurringDataParsed = 103;
    public static final String FLD_RecurringDataParsed = "RecurringDataParsed";
    /**
     * Sourced from RecurringData, with a default taken from the rst_asap code.
     */
    public static final int ID_RecurrenceScheduleType = 104;
    public static final String FLD_RecurrenceScheduleType = "RecurrenceScheduleType";
    /**
     * This ordinal field and the monthly one at 106 both default to the enum entry found by the
     * code "1".
     */
    public static final int ID_BiWeeklyWeekOrdinalType = 105;
    public static final String FLD_BiWeeklyWeekOrdinalType = "BiWeeklyWeekOrdinalType";
    public static final int ID_MonthlyWeekOrdinalType = 106;
    public static final String FLD_MonthlyWeekOrdinalType = "MonthlyWeekOrdinalType";
    /**
     * The weekly, bi-weekly and monthly day fields all use the DayOfWeekType enum, and each
     * defaults to the entry for code "1".
     */
    public static final int ID_WeeklyDayOfWeekType = 107;
    public static final String FLD_WeeklyDayOfWeekType = "WeeklyDayOfWeekType";
    public static final int ID_BiWeeklyDayOfWeekType = 108;
    public static final String FLD_BiWeeklyDayOfWeekType = "BiWeeklyDayOfWeekType";
    public static final int ID_MonthlyDayOfWeekType = 109;
    public static final String FLD_MonthlyDayOfWeekType = "MonthlyDayOfWeekType";
    /**
     * The four time-of-day fields, 110 to 113, all use TimeOfDayType and default to the entry for
     * code "0.00".
     */
    public static final int ID_DailyTimeOfDayType = 110;
    public static final String FLD_DailyTimeOfDayType = "DailyTimeOfDayType";
    public static final int ID_WeeklyTimeOfDayType = 111;
    public static final String FLD_WeeklyTimeOfDayType = "WeeklyTimeOfDayType";
    public static final int ID_BiWeeklyTimeOfDayType = 112;
    public static final String FLD_BiWeeklyTimeOfDayType = "BiWeeklyTimeOfDayType";
    public static final int ID_MonthlyTimeOfDayType = 113;
    public static final String FLD_MonthlyTimeOfDayType = "MonthlyTimeOfDayType";
    /**
     * The daily, weekly, bi-weekly and monthly minute fields each default to "0" with a value
     * range of 0 to 59. The upper bound 59 is the last minute of an hour.
     */
    public static final int ID_DailyMinuteOfHourType = 114;
    public static final String FLD_DailyMinuteOfHourType = "DailyMinuteOfHourType";
    public static final int ID_WeeklyMinuteOfHourType = 115;
    public static final String FLD_WeeklyMinuteOfHourType = "WeeklyMinuteOfHourType";
    /**
     * Numbered 116, it sits between the weekly and bi-weekly minute fields. Like them, it comes
     * from RecurringData and defaults to "0", but it has no 0 to 59 range.
     */
    public static final int ID_PxArbiterRecurrType = 116;
    public static final String FLD_PxArbiterRecurrType = "PxArbiterRecurrType";
    public static final int ID_BiWeeklyMinuteOfHourType = 117;
    public static final String FLD_BiWeeklyMinuteOfHourType = "BiWeeklyMinuteOfHourType";
    public static final int ID_MonthlyMinuteOfHourType = 118;
    public static final String FLD_MonthlyMinuteOfHourType = "MonthlyMinuteOfHourType";
    /**
     * The field is named ReportScheduleState, but the enum type it names is
     * ReportScheduleStateType. Its default comes from the rsst_none code.
     */
    public static final int ID_ReportScheduleState = 119;
    public static final String FLD_ReportScheduleState = "ReportScheduleState";
    /**
     * Defaults to the string "0", like the minute fields, but sets no value range.
     */
    public static final int ID_DaysInPeriod = 120;
    public static final String FLD_DaysInPeriod = "DaysInPeriod";
    /**
     * Computed from a SQL CASE over joblog.job_id: 'N' when no joined log row supplies a job_id,
     * otherwise 'Y'. It only works while the JobLog join brings joblog into the query. It is
     * ReadOnly.
     */
    public static final int ID_HasLog = 121;
    public static final String FLD_HasLog = "HasLog";
    /**
     * Direct column update_date, declared ReadOnly. Both NextRunDate and RecurringDataParsed list
     * it as a source.
     */
    public static final int ID_LastUpdateDate = 122;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    /**
     * Fields 123 to 125 return to JobDataParsed as their source after the computed fields. Because
     * their numbers come last, adding them did not shift any earlier ID.
     */
    public static final int ID_EnablePublication = 123;
    public static final String FLD_EnablePublication = "EnablePublication";
    public static final int ID_EmailNotificationDetails = 124;
    public static final String FLD_EmailNotificationDetails = "EmailNotificationDetails";
    /**
     * Highest ID, so fieldDefs holds 126 entries. CompressedXML defaults to "0".
     */
    public static final int ID_CompressedXML = 125;
    public static final String FLD_CompressedXML = "CompressedXML";

    /**
     * JobId, field 0, is the only key field. The JobLog join also uses field 0 as its key on this
     * side.
     */
    private static final int[] keyFieldIds = new int[]
    {
       0
    };
    /**
     * Empty, so no index fields are passed to the superclass.
     */
    private static final int[] indexFieldIds = new int[]
    {
    };
    /**
     * Rows sort by JobType by default. The entry is held as the FLD_ name string, not the numeric
     * ID.
     */
    private static final String[] defaultSortFields = new String[]
    {
        FLD_JobType
    };
    /**
     * Null, so no default filter is applied.
     */
    private static final String defaultFilter = null;
    /**
     * The only join, to JobLog. It matches jobsvc.job_id with joblog.job_id using the *= operator,
     * the legacy left-outer-join form, so a job with no log rows is still returned and HasLog
     * reads 'N'. Field 0 is named on both sides, the delete method is Nothing, and the string 1 is
     * passed as the final argument.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
    {
        new JoinedObjectDef("JobLog",
                            new String[] { "jobsvc.job_id*=joblog.job_id" },
                            JOBSERVICE_BO_NAME,
                            new int[] { 0 },
                            "JobLog",
                            new int[] { 0 },
                            DeleteMethod.Nothing,
                            false, "1"
                            )
    };
    /**
     * Entries are listed in ID order, each built with its ID, FLD_ name, source expression, type
     * code, access and two flags. Sources that start with = are SQL expressions over jobsvc or
     * joblog; the others name other fields in this array. Each entry then chains optional setters
     * for defaults, length and value ranges, and integration attributes. Integration attributes
     * are pipe-separated key,value pairs such as exposed,true.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
        new FieldDef(0, FLD_JobId, "=jobsvc.job_id",
                     4006, FieldAccess.None, false, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(1, FLD_Name, "=jobsvc.job_name",
                     4010, FieldAccess.None, false, true,
                     null, null
                     ).setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Name"),
        new FieldDef(2, FLD_ImportXMLByte, "JobDataParsed",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,ImportXMLByte"),
        new FieldDef(3, FLD_ExportXMLByte, "JobDataParsed",
                     4026, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,ExportXMLByte"),
        new FieldDef(4, FLD_ExportPlfFileNames, "JobDataParsed",
                     4026, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,ExportPlfFileNames"),
        new FieldDef(5, FLD_JobType, "=jobsvc.job_type",
                     4011, FieldAccess.None, false, true,
                     null, "JobType"
                     )
            .setDefaultValue(JobType.getJobType("jt_sched").toString(), null)
            .setLengthRanges(null, 20).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobType"),
        new FieldDef(6, FLD_JobTypeKey, "=jobsvc.job_type_key",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setLengthRanges(null, 255).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobTypeKey"),
        new FieldDef(7, FLD_SequenceNum, "=jobsvc.seq_num",
                     4007, FieldAccess.None, false, false,
                     null, null
                     ).setDefaultValue("0", null),
        new FieldDef(8, FLD_JobStatus, "=jobsvc.status_code",
                     4011, FieldAccess.None, false, true,
                     null, "JobStatus"
                     )
            .setDefaultValue(JobStatus.getJobStatus("js_pending").toString(), null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobStatus|access,ReadOnly"),
        new FieldDef(9, FLD_WorkerHost, "=jobsvc.worker_host",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(10, FLD_JobSetting, "JobId",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(11, FLD_JobDataDateUpdateType, "JobSetting",
                     4011, FieldAccess.None, true, false,
                     null, "JobDataDateUpdateType"
                     ).setDefaultValue(JobDataDateUpdateType.getJobDataDateUpdateType("ut_current").toString(), null).setLengthRanges(null, 10),
        new FieldDef(12, FLD_CopyOptions, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("11111111111111111111", null).setLengthRanges(null, 50).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,CopyOptions"),
        new FieldDef(13, FLD_JobKey, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(14, FLD_CreatedObjectIds, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(15, FLD_ProjectInfo, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 4000).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,ProjectInfo"),
        new FieldDef(16, FLD_AddProjectInfo, "JobSetting",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 4000).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,AddProjectInfo"),
        new FieldDef(17, FLD_DataDateUpdateValue, "JobSetting",
                     4007, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("365")),
        new FieldDef(18, FLD_RecurringData, "=jobsvc.recur_data",
                     4010, FieldAccess.None, false, true,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(19, FLD_LastRunDate, "=jobsvc.last_run_date",
                     4001, FieldAccess.None, false, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,LastRunDate"),
        new FieldDef(20, FLD_LastErrorDescription, "=jobsvc.last_error_descr",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(21, FLD_AuditFlag, "=jobsvc.audit_flag",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setDefaultValue("N", null).setLengthRanges(null, 1),
        new FieldDef(22, FLD_AuditFilePath, "=jobsvc.audit_file_path",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(23, FLD_UserId, "=jobsvc.user_id",
                     4006, FieldAccess.None, false, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,UserId"),
        new FieldDef(24, FLD_OwnerName, "UserId",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ).setLengthRanges(null, 255),
        new FieldDef(25, FLD_JobData, "=jobsvc.job_data",
                     4018, FieldAccess.ServerOnly, false, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobData"),
        new FieldDef(26, FLD_JobDataX, "=jobsvc.job_data_x",
                     4018, FieldAccess.None, false, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobDataX"),
        new FieldDef(27, FLD_JobRecurringType, "=jobsvc.recur_type",
                     4011, FieldAccess.None, false, false,
                     null, "JobRecurringType"
                     )
            .setDefaultValue(JobRecurringType.getJobRecurringType("rt_webasap").toString(), null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,JobRecurringType"),
        new FieldDef(28, FLD_JobEnabled, "JobRecurringType",
                     4009, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(29, FLD_SubmittedDate, "=jobsvc.submitted_date",
                     4001, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(30, FLD_ParentJobId, "=jobsvc.parent_job_id",
                     4006, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(31, FLD_JobDataParsed, "JobData, JobType",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(32, FLD_ResourceList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(33, FLD_RoleList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(34, FLD_IncludeProjectPlan, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(35, FLD_IncludeBillingEvent, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(36, FLD_ProjectList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(37, FLD_NewProjectList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(38, FLD_WbsList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(39, FLD_GridPrintOptions, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(40, FLD_PortfolioList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(41, FLD_DataDate, "JobDataParsed",
                     4001, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(42, FLD_UseSameDataDate, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(43, FLD_ApplyActualsDataDateList, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(44, FLD_FinancialPeriodId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(45, FLD_DefaultProjectId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(46, FLD_FileName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,FileName"),
        new FieldDef(47, FLD_ExportFilePath, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,ExportFilePath"),
        new FieldDef(48, FLD_PlfDirName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("filterable,false|orderable,false|name,PlfDirName"),
        new FieldDef(49, FLD_SubFolderName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(50, FLD_FromPage, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(51, FLD_BaselineProjectMap, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(52, FLD_ImportBaselines, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("N", null),
        new FieldDef(53, FLD_ImportEnterpriseData, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(54, FLD_Reports, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(55, FLD_CheckOutEnterpriseData, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(56, FLD_CheckInEnterpriseData, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(57, FLD_ImportFilePath, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(58, FLD_ProjectImportAction, "JobDataParsed",
                     4007, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("0", null),
        new FieldDef(59, FLD_PreImportCustomizationTemplateId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(60, FLD_RespectDurationType, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(61, FLD_TargetProjectId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(62, FLD_TargetWbsId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,TargetWbsId"),
        new FieldDef(63, FLD_WhatIfProject, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(64, FLD_MergeToRootWBS, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(65, FLD_ComplexityFactor, "JobDataParsed",
                     4007, FieldAccess.None, true, false,
                     null, null
                     ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
        new FieldDef(66, FLD_UseWbsObsAssignmentsFromMM, "JobDataParsed",
                     4017, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 1),
        new FieldDef(67, FLD_UsePricePerUnitFromMM, "JobDataParsed",
                     4017, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 1),
        new FieldDef(68, FLD_Alias, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(69, FLD_UserName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(70, FLD_Password, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ).setLengthRanges(null, 256),
        new FieldDef(71, FLD_GroupId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(72, FLD_SyncActionType, "JobDataParsed",
                     4011, FieldAccess.None, true, false,
                     null, "SyncActionType"
                     ),
        new FieldDef(73, FLD_GatewayIntgType, "JobDataParsed",
                     4011, FieldAccess.None, true, false,
                     null, "GatewayIntgType"
                     ),
        new FieldDef(74, FLD_SyncBOType, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(75, FLD_ShowLog, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(76, FLD_ReportBatchId, "JobDataParsed",
                     4006, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(77, FLD_ReportOutputType, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(78, FLD_ReportHTMLFile, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(79, FLD_ReportTextFile, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(80, FLD_ReportFieldDelimiter, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(81, FLD_ReportTextQualifier, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(82, FLD_ReportUserNotes, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(83, FLD_SyncOTFactor, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(84, FLD_SkipRecalcCost, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(85, FLD_UseEnterpriseSummary, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(86, FLD_OverallocationStart, "JobDataParsed",
                     4001, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(87, FLD_OverallocationEnd, "JobDataParsed",
                     4001, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(88, FLD_ReportId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(89, FLD_ReportProjects, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(90, FLD_ReportOutput, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(91, FLD_OldProjectShortName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(92, FLD_DestWbsId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(93, FLD_SourceWbsIds, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(94, FLD_ViewId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(95, FLD_SpreadStartDate, "JobDataParsed",
                     4001, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(96, FLD_SpreadEndDate, "JobDataParsed",
                     4001, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(97, FLD_ExportExcelFileName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(98, FLD_ExportExcelFilePath, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(99, FLD_ExportExcelLocale, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(100, FLD_NewProjectShortName, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(101, FLD_DocumentId, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(102, FLD_NextRunDate, "RecurringData,JobRecurringType,Name,LastUpdateDate,LastRunDate",
                     4001, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(103, FLD_RecurringDataParsed, "RecurringData,JobRecurringType,RecurrenceScheduleType,BiWeeklyWeekOrdinalType,MonthlyWeekOrdinalType,WeeklyDayOfWeekType,BiWeeklyDayOfWeekType,MonthlyDayOfWeekType,DailyTimeOfDayType,WeeklyTimeOfDayType,BiWeeklyTimeOfDayType,MonthlyTimeOfDayType,DailyMinuteOfHourType,WeeklyMinuteOfHourType,BiWeeklyMinuteOfHourType,MonthlyMinuteOfHourType,ReportScheduleState,DaysInPeriod,PxArbiterRecurrType,Name,LastUpdateDate,LastRunDate",
                     4010, FieldAccess.None, false, false,
                     null, null
                     ),
        new FieldDef(104, FLD_RecurrenceScheduleType, "RecurringData",
                     4011, FieldAccess.None, true, false,
                     null, "RecurrenceScheduleType"
                     ).setDefaultValue(RecurrenceScheduleType.getRecurrenceScheduleType("rst_asap").toString(), null),
        new FieldDef(105, FLD_BiWeeklyWeekOrdinalType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "BiWeeklyWeekOrdinalType"
                     ).setDefaultValue(BiWeeklyWeekOrdinalType.getBiWeeklyWeekOrdinalType("1").toString(), null),
        new FieldDef(106, FLD_MonthlyWeekOrdinalType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "MonthlyWeekOrdinalType"
                     ).setDefaultValue(MonthlyWeekOrdinalType.getMonthlyWeekOrdinalType("1").toString(), null),
        new FieldDef(107, FLD_WeeklyDayOfWeekType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "DayOfWeekType"
                     ).setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
        new FieldDef(108, FLD_BiWeeklyDayOfWeekType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "DayOfWeekType"
                     ).setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
        new FieldDef(109, FLD_MonthlyDayOfWeekType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "DayOfWeekType"
                     ).setDefaultValue(DayOfWeekType.getDayOfWeekType("1").toString(), null),
        new FieldDef(110, FLD_DailyTimeOfDayType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "TimeOfDayType"
                     ).setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
        new FieldDef(111, FLD_WeeklyTimeOfDayType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "TimeOfDayType"
                     ).setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
        new FieldDef(112, FLD_BiWeeklyTimeOfDayType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "TimeOfDayType"
                     ).setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
        new FieldDef(113, FLD_MonthlyTimeOfDayType, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "TimeOfDayType"
                     ).setDefaultValue(TimeOfDayType.getTimeOfDayType("0.00").toString(), null),
        new FieldDef(114, FLD_DailyMinuteOfHourType, "RecurringData",
                     4007, FieldAccess.None, true, true,
                     null, null
                     ).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
        new FieldDef(115, FLD_WeeklyMinuteOfHourType, "RecurringData",
                     4007, FieldAccess.None, true, true,
                     null, null
                     ).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
        new FieldDef(116, FLD_PxArbiterRecurrType, "RecurringData",
                     4007, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("0", null),
        new FieldDef(117, FLD_BiWeeklyMinuteOfHourType, "RecurringData",
                     4007, FieldAccess.None, true, true,
                     null, null
                     ).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
        new FieldDef(118, FLD_MonthlyMinuteOfHourType, "RecurringData",
                     4007, FieldAccess.None, true, true,
                     null, null
                     ).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("59")),
        new FieldDef(119, FLD_ReportScheduleState, "RecurringData",
                     4011, FieldAccess.None, true, true,
                     null, "ReportScheduleStateType"
                     ).setDefaultValue(ReportScheduleStateType.getReportScheduleStateType("rsst_none").toString(), null),
        new FieldDef(120, FLD_DaysInPeriod, "RecurringData",
                     4010, FieldAccess.None, true, true,
                     null, null
                     ).setDefaultValue("0", null),
        new FieldDef(121, FLD_HasLog, "=CASE WHEN joblog.job_id is null then 'N' else 'Y' end",
                     4017, FieldAccess.ReadOnly, false, false,
                     null, null
                     ),
        new FieldDef(122, FLD_LastUpdateDate, "=jobsvc.update_date",
                     4001, FieldAccess.ReadOnly, false, false,
                     null, null
                     ),
        new FieldDef(123, FLD_EnablePublication, "JobDataParsed",
                     4009, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(124, FLD_EmailNotificationDetails, "JobDataParsed",
                     4010, FieldAccess.None, true, false,
                     null, null
                     ),
        new FieldDef(125, FLD_CompressedXML, "JobDataParsed",
                     4007, FieldAccess.None, true, false,
                     null, null
                     ).setDefaultValue("0", null)
    };

    /**
     * Empty array, returned by getSearchIndices.
     */
    private static String[] searchIndices = new String[]
    {
    };
    /**
     * Null, returned unchanged by getSearchDisplayField.
     */
    private static String searchDisplayField = null;
    /**
     * Empty array, returned by getSearchStoredFields.
     */
    private static String[] searchStoredFields = new String[]
    {
    };

    /**
     * Built from fieldDefs by an inherited helper. It must stay below fieldDefs, or the helper
     * would receive null while the class initializes.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    /**
     * Built the same way as fieldDefs by its own inherited helper, with the same ordering
     * requirement.
     */
    private static final Map<String, Integer> fieldIdsByKey = buildFieldIdsByKey(fieldDefs);

    /**
     * Must remain the last static initializer. Its constructor reads every static above it, and
     * Java runs static initializers in textual order.
     */
    public static final JobServiceDef JOBSERVICE_DEF = new JobServiceDef();
}
