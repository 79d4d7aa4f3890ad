/*
 * Builds the EPS variant of user access control from the session's user id and the request
 * manager's super-user check.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.guisupport.UserAccessControlBuilder;

/**
 *  Factory to build an User Access Control to use in the EPS
 */
public class EPSUserAccessControlBuilder extends UserAccessControlBuilder {

    @Override
    protected UserAccessControl getUAC(PSessionCommands psession,
        ReqMgr reqMgr, PRequest request) {
        // The numeric session user id is passed as its decimal string form.
        return new EPSUserAccessControl(Integer.toString(psession.getUserId()),
            reqMgr.isSuperUser(request));
    }
}
