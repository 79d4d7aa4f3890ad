package com.pelsavia.collaboration.cal;

import java.util.Collection;

/**
 * The collaboration spaces a search found.
 */
public class CollaborationSearchResult
{
    private final Collection<CollaborationSpace> spaces;

    public CollaborationSearchResult(Collection<CollaborationSpace> spaces)
    {
        // Holds the caller's collection itself, not a copy, so later changes to it show through
        // getSpaces.
        this.spaces = spaces;
    }

    public Collection<CollaborationSpace> getSpaces()
    {
        return spaces;
    }
}
