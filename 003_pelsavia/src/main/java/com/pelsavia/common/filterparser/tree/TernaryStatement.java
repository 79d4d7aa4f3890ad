package com.pelsavia.common.filterparser.tree;

/**
 * A Statement implementation that can be utilized for range statements containing
 * an operand and two bounding conditions
 **/
public class TernaryStatement extends Statement {

    private String m_operand;
    private String m_condition1;
    private String m_condition2;

    
    /**
     * @param operand
     */
    public TernaryStatement(String operand) {
        // Only the operand is required up front; both bounds are set afterwards through setters.
        m_operand = operand;        
    }
    
    /**
     * @return the operand
     */
    public String getOperand() {
        return m_operand;
    }

    /**
     * @param operand the operand to set
     */
    public void setOperand(String operand) {
        this.m_operand = operand;
    }

    /**
     * @return the condition1
     */
    public String getCondition1() {
        return m_condition1;
    }

    /**
     * @param condition1 the condition1 to set
     */
    public void setCondition1(String condition1) {
        this.m_condition1= condition1;
    }

    /**
     * @return the condition2
     */
    public String getCondition2() {
        return m_condition2;
    }

    /**
     * @param condition2 the condition2 to set
     */
    public void setCondition2(String condition2) {
        this.m_condition2 = condition2;
    }

    /**
     * @see Statement#getString()
     */
    @Override
    public String getString() {
        // Example: operand d, conditions 1 and 5 give "d BETWEEN 1 AND 5". A bound not yet set
        // prints as "null".
        return m_operand + " BETWEEN " + m_condition1 + " AND " + m_condition2;
    }
}
