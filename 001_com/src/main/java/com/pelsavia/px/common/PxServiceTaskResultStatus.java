package com.pelsavia.px.common;

/**
 * Outcome of a px service task, a writer run or a whole px job. The constants are declared from
 * best to worst, so the worse of two outcomes is the one declared later.
 */
public enum PxServiceTaskResultStatus
{
  SUCCESS,
  WARNING,
  FAILURE;

  /**
   * The worse of two outcomes: FAILURE over WARNING over SUCCESS. A null stands for no outcome
   * yet, so the other one is returned.
   */
  public static PxServiceTaskResultStatus worst(final PxServiceTaskResultStatus first, final PxServiceTaskResultStatus second)
  {
    if (first == null)
    {
      return second;
    }
    if (second == null)
    {
      return first;
    }
    // >= keeps first on a tie. The result rests on declaration order: WARNING and FAILURE give
    // FAILURE, and reordering the constants changes it.
    return first.ordinal() >= second.ordinal() ? first : second;
  }
}
