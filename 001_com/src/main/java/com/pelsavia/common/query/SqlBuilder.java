package com.pelsavia.common.query;

/**Builder that formats sql statements with appropriate spaces in them.
 * 
 *
 */
public class SqlBuilder
{
    private final StringBuilder _buffer;

    /**
     * Create a SqlBuilder.
     *
     */
    public SqlBuilder()
    {
        _buffer = new StringBuilder();
    }

    @Override
    public String toString()
    {
        return _buffer.toString();
    }

    /**
     * Append the char to the buffer
     *
     * @param token char
     * @return SqlBuilder
     */
    public SqlBuilder append(char token)
    {
        ensureSpace();
        _buffer.append(token);
        return this;
    }

    /**
     * Append a string to the buffer.
     *
     * @param token String
     * @return SqlBuilder
     */
    public SqlBuilder append(String token)
    {
        ensureSpace();
        // Tokens are trimmed, so spacing comes only from ensureSpace; a null token becomes the
        // text "null".
        _buffer.append(String.valueOf(token).trim());
        return this;
    }
    
    public SqlBuilder replace(int start, int end, String str)
    {
        // Unlike append, this adds no separating space.
        _buffer.replace(start, end, str);
        return this;
    }
    
    public int length()
    {
        return _buffer.length();
    }

    private void ensureSpace()
    {
        // Adds one space between tokens, never at the start and never after an existing space,
        // e.g. "(" then "a" gives "( a".
        if (_buffer.length() > 0 && _buffer.charAt(_buffer.length() - 1) != ' ')
        {
            _buffer.append(' ');
        }
    }

}
