package com.pelsavia.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 (RFC 2045 alphabet, without padding: a 16-byte GUID gives the 22 characters its fields hold) encoding of
 * bytes to characters and back.
 */
public final class Base64Util
{
    private Base64Util()
    {
    }

    public static char[] base64Encode(byte[] data)
    {
        // Padding is dropped: 16 bytes give 22 characters instead of 24.
        return new String(Base64.getEncoder().withoutPadding().encode(data), StandardCharsets.US_ASCII).toCharArray();
    }

    /**
     * @throws IllegalArgumentException when the characters are not Base64
     */
    public static byte[] base64Decode(char[] data)
    {
        // The MIME decoder accepts input without padding, so it reads what base64Encode writes.
        return Base64.getMimeDecoder().decode(new String(data).getBytes(StandardCharsets.US_ASCII));
    }
}
