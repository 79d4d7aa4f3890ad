package com.pelsavia.bo.base.datemgr;

import java.io.Serializable;
import java.util.Date;

/**
 * A date-based collection where the data has the constraint that values may
 * only change state at a designated time.
 */
public class StepDateItemList extends OrderedDateItemList
    implements Serializable
{
    private static final long serialVersionUID = -4748855753749565251L;

    private String label = null;

    /**
     * Obtains a value from here. Returns 0.0 for a <code>null</code> date,
     * otherwise calls {@link #getValueAtTime(long)} with <code>date.getTime()</code>.
     */
    @Override
    public double valueOn(Date date)
    {
        if (date == null)
        {
            return 0.0;
        }
        else
        {
            return getValueAtTime(date.getTime());
        }
    }
    
    /**
     * Obtains the value in effect at the given time: the value of the last item
     * starting at or before it, or the first item's value if none does.
     */
    public double getValueAtTime(long lDate)
    {
        // An empty collection gives 0.0.
        double result = 0.0;

        int numItems = items.size();
        if (numItems > 0)
        {
            DateItem item = items.get(0);
            // The first value is used even for times before the first item, so the earliest step
            // extends backwards.
            result = item.getValue();
            if (numItems > 1)
            {
                for (int i = 1; i < numItems; i++)
                {
                    item = items.get(i);
                    // The scan relies on ascending order; it stops at the first item that starts
                    // after the time. For example, with items at t=10 (value 5) and t=20 (value
                    // 7), time 15 gives 5 and time 25 gives 7.
                    if (item.getTime() > lDate)
                    {
                        break;
                    }
                    else
                    {
                        result = item.getValue();
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Returns the null flag in effect at the given date, or <code>false</code>
     * for a <code>null</code> date.
     */
    public boolean isNullAt(Date date)
    {
        if (date == null)
        {
            return false;
        }
        return isNullAtTime(date.getTime());
    }

    /**
     * Returns the null flag in effect at the given time: the flag of the last item
     * starting at or before it, or the first item's flag if none does.
     */
    public boolean isNullAtTime(long lDate)
    {
        boolean bResult = false;

        int numItems = items.size();
        if (numItems > 0)
        {
            DateItem item = items.get(0);
            // As with values, the first item's flag also covers times before the first item.
            bResult = item.isNull();
            if (items.size() > 1)
            {
                for (int i = 1; i < numItems; i++)
                {
                    item = items.get(i);
                    if (item.getTime() > lDate)
                    {
                        break;
                    }
                    else
                    {
                        bResult = item.isNull();
                    }
                }
            }
        }
        return bResult;
    }

    /**
     * Overrides superclass method. <code>this</code> and <code>other</code> are
     * equal only if all the <code>DateItem</code>s are equal.
     */
    @Override
    public boolean equals(Object other)
    {
        boolean result = false;
        if (other instanceof StepDateItemList)
        {
            // List equality compares the items in order, so lists holding the same items in a
            // different order, or of a different subclass holding the same items, are judged as
            // stated.
            result = (((StepDateItemList) other).items).equals(this.items);
        }
        return result;
    }


    /**
     * Overrides superclass method. The returned value is the hash code of the
     * <code>DateItem</code>s
     */
    @Override
    public int hashCode()
    {
        // This uses the same items as equals, so lists that are equal have equal hash codes.
        return this.items.hashCode();
    }
}
