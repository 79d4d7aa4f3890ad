/*
 * Presents a caller-supplied list of items as one selectable group, labelled by localizing a
 * display key. The constructor's list is what loadChildren returns, after running the empty
 * loadFields hook once. Ordering, equality and hashing all use the localized display value, so
 * they change if the localizer returns a different string.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemGroup;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

public class SelectedColumnsFieldGroup implements ItemGroup
{

	private static final long serialVersionUID = 1390713084236475513L;

	private boolean m_childrenLoaded;

    protected String[] m_fields;

    protected List<Item> m_children;

    protected final String m_displayKey;

    private final String m_id;

    protected final StringLocalizer m_localizer;

    protected final String m_boName;

    public SelectedColumnsFieldGroup(String id,
                       String displayKey,
                       String boName,
                       List<Item> items,
                       StringLocalizer localizer)
    {
        m_id = id;
        m_displayKey = displayKey;
        m_boName = boName;
        // The list is kept as the same reference, so later changes the caller makes to it show up
        // in loadChildren.
        m_children = items;
        m_localizer = localizer;
    }

    public String getIdentifier()
    {
        return m_id;
    }

    public String getDisplayValue()
    {
        return m_localizer.getLocalString(m_displayKey);
    }

    public boolean isSelectable()
    {
        return true;
    }

    public Icon getIcon()
    {
        return null;
    }

    public String[] getSearchTerms()
    {
        return new String[] { getDisplayValue() };
    }

    public Map<String, Serializable> getProperties()
    {
        return null;
    }

    /**
     * Empty here. A subclass can override it to fill m_children, and loadChildren runs it at most
     * once per instance.
     */
    protected void loadFields()
    {
    }

    public List<Item> loadChildren()
    {
        if(!m_childrenLoaded)
        {
            loadFields();
            m_childrenLoaded = true;
        }
        return m_children;
    }

    public int compareTo(Item item)
    {
        return getDisplayValue().compareTo(item.getDisplayValue());
    }

    /**
     * Two groups with the same localized label are equal even when their identifiers differ;
     * hashCode follows the same rule.
     */
    public boolean equals(Object o)
    {
        if(o instanceof SelectedColumnsFieldGroup)
        {
            return getDisplayValue().equals(((SelectedColumnsFieldGroup)o).getDisplayValue());
        }
        return false;
    }

    public int hashCode()
    {
        return getDisplayValue().hashCode();
    }

    public String toString()
    {
        return getDisplayValue();
    }
}
