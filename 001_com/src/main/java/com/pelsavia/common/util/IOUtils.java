package com.pelsavia.common.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class IOUtils
{
    private IOUtils()
    {
    }

    /**
     * Writes len bytes of the array from offset off to the stream.
     */
    public static void write(OutputStream out, byte[] bytes, int off, int len) throws IOException
    {
        // The bytes are passed straight to the stream, and the stream's write checks the bounds.
        out.write(bytes, off, len);
    }
}
