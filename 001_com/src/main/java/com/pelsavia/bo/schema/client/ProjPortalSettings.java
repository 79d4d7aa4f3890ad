package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Administrator Defined Properties for Project Web view.
 * The business object provides access to Project Web's properties that are available for modification by Project administrators.
 * Setters write a field by its index, getters read it by its field definition.
 *
 */
public class ProjPortalSettings extends BusinessObject implements Serializable
{
	/**
	 * Changing this value makes instances serialized with the current value fail to deserialize
	 * with an InvalidClassException. Keep it fixed unless the serialized form is deliberately
	 * broken.
	 */
	private static final long serialVersionUID = -4628648278220953712L;

    /**
     * Constructs a new (persistable) business object instance.
     *
     * @param session a session instance.
     */
    public ProjPortalSettings(PSessionCommands session)
        throws PhoenixException
    {
        // A null object ID is what marks this instance as new rather than bound to an existing
        // record. The ObjectId constructor below passes a real ID instead.
        super(session, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, null);
    }

    /**
     * Constructs a new (persistable) business object instance.
     * This instance will not have valid values in unloaded fields until
     * <code>load()</code>
     * is called.
     */
    public ProjPortalSettings() {
    }

    /**
     * Constructs a new business object instance.
     * This instance will not have valid values in unloaded fields until
     * <code>load()</code>
     * is called.
     *
     * @param objID Object ID of the object to instantiate
     */
    public ProjPortalSettings(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // The objID names the record this instance stands for. Field values are not read here;
        // until load() is called, unloaded fields hold no valid values.
        super(session, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, objID);
    }


    /**
     * Get a list of field name strings with the icon and blank field compansion names of the given names.
     *
     * @param fieldNames a list of field names in the form of a comma separated string.
     * @return a list of field names in the form of a comma separated string.
     * @exception PhoenixException
     *                if an error has occurred.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Expansion is delegated with this class's definition fixed. Callers only pass the
        // comma-separated names, and the result is also a comma-separated string.
        return BusinessObject.addIconFieldNames(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF, fieldNames);
    }

    /******************************************************************
     *
     * Mutator methods
     *
     *******************************************************************/
    /**
     * Set the widePortlets field.
     * @param widePortlets The widePortlets value.
     */
    @Deprecated
    public void setWidePortlets(String widePortlets) throws PhoenixException
    {
        // Setters address the field by a bare position, while getters go through the
        // ProjPortalSettingsDef constants. Each number here must stay in step with that field's
        // position in the definition. If fields are inserted, removed or reordered in the
        // definition, these setters will write the wrong field with no compile error, and the
        // matching getter will not see the value.
        setValue(6, widePortlets);
    }

    /**
     * Set the narrowPortlets field.
     * @param narrowPortlets The narrowPortlets value.
     */
    @Deprecated
    public void setNarrowPortlets(String narrowPortlets) throws PhoenixException
    {
        setValue(7, narrowPortlets);
    }

    /**
     * Set the numberRowsInTable field.
     * @param numberRowsInTable The numberRowsInTable value.
     */
    @Deprecated
    public void setNumberRowsInTable(String numberRowsInTable) throws PhoenixException
    {
        // numberRowsInTable is stored as a String like every other field in this class. No parsing
        // or range check happens in this setter, so a non-numeric value is accepted here.
        setValue(8, numberRowsInTable);
    }

    /**
     * Set the teamInvitedViewProjectDocs field.
     * @param teamInvitedViewProjectDocs The teamInvitedViewProjectDocs value.
     */
    @Deprecated
    public void setTeamInvitedViewProjectDocs(String teamInvitedViewProjectDocs) throws PhoenixException
    {
        setValue(9, teamInvitedViewProjectDocs);
    }

    /**
     * Set the calendarProject field.
     * @param calendarProject The calendarProject value.
     */
    @Deprecated
    public void setCalendarProject(String calendarProject) throws PhoenixException
    {
        setValue(10, calendarProject);
    }

    /**
     * Set the calendarActivity field.
     * @param calendarActivity The calendarActivity value.
     */
    @Deprecated
    public void setCalendarActivity(String calendarActivity) throws PhoenixException
    {
        setValue(11, calendarActivity);
    }

    /**
     * Set the calendarActivities field.
     * @param calendarActivities The calendarActivities value.
     */
    @Deprecated
    public void setCalendarActivities(String calendarActivities) throws PhoenixException
    {
        setValue(12, calendarActivities);
    }

    /**
     * Set the compMilestonesDaysBeforeNow field.
     * @param compMilestonesDaysBeforeNow The compMilestonesDaysBeforeNow value.
     */
    @Deprecated
    public void setCompMilestonesDaysBeforeNow(String compMilestonesDaysBeforeNow) throws PhoenixException
    {
        // The day counts for milestones are taken as Strings without validation in this class.
        // Negative or empty values pass straight through to setValue.
        setValue(13, compMilestonesDaysBeforeNow);
    }

    /**
     * Set the unCompMilestonesDaysAfterNow field.
     * @param unCompMilestonesDaysAfterNow The unCompMilestonesDaysAfterNow value.
     */
    @Deprecated
    public void setUnCompMilestonesDaysAfterNow(String unCompMilestonesDaysAfterNow) throws PhoenixException
    {
        setValue(14, unCompMilestonesDaysAfterNow);
    }

    /**
     * Set the schedulePerformanceToDate field.
     * @param schedulePerformanceToDate The schedulePerformanceToDate value.
     */
    @Deprecated
    public void setSchedulePerformanceToDate(String schedulePerformanceToDate) throws PhoenixException
    {
        setValue(15, schedulePerformanceToDate);
    }

    /**
     * Set the schedulePerformanceForecastAtCompletion field.
     * @param schedulePerformanceForecastAtCompletion The schedulePerformanceForecastAtCompletion value.
     */
    @Deprecated
    public void setSchedulePerformanceForecastAtCompletion(String schedulePerformanceForecastAtCompletion) throws PhoenixException
    {
        setValue(16, schedulePerformanceForecastAtCompletion);
    }

    /**
     * Set the schedulePerformanceAllowTeamAndInvited field.
     * @param schedulePerformanceAllowTeamAndInvited The schedulePerformanceAllowTeamAndInvited value.
     */
    @Deprecated
    public void setSchedulePerformanceAllowTeamAndInvited(String schedulePerformanceAllowTeamAndInvited) throws PhoenixException
    {
        setValue(17, schedulePerformanceAllowTeamAndInvited);
    }

    /**
     * Set the earnedValuePerformanceToDate field.
     * @param earnedValuePerformanceToDate The earnedValuePerformanceToDate value.
     */
    @Deprecated
    public void setEarnedValuePerformanceToDate(String earnedValuePerformanceToDate) throws PhoenixException
    {
        setValue(18, earnedValuePerformanceToDate);
    }

    /**
     * Set the earnedValuePerformanceForecastAtCompletion field.
     * @param earnedValuePerformanceForecastAtCompletion The earnedValuePerformanceForecastAtCompletion value.
     */
    @Deprecated
    public void setEarnedValuePerformanceForecastAtCompletion(String earnedValuePerformanceForecastAtCompletion) throws PhoenixException
    {
        setValue(19, earnedValuePerformanceForecastAtCompletion);
    }

    /**
     * Set the earnedValuePerformanceAllowTeamAndInvited field.
     * @param earnedValuePerformanceAllowTeamAndInvited The earnedValuePerformanceAllowTeamAndInvited value.
     */
    @Deprecated
    public void setEarnedValuePerformanceAllowTeamAndInvited(String earnedValuePerformanceAllowTeamAndInvited) throws PhoenixException
    {
        setValue(20, earnedValuePerformanceAllowTeamAndInvited);
    }

    /**
     * Set the indexPerformanceSchedule field.
     * @param indexPerformanceSchedule The indexPerformanceSchedule value.
     */
    @Deprecated
    public void setIndexPerformanceSchedule(String indexPerformanceSchedule) throws PhoenixException
    {
        setValue(21, indexPerformanceSchedule);
    }

    /**
     * Set the indexPerformanceCost field.
     * @param indexPerformanceCost The indexPerformanceCost value.
     */
    @Deprecated
    public void setIndexPerformanceCost(String indexPerformanceCost) throws PhoenixException
    {
        setValue(22, indexPerformanceCost);
    }

    /**
     * Set the indexPerformanceToComplete field.
     * @param indexPerformanceToComplete The indexPerformanceToComplete value.
     */
    @Deprecated
    public void setIndexPerformanceToComplete(String indexPerformanceToComplete) throws PhoenixException
    {
        setValue(23, indexPerformanceToComplete);
    }

    /**
     * Set the indexPerformanceAllowTeamAndInvited field.
     * @param indexPerformanceAllowTeamAndInvited The indexPerformanceAllowTeamAndInvited value.
     */
    @Deprecated
    public void setIndexPerformanceAllowTeamAndInvited(String indexPerformanceAllowTeamAndInvited) throws PhoenixException
    {
        setValue(24, indexPerformanceAllowTeamAndInvited);
    }

    /**
     * Set the statisticsAllowTeamAndInvited field.
     * @param statisticsAllowTeamAndInvited The statisticsAllowTeamAndInvited value.
     */
    @Deprecated
    public void setStatisticsAllowTeamAndInvited(String statisticsAllowTeamAndInvited) throws PhoenixException
    {
        setValue(25, statisticsAllowTeamAndInvited);
    }

    /**
     * Set the statisticsColumns field.
     * @param statisticsColumns The statisticsColumns value.
     */
    @Deprecated
    public void setStatisticsColumns(String statisticsColumns) throws PhoenixException
    {
        setValue(26, statisticsColumns);
    }

    /**
     * Set the statisticsGroups field.
     * @param statisticsGroups The statisticsGroups value.
     */
    @Deprecated
    public void setStatisticsGroups(String statisticsGroups) throws PhoenixException
    {
        setValue(27, statisticsGroups);
    }

    /**
     * Set the statisticsSortOrder field.
     * @param statisticsSortOrder The statisticsSortOrder value.
     */
    @Deprecated
    public void setStatisticsSortOrder(String statisticsSortOrder) throws PhoenixException
    {
        setValue(28, statisticsSortOrder);
    }

    /**
     * Set the statisticsSortBy field.
     * @param statisticsSortBy The statisticsSortBy value.
     */
    @Deprecated
    public void setStatisticsSortBy(String statisticsSortBy) throws PhoenixException
    {
        setValue(29, statisticsSortBy);
    }

    /**
     * Set the statisticsGroupShowTitle field.
     * @param statisticsGroupShowTitle The statisticsGroupShowTitle value.
     */
    @Deprecated
    public void setStatisticsGroupShowTitle(String statisticsGroupShowTitle) throws PhoenixException
    {
        setValue(30, statisticsGroupShowTitle);
    }

    /**
     * Set the statisticsGroupShowRollups field.
     * @param statisticsGroupShowRollups The statisticsGroupShowRollups value.
     */
    @Deprecated
    public void setStatisticsGroupShowRollups(String statisticsGroupShowRollups) throws PhoenixException
    {
        setValue(31, statisticsGroupShowRollups);
    }

    /**
     * Set the risksDisplay field.
     * @param risksDisplay The risksDisplay value.
     */
    @Deprecated
    public void setRisksDisplay(String risksDisplay) throws PhoenixException
    {
        setValue(32, risksDisplay);
    }

    /**
     * Set the projectPortalRisksColumnInfo field.
     * @param projectPortalRisksColumnInfo The projectPortalRisksColumnInfo value.
     */
    @Deprecated
    public void setProjectPortalRisksColumnInfo(String projectPortalRisksColumnInfo) throws PhoenixException
    {
        setValue(33, projectPortalRisksColumnInfo);
    }

    /**
     * Set the healthAllowTeamAndInvited field.
     * @param healthAllowTeamAndInvited The healthAllowTeamAndInvited value.
     */
    @Deprecated
    public void setHealthAllowTeamAndInvited(String healthAllowTeamAndInvited) throws PhoenixException
    {
        setValue(34, healthAllowTeamAndInvited);
    }

    /**
     * Set the issuesDisplay field.
     * @param issuesDisplay The issuesDisplay value.
     */
    @Deprecated
    public void setIssuesDisplay(String issuesDisplay) throws PhoenixException
    {
        setValue(35, issuesDisplay);
    }

    /**
     * Set the issuesAllowTeamAndInvited field.
     * @param issuesAllowTeamAndInvited The issuesAllowTeamAndInvited value.
     */
    @Deprecated
    public void setIssuesAllowTeamAndInvited(String issuesAllowTeamAndInvited) throws PhoenixException
    {
        setValue(36, issuesAllowTeamAndInvited);
    }

    /**
     * Set the projectCommCtrResource field.
     * @param projectCommCtrResource The projectCommCtrResource value.
     */
    @Deprecated
    public void setProjectCommCtrResource(String projectCommCtrResource) throws PhoenixException
    {
        setValue(37, projectCommCtrResource);
    }

    /**
     * Set the projectCommCtrOBS field.
     * @param projectCommCtrOBS The projectCommCtrOBS value.
     */
    @Deprecated
    public void setProjectCommCtrOBS(String projectCommCtrOBS) throws PhoenixException
    {
        setValue(38, projectCommCtrOBS);
    }

    /**
     * Set the threshPerfSchedToDateExcept field.
     * @param threshPerfSchedToDateExcept The threshPerfSchedToDateExcept value.
     */
    @Deprecated
    public void setThreshPerfSchedToDateExcept(String threshPerfSchedToDateExcept) throws PhoenixException
    {
        // The threshold setters from here through position 71 come in Except, Warn, Crit triples.
        // Each triple uses three consecutive positions, for example 39, 40 and 41 for
        // threshPerfSchedToDate. A new field placed inside a triple would break that pattern and
        // shift every later position.
        setValue(39, threshPerfSchedToDateExcept);
    }

    /**
     * Set the threshPerfSchedToDateWarn field.
     * @param threshPerfSchedToDateWarn The threshPerfSchedToDateWarn value.
     */
    @Deprecated
    public void setThreshPerfSchedToDateWarn(String threshPerfSchedToDateWarn) throws PhoenixException
    {
        setValue(40, threshPerfSchedToDateWarn);
    }

    /**
     * Set the threshPerfSchedToDateCrit field.
     * @param threshPerfSchedToDateCrit The threshPerfSchedToDateCrit value.
     */
    @Deprecated
    public void setThreshPerfSchedToDateCrit(String threshPerfSchedToDateCrit) throws PhoenixException
    {
        setValue(41, threshPerfSchedToDateCrit);
    }

    /**
     * Set the threshPerfCostToDateExcept field.
     * @param threshPerfCostToDateExcept The threshPerfCostToDateExcept value.
     */
    @Deprecated
    public void setThreshPerfCostToDateExcept(String threshPerfCostToDateExcept) throws PhoenixException
    {
        setValue(42, threshPerfCostToDateExcept);
    }

    /**
     * Set the threshPerfCostToDateWarn field.
     * @param threshPerfCostToDateWarn The threshPerfCostToDateWarn value.
     */
    @Deprecated
    public void setThreshPerfCostToDateWarn(String threshPerfCostToDateWarn) throws PhoenixException
    {
        setValue(43, threshPerfCostToDateWarn);
    }

    /**
     * Set the threshPerfCostToDateCrit field.
     * @param threshPerfCostToDateCrit The threshPerfCostToDateCrit value.
     */
    @Deprecated
    public void setThreshPerfCostToDateCrit(String threshPerfCostToDateCrit) throws PhoenixException
    {
        setValue(44, threshPerfCostToDateCrit);
    }

    /**
     * Set the threshPerfSchedAtCompExcept field.
     * @param threshPerfSchedAtCompExcept The threshPerfSchedAtCompExcept value.
     */
    @Deprecated
    public void setThreshPerfSchedAtCompExcept(String threshPerfSchedAtCompExcept) throws PhoenixException
    {
        setValue(45, threshPerfSchedAtCompExcept);
    }

    /**
     * Set the threshPerfSchedAtCompWarn field.
     * @param threshPerfSchedAtCompWarn The threshPerfSchedAtCompWarn value.
     */
    @Deprecated
    public void setThreshPerfSchedAtCompWarn(String threshPerfSchedAtCompWarn) throws PhoenixException
    {
        setValue(46, threshPerfSchedAtCompWarn);
    }

    /**
     * Set the threshPerfSchedAtCompCrit field.
     * @param threshPerfSchedAtCompCrit The threshPerfSchedAtCompCrit value.
     */
    @Deprecated
    public void setThreshPerfSchedAtCompCrit(String threshPerfSchedAtCompCrit) throws PhoenixException
    {
        setValue(47, threshPerfSchedAtCompCrit);
    }

    /**
     * Set the threshPerfCostAtCompExcept field.
     * @param threshPerfCostAtCompExcept The threshPerfCostAtCompExcept value.
     */
    @Deprecated
    public void setThreshPerfCostAtCompExcept(String threshPerfCostAtCompExcept) throws PhoenixException
    {
        setValue(48, threshPerfCostAtCompExcept);
    }

    /**
     * Set the threshPerfCostAtCompWarn field.
     * @param threshPerfCostAtCompWarn The threshPerfCostAtCompWarn value.
     */
    @Deprecated
    public void setThreshPerfCostAtCompWarn(String threshPerfCostAtCompWarn) throws PhoenixException
    {
        setValue(49, threshPerfCostAtCompWarn);
    }

    /**
     * Set the threshPerfCostAtCompCrit field.
     * @param threshPerfCostAtCompCrit The threshPerfCostAtCompCrit value.
     */
    @Deprecated
    public void setThreshPerfCostAtCompCrit(String threshPerfCostAtCompCrit) throws PhoenixException
    {
        setValue(50, threshPerfCostAtCompCrit);
    }

    /**
     * Set the threshEVSchedToDateExcept field.
     * @param threshEVSchedToDateExcept The threshEVSchedToDateExcept value.
     */
    @Deprecated
    public void setThreshEVSchedToDateExcept(String threshEVSchedToDateExcept) throws PhoenixException
    {
        setValue(51, threshEVSchedToDateExcept);
    }

    /**
     * Set the threshEVSchedToDateWarn field.
     * @param threshEVSchedToDateWarn The threshEVSchedToDateWarn value.
     */
    @Deprecated
    public void setThreshEVSchedToDateWarn(String threshEVSchedToDateWarn) throws PhoenixException
    {
        setValue(52, threshEVSchedToDateWarn);
    }

    /**
     * Set the threshEVSchedToDateCrit field.
     * @param threshEVSchedToDateCrit The threshEVSchedToDateCrit value.
     */
    @Deprecated
    public void setThreshEVSchedToDateCrit(String threshEVSchedToDateCrit) throws PhoenixException
    {
        setValue(53, threshEVSchedToDateCrit);
    }

    /**
     * Set the threshEVCostToDateExcept field.
     * @param threshEVCostToDateExcept The threshEVCostToDateExcept value.
     */
    @Deprecated
    public void setThreshEVCostToDateExcept(String threshEVCostToDateExcept) throws PhoenixException
    {
        setValue(54, threshEVCostToDateExcept);
    }

    /**
     * Set the threshEVCostToDateWarn field.
     * @param threshEVCostToDateWarn The threshEVCostToDateWarn value.
     */
    @Deprecated
    public void setThreshEVCostToDateWarn(String threshEVCostToDateWarn) throws PhoenixException
    {
        setValue(55, threshEVCostToDateWarn);
    }

    /**
     * Set the threshEVCostToDateCrit field.
     * @param threshEVCostToDateCrit The threshEVCostToDateCrit value.
     */
    @Deprecated
    public void setThreshEVCostToDateCrit(String threshEVCostToDateCrit) throws PhoenixException
    {
        setValue(56, threshEVCostToDateCrit);
    }

    /**
     * Set the threshEVSchedAtCompExcept field.
     * @param threshEVSchedAtCompExcept The threshEVSchedAtCompExcept value.
     */
    @Deprecated
    public void setThreshEVSchedAtCompExcept(String threshEVSchedAtCompExcept) throws PhoenixException
    {
        setValue(57, threshEVSchedAtCompExcept);
    }

    /**
     * Set the threshEVSchedAtCompWarn field.
     * @param threshEVSchedAtCompWarn The threshEVSchedAtCompWarn value.
     */
    @Deprecated
    public void setThreshEVSchedAtCompWarn(String threshEVSchedAtCompWarn) throws PhoenixException
    {
        setValue(58, threshEVSchedAtCompWarn);
    }

    /**
     * Set the threshEVSchedAtCompCrit field.
     * @param threshEVSchedAtCompCrit The threshEVSchedAtCompCrit value.
     */
    @Deprecated
    public void setThreshEVSchedAtCompCrit(String threshEVSchedAtCompCrit) throws PhoenixException
    {
        setValue(59, threshEVSchedAtCompCrit);
    }

    /**
     * Set the threshEVCostAtCompExcept field.
     * @param threshEVCostAtCompExcept The threshEVCostAtCompExcept value.
     */
    @Deprecated
    public void setThreshEVCostAtCompExcept(String threshEVCostAtCompExcept) throws PhoenixException
    {
        setValue(60, threshEVCostAtCompExcept);
    }

    /**
     * Set the threshEVCostAtCompWarn field.
     * @param threshEVCostAtCompWarn The threshEVCostAtCompWarn value.
     */
    @Deprecated
    public void setThreshEVCostAtCompWarn(String threshEVCostAtCompWarn) throws PhoenixException
    {
        setValue(61, threshEVCostAtCompWarn);
    }

    /**
     * Set the threshEVCostAtCompCrit field.
     * @param threshEVCostAtCompCrit The threshEVCostAtCompCrit value.
     */
    @Deprecated
    public void setThreshEVCostAtCompCrit(String threshEVCostAtCompCrit) throws PhoenixException
    {
        setValue(62, threshEVCostAtCompCrit);
    }

    /**
     * Set the threshIndexCPIExcept field.
     * @param threshIndexCPIExcept The threshIndexCPIExcept value.
     */
    @Deprecated
    public void setThreshIndexCPIExcept(String threshIndexCPIExcept) throws PhoenixException
    {
        // The index thresholds continue the triple layout. CPI uses 63 to 65, SPI uses 66 to 68
        // and TCPI uses 69 to 71. Every value is passed as a String, so any numeric meaning is not
        // checked here.
        setValue(63, threshIndexCPIExcept);
    }

    /**
     * Set the threshIndexCPIWarn field.
     * @param threshIndexCPIWarn The threshIndexCPIWarn value.
     */
    @Deprecated
    public void setThreshIndexCPIWarn(String threshIndexCPIWarn) throws PhoenixException
    {
        setValue(64, threshIndexCPIWarn);
    }

    /**
     * Set the threshIndexCPICrit field.
     * @param threshIndexCPICrit The threshIndexCPICrit value.
     */
    @Deprecated
    public void setThreshIndexCPICrit(String threshIndexCPICrit) throws PhoenixException
    {
        setValue(65, threshIndexCPICrit);
    }

    /**
     * Set the threshIndexSPIExcept field.
     * @param threshIndexSPIExcept The threshIndexSPIExcept value.
     */
    @Deprecated
    public void setThreshIndexSPIExcept(String threshIndexSPIExcept) throws PhoenixException
    {
        setValue(66, threshIndexSPIExcept);
    }

    /**
     * Set the threshIndexSPIWarn field.
     * @param threshIndexSPIWarn The threshIndexSPIWarn value.
     */
    @Deprecated
    public void setThreshIndexSPIWarn(String threshIndexSPIWarn) throws PhoenixException
    {
        setValue(67, threshIndexSPIWarn);
    }

    /**
     * Set the threshIndexSPICrit field.
     * @param threshIndexSPICrit The threshIndexSPICrit value.
     */
    @Deprecated
    public void setThreshIndexSPICrit(String threshIndexSPICrit) throws PhoenixException
    {
        setValue(68, threshIndexSPICrit);
    }

    /**
     * Set the threshIndexTCPIExcept field.
     * @param threshIndexTCPIExcept The threshIndexTCPIExcept value.
     */
    @Deprecated
    public void setThreshIndexTCPIExcept(String threshIndexTCPIExcept) throws PhoenixException
    {
        setValue(69, threshIndexTCPIExcept);
    }

    /**
     * Set the threshIndexTCPIWarn field.
     * @param threshIndexTCPIWarn The threshIndexTCPIWarn value.
     */
    @Deprecated
    public void setThreshIndexTCPIWarn(String threshIndexTCPIWarn) throws PhoenixException
    {
        setValue(70, threshIndexTCPIWarn);
    }

    /**
     * Set the threshIndexTCPICrit field.
     * @param threshIndexTCPICrit The threshIndexTCPICrit value.
     */
    @Deprecated
    public void setThreshIndexTCPICrit(String threshIndexTCPICrit) throws PhoenixException
    {
        setValue(71, threshIndexTCPICrit);
    }

    /**
     * Set the earnedValueDisplayType field.
     * @param earnedValueDisplayType The earnedValueDisplayType value.
     */
    @Deprecated
    public void setEarnedValueDisplayType(String earnedValueDisplayType) throws PhoenixException
    {
        setValue(72, earnedValueDisplayType);
    }

    /**
     * Set the customPortletData field.
     * @param customPortletData The customPortletData value.
     */
    @Deprecated
    public void setCustomPortletData(String customPortletData) throws PhoenixException
    {
        // customPortletData is the last setter before the gap at positions 74 and 75.
        setValue(73, customPortletData);
    }

    /**
     * Set the projPortalIssuesColumnInfo field.
     * @param projPortalIssuesColumnInfo The projPortalIssuesColumnInfo value.
     */
    @Deprecated
    public void setProjPortalIssuesColumnInfo(String projPortalIssuesColumnInfo) throws PhoenixException
    {
        // The position jumps from 73 to 76 here. No setter in this class writes positions 74 or
        // 75. customPortletName and customPortletUrl have getters below but no setters, so
        // renumbering to close the gap would shift every later setter by two.
        setValue(76, projPortalIssuesColumnInfo);
    }

    /**
     * Set the issuesSortBy field.
     * @param issuesSortBy The issuesSortBy value.
     */
    @Deprecated
    public void setIssuesSortBy(String issuesSortBy) throws PhoenixException
    {
        setValue(77, issuesSortBy);
    }

    /**
     * Set the issuesSortOrder field.
     * @param issuesSortOrder The issuesSortOrder value.
     */
    @Deprecated
    public void setIssuesSortOrder(String issuesSortOrder) throws PhoenixException
    {
        setValue(78, issuesSortOrder);
    }

    /**
     * Set the issuesShowTitle field.
     * @param issuesShowTitle The issuesShowTitle value.
     */
    @Deprecated
    public void setIssuesShowTitle(String issuesShowTitle) throws PhoenixException
    {
        setValue(79, issuesShowTitle);
    }

    /**
     * Set the issuesShowRollups field.
     * @param issuesShowRollups The issuesShowRollups value.
     */
    @Deprecated
    public void setIssuesShowRollups(String issuesShowRollups) throws PhoenixException
    {
        setValue(80, issuesShowRollups);
    }

    /**
     * Set the issuesShowCodeValue field.
     * @param issuesShowCodeValue The issuesShowCodeValue value.
     */
    @Deprecated
    public void setIssuesShowCodeValue(String issuesShowCodeValue) throws PhoenixException
    {
        setValue(81, issuesShowCodeValue);
    }

    /**
     * Set the issuesShowCodeDesc field.
     * @param issuesShowCodeDesc The issuesShowCodeDesc value.
     */
    @Deprecated
    public void setIssuesShowCodeDesc(String issuesShowCodeDesc) throws PhoenixException
    {
        setValue(82, issuesShowCodeDesc);
    }

    /**
     * Set the issuesHideBandIfEmpty field.
     * @param issuesHideBandIfEmpty The issuesHideBandIfEmpty value.
     */
    @Deprecated
    public void setIssuesHideBandIfEmpty(String issuesHideBandIfEmpty) throws PhoenixException
    {
        setValue(83, issuesHideBandIfEmpty);
    }

    /**
     * Set the issueGroups field.
     * @param issueGroups The issueGroups value.
     */
    @Deprecated
    public void setIssueGroups(String issueGroups) throws PhoenixException
    {
        setValue(84, issueGroups);
    }

    /**
     * Set the projPortalIssuesFilter field.
     * @param projPortalIssuesFilter The projPortalIssuesFilter value.
     */
    @Deprecated
    public void setProjPortalIssuesFilter(String projPortalIssuesFilter) throws PhoenixException
    {
        setValue(85, projPortalIssuesFilter);
    }

    /**
     * Set the projPortalIssuesFilterDescription field.
     * @param projPortalIssuesFilterDescription The projPortalIssuesFilterDescription value.
     */
    @Deprecated
    public void setProjPortalIssuesFilterDescription(String projPortalIssuesFilterDescription) throws PhoenixException
    {
        setValue(86, projPortalIssuesFilterDescription);
    }

    /**
     * Set the projPortalIssuesShowChartView field.
     * @param projPortalIssuesShowChartView The projPortalIssuesShowChartView value.
     */
    @Deprecated
    public void setProjPortalIssuesShowChartView(String projPortalIssuesShowChartView) throws PhoenixException
    {
        setValue(87, projPortalIssuesShowChartView);
    }

    /**
     * Set the projPortalIssuesColorPalette field.
     * @param projPortalIssuesColorPalette The projPortalIssuesColorPalette value.
     */
    @Deprecated
    public void setProjPortalIssuesColorPalette(String projPortalIssuesColorPalette) throws PhoenixException
    {
        setValue(88, projPortalIssuesColorPalette);
    }

    /**
     * Set the projPortalIssuesChartType field.
     * @param projPortalIssuesChartType The projPortalIssuesChartType value.
     */
    @Deprecated
    public void setProjPortalIssuesChartType(String projPortalIssuesChartType) throws PhoenixException
    {
        setValue(89, projPortalIssuesChartType);
    }

    /**
     * Set the showWorkflowWorkGroups field.
     * @param showWorkflowWorkGroups The showWorkflowWorkGroups value.
     */
    @Deprecated
    public void setShowWorkflowWorkGroups(String showWorkflowWorkGroups) throws PhoenixException
    {
        setValue(90, showWorkflowWorkGroups);
    }

    /**
     * Set the teamInvitedViewExpIssues field.
     * @param teamInvitedViewExpIssues The teamInvitedViewExpIssues value.
     */
    @Deprecated
    public void setTeamInvitedViewExpIssues(String teamInvitedViewExpIssues) throws PhoenixException
    {
        setValue(91, teamInvitedViewExpIssues);
    }

    /**
     * Set the teamInvitedViewExpPrepareDocuments field.
     * @param teamInvitedViewExpPrepareDocuments The teamInvitedViewExpPrepareDocuments value.
     */
    @Deprecated
    public void setTeamInvitedViewExpPrepareDocuments(String teamInvitedViewExpPrepareDocuments) throws PhoenixException
    {
        setValue(92, teamInvitedViewExpPrepareDocuments);
    }

    /**
     * Set the teamInvitedViewExpPrepareReports field.
     * @param teamInvitedViewExpPrepareReports The teamInvitedViewExpPrepareReports value.
     */
    @Deprecated
    public void setTeamInvitedViewExpPrepareReports(String teamInvitedViewExpPrepareReports) throws PhoenixException
    {
        setValue(93, teamInvitedViewExpPrepareReports);
    }

    /**
     * Set the teamInvitedViewExpRFI field.
     * @param teamInvitedViewExpRFI The teamInvitedViewExpRFI value.
     */
    @Deprecated
    public void setTeamInvitedViewExpRFI(String teamInvitedViewExpRFI) throws PhoenixException
    {
        setValue(94, teamInvitedViewExpRFI);
    }

    /**
     * Set the teamInvitedViewExpRFITurnAround field.
     * @param teamInvitedViewExpRFITurnAround The teamInvitedViewExpRFITurnAround value.
     */
    @Deprecated
    public void setTeamInvitedViewExpRFITurnAround(String teamInvitedViewExpRFITurnAround) throws PhoenixException
    {
        setValue(95, teamInvitedViewExpRFITurnAround);
    }

    /**
     * Set the teamInvitedViewExpSafety field.
     * @param teamInvitedViewExpSafety The teamInvitedViewExpSafety value.
     */
    @Deprecated
    public void setTeamInvitedViewExpSafety(String teamInvitedViewExpSafety) throws PhoenixException
    {
        setValue(96, teamInvitedViewExpSafety);
    }

    /**
     * Set the teamInvitedViewExpSubmittals field.
     * @param teamInvitedViewExpSubmittals The teamInvitedViewExpSubmittals value.
     */
    @Deprecated
    public void setTeamInvitedViewExpSubmittals(String teamInvitedViewExpSubmittals) throws PhoenixException
    {
        setValue(97, teamInvitedViewExpSubmittals);
    }

    /**
     * Set the teamInvitedViewExpCostWorksheet field.
     * @param teamInvitedViewExpCostWorksheet The teamInvitedViewExpCostWorksheet value.
     */
    @Deprecated
    public void setTeamInvitedViewExpCostWorksheet(String teamInvitedViewExpCostWorksheet) throws PhoenixException
    {
        setValue(98, teamInvitedViewExpCostWorksheet);
    }

    /**
     * Set the projectWorkspacePortletLayouts field.
     * @param projectWorkspacePortletLayouts The projectWorkspacePortletLayouts value.
     */
    @Deprecated
    public void setProjectWorkspacePortletLayouts(String projectWorkspacePortletLayouts) throws PhoenixException
    {
        // Position 99 is set from a String as given. Any layout format inside it is not checked by
        // this class.
        setValue(99, projectWorkspacePortletLayouts);
    }

    /**
     * Set the projectCostWorksheetColumns field.
     * @param projectCostWorksheetColumns The projectCostWorksheetColumns value.
     */
    @Deprecated
    public void setProjectCostWorksheetColumns(String projectCostWorksheetColumns) throws PhoenixException
    {
        // The cost worksheet setters occupy positions 100 to 106 in order, and position 106 is the
        // last one written by this class.
        setValue(100, projectCostWorksheetColumns);
    }

    /**
     * Set the projectCostWorksheetSort field.
     * @param projectCostWorksheetSort The projectCostWorksheetSort value.
     */
    @Deprecated
    public void setProjectCostWorksheetSort(String projectCostWorksheetSort) throws PhoenixException
    {
        setValue(101, projectCostWorksheetSort);
    }

    /**
     * Set the projectCostWorksheetGroupField field.
     * @param projectCostWorksheetGroupField The projectCostWorksheetGroupField value.
     */
    @Deprecated
    public void setProjectCostWorksheetGroupField(String projectCostWorksheetGroupField) throws PhoenixException
    {
        setValue(102, projectCostWorksheetGroupField);
    }

    /**
     * Set the projectCostWorksheetGroupOrder field.
     * @param projectCostWorksheetGroupOrder The projectCostWorksheetGroupOrder value.
     */
    @Deprecated
    public void setProjectCostWorksheetGroupOrder(String projectCostWorksheetGroupOrder) throws PhoenixException
    {
        setValue(103, projectCostWorksheetGroupOrder);
    }

    /**
     * Set the projectCostWorksheetGroupBandColor field.
     * @param projectCostWorksheetGroupBandColor The projectCostWorksheetGroupBandColor value.
     */
    @Deprecated
    public void setProjectCostWorksheetGroupBandColor(String projectCostWorksheetGroupBandColor) throws PhoenixException
    {
        setValue(104, projectCostWorksheetGroupBandColor);
    }

    /**
     * Set the projectCostWorksheetGroupTextColor field.
     * @param projectCostWorksheetGroupTextColor The projectCostWorksheetGroupTextColor value.
     */
    @Deprecated
    public void setProjectCostWorksheetGroupTextColor(String projectCostWorksheetGroupTextColor) throws PhoenixException
    {
        setValue(105, projectCostWorksheetGroupTextColor);
    }

    /**
     * Set the projectCostWorksheetGroupBandTitle field.
     * @param projectCostWorksheetGroupBandTitle The projectCostWorksheetGroupBandTitle value.
     */
    @Deprecated
    public void setProjectCostWorksheetGroupBandTitle(String projectCostWorksheetGroupBandTitle) throws PhoenixException
    {
        setValue(106, projectCostWorksheetGroupBandTitle);
    }


    /******************************************************************
     *
     * Accessor methods
     *
     *******************************************************************/

    /**
     * Get the wbsId field.
     * @return The wbsId field.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        // wbsId, name, projectId, lastModifiedDate and lastModifiedBy are read-only through this
        // class. There is no setter for them, and no setter here writes positions below 6.
        return getValue(ProjPortalSettingsDef.FLD_WbsId);
    }

    /**
     * Get the name field.
     * @return The name field.
     */
    @Deprecated
    public String getName() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_Name);
    }

    /**
     * Get the projectId field.
     * @return The projectId field.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectId);
    }

    /**
     * Get the lastModifiedDate field.
     * @return The lastModifiedDate field.
     */
    @Deprecated
    public String getLastModifiedDate() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_LastModifiedDate);
    }

    /**
     * Get the lastModifiedBy field.
     * @return The lastModifiedBy field.
     */
    @Deprecated
    public String getLastModifiedBy() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_LastModifiedBy);
    }

    /**
     * Get the widePortlets field.
     * @return The widePortlets field.
     */
    @Deprecated
    public String getWidePortlets() throws PhoenixException
    {
        // Every getter returns a String whatever the field holds. Callers that need a number or
        // flag must convert it themselves and handle whatever getValue returns for an unset field.
        return getValue(ProjPortalSettingsDef.FLD_WidePortlets);
    }

    /**
     * Get the narrowPortlets field.
     * @return The narrowPortlets field.
     */
    @Deprecated
    public String getNarrowPortlets() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_NarrowPortlets);
    }

    /**
     * Get the numberRowsInTable field.
     * @return The numberRowsInTable field.
     */
    @Deprecated
    public String getNumberRowsInTable() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_NumberRowsInTable);
    }

    /**
     * Get the teamInvitedViewProjectDocs field.
     * @return The teamInvitedViewProjectDocs field.
     */
    @Deprecated
    public String getTeamInvitedViewProjectDocs() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewProjectDocs);
    }

    /**
     * Get the calendarProject field.
     * @return The calendarProject field.
     */
    @Deprecated
    public String getCalendarProject() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_CalendarProject);
    }

    /**
     * Get the calendarActivity field.
     * @return The calendarActivity field.
     */
    @Deprecated
    public String getCalendarActivity() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_CalendarActivity);
    }

    /**
     * Get the calendarActivities field.
     * @return The calendarActivities field.
     */
    @Deprecated
    public String getCalendarActivities() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_CalendarActivities);
    }

    /**
     * Get the compMilestonesDaysBeforeNow field.
     * @return The compMilestonesDaysBeforeNow field.
     */
    @Deprecated
    public String getCompMilestonesDaysBeforeNow() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_CompMilestonesDaysBeforeNow);
    }

    /**
     * Get the unCompMilestonesDaysAfterNow field.
     * @return The unCompMilestonesDaysAfterNow field.
     */
    @Deprecated
    public String getUnCompMilestonesDaysAfterNow() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_UnCompMilestonesDaysAfterNow);
    }

    /**
     * Get the schedulePerformanceToDate field.
     * @return The schedulePerformanceToDate field.
     */
    @Deprecated
    public String getSchedulePerformanceToDate() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_SchedulePerformanceToDate);
    }

    /**
     * Get the schedulePerformanceForecastAtCompletion field.
     * @return The schedulePerformanceForecastAtCompletion field.
     */
    @Deprecated
    public String getSchedulePerformanceForecastAtCompletion() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_SchedulePerformanceForecastAtCompletion);
    }

    /**
     * Get the schedulePerformanceAllowTeamAndInvited field.
     * @return The schedulePerformanceAllowTeamAndInvited field.
     */
    @Deprecated
    public String getSchedulePerformanceAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_SchedulePerformanceAllowTeamAndInvited);
    }

    /**
     * Get the earnedValuePerformanceToDate field.
     * @return The earnedValuePerformanceToDate field.
     */
    @Deprecated
    public String getEarnedValuePerformanceToDate() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_EarnedValuePerformanceToDate);
    }

    /**
     * Get the earnedValuePerformanceForecastAtCompletion field.
     * @return The earnedValuePerformanceForecastAtCompletion field.
     */
    @Deprecated
    public String getEarnedValuePerformanceForecastAtCompletion() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_EarnedValuePerformanceForecastAtCompletion);
    }

    /**
     * Get the earnedValuePerformanceAllowTeamAndInvited field.
     * @return The earnedValuePerformanceAllowTeamAndInvited field.
     */
    @Deprecated
    public String getEarnedValuePerformanceAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_EarnedValuePerformanceAllowTeamAndInvited);
    }

    /**
     * Get the indexPerformanceSchedule field.
     * @return The indexPerformanceSchedule field.
     */
    @Deprecated
    public String getIndexPerformanceSchedule() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IndexPerformanceSchedule);
    }

    /**
     * Get the indexPerformanceCost field.
     * @return The indexPerformanceCost field.
     */
    @Deprecated
    public String getIndexPerformanceCost() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IndexPerformanceCost);
    }

    /**
     * Get the indexPerformanceToComplete field.
     * @return The indexPerformanceToComplete field.
     */
    @Deprecated
    public String getIndexPerformanceToComplete() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IndexPerformanceToComplete);
    }

    /**
     * Get the indexPerformanceAllowTeamAndInvited field.
     * @return The indexPerformanceAllowTeamAndInvited field.
     */
    @Deprecated
    public String getIndexPerformanceAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IndexPerformanceAllowTeamAndInvited);
    }

    /**
     * Get the statisticsAllowTeamAndInvited field.
     * @return The statisticsAllowTeamAndInvited field.
     */
    @Deprecated
    public String getStatisticsAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsAllowTeamAndInvited);
    }

    /**
     * Get the statisticsColumns field.
     * @return The statisticsColumns field.
     */
    @Deprecated
    public String getStatisticsColumns() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsColumns);
    }

    /**
     * Get the statisticsGroups field.
     * @return The statisticsGroups field.
     */
    @Deprecated
    public String getStatisticsGroups() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsGroups);
    }

    /**
     * Get the statisticsSortOrder field.
     * @return The statisticsSortOrder field.
     */
    @Deprecated
    public String getStatisticsSortOrder() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsSortOrder);
    }

    /**
     * Get the statisticsSortBy field.
     * @return The statisticsSortBy field.
     */
    @Deprecated
    public String getStatisticsSortBy() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsSortBy);
    }

    /**
     * Get the statisticsGroupShowTitle field.
     * @return The statisticsGroupShowTitle field.
     */
    @Deprecated
    public String getStatisticsGroupShowTitle() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsGroupShowTitle);
    }

    /**
     * Get the statisticsGroupShowRollups field.
     * @return The statisticsGroupShowRollups field.
     */
    @Deprecated
    public String getStatisticsGroupShowRollups() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_StatisticsGroupShowRollups);
    }

    /**
     * Get the risksDisplay field.
     * @return The risksDisplay field.
     */
    @Deprecated
    public String getRisksDisplay() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_RisksDisplay);
    }

    /**
     * Get the projectPortalRisksColumnInfo field.
     * @return The projectPortalRisksColumnInfo field.
     */
    @Deprecated
    public String getProjectPortalRisksColumnInfo() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectPortalRisksColumnInfo);
    }

    /**
     * Get the healthAllowTeamAndInvited field.
     * @return The healthAllowTeamAndInvited field.
     */
    @Deprecated
    public String getHealthAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_HealthAllowTeamAndInvited);
    }

    /**
     * Get the issuesDisplay field.
     * @return The issuesDisplay field.
     */
    @Deprecated
    public String getIssuesDisplay() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesDisplay);
    }

    /**
     * Get the issuesAllowTeamAndInvited field.
     * @return The issuesAllowTeamAndInvited field.
     */
    @Deprecated
    public String getIssuesAllowTeamAndInvited() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesAllowTeamAndInvited);
    }

    /**
     * Get the projectCommCtrResource field.
     * @return The projectCommCtrResource field.
     */
    @Deprecated
    public String getProjectCommCtrResource() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCommCtrResource);
    }

    /**
     * Get the projectCommCtrOBS field.
     * @return The projectCommCtrOBS field.
     */
    @Deprecated
    public String getProjectCommCtrOBS() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCommCtrOBS);
    }

    /**
     * Get the threshPerfSchedToDateExcept field.
     * @return The threshPerfSchedToDateExcept field.
     */
    @Deprecated
    public String getThreshPerfSchedToDateExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedToDateExcept);
    }

    /**
     * Get the threshPerfSchedToDateWarn field.
     * @return The threshPerfSchedToDateWarn field.
     */
    @Deprecated
    public String getThreshPerfSchedToDateWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedToDateWarn);
    }

    /**
     * Get the threshPerfSchedToDateCrit field.
     * @return The threshPerfSchedToDateCrit field.
     */
    @Deprecated
    public String getThreshPerfSchedToDateCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedToDateCrit);
    }

    /**
     * Get the threshPerfCostToDateExcept field.
     * @return The threshPerfCostToDateExcept field.
     */
    @Deprecated
    public String getThreshPerfCostToDateExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostToDateExcept);
    }

    /**
     * Get the threshPerfCostToDateWarn field.
     * @return The threshPerfCostToDateWarn field.
     */
    @Deprecated
    public String getThreshPerfCostToDateWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostToDateWarn);
    }

    /**
     * Get the threshPerfCostToDateCrit field.
     * @return The threshPerfCostToDateCrit field.
     */
    @Deprecated
    public String getThreshPerfCostToDateCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostToDateCrit);
    }

    /**
     * Get the threshPerfSchedAtCompExcept field.
     * @return The threshPerfSchedAtCompExcept field.
     */
    @Deprecated
    public String getThreshPerfSchedAtCompExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedAtCompExcept);
    }

    /**
     * Get the threshPerfSchedAtCompWarn field.
     * @return The threshPerfSchedAtCompWarn field.
     */
    @Deprecated
    public String getThreshPerfSchedAtCompWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedAtCompWarn);
    }

    /**
     * Get the threshPerfSchedAtCompCrit field.
     * @return The threshPerfSchedAtCompCrit field.
     */
    @Deprecated
    public String getThreshPerfSchedAtCompCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfSchedAtCompCrit);
    }

    /**
     * Get the threshPerfCostAtCompExcept field.
     * @return The threshPerfCostAtCompExcept field.
     */
    @Deprecated
    public String getThreshPerfCostAtCompExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostAtCompExcept);
    }

    /**
     * Get the threshPerfCostAtCompWarn field.
     * @return The threshPerfCostAtCompWarn field.
     */
    @Deprecated
    public String getThreshPerfCostAtCompWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostAtCompWarn);
    }

    /**
     * Get the threshPerfCostAtCompCrit field.
     * @return The threshPerfCostAtCompCrit field.
     */
    @Deprecated
    public String getThreshPerfCostAtCompCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshPerfCostAtCompCrit);
    }

    /**
     * Get the threshEVSchedToDateExcept field.
     * @return The threshEVSchedToDateExcept field.
     */
    @Deprecated
    public String getThreshEVSchedToDateExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedToDateExcept);
    }

    /**
     * Get the threshEVSchedToDateWarn field.
     * @return The threshEVSchedToDateWarn field.
     */
    @Deprecated
    public String getThreshEVSchedToDateWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedToDateWarn);
    }

    /**
     * Get the threshEVSchedToDateCrit field.
     * @return The threshEVSchedToDateCrit field.
     */
    @Deprecated
    public String getThreshEVSchedToDateCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedToDateCrit);
    }

    /**
     * Get the threshEVCostToDateExcept field.
     * @return The threshEVCostToDateExcept field.
     */
    @Deprecated
    public String getThreshEVCostToDateExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostToDateExcept);
    }

    /**
     * Get the threshEVCostToDateWarn field.
     * @return The threshEVCostToDateWarn field.
     */
    @Deprecated
    public String getThreshEVCostToDateWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostToDateWarn);
    }

    /**
     * Get the threshEVCostToDateCrit field.
     * @return The threshEVCostToDateCrit field.
     */
    @Deprecated
    public String getThreshEVCostToDateCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostToDateCrit);
    }

    /**
     * Get the threshEVSchedAtCompExcept field.
     * @return The threshEVSchedAtCompExcept field.
     */
    @Deprecated
    public String getThreshEVSchedAtCompExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedAtCompExcept);
    }

    /**
     * Get the threshEVSchedAtCompWarn field.
     * @return The threshEVSchedAtCompWarn field.
     */
    @Deprecated
    public String getThreshEVSchedAtCompWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedAtCompWarn);
    }

    /**
     * Get the threshEVSchedAtCompCrit field.
     * @return The threshEVSchedAtCompCrit field.
     */
    @Deprecated
    public String getThreshEVSchedAtCompCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVSchedAtCompCrit);
    }

    /**
     * Get the threshEVCostAtCompExcept field.
     * @return The threshEVCostAtCompExcept field.
     */
    @Deprecated
    public String getThreshEVCostAtCompExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostAtCompExcept);
    }

    /**
     * Get the threshEVCostAtCompWarn field.
     * @return The threshEVCostAtCompWarn field.
     */
    @Deprecated
    public String getThreshEVCostAtCompWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostAtCompWarn);
    }

    /**
     * Get the threshEVCostAtCompCrit field.
     * @return The threshEVCostAtCompCrit field.
     */
    @Deprecated
    public String getThreshEVCostAtCompCrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshEVCostAtCompCrit);
    }

    /**
     * Get the threshIndexCPIExcept field.
     * @return The threshIndexCPIExcept field.
     */
    @Deprecated
    public String getThreshIndexCPIExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexCPIExcept);
    }

    /**
     * Get the threshIndexCPIWarn field.
     * @return The threshIndexCPIWarn field.
     */
    @Deprecated
    public String getThreshIndexCPIWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexCPIWarn);
    }

    /**
     * Get the threshIndexCPICrit field.
     * @return The threshIndexCPICrit field.
     */
    @Deprecated
    public String getThreshIndexCPICrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexCPICrit);
    }

    /**
     * Get the threshIndexSPIExcept field.
     * @return The threshIndexSPIExcept field.
     */
    @Deprecated
    public String getThreshIndexSPIExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexSPIExcept);
    }

    /**
     * Get the threshIndexSPIWarn field.
     * @return The threshIndexSPIWarn field.
     */
    @Deprecated
    public String getThreshIndexSPIWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexSPIWarn);
    }

    /**
     * Get the threshIndexSPICrit field.
     * @return The threshIndexSPICrit field.
     */
    @Deprecated
    public String getThreshIndexSPICrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexSPICrit);
    }

    /**
     * Get the threshIndexTCPIExcept field.
     * @return The threshIndexTCPIExcept field.
     */
    @Deprecated
    public String getThreshIndexTCPIExcept() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexTCPIExcept);
    }

    /**
     * Get the threshIndexTCPIWarn field.
     * @return The threshIndexTCPIWarn field.
     */
    @Deprecated
    public String getThreshIndexTCPIWarn() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexTCPIWarn);
    }

    /**
     * Get the threshIndexTCPICrit field.
     * @return The threshIndexTCPICrit field.
     */
    @Deprecated
    public String getThreshIndexTCPICrit() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ThreshIndexTCPICrit);
    }

    /**
     * Get the earnedValueDisplayType field.
     * @return The earnedValueDisplayType field.
     */
    @Deprecated
    public String getEarnedValueDisplayType() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_EarnedValueDisplayType);
    }

    /**
     * Get the customPortletData field.
     * @return The customPortletData field.
     */
    @Deprecated
    public String getCustomPortletData() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_CustomPortletData);
    }

    /**
     * Get the customPortletName field.
     * @return The customPortletName field.
     */
    @Deprecated
    public String getCustomPortletName() throws PhoenixException
    {
        // customPortletName is read-only through this class, because no setter exists for it.
        return getValue(ProjPortalSettingsDef.FLD_CustomPortletName);
    }

    /**
     * Get the customPortletUrl field.
     * @return The customPortletUrl field.
     */
    @Deprecated
    public String getCustomPortletUrl() throws PhoenixException
    {
        // customPortletUrl is read-only through this class, because no setter exists for it.
        return getValue(ProjPortalSettingsDef.FLD_CustomPortletUrl);
    }

    /**
     * Get the projPortalIssuesColumnInfo field.
     * @return The projPortalIssuesColumnInfo field.
     */
    @Deprecated
    public String getProjPortalIssuesColumnInfo() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesColumnInfo);
    }

    /**
     * Get the issuesSortBy field.
     * @return The issuesSortBy field.
     */
    @Deprecated
    public String getIssuesSortBy() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesSortBy);
    }

    /**
     * Get the issuesSortOrder field.
     * @return The issuesSortOrder field.
     */
    @Deprecated
    public String getIssuesSortOrder() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesSortOrder);
    }

    /**
     * Get the issuesShowTitle field.
     * @return The issuesShowTitle field.
     */
    @Deprecated
    public String getIssuesShowTitle() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesShowTitle);
    }

    /**
     * Get the issuesShowRollups field.
     * @return The issuesShowRollups field.
     */
    @Deprecated
    public String getIssuesShowRollups() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesShowRollups);
    }

    /**
     * Get the issuesShowCodeValue field.
     * @return The issuesShowCodeValue field.
     */
    @Deprecated
    public String getIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesShowCodeValue);
    }

    /**
     * Get the issuesShowCodeDesc field.
     * @return The issuesShowCodeDesc field.
     */
    @Deprecated
    public String getIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesShowCodeDesc);
    }

    /**
     * Get the issuesHideBandIfEmpty field.
     * @return The issuesHideBandIfEmpty field.
     */
    @Deprecated
    public String getIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssuesHideBandIfEmpty);
    }

    /**
     * Get the issueGroups field.
     * @return The issueGroups field.
     */
    @Deprecated
    public String getIssueGroups() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_IssueGroups);
    }

    /**
     * Get the projPortalIssuesFilter field.
     * @return The projPortalIssuesFilter field.
     */
    @Deprecated
    public String getProjPortalIssuesFilter() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesFilter);
    }

    /**
     * Get the projPortalIssuesFilterDescription field.
     * @return The projPortalIssuesFilterDescription field.
     */
    @Deprecated
    public String getProjPortalIssuesFilterDescription() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesFilterDescription);
    }

    /**
     * Get the projPortalIssuesShowChartView field.
     * @return The projPortalIssuesShowChartView field.
     */
    @Deprecated
    public String getProjPortalIssuesShowChartView() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesShowChartView);
    }

    /**
     * Get the projPortalIssuesColorPalette field.
     * @return The projPortalIssuesColorPalette field.
     */
    @Deprecated
    public String getProjPortalIssuesColorPalette() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesColorPalette);
    }

    /**
     * Get the projPortalIssuesChartType field.
     * @return The projPortalIssuesChartType field.
     */
    @Deprecated
    public String getProjPortalIssuesChartType() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjPortalIssuesChartType);
    }

    /**
     * Get the showWorkflowWorkGroups field.
     * @return The showWorkflowWorkGroups field.
     */
    @Deprecated
    public String getShowWorkflowWorkGroups() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ShowWorkflowWorkGroups);
    }

    /**
     * Get the teamInvitedViewExpIssues field.
     * @return The teamInvitedViewExpIssues field.
     */
    @Deprecated
    public String getTeamInvitedViewExpIssues() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpIssues);
    }

    /**
     * Get the teamInvitedViewExpPrepareDocuments field.
     * @return The teamInvitedViewExpPrepareDocuments field.
     */
    @Deprecated
    public String getTeamInvitedViewExpPrepareDocuments() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpPrepareDocuments);
    }

    /**
     * Get the teamInvitedViewExpPrepareReports field.
     * @return The teamInvitedViewExpPrepareReports field.
     */
    @Deprecated
    public String getTeamInvitedViewExpPrepareReports() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpPrepareReports);
    }

    /**
     * Get the teamInvitedViewExpRFI field.
     * @return The teamInvitedViewExpRFI field.
     */
    @Deprecated
    public String getTeamInvitedViewExpRFI() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpRFI);
    }

    /**
     * Get the teamInvitedViewExpRFITurnAround field.
     * @return The teamInvitedViewExpRFITurnAround field.
     */
    @Deprecated
    public String getTeamInvitedViewExpRFITurnAround() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpRFITurnAround);
    }

    /**
     * Get the teamInvitedViewExpSafety field.
     * @return The teamInvitedViewExpSafety field.
     */
    @Deprecated
    public String getTeamInvitedViewExpSafety() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpSafety);
    }

    /**
     * Get the teamInvitedViewExpSubmittals field.
     * @return The teamInvitedViewExpSubmittals field.
     */
    @Deprecated
    public String getTeamInvitedViewExpSubmittals() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpSubmittals);
    }

    /**
     * Get the teamInvitedViewExpCostWorksheet field.
     * @return The teamInvitedViewExpCostWorksheet field.
     */
    @Deprecated
    public String getTeamInvitedViewExpCostWorksheet() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_TeamInvitedViewExpCostWorksheet);
    }

    /**
     * Get the projectWorkspacePortletLayouts field.
     * @return The projectWorkspacePortletLayouts field.
     */
    @Deprecated
    public String getProjectWorkspacePortletLayouts() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectWorkspacePortletLayouts);
    }

    /**
     * Get the projectCostWorksheetColumns field.
     * @return The projectCostWorksheetColumns field.
     */
    @Deprecated
    public String getProjectCostWorksheetColumns() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetColumns);
    }

    /**
     * Get the projectCostWorksheetSort field.
     * @return The projectCostWorksheetSort field.
     */
    @Deprecated
    public String getProjectCostWorksheetSort() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetSort);
    }

    /**
     * Get the projectCostWorksheetGroupField field.
     * @return The projectCostWorksheetGroupField field.
     */
    @Deprecated
    public String getProjectCostWorksheetGroupField() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetGroupField);
    }

    /**
     * Get the projectCostWorksheetGroupOrder field.
     * @return The projectCostWorksheetGroupOrder field.
     */
    @Deprecated
    public String getProjectCostWorksheetGroupOrder() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetGroupOrder);
    }

    /**
     * Get the projectCostWorksheetGroupBandColor field.
     * @return The projectCostWorksheetGroupBandColor field.
     */
    @Deprecated
    public String getProjectCostWorksheetGroupBandColor() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetGroupBandColor);
    }

    /**
     * Get the projectCostWorksheetGroupTextColor field.
     * @return The projectCostWorksheetGroupTextColor field.
     */
    @Deprecated
    public String getProjectCostWorksheetGroupTextColor() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetGroupTextColor);
    }

    /**
     * Get the projectCostWorksheetGroupBandTitle field.
     * @return The projectCostWorksheetGroupBandTitle field.
     */
    @Deprecated
    public String getProjectCostWorksheetGroupBandTitle() throws PhoenixException
    {
        return getValue(ProjPortalSettingsDef.FLD_ProjectCostWorksheetGroupBandTitle);
    }



}
