package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;

/**
 * Persistent per-user settings object. Each setter writes one field slot, addressed by a fixed
 * integer index, through the setters inherited from BusinessObject. The indices here run
 * contiguously from 726 to 850, one per property, with no gaps and no repeats. Two setters sharing
 * an index would overwrite each other's value, so a new property needs a new index rather than a
 * reused one.
 */
public class User extends BusinessObject {

	/**
	 * Every setter in this class follows the same pattern. The method name identifies the
	 * property, and the literal argument identifies the storage slot. Renaming a method does not
	 * move its data, but changing the number does. Any value already stored under the old index
	 * would no longer be read back through the matching getter.
	 */
	public void setTimesheetWBSFilter(String value) throws PhoenixException
	{
		setStringField(726, value);
	}

	public void setTeamMemberResourceFilter(String value) throws PhoenixException
	{
		setStringField(727, value);
	}

	public void setTeamMemberDisplayQRQuickAccess(String value) throws PhoenixException
	{
		setStringField(728, value);
	}

	public void setTeamMemberTaskStatusFilter(String value) throws PhoenixException
	{
		setStringField(729, value);
	}

	public void setTeamMemberTimeframeFilter(String value) throws PhoenixException
	{
		setStringField(730, value);
	}

	public void setTeamMemberActivitySortField(String value) throws PhoenixException
	{
		setStringField(731, value);
	}

	public void setTeamMemberActivitySortOrder(String value) throws PhoenixException
	{
		setStringField(732, value);
	}

	public void setTeamMemberActivityFilters(String value) throws PhoenixException
	{
		setStringField(733, value);
	}

	public void setTeamMemberActivityFiltersJoin(String value) throws PhoenixException
	{
		setStringField(734, value);
	}

	public void setTMSelectedActivityFilters(String value) throws PhoenixException
	{
		setStringField(735, value);
	}

	public void setTMSelectedActivityFiltersJoin(String value) throws PhoenixException
	{
		setStringField(736, value);
	}

	public void setTMSelectedTimesheetFiltersJoin(String value) throws PhoenixException
	{
		setStringField(737, value);
	}

	public void setTMSelectedTimesheetFilters(String value) throws PhoenixException
	{
		setStringField(738, value);
	}

	public void setCommcenterTabNo(String value) throws PhoenixException
	{
		setStringField(739, value);
	}

	public void setResourcesColumns(String value) throws PhoenixException
	{
		setStringField(740, value);
	}

	public void setResourcesSort(String value) throws PhoenixException
	{
		setStringField(741, value);
	}

	public void setLWFResourcesSort(String value) throws PhoenixException
	{
		setStringField(742, value);
	}

	public void setLastSelectedResourcesGroupByOption(String value) throws PhoenixException
	{
		setStringField(743, value);
	}

	/**
	 * One of only three boolean slots in this range, along with 745 and 818. These go through
	 * setBooleanField, so the value is a primitive and cannot be null. If the slot type changes,
	 * the setter call must change with it, because the field and the setter used on it have to
	 * agree.
	 */
	public void setLastSelectedResourcesAutoReorganizeOption(boolean value) throws PhoenixException
	{
		setBooleanField(744, value);
	}

	/**
	 * Pairs with 744 above. Resources and roles each keep their own auto-reorganize flag, so
	 * setting one does not affect the other.
	 */
	public void setLastSelectedRolesAutoReorganizeOption(boolean value) throws PhoenixException
	{
		setBooleanField(745, value);
	}

	public void setResourceCodeDetailColumns(String value) throws PhoenixException
	{
		setStringField(746, value);
	}

	public void setResourceCodeDetailSort(String value) throws PhoenixException
	{
		setStringField(747, value);
	}

	public void setResourceRoleDetailColumns(String value) throws PhoenixException
	{
		setStringField(748, value);
	}

	public void setResourceRoleDetailSort(String value) throws PhoenixException
	{
		setStringField(749, value);
	}

	public void setResourceResourceTeamDetailColumns(String value) throws PhoenixException
	{
		setStringField(750, value);
	}

	/**
	 * Layout slots take LongString instead of String and go through setLongString. Whichever
	 * setter writes a slot must match that slot's declared kind. Moving one of these to
	 * setStringField would write through a different path than the matching read expects.
	 */
	public void setResourceDockLayout(LongString value) throws PhoenixException
	{
		setLongString(751, value);
	}

	public void setResourceTeamDockLayout(LongString value) throws PhoenixException
	{
		setLongString(752, value);
	}

	public void setResourceRoleDockLayout(LongString value) throws PhoenixException
	{
		setLongString(753, value);
	}

	public void setResourceRoleTeamDockLayout(LongString value) throws PhoenixException
	{
		setLongString(754, value);
	}

	public void setOverallocatedResources(LongString value) throws PhoenixException
	{
		setLongString(755, value);
	}

	/**
	 * Note the ordering here. The role-team column and sort slots (756, 757) sit between the
	 * dock-layout block and 758. So adjacent numbers do not always belong to one screen, and the
	 * next free index cannot be inferred from name grouping.
	 */
	public void setResourceRoleTeamColumns(String value) throws PhoenixException
	{
		setStringField(756, value);
	}

	public void setResourceRoleTeamSort(String value) throws PhoenixException
	{
		setStringField(757, value);
	}

	/**
	 * The detail-sort slot 758 pairs with the detail-columns slot 750 even though the two numbers
	 * are not adjacent. When changing one, look up its partner by name, not by the neighbouring
	 * number.
	 */
	public void setResourceResourceTeamDetailSort(String value) throws PhoenixException
	{
		setStringField(758, value);
	}

	public void setResourceUnitsPricesDetailColumns(String value) throws PhoenixException
	{
		setStringField(759, value);
	}

	public void setResourceUnitsPricesDetailSort(String value) throws PhoenixException
	{
		setStringField(760, value);
	}

	public void setResourceTeamsColumns(String value) throws PhoenixException
	{
		setStringField(761, value);
	}

	/**
	 * 762 belongs to roles but falls inside the resource-team run (761 to 765). This is another
	 * case where numeric order does not follow the name order.
	 */
	public void setLastSelectedRolesGroupByOption(String value) throws PhoenixException
	{
		setStringField(762, value);
	}

	public void setResourceTeamsSort(String value) throws PhoenixException
	{
		setStringField(763, value);
	}

	public void setResourceTeamDetailsColumns(String value) throws PhoenixException
	{
		setStringField(764, value);
	}

	public void setResourceTeamDetailsSort(String value) throws PhoenixException
	{
		setStringField(765, value);
	}

	public void setRoleColumns(String value) throws PhoenixException
	{
		setStringField(766, value);
	}

	public void setRoleSort(String value) throws PhoenixException
	{
		setStringField(767, value);
	}

	public void setRolesRoleTeamDetailColumns(String value) throws PhoenixException
	{
		setStringField(768, value);
	}

	public void setRolesRoleTeamDetailSort(String value) throws PhoenixException
	{
		setStringField(769, value);
	}

	public void setRoleLimitsDetailColumns(String value) throws PhoenixException
	{
		setStringField(770, value);
	}

	public void setRoleLimitsDetailSort(String value) throws PhoenixException
	{
		setStringField(771, value);
	}

	public void setRolePricesDetailColumns(String value) throws PhoenixException
	{
		setStringField(772, value);
	}

	public void setRolePricesDetailSort(String value) throws PhoenixException
	{
		setStringField(773, value);
	}

	public void setRoleUnitsPricesDetailColumns(String value) throws PhoenixException
	{
		setStringField(774, value);
	}

	public void setRoleUnitsPricesDetailSort(String value) throws PhoenixException
	{
		setStringField(775, value);
	}

	public void setRoleResourcesDetailColumns(String value) throws PhoenixException
	{
		setStringField(776, value);
	}

	public void setRoleResourcesDetailSort(String value) throws PhoenixException
	{
		setStringField(777, value);
	}

	public void setRoleCodeDetailColumns(String value) throws PhoenixException
	{
		setStringField(778, value);
	}

	public void setRoleCodeDetailSort(String value) throws PhoenixException
	{
		setStringField(779, value);
	}

	public void setRoleTeamsDetailColumns(String value) throws PhoenixException
	{
		setStringField(780, value);
	}

	public void setRoleTeamsDetailSort(String value) throws PhoenixException
	{
		setStringField(781, value);
	}

	public void setProjectUDFColumns(String value) throws PhoenixException
	{
		setStringField(782, value);
	}

	/**
	 * 783 lies inside the project UDF run (782 to 788) despite its name. Treat each index as its
	 * own slot, not as part of a named block.
	 */
	public void setClearEnterpriseDataColumns(String value) throws PhoenixException
	{
		setStringField(783, value);
	}

	public void setProjectUDFSort(String value) throws PhoenixException
	{
		setStringField(784, value);
	}

	public void setProjectUDFFilterLWF(String value) throws PhoenixException
	{
		setStringField(785, value);
	}

	public void setProjectUDFDockLayout(LongString value) throws PhoenixException
	{
		setLongString(786, value);
	}

	public void setProjectUDFGrouping(String value) throws PhoenixException
	{
		setStringField(787, value);
	}

	/**
	 * A separate slot from 787, so the plain and LWF groupings are stored independently.
	 */
	public void setProjectUDFGroupingLwf(String value) throws PhoenixException
	{
		setStringField(788, value);
	}

	public void setLastSelectedGlobalDictionary(String value) throws PhoenixException
	{
		setStringField(789, value);
	}

	public void setLastSelectedProjectDictionary(String value) throws PhoenixException
	{
		setStringField(790, value);
	}

	public void setLastSelectedResourceDictionary(String value) throws PhoenixException
	{
		setStringField(791, value);
	}

	public void setCollapsedDictionaryGroups(String value) throws PhoenixException
	{
		setStringField(792, value);
	}

	public void setAssignmentToolbarLayout(LongString value) throws PhoenixException
	{
		setLongString(793, value);
	}

	public void setProjectsToolbarLayout(LongString value) throws PhoenixException
	{
		setLongString(794, value);
	}

	public void setActivitiesToolbarLayout(LongString value) throws PhoenixException
	{
		setLongString(795, value);
	}

	public void setLastSelectedResourceManagementTab(String value) throws PhoenixException
	{
		setStringField(796, value);
	}

	public void setLastSelectedResourceManagementTabActiveFrame(String value) throws PhoenixException
	{
		setStringField(797, value);
	}

	public void setLastSelectedProjectSecurityProfileTabActiveFrame(String value) throws PhoenixException
	{
		setStringField(798, value);
	}

	public void setLastSelectedGlobalSecurityProfileTabActiveFrame(String value) throws PhoenixException
	{
		setStringField(799, value);
	}

	public void setReportColumns(String value) throws PhoenixException
	{
		setStringField(800, value);
	}

	public void setReportSchedulePanelColumns(String value) throws PhoenixException
	{
		setStringField(801, value);
	}

	public void setReportScheduleViewColumns(String value) throws PhoenixException
	{
		setStringField(802, value);
	}

	public void setReportDockLayout(LongString value) throws PhoenixException
	{
		setLongString(803, value);
	}

	public void setLastSelectedReportView(String value) throws PhoenixException
	{
		setStringField(804, value);
	}

	public void setReportTableSort(String value) throws PhoenixException
	{
		setStringField(805, value);
	}

	public void setReportScheduleTableSort(String value) throws PhoenixException
	{
		setStringField(806, value);
	}

	public void setGlobalActivityCodesColumns(String value) throws PhoenixException
	{
		setStringField(807, value);
	}

	public void setGlobalActivityCodesSort(String value) throws PhoenixException
	{
		setStringField(808, value);
	}

	public void setGlobalActivityCodesGroup(String value) throws PhoenixException
	{
		setStringField(809, value);
	}

	public void setProjectActivityCodesColumns(String value) throws PhoenixException
	{
		setStringField(810, value);
	}

	public void setProjectActivityCodesSort(String value) throws PhoenixException
	{
		setStringField(811, value);
	}

	public void setProjectActivityCodesGroup(String value) throws PhoenixException
	{
		setStringField(812, value);
	}

	public void setEPSActivityCodesColumns(String value) throws PhoenixException
	{
		setStringField(813, value);
	}

	public void setEPSActivityCodesSort(String value) throws PhoenixException
	{
		setStringField(814, value);
	}

	public void setEPSActivityCodesGroup(String value) throws PhoenixException
	{
		setStringField(815, value);
	}

	/**
	 * Takes a plain String key. Nothing in this class checks its format.
	 */
	public void setLastStatusUpdateKey(String value) throws PhoenixException
	{
		setStringField(816, value);
	}

	public void setReportPageViewLWF(LongString value) throws PhoenixException
	{
		setLongString(817, value);
	}

	/**
	 * The third boolean slot. Like 744 and 745, it stores a primitive that cannot be null.
	 */
	public void setToggleAccessibility(boolean value) throws PhoenixException
	{
		setBooleanField(818, value);
	}

	public void setActivityViewConfig(String value) throws PhoenixException
	{
		setStringField(819, value);
	}

	public void setStatusUpdateViewConfig(String value) throws PhoenixException
	{
		setStringField(820, value);
	}

	public void setActivityViewDetails(String value) throws PhoenixException
	{
		setStringField(821, value);
	}

	public void setStatusUpdateViewDetails(String value) throws PhoenixException
	{
		setStringField(822, value);
	}

	public void setProjectViewConfig(String value) throws PhoenixException
	{
		setStringField(823, value);
	}

	/**
	 * Config slots switch to LongString at this point. 819 to 823 are String but 824 onward are
	 * LongString, so check the parameter type before copying a neighbouring setter.
	 */
	public void setAsgnViewConfig(LongString value) throws PhoenixException
	{
		setLongString(824, value);
	}

	/**
	 * Stored apart from 824.
	 */
	public void setProjAsmtViewConfig(LongString value) throws PhoenixException
	{
		setLongString(825, value);
	}

	/**
	 * The print-options block starts here and runs in sequence to 850, with one LongString slot
	 * per screen. A new screen's print options would take index 851. That index is free in this
	 * class only as long as nothing beyond 850 is already assigned elsewhere in BusinessObject's
	 * schema.
	 */
	public void setIssuesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(826, value);
	}

	public void setRisksPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(827, value);
	}

	public void setUserAdminUsersPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(828, value);
	}

	public void setUserAdminOBSPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(829, value);
	}

	public void setUserAdminGSPPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(830, value);
	}

	public void setUserAdminPSPPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(831, value);
	}

	public void setCurrenciesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(832, value);
	}

	public void setFinancialPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(833, value);
	}

	public void setFinancialPeriodUsedByPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(834, value);
	}

	public void setFinancialPeriodTemplatePrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(835, value);
	}

	/**
	 * Periods (836) and exceptions (837) for global calendars are separate slots. Project
	 * calendars follow the same split at 845 and 846.
	 */
	public void setGlobalCalendarsPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(836, value);
	}

	public void setGlobalCalendarsExceptionsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(837, value);
	}

	public void setLocationsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(838, value);
	}

	public void setOverheadCodesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(839, value);
	}

	public void setStoredImagesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(840, value);
	}

	public void setTimesheetPeriodsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(841, value);
	}

	public void setBaselineTypesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(842, value);
	}

	public void setFundingSourcesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(843, value);
	}

	public void setNotebookTopicsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(844, value);
	}

	public void setProjectCalendarsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(845, value);
	}

	public void setProjectCalendarsExceptionsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(846, value);
	}

	public void setProjectCodesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(847, value);
	}

	public void setProjectUDFsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(848, value);
	}

	public void setWBSCategoriesPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(849, value);
	}

	/**
	 * The last index used in this class is 850.
	 */
	public void setWBSUDFsPrintOptionsViewConfig(LongString value) throws PhoenixException
	{
		setLongString(850, value);
	}

}
