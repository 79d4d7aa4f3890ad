/*
 * Update engine that takes its transaction through the parent constructor and turns per-row field
 * validation into a pass-through.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class InitiationStageUserUE extends UpdateEngineImpl {

   public InitiationStageUserUE(PTransaction pTran)
   {
      super(pTran);
   }
   
   
   @Override
   protected BOFieldException performFieldValidationRow( 
                                 final BusinessObject bo,
                                 final boolean bUserChanged, 
                                 final BOFieldException bfe)
   {
     // Hands back the given bfe unchanged, adding no errors whatever bo or bUserChanged hold.
     return bfe;
   }
}
