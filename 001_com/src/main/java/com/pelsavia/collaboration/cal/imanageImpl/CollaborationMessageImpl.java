package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Message;
import com.pelsavia.collaboration.cal.CollaborationThreadMessage;

/**
 * Adapts an iManage message of a discussion thread.
 */
public class CollaborationMessageImpl extends CollaborationItemImpl implements CollaborationThreadMessage
{
    protected CollaborationMessageImpl(Message message)
    {
        super(message);
    }

    /**
     * Releases the message's link to the business object it was posted for, so nothing refers to
     * the object through a message about to be deleted.
     */
    void prepareForDelete()
    {
        // Only the link property is cleared here; the message itself stays until the caller
        // deletes it.
        item.setPropertyValueNull(CollaborationSpaceImpl.PK_PROPERTY);
    }
}
