/*
 * Validates activity code assignment rows before they are saved. On update, a change to field 6 is
 * always rejected, and a change to field 7 is checked against the type stored for that code in
 * actvcode. On create, the scope and project of the code type, read from actvtype, are checked
 * against the row's field 4. Both lookups are cached per processor instance, keyed by id, so rows
 * that share a code or type run one select. Errors are collected into the BOFieldException that is
 * returned, and IO or rowset failures are rethrown as PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *
 * ActivityActivityCodeUE.java<br>
 * <br>
 * This update processor performs business rule validations for added or updated activity code assignments.
 */
public class ActivityActivityCodeUE extends BOUpdateProcessor
{
   /**
    * Maps a code id (field 7 value) to its one-row select of the owning type id; lives as long as
    * this processor.
    */
   private final Map<Object, PrmRowSet> codeRowSetCache;
   /**
    * Maps a code type id (field 6 value) to its one-row select of scope and project id.
    */
   private final Map<Object, PrmRowSet> codeTypeRowSetCache;

   /**
    * Constructor
    * 
    * @param pTran
    *           PTransaction
    */
   public ActivityActivityCodeUE(PTransaction pTran)
   {
      super(pTran);

      codeRowSetCache = new HashMap<Object, PrmRowSet>();
      codeTypeRowSetCache = new HashMap<Object, PrmRowSet>();
   }

   /**
    * This method is used to ensure all the fields required for update and create validation are always available.
    */
   @Override
   protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
   {
      // Added for every row, changed or not, because the checks below read these fields even when
      // the user did not edit them.
      fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeId);
      fieldSet.add(ActivityActivityCodeDef.FLD_ProjectId);
      fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
      fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeProjectId);
   }

   /**
    * Handles the field validation for the BO. Called only once per row.
    * 
    * @param bo
    *           BusinessObject
    * @param bUserChanged
    *           Flag to determine if the field validation should be done
    * @param bfe
    *           BOFieldException
    * @throws PhoenixException
    * @return BOFieldException
    */
   @Override
   protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
   {
      // Base validation runs first so its errors stay in the chain that this method extends.
      bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

      try
      {
         if (!isCreate)
         {
            // Activity Code assignments can only be changed by updating the activity code value (field 7) field. Modifying
            // the activity code type (field 6) will be an error.

            if (bo.isFieldChanged(6))
               bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, "Cannot modify the type of an existing code assignment");

            // Both checks can fire on one row, each adding its own error to bfe.
            if (bo.isFieldChanged(7))
               bfe = validateCodeTypeMatch(bfe, bo);
         }
         else
         {
            // New assignments skip the type-match check and are checked only for scope.
            bfe = validateCodeTypeScope(bfe, bo);
         }

         return bfe;
      }
      catch (IOException ex)
      {
         throw new PhoenixException(ex.getMessage(), ex);
      }
      catch (PrmRowSetException ex)
      {
         throw new PhoenixException(ex.getMessage(), ex);
      }
   }

   /**
    * Compares the type that owns the chosen code with the row's type; for example, code 12 stored
    * under type 3 on a row whose type is 5 adds an error on the type field.
    */
   private BOFieldException validateCodeTypeMatch(BOFieldException bfe, BusinessObject bo)
   throws PhoenixException, IOException, BONotFoundException, PrmRowSetException
   {
      Object codeId = bo.getValue(7);
      PrmRowSet rowSet = codeRowSetCache.get(codeId);

      // Only a missing entry triggers a query; a failed lookup throws before anything is cached,
      // so it is retried on the next row.
      if (rowSet == null)
      {
         // Load the code's type (also known as the parent)
         rowSet = executeSelect(
            "select actvcode.actv_code_type_id from actvcode where actvcode.actv_code_id = ?",
            Types.INTEGER,
            codeId
         );

         if (rowSet == null || rowSet.size() == 0)
            throw new BONotFoundException(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, "Unable to load the code type for the code value");

         codeRowSetCache.put(codeId, rowSet);
      }

      // Needed because a cached rowset may have been advanced by an earlier row, and the value is
      // read at the current position.
      rowSet.first();

      if (rowSet.getInt(1) != bo.getInt(6))
      {
         String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
            "err.ActivityCodeValueFromWrongType",
            bo.getString(7),
            bo.getString(6)
         );

         bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, sError);
      }
      
      return bfe;
   }

   /**
    * Applies the scope rule: a global type passes, a project type needs the same project id, and
    * any other scope needs the row's project to be in the type's EPS.
    */
   private BOFieldException validateCodeTypeScope(BOFieldException bfe, BusinessObject bo)
   throws PhoenixException, IOException, BONotFoundException, PrmRowSetException, BusinessRuleException
   {
      ActivityCodeTypeScope codeTypeScope;
      int codeTypeProjId;

      if (isCreate)
      {
         // Load the scope and project of the code's type
         Object codeTypeId = bo.getValue(6);
         PrmRowSet rowSet = codeTypeRowSetCache.get(codeTypeId);

         if (rowSet == null)
         {
            rowSet = executeSelect(
               "select actvtype.actv_code_type_scope, actvtype.proj_id from actvtype where actvtype.actv_code_type_id = ?",
               Types.INTEGER,
               codeTypeId
            );

            if (rowSet == null || rowSet.size() == 0)
               throw new BONotFoundException(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, "Unable to load the associated activity code type");

            codeTypeRowSetCache.put(codeTypeId, rowSet);
         }

         rowSet.first();

         // Column 1 holds the scope code that is turned into the enum; column 2 holds the owning
         // project id.
         codeTypeScope = ActivityCodeTypeScope.getActivityCodeTypeScope(rowSet.getString(1));
         codeTypeProjId = rowSet.getInt(2);
      }
      else
      {
         codeTypeScope = ActivityCodeTypeScope.getActivityCodeTypeScope(bo.getString(16));
         codeTypeProjId = bo.getInt(4);
      }

      if (codeTypeScope != ActivityCodeTypeScope.GLOBAL)
      {
         if (codeTypeScope == ActivityCodeTypeScope.PROJECT)
         {
            // Exact match only; for example, a type owned by project 40 cannot be assigned on a
            // row whose field 4 is 41.
            if (codeTypeProjId != bo.getInt(4))
            {
               String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                  "err.InvalidProjectSpecificActivityCodeValue",
                  bo.getString(7),
                  bo.getString(0)
               );

               bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeScope, sError);
            }
         }
         else
         {
            // Delegates to ObjectIdHelper, which is given the type's project id and the row's
            // field 4 project id.
            if (!ObjectIdHelper.isProjectInEps(getPTransaction(), new ObjectId(codeTypeProjId), new ObjectId(bo.getInt(4))))
            {
               String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                  "err.InvalidEPSSpecificActivityCodeValue",
                  bo.getString(7),
                  bo.getString(0)
               );

               bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeScope, sError);
            }
         }
      }
      
      return bfe;
   }
}
