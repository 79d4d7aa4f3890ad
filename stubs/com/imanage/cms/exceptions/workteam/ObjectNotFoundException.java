// Stand-in for com.imanage.cms.exceptions.workteam.ObjectNotFoundException (iManage WorkSite WorkTeam API): the named object does not exist.
package com.imanage.cms.exceptions.workteam;

public class ObjectNotFoundException extends WorkteamException {
    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(String message) {
        super(message);
    }
}
