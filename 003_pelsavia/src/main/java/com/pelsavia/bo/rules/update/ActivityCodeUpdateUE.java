/*
 * Supplies the activity-code hooks that AbstractTransactionUE calls for pending activity code
 * updates. These hooks say which pending fields map to parent and override fields, and how to load
 * the parent ActivityActivityCode link row and the owning Activity. They also find earlier pending
 * updates and create or delete the link row. Three hooks build the same two-part ObjectId from
 * string field 9 (activity id) and string field 2 (code type id), parsed with Integer.parseInt, so
 * a blank or non-numeric value fails with NumberFormatException. The static field tables are built
 * once at class load and shared by every instance.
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
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ApprovalStatus;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This update engine handles logic for the ActivityCodeUpdate.
 */
public class ActivityCodeUpdateUE extends AbstractTransactionUE
{
  /**
   * Maps each pending field to the parent field it updates; its values also name the fields that
   * loadParentBO loads.
   */
  private static Map<String, String> s_pendingToParentFieldMap = new LinkedHashMap<String, String>();
  /**
   * Maps each pending field to its override field; LinkedHashMap keeps insertion order, so key and
   * value lists come out in a stable order.
   */
  private static Map<String, String> s_pendingToOverrideFieldMap = new LinkedHashMap<String, String>();
  /**
   * Lower-cased copy of the override map's keys, filled by the static block below.
   */
  private static Set<String> s_pendingLowerFieldSet;
  static
  {
    s_pendingToParentFieldMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
        ActivityCodeDef.FLD_ActivityCodeId);
    s_pendingToOverrideFieldMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
        ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);
    s_pendingToOverrideFieldMap.put(ActivityCodeUpdateDef.FLD_PendingActivityCodeName,
        ActivityCodeUpdateDef.FLD_OverrideActivityCodeName);
    
    // Built after the override map is filled; a pending field added to that map after this line
    // would be missing from this set.
    s_pendingLowerFieldSet = convertToLowerCase(
        s_pendingToOverrideFieldMap.keySet());
  }
  
  
  /**
   * Constructor
   * 
   * @param pTran 
   */
  public ActivityCodeUpdateUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    fieldSet.add(ActivityCodeUpdateDef.FLD_ApprovalStatus);
    fieldSet.add(ActivityCodeUpdateDef.FLD_WbsId);
    fieldSet.add(ActivityCodeUpdateDef.FLD_TransactionDate);
    fieldSet.add(ActivityCodeUpdateDef.FLD_ActivityId);
    fieldSet.add(ActivityCodeUpdateDef.FLD_HeldDate);
    
    // ensure that sufficient source fields are available to calculate the relevant
    // overriden fields
    fieldSet.addAll(s_pendingToOverrideFieldMap.keySet());
    // Adding the values loads the override fields, so both halves of each pending/override pair
    // are present.
    fieldSet.addAll(s_pendingToOverrideFieldMap.values());
    
    // Requester id and name are loaded only when running under the create engine.
    if ( m_bCalledByCreateEngine )
    {
      fieldSet.add(ActivityCodeUpdateDef.FLD_RequestUserId);
      fieldSet.add(ActivityCodeUpdateDef.FLD_RequestUserName);
    }
    
  }
  
  @Override
  protected Map<String, String> getPendingToParentFieldMap()
  {
    return s_pendingToParentFieldMap;
  }

  @Override
  protected Map<String, String> getPendingToOverrideFieldMap()
  {
    return s_pendingToOverrideFieldMap;
  }

  @Override
  protected BusinessObject[] loadExistingPendingUpdates(BusinessObject bo,
      BusinessObject parent) throws PhoenixException
  {
    // The activity id is read from index 1 of an ActivityActivityCode parent or index 0 of an
    // Activity parent; any other parent, or none, leaves it 0.
    int activityId = 0;
    if (parent instanceof ActivityActivityCode)
    {
      activityId = parent.getInt(1);
    }
    else if (parent instanceof Activity)
    {
      activityId = parent.getInt(0);
    }
    
    // The transaction date comes from the change set looked up by field 1, and is passed with the
    // activity id, field 0 and the code type id field name.
    BusinessObject cs = getChangeSet(bo.getInt(1));
    return loadPendingUpdatesForClass(ActivityCodeUpdate.class,
        ActivityCodeUpdateDef.FLD_ActivityId,
        (Date)cs.getValue(ActivityCodeUpdateDef.FLD_TransactionDate),
        activityId,
        bo.getInt(0),
        ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
  }
  
  
  
  
  @Override
  protected void pullUpHeldStatus(final BusinessObject bo, BusinessObject[] existingPendingAssignments)
      throws PhoenixException
  {
    // if no pending updates were passed in, load the pending updates of the
    // activity, so that the held status can be taken from them
    if (existingPendingAssignments == null || existingPendingAssignments.length == 0)
    {
      // need to get the wbs id first from the activity bo
      Activity activity = getWbsIdAndReviewRequired(bo);
      
      // With no pending updates passed in, the activity's own pending ActivityUpdate rows are
      // loaded instead, using the activity id from getWbsIdAndReviewRequired.
      BusinessObject cs = getChangeSet(bo.getInt(1));
      existingPendingAssignments = loadPendingUpdatesForClass(ActivityUpdate.class,
          ActivityUpdateDef.FLD_ActivityId,
          (Date)cs.getValue(ActivityCodeUpdateDef.FLD_TransactionDate),
          activity.getInt(0),
          bo.getInt(0));
    }
    
    
    // When hasPendingHeldUdpates reports held updates, this update is set to HELD and given the
    // held date that getHeldDate takes from them.
    if (hasPendingHeldUdpates(existingPendingAssignments))
    {
      bo.setValue(ActivityUpdateDef.FLD_ApprovalStatus, ApprovalStatus.HELD);
      bo.setValue(ActivityUpdateDef.FLD_HeldDate, getHeldDate(existingPendingAssignments));
    }
    
  }

  @Override
  protected BusinessObject loadParentBO(BusinessObject child) throws PhoenixException
  {
    ActivityCodeUpdate codeUpdate = (ActivityCodeUpdate)child;
    String actvitiyId = codeUpdate.getString(9);
    String actCodeTypeId = codeUpdate.getString(2);
    // The link row is keyed by activity id and code type id; fields "12" and "3" give ObjectId(12,
    // 3).
    ObjectId objectId = new ObjectId(Integer.parseInt(actvitiyId), Integer.parseInt(actCodeTypeId));
    // The field list is the parent-map values as CSV, a comma, then four more field names, forming
    // one comma-separated list.
    return (BusinessObject)ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).load(getPTransaction(), 
        StrUtil.collectionToCSV(this.s_pendingToParentFieldMap.values()) + "," + 
        StrUtil.toCSV(
        ActivityActivityCodeDef.FLD_ActivityCodeTypeId,
        ActivityActivityCodeDef.FLD_WbsId,
        ActivityActivityCodeDef.FLD_ReviewRequired,
        ActivityActivityCodeDef.FLD_ActivityId ), objectId);
  }

  @Override
  protected ObjectId getWbsId(BusinessObject bo) throws PhoenixException
  {
    // If the row already carries the WBS id field, the base class resolves it; the field name is
    // checked through AssignmentUpdateDef's constant.
    if (bo.fieldExists(AssignmentUpdateDef.FLD_WbsId))
    {
      return super.getWbsId(bo);
    }
    
    ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate)bo;
    String actId = valueUpdate.getString(9);
    String codeTypeId = valueUpdate.getString(2);
    ObjectId objectId = new ObjectId(Integer.parseInt(actId), Integer.parseInt(codeTypeId));
    // Otherwise the link row is loaded with only its code type and WBS id fields.
    ActivityActivityCode activityCode = ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).load(getPTransaction(), 
        "ActivityCodeTypeId,WbsId", objectId);
    return activityCode.getWbsId();
  }

  @Override
  protected Set<String> getLowerCasePendingFieldSet()
  {
    return s_pendingLowerFieldSet;
  }
  
    
  /**
   * If the pending field and the override field for this child are
   * both null, then the update is a NoOp, and should be cancelled.
   * @throws PhoenixException 
   */
  @Override
  protected boolean isPendingFieldNull(BusinessObject bo) throws PhoenixException
  {
    // remember that this field may not exist (delete case)
    try
    {
      // A non-null pending id means there is a value to apply, so the update is kept.
      Object actCodeObj = bo.getObject(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);
      if (actCodeObj != null) return false; 
      
      Object actCodeObjOver = bo.getObject(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);
      if (actCodeObjOver == null)
        return true;
      else
        return false;
    }
    catch (PhoenixException e)
    {
      // A field that cannot be read, as in a delete, is treated as null, which makes the update a
      // no-op.
      return true;
    }    
  }

  @Override
  protected void deleteAssociation(BusinessObject bo) throws PhoenixException
  {
    ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate)bo;
    String actId = valueUpdate.getString(9);
    String codeTypeId = valueUpdate.getString(2);
    ObjectId objectId = new ObjectId(Integer.parseInt(actId), Integer.parseInt(codeTypeId));
    // Deletes the link row by the same activity/code-type key within the current transaction.
    ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).delete(m_pTransaction,
        objectId);
  }

  @Override
  protected BusinessObject createParentAssociation(BusinessObject bo) throws PhoenixException
  {
    ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate)bo;
    // Field 9 is read as an int only for the activity cache lookup; the link row's ids come from
    // the typed getters.
    int actId = valueUpdate.getInt(9);
    ActivityActivityCode code = new ActivityActivityCode();
    code.setValue(ActivityActivityCodeDef.FLD_ActivityCodeTypeId, valueUpdate.getActivityCodeTypeId());
    code.setValue(ActivityActivityCodeDef.FLD_ActivityCodeId, valueUpdate.getPendingActivityCodeId());
    code.setValue(ActivityActivityCodeDef.FLD_ActivityId, valueUpdate.getActivityId());
    
    // take the project id from the activity
    Activity activity = (Activity)m_pTransaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ProjectId, new ObjectId(new int[] {actId}));
    // Project id is copied from the activity, which is fetched through the transaction cache with
    // only its project id field.
    code.setValue(ActivityActivityCodeDef.FLD_ProjectId, 
        activity.getProjectId());

    // go to the database
    ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).create(
        PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false),
        code);
    // The link row was written through a new PTransaction built from the current request rather
    // than through m_pTransaction, and the object just created is returned.
    return code;
  }

  @Override
  protected Activity getWbsIdAndReviewRequired(BusinessObject bo)
      throws PhoenixException
  {
    ActivityCodeUpdate valueUpdate = (ActivityCodeUpdate)bo;
    String actId = valueUpdate.getString(9);
    // Loads only the activity's id, WBS id and review-required fields, keyed by field 9 alone.
    ObjectId objectId = new ObjectId(new int[] { Integer.parseInt(actId) });
    return ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), 
        "ActivityId,WbsId,ReviewRequired", objectId);
  }
}
