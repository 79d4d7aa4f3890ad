package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.SearchArgument.SearchReturnedItem;
import com.imanage.cms.api.workteam.SearchResult;
import com.imanage.cms.api.workteam.Workspace;
import com.imanage.cms.api.workteam.WorkspaceSearchArgument;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationSearchArgument;
import com.pelsavia.collaboration.cal.CollaborationSearchResult;
import com.pelsavia.collaboration.cal.CollaborationSpace;
import com.pelsavia.collaboration.cal.CollaborationWorkspace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapts an iManage workspace whose folders are the collaboration spaces.
 */
public class CollaborationWorkspaceImpl implements CollaborationWorkspace
{
    /**
     * Every space made by createCollaborationSpace gets this same name.
     */
    static final String DEFAULT_SPACE_NAME = "Collaboration Space";

    private Workspace workspace;

    protected CollaborationWorkspaceImpl(Workspace workspace)
    {
        this.workspace = workspace;
    }

    /**
     * The new space is named "Collaboration Space" and takes the workspace's security policy.
     */
    public void createCollaborationSpace()
        throws PhoenixException
    {
        try
        {
            Folder space = workspace.createFolder();
            space.setName(DEFAULT_SPACE_NAME);
            space.setIsSecurityPolicyInherited(true);
            // update() comes after both settings, so the name and the inherited policy are stored
            // in one call.
            space.update();
        }
        catch (WorkteamException e)
        {
            // Library failures are rethrown tagged with the class and method they came from.
            throw new CollaborationException("CollaborationWorkspace:createCollaborationSpace", e);
        }
    }

    public void deleteCollaborationSpace(CollaborationSpace collaborationSpace)
        throws PhoenixException
    {
        // Deletion is left to the space itself; the workspace is not called.
        collaborationSpace.delete();
    }

    public Collection getAllCollaborationSpaces()
        throws PhoenixException
    {
        try
        {
            List<CollaborationSpace> spaces = new ArrayList<CollaborationSpace>();
            // Only folder children count as spaces. Each call builds a new list, which is empty
            // when the workspace has no folders.
            for (Object o : workspace.getAllChildren(Folder.class))
                spaces.add(new CollaborationFolderImpl((Folder) o));
            return spaces;
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationWorkspace:getAllCollaborationSpaces", e);
        }
    }

    public CollaborationSearchResult search(CollaborationSearchArgument criteria)
        throws PhoenixException
    {
        try
        {
            WorkspaceSearchArgument argument = new WorkspaceSearchArgument();
            argument.setProfileCondition(criteria.getCondition());
            // Asking only for Folder items is what lets each result be cast to Folder below.
            argument.setReturnedItems(new SearchReturnedItem[] { new SearchReturnedItem(Folder.class, null) });
            // The limit applies to the raw hits before the parent filter, so fewer than
            // getMaxResults spaces can come back.
            argument.setItemsToReturn(criteria.getMaxResults());

            List<CollaborationSpace> spaces = new ArrayList<CollaborationSpace>();
            for (Object o : workspace.search(argument))
            {
                Folder found = (Folder) ((SearchResult) o).getItem();
                // only the folders right below the workspace are spaces
                if (found.getParent() != null && workspace.getId().equals(found.getParent().getId()))
                    spaces.add(new CollaborationFolderImpl(found));
            }
            return new CollaborationSearchResult(spaces);
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationWorkspace:search", e);
        }
    }

    /**
     * Deletes every collaboration space of the workspace.
     */
    public void purge()
        throws PhoenixException
    {
        // The list is built before any delete, so deleting does not change what is being walked. A
        // failing delete stops the purge and leaves the remaining spaces.
        for (Object space : getAllCollaborationSpaces())
            deleteCollaborationSpace((CollaborationSpace) space);
    }

    public Workspace getWorkspace()
    {
        return workspace;
    }
}
