/*
 * Represents a named function call with an ordered list of string parameters, and renders it as
 * the name followed by the comma-separated parameters in parentheses.
 */
package com.pelsavia.common.filterparser.tree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FunctionStatement extends Statement {

    private final String m_functionName;    
    private final List<String> m_paramList = new ArrayList<String>();

    public FunctionStatement(String functionName) {
        m_functionName = functionName;        
    }

    public void addFunctionParameter(String parameter)
    {
        m_paramList.add(parameter);
    }
    
    /**
     * Returns the backing list itself, so edits made through it change what getString prints.
     */
    public List<String> getParameters()
    {
        return m_paramList;
    }    
    
    
    public String getFunctionName()
    {
        return m_functionName;
    }
    
    /**
     * @see Statement#getString()
     */
    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        sb.append(m_functionName);
        sb.append("(");
        
        Iterator<String> i = m_paramList.iterator();
        int index = 0;
        while (i.hasNext())
        {
            String p = i.next();
            // A comma goes only before the second and later parameters: name IsUnder with a and b
            // gives IsUnder(a,b), and no parameters gives IsUnder().
            if (index > 0) { sb.append(","); }
            sb.append(p);
            index++;
        }
        
        sb.append(")");
        
        return sb.toString();
    }
}
