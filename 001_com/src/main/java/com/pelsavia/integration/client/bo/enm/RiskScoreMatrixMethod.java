package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Risk Score Matrix Method.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */
public class RiskScoreMatrixMethod extends EnumType
{
	/**
	 * Index i is the code name of the instance built with type i; keep descriptions in the same
	 * order.
	 */
	private static final String[] codeNames =
	{
		"SM_High",
		"SM_AvImps",
		"SM_AvIndiv"
	};

	private static final String[] descriptions =
	{
		"Highest",
		"Average of Impacts",
		"Average of Individual Scores"
	};
	/**
	 * Null RiskScoreMatrixMethod, can be used as a place holder RiskScoreMatrixMethod.
	 */
	public static final RiskScoreMatrixMethod NULL = new RiskScoreMatrixMethod(-1);

	/**
	 * Highest RiskScoreMatrixMethod type.
	 */
	public static final RiskScoreMatrixMethod HIGHEST = new RiskScoreMatrixMethod(0);

	/**
	 * Average Impacts RiskScoreMatrixMethod type.
	 */
	public static final RiskScoreMatrixMethod AVERAGE_IMPACTS = new RiskScoreMatrixMethod(1);

	/**
	 * Average of Individual Scores RiskScoreMatrixMethod type.
	 */
	public static final RiskScoreMatrixMethod AVERAGE_INDIVIDUAL_SCORES = new RiskScoreMatrixMethod(2);


	/**
	 * Keys are lower case, including the multi-word descriptions, since the input is lower-cased
	 * before lookup.
	 */
	private static Map<String, RiskScoreMatrixMethod> nameLookup = new HashMap<String, RiskScoreMatrixMethod>();
	static
	{
		nameLookup.put("sm_high", HIGHEST);
		nameLookup.put("highest", HIGHEST);
		nameLookup.put("sm_avimps", AVERAGE_IMPACTS);
		nameLookup.put("average of impacts", AVERAGE_IMPACTS);
		nameLookup.put("sm_avindiv", AVERAGE_INDIVIDUAL_SCORES);
		nameLookup.put("average of individual scores", AVERAGE_INDIVIDUAL_SCORES);
	}

	/**
	 * Only in-range ids set index; NULL is built with -1 and keeps the default.
	 */
	private RiskScoreMatrixMethod(int type)
	{
		if (type >= 0 && type < codeNames.length)
			index = type;
	}

	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		// NULL has no code name and returns null.
		return (index >= 0) ? codeNames[index] : null;
	}

	@Override
	public String getDescription()
	{
		return (index >= 0) ? descriptions[index] : "";
	}

	/**
	 * Retrieves an instance of a RiskScoreMatrixMethod object based on the name of the RiskScoreMatrixMethod.
	 */
	public static RiskScoreMatrixMethod getRiskScoreMatrixMethod(String sRiskScoreMatrixMethod)
	{
		RiskScoreMatrixMethod type = null;
		if (sRiskScoreMatrixMethod != null)
		{
			// Case-insensitive: "SM_AvImps" and "Average of Impacts" both give AVERAGE_IMPACTS.
			type = nameLookup.get(sRiskScoreMatrixMethod.toLowerCase());
		}
		// Unknown or null names resolve to NULL.
		if (type == null) type = NULL;
		return type;
	}

	/**
	 * Retrieves an instance of a RiskScoreMatrixMethod object based on the id of the RiskScoreMatrixMethod.
	 */
	public static RiskScoreMatrixMethod getRiskScoreMatrixMethod(int iRiskScoreMatrixMethod)
	{
		RiskScoreMatrixMethod type = null;
		// Ids 0 to 2 mirror the constructor ids; others give NULL.
		switch (iRiskScoreMatrixMethod)
		{
		case 0:
			type = HIGHEST;
			break;

		case 1:
			type = AVERAGE_IMPACTS;
			break;

		case 2:
			type = AVERAGE_INDIVIDUAL_SCORES;
			break;

		default:
			break;
		}
		if (type == null)
			type = NULL;
		return type;
	}

	/**
	 * The static entries for all RiskScoreMatrixMethod objects by API code name.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[codeNames.length];
		// A copy is handed out so callers cannot alter the table.
		System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
		return (fields);
	}

	/**
	 * The static descriptions for all RiskScoreMatrixMethod objects.
	 */
	public static String[] getEnumDescriptions()
	{
		String fields[] = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return (fields);
	}
}
