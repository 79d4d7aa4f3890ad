package com.pelsavia.bo.base.datemgr;

import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class PeriodDateMgr extends AbstractDateMgr implements Serializable, Cloneable {

    private static final long serialVersionUID = -8110367205435315745L;

    /**
     * The periods.
     */
    private transient List<FinancialPeriod> m_periods;

    /**
     * PeriodDateMgr constructor. Constructs an empty date manager.
     *
     * @param weekStart        First day of the week
     * @param id               the identifier
     * @param name             the name
     * @param customString     An arbitrary String the client may want to associate to a BO.
     * @param unitOfMeasure     the unit of measure
     * @param unitAbbrev        the units of measure abbreviation
     */
    PeriodDateMgr(int weekStart, String id, String name, String customString, String unitOfMeasure, String unitAbbrev) {
        super(weekStart, id, name, customString, unitOfMeasure, unitAbbrev);
    }


    /**
     * Sets the FinancialPeriods to use in this DateMgr. They are used by
     * addDateMgr() and getBucketEnd().
     *
     * @param periods the periods to set
     */
    void setFinancialPeriods(List<FinancialPeriod> periods) {
        // The list is kept by reference. The field is transient, so after deserialization
        // addDateMgr and getBucketEnd need it set again.
        m_periods = periods;
    }

    /**
     * @return a clone of this DateMgr
     */
    public PeriodDateMgr clone() {
        return (PeriodDateMgr) super.clone();
    }


    /**
     * Adds or subtract another DateMgr to/from this one. This method
     * treats the given datemgr as a separate period, and only adds or subtracts the values
     * for a given period.THis also updates the unitType and unitAbbrev of this date
     * manager. This PeriodDateMgr must have the financialPeriods set.
     *
     * @param dateMgr   DateMgr to add
     * @param bSubtract whether to subtract or add.
     */
    @SuppressWarnings({"NestedAssignment", "OverlyLongMethod"})
    public void addDateMgr(DateMgr dateMgr, boolean bSubtract) {
        if (null != dateMgr) {
            //poll for min max dates
            Date min = null;
            Date max = null;

            // min and max end up as the earliest and latest dates of either manager, so the loop
            // below covers the union of both ranges.
            if (getCount() > 0) {
                min = getMinDate();
                max = getMaxDate();
            }

            if (dateMgr.getCount() > 0) {
                Date mgrMin = dateMgr.getMinDate();
                Date mgrMax = dateMgr.getMaxDate();
                if ((null == min) || min.after(mgrMin)) {
                    min = mgrMin;
                }
                if ((null == max) || max.before(mgrMax)) {
                    max = mgrMax;
                }
            }
            // When both managers are empty no bucket is touched, but the unit type is still merged
            // below.
            if ((null != min && null != max)) {
                int minBucket = DateMgrUtil.findFinancialPeriodIndex(m_periods, min);
                int maxBucket = DateMgrUtil.findFinancialPeriodIndex(m_periods, max);

                //step through the financial periods between min and max
                for (int i = minBucket; i <= maxBucket; i++) {
                    // Each financial period in range is keyed by its start date; mode 3 creates an
                    // item for it if missing.
                    Date dt = (Date) m_periods.get(i).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate);
                    //find the dateItem for this Financial Period
                    int index = findDateItem(dt, 3);

                    if (!bSubtract) {
                        // The item for dt exists at this point, so this manager's own lookup
                        // always finds a value to combine with the other manager's.
                        setValue(index, this.getValueByDate(dt) + dateMgr.getValueByDate(dt));
                    } else {
                        setValue(index, this.getValueByDate(dt) - dateMgr.getValueByDate(dt));
                    }
                }
            }
            //set unitOf measure
            String srcType = getUnitType();
            String mgrType = dateMgr.getUnitType();

            // Taking the other unit only when this one is empty keeps the abbreviation matched to
            // the unit. If both are set and differ, or either is "1", the result is "2" with no
            // abbreviation: "3" and "3" stay "3", while "3" and "4" become "2". An empty unit on
            // the other manager leaves this one unchanged.
            if (StrUtil.isEmpty(srcType)) {
                setUnitType(mgrType);
                setUnitAbbrev(dateMgr.getUnitAbbrev());
            } else if (!StrUtil.isEmpty(mgrType) &&
                    ((!srcType.equals(mgrType)) ||
                    (srcType.equals("1")) ||
                    (mgrType.equals("1")))) {
                setUnitType("2");
                setUnitAbbrev(null);
            }
        }
    }

    /**
     * Override class, as we need a different mechanism to find the bucket for this datemgr.
     * Gets the start of the bucket for a date. The bucket is the date item of this
     * manager for the date, which is created if it does not exist.
     *
     * @param date1 Date to get the bucket for
     * @param iBucketType  Type of bucket
     * @return Date of the bucket start
     */
    @SuppressWarnings("unchecked")
    public Date getBucketStart(Date date1, SpreadBucketType iBucketType) {
        if (date1 == null) {
            return null;
        }
        Date date = new Date(date1.getTime());
        Date perStart;
        CalendarPool   calendarPool = CalendarPool.getCalendarPool();
        // The pooled calendar goes back in the finally block even if clearTime throws; the
        // reference returned by clearTime is the one pushed.
        Calendar       poolCal      = calendarPool.pop();
        /*
        * Normalize the date to this date's 12:00 am in case it isn't already.
        */
        try {
            poolCal.setTime(date);
            poolCal = CalendarUtil.clearTime(poolCal);
            date = poolCal.getTime();

        } //end try
        finally {
            CalendarPool.getCalendarPool().push(poolCal);
        }
        // Mode 3 makes this lookup add a bucket at the midnight date when none exists, so
        // getBucketStart can grow the list. The bucket type is not used.
        int curMgrPeriod = findDateItem(date, 3);
        perStart = getDate(curMgrPeriod);
        // A copy is returned so callers cannot change the stored date.
        return new Date(perStart.getTime());

    }
    /**
     * Gets the date for the next bucket.
     * @param date1 The current date
     * @param iBucketType Type of bucket for the current date
     * @return Date or null if the given date is null
     */
    @SuppressWarnings("unchecked")
    public Date getNextBucketStart(Date date1, SpreadBucketType iBucketType) {

        if (date1 == null) {
            return null;
        }

        // Besides giving the current bucket start, this call ensures an item exists at the
        // midnight of date1, so the exact lookup below finds it.
        Date startDate = getBucketStart(date1, iBucketType);
        CalendarPool calendarPool = CalendarPool.getCalendarPool();
        /*
        * Normalize the date to this date's 12:00 am in case it isn't already.
        */
        Calendar result = null;
        Date nextBuckStart = null;
        try {
            result = calendarPool.pop();
            result.setTime(date1);
            result = CalendarUtil.clearTime(result);
            date1 = result.getTime();

            //get the next DateItem
            int curMgrPeriod = findDateItem(date1, 0);
            if (curMgrPeriod != -1) {
                curMgrPeriod++;
            }
            // getDate returns null when the current item is the last one.
            Date perStart = getDate(curMgrPeriod);
            if (perStart != null) {
                result.setTime(perStart);
            } else {
                //there is no next bucket, so keep the given date
                result.setTime(date1);
            }
            Date nextDate = getBucketStart(result.getTime(), iBucketType);
            // If the next item lies later on the same day, its bucket start equals the current
            // one; moving one hour on keeps the result different from startDate.
            if ((null != perStart) && (nextDate.getTime() == startDate.getTime())) {
                result.add(Calendar.HOUR_OF_DAY, 1);
            }
            nextBuckStart = result.getTime();
        }
        finally{
            // result was popped inside the try block, so it is pushed back here on every path.
            calendarPool.push(result);
        }

        return nextBuckStart;
    }
    /**
     * Gets the start date of next bucket.
     * @param date1 The current date
     * @param iBucketType Type of bucket for the current date
     * @return Date or null if the given date is null
     */
    public Date getNextBucketStartDate(Date date1, SpreadBucketType iBucketType) {
        if (date1 == null) {
            return null;
        }

        /*
        * Truncate the date to the full hour.
        */
        Calendar result = new GregorianCalendar();
        result.setTime(date1);
        result.set(Calendar.MILLISECOND, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MINUTE, 0);
        date1 = result.getTime();

        //get the next DateItem
        int curMgrPeriod = findDateItem(date1, 1);
        if (curMgrPeriod != -1) {
            curMgrPeriod++;
        }
        Date perStart = getDate(curMgrPeriod);
        if (perStart != null) {
            result.setTime(perStart);
        }
        return result.getTime();
    }

    /**
     * Get the startDate of the previous bucket
     */
    public Date getPrevBucketStart(Date date1, SpreadBucketType iBucketType) {
        if (date1 == null) {
            return null;
        }
        // getBucketStart ensures an item at the midnight of date1, so the mode 1 lookup below
        // always returns 0 or more.
        Date startDate = getBucketStart(date1, iBucketType);
        Calendar clndr = new GregorianCalendar();
        clndr.setTime(startDate); // "clear" the Date
        int iDay = clndr.get(Calendar.DAY_OF_MONTH);
        int iMonth = clndr.get(Calendar.MONTH);
        int iYear = clndr.get(Calendar.YEAR);
        Calendar result = new GregorianCalendar(iYear, iMonth, iDay); // Date with time set to midnight
        // find the date item at or before the date and step back one
        int curMgrPeriod = findDateItem(date1, 1);
        // At the first item there is nothing earlier, so that item's own date is returned.
        if (curMgrPeriod > 0) {
            curMgrPeriod--;
        }

        if (curMgrPeriod >= 0) {
            result.setTime(getDate(curMgrPeriod));
        }
        return result.getTime();
    }

    /**
     * Get the bucket start that is iNum buckets after the date passed
     */
    public Date getNextNumBucketStart(Date date1, SpreadBucketType iBucketType, int iNum) {
        if (date1 == null) {
            return null;

        }

        // The result is unused; the call ensures an item at date1's midnight, so the lookup below
        // returns 0 or more.
        getBucketStart(date1, iBucketType);
        //get the next DateItem
        int curMgrPeriod = findDateItem(date1, 1);
        if (curMgrPeriod >= 0) {
            curMgrPeriod += iNum;
        }
        // The index is capped at the last item: with 5 items, index 3 and iNum 4 give index 4. A
        // negative iNum that goes below 0 makes getDate return null and the next line throw.
        curMgrPeriod = Math.min(curMgrPeriod, getCount() - 1);

        date1 = getDate(curMgrPeriod);
        return new Date(date1.getTime());
    }

    /**
     * Gets the end of the bucket for a date. For every bucket type, this
     * returns the end of the financial period containing the date.
     * @param date Date to get the bucket for
     * @param bucketType Type of bucket
     * @return Date of the bucket end
     */
    public Date getBucketEnd(Date date, SpreadBucketType bucketType) {
        if (date == null) {
            return null;
        }
        // m_periods must be set and contain the date's period. The bucket type is ignored; every
        // type gives the period end.
        int periodIndex = DateMgrUtil.findFinancialPeriodIndex(m_periods, date);
        FinancialPeriod currentPeriod = m_periods.get(periodIndex);
        return (Date) (currentPeriod.getRawValue(FinancialPeriodDef.FLD_FinancialPeriodEndDate));
    }

}
