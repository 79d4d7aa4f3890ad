/*
 * Holds the settings of one job record as a business object whose values sit in numbered fields of
 * the JobServiceDef definition, reached through typed helpers inherited from BusinessObject. Each
 * property has a setter that writes one field position, and usually a getter that reads the same
 * position back through the matching typed helper, so the integer literal in a setter and in its
 * getter must stay equal. Enum-valued properties are stored as their toString text and are turned
 * back into constants by each enum's static lookup when read. Some setters reject null or the NULL
 * sentinel before writing; the others pass their argument straight through. Every call may throw
 * PhoenixException.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.BiWeeklyWeekOrdinalType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.GatewayIntgType;
import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.MonthlyWeekOrdinalType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.ReportScheduleStateType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.enm.TimeOfDayType;

import java.sql.Date;

/**
 * Every accessor is a thin wrapper around a position and a typed helper (string, string list, int,
 * boolean, date, id, long string or YesNo). The helper chosen in a setter has to match the one its
 * getter uses for the same position, or a read would interpret the field with a different type
 * than was written. Positions used run from 0 to 125; no accessor in this class touches 31 or 103,
 * and 121 and 122 are only read, never written.
 */
public class JobService extends BusinessObject
{

    /**
     * Passes null as the identifier to the base constructor, unlike the other constructor, which
     * forwards the caller's id; both use the same JOBSERVICE_DEF definition.
     */
    public JobService() throws PhoenixException
    {
        super(JobServiceDef.JOBSERVICE_DEF, null);
    }

    public JobService(ObjectId objID) throws PhoenixException
    {
        // The caller's id is handed to the base class unchanged; nothing in this constructor
        // checks it.
        super(JobServiceDef.JOBSERVICE_DEF, objID);
    }

    public void setJobId(ObjectId jobId)
            throws PhoenixException
    {
        // Position 0 holds the job's own identifier and is written with the id helper; getJobId
        // reads it back with getIdField(0).
        setIdField(0, jobId);
    }

    public void setName(String name)
            throws PhoenixException
    {
        setStringField(1, name);
    }

    public void setImportXMLByte(String importXMLByte)
            throws PhoenixException
    {
        setStringField(2, importXMLByte);
    }

    /**
     * Field 3 is a list of strings, so the caller's index picks the slot that is written. For
     * example, setExportXMLByte(2, s) writes slot 2 of field 3, and getExportXMLByte(2) reads that
     * same slot back. This position is written with setStringAt and read with getStringListItem,
     * never with the scalar string helpers.
     */
    public void setExportXMLByte(int index, String exportXMLByte)
            throws PhoenixException
    {
        setStringAt(3, index, exportXMLByte);
    }

    /**
     * Field 4 uses the same list pattern as field 3, with its own index. Nothing here ties slot i
     * of field 4 to slot i of field 3, so callers keeping the two lists aligned must pass the same
     * index to both setters.
     */
    public void setExportPlfFileNames(int index, String exportPlfFileNames)
            throws PhoenixException
    {
        setStringAt(4, index, exportPlfFileNames);
    }

    public void setJobType(JobType jobType)
            throws PhoenixException
    {
        // Both a Java null and the JobType.NULL sentinel are rejected with a PhoenixException
        // before anything is written. As a result field 5 only ever receives the text of a real
        // constant through this setter, and getJobType later parses that text.
        if ((jobType == null) || (jobType == JobType.NULL))
            throw new PhoenixException("JobType cannot be null.");
        setStringField(5, jobType.toString());
    }

    public void setJobTypeKey(String jobTypeKey)
            throws PhoenixException
    {
        setStringField(6, jobTypeKey);
    }

    public void setSequenceNum(int sequenceNum)
            throws PhoenixException
    {
        // Written as a raw int with no range check; zero and negative values are stored unchanged.
        setInt(7, sequenceNum);
    }

    public void setJobStatus(JobStatus jobStatus)
            throws PhoenixException
    {
        // The same two-case guard as setJobType applies here: null and JobStatus.NULL both throw,
        // leaving field 8 as it was.
        if ((jobStatus == null) || (jobStatus == JobStatus.NULL))
            throw new PhoenixException("JobStatus cannot be null.");
        setStringField(8, jobStatus.toString());
    }

    public void setWorkerHost(String workerHost)
            throws PhoenixException
    {
        setStringField(9, workerHost);
    }

    public void setJobSetting(String jobSetting)
            throws PhoenixException
    {
        setStringField(10, jobSetting);
    }

    public void setJobDataDateUpdateType(JobDataDateUpdateType jobDataDateUpdateType)
            throws PhoenixException
    {
        // Unlike setJobType, this setter has no guard. JobDataDateUpdateType.NULL is written as
        // its string form, and a null argument reaches toString, which throws NullPointerException
        // rather than PhoenixException.
        setStringField(11, jobDataDateUpdateType.toString());
    }

    public void setCopyOptions(String copyOptions)
            throws PhoenixException
    {
        setStringField(12, copyOptions);
    }

    public void setJobKey(String jobKey)
            throws PhoenixException
    {
        setStringField(13, jobKey);
    }

    public void setCreatedObjectIds(String createdObjectIds)
            throws PhoenixException
    {
        setStringField(14, createdObjectIds);
    }

    public void setProjectInfo(String projectInfo)
            throws PhoenixException
    {
        setStringField(15, projectInfo);
    }

    public void setAddProjectInfo(String addProjectInfo)
            throws PhoenixException
    {
        setStringField(16, addProjectInfo);
    }

    public void setDataDateUpdateValue(int dataDateUpdateValue)
            throws PhoenixException
    {
        // Stored as a plain int at position 17. This class does not check it against the update
        // type kept in field 11; the two are written independently.
        setInt(17, dataDateUpdateValue);
    }

    public void setRecurringData(String recurringData)
            throws PhoenixException
    {
        setStringField(18, recurringData);
    }

    public void setLastRunDate(Date lastRunDate)
            throws PhoenixException
    {
        // Dates are java.sql.Date values passed straight to setDate; getLastRunDate reads position
        // 19 back with getDate.
        setDate(19, lastRunDate);
    }

    public void setLastErrorDescription(String lastErrorDescription)
            throws PhoenixException
    {
        setStringField(20, lastErrorDescription);
    }

    public void setAuditFlag(String auditFlag)
            throws PhoenixException
    {
        setStringField(21, auditFlag);
    }

    public void setAuditFilePath(String auditFilePath)
            throws PhoenixException
    {
        setStringField(22, auditFilePath);
    }

    public void setUserId(ObjectId userId)
            throws PhoenixException
    {
        // The user reference is stored with the id helper, the same way as the job id at position
        // 0, so getUserId returns an ObjectId rather than text.
        setIdField(23, userId);
    }

    public void setOwnerName(String ownerName)
            throws PhoenixException
    {
        setStringField(24, ownerName);
    }

    public void setJobData(LongString jobData)
            throws PhoenixException
    {
        // Fields 25 and 26 use the LongString helpers instead of setStringField. Their getters
        // therefore return LongString, not String, and callers must wrap plain text before passing
        // it in.
        setLongString(25, jobData);
    }

    public void setJobDataX(LongString jobDataX)
            throws PhoenixException
    {
        setLongString(26, jobDataX);
    }

    public void setJobRecurringType(JobRecurringType jobRecurringType)
            throws PhoenixException
    {
        // No null or NULL check is made, so a null argument fails at toString with a
        // NullPointerException, while JobRecurringType.NULL is stored as its text.
        setStringField(27, jobRecurringType.toString());
    }

    public void setJobEnabled(boolean jobEnabled)
            throws PhoenixException
    {
        // Boolean properties go through setBooleanField, and the matching getter reads them with
        // getBoolean at the same position (28 here).
        setBooleanField(28, jobEnabled);
    }

    public void setSubmittedDate(Date submittedDate)
            throws PhoenixException
    {
        setDate(29, submittedDate);
    }

    public void setParentJobId(ObjectId parentJobId)
            throws PhoenixException
    {
        // The parent job id is kept at position 30. Nothing here checks that it differs from the
        // job's own id at position 0.
        setIdField(30, parentJobId);
    }

    public void setResourceList(String resourceList)
            throws PhoenixException
    {
        // The numbering jumps from 30 to 32 at this point. No accessor in this class reads or
        // writes position 31, so an accessor added for 31 would not overlap an existing one.
        setStringField(32, resourceList);
    }

    public void setRoleList(String roleList)
            throws PhoenixException
    {
        setStringField(33, roleList);
    }

    public void setIncludeProjectPlan(boolean includeProjectPlan)
            throws PhoenixException
    {
        setBooleanField(34, includeProjectPlan);
    }

    public void setIncludeBillingEvent(boolean includeBillingEvent)
            throws PhoenixException
    {
        setBooleanField(35, includeBillingEvent);
    }

    public void setProjectList(String projectList)
            throws PhoenixException
    {
        setStringField(36, projectList);
    }

    public void setNewProjectList(String newProjectList)
            throws PhoenixException
    {
        setStringField(37, newProjectList);
    }

    public void setWbsList(String wbsList)
            throws PhoenixException
    {
        setStringField(38, wbsList);
    }

    public void setGridPrintOptions(String gridPrintOptions)
            throws PhoenixException
    {
        setStringField(39, gridPrintOptions);
    }

    public void setPortfolioList(String portfolioList)
            throws PhoenixException
    {
        setStringField(40, portfolioList);
    }

    public void setDataDate(Date dataDate)
            throws PhoenixException
    {
        // Written independently of the boolean at position 42; this class does not consult one
        // when setting the other.
        setDate(41, dataDate);
    }

    public void setUseSameDataDate(boolean useSameDataDate)
            throws PhoenixException
    {
        setBooleanField(42, useSameDataDate);
    }

    public void setApplyActualsDataDateList(String applyActualsDataDateList)
            throws PhoenixException
    {
        setStringField(43, applyActualsDataDateList);
    }

    public void setFinancialPeriodId(ObjectId financialPeriodId)
            throws PhoenixException
    {
        setIdField(44, financialPeriodId);
    }

    public void setDefaultProjectId(ObjectId defaultProjectId)
            throws PhoenixException
    {
        setIdField(45, defaultProjectId);
    }

    public void setFileName(String fileName)
            throws PhoenixException
    {
        setStringField(46, fileName);
    }

    public void setExportFilePath(String exportFilePath)
            throws PhoenixException
    {
        setStringField(47, exportFilePath);
    }

    public void setPlfDirName(String plfDirName)
            throws PhoenixException
    {
        setStringField(48, plfDirName);
    }

    public void setSubFolderName(String subFolderName)
            throws PhoenixException
    {
        setStringField(49, subFolderName);
    }

    public void setFromPage(String fromPage)
            throws PhoenixException
    {
        setStringField(50, fromPage);
    }

    public void setBaselineProjectMap(String baselineProjectMap)
            throws PhoenixException
    {
        setStringField(51, baselineProjectMap);
    }

    public void setImportBaselines(boolean importBaselines)
            throws PhoenixException
    {
        setBooleanField(52, importBaselines);
    }

    public void setImportEnterpriseData(String importEnterpriseData)
            throws PhoenixException
    {
        setStringField(53, importEnterpriseData);
    }

    public void setReports(String reports)
            throws PhoenixException
    {
        setStringField(54, reports);
    }

    public void setCheckOutEnterpriseData(String checkOutEnterpriseData)
            throws PhoenixException
    {
        setStringField(55, checkOutEnterpriseData);
    }

    public void setCheckInEnterpriseData(String checkInEnterpriseData)
            throws PhoenixException
    {
        setStringField(56, checkInEnterpriseData);
    }

    public void setImportFilePath(String importFilePath)
            throws PhoenixException
    {
        setStringField(57, importFilePath);
    }

    public void setProjectImportAction(int projectImportAction)
            throws PhoenixException
    {
        // Stored as a raw int; the meaning of each value is left to the code that reads position
        // 58.
        setInt(58, projectImportAction);
    }

    public void setPreImportCustomizationTemplateId(ObjectId preImportCustomizationTemplateId)
            throws PhoenixException
    {
        setIdField(59, preImportCustomizationTemplateId);
    }

    public void setRespectDurationType(boolean respectDurationType)
            throws PhoenixException
    {
        setBooleanField(60, respectDurationType);
    }

    public void setTargetProjectId(ObjectId targetProjectId)
            throws PhoenixException
    {
        setIdField(61, targetProjectId);
    }

    public void setTargetWbsId(ObjectId targetWbsId)
            throws PhoenixException
    {
        setIdField(62, targetWbsId);
    }

    public void setWhatIfProject(boolean whatIfProject)
            throws PhoenixException
    {
        setBooleanField(63, whatIfProject);
    }

    public void setMergeToRootWBS(boolean mergeToRootWBS)
            throws PhoenixException
    {
        setBooleanField(64, mergeToRootWBS);
    }

    public void setComplexityFactor(int complexityFactor)
            throws PhoenixException
    {
        setInt(65, complexityFactor);
    }

    public void setUseWbsObsAssignmentsFromMM(YesNo useWbsObsAssignmentsFromMM)
            throws PhoenixException
    {
        // Fields 66 and 67 take the YesNo value type through setYesNo rather than a boolean.
        // Callers pass YesNo and the getters return YesNo, so these two positions cannot be set
        // with a Java boolean.
        setYesNo(66, useWbsObsAssignmentsFromMM);
    }

    public void setUsePricePerUnitFromMM(YesNo usePricePerUnitFromMM)
            throws PhoenixException
    {
        setYesNo(67, usePricePerUnitFromMM);
    }

    public void setAlias(String alias)
            throws PhoenixException
    {
        setStringField(68, alias);
    }

    public void setUserName(String userName)
            throws PhoenixException
    {
        setStringField(69, userName);
    }

    public void setPassword(String password)
            throws PhoenixException
    {
        // Stored through setStringField like any other text; this setter applies no transformation
        // to the value.
        setStringField(70, password);
    }

    public void setGroupId(String groupId)
            throws PhoenixException
    {
        setStringField(71, groupId);
    }

    public void setSyncActionType(SyncActionType syncActionType)
            throws PhoenixException
    {
        // No guard is applied: a null argument throws NullPointerException at toString, and
        // SyncActionType.NULL would be written as its text.
        setStringField(72, syncActionType.toString());
    }

    public void setGatewayIntgType(GatewayIntgType gatewayIntgType)
            throws PhoenixException
    {
        // Same unguarded pattern as setSyncActionType: the value's toString text goes to position
        // 73.
        setStringField(73, gatewayIntgType.toString());
    }

    public void setSyncBOType(String syncBOType)
            throws PhoenixException
    {
        setStringField(74, syncBOType);
    }

    public void setShowLog(boolean showLog)
            throws PhoenixException
    {
        setBooleanField(75, showLog);
    }

    public void setReportBatchId(ObjectId reportBatchId)
            throws PhoenixException
    {
        // The report batch reference is stored as an ObjectId at position 76, while the other
        // report-related settings that follow are plain strings.
        setIdField(76, reportBatchId);
    }

    public void setReportOutputType(String reportOutputType)
            throws PhoenixException
    {
        setStringField(77, reportOutputType);
    }

    public void setReportHTMLFile(String reportHTMLFile)
            throws PhoenixException
    {
        setStringField(78, reportHTMLFile);
    }

    public void setReportTextFile(String reportTextFile)
            throws PhoenixException
    {
        setStringField(79, reportTextFile);
    }

    public void setReportFieldDelimiter(String reportFieldDelimiter)
            throws PhoenixException
    {
        setStringField(80, reportFieldDelimiter);
    }

    public void setReportTextQualifier(String reportTextQualifier)
            throws PhoenixException
    {
        setStringField(81, reportTextQualifier);
    }

    public void setReportUserNotes(String reportUserNotes)
            throws PhoenixException
    {
        setStringField(82, reportUserNotes);
    }

    public void setSyncOTFactor(String syncOTFactor)
            throws PhoenixException
    {
        setStringField(83, syncOTFactor);
    }

    public void setSkipRecalcCost(String skipRecalcCost)
            throws PhoenixException
    {
        setStringField(84, skipRecalcCost);
    }

    public void setUseEnterpriseSummary(boolean useEnterpriseSummary)
            throws PhoenixException
    {
        setBooleanField(85, useEnterpriseSummary);
    }

    public void setOverallocationStart(Date overallocationStart)
            throws PhoenixException
    {
        // Start and end at positions 86 and 87 are written by separate calls. This class makes no
        // check that the start date comes before the end date.
        setDate(86, overallocationStart);
    }

    public void setOverallocationEnd(Date overallocationEnd)
            throws PhoenixException
    {
        setDate(87, overallocationEnd);
    }

    public void setReportId(String reportId)
            throws PhoenixException
    {
        setStringField(88, reportId);
    }

    public void setReportProjects(String reportProjects)
            throws PhoenixException
    {
        setStringField(89, reportProjects);
    }

    public void setReportOutput(String reportOutput)
            throws PhoenixException
    {
        setStringField(90, reportOutput);
    }

    public void setOldProjectShortName(String oldProjectShortName)
            throws PhoenixException
    {
        setStringField(91, oldProjectShortName);
    }

    public void setDestWbsId(String destWbsId)
            throws PhoenixException
    {
        setStringField(92, destWbsId);
    }

    public void setSourceWbsIds(String sourceWbsIds)
            throws PhoenixException
    {
        setStringField(93, sourceWbsIds);
    }

    public void setViewId(String viewId)
            throws PhoenixException
    {
        setStringField(94, viewId);
    }

    public void setSpreadStartDate(Date spreadStartDate)
            throws PhoenixException
    {
        // As with the overallocation dates, positions 95 and 96 are set independently, with no
        // ordering check between them.
        setDate(95, spreadStartDate);
    }

    public void setSpreadEndDate(Date spreadEndDate)
            throws PhoenixException
    {
        setDate(96, spreadEndDate);
    }

    public void setExportExcelFileName(String exportExcelFileName)
            throws PhoenixException
    {
        setStringField(97, exportExcelFileName);
    }

    public void setExportExcelFilePath(String exportExcelFilePath)
            throws PhoenixException
    {
        setStringField(98, exportExcelFilePath);
    }

    public void setExportExcelLocale(String exportExcelLocale)
            throws PhoenixException
    {
        setStringField(99, exportExcelLocale);
    }

    public void setNewProjectShortName(String newProjectShortName)
            throws PhoenixException
    {
        setStringField(100, newProjectShortName);
    }

    public void setDocumentId(String documentId)
            throws PhoenixException
    {
        setStringField(101, documentId);
    }

    public void setNextRunDate(Date nextRunDate)
            throws PhoenixException
    {
        // The next run date sits at 102. The following setter skips straight to 104, leaving
        // position 103 with no accessor in this class.
        setDate(102, nextRunDate);
    }

    public void setRecurrenceScheduleType(RecurrenceScheduleType recurrenceScheduleType)
            throws PhoenixException
    {
        // Unlike the schedule-detail setters after it, this one has no null or NULL guard. A null
        // argument therefore fails at toString with a NullPointerException instead of a
        // PhoenixException.
        setStringField(104, recurrenceScheduleType.toString());
    }

    public void setBiWeeklyWeekOrdinalType(BiWeeklyWeekOrdinalType biWeeklyWeekOrdinalType)
            throws PhoenixException
    {
        // Null and BiWeeklyWeekOrdinalType.NULL both throw before position 105 is written.
        if ((biWeeklyWeekOrdinalType == null) || (biWeeklyWeekOrdinalType == BiWeeklyWeekOrdinalType.NULL))
            throw new PhoenixException("BiWeeklyWeekOrdinalType cannot be null.");
        setStringField(105, biWeeklyWeekOrdinalType.toString());
    }

    public void setMonthlyWeekOrdinalType(MonthlyWeekOrdinalType monthlyWeekOrdinalType)
            throws PhoenixException
    {
        if ((monthlyWeekOrdinalType == null) || (monthlyWeekOrdinalType == MonthlyWeekOrdinalType.NULL))
            throw new PhoenixException("MonthlyWeekOrdinalType cannot be null.");
        setStringField(106, monthlyWeekOrdinalType.toString());
    }

    public void setWeeklyDayOfWeekType(DayOfWeekType weeklyDayOfWeekType)
            throws PhoenixException
    {
        // Three setters share DayOfWeekType but write separate positions: 107 for weekly, 108 for
        // biweekly and 109 for monthly. Each schedule's day is therefore stored independently, and
        // each setter has its own null and NULL guard.
        if ((weeklyDayOfWeekType == null) || (weeklyDayOfWeekType == DayOfWeekType.NULL))
            throw new PhoenixException("WeeklyDayOfWeekType cannot be null.");
        setStringField(107, weeklyDayOfWeekType.toString());
    }

    public void setBiWeeklyDayOfWeekType(DayOfWeekType biWeeklyDayOfWeekType)
            throws PhoenixException
    {
        if ((biWeeklyDayOfWeekType == null) || (biWeeklyDayOfWeekType == DayOfWeekType.NULL))
            throw new PhoenixException("BiWeeklyDayOfWeekType cannot be null.");
        setStringField(108, biWeeklyDayOfWeekType.toString());
    }

    public void setMonthlyDayOfWeekType(DayOfWeekType monthlyDayOfWeekType)
            throws PhoenixException
    {
        if ((monthlyDayOfWeekType == null) || (monthlyDayOfWeekType == DayOfWeekType.NULL))
            throw new PhoenixException("MonthlyDayOfWeekType cannot be null.");
        setStringField(109, monthlyDayOfWeekType.toString());
    }

    public void setDailyTimeOfDayType(TimeOfDayType dailyTimeOfDayType)
            throws PhoenixException
    {
        // Four TimeOfDayType setters write positions 110 to 113, one for each of daily, weekly,
        // biweekly and monthly. Every one of them rejects null and TimeOfDayType.NULL before
        // writing.
        if ((dailyTimeOfDayType == null) || (dailyTimeOfDayType == TimeOfDayType.NULL))
            throw new PhoenixException("DailyTimeOfDayType cannot be null.");
        setStringField(110, dailyTimeOfDayType.toString());
    }

    public void setWeeklyTimeOfDayType(TimeOfDayType weeklyTimeOfDayType)
            throws PhoenixException
    {
        if ((weeklyTimeOfDayType == null) || (weeklyTimeOfDayType == TimeOfDayType.NULL))
            throw new PhoenixException("WeeklyTimeOfDayType cannot be null.");
        setStringField(111, weeklyTimeOfDayType.toString());
    }

    public void setBiWeeklyTimeOfDayType(TimeOfDayType biWeeklyTimeOfDayType)
            throws PhoenixException
    {
        if ((biWeeklyTimeOfDayType == null) || (biWeeklyTimeOfDayType == TimeOfDayType.NULL))
            throw new PhoenixException("BiWeeklyTimeOfDayType cannot be null.");
        setStringField(112, biWeeklyTimeOfDayType.toString());
    }

    public void setMonthlyTimeOfDayType(TimeOfDayType monthlyTimeOfDayType)
            throws PhoenixException
    {
        if ((monthlyTimeOfDayType == null) || (monthlyTimeOfDayType == TimeOfDayType.NULL))
            throw new PhoenixException("MonthlyTimeOfDayType cannot be null.");
        setStringField(113, monthlyTimeOfDayType.toString());
    }

    public void setDailyMinuteOfHourType(int dailyMinuteOfHourType)
            throws PhoenixException
    {
        // Minute values are plain ints at 114, 115, 117 and 118, with no range check. A value such
        // as 75 or -1 is stored unchanged.
        setInt(114, dailyMinuteOfHourType);
    }

    public void setWeeklyMinuteOfHourType(int weeklyMinuteOfHourType)
            throws PhoenixException
    {
        setInt(115, weeklyMinuteOfHourType);
    }

    public void setPxArbiterRecurrType(int pxArbiterRecurrType)
            throws PhoenixException
    {
        // Stored as a raw int at 116, which sits between the weekly and biweekly minute positions
        // rather than next to the other recurrence fields.
        setInt(116, pxArbiterRecurrType);
    }

    public void setBiWeeklyMinuteOfHourType(int biWeeklyMinuteOfHourType)
            throws PhoenixException
    {
        setInt(117, biWeeklyMinuteOfHourType);
    }

    public void setMonthlyMinuteOfHourType(int monthlyMinuteOfHourType)
            throws PhoenixException
    {
        setInt(118, monthlyMinuteOfHourType);
    }

    public void setReportScheduleState(ReportScheduleStateType reportScheduleState)
            throws PhoenixException
    {
        // Null and ReportScheduleStateType.NULL both throw before position 119 is written.
        if ((reportScheduleState == null) || (reportScheduleState == ReportScheduleStateType.NULL))
            throw new PhoenixException("ReportScheduleState cannot be null.");
        setStringField(119, reportScheduleState.toString());
    }

    public void setDaysInPeriod(String daysInPeriod)
            throws PhoenixException
    {
        setStringField(120, daysInPeriod);
    }

    public void setEnablePublication(boolean enablePublication)
            throws PhoenixException
    {
        // The numbering jumps from 120 to 123 here. Positions 121 and 122 have getters in this
        // class (getHasLog and getLastUpdateDate) but no setters.
        setBooleanField(123, enablePublication);
    }

    public void setEmailNotificationDetails(String emailNotificationDetails)
            throws PhoenixException
    {
        setStringField(124, emailNotificationDetails);
    }

    public void setCompressedXML(int compressedXML)
            throws PhoenixException
    {
        // Kept as an int rather than a boolean, so any integer value is accepted and stored as
        // given.
        setInt(125, compressedXML);
    }

    public ObjectId getJobId()
            throws PhoenixException
    {
        return getIdField(0);
    }

    public String getName()
            throws PhoenixException
    {
        return getString(1);
    }

    public String getImportXMLByte()
            throws PhoenixException
    {
        return getString(2);
    }

    public String getExportXMLByte(int index)
            throws PhoenixException
    {
        // Reads one slot of list field 3 by index, the same slot that setExportXMLByte wrote with
        // that index.
        return getStringListItem(3, index);
    }

    public String getExportPlfFileNames(int index)
            throws PhoenixException
    {
        return getStringListItem(4, index);
    }

    public JobType getJobType()
            throws PhoenixException
    {
        // Reads the stored text and converts it with JobType.getJobType. What comes back for text
        // that matches no constant, or for a field that was never set, is decided by that lookup,
        // not here.
        String sType = getString(5);
        return JobType.getJobType(sType);
    }

    public String getJobTypeKey()
            throws PhoenixException
    {
        return getString(6);
    }

    public int getSequenceNum()
            throws PhoenixException
    {
        return getInt(7);
    }

    public JobStatus getJobStatus()
            throws PhoenixException
    {
        // The round trip only holds if JobStatus.getJobStatus accepts the toString form that
        // setJobStatus wrote.
        String sType = getString(8);
        return JobStatus.getJobStatus(sType);
    }

    public String getWorkerHost()
            throws PhoenixException
    {
        return getString(9);
    }

    public String getJobSetting()
            throws PhoenixException
    {
        return getString(10);
    }

    public JobDataDateUpdateType getJobDataDateUpdateType()
            throws PhoenixException
    {
        // This position can hold the text of JobDataDateUpdateType.NULL, since the setter has no
        // guard; the lookup receives whatever text is stored.
        String sType = getString(11);
        return JobDataDateUpdateType.getJobDataDateUpdateType(sType);
    }

    public String getCopyOptions()
            throws PhoenixException
    {
        return getString(12);
    }

    public String getJobKey()
            throws PhoenixException
    {
        return getString(13);
    }

    public String getCreatedObjectIds()
            throws PhoenixException
    {
        return getString(14);
    }

    public String getProjectInfo()
            throws PhoenixException
    {
        return getString(15);
    }

    public String getAddProjectInfo()
            throws PhoenixException
    {
        return getString(16);
    }

    public int getDataDateUpdateValue()
            throws PhoenixException
    {
        return getInt(17);
    }

    public String getRecurringData()
            throws PhoenixException
    {
        return getString(18);
    }

    public Date getLastRunDate()
            throws PhoenixException
    {
        return getDate(19);
    }

    public String getLastErrorDescription()
            throws PhoenixException
    {
        return getString(20);
    }

    public String getAuditFlag()
            throws PhoenixException
    {
        return getString(21);
    }

    public String getAuditFilePath()
            throws PhoenixException
    {
        return getString(22);
    }

    public ObjectId getUserId()
            throws PhoenixException
    {
        return getIdField(23);
    }

    public String getOwnerName()
            throws PhoenixException
    {
        return getString(24);
    }

    public LongString getJobData()
            throws PhoenixException
    {
        // Returns the LongString helper's value directly, with no conversion to String.
        return getLongString(25);
    }

    public LongString getJobDataX()
            throws PhoenixException
    {
        return getLongString(26);
    }

    public JobRecurringType getJobRecurringType()
            throws PhoenixException
    {
        // The setter does not filter JobRecurringType.NULL, so this lookup may receive the text of
        // that sentinel.
        String sType = getString(27);
        return JobRecurringType.getJobRecurringType(sType);
    }

    public boolean getJobEnabled()
            throws PhoenixException
    {
        return getBoolean(28);
    }

    public Date getSubmittedDate()
            throws PhoenixException
    {
        return getDate(29);
    }

    public ObjectId getParentJobId()
            throws PhoenixException
    {
        return getIdField(30);
    }

    public String getResourceList()
            throws PhoenixException
    {
        return getString(32);
    }

    public String getRoleList()
            throws PhoenixException
    {
        return getString(33);
    }

    public boolean getIncludeProjectPlan()
            throws PhoenixException
    {
        return getBoolean(34);
    }

    public boolean getIncludeBillingEvent()
            throws PhoenixException
    {
        return getBoolean(35);
    }

    public String getProjectList()
            throws PhoenixException
    {
        return getString(36);
    }

    public String getNewProjectList()
            throws PhoenixException
    {
        return getString(37);
    }

    public String getWbsList()
            throws PhoenixException
    {
        return getString(38);
    }

    public String getGridPrintOptions()
            throws PhoenixException
    {
        return getString(39);
    }

    public String getPortfolioList()
            throws PhoenixException
    {
        return getString(40);
    }

    public Date getDataDate()
            throws PhoenixException
    {
        return getDate(41);
    }

    public boolean getUseSameDataDate()
            throws PhoenixException
    {
        return getBoolean(42);
    }

    public String getApplyActualsDataDateList()
            throws PhoenixException
    {
        return getString(43);
    }

    public ObjectId getFinancialPeriodId()
            throws PhoenixException
    {
        return getIdField(44);
    }

    public ObjectId getDefaultProjectId()
            throws PhoenixException
    {
        return getIdField(45);
    }

    public String getFileName()
            throws PhoenixException
    {
        return getString(46);
    }

    public String getExportFilePath()
            throws PhoenixException
    {
        return getString(47);
    }

    public String getPlfDirName()
            throws PhoenixException
    {
        return getString(48);
    }

    public String getSubFolderName()
            throws PhoenixException
    {
        return getString(49);
    }

    public String getFromPage()
            throws PhoenixException
    {
        return getString(50);
    }

    public String getBaselineProjectMap()
            throws PhoenixException
    {
        return getString(51);
    }

    public boolean getImportBaselines()
            throws PhoenixException
    {
        return getBoolean(52);
    }

    public String getImportEnterpriseData()
            throws PhoenixException
    {
        return getString(53);
    }

    public String getReports()
            throws PhoenixException
    {
        return getString(54);
    }

    public String getCheckOutEnterpriseData()
            throws PhoenixException
    {
        return getString(55);
    }

    public String getCheckInEnterpriseData()
            throws PhoenixException
    {
        return getString(56);
    }

    public String getImportFilePath()
            throws PhoenixException
    {
        return getString(57);
    }

    public int getProjectImportAction()
            throws PhoenixException
    {
        return getInt(58);
    }

    public ObjectId getPreImportCustomizationTemplateId()
            throws PhoenixException
    {
        return getIdField(59);
    }

    public boolean getRespectDurationType()
            throws PhoenixException
    {
        return getBoolean(60);
    }

    public ObjectId getTargetProjectId()
            throws PhoenixException
    {
        return getIdField(61);
    }

    public ObjectId getTargetWbsId()
            throws PhoenixException
    {
        return getIdField(62);
    }

    public boolean getWhatIfProject()
            throws PhoenixException
    {
        return getBoolean(63);
    }

    public boolean getMergeToRootWBS()
            throws PhoenixException
    {
        return getBoolean(64);
    }

    public int getComplexityFactor()
            throws PhoenixException
    {
        return getInt(65);
    }

    public YesNo getUseWbsObsAssignmentsFromMM()
            throws PhoenixException
    {
        // Returns YesNo, matching the setYesNo call that wrote position 66.
        return getYesNo(66);
    }

    public YesNo getUsePricePerUnitFromMM()
            throws PhoenixException
    {
        return getYesNo(67);
    }

    public String getAlias()
            throws PhoenixException
    {
        return getString(68);
    }

    public String getUserName()
            throws PhoenixException
    {
        return getString(69);
    }

    public String getPassword()
            throws PhoenixException
    {
        return getString(70);
    }

    public String getGroupId()
            throws PhoenixException
    {
        return getString(71);
    }

    public SyncActionType getSyncActionType()
            throws PhoenixException
    {
        // Converts the text at 72 back with SyncActionType.getSyncActionType, the counterpart of
        // the toString call in the setter.
        String sType = getString(72);
        return SyncActionType.getSyncActionType(sType);
    }

    public GatewayIntgType getGatewayIntgType()
            throws PhoenixException
    {
        String sType = getString(73);
        return GatewayIntgType.getGatewayIntgType(sType);
    }

    public String getSyncBOType()
            throws PhoenixException
    {
        return getString(74);
    }

    public boolean getShowLog()
            throws PhoenixException
    {
        return getBoolean(75);
    }

    public ObjectId getReportBatchId()
            throws PhoenixException
    {
        return getIdField(76);
    }

    public String getReportOutputType()
            throws PhoenixException
    {
        return getString(77);
    }

    public String getReportHTMLFile()
            throws PhoenixException
    {
        return getString(78);
    }

    public String getReportTextFile()
            throws PhoenixException
    {
        return getString(79);
    }

    public String getReportFieldDelimiter()
            throws PhoenixException
    {
        return getString(80);
    }

    public String getReportTextQualifier()
            throws PhoenixException
    {
        return getString(81);
    }

    public String getReportUserNotes()
            throws PhoenixException
    {
        return getString(82);
    }

    public String getSyncOTFactor()
            throws PhoenixException
    {
        return getString(83);
    }

    public String getSkipRecalcCost()
            throws PhoenixException
    {
        return getString(84);
    }

    public boolean getUseEnterpriseSummary()
            throws PhoenixException
    {
        return getBoolean(85);
    }

    public Date getOverallocationStart()
            throws PhoenixException
    {
        return getDate(86);
    }

    public Date getOverallocationEnd()
            throws PhoenixException
    {
        return getDate(87);
    }

    public String getReportId()
            throws PhoenixException
    {
        return getString(88);
    }

    public String getReportProjects()
            throws PhoenixException
    {
        return getString(89);
    }

    public String getReportOutput()
            throws PhoenixException
    {
        return getString(90);
    }

    public String getOldProjectShortName()
            throws PhoenixException
    {
        return getString(91);
    }

    public String getDestWbsId()
            throws PhoenixException
    {
        return getString(92);
    }

    public String getSourceWbsIds()
            throws PhoenixException
    {
        return getString(93);
    }

    public String getViewId()
            throws PhoenixException
    {
        return getString(94);
    }

    public Date getSpreadStartDate()
            throws PhoenixException
    {
        return getDate(95);
    }

    public Date getSpreadEndDate()
            throws PhoenixException
    {
        return getDate(96);
    }

    public String getExportExcelFileName()
            throws PhoenixException
    {
        return getString(97);
    }

    public String getExportExcelFilePath()
            throws PhoenixException
    {
        return getString(98);
    }

    public String getExportExcelLocale()
            throws PhoenixException
    {
        return getString(99);
    }

    public String getNewProjectShortName()
            throws PhoenixException
    {
        return getString(100);
    }

    public String getDocumentId()
            throws PhoenixException
    {
        return getString(101);
    }

    public Date getNextRunDate()
            throws PhoenixException
    {
        return getDate(102);
    }

    public RecurrenceScheduleType getRecurrenceScheduleType()
            throws PhoenixException
    {
        // Reads position 104, not 103; the recurrence type's setter and getter both skip 103.
        String sType = getString(104);
        return RecurrenceScheduleType.getRecurrenceScheduleType(sType);
    }

    public BiWeeklyWeekOrdinalType getBiWeeklyWeekOrdinalType()
            throws PhoenixException
    {
        String sType = getString(105);
        return BiWeeklyWeekOrdinalType.getBiWeeklyWeekOrdinalType(sType);
    }

    public MonthlyWeekOrdinalType getMonthlyWeekOrdinalType()
            throws PhoenixException
    {
        String sType = getString(106);
        return MonthlyWeekOrdinalType.getMonthlyWeekOrdinalType(sType);
    }

    public DayOfWeekType getWeeklyDayOfWeekType()
            throws PhoenixException
    {
        // The weekly, biweekly and monthly day getters all use the same lookup,
        // DayOfWeekType.getDayOfWeekType. They differ only in the position read (107, 108 or 109).
        String sType = getString(107);
        return DayOfWeekType.getDayOfWeekType(sType);
    }

    public DayOfWeekType getBiWeeklyDayOfWeekType()
            throws PhoenixException
    {
        String sType = getString(108);
        return DayOfWeekType.getDayOfWeekType(sType);
    }

    public DayOfWeekType getMonthlyDayOfWeekType()
            throws PhoenixException
    {
        String sType = getString(109);
        return DayOfWeekType.getDayOfWeekType(sType);
    }

    public TimeOfDayType getDailyTimeOfDayType()
            throws PhoenixException
    {
        // The four time-of-day getters share TimeOfDayType.getTimeOfDayType and read positions 110
        // to 113 in the same order as their setters.
        String sType = getString(110);
        return TimeOfDayType.getTimeOfDayType(sType);
    }

    public TimeOfDayType getWeeklyTimeOfDayType()
            throws PhoenixException
    {
        String sType = getString(111);
        return TimeOfDayType.getTimeOfDayType(sType);
    }

    public TimeOfDayType getBiWeeklyTimeOfDayType()
            throws PhoenixException
    {
        String sType = getString(112);
        return TimeOfDayType.getTimeOfDayType(sType);
    }

    public TimeOfDayType getMonthlyTimeOfDayType()
            throws PhoenixException
    {
        String sType = getString(113);
        return TimeOfDayType.getTimeOfDayType(sType);
    }

    public int getDailyMinuteOfHourType()
            throws PhoenixException
    {
        // Returns the raw int stored at 114 with no range check, so any value the setter accepted
        // comes back as is.
        return getInt(114);
    }

    public int getWeeklyMinuteOfHourType()
            throws PhoenixException
    {
        return getInt(115);
    }

    public int getPxArbiterRecurrType()
            throws PhoenixException
    {
        return getInt(116);
    }

    public int getBiWeeklyMinuteOfHourType()
            throws PhoenixException
    {
        return getInt(117);
    }

    public int getMonthlyMinuteOfHourType()
            throws PhoenixException
    {
        return getInt(118);
    }

    public ReportScheduleStateType getReportScheduleState()
            throws PhoenixException
    {
        String sType = getString(119);
        return ReportScheduleStateType.getReportScheduleStateType(sType);
    }

    public String getDaysInPeriod()
            throws PhoenixException
    {
        return getString(120);
    }

    public YesNo getHasLog()
            throws PhoenixException
    {
        // Position 121 is only read in this class; no setter here writes it.
        return getYesNo(121);
    }

    public Date getLastUpdateDate()
            throws PhoenixException
    {
        // Position 122 is likewise read-only in this class and is returned through the date
        // helper.
        return getDate(122);
    }

    public boolean getEnablePublication()
            throws PhoenixException
    {
        return getBoolean(123);
    }

    public String getEmailNotificationDetails()
            throws PhoenixException
    {
        return getString(124);
    }

    public int getCompressedXML()
            throws PhoenixException
    {
        // Returns the int at 125 as stored by setCompressedXML, with no mapping to a boolean.
        return getInt(125);
    }

}
