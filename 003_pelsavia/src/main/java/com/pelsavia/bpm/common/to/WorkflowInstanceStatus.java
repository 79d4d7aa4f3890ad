package com.pelsavia.bpm.common.to;

/**
 * Statuses a list of workflow instances is filtered by; the connector decides which it serves.
 */
public enum WorkflowInstanceStatus
{
}
