package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Wire names are the digit strings "0" to "2", equal to each constant's raw value, so READONLY is
 * sent as "0" and EXCLUSIVE as "2".
 */
public enum ProjectAccessLevel
{
    READONLY(0),
    SHARED(1),
    EXCLUSIVE(2),
    NULL(-1);

    //The names for the enum values without spaces, indexed by raw value.
    private static final String[] PROJECTACCESSLEVEL_NAMES = 
                                                {"0",  // NON_NLS
                                                 "1", // NON_NLS
                                                 "2" // NON_NLS
                                                };

    // This map helps with mapping the enum values from the server (keys are
    //lower case with spaces replaced by underscores) to the enum values
    //in this enum, which are always static.
    private static Map<String, ProjectAccessLevel> s_TypeMap = 
                                                  new HashMap <String, ProjectAccessLevel>();
    static  {
                s_TypeMap.put("0", READONLY); // NON_NLS
                s_TypeMap.put("1", SHARED); // NON_NLS
                s_TypeMap.put("2", EXCLUSIVE); // NON_NLS
            }

    //The enum's raw value
    private int m_enumValue=-1;

    ProjectAccessLevel(final int type)
    {
        // Only 0..2 are stored; NULL's -1 keeps the default and marks the value with no wire name.
        if(type>=0 && type <=2) m_enumValue = type;
    }
    
    
    /**
     * 
     * @return the enumeration constant in the format 0
     */
    @Override
    public String toString()
    {
        // For SHARED this returns "1", not "SHARED"; NULL gives null.
        if(m_enumValue >=0)
            return PROJECTACCESSLEVEL_NAMES[m_enumValue];
        return null;
    } 
    
    public String getDescription(StringLocalizer sl) {
            if(m_enumValue >=0) {
                    // The key uses the digit, e.g. enm.ProjectAccessLevel.1 for SHARED; NULL
                    // returns "".
                    return sl.getLocalString
                            ("enm.ProjectAccessLevel."+ // NON_NLS
                        PROJECTACCESSLEVEL_NAMES[m_enumValue].replace(' ', '_'));
            }
            return ""; // NON_NLS
    }	

    /**
     * <BR>returns ProjectAccessLevel conversion for the string argument
     *<BR>	
     * @param   projectAccessLevelEnumeration  the string to be parsed.
     * @return  the ProjectAccessLevel value represented by the argument,
     * 			or NULL if the string cannot be mapped.
     */
    public static ProjectAccessLevel getProjectAccessLevel(String projectAccessLevelEnumeration)
    {
        ProjectAccessLevel type=null;
        if (projectAccessLevelEnumeration != null)
        {	
            String strType = projectAccessLevelEnumeration;
            //Replace any spaces with underscores and convert to lower case -
            //makes the mapping immune to how the transport sends over the enum formats
            strType = strType.replace(' ', '_');
            // Keys are digits, so only "0", "1" or "2" match; "2" gives EXCLUSIVE, while
            // "EXCLUSIVE" or " 2" give NULL.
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
        // -1 only for NULL; otherwise equals the digit in the wire name.
        return m_enumValue;
    }
    
    /**
     * Return the list of enums values names without spaces (e.g.
     * 0).
     * @return  the string array of enum values without spaces.
     */
    public static String[] getEnumValues() {
        // Returns a copy of "0", "1", "2"; NULL has no entry.
        String fields[] = new String[PROJECTACCESSLEVEL_NAMES.length]; 
        System.arraycopy(PROJECTACCESSLEVEL_NAMES, 0 , fields, 0 , PROJECTACCESSLEVEL_NAMES.length); 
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
        String fields[] = new String[PROJECTACCESSLEVEL_NAMES.length]; 
        // Descriptions come out in raw-value order, so fields[2] describes EXCLUSIVE.
        for(int i=0;i<PROJECTACCESSLEVEL_NAMES.length;++i)
        {
            fields[i] = sl.getLocalString("enm.ProjectAccessLevel."+ // NON_NLS
                                           PROJECTACCESSLEVEL_NAMES[i].replace(' ', '_'));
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
    public static ProjectAccessLevel[] csvToProjectAccessLevelArray(String csv)
    {
        // Items are constant names, not digits: "READONLY,SHARED" gives [READONLY, SHARED], but
        // "0,1" gives [NULL, NULL]. A null csv throws.
        String[] types = csv.split(","); // NON_NLS
        ProjectAccessLevel[] projectAccessLevels = new ProjectAccessLevel[types.length];
        //Map each name to its corresponding enum value.
        for (int t=0; t<types.length; t++) 
        {
            try {
                    projectAccessLevels[t] = Enum.valueOf(ProjectAccessLevel.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                    // Invalid enum type passed in.  Default to NULL
                    projectAccessLevels[t] = NULL;
            }
        }

        return projectAccessLevels;
    }


    /**
     * Converts an array of enum objects into a comma separated list (CSV) 
     * of the enum names.
     * 
     * @param enms      An array of enum objects
     * @return         A comma separated list of enum key names.
     */
    public static String projectAccessLevelArrayToCsv(ProjectAccessLevel... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NON_NLS
        for (ProjectAccessLevel projectAccessLevel : enms) 
        {
            csv.append(comma);
            // Emits constant names such as READONLY, never the digits from toString(), so the
            // result round-trips through csvToProjectAccessLevelArray.
            csv.append(projectAccessLevel.name());
            comma = ","; // NON_NLS
        }
        return csv.toString();
    }

}
