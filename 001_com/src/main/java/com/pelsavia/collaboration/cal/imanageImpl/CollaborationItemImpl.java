package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Container;
import com.imanage.cms.api.workteam.Item;
import com.imanage.cms.api.workteam.SecurityPolicy;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationItem;
import com.pelsavia.collaboration.cal.CollaborationSecurityPolicy;

/**
 * Base of the adapters of iManage items: removal from the parent and the security policy.
 */
public class CollaborationItemImpl implements CollaborationItem
{
    protected Item item;

    protected CollaborationItemImpl(Item item)
    {
        this.item = item;
    }

    public void delete()
        throws CollaborationException
    {
        // An item with no parent cannot be removed through its parent, so this reports
        // OBJECT_NOT_FOUND instead of a library error.
        Container parent = item.getParent();
        if (parent == null)
            throw new CollaborationException("CollaborationItem:delete: item " + item.getId() + " has no parent",
                CollaborationException.OBJECT_NOT_FOUND);
        try
        {
            parent.deleteChild(item);
        }
        catch (WorkteamException e)
        {
            throw new CollaborationException("CollaborationItem:delete", e);
        }
    }

    public CollaborationSecurityPolicy getSecurityPolicy()
    {
        SecurityPolicy policy = item.getSecurityPolicy();
        // No policy gives null; the inherited flag is read once, when the adapter is made.
        return policy == null ? null : new CollaborationSecurityPolicyImpl(policy, item.getIsSecurityPolicyInherited());
    }
}
