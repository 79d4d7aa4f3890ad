package com.pelsavia.to.common;

/**
 * lock types for BaseTO.
 * 
 * 
 */
public enum LockType
{
    /**
     * LOCKED_HAS_ACCESS.
     */
    LOCKED_HAS_ACCESS,

    /**
     * LOCKED_NO_ACCESS.
     */
    LOCKED_NO_ACCESS,

    /**
     * NOT_LOCKED.
     */
    NOT_LOCKED
}
