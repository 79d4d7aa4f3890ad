package com.pelsavia.common.value;

/**
 * A plain number shown with the user's number format.
 */
public class FormattedDouble extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final FormattedDouble MAX_FORMATTED_DOUBLE = new FormattedDouble(99999999999999.0);

    public FormattedDouble(double value)
    {
        super(value);
    }

    /**
     * A null Double throws here, as it is unboxed at once.
     */
    public FormattedDouble(Double value)
    {
        super(value.doubleValue());
    }
}
