package com.pelsavia.bo.base.datemgr;

import java.io.Serializable;
import java.util.Date;

/**
 * A list of date items. A <code>DateItem</code> is composed of a <code>Date</code>
 * ,a <code>double</code> and a <code>boolean</code>.
 * The value of a date item is valid from its date up to the date of the next item;
 * before the first item, the first item's value applies.
 */
public class RateMgr extends OrderedDateItemList implements Serializable {

    private static final long serialVersionUID = -4748855753749565251L;
    /**
     * The name by wich this RateMgr is known to the user
     */
    private String m_name = null;

    /**
     * returns the name this RateMgr is known by
     *
     * @return the name this RateMgr is known by
     */
    public String getName() {
        return m_name;
    }

    /**
     * sets the name this RateMgr is known by
     *
     * @param name the name this RateMgr is known by
     */
    public void setName(String name) {
        m_name = name;
    }


    /**
     * Gets the value of the date item that a given date falls in, that is,
     * the date item prior to the date. If there are no items in the date
     * item list, 0 is returned.
     *
     * @param date Date to find
     * @return Value of the date item with which the given date falls
     */
    public double getValueByDate(Date date) {
        // A null date gives 0, the same result as an empty list.
        if (date == null) {
            return 0;
        }
        return getValueByDate(date.getTime());
    }

    /**
     * Like {@link #getValueByDate(Date)} but with a long as parameter
     *
     * @param lDate long value of the date to be searched for
     * @return the value of the DateItem with a mtaching Date or of the closest before
     */
    public double getValueByDate(long lDate) {
        DateItem item = getItemByDate(lDate);
        if (item != null) {
            return item.getValue();
        }
        return 0;
    }

    /**
     * Returns that date of a DateItem which Date is closest before a date
     *
     * @param date long value of the date to be searched for
     * @return returned date or null if not found
     */
    public Date getEffectiveDateByDate(long date) {
        DateItem item = getItemByDate(date);

        if (item != null) {
            return item.getDate();
        }
        return null;
    }

    /**
     * Returns the closest item before the indicated date
     *
     * @param lDate long value of the date to be searched for
     * @return the matching or closest Item before
     */
    @SuppressWarnings("TypeMayBeWeakened")
    private DateItem getItemByDate(long lDate) {
        DateItem result = null;

        DateItem item;

        //  linear search
        int numItems = m_vDateItems.size();
        if (numItems > 0) {

            // get the inital value
            item = m_vDateItems.get(0);
            // The first item's value also applies to dates before it.
            result = item;

            if (numItems > 1) {
                for (int i = 1; i < numItems; i++) {
                    item = m_vDateItems.get(i);

                    // The test is strictly greater, so an item dated exactly lDate takes effect at
                    // that instant, and among equal dates the last one wins. With items at 100
                    // (value 1) and 200 (value 2), 50 and 150 give 1, while 200 and 999 give 2.
                    if (item.getDateInLong() > lDate) {
                        return result;
                        // all dateItems are chronological order
                    }
                    else {
                        result = item;
                    }
                }

            }
        }
        return result;
    } // getItemByDate



    /**
     * Gets the isNull value of the date item that a given date falls in, that is,
     * the date item prior to the date. If there are no items in the date
     * item list, <code>false</code> is returned.
     *
     * @param date Date to find
     * @return isNull value of the date item with which the given date falls
     */
    public boolean getIsNullByDate(Date date) {
        if (date == null) {
            // A null date gives false, the same result as an empty list.
            return false;
        }
        return getIsNullByDate(date.getTime());
    }

    /**
     * Like {@link #getIsNullByDate(java.util.Date)} but with a long as parameter
     *
     * @param lDate the long value of the date to be searched for
     * @return the isNull value of the DateItem with a mtaching Date or of the closest before
     */
    public boolean getIsNullByDate(long lDate) {
        DateItem item;
        boolean bResult = false;

        //  linear search
        int numItems = m_vDateItems.size();
        if (numItems > 0) {

            // get the inital value
            item = m_vDateItems.get(0);
            // Same rule as getItemByDate: the first item applies before its date, and an item
            // dated exactly lDate applies from that instant.
            bResult = item.getIsNull();

            if (m_vDateItems.size() > 1) {
                for (int i = 1; i < numItems; i++) {
                    item = m_vDateItems.get(i);
                    if (item.getDateInLong() > lDate) {
                        return bResult;
                        // all dateItems are chronological order
                    }
                    else {
                        bResult = item.getIsNull();
                    }

                }
            }
        }

        return bResult;
    } // getIsNullByDate


    /**
     * standard equality operation
     */
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if(other instanceof RateMgr)
        {
            // Only the items are compared, not the name. List equality compares elements in order,
            // so a Vector and an ArrayList holding equal items are equal.
            result = ((RateMgr)other).m_vDateItems.equals(m_vDateItems);
        }
        return result;
    }


    /**
     * standard hashcode
     */
    @Override
    public int hashCode() {
        // Based on the items only, matching equals.
        return m_vDateItems.hashCode();
    }

}
