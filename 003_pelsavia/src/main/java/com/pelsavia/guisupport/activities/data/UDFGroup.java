/*
 * Presents the user defined field types of one business object type as a selectable group of items
 * that loads lazily. The group's identifier is built from the type's simple name and drives
 * equals, hashCode and compareTo, while its label comes from the localizer. loadChildren builds
 * one item per field type on its first call, sorts them, and returns the cached list on later
 * calls.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemGroup;
import com.pelsavia.guisupport.common.ItemImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import org.slf4j.LoggerFactory;

/**
 * Item group holding the user defined fields of a business object type.
 */
public class UDFGroup implements ItemGroup
{
    private static final long   serialVersionUID = -1780546939662899721L;
    private final String        m_boType;
    private boolean             m_childrenLoaded;
    private List<Item>          m_children;
    private final Collection<UserDefinedFieldType> m_types;
    /**
     * Being transient, the localizer is not written when the group is serialized.
     */
    private final transient StringLocalizer m_localizer;

    public UDFGroup(Class<? extends BusinessObject> boType, Collection<UserDefinedFieldType> udfs, StringLocalizer localizer)
    {
        m_boType = boType.getSimpleName();
        m_types = udfs;
        m_localizer = localizer;
    }

    @Override
    public String getIdentifier()
    {
        // A type whose simple name is Task gives "Task UDFs".
        return m_boType + " UDFs"; //$NON-NLS-1$
    }

    @Override
    public String getDisplayValue()
    {
        // The key is built from the simple name, e.g. "grouplbl.Task.UserDefined".
        return m_localizer.getLocalString("grouplbl." + m_boType + ".UserDefined");
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    @Override
    public Icon getIcon()
    {
        return null;
    }

    @Override
    public String[] getSearchTerms()
    {
        return new String[] { getDisplayValue() };
    }

    @Override
    public Map<String, Serializable> getProperties()
    {
        return null;
    }

    private void loadUDFs()
    {
       try
       {
            // The list is created before anything that can throw, so after a logged failure
            // loadChildren still returns a non-null, possibly partial list.
            m_children = new ArrayList<Item>();
        	
            if (m_types != null)
            {
                for (UserDefinedFieldType type : m_types)
                {
    
                    // Each child's identifier is "UDF:" plus the type id, e.g. "UDF:17", and its
                    // display text is the type's label.
                    Item item = new ItemImpl("UDF" + ":" + type.getRawString(
                    		UserDefinedFieldTypeDef.FLD_UDFTypeId), 
                    		type.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeLabel));
    
                    m_children.add(item);
                }
            }

            // Sorting relies on Item's compareTo ordering.
            Collections.sort(m_children);
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(UDFGroup.class).error("", e); //$NON-NLS-1$
        }
    }

    @Override
    public List<Item> loadChildren()
    {
        if (!m_childrenLoaded)
        {
            loadUDFs();
            // The flag is set even when loading failed, so a failed load is never retried.
            m_childrenLoaded = true;
        }
        return m_children;
    }

	@Override
	public int compareTo(Item item) {
        return this.getIdentifier().compareTo(item.getIdentifier());
	}

	@Override
	public int hashCode() {
        return this.getIdentifier().hashCode();
	}

	@Override
	public boolean equals(Object o) {
        // Only another UDFGroup can be equal, and two groups for types with the same simple name
        // are equal whatever field types they hold.
        if (o instanceof UDFGroup)
        {
            return this.getIdentifier().equals(
                    ((UDFGroup) o).getIdentifier());
        }
        return false;
	}
	
	/**
	 * Return the display value.
	 */
	@Override
	public String toString()
	{
	    return getDisplayValue();
	}
}
