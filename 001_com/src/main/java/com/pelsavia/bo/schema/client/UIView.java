package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A typed wrapper over the generic BusinessObject field store, bound to UIViewDef.UIVIEW_DEF.
 * Every accessor takes and returns String, whatever the field holds, so callers convert values
 * themselves. All accessors are deprecated in favour of the generic getValue/setValue calls with
 * the definition's field constants.
 */
public class UIView extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed while the serialized form stays compatible. Changing it makes
	 * instances written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7424624280639493622L;

	/**
	 * Passes a null object id to the base constructor, unlike the two-argument form, which passes
	 * a caller-supplied id. This constructor is for an object that has no id yet.
	 */
	public UIView(PSessionCommands s) throws PhoenixException
  {
    // The definition passed here fixes which field list the positional setter indices below refer
    // to.
    super(s, UIViewDef.UIVIEW_DEF, null);
  }

  /**
   * Calls no session-aware base constructor, so no session or definition is attached here. Use it
   * only where the base class or deserialization supplies them. Calling field accessors on such an
   * instance directly depends on that.
   */
  public UIView()
  {
  }

  /**
   * Binds the view to an existing object id under the given session. The id is passed through
   * unchanged.
   */
  public UIView(PSessionCommands s, ObjectId objID) throws PhoenixException
  {
    super(s, UIViewDef.UIVIEW_DEF, objID);
  }

  /**
   * Static helper that fixes the definition to UIVIEW_DEF and delegates to the inherited
   * two-argument form. The string argument is passed through as given.
   */
  public static String addIconFieldNames(String forDescendants) throws PhoenixException
  {
    return addIconFieldNames(UIViewDef.UIVIEW_DEF, forDescendants);
  }



  /**
   * Set a value to UIViewId field
   *
   * @param  uIViewId value to be set to UIViewId
   */
  @Deprecated
  public void setUIViewId(String uIViewId)  throws PhoenixException

  {
    
    // Setters address fields by position in UIViewDef.UIVIEW_DEF, while the getters use the named
    // UIViewDef.FLD_ constants. Each literal index must stay in step with the field order of that
    // definition. If a field is inserted or reordered there, every setter from that point on
    // writes into the wrong field, and the compiler reports nothing.
    this.setValue(0, uIViewId);
  }

  /**
   * Set a value to UIViewName field
   *
   * @param  uIViewName value to be set to UIViewName
   */
  @Deprecated
  public void setUIViewName(String uIViewName)  throws PhoenixException

  {
    
    this.setValue(1, uIViewName);
  }

  /**
   * Set a value to UserId field
   *
   * @param  userId value to be set to UserId
   */
  @Deprecated
  public void setUserId(String userId)  throws PhoenixException

  {
    
    this.setValue(4, userId);
  }

  /**
   * Set a value to DefaultLandingPage field
   *
   * @param  defaultLandingPage value to be set to DefaultLandingPage
   */
  @Deprecated
  public void setDefaultLandingPage(String defaultLandingPage)  throws PhoenixException

  {
    
    this.setValue(7, defaultLandingPage);
  }

  /**
   * Set a value to Users field
   *
   * @param  users value to be set to Users
   */
  @Deprecated
  public void setUsers(String users)  throws PhoenixException

  {
    
    // Index 8 follows index 7 directly, with no gap between DefaultLandingPage and Users.
    this.setValue(8, users);
  }

  /**
   * Set a value to Dashboards field
   *
   * @param  dashboards value to be set to Dashboards
   */
  @Deprecated
  public void setDashboards(String dashboards)  throws PhoenixException

  {
    
    this.setValue(9, dashboards);
  }

  /**
   * Set a value to IsDefault field
   *
   * @param  isDefault value to be set to IsDefault
   */
  @Deprecated
  public void setIsDefault(String isDefault)  throws PhoenixException

  {
    
    // Index 10 is skipped, so IsDefault sits at 11. Do not renumber the setters to close this gap.
    this.setValue(11, isDefault);
  }

  /**
   * Set a value to DefaultUIViewName field
   *
   * @param  defaultUIViewName value to be set to DefaultUIViewName
   */
  @Deprecated
  public void setDefaultUIViewName(String defaultUIViewName)  throws PhoenixException

  {
    
    this.setValue(12, defaultUIViewName);
  }

  /**
   * Set a value to DefaultUIViewID field
   *
   * @param  defaultUIViewID value to be set to DefaultUIViewID
   */
  @Deprecated
  public void setDefaultUIViewID(String defaultUIViewID)  throws PhoenixException

  {
    
    this.setValue(13, defaultUIViewID);
  }

  /**
   * Set a value to OrigUIViewId field
   *
   * @param  origUIViewId value to be set to OrigUIViewId
   */
  @Deprecated
  public void setOrigUIViewId(String origUIViewId)  throws PhoenixException

  {
    
    this.setValue(14, origUIViewId);
  }

  /**
   * Set a value to ManageDashboards field
   *
   * @param  manageDashboards value to be set to ManageDashboards
   */
  @Deprecated
  public void setManageDashboards(String manageDashboards)  throws PhoenixException

  {
    
    this.setValue(15, manageDashboards);
  }

  /**
   * Set a value to ManageDashboardsSeq field
   *
   * @param  manageDashboardsSeq value to be set to ManageDashboardsSeq
   */
  @Deprecated
  public void setManageDashboardsSeq(String manageDashboardsSeq)  throws PhoenixException

  {
    
    // A Seq companion of the field at index 15. It is stored as a String like every other field
    // here, and no numeric check happens in this class.
    this.setValue(16, manageDashboardsSeq);
  }

  /**
   * Set a value to StatusUpdatesApproval field
   *
   * @param  statusUpdatesApproval value to be set to StatusUpdatesApproval
   */
  @Deprecated
  public void setStatusUpdatesApproval(String statusUpdatesApproval)  throws PhoenixException

  {
    
    this.setValue(17, statusUpdatesApproval);
  }

  /**
   * Set a value to StatusUpdatesApprovalSeq field
   *
   * @param  statusUpdatesApprovalSeq value to be set to StatusUpdatesApprovalSeq
   */
  @Deprecated
  public void setStatusUpdatesApprovalSeq(String statusUpdatesApprovalSeq)  throws PhoenixException

  {
    
    this.setValue(18, statusUpdatesApprovalSeq);
  }

  /**
   * Set a value to TimesheetApproval field
   *
   * @param  timesheetApproval value to be set to TimesheetApproval
   */
  @Deprecated
  public void setTimesheetApproval(String timesheetApproval)  throws PhoenixException

  {
    
    this.setValue(19, timesheetApproval);
  }

  /**
   * Set a value to TimesheetApprovalSeq field
   *
   * @param  timesheetApprovalSeq value to be set to TimesheetApprovalSeq
   */
  @Deprecated
  public void setTimesheetApprovalSeq(String timesheetApprovalSeq)  throws PhoenixException

  {
    
    this.setValue(20, timesheetApprovalSeq);
  }

  /**
   * Set a value to OpenPortfolios field
   *
   * @param  openPortfolios value to be set to OpenPortfolios
   */
  @Deprecated
  public void setOpenPortfolios(String openPortfolios)  throws PhoenixException

  {
    
    this.setValue(21, openPortfolios);
  }

  /**
   * Set a value to OpenPortfoliosSeq field
   *
   * @param  openPortfoliosSeq value to be set to OpenPortfoliosSeq
   */
  @Deprecated
  public void setOpenPortfoliosSeq(String openPortfoliosSeq)  throws PhoenixException

  {
    
    this.setValue(22, openPortfoliosSeq);
  }

  /**
   * Set a value to LWFOpenPortfolios field
   *
   * @param  lWFOpenPortfolios value to be set to LWFOpenPortfolios
   */
  @Deprecated
  public void setLWFOpenPortfolios(String lWFOpenPortfolios)  throws PhoenixException

  {
    
    this.setValue(23, lWFOpenPortfolios);
  }

  /**
   * Set a value to LWFOpenPortfoliosSeq field
   *
   * @param  lWFOpenPortfoliosSeq value to be set to LWFOpenPortfoliosSeq
   */
  @Deprecated
  public void setLWFOpenPortfoliosSeq(String lWFOpenPortfoliosSeq)  throws PhoenixException

  {
    
    this.setValue(24, lWFOpenPortfoliosSeq);
  }

  /**
   * Set a value to ManagePortfoliosPort field
   *
   * @param  managePortfoliosPort value to be set to ManagePortfoliosPort
   */
  @Deprecated
  public void setManagePortfoliosPort(String managePortfoliosPort)  throws PhoenixException

  {
    
    this.setValue(25, managePortfoliosPort);
  }

  /**
   * Set a value to ManagePortfoliosPortSeq field
   *
   * @param  managePortfoliosPortSeq value to be set to ManagePortfoliosPortSeq
   */
  @Deprecated
  public void setManagePortfoliosPortSeq(String managePortfoliosPortSeq)  throws PhoenixException

  {
    
    this.setValue(26, managePortfoliosPortSeq);
  }

  /**
   * Set a value to LWFManagePortfoliosPort field
   *
   * @param  lWFManagePortfoliosPort value to be set to LWFManagePortfoliosPort
   */
  @Deprecated
  public void setLWFManagePortfoliosPort(String lWFManagePortfoliosPort)  throws PhoenixException

  {
    
    this.setValue(27, lWFManagePortfoliosPort);
  }

  /**
   * Set a value to LWFManagePortfoliosPortSeq field
   *
   * @param  lWFManagePortfoliosPortSeq value to be set to LWFManagePortfoliosPortSeq
   */
  @Deprecated
  public void setLWFManagePortfoliosPortSeq(String lWFManagePortfoliosPortSeq)  throws PhoenixException

  {
    
    this.setValue(28, lWFManagePortfoliosPortSeq);
  }

  /**
   * Set a value to ManagePortfolioViews field
   *
   * @param  managePortfolioViews value to be set to ManagePortfolioViews
   */
  @Deprecated
  public void setManagePortfolioViews(String managePortfolioViews)  throws PhoenixException

  {
    
    this.setValue(29, managePortfolioViews);
  }

  /**
   * Set a value to ManagePortfolioViewsSeq field
   *
   * @param  managePortfolioViewsSeq value to be set to ManagePortfolioViewsSeq
   */
  @Deprecated
  public void setManagePortfolioViewsSeq(String managePortfolioViewsSeq)  throws PhoenixException

  {
    
    this.setValue(30, managePortfolioViewsSeq);
  }

  /**
   * Set a value to PortfolioAnalysis field
   *
   * @param  portfolioAnalysis value to be set to PortfolioAnalysis
   */
  @Deprecated
  public void setPortfolioAnalysis(String portfolioAnalysis)  throws PhoenixException

  {
    
    this.setValue(31, portfolioAnalysis);
  }

  /**
   * Set a value to PortfolioAnalysisSeq field
   *
   * @param  portfolioAnalysisSeq value to be set to PortfolioAnalysisSeq
   */
  @Deprecated
  public void setPortfolioAnalysisSeq(String portfolioAnalysisSeq)  throws PhoenixException

  {
    
    this.setValue(32, portfolioAnalysisSeq);
  }

  /**
   * Set a value to PortfolioStaffingAnalysis field
   *
   * @param  portfolioStaffingAnalysis value to be set to PortfolioStaffingAnalysis
   */
  @Deprecated
  public void setPortfolioStaffingAnalysis(String portfolioStaffingAnalysis)  throws PhoenixException

  {
    
    this.setValue(33, portfolioStaffingAnalysis);
  }

  /**
   * Set a value to PortfolioStaffingAnalysisSeq field
   *
   * @param  portfolioStaffingAnalysisSeq value to be set to PortfolioStaffingAnalysisSeq
   */
  @Deprecated
  public void setPortfolioStaffingAnalysisSeq(String portfolioStaffingAnalysisSeq)  throws PhoenixException

  {
    
    this.setValue(34, portfolioStaffingAnalysisSeq);
  }

  /**
   * Set a value to PortfolioPerformanceStatus field
   *
   * @param  portfolioPerformanceStatus value to be set to PortfolioPerformanceStatus
   */
  @Deprecated
  public void setPortfolioPerformanceStatus(String portfolioPerformanceStatus)  throws PhoenixException

  {
    
    this.setValue(35, portfolioPerformanceStatus);
  }

  /**
   * Set a value to PortfolioPerformanceStatusSeq field
   *
   * @param  portfolioPerformanceStatusSeq value to be set to PortfolioPerformanceStatusSeq
   */
  @Deprecated
  public void setPortfolioPerformanceStatusSeq(String portfolioPerformanceStatusSeq)  throws PhoenixException

  {
    
    this.setValue(36, portfolioPerformanceStatusSeq);
  }

  /**
   * Set a value to PortfolioGanttChart field
   *
   * @param  portfolioGanttChart value to be set to PortfolioGanttChart
   */
  @Deprecated
  public void setPortfolioGanttChart(String portfolioGanttChart)  throws PhoenixException

  {
    
    this.setValue(37, portfolioGanttChart);
  }

  /**
   * Set a value to PortfolioGanttChartSeq field
   *
   * @param  portfolioGanttChartSeq value to be set to PortfolioGanttChartSeq
   */
  @Deprecated
  public void setPortfolioGanttChartSeq(String portfolioGanttChartSeq)  throws PhoenixException

  {
    
    this.setValue(38, portfolioGanttChartSeq);
  }

  /**
   * Set a value to PortfolioROI field
   *
   * @param  portfolioROI value to be set to PortfolioROI
   */
  @Deprecated
  public void setPortfolioROI(String portfolioROI)  throws PhoenixException

  {
    
    this.setValue(39, portfolioROI);
  }

  /**
   * Set a value to PortfolioROISeq field
   *
   * @param  portfolioROISeq value to be set to PortfolioROISeq
   */
  @Deprecated
  public void setPortfolioROISeq(String portfolioROISeq)  throws PhoenixException

  {
    
    this.setValue(40, portfolioROISeq);
  }

  /**
   * Set a value to OpenProject field
   *
   * @param  openProject value to be set to OpenProject
   */
  @Deprecated
  public void setOpenProject(String openProject)  throws PhoenixException

  {
    
    this.setValue(41, openProject);
  }

  /**
   * Set a value to OpenProjectSeq field
   *
   * @param  openProjectSeq value to be set to OpenProjectSeq
   */
  @Deprecated
  public void setOpenProjectSeq(String openProjectSeq)  throws PhoenixException

  {
    
    this.setValue(42, openProjectSeq);
  }

  /**
   * Set a value to CreateProject field
   *
   * @param  createProject value to be set to CreateProject
   */
  @Deprecated
  public void setCreateProject(String createProject)  throws PhoenixException

  {
    
    this.setValue(43, createProject);
  }

  /**
   * Set a value to CreateProjectSeq field
   *
   * @param  createProjectSeq value to be set to CreateProjectSeq
   */
  @Deprecated
  public void setCreateProjectSeq(String createProjectSeq)  throws PhoenixException

  {
    
    this.setValue(44, createProjectSeq);
  }

  /**
   * Set a value to EnterpriseProjectData field
   *
   * @param  enterpriseProjectData value to be set to EnterpriseProjectData
   */
  @Deprecated
  public void setEnterpriseProjectData(String enterpriseProjectData)  throws PhoenixException

  {
    
    this.setValue(45, enterpriseProjectData);
  }

  /**
   * Set a value to EnterpriseProjectDataSeq field
   *
   * @param  enterpriseProjectDataSeq value to be set to EnterpriseProjectDataSeq
   */
  @Deprecated
  public void setEnterpriseProjectDataSeq(String enterpriseProjectDataSeq)  throws PhoenixException

  {
    
    this.setValue(46, enterpriseProjectDataSeq);
  }

  /**
   * Set a value to GlobalScheduledServices field
   *
   * @param  globalScheduledServices value to be set to GlobalScheduledServices
   */
  @Deprecated
  public void setGlobalScheduledServices(String globalScheduledServices)  throws PhoenixException

  {
    
    this.setValue(47, globalScheduledServices);
  }

  /**
   * Set a value to GlobalScheduledServicesSeq field
   *
   * @param  globalScheduledServicesSeq value to be set to GlobalScheduledServicesSeq
   */
  @Deprecated
  public void setGlobalScheduledServicesSeq(String globalScheduledServicesSeq)  throws PhoenixException

  {
    
    this.setValue(48, globalScheduledServicesSeq);
  }

  /**
   * Set a value to ScheduledServices field
   *
   * @param  scheduledServices value to be set to ScheduledServices
   */
  @Deprecated
  public void setScheduledServices(String scheduledServices)  throws PhoenixException

  {
    
    this.setValue(49, scheduledServices);
  }

  /**
   * Set a value to ScheduledServicesSeq field
   *
   * @param  scheduledServicesSeq value to be set to ScheduledServicesSeq
   */
  @Deprecated
  public void setScheduledServicesSeq(String scheduledServicesSeq)  throws PhoenixException

  {
    
    this.setValue(50, scheduledServicesSeq);
  }

  /**
   * Set a value to ProjectActivities field
   *
   * @param  projectActivities value to be set to ProjectActivities
   */
  @Deprecated
  public void setProjectActivities(String projectActivities)  throws PhoenixException

  {
    
    this.setValue(51, projectActivities);
  }

  /**
   * Set a value to ProjectActivitiesSeq field
   *
   * @param  projectActivitiesSeq value to be set to ProjectActivitiesSeq
   */
  @Deprecated
  public void setProjectActivitiesSeq(String projectActivitiesSeq)  throws PhoenixException

  {
    
    this.setValue(52, projectActivitiesSeq);
  }

  /**
   * Set a value to ProjectEPS field
   *
   * @param  projectEPS value to be set to ProjectEPS
   */
  @Deprecated
  public void setProjectEPS(String projectEPS)  throws PhoenixException

  {
    
    this.setValue(53, projectEPS);
  }

  /**
   * Set a value to ProjectEPSSeq field
   *
   * @param  projectEPSSeq value to be set to ProjectEPSSeq
   */
  @Deprecated
  public void setProjectEPSSeq(String projectEPSSeq)  throws PhoenixException

  {
    
    this.setValue(54, projectEPSSeq);
  }

  /**
   * Set a value to ProjectWorkspace field
   *
   * @param  projectWorkspace value to be set to ProjectWorkspace
   */
  @Deprecated
  public void setProjectWorkspace(String projectWorkspace)  throws PhoenixException

  {
    
    this.setValue(55, projectWorkspace);
  }

  /**
   * Set a value to ProjectWorkspaceSeq field
   *
   * @param  projectWorkspaceSeq value to be set to ProjectWorkspaceSeq
   */
  @Deprecated
  public void setProjectWorkspaceSeq(String projectWorkspaceSeq)  throws PhoenixException

  {
    
    this.setValue(56, projectWorkspaceSeq);
  }

  /**
   * Set a value to ProjectTeamUsage field
   *
   * @param  projectTeamUsage value to be set to ProjectTeamUsage
   */
  @Deprecated
  public void setProjectTeamUsage(String projectTeamUsage)  throws PhoenixException

  {
    
    this.setValue(57, projectTeamUsage);
  }

  /**
   * Set a value to ProjectTeamUsageSeq field
   *
   * @param  projectTeamUsageSeq value to be set to ProjectTeamUsageSeq
   */
  @Deprecated
  public void setProjectTeamUsageSeq(String projectTeamUsageSeq)  throws PhoenixException

  {
    
    this.setValue(58, projectTeamUsageSeq);
  }

  /**
   * Set a value to ProjectAssignments field
   *
   * @param  projectAssignments value to be set to ProjectAssignments
   */
  @Deprecated
  public void setProjectAssignments(String projectAssignments)  throws PhoenixException

  {
    
    this.setValue(59, projectAssignments);
  }

  /**
   * Set a value to ProjectAssignmentsSeq field
   *
   * @param  projectAssignmentsSeq value to be set to ProjectAssignmentsSeq
   */
  @Deprecated
  public void setProjectAssignmentsSeq(String projectAssignmentsSeq)  throws PhoenixException

  {
    
    this.setValue(60, projectAssignmentsSeq);
  }

  /**
   * Set a value to ProjectIssues field
   *
   * @param  projectIssues value to be set to ProjectIssues
   */
  @Deprecated
  public void setProjectIssues(String projectIssues)  throws PhoenixException

  {
    
    this.setValue(61, projectIssues);
  }

  /**
   * Set a value to ProjectIssuesSeq field
   *
   * @param  projectIssuesSeq value to be set to ProjectIssuesSeq
   */
  @Deprecated
  public void setProjectIssuesSeq(String projectIssuesSeq)  throws PhoenixException

  {
    
    this.setValue(62, projectIssuesSeq);
  }

  /**
   * Set a value to ProjectDocuments field
   *
   * @param  projectDocuments value to be set to ProjectDocuments
   */
  @Deprecated
  public void setProjectDocuments(String projectDocuments)  throws PhoenixException

  {
    
    this.setValue(63, projectDocuments);
  }

  /**
   * Set a value to ProjectDocumentsSeq field
   *
   * @param  projectDocumentsSeq value to be set to ProjectDocumentsSeq
   */
  @Deprecated
  public void setProjectDocumentsSeq(String projectDocumentsSeq)  throws PhoenixException

  {
    
    this.setValue(64, projectDocumentsSeq);
  }

  /**
   * Set a value to ProjectRisks field
   *
   * @param  projectRisks value to be set to ProjectRisks
   */
  @Deprecated
  public void setProjectRisks(String projectRisks)  throws PhoenixException

  {
    
    this.setValue(65, projectRisks);
  }

  /**
   * Set a value to ProjectRisksSeq field
   *
   * @param  projectRisksSeq value to be set to ProjectRisksSeq
   */
  @Deprecated
  public void setProjectRisksSeq(String projectRisksSeq)  throws PhoenixException

  {
    
    this.setValue(66, projectRisksSeq);
  }

  /**
   * Set a value to ProjectEPSViewId field
   *
   * @param  projectEPSViewId value to be set to ProjectEPSViewId
   */
  @Deprecated
  public void setProjectEPSViewId(String projectEPSViewId)  throws PhoenixException

  {
    
    // Indices 67 to 70 are the four ViewId fields. They break the value/Seq pairing used above, so
    // the pairs resume at 71 with ManageResources.
    this.setValue(67, projectEPSViewId);
  }

  /**
   * Set a value to ProjectActivitiesViewId field
   *
   * @param  projectActivitiesViewId value to be set to ProjectActivitiesViewId
   */
  @Deprecated
  public void setProjectActivitiesViewId(String projectActivitiesViewId)  throws PhoenixException

  {
    
    this.setValue(68, projectActivitiesViewId);
  }

  /**
   * Set a value to ProjectAssignmentsViewId field
   *
   * @param  projectAssignmentsViewId value to be set to ProjectAssignmentsViewId
   */
  @Deprecated
  public void setProjectAssignmentsViewId(String projectAssignmentsViewId)  throws PhoenixException

  {
    
    this.setValue(69, projectAssignmentsViewId);
  }

  /**
   * Set a value to DetailedPlanningViewId field
   *
   * @param  detailedPlanningViewId value to be set to DetailedPlanningViewId
   */
  @Deprecated
  public void setDetailedPlanningViewId(String detailedPlanningViewId)  throws PhoenixException

  {
    
    this.setValue(70, detailedPlanningViewId);
  }

  /**
   * Set a value to ManageResources field
   *
   * @param  manageResources value to be set to ManageResources
   */
  @Deprecated
  public void setManageResources(String manageResources)  throws PhoenixException

  {
    
    this.setValue(71, manageResources);
  }

  /**
   * Set a value to ManageResourcesSeq field
   *
   * @param  manageResourcesSeq value to be set to ManageResourcesSeq
   */
  @Deprecated
  public void setManageResourcesSeq(String manageResourcesSeq)  throws PhoenixException

  {
    
    this.setValue(72, manageResourcesSeq);
  }

  /**
   * Set a value to ManageRoles field
   *
   * @param  manageRoles value to be set to ManageRoles
   */
  @Deprecated
  public void setManageRoles(String manageRoles)  throws PhoenixException

  {
    
    this.setValue(73, manageRoles);
  }

  /**
   * Set a value to ManageRolesSeq field
   *
   * @param  manageRolesSeq value to be set to ManageRolesSeq
   */
  @Deprecated
  public void setManageRolesSeq(String manageRolesSeq)  throws PhoenixException

  {
    
    this.setValue(74, manageRolesSeq);
  }

  /**
   * Set a value to ViewRoleUsage field
   *
   * @param  viewRoleUsage value to be set to ViewRoleUsage
   */
  @Deprecated
  public void setViewRoleUsage(String viewRoleUsage)  throws PhoenixException

  {
    
    this.setValue(75, viewRoleUsage);
  }

  /**
   * Set a value to ViewRoleUsageSeq field
   *
   * @param  viewRoleUsageSeq value to be set to ViewRoleUsageSeq
   */
  @Deprecated
  public void setViewRoleUsageSeq(String viewRoleUsageSeq)  throws PhoenixException

  {
    
    this.setValue(76, viewRoleUsageSeq);
  }

  /**
   * Set a value to EnterpriseResourceData field
   *
   * @param  enterpriseResourceData value to be set to EnterpriseResourceData
   */
  @Deprecated
  public void setEnterpriseResourceData(String enterpriseResourceData)  throws PhoenixException

  {
    
    this.setValue(77, enterpriseResourceData);
  }

  /**
   * Set a value to EnterpriseResourceDataSeq field
   *
   * @param  enterpriseResourceDataSeq value to be set to EnterpriseResourceDataSeq
   */
  @Deprecated
  public void setEnterpriseResourceDataSeq(String enterpriseResourceDataSeq)  throws PhoenixException

  {
    
    this.setValue(78, enterpriseResourceDataSeq);
  }

  /**
   * Set a value to ResourceAnalysis field
   *
   * @param  resourceAnalysis value to be set to ResourceAnalysis
   */
  @Deprecated
  public void setResourceAnalysis(String resourceAnalysis)  throws PhoenixException

  {
    
    this.setValue(79, resourceAnalysis);
  }

  /**
   * Set a value to ResourceAnalysisSeq field
   *
   * @param  resourceAnalysisSeq value to be set to ResourceAnalysisSeq
   */
  @Deprecated
  public void setResourceAnalysisSeq(String resourceAnalysisSeq)  throws PhoenixException

  {
    
    this.setValue(80, resourceAnalysisSeq);
  }

  /**
   * Set a value to ResourceUsage field
   *
   * @param  resourceUsage value to be set to ResourceUsage
   */
  @Deprecated
  public void setResourceUsage(String resourceUsage)  throws PhoenixException

  {
    
    this.setValue(81, resourceUsage);
  }

  /**
   * Set a value to ResourceUsageSeq field
   *
   * @param  resourceUsageSeq value to be set to ResourceUsageSeq
   */
  @Deprecated
  public void setResourceUsageSeq(String resourceUsageSeq)  throws PhoenixException

  {
    
    this.setValue(82, resourceUsageSeq);
  }

  /**
   * Set a value to ResourceManagement field
   *
   * @param  resourceManagement value to be set to ResourceManagement
   */
  @Deprecated
  public void setResourceManagement(String resourceManagement)  throws PhoenixException

  {
    
    this.setValue(83, resourceManagement);
  }

  /**
   * Set a value to ResourceManagementSeq field
   *
   * @param  resourceManagementSeq value to be set to ResourceManagementSeq
   */
  @Deprecated
  public void setResourceManagementSeq(String resourceManagementSeq)  throws PhoenixException

  {
    
    this.setValue(84, resourceManagementSeq);
  }

  /**
   * Set a value to HighLevelPlanning field
   *
   * @param  highLevelPlanning value to be set to HighLevelPlanning
   */
  @Deprecated
  public void setHighLevelPlanning(String highLevelPlanning)  throws PhoenixException

  {
    
    this.setValue(85, highLevelPlanning);
  }

  /**
   * Set a value to HighLevelPlanningSeq field
   *
   * @param  highLevelPlanningSeq value to be set to HighLevelPlanningSeq
   */
  @Deprecated
  public void setHighLevelPlanningSeq(String highLevelPlanningSeq)  throws PhoenixException

  {
    
    this.setValue(86, highLevelPlanningSeq);
  }

  /**
   * Set a value to DetailedPlanning field
   *
   * @param  detailedPlanning value to be set to DetailedPlanning
   */
  @Deprecated
  public void setDetailedPlanning(String detailedPlanning)  throws PhoenixException

  {
    
    this.setValue(87, detailedPlanning);
  }

  /**
   * Set a value to DetailedPlanningSeq field
   *
   * @param  detailedPlanningSeq value to be set to DetailedPlanningSeq
   */
  @Deprecated
  public void setDetailedPlanningSeq(String detailedPlanningSeq)  throws PhoenixException

  {
    
    this.setValue(88, detailedPlanningSeq);
  }

  /**
   * Set a value to ResourceRoleUsageAnalysis field
   *
   * @param  resourceRoleUsageAnalysis value to be set to ResourceRoleUsageAnalysis
   */
  @Deprecated
  public void setResourceRoleUsageAnalysis(String resourceRoleUsageAnalysis)  throws PhoenixException

  {
    
    this.setValue(89, resourceRoleUsageAnalysis);
  }

  /**
   * Set a value to ResourceRoleUsageAnalysisSeq field
   *
   * @param  resourceRoleUsageAnalysisSeq value to be set to ResourceRoleUsageAnalysisSeq
   */
  @Deprecated
  public void setResourceRoleUsageAnalysisSeq(String resourceRoleUsageAnalysisSeq)  throws PhoenixException

  {
    
    this.setValue(90, resourceRoleUsageAnalysisSeq);
  }

  /**
   * Set a value to AdminPreferences field
   *
   * @param  adminPreferences value to be set to AdminPreferences
   */
  @Deprecated
  public void setAdminPreferences(String adminPreferences)  throws PhoenixException

  {
    
    this.setValue(91, adminPreferences);
  }

  /**
   * Set a value to AdminPreferencesSeq field
   *
   * @param  adminPreferencesSeq value to be set to AdminPreferencesSeq
   */
  @Deprecated
  public void setAdminPreferencesSeq(String adminPreferencesSeq)  throws PhoenixException

  {
    
    this.setValue(92, adminPreferencesSeq);
  }

  /**
   * Set a value to EnterpriseData field
   *
   * @param  enterpriseData value to be set to EnterpriseData
   */
  @Deprecated
  public void setEnterpriseData(String enterpriseData)  throws PhoenixException

  {
    
    this.setValue(93, enterpriseData);
  }

  /**
   * Set a value to EnterpriseDataSeq field
   *
   * @param  enterpriseDataSeq value to be set to EnterpriseDataSeq
   */
  @Deprecated
  public void setEnterpriseDataSeq(String enterpriseDataSeq)  throws PhoenixException

  {
    
    this.setValue(94, enterpriseDataSeq);
  }

  /**
   * Set a value to LWFScheduledServices field
   *
   * @param  lWFScheduledServices value to be set to LWFScheduledServices
   */
  @Deprecated
  public void setLWFScheduledServices(String lWFScheduledServices)  throws PhoenixException

  {
    
    this.setValue(95, lWFScheduledServices);
  }

  /**
   * Set a value to LWFScheduledServicesSeq field
   *
   * @param  lWFScheduledServicesSeq value to be set to LWFScheduledServicesSeq
   */
  @Deprecated
  public void setLWFScheduledServicesSeq(String lWFScheduledServicesSeq)  throws PhoenixException

  {
    
    this.setValue(96, lWFScheduledServicesSeq);
  }

  /**
   * Set a value to UserAdministration field
   *
   * @param  userAdministration value to be set to UserAdministration
   */
  @Deprecated
  public void setUserAdministration(String userAdministration)  throws PhoenixException

  {
    
    this.setValue(97, userAdministration);
  }

  /**
   * Set a value to UserAdministrationSeq field
   *
   * @param  userAdministrationSeq value to be set to UserAdministrationSeq
   */
  @Deprecated
  public void setUserAdministrationSeq(String userAdministrationSeq)  throws PhoenixException

  {
    
    this.setValue(98, userAdministrationSeq);
  }

  /**
   * Set a value to UserInterfaceViews field
   *
   * @param  userInterfaceViews value to be set to UserInterfaceViews
   */
  @Deprecated
  public void setUserInterfaceViews(String userInterfaceViews)  throws PhoenixException

  {
    
    this.setValue(99, userInterfaceViews);
  }

  /**
   * Set a value to UserInterfaceViewsSeq field
   *
   * @param  userInterfaceViewsSeq value to be set to UserInterfaceViewsSeq
   */
  @Deprecated
  public void setUserInterfaceViewsSeq(String userInterfaceViewsSeq)  throws PhoenixException

  {
    
    this.setValue(100, userInterfaceViewsSeq);
  }

  /**
   * Set a value to ActivityNotEditableFields field
   *
   * @param  activityNotEditableFields value to be set to ActivityNotEditableFields
   */
  @Deprecated
  public void setActivityNotEditableFields(String activityNotEditableFields)  throws PhoenixException

  {
    
    // Indices 101 and 102 are single fields with no Seq companion.
    this.setValue(101, activityNotEditableFields);
  }

  /**
   * Set a value to AssignmentNotEditableFields field
   *
   * @param  assignmentNotEditableFields value to be set to AssignmentNotEditableFields
   */
  @Deprecated
  public void setAssignmentNotEditableFields(String assignmentNotEditableFields)  throws PhoenixException

  {
    
    // This is the last contiguous index. Positions 103 and 104 are skipped before IsJavaFree.
    this.setValue(102, assignmentNotEditableFields);
  }

  /**
   * Set a value to IsJavaFree field
   *
   * @param  isJavaFree value to be set to IsJavaFree
   */
  @Deprecated
  public void setIsJavaFree(String isJavaFree)  throws PhoenixException

  {
    
    // The setter indices run 0, 1, 4, 7 to 9, 11 to 102, then 105. Positions 2, 3, 5, 6, 10, 103
    // and 104 have no setter in this class. Those positions belong to fields that can only be read
    // here, such as UpperUIName, CreateDate, CreateUser, LastUpdateDate and LastUpdateUser.
    this.setValue(105, isJavaFree);
  }



  /**
   * Get the value of UIViewId
   * @return                  UIViewId
   */
  @Deprecated
  public String getUIViewId() throws PhoenixException

  {
    // Getters look fields up by named constant rather than position, so they keep working if the
    // field order changes. The setters above do not.
    return getValue(UIViewDef.FLD_UIViewId);
  }

  /**
   * Get the value of UIViewName
   * @return                  UIViewName
   */
  @Deprecated
  public String getUIViewName() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UIViewName);
  }

  /**
   * Get the value of UpperUIName
   * @return                  UpperUIName
   */
  @Deprecated
  public String getUpperUIName() throws PhoenixException

  {
    // Read-only here. No setter in this class writes this field.
    return getValue(UIViewDef.FLD_UpperUIName);
  }

  /**
   * Get the value of UserId
   * @return                  UserId
   */
  @Deprecated
  public String getUserId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserId);
  }

  /**
   * Get the value of CreateDate
   * @return                  CreateDate
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException

  {
    // Read-only here, like CreateUser, LastUpdateDate and LastUpdateUser. These fields are
    // returned as String, not as a date type.
    return getValue(UIViewDef.FLD_CreateDate);
  }

  /**
   * Get the value of CreateUser
   * @return                  CreateUser
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_CreateUser);
  }

  /**
   * Get the value of DefaultLandingPage
   * @return                  DefaultLandingPage
   */
  @Deprecated
  public String getDefaultLandingPage() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DefaultLandingPage);
  }

  /**
   * Get the value of Users
   * @return                  Users
   */
  @Deprecated
  public String getUsers() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_Users);
  }

  /**
   * Get the value of Dashboards
   * @return                  Dashboards
   */
  @Deprecated
  public String getDashboards() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_Dashboards);
  }

  /**
   * Get the value of IsDefault
   * @return                  IsDefault
   */
  @Deprecated
  public String getIsDefault() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_IsDefault);
  }

  /**
   * Get the value of DefaultUIViewName
   * @return                  DefaultUIViewName
   */
  @Deprecated
  public String getDefaultUIViewName() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DefaultUIViewName);
  }

  /**
   * Get the value of DefaultUIViewID
   * @return                  DefaultUIViewID
   */
  @Deprecated
  public String getDefaultUIViewID() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DefaultUIViewID);
  }

  /**
   * Get the value of OrigUIViewId
   * @return                  OrigUIViewId
   */
  @Deprecated
  public String getOrigUIViewId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_OrigUIViewId);
  }

  /**
   * Get the value of ManageDashboards
   * @return                  ManageDashboards
   */
  @Deprecated
  public String getManageDashboards() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageDashboards);
  }

  /**
   * Get the value of ManageDashboardsSeq
   * @return                  ManageDashboardsSeq
   */
  @Deprecated
  public String getManageDashboardsSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageDashboardsSeq);
  }

  /**
   * Get the value of StatusUpdatesApproval
   * @return                  StatusUpdatesApproval
   */
  @Deprecated
  public String getStatusUpdatesApproval() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_StatusUpdatesApproval);
  }

  /**
   * Get the value of StatusUpdatesApprovalSeq
   * @return                  StatusUpdatesApprovalSeq
   */
  @Deprecated
  public String getStatusUpdatesApprovalSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_StatusUpdatesApprovalSeq);
  }

  /**
   * Get the value of TimesheetApproval
   * @return                  TimesheetApproval
   */
  @Deprecated
  public String getTimesheetApproval() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_TimesheetApproval);
  }

  /**
   * Get the value of TimesheetApprovalSeq
   * @return                  TimesheetApprovalSeq
   */
  @Deprecated
  public String getTimesheetApprovalSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_TimesheetApprovalSeq);
  }

  /**
   * Get the value of OpenPortfolios
   * @return                  OpenPortfolios
   */
  @Deprecated
  public String getOpenPortfolios() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_OpenPortfolios);
  }

  /**
   * Get the value of OpenPortfoliosSeq
   * @return                  OpenPortfoliosSeq
   */
  @Deprecated
  public String getOpenPortfoliosSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_OpenPortfoliosSeq);
  }

  /**
   * Get the value of LWFOpenPortfolios
   * @return                  LWFOpenPortfolios
   */
  @Deprecated
  public String getLWFOpenPortfolios() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFOpenPortfolios);
  }

  /**
   * Get the value of LWFOpenPortfoliosSeq
   * @return                  LWFOpenPortfoliosSeq
   */
  @Deprecated
  public String getLWFOpenPortfoliosSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFOpenPortfoliosSeq);
  }

  /**
   * Get the value of ManagePortfoliosPort
   * @return                  ManagePortfoliosPort
   */
  @Deprecated
  public String getManagePortfoliosPort() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManagePortfoliosPort);
  }

  /**
   * Get the value of ManagePortfoliosPortSeq
   * @return                  ManagePortfoliosPortSeq
   */
  @Deprecated
  public String getManagePortfoliosPortSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManagePortfoliosPortSeq);
  }

  /**
   * Get the value of LWFManagePortfoliosPort
   * @return                  LWFManagePortfoliosPort
   */
  @Deprecated
  public String getLWFManagePortfoliosPort() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFManagePortfoliosPort);
  }

  /**
   * Get the value of LWFManagePortfoliosPortSeq
   * @return                  LWFManagePortfoliosPortSeq
   */
  @Deprecated
  public String getLWFManagePortfoliosPortSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFManagePortfoliosPortSeq);
  }

  /**
   * Get the value of ManagePortfolioViews
   * @return                  ManagePortfolioViews
   */
  @Deprecated
  public String getManagePortfolioViews() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManagePortfolioViews);
  }

  /**
   * Get the value of ManagePortfolioViewsSeq
   * @return                  ManagePortfolioViewsSeq
   */
  @Deprecated
  public String getManagePortfolioViewsSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManagePortfolioViewsSeq);
  }

  /**
   * Get the value of PortfolioAnalysis
   * @return                  PortfolioAnalysis
   */
  @Deprecated
  public String getPortfolioAnalysis() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioAnalysis);
  }

  /**
   * Get the value of PortfolioAnalysisSeq
   * @return                  PortfolioAnalysisSeq
   */
  @Deprecated
  public String getPortfolioAnalysisSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioAnalysisSeq);
  }

  /**
   * Get the value of PortfolioStaffingAnalysis
   * @return                  PortfolioStaffingAnalysis
   */
  @Deprecated
  public String getPortfolioStaffingAnalysis() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioStaffingAnalysis);
  }

  /**
   * Get the value of PortfolioStaffingAnalysisSeq
   * @return                  PortfolioStaffingAnalysisSeq
   */
  @Deprecated
  public String getPortfolioStaffingAnalysisSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioStaffingAnalysisSeq);
  }

  /**
   * Get the value of PortfolioPerformanceStatus
   * @return                  PortfolioPerformanceStatus
   */
  @Deprecated
  public String getPortfolioPerformanceStatus() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioPerformanceStatus);
  }

  /**
   * Get the value of PortfolioPerformanceStatusSeq
   * @return                  PortfolioPerformanceStatusSeq
   */
  @Deprecated
  public String getPortfolioPerformanceStatusSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioPerformanceStatusSeq);
  }

  /**
   * Get the value of PortfolioGanttChart
   * @return                  PortfolioGanttChart
   */
  @Deprecated
  public String getPortfolioGanttChart() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioGanttChart);
  }

  /**
   * Get the value of PortfolioGanttChartSeq
   * @return                  PortfolioGanttChartSeq
   */
  @Deprecated
  public String getPortfolioGanttChartSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioGanttChartSeq);
  }

  /**
   * Get the value of PortfolioROI
   * @return                  PortfolioROI
   */
  @Deprecated
  public String getPortfolioROI() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioROI);
  }

  /**
   * Get the value of PortfolioROISeq
   * @return                  PortfolioROISeq
   */
  @Deprecated
  public String getPortfolioROISeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_PortfolioROISeq);
  }

  /**
   * Get the value of OpenProject
   * @return                  OpenProject
   */
  @Deprecated
  public String getOpenProject() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_OpenProject);
  }

  /**
   * Get the value of OpenProjectSeq
   * @return                  OpenProjectSeq
   */
  @Deprecated
  public String getOpenProjectSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_OpenProjectSeq);
  }

  /**
   * Get the value of CreateProject
   * @return                  CreateProject
   */
  @Deprecated
  public String getCreateProject() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_CreateProject);
  }

  /**
   * Get the value of CreateProjectSeq
   * @return                  CreateProjectSeq
   */
  @Deprecated
  public String getCreateProjectSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_CreateProjectSeq);
  }

  /**
   * Get the value of EnterpriseProjectData
   * @return                  EnterpriseProjectData
   */
  @Deprecated
  public String getEnterpriseProjectData() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseProjectData);
  }

  /**
   * Get the value of EnterpriseProjectDataSeq
   * @return                  EnterpriseProjectDataSeq
   */
  @Deprecated
  public String getEnterpriseProjectDataSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseProjectDataSeq);
  }

  /**
   * Get the value of GlobalScheduledServices
   * @return                  GlobalScheduledServices
   */
  @Deprecated
  public String getGlobalScheduledServices() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_GlobalScheduledServices);
  }

  /**
   * Get the value of GlobalScheduledServicesSeq
   * @return                  GlobalScheduledServicesSeq
   */
  @Deprecated
  public String getGlobalScheduledServicesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_GlobalScheduledServicesSeq);
  }

  /**
   * Get the value of ScheduledServices
   * @return                  ScheduledServices
   */
  @Deprecated
  public String getScheduledServices() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ScheduledServices);
  }

  /**
   * Get the value of ScheduledServicesSeq
   * @return                  ScheduledServicesSeq
   */
  @Deprecated
  public String getScheduledServicesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ScheduledServicesSeq);
  }

  /**
   * Get the value of ProjectActivities
   * @return                  ProjectActivities
   */
  @Deprecated
  public String getProjectActivities() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectActivities);
  }

  /**
   * Get the value of ProjectActivitiesSeq
   * @return                  ProjectActivitiesSeq
   */
  @Deprecated
  public String getProjectActivitiesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectActivitiesSeq);
  }

  /**
   * Get the value of ProjectEPS
   * @return                  ProjectEPS
   */
  @Deprecated
  public String getProjectEPS() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectEPS);
  }

  /**
   * Get the value of ProjectEPSSeq
   * @return                  ProjectEPSSeq
   */
  @Deprecated
  public String getProjectEPSSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectEPSSeq);
  }

  /**
   * Get the value of ProjectWorkspace
   * @return                  ProjectWorkspace
   */
  @Deprecated
  public String getProjectWorkspace() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectWorkspace);
  }

  /**
   * Get the value of ProjectWorkspaceSeq
   * @return                  ProjectWorkspaceSeq
   */
  @Deprecated
  public String getProjectWorkspaceSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectWorkspaceSeq);
  }

  /**
   * Get the value of ProjectTeamUsage
   * @return                  ProjectTeamUsage
   */
  @Deprecated
  public String getProjectTeamUsage() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectTeamUsage);
  }

  /**
   * Get the value of ProjectTeamUsageSeq
   * @return                  ProjectTeamUsageSeq
   */
  @Deprecated
  public String getProjectTeamUsageSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectTeamUsageSeq);
  }

  /**
   * Get the value of ProjectAssignments
   * @return                  ProjectAssignments
   */
  @Deprecated
  public String getProjectAssignments() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectAssignments);
  }

  /**
   * Get the value of ProjectAssignmentsSeq
   * @return                  ProjectAssignmentsSeq
   */
  @Deprecated
  public String getProjectAssignmentsSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectAssignmentsSeq);
  }

  /**
   * Get the value of ProjectIssues
   * @return                  ProjectIssues
   */
  @Deprecated
  public String getProjectIssues() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectIssues);
  }

  /**
   * Get the value of ProjectIssuesSeq
   * @return                  ProjectIssuesSeq
   */
  @Deprecated
  public String getProjectIssuesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectIssuesSeq);
  }

  /**
   * Get the value of ProjectDocuments
   * @return                  ProjectDocuments
   */
  @Deprecated
  public String getProjectDocuments() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectDocuments);
  }

  /**
   * Get the value of ProjectDocumentsSeq
   * @return                  ProjectDocumentsSeq
   */
  @Deprecated
  public String getProjectDocumentsSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectDocumentsSeq);
  }

  /**
   * Get the value of ProjectRisks
   * @return                  ProjectRisks
   */
  @Deprecated
  public String getProjectRisks() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectRisks);
  }

  /**
   * Get the value of ProjectRisksSeq
   * @return                  ProjectRisksSeq
   */
  @Deprecated
  public String getProjectRisksSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectRisksSeq);
  }

  /**
   * Get the value of ProjectEPSViewId
   * @return                  ProjectEPSViewId
   */
  @Deprecated
  public String getProjectEPSViewId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectEPSViewId);
  }

  /**
   * Get the value of ProjectActivitiesViewId
   * @return                  ProjectActivitiesViewId
   */
  @Deprecated
  public String getProjectActivitiesViewId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectActivitiesViewId);
  }

  /**
   * Get the value of ProjectAssignmentsViewId
   * @return                  ProjectAssignmentsViewId
   */
  @Deprecated
  public String getProjectAssignmentsViewId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ProjectAssignmentsViewId);
  }

  /**
   * Get the value of DetailedPlanningViewId
   * @return                  DetailedPlanningViewId
   */
  @Deprecated
  public String getDetailedPlanningViewId() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DetailedPlanningViewId);
  }

  /**
   * Get the value of ManageResources
   * @return                  ManageResources
   */
  @Deprecated
  public String getManageResources() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageResources);
  }

  /**
   * Get the value of ManageResourcesSeq
   * @return                  ManageResourcesSeq
   */
  @Deprecated
  public String getManageResourcesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageResourcesSeq);
  }

  /**
   * Get the value of ManageRoles
   * @return                  ManageRoles
   */
  @Deprecated
  public String getManageRoles() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageRoles);
  }

  /**
   * Get the value of ManageRolesSeq
   * @return                  ManageRolesSeq
   */
  @Deprecated
  public String getManageRolesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ManageRolesSeq);
  }

  /**
   * Get the value of ViewRoleUsage
   * @return                  ViewRoleUsage
   */
  @Deprecated
  public String getViewRoleUsage() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ViewRoleUsage);
  }

  /**
   * Get the value of ViewRoleUsageSeq
   * @return                  ViewRoleUsageSeq
   */
  @Deprecated
  public String getViewRoleUsageSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ViewRoleUsageSeq);
  }

  /**
   * Get the value of EnterpriseResourceData
   * @return                  EnterpriseResourceData
   */
  @Deprecated
  public String getEnterpriseResourceData() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseResourceData);
  }

  /**
   * Get the value of EnterpriseResourceDataSeq
   * @return                  EnterpriseResourceDataSeq
   */
  @Deprecated
  public String getEnterpriseResourceDataSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseResourceDataSeq);
  }

  /**
   * Get the value of ResourceAnalysis
   * @return                  ResourceAnalysis
   */
  @Deprecated
  public String getResourceAnalysis() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceAnalysis);
  }

  /**
   * Get the value of ResourceAnalysisSeq
   * @return                  ResourceAnalysisSeq
   */
  @Deprecated
  public String getResourceAnalysisSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceAnalysisSeq);
  }

  /**
   * Get the value of ResourceUsage
   * @return                  ResourceUsage
   */
  @Deprecated
  public String getResourceUsage() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceUsage);
  }

  /**
   * Get the value of ResourceUsageSeq
   * @return                  ResourceUsageSeq
   */
  @Deprecated
  public String getResourceUsageSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceUsageSeq);
  }

  /**
   * Get the value of ResourceManagement
   * @return                  ResourceManagement
   */
  @Deprecated
  public String getResourceManagement() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceManagement);
  }

  /**
   * Get the value of ResourceManagementSeq
   * @return                  ResourceManagementSeq
   */
  @Deprecated
  public String getResourceManagementSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceManagementSeq);
  }

  /**
   * Get the value of HighLevelPlanning
   * @return                  HighLevelPlanning
   */
  @Deprecated
  public String getHighLevelPlanning() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_HighLevelPlanning);
  }

  /**
   * Get the value of HighLevelPlanningSeq
   * @return                  HighLevelPlanningSeq
   */
  @Deprecated
  public String getHighLevelPlanningSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_HighLevelPlanningSeq);
  }

  /**
   * Get the value of DetailedPlanning
   * @return                  DetailedPlanning
   */
  @Deprecated
  public String getDetailedPlanning() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DetailedPlanning);
  }

  /**
   * Get the value of DetailedPlanningSeq
   * @return                  DetailedPlanningSeq
   */
  @Deprecated
  public String getDetailedPlanningSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_DetailedPlanningSeq);
  }

  /**
   * Get the value of ResourceRoleUsageAnalysis
   * @return                  ResourceRoleUsageAnalysis
   */
  @Deprecated
  public String getResourceRoleUsageAnalysis() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceRoleUsageAnalysis);
  }

  /**
   * Get the value of ResourceRoleUsageAnalysisSeq
   * @return                  ResourceRoleUsageAnalysisSeq
   */
  @Deprecated
  public String getResourceRoleUsageAnalysisSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ResourceRoleUsageAnalysisSeq);
  }

  /**
   * Get the value of AdminPreferences
   * @return                  AdminPreferences
   */
  @Deprecated
  public String getAdminPreferences() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_AdminPreferences);
  }

  /**
   * Get the value of AdminPreferencesSeq
   * @return                  AdminPreferencesSeq
   */
  @Deprecated
  public String getAdminPreferencesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_AdminPreferencesSeq);
  }

  /**
   * Get the value of EnterpriseData
   * @return                  EnterpriseData
   */
  @Deprecated
  public String getEnterpriseData() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseData);
  }

  /**
   * Get the value of EnterpriseDataSeq
   * @return                  EnterpriseDataSeq
   */
  @Deprecated
  public String getEnterpriseDataSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_EnterpriseDataSeq);
  }

  /**
   * Get the value of LWFScheduledServices
   * @return                  LWFScheduledServices
   */
  @Deprecated
  public String getLWFScheduledServices() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFScheduledServices);
  }

  /**
   * Get the value of LWFScheduledServicesSeq
   * @return                  LWFScheduledServicesSeq
   */
  @Deprecated
  public String getLWFScheduledServicesSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LWFScheduledServicesSeq);
  }

  /**
   * Get the value of UserAdministration
   * @return                  UserAdministration
   */
  @Deprecated
  public String getUserAdministration() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserAdministration);
  }

  /**
   * Get the value of UserAdministrationSeq
   * @return                  UserAdministrationSeq
   */
  @Deprecated
  public String getUserAdministrationSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserAdministrationSeq);
  }

  /**
   * Get the value of UserInterfaceViews
   * @return                  UserInterfaceViews
   */
  @Deprecated
  public String getUserInterfaceViews() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserInterfaceViews);
  }

  /**
   * Get the value of UserInterfaceViewsSeq
   * @return                  UserInterfaceViewsSeq
   */
  @Deprecated
  public String getUserInterfaceViewsSeq() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_UserInterfaceViewsSeq);
  }

  /**
   * Get the value of ActivityNotEditableFields
   * @return                  ActivityNotEditableFields
   */
  @Deprecated
  public String getActivityNotEditableFields() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_ActivityNotEditableFields);
  }

  /**
   * Get the value of AssignmentNotEditableFields
   * @return                  AssignmentNotEditableFields
   */
  @Deprecated
  public String getAssignmentNotEditableFields() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_AssignmentNotEditableFields);
  }

  /**
   * Get the value of LastUpdateDate
   * @return                  LastUpdateDate
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException

  {
    // Read-only here. No setter in this class writes this field.
    return getValue(UIViewDef.FLD_LastUpdateDate);
  }

  /**
   * Get the value of LastUpdateUser
   * @return                  LastUpdateUser
   */
  @Deprecated
  public String getLastUpdateUser() throws PhoenixException

  {
    return getValue(UIViewDef.FLD_LastUpdateUser);
  }

  /**
   * Get the value of IsJavaFree
   * @return                  IsJavaFree
   */
  @Deprecated
  public String getIsJavaFree() throws PhoenixException

  {
    // The final field, written above by index 105. If that index and this constant stop naming the
    // same field, reads and writes no longer match.
    return getValue(UIViewDef.FLD_IsJavaFree);
  }

}
