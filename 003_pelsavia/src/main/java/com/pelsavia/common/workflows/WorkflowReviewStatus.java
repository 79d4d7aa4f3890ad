/*
 * Lists six review states and maps a state name to localized text through a prefixed lookup key.
 */
package com.pelsavia.common.workflows;

import com.pelsavia.common.i18n.StringLocalizer;

public enum WorkflowReviewStatus {
    Initiated,
    Submitted,
    InReview,
    Approved,
    Rejected,
    Terminated;

    private WorkflowReviewStatus() {
    }

    /**
     * Takes a plain string rather than an enum value, so Approved is looked up as
     * enm.WorkflowReviewStatus.Approved.
     */
    public static String toLocalizedString(StringLocalizer stringLocalizer, String reviewStatus) {
        return stringLocalizer.getLocalString("enm.WorkflowReviewStatus." + reviewStatus);
    }
}
