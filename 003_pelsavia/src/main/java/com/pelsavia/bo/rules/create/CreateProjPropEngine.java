package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.infr.blobutils.BlobPropertyList;

/**
 * Create Engine for ProjProperty bo.
 */
public class CreateProjPropEngine extends CreateEngineImpl {
    
    /**
     * Constructor
     * 
     * @param pTran PTransaction object
     */
    public CreateProjPropEngine(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Set the default Type and value for a newly created ProjProp BO.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
        // Base defaults run first. Then the type is copied from the new row, and the property
        // value starts as a property list holding only the root node "/".
        super.setDynamicDefaults(defaultBO, newBO);
        
        // Copies the caller's type as given, null included.
        defaultBO.setValue(ProjPropDef.FLD_ProjPropTypeInt, newBO.getValue(ProjPropDef.FLD_ProjPropTypeInt));
        BlobPropertyList bpl = new BlobPropertyList();
        bpl.addNode("/");
        defaultBO.setValue(ProjPropDef.FLD_PropValue, bpl.toString());
    }
}
