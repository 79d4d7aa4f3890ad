package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import com.pelsavia.common.value.SearchTemplate;

// User business object. The deprecated setters write user settings and
// view/column preferences by field index.
public class User extends BusinessObject implements Serializable
{
    /**
     * Changing this number makes User instances serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6125604346528563235L;

  /**
   * Create a new empty User Object.
   *
   * @param session  the user's current session
   */
  public User(final PSessionCommands session)
         throws PhoenixException
  {
    // The null object id makes this a new User with no existing record behind it. Use the
    // two-argument constructor to bind to an existing one.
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
    // The given id binds this object to an existing User. The definition passed is the same as for
    // a new one, so only the id separates the two cases.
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
        // This method is static and always applies USER_DEF, so it does not depend on any instance
        // or session. Null or empty input is handled however the BusinessObject overload handles
        // it; nothing is checked here.
        return BusinessObject.addIconFieldNames(UserDef.USER_DEF, fieldNames);
    }

    /**
     * Set the value for OverrideFlag.
     */
    @Deprecated
    public void setOverrideFlag(String value)
         throws PhoenixException
    {
        // Each setter passes its field by a literal index, and the getters further down pass
        // UserDef field constants. Nothing in this class ties a setter's number to the constant
        // its matching getter reads, so a setter and getter only round-trip while both name the
        // same field. The value is always text, even for flags, counts and dates. Nothing here
        // parses, checks or trims it, and a null is handed on unchanged. Any PhoenixException
        // raised by setValue reaches the caller.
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
        // Index 3 is skipped. No setter in this class writes it, so adding one means taking 3, not
        // shifting the indexes that follow.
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
        // UpperUserName (9) is its own field. Setting UserName (5) does not update it here, so
        // callers that rely on both must set each one.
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
        // The mail-server password at 16 is a different field from the user's own password at 17.
        setValue(16, value);
    }

    /**
     * Set the value for UserPassword.
     */
    @Deprecated
    public void setUserPassword(String value)
         throws PhoenixException
    {
        // The password is passed on as given, the same as every other field in this class. No
        // transformation takes place here.
        setValue(17, value);
    }

    /**
     * Set the value for OldUserPassword.
     */
    @Deprecated
    public void setOldUserPassword(String value)
         throws PhoenixException
    {
        // This is index 18, separate from UserPassword (17). Writing the new password does not
        // fill this one.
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
        // Indexes 47 to 51 are skipped between Guid (46) and this field. Nothing here writes them.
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
        // Index 97 has no setter between ResourceSpreadDateUnit (96) and this field.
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
        // ProjectUDFColumnInfo (112) is a different field from the ProjectUDFColumns value read
        // near the end of this class.
        setValue(112, value);
    }

    /**
     * Set the value for ResourceUDFColumnInfo.
     */
    @Deprecated
    public void setResourceUDFColumnInfo(String value)
         throws PhoenixException
    {
        // ResourceUDFColumnInfo (113) and ResourceUDFColumns (685, further down) are different
        // fields with similar names. Check the index before reusing one in place of the other.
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
        // WbsUDFColumnInfo (121) is a different field from WBSUDFColumns (693). The names differ
        // only in case and suffix.
        setValue(121, value);
    }

    /**
     * Set the value for ActivityUDFColumnInfo.
     */
    @Deprecated
    public void setActivityUDFColumnInfo(String value)
         throws PhoenixException
    {
        // ActivityUDFColumnInfo (122) is a different field from ActivityUDFColumns (669).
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



    /**
     * @deprecated
     */
    @Deprecated public void setThreshEVCostAtCompWarn(String threshEVCostAtCompWarn) throws PhoenixException
    {
        // The numbering jumps from 131 to 262 here. Many getters below, such as the
        // resource-planning, scheduling and performance-threshold ones, read fields that no setter
        // in this class writes.
        setValue(262, threshEVCostAtCompWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshEVCostAtCompCrit(String threshEVCostAtCompCrit) throws PhoenixException
    {
        setValue(263, threshEVCostAtCompCrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPIExcept(String threshIndexCPIExcept) throws PhoenixException
    {
        setValue(264, threshIndexCPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPIWarn(String threshIndexCPIWarn) throws PhoenixException
    {
        setValue(265, threshIndexCPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexCPICrit(String threshIndexCPICrit) throws PhoenixException
    {
        setValue(266, threshIndexCPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPIExcept(String threshIndexSPIExcept) throws PhoenixException
    {
        setValue(267, threshIndexSPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPIWarn(String threshIndexSPIWarn) throws PhoenixException
    {
        setValue(268, threshIndexSPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexSPICrit(String threshIndexSPICrit) throws PhoenixException
    {
        setValue(269, threshIndexSPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPIExcept(String threshIndexTCPIExcept) throws PhoenixException
    {
        setValue(270, threshIndexTCPIExcept);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPIWarn(String threshIndexTCPIWarn) throws PhoenixException
    {
        setValue(271, threshIndexTCPIWarn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThreshIndexTCPICrit(String threshIndexTCPICrit) throws PhoenixException
    {
        setValue(272, threshIndexTCPICrit);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTSACustViewSumDetails(String tSACustViewSumDetails) throws PhoenixException
    {
        // Indexes 273 to 278 are not written by any setter in this class.
        setValue(279, tSACustViewSumDetails);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setIsResourceManager(String isResourceManager) throws PhoenixException
    {
        setValue(280, isResourceManager);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setIsSuperAdmin(String isSuperAdmin) throws PhoenixException
    {
        setValue(281, isSuperAdmin);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHasPendingReviews(String hasPendingReviews) throws PhoenixException
    {
        setValue(282, hasPendingReviews);
    }

    /**
     * Set the search template with the given index.
     *
     * @param index                     The index.
     * @param searchTemplate                       The value.
     */
    public void setSearchTemplate(int index, SearchTemplate searchTemplate)
	throws PhoenixException
    {
		// Index 284 holds a collection rather than a single string. This overload replaces one
		// element at the given position and leaves the others as they are. The position is not
		// range-checked here; that is left to setSearchTemplateAt.
		setSearchTemplateAt(284, index, searchTemplate);
    }

    /**
     * Sets the whole array of values.
     *
     * @param searchTemplate    The values.
     */
    public void setSearchTemplate(SearchTemplate[] searchTemplate)
	throws PhoenixException
    {
		// Replaces the whole collection at 284, the same one getSearchTemplate reads. Use the
		// indexed overload above to change a single entry.
		setSearchTemplates(284, searchTemplate);
	}

    /**
     * @deprecated
     */
    @Deprecated public void setScoreUseSelectProjCode(String scoreUseSelectProjCode) throws PhoenixException
    {
        // Index 285 is skipped between the search-template collection (284) and this field.
        setValue(286, scoreUseSelectProjCode);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThresholdProjScoreHigh(String thresholdProjScoreHigh) throws PhoenixException
    {
        setValue(287, thresholdProjScoreHigh);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setThresholdProjScoreMedium(String thresholdProjScoreMedium) throws PhoenixException
    {
        setValue(288, thresholdProjScoreMedium);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectScoreCodeList(String projectScoreCodeList) throws PhoenixException
    {
        setValue(289, projectScoreCodeList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesShowChartView(String projectIssuesShowChartView) throws PhoenixException
    {
        setValue(290, projectIssuesShowChartView);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesColorPalette(String projectIssuesColorPalette) throws PhoenixException
    {
        setValue(291, projectIssuesColorPalette);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectIssuesChartType(String projectIssuesChartType) throws PhoenixException
    {
        setValue(292, projectIssuesChartType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowChartView(String portfolioIssuesShowChartView) throws PhoenixException
    {
        setValue(293, portfolioIssuesShowChartView);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesColorPalette(String portfolioIssuesColorPalette) throws PhoenixException
    {
        setValue(294, portfolioIssuesColorPalette);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesChartType(String portfolioIssuesChartType) throws PhoenixException
    {
        setValue(295, portfolioIssuesChartType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsActivities(String hiddenToolbarItemsActivities) throws PhoenixException
    {
        setValue(296, hiddenToolbarItemsActivities);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setUseExistingDataDatePref(String useExistingDataDatePref) throws PhoenixException
    {
        setValue(297, useExistingDataDatePref);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsAssignments(String hiddenToolbarItemsAssignments) throws PhoenixException
    {
        setValue(298, hiddenToolbarItemsAssignments);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsProjects(String hiddenToolbarItemsProjects) throws PhoenixException
    {
        setValue(299, hiddenToolbarItemsProjects);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setHiddenToolbarItemsOverallocation(String hiddenToolbarItemsOverallocation) throws PhoenixException
    {
        setValue(300, hiddenToolbarItemsOverallocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesSortBy(String portfolioIssuesSortBy) throws PhoenixException
    {
        setValue(301, portfolioIssuesSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesSortOrder(String portfolioIssuesSortOrder) throws PhoenixException
    {
        setValue(302, portfolioIssuesSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowTitle(String portfolioIssuesShowTitle) throws PhoenixException
    {
        setValue(303, portfolioIssuesShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowRollups(String portfolioIssuesShowRollups) throws PhoenixException
    {
        setValue(304, portfolioIssuesShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowCodeValue(String portfolioIssuesShowCodeValue) throws PhoenixException
    {
        setValue(305, portfolioIssuesShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesShowCodeDesc(String portfolioIssuesShowCodeDesc) throws PhoenixException
    {
        setValue(306, portfolioIssuesShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesHideBandIfEmpty(String portfolioIssuesHideBandIfEmpty) throws PhoenixException
    {
        setValue(307, portfolioIssuesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssueGroups(String portfolioIssueGroups) throws PhoenixException
    {
        setValue(308, portfolioIssueGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesFilter(String portfolioIssuesFilter) throws PhoenixException
    {
        setValue(309, portfolioIssuesFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioIssuesFilterDescription(String portfolioIssuesFilterDescription) throws PhoenixException
    {
        setValue(310, portfolioIssuesFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesSortBy(String pMIssuesSortBy) throws PhoenixException
    {
        setValue(311, pMIssuesSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridSelectedColumns(String statusUpdatesGridSelectedColumns) throws PhoenixException
    {
        setValue(312, statusUpdatesGridSelectedColumns);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesHideBandIfEmpty(String statusUpdatesHideBandIfEmpty) throws PhoenixException
    {
        setValue(313, statusUpdatesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridGroup(String statusUpdatesGridGroup) throws PhoenixException
    {
        setValue(314, statusUpdatesGridGroup);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridJsonFilter(String statusUpdatesGridJsonFilter) throws PhoenixException
    {
        setValue(315, statusUpdatesGridJsonFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridSort(String statusUpdatesGridSort) throws PhoenixException
    {
        setValue(316, statusUpdatesGridSort);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridShowTitle(String statusUpdatesGridShowTitle) throws PhoenixException
    {
        setValue(317, statusUpdatesGridShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGridShowRollups(String statusUpdatesGridShowRollups) throws PhoenixException
    {
        setValue(318, statusUpdatesGridShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesSortOrder(String pMIssuesSortOrder) throws PhoenixException
    {
        setValue(319, pMIssuesSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowTitle(String pMIssuesShowTitle) throws PhoenixException
    {
        setValue(320, pMIssuesShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowRollups(String pMIssuesShowRollups) throws PhoenixException
    {
        setValue(321, pMIssuesShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowCodeValue(String pMIssuesShowCodeValue) throws PhoenixException
    {
        setValue(322, pMIssuesShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesShowCodeDesc(String pMIssuesShowCodeDesc) throws PhoenixException
    {
        setValue(323, pMIssuesShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesHideBandIfEmpty(String pMIssuesHideBandIfEmpty) throws PhoenixException
    {
        setValue(324, pMIssuesHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssueGroups(String pMIssueGroups) throws PhoenixException
    {
        setValue(325, pMIssueGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesFilter(String pMIssuesFilter) throws PhoenixException
    {
        setValue(326, pMIssuesFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesFilterDescription(String pMIssuesFilterDescription) throws PhoenixException
    {
        setValue(327, pMIssuesFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonFilter(String pMIssuesJsonFilter) throws PhoenixException
    {
        setValue(328, pMIssuesJsonFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelector(String pMIssuesJsonColumnSelector) throws PhoenixException
    {
        setValue(329, pMIssuesJsonColumnSelector);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorRD(String pMIssuesJsonColumnSelectorRD) throws PhoenixException
    {
        setValue(330, pMIssuesJsonColumnSelectorRD);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorRI(String pMIssuesJsonColumnSelectorRI) throws PhoenixException
    {
        setValue(331, pMIssuesJsonColumnSelectorRI);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderCodes(String pMIssuesJsonColumnSelectorOrderCodes) throws PhoenixException
    {
        setValue(332, pMIssuesJsonColumnSelectorOrderCodes);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderRD(String pMIssuesJsonColumnSelectorOrderRD) throws PhoenixException
    {
        setValue(333, pMIssuesJsonColumnSelectorOrderRD);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMIssuesJsonColumnSelectorOrderRI(String pMIssuesJsonColumnSelectorOrderRI) throws PhoenixException
    {
        setValue(334, pMIssuesJsonColumnSelectorOrderRI);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListSortBy(String pMActListSortBy) throws PhoenixException
    {
        setValue(335, pMActListSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListSortOrder(String pMActListSortOrder) throws PhoenixException
    {
        setValue(336, pMActListSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFirstColumn(String pMActListFirstColumn) throws PhoenixException
    {
        setValue(337, pMActListFirstColumn);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowTitle(String pMActListShowTitle) throws PhoenixException
    {
        setValue(338, pMActListShowTitle);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowRollups(String pMActListShowRollups) throws PhoenixException
    {
        setValue(339, pMActListShowRollups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowCodeValue(String pMActListShowCodeValue) throws PhoenixException
    {
        setValue(340, pMActListShowCodeValue);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListShowCodeDesc(String pMActListShowCodeDesc) throws PhoenixException
    {
        setValue(341, pMActListShowCodeDesc);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListHideBandIfEmpty(String pMActListHideBandIfEmpty) throws PhoenixException
    {
        setValue(342, pMActListHideBandIfEmpty);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListGroups(String pMActListGroups) throws PhoenixException
    {
        setValue(343, pMActListGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFilter(String pMActListFilter) throws PhoenixException
    {
        setValue(344, pMActListFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPMActListFilterDescription(String pMActListFilterDescription) throws PhoenixException
    {
        setValue(345, pMActListFilterDescription);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPortfolioAnalysisData(String portfolioAnalysisData) throws PhoenixException
    {
        setValue(346, portfolioAnalysisData);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastContextMode(String capacityPlanningLastContextMode) throws PhoenixException
    {
        setValue(347, capacityPlanningLastContextMode);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastContextId(String capacityPlanningLastContextId) throws PhoenixException
    {
        setValue(348, capacityPlanningLastContextId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCapacityPlanningLastScenarioId(String capacityPlanningLastScenarioId) throws PhoenixException
    {
        setValue(349, capacityPlanningLastScenarioId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setStatusUpdatesGroupBy(String statusUpdatesGroupBy) throws PhoenixException
    {
        setValue(350, statusUpdatesGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalApprovingAs(String timesheetApprovalApprovingAs) throws PhoenixException
    {
        setValue(351, timesheetApprovalApprovingAs);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLastPeriodId(String timesheetApprovalLastPeriodId) throws PhoenixException
    {
        setValue(352, timesheetApprovalLastPeriodId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetColumnsList(String timesheetColumnsList) throws PhoenixException
    {
        setValue(353, timesheetColumnsList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetFilter(String timesheetApprovalTimesheetFilter) throws PhoenixException
    {
        setValue(354, timesheetApprovalTimesheetFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsColumnsList(String timesheetDetailsColumnsList) throws PhoenixException
    {
        setValue(355, timesheetDetailsColumnsList);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetGroupBy(String timesheetApprovalTimesheetGroupBy) throws PhoenixException
    {
        setValue(356, timesheetApprovalTimesheetGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsFilter(String timesheetApprovalDetailsFilter) throws PhoenixException
    {
        setValue(357, timesheetApprovalDetailsFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsGroupBy(String timesheetApprovalDetailsGroupBy) throws PhoenixException
    {
        setValue(358, timesheetApprovalDetailsGroupBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintPage(String timesheetListPrintPage) throws PhoenixException
    {
        setValue(359, timesheetListPrintPage);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintHeader(String timesheetListPrintHeader) throws PhoenixException
    {
        setValue(360, timesheetListPrintHeader);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetListPrintFooter(String timesheetListPrintFooter) throws PhoenixException
    {
        setValue(361, timesheetListPrintFooter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintPage(String timesheetDetailsPrintPage) throws PhoenixException
    {
        setValue(362, timesheetDetailsPrintPage);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintHeader(String timesheetDetailsPrintHeader) throws PhoenixException
    {
        setValue(363, timesheetDetailsPrintHeader);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetDetailsPrintFooter(String timesheetDetailsPrintFooter) throws PhoenixException
    {
        setValue(364, timesheetDetailsPrintFooter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetSortBy(String timesheetApprovalTimesheetSortBy) throws PhoenixException
    {
        setValue(365, timesheetApprovalTimesheetSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetSortOrder(String timesheetApprovalTimesheetSortOrder) throws PhoenixException
    {
        setValue(366, timesheetApprovalTimesheetSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsSortBy(String timesheetApprovalDetailsSortBy) throws PhoenixException
    {
        setValue(367, timesheetApprovalDetailsSortBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsSortOrder(String timesheetApprovalDetailsSortOrder) throws PhoenixException
    {
        setValue(368, timesheetApprovalDetailsSortOrder);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalTimesheetFilterGroups(String timesheetApprovalTimesheetFilterGroups) throws PhoenixException
    {
        setValue(369, timesheetApprovalTimesheetFilterGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDetailsFilterGroups(String timesheetApprovalDetailsFilterGroups) throws PhoenixException
    {
        setValue(370, timesheetApprovalDetailsFilterGroups);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalDividerLocation(String timesheetApprovalDividerLocation) throws PhoenixException
    {
        setValue(371, timesheetApprovalDividerLocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalVerticalDividerLocation(String timesheetApprovalVerticalDividerLocation) throws PhoenixException
    {
        setValue(372, timesheetApprovalVerticalDividerLocation);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFGroup(String timesheetApprovalLWFGroup) throws PhoenixException
    {
        setValue(373, timesheetApprovalLWFGroup);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriod(String timesheetApprovalLWFPeriod) throws PhoenixException
    {
        setValue(374, timesheetApprovalLWFPeriod);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFStatusFilter(String timesheetApprovalLWFStatusFilter) throws PhoenixException
    {
        setValue(375, timesheetApprovalLWFStatusFilter);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriodStartDate(String timesheetApprovalLWFPeriodStartDate) throws PhoenixException
    {
        setValue(376, timesheetApprovalLWFPeriodStartDate);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalLWFPeriodEndDate(String timesheetApprovalLWFPeriodEndDate) throws PhoenixException
    {
        setValue(377, timesheetApprovalLWFPeriodEndDate);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalViewConfig(String timesheetApprovalViewConfig) throws PhoenixException
    {
        setValue(378, timesheetApprovalViewConfig);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setTimesheetApprovalShowDiscussionIndicator(String timesheetApprovalShowDiscussionIndicator) throws PhoenixException
    {
        setValue(379, timesheetApprovalShowDiscussionIndicator);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedGrouping(String lastSelectedGrouping) throws PhoenixException
    {
        setValue(380, lastSelectedGrouping);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedProjType(String lastSelectedProjType) throws PhoenixException
    {
        setValue(381, lastSelectedProjType);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setProjectDescriptionHidden(String projectDescriptionHidden) throws PhoenixException
    {
        setValue(382, projectDescriptionHidden);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSelectedViewId(String lastSelectedViewId) throws PhoenixException
    {
        setValue(383, lastSelectedViewId);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastSearchBy(String lastSearchBy) throws PhoenixException
    {
        setValue(384, lastSearchBy);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setLastDisplayText(String lastDisplayText) throws PhoenixException
    {
        setValue(385, lastDisplayText);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setDisplayToolbarText(String displayToolbarText) throws PhoenixException
    {
        setValue(386, displayToolbarText);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setPersonalWorkspaceMigrated(String personalWorkspaceMigrated) throws PhoenixException
    {
        setValue(387, personalWorkspaceMigrated);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setCurrentDashboard(String currentDashboard) throws PhoenixException
    {
        setValue(388, currentDashboard);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setSelectedDashboards(String selectedDashboards) throws PhoenixException
    {
        setValue(389, selectedDashboards);
    }

    /**
     * @deprecated
     */
    @Deprecated public void setUserDashboards(String userDashboards) throws PhoenixException
    {
        setValue(390, userDashboards);
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedView( String value )
    throws PhoenixException
    {
        // The numbering restarts at 501 after 390, and nothing in this class writes 391 to 500.
        // From here down to 769 the setters have no field-specific documentation.
        setValue( 501, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserAdministrationSelectedTab( String value )
    throws PhoenixException
    {
        setValue( 502, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourcePickSelectedOption( String value )
    throws PhoenixException
    {
        setValue( 503, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRolePickSelectedOption( String value )
    throws PhoenixException
    {
        setValue( 504, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCopyPreferencesFrom( String value )
    throws PhoenixException
    {
        setValue( 505, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortByIssues( String value )
    throws PhoenixException
    {
        setValue( 506, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortOrderIssues( String value )
    throws PhoenixException
    {
        setValue( 507, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortByRisks( String value )
    throws PhoenixException
    {
        setValue( 508, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfSortOrderRisks( String value )
    throws PhoenixException
    {
        setValue( 509, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedUDFColumnsIssues( String value )
    throws PhoenixException
    {
        setValue( 510, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedUDFColumnsRisks( String value )
    throws PhoenixException
    {
        setValue( 511, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfGroupByIssues( String value )
    throws PhoenixException
    {
        setValue( 512, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUdfGroupByRisks( String value )
    throws PhoenixException
    {
        setValue( 513, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setDoNotShowNewFeaturesAgain( String value )
    throws PhoenixException
    {
        setValue( 514, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProfileName( String value )
    throws PhoenixException
    {
        // ProfileName (515) is a separate field from ProfileId (10) and ProfId (526). All three
        // take text, so writing to the wrong one compiles without complaint.
        setValue( 515, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUIViewName( String value )
    throws PhoenixException
    {
        setValue( 516, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIsPersonalView( String value )
    throws PhoenixException
    {
        setValue( 517, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceId( String value )
    throws PhoenixException
    {
        setValue( 518, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceName( String value )
    throws PhoenixException
    {
        setValue( 519, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceShortName( String value )
    throws PhoenixException
    {
        setValue( 520, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceActiveFlag( String value )
    throws PhoenixException
    {
        setValue( 521, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessId( String value )
    throws PhoenixException
    {
        setValue( 522, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessName( String value )
    throws PhoenixException
    {
        setValue( 523, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceAccessShortName( String value )
    throws PhoenixException
    {
        setValue( 524, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsNames( String value )
    throws PhoenixException
    {
        setValue( 525, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProfId( String value )
    throws PhoenixException
    {
        // ProfId (526) and ProfileId (10) are distinct indexes, so a value set through one is not
        // seen by the other.
        setValue( 526, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsId( String value )
    throws PhoenixException
    {
        setValue( 527, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserLicenses( String value )
    throws PhoenixException
    {
        setValue( 528, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsSelectedPanel( String value )
    throws PhoenixException
    {
        // Indexes 529 and 530 are skipped. Nothing here writes them.
        setValue( 531, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsSort( String value )
    throws PhoenixException
    {
        setValue( 532, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsGrouping( String value )
    throws PhoenixException
    {
        setValue( 533, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsFilterLWF( String value )
    throws PhoenixException
    {
        setValue( 534, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 535, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 536, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectColumnsWidthInfo( String value )
    throws PhoenixException
    {
        setValue( 537, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalColumnsSortOrder( String value )
    throws PhoenixException
    {
        setValue( 538, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectColumnsSortOrder( String value )
    throws PhoenixException
    {
        setValue( 539, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedSecurityGlobalColumns( String value )
    throws PhoenixException
    {
        setValue( 540, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSelectedSecurityProjectColumns( String value )
    throws PhoenixException
    {
        setValue( 541, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUsersDockLayout( String value )
    throws PhoenixException
    {
        setValue( 542, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setObsDockLayout( String value )
    throws PhoenixException
    {
        setValue( 543, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityGlobalDockLayout( String value )
    throws PhoenixException
    {
        setValue( 544, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setSecurityProjectDockLayout( String value )
    throws PhoenixException
    {
        setValue( 545, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskColumns( String value )
    throws PhoenixException
    {
        setValue( 546, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskResponsePlanColumns( String value )
    throws PhoenixException
    {
        setValue( 547, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskActivitiesColumns( String value )
    throws PhoenixException
    {
        setValue( 548, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterSort( String value )
    throws PhoenixException
    {
        setValue( 549, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterFilter( String value )
    throws PhoenixException
    {
        setValue( 550, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterFilterLWF( String value )
    throws PhoenixException
    {
        setValue( 551, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskResponsePlanSort( String value )
    throws PhoenixException
    {
        setValue( 552, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskActivitySort( String value )
    throws PhoenixException
    {
        setValue( 553, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskRegisterDockLayout( String value )
    throws PhoenixException
    {
        setValue( 554, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskThresholdDockLayout( String value )
    throws PhoenixException
    {
        setValue( 555, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScoringDockLayout( String value )
    throws PhoenixException
    {
        setValue( 556, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskBandOptions( String value )
    throws PhoenixException
    {
        setValue( 557, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setLocationColumns( String value )
    throws PhoenixException
    {
        setValue( 558, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setLocationSort( String value )
    throws PhoenixException
    {
        setValue( 559, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCurrencyColumns( String value )
    throws PhoenixException
    {
        setValue( 560, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 561, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 562, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 563, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 564, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 565, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 566, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setMyCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 567, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setMyCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 568, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setViewCalendarExceptionsColumns( String value )
    throws PhoenixException
    {
        setValue( 569, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setViewCalendarExceptionsSort( String value )
    throws PhoenixException
    {
        setValue( 570, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesColumns( String value )
    throws PhoenixException
    {
        setValue( 571, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesSort( String value )
    throws PhoenixException
    {
        setValue( 572, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesGroupBy( String value )
    throws PhoenixException
    {
        setValue( 573, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesGroupingOptions( String value )
    throws PhoenixException
    {
        setValue( 574, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStoredImagesTheme( String value )
    throws PhoenixException
    {
        setValue( 575, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionColumnsView1( String value )
    throws PhoenixException
    {
        setValue( 576, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionSortView1( String value )
    throws PhoenixException
    {
        setValue( 577, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionGroupByView1( String value )
    throws PhoenixException
    {
        setValue( 578, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionColumnsView2( String value )
    throws PhoenixException
    {
        setValue( 579, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionSortView2( String value )
    throws PhoenixException
    {
        setValue( 580, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setUserSessionGroupByView2( String value )
    throws PhoenixException
    {
        setValue( 581, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCalendarsFilter( String value )
    throws PhoenixException
    {
        setValue( 582, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateGroupColumns( String value )
    throws PhoenixException
    {
        setValue( 583, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCurrencySort( String value )
    throws PhoenixException
    {
        setValue( 584, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixColumns( String value )
    throws PhoenixException
    {
        setValue( 585, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixGrouping( String value )
    throws PhoenixException
    {
        setValue( 586, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixSort( String value )
    throws PhoenixException
    {
        setValue( 587, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProjectColumns( String value )
    throws PhoenixException
    {
        setValue( 588, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProjectSort( String value )
    throws PhoenixException
    {
        setValue( 589, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixPIDColumns( String value )
    throws PhoenixException
    {
        setValue( 590, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixProbabilityColumns( String value )
    throws PhoenixException
    {
        setValue( 591, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixToleranceColumns( String value )
    throws PhoenixException
    {
        setValue( 592, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixImpactsColumns( String value )
    throws PhoenixException
    {
        setValue( 593, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskMatrixImpactsSort( String value )
    throws PhoenixException
    {
        setValue( 594, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesSort( String value )
    throws PhoenixException
    {
        setValue( 595, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesGrouping( String value )
    throws PhoenixException
    {
        setValue( 596, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesColumns( String value )
    throws PhoenixException
    {
        setValue( 597, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskScalesDetailColumns( String value )
    throws PhoenixException
    {
        setValue( 598, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategorySort( String value )
    throws PhoenixException
    {
        setValue( 599, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategoryGroup( String value )
    throws PhoenixException
    {
        setValue( 600, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskCategoryColumns( String value )
    throws PhoenixException
    {
        setValue( 601, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskGrouping( String value )
    throws PhoenixException
    {
        setValue( 602, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskGroupingLwf( String value )
    throws PhoenixException
    {
        setValue( 603, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskShowFieldTitle( String value )
    throws PhoenixException
    {
        setValue( 604, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskShowFieldRollups( String value )
    throws PhoenixException
    {
        setValue( 605, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskHideBandIfEmpty( String value )
    throws PhoenixException
    {
        setValue( 606, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRiskBandDisplayText( String value )
    throws PhoenixException
    {
        setValue( 607, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateItemColumns( String value )
    throws PhoenixException
    {
        setValue( 608, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateDockLayout( String value )
    throws PhoenixException
    {
        setValue( 609, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateItemSort( String value )
    throws PhoenixException
    {
        setValue( 610, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setStepTemplateGroupSort( String value )
    throws PhoenixException
    {
        setValue( 611, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceSort( String value )
    throws PhoenixException
    {
        setValue( 612, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceColumns( String value )
    throws PhoenixException
    {
        setValue( 613, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setFundingSourceDockLayout( String value )
    throws PhoenixException
    {
        setValue( 614, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setTimesheetPeriodsColumn( String value )
    throws PhoenixException
    {
        setValue( 615, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 616, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 617, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRoleCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 618, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 619, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesColumns( String value )
    throws PhoenixException
    {
        setValue( 620, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveColumns( String value )
    throws PhoenixException
    {
        setValue( 621, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveDockLayout( String value )
    throws PhoenixException
    {
        setValue( 622, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesSort( String value )
    throws PhoenixException
    {
        setValue( 623, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setProjectCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 624, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCodesSort( String value )
    throws PhoenixException
    {
        setValue( 625, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setRoleCodesSort( String value )
    throws PhoenixException
    {
        setValue( 626, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesSort( String value )
    throws PhoenixException
    {
        setValue( 627, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setAssignmentCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 628, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesSort( String value )
    throws PhoenixException
    {
        setValue( 629, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setIssueCodesGroup( String value )
    throws PhoenixException
    {
        setValue( 630, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setResourceCurveSort( String value )
    throws PhoenixException
    {
        setValue( 631, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsColumns( String value )
    throws PhoenixException
    {
        setValue( 632, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsDockLayout( String value )
    throws PhoenixException
    {
        setValue( 633, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setCostAccountsSort( String value )
    throws PhoenixException
    {
        setValue( 634, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesColumns( String value )
    throws PhoenixException
    {
        setValue( 635, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesHiddenTabs( String value )
    throws PhoenixException
    {
        setValue( 636, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesDockLayout( String value )
    throws PhoenixException
    {
        setValue( 637, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setJobServicesSort( String value )
    throws PhoenixException
    {
        setValue( 638, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesColumns( String value )
    throws PhoenixException
    {
        setValue( 639, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesDockLayout( String value )
    throws PhoenixException
    {
        setValue( 640, value );
    }

    /**
     * @param value The value to set.
     */
    @Deprecated
    public void setGlobalJobServicesHiddenTabs( String value )
    throws PhoenixException
    {
        setValue( 641, value );
    }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the global job services table.
   */
  @Deprecated
  public void setGlobalJobServicesSort(String value)
    throws PhoenixException
  {
    // From here the setters document which table or list each value belongs to. They still write
    // by literal index, exactly as the earlier ones do.
    setValue(642, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the timesheet periods table.
   */
  @Deprecated
  public void setTimesheetPeriodsSort(String value)
    throws PhoenixException
  {
    setValue(643, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns shown in the financial periods table.
   */
  @Deprecated
  public void setFinancialPeriodsColumns(String value)
    throws PhoenixException
  {
    setValue(644, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the financial periods table.
   */
  @Deprecated
  public void setFinancialPeriodsSort(String value)
    throws PhoenixException
  {
    setValue(645, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the financial period Used By table.
   */
  @Deprecated
  public void setFinancialPeriodUsedByColumns(String value)
    throws PhoenixException
  {
    setValue(646, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the financial period Used By table.
   */
  @Deprecated
  public void setFinancialPeriodUsedBySort(String value)
    throws PhoenixException
  {
    setValue(647, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the financial period template table.
   */
  @Deprecated
  public void setFinancialPeriodTemplateColumns(String value)
    throws PhoenixException
  {
    setValue(648, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the financial period template table.
   */
  @Deprecated
  public void setFinancialPeriodTemplateSort(String value)
    throws PhoenixException
  {
    setValue(649, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the baseline type columns.
   */
  @Deprecated
  public void setBaselineTypeColumns(String value)
    throws PhoenixException
  {
    setValue(650, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the baseline type sort.
   */
  @Deprecated
  public void setBaselineTypeSort(String value)
    throws PhoenixException
  {
    setValue(651, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the document status table.
   */
  @Deprecated
  public void setDocumentStatusColumns(String value)
    throws PhoenixException
  {
    setValue(652, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the document status table.
   */
  @Deprecated
  public void setDocumentStatusSort(String value)
    throws PhoenixException
  {
    setValue(653, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the document category table.
   */
  @Deprecated
  public void setDocumentCategoryColumns(String value)
    throws PhoenixException
  {
    setValue(654, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the document category table.
   */
  @Deprecated
  public void setDocumentCategorySort(String value)
    throws PhoenixException
  {
    setValue(655, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the notebook topics table.
   */
  @Deprecated
  public void setNotebookTopicsColumns(String value)
    throws PhoenixException
  {
    setValue(656, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the notebook topics table.
   */
  @Deprecated
  public void setNotebookTopicsSort(String value)
    throws PhoenixException
  {
    setValue(657, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the expense categories table.
   */
  @Deprecated
  public void setExpenseCategoriesColumns(String value)
    throws PhoenixException
  {
    setValue(658, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the expense categories table.
   */
  @Deprecated
  public void setExpenseCategoriesSort(String value)
    throws PhoenixException
  {
    setValue(659, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the WBS categories table.
   */
  @Deprecated
  public void setWBSCategoriesColumns(String value)
    throws PhoenixException
  {
    setValue(660, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the WBS categories table.
   */
  @Deprecated
  public void setWBSCategoriesSort(String value)
    throws PhoenixException
  {
    setValue(661, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity step UDF columns.
   */
  @Deprecated
  public void setActivityStepUDFColumns(String value)
    throws PhoenixException
  {
    setValue(662, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity step UDF sort.
   */
  @Deprecated
  public void setActivityStepUDFSort(String value)
    throws PhoenixException
  {
    setValue(663, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity step UDF grouping.
   */
  @Deprecated
  public void setActivityStepUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(664, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity step UDF filter.
   */
  @Deprecated
  public void setActivityStepUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(665, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the project activity code table.
   */
  @Deprecated
  public void setProjectActivityCodeColumns(String value)
    throws PhoenixException
  {
    // ProjectActivityCodeColumns (666) is a different field from the ProjectActivityCodesColumns
    // getter further down. The names differ by one letter, and the same holds for the Global and
    // EPS pairs.
    setValue(666, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the global activity code table.
   */
  @Deprecated
  public void setGlobalActivityCodeColumns(String value)
    throws PhoenixException
  {
    setValue(667, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the EPS activity code table.
   */
  @Deprecated
  public void setEPSActivityCodeColumns(String value)
    throws PhoenixException
  {
    setValue(668, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity UDF columns.
   */
  @Deprecated
  public void setActivityUDFColumns(String value)
    throws PhoenixException
  {
    setValue(669, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity UDF sort.
   */
  @Deprecated
  public void setActivityUDFSort(String value)
    throws PhoenixException
  {
    setValue(670, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity UDF grouping.
   */
  @Deprecated
  public void setActivityUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(671, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the activity UDF filter.
   */
  @Deprecated
  public void setActivityUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(672, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the assignment UDF columns.
   */
  @Deprecated
  public void setAssignmentUDFColumns(String value)
    throws PhoenixException
  {
    setValue(673, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the assignment UDF sort.
   */
  @Deprecated
  public void setAssignmentUDFSort(String value)
    throws PhoenixException
  {
    setValue(674, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the assignment UDF grouping.
   */
  @Deprecated
  public void setAssignmentUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(675, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the assignment UDF filter.
   */
  @Deprecated
  public void setAssignmentUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(676, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the expense UDF columns.
   */
  @Deprecated
  public void setExpenseUDFColumns(String value)
    throws PhoenixException
  {
    setValue(677, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the expense UDF sort.
   */
  @Deprecated
  public void setExpenseUDFSort(String value)
    throws PhoenixException
  {
    setValue(678, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the expense UDF grouping.
   */
  @Deprecated
  public void setExpenseUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(679, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the expense UDF filter.
   */
  @Deprecated
  public void setExpenseUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(680, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the issue UDF columns.
   */
  @Deprecated
  public void setIssueUDFColumns(String value)
    throws PhoenixException
  {
    setValue(681, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the issue UDF sort.
   */
  @Deprecated
  public void setIssueUDFSort(String value)
    throws PhoenixException
  {
    setValue(682, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the issue UDF grouping.
   */
  @Deprecated
  public void setIssueUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(683, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the issue UDF filter.
   */
  @Deprecated
  public void setIssueUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(684, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource UDF columns.
   */
  @Deprecated
  public void setResourceUDFColumns(String value)
    throws PhoenixException
  {
    setValue(685, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource UDF sort.
   */
  @Deprecated
  public void setResourceUDFSort(String value)
    throws PhoenixException
  {
    setValue(686, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource UDF grouping.
   */
  @Deprecated
  public void setResourceUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(687, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource UDF filter.
   */
  @Deprecated
  public void setResourceUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(688, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the risk UDF columns.
   */
  @Deprecated
  public void setRiskUDFColumns(String value)
    throws PhoenixException
  {
    setValue(689, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the risk UDF sort.
   */
  @Deprecated
  public void setRiskUDFSort(String value)
    throws PhoenixException
  {
    setValue(690, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the risk UDF grouping.
   */
  @Deprecated
  public void setRiskUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(691, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the risk UDF filter.
   */
  @Deprecated
  public void setRiskUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(692, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the WBS UDF columns.
   */
  @Deprecated
  public void setWBSUDFColumns(String value)
    throws PhoenixException
  {
    setValue(693, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the WBS UDF sort.
   */
  @Deprecated
  public void setWBSUDFSort(String value)
    throws PhoenixException
  {
    setValue(694, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the WBS UDF grouping.
   */
  @Deprecated
  public void setWBSUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(695, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the WBS UDF filter.
   */
  @Deprecated
  public void setWBSUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(696, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the work package document UDF columns.
   */
  @Deprecated
  public void setWPDocUDFColumns(String value)
    throws PhoenixException
  {
    setValue(697, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the work package document UDF sort.
   */
  @Deprecated
  public void setWPDocUDFSort(String value)
    throws PhoenixException
  {
    setValue(698, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the work package document UDF grouping.
   */
  @Deprecated
  public void setWPDocUDFGrouping(String value)
    throws PhoenixException
  {
    setValue(699, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the work package document UDF filter.
   */
  @Deprecated
  public void setWPDocUDFFilterLWF(String value)
    throws PhoenixException
  {
    setValue(700, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the overhead codes table.
   */
  @java.lang.Deprecated
  public void setOverheadCodesSort(String value)
    throws PhoenixException
  {
    setValue(701, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the overhead codes table.
   */
  @java.lang.Deprecated
  public void setOverheadCodesColumns(String value)
    throws PhoenixException
  {
    setValue(702, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the units of measure table.
   */
  @Deprecated
  public void setUnitsOfMeasureSort(String value)
    throws PhoenixException
  {
    setValue(703, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the units of measure table.
   */
  @Deprecated
  public void setUnitsOfMeasureColumns(String value)
    throws PhoenixException
  {
    setValue(704, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the resource and role rate types table.
   */
  @java.lang.Deprecated
  public void setResourceAndRoleRateTypesSort(String value)
    throws PhoenixException
  {
    setValue(705, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the resource and role rate types table.
   */
  @java.lang.Deprecated
  public void setResourceAndRoleRateTypesColumns(String value)
    throws PhoenixException
  {
    setValue(706, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the Action Required list.
   */
  @java.lang.Deprecated
  public void setBPMActionRequiredColumns(String value)
    throws PhoenixException
  {
    setValue(707, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the group-by option of the Action Required list.
   */
  @java.lang.Deprecated
  public void setBPMActionRequiredGroupBy(String value)
    throws PhoenixException
  {
    setValue(708, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the filter of the Action Required list.
   */
  @java.lang.Deprecated
  public void setBPMActionRequiredFilter(String value)
    throws PhoenixException
  {
    setValue(709, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the My Workflows list.
   */
  @java.lang.Deprecated
  public void setBPMMyWorkflowsColumns(String value)
    throws PhoenixException
  {
    setValue(710, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the group-by option of the My Workflows list.
   */
  @java.lang.Deprecated
  public void setBPMMyWorkflowsGroupBy(String value)
    throws PhoenixException
  {
    setValue(711, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the filter of the My Workflows list.
   */
  @java.lang.Deprecated
  public void setBPMMyWorkflowsFilter(String value)
    throws PhoenixException
  {
    setValue(712, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the My Workflows history list.
   */
  @java.lang.Deprecated
  public void setBPMMyWorkflowsHistoryColumns(String value)
    throws PhoenixException
  {
    setValue(713, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the last selected portlet tab.
   */
  @java.lang.Deprecated
  public void setBPMLastSelectedPortletTab(String value)
    throws PhoenixException
  {
    setValue(714, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the print options for calendar exceptions in the view calendar.
   */
  @java.lang.Deprecated
  public void setViewCalendarExceptionsPrintOptionsViewConfig(String value)
    throws PhoenixException
  {
    // Index 716 is declared before 715, the reverse of the order the next setter uses. Read the
    // literal in each setter instead of inferring it from its neighbours, and keep this pairing if
    // the two are reordered.
    setValue(716, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the print options for calendar exceptions in the user's own calendar.
   */
  @java.lang.Deprecated
  public void setMyCalendarExceptionsPrintOptionsViewConfig(String value)
    throws PhoenixException
  {
    // This setter writes 715, one below the view-calendar setter above it. The My and View
    // print-option fields are distinct entries, so swapping the literals would write each value
    // into the other's slot.
    setValue(715, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the application theme of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberApplicationTheme(String value)
    throws PhoenixException
  {
    setValue(717, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the date format of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberDateFormat(String value)
    throws PhoenixException
  {
    setValue(718, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the locale of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberLocale(String value)
    throws PhoenixException
  {
    setValue(719, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the display time flag of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberDisplayTimeFlag(String value)
    throws PhoenixException
  {
    setValue(720, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the display time format of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberDisplayTimeFormat(String value)
    throws PhoenixException
  {
    setValue(721, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the work unit type of the Team Member portal.
   */
  @java.lang.Deprecated
  public void setTeamMemberWorkUnitType(String value)
    throws PhoenixException
  {
    setValue(722, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member project filter.
   */
  @java.lang.Deprecated
  public void setTeamMemberProjectFilter(String value)
    throws PhoenixException
  {
    setValue(723, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the timesheet project filter.
   */
  @java.lang.Deprecated
  public void setTimesheetProjectFilter(String value)
    throws PhoenixException
  {
    // Index 725 sits between the Team Member project filter (723) and the Team Member WBS filter
    // (724), which is declared next. The timesheet and Team Member filters are separate fields, so
    // each literal has to stay as written.
    setValue(725, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member WBS filter.
   */
  @java.lang.Deprecated
  public void setTeamMemberWBSFilter(String value)
    throws PhoenixException
  {
    // Index 724 appears after 725 in declaration order. Lookup is by number alone, so the order of
    // these methods does not matter, but the number does.
    setValue(724, (value));
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the timesheet WBS filter.
   */
  @java.lang.Deprecated
  public void setTimesheetWBSFilter(String value)
    throws PhoenixException
  {
    setValue(726, (value));
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member resource filter.
   */
  @java.lang.Deprecated
  public void setTeamMemberResourceFilter(String value)
    throws PhoenixException
  {
    setValue(727, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves whether the Team Member portal shows QR quick access.
   */
  @java.lang.Deprecated
  public void setTeamMemberDisplayQRQuickAccess(String value)
    throws PhoenixException
  {
    setValue(728, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member task status filter.
   */
  @java.lang.Deprecated
  public void setTeamMemberTaskStatusFilter(String value)
    throws PhoenixException
  {
    setValue(729, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member timeframe filter.
   */
  @java.lang.Deprecated
  public void setTeamMemberTimeframeFilter(String value)
    throws PhoenixException
  {
    setValue(730, (value));
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort field of Team Member activity lists.
   */
  @java.lang.Deprecated
  public void setTeamMemberActivitySortField(String value)
    throws PhoenixException
  {
    setValue(731, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort order of Team Member activity lists.
   */
  @java.lang.Deprecated
  public void setTeamMemberActivitySortOrder(String value)
    throws PhoenixException
  {
    setValue(732, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the Team Member activity filters.
   */
  @java.lang.Deprecated
  public void setTeamMemberActivityFilters(String value)
    throws PhoenixException
  {
    setValue(733, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the join condition of the Team Member activity filters.
   */
  @java.lang.Deprecated
  public void setTeamMemberActivityFiltersJoin(String value)
    throws PhoenixException
  {
    setValue(734, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the selected activity filters.
   */
  @java.lang.Deprecated
  public void setTMSelectedActivityFilters(String value)
    throws PhoenixException
  {
    setValue(735, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the join condition of the selected activity filters.
   */
  @java.lang.Deprecated
  public void setTMSelectedActivityFiltersJoin(String value)
    throws PhoenixException
  {
    setValue(736, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the join condition of the selected timesheet filters.
   */
  @java.lang.Deprecated
  public void setTMSelectedTimesheetFiltersJoin(String value)
    throws PhoenixException
  {
    setValue(737, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the selected timesheet filters.
   */
  @java.lang.Deprecated
  public void setTMSelectedTimesheetFilters(String value)
    throws PhoenixException
  {
    setValue(738, value);
  }

  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the last active communication center tab.
   */
  @java.lang.Deprecated
  public void setCommcenterTabNo(String value)
    throws PhoenixException
  {
    setValue(739, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the resources grid.
   */
  @java.lang.Deprecated
  public void setResourcesColumns(String value)
    throws PhoenixException
  {
    setValue(740, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the resources grid.
   */
  @java.lang.Deprecated
  public void setResourcesSort(String value)
    throws PhoenixException
  {
    setValue(741, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the LWF resources grid.
   */
  @java.lang.Deprecated
  public void setLWFResourcesSort(String value)
    throws PhoenixException
  {
    setValue(742, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the "Group By" option last selected for resources.
   */
  @java.lang.Deprecated
  public void setLastSelectedResourcesGroupByOption(String value)
    throws PhoenixException
  {
    setValue(743, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the "Auto Reorganize" option last selected for resources.
   */
  @java.lang.Deprecated
  public void setLastSelectedResourcesAutoReorganizeOption(String value)
    throws PhoenixException
  {
    setValue(744, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the "Auto Reorganize" option last selected for roles.
   */
  @java.lang.Deprecated
  public void setLastSelectedRolesAutoReorganizeOption(String value)
    throws PhoenixException
  {
    setValue(745, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource code detail columns.
   */
  @java.lang.Deprecated
  public void setResourceCodeDetailColumns(String value)
    throws PhoenixException
  {
    setValue(746, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource code detail sort.
   */
  @java.lang.Deprecated
  public void setResourceCodeDetailSort(String value)
    throws PhoenixException
  {
    setValue(747, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role detail columns.
   */
  @java.lang.Deprecated
  public void setResourceRoleDetailColumns(String value)
    throws PhoenixException
  {
    setValue(748, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role detail sort.
   */
  @java.lang.Deprecated
  public void setResourceRoleDetailSort(String value)
    throws PhoenixException
  {
    setValue(749, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource team detail columns of a resource.
   */
  @java.lang.Deprecated
  public void setResourceResourceTeamDetailColumns(String value)
    throws PhoenixException
  {
    setValue(750, (value));
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource dock layout.
   */
  @java.lang.Deprecated
  public void setResourceDockLayout(String value)
    throws PhoenixException
  {
    setValue(751, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource team dock layout.
   */
  @java.lang.Deprecated
  public void setResourceTeamDockLayout(String value)
    throws PhoenixException
  {
    setValue(752, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role dock layout.
   */
  @java.lang.Deprecated
  public void setResourceRoleDockLayout(String value)
    throws PhoenixException
  {
    setValue(753, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role team dock layout.
   */
  @java.lang.Deprecated
  public void setResourceRoleTeamDockLayout(String value)
    throws PhoenixException
  {
    setValue(754, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the overallocated resources setting.
   */
  @java.lang.Deprecated
  public void setOverallocatedResources(String value)
    throws PhoenixException
  {
    setValue(755, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role team columns.
   */
  @java.lang.Deprecated
  public void setResourceRoleTeamColumns(String value)
    throws PhoenixException
  {
    setValue(756, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource role team sort.
   */
  @java.lang.Deprecated
  public void setResourceRoleTeamSort(String value)
    throws PhoenixException
  {
    setValue(757, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource team detail sort of a resource.
   */
  @java.lang.Deprecated
  public void setResourceResourceTeamDetailSort(String value)
    throws PhoenixException
  {
    setValue(758, value);
  }


  /**
  * Deprecated. Use {@link #setValue setValue} instead.
  * This setter saves the resource units and prices detail columns.
  */
  @java.lang.Deprecated
  public void setResourceUnitsPricesDetailColumns(String value)
    throws PhoenixException
  {
    setValue(759, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource units and prices detail sort.
   */
  @java.lang.Deprecated
  public void setResourceUnitsPricesDetailSort(String value)
    throws PhoenixException
  {
    setValue(760, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the resource teams grid.
   */
  @java.lang.Deprecated
  public void setResourceTeamsColumns(String value)
    throws PhoenixException
  {
    setValue(761, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the "Group By" option last selected for roles.
   */
  @java.lang.Deprecated
  public void setLastSelectedRolesGroupByOption(String value)
    throws PhoenixException
  {
    setValue(762, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the resource teams grid.
   */
  @java.lang.Deprecated
  public void setResourceTeamsSort(String value)
    throws PhoenixException
  {
    setValue(763, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource team details columns.
   */
  @java.lang.Deprecated
  public void setResourceTeamDetailsColumns(String value)
    throws PhoenixException
  {
    setValue(764, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the resource team details sort.
   */
  @java.lang.Deprecated
  public void setResourceTeamDetailsSort(String value)
    throws PhoenixException
  {
    setValue(765, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the columns of the roles grid.
   */
  @java.lang.Deprecated
  public void setRoleColumns(String value)
    throws PhoenixException
  {
    setValue(766, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the roles grid.
   */
  @java.lang.Deprecated
  public void setRoleSort(String value)
    throws PhoenixException
  {
    setValue(767, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the role team detail columns of a role.
   */
  @java.lang.Deprecated
  public void setRolesRoleTeamDetailColumns(String value)
    throws PhoenixException
  {
    setValue(768, value);
  }


  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the role team detail sort of a role.
   */
  @java.lang.Deprecated
  public void setRolesRoleTeamDetailSort(String value)
    throws PhoenixException
  {
    // 769 is the highest index any setter in this class writes. The getters that follow read
    // further fields, such as the role limits and prices details, through UserDef constants only.
    setValue(769, (value));
  }

    //accessor methods
    @Deprecated
	public java.lang.String getStatusUpdateColumnInfo() throws PhoenixException{
		// From here to the end the getters read by UserDef constant, not by number. Their results
		// come back as text and may be null when nothing is stored, since no default is supplied
		// here. Every call goes through getValue, so a PhoenixException from it reaches the
		// caller.
		return (java.lang.String) getValue(UserDef.FLD_StatusUpdateColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getPortfolioActivityColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PortfolioActivityColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getPortfolioAssignmentColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PortfolioAssignmentColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getProjectUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourceUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityStepsUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityStepsUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getIssuesUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_IssuesUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getSelectedIssuesColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SelectedIssuesColumns) ;
	}
	
    @Deprecated
	public java.lang.String getRisksColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RisksColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getRisksDisplay() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RisksDisplay) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityExpenseColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityExpenseColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getWbsUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_WbsUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getActivityUDFColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityUDFColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getProjectsLastProject() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectsLastProject) ;
	}
	
    @Deprecated
	public java.lang.String getProjectsLastProjectId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectsLastProjectId) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetID() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetID) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetIDType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetIDType) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetDate) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetEndDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetEndDate) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningWorksheetFullTimeEquivalent() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningWorksheetFullTimeEquivalent) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningCalculateAverageUnitAndCost() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningCalculateAverageUnitAndCost) ;
	}
	
    @Deprecated
	public java.lang.String getRPUnitType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPUnitType) ;
	}
	
    @Deprecated
	public java.lang.String getRPTimescaleType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPTimescaleType) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningDecimalCount() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningDecimalCount) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningShowAvailability() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningShowAvailability) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningHideWBSifEmpty() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningHideWBSifEmpty) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningHideOtherAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningHideOtherAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningAutoSummarizeProjects() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningAutoSummarizeProjects) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedLwfColumnInfo() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedLwfColumnInfo) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedSpreadColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedSpreadColumns) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSortSetting() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSortSetting) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningSelectedView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningSelectedView) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningShowOpenRoles() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningShowOpenRoles) ;
	}
	
    @Deprecated
	public java.lang.String getResourcePlanningGanttSetting() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourcePlanningGanttSetting) ;
	}
	
    @Deprecated
	public java.lang.String getRPFinTmplGanttMRU() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPFinTmplGanttMRU) ;
	}
	
    @Deprecated
	public java.lang.String getRPFinTmplSpreadMRU() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPFinTmplSpreadMRU) ;
	}
	
    @Deprecated
	public java.lang.String getRPSpreadFinancialPeriodTmpl() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPSpreadFinancialPeriodTmpl) ;
	}
	
    @Deprecated
	public java.lang.String getRPGanttFinancialPeriodTmpl() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RPGanttFinancialPeriodTmpl) ;
	}
	
    @Deprecated
	public java.lang.String getUpcomingActivityInDays() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_UpcomingActivityInDays) ;
	}
	
    @Deprecated
	public java.lang.String getActivityFinishingInDays() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityFinishingInDays) ;
	}
	
    @Deprecated
	public java.lang.String getProjectMaxRows() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectMaxRows) ;
	}
	
    @Deprecated
	public java.lang.String getShowCompletedActivities() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowCompletedActivities) ;
	}
	
    @Deprecated
	public java.lang.String getActivityFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getStatusUpdateFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_StatusUpdateFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getActivityMaxRows() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityMaxRows) ;
	}
	
    @Deprecated
	public java.lang.String getActivitySortType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivitySortType) ;
	}
	
    @Deprecated
	public java.lang.String getActivitySortOrder() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivitySortOrder) ;
	}
	
    @Deprecated
	public java.lang.String getActivityListDetailsView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityListDetailsView) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowRsrcAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowRsrcAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffItemCount() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffItemCount) ;
	}
	
    @Deprecated
	public java.lang.String getRateSourcePreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RateSourcePreference) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentStaffingPreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentStaffingPreference) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowNotebook() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowNotebook) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffShowSteps() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffShowSteps) ;
	}
	
    @Deprecated
	public java.lang.String getRsrcStaffAutoSummarizeProj() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RsrcStaffAutoSummarizeProj) ;
	}
	
    @Deprecated
	public java.lang.String getActivityCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityCodes) ;
	}
	
    @Deprecated
	public java.lang.String getActivityCodeNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityCodeNames) ;
	}
	
    @Deprecated
	public java.lang.String getActivityHierarchyDetailsView() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityHierarchyDetailsView) ;
	}
	
    @Deprecated
	public java.lang.String getActivityHierarchyLabelType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityHierarchyLabelType) ;
	}
	
    @Deprecated
	public java.lang.String getShowResourceAssignments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowResourceAssignments) ;
	}
	
    @Deprecated
	public java.lang.String getShowSteps() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowSteps) ;
	}
	
    @Deprecated
	public java.lang.String getShowPreviousActivities() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowPreviousActivities) ;
	}
	
    @Deprecated
	public java.lang.String getShowExpenses() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowExpenses) ;
	}
	
    @Deprecated
	public java.lang.String getShowNotebook() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowNotebook) ;
	}
	
    @Deprecated
	public java.lang.String getShowActivityDocuments() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowActivityDocuments) ;
	}
	
    @Deprecated
	public java.lang.String getActivityDetailsTab() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ActivityDetailsTab) ;
	}
	
    @Deprecated
	public java.lang.String getLevelResourcesDuringScheduling() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_LevelResourcesDuringScheduling) ;
	}
	
    @Deprecated
	public java.lang.String getIgnoreProjectRelationships() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_IgnoreProjectRelationships) ;
	}
	
    @Deprecated
	public java.lang.String getMakeOpenEndedActivityCritical() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_MakeOpenEndedActivityCritical) ;
	}
	
    @Deprecated
	public java.lang.String getCriticalActivityFloatThreshold() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_CriticalActivityFloatThreshold) ;
	}
	
    @Deprecated
	public java.lang.String getComputeTotalFloatType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ComputeTotalFloatType) ;
	}
	
    @Deprecated
	public java.lang.String getUseExpectedFinishDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_UseExpectedFinishDates) ;
	}
	
    @Deprecated
	public java.lang.String getOutOfSequenceActivityType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_OutOfSequenceActivityType) ;
	}
	
    @Deprecated
	public java.lang.String getCalculateStartToStartLagFrom() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_CalculateStartToStartLagFrom) ;
	}
	
    @Deprecated
	public java.lang.String getConstraintsOverRelationships() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ConstraintsOverRelationships) ;
	}
	
    @Deprecated
	public java.lang.String getNewProjectDurationType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_NewProjectDurationType) ;
	}
	
    @Deprecated
	public java.lang.String getROITimescaleType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ROITimescaleType) ;
	}
	
    @Deprecated
	public java.lang.String getStartFinDatesIndex() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_StartFinDatesIndex) ;
	}
	
    @Deprecated
	public java.lang.String getEndFinDatesIndex() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_EndFinDatesIndex) ;
	}
	
    @Deprecated
	public java.lang.String getResourceTeams() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceTeams) ;
	}
	
    @Deprecated
	public java.lang.String getResourceCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResourceCodes) ;
	}
	
    @Deprecated
	public java.lang.String getRoleCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RoleCodes) ;
	}
	
    @Deprecated
	public java.lang.String getAssignmentCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_AssignmentCodes) ;
	}
	
    @Deprecated
	public java.lang.String getProjectPortfolios() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectPortfolios) ;
	}
	
    @Deprecated
	public java.lang.String getProjectPortfolioNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectPortfolioNames) ;
	}
	
    @Deprecated
	public java.lang.String getProjectCodes() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectCodes) ;
	}
	
    @Deprecated
	public java.lang.String getProjectCodeNames() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectCodeNames) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowPerformance() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowPerformance) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadShowPeriodValues() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadShowPeriodValues) ;
	}
	
    @Deprecated
	public java.lang.String getSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_SpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowPerformance() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowPerformance) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramShowCumulativeCurves() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramShowCumulativeCurves) ;
	}
	
    @Deprecated
	public java.lang.String getHistogramTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_HistogramTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getRMHistogramUnitsPreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RMHistogramUnitsPreference) ;
	}
	
    @Deprecated
	public java.lang.String getShow3D() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_Show3D) ;
	}
	
    @Deprecated
	public java.lang.String getRMHistogramTimescalePreference() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_RMHistogramTimescalePreference) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisColorPalette() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisColorPalette) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisChartType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisChartType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFilterType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFilterType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFilterId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFilterId) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisGroupType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisGroupType) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisGroupId() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisGroupId) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisStartDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisStartDate) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisFinishDate() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisFinishDate) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisUseAllDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisUseAllDates) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageUseAllDates() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageUseAllDates) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getResAnalysisPlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ResAnalysisPlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamShowAllProjects() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamShowAllProjects) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamSpreadLaborUnits() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamSpreadLaborUnits) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamSpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTeamSpreadTimescale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTeamSpreadTimescale) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getDefaultAdministerActivityCodeType() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_DefaultAdministerActivityCodeType) ;
	}
	
    @Deprecated
	public java.lang.String getProjectEPSDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectEPSDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getProjectActivitiesDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectActivitiesDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getProjectAssignmentsDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ProjectAssignmentsDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getDetailedPlanningDisplayViewPicker() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_DetailedPlanningDisplayViewPicker) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletTimeScale() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletTimeScale) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletColumns() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletColumns) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletColumnsLwf() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletColumnsLwf) ;
	}
	
    @Deprecated
	public java.lang.String getGanttPortletActFilterCode() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_GanttPortletActFilterCode) ;
	}
	
    @Deprecated
	public java.lang.String getShowRolePlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowRolePlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getShowRoleUsageLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ShowRoleUsageLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTimescaleStart() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTimescaleStart) ;
	}
	
    @Deprecated
	public java.lang.String getTeamUsageTimescaleFinish() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_TeamUsageTimescaleFinish) ;
	}
	
    @Deprecated
	public java.lang.String getPMTeamPlanningLimitLine() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_PMTeamPlanningLimitLine) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateExcept() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateExcept) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateWarn() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateWarn) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfSchedToDateCrit() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfSchedToDateCrit) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfCostToDateExcept() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfCostToDateExcept) ;
	}
	
    @Deprecated
	public java.lang.String getThreshPerfCostToDateWarn() throws PhoenixException{
		return (java.lang.String) getValue(UserDef.FLD_ThreshPerfCostToDateWarn) ;
	}


    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostToDateCrit() throws PhoenixException
    {
        // From here on the getters return getValue's result directly, without the cast used above.
        // They read fields the same way, and the difference in style has no effect on which field
        // is read.
        return getValue(UserDef.FLD_ThreshPerfCostToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfSchedAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfSchedAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshPerfCostAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshPerfCostAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedToDateCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostToDateCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostToDateCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVSchedAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVSchedAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshEVCostAtCompCrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshEVCostAtCompCrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexCPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexCPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexSPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexSPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPIExcept() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPIExcept);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPIWarn() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPIWarn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThreshIndexTCPICrit() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThreshIndexTCPICrit);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTSACustViewSumDetails() throws PhoenixException
    {
        return getValue(UserDef.FLD_TSACustViewSumDetails);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsResourceManager() throws PhoenixException
    {
        return getValue(UserDef.FLD_IsResourceManager);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsSuperAdmin() throws PhoenixException
    {
        return getValue(UserDef.FLD_IsSuperAdmin);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHasPendingReviews() throws PhoenixException
    {
        return getValue(UserDef.FLD_HasPendingReviews);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getIsAdminSuperUser() throws PhoenixException
    {
        // IsAdminSuperUser has no setter in this class, unlike IsSuperAdmin (281) just above.
        return getValue(UserDef.FLD_IsAdminSuperUser);
    }

    /**
     * Returns one search template of the search template collection (284).
     */
    public SearchTemplate getSearchTemplate(int index) throws PhoenixException
    {
        // Reads one entry of collection 284, the same collection both setSearchTemplate overloads
        // write. The index is not checked here; bounds are left to getSearchTemplateAt.
        return getSearchTemplateAt(284, index);
    }

    /**
     * Returns all search templates of the search template collection (284).
     */
    public SearchTemplate[] getSearchTemplate() throws PhoenixException
    {
        // Returns the whole collection 284 in one call. Use the indexed form to read a single
        // entry.
        return getSearchTemplates(284);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getSearchTemplateCount() throws PhoenixException
    {
        // The template count is a separate field read as text, not derived from collection 284
        // here. Callers must parse it, and nothing here keeps it equal to the length of
        // getSearchTemplate().
        return getValue(UserDef.FLD_SearchTemplateCount);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getScoreUseSelectProjCode() throws PhoenixException
    {
        return getValue(UserDef.FLD_ScoreUseSelectProjCode);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThresholdProjScoreHigh() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThresholdProjScoreHigh);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getThresholdProjScoreMedium() throws PhoenixException
    {
        return getValue(UserDef.FLD_ThresholdProjScoreMedium);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectScoreCodeList() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectScoreCodeList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesShowChartView() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesShowChartView);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesColorPalette() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesColorPalette);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getProjectIssuesChartType() throws PhoenixException
    {
        return getValue(UserDef.FLD_ProjectIssuesChartType);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowChartView() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowChartView);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesColorPalette() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesColorPalette);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesChartType() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesChartType);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsActivities() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsActivities);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getUseExistingDataDatePref() throws PhoenixException
    {
        return getValue(UserDef.FLD_UseExistingDataDatePref);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsAssignments() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsAssignments);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsProjects() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsProjects);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getHiddenToolbarItemsOverallocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_HiddenToolbarItemsOverallocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssueGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssueGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioIssuesFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioIssuesFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridSelectedColumns() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridSelectedColumns);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridGroup() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridGroup);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridJsonFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridJsonFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridSort() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridSort);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGridShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGridShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssueGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssueGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelector() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelector);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorRD() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorRD);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorRI() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorRI);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderCodes() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderCodes);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderRD() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderRD);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMIssuesJsonColumnSelectorOrderRI() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMIssuesJsonColumnSelectorOrderRI);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFirstColumn() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFirstColumn);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowTitle() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowTitle);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowRollups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowRollups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowCodeValue() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowCodeValue);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListShowCodeDesc() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListShowCodeDesc);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListHideBandIfEmpty() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListHideBandIfEmpty);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPMActListFilterDescription() throws PhoenixException
    {
        return getValue(UserDef.FLD_PMActListFilterDescription);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getPortfolioAnalysisData() throws PhoenixException
    {
        return getValue(UserDef.FLD_PortfolioAnalysisData);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastContextMode() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastContextMode);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastContextId() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastContextId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getCapacityPlanningLastScenarioId() throws PhoenixException
    {
        return getValue(UserDef.FLD_CapacityPlanningLastScenarioId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getStatusUpdatesGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_StatusUpdatesGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalApprovingAs() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalApprovingAs);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLastPeriodId() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLastPeriodId);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetColumnsList() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetColumnsList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsColumnsList() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsColumnsList);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsGroupBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsGroupBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintPage() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintPage);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintHeader() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintHeader);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetListPrintFooter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetListPrintFooter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintPage() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintPage);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintHeader() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintHeader);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetDetailsPrintFooter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetDetailsPrintFooter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsSortBy() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsSortBy);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsSortOrder() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsSortOrder);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalTimesheetFilterGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalTimesheetFilterGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDetailsFilterGroups() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDetailsFilterGroups);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalDividerLocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalDividerLocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalVerticalDividerLocation() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalVerticalDividerLocation);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFGroup() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFGroup);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriod() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriod);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFStatusFilter() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFStatusFilter);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriodStartDate() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriodStartDate);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalLWFPeriodEndDate() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalLWFPeriodEndDate);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalViewConfig() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalViewConfig);
    }

    /**
     * @return value as string.
     * @throws PhoenixException
     *             unrecoverable errors
     * @deprecated
     */
    @Deprecated
    public String getTimesheetApprovalShowDiscussionIndicator() throws PhoenixException
    {
        return getValue(UserDef.FLD_TimesheetApprovalShowDiscussionIndicator);
    }

    
        
    @Deprecated
    public String getFinancialPeriodUsedBySort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodUsedBySort);
    }

    @Deprecated
    public String getFinancialPeriodTemplateColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodTemplateColumns);
    }

    @Deprecated
    public String getFinancialPeriodTemplateSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_FinancialPeriodTemplateSort);
    }

    @Deprecated
    public String getBaselineTypeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BaselineTypeColumns);
    }

    @Deprecated
    public String getBaselineTypeSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BaselineTypeSort);
    }

    @Deprecated
    public String getDocumentStatusColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentStatusColumns);
    }

    @Deprecated
    public String getDocumentStatusSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentStatusSort);
    }

    @Deprecated
    public String getDocumentCategoryColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentCategoryColumns);
    }

    @Deprecated
    public String getDocumentCategorySort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_DocumentCategorySort);
    }

    @Deprecated
    public String getNotebookTopicsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_NotebookTopicsColumns);
    }

    @Deprecated
    public String getNotebookTopicsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_NotebookTopicsSort);
    }

    @Deprecated
    public String getExpenseCategoriesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseCategoriesColumns);
    }

    @Deprecated
    public String getExpenseCategoriesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseCategoriesSort);
    }

    @Deprecated
    public String getWBSCategoriesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSCategoriesColumns);
    }

    @Deprecated
    public String getWBSCategoriesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSCategoriesSort);
    }

    @Deprecated
    public String getActivityStepUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFColumns);
    }

    @Deprecated
    public String getActivityStepUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFSort);
    }

    @Deprecated
    public String getActivityStepUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFGrouping);
    }

    @Deprecated
    public String getActivityStepUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityStepUDFFilterLWF);
    }

    @Deprecated
    public String getProjectActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ProjectActivityCodeColumns);
    }

    @Deprecated
    public String getGlobalActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_GlobalActivityCodeColumns);
    }

    @Deprecated
    public String getEPSActivityCodeColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_EPSActivityCodeColumns);
    }

    @Deprecated
    public String getActivityUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFColumns);
    }

    @Deprecated
    public String getActivityUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFSort);
    }

    @Deprecated
    public String getActivityUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFGrouping);
    }

    @Deprecated
    public String getActivityUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ActivityUDFFilterLWF);
    }

    @Deprecated
    public String getAssignmentUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFColumns);
    }

    @Deprecated
    public String getAssignmentUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFSort);
    }

    @Deprecated
    public String getAssignmentUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFGrouping);
    }

    @Deprecated
    public String getAssignmentUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_AssignmentUDFFilterLWF);
    }

    @Deprecated
    public String getExpenseUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFColumns);
    }

    @Deprecated
    public String getExpenseUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFSort);
    }

    @Deprecated
    public String getExpenseUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFGrouping);
    }

    @Deprecated
    public String getExpenseUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ExpenseUDFFilterLWF);
    }

    @Deprecated
    public String getIssueUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFColumns);
    }

    @Deprecated
    public String getIssueUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFSort);
    }

    @Deprecated
    public String getIssueUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFGrouping);
    }

    @Deprecated
    public String getIssueUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_IssueUDFFilterLWF);
    }

    @Deprecated
    public String getResourceUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFColumns);
    }

    @Deprecated
    public String getResourceUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFSort);
    }

    @Deprecated
    public String getResourceUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFGrouping);
    }

    @Deprecated
    public String getResourceUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUDFFilterLWF);
    }

    @Deprecated
    public String getRiskUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFColumns);
    }

    @Deprecated
    public String getRiskUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFSort);
    }

    @Deprecated
    public String getRiskUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFGrouping);
    }

    @Deprecated
    public String getRiskUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RiskUDFFilterLWF);
    }

    @Deprecated
    public String getWBSUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFColumns);
    }

    @Deprecated
    public String getWBSUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFSort);
    }

    @Deprecated
    public String getWBSUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFGrouping);
    }

    @Deprecated
    public String getWBSUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WBSUDFFilterLWF);
    }

    @Deprecated
    public String getWPDocUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFColumns);
    }

    @Deprecated
    public String getWPDocUDFSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFSort);
    }

    @Deprecated
    public String getWPDocUDFGrouping() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFGrouping);
    }

    @Deprecated
    public String getWPDocUDFFilterLWF() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_WPDocUDFFilterLWF);
    }

    @Deprecated
    public String getOverheadCodesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverheadCodesSort);
    }

    @Deprecated
    public String getOverheadCodesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverheadCodesColumns);
    }

    @Deprecated
    public String getUnitsOfMeasureSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_UnitsOfMeasureSort);
    }

    @Deprecated
    public String getUnitsOfMeasureColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_UnitsOfMeasureColumns);
    }

    @Deprecated
    public String getResourceAndRoleRateTypesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceAndRoleRateTypesSort);
    }

    @Deprecated
    public String getResourceAndRoleRateTypesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceAndRoleRateTypesColumns);
    }

    @Deprecated
    public String getBPMActionRequiredColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredColumns);
    }

    @Deprecated
    public String getBPMActionRequiredGroupBy() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredGroupBy);
    }

    @Deprecated
    public String getBPMActionRequiredFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMActionRequiredFilter);
    }

    @Deprecated
    public String getBPMMyWorkflowsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsColumns);
    }

    @Deprecated
    public String getBPMMyWorkflowsGroupBy() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsGroupBy);
    }

    @Deprecated
    public String getBPMMyWorkflowsFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsFilter);
    }

    @Deprecated
    public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMMyWorkflowsHistoryColumns);
    }

    @Deprecated
    public String getBPMLastSelectedPortletTab() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_BPMLastSelectedPortletTab);
    }

    /**
     * The getters read My before View, while the setters declare View before My and write 716 and
     * 715. Each getter still names its own constant, so the order has no effect.
     */
    @Deprecated
    public String getMyCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_MyCalendarExceptionsPrintOptionsViewConfig);
    }

    @Deprecated
    public String getViewCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ViewCalendarExceptionsPrintOptionsViewConfig);
    }

    @Deprecated
    public String getTeamMemberApplicationTheme() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberApplicationTheme);
    }

    @Deprecated
    public String getTeamMemberDateFormat() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDateFormat);
    }

    @Deprecated
    public String getTeamMemberLocale() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberLocale);
    }

    @Deprecated
    public String getTeamMemberDisplayTimeFlag() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayTimeFlag);
    }

    @Deprecated
    public String getTeamMemberDisplayTimeFormat() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayTimeFormat);
    }

    @Deprecated
    public String getTeamMemberWorkUnitType() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberWorkUnitType);
    }

    @Deprecated
    public String getTeamMemberProjectFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberProjectFilter);
    }

    @Deprecated
    public String getTeamMemberWBSFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberWBSFilter);
    }

    @Deprecated
    public String getTimesheetProjectFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TimesheetProjectFilter);
    }

    @Deprecated
    public String getTimesheetWBSFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TimesheetWBSFilter);
    }

    @Deprecated
    public String getTeamMemberResourceFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberResourceFilter);
    }

    @Deprecated
    public String getTeamMemberDisplayQRQuickAccess() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberDisplayQRQuickAccess);
    }

    @Deprecated
    public String getTeamMemberTaskStatusFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberTaskStatusFilter);
    }

    @Deprecated
    public String getTeamMemberTimeframeFilter() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberTimeframeFilter);
    }

    @Deprecated
    public String getTeamMemberActivitySortField() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivitySortField);
    }

    @Deprecated
    public String getTeamMemberActivitySortOrder() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivitySortOrder);
    }

    @Deprecated
    public String getTeamMemberActivityFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivityFilters);
    }

    @Deprecated
    public String getTeamMemberActivityFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TeamMemberActivityFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedActivityFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedActivityFilters);
    }

    @Deprecated
    public String getTMSelectedActivityFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedActivityFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedTimesheetFiltersJoin() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedTimesheetFiltersJoin);
    }

    @Deprecated
    public String getTMSelectedTimesheetFilters() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_TMSelectedTimesheetFilters);
    }

    @Deprecated
    public String getCommcenterTabNo() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_CommcenterTabNo);
    }

    @Deprecated
    public String getResourcesColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourcesColumns);
    }

    @Deprecated
    public String getResourcesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourcesSort);
    }

    @Deprecated
    public String getLWFResourcesSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LWFResourcesSort);
    }

    @Deprecated
    public String getLastSelectedResourcesGroupByOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedResourcesGroupByOption);
    }

    @Deprecated
    public String getLastSelectedResourcesAutoReorganizeOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedResourcesAutoReorganizeOption);
    }

    @Deprecated
    public String getLastSelectedRolesAutoReorganizeOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedRolesAutoReorganizeOption);
    }

    @Deprecated
    public String getResourceCodeDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceCodeDetailColumns);
    }

    @Deprecated
    public String getResourceCodeDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceCodeDetailSort);
    }

    @Deprecated
    public String getResourceRoleDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDetailColumns);
    }

    @Deprecated
    public String getResourceRoleDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDetailSort);
    }

    @Deprecated
    public String getResourceResourceTeamDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceResourceTeamDetailColumns);
    }

    @Deprecated
    public String getResourceDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceDockLayout);
    }

    @Deprecated
    public String getResourceTeamDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDockLayout);
    }

    @Deprecated
    public String getResourceRoleDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleDockLayout);
    }

    @Deprecated
    public String getResourceRoleTeamDockLayout() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamDockLayout);
    }

    @Deprecated
    public String getOverallocatedResources() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_OverallocatedResources);
    }

    @Deprecated
    public String getResourceRoleTeamColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamColumns);
    }

    @Deprecated
    public String getResourceRoleTeamSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceRoleTeamSort);
    }

    @Deprecated
    public String getResourceResourceTeamDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceResourceTeamDetailSort);
    }

    @Deprecated
    public String getResourceUnitsPricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUnitsPricesDetailColumns);
    }

    @Deprecated
    public String getResourceUnitsPricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceUnitsPricesDetailSort);
    }

    @Deprecated
    public String getResourceTeamsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamsColumns);
    }

    @Deprecated
    public String getLastSelectedRolesGroupByOption() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_LastSelectedRolesGroupByOption);
    }

    @Deprecated
    public String getResourceTeamsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamsSort);
    }

    @Deprecated
    public String getResourceTeamDetailsColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDetailsColumns);
    }

    @Deprecated
    public String getResourceTeamDetailsSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ResourceTeamDetailsSort);
    }

    @Deprecated
    public String getRoleColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleColumns);
    }

    @Deprecated
    public String getRoleSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleSort);
    }

    @Deprecated
    public String getRolesRoleTeamDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolesRoleTeamDetailColumns);
    }

    @Deprecated
    public String getRolesRoleTeamDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolesRoleTeamDetailSort);
    }

    @Deprecated
    public String getRoleLimitsDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleLimitsDetailColumns);
    }

    @Deprecated
    public String getRoleLimitsDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleLimitsDetailSort);
    }

    @Deprecated
    public String getRolePricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolePricesDetailColumns);
    }

    @Deprecated
    public String getRolePricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RolePricesDetailSort);
    }

    @Deprecated
    public String getRoleUnitsPricesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleUnitsPricesDetailColumns);
    }

    @Deprecated
    public String getRoleUnitsPricesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleUnitsPricesDetailSort);
    }

    @Deprecated
    public String getRoleResourcesDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleResourcesDetailColumns);
    }

    @Deprecated
    public String getRoleResourcesDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleResourcesDetailSort);
    }

    @Deprecated
    public String getRoleCodeDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleCodeDetailColumns);
    }

    @Deprecated
    public String getRoleCodeDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleCodeDetailSort);
    }

    @Deprecated
    public String getRoleTeamsDetailColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleTeamsDetailColumns);
    }

    @Deprecated
    public String getRoleTeamsDetailSort() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_RoleTeamsDetailSort);
    }

    @Deprecated
    public String getProjectUDFColumns() throws PhoenixException 
    {
        return (String)getValue(UserDef.FLD_ProjectUDFColumns);
    }


	/**
	 * ClearEnterpriseDataColumns is no longer supported.
	 */
	@Deprecated
	public String getClearEnterpriseDataColumns() throws PhoenixException {
		// The fully qualified name refers to the same UserDef class imported at the top, so these
		// fields resolve exactly like the ones above. Although documented as no longer supported,
		// the method still reads and returns whatever value is stored.
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ClearEnterpriseDataColumns);
	}

	/**
	 * ProjectUDFSort is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFSort);
	}

	/**
	 * ProjectUDFFilterLWF is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFFilterLWF() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFFilterLWF);
	}

	/**
	 * ProjectUDFDockLayout is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFDockLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFDockLayout);
	}

	/**
	 * ProjectUDFGrouping is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFGrouping() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFGrouping);
	}

	/**
	 * ProjectUDFGroupingLwf is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFGroupingLwf() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFGroupingLwf);
	}

	/**
	 * LastSelectedGlobalDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedGlobalDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedGlobalDictionary);
	}

	/**
	 * LastSelectedProjectDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedProjectDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedProjectDictionary);
	}

	/**
	 * LastSelectedResourceDictionary is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceDictionary() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceDictionary);
	}

	/**
	 * CollapsedDictionaryGroups is no longer supported.
	 */
	@Deprecated
	public String getCollapsedDictionaryGroups() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CollapsedDictionaryGroups);
	}

	/**
	 * AssignmentToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getAssignmentToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentToolbarLayout);
	}

	/**
	 * ProjectsToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getProjectsToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectsToolbarLayout);
	}

	/**
	 * ActivitiesToolbarLayout is no longer supported.
	 */
	@Deprecated
	public String getActivitiesToolbarLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivitiesToolbarLayout);
	}

	/**
	 * LastSelectedResourceManagementTab is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceManagementTab() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceManagementTab);
	}

	/**
	 * LastSelectedResourceManagementTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedResourceManagementTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedResourceManagementTabActiveFrame);
	}

	/**
	 * LastSelectedProjectSecurityProfileTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedProjectSecurityProfileTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedProjectSecurityProfileTabActiveFrame);
	}

	/**
	 * LastSelectedGlobalSecurityProfileTabActiveFrame is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedGlobalSecurityProfileTabActiveFrame() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedGlobalSecurityProfileTabActiveFrame);
	}

	/**
	 * ReportColumns is no longer supported.
	 */
	@Deprecated
	public String getReportColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportColumns);
	}

	/**
	 * ReportSchedulePanelColumns is no longer supported.
	 */
	@Deprecated
	public String getReportSchedulePanelColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportSchedulePanelColumns);
	}

	/**
	 * ReportScheduleViewColumns is no longer supported.
	 */
	@Deprecated
	public String getReportScheduleViewColumns() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportScheduleViewColumns);
	}

	/**
	 * ReportDockLayout is no longer supported.
	 */
	@Deprecated
	public String getReportDockLayout() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportDockLayout);
	}

	/**
	 * LastSelectedReportView is no longer supported.
	 */
	@Deprecated
	public String getLastSelectedReportView() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastSelectedReportView);
	}

	/**
	 * ReportTableSort is no longer supported.
	 */
	@Deprecated
	public String getReportTableSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportTableSort);
	}

	/**
	 * ReportScheduleTableSort is no longer supported.
	 */
	@Deprecated
	public String getReportScheduleTableSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportScheduleTableSort);
	}

	/**
	 * GlobalActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesColumns() throws PhoenixException {
		// GlobalActivityCodesColumns is a separate field from GlobalActivityCodeColumns (667).
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesColumns);
	}

	/**
	 * GlobalActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesSort);
	}

	/**
	 * GlobalActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesGroup);
	}

	/**
	 * ProjectActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesColumns() throws PhoenixException {
		// ProjectActivityCodesColumns is read through its own constant, separate from the
		// ProjectActivityCodeColumns getter above. The two names differ only by the "s".
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesColumns);
	}

	/**
	 * ProjectActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesSort);
	}

	/**
	 * ProjectActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesGroup);
	}

	/**
	 * EPSActivityCodesColumns is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesColumns() throws PhoenixException {
		// EPSActivityCodesColumns is a separate field from EPSActivityCodeColumns (668).
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesColumns);
	}

	/**
	 * EPSActivityCodesSort is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesSort() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesSort);
	}

	/**
	 * EPSActivityCodesGroup is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesGroup() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesGroup);
	}
	
	/**
	 * LastStatusUpdateKey is no longer supported.
	 */
	@Deprecated
	public String getLastStatusUpdateKey() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LastStatusUpdateKey);
	}

	/**
	 * ReportPageViewLWF is no longer supported.
	 */
	@Deprecated
	public String getReportPageViewLWF() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ReportPageViewLWF);
	}

	/**
	 * ToggleAccessibility is no longer supported.
	 */
	@Deprecated
	public String getToggleAccessibility() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ToggleAccessibility);
	}

	/**
	 * ActivityViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityViewConfig);
	}

	/**
	 * StatusUpdateViewConfig is no longer supported.
	 */
	@Deprecated
	public String getStatusUpdateViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StatusUpdateViewConfig);
	}

	/**
	 * ActivityViewDetails is no longer supported.
	 */
	@Deprecated
	public String getActivityViewDetails() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityViewDetails);
	}

	/**
	 * StatusUpdateViewDetails is no longer supported.
	 */
	@Deprecated
	public String getStatusUpdateViewDetails() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StatusUpdateViewDetails);
	}

	/**
	 * ProjectViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectViewConfig);
	}

	/**
	 * AsgnViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAsgnViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AsgnViewConfig);
	}

	/**
	 * ProjAsmtViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjAsmtViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjAsmtViewConfig);
	}

	/**
	 * IssuesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssuesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssuesPrintOptionsViewConfig);
	}

	/**
	 * RisksPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRisksPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RisksPrintOptionsViewConfig);
	}

	/**
	 * UserAdminUsersPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminUsersPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminUsersPrintOptionsViewConfig);
	}

	/**
	 * UserAdminOBSPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminOBSPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminOBSPrintOptionsViewConfig);
	}

	/**
	 * UserAdminGSPPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminGSPPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminGSPPrintOptionsViewConfig);
	}

	/**
	 * UserAdminPSPPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUserAdminPSPPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdminPSPPrintOptionsViewConfig);
	}

	/**
	 * CurrenciesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCurrenciesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CurrenciesPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodsPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodUsedByPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodUsedByPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodUsedByPrintOptionsViewConfig);
	}

	/**
	 * FinancialPeriodTemplatePrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFinancialPeriodTemplatePrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FinancialPeriodTemplatePrintOptionsViewConfig);
	}

	/**
	 * GlobalCalendarsPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalCalendarsPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalCalendarsPeriodsPrintOptionsViewConfig);
	}

	/**
	 * GlobalCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * LocationsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getLocationsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LocationsPrintOptionsViewConfig);
	}

	/**
	 * OverheadCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getOverheadCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_OverheadCodesPrintOptionsViewConfig);
	}

	/**
	 * StoredImagesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getStoredImagesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_StoredImagesPrintOptionsViewConfig);
	}

	/**
	 * TimesheetPeriodsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getTimesheetPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_TimesheetPeriodsPrintOptionsViewConfig);
	}

	/**
	 * BaselineTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getBaselineTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_BaselineTypesPrintOptionsViewConfig);
	}

	/**
	 * FundingSourcesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getFundingSourcesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_FundingSourcesPrintOptionsViewConfig);
	}

	/**
	 * NotebookTopicsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getNotebookTopicsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_NotebookTopicsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCalendarsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCalendarsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * ProjectCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectCodesPrintOptionsViewConfig);
	}

	/**
	 * ProjectUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectUDFsPrintOptionsViewConfig);
	}

	/**
	 * WBSCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWBSCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WBSCategoriesPrintOptionsViewConfig);
	}

	/**
	 * WBSUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWBSUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WBSUDFsPrintOptionsViewConfig);
	}

	/**
	 * EPSActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getEPSActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_EPSActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * GlobalActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * ProjectActivityCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectActivityCodesPrintOptionsViewConfig);
	}

	/**
	 * ActivityUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityUDFsPrintOptionsViewConfig);
	}

	/**
	 * CostAccountsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCostAccountsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CostAccountsPrintOptionsViewConfig);
	}

	/**
	 * ExpenseCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getExpenseCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ExpenseCategoriesPrintOptionsViewConfig);
	}

	/**
	 * ExpenseUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getExpenseUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ExpenseUDFPrintOptionsViewConfig);
	}

	/**
	 * ActivityStepsTemplatesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityStepsTemplatesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityStepsTemplatesPrintOptionsViewConfig);
	}

	/**
	 * ActivityStepUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getActivityStepUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ActivityStepUDFPrintOptionsViewConfig);
	}

	/**
	 * AssignmentUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAssignmentUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentUDFPrintOptionsViewConfig);
	}

	/**
	 * RateTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRateTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RateTypesPrintOptionsViewConfig);
	}

	/**
	 * ResourceCalendarsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCalendarsPrintOptionsViewConfig);
	}

	/**
	 * ResourceCalendarsExceptionsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCalendarsExceptionsPrintOptionsViewConfig);
	}

	/**
	 * ResourceCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCodesPrintOptionsViewConfig);
	}

	/**
	 * RoleCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRoleCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RoleCodesPrintOptionsViewConfig);
	}

	/**
	 * AssignmentCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getAssignmentCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_AssignmentCodesPrintOptionsViewConfig);
	}

	/**
	 * ResourceCurvesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceCurvesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceCurvesPrintOptionsViewConfig);
	}

	/**
	 * ResourceUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourceUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourceUDFPrintOptionsViewConfig);
	}

	/**
	 * UnitsOfMeasurePrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getUnitsOfMeasurePrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UnitsOfMeasurePrintOptionsViewConfig);
	}

	/**
	 * RiskCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskCategoriesPrintOptionsViewConfig);
	}

	/**
	 * RiskMatrixPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskMatrixPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskMatrixPrintOptionsViewConfig);
	}

	/**
	 * RiskScoreTypesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskScoreTypesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskScoreTypesPrintOptionsViewConfig);
	}

	/**
	 * RiskUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getRiskUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_RiskUDFPrintOptionsViewConfig);
	}

	/**
	 * IssueCodesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssueCodesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssueCodesPrintOptionsViewConfig);
	}

	/**
	 * IssueUDFsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getIssueUDFsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_IssueUDFsPrintOptionsViewConfig);
	}

	/**
	 * DocumentCategoriesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getDocumentCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_DocumentCategoriesPrintOptionsViewConfig);
	}

	/**
	 * DocumentStatusPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getDocumentStatusPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_DocumentStatusPrintOptionsViewConfig);
	}

	/**
	 * WPDocUDFPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getWPDocUDFPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_WPDocUDFPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminResourcesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminResourcesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminResourcesPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminRolesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminRolesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminRolesPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminResourceTeamsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminResourceTeamsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminResourceTeamsPrintOptionsViewConfig);
	}

	/**
	 * ResourcesAdminRoleTeamsPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getResourcesAdminRoleTeamsPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ResourcesAdminRoleTeamsPrintOptionsViewConfig);
	}

	/**
	 * CapacityPlanningPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getCapacityPlanningPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_CapacityPlanningPrintOptionsViewConfig);
	}

	/**
	 * GlobalScheduledServicesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getGlobalScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_GlobalScheduledServicesPrintOptionsViewConfig);
	}

	/**
	 * ConsentNoticeP6PrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getConsentNoticeP6PrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentNoticeP6PrintOptionsViewConfig);
	}

	/**
	 * ConsentNoticeTMPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getConsentNoticeTMPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentNoticeTMPrintOptionsViewConfig);
	}

	/**
	 * ProjectScheduledServicesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getProjectScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ProjectScheduledServicesPrintOptionsViewConfig);
	}

	/**
	 * MyIssuesPrintOptionsViewConfig is no longer supported.
	 */
	@Deprecated
	public String getMyIssuesPrintOptionsViewConfig() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_MyIssuesPrintOptionsViewConfig);
	}

	/**
	 * SelectedConsentAcceptanceColumn is no longer supported.
	 */
	@Deprecated
	public String getSelectedConsentAcceptanceColumn() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_SelectedConsentAcceptanceColumn);
	}

	/**
	 * ConsentAcceptanceColumnWidth is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceColumnWidth() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceColumnWidth);
	}

	/**
	 * ConsentAcceptanceGroupBy is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceGroupBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceGroupBy);
	}

	/**
	 * ConsentAcceptanceSortBy is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceSortBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceSortBy);
	}

	/**
	 * SelectedConsentAcceptanceColumnTM is no longer supported.
	 */
	@Deprecated
	public String getSelectedConsentAcceptanceColumnTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_SelectedConsentAcceptanceColumnTM);
	}

	/**
	 * ConsentAcceptanceColumnWidthTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceColumnWidthTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceColumnWidthTM);
	}

	/**
	 * ConsentAcceptanceGroupByTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceGroupByTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceGroupByTM);
	}

	/**
	 * ConsentAcceptanceSortByTM is no longer supported.
	 */
	@Deprecated
	public String getConsentAcceptanceSortByTM() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_ConsentAcceptanceSortByTM);
	}

	/**
	 * UserAdministrationUsersSortBy is no longer supported.
	 */
	@Deprecated
	public String getUserAdministrationUsersSortBy() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdministrationUsersSortBy);
	}

	/**
	 * UserAdministrationUsersSortOrder is no longer supported.
	 */
	@Deprecated
	public String getUserAdministrationUsersSortOrder() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_UserAdministrationUsersSortOrder);
	}

	/**
	 * MultiUserFiltersList is no longer supported.
	 */
	@Deprecated
	public String getMultiUserFiltersList() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_MultiUserFiltersList);
	}

	/**
	 * LoadFinancialPeriodData is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodData() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodData);
	}

	/**
	 * LoadFinancialPeriodDataStartDate is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodDataStartDate() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodDataStartDate);
	}

	/**
	 * LoadFinancialPeriodDataFinishDate is no longer supported.
	 */
	@Deprecated
	public String getLoadFinancialPeriodDataFinishDate() throws PhoenixException {
		return (String)getValue(com.pelsavia.bo.schema.def.UserDef.FLD_LoadFinancialPeriodDataFinishDate);
	}
}
