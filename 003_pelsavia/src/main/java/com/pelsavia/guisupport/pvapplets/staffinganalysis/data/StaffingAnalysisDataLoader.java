/*
 * Builds the data store for the staffing analysis screen. It opens a session from the constructor
 * properties, loads the user and sets it on the session, then adds global preferences, the
 * global-scenario edit flag, the scenarios and privacy flag for the context, the user's own view
 * preference, the current scenario's view and the financial periods. The user must be on the
 * session before loadUserView runs, since that method reads the user id from the session's user
 * object. Scenario lookups depend on the ContextMode and ContextId properties. Any
 * PhoenixException is rethrown as a RemoteDataException.
 */
package com.pelsavia.guisupport.pvapplets.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Scenario;
import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScenarioType;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.portfolios.scenarios.ScenarioHelper;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.guisupport.util.FinancialPeriodProvider;
import com.pelsavia.to.portfolios.ScenarioTO;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This is used to load Scenario/View Data for staffing analysis.
 */
public class StaffingAnalysisDataLoader extends AbstractRemoteDataLoader
{
  private static final long serialVersionUID = 254034161121162180L;

  /**
   * Keys under which load stores values in the data store; CONTEXT_MODE and CONTEXT_ID are instead
   * read from the constructor properties.
   */
  public static final String CAN_EDIT_GLOBAL_SCENARIO = "can_edit_global_scenario";
  public static final String CURRENT_SCENARIO_ID = "current_scenario_id";
  public static final String IS_FILTER_PRIVATE = "is_filter_private";
  public static final String SCENARIOS = "scenarios";
  public static final String USER_VIEW_ID = "user_view_id";
  public static final String CONTEXT_MODE = "ContextMode";
  public static final String CONTEXT_ID = "ContextId";

  /**
   * Settings passed to DataLoaderSessionCreator to build the session, and read again for the
   * context mode and id.
   */
  private final Properties m_properties;

  public StaffingAnalysisDataLoader(Properties properties)
  {
    m_properties = properties;
  }

  /**
   * Load the following into RemoteDataStore: 
   * 1. User
   * 2. GlobalPreferences
   * 3. CAN_EDIT_GLOBAL_SCENARIO
   * 4. IS_FILTER_PRIVATE
   * 5. Scenarios
   * 6. User View and User View ID
   * 7. Current Scenario ID
   * 8. Scenario View
   * 9. Financial Periods
   */
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
      DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);

      //load user and set in session
      User user = loadUser(session, dataStore);
      dataStore.addBusinessObject(user);
      ((AppletSession)session).setUserObject(user);

      //load global preferences
      GlobalPreferences gpreferences = loadGlobalPreferences(session);
      dataStore.addBusinessObject(gpreferences);
      
      ScenarioHelper helper = new ScenarioHelper(session);
      //set can edit global scenario flag
      dataStore.setProperty(CAN_EDIT_GLOBAL_SCENARIO, helper.userHasGlobalScenarioEditRights());

      //load scenarios
      String contextMode = m_properties.getProperty(CONTEXT_MODE);
      String contextId = m_properties.getProperty(CONTEXT_ID);

      // A null table name for the context mode leaves the scenario list empty and marks the filter
      // as private.
      String filterTableName = ScenarioHelper.getFilterTableName(contextMode);
      List<ScenarioTO> scenarios;
      if(filterTableName != null)
      {
        dataStore.setProperty(IS_FILTER_PRIVATE, helper.isFilterPrivate(filterTableName, contextId));

        Scenario[] scenarioBOs = helper.getScenarioBOsForContext(filterTableName, contextId);
        scenarios = helper.convertBOsToTOs(scenarioBOs);

        // The scenario business objects are stored alongside their TO list, so the screen gets
        // both forms of the same scenarios.
        dataStore.addBusinessObjects(scenarioBOs);
      }
      else
      {
        dataStore.setProperty(IS_FILTER_PRIVATE, Boolean.TRUE);
        scenarios = new ArrayList<ScenarioTO>();
      }
      // The cast lets the list be stored as a Serializable property value.
      dataStore.setProperty(SCENARIOS, (Serializable)scenarios);

      //load user view
      StaffingAnalysisViewPref userView = loadUserView(session);

      //set user view id and user view
      dataStore.setProperty(USER_VIEW_ID, userView.getRawString(StaffingAnalysisViewPrefDef.FLD_ViewPrefId));
      dataStore.addBusinessObject(userView);

      //load current scenario's view
      loadCurrentScenarioView(helper, dataStore, helper.getCurrentScenarioId(contextMode, contextId), helper.createTOMap(scenarios));
      
      //load financial periods
      dataStore.setProperty("financial_periods", FinancialPeriodProvider.getFinancialPeriodTOs(session));
      
      return dataStore;
    }
    catch(PhoenixException e)
    {
      throw new RemoteDataException("Error loading scenario Data", e);
    }
  }

  /**
   * Load the following properties:
   * 1. Current scenario id into CURRENT_SCENARIO_ID
   * 2. Current scenarios view, into dataStore
   * @param currentScenarioId
   * @param scenarios
   * @throws PhoenixException
   */
  public void loadCurrentScenarioView(ScenarioHelper helper, RemoteDataStore dataStore, String currentScenarioId,
                                      Map<String, ScenarioTO> scenarios) throws PhoenixException
  {
    //reset last scenario
    if(currentScenarioId == null || currentScenarioId.length() == 0)
    {
      // Every path through this method sets CURRENT_SCENARIO_ID, with an empty string meaning no
      // selection, so readers of the store find the key either way.
      dataStore.setProperty(CURRENT_SCENARIO_ID, "");
      return;
    }

    // The map is built from the scenarios loaded for this context. An id that is not among them is
    // treated the same as no selection, and no view is added.
    ScenarioTO currentScenario = scenarios.get(currentScenarioId);
    //the scenario may not be among the loaded ones, in which case clear the current scenario id
    if(currentScenario == null)
    {
      dataStore.setProperty(CURRENT_SCENARIO_ID, "");
      return;
    }
    else
    {
      //set current scenario id
      dataStore.setProperty(CURRENT_SCENARIO_ID, currentScenarioId);
    }

    //load current selected scenario's view
    ScenarioType scenarioType = ScenarioType.getScenarioType(currentScenario.getScenarioType());
    // The view is looked up by the scenario's own type and view id, so it is added only after a
    // current scenario has been resolved.
    dataStore.addBusinessObject(helper.loadView(scenarioType, currentScenario.getViewId()));
  }

  /**
   * Returns the user's own staffing analysis view preference and creates one on first use. It
   * reads the user id from the session's user object, so that object must be set first.
   */
  private StaffingAnalysisViewPref loadUserView(PSessionCommands psession) throws PhoenixException
  {
    PRequestOptions prefOption = new PRequestOptions();

    String filter =  StaffingAnalysisViewPrefDef.FLD_UserId + " = ? AND " +
        StaffingAnalysisViewPrefDef.FLD_ViewPrefType + " = ?";

    String selectedFields = StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getQueryFields();

    // Bind parameters fill the two placeholders in the filter in order: first the user id as an
    // integer, then the view type.
    prefOption.addBindParam(Types.INTEGER, Integer.valueOf(psession.getUserObject().
        getRawString(UserDef.FLD_UserId))); //user id

    prefOption.addBindParam(Types.VARCHAR, ViewType.STAFFING_ANALYSIS_VIEW); //view type

    StaffingAnalysisViewPref[] tempBO = ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).
        load(psession, selectedFields, filter, prefOption, null);

    // When no preference is stored, a new one is created with this user and the staffing analysis
    // type. It is then reloaded by id with the query fields, so the returned object carries the
    // generated ViewPrefId that load publishes as USER_VIEW_ID.
    if(tempBO.length == 0)
    {
      StaffingAnalysisViewPref temp = new StaffingAnalysisViewPref(psession);
      temp.setValue(StaffingAnalysisViewPrefDef.FLD_UserId, psession.getUserObject().getRawString(UserDef.FLD_UserId));
      temp.setValue(StaffingAnalysisViewPrefDef.FLD_ViewPrefType, ViewType.STAFFING_ANALYSIS_VIEW.toString());

      ObjectId viewPrefId = ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).create(psession, temp);
      return ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).load(psession, selectedFields, viewPrefId);
    }
    else
    {
      // When several rows match, only the first is validated and returned.
      ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).validate(tempBO[0]);
      return tempBO[0];
    }
  }
}
