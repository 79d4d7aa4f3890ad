package com.pelsavia.collaboration.cal;

/**
 * The outcome of exporting or reporting a collaboration object.
 */
public interface CollaborationResult
{
}
