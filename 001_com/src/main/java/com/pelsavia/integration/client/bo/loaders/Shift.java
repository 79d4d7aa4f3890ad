/*
 * Keeps a shift's periods as a 24-bit hour mask in integer field 2, where a set bit n means a
 * period starts at hour n. Reads go through getShiftPeriodMask, which falls back to a zero mask.
 * The mask is expanded into sorted start hours, and those into durations. Writes set or clear one
 * bit, or clear the whole mask, and store the result back through requireLoaded. Each period runs
 * from its start hour to the next start, and the last one runs to hour 24.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.InvalidValueException;

public class Shift extends BusinessObject
{
    protected Shift(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected Shift(Session session,
                    BusinessObjectDef boDef,
                    ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected Shift(Session session,
                    BusinessObjectDef boDef,
                    PrmRowSet rowSet,
                    int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * Scans bits 0 to 23 in ascending order, so the starts come out sorted and bits above 23 are
     * ignored. Example: mask 65793 (bits 0, 8 and 16) gives {0, 8, 16}; a zero mask gives an empty
     * array.
     */
    protected int[] getShiftPeriodStarts()
        throws BusinessObjectException
    {
        int iPeriodMask = getShiftPeriodMask();

        // Get the hours that start a period from the ShiftPeriod bit-mask
        int[] startsArray = new int[24];
        int iIndex = 0;
        for (int iHour = iIndex; iHour < startsArray.length; iHour++)
        {
            if ((iPeriodMask & (1 << iHour)) != 0)
            {
                startsArray[iIndex] = iHour;
                iIndex++;
            }
        }

        // Create a returnable int array of proper length
        int[] returnStartsArray = new int[iIndex];
        // Trims the 24-slot scratch array down to the number of set bits found.
        System.arraycopy(startsArray, 0, returnStartsArray, 0, iIndex);

        return returnStartsArray;
    }

    /**
     * Reuses the starts array in place. Each entry becomes the gap to the next start, which works
     * because entry i+1 is read before it is overwritten. Example: starts {6, 18} give {12, 6},
     * and hours before the first start are not counted. With no periods the result is an empty
     * array.
     */
    protected int[] getShiftPeriodDurations()
        throws BusinessObjectException
    {
        int[] durationsArray = getShiftPeriodStarts();
        for (int iPeriod = 0; iPeriod < durationsArray.length - 1; iPeriod++)
        {
            durationsArray[iPeriod] = durationsArray[iPeriod + 1] -
                                      durationsArray[iPeriod];
        }
        if (durationsArray.length > 0)
        {
            durationsArray[durationsArray.length - 1] =
                24 - durationsArray[durationsArray.length - 1];
        }

        return durationsArray;
    }

    protected void addShiftPeriod(int iStartHour)
        throws BusinessObjectException
    {
        // The bound keeps the bit inside the 24 hours the reader scans. Setting a bit that is
        // already set leaves the mask unchanged; adding 8 to mask 1 gives 257, and adding 8 again
        // stays 257.
        if (iStartHour < 0 || iStartHour > 23)
        {
            throw new InvalidValueException(
                "The shift period start hour must be in the range from 0 to 23.");
        }

        int iPeriodMask = getShiftPeriodMask();
        iPeriodMask = iPeriodMask | (1 << iStartHour);
        requireLoaded(iPeriodMask);
    }

    protected void removeShiftPeriod(int iStartHour)
        throws BusinessObjectException
    {
        if (iStartHour < 0 || iStartHour > 23)
        {
            throw new InvalidValueException(
                "The shift period start hour must be in the range from 0 to 23.");
        }

        int iPeriodMask = getShiftPeriodMask();
        // Clearing a bit that is not set changes nothing, so removing an absent hour is not an
        // error.
        iPeriodMask = iPeriodMask & ~(1 << iStartHour);
        requireLoaded(iPeriodMask);
    }

    protected void removeAllShiftPeriods()
        throws BusinessObjectException
    {
        // Stores an empty mask directly without reading the current one.
        requireLoaded(0);
    }

    /**
     * Throws FieldNotLoadedException when the masked value hasn't been set yet.
     */
    private int requireShiftPeriodMask()
        throws BusinessObjectException
    {
        if (!isFieldModified(2))
        {
            throw new FieldNotLoadedException(
                "No ShiftPeriods have been loaded or set in this Shift object.");
        }

        return translateFieldId(2);
    }

    // Gets the mask or a zero filled mask if no mask has been set yet.
    private int getShiftPeriodMask()
        throws BusinessObjectException
    {
        int iPeriodMask = 0;
        try
        {
            // On the fallback paths below iPeriodMask stays 0, so the caller sees no periods
            // instead of an exception.
            iPeriodMask = requireShiftPeriodMask();
        }
        catch (FieldNotLoadedException ex)
        {
            try
            {
                // getObjectId is called only to see whether it throws. If it returns, the original
                // exception is rethrown inside this same try. Any BusinessObjectException raised
                // here ends in the zero-mask fallback below.
                getObjectId();
                throw ex;
            }
            catch (BusinessObjectException e)
            {
                try
                {
                    // set field to zero filled mask
                    rowSet.appendField("ShiftPeriods", java.sql.Types.INTEGER);
                    // Adds a ShiftPeriods integer column to the row set and sets it to 0. Any
                    // failure here is ignored, and 0 is still returned.
                    rowSet.updateInt(rowSet.getColumnIndex("ShiftPeriods"), 0);
                }
                catch (Exception ex2)
                {
                }
            }
        }

        return iPeriodMask;
    }

    private void requireLoaded(int iShiftPeriodMask)
        throws BusinessObjectException
    {
        // Writes the whole mask to integer field 2, replacing the previous value; the three
        // mutators above all end here.
        setInt(2, iShiftPeriodMask);
    }
}
