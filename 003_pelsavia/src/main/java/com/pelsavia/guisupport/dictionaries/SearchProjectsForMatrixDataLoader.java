/*
 * Extends the project search so its results also carry an access control object for the current
 * user. The parent search runs first. Then each returned Projwbs row gets a WBS privilege set,
 * plus a lock entry when its project is locked. The finished object is attached to the store as
 * the "user_privileges" property. A PhoenixException anywhere in this work is logged and makes the
 * method return null.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.ReqMgr;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;

import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchProjectsForMatrixDataLoader extends SearchProjectDataLoader 
{
    // ********************************************
    // CLASS FIELDS
    // ********************************************
    
	private static final long serialVersionUID = 8390381185355428824L;

	private final static Logger LOGGER = LoggerFactory.getLogger(SearchProjectsForMatrixDataLoader.class);

	// ********************************************
    // CONSTRUCTORS
    // ********************************************
	
	public SearchProjectsForMatrixDataLoader(final Properties properties, final String[] loadFields, 
			final String[] searchFields, final String searchValue)
	{
	    super(properties, loadFields, searchFields, searchValue);
	} 
	
	// ********************************************
    // OVERRIDDEN METHODS 
    // ********************************************
	
	@Override
	public RemoteDataStore load() throws RemoteDataException 
	{
	    try
	    {
            // The parent search fills the store first, and everything below only adds to the rows
            // it found, so an empty search leaves the control object with no WBS entries.
            RemoteDataStore rds = super.load();
            
            // The raw user id of the user loaded here is the key of the access control object.
            User u = loadUser(m_session, rds);
    
            PrivilegeHdlr privHndlr 	= PrivilegeHdlrFactory.getPrivilegeHdlr();
            PRequest 	  request 		= m_session.getRequest();
            
            // Built from the user id and the request's superuser flag; every privilege and lock
            // below goes into this one instance.
            UserAccessControl uac = new UserAccessControl(
                    u.getRawString(UserDef.FLD_UserId), privHndlr.isUserSuperUser(request));
            
            // global privs
            if (privHndlr.userHasGlobalPriv(request, "158")) 
            uac.addGlobalPrivilege("158");
    
            // Fetched once before the loop, so every row is checked against the same list.
            List<String> lockedProjects = ReqMgr.getExclusiveOpenedProjects(request, false);
    
            Set<Projwbs> projects = rds.getBusinessObjects(Projwbs.class);
    
            for (Projwbs project : projects)
            {
                // A new set per WBS holds at most the one code checked here, and a WBS without it
                // is still registered with an empty set rather than left out.
                Set<String> privSet = new HashSet<String>();
                if (privHndlr.userHasPrivOnWbs(request, 
                        project.getRawString(ProjwbsDef.FLD_WbsId), "4")) 
                {
                    privSet.add("4");
                }
                
                uac.setWbsPrivilegeSet(project.getRawString(ProjwbsDef.FLD_WbsId), privSet);
    
                String projectId = project.getRawString(ProjwbsDef.FLD_ProjectId);
                
                // A project counts as locked if it is in the exclusively opened list or if its own
                // checkout flag is set. Several WBS rows can share one project id, so the lock may
                // be set more than once for a project.
                if ( lockedProjects.contains(projectId) ||
                                project.getRawBoolean(ProjwbsDef.FLD_ProjectCheckoutFlag)) 
                {
                    // user has checked out this project for online editing in a session
                   uac.setProjectLocked(projectId, true, null);
                }
            }
    
            // Storing the control object as a store property lets it travel with the rows it
            // describes.
            rds.setProperty("user_privileges", uac);
            return rds;
        }
	    catch(PhoenixException pe)
        {
            LOGGER.error("Failed load search results for projects", pe);
            // Callers get null instead of a store when a privilege or lock lookup fails, while a
            // RemoteDataException from the parent search still propagates.
            return null;
        }
	}
}
