package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// User business object. The deprecated setters write user settings and
// view/column preferences by field index.
public class User extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 6125604346528563235L;

  /**
   * Create a new empty User Object.
   *
   * @param session  the user's current session
   */
  public User(final PSessionCommands session)
         throws PhoenixException
  {
    super(session, UserDef.USER_DEF, null);
  }

  /**
   * No-argument constructor.
   */
  public User()
  {
  }

  /**
   * Construct a pre-existing User Object.
   *
   * @param session  the user's current session
   * @param objID    the object ID
   */
  public User(final PSessionCommands session, final ObjectId objID)
         throws PhoenixException
  {
    super(session, UserDef.USER_DEF, objID);
  }

  /**
   * Return the given field names with the icon field names added.
   *
   * @param fieldNames string of field names
   */
    public static String addIconFieldNames(String fieldNames)
           throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(UserDef.USER_DEF, fieldNames);
    }

    /**
     * Set the value for OverrideFlag.
     */
    @Deprecated
    public void setOverrideFlag(String value)
         throws PhoenixException
    {
        setValue(0, value);
    }

    /**
     * Set the value for UserId.
     */
    @Deprecated
    public void setUserId(String value)
         throws PhoenixException
    {
        setValue(1, value);
    }

    /**
     * Set the value for GlobalFlag.
     */
    @Deprecated
    public void setGlobalFlag(String value)
         throws PhoenixException
    {
        setValue(2, value);
    }

    /**
     * Set the value for EmailType.
     *
     * @param value  type of email.
     */
    @Deprecated
    public void setEmailType(String value)
         throws PhoenixException
    {
        setValue(4, value);
    }

    /**
     * Set the value for UserName.
     */
    @Deprecated
    public void setUserName(String value)
         throws PhoenixException
    {
        setValue(5, value);
    }

    /**
     * Set the value for EarnedValueDisplayType.
     */
    @Deprecated
    public void setEarnedValueDisplayType(String value)
         throws PhoenixException
    {
        setValue(6, value);
    }

    /**
     * Set the value for SpreadSourceType.
     */
    @Deprecated
    public void setSpreadSourceType(String value)
         throws PhoenixException
    {
        setValue(7, value);
    }

    /**
     * Set the value for RetainLagType.
     */
    @Deprecated
    public void setRetainLagType(String value)
         throws PhoenixException
    {
        setValue(8, value);
    }

    /**
     * Set the value for UpperUserName.
     */
    @Deprecated
    public void setUpperUserName(String value)
         throws PhoenixException
    {
        setValue(9, value);
    }

    /**
     * Set the value for ProfileId.
     */
    @Deprecated
    public void setProfileId(String value)
         throws PhoenixException
    {
        setValue(10, value);
    }

    /**
     * Set the value for EmailServerUserName.
     *
     * @param value  user name for mail server.
     */
    @Deprecated
    public void setEmailServerUserName(String value)
         throws PhoenixException
    {
        setValue(11, value);
    }

    /**
     * Set the value for OfficePhone.
     */
    @Deprecated
    public void setOfficePhone(String value)
         throws PhoenixException
    {
        setValue(12, value);
    }

    /**
     * Set the value for ActualName.
     */
    @Deprecated
    public void setActualName(String value)
         throws PhoenixException
    {
        setValue(13, value);
    }

    /**
     * Set the value for EmailSendServer.
     *
     * @param value  server for mail sending.
     */
    @Deprecated
    public void setEmailSendServer(String value)
         throws PhoenixException
    {
        setValue(14, value);
    }

    /**
     * Set the value for EmailAddress.
     *
     * @param value  user's email address.
     */
    @Deprecated
    public void setEmailAddress(String value)
         throws PhoenixException
    {
        setValue(15, value);
    }

    /**
     * Set the value for EmailServerPassword.
     *
     * @param value  password to access mail server.
     */
    @Deprecated
    public void setEmailServerPassword(String value)
         throws PhoenixException
    {
        setValue(16, value);
    }

    /**
     * Set the value for UserPassword.
     */
    @Deprecated
    public void setUserPassword(String value)
         throws PhoenixException
    {
        setValue(17, value);
    }

    /**
     * Set the value for OldUserPassword.
     */
    @Deprecated
    public void setOldUserPassword(String value)
         throws PhoenixException
    {
        setValue(18, value);
    }

    /**
     * Set the value for CurrencyId.
     */
    @Deprecated
    public void setCurrencyId(String value)
         throws PhoenixException
    {
        setValue(19, value);
    }

    /**
     * Set the value for UIViewId.
     */
    @Deprecated
    public void setUIViewId(String value)
         throws PhoenixException
    {
        setValue(20, value);
    }

    /**
     * Set the value for ActivityViewId.
     */
    @Deprecated
    public void setActivityViewId(String value)
         throws PhoenixException
    {
        setValue(21, value);
    }

    /**
     * Set the value for ActivityLWFViewId.
     */
    @Deprecated
    public void setActivityLWFViewId(String value)
         throws PhoenixException
    {
        setValue(22, value);
    }

    /**
     * Set the value for StatusUpdateViewId.
     */
    @Deprecated
    public void setStatusUpdateViewId(String value)
         throws PhoenixException
    {
        setValue(23, value);
    }

    /**
     * Set the value for StatusUpdateLWFViewId.
     */
    @Deprecated
    public void setStatusUpdateLWFViewId(String value)
         throws PhoenixException
    {
        setValue(24, value);
    }

    /**
     * Set the value for AssignmentViewId.
     */
    @Deprecated
    public void setAssignmentViewId(String value)
         throws PhoenixException
    {
        setValue(25, value);
    }

    /**
     * Set the value for ProjectAssignmentViewId.
     */
    @Deprecated
    public void setProjectAssignmentViewId(String value)
         throws PhoenixException
    {
        setValue(26, value);
    }

    /**
     * Set the value for ProjectViewId.
     */
    @Deprecated
    public void setProjectViewId(String value)
         throws PhoenixException
    {
        setValue(27, value);
    }

    /**
     * Set the value for ProjectLWFViewId.
     */
    @Deprecated
    public void setProjectLWFViewId(String value)
         throws PhoenixException
    {
        setValue(28, value);
    }

    /**
     * Set the value for ActivityLWFMRViews.
     */
    @Deprecated
    public void setActivityLWFMRViews(String value)
         throws PhoenixException
    {
        setValue(29, value);
    }

    /**
     * Set the value for StatusUpdateLWFMRViews.
     */
    @Deprecated
    public void setStatusUpdateLWFMRViews(String value)
         throws PhoenixException
    {
        setValue(30, value);
    }

    /**
     * Set the value for ProjectLWFMRViews.
     */
    @Deprecated
    public void setProjectLWFMRViews(String value)
         throws PhoenixException
    {
        setValue(31, value);
    }

    /**
     * Set the value for ProjectTeamUsageViewId.
     */
    @Deprecated
    public void setProjectTeamUsageViewId(String value)
         throws PhoenixException
    {
        setValue(32, value);
    }

    /**
     * Set the value for AssignmentLWFViewId.
     */
    @Deprecated
    public void setAssignmentLWFViewId(String value)
         throws PhoenixException
    {
        setValue(33, value);
    }

    /**
     * Set the value for AssignmentLWFMRViews.
     */
    @Deprecated
    public void setAssignmentLWFMRViews(String value)
         throws PhoenixException
    {
        setValue(34, value);
    }

    /**
     * Set the value for ProjectAssignmentLWFMRViews.
     */
    @Deprecated
    public void setProjectAssignmentLWFMRViews(String value)
         throws PhoenixException
    {
        setValue(35, value);
    }

    /**
     * Set the value for AssignmentViewDetails.
     */
    @Deprecated
    public void setAssignmentViewDetails(String value)
         throws PhoenixException
    {
        setValue(36, value);
    }

    /**
     * Set the value for ProjectFinTmplMRU.
     */
    @Deprecated
    public void setProjectFinTmplMRU(String value)
         throws PhoenixException
    {
        setValue(37, value);
    }

    /**
     * Set the value for ActivityFinTmplMRU.
     */
    @Deprecated
    public void setActivityFinTmplMRU(String value)
         throws PhoenixException
    {
        setValue(38, value);
    }

    /**
     * Set the value for ProjectAssgnmtFinTmplGanttMRU.
     */
    @Deprecated
    public void setProjectAssgnmtFinTmplGanttMRU(String value)
         throws PhoenixException
    {
        setValue(39, value);
    }

    /**
     * Set the value for ProjectAssgnmtFinTmplSpreadMRU.
     */
    @Deprecated
    public void setProjectAssgnmtFinTmplSpreadMRU(String value)
         throws PhoenixException
    {
        setValue(40, value);
    }

    /**
     * Set the value for ResourceAssgnmtFinTmplGanttMRU.
     */
    @Deprecated
    public void setResourceAssgnmtFinTmplGanttMRU(String value)
         throws PhoenixException
    {
        setValue(41, value);
    }

    /**
     * Set the value for ResourceAssgnmtFinTmplSpreadMRU.
     */
    @Deprecated
    public void setResourceAssgnmtFinTmplSpreadMRU(String value)
         throws PhoenixException
    {
        setValue(42, value);
    }

    /**
     * Set the value for TeamUsageFinTmplMRU.
     */
    @Deprecated
    public void setTeamUsageFinTmplMRU(String value)
         throws PhoenixException
    {
        setValue(43, value);
    }

    /**
     * Set the value for ResourceAnalysisFinTmplMRU.
     */
    @Deprecated
    public void setResourceAnalysisFinTmplMRU(String value)
         throws PhoenixException
    {
        setValue(44, value);
    }

    /**
     * Set the value for ProjectGanttPortletFinTmplMRU.
     */
    @Deprecated
    public void setProjectGanttPortletFinTmplMRU(String value)
         throws PhoenixException
    {
        setValue(45, value);
    }

    /**
     * Set the value for Guid.
     */
    @Deprecated
    public void setGuid(String value)
         throws PhoenixException
    {
        setValue(46, value);
    }

    /**
     * Set the value for AllResourceAccessFlag.
     */
    @Deprecated
    public void setAllResourceAccessFlag(String value)
         throws PhoenixException
    {
        setValue(52, value);
    }

    /**
     * Set the value for PMSettings.
     */
    @Deprecated
    public void setPMSettings(String value)
         throws PhoenixException
    {
        setValue(53, value);
    }

    /**
     * Set the value for UserSet.
     */
    @Deprecated
    public void setUserSet(String value)
         throws PhoenixException
    {
        setValue(54, value);
    }

    /**
     * Set the value for NotificationSettings.
     */
    @Deprecated
    public void setNotificationSettings(String value)
         throws PhoenixException
    {
        setValue(55, value);
    }

    /**
     * Set the value for NotificationIssueAddedWithPriority.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAddedWithPriority(String value)
         throws PhoenixException
    {
        setValue(56, value);
    }

    /**
     * Set the value for NotificationIssueAddPriority.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAddPriority(String value)
         throws PhoenixException
    {
        setValue(57, value);
    }

    /**
     * Set the value for NotificationIssueAssignedIssueCode.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAssignedIssueCode(String value)
         throws PhoenixException
    {
        setValue(58, value);
    }

    /**
     * Set the value for NotificationIssueAssignedIssueCodeTypeId.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAssignedIssueCodeTypeId(String value)
         throws PhoenixException
    {
        setValue(59, value);
    }

    /**
     * Set the value for NotificationIssueAssignedIssueCodeId.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAssignedIssueCodeId(String value)
         throws PhoenixException
    {
        setValue(60, value);
    }

    /**
     * Set the value for NotificationIssueModified.
     */
    @Deprecated
    public void setNOTIFICATION_IssueModified(String value)
         throws PhoenixException
    {
        setValue(61, value);
    }

    /**
     * Set the value for NotificationIssueHaveProjectAccessRights.
     */
    @Deprecated
    public void setNOTIFICATION_IssueHaveProjectAccessRights(String value)
         throws PhoenixException
    {
        setValue(62, value);
    }

    /**
     * Set the value for NotificationIssueHaveIssueAccessRights.
     */
    @Deprecated
    public void setNOTIFICATION_IssueHaveIssueAccessRights(String value)
         throws PhoenixException
    {
        setValue(63, value);
    }

    /**
     * Set the value for NotificationIssueAmProjectOwner.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAmProjectOwner(String value)
         throws PhoenixException
    {
        setValue(64, value);
    }

    /**
     * Set the value for NotificationIssueAmIssueOwner.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAmIssueOwner(String value)
         throws PhoenixException
    {
        setValue(65, value);
    }

    /**
     * Set the value for NotificationIssueAmAssignedRsrcToActivity.
     */
    @Deprecated
    public void setNOTIFICATION_IssueAmAssignedRsrcToActivity(String value)
         throws PhoenixException
    {
        setValue(66, value);
    }

    /**
     * Set the value for NotificationEventsEventAdded.
     */
    @Deprecated
    public void setNOTIFICATION_EventsEventAdded(String value)
         throws PhoenixException
    {
        setValue(67, value);
    }

    /**
     * Set the value for NotificationEventsEventModified.
     */
    @Deprecated
    public void setNOTIFICATION_EventsEventModified(String value)
         throws PhoenixException
    {
        setValue(68, value);
    }

    /**
     * Set the value for NotificationEventsHaveProjectAccessRights.
     */
    @Deprecated
    public void setNOTIFICATION_EventsHaveProjectAccessRights(String value)
         throws PhoenixException
    {
        setValue(69, value);
    }

    /**
     * Set the value for NotificationEventsAmProjectOwner.
     */
    @Deprecated
    public void setNOTIFICATION_EventsAmProjectOwner(String value)
         throws PhoenixException
    {
        setValue(70, value);
    }

    /**
     * Set the value for NotificationEventsAmAssignedAsProjectRsrc.
     */
    @Deprecated
    public void setNOTIFICATION_EventsAmAssignedAsProjectRsrc(String value)
         throws PhoenixException
    {
        setValue(71, value);
    }

    /**
     * Set the value for NotificationEventsAmAssignedAsActivityRsrc.
     */
    @Deprecated
    public void setNOTIFICATION_EventsAmAssignedAsActivityRsrc(String value)
         throws PhoenixException
    {
        setValue(72, value);
    }

    /**
     * Set the value for NotificationInitiationProjectInitiation.
     */
    @Deprecated
    public void setNOTIFICATION_InitiationProjectInitiation(String value)
         throws PhoenixException
    {
        setValue(73, value);
    }

    /**
     * Set the value for PhoenixWebSettings.
     */
    @Deprecated
    public void setPhoenixWebSettings(String value)
         throws PhoenixException
    {
        setValue(74, value);
    }

    /**
     * Set the value for SmallScaleUnitType.
     */
    @Deprecated
    public void setSmallScaleUnitType(String value)
         throws PhoenixException
    {
        setValue(75, value);
    }

    /**
     * Set the value for SmallScaleUseFraction.
     */
    @Deprecated
    public void setSmallScaleUseFraction(String value)
         throws PhoenixException
    {
        setValue(76, value);
    }

    /**
     * Set the value for ShowTimeUnit.
     */
    @Deprecated
    public void setShowTimeUnit(String value)
         throws PhoenixException
    {
        setValue(77, value);
    }

    /**
     * Set the value for SmallScaleDecimalCount.
     */
    @Deprecated
    public void setSmallScaleDecimalCount(String value)
         throws PhoenixException
    {
        setValue(78, value);
    }

    /**
     * Set the value for ShowSmallScaleUnit.
     */
    @Deprecated
    public void setShowSmallScaleUnit(String value)
         throws PhoenixException
    {
        setValue(79, value);
    }

    /**
     * Set the value for DurationUnitType.
     */
    @Deprecated
    public void setDurationUnitType(String value)
         throws PhoenixException
    {
        setValue(80, value);
    }

    /**
     * Set the value for DurationUseFraction.
     */
    @Deprecated
    public void setDurationUseFraction(String value)
         throws PhoenixException
    {
        setValue(81, value);
    }

    /**
     * Set the value for DurationDecimalCount.
     */
    @Deprecated
    public void setDurationDecimalCount(String value)
         throws PhoenixException
    {
        setValue(82, value);
    }

    /**
     * Set the value for ShowDurationTimeUnit.
     */
    @Deprecated
    public void setShowDurationTimeUnit(String value)
         throws PhoenixException
    {
        setValue(83, value);
    }

    /**
     * Set the value for UnitsPerTimeShowAsPercentage.
     */
    @Deprecated
    public void setUnitsPerTimeShowAsPercentage(String value)
         throws PhoenixException
    {
        setValue(84, value);
    }

    /**
     * Set the value for DisplayCodeValueName.
     */
    @Deprecated
    public void setDisplayCodeValueName(String value)
         throws PhoenixException
    {
        setValue(85, value);
    }

    /**
     * Set the value for DateFormatType.
     */
    @Deprecated
    public void setDateFormatType(String value)
         throws PhoenixException
    {
        setValue(86, value);
    }

    /**
     * Set the value for DisplayDensityType.
     */
    @Deprecated
    public void setDisplayDensityType(String value)
         throws PhoenixException
    {
        setValue(87, value);
    }

    /**
     * Set the value for DateTimeFormatType.
     */
    @Deprecated
    public void setDateTimeFormatType(String value)
         throws PhoenixException
    {
        setValue(88, value);
    }

    /**
     * Set the value for DateShowMinutes.
     */
    @Deprecated
    public void setDateShowMinutes(String value)
         throws PhoenixException
    {
        setValue(89, value);
    }

    /**
     * Set the value for DateShowFourDigitYear.
     */
    @Deprecated
    public void setDateShowFourDigitYear(String value)
         throws PhoenixException
    {
        setValue(90, value);
    }

    /**
     * Set the value for DateUseMonthName.
     */
    @Deprecated
    public void setDateUseMonthName(String value)
         throws PhoenixException
    {
        setValue(91, value);
    }

    /**
     * Set the value for DateUseLeadingZero.
     */
    @Deprecated
    public void setDateUseLeadingZero(String value)
         throws PhoenixException
    {
        setValue(92, value);
    }

    /**
     * Set the value for DateSeparator.
     */
    @Deprecated
    public void setDateSeparator(String value)
         throws PhoenixException
    {
        setValue(93, value);
    }

    /**
     * Set the value for CurrencyShowSymbol.
     */
    @Deprecated
    public void setCurrencyShowSymbol(String value)
         throws PhoenixException
    {
        setValue(94, value);
    }

    /**
     * Set the value for CurrencyShowDecimals.
     */
    @Deprecated
    public void setCurrencyShowDecimals(String value)
         throws PhoenixException
    {
        setValue(95, value);
    }

    /**
     * Set the value for ResourceSpreadDateUnit.
     */
    @Deprecated
    public void setResourceSpreadDateUnit(String value)
         throws PhoenixException
    {
        setValue(96, value);
    }

    /**
     * Set the value for RespectActivityDurationType.
     */
    @Deprecated
    public void setRespectActivityDurationType(String value)
         throws PhoenixException
    {
        setValue(98, value);
    }

    /**
     * Set the value for CompMilestonesDaysBeforeNow.
     */
    @Deprecated
    public void setCompMilestonesDaysBeforeNow(String value)
         throws PhoenixException
    {
        setValue(99, value);
    }

    /**
     * Set the value for UnCompMilestonesDaysAfterNow.
     */
    @Deprecated
    public void setUnCompMilestonesDaysAfterNow(String value)
         throws PhoenixException
    {
        setValue(100, value);
    }

    /**
     * Set the value for NumberRowsInTable.
     */
    @Deprecated
    public void setNumberRowsInTable(String value)
         throws PhoenixException
    {
        setValue(101, value);
    }

    /**
     * Set the value for ResourceEmailAlert.
     */
    @Deprecated
    public void setResourceEmailAlert(String value)
         throws PhoenixException
    {
        setValue(102, value);
    }

    /**
     * Set the value for PromptSendEmail.
     */
    @Deprecated
    public void setPromptSendEmail(String value)
         throws PhoenixException
    {
        setValue(103, value);
    }

    /**
     * Set the value for MaxRowsInTrees.
     */
    @Deprecated
    public void setMaxRowsInTrees(String value)
         throws PhoenixException
    {
        setValue(104, value);
    }

    /**
     * Set the value for TimeSheetURL.
     */
    @Deprecated
    public void setTimeSheetURL(String value)
         throws PhoenixException
    {
        setValue(105, value);
    }

    /**
     * Set the value for HomePortfolioId.
     */
    @Deprecated
    public void setHomePortfolioId(String value)
         throws PhoenixException
    {
        setValue(106, value);
    }

    /**
     * Set the value for PortfolioOrganizeBy.
     */
    @Deprecated
    public void setPortfolioOrganizeBy(String value)
         throws PhoenixException
    {
        setValue(107, value);
    }

    /**
     * Set the value for ActivityColumnInfo.
     */
    @Deprecated
    public void setActivityColumnInfo(String value)
         throws PhoenixException
    {
        setValue(108, value);
    }

    /**
     * Set the value for StatusUpdateColumnInfo.
     */
    @Deprecated
    public void setStatusUpdateColumnInfo(String value)
         throws PhoenixException
    {
        setValue(109, value);
    }

    /**
     * Set the value for PortfolioActivityColumnInfo.
     */
    @Deprecated
    public void setPortfolioActivityColumnInfo(String value)
         throws PhoenixException
    {
        setValue(110, value);
    }

    /**
     * Set the value for PortfolioAssignmentColumnInfo.
     */
    @Deprecated
    public void setPortfolioAssignmentColumnInfo(String value)
         throws PhoenixException
    {
        setValue(111, value);
    }

    /**
     * Set the value for ProjectUDFColumnInfo.
     */
    @Deprecated
    public void setProjectUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(112, value);
    }

    /**
     * Set the value for ResourceUDFColumnInfo.
     */
    @Deprecated
    public void setResourceUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(113, value);
    }

    /**
     * Set the value for ActivityStepsUDFColumnInfo.
     */
    @Deprecated
    public void setActivityStepsUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(114, value);
    }

    /**
     * Set the value for IssuesUDFColumnInfo.
     */
    @Deprecated
    public void setIssuesUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(115, value);
    }

    /**
     * Set the value for SelectedIssuesColumns.
     */
    @Deprecated
    public void setSelectedIssuesColumns(String value)
         throws PhoenixException
    {
        setValue(116, value);
    }

    /**
     * Set the value for RisksColumnInfo.
     */
    @Deprecated
    public void setRisksColumnInfo(String value)
         throws PhoenixException
    {
        setValue(117, value);
    }

    /**
     * Set the value for RisksDisplay.
     */
    @Deprecated
    public void setRisksDisplay(String value)
         throws PhoenixException
    {
        setValue(118, value);
    }

    /**
     * Set the value for AssignmentColumnInfo.
     */
    @Deprecated
    public void setAssignmentColumnInfo(String value)
         throws PhoenixException
    {
        setValue(119, value);
    }

    /**
     * Set the value for ActivityExpenseColumnInfo.
     */
    @Deprecated
    public void setActivityExpenseColumnInfo(String value)
         throws PhoenixException
    {
        setValue(120, value);
    }

    /**
     * Set the value for WbsUDFColumnInfo.
     */
    @Deprecated
    public void setWbsUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(121, value);
    }

    /**
     * Set the value for ActivityUDFColumnInfo.
     */
    @Deprecated
    public void setActivityUDFColumnInfo(String value)
         throws PhoenixException
    {
        setValue(122, value);
    }

    /**
     * Set the value for ProjectsLastProject.
     */
    @Deprecated
    public void setProjectsLastProject(String value)
         throws PhoenixException
    {
        setValue(123, value);
    }

    /**
     * Set the value for ProjectsLastProjectId.
     */
    @Deprecated
    public void setProjectsLastProjectId(String value)
         throws PhoenixException
    {
        setValue(124, value);
    }

    /**
     * Set the value for ResourcePlanningWorksheetID.
     */
    @Deprecated
    public void setResourcePlanningWorksheetID(String value)
         throws PhoenixException
    {
        setValue(125, value);
    }

    /**
     * Set the value for ResourcePlanningWorksheetIDType.
     */
    @Deprecated
    public void setResourcePlanningWorksheetIDType(String value)
         throws PhoenixException
    {
        setValue(126, value);
    }

    /**
     * Set the value for ResourcePlanningWorksheetDate.
     */
    @Deprecated
    public void setResourcePlanningWorksheetDate(String value)
         throws PhoenixException
    {
        setValue(127, value);
    }

    /**
     * Set the value for ResourcePlanningWorksheetEndDate.
     */
    @Deprecated
    public void setResourcePlanningWorksheetEndDate(String value)
         throws PhoenixException
    {
        setValue(128, value);
    }

    /**
     * Set the value for ResourcePlanningWorksheetFullTimeEquivalent.
     */
    @Deprecated
    public void setResourcePlanningWorksheetFullTimeEquivalent(String value)
         throws PhoenixException
    {
        setValue(129, value);
    }

    /**
     * Set the value for ResourcePlanningCalculateAverageUnitAndCost.
     */
    @Deprecated
    public void setResourcePlanningCalculateAverageUnitAndCost(String value)
         throws PhoenixException
    {
        setValue(130, value);
    }

    /**
     * Set the value for RPUnitType.
     */
    @Deprecated
    public void setRPUnitType(String value)
         throws PhoenixException
    {
        setValue(131, value);
    }

}
