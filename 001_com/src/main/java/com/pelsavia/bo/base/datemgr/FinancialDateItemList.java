package com.pelsavia.bo.base.datemgr;

import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.StrUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Wrapper collection for a {@link OrderedDateItemList} that also retains the list of
 * financial periods on whose start dates the values are kept.
 *
 * @see DateMgr
 */
public class FinancialDateItemList extends AbstractDateMgr
    implements Serializable, Cloneable
{
    private static final long serialVersionUID = -8110367205435315745L;

    /**
     * The period list is transient, so it is not serialized and is null after deserialization
     * until setPeriods is called again.
     */
    private transient List<FinancialPeriod> periods;
    
    /**
     * Constructor for a financial period spread collection.
     * @param weekStart the first day of the week
     * @param id the id of the object to which the collection relates
     * @param name the name of the collection
     * @param customString a custom string passed on to the base class
     * @param unitType the unit type of this date manager's values
     * @param unitAbbrev the unit-of-measure name
     */
    FinancialDateItemList(int weekStart, String id, String name, String customString,
                          String unitType, String unitAbbrev)
    {
        super(weekStart, id, name, customString, unitType, unitAbbrev);
    }
    
    /**
     * Set the List of financial periods for this collection.
     */
    void setPeriods(List<FinancialPeriod> periodList)
    {
        periods = periodList;
    }
    
    /**
     * Create a copy of this collection. The return type is narrowed to this Class
     * rather than to the base class.
     */
    public FinancialDateItemList copy2()
    {
        return (FinancialDateItemList) super.copy();
    }

    /**
     * Adds (or subtracts) the values of another date manager into this one on the
     * start date of every financial period spanned by the two, then reconciles the unit type.
     * @param mgr date manager with data to add
     * @param bSubtractMode <code>true</code> indicates subtraction
     */
    @Override
    public void accumulate(DateMgr mgr, boolean bSubtractMode) 
    {
        String mgrType = null;
        if (mgr != null)
        {
            // the date range covering both collections
            Date minDate = null;
            Date maxDate = null;
            // The range starts from this collection's own dates, and the other manager's dates
            // widen it below.
            if (this.count() > 0)
            {
                minDate = this.getStartDate();
                maxDate = this.getEndDate();
            }
            
            if (mgr.count() > 0)
            {
                Date startDate = mgr.getStartDate();
                Date endDate   = mgr.getEndDate();
                if ((minDate == null) || (minDate.after(startDate)))
                {
                    minDate = startDate;
                }

                if ((maxDate == null) || maxDate.before(endDate))
                {
                    maxDate = endDate;
                }
            }

            if ((minDate != null) && (maxDate != null))
            {
                // Both ends are mapped to financial-period indexes, and every period in between is
                // visited even when neither collection has a value there.
                int iMinPeriodIdx = FinancialPeriodLocator.findPeriodIndex(this.periods, minDate);
                int iMaxPeriodIdx = FinancialPeriodLocator.findPeriodIndex(this.periods, maxDate);
                for (int j = iMinPeriodIdx; j <= iMaxPeriodIdx; j++)
                {
                    Date fpStartDate = (Date) this.periods.get(j).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate);
                    // Mode 3 creates a zero-valued item on the period start date when none exists,
                    // so the target index is always valid.
                    int iLocatedIdx = this.locate(fpStartDate, 3);
                    if (!bSubtractMode)
                    {
                        // valueOn gives 0.0 for a date the other manager does not hold, so that
                        // period keeps its current value.
                        this.setValueAt(iLocatedIdx, this.valueOn(fpStartDate) + mgr.valueOn(fpStartDate));
                    } else
                    {
                        this.setValueAt(iLocatedIdx, this.valueOn(fpStartDate) - mgr.valueOn(fpStartDate));
                    }
                }
            }

            mgrType = mgr.getUnitType();
        }

        // Reconcile the unit type: adopt the other manager's type when none is set,
        // otherwise use type "2" when the types differ or either one is type "1".
        String srcType = this.getUnitType();
        // With no type of its own, this collection takes the other manager's type and
        // abbreviation, which are null when mgr is null.
        if (StrUtil.isEmpty(srcType))
        {
            this.setUnitType(mgrType);
            this.setUnitAbbrev(mgr == null ? null : mgr.getUnitAbbrev());
        } 
        else if (!StrUtil.isEmpty(mgrType) 
            && (!srcType.equals(mgrType) 
            || srcType.equals("1") 
            || mgrType.equals("1")))
        {
            // When the types differ, or either type is "1", the result uses type "2" and drops the
            // abbreviation.
            this.setUnitType("2");
            this.setUnitAbbrev((String) null);
        }
    }

    @Override
    public AbstractDateMgr copy()
    {
        // All the copy methods go through copy2, so each one returns a FinancialDateItemList.
        return copy2();
    }

    /**
     * @see com.pelsavia.bo.base.datemgr.OrderedDateItemList#deepCopy()
     */
    @Override
    public OrderedDateItemList deepCopy()
    {
        return copy2();
    }

    /**
     * Creates a new DateMgr that is a copy of <code>this</code>.
     */
    @Override
    public DateMgr copyAsMgr()
    {
        return copy2();
    }

    /**
     * @see com.pelsavia.bo.base.datemgr.OrderedDateItemList#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return copy2();
    }
}
