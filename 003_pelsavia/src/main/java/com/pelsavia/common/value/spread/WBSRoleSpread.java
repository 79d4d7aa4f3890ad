package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

/**
 * WBSRoleSpread is a specialized form of {@link WBSResourceRoleSpread} that represents a set of
 * spread periods associated with a particular {@link Role} assignment to a {@link WBS}. This
 * object provides access to the aggregate spread data by
 * {@link SummaryAssignmentSpreadPeriod} for this particular WBS assignment.
 *
 * @see WBSResourceRoleSpread
 * @see SummaryAssignmentSpreadPeriod
 */
public class WBSRoleSpread
    extends WBSResourceRoleSpread
{
    /**
     * Constructs a WBSRoleSpread object with the specified data.
     *
     * @param spreadData the data to be contained in the created WBSRoleSpread object
     */
    public WBSRoleSpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Get the ObjectId of the {@link Role} to which this spread belongs.
     *
     * @return the ObjectId of the Role to which this spread belongs
     */
    public ObjectId getRoleObjectId()
    {
        // Null until setRoleObjectId is called, because the constructor leaves it unset.
        return m_roleObjectId;
    }

    /**
     * Sets the ObjectId of the {@link Role} to which this spread belongs.
     *
     * @param roleObjectId the ObjectId of the Role to which this spread belongs
     */
    public void setRoleObjectId(ObjectId roleObjectId)
    {
        // Stored as given, with no check for null.
        m_roleObjectId = roleObjectId;
    }

    private ObjectId m_roleObjectId;
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1768881063119032760L;
}
