/*
 * Enumerates five review types, including NULL as an explicit value.
 */
package com.pelsavia.common.workflows;

public enum WorkflowReviewType {
    ANYONE,
    EVERYONE,
    SEQUENTIAL,
    INITIATOR,
    NULL;

    private WorkflowReviewType() {
    }
}
