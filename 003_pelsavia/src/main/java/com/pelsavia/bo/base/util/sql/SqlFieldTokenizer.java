/*
 * m_startPos is the cursor: nextToken cuts from it to the next comma outside parentheses, then
 * moves it past that comma and any blanks after it; hasMoreTokens checks it is still inside the
 * string.
 */
package com.pelsavia.bo.base.util.sql;

/**
 * Splits a comma-separated field list into fields, ignoring commas inside parentheses.
 */
public class SqlFieldTokenizer 
{
    private String m_buf;
    private int     m_length;
    private int     m_startPos;
    
    public SqlFieldTokenizer(String sFieldList)
    {
        m_buf       = sFieldList;
        m_length    = m_buf.length();
        m_startPos  = skipSpace(0);
    }
    
    public boolean hasMoreTokens()
    {
        return (m_startPos < m_length);
    }
    
    /**
     * Call only while hasMoreTokens is true; blanks before a comma stay in the token, so "a,
     * f(b,c) ,d" yields "a", "f(b,c) " and "d".
     */
    public String nextToken()
    {
        int endPos      = skipToNextComma(m_startPos);
        String sField   = m_buf.substring(m_startPos, endPos);
        m_startPos      = skipSpace(endPos + 1);
        return sField;
    }

    /**
     * Count the number of substrings tokenized by ','
     * 
     * @return the number of tokens that will be substring'd from buffer.
     */
    public int countTokens()
    {
        // Rescans from the start, so the count covers all tokens, not just those left after
        // earlier nextToken calls.
        int p = skipSpace(0);
        int iCount = 0;
        
        while (p < m_length)
        {
            iCount++;
            p = skipToNextComma(p);
            p = skipSpace(p+1);
        }
        return iCount;
    }
    
    private int skipToNextComma(int p)
    {
        int iParenCount = 0;
        while (p < m_length)
        {
            char c = m_buf.charAt(p);
            if (iParenCount == 0  &&  c == ',')
                return p;
            else if (c == '(')
                ++iParenCount;
            else if (c == ')'  &&  iParenCount > 0)
                --iParenCount;
            p++;
        }
        return p;
    }
    
    private int skipSpace(int p)
    {
        char c;
        while (p < m_length)
        {
            c = m_buf.charAt(p);
            // Only space, newline and tab count as blanks.
            if (c != ' '  && c != '\n'  && c != '\t')
                return p;
            p++;
        }
        return p;
    }
}
