package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UnitType;

/**
 * Write-only preference setters for a user. Each method passes its value straight to the inherited
 * typed setter under a fixed numeric field id. The ids run from 582 to 725, each used exactly once
 * in this class, so a new setter should take a number not already used here. Only the team member
 * work unit type setter checks its input; every other setter passes its argument through as given,
 * including null.
 */
public class User extends BusinessObject {

	public void setCalendarsFilter(String filter) throws PhoenixException {
		// The calendars filter takes the first id in this class's range.
		setStringField(582, filter);
	}

	public void setStepTemplateGroupColumns(String s) throws PhoenixException {
		setStringField(583, s);
	}

	public void setCurrencySort(String s) throws PhoenixException {
		setStringField(584, s);
	}

	public void setRiskMatrixColumns(String s) throws PhoenixException {
		setStringField(585, s);
	}

	public void setRiskMatrixGrouping(String s) throws PhoenixException {
		setStringField(586, s);
	}

	public void setRiskMatrixSort(String s) throws PhoenixException {
		setStringField(587, s);
	}

	public void setRiskMatrixProjectColumns(String s) throws PhoenixException {
		setStringField(588, s);
	}

	public void setRiskMatrixProjectSort(String s) throws PhoenixException {
		setStringField(589, s);
	}

	public void setRiskMatrixPIDColumns(String s) throws PhoenixException {
		setStringField(590, s);
	}

	public void setRiskMatrixProbabilityColumns(String s)
			throws PhoenixException {
		setStringField(591, s);
	}

	public void setRiskMatrixToleranceColumns(String s) throws PhoenixException {
		setStringField(592, s);
	}

	public void setRiskMatrixImpactsColumns(String s) throws PhoenixException {
		setStringField(593, s);
	}

	public void setRiskMatrixImpactsSort(String s) throws PhoenixException {
		setStringField(594, s);
	}

	public void setRiskScalesSort(String s) throws PhoenixException {
		setStringField(595, s);
	}

	public void setRiskScalesGrouping(String s) throws PhoenixException {
		setStringField(596, s);
	}

	public void setRiskScalesColumns(String s) throws PhoenixException {
		setStringField(597, s);
	}

	public void setRiskScalesDetailColumns(String s) throws PhoenixException {
		setStringField(598, s);
	}

	public void setRiskCategorySort(String s) throws PhoenixException {
		setStringField(599, s);
	}

	public void setRiskCategoryGroup(String s) throws PhoenixException {
		setStringField(600, s);
	}

	public void setRiskCategoryColumns(String s) throws PhoenixException {
		setStringField(601, s);
	}

	public void setRiskGrouping(String s) throws PhoenixException {
		setStringField(602, s);
	}

	public void setRiskGroupingLwf(String s) throws PhoenixException {
		setStringField(603, s);
	}

	public void setRiskShowFieldTitle(boolean b) throws PhoenixException {
		// Boolean preferences use setBooleanField. Calling them with a String setter for the same
		// id would mix storage types on one field.
		setBooleanField(604, b);
	}

	public void setRiskShowFieldRollups(boolean b) throws PhoenixException {
		setBooleanField(605, b);
	}

	public void setRiskHideBandIfEmpty(boolean b) throws PhoenixException {
		setBooleanField(606, b);
	}

	public void setRiskBandDisplayText(String s) throws PhoenixException {
		setStringField(607, s);
	}

	public void setStepTemplateItemColumns(String s) throws PhoenixException {
		setStringField(608, s);
	}

	public void setStepTemplateDockLayout(LongString dockLayoutString)
			throws PhoenixException {
		// Dock layouts go through setLongString rather than setStringField. Switching one of these
		// to a plain String setter would change the storage type used for this id.
		setLongString(609, dockLayoutString);
	}

	public void setStepTemplateItemSort(String s) throws PhoenixException {
		setStringField(610, s);
	}

	public void setStepTemplateGroupSort(String s) throws PhoenixException {
		setStringField(611, s);
	}

	public void setFundingSourceSort(String fundingSourceSort)
			throws PhoenixException {
		setStringField(612, fundingSourceSort);
	}

	public void setFundingSourceColumns(String fundingSourceColumns)
			throws PhoenixException {
		setStringField(613, fundingSourceColumns);
	}

	public void setFundingSourceDockLayout(LongString fundingSourceDockLayout)
			throws PhoenixException {
		// This dock layout is passed as a LongString, like the other dock layouts and print option
		// configs.
		setLongString(614, fundingSourceDockLayout);
	}

	public void setTimesheetPeriodsColumn(String timesheetPeriodsColumn)
			throws PhoenixException {
		setStringField(615, timesheetPeriodsColumn);
	}

	public void setProjectCodesColumns(String projectCodesColumns)
			throws PhoenixException {
		setStringField(616, projectCodesColumns);
	}

	public void setResourceCodesColumns(String resourceCodesColumns)
			throws PhoenixException {
		setStringField(617, resourceCodesColumns);
	}

	public void setRoleCodesColumns(String roleCodesColumns)
			throws PhoenixException {
		setStringField(618, roleCodesColumns);
	}

	public void setAssignmentCodesColumns(String assignmentCodesColumns)
			throws PhoenixException {
		setStringField(619, assignmentCodesColumns);
	}

	public void setIssueCodesColumns(String issueCodesColumns)
			throws PhoenixException {
		setStringField(620, issueCodesColumns);
	}

	public void setResourceCurveColumns(String s) throws PhoenixException {
		setStringField(621, s);
	}

	public void setResourceCurveDockLayout(LongString resourceCurveDockLayout)
			throws PhoenixException {
		// Passed as a LongString, unlike the sibling resource curve columns and sort, which are
		// plain strings.
		setLongString(622, resourceCurveDockLayout);
	}

	public void setProjectCodesSort(String sort) throws PhoenixException {
		setStringField(623, sort);
	}

	public void setProjectCodesGroup(String group) throws PhoenixException {
		setStringField(624, group);
	}

	public void setResourceCodesSort(String sort) throws PhoenixException {
		setStringField(625, sort);
	}

	public void setRoleCodesSort(String sort) throws PhoenixException {
		setStringField(626, sort);
	}

	public void setAssignmentCodesSort(String sort) throws PhoenixException {
		setStringField(627, sort);
	}

	public void setAssignmentCodesGroup(String group) throws PhoenixException {
		setStringField(628, group);
	}

	public void setIssueCodesSort(String sort) throws PhoenixException {
		setStringField(629, sort);
	}

	public void setIssueCodesGroup(String group) throws PhoenixException {
		setStringField(630, group);
	}

	public void setResourceCurveSort(String s) throws PhoenixException {
		setStringField(631, s);
	}

	public void setCostAccountsColumns(String s) throws PhoenixException {
		setStringField(632, s);
	}

	public void setCostAccountsDockLayout(LongString costAccountsDockLayout)
			throws PhoenixException {
		// Passed as a LongString, like the other dock layouts.
		setLongString(633, costAccountsDockLayout);
	}

	public void setCostAccountsSort(String sort) throws PhoenixException {
		setStringField(634, sort);
	}

	public void setJobServicesColumns(String jobServicesColumns)
			throws PhoenixException {
		setStringField(635, jobServicesColumns);
	}

	public void setJobServicesHiddenTabs(String s) throws PhoenixException {
		setStringField(636, s);
	}

	public void setJobServicesDockLayout(LongString jobServicessDockLayout)
			throws PhoenixException {
		// Passed as a LongString. The parameter name is kept as it stands.
		setLongString(637, jobServicessDockLayout);
	}

	public void setJobServicesSort(String sort) throws PhoenixException {
		setStringField(638, sort);
	}

	public void setGlobalJobServicesColumns(String globalJobServicesColumns)
			throws PhoenixException {
		setStringField(639, globalJobServicesColumns);
	}

	public void setGlobalJobServicesDockLayout(
			LongString globalJobServicessDockLayout) throws PhoenixException {
		// Passed as a LongString, the same as the non-global job services dock layout, but under
		// its own id.
		setLongString(640, globalJobServicessDockLayout);
	}

	public void setGlobalJobServicesHiddenTabs(String s)
			throws PhoenixException {
		// The global job services hidden tabs are kept under an id separate from the non-global
		// job services hidden tabs.
		setStringField(641, s);
	}

	public void setGlobalJobServicesSort(String sort) throws PhoenixException {
		setStringField(642, sort);
	}

	public void setTimesheetPeriodsSort(String timesheetPeriodsSort)
			throws PhoenixException {
		setStringField(643, timesheetPeriodsSort);
	}

	public void setFinancialPeriodsColumns(String financialPeriodsColumns)
			throws PhoenixException {
		setStringField(644, financialPeriodsColumns);
	}

	public void setFinancialPeriodsSort(String financialPeriodsSort)
			throws PhoenixException {
		setStringField(645, financialPeriodsSort);
	}

	public void setFinancialPeriodUsedByColumns(
			String financialPeriodUsedByColumns) throws PhoenixException {
		setStringField(646, financialPeriodUsedByColumns);
	}

	public void setFinancialPeriodUsedBySort(String financialPeriodUsedBySort)
			throws PhoenixException {
		setStringField(647, financialPeriodUsedBySort);
	}

	public void setFinancialPeriodTemplateColumns(
			String financialPeriodTemplateColumns) throws PhoenixException {
		setStringField(648, financialPeriodTemplateColumns);
	}

	public void setFinancialPeriodTemplateSort(
			String financialPeriodTemplateSort) throws PhoenixException {
		setStringField(649, financialPeriodTemplateSort);
	}

	public void setBaselineTypeColumns(String baselineTypeColumns)
			throws PhoenixException {
		setStringField(650, baselineTypeColumns);
	}

	public void setBaselineTypeSort(String baselineTypeSort)
			throws PhoenixException {
		setStringField(651, baselineTypeSort);
	}

	public void setDocumentStatusColumns(String documentStatusColumns)
			throws PhoenixException {
		setStringField(652, documentStatusColumns);
	}

	public void setDocumentStatusSort(String documentStatusSort)
			throws PhoenixException {
		setStringField(653, documentStatusSort);
	}

	public void setDocumentCategoryColumns(String documentCategoryColumns)
			throws PhoenixException {
		setStringField(654, documentCategoryColumns);
	}

	public void setDocumentCategorySort(String documentCategorySort)
			throws PhoenixException {
		setStringField(655, documentCategorySort);
	}

	public void setNotebookTopicsColumns(String notebookTopicsColumns)
			throws PhoenixException {
		setStringField(656, notebookTopicsColumns);
	}

	public void setNotebookTopicsSort(String notebookTopicsSort)
			throws PhoenixException {
		setStringField(657, notebookTopicsSort);
	}

	public void setExpenseCategoriesColumns(String expenseCategoriesColumns)
			throws PhoenixException {
		setStringField(658, expenseCategoriesColumns);
	}

	public void setExpenseCategoriesSort(String expenseCategoriesSort)
			throws PhoenixException {
		setStringField(659, expenseCategoriesSort);
	}

	public void setWBSCategoriesColumns(String wbsCategoriesColumns)
			throws PhoenixException {
		setStringField(660, wbsCategoriesColumns);
	}

	public void setWBSCategoriesSort(String wbsCategoriesSort)
			throws PhoenixException {
		setStringField(661, wbsCategoriesSort);
	}

	public void setActivityStepUDFColumns(String stepUDFColumns)
			throws PhoenixException {
		setStringField(662, stepUDFColumns);
	}

	public void setActivityStepUDFSort(String stepUDFSort)
			throws PhoenixException {
		setStringField(663, stepUDFSort);
	}

	public void setActivityStepUDFGrouping(String stepUDFGroup)
			throws PhoenixException {
		setStringField(664, stepUDFGroup);
	}

	/**
	 * Each UDF area (activity step, activity, assignment, expense, issue, resource, risk, WBS, WP
	 * doc) takes four consecutive ids in the same order: columns, sort, grouping, filter LWF.
	 */
	public void setActivityStepUDFFilterLWF(String stepUDFFilterLWF)
			throws PhoenixException {
		setStringField(665, stepUDFFilterLWF);
	}

	public void setProjectActivityCodeColumns(String projectActivityCodeColumns)
			throws PhoenixException {
		setStringField(666, projectActivityCodeColumns);
	}

	public void setGlobalActivityCodeColumns(String globalActivityCodeColumns)
			throws PhoenixException {
		setStringField(667, globalActivityCodeColumns);
	}

	public void setEPSActivityCodeColumns(String epsActivityCodeColumns)
			throws PhoenixException {
		setStringField(668, epsActivityCodeColumns);
	}

	public void setActivityUDFColumns(String activityUDFColumns)
			throws PhoenixException {
		setStringField(669, activityUDFColumns);
	}

	public void setActivityUDFSort(String activityUDFSort)
			throws PhoenixException {
		setStringField(670, activityUDFSort);
	}

	public void setActivityUDFGrouping(String activityUDFGroup)
			throws PhoenixException {
		setStringField(671, activityUDFGroup);
	}

	public void setActivityUDFFilterLWF(String activityUDFFilterLWF)
			throws PhoenixException {
		setStringField(672, activityUDFFilterLWF);
	}

	public void setAssignmentUDFColumns(String assignmentUDFColumns)
			throws PhoenixException {
		setStringField(673, assignmentUDFColumns);
	}

	public void setAssignmentUDFSort(String assignmentUDFSort)
			throws PhoenixException {
		setStringField(674, assignmentUDFSort);
	}

	public void setAssignmentUDFGrouping(String assignmentUDFGroup)
			throws PhoenixException {
		setStringField(675, assignmentUDFGroup);
	}

	public void setAssignmentUDFFilterLWF(String assignmentUDFFilterLWF)
			throws PhoenixException {
		setStringField(676, assignmentUDFFilterLWF);
	}

	public void setExpenseUDFColumns(String expenseUDFColumns)
			throws PhoenixException {
		setStringField(677, expenseUDFColumns);
	}

	public void setExpenseUDFSort(String expenseUDFSort)
			throws PhoenixException {
		setStringField(678, expenseUDFSort);
	}

	public void setExpenseUDFGrouping(String expenseUDFGroup)
			throws PhoenixException {
		setStringField(679, expenseUDFGroup);
	}

	public void setExpenseUDFFilterLWF(String expenseUDFFilterLWF)
			throws PhoenixException {
		setStringField(680, expenseUDFFilterLWF);
	}

	public void setIssueUDFColumns(String issueUDFColumns)
			throws PhoenixException {
		setStringField(681, issueUDFColumns);
	}

	public void setIssueUDFSort(String issueUDFSort) throws PhoenixException {
		setStringField(682, issueUDFSort);
	}

	public void setIssueUDFGrouping(String issueUDFGroup) throws PhoenixException {
		setStringField(683, issueUDFGroup);
	}

	public void setIssueUDFFilterLWF(String issueUDFFilterLWF)
			throws PhoenixException {
		setStringField(684, issueUDFFilterLWF);
	}

	public void setResourceUDFColumns(String resourceUDFColumns)
			throws PhoenixException {
		setStringField(685, resourceUDFColumns);
	}

	public void setResourceUDFSort(String resourceUDFSort)
			throws PhoenixException {
		setStringField(686, resourceUDFSort);
	}

	public void setResourceUDFGrouping(String resourceUDFGroup)
			throws PhoenixException {
		setStringField(687, resourceUDFGroup);
	}

	public void setResourceUDFFilterLWF(String resourceUDFFilterLWF)
			throws PhoenixException {
		setStringField(688, resourceUDFFilterLWF);
	}

	public void setRiskUDFColumns(String riskUDFColumns) throws PhoenixException {
		setStringField(689, riskUDFColumns);
	}

	public void setRiskUDFSort(String riskUDFSort) throws PhoenixException {
		setStringField(690, riskUDFSort);
	}

	public void setRiskUDFGrouping(String riskUDFGroup) throws PhoenixException {
		setStringField(691, riskUDFGroup);
	}

	public void setRiskUDFFilterLWF(String riskUDFFilterLWF)
			throws PhoenixException {
		setStringField(692, riskUDFFilterLWF);
	}

	public void setWBSUDFColumns(String wbsUDFColumns) throws PhoenixException {
		setStringField(693, wbsUDFColumns);
	}

	public void setWBSUDFSort(String wbsUDFSort) throws PhoenixException {
		setStringField(694, wbsUDFSort);
	}

	public void setWBSUDFGrouping(String wbsUDFGroup) throws PhoenixException {
		setStringField(695, wbsUDFGroup);
	}

	public void setWBSUDFFilterLWF(String wbsUDFFilterLWF)
			throws PhoenixException {
		setStringField(696, wbsUDFFilterLWF);
	}

	public void setWPDocUDFColumns(String wpdocUDFColumns)
			throws PhoenixException {
		setStringField(697, wpdocUDFColumns);
	}

	public void setWPDocUDFSort(String wpdocUDFSort) throws PhoenixException {
		setStringField(698, wpdocUDFSort);
	}

	public void setWPDocUDFGrouping(String wpdocUDFGroup) throws PhoenixException {
		setStringField(699, wpdocUDFGroup);
	}

	public void setWPDocUDFFilterLWF(String wpdocUDFFilterLWF)
			throws PhoenixException {
		setStringField(700, wpdocUDFFilterLWF);
	}

	public void setOverheadCodesSort(String overheadCodesSort)
			throws PhoenixException {
		setStringField(701, overheadCodesSort);
	}

	public void setOverheadCodesColumns(String overheadCodesColumns)
			throws PhoenixException {
		setStringField(702, overheadCodesColumns);
	}

	public void setUnitsOfMeasureSort(String unitsOfMeasureSort)
			throws PhoenixException {
		setStringField(703, unitsOfMeasureSort);
	}

	public void setUnitsOfMeasureColumns(String unitsOfMeasureColumns)
			throws PhoenixException {
		setStringField(704, unitsOfMeasureColumns);
	}

	public void setResourceAndRoleRateTypesSort(
			String resourceAndRoleRateTypesSort) throws PhoenixException {
		setStringField(705, resourceAndRoleRateTypesSort);
	}

	/**
	 * @param resourceAndRoleRateTypesColumns
	 *            a String representing the columns for this field.
	 */
	public void setResourceAndRoleRateTypesColumns(
			String resourceAndRoleRateTypesColumns) throws PhoenixException {
		setStringField(706, resourceAndRoleRateTypesColumns);
	}

	/**
	 * Set the value for Action Required columns.
	 */
	public void setBPMActionRequiredColumns(String columns) throws PhoenixException {
		setStringField(707, columns);
	}

	/**
	 * Set the value for Action Required GroupBy.
	 */
	public void setBPMActionRequiredGroupBy(String groupBy) throws PhoenixException {
		setStringField(708, groupBy);
	}

	/**
	 * Set the value for Action Required Filter.
	 */
	public void setBPMActionRequiredFilter(String filter) throws PhoenixException {
		setStringField(709, filter);
	}

	/**
	 * Set the value for My Workflows columns.
	 */
	public void setBPMMyWorkflowsColumns(String columns) throws PhoenixException {
		setStringField(710, columns);
	}

	/**
	 * Set the value for My Workflows GroupBy.
	 */
	public void setBPMMyWorkflowsGroupBy(String groupBy) throws PhoenixException {
		setStringField(711, groupBy);
	}

	/**
	 * Set the value for My Workflows Filter.
	 */
	public void setBPMMyWorkflowsFilter(String filter) throws PhoenixException {
		setStringField(712, filter);
	}

	/**
	 * Set the value for My Workflows History columns.
	 */
	public void setBPMMyWorkflowsHistoryColumns(String columns)
			throws PhoenixException {
		setStringField(713, columns);
	}

	/**
	 * Set the value for last selected portlet tab (Action Required/My
	 * Workflows).
	 */
	public void setBPMLastSelectedPortletTab(String tabName)
			throws PhoenixException {
		setStringField(714, tabName);
	}

	/**
	 * Sets the print options view configuration string for the My Calendar
	 * Exceptions panel.
	 */
	public void setMyCalendarExceptionsPrintOptionsViewConfig(
			LongString printOptionsViewConfig) throws PhoenixException {
		// Passed as a LongString. The My Calendar and View Calendar print configs are separate
		// values with ids 715 and 716.
		setLongString(715, printOptionsViewConfig);
	}

	/**
	 * Sets the print options view configuration string for the View Calendar
	 * Exceptions panel.
	 */
	public void setViewCalendarExceptionsPrintOptionsViewConfig(
			LongString printOptionsViewConfig) throws PhoenixException {
		setLongString(716, printOptionsViewConfig);
	}

	/**
	 * Set the value for Application Theme.
	 */
	public void setTeamMemberApplicationTheme(String systemTheme)
			throws PhoenixException {
		setStringField(717, systemTheme);
	}

	/**
	 * Sets the Team Member Date Format preference for this User object.
	 * 
	 * @param dateFormat
	 *            The Date Format to set as a String
	 */
	public void setTeamMemberDateFormat(String dateFormat)
			throws PhoenixException {
		setStringField(718, dateFormat);
	}

	/**
	 * Set the value for Locale.
	 */
	public void setTeamMemberLocale(String locale) throws PhoenixException {
		setStringField(719, locale);
	}

	/**
	 * Set the value for whether to show Time when displaying dates.
	 */
	public void setTeamMemberDisplayTimeFlag(boolean displayTime)
			throws PhoenixException {
		// Stored as a boolean, while the time display format below is a separate string field, so
		// the two can be set independently.
		setBooleanField(720, displayTime);
	}
	
	/**
	 * Set the value for how to show Time when displaying dates.
	 */
	public void setTeamMemberDisplayTimeFormat(String displayTimeFormat)
			throws PhoenixException {
		setStringField(721, displayTimeFormat);
	}

	/**
	 * Set the value for Team Member Work Unit Type
	 */
	public void setTeamMemberWorkUnitType(UnitType workUnitType)
			throws PhoenixException {
		// A null argument and UnitType.NULL are both refused with the same message, so the stored
		// value is always the name of a real unit type. Without the null test, the toString call
		// below would throw a NullPointerException instead of a PhoenixException.
		if (workUnitType == null || workUnitType == UnitType.NULL)
			throw new PhoenixException("TeamMemberWorkUnitType cannot be null.");

		// The enum is stored by its toString text rather than as an enum value. Renaming a
		// UnitType constant, or overriding its toString, changes what gets written to this field.
		setStringField(722, workUnitType.toString());
	}

	/**
	 * Set the value for Team Member Project Filter
	 */
	public void setTeamMemberProjectFilter(String filterName)
			throws PhoenixException {
		// The project filter is stored by filter name, not by any object reference.
		setStringField(723, filterName);
	}

	/**
	 * Set the value for Team Member WBS Filter
	 */
	public void setTeamMemberWBSFilter(String filterName)
			throws PhoenixException {
		setStringField(724, filterName);
	}

	/**
	 * Set the value for Timesheet Project Filter
	 */
	public void setTimesheetProjectFilter(String filterName)
			throws PhoenixException {
		// This setter holds the highest id used in this class.
		setStringField(725, filterName);
	}
}
