/*
 * Declares a CreateEngineImpl subclass that redefines nothing, so its forwarded PTransaction is
 * used by the inherited creation logic alone.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateUnitMeasureEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateUnitMeasureEngine
     */
    public CreateUnitMeasureEngine(PTransaction transaction) {
        super(transaction);
    }

}
