/*
 * Converts five document statuses, plus a NULL sentinel, between enum constants, int codes,
 * display labels, localization keys and comma-separated lists. Each constant's code indexes the
 * shared labels array, which toString, getDescription and getEnumValues read.
 * getDocumentStatusName goes the other way, through lookupMap. The CSV methods use constant names
 * instead of labels, so they round-trip only with each other.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum DocumentStatusName
{
    NOT_STARTED(0),
    UNDER_REVIEW(1),
    IN_PROGRESS(2),
    COMPLETED(3),
    ON_HOLD(4),
    NULL(-1);

    private int value = -1;

    private static final String[] labels =
        new String[] {
        "Not Started", "Under Review", "In Progress", "Completed", "On Hold"};

    private static Map<String,DocumentStatusName> lookupMap = new HashMap<String,DocumentStatusName>();

    static
    {
        // keys use underscores because the lookup replaces spaces before searching
        lookupMap.put("not_started",                 NOT_STARTED);
        lookupMap.put("under_review",                UNDER_REVIEW);
        lookupMap.put("in_progress",                 IN_PROGRESS);
        lookupMap.put("completed",                   COMPLETED);
        lookupMap.put("on_hold",                     ON_HOLD);
    }

    /**
     * Only codes 0 to 4, the indexes of labels, are stored; NULL(-1) keeps the default -1, which
     * every method below reads as "no label".
     */
    private DocumentStatusName(int type)
    {
        if (type >= 0 && type <= 4)
        {
            this.value = type;
        }
    }

    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    /**
     * retrieve a localized string for this enum value
     * @param sl local string localizer
     * @return the localized string, or "" if the enum value is invalid
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            // Spaces become underscores in the key, so UNDER_REVIEW asks for
            // "enm.DocumentStatusName.Under_Review".
            return sl.getLocalString("enm.DocumentStatusName." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Matches labels case-insensitively: "In Progress" becomes "in_progress" and yields
     * IN_PROGRESS. Null or an unknown string yields NULL, never a Java null.
     */
    public static DocumentStatusName getDocumentStatusName(String documentStatusNameEnumeration)
    {
        DocumentStatusName type = null;

        if (documentStatusNameEnumeration != null)
        {
            documentStatusNameEnumeration = documentStatusNameEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lower-casing the same whatever the default locale is.
            type = (DocumentStatusName)lookupMap.get(documentStatusNameEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = DocumentStatusName.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Returns a copy, so callers cannot alter the shared labels; NULL has no entry.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.DocumentStatusName." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static DocumentStatusName[] csvToDocumentStatusNameArray(String csv)
    {
        // csv must not be null. split drops trailing empty pieces, so "COMPLETED," gives a
        // one-element array.
        String[] types = csv.split(",");
        DocumentStatusName[] documentStatusNames = new DocumentStatusName[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // Matches constant names exactly and case-sensitively, without trimming, so
                // "ON_HOLD" works while "on_hold" or " ON_HOLD" becomes NULL.
                documentStatusNames[t] = Enum.valueOf(DocumentStatusName.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                documentStatusNames[t] = DocumentStatusName.NULL;
            }
        }
        return documentStatusNames;
    }

    /**
     * Writes name() values joined by commas, so NOT_STARTED and ON_HOLD give
     * "NOT_STARTED,ON_HOLD". No arguments give an empty string.
     */
    public static String documentStatusNameArrayToCsv(DocumentStatusName... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (DocumentStatusName documentStatusName : enms)
        {
            csv.append(comma);
            csv.append(documentStatusName.name());
            comma = ",";
        }

        return csv.toString();
    }
}
