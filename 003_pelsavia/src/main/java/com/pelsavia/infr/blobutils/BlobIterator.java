/*
 * Tokenizer over the first len characters of a decoded blob buffer, moving m_pos forward as tokens
 * are consumed. getNextTokenType peeks at the current character without moving, and BlobNode uses
 * it to decide which type to ask consumeToken for. consumeToken checks that type, consumes the
 * token and returns its text. For strings it reads up to an unescaped delimiter or an unbalanced
 * paren, and it turns each backslash plus two hex digits into one character.
 */
package com.pelsavia.infr.blobutils;

import com.pelsavia.PhoenixException;

class BlobIterator
    implements BlobConstants
{
    private final char[] m_blob;
    private int m_pos;
    private final int m_length;

    private final StringBuilder m_tokenBuffer = new StringBuilder(50);


    public BlobIterator(char[] decodedBuffer, int len)
    {
        m_blob = decodedBuffer;
        m_pos = 0;
        m_length = len;
    }


    /**
     * A mismatch with the requested type is not always an error. A requested STRING returns ""
     * without consuming anything, unless allowParens is set and the next character is '('. A
     * requested END at end of blob returns ")", so a blob that stops early still closes its open
     * node. Any other mismatch throws.
     */
    public String consumeToken(
        int type,
        boolean allowParens)
        throws PhoenixException
    {
        int nextType = getNextTokenType();
        if ((type != nextType))
        {
            if (type == STRING)
            {
                if (!allowParens || nextType != BEGIN)
                {
                    // this is an empty string token...
                    return "";
                }
            }
            else if (type == END && nextType == EOB)
            {
                // the end of the blob closes the open node...
                return END_STR;
            }
            else
            {
                throw new PhoenixException(
                    "The blob to be decoded is in an invalid format near position: " +
                    m_pos);
            }
        }

        char ch;
        String s;
        int parenCount = 0;

        switch (type)
        {
            case BEGIN:
                m_pos++;
                return BEGIN_STR;

            case END:
                m_pos++;
                return END_STR;

            case DELIMITER:
                m_pos++;
                return DELIMITER_STR;

            case STRING:
                // read the string value...
                m_tokenBuffer.setLength(0);

                // With allowParens, a value that begins with '(' is copied and counted, so its
                // matching ')' stays inside the token. For example "(a)|x" yields "(a)": the count
                // goes 1, then back to 0 at ')', and reading stops before the '|'.
                if (nextType == BEGIN)
                {
                    parenCount++;
                    m_tokenBuffer.append(m_blob[m_pos]);
                    m_pos++;
                }

                while (m_pos < m_length)
                {
                    ch = m_blob[m_pos++];
                    if (ch == DELIMITER_CHAR)
                    {
                        // The delimiter is put back so the caller consumes it as its own DELIMITER
                        // token.
                        m_pos--;
                        return m_tokenBuffer.toString();
                    }
                    else if (ch == ENCODING_CHAR)
                    {
                        // An escape needs two characters after the backslash, so "\7C" at the very
                        // end is accepted but "\7" is rejected.
                        if (m_pos + 1 >= m_length)
                        {
                            throw new PhoenixException(
                                "The blob to be decoded is in an invalid format near position: " +
                                m_pos);
                        }

                        s = new String(m_blob, m_pos, 2);
                        m_pos += 2;
                        // The decoded character goes straight to the append below, skipping the
                        // delimiter and paren checks, so an escaped '|' or ')' lands in the token
                        // as plain text.
                        ch = (char)Integer.parseInt(s, 16);
                    }
                    else if (ch == BEGIN_CHAR)
                    {
                        // Without allowParens, '(' ends the string and is left for the caller,
                        // because a node's name runs straight into its property list's '('.
                        if (!allowParens)
                        {
                            m_pos--;
                            return m_tokenBuffer.toString();
                        }

                        parenCount++;
                    }
                    else if (ch == END_CHAR)
                    {
                        // A ')' with no open paren inside this token belongs to the enclosing
                        // list, so it is put back and ends the string.
                        if (--parenCount < 0)
                        {
                            m_pos--;
                            return m_tokenBuffer.toString();
                        }
                    }

                    m_tokenBuffer.append(ch);
                }

                // the blob ended before the string token was terminated...
                break;

            default:
                break;
        } // switch(type)

        // Reached when a string runs past the end of the blob, or when EOB or an unknown type is
        // requested.
        throw new PhoenixException(
            "The blob to be decoded is in an invalid format near position: " + m_pos);
    } // consumeToken()


    /**
     * Any character other than '(', ')' and '|', including a backslash, starts a STRING token.
     */
    public final int getNextTokenType()
    {
        if (m_pos >= m_length)
        {
            return EOB;
        }

        switch (m_blob[m_pos])
        {
            case BEGIN_CHAR:
                return BEGIN; // '('
            case END_CHAR:
                return END; // ')'
            case DELIMITER_CHAR:
                return DELIMITER; // '|'
            default:
                return STRING;
        }
    }
} // class BlobIterator
