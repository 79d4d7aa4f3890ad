package com.pelsavia.bo.base;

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
import com.pelsavia.common.value.UDFFloat;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DiscountApplicationPeriod;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This interface is a set of formatter options used by the base class <code>BusinessObject</code> 
 * and all of the derived classes. It contains general information extracted from the server, and 
 * additional information for the client/standalone implementation. This interface is also 
 * responsible for formatting and parsing functions on certain field types. The base interface 
 * <code>com.pelsavia.Formatter</code> also contains format/parse functions for fields, however, 
 * it was designed soley for UI objects to call in order to format data before displaying.
 * <p/>
 * The formatters can either be used to show the user value for a field or full value. If the full
 * value is shown then the full formatting is done and the value is returned. If the user value is
 * shown, then all the configured unit conversions are performed, however no precision is applied 
 * and no unit character is appended. Also for cost, only the base exchange rate is applied for the
 * conversion to the user currency. No decimal precision is applied.
 * <p/>
 * Instances of objects implementing this interface will be created using the <code>
 * BOFormatterFactory</code>. The instances returned from the factory are only cloned instances and
 * will not be created at a thread level access point. It is the responsibility of each logical 
 * thread to manage it's wrapper and remove the reference when finished. Therefore, it will not be 
 * necessary to call the remove method from the factory. Its hierarchical, so the instances can
 * be on any level of access from the thread. Since the instances are cloned, the settings for a 
 * particular formatter are NOT global, it is up to the calling context to manage them.
 * <p/>
 *
 * @see BusinessObject
 * @see com.pelsavia.Formatter
 */
public interface BOFormatter extends CommonFormatter
{   
    
    /**
     * This constant indicates the formatter will display fields that are configured for user values
     * as the full value. In a user selectable format. The value displayed in the field will contain
     * a unit string represented by the unit ID maintained by the configuration settings in 
     * Project Management. All numbers are formatted into the locale specific format.
     */
    public static final int FO_ShowFullValue = 1;
        
    /**
     * This constant indicates the formatter will display fields that are configured for user values
     * as the user value. This means that no unit character will be appended into the resulting 
     * string. Only the general number formatting will be applied. For cost fields, only the 
     * base exchange rate is applied. No unit currency character is shown.
     */
    public static final int FO_ShowUserValue = 2;
    
    /**
     * Some of the string constants used to build date values that are passed to the database.
     */
    public static final String ORACLE_DATE_CONVERSION_PREFIX = "TO_DATE('";
    /**
     * This is paired with ORACLE_DATE_CONVERSION_PREFIX so that a date literal becomes
     * TO_DATE('2000-01-31 13:05:00','yyyy-mm-dd hh24:mi:ss'). The date text in between must match
     * the 24-hour pattern.
     */
    public static final String ORACLE_DATE_CONVERSION_POSTFIX = "','yyyy-mm-dd hh24:mi:ss')";
        
    /**
     * Configuration time unit types.
     */
    public static final String MINUTE_UNIT = "QT_Minute";
    /**
     * These unit keys are compared as strings. The values returned by smallScaleUnitType and
     * durationUnitType are documented as one of these constants.
     */
    public static final String HOUR_UNIT = "QT_Hour";
    public static final String DAY_UNIT = "QT_Day";
    public static final String WEEK_UNIT = "QT_Week";
    public static final String MONTH_UNIT = "QT_Month";
    public static final String YEAR_UNIT = "QT_Year";
    
    /**
     * The separator used to separate dates with characters.
     */
    public static final String DATE_FIELD_SEPARATOR = "$";
    
    /**
     * A static field to be used in all restricted field scenarios. This should be returned when
     * a field value has been hidden due to certain settings in the administrator configuration.
     */
    public static final String RESTRICTED_FIELD_VALUE = "-- -- --";
    
    /**
     * Sets the locale that an application is running in. The server calls this method after locating
     * the actual user defined server side locale. The desktop may call this method with the locale
     * that the operating system is running in. All locale specific text/elements should be 
     * constructed using this method.
     * 
     * @param locale The operating system or user defined locale.
     */
    public void setLocale(Locale locale);
    
	/**
	 * Gets the locale used by the formatter at construction time.
	 * 
	 * @return the formatter's locale
	 */
	public Locale getLocale();
    
    /**
     * Formats a PaybackPeriod object based on default formatting scheme described 
     * by an integer representing the period, and a DiscountApplicationPeriod representing the
     * time unit for that period. Examples would be 3 Yearly, 6 Hourly, 2 Monthly. If the period value
     * is set to zero, a "--" will be returned. No configuration specific information is loaded
     * when obtaining this formatted string. Time units are hardcoded to yearly, monthly, weekly
     * daily, and hourly.
     * 
     * @param period     An integer representing the period set on themost recent CBS which had a 
     * payback period record to show.
     * @param timeUnit   The time unit can be any one of the time units defined in 
     * the <code>DiscountApplicationPeriod<code> class
     * @return A formatted string representing the Payback Period.
     * @throws PhoenixException InvalidDiscountApplicationPeriodException.
     */
    public String formatPaybackPeriod(int period, DiscountApplicationPeriod timeUnit)
            throws PhoenixException;

    /**
     * Returns a formatted string representing this Duration.  The string is formatted
     * using the default scheme described in the <code>stringToDuration</code> method.
     * This method only uses one decimal point place and does not append the hour 
     * abbreviation.
     * 
     * @param durationValue     The duration to be formatted.
     * @return A formatted string representing the Duration.
     * @throws PhoenixException InvalidTimeIntervalException.
     */
    public String durationToString(Duration durationValue)
            throws PhoenixException;
    
    /**
     * Takes a string representation of a duration and creates a Duration 
     * object from it.  This method assumes floating point representation.  This method
     * is typically used to parse duration values in the table fields.  Duration values
     * in the client side table fields are usually formatted in the following manner:
     * <p>
     * &nbsp;&nbsp;&nbsp;&nbsp;A number (hours) first<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;A space<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;Afterwards, either/or of the following 3 strings ("h", "hr", "hrs")<br>
     * <p>
     * This is the format expected by this function.  This method does <i>not</i> support
     * other user provided formatting schemes.<p>
     * Note that a string containing something besides a double before a space will result
     * in a <code>NumberFormatException</code>.
     * 
     * @param durationString     The string to parse into a Duration.
     * @return A new Duration object set with the value in the string.
     * @throws PhoenixException InvalidTimeIntervalException.
     */
    public Duration stringToDuration(String durationString)
            throws PhoenixException;

    /**
     * Converts a date to a database appropriate date string.  This includes the
     * correct date and time interval specifiers for the destination database specific dates.
     *
     * @param stringDate Date to be converted to a database formatted string.
     * @param salutation A salutation for the date specified.  This can be either User, Order, Creation date
     * or Auxillary.
     * @param useUDFString whether this request is for UDF field or otherwise.
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct or is unknown.
     */
    public String dateStringToString(String stringDate, String salutation, boolean useUDFString) throws PhoenixException;
    
    /**
     * Converts a date to a database appropriate date string.  This includes the
     * correct date interval specifiers for the destination database specific dates.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  The salutation
     * to determine which date and time format is used will be retrieved from the user application
     * configuration settings.  The salutations are either "User" for display type fields or
     * "Order" for column type fields.
     * 
     * @param date Date to be converted to a database formatted string.
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct of is unknown.
     */
    public String dateToString(Date date) throws PhoenixException;
    
    /**
     * Converts a date to a database appropriate date string using a specified style.  This includes
     * the correct date interval specifiers for the destination database specific dates.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  There are a total of
     * 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * 
     * @param date Date to be converted to a database formatted string.
     * @param dateTimeStyle The style to format the date with.
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct of is unknown.
     */
    public String dateToString(Date date, int dateTimeStyle) throws PhoenixException;

    /**
     * Converts a date to a database appropriate date string.  This includes
     * the correct date and time interval specifiers for the destination database specific dates.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  The salutation
     * to determine which date and time format is used will be retrieved from the user application
     * configuration settings.  The salutations are either "User" for display type fields or
     * "Order" for column type fields.
     * 
     * @param date Date to be converted to a database formatted string.
     * @param showTime Should time be shown?  This will depend upon the configuration for a
     * specific destination salutation, i.e., "User" or "Order".
     * 
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct of is unknown.
     */
    public String dateToString(Date date, boolean showTime) throws PhoenixException;

    /**
     * Converts a date to a database appropriate date string using a specified style.  This includes
     * the correct date interval specifiers for the destination database specific dates.  This
     * function allows any style to be specific without the Salutation parameter but allows showing
     * time if specified.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  There are a total of
     * 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * <p>
     * Optionally, if <code>showTime</code> is true, the time will be formatted into the date.
     * 
     * @param date Date to be converted to a database formatted string.
     * @param dateTimeStyle The style to format the date with.
     * @param showTime Should time be shown?  This will depend upon the configuration for a
     * specific destination salutation, i.e., "User" or "Order".
     * 
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct of is unknown.
     */
    public String dateToString(Date date, int dateTimeStyle, boolean showTime) 
            throws PhoenixException;

    /**
     * Converts a date to a database appropriate date string using a specified style.  This includes
     * the correct date interval specifiers for the destination database specific dates.  This
     * function allows any style to be specific without the Salutation parameter but allows showing
     * time if specified.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  There are a total of
     * 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * <p>
     * Optionally, if <code>showTime</code> is true, the time will be formatted into the date.  If
     * <code>showSeconds</code> is true, then the seconds will be shown.  This has an effect only if
     * <code>showTime</code> is also true.
     * 
     * @param date Date to be converted to a database formatted string.
     * @param dateTimeStyle The style to format the date with.
     * @param showTime Should time be shown?  This will depend upon the configuration for a
     * specific destination salutation, i.e., "User" or "Order".
     * @param showSeconds Should seconds be shown?  This will depend upon the configuration for a
     * specific destination salutation, i.e., "User" or "Order".
     * 
     * @return String Database specific date string.
     * @throws PhoenixException if a Salutation value is not correct of is unknown.
     */
    public String dateToString(Date date, int dateTimeStyle, boolean showTime, boolean showSeconds) 
            throws PhoenixException;

    /**
     * Converts a date to a database appropriate date string.  This includes the
     * correct date interval specifiers for the destination database specific dates without
     * the time segment.
     * <p>
     * Note: The default style for DateTime is short and for Time is medium.  The salutation
     * to determine which date format is used will be retrieved from the user application
     * configuration settings.  The salutations are either "User" for display type fields or
     * "Order" for column type fields.
     *
     * @param stringDate Date string to be converted to a database formatted string.
     * @param salutation A salutation for the date specified.  This can be either User, Order, Creation date
     * or Auxillary.
     * @param useUDFString whether this request is for UDF field or otherwise.
     * @return String Database specific date string (no time segment).
     * @throws PhoenixException if a Salutation value is not correct or is unknown.
     */
    public String dateStringToStringNoTime(String stringDate, String salutation, boolean useUDFString) throws PhoenixException;

    /**
     * Converts a character date from the database into a <code>java.sql.Date</code> object with
     * it's associated time value set to 00:00:00 using a medium time style for that language and 
     * current locale.  
     * <p>
     * Note: The date style is hardcoded to short and time style is hardcoded to medium for display
     * fields by default.  
     * 
     * @param stringDate Character representation of a date.  This is typically in the format as
     * specified by the current user configurations container settings in Project Management.
     * @return java.sql.Date using the constructor parameter.
     * @throws PhoenixException if the specified internal date does not match the formatter format
     * which was used to create this date.
     */
    public java.sql.Date stringToDate(String stringDate) throws PhoenixException;

    /**
     * Converts a character date from the database into a <code>java.sql.Date</code> object with
     * it's associated time value set to 00:00:00 using a medium time style for that language and
     * current locale.  
     * <p>
     * Note: The date style is hardcoded to short and time style is hardcoded to medium for display
     * fields by default.  
     * 
     * @param stringDate Character representation of a date.  This is typically in the format as
     * specified by the current user configurations container settings in Project Management.  This
     * format will be used only during reading of the character representation of this date.  
     * @param ignoreTime This is ignored because display fields always ignore time.
     * @return java.sql.Date using the constructor parameter.
     * @throws PhoenixException if the specified internal date does not match the formatter format
     * which was used to create this date.
     */
    public java.sql.Date stringToDate(String stringDate, boolean ignoreTime) throws PhoenixException;

    /**
     * Converts a character date from the database into a <code>java.sql.Date</code> object with
     * it's associated time value set to 00:00:00 using a medium time style for that language and
     * current locale.  This method will also set the date length according to the <code>dateStyle
     * </code> parameter.
     * <p>
     * Note: The time style is hardcoded to medium for all scenarios.
     * <p>
     * There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * 
     * @param stringDate Character representation of a date.  This is typically in the format as
     * specified by the current user configurations container settings in Project Management.  This
     * format will be used only during reading of the character representation of this date.  
     * @param dateStyle The style of the data using one of the three styles available, short, long, or
     * database settings.
     * @return java.sql.Date using the constructor parameter.
     * @throws PhoenixException if the specified internal date does not match the formatter format
     * which was used to create this date.
     */
    public java.sql.Date stringToDate(String stringDate, int dateStyle) throws PhoenixException;

    /**
     * Converts a character date from the database into a <code>java.sql.Date</code> object with
     * it's associated time value set to 00:00:00 using a medium time style for that language and
     * current locale.  This method will also set the date length according to the <code>dateStyle
     * </code> parameter.
     * <p>
     * There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * 
     * @param stringDate Character representation of a date.  This is typically in the format as
     * specified by the current user configurations container settings in Project Management.  This
     * format will be used only during reading of the character representation of this date.  
     * @param dateStyle The style of the data using one of the three styles available, short, long, or
     * database settings.
     * @param ignoreTime if set to true, the time segment will be ignored regardless if the character 
     * representation passed in has the time segment.
     * @return java.sql.Date using the constructor parameter.
     * @throws PhoenixException if the specified internal date does not match the formatter format
     * which was used to create this date.
     */
    public java.sql.Date stringToDate(String stringDate, int dateStyle, boolean ignoreTime) 
            throws PhoenixException;

    /**
     * Converts a character date from the database into a <code>java.sql.Date</code> object with
     * it's associated time value set to 00:00:00 using a medium time style for that language and
     * current locale.  This method will also set the date length according to the <code>dateStyle
     * </code> parameter.
     * <p>
     * There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * 
     * @param stringDate Character representation of a date.  This is typically in the format as
     * specified by the current user configurations container settings in Project Management.  This
     * format will be used only during reading of the character representation of this date.  
     * @param dateStyle The style of the data using one of the three styles available, short, long, or
     * database settings.
     * @param ignoreTime if set to true, the time segment will be ignored regardless if the character 
     * representation passed in has the time segment.  If false the time segment will be included if it 
     * is available.
     * @param assumeSeconds the time segment is present then specify whether the seconds should be included.
     * This parameter has no effect if <code>ignoreTime</code> is set to true.
     * 
     * @return java.sql.Date using the constructor parameter.
     * @throws PhoenixException if the specified internal date does not match the formatter format
     * which was used to create this date.
     */
    public java.sql.Date stringToDate(String stringDate, int dateStyle, boolean ignoreTime, 
            boolean assumeSeconds) throws PhoenixException;

    /**
     * Converts a character value to the boolean equivalent.
     * 
     * @param booleanValue String object representation of a boolean value.
     * @return boolean The boolean value of the specified string.
     */
    public boolean stringToBoolean(String booleanValue);

    /**
     * Formats a <code>FormattedDouble</code> object into a localized format based on the current
     * locale.  The format used is based on the current precision.
     * 
     * @param fDouble <code>FormattedDouble</code> to be formatted.
     * @return String A formatted string representation of the specified FormattedDouble.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String formattedDoubleToString(FormattedDouble fDouble) 
            throws PhoenixException;

    /**
     * This is the UDF counterpart of formattedDoubleToString(FormattedDouble).
     */
    public String udfFloatToString(UDFFloat fDouble)
            throws PhoenixException;

    /**
     * Formats a <code>FormattedDouble</code> object into a localized format based on the current
     * locale.  The <code>decPrecision</code> parameter is used to determine how many precision
     * digits to format to.
     * 
     * @param fDouble <code>FormattedDouble</code> to be formatted.
     * @param decPrecision The minimum decimal precision digit count to format to.
     * @return String A formatted string representation of the specified FormattedDouble.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String formattedDoubleToString(FormattedDouble fDouble, int decPrecision) 
            throws PhoenixException;

    /**
     * Formats a <code>double</code> object into a localized format based on the current
     * locale.  The <code>decPrecision</code> parameter is used to determine how many precision
     * digits to format to.
     * 
     * @param value The double value to be formatted.
     * @param decPrecision The minimum decimal precision digit count to format to.
     * @return String A formatted string representation of the specified FormattedDouble.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String formattedDoubleToString(double value, int decPrecision) 
            throws PhoenixException;

    /**
     * Converts a localized string representation to a double value.
     * <p>
     * Note: This method uses the user locale to perform the parsing.
     * 
     * @param valueString String to be converted to a FormattedDouble.
     * @return FormattedDouble The newly created formatted double.
     * @throws PhoenixException if the specified value string does not match the formatter format
     * which was used to create this value or FormattedDouble ctor exception.
     */
    public FormattedDouble stringToFormattedDouble(String valueString) 
            throws PhoenixException;  
    
    /**
     * This is the UDF counterpart of stringToFormattedDouble; it parses a localized string into a
     * UDFFloat.
     */
    public UDFFloat stringToUDFFloat(String valueString)
            throws PhoenixException;
    
    /**
     * Formats a <code>FormattedDouble</code> object into a localized format.  The precision is not
     * applied but the localized format of the number is obtained. A % or any other unit type symbol is
     * not appended to the resulting string.
     * 
     * @param fDouble <code>FormattedDouble</code> to be formatted.
     * @return String A formatted string representation of the specified FormattedDouble.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String percentToString(Percent fDouble) 
            throws PhoenixException;

    /**
     * Converts a localized string representation to a percent value.
     * <p>
     * Note: This method uses the user locale to perform the parsing.
     * 
     * @param valueString String to be converted to a FormattedDouble.
     * @return Percent The newly created percent.
     * @throws PhoenixException if the specified value string does not match the formatter format
     * which was used to create this value or FormattedDouble ctor exception.
     */
    public Percent stringToPercent(String valueString) 
            throws PhoenixException;  
    
    /**
     * Converts the specified string into its plain <code>String</code> representation.
     * 
     * @param buff String to be converted.
     * @return String The converted string.
     */
    public String stringToString(String buff);
    
    /**
     * Returns a localized formatted string representation of an <code>UnitsPerTime</code> object. 
     * The units per time type of this logical type are work per time and hours per unit.
     * 
     * @param unitsPerTime The <code>UnitsPerTime</code> to be formatted.
     * @return String The formatted string representation of the specified units per time.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String unitsPerTimeToString(UnitsPerTime unitsPerTime) throws PhoenixException;
    
    /**
     * This method parses the string representations of work per time and hours per unit into the
     * equivalent <code>UnitsPerTime</code> representation.  
     * 
     * @param unitsPerTime localized string representation of a units per time value.
     * @return UnitsPerTime set from the string representation.
     * @throws PhoenixException if the specified units per time string has a work per time value 
     * that has 0 for the numerator and denominator or if the hours per unit numerator or 
     * denominator is 0.  
     */
    public UnitsPerTime stringToUnitsPerTime(String unitsPerTime) throws PhoenixException;
    
    /**
     * Returns a localized formatted string representation of an <code>StrCostPerUnit</code> object. 
     * 
     * @param costPerUnit The <code>StrCostPerUnit</code> to be formatted.
     * @return String The formatted string representation of the specified cost per unit.
     * @throws PhoenixException UnknownCurrencyException.
     */
    public String strCostPerUnitToString(StrCostPerUnit costPerUnit) throws PhoenixException;
    
    /**
     * This method parses the string representations of cost and a unit value into an equivalent
     * <code>StrCostPerUnit</code>.  This method parses the string representation into numerator and 
     * denominator values using the unit value '/'.
     * 
     * @param costPerUnit localized string representation of a cost per unit value.
     * @return StrCostPerUnit set from the string representation.
     * @throws PhoenixException if the specified units per time string has a cost value that has 0 for
     * the cost or the cost type does not have currency format or if the unit value has 0 for the 
     * numerator.  
     */
    public StrCostPerUnit stringToStrCostPerUnit(String costPerUnit) throws PhoenixException;
    
    /**
     * Constructs a BeginDate from its string representation.  A BeginDate
     * has no salutation value in order to determine what style to use.  This method
     * uses medium (DateFormat.MEDIUM) as the default.  This method expects a <code>
     * BeginDate</code> to be in the format <code>DATE_FIELD_SEPARATOR + dateValue +
     * DATE_FIELD_SEPARATOR + origString</code>.  
     * <p>
     * Note: This method uses the user locale to perform the formatting.
     * <p>
     * Note: This method always shows time for possible scenarios that show milestone
     * bars.
     * 
     * @param shiftedDate The date to parse.
     * @return BeginDate The parsed begin date.
     * @throws PhoenixException if the <code>BeginDate</code> specified does not have the correct
     * separator character or if the format used to create this begin date does not match the
     * formatter date format.
     */
    public BeginDate stringToBeginDate(String shiftedDate) throws PhoenixException;
    
    /**
     * Constructs a BeginDate from its string representation.  A BeginDate
     * has no salutation value in order to determine what style to use.  This method
     * uses medium (DateFormat.MEDIUM) as the default.  This method expects a <code>
     * BeginDate</code> to be in the format <code>DATE_FIELD_SEPARATOR + dateValue +
     * DATE_FIELD_SEPARATOR + origString</code>.  
     * <p>
     * Note: This method uses the user locale to perform the formatting.
     * <p>
     * Note: This method always shows time for possible scenarios that show milestone
     * bars.
     * 
     * @param shiftedDate The date to parse.
     * @param dateStyle The style of the date.
     * @return BeginDate The parsed begin date.
     * @throws PhoenixException if the format passed in is not any of the allowed formats. The 
     * <code>NumberFormatExcpetion</code> is thrown if the format used to create the begin date does 
     * not match the formatter's date format.
     */
    public BeginDate stringToBeginDate(String shiftedDate, int dateStyle) throws PhoenixException;

    /**
     * Returns a localized string representation of this EndDate.  An EndDate
     * has a salutation value in order to determine what style to use.  This method
     * uses medium as the default for all style values.  The date actually has 3
     * parts to it: The end date value, the original finish value, and the actual
     * finish value.  This method is only concerned with the EndDate value.  If 
     * the date value is NULL, then DATE_UNSPECIFIED is returned.
     * 
     * @param endDate The date to format.
     * @param dateStyle The style to format the date with.
     * @param showScheduled Property that indicates the time to be shown.
     * @return String A formatted string representation of the date.
     * @throws PhoenixException 
     */
    public String endDateToString(EndDate endDate, int dateStyle, boolean showScheduled) 
            throws PhoenixException;
    
    /**
     * Returns a localized string representation of an actual end date.
     * 
     * @param date The actual end date to format.
     * @param dateStyle The style to format the date with.
     * @param showTime Whether the time is shown.
     * @return String A formatted string representation of the date.
     * @throws PhoenixException if the date cannot be formatted.
     */
    public String endActualDateToString(PrmTimestamp date, int dateStyle, boolean showTime) 
            throws PhoenixException;
    
    /**
     * Constructs an EndDate instance based on the parameters passed in.  This
     * instance has no salutation value in order to determine what style to use.  This method
     * uses medium (DateFormat.MEDIUM) as the default.  This method expects a <code>
     * EndDate</code> to be in the format <code>DATE_FIELD_SEPARATOR + dateValue +
     * DATE_FIELD_SEPARATOR + origString + DATE_FIELD_SEPARATOR + actString</code>.  
     * <p>
     * Note: This method uses the user locale to perform the formatting.
     * <p>
     * Note: This method always shows time for possible scenarios that show milestone
     * bars.
     * 
     * @param shiftedDate The end date to construct from.
     * @return EndDate The parsed end date.
     * @throws PhoenixException if the format passed in is not any of the allowed formats. The 
     * <code>NumberFormatExcpetion</code> is thrown if the format used to create the begin date does 
     * not match the formatter's date format.
     */
    public EndDate stringToEndDate(String shiftedDate) throws PhoenixException;
    
    /**
     * Constructs an EndDate instance based on the parameters passed in.  This
     * instance has no salutation value in order to determine what style to use.  This method
     * uses medium (DateFormat.MEDIUM) as the default.  This method expects a <code>
     * EndDate</code> to be in the format <code>DATE_FIELD_SEPARATOR + dateValue +
     * DATE_FIELD_SEPARATOR + origString + DATE_FIELD_SEPARATOR + actString</code>.  
     * <p>
     * Note: This method uses the user locale to perform the formatting.
     * <p>
     * Note: This method always shows time for possible scenarios that show milestone
     * bars.
     * 
     * @param shiftedDate The end date to construct from.
     * @param dateStyle The style of the date.
     * @return EndDate The parsed end date.
     * @throws PhoenixException if the format passed in is not any of the allowed formats. The 
     * <code>NumberFormatExcpetion</code> is thrown if the format used to create the end date does 
     * not match the formatter's date format.
     */
    public EndDate stringToEndDate(String shiftedDate, int dateStyle) throws PhoenixException;
    
    /**
     * Gets a "Y" or "N" from the value represented translated to the current locale's
     * representation.  If the value is defined the "Y" is returned, false will return
     * "N", and null will return a "-"
     * 
     * @param value The value to be translated.
     * @return String The locale's representation of this values "is defined" status.
     */
    public String yesNoToString(YesNo value);

    /**
     * Converts a localized string representation to a YesNo instance.
     * <p>
     * Note: This method uses the user locale to perform the parsing.
     * 
     * @param value The value to be translated.
     * @return YesNo the representation of this values boolean status.
     * @throws PhoenixException InvalidYesNoException.
     */
    public YesNo stringToYesNo(String value) 
            throws PhoenixException;   

    /**
     * Converts a LongString instance to its localized string representation.
     * 
     * @param longString The LongString to be converted.
     * @return String The string representation.
     */
    public String longStringToString(LongString longString);
    
    /**
     * Converts a localized string representation to a LongString instance.
     * <p>
     * Note: This method uses the user locale to perform the parsing.
     * 
     * @param valueString String to be converted to a LongString.
     * @return LongString The newly created longString.
     */
    public LongString stringToLongString(String valueString);
    
    /**
     * Converts a date to a date string which is database dependent.  This date
     * can be sent back to the database without having to reformat it.  A Traget date to salutation
     * in order to obtain any correct configuration information.   This salutation should match
     * one of the salutations in the configuration database.  Some possible values are User, Order,
     * or CreationDate.
     * 
     * @param stringDate The date to format.
     * @param useUDF Indicates that we are to use UDF string.
     * @return String A formatted date.
     * @throws PhoenixException InvalidTargetDateSalutationException.
     */
    public String getDBDateString(String stringDate, boolean useUDF) throws PhoenixException;
    
    /**
     * Converts a date to a date string which is database dependent.  This date
     * can be sent back to the database without having to reformat it.  A Traget date to salutation 
     * in order to obtain any correct configuration information.   This salutation should match 
     * one of the salutations in the configuration database.  Some possible values are User, Order, 
     * or CreationDate.
     * 
     * @param stringDate            The date to format.
     * @return String A formatted date.
     * @throws PhoenixException InvalidTargetDateSalutationException.
     */
    public String getDBDateString(String stringDate) throws PhoenixException;
    
    /**
     * Returns the character representation for the specified unit type based
     * on the private configuration time unit data.
     * 
     * @return String The character representation of the specified unit type.
     * @throws PhoenixException UnknownTimeUnitTypeException.
     */
    public String getUnitChar(String unitType) throws PhoenixException;
    
    /**
     * Returns the proper date format string saved from the configuration data.
     * 
     * @return String The date format string.
     * @throws PhoenixException UnknownTimeUnitTypeException.
     */
    public String getDateFormatString() throws PhoenixException;
    
    /**
     * Returns the proper date format string saved from configuration for the specified
     * target <code>dateType</code>.  If the time unit is hour or minute then the time format
     * is returned.  Note: if <code>dateType</code> is neither an hour nor minute, the date format
     * is returned.  The target date salutation, as defined by the configuration cache manager, 
     * will be used to determine what time format will be returned.
     *
     * @return String The date format string.
     * @throws PhoenixException UnknownTimeUnitTypeException.
     */
    public String getDateAndTimeFormatString() throws PhoenixException;

    /**
     * Returns a date format string if given a time style <code>dateTimeStyle</code> 
     * constant found in <code>BOFormatter</code> with the format style that was chosen
     * by the desktop user.  There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * <p>
     * If <code>dateTimeStyle</code> is not found in the <code>BOFormatter</code>
     * constants, then it will be assumed that <code>dateTimeStyle</code> contains the desktop
     * date format string and will return this value unchanged. For example, 
     * <code>dateTimeStyle="yyyyMMddHHmmss"</code>, the return value will be exactly the same 
     * as what came in.
     * 
     * @param dateTimeStyle The date time style or a custom date format string.  This 
     * constant can be one of <code>BOFormatter.SHORT_DATE_STYLE</code>, 
     * <code>BOFormatter.LONG_DATE_STYLE</code>, or <code>BOFormatter.DATABASE_DATE_STYLE</code>. 
     * Or it can be an actual desktop format string, i.e., "yyyyMMddHHmmss".
     * 
     * @return String The date formatted string to be used to format a specific date.
     * @throws PhoenixException IllegalAccessException.
     */
    public String getDateAndTimeFormatString(int dateTimeStyle) throws PhoenixException;
    
    /**
     * Returns a date format string if given a time style <code>dateTimeStyle</code> 
     * constant found in <code>BOFormatter</code> with the format style that was chosen
     * by the desktop user.  There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * <p>
     * If <code>dateTimeStyle</code> is not found in the <code>BOFormatter</code>
     * constants, then it will be assumed that <code>dateTimeStyle</code> contains the desktop
     * date format string and will return this value unchanged. For example, 
     * <code>dateTimeStyle="yyyyMMddHHmmss"</code>, the return value will be exactly the same 
     * as what came in.
     * 
     * @param dateTimeStyle The date time style or a custom date format string.  This 
     * constant can be one of <code>BOFormatter.SHORT_DATE_STYLE</code>, 
     * <code>BOFormatter.LONG_DATE_STYLE</code>, or <code>BOFormatter.DATABASE_DATE_STYLE</code>. 
     * Or it can be an actual desktop format string, i.e., "yyyyMMddHHmmss".
     * @param showTime if set to true, the time segment will automatically be appended.  Note that a
     * custom date format string for <code>dateTimeStyle</code> can have a time segment in it.  
     * In this case, <code>showTime</code> is ignored.
     * 
     * @return String The date formatted string to be used to format a specific date.
     * @throws PhoenixException IllegalAccessException.
     */
    public String getDateAndTimeFormatString(int dateTimeStyle, boolean showTime)
            throws PhoenixException;

    /**
     * Returns a date format string if given a time style <code>dateTimeStyle</code> 
     * constant found in <code>BOFormatter</code> with the format style that was chosen
     * by the desktop user.  There are a total of 3 different date and time styles:
     * <p>
     * <code>BOFormatter.SHORT_DATE_STYLE</code>: This date style is typically used for display
     * fields and only shows the minimum date/time required for a specific language within a specific
     * culture.<br>
     * <code>BOFormatter.LONG_DATE_STYLE</code>: This style shows the date/time expanded to
     * show every available separator or field delimeter that is available for a specific language
     * within a specific culture.<br>
     * <code>BOFormatter.DATABASE_DATE_STYLE</code>: This style is similarly formatted to Phoenix's
     * database date/time style.  This is normally used in an open interface situation where a 
     * specific integratee needs the exact date format that is used in the Phoenix database.
     * <p>
     * If <code>dateTimeStyle</code> is not found in the <code>BOFormatter</code>
     * constants, then it will be assumed that <code>dateTimeStyle</code> contains the desktop
     * date format string and will return this value unchanged. For example, 
     * <code>dateTimeStyle="yyyyMMddHHmmss"</code>, the return value will be exactly the same 
     * as what came in.
     * 
     * @param dateTimeStyle The date time style or a custom date format string.  This 
     * constant can be one of <code>BOFormatter.SHORT_DATE_STYLE</code>, 
     * <code>BOFormatter.LONG_DATE_STYLE</code>, or <code>BOFormatter.DATABASE_DATE_STYLE</code>. 
     * Or it can be an actual desktop format string, i.e., "yyyyMMddHHmmss".
     * @param showTime if set to true, the time segment will automatically be appended.  Note that a
     * custom date format string for <code>dateTimeStyle</code> can have a time segment in it.  
     * In this case, <code>showTime</code> is ignored.
     * @param showSeconds if set to true, and the time segment will automatically be appended.  Note 
     * that a custom date format string for <code>dateTimeStyle</code>  When this parameter is set to
     * false, then the seconds will not be appended to the date.
     * 
     * @return String The date formatted string to be used to format a specific date.
     * @throws PhoenixException IllegalAccessException.
     */
    public String getDateAndTimeFormatString(int dateTimeStyle, boolean showTime, boolean showSeconds)
            throws PhoenixException;

    /**
     * Returns the date format string for the user's date style, optionally with the time
     * segment and the seconds.
     * 
     * @param showTime if set to true, the time segment will be appended.
     * @param showSeconds if set to true, the seconds will be appended to the time segment.
     * @return String The date format string to be used to format a specific date.
     * @throws PhoenixException IllegalAccessException.
     */
    public String getDateAndTimeFormatString(boolean showTime, boolean showSeconds) 
            throws PhoenixException;
    
    /**
     * Obtains the settings and returns a boolean value.  This value if <code>true</code>
     * indicates that the time field is to be shown.  If <code>false</code> is returned
     * then the field should only be the size of the date and time portion is not to be visible.
     * 
     * @return boolean True if time is shown and False if time is not shown.
     * @throws PhoenixException ExceptionError.
     */
    public boolean showTimeUnit()
            throws PhoenixException;
    
    /**
     * This method is used to show the time as a percentage.  This is typically used
     * in the time and cost pages.
     * 
     * @return boolean
     * @throws PhoenixException
     */
    public boolean showUnitsPerTimeAsPercentage() throws PhoenixException;
    
    /**
     * Returns the unit base (e.g. DAY_UNIT, HOUR_UNIT) that is used when deciding to
     * abbreviate values on the fly for histogram columns.
     * 
     * @return String
     * @throws PhoenixException
     */
    public String smallScaleUnitType() throws PhoenixException; 
    
    /**
     * Returns a boolean representation of whether fractional numbers should be used
     * when greater than 1 but less than the small-scale unit.
     * 
     * @return boolean
     * @throws PhoenixException
     */
    public boolean smallScaleUseFraction() throws PhoenixException;
    
    /**
     * Returns the int representation of digits that should be used after the decimal
     * point for the units per time sizing values.
     * 
     * @return int
     * @throws PhoenixException
     */
    public int smallScaleDecimalCount() throws PhoenixException;
    
    /**
     * Returns the unit base (e.g. DAY_UNIT, HOUR_UNIT) that is used when deciding to
     * abbreviate values on the fly for duration fields.
     * 
     * @return String
     * @throws PhoenixException
     */
    public String durationUnitType() throws PhoenixException; 
    
    /**
     * Returns a boolean representation of whether fractional numbers should be used
     * with duration fields.
     * 
     * @return boolean
     * @throws PhoenixException
     */
    public boolean durationUseFraction() throws PhoenixException;
    
    /**
     * Returns the int representation of digits that should be used after the decimal
     * point for duration fields.
     * 
     * @return int
     * @throws PhoenixException
     */
    public int durationDecimalCount() throws PhoenixException;
    
    /**
     * Returns a boolean representation of whether time unit should be shown with
     * duration fields.
     * 
     * @return boolean
     * @throws PhoenixException
     */
    public boolean showDurationTimeUnit() throws PhoenixException;
    
    /**
     * This method extracts the year character from the in-memory 
     * configured settings.
     *
     * @return String The year character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String yearChar() throws PhoenixException;

    
    /**
     * This method extracts the month character from the in-memory 
     * configured settings.
     *
     * @return String The month character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String monthChar() throws PhoenixException;
    
    
    /**
     * This method extracts the week character from the in-memory 
     * configured settings.
     *
     * @return String The week character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String weekChar() throws PhoenixException;
    
    
    /**
     * This method extracts the day character from the in-memory 
     * configured settings.
     *
     * @return String The day character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String dayChar() throws PhoenixException;
    
    
    /**
     * This method extracts the hour character from the in-memory 
     * configured settings.
     *
     * @return String The hour character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String hourChar() throws PhoenixException;
    
    
    /**
     * This method extracts the minute character from the in-memory 
     * configured settings.
     *
     * @return String The minute character from below this class hierarchy.
     * @throws PhoenixException
     */
    public String minuteChar() throws PhoenixException;
    
    
    /**
     * Abstract method to get the user selected hours per day
     * defined in the User or Admin settings.
     *
     * @return double The hour per day value from below this class hierarchy.
     * @throws PhoenixException
     */
    public double hoursPerDay() throws PhoenixException;
    
    
    /**
     * Abstract method to get the user selected hours per week
     * defined in the User or Admin settings.
     *
     * @return double The hour per week value from below this class hierarchy.
     * @throws PhoenixException
     */
    public double hoursPerWeek() throws PhoenixException;
    
    
    /**
     * Abstract method to get the user selected hours per year
     * defined in the User or Admin settings.
     *
     * @return double The hour per year value from below this class hierarchy.
     * @throws PhoenixException
     */
    public double hoursPerYear() throws PhoenixException;
    
    
    /**
     * Abstract method to get the user selected hours per month
     * defined in the User or Admin settings.
     *
     * @return double The hour per month value from below this class hierarchy.
     * @throws PhoenixException
     */
    public double hoursPerMonth() throws PhoenixException;
    
    
    /**
     * Abstract property to get the week start day defined in the 
     * User or Admin settings.
     *
     * @return int The week start day value from below this class hierarchy.
     * @throws PhoenixException
     */
    public int getWeekStartDay() throws PhoenixException;
    
    
    /**
     * Abstract property to get the currency display decimals of user
     * from the User or Administration configuration preferences.
     *
     * @return int The currency display decimals value from below this
     * class hierarchy.
     * 
     * @throws PhoenixException
     */
    public int currencyDecimals() throws PhoenixException;
    
    
    /**
     * Abstract property to get the currency symbol of user
     * from the User or Administration configuration preferences.
     *
     * @return String The currency symbol value from below this
     * class hierarchy.
     * @throws PhoenixException
     */
    public String currencySymbol() throws PhoenixException;
    
    
    /**
     * Abstract property to get the currency decimal symbol to use based upon
     * the current language configured or the language defined in the User or Admin 
     * Configuration preferences.
     *
     * @return String The currency decimal symbol value.
     * @throws PhoenixException
     */
    public String currencyDecimalSymbol() throws PhoenixException;
    
    
    /**
     * Abstract property to get the currency grouping symbol to use based upon
     * the current language configured or the language defined in the User or Admin 
     * Configuration preferences.
     *
     * @return String The currency grouping symbol value.
     * @throws PhoenixException
     */
    public String currencyGroupingSymbol() throws PhoenixException;
    
    
    /**
     * Abstract property to get the currency grouping size (Length) of user
     * from the User or Administration configuration preferences.
     *
     * @return int The currency grouping size value from below this
     * class hierarchy.
     * @throws PhoenixException
     */
    public int currencyGroupingSize() throws PhoenixException;
    
    
    /**
     * Abstract method to get the base exchange rate from configuration
     * preferences. For Admin users, this value is editable.  For regular
     * users this value is read-only.
     *
     * @return double The base exchange rate value from below this
     * class hierarchy.
     * @throws PhoenixException
     */
    public double baseExchangeRate() throws PhoenixException;
    
    
    /**
     * Abstract method to return a cloned copy of this formatter implementation.
     * 
     * @param shiftedOptions The options for the cloned instance.
     * @return A cloned instance of this BOFormatter.
     */
    public Formatter cloneWithOptions(int shiftedOptions[]);

    
    /**
     * Returns the number format that this instance implementation defined by the system properties
     * that are loaded from the configuration settings.
     * 
     * @return NumberFormat having currency format.
     * @throws PhoenixException ExceptionError.
     */
    public NumberFormat getNumberFormat() throws PhoenixException;
    
    /**
     * For formatting material resources, it is not possible to simply tie the
     * correct unit type to the material implementation of this working
     * formatter.  Because of this, the specific unit type must be passed in.
     * This method converts the specified <code>PrmUnit</code> instance to a
     * <code>System.String</code> with the correct formatting based upon
     * <code>MaterialUnits</code> configuration option in Phoenix.
     *
     * @param source The original unit object to be converted.
     * @return String The converted unit as a string.
     * @throws PhoenixException ExceptionError
     */
    public String materialUnitToString(Unit source) throws PhoenixException;
    /**
     * This overload takes the unit type explicitly, instead of the single-argument form's default.
     */
    public String materialUnitToString(Unit source, String unitType) throws PhoenixException;

    /**
     * This parses a material unit string using the unit type the caller passes in; it is the
     * reverse of materialUnitToString(Unit, String).
     */
    public Unit stringToMaterialUnit(String source, String unitType) throws PhoenixException;

    /**
     * For formatting material resources, it is not possible to simply tie the
     * correct units per time type to the material implementation of this working
     * formatter.  Because of this, the specific units per time type must
     * be passed in.  This method converts the specified <code>UnitsPerTime6</code> 
     * instance to a <code>System.String</code> with the correct formatting based upon
     * <code>MaterialUnits</code> and <code>MaterialTimeUnit</code> configuration 
     * options in Phoenix.
     * <p>
     * Note that this does not perform any rounding itself; it just formats what
     * is passed in.  So the number of fraction digits is determined based upon
     * whether fractional quantitiies are allowed.
     * 
     * @param source The original units per time object to be converted.
     * @param timeUnitType One of the <code>QT_*</code> fields, corresponding to 
     * the type of time, if any, to append.
     * 
     * @return String The units per time value after conversion.
     * @throws PhoenixException ExceptionError
     */
    public String materialUnitsPerTimeToString(UnitsPerTime source, String timeUnitType) throws PhoenixException;

    /**
     * For parsing material resources, it is not possible to simply tie the
     * correct units per time type to the material implementation of this working
     * formatter.  Because of this, the specific units per time type must
     * be passed in.  This method converts the specified <code>System.String</code> 
     * to an <code>UnitsPerTime</code> instance.
     * 
     * @param source The original string to be converted.
     * @param timeUnitType One of the <code>QT_*</code> fields, corresponding to
     * the type of time unit used by the source string.
     *
     * @return UnitsPerTime The string converted to units per time type, where
     * the amount is normalized into the time unit used by this progressor 
     * (see <code>UnitsPerTime.setUnitsNTimeUnit</code>).
     * 
     * @throws PhoenixException Thrown if the string does not parse, or DataNot
     * AvailableException is no time unit is configured.
     */
    public UnitsPerTime stringToMaterialUnitsPerTime(String source, String timeUnitType) throws PhoenixException;

    /**
     * For formatting material resources, it is not possible to simply tie the
     * correct unit type to the material implementation of this working
     * formatter.  Because of this, the specific unit type must be passed in.
     * This method converts the specified <code>StrCostPerUnit</code> instance to a
     * <code>System.String</code> with the correct formatting based upon
     * <code>MaterialCostUnitType</code> configuration option in Phoenix.
     *
     * @param source The original unit object to be converted.
     * @return String The converted unit as a string.
     * @throws PhoenixException ExceptionError
     */
    public String materialStrCostPerUnitToString(StrCostPerUnit source, String unitType) throws PhoenixException;
    
    /**
     * For parsing material resources, it is not possible to simply tie the
     * correct unit type to the material implementation of this working
     * formatter.  This method converts the specified <code>System.String</code> 
     * to a <code>StrCostPerUnit</code> instance.
     * 
     * @param source The original string to be converted.
     *
     * @return StrCostPerUnit The string converted to cost per unit type.
     * 
     * @throws PhoenixException Thrown if the string does not parse
     */
    public StrCostPerUnit stringToMaterialStrCostPerUnit(String source) throws PhoenixException;

    /**
     * The unit passed in is formatted to show it's full format or in other words,
     * include the current configured unit character with a properly formatted
     * numerical amount.  Only the specified scale of digits will be shown.
     * 
     * @param source Unit to be formatted as a string.
     * @param scale The number of fractional digits to format.
     * @return String The formatted string using the parameters for global
     * settings.
     * @throws PhoenixException ExceptionError
     */
    public String unitToString(Unit source, int scale) throws PhoenixException;

    /**
     * This method performs the actual formatting of the unit object, according
     * to the specified unit type.
     * <p>
     * The unit passed in is formatted to show it's full format or in other words,
     * include the current configured unit character with a properly formatted
     * numerical amount.  Only the specified scale of digits will be shown.
     * <p>
     * This method can be used for both material units and staff units. Here
     * quantity units and labor units are the same, and material units are
     * configured by the client administrator client application.
     *
     * @param source Unit to be formatted as a string.
     * @param scale The number of fractional digits to format.
     * @param unitType The type of unit. One of the LT_ constants (labor), or
     * one of the MT_ constants (materials).
     * @return String The formatted string using the parameters for global
     * settings.
     * @throws PhoenixException ExceptionError
     */
    public String unitToString(Unit source, int scale, String unitType) throws PhoenixException;

    /**
     * Similar to <code>unitToString</code>, except that this one is used
     * to convert string into resource unit amounts.
     * @param source The source string to convert.
     * @return Unit The unit parsed from the string.
     * @throws PhoenixException ExceptionError
     * @see #unitToString(Unit, int)
     */
    public Unit stringToUnit(String source, int unitFormatType) throws PhoenixException;
    
    /**
     * Special purpose method for parsing resource forms.
     * @param source The string to convert.
     * 
     * @param unitType either LT_ or MT_ as defined above, to determine which system setting to use.
     * 
     * @return Unit Specially formatted units converted from a string containing units.
     * @throws PhoenixException ExceptionError
     */
    public Unit stringToUnit(String source, int unitFormatType, String unitType) throws PhoenixException;
    
    /**
     * This method formats the units per time object, but shows the time unit
     * type if configured and does no rounding.
     * 
     * @param source The original units per time object to be converted.
     *  
     * @return String The units per time value after conversion.
     * @throws PhoenixException ExceptionError
     */
    public String unitsPerTimeToString(UnitsPerTime source, int scale) throws PhoenixException;
    
    /**
     * This method formats the units per time object to string, but shows the time
     * unit type if configured and does no rounding.
     * <p>
     * This method can be used for both material units and staff units. Here
     * quantity units and labor units are the same, and material units are
     * configured by the client administrator client application.
     * 
     * @param source The original units per time object to be converted.
     * @param unitType either LT_ or MT_ as defined above, to determine which 
     * system setting to use.
     *  
     * @return String The units per time value after conversion.
     * @throws PhoenixException ExceptionError
     */
    public String unitsPerTimeToString(UnitsPerTime source, int scale, String unitType) throws PhoenixException;
    
    /**
     * This method parses the passed in string into a unit amount with the
     * specified fraction digits.
     * 
     * @param source The string containing units per time amount to be 
     * converted.
     * @return UnitsPerTime The units per time amount.
     * @throws PhoenixException ExceptionError
     */
    public UnitsPerTime stringToUnitsPerTime(String source, int scale) throws PhoenixException;
    
    /**
     * This method parses the passed in string into a unit amount with the
     * specified fraction digits.
     * <p>
     * This method can be used for both material units and staff units. Here
     * quantity units and labor units are the same, and material units are
     * configured by the client administrator client application.
     * 
     * @param source The string containing units per time amount to be 
     * converted.
     * @param unitType either LT_ or MT_ as defined above, to determine which 
     * system setting to use.
     *  
     * @return UnitsPerTime The units per time amount.
     * @throws PhoenixException ExceptionError
     */
    public UnitsPerTime stringToUnitsPerTime(String source, int scale, String unitType) throws PhoenixException;
    
    /**
     * Converts a StrCostPerUnit to a localized string with the specified number
     * of digits of precision.
     * 
     * @param source The cost per unit to be converted.
     * @return String The cost per unit string after conversion.
     * @throws PhoenixException ExceptionError
     */
    public String strCostPerUnitToString(StrCostPerUnit source, int scale) throws PhoenixException;
    
    /**
     * Converts a StrCostPerUnit to a localized string with the specified number
     * of digits of precision.
     * <p>
     * This method can be used for both material units and staff units. Here
     * quantity units and labor units are the same, and material units are
     * configured by the client administrator client application.
     * 
     * @param source The cost per unit to be converted.
     * @param unitType either LT_ or MT_ as defined above, to determine which 
     * system setting to use.
     *  
     * @return String The cost per unit string after conversion.
     * @throws PhoenixException ExceptionError
     */
    public String strCostPerUnitToString(StrCostPerUnit source, int scale, String unitType) throws PhoenixException;
    
    /**
     * Converts a string into a cost per unit.
     * 
     * @param source The string to be converted.
     * @return StrCostPerUnit The cost per unit value.
     * @throws PhoenixException ExceptionError
     */
    public StrCostPerUnit stringToStrCostPerUnit(String source, int scale) throws PhoenixException;
}
