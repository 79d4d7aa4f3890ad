/*
 * Tracks the life cycle of a risk mitigation with five statuses coded 0 to 4, plus NULL. Each code
 * indexes an "MS_" label used for display and localization. codeLookup, built once when the class
 * loads, maps the lowercased labels back to constants. Separate CSV helpers serialize and parse by
 * constant name.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum RiskMitigationStatus {
	PROPOSED(0),
	SANCTIONED(1),
	REJECTED(2),
	INPROGRESS(3),
	COMPLETE(4),
	NULL(-1);

	private int value = -1;

	/**
	 * The range 0 to 4 must grow together with labels if a status is added; otherwise value stays
	 * -1.
	 */
	RiskMitigationStatus(int type) {
		if(type >= 0 && type <= 4) {
			value = type;
		}
	}

	/**
	 * Order must follow the codes: PROPOSED, SANCTIONED, REJECTED, INPROGRESS, COMPLETE.
	 */
	private static final String[] labels = {
		"MS_Propose",
		"MS_Sanct",
		"MS_Reject",
		"MS_InProg",
		"MS_Compl",

	};

	private static Map<String,RiskMitigationStatus> codeLookup = new HashMap<String, RiskMitigationStatus>();
	static {
			codeLookup.put("ms_propose", PROPOSED);
			codeLookup.put("ms_sanct", SANCTIONED);
			codeLookup.put("ms_reject", REJECTED);
			codeLookup.put("ms_inprog", INPROGRESS);
			codeLookup.put("ms_compl", COMPLETE);

	}

	/**
	 * COMPLETE returns "MS_Compl", and NULL returns null.
	 */
	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.RiskMitigationStatus." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	public static RiskMitigationStatus getRiskMitigationStatus(String riskMitigationStatusEnumeration) {

		RiskMitigationStatus type = null;

		if(riskMitigationStatusEnumeration != null) {
			riskMitigationStatusEnumeration = riskMitigationStatusEnumeration.replace(' ', '_');
			type = (RiskMitigationStatus)codeLookup.get(riskMitigationStatusEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = RiskMitigationStatus.NULL;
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

	/**
	 * Localization keys run from "enm.RiskMitigationStatus.MS_Propose" to "...MS_Compl", one for
	 * each label in code order.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.RiskMitigationStatus." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * "INPROGRESS,COMPLETE" gives INPROGRESS and COMPLETE. "InProgress" fails the case-sensitive
     * match and becomes NULL.
     */
    public static RiskMitigationStatus[] csvToRiskMitigationStatusArray(String csv) {
        String types[] = csv.split(",");
        RiskMitigationStatus[] riskMitigationStatuses = new RiskMitigationStatus[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<RiskMitigationStatus> eRt = Enum.valueOf(RiskMitigationStatus.class, types[t]);
                riskMitigationStatuses[t] = (RiskMitigationStatus) eRt;
            } catch(IllegalArgumentException iae) {
                riskMitigationStatuses[t] = RiskMitigationStatus.NULL;
            }
        }
        return riskMitigationStatuses;
    }

    /**
     * Joins constant names with commas and no spaces, which the matching parser requires.
     */
    public static String riskMitigationStatusArrayToCsv(final RiskMitigationStatus... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RiskMitigationStatus enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
