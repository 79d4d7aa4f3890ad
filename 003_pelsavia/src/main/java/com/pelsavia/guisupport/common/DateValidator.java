package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.Formatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Caller should have the date format to be used to parse and also the
 * DateMutator class.
 *
 * @see com.pelsavia.guisupport.common.DateMutator
 */
public class DateValidator
{
  /** Using / as a separator */
  public static final int SLASH = 1;

  /** Using . as a separator */
  public static final int PERIOD = 2;

  /** Using - as a separator */
  public static final int DASH = 3;

  /**
   * These are tried in this order, and the first success wins. DateFormat.parse ignores trailing
   * text, so patterns with a time come before date-only ones. Otherwise "01/02/2020 10:30" would
   * match "MM/dd/yy" and lose its time.
   */
  private static final List<String> PATTERN_LIST = Collections.unmodifiableList(Arrays.asList("MM/dd/yyyy HH:mm",
                                                                                              "MM/dd/yy HH:mm",
                                                                                              "MM/dd/yy",
                                                                                              "MMM dd, yyyy HH:mm",
                                                                                              "dd MMM yyyy hh:mm a",
                                                                                              "dd MMM yyyy HH:mm",
                                                                                              "dd MMM yyyy"));

  /**
   * Tries to parse the date value using the passed in Formatter.
   *
   * @param date        Date value to validate.
   * @param formatter   Formatter to use for parsing the date
   * @param locale      The Locale used
   * @param dateMutator User-defined DateMutator implementation.
   *
   * @return   A validated Date object. This method may return null.
   *
   * @see com.pelsavia.guisupport.common.DateMutator
   */
  public static Date parse(String date,
                           Formatter formatter,
                           Locale locale,
                           DateMutator dateMutator)
  {
    // This only holds parsed dates for reading or fixing the year. Its initial value is always
    // replaced by setTime before the year is read.
    GregorianCalendar cal = new GregorianCalendar(2000, 1, 1);
    Date formattedDate = null;

    // Caller should have the date format to be used to parse. Use it here to
    // parse the date.
    try
    {
      // A PhoenixException counts as a failed attempt, and the next attempt runs.
      formattedDate = formatter.stringToDate(date);
    }
    catch (PhoenixException pe)
    {
    }

    // could not parse into a date. Use the date separator format
    if (formattedDate == null)
    {

      try
      {
        formattedDate = formatter.stringToDate(date, PERIOD);
      }
      catch (PhoenixException pe)
      {
      }
    }

    // This applies to any locale whose language is English, whatever the country.
    if (formattedDate == null &&
        locale.getISO3Language().equals(Locale.ENGLISH.getISO3Language()))
    {
      // try to parse it assuming an English locale and mm/dd/yyyy format
      date = date.replace('.', '/');
      date = date.replace('-', '/');
      int count = 0;
      // A do-while is fine here because the list is never empty.
      do
      {
        formattedDate = tryFormat(date, PATTERN_LIST.get(count), null, null, Locale.US);
        count++;
      }
      while (formattedDate == null && count < PATTERN_LIST.size());

      // patch up the year if needed
      if (formattedDate != null)
      {
        cal.setTime(formattedDate);
        // Years 0 to 99 become 2000 to 2099. Example: "3.4.7" becomes "3/4/7", and "MM/dd/yy"
        // reads 7 literally because it is not exactly two digits, which gives 2007.
        if (cal.get(Calendar.YEAR) < 100)
        {
          cal.set(Calendar.YEAR, 2000 + cal.get(Calendar.YEAR));
          formattedDate = cal.getTime();
        }
      }
    }

    // getDateInstance automatically handles the formatting for us
    if (formattedDate == null)
      formattedDate = tryFormat(date, null, DateFormat.MEDIUM, DateFormat.SHORT, locale);

    // Locale styles go from MEDIUM to SHORT, and within each, date-and-time comes before
    // date-only.
    if (formattedDate == null)
      formattedDate = tryFormat(date, null, DateFormat.MEDIUM, null, locale);

    // test to see if the year is officially an error. If so, try the
    // alternate methods
    if (formattedDate != null)
      cal.setTime(formattedDate);

    // if a 2-digit year was specified and we are at this line of code, we are
    // trying to parse a string using an invalid Locale.
    if (formattedDate == null || cal.get(Calendar.YEAR) < 100)
      formattedDate = tryFormat(date, null, DateFormat.SHORT, DateFormat.SHORT, locale);

    // The SHORT date-and-time attempt above replaces any earlier result with a year under 100,
    // even a successful MEDIUM parse, and that attempt may itself give null.
    if (formattedDate != null)
      cal.setTime(formattedDate);

    if (formattedDate == null || cal.get(Calendar.YEAR) < 100)
      formattedDate = tryFormat(date, null, DateFormat.SHORT, null, locale);

    // at this point, it doesn't matter if the formattedDate is null because we
    // are given the opportunity to mutate or modify it.
    if (dateMutator != null)
      formattedDate = dateMutator.mutateDate(formattedDate);

    return formattedDate;
  }

  /**
   * Tries to parse the date value using a DateFormat built from the pattern
   * or the date and time styles.
   * In order to have any success, either 'pattern' or 'dateStyle' must be non-null.
   *
   * @param date      Date value to validate (non-null)
   * @param pattern   String of the format. This value will be checked for non-null first
   * @param dateStyle Date style to use for parsing. Only used if 'pattern' is null
   * @param timeStyle Time style to use for formatting. Allowed to be null
   * @param locale    Locale object to pass to DateFormat. NOT allowed to be null.
   *
   * @return back a parsed date object
   */
  public static Date tryFormat(String date,
                               String pattern,
                               Integer dateStyle,
                               Integer timeStyle,
                               Locale locale)
  {
    Date formattedDate = null;
    DateFormat df;

    if (pattern == null)
    {
      if (timeStyle == null)
        // use the date only
        df = DateFormat.getDateInstance(dateStyle, locale);
      else
        // use date and time
        df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
    }
    else
    {
      // A pattern takes precedence over styles. With both pattern and dateStyle null, unboxing
      // dateStyle throws NullPointerException.
      df = new SimpleDateFormat(pattern, locale);
    }

    // Strict parsing rejects out-of-range fields: "13/01/2020" with "MM/dd/yyyy" does not
    // parse.
    df.setLenient(false);

    try
    {
      formattedDate = df.parse(date);
    }
    catch (ParseException pe)
    {
    }

    // Try using the / separator
    if (formattedDate == null)
      formattedDate = trySeparator(df, date, SLASH);

    // Try using the period separator
    if (formattedDate == null)
      formattedDate = trySeparator(df, date, PERIOD);

    // Try using the - separator
    if (formattedDate == null)
      formattedDate = trySeparator(df, date, DASH);

    return formattedDate;
  }

  /**
   * Rewrites both other separators to the chosen one; for example, DASH turns "01/02.2020" into
   * "01-02-2020". An unknown separator value leaves the text unchanged.
   */
  private static Date trySeparator(DateFormat df,
                                   String date,
                                   int separator)
  {
    Date formattedDate = null;

    switch (separator)
      {
      case SLASH:
        date = date.replace('.', '/');
        date = date.replace('-', '/');
        break;
      case PERIOD:
        date = date.replace('/', '.');
        date = date.replace('-', '.');
        break;
      case DASH:
        date = date.replace('.', '-');
        date = date.replace('/', '-');
        break;
      }

    try
    {
      formattedDate = df.parse(date);
    }
    catch (ParseException e)
    {
    }

    return formattedDate;
  }
}
