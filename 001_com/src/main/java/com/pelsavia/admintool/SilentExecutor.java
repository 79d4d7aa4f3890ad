package com.pelsavia.admintool;

/**
 * A job of the admin tool run from the command line without windows.
 */
public interface SilentExecutor
{
    /**
     * Runs the whole job; a failure reaches the caller as AdminToolException.
     */
    void execute() throws AdminToolException;
}
