package com.pelsavia.common.util;

/**
 * Closes streams, readers, writers and sockets in finally blocks without raising errors.
 */
public final class IOCloserUtils
{
    private IOCloserUtils()
    {
    }

    /**
     * Closes the resource; a null resource is skipped and an error while closing is ignored.
     */
    public static void close(AutoCloseable resource)
    {
        if (resource == null)
        {
            return;
        }
        try
        {
            // Exceptions of every kind are swallowed, so a close in a finally block cannot replace
            // an exception already being thrown.
            resource.close();
        }
        catch (Exception e)
        {
            // nothing more can be done with a resource that fails to close
        }
    }
}
