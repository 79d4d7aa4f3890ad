/*
 * Overrides nothing in CreateEngineImpl; the constructor simply forwards the PTransaction, so
 * creation follows the superclass path unchanged.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateCwbsEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateCwbsEngine
     */
    public CreateCwbsEngine(PTransaction transaction) {
        super(transaction);
    }

}
