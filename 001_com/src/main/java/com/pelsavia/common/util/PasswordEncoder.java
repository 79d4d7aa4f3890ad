package com.pelsavia.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;

/**
 * One-way hashing of user passwords (salted SHA-256, stored as "{SHA}" + Base64(salt + hash)),
 * the random source of the ciphers, and the encoding of text sent over HTTP.
 */
public final class PasswordEncoder
{
    /**
     * Stored form: "{SHA}" followed by the Base64 of 16 salt bytes and then the 32-byte SHA-256
     * hash. These 48 bytes give 64 Base64 characters.
     */
    private static final String SHA_PREFIX = "{SHA}";
    private static final int SALT_LENGTH = 16;
    private static final int HASH_LENGTH = 32;

    /**
     * Shared by digest and by every caller of getRandom.
     */
    private static final Random s_random = new SecureRandom();

    private PasswordEncoder()
    {
    }

    /**
     * @return the shared secure random source
     */
    public static Random getRandom()
    {
        return s_random;
    }

    /**
     * @return a new secure random source
     */
    public static Random createRandom()
    {
        return new SecureRandom();
    }

    /**
     * @return the salted hash of the password, in the stored form
     */
    public static String digest(String clearPassword)
    {
        byte[] salt = new byte[SALT_LENGTH];
        // Each call draws a new salt, so the same password gives a different stored string each
        // time. Compare hashes with matches, not by string equality.
        s_random.nextBytes(salt);
        byte[] hash = sha256(salt, clearPassword);
        byte[] stored = new byte[SALT_LENGTH + HASH_LENGTH];
        System.arraycopy(salt, 0, stored, 0, SALT_LENGTH);
        System.arraycopy(hash, 0, stored, SALT_LENGTH, HASH_LENGTH);
        return SHA_PREFIX + Base64.getEncoder().encodeToString(stored);
    }

    public static String hashPassword(String clearPassword)
    {
        return digest(clearPassword);
    }

    /**
     * @return true when the text is a password hash in the stored form
     */
    public static boolean isEncoded(String text)
    {
        if (text == null || !text.startsWith(SHA_PREFIX))
        {
            return false;
        }
        try
        {
            // Only a well-formed 48-byte payload counts. A "{SHA}" prefix followed by bad Base64
            // or by a payload of another length is rejected.
            return Base64.getDecoder().decode(text.substring(SHA_PREFIX.length())).length == SALT_LENGTH + HASH_LENGTH;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    public static boolean isShaHash(String text)
    {
        return isEncoded(text);
    }

    /**
     * @return true when the clear password hashes to the stored hash
     */
    public static boolean matches(String clearPassword, String storedHash)
    {
        // A null password, or a stored value not in the stored form, never matches.
        if (clearPassword == null || !isEncoded(storedHash))
        {
            return false;
        }
        byte[] stored = Base64.getDecoder().decode(storedHash.substring(SHA_PREFIX.length()));
        byte[] salt = new byte[SALT_LENGTH];
        byte[] hash = new byte[HASH_LENGTH];
        System.arraycopy(stored, 0, salt, 0, SALT_LENGTH);
        System.arraycopy(stored, SALT_LENGTH, hash, 0, HASH_LENGTH);
        // MessageDigest.isEqual takes the same time no matter where the bytes differ.
        return MessageDigest.isEqual(hash, sha256(salt, clearPassword));
    }

    public static boolean verifyPassword(String clearPassword, String storedHash)
    {
        return matches(clearPassword, storedHash);
    }

    /**
     * Encodes text for transport (decoded with {@link #decode(byte[])}).
     */
    public static byte[] encode(String text)
    {
        // The text is UTF-8 encoded before Base64; a null text throws NullPointerException.
        return Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(byte[] encoded)
    {
        // Bytes that are not valid Base64 throw IllegalArgumentException.
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    private static byte[] sha256(byte[] salt, String clearPassword)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The salt is hashed before the password bytes; digest and matches both depend on this
            // order.
            md.update(salt);
            return md.digest(clearPassword.getBytes(StandardCharsets.UTF_8));
        }
        catch (NoSuchAlgorithmException e)
        {
            // Every Java platform must provide SHA-256, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
