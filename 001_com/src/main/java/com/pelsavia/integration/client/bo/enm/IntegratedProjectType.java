/*
 * Defines three integrated project type constants, each indexing parallel lback and descr arrays.
 * For the third constant, the stored value "PrimeSc" differs from its description. The string
 * factory accepts both forms through a lowercase-keyed map, and the int factory takes the array
 * position; unmatched input gives NULL. Arrays, constants and the map-filling block must stay in
 * that textual order for static initialization to work.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the integrated project type
 *
 */
public class IntegratedProjectType extends EnumType {
    /**
     * These are the stored codes; position 2 is "PrimeSc", the form getValue returns for
     * PRIMAVERACLOUDSCOPE.
     */
    private static final String lback[] = {
        "ERP", "Gateway", "PrimeSc"
    };

    private static final String descr[] = {
        "ERP", "Gateway", "PrimaveraCloudScope"
    };
    /**
     * A IntegratedProjectType object representing a null reference.
     */
    public static final IntegratedProjectType NULL = new IntegratedProjectType(-1);
    /**
     * A IntegratedProjectType object representing "ERP".
     */
    public static final IntegratedProjectType ERP = new IntegratedProjectType(0);
    /**
     * A IntegratedProjectType object representing "gateway".
     */
    public static final IntegratedProjectType GATEWAY = new IntegratedProjectType(1);
    /**
     * A IntegratedProjectType object representing "PrimeSc".
     */
    public static final IntegratedProjectType PRIMAVERACLOUDSCOPE = new IntegratedProjectType(2);
    /**
     * Keys are the lowercased codes, plus the lowercased description at position 2, so both forms
     * resolve to the same constant.
     */
    private static Map<String, IntegratedProjectType> lookup = new HashMap<String, IntegratedProjectType>();

    static {
        lookup.put("erp",
                ERP);
        lookup.put("erp",
                ERP);
        lookup.put("gateway",
                GATEWAY);
        lookup.put("gateway",
                GATEWAY);
        lookup.put("primesc",
                PRIMAVERACLOUDSCOPE);
        lookup.put("primaveracloudscope",
                PRIMAVERACLOUDSCOPE);

    }

    private IntegratedProjectType(int type) {
        // NULL's -1 is not stored. With a negative index, getValue returns null and getDescription
        // an empty string.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the IntegratedProjectType.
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
     * Returns the string description associated with the IntegratedProjectType.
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
     * Returns the IntegratedProjectType object corresponding to the specified string.
     */
    public static IntegratedProjectType getIntegratedProjectType(String sIntegratedProjectType) {

        IntegratedProjectType type = null;

        if (sIntegratedProjectType != null) {
            // Example: "PrimeSc" lowercases to "primesc" and "PRIMAVERACLOUDSCOPE" to
            // "primaveracloudscope", and both return PRIMAVERACLOUDSCOPE. Its getValue is
            // "PrimeSc", so a round trip from the description comes back as the code.
            type = lookup.get(sIntegratedProjectType.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static IntegratedProjectType getIntegratedProjectType(int iIntegratedProjectType) {

        IntegratedProjectType type = null;

        // Takes positions 0 to 2; any other number yields NULL.
        switch (iIntegratedProjectType) {
            case 0:
                type = ERP;
                break;
            case 1:
                type = GATEWAY;
                break;
            case 2:
                type = PRIMAVERACLOUDSCOPE;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Returns a copy so callers cannot change the shared codes.
        String[] fields = new String[lback.length];
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
