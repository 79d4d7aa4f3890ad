/*
 * Supplies the activity-update details that the abstract status-update history loader works with.
 * These are a fixed set of ActivityUpdate field names to load, ActivityUpdate as the business
 * object class, and the field names for approval status, approval date and transaction date. The
 * constructor passes its three arguments straight to the superclass, and no state is kept here.
 * Every override returns a constant, so all instances answer alike whatever activity ID, session
 * or UDF fields they were built with.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.ActivityUpdate;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * The {@link ActivityStatusUpdateHistoryDataLoader} is used to load a set of
 * {@link ActivityUpdate}.
 */
public class ActivityStatusUpdateHistoryDataLoader extends
    AbstractStatusUpdateHistoryDataLoader
{
  private static final long serialVersionUID = 2120054865575464994L;

  /**
   * The set of fields that should be loaded onto the
   * {@link ActivityUpdate}.
   */
  private static final Set<String> s_activityUpdateLoadFields;
  

  // static initialize the set of fields that should be loaded onto
  // the activity update.
  static
  {
    // Built once when the class is loaded and shared by every instance. As a HashSet it keeps no
    // order and collapses duplicates, so the order of the adds below does not matter.
    s_activityUpdateLoadFields = new HashSet<String>();
    // Identity, request and approval fields, plus the owning activity ID that ties each update to
    // its activity.
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ActivityUpdateId);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ApprovalStatus);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ApprovalUserActualName);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ApprovalDate);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserActualName);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_RequestUserName);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_TransactionDate);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_TransactionId);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_ActivityId);

    // The nine pending progress values. The override group below lists the same nine measures one
    // for one, so adding a measure to one group usually means adding it to the other.
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualStart);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualFinish);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingPercentComplete);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingDuration);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingActualNonLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingExpectedFinish);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_PendingRemainingNonLaborUnits);

    // The nine override values, matching the pending group field for field, which brings the set
    // to twenty-seven names in all.
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualStart);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualFinish);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverridePercentComplete);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingDuration);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideActualNonLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideExpectedFinish);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingLaborUnits);
    s_activityUpdateLoadFields.add(ActivityUpdateDef.FLD_OverrideRemainingNonLaborUnits);
  }
  
  /**
   * Constructor.
   * 
   * @param activityId the activity ID for the updates to load.
   * @param session the {@link PSessionCommands} to use when loading.
   * @param udfLoadFields the UDFs to load.
   */
  public ActivityStatusUpdateHistoryDataLoader(
    String activityId,
    PSessionCommands session,
    String [] udfLoadFields)
  {
    // All three arguments are forwarded unchanged.
    super(activityId, session, udfLoadFields);
  }
  
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Set<String> getLoadFields()
  {
    // Returns the shared static set itself, not a copy, so every caller sees the same instance.
    return s_activityUpdateLoadFields;
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends BusinessObject> getLoadClass()
  {
    return ActivityUpdate.class;
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public String getApprovalStatusField()
  {
    // This and the next two getters return ActivityUpdateDef field-name constants. These are names
    // only, not field values.
    return ActivityUpdateDef.FLD_ApprovalStatus;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getApprovalDateField()
  {
    return ActivityUpdateDef.FLD_ApprovalDate;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getTransactionDateField()
  {
    return ActivityUpdateDef.FLD_TransactionDate;
  }
}
