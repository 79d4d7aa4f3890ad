package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Reviewer Status Business Object Types.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */

public class ReviewerStatusBusinessObjectType extends EnumType {
    /**
     * Index i is the code name for the instance built with type i; descriptions must stay in the
     * same order.
     */
    private static final String[] codeNames =
        {
            "TASK",
            "TASKRSRC"
        };

    private static final String[] descriptions =
        {
            "Activity",
            "Resource Assignment"
        };
    /**
     * Null ReviewerStatusBusinessObjectType, can be used as a place holder ReviewerStatusBusinessObjectType.
     */
    public static final ReviewerStatusBusinessObjectType NULL = new ReviewerStatusBusinessObjectType(-1);

    /**
     * Activity ReviewerStatusBusinessObjectType type.
     */
    public static final ReviewerStatusBusinessObjectType ACTIVITY = new ReviewerStatusBusinessObjectType(0);

    /**
     * Resource Assignment ReviewerStatusBusinessObjectType type.
     */
    public static final ReviewerStatusBusinessObjectType RESOURCE_ASSIGNMENT = new ReviewerStatusBusinessObjectType(1);


    /**
     * Both the code name and the description are keys, stored lower case because lookups
     * lower-case the input.
     */
    private static Map<String, ReviewerStatusBusinessObjectType> nameLookup = new HashMap<String, ReviewerStatusBusinessObjectType>();
    static {
        nameLookup.put("task", ACTIVITY);
        nameLookup.put("activity", ACTIVITY);
        nameLookup.put("taskrsrc", RESOURCE_ASSIGNMENT);
        nameLookup.put("resource assignment", RESOURCE_ASSIGNMENT);
    }

    /**
     * Only ids 0..codeNames.length-1 set index; NULL passes -1 and keeps the default.
     */
    private ReviewerStatusBusinessObjectType(int type){
        if (type >= 0 && type < codeNames.length)
            index = type;
    }

    @Override
    public String toString(){
        return getDescription();
    }

    @Override
    public String getValue(){
        // The NULL placeholder has no code name and returns null.
        return (index >= 0) ? codeNames[index] : null;
    }

    @Override
    public String getDescription(){
        return (index >= 0) ? descriptions[index] : "";
    }

    /**
     * Retrieves an instance of a ReviewerStatusBusinessObjectType object based on the name of the ReviewerStatusBusinessObjectType.
     */
    public static ReviewerStatusBusinessObjectType getReviewerStatusBusinessObjectType(String sReviewerStatusBusinessObjectType) {
        ReviewerStatusBusinessObjectType type = null;
        if (sReviewerStatusBusinessObjectType != null) {
            // Lookup is case-insensitive: "TaskRsrc" and "Resource Assignment" both give
            // RESOURCE_ASSIGNMENT.
            type = nameLookup.get(sReviewerStatusBusinessObjectType.toLowerCase());
        }
        // Null or unmatched names resolve to NULL rather than null.
        if (type == null) type = NULL;
        return type;
    }

    /**
     * Retrieves an instance of a ReviewerStatusBusinessObjectType object based on the id of the ReviewerStatusBusinessObjectType.
     */
    public static ReviewerStatusBusinessObjectType getReviewerStatusBusinessObjectType(int iReviewerStatusBusinessObjectType) {
        ReviewerStatusBusinessObjectType type = null;
        // Case values must equal the constructor ids; unmatched ints give NULL.
        switch (iReviewerStatusBusinessObjectType) {
            case 0:
                type = ACTIVITY;
                break;

            case 1:
                type = RESOURCE_ASSIGNMENT;
                break;

            default:
                break;
        }
        if (type == null)
            type = NULL;
        return type;
    }

    /**
     * The static entries for all ReviewerStatusBusinessObjectType objects by API code name.
     */
    public static String[] getEnumValues()
    {
        String fields[] = new String[codeNames.length];
        // Copied so callers cannot change the shared code names.
        System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
        return (fields);
    }

    /**
     * The static descriptions for all ReviewerStatusBusinessObjectType objects.
     */
    public static String[] getEnumDescriptions()
    {
        String fields[] = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return (fields);
    }
}
