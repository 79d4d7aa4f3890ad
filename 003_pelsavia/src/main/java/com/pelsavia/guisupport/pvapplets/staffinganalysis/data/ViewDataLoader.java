package com.pelsavia.guisupport.pvapplets.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.enm.ScenarioType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.portfolios.scenarios.ScenarioHelper;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

/**
 * This class is responsible for loading scenario view based on the scenario type and view Id
 */
public class ViewDataLoader extends AbstractRemoteDataLoader
{
  private static final long serialVersionUID = 3235488918473924050L;

  /**
   * The value under this key must be a ScenarioType object, not a string, or the cast below fails.
   */
  public static final String SCENARIO_TYPE = "scenario_type";

  private final Properties m_properties;

  public ViewDataLoader(Properties properties)
  {
    m_properties = properties;
  }

  /**
   * Load the view for the given scenario type into remote datastore. The user is also set in the session.
   * Properties passed to constructor should contain
   * "view_id" - ID of view to be loaded
   * SCENARIO_TYPE - type of scenario
   */
  public RemoteDataStore load() throws RemoteDataException
  {
    try
    {
      PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
      DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
      
      // The user is set on the session for the helper but not added to the store.
      User user = loadUser(session, dataStore);
      ((AppletSession)session).setUserObject(user);

      // A missing "view_id" passes null to loadView.
      String viewId = m_properties.getProperty("view_id");
      // Read with get rather than getProperty because the value is not a String.
      ScenarioType scenarioType = (ScenarioType)m_properties.get(SCENARIO_TYPE);

      ScenarioHelper helper = new ScenarioHelper(session);
      dataStore.addBusinessObject(helper.loadView(scenarioType, viewId));

      return dataStore;
    }
    catch(PhoenixException pe)
    {
      // Session, user or view load failures are all reported with this one message.
      throw new RemoteDataException("Error loading view for scenario", pe);
    }
  }
}
