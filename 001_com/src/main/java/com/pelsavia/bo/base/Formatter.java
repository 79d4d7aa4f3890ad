package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.CostTooLargeException;
import com.pelsavia.bo.support.CostTooSmallException;
import com.pelsavia.bo.support.DurationTooLargeException;
import com.pelsavia.bo.support.FormattedDoubleTooLargeException;
import com.pelsavia.bo.support.InvalidNumberFormatException;
import com.pelsavia.bo.support.PercentTooLargeException;
import com.pelsavia.bo.support.UnitTooLargeException;
import com.pelsavia.bo.support.UnitsPerTimeTooLargeException;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.util.StringConverter;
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
import com.pelsavia.common.value.UDFFloat;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DiscountApplicationPeriod;

import java.io.Serializable;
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
 * Provides for the formatting of data.  This class is implemented
 * by various sub-classes depending upon the context. <p>
 */
public abstract class Formatter implements Cloneable, Serializable, BOFormatter {
  public static final int TIMEFORMAT_12HOUR = 0;
  public static final int TIMEFORMAT_24HOUR = 1;
  public static final int TIMEFORMAT_EXCLUDE = 2;

  protected static final int UNIT_NONE = 0;
  protected static final int DURATION_FORMAT_TYPE = 1;
  protected static final int SMALL_SCALE_FORMAT_TYPE = 2;
  protected static final String FORMAT_VERSION = "1.1";
  protected static final String CURRENCY_PLACEHOLDER = "\u00A4";
  protected static final char CURRENCY_CHAR = '\u00A4';
  protected static final char HASH_CHAR = '#';
  private static final int NO_OVERRIDE = -1;

  public static final int DURATION_TYPE = 1;
  public static final int SMALLSCALEUNIT_TYPE = 2;
  static final int UNITS_PER_TIME_FORMAT_TYPE = 3;
  static final int MATERIAL_FORMAT_TYPE = 4;
  static final int STR_COST_PER_UNIT_FORMAT_TYPE = 5;

  public static final int DO_NOT_OVERRIDE_USER_HOURS = -1;

  // Instances of SimpleDateFormat are created on an as needed basis.
  // These instances can be reused, however, by applying a new pattern.
  SimpleDateFormat cachedDateFormat = null;
  private java.util.Locale locale = java.util.Locale.getDefault();

  public abstract String dateSeparator()
      throws PhoenixException;

  public abstract String getCurrencyFormatString()
      throws PhoenixException;

  /**
   * Set locale for formatting
   */
  public void setLocale(java.util.Locale locale) {
    this.locale = locale;
    cachedDateFormat = null;
  }

  public java.util.Locale getLocale() {
    return locale;
  }

  /**
   * Convert the number of payback periods into the appropriate duration formatted string format.  <BR>
   * @param period The number of payback periods.
   * @param unitType The units of the payback period.  One of DiscountApplicationPeriod.YEAR,
   * DiscountApplicationPeriod.QUARTER, DiscountApplicationPeriod.MONTH.
   * @return The duration-formatted string representation of the number of payback periods.
   * @throws PhoenixException
   */
  public String formatPaybackPeriod(int period, DiscountApplicationPeriod unitType)
      throws PhoenixException {
    double hours;

    if (unitType == DiscountApplicationPeriod.YEAR) {
      // Quarters are taken as three months of configured hours, not a quarter of a year.
      hours = period * getHoursPerUnit("QT_Year");
    }
    else if (unitType == DiscountApplicationPeriod.QUARTER) {
      hours = period * 3.0 * getHoursPerUnit("QT_Month");
    }
    else if (unitType == DiscountApplicationPeriod.MONTH) {
      hours = period * getHoursPerUnit("QT_Month");
    }
    else {
      throw new PhoenixException("Formatter.formatPaybackPeriod: " +
          "unrecognized payback period type.");
    }

    return formatWithDecimals(hours, DURATION_TYPE);
  }

  /**
   * Convert Duration to String with least number of decimals necessary to be lossless maximum 2. <BR>
   * This format is referred as a 'raw format'.
   * @param durationObject The Duration object to be formatted as a String
   * @return String that represents the Duration object
   */
  public String durationToRawString(Duration durationObject)
      throws PhoenixException {
    if (durationObject == null) {
      return "";
    }
    return formatDoubleToString(durationObject.doubleValue(), DURATION_TYPE, null, true, DO_NOT_OVERRIDE_USER_HOURS);
  }

  public String durationToString(Duration durationObject)
      throws PhoenixException {
    if (durationObject == null) {
      return "";
    }
    return formatWithDecimals(durationObject.doubleValue(), DURATION_TYPE);
  }

  public Duration stringToDuration(String durationString)
      throws PhoenixException {
    if (durationString != null && durationString.trim().length() != 0) {
      double retNumber = parseValueWithUnit(durationString, durationUnitType());
      // The limit is exclusive: a value equal to MAX_DURATION is rejected too.
      if (retNumber >= Duration.MAX_DURATION.doubleValue()) {
        throw new DurationTooLargeException("Duration too large");
      }
      return new Duration(retNumber);
    }
    else {
      return null;
    }
  }

  /**
   * Convert Unit to String with the least number of decimals necessary to be lossless maximum 2. <BR>
   * This format is referred as a 'raw format'.
   * @param unitObject The Unit object to be formatted as a String
   * @return String that represents the Unit object
   */
  public String unitToRawString(Unit unitObject)
      throws PhoenixException {
    if (unitObject == null) {
      return "";
    }
    return formatDoubleToString(unitObject.doubleValue(), SMALLSCALEUNIT_TYPE, null, true, DO_NOT_OVERRIDE_USER_HOURS);
  }

  /**
   * Convert Unit to String with the least number of decimals necessary to be lossless maximum 2. <BR>
   * This format is referred as a 'raw format'.
   * @param unitObject The Unit object to be formatted as a String
   * @param unitFormat one of SMALLSCALEUNIT_TYPE and MATERIAL_FORMAT_TYPE
   * @param unitType the material unit label when unitFormat is MATERIAL_FORMAT_TYPE
   * @return String that represents the Unit object
   */
  public String unitToRawString(Unit unitObject, int unitFormat, String unitType)
      throws PhoenixException {
    if (unitObject == null) {
      return "";
    }
    return formatDoubleToString(unitObject.doubleValue(), unitFormat, unitType, true, DO_NOT_OVERRIDE_USER_HOURS);
  }

  public String unitToString(Unit unitObject)
      throws PhoenixException {
    return unitToString(unitObject, SMALLSCALEUNIT_TYPE);
  }

  /**
   * Convert String to Unit
   * @param unitString The String to be formatted as a Unit object
   * @return Unit An object that represents the Units value
   */
  public Unit stringToUnit(String unitString)
      throws PhoenixException {
    return stringToUnit(unitString, SMALLSCALEUNIT_TYPE);
  }

  /**
   * Convert exogenous Date from Strings that do not match the configured date and time format
   * to String.
   * @param dateString	The Date in the non-configured String format.
   * @param dateFormat Pattern of input formatted Date String.  Example yyyy-MM-dd HH:mm:ss.sss.  This
   * pattern is used with the Java SimpleDateFormat class.
   * @param use24HourFormat Whether or not to pad the hour to two digits.
   * @return The String representation given a date and time format.
   * @throws PhoenixException Exception
   */
  public String dateStringToString(String dateString, String dateFormat, boolean use24HourFormat)
      throws PhoenixException {
    // The pattern is compared case-insensitively, so patterns that differ only in case, like "MM"
    // and "mm", are treated as the same and the input is returned unconverted.
    if (getDateFormatString().equalsIgnoreCase(dateFormat)) {
      return dateString;
    }
    return dateToString(new SimpleDateFormat(dateFormat, locale).parse(dateString, new ParsePosition(0)), use24HourFormat);
  }

  /**
   * Convert exogenous Date from String that does not match the configured date and time format
   * to String without the time part.
   * @param dateString	The Date in the non-configured String format.
   * @param dateFormat Pattern of input formatted Date String.  Example yyyy-MM-dd HH:mm:ss.sss.  This
   * pattern is used with the Java SimpleDateFormat class.
   * @param use24HourFormat Whether or not to pad the hour to two digits.
   * @return The String representation given a date and time format.
   * @throws PhoenixException Exception
   */
  public String dateStringToStringNoTime(String dateString, String dateFormat, boolean use24HourFormat)
      throws PhoenixException {
    if (getDateFormatString().equalsIgnoreCase(dateFormat)) {
      return dateString;
    }
    return dateToString(new SimpleDateFormat(dateFormat, locale).parse(dateString, new ParsePosition(0)),
        TIMEFORMAT_EXCLUDE, false, use24HourFormat);
  }

  /**
   * Convert java.util.Date to String
   * @param dateObject The Date object to be formatted as a String
   * @return String representation of the Date
   */
  public String dateToString(Date dateObject, int timeOption, boolean showSeconds, boolean use24HourFormat)
      throws PhoenixException {
    if (dateObject == null) {
      return "";
    }

    String returnValue = "";
    boolean formatAsActual = false;
    boolean formatAsConstraint = false;

    // Actual timestamps get " A" and constraint timestamps get "*" after the formatted text.
    if (dateObject instanceof PrmTimestamp) {
      formatAsActual = true;
    }
    else if (dateObject instanceof PrmTimestampWithConstraint) {
      formatAsConstraint = true;
    }

    SimpleDateFormat sdf = getDateTimeFormatter(timeOption, showSeconds, use24HourFormat);
    if (sdf == null) {
      return null;
    }

    returnValue = sdf.format(dateObject);

    if (returnValue == null) {
      returnValue = "";
    }
    else if (formatAsActual) {
      returnValue += " A";
    }
    else if (formatAsConstraint) {
      returnValue += "*";
    }

    return returnValue;
  }

  /**
   * Convert a String in one of the many configured date formats to a java.sql.Date.  If
   * the date is all numeric it assumes "seconds since" format, otherwise if it contains
   * the internal formatted date/time string used by the BO layer (generated by
   * Formatter.dateToInternalFormattedString) it will parse it as
   * such.  Otherwise the String is assumed to be in the configured date and time format.
   * @param dateString Date String
   * @param timeOption One of the TIMEFORMAT_* values.
   * @return java.sql.Date Return object
   * @throws PhoenixException Exception
   */
  public java.sql.Date stringToDate(String dateString, int timeOption, boolean showSeconds, boolean use24HourFormat)
      throws PhoenixException {
    if (dateString == null || dateString.trim().length() == 0) {
      return null;
    }

    // Check if this is a numeric setting, if it is, then set it this way, otherwise parse from string.
    if (isAllDigits(dateString)) {
      long seconds = Long.parseLong(dateString);
      // the number is taken as seconds representing this date and time so just
      // convert it directly.
      return new java.sql.Date(seconds * 1000L);
    }
    else if (dateString.indexOf("$") > 0) {
      // This is a standardized string setting from the BO, convert it into date based
      // the preset format.  This format is year$month$day$hour$minute$second$millisecond.
      return internalFormattedStringToDate(dateString);
    }
    else {
      Date returnValue = null;

      SimpleDateFormat sdf = getDateTimeFormatter(timeOption, showSeconds, use24HourFormat);
      if (sdf == null) {
        return null;
      }
      // SimpleDateFormat returns null here instead of throwing, so unparseable text yields null.
      returnValue = sdf.parse(dateString, new ParsePosition(0));
      if (returnValue == null) {
        return null;
      }
      return new java.sql.Date(returnValue.getTime());
    }
  }

  public boolean stringToBoolean(String booleanString) {
    boolean retValue = false;
    if (booleanString != null && booleanString.length() > 0) {
      char firstChar = booleanString.charAt(0);
      // Only the first character is checked, so "yes", "Y" and "true" are all true; anything else,
      // null included, is false.
      if (firstChar == 't' || firstChar == 'T' || firstChar == 'y' || firstChar == 'Y') {
        retValue = true;
      }
    }
    return retValue;
  }

  /**
   * return raw cost string, rounded to appropriate decimals based on currency format and base exchange rate
   * @param costObject Cost object
   * @return String
   */
  public String costToRawString(Cost costObject)
      throws PhoenixException {
    double retValue = 0;
    retValue = roundCost(costObject);
    return Double.toString(retValue);
  }

  /**
   * Convert Cost to localized String.
   * @param costObject Cost object
   * @return String representation of the Cost
   */
  public String costToString(Cost costObject)
      throws PhoenixException {
    if (costObject == null) {
      return "";
    }
    else if (Double.isNaN(costObject.doubleValue())) {
      return "-- -- --";
    }

    DecimalFormat df = createDecimalFormatObj();

    double retValue = 0;
    retValue = roundCost(costObject);
    if (df == null) {
      return null;
    }
    String parsedString = df.format(retValue);

    if (parsedString == null) {
      parsedString = "";
    }
    return parsedString;
  }

  /**
   * Rounds a Cost object to the decimals defined in the currency format currently selected
   */
  private double roundCost(Cost costObject)
      throws PhoenixException {
    double retValue = 0;
    String currencyFormat = getCurrencyFormatString();
    int decimalPointPosition = currencyFormat.indexOf(currencyDecimalSymbol());
    int numDecimals = 0;

    // Precondition: the currency format holds the decimal symbol, followed by at least two
    // characters. If the symbol is missing, the index is -1 and the check tests characters 0 and 1
    // instead. A short format string throws StringIndexOutOfBoundsException.
    if (Character.isDigit(currencyFormat.charAt(decimalPointPosition + 1))) {
      numDecimals++;
    }
    if (Character.isDigit(currencyFormat.charAt(decimalPointPosition + 2))) {
      numDecimals++;
    }
    // Only 0 to 2 decimals are counted; any more is treated as 2.
    if (numDecimals == 0) {
      // The +0.001 pushes values just under .5 up, as the 0-decimal duration path does. Example:
      // 12.4995 rounds to 13.
      retValue = Math.round(toBaseExchange(costObject.doubleValue()) + 0.001);
    }
    else if (numDecimals == 1) {
      retValue = Math.round((toBaseExchange(costObject.doubleValue()) * 10.0)) / 10.0;
    }
    else if (numDecimals == 2) {
      retValue = Math.round((toBaseExchange(costObject.doubleValue()) * 100.0)) / 100.0;
    }

    return retValue;

  }

  /**
   * Convert String to Cost
   * @param costString The String to be formatted as a Cost object
   * @return Cost An object that represents the Cost value
   */
  public Cost stringToCost(String costString)
      throws PhoenixException {
    if (costString != null && costString.trim().length() != 0) {
      Cost retValue = null;
      DecimalFormat df = createDecimalFormatObj();
      if (df == null) {
        return null;
      }
      Number tempNumber = null;
      // A string of pure digits is taken as the amount directly,
      // otherwise the string is to be parsed.
      tempNumber = df.parse(costString, new ParsePosition(0));
      // A string of only digits is read as an amount in the display currency and converted back
      // through the exchange rate. Anything else goes through parseCost, which also converts. Both
      // paths give a Cost in stored units.
      if (tempNumber != null && isAllDigits(costString)) {
        //We are parsing the actual amount so we have to
        //remove the currency exchange.
        retValue = new Cost(fromBaseExchange(tempNumber.doubleValue()));
      }
      else {
        retValue = parseCost(costString);
      }
      if (retValue == null) {
        throw new InvalidNumberFormatException("Invalid value for Cost Field");
      }

      // Bounds are checked after conversion, so the limits apply to the stored value, not the
      // typed one.
      if (retValue.doubleValue() >= Cost.MAX_COST.doubleValue()) {
        throw new CostTooLargeException("Cost too large");
      }
      if (retValue.doubleValue() <= Cost.MIN_COST.doubleValue()) {
        throw new CostTooSmallException("Cost too small");
      }

      return retValue;
    }
    else {
      return null;
    }
  }

  /**
   * Convert FormattedDouble to String with default formatter logic.
   * @param numberObject The FormattedDouble object to be formatted as a String
   */
  public String formattedDoubleToString(FormattedDouble numberObject)
      throws PhoenixException {
    return formattedDoubleToString(numberObject, 2);
  }

  /**
   * Convert UDFFloat to String with default formatter logic.
   * @param numberObject The UDFFloat object to be formatted as a String
   */
  public String udfFloatToString(UDFFloat numberObject)
      throws PhoenixException {
    if (numberObject == null) {
      return "";
    }

    return formattedDoubleToString(numberObject.doubleValue(), 2);
  }

  /**
   * Convert FormattedDouble to String with specified decimal digits.
   * @param numberObject The FormattedDouble object to be formatted as a String
   * @param numDecimalDigits num decimals to keep
   */
  public String formattedDoubleToString(FormattedDouble numberObject, int numDecimalDigits)
      throws PhoenixException {
    if (numberObject == null) {
      return "";
    }

    return formattedDoubleToString(numberObject.doubleValue(), numDecimalDigits);
  }

  /**
   * Convert double to String with specified decimal digits.
   * @param numberObject The double object to be formatted as a String
   * @param numDecimalDigits num decimals to keep
   */
  public String formattedDoubleToString(double numberObject, int numDecimalDigits)
      throws PhoenixException {
    NumberFormat nf = NumberFormat.getNumberInstance();
    nf.setMaximumFractionDigits(numDecimalDigits);
    nf.setMinimumFractionDigits(numDecimalDigits);
    ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));
    if (Double.isNaN(numberObject)) {
      return "-- -- --";
    }
    double roundingFactor = 1;
    if (numDecimalDigits > 0) {
      for (int x = 0; x < numDecimalDigits; x++) {
        roundingFactor *= 10;
      }
    }
    // Rounding first with Math.round gives half-up results, not the NumberFormat default of
    // half-even. Example: 2.125 becomes 2.13.
    numberObject = Math.round(numberObject * roundingFactor) / roundingFactor;

    String parsedString = nf.format(numberObject);

    if (parsedString == null) {
      parsedString = "";
    }
    return parsedString;
  }

  /**
   * Convert String to FormattedDouble
   * @param numberString The String to be formatted as a FormattedDouble object
   * @return FormattedDouble An object that represents the FormattedDouble value
   */
  public FormattedDouble stringToFormattedDouble(String numberString)
      throws PhoenixException {
    if (numberString != null && numberString.trim().length() != 0) {
      NumberFormat nf = NumberFormat.getNumberInstance();
      ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));
      double retNumber = 0.0;
      try {
        retNumber = Double.parseDouble(nf.parse(numberString).toString());
      }
      catch (java.text.ParseException ex) {
        InvalidNumberFormatException localException =
            new InvalidNumberFormatException("The number you input is in incorrect format for a FormattedDouble field.");
        localException.initCause(ex);
        throw localException;
      }
      if (retNumber >= FormattedDouble.MAX_FORMATTED_DOUBLE.doubleValue()) {
        throw new FormattedDoubleTooLargeException("Value too large");
      }
      return new FormattedDouble(retNumber);
    }
    else {
      return null;
    }
  }

  /**
   * Convert String to UDFFloat
   * @param numberString The String to be formatted as a UDFFloat object
   * @return UDFFloat An object that represents the UDFFloat value
   */
  public UDFFloat stringToUDFFloat(String numberString)
      throws PhoenixException {
    if (numberString != null && numberString.trim().length() != 0) {
      NumberFormat nf = NumberFormat.getNumberInstance();
      ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));
      double retNumber = 0.0;
      try {
        double num = Double.parseDouble(nf.parse(numberString).toString());
        // Formatting and parsing again rounds the value to two decimals with the configured
        // symbols.
        num = Double.parseDouble(nf.parse(formattedDoubleToString(num, 2)).toString());
        retNumber = num;
      }
      catch (java.text.ParseException ex) {
        throw new BusinessRuleException(
            "The number you input is in incorrect format for a UDFFloat field.",
            ex);
      }
      if (retNumber >= UDFFloat.MAX_UDF_FLOAT.doubleValue()) {
        throw new FormattedDoubleTooLargeException("Value too large");
      }
      return new UDFFloat(retNumber);
    }
    else {
      return null;
    }
  }

  /**
   * Convert Percent to String
   * @param percentObject The Percent object to be formatted as a String
   * @return String An object that represents the Percent value
   */
  public String percentToString(Percent percentObject)
      throws PhoenixException {
    return percentToString(percentObject, false);
  }

  /**
   * Convert Percent to String
   * @param percentObject The Percent object to be formatted as a String
   * @param dropCurrencyDecimalSymbol Whether or not to drop the suffix and the configured symbols.
   * @return String An object that represents the Percent value
   */
  public String percentToString(Percent percentObject, boolean dropCurrencyDecimalSymbol)
      throws PhoenixException {
    if (percentObject == null) {
      return "";
    }
    else if (Double.isNaN(percentObject.doubleValue())) {
      return "-- -- --";
    }

    NumberFormat nf = NumberFormat.getPercentInstance();
    nf.setMaximumFractionDigits(1);
    if (dropCurrencyDecimalSymbol) {
      ((DecimalFormat) nf).setNegativeSuffix("");
      ((DecimalFormat) nf).setPositiveSuffix("");
    }
    ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(dropCurrencyDecimalSymbol));
    // round to one decimal of the percentage value
    double parsedDouble = Math.round(percentObject.doubleValue() * 1000.0) / 1000.0;

    String parsedString = nf.format(parsedDouble);

    if (parsedString == null) {
      parsedString = "";
    }
    return parsedString;
  }

  /**
   * Convert String to Percent
   * @param percentString The String to be formatted as a Percent object
   * @return Percent An object that represents the Percent value
   */
  public Percent stringToPercent(String percentString)
      throws PhoenixException {
    Percent retNumber = null;
    try {
      if (percentString == null || percentString.trim().length() == 0) {
        return null;
      }

      NumberFormat nf = NumberFormat.getPercentInstance();
      ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));
      Number tempNumber = null;
      boolean negative = false;
      final char minus = '-';

      // Any minus anywhere makes the value negative. The sign is removed before the digit checks,
      // which do not accept it.
      if (percentString.indexOf(minus) != -1) { //we have negative
        negative = true;
        percentString = percentString.replace('-', ' ').trim();
      }

      // A bare number is taken as a whole percent and divided by 100. Example: "15" gives 0.15.
      // Text with "%" is parsed by the percent formatter, which already returns a fraction.
      if (isAllDigits(percentString) || isNumberWithDecimal(percentString)) {
        double doubleCopy;
        // A lone "-" leaves an empty string, which counts as all digits and parses as zero.
        if (percentString.length() == 0) {
          doubleCopy = 0.0;
        } else {
          doubleCopy = Double.parseDouble(percentString.replace(currencyDecimalSymbol(), "."));
        }

        if (negative) {
          doubleCopy *= -1;
        }

        retNumber = new Percent(doubleCopy / 100.0);
      }
      else {
        nf.setMinimumFractionDigits(2);
        tempNumber = nf.parse(percentString.trim());
        if (tempNumber != null) {
          double doubleCopy = tempNumber.doubleValue();
          if (negative) {
            doubleCopy *= -1;
          }
          retNumber = new Percent(doubleCopy);
        }
        else {
          return null;
        }
      }

    }
    catch (java.text.ParseException ex) {
      InvalidNumberFormatException localException =
          new InvalidNumberFormatException("Value must be a valid number and an optional %.");
      localException.initCause(ex);
      throw localException;
    }

    if (retNumber.doubleValue() >= Percent.MAX_PERCENT.doubleValue()) {
      throw new PercentTooLargeException("Percent too large");
    }
    return retNumber;
  }

  /**
   * Returns the given String converted for display.
   * @return String The converted String, or an empty String for null.
   */
  public String stringToString(String theString) {
    if (theString == null) {
      // this will have effect of setting to null if the object contained
      // some value.
      return "";
    }
    return StringConverter.convert(theString);
  }

  public String unitsPerTimeToString(UnitsPerTime uptObject)
      throws PhoenixException {
    return unitsPerTimeToString(uptObject, UNITS_PER_TIME_FORMAT_TYPE);
  }

  public UnitsPerTime stringToUnitsPerTime(String unitsPerTimeString)
      throws PhoenixException {
    return stringToUnitsPerTime(unitsPerTimeString, UNITS_PER_TIME_FORMAT_TYPE);
  }

  public String strCostPerUnitToString(StrCostPerUnit scupObject)
      throws PhoenixException {
    return strCostPerUnitToString(scupObject, STR_COST_PER_UNIT_FORMAT_TYPE);
  }

  public StrCostPerUnit stringToStrCostPerUnit(String strCostPerUnitString)
      throws PhoenixException {
    return stringToStrCostPerUnit(strCostPerUnitString, STR_COST_PER_UNIT_FORMAT_TYPE);
  }

  /**
   * Converts a String to BeginDate
   * @param dateString The String to be formatted as a BeginDate object
   * @return BeginDate The BeginDate Object
   */
  public BeginDate stringToBeginDate(String dateString)
      throws PhoenixException {
    // stringToDate returns null for empty or unparseable text, and getTime then throws a
    // NullPointerException.
    java.sql.Date dateVal = stringToDate(dateString);
    return new BeginDate(dateVal.getTime());
  }

  public BeginDate stringToBeginDate(String dateString, int timeOption)
      throws PhoenixException {
    java.sql.Date dateVal = stringToDate(dateString, timeOption);
    return new BeginDate(dateVal.getTime());
  }

  /**
   * Converts an EndDateObject to String.
   * @param endDate The EndDate object to be formatted as a String
   * @return String The String carrying the value of the object.
   */
  public String endDateToString(EndDate endDate, int timeOption, boolean showSeconds)
      throws PhoenixException {
    return dateToString(endDate, timeOption, showSeconds);
  }

  public String endActualDateToString(PrmTimestamp endActualDate, int timeOption, boolean showSeconds)
      throws PhoenixException {
    return dateToString(endActualDate, timeOption, showSeconds);
  }

  public String endConstraintDateToString(PrmTimestampWithConstraint endConstraintDate, int timeOption, boolean showSeconds)
      throws PhoenixException {
    return dateToString(endConstraintDate, timeOption, showSeconds);
  }

  /**
   * Converts a String to EndDate
   * @param dateString The String to be formatted as a EndDate object
   * @return EndDate The EndDate Object
   */
  public EndDate stringToEndDate(String dateString)
      throws PhoenixException {
    java.sql.Date dateVal = stringToDate(dateString);

    return new EndDate(dateVal.getTime());
  }

  public EndDate stringToEndDate(String dateString, int timeOption)
      throws PhoenixException {
    java.sql.Date dateVal = stringToDate(dateString, timeOption);

    return new EndDate(dateVal.getTime());
  }

  /**
   * Converts a YesNo to String
   * @param yesNo YesNo object
   * @return String The String Object
   */
  public String yesNoToString(YesNo yesNo) {
    return yesNo.toString();
  }

  /**
   * Converts a String to YesNo
   * @param yesNoString String
   * @return YesNo The YesNo Object
   */
  public YesNo stringToYesNo(String yesNoString)
      throws PhoenixException {
    YesNo yesNo = null;
    try {
      yesNo = YesNo.getYesNo(yesNoString);
    }
    catch (InvalidYesNoException e) {
      throw new PhoenixException("Invalid YesNo value", e);
    }
    return yesNo;
  }

  /**
   * Converts a LongString to String
   * @param theString LongString object
   * @return String The String Object
   */
  public String longStringToString(LongString theString) {
    return theString.toString();
  }

  /**
   * Converts a String to LongString
   * @param theString String
   * @return LongString The LongString Object
   */
  public LongString stringToLongString(String theString) {
    return new LongString(theString);
  }

  /**
   * Converts a String Date into a parameterized String that the common module's
   * XxxValue object can use, assuming that the string date will have time values
   * @param dateString String
   * @return String DBDateFormatter.getDBDateString(java.sql.Date)
   */
  public String getDBDateString(String dateString)
      throws PhoenixException {
    return getDBDateString(dateString, true);
  }

  /**
   * Converts a String Date into a parameterized String that the common module's
   * XxxValue object can use
   */
  public String getDBDateString(String dateString, boolean includeTime)
      throws PhoenixException {
    return DBDateFormatter.getDBDateString(stringToDate(dateString, includeTime));
  }

  /**
   * Returns the DB DATE string of the date passed in
   */
  public static String getDBDateString(Date dateObject) {
    return DBDateFormatter.getDBDateString(dateObject);
  }

  /**
   * Converts a unit character into a QT_* quantity type string
   */
  public static String quantityTypeFromUnitChar(String unitChar)
      throws PhoenixException {
    String qt;

    if (unitChar.equalsIgnoreCase("y")) {
      qt = "QT_Year";
    }
    else if (unitChar.equalsIgnoreCase("m")) {
      qt = "QT_Month";
    }
    else if (unitChar.equalsIgnoreCase("w")) {
      qt = "QT_Week";
    }
    else if (unitChar.equalsIgnoreCase("d")) {
      qt = "QT_Day";
    }
    else if (unitChar.equalsIgnoreCase("h")) {
      qt = "QT_Hour";
    }
    else if (unitChar.equalsIgnoreCase("n")) {
      qt = "QT_Minute";
    }
    else {
      throw new PhoenixException("Formatter.QuantityTypeFromUnitChar: " +
          "Invalid unit character - " + unitChar);
    }

    return qt;
  }

  /**
   * Converts a unit character into a QT_* quantity type string
   */
  public static String QuantityTypeFromUnitChar(char unitChar)
      throws PhoenixException {
    return quantityTypeFromUnitChar(String.valueOf(unitChar));
  }

  /**
   * Returns the StrCostPerUnit Value Object string constructed from the data passed in.
   */
  public static String stringForStrCostPerUnit(String value, String qtString)
      throws PhoenixException {
    return value + "," + quantityTypeFromUnitChar(qtString);
  }

  /**
   * Returns the StrCostPerUnit Value Object string constructed from the data passed in.
   */
  public static String stringForStrCostPerUnit(String value, char qtChar)
      throws PhoenixException {
    return stringForStrCostPerUnit(value, String.valueOf(qtChar));
  }

  /**
   * Convert an amount to the base currency using the base exchange rate.
   * @param usd The amount to convert
   * @return double The amount in the base currency
   */
  private double toBaseExchange(double usd)
      throws PhoenixException {
    return usd * baseExchangeRate();
  }

  /**
   * Convert an amount in the base currency back using the base exchange rate.
   * @param localCurrency The amount (in the base currency) to convert
   * @return double The converted amount.
   */
  private double fromBaseExchange(double localCurrency)
      throws PhoenixException {
    return localCurrency / baseExchangeRate();
  }

  /**
   * Parses a formatted Cost String and converts it from the base currency.
   */
  private Cost parseCost(String costString)
      throws PhoenixException {
    Cost returnValue = null;
    int spaceIndex = 0;
    String currencyStr = "";
    // number string is used to store the currency value without any
    // formatting so we can use the DecimalFormat to parse it.
    StringBuilder numberStr = new StringBuilder();
    boolean negative = false;
    final char minus = '-';
    final char open = '(';
    final char close = ')';
    final char space = ' ';

    try {
      String currencyDecimalSymbol = currencyDecimalSymbol();

      // The minus sign or parentheses mark a negative amount. They are blanked out here and the
      // sign is applied after parsing.
      if (costString.indexOf(minus) != -1) {
        negative = true;
        costString = costString.replace(minus, space);
      }
      else if (costString.indexOf(open) != -1) {
        negative = true;
        costString = costString.replace(open, space);
        costString = costString.replace(close, space);
      }

      // parse out the string into its parts.
      if ( (spaceIndex = costString.indexOf(currencyDecimalSymbol)) != -1) {
        currencyStr = costString.substring(spaceIndex).trim();
        costString = costString.substring(0, spaceIndex).trim();
      }

      costString = stripDecimalCurrGroupSymbol(costString);

      // At this point we should only have digits and the currency
      // string.

      for (int x = 0; x < costString.length(); x++) {
        if (Character.isDigit(costString.charAt(x))) {
          numberStr.append(costString.charAt(x));
        }
        else {
          return null;
        }
      }
      if (currencyStr.length() > 0) {
        numberStr.append(currencyStr);
      }

      int numFractionDigits = currencyDecimals();

      DecimalFormatSymbols symbols = buildFormatSymbols(false);
      DecimalFormat dec = new DecimalFormat();
      dec.setMinimumFractionDigits(numFractionDigits);
      dec.setMaximumFractionDigits(numFractionDigits);
      dec.setDecimalFormatSymbols(symbols);
      Number num = dec.parse(numberStr.toString(),
          new java.text.ParsePosition(0));
      if (num == null) {
        return null;
      }
      // The parsed amount is in the display currency. Dividing by the rate gives the stored value.
      // Example: 200 at rate 2.0 gives 100.
      returnValue =
          new Cost(fromBaseExchange(num.doubleValue()) * (negative ? -1 : 1));
    }
    catch (Exception e) {
      throw new PhoenixException("Formatter.parseStringToCost:  " +
          e.getMessage(), e);
    }

    return returnValue;
  }

  private String formatWithDecimals(double value, int domainType)
      throws PhoenixException {
    return formatWithUnit(value, domainType, null);
  }

  private String formatWithUnit(double value, int domainType, String unitType) throws PhoenixException {
    return formatDoubleToString(value, domainType, unitType, false, DO_NOT_OVERRIDE_USER_HOURS);
  }

  /**
   * carry out conversion
   */
  public String formatDoubleToString(double value, int domainType, String unitType, boolean rawFormat, int overrideUserHours) throws PhoenixException {
    String minusSign = "";
    String unitChar = "";
    String unitChar2 = "";
    boolean showTimeUnitsLocal = false;
    boolean useSmallScaleUnits = false;
    double hoursPerUnitLocal = 0;
    String unitTypeLocal = null;
    int decimalPlaces = 1;
    // NaN is shown as the placeholder used by all numeric formatters in this class.
    if (Double.isNaN(value)) {
      return "-- -- --";
    }
    switch (domainType) {
      case DURATION_TYPE:
      {
        // Raw format never shows units or fractions, so the output can be parsed back as a bare
        // number.
        showTimeUnitsLocal = (rawFormat) ? false : showDurationTimeUnit();
        useSmallScaleUnits = (rawFormat) ? false : ((showTimeUnitsLocal) ? durationUseFraction() : false);
        unitTypeLocal = durationUnitType();

        decimalPlaces = durationDecimalCount();
        // A whole number at two decimals may drop to zero decimals, but only if a clone reports a
        // decimal count of 0. cloneWithOptions ignores its options, so the clone reports the same
        // count as this formatter.
        if (decimalPlaces == 2 && value % 1 == (double) 0) { // see if we can round off to 0 decimal
          Formatter clone = cloneWithOptions(new int[] {2});
          if (clone.durationDecimalCount() == 0) {
            decimalPlaces = 0;
          }
        }
        break;
      }
      case SMALLSCALEUNIT_TYPE:
      case UNITS_PER_TIME_FORMAT_TYPE:
      case MATERIAL_FORMAT_TYPE:
      {
        showTimeUnitsLocal = (rawFormat) ? false : showTimeUnit();
        useSmallScaleUnits = (rawFormat) ? false : smallScaleUseFraction();
        unitTypeLocal = smallScaleUnitType();

        decimalPlaces = smallScaleDecimalCount();
        if (decimalPlaces == 2 && value % 1 == (double) 0) { // see if we can round off to 0 decimal
          Formatter clone = cloneWithOptions(new int[] {2});
          if (clone.smallScaleDecimalCount() == 0) {
            decimalPlaces = 0;
          }
        }
        // The fractional sub-unit split applies only to plain small scale units and only when time
        // units are shown; the other types always print a single number.
        if ( (domainType == UNITS_PER_TIME_FORMAT_TYPE) || (domainType == MATERIAL_FORMAT_TYPE) || (!showTimeUnit())) {
          useSmallScaleUnits = false; // in Units Per Time format, we never show units as fractionals
        }

        if (domainType == MATERIAL_FORMAT_TYPE) { // materials must use hours
          unitTypeLocal = "QT_Hour";
        }

        break;
      }
      default:
        throw new PhoenixException("Formatter.formatDoubleToString:  " +
            "Invalid data type");
    }
    // Materials are counted in their own unit, so no hours conversion applies; the suffix is the
    // caller's unit label unless raw output is wanted.
    if (domainType == MATERIAL_FORMAT_TYPE) { // materials must use hours
      hoursPerUnitLocal = 1; // this is for converting raw number to material; raw number is self
      if (rawFormat) {
        unitChar = "";
      }
      else {
        unitChar = unitType;
      }
    }
    else {
      if (showTimeUnitsLocal) {
        unitChar = getUnitChar(unitTypeLocal);
      }
      // A non-negative override replaces the configured hours per unit; DO_NOT_OVERRIDE_USER_HOURS
      // (-1) keeps the user's settings.
      hoursPerUnitLocal = (overrideUserHours == DO_NOT_OVERRIDE_USER_HOURS) ? getHoursPerUnit(unitTypeLocal) : overrideUserHours;
    }

    NumberFormat nf = NumberFormat.getNumberInstance();
    if (decimalPlaces > 0) {
      nf.setMinimumFractionDigits(decimalPlaces);
      nf.setMaximumFractionDigits(decimalPlaces);
    }

    ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(rawFormat));
    // Value is stored in hours; dividing by hours per display unit gives display units. Example:
    // 36 hours with an 8-hour day and day display gives 4.5. MATERIAL_FORMAT_TYPE uses a divisor
    // of 1, so the raw value passes through unchanged.
    double parsedDouble = value / hoursPerUnitLocal;
    // fractional sub-units are only shown when the user's hours are not overridden
    if ( (overrideUserHours == DO_NOT_OVERRIDE_USER_HOURS) && (useSmallScaleUnits) && (domainType != MATERIAL_FORMAT_TYPE)) {
      // Handle each format separately so that we don't have to do unnecessary conversions.
      double temp3 = Math.abs( (value - ( (long) parsedDouble * hoursPerUnitLocal)) / getHoursPerSmallerUnit(unitTypeLocal));
      if (value < 0) {
        minusSign = "-";
      }
      parsedDouble = Math.abs(parsedDouble);
      NumberFormat hoursFormat = NumberFormat.getNumberInstance();
      ( (DecimalFormat) hoursFormat).setDecimalFormatSymbols(buildFormatSymbols(false));
      ( (DecimalFormat) hoursFormat).setPositiveSuffix(unitChar);
      ( (DecimalFormat) hoursFormat).setNegativeSuffix(unitChar);
      // Truncation toward zero, not rounding, so the whole part never absorbs the fraction that
      // temp3 already carries.
      parsedDouble = (long) parsedDouble;

      String newNumber = hoursFormat.format((long) parsedDouble);
      newNumber = minusSign + newNumber;

      if (temp3 > 0) {
        unitChar2 = getSmallerUnitChar(unitTypeLocal);
        ( (DecimalFormat) nf).setPositiveSuffix(unitChar2);
        ( (DecimalFormat) nf).setNegativeSuffix(unitChar2);
        if (decimalPlaces == 0) {
          double roundingFactor = 0.001;
          newNumber += nf.format(Math.round(temp3 + roundingFactor));
        }
        else {
          if (decimalPlaces == 1) {
            temp3 = Math.round(temp3 * 10.0) / 10.0;
          }
          else if (decimalPlaces == 2) {
            temp3 = Math.round(temp3 * 100.0) / 100.0;
          }
          newNumber += nf.format(temp3);
        }
      }
      return newNumber;
    }
    else { // small scale without fraction; small scale with fraction and with time units; or duration
      if ( (domainType == MATERIAL_FORMAT_TYPE) && (!rawFormat)) {
        unitChar = unitType;
      }
      // Non-duration types lose their suffix when time units are hidden, even the material label
      // set just above.
      if ( (domainType != DURATION_TYPE) && (!showTimeUnit())) {
        unitChar = "";
      }
      ( (DecimalFormat) nf).setPositiveSuffix(unitChar);
      ( (DecimalFormat) nf).setNegativeSuffix(unitChar);
      if (decimalPlaces == 0) {
        // The nudge is signed, so .5 cases move away from zero in both directions. Example: 2.4995
        // + 0.001 rounds to 3 and -2.4995 - 0.001 rounds to -2 (Math.round rounds half up).
        double roundingFactor = (parsedDouble > 0) ? 0.001 : -0.001;
        return nf.format(Math.round(parsedDouble + roundingFactor));
      }
      else if (decimalPlaces == 1) {
        parsedDouble = Math.round(parsedDouble * 10.0) / 10.0;
        return nf.format(parsedDouble);
      }
      else if (decimalPlaces == 2) {
        parsedDouble = Math.round(parsedDouble * 100.0) / 100.0;
        return nf.format(parsedDouble);
      }
      // Reached only for decimal counts other than 0, 1 or 2; the NumberFormat default digits then
      // apply.
      return nf.format(parsedDouble);
    }
  }

  /**
   * Returns the double value for the String which contains a unit in it
   */
  private double parseValueWithUnit(String in, String defaultUnit)
      throws PhoenixException {
    return parseValueWithUnitType(in, defaultUnit, NO_OVERRIDE);
  }

  /**
   * Returns the double value for the String which contains a unit in it
   */
  private double parseValueWithUnitType(String in, String unitType, int durationType)
      throws PhoenixException {
    double returnValue = 0;
    String unitStr = "";
    double hoursPerUnitLocal = 0;
    int indexOfUnit = -1;
    boolean negative = false;

    // Only a leading minus counts as a sign; the rest is parsed unsigned and negated at the end.
    if (in.startsWith("-")) {
      negative = true;
      in = in.substring(1);
    }

    String tempInString = in.toLowerCase();
    NumberFormat nf = NumberFormat.getInstance();
    ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));

    // A material's own unit label takes priority over the time unit letters and counts 1 per unit.
    if (durationType == MATERIAL_FORMAT_TYPE && unitType.length() != 0 && in.indexOf(unitType) != -1) { //if custom unit, not default units
      indexOfUnit = in.indexOf(unitType);
      unitStr = unitType;
      hoursPerUnitLocal = 1;
    }
    else if ( (indexOfUnit = tempInString.indexOf(yearChar().toLowerCase())) !=
        -1) {
      unitStr = yearChar();
      hoursPerUnitLocal = hoursPerYear();
    }
    else if ( (indexOfUnit = tempInString.indexOf(monthChar().toLowerCase())) !=
        -1) {
      unitStr = monthChar();
      hoursPerUnitLocal = hoursPerMonth();
    }
    else if ( (indexOfUnit = tempInString.indexOf(weekChar().toLowerCase())) !=
        -1) {
      unitStr = weekChar();
      hoursPerUnitLocal = hoursPerWeek();
    }
    else if ( (indexOfUnit = tempInString.indexOf(dayChar().toLowerCase())) !=
        -1) {
      unitStr = dayChar();
      hoursPerUnitLocal = hoursPerDay();
    }
    else if ( (indexOfUnit = tempInString.indexOf(hourChar().toLowerCase())) !=
        -1) {
      unitStr = hourChar();
      hoursPerUnitLocal = 1;
    }
    else if ( (indexOfUnit = tempInString.indexOf(minuteChar().toLowerCase())) !=
        -1) {
      unitStr = minuteChar();
      hoursPerUnitLocal = 1.0 / 60;
    }
    else { //no recognized unit, assume unit as user specified
      try {
        ((DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));
        // A number with no unit is taken in the default unit and converted to hours. Example: "3"
        // with day units and an 8-hour day gives 24. Materials and an empty unit type apply no
        // conversion.
        returnValue = Double.parseDouble(nf.parse(tempInString).toString());
        returnValue = (unitType.length() > 0 && (durationType != MATERIAL_FORMAT_TYPE)) ? returnValue *
            getHoursPerUnit(unitType) : returnValue * 1; //NO CONVERSION
      }
      catch (NumberFormatException ex) {
        InvalidNumberFormatException localException = null;
        if (durationType != MATERIAL_FORMAT_TYPE) {
          localException =
              new InvalidNumberFormatException(
              "Value must be a valid number and {" + unitType + "} as unit(S).");
        }
        else {
          if (unitType.length() > 0) {
            localException = new InvalidNumberFormatException(
                "Value must be a valid number and one or two of {" +
                yearChar().toLowerCase() + "," +
                monthChar().toLowerCase() + "," +
                weekChar().toLowerCase() + "," +
                dayChar().toLowerCase() + "," +
                hourChar().toLowerCase() + "," +
                minuteChar().toLowerCase() + "} as unit(S).");
          }
          else {
            localException = new InvalidNumberFormatException(
                "Value must be a valid number with no unit");
          }
        }
        localException.initCause(ex);
        throw localException;
      }
      catch (java.text.ParseException ex) {
        InvalidNumberFormatException localException = null;
        if (durationType != MATERIAL_FORMAT_TYPE) {
          localException =
              new InvalidNumberFormatException(
              "Value must be a valid number and {" + unitType + "} as unit(S).");
        }
        else {
          if (unitType.length() > 0) {
            localException = new InvalidNumberFormatException(
                "Value must be a valid number and one or two of {" +
                yearChar().toLowerCase() + "," +
                monthChar().toLowerCase() + "," +
                weekChar().toLowerCase() + "," +
                dayChar().toLowerCase() + "," +
                hourChar().toLowerCase() + "," +
                minuteChar().toLowerCase() + "} as unit(S).");
          }
          else {
            localException = new InvalidNumberFormatException(
                "Value must be a valid number with no unit");
          }
        }
        localException.initCause(ex);
        throw localException;
      }
    }

    if (indexOfUnit != -1) {
      String firstPart = tempInString.substring(0, indexOfUnit);
      int indexOfSecondUnit = -1;
      String unitStr2 = "";
      double hoursPerUnitLocal2 = 0;
      // When nothing follows the first unit, there is only one part. Otherwise the text after it
      // must hold a second, different unit.
      if (indexOfUnit + unitStr.length() >= tempInString.length()) {
        //no 2nd unit
        indexOfSecondUnit = -1;
      }
      else {
        tempInString = tempInString.substring(indexOfUnit + unitStr.length());

        if ( (indexOfSecondUnit = tempInString.indexOf(yearChar().toLowerCase())) !=
            -1) {
          unitStr2 = yearChar();
          hoursPerUnitLocal2 = hoursPerYear();
        }
        else if ( (indexOfSecondUnit = tempInString.indexOf(monthChar().
            toLowerCase())) != -1) {
          unitStr2 = monthChar();
          hoursPerUnitLocal2 = hoursPerMonth();
        }
        else if ( (indexOfSecondUnit = tempInString.indexOf(weekChar().
            toLowerCase())) != -1) {
          unitStr2 = weekChar();
          hoursPerUnitLocal2 = hoursPerWeek();
        }
        else if ( (indexOfSecondUnit = tempInString.indexOf(dayChar().
            toLowerCase())) != -1) {
          unitStr2 = dayChar();
          hoursPerUnitLocal2 = hoursPerDay();
        }
        else if ( (indexOfSecondUnit = tempInString.indexOf(hourChar().
            toLowerCase())) != -1) {
          unitStr2 = hourChar();
          hoursPerUnitLocal2 = 1;
        }
        else if ( (indexOfSecondUnit = tempInString.indexOf(minuteChar().
            toLowerCase())) != -1) {
          unitStr2 = minuteChar();
          hoursPerUnitLocal2 = 1.0 / 60;
        }
        else {
          throw new InvalidNumberFormatException(
              "Formatter.formatStringToDouble:  Invalid subunit type.");
        }

        // The same unit twice, as in "2d3d", is rejected rather than summed.
        if (unitStr.equalsIgnoreCase(unitStr2)) {
          throw new InvalidNumberFormatException(
              "Formatter.formatStringToDouble:  Duplicate unit type.");
        }
      }

      try {
        // Each part is converted to hours and the results summed. Example: "1d4h" with an 8-hour
        // day gives 8 + 4 = 12.
        returnValue = Double.parseDouble(nf.parse(firstPart).toString()) *
            hoursPerUnitLocal;

        if (indexOfSecondUnit != -1) {
          returnValue += Double.parseDouble(nf.parse(tempInString.
              substring(0, indexOfSecondUnit)).toString()) *
              hoursPerUnitLocal2;
        }
      }
      catch (ParseException ex) {
        InvalidNumberFormatException localException =
            new InvalidNumberFormatException("Invalid Format");
        localException.initCause(ex);
        throw localException;
      }
    }

    if (negative == true) {
      returnValue = 0 - returnValue;
    }

    return returnValue;
  }

  public String getUnitChar(String type)
      throws PhoenixException {
    String tmpUnitChar = "";

    if (type.equalsIgnoreCase("QT_Minute")) {
      tmpUnitChar = minuteChar();
    }
    else if (type.equalsIgnoreCase("QT_Hour")) {
      tmpUnitChar = hourChar();
    }
    else if (type.equalsIgnoreCase("QT_Day")) {
      tmpUnitChar = dayChar();
    }
    else if (type.equalsIgnoreCase("QT_Week")) {
      tmpUnitChar = weekChar();
    }
    else if (type.equalsIgnoreCase("QT_Month")) {
      tmpUnitChar = monthChar();
    }
    else if (type.equalsIgnoreCase("QT_Year")) {
      tmpUnitChar = yearChar();
    }
    return tmpUnitChar;
  }

  private String getSmallerUnitChar(String type)
      throws PhoenixException {
    String tmpUnitChar = "";

    if (type.equalsIgnoreCase("QT_Hour")) {
      tmpUnitChar = minuteChar();
    }
    else if (type.equalsIgnoreCase("QT_Day")) {
      tmpUnitChar = hourChar();
    }
    else if (type.equalsIgnoreCase("QT_Week")) {
      tmpUnitChar = dayChar();
    }
    else if (type.equalsIgnoreCase("QT_Month")) {
      tmpUnitChar = weekChar();
    }
    else if (type.equalsIgnoreCase("QT_Year")) {
      tmpUnitChar = monthChar();
    }

    return tmpUnitChar;
  }

  //Support Methods
  private double getHoursPerUnit(String type)
      throws PhoenixException {
    double tmpUnitHours = 0;

    if (type.equalsIgnoreCase("QT_Minute")) {
      tmpUnitHours = 1.0 / (double) 60;
    }
    else if (type.equalsIgnoreCase("QT_Hour")) {
      tmpUnitHours = 1.0;
    }
    else if (type.equalsIgnoreCase("QT_Day")) {
      tmpUnitHours = hoursPerDay();
    }
    else if (type.equalsIgnoreCase("QT_Week")) {
      tmpUnitHours = hoursPerWeek();
    }
    else if (type.equalsIgnoreCase("QT_Month")) {
      tmpUnitHours = hoursPerMonth();
    }
    else if (type.equalsIgnoreCase("QT_Year")) {
      tmpUnitHours = hoursPerYear();
    }

    return tmpUnitHours;
  }

  private double getHoursPerSmallerUnit(String type)
      throws PhoenixException {
    double returnValue = 0;

    if (type.equalsIgnoreCase("QT_Hour")) {
      returnValue = 1.0 / (double) 60;
    }
    else if (type.equalsIgnoreCase("QT_Day")) {
      returnValue = 1.0;
    }
    else if (type.equalsIgnoreCase("QT_Week")) {
      returnValue = hoursPerDay();
    }
    else if (type.equalsIgnoreCase("QT_Month")) {
      returnValue = hoursPerWeek();
    }
    else if (type.equalsIgnoreCase("QT_Year")) {
      returnValue = hoursPerMonth();
    }
    return returnValue;
  }

  private double getUnitHours(String unitString)
      throws PhoenixException {
    double returnValue = 0;
    String tempUnitString = unitString.toLowerCase();
    if ( (tempUnitString.indexOf(yearChar().toLowerCase())) != -1) {
      returnValue = hoursPerYear();
    }
    else if ( (tempUnitString.indexOf(monthChar().toLowerCase())) != -1) {
      returnValue = hoursPerMonth();
    }
    else if ( (tempUnitString.indexOf(weekChar().toLowerCase())) != -1) {
      returnValue = hoursPerWeek();
    }
    else if ( (tempUnitString.indexOf(dayChar().toLowerCase())) != -1) {
      returnValue = hoursPerDay();
    }
    else if ( (tempUnitString.indexOf(hourChar().toLowerCase())) != -1) {
      returnValue = 1;
    }
    else if ( (tempUnitString.indexOf(minuteChar().toLowerCase())) != -1) {
      returnValue = (double) 1 / (double) 60;
    }
    else {
      throw new PhoenixException("Formatter.getUnitHoursFromUnitChar: " +
          "Invalid unit character.");
    }

    return returnValue;
  }

  private String getTypeFromUnitChar(String unitString)
      throws PhoenixException {
    String returnValue;
    String tempUnitString = unitString.toLowerCase();
    if ( (tempUnitString.indexOf(yearChar().toLowerCase())) != -1) {
      returnValue = "QT_Year";
    }
    else if ( (tempUnitString.indexOf(monthChar().toLowerCase())) != -1) {
      returnValue = "QT_Month";
    }
    else if ( (tempUnitString.indexOf(weekChar().toLowerCase())) != -1) {
      returnValue = "QT_Week";
    }
    else if ( (tempUnitString.indexOf(dayChar().toLowerCase())) != -1) {
      returnValue = "QT_Day";
    }
    else if ( (tempUnitString.indexOf(hourChar().toLowerCase())) != -1) {
      returnValue = "QT_Hour";
    }
    else if ( (tempUnitString.indexOf(minuteChar().toLowerCase())) != -1) {
      returnValue = "QT_Minute";
    }
    else {
      throw new PhoenixException("Formatter.getDisplayTypeFromUnitChar: " +
          "Invalid unit character.");
    }

    return returnValue;
  }

  /**
   * Builds the given DecimalFormatSymbols based on the configured values,
   * optionally leaving out the configured currency, decimal and grouping symbols
   */
  private DecimalFormatSymbols buildFormatSymbols(boolean removeCurrSymbol)
      throws PhoenixException {
    // With removeCurrSymbol set, the default-locale symbols are kept unchanged.
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();

    if (!removeCurrSymbol) {
      // set the currency symbols from the configured values
      String currSymbol = currencySymbol();
      String decimalSymbol = currencyDecimalSymbol();
      String groupingSymbol = currencyGroupingSymbol();
      symbols.setCurrencySymbol(currSymbol);
      // Only the first character of each configured symbol is used for the separators.
      symbols.setDecimalSeparator(decimalSymbol.charAt(0));
      symbols.setGroupingSeparator(groupingSymbol.charAt(0));
      symbols.setMonetaryDecimalSeparator(decimalSymbol.charAt(0));
    }
    return symbols;
  }

  /**
   * Return a DecimalFormat object for doing currency formatting.
   * @return DecimalFormat or null if necessary forms are not known
   */
  public DecimalFormat createDecimalFormatObj()
      throws PhoenixException {
    DecimalFormat decimalConvenienceFormat = null;
    String currencyFormatPattern = getCurrencyFormatString();
    DecimalFormatSymbols dfs = buildFormatSymbols(false);
    if (currencyFormatPattern != null && dfs != null) {
      decimalConvenienceFormat = new DecimalFormat(currencyFormatPattern, dfs);
      decimalConvenienceFormat.setGroupingSize(currencyGroupingSize());
    }

    return decimalConvenienceFormat;
  }

  protected SimpleDateFormat getDateTimeFormatter(int timeOption, boolean showSeconds, boolean use24HourFormat)
      throws PhoenixException {
    String pattern = getDateAndTimeFormatString(timeOption, showSeconds, use24HourFormat);
    SimpleDateFormat sdf = null;

    // One SimpleDateFormat is reused and repatterned on every call; it is not thread-safe, so each
    // instance must not be shared across threads. setLocale drops it so the new locale takes
    // effect.
    if (cachedDateFormat != null) {
      // found in the cache so reuse.  We have to apply the new pattern even if it is the
      // same because users may change the formats at any time.
      sdf = cachedDateFormat;
      sdf.applyPattern(pattern);
    }
    else { //  need to construct a new instance.
      sdf = new SimpleDateFormat(pattern, locale);
      cachedDateFormat = sdf;
    }
    return sdf;
  }

  /**
   * Checks if the string passed in is all digits.
   * @param value String
   * @return boolean
   */
  protected boolean isAllDigits(String value) {
    boolean retValue = true;
    for (int x = 0; x < value.length(); x++) {
      if (!Character.isDigit(value.charAt(x))) {
        retValue = false;
        break;
      }
    }
    return retValue;

  }

  /*
   * Number with a single decimal and all other char are digit
   */
  private boolean isNumberWithDecimal(String value)
      throws PhoenixException {
    int decimalSymbolIndex = value.indexOf(currencyDecimalSymbol());
    if (decimalSymbolIndex == -1) {
      return false;
    }
    String alphaNumeric = "";
    if (decimalSymbolIndex > 0) {
      alphaNumeric = value.substring(0, decimalSymbolIndex);
    }
    if (decimalSymbolIndex + 1 < value.length()) {
      alphaNumeric += value.substring(decimalSymbolIndex + 1);
    }

    return isAllDigits(alphaNumeric);
  }

  /**
   * Return the date format as a String formated by the parameters.
   * @param timeOption int
   * @return String
   */
  public String getDateAndTimeFormatString(int timeOption, boolean showSeconds, boolean use24HourFormat)
      throws PhoenixException {
    if (timeOption == TIMEFORMAT_EXCLUDE) {
      return getDateFormatString();
    }
    else {
      return getDateFormatString() + " " + getTimeFormatString(timeOption, showSeconds, use24HourFormat);
    }
  }

  /**
   * Return the time format as a String formated by the parameters.
   * @param timeOption int
   * @return String
   */
  protected String getTimeFormatString(int timeOption, boolean showSeconds, boolean use24HourFormat)
      throws PhoenixException {
    String pattern = "";
    String tFmt = "";
    try {
      if (use24HourFormat) {
        // The use24HourFormat flag only controls two-digit padding of the hour; the hour style
        // comes from timeOption.
        if (timeOption == TIMEFORMAT_12HOUR) {
          tFmt = "hh";
        }
        else if (timeOption == TIMEFORMAT_24HOUR) {
          tFmt = "HH";
        }
      }
      else {
        if (timeOption == TIMEFORMAT_12HOUR) {
          tFmt = "h";
        }
        else if (timeOption == TIMEFORMAT_24HOUR) {
          tFmt = "H";
        }
      }
      // The showSeconds flag adds minutes, not seconds. Without it the pattern has no minutes at
      // all.
      if (showSeconds) {
        if (timeOption == TIMEFORMAT_12HOUR) {
          tFmt += ":" + "mm" + " " + "a";
        }
        else {
          tFmt += ":" + "mm";
        }
      }
      else {
        if (timeOption == TIMEFORMAT_12HOUR) {
          tFmt += " " + "a";
        }
      }

      pattern = tFmt;
    }
    catch (Exception e) {
      throw new PhoenixException("UserFormatter.getTimeFormatString:  ", e);
    }
    return pattern;
  }

  /**
   * Pads a value to two digits with a leading zero.
   */
  private static String padTwoDigits(int twoDigits) {
    // The padding is needed to get a two digit value by padding 0
    // for single digits.
    return String.valueOf(twoDigits + 100).substring(1);
  }

  /**
   * Pads a value to three digits with leading zeros.
   */
  private static String padThreeDigits(int twoDigits) {
    // The padding is needed to get a three digit value by padding 0
    // for shorter values.
    return String.valueOf(twoDigits + 1000).substring(1);
  }

  /**
   * Returns a String that represents the value in a format used by the
   * DT Object getDate method.  The value is in the YMDHMS order plus milliseconds,
   * separated by a dollar.
   */
  public static String dateToInternalFormattedString(Date date) {

    String output = "";

    if (date != null) {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(date);
      StringBuilder sb = new StringBuilder(64);

      sb.append(calendar.get(Calendar.YEAR));
      sb.append("$");
      // Calendar.MONTH is zero-based and is stored as such; internalFormattedStringToDate reads it
      // back the same way, so the two must change together.
      sb.append(padTwoDigits(calendar.get(Calendar.MONTH)));
      sb.append("$");
      sb.append(padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
      sb.append("$");
      sb.append(padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));
      sb.append("$");
      sb.append(padTwoDigits(calendar.get(Calendar.MINUTE)));
      sb.append("$");
      sb.append(padTwoDigits(calendar.get(Calendar.SECOND)));
      sb.append("$");
      sb.append(padThreeDigits(calendar.get(Calendar.MILLISECOND)));

      output = sb.toString();

    }

    return output;

  }

  /**
   * This method parses the internal string formatted with
   * dateToInternalFormattedString and returns a java.sql.Date
   * object whose values correspond to the string.
   */
  public static java.sql.Date internalFormattedStringToDate(String dateString) {

    java.sql.Date date = null;
    if (dateString != null && dateString.trim().length() != 0) {
      try {

        // Fields are year$month$day, with hour, minute, second and milliseconds optional and
        // defaulting to 0. Any parse failure returns null, not an exception.
        StringTokenizer st = new StringTokenizer(dateString, "$");

        // The calendar starts at the current time, so every field, milliseconds too, must be set
        // explicitly to avoid carrying over.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, Integer.parseInt(st.nextToken()));
        calendar.set(Calendar.MONTH, Integer.parseInt(st.nextToken()));
        calendar.set(Calendar.DATE, Integer.parseInt(st.nextToken()));
        if (st.hasMoreTokens()) {
          calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.nextToken()));
        }
        else {
          calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (st.hasMoreTokens()) {
          calendar.set(Calendar.MINUTE, Integer.parseInt(st.nextToken()));
        }
        else {
          calendar.set(Calendar.MINUTE, 0);
        }
        if (st.hasMoreTokens()) {
          calendar.set(Calendar.SECOND, Integer.parseInt(st.nextToken()));
        }
        else {
          calendar.set(Calendar.SECOND, 0);
        }
        if (st.hasMoreTokens()) {
          calendar.set(Calendar.MILLISECOND, Integer.parseInt(st.nextToken()));
        }
        else {
          calendar.set(Calendar.MILLISECOND, 0);
        }

        date = new java.sql.Date(calendar.getTime().getTime());
      }
      catch (Exception finishDate) {
        return null;
      }
    }
    return date;
  }

  /**
   * Moves an end date that falls exactly at midnight back to the previous day.
   */
  public static java.sql.Date trimTeamplayEndDate(Date origin) {
    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTime(origin);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);

    // Only an exact 00:00 moves back a day; seconds are not checked.
    if (hour == 0 && minute == 0) {
      calendar.add(Calendar.DATE, -1);
    }

    return new java.sql.Date(calendar.getTime().getTime());
  }

  /**
   * Returns clone of the formatter with specified options.
   * @param options <CODE>int []</CODE> of options
   * @return <CODE>Formatter</CODE> object
   */
  public Formatter cloneWithOptions(int[] options) {

    Formatter returnMe = null;

    try {
      returnMe = (Formatter) clone();
    }
    catch (CloneNotSupportedException e) {
      returnMe = null;
    }
    // The options are not applied here; the clone is returned without them.
    // We do not return null at any time unless the clone operation itself fails.
    return returnMe;
  }

  public NumberFormat getNumberFormat()
      throws PhoenixException {
    NumberFormat nf;

    nf = NumberFormat.getNumberInstance();
    ( (DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));

    return nf;
  }

  public String materialUnitToString(Unit unitObject)
      throws PhoenixException {
    return materialUnitToString(unitObject, "");
  }

  public String materialUnitToRawString(Unit unitObject, String unitType)
      throws PhoenixException {
    return unitToRawString(unitObject, MATERIAL_FORMAT_TYPE, unitType);
  }

  public String materialUnitToString(Unit unitObject, String unitType)
      throws PhoenixException {
    return unitToString(unitObject, MATERIAL_FORMAT_TYPE, unitType);
  }

  public Unit stringToMaterialUnit(String unitString, String unitType)
      throws PhoenixException {
    return stringToUnit(unitString, MATERIAL_FORMAT_TYPE, unitType);
  }

  public String materialUnitsPerTimeToString(UnitsPerTime uptObject, String unitChar)
      throws PhoenixException {
    return unitsPerTimeToString(uptObject, MATERIAL_FORMAT_TYPE, unitChar);
  }

  public UnitsPerTime stringToMaterialUnitsPerTime(String unitsPerTimeString, String unitChar)
      throws PhoenixException {
    return stringToUnitsPerTime(unitsPerTimeString, MATERIAL_FORMAT_TYPE, unitChar);
  }

  public String materialStrCostPerUnitToString(StrCostPerUnit scupObject, String unitChar)
      throws PhoenixException {
    return strCostPerUnitToString(scupObject, MATERIAL_FORMAT_TYPE, unitChar);
  }

  public StrCostPerUnit stringToMaterialStrCostPerUnit(String strCostPerUnitString)
      throws PhoenixException {
    return stringToStrCostPerUnit(strCostPerUnitString, MATERIAL_FORMAT_TYPE);
  }

  public String unitToString(Unit unitObject, int unitFormatType)
      throws PhoenixException {
    return unitToString(unitObject, unitFormatType, null);
  }

  public String unitToString(Unit unitObject, int unitFormatType, String unitType)
      throws PhoenixException {
    if (unitObject == null) {
      return "";
    }
    return formatWithUnit(unitObject.doubleValue(), unitFormatType, unitType);

  }

  public Unit stringToUnit(String unitString, int unitFormatType)
      throws PhoenixException {
    return stringToUnit(unitString, unitFormatType, null);
  }

  public Unit stringToUnit(String unitString, int unitFormatType, String unitType)
      throws PhoenixException {
    if (unitString != null && unitString.trim().length() != 0) {
      double retNumber;

      retNumber = parseValueWithUnitType(unitString, ( (unitFormatType == MATERIAL_FORMAT_TYPE) ? unitType : smallScaleUnitType()), unitFormatType);
      if (retNumber >= Unit.MAX_UNIT.doubleValue()) {
        throw new UnitTooLargeException("Unit too large");
      }
      return new Unit(retNumber);
    }
    else {
      return null;
    }

  }

  public String unitsPerTimeToString(UnitsPerTime uptObject, int unitFormatType)
      throws PhoenixException {
    return unitsPerTimeToString(uptObject, unitFormatType, null);
  }

  public String unitsPerTimeToString(UnitsPerTime uptObject, int unitFormatType, String unitType)
      throws PhoenixException {
    if (uptObject == null) {
      return "";
    }

    double parsedDouble = uptObject.doubleValue();
    String unitChar = "";
    String parsedString = "";

    if (showUnitsPerTimeAsPercentage() && unitFormatType != MATERIAL_FORMAT_TYPE) {
      Percent percentHolder = new Percent(parsedDouble);
      parsedString = percentToString(percentHolder);
    }
    else {
      String durationType = durationUnitType();
      unitChar = getUnitChar(durationType);
      double hoursPerUnitLocal = getHoursPerUnit(durationType);
      String unitsPerTime = formatWithUnit(parsedDouble *
          hoursPerUnitLocal, unitFormatType, unitType);
      parsedString = unitsPerTime + "/" + unitChar;
    }

    return parsedString;
  }

  public UnitsPerTime stringToUnitsPerTime(String unitsPerTimeString, int unitFormatType)
      throws PhoenixException {
    return stringToUnitsPerTime(unitsPerTimeString, unitFormatType, null);
  }

  public UnitsPerTime stringToUnitsPerTime(String unitsPerTimeString, int unitFormatType, String unitType)
      throws PhoenixException {
    UnitsPerTime retValue = null;
    NumberFormat nf = NumberFormat.getInstance();
    ( (DecimalFormat) nf).setDecimalFormatSymbols(buildFormatSymbols(false));

    if (unitsPerTimeString != null && unitsPerTimeString.trim().length() != 0) {

      // A bare number is taken in small-scale units per duration unit. Example: "2" with hour
      // units and an 8-hour day unit gives 2 / 8 = 0.25 per hour.
      if (isAllDigits(unitsPerTimeString) || isNumberWithDecimal(unitsPerTimeString)) { //always in small scale since it is a raw value that user can be directly modify
        double duration = getHoursPerUnit(durationUnitType());
        double smallScaleUnit = getHoursPerUnit(smallScaleUnitType());
        if (unitFormatType == MATERIAL_FORMAT_TYPE) {
          smallScaleUnit = 1;
        }
        try {
          double doubleCopy = Double.parseDouble(nf.parse(unitsPerTimeString).toString());
          retValue = new UnitsPerTime( (doubleCopy * smallScaleUnit) / duration);
        }
        catch (java.text.ParseException ex) {
          throw new BusinessRuleException(
              "Incorrect Format for UnitsPerTime field",
              ex);
        }
      }
      else if (unitsPerTimeString.indexOf("%") != -1 && unitFormatType != MATERIAL_FORMAT_TYPE) {
        Percent result = stringToPercent(unitsPerTimeString);
        retValue = new UnitsPerTime(result.doubleValue());
      }
      else {
        String timeUnit = "";
        String durationUnit = "";
        double duration;
        int indexOfSplit = unitsPerTimeString.indexOf("/");
        if (indexOfSplit != -1) {
          timeUnit = unitsPerTimeString.substring(0, indexOfSplit);
        }
        else {
          timeUnit = unitsPerTimeString;
        }
        // Without "/", the whole string is the amount and the default duration unit is used as the
        // divisor.
        double tempNumBase = parseValueWithUnitType(timeUnit, (unitFormatType == MATERIAL_FORMAT_TYPE) ? unitType : smallScaleUnitType(), unitFormatType);

        if (indexOfSplit != -1 && indexOfSplit + 1 < unitsPerTimeString.length()) {
          durationUnit = unitsPerTimeString.substring(indexOfSplit + 1);
          duration = getUnitHours(durationUnit);
        }
        else { // use default duration unit
          duration = getHoursPerUnit(durationUnitType());
        }
        retValue = new UnitsPerTime(tempNumBase / duration);
      }
      if (retValue.doubleValue() >= UnitsPerTime.MAX_UNITSPERTIME.
          doubleValue()) {
        throw new UnitsPerTimeTooLargeException("UnitsPerTime too large");
      }

      return retValue;
    }
    else {
      return null;
    }

  }

  public String strCostPerUnitToString(StrCostPerUnit scupObject, int unitFormatType)
      throws PhoenixException {
    return strCostPerUnitToString(scupObject, unitFormatType, null);
  }

  public String strCostPerUnitToString(StrCostPerUnit scupObject, int unitFormatType, String unitType)
      throws PhoenixException {
    double hoursPerUnitLocal;
    String displayType = scupObject.getDisplayType();
    String pricePerHour = scupObject.getPricePerHour();
    String indicatorChar = scupObject.getIndicator();

    if ("-- -- --".equals(pricePerHour)) {
      return "-- -- --";
    }

    if (displayType == null) {
      displayType = "QT_Hour";
    }
    else {
      displayType = displayType.trim();
      if (displayType.length() == 0 || displayType.equalsIgnoreCase("null")) {
        displayType = "QT_Hour";
      }
    }

    // The price is stored per hour and shown per display unit. Example: 10 per hour with an 8-hour
    // day gives 80 per day.
    hoursPerUnitLocal = (unitFormatType == MATERIAL_FORMAT_TYPE) ? 1 : getHoursPerUnit(displayType);

    double tempNumBase = Double.parseDouble(pricePerHour);
    tempNumBase = tempNumBase * hoursPerUnitLocal;
    pricePerHour = costToString(new Cost(tempNumBase));

    if ( (unitFormatType == MATERIAL_FORMAT_TYPE)) { // material units use the given unit label
      displayType = unitType;
    }
    else {
      displayType = getUnitChar(displayType);
    }

    return pricePerHour + "/" + displayType + indicatorChar;
  }

  public StrCostPerUnit stringToStrCostPerUnit(String strCostPerUnitString, int unitFormatType)
      throws PhoenixException {
    String returnString;
    if (strCostPerUnitString == null || strCostPerUnitString.trim().length() == 0) {
      // Empty input yields a StrCostPerUnit holding null, not a null reference, unlike the other
      // parsers.
      return new StrCostPerUnit(null);
    }

    // A trailing '^' or '*' indicator is removed before parsing and added back as a third field of
    // the result.
    char lastChar = strCostPerUnitString.charAt(strCostPerUnitString.length() - 1);
    if (lastChar == '^' || lastChar == '*') {
      strCostPerUnitString = strCostPerUnitString.substring(0, strCostPerUnitString.length() - 1); //gives the prefix
    }

    // Only the first currency symbol is removed before the bare-number test.
    if (strCostPerUnitString.indexOf(currencySymbol()) >= 0) {
      StringBuilder sb2 = new StringBuilder(strCostPerUnitString);
      sb2.delete(strCostPerUnitString.indexOf(currencySymbol()),
          strCostPerUnitString.indexOf(currencySymbol()) +
          currencySymbol().length());
      strCostPerUnitString = sb2.toString();
    }

    if (isAllDigits(strCostPerUnitString) || isNumberWithDecimal(strCostPerUnitString)) {
      // is raw value
      String displayType = smallScaleUnitType(); //unitType is optional here since it is raw value always in small scale format
      if (unitFormatType == MATERIAL_FORMAT_TYPE) {
        displayType = "QT_Hour";
      }
      double hoursPerUnitLocal = getHoursPerUnit(displayType);
      double costString = stringToCost(strCostPerUnitString).doubleValue();
      costString = costString / hoursPerUnitLocal;

      returnString = Double.toString(costString) + "," + displayType;
    }
    else {
      double hoursPerUnitLocal;
      double costString;

      costString = 0;
      String costText = "";
      String unitText = "";
      int slashPos = strCostPerUnitString.indexOf('/');
      // Precondition: the string contains "/". Without it, indexOf gives -1 and substring throws.
      costText = strCostPerUnitString.substring(0, slashPos);
      unitText = strCostPerUnitString.substring(slashPos + 1);

      Cost resultCost = stringToCost(costText);
      costString = resultCost.doubleValue();

      String displayType;
      if (unitFormatType == MATERIAL_FORMAT_TYPE) {
        hoursPerUnitLocal = 1.0;
        displayType = "QT_Hour";
      }
      else {
        hoursPerUnitLocal = getUnitHours(unitText);
        displayType = getTypeFromUnitChar(unitText);
      }
      double temp1 = costString / hoursPerUnitLocal;
      returnString = Double.toString(temp1) + "," + displayType;
    }

    if (lastChar == '^' || lastChar == '*') {
      returnString += "," + lastChar;
    }

    return new StrCostPerUnit(returnString);
  }

  /**
   * Remove all decimal point, currency and grouping symbols from a numeric string
   * @param inputStr numeric string
   * @return String numeric string without being formatted
   */
  public String stripDecimalCurrGroupSymbol(String inputStr)
      throws PhoenixException {
    if (inputStr == null) {
      return null;
    }
    else {
      inputStr = inputStr.trim();
      inputStr = stripSymbol(inputStr, currencySymbol());
      inputStr = stripSymbol(inputStr, currencyGroupingSymbol());
      inputStr = stripSymbol(inputStr, currencyDecimalSymbol());
    }
    return inputStr;
  }

  /**
   * Strip all symbols (i.e. currency decimal grouping)
   * @param sobj String
   * @param strOfSymbol String
   * @return String
   */
  public String stripSymbol(String sobj, String strOfSymbol) {
    // an empty symbol would match forever without removing anything
    if (strOfSymbol.length() == 0) {
      return sobj;
    }
    // Every occurrence is removed, not only the first.
    while (sobj.indexOf(strOfSymbol) >= 0) {
      int posOfSymbolInStr = sobj.indexOf(strOfSymbol);
      StringBuilder sb = new StringBuilder(sobj);
      for (int i = 0; i < strOfSymbol.length(); i++) {
        sb.deleteCharAt(posOfSymbolInStr);
      }
      sobj = sb.toString();
    }
    return sobj;
  }

}
