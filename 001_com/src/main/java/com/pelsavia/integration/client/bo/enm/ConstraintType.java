package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The constraint type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ConstraintType).
 */
public class ConstraintType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] constraintTypeCodes = {
		"CS_MSO",
		"CS_MSOB",
		"CS_MSOA",
		"CS_MEO",
		"CS_MEOB",
		"CS_MEOA",
		"CS_ALAP",
		"CS_MANDSTART",
		"CS_MANDFIN"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] constraintTypeDescriptions = {
		"Start On",
		"Start On or Before",
		"Start On or After",
		"Finish On",
		"Finish On or Before",
		"Finish On or After",
		"As Late As Possible",
		"Mandatory Start",
		"Mandatory Finish"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ConstraintType NULL = new ConstraintType(-1);
	public static final ConstraintType START_ON = new ConstraintType(0);
	public static final ConstraintType START_ON_OR_BEFORE = new ConstraintType(1);
	public static final ConstraintType START_ON_OR_AFTER = new ConstraintType(2);
	public static final ConstraintType FINISH_ON = new ConstraintType(3);
	public static final ConstraintType FINISH_ON_OR_BEFORE = new ConstraintType(4);
	public static final ConstraintType FINISH_ON_OR_AFTER = new ConstraintType(5);
	public static final ConstraintType AS_LATE_AS_POSSIBLE = new ConstraintType(6);
	public static final ConstraintType MANDATORY_START = new ConstraintType(7);
	public static final ConstraintType MANDATORY_FINISH = new ConstraintType(8);

	// Lookup by lower-case code or description
	private static Map<String, ConstraintType> constraintTypeByKey = new HashMap<String, ConstraintType>();

	static
	{
		// Constant names follow the descriptions, not the codes. For example, "CS_MEOB" and
		// "Finish On or Before" both give FINISH_ON_OR_BEFORE. Keys are lower case because the
		// input is lower-cased first. The constants must be declared above this block.
		constraintTypeByKey.put("cs_mso", START_ON);
		constraintTypeByKey.put("start on", START_ON);
		constraintTypeByKey.put("cs_msob", START_ON_OR_BEFORE);
		constraintTypeByKey.put("start on or before", START_ON_OR_BEFORE);
		constraintTypeByKey.put("cs_msoa", START_ON_OR_AFTER);
		constraintTypeByKey.put("start on or after", START_ON_OR_AFTER);
		constraintTypeByKey.put("cs_meo", FINISH_ON);
		constraintTypeByKey.put("finish on", FINISH_ON);
		constraintTypeByKey.put("cs_meob", FINISH_ON_OR_BEFORE);
		constraintTypeByKey.put("finish on or before", FINISH_ON_OR_BEFORE);
		constraintTypeByKey.put("cs_meoa", FINISH_ON_OR_AFTER);
		constraintTypeByKey.put("finish on or after", FINISH_ON_OR_AFTER);
		constraintTypeByKey.put("cs_alap", AS_LATE_AS_POSSIBLE);
		constraintTypeByKey.put("as late as possible", AS_LATE_AS_POSSIBLE);
		constraintTypeByKey.put("cs_mandstart", MANDATORY_START);
		constraintTypeByKey.put("mandatory start", MANDATORY_START);
		constraintTypeByKey.put("cs_mandfin", MANDATORY_FINISH);
		constraintTypeByKey.put("mandatory finish", MANDATORY_FINISH);
	}

	private ConstraintType(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < constraintTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description; the same as getDescription.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return constraintTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return constraintTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ConstraintType getConstraintType(String sConstraintType)
	{
		ConstraintType type = null;
		if (sConstraintType != null)
		{
			type = constraintTypeByKey.get(sConstraintType.toLowerCase());
		}
		// Unknown text, such as the name "FINISH_ON_OR_BEFORE", gives NULL rather than null.
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ConstraintType getConstraintType(int iConstraintType)
	{
		switch (iConstraintType)
		{
			// Cases follow the constructor indexes: 4 returns FINISH_ON_OR_BEFORE, whose value is
			// "CS_MEOB". Adding a type needs a new code, a new description, a new constant, new
			// map keys and a new case here.
			case 0: return START_ON;
			case 1: return START_ON_OR_BEFORE;
			case 2: return START_ON_OR_AFTER;
			case 3: return FINISH_ON;
			case 4: return FINISH_ON_OR_BEFORE;
			case 5: return FINISH_ON_OR_AFTER;
			case 6: return AS_LATE_AS_POSSIBLE;
			case 7: return MANDATORY_START;
			case 8: return MANDATORY_FINISH;
			default: return NULL;
		}
	}
}
