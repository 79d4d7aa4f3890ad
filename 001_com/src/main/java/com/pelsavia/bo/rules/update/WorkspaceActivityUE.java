package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * Rules for WorkspaceActivity.
 *
 */

public class WorkspaceActivityUE extends UpdateEngineImpl {

    /**
     * Constructor.
     *
     * @param pTran The PTransaction
     */
    public WorkspaceActivityUE(PTransaction pTran) {
        // No rules beyond the base update processor.
        super(pTran);
    }
}
