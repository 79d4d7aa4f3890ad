package com.pelsavia.database.common.argsprocessor;

/**
 * An option taking a float value within [min, max].
 */
public class FloatDef extends ParameterDef
{
    private final float m_min;
    private final float m_max;

    public FloatDef(char chr, String name, float min, float max)
    {
        super(chr, name);
        m_min = min;
        m_max = max;
    }

    public boolean takesValue()
    {
        return true;
    }

    public Object convert(String text)
    {
        float value;
        try
        {
            // ArgumentProcessor never passes null to an option with value. Blanks around the
            // number are trimmed.
            value = Float.parseFloat(text.trim());
        }
        catch (NumberFormatException e)
        {
            throw new IllegalArgumentException("Option -" + m_char + " needs a number value, got \"" + text + '"');
        }
        // Both bounds are inclusive: with min 0 and max 1, both 0 and 1 are accepted.
        if (value < m_min || value > m_max)
        {
            throw new IllegalArgumentException("Option -" + m_char + " value " + value + " is outside " + m_min + ".." + m_max);
        }
        return Float.valueOf(value);
    }
}
