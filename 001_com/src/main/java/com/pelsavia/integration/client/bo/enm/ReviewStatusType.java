package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Review Status Types.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */

public class ReviewStatusType extends EnumType {
    /**
     * Entry i is the code name for the instance built with type i; keep it aligned with
     * descriptions and the id switch.
     */
    private static final String[] codeNames = {
        "Review_Any", "Review_All"};
    private static final String[] descriptions = {
        "Anyone Can Review", "Everyone Must Review"};


    /**
     * Null ReviewStatusType, can be used as a place holder ReviewStatusType object.
     */
    public static final ReviewStatusType NULL = new ReviewStatusType(-1);

    /**
     * Anyone Can Review type.
     */
    public static final ReviewStatusType ANYONECANREVIEW = new ReviewStatusType(0);

    /**
     * Everyone Must Review type.
     */
    public static final ReviewStatusType EVERYONEMUSTREVIEW = new ReviewStatusType(1);

    /**
     * Keys are stored lower case to match the lower-cased input; both code names and descriptions
     * are accepted.
     */
    private static Map<String, ReviewStatusType> nameLookup = new HashMap<String, ReviewStatusType>();
    static {
        nameLookup.put("review_any", ANYONECANREVIEW);
        nameLookup.put("anyone can review", ANYONECANREVIEW);
        nameLookup.put("review_all", EVERYONEMUSTREVIEW);
        nameLookup.put("everyone must review", EVERYONEMUSTREVIEW);
    }

    /**
     * Out-of-range ids leave index at its inherited default, giving NULL no code name.
     */
    private ReviewStatusType(int type){
        if (type >= 0 && type < codeNames.length)
            index = type;
    }

    @Override
    public String toString(){
        return getDescription();
    }

    @Override
    public String getValue(){
        // NULL returns null here, but an empty string from getDescription.
        return (index >= 0) ? codeNames[index] : null;
    }

    @Override
    public String getDescription(){
        return (index >= 0) ? descriptions[index] : "";
    }

    /**
     * Retrieves an instance of a ReviewStatusType object based on the name of the ReviewStatusType.
     */
    public static ReviewStatusType getReviewStatusType(String sReviewStatusType) {
        ReviewStatusType type = null;
        if (sReviewStatusType != null) {
            // Case-insensitive, so "Review_All" and "EVERYONE MUST REVIEW" both match.
            type = nameLookup.get(sReviewStatusType.toLowerCase());
        }
        // Unknown or null names fall back to NULL, never null.
        if (type == null) type = NULL;
        return type;
    }

    /**
     * Retrieves an instance of a ReviewStatusType object based on the id of the ReviewStatusType.
     */
    public static ReviewStatusType getReviewStatusType(int iReviewStatusType) {
        ReviewStatusType type = null;
        // Ids 0 and 1 match the constructor arguments; anything else, including negatives, returns
        // NULL.
        switch (iReviewStatusType) {
            case 0:
                type = ANYONECANREVIEW;
                break;

            case 1:
                type = EVERYONEMUSTREVIEW;
                break;

            default:
                break;
        }
        if (type == null)
            type = NULL;
        return type;
    }

    /**
     * The static entries for all ReviewStatusType objects by API code name.
     */
    public static String[] getEnumValues()
    {
        String fields[] = new String[codeNames.length];
        // Returns a fresh copy so the internal array stays unchanged.
        System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
        return (fields);
    }

    /**
     * The static descriptions for all ReviewStatusType objects.
     */
    public static String[] getEnumDescriptions()
    {
        String fields[] = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return (fields);
    }
}
