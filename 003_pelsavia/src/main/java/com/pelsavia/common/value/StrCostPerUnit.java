package com.pelsavia.common.value;

import java.io.Serializable;

/**
 * A price per unit of time, stored as text "pricePerHour,displayType[,indicator]", for example
 * "10.0,QT_Day,^": the price per hour, the time unit the price is shown in (QT_Hour, QT_Day...)
 * and an optional indicator character.
 */
public class StrCostPerUnit implements Serializable, Comparable<StrCostPerUnit>
{
    private static final long serialVersionUID = 1L;

    private final String m_value;

    /**
     * @param value the stored text; null for no price
     */
    public StrCostPerUnit(String value)
    {
        m_value = value;
    }

    private String part(int index)
    {
        if (m_value == null)
        {
            return null;
        }
        // A limit of -1 keeps empty trailing parts. The text is split again on every call.
        String[] parts = m_value.split(",", -1);
        return index < parts.length ? parts[index].trim() : null;
    }

    /**
     * @return the price per hour as text, or null when there is no price
     */
    public String getPricePerHour()
    {
        return part(0);
    }

    /**
     * @return the time unit the price is shown in, or null when none is stored
     */
    public String getDisplayType()
    {
        return part(1);
    }

    /**
     * @return the indicator character, or "" when none is stored
     */
    public String getIndicator()
    {
        String indicator = part(2);
        return indicator == null ? "" : indicator;
    }

    /**
     * Orders by price per hour (a missing price first), then by display type.
     */
    @Override
    public int compareTo(StrCostPerUnit other)
    {
        double pa = price(this);
        double pb = price(other);
        // Two missing prices are both negative infinity, and subtracting them gives NaN, which CMP
        // would report as 1. The equality check keeps them equal.
        int cmp = pa == pb ? 0 : DoubleType.CMP(pa, pb);
        if (cmp != 0)
        {
            return cmp;
        }
        String a = getDisplayType() == null ? "" : getDisplayType();
        String b = other.getDisplayType() == null ? "" : other.getDisplayType();
        return a.compareTo(b);
    }

    private static double price(StrCostPerUnit cpu)
    {
        String pph = cpu.getPricePerHour();
        if (pph == null || pph.length() == 0)
        {
            return Double.NEGATIVE_INFINITY;
        }
        // Text that is not a number throws NumberFormatException, from compareTo and from equals
        // as well.
        return Double.parseDouble(pph);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality follows compareTo: the price is compared within the tolerance and the indicator
        // is ignored. Example: "10,QT_Day" equals "10.0,QT_Day,^".
        return obj instanceof StrCostPerUnit && compareTo((StrCostPerUnit) obj) == 0;
    }

    @Override
    public int hashCode()
    {
        // Only the display type is hashed. The price is compared with a tolerance, so hashing it
        // could give equal objects different hashes.
        String type = getDisplayType();
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public String toString()
    {
        // Null when there is no price.
        return m_value;
    }
}
