/*
 * Handles assignment update rows inside a transaction, maps each pending update field to its
 * override field and to the real assignment field, and checks date order before the rows are
 * saved. Two static ordered maps link each pending field to its override and actual counterparts;
 * the base class reads them through getPendingFieldMap, getOverrideFieldMap and
 * getPendingFieldNames. The integer at index 0 of each row is passed to getChangeSet, and that
 * change set's transaction date limits which other updates are loaded. findParent loads the owning
 * assignment, and row validation reads it as the fallback when the update has no value of its own.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AssignmentUpdateUE extends AbstractTransactionUE
{
   /**
    * Pending update field to assignment field; insertion order is kept, so findParent asks for the
    * actual fields in the order they are put in the static block.
    */
   private static Map<String, String> pendingToActualFields =
      new LinkedHashMap<String, String>();

   /**
    * Pending update field to override field, with the same six keys and order as
    * pendingToActualFields; addExtraFields loads both its keys and its values.
    */
   private static Map<String, String> pendingToOverrideFields =
      new LinkedHashMap<String, String>();

   /**
    * Comma-separated field list in the same form that the DAO load calls in this class take.
    */
   public static String ACTIVITY_LOADING_FIELDS = "AssignmentId,ProjectId,ActivityId";

   /**
    * Lower-cased copies of the pending field names, built once in the static block after both maps
    * are filled.
    */
   private static Set<String> pendingFieldNames;

   public AssignmentUpdateUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Widens the set of fields to load so that status, WBS, dates and every pending and override
    * column are present. The request user fields are added only when the inherited
    * includeRequestUser flag is set.
    */
   @Override
   protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
      throws PhoenixException
   {
      fieldSet.add(AssignmentUpdateDef.FLD_ApprovalStatus);
      fieldSet.add(AssignmentUpdateDef.FLD_WbsId);
      fieldSet.add(AssignmentUpdateDef.FLD_TransactionDate);
      fieldSet.add(AssignmentUpdateDef.FLD_HeldDate);
      fieldSet.addAll(pendingToOverrideFields.keySet());
      fieldSet.addAll(pendingToOverrideFields.values());

      if (includeRequestUser)
      {
         fieldSet.add(AssignmentUpdateDef.FLD_RequestUserId);
         fieldSet.add(AssignmentUpdateDef.FLD_RequestUserName);
      }
   }

   /**
    * Finds updates of the same assignment approved since the change set's transaction date, using
    * the row's integers at indexes 1 and 0. No extra fields are requested beyond the defaults.
    */
   @Override
   protected BusinessObject[] findExistingPendingBOs(BusinessObject bo,
      BusinessObject parent) throws PhoenixException
   {
      BusinessObject cs = getChangeSet(bo.getInt(0));
      return loadApprovedSince(AssignmentUpdate.class,
         AssignmentUpdateDef.FLD_AssignmentId,
         (Date)cs.getValue(ChangeSetDef.FLD_TransactionDate),
         bo.getInt(1),
         bo.getInt(0),
         new String[0]);
   }

   /**
    * Looks up the change set but discards it and returns null, so no held rows are reported for
    * assignment updates.
    */
   @Override
   protected BusinessObject[] findExistingHeldBOs(BusinessObject bo)
      throws PhoenixException
   {
      getChangeSet(bo.getInt(0));
      return null;
   }

   /**
    * Compares against the same change set date used by findExistingPendingBOs, so only updates
    * dated after this change set block the sync.
    */
   @Override
   protected boolean syncParentValues(BusinessObject bo, BusinessObject parent)
   throws PhoenixException
   {
      BusinessObject cs = getChangeSet(bo.getInt(0));

      BusinessObject[] bos =
            loadLaterTransactions(AssignmentUpdate.class,
                  AssignmentUpdateDef.FLD_AssignmentId,
                  (Date) cs.getValue(ChangeSetDef.FLD_TransactionDate),
                  bo.getInt(1),
                  bo.getInt(0));

      // Return false only when there are update objects with a transaction
      // date later than the current change set.
      if (bos == null || bos.length == 0)
         return true;
       
      return false;
   }

   /**
    * Returns the WBS id that this update affects; when the row lacks it, the id is read from the
    * owning assignment.
    */
   @Override
   protected ObjectId needsDbUpdate(BusinessObject bo)
      throws PhoenixException
   {
      // Load WbsId if it doesn't already exist.
      if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
         return super.needsDbUpdate(bo);

      // Only AssignmentId and WbsId are loaded here, which is all the return value needs.
      ObjectId assignId = (ObjectId)bo.getValue(AssignmentUpdateDef.FLD_AssignmentId);

      Assignment assignment =
         (Assignment)ServerDAOFactory.getInstance().
            getDAO(Assignment.class).load(getPTransaction(),
               "AssignmentId,WbsId", assignId);

      return assignment.getWbsId();
   }

   /**
    * Fills both maps once when the class loads, then derives pendingFieldNames from the override
    * map's keys, so it has to run after the puts.
    */
   static
   {
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingActualStart,
                                 AssignmentUpdateDef.FLD_OverrideActualStart);
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingActualFinish,
                                 AssignmentUpdateDef.FLD_OverrideActualFinish);
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingRemainingUnits,
                                 AssignmentUpdateDef.FLD_OverrideRemainingUnits);
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingActualUnits,
                                 AssignmentUpdateDef.FLD_OverrideActualUnits);
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingRemainingDuration,
                                 AssignmentUpdateDef.FLD_OverrideRemainingDuration);
      pendingToOverrideFields.put(AssignmentUpdateDef.FLD_PendingRemainingFinish,
                                 AssignmentUpdateDef.FLD_OverrideRemainingFinish);

      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingActualStart,
                                 AssignmentDef.FLD_ActualStart);
      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingActualFinish,
                                 AssignmentDef.FLD_ActualFinish);
      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingRemainingUnits,
                                 AssignmentDef.FLD_RemainingUnits);
      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingActualUnits,
                                 AssignmentDef.FLD_ActualUnits);
      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingRemainingDuration,
                                 AssignmentDef.FLD_RemainingDuration);
      pendingToActualFields.put(AssignmentUpdateDef.FLD_PendingRemainingFinish,
                                 AssignmentDef.FLD_RemainingFinish);

      pendingFieldNames = toLowerCaseSet(pendingToOverrideFields.keySet());
   }

   /**
    * The base class uses this map to turn pending fields into real assignment fields.
    */
   @Override
   protected Map<String, String> getPendingFieldMap()
   {
      return pendingToActualFields;
   }

   @Override
   protected Map<String, String> getOverrideFieldMap()
   {
      return pendingToOverrideFields;
   }


   /**
    * Loads the parent assignment with every actual field named in pendingToActualFields, plus
    * AssignmentId, WbsId and ReviewRequired, so validation can fall back on its dates. The child
    * must be an AssignmentUpdate or the cast fails.
    */
   @Override
   protected BusinessObject findParent(BusinessObject child)
      throws PhoenixException
   {
      ObjectId assignId = ((AssignmentUpdate)child).getAssignmentId();
      return ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(),
         StrUtil.collectionToCSV(pendingToActualFields.values())
            + ",AssignmentId,WbsId,ReviewRequired",
         assignId);
   }

   /**
    * Returns the shared static set, so callers must not change it.
    */
   @Override
   protected Set<String> getPendingFieldNames()
   {
      return pendingFieldNames;
   }

   /**
    * Adds date-order errors for one update row to whatever the base validation found, and returns
    * the combined exception, which may stay null. Each branch takes the first date that is present
    * from the override value, then the pending value, then the parent assignment. Times are
    * compared in milliseconds, so equal dates pass.
    */
   @Override
   protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                        boolean bUserChanged,
                                                        BOFieldException bfe)
         throws PhoenixException
   {
      // The base result is kept and later errors are appended to it, not put in its place.
      bfe = super.performFieldValidationRow(bo,
                                            bUserChanged,
                                            bfe);
      
      // The parent is loaded again on every validated row, and its dates are used only when the
      // update does not supply one.
      Assignment act = (Assignment) findParent(bo);
      AssignmentUpdate au = (AssignmentUpdate)bo;

      // ActualStart <= ActualFinish and ActualStart <= RemainingFinish.
      // Override dates of the update are checked first, then its pending
      // dates, then the dates of the parent assignment.
      if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideActualStart)
            && au.fieldExists(AssignmentUpdateDef.FLD_OverrideActualFinish)
            && au.getString(9) != null
            && au.getString(11) != null)
      {
         // Check ActualStart <= ActualFinish
         //
         if (au.getOverrideActualFinish().getTime() < au.getOverrideActualStart().getTime())
         {
            // A finish earlier than the start marks the override finish field as wrong.
            String sError = getPTransaction().getStringLocalizer().getLocalString(
                  "err.ActStartActFinish");
            bfe = BOFieldException.addFieldError(bfe,
                                                 AssignmentUpdateDef.FLD_OverrideActualFinish, sError);
         }

         // Check ActualStart <= RemainingFinish
         if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideRemainingFinish)
               && au.getString(16) != null)
            {
               // Example: override start on day 10 and override remaining finish on day 5 gives 10
               // > 5, so err.ActStartRemFinish is put on the override start.
               if (au.getOverrideActualStart().getTime() > au.getOverrideRemainingFinish().getTime())
               {
                  String sError = getPTransaction().getStringLocalizer()
                                                .getLocalString("err.ActStartRemFinish");
                  bfe = BOFieldException.addFieldError(bfe, AssignmentUpdateDef.FLD_OverrideActualStart,
                                                    sError);
               }
            }
            else if (au.fieldExists(AssignmentUpdateDef.FLD_PendingRemainingFinish)
                  && au.getString(15) != null)
            {
               // Used only when no override remaining finish is present, so the pending value is
               // the next choice.
               if (au.getOverrideActualStart().getTime() > au.getPendingRemainingFinish().getTime())
               {
                  String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.ActStartRemFinish");
                  bfe = BOFieldException.addFieldError(bfe,
                                                       AssignmentUpdateDef.FLD_OverrideActualStart, sError);
               }
            }
            else
            {
               // This last fallback compares against the assignment's stored remaining finish, and
               // it is skipped when that value is absent.
               if (act.fieldExists(AssignmentDef.FLD_RemainingFinish)
                     && (act.getString(85) != null))
               {
                  if (au.getOverrideActualStart().getTime() > act.getRemainingFinish().getTime())
                  {
                     String sError = getPTransaction().getStringLocalizer().getLocalString(
                           "err.ActStartRemFinish");
                     bfe = BOFieldException.addFieldError(bfe,
                                                          AssignmentUpdateDef.FLD_OverrideActualStart, sError);
                  }
               }
            }
      }
      else if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideActualFinish)
            && au.getString(11) != null)
      {
         // Only the override finish is set here, so the start it is checked against comes from the
         // pending value first, then from the parent.
         if (au.fieldExists(AssignmentUpdateDef.FLD_PendingActualStart)
               && au.getString(10) != null)
         {
            // Example: override finish on day 3 and pending start on day 4 gives 3 < 4, so
            // err.ActFinishActStart is put on the override finish.
            if (au.getOverrideActualFinish().getTime() < au.getPendingActualStart().getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.ActFinishActStart");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideActualFinish, sError);
            }
         }
         else if ((act.fieldExists(AssignmentDef.FLD_ActualStart))
               && (act.getString(63) != null))
         {
            // The parent's actual start is used only when the update has no pending start.
            if (au.getOverrideActualFinish().getTime() < act.getActualStart().getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.ActFinishActStart");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideActualFinish, sError);
            }
         }

      }
      else if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideActualStart)
            && au.getString(9) != null)
      {
         // Only the override start is set here, so the finish comes from the pending value first,
         // then from the parent, and the error goes on the start field.
         if (au.fieldExists(AssignmentUpdateDef.FLD_PendingActualFinish)
               && au.getString(12) != null)
         {
            if (au.getPendingActualFinish().getTime() < au.getOverrideActualStart().getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.ActStartActFinish");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideActualStart, sError);
            }
         }
         else if (act.fieldExists(AssignmentDef.FLD_ActualFinish)
               && (act.getString(77) != null))
         {
            // An equal finish and start pass, because only a strictly earlier finish is an error.
            if (act.getActualFinish().getTime() < au.getOverrideActualStart().getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.ActStartActFinish");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideActualStart, sError);
            }
         }

         // Check ActualStart <= RemainingFinish
         if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideRemainingFinish)
               && au.getString(16) != null)
         {
            // The remaining-finish check repeats the same override, pending, parent order as in
            // the first branch.
            if (au.getOverrideActualStart().getTime() > au.getOverrideRemainingFinish().getTime())
            {
               String sError = getPTransaction().getStringLocalizer()
                                                .getLocalString("err.ActStartRemFinish");
               bfe = BOFieldException.addFieldError(bfe, AssignmentUpdateDef.FLD_OverrideActualStart,
                                                 sError);
            }
         }
         else if (au.fieldExists(AssignmentUpdateDef.FLD_PendingRemainingFinish)
               && au.getString(15) != null)
         {
            if (au.getOverrideActualStart().getTime() > au.getPendingRemainingFinish().getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.ActStartRemFinish");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideActualStart, sError);
            }
         }
         else
         {
            // If the parent has no remaining finish either, no error is added for this rule.
            if (act.fieldExists(AssignmentDef.FLD_RemainingFinish)
                  && (act.getString(85) != null))
            {
               if (au.getOverrideActualStart().getTime() > act.getRemainingFinish()
                                                             .getTime())
               {
                  String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.ActStartRemFinish");
                  bfe = BOFieldException.addFieldError(bfe,
                                                       AssignmentUpdateDef.FLD_OverrideActualStart, sError);
               }
            }
         }
      }

      // Check RemainingFinish >= ActualStart
      if (au.fieldExists(AssignmentUpdateDef.FLD_OverrideRemainingFinish)
            && au.getString(16) != null)
      {
         // Runs whatever the branches above found, so an override start and an override remaining
         // finish can both get errors for the same pair of dates.
         if (au.fieldExists(AssignmentUpdateDef.FLD_PendingActualStart)
               && au.getString(10) != null)
         {
            if (au.getOverrideRemainingFinish().getTime() < au.getPendingActualStart()
                                                                .getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.remfinishactstart");
               bfe = BOFieldException.addFieldError(bfe,
                                                    AssignmentUpdateDef.FLD_OverrideRemainingFinish, sError);
            }
         }
         else if ((act.fieldExists(AssignmentDef.FLD_ActualStart))
               && (act.getString(63) != null))
         {
            // The parent's actual start is the fallback when the update has no pending start.
            if (au.getOverrideRemainingFinish().getTime() < act.getActualStart()
               .getTime())
            {
               String sError = getPTransaction().getStringLocalizer().getLocalString(
                     "err.remfinishactstart");
               bfe = BOFieldException.addFieldError(bfe, AssignmentUpdateDef.FLD_OverrideRemainingFinish,
                                                 sError);
            }
         }

      }
      
      // Null means no error was found by the base class or by these checks.
      return bfe;
   }


}
