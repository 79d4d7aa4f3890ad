/*
 * Models a function call as a name plus an ordered parameter list filled by addParameter, which
 * format renders as name(p1,p2,...). FunctionArgsParser reads the same list by position.
 */
package com.pelsavia.common.query;

import java.util.ArrayList;
import java.util.List;

public class FunctionCall extends Statement2 
{
    private final String functionName;
    private final List<String> parameters = new ArrayList<String>();
    
    public FunctionCall(String functionName)
    {
        this.functionName = functionName;
    }
    
    public void addParameter(String parameter)
    {
        parameters.add(parameter);
    }
    
    public List<String> getParameters()
    {
        return parameters;
    }
    
    @Override
    public String format()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(functionName);
        sb.append("(");
        // The counter puts a comma before every parameter except the first, with no spaces. Name f
        // with parameters a and b gives f(a,b), and no parameters gives f().
        int i = 0;
        for (String s : parameters)
        {
            if (i > 0)
                sb.append(",");
            sb.append(s);
            i++;
        }
        sb.append(")");
        return sb.toString();
    }

}
