/*
 * Defines industry category constants, each built with an index that positions into the descr
 * array of display names. getIndustryType(String) resolves either a short code or the full display
 * name, ignoring case, through a lowercase-keyed map. getIndustryType(int) maps positions 0 to 3.
 * Unmatched input returns NULL instead of Java null. The arrays and constants must stay declared
 * before the static block that fills the map, since static initializers run in textual order.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the industry  settings
 *
 */
public class IndustryType extends EnumType {
    private static final String lback[] = {
      
    };

    /**
     * Display names are ordered to match the constants, from position 0 for P3CE through position
     * 3 for P3EU.
     */
    private static final String descr[] = {
         "Engineering and Construction", "Government, Aerospace, and Defense","High Tech, Manufacturing and Others", "Utilities, Oil, and Gas"
    };
    /**
     * A IndustryType object representing a null reference.
     */
    public static final IndustryType NULL = new IndustryType(-1);
    /**
     * A IndustryType object representing "P3CE".
     */
    public static final IndustryType P3CE = new IndustryType(0);
    /**
     * A IndustryType object representing "TPG".
     */
    public static final IndustryType TPG = new IndustryType(1);
    /**
     * A IndustryType object representing "TPI".
     */
    public static final IndustryType TPI = new IndustryType(2);
    /**
     * A IndustryType object representing "P3EU".
     */
    public static final IndustryType P3EU = new IndustryType(3);
  
  
    /**
     * Keys are the lowercased short codes plus the lowercased descr entries, commas and spaces
     * included. A full name must therefore match exactly apart from case.
     */
    private static Map<String, IndustryType> lookup = new HashMap<String, IndustryType>();

    static {
        lookup.put("p3ce",
                P3CE);
        lookup.put("engineering and construction",
                P3CE);
        lookup.put("tpg",
                TPG);
        lookup.put("government, aerospace, and defense",
                TPG);
        lookup.put("tpi",
                TPI);
        lookup.put("high tech, manufacturing and others",
                TPI);
        lookup.put("p3eu",
                P3EU);
        lookup.put("utilities, oil, and gas",
                P3EU);
    }

    private IndustryType(int type) {
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        // Returns the display text from descr, not the short code.
        return getDescription();
    }

    /**
     * Returns the string value representing the IndustryType.
     */
    @Override
    public String getValue() {

        if (this.index >= 0) {
            return lback[this.index];
        } else {
            return null;
        }
    }

    /**
     * Returns the string description associated with the IndustryType.
     */
    @Override
    public String getDescription() {

        if (this.index >= 0) {
            return descr[this.index];
        } else {
            return "";
        }
    }

    /**
     * Returns the IndustryType object corresponding to the specified string.
     */
    public static IndustryType getIndustryType(String sIndustryType) {

        IndustryType type = null;

        if (sIndustryType != null) {
            // Example: "Utilities, Oil, and Gas" lowercases to "utilities, oil, and gas" and
            // returns P3EU. "Utilities Oil and Gas" without commas finds no key and gives NULL.
            type = lookup.get(sIndustryType.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static IndustryType getIndustryType(int iIndustryType) {

        IndustryType type = null;

        // 2 gives TPI, while values outside 0 to 3 leave type null and end as NULL.
        switch (iIndustryType) {
            case 0:
                type = P3CE;
                break;
            case 1:
                type = TPG;
                break;
            case 2:
                type = TPI;
                break;
            case 3:
                type = P3EU;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[lback.length];
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        // Returns a new array holding the four display names, so the static one is not exposed.
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
