package com.pelsavia;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * An enumeration of exception types.
 */
public enum ExceptionTypes
{

    /**
     * Identifies a set of projects that is in an invalid state.
     */
    PROJECTS_INVALID(0),

    /**
     * Identifies a result of zero projects.
     */
    ZERO_PROJECTS(1),

    /**
     * Identifies a result of zero options.
     */
    ZERO_OPTIONS(2),

    /**
     * Identifies an incorrect configuration.
     */
    INCORRECT_CONFIGURATION(3),

    /**
     * Identifies a problem in a service invocation.
     */
    FUSION_SERVICE_PROBLEM(4),

    /**
     * Not a valid enum.
     */
    NULL(-1);

    /**
     * Holds the position into FUSIONEXCEPTIONTYPE_NAMES; -1 marks NULL and keeps every lookup out
     * of the array.
     */
    private int m_enumValue = -1;

    /**
     * Indexed by m_enumValue, so the order must match the constructor arguments 0..4. The fourth
     * entry reads INCORRECT_CONFIG, not the constant's name INCORRECT_CONFIGURATION, so toString
     * and the resource key both use the short form.
     */
    private static final String FUSIONEXCEPTIONTYPE_NAMES[] = {
            "PROJECTS_INVALID", "ZERO_PROJECTS", "ZERO_OPTIONS",
            "INCORRECT_CONFIG", "FUSION_SERVICE_PROBLEM" };

    private static Map<String, ExceptionTypes> s_TypeMap;
    static {
        // Keys are lower case with underscores because getFusionExceptionType lowercases its input
        // and replaces spaces first; "Zero Projects" resolves to ZERO_PROJECTS.
        s_TypeMap = new HashMap<String, ExceptionTypes>();
        s_TypeMap.put("projects_invalid", PROJECTS_INVALID);
        s_TypeMap.put("zero_projects", ZERO_PROJECTS);
        s_TypeMap.put("zero_options", ZERO_OPTIONS);
        // The short form "incorrect_config" is the only key for INCORRECT_CONFIGURATION, so the
        // output of toString can be parsed back here.
        s_TypeMap.put("incorrect_config", INCORRECT_CONFIGURATION);
        s_TypeMap.put("fusion_service_problem", FUSION_SERVICE_PROBLEM);
    }

    /**
     * Private constructor, that converts an integer into an error type.
     * 
     * @param type
     *            raw value of the type; values outside 0..4 leave it at -1
     */
    ExceptionTypes(int type)
    {

        // Only values 0..4 are kept, which keeps the index inside the five-entry name table;
        // NULL(-1) stays at -1.
        if (type >= 0 && type <= 4) {
            m_enumValue = type;
        }

        return;
    }

    /**
     * Returns a string that corresponds to the error type represented by this
     * instance.
     * 
     * @return object represented as a string; null for NULL
     */
    @Override
    public String toString()
    {

        // Negative values have no name entry, so NULL yields null rather than an index error.
        if (m_enumValue >= 0) {
            return FUSIONEXCEPTIONTYPE_NAMES[m_enumValue];
        } else {
            return null;
        }
    }

    /**
     * Returns the description of this enumerated type.
     * 
     * @param sl
     *            is string localizer that is used for locating string data in
     *            resource file. Must be non-null.
     * 
     * @return description
     */
    public String getDescription(StringLocalizer sl)
    {

        // NULL gets an empty description and never asks the localizer; the others look up a key
        // such as "enm.FusionExceptionType.ZERO_OPTIONS".
        if (m_enumValue >= 0) {
            return sl.getLocalString("enm.FusionExceptionType."
                    + FUSIONEXCEPTIONTYPE_NAMES[m_enumValue]);
        } else {
            return "";
        }

    }

    /**
     * Returns an ExceptionTypes corresponding to the specified string value.
     * 
     * @param fusionExceptionTypeEnumeration
     *            name of the enumerated constant to be returned
     * @return fusionException type enum; ExceptionTypes.NULL if name not found
     */
    public static ExceptionTypes getFusionExceptionType(String fusionExceptionTypeEnumeration)
    {

        ExceptionTypes type = null;

        if (fusionExceptionTypeEnumeration != null) {
            // A null argument skips the lookup and falls through to NULL, as does any unmatched
            // name.
            fusionExceptionTypeEnumeration = fusionExceptionTypeEnumeration.replace(
                    ' ', '_');
            type = s_TypeMap.get(fusionExceptionTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = NULL;

        return type;
    }

    /**
     * Returns the integer value of this enumerated type.
     * 
     * @return the integer value of this enumerated type.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns a list of the string values of the supported enumerations.
     * 
     * @return list of the string values of the supported enumerations.
     */
    static public String[] getEnumValues()
    {
        // A copy is returned so callers cannot alter the shared name table.
        String[] fields = new String[FUSIONEXCEPTIONTYPE_NAMES.length];
        System.arraycopy(FUSIONEXCEPTIONTYPE_NAMES, 0, fields, 0,
                FUSIONEXCEPTIONTYPE_NAMES.length);
        return fields;
    }

    /**
     * Returns a list of the localized string values of the supported
     * enumerations.
     * 
     * @param sl
     *            is string localizer that is used for locating string data in
     *            resource file. Must be non-null.
     * 
     * @return list of the localized string values of the supported enumerations
     */
    static public String[] getEnumDescriptions(StringLocalizer sl)
    {
        // NULL is not included, as the table holds only the five real types.
        String[] fields = new String[FUSIONEXCEPTIONTYPE_NAMES.length];

        for (int i = 0; i < FUSIONEXCEPTIONTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.FusionExceptionType."
                    + FUSIONEXCEPTIONTYPE_NAMES[i]);

        }

        return fields;
    }

    /**
     * Converts comma separated exception types into an array of ExceptionTypes
     * objects.
     * 
     * @param csv
     *            string containing exception types delimited by commas
     * 
     * @return array containing the exception type objects corresponding to the
     *         supplied strings; NULL for unknown names
     */
    public static ExceptionTypes[] csvToFusionExceptionTypeArray(String csv)
    {
        // Parsing uses Enum.valueOf, so names must be exact constant names such as
        // INCORRECT_CONFIGURATION, case-sensitive and without spaces around commas;
        // "ZERO_PROJECTS, ZERO_OPTIONS" yields ZERO_PROJECTS and NULL. An empty string splits into
        // one element that becomes NULL.
        String[] types = csv.split(",");
        ExceptionTypes[] fusionExceptionTypes = new ExceptionTypes[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                fusionExceptionTypes[t] = Enum.valueOf(ExceptionTypes.class,
                        types[t]);
            } catch (IllegalArgumentException iae) {
                fusionExceptionTypes[t] = NULL;
            }
        }
        return fusionExceptionTypes;
    }

    /**
     * Converts an array of ExceptionTypes objects into a comma separated
     * string.
     * 
     * @param enms
     *            array of ExceptionTypes objects
     * 
     * @return string containing the names of the specified ExceptionTypes
     *         objects delimited by commas
     */
    public static String fusionExceptionTypeArrayToCsv(ExceptionTypes[] enms)
    {
        // Uses name(), not toString(), so the output round-trips through
        // csvToFusionExceptionTypeArray and NULL is written as "NULL".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ExceptionTypes fusionExceptionType : enms) {
            csv.append(comma);
            csv.append(fusionExceptionType.name());
            comma = ",";
        }
        return csv.toString();
    }

}
