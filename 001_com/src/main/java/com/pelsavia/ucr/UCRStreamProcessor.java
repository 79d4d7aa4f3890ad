package com.pelsavia.ucr;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Receives the bytes of a document version read from the repository.
 */
public interface UCRStreamProcessor {
    /**
     * length is the number of bytes in stream; the object-store handler passes the whole object at
     * once.
     */
    void processStream(ByteArrayInputStream stream, int length) throws IOException;
}
