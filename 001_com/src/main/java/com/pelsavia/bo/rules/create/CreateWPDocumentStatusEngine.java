/*
 * Holds just a constructor that passes its PTransaction to CreateEngineImpl, so every default and
 * creation step is taken unchanged from the superclass.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateWPDocumentStatusEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateWPDocumentStatusEngine
     */
    public CreateWPDocumentStatusEngine(PTransaction transaction) {
        super(transaction);
    }

}
