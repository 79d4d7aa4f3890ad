/*
 * Names the two record kinds a reviewer status can attach to, activity and assignment, with codes
 * 0 and 1 and NULL as the fallback. The labels "TASK" and "TASKRSRC" differ from the constant
 * names. The code indexes labels, and codeLookup maps lowercased labels back to constants. As a
 * result, getReviewerStatusBusinessObjectType reads labels while the CSV helpers read and write
 * names such as "ACTIVITY".
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ReviewerStatusBusinessObjectType {
	ACTIVITY(0),
	ASSIGNMENT(1),
	NULL(-1);

	private int value = -1;

	/**
	 * Keeps only 0 or 1, so NULL holds -1 and has no label.
	 */
	ReviewerStatusBusinessObjectType(int type) {
		if(type >= 0 && type <= 1) {
			value = type;
		}
	}

	/**
	 * ACTIVITY(0) is "TASK" and ASSIGNMENT(1) is "TASKRSRC".
	 */
	private static final String[] labels = {
		"TASK",
		"TASKRSRC",

	};

	private static Map<String,ReviewerStatusBusinessObjectType> codeLookup = new HashMap<String, ReviewerStatusBusinessObjectType>();
	static {
			codeLookup.put("task", ACTIVITY);
			codeLookup.put("taskrsrc", ASSIGNMENT);

	}

	/**
	 * ASSIGNMENT prints as "TASKRSRC", not "ASSIGNMENT".
	 */
	public String toString() {
		if(value >= 0) {
			return labels[value];
		}

		return null;
	}

	public String getDescription(StringLocalizer sl) {
		if(value >= 0) {
			return sl.getLocalString("enm.ReviewerStatusBusinessObjectType." + labels[value].replace(' ', '_'));
		}

		return "";
	}

	/**
	 * Input "TaskRsrc" lowers to "taskrsrc" and gives ASSIGNMENT. "ASSIGNMENT" is not a label and
	 * gives NULL.
	 */
	public static ReviewerStatusBusinessObjectType getReviewerStatusBusinessObjectType(String reviewerStatusBusinessObjectTypeEnumeration) {

		ReviewerStatusBusinessObjectType type = null;

		if(reviewerStatusBusinessObjectTypeEnumeration != null) {
			reviewerStatusBusinessObjectTypeEnumeration = reviewerStatusBusinessObjectTypeEnumeration.replace(' ', '_');
			type = codeLookup.get(reviewerStatusBusinessObjectTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if(type == null) {
			type = ReviewerStatusBusinessObjectType.NULL;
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
	 * Keys such as "enm.ReviewerStatusBusinessObjectType.TASK". The replace has no effect on these
	 * labels because they contain no spaces.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];

		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.ReviewerStatusBusinessObjectType." + labels[i].replace(' ', '_'));
		}

		return fields;
	}

    /**
     * Parses constant names, so "TASK" becomes NULL while "ACTIVITY" becomes ACTIVITY.
     */
    public static ReviewerStatusBusinessObjectType[] csvToReviewerStatusBusinessObjectTypeArray(String csv) {
        String types[] = csv.split(",");
        ReviewerStatusBusinessObjectType[] reviewerStatusBusinessObjectTypes = new ReviewerStatusBusinessObjectType[types.length];
        for (int t=0; t<types.length; t++) {
            try {
                @SuppressWarnings("unchecked")
                Enum<ReviewerStatusBusinessObjectType> eRt = Enum.valueOf(ReviewerStatusBusinessObjectType.class, types[t]);
                reviewerStatusBusinessObjectTypes[t] = (ReviewerStatusBusinessObjectType) eRt;
            } catch(IllegalArgumentException iae) {
                reviewerStatusBusinessObjectTypes[t] = ReviewerStatusBusinessObjectType.NULL;
            }
        }
        return reviewerStatusBusinessObjectTypes;
    }

    /**
     * Writes "ACTIVITY,ASSIGNMENT", never the labels, so the output is not valid input for
     * getReviewerStatusBusinessObjectType.
     */
    public static String reviewerStatusBusinessObjectTypeArrayToCsv(final ReviewerStatusBusinessObjectType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ReviewerStatusBusinessObjectType enm : enms) {
            csv.append(comma);
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

}
