package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * Update processor for dashboard users that adds no behaviour beyond BOUpdateProcessor.
 */
public class DashboardUserUE extends BOUpdateProcessor {


    public DashboardUserUE(PTransaction pTran) {
        super(pTran);
    }

}
