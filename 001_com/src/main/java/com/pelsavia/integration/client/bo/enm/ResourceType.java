package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of a resource: labor, nonlabor or material.
 */
public class ResourceType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] resourceTypeCodes = {
		"RT_Labor",
		"RT_Equip",
		"RT_Mat"
	};

	private static final String[] resourceTypeDescriptions = {
		"Labor",
		"Nonlabor",
		"Material"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ResourceType NULL = new ResourceType(-1);
	/**
	 * Each argument indexes both arrays, so NONLABOR stores "RT_Equip" and shows "Nonlabor". Keep
	 * these lines below the arrays, because the constructor reads their length.
	 */
	public static final ResourceType LABOR = new ResourceType(0);
	public static final ResourceType NONLABOR = new ResourceType(1);
	public static final ResourceType MATERIAL = new ResourceType(2);

	// Lookup by lower-case code or description
	private static Map<String, ResourceType> resourceTypeByKey = new HashMap<String, ResourceType>();

	static
	{
		// Each type has its lower-case code and description as keys, since the input is lowered
		// before lookup. "RT_EQUIP", "nonlabor" and "Nonlabor" all give NONLABOR.
		resourceTypeByKey.put("rt_labor", LABOR);
		resourceTypeByKey.put("labor", LABOR);
		resourceTypeByKey.put("rt_equip", NONLABOR);
		resourceTypeByKey.put("nonlabor", NONLABOR);
		resourceTypeByKey.put("rt_mat", MATERIAL);
		resourceTypeByKey.put("material", MATERIAL);
	}

	private ResourceType(int type)
	{
		if (type >= 0 && type < resourceTypeCodes.length)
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
			return resourceTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return resourceTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ResourceType getResourceType(String sResourceType)
	{
		ResourceType type = null;
		if (sResourceType != null)
		{
			// Null never reaches toLowerCase; it falls through to NULL like an unknown text.
			type = resourceTypeByKey.get(sResourceType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ResourceType getResourceType(int iResourceType)
	{
		// The numbers are the same as the constructor arguments.
		switch (iResourceType)
		{
			case 0: return LABOR;
			case 1: return NONLABOR;
			case 2: return MATERIAL;
			default: return NULL;
		}
	}
}
