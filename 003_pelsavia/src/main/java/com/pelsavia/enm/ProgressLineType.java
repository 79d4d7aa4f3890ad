package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The raw value of each constant is its index into PROGRESSLINETYPE_NAMES, so that array must list
 * names in raw-value order.
 */
public enum ProgressLineType
{
    VARIANCE(0),
    PROGRESS_POINTS(1),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROGRESSLINETYPE_NAMES = 
                                                {"PL_VARIANCE",  // NON_NLS
                                                 "PL_PROGRESS_POINTS" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (keys are
    //lower case with spaces replaced by underscores) to the enum values
    //in this enum, which are always static.
    private static Map<String, ProgressLineType> s_TypeMap = 
                                                  new HashMap <String, ProgressLineType>();
    static  {
                s_TypeMap.put("pl_variance", VARIANCE); // NON_NLS
                s_TypeMap.put("pl_progress_points", PROGRESS_POINTS); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProgressLineType(final int type)
    {
        // Values outside 0..1, such as NULL's -1, leave m_enumValue at -1, which toString and
        // getDescription treat as having no name.
        if(type>=0 && type <=1) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format PL_VARIANCE
     */
    @Override
    public String toString()
    {
        // Gives the wire name such as PL_VARIANCE rather than name(), and null for NULL.
        if(m_enumValue >=0)
            return PROGRESSLINETYPE_NAMES[m_enumValue];
        return null;
    } 
    
    /**
     * The key is enm.ProgressLineType. plus the wire name, e.g. enm.ProgressLineType.PL_VARIANCE;
     * NULL returns "" without a lookup.
     */
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    return sl.getLocalString
                            ("enm.ProgressLineType."+ // NON_NLS
                        PROGRESSLINETYPE_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProgressLineType conversion for the string argument
     *<BR>	
     * @param   progressLineTypeEnumeration  the string to be parsed.
     * @return  the ProgressLineType value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProgressLineType getProgressLineType(String progressLineTypeEnumeration)
    {
        ProgressLineType type=null;
        if (progressLineTypeEnumeration != null)
        {	
            String strType = progressLineTypeEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // Lower-casing under a fixed locale means "PL Variance" always becomes pl_variance and
            // maps to VARIANCE; map keys must be stored in lower case.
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
     * PL_VARIANCE).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        // Returns a copy, so callers cannot change the shared table; NULL has no entry, giving
        // length 2.
        String fields[] = new String[PROGRESSLINETYPE_NAMES.length]; 
        System.arraycopy(PROGRESSLINETYPE_NAMES, 0 , fields, 0 , PROGRESSLINETYPE_NAMES.length); 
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
        String fields[] = new String[PROGRESSLINETYPE_NAMES.length]; 
        for(int i=0;i<PROGRESSLINETYPE_NAMES.length;++i)
        {
            fields[i] = sl.getLocalString("enm.ProgressLineType."+ // NON_NLS
                                           PROGRESSLINETYPE_NAMES[i].replace(' ', '_'));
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
    public static ProgressLineType[] csvToProgressLineTypeArray(String csv)
    {
        // csv must not be null. Items must be constant names such as VARIANCE, not PL_VARIANCE,
        // and are not trimmed, so "VARIANCE, PROGRESS_POINTS" gives [VARIANCE, NULL].
        String[] types = csv.split(","); // NON_NLS
        ProgressLineType[] progressLineTypes = new ProgressLineType[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    progressLineTypes[t] = Enum.valueOf(ProgressLineType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    progressLineTypes[t] = NULL;
            }
        }

        return progressLineTypes;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String progressLineTypeArrayToCsv(ProgressLineType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProgressLineType progressLineType : enms) 
        {
            csv.append(comma);
            // name() keeps the output readable by csvToProgressLineTypeArray; a null element
            // throws and an empty argument list yields "".
            csv.append(progressLineType.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
