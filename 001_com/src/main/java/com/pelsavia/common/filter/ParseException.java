package com.pelsavia.common.filter;

/**
 * Thrown when a filter expression does not follow the grammar.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * The last token read correctly, when known.
     */
    public ParseToken currentToken;

    /**
     * The token kind sequences that would have been accepted.
     */
    public int[][] expectedTokenSequences;

    public ParseException()
    {
        // With this message, currentToken and expectedTokenSequences stay null.
        super("Syntax error in filter expression");
    }

    public ParseException(String message)
    {
        super(message);
    }

    /**
     * @param currentToken the last token read correctly; the offending one is its next
     * @param expectedTokenSequences the token kind sequences that would have been accepted
     * @param tokenImage the images of the token kinds
     */
    public ParseException(ParseToken currentToken, int[][] expectedTokenSequences, String[] tokenImage)
    {
        // currentToken must not be null, because the message reads its next token.
        super(message(currentToken, expectedTokenSequences, tokenImage));
        this.currentToken = currentToken;
        this.expectedTokenSequences = expectedTokenSequences;
    }

    private static String message(ParseToken current, int[][] expected, String[] tokenImage)
    {
        StringBuilder sb = new StringBuilder("Encountered \"");
        // The offending token follows the last good one. It is null when nothing follows.
        ParseToken bad = current.next;
        if (bad != null)
        {
            // An EOF token has an empty image, so "<EOF>" is shown instead.
            sb.append(bad.kind == 0 ? tokenImage[0] : bad.image);
            sb.append("\" at line ").append(bad.beginLine).append(", column ").append(bad.beginColumn);
        }
        else
        {
            // With no next token the message reads Encountered "". with no position.
            sb.append("\"");
        }
        sb.append(". Was expecting one of:");
        for (int[] sequence : expected)
        {
            sb.append("\n    ");
            for (int kind : sequence)
            {
                // Every expected kind must be a valid tokenImage index.
                sb.append(tokenImage[kind]).append(' ');
            }
        }
        return sb.toString();
    }
}
