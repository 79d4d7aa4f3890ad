/*
 * Create engine for dictionary view preferences whose batch step runs the inherited
 * insertValueOrDefault on the ActivityCodeSelectedProjects field of each new business object,
 * under the DictionaryView. namespace.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;

/**
 * Create engine for dictionary views.
 */
public class CreateDictionaryViewEngine extends AbstractCreateViewPrefEngine {
    /**
     * Constructor.
     *
     * @param pTran  PTransaction object.
     */
    public CreateDictionaryViewEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected String getViewPrefIdColumnName() {
        return DictionaryViewDef.FLD_ViewPrefId;
    }

    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException {
        String ns = "DictionaryView.";
        // Never assigned, so the batch step returns null.
        List toReturn = null;
        for(int i = 0; i < newBOs.length; i++) {
            BusinessObject bo = newBOs[i];    
            try {
                insertValueOrDefault(bo, ns, DictionaryViewDef.FLD_ActivityCodeSelectedProjects);
            } catch (PrmRowSetException e) {
                // A PrmRowSetException on any object stops the loop and is rethrown as a
                // PhoenixException with the same message and cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return toReturn;
    }

}
