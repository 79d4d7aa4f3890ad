package com.pelsavia.bo.support;

/**
 * Compares the CostType against the following.
 */

public enum CostCompare {
	
	/**
	 * Compares the CostType against the BaseCurrency
	 */
	BaseCurrency,

	/**
	 * Compares the CostType against the ProjectCurrency
	 */
	ProjectCurrency,
	
	/**
	 * Compares the CostType against the DetailCurrency
	 */
	DetailCurrency,
	
	/**
	 * Compares the CostType against the BaseCurrency and the ProjectCurrency
	 */
	BaseCurrencyAndProjectCurrency;
}
