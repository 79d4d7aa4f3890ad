package com.pelsavia.guisupport.forms.projectpreferences;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.guisupport.remoting.GenericDataLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * A specialized DataLoader for the ProjectPreferencesForm form
 */
public class ProjectPreferencesDataLoader extends GenericDataLoader
{
    private static final long serialVersionUID = -9207310845464378175L;
   
    /**
     * These privileges are checked in getUserAccessControl. Those in WBS_CONTEXT_PRIVILEGES are
     * checked against the WBS, and the others at project level.
     */
    private static final List<String> PRIVILEGES = Collections.unmodifiableList(Arrays.asList(
        "4",
        "21",
        "57",
        "166",
        "158"
    ));

    
    /**
     * Set of privileges that use the WBS context rather than the project context
     */
    private static final Set<String> WBS_CONTEXT_PRIVILEGES = new HashSet<String>();
    
    /**
     * An id listed here matters only if it also appears among the privileges the loader iterates.
     */
    static
    {
        WBS_CONTEXT_PRIVILEGES.add("4");
        WBS_CONTEXT_PRIVILEGES.add("57");
        WBS_CONTEXT_PRIVILEGES.add("166");
    }
    
    /**
     * The WBS context for WBS object dependent privileges
     */
    private final String m_wbsId;
    
    /**
     * The project context
     */
    private final String m_projectId;

    /**
     * Constructor
     * @param properties is the set of initialization parameters
     * @param wbsId is the WBS context
     * @param projectId is the project context
     */
    public ProjectPreferencesDataLoader(final Properties properties, final String wbsId, final String projectId)
    {
        super(properties, true, PRIVILEGES);
        
        m_wbsId = wbsId;
        m_projectId = projectId;
        
        // Requests made through this loader keep template projects visible.
        m_pRequestOptions.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
    }

    /**
     * Loads the business-objects
     * @throws RemoteDataException
     * @return the result store
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            return super.load();
        }

        catch(final Exception e)
        {
            throw new RemoteDataException("Unable to load Business Objects", e);
        }
    }
    
    /**
     * Creates the user access control object that contains the privileges of the current user
     */
    @Override
    protected DefaultUserAccessControl createUAC(final PSessionCommands serverSession, final PrivilegeHdlr privilegeHdlr, final PRequest request)
    {
        // getUserAccessControl below casts the base result to UserAccessControl, so this must
        // return that subtype.
        return new UserAccessControl(String.valueOf(serverSession.getUserId()), privilegeHdlr.isUserSuperUser(request));
    }
    
    /**
     * Gets the user access control object that contains the privileges of the current user
     * @param serverSession is the server session
     * @throws PhoenixException if access is denied
     * @return the object
     */
    @Override
    protected DefaultUserAccessControl getUserAccessControl(final PSessionCommands serverSession) throws PhoenixException
    {
        final PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        final PRequest request = serverSession.getRequest();
        // The base object is extended below with each privilege the user holds in the WBS or
        // project context.
        final UserAccessControl uac = (UserAccessControl)super.getUserAccessControl(serverSession);
        
        for(String priv : m_privileges)
        {
            // Null entries are skipped, not checked.
            if(priv == null)
                continue;
            
            // add WBS-context privileges checked against the WBS
            if(WBS_CONTEXT_PRIVILEGES.contains(priv))
            {
                if(privilegeHdlr.userHasPrivOnWbs(request, m_wbsId, priv))
                    uac.addGlobalPrivilege(priv);
            }
            
            // add project specific privileges at project level
            else if(privilegeHdlr.userHasPrivOnProject(request, m_projectId, priv))
                uac.addGlobalPrivilege(priv);
        }
        
        // if the default project is locked, pass lock status to the UserAccessControl object:
        if(ReqMgr.isProjectLocked(request, m_projectId))
            uac.setProjectLocked(m_projectId, true, null);
        
        return uac;
    }
}
