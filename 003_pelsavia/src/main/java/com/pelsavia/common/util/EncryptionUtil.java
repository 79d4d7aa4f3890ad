package com.pelsavia.common.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random sources for key and identifier generation.
 */
public final class EncryptionUtil
{
    private EncryptionUtil()
    {
    }

    /**
     * @return a new secure random source
     */
    public static Random createRandom()
    {
        // Each call returns a new SecureRandom, typed as plain Random.
        return new SecureRandom();
    }
}
