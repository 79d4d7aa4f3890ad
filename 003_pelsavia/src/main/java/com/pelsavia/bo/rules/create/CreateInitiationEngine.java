package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.Initiation;

import java.sql.Date;
import java.util.GregorianCalendar;

/**
 * Create rules for Initiation.
 *
 */
public class CreateInitiationEngine extends CreateEngineImpl {

    /**
     * Constructor
     *
     * @param pTran  PTransaction object.
     */
    public CreateInitiationEngine(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Add the default values. The submitted date defaults to the current time.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        Initiation defaultInit = (Initiation) defaultBO;
        // Takes the JVM clock, not the database clock. The java.sql.Date is built from the full
        // millisecond value, so the time of day is carried in it.
        GregorianCalendar gc = new GregorianCalendar();
        defaultInit.setSubmittedDate(new Date(gc.getTime().getTime()));
    }
}
