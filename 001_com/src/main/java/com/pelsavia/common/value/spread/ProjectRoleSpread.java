package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

/**
 * The summary spread of one role in one project.
 */
public class ProjectRoleSpread extends ProjectResourceRoleSpread
{
    private static final long serialVersionUID = 1L;

    /**
     * Not set by the constructor; stays null until setRoleObjectId is called.
     */
    private ObjectId m_roleObjectId;

    /**
     * Creates a view of spread data
     * @param spreadData data to be encapsulated in a view
     */
    public ProjectRoleSpread(SpreadData spreadData)
    {
        // The parent view gets the spread data; this class only adds the role id on top.
        super(spreadData);
    }

    public ObjectId getRoleObjectId()
    {
        return m_roleObjectId;
    }

    public void setRoleObjectId(ObjectId roleObjectId)
    {
        m_roleObjectId = roleObjectId;
    }
}
