package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UnitType;

import java.sql.Date;

/** This class implements the User business object */

public class User extends BusinessObject
{
	/**
	 * Each getter here reads one stored value of this business object by a fixed numeric index.
	 * The getters shown use every index from 321 to 564 exactly once, in the order they are
	 * declared. Changing a number makes a getter return a different stored value. Giving two
	 * getters the same number makes both return the same value.
	 */
	public java.sql.Date getLastUpdateDate()
			throws PhoenixException

	{
		return getDate(321);
	}

	public String getCreateUser()
			throws PhoenixException

	{
		return getString(322);
	}

	public String getLastUpdateUser()
			throws PhoenixException

	{
		return getString(323);
	}

	public String getUpperActualName()
			throws PhoenixException

	{
		return getString(324);
	}

	public String getMultiProjectMRU()
			throws PhoenixException
	{
		return getString(325);
	}

	public String getPortfolioMRU() 
			throws PhoenixException
	{
		return getString(326);
	}
	
	public String getExternalCRKey() 
			throws PhoenixException 
	{
		return getString(327);
	}
	
	public String getSelectedColumns() 
			throws PhoenixException 
	{
		return getString(328);
	}
	public String getColumnsWidthInfo() 
			throws PhoenixException 
	{
		return getString(329);
	}
	public String getSelectedPanels() 
			throws PhoenixException 
	{
		return getString(330);
	}
	public String getSelectedView()
			throws PhoenixException 
	{
		return getString(331);
	}
	public String getUserAdministrationSelectedTab()
			throws PhoenixException 
	{
		return getString(332);
	}
	public String getResourcePickSelectedOption()
			throws PhoenixException 
	{
		return getString(333);
	}
	public String getRolePickSelectedOption()
			throws PhoenixException 
	{
		return getString(334);
	}
	public String getProfileName()
			throws PhoenixException 
	{
		return getString(335);
	}
	public String getUIViewName()
			throws PhoenixException 
	{
		return getString(336);
	}
	/**
	 * Despite the "Is" in the name, this returns the String at index 337 unchanged, not a boolean.
	 * The only getter here that reads through getBoolean is getTeamMemberDisplayTimeFlag.
	 */
	public String getIsPersonalView()
			throws PhoenixException 
	{
		return getString(337);
	}
	public String getResourceId()
			throws PhoenixException 
	{
		return getString(338);
	}
	public String getResourceName()
			throws PhoenixException 
	{
		return getString(339);
	}
	public String getResourceShortName()
			throws PhoenixException 
	{
		return getString(340);
	}
	public String getResourceAccessId()
			throws PhoenixException 
	{
		return getString(341);
	}

	public String getResourceAccessName()
			throws PhoenixException 
	{
		return getString(342);
	}
	public String getResourceAccessShortName()
			throws PhoenixException 
	{
		return getString(343);
	}
	public String getObsNames()
			throws PhoenixException 
	{
		return getString(344);
	}
	public String getProfId()
			throws PhoenixException 
	{
		return getString(345);
	}
	public String getObsId()
			throws PhoenixException 
	{
		return getString(346);
	}
	public String getUserLicenses()
			throws PhoenixException 
	{
		return getString(347);
	}
	public String getUserLicenseNames()
			throws PhoenixException 
	{
		return getString(348);
	}

	public String getObsSelectedPanel()
			throws PhoenixException 
	{
		return getString(349);
	}

	public String getObsColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(350);
	}

	public String getSecurityGlobalColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(351);
	}
	public String getSecurityProjectColumnsWidthInfo()
			throws PhoenixException 
	{
		return getString(352);
	}
	public String getSecurityGlobalColumnsSortOrder()
			throws PhoenixException 
	{
		return getString(353);
	}
	public String getSecurityProjectColumnsSortOrder()
			throws PhoenixException 
	{
		return getString(354);
	}
	public String getSelectedSecurityGlobalColumns()
			throws PhoenixException 
	{
		return getString(355);
	}
	public String getSelectedSecurityProjectColumns()
			throws PhoenixException 
	{
		return getString(356);
	}
	
	/**
	 * Each dock layout getter reads through getLongString and returns LongString rather than
	 * String. The toolbar layout getters at 522 to 524 do the same.
	 */
	public LongString getUsersDockLayout() throws PhoenixException
	{
		return getLongString(357);
	}
	
	public LongString getObsDockLayout() throws PhoenixException
	{
		return getLongString(358);
	}
	
	public LongString getSecurityGlobalDockLayout() throws PhoenixException
	{
		return getLongString(359);
	}
	
	public LongString getSecurityProjectDockLayout() throws PhoenixException
	{
		return getLongString(360);
	}
	
	public String getRiskColumns() throws PhoenixException
	{
		return getString(361);
	}
	
	
	public String getRiskResponsePlanColumns() throws PhoenixException
	{
		return getString(362);
	}
	
	
	public String getRiskActivitiesColumns() throws PhoenixException
	{
		return getString(363);
	}

	
	public String getRiskRegisterSort() throws PhoenixException
	{
		return getString(364);
	}

	
	public String getRiskRegisterFilter() throws PhoenixException
	{
		return getString(365);
	}

	
	public String getRiskResponsePlanSort() throws PhoenixException
	{
		return getString(366);
	}

	
	public String getRiskActivitySort() throws PhoenixException
	{
		return getString(367);
	}

	
	public LongString getRiskRegisterDockLayout() throws PhoenixException
	{
		return getLongString(368);
	}

	
	public LongString getRiskThresholdDockLayout() throws PhoenixException
	{
		return getLongString(369);
	}
	
	public LongString getRiskScoringDockLayout() throws PhoenixException
	{
		return getLongString(370);
	}

	
	/**
	* Gets the location columns.
	* @return String
	* @throws PhoenixException
	*/
	public String getLocationColumns() throws PhoenixException
	{
		return getString(371);
	}
	
	/**
	* Gets the location sort.
	* @return String
	* @throws PhoenixException
	*/
	public String getLocationSort() throws PhoenixException
	{
		return getString(372);
	}
	
	/**
	 * Get the currency columns
	 * */
	public String getCurrencyColumns() throws PhoenixException
	{
		return getString(373);
	}
	
	/**
	 * Get the calendars filter
	 * */
	public String getCalendarsFilter() throws PhoenixException
	{
		return getString(374);
	}
	
	public String getStepTemplateGroupColumns() throws PhoenixException{
		return getString(375);
	}
	public String getCurrencySort() throws PhoenixException
	{
		return getString(376);
	}
	
	public String getRiskMatrixColumns() throws PhoenixException
	{
		return getString(377);
	}
	public String getRiskMatrixGrouping() throws PhoenixException
	{
		return getString(378);
	}
	public String getRiskMatrixSort() throws PhoenixException
	{
		return getString(379);
	}
	public String getRiskMatrixProjectColumns() throws PhoenixException
	{
		return getString(380);
	}
	public String getRiskMatrixProjectSort() throws PhoenixException
	{
		return getString(381);
	}
	public String getRiskMatrixPIDColumns() throws PhoenixException
	{
		return getString(382);
	}
	
	public String getRiskMatrixProbabilityColumns() throws PhoenixException
	{
		return getString(383);
	}
	
	public String getRiskMatrixToleranceColumns() throws PhoenixException
	{
		return getString(384);
	}
	
	public String getRiskMatrixImpactsColumns() throws PhoenixException
	{
		return getString(385);
	}
	
	public String getRiskMatrixImpactsSort() throws PhoenixException
	{
		return getString(386);
	}
	
	public String getRiskScalesSort() throws PhoenixException
	{
		return getString(387);
	}
	
	public String getRiskScalesGrouping() throws PhoenixException
	{
		return getString(388);
	}
	
	public String getRiskScalesColumns() throws PhoenixException
	{
		return getString(389);
	}
	
	public String getRiskScalesDetailColumns() throws PhoenixException
	{
		return getString(390);
	}
	
	public String getRiskCategorySort() throws PhoenixException
	{
		return getString(391);
	}
	
	public String getRiskCategoryColumns() throws PhoenixException
	{
		return getString(392);
	}
	
	public String getRiskGrouping() throws PhoenixException
	{
		return getString(393);
	}
	
	public String getStepTemplateItemColumns() throws PhoenixException {		
		return getString(394);
	}
	public LongString getStepTemplateDockLayout() throws PhoenixException {
		return getLongString(395);
	}
	public String getStepTemplateItemSort() throws PhoenixException {
		return getString(396);
	}
	public String getStepTemplateGroupSort() throws PhoenixException {
		return getString(397);
	}
	public String getFundingSourceSort() throws PhoenixException
    {
        return getString(398);
    }
    public String getFundingSourceColumns() throws PhoenixException
    {
        return getString(399);
    }
    public LongString getFundingSourceDockLayout() throws PhoenixException
    {
        return getLongString(400);
    }
    /**
     * The name is singular, unlike the other "Columns" getters. The related timesheet period
     * getters sit far apart: columns at 401, sort at 420, view config at 542.
     */
    public String getTimesheetPeriodsColumn() throws PhoenixException
    {         
        return getString(401);
    }
    
    public String getProjectCodesColumns() throws PhoenixException
    {
        return getString(402);
    }
    
    public String getResourceCodesColumns() throws PhoenixException
    {
        return getString(403);
    }
    
    public String getIssueCodesColumns() throws PhoenixException
    {
        return getString(404);
    }
    
    public String getResourceCurveColumns() throws PhoenixException
    {
        return getString(405);
    }
    public LongString getResourceCurveDockLayout() throws PhoenixException
    {
        return getLongString(406);
    }
    public String getProjectCodesSort() throws PhoenixException
    {
        return getString(407);
    }
    
    public String getResourceCodesSort() throws PhoenixException
    {
        return getString(408);
    }
    
    public String getIssueCodesSort() throws PhoenixException
    {
        return getString(409);
    }
    
    public String getResourceCurveSort() throws PhoenixException
    {
        return getString(410);
    }
    
    public String getCostAccountsColumns() throws PhoenixException
    {
        return getString(411);
    }
    
    public LongString getCostAccountsDockLayout() throws PhoenixException
    {
         return getLongString(412);
    }
    
    public String getCostAccountsSort() throws PhoenixException
    {
        return getString(413);
    }
    
	public String getJobServicesColumns() throws PhoenixException
	{
	    return getString(414);
	}
	
	public LongString getJobServicesDockLayout() throws PhoenixException
	{
	     return getLongString(415);
	}
	
	public String getJobServicesSort() throws PhoenixException
	{
	    return getString(416);
	}
	
	public String getGlobalJobServicesColumns() throws PhoenixException
	{
	    return getString(417);
	}
	
	public LongString getGlobalJobServicesDockLayout() throws PhoenixException
	{
	     return getLongString(418);
	}
	
	public String getGlobalJobServicesSort() throws PhoenixException
	{
	    return getString(419);
	}
	
    public String getTimesheetPeriodsSort() throws PhoenixException
    {         
        return getString(420);
    }
    
    public String getFinancialPeriodsSort() throws PhoenixException
    {         
        return getString(421);
    }
    
    public String getBaselineTypeColumns() throws PhoenixException
    {         
        return getString(422);
    }
    
    public String getBaselineTypeSort() throws PhoenixException
    {         
        return getString(423);
    }
    public String getDocumentStatusColumns() throws PhoenixException
    {         
        return getString(424);
    }
    
    public String getDocumentStatusSort() throws PhoenixException
    {         
        return getString(425);
    }
    public String getDocumentCategoryColumns() throws PhoenixException
    {         
        return getString(426);
    }
    
    public String getDocumentCategorySort() throws PhoenixException
    {         
        return getString(427);
    }
    public String getNotebookTopicsColumns() throws PhoenixException
    {         
        return getString(428);
    }
    
    public String getNotebookTopicsSort() throws PhoenixException
    {         
        return getString(429);
    }
    public String getExpenseCategoriesColumns() throws PhoenixException
    {         
        return getString(430);
    }
    
    public String getExpenseCategoriesSort() throws PhoenixException
    {         
        return getString(431);
    }
    public String getWBSCategoriesColumns() throws PhoenixException
    {         
        return getString(432);
    }
    
    public String getWBSCategoriesSort() throws PhoenixException
    {         
        return getString(433);
    }
    public String getActivityStepUDFColumns() throws PhoenixException
    {         
        return getString(434);
    }
    
    public String getActivityStepUDFSort() throws PhoenixException
    {         
        return getString(435);
    }
    
    /**
     * This getter and getProjectActivityCodesColumns, whose names differ by one letter, read
     * different indices (436 and 536). They return separate stored values.
     */
    public String getProjectActivityCodeColumns() throws PhoenixException
    {         
        return getString(436);
    }
    /**
     * This getter is separate from getGlobalActivityCodesColumns. They read index 437 and index
     * 534 respectively.
     */
    public String getGlobalActivityCodeColumns() throws PhoenixException
    {         
        return getString(437);
    }
    /**
     * This getter is separate from getEPSActivityCodesColumns. They read index 438 and index 538
     * respectively.
     */
    public String getEPSActivityCodeColumns() throws PhoenixException
    {         
        return getString(438);
    }
     public String getActivityUDFColumns() throws PhoenixException
    {         
        return getString(439);
    }
    
    public String getActivityUDFSort() throws PhoenixException
    {         
        return getString(440);
    }
    
    public String getAssignmentUDFColumns() throws PhoenixException
    {         
        return getString(441);
    }
    
    public String getAssignmentUDFSort() throws PhoenixException
    {         
        return getString(442);
    }
    
    public String getExpenseUDFColumns() throws PhoenixException
    {         
        return getString(443);
    }
    
    public String getExpenseUDFSort() throws PhoenixException
    {         
        return getString(444);
    }
    
    public String getIssueUDFColumns() throws PhoenixException
    {         
        return getString(445);
    }
    
    public String getIssueUDFSort() throws PhoenixException
    {         
        return getString(446);
    }
    
    public String getResourceUDFColumns() throws PhoenixException
    {         
        return getString(447);
    }
    
    public String getResourceUDFSort() throws PhoenixException
    {         
        return getString(448);
    }
    
    public String getRiskUDFColumns() throws PhoenixException
    {         
        return getString(449);
    }
    
    public String getRiskUDFSort() throws PhoenixException
    {         
        return getString(450);
    }
    
    public String getWBSUDFColumns() throws PhoenixException
    {         
        return getString(451);
    }
    
    public String getWBSUDFSort() throws PhoenixException
    {         
        return getString(452);
    }
    
   
    public String getWPDocUDFColumns() throws PhoenixException
    {         
        return getString(453);
    }
    
    public String getWPDocUDFSort() throws PhoenixException
    {         
        return getString(454);
    }
    
    public String getOverheadCodesSort() throws PhoenixException
    {         
        return getString(455);
    }
    
    public String getOverheadCodesColumns() throws PhoenixException
    {         
        return getString(456);
    }    
    
    public String getUnitsOfMeasureSort() throws PhoenixException
    {         
        return getString(457);
    }
    
    public String getUnitsOfMeasureColumns() throws PhoenixException
    {         
        return getString(458);
    }    
     
    public String getResourceAndRoleRateTypesSort() throws PhoenixException
    {         
        return getString(459);
    }
    
    public String getResourceAndRoleRateTypesColumns() throws PhoenixException
    {         
        return getString(460);
    }
    
    public String getGlobalServicesGridColumns() throws PhoenixException
    {         
        return getString(461);
    }
    
    public String getProjectJobServicesGridColumns() throws PhoenixException
    {         
        return getString(462);
    }
    
    /***********************************************************
     ******** BPM User Preferences Section ( Start )************
     ***********************************************************/

    public String getBPMActionRequiredColumns() throws PhoenixException {
        return getString(463);
    }

	public String getBPMActionRequiredGroupBy() throws PhoenixException {
        return getString(464);
    }

	public String getBPMActionRequiredFilter() throws PhoenixException {
        return getString(465);
    }

	public String getBPMMyWorkflowsColumns() throws PhoenixException {
        return getString(466);
    }

	public String getBPMMyWorkflowsGroupBy() throws PhoenixException {
        return getString(467);
    }

	public String getBPMMyWorkflowsFilter() throws PhoenixException {
        return getString(468);
    }

	public String getBPMMyWorkflowsHistoryColumns() throws PhoenixException {
        return getString(469);
    }
	
	public String getBPMLastSelectedPortletTab() throws PhoenixException
	{
		return getString(470);
	}
	
    /***********************************************************
     ********* BPM User Preferences Section ( End )*************
     ***********************************************************/
	
	public String getTeamMemberApplicationTheme() throws PhoenixException 
	{
		return getString(471);
	}
	
	public String getTeamMemberDateFormat() throws PhoenixException 
	{
		return getString(472);
	}
	
	public String getTeamMemberLocale() throws PhoenixException 
	{
		return getString(473);
	}
	
	/**
	 * This is the only getter here that reads through getBoolean, and it returns a primitive
	 * boolean rather than an object.
	 */
	public boolean getTeamMemberDisplayTimeFlag()
			throws PhoenixException 
	{
		return getBoolean(474);
	}
	
	public String getTeamMemberDisplayTimeFormat()
			throws PhoenixException
	{
		return getString(475);
	}		
	
	/**
	 * This is the only getter here that converts its stored value before returning it. The String
	 * at index 476 goes through UnitType.getUnitType, so the result for a null or unrecognised
	 * string is decided there.
	 */
	public UnitType getTeamMemberWorkUnitType()
			throws PhoenixException{		
		String sType = getString(476);
		return UnitType.getUnitType(sType); 
	}
	
	public String getTeamMemberProjectFilter()
			throws PhoenixException
	{
		return getString(477);
	}

	public String getTeamMemberTaskStatusFilter() throws PhoenixException
	{
		return getString(478);
	}

	public String getTeamMemberTimeframeFilter() throws PhoenixException
	{
		return getString(479);
	}

	public String getTeamMemberActivityFilters() throws PhoenixException
	{
		return getString(480);
	}

	/**
	 * Despite "No" in the name, the value at index 481 comes back as unparsed text.
	 */
	public String getCommcenterTabNo() throws PhoenixException
	{
		return getString(481);
	}

	public String getResourcesColumns() throws PhoenixException
	{
		return getString(482);
	}

	public String getResourcesSort() throws PhoenixException
	{
		return getString(483);
	}
	
	public String getLastSelectedResourcesGroupByOption() throws PhoenixException
	{
		return getString(484);
	}

	public String getResourceCodeDetailColumns() throws PhoenixException
	{
		return getString(485);
	}

	public String getResourceCodeDetailSort() throws PhoenixException
	{
		return getString(486);
	}

	public String getResourceRoleDetailColumns() throws PhoenixException
	{
		return getString(487);
	}

	public String getResourceRoleDetailSort() throws PhoenixException
	{
		return getString(488);
	}

	public String getResourceResourceTeamDetailColumns() throws PhoenixException
	{
		return getString(489);
	}
	
	public LongString getResourceDockLayout() throws PhoenixException
	{
		return getLongString(490);
	}

	public LongString getResourceTeamDockLayout() throws PhoenixException
	{
		return getLongString(491);
	}

	public LongString getResourceRoleDockLayout() throws PhoenixException
	{
		return getLongString(492);
	}

	public LongString getResourceRoleTeamDockLayout() throws PhoenixException
	{
		return getLongString(493);
	}
	
	public String getResourceRoleTeamColumns() throws PhoenixException
	{
		return getString(494);
	}

	public String getResourceRoleTeamSort() throws PhoenixException
	{
		return getString(495);
	}

	public String getResourceResourceTeamDetailSort() throws PhoenixException
	{
		return getString(496);
	}

	public String getResourceUnitsPricesDetailColumns() throws PhoenixException
	{
		return getString(497);
	}
	
	public String getResourceUnitsPricesDetailSort() throws PhoenixException
	{
		return getString(498);
	}

	public String getResourceTeamsColumns() throws PhoenixException
	{
		return getString(499);
	}

	public String getResourceTeamsSort() throws PhoenixException
	{
		return getString(500);
	}

	public String getResourceTeamDetailsColumns() throws PhoenixException
	{
		return getString(501);
	}

	public String getResourceTeamDetailsSort() throws PhoenixException
	{
		return getString(502);
	}
	
	public String getRoleColumns() throws PhoenixException
	{
		return getString(503);
	}

	public String getRoleSort() throws PhoenixException
	{
		return getString(504);
	}

	public String getRolesRoleTeamDetailColumns() throws PhoenixException
	{
		return getString(505);
	}

	public String getRolesRoleTeamDetailSort() throws PhoenixException
	{
		return getString(506);
	}

	public String getRoleLimitsDetailColumns() throws PhoenixException
	{
		return getString(507);
	}

	public String getRoleLimitsDetailSort() throws PhoenixException
	{
		return getString(508);
	}

	public String getRolePricesDetailColumns() throws PhoenixException
	{
		return getString(509);
	}

	public String getRolePricesDetailSort() throws PhoenixException
	{
		return getString(510);
	}

	public String getRoleResourcesDetailColumns() throws PhoenixException
	{
		return getString(511);
	}

	public String getRoleResourcesDetailSort() throws PhoenixException
	{
		return getString(512);
	}

	public String getRoleTeamsDetailColumns() throws PhoenixException
	{
		return getString(513);
	}

	public String getRoleTeamsDetailSort() throws PhoenixException
	{
		return getString(514);
	}
		
	public String getProjectUDFColumns() throws PhoenixException
	{
		return getString(515);
	}

	public String getProjectUDFSort() throws PhoenixException
	{
		return getString(516);
	}

	public LongString getProjectUDFDockLayout() throws PhoenixException
	{
		return getLongString(517);
	}
	
	public String getLastSelectedGlobalDictionary() throws PhoenixException
	{
		return getString(518);
	}

	public String getLastSelectedProjectDictionary() throws PhoenixException
	{
		return getString(519);
	}

	public String getLastSelectedResourceDictionary() throws PhoenixException
	{
		return getString(520);
	}

	public String getCollapsedDictionaryGroups() throws PhoenixException
	{
		return getString(521);
	}
	
	public LongString getAssignmentToolbarLayout() 
			throws PhoenixException 
	{
		return getLongString(522);
	}
	
	public LongString getProjectsToolbarLayout() 
			throws PhoenixException 
	{
		return getLongString(523);
	}
	
	public LongString getActivitiesToolbarLayout() 
			throws PhoenixException 
    {
    	return getLongString(524);
    }
	
	public String getLastSelectedResourceManagementTab() throws PhoenixException{
    	return getString(525);
    }
    
    public String getLastSelectedResourceManagementTabActiveFrame() throws PhoenixException{
    	return getString(526);
    }
    
	public String getReportColumns() throws PhoenixException
	{
		return getString(527);
	}
	
	public String getReportSchedulePanelColumns() throws PhoenixException
	{
		return getString(528);
	}
	
	public String getReportScheduleViewColumns() throws PhoenixException
	{
		return getString(529);
	}

	public LongString getReportDockLayout() throws PhoenixException
	{
		return getLongString(530);
	}
	
	public String getLastSelectedReportView() throws PhoenixException
	{
		return getString(531);
	}
	
	public String getReportTableSort() throws PhoenixException
	{
		return getString(532);
	}
	
	public String getReportScheduleTableSort() throws PhoenixException
	{
		return getString(533);
	}
	
	public String getGlobalActivityCodesColumns() throws PhoenixException
	{
		return getString(534);
	}
	
	public String getGlobalActivityCodesSort() throws PhoenixException
	{
		return getString(535);
	}
	
	public String getProjectActivityCodesColumns() throws PhoenixException
	{
		return getString(536);
	}
	
	public String getProjectActivityCodesSort() throws PhoenixException
	{
		return getString(537);
	}
	public String getEPSActivityCodesColumns() throws PhoenixException
	{
		return getString(538);
	}
	
	public String getEPSActivityCodesSort() throws PhoenixException
	{
		return getString(539);
	}
	
	public String getLastStatusUpdateKey() throws PhoenixException
	{
		return getString(540);
	}
	
	/**
	 * Indices 541 to 564 form one block of "ViewConfig" getters, each returning a String.
	 */
	public String getFinancialPeriodsViewConfig() throws PhoenixException
	{
		return getString(541);
	}
	
	public String getTimesheetPeriodsViewConfig() throws PhoenixException
	{
		return getString(542);
	}
	
	public String getOverheadCodesViewConfig() throws PhoenixException
	{
		return getString(543);
	}
	
	public String getBaselineTypesViewConfig() throws PhoenixException
	{
		return getString(544);
	}
	
	public String getFundingSourcesViewConfig() throws PhoenixException
	{
		return getString(545);
	}
	
	public String getNotebookTopicsViewConfig() throws PhoenixException
	{
		return getString(546);
	}
	
	public String getWBSCategoriesViewConfig() throws PhoenixException
	{
		return getString(547);
	}
	
	/**
	 * This getter and getEPSActivityCodesViewConfig read different indices (548 and 563), even
	 * though the two names use the same words.
	 */
	public String getActivityCodesEPSViewConfig() throws PhoenixException
	{
		return getString(548);
	}
	
	/**
	 * This getter and getGlobalActivityCodesViewConfig read different indices (549 and 562).
	 */
	public String getActivityCodesGlobalViewConfig() throws PhoenixException
	{
		return getString(549);
	}
	
	/**
	 * This getter and getProjectActivityCodesViewConfig read different indices (550 and 564).
	 */
	public String getActivityCodesProjectViewConfig() throws PhoenixException
	{
		return getString(550);
	}
	
	public String getCostAccountsViewConfig() throws PhoenixException
	{
		return getString(551);
	}
	
	public String getExpenseCategoriesViewConfig() throws PhoenixException
	{
		return getString(552);
	}
	
	public String getStepTemplateViewConfig() throws PhoenixException
	{
		return getString(553);
	}
	
	public String getStepTemplateItemViewConfig() throws PhoenixException
	{
		return getString(554);
	}
	
	public String getRateTypesViewConfig() throws PhoenixException
	{
		return getString(555);
	}
	
	public String getResourceCodesViewConfig() throws PhoenixException
	{
		return getString(556);
	}
	
	public String getResourceCurvesViewConfig() throws PhoenixException
	{
		return getString(557);
	}
	
	public String getUnitsOfMeasureViewConfig() throws PhoenixException
	{
		return getString(558);
	}
	
	public String getRiskCategoriesViewConfig() throws PhoenixException
	{
		return getString(559);
	}
	
	public String getRiskThresholdViewConfig() throws PhoenixException
	{
		return getString(560);
	}
	
	public String getRiskThresholdLevelsViewConfig() throws PhoenixException
	{
		return getString(561);
	}
	
	public String getGlobalActivityCodesViewConfig() throws PhoenixException
	{
		return getString(562);
	}
	
	public String getEPSActivityCodesViewConfig() throws PhoenixException
	{
		return getString(563);
	}
	
	public String getProjectActivityCodesViewConfig() throws PhoenixException
	{
		return getString(564);
	}
}
