/*
 * Holds spread loading options in static fields, with one setter and one getter for each. Every
 * caller in the class loader shares the same values, so a setter call affects all later loads.
 * Each option keeps its default until its setter runs, and no setter checks its argument.
 */
package com.pelsavia.bo.spread;

public class LoadSpreadSettings
{
  /**
   * All boolean options start as false, so each behaviour is off until its setter is called with
   * true.
   */
  private static boolean spreadPlannedValuesUpToDataDateOnly = false;

  private static boolean loadResourceAssignmentSpreadWithActivitySpread = false;

  private static boolean lumpSumOnBoundary = false;

  /**
   * Starts at 4096; setTimesheetBatchSize stores any int as given, including zero or a negative
   * value.
   */
  private static int timesheetBatchSize = 4096;

  private static boolean splitWeek = false;

  /**
   * If true, planned values are spread up to data date only.
   * @param spreadPlannedValuesUpToDataDateOnly
   */
  public static void setSpreadPlannedValuesUpToDataDateOnly(
    boolean spreadPlannedValuesUpToDataDateOnly)
  {
    LoadSpreadSettings.spreadPlannedValuesUpToDataDateOnly = spreadPlannedValuesUpToDataDateOnly;
  }

  public static boolean isSpreadPlannedValuesUpToDataDateOnly()
  {
    return spreadPlannedValuesUpToDataDateOnly;
  }

  /**
   * If true, resource assignment spread is loaded when activity spread is loaded.
   * @param loadResourceAssignmentSpreadWithActivitySpread
   */
  public static void setLoadResourceAssignmentSpreadWithActivitySpread(
    boolean loadResourceAssignmentSpreadWithActivitySpread)
  {
    LoadSpreadSettings.loadResourceAssignmentSpreadWithActivitySpread = loadResourceAssignmentSpreadWithActivitySpread;
  }

  public static boolean isLoadResourceAssignmentSpreadWithActivitySpread()
  {
    return loadResourceAssignmentSpreadWithActivitySpread;
  }

  /**
   * Controls lump-sum spread policy.
   * @param lumpSumOnBoundary
   */
  public static void setLumpSumOnBoundary(boolean lumpSumOnBoundary)
  {
    LoadSpreadSettings.lumpSumOnBoundary = lumpSumOnBoundary;
  }

  public static boolean isLumpSumOnBoundary()
  {
    return lumpSumOnBoundary;
  }


  /**
   * The new size replaces the shared value for every later caller, not just the current load.
   */
  public static void setTimesheetBatchSize(int timesheetBatchSize)
  {
    LoadSpreadSettings.timesheetBatchSize = timesheetBatchSize;
  }

  public static int getTimesheetBatchSize()
  {
    return timesheetBatchSize;
  }

  public static void setSplitWeek(boolean splitWeek)
  {
    LoadSpreadSettings.splitWeek = splitWeek;
  }

  public static boolean isSplitWeek()
  {
    return splitWeek;
  }

}
