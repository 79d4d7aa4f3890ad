package com.pelsavia.collaboration.cal;

/**
 * A message of a discussion thread.
 */
public interface CollaborationThreadMessage
    extends CollaborationMessage
{
}
