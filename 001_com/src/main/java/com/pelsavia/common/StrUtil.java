package com.pelsavia.common;

import java.io.IOException;
import java.io.Reader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

public class StrUtil {
    /**
     * Is the specified string empty
     *
     * @param value
     * @return Whether or not the String is empty
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String trim(String value) {
        if (value == null)
            return null;

        return value.trim();
    }

    /**
     * Convert a string to a null-free string
     * 
     * @param value
     *            The value to convert
     * @return If <code>value</code> is null, an empty string. Otherwise,
     *         <code>value</code>
     */
    public static String toNonNullString(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * limit the string to a certain length
     * 
     * @param orig
     *            the original string
     * @param length
     *            the maximum length
     * @return the orig string if shorter than length, or the orig string
     *         shortened and in case addEllipse is true with a "..." appended
     */
    public static String limit(String orig, int length, boolean addEllipse) {
        if (orig == null) {
            return null;
        }
        // A length below 3 with addEllipse set gives a negative substring end and throws once the
        // string is longer than length.
        if (orig.length() <= length) {
            return orig;
        }

        if (addEllipse) {
            // The ellipsis counts toward the limit: limit("abcdefgh", 6, true) gives "abc...",
            // exactly six chars.
            length = length - "...".length();
        }

        orig = orig.substring(0, length);

        if (addEllipse) {
            orig += "...";
        }
        return orig;
    }

    /**
     * Search for occurrences of strSearch in strIn and replace them with
     * strReplaceWith (all of them if bAll is set, else only the first)
     * 
     * @param strIn
     * @param strSearch
     * @param strReplaceWith
     * @param loc
     * @param bIgnoreCase
     */
    public static String searchAndReplace(String strIn, String strSearch, String strReplaceWith, Locale loc,
            boolean bIgnoreCase, boolean bAll) {
        int j = 0;

        String sFind = strSearch;
        String sSource = strIn;

        // Lowered copies are used only for finding positions; text is copied from the original, so
        // case outside matches is kept. Positions match only if lowering keeps every length the
        // same in that locale.
        if (bIgnoreCase) {
            sFind = strSearch.toLowerCase(loc);
            sSource = strIn.toLowerCase(loc);
        }

        int i = sSource.indexOf(sFind, j);
        if (i < 0) {
            return strIn;
        }

        StringBuilder buf = new StringBuilder();
        char[] orig = strIn.toCharArray();
        int iFindLen = sFind.length();

        do {
            buf.append(orig, j, i - j);
            buf.append(strReplaceWith);
            // Matches never overlap: the search resumes after the replaced text, so "aaa" with
            // "aa" replaces once.
            j = i + iFindLen;
            i = sSource.indexOf(sFind, j);
        } while (i != -1 && bAll && iFindLen > 0);

        buf.append(orig, j, strIn.length() - j);

        return buf.toString();
    }

    /**
     * Returns the first index of one of the characters in string searchChars.
     * Returns -1 if none found.
     * 
     * @param strIn
     * @param searchChars
     * @param loc
     * @param bIgnoreCase
     * @return the first index of one of the characters in string searchChars;
     *         or -1 if none found
     */
    public static int findFirstOf(String strIn, String searchChars, Locale loc, boolean bIgnoreCase) {
        if (bIgnoreCase) {
            strIn = strIn.toLowerCase(loc);
            searchChars = searchChars.toLowerCase(loc);
        }

        int length = strIn.length();

        for (int i = 0; i < length; i++) {
            if (searchChars.indexOf(strIn.charAt(i)) >= 0) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the index of the last occurrence of one of the characters
     * in string searchChars. Returns -1 if none found.
     * 
     * @param strIn
     * @param searchChars
     * @param loc
     * @param bIgnoreCase
     * @return
     */
    public static int findLastOf(String strIn, String searchChars, Locale loc, boolean bIgnoreCase) {
        if (bIgnoreCase) {
            strIn = strIn.toLowerCase(loc);
            searchChars = searchChars.toLowerCase(loc);
        }

        int length = strIn.length();

        for (int i = length - 1; i >= 0; i--) {
            if (searchChars.indexOf(strIn.charAt(i)) >= 0) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Escape single-quote characters in an SQL string. Check for any existing
     * single-quote characters.
     * 
     * @param origStr
     * @return
     */
    public static String escapeSqlString(String origStr) {
        char singleQuote = '\'';

        // First, check the string for any single-quotes. If there aren't
        // any, we can just simply return the original string.
        if (origStr.indexOf(singleQuote) < 0) {
            return origStr;
        }
        StringBuilder buf = new StringBuilder(origStr);

        // Walking backwards keeps the indexes of unvisited chars valid after each insert, so each
        // quote is doubled exactly once.
        for (int i = buf.length() - 1; i >= 0; i--) {
            if (buf.charAt(i) == singleQuote) {
                buf.insert(i, singleQuote);
            }
        }

        return buf.toString();
    }

    /**
     * Remove all white space in a string
     * 
     * @param s
     *            The string to be stripped of whitespace.
     * @return A copy of the string with whitespace removed.
     */
    public static String removeWhitespace(String s) {
        // Only blank, tab, CR and LF are removed; other whitespace chars stay.
        StringTokenizer st = new StringTokenizer(s, " \t\r\n");
        StringBuilder sb = new StringBuilder();

        while (st.hasMoreElements()) {
            sb.append(st.nextElement());
        }
        return sb.toString();
    }

    /**
     * skip whitespace in a string starting at a certain index
     * 
     * @param str
     *            The string to skip whitespace in
     * @param index
     *            The index to start looking
     * @return the index of the first non-whitespace, -1 if not found
     */
    public static int skipWhitespace(String str, int index) {
        int length = str.length();
        while (index < length && Character.isWhitespace(str.charAt(index))) {
            ++index;
        }
        // Also returns -1 when index already starts at or past the end.
        if (index >= length) {
            return -1;
        }
        return index;
    }

    /**
     * skip non-whitespace in a string starting at a certain index
     * 
     * @param str
     *            The string to skip non-whitespace in
     * @param index
     *            The index to start looking
     * @return the index of the first whitespace, -1 if not found
     */
    public static int skipNonWhitespace(String str, int index) {
        int length = str.length();
        while (index < length && !Character.isWhitespace(str.charAt(index))) {
            ++index;
        }
        // A token that runs to the end of the string yields -1, the same as finding nothing.
        if (index >= length) {
            return -1;
        }
        return index;
    }

    /**
     * check if the text contains the given word
     * 
     * @param text
     *            The text to search in
     * @param word
     *            The word to search for
     * @return true if a token is found that matches exactly the 'word'
     */

    public static boolean hasWordInText(String text, String word) {
        // Use string tokenizer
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
     * Parse the given string as a long. This is best effort only, and only
     * decimal digits are supported. Return 0 if nothing parsable is found.
     * 
     * @param s
     * @return
     */
    public static long parseLongBestEffortDecimal(String s) {
        long res = 0;

        if (s != null) {
            int sig = 0;
            int i;
            for (i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);

                if (Character.isDigit(ch)) {
                    // sig stays 0 until a nonzero digit is seen, so leading zeros are dropped; all
                    // digits anywhere are joined, so "a1b2" gives 12 and "-5" gives 5. Long
                    // overflow is not detected.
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
     * returns a string representing array. Each element is converted with its
     * toString method.
     * 
     * <p>
     * Example: arrayToString(String ar, "delimiter"); ar[] = {a, b, c}; result
     * = aDELIMITERbDELIMITERc
     * 
     * @param inp
     *            array to be converted into a string
     * @param separatorStr
     *            delimiter which used to separte elements in the
     *            string(separatorStr)
     * @return a single string with delimiter seperated element
     */
    public static String arrayToString(Object[] inp, String separatorStr) {
        return arrayToString(inp, separatorStr, new ToStringConverter<Object>() {

            @Override
            public String convertToString(Object obj) {
                // A null element throws here; the converter overload can handle nulls its own way.
                return obj.toString();
            }
        });
    }

    /**
     * returns a string representing array.
     * 
     * <p>
     * Example: arrayToString(String ar, "delimiter"); ar[] = {a,b,c}; result =
     * aDELIMITERbDELIMITERc
     * 
     * @param inp
     *            array to be converted into string
     * @param separatorStr
     *            delimiter which used to separte elements in the
     *            string(separatorStr)
     * @param converter
     *            converter to convert the object to a string
     * @return a single string with delimiter seperated element
     */
    public static <T> String arrayToString(T[] inp, String separatorStr, ToStringConverter<T> converter) {
        if (null == inp || inp.length < 1) {
            return "";
        }

        StringBuilder sb = new StringBuilder(100);
        String separator = "";
        // The separator is empty before the first element, so it appears only between elements:
        // {a,b,c} with ";" gives "a;b;c".
        for (int i = 0; i < inp.length; i++) {
            sb.append(separator).append(converter.convertToString(inp[i]));
            separator = separatorStr;
        }
        return sb.toString();
    }

    /**
     * Return a string consisting of all elements in a collection, separated by
     * <code>separatorStr</code>.
     * 
     * @param collection
     *            The collection
     * @param separatorStr
     */
    public static <T> String collectionToString(Collection<T> collection, String separatorStr) {
        return collectionToString(collection, separatorStr, new ToStringConverter<T>() {

            @Override
            public String convertToString(T obj) {
                return obj.toString();
            }
        });
    }

    /**
     * Return a string consisting of all elements in a collection, separated by
     * <code>separatorStr</code>.
     * 
     * @param collection
     *            The collection
     * @param separatorStr
     * @param converter
     *            converter to convert the element to a string
     */
    public static <T> String collectionToString(Collection<T> collection, String separatorStr,
            ToStringConverter<T> converter) {
        if (collection == null || collection.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder(100);
        String separator = "";
        Iterator<T> it = collection.iterator();
        while (it.hasNext()) {
            sb.append(separator);
            sb.append(converter.convertToString(it.next()));
            separator = separatorStr;
        }
        return sb.toString();
    }

    /**
     * Return a comma separated string of the given collection
     *
     * @param col
     *            Collection
     * @return CSV
     */
    public static String collectionToCSV(Collection<?> col) {
        return collectionToString(col, ",");
    }

    /**
     * Split a comma separated string of values into a list
     *
     * @param csv
     *            The CSV
     * @return list of values
     */
    public static List<String> csvToList(String csv) {
        List<String> list = new ArrayList<String>();

        if (csv == null) {
            return list;
        }

        // Commas only; spaces stay in values and empty fields between adjacent commas are dropped,
        // so "a,,b" gives two items.
        StringTokenizer st = new StringTokenizer(csv, ",");

        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
        return list;
    }

    /**
     * Split a comma separated string of values into an array, as {@link #csvToList(String)} does.
     */
    public static String[] csvToArray(String csv) {
        List<String> list = csvToList(csv);
        return list.toArray(new String[list.size()]);
    }

    /**
     * Joins the values with the separator, for example join([a, b], ", ") gives "a, b".
     */
    public static String join(Collection<?> values, String separator) {
        return join(values, separator, "", "");
    }

    /**
     * Joins the values with the separator, each value between the prefix and the suffix, for
     * example join([a, b], ", ", "'", "'") gives "'a', 'b'".
     */
    public static String join(Collection<?> values, String separator, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(prefix).append(value).append(suffix);
        }
        return sb.toString();
    }

    public static String join(Object[] values, String separator) {
        return join(Arrays.asList(values), separator, "", "");
    }

    public static String join(Object[] values, String separator, String prefix, String suffix) {
        return join(Arrays.asList(values), separator, prefix, suffix);
    }

    /**
     * @return the int value of the text, or the default when the text is no int
     */
    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Split a comma or space separated string of values into a list
     *
     * @param csv
     *            The CSV
     * @param list
     *            The list to fill
     */
    public static void csvToList(String csv, AbstractCollection<String> list) {
        if (csv == null) {
            return;
        }

        // Unlike the list-returning overload, a blank also separates values here.
        StringTokenizer st = new StringTokenizer(csv, ", ");

        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
        return;
    }

    /**
     * Return a comma separated string of the given words
     *
     * @param words
     *            string[]
     * @return CSV
     */
    public static String toCSV(String... words) {
        // Null elements are written as "null".
        if (words == null || words.length == 0) {
            return "";
        }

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
     * Same as {@link #splitNumberofCharaters(String, String, int)}.
     */
    public static String[] splitNumberofCharacters(String text, String delimiter, int charsPerText) {
        return splitNumberofCharaters(text, delimiter, charsPerText);
    }

    /**
     * Convert a character stream into a string.
     * 
     * @param reader
     *            The stream
     * @return The string representing the stream.
     */
    public static String characterStreamToString(Reader reader) {
        if (reader == null) {
            return null;
        }

        int len = 0;
        final int iBufferSize = 4096;
        char[] chars = new char[iBufferSize];
        StringBuilder buf = new StringBuilder();

        try {
            // read until end of stream; a short read does not mean EOF
            while ((len = reader.read(chars)) != -1) {
                buf.append(chars, 0, len);
            }
            reader.close();
        } catch (IOException e) {
            return null;
        }

        return buf.toString();
    }

    public static String[] splitNumberofCharaters(String text, String delimiter, int charsPerText) {
        List<String> texts = new ArrayList<String>();
        int originalLength = text.length();
        int numberOfProcessedCharacters = 0;

        while (numberOfProcessedCharacters < originalLength) {
            // text is shortened as chunks are taken, so each pass reads the first charsPerText
            // chars of what remains.
            String temp = StringUtils.left(text, charsPerText);
            String finalText = new String(temp.toCharArray());

            // A chunk that would not reach the end is cut at its last delimiter, and the delimiter
            // is skipped for the next pass.
            if (temp.length() + numberOfProcessedCharacters < originalLength) {
                int lastWSpaceIndex = temp.lastIndexOf(delimiter);
                // With no delimiter in the chunk the whole chunk is kept and the text is cut after
                // it, with no delimiter to skip.
                finalText = lastWSpaceIndex != -1 ? temp.substring(0, lastWSpaceIndex) : temp;
                finalText = new String(finalText.toCharArray());
                int skipWhiteSpaceIndex = lastWSpaceIndex != -1 ? lastWSpaceIndex + 1 : temp.length();
                text = text.substring(skipWhiteSpaceIndex);
                if (lastWSpaceIndex == -1) {
                    numberOfProcessedCharacters--;
                }
            }
            texts.add(finalText);
            // The +1 counts the skipped delimiter, which assumes a one-char delimiter.
            numberOfProcessedCharacters = numberOfProcessedCharacters + finalText.length() + 1;
        }
        return texts.toArray(new String[texts.size()]);
    }

    /**
     * Modify a list of strings so that they are formated in a way that they can
     * be included in an Sql query.
     * 
     * @param values
     *            list of strings to modify
     * @return modified list
     */
    public static String[] encodeSQL(String[] values) {

        String[] sqlValues = new String[values.length];

        for (int i = 0; i < values.length; i++) {
            sqlValues[i] = "'" + escapeSql(values[i]) + "'";
        }

        return sqlValues;
    }

    /**
     * Escape a string that is used in an SQL statement. So far, all we do here
     * is escape the single-quote character and replace by two single-quotes.
     * 
     * @param str
     *            The string to be escaped.
     * @return The escaped string.
     */
    public static String escapeSql(String str) {
        if (str == null) {
            return null;
        }

        return StringUtils.replace(str, "'", "''");
    }

    public static String regexEscape(String input) {
        int len = input.length();
        StringBuilder escape = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            if (Character.isLetter(c) || Character.isDigit(c)) {
                escape.append(c);
            } else {
                // Every char that is not a letter or digit is escaped with a backslash, including
                // ones with no special regex meaning.
                escape.append('\\').append(c);
            }
        }
        return escape.toString();
    }

    /**
     * convert byte array to readable format which expresses the individual byte
     * values as double digit hex numbers, e.g., '02' or '2A' (without quotes)
     * 
     * @param data
     * @return
     */
    public static String byteOctetsToString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask drops the sign extension of a negative byte: -1 gives hi 15 and lo 15,
            // written "FF".
            byte hi = (byte) ((b >> 4) & 0x0F);
            byte lo = (byte) (b & 0x0F);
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
     * combine varArgs with comma separation
     * 
     * @param strings
     *            the variable arguments
     * @return a comma separated string combining all strings
     */
    public static String varargsToCSV(String... strings) {
        // Zero or one argument gives null, not the single value.
        if (strings == null || strings.length <= 1) {
            return null;
        }

        StringBuilder csv = new StringBuilder(strings[0]);
        for (int i = 1; i < strings.length; i++) {
            csv.append(',').append(strings[i]);
        }
        return csv.toString();
    }

    /**
     * same as String.equals() but can handle null values for either argument
     * 
     * @param str1
     * @param str2
     * @return true if str1 and str2 are equal
     */
    public static boolean equalsNullSafe(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * Replace each run of whitespace in a string by a single blank
     * 
     * @param str
     * @return
     */
    public static String orthogonizeWS(String str) {
        int len = str.length();
        StringBuilder sb = new StringBuilder(len);
        boolean sawWhite = false;
        for (int i = 0; i < len; i++) {
            char ch = str.charAt(i);
            if (Character.isWhitespace(ch)) {
                if (!sawWhite) {
                    sawWhite = true;
                    // Only the first whitespace char of a run becomes a blank, so "a \t\nb"
                    // becomes "a b"; leading and trailing runs stay as one blank.
                    sb.append(' ');
                }
            } else {
                sawWhite = false;
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Return a escaped string for displaying on the GUI.
     * 
     * @param src
     *            String to escape.
     * @return Escaped string to be used by the GUI.
     */
    public static String escapeStringForDisplay(String src) {
        // Reverses the quote doubling of escapeSql; the pattern has no regex special chars.
        return src.replaceAll("''", "'");
    }

    /**
     * Replace all occurrences of &#44; with ",".
     * 
     * @param s1
     *            Original string to be modified.
     * @return Modified String.
     */
    public static String decodeComma(String s1) {
        if (s1 == null || s1.isEmpty()) {
            return s1;
        } else {
            return s1.replaceAll("&#44;", ",");
        }
    }

    /**
     * Replace all occurrences of &#44; with "," if the object is a String.
     * 
     * @param itemValue
     *            Original string to be modified.
     * @return Modified String.
     */
    public static Object decodeComma(Object itemValue) {
        if (itemValue instanceof String) {
            return decodeComma((String) itemValue);
        } else {
            return itemValue;
        }
    }

    /**
     * convert a string such as "400,600" to "400&#44;600".
     * 
     * @param s
     *            Original string to be modified.
     * @return Modified String.
     */
    public static String encodeComma(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        } else {
            return s.replaceAll(",", "&#44;");
        }
    }

    /**
     * Escape the following special chars ampersand, less-than, greater-than,
     * slash and square brackets to their corresponding HTML character
     * entity codes. &,<,>,/,],[
     */
    public static String encodeSpecialCharacters(String str) {
        if (!isEmpty(str)) {
            // Ampersands are replaced first; later steps add "&" in entities that must not be
            // encoded again.
            if (str.indexOf("&") > -1) {
                str = str.replaceAll("&", "&amp;");
            }
            if (str.indexOf("<") > -1) {
                str = str.replaceAll("<", "&lt;");
            }
            if (str.indexOf(">") > -1) {
                str = str.replaceAll(">", "&gt;");
            }
            if (str.indexOf("/") > -1) {
                str = str.replaceAll("/", "&#x2F;");
            }
            if (str.indexOf("]") > -1) {
                // A lone "]" is literal in a regex; "[" needs escaping or the pattern would not
                // compile.
                str = str.replaceAll("]", "&#93;");
            }
            if (str.indexOf("[") > -1) {
                str = str.replaceAll("\\[", "&#91;");
            }
        }

        return str;
    }

    /**
     * Interface to convert an object to a string. This is used to generalize
     * various arrayToString and collectionToString methods
     * 
     */
    public static interface ToStringConverter<T> {
        String convertToString(T obj);
    }
}
