/*
 * Defines a fixed set of ETL interval constants, and each one holds an index into two parallel
 * arrays: lback gives the stored value ("0" or "24") and descr gives the display text.
 * getEtlInterval(String) lowercases its input and looks it up in a map that holds both forms,
 * while getEtlInterval(int) takes the array index itself. Both return NULL instead of Java null
 * when nothing matches. Static fields initialize in textual order, so the arrays must come before
 * the constants, and the constants must come before the block that fills the map.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the etl interval
 *
 */
public class EtlInterval extends EnumType {
    /**
     * Entry i of this array and of descr belongs to the constant built with index i, so both
     * arrays must grow together.
     */
    private static final String lback[] = {
        "0", "24"
    };

    private static final String descr[] = {
        "Immediate", "Scheduled"
    };
    /**
     * A EtlInterval object representing a null reference.
     */
    public static final EtlInterval NULL = new EtlInterval(-1);
    /**
     * A EtlInterval object representing "Immediate".
     */
    public static final EtlInterval IMMEDIATE = new EtlInterval(0);
    /**
     * A EtlInterval object representing "Scheduled".
     */
    public static final EtlInterval SCHEDULED = new EtlInterval(1);

    /**
     * Keys are all lowercase because getEtlInterval(String) lowercases its argument before the
     * lookup. Each constant is registered under both its stored value and its description.
     */
    private static Map<String, EtlInterval> lookup = new HashMap<String, EtlInterval>();

    static {
        lookup.put("0",
                IMMEDIATE);
        lookup.put("immediate",
                IMMEDIATE);
        lookup.put("24",
                SCHEDULED);
        lookup.put("scheduled",
                SCHEDULED);

    }

    private EtlInterval(int type) {
        // Only indexes inside lback are stored, so NULL's -1 leaves index unassigned. getValue and
        // getDescription return null and an empty string when index is negative.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the EtlInterval.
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
     * Returns the string description associated with the EtlInterval.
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
     * Returns the EtlInterval object corresponding to the specified string.
     */
    public static EtlInterval getEtlInterval(String sEtlInterval) {

        EtlInterval type = null;

        if (sEtlInterval != null) {
            // Lowercasing makes the match ignore case: "Scheduled" becomes "scheduled" and yields
            // SCHEDULED. An unknown string leaves type null and falls through to NULL.
            type = lookup.get(sEtlInterval.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static EtlInterval getEtlInterval(int iEtlInterval) {

        EtlInterval type = null;

        // The argument is the array position, not the stored value. 1 gives SCHEDULED, whose
        // getValue is "24", whereas 24 matches no case and yields NULL.
        switch (iEtlInterval) {
            case 0:
                type = IMMEDIATE;
                break;
            case 1:
                type = SCHEDULED;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[lback.length];
        // Returns a fresh copy so callers cannot alter the shared static table.
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
