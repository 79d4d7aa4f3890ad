package com.pelsavia.collaboration.cal;

/**
 * A calendar event of the collaboration library.
 */
public interface CollaborationEvent
    extends CollaborationItem
{
}
