/*
 * Loads the web users other than the requesting user for the client. load() rebuilds an applet
 * session from the request properties. It then queries users whose id differs from "UserId" and
 * who have a usereng row with one of four engine types. Only id, user name and actual name are
 * fetched, ordered by the upper-case user name.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;

import java.sql.Types;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * RemoteDataLoader to load the web users other than the requesting user from the database.
 */
public class UserDataLoader implements RemoteDataLoader
{

    private static final long serialVersionUID = 2009030210586918259L;

    
    
    private final Properties m_properties;

    public UserDataLoader(Properties properties)
    {
        m_properties = properties;
    }


    
    /* (non-Javadoc)
     * @see com.pelsavia.bo.remoting.RemoteDataLoader#load()
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
        	// These properties describe the requesting user's session; "UserId" is also bound as
        	// the excluded user, so it must be numeric.
        	String  userId = m_properties.getProperty("UserId");
            String language = m_properties.getProperty("Language");
            String country = m_properties.getProperty("Country");
            String variant = m_properties.getProperty("Variant");  
            String brand = m_properties.getProperty("Brand");
            String reqLocale = m_properties.getProperty("RequestorLocale");
            String usessionId = m_properties.getProperty("USessionId");
            
            PSessionCommands session = new AppletSession(userId, usessionId, language, country, variant, brand, reqLocale);
            
            // The store is created without a session; only the query uses one.
            DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore();
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(Types.INTEGER, Integer.valueOf(userId));

            StringBuilder filter = new StringBuilder();
            // The single ? takes the requesting user's id; the engine types are literals in the
            // SQL, which ends up as IN ('WU', 'WEB_PM', 'WEB_RM','TS')).
            filter.append("UserId != ? AND ");
            filter.append("UserId IN (SELECT DISTINCT user_id FROM usereng WHERE db_engine_type IN (");
			filter.append('\'').append("WU");
			filter.append("', '").append("WEB_PM");
			filter.append("', '").append("WEB_RM");
			filter.append('\'');
			filter.append(",'").append("TS").append('\'');
			filter.append("))");
			filter.append(" ORDER BY UpperUserName");
			User[] users = ClientDAOFactory
					.getInstance()
					.getDAO(User.class)
					.load(
							session, 
							StrUtil
									.toCSV(
											UserDef.FLD_UserId, 
											UserDef.FLD_UserName, 
											UserDef.FLD_ActualName),
							filter.toString(), options, null);
			// A null or empty result leaves the store empty rather than failing.
			if ((users != null) && (users.length > 0))
		          dataStore.addBusinessObjects(users);
	    	return dataStore;
        }
        catch (Exception e)
        {
            // Every failure, including NumberFormatException from a non-numeric UserId, is logged
            // and rethrown as RemoteDataException with the cause's message.
            LoggerFactory.getLogger(UserDataLoader.class).error("", e); //$NON-NLS-1$
        	throw new RemoteDataException(e.getMessage(),e);
        }
    }
}
