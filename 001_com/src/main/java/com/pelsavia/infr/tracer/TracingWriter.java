/*
 * Collects written characters and sends each line ending in the platform line separator to the
 * tracer at level 4, with the separator removed. Text after the last separator stays buffered
 * until a later write completes its line.
 */
package com.pelsavia.infr.tracer;

import java.io.IOException;
import java.io.Writer;

/**
 * Writer that forwards each complete line to the tracer
 */
public class TracingWriter extends Writer
{
    Tracer tracer;
    StringBuilder buffer;
    String lineSeparator;

    public TracingWriter( Tracer tracer ) {
        this.tracer = tracer;
        this.buffer = new StringBuilder( 1000 );
        this.lineSeparator = java.lang.System.getProperty( "line.separator" );
    }

    /**
     * {@inheritDoc}
     */
    public void close() throws IOException
    {
    }

    /**
     * {@inheritDoc}
     */
    public void flush() throws IOException
    {
        //does nothing
    }

    /**
     * {@inheritDoc}
     */
    public void write( char[] cbuf, int off, int len ) throws IOException
    {
        //forward only complete lines
        buffer.append( new String( cbuf, off, len ) );

        // Example with "\n" as the separator: a buffer of "a\nb\nc" traces "a" and then "b" and
        // leaves "c".
        int sepPos = buffer.indexOf( lineSeparator );
        while( sepPos >= 0 )
        {
            tracer.traceMsg( buffer.substring( 0, sepPos ), 4 );
            buffer.delete( 0, sepPos + lineSeparator.length() );

            sepPos = buffer.indexOf( lineSeparator );
        }
    }
}
