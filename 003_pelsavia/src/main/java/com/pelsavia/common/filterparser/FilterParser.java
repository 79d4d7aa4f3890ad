package com.pelsavia.common.filterparser;

import com.pelsavia.common.filter.CharStream;
import com.pelsavia.common.filter.ExpressionFormatter;
import com.pelsavia.common.filter.FilterGrammar;
import com.pelsavia.common.filter.ParseToken;
import com.pelsavia.common.filter.PassThroughExpressionRewriter;
import com.pelsavia.common.filter.TokenScanner;
import com.pelsavia.common.filterparser.tree.BinaryStatement;
import com.pelsavia.common.filterparser.tree.FilterTreeNode;
import com.pelsavia.common.filterparser.tree.FunctionStatement;
import com.pelsavia.common.filterparser.tree.NodeTypeEnum;
import com.pelsavia.common.filterparser.tree.Statement;
import com.pelsavia.common.filterparser.tree.TernaryStatement;
import com.pelsavia.common.filterparser.tree.Tree;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses filter conditions, each ended by ';', into a filter {@link Tree}: one node per condition
 * (a {@link BinaryStatement} such as "Name = 'x'", IN, LIKE and IS [NOT] NULL included, a
 * {@link TernaryStatement} for BETWEEN, a {@link FunctionStatement} for a condition that is a
 * function call such as ISUNDER(...)), a statement-less group node per parenthesized part, and
 * the AND/OR connector of each level as the type of its parent (of the tree at the top level).
 * Field names and values pass through the formatter.
 */
public class FilterParser implements FilterGrammar
{
    /**
     * The connector of the top level while the filter names none.
     */
    public static final NodeTypeEnum DEFAULT_TYPE = NodeTypeEnum.AND;

    private final TokenScanner m_scanner;
    private final Tree m_tree = new Tree();
    /**
     * Pass-through by default: names and values stay unchanged unless setFormatter is called
     * before CompilationUnit.
     */
    private ExpressionFormatter m_formatter = new PassThroughExpressionRewriter();
    private ParseToken m_token;
    /**
     * Only the first AND/OR at top level sets the root type: "a AND b OR c;" gives AND, "a OR b
     * AND c;" gives OR.
     */
    private boolean m_rootTypeSet;

    public FilterParser(InputStream stream, String encoding)
    {
        try
        {
            m_scanner = new TokenScanner(new CharStream(stream, encoding, 1, 1));
        }
        catch (UnsupportedEncodingException e)
        {
            // An unknown encoding name fails at construction as an unchecked exception, not during
            // parsing.
            throw new IllegalArgumentException(e);
        }
    }

    public void setFormatter(ExpressionFormatter formatter)
    {
        m_formatter = formatter;
    }

    /**
     * @return the tree built by {@link #CompilationUnit()}
     */
    public Tree getTree()
    {
        return m_tree;
    }

    /**
     * Parses all conditions of the input into the tree.
     */
    public void CompilationUnit() throws ParseException
    {
        // Loads the first token; every parse method expects m_token to hold the next unconsumed
        // token.
        advance();
        // A do-while, so at least one condition is required; empty input fails with "Expected a
        // value, found end of input".
        do
        {
            parseOr(null);
            expect(SEMICOLON, "';'");
        }
        while (m_token.kind != EOF);
    }

    // ------------------------------------------------------------------ tokens

    private void advance() throws ParseException
    {
        try
        {
            m_token = m_scanner.getNextToken();
        }
        catch (IllegalStateException e)
        {
            // Scanner failures become ParseException, so callers handle one checked type.
            throw new ParseException(e.getMessage());
        }
    }

    private String take() throws ParseException
    {
        String image = m_token.image;
        advance();
        return image;
    }

    private void expect(int kind, String what) throws ParseException
    {
        if (m_token.kind != kind)
        {
            throw error("Expected " + what);
        }
        advance();
    }

    private ParseException error(String message)
    {
        String found = m_token.kind == EOF ? "end of input" : "\"" + m_token.image + "\"";
        return new ParseException(message + ", found " + found + " at line " + m_token.beginLine + ", column "
            + m_token.beginColumn);
    }

    // ------------------------------------------------------------------ grammar

    private void connect(FilterTreeNode parent, NodeTypeEnum type)
    {
        if (parent != null)
        {
            // Inside a group each connector overwrites the type and the last one wins: "(a AND b
            // OR c)" becomes an OR group.
            parent.setType(type);
        }
        else if (!m_rootTypeSet)
        {
            m_tree.setRootType(type);
            m_rootTypeSet = true;
        }
    }

    private void parseOr(FilterTreeNode parent) throws ParseException
    {
        parseAnd(parent);
        while (m_token.kind == OR)
        {
            advance();
            connect(parent, NodeTypeEnum.OR);
            parseAnd(parent);
        }
    }

    private void parseAnd(FilterTreeNode parent) throws ParseException
    {
        parseCondition(parent);
        while (m_token.kind == AND)
        {
            advance();
            connect(parent, NodeTypeEnum.AND);
            parseCondition(parent);
        }
    }

    private void parseCondition(FilterTreeNode parent) throws ParseException
    {
        String not = "";
        if (m_token.kind == NOT)
        {
            advance();
            not = "NOT ";
        }
        if (m_token.kind == LPAREN)
        {
            if (not.length() > 0)
            {
                throw error("NOT before a parenthesized group is not supported");
            }
            advance();
            // The group starts with no type; a group holding a single condition keeps none.
            FilterTreeNode group = new FilterTreeNode(null);
            m_tree.addNode(group, parent);
            parseOr(group);
            expect(RPAREN, "')'");
            return;
        }
        List<String> arguments = new ArrayList<String>();
        // Checked before the operand is consumed, so "-f(x)" or a literal is never taken as a
        // function call.
        boolean name = m_token.kind == IDENTIFIER || m_token.kind == QUOTED_IDENTIFIER;
        String operand = parseOperand(arguments);
        boolean function = name && operand.indexOf('(') > 0 && operand.endsWith(")");
        // NOT is prepended after rewriting, so the formatter sees the bare operand.
        String left = not + m_formatter.rewriteLeftSide(operand);
        Statement statement;
        switch (m_token.kind)
        {
            case EQUAL:
            case NOT_EQUAL:
            case HASH:
            case NOT_EQUAL_ANGLE:
            case GREATER:
            case GREATER_EQUAL:
            case LESS:
            case LESS_EQUAL:
            {
                String op = take();
                statement = binary(left, op, parseOperand(null));
                break;
            }
            case IS:
            {
                advance();
                String op = "IS";
                if (m_token.kind == NOT)
                {
                    advance();
                    op = "IS NOT";
                }
                expect(NULL, "NULL");
                statement = new BinaryStatement(left, Statement.parsePredicate(op), "NULL");
                break;
            }
            // This NOT negates BETWEEN, IN or LIKE, as in "Name NOT LIKE 'a%'", unlike a NOT
            // before the condition.
            case NOT:
            case BETWEEN:
            case IN:
            case LIKE:
            {
                String negation = "";
                if (m_token.kind == NOT)
                {
                    advance();
                    negation = "NOT ";
                }
                if (m_token.kind == BETWEEN)
                {
                    advance();
                    TernaryStatement between = new TernaryStatement(negation.length() > 0 ? left + " NOT" : left);
                    between.setCondition1(m_formatter.rewriteRightSide(parseOperand(null), negation + "BETWEEN", left));
                    // The AND between the bounds is consumed here, so parseAnd never takes it as a
                    // connector.
                    expect(AND, "AND");
                    between.setCondition2(m_formatter.rewriteRightSide(parseOperand(null), negation + "BETWEEN", left));
                    statement = between;
                }
                else if (m_token.kind == IN)
                {
                    advance();
                    expect(LPAREN, "'('");
                    // The list is rebuilt without spaces and rewritten as one value: "Status IN
                    // (1, 2)" gives "(1,2)".
                    StringBuilder list = new StringBuilder("(");
                    list.append(parseOperand(null));
                    while (m_token.kind == COMMA)
                    {
                        advance();
                        list.append(',').append(parseOperand(null));
                    }
                    expect(RPAREN, "')'");
                    statement = binary(left, negation + "IN", list.append(')').toString());
                }
                else if (m_token.kind == LIKE)
                {
                    advance();
                    statement = binary(left, negation + "LIKE", parseOperand(null));
                }
                else
                {
                    throw error("Expected BETWEEN, IN or LIKE");
                }
                break;
            }
            default:
                // With no operator, only a bare function call may stand, and it cannot be negated.
                if (!function || not.length() > 0)
                {
                    throw error("Expected a comparison");
                }
                // The name is the text before the first '(': "ISUNDER(Wbs,5)" gives "ISUNDER".
                FunctionStatement call = new FunctionStatement(operand.substring(0, operand.indexOf('(')));
                for (String argument : arguments)
                {
                    call.addFunctionParameter(m_formatter.rewriteLeftSide(argument));
                }
                FilterTreeNode node = new FilterTreeNode(NodeTypeEnum.FUNCTION);
                node.setStatement(call);
                m_tree.addNode(node, parent);
                // Returns early: the FUNCTION node takes the place of the untyped statement node
                // built below.
                return;
        }
        FilterTreeNode node = new FilterTreeNode(null);
        node.setStatement(statement);
        m_tree.addNode(node, parent);
    }

    private Statement binary(String left, String op, String right)
    {
        return new BinaryStatement(left, Statement.parsePredicate(op), m_formatter.rewriteRightSide(right, op, left));
    }

    /**
     * Reads a value expression (terms joined by + - || * / **) and returns its text.
     *
     * @param arguments when not null and the expression is one function call, receives the texts of
     *            its arguments
     */
    private String parseOperand(List<String> arguments) throws ParseException
    {
        // Operators are joined left to right with no precedence and one space on each side:
        // "a+b*c" gives "a + b * c".
        StringBuilder text = new StringBuilder(parseTerm(arguments));
        while (m_token.kind == PLUS || m_token.kind == MINUS || m_token.kind == CONCAT || m_token.kind == STAR
            || m_token.kind == SLASH || m_token.kind == POWER)
        {
            text.append(' ').append(take()).append(' ').append(parseTerm(null));
            if (arguments != null)
            {
                // Once an operator follows, the expression is no longer one call, so collected
                // arguments are dropped.
                arguments.clear();
            }
        }
        return text.toString();
    }

    private String parseTerm(List<String> arguments) throws ParseException
    {
        switch (m_token.kind)
        {
            case MINUS:
            case PLUS:
                // The sign is joined without a space: "- 5" gives "-5".
                return take() + parseTerm(null);
            case NUMBER:
            case STRING_LITERAL:
            case DATE_LITERAL:
            case NULL:
                return take();
            case LPAREN:
            {
                advance();
                String inner = parseOperand(null);
                expect(RPAREN, "')'");
                return "(" + inner + ")";
            }
            case IDENTIFIER:
            case QUOTED_IDENTIFIER:
            {
                StringBuilder name = new StringBuilder(take());
                while (m_token.kind == DOT)
                {
                    advance();
                    if (m_token.kind != IDENTIFIER && m_token.kind != QUOTED_IDENTIFIER)
                    {
                        throw error("Expected a name after '.'");
                    }
                    name.append('.').append(take());
                }
                if (m_token.kind != LPAREN)
                {
                    return name.toString();
                }
                advance();
                // Only the first term of a condition fills the caller's list; nested calls collect
                // into a fresh one.
                List<String> args = arguments != null ? arguments : new ArrayList<String>();
                if (m_token.kind == STAR)
                {
                    // '*' may only stand alone, as in COUNT(*); "f(*, x)" fails at the ')' check.
                    args.add(take());
                }
                else if (m_token.kind != RPAREN)
                {
                    args.add(parseOperand(null));
                    while (m_token.kind == COMMA)
                    {
                        advance();
                        args.add(parseOperand(null));
                    }
                }
                expect(RPAREN, "')'");
                // The call text is rebuilt with ',' and no spaces: "f( a , b )" gives "f(a,b)".
                StringBuilder call = name.append('(');
                for (int i = 0; i < args.size(); i++)
                {
                    if (i > 0)
                    {
                        call.append(',');
                    }
                    call.append(args.get(i));
                }
                return call.append(')').toString();
            }
            default:
                throw error("Expected a value");
        }
    }
}
