/*
 * Keeps activity period actuals and parent assignments in step with changes to assignment period
 * actuals, and checks each record before it is written. performBizRule checks one record at a
 * time: it rejects a record with no non-zero actual values, applies template-project checks for
 * API callers, and requires the record's activity to have a start date. performBizRuleBatch groups
 * the batch twice, by activity and financial period and by assignment. For each activity-period
 * group it applies every record's cost and unit change to the stored activity period actual,
 * deleting that row when EngineUtils requires it, or inserting a new row when none exists. For
 * each assignment it adds the summed unit or cost change to the assignment's totals and saves the
 * assignment through AssignmentUE. addRequiredFields makes sure the unchanged fields these steps
 * read are loaded.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.keys.ActivityPeriodActualId;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class AssignmentPeriodActualUE extends UpdateEngineImpl
{
  // Field indexes: actual cost, actual units, resource type, project id
  private static final int REQUIRED_FIELDS[] =
    { 10,
      9,
      8,
      6
    };
  /**
   * Caches the start-date row set per activity id for the life of this engine, so a batch with
   * many records on one activity runs the task query only once.
   */
  Map<ObjectId, PrmRowSet> m_activityMap = new HashMap<ObjectId, PrmRowSet>();
  public AssignmentPeriodActualUE(PTransaction pTran)
  {
    super(pTran);
  }
  
  /**
   * Only fields the caller has not changed are added, so their stored values are loaded for the
   * delta, resource-type and project logic; IsTemplate is added unconditionally.
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
    if (!bo.isFieldChanged(3))
      fieldSet.add(AssignmentPeriodActualDef.FLD_ActivityId);
    for (int i = 0 ; i < REQUIRED_FIELDS.length; i++)
    {
      if (!bo.isFieldChanged(REQUIRED_FIELDS[i]))
        fieldSet.add(bo.getFieldName(REQUIRED_FIELDS[i]));    
    }
    fieldSet.add(AssignmentPeriodActualDef.FLD_IsTemplate);
  }
  /**
   * Activity period actuals are handled before assignments. Only stored activity period actuals
   * that were updated and kept are returned; rows deleted here and rows newly inserted are not in
   * the list.
   */
  @Override
  public List<? extends BusinessObject>
    performBizRuleBatch(BusinessObject[] bos)
    throws PhoenixException
  {
    List<BusinessObject> relatedObjects = new ArrayList<BusinessObject>();
    // Calculate activity period actual values for set of assignment period actuals
    Map<ActivityPeriodActualId, List<BusinessObject>> activityPeriodActualMap = mapActivityPeriodActualsToAssignmentPeriodActuals(bos);
    Iterator<Entry<ActivityPeriodActualId,List<BusinessObject>>> activityPeriodActuals = activityPeriodActualMap.entrySet().iterator();
    while (activityPeriodActuals.hasNext())
    {
      Entry<ActivityPeriodActualId, List<BusinessObject>> entry = activityPeriodActuals.next();
      ActivityPeriodActual actual = calculateActivityPeriodActual(entry.getKey(), entry.getValue());
      if (actual != null) // i.e. still needed
      { 
        relatedObjects.add(actual);
      }
    }
    
    Map<ObjectId, List<BusinessObject>> assignmentMap = mapAssignmentToAssignmentPeriodActuals(bos);
    Iterator<Entry<ObjectId,List<BusinessObject>>> assignments = assignmentMap.entrySet().iterator();
    while (assignments.hasNext())
    {
      Entry<ObjectId, List<BusinessObject>> entry = assignments.next();
      ObjectId assignmentId = entry.getKey();
      Assignment assignment = calculateAssignmentValues(assignmentId, entry.getValue());
      // The assignment goes through its own update engine only when the deltas changed it, so a
      // batch whose units and costs net to zero causes no assignment update.
      if (assignment.isChanged())
      {
        AssignmentUE updateEngine = new AssignmentUE(getPTransaction());
        updateEngine.performUpdate(updateEngine.processRequiredFields(assignment));
      }
    }
    
    return relatedObjects;
  }

  /**
   * Loads the stored activity period actual for the group's activity and financial period and
   * applies each record's change to it, returning it for the caller to save. Returns null when the
   * row was deleted here or when no stored row existed, whether or not one was created.
   */
  private ActivityPeriodActual calculateActivityPeriodActual(ActivityPeriodActualId activityPeriodActualId, List<BusinessObject> assignmentPeriodActuals) throws PhoenixException
  {
    PrmBindParam[] params = new PrmBindParam[2];
    params[0] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getActivityId());
    params[1] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getFinancialPeriodId());
    ActivityPeriodActual[] activityPeriodActuals = ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
                                                    .load(getPTransaction(), ActivityPeriodActualSelectFields, "ActivityId=? AND FinancialPeriodId=?", params);
    if (activityPeriodActuals != null && activityPeriodActuals.length > 0)
    {
      ActivityPeriodActual activityPeriodActual = activityPeriodActuals[0];
      for(BusinessObject bo: assignmentPeriodActuals)
      {
        // The resource type comes from the record's original value, except under the create
        // engine, where it is read from the parent assignment with one extra load per record.
        ResourceType type =  (ResourceType) bo.getOriginalValue(8);
        if(m_bCalledByCreateEngine)
        {
          type = getResourceType(bo);
        }
        updateActivityPeriodActualValues(bo, activityPeriodActual, type);
      }
      // This check runs only after every record in the group has been applied, so it sees the
      // combined result of the batch.
      if (EngineUtils.doesActivityPeriodActualRequireDelete(this, activityPeriodActual, true))
      {
        // Activity period actual now 0, so remove it.
        ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class).delete(getPTransaction(), activityPeriodActual.getObjectId());
        return null; // Signal that it has been removed
      }
      else
      {
        return activityPeriodActual;
      }
    }
    else
    {
      // Create Activity Period Actual, but only if this was not done from the CreateEngine
      if (!m_bCalledByCreateEngine)
      {
        // The new row is keyed by the group's activity and period, and its project id is copied
        // from the first record.
        ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual();
        activityPeriodActual.setValue(ActivityPeriodActualDef.FLD_ActivityId, activityPeriodActualId.getActivityId());
        activityPeriodActual.setValue(ActivityPeriodActualDef.FLD_FinancialPeriodId, activityPeriodActualId.getFinancialPeriodId());
        BusinessObject firstBo = assignmentPeriodActuals.get(0); // Activity Id always refers to the same project
        activityPeriodActual.setProjectId( (ObjectId)firstBo.getValue(6) );
        for(BusinessObject bo: assignmentPeriodActuals)
        {
          if((activityPeriodActual.isFieldChanged(16)))
            updateActivityPeriodActualValues(bo, activityPeriodActual, ResourceType.MATERIAL);
          else
          {
            Cost newCost = EngineUtils.getSafeCost( bo.getValue(10) );
            activityPeriodActual.setActualMaterialCost(newCost);
          }
    
    
        }
        // The row is inserted directly rather than returned to the caller, which is why this
        // branch ends by returning null.
        if((activityPeriodActual.isFieldChanged(16)))
          insertObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, activityPeriodActual.getPrmRowSet());
      }
    }
    
    return null;
  }
  
  /**
   * A record contributes its units change when its units differ from the original value, and
   * otherwise its cost change if cost was changed. Each non-zero sum is added to both the actual
   * and the total-past-period value. Example: units going 4→6 on one record and 3→2 on another
   * give a delta of 2 + (-1) = 1, so actual units of 10 become 11 and past-period units of 8
   * become 9.
   */
  private Assignment calculateAssignmentValues(ObjectId assignmentId, List<BusinessObject> actuals) throws PhoenixException
  {
    Assignment assignment = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(), AssignmentSelectFields, assignmentId);
    // A missing assignment aborts the whole batch rather than skipping that group.
    if (assignment == null)
    {
      throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Update of Assignment Period Actual failed");
    }
    
    double unitsDelta = 0.0;
    double costDelta = 0.0;
    
    for (BusinessObject actual : actuals)
    {
      if (actual.isFieldChanged(9) && !actual.equalsToOriginalValue(9))
      {
        Unit original = EngineUtils.getSafeUnit((Unit)actual.getOriginalValue(9));
        Unit current = EngineUtils.getSafeUnit((Unit)actual.getValue(9));
        unitsDelta += ( current.doubleValue() - original.doubleValue() );
      }
      else if (actual.isFieldChanged(10))
      {
        Cost original = EngineUtils.getSafeCost(actual.getOriginalValue(10));
        Cost current = EngineUtils.getSafeCost(actual.getValue(10));
        costDelta += (current.doubleValue() - original.doubleValue());
      }
    }
    
    if ( DoubleType.NE(unitsDelta, 0 ) )
    {
      assignment.setActualUnits(new Unit( assignment.getActualUnits().doubleValue() + unitsDelta ));
      assignment.setTotalPastPeriodUnits( new Unit( assignment.getTotalPastPeriodUnits().doubleValue() + unitsDelta ) );
    }
    
    if ( DoubleType.NE(costDelta, 0 ) )
    {
      assignment.setActualCost(new Cost( assignment.getActualCost().doubleValue() + costDelta ));
      assignment.setTotalPastPeriodCost( new Cost( assignment.getTotalPastPeriodCost().doubleValue() + costDelta ) );
    }
    
    return assignment;
  }
  
  /**
   * Groups records by assignment id (field 2) and keeps batch order within each list. The HashMap
   * gives no fixed order across assignments.
   */
  private Map<ObjectId, List<BusinessObject>> mapAssignmentToAssignmentPeriodActuals(BusinessObject[] actuals) throws PhoenixException
  {
    Map<ObjectId, List<BusinessObject>> assignmentMap = new HashMap<ObjectId, List<BusinessObject>>();
    for(BusinessObject actual: actuals)
    {
      ObjectId assignmentId = (ObjectId)actual.getValue(2);
      List<BusinessObject> actualList = assignmentMap.get(assignmentId);
      if (actualList == null)
      {
        actualList = new ArrayList<BusinessObject>();
        assignmentMap.put(assignmentId, actualList);
      }
      actualList.add(actual);
    }
    
    return assignmentMap;
  }
  
  /**
   * Groups records by activity id and financial period id, read as ints from fields 3 and 1.
   * Equality of ActivityPeriodActualId decides which records share a group, and so which stored
   * row they update together.
   */
  private Map<ActivityPeriodActualId, List<BusinessObject>> mapActivityPeriodActualsToAssignmentPeriodActuals(BusinessObject[] actuals) throws PhoenixException
  {
    Map<ActivityPeriodActualId, List<BusinessObject>> activityPeriodActualMap = new HashMap<ActivityPeriodActualId, List<BusinessObject>>();
    for(BusinessObject actual: actuals)
    {
      int activityId = actual.getInt(3);
      int periodId = actual.getInt(1);
      ActivityPeriodActualId activityPeriodActualObjectId = new ActivityPeriodActualId(activityId, periodId);
      List<BusinessObject> activityPeriodActuals = activityPeriodActualMap.get(activityPeriodActualObjectId);
      if (activityPeriodActuals == null)
      {
        activityPeriodActuals = new ArrayList<BusinessObject>();
        activityPeriodActualMap.put(activityPeriodActualObjectId, activityPeriodActuals);
      }
      activityPeriodActuals.add(actual);
    }
    
    return activityPeriodActualMap;
  }
  
  /**
   * Validates one record and returns null, meaning there are no related objects. The checks run in
   * this order: the all-zero check, then the template checks for API callers, then the activity
   * start-date query.
   */
  @Override
  public List<? extends BusinessObject>
    performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    // A result of -1 means no required field holds a non-zero value. The message depends on
    // whether a create or an update is in progress.
    if (EngineUtils.hasNonZeroValueForAnyField(bo, REQUIRED_FIELDS) == -1) 
    {
      if (m_bCalledByCreateEngine)
        throw new BusinessRuleException("Cannot create assignment period actual with no actual values");
      throw new BusinessRuleException("Cannot update assignment period actual to have no actuals");
    }
    checkAssignmentPeriodActual(bo);
    
    try
    {
      ObjectId activityId = (ObjectId)bo.getValue(3);
      PrmRowSet rs = m_activityMap.get(activityId);
      if (rs == null)
      {
        rs = executeSelect("select act_start_date from task where task_id = ?", Types.INTEGER, activityId);
        m_activityMap.put(activityId, rs);
      }
      // The cached row set is rewound before every read, because the same instance serves every
      // record on this activity.
      rs.first();
      // A null start date on the task row blocks the record on both create and update, although
      // the message mentions only create.
      if (rs.getObject("act_start_date") == null)
      {
        throw new BusinessRuleException("Cannot create assignment period actuals when activity is not started");
      }
      return null;
    }
    catch (IOException ex)
    {
      // Both row-set failures are rethrown as PhoenixException with the original exception kept as
      // the cause.
      throw new PhoenixException(ex.getMessage(), ex);
    }
    catch (PrmRowSetException ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
  }
  /**
   * Loads only the ResourceType column of the parent assignment and throws BONotFoundException
   * when the assignment does not exist.
   */
  private ResourceType getResourceType(BusinessObject bo) throws PhoenixException, BONotFoundException{
    Assignment assignment = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(),"ResourceType", (ObjectId) bo.getValue(2));
    if (assignment == null) {
      throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Associated Assignment not found.");
    }
    return assignment.getResourceType();
  }
  /**
   * This method will update an activityPeriodActual instance with the values in bo instance. 
   * @param bo - AssignmentPeriodActual instance 
   * @param actual - ActivityPeriodActual instance which need to be updated with the values from above assignment
   * @param type - resource type deciding which actual values are updated
   * @throws PhoenixException
   */
  private void updateActivityPeriodActualValues(BusinessObject bo, ActivityPeriodActual actual, ResourceType type) throws PhoenixException{
    
    // Each branch adds the record's change (new minus original) to the matching totals. For
    // example, a labor record whose cost goes from 50 to 80 raises ActualLaborCost from 200 to
    // 230. A setter is called only when DoubleType.NE reports a non-zero delta, and a type
    // matching none of the three branches leaves actual untouched.
    if( ResourceType.LABOR == type ){
      if (bo.isFieldChanged(10))
      {
        Cost newCost = EngineUtils.getSafeCost( bo.getValue(10) );
        Cost oldCost = EngineUtils.getSafeCost( bo.getOriginalValue(10) );
        double delta = newCost.doubleValue() - oldCost.doubleValue();
        if (DoubleType.NE(delta, 0))
            actual.setActualLaborCost( new Cost( EngineUtils.getSafeCost( actual.getActualLaborCost() ).doubleValue() + delta ) );
      }


      if (bo.isFieldChanged(9))
      {
        Unit newUnits = EngineUtils.getSafeUnit( (Unit)bo.getValue(9) );
        Unit oldUnits = EngineUtils.getSafeUnit( (Unit)bo.getOriginalValue(9) );
        double delta = newUnits.doubleValue() - oldUnits.doubleValue();
        if (DoubleType.NE(delta, 0))
          actual.setActualLaborUnits( new Unit( EngineUtils.getSafeUnit( actual.getActualLaborUnits() ).doubleValue() + delta ) );
      }
    
    }
    else if (ResourceType.NONLABOR == type){
      if (bo.isFieldChanged(10))
      {
        Cost newCost = EngineUtils.getSafeCost( bo.getValue(10) );
        Cost oldCost = EngineUtils.getSafeCost( bo.getOriginalValue(10) );
        double delta = newCost.doubleValue() - oldCost.doubleValue();
        if (DoubleType.NE(delta, 0))
            actual.setActualNonLaborCost( new Cost( EngineUtils.getSafeCost( actual.getActualNonLaborCost() ).doubleValue() + delta ) );
      }


      if (bo.isFieldChanged(9))
      {
        Unit newUnits = EngineUtils.getSafeUnit( (Unit)bo.getValue(9) );
        Unit oldUnits = EngineUtils.getSafeUnit( (Unit)bo.getOriginalValue(9) );
        double delta = newUnits.doubleValue() - oldUnits.doubleValue();
        if (DoubleType.NE(delta, 0))
          actual.setActualNonLaborUnits( new Unit( EngineUtils.getSafeUnit( actual.getActualNonLaborUnits() ).doubleValue() + delta ) );
      }
    }
    else if (ResourceType.MATERIAL == type){
      // For material records only cost is carried over, and the record's units are ignored.
      if(bo.isFieldChanged(10)){
        Cost newCost = EngineUtils.getSafeCost( bo.getValue(10) );
        Cost oldCost = EngineUtils.getSafeCost( bo.getOriginalValue(10) );
        double delta = newCost.doubleValue() - oldCost.doubleValue();
        if (DoubleType.NE(delta, 0 ))
          actual.setActualMaterialCost( new Cost( EngineUtils.getSafeCost( actual.getActualMaterialCost() ).doubleValue() + delta ) );
      }
    
    }
    
  }
  
  /**
   * Verifies that an assignment period actual can be inserted/updated.
   * For API use, does not allow create or update of actual period values(such as ActualUnits) 
   * for an assignment that belongs to a template project.
   * @param bo the business object to be checked.
   * @throws
   *          BONotFoundException if assignment is not found 
   *          BusinessRuleException if bo is insert/update for a template project assignment.
   *          PhoenixException
   */
  private void checkAssignmentPeriodActual(BusinessObject bo) throws PhoenixException{
    if (!isFromAPI())
      return;//checks apply to API callers only
    // The cast requires bo to be an AssignmentPeriodActual; it happens after the API check, so
    // callers that are not from the API never reach it.
    AssignmentPeriodActual apa = (AssignmentPeriodActual) bo;
    
    // On create, the template flag is read from the parent assignment. On update, it comes from
    // the record's own original field 19, and only when a field in the definition's
    // template-project-actual bit set was changed.
    if (getCalledByCreateEngine())
    {
      Assignment assignment = ServerDAOFactory.getInstance().getDAO(
              Assignment.class).load(getPTransaction(),
              AssignmentDef.FLD_IsTemplate, apa.getAssignmentId());
      if (assignment == null) {
        throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Create of Assignment Period Actual failed.");
      }
      if (assignment.getIsTemplate().getBoolean()) {
        throw new BusinessRuleException("Cannot create AssignmentPeriodActual object which is associated with a template project.");
      }
    }
    else{
      if ( apa.isFieldChanged(apa.getBODef().getTemplateProjectActualBitSet()) ){
        boolean isTemplateProject = false;
        Object isTemplateObj = apa.getOriginalValue(19);
        // A null original value is treated as not belonging to a template project.
        isTemplateProject = (isTemplateObj != null && ((YesNo) isTemplateObj).getBoolean());
        
        if (isTemplateProject)
          throw new BusinessRuleException(
              " AssignmentPeriodActual from a template project cannot include actual data.");
      }
    }
  }
  
  /**
   * Column list passed to the DAO when loading activity period actuals by activity and financial
   * period.
   */
  private static final String ActivityPeriodActualSelectFields = 
	  "ActivityPeriodActualId,ActivityId,FinancialPeriodId,ActualLaborCost,ActualLaborUnits,,ActualNonLaborCost,ActualNonLaborUnits,ActualMaterialCost,ActualExpenseCost,EarnedValueCostBCWP,EarnedValueLaborUnits,PlannedValueCost,PlannedValueLaborUnits";
  
  /**
   * Covers only the assignment columns that calculateAssignmentValues reads and writes, plus the
   * keys.
   */
  private static final String AssignmentSelectFields =
	  "AssignmentId,ActivityId,ActualCost,ActualUnits,TotalPastPeriodUnits,TotalPastPeriodCost";
	  
}
