package com.pelsavia.database.common.argsprocessor;

/**
 * An option taking a text value.
 */
public class StringDef extends ParameterDef
{
    public StringDef(char chr, String name)
    {
        super(chr, name);
    }

    public boolean takesValue()
    {
        return true;
    }

    public Object convert(String text)
    {
        // The text is stored as given: untrimmed, and possibly empty.
        return text;
    }
}
