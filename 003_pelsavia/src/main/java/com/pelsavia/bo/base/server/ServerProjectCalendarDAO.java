package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * Project Calendar DAO (server-side)
 * 
 */
public class ServerProjectCalendarDAO extends ServerDAOImpl<ProjectCalendar>
{
    /**
     * Create, update and delete all require project privilege "47" through
     * userHasProjectPrivilege.
     */
    public ServerProjectCalendarDAO()
    {
        this.setClass(ProjectCalendar.class);
    }
    
    /**
     * Can User Create Project Calendar
     * 
     * The user must possess the Edit Project Settings privilege
     * 
     * @param req  Project create request
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
    {
        return userHasProjectPrivilege(req, prmRowSet, wbsContextId);
    }
    
    /**
     * Can User Delete Project Calendar
     * 
     * The user must possess the Edit Project Settings privilege
     * 
     * @param req  Project delete request
     * @see DAO#canUserDeleteBusinessObject(PRequest, ObjectId, ObjectId)
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
                    throws PhoenixException
    {
        // Delete has no row set. Without a WBS context, this check always returns false.
        return userHasProjectPrivilege(req, null, wbsContextId);
    }
    
    /**
     * Can User Update Project Calendar
     * 
     * The user must possess the Edit Project Settings privilege
     * 
     * @param req  Project update request
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
                    throws PhoenixException
    {
        // On update, the row set's ProjectId is used only when no WBS context is given.
        return userHasProjectPrivilege(req, rowset, wbsContextId);
    }
    
    /**
     * Checks the project privilege on the context WBS, or else on the WBS of the
     * project given in the row set.
     */
    private boolean userHasProjectPrivilege(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    {
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        
        // The context WBS takes precedence, so the row set is never read when a context is
        // supplied.
        if (wbsContextId != null)
            return privHdlr.userHasPrivOnProject(req, wbsContextId.toString(), "47");

        try
        {
            // With neither a context nor a row set there is no project to check, so access is
            // denied.
            if (prmRowSet == null)
                return false;

            String projectId = prmRowSet.getString("ProjectId");
            ServerWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
            // The project id is mapped to its WBS id because the privilege is held per project
            // WBS.
            String wbsId = cache.getWbsIdFromProjId(req, projectId);
            
            return privHdlr.userHasPrivOnProject(req, wbsId, "47");
        }
        catch (PrmRowSetException prse)
        {
            // An unreadable ProjectId denies access instead of raising an error.
            return false;
        }
    }
}
