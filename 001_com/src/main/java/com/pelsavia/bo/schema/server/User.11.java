package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.RoleLimitOption;

import java.sql.Date;

/**
 * Each getter reads one stored field of this object by a fixed numeric index, passed to the
 * inherited typed reader (getBoolean, getString, getInt, getDate, getLongString). The indices run
 * without gaps from 471 to 702 in the order the getters appear. The number is the only link
 * between a getter and its field: changing it, or reusing one, silently returns another field's
 * value with no compile error. A new field should take the next unused index (703) rather than
 * shift existing ones.
 */
public class User extends BusinessObject
{
    /**
     * This is the first of eleven consecutive boolean display flags (471 to 481). The histogram
     * and spread getters differ only in their index, so a copy-paste edit must update the number
     * as well as the name.
     */
    public boolean getResourceAnalysisResourceHistogramAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(471);
    }
    
    public boolean getResourceAnalysisRoleSpreadLimit() 
        throws PhoenixException
    {
        return getBoolean(472);
    }
    
    public boolean getResourceAnalysisRoleSpreadAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(473);
    }
    
    public boolean getResourceAnalysisRoleSpreadStaffed() 
        throws PhoenixException
    {
        return getBoolean(474);
    }
    
    public boolean getResourceAnalysisRoleSpreadUnstaffed() 
        throws PhoenixException
    {
        return getBoolean(475);
    }
    
    public boolean getResourceAnalysisRoleSpreadActual() 
        throws PhoenixException
    {
        return getBoolean(476);
    }
    
    public boolean getResourceAnalysisRoleHistogramStaffed() 
        throws PhoenixException
    {
        return getBoolean(477);
    }
    
    public boolean getResourceAnalysisRoleHistogramUnstaffed() 
        throws PhoenixException
    {
        return getBoolean(478);
    }
    
    public boolean getResourceAnalysisRoleHistogramActual() 
        throws PhoenixException
    {
        return getBoolean(479);
    }
    
    public boolean getResourceAnalysisRoleHistogramLimit() 
        throws PhoenixException
    {
        return getBoolean(480);
    }
    
    public boolean getResourceAnalysisRoleHistogramAllocationLimit() 
        throws PhoenixException
    {
        return getBoolean(481);
    }
    
    /**
     * Unlike the neighbouring flags, this one is read as a string (482). The timescale text is
     * returned without being checked.
     */
    public String getOpenRequestForResourceSpreadTimescale() 
        throws PhoenixException
    {
        return getString(482);
    }
    
    /**
     * This is the only getter that does more than pass a stored value through. It reads field 483
     * as text and converts it to the enum, so whatever the stored text may hold, callers get a
     * RoleLimitOption.
     */
    public RoleLimitOption getRoleLimitOption() throws PhoenixException
    {
        // The text is read first and handed unchanged to the factory. That factory alone decides
        // what an empty, null or unknown value maps to, and this method adds no checks of its own.
        String sType = getString(483);
        // Any PhoenixException from the read leaves this method before the conversion runs. A
        // failed read therefore never reaches RoleLimitOption.
        return RoleLimitOption.getRoleLimitOption(sType);
    }    
    
    /**
     * This boolean sits between the string fields 483 and 485, so its index must stay 484.
     */
    public boolean getReportingFlag() throws PhoenixException
    {
        return getBoolean(484);
    }
    
    /**
     * The date is typed as java.sql.Date, imported above, so callers get the SQL date type rather
     * than java.util.Date directly.
     */
    public Date getCreateDate() throws PhoenixException
    {
        return getDate(485);
    }
    
    /**
     * This uses the same java.sql.Date type as the create date. Code that compares the two can use
     * it directly without converting.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(486);
    }
    
    public String getCreateUser() throws PhoenixException
    {
        return getString(487);
    }
    
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(488);
    }
    
    /**
     * This field is kept separately from any other name field, under its own index (489). It is
     * read as is, with no case conversion done here.
     */
    public String getUpperActualName() throws PhoenixException
    {
        return getString(489);
    }

    /**
     * The MRU fields (490 to 493) each return one stored string per area. Their format is whatever
     * the stored text holds, and no parsing happens here.
     */
    public String getMultiProjectMRU() throws PhoenixException
    {
        return getString(490);
    }
    
    public String getResourceAssignmentMRU() throws PhoenixException
    {
        return getString(491);
    }

    public String getRoleAssignmentMRU() throws PhoenixException
    {
        return getString(492);
    }

    public String getPortfolioMRU() throws PhoenixException
    {
        return getString(493);
    }

    public String getExternalCRKey() throws PhoenixException
    {
        return getString(494);
    }

    /**
     * The count is read as a primitive int, so an absent value cannot come back as null. What the
     * reader returns in that case is decided by getInt.
     */
    public int getFailedLoginCount() throws PhoenixException
    {
        return getInt(495);
    }

    /**
     * Fields 496 to 513 hold per-user view preferences as plain strings. Each pair of Sort and
     * SortOrder getters uses two separate indices, 506/507 and 508/509, and these must not be
     * swapped.
     */
    public String getSelectedColumns() throws PhoenixException
    {
        return getString(496);
    }

    public String getUserViewData() throws PhoenixException
    {
        return getString(497);
    }

    public String getRisksUserViewData() throws PhoenixException
    {
        return getString(498);
    }

    public String getColumnsWidthInfo() throws PhoenixException
    {
        return getString(499);
    }

    public String getSelectedPanels() throws PhoenixException
    {
        return getString(500);
    }

    public String getSelectedView() throws PhoenixException
    {
        return getString(501);
    }

    public String getUserAdministrationSelectedTab() throws PhoenixException
    {
        return getString(502);
    }

    public String getResourcePickSelectedOption() throws PhoenixException
    {
        return getString(503);
    }

    public String getRolePickSelectedOption() throws PhoenixException
    {
        return getString(504);
    }

    public String getCopyPreferencesFrom() throws PhoenixException
    {
        return getString(505);
    }

    public String getUdfSortByIssues() throws PhoenixException
    {
        return getString(506);
    }

    public String getUdfSortOrderIssues() throws PhoenixException
    {
        return getString(507);
    }

    public String getUdfSortByRisks() throws PhoenixException
    {
        return getString(508);
    }

    public String getUdfSortOrderRisks() throws PhoenixException
    {
        return getString(509);
    }

    public String getSelectedUDFColumnsIssues() throws PhoenixException
    {
        return getString(510);
    }

    public String getSelectedUDFColumnsRisks() throws PhoenixException
    {
        return getString(511);
    }

    public String getUdfGroupByIssues() throws PhoenixException
    {
        return getString(512);
    }

    public String getUdfGroupByRisks() throws PhoenixException
    {
        return getString(513);
    }

    /**
     * This is a boolean field placed among string fields. Keep it on getBoolean with index 514.
     */
    public boolean getDoNotShowNewFeaturesAgain() throws PhoenixException
    {
        return getBoolean(514);
    }
    
    public String getProfileName() throws PhoenixException
    {
        return getString(515);
    }
    
    public String getUIViewName() throws PhoenixException
    {
        return getString(516);
    }
    
    /**
     * Despite the "Is" name, this returns the stored text, not a boolean. Callers must compare the
     * string themselves, and the stored value is not turned into true or false here.
     */
    public String getIsPersonalView() throws PhoenixException
    {
        return getString(517);
    }
    
    /**
     * The resource getters (518 to 524) each read a separate stored string. The Id, Name and
     * ShortName of the resource and of its access entry sit at neighbouring indices, so a slip of
     * one index returns a plausible but wrong value.
     */
    public String getResourceId() throws PhoenixException
    {
        return getString(518);
    }
    
    public String getResourceName() throws PhoenixException
    {
        return getString(519);
    }
    
    public String getResourceShortName() throws PhoenixException
    {
        return getString(520);
    }
    
    /**
     * This active flag is returned as a String, unlike the boolean-typed flags such as 471 to 481
     * or 484. Switching it to getBoolean would change how the field is read and would change the
     * return type for every caller.
     */
    public String getResourceActiveFlag() throws PhoenixException
    {
        return getString(521);
    }
    
    public String getResourceAccessId() throws PhoenixException
    {
        return getString(522);
    }
    
    public String getResourceAccessName() throws PhoenixException
    {
        return getString(523);
    }
    
    public String getResourceAccessShortName() throws PhoenixException
    {
        return getString(524);
    }

    /**
     * The Obs getters at 525 and 527 are separated by the Prof id at 526. Their indices are not
     * simply in name order.
     */
    public String getObsNames() throws PhoenixException 
    {
        return getString(525);
    }
    
    public String getProfId() throws PhoenixException 
    {
        return getString(526);
    }
    
    public String getObsId() throws PhoenixException 
    {
        return getString(527);
    }
    
    /**
     * Licenses (528) and license names (529) are separate strings. Nothing here keeps them in step
     * with each other.
     */
    public String getUserLicenses() throws PhoenixException
    {
        return getString(528);
    }
    
    public String getUserLicenseNames() throws PhoenixException
    {
        return getString(529);
    }

    public String getLoggedInAppDetails() throws PhoenixException
    {
        return getString(530);
    }

    public String getObsSelectedPanel() throws PhoenixException
    {
        return getString(531);
    }

    public String getObsSort() throws PhoenixException
    {
        return getString(532);
    }

    public String getObsGrouping() throws PhoenixException
    {
        return getString(533);
    }

    public String getObsFilterLWF() throws PhoenixException
    {
        return getString(534);
    }

    public String getObsColumnsWidthInfo() throws PhoenixException
    {
        return getString(535);
    }

    /**
     * The security column settings come in global and project pairs: widths at 536/537, sort at
     * 538/539, selected columns at 540/541. Each pair is global first, then project.
     */
    public String getSecurityGlobalColumnsWidthInfo() throws PhoenixException
    {
        return getString(536);
    }

    public String getSecurityProjectColumnsWidthInfo() throws PhoenixException
    {
        return getString(537);
    }

    public String getSecurityGlobalColumnsSortOrder() throws PhoenixException
    {
        return getString(538);
    }

    public String getSecurityProjectColumnsSortOrder() throws PhoenixException
    {
        return getString(539);
    }

    public String getSelectedSecurityGlobalColumns() throws PhoenixException
    {
        return getString(540);
    }

    public String getSelectedSecurityProjectColumns() throws PhoenixException
    {
        return getString(541);
    }

    /**
     * Dock layouts are read with getLongString and returned as LongString rather than String. All
     * nine layout getters (542 to 545, 554 to 556, 609, 614, 622, 633, 637, 640) use this type.
     * Changing one to getString would alter the reader used and the type callers receive.
     */
    public LongString getUsersDockLayout() throws PhoenixException
    {
        return getLongString(542);
    }

    public LongString getObsDockLayout() throws PhoenixException
    {
        return getLongString(543);
    }

    public LongString getSecurityGlobalDockLayout() throws PhoenixException
    {
        return getLongString(544);
    }

    public LongString getSecurityProjectDockLayout() throws PhoenixException
    {
        return getLongString(545);
    }
    
    /**
     * The risk register getters (546 to 557) mix String and LongString. Only 554 to 556 are
     * layouts read as LongString.
     */
    public String getRiskColumns() throws PhoenixException
    {
        return getString(546);
    }

    public String getRiskResponsePlanColumns() throws PhoenixException
    {
        return getString(547);
    }

    public String getRiskActivitiesColumns() throws PhoenixException
    {
        return getString(548);
    }

    public String getRiskRegisterSort() throws PhoenixException
    {
        return getString(549);
    }

    public String getRiskRegisterFilter() throws PhoenixException
    {
        return getString(550);
    }

    public String getRiskRegisterFilterLWF() throws PhoenixException
    {
        return getString(551);
    }

    public String getRiskResponsePlanSort() throws PhoenixException
    {
        return getString(552);
    }

    public String getRiskActivitySort() throws PhoenixException
    {
        return getString(553);
    }

    public LongString getRiskRegisterDockLayout() throws PhoenixException
    {
        return getLongString(554);
    }

    public LongString getRiskThresholdDockLayout() throws PhoenixException
    {
        return getLongString(555);
    }

    public LongString getRiskScoringDockLayout() throws PhoenixException 
    {
        return getLongString(556);
    }

    public String getRiskBandOptions() throws PhoenixException 
    {
        return getString(557);
    }
    
    public String getLocationColumns() throws PhoenixException 
    {
        return getString(558);
    }
    
    public String getLocationSort() throws PhoenixException 
    {
        return getString(559);
    }
    
    public String getCurrencyColumns() throws PhoenixException 
    {
        return getString(560);
    }
    
    public String getGlobalCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(561);
    }
    
    public String getGlobalCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(562);
    }
    
    public String getProjectCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(563);
    }
    
    public String getProjectCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(564);
    }
    
    public String getResourceCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(565);
    }
    
    public String getResourceCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(566);
    }
    
    public String getMyCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(567);
    }
    
    public String getMyCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(568);
    }
    
    public String getViewCalendarExceptionsColumns() throws PhoenixException 
    {
        return getString(569);
    }
    
    public String getViewCalendarExceptionsSort() throws PhoenixException 
    {
        return getString(570);
    }
    
    public String getStoredImagesColumns() throws PhoenixException
    {
        return getString(571);
    }

    public String getStoredImagesSort() throws PhoenixException
    {
        return getString(572);
    }

    public String getStoredImagesGroupBy() throws PhoenixException
    {
        return getString(573);
    }

    public String getStoredImagesGroupingOptions() throws PhoenixException
    {
        return getString(574);
    }

    public String getStoredImagesTheme() throws PhoenixException
    {
        return getString(575);
    }
    
    /**
     * The user session settings repeat for two views, with View1 at 576 to 578 and View2 at 579 to
     * 581. Each block is in the order columns, sort, group by.
     */
    public String getUserSessionColumnsView1() throws PhoenixException
    {
        return getString(576);
    }
    
    public String getUserSessionSortView1() throws PhoenixException
    {
        return getString(577);
    }
    
    public String getUserSessionGroupByView1() throws PhoenixException
    {
        return getString(578);
    }
    
    public String getUserSessionColumnsView2() throws PhoenixException
    {
        return getString(579);
    }
    
    public String getUserSessionSortView2() throws PhoenixException
    {
        return getString(580);
    }
    
    public String getUserSessionGroupByView2() throws PhoenixException
    {
        return getString(581);
    }
    
    public String getCalendarsFilter() throws PhoenixException
    {
        return getString(582);
    }
    
    public String getStepTemplateGroupColumns() throws PhoenixException
    {
        return getString(583);
    }
    
    public String getCurrencySort() throws PhoenixException
    {
        return getString(584);
    }
    
    /**
     * The risk matrix and scale getters (585 to 601) are all plain strings. Their indices follow
     * declaration order, not any grouping of names.
     */
    public String getRiskMatrixColumns() throws PhoenixException
    {
        return getString(585);
    }
    
    public String getRiskMatrixGrouping() throws PhoenixException
    {
        return getString(586);
    }
    
    public String getRiskMatrixSort() throws PhoenixException
    {
        return getString(587);
    }
    
    public String getRiskMatrixProjectColumns() throws PhoenixException
    {
        return getString(588);
    }
    
    public String getRiskMatrixProjectSort() throws PhoenixException
    {
        return getString(589);
    }
    
    public String getRiskMatrixPIDColumns() throws PhoenixException
    {
        return getString(590);
    }
    
    public String getRiskMatrixProbabilityColumns() throws PhoenixException
    {
        return getString(591);
    }
    
    public String getRiskMatrixToleranceColumns() throws PhoenixException
    {
        return getString(592);
    }
    
    public String getRiskMatrixImpactsColumns() throws PhoenixException
    {
        return getString(593);
    }
    
    public String getRiskMatrixImpactsSort() throws PhoenixException
    {
        return getString(594);
    }
    
    public String getRiskScalesSort() throws PhoenixException
    {
        return getString(595);
    }
    
    public String getRiskScalesGrouping() throws PhoenixException
    {
        return getString(596);
    }
    
    public String getRiskScalesColumns() throws PhoenixException
    {
        return getString(597);
    }
    
    public String getRiskScalesDetailColumns() throws PhoenixException
    {
        return getString(598);
    }
    
    public String getRiskCategorySort() throws PhoenixException
    {
        return getString(599);
    }
    
    public String getRiskCategoryGroup() throws PhoenixException
    {
        return getString(600);
    }
    
    public String getRiskCategoryColumns() throws PhoenixException
    {
        return getString(601);
    }
    
    public String getRiskGrouping() throws PhoenixException 
    {
        return getString(602);
    }
    
    public String getRiskGroupingLwf() throws PhoenixException 
    {
        return getString(603);
    }
    
    /**
     * Fields 604 to 606 are booleans placed between the string fields 603 and 607, so they must
     * keep getBoolean.
     */
    public boolean getRiskShowFieldTitle() throws PhoenixException 
    {
        return getBoolean(604);
    }
    
    public boolean getRiskShowFieldRollups() throws PhoenixException 
    {
        return getBoolean(605);
    }
    
    public boolean getRiskHideBandIfEmpty() throws PhoenixException 
    {
        return getBoolean(606);
    }
    
    public String getRiskBandDisplayText() throws PhoenixException 
    {
        return getString(607);
    }
    
    public String getStepTemplateItemColumns() throws PhoenixException 
    {
        return getString(608);
    }
    
    public LongString getStepTemplateDockLayout() throws PhoenixException 
    {
        return getLongString(609);
    }
    
    public String getStepTemplateItemSort() throws PhoenixException
    {
        return getString(610);
    }
    
    public String getStepTemplateGroupSort() throws PhoenixException
    {
        return getString(611);
    }
    
    public String getFundingSourceSort() throws PhoenixException
    {
        return getString(612);
    }
    
    public String getFundingSourceColumns() throws PhoenixException
    {
        return getString(613);
    }

    public LongString getFundingSourceDockLayout() throws PhoenixException
    {
        return getLongString(614);
    }

    /**
     * The timesheet column getter (615) and its sort getter (643) are far apart. The sort field
     * was given a later index, so matching names do not mean neighbouring indices.
     */
    public String getTimesheetPeriodsColumn() throws PhoenixException
    {
        return getString(615);
    }
    
    public String getProjectCodesColumns() throws PhoenixException
    {
        return getString(616);
    }
    
    public String getResourceCodesColumns() throws PhoenixException 
    {
        return getString(617);
    }
    
    public String getRoleCodesColumns() throws PhoenixException
    {
        return getString(618);
    }
    
    public String getAssignmentCodesColumns() throws PhoenixException
    {
        return getString(619);
    }
    
    public String getIssueCodesColumns() throws PhoenixException
    {
        return getString(620);
    }
    
    public String getResourceCurveColumns() throws PhoenixException
    {
        return getString(621);
    }
    
    public LongString getResourceCurveDockLayout() throws PhoenixException
    {
        return getLongString(622);
    }
    
    /**
     * The code getters are not in name order. Columns take 616 to 620 and sorts or groups take 623
     * to 630, with the resource curve getters in between.
     */
    public String getProjectCodesSort() throws PhoenixException
    {
        return getString(623);
    }
    
    public String getProjectCodesGroup() throws PhoenixException
    {
        return getString(624);
    }
    
    public String getResourceCodesSort() throws PhoenixException 
    {
        return getString(625);
    }
    
    public String getRoleCodesSort() throws PhoenixException
    {
        return getString(626);
    }
    
    public String getAssignmentCodesSort() throws PhoenixException
    {
        return getString(627);
    }
    
    public String getAssignmentCodesGroup() throws PhoenixException
    {
        return getString(628);
    }
    
    public String getIssueCodesSort() throws PhoenixException
    {
        return getString(629);
    }
    
    public String getIssueCodesGroup() throws PhoenixException
    {
        return getString(630);
    }
    
    public String getResourceCurveSort() throws PhoenixException
    {
        return getString(631);
    }
    
    public String getCostAccountsColumns() throws PhoenixException
    {
        return getString(632);
    }
    
    public LongString getCostAccountsDockLayout() throws PhoenixException
    {
        return getLongString(633);
    }
    
    public String getCostAccountsSort() throws PhoenixException
    {
        return getString(634);
    }
    
    /**
     * Both job services blocks keep columns, hidden tabs, layout and sort together. The project
     * block uses 635 to 638 and the global block uses 639 to 642, in a slightly different order.
     */
    public String getJobServicesColumns() throws PhoenixException
    {
        return getString(635);
    }
    
    public String getJobServicesHiddenTabs() throws PhoenixException
    {
        return getString(636);
    }
    
    public LongString getJobServicesDockLayout() throws PhoenixException 
    {
        return getLongString(637);
    }
    
    public String getJobServicesSort() throws PhoenixException 
    {
        return getString(638);
    }
    
    public String getGlobalJobServicesColumns() throws PhoenixException
    {
        return getString(639);
    }

    public LongString getGlobalJobServicesDockLayout() throws PhoenixException 
    {
        return getLongString(640);
    }

    public String getGlobalJobServicesHiddenTabs() throws PhoenixException
    {
        return getString(641);
    }

    public String getGlobalJobServicesSort() throws PhoenixException
    {
        return getString(642);
    }

    public String getTimesheetPeriodsSort() throws PhoenixException
    {
        return getString(643);
    }

    public String getFinancialPeriodsColumns() throws PhoenixException
    {
        return getString(644);
    }

    public String getFinancialPeriodsSort() throws PhoenixException
    {
        return getString(645);
    }

    public String getFinancialPeriodUsedByColumns() throws PhoenixException
    {
        return getString(646);
    }

    public String getFinancialPeriodUsedBySort() throws PhoenixException
    {
        return getString(647);
    }

    public String getFinancialPeriodTemplateColumns() throws PhoenixException
    {
        return getString(648);
    }

    public String getFinancialPeriodTemplateSort() throws PhoenixException
    {
        return getString(649);
    }

    public String getBaselineTypeColumns() throws PhoenixException
    {
        return getString(650);
    }

    public String getBaselineTypeSort() throws PhoenixException
    {
        return getString(651);
    }

    public String getDocumentStatusColumns() throws PhoenixException
    {
        return getString(652);
    }

    public String getDocumentStatusSort() throws PhoenixException
    {
        return getString(653);
    }

    public String getDocumentCategoryColumns() throws PhoenixException
    {
        return getString(654);
    }

    public String getDocumentCategorySort() throws PhoenixException
    {
        return getString(655);
    }

    public String getNotebookTopicsColumns() throws PhoenixException
    {
        return getString(656);
    }

    public String getNotebookTopicsSort() throws PhoenixException
    {
        return getString(657);
    }

    public String getExpenseCategoriesColumns() throws PhoenixException
    {
        return getString(658);
    }

    public String getExpenseCategoriesSort() throws PhoenixException
    {
        return getString(659);
    }

    public String getWBSCategoriesColumns() throws PhoenixException
    {
        return getString(660);
    }

    public String getWBSCategoriesSort() throws PhoenixException
    {
        return getString(661);
    }

    /**
     * The UDF preference blocks each use four consecutive indices in the order columns, sort,
     * grouping, filter. For example, the activity step block uses 662 to 665, the activity block
     * 669 to 672 and the WBS block 693 to 696. The code-column getters sit in 666 to 668, between
     * the activity step and activity blocks.
     */
    public String getActivityStepUDFColumns() throws PhoenixException
    {
        return getString(662);
    }

    public String getActivityStepUDFSort() throws PhoenixException
    {
        return getString(663);
    }

    public String getActivityStepUDFGrouping() throws PhoenixException
    {
        return getString(664);
    }

    public String getActivityStepUDFFilterLWF() throws PhoenixException
    {
        return getString(665);
    }

    public String getProjectActivityCodeColumns() throws PhoenixException 
    {
        return getString(666);
    }

    public String getGlobalActivityCodeColumns() throws PhoenixException
    {
        return getString(667);
    }

    public String getEPSActivityCodeColumns() throws PhoenixException
    {
        return getString(668);
    }

    public String getActivityUDFColumns() throws PhoenixException
    {
        return getString(669);
    }

    public String getActivityUDFSort() throws PhoenixException
    {
        return getString(670);
    }

    public String getActivityUDFGrouping() throws PhoenixException
    {
        return getString(671);
    }

    public String getActivityUDFFilterLWF() throws PhoenixException
    {
        return getString(672);
    }

    public String getAssignmentUDFColumns() throws PhoenixException
    {
        return getString(673);
    }

    public String getAssignmentUDFSort() throws PhoenixException
    {
        return getString(674);
    }

    public String getAssignmentUDFGrouping() throws PhoenixException
    {
        return getString(675);
    }

    public String getAssignmentUDFFilterLWF() throws PhoenixException
    {
        return getString(676);
    }

    public String getExpenseUDFColumns() throws PhoenixException
    {
        return getString(677);
    }

    public String getExpenseUDFSort() throws PhoenixException
    {
        return getString(678);
    }

    public String getExpenseUDFGrouping() throws PhoenixException
    {
        return getString(679);
    }

    public String getExpenseUDFFilterLWF() throws PhoenixException
    {
        return getString(680);
    }

    public String getIssueUDFColumns() throws PhoenixException
    {
        return getString(681);
    }

    public String getIssueUDFSort() throws PhoenixException
    {
        return getString(682);
    }

    public String getIssueUDFGrouping() throws PhoenixException
    {
        return getString(683);
    }

    public String getIssueUDFFilterLWF() throws PhoenixException
    {
        return getString(684);
    }

    public String getResourceUDFColumns() throws PhoenixException
    {
        return getString(685);
    }

    public String getResourceUDFSort() throws PhoenixException
    {
        return getString(686);
    }

    public String getResourceUDFGrouping() throws PhoenixException
    {
        return getString(687);
    }

    public String getResourceUDFFilterLWF() throws PhoenixException
    {
        return getString(688);
    }

    public String getRiskUDFColumns() throws PhoenixException
    {
        return getString(689);
    }

    public String getRiskUDFSort() throws PhoenixException
    {
        return getString(690);
    }

    public String getRiskUDFGrouping() throws PhoenixException
    {
        return getString(691);
    }

    public String getRiskUDFFilterLWF() throws PhoenixException
    {
        return getString(692);
    }

    public String getWBSUDFColumns() throws PhoenixException
    {
        return getString(693);
    }

    public String getWBSUDFSort() throws PhoenixException
    {
        return getString(694);
    }

    public String getWBSUDFGrouping() throws PhoenixException
    {
        return getString(695);
    }

    public String getWBSUDFFilterLWF() throws PhoenixException
    {
        return getString(696);
    }

    public String getWPDocUDFColumns() throws PhoenixException 
    {
        return getString(697);
    }

    public String getWPDocUDFSort() throws PhoenixException 
    {
        return getString(698);
    }

    public String getWPDocUDFGrouping() throws PhoenixException 
    {
        return getString(699);
    }

    public String getWPDocUDFFilterLWF() throws PhoenixException 
    {
        return getString(700);
    }

    /**
     * The overhead code sort (701) comes before its columns (702), which reverses the usual
     * columns-then-sort order. This is the last index in use here.
     */
    public String getOverheadCodesSort() throws PhoenixException
    {
        return getString(701);
    }

    public String getOverheadCodesColumns() throws PhoenixException 
    {
        return getString(702);
    }
}
