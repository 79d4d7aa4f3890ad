package com.pelsavia.guisupport.projects.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;
import com.pelsavia.guisupport.projects.ProjectUtils;

import java.util.List;

/**
 * A standard filter to filter out only EPS
 */
public class EpsOnlyProjectsStandardFilter extends StandardActivityFilter
{

  /**
   * Takes no parameters. The criteria is always the fixed ProjectUtils.EPS_FILTER expression,
   * whatever is passed in.
   */
  public EpsOnlyProjectsStandardFilter(ActivityFilterDelegate filter)
    throws PhoenixException
  {
    // The empty parameter array matches getRequiredParamsLength returning 0.
    super(filter, null, new Object [0]);
  } // end constructor
  
  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getRequiredParamsLength()
   */
  @Override
  protected int getRequiredParamsLength()
  {
    return 0;
  } // end getRequiredParamsLength
  
  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getRequiredParamsTypes()
   */
  @Override
  protected Class<?>[] getRequiredParamsTypes()
  {
    return new Class<?>[0];
  } // end getRequiredParamsTypes
  
  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getStandardFilterCriteriaInternal(java.util.List)
   */
  @Override
  protected String getStandardFilterCriteriaInternal(List<Object> params)
    throws PhoenixException
  {
    // params is ignored, so the criteria never changes between calls.
    return ProjectUtils.EPS_FILTER;
  } // end getStandardFilterCriteriaInternal(List)
  
  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#parseParam(int, java.lang.String)
   */
  @Override
  protected Object parseParam(int i, String sParam)
  {
    // There are no parameters to parse, so every index yields null.
    return null;
  } // end parseParam(int, String)
} // end class EpsOnlyProjectsStandardFilter
