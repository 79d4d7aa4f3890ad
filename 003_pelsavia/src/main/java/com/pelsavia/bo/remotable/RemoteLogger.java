/*
 * Offers static trace, debug, info, warn and error logging, each with and without a Throwable, for
 * callers that reach it by reflection. Every method forwards to one SLF4J logger for this class,
 * so all such messages carry this class's logger name and obey the level configured for it.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.q.MinimalTORemoteMarker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteLogger implements MinimalTORemoteMarker
{
    private static final Logger LOG = LoggerFactory.getLogger( RemoteLogger.class );

    /**
     * These methods are found by name through reflection, so renaming one or changing its
     * parameters breaks callers without any compile error.
     */
    @CalledViaReflection
    public static void trace( final String msg )
    {
        LOG.trace( msg );
    }

    @CalledViaReflection
    public static void trace( final String msg, final Throwable th )
    {
        LOG.trace( msg, th );
    }

    @CalledViaReflection
    public static void debug( final String msg )
    {
        LOG.debug( msg );
    }

    @CalledViaReflection
    public static void debug( final String msg, final Throwable th )
    {
        LOG.debug( msg, th );
    }

    @CalledViaReflection
    public static void error( final String msg )
    {
        LOG.error( msg );
    }

    @CalledViaReflection
    public static void error( final String msg, final Throwable th )
    {
        LOG.error( msg, th );
    }

    @CalledViaReflection
    public static void info( final String msg )
    {
        LOG.info( msg );
    }

    @CalledViaReflection
    public static void info( final String msg, final Throwable th )
    {
        LOG.info( msg, th );
    }

    @CalledViaReflection
    public static void warn( final String msg )
    {
        LOG.warn( msg );
    }

    @CalledViaReflection
    public static void warn( final String msg, final Throwable th )
    {
        LOG.warn( msg, th );
    }
}
