package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

/**
 * WBSResourceSpread is a specialized form of {@link WBSResourceRoleSpread} that represents a set of
 * spread periods associated with a particular {@link Resource} assignment to a {@link WBS}. This
 * object provides access to the aggregate spread data by
 * {@link SummaryAssignmentSpreadPeriod} for this particular WBS assignment.
 *
 * @see WBSResourceRoleSpread
 * @see SummaryAssignmentSpreadPeriod
 */
public class WBSResourceSpread
    extends WBSResourceRoleSpread
{
    /**
     * Constructs a WBSResourceSpread object with the specified data.
     *
     * @param spreadData the data to be contained in the created WBSResourceSpread object
     */
    public WBSResourceSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Get the ObjectId of the {@link Resource} to which this spread belongs.
     *
     * @return the ObjectId of the Resource to which this spread belongs
     */
    public ObjectId getResourceObjectId()
    {
        // Null until setResourceObjectId is called, because the constructor leaves it unset.
        return m_resourceObjectId;
    }

    /**
     * Sets the ObjectId of the {@link Resource} to which this spread belongs.
     *
     * @param resourceObjectId the ObjectId of the Resource to which this spread belongs
     */
    public void setResourceObjectId(ObjectId resourceObjectId)
    {
        // Stored as given, with no check for null.
        m_resourceObjectId = resourceObjectId;
    }
    
    private ObjectId m_resourceObjectId;
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1665899636438878272L;
}
