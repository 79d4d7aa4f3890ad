package com.pelsavia.collaboration.cal;

/**
 * An object stored in the collaboration library (folder, document, version, message, event,
 * news ...): it can be removed from its parent and carries a security policy.
 */
public interface CollaborationItem
    extends CollaborationObject
{
    /**
     * Removes this item from the container that holds it.
     *
     * @throws CollaborationException if the item cannot be removed.
     */
    void delete()
        throws CollaborationException;

    /**
     * Returns the security policy in force on this item, or null if none can be read.
     */
    CollaborationSecurityPolicy getSecurityPolicy();
}
