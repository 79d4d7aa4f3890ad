/*
 * Holds the parts of one grouped rollup query: the field to match the object id against, an extra
 * filter clause, the group and sort specs, and the fields to load. Arrays are stored and returned
 * as passed, not copied, so callers share them.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SortField;

class SpreadQuerySpec
{
  private String filterField;
  private GroupSpec[] groupSpec;
  private String[] fields;
  private String spreadFilter;
  private SortField[] sortSpec;

  public SpreadQuerySpec(String filterField, String spreadFilter, GroupSpec[] groupSpec, SortField[] sortSpec, String[] fields)
  {
    this.filterField = filterField;
    this.groupSpec = groupSpec;
    this.fields = fields;
    this.sortSpec = sortSpec;
    this.spreadFilter = spreadFilter;
  }

  public String getFilterField()
  {
    return filterField;
  }

  public GroupSpec[] getGroupSpec()
  {
    return groupSpec;
  }

  public String[] getFields()
  {
    return fields;
  }

  public String getSpreadFilter()
  {
    return spreadFilter;
  }

  public SortField[] getSortSpec()
  {
    return sortSpec;
  }
}
