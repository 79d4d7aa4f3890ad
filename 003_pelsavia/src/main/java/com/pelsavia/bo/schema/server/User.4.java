package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.UnitType;

/**
 * Every setter in this class writes one field through a fixed integer index handed to the
 * BusinessObject setters. The index, not the method name, decides which field a value lands in.
 * Each index from 359 to 511 is used by exactly one setter, in an unbroken run. Changing a number
 * moves the value into a different field, and reusing one makes two setters overwrite each other.
 */
public class User extends BusinessObject
{


    /**
     * Sets the Security Global Dock Layout.
     *
     * @param securityGlobalDockLayout the new Security Global Dock Layout.
     * @throws PhoenixException
     */
    public void setSecurityGlobalDockLayout(LongString securityGlobalDockLayout) throws PhoenixException
    {
        // Dock layout fields take a LongString and go through setLongString, while columns, sort,
        // filter and grouping fields take a plain String. Moving a layout field to setString, or
        // the reverse, changes both the parameter type and the base setter used for its index.
        setLongString(359, securityGlobalDockLayout);
    }

    /**
     * Sets the Security Project Dock Layout.
     *
     * @param securityProjectDockLayout the new Security Project Dock Layout.
     * @throws PhoenixException
     */
    public void setSecurityProjectDockLayout(LongString securityProjectDockLayout) throws PhoenixException
    {
        // This pairs with the global dock layout at 359. The security layouts take the first two
        // indices of the run.
        setLongString(360, securityProjectDockLayout);
    }

    /**
     * Sets the Risk Columns.
     *
     * @param riskColumns the new Risk Columns.
     * @throws PhoenixException
     */
    public void setRiskColumns(String riskColumns) throws PhoenixException
    {
        // This setter adds no check of its own. Whatever it receives, null and empty text
        // included, is passed unchanged to setString. The same holds for every String and
        // LongString setter here except the unit type one. Any PhoenixException comes from the
        // base setter.
        setString(361, riskColumns);
    }

    /**
     * Sets the Risk Response Plan Columns.
     *
     * @param riskResponsePlanColumns the new Risk Response Plan Columns.
     * @throws PhoenixException
     */
    public void setRiskResponsePlanColumns(String riskResponsePlanColumns) throws PhoenixException
    {
        setString(362, riskResponsePlanColumns);
    }

    /**
     * Sets the Risk Activities Columns.
     *
     * @param riskActivitiesColumns the new Risk Activities Columns.
     * @throws PhoenixException
     */
    public void setRiskActivitiesColumns(String riskActivitiesColumns) throws PhoenixException
    {
        setString(363, riskActivitiesColumns);
    }

    /**
     * Sets the Risk Register Sort.
     *
     * @param riskRegisterSort the new Risk Register Sort.
     * @throws PhoenixException
     */
    public void setRiskRegisterSort(String riskRegisterSort) throws PhoenixException
    {
        setString(364, riskRegisterSort);
    }

    /**
     * Sets the Risk Register Filter.
     *
     * @param riskRegisterFilter the new Risk Register Filter.
     * @throws PhoenixException
     */
    public void setRiskRegisterFilter(String riskRegisterFilter) throws PhoenixException
    {
        setString(365, riskRegisterFilter);
    }

    /**
     * Sets the Risk Response Plan Sort.
     *
     * @param riskResponsePlanSort the new Risk Response Plan Sort.
     * @throws PhoenixException
     */
    public void setRiskResponsePlanSort(String riskResponsePlanSort) throws PhoenixException
    {
        setString(366, riskResponsePlanSort);
    }

    /**
     * Sets the Risk Activity Sort.
     *
     * @param riskActivitySort the new Risk Activity Sort.
     * @throws PhoenixException
     */
    public void setRiskActivitySort(String riskActivitySort) throws PhoenixException
    {
        setString(367, riskActivitySort);
    }

    /**
     * Sets the Risk Register Dock Layout.
     *
     * @param riskRegisterDockLayout the new Risk Register Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskRegisterDockLayout(LongString riskRegisterDockLayout) throws PhoenixException
    {
        // The three risk dock layouts take the consecutive indices 368 to 370, between the risk
        // sort fields and the location fields.
        setLongString(368, riskRegisterDockLayout);
    }

    /**
     * Sets the Risk Threshold Dock Layout.
     *
     * @param riskThresholdDockLayout the new Risk Threshold Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskThresholdDockLayout(LongString riskThresholdDockLayout) throws PhoenixException
    {
        setLongString(369, riskThresholdDockLayout);
    }

    /**
     * Sets the Risk Scoring Dock Layout.
     *
     * @param riskScoringDockLayout the new Risk Scoring Dock Layout.
     * @throws PhoenixException
     */
    public void setRiskScoringDockLayout(LongString riskScoringDockLayout) throws PhoenixException
    {
        setLongString(370, riskScoringDockLayout);
    }

    /**
     * Sets the Location Columns.
     *
     * @param locationColumns the new Location Columns.
     * @throws PhoenixException
     */
    public void setLocationColumns(String locationColumns) throws PhoenixException
    {
        setString(371, locationColumns);
    }

    /**
     * Sets the Location Sort.
     *
     * @param locationSort the new Location Sort.
     * @throws PhoenixException
     */
    public void setLocationSort(String locationSort) throws PhoenixException
    {
        setString(372, locationSort);
    }

    /**
     * Sets the Currency Columns.
     *
     * @param currencyColumns the new Currency Columns.
     * @throws PhoenixException
     */
    public void setCurrencyColumns(String currencyColumns) throws PhoenixException
    {
        // Currency Columns is at 373 but Currency Sort is at 376. Indices for a list's columns and
        // sort are not always adjacent, so one cannot be derived from the other by adding one.
        setString(373, currencyColumns);
    }

    /**
     * Sets the Calendars Filter.
     *
     * @param calendarsFilter the new Calendars Filter.
     * @throws PhoenixException
     */
    public void setCalendarsFilter(String calendarsFilter) throws PhoenixException
    {
        setString(374, calendarsFilter);
    }

    /**
     * Sets the Step Template Group Columns.
     *
     * @param stepTemplateGroupColumns the new Step Template Group Columns.
     * @throws PhoenixException
     */
    public void setStepTemplateGroupColumns(String stepTemplateGroupColumns) throws PhoenixException
    {
        // Step Template Group Columns sits at 375, apart from the other step template fields at
        // 394 to 397. Indices are not grouped by topic.
        setString(375, stepTemplateGroupColumns);
    }

    /**
     * Sets the Currency Sort.
     *
     * @param currencySort the new Currency Sort.
     * @throws PhoenixException
     */
    public void setCurrencySort(String currencySort) throws PhoenixException
    {
        // This is the partner of Currency Columns at 373. The Step Template and Risk Matrix
        // entries in between keep these two from being neighbours.
        setString(376, currencySort);
    }

    /**
     * Sets the Risk Matrix Columns.
     *
     * @param riskMatrixColumns the new Risk Matrix Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixColumns(String riskMatrixColumns) throws PhoenixException
    {
        setString(377, riskMatrixColumns);
    }

    /**
     * Sets the Risk Matrix Grouping.
     *
     * @param riskMatrixGrouping the new Risk Matrix Grouping.
     * @throws PhoenixException
     */
    public void setRiskMatrixGrouping(String riskMatrixGrouping) throws PhoenixException
    {
        setString(378, riskMatrixGrouping);
    }

    /**
     * Sets the Risk Matrix Sort.
     *
     * @param riskMatrixSort the new Risk Matrix Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixSort(String riskMatrixSort) throws PhoenixException
    {
        setString(379, riskMatrixSort);
    }

    /**
     * Sets the Risk Matrix Project Columns.
     *
     * @param riskMatrixProjectColumns the new Risk Matrix Project Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixProjectColumns(String riskMatrixProjectColumns) throws PhoenixException
    {
        setString(380, riskMatrixProjectColumns);
    }

    /**
     * Sets the Risk Matrix Project Sort.
     *
     * @param riskMatrixProjectSort the new Risk Matrix Project Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixProjectSort(String riskMatrixProjectSort) throws PhoenixException
    {
        setString(381, riskMatrixProjectSort);
    }

    /**
     * Sets the Risk Matrix PID Columns.
     *
     * @param riskMatrixPIDColumns the new Risk Matrix PID Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixPIDColumns(String riskMatrixPIDColumns) throws PhoenixException
    {
        // The name is used as it stands. Each Risk Matrix field, 377 to 386, has its own index,
        // with no shared slot for the set.
        setString(382, riskMatrixPIDColumns);
    }

    /**
     * Sets the Risk Matrix Probability Columns.
     *
     * @param riskMatrixProbabilityColumns the new Risk Matrix Probability Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixProbabilityColumns(String riskMatrixProbabilityColumns) throws PhoenixException
    {
        setString(383, riskMatrixProbabilityColumns);
    }

    /**
     * Sets the Risk Matrix Tolerance Columns.
     *
     * @param riskMatrixToleranceColumns the new Risk Matrix Tolerance Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixToleranceColumns(String riskMatrixToleranceColumns) throws PhoenixException
    {
        setString(384, riskMatrixToleranceColumns);
    }

    /**
     * Sets the Risk Matrix Impacts Columns.
     *
     * @param riskMatrixImpactsColumns the new Risk Matrix Impacts Columns.
     * @throws PhoenixException
     */
    public void setRiskMatrixImpactsColumns(String riskMatrixImpactsColumns) throws PhoenixException
    {
        setString(385, riskMatrixImpactsColumns);
    }

    /**
     * Sets the Risk Matrix Impacts Sort.
     *
     * @param riskMatrixImpactsSort the new Risk Matrix Impacts Sort.
     * @throws PhoenixException
     */
    public void setRiskMatrixImpactsSort(String riskMatrixImpactsSort) throws PhoenixException
    {
        setString(386, riskMatrixImpactsSort);
    }

    /**
     * Sets the Risk Scales Sort.
     *
     * @param riskScalesSort the new Risk Scales Sort.
     * @throws PhoenixException
     */
    public void setRiskScalesSort(String riskScalesSort) throws PhoenixException
    {
        // Risk Scales fields run 387 to 390 with Sort first, Columns third, while other lists put
        // Columns before Sort. Order within a group follows no fixed pattern.
        setString(387, riskScalesSort);
    }

    /**
     * Sets the Risk Scales Grouping.
     *
     * @param riskScalesGrouping the new Risk Scales Grouping.
     * @throws PhoenixException
     */
    public void setRiskScalesGrouping(String riskScalesGrouping) throws PhoenixException
    {
        setString(388, riskScalesGrouping);
    }

    /**
     * Sets the Risk Scales Columns.
     *
     * @param riskScalesColumns the new Risk Scales Columns.
     * @throws PhoenixException
     */
    public void setRiskScalesColumns(String riskScalesColumns) throws PhoenixException
    {
        setString(389, riskScalesColumns);
    }

    /**
     * Sets the Risk Scales Detail Columns.
     *
     * @param riskScalesDetailColumns the new Risk Scales Detail Columns.
     * @throws PhoenixException
     */
    public void setRiskScalesDetailColumns(String riskScalesDetailColumns) throws PhoenixException
    {
        setString(390, riskScalesDetailColumns);
    }

    /**
     * Sets the Risk Category Sort.
     *
     * @param riskCategorySort the new Risk Category Sort.
     * @throws PhoenixException
     */
    public void setRiskCategorySort(String riskCategorySort) throws PhoenixException
    {
        setString(391, riskCategorySort);
    }

    /**
     * Sets the Risk Category Columns.
     *
     * @param riskCategoryColumns the new Risk Category Columns.
     * @throws PhoenixException
     */
    public void setRiskCategoryColumns(String riskCategoryColumns) throws PhoenixException
    {
        setString(392, riskCategoryColumns);
    }

    /**
     * Sets the Risk Grouping.
     *
     * @param riskGrouping the new Risk Grouping.
     * @throws PhoenixException
     */
    public void setRiskGrouping(String riskGrouping) throws PhoenixException
    {
        setString(393, riskGrouping);
    }

    /**
     * Sets the Step Template Item Columns.
     *
     * @param stepTemplateItemColumns the new Step Template Item Columns.
     * @throws PhoenixException
     */
    public void setStepTemplateItemColumns(String stepTemplateItemColumns) throws PhoenixException
    {
        setString(394, stepTemplateItemColumns);
    }

    /**
     * Sets the Step Template Dock Layout.
     *
     * @param stepTemplateDockLayout the new Step Template Dock Layout.
     * @throws PhoenixException
     */
    public void setStepTemplateDockLayout(LongString stepTemplateDockLayout) throws PhoenixException
    {
        // Step Template Dock Layout is the only LongString inside the step template block, 394 to
        // 397.
        setLongString(395, stepTemplateDockLayout);
    }

    /**
     * Sets the Step Template Item Sort.
     *
     * @param stepTemplateItemSort the new Step Template Item Sort.
     * @throws PhoenixException
     */
    public void setStepTemplateItemSort(String stepTemplateItemSort) throws PhoenixException
    {
        setString(396, stepTemplateItemSort);
    }

    /**
     * Sets the Step Template Group Sort.
     *
     * @param stepTemplateGroupSort the new Step Template Group Sort.
     * @throws PhoenixException
     */
    public void setStepTemplateGroupSort(String stepTemplateGroupSort) throws PhoenixException
    {
        setString(397, stepTemplateGroupSort);
    }

    /**
     * Sets the Funding Source Sort.
     *
     * @param fundingSourceSort the new Funding Source Sort.
     * @throws PhoenixException
     */
    public void setFundingSourceSort(String fundingSourceSort) throws PhoenixException
    {
        setString(398, fundingSourceSort);
    }

    /**
     * Sets the Funding Source Columns.
     *
     * @param fundingSourceColumns the new Funding Source Columns.
     * @throws PhoenixException
     */
    public void setFundingSourceColumns(String fundingSourceColumns) throws PhoenixException
    {
        setString(399, fundingSourceColumns);
    }

    /**
     * Sets the Funding Source Dock Layout.
     *
     * @param fundingSourceDockLayout the new Funding Source Dock Layout.
     * @throws PhoenixException
     */
    public void setFundingSourceDockLayout(LongString fundingSourceDockLayout) throws PhoenixException
    {
        // Funding Source Dock Layout at 400 follows its Sort at 398 and Columns at 399.
        setLongString(400, fundingSourceDockLayout);
    }

    /**
     * Sets the Timesheet Periods Column.
     *
     * @param timesheetPeriodsColumn the new Timesheet Periods Column.
     * @throws PhoenixException
     */
    public void setTimesheetPeriodsColumn(String timesheetPeriodsColumn) throws PhoenixException
    {
        // The setter name is singular, Column. Its matching sort field is at 420, not next to it.
        setString(401, timesheetPeriodsColumn);
    }

    /**
     * Sets the Project Codes Columns.
     *
     * @param projectCodesColumns the new Project Codes Columns.
     * @throws PhoenixException
     */
    public void setProjectCodesColumns(String projectCodesColumns) throws PhoenixException
    {
        setString(402, projectCodesColumns);
    }

    /**
     * Sets the Resource Codes Columns.
     *
     * @param resourceCodesColumns the new Resource Codes Columns.
     * @throws PhoenixException
     */
    public void setResourceCodesColumns(String resourceCodesColumns) throws PhoenixException
    {
        setString(403, resourceCodesColumns);
    }

    /**
     * Sets the Issue Codes Columns.
     *
     * @param issueCodesColumns the new Issue Codes Columns.
     * @throws PhoenixException
     */
    public void setIssueCodesColumns(String issueCodesColumns) throws PhoenixException
    {
        setString(404, issueCodesColumns);
    }

    /**
     * Sets the Resource Curve Columns.
     *
     * @param resourceCurveColumns the new Resource Curve Columns.
     * @throws PhoenixException
     */
    public void setResourceCurveColumns(String resourceCurveColumns) throws PhoenixException
    {
        setString(405, resourceCurveColumns);
    }

    /**
     * Sets the Resource Curve Dock Layout.
     *
     * @param resourceCurveDockLayout the new Resource Curve Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceCurveDockLayout(LongString resourceCurveDockLayout) throws PhoenixException
    {
        // Resource Curve Dock Layout at 406 sits between its Columns at 405 and its Sort at 410.
        setLongString(406, resourceCurveDockLayout);
    }

    /**
     * Sets the Project Codes Sort.
     *
     * @param projectCodesSort the new Project Codes Sort.
     * @throws PhoenixException
     */
    public void setProjectCodesSort(String projectCodesSort) throws PhoenixException
    {
        setString(407, projectCodesSort);
    }

    /**
     * Sets the Resource Codes Sort.
     *
     * @param resourceCodesSort the new Resource Codes Sort.
     * @throws PhoenixException
     */
    public void setResourceCodesSort(String resourceCodesSort) throws PhoenixException
    {
        setString(408, resourceCodesSort);
    }

    /**
     * Sets the Issue Codes Sort.
     *
     * @param issueCodesSort the new Issue Codes Sort.
     * @throws PhoenixException
     */
    public void setIssueCodesSort(String issueCodesSort) throws PhoenixException
    {
        setString(409, issueCodesSort);
    }

    /**
     * Sets the Resource Curve Sort.
     *
     * @param resourceCurveSort the new Resource Curve Sort.
     * @throws PhoenixException
     */
    public void setResourceCurveSort(String resourceCurveSort) throws PhoenixException
    {
        setString(410, resourceCurveSort);
    }

    /**
     * Sets the Cost Accounts Columns.
     *
     * @param costAccountsColumns the new Cost Accounts Columns.
     * @throws PhoenixException
     */
    public void setCostAccountsColumns(String costAccountsColumns) throws PhoenixException
    {
        setString(411, costAccountsColumns);
    }

    /**
     * Sets the Cost Accounts Dock Layout.
     *
     * @param costAccountsDockLayout the new Cost Accounts Dock Layout.
     * @throws PhoenixException
     */
    public void setCostAccountsDockLayout(LongString costAccountsDockLayout) throws PhoenixException
    {
        // Cost Accounts use 411 to 413: Columns, Dock Layout, then Sort.
        setLongString(412, costAccountsDockLayout);
    }

    /**
     * Sets the Cost Accounts Sort.
     *
     * @param costAccountsSort the new Cost Accounts Sort.
     * @throws PhoenixException
     */
    public void setCostAccountsSort(String costAccountsSort) throws PhoenixException
    {
        setString(413, costAccountsSort);
    }

    /**
     * Sets the Job Services Columns.
     *
     * @param jobServicesColumns the new Job Services Columns.
     * @throws PhoenixException
     */
    public void setJobServicesColumns(String jobServicesColumns) throws PhoenixException
    {
        setString(414, jobServicesColumns);
    }

    /**
     * Sets the Job Services Dock Layout.
     *
     * @param jobServicesDockLayout the new Job Services Dock Layout.
     * @throws PhoenixException
     */
    public void setJobServicesDockLayout(LongString jobServicesDockLayout) throws PhoenixException
    {
        // Job Services use 414 to 416 in the same order as Cost Accounts.
        setLongString(415, jobServicesDockLayout);
    }

    /**
     * Sets the Job Services Sort.
     *
     * @param jobServicesSort the new Job Services Sort.
     * @throws PhoenixException
     */
    public void setJobServicesSort(String jobServicesSort) throws PhoenixException
    {
        setString(416, jobServicesSort);
    }

    /**
     * Sets the Global Job Services Columns.
     *
     * @param globalJobServicesColumns the new Global Job Services Columns.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesColumns(String globalJobServicesColumns) throws PhoenixException
    {
        setString(417, globalJobServicesColumns);
    }

    /**
     * Sets the Global Job Services Dock Layout.
     *
     * @param globalJobServicesDockLayout the new Global Job Services Dock Layout.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesDockLayout(LongString globalJobServicesDockLayout) throws PhoenixException
    {
        // Global Job Services use 417 to 419, again Columns, Dock Layout, Sort.
        setLongString(418, globalJobServicesDockLayout);
    }

    /**
     * Sets the Global Job Services Sort.
     *
     * @param globalJobServicesSort the new Global Job Services Sort.
     * @throws PhoenixException
     */
    public void setGlobalJobServicesSort(String globalJobServicesSort) throws PhoenixException
    {
        setString(419, globalJobServicesSort);
    }

    /**
     * Sets the Timesheet Periods Sort.
     *
     * @param timesheetPeriodsSort the new Timesheet Periods Sort.
     * @throws PhoenixException
     */
    public void setTimesheetPeriodsSort(String timesheetPeriodsSort) throws PhoenixException
    {
        setString(420, timesheetPeriodsSort);
    }

    /**
     * Sets the Financial Periods Sort.
     *
     * @param financialPeriodsSort the new Financial Periods Sort.
     * @throws PhoenixException
     */
    public void setFinancialPeriodsSort(String financialPeriodsSort) throws PhoenixException
    {
        setString(421, financialPeriodsSort);
    }

    /**
     * Sets the Baseline Type Columns.
     *
     * @param baselineTypeColumns the new Baseline Type Columns.
     * @throws PhoenixException
     */
    public void setBaselineTypeColumns(String baselineTypeColumns) throws PhoenixException
    {
        setString(422, baselineTypeColumns);
    }

    /**
     * Sets the Baseline Type Sort.
     *
     * @param baselineTypeSort the new Baseline Type Sort.
     * @throws PhoenixException
     */
    public void setBaselineTypeSort(String baselineTypeSort) throws PhoenixException
    {
        setString(423, baselineTypeSort);
    }

    /**
     * Sets the Document Status Columns.
     *
     * @param documentStatusColumns the new Document Status Columns.
     * @throws PhoenixException
     */
    public void setDocumentStatusColumns(String documentStatusColumns) throws PhoenixException
    {
        setString(424, documentStatusColumns);
    }

    /**
     * Sets the Document Status Sort.
     *
     * @param documentStatusSort the new Document Status Sort.
     * @throws PhoenixException
     */
    public void setDocumentStatusSort(String documentStatusSort) throws PhoenixException
    {
        setString(425, documentStatusSort);
    }

    /**
     * Sets the Document Category Columns.
     *
     * @param documentCategoryColumns the new Document Category Columns.
     * @throws PhoenixException
     */
    public void setDocumentCategoryColumns(String documentCategoryColumns) throws PhoenixException
    {
        setString(426, documentCategoryColumns);
    }

    /**
     * Sets the Document Category Sort.
     *
     * @param documentCategorySort the new Document Category Sort.
     * @throws PhoenixException
     */
    public void setDocumentCategorySort(String documentCategorySort) throws PhoenixException
    {
        setString(427, documentCategorySort);
    }

    /**
     * Sets the Notebook Topics Columns.
     *
     * @param notebookTopicsColumns the new Notebook Topics Columns.
     * @throws PhoenixException
     */
    public void setNotebookTopicsColumns(String notebookTopicsColumns) throws PhoenixException
    {
        setString(428, notebookTopicsColumns);
    }

    /**
     * Sets the Notebook Topics Sort.
     *
     * @param notebookTopicsSort the new Notebook Topics Sort.
     * @throws PhoenixException
     */
    public void setNotebookTopicsSort(String notebookTopicsSort) throws PhoenixException
    {
        setString(429, notebookTopicsSort);
    }

    /**
     * Sets the Expense Categories Columns.
     *
     * @param expenseCategoriesColumns the new Expense Categories Columns.
     * @throws PhoenixException
     */
    public void setExpenseCategoriesColumns(String expenseCategoriesColumns) throws PhoenixException
    {
        setString(430, expenseCategoriesColumns);
    }

    /**
     * Sets the Expense Categories Sort.
     *
     * @param expenseCategoriesSort the new Expense Categories Sort.
     * @throws PhoenixException
     */
    public void setExpenseCategoriesSort(String expenseCategoriesSort) throws PhoenixException
    {
        setString(431, expenseCategoriesSort);
    }

    /**
     * Sets the WBS Categories Columns.
     *
     * @param wBSCategoriesColumns the new WBS Categories Columns.
     * @throws PhoenixException
     */
    public void setWBSCategoriesColumns(String wBSCategoriesColumns) throws PhoenixException
    {
        setString(432, wBSCategoriesColumns);
    }

    /**
     * Sets the WBS Categories Sort.
     *
     * @param wBSCategoriesSort the new WBS Categories Sort.
     * @throws PhoenixException
     */
    public void setWBSCategoriesSort(String wBSCategoriesSort) throws PhoenixException
    {
        setString(433, wBSCategoriesSort);
    }

    /**
     * Sets the Activity Step UDF Columns.
     *
     * @param activityStepUDFColumns the new Activity Step UDF Columns.
     * @throws PhoenixException
     */
    public void setActivityStepUDFColumns(String activityStepUDFColumns) throws PhoenixException
    {
        // From 434 to 454 the UDF fields mostly come as Columns then Sort pairs on consecutive
        // indices. The activity code columns at 436 to 438 interrupt the pairing.
        setString(434, activityStepUDFColumns);
    }

    /**
     * Sets the Activity Step UDF Sort.
     *
     * @param activityStepUDFSort the new Activity Step UDF Sort.
     * @throws PhoenixException
     */
    public void setActivityStepUDFSort(String activityStepUDFSort) throws PhoenixException
    {
        setString(435, activityStepUDFSort);
    }

    /**
     * Sets the Project Activity Code Columns.
     *
     * @param projectActivityCodeColumns the new Project Activity Code Columns.
     * @throws PhoenixException
     */
    public void setProjectActivityCodeColumns(String projectActivityCodeColumns) throws PhoenixException
    {
        setString(436, projectActivityCodeColumns);
    }

    /**
     * Sets the Global Activity Code Columns.
     *
     * @param globalActivityCodeColumns the new Global Activity Code Columns.
     * @throws PhoenixException
     */
    public void setGlobalActivityCodeColumns(String globalActivityCodeColumns) throws PhoenixException
    {
        setString(437, globalActivityCodeColumns);
    }

    /**
     * Sets the EPS Activity Code Columns.
     *
     * @param ePSActivityCodeColumns the new EPS Activity Code Columns.
     * @throws PhoenixException
     */
    public void setEPSActivityCodeColumns(String ePSActivityCodeColumns) throws PhoenixException
    {
        setString(438, ePSActivityCodeColumns);
    }

    /**
     * Sets the Activity UDF Columns.
     *
     * @param activityUDFColumns the new Activity UDF Columns.
     * @throws PhoenixException
     */
    public void setActivityUDFColumns(String activityUDFColumns) throws PhoenixException
    {
        setString(439, activityUDFColumns);
    }

    /**
     * Sets the Activity UDF Sort.
     *
     * @param activityUDFSort the new Activity UDF Sort.
     * @throws PhoenixException
     */
    public void setActivityUDFSort(String activityUDFSort) throws PhoenixException
    {
        setString(440, activityUDFSort);
    }

    /**
     * Sets the Assignment UDF Columns.
     *
     * @param assignmentUDFColumns the new Assignment UDF Columns.
     * @throws PhoenixException
     */
    public void setAssignmentUDFColumns(String assignmentUDFColumns) throws PhoenixException
    {
        setString(441, assignmentUDFColumns);
    }

    /**
     * Sets the Assignment UDF Sort.
     *
     * @param assignmentUDFSort the new Assignment UDF Sort.
     * @throws PhoenixException
     */
    public void setAssignmentUDFSort(String assignmentUDFSort) throws PhoenixException
    {
        setString(442, assignmentUDFSort);
    }

    /**
     * Sets the Expense UDF Columns.
     *
     * @param expenseUDFColumns the new Expense UDF Columns.
     * @throws PhoenixException
     */
    public void setExpenseUDFColumns(String expenseUDFColumns) throws PhoenixException
    {
        setString(443, expenseUDFColumns);
    }

    /**
     * Sets the Expense UDF Sort.
     *
     * @param expenseUDFSort the new Expense UDF Sort.
     * @throws PhoenixException
     */
    public void setExpenseUDFSort(String expenseUDFSort) throws PhoenixException
    {
        setString(444, expenseUDFSort);
    }

    /**
     * Sets the Issue UDF Columns.
     *
     * @param issueUDFColumns the new Issue UDF Columns.
     * @throws PhoenixException
     */
    public void setIssueUDFColumns(String issueUDFColumns) throws PhoenixException
    {
        setString(445, issueUDFColumns);
    }

    /**
     * Sets the Issue UDF Sort.
     *
     * @param issueUDFSort the new Issue UDF Sort.
     * @throws PhoenixException
     */
    public void setIssueUDFSort(String issueUDFSort) throws PhoenixException
    {
        setString(446, issueUDFSort);
    }

    /**
     * Sets the Resource UDF Columns.
     *
     * @param resourceUDFColumns the new Resource UDF Columns.
     * @throws PhoenixException
     */
    public void setResourceUDFColumns(String resourceUDFColumns) throws PhoenixException
    {
        setString(447, resourceUDFColumns);
    }

    /**
     * Sets the Resource UDF Sort.
     *
     * @param resourceUDFSort the new Resource UDF Sort.
     * @throws PhoenixException
     */
    public void setResourceUDFSort(String resourceUDFSort) throws PhoenixException
    {
        setString(448, resourceUDFSort);
    }

    /**
     * Sets the Risk UDF Columns.
     *
     * @param riskUDFColumns the new Risk UDF Columns.
     * @throws PhoenixException
     */
    public void setRiskUDFColumns(String riskUDFColumns) throws PhoenixException
    {
        setString(449, riskUDFColumns);
    }

    /**
     * Sets the Risk UDF Sort.
     *
     * @param riskUDFSort the new Risk UDF Sort.
     * @throws PhoenixException
     */
    public void setRiskUDFSort(String riskUDFSort) throws PhoenixException
    {
        setString(450, riskUDFSort);
    }

    /**
     * Sets the WBS UDF Columns.
     *
     * @param wBSUDFColumns the new WBS UDF Columns.
     * @throws PhoenixException
     */
    public void setWBSUDFColumns(String wBSUDFColumns) throws PhoenixException
    {
        setString(451, wBSUDFColumns);
    }

    /**
     * Sets the WBS UDF Sort.
     *
     * @param wBSUDFSort the new WBS UDF Sort.
     * @throws PhoenixException
     */
    public void setWBSUDFSort(String wBSUDFSort) throws PhoenixException
    {
        setString(452, wBSUDFSort);
    }

    /**
     * Sets the Work Product and Documents UDF Columns.
     *
     * @param wPDocUDFColumns the new Work Product and Documents UDF Columns.
     * @throws PhoenixException
     */
    public void setWPDocUDFColumns(String wPDocUDFColumns) throws PhoenixException
    {
        // WPDoc is used as in the method name. Its Columns and Sort take 453 and 454.
        setString(453, wPDocUDFColumns);
    }

    /**
     * Sets the Work Product and Documents UDF Sort.
     *
     * @param wPDocUDFSort the new Work Product and Documents UDF Sort.
     * @throws PhoenixException
     */
    public void setWPDocUDFSort(String wPDocUDFSort) throws PhoenixException
    {
        setString(454, wPDocUDFSort);
    }

    /**
     * Sets the Overhead Codes Sort.
     *
     * @param overheadCodesSort the new Overhead Codes Sort.
     * @throws PhoenixException
     */
    public void setOverheadCodesSort(String overheadCodesSort) throws PhoenixException
    {
        // Overhead Codes, Units Of Measure and Resource And Role Rate Types each put Sort before
        // Columns, at 455 to 460.
        setString(455, overheadCodesSort);
    }

    /**
     * Sets the Overhead Codes Columns.
     *
     * @param overheadCodesColumns the new Overhead Codes Columns.
     * @throws PhoenixException
     */
    public void setOverheadCodesColumns(String overheadCodesColumns) throws PhoenixException
    {
        setString(456, overheadCodesColumns);
    }

    /**
     * Sets the Units Of Measure Sort.
     *
     * @param unitsOfMeasureSort the new Units Of Measure Sort.
     * @throws PhoenixException
     */
    public void setUnitsOfMeasureSort(String unitsOfMeasureSort) throws PhoenixException
    {
        setString(457, unitsOfMeasureSort);
    }

    /**
     * Sets the Units Of Measure Columns.
     *
     * @param unitsOfMeasureColumns the new Units Of Measure Columns.
     * @throws PhoenixException
     */
    public void setUnitsOfMeasureColumns(String unitsOfMeasureColumns) throws PhoenixException
    {
        setString(458, unitsOfMeasureColumns);
    }

    /**
     * Sets the Resource And Role Rate Types Sort.
     *
     * @param resourceAndRoleRateTypesSort the new Resource And Role Rate Types Sort.
     * @throws PhoenixException
     */
    public void setResourceAndRoleRateTypesSort(String resourceAndRoleRateTypesSort) throws PhoenixException
    {
        setString(459, resourceAndRoleRateTypesSort);
    }

    /**
     * Sets the Resource And Role Rate Types Columns.
     *
     * @param resourceAndRoleRateTypesColumns the new Resource And Role Rate Types Columns.
     * @throws PhoenixException
     */
    public void setResourceAndRoleRateTypesColumns(String resourceAndRoleRateTypesColumns) throws PhoenixException
    {
        setString(460, resourceAndRoleRateTypesColumns);
    }

    /**
     * Sets the Global Services Grid Columns.
     *
     * @param globalServicesGridColumns the new Global Services Grid Columns.
     * @throws PhoenixException
     */
    public void setGlobalServicesGridColumns(String globalServicesGridColumns) throws PhoenixException
    {
        setString(461, globalServicesGridColumns);
    }

    /**
     * Sets the Project Job Services Grid Columns.
     *
     * @param projectJobServicesGridColumns the new Project Job Services Grid Columns.
     * @throws PhoenixException
     */
    public void setProjectJobServicesGridColumns(String projectJobServicesGridColumns) throws PhoenixException
    {
        setString(462, projectJobServicesGridColumns);
    }

    /**
     * Sets the BPM Action Required Columns.
     *
     * @param bPMActionRequiredColumns the new BPM Action Required Columns.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredColumns(String bPMActionRequiredColumns) throws PhoenixException
    {
        setString(463, bPMActionRequiredColumns);
    }

    /**
     * Sets the BPM Action Required Group By.
     *
     * @param bPMActionRequiredGroupBy the new BPM Action Required Group By.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredGroupBy(String bPMActionRequiredGroupBy) throws PhoenixException
    {
        // The BPM fields at 463 to 470 include Group By and Filter text alongside the column
        // lists. All are plain strings with no format enforced here.
        setString(464, bPMActionRequiredGroupBy);
    }

    /**
     * Sets the BPM Action Required Filter.
     *
     * @param bPMActionRequiredFilter the new BPM Action Required Filter.
     * @throws PhoenixException
     */
    public void setBPMActionRequiredFilter(String bPMActionRequiredFilter) throws PhoenixException
    {
        setString(465, bPMActionRequiredFilter);
    }

    /**
     * Sets the BPM My Workflows Columns.
     *
     * @param bPMMyWorkflowsColumns the new BPM My Workflows Columns.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsColumns(String bPMMyWorkflowsColumns) throws PhoenixException
    {
        setString(466, bPMMyWorkflowsColumns);
    }

    /**
     * Sets the BPM My Workflows Group By.
     *
     * @param bPMMyWorkflowsGroupBy the new BPM My Workflows Group By.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsGroupBy(String bPMMyWorkflowsGroupBy) throws PhoenixException
    {
        setString(467, bPMMyWorkflowsGroupBy);
    }

    /**
     * Sets the BPM My Workflows Filter.
     *
     * @param bPMMyWorkflowsFilter the new BPM My Workflows Filter.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsFilter(String bPMMyWorkflowsFilter) throws PhoenixException
    {
        setString(468, bPMMyWorkflowsFilter);
    }

    /**
     * Sets the BPM My Workflows History Columns.
     *
     * @param bPMMyWorkflowsHistoryColumns the new BPM My Workflows History Columns.
     * @throws PhoenixException
     */
    public void setBPMMyWorkflowsHistoryColumns(String bPMMyWorkflowsHistoryColumns) throws PhoenixException
    {
        setString(469, bPMMyWorkflowsHistoryColumns);
    }

    /**
     * Sets the BPM Last Selected Portlet Tab.
     *
     * @param bPMLastSelectedPortletTab the new BPM Last Selected Portlet Tab.
     * @throws PhoenixException
     */
    public void setBPMLastSelectedPortletTab(String bPMLastSelectedPortletTab) throws PhoenixException
    {
        // The Team Member fields run 471 to 480. Only 474 is boolean and only 476 is checked
        // before storing.
        setString(470, bPMLastSelectedPortletTab);
    }

    /**
     * Sets the Team Member Application Theme.
     *
     * @param teamMemberApplicationTheme the new Team Member Application Theme.
     * @throws PhoenixException
     */
    public void setTeamMemberApplicationTheme(String teamMemberApplicationTheme) throws PhoenixException
    {
        setString(471, teamMemberApplicationTheme);
    }

    /**
     * Sets the Team Member Date Format.
     *
     * @param teamMemberDateFormat the new Team Member Date Format.
     * @throws PhoenixException
     */
    public void setTeamMemberDateFormat(String teamMemberDateFormat) throws PhoenixException
    {
        setString(472, teamMemberDateFormat);
    }

    /**
     * Sets the Team Member Locale.
     *
     * @param teamMemberLocale the new Team Member Locale.
     * @throws PhoenixException
     */
    public void setTeamMemberLocale(String teamMemberLocale) throws PhoenixException
    {
        setString(473, teamMemberLocale);
    }

    /**
     * Sets the Team Member Display Time Flag.
     *
     * @param teamMemberDisplayTimeFlag the new Team Member Display Time Flag.
     * @throws PhoenixException
     */
    public void setTeamMemberDisplayTimeFlag(boolean teamMemberDisplayTimeFlag) throws PhoenixException
    {
        // This is the only boolean field among these setters. The parameter is a primitive, so
        // unlike the String and LongString setters it can never receive null.
        setBoolean(474, teamMemberDisplayTimeFlag);
    }

    /**
     * Sets the Team Member Display Time Format.
     *
     * @param teamMemberDisplayTimeFormat the new Team Member Display Time Format.
     * @throws PhoenixException
     */
    public void setTeamMemberDisplayTimeFormat(String teamMemberDisplayTimeFormat) throws PhoenixException
    {
        setString(475, teamMemberDisplayTimeFormat);
    }

    /**
     * Sets the Team Member Work Unit Type.
     *
     * @param teamMemberWorkUnitType the new Team Member Work Unit Type.
     * @throws PhoenixException
     */
    public void setTeamMemberWorkUnitType(UnitType teamMemberWorkUnitType) throws PhoenixException
    {
        // This is the only setter here that checks its argument. A Java null would make the
        // toString call below throw NullPointerException. UnitType.NULL is refused as well, so
        // neither kind of empty value is ever written to index 476. Both cases raise the same
        // PhoenixException, whose message names only null.
        if (teamMemberWorkUnitType == null || teamMemberWorkUnitType == UnitType.NULL)
            throw new PhoenixException("TeamMemberWorkUnitType cannot be null.");
        // The field holds the enum's toString text, not the enum itself. Renaming a UnitType
        // constant or overriding its toString changes the string written to index 476, and values
        // saved before no longer match the new spelling.
        setString(476, teamMemberWorkUnitType.toString());
    }

    /**
     * Sets the Team Member Project Filter.
     *
     * @param teamMemberProjectFilter the new Team Member Project Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberProjectFilter(String teamMemberProjectFilter) throws PhoenixException
    {
        setString(477, teamMemberProjectFilter);
    }

    /**
     * Sets the Team Member Task Status Filter.
     *
     * @param teamMemberTaskStatusFilter the new Team Member Task Status Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberTaskStatusFilter(String teamMemberTaskStatusFilter) throws PhoenixException
    {
        setString(478, teamMemberTaskStatusFilter);
    }

    /**
     * Sets the Team Member Timeframe Filter.
     *
     * @param teamMemberTimeframeFilter the new Team Member Timeframe Filter.
     * @throws PhoenixException
     */
    public void setTeamMemberTimeframeFilter(String teamMemberTimeframeFilter) throws PhoenixException
    {
        setString(479, teamMemberTimeframeFilter);
    }

    /**
     * Sets the Team Member Activity Filters.
     *
     * @param teamMemberActivityFilters the new Team Member Activity Filters.
     * @throws PhoenixException
     */
    public void setTeamMemberActivityFilters(String teamMemberActivityFilters) throws PhoenixException
    {
        setString(480, teamMemberActivityFilters);
    }

    /**
     * Sets the Communications Center Tab No.
     *
     * @param commcenterTabNo the new Communications Center Tab No.
     * @throws PhoenixException
     */
    public void setCommcenterTabNo(String commcenterTabNo) throws PhoenixException
    {
        // The tab number is stored as text. Nothing here checks that it is numeric.
        setString(481, commcenterTabNo);
    }

    /**
     * Sets the Resources Columns.
     *
     * @param resourcesColumns the new Resources Columns.
     * @throws PhoenixException
     */
    public void setResourcesColumns(String resourcesColumns) throws PhoenixException
    {
        setString(482, resourcesColumns);
    }

    /**
     * Sets the Resources Sort.
     *
     * @param resourcesSort the new Resources Sort.
     * @throws PhoenixException
     */
    public void setResourcesSort(String resourcesSort) throws PhoenixException
    {
        setString(483, resourcesSort);
    }

    /**
     * Sets the Last Selected Resources Group By Option.
     *
     * @param lastSelectedResourcesGroupByOption the new Last Selected Resources Group By Option.
     * @throws PhoenixException
     */
    public void setLastSelectedResourcesGroupByOption(String lastSelectedResourcesGroupByOption) throws PhoenixException
    {
        // The group by choice is kept as free text at 484, with no check against the options the
        // grouping offers.
        setString(484, lastSelectedResourcesGroupByOption);
    }

    /**
     * Sets the Resource Code Detail Columns.
     *
     * @param resourceCodeDetailColumns the new Resource Code Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceCodeDetailColumns(String resourceCodeDetailColumns) throws PhoenixException
    {
        setString(485, resourceCodeDetailColumns);
    }

    /**
     * Sets the Resource Code Detail Sort.
     *
     * @param resourceCodeDetailSort the new Resource Code Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceCodeDetailSort(String resourceCodeDetailSort) throws PhoenixException
    {
        setString(486, resourceCodeDetailSort);
    }

    /**
     * Sets the Resource Role Detail Columns.
     *
     * @param resourceRoleDetailColumns the new Resource Role Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceRoleDetailColumns(String resourceRoleDetailColumns) throws PhoenixException
    {
        setString(487, resourceRoleDetailColumns);
    }

    /**
     * Sets the Resource Role Detail Sort.
     *
     * @param resourceRoleDetailSort the new Resource Role Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceRoleDetailSort(String resourceRoleDetailSort) throws PhoenixException
    {
        setString(488, resourceRoleDetailSort);
    }

    /**
     * Sets the Resource Resource Team Detail Columns.
     *
     * @param resourceResourceTeamDetailColumns the new Resource Resource Team Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceResourceTeamDetailColumns(String resourceResourceTeamDetailColumns) throws PhoenixException
    {
        // Resource Resource Team Detail Columns is at 489, but its Sort is at 496, after the dock
        // layouts and the role team fields.
        setString(489, resourceResourceTeamDetailColumns);
    }

    /**
     * Sets the Resource Dock Layout.
     *
     * @param resourceDockLayout the new Resource Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceDockLayout(LongString resourceDockLayout) throws PhoenixException
    {
        // Four dock layouts, resource, resource team, resource role and resource role team, take
        // the consecutive indices 490 to 493.
        setLongString(490, resourceDockLayout);
    }

    /**
     * Sets the Resource Team Dock Layout.
     *
     * @param resourceTeamDockLayout the new Resource Team Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceTeamDockLayout(LongString resourceTeamDockLayout) throws PhoenixException
    {
        setLongString(491, resourceTeamDockLayout);
    }

    /**
     * Sets the Resource Role Dock Layout.
     *
     * @param resourceRoleDockLayout the new Resource Role Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceRoleDockLayout(LongString resourceRoleDockLayout) throws PhoenixException
    {
        setLongString(492, resourceRoleDockLayout);
    }

    /**
     * Sets the Resource Role Team Dock Layout.
     *
     * @param resourceRoleTeamDockLayout the new Resource Role Team Dock Layout.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamDockLayout(LongString resourceRoleTeamDockLayout) throws PhoenixException
    {
        setLongString(493, resourceRoleTeamDockLayout);
    }

    /**
     * Sets the Resource Role Team Columns.
     *
     * @param resourceRoleTeamColumns the new Resource Role Team Columns.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamColumns(String resourceRoleTeamColumns) throws PhoenixException
    {
        // Resource Role Team Columns and Sort at 494 and 495 follow the four dock layouts
        // directly.
        setString(494, resourceRoleTeamColumns);
    }

    /**
     * Sets the Resource Role Team Sort.
     *
     * @param resourceRoleTeamSort the new Resource Role Team Sort.
     * @throws PhoenixException
     */
    public void setResourceRoleTeamSort(String resourceRoleTeamSort) throws PhoenixException
    {
        setString(495, resourceRoleTeamSort);
    }

    /**
     * Sets the Resource Resource Team Detail Sort.
     *
     * @param resourceResourceTeamDetailSort the new Resource Resource Team Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceResourceTeamDetailSort(String resourceResourceTeamDetailSort) throws PhoenixException
    {
        setString(496, resourceResourceTeamDetailSort);
    }

    /**
     * Sets the Resource Units Prices Detail Columns.
     *
     * @param resourceUnitsPricesDetailColumns the new Resource Units Prices Detail Columns.
     * @throws PhoenixException
     */
    public void setResourceUnitsPricesDetailColumns(String resourceUnitsPricesDetailColumns) throws PhoenixException
    {
        setString(497, resourceUnitsPricesDetailColumns);
    }

    /**
     * Sets the Resource Units Prices Detail Sort.
     *
     * @param resourceUnitsPricesDetailSort the new Resource Units Prices Detail Sort.
     * @throws PhoenixException
     */
    public void setResourceUnitsPricesDetailSort(String resourceUnitsPricesDetailSort) throws PhoenixException
    {
        setString(498, resourceUnitsPricesDetailSort);
    }

    /**
     * Sets the Resource Teams Columns.
     *
     * @param resourceTeamsColumns the new Resource Teams Columns.
     * @throws PhoenixException
     */
    public void setResourceTeamsColumns(String resourceTeamsColumns) throws PhoenixException
    {
        // Resource Teams Columns at 499 and Resource Team Details Columns at 501 are separate
        // fields with separate sort indices, 500 and 502.
        setString(499, resourceTeamsColumns);
    }

    /**
     * Sets the Resource Teams Sort.
     *
     * @param resourceTeamsSort the new Resource Teams Sort.
     * @throws PhoenixException
     */
    public void setResourceTeamsSort(String resourceTeamsSort) throws PhoenixException
    {
        setString(500, resourceTeamsSort);
    }

    /**
     * Sets the Resource Team Details Columns.
     *
     * @param resourceTeamDetailsColumns the new Resource Team Details Columns.
     * @throws PhoenixException
     */
    public void setResourceTeamDetailsColumns(String resourceTeamDetailsColumns) throws PhoenixException
    {
        setString(501, resourceTeamDetailsColumns);
    }

    /**
     * Sets the Resource Team Details Sort.
     *
     * @param resourceTeamDetailsSort the new Resource Team Details Sort.
     * @throws PhoenixException
     */
    public void setResourceTeamDetailsSort(String resourceTeamDetailsSort) throws PhoenixException
    {
        setString(502, resourceTeamDetailsSort);
    }

    /**
     * Sets the Role Columns.
     *
     * @param roleColumns the new Role Columns.
     * @throws PhoenixException
     */
    public void setRoleColumns(String roleColumns) throws PhoenixException
    {
        // The role fields run from 503 to 511 in Columns then Sort pairs, ending with Role
        // Resources Detail Columns.
        setString(503, roleColumns);
    }

    /**
     * Sets the Role Sort.
     *
     * @param roleSort the new Role Sort.
     * @throws PhoenixException
     */
    public void setRoleSort(String roleSort) throws PhoenixException
    {
        setString(504, roleSort);
    }

    /**
     * Sets the Roles Role Team Detail Columns.
     *
     * @param rolesRoleTeamDetailColumns the new Roles Role Team Detail Columns.
     * @throws PhoenixException
     */
    public void setRolesRoleTeamDetailColumns(String rolesRoleTeamDetailColumns) throws PhoenixException
    {
        setString(505, rolesRoleTeamDetailColumns);
    }

    /**
     * Sets the Roles Role Team Detail Sort.
     *
     * @param rolesRoleTeamDetailSort the new Roles Role Team Detail Sort.
     * @throws PhoenixException
     */
    public void setRolesRoleTeamDetailSort(String rolesRoleTeamDetailSort) throws PhoenixException
    {
        setString(506, rolesRoleTeamDetailSort);
    }

    /**
     * Sets the Role Limits Detail Columns.
     *
     * @param roleLimitsDetailColumns the new Role Limits Detail Columns.
     * @throws PhoenixException
     */
    public void setRoleLimitsDetailColumns(String roleLimitsDetailColumns) throws PhoenixException
    {
        setString(507, roleLimitsDetailColumns);
    }

    /**
     * Sets the Role Limits Detail Sort.
     *
     * @param roleLimitsDetailSort the new Role Limits Detail Sort.
     * @throws PhoenixException
     */
    public void setRoleLimitsDetailSort(String roleLimitsDetailSort) throws PhoenixException
    {
        setString(508, roleLimitsDetailSort);
    }

    /**
     * Sets the Role Prices Detail Columns.
     *
     * @param rolePricesDetailColumns the new Role Prices Detail Columns.
     * @throws PhoenixException
     */
    public void setRolePricesDetailColumns(String rolePricesDetailColumns) throws PhoenixException
    {
        setString(509, rolePricesDetailColumns);
    }

    /**
     * Sets the Role Prices Detail Sort.
     *
     * @param rolePricesDetailSort the new Role Prices Detail Sort.
     * @throws PhoenixException
     */
    public void setRolePricesDetailSort(String rolePricesDetailSort) throws PhoenixException
    {
        setString(510, rolePricesDetailSort);
    }

    /**
     * Sets the Role Resources Detail Columns.
     *
     * @param roleResourcesDetailColumns the new Role Resources Detail Columns.
     * @throws PhoenixException
     */
    public void setRoleResourcesDetailColumns(String roleResourcesDetailColumns) throws PhoenixException
    {
        // 511 is the highest index used by these setters. Role Resources Detail has a Columns
        // setter but no matching Sort setter in this class.
        setString(511, roleResourcesDetailColumns);
    }

}
