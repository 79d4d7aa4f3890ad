/*
 * Wraps another create engine and forwards each overridden hook to it with the same arguments,
 * returning its result and letting its exceptions propagate. A subclass can therefore replace only
 * the hooks it needs and keep forwarding for the rest. Methods not overridden here run the
 * inherited create-engine code on this object itself, which is built on the transaction passed to
 * the constructor.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

public class CreateEngineDelegate extends CreateEngineImpl {
    /**
     * The wrapped engine that receives every forwarded call; subclasses also call it directly for
     * steps they do not route through these overrides.
     */
    protected CreateEngineImpl delegate;

    public CreateEngineDelegate(PTransaction pTran, CreateEngineImpl ce) {
        super(pTran);
        delegate = ce;
    }

    @Override
    protected void checkRequiredColumns(BusinessObject newBO, int[] cols) throws PhoenixException
    {
        delegate.checkRequiredColumns(newBO, cols);
    }

    @Override
    protected BusinessObject createDefaultBO(BusinessObject newBO) throws PhoenixException {
        return delegate.createDefaultBO(newBO);
    }

    @Override
    protected BusinessObjectDef resolveDataSource() {
        return delegate.resolveDataSource();
    }

    @Override
    protected int[] getRequiredColumnIds() throws PhoenixException {
        return delegate.getRequiredColumnIds();
    }

    @Override
    protected void afterCreate(BusinessObject newBO) throws PhoenixException {
        delegate.afterCreate(newBO);
    }

    @Override
    protected void convertIsnull(String BOName) {
        delegate.convertIsnull(BOName);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
        delegate.onPrepareDefaults(defaultBO, newBO);
    }

    @Override
    protected void processCreateDefaults(BusinessObject[] newBOs) throws PhoenixException {
        delegate.processCreateDefaults(newBOs);
    }

    @Override
    protected ObjectId[] finishCreateBatch(BusinessObject[] newBOs, boolean beganTransaction, BaseUpdateEngine ue) throws PhoenixException {
        return delegate.finishCreateBatch(newBOs, beganTransaction, ue);
    }
}
