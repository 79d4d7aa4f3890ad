package com.pelsavia.bpm.common.to;

/**
 * Relationships of the user to a workflow instance that a list of instances is filtered by.
 */
public enum WorkflowInstanceUserRelationship
{
}
