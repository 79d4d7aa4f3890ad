package com.pelsavia.collaboration.cal;

import java.io.InputStream;
import java.util.Collection;

/**
 * A document of the collaboration library with its numbered versions.
 */
public interface CollaborationDocument
    extends CollaborationItem
{
    /**
     * All versions of the document, oldest first.
     */
    Collection<CollaborationVersion> getAllVersions();

    /**
     * The newest version, or null if it cannot be read.
     */
    CollaborationVersion getLatestVersion();

    /**
     * Sets the content of the first version from the first contentLength bytes of the stream.
     */
    CollaborationVersion setInitialVersion(InputStream inputStream, long contentLength)
        throws CollaborationException;
}
