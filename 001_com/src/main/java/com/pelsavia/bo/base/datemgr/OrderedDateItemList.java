package com.pelsavia.bo.base.datemgr;

import com.pelsavia.infr.log.LogFactory;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Common code for classes that use and manage lists of {@link DateItem}s.
 *
 * @see StepDateItemList
 */
public class OrderedDateItemList implements Serializable, Cloneable
{
    private static final long serialVersionUID = 9160494170879936070L;

    /**
     * The collection of DateItems.
     * It is coded to remain sorted 
     * in ascending order by date value.
     */
    protected List<DateItem> items = null;

    /**
     * Creates an empty collection.
     */
    public OrderedDateItemList()
    {
        items = new Vector<DateItem>();
    }

    /**
     * Creates a copy of the collection. 
     * The copy has its own list holding
     * copies of the {@link DateItem}s
     * currently in this collection.
     */
    public OrderedDateItemList deepCopy()
    {
        try
        {
            // super.clone() copies the field by reference, so without the new list below the copy
            // and the original would share one items list.
            OrderedDateItemList copy = (OrderedDateItemList)super.clone();
            copy.items = new Vector<DateItem>(items.size());
            for (DateItem di : items)
            {
                // Each item is copied as well, so changing a value in the copy leaves this
                // collection unchanged.
                copy.items.add(di.copy());
            }
            return copy;
        }
        catch (CloneNotSupportedException cnse)
        {
            // This class implements Cloneable, so the exception is not expected here; it is
            // rethrown as an Error rather than being declared by every caller.
            throw new Error(cnse.getMessage(), cnse);
        }
    }

    public int count()
    {
        return(items.size());
    }
    
    /** 
     * Get first Date for the collection.
     */
    public Date getStartDate() 
    {
        // An empty collection has no start date and returns null instead of throwing.
        if (items.size() > 0)
        {
            return(items.get(0).getDate());
        }
        return(null);
    }
    
    /** 
     * Get last Date for the collection.
     */
    public Date getEndDate() 
    {
        int size = items.size();
        if (size > 0)
        {
            return (items.get(size -1)).getDate();
        }
        return(null);
    }
    
    /**
     * Find the date at location iIdx.
     * @param  iIdx         index in the DateValue array.
     * @return Date at index location, or NULL.
     */
    public Date dateAt(int iIdx) 
    {
        // An index out of range gives null rather than an exception; callers must check for null.
        if ((iIdx >= 0) && (iIdx < items.size())) 
        {
            DateItem item = (DateItem)items.get(iIdx);
            return item.getDate();
        }
        return(null);
    }

    /**
     * Get the value at location iIdx.
     * @param  iIdx         index in the DateValue array.
     * @return value at index location, or 0.0
     */
    public double valueAt(int iIdx) 
    {
        if ((iIdx >= 0) && (iIdx < items.size())) 
        {
            DateItem item = (DateItem)items.get(iIdx);
            return item.getValue();
        }
        return 0.0;
    }
   
    /**
     * Set the value for a DateItem within the collection. 
     */
    public void setValueAt(int iIdx, double dVal) 
    {
        // An index out of range only logs a message; the collection is left unchanged.
        if ((iIdx >= 0) && (iIdx < items.size())) 
        {
            DateItem item = (DateItem)items.get(iIdx);
            item.setValue(dVal);
        }
        else
        {
            LogFactory.getLogger(OrderedDateItemList.class)
                      .info("OrderedDateItemList.setValue(" + iIdx + "," + dVal + ") Index is out of range! [" + items.size());
        }
    }

    /**
     * Find the array location for the first date after the given date value.
     *
     * @param date  date to use for search.
     *
     * @return the array location for the first date AFTER given date, or -1
     */
    public int findIndexAfter(Date date)
    {
        int iIndex  = -1;
        // maxDate is null for an empty collection, which makes the check below return -1.
        Date maxDate = getEndDate();
        
        // check for empty collections
        if (date != null && maxDate != null && (date.compareTo(maxDate)<0))
        {
            // lookup mode 2: nearest index at or after the date
            iIndex  = locate(date, 2);
        
            // guard against an index outside the collection
            if( iIndex>=0 && iIndex<items.size() ) 
            {
                 // Mode 2 may return the index of an exact match; stepping forward by one keeps
                 // the result strictly after the date. The last index is never passed, so a date
                 // equal to the next-to-last date still gives the last index.
                 if( (date.compareTo( dateAt(iIndex) )>=0) && iIndex < (items.size()-1) ) iIndex++;
            }
            return(iIndex);
        }
        return(-1);
    }

    /**
     * Return the value on the given date.
     *
     * @param   date    date of value desired
     * @return          value at specified date
     */
    public double valueOn(Date date)
    {
        // lookup mode 0: exact match only
        return(getValueAt(date, 0));
    }
    
    /**
     * Find the closest value to Date date
     *
     * @param   date           date of search
     * @param   iLookupFunc    lookup mode, see {@link #locate(Date, int)}
     *
     * @return  the <b>value</b> at or adjacent to DateItem iIndex
     */
    public double getValueAt(Date date, int iLookupFunc) 
    {
        // In mode 3 this call may insert a new zero-valued item, so reading a value can grow the
        // collection.
        int iIndex = locate(date, iLookupFunc);
        if (iIndex >= 0) 
        {
            DateItem item = (DateItem)items.get(iIndex);
            return item.getValue();
        }
        return 0.0; 
    }

    /**
     * Locate and set the value for a DateItem within the collection. 
     * @param   date    date of value desired
     * @param   value   value to set
     */
    public void setValueOn(Date date, double value)
    {
        // Always insert a new item (if needed)
        int iIdx = locate(date, 3);
        // Mode 3 always returns a valid index, inserting an item when none exists, so get() cannot
        // fail here except on a null date, where locate returns -1.
        DateItem item = (DateItem)items.get(iIdx);
        item.setValue(value);
    }

    /**
     * Get the DateItem at location iIdx from the collection. 
     */
    public DateItem getItem(int iIdx)
    {
        return (DateItem)items.get(iIdx);
    }
    
    /**
     * Add a value to the DateItem and set its null flag.
     * @param        date        DateItem to use
     * @param        dVal        value to add
     * @param        bIsNull     is item to be set on null
     * @see          DateItem 
     */
    public void addValueWithNull(Date date, double dVal, boolean bIsNull)
    {
        // Always insert a new item (if needed)
        int iIdx = locate(date, 3);
        DateItem item = (DateItem)items.get(iIdx);
        // The value is added to any existing value rather than replacing it; a newly inserted item
        // starts at 0.0.
        item.setValue(item.getValue() + dVal);
        item.setNull(bIsNull);
    }

    /**
     * Insert the value into the collection at the date location. 
     * This forces an insert if a DateItem does not already exist at the location.
     * @param        date        DateItem to use
     * @param        value       value to add
     * @see          DateItem 
     */
    public void insertValue(Date date, double value)
    {
        // Always insert a new item (if needed)
        int iIdx = locate(date, 3);
        // Like addValueWithNull, this adds to the existing value; a new item starts at 0.0.
        DateItem item = (DateItem)items.get(iIdx);
        item.setValue(item.getValue() + value);
    }

    /**
     * Locate a date in the sorted array using binary search.
     * @param       date1       date pointer to find on
     * @param       iLookupFunc    0 (exact) | 1 (min) | 2 (max) | 3 (insert)
     * @return       the index location of the lookup. If date is not found, depending on
     *               iLookupFunc, the returned integer will be:
     *               0: -1 (not found)
     *               1: array index of the latest date preceding "date"
     *               2: array index of the earliest date after "date", 
     *                  this is where "date" would be inserted if not in the array
     *               3: array index where a new item for "date" is now located
     *               A date after the last one gives -1 except in mode 3,
     *               which appends a new item.
     */
    
    public int locate(Date date1, int iLookupFunc)
    {
        if (date1 == null) return(-1);

        // The stored item keeps this private copy, so later changes to the caller's Date cannot
        // reorder the list.
        Date date = new Date(date1.getTime()); // protect the incoming date from accidental changes

        int iLow = 0, iHi = items.size() - 1, iMid = 0;
    
        // Fast path
        if ((iHi < 0) || (date.compareTo(dateAt(iHi)) > 0)) 
        {
            // not in array
            if (3 == iLookupFunc)
            {
                // insert it at the end
                DateItem item = new DateItem(date, 0.0);
                items.add(item);
                return(iHi+1);
            }
            else return(-1);                        
        }
    
        // binary search: assume date is not found
        while (iHi >= iLow) 
        {
            // For example, with iLow 0 and iHi 6, iMid is 3.
            iMid = (iLow+iHi)>>1;
            int result = date.compareTo(dateAt(iMid));
            if (result > 0)  iLow = iMid + 1;
            else if (result < 0) iHi = iMid - 1;
            else return iMid;   // found it!
        }
        
        // if we get here, the date was not found
        if (0 == iLookupFunc) return(-1);
        // When the search ends, iHi is iLow - 1, so the smaller value is the preceding item and
        // may be -1 when the date comes before the first item.
        if (1 == iLookupFunc) return(Math.min(iLow, iHi));
        // The larger value, iLow, is the position after the date and the point where it would be
        // inserted.
        if (2 == iLookupFunc) return(Math.max(iLow, iHi));
            
        // not in array
        DateItem item = new DateItem(date, 0.0);
        // Inserting at iLow keeps the list sorted in ascending date order.
        items.add(iLow, item);
        return(iLow);
    }
            
    /**
     * Return a String representation of the DateItems in the collection.
     * @return Large String with the date and value of each DateItem.
     *         Intended for debugging.
     */
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder(64);
        
        // An empty collection gives an empty string.
        if (items.size() > 0) 
        {
            sb.append("DateItem count: ").append(items.size()).append("\n");
            for(int i=0;i<items.size();i++)
            {
                DateItem item = (DateItem)items.get(i);
                sb.append("DateItem[ ").append(i).append("]: ");
                sb.append("Date = ").append(item.getDate());
                sb.append(" Value = ").append(item.getValue()).append("\n");
            }
        }
        return(sb.toString());
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Cloning always goes through deepCopy, so clones never share items with the original.
        return deepCopy();
    }
}
