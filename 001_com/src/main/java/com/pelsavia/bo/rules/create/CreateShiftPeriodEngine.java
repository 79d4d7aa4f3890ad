/*
 * Extends CreateEngineImpl with only a forwarding constructor, so the PTransaction goes to the
 * superclass and all creation logic stays inherited.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateShiftPeriodEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateShiftPeriodEngine
     */
    public CreateShiftPeriodEngine(PTransaction transaction) {
        super(transaction);
    }

}
