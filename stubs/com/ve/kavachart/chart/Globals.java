// Stand-in for KavaChart (Visual Engineering) com.ve.kavachart.chart.Globals: the settings shared by the points of a chart.
package com.ve.kavachart.chart;

import java.io.Serializable;

/**
 * Settings shared by the points of one dataset.
 */
public class Globals implements Serializable
{
    private static final long serialVersionUID = 1L;

    public Globals()
    {
    }
}
