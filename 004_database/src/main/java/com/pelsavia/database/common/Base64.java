package com.pelsavia.database.common;

/**
 * Base 64 encoding of binary column data for XML output.
 */
public class Base64
{
    private Base64()
    {
    }

    /**
     * Encodes the bytes as one base 64 string without line breaks.
     */
    public static String encodeBytes(byte[] source)
    {
        // Standard alphabet with padding. A null source throws NullPointerException.
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
