package com.pelsavia.spreadmodel;

import java.io.Serializable;

/**
 *  An enumeration of the types of display units that can be used to represent units.<br>
 *  <ul>
 *   <li>HOUR: units are displayed as hours.</li>
 *   <li>DAY: units are displayed as days.</li>
 *   <li>WEEK: units are displayed as weeks.</li>
 *   <li>MONTH: units are displayed as months.</li>
 *   <li>QUARTER: units are displayed as quarters.</li>
 *   <li>YEAR: units are displayed as years.</li>
 *  </ul> <p>
 *  <b>State:</b><br>
 *  The entire state of this class is immutable.
 */

public enum DisplayUnitType implements Serializable {

    /**
     * Each suffix is a single lower-case letter unique among the constants.
     */
    HOUR         ("HOUR"         , "h"),
    DAY          ("DAY"          , "d"),
    WEEK         ("WEEK"         , "w"),
    MONTH        ("MONTH"        , "m"),
    QUARTER      ("QUARTER"      , "q"),
    YEAR         ("YEAR"         , "y");

    private String unitName;
    private String unitSuffix;

    private DisplayUnitType(String p_unitType, String p_unitTypeSuffix) {
        unitName = p_unitType;
        unitSuffix = p_unitTypeSuffix;
    }

    /**
     * Get the display unit name and suffix, separated by a comma.
     *
     * @return String
     */
    public String toString () {
        // The result is the name and the one-letter suffix joined by a comma, for example "DAY,d",
        // so callers that split on the comma get two parts.
        return unitName + "," + unitSuffix;
    }
}
