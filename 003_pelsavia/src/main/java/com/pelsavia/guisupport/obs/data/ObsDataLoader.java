/*
 * Loads OBS rows into a remote data store, along with user support data and profiles on the
 * top-level call. load takes one of three paths. OBS ids set through setObsIds come first, and
 * each id is expanded to its direct children or to all its descendants, depending on fetchAll.
 * Otherwise an empty parent id loads user support data, global and project profiles, and the root
 * OBS nodes. Otherwise the direct children of the parent id are loaded. The profile and children
 * queries share one PRequestOptions, whose bind parameters are cleared and refilled before each
 * query so that their positions match that query's ? placeholders.
 */
package com.pelsavia.guisupport.obs.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.guisupport.users.data.UsersDataLoaderBase;

import java.sql.Types;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * This is the OBS data loader.
 */
public class ObsDataLoader extends UsersDataLoaderBase
{
    /**
     * Comma-separated field list passed to every Obs DAO load here. getDataStore also registers it
     * as the loaded fields for Obs, so the declared fields and the queried fields come from the
     * same constant.
     */
    public static final String DEFAULT_OBS_FIELDS = ObsDef.FLD_ObsId + "," + ObsDef.FLD_ParentObsId
            + "," + ObsDef.FLD_SequenceNum + "," + ObsDef.FLD_ObsName + "," + ObsDef.FLD_ObsDescription;
    private static final String IS_NULL = " is null ";
    /**
     * Appended to FLD_ParentObsId to form a one-placeholder condition, which is filled by the
     * single bind that loadChildren adds to m_options.
     */
    private static final String PARAM_VALUE_SEPERATOR = "= ? ";
    private static final long serialVersionUID = 1985968580443068442L;
    DefaultRemoteDataStore m_defaultRemoteDataStore = new DefaultRemoteDataStore();
    private final String m_parentId;
    /**
     * Only read when OBS ids are set, where it chooses the whole subtree over direct children.
     */
    private boolean m_fetchAll = false;
    private List<String> m_obsIds = null;
    /**
     * Shared by loadProfiles and loadChildren. Each clears the binds first, so values from an
     * earlier query are never bound to the next query's placeholders.
     */
    PRequestOptions m_options = new PRequestOptions();
    
    public ObsDataLoader(Properties props)
    {
        super(props);
        m_parentId = null;
        m_fetchAll = false;
    }
    
    public ObsDataLoader(Properties props, String parentId)
    {
        super(props);
        m_parentId = parentId;
        m_fetchAll = false;
    }
    
    public ObsDataLoader(Properties props, String parentId, boolean fetchAll)
    {
        super(props);
        m_parentId = parentId;
        m_fetchAll = fetchAll;
    }
    
    public void setObsIds(List<String> ids)
    {
        m_obsIds = ids;
    }
    
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            RemoteDataStore store;
            // An empty list counts as not set and falls through to the parent id paths. With ids
            // present, the results for every id are added into the same new store.
            if ((m_obsIds != null) && (m_obsIds.size() > 0))
            {
                store = getDataStore();
                for (String id : m_obsIds)
                {
                    if (m_fetchAll)
                    {
                        loadAllChildrenOfObs(store, id);
                    }
                    else
                    {
                        loadChildren(store, id);
                    }
                }
            }
            else if (StrUtil.isEmpty(m_parentId))
            {
	            // Load user support data
	            setLoadUserSupportData(true);
	            store = loadUserSupportData();
	            
	            // Profiles
	            loadProfiles(store);

	            // Load top-level OBS
	            loadRootObs(store);
            }
            else
            {
                // Load children
                store = getDataStore();
                loadChildren(store, m_parentId);
            }

            return store;
        }
        catch (Exception e)
        {
            // Any failure becomes a RemoteDataException with a localized message, including a
            // NumberFormatException from a non-numeric id in loadChildren or loadAllChildrenOfObs.
            throw new RemoteDataException(getSession().getStringLocalizer()
                    .getLocalString("obs.exception.cantloaddata"), e);
        }
    }

	/**
	 * Loads profiles into the data store. Both global and project-level are
	 * included.
	 * 
	 * @param store the remote data store
	 * 
	 * @throws PhoenixException if an error occurs communicating with the server
	 */
	private void loadProfiles(RemoteDataStore store) throws PhoenixException 
	{
		//Add the Bindparam for the ScopeTypes that need to be loaded.
		m_options.removeBindParams();
		// These two binds, in this order, fill the two ? placeholders of the filter: global scope
		// first, then project scope.
		m_options.addBindParam(Types.VARCHAR, ScopeType.GLOBAL.toString());
		m_options.addBindParam(Types.VARCHAR, ScopeType.PROJECT.toString());

		Profile[] profiles =
				ClientDAOFactory.getInstance().getDAO(Profile.class)
				.load(getSession(),DEFAULT_PROFILE_FIELDS,
						"ScopeType= ? or ScopeType=? ORDER BY UPPER(ProfileName)",m_options,null);

				// A null or empty result adds nothing, so the store then holds no profiles.
				if (profiles != null && profiles.length > 0)
				{
					((DefaultRemoteDataStore) store).addBusinessObjects(profiles);
				}
	}
	
    private void loadRootObs(RemoteDataStore store) throws PhoenixException
    {
    	BusinessObject[] businessObjects = ClientDAOFactory.getInstance().
    			getDAO(Obs.class).load(getSession(), DEFAULT_OBS_FIELDS, ObsDef.FLD_ParentObsId + IS_NULL, null, null);
    	((DefaultRemoteDataStore)store).addBusinessObjects(businessObjects);
    }
    
    private void loadChildren(RemoteDataStore store, String parentId) throws PhoenixException
    {
    	m_options.removeBindParams();
    	// The id arrives as a string but is bound as INTEGER, so "12" binds 12. A non-numeric id
    	// throws here, before any query runs.
    	m_options.addBindParam(Types.INTEGER, Integer.valueOf(parentId));
    	BusinessObject[] businessObjectArray = ClientDAOFactory.getInstance().
    			getDAO(Obs.class).load(getSession(), DEFAULT_OBS_FIELDS, ObsDef.FLD_ParentObsId + PARAM_VALUE_SEPERATOR + " Order by "+ ObsDef.FLD_ObsName,m_options,null);
        ((DefaultRemoteDataStore)store).addBusinessObjects(businessObjectArray);
    }

    /**
     * Load all children of an OBS - delegates to a query built into the server. 
     * 
     * @param store the store to which loaded objects are added
     * @param parentId the parent obs ID
     * @throws PhoenixException if an error occurs communicating with the server
     */
    private void loadAllChildrenOfObs(RemoteDataStore store, String parentId) throws PhoenixException
    {
    	// Uses the store's session; for stores built by getDataStore, this is the loader's own
    	// session.
    	PSessionCommands session = store.getSession();
    	Set<Integer> childIds = SpecialQueryHelper.getAllChildrenOfOBS(session.getRequest(), Integer.valueOf(parentId));
    	
    	// remove parentId from result
    	childIds.remove(Integer.valueOf(parentId));
    	
    	// If the parent has no descendants besides itself, no query runs and the store is left
    	// unchanged.
    	if (! childIds.isEmpty())
    	{
    		// each child is identified by its own OR clause, so a large OBS hierarchy
    		// results in a large query string.
    		String filter = SQLStatementUtil.getKeyORClause(ObsDef.FLD_ObsId, childIds) ;

    		BusinessObject[] businessObjectArray = ClientDAOFactory.getInstance().
                    getDAO(Obs.class).load(getSession(), DEFAULT_OBS_FIELDS, filter, (PRequestOptions) null, null);
            ((DefaultRemoteDataStore)store).addBusinessObjects(businessObjectArray);
    	}
    }
    

    /**
     * Builds an empty store bound to the loader's session and declares the field list that each of
     * Obs, User, UserObs and Profile is loaded with.
     */
    protected RemoteDataStore getDataStore() 
    {
        PSessionCommands session = getSession();
        RemoteDataStore store = new DefaultRemoteDataStore(session);
        store.setLoadedFields(Obs.class, DEFAULT_OBS_FIELDS);
        store.setLoadedFields(User.class, DEFAULT_USERS_FIELDS);
        store.setLoadedFields(UserObs.class, DEFAULT_USEROBS_FIELDS);
        store.setLoadedFields(Profile.class, DEFAULT_PROFILE_FIELDS);
        return store;
    }
}
