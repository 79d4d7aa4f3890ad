/*
 * Holds the options for a spread load run in static fields, so one set of values is shared by
 * every caller in the process and stays in effect until a setter changes it; each option is a
 * plain getter and setter pair with no checks.
 */
package com.pelsavia.bo.spread;

/**
 * A class used to store settings used for when load spread job is run - or command line Load Spread mode is run
 */
public class LoadSpreadSettings
{
  /**
   * All flags start false and the batch size starts at 4096 until a setter runs.
   */
  private static boolean spreadPlannedValuesUpToDataDateOnly = false;
  
  private static boolean loadResourceAssignmentSpreadWithActivitySpread = false;
  private static boolean lumpSumOnBoundary = false;
  /**
   * Any int is stored as given, so zero or negative values reach the reader unchanged.
   */
  private static int timesheetBatchSize = 4096;
  /**
   * Only stored here; FinancialPeriodTemplateSpreadUtil takes split week as a parameter, so a
   * caller has to read this flag and pass it in.
   */
  private static boolean splitWeek = false;
  
  public static void setSpreadPlannedValuesUpToDataDateOnly(boolean spreadPlannedValuesUpToDataDateOnly)
  {
    LoadSpreadSettings.spreadPlannedValuesUpToDataDateOnly = spreadPlannedValuesUpToDataDateOnly;
  }
  
  public static boolean isSpreadPlannedValuesUpToDataDateOnly()
  {
    return spreadPlannedValuesUpToDataDateOnly;
  }
  
  public static void setLoadResourceAssignmentSpreadWithActivitySpread(boolean loadResourceAssignmentSpreadWithActivitySpread)
  {
    LoadSpreadSettings.loadResourceAssignmentSpreadWithActivitySpread = loadResourceAssignmentSpreadWithActivitySpread;
  }
  
  public static boolean isLoadResourceAssignmentSpreadWithActivitySpread()
  {
    return loadResourceAssignmentSpreadWithActivitySpread;
  }

  public static void setLumpSumOnBoundary(final boolean bLump)
  {
    lumpSumOnBoundary = bLump;
  }

  public static boolean isLumpSumOnBoundary()
  {
    return lumpSumOnBoundary;
  }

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
