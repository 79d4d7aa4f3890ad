/*
 * Gives each score kind a display name, a localization key and a CSV spelling. Raw values 0 to 6
 * index SCORETYPE_NAMES, which drives toString, getDescription and the two list methods. s_TypeMap
 * turns a display name back into a constant, while the CSV methods use constant names. NULL, with
 * -1, is returned for anything unmatched.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ScoreType {
    PROBABILITY(0),
    TOLERANCE(1),
    SCHEDULE(2),
    COST(3),
    RELATIVE_SCHEDULE(4),
    RELATIVE_COST(5),
    USER(6),
    NULL(-1);

    /**
     * Only 0 to 6 is stored, so NULL keeps -1 and every name lookup first checks for >= 0.
     */
    private int m_enumValue = -1;
    private static final String SCORETYPE_NAMES[] = {
            "ST_Prob","ST_Tol","ST_Sch","ST_Cost","ST_RelSch","ST_RelCost","ST_User"};

    private static Map<String, ScoreType> s_TypeMap = new HashMap<String, ScoreType>();

    static {
        s_TypeMap.put("st_prob", ScoreType.PROBABILITY);
        s_TypeMap.put("st_tol", ScoreType.TOLERANCE);
        s_TypeMap.put("st_sch", ScoreType.SCHEDULE);
        s_TypeMap.put("st_cost", ScoreType.COST);
        s_TypeMap.put("st_relsch", ScoreType.RELATIVE_SCHEDULE);
        s_TypeMap.put("st_relcost", ScoreType.RELATIVE_COST);
        s_TypeMap.put("st_user", ScoreType.USER);
    }

    private ScoreType(int type) {
        if(type >= 0 && type <=6) {
            m_enumValue = type;
        }
    }

    public String toString() {
        // NULL returns null rather than a name.
        return(m_enumValue >= 0) ? SCORETYPE_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        // Builds a key such as "enm.ScoreType.ST_RelCost" for RELATIVE_COST and asks the localizer
        // for it; NULL gets an empty string without a lookup.
        return(m_enumValue >= 0) ? sl.getLocalString("enm.ScoreType." + SCORETYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static ScoreType getScoreType(String ScoreTypeEnumeration) {
        ScoreType type = null;

        if (ScoreTypeEnumeration != null) {
            ScoreTypeEnumeration = ScoreTypeEnumeration.replace(' ', '_');
            // Lowercasing with an English locale makes the match independent of the default
            // locale; "st relsch" becomes "st_relsch" and finds RELATIVE_SCHEDULE.
            type = s_TypeMap.get(ScoreTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null input and unknown names both end up here as NULL.
        if(type == null) {
            type = ScoreType.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[SCORETYPE_NAMES.length];
        System.arraycopy(SCORETYPE_NAMES,0,fields,0,SCORETYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[SCORETYPE_NAMES.length];
        for (int i = 0; i < SCORETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ScoreType." + SCORETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ScoreType[] csvToScoreTypeArray (String csv){
        // split drops trailing empty fields, so "COST,USER," yields two entries, while "" yields
        // one entry that becomes NULL.
        String[] types = csv.split(",");
        ScoreType[] scoreTypes = new ScoreType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // Matches constant names exactly, for example "USER", not display names such as
                // "ST_User".
                scoreTypes[t] = Enum.valueOf(ScoreType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                scoreTypes[t] = ScoreType.NULL;
            }
        }
        return scoreTypes;
    }

    public static String scoreTypeArrayToCsv(ScoreType... enms ){
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ScoreType scoreType : enms) {
            csv.append(comma);
            // Uses name(), not toString(), so the output parses back through csvToScoreTypeArray;
            // a null element throws.
            csv.append(scoreType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
