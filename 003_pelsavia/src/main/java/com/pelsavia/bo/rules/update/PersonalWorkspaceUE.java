package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * Update engine implementation class for the PersonalWorkspace business object.
 */
public class PersonalWorkspaceUE extends UpdateEngineImpl
{
    /**
     * PWeb settings key
     */
    public static final String PWEB_SETTINGS = "pweb_settings";

    /**
     * key for WebPM settings
     */
    public static final String PH_WEBPM_SETTINGS = "webpm";

    /**
     * key for common settings
     */
    public static final String PH_COMMON_SETTINGS = "common";


    /**
     * Constructs a <code>PersonalWorkspaceUE</code> object.
     * @param pTran a <code>PTransaction</code> object.
     */
    public PersonalWorkspaceUE(PTransaction pTran)
    {
        super(pTran);
    }
}
