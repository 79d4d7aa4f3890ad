/*
 * Holds one time bucket of a tree-table grid row: a data value and an availability value, both
 * Serializable but read and summed as doubles. It also carries the week, month, bucket and
 * spread-month start dates and the financial period that place the cell on the timescale.
 * Constructors fix the dates and zero the data, the add and increment methods accumulate doubles
 * into the data with any non-Double value read as zero, and a lazily created map collects object
 * ids against the cell.
 */
package com.pelsavia.to.treetable.data;

import com.pelsavia.common.value.RPObjectId;
import com.pelsavia.to.common.FinancialPeriodTO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RPGridCell implements Serializable, Cloneable
{
	private static final long serialVersionUID = 7226253376957084572L;

	public static final String LS = System.getProperty("line.separator");

	protected CellActionType m_actionType = CellActionType.NO_OP;
    protected CellType m_cellType = CellType.QUANTITY;

    /**
     * Constructors and init set this to 0.0 and clear sets it to null, while setDataValue accepts
     * any Serializable, so readers must not assume a Double.
     */
    protected Serializable  m_data;
    protected Serializable  m_available;
    
    protected Date    m_monthStartDate;
    protected FinancialPeriodTO m_financialPeriod;
    
    protected Date    m_weekStartDate;
    
    protected Date    m_spreadMonthStartDate;
    private Date    m_bucketStartDate;
    
    /**
     * Null until the first addKey, so getKeyMap can return null.
     */
    protected Map<Long, RPObjectId>  m_keyMap;
    /**
     * Transient, so a deserialized cell comes back with false.
     */
    protected transient boolean m_updated = false;

    public RPGridCell()
    {
        init();
    }

    public RPGridCell(Calendar p_weekStart, Calendar p_monthStart)
    {
        this(TimescaleType.WEEK, p_weekStart, p_monthStart);
    }
    
    /**
     * With WEEK the week start becomes both the week and bucket date; with any other timescale the
     * bucket date is the month start and the week start date stays null, since init is not called
     * here. p_monthStart must be non-null, and p_weekStart too for WEEK.
     */
    public RPGridCell(TimescaleType p_timescale, Calendar p_weekStart, Calendar p_monthStart)
    {
        if (p_timescale == TimescaleType.WEEK) {
        	setWeekStartDate(p_weekStart.getTime());
        	setBucketStartDate(p_weekStart.getTime());
        }
        else {
        	setBucketStartDate(p_monthStart.getTime());
        }

        setMonthStartDate(p_monthStart.getTime());

        m_data = 0.0;
    }
    
    public boolean isUpdated() {
    	return m_updated;
    }
    
    public void setUpdated(boolean flag) {
    	m_updated = flag;
    }
    
    public void clear() {
    	m_data = null;
    }

    /**
     * Called by the no-argument constructor; stamps week and month start with the current time and
     * resets data to 0.0 without touching the bucket date.
     */
    public final void init()
    {
        m_weekStartDate = Calendar.getInstance().getTime();
        m_monthStartDate = Calendar.getInstance().getTime();

        m_data = 0.0;
        m_updated = false; // not yet updated (unsaved)
    }

    public void setCellActionType(CellActionType p_actionType)
    {
        m_actionType = p_actionType;
    }

    public CellActionType getCellActionType()
    {
        return m_actionType;
    }

    public void setCellType(CellType p_type)
    {
        m_cellType = p_type;
    }

    public CellType getCellType()
    {
        return m_cellType;
    }

    public void setDataValue(Serializable p_value)
    {
        m_data = p_value;
    }
    
    public void setAvailableValue(Serializable p_value)
    {
        m_available = p_value;
    }    
    
    /**
     * If the data is null or not a Double the cast or unboxing throws, the exception is swallowed
     * and val stays 0, so the data is replaced by p_value; e.g. data 2.0 plus 1.5 gives 3.5, but
     * data "x" plus 1.5 gives 1.5.
     */
    public void addDataValueDouble(double p_value)
    {
        double val = 0.0d;
        
        try {
        	val = (Double) m_data;
        }
        catch (Exception e) {
        }

        m_data = val + p_value;
    }

    
    public void setDataValueDouble(double p_value)
    {
        m_data = p_value;
    }

    public void setAvailableValueDouble(double p_value)
    {
        m_available = p_value;
    }    
    
    public Serializable getDataValue()
    {
        return m_data;
    }

    /**
     * Missing availability reads as 0.0 rather than null.
     */
    public Serializable getAvailableValue()
    {
    	if(null != m_available) {
    		return m_available;
    	}
        return 0d;
    }

    /**
     * Null and non-Double data both read as 0.0, so a cleared cell adds nothing to a sum.
     */
    public Double getDataValueDouble()
    {
    	if ((null != m_data) && (m_data instanceof Double)) {
    		return ((Double) m_data);
    	}
    	else {
            return 0d;
    	}
    }
    public Double getAvailableValueDouble()
    {
    	if ((null != m_available) && (m_available instanceof Double)) {
    		return ((Double)m_available);
    	}
    	else {
    		return Double.valueOf(0);
    	}
    }
    
    public final void setMonthStartDate(Date p_monthStartDate)
    {
        m_monthStartDate = p_monthStartDate;
    }

    public Date getMonthStartDate()
    {
        return m_monthStartDate;
    }

    public Calendar getMonthStartCalendar()
    {
        Calendar ret = Calendar.getInstance();
        ret.setTime(m_monthStartDate);
        return ret;
    }

    public final void setWeekStartDate(Date p_weekStartDate)
    {
        m_weekStartDate = p_weekStartDate;
    }

    public Date getWeekStartDate()
    {
        return m_weekStartDate;
    }

    public Calendar getWeekStartCalendar()
    {
        Calendar ret = Calendar.getInstance();
        ret.setTime(m_weekStartDate);
        return ret;
    }

    public FinancialPeriodTO getFinancialPeriod()
    {
        return m_financialPeriod;
    }

    public void setFinancialPeriod(FinancialPeriodTO p_financialPeriod)
    {
        m_financialPeriod = p_financialPeriod;
    }

    /**
     * super.clone already copies every field, including the bucket and spread-month dates, the key
     * map reference and the updated flag; the setters reassign the same references, so the clone
     * shares its data, dates, period and key map with this cell.
     */
    @Override
    public RPGridCell clone()
    {
        try {
            RPGridCell ret = (RPGridCell) super.clone();
            
            ret.setCellActionType(m_actionType);
            ret.setCellType(m_cellType);
            ret.setDataValue(m_data);
            ret.setAvailableValue(m_available);
            ret.setMonthStartDate(m_monthStartDate);
            ret.setWeekStartDate(m_weekStartDate);
            ret.setFinancialPeriod(m_financialPeriod);
                
            return ret;
        }
        catch (CloneNotSupportedException cnse) {
            throw new Error("Won't happen");
        }
    }

    @Override
    public String toString()
    {
        StringBuilder ret = new StringBuilder(64);

        ret.append("action type : ").append(m_actionType.getTypeString()).append(LS);
        ret.append("cell type : ").append(m_cellType.getTypeString()).append(LS);
        ret.append("Available : ").append(m_available).append(LS);
        ret.append("data : ").append(m_data).append(LS);
        ret.append("month start date : ").append(m_monthStartDate).append(LS);
        ret.append("week start date : ").append(m_weekStartDate).append(LS);
        ret.append("financial period : ").append(m_financialPeriod).append(LS);

        return ret.toString();
    }

    /**
     * Adds the other cell's data only when its class is exactly Double; a null own value starts at
     * 0.0 and a non-Double own value is read as 0.0 and overwritten. E.g. 2.0 incremented by a
     * cell holding 3.0 becomes 5.0, while a cell holding a String leaves it at 2.0.
     */
    protected void increment(RPGridCell gcGRow) {
        if(m_data == null)
            m_data = 0.0;

        if ((gcGRow.getDataValue() != null) && gcGRow.getDataValue().getClass().equals(java.lang.Double.class)) {
            double dwVal = getDataValueDouble();
            dwVal += gcGRow.getDataValueDouble();
            m_data = dwVal;
        }
    }
    
    public final void setBucketStartDate(Date p_bucketStartDate)
    {
    	m_bucketStartDate = p_bucketStartDate;
    }

    public Date getBucketStartDate()
    {
    	return m_bucketStartDate;
    }
    
    public Date getSpreadMonthStartDate() {
    	return m_spreadMonthStartDate;
    }
    
    public void setSpreadMonthStartDate(Date p_spreadMonthStartDate) {
    	m_spreadMonthStartDate = p_spreadMonthStartDate;
    }
    
	/**
	 * Keys by getHashCode, so two ids with the same value replace one another, and removeKey drops
	 * whichever is stored under that value.
	 */
	public void addKey(RPObjectId p_objectId) {
		if (m_keyMap == null) {
			m_keyMap = new HashMap<Long, RPObjectId>();
		}

		m_keyMap.put(p_objectId.getHashCode(), p_objectId);
	}
	
	public void removeKey(RPObjectId p_objectId)
	{
		if (m_keyMap == null) {
			return;
		}
		
		m_keyMap.remove(p_objectId.getHashCode());
	}
	
	public Map<Long, RPObjectId> getKeyMap() {
		return m_keyMap;
	}
}
