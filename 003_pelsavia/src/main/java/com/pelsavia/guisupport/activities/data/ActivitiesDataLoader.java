/*
 * Builds a filled remote data store for the activities UI from one freshly created session. It
 * loads the user, currencies, global preferences, activity views and filters, then picks the view
 * to show. Next it loads the open projects and WBS nodes, builds access control, and derives the
 * column list and group/sort definition from the view. Last it loads activities, dependencies,
 * calendars, code types and UDF types. The view's filter setting picks a filter chain in
 * getActivityFilter; when more than ten projects are open, that same filter also narrows the WBS
 * query and becomes the dependency subquery. setIfProjectUserPrimaryBLAssigned must run before
 * activities are loaded, because clearBaselineFields reads the two baseline id sets it fills.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.SinglePagePagingParam;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.FusionRequest;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.ScheduleOption;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.FilterParser;
import com.pelsavia.common.filterparser.ParseException;
import com.pelsavia.common.filterparser.tree.InvalidTreeException;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.common.filterparser.tree.Tree;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.GanttBarDisplayType;
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.UserAccessControlBuilder;
import com.pelsavia.guisupport.activities.AbstractActivityLoader;
import com.pelsavia.guisupport.activities.ActivitiesLabelHelper;
import com.pelsavia.guisupport.activities.data.filters.ActivityStatusFilter;
import com.pelsavia.guisupport.activities.data.filters.CriticalActivitiesBehindScheduleFilter;
import com.pelsavia.guisupport.activities.data.filters.CustomActivityFilter;
import com.pelsavia.guisupport.activities.data.filters.MilestonesOnlyFilter;
import com.pelsavia.guisupport.activities.data.filters.MyActivitiesFilter;
import com.pelsavia.guisupport.activities.data.filters.ProjectFilter;
import com.pelsavia.guisupport.activities.data.filters.UpcomingCompletedActivitiesFilter;
import com.pelsavia.guisupport.activities.data.filters.UpcomingInProgressActivitiesFilter;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.AggregatingFilterTreeNodeVisitor;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;
import com.pelsavia.guisupport.common.ActivityFieldSecurityHelper;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.gantt.GanttUtil;
import com.pelsavia.guisupport.pmapp.actlist.ActivityGroupColumnHelper;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.util.FinancialPeriodProvider;
import com.pelsavia.guisupport.util.UDFDateBarHelper;
import com.pelsavia.infr.client.SettingsProvider;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.LoggerFactory;

/**
 * Given a Phoenix session, this class loads the core data required by
 * the Activities UI into a {@link RemoteDataStore}.
 *
 * <p>
 * Optional parameter that can be passed through {@link #setParameters}:
 * <ul>
 * <li>ActivityView object</li>
 * </ul>
 *
 */

public class ActivitiesDataLoader extends AbstractActivityLoader implements
    ServerSessionAccessor
{
    private static final long serialVersionUID = 213930787093313429L;
    /**
     * SQL construct for when OwnerNamesArray is not NULL.
     */
    public static final String OWNER_SQL_CONSTRUCT_IS_NOT_NULL =
        " EXISTS (SELECT task_id FROM taskuser WHERE task.task_id = " +
            "taskuser.task_id)";

    /**
     * SQL construct for when OwnerNamesArray is NULL.
     */
    public static final String OWNER_SQL_CONSTRUCT_IS_NULL =
        " NOT EXISTS (SELECT task_id FROM taskuser WHERE task.task_id = " +
            "taskuser.task_id)";

    /**
     * SQL construct for when OwnerNamesArray is set to a value.
     */
    public static final String OWNER_SQL_CONSTRUCT =
        " ActivityId IN (SELECT task_id FROM taskuser WHERE user_id ";

    /**
     * The SQL construct used to calculate the Start Date column of an activity.
     */
    private static final String START_DATE_SQL_CONSTRUCT =
        " (CASE task.status_code" + " " + "WHEN 'TK_NotStart' THEN " +
            "task.restart_date" + " " + "ELSE task.act_start_date END) ";

    /**
     * The SQL construct used to calculate the Finish Date column of an activity.
     */
    private static final String FINISH_DATE_SQL_CONSTRUCT =
        " (CASE task.status_code" + " " + "WHEN 'TK_Complete' THEN " +
            "task.act_end_date" + " " + "ELSE task.reend_date END) ";

    /**
     * The non project calendar fields to load.
     */
    private static final String NON_PROJECT_CALENDAR_FIELDS =
        StrUtil.toCSV(BOCalendarDef.FLD_HoursPerWeek,
            BOCalendarDef.FLD_HoursPerDay, BOCalendarDef.FLD_DailyWorkTime,
            BOCalendarDef.FLD_CreateDate, BOCalendarDef.FLD_CreateUser,
            BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_CalendarType,
            BOCalendarDef.FLD_LastUpdateDate, BOCalendarDef.FLD_HoursPerYear,
            BOCalendarDef.FLD_BaseCalendarDeltas,
            BOCalendarDef.FLD_HolidayId, BOCalendarDef.FLD_BaseCalendarId,
            BOCalendarDef.FLD_CalendarDeltas,
            BOCalendarDef.FLD_ContinuousFlag, BOCalendarDef.FLD_CalendarName,
            BOCalendarDef.FLD_EditedCalendarDelta,
            BOCalendarDef.FLD_HoursPerMonth, BOCalendarDef.FLD_CalendarId,
            BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_LastUpdateUser);

    /**
     * Property key under which load() stores whether any active WBS node reviewed by the current
     * user has pending updates; the value is false when the user reviews no active node.
     */
    public static final String HAS_PENDING_UPDATES = "HasPendingUpdates";

    /**
     * Open-project count above which load() narrows the WBS query by the view's activity filter.
     * With 11 open projects the narrowed path runs; with exactly 10 the plain session-wide WBS
     * query is used.
     */
    private static final int PROJECT_THRESHOLD = 10;

    /**
     * Rewrites applied to custom filter criteria by handleReplacements through
     * AggregatingFilterTreeNodeVisitor. Keys are lower-cased field names, optionally with an
     * _IS_NULL or _IS_NOT_NULL suffix. Each value holds two strings: a SQL fragment and its
     * closing text.
     */
    static final Map<String, String[]> REPLACEMENT_MAP =
        new HashMap<String, String[]>();

    /**
     * Keys are built with toLowerCase, so any lookup in this map has to use lower-cased field
     * names or it finds nothing.
     */
    static
    {
        // IS NOT NULL
        REPLACEMENT_MAP.put(ActivityDef.FLD_OwnerNamesArray.toLowerCase() +
            "_IS_NOT_NULL", new String[]
            { OWNER_SQL_CONSTRUCT_IS_NOT_NULL, "" });

        // IS NULL
        REPLACEMENT_MAP.put(ActivityDef.FLD_OwnerNamesArray.toLowerCase() +
            "_IS_NULL", new String[]
                { OWNER_SQL_CONSTRUCT_IS_NULL, "" });

        // =
        REPLACEMENT_MAP.put(ActivityDef.FLD_OwnerNamesArray.toLowerCase(),
            new String[]
            { OWNER_SQL_CONSTRUCT, ")" });

        // The computed start column uses the restart date for not-started tasks and the actual
        // start date for every other status.
        REPLACEMENT_MAP.put(ActivityDef.FLD_StartDate.toLowerCase(),
            new String[]
            { START_DATE_SQL_CONSTRUCT, "" });

        // The computed finish column uses the actual end date for completed tasks and the
        // remaining end date for every other status.
        REPLACEMENT_MAP.put(ActivityDef.FLD_FinishDate.toLowerCase(),
            new String[]
            { FINISH_DATE_SQL_CONSTRUCT, "" });
    }

    /**
     * Project ids, as strings, whose project carries a summary baseline project id.
     * setIfProjectUserPrimaryBLAssigned replaces it on each call and clearBaselineFields reads it;
     * it stays null until the first call.
     */
    private Set<String> m_projectBLAssignedList;
    /**
     * Project ids whose entry in the user's baseline project map is non-empty; filled and read the
     * same way as the project baseline set.
     */
    private Set<String> m_userPrimaryBLAssignedList;

    /**
     * Constructor.
     * 
     * @param properties
     *            properties of the loader
     */
    public ActivitiesDataLoader(Properties properties)
    {
        // The properties are kept by the superclass and read by load() under keys such as UserId,
        // USessionId, ActivityViewId, IsTeamMember, IsTemplate and AutoSchedule.
        super(properties);
    }

    @Override
    public void setServerSession(PSessionCommands session)
    {
        // When this session is set, load() copies the gantt session constants into the store and
        // takes team-member status from its licenses instead of the IsTeamMember property.
        m_serverSession = session;
    }

    /**
     * Sets optional params used by {@link #load()}.
     * 
     * @param params
     */
    public void setParameters(Serializable[] params)
    {
        // load() uses these only when the array has exactly one element and that element is a
        // business object, which it then casts to ActivityView.
        m_params = params;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // All queries run on a new session built from the properties, not on m_serverSession,
        // which only supplies licenses and gantt constants.
        PSessionCommands session = DataLoaderSessionCreator
            .createSession(m_properties);
        try
        {
            DefaultRemoteDataStore dataStore =
                new DefaultRemoteDataStore(session);
            // Team-member status is true only for a server session with a TS license and no PM
            // license. Without a server session it comes from the IsTeamMember property, and a
            // missing property leaves it false.
            boolean isTeamMember = false; // Default is False

            if (m_serverSession != null)
            {
                GanttSessionConstants.storeInStore(m_serverSession, dataStore);
                isTeamMember = !m_serverSession.hasPmLicense() &&
                    m_serverSession.hasTSLicense();
            }
            else
            {
                String isTM = m_properties.getProperty("IsTeamMember");

                if (isTM != null)
                {
                    isTeamMember = Boolean.parseBoolean(isTM);
                }
            }

            // Load the current user.
            User user = this.loadUser(session, dataStore);

            // The clone is what goes into the store and the applet session. Later changes, such as
            // the new activity view id and retainFields, touch that clone and not the loaded
            // object.
            user = user.clone();

            dataStore.addBusinessObject(user);

            // store user object in AppletSession object
            ((AppletSession) session).setUserObject(user);

            /* Generate a list of Currencies with exchange rate. */
            PrmCurrency[] currencies = loadCurrencyDictionary(session);

            // Currencies are added as loaded; an empty array adds nothing.
            dataStore.addBusinessObjects(currencies);

            /* Generate a list of global settings. */
            GlobalPreferences gpreferences = loadGlobalPreferences(session);

            dataStore.addBusinessObject(gpreferences);

            // Load the activity views. Inject a sort order on the name so
            // that the views are displayed in alphabetical order in
            // view-related menus and so forth.

            String activityViewId = m_properties.getProperty("ActivityViewId");

            // One options object is shared by several queries. Its three bind params here follow
            // the order of the three placeholders in viewFilter: user id, view type, user id.
            PRequestOptions options = new PRequestOptions();
            // UserId must hold an integer; a missing or non-numeric value makes Integer.valueOf
            // throw, and the outer catch wraps that in RemoteDataException.
            String userId = m_properties.getProperty("UserId");

            //Select defined user or all user activity views
            options.addBindParam(Types.INTEGER, Integer.valueOf(userId));

            options.addBindParam(Types.VARCHAR, ViewType.ACTIVITY_VIEW.toString());

            options.addBindParam(Types.INTEGER, Integer.valueOf(userId));

            // if the IsTemplate flag is passed in the properties, let the
            // DAO include template projects.
            if (Boolean.parseBoolean(m_properties.getProperty("IsTemplate")))
            {
                // The template option stays on the shared options object that later carries the
                // WBS queries, unless the narrowed path below replaces that object.
                options.setOption(
                    PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,
                    Boolean.TRUE);
            }

            // Selects views with no owner, views owned by the user, and activity views shared with
            // the user through vwprefuser, sorted by name so menus list them alphabetically.
            String viewFilter =
                "((UserId is NULL) or (UserId = ?)" +
                    " or (ActivityViewId in (select " +
                    "vpu.view_pref_id from vwprefuser vpu, viewpref vp " +
                    "where vp.view_pref_type = ? and" +
                    " vp.view_pref_id = vpu.view_pref_id" +
                    " and vpu.user_id = ?))) " + "Order By ActivityViewName";

            // The loaded fields are DEFAULT_ACTIVITYVIEW_FIELDS; views is checked for null and
            // empty below.
            ActivityView[] views =
                ClientDAOFactory.getInstance()
                    .getDAO(ActivityView.class).load(session,
                        DEFAULT_ACTIVITYVIEW_FIELDS, viewFilter, options, null);

            // Defaults are injected into every loaded view before selection, so whichever view is
            // chosen already carries them with no modified flags set.
            this.setDefaultValues(session, views);

            ActivityView lastActivityView = null;

            //A view passed in the parameters is the one to display.
            if (m_params != null && m_params.length == 1 &&
                (m_params[0] instanceof BusinessObject))
            {
                // A business object parameter of any type other than ActivityView raises
                // ClassCastException here, which the outer catch wraps.
                lastActivityView = (ActivityView) m_params[0];

                // The passed view is bound to this loader's session so later reads and writes go
                // through it.
                lastActivityView.setSession(session);

                // An id taken from the passed view overrides the ActivityViewId property.
                activityViewId =
                    lastActivityView.getRawString(ActivityViewDef.FLD_ActivityViewId);
            }

            // If neither the parameter nor the property gives an id, the user's saved view id is
            // used.
            if (StrUtil.isEmpty(activityViewId))
            {
                activityViewId = user
                    .getRawString(ActivityViewDef.FLD_ActivityViewId);
            }

            // The search stops at the first loaded view whose id matches. With no passed view that
            // loaded view is chosen; with a passed view the two are combined through copyValues
            // and the passed object stays selected.
            if (views != null && views.length > 0)
            {
                if (activityViewId != null && activityViewId.length() > 0)
                {
                    for (ActivityView view : views)
                    {
                        if (activityViewId.equals(view
                            .getRawString(ActivityViewDef.FLD_ActivityViewId)))
                        {
                            if (lastActivityView == null)
                            {
                                lastActivityView = view;
                            }
                            else
                            {
                                lastActivityView.copyValues(view);
                            }

                            break;
                        }
                    }
                }

                // If no id matched, the first view in name order is used, for example "A-View"
                // ahead of "Default".
                if (lastActivityView == null)
                {
                    lastActivityView = views[0];
                }

                // A chosen id that differs from the user's saved one is written back. A null id
                // never triggers the update, and write failures are swallowed inside
                // updateUserActivityViewId.
                if (activityViewId != null &&
                    !activityViewId.equals(user
                        .getRawString(ActivityViewDef.FLD_ActivityViewId)))
                {
                    updateUserActivityViewId(session, user, activityViewId);
                }
            }
            else
            {
                //There were no views found so create default one.
                lastActivityView = createDefaultActivityView(session);

                // The newly created view becomes the only entry, so the store and later steps
                // always have one view to work with.
                views = new ActivityView[]
                    { lastActivityView };
            }

            // Every loaded view goes into the store, not only the chosen one, so the UI can list
            // them.
            dataStore.addBusinessObjects(views);

            // A WBS group to all levels is replaced by a WBS group string
            // with 50 levels.
            boolean useWbsGroupOnly = GanttUtil
                .isWbsToLevelAll(lastActivityView
                    .getRawString(ActivityViewDef.FLD_Groups));

            // The raw value decides whether WBS grouping to all levels is on, while getValue gives
            // the group string that is parsed and rebuilt.
            String groups =
                lastActivityView.getValue(ActivityViewDef.FLD_Groups);

            // An all-levels WBS grouping is rebuilt as an explicit 50-level group string. Text
            // color, background color, sort order and interval settings parsed from the stored
            // string are carried into it.
            if (useWbsGroupOnly)
            {
                List<String> textColors = new ArrayList<String>();
                List<String> bgColors = new ArrayList<String>();
                List<String> sortOrders = new ArrayList<String>();
                List<String> intervals = new ArrayList<String>();

                if (groups != null && groups.length() > 0)
                {
                    parseGroups(groups, textColors, bgColors, sortOrders,
                        intervals);
                }

                groups =
                    createWBSGroupString(50, textColors, bgColors, sortOrders,
                        intervals);

                // The rebuilt string replaces the view's groups, and its modified flag is cleared
                // so the expansion is not saved as a user edit.
                lastActivityView.setValue(ActivityViewDef.FLD_Groups, groups);
                lastActivityView.clearModifiedField(ActivityViewDef.FLD_Groups);
            }

            // The helper is built from the possibly expanded group string, so group columns
            // reflect the 50 levels.
            ActivityGroupColumnHelper groupColumnHelper =
                new ActivityGroupColumnHelper(groups);

            /* Generate a request option for server call */

            Integer usessionId =
                Integer.valueOf(m_properties.getProperty("USessionId"));

            // The shared options are rebound to the single user-session id, matching the one
            // placeholder in the root-project and default WBS queries.
            options.removeBindParams();
            options.addBindParam(Types.INTEGER, usessionId);

            // Two user-id binds match the two placeholders in the filter query: filters owned by
            // the user and filters shared through vwprefuser.
            PRequestOptions filterOptions = new PRequestOptions();

            filterOptions.addBindParam(Types.INTEGER, Integer.valueOf(userId));
            filterOptions.addBindParam(Types.INTEGER, Integer.valueOf(userId));

            //Load the list of custom filters with only 1 query
            ActivityFilter[] activityFilters =
                ClientDAOFactory.getInstance()
                    .getDAO(ActivityFilter.class).load(session,
                        ACTIVITY_FILTER_LOADED_FIELDS,
                        "(viewpref.view_pref_type IN ('VT_FILTER', "
                            + "'VT_FILTER_STANDARD')) AND ((UserId" +
                            " is NULL) or (UserId = ?)" +
                            " or (ActivityFilterId in (select " +
                            "vpu.view_pref_id from vwprefuser vpu, " +
                            "viewpref vp " +
                            "where vp.view_pref_id = " +
                            "vpu.view_pref_id and vpu.user_id = ?))) " +
                            "Order By ActivityFilterName",
                        filterOptions, null);

            // Both custom and standard filters are stored, because createCustomActivityFilter
            // later builds its delegates from this set.
            dataStore.addBusinessObjects(activityFilters);

            // Recording the loaded fields tells the store which ActivityFilter fields are present
            // on these objects.
            dataStore.setLoadedFields(ActivityFilter.class,
                ACTIVITY_FILTER_LOADED_FIELDS);

            // Load up all projects/eps this session has.
            int openCount =
                SpecialQueryHelper.getOpenProjectCount(usessionId,
                    session.getRequest());

            // Default query: every non-EPS WBS node of the projects shared to this user session,
            // ordered so parents come before their children.
            String wbsFilter =
                "ProjwbsType != 'EPS' "
                    + "and ProjectId = projshar.proj_id "
                    + "and projshar.session_id = ? "
                    + "order by ParentWbsId,SequenceNum,WbsId";

            // Holds only PROJECT-type nodes once the WBS loop below runs; in the narrowed path it
            // briefly holds the root project nodes first.
            List<Projwbs> projects = new ArrayList<Projwbs>();

            // Stays null unless the narrowed path builds a filter; loadDependencies treats null as
            // "load by session projects" and non-null as an activity-id subquery.
            String innerSql = null;

            // if the amount of open projects is excessive, narrow down list of
            // wbses using the filter.
            if (openCount > PROJECT_THRESHOLD)
            {
                // we first find all the root project nodes
                Projwbs[] rootProjNodes =
                    ClientDAOFactory.getInstance()
                        .getDAO(Projwbs.class).load(session,
                            StrUtil.toCSV(ProjwbsDef.FLD_ParentWbsId,
                                ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId,
                                ProjwbsDef.FLD_StatusCode),
                            "ProjectId = projshar.proj_id and projshar"
                                + ".session_id = ? "
                                + "AND  ProjwbsType='Project' order by "
                                + "ParentWbsId,SequenceNum,WbsId",
                            options, null);

                // Root project nodes are copied into projects so the temporary access control and
                // the filter see the open projects.
                if (rootProjNodes != null && rootProjNodes.length > 0)
                {
                    projects.addAll(Arrays.asList(rootProjNodes));
                }

                // A temporary UserAccessControl built from the root project
                // nodes is used to create the activity filter.
                UserAccessControl temporaryUAC =
                    new UserAccessControlBuilder().createUserAccessControl(
                        session, projects,
                        rootProjNodes, isTeamMember);

                // The filter is built from the chosen view with the temporary access control. It
                // is null only for the critical-behind-schedule type, which keeps the default WBS
                // query.
                com.pelsavia.guisupport.activities.data.filters.ActivityFilter
                    filter =
                        this.getActivityFilter(session, lastActivityView,
                            dataStore, projects, temporaryUAC, usessionId);

                if (filter != null)
                {
                    // A fresh options object lets createFilter register its own bind params
                    // without the session-id bind left from before; the WBS query below then uses
                    // these params.
                    options = new PRequestOptions();

                    // The generated SQL is the full activity query for the view's filter, ordered
                    // by activity id.
                    innerSql =
                        ClientDAOFactory
                            .getInstance()
                            .getDAO(Activity.class)
                            .generateSQL(
                                session,
                                ActivityDef.ACTIVITY_DEF,
                                filter.createFilter(options)
                                    + " order by ActivityId");

                    // Add maximum rows clause...
                    innerSql =
                        "(select * from (" + innerSql + " ) WHERE rownum <="
                            + String.valueOf(this.getMaxActivities()) + ")";

                    // Selects the project ids of the capped activity set. With a cap of 2000 and
                    // 15 open projects, only projects owning at least one of the first 2000
                    // matching activities are kept.
                    String tmp =
                        "select task.proj_id from task where "
                            + "task.task_id IN ((" + innerSql + "))";

                    // The replacement drops the EPS and session conditions. The session
                    // restriction comes from ProjectFilter, which getActivityFilter wraps around
                    // every non-critical filter.
                    wbsFilter =
                        "ProjectId IN (" + tmp
                            + ") order by ParentWbsId,SequenceNum,WbsId";
                }

                // The root nodes were needed only for the temporary access control and filter;
                // projects is rebuilt from the WBS result below.
                projects.clear();
            }

            // Runs either the default session query or the narrowed project-id query, using
            // whichever options object is current.
            Projwbs[] wbses =
                ClientDAOFactory.getInstance().getDAO(Projwbs.class)
                    .load(session, DEFAULT_PROJWBS_FIELDS, wbsFilter, options,
                        null);

            dataStore.addBusinessObjects(wbses);

            dataStore.setLoadedFields(Projwbs.class, DEFAULT_PROJWBS_FIELDS);

            // wbs_count counts every loaded node, including WBS levels below projects.
            dataStore.setProperty("wbs_count", wbses.length);

            // Collect the projects and the active WBS nodes the current user
            // is the status reviewer of.
            Set<ObjectId> objectIds = new HashSet<ObjectId>();
            // One pass sorts the nodes: PROJECT-type nodes are added to projects, and active nodes
            // whose status reviewer is the current user add their WbsId to objectIds.
            for (Projwbs wbs : wbses)
            {
                if (ProjwbsType.getProjwbsType(wbs
                    .getRawString(ProjwbsDef.FLD_ProjwbsType)) ==
                    ProjwbsType.PROJECT)
                {
                    projects.add(wbs);
                }

                if ((wbs.getRawString(ProjwbsDef.FLD_StatusCode))
                    .equals(ProjectStatusCode.ACTIVE.toString()) &&
                    (wbs.getRawInt(ProjwbsDef.FLD_StatusReviewerId) == session
                        .getUserId()))
                {
                    // The WbsId has to be numeric; a non-numeric value throws
                    // NumberFormatException and the outer catch wraps it.
                    ObjectId objectId =
                        new ObjectId(Integer.parseInt(wbs
                            .getRawString(ProjwbsDef.FLD_WbsId)));

                    objectIds.add(objectId);
                }
            }

            // Share with the data store whether project or user primary
            // baselines are assigned
            setIfProjectUserPrimaryBLAssigned(dataStore, projects);

            boolean hasPendingWbsUpdates = false;

            // check whether the reviewed WBS nodes have pending updates
            if (objectIds.size() != 0)
            {
                // The pending-update check runs only when the user reviews at least one active
                // node, which avoids a server call with an empty id list.
                ObjectId[] objectIdsAsArray =
                    objectIds.toArray(new ObjectId[objectIds.size()]);

                hasPendingWbsUpdates =
                    SpecialQueryHelper.hasPendingWbsUpdates(
                        session.getRequest(), objectIdsAsArray);
            }

            // The flag is always stored, as false when no reviewed node exists.
            dataStore.setProperty(HAS_PENDING_UPDATES, hasPendingWbsUpdates);

            // Stays null when no project is loaded; every later use sits inside a branch that
            // requires at least one project.
            String defaultProjectId = null;

            // The activity count is summed from the project totals.
            dataStore.setProperty("activity_count",
                this.getActivityCount(projects));

            // get the hasExclusiveProjects flag from the database.
            boolean hasExclusiveProjects = false;

            // The defaults come from the first project in the WBS query order, that is by
            // ParentWbsId, SequenceNum and WbsId.
            if (projects.size() > 0)
            {
                // Any project id returned for this user session marks the session as holding
                // exclusive projects.
                Set<Integer> currUserProjectIds =
                    SpecialQueryHelper.currentUserSessionHasExclusiveProjects(
                        session.getRequest(), usessionId);

                hasExclusiveProjects = !currUserProjectIds.isEmpty();

                dataStore.setProperty("default_project_wbs", projects.get(0)
                    .getRawString(ProjwbsDef.FLD_WbsId));

                defaultProjectId =
                    projects.get(0).getRawString(ProjwbsDef.FLD_ProjectId);

                dataStore.setProperty("default_project_id", defaultProjectId);

                // Set to true as soon as one project reports a manual curve assignment.
                m_projectHasManualCurveAssignment =
                    this.projectsHaveManualCurveAssignment(projects);
            }
            else
            {
                // No projects means no manual curve assignments
                m_projectHasManualCurveAssignment = false;
            }

            // The flag is always stored, as false when there are no projects.
            dataStore.setProperty("hasExclusiveProjects", hasExclusiveProjects);

            // The dependency field list is recorded even when no dependencies are loaded, so the
            // store describes Dependency objects either way.
            dataStore
                .setLoadedFields(Dependency.class, DEFAULT_DEPENDENCY_FIELDS);

            // Load the UserAccessControl last as prerequisite data objects are
            // needed, specifically Projwbs
            options.removeBindParams();

            // The real access control is built after all WBS nodes are loaded, because it needs
            // the full Projwbs set and not only the root nodes.
            UserAccessControl uac =
                new UserAccessControlBuilder().createUserAccessControl(session,
                    projects, wbses, isTeamMember);

            // The view's comma-separated bar display types become the enum array that decides
            // which extra date columns are loaded.
            GanttBarDisplayType[] barDisplayTypes =
                GanttBarDisplayType
                    .csvToGanttBarDisplayTypeArray(lastActivityView
                        .getRawString(ActivityViewDef.FLD_BarDisplayTypes));

            // Get list of columns that need to be loaded. This is based on the
            // secondary bar types configured for this view or other types needed
            Set<String> secondaryBarColumns =
                getSecondaryBarColumns(barDisplayTypes, lastActivityView);

            // Get progress line columns.
            Set<String> progressLineColumns = getProgressLineColumns(lastActivityView);

            // Secondary-bar and progress-line columns are merged into one set, so a column such as
            // BLStartDate needed by both is passed once.
            Set<String> auxColumns = new HashSet<String>(secondaryBarColumns);

            auxColumns.addAll(progressLineColumns);

            // Build the column lists for the view.
            this.createColumnList(session, lastActivityView,
                !this.canUserDeleteAllActivitiesWithActuals(uac, projects),
                auxColumns);

            // the earliest data date among all the open projects.
            dataStore.setProperty("DataDate",
                this.getDataDate(projects));

            // cols starts as every field of the group/sort definition and is the field list given
            // to loadActivities.
            SimpleGroupSortDef groupSortDef =
                this.createGroupSortDef(lastActivityView, groupColumnHelper);

            String[] cols = groupSortDef.getAllFields();

            // AutoSchedule is true only for a property value of "true", ignoring case; a missing
            // value means false.
            boolean autoSchedule =
                Boolean.parseBoolean(m_properties
                    .getProperty("AutoSchedule"));

            if (autoSchedule)
            {
                String[] schedulerFields = null;

                // Each scheduler field missing from cols is added to the set. For cols [A, B] and
                // scheduler fields "B,C", the result holds A, B and C.
                schedulerFields = SCHEDULER_ACTIVITY_FIELDS.split(",");

                Set<String> addSchedulerCols = new HashSet<String>(Arrays.asList(cols));

                // The flag is reset after each scheduler field so one match does not hide a later
                // missing field.
                boolean colExists = false;

                // Verify all required fields are there for auto scheduler
                for (String schedulerField : schedulerFields)
                {
                    for (String col : cols)
                    {
                        // add it only if the col doesn't exists already
                        if (schedulerField.equals(col))
                        {
                            colExists = true;
                            break;
                        }
                    }

                    if (!colExists)
                    {
                        addSchedulerCols.add(schedulerField);
                    }

                    colExists = false;
                }

                // The rebuilt array follows HashSet iteration order, so the original column order
                // of cols is not kept.
                cols =
                    addSchedulerCols.toArray(new String[addSchedulerCols.size()]);
            }

            // Load the activities.
            this.loadActivities(session, dataStore, cols, uac,
                lastActivityView, usessionId, projects);

            // Load the dependencies if any project is loaded
            if (projects.size() > 0)
            {
                // With innerSql set, only dependencies whose two ends are both in the capped
                // activity set are loaded; otherwise every dependency between session projects is
                // loaded.
                Dependency[] dependencies =
                    this.loadDependencies(session, usessionId, innerSql,
                        defaultProjectId);

                dataStore.addBusinessObjects(dependencies);

                // The shared options get the lag default project and DISTINCT settings, then are
                // published as the request_options property for later client requests.
                options.setOption(
                    PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG,
                    defaultProjectId);

                options.setOption(PRequestOptionItem.DISTINCT, Boolean.TRUE);
            }

            // Load scheduler data.
            if (autoSchedule && !projects.isEmpty())
            {
                // Binds follow the query's placeholders: the current user id, then the first
                // project's id.
                PRequestOptions option = new PRequestOptions();

                option.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserId()));
                option.addBindParam(Types.INTEGER,
                    Integer.valueOf(projects.get(0).getRawString(
                        ProjwbsDef.FLD_ProjectId)));

                ScheduleOption[] scheduleOptions =
                    ClientDAOFactory
                        .getInstance()
                        .getDAO(ScheduleOption.class)
                        .load(
                            session,
                            ActivitiesDataLoader.SCHEDULER_OPTION_FIELDS,
                            "UserId=? and ProjectId=?", option, null);

                // Only the first schedule option row, if any, goes into the store.
                if (scheduleOptions != null && scheduleOptions.length > 0)
                {
                    dataStore
                        .addBusinessObject(scheduleOptions[0]);
                }

                // Resource assignments are loaded for the first project only, ordered by activity
                // and resource.
                PRequestOptions resourceAssOptions = new PRequestOptions();
                resourceAssOptions.addBindParam(Types.INTEGER, projects.get(0)
                    .getRawString(ProjwbsDef.FLD_ProjectId));

                ClientDAO<Assignment> dao =
                    ClientDAOFactory.getInstance().getDAO(Assignment.class);

                /* Load the resource assignments of the default project */
                Assignment[] ra =
                    dao.load(session,
                        ActivitiesDataLoader.SCHEDULER_ACTIVITYRESOURCE_FIELDS,
                        "ProjectId = ? order by ActivityId, ResourceId",
                        resourceAssOptions, null);

                dataStore.addBusinessObjects(ra);

                // Calendars for the projects and the just-loaded assignments, plus the default
                // calendar.
                dataStore.addBusinessObjects(this.loadBOCalendars(session,
                    projects, null, dataStore
                        .getBusinessObjects(Assignment.class), null, gpreferences));
            }

            // Calendars for the projects and every loaded activity, plus the default calendar, are
            // always loaded, with or without auto scheduling.
            dataStore.addBusinessObjects(this.loadBOCalendars(session,
                projects, dataStore.getBusinessObjects(Activity.class), null,
                null, gpreferences));

            // Activity code type ids are taken from columns of the form "<code type BO
            // name>:<id>".
            Set<String> codeTypeIds = new HashSet<String>();

            for (String col : cols)
            {
                String[] code = col.split(":");
                if (code.length > 1 &&
                    (ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME
                        .equals(code[0])))
                {
                    codeTypeIds.add(code[1]);
                }
            }

            // ids of the code types that were loaded.
            Set<String> availableCodeTypeIds = new HashSet<String>();

            // maps code type ID to the project ID it belongs to.
            Map<String, String> actCodeTypeIdProjIdMap =
                new HashMap<String, String>();

            // Stays null when no code columns are shown, and the null is then stored as the
            // secure_activity_code_type_ids property.
            Set<String> secureCodeTypeIds = null;

            // Secure code types stay editable only for users who may both view and assign secure
            // codes.
            boolean canAssignSecureCodes =
                uac.canViewSecureCode() && uac.canAssignSecureCode();

            // for the eps codes
            Map<String, String> epsCodeTypeToProjId =
                new HashMap<String, String>();

            // Load Activity Code types.
            if (codeTypeIds.size() > 0)
            {
                // Only the code types named by the columns are loaded, in SequenceNum order.
                ActivityCodeType[] codesTypes =
                    ClientDAOFactory.getInstance()
                        .getDAO(ActivityCodeType.class).load(session,
                            DEFAULT_ACTIVITYCODETYPE_FIELDS,
                            SQLStatementUtil.getKeyORClause(
                                "ActivityCodeTypeId",
                                codeTypeIds) + " order by SequenceNum", null);

                // Values of those same code types are loaded, also in SequenceNum order.
                ActivityCode[] codesValues =
                    ClientDAOFactory.getInstance()
                        .getDAO(ActivityCode.class).load(session,
                            DEFAULT_ACTIVITYCODE_FIELDS, SQLStatementUtil
                                .getKeyORClause(
                                    "ActivityCodeTypeId",
                                    codeTypeIds) + " order by SequenceNum", null);

                // Add activity code values one by one, replacing values
                // already in the store.
                for (ActivityCode ac : codesValues)
                {
                    // Any value already in the store with the same object id is removed first, so
                    // the store keeps the freshly loaded copy.
                    ActivityCode existing =
                        dataStore.getBusinessObject(
                            ActivityCode.class, ac.getObjectId());
                    if (existing != null)
                    {
                        dataStore.removeBusinessObject(existing);
                    }
                    dataStore.addBusinessObject(ac);
                }

                // Tack code types on afterward
                dataStore.addBusinessObjects(codesTypes);

                // The set is created once code types were queried, so an empty set means none of
                // them is secure for this user.
                secureCodeTypeIds = new HashSet<String>();

                // Each code type is sorted three ways: EPS-scope types map to their project id,
                // non-EPS types with a project id map into actCodeTypeIdProjIdMap, and secure
                // types join the secure set when the user cannot assign secure codes.
                for (ActivityCodeType code : codesTypes)
                {
                    String projectId =
                        code.getRawString(ActivityCodeDef.FLD_ProjectId);

                    ActivityCodeTypeScope codeType =
                        ActivityCodeTypeScope
                            .getActivityCodeTypeScope(code
                                .getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));

                    if (codeType == ActivityCodeTypeScope.EPS)
                    {
                        epsCodeTypeToProjId.put(
                            code.getRawString(ActivityCodeTypeDef.FLD_ActivityCodeTypeId),
                            projectId);
                    }

                    if (!StrUtil.isEmpty(projectId) &&
                        codeType != ActivityCodeTypeScope.EPS)
                    {
                        actCodeTypeIdProjIdMap.put(
                            code.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId),
                            projectId);
                    }

                    if (!canAssignSecureCodes &&
                        code.getRawBoolean(ActivityCodeTypeDef.FLD_SecureCodeFlag))
                    {
                        secureCodeTypeIds.add(code
                            .getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId));
                    }
                }

                // Collects the ids of the code types that actually loaded. If none loaded, the set
                // stays empty and every code column is removed below.
                if (codesTypes.length > 0)
                {
                    availableCodeTypeIds = new HashSet<String>();

                    for (ActivityCodeType type : codesTypes)
                    {
                        String typeId =
                            type.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId);

                        if (!StrUtil.isEmpty(typeId))
                        {
                            availableCodeTypeIds.add(typeId);
                        }
                    }
                }

                // Built only when EPS-scope code types exist and projects are loaded; otherwise an
                // empty map is published.
                Map<String, List<String>> projectToSupportedCodes =
                    new HashMap<String, List<String>>();
                if (!epsCodeTypeToProjId.isEmpty() && !projects.isEmpty())
                {
                    for (Projwbs p : projects)
                    {
                        // The comma-separated parent project ids of each project become the list
                        // of project ids whose EPS codes apply to it.
                        String[] projIds =
                            ReqMgrFactory.getReqMgr()
                                .getProjectIdsOfAllParents(
                                    session.getRequest(),
                                    p.getRawString(ProjwbsDef.FLD_WbsId))
                                .split(",");

                        projectToSupportedCodes.put(
                            p.getRawString(ProjectDef.FLD_ProjectId),
                            Arrays.asList(projIds));
                    }
                }

                dataStore.setProperty("projectToEpsCodes",
                    (Serializable) projectToSupportedCodes);

            }

            // Remove all activity code columns that don't exist. This takes
            // care of the case where a code type or value has been removed.
            for (Iterator<String> it = m_displayableColumns.iterator(); it
                .hasNext();)
            {
                // A column "ActivityCodeTypeId:77" is removed when code type 77 did not load, for
                // example after it was deleted.
                String codeTypeId = it.next();
                if (codeTypeId.startsWith("ActivityCodeTypeId:"))
                {
                    String id =
                        codeTypeId.substring(codeTypeId.indexOf(':') + 1);

                    if (!availableCodeTypeIds.contains(id))
                    {
                        it.remove();
                    }
                }
            }

            // Set the properties.
            dataStore.setProperty("request_options", options);

            // The full access control built from all WBS nodes is published, not the temporary
            // one.
            dataStore.setProperty("user_privileges", uac);

            dataStore.setProperty("gs_def", groupSortDef);

            // m_columns and the other column lists were filled by createColumnList and trimmed of
            // missing code columns above.
            dataStore.setProperty("columns", (Serializable) m_columns);

            dataStore.setProperty("view_columns",
                (Serializable) m_displayableColumns);

            dataStore.setProperty("rollup_columns",
                (Serializable) m_rollupDependentColumns);

            dataStore.setProperty("group_column_helper", groupColumnHelper);

            // Labels are computed now, on this session, from the group helper and the full column
            // list.
            dataStore.setProperty("column_labels",
                (Serializable) new ActivitiesLabelHelper(groupColumnHelper,
                    m_columns).getDisplayableColumnLabels(session));

            // The chosen view's id tells the client which view is active.
            dataStore.setProperty("view_id",
                lastActivityView
                    .getRawString(ActivityViewDef.FLD_ActivityViewId));

            // Ids of secure code types this user cannot assign, or null when no code columns were
            // shown.
            dataStore.setProperty("secure_activity_code_type_ids",
                (Serializable) secureCodeTypeIds);

            // Financial periods are loaded through this session and published as is.
            dataStore.setProperty("financial_periods",
                FinancialPeriodProvider.getFinancialPeriodTOs(session));

            dataStore.setProperty(
                "activity_typeid_projectid_map",
                (Serializable) actCodeTypeIdProjIdMap);

            // Fields the session's user may not edit, loaded through this session.
            dataStore.setProperty("NotEditableFields",
                (Serializable) ActivityFieldSecurityHelper
                    .loadNotEditableFields(session));

            //The activity view id was already saved to the server, so it is
            //no longer marked as modified.
            user.clearModifiedField(UserDef.FLD_ActivityViewId);

            // The clone is trimmed to USER_FIELDS only after its baseline map has been read, and
            // since the store holds the same object, the stored user is trimmed too.
            user.retainFields(ActivitiesDataLoader.USER_FIELDS);

            // loadUdfDefs reads only the first bind param, "TASK"; the second is carried along but
            // not read there.
            options = new PRequestOptions();
            options.addBindParam(Types.VARCHAR, "TASK");
            options.addBindParam(Types.CHAR, Character.valueOf('N'));

            //Load the flexible definitions of the UDF columns.
            loadUdfDefs(groupSortDef, session, dataStore, options);

            // One settings provider supplies both the integration flag and the memory limit below.
            SettingsProvider provider =
                SettingsProviderFactory.getSettingsProvider();

            //Send the property that will tell whether AIA is turned on
            boolean aiaEnabled =
                provider.getBooleanSetting(
                    "Integrations.AIA.Enabled", false);

            // Defaults to false when the setting is absent.
            dataStore.setProperty(
                "AIA_ENABLED", aiaEnabled);

            //Send the property that will tell whether Fusion is turned on
            boolean sendToFusionSetting =
                FusionRequest.isServiceEnabled();

            // Published as reported by FusionRequest.isServiceEnabled.
            dataStore.setProperty(
                "FUSION_ENABLED",
                sendToFusionSetting);

            String companyName =
                gpreferences
                    .getRawString(GlobalPreferencesDef.FLD_UnifierCompanyShortName);

            String authCode =
                gpreferences
                    .getRawString(GlobalPreferencesDef.FLD_UnifierAuthCode);

            String url =
                gpreferences
                    .getRawString(GlobalPreferencesDef.FLD_UnifierWebServiceURL);

            // The flag is true only when the company short name, auth code and web service URL
            // preferences are all non-empty.
            boolean sendToUnifierSetting =
                !StrUtil.isEmpty(companyName) && !StrUtil.isEmpty(authCode) &&
                    !StrUtil.isEmpty(url);

            dataStore.setProperty(
                "UNIFIER_SETTINGS_ENABLED",
                sendToUnifierSetting);

            // Defaults to 128 when the setting is absent.
            int memSettings =
                provider.getIntSetting("ClientProperties.MaxAppletMemory", 128);

            dataStore.setProperty("max_applet_mem",
                memSettings);

            return dataStore;
        }
        catch (Exception e)
        {
            // Any failure in the load is wrapped with a message localized through the loader's own
            // session; the cause is kept.
            throw new RemoteDataException(session.getStringLocalizer()
                .getLocalString("gantt.exception.cantloaddata"), e);
        }
    }

    /**
     * Loads activities. Sets the following on the associated RemoteDataStore:
     * <ul>
     * <li>fields loaded for Activity</li>
     * <li>UDFFieldDefs</li>
     * <li>activities_truncated (Integer) [optional]</li>
     * </ul>
     * 
     * @param session
     *            session
     * @param dataStore
     *            remote data store
     * @param fields
     *            fields to load
     * @param uac
     *            user access control
     * @param view
     *            activity view
     * @param usessionId
     *            user session id
     * @param projects
     *            list of projects
     * @throws PhoenixException
     */
    protected void loadActivities(PSessionCommands session,
        DefaultRemoteDataStore dataStore, String[] fields,
        UserAccessControl uac, ActivityView view, Integer usessionId,
        Collection<Projwbs> projects) throws PhoenixException
    {
        // The DAO fills this object through the OUTPUT_UDFFIELDDEFS option, and it is stored after
        // the loads.
        UDFFieldDefs udfFieldDefs = new UDFFieldDefs();
        StringBuilder actFields = new StringBuilder();

        // ActivityId always comes first and the requested fields follow; fields already holding
        // ActivityId add it a second time.
        actFields.append(ActivityDef.FLD_ActivityId);

        com.pelsavia.guisupport.activities.data.filters.ActivityFilter filter =
            null;

        // Each requested field is preceded by a comma, and its ':' separator becomes '_', so
        // "UDF:12" is requested as "UDF_12".
        for (String field : fields)
        {
            actFields.append(',');

            //Replace the column separator
            field = field.replace(':', '_');

            actFields.append(field);
        }

        String fieldString = actFields.toString();

        int maxActivities = getMaxActivities();

        // The cap is published so the client knows the per-view limit even when nothing is
        // truncated.
        dataStore.setProperty("max_items_per_view", maxActivities);

        PRequestOptions options = new PRequestOptions();

        // The same options object carries the UDF output in both branches.
        options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, udfFieldDefs);

        // The view's filter setting decides between the per-project critical path loop and a
        // single filtered load.
        ActivityFilterType filterType =
            ActivityFilterType.getActivityFilterType(view
                .getRawString(ActivityViewDef.FLD_Filter));

        if (filterType == ActivityFilterType.CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY)
        {
            // handle critical behind the schedule as a special case; for each project load
            // those activities, do so until we have the maximum number of activities requested.

            GlobalPreferences prefs =
                dataStore.getFirstBusinessObject(GlobalPreferences.class);

            // Earned value settings come from the preferences already in the store, so load() must
            // add them before this runs.
            EarnedValueCalculation evCalc =
                EarnedValueCalculation.getEarnedValueCalculation(prefs
                    .getRawString(GlobalPreferencesDef.FLD_EVCalculation));

            // Only the at-completion-current-dates setting makes the critical filter use the
            // at-completion baseline.
            boolean useAtCompletionBaseline =
                evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;

            // Remaining capacity shared across projects. With a cap of 2000, if project A returns
            // 1200 activities, project B is paged to at most 800.
            int activityRemainder = maxActivities;

            for (Projwbs project : projects)
            {
                filter =
                    new CriticalActivitiesBehindScheduleFilter(project,
                        useAtCompletionBaseline);

                // Each project's query is paged to the capacity still left, not to the full cap.
                options.setOption(PRequestOptionItem.PAGING_PARAM,
                    new BlindPagingParam(null, activityRemainder, true));

                // Bind params from the previous project's filter are cleared, so each query sees
                // only its own.
                options.removeBindParams();

                // Team members see only their own activities, so the per-project filter is
                // wrapped.
                if (uac.isTeamMember())
                {
                    filter = new MyActivitiesFilter(session, filter);
                }

                // The full cap is passed as the truncation marker value, while the paging param
                // limits the rows.
                Activity[] activities =
                    loadActivities(session, dataStore, fieldString, filter,
                        maxActivities, options);

                dataStore.addBusinessObjects(activities);

                // The inner load clears this property before each query, so it reflects only this
                // project; once set, the remaining projects are skipped.
                if (dataStore.getProperty("activities_truncated") != null)
                {
                    break;
                }
                else
                {
                    activityRemainder = activityRemainder - activities.length;
                }
            }
        }
        else
        {
            // Every other filter type gets one chain, already restricted to session projects and
            // wrapped for team members.
            filter =
                getActivityFilter(session, view, dataStore, projects, uac,
                    usessionId);

            // One page of at most the cap is requested.
            options.setOption(PRequestOptionItem.PAGING_PARAM,
                new SinglePagePagingParam(maxActivities));

            dataStore.addBusinessObjects(loadActivities(session, dataStore,
                fieldString, filter, maxActivities, options));
        }

        dataStore.setUDFFieldDefs(Activity.class, udfFieldDefs);

        // The recorded field list includes ActivityId and the '_' replacements.
        dataStore.setLoadedFields(Activity.class, fieldString);
    }

    /**
     * Creates a custom activity filter from the filters applied to the view.
     * 
     * @param view
     *            active view
     * @param filters
     *            list of filters
     * @param dataStore
     *            data store
     * @param uac
     *            access control for the user
     * @param projects
     *            list of projects
     * @return activity filter; its filter string is <code>null</code> if the
     *         view has no filters list
     */
    private com.pelsavia.guisupport.activities.data.filters.ActivityFilter createCustomActivityFilter(
        final ActivityView view, final Collection<ActivityFilter> filters,
        final RemoteDataStore dataStore, final UserAccessControl uac,
        final Collection<Projwbs> projects)
    {
        // The returned filter is evaluated lazily: createFilter reads the view's applied filter
        // list and combines the applied filters' criteria only when it is called.
        return new com.pelsavia.guisupport.activities.data.filters.ActivityFilter()
        {
            @Override
            public String createFilter(PRequestOptions options)
                throws PhoenixException
            {
                // Without a filters list on the view, createFilter returns null.
                if (view.fieldExists(ActivityViewDef.FLD_FiltersList))
                {
                    // The applied ids are the trimmed non-empty entries of the comma-separated
                    // list.
                    Set<String> appliedIds =
                        parseAppliedFilterIds(view
                            .getValue(ActivityViewDef.FLD_FiltersList));

                    // The factory gets the stored data date, so load() must set DataDate before
                    // the filter is evaluated.
                    StandardActivityFilterFactory factory =
                        new StandardActivityFilterFactory(filters,
                            appliedIds, dataStore.getSession(), null, view,
                            dataStore.getProperty(Date.class, "DataDate"));

                    // A HashSet collects custom and standard delegates, so the clauses are
                    // combined in set iteration order and not in the order of the applied list.
                    Collection<ActivityFilterDelegate> wrappedFilters =
                        new HashSet<ActivityFilterDelegate>();

                    wrappedFilters.addAll(factory.getCustomActivityFilters());
                    wrappedFilters.addAll(factory.getStandardActivityFilters());

                    TokenStringBuilder buff = new TokenStringBuilder();

                    // Delegates are built from all loaded filters, so only those whose id is in
                    // the applied list contribute.
                    for (ActivityFilterDelegate filter : wrappedFilters)
                    {
                        // make sure we only include filters that are applied
                        if (appliedIds.contains(filter.getObjectId().toString()))
                        {
                            // Criteria are trimmed, and blank criteria are skipped.
                            String filterString =
                                StrUtil.trim(filter
                                    .getRawString(ActivityFilterDef.FLD_FilterCriteria));

                            // empty filter, skip it...
                            if (!StrUtil.isEmpty(filterString))
                            {
                                // Standard filters are not run through the
                                // replacements here.
                                if (!ViewType.STANDARD_ACTIVITY_FILTER
                                    .toString().equals(filter
                                        .getActivityFilterType()))
                                {
                                    try
                                    {
                                        // Custom criteria are rewritten through REPLACEMENT_MAP,
                                        // for example an owner-name condition becomes a taskuser
                                        // subquery.
                                        filterString =
                                            handleReplacements(filterString,
                                                REPLACEMENT_MAP, dataStore, uac,
                                                projects);
                                    }
                                    catch (InvalidTreeException e)
                                    {
                                        // invalid filter, just don't append it
                                        filterString = null;
                                    }
                                }

                                // empty filter, skip it...
                                if (filterString != null &&
                                    filterString.length() > 0)
                                {
                                    // The view's non-empty FiltersOperator joins the clauses, with
                                    // AND as the default; two applied filters a and b with
                                    // operator OR give (a) OR (b).
                                    if (buff.length() > 0)
                                    {
                                        String sOperator = "AND";
                                        if (view
                                            .fieldExists(ActivityViewDef.FLD_FiltersOperator))
                                        {
                                            String sTempOperator =
                                                view.getValue(ActivityViewDef.FLD_FiltersOperator);
                                            if (!StrUtil
                                                .isEmpty(sTempOperator))
                                                sOperator = sTempOperator;
                                        }
                                        buff.append(sOperator);
                                    }

                                    buff.append('(');
                                    buff.append(filterString);
                                    buff.append(')');
                                }
                            }
                        }
                    }

                    // An applied list where every criterion is blank or dropped gives an empty
                    // string.
                    return buff.toString();
                }

                return null;
            }
        };
    }

    /**
     * Parses the specified filter and rewrites it using the replacement map.
     * 
     * @param cond
     *            condition to search through
     * @param replacementMap
     *            patterns with occurring replacements
     * @param dataStore
     *            data store
     * @param uac
     *            user access control
     * @param projects
     *            list of projects
     * @return replaced string
     * @throws InvalidTreeException
     *             if the filter was invalid
     */
    protected String handleReplacements(String cond,
        Map<String, String[]> replacementMap, RemoteDataStore dataStore,
        UserAccessControl uac, Collection<Projwbs> projects)
        throws InvalidTreeException
    {
        // Null or empty conditions are returned unchanged.
        if (cond != null && cond.length() > 0)
        {
            FilterParser parser;
            try
            {
                // The parser is fed the condition as UTF-8 bytes with a ';' terminator appended.
                parser =
                    new FilterParser(new ByteArrayInputStream(
                        (cond + ';').getBytes("UTF-8")), "UTF-8");
                // CompilationUnit parses the whole input and builds the tree read next.
                parser.CompilationUnit();

                Tree tree = parser.getTree();

                // Dumping the tree through the visitor rebuilds the condition text with the
                // replacements applied.
                cond =
                    tree.dump(new AggregatingFilterTreeNodeVisitor(
                        replacementMap, dataStore, uac, projects));
            }
            catch (ParseException e)
            {
                // A parse failure is logged and the original condition is returned unchanged, so
                // it is still used as written.
                LoggerFactory.getLogger(ActivitiesDataLoader.class).error(
                    "Failed parsing filter: " + cond, e);
            }
            catch (UnsupportedEncodingException uee)
            {
                // UTF-8 is a charset every Java runtime must support, so this branch is not
                // expected to run.
                throw new InvalidTreeException(uee.getMessage(), uee);
            }
        }
        return cond;
    }

    /**
     * Parses the specified string of filter ids.
     * 
     * @param filterIds
     *            filter ids, comma-delimited
     * @return set of ids as Strings
     */
    public static Set<String> parseAppliedFilterIds(String filterIds)
    {
        // Null gives an immutable empty set, so callers must not add to the result.
        if (filterIds == null)
        {
            return Collections.emptySet();
        }

        Set<String> ids = new HashSet<String>();

        // For " 12, ,34" the parts are trimmed and blanks dropped, giving {"12", "34"}.
        String[] parts = filterIds.split(",");
        for (String part : parts)
        {
            part = StrUtil.trim(part);
            if (!StrUtil.isEmpty(part))
            {
                ids.add(part);
            }
        }

        return ids;
    }

    /**
     * Gets the maximum number of activities allowed for an activity view.
     * 
     * @return maximum number of activities allowed
     */
    protected int getMaxActivities()
    {
        // The setting is read on each call, with 2000 as the default.
        return (SettingsProviderFactory.getSettingsProvider()
            .getIntSetting("Application" +
                ".MaxActivitiesPerActivityView", 2000));
    }

    /**
     * Gets the number of days within which upcoming activities are expected
     * to finish.
     * 
     * @return number of days
     */
    private int getUpcomingActivitiesInDaysCompleted(ActivityView view)
    {
        // Any failure, such as a missing or non-numeric value, gives the default of 10 days.
        try
        {
            return Integer.parseInt(view
                .getValue(ActivityViewDef.FLD_UpcomingActivityInDaysCompleted));
        }
        catch (Exception e)
        {
            // default is 10 days when the value isn't set
            return 10;
        }
    }

    /**
     * Gets the number of days within which upcoming activities are expected
     * to be in progress.
     * 
     * @return number of days
     */
    private int getUpcomingActivitiesInDaysInProgress(ActivityView view)
    {
        // Any failure, such as a missing or non-numeric value, gives the default of 10 days.
        try
        {
            return Integer.parseInt(view
                .getValue(ActivityViewDef.FLD_UpcomingActivityInDaysInProgress));
        }
        catch (Exception e)
        {
            // default is 10 days when the value isn't set
            return 10;
        }
    }

    /**
     * Loads activities using the specified filter. This does post-load checks
     * like invalid columns and clearing unassigned baseline fields.
     * 
     * @param session
     *            server session
     * @param dataStore
     *            data store
     * @param fields
     *            fields to load
     * @param filter
     *            filter for activities
     * @param maxActivities
     *            max activities
     * @param options
     *            request options
     * @return activities
     * @throws PhoenixException
     *             on failure loading activities
     */
    protected Activity[] loadActivities(PSessionCommands session,
        RemoteDataStore dataStore, String fields,
        com.pelsavia.guisupport.activities.data.filters.ActivityFilter filter,
        int maxActivities, PRequestOptions options) throws PhoenixException
    {
        // createFilter may add bind params to options, so it must run before the DAO call that
        // uses them.
        String sFilter = filter.createFilter(options);

        // The statistics record whether the server had more rows than it returned.
        LoadStatistics stats = new LoadStatistics();

        Activity[] activities =
            ClientDAOFactory.getInstance()
                .getDAO(Activity.class).load(
                    session,
                    fields,
                    sFilter + " order by ActivityId", options, stats);

        // The truncation flag is cleared before each query so it only reflects this call, which
        // the per-project loop relies on.
        dataStore
            .removeProperty("activities_truncated");

        // An empty or null result skips validation and baseline clearing and is returned as is.
        if (activities != null && activities.length > 0)
        {
            // Did we truncate the contents?
            if (stats.hasMoreData())
            {
                // The stored value is the cap passed in, not the number of rows returned.
                dataStore.setProperty(
                    "activities_truncated",
                    maxActivities);
            }

            // Validation uses the first activity's definition, so all loaded activities are
            // treated as sharing it.
            List<String> invalidColumns =
                validateFields(activities[0].getBODef());

            if (!invalidColumns.isEmpty())
            {
                for (Activity activity : activities)
                {
                    // Invalid columns are removed from every activity in the result.
                    activity.removeFields(invalidColumns);
                }
            }

            // clear baseline fields of projects without an assigned baseline
            clearBaselineFields(activities);
        }

        return activities;
    }

    /**
     * Empties baseline date fields on activities whose project lacks the matching baseline, using
     * the two sets filled by setIfProjectUserPrimaryBLAssigned.
     */
    private void clearBaselineFields(Activity[] activities)
    {
        String[] projectBaselineFields = null;
        List<String> projectBaselineList = null;
        String[] userPrimaryBaselineFields = null;
        List<String> userPrimaryBaselineList = null;

        // When both sets are null or empty, the method returns without touching any activity.
        if ((m_projectBLAssignedList != null &&
            !m_projectBLAssignedList.isEmpty()) ||
            (m_userPrimaryBLAssignedList != null &&
                !m_userPrimaryBLAssignedList.isEmpty()))
        {
            // Both field lists are split from their comma-separated constants once per call.
            projectBaselineFields =
                PROJECT_BASELINE_FIELDS.split(",");

            projectBaselineList =
                new ArrayList<String>(
                    Arrays.asList(projectBaselineFields));

            userPrimaryBaselineFields =
                USER_PRIMARY_BASELINE_FIELDS.split(",");

            userPrimaryBaselineList =
                new ArrayList<String>(
                    Arrays.asList(userPrimaryBaselineFields));
        }
        else
        {
            return;
        }

        for (Activity activity : activities)
        {
            // The project id is compared as a string against the id sets.
            Object projectId =
                activity
                    .getRawString(ActivityDef.FLD_ProjectId);

            // If project baseline not assigned clear the project
            // baseline fields for that project
            if (!m_projectBLAssignedList
                .contains(projectId))
            {
                // With sets {"5"} and {}, an activity of project 5 keeps its project baseline
                // fields and an activity of project 9 loses them.
                clearFieldValue(activity,
                    projectBaselineList);
            }
            // In the same example, activities of both projects 5 and 9 lose their user primary
            // baseline fields.
            if (!m_userPrimaryBLAssignedList
                .contains(projectId))
            {
                // if user specific baseline is not assigned clear fields
                clearFieldValue(activity,
                    userPrimaryBaselineList);
            }
        }
    }

    /**
     * Clear specific field value in a specific activity object
     * 
     * @param activity
     * @param fieldList
     */
    private void clearFieldValue(Activity activity, List<String> fieldList)
    {
        // Each listed field is set to null and then unflagged, so the cleared values are not
        // treated as edits to save.
        for (String projBLField : fieldList)
        {
            activity.setRawValue(projBLField, null);

            activity.clearModifiedField(projBLField);
        }
    }

    /**
     * Loads dependencies between the activities selected by the specified
     * filter query. If the filter query is empty, then all dependencies
     * between the projects of the user session will be loaded.
     * 
     * @param session
     *            session
     * @param usessionId
     *            user session id
     * @param oraDependencyFilter
     *            filter query to use
     * @param defaulProjId
     *            default project id
     * @return dependencies
     * @throws PhoenixException
     *             on failure loading data
     */
    protected Dependency[] loadDependencies(PSessionCommands session,
        Integer usessionId, String oraDependencyFilter, String defaulProjId)
        throws PhoenixException
    {
        // Both branches use the same options: lag computed against the default project and
        // DISTINCT rows.
        PRequestOptions dependencyOptions = new PRequestOptions();

        dependencyOptions.setOption(PRequestOptionItem.DEFAULT_PROJECT_ID_FOR_LAG,
            defaulProjId);

        dependencyOptions.setOption(PRequestOptionItem.DISTINCT, Boolean.TRUE);

        if (!StrUtil.isEmpty(oraDependencyFilter))
        {
            // One session-id bind is added and reused by both queries below.
            dependencyOptions.addBindParam(Types.INTEGER, usessionId);

            // Find those dependencies where we're a successor, and then
            // also where we're a predecessor, and keep the ones found in both.

            // all successors
            StringBuilder sb = new StringBuilder();
            // The first query finds dependencies whose successor lies in the filtered activity
            // set.
            sb.append(DependencyDef.FLD_SuccessorActivityId).append(" in (")
                .append(oraDependencyFilter).append(")");

            Dependency[] succ =
                ClientDAOFactory.getInstance()
                    .getDAO(Dependency.class).load(session,
                        DEFAULT_DEPENDENCY_FIELDS, sb.toString(),
                        dependencyOptions, null);

            // A TreeSet keyed on DependencyId holds each dependency once even when the query
            // returns duplicates.
            Set<Dependency> dependencies = new TreeSet<Dependency>(
                new DependencyComparator());

            if (succ != null && succ.length > 0)
            {
                dependencies.addAll(Arrays.asList(succ));
            }

            // all predecessors
            sb = new StringBuilder();
            sb.append(DependencyDef.FLD_PredecessorActivityId).append(" in (")
                .append(oraDependencyFilter).append(")");

            // The second query finds dependencies whose predecessor lies in the filtered activity
            // set.
            Dependency[] pred =
                ClientDAOFactory.getInstance()
                    .getDAO(Dependency.class).load(session,
                        DEFAULT_DEPENDENCY_FIELDS, sb.toString(),
                        dependencyOptions, null);

            Set<Dependency> predescessors = new TreeSet<Dependency>(
                new DependencyComparator());

            if (pred != null && pred.length > 0)
            {
                predescessors.addAll(Arrays.asList(pred));
            }

            // The intersection keeps dependencies with both ends in the set; one from an included
            // activity to an excluded one appears only in the predecessor result and is dropped.
            dependencies.retainAll(predescessors);

            return (dependencies.toArray(new Dependency[dependencies.size()]));
        }
        else
        {
            StringBuilder filter = new StringBuilder();

            // Two binds match the two session-id placeholders, one for successor projects and one
            // for predecessor projects.
            dependencyOptions.addBindParam(Types.INTEGER, usessionId);
            dependencyOptions.addBindParam(Types.INTEGER, usessionId);
            filter
                .append("SuccessorProjectId in (select proj_id from projshar "
                + "where session_id = ?)");

            filter.append(" AND PredecessorProjectId in ");
            filter.append("(select proj_id from projshar "
                + "where session_id = ?)");

            return ClientDAOFactory.getInstance()
                .getDAO(Dependency.class).load(session,
                    DEFAULT_DEPENDENCY_FIELDS, filter.toString(),
                    dependencyOptions, null);
        }
    }

    /**
     * Gets the earliest data date of the specified projects.
     * 
     * @param projects
     *            list of projects
     * @return earliest (or default) data date
     */
    protected Date getDataDate(Collection<Projwbs> projects)
    {
        // Returns the earliest per-project data date. For projects dated 5 March and 2 March it
        // returns 2 March; with no projects it returns the current time.
        Date earliestDataDate = null;

        for (Projwbs project : projects)
        {
            Date dataDate = this.getDataDate(project);
            if (earliestDataDate == null ||
                earliestDataDate.after(dataDate))
            {
                earliestDataDate = dataDate;
            }
        }

        // trivial case, return arbitrary data date
        return earliestDataDate == null ? new Date() : earliestDataDate;
    }

    /**
     * Gets the data date for the specified project. If no data date exists, the
     * project planned start date will be used. If that field does not exist,
     * the current date will be used.
     * 
     * @param project
     *            project to get data date for
     * @return data date
     */
    private Date getDataDate(Projwbs project)
    {
        // The project data date is used first, then the planned start, then the current time.
        Date dataDate = null;

        dataDate =
            (Date) project.getRawValue(ProjwbsDef.FLD_ProjectDataDate);

        if (dataDate == null)
        {
            Date dd =
                (Date) project
                    .getRawValue(ProjwbsDef.FLD_ProjectPlannedStart);

            if (dd != null)
            {
                dataDate = dd;
            }
        }

        // trivial case, return arbitrary data date
        return dataDate == null ? new Date() : dataDate;
    }

    // Injects the brand default values into the views and clears the
    // modified flags so the defaults are not saved back.
    private void setDefaultValues(PSessionCommands session,
        ActivityView[] views) throws PhoenixException
    {
        for (ActivityView view : views)
        {
            // Brand defaults are injected first and the modified flags cleared afterward, so the
            // injected values are not saved back.
            view.injectDefaultValues(session.getRequest().getBrand());
            view.clearAllModifiedFlags();
        }
    }

    /**
     * Loads all the BOCalendar objects based on the project list.
     * 
     * @param session
     *            the server session
     * @param projects
     *            the list of projects to load calendars for
     * @param activities
     *            the list of activities to load calendars for
     * @param assignments
     *            the list of assignments to load calendars for.
     * @param calIds
     *            the extra list of calendar IDs to load.
     * @param prefs
     *            global preferences.
     * @return an array of the BOCalendar
     */
    public BusinessObject[] loadBOCalendars(PSessionCommands session,
        List<Projwbs> projects, Set<Activity> activities,
        Set<Assignment> assignments, Set<String> calIds,
        GlobalPreferences prefs)
    {
        // The filter is wrapped in an outer pair of parentheses around the OR clause, giving
        // ((CalendarId ...)).
        StringBuilder filter = new StringBuilder("(");

        List<BusinessObject> calendars = new ArrayList<BusinessObject>();

        // The preferences are read before the try block, so a missing preferences object throws
        // instead of being logged.
        String defCalId =
            prefs
                .getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId);

        try
        {
            Set<String> calendarIds = new HashSet<String>();

            if (calIds != null)
            {
                calendarIds.addAll(calIds);
            }

            // add the default mandatory calendar id
            calendarIds.add(defCalId);

            // The project, activity and assignment calendar ids are gathered into one set, so
            // duplicates are queried once.
            if (projects != null)
            {
                for (Projwbs project : projects)
                {
                    calendarIds.add(project
                        .getRawString(ProjwbsDef.FLD_ProjectCalendarId));
                }
            }

            if (activities != null)
            {
                for (Activity activity : activities)
                {
                    calendarIds.add(activity
                        .getRawString(ActivityDef.FLD_CalendarId));
                }
            }

            if (assignments != null)
            {
                for (Assignment assignment : assignments)
                {
                    calendarIds.add(assignment
                        .getRawString(ActivityDef.FLD_CalendarId));
                }
            }

            if (calIds != null)
            {
                calendarIds.addAll(calIds);
            }

            if (calendarIds.size() > 0)
            {
                filter.append("(");
                filter.append(SQLStatementUtil.getKeyORClause(
                    "CalendarId", calendarIds));
                filter.append(')');
            }

            filter.append(')');

            // Calendars are loaded with the fixed non-project field list.
            BOCalendar[] cals =
                ClientDAOFactory.getInstance()
                    .getDAO(BOCalendar.class).load(session,
                        ActivitiesDataLoader.NON_PROJECT_CALENDAR_FIELDS,
                        filter.toString(), null);

            if (cals != null && cals.length > 0)
            {
                Collections.addAll(calendars, cals);
            }
        }
        catch (PhoenixException e)
        {
            // A failed load is logged and an empty array is returned instead of an exception.
            LoggerFactory.getLogger(ActivitiesDataLoader.class).error(
                "Failed loading calendars", e);
        }

        return calendars.toArray(new BusinessObject[calendars.size()]);
    }

    /**
     * Creates a starting view for this user.
     * 
     * @param session
     *            server session
     * @return activity view fetched from server
     * @throws PhoenixException
     *             on failure to create view
     */
    protected ActivityView createDefaultActivityView(PSessionCommands session)
        throws PhoenixException
    {
        // A new view owned by the current user, with a localized default name and 50-level WBS
        // grouping with empty style lists.
        ActivityView newActivityView = new ActivityView(session);

        newActivityView.setValue(ActivityViewDef.FLD_UserId, String
            .valueOf(session.getUserId()));

        newActivityView.setValue(ActivityViewDef.FLD_ActivityViewName, session
            .getStringLocalizer().getLocalString(
                "activity_view.defaultviewname"));

        List<String> textColors = new ArrayList<String>();
        List<String> bgColors = new ArrayList<String>();
        List<String> sortOrders = new ArrayList<String>();
        List<String> intervals = new ArrayList<String>();

        String groups =
            createWBSGroupString(50, textColors, bgColors, sortOrders,
                intervals);

        newActivityView.setValue(ActivityViewDef.FLD_Groups, groups);

        ClientDAO<ActivityView> viewDAO =
            ClientDAOFactory.getInstance().getDAO(ActivityView.class);

        // The view is created on the server first, then reloaded by its new id with the default
        // fields, so the returned object carries server-assigned values.
        ObjectId newId = viewDAO.create(session, newActivityView);

        return viewDAO.load(session,
            ActivitiesDataLoader.DEFAULT_ACTIVITYVIEW_FIELDS, newId);
    }

    /**
     * Updates the specified user's default Activity view preference. If any
     * exception occurs, it is ignored.
     * 
     * @param session
     *            server session
     * @param user
     *            user object
     * @param newViewId
     *            new view id
     */
    protected void updateUserActivityViewId(PSessionCommands session,
        User user, String newViewId)
    {
        try
        {
            // A separate User holding only the id and the new view id is sent to update, rather
            // than the fully loaded user.
            ObjectId uid = user.getObjectId();

            User updatedUser = new User(session, uid);

            // The in-memory user is updated before the server call, so it carries the new id even
            // if the update fails.
            user.setValue(UserDef.FLD_ActivityViewId, newViewId);

            updatedUser.setValue(UserDef.FLD_ActivityViewId, newViewId);

            ClientDAOFactory.getInstance().getDAO(User.class).update(session,
                updatedUser);
        }
        catch (Exception e)
        {
            // ignored
        }
    }

    /**
     * Gets the total number of activities of the specified projects.
     * 
     * @return number of activities in the projects
     */
    protected int getActivityCount(Collection<Projwbs> projects)
    {
        // Sums TotalActivityCount; projects of 100, 250 and 0 activities give 350.
        int count = 0;

        for (Projwbs project : projects)
        {
            count += project.getRawInt(ProjwbsDef.FLD_TotalActivityCount);
        }

        return count;
    }

    protected boolean projectsHaveManualCurveAssignment(
        Collection<Projwbs> projects)
    {
        // Returns true at the first project with a manual curve assignment; an empty collection
        // gives false.
        for (Projwbs project : projects)
        {
            if (project
                .getRawBoolean(ProjwbsDef.FLD_ProjectHasManualCurveAssignment))
            {
                return true;
            }
        }

        return false;
    }

    protected boolean canUserDeleteAllActivitiesWithActuals(
        UserAccessControl uac, List<Projwbs> projects)
    {
        // Returns false at the first project where the user may not delete activities with
        // actuals; an empty list gives true.
        for (Projwbs project : projects)
        {
            if (!uac.canDeleteActivityWithActuals(project
                .getRawString(ProjwbsDef.FLD_WbsId)))
            {
                return false;
            }
        }
        return true;
    }

    protected Set<String> getSecondaryBarColumns(
        GanttBarDisplayType[] secondaryBars, ActivityView view)
    {
        Set<String> columns = new HashSet<String>();

        // Each bar type adds the date or value columns it draws; late and float bars add the same
        // columns, which the set keeps once.
        for (GanttBarDisplayType barType : secondaryBars)
        {
            switch (barType)
            {

                case PROJECT_BASELINE_BAR:
                    columns.add(ActivityDef.FLD_BLStartDate);
                    columns.add(ActivityDef.FLD_BLFinishDate);
                    break;
                case PRIMARY_BASELINE_BAR:
                    columns.add(ActivityDef.FLD_BL1StartDate);
                    columns.add(ActivityDef.FLD_BL1FinishDate);
                    break;
                case LATE_BAR:
                    columns.add(ActivityDef.FLD_LateStart);
                    columns.add(ActivityDef.FLD_LateFinish);
                    break;
                case FLOAT_BAR:
                    columns.add(ActivityDef.FLD_LateStart);
                    columns.add(ActivityDef.FLD_LateFinish);
                    break;
                case FREE_FLOAT_BAR:
                    columns.add(ActivityDef.FLD_FreeFloat);
                    break;
                case PLAN_BAR:
                    columns.add(ActivityDef.FLD_PlannedStart);
                    columns.add(ActivityDef.FLD_PlannedFinish);
                    break;
                case PERCENT_COMPLETE_BAR:
                    columns.add(ActivityDef.FLD_ActivityPercentComplete);
                    break;
                case UDF_BAR:
                    // UDF bars add the UDF columns parsed from the view's start and finish UDF
                    // settings.
                    List<String> UDFStartBarList =
                        UDFDateBarHelper
                            .getUDFColumnsList(view
                                .getRawString(ActivityViewDef.FLD_BarUDFStart));
                    List<String> UDFFinshBarList =
                        UDFDateBarHelper
                            .getUDFColumnsList(view
                                .getRawString(ActivityViewDef.FLD_BarUDFFinish));
                    columns.addAll(UDFStartBarList);
                    columns.addAll(UDFFinshBarList);
                    break;
                default: // do nothing
                    break;
            }
        }

        return columns;
    }

    private com.pelsavia.guisupport.activities.data.filters.ActivityFilter getActivityFilter(
        PSessionCommands session, ActivityView view,
        DefaultRemoteDataStore dataStore, Collection<Projwbs> projects,
        UserAccessControl uac, Integer usessionId)
    {
        // The view's filter setting picks which filter chain is built.
        ActivityFilterType filterType =
            ActivityFilterType.getActivityFilterType(view
                .getRawString(ActivityViewDef.FLD_Filter));

        // special case for the critical activities behind the schedule, as we 
        // want it to load differently for each project.
        if (filterType == ActivityFilterType.CRITICAL_PATH_ACTIVITIES_BEHIND_SCHEDULE_ONLY)
        {
            // Critical-behind-schedule gets no chain here; loadActivities builds one per project,
            // and the narrowed WBS path keeps its default query.
            return null;
        }

        // This will hold the final ActivityFilter implementation
        // to load actual activity rows.
        com.pelsavia.guisupport.activities.data.filters.ActivityFilter filter =
            null;

        // Types with no case here leave the inner filter null, so only the session-project
        // restriction applies.
        switch (filterType)
        {
            case ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY:
                filter =
                    new UpcomingCompletedActivitiesFilter(
                        getUpcomingActivitiesInDaysCompleted(view));
                break;
            // The in-progress filter also needs the stored data date, so DataDate must be set
            // before this runs.
            case ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS:
                filter =
                    new UpcomingInProgressActivitiesFilter(
                        getUpcomingActivitiesInDaysInProgress(view),
                        (Date) dataStore.getProperty("DataDate"));
                break;
            case COMPLETED_ACTIVITIES_ONLY:
                filter =
                    new ActivityStatusFilter(true, ActivityStatus.COMPLETED);
                break;
            // Tree filters combine the view's applied filters from the filter objects already in
            // the store.
            case TREE_FILTER:
                // Our custom filter combines the filters applied to the view.
                filter =
                    createCustomActivityFilter(view,
                        dataStore.getBusinessObjects(ActivityFilter.class),
                        dataStore, uac, projects);
                break;
            case CUSTOM_FILTER:
                filter =
                    new CustomActivityFilter(view, session, uac, dataStore,
                        projects);
                break;
            case IN_PROGRESS_ACTIVITIES_ONLY:
                filter =
                    new ActivityStatusFilter(true, ActivityStatus.IN_PROGRESS);
                break;
            case MILESTONES_ONLY:
                filter = new MilestonesOnlyFilter();
                break;
            // Non-team members get the filter here, while team members get it from the wrapper
            // below, so the chain never holds it twice.
            case MY_ACTIVITIES:
                // if we are team member, we will be wrapping this filter
                // in a My Activities filter later.
                if (!uac.isTeamMember())
                {
                    filter = new MyActivitiesFilter(session, null);
                }
                break;
            case NOT_FINISHED_ACTIVITIES_ONLY:
                filter =
                    new ActivityStatusFilter(false, ActivityStatus.COMPLETED);
                break;
            case NOT_STARTED_ACTIVITIES_ONLY:
                filter =
                    new ActivityStatusFilter(true, ActivityStatus.NOT_STARTED);
                break;
            default:
                break;
        }

        // All views restrict to the current user session.
        filter = new ProjectFilter(usessionId, filter);

        // Team members get a MyActivities filter.
        if (uac.isTeamMember())
        {
            // The outer team-member wrapper applies on top of the session restriction whatever the
            // view's filter type.
            filter = new MyActivitiesFilter(session, filter);
        }

        return filter;
    }

    protected static void loadUdfDefs(SimpleGroupSortDef groupSortDef,
        PSessionCommands session, RemoteDataStore dataStore,
        PRequestOptions options) throws PhoenixException
    {
        // UDF columns look like "UDF:<id>"; the ids only decide whether definitions are loaded at
        // all.
        String[] cols = groupSortDef.getAllFields();
        Set<String> udfTypeIds = new HashSet<String>();
        for (String col : cols)
        {
            String[] udf = col.split(":");
            if (udf.length > 1 && "UDF".equals(udf[0]))
            {
                udfTypeIds.add(udf[1]);
            }
        }

        // create UDFTypes
        if (!udfTypeIds.isEmpty())
        {
            // Both arguments come from the first bind param. With load()'s options that is "TASK",
            // so the flag is false and the array is {"TASK"}.
            UserDefinedFieldType[] types =
                CodeUDFLoader
                    .convertFlexDefinitionsToUdf(session, CodeUDFLoader
                        .loadFlexDefinitions(
                            session,
                            "Y".equalsIgnoreCase(options.getBindParams()[0]
                                .getBindParamValue().toString()),
                            new String[]
                                { options.getBindParams()[0].getBindParamValue()
                                    .toString() }));
            // The converted UDF types are added to the store for the UDF columns.
            dataStore.addBusinessObjects(types);
        }
    }

    /**
     * Records which projects have a project baseline and which have a user
     * primary baseline assigned, and sets on the data store:
     * 1. (isBLProjectAssigned) whether any project has a project baseline
     * 2. (isBL1Assigned) whether any project has a user primary baseline
     * @param dataStore
     * @param projects
     */
    private void setIfProjectUserPrimaryBLAssigned(
        RemoteDataStore dataStore, List<Projwbs> projects)
    {

        // The inherited flags are reset, so a project without a baseline cannot keep a value from
        // an earlier call.
        isProjectBaselineAssigned = false;

        isUserPrimaryBaselineAssigned = false;

        // New sets on each call, so ids from an earlier load do not carry over.
        m_projectBLAssignedList = new HashSet<String>();
        m_userPrimaryBLAssignedList = new HashSet<String>();

        // The store holds the cloned user added by load(), whose baseline map is still present
        // because retainFields runs later.
        Set<User> users = dataStore.getBusinessObjects(User.class);

        Map<String, String> primaryBaselineIdMap = null;

        // only the first user is consulted
        Iterator userIterator = users.iterator();
        // Only the first user in the store is used.
        if (userIterator.hasNext())
        {
            User user = (User) userIterator.next();

            // The user's map links project ids to the baseline project id chosen by that user.
            primaryBaselineIdMap =
                (Map<String, String>) user
                    .getRawValue(UserDef.FLD_BaselineProjectIdMap);

        }

        for (Projwbs project : projects)
        {
            String projectId =
                ((project.getRawString(ProjectDef.FLD_ProjectId)));

            // A non-empty summary baseline project id marks the project as having a project
            // baseline.
            String summaryBLProjectId =
                project.getRawString(ProjwbsDef.FLD_SummaryBaselineProjectId);

            if (!StrUtil.isEmpty(summaryBLProjectId))
            {
                isProjectBaselineAssigned = true;

                m_projectBLAssignedList.add(projectId);
            }

            // Project 7 with a map entry "7"→"31" sets isUserPrimaryBaselineAssigned and adds "7";
            // a missing or empty entry leaves it out.
            if (primaryBaselineIdMap != null && projectId != null)
            {
                String userBaselineProjId =
                    primaryBaselineIdMap.get(projectId.toString());

                if (!StrUtil.isEmpty(userBaselineProjId))
                {
                    isUserPrimaryBaselineAssigned = true;

                    m_userPrimaryBLAssignedList.add(projectId);
                }
            }
        }

        // The two flags tell the client whether any loaded project has each kind of baseline.
        dataStore.setProperty("isBLProjectAssigned",
            isProjectBaselineAssigned);

        dataStore.setProperty("isBL1Assigned",
            isUserPrimaryBaselineAssigned);

    }

    /**
     * Orders dependencies by their DependencyId strings, compared as text, so equal ids count as
     * the same set element; "100" sorts before "99".
     */
    static class DependencyComparator implements Comparator<Dependency>
    {
        @Override
        public int compare(Dependency o1, Dependency o2)
        {
            return o1.getRawString(DependencyDef.FLD_DependencyId).compareTo(
                o2.getRawString(DependencyDef.FLD_DependencyId));
        }
    }

    /**
     * Gets the columns needed to draw the progress line configured in the
     * Activity View.
     * 
     * @param view
     *            activity view
     * @return Set of progress line columns that need to be loaded.
     */
    private Set<String> getProgressLineColumns(ActivityView view)
    {

        // Only variance and progress-point lines add columns; any other line type returns an empty
        // set.
        Set<String> plColumns =
            new HashSet<String>(5);

        com.pelsavia.enm.ProgressLineType plType =
            ProgressLineType
                .getProgressLineType(view
                    .getRawString(ActivityViewDef.FLD_ProgressLineType));

        switch (plType)
        {
            case VARIANCE:
                // Project baseline selects the project baseline columns; any other baseline type
                // selects the user primary ones.
                ProgressLineBaselineType bType =
                    ProgressLineBaselineType
                        .getProgressLineBaselineType(view
                            .getRawString(ActivityViewDef.FLD_ProgressLineBaselineType));

                com.pelsavia.enm.ProgressLineVarianceType vType =
                    ProgressLineVarianceType
                        .getProgressLineVarianceType(view
                            .getRawString(ActivityViewDef.FLD_ProgressLineVarianceType));

                // Variance lines need the start or finish variance column for the chosen baseline
                // plus the activity type.
                switch (vType)
                {
                    case START_DATES:
                        if (bType == ProgressLineBaselineType.PROJECT_BASELINE)
                        {
                            plColumns.add(ActivityDef.FLD_VarStartDate);
                        }
                        else
                        {
                            plColumns.add(ActivityDef.FLD_Var1StartDate);
                        }

                        plColumns.add(ActivityDef.FLD_ActivityType);
                        break;
                    case FINISH_DATES:
                        if (bType == ProgressLineBaselineType.PROJECT_BASELINE)
                        {
                            plColumns.add(ActivityDef.FLD_VarFinishDate);
                        }
                        else
                        {
                            plColumns.add(ActivityDef.FLD_Var1FinishDate);
                        }

                        plColumns.add(ActivityDef.FLD_ActivityType);
                }
                break;
            case PROGRESS_POINTS:
                // bType is shared with the variance case, and here it is assigned anew.
                bType =
                    ProgressLineBaselineType
                        .getProgressLineBaselineType(view
                            .getRawString(ActivityViewDef.FLD_ProgressLineBaselineType));

                com.pelsavia.enm.ProgressLineProgressType pType =
                    ProgressLineProgressType
                        .getProgressLineProgressType(view
                            .getRawString(ActivityViewDef.FLD_ProgressLineProgressType));

                // Both progress types need the chosen baseline's start and finish dates and the
                // activity status, plus either remaining duration or percent complete.
                switch (pType)
                {
                    case REMAINING_DURATION:
                        if (bType == ProgressLineBaselineType.PROJECT_BASELINE)
                        {
                            plColumns.add(ActivityDef.FLD_BLStartDate);
                            plColumns.add(ActivityDef.FLD_BLFinishDate);
                        }
                        else
                        {
                            plColumns.add(ActivityDef.FLD_BL1StartDate);
                            plColumns.add(ActivityDef.FLD_BL1FinishDate);
                        }

                        plColumns.add(ActivityDef.FLD_RemainingDuration);
                        plColumns.add(ActivityDef.FLD_ActivityStatus);
                        break;
                    case PERCENT_COMPLETE:
                        if (bType == ProgressLineBaselineType.PROJECT_BASELINE)
                        {
                            plColumns.add(ActivityDef.FLD_BLStartDate);
                            plColumns.add(ActivityDef.FLD_BLFinishDate);
                        }
                        else
                        {
                            plColumns.add(ActivityDef.FLD_BL1StartDate);
                            plColumns.add(ActivityDef.FLD_BL1FinishDate);
                        }

                        plColumns.add(ActivityDef.FLD_ActivityPercentComplete);
                        plColumns.add(ActivityDef.FLD_ActivityStatus);
                        break;

                }
                break;
        }

        return plColumns;
    }
}
