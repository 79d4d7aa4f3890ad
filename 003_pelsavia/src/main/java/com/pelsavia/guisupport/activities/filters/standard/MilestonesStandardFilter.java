/*
 * Standard activity filter that takes no parameters and whose criteria always match milestone and
 * finish-milestone activities.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

import java.util.List;

public class MilestonesStandardFilter extends StandardActivityFilter
{
  /**
   * The outer parentheses keep the or-condition grouped when this text is combined with other
   * criteria.
   */
  private static final String FILTER_STRING = " (ActivityType = '" + ActivityType.MILESTONE + "' or ActivityType = '"
      + ActivityType.FINISH_MILESTONE + "') ";

  public MilestonesStandardFilter(ActivityFilterDelegate filter) throws PhoenixException
  {
    // No FilterParams and zero required parameters, so the base constructor parses nothing and
    // never applies defaults.
    super(filter, null, new Object[0]);
  }

  @Override
  protected int getRequiredParamsLength()
  {
    return 0;
  }

  @Override
  protected Class<?>[] getRequiredParamsTypes()
  {
    return new Class<?>[0];
  }

  @Override
  protected String getStandardFilterCriteriaInternal(List<Object> params) throws PhoenixException
  {
    return FILTER_STRING;
  }

  @Override
  protected Object parseParam(int i, String param)
  {
    return null;
  }

}
