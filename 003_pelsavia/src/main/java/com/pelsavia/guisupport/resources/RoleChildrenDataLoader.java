/*
 * Collects the ids of every child of the given roles into one set and returns it as a property of
 * a new remote data store, under the ROLE_CHILD_IDS key, for the caller to read.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Loads the ids of all children of the given roles.
 */
public class RoleChildrenDataLoader extends AbstractRemoteDataLoader {
	private static final long serialVersionUID = 7932031225693796757L;
	private final Set<String> m_roleIds;
    private final PSessionCommands m_session;
    
    public static final String ROLE_CHILD_IDS = "roleChildIds";
    
    public RoleChildrenDataLoader(Set<String> roleIds, PSessionCommands session)
    {
        m_session = session;
        m_roleIds = roleIds;
    }
 	
    public RemoteDataStore load() throws RemoteDataException
    {
        DefaultRemoteDataStore rds = new DefaultRemoteDataStore(m_session);
        
        try
        {
        	// One set is shared across all roles, so a child reached from several given roles
        	// appears only once; a role whose lookup returns null adds nothing.
        	Set<String> ignoredIds = new HashSet<String>();
        	for (String id: m_roleIds)
        	{
        		Set<String> result = 
        			SpecialQueryHelper.getAllChildrenOfRole(m_session.getRequest(),  id);
        		if (result != null)
        			ignoredIds.addAll(result);
        	}
        	rds.setProperty(ROLE_CHILD_IDS, (Serializable)ignoredIds);
        }
        catch (PhoenixException pe)
        {
        	LoggerFactory.getLogger(RoleChildrenDataLoader.class).error("Failed loading children of roles", pe);
        }
        // If any lookup throws, the error is logged and the property is never set, not even with
        // the children found so far, so callers must handle the key being absent.
        return rds;
    }
}
