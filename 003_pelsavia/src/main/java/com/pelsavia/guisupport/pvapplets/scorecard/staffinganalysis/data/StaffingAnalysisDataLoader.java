package com.pelsavia.guisupport.pvapplets.scorecard.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteCachedUserDataLoader;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.pvapplets.projstat.ScorecardDataLoader;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.util.FinancialPeriodProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Data loader for the Staffing Analysis applet.
 */
public class StaffingAnalysisDataLoader extends AbstractRemoteDataLoader implements RemoteCachedUserDataLoader
{

    private static final long serialVersionUID = -2576411271210609340L;

    /**
     * Date, type and calendar columns that are always loaded with the projects
     * and always included in the column list.
     */
    public final static List<String> START_FINISH_COLUMNS = new ArrayList<String>();
    /**
     * The order here is the order in which missing columns are appended to the full column list.
     * The same entries are also added to the project load fields.
     */
    static
    {
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_StartDate);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_RemainingStart);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ActualStart);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjectPlannedStart);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjwbsType);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_FinishDate);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_RemainingFinish);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ActualFinish);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjectDataDate);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ForecastStartDate);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ForecastFinishDate);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjectForecastStart);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjectCalendarId);
        START_FINISH_COLUMNS.add(ProjwbsDef.FLD_ProjectOriginalId);
    }
    
    private static final String USESSION_ID = "USessionId";
    private static final String MAX_ROW_COUNT = "MaxRowCount";
    private static final String SCENARIO = "Scenario";
    private static final String MODE = "Mode";
    private static final String CONTEXT_ID = "ContextId";
    /**
     * Field list shared by the default-calendar load and the project-calendar load, so both return
     * calendars with the same columns.
     */
    private static final String NON_PROJECT_CALENDAR_FIELDS = StrUtil.toCSV(
            BOCalendarDef.FLD_HoursPerWeek,
            BOCalendarDef.FLD_HoursPerDay,
            BOCalendarDef.FLD_DailyWorkTime,
            BOCalendarDef.FLD_CreateDate,
            BOCalendarDef.FLD_CreateUser,
            BOCalendarDef.FLD_DailyWorkMap,
            BOCalendarDef.FLD_CalendarType,
            BOCalendarDef.FLD_LastUpdateDate,
            BOCalendarDef.FLD_HoursPerYear,
            BOCalendarDef.FLD_BaseCalendarDeltas,
            BOCalendarDef.FLD_HolidayId,
            BOCalendarDef.FLD_BaseCalendarId,
            BOCalendarDef.FLD_CalendarDeltas,
            BOCalendarDef.FLD_ContinuousFlag,
            BOCalendarDef.FLD_CalendarName,
            BOCalendarDef.FLD_EditedCalendarDelta,
            BOCalendarDef.FLD_HoursPerMonth,
            BOCalendarDef.FLD_CalendarId,
            BOCalendarDef.FLD_DefaultFlag,
            BOCalendarDef.FLD_LastUpdateUser);
            
    protected Properties m_properties;

    
    public StaffingAnalysisDataLoader(Properties properties)
    {
        super();
        m_properties = properties;
    }
    
    /**
     * Load the data needed to initialize the Staffing Analysis Scorecard applet.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException 
    {
        try 
        {
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

            // load the user for this session before the projects are loaded
            User user = loadUser(session, dataStore);
            // The user is also set as the session's user object below. createDataLoader and
            // getUserAccessMap read session.getUserObject(), so that must happen before either
            // runs.
            dataStore.addBusinessObject(user);
            
            // set the user object on the session
            ((AppletSession)session).setUserObject(user);

            // load the global preferences
            GlobalPreferences    gpreferences = loadGlobalPreferences(session);
            dataStore.addBusinessObject(gpreferences);
            
            // load the currency
            PrmCurrency currency = loadCurrency(session, user, gpreferences);
            dataStore.addBusinessObject(currency);
            
            String columnData = m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnData);
            // Column data may be null if the property is absent; it is passed through unchanged.
            ScorecardDataLoader scorecardDataLoader = createDataLoader(session, columnData);

            // No load statistics are collected. The result is cast to Projwbs[], so the scorecard
            // loader must return project rows.
            Projwbs[] projects = (Projwbs[])scorecardDataLoader.loadObjects((LoadStatistics) null);
            dataStore.addBusinessObjects(projects);

            // load the calendars
            dataStore.addBusinessObjects(loadCalendars(session, projects, gpreferences));

            dataStore.setUDFFieldDefs(Projwbs.class, scorecardDataLoader.getUdfFieldDefs());
            dataStore.setProperty("gs_def", scorecardDataLoader.getGroupSortDef());
            
            // set the full column list
            List<String> rollupDependentColumns = scorecardDataLoader.getRollupDependentColumns();
            // Both helpers change the loader's list in place and append only entries it lacks.
            // Existing order is kept and no duplicates are added.
            addStartFinishColumns(rollupDependentColumns);
            addWaterlineColumns(rollupDependentColumns);
            dataStore.setProperty("columns", (Serializable) rollupDependentColumns);
            
            // set the ordered and displayable column list
            dataStore.setProperty("view_columns", (Serializable) scorecardDataLoader.getDisplayableColumns());
            
            dataStore.setProperty("group_column_helper", scorecardDataLoader.getGroupColumnHelper());
            
            // set the labels map
            dataStore.setProperty("column_labels", (Serializable) scorecardDataLoader.getDisplayableColumnLabels());
            
            // set the user permissions
            dataStore.setProperty("user_privileges", (Serializable) this.getUserAccessMap(session, projects));
            
            // set the financial periods
            dataStore.setProperty("financial_periods", FinancialPeriodProvider.getFinancialPeriodTOs(session));
           
            return dataStore;
        } 
        catch (PhoenixException e) 
        {
            // Only PhoenixException is wrapped. A NumberFormatException from parsing MaxRowCount
            // or the default calendar id escapes unwrapped.
            throw new RemoteDataException("Unable to load data for activities", e);
        }
    }
    
    /**
     * Determine for each project whether the user may edit it.  If the user is a
     * super user or has privilege "4" on that project then they are granted edit rights.
     * @param psession the session
     * @param projects the projects to check
     * @return map of project wbs id to edit access
     * @throws PhoenixException
     */
    public Map<String, Boolean> getUserAccessMap(PSessionCommands psession, BusinessObject[] projects) throws PhoenixException
    {
        PRequest prequest = psession.getRequest();
        Map<String, Boolean> userAccess = new HashMap<String, Boolean>();
        // parseBoolean yields false for null or any text other than "true" in any case, so a
        // missing flag means not a super user.
        boolean isSuperUser = Boolean.parseBoolean(psession.getUserObject().getValue(UserDef.FLD_IsAdminSuperUser));

        for(BusinessObject project : projects)
        {
            String wbsId = project.getRawString(ProjwbsDef.FLD_WbsId);
            // Super users skip the per-project privilege lookup. Projects sharing a wbs id
            // collapse to one key, and the last one wins.
            userAccess.put(wbsId, isSuperUser ? true : canUserEditProject(prequest, wbsId));
        }
        
        return userAccess;
    }

    /**
     * Checks whether the requesting user has privilege "4" on the project.
     * @param prequest the request
     * @param wbsId the project wbs id
     * @return true if the user has the privilege
     */
    protected boolean canUserEditProject( PRequest prequest, String wbsId)
    {
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject(prequest, wbsId, "4");
    }
    
    private ScorecardDataLoader createDataLoader(PSessionCommands session, String columnData)
    {
        // chooseMode returns null for an unknown or missing Mode, and that null is passed on to
        // ScorecardDataLoader.
        String modeString = m_properties.getProperty(MODE);
        FilterType mode = chooseMode(modeString);
        String contextId;
        // In EPSPrivate mode the ContextId property is ignored and "0" is always used.
        if(mode == FilterType.FILTER_TYPE_EPS_PRIVATE)
        {
            contextId = "0";
        } 
        else
        {
            contextId = m_properties.getProperty(CONTEXT_ID);
        }
        String usessionId = m_properties.getProperty(USESSION_ID);
        String groupString = m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy);
        // Throws NumberFormatException if MaxRowCount is missing or not an integer.
        int maxRowCount = Integer.parseInt(m_properties.getProperty(MAX_ROW_COUNT));
        List<String> additionalFields = getAdditionalFields();
        
        String waterlineFilterParam = null;
        // The waterline filter is passed only when the waterline is enabled; otherwise the loader
        // gets null.
        if(Boolean.parseBoolean(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled)) )
        {
            waterlineFilterParam = m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
        }
        
        return new ScorecardDataLoader(session, usessionId, contextId, mode, false, session.getUserObject(), 
                columnData, groupString, null, additionalFields, waterlineFilterParam, maxRowCount);
    }
    
    /**
     * Returns the additional fields that we need to include as we load up projects.
     * We need to grab other columns that the data loader might not have included
     * for one reason or another.
     * @return the additional field names
     */
    public List<String> getAdditionalFields()
    {
        // Entries are not de-duplicated, and a missing property adds null. The waterline filter
        // and first sort field are added unconditionally when enabled; the second sort field only
        // when non-empty.
        List<String> additionalFields = new ArrayList<String>();
        
        // Add the sort fields
        if( Boolean.parseBoolean(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled)) )
        {
            // Add the waterline sort criteria
            additionalFields.add(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam));
            additionalFields.add(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1));
            String sortBy2 = m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2);
            if(sortBy2 != null && sortBy2.length() > 0)
            {
                additionalFields.add(sortBy2);
            }
        }
        else
        {
            // Add the column sort criteria
            additionalFields.add(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy));
        }
        
        // If we have an obs column sort, add the obs name to the load
        if(ProjwbsDef.FLD_ObsId.equals(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy)) )
            additionalFields.add(ProjwbsDef.FLD_ObsName);
        // If we have a resource column sort, add the resource name to the load
        if(ProjwbsDef.FLD_ResourceId.equals(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy)) )
            additionalFields.add(ProjwbsDef.FLD_ResourceName);
        // If we have a parent wbs column sort, add the parent wbs name to the load
        if(ProjwbsDef.FLD_ParentWbsId.equals(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy)) )
            additionalFields.add(ProjwbsDef.FLD_ParentWbsName);            

        // finally, include the start and finish columns
        additionalFields.addAll(START_FINISH_COLUMNS);
        
        return additionalFields;
    }
    
    /**
     * A linear contains check per field keeps the list free of duplicates. Example: with 3
     * existing columns where FLD_StartDate is already present, 13 of the 14 start/finish columns
     * are appended.
     */
    private void addStartFinishColumns(List<String> rollupDependentColumns)
    {
        for (String field : START_FINISH_COLUMNS)
        {
            if(!rollupDependentColumns.contains(field))
                rollupDependentColumns.add(field);
        }
    }

    private void addWaterlineColumns(List<String> rollupDependentColumns)
    {
        // Read every time but used only when the waterline is enabled. If enabled and the property
        // is missing, null can be appended.
        String waterlineFilterParam = m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
        
        if(Boolean.parseBoolean(m_properties.getProperty(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled)) )
        {
            if(!rollupDependentColumns.contains(waterlineFilterParam))
                rollupDependentColumns.add(waterlineFilterParam);
        }
    }
  
    /**
     * Get the filter type associated with the modeString.
     * @param modeString the mode string
     * @return the filter type
     */
    public FilterType chooseMode(String modeString)
    {
        // Matching is exact and case-sensitive. "eps" or null gives null rather than a default
        // mode.
        FilterType mode = null;
        
        if("Portfolio".equals(modeString))
        { 
            mode = FilterType.FILTER_TYPE_PORTFOLIO;
        }
        else if("EPS".equals(modeString))
        {
            mode = FilterType.FILTER_TYPE_EPS;
        }
        else if("ProjectCode".equals(modeString))
        {
            mode = FilterType.FILTER_TYPE_PROJCODE;
        }
        else if("EPSPrivate".equals(modeString))
        {
            mode = FilterType.FILTER_TYPE_EPS_PRIVATE;
        }
        else if(SCENARIO.equals(modeString))
        {
            mode = FilterType.FILTER_TYPE_SCENARIO;
        }
        
        return mode;
    }
    
    /**
     * The default calendar id comes from global preferences and must parse as an integer, or
     * NumberFormatException is thrown. The default calendar is not removed from the project
     * calendar ids, so a project using it causes it to be queried twice.
     */
    private BusinessObject[] loadCalendars(
        PSessionCommands                session,
        Projwbs[]                       projects,
        GlobalPreferences               prefs) 
    throws PhoenixException, NumberFormatException 
    {
        // holds our list of objects that we are going to return from this load.
        List<BusinessObject> calendars = new ArrayList<BusinessObject>();
        
        // Load in the default calendar    
        BOCalendar defaultCalendar =
            ClientDAOFactory.getInstance()
                .getDAO(BOCalendar.class)
                    .load(session,
                        NON_PROJECT_CALENDAR_FIELDS,
                        new ObjectId(Integer.parseInt(prefs.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId))));
        // A missing default calendar is left out rather than failing the whole load.
        if(defaultCalendar != null)
        {
            // If the default calendar is null lets just skip it.
            calendars.add(defaultCalendar);
        }

        // Collect all project specific calendar ids
        Set<String> calendarIds = new HashSet<String>();
        // The set collapses projects that share a calendar, so each calendar id appears once in
        // the OR clause.
        for (Projwbs project : projects)
        {
            calendarIds.add(project.getRawString(ProjwbsDef.FLD_ProjectCalendarId));
        }

        // With no projects the OR-clause query is skipped entirely, so no empty filter is built.
        if(calendarIds.size() > 0)
        {
            // Generate the filter string to load the relevant calendars
            String calFilter = SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, calendarIds);

            // Execute the load of all calendars used by the projects being loaded.
            BOCalendar[] cals =
                ClientDAOFactory.getInstance()
                    .getDAO(BOCalendar.class)
                        .load(session,
                            NON_PROJECT_CALENDAR_FIELDS,
                            calFilter, null);

            // Add these calendars to the overall list that we are going to return.
            Collections.addAll(calendars, cals);
        }
        
        return calendars.toArray(new BusinessObject[calendars.size()]);
    }
}
