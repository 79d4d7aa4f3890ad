package com.pelsavia.collaboration.cal;

/**
 * A message posted to the collaboration library.
 */
public interface CollaborationMessage
    extends CollaborationItem
{
}
