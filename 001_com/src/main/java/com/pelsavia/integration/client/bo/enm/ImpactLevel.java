/*
 * Defines impact level constants numbered two through nine, each holding an index into parallel
 * lback and descr arrays where position 0 is level two. getImpactLevel(String) resolves either the
 * "IL_LevelN" code or the English number word, ignoring case, through a lowercase-keyed map.
 * getImpactLevel(int) takes the array position, and anything unrecognised yields NULL. The array
 * position is always two below the level, which is the main trap when converting between numbers
 * and constants. Static fields initialize in textual order, so the arrays come before the
 * constants and the constants come before the map block.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the project impact levels settings
 *
 */
public class ImpactLevel extends EnumType {
    /**
     * Position i holds level i + 2; for example, index 3 is "IL_Level5". descr must stay aligned
     * with this array.
     */
    private static final String lback[] = {
        "IL_Level2", "IL_Level3", "IL_Level4", "IL_Level5", "IL_Level6","IL_Level7", "IL_Level8", "IL_Level9"
    };

    private static final String descr[] = {
        "Two","Three","Four","Five", "Six","Seven", "Eight", "Nine"
    };
    /**
     * A ImpactLevel object representing a null reference.
     */
    public static final ImpactLevel NULL = new ImpactLevel(-1);
    /**
     * A ImpactLevel object representing "TWO".
     */
    public static final ImpactLevel TWO = new ImpactLevel(0);
    /**
     * A ImpactLevel object representing "THREE".
     */
    public static final ImpactLevel THREE = new ImpactLevel(1);
    /**
     * A ImpactLevel object representing "FOUR".
     */
    public static final ImpactLevel FOUR = new ImpactLevel(2);
    /**
     * A ImpactLevel object representing "FIVE".
     */
    public static final ImpactLevel FIVE = new ImpactLevel(3);
    /**
     * A ImpactLevel object representing "SIX".
     */
    public static final ImpactLevel SIX = new ImpactLevel(4);
    /**
     * A ImpactLevel object representing "SEVEN".
     */
    public static final ImpactLevel SEVEN = new ImpactLevel(5);
    /**
     * A ImpactLevel object representing "EIGHT".
     */
    public static final ImpactLevel EIGHT = new ImpactLevel(6);
    /**
     * A ImpactLevel object representing "NINE".
     */
    public static final ImpactLevel NINE = new ImpactLevel(7);
    /**
     * Holds sixteen keys, two per constant: the lowercased code and the lowercased number word.
     */
    private static Map<String, ImpactLevel> lookup = new HashMap<String, ImpactLevel>();

    static {
        lookup.put("il_level2",
                TWO);
        lookup.put("two",
                TWO);
        lookup.put("il_level3",
                THREE);
        lookup.put("three",
                THREE);
        lookup.put("il_level4",
                FOUR);
        lookup.put("four",
                FOUR);
        lookup.put("il_level5",
                FIVE);
        lookup.put("five",
                FIVE);
        lookup.put("il_level6",
                SIX);
        lookup.put("six",
                SIX);
        lookup.put("il_level7",
                SEVEN);
        lookup.put("seven",
                SEVEN);
        lookup.put("il_level8",
                EIGHT);
        lookup.put("eight",
                EIGHT);
        lookup.put("il_level9",
                NINE);
        lookup.put("nine",
                NINE);
    }

    private ImpactLevel(int type) {
        // NULL's -1 fails this range check, so index is not set. getValue and getDescription
        // return null and an empty string for a negative index.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the ImpactLevel.
     */
    @Override
    public String getValue() {

        // For FIVE, built with index 3, this returns "IL_Level5".
        if (this.index >= 0) {
            return lback[this.index];
        } else {
            return null;
        }
    }

    /**
     * Returns the string description associated with the ImpactLevel.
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
     * Returns the ImpactLevel object corresponding to the specified string.
     */
    public static ImpactLevel getImpactLevel(String sImpactLevel) {

        ImpactLevel type = null;

        if (sImpactLevel != null) {
            // Example: "IL_Level7" lowercases to "il_level7" and returns SEVEN, as does "Seven". A
            // digit string such as "7" has no key and gives NULL.
            type = lookup.get(sImpactLevel.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static ImpactLevel getImpactLevel(int iImpactLevel) {

        ImpactLevel type = null;

        // The argument is a position, not a level: 5 gives SEVEN, 7 gives NINE, and 8 or 9 fall
        // through to NULL.
        switch (iImpactLevel) {
            case 0:
                type = TWO;
                break;
            case 1:
                type = THREE;
                break;
            case 2:
                type = FOUR;
                break;
            case 3:
                type = FIVE;
                break;
             case 4:
                type = SIX;
                break;
             case 5:
                type = SEVEN;
                break;
        case 6:
                type = EIGHT;
                break;
        case 7:
                type = NINE;
                break;        
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[lback.length];
        // Returns a copy so callers cannot alter the shared table.
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
