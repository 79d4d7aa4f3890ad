package com.pelsavia.bo.base.datemgr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.slf4j.LoggerFactory;

/**
 * A list of date items. A <code>DateItem</code> is composed of a <code>Date</code>
 * and a <code>double</code>, and thus, the list is essentially a series of value/date
 * pairs.
 * <P>
 * A list of this class should maintain the invariant that it's array of DateItems should
 * <i>ALWAYS</i> be in chronological order. The order of DateItems should not
 * be altered in any way by the client of this class.
 * <P>
 * The <code>findDateItem</code> method allows us to find and modify an existing date item,
 * find the position where a new date item should go or find a neighbouring item.
 * <code>DateItem</code>s are stored in a list
 * in chronological order, that is, <code>DateItem[0]</code> will have the smallest date value,
 * and <code>DateItem[size()-1]</code> will have the largest date value.
 */
public class OrderedDateItemList implements Serializable, Cloneable {

    private static final long serialVersionUID = 9160494170879936070L;

    /**
     * List of DateItems.
     */
    protected List<DateItem> m_vDateItems = null;

    /**
     * Creates an empty list of date items
     * @see Vector
     */
    public OrderedDateItemList() {
        // Starts as a Vector, but trimToContent replaces the list with an ArrayList, so other code
        // should use it only through the List interface.
        m_vDateItems = new Vector<>();
    }

    @Override
    @SuppressWarnings({"CloneCallsConstructors", "CloneDoesntDeclareCloneNotSupportedException"})
    public OrderedDateItemList clone() {
        try {
            OrderedDateItemList o = (OrderedDateItemList) super.clone();

            // The items are cloned one by one because super.clone copies only the field reference;
            // otherwise setValue on the clone would also change this list.
            o.m_vDateItems = new Vector<>(m_vDateItems.size());
            for (DateItem di : m_vDateItems) {
                o.m_vDateItems.add(di.clone());
            }

            return o;
        } catch (CloneNotSupportedException cnse) {
            // This class implements Cloneable, so super.clone does not throw here; the checked
            // exception is rethrown as an Error so clone needs no throws clause.
            throw new Error(cnse.getMessage(), cnse);
        }
    }


    /**
     *
     * Empties the date item list
     */
    public void clear() {
        m_vDateItems.clear();
    }


    /**
     * Gets the number of date items in the list
     * @return Size of the date item list
     */
    public int getCount () {
        return m_vDateItems.size();
    }


    /**
     * Answers whether or not there are any items in the date item list
     * @return Whether or not this list is empty
     */
    public boolean isEmpty() {
        return m_vDateItems.isEmpty();
    }


    /**
     * Gets the first date in the list. Since this list is in chronological order,
     * it will <i>always</i> be the date of the first date item.
     * @return First date in this list
     * @see #getMaxDate
     */
    public Date getMinDate () {
        if (m_vDateItems.size() > 0) {
            return m_vDateItems.get(0).getDate();
        } else {
            return null;
        }
    }


    /**
     * Gets the last date in the list. Since this list is in chronological order,
     * it will <i>always</i> be the date of the last date item.
     * @return Last date in this list
     * @see #getMinDate
     */
    public Date getMaxDate() {
        int size = m_vDateItems.size();

        if(size > 0) {
            return m_vDateItems.get(size - 1).getDate();
        }
        else
        {
            return null;
        }

    }


    /**
     * Gets the date in the date item with the somwhere in the middle of the
     * list (0 to size() - 1). If the index is out of range, null is returned.
     * @param index Index of the date to get
     * @return Date of the date item at the given index
     */
    public Date getDate (int index) {
        // An out-of-range index gives null rather than an exception; getNextBucketStart in
        // PeriodDateMgr relies on this to detect that there is no next item.
        if (index >=  0 && index < m_vDateItems.size()) {
            DateItem item = m_vDateItems.get(index);
            return item.getDate();
        }
        else {
            return null;
        }
    }


    /**
     * Gets the value in the date item with the somwhere in the middle of the
     * list (0 to size() - 1).
     * If the index is out of range, 0 is returned.
     * @param index Index of the date to get
     * @return value of the date item at the given index
     */
    public double getValue(int index) {
        if (index >=  0 && index < m_vDateItems.size()) {
            DateItem item = m_vDateItems.get(index);
            return item.getValue();
        }
        else {
            // An out-of-range index gives 0, which cannot be told apart from a stored value of 0.
            return 0;
        }
    }


    /**
     * Sets the value of the date item with the somwhere in the middle of the
     * list (0 to size() - 1)
     * to the given new value.
     * If the index is out of range, only a log message is written.
     * @param index Index of the date item to be set
     * @param value new value the date item at the given index should have
     */
    public void setValue(int index, double value) {
        if (index >=  0 && index < m_vDateItems.size()) {
            DateItem item = m_vDateItems.get(index);
            item.setValue(value);
        } else {
            // An out-of-range index is only logged; nothing is changed and no exception is thrown.
            LoggerFactory.getLogger(OrderedDateItemList.class).info("OrderedDateItemList.setValue(" + index + "," + value + ") Index is out of range! [" + m_vDateItems.size());
        }
    }


    /**
     * Sets the value of all date items
     * to the given new value.
     * @param value new value the date items should have.
     */
    public void setValueForAll(double value) {
        for (DateItem item : m_vDateItems) {
            item.setValue(value);
        }
    }


    /**
     * @return the lowest value of this list, but not more than 0
     */
    public double getMin() {
        // Starting at 0 caps the result: values 3 and 5 give 0, values -2 and 4 give -2, and an
        // empty list gives 0.
        double min = 0.0;
        for (DateItem thisItem : m_vDateItems) {
            double value = thisItem.getValue();
            if (value < min) {
                min = value;
            }
        }
        return min;
    }


    /**
     * @return the highest value of this list, but not less than 0
     */
    public double getMax() {
        // Starting at 0 floors the result: values -3 and -1 give 0, and an empty list gives 0.
        double max = 0.0;
        for (DateItem thisItem : m_vDateItems) {
            double value = thisItem.getValue();
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Gets the index for the next DateItem in this DateMgr seen from
     * the passed date.
     * @param date startpoint
     * @return index
     */
    public int getNextDateItem(Date date) {
        int iIndex = -1;

        Date maxDate = getMaxDate();

        if (date != null && maxDate != null) {
            // A date at or after the last item has no later item, so -1 is returned.
            if (date.compareTo(maxDate) < 0) {

                // Mode 2 returns the exact match or the first later item. With items at t0<t1<t2,
                // a date between t0 and t1 gives 1 and is kept; a date equal to t1 also gives 1
                // and is stepped to 2 below.
                iIndex = findDateItem(date, 2);

                if ((iIndex < 0) ||
                        (iIndex >= m_vDateItems.size()) ||
                        (date.compareTo(getDate(iIndex)) < 0)) {
                    // no Change, we have found either a later date or something went wrong
                } else {
                    if (iIndex < m_vDateItems.size() - 1) {
                        iIndex++;
                    }
                }
            }
        }

        return iIndex;
    }


    /**
     * Gets the value of the date item with exactly the given date.
     * If there is no such date item, 0 is returned.
     * @param date Date to find
     * @return Value of the date item with the given date
     */
    public double getValueByDate (Date date) {
        // Mode 0 never inserts, so this lookup leaves the list unchanged.
        return getValueByDate(date, 0);
    }

    /**
     * Like getValueByDate(Date) with the possibility to indicate the search method.
     */
    public double getValueByDate(Date date, int mode) {
        // find the date
        int dateIndex = findDateItem(date, mode);

        // return the value
        if (dateIndex >= 0) {
            DateItem item = m_vDateItems.get(dateIndex);
            return item.getValue();
        }

        // couldn't find the date item
        return 0;
    }


    /**
     * Sets the value of the date item with the given date,
     * creating the date item if it does not exist.
     * @param date   Date to find
     * @param value  Value to set to
     */
    public void setValueByDate (Date date, double value) {
        // find the date
        int dateIndex = findDateItem(date, 3);

        // Mode 3 returns a valid index for any non-null date, inserting an item with value 0 if
        // needed; a null date gives -1 and get throws.
        DateItem item = m_vDateItems.get(dateIndex);
        item.setValue(value);
    }


    /**
     * Gets the DateItem in the DateItemList at given Index
     *
     * @param index DateItems's index which we'd like to know.
     * @return DateItem at this point.
     */
    public DateItem getDateItem(int index) {
        // Unlike getDate, there is no range check here, so a bad index throws.
        return m_vDateItems.get(index);
    }


    /**
     * Adds a value to the value of the date item by the given date.
     * If the given date does not exist, a new DateItem
     * is created with the default values:<br />
     * date = the given date<br />
     * value = the given value
     *
     * @param date  Date to find
     * @param value Value to add
     * @param bIsNull whether the new value is null
     */
    public void addValueToDate(Date date, double value, boolean bIsNull) {
        // find the date
        int dateIndex = findDateItem(date, 3);

        //add the value, if date already exists
        // if the date did not exist, create new date item with the given value
        DateItem item = m_vDateItems.get(dateIndex);
        // A newly created item starts at 0, so adding to it stores exactly the given value.
        item.setValue(item.getValue() + value);
        // The flag is overwritten, not combined with the item's previous flag.
        item.setIsNull(bIsNull);
    }

    /**
     * Sets the isNull value of the date item by the given date.
     * The full date item will automatically created if the date
     * is not in the list.
     *
     * @param date  Date to find
     * @param bIsNull New isNull value
     */
    public void setIsNullByDate(Date date, boolean bIsNull) {
        // find the date
        int dateIndex = findDateItem(date, 3);

        DateItem item = m_vDateItems.get(dateIndex);
        item.setIsNull(bIsNull);
    }

    /**
     * Adds a value to the value of the date item by the given date.
     * If the given date does not exist, a new DateItem
     * is created with the default values:<br />
     * date = the given date<br />
     * value = the given value
     *
     * @param date  Date to find
     * @param value Value to add
     */
    public void addValueToDate(Date date, double value) {
        // find the date
        int dateIndex = findDateItem(date, 3);

        //add the value, if date already exists
        // if the date did not exist, create new date item with the given value
        DateItem item = m_vDateItems.get(dateIndex);
        item.setValue(item.getValue() + value);
    }


    /**
     * Trims the beginning and end of the date item list, keeping only the range
     * between the first and the last bucket with content.
     *
     * @param bufferSize buffer size used when searching the first and last bucket with content
     */
    public void trimToContent(int bufferSize) {
        // find first bucket that has content
        int firstIndex = DateMgrUtil.findStartBucket(this, bufferSize);

        // find last bucket that has content
        int lastIndex = DateMgrUtil.findEndBucket(this, bufferSize);

        List<DateItem> dateItems = new ArrayList<>(); // the new date item list

        // When no bucket has content the start index lies after the end index and the list becomes
        // empty. subList excludes its end, hence the +1: first 2 and last 4 keep items 2, 3 and 4.
        if (firstIndex <= lastIndex) {
            // get the values we need from the current set of date items
            dateItems.addAll(m_vDateItems.subList(firstIndex, lastIndex + 1));
        }

        m_vDateItems = dateItems;
    }


    /**
     * Attempts to find a date item in this list based on the given date according
     * to the mode in the parameter. If an item with exactly the given date exists,
     * its index is returned for every mode. Otherwise the result depends on the mode:<br />
     * <ul>
     * <li>0: no item is found, -1 is returned
     * <li>1: the index of the item before the date (-1 if there is none)
     * <li>2: the index of the item after the date
     * <li>3: a new date item with the given date and 0 value is inserted and its index returned
     * <li>any other mode: like 3, but if the date lies after the last item, -1 is returned
     * </ul>
     * If the date lies after the last item (or the list is empty), only mode 3 creates
     * a new item; all other modes return -1.
     *
     * @param date1 date we are finding
     * @param mode  what kind of particular date item we want to find
     * @return Index of the found date item<br />
     * Index will be -1 if no item is found and should not be created
     */
    public int findDateItem(Date date1, int mode) {

        if (date1 == null) {
            return -1;
        }

        // The item stores this copy, so later changes to the caller's Date object cannot reorder
        // the list.
        Date date = new Date(date1.getTime());

        int low = 0;
        int hi = m_vDateItems.size() - 1;
        int mid = 0;

        //quick check for found situation

        if (hi < 0) { // empty list
            if (3 == mode) {
                DateItem item = new DateItem(date, 0.0);
                m_vDateItems.add(item);
                // hi is -1 here, so this returns index 0 of the new single item.
                return 1 + hi;
            } else {
                return -1;
            }
        }

        // A date after the last item cannot match, so the search is skipped. Inserting at low
        // below keeps the order only because the date is not after the last item.
        if (date.compareTo(getDate(hi)) <= 0) { // search not necessary if new DateItem would substitute last ValueItem

            while (hi >= low) { // binary search

                mid = (low + hi) >> 1;

                int result = date.compareTo(getDate(mid));

                if (result > 0) {
                    low = mid + 1;
                } else if (result < 0) {
                    hi = mid - 1;
                } else {
                    return mid;
                }
            } // end of binary sarch loop

            // if we reach this far we have not found a match with the searched Date
            // (low == hi + 1 at this point)

            if (0 == mode) { // search only, so flag no item found
                return -1;
            } else if (1 == mode) {
                // After the loop low is hi + 1, so this is hi, the last earlier item. With items
                // at 10, 20 and 30, a date of 25 ends with low 2 and hi 1, giving 1; a date of 5
                // gives -1.
                return Math.min(low, hi);
            } else if (2 == mode) {
                // This is low, the first later item; it is at most size() - 1 because the date is
                // not after the last item. For 25 this gives 2, for 5 it gives 0.
                return Math.max(low, hi);
            } else {
                // Mode 3 and every mode other than 0, 1 and 2 insert at low, which keeps the
                // order; for 25 the new item lands at index 2.
                DateItem item = new DateItem(date, 0.0);
                m_vDateItems.add(low, item);
                return low;
            }
        } else {
            // Only mode 3 appends after the last item; every other mode, including those that
            // insert above, returns -1.
            if (3 == mode) {
                DateItem item = new DateItem(date, 0.0);
                m_vDateItems.add(item);
                // hi is size() - 1 before the append, so this is the new last index.
                return 1 + hi;
            } else {
                return -1;
            }
        }
    } // findDateItem()


    /**
     * Gets a String representation of date item list. For each Date item,
     * the date (in its string form) and the value are printed.
     * @return String representing the contents of this date item list.
     * @see DateItem#toString
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        if (m_vDateItems.size() > 0) {
            sb.append("DateItem count: ").append(m_vDateItems.size()).append("\n");

            DateItem item;
            for (int i = 0; i < m_vDateItems.size(); i++) {
                item = m_vDateItems.get(i);
                sb.append("DateItem[ ").append(i).append("]: ");
                sb.append("Date = ").append(item.getDate())
                  .append(" Value = ").append(item.getValue()).append("\n");
            }
        }
        return sb.toString();
    }


    /**
     * Sets the date items for the date manager. Each given date becomes a date item
     * with value 0.
     * @param overwrite     whether to clear all existing date items first; if not,
     *                      dates that already exist are skipped
     * @param dates         dates want to set to be date items
     */
    public void setDates(List<Date> dates, boolean overwrite) {
        if (dates != null) {
            if (overwrite) {
                clear();
            }
            for (Date date : dates) {
                // Items are appended without sorting, so the list stays chronological only if the
                // dates ascend and, without overwrite, come after the existing items. With
                // overwrite nothing is checked, so repeated dates give repeated items.
                if (!overwrite && -1 != findDateItem(date, 0)) {
                    continue;
                }
                m_vDateItems.add(new DateItem(date, 0.0));
            }
        }
    }
}
