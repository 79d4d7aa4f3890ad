package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ActivityCodeCustomization;

import java.util.List;

/**
 * This class customizes calendars in the XML before it gets sent to the server.
 */
public class CalendarsCustomizer {
    //  The reader used to query and update the XML
  XPathReaderWriter reader;

  /**
   * Constructs an object of this class that uses the specified reader
   * to do the customization.
   * @param reader the reader used to query and update the XML
   */
  public CalendarsCustomizer(XPathReaderWriter reader) {
    this.reader = reader;
  }

  /**
   * Performs the customization.
   * @param activityCodeCustomizationList the list of ActivityCodeCustomizations represented in this template
   */
  public void doCalendarsCustomization(List<ActivityCodeCustomization> activityCodeCustomizationList) {
    // Every action falls through to the empty default, so the list is only walked and the XML is
    // left unchanged. A null list or a null action still throws NullPointerException.
    for (ActivityCodeCustomization acc: activityCodeCustomizationList) {
      switch (acc.getAction()) {
        default:
          // no calendar actions are handled
      }
    }
  }
}
