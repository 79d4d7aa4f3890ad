package com.pelsavia.collaboration.cal;

/**
 * A piece of content handed to a collaboration object to take over, such as the content of a
 * version or an entry of a document's audit trail.
 */
public interface CollaborationContent
{
}
