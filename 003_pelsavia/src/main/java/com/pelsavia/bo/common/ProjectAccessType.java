package com.pelsavia.bo.common;

/**
 * The ways a user can be associated with a project.
 */
public enum ProjectAccessType
{
    /**
     * the user is the owner of the project
     */
    PROJECT_OWNER,

    /**
     * the user is a team member of the project
     */
    PROJECT_MEMBER,

    /**
     * the user is a team member of the project, answered with project ids
     */
    PROJECT_MEMBER_PROJECTID,

    /**
     * the user has access to the project through the OBS
     */
    PROJECT_OBS_ACCESS
}
