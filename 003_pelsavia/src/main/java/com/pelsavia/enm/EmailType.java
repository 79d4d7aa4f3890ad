package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's raw value indexes EMAILTYPE_NAMES. NULL holds -1 and has no entry.
 */
public enum EmailType {
    INTERNET_MAIL (0),
    MAPI_MAIL (1),
    NULL (-1);

    private int m_enumValue = -1;
    private final static String[] EMAILTYPE_NAMES = {
        "ET_Internet",
        "ET_MAPI",
    };

    EmailType(int type) {
        // Values outside 0..1 keep -1. Raise this bound with EMAILTYPE_NAMES. The static array and
        // s_TypeMap are not yet set while constants are built, so the constructor must not read
        // them.
        if (type >= 0 && type <= 1) m_enumValue = type;
    }

    /**
     * java.lang.Object implementations
     */
    public String toString() {
        // Returns the persistence string, e.g. "ET_MAPI" for MAPI_MAIL. Returns null for NULL.
        if (m_enumValue >= 0) {
            return EMAILTYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * @param sl the StringLocalizer used to localize the result
     * @return the description for the type at hand or empty string if the type is NULL
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For example, INTERNET_MAIL looks up "enm.EmailType.ET_Internet".
            return sl.getLocalString("enm.EmailType." + EMAILTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    /**
     * Static conversion method to convert internal persistence String values into enum constants
     */
    public static EmailType getEmailType(String emailTypeEnumeration) {
        EmailType type = null;
        if (emailTypeEnumeration != null) {
            // Spaces become underscores and case is ignored, so "et mapi" resolves to MAPI_MAIL.
            emailTypeEnumeration = emailTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps lowercasing independent of the default locale.
            type = s_TypeMap.get(emailTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if (type == null)
            type = EmailType.NULL;
        return type;
    }

    /**
     * Keys must be the lowercased entries of EMAILTYPE_NAMES.
     */
    private static Map<String, EmailType> s_TypeMap = new HashMap<String, EmailType>();
    static {
        s_TypeMap.put("et_internet", INTERNET_MAIL);
        s_TypeMap.put("et_mapi", MAPI_MAIL);
    }

    /**
     * Sort of equivalent to enum.value() in C++
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Retrieve the persistence Strings which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumValues() {
        String[] fields = new String[EMAILTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared array.
        System.arraycopy(EMAILTYPE_NAMES, 0, fields, 0, EMAILTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieve the localized descriptions which represent valid (non-NULL) enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[EMAILTYPE_NAMES.length];
        for (int i = 0; i < EMAILTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.EmailType." + EMAILTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a comma separate list of enum constants into an array of enum constants.  Unparsable enum constants
     * are replaced with EmailType.NULL.
     *
     * @param csv a comma separated list of enum names.
     * @return an array of enum constants that represent the input.
     */
    public static EmailType[] csvToEmailTypeArray(String csv) {
        // Parts match constant names case-sensitively and untrimmed: "MAPI_MAIL" parses, but
        // "ET_MAPI" or " MAPI_MAIL" gives NULL. A null csv throws, and "" gives [NULL].
        String[] types = csv.split(",");
        EmailType[] emailTypes = new EmailType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                emailTypes[t] = EmailType.valueOf(EmailType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                emailTypes[t] = NULL;
            }
        }
        return emailTypes;
    }

    /**
     * Produce a comma separated list of enum names from a list of enum constants.
     *
     * @param enms a list of enum constants
     * @return a comma separated list of enum names
     */
    public static String emailTypeArrayToCsv(EmailType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (EmailType emailType : enms) {
            csv.append(comma);
            // Writes name(), not the persistence string, so the output parses back. NULL
            // round-trips as "NULL". A null element throws NullPointerException.
            csv.append(emailType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
