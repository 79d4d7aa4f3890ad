package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * enum DockableWindowType
 *
 */
public enum DockableWindowType
{
    /**
     * Enumeration TABS.
     */
    TABS(0),
    /**
     * Enumeration FORM.
     */
    FORM(1),
    /**
     * Enumeration FLOATING.
     */
    FLOATING(2),
    /**
     * Enumeration used to represent an unknown value.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL and for any value the constructor rejects. rawValue() then returns -1, and
     * the name lookups take their fallback branches.
     */
    private int m_enumValue = -1;

    // names and locale keys, indexed by the enumeration value; keep in
    // sync with the enumeration values
    private static final String[] DOCKABLEWINDOWTYPE_NAMES =
    {
        "DOCK_TAB",
        "DOCK_FORM",
        "DOCK_FLOAT"
    };

    private static Map<String, DockableWindowType> s_TypeMap;

    /**
     * Lookup map from lower-case name to enumeration.
     */
    static
    {
        // Keys are the lower-cased entries of DOCKABLEWINDOWTYPE_NAMES, not the constant names. So
        // "TABS" finds nothing while "Dock Tab" finds TABS.
        s_TypeMap = new HashMap<String, DockableWindowType>();

        s_TypeMap.put("dock_tab", TABS);
        s_TypeMap.put("dock_form", FORM);
        s_TypeMap.put("dock_float", FLOATING);
    }

    /**
     * Enum constants are built before the static array and map are assigned, so this must not read
     * them.
     */
    DockableWindowType(int type)
    {
        // Raise this bound when adding a constant, or the new one silently keeps -1.
        if (type >= 0 && type <= 2)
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
            return DOCKABLEWINDOWTYPE_NAMES[m_enumValue];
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
            // FORM looks up "enm.DockableWindowType.DOCK_FORM"; none of these names has a space,
            // so the replace changes nothing here.
            return sl.getLocalString(
                "enm.DockableWindowType." +
                DOCKABLEWINDOWTYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Convert a String to an enumeration.
     * @param dockableWindowTypeEnumeration - the enumeration name.
     * @return A DockableWindowType, or NULL if not found.
     */
    public static DockableWindowType getDockableWindowType(
        String dockableWindowTypeEnumeration)
    {
        DockableWindowType type = null;
        if (dockableWindowTypeEnumeration != null)
        {
            // Comparison should be insensitive to spaces vs underscores
            dockableWindowTypeEnumeration = dockableWindowTypeEnumeration
                .replace(' ', '_');
            // Locale.ENGLISH keeps the lower-casing independent of the default locale.
            type =
                s_TypeMap.get(dockableWindowTypeEnumeration
                    .toLowerCase(Locale.ENGLISH));
        }

        // A null argument and an unknown name both give NULL, never a Java null.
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
        String fields[] = new String[DOCKABLEWINDOWTYPE_NAMES.length];
        System.arraycopy(DOCKABLEWINDOWTYPE_NAMES, 0, fields, 0,
            DOCKABLEWINDOWTYPE_NAMES.length);
        return fields;
    }

    /**
     * Get localized descriptions for the enumeration names
     * @param sl the String localizer
     * @return the array of descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[DOCKABLEWINDOWTYPE_NAMES.length];
        for (int i = 0; i < DOCKABLEWINDOWTYPE_NAMES.length; i++)
        {
            fields[i] =
                sl.getLocalString("enm.DockableWindowType." +
                    DOCKABLEWINDOWTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Convert a string to DockableWindowTypes
     * @param csv - comma separated list of enumeration constant names
     * @return An array of DockableWindowType; unknown names become NULL
     */
    public static DockableWindowType[] csvToDockableWindowTypeArray(String csv)
    {
        // Names must match the constants exactly, case and spaces included: "TABS, FORM" gives
        // TABS and NULL. Trailing empty fields are dropped, an empty csv gives one NULL, and a
        // null csv throws NullPointerException.
        String[] types = csv.split(",");
        DockableWindowType[] dockableWindowTypes =
            new DockableWindowType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                dockableWindowTypes[t] =
                    Enum.valueOf(DockableWindowType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                dockableWindowTypes[t] = DockableWindowType.NULL;
            }
        }
        return dockableWindowTypes;
    }

    /**
     * Convert an array of DockableWindowTypes to a comma separated list.
     * @param enms - the enumerations to convert
     * @return comma separated list of enumeration constant names
     */
    public static String dockableWindowTypeArrayToCsv(
        DockableWindowType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (DockableWindowType dockableWindowType : enms)
        {
            csv.append(comma);
            // Writes name(), not toString(), so csvToDockableWindowTypeArray can read the result
            // back.
            csv.append(dockableWindowType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
