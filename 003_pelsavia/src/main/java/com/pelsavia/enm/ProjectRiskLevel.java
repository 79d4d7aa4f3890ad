package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Raw values run 0..4 but wire names run "1" to "5": the wire name is rawValue() + 1, so MEDIUM
 * has raw value 2 and is sent as "3".
 */
public enum ProjectRiskLevel
{
    VERY_HIGH(0),
    HIGH(1),
    MEDIUM(2),
    LOW(3),
    VERY_LOW(4),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROJECTRISKLEVEL_NAMES = 
                                                {"1",  // NON_NLS
                                                 "2", // NON_NLS
                                                 "3", // NON_NLS
                                                 "4", // NON_NLS
                                                 "5" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (keys are
    //lower case with spaces replaced by underscores) to the enum values
    //in this enum, which are always static.
    private static Map<String, ProjectRiskLevel> s_TypeMap = 
                                                  new HashMap <String, ProjectRiskLevel>();
    static  {
                s_TypeMap.put("1", VERY_HIGH); // NON_NLS
                s_TypeMap.put("2", HIGH); // NON_NLS
                s_TypeMap.put("3", MEDIUM); // NON_NLS
                s_TypeMap.put("4", LOW); // NON_NLS
                s_TypeMap.put("5", VERY_LOW); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProjectRiskLevel(final int type)
    {
        // The bound 4 must match the last index of PROJECTRISKLEVEL_NAMES; NULL's -1 stays -1.
        if(type>=0 && type <=4) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format 1
     */
    @Override
    public String toString()
    {
        // For VERY_HIGH this returns "1", while rawValue() gives the zero-based 0.
        if(m_enumValue >=0)
            return PROJECTRISKLEVEL_NAMES[m_enumValue];
        return null;
    } 
    
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    // The key uses the wire digit, so LOW looks up enm.ProjectRiskLevel.4; NULL
                    // returns "".
                    return sl.getLocalString
                            ("enm.ProjectRiskLevel."+ // NON_NLS
                        PROJECTRISKLEVEL_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProjectRiskLevel conversion for the string argument
     *<BR>	
     * @param   projectRiskLevelEnumeration  the string to be parsed.
     * @return  the ProjectRiskLevel value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProjectRiskLevel getProjectRiskLevel(String projectRiskLevelEnumeration)
    {
        ProjectRiskLevel type=null;
        if (projectRiskLevelEnumeration != null)
        {	
            String strType = projectRiskLevelEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // Only "1" to "5" match, so "1" gives VERY_HIGH and "5" gives VERY_LOW; "0", "High"
            // and null give NULL.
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
        // Zero-based, one below the wire digit; -1 only for NULL.
        return m_enumValue;
    }
    
    /**
     * Return the list of enums values names without spaces (e.g.
     * 1).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        // Returns a copy of the five digits in raw-value order; NULL is excluded.
        String fields[] = new String[PROJECTRISKLEVEL_NAMES.length]; 
        System.arraycopy(PROJECTRISKLEVEL_NAMES, 0 , fields, 0 , PROJECTRISKLEVEL_NAMES.length); 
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
        String fields[] = new String[PROJECTRISKLEVEL_NAMES.length]; 
        for(int i=0;i<PROJECTRISKLEVEL_NAMES.length;++i)
        {
            // fields[i] describes the value whose raw value is i, so fields[0] is the VERY_HIGH
            // text keyed enm.ProjectRiskLevel.1.
            fields[i] = sl.getLocalString("enm.ProjectRiskLevel."+ // NON_NLS
                                           PROJECTRISKLEVEL_NAMES[i].replace(' ', '_'));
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
    public static ProjectRiskLevel[] csvToProjectRiskLevelArray(String csv)
    {
        // Items are constant names such as VERY_HIGH, not digits, so "HIGH,3" gives [HIGH, NULL];
        // an empty csv gives [NULL] and a null csv throws.
        String[] types = csv.split(","); // NON_NLS
        ProjectRiskLevel[] projectRiskLevels = new ProjectRiskLevel[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    projectRiskLevels[t] = Enum.valueOf(ProjectRiskLevel.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    projectRiskLevels[t] = NULL;
            }
        }

        return projectRiskLevels;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String projectRiskLevelArrayToCsv(ProjectRiskLevel... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProjectRiskLevel projectRiskLevel : enms) 
        {
            csv.append(comma);
            // name() rather than the digit from toString(), so "VERY_HIGH,LOW" round-trips through
            // csvToProjectRiskLevelArray.
            csv.append(projectRiskLevel.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
