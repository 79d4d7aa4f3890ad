package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A Project business object.
 */
public class Project
extends BusinessObjectBase2
{
  // -----------------------------------------------------------------------
  //   Field Accessors
  // -----------------------------------------------------------------------

  /**
   * Returns the performance percent complete by labor units.
   * @return The performance percent complete by labor units.
   */
  public Percent getPerformancePercentCompleteByLaborUnits()
  throws BusinessObjectException
  {
    // The id 361 is read through the Percent accessor, so the field behind this id must hold a
    // Percent value.
    return getPercentField(361);
    
  } // getPerformancePercentCompleteByLaborUnits()

  /**
   * Returns the pre-response pessimistic start date.
   * @return The pre-response pessimistic start date.
   */
  public BeginDate getPreResponsePessimisticStart()
  throws BusinessObjectException
  {
    return getBeginDateField(362);
    
  } // getPreResponsePessimisticStart()
        
  /**
   * Sets the pre-response pessimistic start date.
   * @param start The pre-response pessimistic start date.
   */
  public void setPreResponsePessimisticStart(BeginDate start)
    throws BusinessObjectException
  {
    // Must use the same field id, 362, as getPreResponsePessimisticStart. If only one of the two
    // ids changes, the setter writes a field that the getter does not read.
    this.setBeginDateField(362, start);
    
  } // setPreResponsePessimisticStart(BeginDate)
   
  /**
   * Returns the pre-response pessimistic finish date.
   * @return The pre-response pessimistic finish date.
   */
  public EndDate getPreResponsePessimisticFinish()
  throws BusinessObjectException
  {
    return getEndDateField(363);
    
  } // getPreResponsePessimisticFinish()
        
  /**
   * Sets the pre-response pessimistic finish date.
   * @param finish The pre-response pessimistic finish date.
   */
  public void setPreResponsePessimisticFinish(EndDate finish)
    throws BusinessObjectException
  {
    // Must use the same field id, 363, as getPreResponsePessimisticFinish. A mismatch would split
    // the setter from the getter.
    this.setEndDateField(363, finish);
    
  } // setPreResponsePessimisticFinish(EndDate)
   
  /**
   * Returns the post-response pessimistic start date.
   * @return The post-response pessimistic start date.
   */
  public BeginDate getPostResponsePessimisticStart()
  throws BusinessObjectException
  {
    return getBeginDateField(364);
    
  } // getPostResponsePessimisticStart()
        
  /**
   * Sets the post-response pessimistic start date.
   * @param start The post-response pessimistic start date.
   */
  public void setPostResponsePessimisticStart(BeginDate start)
    throws BusinessObjectException
  {
    // Must use the same field id, 364, as getPostResponsePessimisticStart. A mismatch would split
    // the setter from the getter.
    this.setBeginDateField(364, start);
    
  } // setPostResponsePessimisticStart(BeginDate)
   
  /**
   * Returns the post-response pessimistic finish date.
   * @return The post-response pessimistic finish date.
   */
  public EndDate getPostResponsePessimisticFinish()
  throws BusinessObjectException
  {
    return getEndDateField(365);
    
  } // getPostResponsePessimisticFinish()
        
  /**
   * Sets the post-response pessimistic finish date.
   * @param finish The post-response pessimistic finish date.
   */
  public void setPostResponsePessimisticFinish(EndDate finish)
    throws BusinessObjectException
  {
    // Must use the same field id, 365, as getPostResponsePessimisticFinish. A mismatch would split
    // the setter from the getter.
    this.setEndDateField(365, finish);
    
  } // setPostResponsePessimisticFinish(EndDate)
   
  /**
   * Returns the financial period template identifier of the project.
   * @return The financial period template identifier.
   */
  public ObjectId getFinancialPeriodTemplateId()
  throws BusinessObjectException
  {
    return getObjectIdField(366);
    
  } // getFinancialPeriodTemplateId()

  /**
   * Sets the financial period template identifier of the project.  May not be null.
   * @param id The financial period template identifier.
   */
  public void setFinancialPeriodTemplateId(ObjectId id)
    throws BusinessObjectException
  {
    // Null is rejected before setObjectIdField is reached, so the stored value is left unchanged
    // when InvalidValueException is thrown. The other setters in this class have no such check.
    if (id == null)
      throw new InvalidValueException("Field \"FinancialPeriodTemplateId\" in Project may not " + 
                                      "be set to null.");

    // Uses field id 366, shared with getFinancialPeriodTemplateId.
    this.setObjectIdField(366, id);
    
  } // setFinancialPeriodTemplateId(ObjectId)
     
  /**
   * Returns the resource name.
   * @return The resource name.
   */
  public String getResourceName()
  throws BusinessObjectException
  {
    // The id 368 is read as a String. There is no matching setter in this class.
    return getStringField(368);
    
  } // getResourceName()
  

  // -----------------------------------------------------------------------
  //   Field Name-based Operations
  // -----------------------------------------------------------------------

  // fields that must be provided when creating a project
  private static final String[] requiredCreateFields = { 
     "Id", 
     "Name",
     "ParentEPSObjectId"
  };

  /**
   * Returns the names of fields that must be provided when creating a 
   * new Project.
   * @return A copy of the array of field names.
   */
  public static String[] getRequiredCreateFields()
  {
    // Copies into a new array, so changes to the returned array do not affect requiredCreateFields
    // or later calls. With the three names listed above, each call returns a new array of length
    // 3.
    int iNumFields = requiredCreateFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
     
    return fields;
      
  } // getRequiredCreateFields()

  // public list of fields that are filterable
  private static final String[] filterableFields = { 
     "ActivityDefaultActivityType", 
     "ActivityDefaultCalendarName", 
     "ActivityDefaultCalendarObjectId", 
     "ActivityDefaultCostAccountObjectId", 
     "ActivityDefaultDurationType", 
     "ActivityDefaultPercentCompleteType", 
     "ActivityDefaultPricePerUnit", 
     "ActivityIdBasedOnSelectedActivity", 
     "ActivityIdIncrement", 
     "ActivityIdPrefix", 
     "ActivityIdSuffix", 
     "ActivityPercentCompleteBasedOnActivitySteps", 
     "AddActualToRemaining", 
     "AddedBy", 
     "AllowNegativeActualUnitsFlag", 
     "AllowStatusReview", 
     "AnnualDiscountRate", 
     "AnticipatedFinishDate", 
     "AnticipatedStartDate", 
     "AssignmentDefaultDrivingFlag", 
     "AssignmentDefaultRateType", 
     "CheckOutDate", 
     "CheckOutStatus", 
     "CheckOutUserObjectId", 
     "ContainsSummaryData", 
     "CostQuantityRecalculateFlag", 
     "CreateDate", 
     "CreateUser", 
     "CriticalActivityFloatLimit", 
     "CriticalActivityPathType", 
     "CurrentBaselineProjectObjectId", 
     "DateAdded", 
     "DefaultPriceTimeUnits", 
     "Description", 
     "DiscountApplicationPeriod", 
     "EarnedValueComputeType", 
     "EarnedValueETCComputeType", 
     "EarnedValueETCUserValue", 
     "EarnedValueUserPercent", 
     "EnablePrimeSycFlag", 
     "EnablePublication", 
     "EnableSummarization", 
     "EtlInterval",
     "FinancialPeriodTemplateId", 
     "FiscalYearStartMonth", 
     "GUID", 
     "HistoryInterval", 
     "HistoryLevel", 
     "Id",
     "IndependentETCLaborUnits", 
     "IndependentETCTotalCost", 
     "IntegratedType", 
     "IntegratedWBS", 
     "IsTemplate", 
     "LastApplyActualsDate", 
     "LastFinancialPeriodObjectId", 
     "LastLevelDate", 
     "LastPublishedOn", 
     "LastScheduleDate", 
     "LastSummarizedDate", 
     "LastUpdateDate", 
     "LastUpdateUser", 
     "Latitude", 
     "LevelingPriority", 
     "LinkActualToActualThisPeriod", 
     "LinkPercentCompleteWithActual", 
     "LinkPlannedAndAtCompletionFlag", 
     "LocationName", 
     "LocationObjectId", 
     "Longitude", 
     "MustFinishByDate", 
     "Name", 
     "OBSName", 
     "OBSObjectId", 
     "ObjectId", 
     "OriginalBudget", 
     "OwnerResourceObjectId", 
     "ParentEPSObjectId", 
     "PlannedStartDate", 
     "PostResponsePessimisticFinish", 
     "PostResponsePessimisticStart", 
     "PreResponsePessimisticFinish", 
     "PreResponsePessimisticStart", 
     "PrimaryResourcesCanMarkActivitiesAsCompleted", 
     "PrimaryResourcesCanUpdateActivityDates", 
     "ProjectForecastStartDate", 
     "ProjectScheduleType", 
     "PropertyType", 
     "PublicationPriority", 
     "PublishLevel", 
     "ResetPlannedToRemainingFlag", 
     "ResourceCanBeAssignedToSameActivityMoreThanOnce", 
     "ResourceName",
     "ResourcesCanAssignThemselvesToActivities", 
     "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 
     "ResourcesCanEditAssignmentPercentComplete", 
     "ResourcesCanMarkAssignmentAsCompleted", 
     "ResourcesCanStaffRoleAssignment", 
     "ResourcesCanViewInactiveActivities", 
     "ReviewType", 
     "RiskMatrixName", 
     "RiskMatrixObjectId", 
     "ScheduledFinishDate", 
     "SourceProjectObjectId", 
     "Status", 
     "StrategicPriority", 
     "SummarizeToWBSLevel", 
     "SummarizedDataDate", 
     "SummaryLevel", 
     "UseProjectBaselineForEarnedValue", 
     "WBSCategoryObjectId", 
     "WBSCodeSeparator", 
     "WBSObjectId", 
     "WebSiteRootDirectory", 
     "WebSiteURL"
  };

  /**
   * Returns a new copy of filterableFields, so a caller cannot change the static list. The list is
   * not identical to allFields; for example, "ActivityDefaultReviewRequired" appears only in
   * allFields. A name therefore being in one list says nothing about the other.
   */
  public static String[] getFilterableFields()
  {
    // The copy length always equals the source length, so the copy covers every entry.
    int iNumFields = filterableFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
     
    return fields;
      
  } // getFilterableFields()
  
  // list of field names that are loaded as part of the internal default load
  private static final String[] internalDefaultLoadFields = {
      "ActivityDefaultCalendarObjectId",
      "CurrentBaselineProjectObjectId",
      "LocationObjectId",
      "OBSObjectId",
      "ObjectId",
      "ParentEPSObjectId",
      "RiskMatrixObjectId",
      "WBSObjectId"
  };
  
  /**
   * Returns the names of Project fields considered to be part of the internal default load.
   * @return A copy of the array of field names.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // Same copy pattern as the other name getters: a new array of the same length on each call,
    // and the static list cannot be changed through the result.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
   
  } // getInternalDefaultLoadFields()
  

  // names of all Project fields
  private static final String[] allFields = { 
     "ActivityDefaultActivityType", 
     "ActivityDefaultCalendarName", 
     "ActivityDefaultCalendarObjectId", 
     "ActivityDefaultCostAccountObjectId", 
     "ActivityDefaultDurationType", 
     "ActivityDefaultPercentCompleteType", 
     "ActivityDefaultPricePerUnit", 
     "ActivityDefaultReviewRequired", 
     "ActivityIdBasedOnSelectedActivity", 
     "ActivityIdIncrement", 
     "ActivityIdPrefix", 
     "ActivityIdSuffix", 
     "ActivityPercentCompleteBasedOnActivitySteps", 
     "AddActualToRemaining", 
     "AddedBy", 
     "AllowNegativeActualUnitsFlag", 
     "AllowStatusReview", 
     "AnnualDiscountRate", 
     "AnticipatedFinishDate", 
     "AnticipatedStartDate", 
     "AssignmentDefaultDrivingFlag", 
     "AssignmentDefaultRateType", 
     "CalculateFloatBasedOnFinishDate", 
     "CheckOutDate", 
     "CheckOutStatus", 
     "CheckOutUserObjectId", 
     "ComputeTotalFloatType", 
     "ContainsSummaryData", 
     "ContractManagementGroupName", 
     "ContractManagementProjectName", 
     "CostQuantityRecalculateFlag", 
     "CreateDate", 
     "CreateUser", 
     "CriticalActivityFloatLimit", 
     "CriticalActivityFloatThreshold", 
     "CriticalActivityPathType", 
     "CriticalFloatThreshold", 
     "CurrentBaselineProjectObjectId", 
     "CurrentBudget", 
     "CurrentVariance", 
     "DataDate", 
     "DateAdded", 
     "DefaultPriceTimeUnits", 
     "Description", 
     "DiscountApplicationPeriod", 
     "DistributedCurrentBudget", 
     "EarnedValueComputeType", 
     "EarnedValueETCComputeType", 
     "EarnedValueETCUserValue", 
     "EarnedValueUserPercent", 
     "EnablePrimeSycFlag", 
     "EnablePublication", 
     "EnableSummarization", 
     "EtlInterval", 
     "FinancialPeriodTemplateId", 
     "FinishDate", 
     "FiscalYearStartMonth", 
     "ForecastFinishDate", 
     "ForecastStartDate", 
     "GUID", 
     "HasFutureBucketData", 
     "HistoryInterval", 
     "HistoryLevel",
     "Id",
     "IgnoreOtherProjectRelationships",
     "IndependentETCLaborUnits", 
     "IndependentETCTotalCost", 
     "IntegratedType", 
     "IntegratedWBS", 
     "IsTemplate", 
     "LastApplyActualsDate", 
     "LastFinancialPeriodObjectId", 
     "LastLevelDate", 
     "LastPublishedOn", 
     "LastScheduleDate", 
     "LastSummarizedDate", 
     "LastUpdateDate", 
     "LastUpdateUser", 
     "Latitude", 
     "LevelAllResources", 
     "LevelDateFlag", 
     "LevelFloatThresholdCount", 
     "LevelOuterAssign", 
     "LevelOuterAssignPriority", 
     "LevelOverAllocationPercent", 
     "LevelPriorityList", 
     "LevelResourceList", 
     "LevelWithinFloat", 
     "LevelingPriority", 
     "LimitMultipleFloatPaths", 
     "LinkActualToActualThisPeriod", 
     "LinkPercentCompleteWithActual", 
     "LinkPlannedAndAtCompletionFlag", 
     "LocationName", 
     "LocationObjectId", 
     "Longitude", 
     "MakeOpenEndedActivitiesCritical", 
     "MaximumMultipleFloatPaths", 
     "MultipleFloatPathsEnabled", 
     "MultipleFloatPathsEndingActivityObjectId", 
     "MultipleFloatPathsUseTotalFloat", 
     "MustFinishByDate", 
     "Name", 
     "NetPresentValue", 
     "OBSName", 
     "OBSObjectId", 
     "ObjectId", 
     "OriginalBudget", 
     "OutOfSequenceScheduleType", 
     "OverallProjectScore", 
     "OwnerResourceObjectId", 
     "ParentEPSId", 
     "ParentEPSName", 
     "ParentEPSObjectId", 
     "PaybackPeriod", 
     "PerformancePercentCompleteByLaborUnits", 
     "PlannedStartDate", 
     "PostResponsePessimisticFinish", 
     "PostResponsePessimisticStart", 
     "PreResponsePessimisticFinish", 
     "PreResponsePessimisticStart", 
     "PricePerUnit", 
     "PrimaryResourcesCanMarkActivitiesAsCompleted", 
     "PrimaryResourcesCanUpdateActivityDates", 
     "ProjectForecastStartDate", 
     "ProjectScheduleType", 
     "PropertyType", 
     "ProposedBudget", 
     "PublicationPriority", 
     "PublishLevel", 
     "RelationshipLagCalendar", 
     "ResetPlannedToRemainingFlag", 
     "ResourceCanBeAssignedToSameActivityMoreThanOnce", 
     "ResourceName",
     "ResourcesCanAssignThemselvesToActivities", 
     "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess", 
     "ResourcesCanEditAssignmentPercentComplete", 
     "ResourcesCanMarkAssignmentAsCompleted", 
     "ResourcesCanStaffRoleAssignment", 
     "ResourcesCanViewInactiveActivities", 
     "ReturnOnInvestment", 
     "ReviewType", 
     "RiskExposure", 
     "RiskLevel", 
     "RiskMatrixName", 
     "RiskMatrixObjectId", 
     "RiskScore", 
     "ScheduleWBSHierarchyType", 
     "ScheduledFinishDate", 
     "SourceProjectObjectId", 
     "StartDate", 
     "StartToStartLagCalculationType", 
     "Status", 
     "StatusReviewerName", 
     "StatusReviewerObjectId", 
     "StrategicPriority", 
     "SummarizeResourcesRolesByWBS", 
     "SummarizeToWBSLevel", 
     "SummarizedDataDate", 
     "SummaryAccountingVarianceByCost", 
     "SummaryAccountingVarianceByLaborUnits", 
     "SummaryActivityCount", 
     "SummaryActualDuration", 
     "SummaryActualExpenseCost", 
     "SummaryActualFinishDate", 
     "SummaryActualLaborCost", 
     "SummaryActualLaborUnits", 
     "SummaryActualMaterialCost", 
     "SummaryActualNonLaborCost", 
     "SummaryActualNonLaborUnits", 
     "SummaryActualStartDate", 
     "SummaryActualThisPeriodCost", 
     "SummaryActualThisPeriodLaborCost", 
     "SummaryActualThisPeriodLaborUnits", 
     "SummaryActualThisPeriodMaterialCost", 
     "SummaryActualThisPeriodNonLaborCost", 
     "SummaryActualThisPeriodNonLaborUnits", 
     "SummaryActualTotalCost", 
     "SummaryActualValueByCost", 
     "SummaryActualValueByLaborUnits", 
     "SummaryAtCompletionDuration", 
     "SummaryAtCompletionExpenseCost", 
     "SummaryAtCompletionLaborCost", 
     "SummaryAtCompletionLaborUnits", 
     "SummaryAtCompletionMaterialCost", 
     "SummaryAtCompletionNonLaborCost", 
     "SummaryAtCompletionNonLaborUnits", 
     "SummaryAtCompletionTotalCost", 
     "SummaryAtCompletionTotalCostVariance", 
     "SummaryBaselineCompletedActivityCount", 
     "SummaryBaselineDuration", 
     "SummaryBaselineExpenseCost", 
     "SummaryBaselineFinishDate", 
     "SummaryBaselineInProgressActivityCount", 
     "SummaryBaselineLaborCost", 
     "SummaryBaselineLaborUnits", 
     "SummaryBaselineMaterialCost", 
     "SummaryBaselineNonLaborCost", 
     "SummaryBaselineNonLaborUnits", 
     "SummaryBaselineNotStartedActivityCount", 
     "SummaryBaselineStartDate", 
     "SummaryBaselineTotalCost", 
     "SummaryBudgetAtCompletionByCost", 
     "SummaryBudgetAtCompletionByLaborUnits", 
     "SummaryCompletedActivityCount", 
     "SummaryCostPercentComplete", 
     "SummaryCostPercentOfPlanned", 
     "SummaryCostPerformanceIndexByCost", 
     "SummaryCostPerformanceIndexByLaborUnits", 
     "SummaryCostVarianceByCost", 
     "SummaryCostVarianceByLaborUnits", 
     "SummaryCostVarianceIndex", 
     "SummaryCostVarianceIndexByCost", 
     "SummaryCostVarianceIndexByLaborUnits", 
     "SummaryDurationPercentComplete", 
     "SummaryDurationPercentOfPlanned", 
     "SummaryDurationVariance", 
     "SummaryEarnedValueByCost", 
     "SummaryEarnedValueByLaborUnits", 
     "SummaryEstimateAtCompletionByCost", 
     "SummaryEstimateAtCompletionByLaborUnits", 
     "SummaryEstimateAtCompletionHighPercentByLaborUnits", 
     "SummaryEstimateAtCompletionLowPercentByLaborUnits", 
     "SummaryEstimateToCompleteByCost", 
     "SummaryEstimateToCompleteByLaborUnits", 
     "SummaryExpenseCostPercentComplete", 
     "SummaryExpenseCostVariance", 
     "SummaryFinishDateVariance", 
     "SummaryInProgressActivityCount", 
     "SummaryLaborCostPercentComplete", 
     "SummaryLaborCostVariance", 
     "SummaryLaborUnitsPercentComplete", 
     "SummaryLaborUnitsVariance", 
     "SummaryLevel", 
     "SummaryMaterialCostPercentComplete", 
     "SummaryMaterialCostVariance", 
     "SummaryNonLaborCostPercentComplete", 
     "SummaryNonLaborCostVariance", 
     "SummaryNonLaborUnitsPercentComplete", 
     "SummaryNonLaborUnitsVariance", 
     "SummaryNotStartedActivityCount", 
     "SummaryPerformancePercentCompleteByCost", 
     "SummaryPerformancePercentCompleteByLaborUnits", 
     "SummaryPlannedCost", 
     "SummaryPlannedDuration", 
     "SummaryPlannedExpenseCost", 
     "SummaryPlannedFinishDate", 
     "SummaryPlannedLaborCost", 
     "SummaryPlannedLaborUnits", 
     "SummaryPlannedMaterialCost", 
     "SummaryPlannedNonLaborCost", 
     "SummaryPlannedNonLaborUnits", 
     "SummaryPlannedStartDate", 
     "SummaryPlannedValueByCost", 
     "SummaryPlannedValueByLaborUnits", 
     "SummaryProgressFinishDate", 
     "SummaryRemainingDuration", 
     "SummaryRemainingExpenseCost", 
     "SummaryRemainingFinishDate", 
     "SummaryRemainingLaborCost", 
     "SummaryRemainingLaborUnits", 
     "SummaryRemainingMaterialCost", 
     "SummaryRemainingNonLaborCost", 
     "SummaryRemainingNonLaborUnits", 
     "SummaryRemainingStartDate", 
     "SummaryRemainingTotalCost", 
     "SummarySchedulePercentComplete", 
     "SummarySchedulePercentCompleteByLaborUnits", 
     "SummarySchedulePerformanceIndexByCost", 
     "SummarySchedulePerformanceIndexByLaborUnits", 
     "SummaryScheduleVarianceByCost", 
     "SummaryScheduleVarianceByLaborUnits", 
     "SummaryScheduleVarianceIndex", 
     "SummaryScheduleVarianceIndexByCost", 
     "SummaryScheduleVarianceIndexByLaborUnits", 
     "SummaryStartDateVariance", 
     "SummaryToCompletePerformanceIndexByCost", 
     "SummaryTotalCostVariance", 
     "SummaryTotalFloat", 
     "SummaryUnitsPercentComplete", 
     "SummaryVarianceAtCompletionByLaborUnits", 
     "SyncWbsHierarchyFlag", 
     "TeamMemberActivityFields", 
     "TeamMemberAddNewActualUnits", 
     "TeamMemberAssignmentOption", 
     "TeamMemberAssignmentProficiencyFlag", 
     "TeamMemberCanStatusOtherResources", 
     "TeamMemberCanUpdateNotebooks", 
     "TeamMemberDisplayBaselineDatesFlag", 
     "TeamMemberDisplayPlannedUnits", 
     "TeamMemberDisplayTotalFloatFlag", 
     "TeamMemberIncludePrimaryResources", 
     "TeamMemberReadOnlyActivityFields", 
     "TeamMemberResourceAssignmentFields", 
     "TeamMemberStepUDFViewableFields", 
     "TeamMemberStepsAddDeletable", 
     "TeamMemberViewableFields", 
     "TotalBenefitPlan", 
     "TotalBenefitPlanTally", 
     "TotalFunding", 
     "TotalSpendingPlan", 
     "TotalSpendingPlanTally", 
     "UnallocatedBudget", 
     "UndistributedCurrentVariance", 
     "UnifierCBSTasksOnlyFlag", 
     "UnifierDataMappingName", 
     "UnifierDeleteActivitiesFlag", 
     "UnifierEnabledFlag", 
     "UnifierProjectName", 
     "UnifierProjectNumber", 
     "UnifierScheduleSheetName", 
     "UnitPerTimeOvertimeFactor", 
     "UseExpectedFinishDates", 
     "UseProjectBaselineForEarnedValue", 
     "WBSCategoryObjectId", 
     "WBSCodeSeparator", 
     "WBSHierarchyLevels", 
     "WBSMilestonePercentComplete", 
     "WBSObjectId", 
     "WebSiteRootDirectory", 
     "WebSiteURL"
  };

  /**
   * Returns the names of all Project fields.
   * @return A copy of the array of field names.
   */
  public static String[] getAllFields()
  {
    // Allocates a new array on every call, including each call from loadCalculatedUDFValues.
    // Callers that only read the names may keep one copy to avoid allocating repeatedly.
    int iNumFields = allFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
     
    return fields;
  
  } // getAllFields()
  
  /**
   * Returns a BOIterator containing the calculated user-defined values of this Project
   * for the given UDF types.
   * @param udfTypes One or more UDFTypes which specify the user-defined fields for
   *          which values are desired.
   * @see com.pelsavia.integration.client.bo.object.UDFValue
   * @return A BOIterator containing the UDFValues.
   * @throws BusinessObjectException The object id has not been loaded or set.
   * @throws IllegalArgumentException No UDF types were given.
   * @throws ServerException The server reported an error.
   * @throws NetworkException A Network error occurred.
   */
  public BOIterator<UDFValue> loadCalculatedUDFValues(UDFType [] udfTypes)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
      // The ObjectId check comes before the argument check. On an object with no ObjectId, a call
      // with null or empty udfTypes therefore raises FieldNotLoadedException, not
      // IllegalArgumentException.
      ObjectId objId = getObjectId();
      if (objId == null)
          throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
      // Both null and a zero-length array are rejected, so the loop below always runs at least
      // once. A null element inside a non-empty array is not caught here and fails with a
      // NullPointerException in the loop.
      if (udfTypes == null || udfTypes.length == 0)
          throw new IllegalArgumentException("UDFType(s) must be specified.");

      // A fresh set is built on every call from a copy of allFields, so the static array is never
      // handed to loadUDFValues. Adding a name to allFields changes what this set contains.
      Set<String> hsAllFields = new HashSet<String>();
      hsAllFields.addAll(Arrays.asList(getAllFields()));
      
      // One UDF field name per UDF type, in the caller's order. Duplicate types produce duplicate
      // names; nothing here removes them.
      String[] fields = new String[udfTypes.length];
      for(int i = 0; i < udfTypes.length; i++)
          fields[i] = udfTypes[i].getUDFFieldName();
      
      // The filter is built from the ObjectId's string form. It matches only this project, so at
      // most this one project's UDF values are requested.
      StringBuilder whereClause = new StringBuilder("ObjectId = ");
      whereClause.append(objId);

      // boDef is the same ProjectDef.PROJECT_DEF instance that is passed to loadUDFValues. It is
      // read here only for the key field id check.
      ProjectDef boDef = ProjectDef.PROJECT_DEF;
      // The two loadUDFValues calls differ only in the name array. When the project key field id
      // is anything other than -1, "ProjectObjectId" is passed a second time as a third entry;
      // when it is -1, only two names go through. Keep every other argument identical in both
      // branches so that this check is the only thing that changes between them.
      if (boDef.getProjectKeyFieldId() != -1) {
          return loadUDFValues( 
                  EMPTY_SPEC_ARRAY,
                  ProjectDef.PROJECT_DEF, 
                  new String [] { "ObjectId", "ProjectObjectId", "ProjectObjectId" },
                  fields, 
                  whereClause.toString(), 
                  null, 
                  hsAllFields, 
                  null);
      } 
      else {
          return loadUDFValues( 
                  EMPTY_SPEC_ARRAY, 
                  ProjectDef.PROJECT_DEF,
                  new String [] { "ObjectId", "ProjectObjectId" }, 
                  fields, 
                  whereClause.toString(),
                  null,
                  hsAllFields,
                  null);
      }
  }
  
  /**
   * Created empty when the class is loaded. The reference is final, but the set's contents can
   * still change.
   */
  private static final Set<String> fieldNameSet = new HashSet<String>();
  
  /**
   * This and the following static finals have no initializer. Java requires each of them to be
   * assigned exactly once while the class is being initialized, and the reference cannot be
   * replaced after that. The contents of the arrays and sets they refer to are still mutable.
   */
  private static final String[] projectLoadFields;
  
  private static final String[] mainFields;
  
  private static final String[] costFieldNames;
  
  /**
   * Typed as a Set, unlike the neighboring String arrays. Lookups through it are by membership,
   * not by position.
   */
  private static final Set<String> dateFieldNames;

  private static final String[] beginDateFieldNames;
  
  private static final Set<String> endDateFieldNames;
  
  private static final String[] booleanFieldNames;
  
  private static final Set<String> longStringFieldNames;
  
  private static final String[] durationFieldNames;
  
  private static final Set<String> unitFieldNames;
  
  /**
   * This is a separate field from costFieldNames, and the two can hold different names.
   */
  private static final String[] costFieldNames2;
  
  private static final Set<String> percentFieldNames;
  
  private static final String[] doubleFieldNames;
  
  private static final String[] defaultLoadFieldNames;
  
  /**
   * This is a separate field from booleanFieldNames, and the two can hold different names.
   */
  private static final String[] booleanFieldNames2;
  
} // Project class
