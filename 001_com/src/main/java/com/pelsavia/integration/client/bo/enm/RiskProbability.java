package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Risk probabilities
 */
public class RiskProbability extends EnumType
{
    /**
     * values and descriptions are parallel. Index i of both belongs to the constant built with i,
     * so 4 is "VL" and "Very Low".
     */
    private static final String[] values =
    {
        "VH",
        "H",
        "M",
        "L",
        "VL",
        "N"
    };

    private static final String[] descriptions =
    {
        "Very High",
        "High",
        "Medium",
        "Low",
        "Very Low",
        "Negligible"
    };

    /**
     * Standard enumeration null value.
     */
    public static final RiskProbability NULL = new RiskProbability(-1);

    /**
     * Indicates a very high probability
     */
    public static final RiskProbability VERY_HIGH = new RiskProbability(0);
    /**
     * Indicates a high probability
     */
    public static final RiskProbability HIGH = new RiskProbability(1);
    /**
     * Indicates a medium probability
     */
    public static final RiskProbability MEDIUM = new RiskProbability(2);
    /**
     * Indicates a low probability
     */
    public static final RiskProbability LOW = new RiskProbability(3);
    /**
     * Indicates a very low probability
     */
    public static final RiskProbability VERY_LOW = new RiskProbability(4);
    /**
     * Indicates a negligible probability
     */
    public static final RiskProbability NEGLIGIBLE = new RiskProbability(5);


    // Fast lookup table of enumeration values
    private static Map<String, RiskProbability> lookup = new HashMap<String, RiskProbability>();
    /**
     * Static initializers run in source order, so the constants above already exist here. Placed
     * before them, this block would store null values.
     */
    static
    {
        // Enumeration values and descriptions
        lookup.put("vh", VERY_HIGH);
        // Descriptions are stored lower case with their space kept, because
        // getRiskProbability(String) lower-cases its input but does not replace spaces.
        lookup.put("very high", VERY_HIGH);
        lookup.put("h", HIGH);
        lookup.put("high", HIGH);
        lookup.put("m", MEDIUM);
        lookup.put("medium", MEDIUM);
        lookup.put("l", LOW);
        lookup.put("low", LOW);
        lookup.put("vl", VERY_LOW);
        lookup.put("very low", VERY_LOW);
        lookup.put("n", NEGLIGIBLE);
        lookup.put("negligible", NEGLIGIBLE);
    }

    /**
     * Constructor.
     * <p/>
     * <code>public static final</code> instances of this class are used to
     * indicate the values of an enumeration.
     *
     * @param type An integer index identifying the enumeration value.
     *             {@link #values} and {@link #descriptions}
     */
    private RiskProbability(int type)
    {
        // Only indexes inside values are stored. NULL passes -1 and stores nothing.
        if (type >= 0 && type < values.length)
            index = type;
    }

    /**
     * Get the description of this enumeration value as a printable string.
     *
     * @return The enumeration description value as a string.
     * @see #getDescription()
     */
    public String toString()
    {
        // Gives the description, such as "Very High", rather than the "VH" code. NULL gives "".
        return getDescription();
    }

    /**
     * Get the "value" of this enumeration as a printable string.
     *
     * @return The enumeration value.
     */
    public String getValue()
    {
        // For NULL this gives null, while getDescription gives "".
        if (index >= 0)
            return values[index];
        else
            return null;
    }

    /**
     * Get the "description" of this enumeration as a printable string.
     *
     * @return The enumeration description.
     */
    public String getDescription()
    {
        if (index >= 0)
            return descriptions[index];
        else
            return "";
    }

    /**
     * Get the RiskProbability value corresponding to a string.
     * <p/>
     * This static method is used to obtain an RiskProbability value
     * (one of the public static final instances in this class) that corresponds
     * to a given string. The 'sRiskProbability' parameter may be the "value" or
     * "description" of the RiskProbability record desired (Case is ignored.)
     *
     * @param sRiskProbability A string to be mapped to an RiskProbability record.
     * @return An RiskProbability value (one of the public static final instances
     *         in this class.)
     */
    public static RiskProbability getRiskProbability(String sRiskProbability)
    {
        // "VH", "vh" and "Very High" all give VERY_HIGH. Null and unknown strings give NULL, never
        // null.
        RiskProbability type = null;
        if (sRiskProbability != null)
            type = lookup.get(sRiskProbability.toLowerCase());
        if (type == null)
            type = NULL;
        return type;
    }

    /**
     * Get the RiskProbability value corresponding to an integer.
     * <p/>
     * This static method is used to obtain an RiskProbability value
     * (one of the public static final instances in this class) that corresponds
     * to a given integer index. Unknown indexes map to {@link #NULL}.
     *
     * @param iRiskProbability An integer to be mapped to an RiskProbability record value.
     * @return An RiskProbability value (one of the public static final instances
     *         in this class.)
     */
    public static RiskProbability getRiskProbability(int iRiskProbability)
    {
        RiskProbability type = null;
        // Cases follow the constructor indexes. Anything else, such as -1 or 6, gives NULL.
        switch (iRiskProbability)
        {
        case 0:
            type = VERY_HIGH;
            break;
        case 1:
            type = HIGH;
            break;
        case 2:
            type = MEDIUM;
            break;
        case 3:
            type = LOW;
            break;
        case 4:
            type = VERY_LOW;
            break;
        case 5:
            type = NEGLIGIBLE;
            break;
        }
        if (type == null)
            type = NULL;
        return type;
    }

    /**
     * Returns a copy so callers cannot alter the shared array. getEnumDescriptions does the same.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[values.length];
        System.arraycopy(values, 0, fields, 0, values.length);
        return fields;
    }

    public static String[] getEnumDescriptions()
    {
        String[] fields = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return fields;
    }
}
