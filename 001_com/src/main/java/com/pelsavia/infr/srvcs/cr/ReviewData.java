/*
 * Serializable holder for a review workflow's id and status. Both are plain strings that stay null
 * until set, and no check is made on their values.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;

/**
 * Class to support review wkflow properties.
 */
public class ReviewData implements Serializable {

	private static final long serialVersionUID = 1L;
	private String workflowId;
    private String reviewStatus;

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
