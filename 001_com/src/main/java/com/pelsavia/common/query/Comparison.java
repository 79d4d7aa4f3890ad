/*
 * Stores a left operand, a Predicate and one or two right operands, and format joins them with
 * single spaces, with the Predicate printed by its name. The optional second right operand lets a
 * two-bound predicate such as BETWEEN print both bounds.
 */
package com.pelsavia.common.query;

/**
 * {@link com.pelsavia.common.query.Statement2} representation of a comparison like
 * TASK.task_code = 'foo'.
 *   
 */
public class Comparison extends Statement2
{
    private final String left;
    private final String right;
    private final String rightHigh;
    private final Predicate predicate;
    
    public Comparison(String left, Predicate predicate, String right, 
            String rightHigh)
    {
        this.left = left;
        this.right = right;
        this.predicate = predicate;
        this.rightHigh = rightHigh;
    }

    public String getLeft()
    {
        return left;
    }
    
    public String getRight()
    {
        return right;
    }

    public Predicate getPredicate()
    {
        return predicate;
    }
    
    @Override
    public String format()
    {
        // With rightHigh null the output is like TASK.task_code = 'foo'. Otherwise rightHigh
        // follows right after one space and no AND is added: x, BETWEEN, 1, 5 gives x BETWEEN 1 5.
        if (rightHigh == null)
        {
            return left + " " + predicate + " " + right;        
        }
        return left + " " + predicate + " " + right + " " + rightHigh;
    }
}
