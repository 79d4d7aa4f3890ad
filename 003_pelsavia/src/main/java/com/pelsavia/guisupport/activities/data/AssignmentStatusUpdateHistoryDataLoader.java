package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.AssignmentUpdate;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * The {@link AssignmentStatusUpdateHistoryDataLoader} is used to load a set of
 * {@link AssignmentUpdate}.
 */
public class AssignmentStatusUpdateHistoryDataLoader extends
    AbstractStatusUpdateHistoryDataLoader
{
  private static final long serialVersionUID = 7753263420560260953L;

  /**
   * The set of fields that should be loaded onto the
   * {@link AssignmentUpdate}.
   */
  private static final Set<String> s_assignmentUpdateLoadFields;


  // static initialize the set of fields that should be loaded onto
  // the assignment update.
  static
  {
    // Built once when the class loads and shared by every instance. It is a plain mutable HashSet,
    // so changing it affects every loader of this class.
    s_assignmentUpdateLoadFields = new HashSet<String>();
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_AssignmentUpdateId);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ApprovalStatus);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ApprovalUserActualName);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_ApprovalDate);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserActualName);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_RequestUserName);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_TransactionDate);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_TransactionId);
    // Updates are tied to their assignment through AssignmentId. The constructor still takes an
    // activity ID, which is passed unchanged to the superclass.
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_AssignmentId);

    // The Pending group and the Override group below list the same six fields in the same order,
    // each pair sharing a suffix.
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualStart);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualFinish);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingActualUnits);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingUnits);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingDuration);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_PendingRemainingFinish);

    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualStart);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualFinish);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideActualUnits);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingUnits);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingDuration);
    s_assignmentUpdateLoadFields.add(AssignmentUpdateDef.FLD_OverrideRemainingFinish);
  }

  /**
   * Constructor.
   *
   * @param activityId the activity ID for the assignments to load.
   * @param session the {@link PSessionCommands} to use when loading.
   * @param udfLoadFields the UDFs to load.
   */
  public AssignmentStatusUpdateHistoryDataLoader(
    String activityId,
    PSessionCommands session,
    String [] udfLoadFields)
  {
    // The activity ID is handed to the superclass unchanged. It is not parsed or checked here.
    super(activityId, session, udfLoadFields);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Set<String> getLoadFields()
  {
    // Returns the shared static set itself, not a copy.
    return s_assignmentUpdateLoadFields;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends BusinessObject> getLoadClass()
  {
    return AssignmentUpdate.class;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getApprovalStatusField()
  {
    // The status, approval date and transaction date fields returned by these getters are all in
    // s_assignmentUpdateLoadFields, so each update carries them.
    return AssignmentUpdateDef.FLD_ApprovalStatus;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getApprovalDateField()
  {
    return AssignmentUpdateDef.FLD_ApprovalDate;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getTransactionDateField()
  {
    return AssignmentUpdateDef.FLD_TransactionDate;
  }
}
