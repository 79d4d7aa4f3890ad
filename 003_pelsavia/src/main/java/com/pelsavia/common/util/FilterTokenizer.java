package com.pelsavia.common.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Splits the text of an SQL filter (a WHERE clause) into tokens: quoted literals ('it''s' is one
 * token, quotes included), identifiers (letters, digits, _ . $ #, optionally starting with one of
 * the given prefixes such as "UDF:"), numbers, the operators &lt;= &gt;= != and || as one token,
 * every other character as a token of its own, and runs of white space.
 * <p>
 * {@link #nextToken()} and {@link #peekToken()} skip the white space; {@link #nextToken(boolean[])}
 * returns it too, so that the text can be put back together unchanged.
 */
public class FilterTokenizer
{
    /**
     * Matched after trimming and upper-casing in the English locale.
     */
    private static final Set<String> SQL_KEYWORDS = new HashSet<String>(Arrays.asList(
        "AND", "OR", "NOT", "LIKE", "IN", "IS", "NULL", "BETWEEN", "ESCAPE", "EXISTS",
        "SELECT", "FROM", "WHERE"));

    private final String m_text;
    private final String[] m_prefixes;
    private int m_pos;

    public FilterTokenizer(String text)
    {
        this(text, new String[0]);
    }

    /**
     * @param prefixes prefixes that may start an identifier (for example "UDF:", "PC:")
     */
    public FilterTokenizer(String text, String[] prefixes)
    {
        // Null text is taken as empty, so there are no tokens. Null prefixes mean none.
        m_text = text == null ? "" : text;
        m_prefixes = prefixes == null ? new String[0] : prefixes;
    }

    /**
     * @return true when the word (upper case) is an SQL keyword such as AND, OR, NOT, LIKE
     */
    public static boolean isSQLKeyWord(String word)
    {
        return word != null && SQL_KEYWORDS.contains(word.trim().toUpperCase(Locale.ENGLISH));
    }

    /**
     * @return true when a token other than white space follows
     */
    public boolean hasMoreTokens()
    {
        // Trailing white space alone counts as no more tokens.
        return skipSpace(m_pos) < m_text.length();
    }

    /**
     * @return the next token that is not white space, or null at the end
     */
    public String nextToken()
    {
        // Moves past white space first, so this never returns a white space token.
        m_pos = skipSpace(m_pos);
        return nextToken(null);
    }

    /**
     * @return the token {@link #nextToken()} would return, without consuming it
     */
    public String peekToken()
    {
        // Leaves m_pos unchanged.
        int start = skipSpace(m_pos);
        if (start >= m_text.length())
        {
            return null;
        }
        return m_text.substring(start, tokenEnd(start, null));
    }

    /**
     * Returns the next token, white space included.
     *
     * @param flags when not null (length 3): [0] set when the token is an identifier or literal,
     *            [1] when it is a quoted literal, [2] when the identifier starts with a prefix
     *            other than the first one given
     * @return the token, or null at the end
     */
    public String nextToken(boolean[] flags)
    {
        if (flags != null)
        {
            // The flags are cleared even when no token is left.
            Arrays.fill(flags, false);
        }
        if (m_pos >= m_text.length())
        {
            return null;
        }
        int start = m_pos;
        m_pos = tokenEnd(start, flags);
        return m_text.substring(start, m_pos);
    }

    private int skipSpace(int pos)
    {
        while (pos < m_text.length() && Character.isWhitespace(m_text.charAt(pos)))
        {
            pos++;
        }
        return pos;
    }

    private int tokenEnd(int start, boolean[] flags)
    {
        char c = m_text.charAt(start);
        int len = m_text.length();
        if (Character.isWhitespace(c))
        {
            return skipSpace(start);
        }
        if (c == '\'')
        {
            // An unterminated quote is not an error here; the literal runs to the end of the text.
            int i = start + 1;
            while (i < len)
            {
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
            setFlags(flags, true, true, false);
            return i;
        }
        // Prefixes are tried in the given order and matched in any case; the first match wins.
        // flags[2] is set for any prefix but the first.
        for (int p = 0; p < m_prefixes.length; p++)
        {
            String prefix = m_prefixes[p];
            if (prefix.length() > 0 && m_text.regionMatches(true, start, prefix, 0, prefix.length()))
            {
                setFlags(flags, true, false, p > 0);
                return wordEnd(start + prefix.length());
            }
        }
        if (isWordChar(c))
        {
            setFlags(flags, true, false, false);
            return wordEnd(start);
        }
        // Only these pairs are joined; "<>" comes out as "<" then ">".
        if (start + 1 < len)
        {
            String two = m_text.substring(start, start + 2);
            if (two.equals("<=") || two.equals(">=") || two.equals("!=") || two.equals("||"))
            {
                return start + 2;
            }
        }
        // Any other character, including ':' and a lone '|', is a token of its own.
        return start + 1;
    }

    private int wordEnd(int pos)
    {
        // a name with an id part, such as UDF:12 or ActivityCodeType:7, stays one token
        while (pos < m_text.length() && (isWordChar(m_text.charAt(pos)) || m_text.charAt(pos) == ':'))
        {
            pos++;
        }
        return pos;
    }

    private static boolean isWordChar(char c)
    {
        return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '$' || c == '#';
    }

    private static void setFlags(boolean[] flags, boolean identifier, boolean literal, boolean secondary)
    {
        if (flags != null)
        {
            // A flags array shorter than 3 is filled only as far as its length.
            if (flags.length > 0) flags[0] = identifier;
            if (flags.length > 1) flags[1] = literal;
            if (flags.length > 2) flags[2] = secondary;
        }
    }
}
