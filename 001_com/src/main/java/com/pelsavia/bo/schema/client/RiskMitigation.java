package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
*  Mitigation defines actions and their current status to
*      minimize adverse conditions or consequences from a project risk.
*/
public class RiskMitigation extends UdfBO implements Serializable
{
  /**
   * Serialized form identifier. Keep it unchanged while the serialized fields stay compatible, or
   * previously serialized instances will fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = -5809692856316548266L;

  /**
    * Constructs the {@link RiskMitigation} business object using the {@link RiskMitigationDef} definition object.
    *
    * @see RiskMitigationDef
    *
    * @exception PhoenixException if an error condition is encountered.
    */
  public RiskMitigation(PSessionCommands session) throws PhoenixException
  {
    // This passes null as the object id where the two-argument constructor passes a
    // caller-supplied ObjectId. Both constructors share the same definition object, so instances
    // built either way expose the same field layout.
    super(session, RiskMitigationDef.RISKMITIGATION_DEF, null);
  }
    
  /**
   * Creates the object without a session and without calling a superclass constructor that takes
   * the definition. Any state those calls would set up is left to whatever UdfBO's no-argument
   * constructor does. Serialization frameworks and reflective factories that need a public
   * no-argument constructor depend on this one, so keep it public and parameterless.
   */
  public RiskMitigation()
  {
  }
  
  /**
    * Constructs the {@link RiskMitigation} business object using the {@link RiskMitigationDef} definition object.
    *
    * @param objID Assign objID to object.
    *
    * @see ObjectId
    * @see RiskMitigationDef
    *
    * @exception PhoenixException if an error condition is encountered.
    */
  public RiskMitigation(PSessionCommands session, ObjectId objID) throws PhoenixException
  {      
    // Binds this instance to the given ObjectId under the RiskMitigationDef layout. The session
    // and the id are handed straight to the superclass unchanged.
    super(session, RiskMitigationDef.RISKMITIGATION_DEF, objID);
  }
  
  /**
    * Takes a comma-separated list of field names and appends an "Icon" field name to each. 
    * This lets the method read and construct numerous field icons with one call. 
    *
    * Valid for any BO. Can't use an icon field name in the method.
    * 
    * @return Comma-separated list of field names and their corresponding icon fields; or null.
    *
    */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    // Delegates to the shared static helper and always supplies this class's definition. Callers
    // therefore get icon names resolved against the RiskMitigation field set, not the field set of
    // whatever business object the helper would otherwise use. The input and output formats are
    // both the comma-separated list described above.
    return BusinessObject.addIconFieldNames(RiskMitigationDef.RISKMITIGATION_DEF,
                                            fieldNames);
  }
                          
    /**
     * Field: RiskShortName
     *
     * Read-only
     * 
     * Property UI Name: Short Name
     * Property Tool Tip: Risk short name.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setRiskShortName(String riskShortName)throws PhoenixException
    { 
        // Writes by positional index 1, while the matching getter reads through
        // RiskMitigationDef.FLD_RiskShortName. The two reach the same field only while index 1 is
        // the RiskShortName slot in the definition. If fields are inserted or reordered in
        // RiskMitigationDef, this call writes to whichever field now occupies position 1.
        setValue(1, riskShortName); 
    }    
        
    /**
     * Field: MitigationId
     *
     * Read-only
     * 
     * Property UI Name: ID
     * Property Tool Tip: Unique mitigation identifier.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setMitigationId(String mitigationId)throws PhoenixException
    { 
        // Index 3 must stay aligned with the MitigationId slot in RiskMitigationDef. Index 2 is
        // skipped here, and position 0 is never written by any setter in this class. No setter
        // exists for RiskId, whose getter appears later in the file.
        setValue(3, mitigationId); 
    }    
        
    /**
     * Field: ResponseId
     *
     * Read-only
     * 
     * Property UI Name: Response
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setResponseId(String responseId)throws PhoenixException
    { 
        // Index 4 must stay aligned with the ResponseId slot. The getter reads the same field
        // through FLD_ResponseId, so a mismatch would make a set followed by a get return a
        // different value.
        setValue(4, responseId); 
    }    
        
    /**
     * Field: ResourceId
     *
     * Read-only
     * 
     * Property UI Name: Responsible Resource
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is NOT included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setResourceId(String resourceId)throws PhoenixException
    { 
        // Index 5 must stay aligned with the ResourceId slot. The header above says this property
        // is NOT included in the BO definition, yet it is still written by position like the
        // others.
        setValue(5, resourceId); 
    }    
        
    /**
     * Field: ProjectId
     *
     * Read-only
     * 
     * Property UI Name: Project Reference
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setProjectId(String projectId)throws PhoenixException
    { 
        // Indices jump from 5 to 10 here. Fields such as ResourceName, ResponseName and
        // ResponseTitle have getters but no setters, and presumably occupy the gap. Index 10 must
        // remain the ProjectId slot.
        setValue(10, projectId); 
    }    
        
    /**
     * Field: TaskId
     *
     * Read-only
     * 
     * Property UI Name: Activity Reference
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setTaskId(String taskId)throws PhoenixException
    { 
        // Index 14 must remain the TaskId slot. The positions between 10 and 14 belong to fields
        // this class only reads.
        setValue(14, taskId); 
    }    
        
    /**
     * Field: ActualProgressDate
     *
     * Read-only
     * 
     * Property UI Name: Actual Progress Date
     * Property Tool Tip: The date of the progress review.  When the exception type is 'Progress' the activity code ID is used to tie the progress to the correct progress review.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setActualProgressDate(String actualProgressDate)throws PhoenixException
    { 
        // Index 34 must remain the ActualProgressDate slot. The value is passed as a String,
        // matching the String class declared in the header, so no date parsing or formatting
        // happens in this method.
        setValue(34, actualProgressDate); 
    }    
        
    /**
     * Field: Name
     *
     * Read-only
     * 
     * Property UI Name: Name
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setName(String name)throws PhoenixException
    { 
        // Index 44 must remain the Name slot.
        setValue(44, name); 
    }    
        
    /**
     * Field: Description
     *
     * Read-only
     * 
     * Property UI Name: Description
     * Property Tool Tip: Additional details or comments about the mitigation.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setDescription(String description)throws PhoenixException
    { 
        // Index 45 must remain the Description slot. Name and Description are adjacent, 44 and 45,
        // so inserting a field between them in the definition would shift both this setter and
        // every setter after it.
        setValue(45, description); 
    }    
        
    /**
     * Field: StartDate
     *
     * Read-only
     * 
     * Property UI Name: Start Date
     * Property Tool Tip: The activity's forecasted start date, based on the current data date, driving activities, and resource availability (for resource-loaded activities).
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setStartDate(String startDate)throws PhoenixException
    { 
        // Index 46 must remain the StartDate slot. The date is stored as the String given, with no
        // conversion here.
        setValue(46, startDate); 
    }    
        
    /**
     * Field: FinishDate
     *
     * Read-only
     * 
     * Property UI Name: Finish Date
     * Property Tool Tip: The activity's forecasted finish date, based on the current data date, driving activities, and resource availability.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setFinishDate(String finishDate)throws PhoenixException
    { 
        // Index 48 must remain the FinishDate slot. Index 47 is not written by any setter.
        setValue(48, finishDate); 
    }    
        
    /**
     * Field: BaseStartDate
     *
     * Read-only
     * 
     * Property UI Name: Baseline Start Date
     * Property Tool Tip: The activity's earliest computed baseline start date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setBaseStartDate(String baseStartDate)throws PhoenixException
    { 
        // Index 50 must remain the BaseStartDate slot.
        setValue(50, baseStartDate); 
    }    
        
    /**
     * Field: BaseFinishDate
     *
     * Read-only
     * 
     * Property UI Name: Baseline Finish Date
     * Property Tool Tip: The activity's earliest computed baseline finish date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setBaseFinishDate(String baseFinishDate)throws PhoenixException
    { 
        // Index 52 must remain the BaseFinishDate slot. Setters from here on advance mostly in
        // ones and twos, so a definition change in this range is easy to miss.
        setValue(52, baseFinishDate); 
    }    
        
    /**
     * Field: PhysicalRemainingCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Remaining Cost
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setPhysicalRemainingCost(String physicalRemainingCost)throws PhoenixException
    { 
        // Index 55 must remain the PhysicalRemainingCost slot. The cost arrives as a String, so
        // any numeric validation or rounding is not done here.
        setValue(55, physicalRemainingCost); 
    }    
        
    /**
     * Field: RemainingCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Cost
     * Property Tool Tip: Amount of units budgeted, but not yet used by the activity.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setRemainingCost(String remainingCost)throws PhoenixException
    { 
        // Index 56 must remain the RemainingCost slot.
        setValue(56, remainingCost); 
    }    
        
    /**
     * Field: PhysicalActualCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Actual Cost
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setPhysicalActualCost(String physicalActualCost)throws PhoenixException
    { 
        // Index 57 must remain the PhysicalActualCost slot.
        setValue(57, physicalActualCost); 
    }    
        
    /**
     * Field: ActualCost
     *
     * Read-only
     * 
     * Property UI Name: Actual Cost
     * Property Tool Tip: Amount of costs spent to-date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setActualCost(String actualCost)throws PhoenixException
    { 
        // Index 58 must remain the ActualCost slot.
        setValue(58, actualCost); 
    }    
        
    /**
     * Field: PhysicalBudgetCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Budget Cost
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setPhysicalBudgetCost(String physicalBudgetCost)throws PhoenixException
    { 
        // Index 59 must remain the PhysicalBudgetCost slot. The positions 55 through 60 form a
        // contiguous cost block that must stay in this order.
        setValue(59, physicalBudgetCost); 
    }    
        
    /**
     * Field: BudgetCost
     *
     * Read-only
     * 
     * Property UI Name: Budget Cost
     * Property Tool Tip: Amount that indicates the planned cost for the documents. The Budget At Completion plus the total costs accrued to date equals the total costs approved.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setBudgetCost(String budgetCost)throws PhoenixException
    { 
        // Index 60 must remain the BudgetCost slot. It closes the contiguous cost block.
        setValue(60, budgetCost); 
    }    
        
    /**
     * Field: RiskMitigationStatus
     *
     * Read-only
     * 
     * Property UI Name: Approval Status
     * Property Tool Tip: Mitigation Status
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public void setRiskMitigationStatus(String riskMitigationStatus)throws PhoenixException
    { 
        // Index 62 must remain the RiskMitigationStatus slot. The status is written as a raw
        // String, and no check against allowed status values happens in this method.
        setValue(62, riskMitigationStatus); 
    }    
        
    /**
     * Field: IsBaseline
     *
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setIsBaseline(String isBaseline)throws PhoenixException
    { 
        // Index 67 must remain the IsBaseline slot. Unlike most fields here, its header carries no
        // Read-only marker. The flag is also held as a String, not a boolean.
        setValue(67, isBaseline); 
    }    
        
    /**
     * Field: ProbabilityThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the probability score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setProbabilityThresholdId(String probabilityThresholdId)throws PhoenixException
    { 
        // Index 69 must remain the ProbabilityThresholdId slot. The three threshold ids occupy 69,
        // 70 and 71 in probability, cost, schedule order.
        setValue(69, probabilityThresholdId); 
    }    
        
    /**
     * Field: CostThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the cost score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setCostThresholdId(String costThresholdId)throws PhoenixException
    { 
        // Index 70 must remain the CostThresholdId slot.
        setValue(70, costThresholdId); 
    }    
        
    /**
     * Field: ScheduleThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the schedule score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setScheduleThresholdId(String scheduleThresholdId)throws PhoenixException
    { 
        // Index 71 must remain the ScheduleThresholdId slot.
        setValue(71, scheduleThresholdId); 
    }    
        
    /**
     * Field: ProbabilityScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the probability score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setProbabilityScoreTypeId(String probabilityScoreTypeId)throws PhoenixException
    { 
        // Index 72 must remain the ProbabilityScoreTypeId slot. The score types do not follow the
        // threshold order. They are probability 72, schedule 73, cost 74, so do not assume a
        // setter's index from its neighbour's name.
        setValue(72, probabilityScoreTypeId); 
    }    
        
    /**
     * Field: ScheduleScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the schedule score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setScheduleScoreTypeId(String scheduleScoreTypeId)throws PhoenixException
    { 
        // Index 73 is ScheduleScoreTypeId. Cost comes after schedule here, which is the reverse of
        // the threshold ids just above.
        setValue(73, scheduleScoreTypeId); 
    }    
        
    /**
     * Field: CostScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the cost score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setCostScoreTypeId(String costScoreTypeId)throws PhoenixException
    { 
        // Index 74 must remain the CostScoreTypeId slot.
        setValue(74, costScoreTypeId); 
    }    
        
    /**
     * Field: TolerenceScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the schedule score if the specific mitigation schedule threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public void setTolerenceScoreTypeId(String tolerenceScoreTypeId)throws PhoenixException
    { 
        // Index 75 must remain the TolerenceScoreTypeId slot. The name is used as spelled in the
        // definition, so renaming it here alone would not rename the field.
        setValue(75, tolerenceScoreTypeId); 
    }    
        
    /**
     * Field: ScoreColor
     */
    @Deprecated
    public void setScoreColor(String scoreColor)throws PhoenixException
    { 
        // Index 79 must remain the ScoreColor slot. Score and ScoreText have getters but no
        // setters, and lie in the positions this class skips before 79.
        setValue(79, scoreColor); 
    }
    
    /**
     * Field: RiskId
     *
     * Mandatory
     * 
     * Property Tool Tip: Unique risk identifier.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getRiskId() throws PhoenixException
    {   
        // Every getter in this class casts the stored value to String. If getValue returns another
        // type for this field, the cast throws ClassCastException. That exception is unchecked and
        // is not wrapped in PhoenixException. A null stored value passes through the cast and is
        // returned as null.
        return (String)getValue(RiskMitigationDef.FLD_RiskId); 
    }    
        
    /**
     * Field: RiskShortName
     *
     * Read-only
     * 
     * Property UI Name: Short Name
     * Property Tool Tip: Risk short name.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getRiskShortName()throws PhoenixException
    { 
        // Reads by named constant, whereas setRiskShortName writes by index 1. Checking that both
        // refer to the same position is how to confirm the pair stays consistent.
        return (String)getValue(RiskMitigationDef.FLD_RiskShortName); 
    }    
        
    /**
     * Field: MitigationId
     *
     * Read-only
     * 
     * Property UI Name: ID
     * Property Tool Tip: Unique mitigation identifier.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getMitigationId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_MitigationId); 
    }    
        
    /**
     * Field: ResponseId
     *
     * Read-only
     * 
     * Property UI Name: Response
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getResponseId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ResponseId); 
    }    
        
    /**
     * Field: ResourceId
     *
     * Read-only
     * 
     * Property UI Name: Responsible Resource
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is NOT included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getResourceId()throws PhoenixException
    { 
        // This field is marked as not included in the BO definition, yet it is read through a
        // definition constant. What getValue returns for such a field depends on the superclass.
        return (String)getValue(RiskMitigationDef.FLD_ResourceId); 
    }    
        
    /**
     * Field: ResourceName
     *
     * Read-only
     * 
     * Property UI Name: ResourceName
     * BOProperty class: String
     */
    @Deprecated
    public String getResourceName()throws PhoenixException
    { 
        // This is a read-only companion of ResourceId with no setter in this class. Its value can
        // only come from however the superclass populates the object.
        return (String)getValue(RiskMitigationDef.FLD_ResourceName); 
    }    
        
    /**
     * Field: ResourceShortName
     *
     * Read-only
     * 
     * Property UI Name: ResourceShortName
     * BOProperty class: String
     */
    @Deprecated
    public String getResourceShortName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ResourceShortName); 
    }    
        
    /**
     * Field: ResponseName
     *
     * Read-only
     * 
     * Property UI Name: ResponseName
     * BOProperty class: String
     */
    @Deprecated
    public String getResponseName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ResponseName); 
    }    
        
    /**
     * Field: ResponseTitle
     *
     * Read-only
     * 
     * Property UI Name: ResponseTitle
     * BOProperty class: String
     */
    @Deprecated
    public String getResponseTitle()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ResponseTitle); 
    }    
        
    /**
     * Field: ProjectId
     *
     * Read-only
     * 
     * Property UI Name: Project Reference
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectId()throws PhoenixException
    { 
        // Read through FLD_ProjectId, while the setter writes index 10.
        return (String)getValue(RiskMitigationDef.FLD_ProjectId); 
    }    
        
    /**
     * Field: ProjectShortName
     *
     * Read-only
     * 
     * Property UI Name: ProjectShortName
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectShortName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectShortName); 
    }    
        
    /**
     * Field: ProjectName
     *
     * Read-only
     * 
     * Property UI Name: ProjectName
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectName); 
    }    
        
    /**
     * Field: WbsId
     *
     * Read-only
     * 
     * Property UI Name: WbsId
     * BOProperty class: String
     */
    @Deprecated
    public String getWbsId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_WbsId); 
    }    
        
    /**
     * Field: TaskId
     *
     * Read-only
     * 
     * Property UI Name: Activity Reference
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getTaskId()throws PhoenixException
    { 
        // Read through FLD_TaskId, while the setter writes index 14.
        return (String)getValue(RiskMitigationDef.FLD_TaskId); 
    }    
        
    /**
     * Field: ActivityCode
     *
     * Read-only
     * 
     * Property UI Name: ActivityCode
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityCode()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityCode); 
    }    
        
    /**
     * Field: ActivityName
     *
     * Read-only
     * 
     * Property UI Name: ActivityName
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityName); 
    }    
        
    /**
     * Field: ActivityDisplayName
     *
     * Read-only
     * 
     * Property UI Name: ActivityDisplayName
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityDisplayName()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityDisplayName); 
    }    
        
    /**
     * Field: PlannedStart
     *
     * Read-only
     * 
     * Property UI Name: PlannedStart
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedStart); 
    }    
        
    /**
     * Field: PlannedFinish
     *
     * Read-only
     * 
     * Property UI Name: PlannedFinish
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedFinish()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedFinish); 
    }    
        
    /**
     * Field: ActualStart
     *
     * Read-only
     * 
     * Property UI Name: ActualStart
     * BOProperty class: String
     */
    @Deprecated
    public String getActualStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualStart); 
    }    
        
    /**
     * Field: ActualFinish
     *
     * Read-only
     * 
     * Property UI Name: ActualFinish
     * BOProperty class: String
     */
    @Deprecated
    public String getActualFinish()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualFinish); 
    }    
        
    /**
     * Field: ActivityStartDate
     *
     * Read-only
     * 
     * Property UI Name: ActivityStartDate
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityStartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityStartDate); 
    }    
        
    /**
     * Field: ActivityFinishDate
     *
     * Read-only
     * 
     * Property UI Name: ActivityFinishDate
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityFinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityFinishDate); 
    }    
        
    /**
     * Field: RemainingStart
     *
     * Read-only
     * 
     * Property UI Name: RemainingStart
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingStart); 
    }    
        
    /**
     * Field: RemainingFinish
     *
     * Read-only
     * 
     * Property UI Name: RemainingFinish
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingFinish()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingFinish); 
    }    
        
    /**
     * Field: EarlyStart
     *
     * Read-only
     * 
     * Property UI Name: EarlyStart
     * BOProperty class: String
     */
    @Deprecated
    public String getEarlyStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_EarlyStart); 
    }    
        
    /**
     * Field: EarlyFinish
     *
     * Read-only
     * 
     * Property UI Name: EarlyFinish
     * BOProperty class: String
     */
    @Deprecated
    public String getEarlyFinish()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_EarlyFinish); 
    }    
        
    /**
     * Field: PlannedDuration
     *
     * Read-only
     * 
     * Property UI Name: PlannedDuration
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedDuration()throws PhoenixException
    { 
        // Durations are exposed as String like every other field, so callers must parse them
        // before doing arithmetic.
        return (String)getValue(RiskMitigationDef.FLD_PlannedDuration); 
    }    
        
    /**
     * Field: RemainingDuration
     *
     * Read-only
     * 
     * Property UI Name: RemainingDuration
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingDuration()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingDuration); 
    }    
        
    /**
     * Field: TotalFloat
     *
     * Read-only
     * 
     * Property UI Name: TotalFloat
     * BOProperty class: String
     */
    @Deprecated
    public String getTotalFloat()throws PhoenixException
    { 
        // Total float is returned as a String. A negative value, if present, arrives as text and
        // is not interpreted here.
        return (String)getValue(RiskMitigationDef.FLD_TotalFloat); 
    }    
        
    /**
     * Field: ProjectPlannedStart
     *
     * Read-only
     * 
     * Property UI Name: ProjectPlannedStart
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectPlannedStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectPlannedStart); 
    }    
        
    /**
     * Field: ProjectRemainingStart
     *
     * Read-only
     * 
     * Property UI Name: ProjectRemainingStart
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectRemainingStart()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectRemainingStart); 
    }    
        
    /**
     * Field: ActualDuration
     *
     * Read-only
     * 
     * Property UI Name: ActualDuration
     * BOProperty class: String
     */
    @Deprecated
    public String getActualDuration()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualDuration); 
    }    
        
    /**
     * Field: ActualProgressDate
     *
     * Read-only
     * 
     * Property UI Name: Actual Progress Date
     * Property Tool Tip: The date of the progress review.  When the exception type is 'Progress' the activity code ID is used to tie the progress to the correct progress review.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getActualProgressDate()throws PhoenixException
    { 
        // Read through FLD_ActualProgressDate, while the setter writes index 34.
        return (String)getValue(RiskMitigationDef.FLD_ActualProgressDate); 
    }    
        
    /**
     * Field: CalendarId
     *
     * Read-only
     * 
     * Property UI Name: CalendarId
     * BOProperty class: String
     */
    @Deprecated
    public String getCalendarId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_CalendarId); 
    }    
        
    /**
     * Field: ProjectCalendarId
     *
     * Read-only
     * 
     * Property UI Name: ProjectCalendarId
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectCalendarId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectCalendarId); 
    }    
        
    /**
     * Field: SuspendDate
     *
     * Read-only
     * 
     * Property UI Name: SuspendDate
     * BOProperty class: String
     */
    @Deprecated
    public String getSuspendDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_SuspendDate); 
    }    
        
    /**
     * Field: ResumeDate
     *
     * Read-only
     * 
     * Property UI Name: ResumeDate
     * BOProperty class: String
     */
    @Deprecated
    public String getResumeDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ResumeDate); 
    }    
        
    /**
     * Field: ActivityStatus
     *
     * Read-only
     * 
     * Property UI Name: ActivityStatus
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityStatus()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityStatus); 
    }    
        
    /**
     * Field: ConstraintType
     *
     * Read-only
     * 
     * Property UI Name: ConstraintType
     * BOProperty class: String
     */
    @Deprecated
    public String getConstraintType()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ConstraintType); 
    }    
        
    /**
     * Field: ConstraintType2
     *
     * Read-only
     * 
     * Property UI Name: ConstraintType2
     * BOProperty class: String
     */
    @Deprecated
    public String getConstraintType2()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ConstraintType2); 
    }    
        
    /**
     * Field: ExternalEarlyStartDate
     *
     * Read-only
     * 
     * Property UI Name: ExternalEarlyStartDate
     * BOProperty class: String
     */
    @Deprecated
    public String getExternalEarlyStartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ExternalEarlyStartDate); 
    }    
        
    /**
     * Field: ExternalLateFinishDate
     *
     * Read-only
     * 
     * Property UI Name: ExternalLateFinishDate
     * BOProperty class: String
     */
    @Deprecated
    public String getExternalLateFinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ExternalLateFinishDate); 
    }    
        
    /**
     * Field: Name
     *
     * Read-only
     * 
     * Property UI Name: Name
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getName()throws PhoenixException
    { 
        // Read through FLD_Name, while the setter writes index 44.
        return (String)getValue(RiskMitigationDef.FLD_Name); 
    }    
        
    /**
     * Field: Description
     *
     * Read-only
     * 
     * Property UI Name: Description
     * Property Tool Tip: Additional details or comments about the mitigation.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getDescription()throws PhoenixException
    { 
        // Read through FLD_Description, while the setter writes index 45.
        return (String)getValue(RiskMitigationDef.FLD_Description); 
    }    
        
    /**
     * Field: StartDate
     *
     * Read-only
     * 
     * Property UI Name: Start Date
     * Property Tool Tip: The activity's forecasted start date, based on the current data date, driving activities, and resource availability (for resource-loaded activities).
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getStartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_StartDate); 
    }    
        
    /**
     * Field: FinishDate
     *
     * Read-only
     * 
     * Property UI Name: Finish Date
     * Property Tool Tip: The activity's forecasted finish date, based on the current data date, driving activities, and resource availability.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getFinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_FinishDate); 
    }    
        
    /**
     * Field: BaseStartDate
     *
     * Read-only
     * 
     * Property UI Name: Baseline Start Date
     * Property Tool Tip: The activity's earliest computed baseline start date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getBaseStartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BaseStartDate); 
    }    
        
    /**
     * Field: BaseFinishDate
     *
     * Read-only
     * 
     * Property UI Name: Baseline Finish Date
     * Property Tool Tip: The activity's earliest computed baseline finish date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getBaseFinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BaseFinishDate); 
    }    
        
    /**
     * Field: PhysicalRemainingCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Remaining Cost
     * Property Tool Tip: 
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getPhysicalRemainingCost()throws PhoenixException
    { 
        // The cost getters from here on return their amounts as Strings. Summing them requires
        // parsing, and an absent value comes back as null, not "0".
        return (String)getValue(RiskMitigationDef.FLD_PhysicalRemainingCost); 
    }    
        
    /**
     * Field: RemainingCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Cost
     * Property Tool Tip: Amount of units budgeted, but not yet used by the activity.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingCost); 
    }    
        
    /**
     * Field: PhysicalActualCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Actual Cost
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getPhysicalActualCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PhysicalActualCost); 
    }    
        
    /**
     * Field: ActualCost
     *
     * Read-only
     * 
     * Property UI Name: Actual Cost
     * Property Tool Tip: Amount of costs spent to-date.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getActualCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualCost); 
    }    
        
    /**
     * Field: PhysicalBudgetCost
     *
     * Read-only
     * 
     * Property UI Name: Physical Budget Cost
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getPhysicalBudgetCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PhysicalBudgetCost); 
    }    
        
    /**
     * Field: BudgetCost
     *
     * Read-only
     * 
     * Property UI Name: Budget Cost
     * Property Tool Tip: Amount that indicates the planned cost for the documents. The Budget At Completion plus the total costs accrued to date equals the total costs approved.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getBudgetCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BudgetCost); 
    }    
        
    /**
     * Field: RiskMitigationStatus
     *
     * Read-only
     * 
     * Property UI Name: Approval Status
     * Property Tool Tip: Mitigation Status
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getRiskMitigationStatus()throws PhoenixException
    { 
        // The status is returned as the stored String. No mapping to an enumeration happens here.
        return (String)getValue(RiskMitigationDef.FLD_RiskMitigationStatus); 
    }    
        
    /**
     * Field: CreateDate
     *
     * Read-only
     * 
     * Property UI Name: Create Date
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getCreateDate()throws PhoenixException
    { 
        // Audit fields such as CreateDate and the three after it have getters but no setters in
        // this class.
        return (String)getValue(RiskMitigationDef.FLD_CreateDate); 
    }    
        
    /**
     * Field: LastUpdateDate
     *
     * Read-only
     * 
     * Property UI Name: Latest Update
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getLastUpdateDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_LastUpdateDate); 
    }    
        
    /**
     * Field: CreateUser
     *
     * Read-only
     * 
     * Property UI Name: Create User
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getCreateUser()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_CreateUser); 
    }    
        
    /**
     * Field: LastUpdateUser
     *
     * Read-only
     * 
     * Property UI Name: Latest User
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getLastUpdateUser()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_LastUpdateUser); 
    }    
        
    /**
     * Field: IsBaseline
     *
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getIsBaseline()throws PhoenixException
    { 
        // IsBaseline is returned as a String. Callers comparing it as a flag must parse the text
        // themselves.
        return (String)getValue(RiskMitigationDef.FLD_IsBaseline); 
    }    
        
    /**
     * Field: ProbabilityThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the probability score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getProbabilityThresholdId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProbabilityThresholdId); 
    }    
        
    /**
     * Field: CostThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the cost score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getCostThresholdId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_CostThresholdId); 
    }    
        
    /**
     * Field: ScheduleThresholdId
     *
     * Read-only
     * 
     * Property UI Name: Threshold
     * Property Tool Tip: The upper limit threshold used to assign the schedule score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getScheduleThresholdId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ScheduleThresholdId); 
    }    
        
    /**
     * Field: ProbabilityScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the probability score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getProbabilityScoreTypeId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProbabilityScoreTypeId); 
    }    
        
    /**
     * Field: ScheduleScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the schedule score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getScheduleScoreTypeId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ScheduleScoreTypeId); 
    }    
        
    /**
     * Field: CostScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the cost score if the specific mitigation threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getCostScoreTypeId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_CostScoreTypeId); 
    }    
        
    /**
     * Field: TolerenceScoreTypeId
     *
     * Read-only
     * 
     * Property UI Name: Score Type
     * Property Tool Tip: The score type used to assess the schedule score if the specific mitigation schedule threshold is missing.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * BOProperty class: String
     */
    @Deprecated
    public String getTolerenceScoreTypeId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_TolerenceScoreTypeId); 
    }    
        
    /**
     * Field: Score
     *
     * Read-only
     * 
     * Property UI Name: Score
     * Property Tool Tip: The value of the score for the mitigation, which is considered in updating the mitigation risk score summary on the parent risk.
     * Property must be shown on PropertiesPanel as a label.
     * Property is included in the BO definition.
     * Property is used in searching the database.
     * BOProperty class: String
     */
    @Deprecated
    public String getScore()throws PhoenixException
    { 
        // Score is listed as searchable in the database. ScoreText, below, carries the same UI
        // name but is a separate field read through its own constant.
        return (String)getValue(RiskMitigationDef.FLD_Score); 
    }    
        
    /**
     * Field: ScoreText
     *
     * Read-only
     * 
     * Property UI Name: Score
     * Property Tool Tip: The numeric score for the mitigation, which is considered in updating the mitigation risk score summary on the parent risk.
     * BOProperty class: String
     */
    @Deprecated
    public String getScoreText()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ScoreText); 
    }    
        
    /**
     * Field: ScoreColor
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getScoreColor()throws PhoenixException
    { 
        // Read through FLD_ScoreColor, while the setter writes index 79.
        return (String)getValue(RiskMitigationDef.FLD_ScoreColor); 
    }    
        
    /**
     * Field: RiskExposure
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRiskExposure()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RiskExposure); 
    }    
        
    /**
     * Field: ActualExpenseCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActualExpenseCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualExpenseCost); 
    }    
        
    /**
     * Field: LateFinish
     *
     * Read-only
     * 
     * Property UI Name: Late Finish
     * Property Tool Tip: The latest date the activity can finish, based on the early schedule calculation, driving activities, and resource availability
     * BOProperty class: String
     */
    @Deprecated
    public String getLateFinish()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_LateFinish); 
    }    
        
    /**
     * Field: DataDate
     *
     * Read-only
     * 
     * Property UI Name: DataDate
     * BOProperty class: String
     */
    @Deprecated
    public String getDataDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_DataDate); 
    }    
        
    /**
     * Field: PlannedExpenseCost
     *
     * Read-only
     * 
     * Property UI Name: Planned Expense Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedExpenseCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedExpenseCost); 
    }    
        
    /**
     * Field: RemainingExpenseCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingExpenseCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingExpenseCost); 
    }    
        
    /**
     * Field: RemainingLateExpenseCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Expense Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateExpenseCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateExpenseCost); 
    }    
        
    /**
     * Field: ActualLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Actual Labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getActualLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualLaborCost); 
    }    
        
    /**
     * Field: ActualLaborUnits
     *
     * Read-only
     * 
     * Property UI Name: Actual Units
     * BOProperty class: String
     */
    @Deprecated
    public String getActualLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualLaborUnits); 
    }    
        
    /**
     * Field: RemainingLateLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateLaborUnits); 
    }    
        
    /**
     * Field: RemainingLateNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateNonLaborUnits); 
    }    
        
    /**
     * Field: RemainingNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingNonLaborUnits); 
    }    
        
    /**
     * Field: DefaultPricePerTime
     *
     * Read-only
     * 
     * Property UI Name: Price / Time
     * BOProperty class: String
     */
    @Deprecated
    public String getDefaultPricePerTime()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_DefaultPricePerTime); 
    }    
        
    /**
     * Field: ActivityActualCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityActualCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityActualCost); 
    }    
        
    /**
     * Field: ActualNonLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Actual Non-labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getActualNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualNonLaborCost); 
    }    
        
    /**
     * Field: ActualNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActualNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualNonLaborUnits); 
    }    
        
    /**
     * Field: ActualMaterialCost
     *
     * Read-only
     * 
     * Property UI Name: Actual Material Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getActualMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualMaterialCost); 
    }    
        
    /**
     * Field: ActualThisPeriodLaborCost
     *
     * Read-only
     * 
     * Property UI Name: This Period Labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getActualThisPeriodLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualThisPeriodLaborCost); 
    }    
        
    /**
     * Field: ActualThisPeriodLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActualThisPeriodLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualThisPeriodLaborUnits); 
    }    
        
    /**
     * Field: ActualThisPeriodMaterialCost
     *
     * Read-only
     * 
     * Property UI Name: This Period Material Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getActualThisPeriodMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualThisPeriodMaterialCost); 
    }    
        
    /**
     * Field: ActualThisPeriodNonLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActualThisPeriodNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualThisPeriodNonLaborCost); 
    }    
        
    /**
     * Field: ActualThisPeriodNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActualThisPeriodNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActualThisPeriodNonLaborUnits); 
    }    
        
    /**
     * Field: PlannedLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Planned Labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedLaborCost); 
    }    
        
    /**
     * Field: PlannedLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedLaborUnits); 
    }    
        
    /**
     * Field: PlannedMaterialCost
     *
     * Read-only
     * 
     * Property UI Name: Planned Material Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedMaterialCost); 
    }    
        
    /**
     * Field: PlannedNonLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Planned Non-labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedNonLaborCost); 
    }    
        
    /**
     * Field: PlannedNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedNonLaborUnits); 
    }    
        
    /**
     * Field: UseProjectBaselineForEV
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getUseProjectBaselineForEV()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_UseProjectBaselineForEV); 
    }    
        
    /**
     * Field: RemainingNonLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingNonLaborCost); 
    }    
        
    /**
     * Field: RemainingLateNonLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Non-labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateNonLaborCost); 
    }    
        
    /**
     * Field: RemainingMaterialCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingMaterialCost); 
    }    
        
    /**
     * Field: RemainingLateMaterialCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Material Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateMaterialCost); 
    }    
        
    /**
     * Field: ActivityType
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityType()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityType); 
    }    
        
    /**
     * Field: ActivityRemainingCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityRemainingCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityRemainingCost); 
    }    
        
    /**
     * Field: ActivityPlannedCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityPlannedCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityPlannedCost); 
    }    
        
    /**
     * Field: PlannedValueCost
     *
     * Read-only
     * 
     * Property UI Name: Planned Value Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedValueCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedValueCost); 
    }    
        
    /**
     * Field: BLActivityId
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLActivityId()throws PhoenixException
    { 
        // BL and BL1 prefixed fields are distinct definition entries. Do not use one constant in
        // place of the other.
        return (String)getValue(RiskMitigationDef.FLD_BLActivityId); 
    }    
        
    /**
     * Field: BL1ActivityId
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1ActivityId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1ActivityId); 
    }    
        
    /**
     * Field: SchedulePercentComplete
     *
     * Read-only
     * 
     * Property UI Name: Schedule Percent Complete
     * BOProperty class: String
     */
    @Deprecated
    public String getSchedulePercentComplete()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_SchedulePercentComplete); 
    }    
        
    /**
     * Field: BLStartDate
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLStartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLStartDate); 
    }    
        
    /**
     * Field: BL1StartDate
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1StartDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1StartDate); 
    }    
        
    /**
     * Field: BL1FinishDate
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1FinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1FinishDate); 
    }    
        
    /**
     * Field: BLFinishDate
     *
     * Read-only
     * 
     * Property UI Name: Baseline Finish Date
     * BOProperty class: String
     */
    @Deprecated
    public String getBLFinishDate()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLFinishDate); 
    }    
        
    /**
     * Field: BLPlannedNonLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLPlannedNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLPlannedNonLaborCost); 
    }    
        
    /**
     * Field: BL1PlannedLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1PlannedLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1PlannedLaborCost); 
    }    
        
    /**
     * Field: BL1PlannedNonLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1PlannedNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1PlannedNonLaborCost); 
    }    
        
    /**
     * Field: BL1PlannedMaterialCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1PlannedMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1PlannedMaterialCost); 
    }    
        
    /**
     * Field: BLPlannedMaterialCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLPlannedMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLPlannedMaterialCost); 
    }    
        
    /**
     * Field: RemainingLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLaborCost); 
    }    
        
    /**
     * Field: RemainingLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLaborUnits); 
    }    
        
    /**
     * Field: RemainingLateLaborCost
     *
     * Read-only
     * 
     * Property UI Name: Remaining Labor Cost
     * BOProperty class: String
     */
    @Deprecated
    public String getRemainingLateLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_RemainingLateLaborCost); 
    }    
        
    /**
     * Field: BLPlannedLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLPlannedLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLPlannedLaborCost); 
    }    
        
    /**
     * Field: ProjectSummaryBLProjectId
     *
     * Read-only
     * 
     * Property UI Name: ProjectSummaryBLProjectId
     * BOProperty class: String
     */
    @Deprecated
    public String getProjectSummaryBLProjectId()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ProjectSummaryBLProjectId); 
    }    
        
    /**
     * Field: AtCompletionLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionLaborUnits); 
    }    
        
    /**
     * Field: ActivityCompletedCount
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityCompletedCount()throws PhoenixException
    { 
        // The activity counts are returned as Strings, not integers, so callers must parse them
        // before comparing or adding.
        return (String)getValue(RiskMitigationDef.FLD_ActivityCompletedCount); 
    }    
        
    /**
     * Field: ActivityInProgressCount
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityInProgressCount()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityInProgressCount); 
    }    
        
    /**
     * Field: ActivityNotStartedCount
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getActivityNotStartedCount()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_ActivityNotStartedCount); 
    }    
        
    /**
     * Field: AtCompletionNonLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionNonLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionNonLaborUnits); 
    }    
        
    /**
     * Field: AtCompletionLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionLaborCost); 
    }    
        
    /**
     * Field: AtCompletionNonLaborCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionNonLaborCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionNonLaborCost); 
    }    
        
    /**
     * Field: AtCompletionMaterialCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionMaterialCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionMaterialCost); 
    }    
        
    /**
     * Field: AtCompletionExpenseCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionExpenseCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionExpenseCost); 
    }    
        
    /**
     * Field: AtCompletionCost
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionCost()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionCost); 
    }    
        
    /**
     * Field: AtCompletionDuration
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getAtCompletionDuration()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_AtCompletionDuration); 
    }    
        
    /**
     * Field: PlannedValueLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getPlannedValueLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_PlannedValueLaborUnits); 
    }    
        
    /**
     * Field: BLPlannedLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBLPlannedLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BLPlannedLaborUnits); 
    }    
        
    /**
     * Field: BL1PlannedLaborUnits
     *
     * BOProperty class: String
     */
    @Deprecated
    public String getBL1PlannedLaborUnits()throws PhoenixException
    { 
        return (String)getValue(RiskMitigationDef.FLD_BL1PlannedLaborUnits); 
    }    
}
