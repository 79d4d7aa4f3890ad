/*
 * Represents three review outcomes with codes 0 to 2 and "RV_" labels, plus NULL as the sentinel
 * for missing or unknown values. The constructor code indexes labels for display and localization.
 * The static codeLookup reverses the mapping for case-insensitive parsing, and the CSV helpers
 * serialize by constant name.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ReviewStatus {
	OK(0),
	REVIEW(1),
	REJECT(2),
	NULL(-1);

	private int value = -1;

	/**
	 * Codes outside 0 to 2 leave value at -1. Only NULL uses that path here.
	 */
	ReviewStatus(int type) {
		if(type >= 0 && type <= 2) {
			value = type;
		}
	}

	/**
	 * Order must follow the codes: OK 0, REVIEW 1, REJECT 2.
	 */
	private static final String[] labels = {
		"RV_OK",
		"RV_Review",
		"RV_Reject",

	};

	private static Map<String,ReviewStatus> codeLookup = new HashMap<String, ReviewStatus>();
	static {
			codeLookup.put("rv_ok", OK);
			codeLookup.put("rv_review", REVIEW);
			codeLookup.put("rv_reject", REJECT);

	}

	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	/**
	 * Key example: REJECT yields "enm.ReviewStatus.RV_Reject". NULL returns "" without calling sl.
	 */
	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.ReviewStatus." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * "RV Review" becomes "rv_review" and gives REVIEW. An unmatched or null argument returns
	 * NULL, so callers never get null.
	 */
	public static ReviewStatus getReviewStatus(String reviewStatusEnumeration) {

		ReviewStatus type = null;

		if(reviewStatusEnumeration != null) {
			reviewStatusEnumeration = reviewStatusEnumeration.replace(' ', '_');
			type = (ReviewStatus)codeLookup.get(reviewStatusEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = ReviewStatus.NULL;
		}

		return type;
	}

	public int rawValue() {
	  return value;
	}

	/**
	 * Copies the labels so the static array cannot be altered through the result.
	 */
	public static String[] getEnumValues() {
		String[] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ReviewStatus." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * Both "REJECT" and "NULL" parse by name. Anything else, including "RV_Reject", becomes NULL.
     */
    public static ReviewStatus[] csvToReviewStatusArray(String csv) {
        String types[] = csv.split(",");
        ReviewStatus[] reviewStatuses = new ReviewStatus[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<ReviewStatus> eRt = Enum.valueOf(ReviewStatus.class, types[t]);
                reviewStatuses[t] = (ReviewStatus) eRt;
            } catch(IllegalArgumentException iae) {
                reviewStatuses[t] = ReviewStatus.NULL;
            }
        }
        return reviewStatuses;
    }

    /**
     * The initial capacity of ten characters per element is only a sizing hint; longer names still
     * append correctly.
     */
    public static String reviewStatusArrayToCsv(final ReviewStatus... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ReviewStatus enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
