/*
 * Holds fixed sets of field-name strings, one per record type, and hands them out through static
 * getters. Callers test a name with contains on the set for the record type they handle. Static
 * initializers run in source order when the class is first used, so every set is filled before any
 * getter can return it. Lookups use String.equals, so they are exact and case-sensitive:
 * "AtCompletionNonlaborCost" in the project/WBS set and "AtCompletionNonLaborCost" in the activity
 * set never match each other. The three risk getters build nothing here; on each call they ask the
 * matching definition singleton for its cost fields.
 */
package com.pelsavia.bo.security;

import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;

import java.util.HashSet;
import java.util.Set;

/**
 * Every member is static, so each set is one shared object for all callers of this class rather
 * than per instance.
 */
public class FinancialColumns {
	
	/**
	 * Project/WBS field names. This set is created at its declaration and filled by the static
	 * block that follows, while the other sets are created inside their own blocks.
	 */
	static Set<String> projwbsFinancialCols = new HashSet<String>();
	static {
		// Each name is stored exactly as written; a caller holding a differently cased or spaced
		// name gets false from contains.
		projwbsFinancialCols.add("ActualCostACWP");
		projwbsFinancialCols.add("ActualExpenseCost");
		projwbsFinancialCols.add("ActualLaborCost");
		projwbsFinancialCols.add("ActualMaterialCost");
		projwbsFinancialCols.add("ActualNonLaborCost");
		projwbsFinancialCols.add("ActualThisPeriodMaterialCost");
		projwbsFinancialCols.add("ActualThisPeriodCost");
		projwbsFinancialCols.add("AtCompletionLaborCost");
		projwbsFinancialCols.add("AtCompletionNonlaborCost");
		projwbsFinancialCols.add("AtCompletionExpenseCost");
		projwbsFinancialCols.add("AtCompletionMaterialCost");
		projwbsFinancialCols.add("BaseExpenseCost");
		projwbsFinancialCols.add("BaseLaborCost");
		projwbsFinancialCols.add("BaseNonLaborCost");
		projwbsFinancialCols.add("BaseMaterialCost");
		projwbsFinancialCols.add("BaselineCost");
		projwbsFinancialCols.add("BenefitPlan");
		projwbsFinancialCols.add("BudgetAtCompletion");
		projwbsFinancialCols.add("CostOverBudget");
		projwbsFinancialCols.add("CostOverBudgetPercent");
		projwbsFinancialCols.add("CostVariance");
		projwbsFinancialCols.add("CostVariancePercent");
		projwbsFinancialCols.add("CurrentBudget");
		projwbsFinancialCols.add("EVForecastAtCompletionCV");
		projwbsFinancialCols.add("EVForecastAtCompletionSV");
		projwbsFinancialCols.add("EarnedValueCostBCWP");
		projwbsFinancialCols.add("EstimateAtCompletion");
		projwbsFinancialCols.add("EstimateAtCompletionHigh");
		projwbsFinancialCols.add("EstimateAtCompletionLow");
		projwbsFinancialCols.add("EstimateToComplete");
		projwbsFinancialCols.add("EstimatedTotalCostAC");
		projwbsFinancialCols.add("ForecastAtCompletionCV");
		projwbsFinancialCols.add("ForecastAtCompletionCVPercent");
		projwbsFinancialCols.add("NetPresentValue");
		projwbsFinancialCols.add("OriginalBudget");
		projwbsFinancialCols.add("PlannedValueCostBCWS");
		projwbsFinancialCols.add("ProjectedBudgetVariance");
		projwbsFinancialCols.add("RemainingCost");
		projwbsFinancialCols.add("RemainingMaterialCost");
		projwbsFinancialCols.add("RemainingExpenseCost");
		projwbsFinancialCols.add("RemainingLaborCost");
		projwbsFinancialCols.add("RemainingNonLaborCost");
		projwbsFinancialCols.add("ScheduleVariance");
		projwbsFinancialCols.add("ScheduleVariancePercent");
		projwbsFinancialCols.add("SpendingPlan");
		projwbsFinancialCols.add("TotalBenefitPlan");
		projwbsFinancialCols.add("TotalBenefitPlanPV");
		projwbsFinancialCols.add("TotalCostHigh");
		projwbsFinancialCols.add("TotalCostLow");
		projwbsFinancialCols.add("TotalPresentValueDiscounted");
		projwbsFinancialCols.add("TotalSpendingPlan");
		projwbsFinancialCols.add("TotalSpendingPlanPV");
		projwbsFinancialCols.add("TotalSpendingPlanTally");
		projwbsFinancialCols.add("VarianceTotalCost");
		projwbsFinancialCols.add("ReturnOnInvestment");
		projwbsFinancialCols.add("AnnualDiscountRate");
		projwbsFinancialCols.add("PaybackPeriod");
		projwbsFinancialCols.add("ProjectActivityPrice");
		projwbsFinancialCols.add("ProjectDefaultCostPerQty");

		// Spread columns
		projwbsFinancialCols.add("SpendingPlanPV");
		projwbsFinancialCols.add("BenefitPlanPV");
		projwbsFinancialCols.add("NetPresentValueSpread");
		projwbsFinancialCols.add("PlannedLaborCostSpread");
		projwbsFinancialCols.add("PlannedNonlaborCostSpread");
		projwbsFinancialCols.add("PlannedExpenseCostSpread");
		projwbsFinancialCols.add("ActualLaborCostSpread");
		projwbsFinancialCols.add("ActualNonLaborCostSpread");
		projwbsFinancialCols.add("ActualExpenseCostSpread");
		projwbsFinancialCols.add("RemainingLaborCostSpread");
		projwbsFinancialCols.add("RemainingNonLaborCostSpread");
		projwbsFinancialCols.add("RemainingExpenseCostSpread");
		// PlannedCostSpread, ActualCostSpread and RemainingCostSpread also appear in the
		// assignment-summary set; each set is its own HashSet, so editing one list leaves the
		// other unchanged.
		projwbsFinancialCols.add("PlannedCostSpread");
		projwbsFinancialCols.add("ActualCostSpread");
		projwbsFinancialCols.add("RemainingCostSpread");
		projwbsFinancialCols.add("ACWPSpread");
		projwbsFinancialCols.add("BCWSSpread");
		projwbsFinancialCols.add("BCWPSpread");
		projwbsFinancialCols.add("EstimateToCompleteSpread");
		projwbsFinancialCols.add("EstimateAtCompletionSpread");
		projwbsFinancialCols.add("BaseCostSpread");
		projwbsFinancialCols.add("BaseNonLaborCostSpread");
		projwbsFinancialCols.add("BaseLaborCostSpread");
		projwbsFinancialCols.add("BaseExpenseCostSpread");
		projwbsFinancialCols.add("AtCompletionLaborCostSpread");
		projwbsFinancialCols.add("AtCompletionNonlaborCostSpread");
		projwbsFinancialCols.add("AtCompletionExpenseCostSpread");
		projwbsFinancialCols.add("AtCompletionCostSpread");

		// Names are grouped only by blank lines; grouping has no effect on lookup, since HashSet
		// keeps no order or sections.
		projwbsFinancialCols.add("IndependentETCTotalCost");
		projwbsFinancialCols.add("CurrentVariance");
		projwbsFinancialCols.add("UndistributedCurrentVariance");
		projwbsFinancialCols.add("UnallocatedBudget");
		projwbsFinancialCols.add("ProposedBudget");
		
		projwbsFinancialCols.add("AccountingVarianceByCost");
		projwbsFinancialCols.add("ActualTotalCost");
		// AtCompletionExpenseCost was already added in the first group; HashSet.add returns false
		// for a name already present and leaves the set unchanged, so this line does not change
		// membership or size.
		projwbsFinancialCols.add("AtCompletionExpenseCost");
		projwbsFinancialCols.add("LaborCostVariance");
		projwbsFinancialCols.add("NonLaborCostVariance");
		projwbsFinancialCols.add("ExpenseCostVariance");
		projwbsFinancialCols.add("TotalCostVariance");
		
		projwbsFinancialCols.add("DistributedCurrentBudget");
		projwbsFinancialCols.add("ActualThisPeriodLaborCost");
		projwbsFinancialCols.add("ActualThisPeriodNonLaborCost");

		// Repeats the three names added just above; each add finds the name present and changes
		// nothing, so each name is still counted once in size().
		projwbsFinancialCols.add("DistributedCurrentBudget");
		projwbsFinancialCols.add("ActualThisPeriodLaborCost");
		projwbsFinancialCols.add("ActualThisPeriodNonLaborCost");

		// WBSSpread and DiscountApplicationPeriod join the same set as the cost names, so a
		// contains check treats them exactly like those names.
		projwbsFinancialCols.add("WBSSpread");
		projwbsFinancialCols.add("DiscountApplicationPeriod");

		projwbsFinancialCols.add("TotalBenefitPlanTally");
		projwbsFinancialCols.add("MaterialCostVariance");
	}
	
	/**
	 * Blank static final field: it must be assigned exactly once before class initialization ends,
	 * which the following block does.
	 */
	final static Set<String> activityFinancialCols;
	static {
		activityFinancialCols = new HashSet<String>();
		// Names such as PlannedCost, ActualCost, RemainingCost and AtCompletionCost also appear in
		// the assignment set, and the first three in the activity-expense set; a name's membership
		// depends on which set the caller queries.
		activityFinancialCols.add("PlannedLaborCost");
		activityFinancialCols.add("PlannedNonLaborCost");
		activityFinancialCols.add("PlannedMaterialCost");
		activityFinancialCols.add("ActualLaborCost");
		activityFinancialCols.add("ActualNonLaborCost");
		activityFinancialCols.add("ActualMaterialCost");
		activityFinancialCols.add("ActualThisPeriodLaborCost");
		activityFinancialCols.add("ActualThisPeriodNonLaborCost");
		activityFinancialCols.add("ActualThisPeriodMaterialCost");
		activityFinancialCols.add("RemainingLaborCost");
		activityFinancialCols.add("RemainingNonLaborCost");
		activityFinancialCols.add("RemainingMaterialCost");
		activityFinancialCols.add("AtCompletionLaborCost");
		// Spelled with a capital L here; the project/WBS set holds AtCompletionNonlaborCost with a
		// lowercase l, and because matching is exact each spelling matches only in its own set.
		activityFinancialCols.add("AtCompletionNonLaborCost");
		activityFinancialCols.add("AtCompletionMaterialCost");
		activityFinancialCols.add("PlannedExpenseCost");
		activityFinancialCols.add("ActualExpenseCost");
		activityFinancialCols.add("RemainingExpenseCost");
		activityFinancialCols.add("AtCompletionExpenseCost");
		activityFinancialCols.add("BLPlannedExpenseCost");
		activityFinancialCols.add("BLPlannedLaborCost");
		activityFinancialCols.add("BLPlannedNonLaborCost");
		activityFinancialCols.add("BLPlannedCost");
		activityFinancialCols.add("BLPlannedMaterialCost");
		// BL and BL1 names form two parallel groups of five, and the Var and Var1 names below do
		// the same; each string is a separate entry.
		activityFinancialCols.add("BL1PlannedExpenseCost");
		activityFinancialCols.add("BL1PlannedLaborCost");
		activityFinancialCols.add("BL1PlannedNonLaborCost");
		activityFinancialCols.add("BL1PlannedCost");
		activityFinancialCols.add("BL1PlannedMaterialCost");
		activityFinancialCols.add("VarExpenseCost");
		activityFinancialCols.add("VarLaborCost");
		activityFinancialCols.add("VarNonLaborCost");
		activityFinancialCols.add("VarCost");
		activityFinancialCols.add("VarMaterialCost");
		activityFinancialCols.add("Var1ExpenseCost");
		activityFinancialCols.add("Var1LaborCost");
		activityFinancialCols.add("Var1NonLaborCost");
		activityFinancialCols.add("Var1Cost");
		activityFinancialCols.add("Var1MaterialCost");
		
		activityFinancialCols.add("PlannedCost");
		activityFinancialCols.add("ActualCost");
		activityFinancialCols.add("EstimateAtCompletionCost");
		activityFinancialCols.add("PlannedValueCost");
		activityFinancialCols.add("AccountingVariance");
		activityFinancialCols.add("BudgetAtCompletion");
		activityFinancialCols.add("CostVariance");
		activityFinancialCols.add("EarnedValueCost");
		activityFinancialCols.add("EstimateToComplete");
		activityFinancialCols.add("ScheduleVariance");
		activityFinancialCols.add("VarianceAtCompletion");
		activityFinancialCols.add("RemainingCost");
		activityFinancialCols.add("AtCompletionCost");
	}
	
	final static Set<String> projectFundingFinancialCols;
	
	static {
		
		projectFundingFinancialCols = new HashSet<String>();
		// Single-entry set: contains is true only for the exact string FundingExpense.
		projectFundingFinancialCols.add("FundingExpense");
	}
	
	final static Set<String> assignmentFinancialCols;
	static {
		assignmentFinancialCols  = new HashSet<String>();
		assignmentFinancialCols.add("PlannedCost");
		assignmentFinancialCols.add("ActualCost");
		assignmentFinancialCols.add("RemainingCost");
		assignmentFinancialCols.add("PricePerTime");
		assignmentFinancialCols.add("ActualRegularCost");
		assignmentFinancialCols.add("ActualOvertimeCost");
		assignmentFinancialCols.add("AtCompletionCost");
		
		assignmentFinancialCols.add("DefaultCostPerQty");
		// ProjectDefaultCostPerQty is also in the project/WBS set; both sets hold their own entry
		// for it.
		assignmentFinancialCols.add("ProjectDefaultCostPerQty");
		
		assignmentFinancialCols.add("CostPerQuantity");

		assignmentFinancialCols.add("ActualThisPeriodCost");

		assignmentFinancialCols.add("StaffedRemainingCost");
		assignmentFinancialCols.add("UnstaffedRemainingCost");

		// Only ResourceAssignmentSpread ends in Spread here; the other per-assignment spread names
		// are kept in the assignment-summary set instead.
		assignmentFinancialCols.add("ResourceAssignmentSpread");
		assignmentFinancialCols.add("PricePerUnit");

		
	}
	
	static final Set<String> activityExpenseFinancialCols;
	
	static {
		activityExpenseFinancialCols = new HashSet<String>();
		activityExpenseFinancialCols.add("PlannedCost");
		activityExpenseFinancialCols.add("ActualCost");
		activityExpenseFinancialCols.add("RemainingCost");
		activityExpenseFinancialCols.add("PricePerUnit");
		// Plural AtCompletionCosts, whereas the activity and assignment sets hold
		// AtCompletionCost; testing the singular name against this set returns false.
		activityExpenseFinancialCols.add("AtCompletionCosts");
	}
	
	static final Set<String> resourceFinancialCols;
	static {
		resourceFinancialCols = new HashSet<String>();
		// PricePerUnit and PricePerTime also appear in the assignment set, and PricePerUnit in the
		// rate and activity-expense sets.
		resourceFinancialCols.add("PricePerUnit");
		resourceFinancialCols.add("PricePerTime");
	}
	
	static final Set<String> resourceRoleRateFinancialCols;
	static {
		resourceRoleRateFinancialCols = new HashSet<String>();
		// Ten names: an unsuffixed CostPerQuantity/PricePerUnit pair plus the same pair with
		// suffixes 2, 3, 4 and 5.
		resourceRoleRateFinancialCols.add("CostPerQuantity");
		resourceRoleRateFinancialCols.add("PricePerUnit");
		resourceRoleRateFinancialCols.add("CostPerQuantity2");
		resourceRoleRateFinancialCols.add("PricePerUnit2");
		resourceRoleRateFinancialCols.add("CostPerQuantity3");
		resourceRoleRateFinancialCols.add("PricePerUnit3");
		resourceRoleRateFinancialCols.add("CostPerQuantity4");
		resourceRoleRateFinancialCols.add("PricePerUnit4");
		resourceRoleRateFinancialCols.add("CostPerQuantity5");
		resourceRoleRateFinancialCols.add("PricePerUnit5");
	}
	
	static final Set<String> assignmentSummaryFinancialCols;
	static {
		assignmentSummaryFinancialCols = new HashSet<String>();
		// Several of these spread names, for example AtCompletionCostSpread, are also in the
		// project/WBS set; a caller working with assignment summaries must query this set to see
		// them as members.
		assignmentSummaryFinancialCols.add("PlannedCostSpread");
		assignmentSummaryFinancialCols.add("ActualRegularCostSpread");
		assignmentSummaryFinancialCols.add("ActualOvertimeCostSpread");
		assignmentSummaryFinancialCols.add("RemainingCostSpread");
		assignmentSummaryFinancialCols.add("ActualCostSpread");
		assignmentSummaryFinancialCols.add("StaffedRemainingCostSpread");
		assignmentSummaryFinancialCols.add("UnstaffedRemainingCostSpread");
		assignmentSummaryFinancialCols.add("AtCompletionCostSpread");
	}
	
	final static Set<String> assignmentProficiencyCols;
	static {
		assignmentProficiencyCols = new HashSet<String>();
		// Proficiency names rather than cost names, exposed through their own getter in the same
		// way as the cost sets.
		assignmentProficiencyCols.add("AssignmentProficiencyInt");
		assignmentProficiencyCols.add("AssignmentProficiency");
	}
	
	final static Set<String> resourceRoleProficiencyCols;
	
	static {
		resourceRoleProficiencyCols = new HashSet<String>();
		resourceRoleProficiencyCols.add("SkillLevel");
		resourceRoleProficiencyCols.add("SkillLevelEnum");
	}
	
	final static Set<String> wbsBudgetCols;

	static {
		wbsBudgetCols = new HashSet<String>();
		// Both names are also members of the project/WBS set, so a name found here is found there
		// too.
		wbsBudgetCols.add("SpendingPlan");
		wbsBudgetCols.add("BenefitPlan");
	}
	
	final static Set<String> budgetChangeLogCols;

	static {
		budgetChangeLogCols = new HashSet<String>();
		// Single-entry set holding only Amount.
		budgetChangeLogCols.add("Amount");
	}
	
	/**
	 * Returns the shared HashSet itself, not a copy or read-only view, and the same holds for
	 * every getter down to getBudgetChangeLogCols; a caller that adds or removes a name changes
	 * what all later callers see.
	 */
	public static Set<String> getProjwbsFinancialCols() {
		return projwbsFinancialCols;
	}

	/**
	 * The same object is returned on every call, so two calls compare equal by identity.
	 */
	public static Set<String> getActivityFinancialCols() {
		return activityFinancialCols;
	}

	public static Set<String> getProjectFundingFinancialCols() {
		return projectFundingFinancialCols;
	}

	public static Set<String> getAssignmentFinancialCols() {
		return assignmentFinancialCols;
	}

	public static Set<String> getActivityExpenseFinancialCols() {
		return activityExpenseFinancialCols;
	}

	public static Set<String> getResourceFinancialCols() {
		return resourceFinancialCols;
	}

	public static Set<String> getResourceRoleRateFinancialCols() {
		return resourceRoleRateFinancialCols;
	}

	public static Set<String> getAssignmentSummaryFinancialCols() {
		return assignmentSummaryFinancialCols;
	}
	
	public static Set<String> getAssignmentProficiencyCols() {
		return assignmentProficiencyCols;
	}

	public static Set<String> getResourceRoleProficiencyCols() {
		return resourceRoleProficiencyCols;
	}
	
	/**
	 * Overlaps the project/WBS set; both contain SpendingPlan and BenefitPlan.
	 */
	public static Set<String> getWbsBudgetCols() {
		return wbsBudgetCols;
	}
	
	public static Set<String> getBudgetChangeLogCols() {
		return budgetChangeLogCols;
	}
	
	/**
	 * The risk records take their financial columns from the cost fields of their definitions.
	 */
	public static Set<String> getRiskFinancialCols() {
		// Calls RiskDef.getInstance() on every call and returns whatever set getCostFields gives
		// back, so its contents and whether it can be modified are decided by that definition
		// class.
		return RiskDef.getInstance().getCostFields();
	}

	public static Set<String> getRiskResponsePlanFinancialCols() {
		// Same delegation as getRiskFinancialCols, using the response-plan definition singleton.
		return RiskResponsePlanDef.getInstance().getCostFields();
	}

	public static Set<String> getRiskMitigationFinancialCols() {
		// Same delegation again, using the mitigation definition singleton.
		return RiskMitigationDef.getInstance().getCostFields();
	}
	
}
