package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import org.slf4j.LoggerFactory;

/**
 * Utility class to check if any entity employs a specific location.
 * 
 */
public class LocationAssignedLoader extends AbstractRemoteDataLoader
{
    /**
     * 
     * @param pSessionCommands
     * @param filter
     *            - filter used by the DAO calls
     */
    public LocationAssignedLoader(PSessionCommands pSessionCommands, String filter)
    {
        m_session = pSessionCommands;
        m_filter = filter;
    }

    /**
     * Attempt to load all projects, activities and resources related to the filter. If no results are returned then the requested
     * location is not used by those entity types.
     * 
     * @return RemoteDataStore - populated if records match the filter. Empty otherwise.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // The store is returned only when every load succeeds. When one load fails, a
        // RemoteDataException is thrown and later types are not loaded.
        DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
        try
        {
            // Load Activities
            Activity[] activities = ClientDAOFactory.getInstance().getDAO(Activity.class)
                    .load(m_session, ACTIVITY_FIELDS_TO_LOAD, m_filter, null);

            // Only non-empty results are added. An empty store therefore means no activity,
            // resource or project matched the filter.
            if (activities.length > 0)
            {
                ds.addBusinessObjects(activities);
            }

            // Load Resources
            Resource[] resources = ClientDAOFactory.getInstance().getDAO(Resource.class)
                    .load(m_session, RESOURCE_FIELDS_TO_LOAD, m_filter, null);

            if (resources.length > 0)
            {
                ds.addBusinessObjects(resources);
            }

            // Load Projects
            Projwbs[] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class)
                    .load(m_session, PROJECT_FIELDS_TO_LOAD, m_filter, null);

            if (projects.length > 0)
            {
                ds.addBusinessObjects(projects);
            }
        }
        catch (PhoenixException e)
        {
            // Errors are logged and rethrown so callers cannot mistake a failure for "not used".
            LoggerFactory.getLogger(LocationAssignedLoader.class).error(
                    "Error in finding assigned locations using filter: " + m_filter, e);
            throw new RemoteDataException("Error in finding assigned locations using filter: " + m_filter, e);
        }
        return ds;
    }

    // Global fields used to load the appropriate BOs.
    private static final String ACTIVITY_FIELDS_TO_LOAD = StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_LocationId);
    private static final String RESOURCE_FIELDS_TO_LOAD = StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_LocationId);
    /**
     * The project field list combines a Projwbs field with a Project field and is loaded through
     * the Projwbs DAO.
     */
    private static final String PROJECT_FIELDS_TO_LOAD = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjectDef.FLD_LocationId);

    private static final long serialVersionUID = 4791360273217267077L;

    PSessionCommands m_session = null;
    private final String m_filter;
}
