package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceSecurity;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Standardized data load for pickers.  Most come with a given type
 * of business object and a given parent id.
 */
public class PickerDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 9091408475752744682L;
    //holds login information
    protected final Properties m_properties;
    protected final Class<? extends BusinessObject> m_type;
    //name of field used for the parent id relationship
    protected final String m_parentIdField;
    protected final String[] m_loadFields;
    protected final String m_parentId;
    protected final String m_auxFilter;
    protected final String m_orderBy;
    
    /**
     * Paging is off and security is on unless changed by the setters before load.
     */
    protected boolean m_applyPagingParam = false;
    protected boolean m_applySecurity = true;

    /**
     * Constructs a data loader.
     * 
     * @param properties {@link Properties} holding the Primavera client 
     * login information, such as the database instance, user name and password.
     * @param type Type of business object (such as {@link Projwbs}) that will be
     * loaded.
     * @param parentIdField The name of the field that holds the reference to the
     * parent (such as the parent WBS id field).  
     * @param loadFields The names of the fields for which values will be needed on 
     * the loaded object (such as the WBS name field).
     * @param parentId This is the parent for which the children will be loaded.  It 
     * can be null in case it is top level --i.e., the parent. 
     * @param auxFilter For some pickers, there is also an auxiliary filter 
     * such as Project Defaults Calendars will filter to the project level.
     */
    public PickerDataLoader(Properties properties, Class<? extends BusinessObject> type,
                        String parentIdField, String[] loadFields, String parentId, String auxFilter)
    {
        this(properties, type, parentIdField, loadFields, parentId, auxFilter, "");
    }

    /**
     * Constructs a data loader.
     * 
     * @param properties {@link Properties} holding the Primavera client 
     * login information, such as the database instance, user name and password.
     * @param type Type of business object (such as {@link Projwbs}) that will be
     * loaded.
     * @param parentIdField The name of the field that holds the reference to the
     * parent (such as the parent WBS id field).  
     * @param loadFields The names of the fields for which values will be needed on 
     * the loaded object (such as the WBS name field).
     * @param parentId This is the parent for which the children will be loaded.  It 
     * can be null in case it is top level --i.e., the parent. 
     * @param auxFilter For some pickers, there is also an auxiliary filter 
     * such as Project Defaults Calendars will filter to the project level.
     * @param orderBy Order by clause.
     */
    public PickerDataLoader(Properties properties, Class<? extends BusinessObject> type,
    		String parentIdField, String[] loadFields, String parentId, String auxFilter,
    		String orderBy)
    {        
        m_orderBy = orderBy;
    	m_properties = properties;
        m_type = type;
        m_parentIdField = parentIdField;
        m_loadFields = loadFields;
        m_parentId = parentId;
        m_auxFilter = auxFilter;
        
    }
    
    /**
     * Sets whether we apply paging param on the load request.
     */
    public void setApplyPagingParam(boolean applyPagingParam)
    {
        m_applyPagingParam = applyPagingParam;
    }
    
    /**
     * This only affects the top-level Resource load in load().
     */
    public void setApplySecurity(boolean applySecurity)
    {
        m_applySecurity = applySecurity;
    }
    
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session;
        try
        {
            session = getSession();
            
            //top level resource picker for a non super user: apply security filter
            if (m_parentId == null && Resource.class.equals(m_type) &&
                m_applySecurity && !ReqMgr.isSuperUser(session.getRequest()))
            {
                PRequestOptions options1 = new PRequestOptions();
                options1.addBindParam(Types.INTEGER, Integer.valueOf(session.getUserId()));
                options1.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, getDontHideTemplateProjects());
                ResourceSecurity[] rsrcSec = ClientDAOFactory.getInstance().getDAO(ResourceSecurity.class).
                                                 load(session, "ResourceSecurityId, ResourceId", "UserId = ?", options1, null);
                // Only when exactly one ResourceSecurity row matches is that resource loaded
                // directly. With zero or several rows, control falls through to the general load
                // below.
                if(rsrcSec.length == 1)
                {
                    // options2 is the same object as options1. removeBindParams drops the user id
                    // bind, and the template-project option stays set.
                    PRequestOptions options2 = options1;
                    options2.removeBindParams();
                    // The resource id bind must come first, because "ResourceId = ?" precedes the
                    // filter returned by getFilter. With a null parent, getFilter adds no binds of
                    // its own.
                    options2.addBindParam(Types.INTEGER, Integer.valueOf(rsrcSec[0].getRawString(ResourceSecurityDef.FLD_ResourceId)));
                    
                    // This path applies neither paging nor m_orderBy.
                    BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(Resource.class).
                            load(session, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)),
                            "ResourceId = ? AND " + getFilter(options2), options2, null);
                    if(bos.length==1)
                    {
                        //show the single accessible resource as a root
                        ((Resource)bos[0]).setValue(ResourceDef.FLD_ParentResourceId, null);
                    }
                    DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
                    ds.addBusinessObjects(bos);
                    return ds;
                }
            }
            
            BusinessObject[] bos;
            
            if (!StrUtil.isEmpty(m_parentIdField))
            {            	
                PRequestOptions options = new PRequestOptions();
                options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,
                        getDontHideTemplateProjects());
                // getFilter may add a parent-id bind to options, so it must run before options is
                // handed to the DAO.
                String filter = getFilter(options);

                bos = ClientDAOFactory.getInstance().getDAO(m_type).
                        load(session, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)),
                                        filter + m_orderBy, addPagingParam(options, session), null);	
            }
            else
            {
                /* Set the filter to be applied including
                 * those currently in m_auxFilter and append a possible
                 * orderBy filter.
                 */
                StringBuilder builder = new StringBuilder();
                // The aux filter and the order-by are simply concatenated. Either may be null here
                // and is then skipped.
                if (m_auxFilter != null)
                {
                    builder.append(m_auxFilter);
                }
                if (m_orderBy != null) 
                {
                	builder.append(m_orderBy);
                }
                bos = ClientDAOFactory.getInstance().getDAO(m_type).
                        load(session, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)),
                        builder.toString(),
                                  addPagingParam(null, session), null);
            }
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(session);
            ds.addBusinessObjects(bos);
            
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException("Unable to load data for " +
                                    m_type.getSimpleName() + " with parent " +
                                    m_parentId, pe);
        }
    }
    
    /**
     * getFilter calls this again rather than reusing the session obtained in load.
     */
    protected PSessionCommands getSession()
    {
        return DataLoaderSessionCreator.createSession(m_properties);
    }
    
    // must allow subclasses to override in order to provide a customized filter
    protected String getFilter(PRequestOptions options)
    {
        // A null parent gives a root filter. Projwbs uses the user's root WBS ids and Resource
        // uses the user's root resource nodes; other types use "<parentIdField> is null". A
        // non-null parent must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        String filter;
        if (m_parentId == null)
        {
            //get the user root nodes
            if(m_type == Projwbs.class)
            {
                try
                {
                    Collection<String> roots = ReqMgrFactory.getReqMgr().
                                                getUserRootNodes(getSession().getRequest());
                    filter = SQLStatementUtil.
                    getKeyORClause(ProjwbsDef.FLD_WbsId, roots);
                }
                catch (PhoenixException e)
                {
                    LoggerFactory.getLogger(PickerDataLoader.class).
                        error("Unable to get session or request", e);
                    // The failure is logged and an empty filter is used instead of failing the
                    // load.
                    filter = "";
                }
            }
            else if(m_type == Resource.class)
            {
                try
                {
                    Collection<String> roots = ReqMgrFactory.getReqMgr().
                                            getUserRootResourceNodes(getSession().getRequest());
                    //all nodes accessible: load the top level instead of listing every key
                    if(roots.contains("ALL_RESOURCE_NODES"))
                    {
                        filter = m_parentIdField + " is null";
                    }
                    else
                    {
                        filter = SQLStatementUtil.
                        getKeyORClause(ResourceDef.FLD_ResourceId, roots);
                    }
                }
                catch (PhoenixException e)
                {
                    LoggerFactory.getLogger(PickerDataLoader.class).
                           error("Unable to get session or request", e);
                    filter = "";
                }
            }
            else
            {
                filter = m_parentIdField + " is null";
            }
            }
            else
            {
                filter = m_parentIdField + " = ?";
                options.addBindParam(Types.INTEGER, Integer.valueOf(m_parentId));
            }
        
        if ((m_auxFilter != null) && (m_auxFilter.length() > 0))
        {
            // No space is inserted before "and", so m_auxFilter must end with whitespace. For
            // example, "x = 5 " with "ParentId = ?" gives "x = 5 and (ParentId = ?)".
            filter = m_auxFilter + "and (" + filter + ")";
        }
        
        //order by clause
        if(m_parentIdField != null && (m_parentIdField.equals(ResourceDef.FLD_ParentResourceId) ||
        	m_parentIdField.equals(RolesDef.FLD_ParentRoleId)))
        {
            filter += " order by SequenceNum";
        }
      
        return filter;
    }
    
    /**
     * When paging is off, opt is returned as given, possibly null. Otherwise it is created if
     * needed and capped at the user's MaxRowsInTrees.
     */
    private PRequestOptions addPagingParam(PRequestOptions opt, PSessionCommands session) throws PhoenixException
    {
        if(!m_applyPagingParam)
        {
            return opt;
        }
        
        if(opt == null)
        {
            opt = new PRequestOptions();
        }
        User user = loadUser(session, null);
        int maxRows = user.getRawInt(UserDef.FLD_MaxRowsInTrees);
        opt.setOption(PRequestOptionItem.PAGING_PARAM, 
                                        new BlindPagingParam(null, maxRows, true));
        return opt;
    }
    
    /**
     * @return Boolean true all picker should always display template project
     */
    public Boolean getDontHideTemplateProjects()
    {
        // Always TRUE here, so pickers show template projects. Subclasses may override this.
        return Boolean.TRUE;
    }
}
