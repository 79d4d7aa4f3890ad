/*
 * Links the resource kinds to codes 0 to 2 and to short labels, with NULL as the fallback for
 * unknown input. Labels are used for display, for localization keys and for lookup through the
 * static codeLookup map. The CSV helpers work on constant names instead.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ResourceType {
	LABOR(0),
	NONLABOR(1),
	MATERIAL(2),
	NULL(-1);

	/**
	 * Stays -1 for NULL. For every other constant it is both the rawValue code and the index into
	 * labels.
	 */
	private int value = -1;

	ResourceType(int type) {
		if(type >= 0 && type <= 2) {
			value = type;
		}
	}

	/**
	 * NONLABOR(1) maps to "RT_Equip", so its label and its constant name differ.
	 */
	private static final String[] labels = {
		"RT_Labor",
		"RT_Equip",
		"RT_Mat",

	};

	private static Map<String,ResourceType> codeLookup = new HashMap<String, ResourceType>();
	static {
			codeLookup.put("rt_labor", LABOR);
			codeLookup.put("rt_equip", NONLABOR);
			codeLookup.put("rt_mat", MATERIAL);

	}

	/**
	 * Returns the label, not the constant name, and null for NULL, so code that needs names should
	 * call name().
	 */
	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.ResourceType." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * "rt equip" becomes "rt_equip" and resolves to NONLABOR. The lookup ignores case but not
	 * other spelling, and any miss returns NULL.
	 */
	public static ResourceType getResourceType(String resourceTypeEnumeration) {

		ResourceType type = null;

		if(resourceTypeEnumeration != null) {
			resourceTypeEnumeration = resourceTypeEnumeration.replace(' ', '_');
			type = (ResourceType)codeLookup.get(resourceTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = ResourceType.NULL;
		}

		return type;
	}

	public int rawValue() {
	  return value;
	}

	/**
	 * Returns a copy so callers cannot change the shared labels array. Index i holds code i, and
	 * NULL has no entry.
	 */
	public static String[] getEnumValues() {
		String[] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ResourceType." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * Each comma-separated part must match a constant name exactly. "labor" gives NULL because
     * valueOf is case-sensitive.
     */
    public static ResourceType[] csvToResourceTypeArray(String csv) {
        String types[] = csv.split(",");
        ResourceType[] resourceTypes = new ResourceType[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<ResourceType> eRt = Enum.valueOf(ResourceType.class, types[t]);
                resourceTypes[t] = (ResourceType) eRt;
            } catch(IllegalArgumentException iae) {
                resourceTypes[t] = ResourceType.NULL;
            }
        }
        return resourceTypes;
    }

    /**
     * NULL elements are written as "NULL", which parse back to NULL.
     */
    public static String resourceTypeArrayToCsv(final ResourceType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ResourceType enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
