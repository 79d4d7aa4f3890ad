package com.pelsavia.database.common.logging;

/**
 * Names of the DBMTLogger channels the tools write on.
 */
public final class Channel
{
    /** Messages meant for the user running the tool. */
    public static final String USER = "USER";

    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private Channel()
    {
    }
}
