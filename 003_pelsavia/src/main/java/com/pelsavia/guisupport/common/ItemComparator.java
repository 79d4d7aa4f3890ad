package com.pelsavia.guisupport.common;

import java.util.Comparator;
import java.util.Locale;

/**
 * Compares {@link Item} objects' display values in alphabetical order
 *
 */
public class ItemComparator implements Comparator<Item>
{
    /**
     * The locale for <code>this</code> {@link ItemComparator} instance
     */
    private Locale m_locale;

    /**
     * Constructor
     * @param locale The locale to use.
     */
    public ItemComparator(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public int compare(Item item1, Item item2)
    {
        // Lower-casing with the given locale makes the order ignore case under that locale's
        // rules. A null display value throws.
        String display1 = item1.getDisplayValue().toLowerCase(m_locale);
        String display2 = item2.getDisplayValue().toLowerCase(m_locale);
        return display1.compareTo(display2);
    }
}
