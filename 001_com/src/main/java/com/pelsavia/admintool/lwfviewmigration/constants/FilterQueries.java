/*
 * Holds SQL text: the first query lists the id and name of every filter-type view preference, and
 * the second fetches the stored values for one view_pref_id, bound to its ? placeholder, skipping
 * keys that contain Show.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

public class FilterQueries {
	public static String GET_ACTIVITY_FILTERS = "select view_pref_id, view_pref_name from viewpref where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_FILTER')";
	public static String GET_ACTIVITY_FILTER_BY_ID = "select view_pref_value from vwprefdata where view_pref_id = ? and view_pref_key not like '%Show%';";
}
