/*
 * Declares the security checks for activity filters: applySecurity narrows a filter, and the can
 * methods answer whether a filter may be edited, added or deleted, or a Gantt view applied, alone
 * or with a filter.
 */
package com.pelsavia.guisupport.activities.filters.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

public interface SecurityProvider
{
	
  void applySecurity(ActivityFilterDelegate filter) throws PhoenixException;

  boolean canEdit(ActivityFilterDelegate filter);

  boolean canAdd();
  
  boolean canDelete(ActivityFilterDelegate filter);
  
  boolean canApply(GanttViewBO view);
  
  boolean canApply(GanttViewBO view, ActivityFilterDelegate filter);
}
