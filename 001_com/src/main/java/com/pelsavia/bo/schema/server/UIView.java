/*
 * Wraps a UI view record as a business object whose values are reached by integer index. Each
 * public method forwards one fixed index, and the value if it is a setter, to methods inherited
 * through BusinessObject. Both constructors pass UIViewDef.UIVIEW_DEF to the superclass, so every
 * literal index here has to agree with that definition. From 15 to 100, most properties come in
 * pairs: a boolean flag at an odd index and its int sequence number at the next even index. The
 * class declares no fields of its own, so all state lives in the superclass and no call order is
 * needed beyond construction.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.UIViewDef;

/**
 * Declares no fields and overrides nothing shown, so every accessor only maps a property name to
 * an index and to the typed call that matches that value's kind.
 */
public class UIView extends com.pelsavia.bo.base.server.BusinessObject
{
  
  /**
   * Passes null where the other constructor passes an ObjectId; both use the same definition, so
   * an instance built either way has the same index layout.
   */
  public UIView() throws com.pelsavia.PhoenixException
  {
    super(UIViewDef.UIVIEW_DEF,null);
  }

  /**
   * Binds the instance to objID; nothing here catches a PhoenixException from the superclass, so
   * it reaches the caller unchanged.
   */
  public UIView(com.pelsavia.common.value.ObjectId objID) throws PhoenixException
  {
    super(UIViewDef.UIVIEW_DEF,objID);
  }
    
  /**
   * ObjectId values are written through b with an index and a value, while getUIViewId reads index
   * 0 by calling b with the index alone; when renumbering, keep the setter and getter on the same
   * index.
   */
  public void setUIViewId(com.pelsavia.common.value.ObjectId uIViewId) throws PhoenixException
  {
    b(0, uIViewId);
  }

  /**
   * Index 1 is read back by getUIViewName; index 2, read by getUpperUIName, is written by no
   * setter in this class.
   */
  public void setUIViewName(String uIViewName) throws PhoenixException
  {
    a(1, uIViewName);
  }

  /**
   * Index 4 holds the user id; index 3, between the name and this one, has neither a setter nor a
   * getter here.
   */
  public void setUserId(com.pelsavia.common.value.ObjectId userId) throws PhoenixException
  {
    b(4, userId);
  }

  /**
   * Indices 7 to 10 are plain strings forwarded through a with no checks in this class, so any
   * format the landing page, users, dashboards or group calculation values need is not enforced
   * here.
   */
  public void setDefaultLandingPage(String defaultLandingPage) throws PhoenixException
  {
    a(7, defaultLandingPage);
  }

  public void setUsers(String users) throws PhoenixException
  {
    a(8, users);
  }

  public void setDashboards(String dashboards) throws PhoenixException
  {
    a(9, dashboards);
  }

  public void setGroupCalc(String groupCalc) throws PhoenixException
  {
    a(10, groupCalc);
  }

  /**
   * Booleans and strings share the name a, so the parameter's declared type picks the overload;
   * the flag at index 11 is read back through c(11).
   */
  public void setIsDefault(boolean isDefault) throws PhoenixException
  {
    a(11, isDefault);
  }

  /**
   * Indices 12 and 13 are both strings, although 13 is named as an id; unlike index 14, it does
   * not take the ObjectId path through b.
   */
  public void setDefaultUIViewName(String defaultUIViewName) throws PhoenixException
  {
    a(12, defaultUIViewName);
  }

  public void setDefaultUIViewID(String defaultUIViewID) throws PhoenixException
  {
    a(13, defaultUIViewID);
  }

  /**
   * Index 14 is the third ObjectId property, after 0 and 4, and all three use b for both reading
   * and writing.
   */
  public void setOrigUIViewId(com.pelsavia.common.value.ObjectId origUIViewId) throws PhoenixException
  {
    b(14, origUIViewId);
  }

  /**
   * Starts the paired layout: the flag is at an odd index and goes through a, and its sequence
   * number is at the next even index and goes through setInt. For example, ManageDashboards uses
   * 15 and 16, and UserInterfaceViews ends the run at 99 and 100.
   */
  public void setManageDashboards(boolean manageDashboards) throws PhoenixException
  {
    a(15, manageDashboards);
  }

  /**
   * The sequence number is a plain int with no range check here, so zero, negative or duplicate
   * values across features are forwarded as given.
   */
  public void setManageDashboardsSeq(int manageDashboardsSeq) throws PhoenixException
  {
    setInt(16, manageDashboardsSeq);
  }

  public void setStatusUpdatesApproval(boolean statusUpdatesApproval) throws PhoenixException
  {
    a(17, statusUpdatesApproval);
  }

  public void setStatusUpdatesApprovalSeq(int statusUpdatesApprovalSeq) throws PhoenixException
  {
    setInt(18, statusUpdatesApprovalSeq);
  }

  public void setTimesheetApproval(boolean timesheetApproval) throws PhoenixException
  {
    a(19, timesheetApproval);
  }

  public void setTimesheetApprovalSeq(int timesheetApprovalSeq) throws PhoenixException
  {
    setInt(20, timesheetApprovalSeq);
  }

  public void setOpenPortfolios(boolean openPortfolios) throws PhoenixException
  {
    a(21, openPortfolios);
  }

  public void setOpenPortfoliosSeq(int openPortfoliosSeq) throws PhoenixException
  {
    setInt(22, openPortfoliosSeq);
  }

  /**
   * The LWF-prefixed pairs (23–24, 27–28 and 95–96) follow the same odd/even layout as the other
   * flags but sit on indices of their own.
   */
  public void setLWFOpenPortfolios(boolean LWFOpenPortfolios) throws PhoenixException
  {
    a(23, LWFOpenPortfolios);
  }

  public void setLWFOpenPortfoliosSeq(int LWFOpenPortfoliosSeq) throws PhoenixException
  {
    setInt(24, LWFOpenPortfoliosSeq);
  }

  public void setManagePortfoliosPort(boolean managePortfoliosPort) throws PhoenixException
  {
    a(25, managePortfoliosPort);
  }

  public void setManagePortfoliosPortSeq(int managePortfoliosPortSeq) throws PhoenixException
  {
    setInt(26, managePortfoliosPortSeq);
  }

  public void setLWFManagePortfoliosPort(boolean LWFManagePortfoliosPort) throws PhoenixException
  {
    a(27, LWFManagePortfoliosPort);
  }

  public void setLWFManagePortfoliosPortSeq(int LWFManagePortfoliosPortSeq) throws PhoenixException
  {
    setInt(28, LWFManagePortfoliosPortSeq);
  }

  public void setManagePortfolioViews(boolean managePortfolioViews) throws PhoenixException
  {
    a(29, managePortfolioViews);
  }

  public void setManagePortfolioViewsSeq(int managePortfolioViewsSeq) throws PhoenixException
  {
    setInt(30, managePortfolioViewsSeq);
  }

  public void setPortfolioAnalysis(boolean portfolioAnalysis) throws PhoenixException
  {
    a(31, portfolioAnalysis);
  }

  public void setPortfolioAnalysisSeq(int portfolioAnalysisSeq) throws PhoenixException
  {
    setInt(32, portfolioAnalysisSeq);
  }

  public void setPortfolioStaffingAnalysis(boolean portfolioStaffingAnalysis) throws PhoenixException
  {
    a(33, portfolioStaffingAnalysis);
  }

  public void setPortfolioStaffingAnalysisSeq(int portfolioStaffingAnalysisSeq) throws PhoenixException
  {
    setInt(34, portfolioStaffingAnalysisSeq);
  }

  public void setPortfolioPerformanceStatus(boolean portfolioPerformanceStatus) throws PhoenixException
  {
    a(35, portfolioPerformanceStatus);
  }

  public void setPortfolioPerformanceStatusSeq(int portfolioPerformanceStatusSeq) throws PhoenixException
  {
    setInt(36, portfolioPerformanceStatusSeq);
  }

  public void setPortfolioGanttChart(boolean portfolioGanttChart) throws PhoenixException
  {
    a(37, portfolioGanttChart);
  }

  public void setPortfolioGanttChartSeq(int portfolioGanttChartSeq) throws PhoenixException
  {
    setInt(38, portfolioGanttChartSeq);
  }

  public void setPortfolioROI(boolean portfolioROI) throws PhoenixException
  {
    a(39, portfolioROI);
  }

  public void setPortfolioROISeq(int portfolioROISeq) throws PhoenixException
  {
    setInt(40, portfolioROISeq);
  }

  /**
   * Project features begin at index 41; each setter here writes only its own index, so switching
   * on one feature neither clears nor reorders another feature's sequence number.
   */
  public void setOpenProject(boolean openProject) throws PhoenixException
  {
    a(41, openProject);
  }

  public void setOpenProjectSeq(int openProjectSeq) throws PhoenixException
  {
    setInt(42, openProjectSeq);
  }

  public void setCreateProject(boolean createProject) throws PhoenixException
  {
    a(43, createProject);
  }

  public void setCreateProjectSeq(int createProjectSeq) throws PhoenixException
  {
    setInt(44, createProjectSeq);
  }

  public void setEnterpriseProjectData(boolean enterpriseProjectData) throws PhoenixException
  {
    a(45, enterpriseProjectData);
  }

  public void setEnterpriseProjectDataSeq(int enterpriseProjectDataSeq) throws PhoenixException
  {
    setInt(46, enterpriseProjectDataSeq);
  }

  public void setGlobalScheduledServices(boolean globalScheduledServices) throws PhoenixException
  {
    a(47, globalScheduledServices);
  }

  public void setGlobalScheduledServicesSeq(int globalScheduledServicesSeq) throws PhoenixException
  {
    setInt(48, globalScheduledServicesSeq);
  }

  public void setScheduledServices(boolean scheduledServices) throws PhoenixException
  {
    a(49, scheduledServices);
  }

  public void setScheduledServicesSeq(int scheduledServicesSeq) throws PhoenixException
  {
    setInt(50, scheduledServicesSeq);
  }

  public void setProjectActivities(boolean projectActivities) throws PhoenixException
  {
    a(51, projectActivities);
  }

  public void setProjectActivitiesSeq(int projectActivitiesSeq) throws PhoenixException
  {
    setInt(52, projectActivitiesSeq);
  }

  public void setProjectEPS(boolean projectEPS) throws PhoenixException
  {
    a(53, projectEPS);
  }

  public void setProjectEPSSeq(int projectEPSSeq) throws PhoenixException
  {
    setInt(54, projectEPSSeq);
  }

  public void setProjectWorkspace(boolean projectWorkspace) throws PhoenixException
  {
    a(55, projectWorkspace);
  }

  public void setProjectWorkspaceSeq(int projectWorkspaceSeq) throws PhoenixException
  {
    setInt(56, projectWorkspaceSeq);
  }

  public void setProjectTeamUsage(boolean projectTeamUsage) throws PhoenixException
  {
    a(57, projectTeamUsage);
  }

  public void setProjectTeamUsageSeq(int projectTeamUsageSeq) throws PhoenixException
  {
    setInt(58, projectTeamUsageSeq);
  }

  public void setProjectAssignments(boolean projectAssignments) throws PhoenixException
  {
    a(59, projectAssignments);
  }

  public void setProjectAssignmentsSeq(int projectAssignmentsSeq) throws PhoenixException
  {
    setInt(60, projectAssignmentsSeq);
  }

  public void setProjectIssues(boolean projectIssues) throws PhoenixException
  {
    a(61, projectIssues);
  }

  public void setProjectIssuesSeq(int projectIssuesSeq) throws PhoenixException
  {
    setInt(62, projectIssuesSeq);
  }

  public void setProjectDocuments(boolean projectDocuments) throws PhoenixException
  {
    a(63, projectDocuments);
  }

  public void setProjectDocumentsSeq(int projectDocumentsSeq) throws PhoenixException
  {
    setInt(64, projectDocumentsSeq);
  }

  public void setProjectRisks(boolean projectRisks) throws PhoenixException
  {
    a(65, projectRisks);
  }

  public void setProjectRisksSeq(int projectRisksSeq) throws PhoenixException
  {
    setInt(66, projectRisksSeq);
  }

  /**
   * Indices 67 to 70 break the flag/sequence pattern because they hold strings. The pairing starts
   * again at 71 with ManageResources and ManageResourcesSeq, so a new pair must not reuse any
   * index from 67 to 70.
   */
  public void setProjectEPSViewId(String projectEPSViewId) throws PhoenixException
  {
    a(67, projectEPSViewId);
  }

  public void setProjectActivitiesViewId(String projectActivitiesViewId) throws PhoenixException
  {
    a(68, projectActivitiesViewId);
  }

  public void setProjectAssignmentsViewId(String projectAssignmentsViewId) throws PhoenixException
  {
    a(69, projectAssignmentsViewId);
  }

  public void setDetailedPlanningViewId(String detailedPlanningViewId) throws PhoenixException
  {
    a(70, detailedPlanningViewId);
  }

  public void setManageResources(boolean manageResources) throws PhoenixException
  {
    a(71, manageResources);
  }

  public void setManageResourcesSeq(int manageResourcesSeq) throws PhoenixException
  {
    setInt(72, manageResourcesSeq);
  }

  public void setManageRoles(boolean manageRoles) throws PhoenixException
  {
    a(73, manageRoles);
  }

  public void setManageRolesSeq(int manageRolesSeq) throws PhoenixException
  {
    setInt(74, manageRolesSeq);
  }

  /**
   * Still writes index 75 like any other flag despite the annotation, and its partner at 76 is
   * marked the same way, so the pair stays complete.
   */
  @Deprecated
  public void setViewRoleUsage(boolean viewRoleUsage) throws PhoenixException
  {
    a(75, viewRoleUsage);
  }

  @Deprecated
  public void setViewRoleUsageSeq(int viewRoleUsageSeq) throws PhoenixException
  {
    setInt(76, viewRoleUsageSeq);
  }

  public void setEnterpriseResourceData(boolean enterpriseResourceData) throws PhoenixException
  {
    a(77, enterpriseResourceData);
  }

  public void setEnterpriseResourceDataSeq(int enterpriseResourceDataSeq) throws PhoenixException
  {
    setInt(78, enterpriseResourceDataSeq);
  }

  /**
   * Indices 79 to 82 form two more annotated pairs that are still wired into the same scheme;
   * removing them would leave those indices with no accessor in this class.
   */
  @Deprecated
  public void setResourceAnalysis(boolean resourceAnalysis) throws PhoenixException
  {
    a(79, resourceAnalysis);
  }

  @Deprecated
  public void setResourceAnalysisSeq(int resourceAnalysisSeq) throws PhoenixException
  {
    setInt(80, resourceAnalysisSeq);
  }

  @Deprecated
  public void setResourceUsage(boolean resourceUsage) throws PhoenixException
  {
    a(81, resourceUsage);
  }

  @Deprecated
  public void setResourceUsageSeq(int resourceUsageSeq) throws PhoenixException
  {
    setInt(82, resourceUsageSeq);
  }

  public void setResourceManagement(boolean resourceManagement) throws PhoenixException
  {
    a(83, resourceManagement);
  }

  public void setResourceManagementSeq(int resourceManagementSeq) throws PhoenixException
  {
    setInt(84, resourceManagementSeq);
  }

  /**
   * DetailedPlanning at 85–86 is a flag pair; the related string at index 70, written by
   * setDetailedPlanningViewId, is a separate value that this pair does not touch.
   */
  public void setDetailedPlanning(boolean detailedPlanning) throws PhoenixException
  {
    a(85, detailedPlanning);
  }

  public void setDetailedPlanningSeq(int detailedPlanningSeq) throws PhoenixException
  {
    setInt(86, detailedPlanningSeq);
  }

  public void setResourceRoleUsageAnalysis(boolean resourceRoleUsageAnalysis) throws PhoenixException
  {
    a(87, resourceRoleUsageAnalysis);
  }

  public void setResourceRoleUsageAnalysisSeq(int resourceRoleUsageAnalysisSeq) throws PhoenixException
  {
    setInt(88, resourceRoleUsageAnalysisSeq);
  }

  public void setHighLevelPlanning(boolean highLevelPlanning) throws PhoenixException
  {
    a(89, highLevelPlanning);
  }

  public void setHighLevelPlanningSeq(int highLevelPlanningSeq) throws PhoenixException
  {
    setInt(90, highLevelPlanningSeq);
  }

  public void setAdminPreferences(boolean adminPreferences) throws PhoenixException
  {
    a(91, adminPreferences);
  }

  public void setAdminPreferencesSeq(int adminPreferencesSeq) throws PhoenixException
  {
    setInt(92, adminPreferencesSeq);
  }

  public void setEnterpriseData(boolean enterpriseData) throws PhoenixException
  {
    a(93, enterpriseData);
  }

  public void setEnterpriseDataSeq(int enterpriseDataSeq) throws PhoenixException
  {
    setInt(94, enterpriseDataSeq);
  }

  public void setLWFScheduledServices(boolean LWFScheduledServices) throws PhoenixException
  {
    a(95, LWFScheduledServices);
  }

  /**
   * The LWF scheduled-services sequence at 96 is separate from ScheduledServicesSeq at 50 and
   * GlobalScheduledServicesSeq at 48, and each keeps its own value.
   */
  public void setLWFScheduledServicesSeq(int LWFScheduledServicesSeq) throws PhoenixException
  {
    setInt(96, LWFScheduledServicesSeq);
  }

  public void setUserAdministration(boolean userAdministration) throws PhoenixException
  {
    a(97, userAdministration);
  }

  public void setUserAdministrationSeq(int userAdministrationSeq) throws PhoenixException
  {
    setInt(98, userAdministrationSeq);
  }

  public void setUserInterfaceViews(boolean userInterfaceViews) throws PhoenixException
  {
    a(99, userInterfaceViews);
  }

  public void setUserInterfaceViewsSeq(int userInterfaceViewsSeq) throws PhoenixException
  {
    setInt(100, userInterfaceViewsSeq);
  }

  /**
   * Indices 101 and 102 are strings that follow the last flag pair. Indices 103 and 104 are
   * skipped by every setter and are exposed only through getLastUpdateDate and getLastUpdateUser.
   */
  public void setActivityNotEditableFields(String activityNotEditableFields) throws PhoenixException
  {
    a(101,activityNotEditableFields);
  }

  public void setAssignmentNotEditableFields(String assignmentNotEditableFields) throws PhoenixException
  {
    a(102,assignmentNotEditableFields);
  }

  /**
   * Index 105 is the highest index used. It comes after the read-only update values rather than
   * among the other flags, and it has no sequence partner.
   */
  public void setIsJavaFree(boolean isJavaFree) throws PhoenixException
  {
    a(105, isJavaFree);
  }

  /**
   * The read side mirrors the setters: ObjectId values come from b(index), booleans from c(index),
   * ints from getInt, strings from getString and dates from getDate.
   */
  public com.pelsavia.common.value.ObjectId getUIViewId() throws PhoenixException
  {
    return b(0);
  }

  public String getUIViewName() throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Has no setter here, so this returns whatever the superclass holds at index 2 for this
   * instance.
   */
  public String getUpperUIName() throws PhoenixException
  {
    return getString(2);
  }

  public com.pelsavia.common.value.ObjectId getUserId() throws PhoenixException
  {
    return b(4);
  }

  /**
   * Indices 5 and 6 give the creation date as java.sql.Date and the creating user as a String;
   * neither has a setter in this class.
   */
  public java.sql.Date getCreateDate() throws PhoenixException
  {
    return getDate(5);
  }

  public String getCreateUser() throws PhoenixException
  {
    return getString(6);
  }

  public String getDefaultLandingPage() throws PhoenixException
  {
    return getString(7);
  }

  public String getUsers() throws PhoenixException
  {
    return getString(8);
  }

  public String getDashboards() throws PhoenixException
  {
    return getString(9);
  }

  public String getGroupCalc() throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Reads the flag at 11 through c, the counterpart of the a overload that setIsDefault uses.
   */
  public boolean getIsDefault() throws PhoenixException
  {
    return c(11);
  }

  public String getDefaultUIViewName() throws PhoenixException
  {
    return getString(12);
  }

  public String getDefaultUIViewID() throws PhoenixException
  {
    return getString(13);
  }

  public com.pelsavia.common.value.ObjectId getOrigUIViewId() throws PhoenixException
  {
    return b(14);
  }

  public boolean getManageDashboards() throws PhoenixException
  {
    return c(15);
  }

  /**
   * Returns the int at 16, the partner of the flag at 15; the same pairing holds for every Seq
   * getter below through index 100, so the getter for flag n reads n + 1.
   */
  public int getManageDashboardsSeq() throws PhoenixException
  {
    return getInt(16);
  }

  public boolean getStatusUpdatesApproval() throws PhoenixException
  {
    return c(17);
  }

  public int getStatusUpdatesApprovalSeq() throws PhoenixException
  {
    return getInt(18);
  }

  public boolean getTimesheetApproval() throws PhoenixException
  {
    return c(19);
  }

  public int getTimesheetApprovalSeq() throws PhoenixException
  {
    return getInt(20);
  }

  public boolean getOpenPortfolios() throws PhoenixException
  {
    return c(21);
  }

  public int getOpenPortfoliosSeq() throws PhoenixException
  {
    return getInt(22);
  }

  public boolean getLWFOpenPortfolios() throws PhoenixException
  {
    return c(23);
  }

  public int getLWFOpenPortfoliosSeq() throws PhoenixException
  {
    return getInt(24);
  }

  public boolean getManagePortfoliosPort() throws PhoenixException
  {
    return c(25);
  }

  public int getManagePortfoliosPortSeq() throws PhoenixException
  {
    return getInt(26);
  }

  public boolean getLWFManagePortfoliosPort() throws PhoenixException
  {
    return c(27);
  }

  public int getLWFManagePortfoliosPortSeq() throws PhoenixException
  {
    return getInt(28);
  }

  public boolean getManagePortfolioViews() throws PhoenixException
  {
    return c(29);
  }

  public int getManagePortfolioViewsSeq() throws PhoenixException
  {
    return getInt(30);
  }

  public boolean getPortfolioAnalysis() throws PhoenixException
  {
    return c(31);
  }

  public int getPortfolioAnalysisSeq() throws PhoenixException
  {
    return getInt(32);
  }

  public boolean getPortfolioStaffingAnalysis() throws PhoenixException
  {
    return c(33);
  }

  public int getPortfolioStaffingAnalysisSeq() throws PhoenixException
  {
    return getInt(34);
  }

  public boolean getPortfolioPerformanceStatus() throws PhoenixException
  {
    return c(35);
  }

  public int getPortfolioPerformanceStatusSeq() throws PhoenixException
  {
    return getInt(36);
  }

  public boolean getPortfolioGanttChart() throws PhoenixException
  {
    return c(37);
  }

  public int getPortfolioGanttChartSeq() throws PhoenixException
  {
    return getInt(38);
  }

  public boolean getPortfolioROI() throws PhoenixException
  {
    return c(39);
  }

  public int getPortfolioROISeq() throws PhoenixException
  {
    return getInt(40);
  }

  public boolean getOpenProject() throws PhoenixException
  {
    return c(41);
  }

  public int getOpenProjectSeq() throws PhoenixException
  {
    return getInt(42);
  }

  public boolean getCreateProject() throws PhoenixException
  {
    return c(43);
  }

  public int getCreateProjectSeq() throws PhoenixException
  {
    return getInt(44);
  }

  public boolean getEnterpriseProjectData() throws PhoenixException
  {
    return c(45);
  }

  public int getEnterpriseProjectDataSeq() throws PhoenixException
  {
    return getInt(46);
  }

  public boolean getGlobalScheduledServices() throws PhoenixException
  {
    return c(47);
  }

  public int getGlobalScheduledServicesSeq() throws PhoenixException
  {
    return getInt(48);
  }

  public boolean getScheduledServices() throws PhoenixException
  {
    return c(49);
  }

  public int getScheduledServicesSeq() throws PhoenixException
  {
    return getInt(50);
  }

  public boolean getProjectActivities() throws PhoenixException
  {
    return c(51);
  }

  public int getProjectActivitiesSeq() throws PhoenixException
  {
    return getInt(52);
  }

  public boolean getProjectEPS() throws PhoenixException
  {
    return c(53);
  }

  public int getProjectEPSSeq() throws PhoenixException
  {
    return getInt(54);
  }

  public boolean getProjectWorkspace() throws PhoenixException
  {
    return c(55);
  }

  public int getProjectWorkspaceSeq() throws PhoenixException
  {
    return getInt(56);
  }

  public boolean getProjectTeamUsage() throws PhoenixException
  {
    return c(57);
  }

  public int getProjectTeamUsageSeq() throws PhoenixException
  {
    return getInt(58);
  }

  public boolean getProjectAssignments() throws PhoenixException
  {
    return c(59);
  }

  public int getProjectAssignmentsSeq() throws PhoenixException
  {
    return getInt(60);
  }

  public boolean getProjectIssues() throws PhoenixException
  {
    return c(61);
  }

  public int getProjectIssuesSeq() throws PhoenixException
  {
    return getInt(62);
  }

  public boolean getProjectDocuments() throws PhoenixException
  {
    return c(63);
  }

  public int getProjectDocumentsSeq() throws PhoenixException
  {
    return getInt(64);
  }

  public boolean getProjectRisks() throws PhoenixException
  {
    return c(65);
  }

  public int getProjectRisksSeq() throws PhoenixException
  {
    return getInt(66);
  }

  /**
   * The four view-id getters, at 67 to 70, are the only string reads inside the 15 to 100 range.
   */
  public String getProjectEPSViewId() throws PhoenixException
  {
    return getString(67);
  }

  public String getProjectActivitiesViewId() throws PhoenixException
  {
    return getString(68);
  }

  public String getProjectAssignmentsViewId() throws PhoenixException
  {
    return getString(69);
  }

  public String getDetailedPlanningViewId() throws PhoenixException
  {
    return getString(70);
  }

  public boolean getManageResources() throws PhoenixException
  {
    return c(71);
  }

  public int getManageResourcesSeq() throws PhoenixException
  {
    return getInt(72);
  }

  public boolean getManageRoles() throws PhoenixException
  {
    return c(73);
  }

  public int getManageRolesSeq() throws PhoenixException
  {
    return getInt(74);
  }

  /**
   * These reads of 75 and 76 mirror the annotated setters; if either side is dropped, drop both so
   * no index is left with only a read or only a write.
   */
  @Deprecated
  public boolean getViewRoleUsage() throws PhoenixException
  {
    return c(75);
  }
  
  @Deprecated
  public int getViewRoleUsageSeq() throws PhoenixException
  {
    return getInt(76);
  }

  public boolean getEnterpriseResourceData() throws PhoenixException
  {
    return c(77);
  }

  public int getEnterpriseResourceDataSeq() throws PhoenixException
  {
    return getInt(78);
  }

  @Deprecated
  public boolean getResourceAnalysis() throws PhoenixException
  {
    return c(79);
  }

  @Deprecated
  public int getResourceAnalysisSeq() throws PhoenixException
  {
    return getInt(80);
  }

  @Deprecated
  public boolean getResourceUsage() throws PhoenixException
  {
    return c(81);
  }


  @Deprecated
  public int getResourceUsageSeq() throws PhoenixException
  {
    return getInt(82);
  }


  public boolean getResourceManagement() throws PhoenixException
  {
    return c(83);
  }

  public int getResourceManagementSeq() throws PhoenixException
  {
    return getInt(84);
  }

  public boolean getDetailedPlanning() throws PhoenixException
  {
    return c(85);
  }

  public int getDetailedPlanningSeq() throws PhoenixException
  {
    return getInt(86);
  }

  /**
   * Reads index 87; its Seq partner is 88, which matches setResourceRoleUsageAnalysisSeq, so both
   * sides must change together if the pair is moved.
   */
  public boolean getResourceRoleUsageAnalysis() throws PhoenixException
  {
    return c(87);
  }

  public int getResourceRoleUsageAnalysisSeq() throws PhoenixException
  {
    return getInt(88);
  }

  public boolean getHighLevelPlanning() throws PhoenixException
  {
    return c(89);
  }

  public int getHighLevelPlanningSeq() throws PhoenixException
  {
    return getInt(90);
  }

  public boolean getAdminPreferences() throws PhoenixException
  {
    return c(91);
  }

  public int getAdminPreferencesSeq() throws PhoenixException
  {
    return getInt(92);
  }

  public boolean getEnterpriseData() throws PhoenixException
  {
    return c(93);
  }

  public int getEnterpriseDataSeq() throws PhoenixException
  {
    return getInt(94);
  }

  public boolean getLWFScheduledServices() throws PhoenixException
  {
    return c(95);
  }

  public int getLWFScheduledServicesSeq() throws PhoenixException
  {
    return getInt(96);
  }

  public boolean getUserAdministration() throws PhoenixException
  {
    return c(97);
  }

  public int getUserAdministrationSeq() throws PhoenixException
  {
    return getInt(98);
  }

  /**
   * UserInterfaceViews at 99 and 100 is the last flag pair; the next index, 101, is a string
   * again.
   */
  public boolean getUserInterfaceViews() throws PhoenixException
  {
    return c(99);
  }

  public int getUserInterfaceViewsSeq() throws PhoenixException
  {
    return getInt(100);
  }

  /**
   * Indices 101 and 102 are read as strings, matching setActivityNotEditableFields and
   * setAssignmentNotEditableFields on the write side.
   */
  public String getActivityNotEditableFields() throws PhoenixException
  {
    return getString(101);
  }

  public String getAssignmentNotEditableFields() throws PhoenixException
  {
    return getString(102);
  }

  /**
   * Returns the date at 103; together with 104, this is one of the values that no setter in this
   * class writes.
   */
  public java.sql.Date getLastUpdateDate() throws PhoenixException
  {
    return getDate(103);
  }

  public String getLastUpdateUser() throws PhoenixException
  {
    return getString(104);
  }

  /**
   * Reads the boolean at 105 that setIsJavaFree writes; this is the last index the class uses.
   */
  public boolean getIsJavaFree() throws PhoenixException
  {
    return c(105);
  }

}
