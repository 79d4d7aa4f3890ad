package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Database engine types, each mapped to its short code.
 */
public enum DBEngineType
{
    /**
     * Each number indexes codes, and the trailing comments give the code each constant maps to.
     * Order, numbers, codes and lookup entries must stay aligned.
     */
    PROJECT_MANAGER         (0),   //PM
    TEAM_MEMBER             (1),   //TS
    PRIMAVISION_PORTFOLIOS  (2),   //WU
    PRIMAVISON_PROJECTS     (3),   //WEB_PM
    PRIMAVISION_RESOURCES   (4),   //WEB_RM
    INTEGRATION_API         (5),   //INT_API
    TIMESHEET_INTERFACES    (6),   // TS_ONLY
    WEB_SERVICES            (7),   //WS
    P6_ANALYTICS            (8),   //STAR
    ENTERPRISE_REPORTS      (9),   //RDB             
    TEAM_MEMBER_INTERFACES  (10),  //TM
    VISUALIZER              (11),  //VIS  
    
    // Legal values end here
    NULL                    (-1);

    private int value = -1;

    private static final String [] codes = {
        "PM", "TS", "WU", "WEB_PM", "WEB_RM", "INT_API" , "TS_ONLY", "WS", "STAR", "RDB", "TM", "VIS" };

    private DBEngineType(int type)
    {
        // The upper bound 11 is codes.length - 1. Adding a constant means raising it, adding its
        // code at the matching index and adding a lookup entry.
        if(type >= 0 && type <= 11)
        {
            value = type;
        }
    }

    /**
     * Returns the short code, for example "WEB_PM" for PRIMAVISON_PROJECTS. NULL returns null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * Underscores already in a code stay, so INTEGRATION_API reads "enm.DBEngineType.INT_API".
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.DBEngineType." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, DBEngineType> lookup = new HashMap<String, DBEngineType>();
    static {
        lookup.put("pm", PROJECT_MANAGER);
        lookup.put("ts", TEAM_MEMBER);
        lookup.put("wu", PRIMAVISION_PORTFOLIOS);
        lookup.put("web_pm", PRIMAVISON_PROJECTS);
        lookup.put("web_rm", PRIMAVISION_RESOURCES);
        lookup.put("int_api", INTEGRATION_API);
        lookup.put("ts_only", TIMESHEET_INTERFACES);
        lookup.put("ws", WEB_SERVICES);
        lookup.put("star", P6_ANALYTICS);
        lookup.put("rdb", ENTERPRISE_REPORTS);
        lookup.put("tm", TEAM_MEMBER_INTERFACES);
        lookup.put("vis", VISUALIZER);
    }

    public static DBEngineType getDBEngineType(String dBEngineTypeEnumeration)
    {
        DBEngineType type = null;
        if (dBEngineTypeEnumeration != null) 
        {
            // "web pm" becomes "web_pm" and finds PRIMAVISON_PROJECTS, as does "WEB_PM".
            dBEngineTypeEnumeration = dBEngineTypeEnumeration.replace(' ', '_');
            type = lookup.get(dBEngineTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null or unknown codes yield NULL.
        if (type == null) {
            type = NULL;
        }

        return type;
    }

    
    /**
     * Get the integer that corresponds to
     * this particular enumeration.
     * 
     * @return integer or -1 if invalid.
     */
    public int rawValue()
    {
        return this.value;
    }

    /**
     * Returns all enumerations in a string array.
     * 
     * @return Enumerations
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    /**
     * Returns localized descriptions for all enumerations.
     * 
     * @param sl Localizer to use.
     * @return Localized enumerations.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            fields[i] = sl.getLocalString("enm.DBEngineType." + codes [i].replace(' ', '_'));
        }

        return fields;
    }
    
    /**
     * This method reconstructs an array of DBEngineType
     * enums from a comma-separated string of names of DBEngineType
     * constants. If any of the names don't match a known 
     * DBEngineType constant, they are mapped to NULL constant.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of DBEngineType enums
     */
    public static DBEngineType[] csvToDBEngineTypeArray(String csv)
    {
        // Entries are constant names, not codes: "TEAM_MEMBER" matches and "TS" becomes NULL.
        // There is no trimming, so spaces around commas also give NULL.
        String[] types = csv.split(",");
        DBEngineType[] dBEngineTypes = new DBEngineType[types.length];

        for (int t = 0; t < types.length; t++) 
        {
            try 
            {
                dBEngineTypes[t] = Enum.valueOf(DBEngineType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                dBEngineTypes[t] = NULL;
            }
        }

        return dBEngineTypes;
    }

    /**
     * This method takes in an array of DBEngineType enums and 
     * produces a comma-separated string of the names comprising
     * the array. It is a complement to csvToDBEngineTypeArray. 
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String dBEngineTypeArrayToCsv(DBEngineType... enms)
    {
        // Ten characters per element is only an initial capacity, and longer names grow the
        // builder. Writes names so csvToDBEngineTypeArray reads them back.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (DBEngineType dBEngineType : enms) 
        {
            csv.append(comma);
            csv.append(dBEngineType.name());
            comma = ",";
        }

        return csv.toString();
    }	
}
