package com.pelsavia.bo.schema.server;

// Setters that store user display, scheduling, resource analysis, and performance
// threshold preferences through the base business object's typed setters.
public class User extends com.pelsavia.bo.base.server.BusinessObject
{
  public void setActivityHierarchyLabelType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // The string goes straight to setString with no check here. What happens with a null, empty or
    // unknown label is left to the base object.
    setString(124, prop);
  }


  public void setShowResourceAssignments(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    // A boolean cannot be null, so setBoolean receives every value exactly as given and this
    // setter has no failure path of its own.
    setBoolean(125, prop);
  }


  public void setShowSteps(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(126, prop);
  }


  public void setShowPreviousActivities(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(127, prop);
  }


  public void setShowExpenses(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(128, prop);
  }


  public void setShowNotebook(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(129, prop);
  }


  public void setShowActivityDocuments(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(130, prop);
  }


  public void setActivityDetailsTab(com.pelsavia.enm.ActivityDetailsTab prop)
    throws com.pelsavia.PhoenixException
  {
    // Both Java null and the enum's own NULL member are refused before toString() is called, so
    // the placeholder is never stored and no NullPointerException can come from this line. What is
    // kept is the constant's string form, so renaming a constant or changing its toString()
    // changes the stored value.
    if(prop == null || prop == com.pelsavia.enm.ActivityDetailsTab.NULL)
      throw new com.pelsavia.PhoenixException("ActivityDetailsTab cannot be null.");
    setString(131, prop.toString());
  }


  public void setLevelResourcesDuringScheduling(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(132, prop);
  }


  public void setIgnoreProjectRelationships(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(133, prop);
  }


  public void setMakeOpenEndedActivityCritical(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(134, prop);
  }


  public void setCriticalActivityFloatThreshold(com.pelsavia.common.value.Duration prop)
    throws com.pelsavia.PhoenixException
  {
    // Unlike the enum setters, this one makes no null check. The Duration is passed to setDuration
    // exactly as given.
    setDuration(135, prop);
  }


  public void setComputeTotalFloatType(com.pelsavia.enm.ComputeTotalFloatType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ComputeTotalFloatType.NULL)
      throw new com.pelsavia.PhoenixException("ComputeTotalFloatType cannot be null.");
    // The same null and NULL rule applies here. The ComputeTotalFloatType constant's string is
    // what slot 136 holds afterwards.
    setString(136, prop.toString());
  }


  public void setUseExpectedFinishDates(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(137, prop);
  }


  public void setOutOfSequenceActivityType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(138, prop);
  }


  public void setCalculateStartToStartLagFrom(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(139, prop);
  }


  public void setConstraintsOverRelationships(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(140, prop);
  }


  public void setNewProjectDurationType(com.pelsavia.enm.DurationType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.DurationType.NULL)
      throw new com.pelsavia.PhoenixException("NewProjectDurationType cannot be null.");
    // The message names the property, NewProjectDurationType, rather than the DurationType enum.
    // Callers can then tell which setting was refused when several take the same enum.
    setString(141, prop.toString());
  }


  public void setROITimescaleType(com.pelsavia.enm.ROITimescaleType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ROITimescaleType.NULL)
      throw new com.pelsavia.PhoenixException("ROITimescaleType cannot be null.");
    setString(142, prop.toString());
  }


  public void setStartFinDatesIndex(com.pelsavia.common.value.ObjectId prop)
    throws com.pelsavia.PhoenixException
  {
    // Start and end indexes are separate ObjectId slots, 143 and 144. Nothing here checks that
    // both are set together or that they fall in any order.
    setObjectId(143, prop);
  }


  public void setEndFinDatesIndex(com.pelsavia.common.value.ObjectId prop)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(144, prop);
  }


  public void setResourceTeams(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(145, prop);
  }


  public void setResourceCodes(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(146, prop);
  }


  public void setProjectPortfolios(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(147, prop);
  }


  public void setProjectCodes(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // Index 149 follows 147, and no setter in this class writes 148. Each number picks the
    // property the base object stores, so a shifted index writes a different field without any
    // error.
    setString(149, prop);
  }


  public void setSpreadShowPerformance(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    // Index 150 is also passed over. Every index here has to stay in step with the one used when
    // the same property is read back.
    setBoolean(151, prop);
  }


  public void setSpreadShowLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(152, prop);
  }


  public void setSpreadShowPeriodValues(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(153, prop);
  }


  public void setSpreadTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("SpreadTimescale cannot be null.");
    // Four setters take the Timescale type, and each writes its own slot: 154, 158, 161 and 175. A
    // timescale set for one view is therefore not shared with the others.
    setString(154, prop.toString());
  }


  public void setHistogramShowPerformance(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(155, prop);
  }


  public void setHistogramShowLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(156, prop);
  }


  public void setHistogramShowCumulativeCurves(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(157, prop);
  }


  public void setHistogramTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("HistogramTimescale cannot be null.");
    setString(158, prop.toString());
  }


  public void setRMHistogramUnitsPreference(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(159, prop);
  }


  public void setShow3D(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(160, prop);
  }


  public void setRMHistogramTimescalePreference(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("RMHistogramTimescalePreference cannot be null.");
    setString(161, prop.toString());
  }


  public void setResAnalysisColorPalette(com.pelsavia.enm.ColorTheme prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ColorTheme.NULL)
      throw new com.pelsavia.PhoenixException("ResAnalysisColorPalette cannot be null.");
    // The palette is stored as the ColorTheme constant's string. Any code that reads slot 162 back
    // depends on that text staying the same.
    setString(162, prop.toString());
  }


  public void setResAnalysisChartType(com.pelsavia.enm.ChartType prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ChartType.NULL)
      throw new com.pelsavia.PhoenixException("ResAnalysisChartType cannot be null.");
    // Chart type follows the enum rule too: it is refused when null or ChartType.NULL, and
    // otherwise stored as text in slot 163.
    setString(163, prop.toString());
  }


  public void setResAnalysisFilterType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // Filter and group settings, slots 164 to 167, are stored as unchecked strings. A type and its
    // id are set by separate calls, so nothing here keeps them consistent with each other.
    setString(164, prop);
  }


  public void setResAnalysisFilterId(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(165, prop);
  }


  public void setResAnalysisGroupType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(166, prop);
  }


  public void setResAnalysisGroupId(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(167, prop);
  }


  public void setResAnalysisStartDate(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // The resource analysis start and finish are kept as raw strings. Nothing here parses them or
    // checks that the start comes before the finish.
    setString(168, prop);
  }


  public void setResAnalysisFinishDate(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(169, prop);
  }


  public void setResAnalysisUseAllDates(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    // This flag sits beside the start and finish strings in 168 and 169. Setting it does not clear
    // or change those stored dates.
    setBoolean(170, prop);
  }


  public void setResAnalysisLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(171, prop);
  }


  public void setResAnalysisPlanningLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(172, prop);
  }


  public void setPMTeamShowAllProjects(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(173, prop);
  }


  public void setPMTeamSpreadLaborUnits(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(174, prop);
  }


  public void setPMTeamSpreadTimescale(com.pelsavia.enm.Timescale prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.Timescale.NULL)
      throw new com.pelsavia.PhoenixException("PMTeamSpreadTimescale cannot be null.");
    setString(175, prop.toString());
  }


  public void setPMTeamLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(176, prop);
  }


  public void setPreferredLocale(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // The locale is kept as given. No parsing or validation against known locales happens in this
    // setter.
    setString(177, prop);
  }


  public void setDefaultAdministerActivityCodeType(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(178, prop);
  }


  public void setGanttPortletTimeScale(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(179, prop);
  }


  public void setGanttPortletColumns(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // Column choices go in one string slot, so any list format inside it is up to the code that
    // writes and reads it.
    setString(180, prop);
  }


  public void setGanttPortletActFilterCode(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(181, prop);
  }


  public void setShowRolePlanningLimitLine(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    // This is stored as a String through setString, while the PMTeam limit-line setters take a
    // boolean. Callers must pass whatever text form the readers of slot 182 expect.
    setString(182, prop);
  }


  public void setShowRoleUsageLimitLine(java.lang.String prop)
    throws com.pelsavia.PhoenixException
  {
    setString(183, prop);
  }


  public void setPMTeamPlanningLimitLine(boolean prop)
    throws com.pelsavia.PhoenixException
  {
    setBoolean(184, prop);
  }


  public void setThreshPerfSchedToDateExcept(int prop)
    throws com.pelsavia.PhoenixException
  {
    // Schedule performance thresholds go through setInt as plain int values. The cost thresholds
    // next to them are ThresholdValue constants stored as strings, so each setter's type has to
    // match its slot.
    setInt(185, prop);
  }


  public void setThreshPerfSchedToDateWarn(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(186, prop);
  }


  public void setThreshPerfSchedToDateCrit(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(187, prop);
  }


  public void setThreshPerfCostToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
    // This follows the rule of every ThresholdValue setter. Null and ThresholdValue.NULL throw a
    // PhoenixException that names this property; any other constant is stored as its string at
    // 188.
    setString(188, prop.toString());
  }


  public void setThreshPerfCostToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
    setString(189, prop.toString());
  }


  public void setThreshPerfCostToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
    setString(190, prop.toString());
  }


  public void setThreshPerfSchedAtCompExcept(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(191, prop);
  }


  public void setThreshPerfSchedAtCompWarn(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(192, prop);
  }


  public void setThreshPerfSchedAtCompCrit(int prop)
    throws com.pelsavia.PhoenixException
  {
    setInt(193, prop);
  }


  public void setThreshPerfCostAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
    setString(194, prop.toString());
  }


  public void setThreshPerfCostAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
    setString(195, prop.toString());
  }


  public void setThreshPerfCostAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
    setString(196, prop.toString());
  }


  public void setThreshEVSchedToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
    setString(197, prop.toString());
  }


  public void setThreshEVSchedToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
    setString(198, prop.toString());
  }


  public void setThreshEVSchedToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
    setString(199, prop.toString());
  }


  public void setThreshEVCostToDateExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateExcept cannot be null.");
    setString(200, prop.toString());
  }


  public void setThreshEVCostToDateWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateWarn cannot be null.");
    setString(201, prop.toString());
  }


  public void setThreshEVCostToDateCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostToDateCrit cannot be null.");
    setString(202, prop.toString());
  }


  public void setThreshEVSchedAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
    setString(203, prop.toString());
  }


  public void setThreshEVSchedAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
    setString(204, prop.toString());
  }


  public void setThreshEVSchedAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
    setString(205, prop.toString());
  }


  public void setThreshEVCostAtCompExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
    setString(206, prop.toString());
  }


  public void setThreshEVCostAtCompWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
    setString(207, prop.toString());
  }


  public void setThreshEVCostAtCompCrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
    setString(208, prop.toString());
  }


  public void setThreshIndexCPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPIExcept cannot be null.");
    setString(209, prop.toString());
  }


  public void setThreshIndexCPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPIWarn cannot be null.");
    setString(210, prop.toString());
  }


  public void setThreshIndexCPICrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexCPICrit cannot be null.");
    setString(211, prop.toString());
  }


  public void setThreshIndexSPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPIExcept cannot be null.");
    setString(212, prop.toString());
  }


  public void setThreshIndexSPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPIWarn cannot be null.");
    setString(213, prop.toString());
  }


  public void setThreshIndexSPICrit(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexSPICrit cannot be null.");
    setString(214, prop.toString());
  }


  public void setThreshIndexTCPIExcept(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexTCPIExcept cannot be null.");
    setString(215, prop.toString());
  }


  public void setThreshIndexTCPIWarn(com.pelsavia.enm.ThresholdValue prop)
    throws com.pelsavia.PhoenixException
  {
    if(prop == null || prop == com.pelsavia.enm.ThresholdValue.NULL)
      throw new com.pelsavia.PhoenixException("ThreshIndexTCPIWarn cannot be null.");
    // TCPI thresholds follow the same rule as the CPI and SPI ones. Null and ThresholdValue.NULL
    // throw, and otherwise the constant's string is stored at 216.
    setString(216, prop.toString());
  }

}
