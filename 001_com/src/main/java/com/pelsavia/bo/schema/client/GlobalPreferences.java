/*
 * Exposes one global-preferences record as a BusinessObject bound to GlobalPreferencesDef, and
 * reads and writes its settings as plain strings. A caller first builds the object with a session,
 * passing a null id for a new peer or an existing ObjectId otherwise, and then uses the accessors.
 * Every setter passes a fixed integer slot to the inherited setValue. Every getter asks the
 * inherited getValue for a named FLD_ constant. The values are therefore held by BusinessObject,
 * and this class has no instance fields of its own. All get and set methods are deprecated and
 * take or return String, so callers must convert counts, flags, dates and URLs themselves.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The Open Business Object representation of a global preferences settings.
 */
public class GlobalPreferences extends BusinessObject 
  implements Serializable
{
  /**
   * Fixed stream version for Java serialization. While it stays the same, a build with compatible
   * fields can read instances written by another build. Changing it makes reading older streams
   * fail with InvalidClassException.
   */
  private static final long serialVersionUID = 5014220879093448433L;

  /**
   * Constructor to be used when instantiating a new peer object.
   * @param session the session
   * @throws PhoenixException
   */
  public GlobalPreferences(PSessionCommands session) throws PhoenixException
  {
    // A null object id, passed with the session and the shared definition, is what makes this
    // instance a new peer rather than one created with an existing id. Any PhoenixException the
    // superclass raises goes straight to the caller.
    super(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, null);
  }
  
 
  /**
   * Passes nothing to the superclass, so an instance built this way gets no session and no
   * GlobalPreferencesDef from this class; only the other two constructors make that binding.
   */
  public GlobalPreferences() {}
  
  
  

  /**
   * Uses the same definition as the peer constructor, but the caller's ObjectId takes the place of
   * null, so the instance is created with that id rather than none. A PhoenixException from the
   * superclass propagates unchanged.
   */
  public GlobalPreferences(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, objID);
  }


  /**
   * Add the icon field names to the supplied field names list.
   * @param fieldNameList a comma seperated list of field names.
   * @return the list of field names with the icon ones added.
   * @throws PhoenixException
   */
  public static String addIconFieldNames(String fieldNameList)
    throws PhoenixException
  {
    // Static, so it needs no instance or session. It fixes the definition argument to
    // GlobalPreferencesDef and leaves the merging of icon field names into the comma-separated
    // list to BusinessObject, returning whatever string that call builds.
    return BusinessObject.addIconFieldNames(
      GlobalPreferencesDef.GLOBALPREFERENCES_DEF, fieldNameList);
  }



  /**
   * The setters address fields by integer slot, while the getters address them by FLD_ constant.
   * Nothing in this class ties a slot number to its constant, so the pairing is kept only by hand.
   * If either side is renumbered or renamed, every matching setter or getter here must be updated
   * to match.
   */
  @Deprecated
  public void setPreferId(String preferId) throws PhoenixException {
      // Slot 0 is the lowest index any setter here uses. The value goes to setValue exactly as
      // passed, with no parsing or checking in this method. getPreferId is the matching reader and
      // uses FLD_PreferId.
      setValue(0, preferId);
  }
  
  @Deprecated
  public void setArbiterFlag(String arbiterFlag) throws PhoenixException {
      // Jumps from slot 0 to slot 5: no setter in this class passes 1, 2, 3 or 4, so whatever sits
      // at those indexes cannot be written through this class's setters.
      setValue(5, arbiterFlag);
  }

  @Deprecated
  public void setPollCount(String pollCount) throws PhoenixException {
      // Slots 6 to 9 belong to the four poll settings: count, interval, hour and minute. Each
      // setter passes a single index, so the four values are set independently here, one call per
      // value.
      setValue(6, pollCount);
  }

  @Deprecated
  public void setPollInterval(String pollInterval) throws PhoenixException {
      setValue(7, pollInterval);
  }

  @Deprecated
  public void setPollHour(String pollHour) throws PhoenixException {
      // The hour goes in slot 8 and the minute in slot 9 as two separate strings. Setting a time
      // of day therefore takes two calls, and this method does not check that the hour is in any
      // range.
      setValue(8, pollHour);
  }

  @Deprecated
  public void setPollMinute(String pollMinute) throws PhoenixException {
      setValue(9, pollMinute);
  }

  @Deprecated
  public void setAddDormantProjects(String addDormantProjects) throws PhoenixException {
      // Takes the value as a String, like every setter here. Which text means on or off is not
      // decided in this method; it is left to whatever reads the field.
      setValue(10, addDormantProjects);
  }

  @Deprecated
  public void setReportEnableLazyLoadFlag(String reportEnableLazyLoadFlag) throws PhoenixException {
      // Slot 11 directly follows slot 10, and the run of consecutive indexes continues unbroken
      // from 5 up to 138.
      setValue(11, reportEnableLazyLoadFlag);
  }

  @Deprecated
  public void setBIPublisherCacheTimeout(String bIPublisherCacheTimeout) throws PhoenixException {
      // The cache timeout value goes in slot 12 and its type in the next slot, 13. Each is written
      // by its own call, so changing both the amount and its type takes two setter calls.
      setValue(12, bIPublisherCacheTimeout);
  }

  @Deprecated
  public void setBIPublisherCacheTimeoutType(String bIPublisherCacheTimeoutType) throws PhoenixException {
      setValue(13, bIPublisherCacheTimeoutType);
  }

  @Deprecated
  public void setPublishRsrcRoleSpread(String publishRsrcRoleSpread) throws PhoenixException {
      setValue(14, publishRsrcRoleSpread);
  }

  @Deprecated
  public void setMaxJobsvcThreshold(String maxJobsvcThreshold) throws PhoenixException {
      // Slot 15 takes the threshold as text. No numeric conversion or bounds check happens here,
      // so a non-numeric string reaches setValue unchanged.
      setValue(15, maxJobsvcThreshold);
  }

  @Deprecated
  public void setProjectRefernceCountThreshold(String projectRefernceCountThreshold) throws PhoenixException {
      // The method name is used as it stands. The matching getter,
      // getProjectRefernceCountThreshold, reads FLD_ProjectRefernceCountThreshold, so any rename
      // has to change the setter, the getter and the constant together.
      setValue(16, projectRefernceCountThreshold);
  }

  @Deprecated
  public void setProjectLastQueuedInteval(String projectLastQueuedInteval) throws PhoenixException {
      // Slot 17. As with the neighbouring threshold in slot 16, the value stays a string until
      // something else parses it.
      setValue(17, projectLastQueuedInteval);
  }

  @Deprecated
  public void setPublishBaselines(String publishBaselines) throws PhoenixException {
      setValue(18, publishBaselines);
  }

  @Deprecated
  public void setNotificationEmail(String notificationEmail) throws PhoenixException {
      // The notification flag goes in slot 19 and the address in slot 20. They are separate
      // fields, so writing an address does not, in this class, change the flag.
      setValue(19, notificationEmail);
  }

  @Deprecated
  public void setNotificationEmailAddress(String notificationEmailAddress) throws PhoenixException {
      setValue(20, notificationEmailAddress);
  }

  @Deprecated
  public void setStartDate(String startDate) throws PhoenixException {
      // Slot 21 takes the start date as a String. This method applies no date format, so the text
      // is stored in whatever form the caller supplies.
      setValue(21, startDate);
  }

  @Deprecated
  public void setRollingInterval(String rollingInterval) throws PhoenixException {
      // Rolling interval in slot 22 and rolling count in slot 23 are set by separate calls. Slot
      // 24, written by setInterval, is a third field next to them.
      setValue(22, rollingInterval);
  }

  @Deprecated
  public void setRollingCount(String rollingCount) throws PhoenixException {
      setValue(23, rollingCount);
  }

  @Deprecated
  public void setInterval(String interval) throws PhoenixException {
      setValue(24, interval);
  }

  @Deprecated
  public void setSummarizeByCalendar(String summarizeByCalendar) throws PhoenixException {
      // The calendar and financial-period summarize settings occupy slots 25 and 26, one setter
      // each.
      setValue(25, summarizeByCalendar);
  }

  @Deprecated
  public void setSummarizeByFinancialPeriods(String summarizeByFinancialPeriods) throws PhoenixException {
      setValue(26, summarizeByFinancialPeriods);
  }

  @Deprecated
  public void setIndustrySelection(String industrySelection) throws PhoenixException {
      setValue(27, industrySelection);
  }

  @Deprecated
  public void setMaxTimesheetResourceHourFlag(String maxTimesheetResourceHourFlag) throws PhoenixException {
      // The flag in slot 28 sits next to the hours limit in slot 29. Enabling the limit and giving
      // its amount are two calls to two slots.
      setValue(28, maxTimesheetResourceHourFlag);
  }

  @Deprecated
  public void setMaxTimesheetResourceHours(String maxTimesheetResourceHours) throws PhoenixException {
      setValue(29, maxTimesheetResourceHours);
  }

  @Deprecated
  public void setEnableTSAudit(String enableTSAudit) throws PhoenixException {
      // Slots 30 to 33 hold the timesheet audit and rejection settings in consecutive order:
      // audit, rejection email, approved rejection, rejection time frame.
      setValue(30, enableTSAudit);
  }

  @Deprecated
  public void setEmailNotifyTSRejection(String emailNotifyTSRejection) throws PhoenixException {
      setValue(31, emailNotifyTSRejection);
  }

  @Deprecated
  public void setAllowApprovedTSRejection(String allowApprovedTSRejection) throws PhoenixException {
      setValue(32, allowApprovedTSRejection);
  }

  @Deprecated
  public void setTSRejectionTimeFrame(String tSRejectionTimeFrame) throws PhoenixException {
      // The time frame for rejections goes in slot 33 as text. This method does not interpret it
      // as days, hours or any other unit.
      setValue(33, tSRejectionTimeFrame);
  }

  @Deprecated
  public void setTimePrecision_P6(String timePrecision_P6) throws PhoenixException {
      setValue(34, timePrecision_P6);
  }

  @Deprecated
  public void setOnlineHelpRootUrl(String onlineHelpRootUrl) throws PhoenixException {
      // Slot 35 holds the help root as a plain string. The URL is not validated or normalised
      // here, so malformed text reaches setValue unchanged.
      setValue(35, onlineHelpRootUrl);
  }

  @Deprecated
  public void setAlwaysLaunchOnlineHelp(String alwaysLaunchOnlineHelp) throws PhoenixException {
      setValue(36, alwaysLaunchOnlineHelp);
  }

  @Deprecated
  public void setEnableWhatsNewDialog(String enableWhatsNewDialog) throws PhoenixException {
      setValue(37, enableWhatsNewDialog);
  }

  @Deprecated
  public void setVersionForWhatsNew(String versionForWhatsNew) throws PhoenixException {
      // Slot 38 sits directly after the dialog switch in slot 37. Both are written independently,
      // so changing the stored text does not turn the dialog on or off in this class.
      setValue(38, versionForWhatsNew);
  }

  @Deprecated
  public void setCostSpreadSetting(String costSpreadSetting) throws PhoenixException {
      setValue(39, costSpreadSetting);
  }

  @Deprecated
  public void setBaselineActMatchSetting(String baselineActMatchSetting) throws PhoenixException {
      setValue(40, baselineActMatchSetting);
  }

  @Deprecated
  public void setEnablePasswordPolicy(String enablePasswordPolicy) throws PhoenixException {
      // Slot 41 takes the policy switch as a String. What counts as enabled is decided by readers
      // of the field, not by this method.
      setValue(41, enablePasswordPolicy);
  }

  @Deprecated
  public void setNonlaborIsMaterial(String nonlaborIsMaterial) throws PhoenixException {
      setValue(42, nonlaborIsMaterial);
  }

  @Deprecated
  public void setEVCalculation(String eVCalculation) throws PhoenixException {
      // Slot 43, written directly as passed. The earned-value settings in slots 123 to 126 are
      // separate fields with their own setters.
      setValue(43, eVCalculation);
  }

  @Deprecated
  public void setTimesheetPeriodFrequency(String timesheetPeriodFrequency) throws PhoenixException {
      setValue(44, timesheetPeriodFrequency);
  }

  @Deprecated
  public void setTimesheetPeriodEndsOn(String timesheetPeriodEndsOn) throws PhoenixException {
      // Frequency in slot 44 and end day in slot 45 together describe the timesheet period, but
      // each needs its own setter call.
      setValue(45, timesheetPeriodEndsOn);
  }

  @Deprecated
  public void setWebAccessURL(String webAccessURL) throws PhoenixException {
      // Slot 46 takes the URL as text with no checking in this method.
      setValue(46, webAccessURL);
  }

  @Deprecated
  public void setSecurityPolicy(String securityPolicy) throws PhoenixException {
      setValue(47, securityPolicy);
  }

  @Deprecated
  public void setUnifierWebService(String unifierWebService) throws PhoenixException {
      // The service setting in slot 48 and its URL in slot 50 are separated by slot 49, which
      // belongs to setMaxBaselinesCopiedWithProject.
      setValue(48, unifierWebService);
  }

  @Deprecated
  public void setMaxBaselinesCopiedWithProject(String maxBaselinesCopiedWithProject) throws PhoenixException {
      setValue(49, maxBaselinesCopiedWithProject);
  }

  @Deprecated
  public void setUnifierWebServiceURL(String unifierWebServiceURL) throws PhoenixException {
      setValue(50, unifierWebServiceURL);
  }

  @Deprecated
  public void setGatewayApiUrl(String gatewayApiUrl) throws PhoenixException {
      // Slots 51 to 59 hold the gateway settings in order: API URL, username, password, deployment
      // name, two Unifier sync names, the Unifier enabled switch, then two ERP sync names.
      setValue(51, gatewayApiUrl);
  }

  @Deprecated
  public void setGatewayUsername(String gatewayUsername) throws PhoenixException {
      setValue(52, gatewayUsername);
  }

  @Deprecated
  public void setGatewayPassword(String gatewayPassword) throws PhoenixException {
      // Slot 53. The argument goes to setValue as given; this method applies no transformation to
      // it.
      setValue(53, gatewayPassword);
  }

  @Deprecated
  public void setGatewayP6DeploymentName(String gatewayP6DeploymentName) throws PhoenixException {
      setValue(54, gatewayP6DeploymentName);
  }

  @Deprecated
  public void setGatewayImportUnifierSyncName(String gatewayImportUnifierSyncName) throws PhoenixException {
      setValue(55, gatewayImportUnifierSyncName);
  }

  @Deprecated
  public void setGatewayExportUnifierSyncName(String gatewayExportUnifierSyncName) throws PhoenixException {
      setValue(56, gatewayExportUnifierSyncName);
  }

  @Deprecated
  public void setGatewayUnifierEnabled(String gatewayUnifierEnabled) throws PhoenixException {
      // Slot 57 is the enable switch and sits between the Unifier sync names in 55 and 56 and the
      // ERP sync names in 58 and 59.
      setValue(57, gatewayUnifierEnabled);
  }

  @Deprecated
  public void setGatewayImportERPSyncName(String gatewayImportERPSyncName) throws PhoenixException {
      setValue(58, gatewayImportERPSyncName);
  }

  @Deprecated
  public void setGatewayExportERPSyncName(String gatewayExportERPSyncName) throws PhoenixException {
      setValue(59, gatewayExportERPSyncName);
  }

  @Deprecated
  public void setUnifierCompanyShortName(String unifierCompanyShortName) throws PhoenixException {
      // Slots 60 to 63 hold the Unifier company short name, integration user name, auth code and
      // integration password, one setter each.
      setValue(60, unifierCompanyShortName);
  }

  @Deprecated
  public void setUnifierIntegrationUserName(String unifierIntegrationUserName) throws PhoenixException {
      setValue(61, unifierIntegrationUserName);
  }

  @Deprecated
  public void setUnifierAuthCode(String unifierAuthCode) throws PhoenixException {
      setValue(62, unifierAuthCode);
  }

  @Deprecated
  public void setUnifierIntegrationPassword(String unifierIntegrationPassword) throws PhoenixException {
      // Slot 63, passed through as given, with no change to the value in this method.
      setValue(63, unifierIntegrationPassword);
  }

  @Deprecated
  public void setExceptionSiteList(String exceptionSiteList) throws PhoenixException {
      // The site list goes in slot 64 and its sort configuration in slot 65. The list and its
      // ordering are separate fields, so changing the list does not, in this class, reset the sort
      // setting.
      setValue(64, exceptionSiteList);
  }

  @Deprecated
  public void setExceptionSiteListSortConfig(String exceptionSiteListSortConfig) throws PhoenixException {
      setValue(65, exceptionSiteListSortConfig);
  }

  @Deprecated
  public void setEnableWebServicesIPCheck(String enableWebServicesIPCheck) throws PhoenixException {
      // Slot 66 is the IP-check switch. The lists it relates to by name follow in slots 67 and 68,
      // and the sort configuration in slot 69.
      setValue(66, enableWebServicesIPCheck);
  }

  @Deprecated
  public void setIPSiteList(String iPSiteList) throws PhoenixException {
      setValue(67, iPSiteList);
  }

  @Deprecated
  public void setPrivateIPAllowList(String privateIPAllowList) throws PhoenixException {
      // Slot 68 sits between the IP site list in slot 67 and that list's sort configuration in
      // slot 69.
      setValue(68, privateIPAllowList);
  }

  @Deprecated
  public void setIPSiteListSortConfig(String iPSiteListSortConfig) throws PhoenixException {
      setValue(69, iPSiteListSortConfig);
  }

  @Deprecated
  public void setTSHourDigits(String tSHourDigits) throws PhoenixException {
      // Slot 70 takes the digit count as a String, so a caller wanting a number must format it
      // first.
      setValue(70, tSHourDigits);
  }

  @Deprecated
  public void setNotStartedActTimeWindow(String notStartedActTimeWindow) throws PhoenixException {
      // The windows for not-started and completed activities are consecutive slots, 71 and 72.
      // Each is written independently.
      setValue(71, notStartedActTimeWindow);
  }

  @Deprecated
  public void setCompletedActTimeWindow(String completedActTimeWindow) throws PhoenixException {
      setValue(72, completedActTimeWindow);
  }

  @Deprecated
  public void setMaxWBSTreeLevels(String maxWBSTreeLevels) throws PhoenixException {
      // Slots 73 to 75 hold three tree-depth limits. Further tree-level limits sit at 78, 93 to 98
      // and 136, so they are not one contiguous block.
      setValue(73, maxWBSTreeLevels);
  }

  @Deprecated
  public void setMaxRSRCTreeLevels(String maxRSRCTreeLevels) throws PhoenixException {
      setValue(74, maxRSRCTreeLevels);
  }

  @Deprecated
  public void setMaxCostAccntTreeLevels(String maxCostAccntTreeLevels) throws PhoenixException {
      setValue(75, maxCostAccntTreeLevels);
  }

  @Deprecated
  public void setMaxActCodesPerProject(String maxActCodesPerProject) throws PhoenixException {
      // Slot 76. Slot 77, set by setFutureTSToAccess, separates it from the OBS tree limit in slot
      // 78.
      setValue(76, maxActCodesPerProject);
  }

  @Deprecated
  public void setFutureTSToAccess(String futureTSToAccess) throws PhoenixException {
      setValue(77, futureTSToAccess);
  }

  @Deprecated
  public void setMaxOBSTreeLevels(String maxOBSTreeLevels) throws PhoenixException {
      setValue(78, maxOBSTreeLevels);
  }

  @Deprecated
  public void setWeekStartDay(String weekStartDay) throws PhoenixException {
      setValue(79, weekStartDay);
  }

  @Deprecated
  public void setTSApprovalLevels(String tSApprovalLevels) throws PhoenixException {
      setValue(80, tSApprovalLevels);
  }

  @Deprecated
  public void setMaxActivityIDLength(String maxActivityIDLength) throws PhoenixException {
      // Slots 81 to 86 hold the maximum ID or code lengths for activity, project, WBS code,
      // resource, cost account and role, in that order.
      setValue(81, maxActivityIDLength);
  }

  @Deprecated
  public void setMaxProjectIDLength(String maxProjectIDLength) throws PhoenixException {
      setValue(82, maxProjectIDLength);
  }

  @Deprecated
  public void setMaxWBSCodeLength(String maxWBSCodeLength) throws PhoenixException {
      setValue(83, maxWBSCodeLength);
  }

  @Deprecated
  public void setMaxResourceIDLength(String maxResourceIDLength) throws PhoenixException {
      setValue(84, maxResourceIDLength);
  }

  @Deprecated
  public void setMaxCostAccountIDLength(String maxCostAccountIDLength) throws PhoenixException {
      setValue(85, maxCostAccountIDLength);
  }

  @Deprecated
  public void setMaxRoleIDLength(String maxRoleIDLength) throws PhoenixException {
      setValue(86, maxRoleIDLength);
  }

  @Deprecated
  public void setMaxBaselinesPerProject(String maxBaselinesPerProject) throws PhoenixException {
      setValue(87, maxBaselinesPerProject);
  }

  @Deprecated
  public void setActivityDefaultDuration(String activityDefaultDuration) throws PhoenixException {
      // Slot 88 holds the default duration as text. This method does not tie it to the
      // hours-per-period values in slots 89 to 92.
      setValue(88, activityDefaultDuration);
  }

  @Deprecated
  public void setHoursPerDay(String hoursPerDay) throws PhoenixException {
      // Hours per day, week, year and month sit in slots 89, 90, 91 and 92. Year comes before
      // month, so the slots follow this method order rather than a shortest-to-longest order.
      setValue(89, hoursPerDay);
  }

  @Deprecated
  public void setHoursPerWeek(String hoursPerWeek) throws PhoenixException {
      setValue(90, hoursPerWeek);
  }

  @Deprecated
  public void setHoursPerYear(String hoursPerYear) throws PhoenixException {
      // Slot 91 holds hours per year, one slot before hours per month in slot 92.
      setValue(91, hoursPerYear);
  }

  @Deprecated
  public void setHoursPerMonth(String hoursPerMonth) throws PhoenixException {
      setValue(92, hoursPerMonth);
  }

  @Deprecated
  public void setMAxActivityCodeTreeLevels(String mAxActivityCodeTreeLevels) throws PhoenixException {
      // Slots 93 to 95 start with "MAx" as spelled, while slots 96 and 97 end in "LevelCnt". Each
      // name must match its getter and FLD_ constant exactly.
      setValue(93, mAxActivityCodeTreeLevels);
  }

  @Deprecated
  public void setMAxProjectCodeTreeLevels(String mAxProjectCodeTreeLevels) throws PhoenixException {
      setValue(94, mAxProjectCodeTreeLevels);
  }

  @Deprecated
  public void setMAxResourceCodeTreeLevels(String mAxResourceCodeTreeLevels) throws PhoenixException {
      setValue(95, mAxResourceCodeTreeLevels);
  }

  @Deprecated
  public void setMaxRoleCodeTreeLevelCnt(String maxRoleCodeTreeLevelCnt) throws PhoenixException {
      setValue(96, maxRoleCodeTreeLevelCnt);
  }

  @Deprecated
  public void setMaxAssignmentCodeTreeLevelCnt(String maxAssignmentCodeTreeLevelCnt) throws PhoenixException {
      setValue(97, maxAssignmentCodeTreeLevelCnt);
  }

  @Deprecated
  public void setMaxResourceTreeLevels(String maxResourceTreeLevels) throws PhoenixException {
      // Slot 98 holds a resource tree limit. It is a separate field from the slot 74 limit written
      // by setMaxRSRCTreeLevels.
      setValue(98, maxResourceTreeLevels);
  }

  @Deprecated
  public void setLogCompletedActFlag(String logCompletedActFlag) throws PhoenixException {
      // Slots 99 to 108 are a run of flags covering logging, self-add, future timesheets, expenses
      // in earned value and daily timesheets. Every one is passed as a String.
      setValue(99, logCompletedActFlag);
  }

  @Deprecated
  public void setResourceUseTSFlag(String resourceUseTSFlag) throws PhoenixException {
      setValue(100, resourceUseTSFlag);
  }

  @Deprecated
  public void setRsrcSelfAddFlag(String rsrcSelfAddFlag) throws PhoenixException {
      // The self-add flag in slot 101 and the outside-access variant in slot 102 are written
      // separately, so setting one does not change the other in this class.
      setValue(101, rsrcSelfAddFlag);
  }

  @Deprecated
  public void setRsrcSelfAddOutAcsFlag(String rsrcSelfAddOutAcsFlag) throws PhoenixException {
      setValue(102, rsrcSelfAddOutAcsFlag);
  }

  @Deprecated
  public void setLogFutureTSFlag(String logFutureTSFlag) throws PhoenixException {
      setValue(103, logFutureTSFlag);
  }

  @Deprecated
  public void setIncExpensesInEVFlag(String incExpensesInEVFlag) throws PhoenixException {
      setValue(104, incExpensesInEVFlag);
  }

  @Deprecated
  public void setTimesheetDailyFlag(String timesheetDailyFlag) throws PhoenixException {
      setValue(105, timesheetDailyFlag);
  }

  @Deprecated
  public void setLogNotStartedActFlag(String logNotStartedActFlag) throws PhoenixException {
      setValue(106, logNotStartedActFlag);
  }

  @Deprecated
  public void setLogHrsBeforeActStartFlag(String logHrsBeforeActStartFlag) throws PhoenixException {
      // The before-start and after-finish logging flags occupy slots 107 and 108, one call each.
      setValue(107, logHrsBeforeActStartFlag);
  }

  @Deprecated
  public void setLogHrsAfterActFinishFlag(String logHrsAfterActFinishFlag) throws PhoenixException {
      setValue(108, logHrsAfterActFinishFlag);
  }

  @Deprecated
  public void setWBSCodeSeparator(String wBSCodeSeparator) throws PhoenixException {
      // Slot 109 takes the separator as a String, so nothing here limits it to a single character.
      setValue(109, wBSCodeSeparator);
  }

  @Deprecated
  public void setYearChar(String yearChar) throws PhoenixException {
      // Slots 110 to 115 hold the year, month, week, day, hour and minute characters in that
      // order, from the longest unit to the shortest.
      setValue(110, yearChar);
  }

  @Deprecated
  public void setMonthChar(String monthChar) throws PhoenixException {
      setValue(111, monthChar);
  }

  @Deprecated
  public void setWeekChar(String weekChar) throws PhoenixException {
      setValue(112, weekChar);
  }

  @Deprecated
  public void setDayChar(String dayChar) throws PhoenixException {
      setValue(113, dayChar);
  }

  @Deprecated
  public void setHourChar(String hourChar) throws PhoenixException {
      setValue(114, hourChar);
  }

  @Deprecated
  public void setMinuteChar(String minuteChar) throws PhoenixException {
      // Slot 115 ends the run of unit characters that starts with the year character in slot 110.
      setValue(115, minuteChar);
  }

  @Deprecated
  public void setLevel2TSApprovalOrder(String level2TSApprovalOrder) throws PhoenixException {
      // Slot 116, passed as text without interpretation of the order value.
      setValue(116, level2TSApprovalOrder);
  }

  @Deprecated
  public void setDatabaseName(String databaseName) throws PhoenixException {
      // Slot 117. Slot 120, written by setDatabaseVersion, is a separate field, with the two
      // summary period types in 118 and 119 between them.
      setValue(117, databaseName);
  }

  @Deprecated
  public void setTaskSumPeriodType(String taskSumPeriodType) throws PhoenixException {
      // The task and task-resource summary period types are consecutive slots, 118 and 119.
      setValue(118, taskSumPeriodType);
  }

  @Deprecated
  public void setTaskrsrcSumPeriodType(String taskrsrcSumPeriodType) throws PhoenixException {
      setValue(119, taskrsrcSumPeriodType);
  }

  @Deprecated
  public void setDatabaseVersion(String databaseVersion) throws PhoenixException {
      setValue(120, databaseVersion);
  }

  @Deprecated
  public void setWBSCategoryLabel(String wBSCategoryLabel) throws PhoenixException {
      setValue(121, wBSCategoryLabel);
  }

  @Deprecated
  public void setDefaultTSApprovalMgr(String defaultTSApprovalMgr) throws PhoenixException {
      setValue(122, defaultTSApprovalMgr);
  }

  @Deprecated
  public void setEvUserPct(String evUserPct) throws PhoenixException {
      // Slots 123 to 126 hold the earned-value percent, the estimate-to-complete user value and
      // their two compute types. Changing a compute type does not update the user values in this
      // class.
      setValue(123, evUserPct);
  }

  @Deprecated
  public void setEvEtcUserValue(String evEtcUserValue) throws PhoenixException {
      setValue(124, evEtcUserValue);
  }

  @Deprecated
  public void setEvComputeType(String evComputeType) throws PhoenixException {
      setValue(125, evComputeType);
  }

  @Deprecated
  public void setEvEtcComputeType(String evEtcComputeType) throws PhoenixException {
      setValue(126, evEtcComputeType);
  }

  @Deprecated
  public void setHeaderLabel1(String headerLabel1) throws PhoenixException {
      // The labels use three runs of three consecutive slots: headers at 127 to 129, footers at
      // 130 to 132 and custom labels at 133 to 135.
      setValue(127, headerLabel1);
  }

  @Deprecated
  public void setHeaderLabel2(String headerLabel2) throws PhoenixException {
      setValue(128, headerLabel2);
  }

  @Deprecated
  public void setHeaderLabel3(String headerLabel3) throws PhoenixException {
      setValue(129, headerLabel3);
  }

  @Deprecated
  public void setFooterLabel1(String footerLabel1) throws PhoenixException {
      setValue(130, footerLabel1);
  }

  @Deprecated
  public void setFooterLabel2(String footerLabel2) throws PhoenixException {
      setValue(131, footerLabel2);
  }

  @Deprecated
  public void setFooterLabel3(String footerLabel3) throws PhoenixException {
      setValue(132, footerLabel3);
  }

  @Deprecated
  public void setCustomLabel1(String customLabel1) throws PhoenixException {
      // The custom labels are the last run, slots 133 to 135.
      setValue(133, customLabel1);
  }

  @Deprecated
  public void setCustomLabel2(String customLabel2) throws PhoenixException {
      setValue(134, customLabel2);
  }

  @Deprecated
  public void setCustomLabel3(String customLabel3) throws PhoenixException {
      setValue(135, customLabel3);
  }

  @Deprecated
  public void setMaxRoleTreeLevels(String maxRoleTreeLevels) throws PhoenixException {
      // Slot 136 is a role tree limit, separate from the role code tree count in slot 96.
      setValue(136, maxRoleTreeLevels);
  }

  @Deprecated
  public void setCurrencyId(String currencyId) throws PhoenixException {
      setValue(137, currencyId);
  }

  @Deprecated
  public void setPastTimesheetPeriods(String pastTimesheetPeriods) throws PhoenixException {
      // Slot 138 ends the unbroken run of indexes that started at 5.
      setValue(138, pastTimesheetPeriods);
  }

  @Deprecated
  public void setUseCalendarTimePeriodsFlag(String useCalendarTimePeriodsFlag) throws PhoenixException {
      // Slot 140 skips 139: no setter in this class passes 139.
      setValue(140, useCalendarTimePeriodsFlag);
  }

  @Deprecated
  public void setExpeditionRootUrl(String expeditionRootUrl) throws PhoenixException {
      // Slot 144 skips 141, 142 and 143, which no setter here writes.
      setValue(144, expeditionRootUrl);
  }

  @Deprecated
  public void setSecureGlobalDesktop(String secureGlobalDesktop) throws PhoenixException {
      // Slots 145 to 148 are consecutive, each a single string value.
      setValue(145, secureGlobalDesktop);
  }

  @Deprecated
  public void setResourceCanStaffRoleAssignments(String resourceCanStaffRoleAssignments) throws PhoenixException {
      setValue(146, resourceCanStaffRoleAssignments);
  }

  @Deprecated
  public void setIsOfflineModeSupported(String isOfflineModeSupported) throws PhoenixException {
      setValue(147, isOfflineModeSupported);
  }

  @Deprecated
  public void setEnabled(String enabled) throws PhoenixException {
      // Slot 148. The method name is as generic as the field name FLD_Enabled that getEnabled
      // reads, so callers should check both names when changing either.
      setValue(148, enabled);
  }

  @Deprecated
  public void setIsAppletFree(String isAppletFree) throws PhoenixException {
      setValue(149, isAppletFree);
  }

  @Deprecated
  public void setEventingInterval(String eventingInterval) throws PhoenixException {
      // Interval in slot 150 and queue size in slot 151 are both passed as text, with no numeric
      // check in this method.
      setValue(150, eventingInterval);
  }

  @Deprecated
  public void setMaxQueueSize(String maxQueueSize) throws PhoenixException {
      setValue(151, maxQueueSize);
  }

  @Deprecated
  public void setShowCosts(String showCosts) throws PhoenixException {
      setValue(152, showCosts);
  }

  @Deprecated
  public void setJMSSecurityEnabled(String jMSSecurityEnabled) throws PhoenixException {
      // Slots 153 to 157 hold the JMS security switch, queue connection factory, queue
      // destination, JMS username and JMS password.
      setValue(153, jMSSecurityEnabled);
  }

  @Deprecated
  public void setQueueConnectionFactory(String queueConnectionFactory) throws PhoenixException {
      setValue(154, queueConnectionFactory);
  }

  @Deprecated
  public void setQueueDestination(String queueDestination) throws PhoenixException {
      setValue(155, queueDestination);
  }

  @Deprecated
  public void setJMSUsername(String jMSUsername) throws PhoenixException {
      setValue(156, jMSUsername);
  }

  @Deprecated
  public void setJMSPassword(String jMSPassword) throws PhoenixException {
      // Slot 157, passed through as given, with no transformation applied in this method.
      setValue(157, jMSPassword);
  }

  @Deprecated
  public void setContextProviderURL(String contextProviderURL) throws PhoenixException {
      // Slots 158 to 163 hold the context provider URL, context factory, principal, credentials,
      // security level and lookup, one setter each.
      setValue(158, contextProviderURL);
  }

  @Deprecated
  public void setContextFactory(String contextFactory) throws PhoenixException {
      setValue(159, contextFactory);
  }

  @Deprecated
  public void setPrincipal(String principal) throws PhoenixException {
      setValue(160, principal);
  }

  @Deprecated
  public void setCredentials(String credentials) throws PhoenixException {
      // Slot 161, forwarded to setValue as given.
      setValue(161, credentials);
  }

  @Deprecated
  public void setSecurityLevel(String securityLevel) throws PhoenixException {
      setValue(162, securityLevel);
  }

  @Deprecated
  public void setLookup(String lookup) throws PhoenixException {
      setValue(163, lookup);
  }

  @Deprecated
  public void setEventingConfig(String eventingConfig) throws PhoenixException {
      // The configuration in slot 164 and the migrated marker in slot 165 are separate fields.
      // Setting the configuration does not change the marker in this class.
      setValue(164, eventingConfig);
  }

  @Deprecated
  public void setEventingConfMigrated(String eventingConfMigrated) throws PhoenixException {
      setValue(165, eventingConfMigrated);
  }

  @Deprecated
  public void setEPPMEnableConsent(String ePPMEnableConsent) throws PhoenixException {
      // The enable switches for the two consent settings are slots 166 and 167. Their messages are
      // in slots 169 and 170.
      setValue(166, ePPMEnableConsent);
  }

  @Deprecated
  public void setTeamMemberEnableConsent(String teamMemberEnableConsent) throws PhoenixException {
      setValue(167, teamMemberEnableConsent);
  }

  @Deprecated
  public void setEPPMConsentMessage(String ePPMConsentMessage) throws PhoenixException {
      // Slot 169 skips 168: no setter in this class passes 168.
      setValue(169, ePPMConsentMessage);
  }

  @Deprecated
  public void setTeamMemberConsentMessage(String teamMemberConsentMessage) throws PhoenixException {
      setValue(170, teamMemberConsentMessage);
  }

  @Deprecated
  public void setCopyEPPMMessageToTM(String copyEPPMMessageToTM) throws PhoenixException {
      // Slot 171 holds the copy switch, separate from the two message slots 169 and 170 just
      // before it.
      setValue(171, copyEPPMMessageToTM);
  }

  @Deprecated
  public void setExcelImportMaxFileSize(String excelImportMaxFileSize) throws PhoenixException {
      // Slot 172 holds the size limit as text, and this method does not parse a unit or a number
      // from it.
      setValue(172, excelImportMaxFileSize);
  }

  @Deprecated
  public void setMaxProjectsInPortfolio(String maxProjectsInPortfolio) throws PhoenixException {
      // Slots 173 to 186 hold a block of capacity limits for portfolios, dashboards, views,
      // spreadsheets, grouping, sharing, MRU lists and calendars.
      setValue(173, maxProjectsInPortfolio);
  }

  @Deprecated
  public void setMaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis(String maxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis) throws PhoenixException {
      setValue(174, maxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis);
  }

  @Deprecated
  public void setMaxPortletsPerDashboard(String maxPortletsPerDashboard) throws PhoenixException {
      setValue(175, maxPortletsPerDashboard);
  }

  @Deprecated
  public void setMaxProjectsPerPortfolioView(String maxProjectsPerPortfolioView) throws PhoenixException {
      setValue(176, maxProjectsPerPortfolioView);
  }

  @Deprecated
  public void setMaxActivitiesPerActivityView(String maxActivitiesPerActivityView) throws PhoenixException {
      setValue(177, maxActivitiesPerActivityView);
  }

  @Deprecated
  public void setMaxFinancialPeriodsPerActivityView(String maxFinancialPeriodsPerActivityView) throws PhoenixException {
      // Slot 178, one of the per-view limits between the activity limit in 177 and the assignment
      // limits in 179 and 180.
      setValue(178, maxFinancialPeriodsPerActivityView);
  }

  @Deprecated
  public void setMaxAssignmentsPerAssignmentView(String maxAssignmentsPerAssignmentView) throws PhoenixException {
      setValue(179, maxAssignmentsPerAssignmentView);
  }

  @Deprecated
  public void setMaxAssignmentsPerResPlanningView(String maxAssignmentsPerResPlanningView) throws PhoenixException {
      setValue(180, maxAssignmentsPerResPlanningView);
  }

  @Deprecated
  public void setMaxRPSpreadsheetProjects(String maxRPSpreadsheetProjects) throws PhoenixException {
      setValue(181, maxRPSpreadsheetProjects);
  }

  @Deprecated
  public void setMaxProjectsPerProjectView(String maxProjectsPerProjectView) throws PhoenixException {
      setValue(182, maxProjectsPerProjectView);
  }

  @Deprecated
  public void setMaxRescChartsGroupingLimit(String maxRescChartsGroupingLimit) throws PhoenixException {
      setValue(183, maxRescChartsGroupingLimit);
  }

  @Deprecated
  public void setMaxUsersPerSharedViewAndFilter(String maxUsersPerSharedViewAndFilter) throws PhoenixException {
      setValue(184, maxUsersPerSharedViewAndFilter);
  }

  @Deprecated
  public void setMaxMRUListItems(String maxMRUListItems) throws PhoenixException {
      setValue(185, maxMRUListItems);
  }

  @Deprecated
  public void setMaxFPCalendarCount(String maxFPCalendarCount) throws PhoenixException {
      // Slot 186 ends the block of capacity limits that starts at 173.
      setValue(186, maxFPCalendarCount);
  }

  @Deprecated
  public void setImagesMaxWidth(String imagesMaxWidth) throws PhoenixException {
      // Image width and height go in slots 187 and 188, and the count limit in 189. Each is its
      // own call.
      setValue(187, imagesMaxWidth);
  }

  @Deprecated
  public void setImagesMaxHeight(String imagesMaxHeight) throws PhoenixException {
      setValue(188, imagesMaxHeight);
  }

  @Deprecated
  public void setAllowedMaxImagesCount(String allowedMaxImagesCount) throws PhoenixException {
      setValue(189, allowedMaxImagesCount);
  }

  @Deprecated
  public void setFilteredPortfolioStalePeriodOffset(String filteredPortfolioStalePeriodOffset) throws PhoenixException {
      // The offset in slot 190 and its type in slot 191 are written separately, so both calls are
      // needed to change the amount and its type together.
      setValue(190, filteredPortfolioStalePeriodOffset);
  }

  @Deprecated
  public void setFilteredPortfolioStalePeriodOffsetType(String filteredPortfolioStalePeriodOffsetType) throws PhoenixException {
      setValue(191, filteredPortfolioStalePeriodOffsetType);
  }

  @Deprecated
  public void setDisallowedDocumentTypes(String disallowedDocumentTypes) throws PhoenixException {
      // Slot 192 is the highest index any setter in this class passes.
      setValue(192, disallowedDocumentTypes);
  }

  @Deprecated
  public String getPreferId()
      throws PhoenixException
  {
    // Reads by the named constant rather than by slot number, unlike setPreferId, which writes
    // slot 0. Any PhoenixException from getValue reaches the caller.
    return getValue(GlobalPreferencesDef.FLD_PreferId);
  }
  
  @Deprecated
  public String getApplicationServicesSettingsTable() throws PhoenixException {
    // No setter in this class writes this field, so it is read-only through this wrapper.
    return getValue(GlobalPreferencesDef.FLD_ApplicationServicesSettingsTable);
}

@Deprecated
public String getDateRangeApplicationServicesSettings() throws PhoenixException {
    // Also has no setter here; its value can only be read through this class.
    return getValue(GlobalPreferencesDef.FLD_DateRangeApplicationServicesSettings);
}

@Deprecated
public String getTimeDistributionApplicationServicesSettings() throws PhoenixException {
    // Read-only here like its two neighbours; no setValue call in this class targets it.
    return getValue(GlobalPreferencesDef.FLD_TimeDistributionApplicationServicesSettings);
}

@Deprecated
public String getPreferencesFromSettingsTable() throws PhoenixException {
    // Read-only through this class; the setters go straight from setPreferId to setArbiterFlag.
    return getValue(GlobalPreferencesDef.FLD_PreferencesFromSettingsTable);
}

@Deprecated
public String getArbiterFlag()
      throws PhoenixException
  {
      // The matching setter writes slot 5. The getter uses FLD_ArbiterFlag instead, so the number
      // and the name are maintained separately.
      return getValue(GlobalPreferencesDef.FLD_ArbiterFlag);
  }
  
  @Deprecated
  public String getPollCount()
      throws PhoenixException
  {
      // Returns the stored poll count as a String, so a caller that needs an int must parse it and
      // handle text that is not a number.
      return getValue(GlobalPreferencesDef.FLD_PollCount);
  }
  
  @Deprecated
  public String getPollInterval()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PollInterval);
  }
  
  @Deprecated
  public String getPollHour()
      throws PhoenixException
  {
      // Hour and minute come back as two separate strings. A caller building a time of day needs
      // this call and getPollMinute.
      return getValue(GlobalPreferencesDef.FLD_PollHour);
  }
  
  @Deprecated
  public String getPollMinute()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PollMinute);
  }
  
  @Deprecated
  public String getAddDormantProjects()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_AddDormantProjects);
  }
  
  @Deprecated
  public String getReportEnableLazyLoadFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ReportEnableLazyLoadFlag);
  }
  
  @Deprecated
  public String getBIPublisherCacheTimeout()
      throws PhoenixException
  {
      // Returns the timeout text only; its type comes from getBIPublisherCacheTimeoutType, so both
      // are read to get the full meaning.
      return getValue(GlobalPreferencesDef.FLD_BIPublisherCacheTimeout);
  }
  
  @Deprecated
  public String getBIPublisherCacheTimeoutType()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_BIPublisherCacheTimeoutType);
  }
  
  @Deprecated
  public String getPublishRsrcRoleSpread()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PublishRsrcRoleSpread);
  }
  
  @Deprecated
  public String getMaxJobsvcThreshold()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxJobsvcThreshold);
  }
  
  @Deprecated
  public String getProjectRefernceCountThreshold()
      throws PhoenixException
  {
      // The name is used exactly as spelled, matching the setter and
      // FLD_ProjectRefernceCountThreshold.
      return getValue(GlobalPreferencesDef.FLD_ProjectRefernceCountThreshold);
  }
  
  @Deprecated
  public String getProjectLastQueuedInteval()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ProjectLastQueuedInteval);
  }
  
  @Deprecated
  public String getPublishBaselines()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PublishBaselines);
  }
  
  @Deprecated
  public String getNotificationEmail()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_NotificationEmail);
  }
  
  @Deprecated
  public String getNotificationEmailAddress()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_NotificationEmailAddress);
  }
  
  @Deprecated
  public String getStartDate()
      throws PhoenixException
  {
      // Returns the date as a String in whatever form is stored. No parsing happens in this
      // method.
      return getValue(GlobalPreferencesDef.FLD_StartDate);
  }

  @Deprecated
  public String getRollingInterval()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_RollingInterval);
  }

  @Deprecated
  public String getRollingCount()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_RollingCount);
  }

  @Deprecated
  public String getInterval()
      throws PhoenixException
  {
      // Reads FLD_Interval, a field distinct from the rolling interval that getRollingInterval
      // returns.
      return getValue(GlobalPreferencesDef.FLD_Interval);
  }

  @Deprecated
  public String getSummarizeByCalendar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_SummarizeByCalendar);
  }

  @Deprecated
  public String getSummarizeByFinancialPeriods()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_SummarizeByFinancialPeriods);
  }

  @Deprecated
  public String getIndustrySelection()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_IndustrySelection);
  }

  @Deprecated
  public String getMaxTimesheetResourceHourFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxTimesheetResourceHourFlag);
  }

  @Deprecated
  public String getMaxTimesheetResourceHours()
      throws PhoenixException
  {
      // Returns the hours limit as text. Whether it applies depends on the flag from
      // getMaxTimesheetResourceHourFlag, read separately.
      return getValue(GlobalPreferencesDef.FLD_MaxTimesheetResourceHours);
  }

  @Deprecated
  public String getEnableTSAudit()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EnableTSAudit);
  }

  @Deprecated
  public String getEmailNotifyTSRejection()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EmailNotifyTSRejection);
  }

  @Deprecated
  public String getAllowApprovedTSRejection()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_AllowApprovedTSRejection);
  }

  @Deprecated
  public String getTSRejectionTimeFrame()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TSRejectionTimeFrame);
  }

  @Deprecated
  public String getTimePrecision_P6()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TimePrecision_P6);
  }

  @Deprecated
  public String getOnlineHelpRootUrl()
      throws PhoenixException
  {
      // The URL is returned as stored, with no checking in this method.
      return getValue(GlobalPreferencesDef.FLD_OnlineHelpRootUrl);
  }

  @Deprecated
  public String getAlwaysLaunchOnlineHelp()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_AlwaysLaunchOnlineHelp);
  }

  @Deprecated
  public String getEnableWhatsNewDialog()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EnableWhatsNewDialog);
  }

  @Deprecated
  public String getVersionForWhatsNew()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_VersionForWhatsNew);
  }

  @Deprecated
  public String getCostSpreadSetting()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CostSpreadSetting);
  }

  @Deprecated
  public String getBaselineActMatchSetting()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_BaselineActMatchSetting);
  }

  @Deprecated
  public String getEnablePasswordPolicy()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EnablePasswordPolicy);
  }

  @Deprecated
  public String getNonlaborIsMaterial()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_NonlaborIsMaterial);
  }

  @Deprecated
  public String getEVCalculation()
      throws PhoenixException
  {
      // Returns the setting for FLD_EVCalculation, a separate field from the four EV fields that
      // getEvUserPct through getEvEtcComputeType read.
      return getValue(GlobalPreferencesDef.FLD_EVCalculation);
  }

  @Deprecated
  public String getTimesheetPeriodFrequency()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TimesheetPeriodFrequency);
  }

  @Deprecated
  public String getTimesheetPeriodEndsOn()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TimesheetPeriodEndsOn);
  }

  @Deprecated
  public String getWebAccessURL()
      throws PhoenixException
  {
      // Returns the stored URL text unchanged.
      return getValue(GlobalPreferencesDef.FLD_WebAccessURL);
  }

  @Deprecated
  public String getSecurityPolicy()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_SecurityPolicy);
  }

  @Deprecated
  public String getUnifierWebService()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_UnifierWebService);
  }

  @Deprecated
  public String getMaxBaselinesCopiedWithProject()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxBaselinesCopiedWithProject);
  }

  @Deprecated
  public String getUnifierWebServiceURL()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_UnifierWebServiceURL);
  }

  @Deprecated
  public String getGatewayApiUrl()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayApiUrl);
  }

  @Deprecated
  public String getGatewayUsername()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayUsername);
  }

  @Deprecated
  public String getGatewayPassword()
      throws PhoenixException
  {
      // Reads FLD_GatewayPassword through the same getValue path as every other field, with no
      // extra handling in this method.
      return getValue(GlobalPreferencesDef.FLD_GatewayPassword);
  }

  @Deprecated
  public String getGatewayP6DeploymentName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayP6DeploymentName);
  }

  @Deprecated
  public String getGatewayImportUnifierSyncName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayImportUnifierSyncName);
  }

  @Deprecated
  public String getGatewayExportUnifierSyncName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayExportUnifierSyncName);
  }

  @Deprecated
  public String getGatewayUnifierEnabled()
      throws PhoenixException
  {
      // Returns the enabled switch as a String. Callers decide which text means enabled.
      return getValue(GlobalPreferencesDef.FLD_GatewayUnifierEnabled);
  }

  @Deprecated
  public String getGatewayImportERPSyncName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayImportERPSyncName);
  }

  @Deprecated
  public String getGatewayExportERPSyncName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_GatewayExportERPSyncName);
  }

  @Deprecated
  public String getUnifierCompanyShortName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_UnifierCompanyShortName);
  }

  @Deprecated
  public String getUnifierIntegrationUserName()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_UnifierIntegrationUserName);
  }

  @Deprecated
  public String getUnifierAuthCode()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_UnifierAuthCode);
  }

  @Deprecated
  public String getUnifierIntegrationPassword()
      throws PhoenixException
  {
      // Returned through getValue exactly like the other Unifier fields.
      return getValue(GlobalPreferencesDef.FLD_UnifierIntegrationPassword);
  }

  @Deprecated
  public String getExceptionSiteList()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ExceptionSiteList);
  }

  @Deprecated
  public String getExceptionSiteListSortConfig()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ExceptionSiteListSortConfig);
  }

  @Deprecated
  public String getEnableWebServicesIPCheck()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EnableWebServicesIPCheck);
  }

  @Deprecated
  public String getIPSiteList()
      throws PhoenixException
  {
      // Returns the IP site list as one string. Splitting it into entries is left to the caller.
      return getValue(GlobalPreferencesDef.FLD_IPSiteList);
  }

  @Deprecated
  public String getPrivateIPAllowList()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PrivateIPAllowList);
  }

  @Deprecated
  public String getIPSiteListSortConfig()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_IPSiteListSortConfig);
  }

  @Deprecated
  public String getTSHourDigits()
      throws PhoenixException
  {
      // Digit count comes back as text, to be parsed by the caller if a number is needed.
      return getValue(GlobalPreferencesDef.FLD_TSHourDigits);
  }

  @Deprecated
  public String getNotStartedActTimeWindow()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_NotStartedActTimeWindow);
  }

  @Deprecated
  public String getCompletedActTimeWindow()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CompletedActTimeWindow);
  }

  @Deprecated
  public String getMaxWBSTreeLevels()
      throws PhoenixException
  {
      // One of several tree-depth limits; each comes back as its own String from its own FLD_
      // constant.
      return getValue(GlobalPreferencesDef.FLD_MaxWBSTreeLevels);
  }

  @Deprecated
  public String getMaxRSRCTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxRSRCTreeLevels);
  }

  @Deprecated
  public String getMaxCostAccntTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxCostAccntTreeLevels);
  }

  @Deprecated
  public String getMaxActCodesPerProject()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxActCodesPerProject);
  }

  @Deprecated
  public String getFutureTSToAccess()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_FutureTSToAccess);
  }

  @Deprecated
  public String getMaxOBSTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxOBSTreeLevels);
  }

  @Deprecated
  public String getWeekStartDay()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_WeekStartDay);
  }

  @Deprecated
  public String getTSApprovalLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TSApprovalLevels);
  }

  @Deprecated
  public String getMaxActivityIDLength()
      throws PhoenixException
  {
      // Returns the length limit as text. An empty or non-numeric value is not handled here.
      return getValue(GlobalPreferencesDef.FLD_MaxActivityIDLength);
  }

  @Deprecated
  public String getMaxProjectIDLength()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxProjectIDLength);
  }

  @Deprecated
  public String getMaxWBSCodeLength()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxWBSCodeLength);
  }

  @Deprecated
  public String getMaxResourceIDLength()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxResourceIDLength);
  }

  @Deprecated
  public String getMaxCostAccountIDLength()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxCostAccountIDLength);
  }

  @Deprecated
  public String getMaxRoleIDLength()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxRoleIDLength);
  }

  @Deprecated
  public String getMaxBaselinesPerProject()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxBaselinesPerProject);
  }

  @Deprecated
  public String getActivityDefaultDuration()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ActivityDefaultDuration);
  }

  @Deprecated
  public String getHoursPerDay()
      throws PhoenixException
  {
      // Together with the week, year and month getters, this gives the four hours-per-period
      // values, each read separately.
      return getValue(GlobalPreferencesDef.FLD_HoursPerDay);
  }

  @Deprecated
  public String getHoursPerWeek()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerWeek);
  }

  @Deprecated
  public String getHoursPerYear()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerYear);
  }

  @Deprecated
  public String getHoursPerMonth()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerMonth);
  }

  @Deprecated
  public String getMAxActivityCodeTreeLevels()
      throws PhoenixException
  {
      // The getter name keeps the "MAx" spelling of FLD_MAxActivityCodeTreeLevels.
      return getValue(GlobalPreferencesDef.FLD_MAxActivityCodeTreeLevels);
  }

  @Deprecated
  public String getMAxProjectCodeTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MAxProjectCodeTreeLevels);
  }

  @Deprecated
  public String getMAxResourceCodeTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MAxResourceCodeTreeLevels);
  }

  @Deprecated
  public String getMaxRoleCodeTreeLevelCnt()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxRoleCodeTreeLevelCnt);
  }

  @Deprecated
  public String getMaxAssignmentCodeTreeLevelCnt()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxAssignmentCodeTreeLevelCnt);
  }

  @Deprecated
  public String getMaxResourceTreeLevels()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxResourceTreeLevels);
  }

  @Deprecated
  public String getLogCompletedActFlag()
      throws PhoenixException
  {
      // Flags come back as strings. This method does not turn them into booleans.
      return getValue(GlobalPreferencesDef.FLD_LogCompletedActFlag);
  }

  @Deprecated
  public String getResourceUseTSFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ResourceUseTSFlag);
  }

  @Deprecated
  public String getRsrcSelfAddFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_RsrcSelfAddFlag);
  }

  @Deprecated
  public String getRsrcSelfAddOutAcsFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_RsrcSelfAddOutAcsFlag);
  }

  @Deprecated
  public String getLogFutureTSFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_LogFutureTSFlag);
  }

  @Deprecated
  public String getIncExpensesInEVFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_IncExpensesInEVFlag);
  }

  @Deprecated
  public String getTimesheetDailyFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TimesheetDailyFlag);
  }

  @Deprecated
  public String getLogNotStartedActFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_LogNotStartedActFlag);
  }

  @Deprecated
  public String getLogHrsBeforeActStartFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_LogHrsBeforeActStartFlag);
  }

  @Deprecated
  public String getLogHrsAfterActFinishFlag()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_LogHrsAfterActFinishFlag);
  }

  @Deprecated
  public String getWBSCodeSeparator()
      throws PhoenixException
  {
      // The separator is returned as stored, so its length is not checked here.
      return getValue(GlobalPreferencesDef.FLD_WBSCodeSeparator);
  }

  @Deprecated
  public String getYearChar()
      throws PhoenixException
  {
      // The year character is the first of the six unit-character getters, which run down to
      // getMinuteChar.
      return getValue(GlobalPreferencesDef.FLD_YearChar);
  }

  @Deprecated
  public String getMonthChar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MonthChar);
  }

  @Deprecated
  public String getWeekChar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_WeekChar);
  }

  @Deprecated
  public String getDayChar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_DayChar);
  }

  @Deprecated
  public String getHourChar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HourChar);
  }

  @Deprecated
  public String getMinuteChar()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MinuteChar);
  }

  @Deprecated
  public String getLevel2TSApprovalOrder()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_Level2TSApprovalOrder);
  }

  @Deprecated
  public String getDatabaseName()
      throws PhoenixException
  {
      // Returns the stored database name. It is separate from FLD_DatabaseVersion, which
      // getDatabaseVersion reads.
      return getValue(GlobalPreferencesDef.FLD_DatabaseName);
  }

  @Deprecated
  public String getTaskSumPeriodType()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TaskSumPeriodType);
  }

  @Deprecated
  public String getTaskrsrcSumPeriodType()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TaskrsrcSumPeriodType);
  }

  @Deprecated
  public String getDatabaseVersion()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_DatabaseVersion);
  }

  @Deprecated
  public String getWBSCategoryLabel()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_WBSCategoryLabel);
  }

  @Deprecated
  public String getDefaultTSApprovalMgr()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_DefaultTSApprovalMgr);
  }

  @Deprecated
  public String getEvUserPct()
      throws PhoenixException
  {
      // Percent value returned as a String, so callers must parse it before using it in
      // arithmetic.
      return getValue(GlobalPreferencesDef.FLD_EvUserPct);
  }

  @Deprecated
  public String getEvEtcUserValue()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EvEtcUserValue);
  }

  @Deprecated
  public String getEvComputeType()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EvComputeType);
  }

  @Deprecated
  public String getEvEtcComputeType()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EvEtcComputeType);
  }

  @Deprecated
  public String getHeaderLabel1()
      throws PhoenixException
  {
      // The three header, three footer and three custom label getters each read their own FLD_
      // constant, so nine separate calls fetch all the labels.
      return getValue(GlobalPreferencesDef.FLD_HeaderLabel1);
  }

  @Deprecated
  public String getHeaderLabel2()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HeaderLabel2);
  }

  @Deprecated
  public String getHeaderLabel3()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HeaderLabel3);
  }

  @Deprecated
  public String getFooterLabel1()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_FooterLabel1);
  }

  @Deprecated
  public String getFooterLabel2()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_FooterLabel2);
  }

  @Deprecated
  public String getFooterLabel3()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_FooterLabel3);
  }

  @Deprecated
  public String getCustomLabel1()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CustomLabel1);
  }

  @Deprecated
  public String getCustomLabel2()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CustomLabel2);
  }

  @Deprecated
  public String getCustomLabel3()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CustomLabel3);
  }

  @Deprecated
  public String getMaxRoleTreeLevels()
      throws PhoenixException
  {
      // A separate limit from getMaxRoleCodeTreeLevelCnt, which reads a different constant.
      return getValue(GlobalPreferencesDef.FLD_MaxRoleTreeLevels);
  }

  @Deprecated
  public String getCurrencyId()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CurrencyId);
  }

  @Deprecated
  public String getPastTimesheetPeriods()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_PastTimesheetPeriods);
  }

  @Deprecated
  public String getCreateDate()
      throws PhoenixException
  {
      // No setter in this class writes this field, so it can only be read through this wrapper.
      return getValue(GlobalPreferencesDef.FLD_CreateDate);
  }

  @Deprecated
  public String getUseCalendarTimePeriodsFlag()
      throws PhoenixException
  {
      // The matching setter writes slot 140, one of the indexes that comes after a gap in the
      // setter numbering.
      return getValue(GlobalPreferencesDef.FLD_UseCalendarTimePeriodsFlag);
  }

  @Deprecated
  public String getLastUpdateDate()
      throws PhoenixException
  {
      // Read-only here; no setter in this class names this field.
      return getValue(GlobalPreferencesDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser()
      throws PhoenixException
  {
      // Read-only through this class, like getCreateDate and getLastUpdateDate.
      return getValue(GlobalPreferencesDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser()
      throws PhoenixException
  {
      // Also has no setter in this class.
      return getValue(GlobalPreferencesDef.FLD_LastUpdateUser);
  }

  @Deprecated
  public String getExpeditionRootUrl()
      throws PhoenixException
  {
      // The matching setter writes slot 144, after the skipped indexes 141 to 143.
      return getValue(GlobalPreferencesDef.FLD_ExpeditionRootUrl);
  }

  @Deprecated
  public String getSecureGlobalDesktop()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_SecureGlobalDesktop);
  }

  @Deprecated
  public String getResourceCanStaffRoleAssignments()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ResourceCanStaffRoleAssignments);
  }

  @Deprecated
  public String getIsOfflineModeSupported()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_IsOfflineModeSupported);
  }

  @Deprecated
  public String getEnabled()
      throws PhoenixException
  {
      // Reads FLD_Enabled. The bare name gives no hint of which feature it covers, so callers
      // should use the constant name when tracing its use.
      return getValue(GlobalPreferencesDef.FLD_Enabled);
  }

  @Deprecated
  public String getIsAppletFree()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_IsAppletFree);
  }

  @Deprecated
  public String getEventingInterval()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EventingInterval);
  }

  @Deprecated
  public String getMaxQueueSize()
      throws PhoenixException
  {
      // Returns the size as text, so a numeric queue bound has to be parsed by the caller.
      return getValue(GlobalPreferencesDef.FLD_MaxQueueSize);
  }

  @Deprecated
  public String getShowCosts()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ShowCosts);
  }

  @Deprecated
  public String getJMSSecurityEnabled()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_JMSSecurityEnabled);
  }

  @Deprecated
  public String getQueueConnectionFactory()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_QueueConnectionFactory);
  }

  @Deprecated
  public String getQueueDestination()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_QueueDestination);
  }

  @Deprecated
  public String getJMSUsername()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_JMSUsername);
  }

  @Deprecated
  public String getJMSPassword()
      throws PhoenixException
  {
      // Read through getValue like every other field, with nothing extra in this method.
      return getValue(GlobalPreferencesDef.FLD_JMSPassword);
  }

  @Deprecated
  public String getContextProviderURL()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ContextProviderURL);
  }

  @Deprecated
  public String getContextFactory()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ContextFactory);
  }

  @Deprecated
  public String getPrincipal()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_Principal);
  }

  @Deprecated
  public String getCredentials()
      throws PhoenixException
  {
      // Same read path as the other context settings next to it.
      return getValue(GlobalPreferencesDef.FLD_Credentials);
  }

  @Deprecated
  public String getSecurityLevel()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_SecurityLevel);
  }

  @Deprecated
  public String getLookup()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_Lookup);
  }

  @Deprecated
  public String getEventingConfig()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EventingConfig);
  }

  @Deprecated
  public String getEventingConfMigrated()
      throws PhoenixException
  {
      // Returns the migrated marker, which is kept apart from the configuration that
      // getEventingConfig returns.
      return getValue(GlobalPreferencesDef.FLD_EventingConfMigrated);
  }

  @Deprecated
  public String getEPPMEnableConsent()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_EPPMEnableConsent);
  }

  @Deprecated
  public String getTeamMemberEnableConsent()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TeamMemberEnableConsent);
  }

  @Deprecated
  public String getMessageFromAdminConfigTable()
      throws PhoenixException
  {
      // No setter in this class writes this field; it sits among the consent getters but is
      // read-only here.
      return getValue(GlobalPreferencesDef.FLD_MessageFromAdminConfigTable);
  }

  @Deprecated
  public String getEPPMConsentMessage()
      throws PhoenixException
  {
      // The matching setter writes slot 169, the index after the skipped 168.
      return getValue(GlobalPreferencesDef.FLD_EPPMConsentMessage);
  }

  @Deprecated
  public String getTeamMemberConsentMessage()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_TeamMemberConsentMessage);
  }

  @Deprecated
  public String getCopyEPPMMessageToTM()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_CopyEPPMMessageToTM);
  }

  @Deprecated
  public String getExcelImportMaxFileSize()
      throws PhoenixException
  {
      // Returns the size limit as a String. Any unit or numeric meaning is left to the caller.
      return getValue(GlobalPreferencesDef.FLD_ExcelImportMaxFileSize);
  }

  @Deprecated
  public String getMaxProjectsInPortfolio()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxProjectsInPortfolio);
  }

  @Deprecated
  public String getMaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis()
      throws PhoenixException
  {
      // The long name is kept identical to its setter and FLD_ constant.
      return getValue(GlobalPreferencesDef.FLD_MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis);
  }

  @Deprecated
  public String getMaxPortletsPerDashboard()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxPortletsPerDashboard);
  }

  @Deprecated
  public String getMaxProjectsPerPortfolioView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxProjectsPerPortfolioView);
  }

  @Deprecated
  public String getMaxActivitiesPerActivityView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxActivitiesPerActivityView);
  }

  @Deprecated
  public String getMaxFinancialPeriodsPerActivityView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxFinancialPeriodsPerActivityView);
  }

  @Deprecated
  public String getMaxAssignmentsPerAssignmentView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxAssignmentsPerAssignmentView);
  }

  @Deprecated
  public String getMaxAssignmentsPerResPlanningView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxAssignmentsPerResPlanningView);
  }

  @Deprecated
  public String getMaxRPSpreadsheetProjects()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxRPSpreadsheetProjects);
  }

  @Deprecated
  public String getMaxProjectsPerProjectView()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxProjectsPerProjectView);
  }

  @Deprecated
  public String getMaxRescChartsGroupingLimit()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxRescChartsGroupingLimit);
  }

  @Deprecated
  public String getMaxUsersPerSharedViewAndFilter()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxUsersPerSharedViewAndFilter);
  }

  @Deprecated
  public String getMaxMRUListItems()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_MaxMRUListItems);
  }

  @Deprecated
  public String getMaxFPCalendarCount()
      throws PhoenixException
  {
      // Ends the block of capacity-limit getters that starts at getMaxProjectsInPortfolio.
      return getValue(GlobalPreferencesDef.FLD_MaxFPCalendarCount);
  }

  @Deprecated
  public String getImagesMaxWidth()
      throws PhoenixException
  {
      // Width and height come from separate constants, so reading both needs two calls.
      return getValue(GlobalPreferencesDef.FLD_ImagesMaxWidth);
  }

  @Deprecated
  public String getImagesMaxHeight()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_ImagesMaxHeight);
  }

  @Deprecated
  public String getAllowedMaxImagesCount()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_AllowedMaxImagesCount);
  }

  @Deprecated
  public String getFilteredPortfolioStalePeriodOffset()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_FilteredPortfolioStalePeriodOffset);
  }

  @Deprecated
  public String getFilteredPortfolioStalePeriodOffsetType()
      throws PhoenixException
  {
      // Pairs with getFilteredPortfolioStalePeriodOffset, which returns the amount that this type
      // qualifies.
      return getValue(GlobalPreferencesDef.FLD_FilteredPortfolioStalePeriodOffsetType);
  }

  @Deprecated
  public String getDisallowedDocumentTypes()
      throws PhoenixException
  {
      // Reads the field that setDisallowedDocumentTypes writes at slot 192, the highest index
      // used. The list comes back as a single string for the caller to split.
      return getValue(GlobalPreferencesDef.FLD_DisallowedDocumentTypes);
  }

}
