package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum DocumentStatusName
 *
 */
public enum DocumentStatusName
{
    /**
     * Enumeration NOT_STARTED.
     */
    NOT_STARTED(0),
    /**
     * Enumeration UNDER_REVIEW.
     */
    UNDER_REVIEW(1),
    /**
     * Enumeration IN_PROGRESS.
     */
    IN_PROGRESS(2),
    /**
     * Enumeration COMPLETED.
     */
    COMPLETED(3),
    /**
     * Enumeration ON_HOLD.
     */
    ON_HOLD(4),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * Left at -1 for NULL and for any out-of-range value. That is what rawValue() reports and what
     * sends toString() and getDescription() to their fallbacks.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] DOCUMENTSTATUSNAME_NAMES =
    {
        "Not Started",
        "Under Review",
        "In Progress",
        "Completed",
        "On Hold"
    };

    private static Map<String, DocumentStatusName> s_TypeMap;

    /**
     * Lookup map from lower-case name, with underscores for spaces, to
     * enumeration.
     */
    static
    {
        // Keys are the stored names lower-cased, with spaces as underscores. Here they also equal
        // the lower-cased constant names, so "On Hold", "ON HOLD" and "ON_HOLD" all find ON_HOLD.
        s_TypeMap = new HashMap<String, DocumentStatusName>();

        s_TypeMap.put("not_started", NOT_STARTED);
        s_TypeMap.put("under_review", UNDER_REVIEW);
        s_TypeMap.put("in_progress", IN_PROGRESS);
        s_TypeMap.put("completed", COMPLETED);
        s_TypeMap.put("on_hold", ON_HOLD);
    }

    /**
     * Runs before the static names array and map are assigned, so it must not use them.
     */
    DocumentStatusName(int type)
    {
        // Raise the upper bound with each new constant, or that constant keeps -1.
        if (type >= 0 && type <= 4)
        {
            m_enumValue = type;
        }
    }

    /**
     * Convert this enumeration to a String.
     */
    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
        {
            // Returns the display name with its space, e.g. "Under Review", while name() gives
            // "UNDER_REVIEW".
            return DOCUMENTSTATUSNAME_NAMES[m_enumValue];
        }
        else
        {
            return null;
        }
    }

    /**
     * Convert this enumeration to a localized String description.
     */
    public String getDescription(
        StringLocalizer sl)
    {
        if (m_enumValue >= 0)
        {
            // Spaces become underscores in the key: NOT_STARTED looks up
            // "enm.DocumentStatusName.Not_Started".
            return sl.getLocalString(
                "enm.DocumentStatusName." +
                DOCUMENTSTATUSNAME_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            // NULL gives an empty description, although its toString() is null.
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param documentStatusNameEnumeration - the enumeration name.
     * @return A DocumentStatusName, or NULL if not found.
     */
    public static DocumentStatusName getDocumentStatusName(
        String documentStatusNameEnumeration)
    {
        DocumentStatusName type = null;
        if (documentStatusNameEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            documentStatusNameEnumeration = documentStatusNameEnumeration
                .replace(' ', '_');
            type =
                s_TypeMap.get(documentStatusNameEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        // Both a null argument and an unmatched name end here, so the result is never a Java null.
        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Get the int representation 
     * @return the int representation
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Get the enumeration string names
     * @return the array of enumeration names
     */
    public static String[] getEnumValues()
    {
        // A copy, so callers cannot alter the shared names; it holds the five real values and no
        // NULL.
        String fields[] = new String[DOCUMENTSTATUSNAME_NAMES.length];
        System.arraycopy(DOCUMENTSTATUSNAME_NAMES, 0, fields, 0,
            DOCUMENTSTATUSNAME_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[DOCUMENTSTATUSNAME_NAMES.length];
        for (int i = 0; i < DOCUMENTSTATUSNAME_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.DocumentStatusName." +
                    DOCUMENTSTATUSNAME_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to DocumentStatusNames
     * @param csv - comma separated list of enumeration constant names
     * @return An array of DocumentStatusName; unknown names become NULL
     */
    public static DocumentStatusName[] csvToDocumentStatusNameArray(String csv)
    {
        // Unlike getDocumentStatusName, this needs exact constant names: "Completed" or "
        // COMPLETED" become NULL. An empty csv yields one NULL, and a null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        DocumentStatusName[] documentStatusNames =
            new DocumentStatusName[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                documentStatusNames[t] =
                    Enum.valueOf(DocumentStatusName.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                documentStatusNames[t] = DocumentStatusName.NULL;
            }
        }
        return documentStatusNames;
    }

    /**
     * Convert an array of DocumentStatusNames to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String documentStatusNameArrayToCsv(
        DocumentStatusName... enms)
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
