/*
 * Forwards its PTransaction to CreateEngineImpl and adds no overrides, so any defaults or checks
 * come solely from the inherited implementation.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateEstimateHistoryEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateEstimateHistoryEngine
     */
    public CreateEstimateHistoryEngine(PTransaction transaction) {
        super(transaction);
    }

}
