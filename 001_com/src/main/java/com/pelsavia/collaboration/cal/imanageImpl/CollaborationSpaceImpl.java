package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.Library;
import com.imanage.cms.api.workteam.Workspace;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationFolder;
import com.pelsavia.collaboration.cal.CollaborationLibrary;
import com.pelsavia.collaboration.cal.CollaborationSearchArgument;
import com.pelsavia.collaboration.cal.CollaborationSecurityPolicy;
import com.pelsavia.collaboration.cal.CollaborationSpace;
import com.pelsavia.collaboration.cal.CollaborationWorkspace;
import com.pelsavia.common.value.ObjectId;

import java.util.Iterator;

/**
 * Adapts the iManage library that holds the collaboration workspaces. The space of a business
 * object is the workspace folder whose EXT::pvpkid property holds the object's id.
 */
public class CollaborationSpaceImpl implements CollaborationLibrary
{
    /**
     * Property that ties a workspace folder to the id of its business object; messages carry it as
     * well.
     */
    static final String PK_PROPERTY = "EXT::pvpkid";

    private Library library;

    protected CollaborationSpaceImpl(Library library)
    {
        this.library = library;
    }

    public CollaborationFolder getFolder(String folderId)
        throws CollaborationException
    {
        try
        {
            Object found = library.getObjectById(folderId);
            // An object that is not a folder gives null, as the interface promises for a folder it
            // does not have.
            return found instanceof Folder ? new CollaborationFolderImpl((Folder) found) : null;
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationLibrary:getFolder", e);
        }
    }

    /**
     * Looks through every workspace of the library; a null object has no space.
     */
    public CollaborationSpace findSpace(BusinessObject businessObject)
        throws PhoenixException
    {
        if (businessObject == null)
            return null;
        ObjectId id = businessObject.getObjectId();
        // Without an id there is nothing to match, so no space is looked up.
        if (id == null || id.toString() == null)
            return null;
        // One hit is enough: the condition reads e.g. "EXT::pvpkid=42" and the search returns at
        // most 1 space.
        CollaborationSearchArgument criteria = new CollaborationSearchArgument(PK_PROPERTY + "=" + id.toString(), 1);
        try
        {
            // Workspaces are tried in the order the library gives them; the first one with a match
            // wins and later ones are not searched.
            for (Object o : library.getAllWorkspaces())
            {
                Iterator<CollaborationSpace> found =
                    new CollaborationWorkspaceImpl((Workspace) o).search(criteria).getSpaces().iterator();
                if (found.hasNext())
                    return found.next();
            }
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationLibrary:findSpace", e);
        }
        return null;
    }

    public CollaborationSecurityPolicy getSecurityPolicyByName(String name)
        throws CollaborationException
    {
        try
        {
            return new CollaborationSecurityPolicyImpl(library.getSecurityPolicyByName(name));
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationLibrary:getSecurityPolicyByName", e);
        }
    }

    public CollaborationWorkspace getWorkspace(String name)
        throws CollaborationException
    {
        try
        {
            return new CollaborationWorkspaceImpl(library.getWorkspaceByName(name));
        }
        catch (WorkteamException e)
        {
            // Any failed lookup of a workspace is reported as OBJECT_NOT_FOUND, whatever the
            // library's cause.
            throw new CollaborationException("CollaborationLibrary:getWorkspace", CollaborationException.OBJECT_NOT_FOUND, e);
        }
    }
}
