package com.pelsavia.database.common.argsprocessor;

/**
 * Describes one command line option: the flag character that names it and the field of the
 * application object that receives its value.
 */
public abstract class ParameterDef
{
    /**
     * Protected so that subclasses can name the flag in their error messages.
     */
    protected final char m_char;
    /**
     * Must equal the name of a field declared on the target's class, because ArgumentProcessor
     * sets that field by reflection.
     */
    protected final String m_name;

    protected ParameterDef(char chr, String name)
    {
        m_char = chr;
        m_name = name;
    }

    public char getFlag()
    {
        return m_char;
    }

    public String getName()
    {
        return m_name;
    }

    /** True when the option is followed by a value. */
    public abstract boolean takesValue();

    /**
     * Converts the option's text (null for an option without value) into the value stored in the
     * field.
     * 
     * @throws IllegalArgumentException when the text is not a valid value
     */
    public abstract Object convert(String text);
}
