/*
 * Stores the display settings a Formatter works from: the currency pattern and symbols, the date
 * pattern, options for duration and small-scale units, time-period abbreviations and hours per
 * period. The constructor calls setDefaultValues, which fills these groups through the public
 * setters. Three of those setters parse comma-separated name=value strings with the same scanning
 * loop. The getters return the stored values as they are. The shorter date overloads only supply
 * missing arguments, either literals or the time-format, show-minutes and leading-zero fields,
 * before calling the four-argument overloads.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.Formatter;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.LoggerFactory;

public class SimpleFormatter extends Formatter implements Serializable
{
    private static final long serialVersionUID = -951042476332970399L;

    /**
     * setTimePeriodAbbreviations accepts these names, ignoring case.
     */
    private static final String FMT_KEY_YEAR    = "year";
    private static final String FMT_KEY_MONTH   = "month";
    private static final String FMT_KEY_WEEK    = "week";
    private static final String FMT_KEY_DAY     = "day";
    private static final String FMT_KEY_HOUR    = "hour";
    private static final String FMT_KEY_MINUTE  = "minute";

    /**
     * setHoursPerTimePeriod matches these names ignoring case, so callers do not need the mixed
     * capitals.
     */
    private static final String FMT_KEY_YEARHOURS  = "YearHours";
    private static final String FMT_KEY_MONTHHOURS = "MonthHours";
    private static final String FMT_KEY_WEEKHOURS  = "WeekHours";
    private static final String FMT_KEY_DAYHOURS   = "DayHours";

    /**
     * These are the only names parseDurationOrUnitSettings accepts. Any other name throws.
     */
    private static final String FMT_KEY_UNITTYPE    = "type";
    private static final String FMT_KEY_USEFRACTION = "fraction";
    private static final String FMT_KEY_DECIMALS    = "decimals";
    
    /**
     * dateSeparator returns this constant whatever date pattern is set.
     */
    private static final String FMT_DATE_SEPERATOR    = "/";

    /**
     * This has no setter, so getWeekStartDay always returns 1.
     */
    private static final int m_iWeekStartDay = 1;

    private String m_currencyPattern = "";
    private String m_datePattern = "";
    private boolean m_bShowTimeUnit = true;
    private boolean m_bShowDurationTimeUnit = true;
    private boolean m_uPTAsPercent = false;
    /**
     * Only setUnitSettings writes these three, through parseDurationOrUnitSettings.
     */
    private String m_sSUnitType = "";
    private boolean m_sSUseFraction = false;
    private int m_sSDecimalCount = 0;
    /**
     * Only setDurationSettings writes these three, through parseDurationOrUnitSettings.
     */
    private String m_durUnitType = "";
    private boolean m_durUseFraction = false;
    private int m_durDecimalCount = 0;
    private double m_hoursPerYear = 0.0;
    private double m_hoursPerMonth = 0.0;
    private double m_hoursPerWeek = 0.0;
    private double m_hoursPerDay = 0.0;
    private String m_yearChar = "";
    private String m_monthChar = "";
    private String m_weekChar = "";
    private String m_dayChar = "";
    private String m_hourChar = "";
    private String m_minuteChar = "";
    /**
     * The dateToString and stringToDate overloads pass these on when a caller leaves an argument
     * out. setDefaultValues does not touch them.
     */
    private int m_timeFormat = 0;
    private boolean m_showMinutes = true;
    private boolean m_useLeadingZeros = true;
    private int m_currencyGroupingSize = 0;
    private String m_currencyGroupingSymbol = "";
    private String m_currencyDecimalSymbol = "";
    private String m_currencySymbol = "";

    /**
     * If setDefaultValues throws, the error is logged and construction still finishes. The
     * settings applied before the failing setter are kept, and the rest keep their field
     * initialisers.
     */
    public SimpleFormatter()
    {
        try
        {
            setDefaultValues();
        }
        catch (Exception ex)
        {
        	LoggerFactory.getLogger(SimpleFormatter.class).error("Exception in setDefaultValues", ex);
        }
    }

    /**
     * Because this is final, subclasses cannot override it, so the constructor always runs this
     * body. The show-unit flags, the time format, the minutes flag and the leading-zeros flag are
     * not reset here.
     */
    public final void setDefaultValues()
    throws PhoenixException
    {
         setCurrencyFormatPattern("\u00A4##,##0.00;\u00A4(##,##0.00)");
         setCurrencySymbol("$");
         setCurrencyDecimalSymbol(".");
         setCurrencyGroupingSymbol(",");
         setCurrencyGroupingSize(3);
         setDateFormatPattern("MMMM-dd-yyyy");
         setDurationSettings("type=QT_Day,fraction=T,decimals=2");
         setUnitSettings("type=QT_Hour,fraction=T,decimals=2");
         setTimePeriodAbbreviations("year=y, month=m, week=w, day=d, hour=h, minute=n");
         // The leading space and the missing spaces after commas do no harm, because the parser
         // trims every name and value.
         setHoursPerTimePeriod(" YearHours=2000.0, MonthHours=172.0,WeekHours=40.0,DayHours=8.0");
    }

    public void setCurrencyFormatPattern(String sPattern)
    {
        m_currencyPattern = sPattern;
    }

    public void setCurrencySymbol(String sSymbol)
    {
        m_currencySymbol = sSymbol;
    }

    public void setCurrencyDecimalSymbol(String sSymbol)
    {
        m_currencyDecimalSymbol = sSymbol;
    }

    public void setCurrencyGroupingSymbol(String sSymbol)
    {
        m_currencyGroupingSymbol = sSymbol;
    }

    public void setCurrencyGroupingSize(int iSize)
    {
        m_currencyGroupingSize = iSize;
    }
    
    public void setDateFormatPattern(String sPattern)
    {
        m_datePattern = sPattern;
    }
    
    public void setShowTimeUnit(boolean bVal)
    {
        m_bShowTimeUnit = bVal;
    }
    
    public void setShowDurationTimeUnit(boolean bVal)
    {
        m_bShowDurationTimeUnit = bVal;
    }
    
    public void setShowUnitsPerTimeAsPercentage(boolean bVal)
    {
        m_uPTAsPercent = bVal;
    }
    
    public void setDurationSettings(String sSettings)
    throws PhoenixException
    {
        parseDurationOrUnitSettings(sSettings, true);
    }
    
    public void setUnitSettings(String sSettings)
    throws PhoenixException
    {
        parseDurationOrUnitSettings(sSettings, false);
    }
    
    /**
     * Scans each name=value pair and stores it in the matching field. For "year=y, month=m", '='
     * is at 4 and ',' is at 6, giving year="y". prevIndex then becomes 7, the next '=' is at 13
     * and no comma follows, giving month="m". An unknown name or an empty value throws. Pairs read
     * before that point stay applied. Names that are not given keep their previous values.
     */
    public void setTimePeriodAbbreviations(String sAbbreviation)
    throws PhoenixException
    {
        String value = "";
        String name  = "";
        int prevIndex  = 0;
        int commaIndex = 0;
        int equalIndex = 0;

        while(true)
        {
             equalIndex = sAbbreviation.indexOf('=', prevIndex);
             
             // No further '=' means the scan is done. Any text after the last pair that has no '='
             // is ignored.
             if (equalIndex == -1)
                 break;
             
             commaIndex = sAbbreviation.indexOf(',', equalIndex);
             
             // The last pair has no trailing comma, so its value runs to the end of the string.
             if (commaIndex == -1)
                 commaIndex = sAbbreviation.length();

             name = sAbbreviation.substring(prevIndex, equalIndex).trim();
             value = sAbbreviation.substring(equalIndex + 1, commaIndex).trim();
             
             if (name.equalsIgnoreCase(FMT_KEY_YEAR) && value.length() != 0)
                 m_yearChar = value;
             else
                 if (name.equalsIgnoreCase(FMT_KEY_MONTH) && value.length() != 0)
                     m_monthChar = value;
                 else
                     if (name.equalsIgnoreCase(FMT_KEY_WEEK) && value.length() != 0)
                         m_weekChar = value;
                     else
                         if (name.equalsIgnoreCase(FMT_KEY_DAY) && value.length() != 0)
                             m_dayChar = value;
                         else
                             if (name.equalsIgnoreCase(FMT_KEY_HOUR) && value.length() != 0)
                                 m_hourChar = value;
                             else
                                 if (name.equalsIgnoreCase(FMT_KEY_MINUTE) && value.length() != 0)
                                     m_minuteChar = value;
                                 else
                                    throw new PhoenixException("SimpleFormatter.setTimePeriodAbbreviations:  Invalid parameter- " + name +
                                                                   "=" + value);
             // Skip past the comma so the next name starts just after it. The text is trimmed, so
             // spaces after commas are allowed.
             prevIndex = commaIndex + 1;
        }
    }
    
    /**
     * Uses the same scanning loop as setTimePeriodAbbreviations. The default string sets 2000,
     * 172, 40 and 8 hours for year, month, week and day.
     */
    public void setHoursPerTimePeriod(String sHoursPer)
    throws PhoenixException
    {
        String value = "";
        String name  = "";
        int prevIndex  = 0;
        int commaIndex = 0;
        int equalIndex = 0;

        while(true)
        {
             equalIndex = sHoursPer.indexOf('=', prevIndex);
             
             if (equalIndex == -1)
                 break;
             
             commaIndex = sHoursPer.indexOf(',', equalIndex);
             
             if (commaIndex == -1)
                 commaIndex = sHoursPer.length();

             name = sHoursPer.substring(prevIndex, equalIndex).trim();
             value = sHoursPer.substring(equalIndex + 1, commaIndex).trim();
             
             // Double.parseDouble throws an unchecked NumberFormatException for text that is not a
             // number, not a PhoenixException. Pairs read before it stay applied.
             if (name.equalsIgnoreCase(FMT_KEY_YEARHOURS) && value.length() != 0)
                 m_hoursPerYear = Double.parseDouble(value);
             else
                 if (name.equalsIgnoreCase(FMT_KEY_MONTHHOURS) && value.length() != 0)
                     m_hoursPerMonth = Double.parseDouble(value);
                 else
                     if (name.equalsIgnoreCase(FMT_KEY_WEEKHOURS) && value.length() != 0)
                         m_hoursPerWeek = Double.parseDouble(value);
                     else
                         if (name.equalsIgnoreCase(FMT_KEY_DAYHOURS) && value.length() != 0)
                             m_hoursPerDay = Double.parseDouble(value);
                         else
                            throw new PhoenixException("SimpleFormatter.setHoursPerTimePeriod:  Invalid parameter- " + name +
                                                           "=" + value);
             prevIndex = commaIndex + 1;
        }
    }
    
    /**
     * Parses type, fraction and decimals for either the duration settings or the small-scale unit
     * settings. The fields are written only after the whole string has parsed. A bad name or value
     * therefore throws with nothing changed, unlike the other two parsers.
     */
    private void parseDurationOrUnitSettings(String sSettings, boolean bDuration)
    throws PhoenixException
    {
        String type = "";
        boolean bFraction = false;
        // -1 marks decimals as not given, so the stored count is kept. An explicit "decimals=-1"
        // has the same effect.
        int decimals = -1;
        String value = "";
        String name  = "";
        int prevIndex  = 0;
        int commaIndex = 0;
        int equalIndex = 0;

        // A null or empty string leaves every field unchanged, including the fraction flag.
        if (sSettings == null || sSettings.length() == 0)
            return;
        
        while(true)
        {
             equalIndex = sSettings.indexOf('=', prevIndex);
             
             if (equalIndex == -1)
                 break;
             
             commaIndex = sSettings.indexOf(',', equalIndex);
             
             if (commaIndex == -1)
                 commaIndex = sSettings.length();

             name = sSettings.substring(prevIndex, equalIndex).trim();
             value = sSettings.substring(equalIndex + 1, commaIndex).trim();
             
             if (name.equalsIgnoreCase(FMT_KEY_UNITTYPE))
                 type = value;
             
             else if (name.equalsIgnoreCase(FMT_KEY_USEFRACTION))
             {
                 // Only T or F are accepted, in either case. Any other value throws.
                 if ("T".equalsIgnoreCase(value))
                     bFraction = true;
                 else if ("F".equalsIgnoreCase(value))
                     bFraction = false;
                 else
                    throw new PhoenixException("SimpleFormatter.parseDurationOrUnitSettings:  Invalid parameter- " + name +
                                                   "=" + value);
             }
             
             else if (name.equalsIgnoreCase(FMT_KEY_DECIMALS))                 
                 decimals = Integer.parseInt(value);

             else
                throw new PhoenixException("SimpleFormatter.parseDurationOrUnitSettings:  Invalid parameter- " + name);

             prevIndex = commaIndex + 1;
        }

        if (bDuration)
        {
            if (type.length() != 0)
                m_durUnitType = type;
            // Unlike type and decimals, the fraction flag is always overwritten. If the string
            // leaves out "fraction", it becomes false.
            m_durUseFraction = bFraction;
            if (decimals != -1)
                m_durDecimalCount = decimals;
        }
        else
        {
            if (type.length() != 0)
                m_sSUnitType = type;
            m_sSUseFraction = bFraction;
            if (decimals != -1)
               m_sSDecimalCount = decimals;
        }
    }
    
    public String getCurrencyFormatString()
    {
        return m_currencyPattern;
    }

    public String getDateFormatString()
    {
        return m_datePattern;
    }

    public String getDateAndTimeFormatString()
    throws PhoenixException
    {
        // These overloads pass literal 0, true and true for the missing arguments. They do not use
        // m_timeFormat, m_showMinutes or m_useLeadingZeros, unlike the dateToString overloads.
        return getDateAndTimeFormatString(0,true,true);
    }
    
    public String getDateAndTimeFormatString(boolean showMinutes, boolean useLeadingZeros)
    throws PhoenixException
    {
        return getDateAndTimeFormatString(0,showMinutes,useLeadingZeros);
    }

    public String getDateAndTimeFormatString(int showTime)
    throws PhoenixException
    {
      return getDateAndTimeFormatString(showTime,true, true);
    }
    
    public String getDateAndTimeFormatString(int showTime, boolean showMinutes)
    throws PhoenixException
    {
      return getDateAndTimeFormatString(showTime,showMinutes, true);
    }
    
    /**
     * Asks for the time format with showTime 0, minutes shown and leading zeros on.
     */
    protected String getTimeFormatString()
    throws PhoenixException
    {
        return getTimeFormatString(0,true, true);
    }
    
    public boolean showTimeUnit()
    {
        return m_bShowTimeUnit;
    }

    public boolean showUnitsPerTimeAsPercentage()
    {
        return m_uPTAsPercent;
    }
    
    public String smallScaleUnitType()
    {
        return m_sSUnitType;
    }
    
    public boolean smallScaleUseFraction()
    {
        return m_sSUseFraction;
    }

    public int smallScaleDecimalCount()
    {
        return m_sSDecimalCount;
    }
    
    public String durationUnitType()
    {
        return m_durUnitType;
    }

    public boolean durationUseFraction()
    {
        return m_durUseFraction;
    }

    public int durationDecimalCount()
    {
        return m_durDecimalCount;
    }

    public boolean showDurationTimeUnit()
    {
        return m_bShowDurationTimeUnit;
    }

    public String yearChar()
    {
        return m_yearChar;
    }

    public String monthChar()
    {
        return m_monthChar;
    }

    public String weekChar()
    {
        return m_weekChar;
    }
        
    public String dayChar()
    {
        return m_dayChar;
    }

    public String hourChar()
    {
        return m_hourChar;
    }

    public String minuteChar()
    {
        return m_minuteChar;
    }

    public double hoursPerDay()
    {
        return m_hoursPerDay;
    }

    public double hoursPerWeek()
    {
        return m_hoursPerWeek;
    }

    public double hoursPerYear()
    {
        return m_hoursPerYear;
    }

    public double hoursPerMonth()
    {
        return m_hoursPerMonth;
    }

    public int getWeekStartDay()
    {
        return m_iWeekStartDay;
    }
    
    /**
     * Counts the digit characters right after the first '.' in the currency pattern. For the
     * default pattern, '.' is followed by "00" and then ';', so the loop stops two places later
     * and the method returns 2. A '#' after the point is not counted. A pattern with no '.' gives
     * 0.
     */
    public int currencyDecimals()
    {
        int i = 0;
        int index = 0;
        
        if ((index = m_currencyPattern.indexOf('.')) != -1)
        {
            for (i = index + 1; i < m_currencyPattern.length(); i++)
            {
                if (!Character.isDigit(m_currencyPattern.charAt(i)))
                    break;
            }
            
            // i stops at the first non-digit or at the end of the pattern, so i - index - 1 is the
            // number of digits.
            return (i - index - 1);
        }
        else
            return 0;
    }
    
    public String currencySymbol()
    {
        return m_currencySymbol;
    }

    public String currencyDecimalSymbol()
    {
        return m_currencyDecimalSymbol;
    }
    
    public String currencyGroupingSymbol()
    {
        return m_currencyGroupingSymbol;
    }
    
    public int currencyGroupingSize()
    {
        return m_currencyGroupingSize;
    }
    
    /**
     * This is always 1.0. No setter or field affects it.
     */
    public double baseExchangeRate()
    {
        return 1.0;
    }
    
    public String dateToString(Date date)
    throws PhoenixException
    {
      // Every missing argument comes from the fields: the time format, show-minutes and leading
      // zeros.
      return dateToString(date, m_timeFormat,m_showMinutes, m_useLeadingZeros);
    }
    public String dateToString(Date date,int showTime)
    throws PhoenixException
    {
      return dateToString(date, showTime,m_showMinutes, m_useLeadingZeros);
    }
    public String dateToString(Date date,boolean bShowMinutes)
    throws PhoenixException
    {
      return dateToString(date, m_timeFormat, bShowMinutes,m_useLeadingZeros);
    }
    public String dateToString(Date date,int showTime,boolean bShowMinutes)
    throws PhoenixException
    {
      return dateToString(date,  showTime,  bShowMinutes, m_useLeadingZeros);
    }
    
    /**
     * The stringToDate overloads fill in missing arguments from the same fields as dateToString,
     * so parsing and formatting agree by default.
     */
    public java.sql.Date stringToDate(String sDate,boolean bShowMinutes)
    throws PhoenixException
    {
      return stringToDate(sDate, m_timeFormat,bShowMinutes, m_useLeadingZeros);
    }
    public java.sql.Date stringToDate(String sDate,int showTime)
    throws PhoenixException
    {
      return stringToDate(sDate,showTime, m_showMinutes, m_useLeadingZeros);
    }
    
    public java.sql.Date stringToDate(String sDate)
    throws PhoenixException
    {
      return stringToDate(sDate, m_timeFormat,m_showMinutes, m_useLeadingZeros);
    }
    
    public java.sql.Date stringToDate(String sDate,int showTime,boolean bShowMinutes)
    throws PhoenixException
    {
      return stringToDate(sDate,  showTime,  bShowMinutes, m_useLeadingZeros);
    }
    
    public String dateSeparator()
    {
        return FMT_DATE_SEPERATOR;
    }
    
    public boolean getShowMinutes(){
      return m_showMinutes;
    }
    
    public void setShowMinutes( boolean showMinutes ){
       m_showMinutes = showMinutes;
    }
    
    public int getTimeFormat(){
       return m_timeFormat;
    }
    
    public void setTimeFormat(int timeFormat){
       m_timeFormat = timeFormat;
    }
    
    public boolean getUseLeadingZeros(){
       return m_useLeadingZeros;
    }
    
    public void setUseLeadingZeros( boolean useLeadingZeros ){
       m_useLeadingZeros = useLeadingZeros;
    }

}
