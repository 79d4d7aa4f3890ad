/*
 * Loads the resources on the session's current projects into a new data store. load() opens a
 * session from the properties map and sets request options that limit results to project
 * resources. It then builds a WHERE clause from the showAllResourceTypes and auxFilter properties
 * and the search filter, and picks a field list and sort order from the level property.
 * setSearchFilter must be called before load() for its constraint to apply.
 */
package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;

/**
 * This DataLoader will load the resources on the current projects. 
 */
public class ProjectResourcesDataLoader extends AbstractRemoteDataLoader {
    
    private static final long serialVersionUID = -2853038308347506250L;

    /**
     * Used only when showAllResourceTypes holds something other than exactly "true"; it limits
     * results to labor resources.
     */
    private static final String LABOR_RESOURCE_FILTER = "ResourceType = '" + //$NON-NLS-1$
        ResourceType.LABOR.toString() + "'"; //$NON-NLS-1$

    private static final String SHOW_ALL_RESOURCE_TYPES = "showAllResourceTypes";

    /**
     * The String property key that will used to load a filter for retrieving project resources.
     */
    public static final String FILTER = "filter"; //$NON-NLS-1$
    
    /**
     * The String property key that will be used to decide to build a flat list or a hierarchy list of resources.
     */
    private static final String LEVEL = "level"; //$NON-NLS-1$

    protected Properties       m_properties;
    /**
     * Null or empty means no user search constraint is added to the filter.
     */
    private String             m_searchFilter = null;
    
    /**
     * Creates a new instance of ProjectResourcesDataLoader.
     * 
     * @param properties the properties
     */
    public ProjectResourcesDataLoader(Properties properties) {
        m_properties = properties;
    }
    
    /**
     * Sets a filter to load resources for selected projects
     * @param searchFilter The Resource Search filter that must be used with the selected project constraint
     */
    public void setSearchFilter(String searchFilter){
        m_searchFilter = searchFilter;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException {
        RemoteDataStore ds = new DefaultRemoteDataStore();

        try {
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);    

            //Set the options
            PRequestOptions options = new PRequestOptions();
            options.setOption(PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE, PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_ONLY);
            String usessionId = m_properties.getProperty("USessionId");
            // USessionId must parse as an integer. Otherwise Integer.valueOf throws
            // NumberFormatException, which is not a PhoenixException and so leaves load() without
            // being wrapped in a RemoteDataException.
            options.setOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR, Integer.valueOf (usessionId));
            
            String showAll = m_properties.getProperty(SHOW_ALL_RESOURCE_TYPES);
            // A missing or blank value counts as "true", so all resource types are shown by
            // default.
            if(showAll == null || showAll.trim().length() == 0)
                showAll = Boolean.TRUE.toString();
            
            String auxFilter;
            // The comparison is exact and case-sensitive, so "TRUE" or "yes" selects the
            // labor-only filter just as "false" does.
            if ("true".equals(showAll)) {
                auxFilter = "";
            } else {
                auxFilter = LABOR_RESOURCE_FILTER;
            }
            
            String externalFilter = m_properties.getProperty("auxFilter");
            if(externalFilter != null){
                // A clause is prefixed with AND only when something comes before it. For example,
                // the labor filter, auxFilter "A" and search filter "B" give "<labor filter> AND A
                // AND B".
                if(auxFilter != null && auxFilter.length() > 0){
                    auxFilter += " AND ";
                }
                auxFilter += externalFilter;
            }
            
            //Add in the search filter specified by the user if any
            if(!StrUtil.isEmpty(m_searchFilter)){
                if(auxFilter != null && auxFilter.length() > 0){
                    auxFilter += " AND ";
                }
                auxFilter += m_searchFilter;
            }
            
            String level = m_properties.getProperty(LEVEL);
            if (level == null)
            	level = Boolean.FALSE.toString();

            Resource[] rsrcs;
            // When level is exactly "true", the field list has no parent id and results are sorted
            // by ResourceName. Any other value adds ParentResourceId and EmailAddress and sorts by
            // SequenceNum. If auxFilter is empty, the filter is just " order by ...".
            if (level.equals(Boolean.TRUE.toString()))
            	rsrcs = ClientDAOFactory.getInstance()
            			.getDAO(Resource.class)
            			.load(session,
			        		StrUtil.toCSV( 
			        						ResourceDef.FLD_ResourceId,
			        						ResourceDef.FLD_ResourceShortName,
			        						ResourceDef.FLD_ResourceName,
			        						ResourceDef.FLD_OverallocationDate,
			        						ResourceDef.FLD_ResourceType
			        			),
			        			auxFilter+" order by ResourceName",
			        			options,
			        			null);
            else 
            	rsrcs = ClientDAOFactory.getInstance()
        					.getDAO(Resource.class)
        					.load(session,
				        		StrUtil.toCSV( 
				        						ResourceDef.FLD_ResourceId,
				        						ResourceDef.FLD_ParentResourceId,
				        						ResourceDef.FLD_ResourceShortName,
				        						ResourceDef.FLD_ResourceName,
				        						ResourceDef.FLD_OverallocationDate,
				        						ResourceDef.FLD_ResourceType,
				        						ResourceDef.FLD_EmailAddress
				        			),
				        			auxFilter+" order by SequenceNum",
				        			options,
				        			null);
            
            // A null result leaves the store empty instead of failing.
            if (rsrcs != null)
            	for (Resource r : rsrcs) ds.addBusinessObject(r);
            
            return ds;
        } catch (PhoenixException pe) {
            throw new RemoteDataException("Unable to load project resources for projects", pe);
        }
    }
    

}
