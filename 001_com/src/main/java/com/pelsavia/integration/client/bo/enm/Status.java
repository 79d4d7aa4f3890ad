/*
 * Converts the four workflow states new, pending, committed and completed between prefixed value
 * names such as "ST_PENDING", uppercase descriptions such as "PENDING" and indices 0 to 3.
 * Constants are built at class load over the parallel arrays, and the static block then registers
 * both strings of each in lowercase. The factories map strings or ints onto those shared
 * instances, or onto NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines a status: new, pending, committed or completed.
/// </summary>
public class Status extends EnumType {

    /**
     * Index i here and in descriptions describes the constant built with i. Because toString shows
     * the description, getValue is the only way to get the form with the ST_ prefix.
     */
    private static final String[] valueNames = {
       "ST_NEW",
       "ST_PENDING",
       "ST_COMMITTED",
       "ST_COMPLETED"
    };

    private static final String[] descriptions = {
        "NEW",
        "PENDING",
        "COMMITTED",
        "COMPLETED"
    };

    public static final Status NULL = new Status(-1);

    public static final Status NEW = new Status(0);
    public static final Status PENDING = new Status(1);
    public static final Status COMMITTED = new Status(2);
    public static final Status COMPLETED = new Status(3);

    private static Map<String, Status> lookup = new HashMap<String, Status>();

    private Status(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        lookup.put("st_new", NEW);
        lookup.put("new", NEW);
        lookup.put("st_pending", PENDING);
        lookup.put("pending", PENDING);
        lookup.put("st_committed", COMMITTED);
        lookup.put("committed", COMMITTED);
        lookup.put("st_completed", COMPLETED);
        lookup.put("completed", COMPLETED);
    }

    @Override
    public String toString() {
        return getDescription();
    }

    /** Returns string representation of this enum type. */
    @Override
    public String getValue() {
        return index >= 0 ? valueNames[index] : null;
    }

    /** Returns a string description of this enum type. */
    @Override
    public String getDescription() {
        return index >= 0 ? descriptions[index] : "";
    }

    /**
     * Lowercases before lookup, so "Committed" finds "committed" and returns COMMITTED. Null input
     * keeps NULL, and a map miss is replaced by NULL, so the result is never null.
     */
    public static Status getStatus(String sStatus) {
        Status type = NULL;

        if (sStatus != null) {
            type = lookup.get(sStatus.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant Status object given its int representation.
     * If there isn't any matching Status object
     * NULL status is returned. */
    public static Status getStatus(int iStatus) {
        Status type = null;
        // Cases 0 to 3 follow constructor order; 4 or -1 leaves type null and yields NULL.
        switch (iStatus) {
            case 0:
                type = NEW;
                break;
            case 1:
                type = PENDING;
                break;
            case 2:
                type = COMMITTED;
                break;
            case 3:
                type = COMPLETED;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        // Returns a fresh copy in index order, with ST_NEW first.
        String[] fields = new String[valueNames.length];
        System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return fields;
    }
}
