package com.pelsavia.common.cr;

/**
 * What was done to a document of the content repository, as recorded in its audit trail.
 */
public enum CRAuditType
{
    /**
     * Used for an action that none of the other constants names.
     */
    Unknown,
    Created,
    Updated,
    Viewed,
    ViewedHistory,
    Downloaded,
    Moved,
    CheckedIn,
    CheckedOut,
    UndoCheckOut,
    StartedReview,
    ApprovedReview,
    RejectedReview,
    TerminatedReview
}
