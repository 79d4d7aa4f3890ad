package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.RoleLimitOption;

/**
 * Server-side business object for a user: setters for resource analysis,
 * role limits, saved views and column layouts, calendars, stored images and user sessions.
 */
public class User extends BusinessObject
{
  /**
   * Each setter writes one fixed field index in the BusinessObject. Indices must stay unique
   * across setters, or two properties would overwrite each other. Any validation or persistence
   * beyond that happens in the inherited set methods.
   */
  public void setResourceAnalysisDisplayType(String value) throws PhoenixException
  { setStringField(443, value); }

  public void setResourceAnalysisColumnWidthInfo(String value) throws PhoenixException
  { setStringField(444, value); }

  public void setResourceAnalysisSortByConfig(String value) throws PhoenixException
  { setStringField(445, value); }

  public void setRAResourceRoleColumnWidthInfo(String value) throws PhoenixException
  { setStringField(446, value); }

  public void setRAResourceRoleSortBy(String value) throws PhoenixException
  { setStringField(447, value); }

  public void setRAResourceActivityAssignmentColumnWidthInfo(String value) throws PhoenixException
  { setStringField(448, value); }

  public void setRAResourceActivityAssignmentSortBy(String value) throws PhoenixException
  { setStringField(449, value); }

  public void setRARoleActivityAssignmentColumnWidthInfo(String value) throws PhoenixException
  { setStringField(450, value); }

  public void setRARoleActivityAssignmentSortBy(String value) throws PhoenixException
  { setStringField(451, value); }

  public void setResourceAnalysisPageDockInfo(String value) throws PhoenixException
  { setStringField(452, value); }

  public void setResourceAnalysisSpreadTimescale(String value) throws PhoenixException
  { setStringField(453, value); }

  public void setResourceAnalysisSelectedFinancialPeriod(String value) throws PhoenixException
  { setStringField(454, value); }

  public void setResourceAnalysisTimescaleStart(String value) throws PhoenixException
  { setStringField(455, value); }

  public void setResourceAnalysisTimescaleFinish(String value) throws PhoenixException
  { setStringField(456, value); }

  public void setResourceAnalysisTimescaleGranularity(String value) throws PhoenixException
  { setStringField(457, value); }

  /**
   * Boolean setters from here through field 481 use setBooleanField. Their indices sit in one run
   * (458–481) between the string fields 443–457 and 482.
   */
  public void setResourceAnalysisHistogramLegend(boolean value) throws PhoenixException
  { setBooleanField(458, value); }

  public void setResourceAnalysisHistogramHorizontal(boolean value) throws PhoenixException
  { setBooleanField(459, value); }

  public void setResourceAnalysisResourceSpreadLimit(boolean value) throws PhoenixException
  { setBooleanField(460, value); }

  public void setResourceAnalysisResourceSpreadAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(461, value); }

  public void setResourceAnalysisResourceSpreadAllocation(boolean value) throws PhoenixException
  { setBooleanField(462, value); }

  public void setResourceAnalysisResourceSpreadOverAllocation(boolean value) throws PhoenixException
  { setBooleanField(463, value); }

  public void setResourceAnalysisResourceSpreadActualCosts(boolean value) throws PhoenixException
  { setBooleanField(464, value); }

  public void setResourceAnalysisResourceSpreadRemainingCosts(boolean value) throws PhoenixException
  { setBooleanField(465, value); }

  public void setResourceAnalysisResourceSpreadActualUnits(boolean value) throws PhoenixException
  { setBooleanField(466, value); }

  public void setResourceAnalysisResourceSpreadRemainingUnits(boolean value) throws PhoenixException
  { setBooleanField(467, value); }

  public void setResourceAnalysisResourceHistogramActual(boolean value) throws PhoenixException
  { setBooleanField(468, value); }

  public void setResourceAnalysisResourceHistogramRemaining(boolean value) throws PhoenixException
  { setBooleanField(469, value); }

  public void setResourceAnalysisResourceHistogramLimit(boolean value) throws PhoenixException
  { setBooleanField(470, value); }

  public void setResourceAnalysisResourceHistogramAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(471, value); }

  public void setResourceAnalysisRoleSpreadLimit(boolean value) throws PhoenixException
  { setBooleanField(472, value); }

  public void setResourceAnalysisRoleSpreadAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(473, value); }

  public void setResourceAnalysisRoleSpreadStaffed(boolean value) throws PhoenixException
  { setBooleanField(474, value); }

  public void setResourceAnalysisRoleSpreadUnstaffed(boolean value) throws PhoenixException
  { setBooleanField(475, value); }

  public void setResourceAnalysisRoleSpreadActual(boolean value) throws PhoenixException
  { setBooleanField(476, value); }

  public void setResourceAnalysisRoleHistogramStaffed(boolean value) throws PhoenixException
  { setBooleanField(477, value); }

  public void setResourceAnalysisRoleHistogramUnstaffed(boolean value) throws PhoenixException
  { setBooleanField(478, value); }

  public void setResourceAnalysisRoleHistogramActual(boolean value) throws PhoenixException
  { setBooleanField(479, value); }

  public void setResourceAnalysisRoleHistogramLimit(boolean value) throws PhoenixException
  { setBooleanField(480, value); }

  public void setResourceAnalysisRoleHistogramAllocationLimit(boolean value) throws PhoenixException
  { setBooleanField(481, value); }

  public void setOpenRequestForResourceSpreadTimescale(String value) throws PhoenixException
  { setStringField(482, value); }

  /**
   * Throws PhoenixException for a missing option as well as for any failure while writing the
   * field.
   */
  public void setRoleLimitOption(RoleLimitOption value)
    throws PhoenixException
  {
    // Both a Java null and the RoleLimitOption.NULL constant are rejected before anything is
    // written, so a failed call leaves field 483 unchanged. This is the only setter here that
    // validates its argument; every other setter passes the value straight through.
    if ((value == null) || (value == RoleLimitOption.NULL))
      throw new PhoenixException("RoleLimitOption cannot be null.");

    // The enum is stored as its toString() text in a string field, not as an ordinal. Renaming a
    // RoleLimitOption constant, or overriding its toString(), changes what gets persisted, and
    // values already stored would stop matching.
    setStringField(483, value.toString());
  }

  /**
   * Field 484 follows 483, the last field written by setRoleLimitOption; the next setter in this
   * class writes 489.
   */
  public void setReportingFlag(boolean value)
    throws PhoenixException
  {
    setBooleanField(484, value);
  }

  /**
   * The value is written exactly as given; this setter does not convert case.
   */
  public void setUpperActualName(String value) throws PhoenixException
  { setStringField(489, value); }

  public void setMultiProjectMRU(String value) throws PhoenixException
  { setStringField(490, value); }

  public void setResourceAssignmentMRU(String value) throws PhoenixException
  { setStringField(491, value); }

  public void setRoleAssignmentMRU(String value) throws PhoenixException
  { setStringField(492, value); }

  public void setPortfolioMRU(String value) throws PhoenixException
  { setStringField(493, value); }

  public void setExternalCRKey(String value) throws PhoenixException
  { setStringField(494, value); }

  /**
   * This is the only setter here that uses setInt, so field 495 holds an integer rather than text.
   * Callers pass the whole count, not an increment; the method does no arithmetic and no range
   * check.
   */
  public void setFailedLoginCount(int value) throws PhoenixException
  { setInt(495, value); }

  public void setSelectedColumns(String value) throws PhoenixException
  { setStringField(496, value); }

  public void setUserViewData(String value) throws PhoenixException
  { setStringField(497, value); }

  public void setRisksUserViewData(String value) throws PhoenixException
  { setStringField(498, value); }

  public void setColumnsWidthInfo(String value) throws PhoenixException
  { setStringField(499, value); }

  public void setSelectedPanels(String value) throws PhoenixException
  { setStringField(500, value); }

  public void setSelectedView(String value) throws PhoenixException
  { setStringField(501, value); }

  public void setUserAdministrationSelectedTab(String value) throws PhoenixException
  { setStringField(502, value); }

  public void setResourcePickSelectedOption(String value) throws PhoenixException
  { setStringField(503, value); }

  public void setRolePickSelectedOption(String value) throws PhoenixException
  { setStringField(504, value); }

  public void setCopyPreferencesFrom(String value) throws PhoenixException
  { setStringField(505, value); }

  public void setUdfSortByIssues(String value) throws PhoenixException
  { setStringField(506, value); }

  public void setUdfSortOrderIssues(String value) throws PhoenixException
  { setStringField(507, value); }

  public void setUdfSortByRisks(String value) throws PhoenixException
  { setStringField(508, value); }

  public void setUdfSortOrderRisks(String value) throws PhoenixException
  { setStringField(509, value); }

  public void setSelectedUDFColumnsIssues(String value) throws PhoenixException
  { setStringField(510, value); }

  public void setSelectedUDFColumnsRisks(String value) throws PhoenixException
  { setStringField(511, value); }

  public void setUdfGroupByIssues(String value) throws PhoenixException
  { setStringField(512, value); }

  public void setUdfGroupByRisks(String value) throws PhoenixException
  { setStringField(513, value); }

  public void setDoNotShowNewFeaturesAgain(boolean value) throws PhoenixException
  { setBooleanField(514, value); }

  public void setProfileName(String value) throws PhoenixException
  { setStringField(515, value); }

  public void setUIViewName(String value) throws PhoenixException
  { setStringField(516, value); }

  /**
   * Despite the "Is" prefix, this stores a String, not a boolean. Callers must supply the text
   * form expected by whoever reads field 517.
   */
  public void setIsPersonalView(String value) throws PhoenixException
  { setStringField(517, value); }

  public void setResourceId(String value) throws PhoenixException
  {
    setStringField(518, value);
  }

  public void setResourceName(String value) throws PhoenixException
  {
    setStringField(519, value);
  }

  public void setResourceShortName(String value) throws PhoenixException
  {
    setStringField(520, value);
  }

  /**
   * The flag is stored as a String through setStringField, unlike the boolean setters above.
   */
  public void setResourceActiveFlag(String value) throws PhoenixException
  {
    setStringField(521, value);
  }

  public void setResourceAccessId(String value) throws PhoenixException
  {
    setStringField(522, value);
  }

  public void setResourceAccessName(String value) throws PhoenixException
  {
    setStringField(523, value);
  }

  public void setResourceAccessShortName(String value) throws PhoenixException
  {
    setStringField(524, value);
  }

  public void setObsNames(String value) throws PhoenixException
  {
    setStringField(525, value);
  }

  public void setProfId(String value) throws PhoenixException
  { setStringField(526, value); }

  public void setObsId(String value) throws PhoenixException
  {
    setStringField(527, value);
  }

  /**
   * Field 528 is followed here by 531, the first of the OBS view settings.
   */
  public void setUserLicenses(String value)
    throws PhoenixException
  {
    setStringField(528, value);
  }

  public void setObsSelectedPanel(String value) throws PhoenixException
  { setStringField(531, value); }

  public void setObsSort(String value) throws PhoenixException
  { setStringField(532, value); }

  public void setObsGrouping(String value) throws PhoenixException
  { setStringField(533, value); }

  public void setObsFilterLWF(String value) throws PhoenixException
  { setStringField(534, value); }

  public void setObsColumnsWidthInfo(String value)
    throws PhoenixException
  {
    setStringField(535, value);
  }

  public void setSecurityGlobalColumnsWidthInfo(String value)
    throws PhoenixException
  {
    setStringField(536, value);
  }

  public void setSecurityProjectColumnsWidthInfo(String value)
    throws PhoenixException
  {
    setStringField(537, value);
  }

  public void setSecurityGlobalColumnsSortOrder(String value)
    throws PhoenixException
  {
    setStringField(538, value);
  }

  public void setSecurityProjectColumnsSortOrder(String value)
    throws PhoenixException
  {
    setStringField(539, value);
  }

  public void setSelectedSecurityGlobalColumns(String value)
    throws PhoenixException
  {
    setStringField(540, value);
  }

  public void setSelectedSecurityProjectColumns(String value)
    throws PhoenixException
  {
    setStringField(541, value);
  }

  /**
   * Dock layouts use setLongString rather than setStringField, taking a LongString. The same
   * applies to fields 543–545 and 554–556. Passing this data through a String setter would target
   * a differently typed field.
   */
  public void setUsersDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(542, value);
  }

  public void setObsDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(543, value);
  }

  public void setSecurityGlobalDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(544, value);
  }

  public void setSecurityProjectDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(545, value);
  }

  public void setRiskColumns(String value)
    throws PhoenixException
  {
    setStringField(546, value);
  }

  public void setRiskResponsePlanColumns(String value) throws PhoenixException
  { setStringField(547, value); }

  public void setRiskActivitiesColumns(String value)
    throws PhoenixException
  {
    setStringField(548, value);
  }

  public void setRiskRegisterSort(String value)
    throws PhoenixException
  {
    setStringField(549, value);
  }

  public void setRiskRegisterFilter(String value)
    throws PhoenixException
  {
    setStringField(550, value);
  }

  public void setRiskRegisterFilterLWF(String value)
    throws PhoenixException
  {
    setStringField(551, value);
  }

  public void setRiskResponsePlanSort(String value)
    throws PhoenixException
  {
    setStringField(552, value);
  }

  public void setRiskActivitySort(String value)
    throws PhoenixException
  {
    setStringField(553, value);
  }

  public void setRiskRegisterDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(554, value);
  }

  public void setRiskThresholdDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(555, value);
  }

  public void setRiskScoringDockLayout(LongString value)
    throws PhoenixException
  {
    setLongString(556, value);
  }

  public void setRiskBandOptions(String value)
    throws PhoenixException
  {
    setStringField(557, value);
  }

  public void setLocationColumns(String columns)
    throws PhoenixException
  {
    setStringField(558, columns);
  }

  public void setLocationSort(String sort)
    throws PhoenixException
  {
    setStringField(559, sort);
  }

  public void setCurrencyColumns(String columns)
    throws PhoenixException
  {
    setStringField(560, columns);
  }

  public void setGlobalCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    setStringField(561, columns);
  }

  public void setGlobalCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    setStringField(562, sort);
  }

  public void setProjectCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    setStringField(563, columns);
  }

  public void setProjectCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    setStringField(564, sort);
  }

  public void setResourceCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    setStringField(565, columns);
  }

  public void setResourceCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    setStringField(566, sort);
  }

  public void setMyCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    setStringField(567, columns);
  }

  public void setMyCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    setStringField(568, sort);
  }

  public void setViewCalendarExceptionsColumns(String columns)
    throws PhoenixException
  {
    setStringField(569, columns);
  }

  public void setViewCalendarExceptionsSort(String sort)
    throws PhoenixException
  {
    setStringField(570, sort);
  }

  /**
   * The stored-image setters (571–575) declare their parameters final. Otherwise they behave the
   * same as the other string setters.
   */
  public void setStoredImagesColumns(final String columns) throws PhoenixException
  {
    setStringField(571, columns);
  }

  public void setStoredImagesSort(final String sort) throws PhoenixException
  {
    setStringField(572, sort);
  }

  public void setStoredImagesGroupBy(final String groupBy) throws PhoenixException
  {
    setStringField(573, groupBy);
  }

  public void setStoredImagesGroupingOptions(final String groupingOptions) throws PhoenixException
  {
    setStringField(574, groupingOptions);
  }

  public void setStoredImagesTheme(final String theme) throws PhoenixException
  {
    setStringField(575, theme);
  }

  /**
   * View1 and View2 each use their own three consecutive indices (576–578 and 579–581) for
   * columns, sort and group-by. Changing one view's settings never touches the other's.
   */
  public void setUserSessionColumnsView1(String columns) throws PhoenixException
  { setStringField(576, columns); }

  public void setUserSessionSortView1(String sort) throws PhoenixException
  { setStringField(577, sort); }

  public void setUserSessionGroupByView1(String groupBy) throws PhoenixException
  { setStringField(578, groupBy); }

  public void setUserSessionColumnsView2(String columns) throws PhoenixException
  { setStringField(579, columns); }

  public void setUserSessionSortView2(String sort) throws PhoenixException
  { setStringField(580, sort); }

  public void setUserSessionGroupByView2(String groupBy) throws PhoenixException
  { setStringField(581, groupBy); }
}
