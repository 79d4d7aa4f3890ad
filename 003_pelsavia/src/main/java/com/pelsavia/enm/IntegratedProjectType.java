package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.IntegratedProjectType
 */
public enum IntegratedProjectType
{
    /**
     * ERP
     */
    ERP(0),

    /**
     * Fusion
     */
    FUSION(1),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * Stays -1 unless the constructor accepts the value, so NULL(-1) keeps -1 and every method
     * treats a negative value as having no name.
     */
    private int m_enumValue = -1;

    /**
     * Indexed by the raw value, so the order must match the constants: ERP is 0 and maps to "ERP",
     * FUSION is 1 and maps to "Fusion".
     */
    private static final String[] INTEGRATEDPROJECTTYPE_NAMES =
    {
        "ERP",
        "Fusion"
    };

    private static Map<String, IntegratedProjectType> s_TypeMap =
        new HashMap<String, IntegratedProjectType>();

    /**
     * Keys must be the lower-case form of the names above, because lookups lower-case their input
     * before reading this map.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("erp", ERP);
        s_TypeMap.put("fusion", FUSION);
    }

    /**
     * Constructor
     */
    private IntegratedProjectType(int type)
    {
        // The upper bound must equal the last index of the names array. A larger value would make
        // toString throw ArrayIndexOutOfBoundsException.
        if(type >= 0 && type <= 1)
        {
            m_enumValue = type;
        }
    }

    /**
     * Converts the enum object to a String
     * equivalent of the enum type.
     *
     * @return  String value of the enum.
     */
    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
            return INTEGRATEDPROJECTTYPE_NAMES[m_enumValue];

        // NULL has no name, so toString returns a null reference rather than a string.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // Builds a key such as "enm.IntegratedProjectType.Fusion", with any spaces in the name
        // turned into underscores.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IntegratedProjectType." + INTEGRATEDPROJECTTYPE_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   integratedProjectTypeEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the IntegratedProjectType
     */
    public static IntegratedProjectType getIntegratedProjectType(String integratedProjectTypeEnumeration)
    {
        IntegratedProjectType type = null;
        
        if (integratedProjectTypeEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            integratedProjectTypeEnumeration = integratedProjectTypeEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps lower-casing independent of the default locale. Both "FUSION"
            // and "Fusion" resolve to FUSION.
            type = s_TypeMap.get(integratedProjectTypeEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Null or unknown input yields NULL, never a null reference.
            type = NULL;
        }
        
        return type;
    }

    /**
     * Returns the enumeration value as an integer.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns an array of this enumeration's string values.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[INTEGRATEDPROJECTTYPE_NAMES.length];
        // Returns a copy, so callers cannot change the shared names. NULL is not included.
        System.arraycopy(INTEGRATEDPROJECTTYPE_NAMES, 0, fields, 0, INTEGRATEDPROJECTTYPE_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[INTEGRATEDPROJECTTYPE_NAMES.length];
        for(int i=0; i < INTEGRATEDPROJECTTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IntegratedProjectType." + INTEGRATEDPROJECTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of IntegratedProjectType enumerations and creates
     * an array of IntegratedProjectType enumerations.
     */
    public static IntegratedProjectType[] csvToIntegratedProjectTypeArray(String csv)
    {
        // A null csv throws NullPointerException. An empty string gives one NULL element, and
        // split drops trailing empty fields.
        String[] types = csv.split(",");

        IntegratedProjectType[] integratedProjectTypes = new IntegratedProjectType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Matches constant names exactly, with case and spaces kept, so " ERP" becomes
                // NULL.
                integratedProjectTypes[t] = IntegratedProjectType.valueOf(IntegratedProjectType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                integratedProjectTypes[t] = NULL;
            }
        }

        return integratedProjectTypes;
    }

    /**
     * Converts an array of IntegratedProjectType enumerations to a comma-separated <code>String</code>.
     */
    public static String integratedProjectTypeArrayToCsv(IntegratedProjectType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IntegratedProjectType integratedProjectType : enms)
        {
            csv.append(comma);
            // Writes name(), not toString(), so the result can be read back by
            // csvToIntegratedProjectTypeArray.
            csv.append(integratedProjectType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
