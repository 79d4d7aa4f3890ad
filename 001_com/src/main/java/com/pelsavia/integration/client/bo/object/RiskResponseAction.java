package com.pelsavia.integration.client.bo.object;

import com.pelsavia.integration.client.bo.enm.RiskResponseActionStatus;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for the RiskResponseAction rows of the RiskMitigation table. Field accessors use the field ids of
 * RiskMitigationDef; the field lists below are what the load managers and the helper validate against.
 */
public class RiskResponseAction extends BusinessObject
{
    public RiskResponseAction(Session session)
    {
        // This form takes no ObjectId and no row.
        super(session, RiskMitigationDef.RISKMITIGATION_DEF);
    }

    public RiskResponseAction(Session session, ObjectId objId) throws BusinessObjectException
    {
        // This form binds to the RiskMitigation row with the given ObjectId.
        super(session, RiskMitigationDef.RISKMITIGATION_DEF, objId);
    }

    public RiskResponseAction(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // This form takes its values from row iIndex of a row set that has already been fetched.
        super(session, RiskMitigationDef.RISKMITIGATION_DEF, rowSet, iIndex);
    }

    /** The Id of the risk this action responds to, read through its response plan. */
    public String getRiskId() throws BusinessObjectException
    {
        // When no plan comes back, the result is null instead of an exception.
        RiskResponsePlan plan = loadRiskResponsePlanForRisk();
        return plan == null ? null : plan.getRiskId();
    }

    /** The ObjectId of the risk this action responds to, read through its response plan. */
    public ObjectId getRiskObjectId() throws BusinessObjectException
    {
        // Same null rule as getRiskId, through the same plan lookup.
        RiskResponsePlan plan = loadRiskResponsePlanForRisk();
        return plan == null ? null : plan.getRiskObjectId();
    }

    /** The response plan of this action with its risk fields (the action's own row has no risk name or id). */
    private RiskResponsePlan loadRiskResponsePlanForRisk() throws BusinessObjectException
    {
        try
        {
            // Each call makes its own server round trip and asks the plan for just RiskObjectId
            // and RiskId. Calling getRiskId and then getRiskObjectId therefore loads the plan
            // twice.
            return RiskResponsePlan.load(session, new String[] { "RiskObjectId", "RiskId" }, getRiskResponsePlanObjectId());
        }
        catch (ServerException | NetworkException e)
        {
            // Server and network failures are rethrown as BusinessObjectException, with the
            // message and cause kept. This lets getRiskId and getRiskObjectId keep the same throws
            // clause as the plain field accessors.
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    /**
     * This writes the row's own RiskId column, while getRiskId and getRiskObjectId read through
     * the response plan. A value set here is therefore not what those getters return, and RiskId
     * is not listed in writableFields.
     */
    public void setRiskId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_RiskId, value);
    }

    /**
     * RiskStatusWeb has no setter and is not in writableFields.
     */
    public String getRiskStatusWeb() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_RiskStatusWeb);
    }

    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        // The business object's ObjectId is held in the MitigationId column, and setObjectId
        // writes the same column.
        return getObjectIdField(RiskMitigationDef.ID_MitigationId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_MitigationId, value);
    }

    public ObjectId getRiskResponsePlanObjectId() throws BusinessObjectException
    {
        // The owning response plan is held in the ResponseId column. It is one of the two required
        // create fields and the key loadRiskResponsePlanForRisk loads by.
        return getObjectIdField(RiskMitigationDef.ID_ResponseId);
    }

    public ObjectId getResourceObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ResourceId);
    }

    public void setResourceObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_ResourceId, value);
    }

    public String getResourceName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ResourceName);
    }

    public void setResourceName(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ResourceName, value);
    }

    public String getResourceId() throws BusinessObjectException
    {
        // ResourceId is the resource's short name, not its key; the key is in getResourceObjectId.
        return getStringField(RiskMitigationDef.ID_ResourceShortName);
    }

    public void setResourceId(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ResourceShortName, value);
    }

    public String getRiskResponsePlanId() throws BusinessObjectException
    {
        // The plan's Id comes from the ResponseName column and its name from ResponseTitle.
        // Neither has a setter, and neither is in writableFields.
        return getStringField(RiskMitigationDef.ID_ResponseName);
    }

    public String getRiskResponsePlanName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ResponseTitle);
    }

    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_ProjectId, value);
    }

    public String getProjectId() throws BusinessObjectException
    {
        // ProjectId is the project's short name; the key is in getProjectObjectId.
        return getStringField(RiskMitigationDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ProjectShortName, value);
    }

    public String getProjectName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ProjectName);
    }

    public void setProjectName(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ProjectName, value);
    }

    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_WbsId, value);
    }

    public ObjectId getActivityObjectId() throws BusinessObjectException
    {
        // The activity key is held in the TaskId column. loadActivity joins on it through the
        // field name ActivityObjectId.
        return getObjectIdField(RiskMitigationDef.ID_TaskId);
    }

    public void setActivityObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_TaskId, value);
    }

    public String getActivityId() throws BusinessObjectException
    {
        // ActivityId is the ActivityCode column, a text code separate from the TaskId key.
        return getStringField(RiskMitigationDef.ID_ActivityCode);
    }

    public void setActivityId(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ActivityCode, value);
    }

    public String getActivityName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ActivityName);
    }

    public void setActivityName(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ActivityName, value);
    }

    /**
     * Start-type dates go through BeginDate and finish-type dates through EndDate, so each setter
     * must take the matching type for its column.
     */
    public BeginDate getPlannedStart() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_PlannedStart);
    }

    public void setPlannedStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_PlannedStart, value);
    }

    public EndDate getPlannedFinish() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_PlannedFinish);
    }

    public void setPlannedFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_PlannedFinish, value);
    }

    public BeginDate getActualStart() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_ActualStart);
    }

    public void setActualStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_ActualStart, value);
    }

    public EndDate getActualFinish() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_ActualFinish);
    }

    public void setActualFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_ActualFinish, value);
    }

    public BeginDate getRemainingStart() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_RemainingStart);
    }

    public void setRemainingStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_RemainingStart, value);
    }

    public EndDate getRemainingFinish() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_RemainingFinish);
    }

    public void setRemainingFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_RemainingFinish, value);
    }

    public BeginDate getEarlyStart() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_EarlyStart);
    }

    public void setEarlyStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_EarlyStart, value);
    }

    public EndDate getEarlyFinish() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_EarlyFinish);
    }

    public void setEarlyFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_EarlyFinish, value);
    }

    public Duration getPlannedDuration() throws BusinessObjectException
    {
        return getDurationField(RiskMitigationDef.ID_PlannedDuration);
    }

    public void setPlannedDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(RiskMitigationDef.ID_PlannedDuration, value);
    }

    public Duration getRemainingDuration() throws BusinessObjectException
    {
        return getDurationField(RiskMitigationDef.ID_RemainingDuration);
    }

    public void setRemainingDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(RiskMitigationDef.ID_RemainingDuration, value);
    }

    public Duration getTotalFloat() throws BusinessObjectException
    {
        return getDurationField(RiskMitigationDef.ID_TotalFloat);
    }

    public void setTotalFloat(Duration value) throws BusinessObjectException
    {
        setDurationField(RiskMitigationDef.ID_TotalFloat, value);
    }

    public BeginDate getProjectPlannedStart() throws BusinessObjectException
    {
        // ProjectPlannedStart is read-only and is not in writableFields.
        return getBeginDateField(RiskMitigationDef.ID_ProjectPlannedStart);
    }

    public Duration getActualDuration() throws BusinessObjectException
    {
        return getDurationField(RiskMitigationDef.ID_ActualDuration);
    }

    public void setActualDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(RiskMitigationDef.ID_ActualDuration, value);
    }

    public EndDate getActualProgressDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_ActualProgressDate);
    }

    public void setActualProgressDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_ActualProgressDate, value);
    }

    public ObjectId getCalendarId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_CalendarId);
    }

    public void setCalendarId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_CalendarId, value);
    }

    public BeginDate getSuspendDate() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_SuspendDate);
    }

    public void setSuspendDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_SuspendDate, value);
    }

    public EndDate getResumeDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_ResumeDate);
    }

    public void setResumeDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_ResumeDate, value);
    }

    public String getActivityStatus() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ActivityStatus);
    }

    public void setActivityStatus(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ActivityStatus, value);
    }

    public String getConstraintType() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ConstraintType);
    }

    public void setConstraintType(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ConstraintType, value);
    }

    public String getConstraintType2() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ConstraintType2);
    }

    public void setConstraintType2(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ConstraintType2, value);
    }

    public BeginDate getExternalEarlyStartDate() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_ExternalEarlyStartDate);
    }

    public void setExternalEarlyStartDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_ExternalEarlyStartDate, value);
    }

    public EndDate getExternalLateFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_ExternalLateFinishDate);
    }

    public void setExternalLateFinishDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_ExternalLateFinishDate, value);
    }

    public String getId() throws BusinessObjectException
    {
        // Id is stored in the Name column, and Name is stored in the Description column.
        return getStringField(RiskMitigationDef.ID_Name);
    }

    public void setId(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_Name, value);
    }

    public String getName() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_Description);
    }

    public void setName(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_Description, value);
    }

    public BeginDate getStartDate() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_StartDate);
    }

    public void setStartDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_StartDate, value);
    }

    public EndDate getFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_FinishDate);
    }

    public void setFinishDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_FinishDate, value);
    }

    public BeginDate getPlannedStartDate() throws BusinessObjectException
    {
        // PlannedStartDate and PlannedFinishDate read the BaseStartDate and BaseFinishDate
        // columns, which are not the PlannedStart and PlannedFinish columns. They have no setters
        // and are not in writableFields.
        return getBeginDateField(RiskMitigationDef.ID_BaseStartDate);
    }

    public EndDate getPlannedFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_BaseFinishDate);
    }

    public Cost getRemainingCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingCost);
    }

    public void setRemainingCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingCost, value);
    }

    public Cost getActualCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualCost);
    }

    public void setActualCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualCost, value);
    }

    public Cost getPlannedCost() throws BusinessObjectException
    {
        // PlannedCost is held in the BudgetCost column.
        return getCostField(RiskMitigationDef.ID_BudgetCost);
    }

    public void setPlannedCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_BudgetCost, value);
    }

    public RiskResponseActionStatus getStatus() throws BusinessObjectException
    {
        // The stored text is turned into the enum only here. setStatus(String) stores whatever
        // text it is given, so such a value is first converted when it is read back.
        return RiskResponseActionStatus.getRiskResponseActionStatus(getStringField(RiskMitigationDef.ID_RiskMitigationStatus));
    }

    public void setStatus(RiskResponseActionStatus value) throws BusinessObjectException
    {
        // A null status clears the column instead of throwing.
        setStringField(RiskMitigationDef.ID_RiskMitigationStatus, value == null ? null : value.getValue());
    }

    public void setStatus(String value) throws BusinessObjectException
    {
        // The text goes into the same column as the enum overload, with no conversion.
        setStringField(RiskMitigationDef.ID_RiskMitigationStatus, value);
    }

    /**
     * The audit fields use plain java.util.Date rather than BeginDate or EndDate, and none of them
     * has a setter.
     */
    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(RiskMitigationDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(RiskMitigationDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_LastUpdateUser);
    }

    /**
     * IsBaseline and IsTemplate come back as primitive booleans and have no setters.
     */
    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(RiskMitigationDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(RiskMitigationDef.ID_IsTemplate);
    }

    /**
     * The threshold and score type ids have no setters and are not in writableFields.
     */
    public ObjectId getProbabilityThresholdId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ProbabilityThresholdId);
    }

    public ObjectId getCostThresholdId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_CostThresholdId);
    }

    public ObjectId getScheduleThresholdId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ScheduleThresholdId);
    }

    public ObjectId getProbabilityScoreTypeId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ProbabilityScoreTypeId);
    }

    public ObjectId getScheduleScoreTypeId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_ScheduleScoreTypeId);
    }

    public ObjectId getCostScoreTypeId() throws BusinessObjectException
    {
        return getObjectIdField(RiskMitigationDef.ID_CostScoreTypeId);
    }

    /**
     * ImpactThresholdValues, Score and ScoreText are read-only here, like the other score fields.
     */
    public int getImpactThresholdValues() throws BusinessObjectException
    {
        return getIntField(RiskMitigationDef.ID_ImpactThresholdValues);
    }

    public int getScore() throws BusinessObjectException
    {
        return getIntField(RiskMitigationDef.ID_Score);
    }

    public String getScoreText() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ScoreText);
    }

    /** The score color; it is held as decimal text. */
    public int getScoreColor() throws BusinessObjectException
    {
        // The color is stored as decimal text: "255" gives 255 and "-1" gives -1. Integer.parseInt
        // throws an unchecked NumberFormatException, not BusinessObjectException, when the text is
        // null, empty or not a whole decimal number.
        return Integer.parseInt(getStringField(RiskMitigationDef.ID_ScoreColor));
    }

    public Cost getRiskExposure() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RiskExposure);
    }

    public Cost getActualExpenseCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualExpenseCost);
    }

    public void setActualExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualExpenseCost, value);
    }

    public EndDate getLateFinish() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_LateFinish);
    }

    public void setLateFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(RiskMitigationDef.ID_LateFinish, value);
    }

    public BeginDate getDataDate() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_DataDate);
    }

    public void setDataDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(RiskMitigationDef.ID_DataDate, value);
    }

    public Cost getPlannedExpenseCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_PlannedExpenseCost);
    }

    public void setPlannedExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_PlannedExpenseCost, value);
    }

    public Cost getRemainingExpenseCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingExpenseCost);
    }

    public void setRemainingExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingExpenseCost, value);
    }

    public Cost getRemainingLateExpenseCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingLateExpenseCost);
    }

    public void setRemainingLateExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingLateExpenseCost, value);
    }

    public Cost getActualLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualLaborCost);
    }

    public void setActualLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualLaborCost, value);
    }

    public Unit getActualLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_ActualLaborUnits);
    }

    public void setActualLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_ActualLaborUnits, value);
    }

    public int getCosts() throws BusinessObjectException
    {
        // Costs is a plain int column, not a Cost value like the other cost fields.
        return getIntField(RiskMitigationDef.ID_Costs);
    }

    public void setCosts(int value) throws BusinessObjectException
    {
        setIntField(RiskMitigationDef.ID_Costs, value);
    }

    /**
     * The two remaining late unit fields have no setters and are not in writableFields.
     */
    public Unit getRemainingLateLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_RemainingLateLaborUnits);
    }

    public Unit getRemainingLateNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_RemainingLateNonLaborUnits);
    }

    public Unit getRemainingNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_RemainingNonLaborUnits);
    }

    public void setRemainingNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_RemainingNonLaborUnits, value);
    }

    /**
     * DefaultPricePerTime is a raw double with no setter.
     */
    public double getDefaultPricePerTime() throws BusinessObjectException
    {
        return getDoubleField(RiskMitigationDef.ID_DefaultPricePerTime);
    }

    public Cost getActualNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualNonLaborCost);
    }

    public void setActualNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualNonLaborCost, value);
    }

    public Unit getActualNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_ActualNonLaborUnits);
    }

    public void setActualNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_ActualNonLaborUnits, value);
    }

    public Cost getActualMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualMaterialCost);
    }

    public void setActualMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualMaterialCost, value);
    }

    public Cost getActualThisPeriodLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualThisPeriodLaborCost);
    }

    public void setActualThisPeriodLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualThisPeriodLaborCost, value);
    }

    public Unit getActualThisPeriodLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_ActualThisPeriodLaborUnits);
    }

    public void setActualThisPeriodLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_ActualThisPeriodLaborUnits, value);
    }

    public Cost getActualThisPeriodMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualThisPeriodMaterialCost);
    }

    public void setActualThisPeriodMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualThisPeriodMaterialCost, value);
    }

    public Cost getActualThisPeriodNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_ActualThisPeriodNonLaborCost);
    }

    public void setActualThisPeriodNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_ActualThisPeriodNonLaborCost, value);
    }

    public Unit getActualThisPeriodNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_ActualThisPeriodNonLaborUnits);
    }

    public void setActualThisPeriodNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_ActualThisPeriodNonLaborUnits, value);
    }

    public Cost getPlannedLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_PlannedLaborCost);
    }

    public void setPlannedLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_PlannedLaborCost, value);
    }

    public Unit getPlannedLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_PlannedLaborUnits);
    }

    public void setPlannedLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_PlannedLaborUnits, value);
    }

    public Cost getPlannedMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_PlannedMaterialCost);
    }

    public void setPlannedMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_PlannedMaterialCost, value);
    }

    public Cost getPlannedNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_PlannedNonLaborCost);
    }

    public void setPlannedNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_PlannedNonLaborCost, value);
    }

    public Unit getPlannedNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_PlannedNonLaborUnits);
    }

    public void setPlannedNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_PlannedNonLaborUnits, value);
    }

    public Cost getRemainingNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingNonLaborCost);
    }

    public void setRemainingNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingNonLaborCost, value);
    }

    public Cost getRemainingLateNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingLateNonLaborCost);
    }

    public void setRemainingLateNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingLateNonLaborCost, value);
    }

    public Cost getRemainingMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingMaterialCost);
    }

    public void setRemainingMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingMaterialCost, value);
    }

    public Cost getRemainingLateMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingLateMaterialCost);
    }

    public void setRemainingLateMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingLateMaterialCost, value);
    }

    public String getActivityType() throws BusinessObjectException
    {
        return getStringField(RiskMitigationDef.ID_ActivityType);
    }

    public void setActivityType(String value) throws BusinessObjectException
    {
        setStringField(RiskMitigationDef.ID_ActivityType, value);
    }

    public Cost getPlannedValueCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_PlannedValueCost);
    }

    public void setPlannedValueCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_PlannedValueCost, value);
    }

    /**
     * SchedulePercentComplete is read-only and returns a Percent value.
     */
    public Percent getSchedulePercentComplete() throws BusinessObjectException
    {
        return getPercentField(RiskMitigationDef.ID_SchedulePercentComplete);
    }

    /**
     * The BL baseline dates and costs are read-only. BLPlannedLaborUnits further down follows the
     * same rule.
     */
    public BeginDate getBLStartDate() throws BusinessObjectException
    {
        return getBeginDateField(RiskMitigationDef.ID_BLStartDate);
    }

    public EndDate getBLFinishDate() throws BusinessObjectException
    {
        return getEndDateField(RiskMitigationDef.ID_BLFinishDate);
    }

    public Cost getBLPlannedNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_BLPlannedNonLaborCost);
    }

    public Cost getBLPlannedMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_BLPlannedMaterialCost);
    }

    public Cost getRemainingLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingLaborCost);
    }

    public void setRemainingLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingLaborCost, value);
    }

    public Unit getRemainingLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_RemainingLaborUnits);
    }

    public void setRemainingLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_RemainingLaborUnits, value);
    }

    public Cost getRemainingLateLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_RemainingLateLaborCost);
    }

    public void setRemainingLateLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_RemainingLateLaborCost, value);
    }

    public Cost getBLPlannedLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_BLPlannedLaborCost);
    }

    /**
     * The at-completion unit fields have no setters, though the at-completion cost fields do.
     */
    public Unit getAtCompletionLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_AtCompletionLaborUnits);
    }

    public Unit getAtCompletionNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_AtCompletionNonLaborUnits);
    }

    public Cost getAtCompletionLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_AtCompletionLaborCost);
    }

    public void setAtCompletionLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_AtCompletionLaborCost, value);
    }

    public Cost getAtCompletionNonLaborCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_AtCompletionNonLaborCost);
    }

    public void setAtCompletionNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_AtCompletionNonLaborCost, value);
    }

    public Cost getAtCompletionMaterialCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_AtCompletionMaterialCost);
    }

    public void setAtCompletionMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_AtCompletionMaterialCost, value);
    }

    public Cost getAtCompletionExpenseCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_AtCompletionExpenseCost);
    }

    public void setAtCompletionExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_AtCompletionExpenseCost, value);
    }

    public Cost getAtCompletionCost() throws BusinessObjectException
    {
        return getCostField(RiskMitigationDef.ID_AtCompletionCost);
    }

    public void setAtCompletionCost(Cost value) throws BusinessObjectException
    {
        setCostField(RiskMitigationDef.ID_AtCompletionCost, value);
    }

    public Duration getAtCompletionDuration() throws BusinessObjectException
    {
        return getDurationField(RiskMitigationDef.ID_AtCompletionDuration);
    }

    public void setAtCompletionDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(RiskMitigationDef.ID_AtCompletionDuration, value);
    }

    public Unit getPlannedValueLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_PlannedValueLaborUnits);
    }

    public void setPlannedValueLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(RiskMitigationDef.ID_PlannedValueLaborUnits, value);
    }

    public Unit getBLPlannedLaborUnits() throws BusinessObjectException
    {
        return getUnitField(RiskMitigationDef.ID_BLPlannedLaborUnits);
    }

    public Activity loadActivity(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins this object's ActivityObjectId to the activity's ObjectId. Only the first match is
        // returned, and null when no iterator or no row comes back.
        BOIterator<Activity> boi = loadRelatedObjects(ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ActivityObjectId" }, new String[] { "ObjectId" }, Activity.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same join and null rule for the project, through ProjectObjectId.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    public Resource loadResource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same join and null rule for the resource, through ResourceObjectId.
        BOIterator<Resource> boi = loadRelatedObjects(ResourceDef.RESOURCE_DEF, Resource.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ResourceObjectId" }, new String[] { "ObjectId" }, Resource.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * Names are in alphabetical order, and each matches an accessor name without its get or set
     * prefix. getInternalAllFields, getFilterableFields and getMainFields all return copies of
     * this list, and allFieldsSet is built from it.
     */
    private static final String[] allFields = { "ActivityId", "ActivityName", "ActivityObjectId", "ActivityStatus", "ActivityType", "ActualCost", "ActualDuration", "ActualExpenseCost", "ActualFinish", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost", "ActualNonLaborCost", "ActualNonLaborUnits", "ActualProgressDate", "ActualStart", "ActualThisPeriodLaborCost", "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits", "AtCompletionCost", "AtCompletionDuration", "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionLaborUnits", "AtCompletionMaterialCost", "AtCompletionNonLaborCost", "AtCompletionNonLaborUnits", "BLFinishDate", "BLPlannedLaborCost", "BLPlannedLaborUnits", "BLPlannedMaterialCost", "BLPlannedNonLaborCost", "BLStartDate", "CalendarId", "ConstraintType", "ConstraintType2", "CostScoreTypeId", "CostThresholdId", "Costs", "CreateDate", "CreateUser", "DataDate", "DefaultPricePerTime", "EarlyFinish", "EarlyStart", "ExternalEarlyStartDate", "ExternalLateFinishDate", "FinishDate", "Id", "ImpactThresholdValues", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "LateFinish", "Name", "ObjectId", "PlannedCost", "PlannedDuration", "PlannedExpenseCost", "PlannedFinish", "PlannedFinishDate", "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStart", "PlannedStartDate", "PlannedValueCost", "PlannedValueLaborUnits", "ProbabilityScoreTypeId", "ProbabilityThresholdId", "ProjectId", "ProjectName", "ProjectObjectId", "ProjectPlannedStart", "RemainingCost", "RemainingDuration", "RemainingExpenseCost", "RemainingFinish", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateExpenseCost", "RemainingLateLaborCost", "RemainingLateLaborUnits", "RemainingLateMaterialCost", "RemainingLateNonLaborCost", "RemainingLateNonLaborUnits", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits", "RemainingStart", "ResourceId", "ResourceName", "ResourceObjectId", "ResumeDate", "RiskExposure", "RiskId", "RiskResponsePlanId", "RiskResponsePlanName", "RiskResponsePlanObjectId", "RiskStatusWeb", "SchedulePercentComplete", "ScheduleScoreTypeId", "ScheduleThresholdId", "Score", "ScoreColor", "ScoreText", "StartDate", "Status", "SuspendDate", "TotalFloat", "WbsId" };
    /**
     * Both of these must be set before a new object is created. getMinimumXMLExportFields returns
     * them too.
     */
    private static final String[] requiredCreateFields = { "RiskResponsePlanObjectId", "Id" };
    /**
     * This is a subset of allFields. Several groups are left out: the risk, score, threshold and
     * score type fields, RiskExposure, the create and update audit fields, IsBaseline, IsTemplate,
     * the BL baseline values and the plan's Id and name. Most of these have only getters here.
     */
    private static final String[] writableFields = { "ActivityId", "ActivityName", "ActivityObjectId", "ActivityStatus", "ActivityType", "ActualCost", "ActualDuration", "ActualExpenseCost", "ActualFinish", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost", "ActualNonLaborCost", "ActualNonLaborUnits", "ActualProgressDate", "ActualStart", "ActualThisPeriodLaborCost", "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits", "AtCompletionCost", "AtCompletionDuration", "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionMaterialCost", "AtCompletionNonLaborCost", "CalendarId", "ConstraintType", "ConstraintType2", "Costs", "DataDate", "EarlyFinish", "EarlyStart", "ExternalEarlyStartDate", "ExternalLateFinishDate", "FinishDate", "Id", "LateFinish", "Name", "ObjectId", "PlannedCost", "PlannedDuration", "PlannedExpenseCost", "PlannedFinish", "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStart", "PlannedValueCost", "PlannedValueLaborUnits", "ProjectId", "ProjectName", "ProjectObjectId", "RemainingCost", "RemainingDuration", "RemainingExpenseCost", "RemainingFinish", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateExpenseCost", "RemainingLateLaborCost", "RemainingLateMaterialCost", "RemainingLateNonLaborCost", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits", "RemainingStart", "ResourceId", "ResourceName", "ResourceObjectId", "ResumeDate", "RiskResponsePlanObjectId", "StartDate", "Status", "SuspendDate", "TotalFloat", "WbsId" };
    /**
     * ObjectId is the only field always loaded. Any other field has to be named in the fields
     * argument of a load.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the RiskResponseAction objects with the given ObjectIds. */
    public static BOIterator<RiskResponseAction> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // ObjectId, the default load field, is always requested along with the given fields.
        return queryIteratorByIds(session, RiskMitigationDef.RISKMITIGATION_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the RiskResponseAction object with the given ObjectId. */
    public static RiskResponseAction load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the single-object form of the load above, with the same default and permitted
        // fields.
        return loadObject(session, RiskMitigationDef.RISKMITIGATION_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This has to stay below allFields. Static fields initialise in text order, so above it
     * Arrays.asList would be handed a null array and class loading would fail.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * The array getters hand out clones, so a caller editing the result cannot change the static
     * lists.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Unlike the array getters, this returns the shared set itself rather than a copy. Every load
     * call in this class passes it along with the field names, so callers must not change it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * While the two required create fields are present, this returns RiskResponsePlanObjectId and
     * Id. The ObjectId fallback applies only if requiredCreateFields is empty.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    public static String[] getWritableFields() { return writableFields.clone(); }

    /**
     * This is a copy, so the internal default list stays {"ObjectId"} whatever callers do with it.
     */
    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * Kept apart from the other accessors, this writes the same ResponseId column that
     * getRiskResponsePlanObjectId reads.
     */
    public void setRiskResponsePlanObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(RiskMitigationDef.ID_ResponseId, value);
    }
}
