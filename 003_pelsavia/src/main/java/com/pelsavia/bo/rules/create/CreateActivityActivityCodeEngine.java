/*
 * Create engine for activity code assignments that fills two defaults. createStaticDefault builds
 * the parent's static default, then uses a direct SQL select to look up the actv_code_type_id of
 * the code in field 8 of the new object, and stores it as an ObjectId in field 7.
 * setDynamicDefaults, when field 5 was not set by the caller, loads the assignment's activity with
 * only ProjectId and copies that project id onto the default. A missing row set or activity raises
 * BONotFoundException.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;

/**
 * This class is used for setting dynamic defaults for fields in the
 * ActivityActivityCode business object.
 */
public class CreateActivityActivityCodeEngine extends CreateEngineImpl
{
   /**
    * Field list passed to the DAO load, which limits the activity fetch to ProjectId.
    */
   static final String LOADING_FIELDS = ActivityDef.FLD_ProjectId;

   public CreateActivityActivityCodeEngine(PTransaction pTran)
   {
      super(pTran);
   }

   @Override
   protected BusinessObject createStaticDefault(BusinessObject newBO) throws PhoenixException
   {
      BusinessObject defaultBO = super.createStaticDefault(newBO);
      try {
         // Get the id of the parent for this activity code assignment. The
         // code below does not use a DAO.
         final String selectQuery = "select actvcode.actv_code_type_id from actvcode"
                                    + " where actvcode.actv_code_id = ?";
         // The new object's field 8 is bound as an INTEGER to the single placeholder.
         PrmRowSet rowSet = executeSelect(selectQuery, Types.INTEGER, newBO.getValue(8));
         // A null result stops creation with a not-found error for the activity code type.
         if(rowSet == null)
            throw new BONotFoundException(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, "Unable to load the associated activity code type");
         // Column 1 of the first row is the type id, which is wrapped as an ObjectId and stored in
         // field 7.
         rowSet.first();
         ObjectId parentId = new ObjectId(rowSet.getInt(1));
         defaultBO.setValue(7, parentId);
         return defaultBO;
      } catch (IOException ex) {
         throw new PhoenixException(ex.getMessage(), ex);
      } catch (PrmRowSetException ex) {
         throw new PhoenixException(ex.getMessage(), ex);
      }
   }

   /**
    * Sets dynamic defaults.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      ActivityActivityCode newActivityActivityCode = (ActivityActivityCode) newBO;
      // A field 5 value set by the caller is respected; the activity is loaded only when the field
      // was left unset.
      if (!newActivityActivityCode.isFieldChanged(5)) {
         // The activity is keyed by the new object's activity id and fetched with only the
         // LOADING_FIELDS.
         Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTransaction, LOADING_FIELDS,
                                                                                                    newActivityActivityCode.getActivityId());
         if (activity == null)
            throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Unable to load associated activity");
         ActivityActivityCode defaultActivityActivityCode = (ActivityActivityCode) defaultBO;
         defaultActivityActivityCode.setProjectId(activity.getProjectId());
      }
   }

}
