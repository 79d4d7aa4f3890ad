/*
 * Holds string constants for grouping and sort order, plus a lookup that returns the sort
 * direction stored for a key.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import java.util.HashMap;
import java.util.Map;

public class Grouping {

	public static final String ALL = "all";
	public static final String BDV_ID = "BDV_ID";
	
	public static String SO_ASC = "SO_ASC";
	public static String SO_DESC = "SO_DESC";
	public static String SO_SEQ = "SO_SEQ";
	public static String HIERARCHY = "Hierarchy";
	public static String ASC = "asc";
	public static String DESC = "desc";
	
	public static Map<String, String> GROUPING_SORT_BY = new HashMap<String, String>();

	/**
	 * The map starts empty, so until entries are put into it, every key, null included, yields
	 * "asc".
	 */
	public static String getGroupingSortBy(String key) {
		return GROUPING_SORT_BY.getOrDefault(key, ASC);
	}
}
