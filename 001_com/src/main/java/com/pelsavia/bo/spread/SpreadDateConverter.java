package com.pelsavia.bo.spread;

import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

/**
 * Converts date values stored as doubles in spreads to SQL dates.
 */
public class SpreadDateConverter {

	/**
	 * The double is turned into epoch milliseconds by CalendarUtil and then wrapped as a
	 * java.sql.Date.
	 */
	public static Date toSqlDate(double value) {
		return new Date(CalendarUtil.convertDateDoubleToLong(value));
	}
}
