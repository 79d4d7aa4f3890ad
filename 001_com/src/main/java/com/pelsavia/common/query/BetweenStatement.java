/*
 * Holds an operand with lower and upper bounds, set separately through the setters, and renders
 * them as operand BETWEEN lower AND upper through format, which Statement2 also uses for toString.
 */
package com.pelsavia.common.query;

/**
 * Models a BETWEEN statement of the form BETWEEN $1 AND $2.
 *  
 * 
 */
public class BetweenStatement extends Statement2
{
    private String operand;
    private String lower;
    private String upper;
    
    public BetweenStatement(String operand)
    {
        this.operand = operand;
    }
    
    public String getOperand()
    {
        return operand;
    }
    
    public String getLower()
    {
        return lower;
    }
    
    public void setLower(String condition1)
    {
        this.lower = condition1;
    }
    
    public String getUpper()
    {
        return upper;
    }
    
    public void setUpper(String condition2)
    {
        this.upper = condition2;
    }
    
    @Override
    public String format()
    {
        // A bound that was never set is concatenated as the text null, so set both bounds before
        // formatting.
        return operand + " BETWEEN " + lower + " AND " + upper;   
    }
}
