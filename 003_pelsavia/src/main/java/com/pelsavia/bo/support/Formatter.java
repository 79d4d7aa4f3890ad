package com.pelsavia.bo.support;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.UnitType;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

/**
* <p>
 * Handles all string to value conversions and value to string
 * conversions and assists in validities for conversions.
 * <br>
 * An abstract superclass handling value to string,
 * string to value, and validity conversions.  To pass date-time inputs
 * between formatters the passed in date/time strings should be the
 * String patterns as defined by getDateFormatString(),
 * getTimeFormatString(), and getDateAndTimeFormatString() methods.
 * </p>
 */
public abstract class Formatter implements Cloneable,Serializable,BOFormatter
{
	/**
	 * Kept fixed so that serialized formatters stay readable. Changing it breaks deserialization
	 * of existing streams.
	 */
	private static final long serialVersionUID = -6268893011269227283L;
/*
	BEGIN - FINAL VARIABLES
*/
	public static final int TIMEFORMAT_12HOUR = 0;
	public static final int TIMEFORMAT_24HOUR = 1;
	public static final int TIMEFORMAT_EXCLUDE = 2;

	protected static final int DATEFORMAT_MMDDYY = 0;
	protected static final int DATEFORMAT_DDMMYY = 1;
	protected static final int DATEFORMAT_YYMMDD = 2;

	protected static final String PATTERN_PROXY = "1.1";
	protected static final String CURENCY_SYM_PROXY = "\u00a4";
	protected static final char CURENCY_SYM = '\u00a4';
	protected static final char CURENCY_PROXY = '#';

/*
	END - FINAL VARIABLES
*/

/*
	BEGIN - FINAL VARIABLES
*/
	private static final int NO_TYPE = -1;
	public static final int DURATION_TYPE = 1;
	public static final int SMALLSCALEUNIT_TYPE = 2;
	public static final int UNITSPERTIME_TYPE = 3;
	public static final int MATERIALRESOURCEUNIT_TYPE = 4;
	public static final int PRICEPERUNIT_TYPE = 5;
	/**
	 * This sentinel tells formatDoubleToString to use the user's unit hours. Callers that pass -1
	 * directly depend on this value.
	 */
	public static final int DO_NOT_OVERRIDE_USER_HOURS = -1;

	private static final char negChar = '-';
	private static final char leftParen = '(';
	private static final char rightParen = ')';
	private static final char space = ' ';
	// cache the simpledateformat object.  don't want to keep
	// re-creating it if you don't have to.
	SimpleDateFormat dateFormat = null;
	// the locale
	private Locale m_locale;
/*
	END - FINAL VARIABLES
*/

	/**
	* Creates a formatter for the default locale.
	*/
	public Formatter()
	{
		m_locale = Locale.getDefault();
	}

	public void setLocale(Locale locale)
	{
		m_locale = locale;
		// reset the simple date format so it is created for the correct locale
		dateFormat = null;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * Converts a payback period of the given period type into hours and
	 * formats it as a Duration type string.
	 *
	 * @exception PhoenixException
	 */
	public String formatPaybackPeriod( int iPeriod, DiscountApplicationPeriod periodType )
		throws PhoenixException
	{
		double dHours = 0.0;
		//
		// compute total hours in period
		//
		if( periodType == DiscountApplicationPeriod.YEAR )
		{
			dHours = (double) iPeriod * getUnitHours( "QT_Year" );
		}
		else if( periodType == DiscountApplicationPeriod.QUARTER )
		{
			// A quarter counts as three months of hours.
			dHours = (double) iPeriod * 3.0 * getUnitHours( "QT_Month" );
		}
		else if( periodType == DiscountApplicationPeriod.MONTH )
		{
			dHours = (double) iPeriod * getUnitHours( "QT_Month" );
		}
		else
		{
			throw new PhoenixException( "Formatter.formatPaybackPeriod: unrecognized payback period type." );
		}

		return formatDoubleToString( dHours, DURATION_TYPE );
	}

	/**
	* Converts a Duration to an unformatted string (i.e. raw value)
	* @param duration The <i>Duration</i> value to convert
	* @return a string raw version of <i>Duration</i>
	* @throws PhoenixException on errors
	*/
	public String durationToRawString(Duration duration) throws PhoenixException
	{
		if (duration == null)
		{
			return "";
		}
		// The raw form leaves out the unit label and the fraction display, and it uses the default
		// locale symbols.
		return formatDoubleToString(duration.doubleValue(), DURATION_TYPE, null, true, DO_NOT_OVERRIDE_USER_HOURS);
	}

	/**
	 * Returns the passed in <i>Duration</i> value
		converted to a display string.
	 *
	* @param duration The <i>Duration</i> value to be converted to a string.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToDuration
	 */
	public String durationToString(Duration duration) throws PhoenixException
	{
		if( duration == null)
		{
			return "";
		}
		return formatDoubleToString(duration.doubleValue(), DURATION_TYPE);
	}

	/**
	 * Returns the passed in <i>Duration</i> value
		converted to a display string.
	 *
	* @param duration The <i>Duration</i> value to be converted to a string.
	* @param unitType The unit type whose string form (e.g. <i>QT_Minute</i>)
	 * is used as the duration unit.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToDuration
	 */
	public String durationToString(Duration duration, UnitType unitType) throws PhoenixException
	{
		return formatDoubleToString(duration.doubleValue(),
			DURATION_TYPE, null, false, -1, unitType.toString() );
	}

	/**
	 * Converts a string of numbers to a
	 * <i>Duration</i> Value Object
	 *
	 * @return return a duration value
	 * @exception PhoenixException
	 * @see #durationToString
	 */
	public Duration stringToDuration( String duration ) throws PhoenixException
	{
		duration = StrUtil.trim( duration );

		if( StrUtil.isEmpty( duration ) )
		{
			return null;
		}

		// A number without a unit character is taken in the duration unit type. Only an upper
		// bound is enforced, so negative durations pass.
		double dVal = formatStringToDouble( duration, durationUnitType() );
		if ( dVal >= Duration.MAX_DURATION.doubleValue() )
		{
			throw new DurationTooLargeException( "Duration too large" );
		}

		return new Duration( dVal );
	}

	/**
	 * Returns the passed in <i>Unit</i> value
		converted to a formatted display string
		based on the User Preference Small Scale Unit
		time units.
	 *
	* @param unit The <i>Unit</i> value to be converted to a string.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnit
	 */
	public String unitToString(Unit unit) throws PhoenixException
	{
		return unitToString( unit, SMALLSCALEUNIT_TYPE );
	}

	/**
	 * Converts a string to a <i>Unit</i> value
		based on the User Preference Small Scale Unit
		time units.
	 *
	* @param sUnit The string to be converted to a <i>Unit</i>.
	* @return The <i>Unit</i> value.
	* @exception  PhoenixException
	* @see #unitToString
	 */
	public Unit stringToUnit( String sUnit ) throws PhoenixException
	{
		return stringToUnit( sUnit, SMALLSCALEUNIT_TYPE );
	}

	/**
	 * Converts a date string formatted by one formatter
	 * to the format this formatter applies.
	 *
	 * @param sDate input date string
	 * @param sCurrentPattern String pattern defining the input date pattern.
	 * @param bShowTime show time on output
	 * @return String a date string converted from the input formatter
	 * to the formatter that implements this method
	 * @B.exception PhoenixException
	 */
	public String dateStringToString(String sDate, String sCurrentPattern,
		boolean bShowTime )
		throws PhoenixException
	{
		String sFmt = getDateFormatString();

		// if the passed in pattern is the same as our format string, use the passed in date string
		if (sFmt.equalsIgnoreCase(sCurrentPattern))
		{
			return sDate;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(sCurrentPattern, m_locale);
		ParsePosition pos = new ParsePosition( 0 );

		// Input that cannot be parsed gives a null date, which dateToString turns into an empty
		// string.
		Date date = sdf.parse(sDate, pos);

		// call the dateToString function which return the date and time in this format
		return dateToString(date, bShowTime);
	}

	/**
	 * Converts a date string formatted by one formatter
	 * to the format this formatter applies, without the time.
	 *
	 * @param sDate input date string
	 * @param sCurrentPattern String pattern defining the input date pattern.
	 * @param useLeadingZeros use leading zeros on output
	 * @return String a date string converted from the input formatter
	 * to the formatter that implements this method
	 * @B.exception PhoenixException
	 */
	public String dateStringToStringNoTime(String sDate, String sCurrentPattern,
		boolean useLeadingZeros)
		throws PhoenixException
	{
		String sFmt = getDateFormatString();

		// if the passed in pattern is the same as our format string, use the passed in date string
		if (sFmt.equalsIgnoreCase(sCurrentPattern))
		{
			return sDate;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(sCurrentPattern, m_locale);
		ParsePosition pos = new ParsePosition( 0 );

		Date date = sdf.parse(sDate, pos);

		// call the dateToString function which return the date and time in this format
		return dateToString(date, Formatter.TIMEFORMAT_EXCLUDE, false, useLeadingZeros);
	}

	/**
	 * Returns Date object in java.sql.Timestamp and Date subtype as
 a formatted string.  The formatting used to date/time
 value and the resulting date/time string is defined by the Application
 Core implementation.  To pass date-time inputs
 between formatters the passed in date/time strings should be the
 string patterns (i.e. SimpleDateFormat patterns)
 as defined by getDateFormatString(),
 getTimeFormatString(), and getDateAndTimeFormatString()
	 *
	 * @param date - Date object to format.
	 * @param showTime - indicator to show the time format; valid values are
	 * TIMEFORMAT_12HOUR, TIMEFORMAT_24HOUR and TIMEFORMAT_EXCLUDE
	 * @param bShowMinutes - indicator to show minutes, true or false
	 * @return String - formatted date/time string.
	 * @exception PhoenixException
	 * @see #stringToDate(String, int)
	 */
	public String dateToString(Date date, int showTime,
		boolean bShowMinutes, boolean useLeadingZeros)
		throws PhoenixException
	{
		if (date == null)
		{
			return "";
		}

		String sDate = "";
		boolean bActual = (date instanceof PrmTimestamp);
		boolean bHasConstraint = (date instanceof PrmTimestampWithConstraint);

		// This is the shared cached instance, which the next date call gives a new pattern.
		SimpleDateFormat formatter = createSimpleDateFormatObj(showTime, bShowMinutes, useLeadingZeros);
		if (formatter == null)
		{
			return null;
		}

		sDate = formatter.format(date);
		if (sDate == null)
		{
			sDate = "";
		}
		else if (bActual)
		{
			// Actual dates get " A" and constraint dates get "*". The actual marker wins when a
			// date is both.
			sDate = sDate + " A";
		}
		else if (bHasConstraint)
		{
			sDate = sDate + "*";
		}

		return sDate;
	}

	/**
	 * Returns a java.sql.Date from either a date-time string or number string
	 * (i.e. number of seconds from EPOCH time as a string).  To pass date-time inputs
 between formatters the passed in date/time strings should be the
 string patterns (i.e. SimpleDateFormat patterns)
 as defined by getDateFormatString(),
 getTimeFormatString(), and getDateAndTimeFormatString()
	 *
	 * @param sDate - date value of the string as defined.
	 * @param showTime - indicator to show the time format; valid values are
	 * TIMEFORMAT_12HOUR, TIMEFORMAT_24HOUR and TIMEFORMAT_EXCLUDE
	 * @param bShowMinutes - indicator to show minutes, true or false
	 * @return Date - time in java.sql.Date format.
	 * @exception PhoenixException
	 * @see #dateToString
	 */
	public java.sql.Date stringToDate(String sDate, int showTime,
		boolean bShowMinutes, boolean useLeadingZeros)
		throws PhoenixException
	{
		sDate = StrUtil.trim( sDate );
		if (StrUtil.isEmpty( sDate ))
		{
			return null;
		}

		// A string of digits only is seconds since the epoch, so "86400" is one day after it. A
		// '$' after the first character marks the form written by dateToInternalFormattedString.
		if (isDigits(sDate))
		{
			// a string of digits
			long lVal = Long.parseLong(sDate);
			// Seconds become milliseconds in long arithmetic.
			return new java.sql.Date(1000 * lVal);
		}
		else if (sDate.indexOf("$") > 0)
		{
			// assume the string formatted via dateToInternalFormattedString() method
			return internalFormattedStringToDate(sDate);
		}

		// localized string
		Date date = null;
		// now parse the string
		SimpleDateFormat formatter = createSimpleDateFormatObj(showTime, bShowMinutes, useLeadingZeros);
		if (formatter == null)
		{
			return null;
		}

		// Parsing with a ParsePosition returns null instead of throwing when the text does not
		// match. Text after a valid date is ignored.
		ParsePosition pos = new ParsePosition( 0 );
		date = formatter.parse(sDate, pos);
		if (date == null)
		{
			return null;
		}

		return new java.sql.Date(date.getTime());
	}

	/**
	 * Converts a String value to a boolean type; true = Y or T
	 *
	 * @param sBoolean String to convert to boolean
	 * @return true or false
	 */
	public boolean stringToBoolean(String sBoolean)
	{
		boolean bVal = false;

		if (sBoolean != null && sBoolean.length() > 0)
		{
			// Only the first character decides: "Yes", "true" and "t" are true. Null, empty and
			// anything else are false.
			char c = sBoolean.charAt(0);
			if (c == 'T' || c == 't'||
				c == 'Y' || c == 'y')
			{
				bVal = true;
			}
		}

		return bVal;
	}

	public String costToRawString(Cost cost) throws PhoenixException
	{
		double dCostVal = 0;

		dCostVal = getConvertedCost(cost);

		return Double.toString(dCostVal);
	}

	/**
	 * Returns the passed in <i>Cost</i> value converted to a formatted string.
	 */
	public String costToString(Cost cost) throws PhoenixException
	{
		if( cost == null )
		{
			return "";
		}

		// NaN shows as the "-- -- --" placeholder, which strCostPerUnitToString checks for.
		if (Double.isNaN(cost.doubleValue()))
		{
			return "-- -- --";
		}
		DecimalFormat df = createDecimalFormatObj();

		// take the user preference to determine how many decimal places
		// to round to
		double dCostVal = 0;

		dCostVal = getConvertedCost(cost);

		if (df == null)
		{
			return null;
		}

		return df.format(dCostVal);
	}

	/**
	 * Converts a base-currency cost to display currency and rounds it to the decimals of the
	 * currency pattern. At most two digit places after the '.' are counted. Example: with pattern
	 * "#,##0.00", 12.346 in display currency becomes 1234.6, rounds to 1235 and returns 12.35.
	 */
	public double getConvertedCost(Cost cost) throws PhoenixException
	{
		double dCostVal = 0;

		// take the user preference to determine how many decimal places
		// to round to
		String sCurrFormat = getCurrencyFormatString();
		// DecimalFormat patterns always use '.' as the decimal separator, whatever decimal symbol
		// is shown.
		int iSepIndex = sCurrFormat.indexOf('.');
		int decimals = 0;
		if(iSepIndex + 1 < sCurrFormat.length() && Character.isDigit(sCurrFormat.charAt(iSepIndex + 1)))
		{
			decimals++;
		}
		if(iSepIndex + 2 < sCurrFormat.length() && Character.isDigit(sCurrFormat.charAt(iSepIndex + 2)))
		{
			decimals++;
		}

		if (decimals == 0)
		{
			decimals = 0;
			// The 0.001 nudge is added whatever the sign, so 2.5 gives 3 and -2.5 gives -2.
			dCostVal = Math.round(baseToDisplay(cost.doubleValue()) + 0.001);
		}
		else if (decimals == 1)
		{
			dCostVal = Math.round( baseToDisplay(cost.doubleValue()) * 10) / 10.0;
		}
		else if (decimals == 2)
		{
			dCostVal = Math.round( baseToDisplay(cost.doubleValue()) * 100) / 100.0;
		}

		return dCostVal;
	}

	/**
	 * Converts a monetary format string into a <i>Cost</i> object.
	 *
	 * @param sCost cost string to convert
	 * @return a <i>Cost</i> object.
	 * @exception PhoenixException
	 * @see #costToString
	 */
	public Cost stringToCost( String sCost ) throws PhoenixException
	{
		return stringToCost(sCost, Cost.MIN_COST.doubleValue(), Cost.MAX_COST.doubleValue());
	}

	/**
	 * Converts string to Cost Object with restricted ranged
	 *
	 * @param cost string to be evaluated for entry and converted
	 * @param minValue smallest value for valid range restriction
	 * @param maxValue largest value for valid range restriction
	 * @return return Cost object
	 * @exception PhoenixException
	 */
	public Cost stringToCost( String cost, double minValue, double maxValue )
										throws PhoenixException
	{
		cost = StrUtil.trim( cost );

		if (StrUtil.isEmpty( cost ))
		{
			return null;
		}

		DecimalFormat df = createDecimalFormatObj();
		if (df == null)
		{
			return null;
		}

		Cost c = null;
		// The quick parse is used only for a string of plain digits. Input with a sign,
		// parentheses, symbols or a decimal goes through parseStringToCost, which rejects stray
		// characters.
		Number num = df.parse( cost, new ParsePosition(0) );

		// If 'cost' contains anything that isn't a digit other than what is valid by DecimalFormat
		// class we want to use the parseStringToCost() to do validation.

		if (num != null && isDigits(cost) )
		{
			// Entered amounts are in display currency and are stored in base currency.
			c = new Cost( displayToBase( num.doubleValue() ) );
		}
		else
		{
			c = parseStringToCost( cost );
			if ( c == null )
			{
				InvalidNumberFormatException infe;
				infe = new InvalidNumberFormatException( "Invalid value for Cost Field");
				throw infe;
			}
		}

		// The bounds are checked on the base-currency value after conversion, and both ends are
		// inclusive.
		if (c.doubleValue() > maxValue)
		{
			throw new CostTooLargeException( "Cost too large" );
		}

		if (c.doubleValue() < minValue)
		{
			throw new CostTooSmallException( "Cost too small" );
		}

		return c;
	}

	/**
	 * Returns the passed in FormattedDouble value
		converted to a display string.
	 *
	 * @param fd FormattedDouble to convert
	 * @return formatted string
	 * @see #stringToFormattedDouble
	 */
	public String formattedDoubleToString(FormattedDouble fd) throws PhoenixException
	{
		return formattedDoubleToString(fd, 2);
	}

	/**
	 * Returns the passed in FormattedDouble value
		converted to a display string.
	 *
	 * @param fd FormattedDouble to convert
	 * @param iNumDecimals number of decimals to output
	 * @return formatted string
	 * @see #stringToFormattedDouble
	 */
	public String formattedDoubleToString(FormattedDouble fd, int iNumDecimals)
	throws PhoenixException
	{
		if (fd == null )
		{
			return "";
		}

		return formattedDoubleToString(fd.doubleValue(), iNumDecimals);
	}

	/**
	 * Returns the passed in double value
		converted to a display string.
	 *
	 * @param dVal the double value to convert
	 * @param iNumDecimals number of decimals to output
	 * @return formatted string
	 * @see #stringToFormattedDouble
	 */
	public String formattedDoubleToString(double dVal, int iNumDecimals)
	throws PhoenixException
	{


		// Fraction digits are fixed at exactly iNumDecimals, so 1.5 with two decimals shows as
		// 1.50.
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(iNumDecimals);
		nf.setMinimumFractionDigits(iNumDecimals);
		((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));

		if (Double.isNaN(dVal))
		{
			return "-- -- --";
		}

		// round to the requested number of decimals before formatting
		double roundingFactor = 1.0;
		if (iNumDecimals > 0)
		{
			for (int i = 0; i < iNumDecimals; i++)
			{
				roundingFactor = roundingFactor * 10.0;
			}
		}
		// Math.round rounds halves up, while NumberFormat rounds half-even by default. Rounding
		// first makes 0.125 with two decimals show as 0.13 rather than 0.12. A zero or negative
		// decimal count leaves the factor at 1, so the value rounds to a whole number.
		dVal = Math.round(dVal * roundingFactor)/roundingFactor;

		String sVal = nf.format(dVal);
		if (sVal == null)
		{
			sVal = "";
		}
		return sVal;
	}

	/**
	 * Parses a localized number string into a
		FormattedDouble value.
	 *
	 * @param fd string to convert to a FormattedDouble
	 * @return FormattedDouble value
	 * @see #formattedDoubleToString
	 */
	public FormattedDouble stringToFormattedDouble(String fd)
	throws PhoenixException
	{
		fd = StrUtil.trim( fd );
		if( StrUtil.isEmpty( fd ) )
		{
			return null;
		}

		NumberFormat nf = NumberFormat.getNumberInstance();
		DecimalFormat df = (DecimalFormat) nf;
		df.setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));

		double dValue = 0.0;

		try
		{
			// The parse reads the number at the start and ignores trailing text. It throws only
			// when no number begins the string.
			Number num = df.parse(fd);
			dValue = Double.parseDouble(num.toString());
		}
		catch (ParseException e)
		{
			dValue = 0.0;
			InvalidNumberFormatException infe;
			infe = new InvalidNumberFormatException( "The number you input is in incorrect format for a FormattedDouble field.");
			infe.initCause( e );
			throw infe;
		}

		// Only the upper bound is checked.
		if (dValue >= FormattedDouble.MAX_FORMATTED_DOUBLE.doubleValue())
		{
			throw new FormattedDoubleTooLargeException( "Value too large" );
		}

		return new FormattedDouble( dValue );
	}

	/**
	 * Formats and returns the passed in <i>Percent</i> value
		converted to a formatted string.
	 *
	 * @param percent <i>Percent</i> object value to convert
	 * @return formatted string
	 * @see #stringToPercent
	 */
	public String percentToString(Percent percent) throws PhoenixException
	{
		return percentToString( percent, false );
	}

	/**
	 * Returns a decimal number format for percent value
	 * @param getRawValue if true, the percent suffixes are removed and
	 * default decimal symbols are used.
	 * @return return a decimal number format for percent value
	 */
	public DecimalFormat getPercentFormat(boolean getRawValue) throws PhoenixException
	{
		// The format keeps one fractional digit and rounds half up, so 0.1234 shows as 12.3%. Raw
		// mode removes the percent suffix and uses default symbols, and a negative prefix stays.
		DecimalFormat nf = (DecimalFormat) NumberFormat.getPercentInstance();

		nf.setMaximumFractionDigits(1);
		//GUI needs to strip out % and (), should
		//use symbol instance methods for this
		//not hard coded values
		if (getRawValue)
		{
			nf.setNegativeSuffix("");
			nf.setPositiveSuffix("");
		}
		nf.setDecimalFormatSymbols(createDecimalFormatSymbolsObj(getRawValue));
		nf.setRoundingMode(RoundingMode.HALF_UP);
		return nf;
	}

	/**
	 * Formats and returns the passed in <i>Percent</i> value
		converted to a formatted string.
	 *
	 * @param percent <i>Percent</i> object value to convert
	 * @param getRawValue if true, the raw percent format is used
	 * @return formatted string
	 * @see #stringToPercent
	 */
	public String percentToString(Percent percent, boolean getRawValue) throws PhoenixException
	{
		if (percent == null )
		{
			return "";
		}

		if (Double.isNaN(percent.doubleValue()))
		{
			return "-- -- --";
		}

		NumberFormat nf = getPercentFormat(getRawValue );

		String sPercentString = nf.format(percent.doubleValue());
		if (sPercentString == null)
		{
			sPercentString = "";
		}

		return sPercentString;
	}

	/**
	 * Converts a String into a <i>Percent</i> value.
	 *
	 * @param sPercent String to convert to a <i>Percent</i> object
	 * @return A Percent object
	 * @exception PhoenixException
	 * @see #percentToString
	 */
	public Percent stringToPercent(String sPercent)
	throws PhoenixException
	{
		try
		{
			sPercent = StrUtil.trim( sPercent );
			if( StrUtil.isEmpty( sPercent ) )
			{
				return null;
			}

			NumberFormat nf;
			nf = NumberFormat.getPercentInstance();
			((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));

			Percent p = null;

			// A '-' anywhere negates the value, and every '-' is replaced, so "--5" reads as -5.
			boolean bNegate = false;

			if (sPercent.indexOf('-') != -1)
			{
				bNegate = true;
				sPercent = sPercent.replace('-', ' ').trim();
			}
			double tempdouble;

			// Plain digits are a whole percent, so "15" becomes 0.15. A lone '-' leaves an empty
			// string, which counts as digits, so it becomes zero.
			if (isDigits(sPercent))
			{
				if (sPercent.length() == 0)
				{
					tempdouble = 0;
				}
				else
				{
					tempdouble = Double.parseDouble(sPercent);
				}

				if( bNegate )
				{
					tempdouble *= -1;
				}

				p = new Percent( tempdouble / 100.0 );
			}
			else
			{
				// Other input is parsed by the percent format, which divides by 100. A missing '%'
				// is appended first, so with '.' as decimal symbol "12.5" and "12.5%" both give
				// 0.125.
				nf.setMinimumFractionDigits(2);
				Number number;

				try
				{
					sPercent = sPercent.trim();
					if (sPercent.charAt(sPercent.length() - 1) != '%')
					{
						sPercent = sPercent + '%';
					}
					number = nf.parse(sPercent.trim());
				}
				catch (ParseException pe)
				{
					// retry with a space before the percent sign
					int index;
					// The parse is tried again with a space before the percent sign, for percent
					// patterns that expect one. A failure here reaches the outer catch and becomes
					// InvalidNumberFormatException.
					if ((index = sPercent.indexOf("%")) > 0)
					{
						sPercent = sPercent.substring(0, index) + " %";
					}
					number = nf.parse(sPercent.trim());
				}

				if( number == null )
				{
					return null;
				}

				double dNumber = number.doubleValue();

				if( bNegate )
				{
					dNumber *= -1;
				}

				p = new Percent( dNumber );
			}

			// Only the upper bound is checked, after the sign has been applied.
			if (p.doubleValue() >= Percent.MAX_PERCENT.doubleValue())
			{
				throw new PercentTooLargeException( "Percent too large" );
			}
			return p;
		}
		catch (ParseException e)
		{
			InvalidNumberFormatException infe;
			infe = new InvalidNumberFormatException( "Value must be a valid number and an optional %.");
			infe.initCause( e );
			throw infe;
		}
	}

	/**
	 * Converts passed in String to an HTML encoded string.
	 *
	 * @param sString String to encode for display
	 * @return formatted output string.
	 */
	public String stringToString(String sString)
	{
		if( sString == null )
		{
			return "";
		}

		return EncodingUtil.encodeHTML(sString);
	}

	/**
	 * Returns the passed in <i>UnitsPerTime</i> value
		converted to a formatted display string
		based on the Small Scale Unit time units.
	 *
	* @param upt The <i>UnitsPerTime</i> value to be converted to a string.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnitsPerTime
	 */
	public String unitsPerTimeToString(UnitsPerTime upt) throws PhoenixException
	{
		return unitsPerTimeToString( upt, UNITSPERTIME_TYPE );
	}

	/**
	 * Converts a string to a <i>UnitsPerTime</i> value
		based on the Small Scale Unit time units.
	 *
	* @param sUPT The string to be converted to a <i>UnitsPerTime</i>.
	* @return The <i>UnitsPerTime</i> value.
	* @exception  PhoenixException
	* @see #unitsPerTimeToString
	 */
	public UnitsPerTime stringToUnitsPerTime( String sUPT ) throws PhoenixException
	{
		return stringToUnitsPerTime( sUPT, UNITSPERTIME_TYPE );
	}

	/**
	 * Returns a StrCostPerUnit as a formatted string.
	 *
	 * @param strppt Object to be converted to a string.
	 * @return A string to be displayed, formatted with the user's
	 * preferences, which represents the Object.
	 * @B.exception PhoenixException
	 */
	public String strCostPerUnitToString(StrCostPerUnit strppt) throws PhoenixException
	{
		return strCostPerUnitToString( strppt, PRICEPERUNIT_TYPE );
	}

	/**
	 * Returns a StrCostPerUnit for a given string.
	 *
	 * @param sPPT String to be converted to an object.
	 * @return <i>StrCostPerUnit</i> -- Input string in object form, returns
	 * empty string if input is null.
	 * @exception PhoenixException
	 */
	public StrCostPerUnit stringToStrCostPerUnit( String sPPT )
		throws PhoenixException
	{
		return stringToStrCostPerUnit( sPPT, PRICEPERUNIT_TYPE );
	}

	/**
	 * Converts a date string to a BeginDate
	 *
	 * @param sDate input date/time string.
	 * @return BeginDate date-time value object.
	 * @exception  PhoenixException
	 */
	public BeginDate stringToBeginDate(String sDate)
		throws PhoenixException
	{
		java.sql.Date date = stringToDate( sDate );

		return new BeginDate( date.getTime() );
	}

	/**
	 * Returns an end date as a formatted string.
	 *
	 * @param date - Date object to format.
	 * @param showTime - int indicator controlling showing the time format.
	 * @param bShowMinutes - indicator controlling showing minutes with the time.
	 * @return String - formatted date string.
	 * @exception PhoenixException
	 * @see #stringToEndDate
	 */
	public String endDateToString(EndDate date, int showTime,
		boolean bShowMinutes)
		throws PhoenixException
	{
		return dateToString(date, showTime, bShowMinutes);
	}

	public String endActualDateToString(PrmTimestamp date, int showTime,
		boolean bShowMinutes)
		throws PhoenixException
	{
		return dateToString(date, showTime, bShowMinutes);
	}

	public String endConstraintDateToString(PrmTimestampWithConstraint date, int showTime,
		boolean bShowMinutes)
		throws PhoenixException
	{
		return dateToString(date, showTime, bShowMinutes);
	}

	/**
	 * Converts a string to end date value object.
	 *
	 * @param sDate input date-time string.
	 * @return EndDate date-time value object.
	 * @exception PhoenixException
	 */
	public EndDate stringToEndDate(String sDate)
		throws PhoenixException
	{
		java.sql.Date date = stringToDate( sDate );
		return new EndDate( date.getTime() );
	}

	/**
	 * Converts Yes/No object to a string.
	 * <BR>
	 * DOES NOT make language appropriate translation and this
 method is not intended for the displaying YesNo values.
	 *
	 * @param yn YesNo object to format
	 * @return string value of YesNo object
	 */
	public String yesNoToString(YesNo yn)
	{
		return yn.toString();
	}

	/**
	 * Converts a two character String ("Y " or " N") to a YesNo object
	 * <BR>
	 * This method is not intended to translate English "Y"
 and "N" to the User Interface formatter appropriate values.  It is
 intended to used with values "Y " and " N".
	 *
	 * @param sFlag YesNo string to convert
	 * @return Java object representing output string
	 * @exception PhoenixException
	 */
	public YesNo stringToYesNo(String sFlag)
		throws PhoenixException
	{
		try
		{
			return YesNo.getYesNo(sFlag);
		}
		catch (InvalidYesNoException e)
		{
			throw new PhoenixException("Invalid YesNo value", e);
		}
	}

	/**
	 * Converts LongString type value to a string.
	 *
	 * @param ls String to convert
	 * @return string value of ls
	 */
	public String longStringToString(LongString ls)
	{
		return ls.toString();
	}

	/**
	 * Converts string to LongString value object.
	 *
	 * @param sBlob Object to convert to string
	 * @return New <i>LongString</i> object representing the input string.
	 */
	public LongString stringToLongString(String sBlob)
	{
		return new LongString(sBlob);
	}



	/**
	DO NOT USE THIS METHOD. USE DBDateFormatter class instead to format any DB
	specific format string.
	@deprecated @see DBDateFormatter.getDBDateString(Date date)
	 */
	@Deprecated
	public static String getDBDateString(Date date)
	{
		return DBDateFormatter.getDBDateString( date );
	}

	/**
	*
	* Converts a unit character string and
	* returns the matching quantity type string.
	* @param sUnitChar One of Y, M, W, D, H, N.
	* @return A string representing a quantity type.
	*/
	public static String quantityTypeFromUnitChar(String sUnitChar) throws PhoenixException
	{
		// Uses the fixed letters y, m, w, d, h and n whatever the localized unit characters are,
		// and 'n' means minutes. Case is ignored.
		String sDispType;

		if ("y".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Year";
		}
		else if ("m".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Month";
		}
		else if ("w".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Week";
		}
		else if ("d".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Day";
		}
		else if ("h".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Hour";
		}
		else if ("n".equalsIgnoreCase(sUnitChar))
		{
		   sDispType = "QT_Minute";
		}
		else
		{
		   throw new PhoenixException("Formatter.QuantityTypeFromUnitChar: " +
			  "Invalid unit character - " + sUnitChar);
		}
		return sDispType;
	}

	/**
	 * Builds a StrCostPerUnit value string from a cost per hour
	 * and a unit character.
	 */
	public static String stringForStrCostPerUnit(
		String sCostPerHour,
		String sUnitChar ) throws PhoenixException
	{
		// "12.5" with "h" gives "12.5,QT_Hour".
		return sCostPerHour + "," + quantityTypeFromUnitChar(sUnitChar);
	}



    /**
     * Convert a base currency Cost to a display currency Cost using the
     * base exchange rate.
     *
     * @param dBaseVal a double representing the amount of money in base
     * currency.
     */
    protected double baseToDisplay(double dBaseVal) throws PhoenixException
    {
		// Display amount is the base amount times the rate. displayToBase divides by the same
		// rate, so the two are inverses.
		double dExVal = baseExchangeRate();
		return dBaseVal * dExVal;
    }

    /**
     * Convert a display currency Cost to a base currency Cost using the
     * base exchange rate.
     *
     * @param dDisplayVal a double representing the amount of money in display
     * currency.
     */
    protected double displayToBase(double dDisplayVal) throws PhoenixException
    {
		double dExVal = baseExchangeRate();
		return dDisplayVal / dExVal;
    }

	/**
	 * Parses a cost that may carry a minus sign or parentheses and currency, grouping and decimal
	 * symbols. It returns null when the integer part holds any other character, and it wraps any
	 * exception in PhoenixException. Example with '.' as decimal and ',' as grouping symbol:
	 * "(1,234.50)" loses its parentheses and splits into "1,234" and ".50". The integer part
	 * strips to "1234", the parts join as "1234.50", and the result is -1234.5 converted to base
	 * currency.
	 */
	private Cost parseStringToCost( String sCost ) throws PhoenixException
	{
		try
		{
			int decimals = 0;
			String decimalStr = "";
			StringBuilder numberStr = new StringBuilder();
			int multiplier = 1;	// 1 = positive, -1 = negative

			String deciSym = currencyDecimalSymbol();

			// A '-' anywhere makes the value negative. Parentheses are looked at only when no '-'
			// is present. Every '-' or parenthesis becomes a space and is trimmed away later.
			if( sCost.indexOf(negChar) != -1 )
			{
				multiplier = -1;
				sCost = sCost.replace(negChar, space);
			}
			else if( sCost.indexOf(leftParen) != -1 )
			{
				multiplier = -1;
				sCost = sCost.replace(leftParen, space);
				sCost = sCost.replace(rightParen, space);
			}

			// get the decimals of the string
			int iIndex;
			// Only the first decimal symbol splits the string. The fractional text keeps its
			// symbol, so the joined string parses with the configured separators.
			if( (iIndex = sCost.indexOf(deciSym)) != -1 )
			{
				decimalStr = sCost.substring(iIndex).trim();
				sCost = sCost.substring(0, iIndex).trim();
			}

			// remove the currency decimal, currency symbol and grouping symbol
			sCost = stripDecimalCurrGroupSymbol( sCost ).trim();

			// put the integer and fractional parts in the string StringBuilder
			for( int i = 0; i < sCost.length(); i++ )
			{
				if( !Character.isDigit(sCost.charAt(i)) )
				{
					return null;
				}
				else
				{
					numberStr.append(sCost.charAt(i));
				}
			}

			// put the decimal back into the number string if there was one
			if( decimalStr.length() > 0 )
			{
				numberStr.append( decimalStr );
			}

			// get the currency decimals so the Cost value can be created with the right
			// number amount of digits after the decimal
			decimals = currencyDecimals();
			// The parse uses the configured decimal symbol, and the fraction digits are set to the
			// currency decimals.
			DecimalFormatSymbols dfs = createDecimalFormatSymbolsObj(false);
			DecimalFormat df = new DecimalFormat();
			df.setMinimumFractionDigits(decimals);
			df.setMaximumFractionDigits(decimals);
			df.setDecimalFormatSymbols(dfs);

			Number number = df.parse( numberStr.toString(), new ParsePosition( 0 ) );

			if( number != null )
			{
				// The sign is applied after the conversion to base currency.
				return new Cost( displayToBase(number.doubleValue()) * multiplier );
			}
		}
		catch( Exception e )
		{
			throw new PhoenixException( "Formatter.parseStringToCost:  " +
				e.getMessage(), e );
		}

		return null;
	}


/* BEGIN - string formatter to value methods */



	private String formatDoubleToString(double value, int iType)
		throws PhoenixException
	{
		return formatDoubleToString( value, iType, null );
	}

	private String formatDoubleToString(double value, int iType, String sAbbrev)
		throws PhoenixException
	{
		return formatDoubleToString(
			value, iType, sAbbrev, false, DO_NOT_OVERRIDE_USER_HOURS );
	}

	/**
	* Formats and returns a calendar and clock-like representation of
	* durations, with the largest units possible determined by the
	* Options Facade.
	* @param value Length of duration in hours.
	* @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, UNITSPERTIME_TYPE,
	* MATERIALRESOURCEUNIT_TYPE
	* @param sAbbrev Unit label used for MATERIALRESOURCEUNIT_TYPE
	* @param getRawValue Omit unit labels and use default decimal symbols
	* @param overrideUnitHours Used instead of the user unit hours unless
	DO_NOT_OVERRIDE_USER_HOURS is specified.
	* @param durationUnitType A unit type string constant
	 * (e.g. <i>QT_Minute</i>).
	 *
	* @return A formatted string for the given duration.
	* @see #stringToDuration
	*/
	public String formatDoubleToString(double value, int iType, String sAbbrev,
		boolean getRawValue, int overrideUnitHours, String durationUnitType) throws PhoenixException
	{
			String fmtStr = "";
		String unitChar = "";
		String sType = "";
		boolean bUseFraction = false;
		int decimals = 0;
		double unitHours = 0.0;
		double unitVal = 0.0;
		NumberFormat nf = null;
		boolean bShowUnitLabel = true;

		if( sAbbrev == null )
		{
			sAbbrev = "";
		}

		// NaN always formats as the "-- -- --" placeholder, whatever the type.
		if (Double.isNaN(value))
		{
			return "-- -- --";
		}

		if (iType == DURATION_TYPE)
		{
			// Raw mode never shows a label or a fraction, and it uses the default locale symbols.
			bShowUnitLabel = getRawValue ? false : showDurationTimeUnit();
			sType = durationUnitType;
			bUseFraction = getRawValue ? false : (bShowUnitLabel ? durationUseFraction() : false);
			decimals = durationDecimalCount();

			if (decimals == 2 && value % 1.0 == 0.0)
			{
				// A whole value is checked again on a clone with forced options. If the clone
				// reports no decimals, the value is shown without decimals. The base
				// cloneWithOptions ignores the options, so this changes the result only when the
				// clone applies them.
				Formatter f = this.cloneWithOptions(new int[]{2, 3});
				if (f.durationDecimalCount() == 0)
				{
					decimals = 0;
				}
			}
		}
		else if (iType == Formatter.SMALLSCALEUNIT_TYPE ||
			iType == Formatter.UNITSPERTIME_TYPE ||
			iType == Formatter.MATERIALRESOURCEUNIT_TYPE)
		{
			bShowUnitLabel = getRawValue ? false : showTimeUnit();
			sType = smallScaleUnitType();
			bUseFraction = getRawValue ? false : smallScaleUseFraction();
			decimals = smallScaleDecimalCount();

			if (decimals == 2 && value % 1.0 == 0.0)
			{
				// Same whole-value check as for durations, forcing only option 2, for small-scale
				// units.
				Formatter f = this.cloneWithOptions(new int[]{2});
				if (f.smallScaleDecimalCount() == 0)
				{
					decimals = 0;
				}
			}

			// Units per time and material units always show as one number. So does any small-scale
			// value when the time unit label is hidden.
			if (iType == UNITSPERTIME_TYPE ||
				iType == MATERIALRESOURCEUNIT_TYPE ||
				!showTimeUnit())
			{
				bUseFraction = false;
			}

			if (iType == Formatter.MATERIALRESOURCEUNIT_TYPE)
			{
				sType = "QT_Hour";
			}
		}
		else
		{
			throw new PhoenixException(
				"Formatter.formatDoubleToString:  Invalid data type");
		}

		// Material units are formatted per unit with one hour per unit, and the caller's
		// abbreviation is the label. Raw mode leaves the label out.
		if( iType == Formatter.MATERIALRESOURCEUNIT_TYPE )
		{
			if( !getRawValue )
			{
				unitChar = sAbbrev;
			}

			// hours don't matter since it will equal one.
			unitHours = 1.0;
		}
		else
		{
			if( bShowUnitLabel )
			{
				unitChar = getUnitChar(sType);
			}
			// The value is in hours, and unitHours converts it into the display unit. An override
			// replaces the user's hours for that unit. Example: QT_Day with 8 hours per day turns
			// 20 into 2.5.
			unitHours = (overrideUnitHours == DO_NOT_OVERRIDE_USER_HOURS) ?
				getUnitHours(sType) :
				overrideUnitHours;
		}

		nf = NumberFormat.getNumberInstance();
		if (decimals > 0)
		{
			nf.setMinimumFractionDigits( decimals );
			nf.setMaximumFractionDigits( decimals );
		}
		((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(getRawValue));

		unitVal = value/unitHours;
		// The single-number form is used when unit hours are overridden, when fractions are off,
		// or for material units. The other branch splits the value into a whole unit and a
		// sub-unit.
		if (overrideUnitHours != DO_NOT_OVERRIDE_USER_HOURS || !bUseFraction || iType == Formatter.MATERIALRESOURCEUNIT_TYPE)
		{
			// Since MaterialUnitPerTime is based on per hour vs. the small scale time units, let's not
			// display it in a unit label showing the smallest uservisible time period e.g. d:mm
			if( iType == Formatter.MATERIALRESOURCEUNIT_TYPE && !getRawValue )
			{
				unitChar = sAbbrev;
			}

			// For non-duration types a hidden time unit also removes the label, including a
			// material abbreviation set just above. The label is set as the suffix of both the
			// positive and the negative pattern, so it always follows the number.
			if( iType != DURATION_TYPE && !showTimeUnit()  )
			{
				unitChar = "";
			}

			((DecimalFormat) nf).setPositiveSuffix(unitChar);
			((DecimalFormat) nf).setNegativeSuffix(unitChar);

			if (decimals == 0)
			{

				// Math.round rounds halves toward positive infinity, so -2.5 alone would give -2.
				// Adding 0.001 away from zero makes halves round away from zero for both signs:
				// 2.5 gives 3 and -2.5 gives -3. It also lifts values sitting just under a half
				// from floating-point error, such as 2.4995, up to 3.
				double addedNumber = -0.001;
				if (unitVal > 0) //if unit value is positive, have to ajust rounding.
				{
					addedNumber = 0.001;
				}

				fmtStr = nf.format(Math.round(unitVal+addedNumber));
			}
			else
			{
				if (decimals == 1)
				{
					unitVal = (Math.round(unitVal * 10)) / 10.0;
				}
				else if (decimals == 2)
				{
					unitVal = (Math.round(unitVal * 100)) / 100.0;
				}
				fmtStr = nf.format(unitVal);
			}
		}
		else
		{
			double subUnitHours = getSubUnitHours(sType);
			// The whole-unit part is (long)unitVal, which truncates toward zero, and the hours
			// left over become sub-units. Example with an 8-hour day shown in days: 20 hours gives
			// unitVal 2.5, whole part 2 and leftover 20 - 16 = 4 hours, which is 4 sub-units of
			// one hour. For -20 hours the leftover is -4, and Math.abs turns it into 4.
			double subUnitVal = Math.abs((value - (((long)unitVal) * unitHours)) / subUnitHours);

			NumberFormat roundIt;
			// Both the whole part and the sub-unit part are formatted from absolute values, so the
			// sign is written once, in front of everything.
			if (value < 0)
			{
				fmtStr = "-";
			}

			unitVal = Math.abs(unitVal);
			roundIt = NumberFormat.getNumberInstance();
			((DecimalFormat) roundIt).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));
			((DecimalFormat) roundIt).setPositiveSuffix(unitChar);
			((DecimalFormat) roundIt).setNegativeSuffix(unitChar);
			fmtStr += roundIt.format((long)unitVal);

			// A zero sub-unit part is left out, so an exact 2 days shows only the day part.
			if (subUnitVal > 0)
			{
				String subChar = getSubUnitChar(sType);
				((DecimalFormat) nf).setPositiveSuffix(subChar);
				((DecimalFormat) nf).setNegativeSuffix(subChar);
				if (decimals == 0)
				{
					fmtStr += nf.format(Math.round(subUnitVal + 0.001));
				}
				else
				{
					if (decimals == 1)
					{
						subUnitVal = (Math.round(subUnitVal * 10)) / 10.0;
					}
					else if (decimals == 2)
					{
						subUnitVal = (Math.round(subUnitVal * 100)) / 100.0;
					}
					fmtStr += nf.format(subUnitVal);
				}
			}
	  	}

		return fmtStr;
	}

	public String formatDoubleToString(double value, int iType, String sAbbrev,
		boolean getRawValue, int overrideUnitHours) throws PhoenixException
	{
		return formatDoubleToString(
			value, iType, sAbbrev, getRawValue, overrideUnitHours, durationUnitType());
	}

	private double formatStringToDouble(String sValue, String sUnitType)
		throws PhoenixException
	{
		return formatStringToDouble( sValue, sUnitType, NO_TYPE);
	}

	/**
	 * Converts a string to a <i>Duration</i> Object using the given
	 * unit type for values without a unit.
	 *
	 * @param duration Input string
	 * @param sUnitType Input string type of time
	 * @return A <i>Duration</i> object equivalent to the input string
	 * @see #stringToDuration( String duration)
	 * @exception PhoenixException
	 */
	public Duration stringToDuration(String duration, String sUnitType)
		throws PhoenixException
	{
		duration = StrUtil.trim(duration);

		if (StrUtil.isEmpty( duration ))
		{
			return null;
		}

		// Same as stringToDuration(String), except that a number without a unit character is taken
		// in sUnitType.
		double dVal = formatStringToDouble(duration, sUnitType);

		if (dVal >= Duration.MAX_DURATION.doubleValue())
		{
			throw new DurationTooLargeException( "Duration too large" );
		}

		return new Duration( dVal );
	}

	/**
	 * Parses a quantity such as a number, a number with one unit character, or a main unit
	 * followed by a sub-unit, and returns it in hours. Material values are returned as plain
	 * units.
	 */
	private double formatStringToDouble(String sValue,
		String sUnitType, int iType) throws PhoenixException
	{
		double totalVal = 0.0;
		String unitChar = "";
		double unitHours = 0.0;
		int index = -1;
		boolean bNegative = false;

		// Only a leading '-' counts as a sign. It is removed here and applied to the total at the
		// end, so it negates both the main part and the sub-unit part.
		if (sValue.startsWith("-"))
		{
			bNegative = true;
			sValue = sValue.substring(1);
		}

		// Time unit characters are matched against a lower-cased copy, so their case does not
		// matter. The material abbreviation is matched against the original text, so its case does
		// matter.
		String tmpStr = sValue.toLowerCase();

		NumberFormat nf = NumberFormat.getInstance();
		((DecimalFormat) nf).setDecimalFormatSymbols( createDecimalFormatSymbolsObj( false ));

		// For material units the caller's abbreviation acts as the unit, with one hour per unit.
		// It is checked before the time units, so an abbreviation that contains a time unit
		// character still matches as a whole.
		if ( iType == MATERIALRESOURCEUNIT_TYPE &&
			sUnitType.length() != 0 &&
			sValue.indexOf(sUnitType) != -1 )
		{
			index = sValue.indexOf(sUnitType);
			unitChar = sUnitType;
			unitHours = 1.0;
		}
		else if ((index = tmpStr.indexOf(yearChar().toLowerCase())) != -1)
		{
			unitChar = yearChar();
			unitHours = hoursPerYear();
		}
		else if ((index = tmpStr.indexOf(monthChar().toLowerCase())) != -1)
		{
			unitChar = monthChar();
			unitHours = hoursPerMonth();
		}
		else if ((index = tmpStr.indexOf(weekChar().toLowerCase())) != -1)
		{
			unitChar = weekChar();
			unitHours = hoursPerWeek();
		}
		else if ((index = tmpStr.indexOf(dayChar().toLowerCase())) != -1)
		{
			unitChar = dayChar();
			unitHours = hoursPerDay();
		}
		else if ((index = tmpStr.indexOf(hourChar().toLowerCase())) != -1)
		{
			unitChar = hourChar();
			unitHours = 1.0;
		}
		else if ((index = tmpStr.indexOf(minuteChar().toLowerCase())) != -1)
		{
			unitChar = minuteChar();
			unitHours = 1.0/60.0;
		}
		else
		{
			// No unit character present: parse as a plain number.
			try
			{

				((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));
				// NumberFormat.parse(String) reads the number at the start of the text. It throws
				// ParseException only when no number begins the text.
				Number num = nf.parse(tmpStr);
				totalVal = Double.parseDouble(num.toString());

				// A number without a unit character is taken in sUnitType units and converted to
				// hours. Material values are kept as they are. An empty sUnitType leaves the
				// number as hours.
				if( sUnitType.length() > 0 && iType != MATERIALRESOURCEUNIT_TYPE )
				{
					totalVal *= getUnitHours(sUnitType);
				}
			}
			catch (NumberFormatException e)
			{
				if( iType != MATERIALRESOURCEUNIT_TYPE )
				{
					throw new InvalidNumberFormatException( "Value must be a valid number and {" +
						sUnitType + "} as unit(S).", e);
				}
				else if ( sUnitType.length() > 0 )
				{
					throw new InvalidNumberFormatException("Value must be a valid number " +
						"and one or two of {" + yearChar().toLowerCase() +
						"," + monthChar().toLowerCase() + "," + weekChar().toLowerCase() +
						"," + dayChar().toLowerCase() + "," + hourChar().toLowerCase() +
						"," + minuteChar().toLowerCase() + "} as unit(S).", e);
				}
				else
				{
					throw new InvalidNumberFormatException( "Value must be a valid number " +
						"with no unit", e );
				}
			}
			catch (ParseException pe)
			{
				if( iType != MATERIALRESOURCEUNIT_TYPE )
				{
					throw new InvalidNumberFormatException( "Value must be a valid number and {" +
						sUnitType + "} as unit(S).", pe);
				}
				else if ( sUnitType.length() > 0 )
				{
					throw new InvalidNumberFormatException("Value must be a valid number " +
						"and one or two of {" + yearChar().toLowerCase() +
						"," + monthChar().toLowerCase() + "," + weekChar().toLowerCase() +
						"," + dayChar().toLowerCase() + "," + hourChar().toLowerCase() +
						"," + minuteChar().toLowerCase() + "} as unit(S).", pe);
				}
				else
				{
					throw new InvalidNumberFormatException( "Value must be a valid number " +
						"with no unit", pe );
				}
			}
		}

		if (index != -1)
		{
			// The number before the main unit character is the main quantity. Any text after it
			// must hold exactly one other unit character, which becomes the sub-unit.
			String unitStr = tmpStr.substring(0, index);
			double subUnitHours = 0.0;

			if (index+unitChar.length() < tmpStr.length())
			{
				tmpStr = tmpStr.substring(index + unitChar.length());

				String subChar = "";
				if ((index = tmpStr.indexOf(yearChar().toLowerCase())) != -1)
				{
					subChar = yearChar();
					subUnitHours = hoursPerYear();
				}
				else if ((index = tmpStr.indexOf(monthChar().toLowerCase())) != -1)
				{
					subChar = monthChar();
					subUnitHours = hoursPerMonth();
				}
				else if ((index = tmpStr.indexOf(weekChar().toLowerCase())) != -1)
				{
					subChar = weekChar();
					subUnitHours = hoursPerWeek();
				}
				else if ((index = tmpStr.indexOf(dayChar().toLowerCase())) != -1)
				{
					subChar = dayChar();
					subUnitHours = hoursPerDay();
				}
				else if ((index = tmpStr.indexOf(hourChar().toLowerCase())) != -1)
				{
					subChar = hourChar();
					subUnitHours = 1.0;
				}
				else if ((index = tmpStr.indexOf(minuteChar().toLowerCase())) != -1)
				{
					subChar = minuteChar();
					subUnitHours = 1.0/60.0;
				}
				else
				{
					throw new InvalidNumberFormatException("Formatter.formatStringToDouble:  " +
						"Invalid subunit type.");
				}

				// Giving the main unit twice, as in two day parts, is rejected.
				if (unitChar.equalsIgnoreCase(subChar))
				{
					throw new InvalidNumberFormatException("Formatter.formatStringToDouble:  " +
						"Duplicate unit type.");
				}
			}
			else
			{
				// no sub-unit specified
				index = -1;
			}

			// With 'd' and 'h' as day and hour characters and 8 hours per day, "2d4h" gives 2 × 8
			// + 4 × 1 = 20 hours.
			try
			{
				Number num = nf.parse(unitStr);
				totalVal = Double.parseDouble(num.toString())*
							unitHours;

				if (index != -1)
				{
					String subUnitStr = tmpStr.substring(0, index);
					num = nf.parse(subUnitStr);
					totalVal += Double.parseDouble(num.toString()) * subUnitHours;
				}
			}
			catch (ParseException e)
			{
				InvalidNumberFormatException infe = new InvalidNumberFormatException(
					"Invalid Format");
				infe.initCause( e );
				throw infe;

			}
		}

		if (bNegative)
		{
			totalVal = 0.0 - totalVal;
		}

		return totalVal;
	}

	/**
	 * Gets the unit label character associated with the given time
	 * duration.
	 * @param unitType One of the unit type strings (e.g., "QT_Minute").
	 */
	public String getUnitChar(String unitType) throws PhoenixException
	{
		// An unrecognized unit type gives an empty label.
		String unitChar = "";

		if ( unitType.equalsIgnoreCase( "QT_Minute" ) )
		{
			unitChar = minuteChar();
		}
		else if ( unitType.equalsIgnoreCase( "QT_Hour" ))
		{
			unitChar = hourChar();
		}
		else if ( unitType.equalsIgnoreCase( "QT_Day" ))
		{
			unitChar = dayChar();
		}
		else if (unitType.equalsIgnoreCase( "QT_Week" ))
		{
			unitChar = weekChar();
		}
		else if (unitType.equalsIgnoreCase( "QT_Month" ))
		{
			unitChar = monthChar();
		}
		else if (unitType.equalsIgnoreCase( "QT_Year" ))
		{
			unitChar = yearChar();
		}

		return unitChar;
	}

	/**
	* Determines lower duration and unit for the fraction part
	* of higher duration and unit type
	*/
	private String getSubUnitChar(String unitType) throws PhoenixException
	{
		// Each unit's sub-unit is the next smaller one: year to month, month to week, week to day,
		// day to hour, hour to minute. Minutes and unrecognized types have none.
		String subUnitChar = "";

		if( unitType.equalsIgnoreCase( "QT_Hour" ))
		{
			subUnitChar = minuteChar();
		}
		else if( unitType.equalsIgnoreCase( "QT_Day" ))
		{
			subUnitChar = hourChar();
		}
		else if( unitType.equalsIgnoreCase( "QT_Week" ))
		{
			subUnitChar = dayChar();
		}
		else if( unitType.equalsIgnoreCase( "QT_Month" ))
		{
			subUnitChar = weekChar();
		}
		else if( unitType.equalsIgnoreCase( "QT_Year" ))
		{
			subUnitChar = monthChar();
		}

		return subUnitChar;
	}

	/**
	 * Returns the number of hours for various units.
	 * could be user hours to work a DURATION string or
	 * could be DURATION hours to work UNITSPERTIME strings.
	 *
	 * @param unitType One of the QT_* unit type strings
	 * @return A double which is the exchange rate for the given
	 * unit type to hours.
	 */
	private double getUnitHours(String unitType) throws PhoenixException
	{
		// An unrecognized unit type gives 0 hours.
		double unitHours = 0.0;

		if( unitType.equalsIgnoreCase( "QT_Minute" ) )
		{
			unitHours = 1.0/60.0;
		}
		else if( unitType.equalsIgnoreCase( "QT_Hour" ))
		{
			unitHours = 1.0;
		}
		else if( unitType.equalsIgnoreCase( "QT_Day" ))
		{
			unitHours = hoursPerDay();
		}
		else if( unitType.equalsIgnoreCase( "QT_Week" ))
		{
			unitHours = hoursPerWeek();
		}
		else if( unitType.equalsIgnoreCase( "QT_Month" ))
		{
			unitHours = hoursPerMonth();
		}
		else if( unitType.equalsIgnoreCase( "QT_Year" ))
		{
			unitHours = hoursPerYear();
		}

		return unitHours;
	}

	/**
	 * Determines lower duration and unit for the fraction part
	 * of higher duration and unit type
	 */
	private double getSubUnitHours(String unitType) throws PhoenixException
	{
		// Hours per sub-unit, matching getSubUnitChar. Minutes and unrecognized types give 0.
		double subUnitHours = 0.0;

		if (unitType.equalsIgnoreCase( "QT_Hour" ))
		{
			subUnitHours = 1.0/60.0;
		}
		else if (unitType.equalsIgnoreCase( "QT_Day" ))
		{
			subUnitHours = 1.0;
		}
		else if( unitType.equalsIgnoreCase( "QT_Week" ))
		{
			subUnitHours = hoursPerDay();
		}
		else if( unitType.equalsIgnoreCase( "QT_Month" ))
		{
			subUnitHours = hoursPerWeek();
		}
		else if( unitType.equalsIgnoreCase( "QT_Year" ))
		{
			subUnitHours = hoursPerMonth();
		}

		return subUnitHours;
	}

	private double getUnitHoursFromUnitChar(String sUnitChar) throws PhoenixException
	{
		// Units are matched by containment in order from year to minute, so the first unit
		// character found decides. If none is found, it throws.
		sUnitChar = sUnitChar.toLowerCase();
		double unitHours = 0.0;

		if( sUnitChar.indexOf(yearChar().toLowerCase()) != -1 )
		{
			unitHours = hoursPerYear();
		}
		else if( sUnitChar.indexOf(monthChar().toLowerCase()) != -1 )
		{
			unitHours = hoursPerMonth();
		}
		else if( sUnitChar.indexOf(weekChar().toLowerCase()) != -1 )
		{
			unitHours = hoursPerWeek();
		}
		else if( sUnitChar.indexOf(dayChar().toLowerCase()) != -1 )
		{
			unitHours = hoursPerDay();
		}
		else if( sUnitChar.indexOf(hourChar().toLowerCase()) != -1 )
		{
			unitHours = 1.0;
		}
		else if( sUnitChar.indexOf(minuteChar().toLowerCase()) != -1 )
		{
			unitHours = 1.0/60.0;
		}
		else
		{
			throw new PhoenixException("Formatter.getUnitHoursFromUnitChar: "+
				"Invalid unit character [" + sUnitChar + "].");
		}

		return unitHours;
	}

	private String getDisplayTypeFromUnitChar(String sUnitChar) throws PhoenixException
	{
		sUnitChar = sUnitChar.toLowerCase();
		String sDispType;

		if (sUnitChar.indexOf(yearChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Year";
		}
		else if (sUnitChar.indexOf(monthChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Month";
		}
		else if (sUnitChar.indexOf(weekChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Week";
		}
		else if (sUnitChar.indexOf(dayChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Day";
		}
		else if (sUnitChar.indexOf(hourChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Hour";
		}
		else if (sUnitChar.indexOf(minuteChar().toLowerCase()) != -1)
		{
		   sDispType = "QT_Minute";
		}
		else
		{
		   throw new PhoenixException("Formatter.getDisplayTypeFromUnitChar: "+
			  "Invalid unit character.");
		}
		return sDispType;
	}

    /**
     * Creates a DecimalSymbols object based on the decimal and grouping
     * symbols retrieved from the Options Facade.
     */
    public DecimalFormatSymbols createDecimalFormatSymbolsObj(boolean getRawValue) throws PhoenixException
    {
		// Raw mode keeps the default locale's symbols. Otherwise only the first character of each
		// configured decimal and grouping symbol is used, and the decimal symbol also serves as
		// the monetary decimal separator.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	if (!getRawValue)
	{
		String curSym = currencySymbol();
		String deciSym = currencyDecimalSymbol();
		String groupSym = currencyGroupingSymbol();

		//GUI needs to strip out currency and grouping override
		//this objects defaults should handle this not hard coded values
			dfs.setCurrencySymbol(curSym);
		dfs.setDecimalSeparator(deciSym.charAt(0));
		dfs.setGroupingSeparator(groupSym.charAt(0));
		dfs.setMonetaryDecimalSeparator(deciSym.charAt(0));
	}
	return dfs;
    }

    /**
     * Creates a DecimalFormat object based on the currency pattern retrieved
     * from the Options Facade.  Sets the grouping size to currencyGroupingSize().
     */
    public DecimalFormat createDecimalFormatObj() throws PhoenixException
    {
		String currencyPattern = getCurrencyFormatString();
		DecimalFormatSymbols dfs = null;

		dfs = createDecimalFormatSymbolsObj(false);

		if (currencyPattern == null || dfs == null)
		{
			return null;
		}

		DecimalFormat decimalFormat;

		decimalFormat = new DecimalFormat(currencyPattern, dfs);

		// The configured grouping size replaces the one the pattern implies.
		decimalFormat.setGroupingSize(currencyGroupingSize());

		return decimalFormat;
    }

	/**
	 * Creates a SimpleDateFormat object used for date/time formatting.
	 *
	 * @param showTime int indicates time should or should not be visible,
	or if time value is 12 or 24 hour format.
	 * @param bShowMinutes boolean if set, time will be formatted to include minutes.
	 * @param useLeadingZeros boolean if set, hours are formatted with leading zeros.
	 * @return SimpleDateFormat used for date/time formatting.
	 */
    protected SimpleDateFormat createSimpleDateFormatObj(int showTime, boolean bShowMinutes, boolean useLeadingZeros)
		throws PhoenixException
    {
		// Each Formatter reuses one SimpleDateFormat and gives it a new pattern on every call. A
		// returned instance must not be held across calls. SimpleDateFormat is not thread-safe, so
		// one Formatter must not format dates on several threads at once. setLocale clears the
		// cache, so the next call builds it for the new locale.
		String sFmt = getDateAndTimeFormatString( showTime, bShowMinutes, useLeadingZeros );
		// if this object has been created before, apply the new pattern, else create the simple date format object.
		if (dateFormat != null)
		{
			dateFormat.applyPattern(sFmt);
		}
		else
		{
			dateFormat = new SimpleDateFormat(sFmt, m_locale);
		}
		return dateFormat;
    }

	/**
	 * Checks if the sValue param contains all digits
	 *
	 * @param sValue The string to inspect.
	 * @return Whether the string was all digits or not.
	 */
	protected boolean isDigits(String sValue)
	{
		// An empty string counts as digits. Character.isDigit also accepts non-ASCII digits.
		boolean bDigits = true;

		for (int i = 0; i < sValue.length(); i++)
		{
			if (!Character.isDigit(sValue.charAt(i)))
			{
				return false;
			}
		}

		return bDigits;
	}

	private boolean isDigitsAndADecimal(String sValue)
		throws PhoenixException
	{
		String tmpStr =  "";
		// Returns true when removing the first decimal symbol leaves only digits, so one decimal
		// symbol may sit anywhere. A lone decimal symbol also passes, because the rest is empty.
		int index = sValue.indexOf(currencyDecimalSymbol());

		if (index != -1)
		{
			if (index > 0)
			{
				tmpStr = sValue.substring(0, index);
			}

			if (index + 1 < sValue.length())
			{
				tmpStr += sValue.substring(index + 1);
			}

			return isDigits(tmpStr);
		}
		return false;
	}

/* END - string formatter to value methods */


/* BEGIN - value to string formatter methods */


    /**
     * Gets the string pattern used to construct the SimpleDateFormat according to
     * the rules in the SimpleDateFormat documentation.  The time pattern is
     * appended to the date pattern unless showTime is TIMEFORMAT_EXCLUDE.
     *
     * @param showTime one of TIMEFORMAT_12HOUR, TIMEFORMAT_24HOUR and TIMEFORMAT_EXCLUDE.
     * @param showMinutes include minutes in the time pattern.
     * @param useLeadingZeros use leading zeros for hours.
     * @return The string pattern used to construct the SimpleDateFormat.
     */
    public String getDateAndTimeFormatString(int showTime, boolean showMinutes, boolean useLeadingZeros)
	  throws PhoenixException
    {
	// The date and time patterns are joined by one space.
	if(showTime == TIMEFORMAT_EXCLUDE)
	{
	    return getDateFormatString();
	}
	return getDateFormatString()+" "+getTimeFormatString(showTime,showMinutes, useLeadingZeros);
    }

    /**
     * Builds the time portion of a SimpleDateFormat pattern (e.g. "hh:mm a").
     *
     * @param iTimeFormat TIMEFORMAT_12HOUR or TIMEFORMAT_24HOUR.
     * @param showMinutes include minutes.
     * @param useLeadingZeros use leading zeros for hours.
     * @return String time pattern.
     * @exception PhoenixException
     */
    protected String getTimeFormatString(int iTimeFormat,boolean showMinutes, boolean useLeadingZeros)
	  throws PhoenixException
    {
	// Builds patterns such as "h:mm a", "hh a", "HH:mm" or "H". The " a" marker appears only for
	// 12-hour time, and any other format code leaves the hour part empty.
	String sTF = "";
	String sHour = "";
	try
	{
	    if(useLeadingZeros)
	    {
		if(iTimeFormat == TIMEFORMAT_12HOUR)
		{
		    sHour = "hh";
		}
		else if(iTimeFormat == TIMEFORMAT_24HOUR)
		{
		    sHour = "HH";
		}
	    }
	    else
	    {
		if(iTimeFormat == TIMEFORMAT_12HOUR)
		{
		    sHour = "h";
		}
		else if(iTimeFormat == TIMEFORMAT_24HOUR)
		{
		    sHour = "H";
		}
	    }
	    if(showMinutes)
	    {
		if(iTimeFormat == TIMEFORMAT_12HOUR)
		{
		    sTF = sHour+":"+"mm"+" a";
		}
		else
		{
		    sTF = sHour+":"+"mm";
		}
	    }
	    else
	    {
		if(iTimeFormat == TIMEFORMAT_12HOUR)
		{
		    sTF = sHour+" a";
		}
		else
		{
		    sTF = sHour;
		}
	    }
	}
	catch(Exception e)
	{
	    throw new PhoenixException("UserFormatter.getTimeFormatString:  ",e);
	}
	return sTF;
    }

	/**
	 * Returns the separator used for dates e.g. "/" or "-"
	 * @return Returns the separator used for dates.
	 */
	public abstract String dateSeparator() throws PhoenixException;

	/**
	 * Returns a currency format string used to follow JDKs DecimalFormat format
	 * rules to create a DecimalFormat object to format costs.
	 * @return a currency format string used to follow JDKs DecimalFormat format
	 * rules to create a DecimalFormat object to format costs.
	 */
	public abstract String getCurrencyFormatString() throws PhoenixException;

/* END - value to string formatter methods */

	/**
	 * Makes a two-digit string out of an integer
	 *
	 * @param n integer value to be transformed to 2 digit string.
	 */
	private static String makeTwoDigits(int n)
	{
		// Adding 100 and dropping the first character pads to two digits: 7 becomes "107" and then
		// "07". Valid for 0 to 99.
		String s = String.valueOf(100+n);
		return s.substring(1);
	}

	/**
	 * Makes a three-digit string out of an integer
	 *
	 * @param n integer value to be transformed to 3 digit string.
	 */
	private static String makeThreeDigits(int n)
	{
		// Adding 1000 and dropping the first character pads to three digits: 45 becomes "1045" and
		// then "045". Valid for 0 to 999.
		String s = String.valueOf(1000+n);
		return s.substring(1);
	}

	/**
	 * Converts Date into culture insensitive
	 * format string, i.e. this string is not localized to the
	 * users date format.  The format is yyyy$mm$dd$hh$mm$ss$mil
	 *
	 * @param date Input Date to be converted to insensitive string.
	 */
	public static String dateToInternalFormattedString(Date date)
	{
		String sHiddenDate = "";

		if (date != null)
		{
			// "$" delimits the calendar fields YYYY MM DD HH MM SS MIL
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(date);

			StringBuilder sbDate = new StringBuilder(64);
			sbDate.append(gc.get(Calendar.YEAR));
			sbDate.append("$");
			// Calendar.MONTH is zero-based, so January is written as 00.
			// internalFormattedStringToDate sets the value back unchanged, so a round trip gives
			// the same month.
			sbDate.append(makeTwoDigits(gc.get(Calendar.MONTH)));
			sbDate.append("$");
			sbDate.append(makeTwoDigits(gc.get(Calendar.DAY_OF_MONTH)));
			sbDate.append("$");
			sbDate.append(makeTwoDigits(gc.get(Calendar.HOUR_OF_DAY)));
			sbDate.append("$");
			sbDate.append(makeTwoDigits(gc.get(Calendar.MINUTE)));
			sbDate.append("$");
			sbDate.append(makeTwoDigits(gc.get(Calendar.SECOND)));
			sbDate.append("$");
			sbDate.append(makeThreeDigits(gc.get(Calendar.MILLISECOND)));
			sHiddenDate = sbDate.toString();
		}
		return sHiddenDate;
		}

	/**
	 * Opposite of dateToInternalFormattedString(), i.e. converts insensitive
	 * string to a date
	 *
	 * @param date Date converted to insensitive string.
	 */
	public static java.sql.Date internalFormattedStringToDate(String date)
	{
		date = StrUtil.trim( date );
		if( StrUtil.isEmpty( date ))
		{
			return null;
		}


		try

		{
			StringTokenizer st = new StringTokenizer(date, "$");

			GregorianCalendar gc = new GregorianCalendar();
			// Year, month and day are required. Every field down to the millisecond is set, with
			// missing ones set to 0, so nothing of the current time the calendar starts from is
			// left.
			gc.set( Calendar.YEAR, Integer.parseInt(st.nextToken()));
			gc.set( Calendar.MONTH, Integer.parseInt(st.nextToken()));
			gc.set( Calendar.DAY_OF_MONTH, Integer.parseInt(st.nextToken()));
			if (st.hasMoreTokens())
			{
				gc.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.nextToken()));
			}
			else
			{
				gc.set(Calendar.HOUR_OF_DAY, 0);
			}
			if (st.hasMoreTokens())
			{
				gc.set(Calendar.MINUTE, Integer.parseInt(st.nextToken()));
			}
			else
			{
				gc.set(Calendar.MINUTE, 0);
			}
			if (st.hasMoreTokens())
			{
				gc.set(Calendar.SECOND, Integer.parseInt(st.nextToken()));
			}
			else
			{
				gc.set(Calendar.SECOND, 0);
			}
			if (st.hasMoreTokens())
			{
				gc.set(Calendar.MILLISECOND, Integer.parseInt(st.nextToken()));
			}
			else
			{
				gc.set(Calendar.MILLISECOND, 0);
			}

			return new java.sql.Date(gc.getTime().getTime());

		}
		catch (Exception e)
		{
			// Any malformed input, or input with fewer than three fields, returns null.
			return null;
		}
	}

	/**
	 * Clones the formatter.
	 *
	 * @param forceOptions list of options to force.
	 * @return Formatter
	 */
	public Formatter cloneWithOptions(int[] forceOptions)
	{
		try
		{
			Formatter formatter = (Formatter)clone();

			// This version of the base Formatter class does nothing with the set values.
			// Subclasses implement that functionality.

			return formatter;
		}
		catch (CloneNotSupportedException e)
		{
			// Returns null when cloning is not supported.
			return null;
		}
	}

	/**
	 * Returns a new number format using this formatter's decimal symbols.
	 *
	 * @return NumberFormat
	 */
	public NumberFormat getNumberFormat() throws PhoenixException
	{
		NumberFormat nf = NumberFormat.getNumberInstance();
		((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));

		return nf;
	}

	/**
	 * Returns a Resource Unit as a formatted string.
	 *
	 * @param unit Unit to be converted to a string.
	 * @return The formatted string, or
	 * empty string if input is null.
	 */
	public String materialUnitToString(Unit unit) throws PhoenixException
	{
		return materialUnitToString( unit, "" );
	}

	/**
	 * Returns a Resource Unit as an unformatted string.
	 *
	 * @param unit Unit to be converted to a string.
	 * @return The raw string, or
	 * empty string if input is null.
	 */
	public String materialUnitToRawString(Unit unit, String sAbbrev) throws PhoenixException
	{
		return unitToRawString(unit, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev);
	}

	/**
	 * Returns a Resource Unit as a formatted string.
	 *
	 * @param unit Unit to be converted to a string.
	 * @return The formatted string, or
	 * empty string if input is null.
	 */
	public String materialUnitToString(Unit unit, String sAbbrev) throws PhoenixException
	{
		return unitToString( unit, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev );
	}

	/**
	 * Converts a string value to a material Unit value.
	 *
	 * @param sUnit String represenation of a material Unit.
	 * @return Unit in object form, null if sUnit was blank or
	 * just white space.
	 * @exception PhoenixException
	 */
	public Unit stringToMaterialUnit( String sUnit, String sAbbrev  ) throws PhoenixException
	{
		return stringToUnit( sUnit, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev );
	}

	/**
	 * Returns a MaterialResourceUnitPerTime as a formatted string based on the Option Facades Show Units/Time as % structure settings.
	 *
	 * @param upt <i>UnitsPerTime</i> to be converted to a string.
	 * @return The formatted string, or
	 * empty string if input is null.
	 */
	public String materialUnitsPerTimeToString( UnitsPerTime upt, String sAbbrev )
		throws PhoenixException
	{
		return unitsPerTimeToString(upt, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev);
	}

	/**
	 * Converts a string to a MaterialUnitPerTime object.
	 *
	 * @param sUPT String representation of a MaterialUnitPerTime.
	 * @return MaterialUnitPerTime in object form, null if sUPT is blank or just
	 * white space.
	 * @exception PhoenixException
	 */
	public UnitsPerTime stringToMaterialUnitsPerTime(String sUPT, String sAbbrev)
		throws PhoenixException
	{
		return stringToUnitsPerTime( sUPT, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev );
	}

	/**
	 * Returns a material StrCostPerUnit as a formatted string.
	 *
	 * @param strppt Object to be converted to a string.
	 * @return A string to be displayed, formatted with the user's
	 * preferences, which represents the Object.
	 * @B.exception PhoenixException
	 */
	public String materialStrCostPerUnitToString(
		StrCostPerUnit strppt, String sAbbrev) throws PhoenixException
	{
		return strCostPerUnitToString(strppt, Formatter.MATERIALRESOURCEUNIT_TYPE, sAbbrev);
	}

	/**
	 * Returns a material StrCostPerUnit for a given string.
	 *
	 * @param sPPT String to be converted to an object.
	 * @return <i>StrCostPerUnit</i> -- Input string in object form.
	 * @B.exception PhoenixException
	 */
	public StrCostPerUnit stringToMaterialStrCostPerUnit( String sPPT )
		throws PhoenixException
	{
		return stringToStrCostPerUnit( sPPT, Formatter.MATERIALRESOURCEUNIT_TYPE );
	}

	/**
	 * Returns the passed in <i>Unit</i> value
		converted to a formatted display string.
	 *
	* @param unit The <i>Unit</i> value to be converted to a string.
	* @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnit
	 */
	public String unitToString( Unit unit, int iType ) throws PhoenixException
	{
		return unitToString( unit, iType, null );
	}

	/**
	 * Returns the passed in <i>Unit</i> value
		converted to a formatted display string.
	 *
	* @param unit The <i>Unit</i> value to be converted to a string.
	* @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	* @param sAbbrev The string to use as the abbreviation for the unit.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnit
	 */
	public String unitToString( Unit unit, int iType, String sAbbrev )
		throws PhoenixException
	{
		if( unit == null )
		{
			return "";
		}

		return formatDoubleToString( unit.doubleValue(), iType, sAbbrev );
	}

	/**
	 * Converts the passed in <i>Unit</i> value to a raw string
	 * omitting symbols and time unit labels.
	 *
	 * @param unit Unit to be converted to a string.
	 * @return A raw Unit string, returns
	 * empty string if input is null.
	 */
	public String unitToRawString(Unit unit) throws PhoenixException
	{
		if( unit == null )
		{
			return "";
		}

		return formatDoubleToString( unit.doubleValue(), SMALLSCALEUNIT_TYPE, null, true, -1 );
	}

	/**
	 * Converts the passed in <i>Unit</i> value to a raw string
	 * omitting symbols and time unit labels.
	 *
	 * @param unit Unit to be converted to a string.
	 * @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	 * @return The raw output string.
	 */
	public String unitToRawString(Unit unit, int iType, String sAbbrev)
		throws PhoenixException
	{
		if( unit == null )
		{
			return "";
		}

		return formatDoubleToString( unit.doubleValue(), iType, sAbbrev, true, -1 );
	}

	/**
	 * Converts a string to a <i>Unit</i> object.
	 * <p>
	 * @param sUnit String representation of a <i>Unit</i>.
	 * @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	 * @return A <i>Unit</i> in object form, null if sUnit was blank or
	 * just white space.
	 */
	public Unit stringToUnit( String sUnit, int iType ) throws PhoenixException
	{
		return stringToUnit( sUnit, iType, null );
	}

	/**
	 * Converts a string to a <i>Unit</i> object.
	 * <p>
	 * @param unit String representation of a <i>Unit</i>.
	 * @return A <i>Unit</i> in object form, null if sUnit was blank or
	 * just white space.
	 * @exception PhoenixException
	 */
	public Unit stringToUnit(
		String unit, int iType, String sAbbrev ) throws PhoenixException
	{
		unit = StrUtil.trim( unit );

		if( StrUtil.isEmpty( unit ) )
		{
			return null;
		}

		double dVal = formatStringToDouble(
			unit, iType==MATERIALRESOURCEUNIT_TYPE ? sAbbrev : smallScaleUnitType(), iType );

		if (dVal >= Unit.MAX_UNIT.doubleValue())
		{
			throw new UnitTooLargeException( "Unit too large" );
		}

		return new Unit( dVal );
	}

	/**
	 * Returns the passed in <i>UnitsPerTime</i> value
		converted to a formatted display string
		based on the SmallScaleUnit time units.
	 *
	* @param upt The <i>UnitsPerTime</i> value to be converted to a string.
	* @param iType One of UNITSPERTIME_TYPE, MATERIALRESOURCEUNIT_TYPE
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnitsPerTime
	 */
	public String unitsPerTimeToString( UnitsPerTime upt, int iType )
		throws PhoenixException
	{
		return unitsPerTimeToString( upt, iType, null );
	}

	/**
	 * Returns the passed in <i>UnitsPerTime</i> value
		converted to a formatted display string
		based on the SmallScaleUnit time units.
	 *
	* @param upt The <i>UnitsPerTime</i> value to be converted to a string.
	* @param iType One of UNITSPERTIME_TYPE, MATERIALRESOURCEUNIT_TYPE
	* @param sAbbrev An abbreviation for MaterialResourcesUnits (e.g. gal).
	Ignored if iType is UNITSPERTIME_TYPE.
	* @return The formatted output string.
	* @exception  PhoenixException
	* @see #stringToUnitsPerTime
	 */
	public String unitsPerTimeToString( UnitsPerTime upt, int iType,
		String sAbbrev ) throws PhoenixException
	{
		if( upt == null )
		{
			return "";
		}

		String sUPT = "";

		// The value is shown as a percentage when that option is on, except for material units.
		if( showUnitsPerTimeAsPercentage() && iType != MATERIALRESOURCEUNIT_TYPE )
		{
			Percent pct = new Percent( upt.doubleValue() );
			sUPT = percentToString( pct );
		}
		else
		{
			String sType = durationUnitType(); // the time portion is displayed in duration units
			String unitChar = getUnitChar( sType );
			double unitHours = getUnitHours( sType );

			// upt is per hour. Multiplying by the hours of the duration unit gives the amount per
			// duration unit, and "/" with that unit's label is appended. Example: 0.5 per hour
			// with an 8-hour day as the duration unit gives 4 per day.
			double dUPT = upt.doubleValue() * unitHours;
			sUPT = formatDoubleToString( dUPT, iType, sAbbrev );
			sUPT += "/" + unitChar;
		}

		return sUPT;
	}

	/**
	 * Converts a string to a UnitsPerTime object.
	 *
	 * @param sUPT String representation of a <i>UnitsPerTime</i>.
	 * @return A <i>UnitsPerTime</i> in object form, null if sUPT is blank or just
	 * white space.
	 * @exception PhoenixException
	 */
	public UnitsPerTime stringToUnitsPerTime( String sUPT, int iType )
		throws PhoenixException
	{
		return stringToUnitsPerTime( sUPT, iType, null );
	}

	/**
	 * Converts a string to a UnitsPerTime object.
	 *
	 * @param sUPT String representation of a <i>UnitsPerTime</i>.
	 * @param iType One of UNITSPERTIME_TYPE, MATERIALRESOURCEUNIT_TYPE
	 * @param sAbbrev An abbreviation for MaterialResourcesUnits (e.g. gal).
	 Ignored if iType is UNITSPERTIME_TYPE.
	 * @return A <i>UnitsPerTime</i> in object form, null if sUPT is blank or just
	 * white space.
	 * @exception PhoenixException
	 */
	public UnitsPerTime stringToUnitsPerTime(
		String sUPT, int iType, String sAbbrev ) throws PhoenixException
	{
		NumberFormat nf = NumberFormat.getInstance();
		((DecimalFormat) nf).setDecimalFormatSymbols(createDecimalFormatSymbolsObj(false));

		sUPT = StrUtil.trim( sUPT );

		if( StrUtil.isEmpty( sUPT ) )
		{
			return null;
		}

		String sType;
		UnitsPerTime upt = null;

		// A bare number means small-scale units per duration unit. With hours as the small-scale
		// unit and an 8-hour day as the duration unit, "4" gives 4 × 1 / 8 = 0.5 per hour. For
		// material units the number is taken as plain units.
		if (isDigits(sUPT) || isDigitsAndADecimal(sUPT))
		{
			sType  = durationUnitType();
			double durHours = getUnitHours( sType );

			sType = smallScaleUnitType();
			double ssHours = getUnitHours( sType );

			if( iType == MATERIALRESOURCEUNIT_TYPE )
			{
				ssHours = 1;
			}

			try
			{
				Number num = nf.parse(sUPT);
				double dVal = Double.parseDouble( num.toString() );
				upt = new UnitsPerTime( dVal * ssHours / durHours );
			}
			catch (ParseException e)
			{
				throw new ValueException( "Incorrect Format for UnitsPerTime field", e );
			}
		}
		else
		{
			// pull out the duration with out the units per time qualifier
			if( sUPT.indexOf( '%' ) != -1 && iType != Formatter.MATERIALRESOURCEUNIT_TYPE )
			{
				// A '%' means a percentage, except for material units.
				Percent pct = stringToPercent( sUPT );

				upt = new UnitsPerTime( pct.doubleValue() );
			}
			else
			{
				double unitHours = 0;

				// The text before '/' is a quantity in small-scale units, or in the material
				// abbreviation. The text after it names the time unit. Without it, the duration
				// unit is used.
				int index = sUPT.indexOf('/');
				String sTmp;
				if (index != -1)
				{
					sTmp = sUPT.substring(0, index);
				}
				else
				{
					sTmp = sUPT;
				}

				if( sAbbrev == null )
				{
					sAbbrev = "";
				}

				// the part before the '/' is a unit string that needs to be converted to a double
				double dVal = formatStringToDouble(
					sTmp, iType==MATERIALRESOURCEUNIT_TYPE ? sAbbrev : smallScaleUnitType(), iType );

				if (index != -1 && index+1 < sUPT.length())
				{
					sTmp = sUPT.substring(index+1);
					unitHours = getUnitHoursFromUnitChar( sTmp );
				}
				else
				{
					sType = durationUnitType();
					unitHours = getUnitHours( sType );
				}

				// The quantity is in hours and is divided by the hours of the time unit, which
				// gives the amount per hour.
				dVal /= unitHours;

				upt = new UnitsPerTime( dVal );
			}
		}

		// Only the upper bound is checked.
		if (upt.doubleValue() >= UnitsPerTime.MAX_UNITSPERTIME.doubleValue())
		{
			throw new UnitsPerTimeTooLargeException( "UnitsPerTime too large" );
		}

		return upt;
	}

	/**
	 * Returns a StrCostPerUnit as a formatted string.
	 *
	 * @param strppt Object to be converted to a string.
	 * @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	 * @return A string to be displayed, formatted with the user's
	 * preferences, which represents the Object.
	 * @B.exception PhoenixException
	 */
	public String strCostPerUnitToString(
		StrCostPerUnit strppt, int iType ) throws PhoenixException
	{
		return strCostPerUnitToString( strppt, iType, null );
	}

	/**
	 * Returns a StrCostPerUnit as a formatted string.
	 *
	 * @param strppt Object to be converted to a string.
	 * @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	 * @param sAbbrev A short abbreviation for the type.  This string
	 * is used instead of the time unit label for MATERIALRESOURCEUNIT_TYPE.
	 * @return A string to be displayed, formatted with the user's
	 * preferences, which represents the Object.
	 * @B.exception PhoenixException
	 */
	public String strCostPerUnitToString( StrCostPerUnit strppt, int iType,
		String sAbbrev ) throws PhoenixException
	{
		double unitHours = 0.0;
		double dPPT;
		String sPPT, sTimeUnitType;

		sTimeUnitType = strppt.getDisplayType(); // TIME period attached to the UNIT.

		String spph = strppt.getPricePerHour();
		if( "-- -- --".equals( spph ) )
		{
			return "-- -- --";
		}

		// A missing or blank display type, or the text "null", means hours.
		if (sTimeUnitType == null)
		{
			sTimeUnitType  = "QT_Hour";
		}
		else
		{
			sTimeUnitType = sTimeUnitType.trim();
			if (sTimeUnitType.length() == 0 || "null".equalsIgnoreCase( sTimeUnitType ))
				sTimeUnitType  = "QT_Hour";
		}

		if( iType == MATERIALRESOURCEUNIT_TYPE )
		{
			unitHours = 1.0;
		}
		else
		{
			unitHours = getUnitHours( sTimeUnitType );
		}

		// The stored price is per hour, and multiplying by the display unit's hours gives the
		// price per display unit. Example: 10 per hour with an 8-hour day shows as 80 per day.
		// Material prices are per unit, so the factor is 1.
		dPPT = Double.parseDouble( spph ) * unitHours;
		sPPT = costToString( new Cost( dPPT ) );

		// The unit and the indicator are appended only when the cost formatted as a number.
		if( !"-- -- --".equals( sPPT ) )
		{
			String sIndicator = strppt.getIndicator();
			sPPT += ("/" + (iType == MATERIALRESOURCEUNIT_TYPE ? sAbbrev :
				getUnitChar( sTimeUnitType )) + sIndicator);
		}

		return sPPT;
	}

	/**
	 * Returns a StrCostPerUnit for a given string.
	 *
	 * @param ppt String to be converted to an object.
	 * @param iType One of DURATION_TYPE, SMALLSCALEUNIT_TYPE, MATERIALRESOURCEUNIT_TYPE.
	 * @return <i>StrCostPerUnit</i> -- Input string in object form, returns
	 * empty string if input is null.
	 * @exception PhoenixException
	 */
	public StrCostPerUnit stringToStrCostPerUnit( String ppt, int iType )
		throws PhoenixException
	{
		String sValue;

		ppt = StrUtil.trim( ppt );

		if( StrUtil.isEmpty( ppt ) )
		{
			// Empty input gives a value object that holds null, not a null reference.
			return new StrCostPerUnit( null );
		}

		// A trailing "^*", "^" or "*" is an indicator. It is removed before parsing and stored as
		// a third comma-separated field.
		String indicator = null;

		// get indicator, if present, and remove it from the price per unit Cost
		if (ppt.endsWith("^*"))
		{
			indicator = "^*";
			ppt = ppt.substring(0, ppt.length() - 2);
		}
		else
		{
			char lastChar = ppt.charAt(ppt.length() - 1);

			if (lastChar == '^' || lastChar == '*')
			{
				ppt = ppt.substring(0, ppt.length() - 1);
				indicator = String.valueOf(lastChar);
			}
		}

		// remove the first currency symbol and all grouping symbols
		if (ppt.indexOf(currencySymbol()) >= 0)
		{
			// Only the first currency symbol is removed, but every grouping symbol is.
			StringBuilder stripCurrency = new StringBuilder(ppt);
			stripCurrency.delete(ppt.indexOf(currencySymbol()),
				ppt.indexOf(currencySymbol()) + currencySymbol().length());
			ppt = stripCurrency.toString();
		}
		ppt = stripSymbol(ppt, currencyGroupingSymbol());

		if (!isDigits(ppt) && !isDigitsAndADecimal(ppt) )
		{
			String sTmp;
			String sDispType = null;
			double unitHours = 0.0;

			// The text before '/' is the cost. For time-based prices the text after it names the
			// time unit. For material prices it is not read.
			int index = ppt.indexOf( '/' );
			sTmp = (index != -1) ? ppt.substring( 0, index ) : ppt;

			Cost cost = stringToCost( sTmp );

			if( iType == MATERIALRESOURCEUNIT_TYPE )
			{
				sDispType = "QT_Hour";
				unitHours = 1.0;
			}
			else
			{
				sTmp = ppt.substring( index + 1 );
				unitHours = getUnitHoursFromUnitChar( sTmp );
				sDispType = getDisplayTypeFromUnitChar( sTmp );
			}
			// The price is stored per hour together with the display type. With an exchange rate
			// of 1 and an 8-hour day, "80/d" gives 10 per hour, stored as "10.0,QT_Day".
			double dVal = cost.doubleValue() / unitHours;
			sValue = Double.toString( dVal ) + "," + sDispType;
		}
		else
		{
			// A bare number is a price per small-scale unit, or per unit for materials.
			String sType = smallScaleUnitType();
			if( iType == MATERIALRESOURCEUNIT_TYPE )
			{
				sType = "QT_Hour";
			}
			double ssHours = getUnitHours( sType );
			Cost cost = stringToCost( ppt );
			double dVal = cost.doubleValue() / ssHours;
			sValue = Double.toString( dVal ) + "," + sType;
		}

		if (indicator != null)
		{
			sValue += ("," + indicator);
		}

		return new StrCostPerUnit( sValue );
	}

	/**
	 * Strips currency, grouping and decimal symbols out of the value parameter.
	 */
	public String stripDecimalCurrGroupSymbol(String value)
		throws PhoenixException
	{
		if (value == null)
			return null;

		// need to do some initial trimming
		value = value.trim();

		// strip currency, grouping and decimal symbols and return the stripped String
		String stripCurr = stripSymbol(value, currencySymbol());
		String stripGrp = stripSymbol(stripCurr, currencyGroupingSymbol());
		String stripped = stripSymbol(stripGrp, currencyDecimalSymbol());

		return stripped;
	}

	/**
	 * Strips symbol out of the value parameter.
	 */
	public String stripSymbol(String value, String symbol)
	{
		// Removes every occurrence of symbol, one at a time.
		while (value.indexOf(symbol) >= 0)
		{
			int index = value.indexOf(symbol);
			StringBuilder stripSymbol = new StringBuilder(value);

			for (int i = 0; i < symbol.length(); i++)
			{
				stripSymbol.deleteCharAt(index);
			}

			value = stripSymbol.toString();
		}

		return value;
	}

}
