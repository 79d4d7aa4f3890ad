/*
 * Loads, creates and updates capacity-planning scenarios and their scorecard view preferences
 * through the DAOs from ClientDAOFactory, and converts between the stored business objects and the
 * ScenarioTO and PortfolioViewTO transfer objects. Every DAO call and user lookup goes through the
 * shared session field, so the session must be set, by the constructor or setPSession, before any
 * of those methods runs. When a scenario is saved, createScenarioBO builds either a fresh object
 * or one bound to an existing id, saveScenario adds the editable fields, and the DAO then creates
 * or updates it. Reads go the other way: a filtered load gives business objects, and
 * populateTOFromBO copies each one into a transfer object.
 */
package com.pelsavia.guisupport.portfolios.scenarios;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.PortfolioViewPref;
import com.pelsavia.bo.schema.client.ProjectPortfolio;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.client.Scenario;
import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.PortfolioViewType;
import com.pelsavia.enm.ScenarioType;
import com.pelsavia.to.portfolios.PortfolioViewTO;
import com.pelsavia.to.portfolios.ScenarioTO;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenarioHelper
{
    /**
     * Sentinel id for a scenario that has not been stored yet. saveScenario and createScenarioBO
     * treat a TO with this id as a creation, and after creation the TO's id is replaced by the
     * generated one.
     */
    public static final String NEW_SCENARIO_ID = "-1";
    /**
     * These three table names are the filter table names that getFilterTableName returns, and
     * PORTFOLIO_TABLE is also the only table isFilterPrivate will look up.
     */
    public static final String PROJECT_CODE_TABLE = "PCATVAL";
    public static final String EPS_TABLE = "PROJWBS";
    public static final String PORTFOLIO_TABLE = "PFOLIO";

    /**
     * Used by every DAO call and user lookup in this class. It stays null until it is set.
     */
    private PSessionCommands m_psession;

    /**
     * Leaves the session null, so setPSession must be called before any method that loads or
     * saves.
     */
    public ScenarioHelper()
    {}

    public ScenarioHelper(PSessionCommands psession)
    {
        setPSession(psession);
    }

    /**
     * Maps a context mode to the table its filter id refers to. A null mode gives null,
     * "ProjectCode" gives PCATVAL and "EPS" gives PROJWBS. "EPSPrivate" gives null, and any other
     * non-null string falls through to PFOLIO, so "Portfolio" gives PFOLIO.
     */
    public static String getFilterTableName(String contextMode)
    {
        String filterTable = null;

        if (contextMode != null)
        {
            if ("ProjectCode".equals(contextMode))
            {
                filterTable = PROJECT_CODE_TABLE;
            }
            else if ("EPS".equals(contextMode))
            {
                filterTable = EPS_TABLE;
            }
            else if ("EPSPrivate".equals(contextMode))
            {
                filterTable = null;
            }
            else
            {
                filterTable = PORTFOLIO_TABLE;
            }
        }

        return filterTable;
    }
    /**
     * The id must parse as an int, or Integer.parseInt throws NumberFormatException. The object is
     * loaded with the full field list from getAllScenarioFields and passed through the DAO's
     * validate before it is returned.
     */
    public Scenario getScenario(String id) throws PhoenixException
    {
        ObjectId objId = new ObjectId(Integer.parseInt(id));
        Scenario scenario = ClientDAOFactory.getInstance().getDAO(Scenario.class).load(m_psession, getAllScenarioFields(), objId);
        ClientDAOFactory.getInstance().getDAO(Scenario.class).validate(scenario);
        return scenario;
    }

    /**
     * Loads every query field defined for the view preference, so convertToViewTO and
     * copyScorecardSettings can read or change any scorecard setting on the result.
     */
    public StaffingAnalysisViewPref loadStaffingAnalysisViewPref(String viewId) throws PhoenixException
    {
        String fields = StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getQueryFields();
        StaffingAnalysisViewPref view = ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class)
            .load(m_psession, fields, new ObjectId(Integer.parseInt(viewId)));
        ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).validate(view);

        return view;
    }

    /**
     * Returns the scenario id. For a creation this is the newly generated id, which is also
     * written back into the TO.
     */
    public String saveScenario(ScenarioTO to) throws PhoenixException
    {
        // This is decided before anything else because the TO's id is overwritten on creation.
        boolean isCreation = NEW_SCENARIO_ID.equals(to.getId());

        Scenario scenario = createScenarioBO(to);

        //always editable fields
        scenario.setValue(ScenarioDef.FLD_ScenarioName, to.getName());
        scenario.setValue(ScenarioDef.FLD_Users, to.getUsers());
        scenario.setValue(ScenarioDef.FLD_UserId, to.getUserId());
        scenario.setValue(ScenarioDef.FLD_SelectedProjectIds, to.getSelectedProjects());
        scenario.setValue(ScenarioDef.FLD_SelectedRoleIds, to.getSelectedRoles());

        // The security bypass on load applies to both creation and update. The long-running
        // transaction option is added only on the creation path.
        PRequestOptions dbOpts = new PRequestOptions();
        dbOpts.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,Boolean.TRUE);

        if (isCreation)
        {
            // Scenario type, view type and view id are written only at creation, so an update
            // cannot change them.
            scenario.setValue(ScenarioDef.FLD_ScenarioType, ScenarioType.STAFFING_ANALYSIS_SCENARIO.toString());
            scenario.setValue(ScenarioDef.FLD_ViewType, PortfolioViewType.SCORECARD.toString());
            scenario.setValue(ScenarioDef.FLD_ViewId, to.getViewId());
            dbOpts.setOption(PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION,Boolean.TRUE);
            ObjectId id = ClientDAOFactory.getInstance().getDAO(Scenario.class).createWithOptions(m_psession, scenario, dbOpts);
            to.setId(id.toString());
        }
        else
        {
            ClientDAOFactory.getInstance().getDAO(Scenario.class).updateWithOptions(m_psession, scenario, dbOpts);
        }
        return to.getId();
    }

    /**
     * For a new scenario this builds a fresh object with the filter, project list, derived role
     * ids and original scenario id, and these fields are never set on the update path. For an
     * existing scenario it only binds the parsed id, and the caller then sets the editable fields.
     */
    protected Scenario createScenarioBO(ScenarioTO to) throws PhoenixException
    {
        Scenario scenario = null;

        if (NEW_SCENARIO_ID.equals(to.getId()))
        {
            scenario = new Scenario(m_psession);
            scenario.setValue(ScenarioDef.FLD_FilterTableName, to.getFilterTableName());
            scenario.setValue(ScenarioDef.FLD_FilterTableId, to.getFilterTableId());
            scenario.setValue(ScenarioDef.FLD_ViewType, PortfolioViewType.SCORECARD.toString());
            //create-only fields
            scenario.setValue(ScenarioDef.FLD_ProjectIds, to.getProjects());
            // Role ids are derived from the project list at creation. For example, projects "5,7"
            // give the comma-separated distinct ids of roles on either project, and an empty
            // project list gives "".
            scenario.setValue(ScenarioDef.FLD_RoleIds, getRoleIds(to.getProjects()));
            scenario.setValue(ScenarioDef.FLD_OriginalScenarioId, to.getExistingScenarioId());
        }
        else
        {
            scenario = new Scenario(m_psession, new ObjectId(Integer.parseInt(to.getId())));
        }
        
        return scenario;
    }

    public final PSessionCommands getPSession()
    {
        return m_psession;
    }

    public final void setPSession(PSessionCommands session)
    {
        m_psession = session;
    }

    /**
     * The bind parameters are positional and must stay in the same order as the placeholders in
     * the filter: view type, filter table name, filter table id, then the user id twice.
     * contextMode is bound as the FilterTableName, and contextId must be numeric for
     * Integer.valueOf. Matches are scenarios with no owner, scenarios owned by the current user,
     * and scenarios that list the user in scenuser, sorted by name.
     */
    public Scenario[] getScenarioBOsForContext(String contextMode, String contextId) throws PhoenixException
    {
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.VARCHAR, PortfolioViewType.SCORECARD.toString());
        Integer userId = m_psession.getUserId();
        options.addBindParam(Types.VARCHAR, contextMode);
        options.addBindParam(Types.INTEGER, Integer.valueOf(contextId));
        options.addBindParam(Types.INTEGER, userId);
        // The user id is bound a second time for the scenuser subquery placeholder.
        options.addBindParam(Types.INTEGER, userId);

        StringBuilder filter = new StringBuilder(" ViewType = ? ");
        filter.append(" AND FilterTableName = ? ");
        filter.append(" AND FilterTableId = ? ");
        filter.append(" AND ((UserId IS NULL or UserId = ?)");
        filter.append(" OR ScenarioId in (select scenuser.scenario_id from scenuser where user_id = ?))");
        filter.append(" order by ScenarioName");

        return ClientDAOFactory.getInstance().getDAO(Scenario.class).load(
            getPSession(), getAllScenarioFields(), filter.toString(), options, null);
    }

    /**
     * Returns one TO per business object in array order, and an empty array gives an empty list.
     */
    public List<ScenarioTO> convertBOsToTOs(Scenario[] scenarios) throws PhoenixException
    {
        List<ScenarioTO> scenarioTOs = new ArrayList<ScenarioTO>();
        for (Scenario scenarioBO : scenarios)
        {
            ScenarioTO to = new ScenarioTO();
            populateTOFromBO(scenarioBO, to);
            scenarioTOs.add(to);
        }
        return scenarioTOs;
    }

    /**
     * Returns true if the user's admin super user flag parses as true, which Boolean.parseBoolean
     * does case-insensitively, or if the privilege handler grants the global privilege checked
     * here.
     */
    public boolean userHasGlobalScenarioEditRights() throws PhoenixException
    {

        return Boolean.parseBoolean(getPSession().getUserObject().getValue(UserDef.FLD_IsAdminSuperUser)) ||
            PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(getPSession().getRequest(), "149");

    }

    /**
     * Only a PFOLIO id leads to a load, and only its UserId field is read. A non-empty owner id
     * means the filter is private, while a null or empty one means it is shared.
     */
    public boolean isFilterPrivate(String tableName, String id) throws PhoenixException
    {
        // only portfolio filters can be private
        if (!PORTFOLIO_TABLE.equals(tableName)) return false;

        ProjectPortfolio bo = ClientDAOFactory.getInstance().getDAO(ProjectPortfolio.class).load(getPSession(), "UserId", new ObjectId(Integer.parseInt(id)));
        ClientDAOFactory.getInstance().getDAO(ProjectPortfolio.class).validate(bo);
        String userId = bo.getRawString(ProjectPortfolioDef.FLD_UserId);
        return userId != null && !"".equals(userId);
    }

    //get column/titles/rollups/waterline display settings of a scorecard view
    public PortfolioViewTO loadViewTOForViewPref(String viewPrefId) throws PhoenixException
    {
        StaffingAnalysisViewPref view = loadStaffingAnalysisViewPref(viewPrefId);
        return convertToViewTO(view);
    }

    /**
     * The TO always gets the scorecard view type and an empty string for its third constructor
     * argument. All other settings come from the stored preference.
     */
    protected PortfolioViewTO convertToViewTO(StaffingAnalysisViewPref viewBO) throws PhoenixException
    {
        PortfolioViewTO viewTO = new PortfolioViewTO(
            viewBO.getRawString(StaffingAnalysisViewPrefDef.FLD_ViewPrefId),
            PortfolioViewType.SCORECARD.toString(),
            "",
            viewBO.getRawString(StaffingAnalysisViewPrefDef.FLD_UserId));

        viewTO.setColumnData(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ColumnData));
        viewTO.setColumnSortOrder(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder));
        viewTO.setColumnSortBy(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy));
        viewTO.setColumnGroupBy(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy));
        viewTO.setShowTitleBand(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ShowTitleBand));
        viewTO.setShowRollupBand(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ShowRollupBand));
        viewTO.setWaterlineEnabled(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled));
        viewTO.setWaterlineFilterParam(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam));
        viewTO.setWaterlineFilterType(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType));
        viewTO.setWaterlineFilterValue(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue));
        viewTO.setWaterlineSortBy1(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1));
        viewTO.setWaterlineSortOrder1(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1));
        viewTO.setWaterlineSortBy2(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2));
        viewTO.setWaterlineSortOrder2(viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2));
        viewTO.setShow3D( viewBO.getValue(StaffingAnalysisViewPrefDef.FLD_ShowThreeD));

        return viewTO;
    }

    /**
     * Loads the stored preference first, so a bad id fails before any write and any field not
     * copied keeps its stored value. The scorecard settings are then overwritten and the whole
     * object is updated.
     */
    public void saveView(PortfolioViewTO view) throws PhoenixException
    {
        StaffingAnalysisViewPref viewBO = loadStaffingAnalysisViewPref(view.getId());

        copyScorecardSettings(view, viewBO);

        ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).update(m_psession, viewBO);
    }

    /**
     * Writes the same settings that convertToViewTO reads, plus Title.
     */
    protected void copyScorecardSettings(PortfolioViewTO viewTO, StaffingAnalysisViewPref viewBO) throws PhoenixException
    {
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_Title , viewTO.getTitle());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ColumnData, viewTO.getColumnData());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder, viewTO.getColumnSortOrder());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy, viewTO.getColumnSortBy());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy, viewTO.getColumnGroupBy());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ShowTitleBand, viewTO.getShowTitleBand());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ShowRollupBand, viewTO.getShowRollupBand());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled, viewTO.getWaterlineEnabled());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam, viewTO.getWaterlineFilterParam());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType, viewTO.getWaterlineFilterType());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue, viewTO.getWaterlineFilterValue());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1, viewTO.getWaterlineSortBy1());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1, viewTO.getWaterlineSortOrder1());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2, viewTO.getWaterlineSortBy2());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2, viewTO.getWaterlineSortOrder2());
        viewBO.setValue(StaffingAnalysisViewPrefDef.FLD_ShowThreeD, viewTO.getShow3D());
    }

    /**
     * A null or empty project list returns "" without a query. Otherwise the role ids are joined
     * with commas and no trailing comma, so roles 12 and 40 give "12,40".
     */
    public String getRoleIds(String projectIds) throws PhoenixException
    {
        String result = "";

        if ((projectIds != null) && (projectIds.length() > 0))
        {
            Roles [] roles = ClientDAOFactory.getInstance().getDAO(Roles.class).load(m_psession, getRoleIdField(), getRoleIdFilter(projectIds), null);

            StringBuilder roleIds = new StringBuilder(32);
            for (int i=0; i<roles.length; i++)
            {
                // A comma is put before every id except the first.
                if (i > 0)
                {
                    roleIds.append(',');
                }

                Roles role = roles[i];
                roleIds.append(role.getRawString(RolesDef.FLD_RoleId));
            }

            result = roleIds.toString();
        }

        return result;
    }

    /**
     * Builds a condition matching roles whose ProjectId is any id in the comma-separated list.
     */
    protected String getRoleIdFilter(String projectIds)
    {
        return SQLStatementUtil.getKeyORClause(
            RolesDef.FLD_ProjectId, StrUtil.csvToList(projectIds) );
    }

    /**
     * DISTINCT makes a role that appears on several of the projects come back once.
     */
    protected String getRoleIdField()
    {
        return "DISTINCT " + RolesDef.FLD_RoleId;
    }

// Utility methods
    protected String getAllScenarioFields()
    {
        // This comma-separated field list is used for every scenario load. populateTOFromBO reads
        // these fields, so a field added there must be added here too. The last entry has no
        // trailing comma.
        StringBuilder fields = new StringBuilder(100);
        fields.append(ScenarioDef.FLD_ScenarioId).append(',');
        fields.append(ScenarioDef.FLD_ScenarioName).append(',');
        fields.append(ScenarioDef.FLD_ScenarioType).append(',');
        fields.append(ScenarioDef.FLD_ViewType).append(',');
        fields.append(ScenarioDef.FLD_ViewId).append(',');
        fields.append(ScenarioDef.FLD_UserId).append(',');
        fields.append(ScenarioDef.FLD_FilterTableName).append(',');
        fields.append(ScenarioDef.FLD_FilterTableId).append(',');
        fields.append(ScenarioDef.FLD_CreateUser).append(',');
        fields.append(ScenarioDef.FLD_CreateDate).append(',');
        fields.append(ScenarioDef.FLD_LastUpdateDate).append(',');
        fields.append(ScenarioDef.FLD_LastUpdateUser).append(',');
        fields.append(ScenarioDef.FLD_ProjectIds).append(',');
        fields.append(ScenarioDef.FLD_SelectedProjectIds).append(',');
        fields.append(ScenarioDef.FLD_RoleIds).append(',');
        fields.append(ScenarioDef.FLD_SelectedRoleIds).append(',');
        fields.append(ScenarioDef.FLD_Users).append(',');
        fields.append(ScenarioDef.FLD_OriginalScenarioId);
        return fields.toString();
   }

    /**
     * Both arguments must be non-null because equals is called on them. The stored last scenario
     * id is returned only when both the mode and the id match the user's last context, and "" is
     * returned otherwise.
     */
    public String getCurrentScenarioId(String contextMode, String contextId) throws PhoenixException
    {
        User user = m_psession.getUserObject();

        //only return a lastScenario id if lastContext values are the same as current context
        if ( (contextMode.equals(user.getValue(UserDef.FLD_CapacityPlanningLastContextMode))) &&
             (contextId.equals(user.getRawString(UserDef.FLD_CapacityPlanningLastContextId))) )
        {
            return user.getRawString(UserDef.FLD_CapacityPlanningLastScenarioId);
        }
        return "";
    }

    /**
     * A null collection gives an empty map. Entries are keyed by TO id, so for duplicate ids the
     * later entry replaces the earlier one.
     */
    public Map<String, ScenarioTO> createTOMap(Collection<? extends ScenarioTO> allScenarios)
    {
        Map<String, ScenarioTO> scenarioMap = new HashMap<String, ScenarioTO>();

        if (allScenarios == null) return scenarioMap;

        for (ScenarioTO scenario : allScenarios) {
            scenarioMap.put(scenario.getId(), scenario);
        }

        return scenarioMap;
    }

    /**
     * Reads every scenario field, so the business object must have been loaded with
     * getAllScenarioFields.
     */
    public void populateTOFromBO(Scenario scenarioBO, ScenarioTO to) throws PhoenixException
    {
        to.setId(scenarioBO.getRawString(ScenarioDef.FLD_ScenarioId));
        to.setName(scenarioBO.getRawString(ScenarioDef.FLD_ScenarioName));
        to.setUserId(scenarioBO.getRawString(ScenarioDef.FLD_UserId));
        to.setFilterTableId(scenarioBO.getRawString(ScenarioDef.FLD_FilterTableId));
        to.setFilterTableName(scenarioBO.getValue(ScenarioDef.FLD_FilterTableName));
        to.setScenarioType(scenarioBO.getRawString(ScenarioDef.FLD_ScenarioType));
        to.setViewId( scenarioBO.getRawString(ScenarioDef.FLD_ViewId));
        to.setViewType(scenarioBO.getRawString(ScenarioDef.FLD_ViewType));
        to.setCreationDate(scenarioBO.getValue(ScenarioDef.FLD_CreateDate));
        to.setCreator(scenarioBO.getValue(ScenarioDef.FLD_CreateUser));
        to.setProjects(scenarioBO.getValue(ScenarioDef.FLD_ProjectIds));
        to.setSelectedProjects(scenarioBO.getValue(ScenarioDef.FLD_SelectedProjectIds));
        to.setRoles(scenarioBO.getValue(ScenarioDef.FLD_RoleIds));
        to.setSelectedRoles(scenarioBO.getValue(ScenarioDef.FLD_SelectedRoleIds));
        to.setUsers(scenarioBO.getValue(ScenarioDef.FLD_Users));
        to.setExistingScenarioId(scenarioBO.getRawString(ScenarioDef.FLD_OriginalScenarioId));
    }

    /**
     * A portfolio analysis type loads a PortfolioViewPref. Any other type, including null, loads a
     * staffing analysis view preference.
     */
    public BusinessObject loadView(ScenarioType scenarioType, String viewId) throws PhoenixException
    {
        if (ScenarioType.PORTFOLIO_ANALYSIS_SCENARIO == scenarioType)
        {
            return loadPortfolioViewPref(viewId);
        }
        else
        {
            return loadStaffingAnalysisViewPref(viewId);
        }
    }

    protected PortfolioViewPref loadPortfolioViewPref(String viewId) throws PhoenixException
    {
        // The view id must parse as an int. The loaded object goes through the DAO's validate
        // before it is returned.
        PortfolioViewPref view  = ClientDAOFactory.getInstance().getDAO(PortfolioViewPref.class).load(getPSession(), getPortfolioViewPrefFields(), new ObjectId(Integer.parseInt(viewId)));
        ClientDAOFactory.getInstance().getDAO(PortfolioViewPref.class).validate(view);
        return view;
    }

    protected String getPortfolioViewPrefFields()
    {
        StringBuilder sb = new StringBuilder(32);
        sb.append(PortfolioViewPrefDef.FLD_PortfolioViewId);
        sb.append(',').append(PortfolioViewPrefDef.FLD_PortfolioViewName);
        sb.append(',').append(PortfolioViewPrefDef.FLD_PortfolioViewType);
        sb.append(',').append(PortfolioViewPrefDef.FLD_AllFieldsSynonym);
        return sb.toString();
    }

}
