/*
 * Holds a time-bucketed table of double values: a fixed set of named, typed fields and a list of
 * periods kept sorted by their start time in milliseconds, each period holding one value per field
 * plus an edit state. Periods are reached either by index or by binary search on their date, and
 * the date-based setters create missing periods in sorted position while widening the tracked
 * spread start and end. Bucket boundaries come from the SpreadBucketDates helper, so calls that
 * compute bucket starts or ends need it to be set. Edit states are either stepped one call at a
 * time by deletePeriod and updateValue or recomputed for all periods by setSpreadPeriodState
 * against an earlier spread.
 */
package com.pelsavia.common.value;

import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the SpreadData view, where a bucket index is the same as a period index and
 * fields are addressed by name.
 */
public class Spread implements Serializable, SpreadData, Cloneable
{
    private static final long serialVersionUID = -859775790529685812L;
    private static final String SPREAD_FIELD_NOT_FOUND_LOADED = "Spread field not found (loaded): ";

    /**
     * Initial value of every field in each newly created period; getValue by date still returns
     * 0.0 or NaN, not this, for a period that does not exist.
     */
    private double      m_defaultValue  = 0;
    private SpreadBucketType m_bucketType = SpreadBucketType.SBT_NONE;
    /**
     * Maps a field name to its column index for findField, so it must stay in step with
     * m_fieldNames.
     */
    private Map<String, Integer> m_fieldMap = new HashMap<>();
    private String      m_fieldNames[]  = null;
    private int         m_fieldTypes[]  = null;
    /**
     * Periods sorted ascending by m_date with no duplicate dates; addPeriod and getPeriod keep
     * that order and their binary searches rely on it.
     */
    private List<SpreadPeriod> m_data = new ArrayList<>();
    /**
     * Kept equal to m_data.size(): only insertPeriodAt increments it and nothing removes periods
     * from the list.
     */
    private int         m_iPeriodNum    = 0;
    private int         m_iFieldNum     = 0;
    /**
     * When true, size() reports one bucket fewer than there are periods and getSpreadStart moves
     * forward by one bucket.
     */
    private boolean     m_bCumulative   = false;
    /**
     * Set by restrictAllValues and clearFinancialValues; afterwards a missing period reads as NaN
     * instead of 0.0 for a field of type 4002.
     */
    private boolean     m_restrictCost  = false;
    /**
     * Earliest bucket start seen; insertPeriodAt widens it only when m_spreadDates is set,
     * otherwise it keeps the constructor value.
     */
    private Date        m_spreadStart   = null;
    private Date        m_spreadEnd     = null;
    /**
     * Every bucket start and end computation delegates to this helper, which raises a
     * NullPointerException while it is null.
     */
    private SpreadBucketDates m_spreadDates = null;

    public static final CalendarPool CALENDAR_POOL = CalendarPool.getCalendarPool();

    /**
     * Leaves every field name null and the name map empty, so fields must be filled with setField
     * or setFieldName before findField can resolve them.
     */
    public Spread(SpreadBucketType bucketType, int iFieldNum)
    {
        m_bucketType = bucketType;
        m_iFieldNum = iFieldNum;
        m_fieldNames = new String[iFieldNum];
        m_fieldTypes = new int[iFieldNum];
        m_fieldMap = new HashMap<>(m_iFieldNum);
    }

    /**
     * Copies both arrays, so later changes to the caller's arrays do not reach this spread;
     * fieldTypes must be at least as long as sFieldNames, and a repeated name maps to its last
     * index.
     */
    public Spread(SpreadBucketType bucketType, String[] sFieldNames, int fieldTypes[])
    {
        m_bucketType = bucketType;
        m_iFieldNum = sFieldNames.length;
        m_fieldNames = new String[m_iFieldNum];
        m_fieldTypes = new int[m_iFieldNum];
        m_fieldMap = new HashMap<>(m_iFieldNum);

        for (int i = 0; i < m_iFieldNum; i++)
        {
            m_fieldTypes[i] = fieldTypes[i];
            m_fieldNames[i] = sFieldNames[i];
            m_fieldMap.put(sFieldNames[i], i);
        }
    }

    /**
     * Same as the next constructor with each new period starting at 0.
     */
    public Spread(Date spreadStart, Date spreadEnd, SpreadBucketDates spreadDates,
        SpreadBucketType bucketType, String[] sFieldNames, int[] fieldTypes,
        boolean bCumulative)
    {
        this(spreadStart, spreadEnd, spreadDates, bucketType, sFieldNames,
                fieldTypes, bCumulative, 0);
    }

    /**
     * Period data starts empty; the start and end given here are the initial range, which later
     * insertions can only widen.
     */
    public Spread(Date spreadStart, Date spreadEnd, SpreadBucketDates spreadDates,
        SpreadBucketType bucketType, String[] sFieldNames, int[] fieldTypes,
        boolean bCumulative, double initValue)
    {
        this(bucketType, sFieldNames, fieldTypes);
        m_spreadStart = spreadStart;
        m_spreadEnd = spreadEnd;
        m_spreadDates = spreadDates;
        m_bCumulative = bCumulative;
        m_defaultValue = initValue;
    }

    /**
     * Copies only the field layout and shares the same SpreadBucketDates; the new spread has no
     * periods, no start or end, is not cumulative and uses a default value of 0.
     */
    public Spread(Spread sp)
    {
        m_bucketType = sp.m_bucketType;
        m_iFieldNum = sp.m_iFieldNum;
        m_fieldNames = new String[m_iFieldNum];
        System.arraycopy(sp.m_fieldNames, 0, m_fieldNames, 0, m_iFieldNum);
        m_fieldTypes = new int[m_iFieldNum];
        System.arraycopy(sp.m_fieldTypes, 0, m_fieldTypes, 0, m_iFieldNum);
        m_fieldMap = new HashMap<>(sp.m_fieldMap);
        m_spreadDates = sp.m_spreadDates;
    }

    /**
     * Copies the field map, name and type arrays, each period and the bucket-dates helper, so
     * value changes in the clone do not reach this spread; the start and end Date objects are
     * shared by the shallow super.clone.
     */
    public Spread clone()
    {
        try
        {
            Spread clone = (Spread) super.clone();

            if (m_fieldMap != null)
            {
                clone.m_fieldMap = new HashMap<>(m_fieldMap);
            }

            if (m_fieldNames != null)
            {
                clone.m_fieldNames = new String[m_fieldNames.length];
                System.arraycopy(m_fieldNames, 0, clone.m_fieldNames, 0, m_iFieldNum);
            }

            if (m_fieldTypes != null)
            {
                clone.m_fieldTypes = new int[m_fieldTypes.length];
                System.arraycopy(m_fieldTypes, 0, clone.m_fieldTypes, 0, m_iFieldNum);
            }

            if (m_data != null)
            {
                clone.m_data = new ArrayList<>(m_data.size());

                for (SpreadPeriod period : m_data)
                {
                    clone.m_data.add(period.clone());
                }
            }

            if (m_spreadDates != null)
            {
                clone.m_spreadDates = m_spreadDates.clone();
            }

            return clone;
        } catch (CloneNotSupportedException cnse)
        {
            // CloneNotSupportedException cannot arise because the class implements Cloneable.
            throw new Error("Won't happen", cnse);
        }
    }

    public int getStartDayOfWeek()
    {
        return m_spreadDates.getStartDayOfWeek();
    }

    public SpreadBucketDates getSpreadBucketDates()
    {
        return m_spreadDates;
    }

    /**
     * Returns -1 for an unknown name instead of throwing; getDouble and setDouble turn that into
     * SpreadFieldNotFoundException.
     */
    public int findField(String sFieldName)
    {
        Integer fieldIndex = m_fieldMap.get(sFieldName);

        if (fieldIndex == null)
        {
            return -1;
        }

        return fieldIndex;
    }

    /**
     * Valid indexes run from 0 to getFieldNum()-1; the same check guards each field accessor
     * below.
     */
    public String getFieldName(int iFieldIndex) throws SpreadInvalidFieldIndexException
    {
        if (iFieldIndex < 0 || iFieldIndex >= m_iFieldNum)
        {
            throw new SpreadInvalidFieldIndexException("Spread.getFieldName: invalid field index.");
        }

        return m_fieldNames[iFieldIndex];
    }

    /**
     * Also registers the name in the lookup map so findField resolves it to this index.
     */
    public void setFieldName(int iFieldIndex, String sFieldName)
        throws SpreadInvalidFieldIndexException
    {
        if (iFieldIndex < 0 || iFieldIndex >= m_iFieldNum)
        {
            throw new SpreadInvalidFieldIndexException("Spread.setFieldName: invalid field index.");
        }

        m_fieldNames[iFieldIndex] = sFieldName;
        m_fieldMap.put(sFieldName, iFieldIndex);
    }

    public int getFieldType(int iFieldIndex) throws SpreadInvalidFieldIndexException
    {
        if (iFieldIndex < 0 || iFieldIndex >= m_iFieldNum)
        {
            throw new SpreadInvalidFieldIndexException("Spread.getFieldName: invalid field index.");
        }

        return m_fieldTypes[iFieldIndex];
    }

    public void setFieldType(int iFieldIndex, int iFieldType) throws SpreadInvalidFieldIndexException
    {
        if (iFieldIndex < 0 || iFieldIndex >= m_iFieldNum)
        {
            throw new SpreadInvalidFieldIndexException("Spread.setFieldType: invalid field index.");
        }

        m_fieldTypes[iFieldIndex] = iFieldType;
    }

    /**
     * Sets type and name together and registers the name, the usual way to fill fields after the
     * count-only constructor.
     */
    public void setField(int iFieldIndex, String sFieldName, int iFieldType)
        throws SpreadInvalidFieldIndexException
    {
        if (iFieldIndex < 0 || iFieldIndex >= m_iFieldNum)
        {
            throw new SpreadInvalidFieldIndexException("Spread.setFieldName: invalid field index.");
        }

        m_fieldTypes[iFieldIndex] = iFieldType;
        m_fieldNames[iFieldIndex] = sFieldName;
        m_fieldMap.put(sFieldName, iFieldIndex);
    }

    public int getPeriodNum()       { return m_iPeriodNum; }
    public int getFieldNum()        { return m_iFieldNum;  }

    /**
     * The index-based accessors read m_data directly, so an index outside 0..getPeriodNum()-1
     * raises IndexOutOfBoundsException from the list.
     */
    public SpreadPeriodState getState(int iPeriodIndex)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        return sp.m_state;
    }

    /**
     * Builds a fresh java.sql.Date from the stored millisecond time on each call.
     */
    public java.sql.Date getDate(int iPeriodIndex)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        return new java.sql.Date(sp.m_date);
    }

    public long getDateInLong(int iPeriodIndex)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        return sp.m_date;
    }

    /**
     * No check on the field index; a bad one raises ArrayIndexOutOfBoundsException.
     */
    public double getValue(int iPeriodIndex, int iFieldIndex)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        return sp.m_periodData[iFieldIndex];
    }

    /**
     * Same as addPeriod, so the period lands in date order and not necessarily at the end.
     */
    public int appendPeriod(long lDate)
    {
        return addPeriod(lDate);
    }

    /**
     * Returns the index of the period starting exactly at lDate, inserting a new one in sorted
     * position when none exists. The first and last periods are tested first so dates outside the
     * current range need no search; otherwise the window is halved until it stops shrinking.
     */
    public int addPeriod(long lDate)
    {
        int iLow, iHigh, iNow, iPrev;
        SpreadPeriod sp;

        if (m_iPeriodNum <= 0)
        {
            insertPeriodAt(0, lDate, false);
            return 0;
        }

        iLow = 0;
        iHigh = m_iPeriodNum-1;
        sp = m_data.get(iLow);
        if (sp.m_date == lDate)
        {
            return iLow;
        }
        if (lDate < sp.m_date)
        {
            insertPeriodAt(iLow, lDate, false);
            return iLow;
        }

        sp = m_data.get(iHigh);
        if (sp.m_date == lDate)
        {
            return iHigh;
        }
        if (lDate > sp.m_date)
        {
            insertPeriodAt(iHigh+1, lDate, false);
            return iHigh+1;
        }

        // iLow is 0 here, so this is the midpoint of the whole range.
        iNow = iHigh>>1;
        sp = m_data.get(iNow);
        while (sp.m_date != lDate)
        {
            iPrev = iNow;
            if (lDate < sp.m_date)
            {
                iHigh = iNow;
                iNow = (iLow+iHigh)>>1;
            } else
            {
                iLow = iNow;
                iNow = (iLow+iHigh)>>1;
            }

            // Check to see if the search can not be further narrowed.
            if (iNow == iPrev)
            {
                // Example with dates 10, 20, 30, 40, 50 and lDate 35: the probes visit 30, then
                // 40, then 30 again, iNow stays at 2, and since 35 is above 30 the new period goes
                // in at index 3.
                int iInsert = (lDate < sp.m_date ? iNow : iNow+1);
                insertPeriodAt(iInsert, lDate, false);
                return iInsert;
            }
            sp = m_data.get(iNow);
        }

        return iNow;
    }

    /**
     * Adds a period for lDate whose values are copied from the nearest earlier period that is not
     * all zero, and returns -1 when a period for lDate already exists. If the new period is first,
     * or every earlier period is all zero, it keeps the default values; on an empty spread it
     * simply becomes period 0.
     */
    public int addNewPeriodFromPrevPeriod(long lDate)
    {
        if (m_iPeriodNum <= 0)
        {
            return addPeriod(lDate);
        }

        SpreadPeriod sp = getPeriod(lDate);

        if (sp != null)
        {
            return -1;
        }

        // Add Period
        int newIndex = addPeriod(lDate);
        if( newIndex == 0 ) return newIndex;

        // update period data
        for(int i = newIndex-1 ; i >= 0 ; --i)
        {
            SpreadPeriod prevSP = m_data.get(i);
            // isAllZero treats NaN as non-zero, so a period holding NaN values is a valid source
            // to copy.
            if( prevSP != null && !prevSP.isAllZero() )
            {
                // The copy replaces the freshly inserted period, so the new period takes the
                // source period's state instead of NoChange.
                sp = prevSP.clone();
                sp.m_date = lDate;
                m_data.set(newIndex,sp);
                break;
            }
        }

        return newIndex;
    }

    /**
     * Creates a period filled with the default value at the index chosen by the caller to keep
     * dates sorted, and counts it; bMarkState marks it Inserted for edit tracking.
     */
    private SpreadPeriod insertPeriodAt(int iPeriodIndex, long lDate, boolean bMarkState)
    {
        SpreadPeriod sp = new SpreadPeriod(lDate, m_iFieldNum);

        m_data.add(iPeriodIndex, sp);
        m_iPeriodNum++;

        if (bMarkState)
        {
            sp.markInserted();
        }

        // Reads the new period back through its index, so the bucket dates are those of the period
        // just added; the spread range can only grow here.
        if (m_spreadDates != null)
        {
            Date spStart = getBucketStartDate(iPeriodIndex);
            Date spEnd = getBucketEndDate(iPeriodIndex);

            if (m_spreadStart == null || spStart.before(m_spreadStart))
            {
                m_spreadStart = spStart;
            }

            if (m_spreadEnd == null || spEnd.after(m_spreadEnd))
            {
                m_spreadEnd = spEnd;
            }
        }

        return sp;
    }

    private SpreadPeriod getPeriod(long lDate)
    {
        return getPeriod(lDate, false, false);
    }

    private SpreadPeriod getPeriod(long lDate, boolean bCreate)
    {
        return getPeriod(lDate, bCreate, false);
    }

    /**
     * Shared lookup behind the two shorter forms: returns the period starting exactly at lDate, or
     * null when there is none unless bCreate is set, in which case one is inserted in sorted order
     * using the same bisection as addPeriod.
     */
    private SpreadPeriod getPeriod(long lDate, boolean bCreate, boolean bMarkState)
    {
        int iLow, iHigh, iNow, iPrev;
        SpreadPeriod sp;

        if (m_iPeriodNum <= 0)
        {
            return bCreate ? insertPeriodAt(0, lDate, bMarkState) : null;
        }

        iLow = 0;
        iHigh = m_iPeriodNum-1;
        sp = m_data.get(iLow);
        if (sp.m_date == lDate)
        {
            return sp;
        }
        if (lDate < sp.m_date)
        {
            return bCreate ? insertPeriodAt(iLow, lDate, bMarkState) : null;
        }

        sp = m_data.get(iHigh);
        if (sp.m_date == lDate)
        {
            return sp;
        }
        if (lDate > sp.m_date)
        {
            return bCreate ? insertPeriodAt(iHigh+1, lDate, bMarkState) : null;
        }

        iNow = iHigh>>1;
        sp = m_data.get(iNow);
        while (sp.m_date != lDate)
        {
            iPrev = iNow;
            if (lDate < sp.m_date)
            {
                iHigh = iNow;
                iNow = (iLow+iHigh)>>1;
            } else
            {
                iLow = iNow;
                iNow = (iLow+iHigh)>>1;
            }

            // Check to see if the search can not be further narrowed.
            if (iNow == iPrev)
            {
                if (bCreate)
                {
                    int iInsert = (lDate < sp.m_date ? iNow : iNow+1);
                    sp = insertPeriodAt(iInsert, lDate, bMarkState);
                }
                else
                {
                    sp = null;
                }
                break;
            }
            sp = m_data.get(iNow);
        }

        return sp;
    }

    /**
     * Returns the last period starting at or before lDate, or null when lDate precedes the first
     * period. Example with dates 10, 20, 30 and lDate 25: the probe lands on 20, the window stops
     * shrinking with iLow at 1, and the period at 20 is returned.
     */
    private SpreadPeriod getLatestPeriod(long lDate)
    {
        int iLow, iHigh, iNow, iPrev;
        SpreadPeriod sp;

        if (m_iPeriodNum <= 0)
        {
            return null;
        }

        iLow = 0;
        iHigh = m_iPeriodNum-1;
        sp = m_data.get(iLow);

        if (sp.m_date == lDate)
        {
            return sp;
        }

        if (lDate < sp.m_date)
        {
            return null;
        }

        sp = m_data.get(iHigh);

        // Any date at or after the last period's start belongs to the last period.
        if (sp.m_date <= lDate)
        {
            return sp;
        }

        iNow = iHigh>>1;
        sp = m_data.get(iNow);

        while (sp.m_date != lDate)
        {
            iPrev = iNow;

            if (lDate < sp.m_date)
            {
                iHigh = iNow;
                iNow = (iLow+iHigh)>>1;
            }
            else
            {
                iLow = iNow;
                iNow = (iLow+iHigh)>>1;
            }

            // Check to see if the search can not be further narrowed.
            if (iNow == iPrev)
            {
                // iLow only ever moves to periods starting before lDate, so this is the period in
                // force at lDate.
                return m_data.get(iLow);
            }

            sp = m_data.get(iNow);
        }

        return sp;
    }

    /**
     * Exact-start match only; a date inside a bucket but not at its start gives false.
     */
    public boolean periodAvailable(Date date)
    {
        SpreadPeriod sp = getPeriod(date.getTime());

        if (sp == null)
        {
            return false;
        }

        return true;
    }

    /**
     * Exact-start lookup that never creates a period; a missing one reads as 0.0, or as NaN for a
     * field of type 4002 once values are restricted.
     */
    public double getValue(Date date, int iFieldIndex)
    {
        SpreadPeriod sp = getPeriod(date.getTime());

        if (sp == null)
        {
            // Return NaN if it is cost field and m_restrictCost is true
            return m_fieldTypes[iFieldIndex] == 4002 && m_restrictCost ?
                Double.NaN : 0.0;
        }

        return sp.m_periodData[iFieldIndex];
    }

    /**
     * Like getValue by date, but a date falling between period starts reads the period in force at
     * that date.
     */
    public double getLatestValue(Date date, int iFieldIndex)
    {
        SpreadPeriod sp = getLatestPeriod(date.getTime());

        if (sp == null)
        {
            // Return NaN if it is cost field and m_restrictCost is true
            return m_fieldTypes[iFieldIndex] == 4002 && m_restrictCost ?
                Double.NaN : 0.0;
        }

        return sp.m_periodData[iFieldIndex];
    }

    /**
     * Overwrites the value without touching the period state.
     */
    public void setValue(int iPeriodIndex, int iFieldIndex, double dVal)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        sp.m_periodData[iFieldIndex] = dVal;
    }

    /**
     * Creates the period if it is missing, without marking it Inserted.
     */
    public void setValue(Date date, int iFieldIndex, double dVal)
    {
        SpreadPeriod sp = getPeriod(date.getTime(), true);

        sp.m_periodData[iFieldIndex] = dVal;
    }

    /**
     * A NaN input is ignored and a NaN slot is replaced rather than summed, so restricted values
     * can be filled again by adding. Example: slot NaN plus 5 gives 5; slot 2 plus NaN stays 2.
     */
    public void addValue(int iPeriodIndex, int iFieldIndex, double dVal)
    {
        if(Double.isNaN(dVal)) return;

        SpreadPeriod sp = m_data.get(iPeriodIndex);

        if (Double.isNaN(sp.m_periodData[iFieldIndex]))
        {
            sp.m_periodData[iFieldIndex] = dVal;
        }
        else
        {
            sp.m_periodData[iFieldIndex] += dVal;
        }
    }

    /**
     * Changes only the state; the period and its values remain in the list and in getPeriodNum,
     * and a date with no period is ignored.
     */
    public void deletePeriod(Date date)
    {
        SpreadPeriod sp = getPeriod(date.getTime());

        if (sp != null)
        {
            sp.setStateDelete();
        }
    }

    /**
     * A period created here is marked Inserted and setStateUpdate leaves it Inserted; an existing
     * NoChange or Deleted period becomes Modified.
     */
    public void updateValue(Date date, int iFieldIndex, double dVal)
    {
        SpreadPeriod sp = getPeriod(date.getTime(), true, true);

        sp.m_periodData[iFieldIndex] = dVal;
        sp.setStateUpdate();
    }

    public void setPeriodState(int iPeriodIndex, SpreadPeriodState state)
    {
        SpreadPeriod sp = m_data.get(iPeriodIndex);

        sp.m_state = state;
    }

    @Override
    public int hashCode()
    {
        // Mixes period count, field count and the low 32 bits of the stored start time.
        return (m_iPeriodNum<<4) ^ m_iFieldNum ^
            (m_spreadStart != null ? (int)m_spreadStart.getTime() : 0);
    }

    /**
     * Equal when both have the same number of periods and, for each period here, the other spread
     * has a period with the same start holding the same value in each of this spread's fields,
     * with two NaNs counted as equal. Field names, types and period states are not compared.
     */
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (!(obj instanceof Spread)) return false;

        Spread oldSpread = (Spread) obj;

        if (oldSpread.getPeriodNum() != this.getPeriodNum())
        {
            return false;
        }

        for (int i = 0; i < this.getPeriodNum(); i++)
        {
            SpreadPeriod sp = oldSpread.getPeriod(this.getDateInLong(i));

            if (sp == null)
            {
                return false;
            }

            for (int j = 0; j < this.getFieldNum(); j++)
            {
                double newValue = this.getValue(i, j);
                double oldValue = sp.m_periodData[j];

                // Ignore if both are NaNs
                if (Double.isNaN(oldValue) && Double. isNaN(newValue))
                    continue;

                if (oldValue != newValue)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Treats NaN as zero, unlike SpreadPeriod.isAllZero, so a restricted period counts as empty.
     */
    private boolean isPeriodAllZero(int periodIndex)
    {
        for (int j = 0; j < this.getFieldNum(); j++)
        {
            double v = getValue(periodIndex, j);
            if( !Double.isNaN(v) && v != 0 ) return false;
        }
        return true;
    }

    /**
     * Recomputes each period's state against oldSp, which may be null: a non-empty period missing
     * from oldSp becomes Inserted, an empty one present there becomes Deleted, one whose values
     * differ becomes Modified, and the rest stay NoChange. Periods that exist only in oldSp are
     * not visited.
     */
    public void setSpreadPeriodState(Spread oldSp)
    {
        for (int i = 0; i < this.getPeriodNum(); i++)
        {
            this.setPeriodState(i, SpreadPeriodState.NoChange);

            boolean bPeriodAllZero = isPeriodAllZero(i);

            SpreadPeriod sp = null;
            if (oldSp != null)
            {
                sp = oldSp.getPeriod(this.getDateInLong(i));
            }

            if (sp == null)
            {
                if( !bPeriodAllZero )
                {
                    this.setPeriodState(i, SpreadPeriodState.Inserted);
                }
            }
            else
            {
                if ( !bPeriodAllZero )
                {
                    for (int j = 0; j < this.getFieldNum(); j++)
                    {
                        double newValue = this.getValue(i, j);
                        double oldValue = sp.m_periodData[j];

                        // Plain comparison, so unlike equals a NaN on both sides counts as a
                        // difference and marks the period Modified.
                        if (oldValue != newValue)
                        {
                            this.setPeriodState(i, SpreadPeriodState.Modified);
                            break;
                        }
                    }
                }
                else
                {
                    this.setPeriodState(i, SpreadPeriodState.Deleted);
                }
            }
        }
    }

    /**
     * Lists the field names, then each period's date with its values in field order; any exception
     * while building yields a fixed message instead.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder(100);

        try
        {
            sb.append("(Spread: (Fields: ");

            for (int j = 0; j < this.getFieldNum(); j++)
            {
                if (j > 0) sb.append(", ");

                sb.append(this.getFieldName(j));
            }
            sb.append(')');

            for (int i = 0; i < this.getPeriodNum(); i++)
            {
                sb.append('(');
                sb.append(this.getDate(i));
                sb.append(": ");

                for (int j = 0; j < this.getFieldNum(); j++)
                {
                    if (j > 0) sb.append(", ");

                    sb.append(String.valueOf(this.getValue(i, j)));
                }

                sb.append(')');
            }

            sb.append(')');
        }
        catch (Exception e)
        {
            return "Exception caught when converting Spread to string.";
        }

        return sb.toString();
    }

    /**
     * First period holding a value that is neither zero nor NaN, as a java.sql.Date; null when
     * there is none.
     */
    public Date getSpreadFirstDate()
    {
        for (int i = 0; i < m_iPeriodNum; i++)
        {
            if( !isPeriodAllZero(i) ) return getDate(i);
        }
        return null;
    }

    /**
     * Same test as getSpreadFirstDate, scanning back from the last period.
     */
    public Date getSpreadLastDate()
    {
        for (int i = m_iPeriodNum-1; i >= 0; --i)
        {
            if( !isPeriodAllZero(i) ) return getDate(i);
        }
        return null;
    }

    /**
     * Sets every stored value to NaN and makes missing-period reads of type-4002 fields return
     * NaN.
     */
    public void restrictAllValues()
    {
        this.m_restrictCost = true;

        for (SpreadPeriod sp : m_data)
        {
            sp.restrictAllValues();
        }
    }

    public String[] getUnitFields()
    {
        return getFields(4003);
    }

    public String[] getCostFields()
    {
        return getFields(4002);
    }

    /**
     * Unlike restrictAllValues, only fields of type 4002 are set to NaN in existing periods; other
     * fields keep their values.
     */
    public void clearFinancialValues() {
        this.m_restrictCost = true;

        for (int j=0; j<this.getFieldNum(); j++) {
            if (m_fieldTypes[j] == 4002) {
                for (int i=0; i<this.getPeriodNum(); i++) {
                    setValue(i, j, Double.NaN);
                }
            }
        }
    }

    /**
     * Names, in field order, whose type code equals type; an empty array when none match.
     */
    private String[] getFields(int type)
    {
        List<String> al = new ArrayList<>();

        for (int i = 0; i < m_fieldNames.length; i++)
        {
            if (m_fieldTypes[i] == type)
            {
                al.add(m_fieldNames[i]);
            }
        }

        return al.toArray(new String[al.size()]);
    }

    /**
     * Uses the stored start when present, otherwise the first non-empty period; for cumulative
     * data it returns the start of the bucket after that. A stored start is returned as a copy so
     * callers cannot change it.
     */
    @Override
    public Date getSpreadStart()
    {
        if (m_spreadStart != null)
        {
            if (m_bCumulative)
            {
                return getNextBucketStart(m_spreadStart, m_bucketType);
            }

            return (Date) m_spreadStart.clone();
        }

        if (m_bCumulative)
        {
            return getNextBucketStart(this.getSpreadFirstDate(), m_bucketType);
        }

        return this.getSpreadFirstDate();
    }

    /**
     * The stored end when present; otherwise the end of the last non-empty period's bucket, or
     * null when every period is empty.
     */
    @Override
    public Date getSpreadEnd()
    {
        if (m_spreadEnd != null)
        {
            return (Date) m_spreadEnd.clone();
        }

        Date date = this.getSpreadLastDate();

        if (date == null) return null;

        return getNextBucketStart(date, m_bucketType);
    }

    @Override
    public SpreadBucketType getBucketType()
    {
        return m_bucketType;
    }

    @Override
    public int size()
    {
        // Cumulative data reports one bucket fewer than it has periods.
        return m_bCumulative ? getPeriodNum()-1 : getPeriodNum();
    }

    /**
     * Snaps the date to its bucket start, creates that period if needed, and returns its index.
     */
    @Override
    public int addBucket(Date bucketStartDate)
    {
        Date start = getBucketStart(bucketStartDate, m_bucketType);

        getPeriod(start.getTime(), true);
        return getBucketIndex(start);
    }

    @Override
    public Date getBucketStartDate(int bucketIndex)
    {
        return getDate(bucketIndex);
    }

    @Override
    public Date getBucketEndDate(int bucketIndex)
    {
        return getNextBucketStart(getDate(bucketIndex), m_bucketType);
    }

    /**
     * Returns -1 when no period starts exactly at date; otherwise addPeriod only locates the
     * existing period and returns its index.
     */
    @Override
    public int getBucketIndex(Date date)
    {
        if (periodAvailable(date))
        {
            return addPeriod(date.getTime());
        }

        return -1;
    }

    /**
     * The bucket index is the period index, so the same range rules as getValue apply.
     */
    @Override
    public double getDouble(String fieldName, int bucketIndex) throws SpreadFieldNotFoundException
    {
        int fieldIndex = findField(fieldName);

        if (fieldIndex < 0)
        {
            throw new SpreadFieldNotFoundException(SPREAD_FIELD_NOT_FOUND_LOADED + fieldName);
        }

        return getValue(bucketIndex, fieldIndex);
    }

    @Override
    public void setDouble(String fieldName, int bucketIndex, double value) throws SpreadFieldNotFoundException
    {
        int fieldIndex = findField(fieldName);

        if (fieldIndex < 0)
        {
            throw new SpreadFieldNotFoundException(SPREAD_FIELD_NOT_FOUND_LOADED + fieldName);
        }

        setValue(bucketIndex, fieldIndex, value);
    }

    @Override
    public boolean isCumulativeData()
    {
        return m_bCumulative;
    }

    /**
     * This and the next three delegate to m_spreadDates and need it to be set.
     */
    @Override
    public Date getBucketStart(Date date, SpreadBucketType bucketType)
    {
        return m_spreadDates.getBucketStart(date, bucketType);
    }

    public Date getBucketEnd(Date date, SpreadBucketType bucketType)
    {
        return m_spreadDates.getBucketEnd(date, bucketType);
    }

    @Override
    public Date getNextBucketStart(Date date, SpreadBucketType bucketType)
    {
        return m_spreadDates.getNextBucketStart(date, bucketType);
    }

    @Override
    public Date getPreviousBucketStart(Date date, SpreadBucketType bucketType)
    {
        return m_spreadDates.getPreviousBucketStart(date, bucketType);
    }

    /**
     * Non-static inner class, so each period reads the enclosing spread's default value when it is
     * created.
     */
    class SpreadPeriod implements Serializable, Cloneable
    {
        private static final long serialVersionUID = -7882351541116077635L;

        /**
         * Bucket start in epoch milliseconds, the sort key for m_data.
         */
        long            m_date;
        double          m_periodData[];
        /**
         * Edit state changed by setStateUpdate, setStateDelete and markInserted, or set directly
         * by the enclosing spread.
         */
        SpreadPeriodState m_state = SpreadPeriodState.NoChange;

        public SpreadPeriod(long lDate, int iFieldNum)
        {
            m_date = lDate;
            m_periodData = new double[iFieldNum];
            initValues();
        }

        public final void initValues()
        {
            for (int i = 0; i < m_periodData.length; i++)
            {
                m_periodData[i] = m_defaultValue;
            }
        }

        public String toString()
        {
            // Starts with the platform's default short date-time format, then each value separated
            // by a space.
            StringBuilder sb = new StringBuilder(DateFormat.getInstance().format(new Date(m_date)));

            for (double d : m_periodData)
            {
                sb.append(' ').append(d);
            }

            return sb.toString();
        }

        /**
         * Copies the value array so the copy can change independently; the date and state are
         * copied as they are.
         */
        public SpreadPeriod clone()
        {
            try
            {
                SpreadPeriod clone = (SpreadPeriod) super.clone();

                if (m_periodData != null)
                {
                    clone.m_periodData = new double[m_periodData.length];
                    System.arraycopy(m_periodData, 0, clone.m_periodData, 0, m_periodData.length);
                }

                return clone;
            }
            catch (CloneNotSupportedException cnse)
            {
                throw new Error("Won't happen");
            }
        }

        /**
         * NoChange and Deleted become Modified and Uninserted returns to Inserted; Inserted and
         * Modified are left unchanged.
         */
        public SpreadPeriodState setStateUpdate()
        {
            switch (m_state)
            {
             case NoChange   : m_state = SpreadPeriodState.Modified; break;
             case Deleted    : m_state = SpreadPeriodState.Modified; break;
             case Uninserted : m_state = SpreadPeriodState.Inserted; break;

             default: break;
            }
            return m_state;
        }

        /**
         * A period marked Inserted becomes Uninserted rather than Deleted; NoChange and Modified
         * become Deleted.
         */
        public SpreadPeriodState setStateDelete()
        {
            switch (m_state)
            {
             case NoChange : m_state = SpreadPeriodState.Deleted;   break;
             case Modified : m_state = SpreadPeriodState.Deleted;   break;
             case Inserted : m_state = SpreadPeriodState.Uninserted; break;

             default: break;
            }
            return m_state;
        }

        public void markInserted()
        {
            m_state = SpreadPeriodState.Inserted;
        }

        public void restrictAllValues()
        {
            if (m_periodData != null)
            {
                for (int i = 0; i < m_periodData.length; i++)
                {
                    m_periodData[i] = Double.NaN;
                }
            }
        }

        /**
         * @return false if one of field in array has non-zero value; true otherwise
         */
        boolean isAllZero()
        {
            // NaN compares unequal to 0, so a NaN value makes this return false.
            for( double value : m_periodData )
            {
                if( value != 0 ) return false;
            }

            return true;
        }
    }
}
