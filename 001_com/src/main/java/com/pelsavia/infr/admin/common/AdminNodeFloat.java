/*
 * A leaf holding a decimal number between optional float bounds; checkInsert parses typed text
 * exactly with BigDecimal, so bounds are compared without float rounding of the input.
 */
package com.pelsavia.infr.admin.common;

import java.math.BigDecimal;

public class AdminNodeFloat extends AdminNodeLeaf
{
  private static final long serialVersionUID = -7059030014032186236L;

  /**
   * The defaults span the whole finite float range, so an unset bound never rejects a finite
   * value.
   */
  private float minValue = -Float.MAX_VALUE;

  private float maxValue = Float.MAX_VALUE;

  public AdminNodeFloat()
  {
  }

  public AdminNodeFloat(String strActualValue)
  {
    setActualValue(strActualValue);
  }

  public void setMinValue(float fMinimum)
  {
    this.minValue = fMinimum;
  }

  public void setMinValue(String str)
  {
    if (str != null)
    {
      try
      {
        setMinValue(Float.parseFloat(str));
        return;
      }
      catch (NumberFormatException nfe)
      {
      }
    }
    setMinValue(-Float.MAX_VALUE);
  }

  public void setMaxValue(float fMaximum)
  {
    this.maxValue = fMaximum;
  }

  public void setMaxValue(String str)
  {
    if (str != null)
    {
      try
      {
        setMaxValue(Float.parseFloat(str));
        return;
      }
      catch (NumberFormatException nfe)
      {
      }
    }
    setMaxValue(Float.MAX_VALUE);
  }

  @Override
  public boolean checkInsert(String strCurrent, String strNew)
  {
    if (!super.checkInsert(strCurrent, strNew))
    {
      return false;
    }

    String strTemp = strCurrent + strNew;
    BigDecimal dValue;
    try
    {
      dValue = new BigDecimal(strTemp);
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }
    
    // Example: with max 100, typing "150" is rejected, while "15" passes on to the minimum check.
    if (dValue.compareTo(BigDecimal.valueOf(maxValue)) > 0)
    {
      return false;
    } 
    
    // A non-negative value below the minimum may still grow into range as more digits are typed.
    if (dValue.signum() < 0 && dValue.compareTo(BigDecimal.valueOf(minValue)) < 0)
    {
      return false;
    }    
    return true; 
  }

  @Override
  public AdminNodeFloat clone()
  {
    return (AdminNodeFloat) super.clone();
  }
}
