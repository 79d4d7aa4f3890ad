package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.NavigationViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * NavigationView business object.
 */

public class NavigationView extends BusinessObject implements Serializable {

  // Class version constant; not used as the serialization UID.
  static final long VERSION_ID = 4543360983394642323L;

  //
  // Public constructors
  //

  /**
   * Constructor.
   *
   * @param session   the PSessionCommands object for the session
   * @exception PhoenixException if an error occurs
   * @see PSessionCommands
   */
  public NavigationView(PSessionCommands session) throws PhoenixException {
    // Passing a null ObjectId creates an object with no ID yet, as opposed to the other
    // constructor, which binds the object to an existing ID.
    super(session, NavigationViewDef.NAVIGATIONVIEW_DEF, null);
  }

  /**
   * Constructor that initializes with an ID.
   *
   * @param session  the PSessionCommands object for the session
   * @param objectId the ID for the object
   * @exception PhoenixException if an error occurs
   * @see PSessionCommands
   */
  public NavigationView(PSessionCommands session, ObjectId objectId) throws PhoenixException {
    // Binds this instance to the given ID; whether data is fetched at construction is decided by
    // BusinessObject.
    super(session, NavigationViewDef.NAVIGATIONVIEW_DEF, objectId);
  }

  //
  // Public static methods
  //

  /**
   * Deletes NavigationView objects through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter             the ID to delete by
   * @return The result of the client DAO delete.
   * @exception PhoenixException if an error occurs
   */
  public static int delete(PSessionCommands session, ObjectId filter)
           throws PhoenixException {
    // Returns the int result of the client DAO; the meaning of that count is defined by the DAO,
    // not by this class.
    return DAOFactory.getClientDAO().delete(session, NavigationView.class, filter);
  }

  /**
   * Deletes NavigationView objects through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter1            the first ID to delete by
   * @param filter2            the second ID to delete by
   * @return The result of the client DAO delete.
   * @exception PhoenixException if an error occurs
   */
  public static int delete(PSessionCommands session, ObjectId filter1, ObjectId filter2)
           throws PhoenixException {
    // Two-ID form of delete; both IDs are handed to the DAO in this order.
    return DAOFactory.getClientDAO().delete(session, NavigationView.class, filter1, filter2);
  }

  /**
   * Deletes NavigationView objects through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filters            the IDs to delete by
   * @return The result of the client DAO delete.
   * @exception PhoenixException if an error occurs
   */
  public static int delete(PSessionCommands session, ObjectId[] filters)
           throws PhoenixException {
    // Array form of delete; an empty or null array is passed to the DAO unchanged, and its
    // handling is up to the DAO.
    return DAOFactory.getClientDAO().delete(session, NavigationView.class, filters);
  }

  /**
   * Loads a single NavigationView object through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter             the filter
   * @param objectId           the object ID
   * @return The loaded NavigationView object.
   * @exception PhoenixException if an error occurs
   */
  public static NavigationView load(PSessionCommands session, String filter, ObjectId objectId)
           throws PhoenixException {
    // Single-object load; the filter string and the ID are both passed through, so callers may
    // narrow by either.
    return DAOFactory.getClientDAO().load(session, NavigationView.class, filter, objectId);
  }

  /**
   * Loads a single NavigationView object through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter             the filter
   * @param objectId           the object ID
   * @param ro                 the request options
   * @return The loaded NavigationView object.
   * @exception PhoenixException if an error occurs
   */
  public static NavigationView load(PSessionCommands session, String filter, ObjectId objectId, PRequestOptions ro)
           throws PhoenixException {
    // Same as the three-argument load, but forwards request options to the DAO.
    return DAOFactory.getClientDAO().load(session, NavigationView.class, filter, objectId, ro);
  }

  /**
   * Loads NavigationView objects through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter             the filter
   * @param orderBy            the sort order
   * @return Array of NavigationView objects
   * @exception PhoenixException if an error occurs
   */
  public static NavigationView[] load(PSessionCommands session, String filter, String orderBy)
           throws PhoenixException {
    // Multi-object load; filter and orderBy are passed as raw strings to the DAO.
    return DAOFactory.getClientDAO().load(session, NavigationView.class, filter, orderBy);
  }

  /**
   * Loads NavigationView objects through the client DAO.
   * @param session            the PSessionCommands object for the session
   * @param filter             the filter
   * @param orderBy            the sort order
   * @param ro                 the request options
   * @return Array of NavigationView objects
   * @exception PhoenixException if an error occurs
   */
  public static NavigationView[] load(PSessionCommands session, String filter, String orderBy, PRequestOptions ro)
           throws PhoenixException {
    // Same as the previous load, plus request options.
    return DAOFactory.getClientDAO().load(session, NavigationView.class, filter, orderBy, ro);
  }

  /**
   * Method for constructing a NavigationView object from
   * rollup data.
   */
  public static NavigationView loadRollup(PSessionCommands session, String bo_name, String bo_id, Object array, String keys,
                           boolean multi_parents)
           throws PhoenixException {
    // Builds a NavigationView from rollup data; bo_name, bo_id, array, keys and multi_parents are
    // forwarded unchanged, and their meaning is defined by the DAO.
    return DAOFactory.getClientDAO().loadRollup(session, NavigationView.class, bo_name, bo_id, array, keys, multi_parents);
  }

  /**
   * Validates the given NavigationView through the client DAO.
   * @param obj                The BusinessObject to validate
   * @exception PhoenixException if an error occurs
   */
  public static void validate(NavigationView obj)
           throws PhoenixException {
    // Note the argument order: the object comes first and the class second, unlike the load and
    // delete calls, where the session comes first.
    DAOFactory.getClientDAO().validate(obj, NavigationView.class);
  }

  /**
   * Method for constructing a NavigationView object from
   * rollup data.
   * @param options PRequestOptions object passed to the client DAO.
   */
  public static NavigationView loadRollup(PSessionCommands session, String bo_name, String bo_id, Object array, String keys,
                           boolean multi_parents, PRequestOptions options)
           throws PhoenixException {
    // Same as the other loadRollup, plus request options forwarded to the DAO.
    return DAOFactory.getClientDAO().loadRollup(session, NavigationView.class, bo_name, bo_id, array, keys, multi_parents, options);
  }

  /**
   * Method to add icon fields to the requested fields of a NavigationView object.
   * @param fields  list of fields to query on
   * @return        new list of fields including icon names
   */

  public static String addIconFieldNames(String fields) throws PhoenixException {
    // Delegates to the base class with this type's definition, so the icon fields added are the
    // ones declared in NAVIGATIONVIEW_DEF.
    return BusinessObject.addIconFieldNames(NavigationViewDef.NAVIGATIONVIEW_DEF, fields);
  }

  //
  // Public NavigationView set methods
  //

  public void setNavigationViewId(String NavigationViewId) throws PhoenixException {
    // Setters address fields by positional index in NAVIGATIONVIEW_DEF, while getters look them up
    // by name; the index and the name for one field must stay in step with the definition, so
    // inserting or reordering fields there silently redirects every setter below.
    setObjectId(0, NavigationViewId);
  }

  /**
   * Index 1 is an ID field like index 0, so it goes through setObjectId rather than setString.
   */
  public void setOrigNavigationViewId(String OrigNavigationViewId) throws PhoenixException {
    setObjectId(1, OrigNavigationViewId);
  }

  /**
   * Index 3 has no setter; getUpperNavigationViewName documents that field as read-only, and the
   * index is skipped here for that reason only if the definition orders it there.
   */
  public void setNavigationViewName(String NavigationViewName) throws PhoenixException {
    setString(2, NavigationViewName);
  }

  /**
   * Flag fields take their value as a String; the accepted flag spellings are decided by setFlag
   * in the base class, not here.
   */
  public void setIsDefault(String IsDefault) throws PhoenixException {
    setFlag(4, IsDefault);
  }

  /**
   * Indices 6 to 8 have no setters; CreateDate and CreateUser are documented as read-only, so a
   * write path for them must not be added here.
   */
  public void setUserId(String UserId) throws PhoenixException {
    setObjectId(5, UserId);
  }

  /**
   * Users and Dashboards are plain strings at 9 and 10, even though getNaviUserArray and
   * getNaviDashArray load the related rows through joins.
   */
  public void setUsers(String Users) throws PhoenixException {
    setString(9, Users);
  }

  public void setDashboards(String Dashboards) throws PhoenixException {
    setString(10, Dashboards);
  }

  /**
   * ContentData is stored as a flag despite its name; getContentData reads it back with getFlag,
   * so both sides agree.
   */
  public void setContentData(String ContentData) throws PhoenixException {
    setFlag(11, ContentData);
  }

  /**
   * From index 12 on, fields come in pairs: an even-indexed flag that turns an item on and the
   * next odd index holding its sequence through setSeq. For example ManageDashboards is 12 and
   * ManageDashboardsSeq is 13.
   */
  public void setManageDashboards(String ManageDashboards) throws PhoenixException {
    setFlag(12, ManageDashboards);
  }

  /**
   * Sequence values are passed as strings; how they are parsed or ordered is left to setSeq.
   */
  public void setManageDashboardsSeq(String ManageDashboardsSeq) throws PhoenixException {
    setSeq(13, ManageDashboardsSeq);
  }

  public void setManagePortfolios(String ManagePortfolios) throws PhoenixException {
    setFlag(14, ManagePortfolios);
  }

  public void setManagePortfoliosSeq(String ManagePortfoliosSeq) throws PhoenixException {
    setSeq(15, ManagePortfoliosSeq);
  }

  public void setImportAppointments(String ImportAppointments) throws PhoenixException {
    setFlag(16, ImportAppointments);
  }

  public void setImportAppointmentsSeq(String ImportAppointmentsSeq) throws PhoenixException {
    setSeq(17, ImportAppointmentsSeq);
  }

  public void setCreatePortfolio(String CreatePortfolio) throws PhoenixException {
    setFlag(18, CreatePortfolio);
  }

  public void setCreatePortfolioSeq(String CreatePortfolioSeq) throws PhoenixException {
    setSeq(19, CreatePortfolioSeq);
  }

  public void setManagePortfolioViews(String ManagePortfolioViews) throws PhoenixException {
    setFlag(20, ManagePortfolioViews);
  }

  public void setManagePortfolioViewsSeq(String ManagePortfolioViewsSeq) throws PhoenixException {
    setSeq(21, ManagePortfolioViewsSeq);
  }

  public void setManagePortfolioScenarios(String ManagePortfolioScenarios) throws PhoenixException {
    setFlag(22, ManagePortfolioScenarios);
  }

  public void setManagePortfolioScenariosSeq(String ManagePortfolioScenariosSeq) throws PhoenixException {
    setSeq(23, ManagePortfolioScenariosSeq);
  }

  public void setPortfolioAnalysis(String PortfolioAnalysis) throws PhoenixException {
    setFlag(24, PortfolioAnalysis);
  }

  public void setPortfolioAnalysisSeq(String PortfolioAnalysisSeq) throws PhoenixException {
    setSeq(25, PortfolioAnalysisSeq);
  }

  public void setPortfolioStaffingAnalysis(String PortfolioStaffingAnalysis) throws PhoenixException {
    setFlag(26, PortfolioStaffingAnalysis);
  }

  public void setPortfolioStaffingAnalysisSeq(String PortfolioStaffingAnalysisSeq) throws PhoenixException {
    setSeq(27, PortfolioStaffingAnalysisSeq);
  }

  public void setPortfolioExecutiveSummary(String PortfolioExecutiveSummary) throws PhoenixException {
    setFlag(28, PortfolioExecutiveSummary);
  }

  public void setPortfolioExecutiveSummarySeq(String PortfolioExecutiveSummarySeq) throws PhoenixException {
    setSeq(29, PortfolioExecutiveSummarySeq);
  }

  public void setPortfolioPerformanceStatus(String PortfolioPerformanceStatus) throws PhoenixException {
    setFlag(30, PortfolioPerformanceStatus);
  }

  public void setPortfolioPerformanceStatusSeq(String PortfolioPerformanceStatusSeq) throws PhoenixException {
    setSeq(31, PortfolioPerformanceStatusSeq);
  }

  public void setPortfolioIssues(String PortfolioIssues) throws PhoenixException {
    setFlag(32, PortfolioIssues);
  }

  public void setPortfolioIssuesSeq(String PortfolioIssuesSeq) throws PhoenixException {
    setSeq(33, PortfolioIssuesSeq);
  }

  public void setPortfolioRisks(String PortfolioRisks) throws PhoenixException {
    setFlag(34, PortfolioRisks);
  }

  public void setPortfolioRisksSeq(String PortfolioRisksSeq) throws PhoenixException {
    setSeq(35, PortfolioRisksSeq);
  }

  public void setPortfolioGanttChart(String PortfolioGanttChart) throws PhoenixException {
    setFlag(36, PortfolioGanttChart);
  }

  public void setPortfolioGanttChartSeq(String PortfolioGanttChartSeq) throws PhoenixException {
    setSeq(37, PortfolioGanttChartSeq);
  }

  public void setPortfolioROI(String PortfolioROI) throws PhoenixException {
    setFlag(38, PortfolioROI);
  }

  public void setPortfolioROISeq(String PortfolioROISeq) throws PhoenixException {
    setSeq(39, PortfolioROISeq);
  }

  public void setPortfolioNoteBook(String PortfolioNoteBook) throws PhoenixException {
    setFlag(40, PortfolioNoteBook);
  }

  public void setPortfolioNoteBookSeq(String PortfolioNoteBookSeq) throws PhoenixException {
    setSeq(41, PortfolioNoteBookSeq);
  }

  public void setPortfolioDetails(String PortfolioDetails) throws PhoenixException {
    setFlag(42, PortfolioDetails);
  }

  public void setPortfolioDetailsSeq(String PortfolioDetailsSeq) throws PhoenixException {
    setSeq(43, PortfolioDetailsSeq);
  }

  public void setCreateProject(String CreateProject) throws PhoenixException {
    setFlag(44, CreateProject);
  }

  public void setCreateProjectSeq(String CreateProjectSeq) throws PhoenixException {
    setSeq(45, CreateProjectSeq);
  }

  public void setManageActivityViews(String ManageActivityViews) throws PhoenixException {
    setFlag(46, ManageActivityViews);
  }

  public void setManageActivityViewsSeq(String ManageActivityViewsSeq) throws PhoenixException {
    setSeq(47, ManageActivityViewsSeq);
  }

  public void setInitiateProjectRequest(String InitiateProjectRequest) throws PhoenixException {
    setFlag(48, InitiateProjectRequest);
  }

  public void setInitiateProjectRequestSeq(String InitiateProjectRequestSeq) throws PhoenixException {
    setSeq(49, InitiateProjectRequestSeq);
  }

  public void setInitiateProjectProcess(String InitiateProjectProcess) throws PhoenixException {
    setFlag(50, InitiateProjectProcess);
  }

  public void setInitiateProjectProcessSeq(String InitiateProjectProcessSeq) throws PhoenixException {
    setSeq(51, InitiateProjectProcessSeq);
  }

  public void setProjectWorkspace(String ProjectWorkspace) throws PhoenixException {
    setFlag(52, ProjectWorkspace);
  }

  public void setProjectWorkspaceSeq(String ProjectWorkspaceSeq) throws PhoenixException {
    setSeq(53, ProjectWorkspaceSeq);
  }

  public void setProjectTeamUsage(String ProjectTeamUsage) throws PhoenixException {
    setFlag(54, ProjectTeamUsage);
  }

  public void setProjectTeamUsageSeq(String ProjectTeamUsageSeq) throws PhoenixException {
    setSeq(55, ProjectTeamUsageSeq);
  }

  public void setProjectActivities(String ProjectActivities) throws PhoenixException {
    setFlag(56, ProjectActivities);
  }

  public void setProjectActivitiesSeq(String ProjectActivitiesSeq) throws PhoenixException {
    setSeq(57, ProjectActivitiesSeq);
  }

  /**
   * ProjectActivitiesForm at 58 and ProjectActivitiesTab at 59 are both flags with no sequence
   * partner, which shifts the pairing by one: from ProjectDetails at 60 onward the flag again
   * takes the even index and its Seq the odd index.
   */
  public void setProjectActivitiesForm(String ProjectActivitiesForm) throws PhoenixException {
    setFlag(58, ProjectActivitiesForm);
  }

  /**
   * Index 59 is a flag, not a sequence, unlike the odd indices around it; a copy of the usual pair
   * pattern would call setSeq here by mistake.
   */
  public void setProjectActivitiesTab(String ProjectActivitiesTab) throws PhoenixException {
    setFlag(59, ProjectActivitiesTab);
  }

  public void setProjectDetails(String ProjectDetails) throws PhoenixException {
    setFlag(60, ProjectDetails);
  }

  public void setProjectDetailsSeq(String ProjectDetailsSeq) throws PhoenixException {
    setSeq(61, ProjectDetailsSeq);
  }

  public void setProjectBaselines(String ProjectBaselines) throws PhoenixException {
    setFlag(62, ProjectBaselines);
  }

  public void setProjectBaselinesSeq(String ProjectBaselinesSeq) throws PhoenixException {
    setSeq(63, ProjectBaselinesSeq);
  }

  public void setProjectTools(String ProjectTools) throws PhoenixException {
    setFlag(64, ProjectTools);
  }

  public void setProjectToolsSeq(String ProjectToolsSeq) throws PhoenixException {
    setSeq(65, ProjectToolsSeq);
  }

  public void setProjectIssues(String ProjectIssues) throws PhoenixException {
    setFlag(66, ProjectIssues);
  }

  public void setProjectIssuesSeq(String ProjectIssuesSeq) throws PhoenixException {
    setSeq(67, ProjectIssuesSeq);
  }

  public void setProjectRisks(String ProjectRisks) throws PhoenixException {
    setFlag(68, ProjectRisks);
  }

  public void setProjectRisksSeq(String ProjectRisksSeq) throws PhoenixException {
    setSeq(69, ProjectRisksSeq);
  }

  public void setProjectDocuments(String ProjectDocuments) throws PhoenixException {
    setFlag(70, ProjectDocuments);
  }

  public void setProjectDocumentsSeq(String ProjectDocumentsSeq) throws PhoenixException {
    setSeq(71, ProjectDocumentsSeq);
  }

  public void setProjectTimesheetApproval(String ProjectTimesheetApproval) throws PhoenixException {
    setFlag(72, ProjectTimesheetApproval);
  }

  public void setProjectTimesheetApprovalSeq(String ProjectTimesheetApprovalSeq) throws PhoenixException {
    setSeq(73, ProjectTimesheetApprovalSeq);
  }

  public void setProjectInvitedUsers(String ProjectInvitedUsers) throws PhoenixException {
    setFlag(74, ProjectInvitedUsers);
  }

  public void setProjectInvitedUsersSeq(String ProjectInvitedUsersSeq) throws PhoenixException {
    setSeq(75, ProjectInvitedUsersSeq);
  }

  public void setProjectIssueForms(String ProjectIssueForms) throws PhoenixException {
    setFlag(76, ProjectIssueForms);
  }

  public void setProjectIssueFormsSeq(String ProjectIssueFormsSeq) throws PhoenixException {
    setSeq(77, ProjectIssueFormsSeq);
  }

  public void setAddResource(String AddResource) throws PhoenixException {
    setFlag(78, AddResource);
  }

  public void setAddResourceSeq(String AddResourceSeq) throws PhoenixException {
    setSeq(79, AddResourceSeq);
  }

  public void setCreateResourceTeam(String CreateResourceTeam) throws PhoenixException {
    setFlag(80, CreateResourceTeam);
  }

  public void setCreateResourceTeamSeq(String CreateResourceTeamSeq) throws PhoenixException {
    setSeq(81, CreateResourceTeamSeq);
  }

  public void setPlanResources(String PlanResources) throws PhoenixException {
    setFlag(82, PlanResources);
  }

  public void setPlanResourcesSeq(String PlanResourcesSeq) throws PhoenixException {
    setSeq(83, PlanResourcesSeq);
  }

  public void setViewRoleUsage(String ViewRoleUsage) throws PhoenixException {
    setFlag(84, ViewRoleUsage);
  }

  public void setViewRoleUsageSeq(String ViewRoleUsageSeq) throws PhoenixException {
    setSeq(85, ViewRoleUsageSeq);
  }

  public void setManageRoleTeams(String ManageRoleTeams) throws PhoenixException {
    setFlag(86, ManageRoleTeams);
  }

  public void setManageRoleTeamsSeq(String ManageRoleTeamsSeq) throws PhoenixException {
    setSeq(87, ManageRoleTeamsSeq);
  }

  public void setApproveTimesheets(String ApproveTimesheets) throws PhoenixException {
    setFlag(88, ApproveTimesheets);
  }

  public void setApproveTimesheetsSeq(String ApproveTimesheetsSeq) throws PhoenixException {
    setSeq(89, ApproveTimesheetsSeq);
  }

  public void setResourceDetails(String ResourceDetails) throws PhoenixException {
    setFlag(90, ResourceDetails);
  }

  public void setResourceDetailsSeq(String ResourceDetailsSeq) throws PhoenixException {
    setSeq(91, ResourceDetailsSeq);
  }

  public void setResourceAnalysis(String ResourceAnalysis) throws PhoenixException {
    setFlag(92, ResourceAnalysis);
  }

  public void setResourceAnalysisSeq(String ResourceAnalysisSeq) throws PhoenixException {
    setSeq(93, ResourceAnalysisSeq);
  }

  public void setResourceUsage(String ResourceUsage) throws PhoenixException {
    setFlag(94, ResourceUsage);
  }

  /**
   * Index 95 is the last field written by this class.
   */
  public void setResourceUsageSeq(String ResourceUsageSeq) throws PhoenixException {
    setSeq(95, ResourceUsageSeq);
  }

  //
  // Public NavigationView get methods
  //

  /**
   * @return The NavigationViewId of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getNavigationViewId() throws PhoenixException {
    // Getters look fields up by name string, so a typo fails only at run time, not at compile
    // time.
    return getId("NavigationViewId");
  }

  /**
   * @return The OrigNavigationViewId of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getOrigNavigationViewId() throws PhoenixException {
    return getId("OrigNavigationViewId");
  }

  /**
   * @return The NavigationViewName of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getNavigationViewName() throws PhoenixException {
    return getString("NavigationViewName");
  }

  /**
   * @return The UpperNavigationViewName of the NavigationView. This is a read-only field.
   * @exception PhoenixException if an error occurs
   */
  public String getUpperNavigationViewName() throws PhoenixException {
    // There is no matching setter for this field.
    return getString("UpperNavigationViewName");
  }

  /**
   * @return The IsDefault of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getIsDefault() throws PhoenixException {
    // Read back through getFlag, the counterpart of setFlag at index 4.
    return getFlag("IsDefault");
  }

  /**
   * @return The UserId of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getUserId() throws PhoenixException {
    return getId("UserId");
  }

  /**
   * @return The CreateDate of the NavigationView. This is a read-only field.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateDate() throws PhoenixException {
    // Read-only date, returned as a String by getDate.
    return getDate("CreateDate");
  }

  /**
   * @return The CreateUser of the NavigationView. This is a read-only field.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateUser() throws PhoenixException {
    return getString("CreateUser");
  }

  /**
   * @return The Users of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getUsers() throws PhoenixException {
    return getString("Users");
  }

  /**
   * @return The Dashboards of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getDashboards() throws PhoenixException {
    return getString("Dashboards");
  }

  /**
   * @return The ContentData of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getContentData() throws PhoenixException {
    return getFlag("ContentData");
  }

  /**
   * @return The ManageDashboards of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageDashboards() throws PhoenixException {
    return getFlag("ManageDashboards");
  }

  /**
   * @return The ManageDashboardsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageDashboardsSeq() throws PhoenixException {
    // Each Seq getter reads through getSeq, matching the setSeq used by its setter.
    return getSeq("ManageDashboardsSeq");
  }

  /**
   * @return The ManagePortfolios of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfolios() throws PhoenixException {
    return getFlag("ManagePortfolios");
  }

  /**
   * @return The ManagePortfoliosSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfoliosSeq() throws PhoenixException {
    return getSeq("ManagePortfoliosSeq");
  }

  /**
   * @return The ImportAppointments of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getImportAppointments() throws PhoenixException {
    return getFlag("ImportAppointments");
  }

  /**
   * @return The ImportAppointmentsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getImportAppointmentsSeq() throws PhoenixException {
    return getSeq("ImportAppointmentsSeq");
  }

  /**
   * @return The CreatePortfolio of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreatePortfolio() throws PhoenixException {
    return getFlag("CreatePortfolio");
  }

  /**
   * @return The CreatePortfolioSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreatePortfolioSeq() throws PhoenixException {
    return getSeq("CreatePortfolioSeq");
  }

  /**
   * @return The ManagePortfolioViews of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfolioViews() throws PhoenixException {
    return getFlag("ManagePortfolioViews");
  }

  /**
   * @return The ManagePortfolioViewsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfolioViewsSeq() throws PhoenixException {
    return getSeq("ManagePortfolioViewsSeq");
  }

  /**
   * @return The ManagePortfolioScenarios of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfolioScenarios() throws PhoenixException {
    return getFlag("ManagePortfolioScenarios");
  }

  /**
   * @return The ManagePortfolioScenariosSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManagePortfolioScenariosSeq() throws PhoenixException {
    return getSeq("ManagePortfolioScenariosSeq");
  }

  /**
   * @return The PortfolioAnalysis of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioAnalysis() throws PhoenixException {
    return getFlag("PortfolioAnalysis");
  }

  /**
   * @return The PortfolioAnalysisSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioAnalysisSeq() throws PhoenixException {
    return getSeq("PortfolioAnalysisSeq");
  }

  /**
   * @return The PortfolioStaffingAnalysis of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioStaffingAnalysis() throws PhoenixException {
    return getFlag("PortfolioStaffingAnalysis");
  }

  /**
   * @return The PortfolioStaffingAnalysisSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioStaffingAnalysisSeq() throws PhoenixException {
    return getSeq("PortfolioStaffingAnalysisSeq");
  }

  /**
   * @return The PortfolioExecutiveSummary of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioExecutiveSummary() throws PhoenixException {
    return getFlag("PortfolioExecutiveSummary");
  }

  /**
   * @return The PortfolioExecutiveSummarySeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioExecutiveSummarySeq() throws PhoenixException {
    return getSeq("PortfolioExecutiveSummarySeq");
  }

  /**
   * @return The PortfolioPerformanceStatus of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioPerformanceStatus() throws PhoenixException {
    return getFlag("PortfolioPerformanceStatus");
  }

  /**
   * @return The PortfolioPerformanceStatusSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioPerformanceStatusSeq() throws PhoenixException {
    return getSeq("PortfolioPerformanceStatusSeq");
  }

  /**
   * @return The PortfolioIssues of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioIssues() throws PhoenixException {
    return getFlag("PortfolioIssues");
  }

  /**
   * @return The PortfolioIssuesSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioIssuesSeq() throws PhoenixException {
    return getSeq("PortfolioIssuesSeq");
  }

  /**
   * @return The PortfolioRisks of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioRisks() throws PhoenixException {
    return getFlag("PortfolioRisks");
  }

  /**
   * @return The PortfolioRisksSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioRisksSeq() throws PhoenixException {
    return getSeq("PortfolioRisksSeq");
  }

  /**
   * @return The PortfolioGanttChart of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioGanttChart() throws PhoenixException {
    return getFlag("PortfolioGanttChart");
  }

  /**
   * @return The PortfolioGanttChartSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioGanttChartSeq() throws PhoenixException {
    return getSeq("PortfolioGanttChartSeq");
  }

  /**
   * @return The PortfolioROI of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioROI() throws PhoenixException {
    return getFlag("PortfolioROI");
  }

  /**
   * @return The PortfolioROISeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioROISeq() throws PhoenixException {
    return getSeq("PortfolioROISeq");
  }

  /**
   * @return The PortfolioNoteBook of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioNoteBook() throws PhoenixException {
    return getFlag("PortfolioNoteBook");
  }

  /**
   * @return The PortfolioNoteBookSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioNoteBookSeq() throws PhoenixException {
    return getSeq("PortfolioNoteBookSeq");
  }

  /**
   * @return The PortfolioDetails of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioDetails() throws PhoenixException {
    return getFlag("PortfolioDetails");
  }

  /**
   * @return The PortfolioDetailsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPortfolioDetailsSeq() throws PhoenixException {
    return getSeq("PortfolioDetailsSeq");
  }

  /**
   * @return The CreateProject of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateProject() throws PhoenixException {
    return getFlag("CreateProject");
  }

  /**
   * @return The CreateProjectSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateProjectSeq() throws PhoenixException {
    return getSeq("CreateProjectSeq");
  }

  /**
   * @return The ManageActivityViews of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageActivityViews() throws PhoenixException {
    return getFlag("ManageActivityViews");
  }

  /**
   * @return The ManageActivityViewsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageActivityViewsSeq() throws PhoenixException {
    return getSeq("ManageActivityViewsSeq");
  }

  /**
   * @return The InitiateProjectRequest of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getInitiateProjectRequest() throws PhoenixException {
    return getFlag("InitiateProjectRequest");
  }

  /**
   * @return The InitiateProjectRequestSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getInitiateProjectRequestSeq() throws PhoenixException {
    return getSeq("InitiateProjectRequestSeq");
  }

  /**
   * @return The InitiateProjectProcess of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getInitiateProjectProcess() throws PhoenixException {
    return getFlag("InitiateProjectProcess");
  }

  /**
   * @return The InitiateProjectProcessSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getInitiateProjectProcessSeq() throws PhoenixException {
    return getSeq("InitiateProjectProcessSeq");
  }

  /**
   * @return The ProjectWorkspace of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectWorkspace() throws PhoenixException {
    return getFlag("ProjectWorkspace");
  }

  /**
   * @return The ProjectWorkspaceSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectWorkspaceSeq() throws PhoenixException {
    return getSeq("ProjectWorkspaceSeq");
  }

  /**
   * @return The ProjectTeamUsage of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectTeamUsage() throws PhoenixException {
    return getFlag("ProjectTeamUsage");
  }

  /**
   * @return The ProjectTeamUsageSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectTeamUsageSeq() throws PhoenixException {
    return getSeq("ProjectTeamUsageSeq");
  }

  /**
   * @return The ProjectActivities of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectActivities() throws PhoenixException {
    return getFlag("ProjectActivities");
  }

  /**
   * @return The ProjectActivitiesSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectActivitiesSeq() throws PhoenixException {
    return getSeq("ProjectActivitiesSeq");
  }

  /**
   * @return The ProjectActivitiesForm of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectActivitiesForm() throws PhoenixException {
    return getFlag("ProjectActivitiesForm");
  }

  /**
   * @return The ProjectActivitiesTab of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectActivitiesTab() throws PhoenixException {
    return getFlag("ProjectActivitiesTab");
  }

  /**
   * @return The ProjectDetails of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectDetails() throws PhoenixException {
    return getFlag("ProjectDetails");
  }

  /**
   * @return The ProjectDetailsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectDetailsSeq() throws PhoenixException {
    return getSeq("ProjectDetailsSeq");
  }

  /**
   * @return The ProjectBaselines of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectBaselines() throws PhoenixException {
    return getFlag("ProjectBaselines");
  }

  /**
   * @return The ProjectBaselinesSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectBaselinesSeq() throws PhoenixException {
    return getSeq("ProjectBaselinesSeq");
  }

  /**
   * @return The ProjectTools of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectTools() throws PhoenixException {
    return getFlag("ProjectTools");
  }

  /**
   * @return The ProjectToolsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectToolsSeq() throws PhoenixException {
    return getSeq("ProjectToolsSeq");
  }

  /**
   * @return The ProjectIssues of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectIssues() throws PhoenixException {
    return getFlag("ProjectIssues");
  }

  /**
   * @return The ProjectIssuesSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectIssuesSeq() throws PhoenixException {
    return getSeq("ProjectIssuesSeq");
  }

  /**
   * @return The ProjectRisks of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectRisks() throws PhoenixException {
    return getFlag("ProjectRisks");
  }

  /**
   * @return The ProjectRisksSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectRisksSeq() throws PhoenixException {
    return getSeq("ProjectRisksSeq");
  }

  /**
   * @return The ProjectDocuments of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectDocuments() throws PhoenixException {
    return getFlag("ProjectDocuments");
  }

  /**
   * @return The ProjectDocumentsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectDocumentsSeq() throws PhoenixException {
    return getSeq("ProjectDocumentsSeq");
  }

  /**
   * @return The ProjectTimesheetApproval of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectTimesheetApproval() throws PhoenixException {
    return getFlag("ProjectTimesheetApproval");
  }

  /**
   * @return The ProjectTimesheetApprovalSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectTimesheetApprovalSeq() throws PhoenixException {
    return getSeq("ProjectTimesheetApprovalSeq");
  }

  /**
   * @return The ProjectInvitedUsers of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectInvitedUsers() throws PhoenixException {
    return getFlag("ProjectInvitedUsers");
  }

  /**
   * @return The ProjectInvitedUsersSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectInvitedUsersSeq() throws PhoenixException {
    return getSeq("ProjectInvitedUsersSeq");
  }

  /**
   * @return The ProjectIssueForms of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectIssueForms() throws PhoenixException {
    return getFlag("ProjectIssueForms");
  }

  /**
   * @return The ProjectIssueFormsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getProjectIssueFormsSeq() throws PhoenixException {
    return getSeq("ProjectIssueFormsSeq");
  }

  /**
   * @return The AddResource of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getAddResource() throws PhoenixException {
    return getFlag("AddResource");
  }

  /**
   * @return The AddResourceSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getAddResourceSeq() throws PhoenixException {
    return getSeq("AddResourceSeq");
  }

  /**
   * @return The CreateResourceTeam of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateResourceTeam() throws PhoenixException {
    return getFlag("CreateResourceTeam");
  }

  /**
   * @return The CreateResourceTeamSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getCreateResourceTeamSeq() throws PhoenixException {
    return getSeq("CreateResourceTeamSeq");
  }

  /**
   * @return The PlanResources of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPlanResources() throws PhoenixException {
    return getFlag("PlanResources");
  }

  /**
   * @return The PlanResourcesSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getPlanResourcesSeq() throws PhoenixException {
    return getSeq("PlanResourcesSeq");
  }

  /**
   * @return The ViewRoleUsage of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getViewRoleUsage() throws PhoenixException {
    return getFlag("ViewRoleUsage");
  }

  /**
   * @return The ViewRoleUsageSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getViewRoleUsageSeq() throws PhoenixException {
    return getSeq("ViewRoleUsageSeq");
  }

  /**
   * @return The ManageRoleTeams of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageRoleTeams() throws PhoenixException {
    return getFlag("ManageRoleTeams");
  }

  /**
   * @return The ManageRoleTeamsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getManageRoleTeamsSeq() throws PhoenixException {
    return getSeq("ManageRoleTeamsSeq");
  }

  /**
   * @return The ApproveTimesheets of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getApproveTimesheets() throws PhoenixException {
    return getFlag("ApproveTimesheets");
  }

  /**
   * @return The ApproveTimesheetsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getApproveTimesheetsSeq() throws PhoenixException {
    return getSeq("ApproveTimesheetsSeq");
  }

  /**
   * @return The ResourceDetails of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceDetails() throws PhoenixException {
    return getFlag("ResourceDetails");
  }

  /**
   * @return The ResourceDetailsSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceDetailsSeq() throws PhoenixException {
    return getSeq("ResourceDetailsSeq");
  }

  /**
   * @return The ResourceAnalysis of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceAnalysis() throws PhoenixException {
    return getFlag("ResourceAnalysis");
  }

  /**
   * @return The ResourceAnalysisSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceAnalysisSeq() throws PhoenixException {
    return getSeq("ResourceAnalysisSeq");
  }

  /**
   * @return The ResourceUsage of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceUsage() throws PhoenixException {
    return getFlag("ResourceUsage");
  }

  /**
   * @return The ResourceUsageSeq of the NavigationView.
   * @exception PhoenixException if an error occurs
   */
  public String getResourceUsageSeq() throws PhoenixException {
    return getSeq("ResourceUsageSeq");
  }

  /**
   * Loads the NavigationViewDashboard rows joined to this view, narrowed by the given filter
   * string; the cast assumes loadJoinedObjects returns an array of that exact runtime type,
   * otherwise a ClassCastException is thrown here.
   */
  public NavigationViewDashboard[] getNaviDashArray(String filter)
      throws PhoenixException {
    NavigationViewDashboard wvd[];
    // The join name passed here must match the joined business object name known to the base
    // class; the local variable name wvd is reused in both join methods.
    wvd = (NavigationViewDashboard[])loadJoinedObjects("NavigationViewDashboard", filter);
    return wvd;
  }

  /**
   * Loads the User rows joined to this view, narrowed by the given filter string; the cast to
   * User[] requires loadJoinedObjects to build an array of that runtime type, not a plain Object[]
   * or BusinessObject[].
   */
  public User[] getNaviUserArray(String filter)
      throws PhoenixException {
    User wvd[];
    // Same pattern as the dashboard join, with "User" as the joined object name.
    wvd = (User[])loadJoinedObjects("User", filter);
    return wvd;
  }

}
