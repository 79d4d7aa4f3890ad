/*
 * Create engine for activity codes: when field 4 of the new code was not set, the default's
 * ParentActivityCodeId is set to null; otherwise the default is left as it is.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityCode;

public class CreateActivityCodeEngine extends CreateEngineImpl
{
   public CreateActivityCodeEngine(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Sets dynamic default for a ParentActivityCodeId field.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      ActivityCode newActivityCode = (ActivityCode) newBO;
      // The check is against the new object, while the change goes to the default object.
      if (!newActivityCode.isFieldChanged(4)) {
         ActivityCode dftActivityCode = (ActivityCode) defaultBO;
         dftActivityCode.setParentActivityCodeId(null);
      }
   }
}
