/*
 * Loads EPS and project rows, all of them or just one node, and returns them with their
 * loaded-field list recorded. WBS rows are always excluded. When a wbs id is given, the query is
 * narrowed to that node by a bound parameter and template projects are allowed in the result. Any
 * PhoenixException is wrapped in a RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;

/**
 * This Remote data loader retrieves all the EPS/Project for the current user.
 */
public class EPSProjectDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 2682609614525818307L; 

    /**
     * Fields that need to be loaded for Projwbs objects
     */
    private static final String[] m_loadFields = new String[] 
    {
        ProjwbsDef.FLD_ActivityCount,
        ProjwbsDef.FLD_ActualStart,
        ProjwbsDef.FLD_ActualFinish,
        ProjwbsDef.FLD_AnticipatedFinish,
        ProjwbsDef.FLD_AnticipatedStart,
        ProjwbsDef.FLD_CheckedOutDate,
        ProjwbsDef.FLD_CheckedOutUserName,
        ProjwbsDef.FLD_Name,
        ProjwbsDef.FLD_ObsId,
        ProjwbsDef.FLD_ObsName,
        ProjwbsDef.FLD_ParentWbsId,
        ProjwbsDef.FLD_PlannedStart,
        ProjwbsDef.FLD_ProjectDataDate,
        ProjwbsDef.FLD_ProjectId,
        ProjwbsDef.FLD_ProjectMustFinish,
        ProjwbsDef.FLD_ProjectScheduledFinish,
        ProjwbsDef.FLD_ResourceId,
        ProjwbsDef.FLD_ResourceName,
        ProjwbsDef.FLD_ShortName,
        ProjwbsDef.FLD_StatusCode,
        ProjwbsDef.FLD_WbsId
    };

    /**
     * Null or empty means no WbsId condition is added, so the whole EPS tree is loaded.
     */
    private final String m_wbsId;

    private final PSessionCommands m_session;

    /**
     *  Constructor.
     * @param wbsId. null for loading the whole EPS tree.
     */
    public EPSProjectDataLoader(String wbsId, PSessionCommands session)
    {
        m_wbsId = wbsId;
        m_session = session;
    }

    /**
     * Load EPS Projects for the current user
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            //Construct the where clause to retrieve the Projects

            StringBuilder filter = new StringBuilder();
            // Excludes WBS rows, leaving EPS and project rows.
            filter.append(" ProjwbsType !='WBS'");
            PRequestOptions options = new PRequestOptions();
            if (!StrUtil.isEmpty(m_wbsId))
            {
                // Narrows the result to one node. The single bind matches the single placeholder,
                // and a non-numeric id throws NumberFormatException, which is not wrapped.
                filter.append("AND WbsId = ?");
                options.removeBindParams();
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_wbsId));
                // Template projects are included only when a specific node is requested.
                options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
            }
            
            String loadFields = StrUtil.collectionToCSV(Arrays.asList(m_loadFields));
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            
            Projwbs [] projects = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, 
                    loadFields, filter.toString(), options, null);

            ds.addBusinessObjects(projects);
            // Records which Projwbs fields were loaded so users of the store know what is
            // populated.
            ds.setLoadedFields(Projwbs.class, loadFields);
            return ds;
        }
        catch(PhoenixException pe)
        {
            throw new RemoteDataException("Error in loading EPS/Project", pe); //$NON-NLS-1$
        }
    }
}
