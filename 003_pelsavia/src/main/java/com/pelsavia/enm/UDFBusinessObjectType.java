package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains the business object types that user defined fields can belong to.
 */
public enum UDFBusinessObjectType
{
    // The value assigned to each enumeration should be equal to the index of the enumeration within
    // the UDFBUSINESSOBJECTTYPE_NAMES array.

    /**
     *Project Activity
     */
    ACTIVITY(0),

    /**
     *Activity Expense
     */
    ACTIVITY_EXPENSE(1),

    /**
     *Activity (Task) Steps
     */
    ACTIVITY_STEP(2),

    /**
     *Project
     */
    PROJECT(3),

    /**
     *Project Issue
     */
    PROJECT_ISSUE(4),

    /**
     *Project Risk
     */
    PROJECT_RISK(5),

    /**
     *Resource
     */
    RESOURCE(6),

    /**
     *Resource Assignment
     */
    ASSIGNMENT(7),

    /**
     *Project WBS
     */
    WBS(8),

    /**
     *Work Products and Documents
     */
    WORK_PRODUCTS_AND_DOCUMENTS(9),

    /**
     *Activity (Task) Step Template Items
     */
    ACTIVITY_STEP_TEMPLATE_ITEM(10),

    /**
     * Null value
     */
    NULL(-1);

    /**
     * Stays -1 for NULL. Only 0 to 10 are stored, and each indexes UDFBUSINESSOBJECTTYPE_NAMES.
     */
    private int m_enumValue = -1;
    /**
     * An entry's position must equal its constant's value, e.g. index 7 is "TASKRSRC" for
     * ASSIGNMENT. The lower-cased entries are the s_TypeMap keys.
     */
    private static final String[] UDFBUSINESSOBJECTTYPE_NAMES = {"TASK", "PROJCOST", "TASKPROC", "PROJECT", "PROJISSU", "RISK", "RSRC", "TASKRSRC", "PROJWBS", "DOCUMENT", "PROCITEM"};
    private static Map<String, UDFBusinessObjectType> s_TypeMap = new HashMap<String, UDFBusinessObjectType>();

    // lookup keys are the lower-case names
    static
    {
        s_TypeMap.put("task", ACTIVITY);
        s_TypeMap.put("projcost", ACTIVITY_EXPENSE);
        s_TypeMap.put("taskproc", ACTIVITY_STEP);
        s_TypeMap.put("project", PROJECT);
        s_TypeMap.put("projissu", PROJECT_ISSUE);
        s_TypeMap.put("risk", PROJECT_RISK);
        s_TypeMap.put("rsrc", RESOURCE);
        s_TypeMap.put("taskrsrc", ASSIGNMENT);
        s_TypeMap.put("projwbs", WBS);
        s_TypeMap.put("document", WORK_PRODUCTS_AND_DOCUMENTS);
        s_TypeMap.put("procitem", ACTIVITY_STEP_TEMPLATE_ITEM);
    }

    /**
     * This upper bound, the names array and the map must all change together when a type is added.
     */
    UDFBusinessObjectType(int type)
    {
        // allow the null value to be instantiated
        if ((type >= 0) && (type <= 10))
            m_enumValue = type;
    }

    @Override
    public String toString()
    {
        // Returns the code, e.g. "TASK" for ACTIVITY, instead of name(). NULL returns null.
        if (m_enumValue >= 0)
            return UDFBUSINESSOBJECTTYPE_NAMES[m_enumValue];
        return null;
    }

    /**
     * Returns a language specific localized description of this
     * <code>UDFBusinessObjectType</code> instance.
     *
     * @param sl {@link StringLocalizer}
     * @return localized description
     */
    public String getDescription(StringLocalizer sl)
    {
        // ACTIVITY looks up "enm.UDFBusinessObjectType.TASK". NULL returns "" without a lookup.
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.UDFBusinessObjectType." + UDFBUSINESSOBJECTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }

    /**
     * Retrieve the UDFBusinessObjectType enum given its string name match
     *
     * @param uDFBusinessObjectTypeEnumeration the name match
     * @return the enum, or NULL if not found
     */
    public static UDFBusinessObjectType getUDFBusinessObjectType(String uDFBusinessObjectTypeEnumeration)
    {
        UDFBusinessObjectType type = null;
        if (uDFBusinessObjectTypeEnumeration != null)
        {
            uDFBusinessObjectTypeEnumeration = uDFBusinessObjectTypeEnumeration.replace(' ', '_');
            // Case is folded under Locale.ENGLISH, so "Task" finds ACTIVITY. No key holds an
            // underscore, so input with spaces never matches.
            type = s_TypeMap.get(uDFBusinessObjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input returns NULL, never null.
        if (type == null)
            type = UDFBusinessObjectType.NULL;
        return type;
    }

    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns the enumerated values as an array.
     * @return String[]
     */
    public static String[] getEnumValues()
    {
        // Returns a copy, so callers cannot modify the private array. Index equals rawValue, and
        // NULL is not included.
        String[] fields = new String[UDFBUSINESSOBJECTTYPE_NAMES.length];
        System.arraycopy(UDFBUSINESSOBJECTTYPE_NAMES, 0, fields, 0, UDFBUSINESSOBJECTTYPE_NAMES.length);
        return fields;
    }

    /**
     * Returns the localized description of the enumerated values as an array.
     * @param sl {@link StringLocalizer}
     * @return String[]
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[UDFBUSINESSOBJECTTYPE_NAMES.length];
        for (int i = 0; i < UDFBUSINESSOBJECTTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.UDFBusinessObjectType." + UDFBUSINESSOBJECTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static UDFBusinessObjectType[] csvToUDFBusinessObjectTypeArray(String csv)
    {
        // Parts are matched against constant names, not codes, case sensitive and untrimmed.
        // "ACTIVITY,TASK" gives [ACTIVITY, NULL]. A null csv throws.
        String[] types = csv.split(",");
        UDFBusinessObjectType[] uDFBusinessObjectTypes = new UDFBusinessObjectType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDFBusinessObjectTypes[t] = Enum.valueOf(UDFBusinessObjectType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // Unmatched parts become NULL rather than being dropped, so positions line up with
                // the input.
                uDFBusinessObjectTypes[t] = NULL;
            }
        }
        return uDFBusinessObjectTypes;
    }

    public static String uDFBusinessObjectTypeArrayToCsv(UDFBusinessObjectType ...enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (UDFBusinessObjectType uDFBusinessObjectType : enms)
        {
            // Uses name(), matching what csvToUDFBusinessObjectTypeArray parses. NULL is written
            // as "NULL", and a null element throws.
            csv.append(comma).append(uDFBusinessObjectType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
