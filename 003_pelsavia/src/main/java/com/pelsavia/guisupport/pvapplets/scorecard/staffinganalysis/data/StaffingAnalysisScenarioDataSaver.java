/*
 * Saves staffing analysis scenario state through the user record alone: saveObjects hands off to
 * the inherited updateUser, and copyUserProperties carries the three capacity planning context
 * fields (last mode, context id and scenario id) from the edited user onto the new user object.
 */
package com.pelsavia.guisupport.pvapplets.scorecard.staffinganalysis.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

public class StaffingAnalysisScenarioDataSaver extends AbstractUserUpdateRemoteDataSaver 
{
    private static final long serialVersionUID = -1679240333223058971L;

    @Override
    protected void copyUserProperties(User user, User newUser) throws PhoenixException
    {
        // The mode is copied with getValue, while the two ids below are copied as raw strings.
        newUser.setValue(UserDef.FLD_CapacityPlanningLastContextMode, user.getValue(UserDef.FLD_CapacityPlanningLastContextMode));
        newUser.setValue(UserDef.FLD_CapacityPlanningLastContextId, user.getRawString(UserDef.FLD_CapacityPlanningLastContextId));
        newUser.setValue(UserDef.FLD_CapacityPlanningLastScenarioId, user.getRawString(UserDef.FLD_CapacityPlanningLastScenarioId));
    }

    /**
     * Only the user is updated here, so any other objects in the data store are not saved by this
     * saver.
     */
    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException
    {
        // update the user
        updateUser(dataStore, trId);
    }
}
