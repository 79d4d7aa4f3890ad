package com.pelsavia.collaboration.cal;

/**
 * Any object of the collaboration layer: items kept in the collaboration library and the reviews
 * held on them.
 */
public interface CollaborationObject
{
}
