/*
 * Applies pending edits to activity steps. Two static maps drive the work: both are keyed by a
 * pending StepUpdate field, one pointing to the ActivityStep column it targets and the other to
 * the matching override field. The protected methods supply AbstractTransactionUE with the fields
 * to read and the parent step. They also load earlier approved or held records and later
 * transactions on the same activity. The change set named by bo.getInt(0) is loaded repeatedly,
 * and its TransactionDate serves as the cutoff for the date-based lookups.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StepUpdateUE extends AbstractTransactionUE {
	// @html.exclude - begin
	private static Map<String, String> pendingToStepFieldMap = new LinkedHashMap<String, String>();
	/**
	 * Both maps are LinkedHashMaps, so they keep insertion order. findParent builds its column
	 * list in the order of pendingToStepFieldMap's values.
	 */
	private static Map<String, String> pendingToOverrideFieldMap = new LinkedHashMap<String, String>();
	// @html.exclude - end

	static {
		// Static initializers run in textual order, so this block must stay above the
		// heldFieldNames declaration. Otherwise that set would be built while the maps are still
		// empty.
		pendingToStepFieldMap.put(StepUpdateDef.FLD_PendingPercentComplete,
				ActivityStepDef.FLD_PercentComplete);
		pendingToStepFieldMap.put(StepUpdateDef.FLD_PendingStepName,
				ActivityStepDef.FLD_ActivityStepName);

		pendingToOverrideFieldMap.put(StepUpdateDef.FLD_PendingPercentComplete,
				StepUpdateDef.FLD_OverridePercentComplete);
		pendingToOverrideFieldMap.put(StepUpdateDef.FLD_PendingStepName,
				StepUpdateDef.FLD_OverrideStepName);
	}

	// @html.exclude - Begin
	private static Set<String> heldFieldNames = toLowerCaseSet(pendingToOverrideFieldMap
			.keySet());
	// @html.exclude - End

	public StepUpdateUE(final PTransaction pTran) {
		super(pTran);
	}

	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
			throws PhoenixException {
		fieldSet.add(StepUpdateDef.FLD_ApprovalStatus);
		fieldSet.add(StepUpdateDef.FLD_WbsId);
		fieldSet.add(StepUpdateDef.FLD_TransactionDate);
		fieldSet.add(StepUpdateDef.FLD_ActivityId);
		fieldSet.add(StepUpdateDef.FLD_HeldDate);
		// Adds the pending field names and the override field names, so each pending field is read
		// together with its override.
		fieldSet.addAll(pendingToOverrideFieldMap.keySet());
		fieldSet.addAll(pendingToOverrideFieldMap.values());
		// Request user id and name are only added on the create-engine path.
		if (calledByCreateEngine) {
			fieldSet.add(StepUpdateDef.FLD_RequestUserId);
			fieldSet.add(StepUpdateDef.FLD_RequestUserName);
		}
	}

	protected Map<String, String> getPendingFieldMap() {
		return pendingToStepFieldMap;
	}

	protected Map<String, String> getOverrideFieldMap() {
		return pendingToOverrideFieldMap;
	}

	/**
	 * Passes the change set's TransactionDate, the parent's activity and the change set id itself
	 * to loadApprovedSince, with ActivityStepId as the extra key field for StepUpdate records.
	 */
	protected BusinessObject[] findExistingPendingBOs(
			final BusinessObject bo, final BusinessObject parent)
			throws PhoenixException {
		final int activityId = parent.getInt(1); // index of ActivityId
		final BusinessObject cs = getChangeSet(bo.getInt(0));
		return loadApprovedSince(StepUpdate.class,
				StepUpdateDef.FLD_ActivityId, (Date) cs
				.getValue(StepUpdateDef.FLD_TransactionDate),
				activityId, bo.getInt(0),
				new String[] { StepUpdateDef.FLD_ActivityStepId });
	}

	/**
	 * Collects held records of four update types into one array: activity, activity code, step UDF
	 * and UDF. Null or empty results are skipped, so with no held records the result is a
	 * zero-length array, never null. The first three lookups key on bo.getInt(1); the last keys on
	 * bo.getInt(2). Each also passes bo.getInt(0).
	 */
	protected BusinessObject[] findExistingHeldBOs(final BusinessObject bo)
	throws PhoenixException {
		List<BusinessObject> AllHeldCards = new ArrayList<BusinessObject>();
		final BusinessObject[] existingHeldActivity = loadHeldBOs(ActivityUpdate.class,
				ActivityUpdateDef.FLD_ActivityId,
				bo.getInt(1), bo.getInt(0),
				new String[] { ActivityUpdateDef.FLD_ApprovalStatus });
		if(existingHeldActivity != null && existingHeldActivity.length>0)
		{
			AllHeldCards.addAll(Arrays.asList(existingHeldActivity));
		}

		final BusinessObject[] existingHeldActCode = loadHeldBOs(ActivityCodeUpdate.class,
				ActivityCodeUpdateDef.FLD_ActivityId,
				bo.getInt(1), bo.getInt(0),
				new String[] { 	ActivityCodeUpdateDef.FLD_ActivityCodeId,
				ActivityCodeUpdateDef.FLD_ActivityCodeTypeId
			} );
		if(existingHeldActCode != null && existingHeldActCode.length>0)
		{
			AllHeldCards.addAll(Arrays.asList(existingHeldActCode));
		}

		final BusinessObject[] existingHeldStepUdf = loadHeldBOs(StepUserDefinedValueUpdate.class,
				StepUserDefinedValueUpdateDef.FLD_ForeignKeyId,
				bo.getInt(1), bo.getInt(0), new String[] {  StepUserDefinedValueUpdateDef.FLD_UDFTypeId } );
		if(existingHeldStepUdf != null && existingHeldStepUdf.length>0)
		{
			AllHeldCards.addAll(Arrays.asList(existingHeldStepUdf));
		}

		final BusinessObject[] existingHeldUdf = loadHeldBOs(UserDefinedValueUpdate.class,
				UserDefinedValueUpdateDef.FLD_ForeignKeyId,
				bo.getInt(2), bo.getInt(0), new String[] { UserDefinedValueUpdateDef.FLD_UDFTypeId } );
		if(existingHeldUdf != null && existingHeldUdf.length>0)
		{
			AllHeldCards.addAll(Arrays.asList(existingHeldUdf));
		}
		// toArray fills the presized array and returns that same array.
		BusinessObject [] AllHeldCardsArray = new BusinessObject[AllHeldCards.size()];
		return  AllHeldCards.toArray(AllHeldCardsArray);
	}

	/**
	 * Returns false if loadLaterTransactions finds any StepUpdate for the activity after the
	 * change set's date. Returns true on a null or empty result, allowing parent values to be
	 * synchronised.
	 */
	protected boolean syncParentValues(final BusinessObject bo,
			final BusinessObject parent) throws PhoenixException {
		final int activityId = parent.getInt(1); // index of ActivityId
		final BusinessObject cs = getChangeSet(bo.getInt(0));
		BusinessObject[] bos = loadLaterTransactions(StepUpdate.class,
				StepUpdateDef.FLD_ActivityId, (Date) cs
						.getValue(StepUpdateDef.FLD_TransactionDate),
				activityId, bo.getInt(0), StepUpdateDef.FLD_ActivityStepId);
		if (bos != null && bos.length != 0) {
			return false;
		}
		return true;
	}

	/**
	 * With no records passed in, it falls back to approved ActivityUpdate records since the change
	 * set date. Reassigning the parameter leaves the caller's array untouched. HeldDate is set
	 * only if one of those records is held.
	 */
	protected void applyHeldDate(final BusinessObject bo,
			BusinessObject[] existingPendingAssignments) throws PhoenixException {
		if (existingPendingAssignments == null
				|| existingPendingAssignments.length == 0) {
			BusinessObject parent = findParent(bo);
			BusinessObject cs = getChangeSet(bo.getInt(0));
			existingPendingAssignments = loadApprovedSince(
					ActivityUpdate.class, ActivityUpdateDef.FLD_ActivityId,
					(Date) cs.getValue(StepUpdateDef.FLD_TransactionDate),
					parent.getInt(1), bo.getInt(0), new String[0]);
		}
		if (hasHeldAssignment(existingPendingAssignments)) {
			bo.setValue(ActivityUpdateDef.FLD_HeldDate,
					getFirstHeldDate(existingPendingAssignments));
		}
	}

	protected BusinessObject findParent(final BusinessObject child)
			throws PhoenixException {
		ObjectId stepId = ((StepUpdate) child).getActivityStepId();
		// Requests the step columns from the map values, followed by ActivityStepId, WbsId,
		// ReviewRequired and ActivityId. With the two current entries that is six columns.
		return ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(
				getPTransaction(),
				StrUtil.collectionToCSV(pendingToStepFieldMap.values())
				+ ",ActivityStepId,WbsId,ReviewRequired,ActivityId",
				stepId);
	}

	protected ObjectId needsDbUpdate(final BusinessObject bo)
			throws PhoenixException {
		// If bo carries a WbsId field, the base class decides. Otherwise the WBS id is read from
		// the step loaded by its ActivityStepId.
		if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId)) {
			return super.needsDbUpdate(bo);
		}
		ObjectId actId = (ObjectId)bo.getValue(ActivityStepDef.FLD_ActivityStepId);
		ActivityStep step = (ActivityStep) ServerDAOFactory.getInstance()
				.getDAO(ActivityStep.class).load(getPTransaction(),
						"ActivityStepId,WbsId", actId);
		return step.getWbsId();
	}

	/**
	 * Returns the shared static set itself, not a copy.
	 */
	protected Set<String> getPendingFieldNames() {
		return heldFieldNames;
	}
}
