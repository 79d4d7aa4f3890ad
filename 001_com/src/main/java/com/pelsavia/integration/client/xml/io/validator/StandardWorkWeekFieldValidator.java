package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the StandardWorkWeek field of the Calendar object.
 *
 */
public class StandardWorkWeekFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the StandardWorkWeek field
     */
    public StandardWorkWeekFieldValidator()
    {
        // Nesting is StandardWorkWeek > StandardWorkHours > WorkTime > Start/Finish. Here
        // WorkTime's parent differs from the holiday validator's, and each validator keeps its own
        // maps.
        this.leafParents.put("DayOfWeek", "StandardWorkHours");
        this.leafParents.put("Start", "WorkTime");
        this.leafParents.put("Finish", "WorkTime");

        this.compositeParents.put("StandardWorkHours", "StandardWorkWeek");
        this.compositeParents.put("WorkTime", "StandardWorkHours");
    }
}
