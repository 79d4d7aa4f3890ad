/*
 * Links each scope kind to a display name, a localization key and a CSV form. The raw value
 * indexes SCOPETYPE_NAMES for toString, getDescription and the value lists. s_TypeMap turns a
 * display name back into a constant, while the CSV pair round-trips through constant names. NULL,
 * with -1, stands for anything that can't be matched.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ScopeType {
    GLOBAL(0),
    PROJECT(1),
    NULL(-1);

    /**
     * Left at -1 for NULL, since the constructor only accepts 0 to 1; callers test for >= 0 before
     * indexing the names.
     */
    private int m_enumValue = -1;
    private static final String SCOPETYPE_NAMES[] = {
            "ST_Global","ST_Project"};

    /**
     * Keys are the display names lowercased, so getScopeType matches them regardless of case.
     */
    private static Map<String, ScopeType> s_TypeMap = new HashMap<String, ScopeType>();

    static {
        s_TypeMap.put("st_global", ScopeType.GLOBAL);
        s_TypeMap.put("st_project", ScopeType.PROJECT);
    }

    private ScopeType(int type) {
        if(type >= 0 && type <=1) {
            m_enumValue = type;
        }
    }

    public String toString() {
        return(m_enumValue >= 0) ? SCOPETYPE_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        return(m_enumValue >= 0) ? sl.getLocalString("enm.ScopeType." + SCOPETYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static ScopeType getScopeType(String ScopeTypeEnumeration) {
        ScopeType type = null;

        if (ScopeTypeEnumeration != null) {
            // Spaces become underscores and case is folded with an English locale, so "st global"
            // and "ST_PROJECT" map to GLOBAL and PROJECT; null or unmatched input gives NULL,
            // never null.
            ScopeTypeEnumeration = ScopeTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(ScopeTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if(type == null) {
            type = ScopeType.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[SCOPETYPE_NAMES.length];
        // Hands back a copy, so callers can't change the shared names; NULL has no entry.
        System.arraycopy(SCOPETYPE_NAMES,0,fields,0,SCOPETYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[SCOPETYPE_NAMES.length];
        for (int i = 0; i < SCOPETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ScopeType." + SCOPETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ScopeType[] csvToScopeTypeArray (String csv){
        String[] types = csv.split(",");
        ScopeType[] scopeTypes = new ScopeType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf expects constant names such as "PROJECT", in exact case and without
                // spaces, so "ST_Project" or " PROJECT" becomes NULL; a null csv throws before the
                // loop.
                scopeTypes[t] = Enum.valueOf(ScopeType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                scopeTypes[t] = ScopeType.NULL;
            }
        }
        return scopeTypes;
    }

    public static String scopeTypeArrayToCsv(ScopeType... enms ){
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScopeType scopeType : enms) {
            csv.append(comma);
            csv.append(scopeType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
