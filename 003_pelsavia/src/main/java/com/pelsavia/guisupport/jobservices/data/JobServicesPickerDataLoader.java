package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.DefaultWbsUserAccessControl;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.PickerDataLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class JobServicesPickerDataLoader extends PickerDataLoader
{
    private static final long serialVersionUID = 2517397369502917834L;
    /**
     * Either created in initUserAccessControl or supplied through setUAC. Per-WBS privilege sets
     * are stored on it by WBS id.
     */
    private DefaultWbsUserAccessControl m_uac;
    
    // Project privilege ids checked for each WBS node
    private static Collection<String> m_requiredUserProjectPrivSet = new HashSet<String>();
    /**
     * Privilege ids are kept as strings and passed as-is to userHasPrivOnWbs for each WBS node.
     */
    static
    {
        m_requiredUserProjectPrivSet.add("6");
        m_requiredUserProjectPrivSet.add("123");
        m_requiredUserProjectPrivSet.add("57");
        m_requiredUserProjectPrivSet.add("122");
        m_requiredUserProjectPrivSet.add("173");
    }
    
    /**
     *  Creates a new <tt>JobServicesPickerDataLoader</tt> instance.
     * 
     * @param properties
     *            database, application connection information
     * @param type
     *            the type of BO to load
     * @param parentIdField
     *            the parent ID field associated with this BO type
     * @param loadFields
     *            the fields to load
     * @param parentId
     *            the parent ID to limit the scope of the BO load
     * @param auxFilter
     *            an additional filter to use during load
     *            @param orderBy
     *            the ordering around records when load BO data.
     */
    public JobServicesPickerDataLoader(Properties properties, Class<? extends BusinessObject> type,
            String parentIdField, String[] loadFields, String parentId, String auxFilter, String orderBy)
    {
        super(properties, type, parentIdField, loadFields, parentId, auxFilter, orderBy);
    }
    
    /**
     * Creates a user access control object if none is set, fills in the WBS privileges
     * of the current user and sets it as the "user_privileges" property on the data store.
     * 
     * @param session The request session object.
     * @param dataStore The remote data store holding the loaded business objects.
     */
    public void initUserAccessControl(PSessionCommands session, DefaultRemoteDataStore dataStore)
            throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        
        // An object supplied through setUAC is kept, along with its superuser flag. Only a missing
        // one is created here.
        if (m_uac == null)
        {   
            ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
            m_uac = new UserAccessControl(Integer.toString(session.getUserId()), reqMgr.isSuperUser(session
                    .getRequest()));
        }
        
        // initWbsPrivileges reads m_uac, so it must run after m_uac has been set.
        initWbsPrivileges(session.getRequest(), dataStore, privHandler);

        // Consumers of the data store read the access control under the key "user_privileges".
        dataStore.setProperty("user_privileges", m_uac);
    }
    
    /**
     * Populates the Wbs Security object with privileges for the current user for projects in 
     * input Projwbs business objects. 
     */
    public void initWbsPrivileges(PRequest prequest, DefaultRemoteDataStore dataStore, PrivilegeHdlr privHdlr)
    {
        // Load the projects
        Set<Projwbs> inputWbs = dataStore.getBusinessObjects(Projwbs.class);
        // Get all the privs user has for each of the projects in inputWbs.
        Set<String> userPrivilegeSet;
        
        // We populate the uac if the user is not superuser.
        if (!m_uac.isSuperUser())
        {
            // Superusers get no per-WBS sets, so for them nothing is checked or stored per node.
            String wbsId;
            for (Projwbs wbs : inputWbs)
            {
                // A fresh set for each node, so that nodes never share or carry over each other's
                // privileges.
                userPrivilegeSet = new HashSet<String>();
                wbsId = wbs.getRawString(ProjwbsDef.FLD_WbsId);
                for (String privId : m_requiredUserProjectPrivSet)
                {
                    if (privHdlr.userHasPrivOnWbs(prequest, wbsId, privId))
                    {
                        userPrivilegeSet.add(privId);
                    }
                }
                // An empty set is still stored when the user holds none of the privileges on this
                // node. It replaces any earlier set for the same WBS id.
                m_uac.setWbsPrivilegeSet(wbsId, userPrivilegeSet);
            }
        }
    }
    
    /**
     * Sets the internal user access control object to the one provided.
     * 
     * @param uac the user access control object to use
     */
    public void setUAC(DefaultWbsUserAccessControl uac)
    {
        // Passing null makes the next initUserAccessControl call create a new object.
        m_uac = uac;
    }
    
    @Override
    public Boolean getDontHideTemplateProjects()
    {
        // Template projects are always hidden from this picker.
        return Boolean.valueOf(false);
    }

}
