package com.pelsavia.common.value;

import com.pelsavia.bo.support.Formatter;

import java.io.Serializable;

/**
 * One field of a spread together with the formatter its values are shown with.
 */
public class FormattedSpread implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient and final: after deserialization the formatter is null and cannot be set again.
     */
    private final transient Formatter m_formatter;
    private final Spread m_spread;
    private final int m_fieldIndex;

    /**
     * @param formatter formats the values for display
     * @param spread the spread holding the values
     * @param fieldIndex the index of the field in the spread
     */
    public FormattedSpread(Formatter formatter, Spread spread, int fieldIndex)
    {
        m_formatter = formatter;
        m_spread = spread;
        // The index is not checked against the spread.
        m_fieldIndex = fieldIndex;
    }

    public Spread getSpread()
    {
        return m_spread;
    }
}
