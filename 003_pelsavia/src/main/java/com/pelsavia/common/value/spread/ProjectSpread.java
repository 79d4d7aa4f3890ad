package com.pelsavia.common.value.spread;

/**
 * This class is a view on the spread period data for a project
 */
public class ProjectSpread
  extends WBSSpread
{
  private static final long serialVersionUID = -6309828051417462930L;

  /**
   * Creates a view of spread data
   * @param spreadData data to be encapsulated in a view
   */
  public ProjectSpread(SpreadData spreadData)
  {
    // Adds nothing to WBSSpread; only the type marks a project-level view.
    super(spreadData);
  }
}
