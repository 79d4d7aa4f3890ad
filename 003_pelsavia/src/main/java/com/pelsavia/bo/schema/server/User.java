package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DateTimeFormatType;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.EmailType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.SpreadSourceType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

/**
 * The User business object. Its setters store user preference,
 * display, notification and view values into the underlying
 * business object by their field index.
 */
public class User extends BusinessObject
{
    /**
     * Constructor for a new User business object.
     *
     * @throws PhoenixException when a business object cannot be
     * instantiated for any reason.
     */
    public User()
        throws PhoenixException
    {
        // Passing a null ObjectId creates a new User with no identity yet. The second constructor
        // gives one for an existing record.
        super(UserDef.USER_DEF, null);
    }

    /**
     * Constructor for an existing User business object.
     *
     * @param objID the <code>ObjectId</code> for the User object.
     *
     * @exception PhoenixException when the User business object
     * cannot be instantiated.
     */
    public User(ObjectId objID)
        throws PhoenixException
    {
        // objID names the stored User this object represents. Whether a null objID is accepted
        // here depends on BusinessObject.
        super(UserDef.USER_DEF, objID);
    }

    /**
     * Every setter below writes to a fixed field index of UserDef.USER_DEF. Each index must keep
     * matching the field of the same meaning in that definition; renumbering on one side only
     * would store values into the wrong field. This flag is at index 0.
     */
    public void setOverrideFlag(boolean overrideFlag)
        throws PhoenixException
    {
        setBoolean(0, overrideFlag);
    }

    /**
     * The user, profile, currency and UI view references are stored as ObjectId. The view,
     * portfolio, project and worksheet ids further down take plain Strings, so the two kinds
     * cannot be swapped.
     */
    public void setUserId(ObjectId userId)
        throws PhoenixException
    {
        setObjectId(1, userId);
    }

    public void setGlobalFlag(boolean globalFlag)
        throws PhoenixException
    {
        setBoolean(2, globalFlag);
    }

    /**
     * All checked enum setters follow one rule. A Java null and the enum's own NULL constant are
     * both rejected with PhoenixException before anything is written, so the field keeps its
     * previous value. Any other value is stored at its index in its toString form, which makes the
     * field a String whatever its enum type.
     */
    public void setEmailType(EmailType emailType)
        throws PhoenixException
    {
        if(emailType != null && emailType != EmailType.NULL)
            setString(3, emailType.toString());
        else
            throw new PhoenixException("EmailType cannot be null.");
    }

    /**
     * String setters pass the value straight through with no check. Any handling of null or empty
     * text is left to setString.
     */
    public void setUserName(String userName)
        throws PhoenixException
    {
        setString(4, userName);
    }

    public void setEarnedValueDisplayType(EarnedValueDisplayType earnedValueDisplayType)
        throws PhoenixException
    {
        if(earnedValueDisplayType != null && earnedValueDisplayType != EarnedValueDisplayType.NULL)
            setString(5, earnedValueDisplayType.toString());
        else
            throw new PhoenixException("EarnedValueDisplayType cannot be null.");
    }

    public void setSpreadSourceType(SpreadSourceType spreadSourceType)
        throws PhoenixException
    {
        if(spreadSourceType != null && spreadSourceType != SpreadSourceType.NULL)
            setString(6, spreadSourceType.toString());
        else
            throw new PhoenixException("SpreadSourceType cannot be null.");
    }

    /**
     * Nothing in this class derives this value from setUserName. A caller that changes the user
     * name has to set both.
     */
    public void setUpperUserName(String upperUserName)
        throws PhoenixException
    {
        setString(7, upperUserName);
    }

    public void setProfileId(ObjectId profileId)
        throws PhoenixException
    {
        setObjectId(8, profileId);
    }

    public void setEmailServerUserName(String emailServerUserName)
        throws PhoenixException
    {
        setString(9, emailServerUserName);
    }

    public void setOfficePhone(String officePhone)
        throws PhoenixException
    {
        setString(10, officePhone);
    }

    public void setActualName(String actualName)
        throws PhoenixException
    {
        setString(11, actualName);
    }

    public void setEmailSendServer(String emailSendServer)
        throws PhoenixException
    {
        setString(12, emailSendServer);
    }

    public void setEmailAddress(String emailAddress)
        throws PhoenixException
    {
        setString(13, emailAddress);
    }

    public void setEmailServerPassword(String emailServerPassword)
        throws PhoenixException
    {
        setString(14, emailServerPassword);
    }

    public void setCurrencyId(ObjectId currencyId)
        throws PhoenixException
    {
        setObjectId(15, currencyId);
    }

    public void setUIViewId(ObjectId uIViewId)
        throws PhoenixException
    {
        setObjectId(16, uIViewId);
    }

    /**
     * Unlike setUIViewId, which takes an ObjectId at index 16, the activity, assignment and
     * project view ids at 17 to 19 are Strings.
     */
    public void setActivityViewId(String activityViewId)
        throws PhoenixException
    {
        setString(17, activityViewId);
    }

    public void setAssignmentViewId(String assignmentViewId)
        throws PhoenixException
    {
        setString(18, assignmentViewId);
    }

    public void setProjectViewId(String projectViewId)
        throws PhoenixException
    {
        setString(19, projectViewId);
    }

    public void setGuid(String guid)
        throws PhoenixException
    {
        setString(20, guid);
    }

    /**
     * No setter in this class writes indexes 21 through 23. The numbering jumps from the GUID at
     * 20 to this flag at 24.
     */
    public void setAllResourceAccessFlag(boolean allResourceAccessFlag)
        throws PhoenixException
    {
        setBoolean(24, allResourceAccessFlag);
    }

    public void setPMSettings(String pMSettings)
        throws PhoenixException
    {
        setString(25, pMSettings);
    }

    public void setUserSet(String userSet)
        throws PhoenixException
    {
        setString(26, userSet);
    }

    /**
     * Index 27 holds the notification settings as one string, while indexes 28 to 45 hold single
     * notification flags and values. This class does not keep the two in step, so setting one
     * leaves the other as it was.
     */
    public void setNotificationSettings(String notificationSettings)
        throws PhoenixException
    {
        setString(27, notificationSettings);
    }

    public void setNOTIFICATION_IssueAddedWithPriority(boolean nOTIFICATION_IssueAddedWithPriority)
        throws PhoenixException
    {
        setBoolean(28, nOTIFICATION_IssueAddedWithPriority);
    }

    /**
     * The priority is a String paired with the flag at index 28. Setting one does not change the
     * other.
     */
    public void setNOTIFICATION_IssueAddPriority(String nOTIFICATION_IssueAddPriority)
        throws PhoenixException
    {
        setString(29, nOTIFICATION_IssueAddPriority);
    }

    public void setNOTIFICATION_IssueAssignedIssueCode(boolean nOTIFICATION_IssueAssignedIssueCode)
        throws PhoenixException
    {
        setBoolean(30, nOTIFICATION_IssueAssignedIssueCode);
    }

    /**
     * The code type id and code id are Strings at 31 and 32, paired with the flag at 30 and set
     * separately from it.
     */
    public void setNOTIFICATION_IssueAssignedIssueCodeTypeId(String nOTIFICATION_IssueAssignedIssueCodeTypeId)
        throws PhoenixException
    {
        setString(31, nOTIFICATION_IssueAssignedIssueCodeTypeId);
    }

    public void setNOTIFICATION_IssueAssignedIssueCodeId(String nOTIFICATION_IssueAssignedIssueCodeId)
        throws PhoenixException
    {
        setString(32, nOTIFICATION_IssueAssignedIssueCodeId);
    }

    public void setNOTIFICATION_IssueModified(boolean nOTIFICATION_IssueModified)
        throws PhoenixException
    {
        setBoolean(33, nOTIFICATION_IssueModified);
    }

    public void setNOTIFICATION_IssueHaveProjectAccessRights(boolean nOTIFICATION_IssueHaveProjectAccessRights)
        throws PhoenixException
    {
        setBoolean(34, nOTIFICATION_IssueHaveProjectAccessRights);
    }

    public void setNOTIFICATION_IssueHaveIssueAccessRights(boolean nOTIFICATION_IssueHaveIssueAccessRights)
        throws PhoenixException
    {
        setBoolean(35, nOTIFICATION_IssueHaveIssueAccessRights);
    }

    public void setNOTIFICATION_IssueAmProjectOwner(boolean nOTIFICATION_IssueAmProjectOwner)
        throws PhoenixException
    {
        setBoolean(36, nOTIFICATION_IssueAmProjectOwner);
    }

    public void setNOTIFICATION_IssueAmIssueOwner(boolean nOTIFICATION_IssueAmIssueOwner)
        throws PhoenixException
    {
        setBoolean(37, nOTIFICATION_IssueAmIssueOwner);
    }

    public void setNOTIFICATION_IssueAmAssignedRsrcToActivity(boolean nOTIFICATION_IssueAmAssignedRsrcToActivity)
        throws PhoenixException
    {
        setBoolean(38, nOTIFICATION_IssueAmAssignedRsrcToActivity);
    }

    public void setNOTIFICATION_EventsEventAdded(boolean nOTIFICATION_EventsEventAdded)
        throws PhoenixException
    {
        setBoolean(39, nOTIFICATION_EventsEventAdded);
    }

    public void setNOTIFICATION_EventsEventModified(boolean nOTIFICATION_EventsEventModified)
        throws PhoenixException
    {
        setBoolean(40, nOTIFICATION_EventsEventModified);
    }

    public void setNOTIFICATION_EventsHaveProjectAccessRights(boolean nOTIFICATION_EventsHaveProjectAccessRights)
        throws PhoenixException
    {
        setBoolean(41, nOTIFICATION_EventsHaveProjectAccessRights);
    }

    public void setNOTIFICATION_EventsAmProjectOwner(boolean nOTIFICATION_EventsAmProjectOwner)
        throws PhoenixException
    {
        setBoolean(42, nOTIFICATION_EventsAmProjectOwner);
    }

    public void setNOTIFICATION_EventsAmAssignedAsProjectRsrc(boolean nOTIFICATION_EventsAmAssignedAsProjectRsrc)
        throws PhoenixException
    {
        setBoolean(43, nOTIFICATION_EventsAmAssignedAsProjectRsrc);
    }

    public void setNOTIFICATION_EventsAmAssignedAsActivityRsrc(boolean nOTIFICATION_EventsAmAssignedAsActivityRsrc)
        throws PhoenixException
    {
        setBoolean(44, nOTIFICATION_EventsAmAssignedAsActivityRsrc);
    }

    public void setNOTIFICATION_InitiationProjectInitiation(boolean nOTIFICATION_InitiationProjectInitiation)
        throws PhoenixException
    {
        setBoolean(45, nOTIFICATION_InitiationProjectInitiation);
    }

    public void setPhoenixWebSettings(String phoenixWebSettings)
        throws PhoenixException
    {
        setString(46, phoenixWebSettings);
    }

    /**
     * The small-scale (47), duration (52) and resource-planning (96) unit types all take UnitType.
     * Each applies the same NULL check and writes only its own index.
     */
    public void setSmallScaleUnitType(UnitType smallScaleUnitType)
        throws PhoenixException
    {
        if(smallScaleUnitType != null && smallScaleUnitType != UnitType.NULL)
            setString(47, smallScaleUnitType.toString());
        else
            throw new PhoenixException("SmallScaleUnitType cannot be null.");
    }

    public void setSmallScaleUseFraction(boolean smallScaleUseFraction)
        throws PhoenixException
    {
        setBoolean(48, smallScaleUseFraction);
    }

    public void setShowTimeUnit(boolean showTimeUnit)
        throws PhoenixException
    {
        setBoolean(49, showTimeUnit);
    }

    /**
     * DecimalCount is used by three separate fields: small scale at 50, duration at 54 and
     * resource planning at 98. Each is checked and stored on its own.
     */
    public void setSmallScaleDecimalCount(DecimalCount smallScaleDecimalCount)
        throws PhoenixException
    {
        if(smallScaleDecimalCount != null && smallScaleDecimalCount != DecimalCount.NULL)
            setString(50, smallScaleDecimalCount.toString());
        else
            throw new PhoenixException("SmallScaleDecimalCount cannot be null.");
    }

    public void setShowSmallScaleUnit(boolean showSmallScaleUnit)
        throws PhoenixException
    {
        setBoolean(51, showSmallScaleUnit);
    }

    public void setDurationUnitType(UnitType durationUnitType)
        throws PhoenixException
    {
        if(durationUnitType != null && durationUnitType != UnitType.NULL)
            setString(52, durationUnitType.toString());
        else
            throw new PhoenixException("DurationUnitType cannot be null.");
    }

    public void setDurationUseFraction(boolean durationUseFraction)
        throws PhoenixException
    {
        setBoolean(53, durationUseFraction);
    }

    public void setDurationDecimalCount(DecimalCount durationDecimalCount)
        throws PhoenixException
    {
        if(durationDecimalCount != null && durationDecimalCount != DecimalCount.NULL)
            setString(54, durationDecimalCount.toString());
        else
            throw new PhoenixException("DurationDecimalCount cannot be null.");
    }

    public void setShowDurationTimeUnit(boolean showDurationTimeUnit)
        throws PhoenixException
    {
        setBoolean(55, showDurationTimeUnit);
    }

    public void setUnitsPerTimeShowAsPercentage(boolean unitsPerTimeShowAsPercentage)
        throws PhoenixException
    {
        setBoolean(56, unitsPerTimeShowAsPercentage);
    }

    /**
     * Date format (57) and date-time format (58) are separate fields with separate enum types.
     * Setting one does not derive or reset the other.
     */
    public void setDateFormatType(DateFormatType dateFormatType)
        throws PhoenixException
    {
        if(dateFormatType != null && dateFormatType != DateFormatType.NULL)
            setString(57, dateFormatType.toString());
        else
            throw new PhoenixException("DateFormatType cannot be null.");
    }

    public void setDateTimeFormatType(DateTimeFormatType dateTimeFormatType)
        throws PhoenixException
    {
        if(dateTimeFormatType != null && dateTimeFormatType != DateTimeFormatType.NULL)
            setString(58, dateTimeFormatType.toString());
        else
            throw new PhoenixException("DateTimeFormatType cannot be null.");
    }

    public void setDateShowMinutes(boolean dateShowMinutes)
        throws PhoenixException
    {
        setBoolean(59, dateShowMinutes);
    }

    public void setDateShowFourDigitYear(boolean dateShowFourDigitYear)
        throws PhoenixException
    {
        setBoolean(60, dateShowFourDigitYear);
    }

    public void setDateUseMonthName(boolean dateUseMonthName)
        throws PhoenixException
    {
        setBoolean(61, dateUseMonthName);
    }

    public void setDateUseLeadingZero(boolean dateUseLeadingZero)
        throws PhoenixException
    {
        setBoolean(62, dateUseLeadingZero);
    }

    public void setDateSeparator(DateSeparator dateSeparator)
        throws PhoenixException
    {
        if(dateSeparator != null && dateSeparator != DateSeparator.NULL)
            setString(63, dateSeparator.toString());
        else
            throw new PhoenixException("DateSeparator cannot be null.");
    }

    public void setCurrencyShowSymbol(boolean currencyShowSymbol)
        throws PhoenixException
    {
        setBoolean(64, currencyShowSymbol);
    }

    public void setCurrencyShowDecimals(boolean currencyShowDecimals)
        throws PhoenixException
    {
        setBoolean(65, currencyShowDecimals);
    }

    public void setResourceSpreadDateUnit(String resourceSpreadDateUnit)
        throws PhoenixException
    {
        setString(66, resourceSpreadDateUnit);
    }

    public void setViewCurrencyIndex(String viewCurrencyIndex)
        throws PhoenixException
    {
        setString(67, viewCurrencyIndex);
    }

    public void setRespectActivityDurationType(boolean respectActivityDurationType)
        throws PhoenixException
    {
        setBoolean(68, respectActivityDurationType);
    }

    /**
     * Int setters hand any value to setInt unchanged. Zero and negative numbers are not checked
     * here, for day counts or row limits alike.
     */
    public void setCompMilestonesDaysBeforeNow(int compMilestonesDaysBeforeNow)
        throws PhoenixException
    {
        setInt(69, compMilestonesDaysBeforeNow);
    }

    public void setUnCompMilestonesDaysAfterNow(int unCompMilestonesDaysAfterNow)
        throws PhoenixException
    {
        setInt(70, unCompMilestonesDaysAfterNow);
    }

    public void setNumberRowsInTable(int numberRowsInTable)
        throws PhoenixException
    {
        setInt(71, numberRowsInTable);
    }

    public void setResourceEmailAlert(boolean resourceEmailAlert)
        throws PhoenixException
    {
        setBoolean(72, resourceEmailAlert);
    }

    public void setPromptSendEmail(boolean promptSendEmail)
        throws PhoenixException
    {
        setBoolean(73, promptSendEmail);
    }

    public void setMaxRowsInTrees(int maxRowsInTrees)
        throws PhoenixException
    {
        setInt(74, maxRowsInTrees);
    }

    public void setTimeSheetURL(String timeSheetURL)
        throws PhoenixException
    {
        setString(75, timeSheetURL);
    }

    public void setHomePortfolioId(String homePortfolioId)
        throws PhoenixException
    {
        setString(76, homePortfolioId);
    }

    public void setPortfolioOrganizeBy(String portfolioOrganizeBy)
        throws PhoenixException
    {
        setString(77, portfolioOrganizeBy);
    }

    public void setActivityColumnInfo(String activityColumnInfo)
        throws PhoenixException
    {
        setString(78, activityColumnInfo);
    }

    public void setPortfolioActivityColumnInfo(String portfolioActivityColumnInfo)
        throws PhoenixException
    {
        setString(79, portfolioActivityColumnInfo);
    }

    public void setPortfolioAssignmentColumnInfo(String portfolioAssignmentColumnInfo)
        throws PhoenixException
    {
        setString(80, portfolioAssignmentColumnInfo);
    }

    public void setProjectUDFColumnInfo(String projectUDFColumnInfo)
        throws PhoenixException
    {
        setString(81, projectUDFColumnInfo);
    }

    public void setResourceUDFColumnInfo(String resourceUDFColumnInfo)
        throws PhoenixException
    {
        setString(82, resourceUDFColumnInfo);
    }

    public void setActivityStepsUDFColumnInfo(String activityStepsUDFColumnInfo)
        throws PhoenixException
    {
        setString(83, activityStepsUDFColumnInfo);
    }

    public void setIssuesUDFColumnInfo(String issuesUDFColumnInfo)
        throws PhoenixException
    {
        setString(84, issuesUDFColumnInfo);
    }

    public void setRisksColumnInfo(String risksColumnInfo)
        throws PhoenixException
    {
        setString(85, risksColumnInfo);
    }

    public void setRisksDisplay(String risksDisplay)
        throws PhoenixException
    {
        setString(86, risksDisplay);
    }

    public void setAssignmentColumnInfo(String assignmentColumnInfo)
        throws PhoenixException
    {
        setString(87, assignmentColumnInfo);
    }

    public void setActivityExpenseColumnInfo(String activityExpenseColumnInfo)
        throws PhoenixException
    {
        setString(88, activityExpenseColumnInfo);
    }

    public void setWbsUDFColumnInfo(String wbsUDFColumnInfo)
        throws PhoenixException
    {
        setString(89, wbsUDFColumnInfo);
    }

    public void setActivityUDFColumnInfo(String activityUDFColumnInfo)
        throws PhoenixException
    {
        setString(90, activityUDFColumnInfo);
    }

    public void setProjectsLastProject(String projectsLastProject)
        throws PhoenixException
    {
        setString(91, projectsLastProject);
    }

    public void setProjectsLastProjectId(String projectsLastProjectId)
        throws PhoenixException
    {
        setString(92, projectsLastProjectId);
    }

    public void setResourcePlanningWorksheetID(String resourcePlanningWorksheetID)
        throws PhoenixException
    {
        setString(93, resourcePlanningWorksheetID);
    }

    public void setResourcePlanningWorksheetIDType(String resourcePlanningWorksheetIDType)
        throws PhoenixException
    {
        setString(94, resourcePlanningWorksheetIDType);
    }

    public void setResourcePlanningWorksheetDate(String resourcePlanningWorksheetDate)
        throws PhoenixException
    {
        setString(95, resourcePlanningWorksheetDate);
    }

    public void setRPUnitType(UnitType rPUnitType)
        throws PhoenixException
    {
        if(rPUnitType != null && rPUnitType != UnitType.NULL)
            setString(96, rPUnitType.toString());
        else
            throw new PhoenixException("RPUnitType cannot be null.");
    }

    public void setRPTimescaleType(Timescale rPTimescaleType)
        throws PhoenixException
    {
        if(rPTimescaleType != null && rPTimescaleType != Timescale.NULL)
            setString(97, rPTimescaleType.toString());
        else
            throw new PhoenixException("RPTimescaleType cannot be null.");
    }

    public void setResourcePlanningDecimalCount(DecimalCount resourcePlanningDecimalCount)
        throws PhoenixException
    {
        if(resourcePlanningDecimalCount != null && resourcePlanningDecimalCount != DecimalCount.NULL)
            setString(98, resourcePlanningDecimalCount.toString());
        else
            throw new PhoenixException("ResourcePlanningDecimalCount cannot be null.");
    }

    public void setResourcePlanningShowAvailability(boolean resourcePlanningShowAvailability)
        throws PhoenixException
    {
        setBoolean(99, resourcePlanningShowAvailability);
    }

    public void setResourcePlanningHideWBSifEmpty(boolean resourcePlanningHideWBSifEmpty)
        throws PhoenixException
    {
        setBoolean(100, resourcePlanningHideWBSifEmpty);
    }

    public void setResourcePlanningHideOtherAssignments(boolean resourcePlanningHideOtherAssignments)
        throws PhoenixException
    {
        setBoolean(101, resourcePlanningHideOtherAssignments);
    }

    public void setResourcePlanningAutoSummarizeProjects(boolean resourcePlanningAutoSummarizeProjects)
        throws PhoenixException
    {
        setBoolean(102, resourcePlanningAutoSummarizeProjects);
    }

    public void setResourcePlanningSelectedColumnInfo(String resourcePlanningSelectedColumnInfo)
        throws PhoenixException
    {
        setString(103, resourcePlanningSelectedColumnInfo);
    }

    public void setResourcePlanningShowOpenRoles(boolean resourcePlanningShowOpenRoles)
        throws PhoenixException
    {
        setBoolean(104, resourcePlanningShowOpenRoles);
    }

    public void setUpcomingActivityInDays(int upcomingActivityInDays)
        throws PhoenixException
    {
        setInt(105, upcomingActivityInDays);
    }

    /**
     * Unlike setUpcomingActivityInDays, which stores an int at 105, this day count is stored as a
     * String at 106.
     */
    public void setActivityFinishingInDays(String activityFinishingInDays)
        throws PhoenixException
    {
        setString(106, activityFinishingInDays);
    }

    public void setProjectMaxRows(int projectMaxRows)
        throws PhoenixException
    {
        setInt(107, projectMaxRows);
    }

    public void setShowCompletedActivities(boolean showCompletedActivities)
        throws PhoenixException
    {
        setBoolean(108, showCompletedActivities);
    }

    public void setActivityFilterType(ActivityFilterType activityFilterType)
        throws PhoenixException
    {
        if(activityFilterType != null && activityFilterType != ActivityFilterType.NULL)
            setString(109, activityFilterType.toString());
        else
            throw new PhoenixException("ActivityFilterType cannot be null.");
    }

    public void setActivityMaxRows(int activityMaxRows)
        throws PhoenixException
    {
        setInt(110, activityMaxRows);
    }

    public void setActivitySortType(String activitySortType)
        throws PhoenixException
    {
        setString(111, activitySortType);
    }

    public void setActivitySortOrder(SortOrder activitySortOrder)
        throws PhoenixException
    {
        if(activitySortOrder != null && activitySortOrder != SortOrder.NULL)
            setString(112, activitySortOrder.toString());
        else
            throw new PhoenixException("ActivitySortOrder cannot be null.");
    }

    public void setActivityListDetailsView(String activityListDetailsView)
        throws PhoenixException
    {
        setString(113, activityListDetailsView);
    }

    public void setRsrcStaffShowRsrcAssignments(boolean rsrcStaffShowRsrcAssignments)
        throws PhoenixException
    {
        setBoolean(114, rsrcStaffShowRsrcAssignments);
    }

    public void setRsrcStaffItemCount(int rsrcStaffItemCount)
        throws PhoenixException
    {
        setInt(115, rsrcStaffItemCount);
    }

    /**
     * These two enum setters make no null or NULL check. A Java null fails in toString with a
     * NullPointerException rather than a PhoenixException, and no constant of the enum is rejected
     * before it is written.
     */
    public void setRateSourcePreference(RateSourcePreference rateSourcePreference)
        throws PhoenixException
    {
        setString(116, rateSourcePreference.toString());
    }

    public void setAssignmentStaffingPreference(AssignmentStaffingPreference assignmentStaffingPreference)
        throws PhoenixException
    {
        setString(117, assignmentStaffingPreference.toString());
    }

    public void setRsrcStaffShowNotebook(boolean rsrcStaffShowNotebook)
        throws PhoenixException
    {
        setBoolean(118, rsrcStaffShowNotebook);
    }

    public void setRsrcStaffShowSteps(boolean rsrcStaffShowSteps)
        throws PhoenixException
    {
        setBoolean(119, rsrcStaffShowSteps);
    }

    public void setRsrcStaffAutoSummarizeProj(boolean rsrcStaffAutoSummarizeProj)
        throws PhoenixException
    {
        setBoolean(120, rsrcStaffAutoSummarizeProj);
    }

    public void setActivityCodes(String activityCodes)
        throws PhoenixException
    {
        setString(121, activityCodes);
    }

    /**
     * No setter in this class writes index 122. Activity codes are at 121 and this view is at 123.
     */
    public void setActivityHierarchyDetailsView(String activityHierarchyDetailsView)
        throws PhoenixException
    {
        setString(123, activityHierarchyDetailsView);
    }

}
