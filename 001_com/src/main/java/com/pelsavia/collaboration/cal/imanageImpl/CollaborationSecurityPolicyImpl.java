package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.SecurityPolicy;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.cal.CollaborationSecurityPolicy;
import com.pelsavia.collaboration.cal.CollaborationSecurityTarget;

/**
 * Adapts an iManage security policy. A user or group the policy does not name has no access.
 */
public class CollaborationSecurityPolicyImpl implements CollaborationSecurityPolicy
{
    private SecurityPolicy securityPolicy;
    private boolean inherited;

    protected CollaborationSecurityPolicyImpl(SecurityPolicy securityPolicy)
    {
        // Without the flag the policy counts as set on the item itself, not inherited.
        this(securityPolicy, false);
    }

    protected CollaborationSecurityPolicyImpl(SecurityPolicy securityPolicy, boolean inherited)
    {
        this.securityPolicy = securityPolicy;
        this.inherited = inherited;
    }

    public String getDisplayName()
    {
        return securityPolicy.getName();
    }

    /**
     * The policies of the library carry no description.
     */
    public String getDescription()
    {
        return null;
    }

    public AccessLevel getAccessLevelFor(CollaborationSecurityTarget target)
        throws PhoenixException
    {
        String right = securityPolicy.getAccessRight(target.getName());
        // A target the policy does not name gets NO_ACCESS; any named right goes through
        // AccessLevel.fromString.
        return right == null ? AccessLevel.NO_ACCESS : AccessLevel.fromString(right);
    }

    public boolean isInherited()
    {
        return inherited;
    }

    SecurityPolicy getSecurityPolicy()
    {
        return securityPolicy;
    }
}
