package com.pelsavia.guisupport.common;

import java.io.Serializable;
import java.util.Map;

import javax.swing.Icon;

/**
 * A sample implementation of an {@link Item}.
 *
 */
public class ItemImpl implements Item
{
    /**
     * Used for serialization
     */
    private static final long serialVersionUID = -8304510353297161745L;

    /**
     * Identifier for this {@link ItemImpl}.
     */
    protected String m_identifier;

    /**
     * The value that is displayed to the user.
     */
    protected String m_displayValue;

    /**
     * Whether or not the {@link ItemImpl} should be selectable.
     */
    protected boolean m_isSelectable;

    /**
     * The {@link Icon} which represents this {@link ItemImpl}.
     */
    protected Icon m_icon;

    /**
     * Metadata properties for this Item.
     */
    protected Map<String, Serializable> m_properties;

    /**
     * Constructs an {@link ItemImpl} object.
     * @param keyValue The key that uniquely identifies this object
     * @param displayValue The value that is displayed to the user.
     */
    public ItemImpl(String keyValue, String displayValue)
    {
        this(keyValue, displayValue, null);
    }

    /**
     * Constructs an {@link ItemImpl} object.
     * @param keyValue The key that uniquely identifies this object.
     * @param displayValue The value that is displayed to the user.
     * @param itemProperties Additional metatdata properties associated with
     * this {@link ItemImpl}.
     */
    public ItemImpl(String keyValue, String displayValue,
            Map<String, Serializable> itemProperties)
    {
        // The constructor stores nulls as given, unlike the setters, which reject them.
        m_identifier = keyValue;
        m_displayValue = displayValue;
        // Items start selectable and without an icon.
        m_isSelectable = true;
        m_icon = null;
        m_properties = itemProperties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public String getIdentifier()
    {
        return m_identifier;
    }

    /**
     * Sets the identifier string for this {@link ItemImpl}. This method will
     * throw an {@link IllegalArgumentException} if the new {@link ItemImpl}
     * identifier is <code>null</code>.
     * @param identifier The new identifier for this {@link ItemImpl}.
     */
    public void setIdentifier(String identifier)
    {
        if (identifier == null)
            throw new IllegalArgumentException("Identifier can't be null");
        m_identifier = identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public String getDisplayValue()
    {
        return m_displayValue;
    }

    /**
     * Sets the display name for this {@link ItemImpl}. This method will throw
     * an {@link IllegalArgumentException} if the new
     * {@link ItemImpl} display name is <code>null</code>.
     * @param displayValue The new display name for this {@link ItemImpl}.
     */
    public void setDisplayValue(String displayValue)
    {
        if (displayValue == null)
            throw new IllegalArgumentException("DisplayValue can't be null");
        m_displayValue = displayValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public boolean isSelectable()
    {
        return m_isSelectable;
    }

    /**
     * Sets whether or not this {@link ItemImpl} is selectable.
     * @param selectable True if this {@link ItemImpl} is selectable.
     */
    public void setSelectable(boolean selectable)
    {
        m_isSelectable = selectable;
    }

     /**
     * Sets the {@link ItemImpl}'s {@link Icon}.
     * @param icon The {@link Icon} to use.
     */
    public void setIcon(Icon icon)
    {
        m_icon = icon;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public Icon getIcon()
    {
        return m_icon;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public String[] getSearchTerms()
    {
        return new String[] { getDisplayValue() };
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public Map<String, Serializable> getProperties()
    {
        return m_properties;
    }

    /**
     * Sets the new properties
     * @param properties
     */
    public void setProperties(Map<String, Serializable> properties)
    {
        m_properties = properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public boolean equals(Object obj)
    {
        // Only ItemImpl instances can be equal. Other Item implementations never are.
        if (obj == null || !(obj instanceof ItemImpl))
        {
            return false;
        }

        ItemImpl otherItem = (ItemImpl) obj;
        boolean result = true;
        // Identifiers match directly or after replacing ':' with '_' on either side, so "a:b"
        // equals "a_b".
        if ((m_identifier == null && otherItem.m_identifier != null)
                || (m_identifier != null && otherItem.m_identifier == null))
        {
            return false;
        }
        else if (m_identifier != null && otherItem.m_identifier != null)
        {
            // ':' may have been replaced with '_' in an identifier, so compare
            // both the original and converted string values
            result = m_identifier.equals(otherItem.m_identifier)
                    | m_identifier.equals(otherItem.m_identifier.replace(':',
                            '_'))
                    | m_identifier.replace(':', '_').equals(
                            otherItem.m_identifier);
        }

        // Display values are checked only for null-ness, not content, so items differing only in
        // display text are equal.
        if ((m_displayValue == null && otherItem.m_displayValue != null)
                || (m_displayValue != null && otherItem.m_displayValue == null))
        {
            return false;
        }

        if ((m_properties == null && otherItem.m_properties != null)
                || (m_properties != null && otherItem.m_properties == null))
        {
            return false;
        }
        else if (m_properties != null && otherItem.m_properties != null)
        {
            result = result && m_properties.equals(otherItem.m_properties);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public int hashCode()
    {
        // Throws if the identifier is null. Only the identifier is hashed, with ':' as '_', to
        // match equals.
        return m_identifier.replace(':', '_').hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public int compareTo(Item obj)
	{
		// A null argument compares as equal. Otherwise items are ordered by display value,
		// ignoring case.
		if (obj == null) return 0;

		return m_displayValue.compareToIgnoreCase(obj.getDisplayValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return getDisplayValue();
	}
}
