package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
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

import java.sql.Date;

/**
 * This business class represents a RiskMitigation.
 * Fields are addressed by their index in the RiskMitigation definition.
 */
public class RiskMitigation extends BusinessObject
{
    /**
     * Constructor to create a new instance
     * @exception PhoenixException thrown if the business logic chooses
     */
    public RiskMitigation()
        throws PhoenixException
    {
        // A null ObjectId is passed to the base class for a new, not yet stored instance. Compare
        // the other constructor, which passes the id of an existing row to read.
        super(RiskMitigationDef.RISKMITIGATION_DEF, null);
    }


    /**
     * Constructor to read an existing RiskMitigation
     * @exception PhoenixException thrown if the business logic chooses
     */
    public RiskMitigation(ObjectId objID)
        throws PhoenixException
    {
        // The same definition object is used for reading and creating, so every field index below
        // refers to one layout: RiskMitigationDef.RISKMITIGATION_DEF.
        super(RiskMitigationDef.RISKMITIGATION_DEF, objID);
    }

    /**
     * Setter for the RiskShortName field.
     */
    public void setRiskShortName(String riskShortName)
        throws PhoenixException
    {
        // Every accessor addresses its field by a fixed position in RiskMitigationDef. If a field
        // is inserted or moved in the definition, every literal index after it here must shift
        // with it, or getters and setters will quietly touch the wrong column.
        setStringField(1, riskShortName);
    }

    /**
     * Setter for the RiskStatusWeb field.
     */
    public void setRiskStatusWeb(RiskStatusWeb riskStatusWeb)
        throws PhoenixException
    {
        // Both a Java null and the NULL enum constant are rejected, so field 2 can never be
        // cleared through this setter. Callers that want an empty status have no path here and get
        // a PhoenixException instead.
        if  (riskStatusWeb == null || riskStatusWeb == RiskStatusWeb.NULL)
            throw new PhoenixException("RiskStatusWeb cannot be null.");
        // The enum is stored as its string form. getRiskStatusWeb reads it back through
        // RiskStatusWeb.getRiskStatusWeb, so toString and that lookup must stay inverse to each
        // other or the value will not survive a save and reload.
        setStringField(2, riskStatusWeb.toString());
    }

    /**
     * Setter for the MitigationId field.
     */
    public void setMitigationId(ObjectId mitigationId)
        throws PhoenixException
    {
        // MitigationId, ResponseId and ResourceId are ids at 3, 4 and 5. The names and short names
        // read at 6 to 9 have no setters here, so they are only read through this class.
        setIdField(3, mitigationId);
    }

    /**
     * Setter for the ResponseId field.
     */
    public void setResponseId(ObjectId responseId)
        throws PhoenixException
    {
        setIdField(4, responseId);
    }

    /**
     * Setter for the ResourceId field.
     */
    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setIdField(5, resourceId);
    }

    /**
     * Setter for the ProjectId field.
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        // ProjectId at 10 can be set, while ProjectShortName and ProjectName at 11 and 12 are
        // read-only here, as is WbsId at 13.
        setIdField(10, projectId);
    }

    /**
     * Setter for the TaskId field.
     */
    public void setTaskId(ObjectId taskId)
        throws PhoenixException
    {
        // TaskId at 14 is settable. The activity fields from 15 to 43 have getters only in this
        // class, so writes to them cannot go through it.
        setIdField(14, taskId);
    }

    /**
     * Setter for the ActualProgressDate field.
     */
    public void setActualProgressDate(EndDate actualProgressDate)
        throws PhoenixException
    {
        // ActualProgressDate is the one field between 15 and 43 that has a setter. It is stored as
        // an EndDate and read back by getActualProgressDate at the same index 34.
        setEndDate(34, actualProgressDate);
    }

    /**
     * Setter for the Name field.
     */
    public void setName(String name)
        throws PhoenixException
    {
        setStringField(44, name);
    }

    /**
     * Setter for the Description field.
     */
    public void setDescription(String description)
        throws PhoenixException
    {
        setStringField(45, description);
    }

    /**
     * Setter for the StartDate field.
     */
    public void setStartDate(BeginDate startDate)
        throws PhoenixException
    {
        // Start dates go through setBeginDate and finish dates through setEndDate. The matching
        // getters use getBeginDate and getEndDate at the same indices, so a field's date kind must
        // stay the same on both sides.
        setBeginDate(46, startDate);
    }

    /**
     * Setter for the PhysicalStartDate field.
     */
    public void setPhysicalStartDate(BeginDate physicalStartDate)
        throws PhoenixException
    {
        // Each schedule date has a plain and a Physical variant at neighbouring indices: start 46
        // and 47, finish 48 and 49, base start 50 and 51, base finish 52 and 53. Setting one of a
        // pair does not set the other here.
        setBeginDate(47, physicalStartDate);
    }

    /**
     * Setter for the FinishDate field.
     */
    public void setFinishDate(EndDate finishDate)
        throws PhoenixException
    {
        setEndDate(48, finishDate);
    }

    /**
     * Setter for the PhysicalFinishDate field.
     */
    public void setPhysicalFinishDate(EndDate physicalFinishDate)
        throws PhoenixException
    {
        setEndDate(49, physicalFinishDate);
    }

    /**
     * Setter for the BaseStartDate field.
     */
    public void setBaseStartDate(BeginDate baseStartDate)
        throws PhoenixException
    {
        setBeginDate(50, baseStartDate);
    }

    /**
     * Setter for the PhysicalBaseStartDate field.
     */
    public void setPhysicalBaseStartDate(BeginDate physicalBaseStartDate)
        throws PhoenixException
    {
        setBeginDate(51, physicalBaseStartDate);
    }

    /**
     * Setter for the BaseFinishDate field.
     */
    public void setBaseFinishDate(EndDate baseFinishDate)
        throws PhoenixException
    {
        setEndDate(52, baseFinishDate);
    }

    /**
     * Setter for the PhysicalBaseFinishDate field.
     */
    public void setPhysicalBaseFinishDate(EndDate physicalBaseFinishDate)
        throws PhoenixException
    {
        setEndDate(53, physicalBaseFinishDate);
    }

    /**
     * Setter for the DateMapping field.
     */
    public void setDateMapping(int dateMapping)
        throws PhoenixException
    {
        // DateMapping is a plain int with no range check in this method. Any int value is passed
        // straight to field 54.
        setInt(54, dateMapping);
    }

    /**
     * Setter for the PhysicalRemainingCost field.
     */
    public void setPhysicalRemainingCost(Cost physicalRemainingCost)
        throws PhoenixException
    {
        // The six cost fields 55 to 60 alternate Physical and plain: remaining 55 and 56, actual
        // 57 and 58, budget 59 and 60. Each setter writes only its own index.
        setCost(55, physicalRemainingCost);
    }

    /**
     * Setter for the RemainingCost field.
     */
    public void setRemainingCost(Cost remainingCost)
        throws PhoenixException
    {
        setCost(56, remainingCost);
    }

    /**
     * Setter for the PhysicalActualCost field.
     */
    public void setPhysicalActualCost(Cost physicalActualCost)
        throws PhoenixException
    {
        setCost(57, physicalActualCost);
    }

    /**
     * Setter for the ActualCost field.
     */
    public void setActualCost(Cost actualCost)
        throws PhoenixException
    {
        setCost(58, actualCost);
    }

    /**
     * Setter for the PhysicalBudgetCost field.
     */
    public void setPhysicalBudgetCost(Cost physicalBudgetCost)
        throws PhoenixException
    {
        setCost(59, physicalBudgetCost);
    }

    /**
     * Setter for the BudgetCost field.
     */
    public void setBudgetCost(Cost budgetCost)
        throws PhoenixException
    {
        setCost(60, budgetCost);
    }

    /**
     * Setter for the CostMapping field.
     */
    public void setCostMapping(int costMapping)
        throws PhoenixException
    {
        // CostMapping, like DateMapping, is an unchecked int and is written as given to field 61.
        setInt(61, costMapping);
    }

    /**
     * Setter for the RiskMitigationStatus field.
     */
    public void setRiskMitigationStatus(RiskMitigationStatus riskMitigationStatus)
        throws PhoenixException
    {
        // Same rule as the RiskStatusWeb setter: null and RiskMitigationStatus.NULL both throw, so
        // a mitigation status, once written, can only be replaced, never blanked.
        if  (riskMitigationStatus == null || riskMitigationStatus == RiskMitigationStatus.NULL)
            throw new PhoenixException("RiskMitigationStatus cannot be null.");
        // Stored as text and decoded in getRiskMitigationStatus by
        // RiskMitigationStatus.getRiskMitigationStatus. Changing the enum's toString output
        // changes what lands in field 62 and breaks reading older rows.
        setStringField(62, riskMitigationStatus.toString());
    }

    /**
     * Setter for the IsBaseline field.
     */
    public void setIsBaseline(YesNo isBaseline)
        throws PhoenixException
    {
        // IsBaseline (67) and IsTemplate (68) take YesNo values rather than boolean. No null check
        // is made here, unlike the two enum setters.
        setYesNo(67, isBaseline);
    }

    /**
     * Setter for the IsTemplate field.
     */
    public void setIsTemplate(YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo(68, isTemplate);
    }

    /**
     * Setter for the ProbabilityThresholdId field.
     */
    public void setProbabilityThresholdId(ObjectId probabilityThresholdId)
        throws PhoenixException
    {
        // The three threshold ids run 69, 70, 71 for probability, cost, schedule. The score type
        // ids at 72 to 75 are probability, schedule, cost, tolerance, a different order, so
        // copying one block's index pattern onto the other would misplace fields.
        setIdField(69, probabilityThresholdId);
    }

    /**
     * Setter for the CostThresholdId field.
     */
    public void setCostThresholdId(ObjectId costThresholdId)
        throws PhoenixException
    {
        setIdField(70, costThresholdId);
    }

    /**
     * Setter for the ScheduleThresholdId field.
     */
    public void setScheduleThresholdId(ObjectId scheduleThresholdId)
        throws PhoenixException
    {
        setIdField(71, scheduleThresholdId);
    }

    /**
     * Setter for the ProbabilityScoreTypeId field.
     */
    public void setProbabilityScoreTypeId(ObjectId probabilityScoreTypeId)
        throws PhoenixException
    {
        setIdField(72, probabilityScoreTypeId);
    }

    /**
     * Setter for the ScheduleScoreTypeId field.
     */
    public void setScheduleScoreTypeId(ObjectId scheduleScoreTypeId)
        throws PhoenixException
    {
        setIdField(73, scheduleScoreTypeId);
    }

    /**
     * Setter for the CostScoreTypeId field.
     */
    public void setCostScoreTypeId(ObjectId costScoreTypeId)
        throws PhoenixException
    {
        setIdField(74, costScoreTypeId);
    }

    /**
     * Setter for the TolerenceScoreTypeId field.
     */
    public void setTolerenceScoreTypeId(ObjectId tolerenceScoreTypeId)
        throws PhoenixException
    {
        setIdField(75, tolerenceScoreTypeId);
    }

    /**
     * Setter for the ImpactThresholdValues field.
     */
    public void setImpactThresholdValues(int impactThresholdValues)
        throws PhoenixException
    {
        // ImpactThresholdValues is an unchecked int stored at 76. Index 77, Score, and 78,
        // ScoreText, have getters only, so the setters skip from 76 to 79.
        setInt(76, impactThresholdValues);
    }

    /**
     * Setter for the ScoreColor field.
     */
    public void setScoreColor(String scoreColor)
        throws PhoenixException
    {
        // ScoreColor is stored as free text with no format check in this method.
        setStringField(79, scoreColor);
    }

    /**
     * Setter for the ScoreValues field.
     */
    public void setScoreValues(int scoreValues)
        throws PhoenixException
    {
        // ScoreValues at 80 is an int with no range check.
        setInt(80, scoreValues);
    }

    /**
     * Setter for the ProbabilityMidpoint field.
     */
    public void setProbabilityMidpoint(Percent probabilityMidpoint)
        throws PhoenixException
    {
        // ProbabilityMidpoint is a Percent at 81 and CostMidpoint a Cost at 82. RiskExposure at 83
        // and the expense and late fields at 84 to 86 have no setters here.
        setPercent(81, probabilityMidpoint);
    }

    /**
     * Setter for the CostMidpoint field.
     */
    public void setCostMidpoint(Cost costMidpoint)
        throws PhoenixException
    {
        setCost(82, costMidpoint);
    }

    /**
     * Setter for the ExpenseCosts field.
     */
    public void setExpenseCosts(int expenseCosts)
        throws PhoenixException
    {
        // ExpenseCosts is an int at 87, not a Cost, even though the neighbouring expense fields at
        // 88 to 90 are Cost values.
        setInt(87, expenseCosts);
    }

    /**
     * Setter for the Costs field.
     */
    public void setCosts(int costs)
        throws PhoenixException
    {
        // Costs at 93 is an int, like ExpenseCosts, while the fields around it are Cost and Unit
        // values.
        setInt(93, costs);
    }


    /**
     * Getter for the RiskId field.
     */
    public ObjectId getRiskId()
        throws PhoenixException
    {
        // RiskId at index 0 has a getter but no setter, so this class never changes it.
        return getIdField(0);
    }

    /**
     * Getter for the RiskShortName field.
     */
    public String getRiskShortName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Getter for the RiskStatusWeb field.
     */
    public RiskStatusWeb getRiskStatusWeb()
        throws PhoenixException
    {
        // The raw string from field 2 is handed to the enum lookup unchecked. What an empty or
        // unknown string maps to is decided by RiskStatusWeb.getRiskStatusWeb, not here.
        String sType = getString(2);
        return RiskStatusWeb.getRiskStatusWeb(sType);
    }

    /**
     * Getter for the MitigationId field.
     */
    public ObjectId getMitigationId()
        throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * Getter for the ResponseId field.
     */
    public ObjectId getResponseId()
        throws PhoenixException
    {
        return getIdField(4);
    }

    /**
     * Getter for the ResourceId field.
     */
    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * Getter for the ResourceName field.
     */
    public String getResourceName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Getter for the ResourceShortName field.
     */
    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Getter for the ResponseName field.
     */
    public String getResponseName()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Getter for the ResponseTitle field.
     */
    public String getResponseTitle()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Getter for the ProjectId field.
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(10);
    }

    /**
     * Getter for the ProjectShortName field.
     */
    public String getProjectShortName()
        throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Getter for the ProjectName field.
     */
    public String getProjectName()
        throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Getter for the WbsId field.
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(13);
    }

    /**
     * Getter for the TaskId field.
     */
    public ObjectId getTaskId()
        throws PhoenixException
    {
        return getIdField(14);
    }

    /**
     * Getter for the ActivityCode field.
     */
    public String getActivityCode()
        throws PhoenixException
    {
        return getString(15);
    }

    /**
     * Getter for the ActivityName field.
     */
    public String getActivityName()
        throws PhoenixException
    {
        return getString(16);
    }

    /**
     * Getter for the ActivityDisplayName field.
     */
    public String getActivityDisplayName()
        throws PhoenixException
    {
        return getString(17);
    }

    /**
     * Getter for the PlannedStart field.
     */
    public BeginDate getPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(18);
    }

    /**
     * Getter for the PlannedFinish field.
     */
    public EndDate getPlannedFinish()
        throws PhoenixException
    {
        return getEndDate(19);
    }

    /**
     * Getter for the ActualStart field.
     */
    public BeginDate getActualStart()
        throws PhoenixException
    {
        return getBeginDate(20);
    }

    /**
     * Getter for the ActualFinish field.
     */
    public EndDate getActualFinish()
        throws PhoenixException
    {
        return getEndDate(21);
    }

    /**
     * Getter for the ActivityStartDate field.
     */
    public BeginDate getActivityStartDate()
        throws PhoenixException
    {
        return getBeginDate(22);
    }

    /**
     * Getter for the ActivityFinishDate field.
     */
    public EndDate getActivityFinishDate()
        throws PhoenixException
    {
        return getEndDate(23);
    }

    /**
     * Getter for the RemainingStart field.
     */
    public BeginDate getRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(24);
    }

    /**
     * Getter for the RemainingFinish field.
     */
    public EndDate getRemainingFinish()
        throws PhoenixException
    {
        return getEndDate(25);
    }

    /**
     * Getter for the EarlyStart field.
     */
    public BeginDate getEarlyStart()
        throws PhoenixException
    {
        return getBeginDate(26);
    }

    /**
     * Getter for the EarlyFinish field.
     */
    public EndDate getEarlyFinish()
        throws PhoenixException
    {
        return getEndDate(27);
    }

    /**
     * Getter for the PlannedDuration field.
     */
    public Duration getPlannedDuration()
        throws PhoenixException
    {
        return getDuration(28);
    }

    /**
     * Getter for the RemainingDuration field.
     */
    public Duration getRemainingDuration()
        throws PhoenixException
    {
        return getDuration(29);
    }

    /**
     * Getter for the TotalFloat field.
     */
    public Duration getTotalFloat()
        throws PhoenixException
    {
        return getDuration(30);
    }

    /**
     * Getter for the ProjectPlannedStart field.
     */
    public BeginDate getProjectPlannedStart()
        throws PhoenixException
    {
        return getBeginDate(31);
    }

    /**
     * Getter for the ProjectRemainingStart field.
     */
    public BeginDate getProjectRemainingStart()
        throws PhoenixException
    {
        return getBeginDate(32);
    }

    /**
     * Getter for the ActualDuration field.
     */
    public Duration getActualDuration()
        throws PhoenixException
    {
        return getDuration(33);
    }

    /**
     * Getter for the ActualProgressDate field.
     */
    public EndDate getActualProgressDate()
        throws PhoenixException
    {
        return getEndDate(34);
    }

    /**
     * Getter for the CalendarId field.
     */
    public ObjectId getCalendarId()
        throws PhoenixException
    {
        return getIdField(35);
    }

    /**
     * Getter for the ProjectCalendarId field.
     */
    public ObjectId getProjectCalendarId()
        throws PhoenixException
    {
        return getIdField(36);
    }

    /**
     * Getter for the SuspendDate field.
     */
    public BeginDate getSuspendDate()
        throws PhoenixException
    {
        return getBeginDate(37);
    }

    /**
     * Getter for the ResumeDate field.
     */
    public EndDate getResumeDate()
        throws PhoenixException
    {
        return getEndDate(38);
    }

    /**
     * Getter for the ActivityStatus field.
     */
    public ActivityStatus getActivityStatus()
        throws PhoenixException
    {
        // Field 39 has no setter in this class, so the activity status is only ever read here. The
        // string-to-enum mapping is owned by ActivityStatus.getActivityStatus.
        String sType = getString(39);
        return com.pelsavia.enm.ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Getter for the ConstraintType field.
     */
    public ConstraintType getConstraintType()
        throws PhoenixException
    {
        // ConstraintType and ConstraintType2 share one enum and one lookup but sit in separate
        // fields, 40 and 41. Swapping the indices would silently exchange the primary and
        // secondary constraint.
        String sType = getString(40);
        return com.pelsavia.enm.ConstraintType.getConstraintType(sType);
    }

    /**
     * Getter for the ConstraintType2 field.
     */
    public ConstraintType getConstraintType2()
        throws PhoenixException
    {
        String sType = getString(41);
        return com.pelsavia.enm.ConstraintType.getConstraintType(sType);
    }

    /**
     * Getter for the ExternalEarlyStartDate field.
     */
    public BeginDate getExternalEarlyStartDate()
        throws PhoenixException
    {
        return getBeginDate(42);
    }

    /**
     * Getter for the ExternalLateFinishDate field.
     */
    public EndDate getExternalLateFinishDate()
        throws PhoenixException
    {
        return getEndDate(43);
    }

    /**
     * Getter for the Name field.
     */
    public String getName()
        throws PhoenixException
    {
        return getString(44);
    }

    /**
     * Getter for the Description field.
     */
    public String getDescription()
        throws PhoenixException
    {
        return getString(45);
    }

    /**
     * Getter for the StartDate field.
     */
    public BeginDate getStartDate()
        throws PhoenixException
    {
        return getBeginDate(46);
    }

    /**
     * Getter for the PhysicalStartDate field.
     */
    public BeginDate getPhysicalStartDate()
        throws PhoenixException
    {
        return getBeginDate(47);
    }

    /**
     * Getter for the FinishDate field.
     */
    public EndDate getFinishDate()
        throws PhoenixException
    {
        return getEndDate(48);
    }

    /**
     * Getter for the PhysicalFinishDate field.
     */
    public EndDate getPhysicalFinishDate()
        throws PhoenixException
    {
        return getEndDate(49);
    }

    /**
     * Getter for the BaseStartDate field.
     */
    public BeginDate getBaseStartDate()
        throws PhoenixException
    {
        return getBeginDate(50);
    }

    /**
     * Getter for the PhysicalBaseStartDate field.
     */
    public BeginDate getPhysicalBaseStartDate()
        throws PhoenixException
    {
        return getBeginDate(51);
    }

    /**
     * Getter for the BaseFinishDate field.
     */
    public EndDate getBaseFinishDate()
        throws PhoenixException
    {
        return getEndDate(52);
    }

    /**
     * Getter for the PhysicalBaseFinishDate field.
     */
    public EndDate getPhysicalBaseFinishDate()
        throws PhoenixException
    {
        return getEndDate(53);
    }

    /**
     * Getter for the DateMapping field.
     */
    public int getDateMapping()
        throws PhoenixException
    {
        return getInt(54);
    }

    /**
     * Getter for the PhysicalRemainingCost field.
     */
    public Cost getPhysicalRemainingCost()
        throws PhoenixException
    {
        return getCost(55);
    }

    /**
     * Getter for the RemainingCost field.
     */
    public Cost getRemainingCost()
        throws PhoenixException
    {
        return getCost(56);
    }

    /**
     * Getter for the PhysicalActualCost field.
     */
    public Cost getPhysicalActualCost()
        throws PhoenixException
    {
        return getCost(57);
    }

    /**
     * Getter for the ActualCost field.
     */
    public Cost getActualCost()
        throws PhoenixException
    {
        return getCost(58);
    }

    /**
     * Getter for the PhysicalBudgetCost field.
     */
    public Cost getPhysicalBudgetCost()
        throws PhoenixException
    {
        return getCost(59);
    }

    /**
     * Getter for the BudgetCost field.
     */
    public Cost getBudgetCost()
        throws PhoenixException
    {
        return getCost(60);
    }

    /**
     * Getter for the CostMapping field.
     */
    public int getCostMapping()
        throws PhoenixException
    {
        return getInt(61);
    }

    /**
     * Getter for the RiskMitigationStatus field.
     */
    public RiskMitigationStatus getRiskMitigationStatus()
        throws PhoenixException
    {
        // Read side of the status written by setRiskMitigationStatus at the same index 62. Both
        // methods must keep using the same field number.
        String sType = getString(62);
        return com.pelsavia.enm.RiskMitigationStatus.getRiskMitigationStatus(sType);
    }

    /**
     * Getter for the CreateDate field.
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // CreateDate and LastUpdateDate, 63 and 64, are returned as java.sql.Date from getDate.
        // CreateUser and LastUpdateUser, 65 and 66, have no setters here.
        return getDate(63);
    }

    /**
     * Getter for the LastUpdateDate field.
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(64);
    }

    /**
     * Getter for the CreateUser field.
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(65);
    }

    /**
     * Getter for the LastUpdateUser field.
     */
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(66);
    }

    /**
     * Getter for the IsBaseline field.
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        return getYesNo(67);
    }

    /**
     * Getter for the IsTemplate field.
     */
    public YesNo getIsTemplate()
        throws PhoenixException
    {
        return getYesNo(68);
    }

    /**
     * Getter for the ProbabilityThresholdId field.
     */
    public ObjectId getProbabilityThresholdId()
        throws PhoenixException
    {
        return getIdField(69);
    }

    /**
     * Getter for the CostThresholdId field.
     */
    public ObjectId getCostThresholdId()
        throws PhoenixException
    {
        return getIdField(70);
    }

    /**
     * Getter for the ScheduleThresholdId field.
     */
    public ObjectId getScheduleThresholdId()
        throws PhoenixException
    {
        return getIdField(71);
    }

    /**
     * Getter for the ProbabilityScoreTypeId field.
     */
    public ObjectId getProbabilityScoreTypeId()
        throws PhoenixException
    {
        return getIdField(72);
    }

    /**
     * Getter for the ScheduleScoreTypeId field.
     */
    public ObjectId getScheduleScoreTypeId()
        throws PhoenixException
    {
        return getIdField(73);
    }

    /**
     * Getter for the CostScoreTypeId field.
     */
    public ObjectId getCostScoreTypeId()
        throws PhoenixException
    {
        return getIdField(74);
    }

    /**
     * Getter for the TolerenceScoreTypeId field.
     */
    public ObjectId getTolerenceScoreTypeId()
        throws PhoenixException
    {
        return getIdField(75);
    }

    /**
     * Getter for the ImpactThresholdValues field.
     */
    public int getImpactThresholdValues()
        throws PhoenixException
    {
        return getInt(76);
    }

    /**
     * Getter for the Score field.
     */
    public int getScore()
        throws PhoenixException
    {
        // Score, at 77, is read-only through this class, as are ScoreText at 78 and RiskExposure
        // at 83.
        return getInt(77);
    }

    /**
     * Getter for the ScoreText field.
     */
    public String getScoreText()
        throws PhoenixException
    {
        return getString(78);
    }

    /**
     * Getter for the ScoreColor field.
     */
    public String getScoreColor()
        throws PhoenixException
    {
        return getString(79);
    }

    /**
     * Getter for the ScoreValues field.
     */
    public int getScoreValues()
        throws PhoenixException
    {
        return getInt(80);
    }

    /**
     * Getter for the ProbabilityMidpoint field.
     */
    public Percent getProbabilityMidpoint()
        throws PhoenixException
    {
        return getPercent(81);
    }

    /**
     * Getter for the CostMidpoint field.
     */
    public Cost getCostMidpoint()
        throws PhoenixException
    {
        return getCost(82);
    }

    /**
     * Getter for the RiskExposure field.
     */
    public Cost getRiskExposure()
        throws PhoenixException
    {
        return getCost(83);
    }

    /**
     * Getter for the ActualExpenseCost field.
     */
    public Cost getActualExpenseCost()
        throws PhoenixException
    {
        return getCost(84);
    }

    /**
     * Getter for the LateFinish field.
     */
    public EndDate getLateFinish()
        throws PhoenixException
    {
        return getEndDate(85);
    }

    /**
     * Getter for the DataDate field.
     */
    public BeginDate getDataDate()
        throws PhoenixException
    {
        return getBeginDate(86);
    }

    /**
     * Getter for the ExpenseCosts field.
     */
    public int getExpenseCosts()
        throws PhoenixException
    {
        return getInt(87);
    }

    /**
     * Getter for the PlannedExpenseCost field.
     */
    public Cost getPlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(88);
    }

    /**
     * Getter for the RemainingExpenseCost field.
     */
    public Cost getRemainingExpenseCost()
        throws PhoenixException
    {
        return getCost(89);
    }

    /**
     * Getter for the RemainingLateExpenseCost field.
     */
    public Cost getRemainingLateExpenseCost()
        throws PhoenixException
    {
        return getCost(90);
    }

    /**
     * Getter for the ActualLaborCost field.
     */
    public Cost getActualLaborCost()
        throws PhoenixException
    {
        return getCost(91);
    }

    /**
     * Getter for the ActualLaborUnits field.
     */
    public Unit getActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(92);
    }

    /**
     * Getter for the Costs field.
     */
    public int getCosts()
        throws PhoenixException
    {
        return getInt(93);
    }

    /**
     * Getter for the RemainingLateLaborUnits field.
     */
    public Unit getRemainingLateLaborUnits()
        throws PhoenixException
    {
        return getUnit(94);
    }

    /**
     * Getter for the RemainingLateNonLaborUnits field.
     */
    public Unit getRemainingLateNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(95);
    }

    /**
     * Getter for the RemainingNonLaborUnits field.
     */
    public Unit getRemainingNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(96);
    }

    /**
     * Getter for the DefaultPricePerTime field.
     */
    public double getDefaultPricePerTime()
        throws PhoenixException
    {
        // DefaultPricePerTime is the only field returned as a raw double rather than a Cost value.
        return getDouble(97);
    }

    /**
     * Getter for the ActivityActualCost field.
     */
    public Cost getActivityActualCost()
        throws PhoenixException
    {
        return getCost(98);
    }

    /**
     * Getter for the ActualNonLaborCost field.
     */
    public Cost getActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(99);
    }

    /**
     * Getter for the ActualNonLaborUnits field.
     */
    public Unit getActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(100);
    }

    /**
     * Getter for the ActualMaterialCost field.
     */
    public Cost getActualMaterialCost()
        throws PhoenixException
    {
        return getCost(101);
    }

    /**
     * Getter for the ActualThisPeriodLaborCost field.
     */
    public Cost getActualThisPeriodLaborCost()
        throws PhoenixException
    {
        return getCost(102);
    }

    /**
     * Getter for the ActualThisPeriodLaborUnits field.
     */
    public Unit getActualThisPeriodLaborUnits()
        throws PhoenixException
    {
        return getUnit(103);
    }

    /**
     * Getter for the ActualThisPeriodMaterialCost field.
     */
    public Cost getActualThisPeriodMaterialCost()
        throws PhoenixException
    {
        return getCost(104);
    }

    /**
     * Getter for the ActualThisPeriodNonLaborCost field.
     */
    public Cost getActualThisPeriodNonLaborCost()
        throws PhoenixException
    {
        return getCost(105);
    }

    /**
     * Getter for the ActualThisPeriodNonLaborUnits field.
     */
    public Unit getActualThisPeriodNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(106);
    }

    /**
     * Getter for the PlannedLaborCost field.
     */
    public Cost getPlannedLaborCost()
        throws PhoenixException
    {
        return getCost(107);
    }

    /**
     * Getter for the PlannedLaborUnits field.
     */
    public Unit getPlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(108);
    }

    /**
     * Getter for the PlannedMaterialCost field.
     */
    public Cost getPlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(109);
    }

    /**
     * Getter for the PlannedNonLaborCost field.
     */
    public Cost getPlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(110);
    }

    /**
     * Getter for the PlannedNonLaborUnits field.
     */
    public Unit getPlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(111);
    }

    /**
     * Getter for the UseProjectBaselineForEV field.
     */
    public boolean getUseProjectBaselineForEV()
        throws PhoenixException
    {
        // UseProjectBaselineForEV is read as a Java boolean through getBoolean, not as a YesNo
        // like IsBaseline and IsTemplate.
        return getBoolean(112);
    }

    /**
     * Getter for the RemainingNonLaborCost field.
     */
    public Cost getRemainingNonLaborCost()
        throws PhoenixException
    {
        return getCost(113);
    }

    /**
     * Getter for the RemainingLateNonLaborCost field.
     */
    public Cost getRemainingLateNonLaborCost()
        throws PhoenixException
    {
        return getCost(114);
    }

    /**
     * Getter for the RemainingMaterialCost field.
     */
    public Cost getRemainingMaterialCost()
        throws PhoenixException
    {
        return getCost(115);
    }

    /**
     * Getter for the RemainingLateMaterialCost field.
     */
    public Cost getRemainingLateMaterialCost()
        throws PhoenixException
    {
        return getCost(116);
    }

    /**
     * Getter for the ActivityType field.
     */
    public ActivityType getActivityType()
        throws PhoenixException
    {
        // Field 117 is read-only from this class. The stored text is turned into an ActivityType
        // by ActivityType.getActivityType.
        String sType = getString(117);
        return com.pelsavia.enm.ActivityType.getActivityType(sType);
    }

    /**
     * Getter for the ActivityRemainingCost field.
     */
    public Cost getActivityRemainingCost()
        throws PhoenixException
    {
        return getCost(118);
    }

    /**
     * Getter for the ActivityPlannedCost field.
     */
    public Cost getActivityPlannedCost()
        throws PhoenixException
    {
        return getCost(119);
    }

    /**
     * Getter for the PlannedValueCost field.
     */
    public Cost getPlannedValueCost()
        throws PhoenixException
    {
        return getCost(120);
    }

    /**
     * Getter for the BLActivityId field.
     */
    public ObjectId getBLActivityId()
        throws PhoenixException
    {
        // Fields prefixed BL and BL1 are separate baseline sets. Their indices are interleaved,
        // not grouped: BL start is 124, BL1 start 125, BL1 finish 126, BL finish 127. Read each
        // index from its own getter rather than assuming a stride.
        return getIdField(121);
    }

    /**
     * Getter for the BL1ActivityId field.
     */
    public ObjectId getBL1ActivityId()
        throws PhoenixException
    {
        return getIdField(122);
    }

    /**
     * Getter for the SchedulePercentComplete field.
     */
    public Percent getSchedulePercentComplete()
        throws PhoenixException
    {
        return getPercent(123);
    }

    /**
     * Getter for the BLStartDate field.
     */
    public BeginDate getBLStartDate()
        throws PhoenixException
    {
        return getBeginDate(124);
    }

    /**
     * Getter for the BL1StartDate field.
     */
    public BeginDate getBL1StartDate()
        throws PhoenixException
    {
        return getBeginDate(125);
    }

    /**
     * Getter for the BL1FinishDate field.
     */
    public EndDate getBL1FinishDate()
        throws PhoenixException
    {
        return getEndDate(126);
    }

    /**
     * Getter for the BLFinishDate field.
     */
    public EndDate getBLFinishDate()
        throws PhoenixException
    {
        return getEndDate(127);
    }

    /**
     * Getter for the BLPlannedNonLaborCost field.
     */
    public Cost getBLPlannedNonLaborCost()
        throws PhoenixException
    {
        // Baseline planned costs are scattered too: BL non-labor 128, BL1 labor 129, BL1 non-labor
        // 130, BL1 material 131, BL material 132, BL labor 136.
        return getCost(128);
    }

    /**
     * Getter for the BL1PlannedLaborCost field.
     */
    public Cost getBL1PlannedLaborCost()
        throws PhoenixException
    {
        return getCost(129);
    }

    /**
     * Getter for the BL1PlannedNonLaborCost field.
     */
    public Cost getBL1PlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(130);
    }

    /**
     * Getter for the BL1PlannedMaterialCost field.
     */
    public Cost getBL1PlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(131);
    }

    /**
     * Getter for the BLPlannedMaterialCost field.
     */
    public Cost getBLPlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(132);
    }

    /**
     * Getter for the RemainingLaborCost field.
     */
    public Cost getRemainingLaborCost()
        throws PhoenixException
    {
        return getCost(133);
    }

    /**
     * Getter for the RemainingLaborUnits field.
     */
    public Unit getRemainingLaborUnits()
        throws PhoenixException
    {
        return getUnit(134);
    }

    /**
     * Getter for the RemainingLateLaborCost field.
     */
    public Cost getRemainingLateLaborCost()
        throws PhoenixException
    {
        return getCost(135);
    }

    /**
     * Getter for the BLPlannedLaborCost field.
     */
    public Cost getBLPlannedLaborCost()
        throws PhoenixException
    {
        return getCost(136);
    }

    /**
     * Getter for the ProjectSummaryBLProjectId field.
     */
    public ObjectId getProjectSummaryBLProjectId()
        throws PhoenixException
    {
        // Index 137 is skipped, so this getter reads 138. Do not renumber it to close the gap
        // without checking the definition.
        return getIdField(138);
    }

    /**
     * Getter for the AtCompletionLaborUnits field.
     */
    public Unit getAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(139);
    }

    /**
     * Getter for the ActivityCompletedCount field.
     */
    public int getActivityCompletedCount()
        throws PhoenixException
    {
        // The three activity counts at 140 to 142 are plain ints read from the stored record. This
        // class does not compute them.
        return getInt(140);
    }

    /**
     * Getter for the ActivityInProgressCount field.
     */
    public int getActivityInProgressCount()
        throws PhoenixException
    {
        return getInt(141);
    }

    /**
     * Getter for the ActivityNotStartedCount field.
     */
    public int getActivityNotStartedCount()
        throws PhoenixException
    {
        return getInt(142);
    }

    /**
     * Getter for the AtCompletionNonLaborUnits field.
     */
    public Unit getAtCompletionNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(143);
    }

    /**
     * Getter for the AtCompletionLaborCost field.
     */
    public Cost getAtCompletionLaborCost()
        throws PhoenixException
    {
        return getCost(144);
    }

    /**
     * Getter for the AtCompletionNonLaborCost field.
     */
    public Cost getAtCompletionNonLaborCost()
        throws PhoenixException
    {
        return getCost(145);
    }

    /**
     * Getter for the AtCompletionMaterialCost field.
     */
    public Cost getAtCompletionMaterialCost()
        throws PhoenixException
    {
        return getCost(146);
    }

    /**
     * Getter for the AtCompletionExpenseCost field.
     */
    public Cost getAtCompletionExpenseCost()
        throws PhoenixException
    {
        return getCost(147);
    }

    /**
     * Getter for the AtCompletionCost field.
     */
    public Cost getAtCompletionCost()
        throws PhoenixException
    {
        // AtCompletionCost at 148 is read as stored. This class does not add it up from the labor,
        // non-labor, material and expense parts at 144 to 147.
        return getCost(148);
    }

    /**
     * Getter for the AtCompletionDuration field.
     */
    public Duration getAtCompletionDuration()
        throws PhoenixException
    {
        return getDuration(149);
    }

    /**
     * Getter for the PlannedValueLaborUnits field.
     */
    public Unit getPlannedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(150);
    }

    /**
     * Getter for the BLPlannedLaborUnits field.
     */
    public Unit getBLPlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(151);
    }

    /**
     * Getter for the BL1PlannedLaborUnits field.
     */
    public Unit getBL1PlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(152);
    }


}
