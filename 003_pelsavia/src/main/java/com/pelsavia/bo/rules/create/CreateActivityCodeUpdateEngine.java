/*
 * Create engine for activity code updates. It first checks that the pending activity code id can
 * be read from the new object's row set. It then takes ProjectId from the activity cached in the
 * transaction and copies it, with the activity id, onto the default. A missing cached activity
 * raises BOFieldException.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSetException;

public class CreateActivityCodeUpdateEngine extends CreateEngineImpl
{
   public CreateActivityCodeUpdateEngine(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Sets dynamic defaults.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      // The value read here is discarded; only a PrmRowSetException from the read matters, and it
      // becomes a BOFieldException saying the field has to be set.
      try {
         newBO.getPrmRowSet().getObject(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);
      } catch (PrmRowSetException excp) {
         throw new BOFieldException(ActivityCodeUpdateDef.FLD_PendingActivityCodeId, " Field " + ActivityCodeUpdateDef.FLD_PendingActivityCodeId + " has to be set");
      }

      // Project id is taken from the cached activity
      ActivityCodeUpdate newActivityCodeUpdate = (ActivityCodeUpdate) newBO;
      // A null ActivityId fails at toInteger here, before the cache lookup.
      int actId = newActivityCodeUpdate.getActivityId().toInteger();
      // The cache lookup asks for ProjectId and ActivityId as a comma-separated field list, keyed
      // by an ObjectId rebuilt from the id.
      Activity activity = (Activity) m_pTransaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, StrUtil.toCSV(ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId), new ObjectId(actId));

      if (activity != null) {
         ActivityCodeUpdate defaultActivityCodeUpdate = (ActivityCodeUpdate) defaultBO;
         defaultActivityCodeUpdate.setProjectId(activity.getProjectId());
         // ActivityId is set on the default through the ActivityActivityCode field name constant,
         // boxed as an Integer.
         defaultActivityCodeUpdate.setValue(ActivityActivityCodeDef.FLD_ActivityId, Integer.valueOf(actId));
         return;
      } else
         throw new BOFieldException(UserDefinedFieldValueDef.FLD_UDFTypeId, "UserDefinedFieldValue is not found. UDFTypeId=" + newActivityCodeUpdate.getActivityCodeTypeId());

   }

}
