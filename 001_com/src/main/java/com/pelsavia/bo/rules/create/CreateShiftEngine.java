/*
 * Overrides nothing in CreateEngineImpl; its constructor forwards the PTransaction, so creation
 * runs entirely on inherited superclass code.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateShiftEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateShiftEngine
     */
    public CreateShiftEngine(PTransaction transaction) {
        super(transaction);
    }

}
