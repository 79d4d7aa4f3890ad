package com.pelsavia.common.filterparser.tree;

/**
 * Provides a utility class similar to a StringBuilder, but one
 * that enforces whitespacing between tokens.
 **/
 public class TokenStringBuilder {
    
    private final StringBuilder m_builder = new StringBuilder();

    /**
     * @return the accumulated string
     */
    @Override
    public String toString() {
        return m_builder.toString();
    }

    /**
     * @param token
     * @return the TokenStringBuilder instance
     */
    public TokenStringBuilder append(char token) {
        // A char token is not trimmed, so appending ' ' right after a space leaves two.
        pad();
        m_builder.append(token);
        return this;
    }

    /**
     * @param token
     * @return the TokenStringBuilder instance
     */
    public TokenStringBuilder append(String token) {
        pad();      
        // Tokens are trimmed and null becomes "null", so spacing comes only from pad.
        m_builder.append(String.valueOf(token).trim());
        return this;
    }

    /**
     * @return the length of the accumulated string
     * @see StringBuilder#length()
     */
    public int length() {
        return m_builder.length();
    }
    
    /**
     * Pads the internal string with a space when the previous character isn't one and this is called
     */
    private void pad() {
        // Adds one space only when text exists and doesn't already end in one, so there is no
        // leading space; "AND" then "a" gives "AND a".
        if (m_builder.length() > 0 && m_builder.charAt(m_builder.length()-1) != ' ') {
            m_builder.append(' ');
        }
    }
}
