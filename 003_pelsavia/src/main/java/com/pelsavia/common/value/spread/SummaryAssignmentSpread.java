package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Represents a set of spread periods associated with a particular {@link Resource} or {@link Role}
 * assignment to a {@link WBS}. This object provides access to the aggregate spread data by
 * {@link SummaryAssignmentSpreadPeriod} for this particular WBS assignment.
 * <P>
 * This object is specialized by the object types listed below.
 * </P>
 * <ul>
 * <li>{@link WBSResourceSpread}</li>
 * <li>{@link WBSRoleSpread}</li>
 * </ul>
 *
 * @see WBSResourceSpread
 * @see WBSRoleSpread
 * @see SummaryAssignmentSpreadPeriod
 */
public abstract class SummaryAssignmentSpread extends ResourceAssignmentBaseSpread
{
    /**
     * Constructs a SummaryAssignmentSpread object with the specified data.
     * @param spreadData the data to be contained in the constructed SummaryAssignmentSpread
     * object
     */
    public SummaryAssignmentSpread(SpreadData spreadData)
    {
        // Spread data handling is left to the superclass. The dates, resource type and financial
        // period map start out null and change only through their setters.
        super(spreadData);
    }

    /**
     * Get the actual start date of the summary assignment spread.
     *
     * @return the actual start {@link Date} for the summary assignment spread
     */
    public Date getActualStartDate()
    {
        return m_actualStartDate;
    }

    /**
     * Sets the actual start date for the summary assignment spread.
     *
     * @param actualStartDate the actual start date to be associated with this summary assignment
     * spread
     */
    public void setActualStartDate(Date actualStartDate)
    {
        // The Date is kept by reference, not copied, so if the caller changes it afterwards, this
        // spread sees the change. The other date setters behave the same way.
        m_actualStartDate = actualStartDate;
    }

    /**
     * Get the actual finish date of the summary assignment spread.
     *
     * @return the actual finish {@link Date} for the summary assignment spread
     */
    public Date getActualFinishDate()
    {
        return m_actualFinishDate;
    }

    /**
     * Sets the actual finish date for the summary assignment spread.
     *
     * @param actualFinishDate the actual finish date to be associated with this summary assignment
     * spread
     */
    public void setActualFinishDate(Date actualFinishDate)
    {
        m_actualFinishDate = actualFinishDate;
    }

    /**
     * Get the remaining start date of the summary assignment spread.
     *
     * @return the remaining start {@link Date} for the summary assignment spread
     */
    public Date getRemainingStartDate()
    {
        return m_remainingStartDate;
    }

    /**
     * Sets the remaining start date for the summary assignment spread.
     *
     * @param remainingStartDate the remaining start date to be associated with this summary
     * assignment spread
     */
    public void setRemainingStartDate(Date remainingStartDate)
    {
        m_remainingStartDate = remainingStartDate;
    }

    /**
     * Get the remaining finish date of the summary assignment spread.
     *
     * @return the remaining finish {@link Date} for the summary assignment spread
     */
    public Date getRemainingFinishDate()
    {
        return m_remainingFinishDate;
    }

    /**
     * Sets the remaining finish date for the summary assignment spread.
     *
     * @param remainingFinishDate the remaining finish date to be associated with this summary
     * assignment spread
     */
    public void setRemainingFinishDate(Date remainingFinishDate)
    {
        m_remainingFinishDate = remainingFinishDate;
    }

    /**
     * Get the resource type of the summary assignment spread.
     *
     * @return the resource type {@link String} for the summary assignment spread
     */
    public String getResourceType()
    {
        // Null until setResourceType is called. The value is stored as given, with no check.
        return m_resourceType;
    }

    /**
     * Sets the resource type for the summary assignment spread.
     *
     * @param resourceType the resource type to be associated with this summary assignment spread
     */
    public void setResourceType(String resourceType)
    {
        m_resourceType = resourceType;
    }

    /**
     * Sets the map of {@link Date} to the {@link com.pelsavia.common.value.ObjectId}s of the
     * corresponding FinancialPeriods. The map is stored as an unmodifiable view.
     *
     * @param financialPeriodIds the Map of Dates-to-FinancialPeriodObjectIds
     */
    public void setFinancialPeriodIds(Map<Date, ObjectId> financialPeriodIds)
    {
        // This wraps rather than copies. Later changes the caller makes to the passed map still
        // show through this view, but nothing can change the map through here. A null argument
        // makes unmodifiableMap throw NullPointerException before the field is assigned, so null
        // cannot be used to clear the map.
        m_financialPeriodIds = Collections.unmodifiableMap(financialPeriodIds);
    }

    /**
     * Provides access to the data in a particular {@link SummaryAssignmentSpread} spread period.
     */
    abstract class SummaryAssignmentSpreadPeriodImpl extends
        ResourceAssignmentBaseSpread.ResourceAssignmentSpreadPeriodBaseImpl
        implements SummaryAssignmentSpreadPeriod
    {
        /**
         * Constructs a spread period for this spread data, identified by the specified spread
         * date.
         *
         * @param spreadDate a date that lies within this spread period to be created
         */
        public SummaryAssignmentSpreadPeriodImpl(Date spreadDate)
        {
            // The date may be any instant within the period. Matching it to a period is left to
            // the superclass constructor.
            super(spreadDate);
        }

        /**
         * Constructs a spread period for this spread data, identified by the specified spread
         * date index.
         *
         * @param spreadDateIndex an index for this spread period to be created
         */
        public SummaryAssignmentSpreadPeriodImpl(int spreadDateIndex)
        {
            // The index is passed on unchecked here. Any range rule belongs to the superclass
            // constructor.
            super(spreadDateIndex);
        }

        /**
         * This inner class is not static, so it reads the enclosing spread's map at call time. A
         * map set after the periods were built is therefore still seen.
         */
        @Override
        public ObjectId getFinancialPeriodObjectId()
        {
            // The map stays null until setFinancialPeriodIds is called, so periods return null
            // instead of failing. Lookup uses exact Date equality on the period start, down to the
            // millisecond. A key at any other instant inside the period does not match and also
            // gives null.
            return m_financialPeriodIds != null ?
                m_financialPeriodIds.get(this.getSpreadPeriodStart()) :
                null;
        }

        @Override
        public Cost getStaffedActualCost() throws SpreadFieldNotFoundException
        {
            // Each field name string must match a field in the spread data exactly. A mistyped
            // name shows up only at run time, as SpreadFieldNotFoundException. The same rule
            // applies to every accessor below.
            return this.getCost("StaffedActualCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeStaffedActualCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            // Cumulative accessors also need cumulative data to have been loaded for this spread.
            // Otherwise they throw SpreadCumulativeDataNotLoadedException, even when the field
            // exists. For example, per-period values 2, 3 and 5 give cumulative values 2, 5 and
            // 10.
            return this.getCumulativeCost("StaffedActualCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getUnstaffedActualCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("UnstaffedActualCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeUnstaffedActualCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("UnstaffedActualCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getStaffedActualOvertimeCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("StaffedActualOvertimeCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeStaffedActualOvertimeCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("StaffedActualOvertimeCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getUnstaffedActualOvertimeCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("UnstaffedActualOvertimeCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeUnstaffedActualOvertimeCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("UnstaffedActualOvertimeCost"); //$NON-NLS-1$
        }

        @Override
        public Unit getStaffedActualOvertimeUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("StaffedActualOvertimeUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeStaffedActualOvertimeUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("StaffedActualOvertimeUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getUnstaffedActualOvertimeUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("UnstaffedActualOvertimeUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeUnstaffedActualOvertimeUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("UnstaffedActualOvertimeUnits"); //$NON-NLS-1$
        }

        @Override
        public Cost getStaffedActualRegularCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("StaffedActualRegularCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeStaffedActualRegularCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("StaffedActualRegularCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getUnstaffedActualRegularCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("UnstaffedActualRegularCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeUnstaffedActualRegularCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("UnstaffedActualRegularCost"); //$NON-NLS-1$
        }

        @Override
        public Unit getStaffedActualRegularUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("StaffedActualRegularUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeStaffedActualRegularUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("StaffedActualRegularUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getUnstaffedActualRegularUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("UnstaffedActualRegularUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeUnstaffedActualRegularUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("UnstaffedActualRegularUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getStaffedActualUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("StaffedActualUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeStaffedActualUnits() throws SpreadFieldNotFoundException,
                                                             SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("StaffedActualUnits"); //$NON-NLS-1$
        }
        
        @Override
        public Unit getUnstaffedActualUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("UnstaffedActualUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeUnstaffedActualUnits() throws SpreadFieldNotFoundException,
                                                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("UnstaffedActualUnits"); //$NON-NLS-1$
        }

        @Override
        public Cost getStaffedAtCompletionCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("StaffedAtCompletionCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeStaffedAtCompletionCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("StaffedAtCompletionCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getUnstaffedAtCompletionCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("UnstaffedAtCompletionCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeUnstaffedAtCompletionCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("UnstaffedAtCompletionCost"); //$NON-NLS-1$
        }


        @Override
        public Unit getStaffedAtCompletionUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("StaffedAtCompletionUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeStaffedAtCompletionUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("StaffedAtCompletionUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getUnstaffedAtCompletionUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("UnstaffedAtCompletionUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeUnstaffedAtCompletionUnits() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("UnstaffedAtCompletionUnits"); //$NON-NLS-1$
        }

        @Override
        public Cost getPeriodActualCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("PeriodActualCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativePeriodActualCost() throws SpreadFieldNotFoundException,
                                                           SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("PeriodActualCost"); //$NON-NLS-1$
        }

        @Override
        public Unit getPeriodActualUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("PeriodActualUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativePeriodActualUnits() throws SpreadFieldNotFoundException,
                                                            SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("PeriodActualUnits"); //$NON-NLS-1$
        }

        @Override
        public Cost getPeriodAtCompletionCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("PeriodAtCompletionCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativePeriodAtCompletionCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("PeriodAtCompletionCost"); //$NON-NLS-1$
        }
        @Override
        public Unit getPeriodAtCompletionUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("PeriodAtCompletionUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativePeriodAtCompletionUnits() 
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("PeriodAtCompletionUnits"); //$NON-NLS-1$
        }

        @Override
        public Cost getPlannedCost() throws SpreadFieldNotFoundException
        {
            // Only the per-period form is offered for this field. This class has no cumulative
            // planned cost accessor.
            return this.getCost("PlannedCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getStaffedPlannedCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("StaffedPlannedCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeStaffedPlannedCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("StaffedPlannedCost"); //$NON-NLS-1$
        }

        @Override
        public Cost getUnstaffedPlannedCost() throws SpreadFieldNotFoundException
        {
            return this.getCost("UnstaffedPlannedCost"); //$NON-NLS-1$
        }
        @Override
        public Cost getCumulativeUnstaffedPlannedCost() 
                        throws SpreadFieldNotFoundException,
                               SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeCost("UnstaffedPlannedCost"); //$NON-NLS-1$
        }

        @Override
        public Unit getStaffedPlannedUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("StaffedPlannedUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeStaffedPlannedUnits() throws SpreadFieldNotFoundException,
                                                              SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("StaffedPlannedUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getUnstaffedPlannedUnits() throws SpreadFieldNotFoundException
        {
            return this.getUnits("UnstaffedPlannedUnits"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeUnstaffedPlannedUnits() 
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return this.getCumulativeUnits("UnstaffedPlannedUnits"); //$NON-NLS-1$
        }

        @Override
        public Unit getLimit() throws SpreadFieldNotFoundException
        {
            // Limit is read through the units accessor, so it comes back as a Unit, not a Cost.
            return this.getUnits("Limit"); //$NON-NLS-1$
        }
        @Override
        public Unit getCumulativeLimit() throws SpreadFieldNotFoundException
                                     , SpreadCumulativeDataNotLoadedException
        {
            // The cumulative limit adds this period's limit to those of all earlier periods, like
            // the other cumulative fields. It needs cumulative data to be loaded.
            return this.getCumulativeUnits("Limit"); //$NON-NLS-1$
        }
    }

    private Date m_actualStartDate;
    private Date m_actualFinishDate;
    private Date m_remainingStartDate;
    private Date m_remainingFinishDate;
    private String m_resourceType;
    /**
     * Holds the unmodifiable view from setFinancialPeriodIds, or null if that was never called.
     * getFinancialPeriodObjectId depends on this null state.
     */
    private Map<Date, ObjectId> m_financialPeriodIds;
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4196435544731076951L;
}
