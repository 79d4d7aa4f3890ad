package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values 0..2 index PROJPROPTYPE_NAMES; the wire names differ from the constant names, e.g.
 * APPLYACTUALS is sent as apply_actuals.
 */
public enum ProjPropType
{
    APPLYACTUALS(0),
    SCHEDULING(1),
    SCHEDULECHECK(2),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROJPROPTYPE_NAMES = 
                                                {"apply_actuals",  // NON_NLS
                                                 "scheduling", // NON_NLS
                                                 "schedule_check" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (for example
    //"Apply Actuals" or "apply_actuals") to the enum values
    //in this enum, which are always static.
    private static Map<String, ProjPropType> s_TypeMap = 
                                                  new HashMap <String, ProjPropType>();
    static  {
                s_TypeMap.put("apply_actuals", APPLYACTUALS); // NON_NLS
                s_TypeMap.put("scheduling", SCHEDULING); // NON_NLS
                s_TypeMap.put("schedule_check", SCHEDULECHECK); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProjPropType(final int type)
    {
        // The bound 2 must match the last index of PROJPROPTYPE_NAMES; NULL's -1 is rejected and
        // keeps the default -1.
        if(type>=0 && type <=2) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format apply_actuals
     */
    @Override
    public String toString()
    {
        // Returns the lower-case wire name, e.g. schedule_check for SCHEDULECHECK, and null for
        // NULL.
        if(m_enumValue >=0)
            return PROJPROPTYPE_NAMES[m_enumValue];
        return null;
    } 
    
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    // Key example: enm.ProjPropType.schedule_check; NULL skips the localizer and
                    // returns "".
                    return sl.getLocalString
                            ("enm.ProjPropType."+ // NON_NLS
                        PROJPROPTYPE_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProjPropType conversion for the string argument
     *<BR>	
     * @param   projPropTypeEnumeration  the string to be parsed.
     * @return  the ProjPropType value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProjPropType getProjPropType(String projPropTypeEnumeration)
    {
        ProjPropType type=null;
        // A null argument skips the lookup and ends as NULL.
        if (projPropTypeEnumeration != null)
        {	
            String strType = projPropTypeEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // "Apply Actuals" becomes apply_actuals and maps to APPLYACTUALS; "ApplyActuals" has
            // no underscore and maps to NULL.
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
     * apply_actuals).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        // A copy of the three wire names in raw-value order; changing it leaves the table
        // untouched.
        String fields[] = new String[PROJPROPTYPE_NAMES.length]; 
        System.arraycopy(PROJPROPTYPE_NAMES, 0 , fields, 0 , PROJPROPTYPE_NAMES.length); 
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
        String fields[] = new String[PROJPROPTYPE_NAMES.length]; 
        for(int i=0;i<PROJPROPTYPE_NAMES.length;++i)
        {
            fields[i] = sl.getLocalString("enm.ProjPropType."+ // NON_NLS
                                           PROJPROPTYPE_NAMES[i].replace(' ', '_'));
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
    public static ProjPropType[] csvToProjPropTypeArray(String csv)
    {
        // Expects constant names, so "APPLYACTUALS,SCHEDULING" parses fully while "apply_actuals"
        // becomes NULL; an empty string yields one NULL element and a null csv throws.
        String[] types = csv.split(","); // NON_NLS
        ProjPropType[] projPropTypes = new ProjPropType[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    projPropTypes[t] = Enum.valueOf(ProjPropType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    projPropTypes[t] = NULL;
            }
        }

        return projPropTypes;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String projPropTypeArrayToCsv(ProjPropType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProjPropType projPropType : enms) 
        {
            csv.append(comma);
            // name() is used so the output matches what csvToProjPropTypeArray accepts; toString()
            // would give apply_actuals, which that method maps to NULL.
            csv.append(projPropType.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
