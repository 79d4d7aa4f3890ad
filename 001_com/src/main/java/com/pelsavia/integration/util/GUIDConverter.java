package com.pelsavia.integration.util;

import com.pelsavia.common.Base64Util;
import com.pelsavia.integration.client.bo.InvalidValueException;

/**
 * Helper class for converting the format of Global Unique Identifiers (GUIDs).
 * <p>
 * A GUID is a 128 bit value. Integration API objects carry it as a
 * base-64 encoded string, while the standard format writes it as
 * hexadecimal characters with dashes, enclosed in curly braces ({, }).
 * <p>
 * "convertInternalGUIDToStandardFormat()" converts a base-64 encoded GUID
 * to the standard format.
 * <p>
 * "convertStandardGUIDToInternalFormat()" converts a GUID from the standard
 * format to base-64 encoding, so that it can be used in the creation or
 * modification of an Integration API object.
 */
public final class GUIDConverter
{
    private GUIDConverter()
    {
    }

    /**
     * Converts a GUID from a base-64 encoded GUID to GUID in standard format
     * (e.g., <code>{XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}</code>).
     *
     * @param sInternalGUID A base-64 encoded GUID.
     * @return The GUID in standard format, or null if the input is null or empty.
     * @throws InvalidValueException If the provided internal GUID was not in the correct format.
     */
    public static String convertInternalGUIDToStandardFormat(String sInternalGUID)
            throws InvalidValueException
    {
        // Hex digits indexed by nibble value.
        final String transTable = "0123456789ABCDEF";

        if (sInternalGUID == null)
        {
            return null;
        }
        if (sInternalGUID.length() == 0)
        {
            return null;
        }

        // A null decode result is treated as a malformed GUID.
        byte[] rawGuid = Base64Util.base64Decode(sInternalGUID.toCharArray());
        if (rawGuid == null)
        {
            throw new InvalidValueException("Internal GUID was not in the " +
                    "correct format.");

        }

        //Convert to upcase hex string, with dashes and {}
        StringBuffer buf = new StringBuffer(38);  // includes braces

        buf.append('{');

        for (int i = 0; i < rawGuid.length; i++)
        {
            // Dashes before bytes 4, 6, 8 and 10 give the 8-4-4-4-12 layout for 16 bytes.
            if (i == 4 || i == 6 || i == 8 || i == 10)
                buf.append('-');

            // The mask drops sign extension from the signed byte, so only the high nibble remains.
            buf.append(transTable.charAt((rawGuid[i] >> 4) & 0x0f));
            buf.append(transTable.charAt(rawGuid[i] & 0x0f));
        }

        buf.append('}');

        return buf.toString();
    }

    /**
     * Converts a GUID from a standard format (e.g.,
     * <code>{XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}</code>) to a
     * base-64 encoded GUID.
     *
     * @param sStandardGUID A GUID in standard format.
     * @return The base-64 encoded GUID.
     * @throws InvalidValueException If the string provided is not either a null or empty string,
     *                               or correctly formatted to be a GUID.
     */
    public static String convertStandardGUIDToInternalFormat(String sStandardGUID)
            throws InvalidValueException
    {
        // If the standard GUID is null, return an empty String.
        if (sStandardGUID == null)
        {
            // Null input gives an empty string, not null; the reverse method returns null for
            // empty input.
            return "";
        }
        // Trim the String before parsing
        sStandardGUID = sStandardGUID.trim();
        // If {} are included in the input string, strip them
        if (sStandardGUID.startsWith("{") && sStandardGUID.endsWith("}"))
        {
            // Braces are removed only when both are present; a single brace leaves the length
            // wrong and fails the check below.
            sStandardGUID = sStandardGUID.substring(1, sStandardGUID.length() - 1);
            sStandardGUID = sStandardGUID.trim();
        }
        // Store the length of the input string for validation purposes
        int iLength = sStandardGUID.length();

        // If the input string is empty, simply return the blank string
        if (iLength == 0)
        {
            return "";
        }
        // If the length is not 0 or 36 then this is an invalid GUID
        if (iLength != 36)
        {
            throw new InvalidValueException("GUID must be empty or of the " +
                    "format {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}, " +
                    "where each 'X' is a hexadecimal character.");
        }
        byte[] rawGuid = new byte[16];
        char t;
        boolean isHi = true;
        byte hi = 0;
        int bi = 0;
        // iLength should be 36
        for (int i = 0; i < iLength; i++)
        {
            t = sStandardGUID.charAt(i);
            // Positions 8, 13, 18 and 23 are the dashes of the 36-character form; the other 32 are
            // hex digits, two per byte.
            if (i == 8 || i == 13 || i == 18 || i == 23)
            {
                if (t != '-')
                {
                    throw new InvalidValueException("GUID must be empty or of the format {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}, where each 'X' is a hexadecimal character.");
                }
            } else
            {
                byte b;
                // 0-9
                if (t >= '0' && t <= '9')
                {
                    b = (byte) (t - '0');
                }
                // a-f
                else if (t >= 'a' && t <= 'f')
                {
                    b = (byte) (t - 'a' + 10);
                }
                // A-F
                else if (t >= 'A' && t <= 'F')
                {
                    b = (byte) (t - 'A' + 10);
                }
                // Any other character is invalid
                else
                {
                    throw new InvalidValueException("GUID must be empty or " +
                            "of the format " +
                            "{XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}, " +
                            "where each 'X' is a hexadecimal character. " +
                            " Wrong character: " + t +
                            " at position: " + (i + 1) + ".");
                }
                // Digits alternate: the first of a pair is saved as the high nibble, the second
                // completes the byte. For example "A3" gives 0xA0 | 0x3 = 0xA3.
                isHi = !isHi;
                if (isHi)
                {
                    rawGuid[bi++] = (byte) (hi | b);
                } else
                {
                    hi = (byte) (b << 4);
                }
            }
        }
        return new String(Base64Util.base64Encode(rawGuid));
    }

}
