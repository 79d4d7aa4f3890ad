/*
 * Create engine for activity code types whose dynamic defaults make two independent checks, each
 * changing the default only when the matching field of the new object was not set.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityCodeType;

public class CreateActivityCodeTypeEngine extends CreateEngineImpl
{
   public CreateActivityCodeTypeEngine(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Sets dynamic defaults for ProjectId and MaxCodeLength fields.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      ActivityCodeType dftActivityCodeType = (ActivityCodeType) defaultBO;
      ActivityCodeType newActivityCodeType = (ActivityCodeType) newBO;

      // If field 1 is unset, the default ProjectId becomes null.
      if (!newActivityCodeType.isFieldChanged(1))
         dftActivityCodeType.setProjectId(null);

      // If field 6 is unset, the default MaxCodeLength becomes 7; a length set by the caller is
      // kept.
      if (!newActivityCodeType.isFieldChanged(6))
         dftActivityCodeType.setMaxCodeLength(7);
   }
}
