package com.pelsavia.common.jre6compat;

import java.nio.charset.Charset;

/**
 * The charsets every Java platform supports, for code written before java.nio.charset.StandardCharsets.
 */
public final class StandardCharsets
{
    /**
     * The same Charset instance as java.nio.charset.StandardCharsets.UTF_8.
     */
    public static final Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private StandardCharsets()
    {
    }
}
