// Stand-in for KavaChart (Visual Engineering) com.ve.kavachart.chart.Dataset: a named, ordered list of chart points.
package com.ve.kavachart.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named series of points sharing one Globals.
 */
public class Dataset implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Globals m_globals = new Globals();
    private final List<Datum> m_data = new ArrayList<Datum>();
    private String m_name;

    public Dataset()
    {
    }

    public Globals getGlobals()
    {
        return m_globals;
    }

    public void addDatum(Datum datum)
    {
        m_data.add(datum);
    }

    public Datum[] getData()
    {
        return m_data.toArray(new Datum[m_data.size()]);
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }
}
