package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;

import java.io.Serializable;

// Deprecated setters for a user's view settings. Each setter stores a sort, column,
// grouping, filter or layout string through setValue under its numeric field id.
public class User extends BusinessObject implements Serializable
{
  /**
   * Deprecated. Use {@link #setValue setValue} instead.
   * This setter saves the sort of the global job services table.
   */
  @Deprecated
  public void setGlobalJobServicesSort(String value)
    throws PhoenixException
  {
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
    setValue(769, (value));
  }

}
