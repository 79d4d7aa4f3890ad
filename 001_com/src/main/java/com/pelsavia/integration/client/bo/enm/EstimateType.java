package com.pelsavia.integration.client.bo.enm;

/**
 * The method by which a project estimate was made. The only method is the user defined one.
 */
public class EstimateType extends EnumType
{
	/**
	 * Position in this array is the constructor's code, and the descriptions array has the same
	 * length and order.
	 */
	private static final String[] estimateTypeCodes = {
		"PE_UserDef"
	};

	private static final String[] estimateTypeDescriptions = {
		"User Defined"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final EstimateType NULL = new EstimateType(-1);
	public static final EstimateType USER_DEFINED = new EstimateType(0);

	private EstimateType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < estimateTypeCodes.length)
		{
			index = type;
		}
	}

	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		return (index >= 0) ? estimateTypeCodes[index] : null;
	}

	@Override
	public String getDescription()
	{
		return (index >= 0) ? estimateTypeDescriptions[index] : "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static EstimateType getEstimateType(String sEstimateType)
	{
		if (sEstimateType != null)
		{
			// This is a linear scan instead of a map, matching either the code or the description
			// without case.
			for (int i = 0; i < estimateTypeCodes.length; i++)
			{
				if (estimateTypeCodes[i].equalsIgnoreCase(sEstimateType) || estimateTypeDescriptions[i].equalsIgnoreCase(sEstimateType))
				{
					// Any match returns USER_DEFINED. That holds only while the arrays have a
					// single entry.
					return USER_DEFINED;
				}
			}
		}
		return NULL;
	}
}
