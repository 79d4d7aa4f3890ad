/*
 * Loads the data the projects filter needs, project UDF types and then project code types, both
 * from a ScorecardFieldProvider built on the held session, into one new store. A PhoenixException
 * is logged and load returns null instead of throwing, so callers must handle a null store.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.guisupport.fieldproviders.ScorecardFieldProvider;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import org.slf4j.LoggerFactory;

/**
 * Projects filter auxiliary loader 
 */
public class ProjectsFiltersAuxDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -7356999140327925302L;
    /**
     * Current session
     */
	private final PSessionCommands m_session;
	
	/**
	 * @param mSession The current session
	 */
	public ProjectsFiltersAuxDataLoader(PSessionCommands mSession)
	{
		super();
		m_session = mSession;
	}

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // A new store is made on each call, so results are never shared between loads.
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);

        try
        {
            ScorecardFieldProvider prov = new ScorecardFieldProvider(m_session);

            UserDefinedFieldType[] udfTypes = prov.loadProjectUDFs();
            dataStore.addBusinessObjects(udfTypes);

            ProjectCodeType[] projCodes = prov.loadProjectCodes();
            dataStore.addBusinessObjects(projCodes);
            
            return dataStore;
        }
        catch (PhoenixException e)
        {
        	LoggerFactory.getLogger(ProjectsFiltersAuxDataLoader.class).error("", e);
        }

        // Reached only after a logged PhoenixException; any data loaded before the failure is
        // dropped.
        return null;
    }
}
