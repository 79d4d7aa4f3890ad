package com.pelsavia.common.formulaparser;

/**
 * SimpleNode.java
 *
 *  Holds the type and the value of a BigNode.
 *  Types: 4005 number, 4003 number of hours (a time unit), 4001 date, 4009 boolean.
 */
public class SimpleNode
{
    int    m_type;              // the type of the value
    Object m_value = null;      // the value, set when evaluated

    /**
     * Constructor
     * @param type  : the type of the value
     * @param value : the value, or null until evaluated
     */
    public SimpleNode( int type, Object value )
    {
        m_type = type;
        m_value = value;
    }

    /**
     * Copy constructor
     * @param aSN : the node to copy
     */
    public SimpleNode( SimpleNode aSN )
    {
        m_type = aSN.getType();
        // Shallow copy: the value object is shared with aSN, so a change to a mutable value
        // through one node shows in the other.
        m_value = aSN.getValueObject();
    }

    /**
     * Get the type
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Get the value
     */
    public Object getValueObject()
    {
        return m_value;
    }

    /**
     * Set the value
     */
    public void setValueObject( Object value )
    {
        m_value = value;
    }

    @Override
    public String toString()
    {
        // Two lines, for example "Type: 4005" then "Value: 2.5".
        return "Type: " + m_type + "\nValue: " + m_value;
    }
}
