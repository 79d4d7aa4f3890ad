package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Server-side methods to support the 'UIView' BObject.
 */
public class UIView extends BusinessObject
{
  /**
   * Default base-level constructor.
   */
  public UIView() throws PhoenixException
  {
    // Both constructors bind the object to UIVIEW_DEF. Every numeric slot used by the accessors
    // below is only meaningful against that definition; against any other, each call would read or
    // write an unrelated attribute.
    super(UIViewDef.UIVIEW_DEF, null);
  }

  /**
   * Constructs the object for the given id.
   */
  public UIView(ObjectId objID) throws PhoenixException
  {
    // This constructor uses the same definition as the no-id one and differs only in the id passed
    // to the base class, so the accessor slots are identical in both cases.
    super(UIViewDef.UIVIEW_DEF, objID);
  }

  /**
   * Sets the 'UIViewId' attribute.
   */
  public void setUIViewId(ObjectId uIViewId) throws PhoenixException
  {
    // The first argument is the attribute's slot in UIVIEW_DEF. Changing it sends the write to
    // another attribute, possibly one of a different type, with no compile-time error.
    setObjectId(0, uIViewId);
  }
  /**
   * Sets the 'UIViewName' attribute.
   */
  public void setUIViewName(String uIViewName) throws PhoenixException
  {
    setString(1, uIViewName);
  }
  /**
   * Sets the 'UserId' attribute.
   */
  public void setUserId(ObjectId userId) throws PhoenixException
  {
    // Slots jump from 2 to 4 because the numbering follows the definition, not a count of
    // accessors. No accessor in this class uses slot 3. Renumbering to close the gap would shift
    // every later attribute onto the wrong slot.
    setObjectId(4, userId);
  }
  /**
   * Sets the 'DefaultLandingPage' attribute.
   */
  public void setDefaultLandingPage(String defaultLandingPage) throws PhoenixException
  {
    setString(7, defaultLandingPage);
  }
  /**
   * Sets the 'Users' attribute.
   */
  public void setUsers(String users) throws PhoenixException
  {
    // 'Users', 'Dashboards' and 'GroupCalc' are single Strings in slots 8 to 10. This class stores
    // and returns them as given, without interpreting their content.
    setString(8, users);
  }
  /**
   * Sets the 'Dashboards' attribute.
   */
  public void setDashboards(String dashboards) throws PhoenixException
  {
    setString(9, dashboards);
  }
  /**
   * Sets the 'GroupCalc' attribute.
   */
  public void setGroupCalc(String groupCalc) throws PhoenixException
  {
    setString(10, groupCalc);
  }
  /**
   * Sets the 'IsDefault' attribute.
   */
  public void setIsDefault(boolean isDefault) throws PhoenixException
  {
    setBoolean(11, isDefault);
  }
  /**
   * Sets the 'DefaultUIViewName' attribute.
   */
  public void setDefaultUIViewName(String defaultUIViewName) throws PhoenixException
  {
    setString(12, defaultUIViewName);
  }
  /**
   * Sets the 'DefaultUIViewID' attribute.
   */
  public void setDefaultUIViewID(String defaultUIViewID) throws PhoenixException
  {
    // 'DefaultUIViewID' is held as a String, while 'UIViewId' and 'OrigUIViewId' are ObjectId.
    // Moving a value between them needs a conversion, not a direct assignment.
    setString(13, defaultUIViewID);
  }
  /**
   * Sets the 'OrigUIViewId' attribute.
   */
  public void setOrigUIViewId(ObjectId origUIViewId) throws PhoenixException
  {
    // 'OrigUIViewId' in slot 14 is stored apart from 'UIViewId' in slot 0. Setting one through
    // this class leaves the other unchanged.
    setObjectId(14, origUIViewId);
  }
  /**
   * Sets the 'ManageDashboards' attribute.
   */
  public void setManageDashboards(boolean manageDashboards) throws PhoenixException
  {
    // From slot 15 through slot 90 the attributes come in pairs: a boolean flag at an odd slot,
    // then its '.Seq' int at the next even slot. ManageDashboards is 15/16 and UserInterfaceViews
    // is 89/90, so (90 - 15 + 1) / 2 = 38 pairs. A pair added in the middle of the definition
    // would move every later slot number by two, in both the setters and the getters.
    setBoolean(15, manageDashboards);
  }
  /**
   * Sets the 'ManageDashboards.Seq' attribute.
   */
  public void setManageDashboardsSeq(int manageDashboardsSeq) throws PhoenixException
  {
    // A '.Seq' int belongs to the flag in the slot just before it. The setter and getter of each
    // attribute must use the same slot, as setManageDashboardsSeq and getManageDashboardsSeq both
    // use 16.
    setInt(16, manageDashboardsSeq);
  }
  /**
   * Sets the 'TimesheetApproval' attribute.
   */
  public void setTimesheetApproval(boolean timesheetApproval) throws PhoenixException
  {
    setBoolean(17, timesheetApproval);
  }
  /**
   * Sets the 'TimesheetApproval.Seq' attribute.
   */
  public void setTimesheetApprovalSeq(int timesheetApprovalSeq) throws PhoenixException
  {
    setInt(18, timesheetApprovalSeq);
  }
  /**
   * Sets the 'OpenPortfolios' attribute.
   */
  public void setOpenPortfolios(boolean openPortfolios) throws PhoenixException
  {
    setBoolean(19, openPortfolios);
  }
  /**
   * Sets the 'OpenPortfolios.Seq' attribute.
   */
  public void setOpenPortfoliosSeq(int openPortfoliosSeq) throws PhoenixException
  {
    setInt(20, openPortfoliosSeq);
  }
  /**
   * Sets the 'ManagePortfoliosPort' attribute.
   */
  public void setManagePortfoliosPort(boolean managePortfoliosPort) throws PhoenixException
  {
    setBoolean(21, managePortfoliosPort);
  }
  /**
   * Sets the 'ManagePortfoliosPort.Seq' attribute.
   */
  public void setManagePortfoliosPortSeq(int managePortfoliosPortSeq) throws PhoenixException
  {
    setInt(22, managePortfoliosPortSeq);
  }
  /**
   * Sets the 'ManagePortfolioViews' attribute.
   */
  public void setManagePortfolioViews(boolean managePortfolioViews) throws PhoenixException
  {
    setBoolean(23, managePortfolioViews);
  }
  /**
   * Sets the 'ManagePortfolioViews.Seq' attribute.
   */
  public void setManagePortfolioViewsSeq(int managePortfolioViewsSeq) throws PhoenixException
  {
    setInt(24, managePortfolioViewsSeq);
  }
  /**
   * Sets the 'ManagePortfolioScenarios' attribute.
   */
  public void setManagePortfolioScenarios(boolean managePortfolioScenarios) throws PhoenixException
  {
    setBoolean(25, managePortfolioScenarios);
  }
  /**
   * Sets the 'ManagePortfolioScenarios.Seq' attribute.
   */
  public void setManagePortfolioScenariosSeq(int managePortfolioScenariosSeq) throws PhoenixException
  {
    setInt(26, managePortfolioScenariosSeq);
  }
  /**
   * Sets the 'PortfolioAnalysis' attribute.
   */
  public void setPortfolioAnalysis(boolean portfolioAnalysis) throws PhoenixException
  {
    setBoolean(27, portfolioAnalysis);
  }
  /**
   * Sets the 'PortfolioAnalysis.Seq' attribute.
   */
  public void setPortfolioAnalysisSeq(int portfolioAnalysisSeq) throws PhoenixException
  {
    setInt(28, portfolioAnalysisSeq);
  }
  /**
   * Sets the 'PortfolioStaffingAnalysis' attribute.
   */
  public void setPortfolioStaffingAnalysis(boolean portfolioStaffingAnalysis) throws PhoenixException
  {
    setBoolean(29, portfolioStaffingAnalysis);
  }
  /**
   * Sets the 'PortfolioStaffingAnalysis.Seq' attribute.
   */
  public void setPortfolioStaffingAnalysisSeq(int portfolioStaffingAnalysisSeq) throws PhoenixException
  {
    setInt(30, portfolioStaffingAnalysisSeq);
  }
  /**
   * Sets the 'PortfolioPerformanceStatus' attribute.
   */
  public void setPortfolioPerformanceStatus(boolean portfolioPerformanceStatus) throws PhoenixException
  {
    setBoolean(31, portfolioPerformanceStatus);
  }
  /**
   * Sets the 'PortfolioPerformanceStatus.Seq' attribute.
   */
  public void setPortfolioPerformanceStatusSeq(int portfolioPerformanceStatusSeq) throws PhoenixException
  {
    setInt(32, portfolioPerformanceStatusSeq);
  }
  /**
   * Sets the 'PortfolioGanttChart' attribute.
   */
  public void setPortfolioGanttChart(boolean portfolioGanttChart) throws PhoenixException
  {
    setBoolean(33, portfolioGanttChart);
  }
  /**
   * Sets the 'PortfolioGanttChart.Seq' attribute.
   */
  public void setPortfolioGanttChartSeq(int portfolioGanttChartSeq) throws PhoenixException
  {
    setInt(34, portfolioGanttChartSeq);
  }
  /**
   * Sets the 'PortfolioROI' attribute.
   */
  public void setPortfolioROI(boolean portfolioROI) throws PhoenixException
  {
    setBoolean(35, portfolioROI);
  }
  /**
   * Sets the 'PortfolioROI.Seq' attribute.
   */
  public void setPortfolioROISeq(int portfolioROISeq) throws PhoenixException
  {
    setInt(36, portfolioROISeq);
  }
  /**
   * Sets the 'PortfolioDetails' attribute.
   */
  public void setPortfolioDetails(boolean portfolioDetails) throws PhoenixException
  {
    setBoolean(37, portfolioDetails);
  }
  /**
   * Sets the 'PortfolioDetails.Seq' attribute.
   */
  public void setPortfolioDetailsSeq(int portfolioDetailsSeq) throws PhoenixException
  {
    setInt(38, portfolioDetailsSeq);
  }
  /**
   * Sets the 'OpenProject' attribute.
   */
  public void setOpenProject(boolean openProject) throws PhoenixException
  {
    setBoolean(39, openProject);
  }
  /**
   * Sets the 'OpenProject.Seq' attribute.
   */
  public void setOpenProjectSeq(int openProjectSeq) throws PhoenixException
  {
    setInt(40, openProjectSeq);
  }
  /**
   * Sets the 'CreateProject' attribute.
   */
  public void setCreateProject(boolean createProject) throws PhoenixException
  {
    setBoolean(41, createProject);
  }
  /**
   * Sets the 'CreateProject.Seq' attribute.
   */
  public void setCreateProjectSeq(int createProjectSeq) throws PhoenixException
  {
    setInt(42, createProjectSeq);
  }
  /**
   * Sets the 'EnterpriseProjectData' attribute.
   */
  public void setEnterpriseProjectData(boolean enterpriseProjectData) throws PhoenixException
  {
    setBoolean(43, enterpriseProjectData);
  }
  /**
   * Sets the 'EnterpriseProjectData.Seq' attribute.
   */
  public void setEnterpriseProjectDataSeq(int enterpriseProjectDataSeq) throws PhoenixException
  {
    setInt(44, enterpriseProjectDataSeq);
  }
  /**
   * Sets the 'ScheduledServices' attribute.
   */
  public void setScheduledServices(boolean scheduledServices) throws PhoenixException
  {
    setBoolean(45, scheduledServices);
  }
  /**
   * Sets the 'ScheduledServices.Seq' attribute.
   */
  public void setScheduledServicesSeq(int scheduledServicesSeq) throws PhoenixException
  {
    setInt(46, scheduledServicesSeq);
  }
  /**
   * Sets the 'ProjectActivities' attribute.
   */
  public void setProjectActivities(boolean projectActivities) throws PhoenixException
  {
    setBoolean(47, projectActivities);
  }
  /**
   * Sets the 'ProjectActivities.Seq' attribute.
   */
  public void setProjectActivitiesSeq(int projectActivitiesSeq) throws PhoenixException
  {
    setInt(48, projectActivitiesSeq);
  }
  /**
   * Sets the 'ProjectEPS' attribute.
   */
  public void setProjectEPS(boolean projectEPS) throws PhoenixException
  {
    setBoolean(49, projectEPS);
  }
  /**
   * Sets the 'ProjectEPS.Seq' attribute.
   */
  public void setProjectEPSSeq(int projectEPSSeq) throws PhoenixException
  {
    setInt(50, projectEPSSeq);
  }
  /**
   * Sets the 'ProjectWorkspace' attribute.
   */
  public void setProjectWorkspace(boolean projectWorkspace) throws PhoenixException
  {
    setBoolean(51, projectWorkspace);
  }
  /**
   * Sets the 'ProjectWorkspace.Seq' attribute.
   */
  public void setProjectWorkspaceSeq(int projectWorkspaceSeq) throws PhoenixException
  {
    setInt(52, projectWorkspaceSeq);
  }
  /**
   * Sets the 'ProjectTeamUsage' attribute.
   */
  public void setProjectTeamUsage(boolean projectTeamUsage) throws PhoenixException
  {
    setBoolean(53, projectTeamUsage);
  }
  /**
   * Sets the 'ProjectTeamUsage.Seq' attribute.
   */
  public void setProjectTeamUsageSeq(int projectTeamUsageSeq) throws PhoenixException
  {
    setInt(54, projectTeamUsageSeq);
  }
  /**
   * Sets the 'ProjectIssues' attribute.
   */
  public void setProjectIssues(boolean projectIssues) throws PhoenixException
  {
    setBoolean(55, projectIssues);
  }
  /**
   * Sets the 'ProjectIssues.Seq' attribute.
   */
  public void setProjectIssuesSeq(int projectIssuesSeq) throws PhoenixException
  {
    setInt(56, projectIssuesSeq);
  }
  /**
   * Sets the 'ProjectDocuments' attribute.
   */
  public void setProjectDocuments(boolean projectDocuments) throws PhoenixException
  {
    setBoolean(57, projectDocuments);
  }
  /**
   * Sets the 'ProjectDocuments.Seq' attribute.
   */
  public void setProjectDocumentsSeq(int projectDocumentsSeq) throws PhoenixException
  {
    setInt(58, projectDocumentsSeq);
  }
  /**
   * Sets the 'ProjectRisks' attribute.
   */
  public void setProjectRisks(boolean projectRisks) throws PhoenixException
  {
    setBoolean(59, projectRisks);
  }
  /**
   * Sets the 'ProjectRisks.Seq' attribute.
   */
  public void setProjectRisksSeq(int projectRisksSeq) throws PhoenixException
  {
    setInt(60, projectRisksSeq);
  }
  /**
   * Sets the 'ManageResources' attribute.
   */
  public void setManageResources(boolean manageResources) throws PhoenixException
  {
    setBoolean(61, manageResources);
  }
  /**
   * Sets the 'ManageResources.Seq' attribute.
   */
  public void setManageResourcesSeq(int manageResourcesSeq) throws PhoenixException
  {
    setInt(62, manageResourcesSeq);
  }
  /**
   * Sets the 'ManageRoles' attribute.
   */
  public void setManageRoles(boolean manageRoles) throws PhoenixException
  {
    setBoolean(63, manageRoles);
  }
  /**
   * Sets the 'ManageRoles.Seq' attribute.
   */
  public void setManageRolesSeq(int manageRolesSeq) throws PhoenixException
  {
    setInt(64, manageRolesSeq);
  }
  /**
   * Sets the 'ViewRoleUsage' attribute.
   */
  @Deprecated
  public void setViewRoleUsage(boolean viewRoleUsage) throws PhoenixException
  {
    // Deprecated accessors still occupy slots 65 and 66. Dropping them from this class does not
    // free those slots. Renumbering later attributes to fill them would point
    // EnterpriseResourceData and everything after it at the wrong slots.
    setBoolean(65, viewRoleUsage);
  }
  /**
   * Sets the 'ViewRoleUsage.Seq' attribute.
   */
  @Deprecated
  public void setViewRoleUsageSeq(int viewRoleUsageSeq) throws PhoenixException
  {
    setInt(66, viewRoleUsageSeq);
  }
  /**
   * Sets the 'EnterpriseResourceData' attribute.
   */
  public void setEnterpriseResourceData(boolean enterpriseResourceData) throws PhoenixException
  {
    setBoolean(67, enterpriseResourceData);
  }
  /**
   * Sets the 'EnterpriseResourceData.Seq' attribute.
   */
  public void setEnterpriseResourceDataSeq(int enterpriseResourceDataSeq) throws PhoenixException
  {
    setInt(68, enterpriseResourceDataSeq);
  }
  /**
   * Sets the 'ResourceAnalysis' attribute.
   */
  @Deprecated
  public void setResourceAnalysis(boolean resourceAnalysis) throws PhoenixException
  {
    // ResourceAnalysis (69/70) and ResourceUsage (71/72) are deprecated as well. Their slots still
    // keep ResourceManagement fixed at 73/74.
    setBoolean(69, resourceAnalysis);
  }
  /**
   * Sets the 'ResourceAnalysis.Seq' attribute.
   */
  @Deprecated
  public void setResourceAnalysisSeq(int resourceAnalysisSeq) throws PhoenixException
  {
    setInt(70, resourceAnalysisSeq);
  }
  /**
   * Sets the 'ResourceUsage' attribute.
   */
  @Deprecated
  public void setResourceUsage(boolean resourceUsage) throws PhoenixException
  {
    setBoolean(71, resourceUsage);
  }
  /**
   * Sets the 'ResourceUsage.Seq' attribute.
   */
  @Deprecated
  public void setResourceUsageSeq(int resourceUsageSeq) throws PhoenixException
  {
    setInt(72, resourceUsageSeq);
  }
  /**
   * Sets the 'ResourceManagement' attribute.
   */
  public void setResourceManagement(boolean resourceManagement) throws PhoenixException
  {
    setBoolean(73, resourceManagement);
  }
  /**
   * Sets the 'ResourceManagement.Seq' attribute.
   */
  public void setResourceManagementSeq(int resourceManagementSeq) throws PhoenixException
  {
    setInt(74, resourceManagementSeq);
  }
  /**
   * Sets the 'HighLevelPlanning' attribute.
   */
  public void setHighLevelPlanning(boolean highLevelPlanning) throws PhoenixException
  {
    setBoolean(75, highLevelPlanning);
  }
  /**
   * Sets the 'HighLevelPlanning.Seq' attribute.
   */
  public void setHighLevelPlanningSeq(int highLevelPlanningSeq) throws PhoenixException
  {
    setInt(76, highLevelPlanningSeq);
  }
  /**
   * Sets the 'DetailedPlanning' attribute.
   */
  public void setDetailedPlanning(boolean detailedPlanning) throws PhoenixException
  {
    setBoolean(77, detailedPlanning);
  }
  /**
   * Sets the 'DetailedPlanning.Seq' attribute.
   */
  public void setDetailedPlanningSeq(int detailedPlanningSeq) throws PhoenixException
  {
    setInt(78, detailedPlanningSeq);
  }
  /**
   * Sets the 'ResourceRoleUsageAnalysis' attribute.
   */
  public void setResourceRoleUsageAnalysis(boolean resourceRoleUsageAnalysis) throws PhoenixException
  {
    setBoolean(79, resourceRoleUsageAnalysis);
  }
  /**
   * Sets the 'ResourceRoleUsageAnalysis.Seq' attribute.
   */
  public void setResourceRoleUsageAnalysisSeq(int resourceRoleUsageAnalysisSeq) throws PhoenixException
  {
    setInt(80, resourceRoleUsageAnalysisSeq);
  }
  /**
   * Sets the 'AdminPreferences' attribute.
   */
  public void setAdminPreferences(boolean adminPreferences) throws PhoenixException
  {
    setBoolean(81, adminPreferences);
  }
  /**
   * Sets the 'AdminPreferences.Seq' attribute.
   */
  public void setAdminPreferencesSeq(int adminPreferencesSeq) throws PhoenixException
  {
    setInt(82, adminPreferencesSeq);
  }
  /**
   * Sets the 'EnterpriseData' attribute.
   */
  public void setEnterpriseData(boolean enterpriseData) throws PhoenixException
  {
    setBoolean(83, enterpriseData);
  }
  /**
   * Sets the 'EnterpriseData.Seq' attribute.
   */
  public void setEnterpriseDataSeq(int enterpriseDataSeq) throws PhoenixException
  {
    setInt(84, enterpriseDataSeq);
  }
  /**
   * Sets the 'GlobalScheduledServices' attribute.
   */
  public void setGlobalScheduledServices(boolean globalScheduledServices) throws PhoenixException
  {
    setBoolean(85, globalScheduledServices);
  }
  /**
   * Sets the 'GlobalScheduledServices.Seq' attribute.
   */
  public void setGlobalScheduledServicesSeq(int globalScheduledServicesSeq) throws PhoenixException
  {
    setInt(86, globalScheduledServicesSeq);
  }
  /**
   * Sets the 'UserAdministration' attribute.
   */
  public void setUserAdministration(boolean userAdministration) throws PhoenixException
  {
    setBoolean(87, userAdministration);
  }
  /**
   * Sets the 'UserAdministration.Seq' attribute.
   */
  public void setUserAdministrationSeq(int userAdministrationSeq) throws PhoenixException
  {
    setInt(88, userAdministrationSeq);
  }
  /**
   * Sets the 'UserInterfaceViews' attribute.
   */
  public void setUserInterfaceViews(boolean userInterfaceViews) throws PhoenixException
  {
    setBoolean(89, userInterfaceViews);
  }
  /**
   * Sets the 'UserInterfaceViews.Seq' attribute.
   */
  public void setUserInterfaceViewsSeq(int userInterfaceViewsSeq) throws PhoenixException
  {
    setInt(90, userInterfaceViewsSeq);
  }
  /**
   * Sets the 'ActivityNotEditableFields' attribute.
   */
  public void setActivityNotEditableFields(String activityNotEditableFields) throws PhoenixException
  {
    // The two 'NotEditableFields' attributes sit in slots 91 and 92, right after the last flag
    // pair ends at 90. They are plain Strings that this class passes through unparsed.
    setString(91, activityNotEditableFields);
  }
  /**
   * Sets the 'AssignmentNotEditableFields' attribute.
   */
  public void setAssignmentNotEditableFields(String assignmentNotEditableFields) throws PhoenixException
  {
    setString(92, assignmentNotEditableFields);
  }

  /**
   * Returns the 'UIViewId' attribute.
   */
  public ObjectId getUIViewId() throws PhoenixException
  {
    return(getObjectId(0));
  }
  /**
   * Returns the 'UIViewName' attribute.
   */
  public String getUIViewName() throws PhoenixException
  {
    return(getString(1));
  }
  /**
   * Returns the 'UPPER.UIName' attribute.
   */
  public String getUpperUIName() throws PhoenixException
  {
    // Slot 2 is read here, but no setter in this class writes it, so callers cannot assign
    // 'UPPER.UIName' through this object.
    return(getString(2));
  }
  /**
   * Returns the 'UserId' attribute.
   */
  public ObjectId getUserId() throws PhoenixException
  {
    return(getObjectId(4));
  }
  /**
   * Returns the 'CreateDate' attribute.
   */
  public Date getCreateDate() throws PhoenixException
  {
    // 'CreateDate' (slot 5) and 'CreateUser' (slot 6) have getters only; this class offers no way
    // to set them. The date comes back as a java.sql.Date.
    return(getDate(5));
  }
  /**
   * Returns the 'CreateUser' attribute.
   */
  public String getCreateUser() throws PhoenixException
  {
    return(getString(6));
  }
  /**
   * Returns the 'DefaultLandingPage' attribute.
   */
  public String getDefaultLandingPage() throws PhoenixException
  {
    return(getString(7));
  }
  /**
   * Returns the 'Users' attribute.
   */
  public String getUsers() throws PhoenixException
  {
    return(getString(8));
  }
  /**
   * Returns the 'Dashboards' attribute.
   */
  public String getDashboards() throws PhoenixException
  {
    return(getString(9));
  }
  /**
   * Returns the 'GroupCalc' attribute.
   */
  public String getGroupCalc() throws PhoenixException
  {
    return(getString(10));
  }
  /**
   * Returns the 'IsDefault' attribute.
   */
  public boolean getIsDefault() throws PhoenixException
  {
    return(getBoolean(11));
  }
  /**
   * Returns the 'DefaultUIViewName' attribute.
   */
  public String getDefaultUIViewName() throws PhoenixException
  {
    return(getString(12));
  }
  /**
   * Returns the 'DefaultUIViewID' attribute.
   */
  public String getDefaultUIViewID() throws PhoenixException
  {
    return(getString(13));
  }
  /**
   * Returns the 'OrigUIViewId' attribute.
   */
  public ObjectId getOrigUIViewId() throws PhoenixException
  {
    return(getObjectId(14));
  }
  /**
   * Returns the 'ManageDashboards' attribute.
   */
  public boolean getManageDashboards() throws PhoenixException
  {
    // Every getter uses the same slot as its matching setter. If a setter and getter for one
    // attribute ever disagree on the slot, the getter returns a value other than the one just set.
    return(getBoolean(15));
  }
  /**
   * Returns the 'ManageDashboards.Seq' attribute.
   */
  public int getManageDashboardsSeq() throws PhoenixException
  {
    return(getInt(16));
  }
  /**
   * Returns the 'TimesheetApproval' attribute.
   */
  public boolean getTimesheetApproval() throws PhoenixException
  {
    return(getBoolean(17));
  }
  /**
   * Returns the 'TimesheetApproval.Seq' attribute.
   */
  public int getTimesheetApprovalSeq() throws PhoenixException
  {
    return(getInt(18));
  }
  /**
   * Returns the 'OpenPortfolios' attribute.
   */
  public boolean getOpenPortfolios() throws PhoenixException
  {
    return(getBoolean(19));
  }
  /**
   * Returns the 'OpenPortfolios.Seq' attribute.
   */
  public int getOpenPortfoliosSeq() throws PhoenixException
  {
    return(getInt(20));
  }
  /**
   * Returns the 'ManagePortfoliosPort' attribute.
   */
  public boolean getManagePortfoliosPort() throws PhoenixException
  {
    return(getBoolean(21));
  }
  /**
   * Returns the 'ManagePortfoliosPort.Seq' attribute.
   */
  public int getManagePortfoliosPortSeq() throws PhoenixException
  {
    return(getInt(22));
  }
  /**
   * Returns the 'ManagePortfolioViews' attribute.
   */
  public boolean getManagePortfolioViews() throws PhoenixException
  {
    return(getBoolean(23));
  }
  /**
   * Returns the 'ManagePortfolioViews.Seq' attribute.
   */
  public int getManagePortfolioViewsSeq() throws PhoenixException
  {
    return(getInt(24));
  }
  /**
   * Returns the 'ManagePortfolioScenarios' attribute.
   */
  public boolean getManagePortfolioScenarios() throws PhoenixException
  {
    return(getBoolean(25));
  }
  /**
   * Returns the 'ManagePortfolioScenarios.Seq' attribute.
   */
  public int getManagePortfolioScenariosSeq() throws PhoenixException
  {
    return(getInt(26));
  }
  /**
   * Returns the 'PortfolioAnalysis' attribute.
   */
  public boolean getPortfolioAnalysis() throws PhoenixException
  {
    return(getBoolean(27));
  }
  /**
   * Returns the 'PortfolioAnalysis.Seq' attribute.
   */
  public int getPortfolioAnalysisSeq() throws PhoenixException
  {
    return(getInt(28));
  }
  /**
   * Returns the 'PortfolioStaffingAnalysis' attribute.
   */
  public boolean getPortfolioStaffingAnalysis() throws PhoenixException
  {
    return(getBoolean(29));
  }
  /**
   * Returns the 'PortfolioStaffingAnalysis.Seq' attribute.
   */
  public int getPortfolioStaffingAnalysisSeq() throws PhoenixException
  {
    return(getInt(30));
  }
  /**
   * Returns the 'PortfolioPerformanceStatus' attribute.
   */
  public boolean getPortfolioPerformanceStatus() throws PhoenixException
  {
    return(getBoolean(31));
  }
  /**
   * Returns the 'PortfolioPerformanceStatus.Seq' attribute.
   */
  public int getPortfolioPerformanceStatusSeq() throws PhoenixException
  {
    return(getInt(32));
  }
  /**
   * Returns the 'PortfolioGanttChart' attribute.
   */
  public boolean getPortfolioGanttChart() throws PhoenixException
  {
    return(getBoolean(33));
  }
  /**
   * Returns the 'PortfolioGanttChart.Seq' attribute.
   */
  public int getPortfolioGanttChartSeq() throws PhoenixException
  {
    return(getInt(34));
  }
  /**
   * Returns the 'PortfolioROI' attribute.
   */
  public boolean getPortfolioROI() throws PhoenixException
  {
    return(getBoolean(35));
  }
  /**
   * Returns the 'PortfolioROI.Seq' attribute.
   */
  public int getPortfolioROISeq() throws PhoenixException
  {
    return(getInt(36));
  }
  /**
   * Returns the 'PortfolioDetails' attribute.
   */
  public boolean getPortfolioDetails() throws PhoenixException
  {
    return(getBoolean(37));
  }
  /**
   * Returns the 'PortfolioDetails.Seq' attribute.
   */
  public int getPortfolioDetailsSeq() throws PhoenixException
  {
    return(getInt(38));
  }
  /**
   * Returns the 'OpenProject' attribute.
   */
  public boolean getOpenProject() throws PhoenixException
  {
    return(getBoolean(39));
  }
  /**
   * Returns the 'OpenProject.Seq' attribute.
   */
  public int getOpenProjectSeq() throws PhoenixException
  {
    return(getInt(40));
  }
  /**
   * Returns the 'CreateProject' attribute.
   */
  public boolean getCreateProject() throws PhoenixException
  {
    return(getBoolean(41));
  }
  /**
   * Returns the 'CreateProject.Seq' attribute.
   */
  public int getCreateProjectSeq() throws PhoenixException
  {
    return(getInt(42));
  }
  /**
   * Returns the 'EnterpriseProjectData' attribute.
   */
  public boolean getEnterpriseProjectData() throws PhoenixException
  {
    return(getBoolean(43));
  }
  /**
   * Returns the 'EnterpriseProjectData.Seq' attribute.
   */
  public int getEnterpriseProjectDataSeq() throws PhoenixException
  {
    return(getInt(44));
  }
  /**
   * Returns the 'ScheduledServices' attribute.
   */
  public boolean getScheduledServices() throws PhoenixException
  {
    return(getBoolean(45));
  }
  /**
   * Returns the 'ScheduledServices.Seq' attribute.
   */
  public int getScheduledServicesSeq() throws PhoenixException
  {
    return(getInt(46));
  }
  /**
   * Returns the 'ProjectActivities' attribute.
   */
  public boolean getProjectActivities() throws PhoenixException
  {
    return(getBoolean(47));
  }
  /**
   * Returns the 'ProjectActivities.Seq' attribute.
   */
  public int getProjectActivitiesSeq() throws PhoenixException
  {
    return(getInt(48));
  }
  /**
   * Returns the 'ProjectEPS' attribute.
   */
  public boolean getProjectEPS() throws PhoenixException
  {
    return(getBoolean(49));
  }
  /**
   * Returns the 'ProjectEPS.Seq' attribute.
   */
  public int getProjectEPSSeq() throws PhoenixException
  {
    return(getInt(50));
  }
  /**
   * Returns the 'ProjectWorkspace' attribute.
   */
  public boolean getProjectWorkspace() throws PhoenixException
  {
    return(getBoolean(51));
  }
  /**
   * Returns the 'ProjectWorkspace.Seq' attribute.
   */
  public int getProjectWorkspaceSeq() throws PhoenixException
  {
    return(getInt(52));
  }
  /**
   * Returns the 'ProjectTeamUsage' attribute.
   */
  public boolean getProjectTeamUsage() throws PhoenixException
  {
    return(getBoolean(53));
  }
  /**
   * Returns the 'ProjectTeamUsage.Seq' attribute.
   */
  public int getProjectTeamUsageSeq() throws PhoenixException
  {
    return(getInt(54));
  }
  /**
   * Returns the 'ProjectIssues' attribute.
   */
  public boolean getProjectIssues() throws PhoenixException
  {
    return(getBoolean(55));
  }
  /**
   * Returns the 'ProjectIssues.Seq' attribute.
   */
  public int getProjectIssuesSeq() throws PhoenixException
  {
    return(getInt(56));
  }
  /**
   * Returns the 'ProjectDocuments' attribute.
   */
  public boolean getProjectDocuments() throws PhoenixException
  {
    return(getBoolean(57));
  }
  /**
   * Returns the 'ProjectDocuments.Seq' attribute.
   */
  public int getProjectDocumentsSeq() throws PhoenixException
  {
    return(getInt(58));
  }
  /**
   * Returns the 'ProjectRisks' attribute.
   */
  public boolean getProjectRisks() throws PhoenixException
  {
    return(getBoolean(59));
  }
  /**
   * Returns the 'ProjectRisks.Seq' attribute.
   */
  public int getProjectRisksSeq() throws PhoenixException
  {
    return(getInt(60));
  }
  /**
   * Returns the 'ManageResources' attribute.
   */
  public boolean getManageResources() throws PhoenixException
  {
    return(getBoolean(61));
  }
  /**
   * Returns the 'ManageResources.Seq' attribute.
   */
  public int getManageResourcesSeq() throws PhoenixException
  {
    return(getInt(62));
  }
  /**
   * Returns the 'ManageRoles' attribute.
   */
  public boolean getManageRoles() throws PhoenixException
  {
    return(getBoolean(63));
  }
  /**
   * Returns the 'ManageRoles.Seq' attribute.
   */
  public int getManageRolesSeq() throws PhoenixException
  {
    return(getInt(64));
  }
  /**
   * Returns the 'ViewRoleUsage' attribute.
   */
  @Deprecated
  public boolean getViewRoleUsage() throws PhoenixException
  {
    return(getBoolean(65));
  }
  /**
   * Returns the 'ViewRoleUsage.Seq' attribute.
   */
  @Deprecated
  public int getViewRoleUsageSeq() throws PhoenixException
  {
    return(getInt(66));
  }
  /**
   * Returns the 'EnterpriseResourceData' attribute.
   */
  public boolean getEnterpriseResourceData() throws PhoenixException
  {
    return(getBoolean(67));
  }
  /**
   * Returns the 'EnterpriseResourceData.Seq' attribute.
   */
  public int getEnterpriseResourceDataSeq() throws PhoenixException
  {
    return(getInt(68));
  }
  /**
   * Returns the 'ResourceAnalysis' attribute.
   */
  @Deprecated
  public boolean getResourceAnalysis() throws PhoenixException
  {
    return(getBoolean(69));
  }
  /**
   * Returns the 'ResourceAnalysis.Seq' attribute.
   */
  @Deprecated
  public int getResourceAnalysisSeq() throws PhoenixException
  {
    return(getInt(70));
  }
  /**
   * Returns the 'ResourceUsage' attribute.
   */
  @Deprecated
  public boolean getResourceUsage() throws PhoenixException
  {
    return(getBoolean(71));
  }
  /**
   * Returns the 'ResourceUsage.Seq' attribute.
   */
  @Deprecated
  public int getResourceUsageSeq() throws PhoenixException
  {
    return(getInt(72));
  }
  /**
   * Returns the 'ResourceManagement' attribute.
   */
  public boolean getResourceManagement() throws PhoenixException
  {
    return(getBoolean(73));
  }
  /**
   * Returns the 'ResourceManagement.Seq' attribute.
   */
  public int getResourceManagementSeq() throws PhoenixException
  {
    return(getInt(74));
  }
  /**
   * Returns the 'HighLevelPlanning' attribute.
   */
  public boolean getHighLevelPlanning() throws PhoenixException
  {
    return(getBoolean(75));
  }
  /**
   * Returns the 'HighLevelPlanning.Seq' attribute.
   */
  public int getHighLevelPlanningSeq() throws PhoenixException
  {
    return(getInt(76));
  }
  /**
   * Returns the 'DetailedPlanning' attribute.
   */
  public boolean getDetailedPlanning() throws PhoenixException
  {
    return(getBoolean(77));
  }
  /**
   * Returns the 'DetailedPlanning.Seq' attribute.
   */
  public int getDetailedPlanningSeq() throws PhoenixException
  {
    return(getInt(78));
  }
  /**
   * Returns the 'ResourceRoleUsageAnalysis' attribute.
   */
  public boolean getResourceRoleUsageAnalysis() throws PhoenixException
  {
    return(getBoolean(79));
  }
  /**
   * Returns the 'ResourceRoleUsageAnalysis.Seq' attribute.
   */
  public int getResourceRoleUsageAnalysisSeq() throws PhoenixException
  {
    return(getInt(80));
  }
  /**
   * Returns the 'AdminPreferences' attribute.
   */
  public boolean getAdminPreferences() throws PhoenixException
  {
    return(getBoolean(81));
  }
  /**
   * Returns the 'AdminPreferences.Seq' attribute.
   */
  public int getAdminPreferencesSeq() throws PhoenixException
  {
    return(getInt(82));
  }
  /**
   * Returns the 'EnterpriseData' attribute.
   */
  public boolean getEnterpriseData() throws PhoenixException
  {
    return(getBoolean(83));
  }
  /**
   * Returns the 'EnterpriseData.Seq' attribute.
   */
  public int getEnterpriseDataSeq() throws PhoenixException
  {
    return(getInt(84));
  }
  /**
   * Returns the 'GlobalScheduledServices' attribute.
   */
  public boolean getGlobalScheduledServices() throws PhoenixException
  {
    return(getBoolean(85));
  }
  /**
   * Returns the 'GlobalScheduledServices.Seq' attribute.
   */
  public int getGlobalScheduledServicesSeq() throws PhoenixException
  {
    return(getInt(86));
  }
  /**
   * Returns the 'UserAdministration' attribute.
   */
  public boolean getUserAdministration() throws PhoenixException
  {
    return(getBoolean(87));
  }
  /**
   * Returns the 'UserAdministration.Seq' attribute.
   */
  public int getUserAdministrationSeq() throws PhoenixException
  {
    return(getInt(88));
  }
  /**
   * Returns the 'UserInterfaceViews' attribute.
   */
  public boolean getUserInterfaceViews() throws PhoenixException
  {
    return(getBoolean(89));
  }
  /**
   * Returns the 'UserInterfaceViews.Seq' attribute.
   */
  public int getUserInterfaceViewsSeq() throws PhoenixException
  {
    return(getInt(90));
  }
  /**
   * Returns the 'ActivityNotEditableFields' attribute.
   */
  public String getActivityNotEditableFields() throws PhoenixException
  {
    return(getString(91));
  }
  /**
   * Returns the 'AssignmentNotEditableFields' attribute.
   */
  public String getAssignmentNotEditableFields() throws PhoenixException
  {
    return(getString(92));
  }
  /**
   * Returns the 'LastUpdateDate' attribute.
   */
  public Date getLastUpdateDate() throws PhoenixException
  {
    // 'LastUpdateDate' and 'LastUpdateUser' fill slots 93 and 94, the highest slots used here.
    // Like the create fields, they can be read but not set through this class.
    return(getDate(93));
  }
  /**
   * Returns the 'LastUpdateUser' attribute.
   */
  public String getLastUpdateUser() throws PhoenixException
  {
    return(getString(94));
  }

}
