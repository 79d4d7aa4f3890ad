/*
 * Subclasses CreateEngineImpl without overriding anything, so creating a record relies wholly on
 * inherited code, which receives the PTransaction passed here.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateActivityStepTemplateItemEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateActivityStepTemplateItemEngine
     */
    public CreateActivityStepTemplateItemEngine(PTransaction transaction) {
        super(transaction);
    }

}
