package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.ProjectCalendar;
import com.pelsavia.bo.schema.client.ProjectSet;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.guisupport.gantt.ProjectSetDelegate;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data Loader Task that provides the required data for a project calendar dictionary.
 */
public class ProjectCalendarDictionaryDataLoader extends CalendarDictionaryDataLoader
{
  private static final String USESSION_ID = "USessionId";

  private static final long serialVersionUID = 5599259248963663872L;

  /**
   * Filled only in the load-all branch when USessionId is present; generateAllCalendarsFilter
   * reads it without a null check, so it relies on that branch having run first.
   */
  private List<String> m_projectIds;
  
  /**
   * Creates a data loader for project calendars.
   * <br>
   * @param calendarIds
   *          the initial calendar ids to load
   * @param holidayIds
   *          the holiday ids to load
   * @param props
   *          properties used to obtain a remote session for loading
   * @param calendarType
   *          the calendar type to filter holidays by
   * @param loadOptions 
   *          the options that determine how this calendar should be loaded
   */
  public ProjectCalendarDictionaryDataLoader(List<String> calendarIds,
                                             List<String> holidayIds,
                                             Properties props, 
                                             CalendarType calendarType, 
                                             CalendarLoadOptions loadOptions)
  {
    super(calendarIds, holidayIds, props, calendarType, loadOptions);
  }

  //load all calendars by projectId.
  @Override
  protected void loadCalendars(PSessionCommands session, DefaultRemoteDataStore ds,
      PRequestOptions options, GlobalPreferences prefs) throws Exception
  {
    if (m_loadOptions.isLoadAllCalendars())
    {
      // Without a USessionId property, the load-all branch loads nothing, not even through
      // super.loadCalendars.
      Object o = m_props.get(USESSION_ID);
      if (o != null)
      {
        ProjectSetDelegate delegate = new ProjectSetDelegate(session);
        ProjectSet ps = delegate.getDefaultProjectSetForUser();

        // The session id property must hold integer text, otherwise parseInt throws
        // NumberFormatException.
        int sessionId = Integer.parseInt(o.toString());

        //check if user has open projects before trying to open the default project set.
        PRequest request = session.getRequest();
        // The default project set is opened read-only only when the user has nothing open, so
        // projects already open are kept; both cases leave the open projects in PROJSHAR for this
        // session.
        if (!SpecialQueryHelper.userHasOpenedProjects(request, sessionId))
        {
          SpecialQueryHelper.openProjectsAsReadOnly(request, ps.getRawInt(ProjectSetDef.FLD_ProjectSetId), sessionId, true);
        }

        Projwbs[] projects = loadProjects(session, sessionId);

        // Collected before the super call because generateAllCalendarsFilter reads this list; an
        // empty list makes that filter match no calendars.
        m_projectIds = new ArrayList<String>();
        for (Projwbs proj : projects)
        {
          m_projectIds.add(proj.getRawString(ProjwbsDef.FLD_ProjectId));
        }

        //call super.loadCalendars after project ids have been retrieved
        super.loadCalendars(session, ds, options, prefs);

        // injectUserAccessControl later takes these Projwbs from the store to build per-project
        // privileges and lock state.
        ds.addBusinessObjects(projects);

        // load only the ProjectCalendars whose project is in PROJSHAR.
        String filter = "ProjectId IN (SELECT proj_id FROM projshar WHERE session_id = ?)";
        PRequestOptions nOpts = new PRequestOptions();
        // Binds the session id to the single ? in the filter above.
        nOpts.addBindParam(Types.INTEGER, sessionId);
        String calendarFields = StrUtil.toCSV(ProjectCalendarDef.FLD_CalendarId, ProjectCalendarDef.FLD_ProjectId, ProjectCalendarDef.FLD_ProjectCalendarId);
        ProjectCalendar[] pCals = ClientDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(session, calendarFields, filter, nOpts, null); 
        ds.addBusinessObjects(pCals);
        // Records which ProjectCalendar fields were loaded, here the three in calendarFields.
        ds.setLoadedFields(ProjectCalendar.class, calendarFields);
      }
    }
    else
    {
      // only get the calendars that the user has specified    
      super.loadCalendars(session, ds, options, prefs);
      // With no requested ids, no ProjectCalendar rows are added.
      if (!m_calendarIds.isEmpty())
      {
        String calendarFields = StrUtil.toCSV(ProjectCalendarDef.FLD_CalendarId, ProjectCalendarDef.FLD_ProjectId, ProjectCalendarDef.FLD_ProjectCalendarId);
        String filter = SQLStatementUtil.getKeyORClause(ProjectCalendarDef.FLD_CalendarId, m_calendarIds);
        ProjectCalendar[] pCals = ClientDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(session, calendarFields, filter, null); 
        ds.addBusinessObjects(pCals);
        ds.setLoadedFields(ProjectCalendar.class, calendarFields);
      }
    }
  }

  /**
   * This should grab all open projects for given session.
   * <br>
   * @param session  the PSession
   * @param sessionId the user's session id
   * @return Projwbs[]
   * @throws PhoenixException
   */
  private Projwbs[] loadProjects(PSessionCommands session, int sessionId) throws PhoenixException
  {
    PRequestOptions options = new PRequestOptions();
    options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
    String fields = StrUtil.toCSV(ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_StatusCode);
    // Projects are matched on WbsId against projshar.proj_id and returned sorted by name; the ? is
    // bound to the session id below.
    String filter = "WbsId IN (SELECT proj_id FROM projshar WHERE session_id = ?) ORDER BY Name ASC";
    options.addBindParam(Types.INTEGER, sessionId);
    return ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(session, fields, filter, options, null);
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#injectUserAccessControl(com.pelsavia.bo.PrivilegeHdlr, com.pelsavia.bo.remoting.RemoteDataStore, com.pelsavia.bo.common.PRequest)
   */
  @Override
  protected void injectUserAccessControl(PrivilegeHdlr privHdlr, RemoteDataStore rds, PRequest request)
  {
    Set<Projwbs> projects = rds.getBusinessObjects(Projwbs.class);
    CalendarUserAccessControl uac = new CalendarUserAccessControl(String.valueOf(rds.getSession().getUserId()), privHdlr.isUserSuperUser(request));

    // set user global privs
    if (privHdlr.userHasGlobalPriv(request, "38"))
    {
      uac.addGlobalPrivilege("38");
    }

    //initialize user project specific privileges
    try
    {
      ReqMgr mgr = ReqMgrFactory.getReqMgr();
      for (Projwbs project : projects)
      {
        Set<String> privs = new HashSet<String>();
        // The privilege is checked on the WBS id but stored under the project id, because
        // hasProjectPrivilege is asked by project id; projects without it get no entry and are
        // denied.
        if (privHdlr.userHasPrivOnProject(request, project.getRawString(ProjwbsDef.FLD_WbsId), "47"))
        {
          privs.add("47");
          uac.addProjectPrivileges(project.getRawString(ProjwbsDef.FLD_ProjectId), privs);
        }
        String projId = project.getRawString(ProjwbsDef.FLD_ProjectId);
        // Lock state is recorded for every project, whether or not the user holds the privilege.
        uac.setProjectLocked(projId, mgr.isProjectLocked(request, projId), "");
      }
    }
    catch (PhoenixException pe)
    {
      // A failure stops the loop, so later projects get neither privileges nor lock state, but the
      // partial uac is still stored below.
      LoggerFactory.getLogger(ProjectCalendarDictionaryDataLoader.class).error("",pe);
    }
    rds.setProperty("user_privileges", uac);
  }

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.pvapplets.calendars.CalendarDictionaryDataLoader#generateAllCalendarsFilter(com.pelsavia.bo.common.PRequestOptions, com.pelsavia.bo.base.PSessionCommands, com.pelsavia.bo.schema.client.User)
   */
  @Override
  protected String generateAllCalendarsFilter(PRequestOptions options, PSessionCommands session, User u)
  {
    if (!m_projectIds.isEmpty())
    {
      StringBuilder sb = new StringBuilder();

      sb.append("CalendarId IN ");
      sb.append("(select co_calendar_id from co_project_calendar where co_project_id IN (");
      // The project ids are written into the SQL text as a comma-separated list, not as bind
      // parameters.
      sb.append(StrUtil.collectionToCSV(m_projectIds));
      sb.append("))");
      
      if (!StrUtil.isEmpty(m_loadOptions.getSearchCriteria()))
      {
        // The search condition is added only when search criteria are non-empty.
        generateSearchString(session, sb);
      }
      return sb.toString();
    }
    else
    {
      return "1=2"; //we don't have any projects in PROJSHAR which means there are no calendars to return
    }
  }
}
