package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.ProjectView;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GanttBarDisplayType;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.UserAccessControlBuilder;
import com.pelsavia.guisupport.activities.data.CodeUDFLoader;
import com.pelsavia.guisupport.activities.data.FiltersDataLoader;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.filters.CustomFilterFactory;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.projects.ProjectUtils;
import com.pelsavia.guisupport.projects.ProjectsFilterViewTypeDescriptor;
import com.pelsavia.guisupport.projects.ProjectsLabelHelper;
import com.pelsavia.guisupport.projects.filters.standard.StandardProjectFilterFactory;
import com.pelsavia.guisupport.projects.model.ProjectsGroupColumnHelper;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.GanttFieldDefinition;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.util.FinancialPeriodProvider;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * ProjectsDataLoader is used to load the data required for the EPS applet. The
 * data is loaded from the PXi server and then returned to the client to create a
 * remote device store.
 */
@SuppressWarnings("boxing")
public class ProjectsDataLoader extends AbstractRemoteDataLoader implements ServerSessionAccessor
{

  /**
   * Separates one group from the next in the string built by createEPSGroupString.
   */
  private static final String GROUP_SEPARATOR = ";";

  /**
   * Defines the maximum number of groups that can be generated for display in
   * the EPS App.
   */
  public static final int MAX_EPS_GROUPS = 50;

  /**
   * Defines the default band color for each level in the EPS band hierarchy.
   */
  protected final static String[] EPS_BAND_DEFAULT_COLOR =
  { "6", // yellow
      "15",
      "23", // green
      "8", // blue
      "26" // red
  };

  private static final long serialVersionUID = -313511662279278870L;
  private static final String DEFAULT_PROJECTVIEW_FIELDS = ProjectViewDef.PROJECTVIEW_DEF.getQueryFields();
  // Strip out fields that will never be needed
  private static final String DEFAULT_CALENDAR_FIELDS = StrUtil.toCSV(
      BOCalendarDef.FLD_HoursPerWeek, BOCalendarDef.FLD_HoursPerDay,
      BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_CreateDate,
      BOCalendarDef.FLD_CreateUser, BOCalendarDef.FLD_DailyWorkMap,
      BOCalendarDef.FLD_CalendarType, BOCalendarDef.FLD_LastUpdateDate,
      BOCalendarDef.FLD_HoursPerYear, BOCalendarDef.FLD_BaseCalendarDeltas,
      BOCalendarDef.FLD_HolidayId, BOCalendarDef.FLD_BaseCalendarId,
      BOCalendarDef.FLD_CalendarDeltas, BOCalendarDef.FLD_ContinuousFlag,
      BOCalendarDef.FLD_CalendarName, BOCalendarDef.FLD_EditedCalendarDelta,
      BOCalendarDef.FLD_HoursPerMonth, BOCalendarDef.FLD_CalendarId,
      BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_LastUpdateUser);
  
  private static final String DEFAULT_PROJECT_CODE_TYPE_FIELDS = StrUtil.toCSV(
      ProjectCodeTypeDef.FLD_ProjectCodeTypeId,
      ProjectCodeDef.FLD_ProjectCodeType,
      ProjectCodeTypeDef.FLD_SecureCodeFlag, ProjectCodeTypeDef.FLD_SequenceNum);
  
  private static final String DEFAULT_PROJECT_CODE_FIELDS = StrUtil.toCSV(
      ProjectCodeDef.FLD_ProjectCodeId, ProjectCodeDef.FLD_ProjectCodeType,
      ProjectCodeDef.FLD_ParentProjectCodeId,
      ProjectCodeDef.FLD_ProjectCodeTypeId, ProjectCodeDef.FLD_ShortName,
      ProjectCodeDef.FLD_ProjectCodeName, ProjectCodeDef.FLD_SequenceNum);

  // Setup the list of fields we *always* need to load from Projwbs
  public static final Set<String> REQUIRED_PROJECT_FIELDS = new HashSet<String>();
  public static final String REQUIRED_UNIFIER_FIELD = ProjwbsDef.FLD_UnifierEnabledFlag;
  private static final Map<String, String[]> REPLACEMENT_MAP = new HashMap<String, String[]>();

  static
  {
    // The key is stored lowercased.
    REPLACEMENT_MAP.put(ProjwbsDef.FLD_ProjectMustFinish.toLowerCase(),
        new String[]
        { ProjwbsDef.FLD_ProjectPlannedFinish, "" });

    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ActualFinish);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ActualStart);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_FinishDate);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_IsProjectMember);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_IsProjectOwner);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_Name);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ParentWbsId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectCheckoutFlag);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectProjectId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjwbsType);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_RemainingFinish);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_RemainingStart);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ResourceId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ResourceShortName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ResourceName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ShortName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_StartDate);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_StatusCode);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_WbsId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_OriginalBudget);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectCalendarId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_SequenceNum);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectDataDate);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ObsId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ObsName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_LocationId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_LocationName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectType);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectDescription);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_ProjectBatchSumFlag);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_PxPublicationFlag);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_MatrixId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_StatusUpdateFlag);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_StatusReviewerId);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_StatusReviewerName);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_RestrictedProject);
    REQUIRED_PROJECT_FIELDS.add(ProjwbsDef.FLD_CurrName);
  }

  private final Properties m_properties;

  /** The server session Bo session. Can be null if none is set */
  protected transient PSessionCommands m_serverSession;

  /** The parameters set on this loader */
  protected Serializable[] m_params = null;

  /**
   * Creates new ProjectsDataLoader instance. The properties correspond to
   * the required parameters somewhat like an initialization string. The
   * properties must contain a complete set of connection specifications.
   * 
   * @param properties
   *          parameters defining how to connect to the PXi server
   */
  public ProjectsDataLoader(final Properties properties)
  {
    // The properties must hold USessionId and UserId as integers, since both are always parsed.
    // ProjectViewId and IsTeamMember are optional.
    m_properties = properties;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServerSession(final PSessionCommands session)
  {
    m_serverSession = session;
  }


  /**
   * Sets the parameters on this loader. These parameters will be used during the load
   * operation.
   *
   * @param parameters The parameters to set in this loader. Can be null
   */
  public void setParameters(Serializable[] parameters)
  {
    m_params = parameters;
  }

  /**
   * Performs the following operations:
   * <ul>
   * <li> Logs into the PXi Server</li>
   * <li> Loads the User information</li>
   * <li> Loads the Global Preferences</li>
   * <li> Loads the Project Views</li>
   * <li> Loads the Filters</li>
   * <li> Loads the Projects</li>
   * <li> Loads the OBS/EPS Hierarchies</li>
   * <li> Loads the User Group Hierarchy</li>
   * <li> Loads Misc Other Bos (like calendar)</li>
   * <li> Places BOs in the remote device store</li>
   * <li> Returns the remote device store</li>
   * </ul>
   *
   * {@inheritDoc}
   */
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
    try
    {
      DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

      // Find out if this is team member or not
      boolean isTeamMember = false;
      // m_serverSession is transient, so after this loader is serialized it is null. Team-member
      // status then comes only from the IsTeamMember property, and a missing property means false.
      if(m_serverSession != null)
      {
        // If the state is signing in then it is not a client
        // If it is signed in then there is no pm license and there is a resource logged in
        isTeamMember = (!m_serverSession.hasPmLicense() && m_serverSession.hasTSLicense());

      } else
      {
        // This parameter is for Teamspace only. True if this is team member or not, false if this
        // is a regular DTM applet
        String teamMemberValue = m_properties.getProperty("IsTeamMember");
        if(teamMemberValue != null)
        {
          isTeamMember = Boolean.parseBoolean(teamMemberValue);
        }
      }

      User user = loadUser(session, dataStore);
      //
      // This 'checkpoints' our user prefs. We save this object to the remote device store and later
      // we will see if it has changed during the session.
      // No need to inject as we don't send this back to the server or use.
      //
      user = user.clone();
      dataStore.addBusinessObject(user);
      // Set the user in the session
      ((AppletSession)session).setUserObject(user);

      GlobalPreferences gpreferences = loadGlobalPreferences(session);
      dataStore.addBusinessObject(gpreferences);

      PrmCurrency[] currencies = loadCurrencyDictionary(session);
      dataStore.addBusinessObjects(currencies);

      // Load project views
      ProjectView lastProjectView = loadProjectViews(session, user, dataStore);
      // This must run before createGroupSortDef, which copies m_columns into the group sort
      // definition, and before the label field is appended.
      createDisplayableColumnList(
          session,
          lastProjectView.getRawString(ProjectViewDef.FLD_SelectedColumns),
          lastProjectView.getRawString(ProjectViewDef.FLD_FirstColumn));

      String labelField = StrUtil.trim(lastProjectView.getRawString(ProjectViewDef.FLD_LabelField));
      if (!StrUtil.isEmpty(labelField))
      {
        // The label field is loaded as a column but is not added to the displayable columns.
        addIfNotFound(m_columns, labelField);
      }
      // m_columns keeps growing after this point as buildFieldsList adds project fields and their
      // dependants.
      dataStore.setProperty("columns", (Serializable)m_columns);
      // Set our view id property
      dataStore.setProperty("view_id", lastProjectView.getRawString(ProjectViewDef.FLD_ProjectViewId));
      // Set our financial period property
      dataStore.setProperty("financial_periods", FinancialPeriodProvider.getFinancialPeriodTOs(session));
      // Load the project and activity filters
      ProjectsFilterViewTypeDescriptor descriptor = new ProjectsFilterViewTypeDescriptor();
      new FiltersDataLoader(descriptor.getViewTypes()).loadFilters(dataStore, Integer.valueOf(user
          .getRawString(UserDef.FLD_UserId)));


      String groups = lastProjectView.getValue(ProjectViewDef.FLD_Groups);
      GroupColumnHelper groupColumnHelper = new ProjectsGroupColumnHelper(groups);
      SimpleGroupSortDef groupSortDef = createGroupSortDef(lastProjectView, groupColumnHelper);
      dataStore.setProperty("group_column_helper", groupColumnHelper);
      dataStore.setProperty("gs_def", groupSortDef);

      // Load projects
      Projwbs[] wbses = new Projwbs[0];
      UserAccessControlBuilder builder = new EPSUserAccessControlBuilder();
      // The access control starts with no projects. The WBS hierarchy, WBS privileges and lock
      // state are filled in below, once projects and EPS nodes are in the data store.
      UserAccessControl uac = builder.createUserAccessControl(session, new ArrayList(),
          wbses, isTeamMember);
      PRequestOptions options = new PRequestOptions();
      // loadUdfDefs reads this as bind parameter 0, so it must be the first bind parameter on
      // these options. It is removed again once UDFs and codes are loaded.
      options.addBindParam(Types.VARCHAR, "PROJECT");

      // Load UDFs
      loadUdfDefs(groupSortDef, session, dataStore, options);

      loadProjectCodes(uac, groupSortDef, session, dataStore);
      
      UDFFieldDefs udfFieldDefs = new UDFFieldDefs();
      // Clears the "PROJECT" bind parameter that only loadUdfDefs reads.
      options.removeBindParams();
      options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, udfFieldDefs);

      // Project loading appends to m_columns, so view_columns and column_labels must be set after
      // this.
      Projwbs[] loadedProjects = loadProjects(session, groupSortDef, lastProjectView, dataStore, uac, user);
      dataStore.addBusinessObjects(loadedProjects);
      loadHierarchyBOs(session, dataStore, groupSortDef, lastProjectView, uac);
      // ANCHOR_BEGIN NO_EXCLUSIVE_PROJECT

      boolean hasExclusiveProjects = false;
      // If we have some projects then set the default project and whether or not there are exclusive projects
      if(loadedProjects != null && loadedProjects.length > 0)
      {
        // USessionId is parsed only when projects were loaded. A missing or non-numeric value then
        // fails the whole load.
        Integer usessionId = Integer.valueOf(m_properties.getProperty("USessionId"));
        // The first project in the ParentWbsId,SequenceNum,WbsId order from buildTopLevelFilter
        // becomes the default.
        dataStore.setProperty("default_project_wbs", loadedProjects[0].getRawString(ProjwbsDef.FLD_WbsId));
        dataStore.setProperty("default_project_id", loadedProjects[0].getRawString(ProjwbsDef.FLD_ProjectId));

        // Find a list of locked projects
        Set<Integer> exlusiveIds = SpecialQueryHelper
            .currentUserSessionHasExclusiveProjects(session.getRequest(), usessionId);
        hasExclusiveProjects = !exlusiveIds.isEmpty();
      }

      // Always set, and false when no projects were loaded.
      dataStore.setProperty("hasExclusiveProjects", hasExclusiveProjects);

      // ANCHOR_END NO_EXCLUSIVE_PROJECT

      List<Projwbs> projList = new ArrayList<Projwbs>();
      // This set holds both the projects and the EPS nodes added by loadHierarchyBOs, so
      // loadHierarchyBOs must run first for the hierarchy and privileges to cover EPS nodes.
      projList.addAll(dataStore.getBusinessObjects(Projwbs.class));

      // Set the project and WBS hierarchy on the user access control. Upon creation this was not done as we
      // did not have the project information yet
      uac.setWbsHierarchy(projList);
      builder.initWbsPrivilegesForProjects(session.getRequest(), uac, projList, PrivilegeHdlrFactory
          .getPrivilegeHdlr());
      // Set the project locking information on the user access control. Upon creation this was not done as we
      // did not have the project information yet
      Map<String, String> lockedProjectInfo = ReqMgr.getExclusiveOpenedProjectsUserInfo(session.getRequest());
      for(Projwbs project : projList)
      {
        ProjwbsType projwbsType = ProjwbsType.getProjwbsType(project.getRawString(ProjwbsDef.FLD_ProjwbsType));
        if(projwbsType == ProjwbsType.PROJECT)
        {
          String projectId = project.getRawString(ProjwbsDef.FLD_ProjectId);
          // A project counts as locked when it is in the exclusive-open map or its checkout flag
          // is set. Only PROJECT rows are marked, and EPS rows are skipped.
          boolean locked =
              lockedProjectInfo.containsKey(projectId) || project.getRawBoolean(ProjwbsDef.FLD_ProjectCheckoutFlag);
          uac.setProjectLocked(projectId, locked, lockedProjectInfo.get(projectId));
        }
      }

      // Load calendars
      BOCalendar[] calendars = loadCalendars(session, dataStore.getBusinessObjects(Projwbs.class), gpreferences);
      dataStore.addBusinessObjects(calendars);

      // Set our user access control in the our remote store

      dataStore.setProperty("user_privileges", uac);

      // Load the root OBS nodes
      Obs[] rootOBS = ClientDAOFactory.getInstance().getDAO(Obs.class).load(session,
          StrUtil.toCSV(ObsDef.FLD_ObsId, ObsDef.FLD_ObsName, ObsDef.FLD_ParentObsId), "ParentObsId IS NULL", null);
      if(rootOBS != null && rootOBS.length > 0)
      {
        dataStore.addBusinessObjects(rootOBS);
      }

      // Get current open projects
      boolean[] hasOpenTemplates = new boolean[1];
      Set<String> openProjects = getOpenProjects(session, hasOpenTemplates);
      dataStore.setProperty("openedProjects", (Serializable)openProjects);
      // hasOpenTemplates is set only when true, so readers must treat its absence as false.
      if (hasOpenTemplates[0])
      {
        dataStore.setProperty("hasOpenTemplates", hasOpenTemplates[0]);
      }

      dataStore.setProperty("view_columns", (Serializable)m_displayableColumns);
      dataStore.setProperty("column_labels", (Serializable)new ProjectsLabelHelper(groupColumnHelper, m_columns)
          .getDisplayableColumnLabels(session));
      return dataStore;
    }
    catch (Exception e)
    {

      // Any failure above, including parse and cast errors, is logged and rethrown with the
      // localized cantloaddata message, keeping the cause.
      LoggerFactory.getLogger(ProjectsDataLoader.class).error("", e);
      throw new RemoteDataException(session
          .getStringLocalizer()
          .getLocalString("gantt.exception.cantloaddata_Projects"), e);
    }
  }

  private void loadProjectCodes(final UserAccessControl uac,
                                final SimpleGroupSortDef groupSortDef,
                                final PSessionCommands session,
                                final RemoteDataStore dataStore) throws PhoenixException
  {

    String[] cols = groupSortDef.getAllFields();
    Set<String> codeTypeIds = new HashSet<String>();
    for(String col : cols)
    {
      // Group and sort fields name code columns as "ProjectCodeId:<typeId>". Only those types are
      // loaded, and nothing is loaded when the view uses none.
      String[] code = col.split(":");
      if(code.length > 1 && "ProjectCodeId".equals(code[0]))
      {
        codeTypeIds.add(code[1]);
      }
    }
    
    if ( !codeTypeIds.isEmpty() )
    {
      // Secure types are collected only for users who cannot both view and assign secure codes.
      boolean canAssignSecureCodes = uac.canViewSecureCode() && uac.canAssignSecureCode(); 
      String filter = SQLStatementUtil.getKeyORClause(ProjectCodeTypeDef.FLD_ProjectCodeTypeId, codeTypeIds) +
          " order by ProjectCodeType";  
      
      ProjectCodeType[] projectCodeTypes = ClientDAOFactory.getInstance()
          .getDAO(ProjectCodeType.class)
          .load(session, DEFAULT_PROJECT_CODE_TYPE_FIELDS, filter, null);

      // Codes load with an empty filter, so codes of every type are sent, not only those of the
      // grouped types.
      ProjectCode[] projectCodes = ClientDAOFactory.getInstance()
          .getDAO(ProjectCode.class)
          .load(session, DEFAULT_PROJECT_CODE_FIELDS, "", null);
      
      Set<String> secureCodeTypeIds = new HashSet<String>();
      for(ProjectCodeType code : projectCodeTypes)
      {
        if ( !canAssignSecureCodes && code.getRawBoolean(ProjectCodeTypeDef.FLD_SecureCodeFlag))
        {
          secureCodeTypeIds.add(code.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeTypeId));
        }
        
      }
      dataStore.setProperty("secure_project_code_type_ids", (Serializable) secureCodeTypeIds);
      dataStore.addBusinessObjects(projectCodeTypes);
      dataStore.addBusinessObjects(projectCodes);
    }
    
  }

  /**
   * Gets the current set of opened projects.
   * 
   * @param session
   *          the session to use for the load.
   * @param outHashTemplateFlag
   *          set to true in its first element if any opened project is a template.
   * @return The current set of opened projects.
   * @throws PhoenixException
   *           if a problem occurs.
   */
  private Set<String> getOpenProjects(final PSessionCommands session, final boolean[] outHashTemplateFlag)
      throws PhoenixException
  {
    PRequestOptions options = new PRequestOptions();
    Set<String> wbsIds = new HashSet<String>();
    Integer usessionId = Integer.valueOf(m_properties.getProperty("USessionId"));
    options.addBindParam(Types.INTEGER, usessionId);
    // Include template projects; they are flagged below
    options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
    // The filter joins projshar on the given user session id. Template projects are kept so they
    // can be flagged.
    Projwbs[] projwbs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(
        session,
        StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_StatusCode),
        "WbsId = projshar.proj_id and projshar.session_id = ?",
        options,
        null);

    for (Projwbs proj : projwbs)
    {
      wbsIds.add(proj.getRawString(ProjwbsDef.FLD_WbsId));
      if (StatusCode.TEMPLATE.toString().equals(proj.getRawValue(ProjwbsDef.FLD_StatusCode)))
      {
        // The flag is only ever set to true and never reset, so callers pass a fresh array.
        outHashTemplateFlag[0] = true;
      }
    }

    return wbsIds;
  }


  
  /**
   * Loads the Project Views for the current user
   * 
   * @param session The session to use for the load
   * @param user The current user
   * @param dataStore the data store to add the loaded business objects
   * 
   * @return The last selected project view
   * @throws PhoenixException Thrown if there is a problem
   */
  private ProjectView loadProjectViews(PSessionCommands session, User user, DefaultRemoteDataStore dataStore)
      throws PhoenixException
  {
    String projectViewId = m_properties.getProperty("ProjectViewId");
    PRequestOptions options = new PRequestOptions();
    String userId = m_properties.getProperty("UserId");
    // The three bind parameters fill the ? markers in viewFilter in order: user id, view type,
    // then user id again.
    options.addBindParam(Types.INTEGER, Integer.valueOf(userId));
    options.addBindParam(Types.VARCHAR, ViewType.PROJECT_VIEW.toString());
    options.addBindParam(Types.INTEGER, Integer.valueOf(userId));
    // Matches views with no owner, views owned by the user, and views shared with the user through
    // vwprefuser, sorted by name.
    String viewFilter =
        "((UserId is NULL) or (UserId = ?) or (ProjectViewId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp "
            + "where vp.view_pref_type = ? and vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) Order By ProjectViewName";

    ProjectView[] views =
        ClientDAOFactory.getInstance()
            .getDAO(ProjectView.class).load(session,
                DEFAULT_PROJECTVIEW_FIELDS,
                viewFilter,
                options,
                null);

    //populate the values of hidden properties from ProjectView definition.
    setDefaultValues(session, views);

    ProjectView lastProjectView = null;
    // A single BusinessObject parameter is taken as the view to show, and its id overrides the
    // ProjectViewId property. A BusinessObject of another type fails the cast.
    if (m_params != null && m_params.length == 1 && m_params[0] instanceof BusinessObject) 
    {
      lastProjectView = (ProjectView)m_params[0];
      lastProjectView.setSession(session); //inject session

      projectViewId = lastProjectView.getRawString(ProjectViewDef.FLD_ProjectViewId);

    }
    // Determine default view to most recently used
    if (StrUtil.isEmpty(projectViewId))
    {
      projectViewId = user.getRawString(UserDef.FLD_ProjectViewId);
    }

    if ((views != null) && (views.length > 0))
    {
      if ((projectViewId != null) && (projectViewId.length() > 0))
      {
        for (ProjectView view : views)
        {
          if (projectViewId.equals(view.getRawString(ProjectViewDef.FLD_ProjectViewId)))
          {
            // Without a parameter view the stored view is used directly. With one, the stored
            // values are copied onto the parameter object, which is the one returned.
            if (lastProjectView == null)
            {
              lastProjectView = view; // copy whole bo
            }
            else
            // else copy the values as the designer builds groups with the one created
            {
              lastProjectView.copyValues(view); // copy values of all fields part of the builder
            }
            break;
          }
        }
        // The id is written back only when it differs from the user's stored id. It is written
        // even when no view with that id was found.
        if (!projectViewId.equals(user.getRawString(UserDef.FLD_ProjectViewId)))
        {
          // The user here is the checkpoint copy already stored in the data store, so that
          // checkpoint also carries the new view id.
          updateUserProjectViewId(session, user, projectViewId);
        }
      }

      if (lastProjectView == null)
      {
        // Reached when no id was known or none of the views matched it.
        lastProjectView = views[0];
      }
    }
    else
    {
      // No views were found, so create a default project view
      // and use it as the most recent view.
      lastProjectView = createDefaultProjectView(session);
      // The created view is the only one added to the data store.
      views = new ProjectView[] { lastProjectView };
    }

    dataStore.addBusinessObjects(views);
    return lastProjectView;
  }

  private BOCalendar[] loadCalendars(PSessionCommands session, Set<Projwbs> projects, GlobalPreferences prefs)
      throws PhoenixException
  {
    StringBuilder filter = new StringBuilder();
    Set<String> calendarIds = new HashSet<String>();
    // Add the default calendar
    calendarIds.add(prefs.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId));

    // Add project's calendars
    for (Projwbs wbs : projects)
    {
      if(ProjwbsType.getProjwbsType(wbs.getRawString(ProjwbsDef.FLD_ProjwbsType)) == ProjwbsType.PROJECT)
      {
        calendarIds.add(wbs.getRawString(ProjwbsDef.FLD_ProjectCalendarId));
      }
    }

    if (calendarIds.size() > 0)
    {
      filter.append("(");
      filter.append(SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, calendarIds));
      filter.append(')');
    }

    return ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(session, DEFAULT_CALENDAR_FIELDS, filter.toString(),
        null);
  }

  /**
   * Ensure values of hidden properties from ProjectView definition are defaulted.
   *
   * @param session the session in which this code is running
   * @param views the projectviews for which we want to set default
   */
  private void setDefaultValues(PSessionCommands session, ProjectView[] views)
      throws PhoenixException {

    for(ProjectView view: views)
    {
      view.injectDefaultValues(session.getRequest().getBrand());
    }
  }


  protected void updateUserProjectViewId(PSessionCommands session, User user, String newViewId)
  {
    // Update to the most recently used project view on both the in-memory user and a
    // separately created user object that is written to the server.
    try
    {
      ObjectId uid = user.getObjectId();
      // The server write uses a new User built from the object id plus the view id, not the
      // in-memory user with its other values.
      User freshUser = new User(session, uid);

      // The in-memory value is set before the server call, so it stays changed even when the
      // update fails.
      user.setValue(UserDef.FLD_ProjectViewId, newViewId);
      freshUser.setValue(UserDef.FLD_ProjectViewId, newViewId);
      ClientDAOFactory.getInstance().getDAO(User.class).update(session, freshUser);
    }
    catch (Exception e1)
    {
      // Failing to store the most recently used view is ignored.
    }
  }

  private ProjectView createDefaultProjectView(PSessionCommands session) throws PhoenixException
  {
    ProjectView newProjectView = new ProjectView(session);
    newProjectView.setValue(ProjectViewDef.FLD_UserId, String.valueOf(session.getUserId()));
    newProjectView.setValue(ProjectViewDef.FLD_ProjectViewName, session.getStringLocalizer().getLocalString("project_view.defaultviewname"));
    // Empty lists make every level use the default band colors, hierarchy sort, header color "28"
    // and no interval.
    String groups = createEPSGroupString(MAX_EPS_GROUPS, new ArrayList<String>(), new ArrayList<String>(),
        new ArrayList<String>(), new ArrayList<String>());
    newProjectView.setValue(ProjectViewDef.FLD_Groups, groups);
    ObjectId newId = ClientDAOFactory.getInstance().getDAO(ProjectView.class).create(session, newProjectView);
    // Reload our view so all default fields that have not been set are correct
    return ClientDAOFactory
        .getInstance()
        .getDAO(ProjectView.class)
        .load(session,
          DEFAULT_PROJECTVIEW_FIELDS,
          newId);

  }

  /**
   * Creates a group string based on the colors defined in EPS_BAND_DEFAULT_COLOR
   * 
   * @param maxWbsLevel
   *          The maximum number of wbs levels that should be included in the group string.
   * @param headerTextColors
   *          set of colors that indicate the color of generated group text header for each generated group.
   * @param bgColors
   *          set of colors that indicate the color of generated group bands for each generated group.
   * @param sortOrders
   *          set of group sort orders to apply for each generated group.
   * @param intervals
   *          set of group intervals.
   * @return The group String
   */
  public static String createEPSGroupString(final int maxWbsLevel, final List<String> headerTextColors,
      final List<String> bgColors, final List<String> sortOrders, final List<String> intervals)
  {
    // Group key = ParentProjectId,EPSColor,SortOrder,HeaderTextColor,shadeHeaderBand,intervalValue;...
    StringBuilder groupBuffer = new StringBuilder(32);
    int bgColorSize = bgColors.size();
    int headerTextColorSize = headerTextColors.size();
    int sortOrdersSize = sortOrders.size();
    int intervalSize = intervals.size();
    // With maxWbsLevel 2 and all lists empty, the result is
    // "ParentWbsId,6,H,28,-1,;ParentWbsId,15,H,28,0,", where H is GroupSortOrder.HIERARCHY as
    // text. Every group has six comma-separated fields, and groups are joined by ";".
    for (int i = 0; i < maxWbsLevel; i++)
    {
      if (i > 0)
      {
        groupBuffer.append(ProjectsDataLoader.GROUP_SEPARATOR);
      } // if i> 0

      groupBuffer.append("ParentWbsId,");
      String bgColor;
      if (bgColorSize > 0)
      {
        // Colors cycle per level. With the five defaults, level 5 wraps back to "6".
        bgColor = bgColors.get(i % bgColorSize);
      }
      else
      {
        bgColor = EPS_BAND_DEFAULT_COLOR[(i % EPS_BAND_DEFAULT_COLOR.length) ];
      }

      groupBuffer.append(bgColor);
      String grpSortOrder = sortOrders.size() > 0 ? sortOrders.get(i % sortOrdersSize) : GroupSortOrder.HIERARCHY
          .toString();
      groupBuffer.append(',').append(grpSortOrder);
      groupBuffer.append(',');

      // Header text color
      groupBuffer.append(headerTextColorSize > 0 ? headerTextColors.get(i % headerTextColorSize) : "28");
      // Shade header
      groupBuffer.append(',').append(i == 0 ? "-1" : "0");
      groupBuffer.append(',');
      if (!intervals.isEmpty())
      {
        // The first level always gets an empty interval. Level i uses intervals[i % size], so with
        // three intervals level 3 uses intervals[0].
        groupBuffer.append(i > 0 ? intervals.get(i % intervalSize) : "");
      }
    } // for
    return groupBuffer.toString();
  }

  private void createDisplayableColumnList(PSessionCommands session, String selectedColumns, String firstColumn)
  {
    // Both lists are replaced on every call.
    m_columns = new ArrayList<String>();
    m_displayableColumns = new ArrayList<String>();

    if (selectedColumns == null)
    {
      selectedColumns = "";
    }
    // Only null falls back to Name here, while createGroupSortDef also treats a blank value as
    // Name. Blank entries are skipped, and a duplicate keeps its first position.
    firstColumn = (firstColumn == null ? ProjwbsDef.FLD_Name : firstColumn);

    
    List<String>  columns = filterDeletedCodes(session, selectedColumns);
    
    for (String column : columns)
    {
      if (column.trim().length() == 0)
      {
        continue;
      }
      addIfNotFound(m_displayableColumns, column);
    }
    // The first column is moved to position 0 even when it was not among the selected columns.
    m_displayableColumns.remove(firstColumn);
    m_displayableColumns.add(0,firstColumn);
    m_columns.addAll(m_displayableColumns);
  }



  private void addIfNotFound(final List<String> list, final String value)
  {
    if (list == null)
    {
      return;
    }
    if (!list.contains(value))
    {
      list.add(value);
    }
  }

  private SimpleGroupSortDef createGroupSortDef(ProjectView lastProjectView,
      final GroupColumnHelper groupColumnHelper) throws PhoenixException
  {
    String firstColumn = lastProjectView.getValue(ProjectViewDef.FLD_FirstColumn);
    if (firstColumn == null || firstColumn.trim().length() <= 0)
    {
      firstColumn = ProjwbsDef.FLD_Name;
    }
    // Sorting is by the first column only. The flag is true only when the stored sort order equals
    // ASCENDING.
    SortSpec[] sortSpecs =
    { new SortSpec(firstColumn,
        SortOrder.ASCENDING.toString().equals(lastProjectView.getRawString(ProjectViewDef.FLD_SortOrder))) };

    // Create a server requested group sort definition.
    return new SimpleGroupSortDef(ProjwbsDef.PROJWBS_BO_NAME,
        sortSpecs,
        groupColumnHelper.getGroupSpecs(),
        m_columns.toArray(new String[m_columns.size()]));
  }

  private Projwbs[] loadProjects(PSessionCommands session, SimpleGroupSortDef groupSortDef, ProjectView lastProjectView,
      RemoteDataStore dataStore, UserAccessControl uac, User user) throws PhoenixException
  {
    UDFFieldDefs udfFieldDefs = new UDFFieldDefs();

    PRequestOptions options = new PRequestOptions();
    int maxProjects = getMaxProjects();
    // Blind paging caps the load at maxProjects rows, and stats reports whether more rows existed.
    options.setOption(
        PRequestOptionItem.PAGING_PARAM,
        new BlindPagingParam(null, maxProjects, true));
    options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, udfFieldDefs);
    // If we don't include this option then we hide all of the template projects from our load
    options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

    boolean useSelectedProjectCodes = Boolean.parseBoolean(user.getValue(UserDef.FLD_ScoreUseSelectProjCode));

    if (useSelectedProjectCodes) {
      options.setOption(PRequestOptionItem.SCORE_USESELECTED, useSelectedProjectCodes);
      options.setOption(PRequestOptionItem.SCORE_CODELIST, user.getValue(UserDef.FLD_ProjectScoreCodeList ));
    }

    // Now query for projects
    String topLevelFilter = buildTopLevelFilter(dataStore, uac, lastProjectView, user, options);
    String loadedFields = buildFieldsList(groupSortDef, lastProjectView, session.getStringLocalizer());
    // Multi-currency fields are derived from the fields already listed, together with the project
    // currency id.
    loadedFields = loadedFields + "," + ProjwbsDef.FLD_ProjectCurrencyId + "," +
        CostUtil.getMultiCurrencyFields(loadedFields, ProjwbsDef.getInstance(), "P");

    LoadStatistics stats = new LoadStatistics();
    Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session, loadedFields,
        topLevelFilter, options, stats);

    // Set the udf defs on the data store
    ((DefaultRemoteDataStore)dataStore).setUDFFieldDefs(Projwbs.class, udfFieldDefs);
    dataStore.setLoadedFields(Projwbs.class, loadedFields);

    if (projects == null)
    {
      // A null result becomes an empty array so callers can add it directly.
      projects = new Projwbs[0];
    }
    else if (projects.length > 0)
    {
      // Remove invalid fields
      List<String> invalidColumns = validateFields(projects[0].getBODef());
      // Invalid fields are worked out once from the first project's definition and stripped from
      // every project.
      for(Projwbs p : projects)
      {
        p.removeFields(invalidColumns);
      }
      if (stats.hasMoreData())
      {
        // The property holds the cap, not the real number of matching projects.
        dataStore.setProperty("projects_truncated", maxProjects);
      }
    }
    return projects;
  }

  /**
   * This method returns the maximum number of projects that we want to return per project view. This method thus allows
   * us to have paging with top N passed to the server.
   *
   * The value is read from the settings provider and defaults to 2000.
   *
   * @return the maximum number of projects that should be returned when querying a project view.
   */
  private int getMaxProjects()
  {
    return SettingsProviderFactory.getSettingsProvider().getIntSetting("Application.MaxProjectsPerProjectView", 2000);
  }

  private void loadHierarchyBOs(PSessionCommands session, RemoteDataStore dataStore, SimpleGroupSortDef groupSortDef,
      ProjectView lastProjectView, UserAccessControl uac) throws PhoenixException
  {

    UDFFieldDefs udfFieldDefs = new UDFFieldDefs();
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, udfFieldDefs);

    // Load EPSes
    Projwbs[] epses =
        ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session,
            buildFieldsList(groupSortDef, lastProjectView, session.getStringLocalizer()), buildEpsFilter(uac, options), options, null);
    dataStore.addBusinessObjects(epses);
  }

  private String buildTopLevelFilter(RemoteDataStore dataStore, UserAccessControl uac, FilteredGanttViewBO view,
      User user, PRequestOptions options) throws PhoenixException
  {
    CustomFilterFactory filterFactory = new CustomFilterFactory(REPLACEMENT_MAP, dataStore,
        dataStore.getBusinessObjects(ActivityFilter.class), uac, null)
    {

      @Override
      protected StandardActivityFilterFactory createStandardFilterFactory(Collection<ActivityFilter> allFilters,
          Set<String> appliedFilterIds, PSessionCommands session, StringLocalizer localizer, GanttViewBO gView, Date dataDate)
          throws PhoenixException
      {
        // Standard filters are built by the project factory instead of the activity one.
        return new StandardProjectFilterFactory(allFilters, appliedFilterIds, session, localizer, gView, dataDate);
      }

    };
    String customFilter = filterFactory.createFilter(view);
    String obsFilter = null;
    // If we have a super user then we don't add this
    // The one situation is team member this is not a super user but we still don't want
    // to add this
    if (!uac.isSuperUser() && !uac.isTeamMember())
    {
      String resourceId = user.getRawString(UserDef.FLD_ResourceId);
      obsFilter = getObsprojFilter(uac, resourceId, options);
    }

    // Shape: PROJECT_FILTER AND ( (custom)) AND (security) order by ParentWbsId,SequenceNum,WbsId.
    // Either middle part is dropped when empty.
    StringBuilder filter = new StringBuilder().append(ProjectUtils.PROJECT_FILTER).append(
        StrUtil.isEmpty(customFilter) ? "" : " AND ( (" + customFilter + ")) ").append(
        StrUtil.isEmpty(obsFilter) ? "" : " AND " + obsFilter).append(" order by ParentWbsId,SequenceNum,WbsId");

    return filter.toString();
  }

  private String buildEpsFilter(final UserAccessControl uac, PRequestOptions options)
  {

    String filter = ProjectUtils.EPS_FILTER;
    if (!uac.isSuperUser() && !uac.isTeamMember())
    {
      // Same security rule as for projects, but without the resource union.
      filter += " and " + getObsprojFilter(uac, null, options);
    }

    return filter;
  }

  private String getObsprojFilter(UserAccessControl uac, String resourceId, PRequestOptions options)
  {
    StringBuilder filter = new StringBuilder();
    // Bind parameters are positional. The user id is added first and the resource id second, so
    // their markers must appear in that order in the joined SQL.
    options.addBindParam(Types.INTEGER, uac.getUserId());
    String additionalInnerFilter = "";
    if (!StrUtil.isEmpty(resourceId))
    {
      // Widens the inner set with projects on which the user's resource is assigned through
      // co_project_wbs.
      additionalInnerFilter =
          " union select co_project_wbs.proj_id from co_project_wbs where co_project_wbs.rsrc_id = ?";
      options.addBindParam(Types.INTEGER, resourceId);
    }
    filter.append(" (")
        .append(SQLStatementUtil.getProjectSecurityJoinClause(ProjwbsDef.FLD_ProjectId, additionalInnerFilter));
    filter.append(")");
    return filter.toString();
  }

  private String buildFieldsList(SimpleGroupSortDef groupSortDef, ProjectView lastProjectView,
      final StringLocalizer localizer)
      throws PhoenixException
  {
    String[] cols = groupSortDef.getAllFields();
    // A set, so duplicates across the sources collapse and the order of the returned list is
    // unspecified.
    Set<String> projectColumns = new HashSet<String>(Arrays.asList(cols));
    projectColumns.addAll(REQUIRED_PROJECT_FIELDS);
    projectColumns.add(REQUIRED_UNIFIER_FIELD);

    // Make sure we have secondary bar columns set
    GanttBarDisplayType[] barDisplayTypes = GanttBarDisplayType.csvToGanttBarDisplayTypeArray(lastProjectView
        .getValue(ProjectViewDef.FLD_BarDisplayTypes));
    projectColumns.addAll(getSecondaryBarColumns(barDisplayTypes));

    List<String> sortColumns = new ArrayList<String>();
    for (String sort : sortColumns)
    {
      addIfNotFound(m_columns, sort);
    }

    final GanttFieldDefinition ganttFieldDef = new ProjectFieldDefinition(localizer);
    for (String pc : projectColumns)
    {
      addIfNotFound(m_columns, pc);
    }

    return StrUtil.collectionToString(projectColumns, ",", new StrUtil.ToStringConverter<String>()
    {

      @Override
      public String convertToString(String field)
      {
        // For example "UDF:12" becomes "UDF_12", and "ProjectCodeId:7" becomes
        // "ProjectCodeId_7,ProjectCode_7".
        field = field.replace(':', '_');
        // A project code column also loads the matching ProjectCode field
        if (field.startsWith("ProjectCodeId"))
        {
          // replace removes every "Id" in the name, not only the suffix.
          field = field + "," + field.replace("Id", "");
        }
        // Get dependant fields fields
        List<String> depFields = ganttFieldDef.getDependantFields(field);
        if (depFields != null && depFields.size() > 0)
        {
          StringBuilder dependentList = new StringBuilder();
          for (String depField : depFields)
          {
            dependentList.append(',').append(depField);
            // Dependent fields are also registered as columns, not only loaded.
            addIfNotFound(m_columns, depField);
          }

          field = field + dependentList.toString();
        }

        return field;
      }
    });
  }

  /**
   * @param secondaryBars set of secondary bars to include in gantt data
   */
  protected Set<String> getSecondaryBarColumns(GanttBarDisplayType[] secondaryBars)
  {
    Set<String> columns = new HashSet<String>();
    for (GanttBarDisplayType barType : secondaryBars)
    {
      switch(barType)
      {
        case PROJECT_BASELINE_BAR:
          columns.add(ProjwbsDef.FLD_BLStart);
          columns.add(ProjwbsDef.FLD_BLFinish);
        break;

        case FORECAST_BAR:
          columns.add(ProjwbsDef.FLD_ForecastStartDate);
          columns.add(ProjwbsDef.FLD_ForecastFinishDate);
        break;

        // Any other bar type loads the actual dates plus planned start and scheduled finish.
        default:
          columns.add(ProjwbsDef.FLD_ActualStart);
          columns.add(ProjwbsDef.FLD_ActualFinish);
          columns.add(ProjwbsDef.FLD_ProjectPlannedStart);
          columns.add(ProjwbsDef.FLD_ProjectScheduledFinish);
        break;
      }
    }

    return columns;
  }

  /*****************
   * Static Methods
   *****************/

  protected static void loadUdfDefs(SimpleGroupSortDef groupSortDef, PSessionCommands session,
      RemoteDataStore dataStore, PRequestOptions options) throws PhoenixException
  {

    String[] cols = groupSortDef.getAllFields();
    Set<String> udfTypeIds = new HashSet<String>();
    for (String col : cols)
    {
      // UDF columns are named "UDF:<typeId>". Only those type ids are loaded, and nothing when the
      // view uses none.
      String[] udf = col.split(":");
      if (udf.length > 1 && "UDF".equals(udf[0]))
      {
        udfTypeIds.add(udf[1]);
      }
    }

    if (!udfTypeIds.isEmpty())
    {
      // Bind parameter 0 must already be set by the caller, or this throws. Its value is both
      // compared with "Y" for the flag and passed as the single subject. With "PROJECT", as load
      // binds it, the flag is false.
      UserDefinedFieldType[] udfs = CodeUDFLoader.convertFlexDefinitionsToUdf(session,
          CodeUDFLoader.loadFlexDefinitions(session, "Y".equalsIgnoreCase(options.getBindParams()[0].getBindParamValue()
              .toString()),
              new String[]
              { options.getBindParams()[0].getBindParamValue().toString() }));
      dataStore.addBusinessObjects(udfs);
    }

  }

}
