package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defined the field validator for the ShiftPeriod field of the Shift object.
 *
 */
public class ShiftPeriodFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the ShiftPeriod field
     */
    public ShiftPeriodFieldValidator()
    {
        // Both leaves sit directly under ShiftPeriod, with no nested composites.
        this.leafParents.put("ObjectId", "ShiftPeriod");
        this.leafParents.put("StartHour", "ShiftPeriod");
    }
}
