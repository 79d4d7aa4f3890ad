package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AnnouncementUserStatus
{


    /**
     * The announcement has been read by the user.
     */
    READ(0),
    /**
     * The announcement has been ignored by this user.
     */
    IGNORED(1),
    /**
     * The announcement has been deleted for this user.
     */
    DELETED(2),
    /**
     * Not applicable.
     */
    NULL(-1);

    private int value = -1;
    private static final String[] codes =
    {
                "R", "I", "D"
    };
    /**
     * Holds lowercase letters, so getAnnouncementUserStatus("i") and
     * getAnnouncementUserStatus("I") both return IGNORED.
     */
    private static Map<String, AnnouncementUserStatus> lookup = new HashMap<>();

    static
    {
        lookup.put("r", READ);
        lookup.put("i", IGNORED);
        lookup.put("d", DELETED);
    }

    AnnouncementUserStatus(int type)
    {
        // Arguments outside 0 to 2 leave value at -1; only NULL passes -1, and its toString
        // therefore returns null rather than a letter.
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
     * Get a localized descriptive string for the key "enm.AnnouncementUserStatus.Code" where Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        // For READ the key is "enm.AnnouncementUserStatus.R"; the underscore replacement leaves
        // single letters unchanged.
        return value >= 0 ? sl.getLocalString("enm.AnnouncementUserStatus." + codes[value].replace(' ', '_')) : "";
    }

    public static AnnouncementUserStatus getAnnouncementUserStatus(String announcementUserStatusEnumeration)
    {
        AnnouncementUserStatus type = null;

        if (announcementUserStatusEnumeration != null)
        {
            announcementUserStatusEnumeration = announcementUserStatusEnumeration.replace(' ', '_');
            // A multi-character string such as "read" finds no key and falls through to NULL.
            type = lookup.get(announcementUserStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
            // Builds one localized string per code, in value order R, I, D; NULL contributes
            // nothing.
            fields[i] = sl.getLocalString("enm.AnnouncementUserStatus." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static AnnouncementUserStatus[] csvToAnnouncementUserStatusArray(String csv)
    {
        final String[] types = csv.split(",");
        final AnnouncementUserStatus[] announcementUserStatuss = new AnnouncementUserStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Token "READ" parses to READ, but the code "R" does not match a constant name and
                // yields NULL.
                announcementUserStatuss[t] =  Enum.valueOf(AnnouncementUserStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                announcementUserStatuss[t] = AnnouncementUserStatus.NULL;
            }
        }
        
        return announcementUserStatuss;
    }

    public static String announcementUserStatusArrayToCsv(AnnouncementUserStatus... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (AnnouncementUserStatus announcementUserStatus : enms)
        {
            // Writes name(), not toString(), so the output is "READ,DELETED" rather than "R,D",
            // matching what csvToAnnouncementUserStatusArray accepts.
            csv.append(comma).append(announcementUserStatus.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
