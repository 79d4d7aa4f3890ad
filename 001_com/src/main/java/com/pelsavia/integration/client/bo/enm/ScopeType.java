/*
 * Converts the two scope kinds, global and project, between value names such as "ST_Global",
 * descriptions such as "Global" and indices 0 and 1, with the shared NULL constant for anything
 * unrecognised. The constants take their index into the parallel arrays at class load, and the
 * static block fills the lookup map afterwards. Both factories return only these instances.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Defines the scope type: global or project.
/// </summary>
public class ScopeType extends EnumType {

    private static final String[] valueNames = {
       "ST_Global",
       "ST_Project"
    };

    private static final String[] descriptions = {
        "Global",
        "Project"
    };

    public static final ScopeType NULL = new ScopeType(-1);

    public static final ScopeType GLOBAL = new ScopeType(0);
    public static final ScopeType PROJECT = new ScopeType(1);

    private static Map<String, ScopeType> lookup = new HashMap<String, ScopeType>();

    /**
     * Assigns index only for 0 or 1; NULL's -1 leaves the inherited index as EnumType sets it.
     */
    private ScopeType(int type) {
        if (type >= 0 && type < valueNames.length) {
            index = type;
        }
    }

    static {
        lookup.put("st_global", GLOBAL);
        lookup.put("global", GLOBAL);
        lookup.put("st_project", PROJECT);
        lookup.put("project", PROJECT);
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
     * Matching ignores case: "ST_PROJECT" and "project" both give PROJECT. Null input and unknown
     * text such as "local" both end as NULL, never null.
     */
    public static ScopeType getScopeType(String sScopeType) {
        ScopeType type = NULL;

        if (sScopeType != null) {
            type = lookup.get(sScopeType.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    /** Returns the relevant ScopeType object given its int representation.
     * If there isn't any matching ScopeType object
     * NULL scope type is returned. */
    public static ScopeType getScopeType(int iScopeType) {
        ScopeType type = null;
        // Any int other than 0 or 1 leaves type null, so it falls back to NULL.
        switch (iScopeType) {
            case 0:
                type = GLOBAL;
                break;
            case 1:
                type = PROJECT;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues()
	{
            // Copies the array so callers cannot change the shared names.
            String[] fields = new String[valueNames.length];
            System.arraycopy( valueNames, 0, fields, 0, valueNames.length );
            return fields;
	}

    public static String[] getEnumDescriptions()
	{
            String[] fields = new String[descriptions.length];
            System.arraycopy( descriptions, 0, fields, 0, descriptions.length );
            return fields;
	}

	

}
