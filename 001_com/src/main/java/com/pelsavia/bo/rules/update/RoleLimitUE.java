package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * UpdateProcessor for the RoleLimit business object.
 */
public class RoleLimitUE extends BOUpdateProcessor
{
    /**
      * Constructor. Call super.
      *
      * @param pTran   Phoenix transaction
      */

   public RoleLimitUE( PTransaction pTran )
   {
      super( pTran );
   }
}
