/*
 * Translates the announcement status codes AS_Live, AS_Expired and AS_Deleted to LIVE, EXPIRED and
 * DELETED and back, returning NULL when nothing matches. Codes are reached by indexing the codes
 * array with each constant's value, for display and for localization keys; parsing goes through
 * the lowercase lookup map instead. Arrays are written to and read from CSV by constant name, so a
 * string of codes such as "AS_Live" will not parse there.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AnnouncementStatus
{


    /**
     * Corresponds to the constant AS_Live
     */
    LIVE(0),
    /**
     * Corresponds to the constant AS_Expired
     */
    EXPIRED(1),
    /**
     * Corresponds to the constant AS_Deleted
     */
    DELETED(2),
    /**
     * Not applicable.
     */
    NULL(-1);

    /**
     * Defaults to -1 and is only overwritten for arguments 0 to 2, so NULL alone keeps -1, which
     * toString and getDescription check before indexing codes.
     */
    private int value = -1;
    private static final String[] codes =
    {
                "AS_Live", "AS_Expired", "AS_Deleted"
    };
    private static Map<String, AnnouncementStatus> lookup = new HashMap<>();

    static
    {
        lookup.put("as_live", LIVE);
        lookup.put("as_expired", EXPIRED);
        lookup.put("as_deleted", DELETED);
    }

    AnnouncementStatus(int type)
    {
        if (type >= 0 && type <= 2)
        {
            value = type;
        }
    }

    /**
     * Get the enumeration code.
     * @return the code, or null for NULL
     */
    @Override
    public String toString()
    {
        return value >= 0 ? codes[value] : null;
    }

    /**
     * Get a localized descriptive string for the key "enm.AnnouncementStatus.AS_Code" where AS_Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.AnnouncementStatus." + codes[value].replace(' ', '_')) : "";
    }

    public static AnnouncementStatus getAnnouncementStatus(String announcementStatusEnumeration)
    {
        AnnouncementStatus type = null;

        if (announcementStatusEnumeration != null)
        {
            announcementStatusEnumeration = announcementStatusEnumeration.replace(' ', '_');
            // getAnnouncementStatus("as deleted") turns the space into an underscore, lowercases
            // to "as_deleted" and returns DELETED.
            type = lookup.get(announcementStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String fields[] = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AnnouncementStatus." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static AnnouncementStatus[] csvToAnnouncementStatusArray(String csv)
    {
        final String[] types = csv.split(",");
        // String.split drops trailing empty tokens, so "LIVE,EXPIRED,," gives a two-element array.
        final AnnouncementStatus[] announcementStatuss = new AnnouncementStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Enum.valueOf is case-sensitive and expects the exact constant name; the
                // IllegalArgumentException is caught per token, so one bad entry becomes NULL
                // without failing the rest.
                announcementStatuss[t] =  Enum.valueOf(AnnouncementStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                announcementStatuss[t] = AnnouncementStatus.NULL;
            }
        }
        
        return announcementStatuss;
    }

    public static String announcementStatusArrayToCsv(AnnouncementStatus... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (AnnouncementStatus announcementStatus : enms)
        {
            // A null element throws NullPointerException here; an empty argument list returns an
            // empty string.
            csv.append(comma).append(announcementStatus.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
