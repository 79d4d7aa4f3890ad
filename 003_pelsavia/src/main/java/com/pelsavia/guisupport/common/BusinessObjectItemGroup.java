/*
 * Non-selectable group item, named by its title, that lazily turns business objects from a
 * RemoteDataStore into child items. The first loadChildren call asks the subclass for the objects,
 * drops those that isFiltered rejects, converts the rest with toItem and caches them by
 * identifier. Later calls reuse that cache, and getItemForIdentifier reads from it too.
 */
package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import org.slf4j.LoggerFactory;

public abstract class BusinessObjectItemGroup<T extends BusinessObject> implements ItemGroup
{
	private static final long serialVersionUID = 75248817845463719L;
	private final RemoteDataStore m_dataStore;
  private final String m_title;
  /**
   * Null until the first loadChildren call.
   */
  private Map<String, Item> m_items;
  
  public BusinessObjectItemGroup(RemoteDataStore dataStore, String title)
  {
    m_dataStore = dataStore;
    m_title = title;
  }

  @Override
  public List<Item> loadChildren()
  {
    if (m_items == null)
    {
      Set<T> bos = getFromStore(m_dataStore);
      if (bos != null && bos.size() > 0)
      {
        // LinkedHashMap keeps the store's iteration order; an item whose identifier is already
        // used replaces the earlier value in its original slot.
        Map<String, Item> items = new LinkedHashMap<String, Item>();
        for (T bo : bos)
        {
          try
          {
            if (!isFiltered(bo))
            {
              Item item = toItem(bo);
              items.put(item.getIdentifier(), item);
            }
          }
          catch (PhoenixException e)
          {
            // A failed conversion is logged and that object is left out; the other objects still
            // load.
            LoggerFactory.getLogger(BusinessObjectItemGroup.class).error("", e);
          }
        }
        m_items = items;
      }
      else
      {
        // The empty map is cached as well, so an empty store is not queried again.
        m_items = Collections.emptyMap();
      }
    }
    // A new list is returned on each call, so callers can change it without touching the cache.
    return new ArrayList<Item>(m_items.values());
  }

  protected boolean isFiltered(T bo)
  {
    return false;
  }

  /**
   * Only valid after loadChildren; before that m_items is null and this throws
   * NullPointerException.
   */
  public Item getItemForIdentifier(String id)
  {
    return m_items.get(id);
  }

  protected abstract Set<T> getFromStore(RemoteDataStore dataStore);

  protected abstract Item toItem(T bo) throws PhoenixException;

  @Override
  public int compareTo(Item o)
  {
    return 0;
  }

  @Override
  public String getDisplayValue()
  {
    return m_title;
  }

  @Override
  public Icon getIcon()
  {
    return null;
  }

  @Override
  public String getIdentifier()
  {
    return m_title;
  }

  @Override
  public Map<String, Serializable> getProperties()
  {
    return null;
  }

  @Override
  public String[] getSearchTerms()
  {
    return new String[]{m_title};
  }

  @Override
  public boolean isSelectable()
  {
    return false;
  }

}
