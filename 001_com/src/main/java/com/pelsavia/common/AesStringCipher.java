package com.pelsavia.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.common.util.PasswordEncoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class provides methods to encrypt a supplied plaintext string into a tagged,
 * hex-encoded string and to decrypt it again.
 *
 */
public class AesStringCipher {
    /**
     * Entries are Base64 of UTF-8 text and are read only by position through lookupString, so
     * reordering, inserting or removing one changes every later index and breaks the lookups.
     */
    private static final String encodedStrings []= {
        "amF2YXguY3J5cHRvLkNpcGhlcm",
        "Z2V0SW5zdGFuY2V",
        "aW5pdG",
        "ZG9GaW5hbG",
        "amF2YS5zZWN1cml0eS5LZXl",
        "amF2YS5zZWN1cml0eS5zcGVjLkFsZ29yaXRobVBhcmFtZXRlclNwZWN",
        "amF2YXguY3J5cHRvLnNwZWMuSXZQYXJhbWV0ZXJTcGVj",
        "amF2YXguY3J5cHRvLnNwZWMuU2VjcmV0S2V5U3BlY3",
        "Z2V0SVZ",
        "QUVT",
        "QUUwMU",
        "QUUwMk",
        "QUUwM0",
        "QUUwNE",
        "cHJpbWF2ZXJhLmVuY3J5cHRvci5wcm92aWRlcm",
        "QUVTL0NGQjgvUEtDUzVQYWRkaW5n",
        "QUVTL0NCQy9QS0NTNVBhZGRpbmc",
        "SW5jb3JyZWN0IGVuY3J5cHRpb24gdXNlZCwgdW5hYmxlIHRvIGRlY3J5cHR",
        "Y29tLnByaW1hdmVyYS5jb21tb24uQUVTRW5jcnlwdG9yVGVzdG",
        "Y29tLnByaW1hdmVyYS5pbmZyLmFkbWluLkRlZmF1bHRDZmdUZXN0",
        "Y29tLnByaW1hdmVyYW",
        "SW5jb3JyZWN0IGVuY3J5cHRpb24gd2FzIHVzZWQsIHVuYWJsZSB0byBkZWNyeXB0",
        "UmVzdWx0IG9mIGRlY3J5cHRpb24gd2FzIGludmFsaWQsIHVuYWJsZSB0byBkZWNyeXB0",
        "UHJvYmxlbSBvY2N1cnJlZCBkdXJpbmcgZGVjcnlwdGlvbiwgdW5hYmxlIHRvIGRlY3J5cHR",
        "QUU",
        "RW5jcnlwdGlvbiBGYWlsdXJl",
    };

    /**
     * These handles are set once by the static initializer. If it failed they stay null, and the
     * first invoke on them throws.
     */
    private static Method cipherInitMethod;
    private static Method doFinalMethod;
    private static Constructor<?> ivSpecConstructor;
    private static Method getIvMethod;
    private static Constructor<?> keySpecConstructor;

    // Store decoded strings
    private static String decodedStrings[] = null;

    // Initialize reflection referenced in method bodies.  Do not fail on error;
    // errors are deferred to the time the reflection fields are used.
    static {
        // Decoding must finish before any lookupString call, because every class and member name
        // below comes from decodedStrings.
        try {
            decodedStrings = new String[encodedStrings.length];
            int j = 0;
            for (String encodedString : encodedStrings) {
                decodedStrings[j++] = decodeBase64Utf8(encodedString);
            }
            Class<?> clazz = null;
            clazz = Class.forName(lookupString(0));
            // The method looked up here takes an int mode and instances of the classes named by
            // entries 4 and 5. Callers pass mode 1 to encrypt and mode 2 to decrypt.
            cipherInitMethod = clazz.getMethod(lookupString(2), int.class,
                    Class.forName(lookupString(4)),
                    Class.forName(lookupString(5)));
  
            doFinalMethod = clazz.getMethod(lookupString(3), byte[].class);

            clazz = Class.forName(lookupString(6));
            ivSpecConstructor = clazz.getConstructor(byte[].class);

            // Looked up on the same class as ivSpecConstructor, so it can be invoked on any object
            // returned by newIvSpec.
            getIvMethod = clazz.getMethod(lookupString(8));
            clazz = Class.forName(lookupString(7));
            keySpecConstructor = clazz.getConstructor(byte[].class, String.class);
  
        } catch (Exception e) {
            // Ignore, errors will be reported when methods are called.
        }
    }

    /**
     * Holder for a key tag and a key.
     * 
     */
    static class KeyTag {
        String tag;
        String key;
        KeyTag(String tagIn, String keyIn) {
            tag = tagIn; key = keyIn;
        }
    }

    /**
     * Return a cipher for the given key version, created through reflection.
     * A configured provider is used when set; otherwise the default provider is used.
     *
     */
    private static Object newCipher(int aeVersion) throws Exception {
        // Entry 15 is the algorithm for versions up to 2, and entry 16 replaces it above 2. Since
        // it is set before the provider call, a provider failure still keeps the version's
        // algorithm in the fallback below.
        String algorithm = lookupString(15);
        try {
            // A set but empty property counts as unset and goes straight to the default path.
            String providerName =
                AccessController.doPrivileged(new PrivilegedAction<String>() {
                        public String getProvider() {
                            return System.getProperty(lookupString(14));
                        }

                        public String run() {
                            return getProvider();
                        }
                    });
            if (aeVersion > 2) {
                algorithm = lookupString(16);
            }
            if (providerName != null && providerName.length() != 0) {
                // For this provider name with versions below 3, the provider name is cleared and
                // entry 15 is forced. Any exception from the provider call is swallowed, and the
                // default path is used instead.
                if ("IAIK".equalsIgnoreCase(providerName) &&
                    (aeVersion < 3)) {

                    providerName = null;
                    algorithm = lookupString(15);
  
                }

                Class<?> clazz = Class.forName(lookupString(0));
                Method m = clazz.getMethod(lookupString(1), String.class, String.class);
                return m.invoke(null, algorithm, providerName);

            }
        } catch (Exception e) {
            // Ignore, use default cipher
        }

        // If this point is reached, create default cypher:
        Class<?> clazz = Class.forName(lookupString(0));
        Method m = clazz.getMethod(lookupString(1), String.class);
        return m.invoke(null, algorithm);
   }

    /**
     * Encrypt a user-specified string with the current default key.
     *
     * @param  stringIn  String to encrypt
     * @return        Encrypted, formatted, hex-encoded string 
     */
    public static String encrypt(String stringIn)
      throws Exception {

        return encryptWithKey(stringIn, null, null);
    }

    private static String encryptWithKey(String stringIn, Object key, String tagByteStr) 
      throws Exception {

        // Encryption always builds the cipher for version 3, so it uses the entry-16 algorithm
        // whatever key tag is used.
        Object cipher = newCipher(3);

        // Get key and tag, and prepend tag to encrypted string
        KeyStoreManager keyManager = KeyStoreManager.getInstance();
        
        String [] keyVersionTagOut = new String[1];
        // A caller passing its own key must also pass its tag, because the tag is dereferenced
        // when the output is assembled.
        if (key == null) {
            key = keyManager.getDefaultKey(keyVersionTagOut);
            tagByteStr = keyVersionTagOut[0];
        }

        // The spec gets a random 16-byte IV. The same spec object must be used for init and for
        // the getIvMethod call, or the written IV won't match the one used.
        Object paramSpec = newIvSpec((byte[])null);
        
        // mode 1: encrypt
        cipherInitMethod.invoke(cipher, new Object[] {
              Integer.valueOf(1), key, paramSpec
            });

        // Prepend 2 random bytes to the data
        byte [] bytesIn = stringIn.getBytes(StandardCharsets.UTF_8);
        // Layout is 2 random bytes, then the UTF-8 text; for example "abc" becomes 5 bytes.
        // decrypt drops the first 2 bytes after decryption.
        byte [] newBytesIn = new byte[bytesIn.length + 2];

        // Random prefix shifts actual data bytes by 2
        System.arraycopy (bytesIn, 0, newBytesIn, 2, bytesIn.length);

        byte [] randBytes = randomBytes(2);
        // Apply 2 random bytes at beginning of cipher input
        System.arraycopy (randBytes, 0, newBytesIn, 0, 2);

        byte[] encryptedBytes = 
            (byte[])(byte[])doFinalMethod.invoke(cipher, new Object []{newBytesIn});
        // Output is tag, crc hex, 32 hex IV digits, ciphertext hex, then the tag again. decrypt
        // reads the crc as 4 bytes, so crcHex must be 8 hex digits or empty.
        String crcHex = keyManager.getKeyTag("p6default");
        String ivHex = toHex((byte [])getIvMethod.invoke(paramSpec));
        if (tagByteStr.equalsIgnoreCase(lookupString(13))) {
            // No crc for this key tag
            crcHex = "";
        }
        // Key tag, crc, iv and encrypted bytes, closed by the key tag again
        return tagByteStr + 
            crcHex + 
            ivHex + 
            toHex(encryptedBytes) + 
            tagByteStr;
    }

    private static byte [] randomBytes(int numBytes) {
        byte [] randBytes = new byte[numBytes];
        PasswordEncoder.getRandom().nextBytes(randBytes);
        return randBytes;
    }

    /**
     * Decrypts a string that was encrypted by the encrypt method.
     *
     * @param  encryptedString  String to decrypt
     * @return        Unencrypted string
     */
    public static String decrypt(String encryptedString)
        throws PhoenixException {
        
        String originalString = "";
        try {
            if (! isEncrypted(encryptedString)) {
                throw new PhoenixException(lookupString(17));
            }

            // Refuse callers that are not deep enough inside the application's own classes
            StackTraceElement [] stElem = Thread.currentThread().getStackTrace();
            // Stack element 0 is skipped. A frame whose class starts with entry 18 or 19 is
            // accepted at once. Otherwise, the deepest index whose class starts with entry 20 must
            // be at least 4.
            int highestPrimaveraStackFrame = 0;
            for (int i = 1; i < stElem.length; i++) {
                if (stElem[i].getClassName().startsWith(lookupString(18)) ||
                    stElem[i].getClassName().startsWith(lookupString(19))) {
                    highestPrimaveraStackFrame = 100;
                    break;
                }

                if (stElem[i].getClassName().startsWith(lookupString(20))) {
                    highestPrimaveraStackFrame = i;
                }
            }
            if (highestPrimaveraStackFrame < 4) {
                throw new PhoenixException(lookupString(21));
            }

            // First, strip off key tag, extract IV
            byte[] encryptedBytes = fromHex(encryptedString);
            // The tag is 4 hex characters, so it occupies bytes 0-1 of the decoded array. That is
            // why the IV and crc offsets below start at 2.
            String tag = encryptedString.substring(0, 4);
            int storedIVLength = 0, storedCRCLength = 0;
            byte[] ivBytes = new byte[16];
            int iKeyVersion = 0;
            // With this tag no IV is stored, so ivBytes keeps its initial 16 zero bytes and the
            // ciphertext starts at byte 2.
            if (tag.equalsIgnoreCase(lookupString(10))) {
                // old style, no iv stored
                storedIVLength = 0; iKeyVersion = 0;
                storedCRCLength = 0;
            }
            else if (tag.compareTo("AE05") <= 0){
                storedIVLength = 16; storedCRCLength = 0;
                System.arraycopy(encryptedBytes,
                                 2,
                                 ivBytes,
                                 0,
                                 storedIVLength);
                iKeyVersion = parseKeyVersion(encryptedString);
            }
            else {
                // Key with crc
                storedIVLength = 16; storedCRCLength = 4;
                System.arraycopy(encryptedBytes,
                                 6,
                                 ivBytes,
                                 0,
                                 storedIVLength);
                iKeyVersion = parseKeyVersion(encryptedString);
            }

            // The 4 bytes are the two copies of the tag. Example: 80 hex chars with a crc give 40
            // bytes, and 40 - 4 - 16 - 4 = 16 cipher bytes.
            int cipherBytesLength = encryptedBytes.length - 4 - storedIVLength - storedCRCLength;
            byte [] cipherBytes = new byte[cipherBytesLength];
            System.arraycopy(encryptedBytes,
                             2 + storedIVLength + storedCRCLength,
                             cipherBytes,
                             0,
                             cipherBytesLength);
    
            // Obtain the appropriate cypher...
            Object cipher = newCipher(iKeyVersion);

            // Obtain keys
            KeyStoreManager keyManager =  KeyStoreManager.getInstance();

            // The key is chosen from the whole decoded array, not from the parsed version.
            Object key = keyManager.findKeyForCiphertext(encryptedBytes);

            if (key == null) {
                throw new PhoenixException("Unable to locate proper decryption key");
            }

            Object paramSpec = newIvSpec(ivBytes);

            // Finally, decrypt the cipher text (mode 2: decrypt)
            cipherInitMethod.invoke(cipher, new Object[] {
                  Integer.valueOf(2), key, paramSpec
                });
            byte[] original = (byte[])(byte[])doFinalMethod.invoke(cipher, new Object[] {cipherBytes});
    
            // strip the 2 random bytes at the beginning of the output bytes
            if (original.length < 2) {
                // Fewer than 2 bytes cannot hold the random prefix added by encryptWithKey.
                throw new PhoenixException(lookupString(22));
            }
    
            originalString = new String(original, 2, original.length - 2, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, including the PhoenixExceptions thrown above, reaches the caller with
            // this message; the inner exception is kept as the cause.
            throw new PhoenixException(lookupString(23), e);
        }
        return originalString;
    }

    private static int parseKeyVersion (String encryptedString) {
        // Parse the two-digit key version following the tag prefix, minus 1
        if (encryptedString.startsWith("AE")) {
          try {
            // Reads the two characters that follow the length of entry 24 and subtracts 1, so "04"
            // gives 3, which selects entry 16 in newCipher. Unparsable digits give 0.
            return Integer.parseInt(encryptedString.substring(lookupString(24).length(), lookupString(24).length() + 2)) - 1;
          } catch (Exception e) {
            return 0; // if value does not parse, assume default
          }
        }
        return 0;
    }

    /**
     * Pattern of an encrypted string: "AE", two digits, then the rest.
     */
    final static Pattern tagPattern = Pattern.compile("AE[0-9][0-9].+");

    /**
     * Returns <code>true</code> if string is encrypted.
     * 
     * A string is deemed as encrypted in the following three conditions:
     * 1 - is not null
     * 2 - The string length must be at least 16 characters
     * 3 - It begins with "AE" followed by two digits
     *
     * @return <code>true</code> if encrypted, <code>false</code> otherwise
     */
    public static boolean isEncrypted(String encryptedString){
        if (encryptedString == null) {
            return false;
        }

        int length = encryptedString.length();

        if (length < 16) {
            return false;
        }

        // matches() needs the whole string to fit, and "." does not match line terminators, so a
        // string containing a line break is not counted as encrypted.
        Matcher m = tagPattern.matcher(encryptedString);
        return m.matches();
    }

    // Creates the iv parameter spec; a random 16-byte iv when bytes is null
    private static Object newIvSpec(byte [] bytes) throws Exception {
        if (bytes == null) {
            return ivSpecConstructor.newInstance(new Object[] {randomBytes(16)});
        } else {
            return ivSpecConstructor.newInstance(new Object[] {bytes});
        }
    }

    /**
     * Return a bytes array as a hex String
     *
     */
    public static String toHex(byte[] buf) {
        // Each byte becomes exactly two upper-case digits, for example 0x0A becomes "0A".
        StringBuilder strbuf = new StringBuilder(buf.length * 2);
        int i;

        for(i = 0; i < buf.length; i++) {
            if(((int) buf[i] & 0xff) < 0x10){
                strbuf.append('0');
            }
    
            strbuf.append(Long.toString((int) buf[i] & 0xff, 16));
        }

        return strbuf.toString().toUpperCase();
    }

    /**
     * Converts hex string, assumed to only contain hex characters,
     * from hex encoding to binary encoding
     *
     * @param  stringIn  String of hex digits [0-9A-F] to convert to bytes
     * @return      Byte array of binary bytes
     */
    public static byte[] fromHex(String stringIn) {

        stringIn = stringIn.toUpperCase();
        // With an odd length the last character is ignored. Characters are not validated, so a
        // non-hex letter yields a digit value of 16 or more.
        byte[] bytes = new byte[stringIn.length() / 2];

        // Convert hex digits, two at a time, to bytes
        int prevDigit = 0;
        for (int i = 0, bytenum = 0; i < stringIn.length(); i++) {
    
            char theChar = stringIn.charAt(i);
            int digitValue;
    
            if (Character.isLetter(theChar)) {
                // A-F range, alpha
                digitValue = (10 + theChar - 'A');
            }
            else {
                // 0-9 range, numeric
                digitValue = (theChar - '0');
            }
    
            // True for odd i: the byte is built from the previous and current digits, so "1F"
            // gives 1*16 + 15 = 31.
            if ((i - 1) % 2 == 0) {
                // Second hex char, convert
                bytes[bytenum++] = (byte)(prevDigit * 16 + digitValue);
    
            }
    
            prevDigit = digitValue;
        }
    
        return bytes;
    }

    /**
     * Lookup decoded strings.
     */
    private static synchronized String lookupString(int i) {
        // No bounds check: an index beyond the table throws ArrayIndexOutOfBoundsException.
        return decodedStrings[i];
    }

    private static String decodeBase64Utf8(String s) {
        return new String(Base64Util.base64Decode(s.toCharArray()), StandardCharsets.UTF_8);
    }
}
