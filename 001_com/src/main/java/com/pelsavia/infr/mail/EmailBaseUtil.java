package com.pelsavia.infr.mail;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared part of the e-mail address helpers: splitting an address list.
 */
public class EmailBaseUtil {

    /**
     * Splits a comma/semi-colon delimited address list into its trimmed, non-empty entries. A
     * delimiter inside double quotes or angle brackets (e.g. "Doe, John" &lt;john.doe@mail.example&gt;)
     * does not split. A null list gives an empty list.
     */
    public static List<String> getAddressList(String sMailAddrList) {
        List<String> result = new ArrayList<String>();
        if (sMailAddrList == null) {
            return result;
        }
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        boolean inBrackets = false;
        for (char c : sMailAddrList.toCharArray()) {
            if (c == '\"') {
                inQuotes = !inQuotes;
            } else if (c == '<' && !inQuotes) {
                inBrackets = true;
            } else if (c == '>' && !inQuotes) {
                inBrackets = false;
            } else if ((c == ',' || c == ';') && !inQuotes && !inBrackets) {
                add(result, current);
                continue;
            }
            current.append(c);
        }
        add(result, current);
        return result;
    }

    private static void add(List<String> result, StringBuilder entry) {
        String s = entry.toString().trim();
        if (s.length() > 0) {
            result.add(s);
        }
        entry.setLength(0);
    }
}
