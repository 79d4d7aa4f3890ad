package com.pelsavia.collaboration.cal;

/**
 * A user taking part in a collaboration review.
 */
public interface CollaborationUser
{
}
