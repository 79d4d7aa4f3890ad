package com.pelsavia.common.value;

/**
 * A timestamp of a date field that carries a scheduling constraint.
 */
public class PrmTimestampWithConstraint extends PrmTimestamp
{
    private static final long serialVersionUID = 1L;

    /**
     * Same instant as a PrmTimestamp; only the type marks the constraint.
     */
    public PrmTimestampWithConstraint(long time)
    {
        super(time);
    }
}
