package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.enm.DateFormatType;

import java.util.Date;

/**
 * This class is intended to provide formatting methods for input and output for
 * currency, date, and numeric values, based on the user and global preferences.
 *
 */
public class UserFormatter extends Formatter implements Cloneable
{
  /**
   * This value must not change while serialized instances of this class may still need to be read.
   */
  private static final long serialVersionUID = -3682943928634825116L;

  protected GlobalPreferences       m_globalPref;

  protected User                    m_userSettings;


  /**
   * This is -1 until currencyShowSymbol first reads the user preference. After that it holds 1 or
   * 0, and later calls return that value without consulting m_userSettings.
   */
  private int                       m_currencyShowSymbol    = -1;

  /**
   * This follows the same rule as m_currencyShowSymbol: -1 means not yet read, then 1 or 0 is
   * cached by currencyShowDecimals.
   */
  private int                       m_currencyShowDecimals  = -1;


  /**
   * Every currency getter falls back to this currency when no override is set. It must then be
   * non-null, or those getters throw NullPointerException.
   */
  private PrmCurrency                m_viewCurrency;

  /** Override currency may be null if it was not intitialized */
  private PrmCurrency                m_overrideCurrency;

  /** Currency of record may be null if one was not set */
  private PrmCurrency                m_currencyOfRecord;


  /**
   * This is changed only on a copy made by cloneWithOptions, where option 1 sets it and option 2
   * clears it. While it is true, decimal counts are 2 and fractions and currency decimals are
   * always shown.
   */
  private boolean                   m_bForceShowFullValue   = false;

  /**
   * When this is false, baseExchangeRate returns 1.0 and never reads either currency.
   */
  private boolean                   m_convertCosts          = true;

  /**
   * This affects only the decimal and grouping symbols. Digit count, symbol, group size, formats
   * and name still come from the override currency.
   */
  private boolean                   m_overrideUseUserPref   = false;

  /**
   * When this is true, the symbol is shown without reading or caching the user preference.
   */
  private boolean                   m_forceShowCurrencySymbol = false;


  /**
   * This class only stores and returns the helper. It is null unless it is passed to the
   * four-argument constructor or setCurrencyHelper.
   */
  private CurrencyHelper            m_currencyHelper;

  /**
   * Uses a user object, and view and override currencies to format data.
   *
   * @param globalPreferences Global preferences object
   * @param user User object
   * @param currency Currency object
   */
  public UserFormatter(GlobalPreferences globalPreferences, User user,
                       PrmCurrency   currency)
  {
    m_globalPref = globalPreferences;
    m_userSettings = user;
    m_viewCurrency = currency;
  }

    /**
   * Uses a user object, and view and override currencies to format data. Also
   * takes in a currency helper object to help with input/output for currencies.
   *
     * @param globalPreferences Global preferences object
   * @param user User object
   * @param currency Currency object
   * @param currHelper Tool used for currency input/output
   */
    public UserFormatter(GlobalPreferences globalPreferences, User user,
                       PrmCurrency   currency, CurrencyHelper currHelper)
    {
      m_globalPref = globalPreferences;
      m_userSettings = user;
      m_viewCurrency = currency;
      m_currencyHelper = currHelper;
    }

    /**
     * Returns the global preferences object associated with this formatter.
     *
     * @return GlobalPreferences
     */
  public GlobalPreferences getGlobalPref()
  {
    return m_globalPref;
  }

  /**
   * Returns the user object associated with this formatter.
   *
   * @return User
   */
  protected User getUserSettings()
  {
    return m_userSettings;
  }

  /**
   * Method to set the currency object used when formatting.
   *
   * @param currencyObj Currency Object
   */
  public void setCurrencyObject(PrmCurrency currencyObj)
  {
    m_viewCurrency = currencyObj;
  }

  /**
   * This method sets the override currency.
   *
   * @param currency new override currency
   */
  public void setOverrideCurrency(PrmCurrency currency)
  {
    m_overrideCurrency=currency;
  }

  /**
   * This method sets the "currency of record". When set, its base exchange
   * rate is applied in baseToDisplay and displayToBase.
   *
   * @param currency The currency of record.
   */
  public void setCurrencyOfRecord(PrmCurrency currency)
  {
    m_currencyOfRecord = currency;
  }

  /**
   * Method to set the global preferences object used when formatting.
   *
   * @param globalPrefObj new global preferences
   */
  public void setGlobalPrefObject(GlobalPreferences globalPrefObj)
  {
    m_globalPref = globalPrefObj;
  }

  /**
   * Method to set the user preferences object used when formatting.
   *
   * @param user new user
   */
  public void setUserObject(User user)
  {
    m_userSettings = user;
  }

  /**
   * Returns a Java-based date format string that corresponds to the date format
   * that the user has set up.
   *
   * @return Java-based date format based on user's current preferences.
   * @throws PhoenixException if the date preferences cannot be read.
   */
  @Override
  public String getDateFormatString() throws PhoenixException
  {
    String  sDF         = "";
    String  sYear       = "";
    String  sMonth      = "";
    String  sDay        = "";
    String  sSep        = "";
    int     iDateFormat = 0;

    try
    {
      iDateFormat = dateFormatType();
      sSep = dateSeparator();

      if(dateShowFourDigitYear())
        sYear = "yyyy";
      else
        sYear = "yy";

      if(dateUseLeadingZero())
      {
        sMonth      = "MM";
        sDay        = "dd";
      }
      else
      {
        sMonth      = "M";
        sDay        = "d";
      }

      // A month name replaces the numeric month chosen above, so the leading-zero setting then
      // affects only the day.
      if(dateUseMonthName())
      {
        sMonth = "MMM";
      }

      // For example, order 1 with leading zeros, a four-digit year and separator "/" gives
      // "dd/MM/yyyy", or "dd/MMM/yyyy" when month names are on.
      switch(iDateFormat)
      {
        case 0: // month, day, year
        sDF = sMonth + sSep +
        sDay + sSep +
        sYear;
        break;
        case 1: // day, month, year
        sDF = sDay + sSep +
        sMonth + sSep +
        sYear;
        break;
        case 2: // year, month, day
        sDF = sYear + sSep +
        sMonth + sSep +
        sDay;
        break;
        // dateFormatType returns only 0, 1 or 2, so this branch, which returns "", is not reached
        // from it.
        default:
        break;
      }
      return sDF;
    }
    catch(Exception e)
    {
      // Any failure while reading the preferences is wrapped, with this method's name as context.
      throw new PhoenixException("UserFormatter.getDateFormatString",e);
    }
  }

  /**
   * Converts a Java date to a date string according to the date properties
   * set by the user.
   *
   * @param date Java date.
   * @return Formatted string.
   * @throws PhoenixException if the date cannot be formatted.
   */
  @Override
  public String dateToString(Date date) throws PhoenixException
  {
    // Any argument not given is read from the user preferences on every call, so a changed User is
    // seen at once.
    return dateToString(date, dateTimeFormatType(), dateShowMinutes(),
                        dateUseLeadingZero());
  }

  /**
   * Converts a Java date to a date string according to the date properties
   * set by the user.
   *
   * @param date Java date.
   * @param showTime Show time or not.
   * @return Formatted string.
   * @throws PhoenixException if the date cannot be formatted.
   */
  @Override
  public String dateToString(Date date, int showTime)
                             throws PhoenixException
  {
    return dateToString(date, showTime, dateShowMinutes(), dateUseLeadingZero());
  }

  /**
   * Converts a Java date to a date string according to the date properties
   * set by the user.
   *
   * @param date Java date.
   * @return Formatted string.
   * @throws PhoenixException if the date cannot be formatted.
   */
  @Override
  public String dateToString(Date date, boolean bShowMinutes)
                             throws PhoenixException
  {
    return dateToString(date, dateTimeFormatType(), bShowMinutes,
                        dateUseLeadingZero());
  }

    /**
     * Converts a Java date to a date string according to the date properties
     * set by the user.
     *
     * @param date Java date.
     * @return Formatted string.
     * @throws PhoenixException if the date cannot be formatted.
     */
  @Override
  public String dateToString(Date date, int showTime,
                            boolean bShowMinutes) throws PhoenixException
  {
    return dateToString(date, showTime, bShowMinutes, dateUseLeadingZero());
  }

  /**
   * Parsing uses the same defaults as dateToString, so text produced there can be read back with
   * the same settings.
   */
  @Override
  public java.sql.Date stringToDate(String sDate) throws PhoenixException
  {
    return stringToDate(sDate, dateTimeFormatType(), dateShowMinutes(),
                        dateUseLeadingZero());
  }

  @Override
  public java.sql.Date stringToDate(String sDate, boolean bShowMinutes)
    throws PhoenixException
  {
    return stringToDate(sDate, dateTimeFormatType(), bShowMinutes,
                        dateUseLeadingZero());
  }

  @Override
  public java.sql.Date stringToDate(String sDate, int showTime) throws PhoenixException
  {
    return stringToDate(sDate, showTime, dateShowMinutes(), dateUseLeadingZero());
  }

  @Override
  public java.sql.Date stringToDate(String sDate, int showTime,
                       boolean bShowMinutes) throws PhoenixException
  {
    return stringToDate(sDate, showTime, bShowMinutes, dateUseLeadingZero());
  }

  /**
   * Returns a string containing the date and time format string. This string
   * follows the Java DateFormat class conventions.
   *
   * @return string representing the format for the date and time.
   */
  @Override
  public String getDateAndTimeFormatString() throws PhoenixException
  {
    // The time format, minutes and leading zeros are read from the user preferences at call time.
    return getDateAndTimeFormatString(dateTimeFormatType(), dateShowMinutes(),
                                      dateUseLeadingZero());
  }

  /**
   * Returns a string containing the date and time format string. This string
   * follows the Java DateFormat class conventions.
   *
   * @param showTime Whether or not the time is shown.
   * @return string representing the format for the date and time.
   */
  @Override
  public String getDateAndTimeFormatString(int showTime) throws PhoenixException
  {
    return getDateAndTimeFormatString(showTime, dateShowMinutes(),
                                      dateUseLeadingZero());
  }

  /**
   * Returns a string containing the date and time format string. This string
   * follows the Java DateFormat class conventions.
   *
   * @return string representing the format for the date and time.
   */
  public String getDateAndTimeFormatString(boolean showMinutes)
                                            throws PhoenixException
  {
    return getDateAndTimeFormatString(dateTimeFormatType(), showMinutes,
                                      dateUseLeadingZero());
  }

  /**
   * Returns a string containing the date and time format string. This string
   * follows the Java DateFormat class conventions.
   *
   * @param showMinutes
   * @param useLeadingZeros
   *
   * @throws PhoenixException
   *
   * @return the result
   */
  @Override
  public String getDateAndTimeFormatString(boolean showMinutes,
                                           boolean useLeadingZeros)
                                    throws PhoenixException
  {
    return getDateAndTimeFormatString(dateTimeFormatType(), showMinutes,
                                      useLeadingZeros);
  }

  /**
   * Returns a string containing the date and time format string. This string
   * follows the Java DateFormat class conventions.
   *
   * @param showTime Whether or not the time is shown.
   * @return string representing the format for the date and time.
   */
  @Override
  public String getDateAndTimeFormatString(int showTime, boolean showMinutes)
                                             throws PhoenixException
  {
    return getDateAndTimeFormatString(showTime, showMinutes, dateUseLeadingZero());
  }

  /**
   * Method that builds a string describing the format to use when formatting
   * a currency value.
   *
   * @return a string containing the format for currencies
   * @throws PhoenixException a PhoenixException is thrown if there is trouble
   *                          getting the user's currency preferences.
   */
  @Override
  public String getCurrencyFormatString() throws PhoenixException
  {
    // The result is a DecimalFormat pattern of the form positive;negative. For example, 2 shown
    // decimals, the symbol on, positive "#1.1" and negative "(#1.1)" give
    // "¤##,##0.00;(¤##,##0.00)".
    boolean bShowSymbol     = false;
    boolean bShowDecimals   = false;
    int     decimals        = 0;
    String  outFormat       = "";
    String  positiveFmt     = "";
    String  negativeFmt     = "";
    String  decimalFmt      = "";
    StringBuilder   fmt     = null;

    bShowSymbol   = currencyShowSymbol();
    bShowDecimals = currencyShowDecimals();
    decimals      = currencyDecimals();

    // A digit count of 0 or less gives an integer-only pattern even when decimals are shown.
    if (bShowDecimals && decimals > 0)
    {
      // Each decimal adds a mandatory 0, so 3 decimals give "##,##0.000".
      fmt = new StringBuilder("##,##0.");

      for (int i = 0; i < decimals; i++)
      {
        fmt.append("0");
      }

      decimalFmt = fmt.toString();
    }
    else
      decimalFmt = "##,##0";

    // positive value
    outFormat = positiveCurrencyFormat();

    positiveFmt = composeDecimalPattern(decimalFmt, outFormat, bShowSymbol);

    // A format without the "1.1" placeholder falls back to the symbol, if shown, followed by the
    // number.
    if (null == positiveFmt)
    {
      positiveFmt = (bShowSymbol ? "\u00A4" : "") + decimalFmt;
    }

    // negative values
    outFormat = negativeCurrencyFormat();
    negativeFmt = composeDecimalPattern(decimalFmt, outFormat, bShowSymbol);

    if (null == negativeFmt)
    {
      // The fallback negative form puts the number in parentheses after the optional symbol, for
      // example "¤(##,##0.00)".
      negativeFmt = (bShowSymbol ? "\u00A4" : "") + "(" +
                     decimalFmt + ")";
    }

    return positiveFmt + ";" + negativeFmt;
  }

  /**
   * Replaces the "1.1" placeholder of a currency format with the decimal
   * pattern and '#' with the currency sign, dropping the sign if it is not
   * shown. Returns null if the format has no placeholder.
   */
  private String composeDecimalPattern(String decimalFmt, String outFormat,
                                       boolean bShowSymbol)
  {
    String pattern = "";

    try
    {
      int iIndex = 0;

      // The '#' in the stored format is turned into the currency sign before the decimal pattern
      // is inserted. Doing it afterwards would also turn the digit '#'s of "##,##0" into currency
      // signs.
      outFormat = outFormat.replace('#', '\u00A4');

      // Only the first "1.1" is replaced. Further occurrences stay as literal text in the pattern.
      iIndex = outFormat.indexOf("1.1");

      if (iIndex == -1)
      {
        return null;
      }

      // For example, the format "1.1 ¤" with decimalFmt "##,##0.00" gives "##,##0.00 ¤".
      if (iIndex == 0)
      {
        pattern = decimalFmt + outFormat.substring(iIndex +   "1.1".length() );
      }
      else
      {
        // For example, "(¤1.1)" gives "(¤" + "##,##0.00" + ")".
        pattern = outFormat.substring(0, iIndex);

        pattern += decimalFmt;

        if (iIndex + "1.1".length() < outFormat.length() )
        {
          pattern += outFormat.substring(iIndex + "1.1".length());
        }
      }

      // Only the first currency sign is removed. For example, "(¤##,##0.00)" becomes
      // "(##,##0.00)".
      if (!bShowSymbol)
      {
        iIndex = pattern.indexOf("\u00A4");

        if (iIndex != -1)
        {
          if (iIndex == 0)
          {
            pattern = pattern.substring("\u00A4".length());
          }
          else
          {
            String tmpPattern = pattern;

            pattern = tmpPattern.substring(0, iIndex);

            if (iIndex + "\u00A4".length() < tmpPattern.length())
            {
              pattern += tmpPattern.substring(iIndex + "\u00A4".length());
            }
          }
        }
      }

    }
    catch (Exception e)
    {
      // On any exception the method returns whatever pattern held at that point. A null format,
      // for example, fails before anything is built and yields "", not null, so the caller's
      // fallback does not apply.
      e.printStackTrace();
    }

    return pattern;
  }

  /**
  * This is the getter of the ShowTimeUnit setting
  */
  @Override
  public boolean showTimeUnit() throws PhoenixException
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_ShowTimeUnit);
  }

  /**
  * This is the getter of the UnitsPerTimeShowAsPercentage setting
  */
  @Override
  public boolean showUnitsPerTimeAsPercentage() throws PhoenixException
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_UnitsPerTimeShowAsPercentage);
  }

  /**
  * This is the getter for the Unit Type of Small Scale Units
  */
  @Override
  public String smallScaleUnitType() throws PhoenixException
  {
    return m_userSettings.getRawString(UserDef.FLD_SmallScaleUnitType);
  }

  /**
  * This is the getter for the usage of the fration on the small Scale Units
  */
  @Override
  public boolean smallScaleUseFraction() throws PhoenixException
  {
    // Force 2 digits in fraction if we say so...
    if(m_bForceShowFullValue)
    {
      return true;
    }

    return m_userSettings.getRawBoolean(UserDef.FLD_SmallScaleUseFraction);
  }

  /**
  * This is the getter for the usage of decimal Count on the small Scale Units
  */
  @Override
  public int smallScaleDecimalCount() throws PhoenixException
  {
    if(m_bForceShowFullValue)
    {
      // The forced value ignores the user's stored decimal count.
      return 2;
    }

    // The stored value must be an integer string. Otherwise parseInt throws NumberFormatException,
    // which is not caught here.
    return Integer.parseInt(
      m_userSettings.getRawString(UserDef.FLD_SmallScaleDecimalCount));
  }

    /**
    * This is the getter for the Unit Type of the Duration Field
    */
  @Override
  public String durationUnitType() throws PhoenixException
  {
    return m_userSettings.getRawString(UserDef.FLD_DurationUnitType);
  }

    /**
    * This is the getter for the usage of the fration on the Duration Units
    */
  @Override
  public boolean durationUseFraction() throws PhoenixException
  {
    // Force 2 digits in fraction if we say so...
    if(m_bForceShowFullValue)
    {
      return true;
    }

    return m_userSettings.getRawBoolean(UserDef.FLD_DurationUseFraction);
  }

    /**
    * This is the getter for the usage of decimal Count on the Duration Units
    */
  @Override
  public int durationDecimalCount() throws PhoenixException
  {
    // Force 2 digits in fraction if we say so...
    if(m_bForceShowFullValue)
    {
      return 2;
    }
    // The stored value must be an integer string, as for the small-scale count. Unlike
    // dateTimeFormatType, no default is used here.
    return Integer.parseInt(
      m_userSettings.getRawString(UserDef.FLD_DurationDecimalCount));
  }

  /**
  * This is the getter for the showDurationTimeUnitBesideValue
  */
  @Override
  public boolean showDurationTimeUnit() throws PhoenixException
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_ShowDurationTimeUnit);
  }

  /**
 * Returns the currently selected date field order:
 * 0 for month/day/year, 1 for day/month/year, 2 for year/month/day.
 *
 * @return the date field order from the user preferences.
 */
  private int dateFormatType()
  {
    String sFmt = m_userSettings.getRawString(UserDef.FLD_DateFormatType);

    // Any result other than these two types falls through to 0, that is month/day/year.
    DateFormatType dateFormat = DateFormatType.getDateFormatType(sFmt);

    if ( dateFormat == DateFormatType.YEAR_MONTH_DAY )
    {
      return 2;
    }

    if (dateFormat  == DateFormatType.DAY_MONTH_YEAR )
    {
      return 1;
    }

    return 0;
  }

  /**
   * Returns the user's date/time format setting.
   *
   * @return the setting as an int, or 0 if it cannot be parsed
   */
  private int dateTimeFormatType()
  {
    int timeFormat = 0;

    try
    {
      // A missing or non-numeric setting leaves timeFormat at 0.
      timeFormat = Integer.parseInt(
        m_userSettings.getRawString(UserDef.FLD_DateTimeFormatType));
    }
    catch (Exception e)
    {
      //Leave the time hidden.
    }

    return timeFormat;
  }

  /**
 * Returns a boolean indicating whether or not the date string should
 * show minute values when displaying the time.
 *
 * @return is user showing minutes?
 */
  private boolean dateShowMinutes()
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_DateShowMinutes);
  }

  /**
 * Returns a boolean indicating whether or not the date string should
 * show a four digit year value when displaying the date.
 *
 * @return is user showing four digit year?
 */
  private boolean dateShowFourDigitYear()
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_DateShowFourDigitYear);
  }

  /**
 * Returns a boolean indicating whether or not the date string should
 * show a month name value when displaying the date.
 *
 * @return is user showing a month name (e.g., January)?
 */
  private boolean dateUseMonthName()
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_DateUseMonthName);
  }

  /**
 * Returns a boolean indicating whether or not the date string should
 * show a leading zero for single digit values.
 *
 * @return is user using leading zeros?
 */
  private boolean dateUseLeadingZero()
  {
    return m_userSettings.getRawBoolean(UserDef.FLD_DateUseLeadingZero);
  }

  /**
 * Returns the user's date separator setting.
 *
 * @return a String containing the separator.
 */
  @Override
  public String dateSeparator() throws PhoenixException
  {
    return m_userSettings.getRawString(UserDef.FLD_DateSeparator);
  }

  /**
 * Returns true if the user is interested in showing the symbol associated
 * with this currency with the format data. To avoid rereading the user
 * preferences a flag is maintained so this method does not need to look up the
 * preference.
 *
 * @return true means show the currency symbol. false means show just
 * the number.
 */
  private boolean currencyShowSymbol()
  {
    // Returning here skips the cache, so clearing the force flag later falls back to the cached or
    // freshly read preference.
    if(m_forceShowCurrencySymbol)
    {
      return m_forceShowCurrencySymbol;
    }

    // The preference is read once per instance. Copies from cloneWithOptions carry whatever state
    // the cache had at cloning time.
    if(m_currencyShowSymbol<0)
    {
      boolean showSymbol = m_userSettings.getRawBoolean(
                           UserDef.FLD_CurrencyShowSymbol);

      m_currencyShowSymbol = showSymbol ? 1 : 0;

      return showSymbol;
    }

    return (m_currencyShowSymbol == 1) ? true : false;
  }

  /**
 * This method returns true if the user is interested in showing the decimal
 * portion of the currency with the format data. To avoid rereading the user
 * preferences a flag is maintained so this method does not need to look up the
 * preference.
 *
 * @return true means show the decimal portion of the currency. false means to
 * only show the whole number.
 */
  private boolean currencyShowDecimals()
  {
    // Force 2 digits in decimals if we say so...
    if(m_bForceShowFullValue)
    {
      return true;
    }

    if(m_currencyShowDecimals < 0)
    {
      boolean showDecimals = m_userSettings.getRawBoolean(
                           UserDef.FLD_CurrencyShowDecimals);

      m_currencyShowDecimals = showDecimals ? 1 : 0;

      return showDecimals;
    }

    return (m_currencyShowDecimals == 1) ? true : false;
  }

  @Override
  public String yearChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_YearChar);
  }

  @Override
  public String monthChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_MonthChar);
  }

  @Override
  public String weekChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_WeekChar);
  }

  @Override
  public String dayChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_DayChar);
  }

  @Override
  public String hourChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_HourChar);
  }

  @Override
  public String minuteChar() throws PhoenixException
  {
    return m_globalPref.getRawString(GlobalPreferencesDef.FLD_MinuteChar);
  }

  @Override
  public double hoursPerDay() throws PhoenixException
  {
    return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerDay);
  }

  @Override
  public double hoursPerWeek() throws PhoenixException
  {
    return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerWeek);
  }

  @Override
  public double hoursPerYear() throws PhoenixException
  {
    return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerYear);
  }

  @Override
  public double hoursPerMonth() throws PhoenixException
  {
    return m_globalPref.getRawDouble(GlobalPreferencesDef.FLD_HoursPerMonth);
  }

  @Override
  public int getWeekStartDay() throws PhoenixException
  {
    return m_globalPref.getRawInt(GlobalPreferencesDef.FLD_WeekStartDay);
  }

    /**
     * Returns the current currency
     *
     * @return PrmCurrency associated with this formatter
     */
    public PrmCurrency getCurrency()
    {
        return m_viewCurrency;
    }

    /**
     * Sets the currency helper used formatter
     *
     * @param currencyHelper the currency helper to use
     */
    public void setCurrencyHelper(CurrencyHelper currencyHelper)
    {
        this.m_currencyHelper = currencyHelper;
    }

    /**
     * Returns the currency helper for this formatter
     *
     * @return CurrencyHelper associated with this formatter
     */
    public CurrencyHelper getCurrencyHelper()
    {
        return m_currencyHelper;
    }

    /**
     * Sets a flag to enable or disable currency conversion of values. By
     * default currency conversions are performed; when disabled the base
     * exchange rate is 1.0.
     *
     * @param convertCosts Flag to enable or disable currency conversion
     */
  public void setConvertCosts(boolean convertCosts)
  {
     m_convertCosts = convertCosts;
  }

     /**
     * Sets a flag to override the user preference that determines whether to
     * show a currency's symbol.
     */
     public void setForceShowCurrencySymbol( boolean value )
     {
          this.m_forceShowCurrencySymbol = value;
     }

  /**
   * Sets a flag to use the view currency's grouping and decimal symbols
   * instead of those of the override currency
   */
  public void setOverrideUseUserPref( boolean overrideUseUserPref )
  {
     m_overrideUseUserPref = overrideUseUserPref;
  }

    /**
     * Returns the current number of currency decimals
     */
  @Override
  public int currencyDecimals() throws PhoenixException
  {
    // Force 2 digits in decimals if we say so...
    if( m_bForceShowFullValue )
      return 2;

    // The override currency takes precedence over the view currency for the digit count.
    if( m_overrideCurrency != null )
    {
      return m_overrideCurrency.getRawInt(PrmCurrencyDef.FLD_DecimalDigits);
    }

    return m_viewCurrency.getRawInt(PrmCurrencyDef.FLD_DecimalDigits);
  }

    /**
     * Returns the currency symbol, e.g. $
     */
    @Override
    public String currencySymbol() throws PhoenixException
    {
    if( m_overrideCurrency != null )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_CurrencySymbol);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_CurrencySymbol);
    }

    /**
     * Returns the decimal symbol, e.g. . or ,
     */
    @Override
    public String currencyDecimalSymbol() throws PhoenixException
    {
    // The decimal symbol falls back to the view currency when there is no override or when user
    // preferences are requested.
    if( m_overrideCurrency != null && !m_overrideUseUserPref )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_DecimalSymbol);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_DecimalSymbol);
    }

    /**
     * Returns the grouping symbol, e.g. , or .
     */
    @Override
    public String currencyGroupingSymbol() throws PhoenixException
    {
    if( m_overrideCurrency != null && !m_overrideUseUserPref )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_DigitGroupingSymbol);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_DigitGroupingSymbol);
    }

    /**
     * Returns the grouping size, e.g. 3
     */
    @Override
    public int currencyGroupingSize() throws PhoenixException
    {
    if( m_overrideCurrency != null )
      return m_overrideCurrency.getRawInt(PrmCurrencyDef.FLD_GroupDigitCount);

    return m_viewCurrency.getRawInt(PrmCurrencyDef.FLD_GroupDigitCount);
    }

    /**
     * Returns the positive currency format, e.g. $#
     */
    public String positiveCurrencyFormat()
    {
    if( m_overrideCurrency != null )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_PositiveCurrencyFormat);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_PositiveCurrencyFormat);
    }

    /**
     * Private method that returns the negative currency format, e.g. ($#)
     */
    private String negativeCurrencyFormat()
    {
    if( m_overrideCurrency != null )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_NegativeCurrencyFormat);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_NegativeCurrencyFormat);
    }

    /**
     *
     * Returns the currency name, e.g. USD
     */
    public String currencyName()
    {
    if( m_overrideCurrency != null )
      return m_overrideCurrency.getRawString(PrmCurrencyDef.FLD_CurrName);

    return m_viewCurrency.getRawString(PrmCurrencyDef.FLD_CurrName);
    }

  /**
   * Overrides the Formatter.baseToDisplay method. This method considers the
   * 'm_currencyOfRecord' when performing its conversion.
   *
   * @param dBaseVal Value in base format.
   * @return The value in the format that should be displayed.
   * @throws PhoenixException if the conversion fails.
   */
  @Override
  protected double baseToDisplay(double dBaseVal) throws PhoenixException
  {
    // Dividing before the superclass conversion mirrors displayToBase, which multiplies after it,
    // so the two stay inverse. For example, a rate of 2 turns 100 into 50 first. A rate of 0
    // yields Infinity or NaN, since this is double division.
    if(m_currencyOfRecord != null)
      dBaseVal /= m_currencyOfRecord.getRawDouble(
                      PrmCurrencyDef.FLD_BaseExchangeRate);

    return super.baseToDisplay(dBaseVal);
  }

  /**
   * Overrides the Formatter.displayToBase method. This method considers the
   * 'm_currencyOfRecord' when performing its conversion.
   *
   * @param dDisplayVal Value in display format.
   * @return The value in the base format.
   * @throws PhoenixException if the conversion fails.
   */
  @Override
  protected double displayToBase(double dDisplayVal) throws PhoenixException
  {
    // The order is reversed from baseToDisplay: superclass conversion first, then multiplication
    // by the currency-of-record rate.
    dDisplayVal = super.displayToBase(dDisplayVal);

    if(m_currencyOfRecord != null)
      dDisplayVal *= m_currencyOfRecord.getRawDouble(
                         PrmCurrencyDef.FLD_BaseExchangeRate);

    return dDisplayVal;
  }


    /**
     *
     * Get the exchange rate from the current viewing or override currency,
     * but only if the convertCosts flag has been set to true.
     */
  @Override
  public double baseExchangeRate() throws PhoenixException
  {
    // Turning conversion off overrides both the override and the view currency rates.
    if (!m_convertCosts)
    {
      return 1.0;
    }

    // A set override currency supplies the rate even when the view currency differs.
    if( m_overrideCurrency != null)
    {
      return m_overrideCurrency.getRawDouble(PrmCurrencyDef.FLD_BaseExchangeRate);
    }

    return m_viewCurrency.getRawDouble(PrmCurrencyDef.FLD_BaseExchangeRate);
  }

  // Returns a list of the formats for the currencies.
    public String getCurrencySettings() throws PhoenixException
  {
    // This is a tab-separated description of the current currency settings. Calling it also fills
    // the symbol and decimals caches if they were still unset.
    String settings = "";
    int decimals = currencyDecimals();

    settings += "Decimal: " + Integer.toString(decimals) + "\t";
    settings += "Symbol: " + currencySymbol() + "\t";
    settings += "Dec Sym: " + currencyDecimalSymbol() + "\t";
    settings += "Group Sym: " + currencyGroupingSymbol() + "\t";
    settings += "+ format: " + positiveCurrencyFormat() + "\t";
    settings += "- format: " + negativeCurrencyFormat() + "\t";
    settings += "type: " + currencyName() + "\t";
    settings += "showSymbol: " + String.valueOf( currencyShowSymbol() ) +"\t";
    settings += "showDecimal: " + String.valueOf( currencyShowDecimals() );

    return settings;
  }

    // gets the date format information
    public String getDateSettings() throws PhoenixException
  {
    // Each value is read from the preferences at call time, not from any cache.
    return "*** DATE FORMAT " +
        "\t DATETYPE: "+String.valueOf(dateFormatType()) +
        "\t TIMETYPE: "+String.valueOf(dateTimeFormatType()) +
        "\t SHOWMINUTES: "+String.valueOf(dateShowMinutes()) +
        "\t SHOW4DIGITYEAR:" +String.valueOf(dateShowFourDigitYear()) +
        "\t USEMONTHNAME: "+String.valueOf(dateUseMonthName()) +
        "\t USELEADINGZERO: " +String.valueOf(dateUseLeadingZero()) +
        "\t SEPARATOR: "+dateSeparator();

  }

    /**
     * Returns a copy of this formatter with certain options forced on or off.
     * Forcing an option superceedes user preference settings.
     *
     * <pre>
     *     1 forces the value to its "full" display
     *     2 turns the forced "full" display off
     *     3 forces the view currency's symbols over the override currency's
     * </pre>
     *
     * @param forceOptions Options to be used to force this clone.
     *
    */
    @Override
    public Formatter cloneWithOptions(int forceOptions[])
    {
        UserFormatter newFormatter = null;

        try
        {
            // The options below are set only on the copy, never on this instance.
            newFormatter = (UserFormatter)this.clone();

            // A null options array returns a plain copy with no changes.
            if( forceOptions == null)
                return newFormatter;

            // Options are applied in array order, so a 2 after a 1 switches the full value off
            // again. Unknown numbers are ignored, and nothing here clears option 3.
            for(int i = 0; i < forceOptions.length; i++)
            {
                if(forceOptions[i] == 1)
                    newFormatter.m_bForceShowFullValue = true;

                if(forceOptions[i] == 2)
                     newFormatter.m_bForceShowFullValue = false;

                if(forceOptions[i] == 3)
                     newFormatter.m_overrideUseUserPref = true;
            }
        }
        catch(CloneNotSupportedException cnse)
        {
            // should never happen
        }

        // This is null only when cloning threw CloneNotSupportedException.
        return newFormatter;
    }

}
