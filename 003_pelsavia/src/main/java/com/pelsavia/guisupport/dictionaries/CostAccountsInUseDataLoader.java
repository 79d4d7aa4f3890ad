/*
 * Checks whether any of a given set of cost account ids is in use and reports the answer as a flag
 * property on an otherwise empty data store. The ids and properties are fixed at construction.
 * Each load call opens its own session from the properties and runs one query.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class CostAccountsInUseDataLoader implements RemoteDataLoader{

    private static final long serialVersionUID = -4651619549058984156L;

    /** 
     * The name of the Cost Account in Use property.
     */
    public static final String COST_ACCOUNT_IN_USE = "costAccountInUse";
    
    /**
     * The account ids to search on.
     */
    private final Set<String> m_accountIds;
    
    /**
     * The properties we're using.
     */
    protected final Properties m_properties;
    
    public CostAccountsInUseDataLoader(Properties properties, Set<String> accountIds){
        m_accountIds = accountIds;
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException {
	RemoteDataStore datastore = new DefaultRemoteDataStore();
        // A new session is created from m_properties on every call and is not kept in a field, so
        // repeated loads each open their own.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
	{
            boolean isAssigned = SpecialQueryHelper.isCostAccountInUse(session.getRequest(), m_accountIds);
            // Only set when in use; the property is left out otherwise
            if(isAssigned)
            {
                datastore.setProperty(COST_ACCOUNT_IN_USE, Boolean.TRUE);
            }
	} catch (PhoenixException e)
	{
	    // Only PhoenixException is logged and wrapped here; runtime exceptions from the query pass
	    // through without being logged.
	    LoggerFactory.getLogger(CostAccountsInUseDataLoader.class).error("", e);
	    throw new RemoteDataException("error loading ", e);
	}
        return datastore;
    }
}
