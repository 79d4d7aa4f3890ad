/*
 * Inherits every creation step from CreateEngineImpl; the constructor simply passes the given
 * PTransaction upward and nothing else is defined here.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateUserDefinedCodeEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateUserDefinedCodeEngine
     */
    public CreateUserDefinedCodeEngine(PTransaction transaction) {
        super(transaction);
    }

}
