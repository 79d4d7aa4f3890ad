package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Review Status constants.
 */
public enum ReviewStatus
{
    /**
     * ID: 0
     * @see RV_OK
     */
    OK(0),
    /**
     * ID: 1
     * @see RV_Review
     */
    REVIEW(1),
    /**
     * ID: 2
     * @see RV_Reject
     */
    REJECT(2),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each review status enum constant's name.
     */
    private final static String[] REVIEWSTATUS_NAMES =
    {
        "RV_OK",
        "RV_Review",
        "RV_Reject"
    };
    /**
     * Keys mirror REVIEWSTATUS_NAMES in lower case, matching how getReviewStatus folds its input.
     */
    private static Map<String, ReviewStatus> s_TypeMap = new HashMap<String, ReviewStatus>();
    static
    {
        s_TypeMap.put("rv_ok", OK);
        s_TypeMap.put("rv_review", REVIEW);
        s_TypeMap.put("rv_reject", REJECT);
    }
    /**
     * Constructor for the review status enum constant.
     * @param type the enum value.
     */
    private ReviewStatus(int type)
    {
        // NULL's -1 fails this range check and keeps the default -1. Each stored ID indexes
        // REVIEWSTATUS_NAMES, e.g. REJECT at 2 reads "RV_Reject".
        if(type >= 0 && type <= 2)
        {
             m_enumValue = type;
        }
    }
    /**
     * get review status name
     * @return review status name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return REVIEWSTATUS_NAMES[m_enumValue];
        // NULL has no name, so it prints as null.
        return null;
    }
    /**
     * get review status string from language specific (English) string
     * @param sl stringlocalizer
     * @return review status string
     */
    public String getDescription(StringLocalizer sl)
    {
        // The key is "enm.ReviewStatus." plus the name with spaces as underscores, e.g.
        // "enm.ReviewStatus.RV_Review" for REVIEW.
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.ReviewStatus."+REVIEWSTATUS_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }
    /**
     * get review status enum constant from its name.
     * @param reviewStatusEnumeration the review status string.
     * @return review status enum constant
     */
    public static ReviewStatus getReviewStatus(String reviewStatusEnumeration)
    {
        ReviewStatus type = null;
        if(reviewStatusEnumeration != null)
        {
            // Spaces become underscores, then case is folded with the English locale, so "Rv ok"
            // finds OK.
            reviewStatusEnumeration = reviewStatusEnumeration.replace(' ', '_');
            type = s_TypeMap.get(reviewStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // A null argument or an unknown name falls back to NULL.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the review status enum value.
     * @return -1,0,1,2
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible review status enum constants.
     * @return the array of review status ename constants
     */
    public static String[] getEnumValues()
    {
        // Copy of the names in ID order, excluding NULL; edits to it do not reach the enum.
        String[] fields = new String [REVIEWSTATUS_NAMES.length];
        System.arraycopy(REVIEWSTATUS_NAMES, 0, fields, 0, REVIEWSTATUS_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible review status enum constants, language specific.
     * @return the string array of review status enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // Descriptions come out in ID order, one per name, so index i matches rawValue i; NULL is
        // left out.
        String fields[] = new String[REVIEWSTATUS_NAMES.length];
        for(int i=0; i < REVIEWSTATUS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ReviewStatus."+REVIEWSTATUS_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of reviewStatusEnums to an array of ReviewStatus enums.
     *
     * Example: a review status list as a comma separated string of enums (ReviewStatus) as a string:
     * String reviewStatusEnumList = "OK,REVIEW"
     * Convert the string to an array of ReviewStatus enums:
     * ReviewStatus[] reviewStatuss = ReviewStatus.csvToReviewStatusArray(reviewStatusEnumList)
     *
     *
     * @param csv The reviewStatus enum list as a comma separated string.
     * @return the arrays of reviewStatus enums.
     */
    public static ReviewStatus[] csvToReviewStatusArray(String csv)
    {
        // Needs constant names such as REVIEW, not RV_ names; "review" or " REVIEW" do not match.
        // A null csv throws NullPointerException.
        String[] types = csv.split(",");
        ReviewStatus[] reviewStatuss = new ReviewStatus[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                reviewStatuss[t] = Enum.valueOf(ReviewStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // An unmatched entry becomes NULL so the rest of the list still converts.
                reviewStatuss[t] = NULL;
            }
        }

        return reviewStatuss;
    }
    /**
     * Convert a array of  ReviewStatus enums to comma separated string
     *
     * Example: a list of  ReviewStatus enums:
     * ReviewStatus[] enms = new ReviewStatus[]{ReviewStatus.OK, ReviewStatus.REVIEW};
     * Convert the list to a comma separated list string:
     * String reviewStatusList =   ReviewStatus.reviewStatusArrayToCsv(enms)
     *
     *
     * @param enms The array of reviewStatus enums.
     * @return the reviewStatus enum list as a comma separated string.
     */
    public static String reviewStatusArrayToCsv(ReviewStatus... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (ReviewStatus reviewStatus : enms)
        {
            csv.append(comma);
            // name() gives "OK", "REVIEW", "REJECT" or "NULL", which csvToReviewStatusArray reads
            // back.
            csv.append(reviewStatus.name());
            comma = ",";
        }

        return csv.toString();
    }
}
