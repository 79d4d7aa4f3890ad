package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity> {

  /*****************************************************************************
   * Adjust data for milestones. Field 222 forces a fixed duration type.
   * Depending on which date field changed, the planned, remaining and actual
   * dates are kept in synch, the durations are set to 0 and the activity
   * status is updated.
   *
   * @param activity    INPUT  activity
   ****************************************************************************/
  private void syncActivityMilestoneValues(Activity activity)
      throws PhoenixException
  {
    if (activity.isFieldChanged(222)) {
      activity.setDurationType(DurationType.FIXED_DURATION);
    }


    // Only the first changed field in the order 47, 57, 58, 94, 95 is synchronised. A change to 57
    // on a finish milestone falls through to the check on 58.
    if (activity.isFieldChanged(47)) {
      BeginDate bdStart = activity.getPlannedStart();
      activity.setPlannedFinish(new EndDate(bdStart));
      // Completed activities keep their remaining dates; only the planned dates follow.
      if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
        activity.setRemainingStart(bdStart);
        activity.setRemainingFinish(new EndDate(bdStart));
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(57) &&
             ActivityType.FINISH_MILESTONE != activity.getActivityType()) {
      
      // For field 57 the actual finish is copied from the actual start, keeping both actual dates
      // equal with zero duration. A null value clears the finish and moves the status back to not
      // started.
      Date dateActFinish = activity.getActualStart();
      if (dateActFinish == null) {
        activity.setActualFinish(null);
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setActualFinish(new EndDate(dateActFinish));
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(58)) {
      // The reverse of the previous case: the actual start is taken from the actual finish.
      Date dateActStart = activity.getActualFinish();
      if (dateActStart == null) {
        activity.setActualStart(null);
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setActualStart(new BeginDate(dateActStart));
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(94)) {
      Date dateRemStart = activity.getRemainingStart();
      // A remaining start moves the planned dates and the remaining finish onto that day and marks
      // the activity not started. Clearing it clears the remaining finish and marks the activity
      // completed, leaving the planned dates as they are.
      if (dateRemStart != null) {
        activity.setPlannedStart(new BeginDate(dateRemStart));
        activity.setPlannedFinish(new EndDate(dateRemStart));
        activity.setRemainingFinish(new EndDate(dateRemStart));
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setRemainingFinish(null);
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(95)) {
      Date dateRemFinish = activity.getRemainingFinish();
      // Same rule as for the remaining start, with the remaining finish as the source.
      if (dateRemFinish != null) {
        activity.setPlannedStart(new BeginDate(dateRemFinish));
        activity.setPlannedFinish(new EndDate(dateRemFinish));
        activity.setRemainingStart(new BeginDate(dateRemFinish));
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setRemainingStart(null);
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
  }
  
  /*****************************************************************************
   * Check Duration Type Curve rule. For fixed units per time and fixed units 
   * activities, assignments may not use a curve: depending on the duration
   * type assigned flag, an exception is thrown or the curves are removed.
   * 
   * @param activity    INPUT  Activity
   * @param assignments INPUT  Assignments which belong to the activity.
   *****************************************************************************/
  private void checkDurationTypeCurveRule(Activity activity, 
                                          Set<Assignment> assignments)
      throws PhoenixException
  {
    DurationType dt = activity.getDurationType();
    if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS) {
      // With an empty flag, any assignment with a curve raises BOFieldException before any curve
      // is touched. With "A" the curves are cleared, and any other value leaves them. The flag
      // must not be null, since equals is called on it.
      if (activity.getDurationTypeAssigned().equals("")) {
        for (Assignment assignment : assignments) {
          if (assignment.getCurveId() != null) {
            throw new BOFieldException("CurveAssigned", dt.getDescription(getLocalizer()));
          }
        }
      } else if (activity.getDurationTypeAssigned().equals("A")) {
        for (Assignment assignment : assignments) {
          if (assignment.getCurveId() != null) {
            assignment.setCurveId(null);
          }
        }
      }
    }
  }
  
  /*****************************************************************************
   * Push activity units, costs and changed dates down to the assignments and
   * run the assignment rules on the changed ones.
   *
   * @param activity    INPUT  activity
   * @param assignments INPUT  assignments of the activity
   *****************************************************************************/
  private void updateActivityAssignments(Activity activity, 
                                         Set<Assignment> assignments)
      throws PhoenixException
  {
    // Units and costs are distributed before dates and before the changed check below, so
    // assignments touched by distribution also reach the rules engine.
    distrubuteUnitsOrCostToAssignments(activity, assignments);
    
    // Activated the rule engine to carry out assignment transformation and   
    // execution
    AssignmentRulesEngine are = new AssignmentRulesEngine(getDataSource(), false);
    are.setActivity(activity);
    are.setAssignments(assignments);
    are.setIgnoreSiblingChanges(true);
    are.setDoRollup(false);

    for (Assignment assignment : assignments) {
      setChangedDatesToAssignment(activity, assignment);
      
      // When field 53 changed, ask for a cost recalculation
      if (activity.isFieldChanged(53)) 
      {
        // Options are created and attached to the request only if missing, so later loop passes
        // and later code reuse the same object and its recalculation flag.
        PRequestOptions opts = getDataSource().getTransaction().getRequest().getRequestOptions();
        if (opts == null) 
        {
          opts = new PRequestOptions();
          getDataSource().getTransaction().getRequest().setRequestOptions(opts);
        }
        opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
        
        // Mark assignment field 4 as changed
        assignment.setValue(4, 
                            assignment.getCurrencyId(), true);
      }

      // The field 4 write above marks every assignment changed even though the value stays the
      // same, so a change to field 53 sends all of them through the engine.
      if (assignment.isChanged()) {
        are.assignmentsGroupChanged(assignment);
      }
    }
    
    // Set activity data changed flag
    setActivityDataChanged();
  }
  
  /**
   * In each group the cost field is distributed before the matching unit field. A forced pushdown
   * reruns unit distribution for fields 50, 51, 102 and 104 even when they are unchanged. Field 63
   * is skipped while applying actuals; field 66 is not.
   */
  private void distrubuteUnitsOrCostToAssignments(Activity activity, 
                                                  Set<Assignment> assignments)
      throws PhoenixException 
  {
    boolean bPushdownLaborUnits = needPushdownUnits(activity, ResourceType.LABOR);
    boolean bPushdownNonLaborUnits = needPushdownUnits(activity, ResourceType.NONLABOR);
    
    // SERVICE_UPDATE turns off only the forced pushdown; changed fields still distribute.
    if (optionExists(PRequestOptionItem.SERVICE_UPDATE)) {
      bPushdownLaborUnits = false;
      bPushdownNonLaborUnits = false;
    }
    
    // distribute activity values to assignments
     
    if (activity.isFieldChanged(139)) {
      distributeCostToAssignments(
          activity, 139, assignments, 
          51, ResourceType.LABOR
      );
    }

    if (activity.isFieldChanged(50) || bPushdownLaborUnits) {
      distributeUnitsToAssignments(
          activity, 50, assignments, 
          44, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(146)) {
      distributeCostToAssignments(
          activity, 146, assignments, 
          51, ResourceType.NONLABOR
      );
    }

    if (activity.isFieldChanged(51) || bPushdownNonLaborUnits) {
      distributeUnitsToAssignments(
          activity, 51, assignments,
          44, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(113) )
      {
      distributeCostToAssignments(
          activity, 113, assignments, 
          87, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(63) && !isApplyActuals()) {
      distributeUnitsToAssignments(
          activity, 63, assignments, 
          76, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(119)) {
      distributeCostToAssignments(
          activity, 119, assignments, 
          87, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(66)) {
      distributeUnitsToAssignments(
          activity, 66, assignments, 
          76, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(170)) {
      distributeCostToAssignments(
          activity, 170, assignments,
          109, ResourceType.LABOR
      );
    }
    
    if (activity.isFieldChanged(102) || bPushdownLaborUnits) {
      distributeUnitsToAssignments(
          activity, 102, assignments,
          95, ResourceType.LABOR
      );
    }
    
    if (activity.isFieldChanged(176)) {
      distributeCostToAssignments(
          activity, 176, assignments,
          109, ResourceType.NONLABOR
      );
    }
    
    if (activity.isFieldChanged(104) || bPushdownNonLaborUnits) {
      distributeUnitsToAssignments(
          activity, 104, assignments,
          95, ResourceType.NONLABOR
      );
    }
  }
  
  /*****************************************************************************
   * Distribute activity cost to assignments. The tranformation is performed 
   * only if there are some assignments with the specified resource type.
   * 
   * @param activity    INPUT activity
   * @param iActField   INPUT activity field
   * @param assignments INPUT assignments
   * @param iAsgnField  INPUT assignment field
   * @param type        INPUT resource type
   *****************************************************************************/
  private void distributeCostToAssignments(Activity activity, 
                                           int iActField, 
                                           Set<Assignment> assignments, 
                                           int iAsgnField, 
                                           ResourceType type)
      throws PhoenixException
  {
    // The cost split keeps the assignment proportions, so 600 over assignments of 100 and 200
    // gives 200 and 400. Null costs count as assignments but add 0. When the total is 0 the cost
    // is split evenly, so 600 over 3 gives 200 each. With a nonzero total, an assignment with a
    // null cost is set to null.
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    Cost c;
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        c = assignment.getCost(iAsgnField);
        if (c != null) 
          dTotalValue += c.doubleValue();
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return;
    
    // Get activity value
    c = activity.getCost(iActField);
    // Differences below 0.5 are left alone, so an activity cost of 300.4 against a total of 300
    // changes nothing.
    double dValue = 0.0;
    if (c != null) 
      dValue = c.doubleValue();
    
    // Check if distribution should be performed
    if (Math.abs(dTotalValue - dValue) < 0.5)
      return;
    
    // Distribute activity value to assignments
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Cost newValue = null;
        if (DoubleType.NE(dTotalValue, 0.0)) {
          Cost oldCost = assignment.getCost(iAsgnField);
          if (oldCost != null) {
            // Calculate new value
            newValue = new Cost(dValue * oldCost.doubleValue() / dTotalValue);
          }
        }
        else
          newValue = new Cost(dValue / iTotalCount);
        assignment.setCost(iAsgnField, newValue);
      }
    }
  }
  
  /*****************************************************************************
   * Distribute activity units to the assignments of the specified resource
   * type, in proportion to their current units, or evenly if those sum to 0.
   * The distribution is not performed when
   *   <p><blockquote>
   *   There are no assignments with the specified resource type, or <BR>
   *   The sum of assignment units is 0 although some of them are not 0, or <BR>
   *   The activity units are 0 and are not changed, or <BR>
   *   The activity units and the sum of assignment units differ by less
   *   than 0.5, or <BR>
   *   The activity units are not changed and either the sum of assignment
   *   units is positive and the activity units are less than it or some
   *   assignment has negative units or cost, or the sum of assignment units
   *   is negative and the activity units are greater than it or some
   *   assignment has positive units or cost.
   *   </blockquote>
   *   
   * @param activity    INPUT activity
   * @param iActField   INPUT activity field
   * @param assignments INPUT assignments
   * @param iAsgnField  INPUT assignment field
   * @param type        INPUT resource type
   *****************************************************************************/
  private void distributeUnitsToAssignments(Activity activity, 
                                            int iActField, 
                                            Set<Assignment> assignments, 
                                            int iAsgnField, 
                                            ResourceType type)
      throws PhoenixException
  {
    // Zero and null units add nothing and do not set the nonzero flag, but they still count toward
    // the even split.
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    boolean bHasNonZeroValues = false;
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit u = assignment.getUnit(iAsgnField);
        if (u != null && u.compareTo(0.0) != 0) {
          bHasNonZeroValues = true;
          dTotalValue += u.doubleValue();
        }
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return;
    
    double dValue = 0.0;

    // Activity's value
    if (activity.getUnit(iActField) != null)
      dValue = activity.getUnit(iActField).doubleValue();

    // Values that cancel out, such as 5 and -5, sum to 0 while some are nonzero. A proportional
    // split would divide by 0 and an even split would overwrite the offsetting values, so nothing
    // is changed.
    if ((DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues) ||
        (DoubleType.EQ(dValue, 0.0) && !activity.isFieldChanged(iActField)) ||
        Math.abs(dTotalValue - dValue) < 0.5)
      return;

    
    // An unchanged activity field reaches this point only through a forced pushdown. Units may
    // then only grow away from zero, and only while no assignment has the opposite sign.
    // Assignments with 10 and 20 and activity units of 45 become 15 and 30, while activity units
    // of 25 leave them alone.
    if (!activity.isFieldChanged(iActField)) {
      if ((DoubleType.GT(dTotalValue, 0.0) &&
           (DoubleType.LT(dValue, dTotalValue) || 
               activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) ||
          (DoubleType.LT(dTotalValue, 0.0) &&
           (DoubleType.GT(dValue, dTotalValue) || 
               activityAssignmentsHavePositiveUnitsOrCost(activity, type)))) {
        return;
      }
    }

    // Distribute activity value to assignments
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit newValue = null;
        // Proportional split: 45 over 10 and 20 (total 30) gives 45*10/30 = 15 and 45*20/30 = 30,
        // and an assignment with null units gets null written back. When the total is 0 the units
        // are split evenly, so 30 over 3 assignments gives 10 each.
        if (DoubleType.NE(dTotalValue, 0.0)) {
          Unit u = assignment.getUnit(iAsgnField);
          if (u != null) {
            // Calculate new value
            newValue = new Unit(dValue * u.doubleValue() / dTotalValue);
          }
        }
        else
          newValue = new Unit(dValue / iTotalCount);
        
        assignment.setUnit(iAsgnField, newValue);
      }
    }
  }
  

  /*****************************************************************************
   * Does there exist a positive value for the assignments units or cost?
   * 
   * @param activity INPUT  activity
   * @param type     INPUT  resource type
   * @return                true or false
   *****************************************************************************/
  private boolean activityAssignmentsHavePositiveUnitsOrCost(Activity activity, ResourceType type) throws PhoenixException {
    boolean bHasPositive = false;

    // Reads the activity's assignments through getAssignments, not the set being distributed, and
    // returns false when that is empty. Stops at the first positive assignment of the given type.
    Set<Assignment> assignments = getAssignments(activity);
    
    if (CollectionsUtil.isEmpty(assignments)) {
      return bHasPositive;
    }
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        bHasPositive = assignmentHasPositiveUnitsOrCost(assignment);

        if (bHasPositive) {
          // Stop once we find one, no need to loop anymore
          break;  
        }
      }
    }

    return bHasPositive;
  }


  private boolean assignmentHasPositiveUnitsOrCost(Assignment assignment)  throws PhoenixException {
    // Any one of fields 44, 49, 95 or 107 above zero counts; null fields do not.
    return isBOFieldValuePositive(assignment, 44) ||
           isBOFieldValuePositive(assignment, 49) ||
           isBOFieldValuePositive(assignment, 95)   ||
           isBOFieldValuePositive(assignment, 107);
  }
  
  /*****************************************************************************
   * Determines if a numeric BO field value is positive.
   * 
   * @param bo      input BO
   * @param iBOFieldId       input field ID
   * @return true if the field value is greater than 0, false otherwise
   ****************************************************************************/
  private boolean isBOFieldValuePositive(BusinessObject bo, int iBOFieldId) throws PhoenixException {
    boolean bPositive = false;
    // The field must hold a PrmNumber or null, since any other type fails the cast. Null counts as
    // not positive.
    PrmNumber value = (PrmNumber) bo.getValue(iBOFieldId);
    if (value != null) {
      bPositive = value.compareTo(0.0) > 0;
    }
    return bPositive;
  }

  /*****************************************************************************
   * Returns true unless the RESPECT_ACTIVITY_DURATION_TYPE option is present
   * and disabled. 
   *****************************************************************************/
  private boolean getUserRespectActivityDurationType() {
    return !optionExists(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE) ||
           optionEnabled(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE); 
  }
  
  /*****************************************************************************
   * Returns true if the units of a fixed units, fixed units per time or fixed
   * duration and units activity need to be pushed down to its assignments of
   * the given resource type. 
   * 
   *****************************************************************************/
  private boolean needPushdownUnits(Activity activity, ResourceType rsrcType)
      throws PhoenixException 
  {
    DurationType dt = activity.getDurationType();
    
    // Pushdown applies only to the three fixed-units duration types. It also needs field 264
    // changed and the duration type respected. Other resource types never push down.
    if (dt != DurationType.FIXED_UNITS && 
        dt != DurationType.FIXED_UNITS_PER_TIME &&
        dt != DurationType.FIXED_DURATION_AND_UNITS) {
        return false;
    } 
    
    if (!activity.isFieldChanged(264)||
        !getUserRespectActivityDurationType()) {
      return false;
    }
    
    if (rsrcType == ResourceType.LABOR) {
      // Both unit fields of the resource type must pass; one failing blocks the whole pushdown.
      return canPushdownActivityField(activity, rsrcType, 50, 44) &&
             canPushdownActivityField(activity, rsrcType, 102, 95);
    }
    else if (rsrcType == ResourceType.NONLABOR) {
      return canPushdownActivityField(activity, rsrcType, 51, 44) &&
             canPushdownActivityField(activity, rsrcType, 104, 95);
    }
    
    return false;
  }
  
  /*****************************************************************************
   * Can the activity field be pushed down to the assignments of the given
   * resource type?
   * 
   * @param activity    INPUT  activity
   * @param type        INPUT resource type
   * @param iActField   INPUT activity field
   * @param iAsgnField  INPUT assignment field
   * @return true or false
   * 
   *****************************************************************************/
  private boolean canPushdownActivityField(Activity activity, 
                                           ResourceType type, 
                                           int iActField, 
                                           int iAsgnField)
      throws PhoenixException 
  {
    // Applies the same gates as distributeUnitsToAssignments except the zero-activity and 0.5
    // checks, so true here does not guarantee that units move. Returns false when the activity has
    // no assignment of the type.
    Set<Assignment> assignments = getAssignments(activity);
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    boolean bHasNonZeroValues = false;
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit u = assignment.getUnit(iAsgnField);
        if (u != null && u.compareTo(0.0) != 0) {
          bHasNonZeroValues = true;
          dTotalValue += u.doubleValue();
        }
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return false;
    
    double dValue = 0.0;

    // Activity's value
    if (activity.getUnit(iActField) != null)
      dValue = activity.getUnit(iActField).doubleValue();

    if (DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues) {
      return false;
    }

    if (!activity.isFieldChanged(iActField)) {
      if ((DoubleType.GT(dTotalValue, 0.0) &&
           (DoubleType.LT(dValue, dTotalValue) || 
               activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) ||
          (DoubleType.LT(dTotalValue, 0.0) &&
           (DoubleType.GT(dValue, dTotalValue) || 
               activityAssignmentsHavePositiveUnitsOrCost(activity, type)))) {
        return false;
      }
    }

    return true;
  }


  /*****************************************************************************
   * Set changed dates to assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignment
   *****************************************************************************/
  private void setChangedDatesToAssignment(Activity activity, Assignment assignment) throws PhoenixException {
    // For fixed duration and units activities with a changed assignment, planned and remaining
    // start and finish are pushed even when those activity fields did not change.
    boolean bAssignmentChanged = activity.getAssignmentChanged() && (activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS);

    // activity planned start -> assignment planned start
    if (activity.isFieldChanged(47) || bAssignmentChanged) {
      setActivityPlannedStartToAssignment(activity, assignment);
    }

    // activity planned finish -> assignment planned finish
    if (activity.isFieldChanged(48) || bAssignmentChanged) {
      setActivityPlannedFinishToAssignment(activity, assignment);
    }
    // activity planned duration -> assignment planned finish
    else if (activity.isFieldChanged(49)) {
      // Reached only when the finish was not pushed, so a changed finish takes precedence over a
      // changed duration.
      setActivityDurationToAssignment(activity, 49, assignment, 46);
    }

    // activity actual start date -> assignment actual start
    if (activity.isFieldChanged(57)) {
      setActivityActualStartAssignment(activity, assignment);
    }
    
    // activity actual finish date -> assignment actual finish
    if (activity.isFieldChanged(58)) {
      setActivityActualFinishToAssignment(activity, assignment);
    }

    // Actual dates above are still pushed when applying actuals; only remaining dates and duration
    // are held back.
    if (isApplyActuals()) {
      // Do not change remaining dates or duration if ApplyActuals is set
      return;
    }

    // activity remaining start date -> assignment remaining start
    if (activity.isFieldChanged(94) || bAssignmentChanged) {
      setActivityRemainingStartToAssignment(activity, assignment);
    }

    // activity remaining finish date -> assignment remaining finish
    if (activity.isFieldChanged(95) || bAssignmentChanged) {
      setActivityRemainingFinishToAssignment(activity, assignment);
    }
    // activity remaining duration -> assignment remaining finish
    else if (activity.isFieldChanged(98)) {
      // As with planned dates, a pushed remaining finish takes precedence over a changed remaining
      // duration.
      setActivityDurationToAssignment(activity, 98, assignment, 111);
    }
  }

  /*****************************************************************************
   * Set activity remaining start to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityRemainingStartToAssignment(Activity activity, 
                                                     Assignment assignment)
      throws PhoenixException
  {
    setActivityStartToAssignment(activity, 94, 
        assignment, 94, 89
    );
    
    //on import, move the remaining start up to the actual start if it is earlier
    if (isImport() && assignment.isFieldChanged(89)){
        // Only on import, and only when the call above wrote field 89: a remaining start earlier
        // than the assignment's actual start is raised to the actual start.
        BeginDate assignmentRemainingStart = assignment.getRemainingStart();
        BeginDate assignmentActualStart = assignment.getActualStart();
        if (assignmentRemainingStart != null && 
                assignmentActualStart != null && 
                assignmentRemainingStart.before(assignmentActualStart)) {
            
            assignment.setRemainingStart(assignmentActualStart);
        }
    }
  }


  /*****************************************************************************
   * Set activity remaining finish to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityRemainingFinishToAssignment(Activity activity, 
                                                      Assignment assignment)
      throws PhoenixException
  {
    setActivityFinishToAssignment(activity, 95, 
        assignment, 89, 111, 90
    );
  }


  /*****************************************************************************
   * Set activity actual finish to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityActualFinishToAssignment(Activity activity,
                                                   Assignment assignment)
      throws PhoenixException
  {
      Date newActualFinish = activity.getActualFinish();
      
      if (newActualFinish != null) {
          Date oldAssignmentActualFinish = (Date) assignment.getOriginalValue(73);
          Date oldActualFinish = (Date) activity.getOriginalValue(58);

          // The assignment follows only when its old actual finish matched the activity's old one,
          // both were null, or it drives the activity dates. Otherwise it keeps its own actual
          // finish. The old values are the ones before this change.
          if ((oldAssignmentActualFinish != null) && (oldActualFinish != null) 
              && (compareTwoDates(oldAssignmentActualFinish, oldActualFinish) == 0)
              || ((oldAssignmentActualFinish == null) && (oldActualFinish == null))
              || assignment.getDriveActivityDates()) {
              
              // For a later finish the assignment moves only if it had no actual finish or was not
              // finishing before the old activity finish. With an old activity finish on the 10th
              // and a new one on the 12th, an assignment finished on the 10th moves to the 12th
              // and one finished on the 8th stays.
              if (oldActualFinish != null && compareTwoDates(newActualFinish, oldActualFinish) > 0) {
                  if ((oldAssignmentActualFinish == null) || 
                      (compareTwoDates(oldAssignmentActualFinish, oldActualFinish) >= 0)) {
                      
                      assignment.setActualFinish(new EndDate(newActualFinish));
                  }
              } else {
                  
                  if ((oldAssignmentActualFinish == null) && (oldActualFinish == null)) {
                      Date oldAssignmentRemainingFinish = (Date) assignment.getOriginalValue(90);
                      Date oldActivityRemainingFinsih = (Date) activity.getOriginalValue(95);

                      if ((oldAssignmentRemainingFinish != null) && (oldActivityRemainingFinsih != null)
                              && (compareTwoDates(oldAssignmentRemainingFinish, oldActivityRemainingFinsih) == 0)) {
                          
                          assignment.setActualFinish(new EndDate(newActualFinish));
                      }
                  }
                  
                  // Either way, the assignment's actual finish ends no later than the activity's.
                  // With a new activity finish on the 7th, an assignment finished on the 10th is
                  // pulled back to the 7th, and a null one is set to it.
                  Date newAssignmentActualFinish = assignment.getActualFinish();
                  if (newAssignmentActualFinish == null || compareTwoDates(newAssignmentActualFinish, newActualFinish) > 0) {
                      
                      assignment.setActualFinish(new EndDate(newActualFinish));
                  }
              }
          }
      } else {
          // Clearing the activity's actual finish always clears the assignment's, regardless of
          // the match rules above.
          assignment.setActualFinish(null);
      }
  }

  /*****************************************************************************
   * Set activity actual start to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityActualStartAssignment(Activity activity,
                                                Assignment assignment)
      throws PhoenixException
  {
    Date newActualStart = activity.getActualStart();
    if (newActualStart != null) {
      BeginDate assignmentRemainingStart;
      ActivityStatus activityStatus = activity.getActivityStatus();
      Date oldStartDate = (Date) activity.getOriginalValue(57);
      Date assignmentActualStart;

       // Starting a not-started activity starts the assignment only if it has no remaining start
       // or that start lies before the new actual start. A completed activity clears the
       // assignment's remaining start; any other status moves it to the new actual start.
       if (oldStartDate == null) {
         
         // making not started activity as started; actual start needs to be
         // after the assignment remaining start
         
         assignmentRemainingStart = assignment.getRemainingStart();
         if ((assignmentRemainingStart == null) ||
             (compareTwoDates(assignmentRemainingStart, newActualStart) < 0)) {
             
             assignment.setActualStart(new BeginDate(newActualStart));

             if (activityStatus == ActivityStatus.COMPLETED) {
               assignment.setRemainingStart(null);
             }
             else {
               assignment.setRemainingStart(new BeginDate(newActualStart));
             }
           }
       }
       else if (compareTwoDates(newActualStart, oldStartDate) < 0) {
           
           // new actual start date is earlier than the old one

           assignmentActualStart = assignment.getActualStart();
           // An earlier activity start moves only assignments that had started at or before the
           // old activity start. Assignments that started later keep their date.
           if (assignmentActualStart != null &&
               compareTwoDates(assignmentActualStart, oldStartDate) <= 0) {
             
             assignment.setActualStart(new BeginDate(newActualStart));
           }
       }
       else {
         // new actual start date is not earlier than the old one

         // first check the actual start; the actual start date must be a later date
         assignmentActualStart = assignment.getActualStart();
         // A later or equal start moves up assignments that started before it. With an old start
         // on the 5th and a new one on the 9th, an assignment started on the 6th becomes the 9th
         // and one started on the 12th stays.
         if (assignmentActualStart != null &&
             compareTwoDates(assignmentActualStart, newActualStart) < 0) {
           
           assignment.setActualStart(new BeginDate(newActualStart));
         }
         else {
           // check the remaining start date that it is earlier than the actual start date
           Date remainStart = assignment.getRemainingStart();
           // An assignment with no actual start, or one at or after the new date, is started at
           // the new date only if its remaining start lies before it.
           if (remainStart != null &&
               compareTwoDates(newActualStart, remainStart) > 0) {
           
             assignment.setActualStart(new BeginDate(newActualStart));
     
             if (activityStatus == ActivityStatus.COMPLETED) {
               assignment.setRemainingStart(null);
             } 
             else {
               assignment.setRemainingStart(new BeginDate(newActualStart));
             }
           } // end if - compareTwoDates(newActualStart, remainStart) > 0
         }
       } // end if - compareTwoDates(newActualStart, oldStartDate) < 0          
    }
    else {
        // Clearing the activity's actual start clears both the actual start and the actual finish
        // of the assignment.
        assignment.setActualStart(null);
        assignment.setActualFinish(null);
    }            
  }
}
