package com.pelsavia.guisupport.pvapplets.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.PortfolioViewPref;
import com.pelsavia.bo.schema.client.Scenario;
import com.pelsavia.bo.schema.client.StaffingAnalysisViewPref;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

/**
 * The PortfolioStaffingAnalysisDataSaver is responsible for saving all the objects that the
 * PortfolioStaffingAnalysis needs. The dataStore must contain all the objects that need to be
 * directly saved.
 */
public class PortfolioStaffingAnalysisDataSaver extends AbstractUserUpdateRemoteDataSaver
{
  private static final long serialVersionUID = -8593168221527197409L;

  /**
   * Saves the staffing analysis view preferences, portfolio view preferences and scenarios
   * in the datastore, then updates the user.
   * @param dataStore
   * @param trId
   * @throws RemoteDataException
   */
  protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId)
    throws PhoenixException, RemoteDataException
  {
    //save staffing analysis view preferences objects if there are any changes
    saveBOwithType(dataStore, StaffingAnalysisViewPref.class);
    
    // Objects are saved in a fixed order: staffing analysis view prefs, portfolio view prefs, then
    // scenarios.
    saveBOwithType(dataStore, PortfolioViewPref.class);

    saveBOwithType(dataStore, Scenario.class);

    // The user is updated only after all the other objects have been saved in the same
    // transaction.
    updateUser(dataStore, trId);
  }

  /**
   * This method will update the values defining capacity planning last context and last scenario.
   */
  @Override
  protected void copyUserProperties(User user, User newUser) throws PhoenixException
  {
    // Only these three capacity planning fields are carried over to newUser; the two id fields are
    // copied as raw strings, the mode through getValue.
    newUser.setValue(UserDef.FLD_CapacityPlanningLastContextMode, user.getValue(UserDef.FLD_CapacityPlanningLastContextMode));
    newUser.setValue(UserDef.FLD_CapacityPlanningLastContextId, user.getRawString(UserDef.FLD_CapacityPlanningLastContextId));
    newUser.setValue(UserDef.FLD_CapacityPlanningLastScenarioId, user.getRawString(UserDef.FLD_CapacityPlanningLastScenarioId));
  }
}
