/*
 * Opens OutputStreamManager's protected constructor to this package's subclasses, passing the
 * stream, its name, the layout and the header flag straight through.
 */
package com.pelsavia.infr.log;

import java.io.OutputStream;

import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.appender.OutputStreamManager;

public class PrimaveraOutputStreamManager extends OutputStreamManager {

    protected PrimaveraOutputStreamManager(OutputStream os,
            String streamName, Layout<?> layout, boolean writeHeader) {
        // Unchecked cast: because of erasure, the layout's type parameter is not checked at
        // runtime.
        super(os, streamName, (Layout<String>) layout, writeHeader);
    }
}
