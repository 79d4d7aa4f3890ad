/*
 * A leaf that normalises any input to "true" or "false" and edits it with a check box.
 */
package com.pelsavia.infr.admin.common;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class AdminNodeBoolean extends AdminNodeLeaf
{
  private static final long serialVersionUID = 8628766024956075662L;

  public AdminNodeBoolean()
  {
  }

  public AdminNodeBoolean(String strActualValue)
  {
    setActualValue(strActualValue);
  }

  public String getType()
  {
    return "java.lang.Boolean";
  }

  public JComponent getCellEditor()
  {
    return new JCheckBox();
  }

  /**
   * Only the first character counts after trimming and lowercasing: " TRUE" and "tx" become
   * "true", while "yes" and a blank value become "false".
   */
  public void setActualValue(String strValue)
  {
    // Find first letter of this value
    // if no letter is found, then default to "false"
    strValue = strValue.trim();

    if (strValue.length() == 0)
    {
      super.setActualValue("false");
      return;
    }

    strValue = strValue.toLowerCase();

    if (strValue.charAt(0) == 't')
    {
      strValue = "true";
    }
    else
    {
      strValue = "false";
    }

    super.setActualValue(strValue);
  }

  public AdminNodeBoolean clone()
  {
    return (AdminNodeBoolean) super.clone();
  }
}
