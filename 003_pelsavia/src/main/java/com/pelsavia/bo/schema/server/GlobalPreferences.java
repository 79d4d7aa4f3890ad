/*
 * Wraps one global preferences record as a BusinessObject whose values are read and written
 * through numbered slots. Both constructors bind the object to
 * GlobalPreferencesDef.GLOBALPREFERENCES_DEF. Every accessor then calls an inherited typed setter
 * or getter, such as setInt, getString or setObjectId, with a fixed slot number, so all state is
 * kept by the base class and none in fields here. Enum-valued preferences are stored as their
 * toString text and turned back into constants by each enum's static lookup on read. Five setters
 * reject null or the enum's NULL constant before writing, and slots 1, 100, 102, 103 and 104 have
 * getters but no setters in this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.IndustryType;
import com.pelsavia.enm.PollIntervalType;
import com.pelsavia.enm.RollingIntervalType;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.enm.TimesheetPeriodType;

import java.sql.Date;

/**
 * Declares no fields of its own. A setter and a getter are linked only by using the same slot
 * number, so both must change together if a slot moves.
 */
public class GlobalPreferences
  extends BusinessObject
{

  /**
   * Constructs a <code>GlobalPreferences</code> object.
   */
  public GlobalPreferences()
    throws PhoenixException
  {
    // Passes null where the other constructor passes an id; any difference between the two objects
    // comes from how the base class treats that null.
    super(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, null);
  }

  /**
   * Constructs a <code>GlobalPreferences</code> object with the
   * object id.
   */
  public GlobalPreferences(ObjectId objID)
    throws PhoenixException
  {
    // Uses the same definition constant as the no-argument constructor and hands objID to the base
    // class as the only other argument.
    super(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, objID);
  }

  /**
   * Writes slot 0, the slot that getPreferId reads back.
   */
  public void setPreferId(ObjectId preferId)
    throws PhoenixException
  {
    setObjectId(0, preferId);
  }

  /**
   * Slot 2 follows slot 0 because slot 1 is reachable only through
   * getPreferencesFromSettingsTable, which has no setter here.
   */
  public void setArbiterFlag(boolean arbiterFlag)
    throws PhoenixException
  {
    setBoolean(2, arbiterFlag);
  }

  public void setPollCount(int pollCount)
    throws PhoenixException
  {
    setInt(3, pollCount);
  }

  /**
   * Stores the enum as its toString text in slot 4. No null check precedes the toString call,
   * unlike setEVCalculation, so a null argument throws NullPointerException before anything is
   * written.
   */
  public void setPollInterval(PollIntervalType pollInterval)
    throws PhoenixException
  {
    setString(4, pollInterval.toString());
  }

  public void setAddDormantProjects(boolean addDormantProjects)
    throws PhoenixException
  {
    setBoolean(5, addDormantProjects);
  }

  public void setMaxJobsvcThreshold(int maxJobsvcThreshold)
    throws PhoenixException
  {
    setInt(6, maxJobsvcThreshold);
  }

  /**
   * Stored as a plain int with no range check, so zero or negative counts are written as given.
   */
  public void setProjectRefernceCountThreshold(int projectRefernceCountThreshold)
    throws PhoenixException
  {
    setInt(7, projectRefernceCountThreshold);
  }

  /**
   * Takes the value as a raw string with no parsing or validation, unlike the enum-typed interval
   * setters such as setPollInterval.
   */
  public void setProjectLastQueuedInteval(String projectLastQueuedInteval)
    throws PhoenixException
  {
    setString(8, projectLastQueuedInteval);
  }

  public void setPublishBaselines(boolean publishBaselines)
    throws PhoenixException
  {
    setBoolean(9, publishBaselines);
  }

  /**
   * Stores a java.sql.Date, the same type that getStartDate returns from slot 10.
   */
  public void setStartDate(Date startDate)
    throws PhoenixException
  {
    setDate(10, startDate);
  }

  /**
   * Follows the same toString-to-slot pattern as setPollInterval. The round trip relies on
   * RollingIntervalType.getRollingIntervalType accepting the text that toString produced.
   */
  public void setRollingInterval(RollingIntervalType rollingInterval)
    throws PhoenixException
  {
    setString(11, rollingInterval.toString());
  }

  public void setRollingCount(int rollingCount)
    throws PhoenixException
  {
    setInt(12, rollingCount);
  }

  /**
   * Slot 13 holds a TimeDistributionIntervalType as text, and getInterval parses it back with
   * getTimeDistributionIntervalType.
   */
  public void setInterval(TimeDistributionIntervalType interval)
    throws PhoenixException
  {
    setString(13, interval.toString());
  }

  public void setSummarizeByCalendar(boolean summarizeByCalendar)
    throws PhoenixException
  {
    setBoolean(14, summarizeByCalendar);
  }

  /**
   * No check is made on the id before it is written to slot 15, and the same holds for slot 16.
   */
  public void setDefaultCalendarId(ObjectId defaultCalendarId)
    throws PhoenixException
  {
    setObjectId(15, defaultCalendarId);
  }

  public void setDefaultWorkweekId(ObjectId defaultWorkweekId)
    throws PhoenixException
  {
    setObjectId(16, defaultWorkweekId);
  }

  public void setSummarizeByFinancialPeriods(boolean summarizeByFinancialPeriods)
    throws PhoenixException
  {
    setBoolean(17, summarizeByFinancialPeriods);
  }

  /**
   * Writes IndustryType text to slot 18 with no null or NULL-constant guard.
   */
  public void setIndustrySelection(IndustryType industrySelection)
    throws PhoenixException
  {
    setString(18, industrySelection.toString());
  }

  public void setMaxTimesheetResourceHourFlag(boolean maxTimesheetResourceHourFlag)
    throws PhoenixException
  {
    setBoolean(19, maxTimesheetResourceHourFlag);
  }

  /**
   * Uses a primitive double through setDouble, whereas the hours-per-period values in slots 53 to
   * 56 use FormattedDouble.
   */
  public void setMaxTimesheetResourceHours(double maxTimesheetResourceHours)
    throws PhoenixException
  {
    setDouble(20, maxTimesheetResourceHours);
  }

  public void setEnableTSAudit(boolean enableTSAudit)
    throws PhoenixException
  {
    setBoolean(21, enableTSAudit);
  }

  /**
   * URL strings are stored as given, with no format check. The same holds for slots 29, 31 and
   * 105.
   */
  public void setOnlineHelpURL(String onlineHelpURL)
    throws PhoenixException
  {
    setString(22, onlineHelpURL);
  }

  public void setAlwaysLaunchOnlineHelp(boolean alwaysLaunchOnlineHelp)
    throws PhoenixException
  {
    setBoolean(23, alwaysLaunchOnlineHelp);
  }

  public void setEnablePasswordPolicy(boolean enablePasswordPolicy)
    throws PhoenixException
  {
    setBoolean(24, enablePasswordPolicy);
  }

  public void setNonlaborIsMaterial(boolean nonlaborIsMaterial)
    throws PhoenixException
  {
    setBoolean(25, nonlaborIsMaterial);
  }

  /**
   * Rejects both Java null and the enum's NULL constant with a PhoenixException before writing, so
   * this call leaves slot 26 unwritten. For example, passing EarnedValueCalculation.NULL throws
   * with the message "EVCalculation cannot be null." and setString is never reached.
   */
  public void setEVCalculation(EarnedValueCalculation eVCalculation)
    throws PhoenixException
  {
    if (eVCalculation == null || eVCalculation == EarnedValueCalculation.NULL)
    {
      throw new PhoenixException("EVCalculation cannot be null.");
    }
    // Reached only with a non-null constant other than NULL, so the toString call cannot hit a
    // null reference here.
    setString(26, eVCalculation.toString());
  }

  /**
   * Applies the same guard as setEVCalculation to TimesheetPeriodType, so a rejected value is
   * never written to slot 27.
   */
  public void setTimesheetPeriodFrequency(TimesheetPeriodType timesheetPeriodFrequency)
    throws PhoenixException
  {
    if (timesheetPeriodFrequency == null || timesheetPeriodFrequency == TimesheetPeriodType.NULL)
    {
      throw new PhoenixException("TimesheetPeriodFrequency cannot be null.");
    }
    setString(27, timesheetPeriodFrequency.toString());
  }

  /**
   * Stores DayOfWeekType text in slot 28. This is separate from the int weekStartDay in slot 43,
   * which gets no such validation.
   */
  public void setTimesheetPeriodEndsOn(DayOfWeekType timesheetPeriodEndsOn)
    throws PhoenixException
  {
    if (timesheetPeriodEndsOn == null || timesheetPeriodEndsOn == DayOfWeekType.NULL)
    {
      throw new PhoenixException("TimesheetPeriodEndsOn cannot be null.");
    }
    setString(28, timesheetPeriodEndsOn.toString());
  }

  public void setWebAccessURL(String webAccessURL)
    throws PhoenixException
  {
    setString(29, webAccessURL);
  }

  /**
   * Plain int with no bound. It is a separate slot from maxBaselinesPerProject in slot 51, and the
   * two are not compared here.
   */
  public void setMaxBaselinesCopiedWithProject(int maxBaselinesCopiedWithProject)
    throws PhoenixException
  {
    setInt(30, maxBaselinesCopiedWithProject);
  }

  public void setUnifierWebServiceURL(String unifierWebServiceURL)
    throws PhoenixException
  {
    setString(31, unifierWebServiceURL);
  }

  public void setUnifierCompanyShortName(String unifierCompanyShortName)
    throws PhoenixException
  {
    setString(32, unifierCompanyShortName);
  }

  /**
   * Stored as an ordinary string slot like its neighbours, with no special handling in this class.
   */
  public void setUnifierAuthCode(String unifierAuthCode)
    throws PhoenixException
  {
    setString(33, unifierAuthCode);
  }

  /**
   * Int slot 34 with no range check, so any digit count, including zero or a negative number, is
   * written as given.
   */
  public void setTSHourDigits(int tSHourDigits)
    throws PhoenixException
  {
    setInt(34, tSHourDigits);
  }

  /**
   * Slots 35 and 36 each hold an independent int. Nothing here relates them to each other or to
   * the log flags in slots 61 and 67.
   */
  public void setNotStartedActTimeWindow(int notStartedActTimeWindow)
    throws PhoenixException
  {
    setInt(35, notStartedActTimeWindow);
  }

  public void setCompletedActTimeWindow(int completedActTimeWindow)
    throws PhoenixException
  {
    setInt(36, completedActTimeWindow);
  }

  /**
   * The tree-level limits in slots 37, 38, 39, 42, 57 to 60 and 97 are all plain ints written
   * without bounds checks.
   */
  public void setMaxWBSTreeLevels(int maxWBSTreeLevels)
    throws PhoenixException
  {
    setInt(37, maxWBSTreeLevels);
  }

  public void setMaxRSRCTreeLevels(int maxRSRCTreeLevels)
    throws PhoenixException
  {
    setInt(38, maxRSRCTreeLevels);
  }

  public void setMaxCostAccntTreeLevels(int maxCostAccntTreeLevels)
    throws PhoenixException
  {
    setInt(39, maxCostAccntTreeLevels);
  }

  public void setMaxActCodesPerProject(int maxActCodesPerProject)
    throws PhoenixException
  {
    setInt(40, maxActCodesPerProject);
  }

  /**
   * Int slot 41. This class does not tie it to the boolean in slot 64 written by
   * setLogFutureTSFlag.
   */
  public void setFutureTSToAccess(int futureTSToAccess)
    throws PhoenixException
  {
    setInt(41, futureTSToAccess);
  }

  public void setMaxOBSTreeLevels(int maxOBSTreeLevels)
    throws PhoenixException
  {
    setInt(42, maxOBSTreeLevels);
  }

  /**
   * Takes a bare int rather than a DayOfWeekType, so no day range is enforced here.
   */
  public void setWeekStartDay(int weekStartDay)
    throws PhoenixException
  {
    setInt(43, weekStartDay);
  }

  /**
   * Int count stored in slot 44. The string in slot 77, written by setLevel2TSApprovalOrder, is
   * separate and is not checked against it.
   */
  public void setTSApprovalLevels(int tSApprovalLevels)
    throws PhoenixException
  {
    setInt(44, tSApprovalLevels);
  }

  /**
   * The ID and code length limits in slots 45 to 50 are plain ints, with no check that they are
   * positive.
   */
  public void setMaxActivityIDLength(int maxActivityIDLength)
    throws PhoenixException
  {
    setInt(45, maxActivityIDLength);
  }

  public void setMaxProjectIDLength(int maxProjectIDLength)
    throws PhoenixException
  {
    setInt(46, maxProjectIDLength);
  }

  public void setMaxWBSCodeLength(int maxWBSCodeLength)
    throws PhoenixException
  {
    setInt(47, maxWBSCodeLength);
  }

  public void setMaxResourceIDLength(int maxResourceIDLength)
    throws PhoenixException
  {
    setInt(48, maxResourceIDLength);
  }

  public void setMaxCostAccountIDLength(int maxCostAccountIDLength)
    throws PhoenixException
  {
    setInt(49, maxCostAccountIDLength);
  }

  public void setMaxRoleIDLength(int maxRoleIDLength)
    throws PhoenixException
  {
    setInt(50, maxRoleIDLength);
  }

  public void setMaxBaselinesPerProject(int maxBaselinesPerProject)
    throws PhoenixException
  {
    setInt(51, maxBaselinesPerProject);
  }

  /**
   * Uses the Duration-typed base setter, so the value keeps its Duration form rather than being
   * reduced to a number here.
   */
  public void setActivityDefaultDuration(Duration activityDefaultDuration)
    throws PhoenixException
  {
    setDuration(52, activityDefaultDuration);
  }

  /**
   * Slots 53 to 56 each store an independent FormattedDouble. None is derived from another, so
   * setting 8 hours per day does not change hours per week.
   */
  public void setHoursPerDay(FormattedDouble hoursPerDay)
    throws PhoenixException
  {
    setFormattedDouble(53, hoursPerDay);
  }

  public void setHoursPerWeek(FormattedDouble hoursPerWeek)
    throws PhoenixException
  {
    setFormattedDouble(54, hoursPerWeek);
  }

  public void setHoursPerYear(FormattedDouble hoursPerYear)
    throws PhoenixException
  {
    setFormattedDouble(55, hoursPerYear);
  }

  public void setHoursPerMonth(FormattedDouble hoursPerMonth)
    throws PhoenixException
  {
    setFormattedDouble(56, hoursPerMonth);
  }

  /**
   * Slot 57 is the first of four consecutive tree-level slots that run to slot 60.
   */
  public void setMAxActivityCodeTreeLevels(int mAxActivityCodeTreeLevels)
    throws PhoenixException
  {
    setInt(57, mAxActivityCodeTreeLevels);
  }

  public void setMAxProjectCodeTreeLevels(int mAxProjectCodeTreeLevels)
    throws PhoenixException
  {
    setInt(58, mAxProjectCodeTreeLevels);
  }

  public void setMAxResourceCodeTreeLevels(int mAxResourceCodeTreeLevels)
    throws PhoenixException
  {
    setInt(59, mAxResourceCodeTreeLevels);
  }

  /**
   * Slot 60 is separate from slot 38, which setMaxRSRCTreeLevels writes, and the two are not kept
   * in step here.
   */
  public void setMaxResourceTreeLevels(int maxResourceTreeLevels)
    throws PhoenixException
  {
    setInt(60, maxResourceTreeLevels);
  }

  /**
   * The boolean flags in slots 61 to 69 are written independently, and no combination of values is
   * rejected.
   */
  public void setLogCompletedActFlag(boolean logCompletedActFlag)
    throws PhoenixException
  {
    setBoolean(61, logCompletedActFlag);
  }

  public void setResourceUseTSFlag(boolean resourceUseTSFlag)
    throws PhoenixException
  {
    setBoolean(62, resourceUseTSFlag);
  }

  public void setRsrcSelfAddFlag(boolean rsrcSelfAddFlag)
    throws PhoenixException
  {
    setBoolean(63, rsrcSelfAddFlag);
  }

  public void setLogFutureTSFlag(boolean logFutureTSFlag)
    throws PhoenixException
  {
    setBoolean(64, logFutureTSFlag);
  }

  public void setIncExpensesInEVFlag(boolean incExpensesInEVFlag)
    throws PhoenixException
  {
    setBoolean(65, incExpensesInEVFlag);
  }

  public void setTimesheetDailyFlag(boolean timesheetDailyFlag)
    throws PhoenixException
  {
    setBoolean(66, timesheetDailyFlag);
  }

  public void setLogNotStartedActFlag(boolean logNotStartedActFlag)
    throws PhoenixException
  {
    setBoolean(67, logNotStartedActFlag);
  }

  public void setLogHrsBeforeActStartFlag(boolean logHrsBeforeActStartFlag)
    throws PhoenixException
  {
    setBoolean(68, logHrsBeforeActStartFlag);
  }

  public void setLogHrsAfterActFinishFlag(boolean logHrsAfterActFinishFlag)
    throws PhoenixException
  {
    setBoolean(69, logHrsAfterActFinishFlag);
  }

  /**
   * Accepts any string, including one longer than a single character, because no length check is
   * made.
   */
  public void setWBSCodeSeparator(String wBSCodeSeparator)
    throws PhoenixException
  {
    setString(70, wBSCodeSeparator);
  }

  /**
   * Slots 71 to 76 hold one string each for year, month, week, day, hour and minute, and each is
   * set separately.
   */
  public void setYearChar(String yearChar)
    throws PhoenixException
  {
    setString(71, yearChar);
  }

  public void setMonthChar(String monthChar)
    throws PhoenixException
  {
    setString(72, monthChar);
  }

  public void setWeekChar(String weekChar)
    throws PhoenixException
  {
    setString(73, weekChar);
  }

  public void setDayChar(String dayChar)
    throws PhoenixException
  {
    setString(74, dayChar);
  }

  public void setHourChar(String hourChar)
    throws PhoenixException
  {
    setString(75, hourChar);
  }

  public void setMinuteChar(String minuteChar)
    throws PhoenixException
  {
    setString(76, minuteChar);
  }

  public void setLevel2TSApprovalOrder(String level2TSApprovalOrder)
    throws PhoenixException
  {
    setString(77, level2TSApprovalOrder);
  }

  /**
   * Writes slot 78 as a plain string. setDatabaseVersion writes slot 81 in the same way.
   */
  public void setDatabaseName(String databaseName)
    throws PhoenixException
  {
    setString(78, databaseName);
  }

  /**
   * Shares SummarySpreadInterval with setTaskrsrcSumPeriodType but writes a different slot, 79
   * rather than 80. Both throw PhoenixException on null or SummarySpreadInterval.NULL before
   * writing.
   */
  public void setTaskSumPeriodType(SummarySpreadInterval taskSumPeriodType)
    throws PhoenixException
  {
    if (taskSumPeriodType == null || taskSumPeriodType == SummarySpreadInterval.NULL)
    {
      throw new PhoenixException("TaskSumPeriodType cannot be null.");
    }
    setString(79, taskSumPeriodType.toString());
  }

  /**
   * Guarded like setTaskSumPeriodType, so an accepted value is written to slot 80 only.
   */
  public void setTaskrsrcSumPeriodType(SummarySpreadInterval taskrsrcSumPeriodType)
    throws PhoenixException
  {
    if (taskrsrcSumPeriodType == null || taskrsrcSumPeriodType == SummarySpreadInterval.NULL)
    {
      throw new PhoenixException("TaskrsrcSumPeriodType cannot be null.");
    }
    setString(80, taskrsrcSumPeriodType.toString());
  }

  public void setDatabaseVersion(String databaseVersion)
    throws PhoenixException
  {
    setString(81, databaseVersion);
  }

  public void setWBSCategoryLabel(String wBSCategoryLabel)
    throws PhoenixException
  {
    setString(82, wBSCategoryLabel);
  }

  /**
   * Stores the id in slot 83 without checking it.
   */
  public void setDefaultTSApprovalMgr(ObjectId defaultTSApprovalMgr)
    throws PhoenixException
  {
    setObjectId(83, defaultTSApprovalMgr);
  }

  /**
   * Uses the Percent-typed base setter for slot 84, which is separate from the FormattedDouble
   * value in slot 85.
   */
  public void setEvUserPct(Percent evUserPct)
    throws PhoenixException
  {
    setPercent(84, evUserPct);
  }

  public void setEvEtcUserValue(FormattedDouble evEtcUserValue)
    throws PhoenixException
  {
    setFormattedDouble(85, evEtcUserValue);
  }

  /**
   * Unlike the five guarded enum setters, this method and setEvEtcComputeType call toString with
   * no check, so a null argument throws NullPointerException before anything is written.
   */
  public void setEvComputeType(EarnedValueComputeType evComputeType)
    throws PhoenixException
  {
    setString(86, evComputeType.toString());
  }

  public void setEvEtcComputeType(EarnedValueETCComputeType evEtcComputeType)
    throws PhoenixException
  {
    setString(87, evEtcComputeType.toString());
  }

  /**
   * Header, footer and custom labels fill consecutive slots 88 to 96, three of each kind, and each
   * is written as a plain string.
   */
  public void setHeaderLabel1(String headerLabel1)
    throws PhoenixException
  {
    setString(88, headerLabel1);
  }

  public void setHeaderLabel2(String headerLabel2)
    throws PhoenixException
  {
    setString(89, headerLabel2);
  }

  public void setHeaderLabel3(String headerLabel3)
    throws PhoenixException
  {
    setString(90, headerLabel3);
  }

  public void setFooterLabel1(String footerLabel1)
    throws PhoenixException
  {
    setString(91, footerLabel1);
  }

  public void setFooterLabel2(String footerLabel2)
    throws PhoenixException
  {
    setString(92, footerLabel2);
  }

  public void setFooterLabel3(String footerLabel3)
    throws PhoenixException
  {
    setString(93, footerLabel3);
  }

  public void setCustomLabel1(String customLabel1)
    throws PhoenixException
  {
    setString(94, customLabel1);
  }

  public void setCustomLabel2(String customLabel2)
    throws PhoenixException
  {
    setString(95, customLabel2);
  }

  public void setCustomLabel3(String customLabel3)
    throws PhoenixException
  {
    setString(96, customLabel3);
  }

  public void setMaxRoleTreeLevels(int maxRoleTreeLevels)
    throws PhoenixException
  {
    setInt(97, maxRoleTreeLevels);
  }

  /**
   * Writes the id to slot 98 without any check.
   */
  public void setCurrencyId(ObjectId currencyId)
    throws PhoenixException
  {
    setObjectId(98, currencyId);
  }

  /**
   * Slot 99 is the last setter before the gap. Slot 100 is read by getCreateDate and has no setter
   * here.
   */
  public void setPastTimesheetPeriods(int pastTimesheetPeriods)
    throws PhoenixException
  {
    setInt(99, pastTimesheetPeriods);
  }

  /**
   * Writes slot 101, skipping slot 100. Slots 102 to 104 are also read-only in this class, so
   * setExpeditionRootUrl jumps to slot 105.
   */
  public void setUseCalendarTimePeriodsFlag(boolean useCalendarTimePeriodsFlag)
    throws PhoenixException
  {
    setBoolean(101, useCalendarTimePeriodsFlag);
  }

  public void setExpeditionRootUrl(String expeditionRootUrl)
    throws PhoenixException
  {
    setString(105, expeditionRootUrl);
  }

  /**
   * The getters mirror the setters slot for slot. Each one returns whatever the base class holds
   * for that slot, whether or not a setter here was called first.
   */
  public ObjectId getPreferId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Slot 1 is the only slot below 100 that has no setter in this class.
   */
  public String getPreferencesFromSettingsTable()
    throws PhoenixException
  {
    return getString(1);
  }

  public boolean getArbiterFlag()
    throws PhoenixException
  {
    return getBoolean(2);
  }

  public int getPollCount()
    throws PhoenixException
  {
    return getInt(3);
  }

  /**
   * Reads the stored text and maps it back through PollIntervalType.getPollIntervalType. What
   * comes back for unknown or absent text is decided by that lookup, not here.
   */
  public PollIntervalType getPollInterval()
    throws PhoenixException
  {
    String sType = getString(4);
    return PollIntervalType.getPollIntervalType(sType);
  }

  public boolean getAddDormantProjects()
    throws PhoenixException
  {
    return getBoolean(5);
  }

  public int getMaxJobsvcThreshold()
    throws PhoenixException
  {
    return getInt(6);
  }

  public int getProjectRefernceCountThreshold()
    throws PhoenixException
  {
    return getInt(7);
  }

  public String getProjectLastQueuedInteval()
    throws PhoenixException
  {
    return getString(8);
  }

  public boolean getPublishBaselines()
    throws PhoenixException
  {
    return getBoolean(9);
  }

  /**
   * Returns java.sql.Date rather than java.util.Date, matching setStartDate.
   */
  public Date getStartDate()
    throws PhoenixException
  {
    return getDate(10);
  }

  public RollingIntervalType getRollingInterval()
    throws PhoenixException
  {
    String sType = getString(11);
    return RollingIntervalType.getRollingIntervalType(sType);
  }

  public int getRollingCount()
    throws PhoenixException
  {
    return getInt(12);
  }

  /**
   * Parses slot 13 with getTimeDistributionIntervalType, the counterpart of the toString write in
   * setInterval.
   */
  public TimeDistributionIntervalType getInterval()
    throws PhoenixException
  {
    String sType = getString(13);
    return TimeDistributionIntervalType.getTimeDistributionIntervalType(sType);
  }

  public boolean getSummarizeByCalendar()
    throws PhoenixException
  {
    return getBoolean(14);
  }

  public ObjectId getDefaultCalendarId()
    throws PhoenixException
  {
    return getObjectId(15);
  }

  public ObjectId getDefaultWorkweekId()
    throws PhoenixException
  {
    return getObjectId(16);
  }

  public boolean getSummarizeByFinancialPeriods()
    throws PhoenixException
  {
    return getBoolean(17);
  }

  public IndustryType getIndustrySelection()
    throws PhoenixException
  {
    String sType = getString(18);
    return IndustryType.getIndustryType(sType);
  }

  public boolean getMaxTimesheetResourceHourFlag()
    throws PhoenixException
  {
    return getBoolean(19);
  }

  /**
   * Returns a primitive double, so an absent value cannot come back as null here. The result is
   * whatever getDouble yields.
   */
  public double getMaxTimesheetResourceHours()
    throws PhoenixException
  {
    return getDouble(20);
  }

  public boolean getEnableTSAudit()
    throws PhoenixException
  {
    return getBoolean(21);
  }

  public String getOnlineHelpURL()
    throws PhoenixException
  {
    return getString(22);
  }

  public boolean getAlwaysLaunchOnlineHelp()
    throws PhoenixException
  {
    return getBoolean(23);
  }

  public boolean getEnablePasswordPolicy()
    throws PhoenixException
  {
    return getBoolean(24);
  }

  public boolean getNonlaborIsMaterial()
    throws PhoenixException
  {
    return getBoolean(25);
  }

  /**
   * The guard in setEVCalculation covers only writes through that method. The read simply passes
   * the text in slot 26 to getEarnedValueCalculation.
   */
  public EarnedValueCalculation getEVCalculation()
    throws PhoenixException
  {
    String sType = getString(26);
    return EarnedValueCalculation.getEarnedValueCalculation(sType);
  }

  public TimesheetPeriodType getTimesheetPeriodFrequency()
    throws PhoenixException
  {
    String sType = getString(27);
    return TimesheetPeriodType.getTimesheetPeriodType(sType);
  }

  /**
   * Returns a DayOfWeekType parsed from slot 28, while getWeekStartDay returns the raw int from
   * slot 43.
   */
  public DayOfWeekType getTimesheetPeriodEndsOn()
    throws PhoenixException
  {
    String sType = getString(28);
    return DayOfWeekType.getDayOfWeekType(sType);
  }

  public String getWebAccessURL()
    throws PhoenixException
  {
    return getString(29);
  }

  public int getMaxBaselinesCopiedWithProject()
    throws PhoenixException
  {
    return getInt(30);
  }

  public String getUnifierWebServiceURL()
    throws PhoenixException
  {
    return getString(31);
  }

  public String getUnifierCompanyShortName()
    throws PhoenixException
  {
    return getString(32);
  }

  public String getUnifierAuthCode()
    throws PhoenixException
  {
    return getString(33);
  }

  public int getTSHourDigits()
    throws PhoenixException
  {
    return getInt(34);
  }

  public int getNotStartedActTimeWindow()
    throws PhoenixException
  {
    return getInt(35);
  }

  public int getCompletedActTimeWindow()
    throws PhoenixException
  {
    return getInt(36);
  }

  public int getMaxWBSTreeLevels()
    throws PhoenixException
  {
    return getInt(37);
  }

  public int getMaxRSRCTreeLevels()
    throws PhoenixException
  {
    return getInt(38);
  }

  public int getMaxCostAccntTreeLevels()
    throws PhoenixException
  {
    return getInt(39);
  }

  public int getMaxActCodesPerProject()
    throws PhoenixException
  {
    return getInt(40);
  }

  public int getFutureTSToAccess()
    throws PhoenixException
  {
    return getInt(41);
  }

  public int getMaxOBSTreeLevels()
    throws PhoenixException
  {
    return getInt(42);
  }

  /**
   * Returns the int as stored, with no mapping to a weekday done here.
   */
  public int getWeekStartDay()
    throws PhoenixException
  {
    return getInt(43);
  }

  public int getTSApprovalLevels()
    throws PhoenixException
  {
    return getInt(44);
  }

  public int getMaxActivityIDLength()
    throws PhoenixException
  {
    return getInt(45);
  }

  public int getMaxProjectIDLength()
    throws PhoenixException
  {
    return getInt(46);
  }

  public int getMaxWBSCodeLength()
    throws PhoenixException
  {
    return getInt(47);
  }

  public int getMaxResourceIDLength()
    throws PhoenixException
  {
    return getInt(48);
  }

  public int getMaxCostAccountIDLength()
    throws PhoenixException
  {
    return getInt(49);
  }

  public int getMaxRoleIDLength()
    throws PhoenixException
  {
    return getInt(50);
  }

  public int getMaxBaselinesPerProject()
    throws PhoenixException
  {
    return getInt(51);
  }

  /**
   * Reads slot 52 through the Duration-typed base getter.
   */
  public Duration getActivityDefaultDuration()
    throws PhoenixException
  {
    return getDuration(52);
  }

  /**
   * Each of the four hours getters reads its own slot from 53 to 56, and none is computed from the
   * others.
   */
  public FormattedDouble getHoursPerDay()
    throws PhoenixException
  {
    return getFormattedDouble(53);
  }

  public FormattedDouble getHoursPerWeek()
    throws PhoenixException
  {
    return getFormattedDouble(54);
  }

  public FormattedDouble getHoursPerYear()
    throws PhoenixException
  {
    return getFormattedDouble(55);
  }

  public FormattedDouble getHoursPerMonth()
    throws PhoenixException
  {
    return getFormattedDouble(56);
  }

  public int getMAxActivityCodeTreeLevels()
    throws PhoenixException
  {
    return getInt(57);
  }

  public int getMAxProjectCodeTreeLevels()
    throws PhoenixException
  {
    return getInt(58);
  }

  public int getMAxResourceCodeTreeLevels()
    throws PhoenixException
  {
    return getInt(59);
  }

  public int getMaxResourceTreeLevels()
    throws PhoenixException
  {
    return getInt(60);
  }

  public boolean getLogCompletedActFlag()
    throws PhoenixException
  {
    return getBoolean(61);
  }

  public boolean getResourceUseTSFlag()
    throws PhoenixException
  {
    return getBoolean(62);
  }

  public boolean getRsrcSelfAddFlag()
    throws PhoenixException
  {
    return getBoolean(63);
  }

  public boolean getLogFutureTSFlag()
    throws PhoenixException
  {
    return getBoolean(64);
  }

  public boolean getIncExpensesInEVFlag()
    throws PhoenixException
  {
    return getBoolean(65);
  }

  public boolean getTimesheetDailyFlag()
    throws PhoenixException
  {
    return getBoolean(66);
  }

  public boolean getLogNotStartedActFlag()
    throws PhoenixException
  {
    return getBoolean(67);
  }

  public boolean getLogHrsBeforeActStartFlag()
    throws PhoenixException
  {
    return getBoolean(68);
  }

  public boolean getLogHrsAfterActFinishFlag()
    throws PhoenixException
  {
    return getBoolean(69);
  }

  public String getWBSCodeSeparator()
    throws PhoenixException
  {
    return getString(70);
  }

  public String getYearChar()
    throws PhoenixException
  {
    return getString(71);
  }

  public String getMonthChar()
    throws PhoenixException
  {
    return getString(72);
  }

  public String getWeekChar()
    throws PhoenixException
  {
    return getString(73);
  }

  public String getDayChar()
    throws PhoenixException
  {
    return getString(74);
  }

  public String getHourChar()
    throws PhoenixException
  {
    return getString(75);
  }

  public String getMinuteChar()
    throws PhoenixException
  {
    return getString(76);
  }

  public String getLevel2TSApprovalOrder()
    throws PhoenixException
  {
    return getString(77);
  }

  public String getDatabaseName()
    throws PhoenixException
  {
    return getString(78);
  }

  /**
   * The two task summary getters both use getSummarySpreadInterval but read different slots, 79
   * and 80, so they can return different intervals.
   */
  public SummarySpreadInterval getTaskSumPeriodType()
    throws PhoenixException
  {
    String sType = getString(79);
    return SummarySpreadInterval.getSummarySpreadInterval(sType);
  }

  public SummarySpreadInterval getTaskrsrcSumPeriodType()
    throws PhoenixException
  {
    String sType = getString(80);
    return SummarySpreadInterval.getSummarySpreadInterval(sType);
  }

  public String getDatabaseVersion()
    throws PhoenixException
  {
    return getString(81);
  }

  public String getWBSCategoryLabel()
    throws PhoenixException
  {
    return getString(82);
  }

  public ObjectId getDefaultTSApprovalMgr()
    throws PhoenixException
  {
    return getObjectId(83);
  }

  /**
   * Reads slot 84 as a Percent through the base getter.
   */
  public Percent getEvUserPct()
    throws PhoenixException
  {
    return getPercent(84);
  }

  public FormattedDouble getEvEtcUserValue()
    throws PhoenixException
  {
    return getFormattedDouble(85);
  }

  /**
   * Parses slot 86 through getEarnedValueComputeType. The matching setter writes the toString text
   * with no guard.
   */
  public EarnedValueComputeType getEvComputeType()
    throws PhoenixException
  {
    String sType = getString(86);
    return EarnedValueComputeType.getEarnedValueComputeType(sType);
  }

  /**
   * Counterpart of setEvEtcComputeType, parsing slot 87 with getEarnedValueETCComputeType.
   */
  public EarnedValueETCComputeType getEvEtcComputeType()
    throws PhoenixException
  {
    String sType = getString(87);
    return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
  }

  public String getHeaderLabel1()
    throws PhoenixException
  {
    return getString(88);
  }

  public String getHeaderLabel2()
    throws PhoenixException
  {
    return getString(89);
  }

  public String getHeaderLabel3()
    throws PhoenixException
  {
    return getString(90);
  }

  public String getFooterLabel1()
    throws PhoenixException
  {
    return getString(91);
  }

  public String getFooterLabel2()
    throws PhoenixException
  {
    return getString(92);
  }

  public String getFooterLabel3()
    throws PhoenixException
  {
    return getString(93);
  }

  public String getCustomLabel1()
    throws PhoenixException
  {
    return getString(94);
  }

  public String getCustomLabel2()
    throws PhoenixException
  {
    return getString(95);
  }

  public String getCustomLabel3()
    throws PhoenixException
  {
    return getString(96);
  }

  public int getMaxRoleTreeLevels()
    throws PhoenixException
  {
    return getInt(97);
  }

  /**
   * Returns the id from slot 98 as stored, without looking up the record it names.
   */
  public ObjectId getCurrencyId()
    throws PhoenixException
  {
    return getObjectId(98);
  }

  public int getPastTimesheetPeriods()
    throws PhoenixException
  {
    return getInt(99);
  }

  /**
   * Read-only here, because slot 100 has no setter in this class.
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(100);
  }

  public boolean getUseCalendarTimePeriodsFlag()
    throws PhoenixException
  {
    return getBoolean(101);
  }

  /**
   * Slot 102 has no setter here. The same is true of slots 103 and 104, read by getCreateUser and
   * getLastUpdateUser.
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(102);
  }

  /**
   * String slot 103, read-only in this class.
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(103);
  }

  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(104);
  }

  /**
   * Slot 105 is the highest slot this class reads or writes.
   */
  public String getExpeditionRootUrl()
    throws PhoenixException
  {
    return getString(105);
  }

}
