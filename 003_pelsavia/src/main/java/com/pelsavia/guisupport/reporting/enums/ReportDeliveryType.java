/*
 * Lists the ways a report can be delivered, each holding the localization key used to show its
 * name through a StringLocalizer.
 */
package com.pelsavia.guisupport.reporting.enums;

import com.pelsavia.common.i18n.StringLocalizer;

public enum ReportDeliveryType 
{
  EMAIL("report.delivery.email"), 
  FILE("report.delivery.file");

  private final String m_key;

  private ReportDeliveryType(String localizeKey)
  {
    this.m_key = localizeKey;
  }

  public String getLocalizedString(StringLocalizer localizer)
  {
    return localizer.getLocalString(this.m_key);
  }
}
