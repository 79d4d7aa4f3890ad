package com.pelsavia.infr.q;

/**
 * May be implemented by the first parameter of a qproxy call that expects the job
 * to start on a specific JVM. This is done by returning non-null from the getServerID() call.
 */
public interface ServerIdProvider
{
    /**
     * Returns a JVM ID.
     *
     * @return String which identifies the jvm for this operation, or null;
     */
    String getServerID();
}
