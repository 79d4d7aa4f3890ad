package com.pelsavia.common.indicators;

import java.io.Serializable;

/**
 * The indicator a UDF value gets from its indicator expressions: the icon number (0 for none),
 * its colour and the expression that matched.
 */
public class IndicatorInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The fields are final, so an info cannot change once built.
     */
    private final int m_icon;
    private final String m_color;
    private final String m_expression;

    /**
     * No indicator.
     */
    public IndicatorInfo()
    {
        // Icon 0 has no image in IndicatorIconMap; the colour and expression stay null.
        this(0, null, null);
    }

    public IndicatorInfo(int icon, String color, String expression)
    {
        m_icon = icon;
        m_color = color;
        m_expression = expression;
    }

    public int getIndicatorIcon()
    {
        return m_icon;
    }

    public String getIndicatorColor()
    {
        return m_color;
    }

    public String getIndicatorExpression()
    {
        return m_expression;
    }
}
