package com.pelsavia.guisupport.pvapplets.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Scenario;
import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.portfolios.scenarios.ScenarioHelper;
import com.pelsavia.guisupport.portfolios.scenarios.StaffingAnalysisScenario;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;
import com.pelsavia.to.portfolios.ScenarioTO;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * This class is responsible for creating new scenario and its view
 */
public class NewScenarioDataSaver extends AbstractRemoteDataSaver
{

  private static final long serialVersionUID = -5921211839644127436L;

  public static final String VIEW_PREFS = "view_prefs";
  public static final String SCENARIO_TO = "scenario_to";

  /**
   * Create a new view in database and its corresponding scenario.
   * @param dataStore RemoteDataStore which should contain the following keys: <br>
   * SCENARIO_TO - ScenarioTO object containing information of scenario to be saved <br>
   * VIEW_PREFS - map containing view properties
   */
  public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException
  {
    // The scenario TO read here is replaced at the end by a new one populated from the saved
    // scenario, so callers must read SCENARIO_TO back from the returned store.
    ScenarioTO scenario = dataStore.getProperty(ScenarioTO.class, SCENARIO_TO);
    @SuppressWarnings("unchecked")
    Map<String, String> viewPrefs = dataStore.getMapProperty(VIEW_PREFS);

    PSessionCommands psession = dataStore.getSession();
    ScenarioHelper scenarioHelper = new ScenarioHelper(psession);
    
    try
    {
      //create view for scenario
      StaffingAnalysisViewPref view = createViewForScenario(psession, viewPrefs);
      PRequestOptions options = new PRequestOptions();
      // The same options are passed to both the create and the reload below, so the security check
      // is bypassed on load for both.
      options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, Boolean.TRUE);
      // The view is created first because its id has to be set on the scenario before the scenario
      // is saved.
      ObjectId viewId = ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).createWithOptions(psession, view, options);

      //reload saved view with data
      view = ClientDAOFactory.getInstance().getDAO(StaffingAnalysisViewPref.class).load(psession,
          StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF.getQueryFields(), viewId, options);

      //set correct view for scenario
      scenario.setViewId(viewId.toString());

      //save scenario
      String id = scenarioHelper.saveScenario(scenario);

      //add scenario bo to dataStore
      Scenario scenarioBO = scenarioHelper.getScenario(id);
      // A fresh StaffingAnalysisScenario is filled from the stored scenario, so the TO put back
      // into the store reflects saved values rather than the caller's input.
      scenario = new StaffingAnalysisScenario();
      scenarioHelper.populateTOFromBO(scenarioBO, scenario);

      dataStore.addBusinessObject(view);
      dataStore.addBusinessObject(scenarioBO);
      dataStore.setProperty(SCENARIO_TO, scenario);
    }
    catch(PhoenixException pe)
    {
      // Any failure in creating the view, reloading it or saving the scenario surfaces as a single
      // RemoteDataException.
      throw new RemoteDataException("Error creating scenario!", pe);
    }

    return dataStore;
  }

  public void save(RemoteDataStore dataStore) throws RemoteDataException
  {
    // The returned store is ignored; updateStore changes the given dataStore in place.
    updateStore(dataStore);
  }

  /**
   * Create a new view for a new scenario.
   * Note: This is not committed to database
   * @param psession Phoenix session
   * @param viewPrefs map containing properties of view to be saved
   * @return new StaffingAnalysisViewPref object
   */
  protected StaffingAnalysisViewPref createViewForScenario(PSessionCommands psession, Map<String, String> viewPrefs) throws PhoenixException
  {
    StaffingAnalysisViewPref view = new StaffingAnalysisViewPref(psession);
    // Each entry is applied as a field name and value; a null map fails here, and an empty one
    // leaves only the two fields set below.
    Iterator<Entry<String, String>> iter = viewPrefs.entrySet().iterator();
    while(iter.hasNext())
    {
      Entry<String, String> entry = iter.next();
      view.setValue(entry.getKey(), entry.getValue());
    }

    // Set after the map is copied, so these two values override any user id or view type passed in
    // the prefs.
    view.setValue(StaffingAnalysisViewPrefDef.FLD_UserId, null);
    view.setRawValue(StaffingAnalysisViewPrefDef.FLD_ViewPrefType, ViewType.SCENARIO_VIEW);

    return view;
  }
}
