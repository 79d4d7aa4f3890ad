package com.pelsavia.common.value;

import java.util.Collection;
import java.util.Date;

/**
 * The id of a resource planning row: the owning record's id followed by the dates of the period
 * (for example week start and month start). Rows are kept in maps keyed by
 * {@link #hashCodeTimeStamp(ObjectId)}, which orders them by the start of the period they cover.
 */
public class RPObjectId extends ObjectId
{
    private static final long serialVersionUID = 1L;

    public RPObjectId(Collection<?> pkVals)
    {
        super(pkVals);
    }

    /**
     * @return the key of this id, see {@link #hashCodeTimeStamp(ObjectId)}
     */
    public Long getHashCode()
    {
        return hashCodeTimeStamp(this);
    }

    /**
     * @return the time (ms) of the latest date among the id's key parts, which is where the
     *         period of a row that splits a week at a month start begins; the id's hash code when
     *         it holds no date
     */
    public static Long hashCodeTimeStamp(ObjectId id)
    {
        // Long.MIN_VALUE means no date seen yet; any real date is larger.
        long latest = Long.MIN_VALUE;
        for (Object part : id.getPrimaryKeyObjects())
        {
            // Non-date parts, such as the record id, are skipped.
            if (part instanceof Date)
            {
                // For a week starting on day 29 and a month starting on day 1 of the next month,
                // the month start is later and becomes the key.
                latest = Math.max(latest, ((Date) part).getTime());
            }
        }
        // A dateless id still gets a key, taken from its hash code.
        return latest == Long.MIN_VALUE ? Long.valueOf(id.hashCode()) : Long.valueOf(latest);
    }
}
