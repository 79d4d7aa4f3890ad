package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.UserEngine;

/**
 * Create rules for UserEngine: the named-user flag defaults to true.
 */
public class CreateUserEngineEngine extends CreateEngineImpl {

    /**
     * Constructs a CreateUserEngineEngine
     */
    public CreateUserEngineEngine(PTransaction transaction) {
        super(transaction);
    }

    /**
     * Set the default field values for the new BusinessObject.
     * 
     * @param bo The BusinessObject instance to set the default field values on.
     * @param inputBO The BusinessObject instance containing this BusinessObject's input field values.
     * @exception PhoenixException
     */
    protected void setDefaultValues(BusinessObject bo, BusinessObject inputBO) throws PhoenixException {
        UserEngine engine = (UserEngine)bo;
        UserEngine inputEngine = (UserEngine)inputBO;
        
        // The default applies only when the caller left this field unset; an explicit false from
        // input is kept.
        if (!inputEngine.isFieldChanged(3)) {
            engine.setNamedUserFlag(true);
        }
    }

}
