package com.pelsavia.bo.support;

/**
 * Specifies the rollup types for FieldDefs
 */

public enum FieldRollupType
{
	/**
	 * There is no rollup requirement between the field and its parent
	 */
	NONE,

	/**
	 * The field's parent rolls up the sum of its children
	 */
	SUM,

	/**
	 * The field's parent rolls up the min of its children
	 */
	MIN,

	/**
	 * The field's parent rolls up the max of its children
	 */
	MAX,

	/**
	 * The field's parent rolls up the max of its children, also using the
	 * "max" SQL operator
	 */
	MAXNULL,

	/**
	 * The field's parent rolls up the number of its children
	 */
	COUNT,

	/**
	 * The field's parent rolls up a calculated value
	 */
	CALC,

	/**
	 * The field's parent rolls up the arithmetic average of its children
	 */
	AVG,

	/**
	 * The field's parent rolls up the logical "and" of its children
	 */
	AND,

	/**
	 * The field's parent rolls up the logical "or" of its children
	 */
	OR,

	/**
	 * The field's parent rolls up a copy of its child's value
	 */
	COPY,
	
	/**
	 * The field's parent rolls up child costs as a percentage
	 */
	COST_PERCENT;

	/**
	 * @param sType the rollup type
	 * @return a FieldRollupType corresponding to the sType string, or NONE if
	 *         the string does not match a corresponding value
	 */
	public static FieldRollupType getFieldRollupType(String sType)
	{
		// Any exception, such as an unknown name, yields NONE instead of propagating.
		try
		{
			if (sType == null)
				return NONE;

			// Upper-casing makes the lookup case-insensitive, so "sum" and "Sum" both map to SUM.
			sType = sType.toUpperCase();
			return Enum.<FieldRollupType> valueOf(FieldRollupType.class, sType);
		}
		catch (Exception e)
		{
			return NONE;
		}
	}

	/**
	 * @return the SQL operator that should be used when constructing a
	 *         statement that applies the rollup (e.g. a rollup of SUM uses
	 *         the "sum" operator), or null if there is none
	 */
	public String getSQLOperator()
	{
		switch (this)
		{
			case SUM:
				return "sum";
			case MIN:
				return "min";
			case MAX:
				return "max";
			case AVG:
				return "avg";
			// MAXNULL shares the "max" operator with MAX.
			case MAXNULL:
				return "max";
			// NONE, COUNT, CALC, AND, OR, COPY and COST_PERCENT have no SQL operator, so they
			// return null.
			default:
				return null;
		}
	}
}
