/*
 * Maps an index to one entry of a fixed palette of 32 six-digit hex strings, either as a
 * "#"-prefixed string or as an AWT Color. The overloads that take a string parse it as a decimal
 * index first, then call the int version.
 */
package com.pelsavia.common.groupandsort;

import java.awt.Color;

public class GroupColorManager {

    private static final String[] s_colors = new String[] {
            "008000", "40D000", "808000", "00FF00", "20B2AA", "66CDAA",
            "CCFFCC", "FFFF00", "F0E08C", "000080", "0000FF", "708090",
            "B0C4DE", "00FFFF", "87CEFA", "D7E1EE", "800000", "CD5C5C",
            "FF0000", "F08080", "800080", "BC8F8F", "FF00FF", "FFB6C1",
            "FFA07A", "A9A9A9", "D3D3D3", "FFFFFF", "000000", "99CCCC",
            "DBE2E9", "ACB8C9"};
    
    private static final int HEXADECIMAL_RADIX = 16;

    public static int getColorCount() {
        return s_colors.length;
    }

    public static String getColor(int colorIndex) {
        return '#' + s_colors[colorIndex];
    }

    public static String getColor(String colorIndexAsString) {
        int i = -1;
        try {
            // Only a non-numeric string reaches the fallback below; a numeric string outside 0 to
            // getColorCount()-1, such as "40" or "-1", still parses and throws
            // ArrayIndexOutOfBoundsException in getColor(int).
            i = Integer.parseInt(colorIndexAsString);
        } catch (NumberFormatException nf_e) {
            return "#FFFFFF";
        }

        return getColor(i);
    }

    public static Color getColorObject(
            int colorIndex) {
        // Radix 16 turns the six digits into a packed RGB int, e.g. "00010A" gives 266, and
        // Color(int) reads it as an opaque colour.
        return new Color(Integer.parseInt(s_colors[colorIndex],
                HEXADECIMAL_RADIX));
    }

    public static Color getColorObject(
            String colorIndexAsString) {
        int i = -1;
        try {
            i = Integer.parseInt(colorIndexAsString);
        } catch (NumberFormatException nf_e) {
            return Color.white;
        }

        return getColorObject(i);
    }

}
