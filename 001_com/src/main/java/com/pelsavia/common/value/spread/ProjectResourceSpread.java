package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.ObjectId;

/**
 * The summary spread of one resource in one project.
 */
public class ProjectResourceSpread extends ProjectResourceRoleSpread
{
    private static final long serialVersionUID = 1L;

    /**
     * Not set by the constructor; stays null until setResourceObjectId is called.
     */
    private ObjectId m_resourceObjectId;

    /**
     * Creates a view of spread data
     * @param spreadData data to be encapsulated in a view
     */
    public ProjectResourceSpread(SpreadData spreadData)
    {
        // The parent view gets the spread data; this class only adds the resource id on top.
        super(spreadData);
    }

    public ObjectId getResourceObjectId()
    {
        return m_resourceObjectId;
    }

    public void setResourceObjectId(ObjectId resourceObjectId)
    {
        m_resourceObjectId = resourceObjectId;
    }
}
