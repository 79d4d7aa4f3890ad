/*
 * Update-engine rules for pending activity-code change cards, plugged into AbstractTransactionUE
 * by overriding its hooks. Static maps link the pending code id to the live ActivityCodeId field,
 * and link the pending id and name to their override fields; the base class reads these maps
 * through the getter overrides. Parent lookup, WbsId lookup, fallback creation and approval each
 * work on an ActivityActivityCode row keyed by a two-part ObjectId built from integer fields 9 and
 * 2 of the card. Approval deletes that row. Held-card collection gathers held activity, step, step
 * UDF, activity UDF and activity code cards for the card's field-9 key, excluding nothing but what
 * loadHeldBOs filters by the card's field 0.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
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

public class ActivityCodeUpdateUE extends AbstractTransactionUE
{
    /**
     * Insertion-ordered, so the CSV of its values built in findParent lists columns in a stable
     * order; it has one entry, mapping the pending code id to the live ActivityCodeId field.
     */
    private static Map<String, String> pendingToActivityCodeMap = new LinkedHashMap<String, String> ();
    /**
     * Maps each pending field to the override field that takes its place; addExtraFields requests
     * both the keys and the values.
     */
    private static Map<String, String> overrideFieldMap = new LinkedHashMap<String, String> ();
    /**
     * Derived once from the override map's keys in the static block and returned by
     * getPendingFieldNames.
     */
    private static Set<String> overrideFieldSet;

    static
    {
        pendingToActivityCodeMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
            ActivityCodeDef.FLD_ActivityCodeId);

        overrideFieldMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
            ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);
        overrideFieldMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeName,
            ActivityCodeUpdateDef.FLD_OverrideActivityCodeName);
        
        // Must follow both puts: the set is computed once here and is not refreshed if the map
        // changes later.
        overrideFieldSet = toLowerCaseSet(overrideFieldMap.keySet());
    }    
    
    public ActivityCodeUpdateUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        // Added unconditionally so later rule steps can read status, dates and the field-9 key
        // without a second load.
        fieldSet.add(ActivityCodeUpdateDef.FLD_ApprovalStatus);
        fieldSet.add(ActivityCodeUpdateDef.FLD_WbsId);
        fieldSet.add(ActivityCodeUpdateDef.FLD_TransactionDate);
        fieldSet.add(ActivityCodeUpdateDef.FLD_ActivityId);
        fieldSet.add(ActivityCodeUpdateDef.FLD_HeldDate);
        
    	fieldSet.addAll(overrideFieldMap.keySet());
    	fieldSet.addAll(overrideFieldMap.values());

        // Requester fields are loaded only when this engine is run by the create engine.
        if(calledByCreateEngine)
        {
            fieldSet.add(ActivityCodeUpdateDef.FLD_RequestUserId);
            fieldSet.add(ActivityCodeUpdateDef.FLD_RequestUserName);
        }
    }
    
    @Override
    protected Map<String, String> getPendingFieldMap()
    {
        return pendingToActivityCodeMap;
    }

	@Override
	protected Map<String, String> getOverrideFieldMap()
	{
		return overrideFieldMap;
	}
	
	@Override
	protected BusinessObject[] findExistingPendingBOs(BusinessObject bo, BusinessObject parent) throws PhoenixException
	{
        // Stays 0 when the parent is neither type, so the query then runs with key 0; an
        // ActivityActivityCode parent supplies field 0, an Activity parent field 3.
        int activityId = 0;
        if (parent instanceof ActivityActivityCode)
            activityId = parent.getInt(0);
        else if (parent instanceof Activity)
            activityId = parent.getInt(3);
		
        // The change set for the card's field 0 supplies the transaction date used as the cutoff
        // for loadApprovedSince, matched on the same key and grouped by code type.
        BusinessObject changeSet = getChangeSet(bo.getInt(0));
        return loadApprovedSince(ActivityCodeUpdate.class, ActivityCodeUpdateDef.FLD_ActivityId,
            (Date)changeSet.getValue(ActivityCodeUpdateDef.FLD_TransactionDate), activityId,
            bo.getInt(0), new String[]{ActivityCodeUpdateDef.FLD_ActivityCodeTypeId});
	}

	@Override
	protected BusinessObject[] findExistingHeldBOs(BusinessObject bo) throws PhoenixException
	{
		// Accumulates every kind of held card; it is converted to an array only at the end.
		List<BusinessObject> AllHeldCards = new ArrayList<BusinessObject> ();
		
		// held activity

		BusinessObject[] existingHeldStepUdf = null;
		// Each loadHeldBOs call here filters on the card's field 9 and field 0, with the trailing
		// field-name array differing per card type.
		BusinessObject[] existingHeldAct = loadHeldBOs(ActivityUpdate.class, ActivityUpdateDef.FLD_ActivityId,
			bo.getInt(9), bo.getInt(0), new String[]{ActivityUpdateDef.FLD_ActivityType});

		// A null or empty result adds nothing, so missing card types never break the collection.
		if (existingHeldAct != null && existingHeldAct.length > 0)
			AllHeldCards.addAll(Arrays.asList(existingHeldAct));

        // held steps

		BusinessObject[] existingHeldSteps = loadHeldBOs(StepUpdate.class, StepUpdateDef.FLD_ActivityId, 
			bo.getInt(9), bo.getInt(0), new String[]{StepUpdateDef.FLD_ActivityStepId});
		
		if (existingHeldSteps != null && existingHeldSteps.length > 0)
		{
			AllHeldCards.addAll(Arrays.asList(existingHeldSteps));
		
			// Step UDF cards are keyed by each held step's field 2; existingHeldStepUdf is
			// overwritten on each pass and only the list keeps the results.
			for (BusinessObject stepUE : existingHeldSteps)
			{
				existingHeldStepUdf = loadHeldBOs(StepUserDefinedValueUpdate.class, StepUserDefinedValueUpdateDef.FLD_ForeignKeyId, 
					stepUE.getInt(2), bo.getInt(0), new String[]{StepUserDefinedValueUpdateDef.FLD_UDFTypeId});
				
				if (existingHeldStepUdf != null && existingHeldStepUdf.length > 0)
					AllHeldCards.addAll(Arrays.asList(existingHeldStepUdf));
			}
		}
		
		// held activity udfs
		
		BusinessObject[] existingHeldUdf = loadHeldBOs(UserDefinedValueUpdate.class, UserDefinedValueUpdateDef.FLD_ForeignKeyId, 
			bo.getInt(9), bo.getInt(0), new String[]{UserDefinedValueUpdateDef.FLD_UDFTypeId});
		
		if (existingHeldUdf != null && existingHeldUdf.length > 0)
			AllHeldCards.addAll(Arrays.asList(existingHeldUdf));
		
		// held activity codes 

		BusinessObject[] existingHeldActCode = loadHeldBOs(ActivityCodeUpdate.class, ActivityCodeUpdateDef.FLD_ActivityId,
			bo.getInt(9), bo.getInt(0), new String[]{ActivityCodeUpdateDef.FLD_ActivityCodeId, ActivityCodeUpdateDef.FLD_ActivityCodeTypeId});

		if (existingHeldActCode != null && existingHeldActCode.length > 0)
			AllHeldCards.addAll(Arrays.asList(existingHeldActCode));
		
		// The result replaces the accumulated list, so whatever collectHeldStepUdfs returns is
		// what the caller receives.
		AllHeldCards = collectHeldStepUdfs(bo, AllHeldCards, bo.getInt(9));

		// Pre-sized so toArray fills this array rather than allocating another.
		BusinessObject[] AllHeldCardsArray = new BusinessObject[AllHeldCards.size()];
		return AllHeldCards.toArray(AllHeldCardsArray);
	}

	@Override
	protected boolean syncParentValues(BusinessObject bo, BusinessObject parent) throws PhoenixException
	{
        // Same key choice as findExistingPendingBOs, defaulting to 0 for other parent types.
        int activityId = 0;
        if (parent instanceof ActivityActivityCode)
            activityId = parent.getInt(0);
        else if (parent instanceof Activity)
            activityId = parent.getInt(3);
		
        BusinessObject changeSet = getChangeSet(bo.getInt(0));
		BusinessObject[] bos = loadLaterTransactions(ActivityCodeUpdate.class, ActivityCodeUpdateDef.FLD_ActivityId,
			(Date)changeSet.getValue(ActivityCodeUpdateDef.FLD_TransactionDate), activityId,
			bo.getInt(0), ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
		
		// True only when no later card exists: a null or zero-length result gives true, a single
		// later card for the same code type gives false.
		return ((bos == null) || (bos.length == 0)); // no later card found that changes this value, so we can set it
	}

	@Override
	protected void applyHeldDate(BusinessObject bo, BusinessObject[] existingPendingAssignments) throws PhoenixException
	{
        int activityId;
        // When the caller supplies no cards, ActivityUpdate cards approved since the change-set
        // date are loaded for the activity found from field 9, with no grouping fields.
        if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
        {
            Activity activity = findActivity(bo);
            BusinessObject changeSet = getChangeSet(bo.getInt(0));
            activityId = activity.getInt(3);
            existingPendingAssignments = loadApprovedSince(ActivityUpdate.class,
                ActivityUpdateDef.FLD_ActivityId, (Date)changeSet.getValue(ActivityCodeUpdateDef.FLD_TransactionDate),
                activityId, bo.getInt(0), new String[] {});
        }

        // The held date is copied from the first held card only when one is held; otherwise the
        // card is left unchanged.
        if (hasHeldAssignment(existingPendingAssignments))
            bo.setValue(ActivityUpdateDef.FLD_HeldDate, getFirstHeldDate(existingPendingAssignments));
		
	}

	@Override
	protected BusinessObject findParent(BusinessObject child) throws PhoenixException
	{
        // Throws ClassCastException if the child is not an ActivityCodeUpdate.
        ActivityCodeUpdate codeUpdate = (ActivityCodeUpdate) child;
        String actvitiyId = codeUpdate.getString(9);
        String actCodeTypeId = codeUpdate.getString(2);
        
        // Integer.parseInt throws on null or non-numeric text; for example "42" and "7" give the
        // key {42, 7}.
        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(actvitiyId), Integer.parseInt(actCodeTypeId)});
        
        // Loads the mapped live code field plus four fixed fields, so adding entries to the
        // pending map widens this load automatically.
        return ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).load(
            getPTransaction(), StrUtil.collectionToCSV(pendingToActivityCodeMap.values()) + 
            		",ActivityCodeTypeId,WbsId,ReviewRequired,ActivityId",
            objectId);
	}
	
    @Override
    protected ObjectId needsDbUpdate(BusinessObject bo) throws PhoenixException
    {
		// Cards that already carry WbsId use the base logic; others load the ActivityActivityCode
		// row only to read its WbsId.
		if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
			return super.needsDbUpdate(bo);
		else // in the case of activity cards, the WbsId is not contained, must be looked up
		{
	        ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate) bo;
			String actId = valueUpdate.getString(9);
			String codeTypeId = valueUpdate.getString(2);
			
	        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(actId), Integer.parseInt(codeTypeId)});
	        
	        ActivityActivityCode actCode = (ActivityActivityCode)ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).load(
	        	getPTransaction(), "ActivityCodeTypeId,WbsId", objectId);
	        
	        return actCode.getWbsId();
		}
    }
    
	@Override
	protected Set<String> getPendingFieldNames()
	{
		return overrideFieldSet;
	}

	@Override
	protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
	{
		// Each read is caught separately, so a field that cannot be read counts as null instead of
		// failing the check.
		Object actCodeObj = null;
		try
		{
			actCodeObj = bo.getObject(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);
		}
		catch (PhoenixException ex)
		{
		}
		
		Object actCodeObjOver = null;
		try
		{
			actCodeObjOver = bo.getObject(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);
		}
		catch (PhoenixException ex)
		{
		}

		// True only when both the pending and the override code ids are null; either one present
		// gives false.
		if (actCodeObj == null)
			if (actCodeObjOver == null)
				return true;	
		return false;
	}

	@Override
	protected void onApproved(BusinessObject bo) throws PhoenixException
    {
        ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate) bo;
        String actId = valueUpdate.getString(9);
        String codeTypeId = valueUpdate.getString(2);

        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(actId), Integer.parseInt(codeTypeId)});
        // Deletes through the transaction field directly, keyed the same way as findParent.
        ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).delete(transaction, objectId);
    }

	@Override
	protected BusinessObject findFallbackParent(BusinessObject bo) throws PhoenixException
    {
        ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate) bo;
        int actId = valueUpdate.getInt(9);
        
        // Builds a new row from the card's code type, pending code id and activity values.
        ActivityActivityCode code = new ActivityActivityCode();
        code.setValue(ActivityActivityCodeDef.FLD_ActivityCodeTypeId, valueUpdate.getActivityCodeTypeId());
        code.setValue(ActivityActivityCodeDef.FLD_ActivityCodeId, valueUpdate.getPendingActivityCodeId());
        code.setValue(ActivityActivityCodeDef.FLD_ActivityId, valueUpdate.getActivityId());
        
        // The project id comes from the cached Activity keyed by field 9 as an integer.
        Activity activity = (Activity)transaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ProjectId, new ObjectId(new int[]{actId}));
        code.setValue(ActivityActivityCodeDef.FLD_ProjectId, activity.getProjectId());
        // Created in a new PTransaction built from the current request rather than in the current
        // transaction; the in-memory row is then returned as the parent.
        ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).create(
            PTransactionFactory.createPTransaction(this.transaction.getRequest(), false, false), code);
        
        return code;
    }

	@Override
	protected Activity findActivity(BusinessObject bo) throws PhoenixException
	{
        ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate) bo;
		String actId = valueUpdate.getString(9);
        
        // Single-part key parsed from field 9; only ActivityId, WbsId and ReviewRequired are
        // loaded.
        ObjectId objectId = new ObjectId(new int[]{Integer.parseInt(actId)});
        Activity act = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(
        	getPTransaction(), "ActivityId,WbsId,ReviewRequired", objectId);
        
        return act;
	}
}
