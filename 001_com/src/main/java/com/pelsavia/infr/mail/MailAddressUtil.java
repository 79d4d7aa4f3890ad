package com.pelsavia.infr.mail;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Address;
import javax.mail.internet.InternetAddress;

/**
 * Implements email address parsing util.
 */
public class MailAddressUtil extends EmailBaseUtil {


    /**
     * Parses an email address list string and returns an array 
     * of {@link Address} objects. Invalid addresses are skipped.
     *
     * @param sMailAddrList    The email address list string.
     * @return    Array of {@link Address} objects.
     */
    public static Address[] parseAddresses(String sMailAddrList) {
        // Entries that fail to parse are dropped, so the returned array can be shorter than the
        // list, or empty.
        List<Address> result = new ArrayList<Address>();
        List<String> addrList = 
            EmailBaseUtil.getAddressList(sMailAddrList);

        for (String addrStr : addrList) {
            Address addr = parseAddress(addrStr);
            if (addr != null) {
                result.add(addr);
            }
        }
        return result.toArray(new Address[result.size()]);
    }

    /**
     * Parses an email address. If the address is not valid, null is returned.
     * Following formats are supported: 
     * "John Doe <john.doe@mail.example>" => 
     *     PersonalName=John Doe; address=john.doe@mail.example
     * john.doe@mail.example => 
     *     PersonalName=; address=john.doe@mail.example
     * "John Doe"   <john.doe@mail.example> =>
     *     PersonalName=John Doe; address=john.doe@mail.example
     * john.doe@mail.example <john.doe@mail.example> => 
     *     PersonalName=john.doe@mail.example; address=john.doe@mail.example
     *
     * @param sAddress    The email address string.
     * @return InternetAddress    Concrete subclass of {@link Address}.
     *
     */
    public static Address parseAddress(String sAddress) {
        String personalName = "";
        int iSpaceIndex = sAddress.lastIndexOf(' ');
        int iDoubleQuoteIndex = sAddress.lastIndexOf('\"');
        int iOpenSpaceIndex = sAddress.lastIndexOf('<');

        // pick the one with maximum index. 
        if (iSpaceIndex < iDoubleQuoteIndex)
            iSpaceIndex = iDoubleQuoteIndex;
        if (iSpaceIndex < iOpenSpaceIndex)
            iSpaceIndex = iOpenSpaceIndex;

        // separate the personal name from the address 
        // if one is present.
        if (iSpaceIndex > 0) {
            personalName = stripDelimiters(
                sAddress.substring(0, iSpaceIndex), '\"', '\"').trim();
            sAddress = sAddress.substring(iSpaceIndex + 1);
        }

        // Strip off the angle brackets from the address.
        // ie. <a@b.example> -> a@b.example.
        try {
            return new InternetAddress(stripDelimiters(sAddress, '<', '>'),
                                       personalName, "UTF-8");
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Strips the begin char and end char off the input value if 
     * they exist.
     * 
     * @param value    The string.
     * @param beginChar    The begin char.
     * @param endChar    The end char.
     * @return    The string without delimiters on, if they exists.
     */
    protected static String stripDelimiters(String value, char beginChar,
                                            char endChar) {
        if (value == null)
            return null;

        value = value.trim();

        // Throws on an empty string after the trim, because charAt(0) has no character to read.
        // The start and end characters are each removed at most once, and only one of them may be
        // present.
        if (value.charAt((0)) == beginChar) {
            value = value.substring(1);
        }

        if (value.charAt((value.length() - 1)) == endChar) {
            value = value.substring(0, (value.length() - 1));
        }
        return value;
    }
}
