package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class which defines enumerated value
 * of UDFBusinessObjectType.
 */
public enum UDFBusinessObjectType
{
    /**
     * An element representing the enumeration value associated with "TASK".
     *
     * This corresponds to a raw value of 0.
     */
    ACTIVITY(0),

    /**
     * An element representing the enumeration value associated with "PROJCOST".
     *
     * This corresponds to a raw value of 1.
     */
    ACTIVITY_EXPENSE(1),

    /**
     * An element representing the enumeration value associated with "TASKPROC".
     *
     * This corresponds to a raw value of 2.
     */
    ACTIVITY_STEP(2),

    /**
     * An element representing the enumeration value associated with "PROJECT".
     *
     * This corresponds to a raw value of 3.
     */
    PROJECT(3),

    /**
     * An element representing the enumeration value associated with "PROJISSU".
     *
     * This corresponds to a raw value of 4.
     */
    PROJECT_ISSUE(4),

    /**
     * An element representing the enumeration value associated with "RISK".
     *
     * This corresponds to a raw value of 5.
     */
    PROJECT_RISK(5),

    /**
     * An element representing the enumeration value associated with "RSRC".
     *
     * This corresponds to a raw value of 6.
     */
    RESOURCE(6),

    /**
     * An element representing the enumeration value associated with "TASKRSRC".
     *
     * This corresponds to a raw value of 7.
     */
    ASSIGNMENT(7),

    /**
     * An element representing the enumeration value associated with "PROJWBS".
     *
     * This corresponds to a raw value of 8.
     */
    WBS(8),

    /**
     * An element representing the enumeration value associated with "DOCUMENT".
     *
     * This corresponds to a raw value of 9.
     */
    WORK_PRODUCTS_AND_DOCUMENTS(9),

    /**
     * An element representing the enumeration value associated with "PROCITEM".
     *
     * This corresponds to a raw value of 10.
     */
    ACTIVITY_STEP_TEMPLATE_ITEM(10),

    /**
     * An element representing the enumeration value associated with "LEANTASK".
     *
     * This corresponds to a raw value of 11.
     */
    LEAN_TASK(11),

    /**
     * An element representing the enumeration value associated with "ROLES".
     *
     * This corresponds to a raw value of 12.
     */
    ROLES(12),

    /**
     * An element representing the enumeration value that is null.
     *
     * This corresponds to a raw value of -1.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, because the constructor assigns only raw values inside the label range.
     */
    private int code = -1;
    
    /**
     * Indexed by raw value, so the order must match the constants: labels[7] is "TASKRSRC" for
     * ASSIGNMENT. A new constant needs a label here, a wider constructor bound and a nameIndex
     * entry. Labels differ from constant names, for example "RSRC" for RESOURCE.
     */
    private static final String[] labels = { "TASK",
            "PROJCOST", "TASKPROC", "PROJECT",
            "PROJISSU", "RISK", "RSRC",
            "TASKRSRC", "PROJWBS", "DOCUMENT", "PROCITEM",
            "LEANTASK", "ROLES" };

    private UDFBusinessObjectType(int type)
    {
        // The upper bound must equal labels.length - 1. Any other value, including NULL's -1,
        // leaves code at -1, so the label lookups never go out of range.
        if (type  >= 0 && type  <= 12)
            code = type;
    }

    /**
     * Returns a String representation of this enumeration class.
     *
     * @return A String representation of this enumeration class.
     */
    @Override
    public String toString()
    {
        // NULL gives null here, not a label, so callers that concatenate or compare the result
        // must expect null.
        if (code >= 0)
            return labels[code];

        return null;
    }

	/**
     * Returns the localized string for this object.
     *
     * @param sl The StringLocalizer to use to localize this object.
     *
     * @return The localized string for this object.
     */
    public String getDescription(StringLocalizer sl)
    {
        // Builds the resource key from the label: ASSIGNMENT looks up
        // "enm.UDFBusinessObjectType.TASKRSRC". NULL gives an empty string without calling the
        // localizer.
        if (code >= 0)
            return sl.getLocalString("enm.UDFBusinessObjectType." + labels[code].replace(' ', '_'));

        return "";
    }

    /**
     * Static method to return the enumeration value associated with a String
     * value.
     *
     * @param uDFBusinessObjectTypeEnumeration String identifying a UDFBusinessObjectType value.
     * @return UDFBusinessObjectType enumeration class object 
     */
    public static UDFBusinessObjectType getUDFBusinessObjectType(String uDFBusinessObjectTypeEnumeration)
    {
        UDFBusinessObjectType type = null;

        if (uDFBusinessObjectTypeEnumeration != null)
        {
            // Spaces become underscores and the text is lower-cased with a fixed English locale to
            // match the lower-case keys regardless of the default locale: "Task" becomes "task",
            // which is ACTIVITY.
            uDFBusinessObjectTypeEnumeration = uDFBusinessObjectTypeEnumeration.replace(' ', '_');
            type = nameIndex.get(uDFBusinessObjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null input and unknown text both map to NULL, so this never returns null. Lookup is by
        // label, so "ACTIVITY" resolves to NULL, while "PROJECT" works only because its label
        // equals its name.
        if (type == null)
        {
            type = NULL;
        }
        
        return type;
    }

    /**
     * Returns the integer value of this enumeration value.
     *
     * @return The integer value of this enumeration value.
     */
    public int rawValue()
    {
        return code;
    }

    /**
     * Method that returns an array of all possible values.
     *
     * @return an array of all possible values.
     */
    public static String[] getEnumValues()
    {

        // Returns a copy so callers cannot alter the shared labels. NULL has no entry.
        String fields[] = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    /**
     * Method that returns an array of all possible values descriptions.
     *
     * @return an array of all possible values descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {

        String fields[] = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
            fields[i] = sl.getLocalString("enm.UDFBusinessObjectType." + labels[i].replace(' ', '_'));

        return fields;
    }

    /**
     * Keys are labels in lower case. It is filled once in the static block, after the constants
     * exist.
     */
    private static Map<String, UDFBusinessObjectType> nameIndex;

    static
    {
        nameIndex = new HashMap<String, UDFBusinessObjectType>();
        nameIndex.put("task", ACTIVITY);
        nameIndex.put("projcost", ACTIVITY_EXPENSE);
        nameIndex.put("taskproc", ACTIVITY_STEP);
        nameIndex.put("project", PROJECT);
        nameIndex.put("projissu", PROJECT_ISSUE);
        nameIndex.put("risk", PROJECT_RISK);
        nameIndex.put("rsrc", RESOURCE);
        nameIndex.put("taskrsrc", ASSIGNMENT);
        nameIndex.put("projwbs", WBS);
        nameIndex.put("document", WORK_PRODUCTS_AND_DOCUMENTS);
        nameIndex.put("procitem", ACTIVITY_STEP_TEMPLATE_ITEM);
        nameIndex.put("leantask", LEAN_TASK);
        nameIndex.put("roles", ROLES);
    }

	/**
     * Converts a comma-separated list UDFBusinessObjectType names into an array of
     * UDFBusinessObjectType that possess those names (order is preserved).
     *
     * <p>
     * If a name is not a valid UDFBusinessObjectType, NULL is inserted
     * into the array in its place.
     * </p>
     *
     * @param csv   A string of comma-separated available UDFBusinessObjectType names
     *
     * @return an array of UDFBusinessObjectType objects that equal their respective names in the
     * <i>csv</i> list.
     */
    public static UDFBusinessObjectType[] csvToUDFBusinessObjectTypeArray(final String csv)
    {
        // Matches constant names exactly: case-sensitive, no trimming. "TASK" gives NULL here even
        // though getUDFBusinessObjectType accepts it. A null csv throws, and an empty csv gives
        // one NULL.
        String types[] = csv.split(",");
        UDFBusinessObjectType uDFBusinessObjectTypes[] = new UDFBusinessObjectType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                uDFBusinessObjectTypes[t] = Enum.valueOf(UDFBusinessObjectType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // If the UDFBusinessObjectType is not a valid name, use NULL in its place.
                uDFBusinessObjectTypes[t] = NULL;
            }
        }

        return uDFBusinessObjectTypes;
    }

    /**
     * Converts a UDFBusinessObjectType array type list into a comma-delimited list of its type values.
     *
     * <p>
     * For example, [UDFBusinessObjectType.ACTIVITY, UDFBusinessObjectType.PROJECT] turns into "ACTIVITY,PROJECT".
     * </p>
     *
     * @param enms The array of UDFBusinessObjectType to be made into a comma-separated list
     *
     * @return The list (as a String object) of UDFBusinessObjectType objects.
     */
    public static String uDFBusinessObjectTypeArrayToCsv(final UDFBusinessObjectType ... enms)
    {
        // Writes constant names, not labels, so the output parses back through
        // csvToUDFBusinessObjectTypeArray. An empty array gives "", and a null element throws.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (final UDFBusinessObjectType uDFBusinessObjectType : enms)
        {
            csv.append(comma);
            csv.append(uDFBusinessObjectType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
