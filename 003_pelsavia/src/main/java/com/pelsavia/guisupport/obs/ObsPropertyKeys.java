package com.pelsavia.guisupport.obs;

import com.pelsavia.guisupport.remoting.RemotePropertyKeys;

/**
 * ObsPropertyKeys class is used to specify a list of key fields used by OBS picker
 */
public interface ObsPropertyKeys extends RemotePropertyKeys
{
    /** Property key for OBS picker indicating whether user has Edit Obs Privilege */
    public static final String OBS_CAN_EDIT_PRIV = "ObsEditPrivilege";

}
