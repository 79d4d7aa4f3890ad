/*
 * Update engine for dashboard user records that adds only a transaction-taking constructor to
 * UpdateEngineImpl.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class DashboardUserUE extends UpdateEngineImpl {


    public DashboardUserUE(PTransaction pTran) {
        super(pTran);
    }

}
