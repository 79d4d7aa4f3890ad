package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The relationship type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.RelationshipType).
 */
public class RelationshipType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] relationshipTypeCodes = {
		"PR_FS",
		"PR_FF",
		"PR_SS",
		"PR_SF"
	};

	private static final String[] relationshipTypeDescriptions = {
		"Finish to Start",
		"Finish to Finish",
		"Start to Start",
		"Start to Finish"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final RelationshipType NULL = new RelationshipType(-1);
	/**
	 * The argument is the position in both arrays. FINISH_TO_START is 0, so getValue gives "PR_FS"
	 * and getDescription gives "Finish to Start". These lines must stay below the arrays, which
	 * the constructor reads.
	 */
	public static final RelationshipType FINISH_TO_START = new RelationshipType(0);
	public static final RelationshipType FINISH_TO_FINISH = new RelationshipType(1);
	public static final RelationshipType START_TO_START = new RelationshipType(2);
	public static final RelationshipType START_TO_FINISH = new RelationshipType(3);

	// Lookup by lower-case code or description
	private static Map<String, RelationshipType> relationshipTypeByKey = new HashMap<String, RelationshipType>();

	static
	{
		// Each constant gets both key forms, lower-cased to match the lowered input. A key written
		// with upper-case letters would never be found.
		relationshipTypeByKey.put("pr_fs", FINISH_TO_START);
		relationshipTypeByKey.put("finish to start", FINISH_TO_START);
		relationshipTypeByKey.put("pr_ff", FINISH_TO_FINISH);
		relationshipTypeByKey.put("finish to finish", FINISH_TO_FINISH);
		relationshipTypeByKey.put("pr_ss", START_TO_START);
		relationshipTypeByKey.put("start to start", START_TO_START);
		relationshipTypeByKey.put("pr_sf", START_TO_FINISH);
		relationshipTypeByKey.put("start to finish", START_TO_FINISH);
	}

	private RelationshipType(int type)
	{
		if (type >= 0 && type < relationshipTypeCodes.length)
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
			return relationshipTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return relationshipTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static RelationshipType getRelationshipType(String sRelationshipType)
	{
		RelationshipType type = null;
		if (sRelationshipType != null)
		{
			// Null is checked before toLowerCase, so a null input returns NULL instead of
			// throwing.
			type = relationshipTypeByKey.get(sRelationshipType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static RelationshipType getRelationshipType(int iRelationshipType)
	{
		// The numbering is the same as the constructor arguments. -1 and any other unlisted number
		// give NULL.
		switch (iRelationshipType)
		{
			case 0: return FINISH_TO_START;
			case 1: return FINISH_TO_FINISH;
			case 2: return START_TO_START;
			case 3: return START_TO_FINISH;
			default: return NULL;
		}
	}
}
