/*
 * Extends the expense category spread with a CBS object id, project ids and two per-spread maps of
 * summary values keyed by field name, and makes its periods read units under plural field names.
 * The overridden factory methods build inner period objects, which are non-static so each stays
 * bound to the spread that created it. Those periods inherit the cost getters and financial period
 * lookup from the parent period class and replace the unit getters. The id setters and summary
 * setters only store values and check nothing.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ExpenseCategoryCBSSpread extends ExpenseCategorySpread
{
    private static final long serialVersionUID = -2110916854856598582L;

    /**
     * Declared separately from the superclass's private field of the same name; the overridden
     * getter and setter below read and write only this one, so calls through them never touch the
     * superclass's field.
     */
    private ObjectId m_expenseCategoryId; 

    private ObjectId m_cbsId;

    private ObjectId m_projId; 
    private ObjectId m_projOrigId;

    /**
     * Summary units and costs are keyed by field name; setting a name again replaces the earlier
     * value, and a name never set reads back as null.
     */
    private Map<String, Unit> m_summaryUnitFields = new HashMap<String, Unit>();
    private Map<String, Cost> m_summaryCostFields = new HashMap<String, Cost>();
 
    public ExpenseCategoryCBSSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    @Override
    public ObjectId getExpenseCategoryObjectId()
    {
        return m_expenseCategoryId;
    }

    @Override
    public void setExpenseCategoryObjectId(ObjectId id)
    {
        m_expenseCategoryId = id;
    }

    public ObjectId getCbsObjectId()
    {
        return m_cbsId;
    }
 
    public void setCbsObjectId(ObjectId id)
    {
        m_cbsId = id;
    }

    public ObjectId getProjObjectId()
    {
        return m_projId;
    }

    public void setProjObjectId(ObjectId id)
    {
        m_projId = id;
    }
    
    public ObjectId getProjOrigObjectId()
    {
        return m_projOrigId;
    }
    
    public void setProjOrigObjectId(ObjectId id)
    {
        m_projOrigId = id;
    }
    
    public Unit getSummaryUnits(String unitFiled)
    {
        return m_summaryUnitFields.get(unitFiled);
    }

    public void setSummaryUnits(String unitFiled, Unit units)
    {
        m_summaryUnitFields.put(unitFiled, units);
    }
    
    public Cost getSummaryCost(String costFiled)
    {
        return m_summaryCostFields.get(costFiled);
    }

    public void setSummaryCost(String costFiled, Cost cost)
    {
        m_summaryCostFields.put(costFiled, cost);
    }
    
    @Override
    protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
    {
        return new ExpenseCategoryCBSSpreadPeriodImpl(bucketStartDate);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int bucketIdx)
    {
        return new ExpenseCategoryCBSSpreadPeriodImpl(bucketIdx);
    }
    
    /**
     * Period type produced by this spread: the parent period's cost getters and financial period
     * lookup are inherited, while each units getter here reads a plural field name (for example
     * PlannedUnits rather than the parent's PlannedUnit), and at-completion units are added.
     */
    class ExpenseCategoryCBSSpreadPeriodImpl
    extends ExpenseCategorySpreadPeriodImpl
    implements ExpenseCategoryCBSSpreadPeriod
    {
        public ExpenseCategoryCBSSpreadPeriodImpl(int bucketIdx)
        {
            super(bucketIdx);
        }
    
        public ExpenseCategoryCBSSpreadPeriodImpl(Date date)
        {
            super(date);
        }

        @Override
        public Unit getPlannedUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("PlannedUnits");
        }

        @Override
        public Unit getCumulativePlannedUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("PlannedUnits");
        }

        @Override
        public Unit getActualUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("ActualUnits");
        }

        @Override
        public Unit getCumulativeActualUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("ActualUnits");
        }

        @Override
        public Unit getRemainingUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingUnits");
        }

        @Override
        public Unit getCumulativeRemainingUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("RemainingUnits");
        }

        @Override
        public Unit getAtCompletionUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("AtCompletionUnits");
        }

        @Override
        public Unit getCumulativeAtCompletionUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits("AtCompletionUnits");
        }
    }
}
