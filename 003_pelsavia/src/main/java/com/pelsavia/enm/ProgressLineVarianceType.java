package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values are indices into PROGRESSLINEVARIANCETYPE_NAMES, so the array and the constructor
 * bound of 1 must change together when a constant is added.
 */
public enum ProgressLineVarianceType
{
    START_DATES(0),
    FINISH_DATES(1),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROGRESSLINEVARIANCETYPE_NAMES = 
                                                {"PLV_START_DATES",  // NON_NLS
                                                 "PLV_FINISH_DATES" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (keys are
    //lower case with spaces replaced by underscores) to the enum values
    //in this enum, which are always static.
    private static Map<String, ProgressLineVarianceType> s_TypeMap = 
                                                  new HashMap <String, ProgressLineVarianceType>();
    static  {
                s_TypeMap.put("plv_start_dates", START_DATES); // NON_NLS
                s_TypeMap.put("plv_finish_dates", FINISH_DATES); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProgressLineVarianceType(final int type)
    {
        // NULL passes -1, which fails the range test and keeps the field default, so NULL never
        // indexes the names array.
        if(type>=0 && type <=1) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format PLV_START_DATES
     */
    @Override
    public String toString()
    {
        // Returns PLV_ style names such as PLV_START_DATES, and null for NULL, unlike name().
        if(m_enumValue >=0)
            return PROGRESSLINEVARIANCETYPE_NAMES[m_enumValue];
        return null;
    } 
    
    /**
     * For FINISH_DATES the localizer key is enm.ProgressLineVarianceType.PLV_FINISH_DATES; NULL
     * returns "" and never touches sl.
     */
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    return sl.getLocalString
                            ("enm.ProgressLineVarianceType."+ // NON_NLS
                        PROGRESSLINEVARIANCETYPE_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProgressLineVarianceType conversion for the string argument
     *<BR>	
     * @param   progressLineVarianceTypeEnumeration  the string to be parsed.
     * @return  the ProgressLineVarianceType value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProgressLineVarianceType getProgressLineVarianceType(String progressLineVarianceTypeEnumeration)
    {
        ProgressLineVarianceType type=null;
        if (progressLineVarianceTypeEnumeration != null)
        {	
            String strType = progressLineVarianceTypeEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // "PLV Start Dates" becomes plv_start_dates and maps to START_DATES; null, empty or
            // unknown input falls through to NULL rather than returning null.
            type=s_TypeMap.get(strType.toLowerCase(Locale.ENGLISH));
        }
        if(type==null) {
        	// default to NULL
        	type=NULL;
        }
        return type;
    }

    /**
     * Return the enum's raw value.       
     * @return  the enum's raw values.
     */
    public int rawValue() {
        return m_enumValue;
    }
    
    /**
     * Return the list of enums values names without spaces (e.g.
     * PLV_START_DATES).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        String fields[] = new String[PROGRESSLINEVARIANCETYPE_NAMES.length]; 
        System.arraycopy(PROGRESSLINEVARIANCETYPE_NAMES, 0 , fields, 0 , PROGRESSLINEVARIANCETYPE_NAMES.length); 
        return fields;
    }

    /**
     *  Return the localizable list of descriptions for all the possible values
     * 
     *  @param sl StringLocalizer object to be used for localizing descriptions 
     * 	@return  the string array of descriptions.
     */	
    public static String[] getEnumDescriptions(StringLocalizer sl) 
    {
        // One description per named value in raw-value order; NULL is excluded, so index i matches
        // rawValue() i.
        String fields[] = new String[PROGRESSLINEVARIANCETYPE_NAMES.length]; 
        for(int i=0;i<PROGRESSLINEVARIANCETYPE_NAMES.length;++i)
        {
            fields[i] = sl.getLocalString("enm.ProgressLineVarianceType."+ // NON_NLS
                                           PROGRESSLINEVARIANCETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    
    /**
     * Converts a comma separated list (CSV) of enum constant names into
     * an array of enum objects. 
     * 
     * @param csv      A comma separated list of enum constant names.
     * @return         An array of enum objects.
     */
    public static ProgressLineVarianceType[] csvToProgressLineVarianceTypeArray(String csv)
    {
        // Items are matched case-sensitively against constant names such as START_DATES, so
        // "plv_start_dates" or " START_DATES" becomes NULL; csv itself must not be null.
        String[] types = csv.split(","); // NON_NLS
        ProgressLineVarianceType[] progressLineVarianceTypes = new ProgressLineVarianceType[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    progressLineVarianceTypes[t] = Enum.valueOf(ProgressLineVarianceType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    progressLineVarianceTypes[t] = NULL;
            }
        }

        return progressLineVarianceTypes;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String progressLineVarianceTypeArrayToCsv(ProgressLineVarianceType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProgressLineVarianceType progressLineVarianceType : enms) 
        {
            csv.append(comma);
            // Writes name(), not toString(), so the result parses back unchanged, including NULL
            // as "NULL".
            csv.append(progressLineVarianceType.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
