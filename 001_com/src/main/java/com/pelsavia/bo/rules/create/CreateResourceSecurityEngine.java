/*
 * Inherits all creation logic from CreateEngineImpl, with a constructor that hands its
 * PTransaction to the superclass and no overridden methods.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateResourceSecurityEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateResourceSecurityEngine
     */
    public CreateResourceSecurityEngine(PTransaction transaction) {
        super(transaction);
    }

}
