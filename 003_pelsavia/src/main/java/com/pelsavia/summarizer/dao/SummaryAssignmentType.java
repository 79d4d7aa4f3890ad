/*
 * Lists four summary assignment kinds: resource, role, staffed and unstaffed role.
 */
package com.pelsavia.summarizer.dao;

enum SummaryAssignmentType{
    RESOURCE,
    ROLE,
    STAFFED_ROLE,
    UNSTAFFED_ROLE
}
