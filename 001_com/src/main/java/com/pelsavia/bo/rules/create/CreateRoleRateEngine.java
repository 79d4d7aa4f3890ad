/*
 * Contains only a constructor passing the PTransaction upward, so this CreateEngineImpl subclass
 * behaves exactly like its superclass during creation.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateRoleRateEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateRoleRateEngine
     */
    public CreateRoleRateEngine(PTransaction transaction) {
        super(transaction);
    }

}
