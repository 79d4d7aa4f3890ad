/*
 * Subclasses CreateEngineImpl with a forwarding constructor only, leaving all creation behavior to
 * the inherited implementation and its PTransaction.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateJobLogEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateJobLogEngine
     */
    public CreateJobLogEngine(PTransaction transaction) {
        super(transaction);
    }

}
