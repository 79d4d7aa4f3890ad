package com.pelsavia.integration.client.bo.enm;

/**
 * Base of the API's enumerations. Each enumeration is a class with one read-only constant per
 * value; index is the constant's numeric code, and -1 marks the NULL constant that stands for no
 * value.
 */
public abstract class EnumType
{
    /**
     * The numeric code of this constant; stays -1 for the NULL constant.
     */
    protected int index = -1;

    /**
     * Returns the untranslated code of this constant, e.g. "TT_Task"; null for the NULL constant.
     * @return the code
     */
    public abstract String getValue();

    /**
     * Returns the description of this constant; an empty string for the NULL constant.
     * @return the description
     */
    public abstract String getDescription();

    /**
     * Returns the numeric code of this constant, the one its enumeration's lookup by number takes.
     * @return the code, -1 for the NULL constant
     */
    public int intValue()
    {
        // A constant built with an out-of-range code also keeps -1. Callers cannot tell it from
        // NULL by this value.
        return index;
    }
}
