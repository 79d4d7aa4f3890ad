/*
 * Declares a CreateEngineImpl subclass whose constructor forwards the PTransaction to super; with
 * no overrides, creation uses only the inherited superclass implementation.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateWorkspaceActivityEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateWorkspaceActivityEngine
     */
    public CreateWorkspaceActivityEngine(PTransaction transaction) {
        super(transaction);
    }

}
