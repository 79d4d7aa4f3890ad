package com.pelsavia.common.formulaparser;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * BigNode.java
 *
 *  A BigNode can be either a leaf node or an operator.
 *  The BigNode has pointers to its two children SimpleNode and BigNode.
 *  It also has pointer to its parent( BigNode ).
 *
 */
public class BigNode
{
    SimpleNode m_sN = null;       // the node holding type and value
    /**
     * Empty rather than null so that setChildren can concatenate child strings directly.
     */
    String     m_originalStr = "";        // contain the whole string
    String     m_translatedStr = "";      // contain the translated str(internal id)
    String     m_operator = "";           // the operator for this BigNode
    // if the operator is ~, it's unary minus
    // if the operator is "IF-THEN-ELSE", it holds the IF-THEN-ELSE

    boolean    m_validExp = true;   // evaluates correctly when true,
    // false when something is not right.
    int m_beginColumn;     // save the beginning pos of this BigNode
    int m_beginLine;
    int m_endColumn;       // save the ending pos of this BigNode
    int m_endLine;

    BigNode m_lchild = null;       // Pointer to its left child
    BigNode m_rchild = null;       // Pointer to its right child
    BigNode m_parent = null;     // Pointer to its parent

    /**
     * Default contructor for this class
     */
    public BigNode(){};

    /**
     * Constructor
     * @param aSN  : 1st param
     */
    public BigNode( SimpleNode aSN )
    {
        reset();
        m_sN = aSN;
    }

    /**
     * Constructor
     * @param aBN  : 1st param
     */
    public BigNode( BigNode aBN )
    {
        // Only the SimpleNode is copied. Children and parent are shared references, so the copy
        // points into the same tree, and the children's parents still point at the source node.
        SimpleNode tmpSN = aBN.getSimpleNode();
        if (tmpSN == null)
            m_sN = null;
        else
            m_sN = new SimpleNode( tmpSN );
        m_originalStr = aBN.getOriginalStr();      // contain the whole string
        m_translatedStr = aBN.getTranslatedStr();      // contain the translated str(internal id)

        m_validExp = aBN.getFlag();   // eval correctly when true,
        // false when something is not right.

        m_beginColumn = aBN.getBeginColumn();     // save the beginning pos of this BigNode
        m_beginLine = aBN.getBeginLine();
        m_endColumn = aBN.getEndColumn();       // save the ending pos of this BigNode
        m_endLine = aBN.getEndLine();

        m_lchild = aBN.getLchild();       // Pointer to its left child
        m_rchild = aBN.getRchild();       // Pointer to its right child
        m_parent = aBN.getParent();       // Pointer to its parent

        m_operator = aBN.getOperator();
    }

    /**
     * Reset all variables to their defaults
     */
    public final void reset()
    {
        m_sN = null;
        m_originalStr = "";        // contain the whole string
        m_translatedStr = "";      // contain the translated str(internal id)

        m_validExp = true;   // eval correctly when true,
        // false when something is not right.

        m_beginColumn = 0;     // save the beginning pos of this BigNode
        m_beginLine = 0;
        m_endColumn = 0;       // save the ending pos of this BigNode
        m_endLine = 0;

        m_lchild = null;       // Pointer to its left child
        m_rchild = null;       // Pointer to its right child
        m_parent = null;     // Pointer to its parent

        m_operator = "";
    }

    /**
     * Set the Flag
     * @param aFlag  : its m_validExp flag
     */
    public void setFlag( boolean aFlag )
    {
        m_validExp = aFlag;
    }

    /**
     * Get the m_validExp flag
     */
    public boolean getFlag()
    {
        return m_validExp;
    }

    /**
     * Get Parent
     */
    public BigNode  getParent()
    {
        return m_parent;
    }

    /**
     * Get Left Child
     */
    public BigNode  getLchild()
    {
        return m_lchild;
    }

    /**
     * Get Right Child
     */
    public BigNode  getRchild()
    {
        return m_rchild;
    }

    /**
     * Set beginColumn
     * @param   pos
     */
    public void setBeginColumn( int pos )
    {
        m_beginColumn = pos;
    }

    /**
     * Set beginLine
     * @param   pos
     */
    public void setBeginLine( int pos )
    {
        m_beginLine = pos;
    }

    /**
     * Set endColumn
     * @param   pos
     */
    public void setEndColumn( int pos )
    {
        m_endColumn = pos;
    }

    /**
     * Set endLine
     * @param   pos
     */
    public void setEndLine( int pos )
    {
        m_endLine = pos;
    }

    /**
     * Get its beginColumn
     */
    public int getBeginColumn()
    {
        return m_beginColumn;
    }

    /**
     * Get its beginLine
     */
    public int getBeginLine()
    {
        return m_beginLine;
    }

    /**
     * Get its endColumn
     */
    public int getEndColumn()
    {
        return m_endColumn;
    }

    /**
     * Get its endLine
     */
    public int getEndLine()
    {
        return m_endLine;
    }

    /**
     * Set Original String
     * @param aStr
     */
    public void setOriginalStr( String aStr )
    {
        m_originalStr = aStr;
    }

    /**
     * Get Original String
     */
    public String getOriginalStr()
    {
        return m_originalStr;
    }

    /**
     * Set internal ID String
     * @param aStr
     */
    public void setTranslatedStr( String aStr )
    {
        m_translatedStr = aStr;
    }

    /**
     * Get inernal ID String
     */
    public String getTranslatedStr()
    {
        return m_translatedStr;
    }

    /**
     * Set SimpleNode
     * @param aNode  : a leaf node
     */
    public void setSimpleNode( SimpleNode aNode )
    {
        m_sN = aNode;
    }

    /**
     * Get Its SimpleNode
     */
    public SimpleNode getSimpleNode()
    {
        return m_sN;
    }

    /**
     * Set Its child
     * @param Operator:the operator ( e.g. "+", "-", ">",...)
     * @param lchild,rchild: its two children
     */
    public void setChildren( String Operator, BigNode lchild, BigNode rchild )
    {
        m_lchild = lchild;
        m_rchild = rchild;

        // The operator is stored before a "~" is renamed below, so reEvaluate still sees "~" while
        // the display strings show "-".
        m_operator = Operator;

        // For a binary node, the span runs from the left child's start to the right child's end.
        // The text is left + operator + right, e.g. "[A]" and "2" with "+" give "[A]+2". Both
        // children get this node as parent.
        if ( lchild != null && rchild != null ) {
            m_beginColumn = lchild.getBeginColumn();
            m_beginLine = lchild.getBeginLine();
            m_endColumn = rchild.getEndColumn();
            m_endLine = rchild.getEndLine();

            m_originalStr = lchild.getOriginalStr() + Operator;
            m_translatedStr = lchild.getTranslatedStr() + Operator;

            lchild.setParent( this );
            m_originalStr += rchild.getOriginalStr();
            m_translatedStr += rchild.getTranslatedStr();

            rchild.setParent( this );
        }
        else if ( lchild != null && rchild == null ) {
            m_endColumn = lchild.getEndColumn();
            m_endLine = lchild.getEndLine();

            if ( "~".equals( Operator ) )
                Operator = "-";

            m_originalStr = Operator + lchild.getOriginalStr();
            m_translatedStr = Operator + lchild.getTranslatedStr();

            lchild.setParent( this );
        }
    }

    /**
     * Set Its Parent
     * @param papa
     */
    public void setParent( BigNode papa )
    {
        m_parent = papa;
    }

    /**
     * Override the default toString()
     */
    @Override
    public String toString()
    {
        return toDisplayAll();
    }

    /**
     * Display all information about this BigNode
     */
    public String toDisplayAll()
    {
        StringBuilder details = new StringBuilder();
        if ( m_sN != null )
            details.append( m_sN );

        details.append( "\nOriginal String: ").append( m_originalStr );
        details.append( "\nTranslated String: ").append( m_translatedStr );
        details.append( "\nValid Expression: ").append( m_validExp );
        details.append( "\nStarting at line: ").append( m_beginLine ).append( " column: " ).append( m_beginColumn );
        details.append( "\nEnding at line: ").append( m_endLine ).append( " column: " ).append( m_endColumn );

        return details.toString();
    }

    /**
     * Get operator
     */
    public String getOperator()
    {
        return m_operator;
    }

    /**
     * Set operator
     */
    public void setOperator( String operator )
    {
        m_operator = operator;
    }

    /**
     * Re-evaluate the expression
     */
    public void reEvaluate( IDataProvider aDP )
            throws
            ParseException
    {
        // var
        if ( "".equals( m_operator ) ) {
            // An empty operator marks a leaf. Only text containing '[' is a variable and is looked
            // up; a constant keeps its value. The first '[' and first ']' are used in each string.
            int start = m_originalStr.indexOf( '[' );
            if ( start != -1 ) {
                int end = m_originalStr.indexOf( ']' );
                // The name from the original string is used only in messages. The internal ID from
                // the translated string is the key passed to the data provider.
                String idInBracket = m_originalStr.substring( start + 1, end ).trim();

                start = m_translatedStr.indexOf( '[' );
                end = m_translatedStr.indexOf( ']' );
                String internalID = m_translatedStr.substring( start + 1, end ).trim();

                try {
                    // A null value is thrown inside the try block, so it is caught below and
                    // rethrown as GetVarValueException with the same message.
                    Object value = aDP.getObjectValue( internalID );
                    if ( value == null )
                        throw new ParseException( "Uninitialized Variable: " +
                                                  idInBracket + " at line: " +
                                                  m_beginLine + " column: " +
                                                  m_beginColumn );

                    m_sN.setValueObject( value );
                }
                catch ( Exception e ) {
                    // Any failure of the provider lookup or the assignment ends up here. The cause
                    // is kept with the exception.
                    throw new GetVarValueException( "Uninitialized Variable: " + idInBracket + " at line: " +
                                                    m_beginLine + " column: " + m_beginColumn, e );
                }
            }

            return;
        }

        // Children are evaluated first, so their SimpleNodes hold fresh values before this node
        // combines them.
        m_lchild.reEvaluate( aDP );

        // Unary minus has only a left child and returns before touching m_rchild.
        if ( "~".equals( m_operator ) ) {
            SimpleNode value = m_lchild.getSimpleNode();
            double tmp = ( (Number)value.getValueObject() ).doubleValue();
            m_sN.setValueObject( -tmp );
            return;
        }
        else
            m_rchild.reEvaluate( aDP );

        // +
        if ( "+".equals( m_operator ) ) {
            childrenAdd();
        }
        else if ( "-".equals( m_operator ) ) {
            childrenSub();
        }
        else if ( "*".equals( m_operator ) ) {
            childrenMul();
        }
        else if ( "/".equals( m_operator ) ) {
            childrenDiv();
        }
        else if ( ">".equals( m_operator ) ) {
            childrenGt();
        }
        else if ( "<".equals( m_operator ) ) {
            childrenLt();
        }
        else if ( ">=".equals( m_operator ) ) {
            childrenGtEqual();
        }
        else if ( "<=".equals( m_operator ) ) {
            childrenLtEqual();
        }
        else if ( "=".equals( m_operator ) ) {
            childrenEqual();
        }
        else if ( "!=".equals( m_operator ) ) {
            childrenNotEqual();
        }
        else if ( "IF-THEN-ELSE".equals( m_operator ) ) {
            childrenIfThenElse();
        }
    }

    // type codes: 4005 numeric result, 4001 date, 4009 boolean;
    // 12 and 4003 are further numeric operand types
    private void childrenAdd()
    {
        // Type 4005 adds the two operands as doubles. Type 4001 adds a number of hours to a date.
        // Any other type sets no value.
        SimpleNode value = m_lchild.getSimpleNode();
        SimpleNode tvalue = m_rchild.getSimpleNode();
        int expectedDataType = m_sN.getType();

        if ( expectedDataType == 4005 ) {
            double tmp = ( (Number)value.getValueObject() ).doubleValue() + (
                    (Number)tvalue.getValueObject() ).doubleValue();
            m_sN.setValueObject( tmp );
        }
        else if ( expectedDataType == 4001 ) {
            SimpleNode x = null;
            SimpleNode y = null;
            // If the left operand is not a date with a numeric right operand, the right operand is
            // taken as the date. This lets both "date + n" and "n + date" work.
            if ( value.getType() == 4001 &&
                 ( tvalue.getType() == 12 ||
                   tvalue.getType() == 4003 ||
                   tvalue.getType() == 4005 ) ) {
                x = value;
                y = tvalue;
            }
            else {
                x = tvalue;
                y = value;
            }
            Date aDT = (Date)x.getValueObject();
            GregorianCalendar tmpcal = new GregorianCalendar();
            tmpcal.setTime( aDT );
            tmpcal = (GregorianCalendar)tmpcal.clone();

            double tmpi = ( (Number)y.getValueObject() ).doubleValue();
            // Hours become whole minutes, truncated toward zero. For example, 1.5 gives 90 minutes
            // and 0.01 gives 0.
            tmpcal.add( Calendar.MINUTE,
                        (int)(tmpi * 60) );
            aDT = tmpcal.getTime();
            m_sN.setValueObject( aDT );
        }
    }

    private void childrenSub()
            throws
            ParseException
    {
        SimpleNode value = m_lchild.getSimpleNode();
        SimpleNode tvalue = m_rchild.getSimpleNode();
        int expectedDataType = m_sN.getType();

        if ( expectedDataType == 4005 ) {
            double tmp = ( (Number)value.getValueObject() ).doubleValue() - ( (Number)tvalue.getValueObject() ).
                    doubleValue();
            m_sN.setValueObject( tmp );
        }
        else if ( expectedDataType == 4001 ) {
            // Only "date - number" is accepted; "number - date" and "date - date" throw.
            if ( value.getType() == 4001 &&
                 ( tvalue.getType() == 12 ||
                   tvalue.getType() == 4003 ||
                   tvalue.getType() == 4005 ) ) {
                Date aDT = (Date)value.getValueObject();
                GregorianCalendar tmpcal = new GregorianCalendar();

                tmpcal.setTime( aDT );
                tmpcal = (GregorianCalendar)tmpcal.clone();

                double tmpi = ( (Number)tvalue.getValueObject() ).doubleValue();
                // The negation happens before truncation, so 2.25 hours gives -135 minutes.
                tmpcal.add( Calendar.MINUTE,
                            (int)(-tmpi * 60) );
                aDT = tmpcal.getTime();
                m_sN.setValueObject( aDT );
            }
            else
                throw new ParseException();
        }
    }

    /**
     * Multiplication is defined only for a numeric result type and throws for any other type.
     */
    private void childrenMul()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4005 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();
            double tmp = ( (Number)value.getValueObject() ).doubleValue() * (
                    (Number)tvalue.getValueObject() ).doubleValue();
            m_sN.setValueObject( tmp );
        }
        else
            throw new ParseException();
    }

    private void childrenDiv()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4005 ) {
            SimpleNode tvalue = m_rchild.getSimpleNode();
            double tmp = ( (Number)tvalue.getValueObject() ).doubleValue();
            // The divisor is checked before the left value is read. The comparison also matches
            // -0.0.
            if ( tmp == 0d ) {
                // This is the only place in this class that marks a node invalid, and it happens
                // before the throw so callers can read getFlag().
                setFlag( false );

                // The position reported is the divisor's, not this node's.
                throw new ParseException( "Div by 0 at line: " + m_rchild.getBeginLine() + " column: " +
                                          m_rchild.getBeginColumn() );
            }

            SimpleNode value = m_lchild.getSimpleNode();

            tmp = ( (Number)value.getValueObject() ).doubleValue() / tmp;
            m_sN.setValueObject( tmp );
        }
        else
            throw new ParseException();
    }

    private void childrenGt()
            throws
            ParseException
    {
        // Comparisons require a boolean result type and compare both operands as doubles. A
        // non-numeric operand fails the cast.
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() > ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenLt()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() < ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenGtEqual()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() >= ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenLtEqual()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() <= ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenEqual()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            // This is exact double equality, so 0.1 + 0.2 = 0.3 evaluates to false.
            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() == ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenNotEqual()
            throws
            ParseException
    {
        if ( m_sN.getType() == 4009 ) {
            SimpleNode value = m_lchild.getSimpleNode();
            SimpleNode tvalue = m_rchild.getSimpleNode();

            m_sN.setValueObject( ( (Number)value.getValueObject() ).doubleValue() != ( (Number)tvalue.getValueObject() ).
                                 doubleValue() );
        }
        else
            throw new ParseException();
    }

    private void childrenIfThenElse()
            throws
            ParseException
    {
        // The condition is not a child of this node: it is the value currently held by the
        // parent's SimpleNode. That value must be type 4009 and hold a Boolean. The left child is
        // the THEN value and the right child is the ELSE value.
        if ( m_parent.getSimpleNode().getType() == 4009 ) {
            boolean check = ( (Boolean)m_parent.getSimpleNode().getValueObject() ).booleanValue();
            if ( check )
                m_sN.setValueObject( m_lchild.getSimpleNode().getValueObject() );
            else
                m_sN.setValueObject( m_rchild.getSimpleNode().getValueObject() );

        }
        else
            throw new ParseException();
    }
}
