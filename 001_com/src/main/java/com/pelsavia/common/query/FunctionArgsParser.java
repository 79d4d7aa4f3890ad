package com.pelsavia.common.query;

import java.util.Iterator;
import java.util.List;

public class FunctionArgsParser
{
    /**
     * Splits the parameters of a function call into positional fields.
     * 
     * @param statement The function call that will be parsed into parameters.
     * @return Parsed Args.
     */
    public static ParsedArgs parse(FunctionCall statement)
    {
        // Parameters are read in order; fields past the count stay null and parameters after the
        // fifth are ignored.
        ParsedArgs info = new ParsedArgs();
        List<String> params = statement.getParameters();
        Iterator<String> it = params.iterator();
        if (it.hasNext())
        {
            // With parameters x and y, first is x, second is y, and the rest are null.
            info.first = it.next();
        }
        if (it.hasNext())
        {
            info.second = it.next();
        }
        if (it.hasNext())
        {
            info.third = it.next();
        }
        if (it.hasNext())
        {
            info.fourth = it.next();
        }
        if (it.hasNext())
        {
            info.fifth = it.next();
        }
        return info;
    }
    
    /**Class that holds up to five positional parameters of a function call.
     * 
     *
     */
    public static class ParsedArgs 
    {
        public String first;
        public String third;
        public String second;
        public String fourth;
        public String fifth;
    }
}
