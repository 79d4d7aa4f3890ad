package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Java class for DistributionShape.
 *
 */
public enum DistributionShape {
    /**
     * Each value doubles as an index into DISTRIBUTIONSHAPE_NAMES, so the values must stay 0 to 3
     * in this order.
     */
    TRIANGLE(0),
    UNIFORM(1),
    GAUSSIAN(2),
    MULTINOMIAL(3),

    /**
     * NULL is returned for unmatched lookups and keeps -1 because the constructor ignores
     * out-of-range values.
     */
    NULL(-1);

    private int m_enumValue = -1;

    private static final String[] DISTRIBUTIONSHAPE_NAMES = {"triangle", "uniform", "gaussian", "multinomial" };
    /**
     * Keys must be lowercase, since lookups lowercase their input before reading this map.
     */
    private static Map<String, DistributionShape> s_TypeMap = new HashMap<String, DistributionShape>();

    static {
        // The names are already lowercase, so each key equals its names entry.
        s_TypeMap.put("triangle", TRIANGLE);
        s_TypeMap.put("uniform", UNIFORM);
        s_TypeMap.put("gaussian", GAUSSIAN);
        s_TypeMap.put("multinomial", MULTINOMIAL);
    }

    /**
     * Values outside 0 to 3 leave m_enumValue at -1, which every method treats as NULL.
     */
    DistributionShape(int type) {
        if (type >= 0 && type <= 3) {
            m_enumValue = type;
        }
    }

    /**
     * Return the 'English' enumeration string for this enumeration.
     *
     * @return The 'English' enumeration string for this enumeration, or
     *         null for null enumerations
     */
    @Override
    public String toString() {
        // NULL has no entry in the names array, so printing it gives null. GAUSSIAN prints
        // "gaussian".
        if (m_enumValue >= 0) {
            return DISTRIBUTIONSHAPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Return a localized description for this enumeration. This is typically used
     * when displaying enumeration descriptions to users.
     *
     * @return a localized description for this enumeration.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // UNIFORM reads "enm.DistributionShape.uniform". NULL gets "" rather than null.
            return sl.getLocalString("enm.DistributionShape." + DISTRIBUTIONSHAPE_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Return the DistributionShape enumeration type based on the
     * 'English' enumeration string.
     *
     * @param distributionShapeEnumeration the 'English' enumeration string. Case is ignored.
     *
     * @return DistributionShape enum based on the 'English' enumeration
     *         string, or NULL if no match
     */
    public static DistributionShape getDistributionShape(String distributionShapeEnumeration) {
        DistributionShape type = null;

        // Match the 'constant', so replace ' ' with '_'
        if (distributionShapeEnumeration != null) {
            // Matching ignores case, so "Gaussian" and "GAUSSIAN" both give GAUSSIAN.
            distributionShapeEnumeration = distributionShapeEnumeration.replace(' ', '_');

            // Now lookup the enumeration
            type = s_TypeMap.get(distributionShapeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Make null safe
        if (type == null) {
            // Null or unknown input yields NULL, never a Java null.
            type = NULL;
        }

        return type;
    }

    /**
     * Get the 'raw' value for this enumeration
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Return an array of the enumeration string constants for this enumeration type
     */
    public static String[] getEnumValues() {
        // This is a copy, so callers cannot change the shared names. NULL is not listed.
        String[] fields = new String[DISTRIBUTIONSHAPE_NAMES.length];
        System.arraycopy(DISTRIBUTIONSHAPE_NAMES, 0, fields, 0, DISTRIBUTIONSHAPE_NAMES.length);
        return fields;
    }

    /**
     * Return an array of descriptions for the enumeration types. This is typically
     * used to display localized names/descriptions when making enumeration selection
     * by the user.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[DISTRIBUTIONSHAPE_NAMES.length];

        for (int i = 0; i < DISTRIBUTIONSHAPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.DistributionShape." + DISTRIBUTIONSHAPE_NAMES[i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * Convert a CSV list of DistributionShape enumerations to an array.
     * Any invalid values are converted to the NULL enumeration,
     * so there will always be the same number of entries in the
     * returned array as in the passed in CSV string.
     *
     * @param csv the CSV list of DistributionShape enumerations
     *
     * @return an array of DistributionShape enumerations
     */
    public static DistributionShape[] csvToDistributionShapeArray(String csv) {
        // A null csv throws NullPointerException. "" gives one NULL entry, and split drops
        // trailing empty fields, so "UNIFORM,," gives one entry.
        final String[] types = csv.split(",");

        final DistributionShape[] distributionShapes = new DistributionShape[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // Unlike the lookup above, this is case-sensitive: "UNIFORM" parses, but "uniform"
                // or " UNIFORM" becomes NULL.
                distributionShapes[t] = Enum.valueOf(DistributionShape.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // Couldn't convert - assign NULL
                distributionShapes[t] = NULL;
            }
        }

        return distributionShapes;
    }

    /**
     * Convert an array of DistributionShape enumerations to a CSV string
     */
    public static String distributionShapeArrayToCsv(final DistributionShape... enms) {
        // Writing name() rather than toString() lets csvToDistributionShapeArray read the output
        // back. An empty array gives "", and a null element throws NullPointerException.
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (final DistributionShape distributionShape: enms) {
            csv.append(comma);
            csv.append(distributionShape.name());
            comma = ",";
        }

        return csv.toString();
    }
}
