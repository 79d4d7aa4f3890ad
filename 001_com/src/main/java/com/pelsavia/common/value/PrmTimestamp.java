package com.pelsavia.common.value;

import java.sql.Timestamp;

/**
 * A date and time as written to the database.
 */
public class PrmTimestamp extends Timestamp
{
    private static final long serialVersionUID = 1L;

    /**
     * Milliseconds since the epoch, as for java.sql.Timestamp.
     */
    public PrmTimestamp(long time)
    {
        super(time);
    }
}
