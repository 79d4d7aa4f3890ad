package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.schema.server.Obs;

/**
 * Create rules for OBS.
 */
public class CreateObsEngine extends CreateEngineImpl {
    /**
     * Constructor.
     * 
     * @param pTran
     *            PTransaction object.
     */
    public CreateObsEngine(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Set dynamic defaults for the parent OBS id and the GUID
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
        Obs defaultObs = (Obs) defaultBO;
        Obs newObs = (Obs) newBO;
        // clear the parent id if not specified
        if (!newObs.isFieldChanged(1)) {
            defaultObs.setParentObsId(null);
        }
        defaultObs.setGuid(GuidHelper.getEncodedGuid());
    }
}
