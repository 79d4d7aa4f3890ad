/*
 * Contract for naming a filter view's default, standard and complete set of view types.
 */
package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.enm.ViewType;

import java.util.Collection;

/**
* FilterViewTypeDescriptor
*/
public interface FilterViewTypeDescriptor
{
  ViewType getDefaultViewType();
  
  ViewType getStandardViewType();
  
  Collection<ViewType> getViewTypes();
}
