/*
 * Maps two mail kinds to index values, display names and localized descriptions, with NULL as the
 * fallback for anything unknown. Text lookups go through lowercased display names, while the CSV
 * helpers write and read constant names, so the two string forms are not interchangeable.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EmailType {

    INTERNET_MAIL(0),
    MAPI_MAIL(1),
    NULL(-1);

    /**
     * Indexes displayNames; NULL keeps -1 because the constructor ignores anything outside 0 to 1.
     */
    private int value = -1;

    private static final String[] displayNames = {
        "ET_Internet",
        "ET_MAPI"
    };

    /**
     * Keys are lowercased display names, so "ET Internet" becomes "et_internet" and finds
     * INTERNET_MAIL.
     */
    private static Map<String, EmailType> valuesByName = new HashMap<String, EmailType>();

    static {
        valuesByName.put("et_internet", INTERNET_MAIL);
        valuesByName.put("et_mapi", MAPI_MAIL);
    }

    EmailType(int type) {
        if ((type >= 0) && (type <= 1)) {
            this.value = type;
        }
    }

    public String toString() {
        if (this.value >= 0) {
            return displayNames[this.value];
        } else {
            return null;
        }
    }

    /**
     * MAPI_MAIL asks the localizer for "enm.EmailType.ET_MAPI"; NULL returns an empty string
     * without calling it.
     */
    public String getDescription(StringLocalizer sl) {
        if (this.value >= 0) {
            // NLS
            return sl.getLocalString("enm.EmailType." + displayNames[this.value].replace(' ', '_'));
        } else {
            // NLS
            return "";
        }
    }

    public static EmailType getEmailType(String emailTypeEnumeration) {

        EmailType type = null;

        if (emailTypeEnumeration != null) {

            emailTypeEnumeration = emailTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps the lowercasing independent of the default locale; a constant
            // name like "MAPI_MAIL" matches no key and ends as NULL.
            type = valuesByName.get(emailTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)  {
            type = EmailType.NULL;
        }

        return type;
    }

    public int rawValue() {
        return this.value;
    }

    /**
     * Hands out a copy, so callers cannot change the shared array; NULL has no entry.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[displayNames.length];
        System.arraycopy(displayNames, 0, fields, 0, displayNames.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[displayNames.length];
        for (int i = 0; i < displayNames.length; i++) {
            // NLS
            fields[i] = sl.getLocalString("enm.EmailType." + displayNames[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EmailType[] csvToEmailTypeArray(String csv) {

        // csv must not be null; an empty string splits into one empty token, which becomes NULL.
        String[] types = csv.split(",");
        EmailType[] emailTypes = new EmailType[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                // Enum.valueOf wants exact constant names, so "MAPI_MAIL" parses but "et_mapi" or
                // " MAPI_MAIL" throws and is caught.
                emailTypes[t] = Enum.valueOf(EmailType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                emailTypes[t] = EmailType.NULL;
            }

        }

        return emailTypes;
    }

    /**
     * NULL entries write "NULL", which csvToEmailTypeArray reads back as NULL.
     */
    public static String emailTypeArrayToCsv(EmailType... enms) {

        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EmailType emailType : enms) {
            csv.append(comma);
            csv.append(emailType.name());
            comma = ",";
        }

        return csv.toString();

    }
}
