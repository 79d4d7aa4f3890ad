/*
 * Inherits everything from CreateEngineImpl; the lone constructor passes its PTransaction to the
 * superclass and introduces no further behavior.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateProfileEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateProfileEngine
     */
    public CreateProfileEngine(PTransaction transaction) {
        super(transaction);
    }

}
