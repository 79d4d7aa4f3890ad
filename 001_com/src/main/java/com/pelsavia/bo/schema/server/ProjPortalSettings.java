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
 * Business object over the project portal settings record. Every accessor reads or writes one slot
 * of the row by a fixed index. That index is the field's position in
 * ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, so a getter and its setter must always use the
 * same number. Indexes 0, 1, 2, 4, 5, 74 and 75 have getters here but no setters.
 */
public class ProjPortalSettings extends BusinessObject {

    /**
     * Creates a settings object without an object id.
     * @throws PhoenixException
     */
    public ProjPortalSettings() throws PhoenixException {
        // No object id is passed, so this instance is not yet tied to a stored row.
        super(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, null);
    }

    /**
     * Creates a settings object for the given object id.
     * @throws PhoenixException
     */
    public ProjPortalSettings(ObjectId objID) throws PhoenixException {
        // Binds the object to the row with this id, using the same definition as the no-argument
        // constructor.
        super(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, objID);
    }

    /**
     * @param settings -  Settings
     * @throws PhoenixException
     */
    public void setSettings(LongString settings) throws PhoenixException {
        // Slot 3 is the only LongString field. It uses setLongString rather than setStringField,
        // and getSettings reads it back with getLongString.
        setLongString(3, settings);
    }

    /**
     * @param widePortlets -  Wide Portlets
     * @throws PhoenixException
     */
    public void setWidePortlets(String widePortlets) throws PhoenixException {
        setStringField(6, widePortlets);
    }

    /**
     * @param narrowPortlets -  Narrow Portlets
     * @throws PhoenixException
     */
    public void setNarrowPortlets(String narrowPortlets) throws PhoenixException {
        setStringField(7, narrowPortlets);
    }

    /**
     * @param numberRowsInTable -  Number Rows In Table
     * @throws PhoenixException
     */
    public void setNumberRowsInTable(int numberRowsInTable) throws PhoenixException {
        setInt(8, numberRowsInTable);
    }

    /**
     * @param teamInvitedViewProjectDocs -  Team Invited View Project Docs
     * @throws PhoenixException
     */
    public void setTeamInvitedViewProjectDocs(boolean teamInvitedViewProjectDocs) throws PhoenixException {
        setBooleanField(9, teamInvitedViewProjectDocs);
    }

    /**
     * @param calendarProject -  Calendar Project
     * @throws PhoenixException
     */
    public void setCalendarProject(boolean calendarProject) throws PhoenixException {
        setBooleanField(10, calendarProject);
    }

    /**
     * @param calendarActivity -  Calendar Activity
     * @throws PhoenixException
     */
    public void setCalendarActivity(boolean calendarActivity) throws PhoenixException {
        setBooleanField(11, calendarActivity);
    }

    /**
     * @param calendarActivities -  Calendar Activities
     * @throws PhoenixException
     */
    public void setCalendarActivities(boolean calendarActivities) throws PhoenixException {
        setBooleanField(12, calendarActivities);
    }

    /**
     * @param compMilestonesDaysBeforeNow -  Comp Milestones Days Before Now
     * @throws PhoenixException
     */
    public void setCompMilestonesDaysBeforeNow(int compMilestonesDaysBeforeNow) throws PhoenixException {
        setInt(13, compMilestonesDaysBeforeNow);
    }

    /**
     * @param unCompMilestonesDaysAfterNow -  Un Comp Milestones Days After Now
     * @throws PhoenixException
     */
    public void setUnCompMilestonesDaysAfterNow(int unCompMilestonesDaysAfterNow) throws PhoenixException {
        setInt(14, unCompMilestonesDaysAfterNow);
    }

    /**
     * @param schedulePerformanceToDate -  Schedule Performance To Date
     * @throws PhoenixException
     */
    public void setSchedulePerformanceToDate(boolean schedulePerformanceToDate) throws PhoenixException {
        setBooleanField(15, schedulePerformanceToDate);
    }

    /**
     * @param schedulePerformanceForecastAtCompletion -  Schedule Performance Forecast At Completion
     * @throws PhoenixException
     */
    public void setSchedulePerformanceForecastAtCompletion(boolean schedulePerformanceForecastAtCompletion) throws PhoenixException {
        setBooleanField(16, schedulePerformanceForecastAtCompletion);
    }

    /**
     * @param schedulePerformanceAllowTeamAndInvited -  Schedule Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public void setSchedulePerformanceAllowTeamAndInvited(boolean schedulePerformanceAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(17, schedulePerformanceAllowTeamAndInvited);
    }

    /**
     * @param earnedValuePerformanceToDate -  Earned Value Performance To Date
     * @throws PhoenixException
     */
    public void setEarnedValuePerformanceToDate(boolean earnedValuePerformanceToDate) throws PhoenixException {
        setBooleanField(18, earnedValuePerformanceToDate);
    }

    /**
     * @param earnedValuePerformanceForecastAtCompletion -  Earned Value Performance Forecast At Completion
     * @throws PhoenixException
     */
    public void setEarnedValuePerformanceForecastAtCompletion(boolean earnedValuePerformanceForecastAtCompletion) throws PhoenixException {
        setBooleanField(19, earnedValuePerformanceForecastAtCompletion);
    }

    /**
     * @param earnedValuePerformanceAllowTeamAndInvited -  Earned Value Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public void setEarnedValuePerformanceAllowTeamAndInvited(boolean earnedValuePerformanceAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(20, earnedValuePerformanceAllowTeamAndInvited);
    }

    /**
     * @param indexPerformanceSchedule -  Index Performance Schedule
     * @throws PhoenixException
     */
    public void setIndexPerformanceSchedule(boolean indexPerformanceSchedule) throws PhoenixException {
        setBooleanField(21, indexPerformanceSchedule);
    }

    /**
     * @param indexPerformanceCost -  Index Performance Cost
     * @throws PhoenixException
     */
    public void setIndexPerformanceCost(boolean indexPerformanceCost) throws PhoenixException {
        setBooleanField(22, indexPerformanceCost);
    }

    /**
     * @param indexPerformanceToComplete -  Index Performance To Complete
     * @throws PhoenixException
     */
    public void setIndexPerformanceToComplete(boolean indexPerformanceToComplete) throws PhoenixException {
        setBooleanField(23, indexPerformanceToComplete);
    }

    /**
     * @param indexPerformanceAllowTeamAndInvited -  Index Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public void setIndexPerformanceAllowTeamAndInvited(boolean indexPerformanceAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(24, indexPerformanceAllowTeamAndInvited);
    }

    /**
     * @param statisticsAllowTeamAndInvited -  Statistics Allow Team And Invited
     * @throws PhoenixException
     */
    public void setStatisticsAllowTeamAndInvited(boolean statisticsAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(25, statisticsAllowTeamAndInvited);
    }

    /**
     * @param statisticsColumns -  Statistics Columns
     * @throws PhoenixException
     */
    public void setStatisticsColumns(String statisticsColumns) throws PhoenixException {
        setStringField(26, statisticsColumns);
    }

    /**
     * @param statisticsGroups -  Statistics Groups
     * @throws PhoenixException
     */
    public void setStatisticsGroups(String statisticsGroups) throws PhoenixException {
        setStringField(27, statisticsGroups);
    }

    /**
     * @param statisticsSortOrder -  Statistics Sort Order
     * @throws PhoenixException
     */
    public void setStatisticsSortOrder(SortOrder statisticsSortOrder) throws PhoenixException {
        // Both a Java null and the enum's own NULL constant are refused. Only a real sort order
        // reaches slot 28, and getStatisticsSortOrder turns that back into an enum.
        if ((statisticsSortOrder == null) ||  (statisticsSortOrder == SortOrder.NULL)) {
            throw new PhoenixException("StatisticsSortOrder cannot be null.");
        }

        // The enum is stored as its toString text. getStatisticsSortOrder depends on
        // SortOrder.getSortOrder accepting that same text, so the two must stay paired.
        setStringField(28, statisticsSortOrder.toString());
    }

    /**
     * @param statisticsSortBy -  Statistics Sort By
     * @throws PhoenixException
     */
    public void setStatisticsSortBy(String statisticsSortBy) throws PhoenixException {
        setStringField(29, statisticsSortBy);
    }

    /**
     * @param statisticsGroupShowTitle -  Statistics Group Show Title
     * @throws PhoenixException
     */
    public void setStatisticsGroupShowTitle(boolean statisticsGroupShowTitle) throws PhoenixException {
        setBooleanField(30, statisticsGroupShowTitle);
    }

    /**
     * @param statisticsGroupShowRollups -  Statistics Group Show Rollups
     * @throws PhoenixException
     */
    public void setStatisticsGroupShowRollups(boolean statisticsGroupShowRollups) throws PhoenixException {
        setBooleanField(31, statisticsGroupShowRollups);
    }

    /**
     * @param risksDisplay -  Risks Display
     * @throws PhoenixException
     */
    public void setRisksDisplay(String risksDisplay) throws PhoenixException {
        setStringField(32, risksDisplay);
    }

    /**
     * @param projectPortalRisksColumnInfo -  Project Portal Risks Column Info
     * @throws PhoenixException
     */
    public void setProjectPortalRisksColumnInfo(String projectPortalRisksColumnInfo) throws PhoenixException {
        setStringField(33, projectPortalRisksColumnInfo);
    }

    /**
     * @param healthAllowTeamAndInvited -  Health Allow Team And Invited
     * @throws PhoenixException
     */
    public void setHealthAllowTeamAndInvited(boolean healthAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(34, healthAllowTeamAndInvited);
    }

    /**
     * @param issuesDisplay -  Issues Display
     * @throws PhoenixException
     */
    public void setIssuesDisplay(String issuesDisplay) throws PhoenixException {
        setStringField(35, issuesDisplay);
    }

    /**
     * @param issuesAllowTeamAndInvited -  Issues Allow Team And Invited
     * @throws PhoenixException
     */
    public void setIssuesAllowTeamAndInvited(boolean issuesAllowTeamAndInvited) throws PhoenixException {
        setBooleanField(36, issuesAllowTeamAndInvited);
    }

    /**
     * @param projectCommCtrResource -  Project Comm Ctr Resource
     * @throws PhoenixException
     */
    public void setProjectCommCtrResource(boolean projectCommCtrResource) throws PhoenixException {
        setBooleanField(37, projectCommCtrResource);
    }

    /**
     * @param projectCommCtrOBS -  Project Comm Ctr OBS
     * @throws PhoenixException
     */
    public void setProjectCommCtrOBS(boolean projectCommCtrOBS) throws PhoenixException {
        setBooleanField(38, projectCommCtrOBS);
    }

    /**
     * @param threshPerfSchedToDateExcept -  Thresh Perf Sched To Date Except
     * @throws PhoenixException
     */
    public void setThreshPerfSchedToDateExcept(int threshPerfSchedToDateExcept) throws PhoenixException {
        // The schedule thresholds in slots 39 to 41 and 45 to 47 are plain ints, unlike the cost
        // and earned value thresholds, which are ThresholdValue enums stored as strings.
        setInt(39, threshPerfSchedToDateExcept);
    }

    /**
     * @param threshPerfSchedToDateWarn -  Thresh Perf Sched To Date Warn
     * @throws PhoenixException
     */
    public void setThreshPerfSchedToDateWarn(int threshPerfSchedToDateWarn) throws PhoenixException {
        setInt(40, threshPerfSchedToDateWarn);
    }

    /**
     * @param threshPerfSchedToDateCrit -  Thresh Perf Sched To Date Crit
     * @throws PhoenixException
     */
    public void setThreshPerfSchedToDateCrit(int threshPerfSchedToDateCrit) throws PhoenixException {
        setInt(41, threshPerfSchedToDateCrit);
    }

    /**
     * @param threshPerfCostToDateExcept -  Thresh Perf Cost To Date Except
     * @throws PhoenixException
     */
    public void setThreshPerfCostToDateExcept(ThresholdValue threshPerfCostToDateExcept) throws PhoenixException {
        // This threshold and all the ThresholdValue setters after it reject both null and
        // ThresholdValue.NULL before anything is written. A rejected call leaves the slot
        // unchanged.
        if ((threshPerfCostToDateExcept == null) ||  (threshPerfCostToDateExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
        }

        // ThresholdValue is kept as text. getThreshPerfCostToDateExcept rebuilds it with
        // ThresholdValue.getThresholdValue on the same slot, 42.
        setStringField(42, threshPerfCostToDateExcept.toString());
    }

    /**
     * @param threshPerfCostToDateWarn -  Thresh Perf Cost To Date Warn
     * @throws PhoenixException
     */
    public void setThreshPerfCostToDateWarn(ThresholdValue threshPerfCostToDateWarn) throws PhoenixException {
        if ((threshPerfCostToDateWarn == null) ||  (threshPerfCostToDateWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
        }

        setStringField(43, threshPerfCostToDateWarn.toString());
    }

    /**
     * @param threshPerfCostToDateCrit -  Thresh Perf Cost To Date Crit
     * @throws PhoenixException
     */
    public void setThreshPerfCostToDateCrit(ThresholdValue threshPerfCostToDateCrit) throws PhoenixException {
        if ((threshPerfCostToDateCrit == null) ||  (threshPerfCostToDateCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
        }

        setStringField(44, threshPerfCostToDateCrit.toString());
    }

    /**
     * @param threshPerfSchedAtCompExcept -  Thresh Perf Sched At Comp Except
     * @throws PhoenixException
     */
    public void setThreshPerfSchedAtCompExcept(int threshPerfSchedAtCompExcept) throws PhoenixException {
        setInt(45, threshPerfSchedAtCompExcept);
    }

    /**
     * @param threshPerfSchedAtCompWarn -  Thresh Perf Sched At Comp Warn
     * @throws PhoenixException
     */
    public void setThreshPerfSchedAtCompWarn(int threshPerfSchedAtCompWarn) throws PhoenixException {
        setInt(46, threshPerfSchedAtCompWarn);
    }

    /**
     * @param threshPerfSchedAtCompCrit -  Thresh Perf Sched At Comp Crit
     * @throws PhoenixException
     */
    public void setThreshPerfSchedAtCompCrit(int threshPerfSchedAtCompCrit) throws PhoenixException {
        setInt(47, threshPerfSchedAtCompCrit);
    }

    /**
     * @param threshPerfCostAtCompExcept -  Thresh Perf Cost At Comp Except
     * @throws PhoenixException
     */
    public void setThreshPerfCostAtCompExcept(ThresholdValue threshPerfCostAtCompExcept) throws PhoenixException {
        if ((threshPerfCostAtCompExcept == null) ||  (threshPerfCostAtCompExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
        }

        setStringField(48, threshPerfCostAtCompExcept.toString());
    }

    /**
     * @param threshPerfCostAtCompWarn -  Thresh Perf Cost At Comp Warn
     * @throws PhoenixException
     */
    public void setThreshPerfCostAtCompWarn(ThresholdValue threshPerfCostAtCompWarn) throws PhoenixException {
        if ((threshPerfCostAtCompWarn == null) ||  (threshPerfCostAtCompWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
        }

        setStringField(49, threshPerfCostAtCompWarn.toString());
    }

    /**
     * @param threshPerfCostAtCompCrit -  Thresh Perf Cost At Comp Crit
     * @throws PhoenixException
     */
    public void setThreshPerfCostAtCompCrit(ThresholdValue threshPerfCostAtCompCrit) throws PhoenixException {
        if ((threshPerfCostAtCompCrit == null) ||  (threshPerfCostAtCompCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
        }

        setStringField(50, threshPerfCostAtCompCrit.toString());
    }

    /**
     * @param threshEVSchedToDateExcept -  Thresh EV Sched To Date Except
     * @throws PhoenixException
     */
    public void setThreshEVSchedToDateExcept(ThresholdValue threshEVSchedToDateExcept) throws PhoenixException {
        if ((threshEVSchedToDateExcept == null) ||  (threshEVSchedToDateExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
        }

        setStringField(51, threshEVSchedToDateExcept.toString());
    }

    /**
     * @param threshEVSchedToDateWarn -  Thresh EV Sched To Date Warn
     * @throws PhoenixException
     */
    public void setThreshEVSchedToDateWarn(ThresholdValue threshEVSchedToDateWarn) throws PhoenixException {
        if ((threshEVSchedToDateWarn == null) ||  (threshEVSchedToDateWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
        }

        setStringField(52, threshEVSchedToDateWarn.toString());
    }

    /**
     * @param threshEVSchedToDateCrit -  Thresh EV Sched To Date Crit
     * @throws PhoenixException
     */
    public void setThreshEVSchedToDateCrit(ThresholdValue threshEVSchedToDateCrit) throws PhoenixException {
        if ((threshEVSchedToDateCrit == null) ||  (threshEVSchedToDateCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
        }

        setStringField(53, threshEVSchedToDateCrit.toString());
    }

    /**
     * @param threshEVCostToDateExcept -  Thresh EV Cost To Date Except
     * @throws PhoenixException
     */
    public void setThreshEVCostToDateExcept(ThresholdValue threshEVCostToDateExcept) throws PhoenixException {
        if ((threshEVCostToDateExcept == null) ||  (threshEVCostToDateExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostToDateExcept cannot be null.");
        }

        setStringField(54, threshEVCostToDateExcept.toString());
    }

    /**
     * @param threshEVCostToDateWarn -  Thresh EV Cost To Date Warn
     * @throws PhoenixException
     */
    public void setThreshEVCostToDateWarn(ThresholdValue threshEVCostToDateWarn) throws PhoenixException {
        if ((threshEVCostToDateWarn == null) ||  (threshEVCostToDateWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostToDateWarn cannot be null.");
        }

        setStringField(55, threshEVCostToDateWarn.toString());
    }

    /**
     * @param threshEVCostToDateCrit -  Thresh EV Cost To Date Crit
     * @throws PhoenixException
     */
    public void setThreshEVCostToDateCrit(ThresholdValue threshEVCostToDateCrit) throws PhoenixException {
        if ((threshEVCostToDateCrit == null) ||  (threshEVCostToDateCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostToDateCrit cannot be null.");
        }

        setStringField(56, threshEVCostToDateCrit.toString());
    }

    /**
     * @param threshEVSchedAtCompExcept -  Thresh EV Sched At Comp Except
     * @throws PhoenixException
     */
    public void setThreshEVSchedAtCompExcept(ThresholdValue threshEVSchedAtCompExcept) throws PhoenixException {
        if ((threshEVSchedAtCompExcept == null) ||  (threshEVSchedAtCompExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
        }

        setStringField(57, threshEVSchedAtCompExcept.toString());
    }

    /**
     * @param threshEVSchedAtCompWarn -  Thresh EV Sched At Comp Warn
     * @throws PhoenixException
     */
    public void setThreshEVSchedAtCompWarn(ThresholdValue threshEVSchedAtCompWarn) throws PhoenixException {
        if ((threshEVSchedAtCompWarn == null) ||  (threshEVSchedAtCompWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
        }

        setStringField(58, threshEVSchedAtCompWarn.toString());
    }

    /**
     * @param threshEVSchedAtCompCrit -  Thresh EV Sched At Comp Crit
     * @throws PhoenixException
     */
    public void setThreshEVSchedAtCompCrit(ThresholdValue threshEVSchedAtCompCrit) throws PhoenixException {
        if ((threshEVSchedAtCompCrit == null) ||  (threshEVSchedAtCompCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
        }

        setStringField(59, threshEVSchedAtCompCrit.toString());
    }

    /**
     * @param threshEVCostAtCompExcept -  Thresh EV Cost At Comp Except
     * @throws PhoenixException
     */
    public void setThreshEVCostAtCompExcept(ThresholdValue threshEVCostAtCompExcept) throws PhoenixException {
        if ((threshEVCostAtCompExcept == null) ||  (threshEVCostAtCompExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
        }

        setStringField(60, threshEVCostAtCompExcept.toString());
    }

    /**
     * @param threshEVCostAtCompWarn -  Thresh EV Cost At Comp Warn
     * @throws PhoenixException
     */
    public void setThreshEVCostAtCompWarn(ThresholdValue threshEVCostAtCompWarn) throws PhoenixException {
        if ((threshEVCostAtCompWarn == null) ||  (threshEVCostAtCompWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
        }

        setStringField(61, threshEVCostAtCompWarn.toString());
    }

    /**
     * @param threshEVCostAtCompCrit -  Thresh EV Cost At Comp Crit
     * @throws PhoenixException
     */
    public void setThreshEVCostAtCompCrit(ThresholdValue threshEVCostAtCompCrit) throws PhoenixException {
        if ((threshEVCostAtCompCrit == null) ||  (threshEVCostAtCompCrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
        }

        setStringField(62, threshEVCostAtCompCrit.toString());
    }

    /**
     * @param threshIndexCPIExcept -  Thresh Index CPI Except
     * @throws PhoenixException
     */
    public void setThreshIndexCPIExcept(ThresholdValue threshIndexCPIExcept) throws PhoenixException {
        if ((threshIndexCPIExcept == null) ||  (threshIndexCPIExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexCPIExcept cannot be null.");
        }

        setStringField(63, threshIndexCPIExcept.toString());
    }

    /**
     * @param threshIndexCPIWarn -  Thresh Index CPI Warn
     * @throws PhoenixException
     */
    public void setThreshIndexCPIWarn(ThresholdValue threshIndexCPIWarn) throws PhoenixException {
        if ((threshIndexCPIWarn == null) ||  (threshIndexCPIWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexCPIWarn cannot be null.");
        }

        setStringField(64, threshIndexCPIWarn.toString());
    }

    /**
     * @param threshIndexCPICrit -  Thresh Index CPI Crit
     * @throws PhoenixException
     */
    public void setThreshIndexCPICrit(ThresholdValue threshIndexCPICrit) throws PhoenixException {
        if ((threshIndexCPICrit == null) ||  (threshIndexCPICrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexCPICrit cannot be null.");
        }

        setStringField(65, threshIndexCPICrit.toString());
    }

    /**
     * @param threshIndexSPIExcept -  Thresh Index SPI Except
     * @throws PhoenixException
     */
    public void setThreshIndexSPIExcept(ThresholdValue threshIndexSPIExcept) throws PhoenixException {
        if ((threshIndexSPIExcept == null) ||  (threshIndexSPIExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexSPIExcept cannot be null.");
        }

        setStringField(66, threshIndexSPIExcept.toString());
    }

    /**
     * @param threshIndexSPIWarn -  Thresh Index SPI Warn
     * @throws PhoenixException
     */
    public void setThreshIndexSPIWarn(ThresholdValue threshIndexSPIWarn) throws PhoenixException {
        if ((threshIndexSPIWarn == null) ||  (threshIndexSPIWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexSPIWarn cannot be null.");
        }

        setStringField(67, threshIndexSPIWarn.toString());
    }

    /**
     * @param threshIndexSPICrit -  Thresh Index SPI Crit
     * @throws PhoenixException
     */
    public void setThreshIndexSPICrit(ThresholdValue threshIndexSPICrit) throws PhoenixException {
        if ((threshIndexSPICrit == null) ||  (threshIndexSPICrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexSPICrit cannot be null.");
        }

        setStringField(68, threshIndexSPICrit.toString());
    }

    /**
     * @param threshIndexTCPIExcept -  Thresh Index TCPI Except
     * @throws PhoenixException
     */
    public void setThreshIndexTCPIExcept(ThresholdValue threshIndexTCPIExcept) throws PhoenixException {
        if ((threshIndexTCPIExcept == null) ||  (threshIndexTCPIExcept == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexTCPIExcept cannot be null.");
        }

        setStringField(69, threshIndexTCPIExcept.toString());
    }

    /**
     * @param threshIndexTCPIWarn -  Thresh Index TCPI Warn
     * @throws PhoenixException
     */
    public void setThreshIndexTCPIWarn(ThresholdValue threshIndexTCPIWarn) throws PhoenixException {
        if ((threshIndexTCPIWarn == null) ||  (threshIndexTCPIWarn == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexTCPIWarn cannot be null.");
        }

        setStringField(70, threshIndexTCPIWarn.toString());
    }

    /**
     * @param threshIndexTCPICrit -  Thresh Index TCPI Crit
     * @throws PhoenixException
     */
    public void setThreshIndexTCPICrit(ThresholdValue threshIndexTCPICrit) throws PhoenixException {
        if ((threshIndexTCPICrit == null) ||  (threshIndexTCPICrit == ThresholdValue.NULL)) {
            throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
        }

        setStringField(71, threshIndexTCPICrit.toString());
    }

    /**
     * @param earnedValueDisplayType -  Earned Value Display Type
     * @throws PhoenixException
     */
    public void setEarnedValueDisplayType(EarnedValueDisplayType earnedValueDisplayType) throws PhoenixException {
        // Rejects null and EarnedValueDisplayType.NULL, so slot 72 only ever receives text from a
        // real display type.
        if ((earnedValueDisplayType == null) ||  (earnedValueDisplayType == EarnedValueDisplayType.NULL)) {
            throw new PhoenixException("EarnedValueDisplayType cannot be null.");
        }

        // Stored as toString text. getEarnedValueDisplayType converts it back through
        // EarnedValueDisplayType.getEarnedValueDisplayType.
        setStringField(72, earnedValueDisplayType.toString());
    }

    /**
     * @param customPortletData -  Custom Portlet Data
     * @throws PhoenixException
     */
    public void setCustomPortletData(String customPortletData) throws PhoenixException {
        setStringField(73, customPortletData);
    }

    /**
     * @param projPortalIssuesColumnInfo -  Proj Portal Issues Column Info
     * @throws PhoenixException
     */
    public void setProjPortalIssuesColumnInfo(String projPortalIssuesColumnInfo) throws PhoenixException {
        // Index 76 follows 73 because slots 74 and 75, the custom portlet name and URL, have
        // getters only.
        setStringField(76, projPortalIssuesColumnInfo);
    }

    /**
     * @param issuesSortBy -  Issues Sort By
     * @throws PhoenixException
     */
    public void setIssuesSortBy(String issuesSortBy) throws PhoenixException {
        setStringField(77, issuesSortBy);
    }

    /**
     * @param issuesSortOrder -  Issues Sort Order
     * @throws PhoenixException
     */
    public void setIssuesSortOrder(SortOrder issuesSortOrder) throws PhoenixException {
        // The enum is written as its toString text to slot 78, and getIssuesSortOrder reads it
        // back through SortOrder.getSortOrder.
        setStringField(78, issuesSortOrder.toString());
    }

    /**
     * @param issuesShowTitle -  Issues Show Title
     * @throws PhoenixException
     */
    public void setIssuesShowTitle(boolean issuesShowTitle) throws PhoenixException {
        setBooleanField(79, issuesShowTitle);
    }

    /**
     * @param issuesShowRollups -  Issues Show Rollups
     * @throws PhoenixException
     */
    public void setIssuesShowRollups(boolean issuesShowRollups) throws PhoenixException {
        setBooleanField(80, issuesShowRollups);
    }

    /**
     * @param issuesShowCodeValue -  Issues Show Code Value
     * @throws PhoenixException
     */
    public void setIssuesShowCodeValue(boolean issuesShowCodeValue) throws PhoenixException {
        setBooleanField(81, issuesShowCodeValue);
    }

    /**
     * @param issuesShowCodeDesc -  Issues Show Code Desc
     * @throws PhoenixException
     */
    public void setIssuesShowCodeDesc(boolean issuesShowCodeDesc) throws PhoenixException {
        setBooleanField(82, issuesShowCodeDesc);
    }

    /**
     * @param issuesHideBandIfEmpty -  Issues Hide Band If Empty
     * @throws PhoenixException
     */
    public void setIssuesHideBandIfEmpty(boolean issuesHideBandIfEmpty) throws PhoenixException {
        setBooleanField(83, issuesHideBandIfEmpty);
    }

    /**
     * @param issueGroups -  Issue Groups
     * @throws PhoenixException
     */
    public void setIssueGroups(String issueGroups) throws PhoenixException {
        setStringField(84, issueGroups);
    }

    /**
     * @param projPortalIssuesFilter -  Proj Portal Issues Filter
     * @throws PhoenixException
     */
    public void setProjPortalIssuesFilter(Filter projPortalIssuesFilter) throws PhoenixException {
        // Slot 85 holds a Filter through setFilter, and getProjPortalIssuesFilter reads it with
        // getFilterField.
        setFilter(85, projPortalIssuesFilter);
    }

    /**
     * @param projPortalIssuesFilterDescription -  Proj Portal Issues Filter Description
     * @throws PhoenixException
     */
    public void setProjPortalIssuesFilterDescription(String projPortalIssuesFilterDescription) throws PhoenixException {
        setStringField(86, projPortalIssuesFilterDescription);
    }

    /**
     * @param projPortalIssuesShowChartView -  Proj Portal Issues Show Chart View
     * @throws PhoenixException
     */
    public void setProjPortalIssuesShowChartView(boolean projPortalIssuesShowChartView) throws PhoenixException {
        setBooleanField(87, projPortalIssuesShowChartView);
    }

    /**
     * @param projPortalIssuesColorPalette -  Proj Portal Issues Color Palette
     * @throws PhoenixException
     */
    public void setProjPortalIssuesColorPalette(ColorTheme projPortalIssuesColorPalette) throws PhoenixException {
        // Rejects null and ColorTheme.NULL before the palette is stored as text in slot 88.
        if ((projPortalIssuesColorPalette == null) ||  (projPortalIssuesColorPalette == ColorTheme.NULL)) {
            throw new PhoenixException("ProjPortalIssuesColorPalette cannot be null.");
        }

        setStringField(88, projPortalIssuesColorPalette.toString());
    }

    /**
     * @param projPortalIssuesChartType -  Proj Portal Issues Chart Type
     * @throws PhoenixException
     */
    public void setProjPortalIssuesChartType(ChartType projPortalIssuesChartType) throws PhoenixException {
        // Rejects null and ChartType.NULL before the chart type is stored as text in slot 89.
        if ((projPortalIssuesChartType == null) ||  (projPortalIssuesChartType == ChartType.NULL)) {
            throw new PhoenixException("ProjPortalIssuesChartType cannot be null.");
        }

        setStringField(89, projPortalIssuesChartType.toString());
    }

    /**
     * @param showWorkflowWorkGroups -  Show Workflow Work Groups
     * @throws PhoenixException
     */
    public void setShowWorkflowWorkGroups(boolean showWorkflowWorkGroups) throws PhoenixException {
        setBooleanField(90, showWorkflowWorkGroups);
    }

    /**
     * @param teamInvitedViewExpIssues -  Team Invited View Exp Issues
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpIssues(boolean teamInvitedViewExpIssues) throws PhoenixException {
        setBooleanField(91, teamInvitedViewExpIssues);
    }

    /**
     * @param teamInvitedViewExpPrepareDocuments -  Team Invited View Exp Prepare Documents
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpPrepareDocuments(boolean teamInvitedViewExpPrepareDocuments) throws PhoenixException {
        setBooleanField(92, teamInvitedViewExpPrepareDocuments);
    }

    /**
     * @param teamInvitedViewExpPrepareReports -  Team Invited View Exp Prepare Reports
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpPrepareReports(boolean teamInvitedViewExpPrepareReports) throws PhoenixException {
        setBooleanField(93, teamInvitedViewExpPrepareReports);
    }

    /**
     * @param teamInvitedViewExpRFI -  Team Invited View Exp RFI
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpRFI(boolean teamInvitedViewExpRFI) throws PhoenixException {
        setBooleanField(94, teamInvitedViewExpRFI);
    }

    /**
     * @param teamInvitedViewExpRFITurnAround -  Team Invited View Exp RFI Turn Around
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpRFITurnAround(boolean teamInvitedViewExpRFITurnAround) throws PhoenixException {
        setBooleanField(95, teamInvitedViewExpRFITurnAround);
    }

    /**
     * @param teamInvitedViewExpSafety -  Team Invited View Exp Safety
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpSafety(boolean teamInvitedViewExpSafety) throws PhoenixException {
        setBooleanField(96, teamInvitedViewExpSafety);
    }

    /**
     * @param teamInvitedViewExpSubmittals -  Team Invited View Exp Submittals
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpSubmittals(boolean teamInvitedViewExpSubmittals) throws PhoenixException {
        setBooleanField(97, teamInvitedViewExpSubmittals);
    }

    /**
     * @param teamInvitedViewExpCostWorksheet -  Team Invited View Exp Cost Worksheet
     * @throws PhoenixException
     */
    public void setTeamInvitedViewExpCostWorksheet(boolean teamInvitedViewExpCostWorksheet) throws PhoenixException {
        setBooleanField(98, teamInvitedViewExpCostWorksheet);
    }

    /**
     * @param projectWorkspacePortletLayouts -  Project Workspace Portlet Layouts
     * @throws PhoenixException
     */
    public void setProjectWorkspacePortletLayouts(String projectWorkspacePortletLayouts) throws PhoenixException {
        setStringField(99, projectWorkspacePortletLayouts);
    }

    /**
     * @param projectCostWorksheetColumns -  Project Cost Worksheet Columns
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetColumns(String projectCostWorksheetColumns) throws PhoenixException {
        setStringField(100, projectCostWorksheetColumns);
    }

    /**
     * @param projectCostWorksheetSort -  Project Cost Worksheet Sort
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetSort(String projectCostWorksheetSort) throws PhoenixException {
        setStringField(101, projectCostWorksheetSort);
    }

    /**
     * @param projectCostWorksheetGroupField -  Project Cost Worksheet Group Field
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetGroupField(String projectCostWorksheetGroupField) throws PhoenixException {
        setStringField(102, projectCostWorksheetGroupField);
    }

    /**
     * @param projectCostWorksheetGroupOrder -  Project Cost Worksheet Group Order
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetGroupOrder(String projectCostWorksheetGroupOrder) throws PhoenixException {
        setStringField(103, projectCostWorksheetGroupOrder);
    }

    /**
     * @param projectCostWorksheetGroupBandColor -  Project Cost Worksheet Group Band Color
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetGroupBandColor(String projectCostWorksheetGroupBandColor) throws PhoenixException {
        setStringField(104, projectCostWorksheetGroupBandColor);
    }

    /**
     * @param projectCostWorksheetGroupTextColor -  Project Cost Worksheet Group Text Color
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetGroupTextColor(String projectCostWorksheetGroupTextColor) throws PhoenixException {
        setStringField(105, projectCostWorksheetGroupTextColor);
    }

    /**
     * @param projectCostWorksheetGroupBandTitle -  Project Cost Worksheet Group Band Title
     * @throws PhoenixException
     */
    public void setProjectCostWorksheetGroupBandTitle(boolean projectCostWorksheetGroupBandTitle) throws PhoenixException {
        setBooleanField(106, projectCostWorksheetGroupBandTitle);
    }

    /**
     * @return wbsId - WBSObjectId
     * @throws PhoenixException
     */
    public ObjectId getWbsId() throws PhoenixException {
        // Slot 0 is an id field with no setter in this class.
        return getIdField(0);
    }

    /**
     * @return name - The name of the Object
     * @throws PhoenixException
     */
    public String getName() throws PhoenixException {
        // Slot 1 has no setter in this class.
        return getString(1);
    }

    /**
     * @return projectId - Project Reference (Object ID)
     * @throws PhoenixException
     */
    public ObjectId getProjectId() throws PhoenixException {
        // Slot 2 is an id field with no setter in this class.
        return getIdField(2);
    }

    /**
     * @return settings - Settings
     * @throws PhoenixException
     */
    public LongString getSettings() throws PhoenixException {
        return getLongString(3);
    }

    /**
     * @return lastModifiedDate - Date last modified
     * @throws PhoenixException
     */
    public Date getLastModifiedDate() throws PhoenixException {
        // Slot 4 is read as a java.sql.Date and has no setter in this class.
        return getDate(4);
    }

    /**
     * @return lastModifiedBy - User name who last modified the object
     * @throws PhoenixException
     */
    public String getLastModifiedBy() throws PhoenixException {
        // Slot 5 has no setter in this class.
        return getString(5);
    }

    /**
     * @return widePortlets - Wide Portlets
     * @throws PhoenixException
     */
    public String getWidePortlets() throws PhoenixException {
        return getString(6);
    }

    /**
     * @return narrowPortlets - Narrow Portlets
     * @throws PhoenixException
     */
    public String getNarrowPortlets() throws PhoenixException {
        return getString(7);
    }

    /**
     * @return numberRowsInTable - Number Rows In Table
     * @throws PhoenixException
     */
    public int getNumberRowsInTable() throws PhoenixException {
        return getInt(8);
    }

    /**
     * @return teamInvitedViewProjectDocs - Team Invited View Project Docs
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewProjectDocs() throws PhoenixException {
        return getBoolean(9);
    }

    /**
     * @return calendarProject - Calendar Project
     * @throws PhoenixException
     */
    public boolean getCalendarProject() throws PhoenixException {
        return getBoolean(10);
    }

    /**
     * @return calendarActivity - Calendar Activity
     * @throws PhoenixException
     */
    public boolean getCalendarActivity() throws PhoenixException {
        return getBoolean(11);
    }

    /**
     * @return calendarActivities - Calendar Activities
     * @throws PhoenixException
     */
    public boolean getCalendarActivities() throws PhoenixException {
        return getBoolean(12);
    }

    /**
     * @return compMilestonesDaysBeforeNow - Comp Milestones Days Before Now
     * @throws PhoenixException
     */
    public int getCompMilestonesDaysBeforeNow() throws PhoenixException {
        return getInt(13);
    }

    /**
     * @return unCompMilestonesDaysAfterNow - Un Comp Milestones Days After Now
     * @throws PhoenixException
     */
    public int getUnCompMilestonesDaysAfterNow() throws PhoenixException {
        return getInt(14);
    }

    /**
     * @return schedulePerformanceToDate - Schedule Performance To Date
     * @throws PhoenixException
     */
    public boolean getSchedulePerformanceToDate() throws PhoenixException {
        return getBoolean(15);
    }

    /**
     * @return schedulePerformanceForecastAtCompletion - Schedule Performance Forecast At Completion
     * @throws PhoenixException
     */
    public boolean getSchedulePerformanceForecastAtCompletion() throws PhoenixException {
        return getBoolean(16);
    }

    /**
     * @return schedulePerformanceAllowTeamAndInvited - Schedule Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getSchedulePerformanceAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(17);
    }

    /**
     * @return earnedValuePerformanceToDate - Earned Value Performance To Date
     * @throws PhoenixException
     */
    public boolean getEarnedValuePerformanceToDate() throws PhoenixException {
        return getBoolean(18);
    }

    /**
     * @return earnedValuePerformanceForecastAtCompletion - Earned Value Performance Forecast At Completion
     * @throws PhoenixException
     */
    public boolean getEarnedValuePerformanceForecastAtCompletion() throws PhoenixException {
        return getBoolean(19);
    }

    /**
     * @return earnedValuePerformanceAllowTeamAndInvited - Earned Value Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getEarnedValuePerformanceAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(20);
    }

    /**
     * @return indexPerformanceSchedule - Index Performance Schedule
     * @throws PhoenixException
     */
    public boolean getIndexPerformanceSchedule() throws PhoenixException {
        return getBoolean(21);
    }

    /**
     * @return indexPerformanceCost - Index Performance Cost
     * @throws PhoenixException
     */
    public boolean getIndexPerformanceCost() throws PhoenixException {
        return getBoolean(22);
    }

    /**
     * @return indexPerformanceToComplete - Index Performance To Complete
     * @throws PhoenixException
     */
    public boolean getIndexPerformanceToComplete() throws PhoenixException {
        return getBoolean(23);
    }

    /**
     * @return indexPerformanceAllowTeamAndInvited - Index Performance Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getIndexPerformanceAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(24);
    }

    /**
     * @return statisticsAllowTeamAndInvited - Statistics Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getStatisticsAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(25);
    }

    /**
     * @return statisticsColumns - Statistics Columns
     * @throws PhoenixException
     */
    public String getStatisticsColumns() throws PhoenixException {
        return getString(26);
    }

    /**
     * @return statisticsGroups - Statistics Groups
     * @throws PhoenixException
     */
    public String getStatisticsGroups() throws PhoenixException {
        return getString(27);
    }

    /**
     * @return statisticsSortOrder - Statistics Sort Order
     * @throws PhoenixException
     */
    public SortOrder getStatisticsSortOrder() throws PhoenixException {
        // Reads back the text that setStatisticsSortOrder wrote and maps it to a SortOrder.
        String sType = getString(28);
        return SortOrder.getSortOrder(sType);
    }

    /**
     * @return statisticsSortBy - Statistics Sort By
     * @throws PhoenixException
     */
    public String getStatisticsSortBy() throws PhoenixException {
        return getString(29);
    }

    /**
     * @return statisticsGroupShowTitle - Statistics Group Show Title
     * @throws PhoenixException
     */
    public boolean getStatisticsGroupShowTitle() throws PhoenixException {
        return getBoolean(30);
    }

    /**
     * @return statisticsGroupShowRollups - Statistics Group Show Rollups
     * @throws PhoenixException
     */
    public boolean getStatisticsGroupShowRollups() throws PhoenixException {
        return getBoolean(31);
    }

    /**
     * @return risksDisplay - Risks Display
     * @throws PhoenixException
     */
    public String getRisksDisplay() throws PhoenixException {
        return getString(32);
    }

    /**
     * @return projectPortalRisksColumnInfo - Project Portal Risks Column Info
     * @throws PhoenixException
     */
    public String getProjectPortalRisksColumnInfo() throws PhoenixException {
        return getString(33);
    }

    /**
     * @return healthAllowTeamAndInvited - Health Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getHealthAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(34);
    }

    /**
     * @return issuesDisplay - Issues Display
     * @throws PhoenixException
     */
    public String getIssuesDisplay() throws PhoenixException {
        return getString(35);
    }

    /**
     * @return issuesAllowTeamAndInvited - Issues Allow Team And Invited
     * @throws PhoenixException
     */
    public boolean getIssuesAllowTeamAndInvited() throws PhoenixException {
        return getBoolean(36);
    }

    /**
     * @return projectCommCtrResource - Project Comm Ctr Resource
     * @throws PhoenixException
     */
    public boolean getProjectCommCtrResource() throws PhoenixException {
        return getBoolean(37);
    }

    /**
     * @return projectCommCtrOBS - Project Comm Ctr OBS
     * @throws PhoenixException
     */
    public boolean getProjectCommCtrOBS() throws PhoenixException {
        return getBoolean(38);
    }

    /**
     * @return threshPerfSchedToDateExcept - Thresh Perf Sched To Date Except
     * @throws PhoenixException
     */
    public int getThreshPerfSchedToDateExcept() throws PhoenixException {
        return getInt(39);
    }

    /**
     * @return threshPerfSchedToDateWarn - Thresh Perf Sched To Date Warn
     * @throws PhoenixException
     */
    public int getThreshPerfSchedToDateWarn() throws PhoenixException {
        return getInt(40);
    }

    /**
     * @return threshPerfSchedToDateCrit - Thresh Perf Sched To Date Crit
     * @throws PhoenixException
     */
    public int getThreshPerfSchedToDateCrit() throws PhoenixException {
        return getInt(41);
    }

    /**
     * @return threshPerfCostToDateExcept - Thresh Perf Cost To Date Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostToDateExcept() throws PhoenixException {
        // Reads back the text written by setThreshPerfCostToDateExcept. The mapping is done by
        // ThresholdValue.getThresholdValue.
        String sType = getString(42);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshPerfCostToDateWarn - Thresh Perf Cost To Date Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostToDateWarn() throws PhoenixException {
        String sType = getString(43);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshPerfCostToDateCrit - Thresh Perf Cost To Date Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostToDateCrit() throws PhoenixException {
        String sType = getString(44);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshPerfSchedAtCompExcept - Thresh Perf Sched At Comp Except
     * @throws PhoenixException
     */
    public int getThreshPerfSchedAtCompExcept() throws PhoenixException {
        return getInt(45);
    }

    /**
     * @return threshPerfSchedAtCompWarn - Thresh Perf Sched At Comp Warn
     * @throws PhoenixException
     */
    public int getThreshPerfSchedAtCompWarn() throws PhoenixException {
        return getInt(46);
    }

    /**
     * @return threshPerfSchedAtCompCrit - Thresh Perf Sched At Comp Crit
     * @throws PhoenixException
     */
    public int getThreshPerfSchedAtCompCrit() throws PhoenixException {
        return getInt(47);
    }

    /**
     * @return threshPerfCostAtCompExcept - Thresh Perf Cost At Comp Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostAtCompExcept() throws PhoenixException {
        String sType = getString(48);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshPerfCostAtCompWarn - Thresh Perf Cost At Comp Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostAtCompWarn() throws PhoenixException {
        String sType = getString(49);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshPerfCostAtCompCrit - Thresh Perf Cost At Comp Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshPerfCostAtCompCrit() throws PhoenixException {
        String sType = getString(50);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedToDateExcept - Thresh EV Sched To Date Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedToDateExcept() throws PhoenixException {
        String sType = getString(51);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedToDateWarn - Thresh EV Sched To Date Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedToDateWarn() throws PhoenixException {
        String sType = getString(52);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedToDateCrit - Thresh EV Sched To Date Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedToDateCrit() throws PhoenixException {
        String sType = getString(53);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostToDateExcept - Thresh EV Cost To Date Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostToDateExcept() throws PhoenixException {
        String sType = getString(54);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostToDateWarn - Thresh EV Cost To Date Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostToDateWarn() throws PhoenixException {
        String sType = getString(55);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostToDateCrit - Thresh EV Cost To Date Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostToDateCrit() throws PhoenixException {
        String sType = getString(56);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedAtCompExcept - Thresh EV Sched At Comp Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedAtCompExcept() throws PhoenixException {
        String sType = getString(57);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedAtCompWarn - Thresh EV Sched At Comp Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedAtCompWarn() throws PhoenixException {
        String sType = getString(58);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVSchedAtCompCrit - Thresh EV Sched At Comp Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVSchedAtCompCrit() throws PhoenixException {
        String sType = getString(59);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostAtCompExcept - Thresh EV Cost At Comp Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostAtCompExcept() throws PhoenixException {
        String sType = getString(60);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostAtCompWarn - Thresh EV Cost At Comp Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostAtCompWarn() throws PhoenixException {
        String sType = getString(61);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshEVCostAtCompCrit - Thresh EV Cost At Comp Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshEVCostAtCompCrit() throws PhoenixException {
        String sType = getString(62);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexCPIExcept - Thresh Index CPI Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexCPIExcept() throws PhoenixException {
        String sType = getString(63);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexCPIWarn - Thresh Index CPI Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexCPIWarn() throws PhoenixException {
        String sType = getString(64);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexCPICrit - Thresh Index CPI Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexCPICrit() throws PhoenixException {
        String sType = getString(65);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexSPIExcept - Thresh Index SPI Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexSPIExcept() throws PhoenixException {
        String sType = getString(66);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexSPIWarn - Thresh Index SPI Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexSPIWarn() throws PhoenixException {
        String sType = getString(67);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexSPICrit - Thresh Index SPI Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexSPICrit() throws PhoenixException {
        String sType = getString(68);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexTCPIExcept - Thresh Index TCPI Except
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexTCPIExcept() throws PhoenixException {
        String sType = getString(69);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexTCPIWarn - Thresh Index TCPI Warn
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexTCPIWarn() throws PhoenixException {
        String sType = getString(70);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return threshIndexTCPICrit - Thresh Index TCPI Crit
     * @throws PhoenixException
     */
    public ThresholdValue getThreshIndexTCPICrit() throws PhoenixException {
        String sType = getString(71);
        return ThresholdValue.getThresholdValue(sType);
    }

    /**
     * @return earnedValueDisplayType - Earned Value Display Type
     * @throws PhoenixException
     */
    public EarnedValueDisplayType getEarnedValueDisplayType() throws PhoenixException {
        // Reads back the text written by setEarnedValueDisplayType and maps it to the enum.
        String sType = getString(72);
        return EarnedValueDisplayType.getEarnedValueDisplayType(sType);
    }

    /**
     * @return customPortletData - Custom Portlet Data
     * @throws PhoenixException
     */
    public String getCustomPortletData() throws PhoenixException {
        return getString(73);
    }

    /**
     * @return customPortletName - Custom Portlet Name
     * @throws PhoenixException
     */
    public String getCustomPortletName() throws PhoenixException {
        // Slot 74 has no setter in this class.
        return getString(74);
    }

    /**
     * @return customPortletUrl - Custom Portlet URL
     * @throws PhoenixException
     */
    public String getCustomPortletUrl() throws PhoenixException {
        // Slot 75 has no setter in this class.
        return getString(75);
    }

    /**
     * @return projPortalIssuesColumnInfo - Proj Portal Issues Column Info
     * @throws PhoenixException
     */
    public String getProjPortalIssuesColumnInfo() throws PhoenixException {
        return getString(76);
    }

    /**
     * @return issuesSortBy - Issues Sort By
     * @throws PhoenixException
     */
    public String getIssuesSortBy() throws PhoenixException {
        return getString(77);
    }

    /**
     * @return issuesSortOrder - Issues Sort Order
     * @throws PhoenixException
     */
    public SortOrder getIssuesSortOrder() throws PhoenixException {
        // Maps the text in slot 78 back to a SortOrder.
        String sType = getString(78);
        return SortOrder.getSortOrder(sType);
    }

    /**
     * @return issuesShowTitle - Issues Show Title
     * @throws PhoenixException
     */
    public boolean getIssuesShowTitle() throws PhoenixException {
        return getBoolean(79);
    }

    /**
     * @return issuesShowRollups - Issues Show Rollups
     * @throws PhoenixException
     */
    public boolean getIssuesShowRollups() throws PhoenixException {
        return getBoolean(80);
    }

    /**
     * @return issuesShowCodeValue - Issues Show Code Value
     * @throws PhoenixException
     */
    public boolean getIssuesShowCodeValue() throws PhoenixException {
        return getBoolean(81);
    }

    /**
     * @return issuesShowCodeDesc - Issues Show Code Desc
     * @throws PhoenixException
     */
    public boolean getIssuesShowCodeDesc() throws PhoenixException {
        return getBoolean(82);
    }

    /**
     * @return issuesHideBandIfEmpty - Issues Hide Band If Empty
     * @throws PhoenixException
     */
    public boolean getIssuesHideBandIfEmpty() throws PhoenixException {
        return getBoolean(83);
    }

    /**
     * @return issueGroups - Issue Groups
     * @throws PhoenixException
     */
    public String getIssueGroups() throws PhoenixException {
        return getString(84);
    }

    /**
     * @return projPortalIssuesFilter - Proj Portal Issues Filter
     * @throws PhoenixException
     */
    public Filter getProjPortalIssuesFilter() throws PhoenixException {
        // Reads the Filter that setProjPortalIssuesFilter stored in slot 85.
        return getFilterField(85);
    }

    /**
     * @return projPortalIssuesFilterDescription - Proj Portal Issues Filter Description
     * @throws PhoenixException
     */
    public String getProjPortalIssuesFilterDescription() throws PhoenixException {
        return getString(86);
    }

    /**
     * @return projPortalIssuesShowChartView - Proj Portal Issues Show Chart View
     * @throws PhoenixException
     */
    public boolean getProjPortalIssuesShowChartView() throws PhoenixException {
        return getBoolean(87);
    }

    /**
     * @return projPortalIssuesColorPalette - Proj Portal Issues Color Palette
     * @throws PhoenixException
     */
    public ColorTheme getProjPortalIssuesColorPalette() throws PhoenixException {
        // Maps the stored palette text back to a ColorTheme.
        String sType = getString(88);
        return ColorTheme.getColorTheme(sType);
    }

    /**
     * @return projPortalIssuesChartType - Proj Portal Issues Chart Type
     * @throws PhoenixException
     */
    public ChartType getProjPortalIssuesChartType() throws PhoenixException {
        // Maps the stored chart text back to a ChartType.
        String sType = getString(89);
        return ChartType.getChartType(sType);
    }

    /**
     * @return showWorkflowWorkGroups - Show Workflow Work Groups
     * @throws PhoenixException
     */
    public boolean getShowWorkflowWorkGroups() throws PhoenixException {
        return getBoolean(90);
    }

    /**
     * @return teamInvitedViewExpIssues - Team Invited View Exp Issues
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpIssues() throws PhoenixException {
        return getBoolean(91);
    }

    /**
     * @return teamInvitedViewExpPrepareDocuments - Team Invited View Exp Prepare Documents
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpPrepareDocuments() throws PhoenixException {
        return getBoolean(92);
    }

    /**
     * @return teamInvitedViewExpPrepareReports - Team Invited View Exp Prepare Reports
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpPrepareReports() throws PhoenixException {
        return getBoolean(93);
    }

    /**
     * @return teamInvitedViewExpRFI - Team Invited View Exp RFI
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpRFI() throws PhoenixException {
        return getBoolean(94);
    }

    /**
     * @return teamInvitedViewExpRFITurnAround - Team Invited View Exp RFI Turn Around
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpRFITurnAround() throws PhoenixException {
        return getBoolean(95);
    }

    /**
     * @return teamInvitedViewExpSafety - Team Invited View Exp Safety
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpSafety() throws PhoenixException {
        return getBoolean(96);
    }

    /**
     * @return teamInvitedViewExpSubmittals - Team Invited View Exp Submittals
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpSubmittals() throws PhoenixException {
        return getBoolean(97);
    }

    /**
     * @return teamInvitedViewExpCostWorksheet - Team Invited View Exp Cost Worksheet
     * @throws PhoenixException
     */
    public boolean getTeamInvitedViewExpCostWorksheet() throws PhoenixException {
        return getBoolean(98);
    }

    /**
     * @return projectWorkspacePortletLayouts - Project Workspace Portlet Layouts
     * @throws PhoenixException
     */
    public String getProjectWorkspacePortletLayouts() throws PhoenixException {
        return getString(99);
    }

    /**
     * @return projectCostWorksheetColumns - Project Cost Worksheet Columns
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetColumns() throws PhoenixException {
        return getString(100);
    }

    /**
     * @return projectCostWorksheetSort - Project Cost Worksheet Sort
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetSort() throws PhoenixException {
        return getString(101);
    }

    /**
     * @return projectCostWorksheetGroupField - Project Cost Worksheet Group Field
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetGroupField() throws PhoenixException {
        return getString(102);
    }

    /**
     * @return projectCostWorksheetGroupOrder - Project Cost Worksheet Group Order
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetGroupOrder() throws PhoenixException {
        return getString(103);
    }

    /**
     * @return projectCostWorksheetGroupBandColor - Project Cost Worksheet Group Band Color
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetGroupBandColor() throws PhoenixException {
        return getString(104);
    }

    /**
     * @return projectCostWorksheetGroupTextColor - Project Cost Worksheet Group Text Color
     * @throws PhoenixException
     */
    public String getProjectCostWorksheetGroupTextColor() throws PhoenixException {
        return getString(105);
    }

    /**
     * @return projectCostWorksheetGroupBandTitle - Project Cost Worksheet Group Band Title
     * @throws PhoenixException
     */
    public boolean getProjectCostWorksheetGroupBandTitle() throws PhoenixException {
        return getBoolean(106);
    }

}
