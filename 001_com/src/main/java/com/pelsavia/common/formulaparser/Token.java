package com.pelsavia.common.formulaparser;

/**
 * A token of a formula. Lines and columns start at 1; the end position is that of the
 * token's last character.
 */
public class Token
{
    int kind;               // one of the token kinds of Formula
    String image;           // the text of the token

    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;

    /**
     * The following token
     */
    public Token next = null;

    @Override
    public String toString()
    {
        // Returns the token text as written; null when no image was set.
        return image;
    }
}
