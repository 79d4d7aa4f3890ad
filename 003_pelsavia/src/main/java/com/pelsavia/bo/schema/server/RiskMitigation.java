package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.RiskMitigationStatus;
import com.pelsavia.enm.RiskStatusWeb;

/**
 * Business object class for records in the PROJRISKMITG table.
 * <p>
 * The PROJRISKMITG table stores 'risk mitigation' information, specifically
 * that associated with the expression of P6 EPPM risks in the Primavera 
 * Portfolio Management 'native' or 'web' level riskmodels.
 * 
 * @see RiskMitigationDef
 */
public class RiskMitigation extends com.pelsavia.bo.base.server.BusinessObject
{
    /**
     * Constructor.
     * 
     * Creates the business object without a record key. 
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public RiskMitigation() throws com.pelsavia.PhoenixException
    {
        // The no-key constructor passes a null record key to the base class, so the object can be
        // built before its key is known. RISKMITIGATION_DEF decides what each ordinal below means,
        // so every index used in this class has to match that definition.
        super(com.pelsavia.bo.schema.def.RiskMitigationDef.RISKMITIGATION_DEF, null);
    }

    /**
     * Constructor.
     *
     * Requires an ObjectId to capture the table's record key.
     *
     * @exception com.pelsavia.PhoenixException
     */    
    public RiskMitigation(ObjectId objID) throws com.pelsavia.PhoenixException
    {
        // Uses the same definition as the no-key constructor, but binds the object to the record
        // identified by objID. Every typed accessor below then reads or writes that record by
        // ordinal.
        super(com.pelsavia.bo.schema.def.RiskMitigationDef.RISKMITIGATION_DEF, objID);
    }

    /**
     * Set the generic status value from the risk response task.
     * <p>
    * This method's ordinal reference value is 1.
     * 
     * @param riskStatusWeb The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setRiskStatusWeb(RiskStatusWeb riskStatusWeb)
        throws com.pelsavia.PhoenixException
    {
        // Both a Java null and the RiskStatusWeb.NULL constant are refused, so this setter can
        // never write the sentinel's text to ordinal 1. The test has to run before toString, which
        // would otherwise throw a NullPointerException on a null argument instead of the
        // PhoenixException callers handle.
        if (riskStatusWeb == null || riskStatusWeb == RiskStatusWeb.NULL)
            throw new com.pelsavia.PhoenixException("RiskStatusWeb cannot be " +
                "null.");
        // The enum is stored as its toString text. getRiskStatusWeb turns that text back into a
        // constant through RiskStatusWeb.getRiskStatusWeb, so changing how the enum prints changes
        // what rows already stored decode to.
        setString(1, riskStatusWeb.toString());
    }    
    
    /**
     * Set the foreign key connecting the PROJRISKMITG record to the PROJRISK 
     * record from which it was created.
     * <p>
    * This method's ordinal reference value is 2.
     * 
     * @param mitigationId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setMitigationId(ObjectId mitigationId)
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 2 is shared with getMitigationId, which reads back exactly what is written here.
        // Unlike the status setters, there is no null check, so a null ObjectId is passed to
        // setObjectId unfiltered.
        setObjectId(2, mitigationId);
    }
    
    /**
     * Set the foreign key identifying the risk response.
     * <p>
    * This method's ordinal reference value is 3.
     * 
     * @param responseId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setResponseId(ObjectId responseId)
        throws com.pelsavia.PhoenixException
    {
        // Pairs with getResponseId at ordinal 3. No validation is done before the write.
        setObjectId(3, responseId);
    }  
    
    /**
     * Set the foreign key connecting the PROJRISKMITG record to the RSRC 
     * record defining the name of the resource that is responsible for the
     * task that constitutes the response.
     * <p>
    * This method's ordinal reference value is 4.
     * 
     * @param resourceId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setResourceId(ObjectId resourceId)
        throws com.pelsavia.PhoenixException
    {
        // Pairs with getResourceId at ordinal 4. This class writes neither the resource name at
        // ordinal 5 nor the short name at ordinal 6, so setting a new id here does not change
        // them.
        setObjectId(4, resourceId);
    }      
    
    /**
     * Set the foreign key connecting the PROJRISKMITG record to the PROJECT 
     * record associated with the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 9.
     * 
     * @param projectId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setProjectId(ObjectId projectId)
        throws com.pelsavia.PhoenixException
    {
        // Pairs with getProjectId at ordinal 9. This class does not write the project short name
        // and name at ordinals 10 and 11.
        setObjectId(9, projectId);
    }    
    
    /**
     * Set the foreign key connecting the PROJRISKMITG record to the TASK 
     * record associated with the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 13.
     * 
     * @param taskId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setTaskId(ObjectId taskId)
        throws com.pelsavia.PhoenixException
    {
        // Pairs with getTaskId at ordinal 13. The activity code, name and display name at ordinals
        // 14 to 16 are read by this class but never written.
        setObjectId(13, taskId);
    }    

    
    /**
     * Set the actual progress date of the project that constitutes the risk
     * response activity.
     * <p>
    * This method's ordinal reference value is 33.
     * 
     * @param actualProgressDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setActualProgressDate(EndDate actualProgressDate)
        throws com.pelsavia.PhoenixException
    {
        // Stored at ordinal 33 through setEndDate, and getActualProgressDate reads it with
        // getEndDate, so a change to the value type must be made on both sides together. The data
        // date at ordinal 84 is a different column, typed as BeginDate.
        setEndDate(33, actualProgressDate);
    }       
    
    /**
     * Set the risk response name.
     * <p>
    * This method's ordinal reference value is 42.
     * 
     * @param name The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setName(String name)
        throws com.pelsavia.PhoenixException
    {
        // getName reads back ordinal 42. No null or length check is applied before storing.
        setString(42, name);
    }    
      
    /**
     * Set the risk response description.
     * <p>
    * This method's ordinal reference value is 43.
     * 
     * @param description The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setDescription(String description)
        throws com.pelsavia.PhoenixException
    {
        // getDescription reads back ordinal 43. The value is stored as given.
        setString(43, description);
    }  
     
    /**
     * Set the start date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 44.
     * 
     * @param startDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setStartDate(BeginDate startDate)
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 44 is separate from the physical start date at 45, and this setter changes only
        // 44. Callers that want both start dates to agree must set both.
        setBeginDate(44, startDate);
    }   
    
    /**
     * Set the start date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 45.
     * 
     * @param physicalStartDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalStartDate(BeginDate physicalStartDate)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 45 is written; the plain start date at 44 keeps its own value.
        setBeginDate(45, physicalStartDate);
    }     
    
    /**
     * Set the finish date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 46.
     * 
     * @param finishDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setFinishDate(EndDate finishDate)
        throws com.pelsavia.PhoenixException
    {
        // Pairs with getFinishDate at 46. The physical finish date lives at 47 and is set by its
        // own method.
        setEndDate(46, finishDate);
    }           

    /**
     * Set the finish date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 47.
     * 
     * @param physicalFinishDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalFinishDate(EndDate physicalFinishDate)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 47 is written; setFinishDate covers 46.
        setEndDate(47, physicalFinishDate);
    }   
    
    /**
     * Set the baseline planned start date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 48.
     * 
     * @param baseStartDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setBaseStartDate(BeginDate baseStartDate)
        throws com.pelsavia.PhoenixException
    {
        // Baseline start at ordinal 48. It is set independently of the physical baseline start at
        // 49.
        setBeginDate(48, baseStartDate);
    }       
    
    /**
     * Set the baseline planned start date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 49.
     * 
     * @param physicalBaseStartDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalBaseStartDate(BeginDate physicalBaseStartDate)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 49 changes; the value at 48 is left as it was.
        setBeginDate(49, physicalBaseStartDate);
    }    
       
    /**
     * Set the baseline planned finish date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 50.
     * 
     * @param baseFinishDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setBaseFinishDate(EndDate baseFinishDate)
        throws com.pelsavia.PhoenixException
    {
        // Baseline finish at ordinal 50, paired with getBaseFinishDate. The physical baseline
        // finish at 51 is set separately.
        setEndDate(50, baseFinishDate);
    }             
    
    /**
     * Set the baseline planned finish date of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 51.
     * 
     * @param physicalBaseFinishDate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalBaseFinishDate(EndDate physicalBaseFinishDate)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 51 changes; 50 keeps its value.
        setEndDate(51, physicalBaseFinishDate);
    }     
    
    /**
     * Set the 'date options' chosen for this risk.
     * <p>
    * This method's ordinal reference value is 52.
     * 
     * @param dateMapping The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setDateMapping(int dateMapping)
        throws com.pelsavia.PhoenixException
    {
        // Any int is accepted and stored unchanged at ordinal 52. No range is enforced here, so
        // getDateMapping returns exactly the number passed, for example 3 in gives 3 out.
        setInt(52, dateMapping);
    }  
    
   
    /**
     * Sets the physical remaining cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 53.
     * 
     * @param physicalRemainingCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalRemainingCost(Cost physicalRemainingCost)
        throws com.pelsavia.PhoenixException
    {
        // The physical remaining cost at 53 and the remaining cost at 54 are separate columns.
        // Writing one leaves the other untouched.
        setCost(53, physicalRemainingCost);
    } 
    
    /**
     * Sets the remaining cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 54.
     * 
     * @param remainingCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setRemainingCost(Cost remainingCost)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 54 is written; the physical remaining cost at 53 is unaffected.
        setCost(54, remainingCost);
    }
    
    /**
     * Sets the physical actual cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 55.
     * 
     * @param physicalActualCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalActualCost(Cost physicalActualCost)
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 55. The actual cost at 56 has its own setter and is not derived from this value
        // here.
        setCost(55, physicalActualCost);
    }     
    
    /**
     * Sets the actual cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 56.
     * 
     * @param actualCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setActualCost(Cost actualCost)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 56 is written; the physical actual cost at 55 is unaffected.
        setCost(56, actualCost);
    }     
    
    /**
     * Sets the physical budgeted cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 57.
     * 
     * @param physicalBudgetCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setPhysicalBudgetCost(Cost physicalBudgetCost)
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 57. The budget cost at 58 is set separately and is not derived from this value
        // here.
        setCost(57, physicalBudgetCost);
    }         
    
    /**
     * Sets the budgeted cost of the activity that constitutes the risk 
     * response activity.
     * <p>
    * This method's ordinal reference value is 58.
     * 
     * @param budgetCost The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setBudgetCost(Cost budgetCost)
        throws com.pelsavia.PhoenixException
    {
        // Only ordinal 58 is written; the physical budget cost at 57 is unaffected.
        setCost(58, budgetCost);
    }    
    
    /**
     * Set the 'cost options' chosen for this risk.
     * <p>
    * This method's ordinal reference value is 59.
     * 
     * @param costMapping The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setCostMapping(int costMapping)
        throws com.pelsavia.PhoenixException
    {
        // Like setDateMapping, the int is stored at 59 as given, with no range check.
        // getCostMapping reads the same ordinal.
        setInt(59, costMapping);
    }  

    /**
     * Set the mitigation status value from the risk response task.
     * <p>
    * This method's ordinal reference value is 60.
     * 
     * @param riskMitigationStatus The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setRiskMitigationStatus(RiskMitigationStatus riskMitigationStatus)
        throws com.pelsavia.PhoenixException
    {
        // Same guard as setRiskStatusWeb: null and RiskMitigationStatus.NULL both raise
        // PhoenixException. The test must come before toString so that a null argument does not
        // surface as a NullPointerException.
        if (riskMitigationStatus == null || riskMitigationStatus ==
            RiskMitigationStatus.NULL)
            throw new com.pelsavia.PhoenixException("RiskMitigationStatus " +
                "cannot be null.");
        // Written as text at ordinal 60, and getRiskMitigationStatus parses the same text back.
        // The printed form and the parser therefore have to stay in step.
        setString(60, riskMitigationStatus.toString());
    }    

    /**
     * Set an identifier to mark 'baseline' risks.
     * <p>
    * This method's ordinal reference value is 65.
     * 
     * @param isBaseline The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setIsBaseline(YesNo isBaseline)
        throws com.pelsavia.PhoenixException
    {
        // Stored as a YesNo at ordinal 65, and getIsBaseline reads it back with getYesNo.
        setYesNo(65, isBaseline);
    }     
    
    /**
     * Set an identifier to mark 'template' risks.
     * <p>
    * This method's ordinal reference value is 66.
     * 
     * @param isTemplate The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setIsTemplate(YesNo isTemplate)
        throws com.pelsavia.PhoenixException
    {
        // The template flag at 66 is independent of the baseline flag at 65. Nothing in this class
        // stops both from being set at once.
        setYesNo(66, isTemplate);
    }        
        
    /**
     * Set the unique identifier of the threshold used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 67.
     * 
     * @param probabilityThresholdId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setProbabilityThresholdId(ObjectId probabilityThresholdId )
        throws com.pelsavia.PhoenixException
    {
        // The probability, cost and schedule thresholds at 67, 68 and 69 share one description.
        // The ordinal is the only thing that tells them apart, so each setter and its getter must
        // keep the same index.
        setObjectId(67, probabilityThresholdId);
    }  
    
    /**
     * Set the unique identifier of the threshold used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 68.
     * 
     * @param costThresholdId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setCostThresholdId(ObjectId costThresholdId )
        throws com.pelsavia.PhoenixException
    {
        // The cost threshold is at ordinal 68 and is read back by getCostThresholdId.
        setObjectId(68, costThresholdId);
    }      
     
    /**
     * Set the unique identifier of the threshold used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 69.
     * 
     * @param scheduleThresholdId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setScheduleThresholdId(ObjectId scheduleThresholdId )
        throws com.pelsavia.PhoenixException
    {
        // The schedule threshold is at ordinal 69 and is read back by getScheduleThresholdId.
        setObjectId(69, scheduleThresholdId);
    }   
    
    /**
     * Set the unique identifier of the score type used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 70.
     * 
     * @param probabilityScoreTypeId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setProbabilityScoreTypeId(ObjectId probabilityScoreTypeId )
        throws com.pelsavia.PhoenixException
    {
        // The score type ids occupy 70 to 73 in the order probability, schedule, cost, tolerence.
        // This differs from the thresholds at 67 to 69, which run probability, cost, schedule, so
        // indices cannot be copied across by position.
        setObjectId(70, probabilityScoreTypeId);
    }       
    
    /**
     * Set the unique identifier of the score type used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 71.
     * 
     * @param scheduleScoreTypeId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setScheduleScoreTypeId(ObjectId scheduleScoreTypeId )
        throws com.pelsavia.PhoenixException
    {
        // The schedule score type is at 71, ahead of cost at 72, which is the reverse of the
        // threshold order.
        setObjectId(71, scheduleScoreTypeId);
    }      
    
    /**
     * Set the unique identifier of the score type used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 72.
     * 
     * @param costScoreTypeId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setCostScoreTypeId(ObjectId costScoreTypeId )
        throws com.pelsavia.PhoenixException
    {
        // The cost score type is at ordinal 72 and is read back by getCostScoreTypeId.
        setObjectId(72, costScoreTypeId);
    }   
    
    /**
     * Set the unique identifier of the score type used to assess this risk mitigation.
     * <p>
    * This method's ordinal reference value is 73.
     * 
     * @param tolerenceScoreTypeId The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setTolerenceScoreTypeId(ObjectId tolerenceScoreTypeId )
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 73 is read back by getTolerenceScoreTypeId. The member spelling is used as it
        // stands on both sides.
        setObjectId(73, tolerenceScoreTypeId);
    } 
    
    /**
     * Set the 'impactThresholdValues' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 74.
     * 
     * @param impactThresholdValues The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setImpactThresholdValues(int impactThresholdValues)
        throws com.pelsavia.PhoenixException
    {
        // The int is stored at 74 without a range check and is read back by
        // getImpactThresholdValues.
        setInt(74, impactThresholdValues);
    }      
    
    /**
     * Set the 'scoreColor' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 77.
     * 
     * @param scoreColor The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setScoreColor(String scoreColor)
        throws com.pelsavia.PhoenixException
    {
        // Ordinal 77. The score at 75 and the score text at 76 have no setters in this class, so
        // setting the colour here leaves them as loaded.
        setString(77, scoreColor);
    } 
    
    /**
     * Set the 'scoreValues' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 78.
     * 
     * @param scoreValues The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setScoreValues(int scoreValues)
        throws com.pelsavia.PhoenixException
    {
        // The int is stored at 78 without a range check and is read back by getScoreValues.
        setInt(78, scoreValues);
    } 
    
    /**
     * Set the midpoint value for the probability threshold chosen
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 79.
     * 
     * @param probabilityMidpoint The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setProbabilityMidpoint(Percent probabilityMidpoint)
        throws com.pelsavia.PhoenixException
    {
        // The probability midpoint is a Percent at 79, while the cost midpoint at 80 is a Cost.
        // The two are not interchangeable even though their descriptions match.
        setPercent(79, probabilityMidpoint);
    }     
    
    /**
     * Set the midpoint value for the cost threshold chosen
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 80.
     * 
     * @param costMidpoint The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setCostMidpoint(Cost costMidpoint)
        throws com.pelsavia.PhoenixException
    {
        // Stored as a Cost at 80 and read back by getCostMidpoint.
        setCost(80, costMidpoint);
    }
    
    /**
     * Set the simple count of 'expense' costs associated with the activity that implements this response
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 85.
     * 
     * @param expenseCosts The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setExpenseCosts(int expenseCosts)
        throws com.pelsavia.PhoenixException
    {
        // A count stored as an int at 85, not a money amount. The expense cost amounts at 86 to 88
        // are separate Cost columns with no setters here.
        setInt(85, expenseCosts);
    }  
    
    /**
     * Set the simple count of 'total' costs associated with the activity that implements this response
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 91.
     * 
     * @param costs The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setCosts(int costs)
        throws com.pelsavia.PhoenixException
    {
        // Also a count rather than an amount, stored as an int at 91.
        setInt(91, costs);
    }      
    
    /**
     * Set the concatenated string of defaults from the PROJECT table attached to the activity that implements this response
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 96.
     * 
     * @param projectDefaults The value to set.
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public void setProjectDefaults(String projectDefaults)
        throws com.pelsavia.PhoenixException
    {
        // A single string at ordinal 96. This class neither builds nor splits the concatenation;
        // it stores the text as given.
        setString(96, projectDefaults);
    }  

    /**
     * Returns the primary key of the row from the PROJRISK
     * table that was used as the basis for creating this
     * PROJRISKMITG row.
     * 
     * @return ObjectId riskId
     * 
     * @exception PhoenixException
     */
    public ObjectId getRiskId() throws PhoenixException
    {
        // Ordinal 0 has no setter in this class, so its value is only read. The mitigationId
        // written by setMitigationId is a separate column at ordinal 2.
        return getObjectId(0);
    }    
    
    /**
     * Returns the generic status value from the risk response task.
     * 
     * @return RiskStatusWeb riskStatusWeb
     * 
     * @exception PhoenixException
     * @see #setRiskStatusWeb(RiskStatusWeb riskStatusWeb)
     */
    public RiskStatusWeb getRiskStatusWeb() throws PhoenixException
    {
        // Ordinal 1 holds the text written by setRiskStatusWeb. The conversion runs on every call,
        // and nothing is cached in this object.
        String sType = getString(1);
        // Whatever RiskStatusWeb.getRiskStatusWeb returns for absent or unrecognised text goes
        // straight to the caller. This getter adds no check of its own.
        return RiskStatusWeb.getRiskStatusWeb(sType);
    }     
    
    /**
     * Returns the foreign key connecting the PROJRISKMITG record to the PROJRISK 
     * record from which it was created.
     * 
     * @return ObjectId mitigationId
     * 
     * @exception PhoenixException
     * @see #setMitigationId(ObjectId mitigationId)
     */
    public ObjectId getMitigationId() throws PhoenixException
    {
        return getObjectId(2);
    }    
    
    /**
     * Returns the foreign key identifying the risk response.
     * 
     * @return ObjectId responseId
     * 
     * @exception PhoenixException
     * @see #setResponseId(ObjectId responseId)
     */
    public ObjectId getResponseId() throws PhoenixException
    {
        return getObjectId(3);
    }  
    
    /**
     * Returns the foreign key connecting the PROJRISKMITG record to the RSRC 
     * record defining the name of the resource that is responsible for the
     * task that constitutes the response.
     * 
     * @return ObjectId resourceId
     * 
     * @exception PhoenixException
     * @see #setResourceId(ObjectId resourceId)
     */
    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectId(4);
    }      
    
    /**
     * The name of the 'owner' resource of the risk response task.
     * <p>
    * This method's ordinal reference value is 5.
     * 
     * @return String resourceName
     * 
     * @exception PhoenixException
     */
    public String getResourceName() throws PhoenixException
    {
        // No setter in this class writes ordinals 5 to 8, so these names are only read here.
        return (String)getString(5);
    }     
    
    /**
     * The 'id' of the 'owner' resource of the risk response task.
     * <p>
    * This method's ordinal reference value is 6.
     * 
     * @return String resourceShortName
     * 
     * @exception PhoenixException
     */
    public String getResourceShortName() throws PhoenixException
    {
        // Read-only in this class. The short name sits beside the full name at 5, and neither is
        // changed by setResourceId.
        return (String)getString(6);
    }      
    
    /**
     * The name of the resource that is responsible for the task that constitutes
     * the response. The 'owner' of the work.
     * <p>
    * This method's ordinal reference value is 7.
     * 
     * @return String responseName
     * 
     * @exception PhoenixException
     */
    public String getResponseName() throws PhoenixException
    {
        // Ordinal 7 has no setter in this class.
        return (String)getString(7);
    }    
    
    /**
     * The 'id' of the resource that is responsible for the task that constitutes
     * the response.
     * <p>
    * This method's ordinal reference value is 8.
     * 
     * @return String responseTitle
     * 
     * @exception PhoenixException
     */
    public String getResponseTitle() throws PhoenixException
    {
        // Ordinal 8 has no setter in this class.
        return (String)getString(8);
    }     
    
    /**
     * Returns the foreign key connecting the PROJRISKMITG record to the PROJECT 
     * record associated with the activity that constitutes the risk response.
     * 
     * @return ObjectId projectId
     * 
     * @exception PhoenixException
     * @see #setProjectId(ObjectId projectId)
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        // Reads the same ordinal, 9, that setProjectId writes.
        return getObjectId(9);
    }      
    
    /**
     * The Project 'id' of the project responsible for the task that constitutes
     * the response.
     * <p>
    * This method's ordinal reference value is 10.
     * 
     * @return String projectShortName
     * 
     * @exception PhoenixException
     */
    public String getProjectShortName() throws PhoenixException
    {
        // Ordinal 10 is read-only here and is not refreshed by setProjectId.
        return (String)getString(10);
    }   
       
    /**
     * The Project name of the project responsible for the task that constitutes
     * the response.
     * <p>
    * This method's ordinal reference value is 11.
     * 
     * @return String projectName
     * 
     * @exception PhoenixException
     */
    public String getProjectName() throws PhoenixException
    {
        // Ordinal 11 is read-only here and is not refreshed by setProjectId.
        return (String)getString(11);
    }      
     
    /**
     * Returns the foreign key connecting the PROJRISKMITG record to the WBS 
     * record associated with the activity that constitutes the risk response.
     * 
     * @return ObjectId wbsId
     * 
     * @exception PhoenixException
     */
    public ObjectId getWbsId() throws PhoenixException
    {
        // Ordinal 12 has no setter in this class, unlike the project and task keys at 9 and 13.
        return getObjectId(12);
    }        
    
    /**
     * Returns the foreign key connecting the PROJRISKMITG record to the TASK 
     * record associated with the activity that constitutes the risk response.
     * 
     * @return ObjectId taskId
     * 
     * @exception PhoenixException
     * @see #setTaskId(ObjectId taskId)
     */
    public ObjectId getTaskId() throws PhoenixException
    {
        // Reads the same ordinal, 13, that setTaskId writes.
        return getObjectId(13);
    }   
    
    /**
     * The activity code of the task that constitutes the response.
     * <p>
    * This method's ordinal reference value is 14.
     * 
     * @return String activityCode
     * 
     * @exception PhoenixException
     */
    public String getActivityCode() throws PhoenixException
    {
        // Ordinals 14 to 16 are read-only here and are not refreshed by setTaskId.
        return (String)getString(14);
    }   
    
    /**
     * The name of the task that constitutes the response.
     * <p>
    * This method's ordinal reference value is 15.
     * 
     * @return String activityName
     * 
     * @exception PhoenixException
     */
    public String getActivityName() throws PhoenixException
    {
        return (String)getString(15);
    }  
        
    /**
     * The 'displayname' of the task that constitutes the response.
     * <p>
    * This method's ordinal reference value is 16.
     * 
     * @return String activityDisplayName
     * 
     * @exception PhoenixException
     */
    public String getActivityDisplayName() throws PhoenixException
    {
        return (String)getString(16);
    }     
    
    /**
     * Planned start date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 17.
     * 
     * @return BeginDate plannedStart
     * 
     * @exception PhoenixException
     */
    public BeginDate getPlannedStart() throws PhoenixException
    {
        // The activity dates and durations at ordinals 17 to 32 have no setters in this class.
        return (BeginDate)getBeginDate(17);
    }   
    
    /**
     * Planned finish date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 18.
     * 
     * @return EndDate plannedFinish
     * 
     * @exception PhoenixException
     */
    public EndDate getPlannedFinish() throws PhoenixException
    {
        // Read as an EndDate, matching the other finish-side columns.
        return (EndDate)getEndDate(18);
    }  
    
    /**
     * Actual start date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 19.
     * 
     * @return BeginDate actualStart
     * 
     * @exception PhoenixException
     */
    public BeginDate getActualStart() throws PhoenixException
    {
        return (BeginDate)getBeginDate(19);
    }   
    
    /**
     * Actual finish date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 20.
     * 
     * @return EndDate actualFinish
     * 
     * @exception PhoenixException
     */
    public EndDate getActualFinish() throws PhoenixException
    {
        return (EndDate)getEndDate(20);
    }   

    /**
     * Start date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 21.
     * 
     * @return BeginDate activityStartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getActivityStartDate() throws PhoenixException
    {
        // Ordinals 21 and 22 are separate from the settable start and finish at 44 and 46.
        return (BeginDate)getBeginDate(21);
    }  
    
    /**
     * Finish date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 22.
     * 
     * @return EndDate activityFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getActivityFinishDate() throws PhoenixException
    {
        return (EndDate)getEndDate(22);
    } 
    
    /**
     * Remaining start date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 23.
     * 
     * @return BeginDate remainingStart
     * 
     * @exception PhoenixException
     */
    public BeginDate getRemainingStart() throws PhoenixException
    {
        return (BeginDate)getBeginDate(23);
    }            
    
    /**
     * Remaining finish date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 24.
     * 
     * @return EndDate remainingFinish
     * 
     * @exception PhoenixException
     */
    public EndDate getRemainingFinish() throws PhoenixException
    {
        return (EndDate)getEndDate(24);
    } 
    
    /**
     * Early start date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 25.
     * 
     * @return BeginDate earlyStart 
     * 
     * @exception PhoenixException
     */
    public BeginDate getEarlyStart() throws PhoenixException
    {
        return (BeginDate)getBeginDate(25);
    }  
    
    /**
     * Early finish date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 26.
     * 
     * @return EndDate earlyFinish
     * 
     * @exception PhoenixException
     */
    public EndDate getEarlyFinish() throws PhoenixException
    {
        return (EndDate)getEndDate(26);
    }     
    
    /**
     * Planned Duration of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 27.
     * 
     * @return Duration plannedDuration
     * 
     * @exception PhoenixException
     */
    public Duration getPlannedDuration() throws PhoenixException
    {
        // Durations at 27, 28, 29 and 32 are read through getDuration and have no setters here.
        return (Duration)getDuration(27);
    }     
    
    /**
     * Remaining Duration of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 28.
     * 
     * @return Duration remainingDuration
     * 
     * @exception PhoenixException
     */
    public Duration getRemainingDuration() throws PhoenixException
    {
        return (Duration)getDuration(28);
    } 
    
    /**
     * Total Float of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 29.
     * 
     * @return Duration totalFloat
     * 
     * @exception PhoenixException
     */
    public Duration getTotalFloat() throws PhoenixException
    {
        // Total float at 29 is typed as a Duration, the same as the other durations.
        return (Duration)getDuration(29);
    }

    /**
     * Projects's Planned Start date that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 30.
     * 
     * @return BeginDate projectPlannedStart
     * 
     * @exception PhoenixException
     */
    public BeginDate getProjectPlannedStart()  throws PhoenixException 
    {
        // The project start dates at 30 and 31 are read-only in this class.
        return (BeginDate)getBeginDate(30);
    }

    /**
     * Projects's Remaining Start date that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 31.
     * 
     * @return BeginDate projectRemainingStart
     * 
     * @exception PhoenixException
     */
    public BeginDate getProjectRemainingStart()  throws PhoenixException 
    {
        return (BeginDate)getBeginDate(31);
    }    

    /**
     * Actual Duration of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 32.
     * 
     * @return Duration actualDuration
     * 
     * @exception PhoenixException
     */
    public Duration getActualDuration() throws PhoenixException
    {
        return (Duration)getDuration(32);
    }   
    
    /**
     * The 'datadate' of the project that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 33.
     * 
     * @return EndDate actualProgressDate
     * 
     * @exception PhoenixException
     */
    public EndDate getActualProgressDate() throws PhoenixException
    {
        // Same ordinal, 33, and same date type as setActualProgressDate, so the value written
        // there is what comes back.
        return (EndDate)getEndDate(33);
    }    
    
    /**
     * The 'id' of the calendar foreign key of the project that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 34.
     * 
     * @return ObjectId calendarId
     * 
     * @exception PhoenixException
     */
    public ObjectId getCalendarId() throws PhoenixException
    {
        // Ordinal 34 has no setter in this class.
        return getObjectId(34);
    }      
    
    /**
     * The suspend date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 35.
     * 
     * @return BeginDate suspendDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getSuspendDate() throws PhoenixException
    {
        // Suspend at 35 is a BeginDate and resume at 36 is an EndDate. Both are read-only here.
        return (BeginDate)getBeginDate(35);
    }   
    
    /**
     * The resume date of the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 36.
     * 
     * @return EndDate resumeDate
     * 
     * @exception PhoenixException
     */
    public EndDate getResumeDate() throws PhoenixException
    {
        return (EndDate)getEndDate(36);
    }  
    
    /**
     * The status of the activity that constitutes the risk response activity.
     * 
     * @return ActivityStatus activityStatus
     * 
     * @exception PhoenixException 
     */
    public ActivityStatus getActivityStatus() throws PhoenixException
    {
        // No setter in this class writes ordinal 37, so the status text comes from however the
        // record was loaded. It is converted to ActivityStatus on every call, and there is no
        // fallback here.
        String sType = getString(37);
        return ActivityStatus.getActivityStatus(sType);
    }  

    /**
     * Returns the constraint type of the Primary constraint for the
     * activity that constitutes the risk response activity.
     * 
     * @return {@link ConstraintType}
     * 
     * @exception PhoenixException 
     */
    public ConstraintType getConstraintType() throws PhoenixException
    {
        // Ordinal 38 holds the primary constraint. getConstraintType2 reads ordinal 39 through the
        // same parser, so swapping the two indices would silently swap primary and secondary
        // without any error.
        String sType = getString(38);
        return ConstraintType.getConstraintType(sType);
    }      
    
    /**
     * Returns the constraint type of the Secondary constraint for the
     * activity that constitutes the risk response activity.
     * 
     * @return {@link ConstraintType}
     * 
     * @exception PhoenixException 
     */
    public ConstraintType getConstraintType2() throws PhoenixException
    {
        // The secondary constraint is at ordinal 39. It shares ConstraintType.getConstraintType
        // with the primary, so both columns must hold text in the same form for either to decode.
        String sType = getString(39);
        return ConstraintType.getConstraintType(sType);
    }      

    /**
     * Earliest date to start progress on the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 40.
     * <br><br>Data from:
     * <ul>
     * <li>ACTVTYPE</li>
     * <li>CalendarID</li>
     * <li>PlannedStartDate</li>
     * <li>ActualStartDate</li>
     * <li>EarlyStartDate</li>
     * <li>RemainingLateStartDate</li>
     * <li>Contract</li>
     * </ul>
     * 
     * @return BeginDate externalEarlyStartDate 
     * 
     * @exception PhoenixException
     */
    public BeginDate getExternalEarlyStartDate() throws PhoenixException
    {
        // Ordinal 40 has no setter in this class.
        return (BeginDate)getBeginDate(40);
    }   
    
    /**
     * Last date to finish progress on the activity that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 41.
     * 
     * @return EndDate externalLateFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getExternalLateFinishDate() throws PhoenixException
    {
        // Ordinal 41 is read-only here.
        return (EndDate)getEndDate(41);
    }     
    
    /**
     * The Name of the task that constitutes the risk response activity. 
     * <p>
    * This method's ordinal reference value is 42.
     * 
     * @return String name
     * 
     * @exception PhoenixException
     */
    public String getName() throws PhoenixException
    {
        // Same ordinal, 42, that setName writes.
        return (String)getString(42);
    }   
    
    /**
     * The description of the task that constitutes the risk response activity.
     * <p>
    * This method's ordinal reference value is 43.
     * 
     * @return String description
     * 
     * @exception PhoenixException
     */
    public String getDescription() throws PhoenixException
    {
        return (String)getString(43);
    }     
    
    /**
     * The start date of the task associated with the risk response activity.
     * <p>
    * This method's ordinal reference value is 44.
     * 
     * @return BeginDate startDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getStartDate() throws PhoenixException
    {
        // Ordinal 44 is written by setStartDate; the physical start date at 45 is read by the next
        // getter.
        return (BeginDate)getBeginDate(44);
    }     
    
    /**
     * The start date of the task associated with the risk response activity.
     * <p>
    * This method's ordinal reference value is 45.
     * 
     * @return BeginDate physicalStartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getPhysicalStartDate() throws PhoenixException
    {
        return (BeginDate)getBeginDate(45);
    }       
    
    /**
     * The finish date of the task associated with the risk response activity.
     * <p>
    * This method's ordinal reference value is 46.
     * 
     * @return EndDate finishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getFinishDate() throws PhoenixException
    {
        return (EndDate)getEndDate(46);
    }  
    
    /**
     * The finish date of the task associated with the risk response activity.
     * <p>
    * This method's ordinal reference value is 47.
     * 
     * @return EndDate physicalFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getPhysicalFinishDate() throws PhoenixException
    {
        return (EndDate)getEndDate(47);
    }  
    
    /**
     * The planned start date of the task used as the default baseline to assess the risk response activity.
     * <p>
    * This method's ordinal reference value is 48.
     * 
     * @return BeginDate baseStartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getBaseStartDate() throws PhoenixException
    {
        // Ordinal 48 is written by setBaseStartDate and is distinct from the physical baseline
        // start at 49.
        return (BeginDate)getBeginDate(48);
    }     
    
    /**
     * The planned start date of the task used as the default baseline to assess the risk response activity.
     * <p>
    * This method's ordinal reference value is 49.
     * 
     * @return BeginDate physicalBaseStartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getPhysicalBaseStartDate() throws PhoenixException
    {
        return (BeginDate)getBeginDate(49);
    }       
    
    /**
     * The planned finish date of the task used as the default baseline to assess the risk response activity.
     * <p>
    * This method's ordinal reference value is 50.
     * 
     * @return EndDate baseFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getBaseFinishDate() throws PhoenixException
    {
        return (EndDate)getEndDate(50);
    }      
        
    /**
     * The planned finish date of the task used as the default baseline to assess the risk response activity.
     * <p>
    * This method's ordinal reference value is 51.
     * 
     * @return EndDate physicalBaseFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getPhysicalBaseFinishDate() throws PhoenixException
    {
        return (EndDate)getEndDate(51);
    }     
    
    /**
     * The 'dateMapping' applied by the user for this risk mitigation assessment.
     * <p>
    * This method's ordinal reference value is 52.
     * 
     * @return int dateMapping
     * 
     * @exception PhoenixException
     */
    public int getDateMapping() throws PhoenixException
    {
        // Returns a primitive int, so an absent value cannot be reported as null through this
        // signature.
        return getInt(52);
    }      
    
    /**
     * The physical remaining cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 53.
     * 
     * @return Cost physicalRemainingCost
     * 
     * @exception PhoenixException
     */
    public Cost getPhysicalRemainingCost() throws PhoenixException
    {
        return (Cost)getCost(53);
    }     
    
    /**
     * The remaining cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 54.
     * 
     * @return Cost remainingCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingCost() throws PhoenixException
    {
        return (Cost)getCost(54);
    }  
    
    /**
     * The physical actual cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 55.
     * 
     * @return Cost physicalActualCost
     * 
     * @exception PhoenixException
     */
    public Cost getPhysicalActualCost() throws PhoenixException
    {
        return (Cost)getCost(55);
    }         
    
    /**
     * The actual cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 56.
     * 
     * @return Cost actualCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualCost() throws PhoenixException
    {
        return (Cost)getCost(56);
    }    
    
    /**
     * The physical budgeted cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 57.
     * 
     * @return Cost physicalBudgetCost
     * 
     * @exception PhoenixException
     */
    public Cost getPhysicalBudgetCost() throws PhoenixException
    {
        return (Cost)getCost(57);
    }        
    
    /**
     * The budgeted cost of the activity that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 58.
     * 
     * @return Cost budgetCost
     * 
     * @exception PhoenixException
     */
    public Cost getBudgetCost() throws PhoenixException
    {
        return (Cost)getCost(58);
    }       
    
    /**
     * The 'costMapping' applied by the user for this risk mitigation assessment.
     * <p>
    * This method's ordinal reference value is 59.
     * 
     * @return int costMapping
     * 
     * @exception PhoenixException
     */
    public int getCostMapping() throws PhoenixException
    {
        // Returns a primitive int from ordinal 59; an absent value cannot come back as null.
        return getInt(59);
    }   
    
    /**
     * The value 'RiskMitigationStatus' from the risk response task.
     * <p>
    * This method's ordinal reference value is 60.
     * 
     * @return RiskMitigationStatus riskMitigationStatus
     * 
     * @exception PhoenixException
     */
    public RiskMitigationStatus getRiskMitigationStatus() throws PhoenixException
    {
        // Reads the text that setRiskMitigationStatus stored at ordinal 60 and converts it on each
        // call.
        String sType = getString(60);
        // There is no extra handling around the lookup. For missing or unexpected text, the result
        // is whatever RiskMitigationStatus.getRiskMitigationStatus produces.
        return RiskMitigationStatus.getRiskMitigationStatus(sType);
    }
        
    /**
     * The 'createdate' of this PROJRISKMITG row.
     * <p>
    * This method's ordinal reference value is 61.
     * 
     * @return Date createDate
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public java.sql.Date getCreateDate() throws com.pelsavia.PhoenixException
    {
        // Typed as java.sql.Date rather than BeginDate or EndDate. The audit columns at 61 to 64
        // have no setters in this class.
        return getDate(61);
    }
    
    /**
     * Returns the date on which this RiskMitigationObject row was last
     * updated.
     * <p>
    * This method's ordinal reference value is 62.
     * 
     * @return Date lastUpdateDate
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public java.sql.Date getLastUpdateDate() throws com.pelsavia.PhoenixException
    {
        // Ordinal 62 is read-only here.
        return getDate(62);
    }
    
    /**
     * Returns the name of the user that created this RiskMitigationObject row.
     * <p>
    * This method's ordinal reference value is 63.
     * 
     * @return String createUser
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public String getCreateUser() throws com.pelsavia.PhoenixException
    {
        // Ordinal 63 is read-only here.
        return (String)getString(63);
    }    

    /**
     * Returns the name of the user that last updated this RiskMitigationObject
     * row.
     * <p>
    * This method's ordinal reference value is 64.
     * 
     * @return String lastUpdateUser
     * 
     * @exception com.pelsavia.PhoenixException 
     */
    public String getLastUpdateUser() throws com.pelsavia.PhoenixException
    {
        return (String)getString(64);
    }    
    
    /**
     * Returns an identifier to mark 'baseline' risks.
     * <p>
    * This method's ordinal reference value is 65.
     * 
     * @return YesNo isBaseline
     * 
     * @exception PhoenixException 
     */
    public YesNo getIsBaseline() throws PhoenixException
    {
        return (YesNo)getYesNo(65);
    }        
      
    /**
     * Returns an identifier to mark 'template' risks.
     * <p>
    * This method's ordinal reference value is 66.
     * 
     * @return YesNo isTemplate
     * 
     * @exception PhoenixException 
     */
    public YesNo getIsTemplate() throws PhoenixException
    {
        return (YesNo)getYesNo(66);
    }

    /**
     * Returns the primary key of the row from the THRESHOLD
     * table that was used to set the RISKLEVEL thresholds for this
     * risk.
     * 
     * @return ObjectId probabilityThresholdId
     * 
     * @exception PhoenixException
     * @see #setProbabilityThresholdId(ObjectId probabilityThresholdId)
     */
    public ObjectId getProbabilityThresholdId() throws PhoenixException
    {
        return getObjectId(67);
    }   
    
    /**
     * Returns the primary key of the row from the THRESHOLD
     * table that was used to set the RISKLEVEL thresholds for this
     * risk.
     * 
     * @return ObjectId costThresholdId
     * 
     * @exception PhoenixException
     * @see #setCostThresholdId(ObjectId costThresholdId)
     */
    public ObjectId getCostThresholdId() throws PhoenixException
    {
        return getObjectId(68);
    }  
    
    /**
     * Returns the primary key of the row from the THRESHOLD
     * table that was used to set the RISKLEVEL thresholds for this
     * risk.
     * 
     * @return ObjectId scheduleThresholdId
     * 
     * @exception PhoenixException
     * @see #setScheduleThresholdId(ObjectId scheduleThresholdId)
     */
    public ObjectId getScheduleThresholdId() throws PhoenixException
    {
        return getObjectId(69);
    }     
    
    /**
     * Returns the score type ObjectId used for this risk mitigation at the time this row was created/updated. 
     * <p>
    * This method's ordinal reference value is 70.
     * 
     * @return ObjectId probabilityScoreTypeId
     * 
     * @exception PhoenixException
     * @see #setProbabilityScoreTypeId(ObjectId probabilityScoreTypeId)
     */
    public ObjectId getProbabilityScoreTypeId() throws PhoenixException
    {
        return getObjectId(70);
    }              
    
    /**
     * Returns the score type ObjectId used for this risk mitigation at the time this row was created/updated. 
     * <p>
    * This method's ordinal reference value is 71.
     * 
     * @return ObjectId scheduleScoreTypeId
     * 
     * @exception PhoenixException
     * @see #setScheduleScoreTypeId(ObjectId scheduleScoreTypeId)
     */
    public ObjectId getScheduleScoreTypeId() throws PhoenixException
    {
        return getObjectId(71);
    }    
    
    /**
     * Returns the score type ObjectId used for this risk mitigation at the time this row was created/updated. 
     * <p>
    * This method's ordinal reference value is 72.
     * 
     * @return ObjectId costScoreTypeId
     * 
     * @exception PhoenixException
     * @see #setCostScoreTypeId(ObjectId costScoreTypeId)
     */
    public ObjectId getCostScoreTypeId() throws PhoenixException
    {
        return getObjectId(72);
    } 
    
    /**
     * Returns the score type ObjectId used for this risk mitigation at the time this row was created/updated. 
     * <p>
    * This method's ordinal reference value is 73.
     * 
     * @return ObjectId tolerenceScoreTypeId
     * 
     * @exception PhoenixException
     * @see #setTolerenceScoreTypeId(ObjectId tolerenceScoreTypeId)
     */
    public ObjectId getTolerenceScoreTypeId() throws PhoenixException
    {
        return getObjectId(73);
    }         
    
    /**
     * Returns the 'impactThresholdValues' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 74.
     * 
     * @return int impactThresholdValues
     * 
     * @exception PhoenixException
     */
    public int getImpactThresholdValues() throws PhoenixException
    {
        // Returns a primitive int, so the caller cannot tell an absent value from a stored number
        // through this signature.
        return getInt(74);
    }       
    
    /**
     * Returns the 'Prob*Impact' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 75.
     * 
     * @return int score
     * 
     * @exception PhoenixException
     */
    public int getScore() throws PhoenixException
    {
        // Ordinal 75 has no setter in this class and is returned as a primitive int.
        return getInt(75);
    }  

    /**
     * Returns the 'scoreText' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 76.
     * 
     * @return String scoreText
     * 
     * @exception PhoenixException
     */
    public String getScoreText() throws PhoenixException
    {
        // Ordinal 76 has no setter in this class; only the colour at 77 is settable.
        return getString(76);
    }    
    
    /**
     * Returns the 'scoreColor' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 77.
     * 
     * @return String scoreColor
     * 
     * @exception PhoenixException
     */
    public String getScoreColor() throws PhoenixException
    {
        return getString(77);
    }     
    
    /**
     * Returns the 'scoreValues' for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 78.
     * 
     * @return int scoreValues
     * 
     * @exception PhoenixException
     */
    public int getScoreValues() throws PhoenixException
    {
        // Returns a primitive int from ordinal 78; null is not representable here.
        return getInt(78);
    }   
    
    /**
     * Returns the midpoint value for the probability threshold set chosen
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 79.
     * 
     * @return Percent probabilityMidpoint
     * 
     * @exception PhoenixException
     */
    public Percent getProbabilityMidpoint() throws PhoenixException
    {
        return getPercent(79);
    }     

    /**
     * Returns the midpoint value for the cost threshold set chosen
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 80.
     * 
     * @return Cost costMidpoint
     * 
     * @exception PhoenixException
     */
    public Cost getCostMidpoint() throws PhoenixException
    {
        return getCost(80);
    }     

    /**
     * Returns the risk exposure cost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 81.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * <li>EXPCOSTTYPE</li>
     * </ul>
     * 
     * @return Cost riskExposure
     * 
     * @exception PhoenixException
     */
    public Cost getRiskExposure() throws PhoenixException
    {
        // Ordinals 81 to 84 and 86 to 90 have no setters in this class.
        return getCost(81);
    }        
      
    /**
     * Returns the actual cost value for 'expense' type costs for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 82.
     * <br><br>Data from:
     * <ul>
     * <li>EXPCOSTTYPE</li>
     * </ul>
     * 
     * @return Cost actualExpenseCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualExpenseCost() throws PhoenixException
    {
        return getCost(82);
    }         
    
    /**
     * Returns the Late finish value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 83.
     * <br><br>Data from:
     * <ul>
     * <li>TASK</li>
     * </ul>
     * 
     * @return EndDate lateFinish
     * 
     * @exception PhoenixException
     */
    public EndDate getLateFinish() throws PhoenixException
    {
        return (EndDate)getEndDate(83);
    }         
    
    /**
     * Returns the data date for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 84.
     * 
     * @return BeginDate dataDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getDataDate() throws PhoenixException
    {
        // The data date at 84 is a BeginDate, separate from the actual progress date at 33, which
        // is an EndDate.
        return (BeginDate)getBeginDate(84);
    }       
    
    /**
     * Returns the 'expenseCosts' for this risk mitigation at the time
     * this row was created/updated. This is a simple count of the costs associated with
     * the activity that implements the response for this risk mitigation.
     * <p>
    * This method's ordinal reference value is 85.
     * 
     * @return int expenseCosts
     * 
     * @exception PhoenixException
     */
    public int getExpenseCosts() throws PhoenixException
    {
        // A primitive int count from ordinal 85, as written by setExpenseCosts.
        return getInt(85);
    }       
    
    /**
     * Returns the planned expense cost of the activity that implements the reponse
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 86.
     * 
     * @return Cost plannedExpenseCost
     * 
     * @exception PhoenixException
     */
    public Cost getPlannedExpenseCost() throws PhoenixException
    {
        return getCost(86);
    }      
    
    /**
     * Returns the remaining expense cost of the activity that implements the reponse
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 87.
     * 
     * @return Cost remainingExpenseCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingExpenseCost() throws PhoenixException
    {
        return getCost(87);
    }      
    
    /**
     * Returns the remaining late expense cost of the activity that implements the reponse
     * for this risk mitigation at the time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 88.
     * 
     * @return Cost remainingLateExpenseCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingLateExpenseCost() throws PhoenixException
    {
        return getCost(88);
    }      
    
    /**
     * Returns the actual labor cost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 89.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Cost actualLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualLaborCost() throws PhoenixException
    {
        return getCost(89);
    }     
    
    /**
     * Returns the actual labor units value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 90.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Unit actualLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getActualLaborUnits() throws PhoenixException
    {
        return getUnit(90);
    }     
    
    /**
     * Returns the 'costs' simple count for this risk mitigation at the time
     * this row was created/updated.
     * <p>
    * This method's ordinal reference value is 91.
     * 
     * @return int costs
     * 
     * @exception PhoenixException
     */
    public int getCosts() throws PhoenixException
    {
        // A primitive int count from ordinal 91, as written by setCosts.
        return getInt(91);
    }       
    
    /**
     * Returns the remaining late labor units value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 92.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Unit remainingLateLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getRemainingLateLaborUnits() throws PhoenixException
    {
        return getUnit(92);
    }     
    
    /**
     * Returns the remaining late non labor units value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 93.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Unit remainingLateNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getRemainingLateNonLaborUnits() throws PhoenixException
    {
        return getUnit(93);
    }     
    
    
    /**
     * Returns the remaining non labor units value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 94.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Unit remainingNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getRemainingNonLaborUnits() throws PhoenixException
    {
        return getUnit(94);
    }     
    
    /**
     * Returns the defaultPricePerTime value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 95.
     * <br><br>Data from:
     * <ul>
     * <li>TASKACTV</li>
     * </ul>
     * 
     * @return double defaultPricePerTime
     * 
     * @exception PhoenixException
     */
    public double getDefaultPricePerTime() throws PhoenixException
    {
        // Returns a primitive double, so an absent value cannot be returned as null.
        return getDouble(95);
    }  
    
    /**
     * Returns the concatenated string of defaults from the PROJECT table
     * attached to the activity that implements this response for this risk mitigation at the
     * time this row was created/updated.
     * <p>
    * This method's ordinal reference value is 96.
     * 
     * @return String projectDefaults
     * 
     * @exception PhoenixException
     */
    public String getProjectDefaults() throws PhoenixException
    {
        return getString(96);
    }      
    
    //Discrete fields for analysis
    
    /**
     * Returns the ActivityActualCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 97.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Cost activityActualCost
     * 
     * @exception PhoenixException
     */
    public Cost getActivityActualCost() throws PhoenixException
    {
        // Every accessor from ordinal 97 onward is read-only in this class.
        return getCost(97);
    }  
    
    /**
     * Returns the ActualNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 98.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Cost actualNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualNonLaborCost() throws PhoenixException
    {
        return getCost(98);
    } 
    
    /**
     * Returns the ActualNonLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 99.
     * <br><br>Data from:
     * <ul>
     * <li>TASKRSRC</li>
     * </ul>
     * 
     * @return Unit actualNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(99);
    }         
    
    /**
     * Returns the ActualMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 100.
     * <br><br>TaskMat Data
     * 
     * @return Cost actualMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualMaterialCost() throws PhoenixException
    {
        return getCost(100);
    }        
    
    /**
     * Returns the ActualThisPeriodLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 101.
     * <br><br> hTASKRSRC Data
     * 
     * @return Cost actualThisPeriodLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualThisPeriodLaborCost() throws PhoenixException
    {
        return getCost(101);
    }     
    
    /**
     * Returns the ActualThisPeriodLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 102.
     * <br><br> hTASKRSRC Data
     * 
     * @return Unit actualThisPeriodLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getActualThisPeriodLaborUnits() throws PhoenixException
    {
        return getUnit(102);
    }     
    
    /**
     * Returns the ActualThisPeriodMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 103.
     * <br><br>hTASKMAT Data 
     * 
     * @return Cost actualThisPeriodMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualThisPeriodMaterialCost() throws PhoenixException
    {
        return getCost(103);
    }     
   
    /**
     * Returns the ActualThisPeriodNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 104.
     * <br><br>hTASKRSRC Data 
     * 
     * @return Cost actualThisPeriodNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getActualThisPeriodNonLaborCost() throws PhoenixException
    {
        return getCost(104);
    }        
    
    /**
     * Returns the ActualThisPeriodNonLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 105.
     * <br><br>hTASKRSRC Data 
     * 
     * @return Unit actualThisPeriodNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getActualThisPeriodNonLaborUnits() throws PhoenixException
    {
        return getUnit(105);
    }      

     /**
     * Returns the PlannedLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 106.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost plannedLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getPlannedLaborCost() throws PhoenixException {
        return getCost(106);
    }      
    
    /**
     * Returns the PlannedLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 107.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit plannedLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getPlannedLaborUnits() throws PhoenixException {
        return getUnit(107);
    }      
    
    /**
     * Returns the PlannedMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 108.
     * <br><br>TaskMat Data 
     * 
     * @return Cost plannedMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getPlannedMaterialCost() throws PhoenixException {
        return getCost(108);
    }    
    
    /**
     * Returns the PlannedNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 109.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost plannedNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getPlannedNonLaborCost() throws PhoenixException {
        return getCost(109);
    }      
    
    /**
     * Returns the PlannedNonLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 110.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit plannedNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getPlannedNonLaborUnits() throws PhoenixException {
        return getUnit(110);
    }      
    
    /**
     * Returns the UseProjectBaselineForEV value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 111.
     * <br><br>TaskRsrc Data 
     * 
     * @return boolean useProjectBaselineForEV
     * 
     * @exception PhoenixException
     */
    public boolean getUseProjectBaselineForEV() throws PhoenixException {
        // Returns a primitive boolean, so only true or false can come back, never null.
        return getBoolean(111);
    }      
    
    /**
     * Returns the RemainingNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 112.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost remainingNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingNonLaborCost() throws PhoenixException {
        return getCost(112);
    }      
    
    /**
     * Returns the RemainingLateNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 113.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost remainingLateNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingLateNonLaborCost() throws PhoenixException {
        return getCost(113);
    }      
    
    /**
     * Returns the RemainingMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 114.
     * <br><br>TaskMat Data 
     * 
     * @return Cost remainingMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingMaterialCost() throws PhoenixException {
        return getCost(114);
    }      
    
    /**
     * Returns the RemainingLateMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 115.
     * <br><br>TaskMat Data 
     * 
     * @return Cost remainingLateMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingLateMaterialCost() throws PhoenixException {
        return getCost(115);
    }   
    
    /**
     * Returns the ActivityType for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 116.
     * <br><br>TaskActv Data 
     * 
     * @return {@link ActivityType} for the task that constitutes the risk response
     * 
     * @exception PhoenixException
     */
    public ActivityType getActivityType() throws PhoenixException {
        // Ordinal 116 has no setter in this class. The stored text is converted to ActivityType on
        // each call, and the result is returned unchanged.
        String sType = getString(116);
        return ActivityType.getActivityType(sType);

    }          
      
    /**
     * Returns the ActivityRemainingCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 117.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost activityRemainingCost
     * 
     * @exception PhoenixException
     */
    public Cost getActivityRemainingCost() throws PhoenixException {
        return getCost(117);
    }      

    /**
     * Returns the ActivityPlannedCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 118.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost activityPlannedCost
     * 
     * @exception PhoenixException
     */
    public Cost getActivityPlannedCost() throws PhoenixException {
        return getCost(118);
    }      
    /**
     * Returns the PlannedValueCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 119.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost plannedValueCost
     * 
     * @exception PhoenixException
     */
    public Cost getPlannedValueCost() throws PhoenixException {
        return getCost(119);
    }      

   /**
     * Returns the id of the activity being used by activity analysis as the 'BL' baseline for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 120.
     * <br><br>TaskRsrc Data 
     * 
     * @return ObjectId blActivityId
     * 
     * @exception PhoenixException
     */
    public ObjectId getBLActivityId() throws PhoenixException { 
        // The BL and BL1 fields at 120 to 131, 135, 150 and 151 are paired by name, not by
        // adjacent ordinals. For example, the BL start is at 123 while the BL1 start is at 124,
        // but the BL1 finish at 125 comes before the BL finish at 126.
        return (ObjectId) getObjectId(120);
    }      
    /**
     * Returns the id of the activity being used by activity analysis as the 'BL1' baseline for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 121.
     * <br><br>TaskRsrc Data 
     * 
     * @return ObjectId bl1ActivityId
     * 
     * @exception PhoenixException
     */
    public ObjectId getBL1ActivityId() throws PhoenixException { 
        return (ObjectId) getObjectId(121);
    }    
    /**
     * Returns the SchedulePercentComplete value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 122.
     * <br><br>TaskRsrc Data 
     * 
     * @return Percent schedulePercentComplete
     * 
     * @exception PhoenixException
     */
    public Percent getSchedulePercentComplete() throws PhoenixException { 
        return (Percent) getPercent(122);
    }       
    /**
     * Returns the StartDate of the activity used for BL on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 123.
     * <br><br>TaskRsrc Data 
     * 
     * @return BeginDate blStartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getBLStartDate() throws PhoenixException { 
        // The BL start date is at ordinal 123; the BL1 start follows at 124.
        return (BeginDate) getBeginDate(123);
    }    
    /**
     * Returns the StartDate of the activity used for BL1 on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 124.
     * <br><br>TaskRsrc Data 
     * 
     * @return BeginDate bl1StartDate
     * 
     * @exception PhoenixException
     */
    public BeginDate getBL1StartDate() throws PhoenixException { 
        return (BeginDate) getBeginDate(124);
    }     
    /**
     * Returns the FinishDate of the activity used for BL1 on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 125.
     * <br><br>TaskRsrc Data 
     * 
     * @return EndDate bl1FinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getBL1FinishDate() throws PhoenixException {
        // The BL1 finish at 125 comes before the BL finish at 126, the reverse of the start-date
        // order.
        return (EndDate) getEndDate(125);
    }    
    /**
     * Returns the FinishDate of the activity used for BL on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 126.
     * <br><br>TaskRsrc Data 
     * 
     * @return EndDate blFinishDate
     * 
     * @exception PhoenixException
     */
    public EndDate getBLFinishDate() throws PhoenixException {
        return (EndDate) getEndDate(126);
    }    
    /**
     * Returns the PlannedNonLaborCost of the activity used for BL on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 127.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost blPlannedNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getBLPlannedNonLaborCost() throws PhoenixException { 
        // The BL planned non-labor cost is at 127, but the BL planned labor cost is far away at
        // 135.
        return (Cost) getCost(127);
    }    
    /**
     * Returns the PlannedLaborCost of the activity used for BL1 on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 128.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost bl1PlannedLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getBL1PlannedLaborCost() throws PhoenixException { 
        return (Cost) getCost(128);
    }    
    /**
     * Returns the PlannedNonLaborCost of the activity used for BL1 on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 129.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost bl1PlannedNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getBL1PlannedNonLaborCost() throws PhoenixException { 
        return (Cost) getCost(129);
    }    
    /**
     * Returns the PlannedMaterialCost of the activity used for BL1 on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 130.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost bl1PlannedMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getBL1PlannedMaterialCost() throws PhoenixException { 
        return (Cost) getCost(130);
    }    
    /**
     * Returns the PlannedMaterialCost of the activity used for BL on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 131.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost blPlannedMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getBLPlannedMaterialCost() throws PhoenixException { 
        return (Cost) getCost(131);
    }    
    /**
     * Returns the RemainingLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 132.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost remainingLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingLaborCost() throws PhoenixException { 
        return (Cost) getCost(132);
    }    
    /**
     * Returns the RemainingLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 133.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit remainingLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getRemainingLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(133);
    }    
    /**
     * Returns the RemainingLateLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 134.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost remainingLateLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getRemainingLateLaborCost() throws PhoenixException { 
        return (Cost) getCost(134);
    }    
    /**
     * Returns the PlannedLaborCost of the activity used for BL on activity analysis for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 135.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost blPlannedLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getBLPlannedLaborCost() throws PhoenixException { 
        // The BL planned labor cost sits at 135, apart from the other BL costs at 127 and 131.
        return (Cost) getCost(135);
    }
    /**
     * Returns the id of the baseline to use for workflow summary analytics of the project that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 137.
     * <br><br>Project Data 
     * 
     * @return ObjectId projectSummaryBLProjectId
     * 
     * @exception PhoenixException
     */
    public ObjectId getProjectSummaryBLProjectId() throws PhoenixException { 
        // Ordinal 137 is read-only here.
        return (ObjectId) getObjectId(137);
    }        
    /**
     * Returns the AtCompletionLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 138.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit atCompletionLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getAtCompletionLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(138);
    }     

    /**
     * Returns the ActivityCompletedCount scoped to the risk response task's underlying project.
     * <p>
    * This method's ordinal reference value is 139.
     * <br><br>TASK Data 
     * 
     * @return int ActivityCompletedCount
     * 
     * @exception PhoenixException
     */
    public int getActivityCompletedCount() throws PhoenixException {
        // The activity counts at 139 to 141 are primitive ints, so null is not representable.
        return getInt(139);
    }        
    /**
     * Returns the ActivityInProgressCount scoped to the risk response task's underlying project.
     * <p>
    * This method's ordinal reference value is 140.
     * <br><br>TASK Data 
     * 
     * @return int ActivityInProgressCount
     * 
     * @exception PhoenixException
     */
    public int getActivityInProgressCount() throws PhoenixException {
        return getInt(140);
    }       
    /**
     * Returns the ActivityNotStartedCount scoped to the risk response task's underlying project.
     * <p>
    * This method's ordinal reference value is 141.
     * <br><br>TASK Data 
     * 
     * @return int ActivityNotStartedCount
     * 
     * @exception PhoenixException
     */
    public int getActivityNotStartedCount() throws PhoenixException {
        return getInt(141);
    }     

    /**
     * Returns the atCompletionNonLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 142.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit atCompletionNonLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getAtCompletionNonLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(142);
    }     
    /**
     * Returns the atCompletionLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 143.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost atCompletionLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getAtCompletionLaborCost() throws PhoenixException { 
        return (Cost) getCost(143);
    }     
    /**
     * Returns the atCompletionNonLaborCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 144.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost atCompletionNonLaborCost
     * 
     * @exception PhoenixException
     */
    public Cost getAtCompletionNonLaborCost() throws PhoenixException { 
        return (Cost) getCost(144);
    }     
    /**
     * Returns the atCompletionMaterialCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 145.
     * <br><br>TaskRsrc Data 
     * 
     * @return Cost atCompletionMaterialCost
     * 
     * @exception PhoenixException
     */
    public Cost getAtCompletionMaterialCost() throws PhoenixException { 
        return (Cost) getCost(145);
    }     
    /**
     * Returns the atCompletionExpenseCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 146.
     * <br><br>TaskExpense Data 
     * 
     * @return Cost atCompletionExpenseCost
     * 
     * @exception PhoenixException
     */
    public Cost getAtCompletionExpenseCost() throws PhoenixException { 
        return (Cost) getCost(146);
    }     
    /**
     * Returns the atCompletionCost value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 147.
     * <br><br>TaskRsrc/TaskMAT/TaskExpense Data 
     * 
     * @return Cost atCompletionCost
     * 
     * @exception PhoenixException
     */
    public Cost getAtCompletionCost() throws PhoenixException { 
        // Ordinal 147 is read as a single Cost. This class does not sum the labor, non-labor,
        // material and expense amounts at 143 to 146.
        return (Cost) getCost(147);
    }     
    /**
     * Returns the atCompletionDuration value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 148.
     * <br><br>TASK Data 
     * 
     * @return Duration atCompletionDuration
     * 
     * @exception PhoenixException
     */
    public Duration getAtCompletionDuration() throws PhoenixException { 
        return (Duration) getDuration(148);
    }         
    /**
     * Returns the PlannedValueLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 149.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit plannedValueLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getPlannedValueLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(149);
    }         
    /**
     * Returns the BLPlannedLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 150.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit blPlannedLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getBLPlannedLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(150);
    }         
    /**
     * Returns the BL1PlannedLaborUnits value for the task that constitutes the risk response.
     * <p>
    * This method's ordinal reference value is 151.
     * <br><br>TaskRsrc Data 
     * 
     * @return Unit bl1PlannedLaborUnits
     * 
     * @exception PhoenixException
     */
    public Unit getBL1PlannedLaborUnits() throws PhoenixException { 
        return (Unit) getUnit(151);
    }         
}
