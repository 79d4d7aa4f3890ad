/*
 * Describes the activity filter views through fixed values: ACTIVITY_FILTER as the default type,
 * STANDARD_ACTIVITY_FILTER as the standard type, and both as the full list.
 */
package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.enm.ViewType;

import java.util.Arrays;
import java.util.Collection;

/**
* ActivityFilterViewTypeDescriptor
*/
public class ActivityFilterViewTypeDescriptor implements FilterViewTypeDescriptor
{
  private static final ViewType 		m_defaultType = ViewType.ACTIVITY_FILTER;
  /**
   * Arrays.asList returns a fixed-size list shared by every instance, so callers of getViewTypes
   * cannot add or remove entries.
   */
  private static final Collection<ViewType>	m_types = Arrays.asList(new ViewType[] 
										       { ViewType.ACTIVITY_FILTER, ViewType.STANDARD_ACTIVITY_FILTER });

  public ViewType getDefaultViewType()
  {
    return m_defaultType;
  }
  
  public Collection<ViewType> getViewTypes()
  {
    return m_types;
  }

  public ViewType getStandardViewType()
  {
    return ViewType.STANDARD_ACTIVITY_FILTER;
  }
}
