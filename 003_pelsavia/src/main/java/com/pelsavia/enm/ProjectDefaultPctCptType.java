package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values 0..2 index PROJECTDEFAULTPCTCPTTYPE_NAMES, whose mixed-case wire names (CP_Phys,
 * CP_Drtn, CP_Units) differ from the constant names.
 */
public enum ProjectDefaultPctCptType
{
    PHYSICAL(0),
    DURATION(1),
    UNITS(2),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROJECTDEFAULTPCTCPTTYPE_NAMES = 
                                                {"CP_Phys",  // NON_NLS
                                                 "CP_Drtn", // NON_NLS
                                                 "CP_Units" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (for example
    //"CP_Phys" or "cp_phys") to the enum values
    //in this enum, which are always static.
    private static Map<String, ProjectDefaultPctCptType> s_TypeMap = 
                                                  new HashMap <String, ProjectDefaultPctCptType>();
    static  {
                s_TypeMap.put("cp_phys", PHYSICAL); // NON_NLS
                s_TypeMap.put("cp_drtn", DURATION); // NON_NLS
                s_TypeMap.put("cp_units", UNITS); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProjectDefaultPctCptType(final int type)
    {
        // Values outside 0..2 keep m_enumValue at -1; this is how NULL ends up without a wire
        // name.
        if(type>=0 && type <=2) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format CP_Phys
     */
    @Override
    public String toString()
    {
        // Returns the mixed-case wire name, e.g. CP_Drtn for DURATION, exactly as stored in the
        // table; NULL gives null.
        if(m_enumValue >=0)
            return PROJECTDEFAULTPCTCPTTYPE_NAMES[m_enumValue];
        return null;
    } 
    
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    // Keeps the mixed case in the key, e.g. enm.ProjectDefaultPctCptType.CP_Units
                    // for UNITS; NULL returns "".
                    return sl.getLocalString
                            ("enm.ProjectDefaultPctCptType."+ // NON_NLS
                        PROJECTDEFAULTPCTCPTTYPE_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProjectDefaultPctCptType conversion for the string argument
     *<BR>	
     * @param   projectDefaultPctCptTypeEnumeration  the string to be parsed.
     * @return  the ProjectDefaultPctCptType value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProjectDefaultPctCptType getProjectDefaultPctCptType(String projectDefaultPctCptTypeEnumeration)
    {
        ProjectDefaultPctCptType type=null;
        if (projectDefaultPctCptTypeEnumeration != null)
        {	
            String strType = projectDefaultPctCptTypeEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // Map keys are the wire names lower-cased, so "CP_Phys", "cp_phys" and "CP PHYS" all
            // map to PHYSICAL; a key stored with capitals could never match.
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
     * CP_Phys).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        // Returns a new array each call, so editing it does not alter the wire-name table.
        String fields[] = new String[PROJECTDEFAULTPCTCPTTYPE_NAMES.length]; 
        System.arraycopy(PROJECTDEFAULTPCTCPTTYPE_NAMES, 0 , fields, 0 , PROJECTDEFAULTPCTCPTTYPE_NAMES.length); 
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
        String fields[] = new String[PROJECTDEFAULTPCTCPTTYPE_NAMES.length]; 
        for(int i=0;i<PROJECTDEFAULTPCTCPTTYPE_NAMES.length;++i)
        {
            fields[i] = sl.getLocalString("enm.ProjectDefaultPctCptType."+ // NON_NLS
                                           PROJECTDEFAULTPCTCPTTYPE_NAMES[i].replace(' ', '_'));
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
    public static ProjectDefaultPctCptType[] csvToProjectDefaultPctCptTypeArray(String csv)
    {
        // Items must be exact constant names such as PHYSICAL; wire names like CP_Phys, lower-case
        // or padded items each become NULL. An empty csv gives [NULL] and a null csv throws.
        String[] types = csv.split(","); // NON_NLS
        ProjectDefaultPctCptType[] projectDefaultPctCptTypes = new ProjectDefaultPctCptType[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    projectDefaultPctCptTypes[t] = Enum.valueOf(ProjectDefaultPctCptType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    projectDefaultPctCptTypes[t] = NULL;
            }
        }

        return projectDefaultPctCptTypes;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String projectDefaultPctCptTypeArrayToCsv(ProjectDefaultPctCptType... enms)
    {
        // Ten characters per item is only the initial capacity; longer names just grow the
        // builder.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProjectDefaultPctCptType projectDefaultPctCptType : enms) 
        {
            csv.append(comma);
            // name() keeps the output in the form csvToProjectDefaultPctCptTypeArray accepts;
            // [PHYSICAL, UNITS] becomes "PHYSICAL,UNITS".
            csv.append(projectDefaultPctCptType.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
