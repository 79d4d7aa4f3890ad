/*
 * Passes its PTransaction to CreateEngineImpl and overrides no methods, leaving every part of
 * record creation to the inherited implementation.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateReportJobEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateReportJobEngine
     */
    public CreateReportJobEngine(PTransaction transaction) {
        super(transaction);
    }

}
