package com.pelsavia.spreadmodel;

import java.io.Serializable;

/**
 *  An enumeration of the types of total usage that can be applied to the units.<br>
 *  <ul>
 *   <li>FTE: units are displayed as Full Time Equivalent.</li>
 *   <li>PERCENT: units are displayed as percentage.</li>
 *   <li>UNITS: units are displayed as absolute number values.</li>
 *  </ul> <p>
 *  <b>State:</b><br>
 *  The entire state of this class is immutable.
 */

public enum TotalUsageType implements Serializable {
   
    /**
     * The label always equals the constant's name, so toString matches name() and valueOf can
     * parse it back.
     */
    FTE ("FTE"),
    PERCENT ("PERCENT"),
    UNITS ("UNITS");

    private String label;

    private TotalUsageType(String p_type)
    {
        label = p_type;
    }

    public String toString(){
        return label;
    }
}
