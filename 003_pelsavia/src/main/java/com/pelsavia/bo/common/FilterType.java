package com.pelsavia.bo.common;

/**
 * The Enumeration contains filter values as defined in the application.
 */
public enum FilterType
{
  /**
   * Constant order fixes ordinal(); reordering changes any value derived from it.
   */
  FILTER_TYPE_PORTFOLIO,
  FILTER_TYPE_PROJCODE,
  FILTER_TYPE_WBS,
  FILTER_TYPE_EPS,
  FILTER_TYPE_SCENARIO,
  FILTER_TYPE_EPS_PRIVATE;
}
