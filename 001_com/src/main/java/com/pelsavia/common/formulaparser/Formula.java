package com.pelsavia.common.formulaparser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Formula.java
 *
 *  Parses and evaluates the formula of a user defined field.
 *
 *  formula    := IF comparison THEN comparison ELSE comparison | comparison
 *  comparison := additive [ ( ">" | "<" | ">=" | "<=" | "=" | "!=" ) additive ]
 *  additive   := term ( ( "+" | "-" ) term )*
 *  term       := unary ( ( "*" | "/" ) unary )*
 *  unary      := "-" unary | primary
 *  primary    := number [ unit ] | "[" variable "]" | "(" comparison ")"
 *
 *  A number followed by a time unit (e.g. "2d") is a number of hours. A date plus or minus
 *  a number of hours is a date. IF, THEN and ELSE are case-insensitive.
 *  Names of variables and units go through the translator, when one is set, to internal names.
 *  With a data provider set, parse() also checks the types of the operands.
 */
public class Formula
{
    // token kinds
    static final int EOF = 0;
    static final int NUMBER = 1;
    static final int IDENT = 2;
    static final int VAR = 3;
    static final int OPERATOR = 4;
    static final int LPAREN = 5;
    static final int RPAREN = 6;

    // node types
    static final int TYPE_UNKNOWN = 0;     // types are not checked without a data provider
    /**
     * The values match the field type codes of the data provider, so a field type of 4009 is taken
     * as TYPE_BOOLEAN, and getUnitType() returns TYPE_HOURS for a time unit.
     */
    static final int TYPE_DATE = 4001;
    static final int TYPE_HOURS = 4003;
    static final int TYPE_NUMBER = 4005;
    static final int TYPE_BOOLEAN = 4009;

    public String inputFormula;             // the formula as given
    public BigNode errorNode = null;        // the node of the last type or evaluation error

    private IDataProvider m_dataProvider = null;
    private ITranslator m_translator = null;
    /**
     * 0 means no expected type, and validate() then skips the check.
     */
    private int m_expectedReturnType = 0;

    private BigNode m_root = null;          // the parsed formula
    private BigNode m_condition = null;     // the condition of an IF, else null
    private boolean m_typed = false;        // true when parsed with a data provider
    /**
     * Insertion order gives order of first appearance, and duplicates are dropped.
     */
    private Set<String> m_varList = new LinkedHashSet<String>();
    private Token m_token;                  // the last token read

    /**
     * Constructor
     * @param formula  : the formula text
     */
    public Formula( String formula )
    {
        inputFormula = formula;
    }

    /**
     * Set the data provider, which gives the types and values of the variables
     */
    public void setDataProvider( IDataProvider aDP )
    {
        m_dataProvider = aDP;
        // Clearing the tree makes the next getVarList() or evaluate() parse again, because types,
        // unit hours and the decimal separator come from the provider.
        m_root = null;
    }

    /**
     * Set the translator, which maps aliases to internal names
     */
    public void setTranslator( ITranslator aTranslator )
    {
        m_translator = aTranslator;
        // The variable list and the translated strings depend on the translator, so the tree must
        // be parsed again.
        m_root = null;
    }

    /**
     * Set the field type the result must fit, checked by validate()
     */
    public void setExpectedReturnType( int type )
    {
        m_expectedReturnType = type;
    }

    /**
     * Parse the formula; with a data provider set the types are checked too.
     * @throws ParseException for a syntax or type error
     * @throws TokenMgrError for a character that starts no token
     */
    public void parse()
            throws
            ParseException
    {
        // State is cleared first and m_root is set only at the end, so a failed parse leaves
        // m_root null and the next call parses again.
        m_root = null;
        m_condition = null;
        errorNode = null;
        m_varList.clear();
        m_typed = ( m_dataProvider != null );

        // m_token is a token before the first one; peek() looks at the next token and consume()
        // moves onto it.
        m_token = tokenize();
        BigNode root;
        if ( isKeyword( peek(), "IF" ) ) {
            Token ifToken = consume();
            BigNode cond = parseComparison();
            expectKeyword( "THEN" );
            BigNode thenNode = parseComparison();
            expectKeyword( "ELSE" );
            BigNode elseNode = parseComparison();
            // Trailing tokens fail here, e.g. "1 2", or "[a] < [b] < [c]" since a comparison takes
            // one operator only.
            if ( peek().kind != EOF )
                throw syntaxError( "an operator or <EOF>" );

            int type = TYPE_UNKNOWN;
            if ( m_typed ) {
                if ( type( cond ) != TYPE_BOOLEAN )
                    throw typeError( cond, "The condition must be a comparison" );
                // Hours count as numbers, so hours and a number give TYPE_NUMBER. A date with a
                // number is rejected.
                if ( isNumber( type( thenNode ) ) && isNumber( type( elseNode ) ) )
                    type = TYPE_NUMBER;
                else if ( type( thenNode ) == TYPE_DATE && type( elseNode ) == TYPE_DATE )
                    type = TYPE_DATE;
                else
                    type = -1;
            }
            // The IF-THEN-ELSE node reads the condition from its parent.
            root = new BigNode( new SimpleNode( type, null ) );
            root.setChildren( "IF-THEN-ELSE", thenNode, elseNode );
            root.setParent( cond );
            root.setBeginLine( ifToken.beginLine );
            root.setBeginColumn( ifToken.beginColumn );
            root.setOriginalStr( "IF " + cond.getOriginalStr() + " THEN " + thenNode.getOriginalStr() +
                                 " ELSE " + elseNode.getOriginalStr() );
            root.setTranslatedStr( "IF " + cond.getTranslatedStr() + " THEN " + thenNode.getTranslatedStr() +
                                   " ELSE " + elseNode.getTranslatedStr() );
            // Thrown only after the node is complete, so errorNode points at the IF token and
            // holds the whole text.
            if ( type < 0 )
                throw typeError( root, "THEN and ELSE must both give numbers or both give dates" );
            // Set only when the whole IF parsed, so a failed parse leaves no stale condition.
            m_condition = cond;
        }
        else {
            root = parseComparison();
            if ( peek().kind != EOF )
                throw syntaxError( "an operator or <EOF>" );
            // A comparison is allowed only as the condition of an IF.
            if ( m_typed && type( root ) == TYPE_BOOLEAN )
                throw typeError( root, "A formula must give a number or a date" );
        }
        m_root = root;
    }

    /**
     * Parse the formula and check that its result fits the expected return type.
     */
    public void validate()
            throws
            ParseException
    {
        parseOrFail();
        // Without a data provider every type is TYPE_UNKNOWN, so there is nothing to compare.
        if ( !m_typed || m_expectedReturnType == 0 )
            return;

        int type = type( m_root );
        boolean fits;
        if ( isDateField( m_expectedReturnType ) )
            fits = ( type == TYPE_DATE );
        else if ( isNumberField( m_expectedReturnType ) )
            fits = isNumber( type );
        else
            fits = false;
        if ( !fits )
            throw typeError( m_root, "The result of the formula does not fit the field type " + m_expectedReturnType );
    }

    /**
     * Get the internal names of the variables in the formula, each once, in order of appearance.
     */
    public List<String> getVarList()
            throws
            ParseException
    {
        // Any earlier parse is enough here, since variable names do not need the data provider.
        if ( m_root == null )
            parseOrFail();
        return new ArrayList<String>( m_varList );
    }

    /**
     * Evaluate the formula with the current values of the data provider.
     * @return a Double for a number, a Date for a date
     */
    public Object evaluate()
            throws
            ParseException
    {
        if ( m_dataProvider == null )
            throw new ParseException( "No data provider set for the formula" );
        // A tree parsed without a provider has no types and no unit hours, so it is parsed again.
        if ( m_root == null || !m_typed )
            parseOrFail();

        errorNode = null;
        try {
            // The condition goes first because the IF-THEN-ELSE node reads its value.
            if ( m_condition != null )
                m_condition.reEvaluate( m_dataProvider );
            m_root.reEvaluate( m_dataProvider );
        }
        catch ( ParseException e ) {
            // The condition is searched first since it was evaluated first.
            errorNode = takeInvalidNode( m_condition );
            if ( errorNode == null )
                errorNode = takeInvalidNode( m_root );
            throw e;
        }
        return m_root.getSimpleNode().getValueObject();
    }

    /**
     * Get the offset in the formula text of a line and column (both starting at 1).
     */
    public int lineColumnToOffset( int line, int column )
    {
        int lineStart = 0;
        int currentLine = 1;
        for ( int i = 0; i < inputFormula.length() && currentLine < line; i++ ) {
            if ( inputFormula.charAt( i ) == '\n' ) {
                currentLine++;
                lineStart = i + 1;
            }
        }
        return lineStart + column - 1;
    }

    // parse() for the callers that expect a ParseException for every bad formula
    private void parseOrFail()
            throws
            ParseException
    {
        try {
            parse();
        }
        catch ( TokenMgrError e ) {
            // The lexical error is kept as the cause.
            ParseException pe = new ParseException( e.getMessage() );
            pe.initCause( e );
            throw pe;
        }
    }

    // Find the node marked invalid during evaluation, and clear its mark for the next evaluation.
    private BigNode takeInvalidNode( BigNode node )
    {
        if ( node == null )
            return null;
        // A false flag marks a node invalid, and setting it back clears the mark. The search is
        // depth first, left before right, and stops at the first one.
        if ( !node.getFlag() ) {
            node.setFlag( true );
            return node;
        }
        BigNode found = takeInvalidNode( node.getLchild() );
        return found != null ? found : takeInvalidNode( node.getRchild() );
    }

    /* ---------------- parser ---------------- */

    private BigNode parseComparison()
            throws
            ParseException
    {
        BigNode left = parseAdditive();
        Token t = peek();
        if ( t.kind == OPERATOR && ( t.image.equals( ">" ) || t.image.equals( "<" ) || t.image.equals( ">=" ) ||
                                     t.image.equals( "<=" ) || t.image.equals( "=" ) || t.image.equals( "!=" ) ) ) {
            consume();
            return binary( t.image, left, parseAdditive() );
        }
        return left;
    }

    private BigNode parseAdditive()
            throws
            ParseException
    {
        BigNode node = parseTerm();
        // Left associative: "8-2-1" is (8-2)-1 = 5.
        while ( peek().kind == OPERATOR && ( peek().image.equals( "+" ) || peek().image.equals( "-" ) ) ) {
            String op = consume().image;
            node = binary( op, node, parseTerm() );
        }
        return node;
    }

    private BigNode parseTerm()
            throws
            ParseException
    {
        BigNode node = parseUnary();
        // Left associative: "8/2/2" is (8/2)/2 = 2.
        while ( peek().kind == OPERATOR && ( peek().image.equals( "*" ) || peek().image.equals( "/" ) ) ) {
            String op = consume().image;
            node = binary( op, node, parseUnary() );
        }
        return node;
    }

    private BigNode parseUnary()
            throws
            ParseException
    {
        if ( peek().kind == OPERATOR && peek().image.equals( "-" ) ) {
            Token minus = consume();
            // Recursion allows "--1". Hours under a minus become TYPE_NUMBER.
            BigNode child = parseUnary();
            int type = TYPE_UNKNOWN;
            if ( m_typed )
                type = isNumber( type( child ) ) ? TYPE_NUMBER : -1;
            BigNode node = new BigNode( new SimpleNode( type, null ) );
            // "~" tells the unary minus from the binary "-".
            node.setChildren( "~", child, null );
            node.setBeginLine( minus.beginLine );
            node.setBeginColumn( minus.beginColumn );
            if ( type < 0 )
                throw typeError( node, "Invalid operand type for \"-\"" );
            return node;
        }
        return parsePrimary();
    }

    private BigNode parsePrimary()
            throws
            ParseException
    {
        Token t = peek();
        if ( t.kind == NUMBER ) {
            consume();
            // The tokenizer accepts only the provider's separator, so with ',' "1,5" becomes "1.5"
            // and parses to 1.5.
            double number = Double.parseDouble( t.image.replace( decimalSeparator(), '.' ) );
            Token unit = peek();
            // Any word after a number is a unit, also after a space as in "2 d". Keywords are
            // excluded so that "IF [a] > 2 THEN" keeps THEN.
            if ( unit.kind == IDENT && !isKeyword( unit, "IF" ) && !isKeyword( unit, "THEN" ) &&
                 !isKeyword( unit, "ELSE" ) ) {
                consume();
                String internal = translate( unit.image );
                BigNode node = leaf( TYPE_HOURS, null, t, unit, t.image + unit.image, t.image + internal );
                if ( m_typed ) {
                    if ( m_dataProvider.getUnitType( internal ) != TYPE_HOURS )
                        throw typeError( node, "Unknown time unit: " + unit.image );
                    try {
                        // The hours are computed once at parse time; a unit factor of 8 makes "2d"
                        // 16.0. Without a provider the value stays null.
                        node.getSimpleNode().setValueObject( number * m_dataProvider.getUnitFactor( internal ) );
                    }
                    catch ( Exception e ) {
                        ParseException pe = typeError( node, "No hours for the time unit: " + unit.image );
                        pe.initCause( e );
                        throw pe;
                    }
                }
                return node;
            }
            return leaf( TYPE_NUMBER, number, t, t, t.image, t.image );
        }
        if ( t.kind == VAR ) {
            consume();
            // The image includes the brackets; "[ Cost ]" gives "Cost".
            String name = t.image.substring( 1, t.image.length() - 1 ).trim();
            String internal = translate( name );
            // The node is built before the empty check so that errorNode has a position.
            BigNode node = leaf( TYPE_UNKNOWN, null, t, t, t.image, "[" + internal + "]" );
            if ( name.length() == 0 )
                throw typeError( node, "Missing variable name" );
            // Added also without a provider and before the type checks. The internal name is kept,
            // so two aliases of one field are listed once.
            m_varList.add( internal );
            if ( m_typed ) {
                int fieldType = m_dataProvider.getObjectType( internal );
                // The interface gives -1 or 4000 for a name it does not know.
                if ( fieldType == -1 || fieldType == 4000 )
                    throw typeError( node, "Unknown variable: " + name );
                int type;
                if ( isDateField( fieldType ) )
                    type = TYPE_DATE;
                else if ( isNumberField( fieldType ) )
                    type = TYPE_NUMBER;
                else if ( fieldType == TYPE_BOOLEAN )
                    type = TYPE_BOOLEAN;
                else
                    throw typeError( node, "The variable " + name + " cannot be used in a formula" );
                // Only the type is set here; the value is left null.
                node.setSimpleNode( new SimpleNode( type, null ) );
            }
            return node;
        }
        if ( t.kind == LPAREN ) {
            consume();
            BigNode node = parseComparison();
            if ( peek().kind != RPAREN )
                throw syntaxError( "\")\"" );
            Token close = consume();
            // The inner node is reused, with its text and position widened to include the
            // parentheses.
            node.setOriginalStr( "(" + node.getOriginalStr() + ")" );
            node.setTranslatedStr( "(" + node.getTranslatedStr() + ")" );
            node.setBeginLine( t.beginLine );
            node.setBeginColumn( t.beginColumn );
            node.setEndLine( close.endLine );
            node.setEndColumn( close.endColumn );
            return node;
        }
        throw syntaxError( "a number, a [variable], \"-\" or \"(\"" );
    }

    private BigNode binary( String op, BigNode left, BigNode right )
            throws
            ParseException
    {
        int type = TYPE_UNKNOWN;
        if ( m_typed ) {
            int l = type( left );
            int r = type( right );
            boolean numbers = isNumber( l ) && isNumber( r );
            // A date plus or minus a number is a date, e.g. [Start] + 2d. A number plus a date is
            // a date too, but a number minus a date, or two dates, are rejected.
            if ( op.equals( "+" ) || op.equals( "-" ) ) {
                if ( numbers )
                    type = TYPE_NUMBER;
                else if ( l == TYPE_DATE && isNumber( r ) )
                    type = TYPE_DATE;
                else if ( op.equals( "+" ) && isNumber( l ) && r == TYPE_DATE )
                    type = TYPE_DATE;
                else
                    type = -1;
            }
            else if ( op.equals( "*" ) || op.equals( "/" ) )
                type = numbers ? TYPE_NUMBER : -1;
            else
                type = numbers ? TYPE_BOOLEAN : -1;
        }
        BigNode node = new BigNode( new SimpleNode( type, null ) );
        node.setChildren( op, left, right );
        // The node is built first so that errorNode holds the rejected operation.
        if ( type < 0 )
            throw typeError( node, "Invalid operand types for \"" + op + "\"" );
        return node;
    }

    private BigNode leaf( int type, Object value, Token first, Token last, String original, String translated )
    {
        BigNode node = new BigNode( new SimpleNode( type, value ) );
        node.setOriginalStr( original );
        node.setTranslatedStr( translated );
        node.setBeginLine( first.beginLine );
        node.setBeginColumn( first.beginColumn );
        node.setEndLine( last.endLine );
        node.setEndColumn( last.endColumn );
        return node;
    }

    private String translate( String name )
    {
        if ( m_translator == null )
            return name;
        String internal = m_translator.translate( name );
        // A name the translator does not know is kept as written.
        return internal != null ? internal : name;
    }

    private static int type( BigNode node )
    {
        return node.getSimpleNode().getType();
    }

    private static boolean isNumber( int type )
    {
        return type == TYPE_NUMBER || type == TYPE_HOURS;
    }

    // field types holding numbers: cost, units, duration, double, integer, long, percent,
    // units per time, float
    private static boolean isNumberField( int fieldType )
    {
        switch ( fieldType ) {
            // A field of type 4003 is read as TYPE_NUMBER, not as TYPE_HOURS.
            case 4002: case 4003: case 4004: case 4005: case 4007: case 4008: case 4012: case 4013: case 4020:
                return true;
            default:
                return false;
        }
    }

    // field types holding dates: date, start date, finish date
    private static boolean isDateField( int fieldType )
    {
        return fieldType == 4001 || fieldType == 4015 || fieldType == 4016;
    }

    private static boolean isKeyword( Token t, String keyword )
    {
        // "if" or "Then" also match, so a unit spelt like a keyword is never read as a unit.
        return t.kind == IDENT && t.image.equalsIgnoreCase( keyword );
    }

    private void expectKeyword( String keyword )
            throws
            ParseException
    {
        if ( !isKeyword( peek(), keyword ) )
            throw syntaxError( keyword );
        consume();
    }

    private Token peek()
    {
        return m_token.next;
    }

    private Token consume()
    {
        m_token = m_token.next;
        return m_token;
    }

    private ParseException syntaxError( String expected )
    {
        // Reports the token that did not match; currentToken is the last one consumed.
        Token t = m_token.next;
        String found = ( t.kind == EOF ) ? "<EOF>" : "\"" + t.image + "\"";
        ParseException pe = new ParseException( "Encountered " + found + " at line " + t.beginLine + ", column " +
                                                t.beginColumn + ". Was expecting " + expected + "." );
        pe.currentToken = m_token;
        return pe;
    }

    private ParseException typeError( BigNode node, String message )
    {
        errorNode = node;
        ParseException pe = new ParseException( message + " at line " + node.getBeginLine() + ", column " +
                                                node.getBeginColumn() + "." );
        pe.currentToken = m_token;
        return pe;
    }

    /* ---------------- tokens ---------------- */

    private char decimalSeparator()
    {
        if ( m_dataProvider != null ) {
            String separator = m_dataProvider.getDecimalSeparator();
            if ( separator != null && separator.length() > 0 )
                return separator.charAt( 0 );
        }
        return '.';
    }

    /**
     * Split the formula into tokens.
     * @return a token before the first, whose next is the first token; the last is EOF
     */
    private Token tokenize()
    {
        // A null formula gives only EOF, so parse() fails with a syntax error at <EOF>.
        String text = inputFormula == null ? "" : inputFormula;
        char decimal = decimalSeparator();
        Token head = new Token();
        Token last = head;
        int[] pos = { 0, 1, 1, 1, 0 };    // index, line, column, line and column of the last char read
        int length = text.length();

        while ( pos[0] < length ) {
            char c = text.charAt( pos[0] );
            if ( Character.isWhitespace( c ) ) {
                advance( text, pos );
                continue;
            }
            Token t = new Token();
            t.beginLine = pos[1];
            t.beginColumn = pos[2];
            int start = pos[0];

            // A number may start with the separator: with ',' ",5" gives 0.5. A separator not
            // followed by a digit ends the number, so in "1," the ',' starts no token.
            if ( Character.isDigit( c ) ||
                 ( c == decimal && pos[0] + 1 < length && Character.isDigit( text.charAt( pos[0] + 1 ) ) ) ) {
                t.kind = NUMBER;
                while ( pos[0] < length && Character.isDigit( text.charAt( pos[0] ) ) )
                    advance( text, pos );
                if ( pos[0] + 1 < length && text.charAt( pos[0] ) == decimal &&
                     Character.isDigit( text.charAt( pos[0] + 1 ) ) ) {
                    advance( text, pos );
                    while ( pos[0] < length && Character.isDigit( text.charAt( pos[0] ) ) )
                        advance( text, pos );
                }
            }
            else if ( Character.isLetter( c ) ) {
                t.kind = IDENT;
                while ( pos[0] < length &&
                        ( Character.isLetterOrDigit( text.charAt( pos[0] ) ) || text.charAt( pos[0] ) == '_' ) )
                    advance( text, pos );
            }
            else if ( c == '[' ) {
                t.kind = VAR;
                // Brackets do not nest, so the first ']' ends the variable, and newlines inside
                // are kept. A missing ']' is a lexical error.
                do {
                    advance( text, pos );
                    if ( pos[0] >= length )
                        throw new TokenMgrError( "Lexical error at line " + pos[1] + ", column " + pos[2] +
                                                 ".  Encountered: <EOF>" );
                }
                while ( text.charAt( pos[0] ) != ']' );
                advance( text, pos );
            }
            else if ( c == '(' || c == ')' ) {
                t.kind = ( c == '(' ) ? LPAREN : RPAREN;
                advance( text, pos );
            }
            else if ( c == '+' || c == '-' || c == '*' || c == '/' || c == '=' ) {
                t.kind = OPERATOR;
                advance( text, pos );
            }
            else if ( c == '>' || c == '<' || c == '!' ) {
                // ">=", "<=" and "!=" take two characters, and "!" alone is an error. "==" gives
                // two "=" tokens, which the parser rejects.
                boolean withEqual = pos[0] + 1 < length && text.charAt( pos[0] + 1 ) == '=';
                if ( c == '!' && !withEqual )
                    throw lexicalError( pos, c );
                t.kind = OPERATOR;
                advance( text, pos );
                if ( withEqual )
                    advance( text, pos );
            }
            else
                throw lexicalError( pos, c );

            t.image = text.substring( start, pos[0] );
            // The end is the last character of the token, inclusive.
            t.endLine = pos[3];
            t.endColumn = pos[4];
            last.next = t;
            last = t;
        }

        // EOF stands at the last character read
        Token eof = new Token();
        eof.kind = EOF;
        eof.image = "";
        eof.beginLine = eof.endLine = pos[3];
        eof.beginColumn = eof.endColumn = Math.max( pos[4], 1 );
        last.next = eof;
        return head;
    }

    private static TokenMgrError lexicalError( int[] pos, char c )
    {
        return new TokenMgrError( "Lexical error at line " + pos[1] + ", column " + pos[2] + ".  Encountered: \"" +
                                  c + "\" (" + (int)c + ")" );
    }

    // step over one character, keeping its position as the last one read
    private static void advance( String text, int[] pos )
    {
        // The position is saved before moving, so token ends and EOF use the last character read,
        // not the next one.
        pos[3] = pos[1];
        pos[4] = pos[2];
        if ( text.charAt( pos[0] ) == '\n' ) {
            pos[1]++;
            pos[2] = 1;
        }
        else
            pos[2]++;
        pos[0]++;
    }
}
