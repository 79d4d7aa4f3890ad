package com.pelsavia.collaboration.cal;

import java.util.Collection;

/**
 * A folder of the collaboration library holding documents and folders.
 */
public interface CollaborationFolder
    extends CollaborationItem
{
    /**
     * The documents directly in this folder; empty if there are none.
     */
    Collection<CollaborationDocument> getDocuments()
        throws CollaborationException;

    /**
     * The folders directly in this folder; empty if there are none.
     */
    Collection<CollaborationFolder> getSubFolders()
        throws CollaborationException;
}
