// Stand-in for KavaChart (Visual Engineering) com.ve.kavachart.chart.Datum: one chart point (x, y, second y, label).
package com.ve.kavachart.chart;

import java.io.Serializable;

/**
 * One point of a dataset.
 */
public class Datum implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    private double m_x;
    private double m_y;
    private double m_y2;
    private String m_label;
    private final Globals m_globals;

    public Datum(double x, double y, Globals globals)
    {
        m_x = x;
        m_y = y;
        m_globals = globals;
    }

    public double getY()
    {
        return m_y;
    }

    public double getY2()
    {
        return m_y2;
    }

    public void setY2(double y2)
    {
        m_y2 = y2;
    }

    public String getLabel()
    {
        return m_label;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    @Override
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
