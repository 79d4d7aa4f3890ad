package com.pelsavia.database.common.argsprocessor;

/**
 * A flag without value: naming it sets its boolean field to true.
 */
public class BoolDef extends ParameterDef
{
    public BoolDef(char chr, String name)
    {
        super(chr, name);
    }

    public boolean takesValue()
    {
        return false;
    }

    public Object convert(String text)
    {
        // The text is ignored; naming the flag more than once still just stores true.
        return Boolean.TRUE;
    }
}
