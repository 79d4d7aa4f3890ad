package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * CUSTOM and PRIMARYROLE use codes 0 and 1 as indexes into displayKeys. The key order must follow
 * the constants.
 */
public enum RoleLimitOption
{
    CUSTOM(0),
    PRIMARYROLE(1),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "Custom",
        "PrimaryRole"
    };


    /**
     * Keys are displayKeys lowercased, "custom" and "primaryrole". Because enum constructors
     * cannot use this field, it is filled in the static block.
     */
    private static Map<String, RoleLimitOption> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RoleLimitOption>();

        keyToConstant.put("custom", CUSTOM);
        keyToConstant.put("primaryrole", PRIMARYROLE);
    }


    RoleLimitOption(int type)
    {
        // The bound 1 must track displayKeys.length - 1. Codes outside it leave -1.
        if(0 <= type && type <= 1)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Gives "PrimaryRole", not "PRIMARYROLE". NULL gives null.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Looks up "enm.RoleLimitOption.Custom" or "enm.RoleLimitOption.PrimaryRole". NULL
            // gives "".
            return sl.getLocalString("enm.RoleLimitOption." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param roleLimitOptionEnumeration The enumeration string.
     *
     * @return The RoleLimitOption enum which matches the enumeration string, otherwise NULL.
     */
    public static RoleLimitOption getRoleLimitOption(String roleLimitOptionEnumeration)
    {
        RoleLimitOption type = null;

	if(roleLimitOptionEnumeration != null)
	{
            // Input is matched case-insensitively, so "PrimaryRole" and "PRIMARYROLE" both
            // resolve. Locale.ENGLISH keeps that independent of the default locale.
            roleLimitOptionEnumeration = roleLimitOptionEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(roleLimitOptionEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Null or unmatched input becomes NULL.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RoleLimitOption enum to its raw int value.
     *
     * @return Raw int value of the RoleLimitOption.
     */
    public int rawValue()
    {
        return typeCode;
    }


    /**
     * Convenience method to obtain the string values of the enum.
     *
     * @return String array of all the enum strings, excluding the NULL entry.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[displayKeys.length];
        System.arraycopy(displayKeys, 0, fields, 0, displayKeys.length);
        return fields;
    }


    /**
     * Routine to get an array of all the enum descriptions,
     * excluding the NULL entry.
     *
     * @return String[] of the localized enum descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[displayKeys.length];

        for(int i = 0; i < displayKeys.length; i++)
        {
            fields[i] = sl.getLocalString("enm.RoleLimitOption." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RoleLimitOption enum string
     * into an array of RoleLimitOption enums.
     */
    public static RoleLimitOption[] csvToRoleLimitOptionArray(String csv)
    {
        // Tokens must be exact constant names, such as "PRIMARYROLE". "PrimaryRole" or a padded
        // token becomes NULL, and trailing empty tokens are dropped.
        String[] types = csv.split(",");
        RoleLimitOption[] roleLimitOptions = new RoleLimitOption[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                roleLimitOptions[t] = Enum.valueOf(RoleLimitOption.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                roleLimitOptions[t] = NULL;
            }
        }
        
        return roleLimitOptions;
    }


    /**
     * A simple helper to convert an array of RoleLimitOption enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String roleLimitOptionArrayToCsv(RoleLimitOption... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RoleLimitOption roleLimitOption: enms)
        {
            // Writes name() so csvToRoleLimitOptionArray can read the result back.
            csv.append(comma).append(roleLimitOption.name());
            comma = ",";
        }

        return csv.toString();
    }
}
