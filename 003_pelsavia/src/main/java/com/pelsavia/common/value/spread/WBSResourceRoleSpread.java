package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

import java.util.Date;

/**
 * Base class of {@link WBSRoleSpread} and {@link WBSResourceSpread}, which represent a set of
 * spread periods associated with a particular {@link Role}/{@link Resource} assignment to a
 * {@link WBS}. This object provides access to the aggregate spread data by
 * {@link SummaryAssignmentSpreadPeriod} for this particular WBS assignment.
 *
 * @see WBSRoleSpread
 * @see WBSResourceSpread
 * @see SummaryAssignmentSpreadPeriod
 */
public abstract class WBSResourceRoleSpread
    extends SummaryAssignmentSpread
{
    /**
     * Constructs a WBSResourceRoleSpread object with the specified data.
     *
     * @param spreadData the data to be contained in the constructed WBSResourceRoleSpread object
     */
    public WBSResourceRoleSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Returns the {@link ObjectId} of the {@link WBS} to which this value belongs.
     *
     * @return the ObjectId of the WBS to which this resource role belongs
     */
    public ObjectId getWBSObjectId()
    {
        // Null until setWBSObjectId is called, because the constructor leaves it unset.
        return m_wbsObjectId;
    }

    /**
     * Sets the ObjectId of the {@link WBS} to which this resource/role belongs.
     *
     * @param wbsObjectId the ObjectId of the WBS to which this resource/role belongs
     */
    public void setWBSObjectId(ObjectId wbsObjectId)
    {
        m_wbsObjectId = wbsObjectId;
    }

    @Override protected SpreadPeriod createSpreadPeriod(Date spreadDate)
    {
        // Both factory overloads must return the same period type. That way every period of this
        // spread implements WBSResourceRoleSpreadPeriod, whether it was looked up by date or by
        // index.
        return new WBSResourceRoleSpreadPeriodImpl(spreadDate);
    }

    @Override protected SpreadPeriod createSpreadPeriod(int spreadDateIndex)
    {
        return new WBSResourceRoleSpreadPeriodImpl(spreadDateIndex);
    }

    /**
     * This class is not static, so each period keeps a reference to its enclosing spread and reads
     * the financial period map from it.
     */
    class WBSResourceRoleSpreadPeriodImpl
        extends SummaryAssignmentSpreadPeriodImpl implements WBSResourceRoleSpreadPeriod
    {
        /**
         * Constructs a spread period for this spread data, identified by the specified spread
         * date.
         *
         * @param spreadDate a date that lies within this spread period to be created
         */
        public WBSResourceRoleSpreadPeriodImpl(Date spreadDate)
        {
            super(spreadDate);
        }

        /**
         * Constructs a spread period for this spread data, identified by the specified spread
         * date index.
         *
         * @param spreadDateIndex an index for this spread period to be created
         */
        public WBSResourceRoleSpreadPeriodImpl(int spreadDateIndex)
        {
            super(spreadDateIndex);
        }
    }

    private ObjectId m_wbsObjectId;
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -4186747269908256539L;
}
