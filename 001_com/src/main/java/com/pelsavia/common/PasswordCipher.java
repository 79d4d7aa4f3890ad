package com.pelsavia.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.PasswordEncoder;

import java.util.Arrays;
import java.util.Random;

/**
 *      This class allows the Java code to access password encrypting functions.
 */

public class PasswordCipher
{
    private static Random random = PasswordEncoder.getRandom();

    /**
     *      Decrypts an incoming password.  Tagged encrypted strings are passed to
     *	AesStringCipher; otherwise the text is decoded segment by segment with the
     *	substitution cipher and its crc is verified.
     *
     *	@param	encPassword	The encoded password.
     *	@exception	PhoenixException	If the password cannot be decoded.
     *	@return	The decoded password.
     */
    public static String decryptPassword(String encPassword)
        throws PhoenixException
    {
        // A null password is treated as empty and returned as "".
        if (encPassword == null) {
            encPassword = "";
        }
        // Tagged strings are checked before whitespace is removed, so they go to AesStringCipher
        // unchanged.
        if (AesStringCipher.isEncrypted(encPassword)) {
            return (AesStringCipher.decrypt(encPassword));
        }

        StringBuilder decBuffer = new StringBuilder(encPassword.length());

        // All whitespace, including the CRLFs added by encodeText, must go first. Each encoded
        // segment is 264 characters with its four CRLFs and 256 without, matching the
        // 256-character segments decoded below.
        encPassword = encPassword.replaceAll("\\s","");
        encPassword = encPassword.trim();
        int pos = 0, end, encLen = encPassword.length();
        if (encLen == 0)
            return (encPassword);

        /* Decrypt the text in segments of 256 characters. */
        while (pos  < encLen)
        {
            end = (pos + 256);
            if (end > encLen) end = encLen;
            String encSegment = encPassword.substring (pos, end);
            // Each 256-character segment carries its own key and is decoded independently. A
            // segment starting with a backslash is returned without that character.
            decBuffer.append (decryptText (encSegment, true));
            pos += 256;
        }
        String decPassword = decBuffer.toString ();

        // See if the password looks like an encrypted blob.
        if (decPassword.length() >= 256)
        {
            try
            {
                // Decoded text of 256 characters or more is tried once more as encoded text; if
                // that fails, the first result stands.
                return (decryptPassword (decPassword));
            }
            catch (Exception e)
            {
                // Not an encrypted blob, assume is real password.
            }
        }

        return (decPassword);
    }

    /**
     * Decodes a password, as {@link #decryptPassword(String)} does.
     */
    public static String decrypt(String encPassword)
        throws PhoenixException
    {
        return decryptPassword(encPassword);
    }

    /**
     *      Encodes an outgoing password with the substitution cipher, with line breaks.
     *
     *	@param	decPassword	The password to be encoded.
     *	@return	The encoded password.
     */
    public static String encodePassword(String decPassword)
        throws PhoenixException
    {
        return (encodeText (decPassword, true));
    }

    /**
     * Encrypt string using AesStringCipher.
     *
     * @param cleartext String to encrypt
     */
    public static String encryptWithAes(String cleartext)
        throws PhoenixException {

        try {
            return AesStringCipher.encrypt(cleartext);

        }
        catch (Exception e) {
            throw new PhoenixException("Unable to encrypt password", e);

        }
    }

    /**
     *      Encodes the specified text string with the substitution cipher, in
     *	segments of 64 characters, and returns the encoded text string.
     *
     *	@param	decPassword	The password to be encoded.
     *	@return	The encoded text.
     */
    public static String encodeText(String decPassword, boolean bInsertNewlines)
        throws PhoenixException
    {
        // An empty string is returned unchanged; null throws NullPointerException on the length
        // call.
        StringBuilder encBuffer = new StringBuilder(decPassword.length());

        if (decPassword.length() == 0)
            return (decPassword);
        /** Break the passwords up into chunks of no more than 64 characters
         *	each.
         */
        int pos = 0, end, decLen = decPassword.length ();
        while (pos < decLen)
        {
            // Plaintext is encoded in chunks of at most 64 characters. Even with every character
            // escaped, a chunk encodes to well under 254 characters, so encryptText pads it to
            // exactly 254 and the substrings below stay in range.
            end = (pos + 64);
            if (end > decLen) end = decLen;
            String decSegment = decPassword.substring (pos, end);
            String encSegment = encryptText (decSegment);
            encBuffer.append (encSegment.substring (0, 64));
            if (bInsertNewlines) encBuffer.append ("\r\n");
            encBuffer.append (encSegment.substring (64, 128));
            if (bInsertNewlines) encBuffer.append ("\r\n");
            encBuffer.append (encSegment.substring (128, 192));
            if (bInsertNewlines) encBuffer.append ("\r\n");
            encBuffer.append (encSegment.substring (192, 254));
            encBuffer.append (randomChar ());
            encBuffer.append (randomChar ());
            if (bInsertNewlines) encBuffer.append ("\r\n");
            pos += 64;
        }
        return (encBuffer.toString ());
    }

    public static String truncate(String encryptedPassword)
    {
        // Keeps at most the first 255 characters.
        if (encryptedPassword.length() > 255)
            return (encryptedPassword.substring(0, 255));
        return (encryptedPassword);
    }

    /**
     *	Encrypts a string of any length, suitable for either a password, or
     *	for an entire arbitrary message.
     *
     *	@param	plainPassword	The password to be encrypted
     *	@return	a ciphertext blob suitable for the decryptor
     */
    private static String encryptText(String plainPassword)
            throws PhoenixException
    {
        // 94 slots cover the printable characters 33 to 126.
        char[] acEncodeMap = new char[94];
        char[] acDecodeMap = new char[94];

        if (plainPassword.length() == 0)
        {
            throw (new PhoenixException("The input to the Encryptor was invalid."));
        }

        String key = generateKey();
        buildCodeMaps(key, acEncodeMap, acDecodeMap);
        return (encodeBody(key, plainPassword, acEncodeMap));
    }

    /**
     *	Decrypts a password to a more suitable to be displayed form. Handles
     *	both arbitrary length text and passwords.
     *
     *	@return plainText
     *	@param	encryptedPassword	Encrypted text blob produced by the encryptor
     *	@exception	PhoenixException	Self-explanatory
     */
    private static String decryptText(String encryptedPassword, boolean bAllowRaw)
            throws PhoenixException
    {
        char[] acEncodeMap = new char[94];
        char[] acDecodeMap = new char[94];

        // Text starting with a backslash is passed through as is when allowed
        if ((encryptedPassword.charAt(0) == '\\') && (bAllowRaw))
            return (encryptedPassword.substring(1));

        // The backslash pass-through above runs before this check, so raw text shorter than 20
        // characters is accepted.
        if (encryptedPassword.length() < 20)
        {
            throw (new PhoenixException("The input to the Decryptor was invalid."));
        }

        if (encryptedPassword.charAt(0) != '1')
        {
            throw (new PhoenixException("The encryption used for this blob uses an incompatible version."));
        }
        // Layout is a version digit, 3 random characters, the 16-character key at positions 4 to
        // 19, then the body.
        String key = encryptedPassword.substring(4, 20);
        buildCodeMaps(key, acEncodeMap, acDecodeMap);
        return (decodeBody(key, encryptedPassword.substring(20), acDecodeMap));
    }

    /**
     * Generates a random string 16 characters long
     */
    private static String generateKey()
    {
        StringBuilder key = new StringBuilder(16);

        for(long index = 0; index < 16; index++)
        {
            key.append(randomChar());
        }
        return (key.toString());
    }

    /**
     *	Helper method to generate a random character from the character map (33-126).
     *
     *	@return	Single random character between 33-126 inclusive.
     */
    private static char randomChar()
    {
        return ((char) (random.nextInt(94) + 33));
    }

    /**
     * generates encryption key code mapping array. This will be used to convert from clear text to encoded text
     * and vice-versa
     */
    private static void buildCodeMaps(String key,
                                      char [] acEncodeMap,
                                      char [] acDecodeMap)
    {
        // Collisions in the map are resolved by probing for the next free slot.
        int keyLen = key.length();

        // 0xff marks a free slot; real entries are 0 to 93, so it can't collide.
        Arrays.fill(acEncodeMap, (char)0xff);
        Arrays.fill(acDecodeMap, (char)0xff);

        for (int mapIndex = 0; mapIndex < 94; mapIndex ++)
        {
            int keyPart = key.charAt(mapIndex % keyLen);

            // The 16 key characters repeat across the 94 slots. For key character '!' (0x21) at
            // slot 0: (0 ^ (0x20 >> 2)) + 5 * 1 = 13.
            int valueIndex = ((mapIndex ^ ((keyPart & 0xF0) >> 2)) + 5 * (keyPart & 0x0F)) % 94;

            // walk the decode map until we find the next free space in a
            //	sequential fashion
            while (acDecodeMap[valueIndex] != (char)0xff)
                valueIndex = (valueIndex + 1) % 94;

            // Linear probing gives every slot a distinct value, so the two maps form a permutation
            // and its inverse.
            acDecodeMap[valueIndex] = (char) mapIndex;
            acEncodeMap[mapIndex] = (char) (valueIndex);
        }
    }

    /**
     *      Converts a body of encrypted text back to its original form.
     *
     *      @param key The encryption key used to generate the body.
     *	@param encodedPassword The cypher text to be repaired.
     *	@param acDecodeMap Character map used to decrypt the text.
     *	@return	The decoded text.
     */
    private static String decodeBody(String key,
                                     String encodedPassword,
                                     char[] acDecodeMap)
    		throws PhoenixException
    {
        int inputEncodedLength = encodedPassword.length();
        int encodedLength = inputEncodedLength;
        StringBuilder clearTextBuffer = new StringBuilder(encodedLength);
        char ch;

        int offset = 0, index = 0, crc = 0;

        // Decode the password
        for (int outPos	= 0; outPos < encodedLength; )
        {
            ch = encodedPassword.charAt(index);

            if (ch <= 32 || ch >= 127)
                throw (new PhoenixException("The input to the Decryptor was invalid."));

            // offset advances once per input character, including each of the three characters of
            // an escape, exactly as encodeBody advances it.
            ch = (char)(((acDecodeMap[ch - 33] + (offset * 3)) % 94) + 33);
            offset++;

            // The escape character is followed by two characters holding the
            //	high and low nibble of the original character.
            if (ch == '\\')
            {
                // Two more input characters must follow the escape.
                if (index + 2 >= inputEncodedLength)
                    throw (new PhoenixException("The input to the Decryptor was invalid."));

                // The nibble positions decode to raw values 0 to 15, not printable codes, because
                // encodeBody maps the nibble itself.
                ch = (char)(acDecodeMap[encodedPassword.charAt(++index) - 33] + (offset * 3));
                ch = (char)((ch % 94) << 4);
                offset++;
                ch |= (char)((acDecodeMap[encodedPassword.charAt(++index) - 33] + (offset * 3)) % 94);
                offset++;
            }

            clearTextBuffer.append(ch);
            index++;

            // The first 6 characters hold the length and the crc
            if (index == 6)
            {
                char [] chars = new char [4];
                clearTextBuffer.getChars(0, 2, chars, 0);
                // The first six decoded characters are 2 hex digits of length and 4 of crc, for
                // example "05ABCD" is length 5 and crc 0xABCD. The buffer is then cleared, and
                // decoding stops after that many characters, skipping the random padding.
                encodedLength  = (hexDigitValue(chars[0]) << 4) + hexDigitValue (chars[1]);
                clearTextBuffer.getChars(2, 6, chars, 0);
                crc = (hexDigitValue(chars[0]) << 12) + (hexDigitValue (chars[1]) << 8) +
                     (hexDigitValue(chars[2]) << 4) + hexDigitValue (chars[3]);
                clearTextBuffer.delete(0, clearTextBuffer.length());
                outPos = 0;
            }
            else
            {
                outPos++;
            }
        }

        // Check the CRC
        int computedCRC = checksum(key + clearTextBuffer.toString ());
        // The crc covers the key followed by the decoded text, as computed in encodeBody.
        if (computedCRC != crc)
        {
            throw (new PhoenixException("The computed cyclical redundency check (crc) did not match the stored value."));
        }
        return (clearTextBuffer.toString());
    }

    /**
     *      Converts the original body of a string to the encoded form.
     *
     *	@param key The key to be used to generate the encoded text.
     *	@param decodedPassword The password to encode.
     *	@param acEncodeMap Character map used to encrypt the text.
     *	@return The encoded text
     */
    private  static String encodeBody(String key,
                                      String decodedPassword,
                                      char[] acEncodeMap)
    {
        StringBuilder cypherTextBuffer = new StringBuilder(decodedPassword.length() + 50);
        String temp = key + decodedPassword;
        
        // The header is hex digits, which are never escaped, so it always occupies exactly 6
        // encoded characters.
        cypherTextBuffer.append(toHex(decodedPassword.length(), 2));
        cypherTextBuffer.append(toHex(checksum(temp), 4));
        cypherTextBuffer.append(decodedPassword);

        int decLen = cypherTextBuffer.length();
        int offset = 0;

        // Encode each character, result will contain escape characters.
        for (int index = 0; index < decLen; index++)
        {
            char theChar = cypherTextBuffer.charAt(index);
            // The escape keeps two nibbles, that is only the low 8 bits of the character.
            if ((theChar <= 32) || (theChar >= 127) || (theChar == '\\'))
            {
                char escapeSequence[] = new char [3];
                escapeSequence[0] = (char) (acEncodeMap[(('\\' - 33) - ((offset++  - 94) * 3)) % 94] + 33);
                escapeSequence[1] = (char) (acEncodeMap[(((theChar >> 4) & 0x0F)  - ((offset++  - 94) * 3)) % 94] + 33);
                escapeSequence[2] = (char) (acEncodeMap[((theChar & 0x0F) - ((offset++  - 94) * 3)) % 94] + 33);

                /* An escape-sequence has been created */
                cypherTextBuffer.deleteCharAt(index);
                cypherTextBuffer.insert(index, escapeSequence);
                index  += 2;
                decLen += 2;
                continue;
            }

            // Adding 3 * 94 through the (offset - 94) term keeps the index non-negative while
            // offset is small.
            cypherTextBuffer.setCharAt(index,(char) (acEncodeMap[(theChar - 33 - (3 * (offset++ - 94))) % 94] + 33));
        }
        // Pad a short encoded password with a random amount of junk
        if (cypherTextBuffer.length() < 50)
        {
            // The bound stays positive for lengths under 50. For example, length 20 gives
            // nextInt(42), so 0 to 41 junk characters.
            int randLen = random.nextInt(52 - cypherTextBuffer.length() / 2);

            for (int index = 0; index < randLen; index++)
            {
                cypherTextBuffer.append(randomChar());
            }
        }

        // Add the encryption key to the start of the string
        cypherTextBuffer.insert(0, key);

        // Prepend three random characters and the version digit
        cypherTextBuffer.insert(0, randomChar());
        cypherTextBuffer.insert(0, randomChar());
        cypherTextBuffer.insert(0, randomChar());
        // The inserts at position 0 run in reverse, so the result starts with '1', then three
        // random characters, then the key.
        cypherTextBuffer.insert(0, '1');

        // Pad the input to the max cipher segment length
        for (int encLen = cypherTextBuffer.length(); encLen < 254; encLen++)
        {
            // Pads to 254 characters; decodeBody ignores this tail because it stops at the stored
            // length.
            cypherTextBuffer.append(randomChar());
        }

        return (cypherTextBuffer.toString());
    }

    // CRC-16 ALGORITHM:
    private static int checksum(String password)
    {
        int[] crcTable =
        {
            0x0000, 0xCC01, 0xD801, 0x1400,
            0xF001, 0x3C00, 0x2800, 0xE401,
            0xA001, 0x6C00, 0x7800, 0xB401,
            0x5000, 0x9C01, 0x8801, 0x4400
        };

        int length = password.length();
        // The checksum is seeded with the length squared; an empty string returns 0.
        int crc = (length * length);
        int temp;

        for (int index = 0; index < length; index++)
        {
            // Each character is folded in low nibble first, then high nibble, so only its low 8
            // bits count. The masks keep the result within 16 bits, which fits the 4 hex digits
            // written.
            temp = crcTable[crc & 0x0F];
            crc = ((crc >> 4) & 0x0FFF);
            crc = (crc ^ temp) ^ crcTable[password.charAt(index) & 0x0F];

            temp = crcTable[crc & 0x0F];
            crc = ((crc >> 4) & 0x0FFF);
            crc = (crc ^ temp) ^ crcTable[(password.charAt(index) >> 4) & 0x0F];
        }

        return (crc);
    }

    private static int hexDigitValue (char c)
    {
        if (c >= '0' && c <= '9')
            return (c - '0');
        // Lower-case input is accepted. Letters past 'f' are not rejected and yield values of 16
        // or more.
        if (c >= 'a' && c <= 'z')
            return (c - 'a' + 10);
        return (c - 'A' + 10);
    }

    private static String toHex(int value, int numDigits)
    {
        StringBuilder hex = new StringBuilder(numDigits);

        for (int i = 0; i < numDigits; i++)
        {
            // Only the low numDigits hex digits are kept, so toHex(300, 2) gives "2C".
            int rem = value % 16;
            if (rem >= 10)
                hex.insert(0, (char)('A' + rem - 10));
            else
                hex.insert(0, (char)('0' + rem));
            value /= 16;
        }

        return (hex.toString());
    }
}
