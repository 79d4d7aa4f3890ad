/*
 * Pairs each report output format's key with the file extension of its output, and resolves a key
 * back to a format.
 */
package com.pelsavia.guisupport.reporting.enums;

public enum TemplateFormat
{
  RTF("rtf", "rtf"), 
  PDF("pdf", "pdf"), 
  HTML("html", "html"), 
  /**
   * Extensions are shared: EXCEL and OLDEXCEL both use "xls", and CSV and TEXT both use "txt", so
   * an extension alone cannot identify the format.
   */
  EXCEL("excel", "xls"), 
  OLDEXCEL("excel2000", "xls"), 
  POWERPOINT("ppt", "ppt"), 
  MHTML("mhtml", "mhtml"), 
  CSV("csv", "txt"), 
  DATA("xml", "xml"), 
  FLASH("Flash", "swf"), 
  INTERACTIVE("analyze", "CHANGEME"), 
  TEXT("text", "txt"), 
  UNKNOWN("UNKNOWN", "UNKNOWN");

  private final String m_key;
  private final String m_extension;

  private TemplateFormat(String key, String extension)
  {
    this.m_key = key;
    this.m_extension = extension;
  }

  public String getExtension()
  {
    return this.m_extension;
  }

  public String getKey()
  {
    return this.m_key;
  }

  public String toString()
  {
    return this.m_key; }

  public static TemplateFormat getParamFromKey(String key) { TemplateFormat[] items = values();
    for (TemplateFormat format : items)
    {
      if (format.getKey().equals(key))
      {
        return format;
      }

    }

    return UNKNOWN;
  }
}
