/*
 * Wraps another Formatter for spreadsheet export: every date is written and read with one fixed
 * day/month/year hour:minute pattern, while currency, duration, unit-character and calendar
 * queries pass straight to the wrapped formatter. The style and keepSeconds arguments of the date
 * overloads are ignored, so every date call on an instance gives the same text for the same Date.
 * Parse failures surface as PhoenixException rather than ParseException.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExcelFormatter extends Formatter implements Serializable{

    /**
     * Fixed so that serialized ExcelFormatter objects still deserialize after the class is
     * recompiled; changing it breaks reading previously written instances.
     */
    private static final long serialVersionUID = -3811342909055375642L;

    /**
     * Two-digit day, abbreviated month name, four-digit year, then 24-hour hours and minutes;
     * seconds are never written, so the date and format-string methods all agree on this one
     * pattern.
     */
    private static final String DATE_FORMAT_PATTERN = "dd/MMM/yyyy HH:mm";
    
	/**
	 * Every non-date method dereferences this, so the constructor argument must not be null or
	 * those calls throw NullPointerException.
	 */
	private Formatter baseFormatter;
	/**
	 * Built once per instance from the pattern with the JVM default locale, which decides the
	 * month abbreviations written and accepted.
	 */
	private DateFormat dateFormat;
	
	public ExcelFormatter(Formatter myFormatter){
		baseFormatter = myFormatter;
		dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN);
	}
	@Override
	public String dateSeparator() throws PhoenixException {
		// Matches the separator between day, month and year in the fixed pattern, regardless of
		// the wrapped formatter.
		return "/";
	}

	/**
	 * Currency formatting is left to the wrapped formatter so exported amounts look the same as
	 * elsewhere.
	 */
	@Override
	public String getCurrencyFormatString() throws PhoenixException {
		return baseFormatter.getCurrencyFormatString();
	}

	@Override
	public double baseExchangeRate() throws PhoenixException {
		return baseFormatter.baseExchangeRate();
	}

	@Override
	public String currencyDecimalSymbol() throws PhoenixException {
		return baseFormatter.currencyDecimalSymbol();
	}

	@Override
	public int currencyDecimals() throws PhoenixException {
		return baseFormatter.currencyDecimals();
	}

	@Override
	public int currencyGroupingSize() throws PhoenixException {
		return baseFormatter.currencyGroupingSize();
	}

	@Override
	public String currencyGroupingSymbol() throws PhoenixException {
		return baseFormatter.currencyGroupingSymbol();
	}

	@Override
	public String currencySymbol() throws PhoenixException {
		return baseFormatter.currencySymbol();
	}

	@Override
	public String dateToString(Date value) throws PhoenixException {
		return dateFormat.format(value);
	}

	/**
	 * The style is ignored; all four overloads format identically, dropping seconds and
	 * milliseconds even when keepSeconds is true.
	 */
	@Override
	public String dateToString(Date value, int style) throws PhoenixException {
		return dateFormat.format(value);
	}

	@Override
	public String dateToString(Date value, boolean keepSeconds)
			throws PhoenixException {
		return dateFormat.format(value);
	}

	@Override
	public String dateToString(Date value, int style, boolean keepSeconds)
			throws PhoenixException {
		return dateFormat.format(value);
	}

	@Override
	public String dayChar() throws PhoenixException {
		return baseFormatter.dayChar();
	}

	@Override
	public int durationDecimalCount() throws PhoenixException {
		return baseFormatter.durationDecimalCount();
	}

	@Override
	public String durationUnitType() throws PhoenixException {
		return baseFormatter.durationUnitType();
	}

	@Override
	public boolean durationUseFraction() throws PhoenixException {
		return baseFormatter.durationUseFraction();
	}

	@Override
	public String getDateAndTimeFormatString() throws PhoenixException {
		return DATE_FORMAT_PATTERN;
	}

	@Override
	public String getDateAndTimeFormatString(int timeStyle)
			throws PhoenixException {
		return DATE_FORMAT_PATTERN;
	}

	@Override
	public String getDateAndTimeFormatString(int dateStyle, boolean keepSeconds)
			throws PhoenixException {
		return DATE_FORMAT_PATTERN;
	}

	/**
	 * Even with keepTime false the time-bearing pattern is returned, matching what dateToString
	 * actually writes.
	 */
	@Override
	public String getDateAndTimeFormatString(boolean keepTime, boolean keepSeconds)
			throws PhoenixException {
		return DATE_FORMAT_PATTERN;
	}

	/**
	 * A date-only request also receives the full date-and-time pattern.
	 */
	@Override
	public String getDateFormatString() throws PhoenixException {
		return DATE_FORMAT_PATTERN;
	}

	/**
	 * Week start comes from the wrapped formatter; only date text is fixed.
	 */
	@Override
	public int getWeekStartDay() throws PhoenixException {
		return baseFormatter.getWeekStartDay();
	}

	@Override
	public String hourChar() throws PhoenixException {
		return baseFormatter.hourChar();
	}

	@Override
	public double hoursPerDay() throws PhoenixException {
		return baseFormatter.hoursPerDay();
	}

	@Override
	public double hoursPerMonth() throws PhoenixException {
		return baseFormatter.hoursPerMonth();
	}

	@Override
	public double hoursPerWeek() throws PhoenixException {
		return baseFormatter.hoursPerWeek();
	}

	@Override
	public double hoursPerYear() throws PhoenixException {
		return baseFormatter.hoursPerYear();
	}

	@Override
	public String minuteChar() throws PhoenixException {
		return baseFormatter.minuteChar();
	}

	@Override
	public String monthChar() throws PhoenixException {
		return baseFormatter.monthChar();
	}

	@Override
	public boolean showDurationTimeUnit() throws PhoenixException {
		return baseFormatter.showDurationTimeUnit();
	}

	@Override
	public boolean showTimeUnit() throws PhoenixException {
		return baseFormatter.showTimeUnit();
	}

	@Override
	public boolean showUnitsPerTimeAsPercentage() throws PhoenixException {
		return baseFormatter.showUnitsPerTimeAsPercentage();
	}

	@Override
	public int smallScaleDecimalCount() throws PhoenixException {
		return baseFormatter.smallScaleDecimalCount();
	}

	@Override
	public String smallScaleUnitType() throws PhoenixException {
		return baseFormatter.smallScaleUnitType();
	}

	@Override
	public boolean smallScaleUseFraction() throws PhoenixException {
		return baseFormatter.smallScaleUseFraction();
	}

	@Override
	public java.sql.Date stringToDate(String value) throws PhoenixException {
		try {
			// Parses from the start of the text; a string produced by dateToString reads back to
			// the same minute, with seconds zero. Text whose beginning the pattern cannot match
			// raises ParseException, rethrown below with the cause kept.
			return new java.sql.Date(dateFormat.parse(value).getTime());
		} catch (ParseException e) {
            throw new PhoenixException("Failed converting string to date for excel export",e);

        }
	}

	@Override
	public java.sql.Date stringToDate(String value, boolean keepSeconds)
			throws PhoenixException {        
		try {
			return new java.sql.Date(dateFormat.parse(value).getTime());
		} catch (ParseException e) {
            throw new PhoenixException("Failed converting string to date for excel export",e);
        }
	}

	/**
	 * The style is ignored here too, so this behaves exactly like the single-argument overload.
	 */
	@Override
	public java.sql.Date stringToDate(String value, int style) throws PhoenixException {
		
        try {
            return new java.sql.Date(dateFormat.parse(value).getTime());
        } catch (ParseException e) {
            throw new PhoenixException("Failed converting string to date for excel export",e);
        }

	}

	@Override
	public java.sql.Date stringToDate(String value, int style, boolean keepSeconds)
			throws PhoenixException {
        try {
            return new java.sql.Date(dateFormat.parse(value).getTime());
        } catch (ParseException e) {
            throw new PhoenixException("Failed converting string to date for excel export",e);
        }
	}

	@Override
	public String weekChar() throws PhoenixException {
		return baseFormatter.weekChar();
	}

	@Override
	public String yearChar() throws PhoenixException {
		return baseFormatter.yearChar();
	}
}
