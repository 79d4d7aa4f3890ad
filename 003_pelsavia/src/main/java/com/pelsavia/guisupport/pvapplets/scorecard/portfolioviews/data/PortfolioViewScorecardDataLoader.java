/*
 * Builds the remote data store for the portfolio view scorecard. load opens a session from the
 * loader properties, fills in user data and the default calendar, then builds a
 * ScorecardDataLoader. The loader's project rows, secure code type ids, privilege flags, access
 * control and UDF objects go into the store as properties or business objects. createDataLoader
 * must run before the filter property is written, because getAdditionalFields, called while the
 * loader is built, sets m_filterByProjectCodeId and m_sortBy. The WaterlineEnabled property
 * switches between grouping and sort columns on one side and a waterline filter with its sort keys
 * on the other.
 */
package com.pelsavia.guisupport.pvapplets.scorecard.portfolioviews.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.ProjectCode;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pvapplets.pmapp.common.GroupedTableDataLoader;
import com.pelsavia.guisupport.pvapplets.projstat.ScorecardDataLoader;
import com.pelsavia.guisupport.pvapplets.scorecard.statistics.data.StatisticsDataLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Loads data for Portfolio View Scorecard Applet.
 */
public class PortfolioViewScorecardDataLoader extends StatisticsDataLoader
{
    private static final long serialVersionUID = -2576411271210609340L;
    public static final String FILTER_BY_PROJECT_CODE_ID = "FilterByProjectCodeId";
    public static final String PROJECT_CODE_PREFIX = "ProjectCode";
    public static final String PROJECT_CODE_ID_PREFIX = "ProjectCodeId";
    private static final String USESSION_ID = "USessionId";
    /**
     * Fixed set of privilege ids checked on each WBS for non-super users when the view is
     * editable; it is filled once in the static block and only read afterwards.
     */
    private static Collection<String> s_requiredUserProjectPrivSet =
        new HashSet<String>();
    static
    {
        s_requiredUserProjectPrivSet.add(
            "4");
        s_requiredUserProjectPrivSet.add(
            "21");
    }
    /**
     * Project code type id of the code the view is filtered by; only getAdditionalFields sets it,
     * and only for a project code filter whose code is found, so otherwise it stays null.
     */
    private String m_filterByProjectCodeId;

    public PortfolioViewScorecardDataLoader(Properties properties)
    {
        super(properties);

    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        DefaultRemoteDataStore dataStore = null;
        PSessionCommands session = null;
        try
        {
            // Any PhoenixException from here on is wrapped in a RemoteDataException; unchecked
            // failures such as NumberFormatException from parsing properties pass through
            // unwrapped.
            session = DataLoaderSessionCreator.createSession(m_properties);
            dataStore = new DefaultRemoteDataStore(session);
            initUserData(session, dataStore);
            // Reads GlobalPreferences back from the same store that initUserData has just been
            // given, so these two calls keep this order.
            loadDefaultCalendar(session, dataStore,
                dataStore.getFirstBusinessObject(GlobalPreferences.class));

            // Building the loader also runs getAdditionalFields, which sets
            // m_filterByProjectCodeId for use further down.
            ScorecardDataLoader scorecardDataLoader = createDataLoader(session);

            // define the set  of secure activity code ids needed
            Set<String> secureCodeIds = getSecureCodeIds(
                scorecardDataLoader.getProjectCodeIds(), session);
            // getSecureCodeIds never returns null, so this test only skips the property when no
            // requested code type is secure; clients then find no property rather than an empty
            // set.
            if(secureCodeIds != null && secureCodeIds.size() > 0)
            {
                dataStore.setProperty("secure_activity_code_type_ids",
                    (Serializable) secureCodeIds);
            }
            Boolean editSecureCode = PrivilegeHdlrFactory.getPrivilegeHdlr()
                .userHasGlobalPriv(session.getRequest(), "105");
            dataStore.setProperty("assign_secure_codes", editSecureCode);

            LoadStatistics stats = new LoadStatistics();
            BusinessObject[] projects = scorecardDataLoader.loadObjects(stats);
            // stats is filled by loadObjects, so hasMoreData has to be read after that call.
            initDataStoreWithLoader(dataStore, scorecardDataLoader, projects,
                stats.hasMoreData());
            
            // Only set for project code filters; it relies on createDataLoader having already run
            // getAdditionalFields, and the value is null when the code was not found.
            if(m_objectType == FilterType.FILTER_TYPE_PROJCODE)
            {
                dataStore.setProperty(FILTER_BY_PROJECT_CODE_ID,
                    m_filterByProjectCodeId);
            }
            
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
            dataStore.setProperty("super_user",
                reqMgr.isSuperUser(session.getRequest()));

            // Access control is skipped when no project was loaded, so user_privileges is absent
            // for an empty result; the cast below requires loadObjects to have returned a Projwbs
            // array.
            if (projects.length > 0)
            {
                UserAccessControl uac = createUserAccessControl(session, (Projwbs[])projects, reqMgr);         
                dataStore.setProperty("user_privileges", uac);   
            }
            
            // add UDF Type Set
            dataStore.setProperty("wbs_udf_set",
                (Serializable) scorecardDataLoader.getWBSUDF());
            
            // UDF objects are added only when the loader returns a non-null array.
            BusinessObject[] udfObjects = scorecardDataLoader.getUDFObjects();
            if(udfObjects != null)
            {
                dataStore.addBusinessObjects(udfObjects);
            }
        }
        catch (PhoenixException e)
        {
            throw new RemoteDataException("Unable to load data for activities",
                e);
        }

        return dataStore;
    }

    /**
     * Always records the WBS hierarchy and the super user flag. Per-WBS privileges and project
     * lock status are added only when IsEditable parses as true, and super users get lock status
     * but no privilege sets. Example: a non-super user holding privilege 4 but not 21 on WBS 10
     * gets the set {4} for WBS 10.
     */
    private UserAccessControl createUserAccessControl(PSessionCommands session,
        Projwbs[] projects, ReqMgr reqMgr) throws PhoenixException
    {   
        PRequest request = session.getRequest();
        UserAccessControl uac = new UserAccessControl(
            Integer.toString(session.getUserId()), 
            reqMgr.isSuperUser(request));
        uac.setWbsHierarchy(Arrays.asList(projects));
        
        // A missing IsEditable property parses as false, leaving only hierarchy and super user
        // data.
        boolean isEditable = Boolean.parseBoolean(
            m_properties.getProperty("IsEditable"));
        if (isEditable)
        {
            PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();            
            boolean isSuperUser = uac.isSuperUser();
            for (Projwbs project : projects)
            {            
                if (isSuperUser == false)
                {
                    Set<String> userPrivilegeSet = new HashSet<String>();                    
                    String wbsId = project.getRawString(ProjwbsDef.FLD_WbsId);                    
                    for (String privId : s_requiredUserProjectPrivSet)
                    {
                        if (privilegeHdlr.userHasPrivOnWbs(request, wbsId, privId))
                        {                        
                            userPrivilegeSet.add(privId);
                        }
                    }
                    // Stored even when empty, so a WBS on which the user holds none of the
                    // required privileges still has an entry.
                    uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
                }
                String projId = project.getRawString(ProjwbsDef.FLD_ProjectId);
                // Lock status is recorded for every project, whether or not the user is a super
                // user.
                uac.setProjectLocked(projId, reqMgr.isProjectLocked(request,
                    projId), null);
            }
        }
        
        return uac;
    }
    
    /**
     * Collects loader settings from the properties and builds the ScorecardDataLoader. MaxRowCount
     * must be present and numeric, or parseInt throws NumberFormatException. With waterline
     * enabled, grouping stays empty and the waterline filter parameter is passed; otherwise
     * grouping comes from ColumnGroupBy and the filter is null.
     */
    private ScorecardDataLoader createDataLoader(PSessionCommands session)
        throws PhoenixException, NumberFormatException
    {
        String columns = m_properties.getProperty("ColumnList");
        String usessionId = m_properties.getProperty(USESSION_ID);
        int maxRowCount = Integer.parseInt(
            m_properties.getProperty("MaxRowCount"));

        setStatisticsProperties();
        
        boolean showRequestedProjects = Boolean.parseBoolean(
            m_properties.getProperty("ShowProjectRequests"));
        String groupingString = "";
        String waterlineFilterParam = null;
        if (!Boolean.parseBoolean(
            m_properties.getProperty("WaterlineEnabled")))
        {
            groupingString = m_properties.getProperty("ColumnGroupBy");
        }
        else
        {
            waterlineFilterParam = m_properties.getProperty(
                "WaterlineFilterParam");
        }
        String viewId = m_properties.getProperty("ViewId");
        return new ScorecardDataLoader(session, usessionId,
            m_objectId, m_objectType, showRequestedProjects,
            session.getUserObject(), columns, groupingString, 
            viewId, getAdditionalFields(session), waterlineFilterParam, maxRowCount);
    }

    /**
     * Returns those ids from projCodeIds whose project code type has SecureCodeFlag 'Y', using a
     * single query with an OR clause over the ids. Empty input skips the query and yields an empty
     * set, never null. Example: for ids {3, 7} where only type 7 is secure, the result is {7}.
     */
    private Set<String> getSecureCodeIds(Set<String> projCodeIds,
        PSessionCommands session) throws PhoenixException
    {
        Set<String> secureCodeTypeIds = new HashSet<String>();
        if(projCodeIds.size() > 0){
            ProjectCodeType[] codeTypes = ClientDAOFactory
                .getInstance()
                .getDAO(ProjectCodeType.class)
                .load(
                    session,
                    "ProjectCodeTypeId",
                    "SecureCodeFlag = 'Y' and "
                        + SQLStatementUtil.getKeyORClause(
                            "ProjectCodeTypeId",
                            projCodeIds), null);

            for (ProjectCodeType type : codeTypes)
            {
                secureCodeTypeIds.add(type
                    .getRawString(ProjectCodeTypeDef.FLD_ProjectCodeTypeId));
            }
        }
        return secureCodeTypeIds;
    }
    
    /**
     * Lists the extra columns the loader must fetch. For a project code filter, m_objectId is
     * parsed as an int code id and the code's type id is stored in m_filterByProjectCodeId; type
     * id 5, for example, adds ProjectCodeId_5 and ProjectCode_5. A non-numeric m_objectId throws
     * NumberFormatException. Waterline mode adds the filter parameter and sort keys; otherwise the
     * ColumnSortBy column is added and also kept in m_sortBy.
     */
    protected List<String> getAdditionalFields(PSessionCommands session) throws PhoenixException, NumberFormatException
    {
        List<String> additionalFields = new ArrayList<String>();
        if (m_objectType == FilterType.FILTER_TYPE_PROJCODE){
            ProjectCode code = ClientDAOFactory.getInstance().getDAO(ProjectCode.class).
                load(session, "ProjectCodeTypeId", new ObjectId(Integer.parseInt(m_objectId)));
            if (code != null){
                m_filterByProjectCodeId = code.getRawString(ProjectCodeDef.FLD_ProjectCodeTypeId);
                additionalFields.add(PROJECT_CODE_ID_PREFIX + "_" + m_filterByProjectCodeId );
                additionalFields.add(PROJECT_CODE_PREFIX + "_" + m_filterByProjectCodeId);
            }
        }
        
        if (Boolean.parseBoolean(m_properties.getProperty("WaterlineEnabled"))){
            additionalFields.add(m_properties.getProperty("WaterlineFilterParam"));
            additionalFields.add(m_properties.getProperty("WaterlineSortBy1"));
            String sortBy2 = m_properties.getProperty("WaterlineSortBy2");
            // The second waterline sort key is optional and is left out when null or empty,
            // whereas the first key is added even when null.
            if (sortBy2 != null && sortBy2.length() > 0){
                additionalFields.add(sortBy2);
            }
        }
        else{
            m_sortBy = m_properties.getProperty("ColumnSortBy");
            additionalFields.add(m_sortBy);
        }
        
        // Called last so that it receives every column added above.
        addIdToNameColumns(additionalFields);
        return additionalFields;
    }

    /**
     * Adds the waterline filter parameter to the parent's rollup-dependent columns when waterline
     * mode is on, checking contains first so it is not listed twice. The parent's list is changed
     * in place, so it must be modifiable.
     */
    @Override
    protected List<String> getRollupDependentColumns(GroupedTableDataLoader dataLoader)
    {
        List<String> rollupDependentColumns = super.getRollupDependentColumns(dataLoader);
        String waterlineFilterParam = m_properties.getProperty(
            "WaterlineFilterParam");
        if (Boolean.parseBoolean(m_properties.getProperty("WaterlineEnabled")) 
            && !rollupDependentColumns.contains(waterlineFilterParam))
        {
            rollupDependentColumns.add(waterlineFilterParam);
        }
        return rollupDependentColumns;
    }
}
