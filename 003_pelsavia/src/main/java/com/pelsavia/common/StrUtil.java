package com.pelsavia.common;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This is a utility class for string functions.
 */
public class StrUtil {

    /**
     * Lets callers choose how each element is rendered by collectionToString.
     */
    public interface ToStringConverter<T> {

        String convertToString(T t);

    }


    /**
     * Determines whether the given value is null or empty.
     *
     * @param value The value to check.
     * @return True if the value is null or 0 length, false otherwise.
     */
    public static boolean isEmpty(String value) {
        return ((value == null) || (value.length() == 0));
    }

    /**
     * Returns the given value trimmed of whitespace.
     *
     * @param value The value to trim.
     * @return The given value trimmed.
     */
    public static String trim(String value) {
        if (value == null) {
            return null;
        }
        return value.trim();
    }

    /**
     * Limits the given string to the given length. An ellipse will
     * be placed on the end of the value if it was limited.
     *
     * @param value The value to limit.
     * @param length The length to limit the value.
     * @param addEllipse Do you want an ellipse at the end if it is too long?
     * @return The specified length value.
     */
    public static String limit(String value, int length, boolean addEllipse) {
        if (value == null) {
            return null;
        }
        if (value.length() <= length) {
            return value;
        }
        if (addEllipse) {
            // The ellipsis fits within the limit: limit("abcdefgh", 5, true) gives "ab...". A
            // length below 3 makes the substring index negative and throws.
            length -= "...".length();
        }
        value = value.substring(0, length);
        if (addEllipse) {
            value += "...";
        }
        return value;
    }

    /**
     * Search and replace a string with another string.
     *
     * @param strIn        Incoming string that contains search string.
     * @param strSearch     The string to replace.
     * @param strReplaceWith  The string to use as a replacement.
     * @param bIgnoreCase  Search case insensitive?
     * @param bAll        Replace all occurances?
     * @param loc          Locale to perform lowercase operation.
     * @return The modified string.
     */
    public static String searchAndReplace(String strIn, String strSearch,
                                          String strReplaceWith, Locale loc, boolean bIgnoreCase,
                                          boolean bAll) {
        int i;
        int j = 0;
        String sFind;
        String sSource;
        // When ignoring case, the search runs on lowercased copies but text is copied from the
        // original, so the original casing survives outside matches; this assumes lowercasing does
        // not change the string length.
        if (bIgnoreCase) {
            sFind = strSearch.toLowerCase(loc);
            sSource = strIn.toLowerCase(loc);
        } else {
            sFind = strSearch;
            sSource = strIn;
        }

        // An empty search string matches at 0 and would loop forever when bAll is true.
        i = sSource.indexOf(sFind, j);
        if (i < 0) {
            return strIn;
        }

        StringBuilder buf = new StringBuilder();
        char[] orig = strIn.toCharArray();
        int iFindLen = sFind.length();

        do {
            buf.append(orig, j, i - j);
            buf.append(strReplaceWith);
            // The search resumes after the match, so matches do not overlap: replacing "aa" in
            // "aaa" changes only the first pair.
            j = i + iFindLen;
            i = sSource.indexOf(sFind, j);

        } while (i != -1 && bAll);

        buf.append(orig, j, strIn.length() - j);
        return buf.toString();
    }

    /**
     * Finds the first character of the string that is one of the given characters.
     *
     * @param strIn        Incoming string that contains search string.
     * @param searchChars  Charactiers to be search for.
     * @param loc          Locale to perform lowercase operation.
     * @param bIgnoreCase  Search case insensitive?
     * @return The index of the first occurance.
     */
    public static int findFirstOf(String strIn, String searchChars, Locale loc, boolean bIgnoreCase) {
        if (bIgnoreCase) {
            strIn = strIn.toLowerCase(loc);
            searchChars = searchChars.toLowerCase(loc);
        }
        int length = strIn.length();
        for (int i = 0; i < length; i++) {
            if (searchChars.indexOf(strIn.charAt(i)) >= 0) {
                return (i);
            }
        }
        return (-1);
    }

    /**
     * Finds the last character of the string that is one of the given characters.
     *
     * @param strIn        Incoming string that contains search string.
     * @param searchChars  Charactiers to be search for.
     * @param bIgnoreCase  Search case insensitive?
     * @param loc          Locale to perform lowercase operation.
     * @return The index of the last occurence.
     */
    public static int findLastOf(String strIn, String searchChars, Locale loc, boolean bIgnoreCase) {
        if (bIgnoreCase) {
            strIn = strIn.toLowerCase(loc);
            searchChars = searchChars.toLowerCase(loc);
        }
        int length = strIn.length();
        for (int i = length - 1; i >= 0; i--) {
            if (searchChars.indexOf(strIn.charAt(i)) >= 0) {
                return (i);
            }
        }
        return (-1);
    }

    /**
     * Escape a string for insertion into sql
     * <pre>
     * Examples.
     * 1. if the string is "the cook's bakery", the escaped strings is "the cook''s bakery"
     * 2. If the string is "the cook''s bakery", the escaped string is "the cook''''s bakery"
     *    Note: All double occurances of the apostophe traslate to 2 double apospthes. So, you must match the number of apostphes perfectly.
     * 3. Similar to example 2...but with 4 total apostphes coming in, 8 total will be coming out.
     * 4.  0  Apostophes, 0  apostophes out.
     * 5.  1  Apostophes, 2  apostophes out.
     * 6.  2  Apostophes, 4  apostophes out.
     * 7.  3  Apostophes, 6  apostophes out.
     * 8.  4  Apostophes, 8  apostophes out.
     * 9.  5  Apostophes, 10 apostophes out.
     * 10. 6  Apostophes, 12 apostophes out.
     * 11. 7  Apostophes, 14 apostophes out.
     * 12. 8  Apostophes, 16 apostophes out.
     * 13. 9  Apostophes, 18 apostophes out.
     * 14. 10 Apostophes, 20 apostophes out.
     * 15. 100 Apostophes, 200 apostophes out.
     * </pre>
     *
     * @param origStr Incoming string.
     * @return An sql safe string.
     */
    public static String escapeSqlString(String origStr) {
        // Throws NullPointerException on null input; a string with no apostrophe is returned as
        // is.
        if (origStr.indexOf('\'') < 0) {
            return (origStr);
        }

        StringBuilder buf = new StringBuilder(origStr);
        // Walking backwards means each insertion only shifts characters already checked, so every
        // quote is doubled exactly once.
        for (int i = buf.length() - 1; i >= 0; i--) {
            if (buf.charAt(i) == '\'') {
                buf.insert(i, '\'');
            }
        }
        return (buf.toString());
    }

    /**
     * Removes all whitespace from the beginning to the end of the string.
     * Whitespace is defined as: " \t\r\n"
     *
     * @param s The string to remove whitespace from.
     * @return The string without whitespace.
     */
    public static String removeWhitespace(String s) {
        StringTokenizer st = new StringTokenizer(s, " \t\r\n");
        StringBuilder sb = new StringBuilder();
        while (st.hasMoreElements()) {
            sb.append(st.nextElement());
        }
        return sb.toString();
    }

    /**
     * Skip whitespace.
     *
     * @param str Source string.
     * @param index The starting index.
     * @return The next index that is not whitespace.
     */
    public static int skipWhitespace(String str, int index) {
        int length = str.length();
        while (index < length && Character.isWhitespace(str.charAt(index))) {
            index++;
        }
        if (index >= length) {
            return (-1);    // All spaces
        }
        return (index);
    }

    /**
     * Skip non-whitespace.
     *
     * @param str   source string.
     * @param index The starting index.
     * @return The next index that is whitespace, or -1 if there is none.
     */
    public static int skipNonWhitespace(String str, int index) {
        int length = str.length();
        while (index < length && !Character.isWhitespace(str.charAt(index))) {
            index++;
        }
        if (index >= length) {
            return (-1);    // No whitespace
        }
        return (index);
    }

    /**
     * @param text text to be searched.
     * @param word word that need to be searched.
     * @return true - word is present false otherwise.
     */
    public static boolean hasWordInText(String text, String word) {
        // Tokens are split on whitespace and matched by exact, case-sensitive comparison, so
        // "word," does not match "word".
        StringTokenizer tokenizer = new StringTokenizer(text);
        while (tokenizer.hasMoreElements()) {
            String token = tokenizer.nextToken();
            if (token.compareTo(word) == 0) {
                return true;
            }

        }
        return false;
    }

    /**
     * For a given string, take the best guess at a decimal long,
     * because it's passed as freeform text and we can't count on
     * it behaving like a decimal. All digits of the string are used
     * and every other character is skipped.
     *
     * @param s A free-form string that should contain a long.
     */
    public static long parseLongBestEffortDecimal(String s) {
        long res = 0;

        if (s != null) {
            // sig stays 0 until the first nonzero digit, which drops leading zeros: "a0b12c3"
            // yields 123. Very long digit runs overflow the long without any warning.
            int sig = 0;
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (Character.isDigit(ch)) {
                    res = res * sig + Character.getNumericValue(ch);
                    if (res > 0) {
                        sig = 10;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Concatenates string representations of objects from the given collection divided by
     * the specified separator string.
     * Example. The collection of 0, 1, 2, 3, 4, 5, 6 with "-" separator will produce
     * the below string "0-1-2-3-4-5-6".
     * A null or empty collection produces an empty string.
     *
     * @param col          collection of objects to be converted into string representation.
     * @param separatorStr separator shall be used to divide each object's string representation.
     * @return string representation of objects from the collection.
     */
    static public <T> String collectionToString(Collection<T> col, String separatorStr) {
        return collectionToString(col, separatorStr, new ToStringConverter<T>() {
            @Override
            public String convertToString(T obj) {
                // A null element throws NullPointerException here.
                return obj.toString();
            }
        });
    }

    /** <p>Concatenates string representations of objects from the given collection divided by
     * the specified separator string.
     * Example. The collection of 0, 1, 2, 3, 4, 5, 6 with "-" separator will produce
     * the below string "0-1-2-3-4-5-6".
     * A null or empty collection produces an empty string.</p>
     *
     * @param col collection of objects to be converted into string representation.
     * @param separatorStr separator shall be used to divide each object's string representation.
     * @param converter converter from an object to string.
     * @return string representation of objects from the collection.
     */
    static public <T> String collectionToString(Collection<T> col, String separatorStr, ToStringConverter<T> converter) {
        if (col == null || col.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(100);
        String separator = "";
        Iterator<T> it = col.iterator();
        while (it.hasNext()) {
            sb.append(separator);
            sb.append(converter.convertToString(it.next()));
            separator = separatorStr;
        }
        return sb.toString();
    }

    /**
     * Concatenates string representations of objects from the given collection delimited by comma.
     *
     * @param col collection of objects to be converted into strings separated by ','.
     * @return comma separated list of values.
     * @see StrUtil#collectionToString(java.util.Collection, String)
     */
    static public String collectionToCSV(Collection<?> col) {
        return collectionToString(col, ",");
    }

    /**
     * Converts the csv string to a list instance.
     *
     * @param csv coma seperated string or <code>null</code>.
     * @return list instance.
     */
    static public List<String> csvToList(String csv) {
        List<String> list = new ArrayList<String>();
        if (csv == null) {
            return list;
        }
        // StringTokenizer merges adjacent commas, so "a,,b" gives [a, b] and empty entries are
        // lost.
        StringTokenizer st = new StringTokenizer(csv, ",");
        while (st.hasMoreTokens()) {
            String ids = st.nextToken();
            list.add(ids);
        }

        return list;
    }

    /**
     * Converts the string array to csv string . Useful in constructing a string query from array of arguments.
     *
     * @param words strings to be converted into a list.
     * @return coma seperated string.
     */
    static public String toCSV(String ... words) {
        // A null element is written as "null", and no arguments give an empty string.
        StringBuilder sb = new StringBuilder(words.length * 10);
        String comma = "";
        for (String word : words) {
            sb.append(comma);
            sb.append(word);
            comma = ",";
        }
        return sb.toString();
    }

    /**
     * Reads all characters from a character Stream and loads them into a String.
     *
     * @param reader the character input stream, may be null.
     * @return null if input stream is null or after reading is not successful.
     */
    static public String characterStreamToString(Reader reader) {
        if (reader == null) {
            return null;
        }
        int len = 0;
        int iBufferSize = 4096;
        char[] chars = new char[iBufferSize];
        StringBuilder buf = new StringBuilder();

        try {
            while ((len = reader.read(chars)) != -1) {
                buf.append(chars, 0, len);
            }
            // The reader is closed only on success; on IOException it stays open and null is
            // returned.
            reader.close();
        } catch (IOException e) {
            return null;
        }

        return buf.toString();
    }

    /**
     * The given string is splitted into various chunks where each chunk size is less than and eqaul to max char length.
     * Every string split will be broken only at the separator specified in the argument.
     *
     * @param givenText   the text to split
     * @param separator   the separator to split on
     * @param maxCharLength the maximum length per chunk
     * @return an array of strings
     */
    static public String[] splitNumberofCharaters(String givenText, String separator, int maxCharLength) {
        List<String> charChunks = new ArrayList<String>();
        int originalLength = givenText.length();
        int startIndex = 0;
        // The counter advances by the chunk length plus the loop's own 1, and the 1 accounts for
        // the dropped separator.
        for (int numberOfProcessedCharacters = 0; numberOfProcessedCharacters < originalLength; numberOfProcessedCharacters = numberOfProcessedCharacters + 1) {
            String setofChars = StringUtils.left(givenText, maxCharLength);
            String finalChars = new String(setofChars.toCharArray());
            // Only when text remains past this window is it cut at the last separator; the final
            // piece is taken whole.
            if ((setofChars.length() + numberOfProcessedCharacters) < originalLength) {
                int lastSeparator = setofChars.lastIndexOf(separator);
                if (lastSeparator != -1) {
                    finalChars = setofChars.substring(0, lastSeparator);
                }
                else {
                    finalChars = setofChars;
                    // No separator is dropped, so cancel the loop's own 1.
                    numberOfProcessedCharacters = numberOfProcessedCharacters - 1;
                }

                finalChars = new String(finalChars.toCharArray());
                // With no separator, givenText is advanced past the whole window.
                startIndex = (lastSeparator != -1) ? lastSeparator + 1/*Adding 1 to skip the separator*/ : setofChars.length();
                givenText = givenText.substring(startIndex);
            }
            charChunks.add(finalChars);
            numberOfProcessedCharacters = numberOfProcessedCharacters + finalChars.length();
        }
        return charChunks.toArray(new String[charChunks.size()]);
    }

    /**
     * Encodes the List of strings into SQl format string. The utility also encodes for the Prepared statement.
     *
     * @param strArray the Array of strings.
     * @return an array of Strings.
     */
    static public String[] encodeSQL(String[] strArray) {
        String[] sqlList = new String[strArray.length];
        for (int i = 0; i < strArray.length; i++) {
            // Each value is escaped by doubling quotes and then wrapped in single quotes: O'Hara
            // becomes 'O''Hara'.
            sqlList[i] = "'" + StringEscapeUtils.escapeSql(strArray[i]) + "'";
        }
        return sqlList;
    }

    /**
     * Escape input String so it is safe to use in regular expressions
     *
     * @param input a string
     * @return the string with any punctuation symbols escaped
     */
    public static String regexEscape(String input) {
        int len = input.length();
        StringBuilder escape = new StringBuilder(len * 2);

        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            // Everything that is not a letter or digit gets a backslash, including spaces and
            // non-ASCII punctuation.
            if (Character.isLetter(c) || Character.isDigit(c)) {
                escape.append(c);
            } else {
                escape.append('\\').append(c);
            }
        }

        return escape.toString();
    }

    /**
     * Coverts an array of bytes into a String. It will write the data in octets forms where
     * every byte will be written as 2 HEX chars.
     *
     * @param data array of bytes to be converted to a string.
     * @return String version of bytes.
     */
    public static String byteOctetsToString(byte[] data) {

        StringBuilder sb = new StringBuilder(data.length * 2);
        byte b;
        byte hi;
        byte lo;

        for (int i = 0; i < data.length; i++) {
            b = data[i];
            //
            // Convert byte to a Unicode char
            //
            hi = (byte) ((b >> 4) & 0xf);
            lo = (byte) (b & 0xf);
            if (hi >= 10) {
                sb.append((char) ('A' + (hi - 10)));
            } else {
                sb.append((char) ('0' + hi));
            }
            if (lo >= 10) {
                sb.append((char) ('A' + (lo - 10)));
            } else {
                sb.append((char) ('0' + lo));
            }
        }
        return sb.toString();
    }

    /**
     * Converts the var args strings to a comma separated string
     *
     * @param strings var args strings
     * @return comma separated string of var args strings, or <code>null</code> if input is <code>null</code> or
     *         has fewer than 2 elements.
     */
    static public String varargsToCSV(String... strings) {
        // A single value also returns null rather than that value.
        if (strings == null || strings.length < 2) {
            return null;
        }
        StringBuilder csv = new StringBuilder(strings[0]);
        for (int i = 1; i < strings.length; i++) {
            csv.append(',').append(strings[i]);
        }
        return csv.toString();
    }

    /**
     * Compares the two given strings for equality; treats nulls sanely.
     *
     * @param str1 first string to compare.
     * @param str2 second string to compare.
     * @return true if str1.equals(str2) or if str1 and str2 are both null; false otherwise.
     */
    static public boolean equalsNullSafe(String str1, String str2) {

        if (str1 == null) {
            return str2 == null;
        }

        return str1.equals(str2);
    }

    /**
     * Reduces each sequence of whitespace characters in the given input string
     * to a single space(' ').
     *
     * @param str string to parse.
     * @return parsed string.
     */
    public static String orthogonizeWS(String str) {
        int len = str.length();
        StringBuilder sb = new StringBuilder(len);
        boolean sawWhite = false;
        for (int i = 0; i < len; i++) {

            char ch = str.charAt(i);

            // Leading and trailing whitespace turns into one space and is not trimmed: "  a \t b "
            // gives " a b ".
            if (Character.isWhitespace(ch)) {
                if (!sawWhite) {
                    sawWhite = true;
                    sb.append(' ');
                }
            } else {
                sawWhite = false;
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
