package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityDetailsTab;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.AssignmentStaffingPreference;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.ComputeTotalFloatType;
import com.pelsavia.enm.DateSeparator;
import com.pelsavia.enm.DecimalCount;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ROITimescaleType;
import com.pelsavia.enm.RateSourcePreference;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusUpdateFilterType;
import com.pelsavia.enm.ThresholdValue;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

/**
 * Read-only view of one user's stored preferences. Every getter reads one numbered field of the
 * underlying business object, and the numbers run without a gap from 93 to 271 in declaration
 * order. Each number is the only link between a getter and its stored value, so renumbering or
 * reordering one getter makes it read a neighbour's slot without any error.
 */
public class User extends BusinessObject
{
	
	/**
	 * Shows the pattern every enum-typed getter here uses. The field is stored as a string and
	 * mapped by the enum's static lookup, so the getter returns whatever that lookup gives for an
	 * empty or unknown string.
	 */
	public DateSeparator getDateSeparator()
	throws PhoenixException
	{
		// Reading the raw string first means a bad field index fails here, through
		// PhoenixException, before the enum lookup runs.
		String sType = getString(93);
		return DateSeparator.getDateSeparator(sType);
	}

	public boolean getCurrencyShowSymbol()
	throws PhoenixException
	{
		return getBoolean(94);
	}

	public boolean getCurrencyShowDecimals()
	throws PhoenixException
	{
		return getBoolean(95);
	}

	public String getResourceSpreadDateUnit()
	throws PhoenixException
	{
		return getString(96);
	}

	public String getViewCurrencyIndex()
	throws PhoenixException
	{
		return getString(97);
	}

	public boolean getRespectActivityDurationType()
	throws PhoenixException
	{
		return getBoolean(98);
	}

	public int getCompMilestonesDaysBeforeNow()
	throws PhoenixException
	{
		return getInt(99);
	}

	public int getUnCompMilestonesDaysAfterNow()
	throws PhoenixException
	{
		return getInt(100);
	}

	public int getNumberRowsInTable()
	throws PhoenixException
	{
		return getInt(101);
	}

	public boolean getResourceEmailAlert()
	throws PhoenixException
	{
		return getBoolean(102);
	}

	public boolean getPromptSendEmail()
	throws PhoenixException
	{
		return getBoolean(103);
	}

	public int getMaxRowsInTrees()
	throws PhoenixException
	{
		return getInt(104);
	}

	public String getTimeSheetURL()
	throws PhoenixException
	{
		return getString(105);
	}

	public String getHomePortfolioId()
	throws PhoenixException
	{
		return getString(106);
	}

	public String getPortfolioOrganizeBy()
	throws PhoenixException
	{
		return getString(107);
	}

	public String getActivityColumnInfo()
	throws PhoenixException
	{
		return getString(108);
	}

	public String getStatusUpdateColumnInfo()
	throws PhoenixException
	{
		return getString(109);
	}

	public String getPortfolioActivityColumnInfo()
	throws PhoenixException
	{
		return getString(110);
	}

	public String getPortfolioAssignmentColumnInfo()
	throws PhoenixException
	{
		return getString(111);
	}

	public String getProjectUDFColumnInfo()
	throws PhoenixException
	{
		return getString(112);
	}

	public String getResourceUDFColumnInfo()
	throws PhoenixException
	{
		return getString(113);
	}

	public String getActivityStepsUDFColumnInfo()
	throws PhoenixException
	{
		return getString(114);
	}

	public String getIssuesUDFColumnInfo()
	throws PhoenixException
	{
		return getString(115);
	}

	public String getSelectedIssuesColumns()
	throws PhoenixException
	{
		return getString(116);
	}

	public String getRisksColumnInfo()
	throws PhoenixException
	{
		return getString(117);
	}

	public String getRisksDisplay()
	throws PhoenixException
	{
		return getString(118);
	}

	public String getAssignmentColumnInfo()
	throws PhoenixException
	{
		return getString(119);
	}

	public String getActivityExpenseColumnInfo()
	throws PhoenixException
	{
		return getString(120);
	}

	public String getWbsUDFColumnInfo()
	throws PhoenixException
	{
		return getString(121);
	}

	public String getActivityUDFColumnInfo()
	throws PhoenixException
	{
		return getString(122);
	}

	public String getProjectsLastProject()
	throws PhoenixException
	{
		return getString(123);
	}

	public String getProjectsLastProjectId()
	throws PhoenixException
	{
		return getString(124);
	}

	public String getResourcePlanningWorksheetID()
	throws PhoenixException
	{
		return getString(125);
	}

	public String getResourcePlanningWorksheetIDType()
	throws PhoenixException
	{
		return getString(126);
	}

	/**
	 * The worksheet dates here, and the other date-like preferences below, come back as raw
	 * strings. Callers parse them, so the stored format is part of the contract.
	 */
	public String getResourcePlanningWorksheetDate()
	throws PhoenixException
	{
		return getString(127);
	}

	public String getResourcePlanningWorksheetEndDate()
	throws PhoenixException
	{
		return getString(128);
	}

	/**
	 * Holds the resource planning worksheet's full-time-equivalent as a double. It is the only
	 * floating-point preference in this class.
	 */
	public double getResourcePlanningWorksheetFullTimeEquivalent()
	throws PhoenixException
	{
		return getDouble(129);
	}

	public boolean getResourcePlanningCalculateAverageUnitAndCost()
	throws PhoenixException
	{
		return getBoolean(130);
	}

	/**
	 * Resource planning unit type and timescale are stored in their own slots, 131 and 132. These
	 * are separate from the spread, histogram and team timescales read further down.
	 */
	public UnitType getRPUnitType()
	throws PhoenixException
	{
		String sType = getString(131);
		return UnitType.getUnitType(sType);
	}

	public Timescale getRPTimescaleType()
	throws PhoenixException
	{
		String sType = getString(132);
		return Timescale.getTimescale(sType);
	}

	public DecimalCount getResourcePlanningDecimalCount()
	throws PhoenixException
	{
		String sType = getString(133);
		return DecimalCount.getDecimalCount(sType);
	}

	public boolean getResourcePlanningShowAvailability()
	throws PhoenixException
	{
		return getBoolean(134);
	}

	public boolean getResourcePlanningHideWBSifEmpty()
	throws PhoenixException
	{
		return getBoolean(135);
	}

	public boolean getResourcePlanningHideOtherAssignments()
	throws PhoenixException
	{
		return getBoolean(136);
	}

	public boolean getResourcePlanningAutoSummarizeProjects()
	throws PhoenixException
	{
		return getBoolean(137);
	}

	public String getResourcePlanningSelectedColumnInfo()
	throws PhoenixException
	{
		return getString(138);
	}

	public String getResourcePlanningSelectedLwfColumnInfo()
	throws PhoenixException
	{
		return getString(139);
	}

	public String getResourcePlanningSelectedSpreadColumns()
	throws PhoenixException
	{
		return getString(140);
	}

	public String getResourcePlanningSortSetting()
	throws PhoenixException
	{
		return getString(141);
	}

	public String getResourcePlanningSelectedView()
	throws PhoenixException
	{
		return getString(142);
	}

	public boolean getResourcePlanningShowOpenRoles()
	throws PhoenixException
	{
		return getBoolean(143);
	}

	public String getResourcePlanningGanttSetting()
	throws PhoenixException
	{
		return getString(144);
	}

	public String getRPFinTmplGanttMRU()
	throws PhoenixException
	{
		return getString(145);
	}

	public String getRPFinTmplSpreadMRU()
	throws PhoenixException
	{
		return getString(146);
	}

	public String getRPSpreadFinancialPeriodTmpl()
	throws PhoenixException
	{
		return getString(147);
	}

	public String getRPGanttFinancialPeriodTmpl()
	throws PhoenixException
	{
		return getString(148);
	}

	public int getUpcomingActivityInDays()
	throws PhoenixException
	{
		return getInt(149);
	}

	/**
	 * Unlike the neighbouring day counts, which use getInt, this value is read as a string. It is
	 * not converted to a number here.
	 */
	public String getActivityFinishingInDays()
	throws PhoenixException
	{
		return getString(150);
	}

	public int getProjectMaxRows()
	throws PhoenixException
	{
		return getInt(151);
	}

	public boolean getShowCompletedActivities()
	throws PhoenixException
	{
		return getBoolean(152);
	}

	public ActivityFilterType getActivityFilterType()
	throws PhoenixException
	{
		String sType = getString(153);
		return ActivityFilterType.getActivityFilterType(sType);
	}

	public StatusUpdateFilterType getStatusUpdateFilterType()
	throws PhoenixException
	{
        String sType = getString(154);
		return StatusUpdateFilterType.getStatusUpdateFilterType(sType);
	}

	public int getActivityMaxRows()
	throws PhoenixException
	{
		return getInt(155);
	}

	public String getActivitySortType()
	throws PhoenixException
	{
		return getString(156);
	}

	public SortOrder getActivitySortOrder()
	throws PhoenixException
	{
		String sType = getString(157);
		return SortOrder.getSortOrder(sType);
	}

	public String getActivityListDetailsView()
	throws PhoenixException
	{
		return getString(158);
	}

	public boolean getRsrcStaffShowRsrcAssignments()
	throws PhoenixException
	{
		return getBoolean(159);
	}

	public int getRsrcStaffItemCount()
	throws PhoenixException
	{
		return getInt(160);
	}

	public RateSourcePreference getRateSourcePreference()
	throws PhoenixException
	{
		String sType = getString(161);
		return RateSourcePreference.getRateSourcePreference(sType);
	}

	public AssignmentStaffingPreference getAssignmentStaffingPreference()
	throws PhoenixException
	{
		String sType = getString(162);
		return AssignmentStaffingPreference.getAssignmentStaffingPreference(sType);
	}

	public boolean getRsrcStaffShowNotebook()
	throws PhoenixException
	{
		return getBoolean(163);
	}

	public boolean getRsrcStaffShowSteps()
	throws PhoenixException
	{
		return getBoolean(164);
	}

	public boolean getRsrcStaffAutoSummarizeProj()
	throws PhoenixException
	{
		return getBoolean(165);
	}

	public String getActivityCodes()
	throws PhoenixException
	{
		return getString(166);
	}

	public String getActivityCodeNames()
	throws PhoenixException
	{
		return getString(167);
	}

	public String getActivityHierarchyDetailsView()
	throws PhoenixException
	{
		return getString(168);
	}

	public String getActivityHierarchyLabelType()
	throws PhoenixException
	{
		return getString(169);
	}

	public boolean getShowResourceAssignments()
	throws PhoenixException
	{
		return getBoolean(170);
	}

	public boolean getShowSteps()
	throws PhoenixException
	{
		return getBoolean(171);
	}

	public boolean getShowPreviousActivities()
	throws PhoenixException
	{
		return getBoolean(172);
	}

	public boolean getShowExpenses()
	throws PhoenixException
	{
		return getBoolean(173);
	}

	public boolean getShowNotebook()
	throws PhoenixException
	{
		return getBoolean(174);
	}

	public boolean getShowActivityDocuments()
	throws PhoenixException
	{
		return getBoolean(175);
	}

	public ActivityDetailsTab getActivityDetailsTab()
	throws PhoenixException
	{
		String sType = getString(176);
		return ActivityDetailsTab.getActivityDetailsTab(sType);
	}

	public boolean getLevelResourcesDuringScheduling()
	throws PhoenixException
	{
		return getBoolean(177);
	}

	public boolean getIgnoreProjectRelationships()
	throws PhoenixException
	{
		return getBoolean(178);
	}

	public boolean getMakeOpenEndedActivityCritical()
	throws PhoenixException
	{
		return getBoolean(179);
	}

	/**
	 * The float threshold is the one Duration-typed field, read through getDuration rather than
	 * parsed from a string.
	 */
	public Duration getCriticalActivityFloatThreshold()
	throws PhoenixException
	{
		return getDuration(180);
	}

	public ComputeTotalFloatType getComputeTotalFloatType()
	throws PhoenixException
	{
		String sType = getString(181);
		return ComputeTotalFloatType.getComputeTotalFloatType(sType);
	}

	public boolean getUseExpectedFinishDates()
	throws PhoenixException
	{
		return getBoolean(182);
	}

	public String getOutOfSequenceActivityType()
	throws PhoenixException
	{
		return getString(183);
	}

	public String getCalculateStartToStartLagFrom()
	throws PhoenixException
	{
		return getString(184);
	}

	public String getConstraintsOverRelationships()
	throws PhoenixException
	{
		return getString(185);
	}

	public DurationType getNewProjectDurationType()
	throws PhoenixException
	{
		String sType = getString(186);
		return DurationType.getDurationType(sType);
	}

	public ROITimescaleType getROITimescaleType()
	throws PhoenixException
	{
		String sType = getString(187);
		return ROITimescaleType.getROITimescaleType(sType);
	}

	/**
	 * Returns an ObjectId through getIdField, not a string like the other index and id
	 * preferences. Callers comparing it with string ids must convert.
	 */
	public ObjectId getStartFinDatesIndex()
	throws PhoenixException
	{
		return getIdField(188);
	}

	public ObjectId getEndFinDatesIndex()
	throws PhoenixException
	{
		return getIdField(189);
	}

	public String getResourceTeams()
	throws PhoenixException
	{
		return getString(190);
	}

	public String getResourceCodes()
	throws PhoenixException
	{
		return getString(191);
	}

	public String getRoleCodes()
	throws PhoenixException
	{
		return getString(192);
	}

	public String getAssignmentCodes()
	throws PhoenixException
	{
		return getString(193);
	}

	public String getProjectPortfolios()
	throws PhoenixException
	{
		return getString(194);
	}

	public String getProjectPortfolioNames()
	throws PhoenixException
	{
		return getString(195);
	}

	public String getProjectCodes()
	throws PhoenixException
	{
		return getString(196);
	}

	public String getProjectCodeNames()
	throws PhoenixException
	{
		return getString(197);
	}

	public boolean getSpreadShowPerformance()
	throws PhoenixException
	{
		return getBoolean(198);
	}

	public boolean getSpreadShowLaborUnits()
	throws PhoenixException
	{
		return getBoolean(199);
	}

	public boolean getSpreadShowPeriodValues()
	throws PhoenixException
	{
		return getBoolean(200);
	}

	/**
	 * Timescale slots 201, 205, 208, 223 and 224 are all decoded by the same Timescale lookup.
	 * Only the field index tells the spread, histogram, resource-manager and team timescales
	 * apart.
	 */
	public Timescale getSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(201);
		return Timescale.getTimescale(sType);
	}

	public boolean getHistogramShowPerformance()
	throws PhoenixException
	{
		return getBoolean(202);
	}

	public boolean getHistogramShowLaborUnits()
	throws PhoenixException
	{
		return getBoolean(203);
	}

	public boolean getHistogramShowCumulativeCurves()
	throws PhoenixException
	{
		return getBoolean(204);
	}

	public Timescale getHistogramTimescale()
	throws PhoenixException
	{
		String sType = getString(205);
		return Timescale.getTimescale(sType);
	}

	public boolean getRMHistogramUnitsPreference()
	throws PhoenixException
	{
		return getBoolean(206);
	}

	public boolean getShow3D()
	throws PhoenixException
	{
		return getBoolean(207);
	}

	public Timescale getRMHistogramTimescalePreference()
	throws PhoenixException
	{
		String sType = getString(208);
		return Timescale.getTimescale(sType);
	}

	public ColorTheme getResAnalysisColorPalette()
	throws PhoenixException
	{
		String sType = getString(209);
		return ColorTheme.getColorTheme(sType);
	}

	public ChartType getResAnalysisChartType()
	throws PhoenixException
	{
		String sType = getString(210);
		return ChartType.getChartType(sType);
	}

	public String getResAnalysisFilterType()
	throws PhoenixException
	{
		return getString(211);
	}

	public String getResAnalysisFilterId()
	throws PhoenixException
	{
		return getString(212);
	}

	public String getResAnalysisGroupType()
	throws PhoenixException
	{
		return getString(213);
	}

	public String getResAnalysisGroupId()
	throws PhoenixException
	{
		return getString(214);
	}

	public String getResAnalysisStartDate()
	throws PhoenixException
	{
		return getString(215);
	}

	public String getResAnalysisFinishDate()
	throws PhoenixException
	{
		return getString(216);
	}

	public boolean getResAnalysisUseAllDates()
	throws PhoenixException
	{
		return getBoolean(217);
	}

	public boolean getTeamUsageUseAllDates()
	throws PhoenixException
	{
		return getBoolean(218);
	}

	public boolean getResAnalysisLimitLine()
	throws PhoenixException
	{
		return getBoolean(219);
	}

	public boolean getResAnalysisPlanningLimitLine()
	throws PhoenixException
	{
		return getBoolean(220);
	}

	public boolean getPMTeamShowAllProjects()
	throws PhoenixException
	{
		return getBoolean(221);
	}

	public boolean getPMTeamSpreadLaborUnits()
	throws PhoenixException
	{
		return getBoolean(222);
	}

	public Timescale getPMTeamSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(223);
		return Timescale.getTimescale(sType);
	}

	public Timescale getTeamUsageTeamSpreadTimescale()
	throws PhoenixException
	{
		String sType = getString(224);
		return Timescale.getTimescale(sType);
	}

	public boolean getPMTeamLimitLine()
	throws PhoenixException
	{
		return getBoolean(225);
	}

	public String getDefaultAdministerActivityCodeType()
	throws PhoenixException
	{
		return getString(226);
	}

	public boolean getProjectEPSDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(227);
	}

	public boolean getProjectActivitiesDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(228);
	}

	public boolean getProjectAssignmentsDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(229);
	}

	public boolean getDetailedPlanningDisplayViewPicker()
	throws PhoenixException
	{
		return getBoolean(230);
	}

	public String getGanttPortletTimeScale()
	throws PhoenixException
	{
		return getString(231);
	}

	public String getGanttPortletColumns()
	throws PhoenixException
	{
		return getString(232);
	}

	public String getGanttPortletColumnsLwf()
	throws PhoenixException
	{
		return getString(233);
	}

	public String getGanttPortletActFilterCode()
	throws PhoenixException
	{
		return getString(234);
	}

	/**
	 * The two role limit-line flags, slots 235 and 236, are returned as strings. The other
	 * limit-line settings around them are read as booleans, so callers of these two must interpret
	 * the text themselves.
	 */
	public String getShowRolePlanningLimitLine()
	throws PhoenixException
	{
		return getString(235);
	}

	public String getShowRoleUsageLimitLine()
	throws PhoenixException
	{
		return getString(236);
	}

	public String getTeamUsageTimescaleStart()
	throws PhoenixException
	{
		return getString(237);
	}

	public String getTeamUsageTimescaleFinish()
	throws PhoenixException
	{
		return getString(238);
	}

	public boolean getPMTeamPlanningLimitLine()
	throws PhoenixException
	{
		return getBoolean(239);
	}

	/**
	 * The performance schedule thresholds, to date (240 to 242) and at completion (246 to 248),
	 * are plain ints. The matching cost thresholds are decoded into ThresholdValue, so the two
	 * kinds do not share a type.
	 */
	public int getThreshPerfSchedToDateExcept()
	throws PhoenixException
	{
		return getInt(240);
	}

	public int getThreshPerfSchedToDateWarn()
	throws PhoenixException
	{
		return getInt(241);
	}

	public int getThreshPerfSchedToDateCrit()
	throws PhoenixException
	{
		return getInt(242);
	}

	/**
	 * Threshold getters come in exception, warning and critical triples. Each triple sits in three
	 * consecutive slots, in that order.
	 */
	public ThresholdValue getThreshPerfCostToDateExcept()
	throws PhoenixException
	{
		String sType = getString(243);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshPerfCostToDateWarn()
	throws PhoenixException
	{
		String sType = getString(244);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshPerfCostToDateCrit()
	throws PhoenixException
	{
		String sType = getString(245);
		return ThresholdValue.getThresholdValue(sType);
	}

	public int getThreshPerfSchedAtCompExcept()
	throws PhoenixException
	{
		return getInt(246);
	}

	public int getThreshPerfSchedAtCompWarn()
	throws PhoenixException
	{
		return getInt(247);
	}

	public int getThreshPerfSchedAtCompCrit()
	throws PhoenixException
	{
		return getInt(248);
	}

	public ThresholdValue getThreshPerfCostAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(249);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshPerfCostAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(250);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshPerfCostAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(251);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Every earned-value threshold, 252 to 263, is a ThresholdValue decoded from a string,
	 * including the schedule ones. This differs from the int-typed performance schedule thresholds
	 * above.
	 */
	public ThresholdValue getThreshEVSchedToDateExcept()
	throws PhoenixException
	{
		String sType = getString(252);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVSchedToDateWarn()
	throws PhoenixException
	{
		String sType = getString(253);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVSchedToDateCrit()
	throws PhoenixException
	{
		String sType = getString(254);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostToDateExcept()
	throws PhoenixException
	{
		String sType = getString(255);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostToDateWarn()
	throws PhoenixException
	{
		String sType = getString(256);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostToDateCrit()
	throws PhoenixException
	{
		String sType = getString(257);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVSchedAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(258);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVSchedAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(259);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVSchedAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(260);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostAtCompExcept()
	throws PhoenixException
	{
		String sType = getString(261);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostAtCompWarn()
	throws PhoenixException
	{
		String sType = getString(262);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshEVCostAtCompCrit()
	throws PhoenixException
	{
		String sType = getString(263);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * Index thresholds are grouped by index in consecutive triples: CPI uses 264 to 266 and SPI
	 * uses 267 to 269.
	 */
	public ThresholdValue getThreshIndexCPIExcept()
	throws PhoenixException
	{
		String sType = getString(264);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexCPIWarn()
	throws PhoenixException
	{
		String sType = getString(265);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexCPICrit()
	throws PhoenixException
	{
		String sType = getString(266);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexSPIExcept()
	throws PhoenixException
	{
		String sType = getString(267);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexSPIWarn()
	throws PhoenixException
	{
		String sType = getString(268);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexSPICrit()
	throws PhoenixException
	{
		String sType = getString(269);
		return ThresholdValue.getThresholdValue(sType);
	}

	/**
	 * TCPI has only exception and warning getters, in slots 270 and 271. No critical getter is
	 * read for it, and 271 is the last field index this class uses.
	 */
	public ThresholdValue getThreshIndexTCPIExcept()
	throws PhoenixException
	{
		String sType = getString(270);
		return ThresholdValue.getThresholdValue(sType);
	}

	public ThresholdValue getThreshIndexTCPIWarn()
	throws PhoenixException
	{
		String sType = getString(271);
		return ThresholdValue.getThresholdValue(sType);
	}
}
