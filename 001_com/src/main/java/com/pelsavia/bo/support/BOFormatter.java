/*
 * Declares the contract for turning the application's value objects (durations, dates, numbers,
 * percents, units, rates, costs, yes/no flags and long text) into display strings and back. It
 * also provides accessors for the locale and for the settings those conversions depend on, such as
 * unit letters, hours per period, date patterns and currency symbols. Most conversions come in
 * pairs, a ...ToString method and a stringTo... method. Many are overloaded ladders in which each
 * variant adds one more argument, such as an option code, a time flag or a unit or currency id.
 * Most methods declare the checked PhoenixException; the rest can fail only with unchecked
 * exceptions.
 */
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
import com.pelsavia.common.value.UDFFloat;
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
 * The BOFormatter interface has methods for converting various value objects to
 * and from a String.
 */
public interface BOFormatter extends CommonFormatter
{
    /**
     * Two distinct int option codes, 1 and 2, each a separate bit, so either a test by equality or
     * a test by bitwise AND tells them apart.
     */
    public final static int FO_ShowFullValue = 1;
    public final static int FO_ShowUserValue = 2;

    /* Methods for dealing with user locale */
    public void setLocale(Locale locale);
    public Locale getLocale();

    public String formatPaybackPeriod(
        int interval,
        DiscountApplicationPeriod discountApplicationPeriod)
    throws PhoenixException;

    /**
     * The one-argument form takes no unit, so the unit shown is decided inside the implementation;
     * the UnitType form names the unit explicitly, and stringToDuration is the reverse direction.
     */
    public String durationToString(Duration duration)
    throws PhoenixException;

    public String durationToString(Duration duration, UnitType type)
    throws PhoenixException;

    public Duration stringToDuration(String durationStr)
    throws PhoenixException;

    public String dateStringToString(
        String dateStr,
        String newPattern,
        boolean showTime
    )
    throws PhoenixException;

    /**
     * The dateToString overloads grow one argument at a time: a display option code, a showTime
     * flag and a restrict flag. An implementation may route the shorter forms to the longest one,
     * but the interface does not require it.
     */
    public String dateToString(Date date)
    throws PhoenixException;

    public String dateToString(Date date, int showFullValue)
    throws PhoenixException;

    /**
     * The annotation requires that a supertype of this interface, reached through CommonFormatter,
     * already declares this exact signature; removing it there would make this declaration fail to
     * build.
     */
    @Override
    public String dateToString(Date date, boolean showTime)
    throws PhoenixException;
    
    public String dateToString(
        Date date,
        int showFullValue,
        boolean showTime
    )
    throws PhoenixException;

    public String dateToString(
        Date date,
        int showFullValue,
        boolean showTime,
        boolean restrict
    )
    throws PhoenixException;

    public String dateStringToStringNoTime(
        String date,
        String convertPattern,
        boolean shortTime
    )
    throws PhoenixException;

    /**
     * Returns java.sql.Date, written fully qualified because the imported Date is java.util.Date;
     * java.sql.Date is a subclass of java.util.Date, so a parsed result can be passed straight
     * back to dateToString.
     */
    public java.sql.Date stringToDate(String dateStr)
    throws PhoenixException;

    public java.sql.Date stringToDate(String dateStr, boolean showTime)
    throws PhoenixException;

    public java.sql.Date stringToDate(String dateStr, int i)
    throws PhoenixException;

    public java.sql.Date stringToDate(String dateStr, int i, boolean showTime)
    throws PhoenixException;

    /**
     * Longest parsing overload, taking the int argument i, a showTime flag and a sendSeconds flag;
     * the shorter stringToDate forms omit trailing arguments of this one.
     */
    public java.sql.Date stringToDate(String dateStr, int i, boolean showTime, boolean sendSeconds)
    throws PhoenixException;

    /**
     * Declares no checked exception, unlike the other parsers, so an implementation must handle
     * unparseable text itself or report it with an unchecked exception.
     */
    public boolean stringToBoolean(String booleanStr);

    public String formattedDoubleToString(FormattedDouble value)
    throws PhoenixException;

    public String udfFloatToString(UDFFloat value)
    throws PhoenixException;

    public String formattedDoubleToString(FormattedDouble value, int places)
    throws PhoenixException;

    public String formattedDoubleToString(double value, int places)
    throws PhoenixException;

    /**
     * The abstract modifier here and on the other stringTo... methods changes nothing, because
     * every interface method without a body is implicitly public and abstract.
     */
    public abstract FormattedDouble stringToFormattedDouble(String value)
    throws PhoenixException; 

    public UDFFloat stringToUDFFloat(String value)
    throws PhoenixException;

    public String percentToString(Percent percent)
    throws PhoenixException;

    public abstract Percent stringToPercent(String percentStr)
    throws PhoenixException;

    public String stringToString(String value);

    public String unitsPerTimeToString(UnitsPerTime rate)
    throws PhoenixException;

    public UnitsPerTime stringToUnitsPerTime(String s)
    throws PhoenixException;

    /**
     * Returns a java.text.DecimalFormat, which callers can use directly for both formatting and
     * parsing.
     */
    public DecimalFormat getPercentFormat(boolean percentHasUnit)
    throws PhoenixException;

    /**
     * Overloaded further below with an int options code and with a currency id;
     * stringToStrCostPerUnit has only the options overload.
     */
    public String strCostPerUnitToString(StrCostPerUnit amount)
    throws PhoenixException;

    public StrCostPerUnit stringToStrCostPerUnit(String amount)
    throws PhoenixException;

    public abstract BeginDate stringToBeginDate(String dateStr)
    throws PhoenixException;

    public BeginDate stringToBeginDate(String dateStr, int showFullValue)
    throws PhoenixException;

    public String endDateToString(
        EndDate endDate,
        int pattern,
        boolean showTime
    )
    throws PhoenixException;

    public String endActualDateToString(PrmTimestamp realEndDate, int pattern, boolean digits)
    throws PhoenixException;

    public abstract EndDate stringToEndDate(String dateStr)
    throws PhoenixException;

    public abstract EndDate stringToEndDate(String dateStr, int pattern)
    throws PhoenixException;

    /**
     * yesNoToString, longStringToString and stringToLongString declare no checked exception, so
     * any failure in them has to be unchecked.
     */
    public String yesNoToString(YesNo yesno);

    public YesNo stringToYesNo(String yesNoStr)
    throws PhoenixException;

    public String longStringToString(LongString longstring);

    public LongString stringToLongString(String longString);

    public String getDBDateString(String dateString)
    throws PhoenixException;

    public String getDBDateString(String dateStr, boolean showTime)
    throws PhoenixException;

    public String getUnitChar(String unit)
    throws PhoenixException;

    /**
     * The getDateAndTimeFormatString overloads take (int, boolean) and (boolean, boolean) in
     * different type orders, so calls with literal arguments resolve to exactly one overload.
     */
    public String getDateFormatString()
    throws PhoenixException;

    public String getDateAndTimeFormatString()
    throws PhoenixException;

    public String getDateAndTimeFormatString(int showFullValue)
    throws PhoenixException;

    public String getDateAndTimeFormatString(int showFullValue, boolean showTime)
    throws PhoenixException;

    public String getDateAndTimeFormatString(boolean showTime, boolean numSeconds)
    throws PhoenixException;

    public String getDateAndTimeFormatString(
        int showFullValue,
        boolean showTime,
        boolean numSeconds
    )
    throws PhoenixException;

    public boolean showTimeUnit()
    throws PhoenixException;

    public boolean showUnitsPerTimeAsPercentage()
    throws PhoenixException;

    public String smallScaleUnitType()
    throws PhoenixException;

    public boolean smallScaleUseFraction()
    throws PhoenixException;

    public int smallScaleDecimalCount()
    throws PhoenixException;

    public String durationUnitType()
    throws PhoenixException;

    public boolean durationUseFraction()
    throws PhoenixException;

    public int durationDecimalCount()
    throws PhoenixException;

    public boolean showDurationTimeUnit()
    throws PhoenixException;

    public String yearChar()
    throws PhoenixException;

    public String monthChar()
    throws PhoenixException;

    public String weekChar()
    throws PhoenixException;

    public String dayChar()
    throws PhoenixException;

    public String hourChar()
    throws PhoenixException;

    public String minuteChar()
    throws PhoenixException;

    /**
     * The four hours-per-period getters return double, so a period can be configured with a
     * fractional number of hours.
     */
    public double hoursPerDay()
    throws PhoenixException;

    public double hoursPerWeek()
    throws PhoenixException;

    public double hoursPerYear()
    throws PhoenixException;

    public double hoursPerMonth()
    throws PhoenixException;

    public int getWeekStartDay()
    throws PhoenixException;

    public int currencyDecimals()
    throws PhoenixException;

    public String currencySymbol()
    throws PhoenixException;

    public String currencyDecimalSymbol()
    throws PhoenixException;

    public String currencyGroupingSymbol()
    throws PhoenixException;

    public int currencyGroupingSize()
    throws PhoenixException;

    public double baseExchangeRate()
    throws PhoenixException;

    /**
     * Takes an array of int option codes, returns a Formatter rather than a BOFormatter, and
     * declares no checked exception.
     */
    public Formatter cloneWithOptions(int[] optionsToSet);

    public NumberFormat getNumberFormat()
    throws PhoenixException;

    /** Unit Of Measure */

    /**
     * materialUnitToString.
     * @param uom Unit value object
     * @param idControlsUOM Controlling UOM id.
     * @return formatted unit
     */
    public String materialUnitToString(Unit uom, String idControlsUOM)
    throws PhoenixException;

    /**
     * Unlike the documented two-argument form above, this overload takes no controlling UOM id.
     */
    public String materialUnitToString(Unit uom)
    throws PhoenixException;

    /**
     * Parsing counterpart of materialUnitToString; it always needs the controlling UOM id, and
     * there is no one-argument form.
     */
    public Unit stringToMaterialUnit(String inStr, String idControlsUOM)
    throws PhoenixException;

    /** Units per Time */
    public String materialUnitsPerTimeToString(UnitsPerTime uract, String idControlsUOM)
    throws PhoenixException;

    public UnitsPerTime stringToMaterialUnitsPerTime(String inStr, String idControlsUOM)
    throws PhoenixException;

    /** Cost per Unit */
    public String materialStrCostPerUnitToString(StrCostPerUnit ccost, String idControlsMCUR)
    throws PhoenixException;

    /**
     * Unlike materialStrCostPerUnitToString, this parser takes no currency id argument.
     */
    public StrCostPerUnit stringToMaterialStrCostPerUnit(String inStr)
    throws PhoenixException;

    /**
     * The generic unit, rate and cost conversions below share one shape: an int options code, plus
     * an overload with a uomId or currId string. stringToStrCostPerUnit has no id overload.
     */
    public String unitToString(Unit value, int options)
    throws PhoenixException;

    public String unitToString(Unit value, int options, String uomId)
    throws PhoenixException;

    public Unit stringToUnit(String value, int options)
    throws PhoenixException;

    public Unit stringToUnit(String value, int options, String uomId)
    throws PhoenixException;

    public String unitsPerTimeToString(UnitsPerTime value, int options)
    throws PhoenixException;

    public String unitsPerTimeToString(UnitsPerTime value, int options, String uomId)
    throws PhoenixException;

    public UnitsPerTime stringToUnitsPerTime(String value, int options)
    throws PhoenixException;

    public UnitsPerTime stringToUnitsPerTime(String value, int options, String uomId)
    throws PhoenixException;

    public String strCostPerUnitToString(StrCostPerUnit value, int options)
    throws PhoenixException;

    public String strCostPerUnitToString(StrCostPerUnit value, int options, String currId)
    throws PhoenixException;

    public StrCostPerUnit stringToStrCostPerUnit(String value, int options)
    throws PhoenixException;

    /**
     * Six unit key strings ordered from minute to year, each formed from the unit name with a QT_
     * prefix.
     */
    public final static String MINUTE_UNIT = "QT_Minute";
    public final static String HOUR_UNIT = "QT_Hour";
    public final static String DAY_UNIT = "QT_Day";
    public final static String WEEK_UNIT = "QT_Week";
    public final static String MONTH_UNIT = "QT_Month";
    public final static String YEAR_UNIT = "QT_Year";

    /**
     * Placed around date text, these two strings form an Oracle TO_DATE call whose mask is
     * year-month-day with a 24-hour clock, minutes and seconds. The text between them must
     * therefore follow that layout: a four-digit year, two-digit month and day, then hours,
     * minutes and seconds.
     */
    public final static String ORACLE_DATE_CONVERSION_PREFIX = "TO_DATE('";
    public final static String ORACLE_DATE_CONVERSION_POSTFIX = "','yyyy-mm-dd hh24:mi:ss')";

    /**
     * A single dollar sign; it works as-is with indexOf, but in a regular expression such as
     * String.split it means end of input and has to be quoted.
     */
    public final static String DATE_FIELD_SEPARATOR = "$";
    
    /**
     * Fixed text made of three dash pairs separated by spaces; comparing against this constant
     * rather than a copied literal keeps every use in step if the text changes.
     */
    public final static String RESTRICTED_FIELD_VALUE = "-- -- --";
    
}
