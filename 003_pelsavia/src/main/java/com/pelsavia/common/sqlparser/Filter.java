package com.pelsavia.common.sqlparser;

import com.pelsavia.PrimaveraException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parses the text of an SQL filter (a WHERE clause without the WHERE) into a tree of
 * {@link PrimaSimpleNode}s, which renders itself back to SQL with {@link PrimaSimpleNode#toSQL()}.
 * <p>
 * The tree: an {@link SQLFilter} root; OR and AND lists ({@link SQLOrExprNode},
 * {@link SQLAndExprNode}); one {@link SQLNotExprNode} per condition, holding the optional NOT and
 * the condition's parts (left operand, {@link SQLCompareOpNode}, right operand, or a BETWEEN, IN,
 * LIKE clause); IS [NOT] NULL wraps its operand in an {@link SQLIsClauseNode}; operands are sums,
 * products, signed terms, function calls, literals, parenthesized expressions and column
 * references. A column name holding '$' (code and UDF columns such as "Code$12") becomes a
 * {@link TranslatableColumnNode}, whose condition the column translator replaces as a whole; other
 * names become {@link SQLColRefNode}s.
 */
public class Filter
{
    /**
     * Token kinds. Each token is stored as {kind, start, end} offsets into m_text, so its text is
     * a substring and errors can give its position.
     */
    private static final int EOF = 0;
    private static final int IDENT = 1;
    private static final int NUMBER = 2;
    private static final int STRING = 3;
    private static final int OP = 4;

    private final String m_text;
    /**
     * Always ends with exactly one EOF token whose start and end equal the text length, so reading
     * past the last real token yields EOF, not an index error.
     */
    private final List<int[]> m_tokens = new ArrayList<int[]>();
    private int m_pos;

    /**
     * The whole text is tokenized up front, so a bad character or unterminated quote is reported
     * before any parsing starts.
     */
    private Filter(String text) throws PrimaveraException
    {
        m_text = text;
        tokenize();
    }

    /**
     * Parses a filter, replaces its column names (and the enum and date values compared with
     * them) through the translator, and returns the resulting SQL.
     *
     * @param whereClause the filter text
     * @param translator turns display names into schema names
     * @return the translated filter
     * @throws PrimaveraException when the filter cannot be parsed or a name cannot be translated
     */
    public static String fixupColumnNames(String whereClause, ColTranslator translator) throws PrimaveraException
    {
        // A fresh instance per call: the token list and position belong to one filter text.
        PrimaSimpleNode root = new Filter(whereClause).parseFilter();
        root.fixupNames(translator);
        return root.toSQL();
    }

    // ------------------------------------------------------------------ tokens

    private void tokenize() throws PrimaveraException
    {
        int i = 0;
        int len = m_text.length();
        while (i < len)
        {
            char c = m_text.charAt(i);
            if (Character.isWhitespace(c))
            {
                i++;
                continue;
            }
            int start = i;
            int kind;
            if (c == '\'')
            {
                // A doubled quote ('it''s') stays inside the literal. The token keeps its quotes,
                // so the literal is written back exactly as typed.
                i++;
                while (true)
                {
                    if (i >= len)
                    {
                        throw error("Unterminated string literal", start);
                    }
                    if (m_text.charAt(i) == '\'')
                    {
                        if (i + 1 < len && m_text.charAt(i + 1) == '\'')
                        {
                            i += 2;
                            continue;
                        }
                        i++;
                        break;
                    }
                    i++;
                }
                kind = STRING;
            }
            else if (c == '"')
            {
                // A quoted name runs to the next double quote, with no escape. It keeps its quotes
                // and counts as an identifier, so it never matches a keyword.
                int end = m_text.indexOf('"', i + 1);
                if (end < 0)
                {
                    throw error("Unterminated quoted name", start);
                }
                i = end + 1;
                kind = IDENT;
            }
            else if (Character.isDigit(c) || (c == '.' && i + 1 < len && Character.isDigit(m_text.charAt(i + 1))))
            {
                while (i < len && (Character.isDigit(m_text.charAt(i)) || m_text.charAt(i) == '.'))
                {
                    i++;
                }
                // The exponent is taken only when digits follow the e and optional sign. In "1e"
                // the e is left to start an identifier token.
                if (i < len && (m_text.charAt(i) == 'e' || m_text.charAt(i) == 'E'))
                {
                    int j = i + 1;
                    if (j < len && (m_text.charAt(j) == '+' || m_text.charAt(j) == '-'))
                    {
                        j++;
                    }
                    if (j < len && Character.isDigit(m_text.charAt(j)))
                    {
                        i = j;
                        while (i < len && Character.isDigit(m_text.charAt(i)))
                        {
                            i++;
                        }
                    }
                }
                kind = NUMBER;
            }
            else if (Character.isLetter(c) || c == '_')
            {
                while (i < len && isNameChar(m_text.charAt(i)))
                {
                    i++;
                }
                kind = IDENT;
            }
            else
            {
                // Two-character operators are tried first so "<=" is not split into "<" and "=". A
                // lone "|", "!" or "^" matches nothing and is rejected.
                String two = i + 1 < len ? m_text.substring(i, i + 2) : "";
                if (two.equals("<>") || two.equals("!=") || two.equals("^=") || two.equals("<=")
                    || two.equals(">=") || two.equals("||"))
                {
                    i += 2;
                }
                else if ("=<>+-*/(),?".indexOf(c) >= 0)
                {
                    i++;
                }
                else
                {
                    throw error("Unexpected character '" + c + "'", start);
                }
                kind = OP;
            }
            m_tokens.add(new int[] {kind, start, i});
        }
        m_tokens.add(new int[] {EOF, len, len});
    }

    private static boolean isNameChar(char c)
    {
        // The dot keeps qualified names such as "T.col" in one token, and '$' keeps code and UDF
        // names such as "Code$12" whole.
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '.';
    }

    private int kind()
    {
        return m_tokens.get(m_pos)[0];
    }

    private String text()
    {
        int[] t = m_tokens.get(m_pos);
        return m_text.substring(t[1], t[2]);
    }

    private String textAt(int offset)
    {
        // Offsets past the end clamp to the EOF token, whose text is "", so lookahead at the end
        // needs no bounds check.
        int[] t = m_tokens.get(Math.min(m_pos + offset, m_tokens.size() - 1));
        return m_text.substring(t[1], t[2]);
    }

    /**
     * Never moves past EOF, so repeated calls at the end keep returning "" and never null.
     */
    private String next()
    {
        String s = text();
        if (kind() != EOF)
        {
            m_pos++;
        }
        return s;
    }

    private boolean isKeyword(String word)
    {
        // Keywords match in any case: "and" and "AND" are the same.
        return kind() == IDENT && text().equalsIgnoreCase(word);
    }

    private boolean isOp(String op)
    {
        return kind() == OP && text().equals(op);
    }

    private void expectOp(String op) throws PrimaveraException
    {
        if (!isOp(op))
        {
            throw error("Expected '" + op + "'", m_tokens.get(m_pos)[1]);
        }
        m_pos++;
    }

    private void expectKeyword(String word) throws PrimaveraException
    {
        if (!isKeyword(word))
        {
            throw error("Expected " + word, m_tokens.get(m_pos)[1]);
        }
        m_pos++;
    }

    private PrimaveraException error(String message, int offset)
    {
        // Positions are reported 1-based: a token at offset 0 is reported at position 1.
        return new PrimaveraException(message + " at position " + (offset + 1) + " of filter: " + m_text);
    }

    // ------------------------------------------------------------------ grammar

    private static PrimaSimpleNode add(PrimaSimpleNode parent, PrimaSimpleNode child)
    {
        // Returns the parent so calls nest: add(list, add(element, x)) puts x under element and
        // element under list.
        child.jjtSetParent(parent);
        parent.appendChild(child);
        return parent;
    }

    private PrimaSimpleNode parseFilter() throws PrimaveraException
    {
        // An empty or all-blank filter gives a root with no children.
        PrimaSimpleNode root = new SQLFilter(this, FilterTreeConstants.JJTSQLFILTER);
        if (kind() != EOF)
        {
            add(root, parseOr());
        }
        // Text left after a complete expression, such as a stray ')', is an error, not silently
        // dropped.
        if (kind() != EOF)
        {
            throw error("Unexpected '" + text() + "'", m_tokens.get(m_pos)[1]);
        }
        return root;
    }

    private PrimaSimpleNode parseOr() throws PrimaveraException
    {
        // A single operand is returned as is, so no one-child OR lists appear. "a OR b OR c" gives
        // one OR node with three children.
        PrimaSimpleNode first = parseAnd();
        if (!isKeyword("OR"))
        {
            return first;
        }
        PrimaSimpleNode or = add(new SQLOrExprNode(FilterTreeConstants.JJTSQLOREXPR), first);
        while (isKeyword("OR"))
        {
            m_pos++;
            add(or, parseAnd());
        }
        return or;
    }

    private PrimaSimpleNode parseAnd() throws PrimaveraException
    {
        PrimaSimpleNode first = parseNot();
        if (!isKeyword("AND"))
        {
            return first;
        }
        PrimaSimpleNode and = add(new SQLAndExprNode(FilterTreeConstants.JJTSQLANDEXPR), first);
        while (isKeyword("AND"))
        {
            m_pos++;
            add(and, parseNot());
        }
        return and;
    }

    private PrimaSimpleNode parseNot() throws PrimaveraException
    {
        // Every condition gets a NOT node, even without NOT. Its value ("NOT ", with a trailing
        // space) is set only when NOT is present.
        PrimaSimpleNode not = new SQLNotExprNode(FilterTreeConstants.JJTSQLNOTEXPR);
        if (isKeyword("NOT"))
        {
            m_pos++;
            not.setValue("NOT ");
        }
        parseCondition(not);
        return not;
    }

    /**
     * Adds the parts of one condition to the NOT node.
     */
    private void parseCondition(PrimaSimpleNode not) throws PrimaveraException
    {
        PrimaSimpleNode left = parseSum();
        if (kind() == OP && (isOp("=") || isOp("<>") || isOp("!=") || isOp("^=") || isOp("<") || isOp("<=")
            || isOp(">") || isOp(">=")))
        {
            PrimaSimpleNode op = new SQLCompareOpNode(FilterTreeConstants.JJTSQLCOMPAREOP);
            // The operator is padded with spaces, so "a=1" renders as "a = 1". Left, operator and
            // right become siblings under the NOT node.
            op.setValue(" " + next() + " ");
            add(not, left);
            add(not, op);
            add(not, parseSum());
            return;
        }
        if (isKeyword("IS"))
        {
            m_pos++;
            PrimaSimpleNode is = new SQLIsClauseNode(FilterTreeConstants.JJTSQLISCLAUSE);
            if (isKeyword("NOT"))
            {
                m_pos++;
                is.setValue("NOT");
            }
            expectKeyword("NULL");
            // For IS [NOT] NULL the operand goes under the IS node, not directly under the NOT
            // node.
            add(is, left);
            add(not, is);
            return;
        }
        String negation = null;
        // A NOT here is consumed only when BETWEEN, IN or LIKE follows. Any other NOT ends the
        // condition and is then rejected as unexpected.
        if (isKeyword("NOT") && (textAt(1).equalsIgnoreCase("BETWEEN") || textAt(1).equalsIgnoreCase("IN")
            || textAt(1).equalsIgnoreCase("LIKE")))
        {
            m_pos++;
            negation = " NOT";
        }
        if (isKeyword("BETWEEN"))
        {
            m_pos++;
            PrimaSimpleNode between = new SQLBetweenClauseNode(FilterTreeConstants.JJTSQLBETWEENCLAUSE);
            // Null when not negated; " NOT", with a leading space, otherwise.
            between.setValue(negation);
            add(between, parseSum());
            // This consumes the AND between the bounds. In "x BETWEEN 1 AND 2 AND y = 3", the
            // second AND is left for parseAnd.
            expectKeyword("AND");
            add(between, parseSum());
            add(not, left);
            add(not, between);
            return;
        }
        if (isKeyword("IN"))
        {
            m_pos++;
            PrimaSimpleNode in = new SQLInClauseNode(FilterTreeConstants.JJTSQLINCLAUSE);
            in.setValue(negation);
            // The list needs parentheses and at least one expression, so "IN ()" or a subquery is
            // rejected.
            expectOp("(");
            PrimaSimpleNode list = new SQLLValueListNode(FilterTreeConstants.JJTSQLLVALUELIST);
            do
            {
                PrimaSimpleNode element = new SQLLValueElementNode(FilterTreeConstants.JJTSQLLVALUEELEMENT);
                add(list, add(element, parseSum()));
            }
            while (isOp(",") && next() != null);
            expectOp(")");
            add(in, list);
            add(not, left);
            add(not, in);
            return;
        }
        if (isKeyword("LIKE"))
        {
            m_pos++;
            PrimaSimpleNode like = new SQLLikeClauseNode(FilterTreeConstants.JJTSQLLIKECLAUSE);
            like.setValue(negation);
            PrimaSimpleNode pattern = new SQLPatternNode(FilterTreeConstants.JJTSQLPATTERN);
            // A string pattern is kept as raw text together with its ESCAPE clause, for example
            // 'A!%%' ESCAPE '!'. Any other pattern is parsed as an expression.
            if (kind() == STRING)
            {
                String value = next();
                if (isKeyword("ESCAPE"))
                {
                    m_pos++;
                    if (kind() != STRING)
                    {
                        throw error("Expected an escape character literal", m_tokens.get(m_pos)[1]);
                    }
                    value += " ESCAPE " + next();
                }
                pattern.setValue(value);
            }
            else
            {
                add(pattern, parseSum());
            }
            add(like, pattern);
            add(not, left);
            add(not, like);
            return;
        }
        if (negation != null)
        {
            throw error("Expected BETWEEN, IN or LIKE", m_tokens.get(m_pos)[1]);
        }
        // a condition that is only an expression, such as a parenthesized condition
        add(not, left);
    }

    private PrimaSimpleNode parseSum() throws PrimaveraException
    {
        PrimaSimpleNode left = parseProduct();
        // Left-associative: "a - b - c" builds ((a - b) - c). Concatenation with || binds like +
        // and -.
        while (isOp("+") || isOp("-") || isOp("||"))
        {
            PrimaSimpleNode sum = new SQLSumExpr(this, FilterTreeConstants.JJTSQLSUMEXPR);
            sum.setValue(next());
            add(sum, left);
            add(sum, parseProduct());
            left = sum;
        }
        return left;
    }

    private PrimaSimpleNode parseProduct() throws PrimaveraException
    {
        PrimaSimpleNode left = parseUnary();
        // Products are parsed below sums, so * and / bind tighter: "a + b * c" is a + (b * c).
        while (isOp("*") || isOp("/"))
        {
            PrimaSimpleNode product = new SQLProductExpr(this, FilterTreeConstants.JJTSQLPRODUCTEXPR);
            product.setValue(next());
            add(product, left);
            add(product, parseUnary());
            left = product;
        }
        return left;
    }

    private PrimaSimpleNode parseUnary() throws PrimaveraException
    {
        // Only one sign is allowed, and it applies to the term alone: "-a * b" negates a. "--1"
        // fails, since the second '-' is no term.
        if (isOp("-") || isOp("+"))
        {
            PrimaSimpleNode unary = new SQLUnaryExprNode(FilterTreeConstants.JJTSQLUNARYEXPR);
            unary.setValue(next());
            return add(unary, parseTerm());
        }
        return parseTerm();
    }

    private PrimaSimpleNode parseTerm() throws PrimaveraException
    {
        int offset = m_tokens.get(m_pos)[1];
        switch (kind())
        {
            case STRING:
            case NUMBER:
            {
                PrimaSimpleNode literal = new SQLLiteralNode(FilterTreeConstants.JJTSQLLITERAL);
                literal.setValue(next());
                return literal;
            }
            case IDENT:
            {
                if (isKeyword("NULL"))
                {
                    PrimaSimpleNode literal = new SQLLiteralNode(FilterTreeConstants.JJTSQLLITERAL);
                    // NULL is written in upper case, whatever case it was typed in.
                    literal.setValue(next().toUpperCase(Locale.ENGLISH));
                    return literal;
                }
                String name = next();
                // A name followed by '(' is a function call; its name is kept as typed and never
                // becomes a column node.
                if (isOp("("))
                {
                    m_pos++;
                    PrimaSimpleNode function = new SQLFunctionNode(FilterTreeConstants.JJTSQLFUNCTION);
                    function.setValue(name);
                    // A star argument, as in COUNT(*), is kept as a literal.
                    if (isOp("*"))
                    {
                        PrimaSimpleNode star = new SQLLiteralNode(FilterTreeConstants.JJTSQLLITERAL);
                        star.setValue(next());
                        add(function, star);
                    }
                    else if (!isOp(")"))
                    {
                        do
                        {
                            add(function, parseSum());
                        }
                        while (isOp(",") && next() != null);
                    }
                    expectOp(")");
                    return function;
                }
                PrimaSimpleNode column;
                // '$' must come after the first character; a name starting with '$' stays a plain
                // column reference.
                if (name.indexOf('$') > 0)
                {
                    column = new TranslatableColumnNode(FilterTreeConstants.JJTPRIMACOLUMN);
                }
                else
                {
                    column = new SQLColRefNode(FilterTreeConstants.JJTSQLCOLREF);
                }
                column.setValue(name);
                return column;
            }
            case OP:
                if (isOp("?"))
                {
                    // a bind parameter, filled when the statement runs
                    PrimaSimpleNode parameter = new SQLLiteralNode(FilterTreeConstants.JJTSQLLITERAL);
                    parameter.setValue(next());
                    return parameter;
                }
                if (isOp("("))
                {
                    m_pos++;
                    PrimaSimpleNode term = new SQLTermNode(FilterTreeConstants.JJTSQLTERM);
                    // The parentheses are recorded on the node, not kept as tokens. Inside them a
                    // full OR expression is allowed.
                    term.setHasParenthesis();
                    add(term, parseOr());
                    expectOp(")");
                    return term;
                }
                throw error("Unexpected '" + text() + "'", offset);
            // Only the EOF token reaches this point.
            default:
                throw error("Unexpected end", offset);
        }
    }
}
