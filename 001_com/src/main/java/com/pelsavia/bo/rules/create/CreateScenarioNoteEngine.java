/*
 * Subclasses CreateEngineImpl with a pass-through constructor only, so all defaults and creation
 * steps come from the superclass and its PTransaction.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateScenarioNoteEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateScenarioNoteEngine
     */
    public CreateScenarioNoteEngine(PTransaction transaction) {
        super(transaction);
    }

}
