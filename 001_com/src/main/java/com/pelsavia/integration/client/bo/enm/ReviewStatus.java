package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The review status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ReviewStatus).
 */
public class ReviewStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] reviewStatusCodes = {
		"RV_OK",
		"RV_Review",
		"RV_Reject"
	};

	private static final String[] reviewStatusDescriptions = {
		"OK",
		"For Review",
		"Rejected"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ReviewStatus NULL = new ReviewStatus(-1);
	/**
	 * The argument is the position in both arrays: REVIEW is 1, with code "RV_Review" and
	 * description "For Review". These lines must follow the arrays, which the constructor reads.
	 */
	public static final ReviewStatus OK = new ReviewStatus(0);
	public static final ReviewStatus REVIEW = new ReviewStatus(1);
	public static final ReviewStatus REJECT = new ReviewStatus(2);

	// Lookup by lower-case code or description
	private static Map<String, ReviewStatus> reviewStatusByKey = new HashMap<String, ReviewStatus>();

	static
	{
		// Keys are in lower case because the input is lowered. "for review" needs the whole
		// description; "review" alone gives NULL.
		reviewStatusByKey.put("rv_ok", OK);
		reviewStatusByKey.put("ok", OK);
		reviewStatusByKey.put("rv_review", REVIEW);
		reviewStatusByKey.put("for review", REVIEW);
		reviewStatusByKey.put("rv_reject", REJECT);
		reviewStatusByKey.put("rejected", REJECT);
	}

	/**
	 * An out-of-range type, such as NULL's -1, leaves index unassigned. getValue and
	 * getDescription treat a negative index as no value.
	 */
	private ReviewStatus(int type)
	{
		if (type >= 0 && type < reviewStatusCodes.length)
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
			return reviewStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return reviewStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ReviewStatus getReviewStatus(String sReviewStatus)
	{
		ReviewStatus type = null;
		if (sReviewStatus != null)
		{
			type = reviewStatusByKey.get(sReviewStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ReviewStatus getReviewStatus(int iReviewStatus)
	{
		// Each case must match the constructor numbering for its constant.
		switch (iReviewStatus)
		{
			case 0: return OK;
			case 1: return REVIEW;
			case 2: return REJECT;
			default: return NULL;
		}
	}
}
