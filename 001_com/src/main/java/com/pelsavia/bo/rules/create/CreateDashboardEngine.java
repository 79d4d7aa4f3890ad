/*
 * Provides a CreateEngineImpl subclass whose sole member is a constructor passing the PTransaction
 * to super, keeping all inherited creation logic.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateDashboardEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateDashboardEngine
     */
    public CreateDashboardEngine(PTransaction transaction) {
        super(transaction);
    }

}
