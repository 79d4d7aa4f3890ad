/*
 * Exposes one global preferences record as typed accessors over the BusinessObject base, which
 * holds every value in a field addressed by an integer index. Each setter converts its argument
 * and writes it at a fixed index with a base-class setter. The matching getter reads the same
 * index with the base-class getter of the same kind, so a setter and its getter must always carry
 * the same number. Enum preferences are stored as the constant's toString() text and rebuilt on
 * read through a static lookup on that enum type. Seven enum setters reject null and the NULL
 * constant, and no other setter checks its argument.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.BaselineActMatchType;
import com.pelsavia.enm.CostSpreadType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.IndustryType;
import com.pelsavia.enm.PollIntervalType;
import com.pelsavia.enm.RollingIntervalType;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.enm.TSRejectionTimePeriod;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.enm.TimePrecisionType;
import com.pelsavia.enm.TimesheetPeriodType;

import java.sql.Date;

/**
 * The class declares no fields of its own; all state lives in the BusinessObject base, which both
 * constructors bind to GlobalPreferencesDef.GLOBALPREFERENCES_DEF, so every index below is an
 * index into that one definition.
 */
public class GlobalPreferences extends BusinessObject
{

    /*
     *  Constructor(s).
     */

    public GlobalPreferences()
        throws PhoenixException
    {
        // Passes null as the object id where the other constructor passes its argument; both use
        // the same definition constant, so the two constructors differ only in the id handed to
        // the base, and any PhoenixException from the base propagates unchanged.
        super(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, null);
    }

    public GlobalPreferences(ObjectId objID)
        throws PhoenixException
    {
        // The caller's objID goes straight to the base with no check here, so a null objID reaches
        // the base exactly as the null from the no-argument constructor does.
        super(GlobalPreferencesDef.GLOBALPREFERENCES_DEF, objID);
    }


    /*
     *  Setters.
     */

    public void setPreferId(ObjectId PreferId)
        throws PhoenixException
    {
        // Index 0 is written with setIdField and read back by getPreferId with getIdField, the
        // same pairing used for the other ObjectId preferences at 122 and 137.
        setIdField(0, PreferId);
    }

    /**
     * Index 5 is the lowest index with a setter; indices 1 to 4 are reachable only through the
     * four string getters further down.
     */
    public void setArbiterFlag(boolean ArbiterFlag)
        throws PhoenixException
    {
        // Booleans are written with setBooleanField but read with getBoolean, so the two halves of
        // a pair have different method names and must be matched by index, here 5.
        setBooleanField(5, ArbiterFlag);
    }

    public void setPollCount(int PollCount)
        throws PhoenixException
    {
        // No range check is made; zero or a negative count is passed to setInt as given.
        setInt(6, PollCount);
    }

    /**
     * toString() is called on the argument before any write, so a null PollInterval throws
     * NullPointerException and field 7 is left untouched; unlike setCostSpreadSetting there is no
     * explicit check against a NULL constant.
     */
    public void setPollInterval(PollIntervalType PollInterval)
        throws PhoenixException
    {
        // Only the text form is stored; getPollInterval feeds that text back through
        // PollIntervalType.getPollIntervalType, so the round trip works only while that lookup
        // accepts whatever toString() produces.
        setStringField(7, PollInterval.toString());
    }

    public void setPollHour(int PollHour)
        throws PhoenixException
    {
        // Hour and minute live in separate fields 8 and 9 and neither is bounded here, so
        // setPollHour(25) or setPollMinute(-1) reaches setInt unchanged.
        setInt(8, PollHour);
    }

    public void setPollMinute(int PollMinute)
        throws PhoenixException
    {
        setInt(9, PollMinute);
    }

    public void setAddDormantProjects(boolean AddDormantProjects)
        throws PhoenixException
    {
        setBooleanField(10, AddDormantProjects);
    }

    public void setReportEnableLazyLoadFlag(boolean ReportEnableLazyLoadFlag)
        throws PhoenixException
    {
        setBooleanField(11, ReportEnableLazyLoadFlag);
    }

    public void setBIPublisherCacheTimeout(double BIPublisherCacheTimeout)
        throws PhoenixException
    {
        // The timeout number at 12 and the string at 13 written by setBIPublisherCacheTimeoutType
        // are independent fields; changing one never touches the other, so a caller replacing both
        // must make two calls.
        setDouble(12, BIPublisherCacheTimeout);
    }

    public void setBIPublisherCacheTimeoutType(String BIPublisherCacheTimeoutType)
        throws PhoenixException
    {
        // Kept as a raw string rather than an enum, so no set of allowed values is enforced in
        // this class.
        setStringField(13, BIPublisherCacheTimeoutType);
    }

    public void setPublishRsrcRoleSpread(boolean PublishRsrcRoleSpread)
        throws PhoenixException
    {
        setBooleanField(14, PublishRsrcRoleSpread);
    }

    public void setMaxJobsvcThreshold(int MaxJobsvcThreshold)
        throws PhoenixException
    {
        setInt(15, MaxJobsvcThreshold);
    }

    public void setProjectRefernceCountThreshold(int ProjectRefernceCountThreshold)
        throws PhoenixException
    {
        // The name is used exactly as spelled; its getter, getProjectRefernceCountThreshold,
        // carries the same spelling and reads the same index 16.
        setInt(16, ProjectRefernceCountThreshold);
    }

    public void setProjectLastQueuedInteval(String ProjectLastQueuedInteval)
        throws PhoenixException
    {
        // A plain string with no parsing here, unlike the enum-typed interval setters such as
        // setRollingInterval; whatever text is given is stored at 17.
        setStringField(17, ProjectLastQueuedInteval);
    }

    public void setPublishBaselines(boolean PublishBaselines)
        throws PhoenixException
    {
        setBooleanField(18, PublishBaselines);
    }

    public void setNotificationEmail(boolean NotificationEmail)
        throws PhoenixException
    {
        setBooleanField(19, NotificationEmail);
    }

    public void setNotificationEmailAddress(String NotificationEmailAddress)
        throws PhoenixException
    {
        // The address at 20 is separate from the flag at 19; setNotificationEmail(true) does not
        // require an address to be set, and neither setter looks at the other field.
        setStringField(20, NotificationEmailAddress);
    }

    public void setStartDate(Date StartDate)
        throws PhoenixException
    {
        // Uses java.sql.Date, imported at the top, and getStartDate reads it back from index 21
        // with getDate; index 139 and 141 are the only other date fields, and both are read-only
        // here.
        setDate(21, StartDate);
    }

    public void setRollingInterval(RollingIntervalType RollingInterval)
        throws PhoenixException
    {
        // Same pattern as setPollInterval: a null RollingInterval throws NullPointerException from
        // toString() before field 22 is written.
        setStringField(22, RollingInterval.toString());
    }

    public void setRollingCount(int RollingCount)
        throws PhoenixException
    {
        // The count at 23 and the interval at 22 are written separately; setting one leaves the
        // other as it was.
        setInt(23, RollingCount);
    }

    public void setInterval(TimeDistributionIntervalType Interval)
        throws PhoenixException
    {
        // Stored as text at 24; getInterval rebuilds it with
        // TimeDistributionIntervalType.getTimeDistributionIntervalType.
        setStringField(24, Interval.toString());
    }

    public void setSummarizeByCalendar(boolean SummarizeByCalendar)
        throws PhoenixException
    {
        setBooleanField(25, SummarizeByCalendar);
    }

    public void setSummarizeByFinancialPeriods(boolean SummarizeByFinancialPeriods)
        throws PhoenixException
    {
        setBooleanField(26, SummarizeByFinancialPeriods);
    }

    public void setIndustrySelection(IndustryType IndustrySelection)
        throws PhoenixException
    {
        // No explicit null check; a null IndustrySelection fails with NullPointerException before
        // index 27 is written.
        setStringField(27, IndustrySelection.toString());
    }

    public void setMaxTimesheetResourceHourFlag(boolean MaxTimesheetResourceHourFlag)
        throws PhoenixException
    {
        setBooleanField(28, MaxTimesheetResourceHourFlag);
    }

    public void setMaxTimesheetResourceHours(double MaxTimesheetResourceHours)
        throws PhoenixException
    {
        // The hour limit at 29 and its flag at 28 are independent; storing 40.0 here does not turn
        // the flag on.
        setDouble(29, MaxTimesheetResourceHours);
    }

    public void setEnableTSAudit(boolean EnableTSAudit)
        throws PhoenixException
    {
        setBooleanField(30, EnableTSAudit);
    }

    public void setEmailNotifyTSRejection(boolean EmailNotifyTSRejection)
        throws PhoenixException
    {
        setBooleanField(31, EmailNotifyTSRejection);
    }

    public void setAllowApprovedTSRejection(boolean AllowApprovedTSRejection)
        throws PhoenixException
    {
        setBooleanField(32, AllowApprovedTSRejection);
    }

    public void setTSRejectionTimeFrame(TSRejectionTimePeriod TSRejectionTimeFrame)
        throws PhoenixException
    {
        // Text of the TSRejectionTimePeriod constant goes to 33; a null argument fails in
        // toString() before any write.
        setStringField(33, TSRejectionTimeFrame.toString());
    }

    public void setTimePrecision_P6(TimePrecisionType TimePrecision_P6)
        throws PhoenixException
    {
        // The name with its suffix is used as it stands; getTimePrecision_P6 reads index 34
        // through TimePrecisionType.getTimePrecisionType.
        setStringField(34, TimePrecision_P6.toString());
    }

    public void setOnlineHelpRootUrl(String OnlineHelpRootUrl)
        throws PhoenixException
    {
        setStringField(35, OnlineHelpRootUrl);
    }

    public void setAlwaysLaunchOnlineHelp(boolean AlwaysLaunchOnlineHelp)
        throws PhoenixException
    {
        setBooleanField(36, AlwaysLaunchOnlineHelp);
    }

    public void setEnableWhatsNewDialog(boolean EnableWhatsNewDialog)
        throws PhoenixException
    {
        setBooleanField(37, EnableWhatsNewDialog);
    }

    public void setVersionForWhatsNew(String VersionForWhatsNew)
        throws PhoenixException
    {
        setStringField(38, VersionForWhatsNew);
    }

    public void setCostSpreadSetting(CostSpreadType CostSpreadSetting)
        throws PhoenixException
    {
        // Both Java null and the CostSpreadType.NULL constant are rejected with a PhoenixException
        // before anything is written, so index 39 keeps its previous value on failure; the null
        // test comes first so the NULL comparison and toString() are never reached with null.
        // Example: setCostSpreadSetting(CostSpreadType.NULL) throws with the message
        // "CostSpreadSetting cannot be null." even though the argument is a real object.
        if ((CostSpreadSetting == null) || (CostSpreadSetting == CostSpreadType.NULL))
                throw new PhoenixException("CostSpreadSetting cannot be null.");
        // Reached only with a value that passed both tests, so the string written is never
        // produced from the NULL constant.
        setStringField(39, CostSpreadSetting.toString());
    }

    public void setBaselineActMatchSetting(BaselineActMatchType BaselineActMatchSetting)
        throws PhoenixException
    {
        // Same guard as setCostSpreadSetting: null or BaselineActMatchType.NULL throws a
        // PhoenixException and index 40 is not written.
        if ((BaselineActMatchSetting == null) || (BaselineActMatchSetting == BaselineActMatchType.NULL))
                throw new PhoenixException("BaselineActMatchSetting cannot be null.");
        setStringField(40, BaselineActMatchSetting.toString());
    }

    public void setEnablePasswordPolicy(boolean EnablePasswordPolicy)
        throws PhoenixException
    {
        setBooleanField(41, EnablePasswordPolicy);
    }

    public void setNonlaborIsMaterial(boolean NonlaborIsMaterial)
        throws PhoenixException
    {
        setBooleanField(42, NonlaborIsMaterial);
    }

    public void setEVCalculation(EarnedValueCalculation EVCalculation)
        throws PhoenixException
    {
        // Same guard for index 43: null or EarnedValueCalculation.NULL throws before the write.
        if ((EVCalculation == null) || (EVCalculation == EarnedValueCalculation.NULL))
                throw new PhoenixException("EVCalculation cannot be null.");
        setStringField(43, EVCalculation.toString());
    }

    public void setTimesheetPeriodFrequency(TimesheetPeriodType TimesheetPeriodFrequency)
        throws PhoenixException
    {
        // Same guard for index 44: null or TimesheetPeriodType.NULL throws a PhoenixException.
        if ((TimesheetPeriodFrequency == null) || (TimesheetPeriodFrequency == TimesheetPeriodType.NULL))
                throw new PhoenixException("TimesheetPeriodFrequency cannot be null.");
        setStringField(44, TimesheetPeriodFrequency.toString());
    }

    public void setTimesheetPeriodEndsOn(DayOfWeekType TimesheetPeriodEndsOn)
        throws PhoenixException
    {
        // Guarded like the other required enums; this day-of-week preference at 45 is stored as
        // enum text, while setWeekStartDay stores a bare int at 79, and nothing links the two.
        if ((TimesheetPeriodEndsOn == null) || (TimesheetPeriodEndsOn == DayOfWeekType.NULL))
                throw new PhoenixException("TimesheetPeriodEndsOn cannot be null.");
        setStringField(45, TimesheetPeriodEndsOn.toString());
    }

    public void setWebAccessURL(String WebAccessURL)
        throws PhoenixException
    {
        setStringField(46, WebAccessURL);
    }

    public void setSecurityPolicy(String SecurityPolicy)
        throws PhoenixException
    {
        setStringField(47, SecurityPolicy);
    }

    public void setUnifierWebService(String UnifierWebService)
        throws PhoenixException
    {
        setStringField(48, UnifierWebService);
    }

    public void setMaxBaselinesCopiedWithProject(int MaxBaselinesCopiedWithProject)
        throws PhoenixException
    {
        // The copy limit at 49 and setMaxBaselinesPerProject at 87 are separate ints; no relation
        // between them is checked here.
        setInt(49, MaxBaselinesCopiedWithProject);
    }

    public void setUnifierWebServiceURL(String UnifierWebServiceURL)
        throws PhoenixException
    {
        setStringField(50, UnifierWebServiceURL);
    }

    public void setGatewayApiUrl(String GatewayApiUrl)
        throws PhoenixException
    {
        setStringField(51, GatewayApiUrl);
    }

    public void setGatewayUsername(String GatewayUsername)
        throws PhoenixException
    {
        setStringField(52, GatewayUsername);
    }

    public void setGatewayPassword(String GatewayPassword)
        throws PhoenixException
    {
        setStringField(53, GatewayPassword);
    }

    public void setGatewayP6DeploymentName(String GatewayP6DeploymentName)
        throws PhoenixException
    {
        setStringField(54, GatewayP6DeploymentName);
    }

    public void setGatewayImportUnifierSyncName(String GatewayImportUnifierSyncName)
        throws PhoenixException
    {
        setStringField(55, GatewayImportUnifierSyncName);
    }

    public void setGatewayExportUnifierSyncName(String GatewayExportUnifierSyncName)
        throws PhoenixException
    {
        setStringField(56, GatewayExportUnifierSyncName);
    }

    public void setGatewayUnifierEnabled(boolean GatewayUnifierEnabled)
        throws PhoenixException
    {
        // The only boolean among the gateway settings at 51 to 59; all its neighbours are plain
        // strings.
        setBooleanField(57, GatewayUnifierEnabled);
    }

    public void setGatewayImportERPSyncName(String GatewayImportERPSyncName)
        throws PhoenixException
    {
        setStringField(58, GatewayImportERPSyncName);
    }

    public void setGatewayExportERPSyncName(String GatewayExportERPSyncName)
        throws PhoenixException
    {
        setStringField(59, GatewayExportERPSyncName);
    }

    public void setUnifierCompanyShortName(String UnifierCompanyShortName)
        throws PhoenixException
    {
        setStringField(60, UnifierCompanyShortName);
    }

    public void setUnifierIntegrationUserName(String UnifierIntegrationUserName)
        throws PhoenixException
    {
        setStringField(61, UnifierIntegrationUserName);
    }

    public void setUnifierAuthCode(String UnifierAuthCode)
        throws PhoenixException
    {
        setStringField(62, UnifierAuthCode);
    }

    public void setUnifierIntegrationPassword(String UnifierIntegrationPassword)
        throws PhoenixException
    {
        setStringField(63, UnifierIntegrationPassword);
    }

    public void setExceptionSiteList(String ExceptionSiteList)
        throws PhoenixException
    {
        // Each site list has its own sort-config string: 64 pairs with 65 and 67 with 69, while
        // the list at 68 has no sort field; every one is written on its own.
        setStringField(64, ExceptionSiteList);
    }

    public void setExceptionSiteListSortConfig(String ExceptionSiteListSortConfig)
        throws PhoenixException
    {
        setStringField(65, ExceptionSiteListSortConfig);
    }

    public void setEnableWebServicesIPCheck(boolean EnableWebServicesIPCheck)
        throws PhoenixException
    {
        // The flag at 66 does not validate or require the lists at 67 and 68.
        setBooleanField(66, EnableWebServicesIPCheck);
    }

    public void setIPSiteList(String IPSiteList)
        throws PhoenixException
    {
        setStringField(67, IPSiteList);
    }

    public void setPrivateIPAllowList(String PrivateIPAllowList)
        throws PhoenixException
    {
        setStringField(68, PrivateIPAllowList);
    }

    public void setIPSiteListSortConfig(String IPSiteListSortConfig)
        throws PhoenixException
    {
        setStringField(69, IPSiteListSortConfig);
    }

    public void setTSHourDigits(int TSHourDigits)
        throws PhoenixException
    {
        // Any int is passed on as given; no digit-count bounds are applied here.
        setInt(70, TSHourDigits);
    }

    public void setNotStartedActTimeWindow(int NotStartedActTimeWindow)
        throws PhoenixException
    {
        setInt(71, NotStartedActTimeWindow);
    }

    public void setCompletedActTimeWindow(int CompletedActTimeWindow)
        throws PhoenixException
    {
        // The two time windows at 71 and 72 are independent ints with no range check.
        setInt(72, CompletedActTimeWindow);
    }

    public void setMaxWBSTreeLevels(int MaxWBSTreeLevels)
        throws PhoenixException
    {
        setInt(73, MaxWBSTreeLevels);
    }

    public void setMaxRSRCTreeLevels(int MaxRSRCTreeLevels)
        throws PhoenixException
    {
        // Index 74 is distinct from setMaxResourceTreeLevels at 98; writing one leaves the other
        // unchanged.
        setInt(74, MaxRSRCTreeLevels);
    }

    public void setMaxCostAccntTreeLevels(int MaxCostAccntTreeLevels)
        throws PhoenixException
    {
        setInt(75, MaxCostAccntTreeLevels);
    }

    public void setMaxActCodesPerProject(int MaxActCodesPerProject)
        throws PhoenixException
    {
        setInt(76, MaxActCodesPerProject);
    }

    public void setFutureTSToAccess(int FutureTSToAccess)
        throws PhoenixException
    {
        setInt(77, FutureTSToAccess);
    }

    public void setMaxOBSTreeLevels(int MaxOBSTreeLevels)
        throws PhoenixException
    {
        setInt(78, MaxOBSTreeLevels);
    }

    public void setWeekStartDay(int WeekStartDay)
        throws PhoenixException
    {
        // Stored as a plain int with no bound, unlike the DayOfWeekType used for
        // setTimesheetPeriodEndsOn.
        setInt(79, WeekStartDay);
    }

    public void setTSApprovalLevels(int TSApprovalLevels)
        throws PhoenixException
    {
        // The level count at 80 and the order string at 116 from setLevel2TSApprovalOrder are
        // written separately.
        setInt(80, TSApprovalLevels);
    }

    public void setMaxActivityIDLength(int MaxActivityIDLength)
        throws PhoenixException
    {
        // The ID-length limits at 81 to 86 are six independent ints; none is checked against
        // another or against zero.
        setInt(81, MaxActivityIDLength);
    }

    public void setMaxProjectIDLength(int MaxProjectIDLength)
        throws PhoenixException
    {
        setInt(82, MaxProjectIDLength);
    }

    public void setMaxWBSCodeLength(int MaxWBSCodeLength)
        throws PhoenixException
    {
        setInt(83, MaxWBSCodeLength);
    }

    public void setMaxResourceIDLength(int MaxResourceIDLength)
        throws PhoenixException
    {
        setInt(84, MaxResourceIDLength);
    }

    public void setMaxCostAccountIDLength(int MaxCostAccountIDLength)
        throws PhoenixException
    {
        setInt(85, MaxCostAccountIDLength);
    }

    public void setMaxRoleIDLength(int MaxRoleIDLength)
        throws PhoenixException
    {
        setInt(86, MaxRoleIDLength);
    }

    public void setMaxBaselinesPerProject(int MaxBaselinesPerProject)
        throws PhoenixException
    {
        setInt(87, MaxBaselinesPerProject);
    }

    public void setActivityDefaultDuration(Duration ActivityDefaultDuration)
        throws PhoenixException
    {
        // The only Duration preference; written with setDuration and read back by
        // getActivityDefaultDuration with getDuration at 88.
        setDuration(88, ActivityDefaultDuration);
    }

    public void setHoursPerDay(FormattedDouble HoursPerDay)
        throws PhoenixException
    {
        // The four hour conversions at 89 to 92 are stored separately and none is derived from
        // another: setting 8 hours per day and 40 per week takes two writes, to 89 and 90, and
        // changing the first leaves the second at 40.
        setFormattedDouble(89, HoursPerDay);
    }

    public void setHoursPerWeek(FormattedDouble HoursPerWeek)
        throws PhoenixException
    {
        setFormattedDouble(90, HoursPerWeek);
    }

    public void setHoursPerYear(FormattedDouble HoursPerYear)
        throws PhoenixException
    {
        setFormattedDouble(91, HoursPerYear);
    }

    public void setHoursPerMonth(FormattedDouble HoursPerMonth)
        throws PhoenixException
    {
        setFormattedDouble(92, HoursPerMonth);
    }

    public void setMAxActivityCodeTreeLevels(int MAxActivityCodeTreeLevels)
        throws PhoenixException
    {
        // The capitalisation of the name is kept exactly in the getter; indices 93 to 95 follow
        // one another for the three code tree limits.
        setInt(93, MAxActivityCodeTreeLevels);
    }

    public void setMAxProjectCodeTreeLevels(int MAxProjectCodeTreeLevels)
        throws PhoenixException
    {
        setInt(94, MAxProjectCodeTreeLevels);
    }

    public void setMAxResourceCodeTreeLevels(int MAxResourceCodeTreeLevels)
        throws PhoenixException
    {
        setInt(95, MAxResourceCodeTreeLevels);
    }

    public void setMaxRoleCodeTreeLevelCnt(int MaxRoleCodeTreeLevelCnt)
        throws PhoenixException
    {
        // Index 96 is separate from setMaxRoleTreeLevels at 136, as 97 is from every other tree
        // limit.
        setInt(96, MaxRoleCodeTreeLevelCnt);
    }

    public void setMaxAssignmentCodeTreeLevelCnt(int MaxAssignmentCodeTreeLevelCnt)
        throws PhoenixException
    {
        setInt(97, MaxAssignmentCodeTreeLevelCnt);
    }

    public void setMaxResourceTreeLevels(int MaxResourceTreeLevels)
        throws PhoenixException
    {
        setInt(98, MaxResourceTreeLevels);
    }

    public void setLogCompletedActFlag(boolean LogCompletedActFlag)
        throws PhoenixException
    {
        // Indices 99 to 108 are ten consecutive booleans, each with its own setter and getter and
        // no checks between them.
        setBooleanField(99, LogCompletedActFlag);
    }

    public void setResourceUseTSFlag(boolean ResourceUseTSFlag)
        throws PhoenixException
    {
        setBooleanField(100, ResourceUseTSFlag);
    }

    public void setRsrcSelfAddFlag(boolean RsrcSelfAddFlag)
        throws PhoenixException
    {
        setBooleanField(101, RsrcSelfAddFlag);
    }

    public void setRsrcSelfAddOutAcsFlag(boolean RsrcSelfAddOutAcsFlag)
        throws PhoenixException
    {
        setBooleanField(102, RsrcSelfAddOutAcsFlag);
    }

    public void setLogFutureTSFlag(boolean LogFutureTSFlag)
        throws PhoenixException
    {
        setBooleanField(103, LogFutureTSFlag);
    }

    public void setIncExpensesInEVFlag(boolean IncExpensesInEVFlag)
        throws PhoenixException
    {
        setBooleanField(104, IncExpensesInEVFlag);
    }

    public void setTimesheetDailyFlag(boolean TimesheetDailyFlag)
        throws PhoenixException
    {
        setBooleanField(105, TimesheetDailyFlag);
    }

    public void setLogNotStartedActFlag(boolean LogNotStartedActFlag)
        throws PhoenixException
    {
        setBooleanField(106, LogNotStartedActFlag);
    }

    public void setLogHrsBeforeActStartFlag(boolean LogHrsBeforeActStartFlag)
        throws PhoenixException
    {
        setBooleanField(107, LogHrsBeforeActStartFlag);
    }

    public void setLogHrsAfterActFinishFlag(boolean LogHrsAfterActFinishFlag)
        throws PhoenixException
    {
        setBooleanField(108, LogHrsAfterActFinishFlag);
    }

    public void setWBSCodeSeparator(String WBSCodeSeparator)
        throws PhoenixException
    {
        // Any string is accepted, including an empty or multi-character one; no length check is
        // made.
        setStringField(109, WBSCodeSeparator);
    }

    public void setYearChar(String YearChar)
        throws PhoenixException
    {
        // The parameter is a String and no length check is made, so a value such as "ab" or "" is
        // written to 110 as given; the same holds for 111 to 115.
        setStringField(110, YearChar);
    }

    public void setMonthChar(String MonthChar)
        throws PhoenixException
    {
        setStringField(111, MonthChar);
    }

    public void setWeekChar(String WeekChar)
        throws PhoenixException
    {
        setStringField(112, WeekChar);
    }

    public void setDayChar(String DayChar)
        throws PhoenixException
    {
        setStringField(113, DayChar);
    }

    public void setHourChar(String HourChar)
        throws PhoenixException
    {
        setStringField(114, HourChar);
    }

    public void setMinuteChar(String MinuteChar)
        throws PhoenixException
    {
        setStringField(115, MinuteChar);
    }

    public void setLevel2TSApprovalOrder(String Level2TSApprovalOrder)
        throws PhoenixException
    {
        setStringField(116, Level2TSApprovalOrder);
    }

    public void setDatabaseName(String DatabaseName)
        throws PhoenixException
    {
        // Both this name at 117 and setDatabaseVersion at 120 are writable through this class.
        setStringField(117, DatabaseName);
    }

    public void setTaskSumPeriodType(SummarySpreadInterval TaskSumPeriodType)
        throws PhoenixException
    {
        // Same guard as the other required enums: null or SummarySpreadInterval.NULL throws before
        // index 118 is written.
        if ((TaskSumPeriodType == null) || (TaskSumPeriodType == SummarySpreadInterval.NULL))
                throw new PhoenixException("TaskSumPeriodType cannot be null.");
        setStringField(118, TaskSumPeriodType.toString());
    }

    public void setTaskrsrcSumPeriodType(SummarySpreadInterval TaskrsrcSumPeriodType)
        throws PhoenixException
    {
        // Uses the same SummarySpreadInterval type and guard as setTaskSumPeriodType, so any value
        // accepted for 118 is accepted for 119.
        if ((TaskrsrcSumPeriodType == null) || (TaskrsrcSumPeriodType == SummarySpreadInterval.NULL))
                throw new PhoenixException("TaskrsrcSumPeriodType cannot be null.");
        setStringField(119, TaskrsrcSumPeriodType.toString());
    }

    public void setDatabaseVersion(String DatabaseVersion)
        throws PhoenixException
    {
        setStringField(120, DatabaseVersion);
    }

    public void setWBSCategoryLabel(String WBSCategoryLabel)
        throws PhoenixException
    {
        setStringField(121, WBSCategoryLabel);
    }

    public void setDefaultTSApprovalMgr(ObjectId DefaultTSApprovalMgr)
        throws PhoenixException
    {
        // An ObjectId written with setIdField, as at indices 0 and 137.
        setIdField(122, DefaultTSApprovalMgr);
    }

    public void setEvUserPct(Percent EvUserPct)
        throws PhoenixException
    {
        // The only Percent preference, written with setPercent at 123 and read with getPercent.
        setPercent(123, EvUserPct);
    }

    public void setEvEtcUserValue(FormattedDouble EvEtcUserValue)
        throws PhoenixException
    {
        setFormattedDouble(124, EvEtcUserValue);
    }

    public void setEvComputeType(EarnedValueComputeType EvComputeType)
        throws PhoenixException
    {
        // Unlike the guarded enum setters, no check is made; a null EvComputeType throws
        // NullPointerException from toString() before index 125 is written.
        setStringField(125, EvComputeType.toString());
    }

    public void setEvEtcComputeType(EarnedValueETCComputeType EvEtcComputeType)
        throws PhoenixException
    {
        // Same unguarded pattern as setEvComputeType, writing to 126.
        setStringField(126, EvEtcComputeType.toString());
    }

    public void setHeaderLabel1(String HeaderLabel1)
        throws PhoenixException
    {
        // The nine label strings run from 127 to 135 in three groups of three: header, footer,
        // custom.
        setStringField(127, HeaderLabel1);
    }

    public void setHeaderLabel2(String HeaderLabel2)
        throws PhoenixException
    {
        setStringField(128, HeaderLabel2);
    }

    public void setHeaderLabel3(String HeaderLabel3)
        throws PhoenixException
    {
        setStringField(129, HeaderLabel3);
    }

    public void setFooterLabel1(String FooterLabel1)
        throws PhoenixException
    {
        setStringField(130, FooterLabel1);
    }

    public void setFooterLabel2(String FooterLabel2)
        throws PhoenixException
    {
        setStringField(131, FooterLabel2);
    }

    public void setFooterLabel3(String FooterLabel3)
        throws PhoenixException
    {
        setStringField(132, FooterLabel3);
    }

    public void setCustomLabel1(String CustomLabel1)
        throws PhoenixException
    {
        setStringField(133, CustomLabel1);
    }

    public void setCustomLabel2(String CustomLabel2)
        throws PhoenixException
    {
        setStringField(134, CustomLabel2);
    }

    public void setCustomLabel3(String CustomLabel3)
        throws PhoenixException
    {
        setStringField(135, CustomLabel3);
    }

    public void setMaxRoleTreeLevels(int MaxRoleTreeLevels)
        throws PhoenixException
    {
        setInt(136, MaxRoleTreeLevels);
    }

    public void setCurrencyId(ObjectId CurrencyId)
        throws PhoenixException
    {
        setIdField(137, CurrencyId);
    }

    public void setPastTimesheetPeriods(int PastTimesheetPeriods)
        throws PhoenixException
    {
        // The next setter writes 140, so index 139 can be read with getCreateDate but has no
        // setter in this class.
        setInt(138, PastTimesheetPeriods);
    }

    public void setUseCalendarTimePeriodsFlag(boolean UseCalendarTimePeriodsFlag)
        throws PhoenixException
    {
        setBooleanField(140, UseCalendarTimePeriodsFlag);
    }

    public void setExpeditionRootUrl(String ExpeditionRootUrl)
        throws PhoenixException
    {
        // Indices 141 to 143 are skipped here; they are read by getLastUpdateDate, getCreateUser
        // and getLastUpdateUser only.
        setStringField(144, ExpeditionRootUrl);
    }

    public void setSecureGlobalDesktop(boolean SecureGlobalDesktop)
        throws PhoenixException
    {
        setBooleanField(145, SecureGlobalDesktop);
    }

    public void setResourceCanStaffRoleAssignments(boolean ResourceCanStaffRoleAssignments)
        throws PhoenixException
    {
        setBooleanField(146, ResourceCanStaffRoleAssignments);
    }

    public void setIsOfflineModeSupported(boolean IsOfflineModeSupported)
        throws PhoenixException
    {
        setBooleanField(147, IsOfflineModeSupported);
    }

    public void setEnabled(boolean Enabled)
        throws PhoenixException
    {
        setBooleanField(148, Enabled);
    }

    public void setIsAppletFree(boolean IsAppletFree)
        throws PhoenixException
    {
        setBooleanField(149, IsAppletFree);
    }

    public void setEventingInterval(int EventingInterval)
        throws PhoenixException
    {
        // The interval at 150 and queue size at 151 are unbounded ints.
        setInt(150, EventingInterval);
    }

    public void setMaxQueueSize(int MaxQueueSize)
        throws PhoenixException
    {
        setInt(151, MaxQueueSize);
    }

    public void setShowCosts(boolean ShowCosts)
        throws PhoenixException
    {
        setBooleanField(152, ShowCosts);
    }

    public void setJMSSecurityEnabled(boolean JMSSecurityEnabled)
        throws PhoenixException
    {
        setBooleanField(153, JMSSecurityEnabled);
    }

    public void setQueueConnectionFactory(String QueueConnectionFactory)
        throws PhoenixException
    {
        // The string settings at 154 to 163 are each stored as given; this class does not check
        // them against one another or against the flag at 153.
        setStringField(154, QueueConnectionFactory);
    }

    public void setQueueDestination(String QueueDestination)
        throws PhoenixException
    {
        setStringField(155, QueueDestination);
    }

    public void setJMSUsername(String JMSUsername)
        throws PhoenixException
    {
        setStringField(156, JMSUsername);
    }

    public void setJMSPassword(String JMSPassword)
        throws PhoenixException
    {
        setStringField(157, JMSPassword);
    }

    public void setContextProviderURL(String ContextProviderURL)
        throws PhoenixException
    {
        setStringField(158, ContextProviderURL);
    }

    public void setContextFactory(String ContextFactory)
        throws PhoenixException
    {
        setStringField(159, ContextFactory);
    }

    public void setPrincipal(String Principal)
        throws PhoenixException
    {
        setStringField(160, Principal);
    }

    public void setCredentials(String Credentials)
        throws PhoenixException
    {
        setStringField(161, Credentials);
    }

    public void setSecurityLevel(String SecurityLevel)
        throws PhoenixException
    {
        setStringField(162, SecurityLevel);
    }

    public void setLookup(String Lookup)
        throws PhoenixException
    {
        setStringField(163, Lookup);
    }

    public void setEventingConfig(LongString EventingConfig)
        throws PhoenixException
    {
        // The only LongString preference, written with setLongString and read with getLongString
        // at 164.
        setLongString(164, EventingConfig);
    }

    public void setEventingConfMigrated(boolean EventingConfMigrated)
        throws PhoenixException
    {
        setBooleanField(165, EventingConfMigrated);
    }

    public void setEPPMEnableConsent(String EPPMEnableConsent)
        throws PhoenixException
    {
        // Stored as a String, not a boolean, at 166, like the value at 167; any text is accepted.
        setStringField(166, EPPMEnableConsent);
    }

    public void setTeamMemberEnableConsent(String TeamMemberEnableConsent)
        throws PhoenixException
    {
        setStringField(167, TeamMemberEnableConsent);
    }

    public void setEPPMConsentMessage(String EPPMConsentMessage)
        throws PhoenixException
    {
        // Index 168 is skipped; it is readable through getMessageFromAdminConfigTable but has no
        // setter here.
        setStringField(169, EPPMConsentMessage);
    }

    public void setTeamMemberConsentMessage(String TeamMemberConsentMessage)
        throws PhoenixException
    {
        setStringField(170, TeamMemberConsentMessage);
    }

    public void setCopyEPPMMessageToTM(boolean CopyEPPMMessageToTM)
        throws PhoenixException
    {
        // A boolean at 171, written independently of the two message strings at 169 and 170.
        setBooleanField(171, CopyEPPMMessageToTM);
    }

    public void setExcelImportMaxFileSize(int ExcelImportMaxFileSize)
        throws PhoenixException
    {
        setInt(172, ExcelImportMaxFileSize);
    }

    public void setMaxProjectsInPortfolio(int MaxProjectsInPortfolio)
        throws PhoenixException
    {
        setInt(173, MaxProjectsInPortfolio);
    }

    public void setMaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis(int MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis)
        throws PhoenixException
    {
        // The name is used exactly as it stands in the getter as well; the value at 174 is an
        // unbounded int.
        setInt(174, MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis);
    }

    public void setMaxPortletsPerDashboard(int MaxPortletsPerDashboard)
        throws PhoenixException
    {
        setInt(175, MaxPortletsPerDashboard);
    }

    public void setMaxProjectsPerPortfolioView(int MaxProjectsPerPortfolioView)
        throws PhoenixException
    {
        setInt(176, MaxProjectsPerPortfolioView);
    }

    public void setMaxActivitiesPerActivityView(int MaxActivitiesPerActivityView)
        throws PhoenixException
    {
        setInt(177, MaxActivitiesPerActivityView);
    }

    public void setMaxFinancialPeriodsPerActivityView(int MaxFinancialPeriodsPerActivityView)
        throws PhoenixException
    {
        setInt(178, MaxFinancialPeriodsPerActivityView);
    }

    public void setMaxAssignmentsPerAssignmentView(int MaxAssignmentsPerAssignmentView)
        throws PhoenixException
    {
        setInt(179, MaxAssignmentsPerAssignmentView);
    }

    public void setMaxAssignmentsPerResPlanningView(int MaxAssignmentsPerResPlanningView)
        throws PhoenixException
    {
        setInt(180, MaxAssignmentsPerResPlanningView);
    }

    public void setMaxRPSpreadsheetProjects(int MaxRPSpreadsheetProjects)
        throws PhoenixException
    {
        setInt(181, MaxRPSpreadsheetProjects);
    }

    public void setMaxProjectsPerProjectView(int MaxProjectsPerProjectView)
        throws PhoenixException
    {
        setInt(182, MaxProjectsPerProjectView);
    }

    public void setMaxRescChartsGroupingLimit(int MaxRescChartsGroupingLimit)
        throws PhoenixException
    {
        setInt(183, MaxRescChartsGroupingLimit);
    }

    public void setMaxUsersPerSharedViewAndFilter(int MaxUsersPerSharedViewAndFilter)
        throws PhoenixException
    {
        setInt(184, MaxUsersPerSharedViewAndFilter);
    }

    public void setMaxMRUListItems(int MaxMRUListItems)
        throws PhoenixException
    {
        setInt(185, MaxMRUListItems);
    }

    public void setMaxFPCalendarCount(int MaxFPCalendarCount)
        throws PhoenixException
    {
        setInt(186, MaxFPCalendarCount);
    }

    public void setImagesMaxWidth(int ImagesMaxWidth)
        throws PhoenixException
    {
        setInt(187, ImagesMaxWidth);
    }

    public void setImagesMaxHeight(int ImagesMaxHeight)
        throws PhoenixException
    {
        setInt(188, ImagesMaxHeight);
    }

    public void setAllowedMaxImagesCount(int AllowedMaxImagesCount)
        throws PhoenixException
    {
        // The size limits at 187 and 188 and the count at 189 are separate ints with no check
        // between them.
        setInt(189, AllowedMaxImagesCount);
    }

    public void setFilteredPortfolioStalePeriodOffset(double FilteredPortfolioStalePeriodOffset)
        throws PhoenixException
    {
        // Same split as the cache timeout at 12 and 13: the number at 190 and the string at 191
        // are set by two separate calls.
        setDouble(190, FilteredPortfolioStalePeriodOffset);
    }

    public void setFilteredPortfolioStalePeriodOffsetType(String FilteredPortfolioStalePeriodOffsetType)
        throws PhoenixException
    {
        setStringField(191, FilteredPortfolioStalePeriodOffsetType);
    }

    public void setDisallowedDocumentTypes(String DisallowedDocumentTypes)
        throws PhoenixException
    {
        // Index 192 is the highest written or read anywhere in this class.
        setStringField(192, DisallowedDocumentTypes);
    }



    /*
     *  Getters.
     */

    public ObjectId getPreferId()
        throws PhoenixException
    {
        // Reads index 0 with getIdField, pairing with setPreferId.
        return getIdField(0);
    }

    public String getApplicationServicesSettingsTable()
        throws PhoenixException
    {
        // Indices 1 to 4 are read as strings here, and no setter in this class writes them.
        return getString(1);
    }

    public String getDateRangeApplicationServicesSettings()
        throws PhoenixException
    {
        return getString(2);
    }

    public String getTimeDistributionApplicationServicesSettings()
        throws PhoenixException
    {
        return getString(3);
    }

    public String getPreferencesFromSettingsTable()
        throws PhoenixException
    {
        return getString(4);
    }

    public boolean getArbiterFlag()
        throws PhoenixException
    {
        return getBoolean(5);
    }

    public int getPollCount()
        throws PhoenixException
    {
        return getInt(6);
    }

    public PollIntervalType getPollInterval()
        throws PhoenixException
    {
        // Reads the stored text first, then hands it to the enum lookup; no null or empty check is
        // made here, so whatever getString returns for index 7 goes straight to
        // getPollIntervalType.
        String sType = getString(7);
        // The result is whatever PollIntervalType.getPollIntervalType returns for that text.
        return(PollIntervalType.getPollIntervalType(sType));
    }

    public int getPollHour()
        throws PhoenixException
    {
        return getInt(8);
    }

    public int getPollMinute()
        throws PhoenixException
    {
        return getInt(9);
    }

    public boolean getAddDormantProjects()
        throws PhoenixException
    {
        return getBoolean(10);
    }

    public boolean getReportEnableLazyLoadFlag()
        throws PhoenixException
    {
        return getBoolean(11);
    }

    public double getBIPublisherCacheTimeout()
        throws PhoenixException
    {
        return getDouble(12);
    }

    public String getBIPublisherCacheTimeoutType()
        throws PhoenixException
    {
        return getString(13);
    }

    public boolean getPublishRsrcRoleSpread()
        throws PhoenixException
    {
        return getBoolean(14);
    }

    public int getMaxJobsvcThreshold()
        throws PhoenixException
    {
        return getInt(15);
    }

    public int getProjectRefernceCountThreshold()
        throws PhoenixException
    {
        return getInt(16);
    }

    public String getProjectLastQueuedInteval()
        throws PhoenixException
    {
        return getString(17);
    }

    public boolean getPublishBaselines()
        throws PhoenixException
    {
        return getBoolean(18);
    }

    public boolean getNotificationEmail()
        throws PhoenixException
    {
        return getBoolean(19);
    }

    public String getNotificationEmailAddress()
        throws PhoenixException
    {
        return getString(20);
    }

    public Date getStartDate()
        throws PhoenixException
    {
        return getDate(21);
    }

    public RollingIntervalType getRollingInterval()
        throws PhoenixException
    {
        String sType = getString(22);
        // Same two-step read as getPollInterval, for index 22.
        return(RollingIntervalType.getRollingIntervalType(sType));
    }

    public int getRollingCount()
        throws PhoenixException
    {
        return getInt(23);
    }

    public TimeDistributionIntervalType getInterval()
        throws PhoenixException
    {
        String sType = getString(24);
        // Rebuilds the value stored by setInterval at 24 through the TimeDistributionIntervalType
        // lookup.
        return(TimeDistributionIntervalType.getTimeDistributionIntervalType(sType));
    }

    public boolean getSummarizeByCalendar()
        throws PhoenixException
    {
        return getBoolean(25);
    }

    public boolean getSummarizeByFinancialPeriods()
        throws PhoenixException
    {
        return getBoolean(26);
    }

    public IndustryType getIndustrySelection()
        throws PhoenixException
    {
        String sType = getString(27);
        return(IndustryType.getIndustryType(sType));
    }

    public boolean getMaxTimesheetResourceHourFlag()
        throws PhoenixException
    {
        return getBoolean(28);
    }

    public double getMaxTimesheetResourceHours()
        throws PhoenixException
    {
        return getDouble(29);
    }

    public boolean getEnableTSAudit()
        throws PhoenixException
    {
        return getBoolean(30);
    }

    public boolean getEmailNotifyTSRejection()
        throws PhoenixException
    {
        return getBoolean(31);
    }

    public boolean getAllowApprovedTSRejection()
        throws PhoenixException
    {
        return getBoolean(32);
    }

    public TSRejectionTimePeriod getTSRejectionTimeFrame()
        throws PhoenixException
    {
        String sType = getString(33);
        // Index 33 text is passed to TSRejectionTimePeriod.getTSRejectionTimePeriod with no check
        // here.
        return(TSRejectionTimePeriod.getTSRejectionTimePeriod(sType));
    }

    public TimePrecisionType getTimePrecision_P6()
        throws PhoenixException
    {
        String sType = getString(34);
        return(TimePrecisionType.getTimePrecisionType(sType));
    }

    public String getOnlineHelpRootUrl()
        throws PhoenixException
    {
        return getString(35);
    }

    public boolean getAlwaysLaunchOnlineHelp()
        throws PhoenixException
    {
        return getBoolean(36);
    }

    public boolean getEnableWhatsNewDialog()
        throws PhoenixException
    {
        return getBoolean(37);
    }

    public String getVersionForWhatsNew()
        throws PhoenixException
    {
        return getString(38);
    }

    public CostSpreadType getCostSpreadSetting()
        throws PhoenixException
    {
        String sType = getString(39);
        // Although setCostSpreadSetting refuses null and NULL, this getter adds no check of its
        // own; the text at 39 goes directly to getCostSpreadType.
        return(CostSpreadType.getCostSpreadType(sType));
    }

    public BaselineActMatchType getBaselineActMatchSetting()
        throws PhoenixException
    {
        String sType = getString(40);
        return(BaselineActMatchType.getBaselineActMatchType(sType));
    }

    public boolean getEnablePasswordPolicy()
        throws PhoenixException
    {
        return getBoolean(41);
    }

    public boolean getNonlaborIsMaterial()
        throws PhoenixException
    {
        return getBoolean(42);
    }

    public EarnedValueCalculation getEVCalculation()
        throws PhoenixException
    {
        String sType = getString(43);
        return(EarnedValueCalculation.getEarnedValueCalculation(sType));
    }

    public TimesheetPeriodType getTimesheetPeriodFrequency()
        throws PhoenixException
    {
        String sType = getString(44);
        return(TimesheetPeriodType.getTimesheetPeriodType(sType));
    }

    public DayOfWeekType getTimesheetPeriodEndsOn()
        throws PhoenixException
    {
        String sType = getString(45);
        // Rebuilds the day stored at 45 through DayOfWeekType.getDayOfWeekType; getWeekStartDay at
        // 79 is read separately as an int.
        return(DayOfWeekType.getDayOfWeekType(sType));
    }

    public String getWebAccessURL()
        throws PhoenixException
    {
        return getString(46);
    }

    public String getSecurityPolicy()
        throws PhoenixException
    {
        return getString(47);
    }

    public String getUnifierWebService()
        throws PhoenixException
    {
        return getString(48);
    }

    public int getMaxBaselinesCopiedWithProject()
        throws PhoenixException
    {
        return getInt(49);
    }

    public String getUnifierWebServiceURL()
        throws PhoenixException
    {
        return getString(50);
    }

    public String getGatewayApiUrl()
        throws PhoenixException
    {
        return getString(51);
    }

    public String getGatewayUsername()
        throws PhoenixException
    {
        return getString(52);
    }

    public String getGatewayPassword()
        throws PhoenixException
    {
        return getString(53);
    }

    public String getGatewayP6DeploymentName()
        throws PhoenixException
    {
        return getString(54);
    }

    public String getGatewayImportUnifierSyncName()
        throws PhoenixException
    {
        return getString(55);
    }

    public String getGatewayExportUnifierSyncName()
        throws PhoenixException
    {
        return getString(56);
    }

    public boolean getGatewayUnifierEnabled()
        throws PhoenixException
    {
        return getBoolean(57);
    }

    public String getGatewayImportERPSyncName()
        throws PhoenixException
    {
        return getString(58);
    }

    public String getGatewayExportERPSyncName()
        throws PhoenixException
    {
        return getString(59);
    }

    public String getUnifierCompanyShortName()
        throws PhoenixException
    {
        return getString(60);
    }

    public String getUnifierIntegrationUserName()
        throws PhoenixException
    {
        return getString(61);
    }

    public String getUnifierAuthCode()
        throws PhoenixException
    {
        return getString(62);
    }

    public String getUnifierIntegrationPassword()
        throws PhoenixException
    {
        return getString(63);
    }

    public String getExceptionSiteList()
        throws PhoenixException
    {
        return getString(64);
    }

    public String getExceptionSiteListSortConfig()
        throws PhoenixException
    {
        return getString(65);
    }

    public boolean getEnableWebServicesIPCheck()
        throws PhoenixException
    {
        return getBoolean(66);
    }

    public String getIPSiteList()
        throws PhoenixException
    {
        return getString(67);
    }

    public String getPrivateIPAllowList()
        throws PhoenixException
    {
        return getString(68);
    }

    public String getIPSiteListSortConfig()
        throws PhoenixException
    {
        return getString(69);
    }

    public int getTSHourDigits()
        throws PhoenixException
    {
        return getInt(70);
    }

    public int getNotStartedActTimeWindow()
        throws PhoenixException
    {
        return getInt(71);
    }

    public int getCompletedActTimeWindow()
        throws PhoenixException
    {
        return getInt(72);
    }

    public int getMaxWBSTreeLevels()
        throws PhoenixException
    {
        return getInt(73);
    }

    public int getMaxRSRCTreeLevels()
        throws PhoenixException
    {
        // Reads 74; getMaxResourceTreeLevels reads the different index 98.
        return getInt(74);
    }

    public int getMaxCostAccntTreeLevels()
        throws PhoenixException
    {
        return getInt(75);
    }

    public int getMaxActCodesPerProject()
        throws PhoenixException
    {
        return getInt(76);
    }

    public int getFutureTSToAccess()
        throws PhoenixException
    {
        return getInt(77);
    }

    public int getMaxOBSTreeLevels()
        throws PhoenixException
    {
        return getInt(78);
    }

    public int getWeekStartDay()
        throws PhoenixException
    {
        return getInt(79);
    }

    public int getTSApprovalLevels()
        throws PhoenixException
    {
        return getInt(80);
    }

    public int getMaxActivityIDLength()
        throws PhoenixException
    {
        return getInt(81);
    }

    public int getMaxProjectIDLength()
        throws PhoenixException
    {
        return getInt(82);
    }

    public int getMaxWBSCodeLength()
        throws PhoenixException
    {
        return getInt(83);
    }

    public int getMaxResourceIDLength()
        throws PhoenixException
    {
        return getInt(84);
    }

    public int getMaxCostAccountIDLength()
        throws PhoenixException
    {
        return getInt(85);
    }

    public int getMaxRoleIDLength()
        throws PhoenixException
    {
        return getInt(86);
    }

    public int getMaxBaselinesPerProject()
        throws PhoenixException
    {
        return getInt(87);
    }

    public Duration getActivityDefaultDuration()
        throws PhoenixException
    {
        // Returns the Duration at 88 through getDuration.
        return getDuration(88);
    }

    public FormattedDouble getHoursPerDay()
        throws PhoenixException
    {
        return getFormattedDouble(89);
    }

    public FormattedDouble getHoursPerWeek()
        throws PhoenixException
    {
        return getFormattedDouble(90);
    }

    public FormattedDouble getHoursPerYear()
        throws PhoenixException
    {
        return getFormattedDouble(91);
    }

    public FormattedDouble getHoursPerMonth()
        throws PhoenixException
    {
        return getFormattedDouble(92);
    }

    public int getMAxActivityCodeTreeLevels()
        throws PhoenixException
    {
        return getInt(93);
    }

    public int getMAxProjectCodeTreeLevels()
        throws PhoenixException
    {
        return getInt(94);
    }

    public int getMAxResourceCodeTreeLevels()
        throws PhoenixException
    {
        return getInt(95);
    }

    public int getMaxRoleCodeTreeLevelCnt()
        throws PhoenixException
    {
        return getInt(96);
    }

    public int getMaxAssignmentCodeTreeLevelCnt()
        throws PhoenixException
    {
        return getInt(97);
    }

    public int getMaxResourceTreeLevels()
        throws PhoenixException
    {
        return getInt(98);
    }

    public boolean getLogCompletedActFlag()
        throws PhoenixException
    {
        return getBoolean(99);
    }

    public boolean getResourceUseTSFlag()
        throws PhoenixException
    {
        return getBoolean(100);
    }

    public boolean getRsrcSelfAddFlag()
        throws PhoenixException
    {
        return getBoolean(101);
    }

    public boolean getRsrcSelfAddOutAcsFlag()
        throws PhoenixException
    {
        return getBoolean(102);
    }

    public boolean getLogFutureTSFlag()
        throws PhoenixException
    {
        return getBoolean(103);
    }

    public boolean getIncExpensesInEVFlag()
        throws PhoenixException
    {
        return getBoolean(104);
    }

    public boolean getTimesheetDailyFlag()
        throws PhoenixException
    {
        return getBoolean(105);
    }

    public boolean getLogNotStartedActFlag()
        throws PhoenixException
    {
        return getBoolean(106);
    }

    public boolean getLogHrsBeforeActStartFlag()
        throws PhoenixException
    {
        return getBoolean(107);
    }

    public boolean getLogHrsAfterActFinishFlag()
        throws PhoenixException
    {
        return getBoolean(108);
    }

    public String getWBSCodeSeparator()
        throws PhoenixException
    {
        return getString(109);
    }

    public String getYearChar()
        throws PhoenixException
    {
        return getString(110);
    }

    public String getMonthChar()
        throws PhoenixException
    {
        return getString(111);
    }

    public String getWeekChar()
        throws PhoenixException
    {
        return getString(112);
    }

    public String getDayChar()
        throws PhoenixException
    {
        return getString(113);
    }

    public String getHourChar()
        throws PhoenixException
    {
        return getString(114);
    }

    public String getMinuteChar()
        throws PhoenixException
    {
        return getString(115);
    }

    public String getLevel2TSApprovalOrder()
        throws PhoenixException
    {
        return getString(116);
    }

    public String getDatabaseName()
        throws PhoenixException
    {
        return getString(117);
    }

    public SummarySpreadInterval getTaskSumPeriodType()
        throws PhoenixException
    {
        String sType = getString(118);
        // Both this getter and getTaskrsrcSumPeriodType use
        // SummarySpreadInterval.getSummarySpreadInterval, on indices 118 and 119.
        return(SummarySpreadInterval.getSummarySpreadInterval(sType));
    }

    public SummarySpreadInterval getTaskrsrcSumPeriodType()
        throws PhoenixException
    {
        String sType = getString(119);
        return(SummarySpreadInterval.getSummarySpreadInterval(sType));
    }

    public String getDatabaseVersion()
        throws PhoenixException
    {
        return getString(120);
    }

    public String getWBSCategoryLabel()
        throws PhoenixException
    {
        return getString(121);
    }

    public ObjectId getDefaultTSApprovalMgr()
        throws PhoenixException
    {
        // An ObjectId read with getIdField, matching setDefaultTSApprovalMgr.
        return getIdField(122);
    }

    public Percent getEvUserPct()
        throws PhoenixException
    {
        // Reads the Percent at 123 written by setEvUserPct.
        return getPercent(123);
    }

    public FormattedDouble getEvEtcUserValue()
        throws PhoenixException
    {
        return getFormattedDouble(124);
    }

    public EarnedValueComputeType getEvComputeType()
        throws PhoenixException
    {
        String sType = getString(125);
        // No check here; the text at 125 goes to EarnedValueComputeType.getEarnedValueComputeType.
        return(EarnedValueComputeType.getEarnedValueComputeType(sType));
    }

    public EarnedValueETCComputeType getEvEtcComputeType()
        throws PhoenixException
    {
        String sType = getString(126);
        return(EarnedValueETCComputeType.getEarnedValueETCComputeType(sType));
    }

    public String getHeaderLabel1()
        throws PhoenixException
    {
        return getString(127);
    }

    public String getHeaderLabel2()
        throws PhoenixException
    {
        return getString(128);
    }

    public String getHeaderLabel3()
        throws PhoenixException
    {
        return getString(129);
    }

    public String getFooterLabel1()
        throws PhoenixException
    {
        return getString(130);
    }

    public String getFooterLabel2()
        throws PhoenixException
    {
        return getString(131);
    }

    public String getFooterLabel3()
        throws PhoenixException
    {
        return getString(132);
    }

    public String getCustomLabel1()
        throws PhoenixException
    {
        return getString(133);
    }

    public String getCustomLabel2()
        throws PhoenixException
    {
        return getString(134);
    }

    public String getCustomLabel3()
        throws PhoenixException
    {
        return getString(135);
    }

    public int getMaxRoleTreeLevels()
        throws PhoenixException
    {
        return getInt(136);
    }

    public ObjectId getCurrencyId()
        throws PhoenixException
    {
        return getIdField(137);
    }

    public int getPastTimesheetPeriods()
        throws PhoenixException
    {
        return getInt(138);
    }

    public Date getCreateDate()
        throws PhoenixException
    {
        // Index 139 has a getter only; setUseCalendarTimePeriodsFlag writes 140 and no setter here
        // writes 139.
        return getDate(139);
    }

    public boolean getUseCalendarTimePeriodsFlag()
        throws PhoenixException
    {
        return getBoolean(140);
    }

    public Date getLastUpdateDate()
        throws PhoenixException
    {
        // Like 139, index 141 and the two user strings at 142 and 143 are read here but written by
        // no setter in this class.
        return getDate(141);
    }

    public String getCreateUser()
        throws PhoenixException
    {
        return getString(142);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(143);
    }

    public String getExpeditionRootUrl()
        throws PhoenixException
    {
        return getString(144);
    }

    public boolean getSecureGlobalDesktop()
        throws PhoenixException
    {
        return getBoolean(145);
    }

    public boolean getResourceCanStaffRoleAssignments()
        throws PhoenixException
    {
        return getBoolean(146);
    }

    public boolean getIsOfflineModeSupported()
        throws PhoenixException
    {
        return getBoolean(147);
    }

    public boolean getEnabled()
        throws PhoenixException
    {
        return getBoolean(148);
    }

    public boolean getIsAppletFree()
        throws PhoenixException
    {
        return getBoolean(149);
    }

    public int getEventingInterval()
        throws PhoenixException
    {
        return getInt(150);
    }

    public int getMaxQueueSize()
        throws PhoenixException
    {
        return getInt(151);
    }

    public boolean getShowCosts()
        throws PhoenixException
    {
        return getBoolean(152);
    }

    public boolean getJMSSecurityEnabled()
        throws PhoenixException
    {
        return getBoolean(153);
    }

    public String getQueueConnectionFactory()
        throws PhoenixException
    {
        return getString(154);
    }

    public String getQueueDestination()
        throws PhoenixException
    {
        return getString(155);
    }

    public String getJMSUsername()
        throws PhoenixException
    {
        return getString(156);
    }

    public String getJMSPassword()
        throws PhoenixException
    {
        return getString(157);
    }

    public String getContextProviderURL()
        throws PhoenixException
    {
        return getString(158);
    }

    public String getContextFactory()
        throws PhoenixException
    {
        return getString(159);
    }

    public String getPrincipal()
        throws PhoenixException
    {
        return getString(160);
    }

    public String getCredentials()
        throws PhoenixException
    {
        return getString(161);
    }

    public String getSecurityLevel()
        throws PhoenixException
    {
        return getString(162);
    }

    public String getLookup()
        throws PhoenixException
    {
        return getString(163);
    }

    public LongString getEventingConfig()
        throws PhoenixException
    {
        // Returns the LongString at 164 through getLongString.
        return getLongString(164);
    }

    public boolean getEventingConfMigrated()
        throws PhoenixException
    {
        return getBoolean(165);
    }

    public String getEPPMEnableConsent()
        throws PhoenixException
    {
        return getString(166);
    }

    public String getTeamMemberEnableConsent()
        throws PhoenixException
    {
        return getString(167);
    }

    public String getMessageFromAdminConfigTable()
        throws PhoenixException
    {
        // The only getter in the later range without a setter; index 168 sits between the consent
        // strings at 167 and 169.
        return getString(168);
    }

    public String getEPPMConsentMessage()
        throws PhoenixException
    {
        return getString(169);
    }

    public String getTeamMemberConsentMessage()
        throws PhoenixException
    {
        return getString(170);
    }

    public boolean getCopyEPPMMessageToTM()
        throws PhoenixException
    {
        return getBoolean(171);
    }

    public int getExcelImportMaxFileSize()
        throws PhoenixException
    {
        return getInt(172);
    }

    public int getMaxProjectsInPortfolio()
        throws PhoenixException
    {
        return getInt(173);
    }

    public int getMaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis()
        throws PhoenixException
    {
        return getInt(174);
    }

    public int getMaxPortletsPerDashboard()
        throws PhoenixException
    {
        return getInt(175);
    }

    public int getMaxProjectsPerPortfolioView()
        throws PhoenixException
    {
        return getInt(176);
    }

    public int getMaxActivitiesPerActivityView()
        throws PhoenixException
    {
        return getInt(177);
    }

    public int getMaxFinancialPeriodsPerActivityView()
        throws PhoenixException
    {
        return getInt(178);
    }

    public int getMaxAssignmentsPerAssignmentView()
        throws PhoenixException
    {
        return getInt(179);
    }

    public int getMaxAssignmentsPerResPlanningView()
        throws PhoenixException
    {
        return getInt(180);
    }

    public int getMaxRPSpreadsheetProjects()
        throws PhoenixException
    {
        return getInt(181);
    }

    public int getMaxProjectsPerProjectView()
        throws PhoenixException
    {
        return getInt(182);
    }

    public int getMaxRescChartsGroupingLimit()
        throws PhoenixException
    {
        return getInt(183);
    }

    public int getMaxUsersPerSharedViewAndFilter()
        throws PhoenixException
    {
        return getInt(184);
    }

    public int getMaxMRUListItems()
        throws PhoenixException
    {
        return getInt(185);
    }

    public int getMaxFPCalendarCount()
        throws PhoenixException
    {
        return getInt(186);
    }

    public int getImagesMaxWidth()
        throws PhoenixException
    {
        return getInt(187);
    }

    public int getImagesMaxHeight()
        throws PhoenixException
    {
        return getInt(188);
    }

    public int getAllowedMaxImagesCount()
        throws PhoenixException
    {
        return getInt(189);
    }

    public double getFilteredPortfolioStalePeriodOffset()
        throws PhoenixException
    {
        return getDouble(190);
    }

    public String getFilteredPortfolioStalePeriodOffsetType()
        throws PhoenixException
    {
        return getString(191);
    }

    public String getDisallowedDocumentTypes()
        throws PhoenixException
    {
        // Reads the last index, 192, written by setDisallowedDocumentTypes.
        return getString(192);
    }

}
