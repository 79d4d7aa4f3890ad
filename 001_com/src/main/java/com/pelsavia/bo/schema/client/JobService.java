/*
 * Wraps one job-service business object built from a schema definition, so callers can read and
 * write its fields through named methods. Every accessor hands off to the BusinessObject base. The
 * setters and the array accessors pass a fixed integer slot, while the scalar getters pass a
 * JobServiceDef.FLD_ constant. Scalar fields always travel as Strings, whatever they hold; slots 3
 * and 4 are string arrays that can be read or written whole or one element at a time. The two
 * session-taking constructors bind a session and JOBSERVICE_DEF, and the no-argument one binds
 * neither in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Serializable, with a fixed serialVersionUID at the bottom of the class. No method here catches
 * PhoenixException: whatever the base class throws from setValue, getValue or the array methods
 * passes straight through to the caller.
 */
public class JobService extends BusinessObject implements Serializable

{

    // Constructor
    public JobService(PSessionCommands sessCommands)
        throws PhoenixException
    {
        // Passes null for the id, which is the only difference from the two-argument constructor.
        // Both hand the same definition to the base, so every slot number and FLD_ constant used
        // below is resolved against JOBSERVICE_DEF. The no-argument constructor below passes
        // nothing to the base, so it attaches no session or definition in this class.
        super(sessCommands, JobServiceDef.JOBSERVICE_DEF, null);
    }

    // Constructor
    public JobService()
    {
    }

    /**
     * Binds the wrapper to the object identified by id. The id goes to the base unchanged, so
     * passing null here gives the same base call as the one-argument constructor.
     */
    public JobService(PSessionCommands sessCommands, ObjectId id)
        throws PhoenixException
    {
        super(sessCommands, JobServiceDef.JOBSERVICE_DEF, id);
    }

    /**
     * Static, so it needs no instance or session. It returns the base class's addIconFieldNames
     * result computed against JOBSERVICE_DEF, so the result is specific to this type's definition
     * rather than to whichever definition a caller might otherwise pass.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(JobServiceDef.JOBSERVICE_DEF, fieldNames);
    }

    /**
     * From here the scalar setters take a String and write it through setValue with a literal slot
     * number. The matching getters read through JobServiceDef.FLD_ constants instead, so a getter
     * returns what its setter wrote only if that constant names the same slot as the literal.
     */
    @Deprecated()
    public void setJobId(String value)
        throws PhoenixException
    {
        // Slot 0 is the lowest number used. Every scalar setter in this class follows this same
        // setValue(int, String) path and differs only in the number.
        setValue(0, value);
    }

    /**
     * Slot 1. Like every setter here it stores the String as given; this class does no trimming,
     * length check or validation.
     */
    @Deprecated()
    public void setName(String value)
        throws PhoenixException
    {
        setValue(1, value);
    }

    /**
     * Slot 2 is a single-string field. The neighbouring ExportXMLByte at slot 3 is an array, so
     * the two are written through different base methods (setValue here, setStringAt or
     * setStringArray there).
     */
    @Deprecated()
    public void setImportXMLByte(String value)
        throws PhoenixException
    {
        setValue(2, value);
    }

    /**
     * Writes one element of the array at slot 3 by position. For example, setExportXMLByte(2, "a")
     * addresses element 2 of slot 3; what an out-of-range index does is decided by setStringAt.
     */
    public void setExportXMLByte(int index, String value)
        throws PhoenixException
    {
        setStringAt(3, index, value);
    }

    /**
     * Replaces the slot 3 array as a whole through setStringArray. The argument is passed on as
     * received, so a null or empty array reaches the base unchanged.
     */
    public void setExportXMLByte(String[] value)
        throws PhoenixException
    {
        setStringArray(3, value);
    }

    /**
     * Same element-level write as setExportXMLByte(int, String), but on slot 4. Index 1 here
     * addresses element 1 of slot 4, never of slot 3.
     */
    public void setExportPlfFileNames(int index, String value)
        throws PhoenixException
    {
        setStringAt(4, index, value);
    }

    /**
     * Whole-array write for slot 4. Slot 4 is reached only through the two array setters and the
     * two array getters, never through setValue.
     */
    public void setExportPlfFileNames(String[] value)
        throws PhoenixException
    {
        setStringArray(4, value);
    }

    /**
     * Scalar numbering resumes at 5 after the two array slots and rises with each setter down the
     * file, with a few gaps noted below.
     */
    @Deprecated()
    public void setJobType(String value)
        throws PhoenixException
    {
        setValue(5, value);
    }

    /**
     * Slot 6, directly after JobType at 5. They are separate fields, so writing one leaves the
     * other's slot untouched by this method.
     */
    @Deprecated()
    public void setJobTypeKey(String value)
        throws PhoenixException
    {
        setValue(6, value);
    }

    /**
     * Slot 7. SequenceNum is taken as a String, like every scalar here, so any numeric parsing or
     * ordering happens outside this class.
     */
    @Deprecated()
    public void setSequenceNum(String value)
        throws PhoenixException
    {
        setValue(7, value);
    }

    /**
     * Slot 8. No transition rules between status values are enforced here; any String is forwarded
     * to setValue.
     */
    @Deprecated()
    public void setJobStatus(String value)
        throws PhoenixException
    {
        setValue(8, value);
    }

    /**
     * Slot 9. The host value is stored as text; this class does not resolve or check it.
     */
    @Deprecated()
    public void setWorkerHost(String value)
        throws PhoenixException
    {
        setValue(9, value);
    }

    /**
     * Slot 10. Structured settings, if any, must already be serialized into a single String by the
     * caller.
     */
    @Deprecated()
    public void setJobSetting(String value)
        throws PhoenixException
    {
        setValue(10, value);
    }

    @Deprecated()
    public void setJobDataDateUpdateType(String value)
        throws PhoenixException
    {
        setValue(11, value);
    }

    /**
     * Slot 12. Multiple options must be packed into one String by the caller, because this setter
     * accepts exactly one value.
     */
    @Deprecated()
    public void setCopyOptions(String value)
        throws PhoenixException
    {
        setValue(12, value);
    }

    /**
     * Slot 13, separate from JobId at slot 0. The two are written independently.
     */
    @Deprecated()
    public void setJobKey(String value)
        throws PhoenixException
    {
        setValue(13, value);
    }

    /**
     * Slot 14. A collection of ids is stored here as a single String, unlike the array fields at
     * slots 3 and 4, so any separator convention belongs to the caller.
     */
    @Deprecated()
    public void setCreatedObjectIds(String value)
        throws PhoenixException
    {
        setValue(14, value);
    }

    @Deprecated()
    public void setProjectInfo(String value)
        throws PhoenixException
    {
        setValue(15, value);
    }

    @Deprecated()
    public void setAddProjectInfo(String value)
        throws PhoenixException
    {
        setValue(16, value);
    }

    /**
     * Slot 17. It is paired by name with JobDataDateUpdateType at slot 11, but the two are set
     * independently, and this class does not check them against each other.
     */
    @Deprecated()
    public void setDataDateUpdateValue(String value)
        throws PhoenixException
    {
        setValue(17, value);
    }

    @Deprecated()
    public void setRecurringData(String value)
        throws PhoenixException
    {
        setValue(18, value);
    }

    /**
     * Slot 19. Dates are plain Strings in this class: no parsing or formatting happens here, so
     * the format is whatever the caller supplies and the base accepts.
     */
    @Deprecated()
    public void setLastRunDate(String value)
        throws PhoenixException
    {
        setValue(19, value);
    }

    /**
     * Slot 20. The text is stored whole; there is no truncation here.
     */
    @Deprecated()
    public void setLastErrorDescription(String value)
        throws PhoenixException
    {
        setValue(20, value);
    }

    @Deprecated()
    public void setAuditFlag(String value)
        throws PhoenixException
    {
        setValue(21, value);
    }

    @Deprecated()
    public void setAuditFilePath(String value)
        throws PhoenixException
    {
        setValue(22, value);
    }

    /**
     * Slot 23. It is distinct from UserName at slot 69 and OwnerName at slot 24; each has its own
     * slot and setter.
     */
    @Deprecated()
    public void setUserId(String value)
        throws PhoenixException
    {
        setValue(23, value);
    }

    @Deprecated()
    public void setOwnerName(String value)
        throws PhoenixException
    {
        setValue(24, value);
    }

    /**
     * The numbering jumps from 24 (setOwnerName) to 26 here. No method in this class passes 25, so
     * that slot is not written by anything here.
     */
    @Deprecated()
    public void setJobDataX(String value)
        throws PhoenixException
    {
        setValue(26, value);
    }

    @Deprecated()
    public void setJobRecurringType(String value)
        throws PhoenixException
    {
        setValue(27, value);
    }

    /**
     * Slot 28. The flag is a String, so callers must use whatever textual form the base expects;
     * no boolean conversion happens here.
     */
    @Deprecated()
    public void setJobEnabled(String value)
        throws PhoenixException
    {
        setValue(28, value);
    }

    @Deprecated()
    public void setSubmittedDate(String value)
        throws PhoenixException
    {
        setValue(29, value);
    }

    /**
     * Slot 30. The parent reference is stored as a String id, and this class does not check that
     * the parent exists.
     */
    @Deprecated()
    public void setParentJobId(String value)
        throws PhoenixException
    {
        setValue(30, value);
    }

    /**
     * Slot 31 is skipped between setParentJobId (30) and this setter (32), so nothing in this
     * class writes it.
     */
    @Deprecated()
    public void setResourceList(String value)
        throws PhoenixException
    {
        setValue(32, value);
    }

    @Deprecated()
    public void setRoleList(String value)
        throws PhoenixException
    {
        setValue(33, value);
    }

    @Deprecated()
    public void setIncludeProjectPlan(String value)
        throws PhoenixException
    {
        setValue(34, value);
    }

    @Deprecated()
    public void setIncludeBillingEvent(String value)
        throws PhoenixException
    {
        setValue(35, value);
    }

    /**
     * Slot 36, separate from NewProjectList at slot 37. Writing one list does not touch the other.
     */
    @Deprecated()
    public void setProjectList(String value)
        throws PhoenixException
    {
        setValue(36, value);
    }

    @Deprecated()
    public void setNewProjectList(String value)
        throws PhoenixException
    {
        setValue(37, value);
    }

    @Deprecated()
    public void setWbsList(String value)
        throws PhoenixException
    {
        setValue(38, value);
    }

    @Deprecated()
    public void setGridPrintOptions(String value)
        throws PhoenixException
    {
        setValue(39, value);
    }

    @Deprecated()
    public void setPortfolioList(String value)
        throws PhoenixException
    {
        setValue(40, value);
    }

    /**
     * Slot 41. UseSameDataDate at slot 42 and ApplyActualsDataDateList at slot 43 are independent
     * slots, with no coupling enforced here.
     */
    @Deprecated()
    public void setDataDate(String value)
        throws PhoenixException
    {
        setValue(41, value);
    }

    @Deprecated()
    public void setUseSameDataDate(String value)
        throws PhoenixException
    {
        setValue(42, value);
    }

    @Deprecated()
    public void setApplyActualsDataDateList(String value)
        throws PhoenixException
    {
        setValue(43, value);
    }

    @Deprecated()
    public void setFinancialPeriodId(String value)
        throws PhoenixException
    {
        setValue(44, value);
    }

    @Deprecated()
    public void setDefaultProjectId(String value)
        throws PhoenixException
    {
        setValue(45, value);
    }

    /**
     * Slot 46. ExportFilePath (47), PlfDirName (48) and SubFolderName (49) are separate slots;
     * this class does not join them into one path.
     */
    @Deprecated()
    public void setFileName(String value)
        throws PhoenixException
    {
        setValue(46, value);
    }

    @Deprecated()
    public void setExportFilePath(String value)
        throws PhoenixException
    {
        setValue(47, value);
    }

    @Deprecated()
    public void setPlfDirName(String value)
        throws PhoenixException
    {
        setValue(48, value);
    }

    @Deprecated()
    public void setSubFolderName(String value)
        throws PhoenixException
    {
        setValue(49, value);
    }

    @Deprecated()
    public void setFromPage(String value)
        throws PhoenixException
    {
        setValue(50, value);
    }

    /**
     * Slot 51. A project-to-baseline mapping, if any, must be encoded into one String by the
     * caller.
     */
    @Deprecated()
    public void setBaselineProjectMap(String value)
        throws PhoenixException
    {
        setValue(51, value);
    }

    @Deprecated()
    public void setImportBaselines(String value)
        throws PhoenixException
    {
        setValue(52, value);
    }

    @Deprecated()
    public void setImportEnterpriseData(String value)
        throws PhoenixException
    {
        setValue(53, value);
    }

    @Deprecated()
    public void setReports(String value)
        throws PhoenixException
    {
        setValue(54, value);
    }

    @Deprecated()
    public void setCheckOutEnterpriseData(String value)
        throws PhoenixException
    {
        setValue(55, value);
    }

    @Deprecated()
    public void setCheckInEnterpriseData(String value)
        throws PhoenixException
    {
        setValue(56, value);
    }

    /**
     * Slot 57, distinct from ExportFilePath at slot 47 and ExportExcelFilePath at slot 98.
     */
    @Deprecated()
    public void setImportFilePath(String value)
        throws PhoenixException
    {
        setValue(57, value);
    }

    @Deprecated()
    public void setProjectImportAction(String value)
        throws PhoenixException
    {
        setValue(58, value);
    }

    @Deprecated()
    public void setPreImportCustomizationTemplateId(String value)
        throws PhoenixException
    {
        setValue(59, value);
    }

    @Deprecated()
    public void setRespectDurationType(String value)
        throws PhoenixException
    {
        setValue(60, value);
    }

    /**
     * Slot 61. TargetWbsId at slot 62 is set separately; this class does not check that it belongs
     * to this project.
     */
    @Deprecated()
    public void setTargetProjectId(String value)
        throws PhoenixException
    {
        setValue(61, value);
    }

    @Deprecated()
    public void setTargetWbsId(String value)
        throws PhoenixException
    {
        setValue(62, value);
    }

    @Deprecated()
    public void setWhatIfProject(String value)
        throws PhoenixException
    {
        setValue(63, value);
    }

    @Deprecated()
    public void setMergeToRootWBS(String value)
        throws PhoenixException
    {
        setValue(64, value);
    }

    @Deprecated()
    public void setComplexityFactor(String value)
        throws PhoenixException
    {
        setValue(65, value);
    }

    @Deprecated()
    public void setUseWbsObsAssignmentsFromMM(String value)
        throws PhoenixException
    {
        setValue(66, value);
    }

    @Deprecated()
    public void setUsePricePerUnitFromMM(String value)
        throws PhoenixException
    {
        setValue(67, value);
    }

    /**
     * Slot 68. UserName (69), Password (70) and GroupId (71) follow in consecutive slots.
     */
    @Deprecated()
    public void setAlias(String value)
        throws PhoenixException
    {
        setValue(68, value);
    }

    @Deprecated()
    public void setUserName(String value)
        throws PhoenixException
    {
        setValue(69, value);
    }

    /**
     * Slot 70. It is stored the same way as every other scalar field: the String goes to setValue,
     * with no extra handling in this method.
     */
    @Deprecated()
    public void setPassword(String value)
        throws PhoenixException
    {
        setValue(70, value);
    }

    @Deprecated()
    public void setGroupId(String value)
        throws PhoenixException
    {
        setValue(71, value);
    }

    /**
     * Slot 72. GatewayIntgType (73) and SyncBOType (74) are the next two slots, each set on its
     * own.
     */
    @Deprecated()
    public void setSyncActionType(String value)
        throws PhoenixException
    {
        setValue(72, value);
    }

    @Deprecated()
    public void setGatewayIntgType(String value)
        throws PhoenixException
    {
        setValue(73, value);
    }

    @Deprecated()
    public void setSyncBOType(String value)
        throws PhoenixException
    {
        setValue(74, value);
    }

    @Deprecated()
    public void setShowLog(String value)
        throws PhoenixException
    {
        setValue(75, value);
    }

    /**
     * Slot 76 starts a run of report fields through slot 82. ReportId, ReportProjects and
     * ReportOutput sit later, at slots 88 to 90.
     */
    @Deprecated()
    public void setReportBatchId(String value)
        throws PhoenixException
    {
        setValue(76, value);
    }

    /**
     * Slot 77, separate from ReportOutput at slot 90. The two have different setters and slots.
     */
    @Deprecated()
    public void setReportOutputType(String value)
        throws PhoenixException
    {
        setValue(77, value);
    }

    @Deprecated()
    public void setReportHTMLFile(String value)
        throws PhoenixException
    {
        setValue(78, value);
    }

    @Deprecated()
    public void setReportTextFile(String value)
        throws PhoenixException
    {
        setValue(79, value);
    }

    /**
     * Slot 80. The delimiter is forwarded whole, so a multi-character value is not rejected here;
     * the qualifier at slot 81 is handled the same way.
     */
    @Deprecated()
    public void setReportFieldDelimiter(String value)
        throws PhoenixException
    {
        setValue(80, value);
    }

    @Deprecated()
    public void setReportTextQualifier(String value)
        throws PhoenixException
    {
        setValue(81, value);
    }

    @Deprecated()
    public void setReportUserNotes(String value)
        throws PhoenixException
    {
        setValue(82, value);
    }

    /**
     * Slot 83. Any number conversion happens outside this class, since the value is taken as a
     * String.
     */
    @Deprecated()
    public void setSyncOTFactor(String value)
        throws PhoenixException
    {
        setValue(83, value);
    }

    @Deprecated()
    public void setSkipRecalcCost(String value)
        throws PhoenixException
    {
        setValue(84, value);
    }

    @Deprecated()
    public void setUseEnterpriseSummary(String value)
        throws PhoenixException
    {
        setValue(85, value);
    }

    /**
     * Slot 86, with OverallocationEnd at slot 87. This class does not check that start precedes
     * end.
     */
    @Deprecated()
    public void setOverallocationStart(String value)
        throws PhoenixException
    {
        setValue(86, value);
    }

    @Deprecated()
    public void setOverallocationEnd(String value)
        throws PhoenixException
    {
        setValue(87, value);
    }

    /**
     * Slot 88, separate from ReportBatchId at slot 76.
     */
    @Deprecated()
    public void setReportId(String value)
        throws PhoenixException
    {
        setValue(88, value);
    }

    @Deprecated()
    public void setReportProjects(String value)
        throws PhoenixException
    {
        setValue(89, value);
    }

    @Deprecated()
    public void setReportOutput(String value)
        throws PhoenixException
    {
        setValue(90, value);
    }

    /**
     * Slot 91, with NewProjectShortName at slot 100. The old and new names are stored
     * independently.
     */
    @Deprecated()
    public void setOldProjectShortName(String value)
        throws PhoenixException
    {
        setValue(91, value);
    }

    @Deprecated()
    public void setDestWbsId(String value)
        throws PhoenixException
    {
        setValue(92, value);
    }

    @Deprecated()
    public void setSourceWbsIds(String value)
        throws PhoenixException
    {
        setValue(93, value);
    }

    @Deprecated()
    public void setViewId(String value)
        throws PhoenixException
    {
        setValue(94, value);
    }

    /**
     * Slot 95, with SpreadEndDate at slot 96. The range is not validated here.
     */
    @Deprecated()
    public void setSpreadStartDate(String value)
        throws PhoenixException
    {
        setValue(95, value);
    }

    @Deprecated()
    public void setSpreadEndDate(String value)
        throws PhoenixException
    {
        setValue(96, value);
    }

    /**
     * Slot 97. ExportExcelFilePath (98) and ExportExcelLocale (99) follow, each as its own String.
     */
    @Deprecated()
    public void setExportExcelFileName(String value)
        throws PhoenixException
    {
        setValue(97, value);
    }

    @Deprecated()
    public void setExportExcelFilePath(String value)
        throws PhoenixException
    {
        setValue(98, value);
    }

    @Deprecated()
    public void setExportExcelLocale(String value)
        throws PhoenixException
    {
        setValue(99, value);
    }

    @Deprecated()
    public void setNewProjectShortName(String value)
        throws PhoenixException
    {
        setValue(100, value);
    }

    @Deprecated()
    public void setDocumentId(String value)
        throws PhoenixException
    {
        setValue(101, value);
    }

    @Deprecated()
    public void setNextRunDate(String value)
        throws PhoenixException
    {
        setValue(102, value);
    }

    /**
     * Slot 103 is skipped after setNextRunDate (102); this setter writes 104.
     */
    @Deprecated()
    public void setRecurrenceScheduleType(String value)
        throws PhoenixException
    {
        setValue(104, value);
    }

    @Deprecated()
    public void setBiWeeklyWeekOrdinalType(String value)
        throws PhoenixException
    {
        setValue(105, value);
    }

    @Deprecated()
    public void setMonthlyWeekOrdinalType(String value)
        throws PhoenixException
    {
        setValue(106, value);
    }

    /**
     * Slot 107. The day-of-week setters cover weekly, bi-weekly and monthly at 107 to 109, with no
     * daily variant in this class.
     */
    @Deprecated()
    public void setWeeklyDayOfWeekType(String value)
        throws PhoenixException
    {
        setValue(107, value);
    }

    @Deprecated()
    public void setBiWeeklyDayOfWeekType(String value)
        throws PhoenixException
    {
        setValue(108, value);
    }

    @Deprecated()
    public void setMonthlyDayOfWeekType(String value)
        throws PhoenixException
    {
        setValue(109, value);
    }

    /**
     * Slot 110. The time-of-day setters run daily, weekly, bi-weekly, monthly at 110 to 113.
     */
    @Deprecated()
    public void setDailyTimeOfDayType(String value)
        throws PhoenixException
    {
        setValue(110, value);
    }

    @Deprecated()
    public void setWeeklyTimeOfDayType(String value)
        throws PhoenixException
    {
        setValue(111, value);
    }

    @Deprecated()
    public void setBiWeeklyTimeOfDayType(String value)
        throws PhoenixException
    {
        setValue(112, value);
    }

    @Deprecated()
    public void setMonthlyTimeOfDayType(String value)
        throws PhoenixException
    {
        setValue(113, value);
    }

    /**
     * Slot 114. The minute-of-hour setters do not sit in consecutive slots: daily is 114, weekly
     * is 115, bi-weekly is 117 and monthly is 118.
     */
    @Deprecated()
    public void setDailyMinuteOfHourType(String value)
        throws PhoenixException
    {
        setValue(114, value);
    }

    @Deprecated()
    public void setWeeklyMinuteOfHourType(String value)
        throws PhoenixException
    {
        setValue(115, value);
    }

    /**
     * Slot 116 sits between the weekly (115) and bi-weekly (117) minute-of-hour slots. Slot order
     * therefore does not follow the recurrence grouping, and each number must be read
     * individually.
     */
    @Deprecated()
    public void setPxArbiterRecurrType(String value)
        throws PhoenixException
    {
        setValue(116, value);
    }

    @Deprecated()
    public void setBiWeeklyMinuteOfHourType(String value)
        throws PhoenixException
    {
        setValue(117, value);
    }

    @Deprecated()
    public void setMonthlyMinuteOfHourType(String value)
        throws PhoenixException
    {
        setValue(118, value);
    }

    /**
     * Slot 119, the last before the gap at 121 to 122.
     */
    @Deprecated()
    public void setReportScheduleState(String value)
        throws PhoenixException
    {
        setValue(119, value);
    }

    @Deprecated()
    public void setDaysInPeriod(String value)
        throws PhoenixException
    {
        setValue(120, value);
    }

    /**
     * Slots 121 and 122 are skipped after setDaysInPeriod (120). This class has getters getHasLog
     * and getLastUpdateDate with no setters, and nothing here shows which slots those read.
     */
    @Deprecated()
    public void setEnablePublication(String value)
        throws PhoenixException
    {
        setValue(123, value);
    }

    @Deprecated()
    public void setEmailNotificationDetails(String value)
        throws PhoenixException
    {
        setValue(124, value);
    }

    /**
     * Slot 125 is the highest number any setter uses.
     */
    @Deprecated()
    public void setCompressedXML(String value)
        throws PhoenixException
    {
        setValue(125, value);
    }

    /**
     * Scalar getters name the field through a JobServiceDef.FLD_ constant rather than a number and
     * return the stored value as a String. The numbered setters above are their write
     * counterparts.
     */
    @Deprecated()
    public String getJobId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobId);
    }

    @Deprecated()
    public String getName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_Name);
    }

    /**
     * Reads the scalar ImportXMLByte field. The array accessors for slot 3 below use separate base
     * methods.
     */
    @Deprecated()
    public String getImportXMLByte()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ImportXMLByte);
    }

    /**
     * Reads one element of slot 3 by position. Unlike the scalar getters, it uses the literal 3
     * rather than an FLD_ constant, matching setExportXMLByte(int, String).
     */
    public String getExportXMLByte(int index)
        throws PhoenixException
    {
        return getStringAt(3, index);
    }

    /**
     * Returns whatever getStringArray gives for slot 3. The behaviour when nothing has been stored
     * is decided there.
     */
    public String[] getExportXMLByte()
        throws PhoenixException
    {
        return getStringArray(3);
    }

    /**
     * Reads element index of slot 4, the counterpart of setExportPlfFileNames(int, String).
     */
    public String getExportPlfFileNames(int index)
        throws PhoenixException
    {
        return getStringAt(4, index);
    }

    /**
     * Whole-array read of slot 4, returning the base's result directly.
     */
    public String[] getExportPlfFileNames()
        throws PhoenixException
    {
        return getStringArray(4);
    }

    @Deprecated()
    public String getJobType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobType);
    }

    @Deprecated()
    public String getJobTypeKey()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobTypeKey);
    }

    @Deprecated()
    public String getSequenceNum()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SequenceNum);
    }

    @Deprecated()
    public String getJobStatus()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobStatus);
    }

    @Deprecated()
    public String getWorkerHost()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WorkerHost);
    }

    @Deprecated()
    public String getJobSetting()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobSetting);
    }

    @Deprecated()
    public String getJobDataDateUpdateType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobDataDateUpdateType);
    }

    @Deprecated()
    public String getCopyOptions()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_CopyOptions);
    }

    @Deprecated()
    public String getJobKey()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobKey);
    }

    @Deprecated()
    public String getCreatedObjectIds()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_CreatedObjectIds);
    }

    @Deprecated()
    public String getProjectInfo()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ProjectInfo);
    }

    @Deprecated()
    public String getAddProjectInfo()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_AddProjectInfo);
    }

    @Deprecated()
    public String getDataDateUpdateValue()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DataDateUpdateValue);
    }

    @Deprecated()
    public String getRecurringData()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_RecurringData);
    }

    /**
     * Returns the date as the stored String. No conversion to a date type happens here.
     */
    @Deprecated()
    public String getLastRunDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_LastRunDate);
    }

    @Deprecated()
    public String getLastErrorDescription()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_LastErrorDescription);
    }

    @Deprecated()
    public String getAuditFlag()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_AuditFlag);
    }

    @Deprecated()
    public String getAuditFilePath()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_AuditFilePath);
    }

    @Deprecated()
    public String getUserId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UserId);
    }

    @Deprecated()
    public String getOwnerName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_OwnerName);
    }

    @Deprecated()
    public String getJobDataX()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobDataX);
    }

    @Deprecated()
    public String getJobRecurringType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobRecurringType);
    }

    @Deprecated()
    public String getJobEnabled()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_JobEnabled);
    }

    @Deprecated()
    public String getSubmittedDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SubmittedDate);
    }

    /**
     * Returns the parent id as a String. Resolving it to a job object is left to the caller.
     */
    @Deprecated()
    public String getParentJobId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ParentJobId);
    }

    @Deprecated()
    public String getResourceList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ResourceList);
    }

    @Deprecated()
    public String getRoleList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_RoleList);
    }

    @Deprecated()
    public String getIncludeProjectPlan()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_IncludeProjectPlan);
    }

    @Deprecated()
    public String getIncludeBillingEvent()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_IncludeBillingEvent);
    }

    @Deprecated()
    public String getProjectList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ProjectList);
    }

    @Deprecated()
    public String getNewProjectList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_NewProjectList);
    }

    @Deprecated()
    public String getWbsList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WbsList);
    }

    @Deprecated()
    public String getGridPrintOptions()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_GridPrintOptions);
    }

    @Deprecated()
    public String getPortfolioList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_PortfolioList);
    }

    @Deprecated()
    public String getDataDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DataDate);
    }

    @Deprecated()
    public String getUseSameDataDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UseSameDataDate);
    }

    @Deprecated()
    public String getApplyActualsDataDateList()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ApplyActualsDataDateList);
    }

    @Deprecated()
    public String getFinancialPeriodId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_FinancialPeriodId);
    }

    @Deprecated()
    public String getDefaultProjectId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DefaultProjectId);
    }

    @Deprecated()
    public String getFileName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_FileName);
    }

    @Deprecated()
    public String getExportFilePath()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ExportFilePath);
    }

    @Deprecated()
    public String getPlfDirName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_PlfDirName);
    }

    @Deprecated()
    public String getSubFolderName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SubFolderName);
    }

    @Deprecated()
    public String getFromPage()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_FromPage);
    }

    @Deprecated()
    public String getBaselineProjectMap()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_BaselineProjectMap);
    }

    @Deprecated()
    public String getImportBaselines()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ImportBaselines);
    }

    @Deprecated()
    public String getImportEnterpriseData()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ImportEnterpriseData);
    }

    @Deprecated()
    public String getReports()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_Reports);
    }

    @Deprecated()
    public String getCheckOutEnterpriseData()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_CheckOutEnterpriseData);
    }

    @Deprecated()
    public String getCheckInEnterpriseData()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_CheckInEnterpriseData);
    }

    @Deprecated()
    public String getImportFilePath()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ImportFilePath);
    }

    @Deprecated()
    public String getProjectImportAction()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ProjectImportAction);
    }

    @Deprecated()
    public String getPreImportCustomizationTemplateId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_PreImportCustomizationTemplateId);
    }

    @Deprecated()
    public String getRespectDurationType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_RespectDurationType);
    }

    @Deprecated()
    public String getTargetProjectId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_TargetProjectId);
    }

    @Deprecated()
    public String getTargetWbsId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_TargetWbsId);
    }

    @Deprecated()
    public String getWhatIfProject()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WhatIfProject);
    }

    @Deprecated()
    public String getMergeToRootWBS()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_MergeToRootWBS);
    }

    @Deprecated()
    public String getComplexityFactor()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ComplexityFactor);
    }

    @Deprecated()
    public String getUseWbsObsAssignmentsFromMM()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UseWbsObsAssignmentsFromMM);
    }

    @Deprecated()
    public String getUsePricePerUnitFromMM()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UsePricePerUnitFromMM);
    }

    @Deprecated()
    public String getAlias()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_Alias);
    }

    @Deprecated()
    public String getUserName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UserName);
    }

    /**
     * Returned as stored, with no masking in this method, through the same getValue path as every
     * scalar field.
     */
    @Deprecated()
    public String getPassword()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_Password);
    }

    @Deprecated()
    public String getGroupId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_GroupId);
    }

    @Deprecated()
    public String getSyncActionType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SyncActionType);
    }

    @Deprecated()
    public String getGatewayIntgType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_GatewayIntgType);
    }

    @Deprecated()
    public String getSyncBOType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SyncBOType);
    }

    @Deprecated()
    public String getShowLog()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ShowLog);
    }

    @Deprecated()
    public String getReportBatchId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportBatchId);
    }

    @Deprecated()
    public String getReportOutputType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportOutputType);
    }

    @Deprecated()
    public String getReportHTMLFile()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportHTMLFile);
    }

    @Deprecated()
    public String getReportTextFile()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportTextFile);
    }

    @Deprecated()
    public String getReportFieldDelimiter()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportFieldDelimiter);
    }

    @Deprecated()
    public String getReportTextQualifier()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportTextQualifier);
    }

    @Deprecated()
    public String getReportUserNotes()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportUserNotes);
    }

    @Deprecated()
    public String getSyncOTFactor()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SyncOTFactor);
    }

    @Deprecated()
    public String getSkipRecalcCost()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SkipRecalcCost);
    }

    @Deprecated()
    public String getUseEnterpriseSummary()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_UseEnterpriseSummary);
    }

    @Deprecated()
    public String getOverallocationStart()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_OverallocationStart);
    }

    @Deprecated()
    public String getOverallocationEnd()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_OverallocationEnd);
    }

    @Deprecated()
    public String getReportId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportId);
    }

    @Deprecated()
    public String getReportProjects()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportProjects);
    }

    @Deprecated()
    public String getReportOutput()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportOutput);
    }

    @Deprecated()
    public String getOldProjectShortName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_OldProjectShortName);
    }

    @Deprecated()
    public String getDestWbsId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DestWbsId);
    }

    @Deprecated()
    public String getSourceWbsIds()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SourceWbsIds);
    }

    @Deprecated()
    public String getViewId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ViewId);
    }

    @Deprecated()
    public String getSpreadStartDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SpreadStartDate);
    }

    @Deprecated()
    public String getSpreadEndDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_SpreadEndDate);
    }

    @Deprecated()
    public String getExportExcelFileName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ExportExcelFileName);
    }

    @Deprecated()
    public String getExportExcelFilePath()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ExportExcelFilePath);
    }

    @Deprecated()
    public String getExportExcelLocale()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ExportExcelLocale);
    }

    @Deprecated()
    public String getNewProjectShortName()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_NewProjectShortName);
    }

    @Deprecated()
    public String getDocumentId()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DocumentId);
    }

    @Deprecated()
    public String getNextRunDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_NextRunDate);
    }

    /**
     * The recurrence getters from here through getMonthlyMinuteOfHourType each read one FLD_
     * constant. Combining them into a schedule happens outside this class.
     */
    @Deprecated()
    public String getRecurrenceScheduleType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_RecurrenceScheduleType);
    }

    @Deprecated()
    public String getBiWeeklyWeekOrdinalType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_BiWeeklyWeekOrdinalType);
    }

    @Deprecated()
    public String getMonthlyWeekOrdinalType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_MonthlyWeekOrdinalType);
    }

    @Deprecated()
    public String getWeeklyDayOfWeekType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WeeklyDayOfWeekType);
    }

    @Deprecated()
    public String getBiWeeklyDayOfWeekType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_BiWeeklyDayOfWeekType);
    }

    @Deprecated()
    public String getMonthlyDayOfWeekType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_MonthlyDayOfWeekType);
    }

    @Deprecated()
    public String getDailyTimeOfDayType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DailyTimeOfDayType);
    }

    @Deprecated()
    public String getWeeklyTimeOfDayType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WeeklyTimeOfDayType);
    }

    @Deprecated()
    public String getBiWeeklyTimeOfDayType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_BiWeeklyTimeOfDayType);
    }

    @Deprecated()
    public String getMonthlyTimeOfDayType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_MonthlyTimeOfDayType);
    }

    @Deprecated()
    public String getDailyMinuteOfHourType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DailyMinuteOfHourType);
    }

    @Deprecated()
    public String getWeeklyMinuteOfHourType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_WeeklyMinuteOfHourType);
    }

    /**
     * Read by constant, so the slot-order oddity noted at setPxArbiterRecurrType does not affect
     * callers of this getter.
     */
    @Deprecated()
    public String getPxArbiterRecurrType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_PxArbiterRecurrType);
    }

    @Deprecated()
    public String getBiWeeklyMinuteOfHourType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_BiWeeklyMinuteOfHourType);
    }

    @Deprecated()
    public String getMonthlyMinuteOfHourType()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_MonthlyMinuteOfHourType);
    }

    @Deprecated()
    public String getReportScheduleState()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_ReportScheduleState);
    }

    @Deprecated()
    public String getDaysInPeriod()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_DaysInPeriod);
    }

    /**
     * No setter in this class writes HasLog, so its value can only be set outside this class.
     */
    @Deprecated()
    public String getHasLog()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_HasLog);
    }

    /**
     * Also has no setter in this class. Like HasLog, the value must be set elsewhere before
     * reading.
     */
    @Deprecated()
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_LastUpdateDate);
    }

    @Deprecated()
    public String getEnablePublication()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_EnablePublication);
    }

    @Deprecated()
    public String getEmailNotificationDetails()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_EmailNotificationDetails);
    }

    /**
     * The last scalar getter, paired with setCompressedXML at slot 125.
     */
    @Deprecated()
    public String getCompressedXML()
        throws PhoenixException
    {
        return getValue(JobServiceDef.FLD_CompressedXML);
    }

    /**
     * Java checks this value when deserializing. Changing it makes previously serialized
     * JobService instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2375398421000841071L;
}
