package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;

/**
 * User Access Control to use in the EPS
 */
public class EPSUserAccessControl extends UserAccessControl {
    private static final long serialVersionUID = -4631234219875407154L;

    public EPSUserAccessControl(final String userId, final boolean isSuperUser) {
        super(userId, isSuperUser);
    }

    /**
     * Everything in an EPS application that is considered a 'root' object
     * should have no parent id. This would be the root enterprise project
     *
     * @param child a ProjWbs object.
     */
    @Override
    protected boolean isRootProjwbs(final Projwbs child) throws PhoenixException {
        // A row with a null or empty parent WBS id counts as a root. Nothing else is checked.
        return StrUtil.isEmpty(child.getRawString(ProjwbsDef.FLD_ParentWbsId));
    }
}
