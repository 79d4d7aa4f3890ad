package com.pelsavia.guisupport.location.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Location;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Arrays;
import java.util.Properties;

/**
 * Data loader used for loading location rows into a Location picker. 
 */
public class LocationPickerDataLoader extends AbstractRemoteDataLoader {
	
	private static final long serialVersionUID = -6513814454604275693L;
	private final String[] m_loadFields;
	private final Properties m_properties;

	/**
	 * Creates a picker data loader instance.
	 * 
	 * @param properties the remote properties used to create the session
	 * @param loadFields the fields of the Location business object to load. 
	 */
	public LocationPickerDataLoader(Properties properties, String[] loadFields) {
		m_loadFields = loadFields;
		m_properties = properties;
	}

	/**
	 * Returns a remote data store with all locations defined in the system.
	 * 
	 * @return the remote data store
	 */
	public RemoteDataStore load() throws RemoteDataException {
		
		DefaultRemoteDataStore ds = new DefaultRemoteDataStore();
		
		try 
		{
			// A null filter loads every location in the system.
			String filter = null;
			
			PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
			// Load fields are sent as one CSV string. m_loadFields must not be null, since
			// Arrays.asList rejects a null array.
			Location[] locations = ClientDAOFactory.getInstance()
					.getDAO(Location.class).load(
							session,
							StrUtil.collectionToCSV(Arrays.asList(m_loadFields)),
							filter,null,null);

			// With no locations the store stays empty, but can_edit is still set.
			if(locations != null)
			{
				ds.addBusinessObjects(locations);
			}
			
			
			// Determine if the user can edit location elements
			ds.setProperty("can_edit", canEditLocation(session));
		}
		catch (PhoenixException pe) {
			// Only PhoenixException is wrapped. Runtime exceptions propagate as they are.
			throw new RemoteDataException("Unable to load location elements", pe);
		}

		
		return ds;
	}
	
	/**
	 * Determines if the user has the global privilege to edit a location element.
	 * 
	 * @param session the phoenix session
	 * @return true, if the user can edit a location
	 */
	private boolean canEditLocation(PSessionCommands session) throws PhoenixException
	{
		PRequest prequest = session.getRequest();
		ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
		PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

		// Superusers are granted edit rights without any privilege lookup.
		if( reqMgr.isSuperUser(prequest) )
		{
			return true;
		}
		
		// Other users need this global privilege code.
		return privHdlr.userHasGlobalPriv(prequest, "168");				
	}
}
