/*
 * Distinguishes whether any reviewer or every reviewer must review, using codes 0 and 1, with NULL
 * for unknown input. The code stored by the constructor indexes the "Review_" labels, and those
 * labels feed toString, localization keys and the reverse codeLookup map. Parsing from labels and
 * parsing from CSV use different vocabularies, labels versus constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ReviewStatusType {
	ANYONECANREVIEW(0),
	EVERYONEMUSTREVIEW(1),
	NULL(-1);

	private int value = -1;

	/**
	 * The upper bound 1 must equal labels.length - 1; otherwise a higher code would index past the
	 * array.
	 */
	ReviewStatusType(int type) {
		if(type >= 0 && type <= 1) {
			value = type;
		}
	}

	/**
	 * Position 0 must stay "Review_Any" for ANYONECANREVIEW, and position 1 "Review_All" for
	 * EVERYONEMUSTREVIEW.
	 */
	private static final String[] labels = {
		"Review_Any",
		"Review_All",

	};

	private static Map<String,ReviewStatusType> codeLookup = new HashMap<String, ReviewStatusType>();
	static {
			codeLookup.put("review_any", ANYONECANREVIEW);
			codeLookup.put("review_all", EVERYONEMUSTREVIEW);

	}

	/**
	 * NULL gives null here, not "NULL", so string concatenation prints "null".
	 */
	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.ReviewStatusType." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * "review all" becomes "review_all" and resolves to EVERYONEMUSTREVIEW. Only the two labels
	 * match, and everything else yields NULL.
	 */
	public static ReviewStatusType getReviewStatusType(String reviewStatusTypeEnumeration) {

		ReviewStatusType type = null;

		if(reviewStatusTypeEnumeration != null) {
			reviewStatusTypeEnumeration = reviewStatusTypeEnumeration.replace(' ', '_');
			type = codeLookup.get(reviewStatusTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = ReviewStatusType.NULL;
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
	 * Returns localized text in code order, matching getEnumValues index for index.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ReviewStatusType." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * "ANYONECANREVIEW,EVERYONEMUSTREVIEW" gives both constants. An empty csv gives a one-element
     * array holding NULL, because splitting "" returns [""].
     */
    public static ReviewStatusType[] csvToReviewStatusTypeArray(String csv) {
        String types[] = csv.split(",");
        ReviewStatusType[] reviewStatusTypes = new ReviewStatusType[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<ReviewStatusType> eRt = Enum.valueOf(ReviewStatusType.class, types[t]);
                reviewStatusTypes[t] = (ReviewStatusType) eRt;
            } catch(IllegalArgumentException iae) {
                reviewStatusTypes[t] = ReviewStatusType.NULL;
            }
        }
        return reviewStatusTypes;
    }

    /**
     * The first element is appended with an empty separator, and every later element gets a
     * leading comma.
     */
    public static String reviewStatusTypeArrayToCsv(final ReviewStatusType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ReviewStatusType enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
