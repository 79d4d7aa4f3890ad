package com.pelsavia.infr.q;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * ObjectOutputStream that annotates the primitive types int, long and boolean.
 *
 */
public class PrmObjectOutputStream extends ObjectOutputStream {
    /**
     * @param os stream to write
     *
     * @throws IOException if we can't write the stream
     */
    public PrmObjectOutputStream(OutputStream os) throws IOException {
        super(os);

        // Covers the same three primitive types that PrmObjectInputStream resolves on reading.
        annotateClass(int.class);
        annotateClass(long.class);
        annotateClass(boolean.class);
    }
}
