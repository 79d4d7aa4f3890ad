/*
 * Loads the database's template projects, skipping one project, into a remote data store. load()
 * builds a session from the supplied properties. It binds the project type and the "ProjectId"
 * property into PROJECTFILTER, then adds the matching Projwbs records, with the
 * DEFAULT_PROJWBS_FIELDS fields, to a store bound to that session.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * RemoteDataLoader for loading the template projects in a database, except
 * the project given by the "ProjectId" property.
 */
public class TemplateProjectDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 32232345110948311L;

	/**
	 * Default fields to be loaded on wbs
	 */
	public static final String DEFAULT_PROJWBS_FIELDS =

	StrUtil.toCSV(
			ProjwbsDef.FLD_WbsId,
			ProjwbsDef.FLD_ParentWbsId,
			ProjwbsDef.FLD_ShortName,
			ProjwbsDef.FLD_Name,
			ProjwbsDef.FLD_StatusCode,
			ProjwbsDef.FLD_ProjectId);

    /**
     * Rows must have the PROJECT type, template status, a project id other than the bound one and
     * no original project id; load() binds the two ? in that order, type first.
     */
    public static final String PROJECTFILTER = " ProjwbsType=? and StatusCode='WS_Template' and ProjectId<> ? and ProjectOriginalId IS NULL order by ProjwbsType desc, SequenceNum";
    
    private final Properties m_properties;

    public TemplateProjectDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        // The session is created outside the try, so a failure here is not wrapped in
        // RemoteDataException.
        PSessionCommands session = DataLoaderSessionCreator.
            createSession(m_properties);
        DefaultRemoteDataStore store = new DefaultRemoteDataStore(session);
        try
        {
            PRequestOptions projectOptions = new PRequestOptions();
            projectOptions.addBindParam(Types.VARCHAR, ProjwbsType.PROJECT.toString());
            
            // "ProjectId" is required and numeric; a missing or non-numeric value throws
            // NumberFormatException rather than RemoteDataException.
            Integer projectId = Integer.valueOf(m_properties.getProperty("ProjectId"));
        	projectOptions.addBindParam(Types.INTEGER, projectId);
        	
            Projwbs[] project = ClientDAOFactory.getInstance().
                getDAO(Projwbs.class).load(session, DEFAULT_PROJWBS_FIELDS, PROJECTFILTER,
                		projectOptions, null);
            store.addBusinessObjects(project);
        }
        catch (PhoenixException ex)
        {
            throw new RemoteDataException(ex.getMessage(), ex);
        }
        return store;
    }
}
