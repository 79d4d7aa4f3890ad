package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DisplayDensityType;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.RetainLagType;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.UnitType;

/**
 * User business object.
 *  <br>Notes:-
 *  <br>See UserDef class for complete structure definition.
 */
public class User extends BusinessObject
{
  /**
   * Passes a null ObjectId to the base class, unlike User(ObjectId), so this object starts without
   * an identifier of its own.
   */
  public User()
    throws PhoenixException
  {
    super(UserDef.USER_DEF, null);
  }

  /**
   * Binds the object to the given ObjectId under the same UserDef.USER_DEF structure used by the
   * no-argument constructor.
   */
  public User(ObjectId objID)
    throws PhoenixException
  {
    super(UserDef.USER_DEF, objID);
  }

  /**
   * Every setter in this class writes to a fixed position in UserDef.USER_DEF. Each index must
   * match that field's position and type there (boolean, id, string or int). A wrong index writes
   * to a different field or fails in the typed setter.
   */
  public void    setOverrideFlag(boolean override)
    throws PhoenixException
  {
     setBooleanField(0, override);
  }

  /**
   * The user's id is set through setIdField, not setStringField. Other ObjectId references
   * (profile, currency, UI view) use the same call, while most other "...Id" setters here take and
   * store plain Strings.
   */
  public void    setUserId(ObjectId userID)
    throws PhoenixException
  {
     setIdField(1, userID);
  }

  public void    setGlobalFlag(boolean global)
    throws PhoenixException
  {
     // Index 3 is not written by any setter in this class, so the numbering skips from 2 to 4.
     setBooleanField(2, global);
  }

  public void    setEmailType(EmailType emailType)
    throws PhoenixException
  {
    // Rejects both a Java null and the EmailType.NULL constant, so this field never holds a "no
    // value" type. The constant's toString() text is what gets stored, so renaming an EmailType
    // constant changes the stored value.
    if(emailType == null || emailType == EmailType.NULL)
      throw new PhoenixException("EmailType cannot be null.");
    // Enum values are stored through setStringField as their toString() text, not as ordinals, so
    // reordering the enum's constants does not change stored data.
    setStringField(4, emailType.toString());
  }

  public void    setUserName(String username)
    throws PhoenixException
  {
     setStringField(5, username);
  }

  public void    setEarnedValueDisplayType(EarnedValueDisplayType type)
    throws PhoenixException
  {
    // Same rule as the other enum setters: null and the NULL constant both throw before anything
    // is written, so a failed call leaves field 6 unchanged.
    if(type == null || type == EarnedValueDisplayType.NULL)
      throw new PhoenixException("EarnedValueDisplayType cannot be null.");
    setStringField(6, type.toString());
  }

  public void    setSpreadSourceType(SpreadSourceType type)
    throws PhoenixException
  {
    if(type == null || type == SpreadSourceType.NULL)
      throw new PhoenixException("SpreadSourceType cannot be null.");
    setStringField(7, type.toString());
  }

  public void    setRetainLagType(RetainLagType type)
    throws PhoenixException
  {
    if(type == null || type == RetainLagType.NULL)
      throw new PhoenixException("RetainLagType cannot be null.");
    setStringField(8, type.toString());
  }

  /**
   * Stored separately from setUserName at index 5. This method writes the value exactly as given,
   * so keeping it consistent with the user name is left to the caller.
   */
  public void    setUpperUserName(String upperUsername)
    throws PhoenixException
  {
     setStringField(9, upperUsername);
  }

  public void    setProfileId(ObjectId profileID)
    throws PhoenixException
  {
     setIdField(10, profileID);
  }

  public void    setEmailServerUserName(String emailServerName)
    throws PhoenixException
  {
     setStringField(11, emailServerName);
  }

  public void    setOfficePhone(String phone)
    throws PhoenixException
  {
     setStringField(12, phone);
  }

  public void    setActualName(String actualUserName)
    throws PhoenixException
  {
     setStringField(13, actualUserName);
  }

  public void    setEmailSendServer(String sendServer)
    throws PhoenixException
  {
     setStringField(14, sendServer);
  }

  public void    setEmailAddress(String address)
    throws PhoenixException
  {
     setStringField(15, address);
  }

  public void    setEmailServerPassword(String emailServerPass)
    throws PhoenixException
  {
     setStringField(16, emailServerPass);
  }

  public void    setUserPassword(String password)
    throws PhoenixException
  {
     // Writes the argument unchanged to field 17. Field 18, set by setOldUserPassword, is a
     // separate field, and this method does not copy the current value into it.
     setStringField(17, password);
  }

  public void    setOldUserPassword(String oldPass)
    throws PhoenixException
  {
     setStringField(18, oldPass);
  }

  public void    setCurrencyId(ObjectId currencyId)
    throws PhoenixException
  {
     setIdField(19, currencyId);
  }

  public void    setUIViewId(ObjectId uiViewId)
    throws PhoenixException
  {
     setIdField(20, uiViewId);
  }

  /**
   * The activity, status-update, assignment and project view setters that follow take String ids,
   * not ObjectId. They go through setStringField, so no id-type check applies to them.
   */
  public void    setActivityViewId(String activityViewId)
    throws PhoenixException
  {
     setStringField(21, activityViewId);
  }

  public void    setActivityLWFViewId(String activityLWFViewId)
    throws PhoenixException
  {
     setStringField(22, activityLWFViewId);
  }

  public void    setStatusUpdateViewId(String statusupdateViewID)
    throws PhoenixException
  {
     setStringField(23, statusupdateViewID);
  }

  public void    setStatusUpdateLWFViewId(String statusupdateLWFViewId)
    throws PhoenixException
  {
     setStringField(24, statusupdateLWFViewId);
  }

  public void    setAssignmentViewId(String assignViewID)
    throws PhoenixException
  {
     setStringField(25, assignViewID);
  }

  public void    setProjectAssignmentViewId(String projectassignmentViewId)
    throws PhoenixException
  {
     setStringField(26, projectassignmentViewId);
  }

  public void    setProjectViewId(String projectViewID)
    throws PhoenixException
  {
     setStringField(27, projectViewID);
  }

  public void    setProjectLWFViewId(String projectLWFViewId)
    throws PhoenixException
  {
     setStringField(28, projectLWFViewId);
  }

  public void    setActivityLWFMRViews(String lwmrViews)
    throws PhoenixException
  {
     setStringField(29, lwmrViews);
  }

  public void    setStatusUpdateLWFMRViews(String statusUpdateLWFMRViews)
    throws PhoenixException
  {
     setStringField(30, statusUpdateLWFMRViews);
  }

  public void    setProjectLWFMRViews(String projectLWFMRViews)
    throws PhoenixException
  {
     setStringField(31, projectLWFMRViews);
  }

  public void    setProjectTeamUsageViewId(String projectTeamUsageViewID)
    throws PhoenixException
  {
     setStringField(32, projectTeamUsageViewID);
  }

  public void    setAssignmentLWFViewId(String assignmentLWFViewId)
    throws PhoenixException
  {
     setStringField(33, assignmentLWFViewId);
  }

  public void    setAssignmentLWFMRViews(String assignlwmrViews)
    throws PhoenixException
  {
     setStringField(34, assignlwmrViews);
  }

  public void    setProjectAssignmentLWFMRViews(String projectassignlwmrViews)
    throws PhoenixException
  {
     setStringField(35, projectassignlwmrViews);
  }

  public void    setAssignmentViewDetails(String assignViewDetails)
    throws PhoenixException
  {
     setStringField(36, assignViewDetails);
  }

  public void    setProjectFinTmplMRU(String projectFinTmplMRU)
    throws PhoenixException
  {
     setStringField(37, projectFinTmplMRU);
  }

  public void    setActivityFinTmplMRU(String activityFinTmplMRU)
    throws PhoenixException
  {
     setStringField(38, activityFinTmplMRU);
  }

  public void    setProjectAssgnmtFinTmplGanttMRU(String projectassignmentFinTmplGanttMRU)
    throws PhoenixException
  {
     setStringField(39, projectassignmentFinTmplGanttMRU);
  }

  public void    setProjectAssgnmtFinTmplSpreadMRU(String projectassignmentFinTmplSpreadMRU)
    throws PhoenixException
  {
     setStringField(40, projectassignmentFinTmplSpreadMRU);
  }

  public void    setResourceAssgnmtFinTmplGanttMRU(String rsrcassignmentFinTmplGanttMRU)
    throws PhoenixException
  {
     setStringField(41, rsrcassignmentFinTmplGanttMRU);
  }

  public void    setResourceAssgnmtFinTmplSpreadMRU(String rsrcassignmentFinTmplSpreadMRU)
    throws PhoenixException
  {
     setStringField(42, rsrcassignmentFinTmplSpreadMRU);
  }

  public void    setTeamUsageFinTmplMRU(String teamusageFinTmplMRU)
    throws PhoenixException
  {
     setStringField(43, teamusageFinTmplMRU);
  }

  public void    setResourceAnalysisFinTmplMRU(String rsrcanalysisFinTmplMRU)
    throws PhoenixException
  {
     setStringField(44, rsrcanalysisFinTmplMRU);
  }

  public void    setProjectGanttPortletFinTmplMRU(String projectGanttportletFinTmplMRU)
    throws PhoenixException
  {
     setStringField(45, projectGanttportletFinTmplMRU);
  }

  public void    setGuid(String guid)
    throws PhoenixException
  {
     setStringField(46, guid);
  }

  /**
   * Indices 47 to 51 are not written by any setter in this class. The shown numbering resumes at
   * 52.
   */
  public void    setAllResourceAccessFlag(boolean allResourceAccess)
    throws PhoenixException
  {
     setBooleanField(52, allResourceAccess);
  }

  public void    setPMSettings(String pmSettings)
    throws PhoenixException
  {
     setStringField(53, pmSettings);
  }

  public void    setUserSet(String userSet)
    throws PhoenixException
  {
     setStringField(54, userSet);
  }

  public void    setNotificationSettings(String notificationSettings)
    throws PhoenixException
  {
     setStringField(55, notificationSettings);
  }

  /**
   * The NOTIFICATION_ setters occupy indices 56 to 73. Booleans switch a condition on or off, and
   * the Strings at 57, 59 and 60 carry the related priority or code values.
   */
  public void    setNOTIFICATION_IssueAddedWithPriority(boolean notificationIssueAdded)
    throws PhoenixException
  {
     setBooleanField(56, notificationIssueAdded);
  }

  public void    setNOTIFICATION_IssueAddPriority(String notificationIssueAddPriority)
    throws PhoenixException
  {
     setStringField(57, notificationIssueAddPriority);
  }

  public void    setNOTIFICATION_IssueAssignedIssueCode(boolean notificationIssueCode)
    throws PhoenixException
  {
     setBooleanField(58, notificationIssueCode);
  }

  public void    setNOTIFICATION_IssueAssignedIssueCodeTypeId(String notificationCodeTypeId)
    throws PhoenixException
  {
     setStringField(59, notificationCodeTypeId);
  }

  public void    setNOTIFICATION_IssueAssignedIssueCodeId(String notificationIssueCodeId)
    throws PhoenixException
  {
     setStringField(60, notificationIssueCodeId);
  }

  public void    setNOTIFICATION_IssueModified(boolean issueModified)
    throws PhoenixException
  {
     setBooleanField(61, issueModified);
  }

  public void    setNOTIFICATION_IssueHaveProjectAccessRights(boolean issueProjRights)
    throws PhoenixException
  {
     setBooleanField(62, issueProjRights);
  }

  public void    setNOTIFICATION_IssueHaveIssueAccessRights(boolean issueAccessRights)
    throws PhoenixException
  {
     setBooleanField(63, issueAccessRights);
  }

  public void    setNOTIFICATION_IssueAmProjectOwner(boolean issueProjOwner)
    throws PhoenixException
  {
     setBooleanField(64, issueProjOwner);
  }

  public void    setNOTIFICATION_IssueAmIssueOwner(boolean issueIssueOwner)
    throws PhoenixException
  {
     setBooleanField(65, issueIssueOwner);
  }

  public void    setNOTIFICATION_IssueAmAssignedRsrcToActivity(boolean issueRsrcToActivity)
    throws PhoenixException
  {
     setBooleanField(66, issueRsrcToActivity);
  }

  public void    setNOTIFICATION_EventsEventAdded(boolean notificationEventAdded)
    throws PhoenixException
  {
     setBooleanField(67, notificationEventAdded);
  }

  public void    setNOTIFICATION_EventsEventModified(boolean eventsNotModified)
    throws PhoenixException
  {
     setBooleanField(68, eventsNotModified);
  }

  public void    setNOTIFICATION_EventsHaveProjectAccessRights(boolean eventsProjAccessRights)
    throws PhoenixException
  {
     setBooleanField(69, eventsProjAccessRights);
  }

  public void    setNOTIFICATION_EventsAmProjectOwner(boolean eventsAmProjOwner)
    throws PhoenixException
  {
     setBooleanField(70, eventsAmProjOwner);
  }

  public void    setNOTIFICATION_EventsAmAssignedAsProjectRsrc(boolean eventsAssignedProjectRsrc)
    throws PhoenixException
  {
     setBooleanField(71, eventsAssignedProjectRsrc);
  }

  public void    setNOTIFICATION_EventsAmAssignedAsActivityRsrc(boolean eventsActivityRsrc)
    throws PhoenixException
  {
     setBooleanField(72, eventsActivityRsrc);
  }

  /**
   * The parameter name repeats the one used by the index-56 setter, but this method writes index
   * 73, the project-initiation flag.
   */
  public void    setNOTIFICATION_InitiationProjectInitiation(boolean notificationIssueAdded)
    throws PhoenixException
  {
     setBooleanField(73, notificationIssueAdded);
  }

  public void    setPhoenixWebSettings(String phoenixWebSettings)
    throws PhoenixException
  {
     setStringField(74, phoenixWebSettings);
  }

  /**
   * Small-scale unit and duration unit (index 80) share the UnitType enum but are stored in
   * separate fields. Both reject null and UnitType.NULL.
   */
  public void    setSmallScaleUnitType(UnitType sUnitType)
    throws PhoenixException
  {
    if(sUnitType == null || sUnitType == UnitType.NULL)
      throw new PhoenixException("SmallScaleUnitType cannot be null.");
    setStringField(75, sUnitType.toString());
  }

  public void    setSmallScaleUseFraction(boolean useFraction)
    throws PhoenixException
  {
     setBooleanField(76, useFraction);
  }

  public void    setShowTimeUnit(boolean showTimeUnit)
    throws PhoenixException
  {
     setBooleanField(77, showTimeUnit);
  }

  /**
   * Uses the same DecimalCount check as setDurationDecimalCount. Each throws with its own field
   * name in the message.
   */
  public void    setSmallScaleDecimalCount(DecimalCount count)
    throws PhoenixException
  {
    if(count == null || count == DecimalCount.NULL)
      throw new PhoenixException("SmallScaleDecimalCount cannot be null.");
    setStringField(78, count.toString());
  }

  public void    setShowSmallScaleUnit(boolean showUnit)
    throws PhoenixException
  {
     setBooleanField(79, showUnit);
  }

  public void    setDurationUnitType(UnitType durationUnitType)
    throws PhoenixException
  {
    if(durationUnitType == null || durationUnitType == UnitType.NULL)
      throw new PhoenixException("DurationUnitType cannot be null.");
    setStringField(80, durationUnitType.toString());
  }

  public void    setDurationUseFraction(boolean useFraction)
    throws PhoenixException
  {
     setBooleanField(81, useFraction);
  }

  public void    setDurationDecimalCount(DecimalCount decimal)
    throws PhoenixException
  {
    if(decimal == null || decimal == DecimalCount.NULL)
      throw new PhoenixException("DurationDecimalCount cannot be null.");
    setStringField(82, decimal.toString());
  }

  public void    setShowDurationTimeUnit(boolean showUnit)
    throws PhoenixException
  {
     setBooleanField(83, showUnit);
  }

  public void    setUnitsPerTimeShowAsPercentage(boolean unitsShow)
    throws PhoenixException
  {
     setBooleanField(84, unitsShow);
  }

  public void    setDisplayCodeValueName(boolean displayCode)
    throws PhoenixException
  {
     setBooleanField(85, displayCode);
  }

  /**
   * Date format, display density, date-time format and separator (indices 86, 87, 88, 93) all
   * refuse null and their enum's NULL constant. The boolean date options at 89 to 92 have no
   * check.
   */
  public void    setDateFormatType(DateFormatType dateType)
    throws PhoenixException
  {
    if(dateType == null || dateType == DateFormatType.NULL)
      throw new PhoenixException("DateFormatType cannot be null.");
    setStringField(86, dateType.toString());
  }

  public void    setDisplayDensityType(DisplayDensityType densityType)
    throws PhoenixException
  {
    if(densityType == null || densityType == DisplayDensityType.NULL)
      throw new PhoenixException("DisplayDensityType cannot be null.");
    setStringField(87, densityType.toString());
  }

  public void    setDateTimeFormatType(DateTimeFormatType dateTimeType)
    throws PhoenixException
  {
    if(dateTimeType == null || dateTimeType == DateTimeFormatType.NULL)
      throw new PhoenixException("DateTimeFormatType cannot be null.");
    setStringField(88, dateTimeType.toString());
  }

  public void    setDateShowMinutes(boolean minutes)
    throws PhoenixException
  {
     setBooleanField(89, minutes);
  }

  public void    setDateShowFourDigitYear(boolean showDigitYear)
    throws PhoenixException
  {
     setBooleanField(90, showDigitYear);
  }

  public void    setDateUseMonthName(boolean monthName)
    throws PhoenixException
  {
     setBooleanField(91, monthName);
  }

  public void    setDateUseLeadingZero(boolean leadingZero)
    throws PhoenixException
  {
     setBooleanField(92, leadingZero);
  }

  public void    setDateSeparator(DateSeparator dateSeparator)
    throws PhoenixException
  {
    if(dateSeparator == null || dateSeparator == DateSeparator.NULL)
      throw new PhoenixException("DateSeparator cannot be null.");
    setStringField(93, dateSeparator.toString());
  }

  public void    setCurrencyShowSymbol(boolean currencySymbol)
    throws PhoenixException
  {
     setBooleanField(94, currencySymbol);
  }

  public void    setCurrencyShowDecimals(boolean currencyDecimals)
    throws PhoenixException
  {
     setBooleanField(95, currencyDecimals);
  }

  public void    setResourceSpreadDateUnit(String spreaddateUnit)
    throws PhoenixException
  {
     setStringField(96, spreaddateUnit);
  }

  /**
   * The currency index is stored as a String, although the name suggests a number. Callers must
   * supply it already in text form.
   */
  public void    setViewCurrencyIndex(String viewCurrencyIndex)
    throws PhoenixException
  {
     setStringField(97, viewCurrencyIndex);
  }

  public void    setRespectActivityDurationType(boolean duration)
    throws PhoenixException
  {
     setBooleanField(98, duration);
  }

  /**
   * Ints are written through setInt, not a "...Field" method like the other types. The value is
   * passed through unchanged; this method applies no range check, so negative or zero day counts
   * reach the field as given.
   */
  public void    setCompMilestonesDaysBeforeNow(int compMilestonesDays)
    throws PhoenixException
  {
     setInt(99, compMilestonesDays);
  }

  public void    setUnCompMilestonesDaysAfterNow(int uncompMileStonesDays)
    throws PhoenixException
  {
     setInt(100, uncompMileStonesDays);
  }

  /**
   * Row count goes straight to field 101. Any limit on it would have to come from the base class
   * or the caller, since none is applied here.
   */
  public void    setNumberRowsInTable(int rowsIntable)
    throws PhoenixException
  {
     setInt(101, rowsIntable);
  }

  public void    setResourceEmailAlert(boolean emailAlert)
    throws PhoenixException
  {
     setBooleanField(102, emailAlert);
  }

  public void    setPromptSendEmail(boolean promptSendEmail)
    throws PhoenixException
  {
     setBooleanField(103, promptSendEmail);
  }

  /**
   * Like index 101, the tree row maximum at 104 is written with no bounds check in this class.
   */
  public void    setMaxRowsInTrees(int maxRowsInTrees)
    throws PhoenixException
  {
     setInt(104, maxRowsInTrees);
  }

  public void    setTimeSheetURL(String timeSheetURL)
    throws PhoenixException
  {
     setStringField(105, timeSheetURL);
  }

  public void    setHomePortfolioId(String homePortfolioID)
    throws PhoenixException
  {
     setStringField(106, homePortfolioID);
  }

  public void    setPortfolioOrganizeBy(String organizeBy)
    throws PhoenixException
  {
     setStringField(107, organizeBy);
  }

  public void    setActivityColumnInfo(String activityColumnInfo)
    throws PhoenixException
  {
     setStringField(108, activityColumnInfo);
  }

  public void    setStatusUpdateColumnInfo(String statusUpdcolumnInfo)
    throws PhoenixException
  {
     setStringField(109, statusUpdcolumnInfo);
  }

  public void    setPortfolioActivityColumnInfo(String portfolioActivityColumnInfo)
    throws PhoenixException
  {
     setStringField(110, portfolioActivityColumnInfo);
  }

  public void    setPortfolioAssignmentColumnInfo(String portfolioAssignment)
    throws PhoenixException
  {
     setStringField(111, portfolioAssignment);
  }

  public void    setProjectUDFColumnInfo(String projectUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(112, projectUDFColumnInfo);
  }

  public void    setResourceUDFColumnInfo(String resourceUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(113, resourceUDFColumnInfo);
  }

  public void    setActivityStepsUDFColumnInfo(String activityStepsUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(114, activityStepsUDFColumnInfo);
  }

  public void    setIssuesUDFColumnInfo(String issuesUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(115, issuesUDFColumnInfo);
  }

  public void    setSelectedIssuesColumns(String selectedIssuesColumns)
    throws PhoenixException
  {
     setStringField(116, selectedIssuesColumns);
  }

  public void    setRisksColumnInfo(String risksColumnInfo)
    throws PhoenixException
  {
     setStringField(117, risksColumnInfo);
  }

  public void    setRisksDisplay(String risksDisplay)
    throws PhoenixException
  {
     setStringField(118, risksDisplay);
  }

  public void    setAssignmentColumnInfo(String assignmentInfo)
    throws PhoenixException
  {
     setStringField(119, assignmentInfo);
  }

  public void    setActivityExpenseColumnInfo(String activityExpenseInfo)
    throws PhoenixException
  {
     setStringField(120, activityExpenseInfo);
  }

  public void    setWbsUDFColumnInfo(String wbsUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(121, wbsUDFColumnInfo);
  }

  public void    setActivityUDFColumnInfo(String activityUDFColumnInfo)
    throws PhoenixException
  {
     setStringField(122, activityUDFColumnInfo);
  }

  public void    setProjectsLastProject(String project)
    throws PhoenixException
  {
     setStringField(123, project);
  }

  public void    setProjectsLastProjectId(String projectId)
    throws PhoenixException
  {
     setStringField(124, projectId);
  }

  public void    setResourcePlanningWorksheetID(String resourcePlanningID)
    throws PhoenixException
  {
     // Highest index set by this class. Fields added to UserDef after 125 need a matching setter
     // with the same position.
     setStringField(125, resourcePlanningID);
  }

}
