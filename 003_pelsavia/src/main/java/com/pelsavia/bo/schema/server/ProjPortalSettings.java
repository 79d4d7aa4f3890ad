/*
 * Exposes the settings of a project portal as typed accessors over numbered fields held by
 * BusinessObject. Each setter writes one value to a fixed integer index through the base class's
 * setString, setInt, setBoolean, setLongString or setFilter, and the matching getter reads that
 * same index back, so the two halves of a pair are tied only by the shared index. Enum-valued
 * settings (sort orders, threshold values, earned value display type, color theme, chart type) are
 * stored as their toString text, and on read they are turned back into enums by each enum's static
 * lookup. Every enum setter except setIssuesSortOrder rejects both null and the enum's NULL
 * constant with a PhoenixException before anything is written. Indexes 0, 1, 2, 4, 5, 74 and 75
 * are only read in this class, and no field has a setter without a getter.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;

import java.sql.Date;

/**
 * Declares no fields of its own, so all state lives in the BusinessObject built from
 * PROJPORTALSETTINGS_DEF. Changing an index below changes which stored field a method touches, so
 * a setter and its getter must always be edited together.
 */
public class ProjPortalSettings extends BusinessObject {

    //********Begin public constructors********************************

    public ProjPortalSettings() throws PhoenixException {
        // The cast gives the null literal the static type ObjectId, so Java resolves this super
        // call to the constructor taking a definition and an ObjectId. No id is supplied, and any
        // PhoenixException from the base constructor propagates to the caller.
        super(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, (ObjectId)null);
    }

    public ProjPortalSettings(ObjectId objID)
        throws PhoenixException {
        // Uses the same definition as the no-argument constructor and passes the caller's id
        // through unchanged. Because both constructors share that definition, every index used
        // below names the same field whichever constructor built the object.
        super(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, objID);
    }


    //********End public constructors**********************************

    public void setSettings(LongString settings) throws PhoenixException {
        // Index 3 is the only LongString field in the class. getSettings reads it back with
        // getLongString(3), so changing the accessor type on one side without the other would make
        // the pair disagree.
        this.setLongString(3, settings);
    }

    public void setWidePortlets(String widePortlets) throws PhoenixException {
        // The wide and narrow portlet lists are stored as plain strings at indexes 6 and 7. No
        // parsing or validation happens here, so any list format inside them is whatever the
        // caller passes.
        setString(6, widePortlets);
    }

    public void setNarrowPortlets(String narrowPortlets)
        throws PhoenixException {
        setString(7,narrowPortlets);
    }

    public void setNumberRowsInTable(int numberRowsInTable)
        throws PhoenixException {
        // The count is written as given with no range check, so zero or a negative value reaches
        // setInt unchanged. For example, setNumberRowsInTable(25) stores 25 at index 8, and
        // getNumberRowsInTable then returns getInt(8), which is 25.
        setInt(8, numberRowsInTable);
    }

    public void setTeamInvitedViewProjectDocs(boolean teamInvitedViewProjectDocs)
        throws PhoenixException {
        // Boolean flag at index 9, read back by getTeamInvitedViewProjectDocs.
        setBoolean(9,
            teamInvitedViewProjectDocs);
    }

    public void setCalendarProject(boolean calendarProject) throws PhoenixException {
        // The three calendar flags at indexes 10, 11 and 12 are independent. Setting one never
        // changes the others, so callers must set each one they intend to change.
        setBoolean(10,calendarProject);
    }

    public void setCalendarActivity(boolean calendarActivity) throws PhoenixException {
        setBoolean(11,calendarActivity);
    }

    public void setCalendarActivities(boolean calendarActivities) throws PhoenixException {
        setBoolean(12,calendarActivities);
    }

    public void setCompMilestonesDaysBeforeNow(int compMilestonesDaysBeforeNow)
        throws PhoenixException {
        // The day counts at indexes 13 and 14 pass straight to setInt with no sign or range check.
        // setCompMilestonesDaysBeforeNow(7) stores 7 at index 13, and
        // getCompMilestonesDaysBeforeNow returns that 7.
        setInt(13, compMilestonesDaysBeforeNow);
    }

    public void setUnCompMilestonesDaysAfterNow(int unCompMilestonesDaysAfterNow)
        throws PhoenixException {
        setInt(14, unCompMilestonesDaysAfterNow);
    }

    public void setSchedulePerformanceToDate(boolean schedulePerformanceToDate)
        throws PhoenixException {
        // Schedule performance uses three flags: to date at 15, forecast at completion at 16, and
        // the team-and-invited flag at 17. Each is written alone, with no rule linking them.
        setBoolean(15,schedulePerformanceToDate);
    }

    public void setSchedulePerformanceForecastAtCompletion(boolean
        schedulePerformanceForecastAtCompletion)
        throws PhoenixException {
        setBoolean(16,
            schedulePerformanceForecastAtCompletion);
    }

    public void setSchedulePerformanceAllowTeamAndInvited(boolean
        schedulePerformanceAllowTeamAndInvited)
        throws PhoenixException {
        setBoolean(17,
            schedulePerformanceAllowTeamAndInvited);
    }

    public void setEarnedValuePerformanceToDate(boolean earnedValuePerformanceToDate)
        throws PhoenixException {
        // Earned value performance repeats the schedule pattern one block higher: to date at 18,
        // forecast at completion at 19, and team-and-invited at 20.
        setBoolean(18,earnedValuePerformanceToDate);
    }

    public void setEarnedValuePerformanceForecastAtCompletion(boolean
        earnedValuePerformanceForecastAtCompletion)
        throws PhoenixException {
        setBoolean(19,
            earnedValuePerformanceForecastAtCompletion);
    }

    public void setEarnedValuePerformanceAllowTeamAndInvited(boolean
        earnedValuePerformanceAllowTeamAndInvited)
        throws PhoenixException {
        setBoolean(20,
            earnedValuePerformanceAllowTeamAndInvited);
    }

    public void setIndexPerformanceSchedule(boolean indexPerformanceSchedule)
        throws PhoenixException {
        // The index performance flags occupy 21 to 24: schedule at 21, cost at 22, to complete at
        // 23, and the team-and-invited flag at 24.
        setBoolean(21,indexPerformanceSchedule);
    }

    public void setIndexPerformanceCost(boolean indexPerformanceCost)
        throws PhoenixException {
        setBoolean(22,indexPerformanceCost);
    }

    public void setIndexPerformanceToComplete(boolean indexPerformanceToComplete)
        throws PhoenixException {
        setBoolean(23,
            indexPerformanceToComplete);
    }

    public void setIndexPerformanceAllowTeamAndInvited(boolean
        indexPerformanceAllowTeamAndInvited)
        throws PhoenixException {
        setBoolean(24,
            indexPerformanceAllowTeamAndInvited);
    }

    public void setStatisticsAllowTeamAndInvited(boolean statisticsAllowTeamAndInvited)
        throws PhoenixException {
        // Boolean at index 25. The statistics settings then run through index 31: columns at 26,
        // groups at 27, sort order at 28, sort by at 29, and two group display flags at 30 and 31.
        setBoolean(25,
            statisticsAllowTeamAndInvited);
    }

    public void setStatisticsColumns(String statisticsColumns)
        throws PhoenixException {
        // Stored as an opaque string at index 26. Any column list format is left to callers and is
        // not checked here.
        setString(26, statisticsColumns);
    }

    public void setStatisticsGroups(String statsGroups)
        throws PhoenixException {
        setString(27, statsGroups);
    }

    public void setStatisticsSortOrder(SortOrder statisticsSortOrder)
        throws PhoenixException {
        // Both conditions are needed. The null test stops toString from being called on null, and
        // the NULL test keeps the enum's placeholder constant out of index 28. Either case throws
        // before any write, so the previously stored order stays in place;
        // setStatisticsSortOrder(SortOrder.NULL) throws and leaves index 28 unchanged.
        if(statisticsSortOrder != null &&  statisticsSortOrder != SortOrder.NULL ){
            setString(28, statisticsSortOrder.toString());
        }
        else
            throw new PhoenixException("StatisticsSortOrder cannot be null.");
    }

    public void setStatisticsSortBy(String statisticsSortBy)
        throws PhoenixException {
        // The sort field is a free string at index 29. Nothing here checks that it names one of
        // the columns stored at index 26.
        setString(29, statisticsSortBy);
    }

    public void setStatisticsGroupShowTitle(boolean statsGroupShowTitle)
        throws PhoenixException {
        // Shows or hides the group title. Stored at index 30, with the rollups flag next to it at
        // 31.
        setBoolean(30, statsGroupShowTitle);
    }

    public void setStatisticsGroupShowRollups(boolean statsGroupShowRollups)
        throws PhoenixException{
        setBoolean(31,statsGroupShowRollups);
    }

    public void setRisksDisplay(String risksDisplay)
           throws PhoenixException {
           // The risks display string goes to index 32 and the risks column info to 33. Both are
           // opaque strings that are not validated here.
           setString(32,risksDisplay);
       }

    public void setProjectPortalRisksColumnInfo(String projectPortalRisksColumnInfo)
        throws PhoenixException {
        setString(33, projectPortalRisksColumnInfo);
    }

    public void setHealthAllowTeamAndInvited(boolean healthAllowTeamAndInvited)
        throws PhoenixException {
        // Boolean at index 34, read back by getHealthAllowTeamAndInvited.
        setBoolean(34,healthAllowTeamAndInvited);
    }

    public void setIssuesDisplay(String issDisplay) throws PhoenixException{
        // The issues display string is stored at index 35. The issues team-and-invited flag
        // follows at 36, and the two communication center flags at 37 and 38.
        setString(35,issDisplay);
    }

    public void setIssuesAllowTeamAndInvited(boolean issuesAllowTeamAndInvited)
        throws PhoenixException{
        setBoolean(36,issuesAllowTeamAndInvited);
    }


    public void setProjectCommCtrResource(boolean projectCommCtrResource)
        throws PhoenixException{
        setBoolean(37,projectCommCtrResource);
    }

    public void setProjectCommCtrOBS(boolean projectCommCtrOBS)
        throws PhoenixException{
        setBoolean(38,projectCommCtrOBS);
    }

    public void setThreshPerfSchedToDateExcept (int threshPerfSchedToDateExcept)throws PhoenixException{
        // The schedule performance to-date thresholds at 39 to 41 are plain ints, unlike the cost
        // to-date thresholds at 42 to 44, which take ThresholdValue. No ordering among except,
        // warn and crit is enforced, so warn 10 with crit 5 is accepted as written.
        setInt(39,threshPerfSchedToDateExcept);
    }

    public void setThreshPerfSchedToDateWarn (int threshPerfSchedToDateWarn)throws PhoenixException{
        // Warning level for schedule performance to date, stored unchecked at index 40.
        setInt(40,threshPerfSchedToDateWarn);
    }

    public void setThreshPerfSchedToDateCrit (int threshPerfSchedToDateCrit)throws PhoenixException{
        // Critical level for schedule performance to date, stored unchecked at index 41.
        setInt(41,threshPerfSchedToDateCrit);
    }

    public void setThreshPerfCostToDateExcept(ThresholdValue threshPerfCostToDateExcept)
        throws PhoenixException {
        // Uses the same guard as setStatisticsSortOrder.
        // setThreshPerfCostToDateExcept(ThresholdValue.NULL) throws and leaves index 42 untouched.
        // A real constant is written as its toString text, which getThreshPerfCostToDateExcept
        // later passes to ThresholdValue.getThresholdValue.
        if(threshPerfCostToDateExcept != null && threshPerfCostToDateExcept != ThresholdValue.NULL)
            setString(42,
                threshPerfCostToDateExcept.toString());
        else
            throw new PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
    }

    public void setThreshPerfCostToDateWarn(ThresholdValue threshPerfCostToDateWarn)
        throws PhoenixException {
        // Warning level for cost performance to date, at index 43, guarded the same way as the
        // except level.
        if(threshPerfCostToDateWarn != null && threshPerfCostToDateWarn != ThresholdValue.NULL)
            setString(43,
                threshPerfCostToDateWarn.toString());
        else
            throw new PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
    }

    public void setThreshPerfCostToDateCrit(ThresholdValue threshPerfCostToDateCrit)
        throws PhoenixException {
        // Critical level for cost performance to date, at index 44. A null or NULL argument throws
        // before the write.
        if(threshPerfCostToDateCrit != null && threshPerfCostToDateCrit != ThresholdValue.NULL)
            setString(44,
                threshPerfCostToDateCrit.toString());
        else
            throw new PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
    }
    public void setThreshPerfSchedAtCompExcept (int threshPerfSchedAtCompExcept)throws PhoenixException{
        // The at-completion schedule thresholds at 45 to 47 are again plain unchecked ints. They
        // mirror the to-date ints at 39 to 41 one block later.
        setInt(45,threshPerfSchedAtCompExcept);
    }

    public void setThreshPerfSchedAtCompWarn (int threshPerfSchedAtCompWarn)throws PhoenixException{
        // Warning level at index 46, with no check against the except or critical values.
        setInt(46,threshPerfSchedAtCompWarn);
    }

    public void setThreshPerfSchedAtCompCrit (int threshPerfSchedAtCompCrit)throws PhoenixException{
        // Critical level at index 47, stored exactly as passed.
        setInt(47,threshPerfSchedAtCompCrit);
    }

    public void setThreshPerfCostAtCompExcept(ThresholdValue threshPerfCostAtCompExcept)
        throws PhoenixException {
        // The cost at-completion thresholds at 48 to 50 go back to ThresholdValue with the null
        // and NULL guard, matching the to-date cost triple at 42 to 44.
        if(threshPerfCostAtCompExcept != null && threshPerfCostAtCompExcept != ThresholdValue.NULL)
            setString(48,
                threshPerfCostAtCompExcept.toString());
        else
            throw new PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
    }

    public void setThreshPerfCostAtCompWarn(ThresholdValue threshPerfCostAtCompWarn)
        throws PhoenixException {
        // Warning level at index 49. It throws rather than writing when the value is missing.
        if(threshPerfCostAtCompWarn != null && threshPerfCostAtCompWarn != ThresholdValue.NULL)
            setString(49,
                threshPerfCostAtCompWarn.toString());
        else
            throw new PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
    }

    public void setThreshPerfCostAtCompCrit(ThresholdValue threshPerfCostAtCompCrit)
        throws PhoenixException {
        // Critical level at index 50, the last of the performance thresholds.
        if(threshPerfCostAtCompCrit != null && threshPerfCostAtCompCrit != ThresholdValue.NULL)
            setString(50,
                threshPerfCostAtCompCrit.toString());
        else
            throw new PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
    }

    public void setThreshEVSchedToDateExcept(ThresholdValue threshEVSchedToDateExcept)
        throws PhoenixException {
        // The earned value thresholds fill 51 to 62 in four triples, each ordered except, warn,
        // crit: schedule to date at 51 to 53, cost to date at 54 to 56, schedule at completion at
        // 57 to 59, and cost at completion at 60 to 62.
        if(threshEVSchedToDateExcept != null && threshEVSchedToDateExcept != ThresholdValue.NULL)
            setString(51,
                threshEVSchedToDateExcept.toString());
        else
            throw new PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
    }

    public void setThreshEVSchedToDateWarn(ThresholdValue threshEVSchedToDateWarn)
        throws PhoenixException {
        // Index 52, the middle of the schedule to-date triple.
        if(threshEVSchedToDateWarn != null && threshEVSchedToDateWarn != ThresholdValue.NULL)
            setString(52,
                threshEVSchedToDateWarn.toString());
        else
            throw new PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
    }

    public void setThreshEVSchedToDateCrit(ThresholdValue threshEVSchedToDateCrit)
        throws PhoenixException {
        if(threshEVSchedToDateCrit != null && threshEVSchedToDateCrit != ThresholdValue.NULL)
            setString(53,
                threshEVSchedToDateCrit.toString());
        else
            throw new PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
    }

    public void setThreshEVCostToDateExcept(ThresholdValue threshEVCostToDateExcept)
        throws PhoenixException {
        // Start of the cost to-date triple at index 54. Its warn and crit levels follow at 55 and
        // 56.
        if(threshEVCostToDateExcept != null && threshEVCostToDateExcept != ThresholdValue.NULL)
            setString(54,
                threshEVCostToDateExcept.toString());
        else
            throw new PhoenixException("ThreshEVCostToDateExcept cannot be null.");
    }

    public void setThreshEVCostToDateWarn(ThresholdValue threshEVCostToDateWarn)
        throws PhoenixException {
        if(threshEVCostToDateWarn != null && threshEVCostToDateWarn != ThresholdValue.NULL)
            setString(55,
                threshEVCostToDateWarn.toString());
        else
            throw new PhoenixException("ThreshEVCostToDateWarn cannot be null.");
    }

    public void setThreshEVCostToDateCrit(ThresholdValue threshEVCostToDateCrit)
        throws PhoenixException {
        if(threshEVCostToDateCrit != null && threshEVCostToDateCrit != ThresholdValue.NULL)
            setString(56,
                threshEVCostToDateCrit.toString());
        else
            throw new PhoenixException("ThreshEVCostToDateCrit cannot be null.");
    }

    public void setThreshEVSchedAtCompExcept(ThresholdValue threshEVSchedAtCompExcept)
        throws PhoenixException {
        // Start of the schedule at-completion triple at index 57. A NULL argument throws before
        // anything is written.
        if(threshEVSchedAtCompExcept != null && threshEVSchedAtCompExcept != ThresholdValue.NULL)
            setString(57,
                threshEVSchedAtCompExcept.toString());
        else
            throw new PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
    }

    public void setThreshEVSchedAtCompWarn(ThresholdValue threshEVSchedAtCompWarn)
        throws PhoenixException {
        if(threshEVSchedAtCompWarn != null && threshEVSchedAtCompWarn != ThresholdValue.NULL)
            setString(58,
                threshEVSchedAtCompWarn.toString());
        else
            throw new PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
    }

    public void setThreshEVSchedAtCompCrit(ThresholdValue threshEVSchedAtCompCrit)
        throws PhoenixException {
        if(threshEVSchedAtCompCrit != null && threshEVSchedAtCompCrit != ThresholdValue.NULL)
            setString(59,
                threshEVSchedAtCompCrit.toString());
        else
            throw new PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
    }

    public void setThreshEVCostAtCompExcept(ThresholdValue threshEVCostAtCompExcept)
        throws PhoenixException {
        // Start of the cost at-completion triple at index 60, which ends at 62.
        if(threshEVCostAtCompExcept != null && threshEVCostAtCompExcept != ThresholdValue.NULL)
            setString(60,
                threshEVCostAtCompExcept.toString());
        else
            throw new PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
    }

    public void setThreshEVCostAtCompWarn(ThresholdValue threshEVCostAtCompWarn)
        throws PhoenixException {
        if(threshEVCostAtCompWarn != null && threshEVCostAtCompWarn != ThresholdValue.NULL)
            setString(61,
                threshEVCostAtCompWarn.toString());
        else
            throw new PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
    }

    public void setThreshEVCostAtCompCrit(ThresholdValue threshEVCostAtCompCrit)
        throws PhoenixException {
        if(threshEVCostAtCompCrit != null && threshEVCostAtCompCrit != ThresholdValue.NULL)
            setString(62,
                threshEVCostAtCompCrit.toString());
        else
            throw new PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
    }

    public void setThreshIndexCPIExcept(ThresholdValue threshIndexCPIExcept)
        throws PhoenixException {
        // The index thresholds continue the same layout: CPI at 63 to 65, SPI at 66 to 68, and
        // TCPI at 69 to 71, each ordered except, warn, crit and each guarded against null and
        // NULL.
        if(threshIndexCPIExcept != null && threshIndexCPIExcept != ThresholdValue.NULL)
            setString(63,
                threshIndexCPIExcept.toString());
        else
            throw new PhoenixException("ThreshIndexCPIExcept cannot be null.");
    }

    public void setThreshIndexCPIWarn(ThresholdValue threshIndexCPIWarn)
        throws PhoenixException {
        if(threshIndexCPIWarn != null && threshIndexCPIWarn != ThresholdValue.NULL)
            setString(64,
                threshIndexCPIWarn.toString());
        else
            throw new PhoenixException("ThreshIndexCPIWarn cannot be null.");
    }

    public void setThreshIndexCPICrit(ThresholdValue threshIndexCPICrit)
        throws PhoenixException {
        if(threshIndexCPICrit != null && threshIndexCPICrit != ThresholdValue.NULL)
            setString(65,
                threshIndexCPICrit.toString());
        else
            throw new PhoenixException("ThreshIndexCPICrit cannot be null.");
    }

    public void setThreshIndexSPIExcept(ThresholdValue threshIndexSPIExcept)
        throws PhoenixException {
        // First of the SPI triple, at index 66.
        if(threshIndexSPIExcept != null && threshIndexSPIExcept != ThresholdValue.NULL)
            setString(66,
                threshIndexSPIExcept.toString());
        else
            throw new PhoenixException("ThreshIndexSPIExcept cannot be null.");
    }

    public void setThreshIndexSPIWarn(ThresholdValue threshIndexSPIWarn)
        throws PhoenixException {
        if(threshIndexSPIWarn != null && threshIndexSPIWarn != ThresholdValue.NULL)
            setString(67,
                threshIndexSPIWarn.toString());
        else
            throw new PhoenixException("ThreshIndexSPIWarn cannot be null.");
    }

    public void setThreshIndexSPICrit(ThresholdValue threshIndexSPICrit)
        throws PhoenixException {
        if(threshIndexSPICrit != null && threshIndexSPICrit != ThresholdValue.NULL)
            setString(68,
                threshIndexSPICrit.toString());
        else
            throw new PhoenixException("ThreshIndexSPICrit cannot be null.");
    }

    public void setThreshIndexTCPIExcept(ThresholdValue threshIndexTCPIExcept)
        throws PhoenixException {
        // First of the TCPI triple, at index 69. Index 71 after it is the last ThresholdValue
        // field.
        if(threshIndexTCPIExcept != null && threshIndexTCPIExcept != ThresholdValue.NULL)
            setString(69,
                threshIndexTCPIExcept.toString());
        else
            throw new PhoenixException("ThreshIndexTCPIExcept cannot be null.");
    }

    public void setThreshIndexTCPIWarn(ThresholdValue threshIndexTCPIWarn)
        throws PhoenixException {
        if(threshIndexTCPIWarn != null && threshIndexTCPIWarn != ThresholdValue.NULL)
            setString(70,
                threshIndexTCPIWarn.toString());
        else
            throw new PhoenixException("ThreshIndexTCPIWarn cannot be null.");
    }

    public void setThreshIndexTCPICrit(ThresholdValue threshIndexTCPICrit)
        throws PhoenixException {
        if(threshIndexTCPICrit != null && threshIndexTCPICrit != ThresholdValue.NULL)
            setString(71,
                threshIndexTCPICrit.toString());
        else
            throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
    }

    public void setEarnedValueDisplayType(EarnedValueDisplayType earnedValueDisplayType)
        throws PhoenixException {
        // Guarded like the threshold setters, but against EarnedValueDisplayType's own NULL
        // constant. The enum's text goes to index 72.
        if(earnedValueDisplayType != null && earnedValueDisplayType != EarnedValueDisplayType.NULL)
            setString(72,
                earnedValueDisplayType.toString());
        else
            throw new PhoenixException("EarnedValueDisplayType cannot be null.");
    }

    public void setCustomPortletData(String customPortletData)
        throws PhoenixException {
        // Index 73 holds the custom portlet data. The custom portlet name and URL at 74 and 75 are
        // only read in this class.
        setString(73, customPortletData);
    }


    public void setProjPortalIssuesColumnInfo(String projectPortalIssuesColumnInfo)
        throws PhoenixException {
        // The issues portlet settings start at 76, directly after the read-only 74 and 75, and run
        // through 89.
        setString(76, projectPortalIssuesColumnInfo);
    }

    public void setIssuesSortBy(String issuesSortBy) throws PhoenixException{
        setString(77,issuesSortBy);
    }

    public void setIssuesSortOrder(SortOrder issuesSortOrder) throws PhoenixException{
        // Unlike setStatisticsSortOrder, nothing is checked before toString is called. A null
        // argument therefore ends in a NullPointerException from toString rather than a
        // PhoenixException, and a non-null value's text goes to index 78.
        setString(78,issuesSortOrder.toString());
    }

    public void setIssuesShowTitle(boolean issuesShowTitle) throws PhoenixException{
        // The five issues display flags at indexes 79 to 83 are independent booleans, each with
        // its own getter.
        setBoolean(79,issuesShowTitle);
    }

    public void setIssuesShowRollups(boolean issuesShowRollups) throws PhoenixException{
        setBoolean(80,issuesShowRollups);
    }

    public void setIssuesShowCodeValue(boolean issuesShowCodeValue) throws PhoenixException{
        setBoolean(81,issuesShowCodeValue);
    }

    public void setIssuesShowCodeDesc(boolean issuesShowCodeDesc) throws PhoenixException{
        setBoolean(82,issuesShowCodeDesc);
    }

    public void setIssuesHideBandIfEmpty(boolean issuesHideBandIfEmpty) throws PhoenixException{
        setBoolean(83,issuesHideBandIfEmpty);
    }

    public void setIssueGroups(String issueGroups) throws PhoenixException{
        // The issue grouping string is stored at index 84, as a separate field from the statistics
        // groups at 27.
        setString(84,issueGroups);

    }

    public void setProjPortalIssuesFilter(Filter issuesFilter)
        throws PhoenixException{
        // Index 85 is the only Filter field and is read back by getFilter. The description at 86
        // is stored on its own and is never derived from the filter.
        setFilter(85,issuesFilter);
    }

    public void setProjPortalIssuesFilterDescription(String issuesFilterDescription)
        throws PhoenixException {
        setString(86,issuesFilterDescription);
    }

    public void setProjPortalIssuesShowChartView(boolean issuesShowChartView) throws PhoenixException{
        // Boolean at index 87. It is stored separately from the palette at 88 and the chart type
        // at 89, which take enums.
        setBoolean(87,issuesShowChartView);
    }

    public void setProjPortalIssuesColorPalette(ColorTheme issuesColorPalette)
        throws PhoenixException{
        // The color theme is guarded against null and ColorTheme.NULL. Its text at index 88 is
        // turned back into an enum by ColorTheme.getColorTheme.
        if(issuesColorPalette != null && issuesColorPalette != ColorTheme.NULL)
            setString(88,issuesColorPalette.toString());
        else
            throw new PhoenixException("ProjPortalIssuesColorPalette cannot be null.");
    }

    public void setProjPortalIssuesChartType(ChartType issuesChartType) throws PhoenixException{
        // Same guard with ChartType.NULL. The text stored at index 89 is read back through
        // ChartType.getChartType.
        if(issuesChartType != null && issuesChartType != ChartType.NULL)
            setString(89,issuesChartType.toString());
        else
            throw new PhoenixException("ProjPortalIssuesChartType cannot be null.");
    }

    public void setShowWorkflowWorkGroups(boolean showWorkflowWorkGroups)
        throws PhoenixException {
        // Boolean at index 90, read back by getShowWorkflowWorkGroups.
        setBoolean(90,showWorkflowWorkGroups);
    }

    public void setTeamInvitedViewExpIssues( boolean teamInvitedViewExpIssues)
        throws PhoenixException {
        // The eight team-and-invited view flags occupy 91 to 98: issues, prepare documents,
        // prepare reports, RFI, RFI turnaround, safety, submittals and cost worksheet.
        setBoolean(91,teamInvitedViewExpIssues);
    }

    public void setTeamInvitedViewExpPrepareDocuments( boolean
        teamInvitedViewExpPrepareDocuments) throws PhoenixException {
        setBoolean(92,
            teamInvitedViewExpPrepareDocuments);
    }

    public void setTeamInvitedViewExpPrepareReports( boolean teamInvitedViewExpPrepareReports)
        throws PhoenixException {
        setBoolean(93,
            teamInvitedViewExpPrepareReports);
    }

    public void setTeamInvitedViewExpRFI( boolean teamInvitedViewExpRFI)
        throws PhoenixException {
        setBoolean(94,
            teamInvitedViewExpRFI);
    }

    public void setTeamInvitedViewExpRFITurnAround( boolean teamInvitedViewExpRFITurnAround)
        throws PhoenixException {
        setBoolean(95,
            teamInvitedViewExpRFITurnAround);
    }

    public void setTeamInvitedViewExpSafety( boolean teamInvitedViewExpSafety)
        throws PhoenixException {
        setBoolean(96,
            teamInvitedViewExpSafety);
    }

    public void setTeamInvitedViewExpSubmittals( boolean teamInvitedViewExpSubmittals)
        throws PhoenixException {
        setBoolean(97,
            teamInvitedViewExpSubmittals);
    }

    public void setTeamInvitedViewExpCostWorksheet( boolean teamInvitedViewExpCostWorksheet)
        throws PhoenixException {
        setBoolean(98,
            teamInvitedViewExpCostWorksheet);
    }

    public void setProjectWorkspacePortletLayouts(String projectWorkspacePortletLayouts)
        throws PhoenixException{
        // The workspace portlet layouts are an opaque string at index 99.
        setString(99,
            projectWorkspacePortletLayouts);
    }

    public void setProjectCostWorksheetColumns(String projectCostWorksheetColumns)
        throws PhoenixException{
        // The cost worksheet settings run from 100 to 106. Columns, sort, group field, group order
        // and two colors are strings, and no format is checked for any of them.
        setString(100,
            projectCostWorksheetColumns);
    }
    public void setProjectCostWorksheetSort(String projectCostWorksheetSort)
        throws PhoenixException{
        setString(101,
            projectCostWorksheetSort);
    }

    public void setProjectCostWorksheetGroupField(String projectCostWorksheetGroupField)
        throws PhoenixException{
        setString(102,
            projectCostWorksheetGroupField);
    }

    public void setProjectCostWorksheetGroupOrder(String projectCostWorksheetGroupOrder)
        throws PhoenixException{
        setString(103,
            projectCostWorksheetGroupOrder);
    }

    public void setProjectCostWorksheetGroupBandColor(String projectCostWorksheetGroupBandColor)
        throws PhoenixException{
        // The band and text colors at 104 and 105 are stored as given, with no color parsing here.
        setString(104,
            projectCostWorksheetGroupBandColor);
    }

    public void setProjectCostWorksheetGroupTextColor(String projectCostWorksheetGroupTextColor)
        throws PhoenixException{
        setString(105,
            projectCostWorksheetGroupTextColor);
    }

    public void setProjectCostWorksheetGroupBandTitle(boolean projectCostWorksheetGroupBandTitle)
        throws PhoenixException{
        // Index 106 is the only boolean in the cost worksheet block and the highest index the
        // class uses.
        setBoolean(106,
            projectCostWorksheetGroupBandTitle);
    }


    //* == read only =/
    public ObjectId getWbsId() throws PhoenixException {
        // Index 0, like 1, 2, 4 and 5, is only read in this class.
        return getObjectId(0);
    }
    public String getName() throws PhoenixException {
        return getString(1);
    }
    //* == read only =/
    public ObjectId getProjectId() throws PhoenixException {
        // The project id is read from index 2 as an ObjectId.
        return getObjectId(2);
    }
    public LongString getSettings() throws PhoenixException {
        // Returns the LongString that setSettings wrote at index 3.
        return getLongString(3);
    }
    public Date getLastModifiedDate() throws PhoenixException {
        // Returns java.sql.Date from index 4, matching the sql Date import rather than
        // java.util.Date.
        return getDate(4);
    }
    public String getLastModifiedBy() throws PhoenixException {
        return getString(5);
    }

    public String getWidePortlets() throws PhoenixException {
        return getString(6);
    }
    public String getNarrowPortlets() throws PhoenixException {
        return getString(7);
    }
    public int getNumberRowsInTable() throws PhoenixException {
        // Returns the int stored at index 8 by setNumberRowsInTable.
        return getInt(8);
    }
    public boolean getTeamInvitedViewProjectDocs() throws PhoenixException {
        return getBoolean(9);
    }
    public boolean getCalendarProject() throws PhoenixException {
        return getBoolean(10);
    }
    public boolean getCalendarActivity() throws PhoenixException {
        return getBoolean(11);
    }
    public boolean getCalendarActivities() throws PhoenixException {
        return getBoolean(12);
    }
    public int getCompMilestonesDaysBeforeNow() throws PhoenixException {
       // Returns the day count stored at index 13 by setCompMilestonesDaysBeforeNow.
       return getInt(13);
    }
    public int getUnCompMilestonesDaysAfterNow() throws PhoenixException {
       return getInt(14);
    }
    public boolean getSchedulePerformanceToDate() throws PhoenixException{
        return getBoolean(15);
    }
    public boolean getSchedulePerformanceForecastAtCompletion() throws PhoenixException{
        return getBoolean(16);
    }
    public boolean getSchedulePerformanceAllowTeamAndInvited() throws PhoenixException{
        return getBoolean(17);
    }
    public boolean getEarnedValuePerformanceToDate() throws PhoenixException{
        return getBoolean(18);
    }
    public boolean getEarnedValuePerformanceForecastAtCompletion() throws PhoenixException{
        return getBoolean(19);
    }
    public boolean getEarnedValuePerformanceAllowTeamAndInvited() throws PhoenixException{
        return getBoolean(20);
    }
    public boolean getIndexPerformanceSchedule() throws PhoenixException{
        return getBoolean(21);
    }
    public boolean getIndexPerformanceCost() throws PhoenixException{
        return getBoolean(22);
    }
    public boolean getIndexPerformanceToComplete() throws PhoenixException{
        return getBoolean(23);
    }
    public boolean getIndexPerformanceAllowTeamAndInvited() throws PhoenixException{
        return getBoolean(24);
    }
    public boolean getStatisticsAllowTeamAndInvited() throws PhoenixException{
        return getBoolean(25);
    }
    public String getStatisticsColumns() throws PhoenixException{
        return getString(26);
    }
    public String getStatisticsGroups() throws PhoenixException{
        return getString(27);
    }
    public SortOrder getStatisticsSortOrder() throws PhoenixException{
       // Reads the text stored at index 28 and hands it to SortOrder.getSortOrder. What comes back
       // for a field that was never written depends on getString and on that lookup.
       String sType = getString(28);
          return SortOrder.getSortOrder(sType);
    }
    public String getStatisticsSortBy() throws PhoenixException{
        return getString(29);
    }
    public boolean getStatisticsGroupShowTitle() throws PhoenixException{
        return getBoolean(30);
    }
    public boolean getStatisticsGroupShowRollups() throws PhoenixException{
        return getBoolean(31);
    }

    public String getRisksDisplay() throws PhoenixException{
        return getString(32);
    }

    public String getProjectPortalRisksColumnInfo() throws PhoenixException{
        return getString(33);
    }


    public boolean getHealthAllowTeamAndInvited() throws PhoenixException{
        return getBoolean(34);
    }

    public String getIssuesDisplay() throws PhoenixException{
        return getString(35);
    }
    public boolean getIssuesAllowTeamAndInvited()throws PhoenixException{
        return getBoolean(36);
    }
    public boolean getProjectCommCtrResource()throws PhoenixException{
        return getBoolean(37);
    }
    public boolean getProjectCommCtrOBS()throws PhoenixException{
        return getBoolean(38);
    }
    public int getThreshPerfSchedToDateExcept()throws PhoenixException{
        // Reads the plain int at index 39, unlike the cost thresholds, which come back as
        // ThresholdValue.
        return getInt(39);
    }
    public int getThreshPerfSchedToDateWarn()throws PhoenixException{
        return getInt(40);
    }
    public int getThreshPerfSchedToDateCrit()throws PhoenixException{
        return getInt(41);
    }
    public ThresholdValue getThreshPerfCostToDateExcept()throws PhoenixException{
        String sType = getString(42);
        // Reads the text that setThreshPerfCostToDateExcept wrote at index 42 and passes it to
        // ThresholdValue.getThresholdValue.
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshPerfCostToDateWarn()throws PhoenixException{
        String sType = getString(43);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshPerfCostToDateCrit()throws PhoenixException{
        String sType = getString(44);
        return ThresholdValue.getThresholdValue(sType);
    }
    public int getThreshPerfSchedAtCompExcept()throws PhoenixException{
        // Reads the int at index 45, the first of the at-completion schedule thresholds.
        return getInt(45);
    }
    public int getThreshPerfSchedAtCompWarn()throws PhoenixException{
        return getInt(46);
    }
    public int getThreshPerfSchedAtCompCrit()throws PhoenixException{
        return getInt(47);
    }
    public ThresholdValue getThreshPerfCostAtCompExcept()throws PhoenixException{
        String sType = getString(48);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshPerfCostAtCompWarn()throws PhoenixException{
        String sType = getString(49);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshPerfCostAtCompCrit()throws PhoenixException{
        String sType = getString(50);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedToDateExcept()throws PhoenixException{
        // Each earned value threshold getter reads the same index its setter writes, from 51
        // through 62.
        String sType = getString(51);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedToDateWarn()throws PhoenixException{
        String sType = getString(52);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedToDateCrit()throws PhoenixException{
        String sType = getString(53);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostToDateExcept()throws PhoenixException{
        String sType = getString(54);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostToDateWarn()throws PhoenixException{
        String sType = getString(55);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostToDateCrit()throws PhoenixException{
        String sType = getString(56);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedAtCompExcept()throws PhoenixException{
        String sType = getString(57);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedAtCompWarn()throws PhoenixException{
        String sType = getString(58);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVSchedAtCompCrit()throws PhoenixException{
        String sType = getString(59);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostAtCompExcept()throws PhoenixException{
        String sType = getString(60);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostAtCompWarn()throws PhoenixException{
        String sType = getString(61);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshEVCostAtCompCrit()throws PhoenixException{
        String sType = getString(62);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexCPIExcept()throws PhoenixException{
        // The CPI, SPI and TCPI getters map indexes 63 through 71 back to ThresholdValue through
        // the same lookup.
        String sType = getString(63);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexCPIWarn()throws PhoenixException{
        String sType = getString(64);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexCPICrit()throws PhoenixException{
        String sType = getString(65);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexSPIExcept()throws PhoenixException{
        String sType = getString(66);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexSPIWarn()throws PhoenixException{
        String sType = getString(67);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexSPICrit()throws PhoenixException{
        String sType = getString(68);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexTCPIExcept()throws PhoenixException{
        String sType = getString(69);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexTCPIWarn()throws PhoenixException{
        String sType = getString(70);
        return ThresholdValue.getThresholdValue(sType);
    }
    public ThresholdValue getThreshIndexTCPICrit()throws PhoenixException{
        String sType = getString(71);
        return ThresholdValue.getThresholdValue(sType);
    }
    public EarnedValueDisplayType getEarnedValueDisplayType()throws PhoenixException{
        String sType = getString(72);
        // Reads the text at index 72 and maps it back with
        // EarnedValueDisplayType.getEarnedValueDisplayType.
        return EarnedValueDisplayType.getEarnedValueDisplayType(sType);
    }
    public String getCustomPortletData()throws PhoenixException{
        return getString(73);
    }
    public String getCustomPortletName()throws PhoenixException{
        // Index 74 is only read in this class.
        return getString(74);
    }
    public String getCustomPortletUrl()throws PhoenixException{
        // Index 75 is only read in this class.
        return getString(75);
    }

    public String getProjPortalIssuesColumnInfo()throws PhoenixException{
        return getString(76);
    }
    public String getIssuesSortBy()throws PhoenixException{
        return getString(77);
    }

    public SortOrder getIssuesSortOrder()throws PhoenixException{
        // Reads the text that setIssuesSortOrder wrote at index 78 and converts it with
        // SortOrder.getSortOrder, the same lookup getStatisticsSortOrder uses for index 28.
        String sType = getString(78);
        return SortOrder.getSortOrder(sType);
    }

    public boolean getIssuesShowTitle()throws PhoenixException{
        return getBoolean(79);
    }
    public boolean getIssuesShowRollups()throws PhoenixException{
        return getBoolean(80);
    }
    public boolean getIssuesShowCodeValue()throws PhoenixException{
        return getBoolean(81);
    }
    public boolean getIssuesShowCodeDesc()throws PhoenixException{
        return getBoolean(82);
    }
    public boolean getIssuesHideBandIfEmpty()throws PhoenixException{
        return getBoolean(83);
    }
    public String getIssueGroups()throws PhoenixException{
        return getString(84);
    }

    public Filter getProjPortalIssuesFilter()throws PhoenixException{
        // Returns the Filter at index 85 through the base class's getFilter.
        return getFilter(85);
    }
    public String getProjPortalIssuesFilterDescription()throws PhoenixException{
        return getString(86);
    }
    public boolean getProjPortalIssuesShowChartView()throws PhoenixException{
        return getBoolean(87);
    }

    public ColorTheme getProjPortalIssuesColorPalette()throws PhoenixException{
        String sType = getString(88);
        // Converts the text at index 88 back to a ColorTheme.
        return ColorTheme.getColorTheme(sType);
    }

    public ChartType getProjPortalIssuesChartType()throws PhoenixException{
        String sType = getString(89);
        // Converts the text at index 89 back to a ChartType.
        return ChartType.getChartType(sType);
    }


    public boolean getShowWorkflowWorkGroups()throws PhoenixException{
        return getBoolean(90);
    }
    public boolean getTeamInvitedViewExpIssues() throws PhoenixException{
        return getBoolean(91);
    }
    public boolean getTeamInvitedViewExpPrepareDocuments() throws PhoenixException{
        return getBoolean(92);
    }
    public boolean getTeamInvitedViewExpPrepareReports() throws PhoenixException{
        return getBoolean(93);
    }
    public boolean getTeamInvitedViewExpRFI() throws PhoenixException{
        return getBoolean(94);
    }
    public boolean getTeamInvitedViewExpRFITurnAround() throws PhoenixException{
        return getBoolean(95);
    }
    public boolean getTeamInvitedViewExpSafety() throws PhoenixException{
        return getBoolean(96);
    }
    public boolean getTeamInvitedViewExpSubmittals() throws PhoenixException{
        return getBoolean(97);
    }
    public boolean getTeamInvitedViewExpCostWorksheet() throws PhoenixException{
        return getBoolean(98);
    }
    public String getProjectWorkspacePortletLayouts()throws PhoenixException{
        // Returns the layout string stored at index 99.
        return getString(99);
    }
    public String getProjectCostWorksheetColumns()throws PhoenixException{
        return getString(100);
    }
    public String getProjectCostWorksheetSort()throws PhoenixException{
        return getString(101);
    }
    public String getProjectCostWorksheetGroupField()throws PhoenixException{
        return getString(102);
    }
    public String getProjectCostWorksheetGroupOrder()throws PhoenixException{
        return getString(103);
    }
    public String getProjectCostWorksheetGroupBandColor()throws PhoenixException{
        return getString(104);
    }
    public String getProjectCostWorksheetGroupTextColor()throws PhoenixException{
        return getString(105);
    }
    public boolean getProjectCostWorksheetGroupBandTitle()throws PhoenixException{
        // Returns the boolean at index 106, the pair of setProjectCostWorksheetGroupBandTitle.
        return getBoolean(106);
    }

}
