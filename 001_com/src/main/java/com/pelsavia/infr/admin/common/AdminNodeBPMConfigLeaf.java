/*
 * A leaf whose display value comes from BPMConfigHelper.getOverrideValue(null) each time the
 * actual value is set, replacing any earlier override.
 */
package com.pelsavia.infr.admin.common;

import com.pelsavia.infr.srvcs.bpm.BPMConfigHelper;

public class AdminNodeBPMConfigLeaf extends AdminNodeLeaf
{
  private static final long serialVersionUID = 3667079899418577592L;

  public AdminNodeBPMConfigLeaf()
  {
  }

  public AdminNodeBPMConfigLeaf(String actualValue)
  {
    setActualValue(actualValue);
  }

  /**
   * Final, so that every way of setting the value, constructors included, refreshes the override.
   */
  @Override
  public final void setActualValue(String actualValue)
  {
    super.setActualValue(actualValue);
    String overrideValue = BPMConfigHelper.getOverrideValue(null);
    setOverrideValue(overrideValue);
  }
}
