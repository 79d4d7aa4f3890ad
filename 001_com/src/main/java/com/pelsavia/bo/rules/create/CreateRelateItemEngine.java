/*
 * Extends CreateEngineImpl with nothing but a forwarding constructor, so the superclass supplies
 * all creation steps using the provided PTransaction.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateRelateItemEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateRelateItemEngine
     */
    public CreateRelateItemEngine(PTransaction transaction) {
        super(transaction);
    }

}
