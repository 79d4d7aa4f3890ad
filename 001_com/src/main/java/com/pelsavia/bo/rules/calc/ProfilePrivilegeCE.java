/*
 * Prepares the profile-privilege definition's fields once at class load and binds each engine
 * instance to that definition; it defines no field calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;

public class ProfilePrivilegeCE extends CalculateEngineImpl {

   // Prepare fields.
   static {
      CalculateEngineImpl.prepareFields(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
   }

   public ProfilePrivilegeCE(LDBEngine ldbEngine) {
      super(ldbEngine, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
   }
}
