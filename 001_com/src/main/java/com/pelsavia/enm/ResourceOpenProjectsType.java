/*
 * Gives each non-NULL constant a numeric code and a short label, and converts between constants,
 * labels, localized descriptions and comma-separated lists. The constructor stores the code, and
 * that code indexes labels. codeLookup is filled once at class load and maps each lowercased label
 * back to its constant. getResourceOpenProjectsType parses labels, while the CSV pair reads and
 * writes constant names, so the two text forms cannot be swapped.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ResourceOpenProjectsType {
	ALL_CLOSED_PROJECTS(0),
	ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY(1),
	OPENED_PROJECTS_ONLY(2),
	NULL(-1);

	private int value = -1;

	/**
	 * Only codes 0 to 2 are kept, so NULL(-1) leaves value at -1; toString and getDescription
	 * treat that as having no label.
	 */
	ResourceOpenProjectsType(int type) {
		if(type >= 0 && type <= 2) {
			value = type;
		}
	}

	/**
	 * Each position must match a constant's code: OPENED_PROJECTS_ONLY(2) reads labels[2],
	 * "OP_None".
	 */
	private static final String[] labels = {
		"OP_All",
		"OP_Priority",
		"OP_None",

	};

	private static Map<String,ResourceOpenProjectsType> codeLookup = new HashMap<String, ResourceOpenProjectsType>();
	static {
			codeLookup.put("op_all", ALL_CLOSED_PROJECTS);
			codeLookup.put("op_priority", ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY);
			codeLookup.put("op_none", OPENED_PROJECTS_ONLY);

	}

	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.ResourceOpenProjectsType." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * Spaces become underscores and case is folded with Locale.ENGLISH, so the default locale does
	 * not change the result. For example, "OP priority" becomes "op_priority" and resolves to
	 * ALL_CLOSED_PROJECTS_WITH_A_LEVELING_PRIORITY. Null or unmatched text returns NULL rather
	 * than null.
	 */
	public static ResourceOpenProjectsType getResourceOpenProjectsType(String resourceOpenProjectsTypeEnumeration) {

		ResourceOpenProjectsType type = null;

		if(resourceOpenProjectsTypeEnumeration != null) {
			resourceOpenProjectsTypeEnumeration = resourceOpenProjectsTypeEnumeration.replace(' ', '_');
			type = (ResourceOpenProjectsType)codeLookup.get(resourceOpenProjectsTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = ResourceOpenProjectsType.NULL;
		}

		return type;
	}

	public int rawValue() {
	  return value;
	}

	public static String[] getEnumValues() {
		String[] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ResourceOpenProjectsType." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * Matches constant names exactly, with no trimming. "ALL_CLOSED_PROJECTS,
     * OPENED_PROJECTS_ONLY" yields ALL_CLOSED_PROJECTS and then NULL, because "
     * OPENED_PROJECTS_ONLY" keeps its leading space. A null csv throws NullPointerException.
     */
    public static ResourceOpenProjectsType[] csvToResourceOpenProjectsTypeArray(String csv) {
        String types[] = csv.split(",");
        ResourceOpenProjectsType[] resourceOpenProjectsTypes = new ResourceOpenProjectsType[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<ResourceOpenProjectsType> eRt = Enum.valueOf(ResourceOpenProjectsType.class, types[t]);
                resourceOpenProjectsTypes[t] = (ResourceOpenProjectsType) eRt;
            } catch(IllegalArgumentException iae) {
                resourceOpenProjectsTypes[t] = ResourceOpenProjectsType.NULL;
            }
        }
        return resourceOpenProjectsTypes;
    }

    /**
     * Joins name() values, so the output parses back through csvToResourceOpenProjectsTypeArray.
     * NULL is written as "NULL", and an empty argument list gives "".
     */
    public static String resourceOpenProjectsTypeArrayToCsv(final ResourceOpenProjectsType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ResourceOpenProjectsType enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
