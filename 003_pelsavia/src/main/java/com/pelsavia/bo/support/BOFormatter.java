package com.pelsavia.bo.support;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.CommonFormatter;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.UnitType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
A BOFormatter instance formats and parses Business Object value types
(such as a {@link com.pelsavia.common.value.Percent Percent}
or a {@link com.pelsavia.common.value.Unit Unit}) to
or from their String form.
@see com.pelsavia.common.value.Duration
@see com.pelsavia.common.value.BeginDate
@see com.pelsavia.common.value.EndDate
@see com.pelsavia.common.value.FormattedDouble
@see com.pelsavia.common.value.Percent
@see com.pelsavia.common.value.PrmTimestamp
@see com.pelsavia.common.value.StrCostPerUnit
@see com.pelsavia.common.value.Unit
@see com.pelsavia.common.value.UnitsPerTime
@see com.pelsavia.common.value.YesNo
@see com.pelsavia.common.value.LongString
*/
public interface BOFormatter extends CommonFormatter 
{
    /**
    Formats the value with the full internal precision.
    */
    public final static int FO_ShowFullValue = 1;
    
    /**
    Formats the value with the user-defined precision.
    */
    public final static int FO_ShowUserValue = 2;
    
    /**
    Formats the value following the user's preferences.
    */
    public final static int FO_FOLLOW_USER_PREF = 3;

    /**
    Start of an Oracle TO_DATE conversion wrapped around a date literal.
    */
    public final static String ORACLE_DATE_CONVERSION_PREFIX = "TO_DATE('";

    /**
    End of an Oracle TO_DATE conversion wrapped around a date literal.
    */
    public final static String ORACLE_DATE_CONVERSION_POSTFIX = "','yyyy-mm-dd hh24:mi:ss')";

    // Keys of the time units
    public final static String MINUTE_UNIT = "QT_Minute";
    /**
     * These keys are compile-time constants, so their values are copied into any class that uses
     * them at compile time. Changing a key means rebuilding every caller, or old callers keep the
     * old text.
     */
    public final static String HOUR_UNIT = "QT_Hour";
    /**
     * Every unit key shares the same "QT_" prefix, so code that tells the units apart must compare
     * the whole key, not just its start.
     */
    public final static String DAY_UNIT = "QT_Day";
    public final static String WEEK_UNIT = "QT_Week";
    public final static String MONTH_UNIT = "QT_Month";
    public final static String YEAR_UNIT = "QT_Year";

    /**
    Separator between the fields of a date value.
    */
    public final static String DATE_FIELD_SEPARATOR = "$";

    /**
    Text shown in place of a restricted field value.
    */
    public final static String RESTRICTED_FIELD_VALUE = "-- -- --";
    
    /**
    Sets the locale to be used for formatting dates and numbers.
    */
    public void setLocale (Locale locale);
    
    /**
    Gets the locale used for formatting.
    */
    public Locale getLocale ();
    
    /**
    Formats the PaybackPeriod field value.
    @param value -
        The field value
    @param unit -
        The discount application period of the value
    @return
        The formatted PaybackPeriod field value
    */
    String formatPaybackPeriod(int value, DiscountApplicationPeriod unit)
        throws PhoenixException;
        
    /**
    Converts a duration to a String.
    <p>
    Parse counterpart: stringToDuration(String)
    @param duration
        The Duration object to be converted into a presentational String object.
    @exception PhoenixException if conversion fails
    @see #durationToString(Duration, UnitType)
    */
    public String durationToString(Duration duration)
       throws PhoenixException;

    /**
     * Converts a duration to a String using the given unit type.
     *
     * @param    duration            a  Duration
     * @param    type                a  UnitType
     *
     * @return   a String
     */
   public String durationToString(Duration duration, UnitType type) throws PhoenixException;
    
    /**
    Converts a String object to a Duration.
    <p>
    Format counterpart: durationToString(Duration)
    @return A Duration object representation for the given
        parsed String.
    @exception PhoenixException if conversion fails
    */
    public Duration stringToDuration(String s)
       throws PhoenixException;
       
    /**
    Converts a date represented as a String into a different
    String representation.
    @param date
     The String to be converted.
    @param originalFormat
      The format of the given date String.
    @exception PhoenixException if the conversion fails
    */
    public String dateStringToString(String date,
        String originalFormat,
        boolean useDefaultStartDate)
        throws PhoenixException;

    /**
    Converts a java.util.Date object into a String.
    <p>
    Input counterpart: stringToDate(String)
    @param date
        The java.util.Date object to convert into String.
    @see #dateToString(java.util.Date, int)
    @exception PhoenixException if conversion fails
    */

    public String dateToString(Date date)
        throws PhoenixException;

    /**
    Converts a java.util.Date object into a String using the given format.
    <p>
    Input counterpart: stringToDate(String, int)
    @param date
        The java.util.Date object to convert into String.
    @see #dateToString(java.util.Date, int, boolean)
    @exception PhoenixException if conversion fails
    */

    public String dateToString(Date date, int format)
        throws PhoenixException;
        
    /**
    Converts a java.util.Date object into a String.
    <p>
    Input counterpart: stringToDate(String, boolean)
    @param date
        The java.util.Date object to convert into String.
    @param flag -
       formatting flag
    @exception PhoenixException if conversion fails
    */
    @Override
    public String dateToString(Date date, boolean flag)
        throws PhoenixException;

    /**
    Converts a java.util.Date object into a String using the given format.
    <p>
    Input counterpart: stringToDate(String, int, boolean)
    @param date
        The java.util.Date object to convert into String.
    @param flag -
       formatting flag
    @exception PhoenixException if conversion fails
    */

    public String dateToString(Date date, int format, boolean flag)
        throws PhoenixException;
 
    /**
    Converts a java.util.Date object into a String using the given format.
    <p>
    Input counterpart: stringToDate(String, int, boolean, boolean)
    @param date
        The java.util.Date object to convert into String.
    @param assumeSecs -
       if true, the time is formatted with seconds
    @exception PhoenixException if conversion fails
    */

    public String dateToString(Date date, int format, boolean flag, boolean assumeSecs)
        throws PhoenixException;
        
    /**
       Reformat the given date string without its time part.
     */
    public String dateStringToStringNoTime(String sDate, String sFormat, boolean useDefaultFormat)
                    throws PhoenixException;
    /**
    Converts a String object into a java.sql.Date object.
    <p>
    Format counterpart: dateToString(java.util.Date)
    @param s
        The String to convert.
    @see #stringToDate(String,int)
    @exception PhoenixException if conversion fails
    */
    public java.sql.Date stringToDate(String s)
        throws PhoenixException;

   /** 
   Converts a String object into a java.sql.Date object.
   <p>
   Format counterpart: dateToString(java.util.Date, boolean)
   @param s
       The String to convert.
   @param includeTime -
       if true, the String includes the time
   @exception PhoenixException if conversion fails
   */
   public java.sql.Date stringToDate(String s, boolean includeTime)
       throws PhoenixException;
   /** 
   Converts a String object into a java.sql.Date object using the given format.
   <p>
   Format counterpart: dateToString(java.util.Date, int)
   @param s
       The String to convert.
   @exception PhoenixException if conversion fails
   */
    public java.sql.Date stringToDate(String s, int format)
        throws PhoenixException;

   /** 
   Converts a String object into a java.sql.Date object using the given format.
   <p>
   Format counterpart: dateToString(java.util.Date, int, boolean)
   @param s
       The String to convert.
   @param useSecs - if true, the time includes seconds
   @exception PhoenixException if conversion fails
   */
    public java.sql.Date stringToDate(String s, int format, boolean useSecs)
        throws PhoenixException;

   /** 
   Converts a String object into a java.sql.Date object using the given format.
   <p>
   Format counterpart: dateToString(java.util.Date, int, boolean, boolean)
   @param s
       The String to convert.
   @param useSecs - if true, the time includes seconds
   @param includeTime -
        if true, the String includes the time
   @exception PhoenixException if conversion fails
   */
    public java.sql.Date stringToDate(String s, int format, boolean useSecs, boolean includeTime)
        throws PhoenixException;

    /**
    Converts a String object to a boolean.
    */
    public boolean stringToBoolean(String s);
    
    /**
    Converts a FormattedDouble object into a String.
    @param formattedDouble
    @exception PhoenixException if conversion fails
    */
    public String formattedDoubleToString(FormattedDouble formattedDouble)
        throws PhoenixException;
        
    /**
    Formats a FormattedDouble with custom decimal digits.
    @param formattedDouble - The double value to be formatted.
    @param iDecimalDigits - The required decimal places.
    @return A formatted double value.
    @see #formattedDoubleToString(FormattedDouble)
    */
    public String formattedDoubleToString(FormattedDouble formattedDouble, int iDecimalDigits)
        throws PhoenixException;
        
    /**
    Formats a double with custom decimal digits.
    @param dValue - The value to be formatted.
    @param iDecimalCount - The required decimal count.
    @return A formatted double value.
    @see #formattedDoubleToString(FormattedDouble, int)
    @see #getNumberFormat() 
    */
    public String formattedDoubleToString(double dValue, int iDecimalCount)
        throws PhoenixException;

    /**
    Converts a String object to a FormattedDouble.
    @param s
    @return A FormattedDouble object representation of the given
        parsed String.
    @exception PhoenixException if conversion fails
    */
    public FormattedDouble stringToFormattedDouble(String s)
        throws PhoenixException;
        
    /**
    Converts a Percent object into a String.
    @param percent
    @return
        A String
    */
    public String percentToString(Percent percent)
        throws PhoenixException;

    /**
    Converts a String object to a Percent.
    @return A Percent object representation of the given
        parsed String.
    @exception PhoenixException if conversion fails
    */
    public Percent stringToPercent(String s)
        throws PhoenixException;

    /**
    Converts a String value to its presentational form.
    @param s
    @return
        A String.
    */
    public String stringToString(String s);
    
    /**
    Converts a UnitsPerTime object to a String.
    @param unitsPerTime The object to format.
    @return A presentational String representation for unitsPerTime.
    @exception PhoenixException if conversion fails
    */
    public String unitsPerTimeToString(UnitsPerTime unitsPerTime)
        throws PhoenixException;

    /**
    Converts a String object to a UnitsPerTime.
    @return A UnitsPerTime object representation of the given
        parsed String.
    @exception PhoenixException if conversion fails
    @see #unitsPerTimeToString(UnitsPerTime)
    */
    public UnitsPerTime stringToUnitsPerTime(String s)
        throws PhoenixException;

    /**
      * Returns a decimal format object for formatting percentage
      * 
      * @param boolIncludePercentSymbol
      *         true to include percent symbol in the decimal format and false otherwise 
      *         
      * @return a decimal format object for percentage formatting
     */
    public DecimalFormat getPercentFormat(boolean boolIncludePercentSymbol) throws PhoenixException;

    /**
    Converts a StrCostPerUnit object into a String.
    @param strCostPerUnit
    @exception PhoenixException if conversion fails
    */
    public String strCostPerUnitToString(StrCostPerUnit strCostPerUnit)
        throws PhoenixException;

    /**
    Converts a String object into a StrCostPerUnit.
    @param strCostPerUnit
        The String to be converted.
    @exception PhoenixException if the conversion fails.
    @see #strCostPerUnitToString(com.pelsavia.common.value.StrCostPerUnit)
    */
    public StrCostPerUnit stringToStrCostPerUnit(String strCostPerUnit)
        throws PhoenixException;
        
    /**
    Converts an EndDate value to a String object containing the
    appropriate presentation for the value.
    @param endDate - EndDate to be formatted
    @param format - the date format
    @param includeTime -
      if true, the time is included
    @return
      A string representation of the given EndDate
    @exception PhoenixException if the conversion fails
    @see com.pelsavia.common.value.EndDate
    */
    public String endDateToString(EndDate endDate, int format, boolean includeTime)
        throws PhoenixException;

    /**
    Converts an actual end date (timestamp) value to a String object containing the
    appropriate presentation for the value.
    @param ts
        The PrmTimestamp object to be converted into a presentational String.
    @param format - the date format
    @param includeTime -
      if true, the time is included
    @return
        A presentational String for this PrmTimestamp.
    @exception PhoenixException if the conversion fails
    @see com.pelsavia.common.value.PrmTimestamp
    */
    public String endActualDateToString(PrmTimestamp ts, int format, boolean includeTime)
        throws PhoenixException;

	/**
     Converts a String object into an EndDate.
     @return
       An EndDate
     @see com.pelsavia.common.value.EndDate
     @exception PhoenixException if the conversion fails
     */
    public EndDate stringToEndDate(String endDate)
    throws PhoenixException;

    /**
    Converts a String object into a BeginDate.
    @return A BeginDate for the given String.
    @see com.pelsavia.common.value.BeginDate
    @exception PhoenixException if the conversion fails
    */
    public BeginDate stringToBeginDate(String strVal)
        throws PhoenixException;

    /**
    Formats a YesNo value.
    */
    public String yesNoToString(YesNo yesnoobj);
    
    /**
    Converts a String object into a YesNo.
    @exception PhoenixException if the conversion fails
    */
    public YesNo stringToYesNo(String s)
        throws PhoenixException;
        
    /**
    Converts a LongString value into a String.
    @param strVal -
        A LongString object
    @return
        A String
    */
    public String longStringToString(LongString strVal);
    
    /**
    Converts a String object into a LongString.
    @return A LongString
    */
    public LongString stringToLongString(String strVal);
    
    /**
        Returns the character that represents the given unit.
        @param unit
        @return
            The string representing the unit.
        @exception PhoenixException
            if an error occurs
    */
    String getUnitChar (String unit)
        throws PhoenixException;
    
    /**
    Returns the date format string to be used for parsing and formatting date
    without time.
    @return
        The date format string.
     @exception PhoenixException
    */
    public String getDateFormatString()
        throws PhoenixException;
        
    /**
    Returns the date format string to be used for parsing and formatting
    date/time values.
    @return
        The date and time format string.
    @exception PhoenixException
    */
    public String getDateAndTimeFormatString()
        throws PhoenixException;
        
    /**
    Returns the date format string to be used for parsing and formatting
    date/time values for the given options.
    @return
        The date and time format string.
    @exception PhoenixException
    */
    public String getDateAndTimeFormatString(int options)
        throws PhoenixException;
       
    /**
    Returns the date format string to be used for parsing and formatting
    date/time values for the given options.
    @param assumeSecs - if true, the time format includes seconds
    @return
        The date and time format string.
    @exception PhoenixException
    */
    public String getDateAndTimeFormatString(int options, boolean assumeSecs)
        throws PhoenixException;
       
    /**
    Returns the date format string to be used for parsing and formatting
    date/time values.
    @param boolIncludeTime - if true, the format includes the time
    @param assumeSecs   - if true, the time format includes seconds
    @return
        The date and time format string.
    @exception PhoenixException
    */
    public String getDateAndTimeFormatString(boolean boolIncludeTime, boolean assumeSecs)
        throws PhoenixException;
       
    /**
    Returns the date format string to be used for parsing and formatting
    date/time values for the given options.
    @param boolIncludeTime - if true, the format includes the time
    @param assumeSecs - if true, the time format includes seconds
    @return
        The date and time format string.
    @exception PhoenixException
    */
    public String getDateAndTimeFormatString(int options, boolean boolIncludeTime, boolean assumeSecs)
        throws PhoenixException;
       
    /**
    True if the time unit should be shown to the user.
    */
    public boolean showTimeUnit()
        throws PhoenixException;

    /**
    This method is used when formatting UnitsPerTime values.
    @return true when UnitsPerTime values should be shown as a percentage.
    @exception PhoenixException
    */
    public boolean showUnitsPerTimeAsPercentage()
        throws PhoenixException;

    /**
    Returns the small scale unit type.
    @return The small scale unit type.
    @exception PhoenixException if an error occurs
    */
    public String smallScaleUnitType() 
        throws PhoenixException;


    /**
    True if the small scale unit should be shown as a fraction.
    @exception PhoenixException if an error occurs
    */
    public boolean smallScaleUseFraction ()
        throws PhoenixException;

    /**
    The number of decimal places for the small scale unit.
    @exception PhoenixException if an error occurs
    */
    public int smallScaleDecimalCount()
        throws PhoenixException;

    /**
    Gets the duration unit type.
    @return
        The duration unit type
    @exception PhoenixException if an error occurs
    */
    public String durationUnitType()
        throws PhoenixException;

    /**
    Gets whether the duration should be shown as a fraction.
    @return
        true or false
    @exception PhoenixException if an error occurs
    */
    public boolean durationUseFraction()
        throws PhoenixException;

    /**
    Gets the number of decimals for duration.
    @return
        The duration decimal count.
    @exception PhoenixException if an error occurs
    */
    public int durationDecimalCount()
        throws PhoenixException;

    /**
     * Returns whether time units are shown for durations.
     * @return
     *   true/false
     * @exception PhoenixException if an error occurs
     */
    public boolean showDurationTimeUnit()
    throws PhoenixException;

    /**
    Returns the character that represents a year.
    @exception PhoenixException if an error occurs
    */
    public String yearChar()
        throws PhoenixException;
    
    /**
    Returns the character that represents a month.
    @exception PhoenixException if an error occurs
    */
    public String monthChar()
        throws PhoenixException;

    /**
    Returns the character that represents a week.
    @exception PhoenixException if an error occurs
    */
    public String weekChar()
        throws PhoenixException;

    /**
    Returns the character that represents a day.
    @exception PhoenixException if an error occurs
    */
    public String dayChar ()
        throws PhoenixException;

    /**
    Returns the character that represents an hour.
    @exception PhoenixException if an error occurs
    */
    public String hourChar ()
        throws PhoenixException;

    /**
    Returns the character that represents a minute.
    @exception PhoenixException if an error occurs
    */
    public String minuteChar ()
        throws PhoenixException;

    /**
    Returns the number of hours per day.
    @exception PhoenixException if an error occurs
    */
    public double hoursPerDay ()
        throws PhoenixException;

    /**
    Returns the number of hours per week.
    @exception PhoenixException if an error occurs
    */
    public double hoursPerWeek ()
        throws PhoenixException;

    /**
    Returns the number of hours per year.
    @exception PhoenixException if an error occurs
    */
    public double hoursPerYear ()
        throws PhoenixException;

    /**
    Returns the number of hours per month.
    @exception PhoenixException if an error occurs
    */
    public double hoursPerMonth ()
        throws PhoenixException;

    /**
    Returns the work week start day.
    @exception PhoenixException if an error occurs
    */
    public int getWeekStartDay()
        throws PhoenixException;
        
    /**
    Gets the decimal precision for costs.
    @exception PhoenixException if an error occurs
    */
    public int currencyDecimals ()
        throws PhoenixException;

    /**
    Gets the currency symbol.
    @exception PhoenixException if an error occurs
    */
    public String currencySymbol ()
        throws PhoenixException;
        

    /**
    Gets the currency decimal symbol. 
    @return The currency decimal symbol.
    @exception PhoenixException if an error occurs
    */
    public String currencyDecimalSymbol ()
        throws PhoenixException;


    /**
    Gets the currency grouping symbol.
    @return The currency grouping symbol.
    @exception PhoenixException if an error occurs
    */
    public String currencyGroupingSymbol ()
        throws PhoenixException;
        

    /**
    Gets the currency grouping size.
    @return The currency grouping size.
    @exception PhoenixException if an error occurs
    */
    public int currencyGroupingSize ()
        throws PhoenixException;
        
   /**
    Gets the currency base Exchange Rate 
    @return The currency base exchange rate.
    @exception PhoenixException if an error occurs
    */
    public double baseExchangeRate ()
        throws PhoenixException;
        
   /**
    Returns a new formatter configured with the given options.
     @param options - An int[] containing the options
     @return The new formatter instance
    */
    public Formatter cloneWithOptions(int[] options);

    /**
     * Returns the number format used for formatting numbers.
     */
     public NumberFormat getNumberFormat() throws PhoenixException;
    
    /**
     * Formats a material Unit value.
     *
     * @param    unit                an Unit
     *
     * @return   a String
     */
    public String materialUnitToString( Unit unit ) throws PhoenixException;

    /**
     * Formats a material Unit value for the given material unit type.
     *
     * @param    unit                an  Unit
     * @param    materialUnitType    the material unit type
     *
     * @return   a String
     */
    public String materialUnitToString( Unit unit, String materialUnitType ) throws PhoenixException;

    
    /**
     * Parses a material Unit value for the given material unit type.
     *
     * @param    unitStr             a  String
     * @param    materialUnitType    the material unit type
     *
     * @return   a Unit
     */
    Unit stringToMaterialUnit( String unitStr, String materialUnitType ) throws PhoenixException;


    /**
     * Formats a material UnitsPerTime value for the given material unit type.
     *
     * @param    uptObj              an  UnitsPerTime
     * @param    materialUnitType    the material unit type
     *
     * @return   a  String
     */
    public String materialUnitsPerTimeToString( UnitsPerTime uptObj, String materialUnitType ) throws PhoenixException;

    /**
     * Parses a material UnitsPerTime value for the given material unit type.
     *
     * @param    uptStr              a  String
     * @param    materialUnitType    the material unit type
     *
     * @return   an UnitsPerTime
     */
     public UnitsPerTime stringToMaterialUnitsPerTime( String uptStr, String materialUnitType ) throws PhoenixException;

     /**
      * Formats a material StrCostPerUnit value for the given material unit type.
      *
      * @param    value               a  StrCostPerUnit
      * @param    materialUnitType    the material unit type
      *
      * @return   a  String
      */
    public String materialStrCostPerUnitToString( StrCostPerUnit value, String materialUnitType ) throws PhoenixException;

    /**
     * Parses a material StrCostPerUnit value.
     *
     * @param    strVal              a  String
     *
     * @return   a StrCostPerUnit
     */
    StrCostPerUnit stringToMaterialStrCostPerUnit( String strVal ) throws PhoenixException;
    
    /**
     * Formats the Unit value.
     * @param    unit - A Unit value
     * @param    option - formatting option
     * @return   String representation of the given Unit value
     * @exception PhoenixException
     *              if an error occurs
     */
    public String unitToString(Unit unit, int option) throws PhoenixException;

    /**
     * Formats the Unit value.
     * @param    unit - A Unit value
     * @param    option - formatting option
     * @param    materialUnitType - the material unit type
     * @return   String representation of the given Unit value
     * @exception PhoenixException
     *              if an error occurs
     */
    public String unitToString(Unit unit, int option, String materialUnitType) throws PhoenixException;

    /**
    * Parses the unit string.
    * @param   value - Unit string
    * @param    option - parsing option
    * @return   Unit value object
    * @exception  PhoenixException  if an error occurs
    * @see #unitToString(Unit, int)
    */
    public Unit stringToUnit( String value, int option ) throws PhoenixException;

    /**
    * Parses the unit string.
    * @param   value - Unit string
    * @param    option - parsing option
    * @param    materialUnitType - the material unit type
    * @return   Unit value object
    * @exception  PhoenixException  if an error occurs
    * @see #unitToString(Unit, int, String)
    */
    public Unit stringToUnit( String value, int option, String materialUnitType) throws PhoenixException;

    /**
    * Formats the UnitsPerTime value with the given option.
    * @param    unitsPerTime - A UnitsPerTime value
    * @param    option - formatting option
    * @return   String representation of the given UnitsPerTime value
    * @exception PhoenixException
    *              if an error occurs
    */
    public String unitsPerTimeToString(UnitsPerTime unitsPerTime, int option) throws PhoenixException;

    /**
    * Formats the UnitsPerTime value with the given option.
    * @param    unitsPerTime - A UnitsPerTime value
    * @param    option - formatting option
    * @param    materialUnitType - the material unit type
    * @return   String representation of the given UnitsPerTime value
    * @exception PhoenixException
    *              if an error occurs
    */
    public String unitsPerTimeToString(UnitsPerTime unitsPerTime, int option, String materialUnitType) throws PhoenixException;

    /**
    * Parses the UnitsPerTime.
    * @param value - text to convert
    * @param option - parsing option
    * @return
    *   UnitsPerTime object representing the text
    * @exception PhoenixException if the object cannot be parsed
    * @see #unitsPerTimeToString(UnitsPerTime, int)
    */
    public UnitsPerTime stringToUnitsPerTime(String value, int option) throws PhoenixException;

    /**
    * Parses the UnitsPerTime.
    * @param value - text to convert
    * @param option - parsing option
    * @param materialUnitType - the material unit type
    * @return
    *   UnitsPerTime object representing the text
    * @exception PhoenixException if the object cannot be parsed
    * @see #unitsPerTimeToString(UnitsPerTime, int, String)
    */
    public UnitsPerTime stringToUnitsPerTime(String value, int option, String materialUnitType) throws PhoenixException;
    
    /**
    Formats the value of a StrCostPerUnit with the given option.
    @param  strCostsPerUnit
    @param  option
    @return The formatted StrCostsPerUnit
    @exception PhoenixException if an error occurs
    @see #stringToStrCostPerUnit(String, int)
    */
    public String strCostPerUnitToString(StrCostPerUnit strCostsPerUnit, int option)
        throws PhoenixException;

    /**
    Formats the value of a StrCostPerUnit with the given option.
    @param  strCostsPerUnit
    @param  option
    @param  materialUnitType    - the material unit type
    @return The formatted StrCostsPerUnit
    @exception PhoenixException if an error occurs
    @see #stringToStrCostPerUnit(String, int)
    */
    public String strCostPerUnitToString(StrCostPerUnit strCostsPerUnit, int option, String materialUnitType)
        throws PhoenixException;
    
    /**
    Parses the string to StrCostPerUnit.
    @param  value
    @param  option
    @return The parsed StrCostPerUnit
    @exception PhoenixException if an error occurs
    @see #strCostPerUnitToString(StrCostPerUnit, int)
    */
    public StrCostPerUnit stringToStrCostPerUnit(String value, int option) throws PhoenixException;
}
