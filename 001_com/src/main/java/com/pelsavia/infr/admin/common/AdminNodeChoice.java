/*
 * A leaf limited to a fixed list of strings and edited with a combo box. Typed input is matched
 * against lowercased copies of the choices, first by prefix and then by first letter. The first
 * choice ever set becomes the fallback default.
 */
package com.pelsavia.infr.admin.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class AdminNodeChoice extends AdminNodeLeaf
{
  private static final long serialVersionUID = -7244002395087719485L;

  /**
   * Set only by setChoices, which must run before setActualValue, because matching reads
   * lowerChoices.
   */
  String[] choices;

  String[] lowerChoices;

  /**
   * True once any choice is blank after trimming; it is never reset to false by a later setChoices
   * call.
   */
  boolean hasBlankChoice;

  String defaultValue;

  public void setChoices(List<String> list)
  {
    setChoices(list.toArray());
  }

  public List<String> getChoices()
  {
    return new ArrayList<String>(Arrays.asList(choices));
  }

  public void setChoices(Object[] items)
  {
    int iNumChoices = items.length;
    choices = new String[iNumChoices];
    lowerChoices = new String[iNumChoices];
    for (int i = 0; i < iNumChoices; i++)
    {
      String str = (String) items[i];
      choices[i] = str;
      lowerChoices[i] = str.toLowerCase();
      if (str.trim().length() == 0)
      {
        hasBlankChoice = true;
      }
    }
  }

  public JComponent getCellEditor()
  {
    return new JComboBox<Object>(choices);
  }

  /**
   * With choices Low, Medium and High, input "me" matches Medium by prefix. Input "mx" has no
   * prefix match, so it falls back to the first choice starting with 'm', also Medium. Input "zz"
   * gets the default value if one exists and is otherwise ignored. Blank input selects the blank
   * choice, or clears the value once a default exists, and otherwise leaves the value unchanged.
   */
  @Override
  public void setActualValue(String strValue)
  {
    strValue = strValue.trim();
    if (strValue.length() == 0)
    {
      if (hasBlankChoice)
      {
        setChoiceValue("");
      }
      else if (this.defaultValue != null)
      { // no blank choice, clear the value
        super.setActualValue("");
      }
      return;
    }
    strValue = strValue.toLowerCase();

    for (int i = 0; i < lowerChoices.length; i++)
    {
      // Blank choices are skipped so that they never match typed text.
      if (lowerChoices[i].length() != 0 && lowerChoices[i].startsWith(strValue))
      {
        setChoiceValue(choices[i]);
        return;
      }
    }

    char c1 = strValue.charAt(0);

    for (int i = 0; i < lowerChoices.length; i++)
    {
      if (lowerChoices[i].length() != 0 && lowerChoices[i].charAt(0) == c1)
      {
        setChoiceValue(choices[i]);
        return;
      }
    }

    if (this.defaultValue != null)
    {
      super.setActualValue(this.defaultValue);
    }
  }

  @Override
  public AdminNodeChoice clone()
  {
    AdminNodeChoice clone = (AdminNodeChoice) super.clone();
    // Rebuilds the choice arrays for the clone instead of sharing them with the original.
    clone.setChoices(choices);
    return clone;
  }

  /**
   * Sets the value to one of the choices; the first value set this way
   * becomes the default value.
   * 
   * @param strValue
   */
  private void setChoiceValue(String strValue)
  {
    if (this.defaultValue == null)
    {
      this.defaultValue = strValue;
    }
    super.setActualValue(strValue);
  }
}
