/*
 * Create engine for EPS filter preferences: for each new business object, its batch step runs the
 * inherited insertValueOrDefault on every field the EPS filter definition lists as directly
 * dependent on GroupCalc, under the EPS_FILTER view-type namespace.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

/**
 * "Create" rules for EPS filters
 */
public class CreateEPSFilterEngine extends AbstractCreateViewPrefEngine {
    /**
     * Resolved once when the class loads, so every batch uses the same field list.
     */
    private static final String[] GROUP_CALC_FIELDS = EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields(EPSFilterDef.FLD_GroupCalc);

    protected CreateEPSFilterEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException {
        // Nothing is added, so callers get an empty list.
        List ret = new ArrayList();
        String ns = ViewType.EPS_FILTER.toString() + '.';
        for (BusinessObject bo : newBOs) {
            try {
                for (int i = 0; i < GROUP_CALC_FIELDS.length; i++) {
                   insertValueOrDefault(bo, ns, GROUP_CALC_FIELDS[i]);
                }
            } catch (PrmRowSetException e) {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return ret;
    }

    @Override
    protected String getViewPrefIdColumnName() {
        return EPSFilterDef.FLD_EPSFilterId;
    }
}
