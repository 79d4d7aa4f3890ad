package com.pelsavia.common.util;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders strings by the rules of a locale, ignoring case; null comes first.
 */
public class CaseInsensitiveStringComparator implements Comparator<String>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final Locale m_locale;
    /**
     * Built on first compare, and again after deserialization, since the field is not serialized.
     */
    private transient Collator m_collator;

    public CaseInsensitiveStringComparator(Locale locale)
    {
        m_locale = locale;
    }

    public int compare(String a, String b)
    {
        if (a == null || b == null)
        {
            // Two nulls are equal; a null sorts before any string.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (m_collator == null)
        {
            m_collator = Collator.getInstance(m_locale);
            // Secondary strength ignores case but not accents: "a" equals "A" but not "á".
            m_collator.setStrength(Collator.SECONDARY);
        }
        return m_collator.compare(a, b);
    }
}
