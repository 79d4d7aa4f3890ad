package com.pelsavia.bo.support;

/**
 * Specifies the types of cost values.
 */

public enum CostType
{
	/**
	 * Ordinals follow the order of declaration, so None is 0.
	 */
	None,

	Base,

	Project,

	Detail,

	Activity,
	
	View;
}
