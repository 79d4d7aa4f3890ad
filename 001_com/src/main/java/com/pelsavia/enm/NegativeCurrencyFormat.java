/*
 * Maps each of sixteen negative-currency display patterns to a raw index, 0 to 15, into the labels
 * table, with NULL standing for any pattern it does not know. The labels table and the lookup map
 * hold the same pattern strings in opposite directions, so a pattern read by
 * getNegativeCurrencyFormat turns back into the same text through toString. getDescription and
 * getEnumDescriptions build localizer keys from those labels, while the two CSV helpers work on
 * enum names instead.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Currency negative number format
 */

public enum NegativeCurrencyFormat
{
    PARENTHESIS_SYMBOL_NUMBER (0),
    SIGN_SYMBOL_NUMBER (1),
    SYMBOL_SIGN_NUMBER (2),
    SYMBOL_NUMBER_SIGN (3),
    PARENTHESIS_NUMBER_SYMBOL  (4),
    SIGN_NUMBER_SYMBOL (5),
    NUMBER_SIGN_SYMBOL (6),
    NUMBER_SYMBOL_SIGN (7),
    SIGN_NUMBER_SPACE_SYMBOL (8),
    SIGN_SYMBOL_SPACE_NUMBER (9),
    NUMBER_SPACE_SYMBOL_SIGN  (10),
    SYMBOL_SPACE_NUMBER_SIGN (11),
    SYMBOL_SPACE_SIGN_NUMBER (12),
    NUMBER_SIGN_SPACE_SYMBOL (13),
    PARENTHESIS_SYMBOL_SPACE_NUMBER (14),
    PARENTHESIS_NUMBER_SPACE_SYMBOL (15),
    NULL (-1);

    /**
     * Only 0..15 are stored; NULL's -1 fails the check and keeps the field default of -1, which is
     * what every label-based method tests.
     */
    NegativeCurrencyFormat(int type)
    {
        if ((type >= 0) && (type <= 15))
        {
            value = type;
        }
    }

    @Override
    public String toString()
    {
        // NULL has no label, so this returns null rather than indexing with -1.
        if (value >= 0)
        {
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            // Spaces become underscores in the key, so label "(# 1.1)" looks up
            // "enm.NegativeCurrencyFormat.(#_1.1)".
            return sl.getLocalString("enm.NegativeCurrencyFormat." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    public static NegativeCurrencyFormat getNegativeCurrencyFormat(String negativeCurrencyFormatEnumeration)
    {
        NegativeCurrencyFormat type = null;
        if (negativeCurrencyFormatEnumeration != null)
        {
            // Unlike getDescription, spaces are not turned into underscores here, which matters
            // because several keys contain spaces, e.g. "-1.1 #". Lowercasing cannot change these
            // keys, as none contain letters.
            type = lookup.get(negativeCurrencyFormatEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null input and unmatched patterns both fall through to NULL, so callers never get a Java
        // null back.
        if (type == null)
        {
            type = NULL;
        }
        return type;
    }

    /**
     * To get raw type value
     *
     * @return int type
     */
    public int rawValue()
    {
        // Index into labels, or -1 for NULL; this differs from ordinal(), which is 16 for NULL.
        return value;
    }

    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        // Copied so callers cannot alter the shared table; the copy has 16 entries and none for
        // NULL.
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.NegativeCurrencyFormat." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * A CSV of NegativeCurrencyFormat enum names is converted into an array of NegativeCurrencyFormat enums
     * For unmatched strings the corresponding entry in th returned array
     * will be NegativeCurrencyFormat.NULL
     * 
     * @param csv a string of comma seperated NegativeCurrencyFormats, e.g. "SIGN_SYMBOL_NUMBER,SYMBOL_SIGN_NUMBER"
     * @return a NegativeCurrencyFormat[], with a NegativeCurrencyFormat as each entry. Note that a NegativeCurrencyFormat will be NULL for unmatched strings
     */
    public static NegativeCurrencyFormat[] csvToNegativeCurrencyFormatArray(String csv)
    {
        // A null csv fails here with NullPointerException; an empty string splits into one empty
        // token, giving a one-element array holding NULL.
        String[] types = csv.split(",");
        NegativeCurrencyFormat[] negativeCurrencyFormats = new NegativeCurrencyFormat[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Matching is by exact, case-sensitive enum name with no trimming, so
                // "SIGN_SYMBOL_NUMBER, SYMBOL_SIGN_NUMBER" yields NULL for its second token
                // because of the leading space.
                negativeCurrencyFormats[t] = Enum.valueOf(NegativeCurrencyFormat.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                negativeCurrencyFormats[t] = NULL;
            }
        }
        return negativeCurrencyFormats;
    }

    /**
     * Converts an arrays of NegativeCurrencyFormat enums and outputs the result as a comma
     * separated value (CSV) of the enum names.
     * 
     * @param enms an array of NegativeCurrencyFormat enums
     * @return a string of comma seperated NegativeCurrencyFormats, e.g. "SIGN_SYMBOL_NUMBER,SYMBOL_SIGN_NUMBER"
     */
    public static String negativeCurrencyFormatArrayToCsv(NegativeCurrencyFormat... enms)
    {
        // Ten characters per entry is only a starting capacity; the builder grows for longer
        // names.
        StringBuilder csv = new StringBuilder(enms.length * 10);

        String comma = "";
        for (NegativeCurrencyFormat negativeCurrencyFormat : enms)
        {
            csv.append(comma);
            // Writes name(), not the label, so output round-trips through
            // csvToNegativeCurrencyFormatArray but not through getNegativeCurrencyFormat. No
            // arguments give "".
            csv.append(negativeCurrencyFormat.name());
            comma = ",";
        }
        return csv.toString();
    }


    /**
     * Raw index set by the constructor; -1 marks NULL.
     */
    private int value = -1;

    //
    // Labels indexed by the raw value
    //
    private static final String[] labels = { "(#1.1)"
                                           , "-#1.1"
                                           , "#-1.1"
                                           , "#1.1-"
                                           , "(1.1#)"
                                           , "-1.1#"
                                           , "1.1-#"
                                           , "1.1#-"
                                           , "-1.1 #"
                                           , "-# 1.1"
                                           , "1.1 #-"
                                           , "# 1.1-"
                                           , "# -1.1"
                                           , "1.1- #"
                                           , "(# 1.1)"
                                           , "(1.1 #)"
                                         };

    /**
     * Filled by the static block, which runs after all constants are built, so every stored value
     * is non-null.
     */
    private static Map<String, NegativeCurrencyFormat> lookup;
    static
    {
        lookup = new HashMap<String, NegativeCurrencyFormat>();
        lookup.put("(#1.1)", NegativeCurrencyFormat.PARENTHESIS_SYMBOL_NUMBER);
        lookup.put("-#1.1", NegativeCurrencyFormat.SIGN_SYMBOL_NUMBER);
        lookup.put("#-1.1", NegativeCurrencyFormat.SYMBOL_SIGN_NUMBER);
        lookup.put("#1.1-", NegativeCurrencyFormat.SYMBOL_NUMBER_SIGN);
        lookup.put("(1.1#)", NegativeCurrencyFormat.PARENTHESIS_NUMBER_SYMBOL);
        lookup.put("-1.1#", NegativeCurrencyFormat.SIGN_NUMBER_SYMBOL);
        lookup.put("1.1-#", NegativeCurrencyFormat.NUMBER_SIGN_SYMBOL);
        lookup.put("1.1#-", NegativeCurrencyFormat.NUMBER_SYMBOL_SIGN);
        lookup.put("-1.1 #", NegativeCurrencyFormat.SIGN_NUMBER_SPACE_SYMBOL);
        lookup.put("-# 1.1", NegativeCurrencyFormat.SIGN_SYMBOL_SPACE_NUMBER);
        lookup.put("1.1 #-", NegativeCurrencyFormat.NUMBER_SPACE_SYMBOL_SIGN);
        lookup.put("# 1.1-", NegativeCurrencyFormat.SYMBOL_SPACE_NUMBER_SIGN);
        lookup.put("# -1.1", NegativeCurrencyFormat.SYMBOL_SPACE_SIGN_NUMBER);
        lookup.put("1.1- #", NegativeCurrencyFormat.NUMBER_SIGN_SPACE_SYMBOL);
        lookup.put("(# 1.1)", NegativeCurrencyFormat.PARENTHESIS_SYMBOL_SPACE_NUMBER);
        lookup.put("(1.1 #)", NegativeCurrencyFormat.PARENTHESIS_NUMBER_SPACE_SYMBOL);
    }
}
