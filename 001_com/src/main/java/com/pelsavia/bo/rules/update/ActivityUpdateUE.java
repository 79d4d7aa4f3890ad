/*
 * Validates and loads activity update transactions for the generic transaction handling in
 * AbstractTransactionUE. The subclass supplies which fields to load, how to find pending, later
 * and held transactions for the same activity, and how the update's activity is loaded as its
 * parent. Two static maps tie each pending field to the activity field it mirrors and to its
 * override field, and they are exposed through getPendingFieldMap, getOverrideFieldMap and
 * getPendingFieldNames. performFieldValidationRow loads the parent activity and checks that
 * override dates are in order against pending values first, then activity values.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles transactions into the ActivityUpdate BO.
 * Validates the AUs.
 */
public class ActivityUpdateUE extends AbstractTransactionUE
{
   /**
    * A public, comma-separated list of four activity field names, in the same format the DAO load
    * calls below take as their field list.
    */
   public static final String ACTIVITY_LOADING_FIELDS =
      "ActivityId,ProjectId,ProjectWbsId,WbsId";

   /**
    * Maps each pending field of an activity update to the activity field holding the current
    * value; being a LinkedHashMap, it keeps insertion order, which fixes the order of the field
    * list built in findParent.
    */
   private static Map<String,String> pendingToActivityFields = new LinkedHashMap<String,String>();
   /**
    * Maps each pending field to its override field, so the pending, override and activity forms of
    * one value share one key; its keys and values also feed the load field set in addExtraFields.
    */
   private static Map<String,String> pendingToOverrideFields = new LinkedHashMap<String,String>();
   /**
    * Lower-cased copy of the pending field names, built once in the static block after the
    * override map is filled.
    */
   private static Set<String> pendingFieldNames;

   /**
    * Runs once when the class is loaded, before any instance exists; no other code in this class
    * adds to the maps, so every instance sees the same entries.
    */
   static
   {
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityDef.FLD_RemainingDuration);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingActualStart, ActivityDef.FLD_ActualStart);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingActualFinish, ActivityDef.FLD_ActualFinish);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityDef.FLD_RemainingDuration);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingRemainingLaborUnits, ActivityDef.FLD_RemainingLaborUnits);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingActualLaborUnits, ActivityDef.FLD_ActualLaborUnits);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits, ActivityDef.FLD_RemainingNonLaborUnits);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingExpectedFinish, ActivityDef.FLD_ExpectFinishDate);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingPercentComplete, ActivityDef.FLD_PercentComplete);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingSuspendDate, ActivityDef.FLD_SuspendDate);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingResumeDate, ActivityDef.FLD_ResumeDate);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingConstraintDate, ActivityDef.FLD_ConstraintDate);
      pendingToActivityFields.put(ActivityUpdateDef.FLD_PendingConstraintType, ActivityDef.FLD_ConstraintType);

      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityUpdateDef.FLD_OverrideRemainingDuration);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingActualStart, ActivityUpdateDef.FLD_OverrideActualStart);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingActualFinish, ActivityUpdateDef.FLD_OverrideActualFinish);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingRemainingDuration, ActivityUpdateDef.FLD_OverrideRemainingDuration);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingRemainingLaborUnits, ActivityUpdateDef.FLD_OverrideRemainingLaborUnits);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingActualLaborUnits, ActivityUpdateDef.FLD_OverrideActualLaborUnits);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits, ActivityUpdateDef.FLD_OverrideRemainingNonLaborUnits);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingActualNonLaborUnits, ActivityUpdateDef.FLD_OverrideActualNonLaborUnits);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingExpectedFinish, ActivityUpdateDef.FLD_OverrideExpectedFinish);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingPercentComplete, ActivityUpdateDef.FLD_OverridePercentComplete);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingSuspendDate, ActivityUpdateDef.FLD_OverrideSuspendDate);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingResumeDate, ActivityUpdateDef.FLD_OverrideResumeDate);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingConstraintDate, ActivityUpdateDef.FLD_OverrideConstraintDate);
      pendingToOverrideFields.put(ActivityUpdateDef.FLD_PendingConstraintType, ActivityUpdateDef.FLD_OverrideConstraintType);
      // Placed after all puts so that every pending key added above is included in the lower-cased
      // set.
      pendingFieldNames = toLowerCaseSet(pendingToOverrideFields.keySet());
   }

   /**
    * Common constructor.
    */
   public ActivityUpdateUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Adds the extra fields needed to load the BOs.
    */
   @Override
   protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
   throws PhoenixException
   {
      // Anything added to fieldSet is loaded with the BO, so these status, WBS, date and rejection
      // fields are available to the held-date and validation logic.
      fieldSet.add(ActivityUpdateDef.FLD_ApprovalStatus);
      fieldSet.add(ActivityUpdateDef.FLD_WbsId);
      fieldSet.add(ActivityUpdateDef.FLD_TransactionDate);
      fieldSet.add(ActivityUpdateDef.FLD_HeldDate);
      fieldSet.add(ActivityUpdateDef.FLD_RejectedBy);
      // Pending and override names come from the map, so adding a mapping entry in the static
      // block automatically adds both fields to every load.
      fieldSet.addAll(pendingToOverrideFields.keySet()); //PendingActualStart, etc.
      fieldSet.addAll(pendingToOverrideFields.values()); //OverrideActualStart, etc.
      // loadRequestUserFields is inherited; the requester's id and name are loaded only when it is
      // set.
      if (loadRequestUserFields)
      {
         fieldSet.add(ActivityUpdateDef.FLD_RequestUserId);
         fieldSet.add(ActivityUpdateDef.FLD_RequestUserName);
      }
   }

   /**
    * Finds existing pending AUs for the AU's activity.
    */
   @Override
   protected BusinessObject[] findExistingPendingBOs(BusinessObject bo, BusinessObject parent)
   throws PhoenixException
   {
      // Looks up the change set using the BO's int value at position 0 and uses its transaction
      // date as the cut-off; loadApprovedSince then searches ActivityUpdate rows by ActivityId,
      // passing the BO's position 1 and position 0 ints and no extra fields.
      BusinessObject cs = getChangeSet(bo.getInt(0));
      return loadApprovedSince(ActivityUpdate.class,
                               ActivityUpdateDef.FLD_ActivityId,
                               (Date)cs.getValue(ActivityUpdateDef.FLD_TransactionDate),
                               bo.getInt(1),
                               bo.getInt(0), new String[0]);
   }

   /**
    * Retrieves all later AUs for the activity.
    * If later AUs for the same activity exist, returns false.
    */
   @Override
   protected boolean syncParentValues(BusinessObject bo, BusinessObject parent)
   throws PhoenixException
   {
      // Uses the same change-set transaction date as findExistingPendingBOs, but asks
      // loadLaterTransactions for ActivityUpdate rows of the activity that come after it.
      BusinessObject cs = getChangeSet(bo.getInt(0));
      BusinessObject[] bos = loadLaterTransactions(ActivityUpdate.class,
                                                   ActivityUpdateDef.FLD_ActivityId,
                                                   (Date)cs.getValue(ActivityUpdateDef.FLD_TransactionDate),
                                                   bo.getInt(1),
                                                   bo.getInt(0));
      // A null and an empty result both mean no later update exists and give true; one or more
      // later updates give false.
      if (bos == null || bos.length == 0)
         return true;
      else
         return false;
   }

   /**
    * Returns the WBS id, loading the activity when the BO has no WbsId field.
    */
   @Override
   protected ObjectId needsDbUpdate(BusinessObject bo)
   throws PhoenixException
   {
      // The field-name constant is taken from AssignmentUpdateDef; when the BO has a field of that
      // name, the inherited implementation supplies the answer.
      if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
      {
         return super.needsDbUpdate(bo);
      }
      // Otherwise, loads only ActivityId and WbsId of the update's activity through the DAO,
      // within the current transaction, and returns that activity's WBS id.
      ObjectId actId = (ObjectId)bo.getValue(ActivityUpdateDef.FLD_ActivityId);
      Activity activity = (Activity)ServerDAOFactory.getInstance().
         getDAO(Activity.class).load(getPTransaction(),
                                     "ActivityId,WbsId",
                                     actId);
      return activity.getWbsId();
   }

   /**
    * Sets the held date on the AU when the activity's step updates include a held one.
    */
   @Override
   protected void applyHeldDate(BusinessObject bo, BusinessObject[] existingPendingAssignments)
   throws PhoenixException
   {
      // When the caller passes null or no BOs, approved StepUpdate rows for the activity since the
      // change set's transaction date are loaded instead, so the check below still has candidates.
      if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
      {
         BusinessObject cs = getChangeSet(bo.getInt(0));
         existingPendingAssignments = loadApprovedSince(StepUpdate.class,
                                                        StepUpdateDef.FLD_ActivityId,
                                                        (Date)cs.getValue(ActivityUpdateDef.FLD_TransactionDate),
                                                        bo.getInt(1),
                                                        bo.getInt(0), new String[0]);
      }
      // The held date is set only when hasHeldAssignment finds one among the candidates; the value
      // comes from getFirstHeldDate, and otherwise FLD_HeldDate is left as loaded.
      if (hasHeldAssignment(existingPendingAssignments))
         bo.setValue(ActivityUpdateDef.FLD_HeldDate, getFirstHeldDate(existingPendingAssignments));
   }

   /**
    * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getPendingFieldMap()
    */
   @Override
   protected Map<String, String> getPendingFieldMap()
   {
      // Returns the static map itself, so every ActivityUpdateUE instance and caller works with
      // the same map object.
      return pendingToActivityFields;
   }

   /**
    * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getOverrideFieldMap()
    */
   @Override
   protected Map<String, String> getOverrideFieldMap()
   {
      // Also the shared static instance; its keys are the same pending names as in
      // getPendingFieldMap.
      return pendingToOverrideFields;
   }

   /**
    * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#findParent(com.pelsavia.bo.base.server.BusinessObject)
    */
   @Override
   protected BusinessObject findParent(BusinessObject child)
   throws PhoenixException
   {
      // The cast requires the child to be an ActivityUpdate; its ActivityId selects the activity
      // to load.
      ObjectId actId = ((ActivityUpdate)child).getActivityId();
      // The field list is every activity field named in pendingToActivityFields, comma-joined in
      // map order, followed by identity, WBS, type, status and review fields. For example, it
      // starts with the names held in ActivityDef.FLD_RemainingDuration and FLD_ActualStart and
      // ends with ",ActivityId,ProjectWbsId,WbsId,ActivityType,ActivityStatus,ReviewRequired".
      return ServerDAOFactory.getInstance().getDAO(Activity.class).
         load(getPTransaction(),
              StrUtil.collectionToCSV(pendingToActivityFields.values())+
              ",ActivityId,ProjectWbsId,WbsId,ActivityType,ActivityStatus,ReviewRequired", actId);
   }

   /**
    * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#getPendingFieldNames()
    */
   @Override
   protected Set<String> getPendingFieldNames()
   {
      return pendingFieldNames;
   }

   /**
    * @see com.pelsavia.bo.rules.update.AbstractTransactionUE#performFieldValidationRow
    */
   @Override
   protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                        boolean bUserChanged,
                                                        BOFieldException bfe)
   throws PhoenixException
   {
      //First call super
      bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
      //Then add this UE's validation to whatever comes out of super's validation
      Activity act = (Activity)findParent(bo);
      // The parent activity is reloaded through findParent on each call and supplies the fallback
      // dates when the update carries neither an override nor a pending value. Each error is added
      // with addFieldError, and bfe is reassigned to its result so later checks build on it.
      ActivityUpdate au = (ActivityUpdate)bo;
      //Actual Finish behavior
      if (au.fieldExists(ActivityUpdateDef.FLD_OverrideActualStart) && au.fieldExists(ActivityUpdateDef.FLD_OverrideActualFinish) && (au.getString(9) != null) && (au.getString(11) != null)) {
         // Both override dates are set. A finish strictly before the start is an error on the
         // finish field. For example, start 2000 ms and finish 1000 ms fails, while equal times of
         // 2000 ms pass.
         if (au.getOverrideActualFinish().getTime() < au.getOverrideActualStart().getTime()) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartActFinish");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualFinish, sError );
         }
         // For the start versus expected finish check, the override expected finish is used first,
         // then the pending one, then the activity's ExpectFinishDate; only the first source
         // present is compared.
         if (au.fieldExists(ActivityUpdateDef.FLD_OverrideExpectedFinish) && (au.getString(24) != null)) {
            if (au.getOverrideActualStart().getTime() > au.getOverrideExpectedFinish().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
            }
         }
         else if (au.fieldExists(ActivityUpdateDef.FLD_PendingExpectedFinish) && (au.getString(23) != null)){
            if (au.getOverrideActualStart().getTime() > au.getPendingExpectedFinish().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ExpectFinishDate) && (act.getString(162) != null)
               && (au.getOverrideActualStart().getTime() > act.getExpectFinishDate().getTime())) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
         }
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideActualFinish) && (au.getString(11) != null)) {
         // Only the override finish is set. It is compared with the pending actual start or, when
         // that is absent, with the activity's actual start, under err.ActFinishActStart.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingActualStart) && (au.getString(10) != null)) {
            if (au.getOverrideActualFinish().getTime() < au.getPendingActualStart().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActFinishActStart");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualFinish, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ActualStart) && (act.getString(78) != null) &&
               au.getOverrideActualFinish().getTime() < act.getActualStart().getTime()) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActFinishActStart");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualFinish, sError );
         }
         // Independently of the start check, the finish must not precede the resume date, which is
         // taken from the pending value first and from the activity otherwise.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingResumeDate) &&
               (au.getString(27) != null)) {
            if (au.getOverrideActualFinish().getTime() < au.getPendingResumeDate().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActFinishResumeDate");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualFinish, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ResumeDate) && (act.getString(164) != null) &&
               au.getOverrideActualFinish().getTime() < act.getResumeDate().getTime()) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActFinishResumeDate");
            // The error is attached to the override finish field, the value the user supplied, not
            // to the resume date it conflicts with.
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualFinish, sError );
            
         }
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideActualStart) && (au.getString(9) != null)) {
         // Only the override start is set. The finish it must not follow comes from the pending
         // actual finish or, failing that, from the activity's actual finish.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingActualFinish) && (au.getString(12) != null)) {
            if (au.getPendingActualFinish().getTime() < au.getOverrideActualStart().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartActFinish");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ActualFinish) && (act.getString(79) != null) &&
               act.getActualFinish().getTime() < au.getOverrideActualStart().getTime()) {            
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartActFinish");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
         }
         // Applies the same three-level expected-finish fallback as the branch where both override
         // dates are set, reporting against the override start.
         if (au.fieldExists(ActivityUpdateDef.FLD_OverrideExpectedFinish) && (au.getString(24) != null)) {
            if (au.getOverrideActualStart().getTime() > au.getOverrideExpectedFinish().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
            }
         }
         else if (au.fieldExists(ActivityUpdateDef.FLD_PendingExpectedFinish) && (au.getString(23) != null)){
            if (au.getOverrideActualStart().getTime() > au.getPendingExpectedFinish().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ExpectFinishDate) && (act.getString(162) != null) &&
               (au.getOverrideActualStart().getTime() > act.getExpectFinishDate().getTime())) { 
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartExpFinish");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideActualStart, sError );
         }
      }
      //Suspend/Resume date behavior
      if (au.fieldExists(ActivityUpdateDef.FLD_OverrideSuspendDate) && au.fieldExists(ActivityUpdateDef.FLD_OverrideResumeDate) && (au.getString(26) != null)
            && (au.getString(28) != null)) {
         // Both override suspend and resume dates are set. A resume strictly before the suspend
         // flags the resume field. For example, suspend 5000 ms and resume 4000 ms fails.
         if (au.getOverrideResumeDate().getTime() < au.getOverrideSuspendDate().getTime()) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
         }
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideSuspendDate) && (au.getString(26) != null)) {
         // Only an override suspend date is set. It must not precede the actual start, taken from
         // the pending value first and from the activity otherwise.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingActualStart) && (au.getString(10) != null)) {
            if (au.getOverrideSuspendDate().getTime() < au.getPendingActualStart().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuspendActStart");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideSuspendDate, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ActualStart) && (act.getString(78) != null) &&
               au.getOverrideSuspendDate().getTime() < act.getActualStart().getTime()) { 
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuspendActStart");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideSuspendDate, sError );
         }   
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideResumeDate) && (au.getString(28) != null)) {
         // Only an override resume date is set. It is compared with the pending suspend date or,
         // when that is absent, with the activity's suspend date.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingSuspendDate) && (au.getString(25) != null)) {
            if (au.getOverrideResumeDate().getTime() < au.getPendingSuspendDate().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_SuspendDate) && (act.getString(163) != null) && 
               (au.getOverrideResumeDate().getTime() < act.getSuspendDate().getTime())) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
         }
      }
      if (au.fieldExists(ActivityUpdateDef.FLD_OverrideSuspendDate) && au.fieldExists(ActivityUpdateDef.FLD_OverrideResumeDate) && (au.getString(26) != null)
            && (au.getString(28) != null)) {
         if (au.getOverrideResumeDate().getTime() < au.getOverrideSuspendDate().getTime()) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
         }
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideSuspendDate) && (au.getString(26) != null)) {
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingActualStart) && (au.getString(10) != null)) {
            if (au.getOverrideSuspendDate().getTime() < au.getPendingActualStart().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuspendActStart");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideSuspendDate, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ActualStart) && (act.getString(78) != null) &&
               au.getOverrideSuspendDate().getTime() < act.getActualStart().getTime()) { 
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuspendActStart");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideSuspendDate, sError );
         }   
      }
      else if (au.fieldExists(ActivityUpdateDef.FLD_OverrideResumeDate) && (au.getString(28) != null)) {
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingSuspendDate) && (au.getString(25) != null)) {
            if (au.getOverrideResumeDate().getTime() < au.getPendingSuspendDate().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_SuspendDate) && (act.getString(163) != null) && 
               (au.getOverrideResumeDate().getTime() < act.getSuspendDate().getTime())) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ResumeSuspendDate");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideResumeDate, sError );
         }
      }
      //Expected Finish Behavior
      if (au.fieldExists(ActivityUpdateDef.FLD_OverrideExpectedFinish) && (au.getString(24) != null)) {
         // An override expected finish must not fall strictly before the actual start, taken from
         // the pending value or else from the activity. Equal times pass, and no check is made
         // when neither start is present.
         if (au.fieldExists(ActivityUpdateDef.FLD_PendingActualStart) && (au.getString(10) != null)) {
            if (au.getOverrideExpectedFinish().getTime() < au.getPendingActualStart().getTime()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.ExpFinishActStart");
               bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideExpectedFinish, sError );
            }
         }
         else if (act.fieldExists(ActivityDef.FLD_ActualStart) && (act.getString(78) != null) &&
               au.getOverrideExpectedFinish().getTime() < act.getActualStart().getTime()) { 
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.ExpFinishActStart");
            bfe = BOFieldException.addFieldError( bfe, ActivityUpdateDef.FLD_OverrideExpectedFinish, sError );
         }   
      }
      // Returns bfe as last reassigned, which started from the inherited validation's result, so
      // the caller receives both sets of findings together.
      return bfe;
   }

   /**
    * Collects the held step, step UDF and activity code updates of the AU's activity.
    */
   @Override
   protected BusinessObject[] findExistingHeldBOs(BusinessObject bo) throws PhoenixException
   {
      // Gathers held BOs into one list in a fixed order: step updates, UDF updates keyed by the
      // activity, activity code updates, then the UDF updates of each held step.
      List<BusinessObject> AllHeldCards = new ArrayList<BusinessObject>();
      BusinessObject[] existingHeldStepUdf = null;
      // Held step updates are loaded with ActivityStepId as the extra field; the int at position 2
      // of each step is used further down as the UDF foreign key.
      BusinessObject[] existingHeldSteps = loadHeldBOs(StepUpdate.class,
                                                       StepUpdateDef.FLD_ActivityId,
                                                       bo.getInt(1),
                                                       bo.getInt(0), new String[]{StepUpdateDef.FLD_ActivityStepId});
      // Null and empty results are skipped, so the list only gains rows that were actually
      // returned.
      if ( existingHeldSteps != null && existingHeldSteps.length > 0 ) {
         AllHeldCards.addAll(Arrays.asList(existingHeldSteps));
      }
      
      // UDF updates whose foreign key matches the BO's int at position 1, loaded with UDFTypeId as
      // the extra field.
      BusinessObject[] existingHeldUdf = loadHeldBOs(StepUserDefinedValueUpdate.class,
                                                     StepUserDefinedValueUpdateDef.FLD_ForeignKeyId,
                                                     bo.getInt(1),
                                                     bo.getInt(0),
                                                     new String[] { StepUserDefinedValueUpdateDef.FLD_UDFTypeId });

      if ( existingHeldUdf != null && existingHeldUdf.length > 0 ) {
         AllHeldCards.addAll(Arrays.asList(existingHeldUdf));
      }
      
      // Held activity code updates for the activity, loaded with both the code id and the code
      // type id as extra fields.
      BusinessObject[] existingHeldActCode = loadHeldBOs(ActivityCodeUpdate.class, 
                                                         ActivityCodeUpdateDef.FLD_ActivityId, 
                                                         bo.getInt(1), 
                                                         bo.getInt(0), 
                                                         new String[] { ActivityCodeUpdateDef.FLD_ActivityCodeId, ActivityCodeUpdateDef.FLD_ActivityCodeTypeId });
      
      if ( existingHeldActCode != null && existingHeldActCode.length > 0 ) {
         AllHeldCards.addAll(Arrays.asList(existingHeldActCode));
      }
      
      //Held UDF values of each held step
      if ( existingHeldSteps != null && existingHeldSteps.length > 0 ) 
      {
	      // For each held step, that step's own held UDF updates are loaded using its position 2
	      // int as the foreign key. The rows are appended before the array variable is overwritten
	      // on the next pass, so none are lost.
	      for ( BusinessObject stepUE : existingHeldSteps ) 
	      {
	         existingHeldStepUdf = loadHeldBOs(StepUserDefinedValueUpdate.class,
	                                           StepUserDefinedValueUpdateDef.FLD_ForeignKeyId,
	                                           stepUE.getInt(2),
	                                           bo.getInt(0),
	                                           new String[] { StepUserDefinedValueUpdateDef.FLD_UDFTypeId });
	         
	         if (existingHeldStepUdf != null && existingHeldStepUdf.length > 0) {
	            AllHeldCards.addAll(Arrays.asList(existingHeldStepUdf));
	         }
	      }
      }      
      // collectHeldStepUdfs receives the gathered list along with the BO's position 1 int, and the
      // list it returns replaces the local one; callers see only that returned list.
      AllHeldCards = collectHeldStepUdfs(bo, AllHeldCards, bo.getInt(1));
      // The array is sized to the list, so toArray fills it and returns it as is. An empty list
      // yields an empty array rather than null.
      BusinessObject[] AllHeldCardsArray = new BusinessObject[AllHeldCards.size()];
      return AllHeldCards.toArray(AllHeldCardsArray);
   }
}
