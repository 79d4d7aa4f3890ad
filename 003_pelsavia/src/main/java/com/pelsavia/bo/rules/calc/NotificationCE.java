/*
 * Passes the Notification definition to initFields in a static block and to the superclass
 * constructor alongside the engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.NotificationDef;

public class NotificationCE extends CalculateEngineImpl
{
    static
    {
        initFields(NotificationDef.NOTIFICATION_DEF);
    }

    public NotificationCE(LDBEngine engine)
    {
        super(engine, NotificationDef.NOTIFICATION_DEF);
    }
}
