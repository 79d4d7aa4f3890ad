/*
 * Saves the admin preferences through the generic saver and then, when a server session is
 * present, reloads the application's global preferences and hands the fresh object to the
 * session's formatter so later formatting uses the saved values.
 */
package com.pelsavia.guisupport.forms.adminpreferences;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.guisupport.cache.PApplicationFactory;
import com.pelsavia.guisupport.common.GenericDataSaver;

public class AdminPreferencesDataSaver extends GenericDataSaver
{
    
    private static final long serialVersionUID = 8327539504425503081L;

    @Override
    public RemoteDataStore updateStore(final RemoteDataStore dataStore) throws RemoteDataException
    {
        try
        {
	        final RemoteDataStore result = super.updateStore(dataStore);
	        if (null != m_serverSession)
	        {
		        // update global preferences in PApplication
		    	PApplicationFactory.getPApplication().loadGlobalPreferences();
		    	
		    	// sync formatter global prefs object
				final GlobalPreferences globalPrefObj =
						PApplicationFactory.getPApplication().getGlobalPreferences(m_serverSession);
				((UserFormatter)m_serverSession.getFormatter()).setGlobalPrefObject(globalPrefObj);
	        }
	        return result;
        }
        catch (PhoenixException e)
		{
        	// Only PhoenixException is wrapped here, keeping its message.
        	throw new RemoteDataException(e.getMessage(), e);
		}
    }
}
