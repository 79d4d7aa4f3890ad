package com.pelsavia.ucr;

/**
 * The actions recorded in a document's audit history.
 */
public enum UCRAuditType {
    Created, Updated, Viewed, Downloaded, CheckedOut, CheckedIn, UndoCheckOut, Moved, ViewedHistory,
    StartedReview, ApprovedReview, RejectedReview, TerminatedReview, Unknown
}
