/*
 * Update engine bound to a transaction through its parent, whose per-row field validation checks
 * nothing.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class InitiationUE extends UpdateEngineImpl {

   public InitiationUE(PTransaction pTran)
   {
      super(pTran);
   }
   
   @Override
   protected BOFieldException performFieldValidationRow( 
                                 final BusinessObject bo,
                                 final boolean bUserChanged, 
                                 final BOFieldException bfe)
   {
     // Returns bfe as received, leaving whatever it already holds and adding nothing for this row.
     return bfe;
   }

}
