package com.pelsavia.common.util;

import java.io.Serializable;

/**
 * An id with the text shown for it, such as a user id and the user's name.
 */
public class StringNameValuePair implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_id;
    private String m_label;

    /**
     * Leaves id and label null. There are no setters, so such an instance stays empty.
     */
    public StringNameValuePair()
    {
    }

    public StringNameValuePair(String id, String label)
    {
        m_id = id;
        m_label = label;
    }

    public String getId()
    {
        return m_id;
    }

    public String getLabel()
    {
        return m_label;
    }
}
