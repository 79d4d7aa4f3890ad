package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UnitType;

import java.sql.Date;

/**
 * Each accessor passes one fixed number to the matching reader inherited from BusinessObject, and
 * only these calls tie a number to a name. The numbers run from 703 to 902 with no gaps, and this
 * class uses each one exactly once. Reusing or shifting a number makes two getters read the same
 * value.
 */
public class User extends BusinessObject {

	/**
	 * Sort and column settings for each grid are separate string fields, normally next to each
	 * other.
	 */
	public String getUnitsOfMeasureSort() throws PhoenixException {
		return getString(703);
	}

	public String getUnitsOfMeasureColumns() throws PhoenixException {
		return getString(704);
	}

	public String getResourceAndRoleRateTypesSort() throws PhoenixException {
		return getString(705);
	}

	public String getResourceAndRoleRateTypesColumns() throws PhoenixException {
		return getString(706);
	}

	/**
	 * The BPM portlet's columns, group-by and filter settings are separate string fields, one for
	 * each list.
	 */
	public String getBPMActionRequiredColumns() throws PhoenixException {
		return getString(707);
	}

	public String getBPMActionRequiredGroupBy() throws PhoenixException {
		return getString(708);
	}

	public String getBPMActionRequiredFilter() throws PhoenixException {
		return getString(709);
	}

	public String getBPMMyWorkflowsColumns() throws PhoenixException {
		return getString(710);
	}

	public String getBPMMyWorkflowsGroupBy() throws PhoenixException {
		return getString(711);
	}

	public String getBPMMyWorkflowsFilter() throws PhoenixException {
		return getString(712);
	}

	public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException {
		return getString(713);
	}

	public String getBPMLastSelectedPortletTab() throws PhoenixException {
		return getString(714);
	}

	/**
	 * Values large enough to need LongString are read with getLongString. Every number in this
	 * class goes through one reader only: getString, getLongString, getBoolean or getDate.
	 * Changing a getter's return type means changing the reader it calls.
	 */
	public LongString getMyCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(715);
	}

	public LongString getViewCalendarExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(716);
	}

	/**
	 * The team member display preferences (717 to 721) are read individually, and none of them
	 * falls back to another field.
	 */
	public String getTeamMemberApplicationTheme() throws PhoenixException {
		return getString(717);
	}

	public String getTeamMemberDateFormat() throws PhoenixException {
		return getString(718);
	}

	public String getTeamMemberLocale() throws PhoenixException {
		return getString(719);
	}

	/**
	 * Boolean fields come straight from getBoolean, so this returns a primitive and cannot signal
	 * that no value is stored.
	 */
	public boolean getTeamMemberDisplayTimeFlag() throws PhoenixException {
		return getBoolean(720);
	}

	public String getTeamMemberDisplayTimeFormat() throws PhoenixException {
		return getString(721);
	}

	/**
	 * The stored value is kept as a string and turned into a UnitType here, so callers always get
	 * the enum, never the raw text; the stored text must be one that UnitType.getUnitType accepts.
	 */
	public UnitType getTeamMemberWorkUnitType() throws PhoenixException {
		String sType = getString(722);

		// What comes back for an unrecognised or empty string depends on UnitType.getUnitType
		// alone; this method adds no default or check of its own.
		return UnitType.getUnitType(sType);
	}

	public String getTeamMemberProjectFilter() throws PhoenixException {
		return getString(723);
	}

	public String getTeamMemberWBSFilter() throws PhoenixException {
		return getString(724);
	}

	/**
	 * Timesheet project and WBS filters are fields apart from the team member filters at 723 and
	 * 724.
	 */
	public String getTimesheetProjectFilter() throws PhoenixException {
		return getString(725);
	}

	public String getTimesheetWBSFilter() throws PhoenixException {
		return getString(726);
	}

	public String getTeamMemberResourceFilter() throws PhoenixException {
		return getString(727);
	}

	/**
	 * Despite the name, this is read with getString and not getBoolean.
	 */
	public String getTeamMemberDisplayQRQuickAccess() throws PhoenixException {
		return getString(728);
	}

	public String getTeamMemberTaskStatusFilter() throws PhoenixException {
		return getString(729);
	}

	public String getTeamMemberTimeframeFilter() throws PhoenixException {
		return getString(730);
	}

	public String getTeamMemberActivitySortField() throws PhoenixException {
		return getString(731);
	}

	/**
	 * Sort order sits in its own field next to the sort field at 731, and both are returned as raw
	 * strings.
	 */
	public String getTeamMemberActivitySortOrder() throws PhoenixException {
		return getString(732);
	}

	public String getTeamMemberActivityFilters() throws PhoenixException {
		return getString(733);
	}

	public String getTeamMemberActivityFiltersJoin() throws PhoenixException {
		return getString(734);
	}

	/**
	 * The TM-prefixed selected filters and joins (735 to 738) are fields apart from the TeamMember
	 * activity filters at 733 and 734. Each filter list has its own join field, and the two must
	 * be read as a pair.
	 */
	public String getTMSelectedActivityFilters() throws PhoenixException {
		return getString(735);
	}

	public String getTMSelectedActivityFiltersJoin() throws PhoenixException {
		return getString(736);
	}

	/**
	 * In this pair the join is stored at 737, before its filter list at 738. This is the reverse
	 * of the activity filter pair above it.
	 */
	public String getTMSelectedTimesheetFiltersJoin() throws PhoenixException {
		return getString(737);
	}

	public String getTMSelectedTimesheetFilters() throws PhoenixException {
		return getString(738);
	}

	/**
	 * The tab number is stored and returned as a String, not as an int.
	 */
	public String getCommcenterTabNo() throws PhoenixException {
		return getString(739);
	}

	public String getResourcesColumns() throws PhoenixException {
		return getString(740);
	}

	public String getResourcesSort() throws PhoenixException {
		return getString(741);
	}

	public String getLWFResourcesSort() throws PhoenixException {
		return getString(742);
	}

	/**
	 * The resources and roles group-by choices are separate fields (743 and 762), so each tab
	 * remembers its own choice.
	 */
	public String getLastSelectedResourcesGroupByOption()
			throws PhoenixException {
		return getString(743);
	}

	/**
	 * Returns a primitive boolean, like the roles option read from 745. The resources and roles
	 * auto-reorganize options are kept in separate fields.
	 */
	public boolean getLastSelectedResourcesAutoReorganizeOption()
			throws PhoenixException {
		return getBoolean(744);
	}

	public boolean getLastSelectedRolesAutoReorganizeOption()
			throws PhoenixException {
		return getBoolean(745);
	}

	public String getResourceCodeDetailColumns() throws PhoenixException {
		return getString(746);
	}

	public String getResourceCodeDetailSort() throws PhoenixException {
		return getString(747);
	}

	public String getResourceRoleDetailColumns() throws PhoenixException {
		return getString(748);
	}

	public String getResourceRoleDetailSort() throws PhoenixException {
		return getString(749);
	}

	public String getResourceResourceTeamDetailColumns()
			throws PhoenixException {
		return getString(750);
	}

	/**
	 * The four dock layouts in this group (751 to 754) are separate LongString fields, one for
	 * each resource or role panel. They are not derived from one another.
	 */
	public LongString getResourceDockLayout() throws PhoenixException {
		return getLongString(751);
	}

	public LongString getResourceTeamDockLayout() throws PhoenixException {
		return getLongString(752);
	}

	public LongString getResourceRoleDockLayout() throws PhoenixException {
		return getLongString(753);
	}

	public LongString getResourceRoleTeamDockLayout() throws PhoenixException {
		return getLongString(754);
	}

	/**
	 * Return view configuration information for the overallocated resources
	 * panel.
	 * 
	 * @return view configuration for overallocated resources panel
	 * 
	 * @exception PhoenixException
	 */
	public LongString getOverallocatedResources() throws PhoenixException {
		// Although its name has no "ViewConfig" suffix, this value is read through getLongString
		// like the other view configurations.
		return getLongString(755);
	}

	public String getResourceRoleTeamColumns() throws PhoenixException {
		return getString(756);
	}

	public String getResourceRoleTeamSort() throws PhoenixException {
		return getString(757);
	}

	public String getResourceResourceTeamDetailSort() throws PhoenixException {
		return getString(758);
	}

	public String getResourceUnitsPricesDetailColumns()
			throws PhoenixException {
		return getString(759);
	}

	public String getResourceUnitsPricesDetailSort() throws PhoenixException {
		return getString(760);
	}

	public String getResourceTeamsColumns() throws PhoenixException {
		return getString(761);
	}

	public String getLastSelectedRolesGroupByOption() throws PhoenixException {
		return getString(762);
	}

	public String getResourceTeamsSort() throws PhoenixException {
		return getString(763);
	}

	public String getResourceTeamDetailsColumns() throws PhoenixException {
		return getString(764);
	}

	public String getResourceTeamDetailsSort() throws PhoenixException {
		return getString(765);
	}

	public String getRoleColumns() throws PhoenixException {
		return getString(766);
	}

	public String getRoleSort() throws PhoenixException {
		return getString(767);
	}

	public String getRolesRoleTeamDetailColumns() throws PhoenixException {
		return getString(768);
	}

	public String getRolesRoleTeamDetailSort() throws PhoenixException {
		return getString(769);
	}

	public String getRoleLimitsDetailColumns() throws PhoenixException {
		return getString(770);
	}

	public String getRoleLimitsDetailSort() throws PhoenixException {
		return getString(771);
	}

	public String getRolePricesDetailColumns() throws PhoenixException {
		return getString(772);
	}

	public String getRolePricesDetailSort() throws PhoenixException {
		return getString(773);
	}

	public String getRoleUnitsPricesDetailColumns() throws PhoenixException {
		return getString(774);
	}

	public String getRoleUnitsPricesDetailSort() throws PhoenixException {
		return getString(775);
	}

	public String getRoleResourcesDetailColumns() throws PhoenixException {
		return getString(776);
	}

	public String getRoleResourcesDetailSort() throws PhoenixException {
		return getString(777);
	}

	public String getRoleCodeDetailColumns() throws PhoenixException {
		return getString(778);
	}

	public String getRoleCodeDetailSort() throws PhoenixException {
		return getString(779);
	}

	public String getRoleTeamsDetailColumns() throws PhoenixException {
		return getString(780);
	}

	public String getRoleTeamsDetailSort() throws PhoenixException {
		return getString(781);
	}

	/**
	 * The project UDF grouping is stored twice, at 787 and at the Lwf variant 788, and the two are
	 * not kept in sync here.
	 */
	public String getProjectUDFColumns() throws PhoenixException {
		return getString(782);
	}

	public String getClearEnterpriseDataColumns() throws PhoenixException {
		return getString(783);
	}

	public String getProjectUDFSort() throws PhoenixException {
		return getString(784);
	}

	public String getProjectUDFFilterLWF() throws PhoenixException {
		return getString(785);
	}

	public LongString getProjectUDFDockLayout() throws PhoenixException {
		return getLongString(786);
	}

	public String getProjectUDFGrouping() throws PhoenixException {
		return getString(787);
	}

	public String getProjectUDFGroupingLwf() throws PhoenixException {
		return getString(788);
	}

	/**
	 * The last selected dictionary is stored separately for global, project and resource
	 * dictionaries.
	 */
	public String getLastSelectedGlobalDictionary() throws PhoenixException {
		return getString(789);
	}

	public String getLastSelectedProjectDictionary() throws PhoenixException {
		return getString(790);
	}

	public String getLastSelectedResourceDictionary() throws PhoenixException {
		return getString(791);
	}

	public String getCollapsedDictionaryGroups() throws PhoenixException {
		return getString(792);
	}

	/**
	 * The toolbar layouts are LongString values, one for each toolbar.
	 */
	public LongString getAssignmentToolbarLayout() throws PhoenixException {
		return getLongString(793);
	}

	public LongString getProjectsToolbarLayout() throws PhoenixException {
		return getLongString(794);
	}

	public LongString getActivitiesToolbarLayout() throws PhoenixException {
		return getLongString(795);
	}

	/**
	 * The tab and its active frame are stored separately, so restoring a view needs both values.
	 */
	public String getLastSelectedResourceManagementTab()
			throws PhoenixException {
		return getString(796);
	}

	public String getLastSelectedResourceManagementTabActiveFrame()
			throws PhoenixException {
		return getString(797);
	}

	public String getLastSelectedProjectSecurityProfileTabActiveFrame()
			throws PhoenixException {
		return getString(798);
	}

	public String getLastSelectedGlobalSecurityProfileTabActiveFrame()
			throws PhoenixException {
		return getString(799);
	}

	public String getReportColumns() throws PhoenixException {
		return getString(800);
	}

	public String getReportSchedulePanelColumns() throws PhoenixException {
		return getString(801);
	}

	public String getReportScheduleViewColumns() throws PhoenixException {
		return getString(802);
	}

	public LongString getReportDockLayout() throws PhoenixException {
		return getLongString(803);
	}

	public String getLastSelectedReportView() throws PhoenixException {
		return getString(804);
	}

	public String getReportTableSort() throws PhoenixException {
		return getString(805);
	}

	public String getReportScheduleTableSort() throws PhoenixException {
		return getString(806);
	}

	/**
	 * Global, project and EPS activity codes each have their own columns, sort and group fields,
	 * laid out in the same order in three consecutive runs (807 to 815).
	 */
	public String getGlobalActivityCodesColumns() throws PhoenixException {
		return getString(807);
	}
	
	public String getGlobalActivityCodesSort() throws PhoenixException {
		return getString(808);
	}
	/**
	 * Return last group assignments for global activity codes.
	 * 
	 * @return last group assignments for global activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getGlobalActivityCodesGroup() throws PhoenixException {
		return getString(809);
	}

	public String getProjectActivityCodesColumns() throws PhoenixException {
		return getString(810);
	}
	
	public String getProjectActivityCodesSort() throws PhoenixException {
		return getString(811);
	}
	/**
	 * Return last group assignments for project activity codes.
	 * 
	 * @return last group assignments for project activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getProjectActivityCodesGroup() throws PhoenixException {
		return getString(812);
	}
	
	public String getEPSActivityCodesColumns() throws PhoenixException {
		return getString(813);
	}
	
	public String getEPSActivityCodesSort() throws PhoenixException {
		return getString(814);
	}

	/**
	 * Return last group assignments for EPS activity codes.
	 * 
	 * @return last group assignments for EPS activity codes
	 * 
	 * @exception PhoenixException
	 */
	public String getEPSActivityCodesGroup() throws PhoenixException {
		return getString(815);
	}

	/**
	 * Return the last status update key.
	 * 
	 * @return last status update key
	 * 
	 * @exception PhoenixException
	 */
	public String getLastStatusUpdateKey() throws PhoenixException {
		return getString(816);
	}
	
	/**
	 * This page view is a LongString. The other report settings next to it (800 to 806) are plain
	 * strings.
	 */
	public LongString getReportPageViewLWF() throws PhoenixException {
		return getLongString(817);
	}

	/**
	 * Returned as a primitive boolean through getBoolean.
	 */
	public boolean getToggleAccessibility() throws PhoenixException {
		return getBoolean(818);
	}

	/**
	 * The activity and status update view configuration and details (819 to 822) are four separate
	 * plain-string fields.
	 */
	public String getActivityViewConfig() throws PhoenixException {
		return getString(819);
	}

	public String getStatusUpdateViewConfig() throws PhoenixException {
		return getString(820);
	}
	
	public String getActivityViewDetails() throws PhoenixException {
		return getString(821);
	}

	public String getStatusUpdateViewDetails() throws PhoenixException {
		return getString(822);
	}

	/**
	 * Return View Configuration for Projects table.
	 *
	 * @return Projects Tab View Configuration
	 */
	public String getProjectViewConfig() throws PhoenixException {
		// Unlike the assignment view configurations that follow (824 and 825), this one is read as
		// a plain String and not as a LongString.
		return getString(823);
	}

	/**
	 * Assignment and project-assignment view configurations are read as LongString.
	 */
	public LongString getAsgnViewConfig() throws PhoenixException {
		return getLongString(824);
	}

	public LongString getProjAsmtViewConfig() throws PhoenixException {
		return getLongString(825);
	}

	public LongString getIssuesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(826);
	}

	public LongString getRisksPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(827);
	}

	public LongString getUserAdminUsersPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(828);
	}
	
	
	public LongString getUserAdminOBSPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(829);
	}

	public LongString getUserAdminGSPPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(830);
	}

	public LongString getUserAdminPSPPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(831);
	}

	/**
	 * Return view configuration information for the currencies Print Options
	 * panel.
	 * 
	 * @return view configuration for the Print Options panel
	 * 
	 * @exception PhoenixException
	 */
	public LongString getCurrenciesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(832);
	}

	public LongString getFinancialPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(833);
	}

	public LongString getFinancialPeriodUsedByPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(834);
	}

	public LongString getFinancialPeriodTemplatePrintOptionsViewConfig() throws PhoenixException {
		return getLongString(835);
	}

	public LongString getGlobalCalendarsPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(836);
	}

	public LongString getGlobalCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(837);
	}

	public LongString getLocationsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(838);
	}

	public LongString getOverheadCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(839);
	}

	public LongString getStoredImagesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(840);
	}

	public LongString getTimesheetPeriodsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(841);
	}

	public LongString getBaselineTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(842);
	}

	public LongString getFundingSourcesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(843);
	}

	public LongString getNotebookTopicsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(844);
	}

	public LongString getProjectCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(845);
	}

	public LongString getProjectCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(846);
	}

	public LongString getProjectCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(847);
	}

	public LongString getProjectUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(848);
	}

	public LongString getWBSCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(849);
	}

	public LongString getWBSUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(850);
	}

	public LongString getEPSActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(851);
	}

	public LongString getGlobalActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(852);
	}

	public LongString getProjectActivityCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(853);
	}

	public LongString getActivityUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(854);
	}

	public LongString getCostAccountsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(855);
	}

	public LongString getExpenseCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(856);
	}

	public LongString getExpenseUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(857);
	}

	public LongString getActivityStepsTemplatesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(858);
	}

	public LongString getActivityStepUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(859);
	}

	public LongString getAssignmentUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(860);
	}

	public LongString getRateTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(861);
	}

	public LongString getResourceCalendarsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(862);
	}

	public LongString getResourceCalendarsExceptionsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(863);
	}

	public LongString getResourceCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(864);
	}

	public LongString getRoleCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(865);
	}

	public LongString getAssignmentCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(866);
	}

	public LongString getResourceCurvesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(867);
	}

	public LongString getResourceUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(868);
	}

	public LongString getUnitsOfMeasurePrintOptionsViewConfig() throws PhoenixException {
		return getLongString(869);
	}

	public LongString getRiskCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(870);
	}

	public LongString getRiskMatrixPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(871);
	}

	public LongString getRiskScoreTypesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(872);
	}

	public LongString getRiskUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(873);
	}

	public LongString getIssueCodesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(874);
	}

	public LongString getIssueUDFsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(875);
	}

	public LongString getDocumentCategoriesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(876);
	}

	public LongString getDocumentStatusPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(877);
	}

	public LongString getWPDocUDFPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(878);
	}

	public LongString getResourcesAdminResourcesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(879);
	}

	public LongString getResourcesAdminRolesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(880);
	}

	public LongString getResourcesAdminResourceTeamsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(881);
	}

	public LongString getResourcesAdminRoleTeamsPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(882);
	}

	public LongString getCapacityPlanningPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(883);
	}

	public LongString getGlobalScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(884);
	}

	/**
	 * The report table and report schedule panel keep separate column and sort settings (800 to
	 * 802, 805 and 806).
	 */
	public LongString getConsentNoticeP6PrintOptionsViewConfig() throws PhoenixException {
		return getLongString(885);
	}

	public LongString getConsentNoticeTMPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(886);
	}

	public LongString getProjectScheduledServicesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(887);
	}

	public LongString getMyIssuesPrintOptionsViewConfig() throws PhoenixException {
		return getLongString(888);
	}
	
	
	/**
	 * The P6 consent acceptance settings (889 to 892) and the TM ones (893 to 896) are kept as
	 * parallel fields, so the same name with a TM suffix reads a different number.
	 */
	public String getSelectedConsentAcceptanceColumn() throws PhoenixException {
		return getString(889);
	}
	
	/**
	 * The column width is returned as text, and any parsing into a number is left to the caller.
	 */
	public String getConsentAcceptanceColumnWidth() throws PhoenixException {
		return getString(890);
	}
	
	public String getConsentAcceptanceGroupBy() throws PhoenixException {
		// From here to 888, every print-options view configuration has its own LongString field,
		// one for each screen. They share no common value.
		return getString(891);
	}
	
	public String getConsentAcceptanceSortBy() throws PhoenixException {
		return getString(892);
	}
	
	public String getSelectedConsentAcceptanceColumnTM() throws PhoenixException {
		return getString(893);
	}
	
	public String getConsentAcceptanceColumnWidthTM() throws PhoenixException {
		return getString(894);
	}
	
	public String getConsentAcceptanceGroupByTM() throws PhoenixException {
		return getString(895);
	}
	
	public String getConsentAcceptanceSortByTM() throws PhoenixException {
		return getString(896);
	}
	
	/**
	 * Sort field and sort order are stored separately, so one can change without the other.
	 */
	public String getUserAdministrationUsersSortBy() throws PhoenixException {
		return getString(897);
	}

	public String getUserAdministrationUsersSortOrder() throws PhoenixException {
		return getString(898);
	}
    /**
     * Returns the stored list as one string. Any splitting into separate filters happens outside
     * this class.
     */
    public String getMultiUserFiltersList() throws PhoenixException {
        return getString(899);
    }
    /**
     * This flag is read on its own, separately from the two dates after it. A caller that wants
     * the date range should check this flag first, since the getters do not link the three values.
     */
    public boolean getLoadFinancialPeriodData()
            throws PhoenixException {
        return getBoolean(900);
    }
    /**
     * The start and finish of the financial period range are read as two separate java.sql.Date
     * values. Nothing here checks that the start comes before the finish or that either one is
     * set.
     */
    public Date getLoadFinancialPeriodDataStartDate()
            throws PhoenixException {
        return getDate(901);
    }
    /**
     * This pairs with the start date read from 901. Any ordering rule between the two has to be
     * enforced by the caller.
     */
    public Date getLoadFinancialPeriodDataFinishDate()
            throws PhoenixException {
        return getDate(902);
    }

}
