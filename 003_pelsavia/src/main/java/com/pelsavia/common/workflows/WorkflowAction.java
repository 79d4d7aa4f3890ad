/*
 * Enumerates four workflow actions: approve, reject, terminate and initiate.
 */
package com.pelsavia.common.workflows;

public enum WorkflowAction {
    APPROVE,
    REJECT,
    TERMINATE,
    INITIATE;

    private WorkflowAction() {
    }
}
