package com.pelsavia.collaboration.cal;

import com.imanage.cms.api.workteam.Workspace;
import com.pelsavia.PhoenixException;

import java.util.Collection;

/**
 * Owns the collaboration spaces: it creates, deletes, lists and searches them, and can purge them
 * all.
 */
public interface CollaborationWorkspace
{
    /**
     * Creates a Collaboration Space with default display name, description, and security policy.
     *
     * @throws PhoenixException if there is a problem creating the collaboration space.
     */
    void createCollaborationSpace()
            throws PhoenixException;

    /**
     * Deletes the given Collaboration Space.
     *
     * @param collaborationSpace The collaboration space to be removed; must not be null
     * @throws PhoenixException if there is a problem removing the given collaboration space
     */
    void deleteCollaborationSpace(CollaborationSpace collaborationSpace)
            throws PhoenixException;

    /**
     * Retrieves all Collaboration Spaces.
     *
     * @return An list of all Collaboration Spaces, or an empty list if no
     * collaboration spaces exist.
     *
     * @throws PhoenixException if there is a problem retrieving the existing collaboration spaces.
     */
    Collection getAllCollaborationSpaces()
            throws PhoenixException;

    /**
     * Searches the Collaboration Spaces.
     *
     * @param criteria The search criteria; must not be null.
     *
     * @return A CollaborationSearchResult object representing the search results.
     *
     * @throws PhoenixException if there is a problem executing the search
     */
    CollaborationSearchResult search(CollaborationSearchArgument criteria)
            throws PhoenixException;

    /**
     * Removes all Collaboration Spaces from the Collaboration workspace.
     *
     * @throws PhoenixException
     * if there is a problem deleting one or more of the collaboration spaces
     */
    void purge()
            throws PhoenixException;

    /**
     * Exposes the underlying iManage workspace to callers, bypassing this abstraction.
     */
    Workspace getWorkspace();
}
