package com.pelsavia.common.value;

/**
 * The number of a user-defined field.
 */
public class UDFFloat extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    /**
     * Same upper bound as MAX_COST and MAX_FORMATTED_DOUBLE.
     */
    public static final UDFFloat MAX_UDF_FLOAT = new UDFFloat(99999999999999.0);

    public UDFFloat(double value)
    {
        super(value);
    }

    public UDFFloat(Double value)
    {
        super(value.doubleValue());
    }
}
