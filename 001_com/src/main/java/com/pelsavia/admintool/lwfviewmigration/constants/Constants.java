/*
 * Shared default values for the view migration: column width, theme settings, sort tokens, yes/no
 * flags, a startup config resource path and a default Gantt configuration held as a JSON string.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

public class Constants {

  public static Integer DEFAULT_WIDTH = 140;
  public static Boolean THEME_DEFAULT_READONLYSTYLING = false;
  public static String EMPTY_STRING = "";
  /**
   * The leading slash makes the path absolute when resolved through Class.getResource, so it is
   * read from the resource root instead of relative to this package.
   */
  public static String CONF_LOCATION = "/com/pelsavia/admintool/lwfviewmigration/startup.xml";

  public static String ASC = "asc";
  /**
   * The descending token is the three-letter "dsc", so any comparison against it has to use
   * exactly that text.
   */
  public static String DEC = "dsc";
  public static String SO_ASC = "SO_ASC";

  public static String GANTT_VISIBLE = "ganttSheetVisible";


  public static String DUMMY = "PRIMAVERA_DUMMY_VIEW_NAME";

  /**
   * Flags are stored as single letters, "Y" and "N", not as booleans.
   */
  public static String YES = "Y";
  public static String NO = "N";

  // a configuration to use by default
  public static String ACTIVITY_GANTT_CONFIG =
          "{\"relationships\":{\"showRelationships\":true,\"showNonDriving\":true,\"showCriticalPath\":true},\"bars\":[{\"type\":\"baseline\",\"render\":{\"top\":3,\"size\":\"M\",\"color\":\"ffdd00\"},\"labels\":[{\"key\":\"ActivityName\",\"render\":{\"position\":\"R\",\"size\":\"M\",\"color\":\"000000\"},\"id\":\"label1\"}]},{\"type\":\"current\",\"render\":{\"size\":\"M\",\"color\":\"0072bc\",\"top\":14,\"showProgress\":true,\"progressStyle\":\"CLASSICWEB\",\"progressColor\":\"65b265\",\"showCritical\":true,\"showRelationships\":true},\"labels\":[]},{\"type\":\"free-float\",\"render\":{\"size\":\"S\",\"color\":\"000000\",\"top\":25},\"labels\":[{\"id\":\"label2\",\"key\":\"ActivityName\",\"render\":{\"position\":\"L\",\"size\":\"M\",\"color\":\"000000\"}}]}],\"summaryBar\":{\"type\":\"current\",\"render\":{\"showProgress\":true,\"top\":4,\"size\":\"M\",\"color\":\"666666\",\"progressColor\":\"cccccc\"},\"labels\":[{\"key\":\"ActivityName\",\"render\":{\"position\":\"R\",\"size\":\"M\",\"color\":\"000000\"},\"id\":\"label3\"}]},\"timescale\":{\"type\":\"WEEK_DAY\",\"zoom\":100,\"showDataDate\":true,\"selection\":\"MONTH_WEEK\"},\"chart\":{\"showDateLine\":true,\"showProgress\":true,\"showCriticalBars\":false,\"showSightLines\":true,\"showUnavailableTime\":true,\"syncGridViewFocus\":false,\"showCritical\":true},\"layout\":{\"rowHeight\":34, \"showGantt\":false}}";

  // theme
  public static String THEME_DEFAULT_COLORS =  "GREY";
  /**
   * Used together with THEME_DEFAULT_COLORS above and THEME_DEFAULT_READONLYSTYLING to make up the
   * default theme.
   */
  public static String THEME_DEFAULT_STYLE =  "MODERN_NOTCHES";

}
