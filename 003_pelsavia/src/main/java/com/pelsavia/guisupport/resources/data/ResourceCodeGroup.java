package com.pelsavia.guisupport.resources.data;

import com.pelsavia.bo.schema.client.ResourceCodeType;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemGroup;
import com.pelsavia.guisupport.common.ItemImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import org.slf4j.LoggerFactory;

/**
 * Fixed "global codes" group. Its children are one item per resource code type, built on the first
 * loadChildren call and reused after that.
 */
public class ResourceCodeGroup implements ItemGroup
{
	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = -6923007848790547685L;

	/**
	 * StringLocalizer.
	 */
	private final transient StringLocalizer     m_localizer;

	/**
	 * Flag indicating if the group's children have been loaded or not.
	 */
	private boolean     m_childrenLoaded;

	/**
	 * Collection of child nodes that have been loaded.
	 */
	private List<Item>    m_children;
	
	/**
	 * May be null, which gives the group no children. The list is stored as given, so changes made
	 * before the first load are picked up.
	 */
	private final List<ResourceCodeType> m_codes;
	
	/**
	 * Constructor.
	 * 
	 * @param codes  The list of resource code type BOs
	 * @param localizer String localizer
	 */
	public ResourceCodeGroup(List<ResourceCodeType> codes, StringLocalizer localizer)
	{
		m_codes = codes; 
		m_localizer = localizer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIdentifier()
	{
		// This constant drives equals, hashCode and compareTo, so all ResourceCodeGroup instances
		// compare equal.
		return "GlobalCodes";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDisplayValue()
	{
		String key = "grouplbl.Resource.GlobalCodes";

		return m_localizer.getLocalString(key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSelectable()
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Icon getIcon()
	{
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getSearchTerms()
	{
		// Search matches only the localized group label, never the child code names.
		return new String[] { getDisplayValue() };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Serializable> getProperties()
	{
		return null;
	}

	/**
	 * Loads the child nodes.
	 */
	private void loadResourceCodes()
	{
		try
		{
			// The new list is assigned before the loop. If an exception occurs midway, children
			// keeps the items added so far instead of staying null.
			m_children = new ArrayList<Item>();
			ItemImpl resourceItem;
			
			if (m_codes != null)
			{
				for (ResourceCodeType type : m_codes)
				{
					// The item id is the raw id with a prefix, e.g. "ResourceCodeTypeId:12". The
					// display value is the code type name.
					resourceItem = new ItemImpl("ResourceCodeTypeId:" + type.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeTypeId),
										type.getRawString(ResourceCodeTypeDef.FLD_ResourceCodeType));
					m_children.add(resourceItem);
				}					
			}
			
			
		}
		catch (Exception e)
		{
			// Errors are logged and swallowed, and loadChildren still marks the children as
			// loaded.
			LoggerFactory.getLogger(ResourceCodeGroup.class).error("", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Item> loadChildren()
	{
		if (!m_childrenLoaded)
		{
			loadResourceCodes();
			// The flag is set even after a failed load, so later calls return the same list
			// without retrying.
			m_childrenLoaded = true;
		}

		return m_children;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(Item item)
	{
		// Compares this group's fixed identifier with the identifier of the
		// passed-in item.
		return getIdentifier().compareTo(item.getIdentifier());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof ResourceCodeGroup)
		{
			// Only other ResourceCodeGroup instances can match. Since the identifier is fixed,
			// every one of them does.
			return getIdentifier().equals(((ResourceCodeGroup) o).getIdentifier());
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		return getIdentifier().hashCode();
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
