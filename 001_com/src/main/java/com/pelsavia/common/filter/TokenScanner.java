package com.pelsavia.common.filter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Splits a filter expression into the tokens of {@link FilterGrammar}: keywords (any case),
 * numbers, identifiers, 'string' literals (two quotes stand for one), {d '...'} and {ts '...'}
 * date literals, "quoted" identifiers and operators. White space and comments (-- to the end of
 * the line, and /* ... *&#47;) are skipped.
 */
public class TokenScanner implements FilterGrammar
{
    /**
     * Keys are upper case. Identifiers are upper-cased before lookup, so "and" and "And" both give
     * AND.
     */
    private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();

    static
    {
        KEYWORDS.put("ALL", ALL);
        KEYWORDS.put("AND", AND);
        KEYWORDS.put("ANY", ANY);
        KEYWORDS.put("BETWEEN", BETWEEN);
        KEYWORDS.put("DISTINCT", DISTINCT);
        KEYWORDS.put("EXISTS", EXISTS);
        KEYWORDS.put("IN", IN);
        KEYWORDS.put("IS", IS);
        KEYWORDS.put("LIKE", LIKE);
        KEYWORDS.put("NOT", NOT);
        KEYWORDS.put("NULL", NULL);
        KEYWORDS.put("OR", OR);
        KEYWORDS.put("PRIOR", PRIOR);
        KEYWORDS.put("SELECT", SELECT);
    }

    private final CharStream m_input;

    public TokenScanner(CharStream input)
    {
        m_input = input;
    }

    /**
     * @return the next token; at the end of the input a token of kind EOF
     * @throws IllegalStateException for a character no token starts with
     */
    public ParseToken getNextToken()
    {
        char c;
        try
        {
            // An IOException here means the input ended before a token began.
            c = skipSpaceAndComments();
        }
        catch (IOException e)
        {
            // A zero-length token placed at the end position.
            ParseToken eof = new ParseToken(EOF, "");
            eof.beginLine = eof.endLine = m_input.getEndLine();
            eof.beginColumn = eof.endColumn = m_input.getEndColumn();
            return eof;
        }
        int kind;
        try
        {
            kind = scan(c);
        }
        catch (IOException e)
        {
            // the input ended inside the token: the token is what was read
            kind = kindAtEnd(c);
        }
        // The image is everything read since the token was begun, quotes and braces included.
        ParseToken token = new ParseToken(kind, m_input.getImage());
        token.beginLine = m_input.getBeginLine();
        token.beginColumn = m_input.getBeginColumn();
        token.endLine = m_input.getEndLine();
        token.endColumn = m_input.getEndColumn();
        if (kind == IDENTIFIER)
        {
            // Matched on the whole word, so "ANDY" stays an identifier.
            Integer keyword = KEYWORDS.get(token.image.toUpperCase(Locale.ENGLISH));
            if (keyword != null)
            {
                token.kind = keyword.intValue();
            }
        }
        return token;
    }

    /**
     * @return the first character of the next token, which is begun
     */
    private char skipSpaceAndComments() throws IOException
    {
        while (true)
        {
            // Each character begins a new token, so skipped space and comments never reach an
            // image.
            char c = m_input.beginToken();
            if (Character.isWhitespace(c))
            {
                continue;
            }
            // A lone '-' is MINUS, but "a--b" starts a comment. A comment on the last line without
            // a newline runs to the end of input and gives EOF.
            if (c == '-' && peek() == '-')
            {
                char d;
                do
                {
                    d = m_input.readChar();
                }
                while (d != '\n');
                continue;
            }
            if (c == '/' && peek() == '*')
            {
                m_input.readChar();
                char prev = ' ';
                char d = m_input.readChar();
                while (!(prev == '*' && d == '/'))
                {
                    prev = d;
                    d = m_input.readChar();
                }
                continue;
            }
            return c;
        }
    }

    /**
     * @return the next character, without reading it; a space at the end of the input
     */
    private char peek() throws IOException
    {
        try
        {
            char c = m_input.readChar();
            m_input.backup(1);
            return c;
        }
        catch (IOException e)
        {
            // A space matches none of the characters callers test for, so the end of input simply
            // ends the token.
            return ' ';
        }
    }

    private int scan(char c) throws IOException
    {
        if (Character.isLetter(c) || c == '_')
        {
            // Digits, '_', '$' and '#' may follow the first letter.
            readWhile();
            return IDENTIFIER;
        }
        // ".5" is a number. A dot not followed by a digit is DOT or DOT_STAR.
        if (Character.isDigit(c) || (c == '.' && Character.isDigit(peek())))
        {
            readNumber(c);
            return NUMBER;
        }
        switch (c)
        {
            case '\'':
                readQuoted('\'');
                return STRING_LITERAL;
            case '"':
                readQuoted('"');
                return QUOTED_IDENTIFIER;
            case '{':
                // Everything up to the first '}' is the literal, and its contents are not checked.
                // Without a '}' it is unterminated.
                while (m_input.readChar() != '}')
                {
                    // the whole escape literal, quotes included
                }
                return DATE_LITERAL;
            case ';': return SEMICOLON;
            case '(': return LPAREN;
            case ')': return RPAREN;
            case ',': return COMMA;
            case '+': return PLUS;
            case '-': return MINUS;
            case '/': return SLASH;
            case '=': return EQUAL;
            case '#': return HASH;
            case '?': return QUESTION;
            case '.':
                // ".*" is one token.
                return follows('*') ? DOT_STAR : DOT;
            case '*':
                // "**" is POWER. A single '*' is STAR.
                return follows('*') ? POWER : STAR;
            case '!':
                if (follows('='))
                {
                    return NOT_EQUAL;
                }
                // A lone '!', ':' or '|' is no token and ends in the error below.
                break;
            case ':':
                if (follows('='))
                {
                    return ASSIGN;
                }
                break;
            case '|':
                if (follows('|'))
                {
                    return CONCAT;
                }
                break;
            // "<=" is tried before "<>". "<>=" scans as NOT_EQUAL_ANGLE then EQUAL.
            case '<':
                if (follows('='))
                {
                    return LESS_EQUAL;
                }
                return follows('>') ? NOT_EQUAL_ANGLE : LESS;
            case '>':
                return follows('=') ? GREATER_EQUAL : GREATER;
            default:
                break;
        }
        // The position is where the token began.
        throw new IllegalStateException("Unexpected character '" + c + "' at line " + m_input.getBeginLine()
            + ", column " + m_input.getBeginColumn());
    }

    /**
     * An unclosed string, quoted identifier or { literal ends here with IllegalStateException.
     */
    private int kindAtEnd(char c)
    {
        if (Character.isLetter(c) || c == '_')
        {
            return IDENTIFIER;
        }
        if (Character.isDigit(c) || c == '.')
        {
            return NUMBER;
        }
        throw new IllegalStateException("Unterminated token at line " + m_input.getBeginLine() + ", column "
            + m_input.getBeginColumn());
    }

    /**
     * Reads the next character when it is the given one.
     */
    private boolean follows(char expected) throws IOException
    {
        // The character is consumed only when it matches.
        if (peek() == expected)
        {
            m_input.readChar();
            return true;
        }
        return false;
    }

    private void readWhile() throws IOException
    {
        while (true)
        {
            char c;
            try
            {
                c = m_input.readChar();
            }
            catch (IOException e)
            {
                return;
            }
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
            {
                // The character that stops the identifier is put back for the next token.
                m_input.backup(1);
                return;
            }
        }
    }

    private void readNumber(char first) throws IOException
    {
        // A leading dot is the decimal point, so ".5.3" scans as ".5" then ".3".
        boolean dot = first == '.';
        boolean exponent = false;
        while (true)
        {
            char c;
            try
            {
                c = m_input.readChar();
            }
            catch (IOException e)
            {
                return;
            }
            if (Character.isDigit(c))
            {
                continue;
            }
            // "1." scans as the number "1" followed by DOT.
            if (c == '.' && !dot && !exponent && Character.isDigit(peek()))
            {
                dot = true;
                continue;
            }
            // e or E starts an exponent only before a digit or sign: "1E-3" is one number, "1e" is
            // "1" then the identifier "e".
            if ((c == 'e' || c == 'E') && !exponent)
            {
                char d = peek();
                if (Character.isDigit(d) || d == '+' || d == '-')
                {
                    exponent = true;
                    if (d == '+' || d == '-')
                    {
                        m_input.readChar();
                    }
                    continue;
                }
            }
            m_input.backup(1);
            return;
        }
    }

    /**
     * Two quotes in a row stand for one and do not close the token; the image keeps both, so
     * 'it''s' is one literal.
     */
    private void readQuoted(char quote) throws IOException
    {
        while (true)
        {
            // At the end of input this throws, and the token is reported as unterminated.
            char c = m_input.readChar();
            if (c == quote)
            {
                if (peek() == quote)
                {
                    m_input.readChar();
                    continue;
                }
                return;
            }
        }
    }
}
