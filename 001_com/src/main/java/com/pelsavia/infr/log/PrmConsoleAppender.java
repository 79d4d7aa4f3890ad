package com.pelsavia.infr.log;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.appender.AbstractOutputStreamAppender;
import org.apache.logging.log4j.core.appender.OutputStreamManager;

/**
 * Writes log events to standard output through a PrimaveraOutputStreamManager. Stopping the
 * appender flushes standard output but never closes it.
 */
public class PrmConsoleAppender extends AbstractOutputStreamAppender<OutputStreamManager> {

    public PrmConsoleAppender(String name, Layout<? extends Serializable> layout, Filter filter,
                              boolean ignoreExceptions, boolean immediateFlush) {
        super(name, layout, filter, ignoreExceptions, immediateFlush, null,
              new PrimaveraOutputStreamManager(new UnclosedStream(System.out), name, layout, true));
    }

    private static class UnclosedStream extends FilterOutputStream {
        UnclosedStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            flush();
        }
    }
}
