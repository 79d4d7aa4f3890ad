package com.pelsavia.common.filterparser.tree;

/**
 * A Statement implementation that can be utilized for statements containing two operands
 * and one Predicate
 **/
public class BinaryStatement extends Statement {

    /**
     * Operands are kept as given text; no quoting or escaping happens here.
     */
    private final String m_left;

    private final String m_right;

    private final Predicate m_predicate;

    /**
     * @param left a value representing the left operand of the expression  
     * @param predicate an expression representing the logical relationship between left and right
     * @param right a value representing the right operand of the expression  
     */
    public BinaryStatement(String left, Predicate predicate, String right) {
        m_left = left;
        m_right = right;
        m_predicate = predicate;
    }
    
    /**
     * @return the left operand
     */
    public String getLeft() {
        return m_left;
    }
    
    /**
     * @return the right operand
     */
    public String getRight() {
        return m_right;
    }
    
    /**
     * @return the middle predicate
     */
    public Predicate getPredicate() {
        return m_predicate;
    }
    
    /** 
     * @see Statement#getString()
     */
    @Override
    public String getString() {
        // Tokens joined by single spaces, e.g. left "a", predicate "=", right "1" gives "a = 1". A
        // null operand prints as "null".
        return m_left + ' ' + m_predicate
               + ' ' + m_right;
    }
}
