/*
 * Stores one job record in the positional field slots of a generic business object. The layout
 * comes from JobServiceDef. Each setter writes one typed value to a fixed numeric index, and the
 * matching getter reads it back from the same index, so a setter and its getter must never drift
 * apart. Enum-valued fields are written as their toString text and rebuilt on read through that
 * enum's static lookup by string. Some enum setters reject both Java null and the enum's NULL
 * constant before writing, while the other setters hand the value straight to the base class. No
 * state is held here beyond what BusinessObject keeps.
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
 * Typed facade over BusinessObject: the numbers passed to setString, setInt, setDate and the rest
 * only mean something under JOBSERVICE_DEF, which both constructors hand to the base class.
 */
public class JobService extends BusinessObject
{
  public JobService() throws PhoenixException
  {
    // Same definition as the id-taking constructor but with a null id, so no existing object id is
    // bound at construction.
    super(JobServiceDef.JOBSERVICE_DEF, null);
  }

  public JobService(ObjectId objID) throws PhoenixException
  {
    // Supplies the given id to the base class together with the definition; what the base class
    // does with it is not decided here.
    super(JobServiceDef.JOBSERVICE_DEF, objID);
  }

  public void setJobId(ObjectId jobId) throws PhoenixException
  {
    // Slot 0 holds the job's own id and is read back by getJobId; other ObjectId slots such as
    // parent, user and target ids use the same setObjectId path at other indices.
    setObjectId(0, jobId);
  }

  public void setName(String name) throws PhoenixException
  {
    setString(1, name);
  }

  /**
   * Set the JobType field.
   * @param jobType JobType value.  Cannot be null, it must be a safe enum.
   * @throws PhoenixException Database exception or enum is null.
   * @see JobType#getJobType(String)
   */
  public void setJobType(JobType jobType) throws PhoenixException
  {
    // Rejects a Java null and the enum's NULL placeholder with the same message, so through this
    // setter slot 2 only ever receives the text of a real JobType.
    if (jobType == null || jobType == JobType.NULL)
      throw new PhoenixException("JobType cannot be null.");
    // Stored as text, not as the enum: getJobType reads slot 2 and passes the string to
    // JobType.getJobType, so the toString form written here is what that lookup must recognise.
    setString(2, jobType.toString());
  }

  public void setJobTypeKey(String jobTypeKey) throws PhoenixException
  {
    setString(3, jobTypeKey);
  }

  public void setSequenceNum(int sequenceNum) throws PhoenixException
  {
    // Plain int slot with no range check; any int, including zero or negative values, is written
    // as given.
    setInt(4, sequenceNum);
  }

  /**
   * Set the JobStatus field.
   * @param jobStatus JobStatus value.  Cannot be null, it must be a safe enum.
   * @throws PhoenixException Database exception or enum is null.
   * @see JobStatus#getJobStatus(String)
   */
  public void setJobStatus(JobStatus jobStatus) throws PhoenixException
  {
    // Same guard as setJobType: both null and JobStatus.NULL are refused before anything is
    // written to slot 5.
    if (jobStatus == null || jobStatus == JobStatus.NULL)
      throw new PhoenixException("JobStatus cannot be null.");
    // getJobStatus rebuilds the enum from this text through JobStatus.getJobStatus, so a round
    // trip depends on toString and that lookup agreeing.
    setString(5, jobStatus.toString());
  }

  public void setWorkerHost(String workerHost) throws PhoenixException
  {
    setString(6, workerHost);
  }

  public void setJobSetting(String jobSetting) throws PhoenixException
  {
    setString(7, jobSetting);
  }

  /**
   * Set the JobDataDateUpdateType field.
   * @param jobDataDateUpdateType JobDataDateUpdateType value.
   * @throws PhoenixException Database exception.
   * @see JobDataDateUpdateType#getJobDataDateUpdateType(String)
   */
  public void setJobDataDateUpdateType(JobDataDateUpdateType jobDataDateUpdateType ) throws PhoenixException
  {
    // Unlike setJobType there is no guard: a null argument fails with NullPointerException from
    // toString before any write, and JobDataDateUpdateType.NULL is accepted and stored as its
    // text.
    setString(8, jobDataDateUpdateType.toString());
  }

  public void setDataDateUpdateValue(int dataDateUpdateValue) throws PhoenixException
  {
    // Written with setInt to slot 9, read by getDataDateUpdateValue; no range or sign check is
    // made.
    setInt(9, dataDateUpdateValue);
  }

  public void setRecurringData(String recurringData) throws PhoenixException
  {
    // Stored as one string exactly as given; this class does not parse or check its content.
    setString(10, recurringData);
  }

  public void setLastRunDate(Date lastRunDate) throws PhoenixException
  {
    // Takes java.sql.Date, and getLastRunDate returns the same type from slot 11.
    setDate(11, lastRunDate);
  }

  public void setLastErrorDescription(String lastErrorDescription) throws PhoenixException
  {
    setString(12, lastErrorDescription);
  }

  public void setAuditFlag(String auditFlag) throws PhoenixException
  {
    setString(13, auditFlag);
  }

  public void setAuditFilePath(String auditFilePath) throws PhoenixException
  {
    setString(14, auditFilePath);
  }

  public void setUserId(ObjectId userId) throws PhoenixException
  {
    setObjectId(15, userId);
  }

  public void setOwnerName(String ownerName) throws PhoenixException
  {
    setString(16, ownerName);
  }

  public void setJobData(LongString jobData) throws PhoenixException
  {
    // Uses the LongString type and setLongString rather than setString; getJobData reads slot 17
    // back with getLongString.
    setLongString(17, jobData);
  }

  /**
   * Set the JobDataX field (the extra payload of SEND_TO_UNIFIER jobs).
   */
  public void setJobDataX(LongString jobDataX) throws PhoenixException
  {
    // The only setter here that names its field through a JobServiceDef constant and the generic
    // setValue instead of a numeric index. No getter in this class reads that field back.
    setValue(JobServiceDef.FLD_JobDataX, jobDataX);
  }

  /**
   * Set the JobRecurringType field.
   * @param jobRecurringType JobRecurringType value.
   * @throws PhoenixException Database exception.
   * @see JobRecurringType#getJobRecurringType(String)
   */
  public void setJobRecurringType(JobRecurringType jobRecurringType) throws PhoenixException
  {
    // No null guard: a null JobRecurringType throws NullPointerException at toString, while
    // JobRecurringType.NULL is written as its text.
    setString(18, jobRecurringType.toString());
  }

  public void setJobEnabled(boolean jobEnabled) throws PhoenixException
  {
    // Boolean slot written with setBoolean; getJobEnabled reads slot 19 with getBoolean.
    setBoolean(19, jobEnabled);
  }

  public void setSubmittedDate(Date submittedDate) throws PhoenixException
  {
    setDate(20, submittedDate);
  }

  public void setParentJobId(ObjectId parentJobId) throws PhoenixException
  {
    // Stores a second job's id in slot 21; nothing in this class checks that it differs from the
    // job id in slot 0.
    setObjectId(21, parentJobId);
  }

  public void setResourceList(String resourceList) throws PhoenixException
  {
    // The list is kept as a single string; this class neither splits nor validates it, and the
    // same holds for the role, project and portfolio lists below.
    setString(23, resourceList);
  }

  public void setRoleList(String roleList) throws PhoenixException
  {
    setString(24, roleList);
  }

  public void setIncludeProjectPlan(boolean includeProjectPlan) throws PhoenixException
  {
    // Boolean flags at slots 25 and 26 are independent; neither setter reads or changes the other.
    setBoolean(25, includeProjectPlan);
  }

  public void setIncludeBillingEvent(boolean includeBillingEvent) throws PhoenixException
  {
    setBoolean(26, includeBillingEvent);
  }

  public void setProjectList(String projectList) throws PhoenixException
  {
    setString(27, projectList);
  }

  public void setPortfolioList(String portfolioList) throws PhoenixException
  {
    setString(28, portfolioList);
  }

  public void setDataDate(Date dataDate) throws PhoenixException
  {
    // Date slot 29, read back by getDataDate as java.sql.Date.
    setDate(29, dataDate);
  }

  public void setApplyActualsDataDateList(String applyActualsDataDateList) throws PhoenixException
  {
    // String slot 30, stored without parsing, unlike the Date value in slot 29.
    setString(30, applyActualsDataDateList);
  }

  public void setFinancialPeriodId(ObjectId financialPeriodId) throws PhoenixException
  {
    // ObjectId slots 31 and 32 are written independently; no check ties the period id to the
    // project id.
    setObjectId(31, financialPeriodId);
  }

  public void setDefaultProjectId(ObjectId defaultProjectId) throws PhoenixException
  {
    setObjectId(32, defaultProjectId);
  }

  public void setFileName(String fileName) throws PhoenixException
  {
    setString(33, fileName);
  }

  public void setRespectDurationType(boolean respectDurationType) throws PhoenixException
  {
    setBoolean(34, respectDurationType);
  }

  public void setTargetProjectId(ObjectId targetProjectId) throws PhoenixException
  {
    // Target project id at slot 35 and target WBS id at slot 36 are set by separate calls; this
    // class does not check that they belong together.
    setObjectId(35, targetProjectId);
  }

  public void setTargetWbsId(ObjectId targetWbsId) throws PhoenixException
  {
    setObjectId(36, targetWbsId);
  }

  public void setMergeToRootWBS(boolean mergeToRootWBS) throws PhoenixException
  {
    // Boolean at slot 37, read back by getMergeToRootWBS.
    setBoolean(37, mergeToRootWBS);
  }

  public void setComplexityFactor(int complexityFactor)
  throws PhoenixException
  {
    // Any int is accepted; no bounds are enforced here.
    setInt(38, complexityFactor);
  }

  public void setUseWbsObsAssignmentsFromMM(YesNo useWbsObsAssignmentsFromMM)
  throws PhoenixException
  {
    // Uses the YesNo value type through setYesNo rather than a boolean;
    // getUseWbsObsAssignmentsFromMM returns the same YesNo type from slot 39.
    setYesNo(39, useWbsObsAssignmentsFromMM);
  }

  public void setUsePricePerUnitFromMM(YesNo usePricePerUnitFromMM)
  throws PhoenixException
  {
    // Same YesNo handling as the previous setter, at slot 40.
    setYesNo(40, usePricePerUnitFromMM);
  }

  public void setAlias(String alias) throws PhoenixException
  {
    setString(41, alias);
  }

  public void setUserName(String userName) throws PhoenixException
  {
    setString(42, userName);
  }

  public void setPassword(String password) throws PhoenixException
  {
    setString(43, password);
  }

  public void setGroupId(String groupId) throws PhoenixException
  {
    setString(44, groupId);
  }

  /**
   * Set the SyncActionType field.
   * @param syncActionType SyncActionType value.
   * @throws PhoenixException Database exception.
   * @see SyncActionType#getSyncActionType(String)
   */
  public void setSyncActionType(SyncActionType syncActionType ) throws PhoenixException
  {
    // No null guard: a null SyncActionType throws NullPointerException at toString, and
    // SyncActionType.NULL is stored as its text.
    setString(45, syncActionType.toString());
  }

  public void setSyncBOType(String syncBOType) throws PhoenixException
  {
    // Kept as a free string rather than an enum, so no lookup is applied when getSyncBOType reads
    // it back.
    setString(46, syncBOType);
  }

  public void setShowLog(boolean showLog) throws PhoenixException
  {
    setBoolean(47, showLog);
  }

  public void setReportBatchId(ObjectId reportBatchId) throws PhoenixException
  {
    // ObjectId in slot 48; the report settings that follow in slots 49 to 54 are all plain
    // strings.
    setObjectId(48, reportBatchId);
  }

  public void setReportOutputType(String reportOutputType) throws PhoenixException
  {
    setString(49, reportOutputType);
  }

  public void setReportHTMLFile(String reportHTMLFile) throws PhoenixException
  {
    setString(50, reportHTMLFile);
  }

  public void setReportTextFile(String reportTextFile) throws PhoenixException
  {
    setString(51, reportTextFile);
  }

  public void setReportFieldDelimiter(String reportFieldDelimiter) throws PhoenixException
  {
    // Delimiter and qualifier are stored as whole strings; their length is not checked here.
    setString(52, reportFieldDelimiter);
  }

  public void setReportTextQualifier(String reportTextQualifier) throws PhoenixException
  {
    setString(53, reportTextQualifier);
  }

  public void setReportUserNotes(String reportUserNotes) throws PhoenixException
  {
    setString(54, reportUserNotes);
  }

  public void setSyncOTFactor(String value) throws PhoenixException
  {
    // Takes and stores a String despite the numeric-sounding name; callers convert to and from
    // numbers themselves.
    setString(55, value);
  }

  public void setSkipRecalcCost(String value) throws PhoenixException
  {
    // Also a String slot rather than a boolean, read back unchanged by getSkipRecalcCost.
    setString(56, value);
  }

  public void setUseEnterpriseSummary(boolean useEnterpriseSummary) throws PhoenixException
  {
    setBoolean(57, useEnterpriseSummary);
  }
  
  public void setOverallocationStart(Date start) throws PhoenixException
  {
    // Start and end go to separate slots 58 and 59 through separate calls; no check that start
    // precedes end is made here.
    setDate(58, start);
  }
  
  public void setOverallocationEnd(Date end) throws PhoenixException
  {
    setDate(59, end);
  }
  
  public void setReportId(String reportIds) throws PhoenixException
  {
    // Single string slot even though the parameter name is plural; whatever list format callers
    // use is stored unchanged.
    setString(60, reportIds);
  }
  
  public void setReportProjects(String reportProjects) throws PhoenixException
  {
    setString(61, reportProjects);
  }
  
  public void setReportOutput(String reportOutput) throws PhoenixException
  {
    setString(62, reportOutput);
  }
  
  public void setNextRunDate(Date nextRunDate) throws PhoenixException{
    // Date slot 63, read back by getNextRunDate.
    setDate(63, nextRunDate);
  }
  
  public void setRecurrenceScheduleType(RecurrenceScheduleType recurrenceScheduleType) throws PhoenixException{
    // No null guard: a null RecurrenceScheduleType throws NullPointerException at toString, and
    // RecurrenceScheduleType.NULL is written as its text.
    setString(65, recurrenceScheduleType.toString());
  }
  
  public void setBiWeeklyWeekOrdinalType(BiWeeklyWeekOrdinalType biWeeklyWeekOrdinalType) throws PhoenixException{
    // From here the schedule-part setters all follow the setJobType pattern: null and the NULL
    // constant are refused, and each message names the field.
    if (biWeeklyWeekOrdinalType == null || biWeeklyWeekOrdinalType == BiWeeklyWeekOrdinalType.NULL)
      throw new PhoenixException("BiWeeklyWeekOrdinalType cannot be null.");
    setString(66,  biWeeklyWeekOrdinalType.toString());
  }
  
  public void setMonthlyWeekOrdinalType(MonthlyWeekOrdinalType monthlyWeekOrdinalType) throws PhoenixException{
    if (monthlyWeekOrdinalType == null || monthlyWeekOrdinalType == MonthlyWeekOrdinalType.NULL)
      throw new PhoenixException("MonthlyWeekOrdinalType cannot be null.");
    // MonthlyWeekOrdinalType is a different enum from the bi-weekly one and goes to its own slot,
    // 67.
    setString(67, monthlyWeekOrdinalType.toString());
  }
  
  /**
   * Weekly, bi-weekly and monthly day-of-week values share the DayOfWeekType enum but occupy
   * separate slots 68, 69 and 70, so setting one leaves the others unchanged.
   */
  public void setWeeklyDayOfWeekType(DayOfWeekType weeklyDayOfWeekType) throws PhoenixException{
    if (weeklyDayOfWeekType == null || weeklyDayOfWeekType == DayOfWeekType.NULL)
      throw new PhoenixException("WeeklyDayOfWeekType cannot be null.");
    setString(68, weeklyDayOfWeekType.toString());
  }

  public void setBiWeeklyDayOfWeekType(DayOfWeekType biWeeklyDayOfWeekType) throws PhoenixException{
    if (biWeeklyDayOfWeekType == null || biWeeklyDayOfWeekType == DayOfWeekType.NULL)
      throw new PhoenixException("BiWeeklyDayOfWeekType cannot be null.");
    // Same DayOfWeekType guard, written to slot 69.
    setString(69, biWeeklyDayOfWeekType.toString());
  }

  public void setMonthlyDayOfWeekType(DayOfWeekType monthlyDayOfWeekType) throws PhoenixException{
    if (monthlyDayOfWeekType == null || monthlyDayOfWeekType == DayOfWeekType.NULL)
      throw new PhoenixException("MonthlyDayOfWeekType cannot be null.");
    setString(70, monthlyDayOfWeekType.toString());
  }

  /**
   * The four time-of-day setters for daily, weekly, bi-weekly and monthly schedules write
   * TimeOfDayType text to slots 71 through 74, one slot each.
   */
  public void setDailyTimeOfDayType(TimeOfDayType dailyTimeOfDayType) throws PhoenixException{
    if (dailyTimeOfDayType == null || dailyTimeOfDayType == TimeOfDayType.NULL)
      throw new PhoenixException("DailyTimeOfDayType cannot be null.");
    setString(71, dailyTimeOfDayType.toString());
  }
  
  public void setWeeklyTimeOfDayType(TimeOfDayType weeklyTimeOfDayType) throws PhoenixException{
    if (weeklyTimeOfDayType == null || weeklyTimeOfDayType == TimeOfDayType.NULL)
      throw new PhoenixException("WeeklyTimeOfDayType cannot be null.");
    // Weekly time-of-day text goes to slot 72, separate from the daily value in slot 71.
    setString(72, weeklyTimeOfDayType.toString());
  }

  public void setBiWeeklyTimeOfDayType(TimeOfDayType biWeeklyTimeOfDayType) throws PhoenixException{
    if (biWeeklyTimeOfDayType == null || biWeeklyTimeOfDayType == TimeOfDayType.NULL)
      throw new PhoenixException("BiWeeklyTimeOfDayType cannot be null.");
    setString(73, biWeeklyTimeOfDayType.toString());
  }

  public void setMonthlyTimeOfDayType(TimeOfDayType monthlyTimeOfDayType) throws PhoenixException{
    if (monthlyTimeOfDayType == null || monthlyTimeOfDayType == TimeOfDayType.NULL)
      throw new PhoenixException("MonthlyTimeOfDayType cannot be null.");
    // Monthly time-of-day text goes to slot 74, the last of the four time-of-day slots.
    setString(74, monthlyTimeOfDayType.toString());
  }
  
  public void setDailyMinuteOfHourType(int dailyMinuteOfHourType) throws PhoenixException{
    // Minute values are plain ints with no range check; any int passed in is written as given.
    setInt(75, dailyMinuteOfHourType);
  }
  
  public void setWeeklyMinuteOfHourType(int weeklyMinuteOfHourType) throws PhoenixException{
    setInt(76, weeklyMinuteOfHourType);
  }
  
  public void setPxArbiterRecurrType(int pxArbiterRecurrType) throws PhoenixException{
    // Plain int at slot 77, placed between the weekly and bi-weekly minute slots; it is read back
    // by getPxArbiterRecurrType.
    setInt(77, pxArbiterRecurrType);
  }
  
  public void setBiWeeklyMinuteOfHourType(int biWeeklyMinuteOfHourType) throws PhoenixException{
    setInt(78, biWeeklyMinuteOfHourType);
  }
  
  public void setMonthlyMinuteOfHourType(int monthlyMinuteOfHourType) throws PhoenixException{
    setInt(79, monthlyMinuteOfHourType);
  }
  
  public void setReportScheduleState(ReportScheduleStateType reportScheduleState) throws PhoenixException{
    // Guarded like the other schedule enums, so ReportScheduleStateType.NULL cannot be written
    // through this setter.
    if(reportScheduleState == null || reportScheduleState == ReportScheduleStateType.NULL)
      throw new PhoenixException("ReportScheduleState cannot be null.");
    setString(80, reportScheduleState.toString());
  }
  
  public void setDaysInPeriod(String daysInPeriod) throws PhoenixException{
    // Stored as a String, not an int, so any numeric meaning is up to the caller.
    setString(81, daysInPeriod);
  }

  ///////////////////////
  // GETTERS
  ///////////////////////

  public ObjectId getJobId() throws PhoenixException
  {
    // Each getter below reads the same index its setter writes; changing one side alone would
    // mismatch the data.
    return getObjectId(0);
  }

  public String getName() throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Get the JobType field.
   * @return JobType value (safe)
   * @throws PhoenixException Database exception.
   * @see JobType#getJobType(String)
   */
  public JobType getJobType() throws PhoenixException
  {
    // Reads the raw text from slot 2 and converts it through JobType.getJobType; what comes back
    // for unexpected or absent text is decided by that lookup.
    String sType = getString(2);
    return JobType.getJobType(sType);
  }

  public String getJobTypeKey() throws PhoenixException
  {
    return getString(3);
  }

  public int getSequenceNum() throws PhoenixException
  {
    return getInt(4);
  }

  /**
   * Get the JobStatus field.
   * @return JobStatus value (safe)
   * @throws PhoenixException Database exception.
   * @see JobStatus#getJobStatus(String)
   */
  public JobStatus getJobStatus() throws PhoenixException
  {
    String sType = getString(5);
    // Same read-then-lookup path as getJobType, applied to slot 5.
    return JobStatus.getJobStatus(sType);
  }

  public String getWorkerHost() throws PhoenixException
  {
    return getString(6);
  }

  public String getJobSetting() throws PhoenixException
  {
    return getString(7);
  }

  /**
   * Get the JobDataDateUpdateType field.
   * @return JobDataDateUpdateType value (safe)
   * @throws PhoenixException Database exception.
   * @see JobDataDateUpdateType#getJobDataDateUpdateType(String)
   */
  public JobDataDateUpdateType getJobDataDateUpdateType() throws PhoenixException
  {
    String sType = getString(8);
    // If the setter was given JobDataDateUpdateType.NULL, its text is what this lookup receives.
    return JobDataDateUpdateType.getJobDataDateUpdateType(sType);
  }

  public int getDataDateUpdateValue() throws PhoenixException
  {
    return getInt(9);
  }

  public String getRecurringData() throws PhoenixException
  {
    return getString(10);
  }

  public Date getLastRunDate() throws PhoenixException
  {
    return getDate(11);
  }

  public String getLastErrorDescription() throws PhoenixException
  {
    return getString(12);
  }

  public String getAuditFlag() throws PhoenixException
  {
    return getString(13);
  }

  public String getAuditFilePath() throws PhoenixException
  {
    return getString(14);
  }

  public ObjectId getUserId() throws PhoenixException
  {
    return getObjectId(15);
  }

  public String getOwnerName() throws PhoenixException
  {
    return getString(16);
  }

  public LongString getJobData() throws PhoenixException
  {
    return getLongString(17);
  }

  /**
   * Get the JobRecurringType field.
   * @return JobRecurringType value (safe)
   * @throws PhoenixException Database exception.
   * @see JobRecurringType#getJobRecurringType(String)
   */
  public JobRecurringType getJobRecurringType() throws PhoenixException
  {
    String sType = getString(18);
    // Converts the slot 18 text through JobRecurringType.getJobRecurringType.
    return JobRecurringType.getJobRecurringType(sType);
  }

  public boolean getJobEnabled() throws PhoenixException
  {
    // Returns a primitive boolean, so the result is true or false and never null.
    return getBoolean(19);
  }

  public Date getSubmittedDate() throws PhoenixException
  {
    return getDate(20);
  }

  public ObjectId getParentJobId() throws PhoenixException
  {
    return getObjectId(21);
  }

  public String getResourceList() throws PhoenixException
  {
    // Reads slot 23, the index setResourceList writes.
    return getString(23);
  }

  public String getRoleList() throws PhoenixException
  {
    return getString(24);
  }

  public boolean getIncludeProjectPlan() throws PhoenixException
  {
    return getBoolean(25);
  }

  public boolean getIncludeBillingEvent() throws PhoenixException
  {
    return getBoolean(26);
  }

  public String getProjectList() throws PhoenixException
  {
    return getString(27);
  }

  public String getPortfolioList() throws PhoenixException
  {
    return getString(28);
  }

  public Date getDataDate() throws PhoenixException
  {
    return getDate(29);
  }

  public String getApplyActualsDataDateList() throws PhoenixException
  {
    return getString(30);
  }

  public ObjectId getFinancialPeriodId() throws PhoenixException
  {
    return getObjectId(31);
  }

  public ObjectId getDefaultProjectId() throws PhoenixException
  {
    return getObjectId(32);
  }

  public String getFileName() throws PhoenixException
  {
    return getString(33);
  }

  public boolean getRespectDurationType() throws PhoenixException
  {
    return getBoolean(34);
  }

  public ObjectId getTargetProjectId() throws PhoenixException
  {
    return getObjectId(35);
  }

  public ObjectId getTargetWbsId() throws PhoenixException
  {
    return getObjectId(36);
  }

  public boolean getMergeToRootWBS() throws PhoenixException
  {
    return getBoolean(37);
  }

  public int getComplexityFactor() throws PhoenixException
  {
    return getInt(38);
  }

  public YesNo getUseWbsObsAssignmentsFromMM() throws PhoenixException
  {
    // Returns the YesNo value type, matching setUseWbsObsAssignmentsFromMM.
    return getYesNo(39);
  }

  public YesNo getUsePricePerUnitFromMM() throws PhoenixException
  {
    return getYesNo(40);
  }

  public String getAlias() throws PhoenixException
  {
    return getString(41);
  }

  public String getUserName() throws PhoenixException
  {
    return getString(42);
  }

  public String getPassword() throws PhoenixException
  {
    return getString(43);
  }

  public String getGroupId() throws PhoenixException
  {
    return getString(44);
  }

  /**
   * Get the SyncActionType field.
   * @return SyncActionType value (safe)
   * @throws PhoenixException Database exception.
   * @see SyncActionType#getSyncActionType(String)
   */
  public SyncActionType getSyncActionType() throws PhoenixException
  {
    String sType = getString(45);
    // Rebuilds SyncActionType from slot 45 text via its static lookup.
    return SyncActionType.getSyncActionType(sType);
  }

  public String getSyncBOType() throws PhoenixException
  {
    return getString(46);
  }

  public boolean getShowLog() throws PhoenixException
  {
    return getBoolean(47);
  }

  public ObjectId getReportBatchId() throws PhoenixException
  {
    return getObjectId(48);
  }

  public String getReportOutputType() throws PhoenixException
  {
    return getString(49);
  }

  public String getReportHTMLFile() throws PhoenixException
  {
    return getString(50);
  }

  public String getReportTextFile() throws PhoenixException
  {
    return getString(51);
  }

  public String getReportFieldDelimiter() throws PhoenixException
  {
    return getString(52);
  }

  public String getReportTextQualifier() throws PhoenixException
  {
    return getString(53);
  }

  public String getReportUserNotes() throws PhoenixException
  {
    return getString(54);
  }

  public String getSyncOTFactor() throws PhoenixException
  {
    return getString(55);
  }

  public String getSkipRecalcCost() throws PhoenixException
  {
    return getString(56);
  }

  public boolean getUseEnterpriseSummary() throws PhoenixException
  {
    return getBoolean(57);
  }
  
  public Date getOverallocationStart() throws PhoenixException
  {
    return getDate(58);
  }
  
  public Date getOverallocationEnd() throws PhoenixException
  {
    return getDate(59);
  }
  
  public String getReportId() throws PhoenixException
  {
    return getString(60);
  }
  
  public String getReportProjects() throws PhoenixException
  {
    return getString(61);
  }

  public String getReportOutput() throws PhoenixException
  {
    return getString(62);
  }
  
  public Date getNextRunDate() throws PhoenixException {
    return getDate(63);
  }
  
  public RecurrenceScheduleType getRecurrenceScheduleType() throws PhoenixException{
    String sType = getString(65);
    // Slot 65 text goes through RecurrenceScheduleType.getRecurrenceScheduleType.
    return RecurrenceScheduleType.getRecurrenceScheduleType(sType);
  }
  
  public BiWeeklyWeekOrdinalType getBiWeeklyWeekOrdinalType() throws PhoenixException{
    String sType = getString(66);
    // Uses the bi-weekly ordinal enum's own lookup, separate from the monthly one at slot 67.
    return BiWeeklyWeekOrdinalType.getBiWeeklyWeekOrdinalType(sType);
  }
  
  public MonthlyWeekOrdinalType getMonthlyWeekOrdinalType() throws PhoenixException{
    String sType = getString(67);
    return MonthlyWeekOrdinalType.getMonthlyWeekOrdinalType(sType);
  }
  
  public DayOfWeekType getWeeklyDayOfWeekType() throws PhoenixException{
    String sType = getString(68);
    // The three day-of-week getters share DayOfWeekType.getDayOfWeekType and differ only in the
    // slot read: 68 here, 69 and 70 below.
    return DayOfWeekType.getDayOfWeekType(sType);
  }
  
  public DayOfWeekType getBiWeeklyDayOfWeekType() throws PhoenixException{
    String sType = getString(69);
    return DayOfWeekType.getDayOfWeekType(sType);
  }
  
  public DayOfWeekType getMonthlyDayOfWeekType() throws PhoenixException{
    String sType = getString(70);
    return DayOfWeekType.getDayOfWeekType(sType);
  }
  
  public TimeOfDayType getDailyTimeOfDayType() throws PhoenixException{
    String sType = getString(71);
    // The time-of-day getters all go through TimeOfDayType.getTimeOfDayType, reading slots 71 to
    // 74 in step with their setters.
    return TimeOfDayType.getTimeOfDayType(sType);
  }
  
  public TimeOfDayType getWeeklyTimeOfDayType() throws PhoenixException{
    String sType = getString(72);
    return TimeOfDayType.getTimeOfDayType(sType);
  }
  
  public TimeOfDayType getBiWeeklyTimeOfDayType() throws PhoenixException{
    String sType = getString(73);
    return TimeOfDayType.getTimeOfDayType(sType);
  }
  
  public TimeOfDayType getMonthlyTimeOfDayType() throws PhoenixException{
    String sType = getString(74);
    return TimeOfDayType.getTimeOfDayType(sType);
  }
  
  public int getDailyMinuteOfHourType() throws PhoenixException{
    // Returns the raw int from slot 75 with no conversion.
    return getInt(75);
  }
  
  public int getWeeklyMinuteOfHourType() throws PhoenixException{
    return getInt(76);
  }
  
  public int getPxArbiterRecurrType() throws PhoenixException{
    // Reads slot 77, the same index setPxArbiterRecurrType writes.
    return getInt(77);
  }
  
  public int getBiWeeklyMinuteOfHourType() throws PhoenixException{
    return getInt(78);
  }
  
  public int getMonthlyMinuteOfHourType() throws PhoenixException{
    return getInt(79);
  }
  
  public ReportScheduleStateType getReportScheduleState() throws PhoenixException{
    String sType = getString(80);
    // Converts slot 80 text through ReportScheduleStateType.getReportScheduleStateType.
    return ReportScheduleStateType.getReportScheduleStateType(sType);
  }
  
  public String getDaysInPeriod() throws PhoenixException{
    // Returns the stored String as is; callers parse it if they need a number.
    return getString(81);
  }
  
  public YesNo getHasLog() throws PhoenixException{
    // No setter in this class writes slot 82; the value is whatever the base object holds for that
    // slot.
    return getYesNo(82);
  }
  
  public Date getLastUpdateDate() throws PhoenixException{
    // Slot 83 likewise has no setter here; it is only read, as java.sql.Date.
    return getDate(83);
  }
}
