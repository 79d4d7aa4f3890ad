package com.pelsavia.database.common.argsprocessor;

/**
 * An option taking an int value within [min, max].
 */
public class IntDef extends ParameterDef
{
    private final int m_min;
    private final int m_max;

    public IntDef(char chr, String name, int min, int max)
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
        int value;
        try
        {
            // Blanks are trimmed. A decimal such as "1.5", or a number beyond int range, fails to
            // parse.
            value = Integer.parseInt(text.trim());
        }
        catch (NumberFormatException e)
        {
            throw new IllegalArgumentException("Option -" + m_char + " needs an integer value, got \"" + text + '"');
        }
        // Both bounds are inclusive.
        if (value < m_min || value > m_max)
        {
            throw new IllegalArgumentException("Option -" + m_char + " value " + value + " is outside " + m_min + ".." + m_max);
        }
        return Integer.valueOf(value);
    }
}
