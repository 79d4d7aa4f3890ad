package com.pelsavia.bo.spread;

/**
 * Enumeration to identify how to handle the Spread data.
 */
public enum SpreadTarget
{
  /**
   * Declaration order fixes ordinal() and the order of values(), so reordering changes both.
   */
  NONE,
  ALWAYS,
  PLANNED,          // spread to Planned data for target
  ACTUAL,           // spread to Actual data for target
  REMAINING,        // spread to Remaining data for target
  REMAINING_LATE,   // spread to RemainingLate data for target
  AT_COMPLETION,
  SUM,
  BASELINE,
  BASELINE1,
  ALLOCATION,
  RESOURCELIMIT;
}
