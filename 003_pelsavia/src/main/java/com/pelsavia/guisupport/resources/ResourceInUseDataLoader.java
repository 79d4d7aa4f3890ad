/*
 * Asks the server, through a session built from the stored properties, whether the given resource
 * ids are in use, and returns the answer in a new remote data store under the RESOURCE_IN_USE key.
 * The constructor fixes the ids, properties and child-search flag, and each load() call creates
 * its own session and runs the query once.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ResourceInUseDataLoader extends AbstractRemoteDataLoader {

	private static final long serialVersionUID = -5803906728707370474L;

	public static final String RESOURCE_IN_USE = "resourceInUse";
	
	private final Set<String> m_resourceIds;
	protected final Properties m_properties;

	private final boolean m_searchChildren;
	
	public ResourceInUseDataLoader(Properties properties, Set<String> resourceIds, boolean searchChildren) {
		m_resourceIds = resourceIds;
		m_properties = properties;
		m_searchChildren = searchChildren;
	}
	
	@Override
	public RemoteDataStore load() throws RemoteDataException {
		RemoteDataStore datastore = new DefaultRemoteDataStore();
		PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
		
		try {
			// The child-search flag goes straight to the query. A null result map leaves the store
			// without the RESOURCE_IN_USE property, so callers must allow for that key being
			// absent.
			Map<String, Object> resourceInUseMap = SpecialQueryHelper.isResourceInUse(session.getRequest(), m_resourceIds, m_searchChildren);
			if (resourceInUseMap != null) {
				datastore.setProperty(ResourceInUseDataLoader.RESOURCE_IN_USE, (Serializable)resourceInUseMap);
			}
			return datastore;
		} catch (PhoenixException pe) {
			LoggerFactory.getLogger(ResourceInUseDataLoader.class).error("", pe);
			throw new RemoteDataException("error loading ", pe);
		}
	}

}
