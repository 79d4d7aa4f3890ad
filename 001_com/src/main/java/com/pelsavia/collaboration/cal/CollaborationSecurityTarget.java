package com.pelsavia.collaboration.cal;

/**
 * A user or group that a security policy grants access to.
 */
public interface CollaborationSecurityTarget
{
    /**
     * The name the security policy knows the user or group by.
     */
    String getName();
}
