package com.pelsavia.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;

/**
 * Encrypts passwords stored in database tables, in the form PasswordCipher.decryptPassword reads.
 */
public final class EntryPoint
{
    private EntryPoint()
    {
    }

    public static String encrypt(String password) throws PhoenixException
    {
        return PasswordCipher.encodePassword(password);
    }
}
