/*
 * Defines three data-source integration object types, each an index into parallel lback and descr
 * arrays whose entries are identical. getIntegratedObjectType(String) lowercases its input and
 * looks it up in a map, while getIntegratedObjectType(int) takes the array position. Both return
 * NULL when nothing matches. Declaration order drives the static initialization: arrays, then
 * constants, then the block that fills the map.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the datasource IntegratedObject type
 *
 */
public class IntegratedObjectType extends EnumType {
    /**
     * Value and description are the same text at every position, so getValue and getDescription
     * agree for the three constants.
     */
    private static final String lback[] = {
        "ERP", "Gateway", "PrimaveraCloudScope"
    };

    private static final String descr[] = {
        "ERP", "Gateway", "PrimaveraCloudScope"
    };
    /**
     * A IntegratedObjectType object representing a null reference.
     */
    public static final IntegratedObjectType NULL = new IntegratedObjectType(-1);
    /**
     * A IntegratedObjectType object representing "ERP".
     */
    public static final IntegratedObjectType ERP = new IntegratedObjectType(0);
    /**
     * A IntegratedObjectType object representing "gateway".
     */
    public static final IntegratedObjectType GATEWAY = new IntegratedObjectType(1);
    /**
     * A IntegratedObjectType object representing "PrimaveraCloudScope".
     */
    public static final IntegratedObjectType PRIMAVERACLOUDSCOPE = new IntegratedObjectType(2);
    /**
     * Each constant is in effect reachable only by its lowercased name, so lookups ignore case but
     * otherwise need the exact name.
     */
    private static Map<String, IntegratedObjectType> lookup = new HashMap<String, IntegratedObjectType>();

    static {
        lookup.put("erp",
                ERP);
        lookup.put("erp",
                ERP);
        lookup.put("gateway",
                GATEWAY);
        lookup.put("gateway",
                GATEWAY);
        lookup.put("primaveracloudscope",
                PRIMAVERACLOUDSCOPE);
        lookup.put("primaveracloudscope",
                PRIMAVERACLOUDSCOPE);

    }

    private IntegratedObjectType(int type) {
        // NULL's -1 falls outside the range and is not stored. With a negative index, getValue
        // returns null and getDescription an empty string.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the IntegratedObjectType.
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
     * Returns the string description associated with the IntegratedObjectType.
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
     * Returns the IntegratedObjectType object corresponding to the specified string.
     */
    public static IntegratedObjectType getIntegratedObjectType(String sIntegratedObjectType) {

        IntegratedObjectType type = null;

        if (sIntegratedObjectType != null) {
            // Example: "GateWay" becomes "gateway" and returns GATEWAY. "Gateway " with a trailing
            // space has no key and yields NULL.
            type = lookup.get(sIntegratedObjectType.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static IntegratedObjectType getIntegratedObjectType(int iIntegratedObjectType) {

        IntegratedObjectType type = null;

        // Positions 0 to 2 map to the constants in declaration order, and 3 yields NULL.
        switch (iIntegratedObjectType) {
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
        // Returns a copy so the static array stays unchanged.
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
