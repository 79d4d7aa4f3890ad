/*
 * Adds no behavior to UpdateEngineImpl; it only passes the transaction to the inherited
 * constructor.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class ResourceCodeTypeUE extends UpdateEngineImpl
{
    public ResourceCodeTypeUE( PTransaction pTran )
    {
        super( pTran );
    }
}
