/*
 * Names four assignment kinds: resource, role, staffed role and unstaffed role.
 */
package com.pelsavia.summarizer.dao;

public enum SummaryAssignmentType
{
    RESOURCE,
    ROLE,
    STAFFED_ROLE,
    UNSTAFFED_ROLE
}
