/*
 * Ranks risks on a five-step scale from TOP (0) to LOWEST (4), with NULL at -1 for unknown values.
 * The constructor code indexes "PT_" labels used for display and localization. codeLookup maps
 * lowercased labels back to constants, and the CSV helpers convert to and from constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum RiskPriority {
	TOP(0),
	HIGH(1),
	NORMAL(2),
	LOW(3),
	LOWEST(4),
	NULL(-1);

	private int value = -1;

	/**
	 * Codes 0 to 4 are accepted, so a lower code means a higher priority, and rawValue returns -1
	 * only for NULL.
	 */
	RiskPriority(int type) {
		if(type >= 0 && type <= 4) {
			value = type;
		}
	}

	/**
	 * Index equals code: labels[2] is "PT_Normal" for NORMAL.
	 */
	private static final String[] labels = {
		"PT_Top",
		"PT_High",
		"PT_Normal",
		"PT_Low",
		"PT_Lowest",

	};

	private static Map<String,RiskPriority> codeLookup = new HashMap<String, RiskPriority>();
	static {
			codeLookup.put("pt_top", TOP);
			codeLookup.put("pt_high", HIGH);
			codeLookup.put("pt_normal", NORMAL);
			codeLookup.put("pt_low", LOW);
			codeLookup.put("pt_lowest", LOWEST);

	}

	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.RiskPriority." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * "pt low" becomes "pt_low" and gives LOW, not LOWEST, because the whole key must match.
	 */
	public static RiskPriority getRiskPriority(String riskPriorityEnumeration) {

		RiskPriority type = null;

		if(riskPriorityEnumeration != null) {
			riskPriorityEnumeration = riskPriorityEnumeration.replace(' ', '_');
			type = codeLookup.get(riskPriorityEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = RiskPriority.NULL;
		}

		return type;
	}

	public int rawValue() {
	  return value;
	}

	/**
	 * Five entries in code order. NULL is excluded because it has no label.
	 */
	public static String[] getEnumValues() {
		String[] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.RiskPriority." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * "TOP,LOW" gives TOP and LOW, while "TOP,,LOW" gives TOP, NULL and LOW, since the empty
     * middle part fails valueOf.
     */
    public static RiskPriority[] csvToRiskPriorityArray(String csv) {
        String types[] = csv.split(",");
        RiskPriority[] riskPriorities = new RiskPriority[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<RiskPriority> eRt = Enum.valueOf(RiskPriority.class, types[t]);
                riskPriorities[t] = (RiskPriority) eRt;
            } catch(IllegalArgumentException iae) {
                riskPriorities[t] = RiskPriority.NULL;
            }
        }
        return riskPriorities;
    }

    /**
     * A zero-length argument list returns "", which the parser would read back as a single NULL.
     */
    public static String riskPriorityArrayToCsv(final RiskPriority... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RiskPriority enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
