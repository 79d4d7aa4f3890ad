package com.pelsavia.common.value;

import java.io.Serializable;

/**
 * A text value that is stored in a large text (CLOB) column rather than a plain string column.
 */
public class LongString implements Serializable, CharSequence
{
    private static final long serialVersionUID = 1L;

    /**
     * The text; subclasses such as Filter rewrite it.
     */
    protected String m_blob;

    public LongString(String value)
    {
        m_blob = value;
    }

    /**
     * A null builder gives a null text, which length() reports as 0.
     */
    public LongString(StringBuilder value)
    {
        m_blob = value == null ? null : value.toString();
    }

    @Override
    public int length()
    {
        return m_blob == null ? 0 : m_blob.length();
    }

    /**
     * Unlike length(), this and subSequence throw when the text is null.
     */
    @Override
    public char charAt(int index)
    {
        return m_blob.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end)
    {
        return m_blob.subSequence(start, end);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equal only to another LongString with the same text, never to a plain String, though
        // both are CharSequences.
        if (!(obj instanceof LongString))
        {
            return false;
        }
        String other = ((LongString) obj).m_blob;
        return m_blob == null ? other == null : m_blob.equals(other);
    }

    @Override
    public int hashCode()
    {
        return m_blob == null ? 0 : m_blob.hashCode();
    }

    @Override
    public String toString()
    {
        // Returns null when built from a null text.
        return m_blob;
    }
}
