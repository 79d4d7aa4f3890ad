/*
 * Loads projects and related data as the generic loader does, then attaches an access control
 * object to the store under "user_privileges". load opens a session from the properties,
 * optionally adds the user, global preferences and currency, and loads the business objects. Only
 * then does it build the access control from the Projwbs objects now in the store. The access
 * control records which of a fixed set of project privileges the user holds on each project, which
 * requested global privileges the user holds, and which loaded projects are locked.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.GenericDataLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class ProjectActivityCodesDataLoader extends GenericDataLoader
{
    /**
     * The project privileges checked for each loaded project.
     */
    private static final String[] REQUIRED_USER_PROJECT_PRIVS = new String[]
    { "132",
	    "133",
	    "139",
	    "140",
	    "141",
	    "39" };
    
    /**
     * Serialization version identifier is needed.
     */
    private static final long	serialVersionUID			= -6184277678226000160L;

    /**
     * @param aProperties
     */
    public ProjectActivityCodesDataLoader(Properties aProperties)
    {
	super(aProperties);
    }

    /**
     * @param aSession
     * @param properties
     * @param p_bLoadUser
     * @param anUserPrivileges
     */
    public ProjectActivityCodesDataLoader(PSessionCommands aSession, Properties properties, boolean p_bLoadUser, Collection<String> anUserPrivileges)
    {
	super(aSession, properties, p_bLoadUser, anUserPrivileges);
    }

    /**
     * @param properties
     * @param p_bLoadUser
     * @param anUserPrivileges
     */
    public ProjectActivityCodesDataLoader(Properties properties, boolean p_bLoadUser, Collection<String> anUserPrivileges)
    {
	this(null, properties, p_bLoadUser, anUserPrivileges);
    }
    
    
    @Override
    public RemoteDataStore load() throws RemoteDataException 
    {
	try
	{
	    PSessionCommands pSession = DataLoaderSessionCreator.createSession(m_properties);
	    DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(pSession);

	    // User and preferences go in first when requested. The access control is computed last
	    // because it reads the Projwbs objects added by loadAllBusinessObjects.
	    if (m_loadUser)
		loadUserAndPreferences(dataStore);

	    loadAllBusinessObjects(pSession, dataStore);
	    
	    dataStore.setProperty("user_privileges", getUserAccessControl(pSession, dataStore.getBusinessObjects(Projwbs.class)));
	    
	    return dataStore;
	}
	catch(Exception e)
	{
	    // Any failure, checked or unchecked, is wrapped into a RemoteDataException with the
	    // original as its cause.
	    throw new RemoteDataException("Unable to load Business Objects", e);
	}
    }

    /**
     * Get the user access control
     * 
     * @param aSession
     *            the session
     * @param aProjects
     *            the loaded projects
     * @return user access control
     * @throws PhoenixException
     */
    protected DefaultUserAccessControl getUserAccessControl(PSessionCommands aSession, Set<Projwbs> aProjects)throws PhoenixException
    {
	PRequest prequest = aSession.getRequest();
	
	ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
	PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

	ProjectUserAccessControl uac = new ProjectUserAccessControl(
		String.valueOf(aSession.getUserId()), reqMgr.isSuperUser(prequest));
	for (Projwbs projwbs : aProjects)
	{
	    // Privileges are checked against the WBS id but stored under the project id. For example,
	    // a project on which the user holds only 132 and 39 gets the set {132, 39}.
	    String wbsId = projwbs.getRawString(ProjwbsDef.FLD_WbsId);
	    Set<String> userPrivs = 
		    new HashSet<String>();
	    for (String privId : REQUIRED_USER_PROJECT_PRIVS)
	    {
		if (privHdlr.userHasPrivOnProject(prequest, wbsId, privId))
		    userPrivs.add(privId);
	    }

	    uac.addProjectPrivilege(
		    projwbs.getRawString(ProjwbsDef.FLD_ProjectId),
		    userPrivs);
	}

	for (String privId : m_privileges)
	{
	    // Null entries in m_privileges are skipped; the rest are added only if the user holds them
	    // globally.
	    if (privId != null && privHdlr.userHasGlobalPriv(prequest, privId))
		uac.addGlobalPrivilege(privId);
	}

	// A second pass over the same projects records which of them are locked, again keyed by
	// project id.
	for (Projwbs projwbs : aProjects)
	{
	    String projId = projwbs.getRawString(ProjwbsDef.FLD_ProjectId);
	    if(reqMgr.isProjectLocked(aSession.getRequest(), projId))
	    {
		uac.addLockedProject(projId);
	    }
	}

	return uac;
    }    
    
    /**
     * Loads the user and the global preferences.
     * 
     * @param anApplicationDataStore
     *            the application data store to load.
     * @throws PhoenixException
     */
    @Override
    protected void loadUserAndPreferences(RemoteDataStore anApplicationDataStore) throws PhoenixException
    {
	PSessionCommands session = anApplicationDataStore.getSession();
	User actualUser = loadUser(session, anApplicationDataStore);
	// Currency is loaded after both user and preferences because loadCurrency takes both; all
	// three are then added to the store.
	GlobalPreferences preferences = loadGlobalPreferences(session);

	anApplicationDataStore.addBusinessObject(actualUser);
	anApplicationDataStore.addBusinessObject(preferences);
	anApplicationDataStore.addBusinessObject(loadCurrency(session, actualUser, preferences));
    }    
    
    
}
