/*
 * A leaf holding a duration as a millisecond count, shown in a compact form such as "1d2h30m" or
 * "1s500". parseDuration turns that form into milliseconds, and formatDuration turns milliseconds
 * back into it. setUserReadableValue clamps values to the minimum and maximum, and checkInsert
 * checks typed input against the maximum only.
 */
package com.pelsavia.infr.admin.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdminNodeDuration extends AdminNodeLeaf
{
  private static final long serialVersionUID = 2242635225388004869L;

  /**
   * Both bounds start at 0 until a setter runs; the String setters fall back to the int extremes
   * on null or unparseable input.
   */
  private long minValue;

  private long maxValue;

  // group(0) = entire match
  // group(1) = days
  // group(2) = hours
  // group(3) = minutes
  // group(4) = seconds
  // group(5) = millis
  private static final Pattern DURATION_PATTERN = Pattern.compile(
    "(\\d*d)?(\\d*h)?(\\d*m)?(\\d*s)?(\\d*)?",
    Pattern.CASE_INSENSITIVE);

  public AdminNodeDuration()
  {
  }

  /**
   * Stores the raw millisecond string, then shows its compact form; a non-integer input is shown
   * as the current minimum.
   */
  public AdminNodeDuration(String strActualValue)
  {
    setActualValue(strActualValue);
    setOverrideValue(toHumanValue(strActualValue));
  }

  public void setMinValue(int iMinimum)
  {
    this.minValue = iMinimum;
  }

  public void setMinValue(String str)
  {
    if (str != null)
    {
      try
      {
        setMinValue(Integer.parseInt(str));
        return;
      }
      catch (NumberFormatException nfe)
      {
      }
    }
    setMinValue(Integer.MIN_VALUE);
  }

  public void setMaxValue(int iMaximum)
  {
    this.maxValue = iMaximum;
  }

  public void setMaxValue(String str)
  {
    if (str != null)
    {
      // "MAX_INT", in any case, is accepted as a name for Integer.MAX_VALUE.
      if (str.compareToIgnoreCase("MAX_INT") == 0)
      {
        setMaxValue(Integer.MAX_VALUE);
        return;
      }
      try
      {
        setMaxValue(Integer.parseInt(str));
        return;
      }
      catch (NumberFormatException nfe)
      {
      }
    }
    setMaxValue(Integer.MAX_VALUE);
  }

  /**
   * The combined text must parse as a duration and stay at or below the maximum. There is no
   * minimum check here, so a partly typed value is not rejected for being too small.
   */
  @Override
  public boolean checkInsert(String strCurrent, String strNew)
  {
    if (!super.checkInsert(strCurrent, strNew))
    {
      return false;
    }

    String strTemp = strCurrent + strNew;
    long lValue = 0;
    try
    {
      lValue = parseDuration(strTemp);
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }
    return lValue <= this.maxValue;
  }

  @Override
  public AdminNodeDuration clone()
  {
    return (AdminNodeDuration) super.clone();
  }

  /**
   * Parse failures become 0 before clamping. Example: with min 1000 and max 60000, "2m" parses to
   * 120000, is clamped to 60000, and is stored as "60000" and displayed as "1m".
   */
  @Override
  public void setUserReadableValue(String strValue)
  {
    long lValue;
    try
    {
      lValue = parseDuration(strValue);
    }
    catch (NumberFormatException nfe)
    {
      lValue = 0;
    }

    lValue = Math.max(
      lValue,
      this.minValue);
    lValue = Math.min(
      lValue,
      this.maxValue);
    setActualValue(String.valueOf(lValue));
    setOverrideValue(formatDuration(lValue));
  }

  /**
   * Example: "1d2h30m" gives 86400000 + 7200000 + 1800000 = 95400000. A unit letter with no
   * digits, such as "d", makes Integer.parseInt throw NumberFormatException, as does text the
   * pattern rejects.
   */
  public static long parseDuration(String humanValue)
  {
    long lValue = 0;
    if (humanValue.length() == 0)
      throw new NumberFormatException("Duration value of '' is not valid");

    Matcher m = DURATION_PATTERN.matcher(humanValue.trim().toLowerCase());
    if (m.matches())
    {
      lValue = 0;
      for (int i = 1; i <= m.groupCount(); i++)
      {
        String subPart = m.group(i);
        if (subPart != null && subPart.length() > 0)
        {
          if (subPart.endsWith("d"))
          {
            lValue += Integer.parseInt(subPart.substring(
              0,
              subPart.length() - 1)) * 24L * 60L * 60L * 1000L;
          }
          else if (subPart.endsWith("h"))
          {
            lValue += Integer.parseInt(subPart.substring(
              0,
              subPart.length() - 1)) * 60L * 60L * 1000L;
          }
          else if (subPart.endsWith("m"))
          {
            lValue += Integer.parseInt(subPart.substring(
              0,
              subPart.length() - 1)) * 60L * 1000L;
          }
          else if (subPart.endsWith("s"))
          {
            lValue += Integer.parseInt(subPart.substring(
              0,
              subPart.length() - 1)) * 1000L;
          }
          else
          {
            // A trailing bare number is milliseconds; when it exceeds Integer.MAX_VALUE, the
            // running total is replaced by Integer.MAX_VALUE rather than added to.
            final long millis = Long.parseLong(subPart);
            if( millis > Integer.MAX_VALUE )
            {
              lValue = Integer.MAX_VALUE;
            }
            else
            {
              lValue += Integer.parseInt(subPart);
            }           
          }
        }
      }
    }
    else
    {
      throw new NumberFormatException("Duration value of '" + humanValue
        + "' is not valid");
    }
    return lValue;
  }

  private String toHumanValue(String strValue)
  {
    long lValue;
    try
    {
      lValue = Integer.parseInt(strValue);
    }
    catch (NumberFormatException nfe)
    {
      lValue = this.minValue;
    }
    return formatDuration(lValue);
  }

  /**
   * Splits the value into units from smallest to largest and prints only the non-zero ones.
   * Example: 95400000 gives "1d2h30m", 1500 gives "1s500", and 0 gives "0".
   */
  private String formatDuration(long value)
  {
    StringBuilder builder = new StringBuilder();
    long millis = value % 1000;
    value /= 1000;
    long seconds = value % 60;
    value /= 60;
    long minutes = value % 60;
    value /= 60;
    long hours = value % 24;
    value /= 24;
    long days = value;

    if (days != 0)
    {
      builder.append(String.valueOf(days));
      builder.append('d');
    }
    if (hours != 0)
    {
      builder.append(String.valueOf(hours));
      builder.append('h');
    }
    if (minutes != 0)
    {
      builder.append(String.valueOf(minutes));
      builder.append('m');
    }
    if (seconds != 0)
    {
      builder.append(String.valueOf(seconds));
      builder.append('s');
    }
    if (millis != 0)
    {
      builder.append(String.valueOf(millis));
    }
    if (builder.length() == 0)
    {
      return "0";
    }
    else
    {
      return builder.toString();
    }
  }

  /**
   * Returns the unit letter of the last unit-suffixed part of the supplied
   * human readable duration value, or an empty string if there is none.
   */
  public static String getUnitSuffix(String humanValue)
  {
    // Examples: "2h30m" gives "m" and "500" gives ""; an empty string throws
    // NumberFormatException.
    String unitsFmt = "";

    if (humanValue.length() == 0)
      throw new NumberFormatException("Duration value of '' is not valid");

    Matcher m = DURATION_PATTERN.matcher(humanValue.trim().toLowerCase());
    if (m.matches())
    {
      for (int i = 1; i <= m.groupCount(); i++)
      {
        String subPart = m.group(i);
        if (subPart != null && subPart.length() > 0)
        {
          if (subPart.endsWith("d"))
          {
            unitsFmt = "d";
          }
          else if (subPart.endsWith("h"))
          {
            unitsFmt = "h";
          }
          else if (subPart.endsWith("m"))
          {
            unitsFmt = "m";
          }
          else if (subPart.endsWith("s"))
          {
            unitsFmt = "s";
          }
        }
      }
    }

    return unitsFmt;
  }
}
