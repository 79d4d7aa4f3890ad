package com.pelsavia.infr.mail;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Address;
import javax.mail.internet.InternetAddress;

/**
 * Utility methods for parsing email addresses.
 */
public class EmailUtil extends EmailBaseUtil
{
    EmailUtil()
    {
        // nothing to do
    }

    /**
     * Parses a comma/semi-colon delimited string into a list of
     * addresses.  Each address is expected to be either (1) or
     * (2) below.
     * <ol>
     * <li>If there is no display name, then the entire string
     * is interpreted as an address.  It can be either <code>
     * "someone@mail.example"</code> or <code>"someone@mail.
     * example"</code></li>
     * <li>If there is a display name, then the display name should
     * appear to the left of the address followed by a space char.
     * The address portion can be <code>"\"Display Name\" someone
     * @mail.example"</code> (preffered).  Or, it can be <code>
     * "Display Name <someone@mail.example>"</code> (not pref
     * erred)</li>
     * </ol>
     *
     * @param sMailAddrList A comma/semi-colon delimited string.
     * @return A non-null, possibly 0-length, array of <code>javax.
     * mail.Address</code> instances.
     */
    public static Address[] parseAddresses(String sMailAddrList)
    {
        // Entries that getAddress() cannot parse are dropped, so the array may hold fewer
        // addresses than the list has entries.
        List<Address> result = new ArrayList<Address>();

        // Break up the array string.
        List<String> addrList = getAddressList(sMailAddrList);

        // Extract javax.mail.Address instances from the array.
        for (String addrStr: addrList)
        {
            Address addr = getAddress(addrStr);

            if (addr != null)
                result.add(addr);
        }

        return result.toArray(new Address[result.size()]);
    }

    /**
     * Returns a javax.mail.Address instance based on the string
     * representation of an email address.
     * The address can be either <code>"someone@mail.example"</code>
     * or <code>"&lt;someone@mail.example&gt;"</code>, without display-name.
     * The address can also be either <code>"\"Display Name\
     * " someone@mail.example"</code> or <code>"Display Name
     * <someone@mail.example>"</code>, with display-name.
     *
     * @param sAddress The email address.
     * @return <code>javax.mail.Address<code> instance, or null
     * if the <code>sAddress</code> is invalid.
     */
    public static Address getAddress(String sAddress)
    {
        // sAddress must not be null: lastIndexOf runs outside the try, so a null throws
        // NullPointerException.
        String personalName = "";

        // Ensure the display name and address are separated.
        int iSpaceIndex       = sAddress.lastIndexOf(' ');
        int iDoubleQuoteIndex = sAddress.lastIndexOf('\"');
        int iOpenSpaceIndex   = sAddress.lastIndexOf('<');
        if (iSpaceIndex < iDoubleQuoteIndex)
            iSpaceIndex = iDoubleQuoteIndex;
        if (iSpaceIndex < iOpenSpaceIndex)
            iSpaceIndex = iOpenSpaceIndex;

        // If display name is present, try to get it.
        if (iSpaceIndex > 0)
        {
            // Pull off the display name and remove the
            // quotes, if any.
            personalName = unwrap(sAddress.substring(0, iSpaceIndex), '"', '"').trim();

            // Advance
            sAddress = sAddress.substring(iSpaceIndex+1);
        }

        // Lose <> from the address and return the the <code>javax.mail.Address</code> instance.
        try
        {
            // The personal name is encoded as UTF-8. Any exception, from a malformed address or
            // otherwise, ends in a null return.
            return new InternetAddress(unwrap(sAddress, '<', '>'), personalName, "UTF-8");
        }
        catch (Exception ex)
        {
            // Don't do anything for now.
        }

       return null;
    }

    ////////////////////////////////////////////////////////////////
    // Protected Methods

    /**
     * Unwraps a string by taking off the first and/or last char.  If the first
     * character is a begin wrapper, it is taken off.  If the last char is an
     * end wrapper, it is taken off.
     * @param value The string to be unwrapped.
     * @param beginChar The beging wrapper.
     * @param endChar The end wrapper.
     * @return The string is returned unmodified if the string is null or has no
     * wrapper.
     */
    protected static String unwrap(String value, char beginChar, char endChar)
    {
        // null passes through unchanged.
        if (value == null)
            return null;

        // Trimming comes first so blanks do not hide a wrapper. Each end is stripped on its own:
        // "<a@b" gives "a@b", and a lone "<" gives "".
        value = value.trim();

        if (value.length() > 0 && value.charAt(0) == beginChar)
            value = value.substring(1);
        if (value.length() > 0 && value.charAt(value.length()-1) == endChar)
            value = value.substring(0, value.length()-1);

        return value;
    }
}
