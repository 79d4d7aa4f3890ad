package com.pelsavia.ucr;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Keeps the bytes it is given, for callers that want the whole document in memory.
 */
public class UCRByteArrayStreamProcessor implements UCRStreamProcessor {
    private byte[] data;

    @Override
    public void processStream(ByteArrayInputStream stream, int length) throws IOException {
        // Each call replaces the bytes kept from any earlier call.
        data = new byte[length];
        int read = 0;
        // read may return fewer bytes than asked, so this loops until length bytes arrive; an
        // early end of stream throws rather than leaving zeros.
        while (read < length) {
            int n = stream.read(data, read, length - read);
            if (n < 0) {
                throw new IOException("Stream ended after " + read + " of " + length + " bytes");
            }
            read += n;
        }
    }

    public byte[] getData() {
        return data;
    }
}
