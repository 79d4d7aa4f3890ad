/*
 * Builds a selectable group of field items from a fixed array of field names for one business
 * object type, labelled by a localized display key. The children are created lazily on the first
 * loadChildren call. loadFields filters the names through isFieldAllowed, labels each one through
 * the localizer, then sorts the list. Ordering, equality and hashing use the group's localized
 * display value.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemGroup;
import com.pelsavia.guisupport.common.ItemImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

public class StaticFieldGroup implements ItemGroup
{

	private static final long serialVersionUID = 1390713084236475513L;

	private boolean m_childrenLoaded;

    protected final String[] m_fields;

    /**
     * Null until the first loadChildren call fills it.
     */
    protected List<Item> m_children;

    protected final String m_displayKey;

    private final String m_id;

    protected final StringLocalizer m_localizer;

    protected final String m_boName;

    public StaticFieldGroup(String id,
                       String displayKey,
                       String boName,
                       String[] fields,
                       StringLocalizer localizer)
    {
        m_id = id;
        m_displayKey = displayKey;
        m_boName = boName;
        m_fields = fields;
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
     * Always replaces m_children with a new list, so a null or empty field array leaves an empty
     * list rather than null.
     */
    protected void loadFields()
    {
        m_children = new ArrayList<Item>();

        if(m_fields == null || m_fields.length == 0)
        {
            return;
        }

        for(String field : m_fields)
        {
            // isFieldAllowed accepts every field here; a subclass can override it to drop fields.
            if(!isFieldAllowed(field))
            {
                continue;
            }
            m_children.add(new ItemImpl(field, getDisplayName(field)));
        }
        // Sorts by the items' natural ordering, once all allowed fields have been added.
        Collections.sort(m_children);
    }

    protected boolean isFieldAllowed(String field)
    {
        return true;
    }

    /**
     * Builds the localizer key from the business object name and the field. For boName Activity
     * and field Name the key is fld.Activity.Name.
     */
    protected String getDisplayName(String field)
    {
        return m_localizer.getLocalString(
            "fld." + m_boName + "." + field
        );
    }

    public List<Item> loadChildren()
    {
        // The flag makes loadFields run only once, so later calls return the same list without
        // rebuilding it.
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

    public boolean equals(Object o)
    {
        if(o instanceof StaticFieldGroup)
        {
            return getDisplayValue().equals(((StaticFieldGroup)o).getDisplayValue());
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
