/*
 * Loads what the admin preferences form needs from the server into one remote data store: the
 * current user, the global preferences, the recurring project arbiter job service, a currency
 * object and the user's privileges. load opens a session from the loader properties and fills the
 * store only when m_loadUser is set; otherwise the returned store holds just the session.
 * loadProjectArbiterService queries job services by a fixed job name and type and records the
 * queried fields in the store.
 */
package com.pelsavia.guisupport.forms.adminpreferences;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.GenericDataLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * A specialized DataLoader for the Admin Preferences form
 */
public class AdminPreferencesDataLoader extends GenericDataLoader
{
    private static final long serialVersionUID = -9207310845464378175L;
   
    private static final List<String> PRIVILEGES = Collections.unmodifiableList(Arrays.asList(
        "163"
    ));
    
    /**
     * Job name that loadProjectArbiterService matches exactly in its job_name filter.
     */
    public static final String PX_ARBITER_RECUR = "PxArbiterRECUR";
    public static final String PX_ENTERPRISE_DATAJOB = "PxEnterpriseDataJob";
    public static final String PX_RESOURCEMANAGEMENT = "PxResourceMgmtJob";
    public static final String PX_SECURITYSERVICE = "PxSecurityJob";
    public static final String PX_ENTERPRISESUMMARYSERVICE = "PxEnterpriseSumJob";  

    /**
     * Constructor
     * @param properties is the set of initialization parameters
     */
    public AdminPreferencesDataLoader(final Properties properties)
    {
        super(properties, true, PRIVILEGES);
    }

    /**
     * Loads the business-objects
     * @throws RemoteDataException
     * @return the result store
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // Stays null only if session or store creation throws, and the catch below then rethrows,
        // so a normal return always carries a store.
        DefaultRemoteDataStore result = null;

        try
        {
            final PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            
            result = new DefaultRemoteDataStore(session);
        
            if(m_loadUser)
            {
                final User user = loadUser(session, result);
                final GlobalPreferences preferences = loadGlobalPreferences(session);
                final JobService jobService = loadProjectArbiterService(session, result);
        
                result.addBusinessObject(user);
                result.addBusinessObject(preferences);
                result.addBusinessObject(jobService);
                // loadGlobalPreferences is not given the store, so the fields for
                // GlobalPreferences are recorded here; the user and job service loaders receive
                // the store themselves.
                result.setLoadedFields(GlobalPreferences.class, GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields());  
                // loadCurrency takes the user and preferences loaded above, so those two loads
                // must come first.
                result.addBusinessObject(loadCurrency(session, user, preferences));
                result.setProperty("user_privileges", getUserAccessControl(session));
            }
        }

        catch(final Exception e)
        {
            // Any failure, checked or unchecked, reaches callers only as a RemoteDataException.
            throw new RemoteDataException("Unable to load Business Objects", e);
        }

        return result;
    }

    
    protected JobService loadProjectArbiterService(final PSessionCommands serverSession, final RemoteDataStore dataStore) throws PhoenixException
    {
        JobService jobArbiterService = null;
        
        StringBuilder filterBuilder = new StringBuilder();
        // With the constant above this gives job_name = 'PxArbiterRECUR' and job_type='…', where
        // the type text is the string form of JobType.PROJECTARBITER.
        filterBuilder.append("job_name").append(" = '").append(PX_ARBITER_RECUR).append("' and ").append("job_type").append("='").append(JobType.PROJECTARBITER).append("'");
        
        ClientDAO<JobService> dao = ClientDAOFactory.getInstance().getDAO(JobService.class);
        JobService[] preferences = dao.load(serverSession, JobServiceDef.JOBSERVICE_DEF.getQueryFields(), filterBuilder.toString(), null);
    
        // If several job services match, only the first returned is kept; with none, null is
        // returned.
        if (null != preferences && preferences.length > 0)
        {
            jobArbiterService = preferences[0];
        }
        
        // The fields are recorded even when nothing matched; a null store skips this step.
        if (null != dataStore)
            dataStore.setLoadedFields(JobService.class, JobServiceDef.JOBSERVICE_DEF.getQueryFields());
        
        return jobArbiterService;
    }
    
    
}
