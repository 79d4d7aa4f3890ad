/*
 * Models a yes/no lag setting as two constants whose labels are the strings "false" and "true",
 * plus NULL for anything unrecognized. The codes 0 and 1 index labels. The same labels produce the
 * localization keys and, lowercased, fill codeLookup for parsing. The CSV helpers use constant
 * names instead.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum RetainLagType {
	DO_NOT_RETAIN_LAG(0),
	RETAIN_LAG(1),
	NULL(-1);

	private int value = -1;

	/**
	 * Only 0 and 1 are kept, so NULL's -1 survives and rawValue returns -1 for it.
	 */
	RetainLagType(int type) {
		if(type >= 0 && type <= 1) {
			value = type;
		}
	}

	/**
	 * Order follows false-before-true: DO_NOT_RETAIN_LAG(0) is "false" and RETAIN_LAG(1) is
	 * "true".
	 */
	private static final String[] labels = {
		"false",
		"true",

	};

	private static Map<String,RetainLagType> codeLookup = new HashMap<String, RetainLagType>();
	static {
			codeLookup.put("false", DO_NOT_RETAIN_LAG);
			codeLookup.put("true", RETAIN_LAG);

	}

	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.RetainLagType." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * Accepts boolean text in any case: "TRUE" lowers to "true" and gives RETAIN_LAG. Null, "yes"
	 * or "" give NULL.
	 */
	public static RetainLagType getRetainLagType(String retainLagTypeEnumeration) {

		RetainLagType type = null;

		if(retainLagTypeEnumeration != null) {
			retainLagTypeEnumeration = retainLagTypeEnumeration.replace(' ', '_');
			type = codeLookup.get(retainLagTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = RetainLagType.NULL;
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
	 * Builds keys such as "enm.RetainLagType.true", in code order.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.RetainLagType." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * Expects names such as "RETAIN_LAG", not "true". The input "true" fails valueOf and becomes
     * NULL.
     */
    public static RetainLagType[] csvToRetainLagTypeArray(String csv) {
        String types[] = csv.split(",");
        RetainLagType[] retainLagTypes = new RetainLagType[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<RetainLagType> eRt = Enum.valueOf(RetainLagType.class, types[t]);
                retainLagTypes[t] = (RetainLagType) eRt;
            } catch(IllegalArgumentException iae) {
                retainLagTypes[t] = RetainLagType.NULL;
            }
        }
        return retainLagTypes;
    }

    /**
     * Output like "DO_NOT_RETAIN_LAG,RETAIN_LAG" round-trips through csvToRetainLagTypeArray. A
     * null element throws NullPointerException when name() is called.
     */
    public static String retainLagTypeArrayToCsv(final RetainLagType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RetainLagType enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
