/*
 * A leaf whose actual value is eventing configuration XML; setting it parses the XML and shows
 * either a description of the enabled events or a fixed message saying none are selected.
 */
package com.pelsavia.infr.admin.common;

import com.pelsavia.infr.events.EventConfig;
import com.pelsavia.infr.events.EventConfigXml;

public class AdminNodeEventingConfigLeaf extends AdminNodeLeaf
{

  private static final long serialVersionUID = 444287062158005031L;

  public AdminNodeEventingConfigLeaf()
  {
  }

  public AdminNodeEventingConfigLeaf(String actualValue)
  {
    setActualValue(actualValue);
  }

  @Override
  public void setActualValue(String actualValue)
  {
    super.setActualValue(actualValue);
    // Parsing happens after the value is stored, so an exception thrown here leaves the new actual
    // value in place with the old override.
    EventConfig config = EventConfigXml.fromXml(actualValue);
    
    if (config.hasAnyEnabled())
    {
      String overrideValue = EventConfigXml.describeSelection(config);
      setOverrideValue(overrideValue);
    }
    else
    {
      setOverrideValue(
        "No create, update or process events have been selected.");
    }
  }
}
