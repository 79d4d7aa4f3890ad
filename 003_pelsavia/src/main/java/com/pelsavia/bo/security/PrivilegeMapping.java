package com.pelsavia.bo.security;

/**
 * Generic description for privilege mapping to be used for both Global
 * and Project privileges
 */
public interface PrivilegeMapping
{

    /**
     * @return Legacy Id that is used in P6 and P6P.
     */
    public String getLegacyId();

    /**
     * @return The action part of actionable privilege. This is also internally
     *         used by Program and Workspace privileges
     */
    public String getAction();

    /**
     * @return The best guess description for the privilege, from which it is
     *         derived from.
     */
    public String getDescription();
}
