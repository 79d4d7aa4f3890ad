package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

/**
 * The property-tree document under the name the sync services read their job data with.
 */
public class BlobPropertySource
    extends BlobDocument
{
    public BlobPropertySource()
    {
    }

    public BlobPropertySource(String blob, boolean bEncrypted)
        throws PhoenixException
    {
        // There is no one-argument constructor here, so callers must say whether the blob is
        // encrypted.
        super(blob, bEncrypted);
    }

    /** The names of the children of the node, e.g. the project ids below "//Projects". */
    public String[] getPropertyValues(String nodePath)
    {
        // Same as getChildren; no property values are read.
        return getChildren(nodePath);
    }
}
