package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the HolidayOrExceptions field of the Calendar object.
 *
 */
public class HolidayOrExceptionsFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the HolidayOrException field
     */
    public HolidayOrExceptionsFieldValidator()
    {
        // Nesting is HolidayOrExceptions > HolidayOrException > WorkTime > Start/Finish. Date sits
        // directly in HolidayOrException.
        this.leafParents.put("Date", "HolidayOrException");
        this.leafParents.put("Start", "WorkTime");
        this.leafParents.put("Finish", "WorkTime");

        this.compositeParents.put("HolidayOrException", "HolidayOrExceptions");
        this.compositeParents.put("WorkTime", "HolidayOrException");
    }
}
