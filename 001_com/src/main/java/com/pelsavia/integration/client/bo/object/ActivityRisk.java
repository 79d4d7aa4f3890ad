package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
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
 * Business object for the ActivityRisk rows of the ActivityRisk table. Field accessors use the field ids of
 * ActivityRiskDef; the field lists below are what the load managers and the helper validate against.
 */
public class ActivityRisk extends BusinessObject
{
    /**
     * Creates a new, unsaved ActivityRisk. RiskObjectId and ActivityObjectId are the fields
     * required on create.
     */
    public ActivityRisk(Session session)
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF);
    }

    public ActivityRisk(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, objId);
    }

    /**
     * Builds the object from row iIndex of a rowset that has already been loaded.
     */
    public ActivityRisk(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, rowSet, iIndex);
    }

    /**
     * The public ObjectId is stored in the definition's ActivityRiskId field.
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_ActivityRiskId);
    }

    @Override
    public void setObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_ActivityRiskId, value);
    }

    /**
     * WbsId is an ObjectId field and is writable.
     */
    public ObjectId getWbsId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_WbsId);
    }

    public void setWbsId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_WbsId, value);
    }

    /**
     * ProjectObjectId maps to ID_ProjectId. getProjectId below returns the project's short name,
     * not this ObjectId.
     */
    public ObjectId getProjectObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_ProjectId);
    }

    public void setProjectObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_ProjectId, value);
    }

    public String getProjectName() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ProjectName);
    }

    public void setProjectName(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ProjectName, value);
    }

    /**
     * ProjectId is the short-name text in ID_ProjectShortName, not an ObjectId.
     */
    public String getProjectId() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ProjectShortName);
    }

    public void setProjectId(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ProjectShortName, value);
    }

    /**
     * RiskObjectId reads ID_RiskId. Its setter sits at the end of the class and writes the same
     * field.
     */
    public ObjectId getRiskObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_RiskId);
    }

    /**
     * RiskId is stored in ID_RiskName, and RiskName in ID_RiskTitle. Keep this mapping when
     * renaming either field.
     */
    public String getRiskId() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_RiskName);
    }

    public void setRiskId(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_RiskName, value);
    }

    /**
     * RiskName is read-only: it has no setter and is absent from writableFields.
     */
    public String getRiskName() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_RiskTitle);
    }

    /**
     * ActivityObjectId is required on create, together with RiskObjectId.
     */
    public ObjectId getActivityObjectId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_ActivityId);
    }

    public void setActivityObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_ActivityId, value);
    }

    /**
     * ActivityId is the code text in ID_ActivityCode, distinct from ActivityObjectId.
     */
    public String getActivityId() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ActivityCode);
    }

    public void setActivityId(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ActivityCode, value);
    }

    public String getActivityName() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ActivityName);
    }

    public void setActivityName(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ActivityName, value);
    }

    public String getActivityType() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ActivityType);
    }

    public void setActivityType(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ActivityType, value);
    }

    /**
     * Start-type dates use BeginDate and finish-type dates use EndDate, and each setter accepts
     * only its matching type.
     */
    public BeginDate getPlannedStart() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_PlannedStart);
    }

    public void setPlannedStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_PlannedStart, value);
    }

    public EndDate getPlannedFinish() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_PlannedFinish);
    }

    public void setPlannedFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_PlannedFinish, value);
    }

    public Duration getPlannedDuration() throws BusinessObjectException
    {
        return getDurationField(ActivityRiskDef.ID_PlannedDuration);
    }

    public void setPlannedDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(ActivityRiskDef.ID_PlannedDuration, value);
    }

    public BeginDate getActualStart() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_ActualStart);
    }

    public void setActualStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_ActualStart, value);
    }

    public EndDate getActualFinish() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_ActualFinish);
    }

    public void setActualFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_ActualFinish, value);
    }

    public BeginDate getEarlyStart() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_EarlyStart);
    }

    public void setEarlyStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_EarlyStart, value);
    }

    public EndDate getEarlyFinish() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_EarlyFinish);
    }

    public void setEarlyFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_EarlyFinish, value);
    }

    public BeginDate getRemainingStart() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_RemainingStart);
    }

    public void setRemainingStart(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_RemainingStart, value);
    }

    public EndDate getRemainingFinish() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_RemainingFinish);
    }

    public void setRemainingFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_RemainingFinish, value);
    }

    public Duration getRemainingDuration() throws BusinessObjectException
    {
        return getDurationField(ActivityRiskDef.ID_RemainingDuration);
    }

    public void setRemainingDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(ActivityRiskDef.ID_RemainingDuration, value);
    }

    public Duration getTotalFloat() throws BusinessObjectException
    {
        return getDurationField(ActivityRiskDef.ID_TotalFloat);
    }

    public void setTotalFloat(Duration value) throws BusinessObjectException
    {
        setDurationField(ActivityRiskDef.ID_TotalFloat, value);
    }

    public EndDate getLateFinish() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_LateFinish);
    }

    public void setLateFinish(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_LateFinish, value);
    }

    /**
     * SuspendDate is a BeginDate and ResumeDate an EndDate, following the start/finish split.
     */
    public BeginDate getSuspendDate() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_SuspendDate);
    }

    public void setSuspendDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_SuspendDate, value);
    }

    public EndDate getResumeDate() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_ResumeDate);
    }

    public void setResumeDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_ResumeDate, value);
    }

    public ObjectId getCalendarId() throws BusinessObjectException
    {
        return getObjectIdField(ActivityRiskDef.ID_CalendarId);
    }

    public void setCalendarId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_CalendarId, value);
    }

    /**
     * ProjectPlannedStart is read-only: it has no setter and is not in writableFields.
     */
    public BeginDate getProjectPlannedStart() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_ProjectPlannedStart);
    }

    /**
     * DataDate is a writable BeginDate, unlike ProjectPlannedStart.
     */
    public BeginDate getDataDate() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_DataDate);
    }

    public void setDataDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_DataDate, value);
    }

    public Duration getActualDuration() throws BusinessObjectException
    {
        return getDurationField(ActivityRiskDef.ID_ActualDuration);
    }

    public void setActualDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(ActivityRiskDef.ID_ActualDuration, value);
    }

    /**
     * ActualProgressDate is typed as a finish date (EndDate).
     */
    public EndDate getActualProgressDate() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_ActualProgressDate);
    }

    public void setActualProgressDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_ActualProgressDate, value);
    }

    public String getActivityStatus() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ActivityStatus);
    }

    public void setActivityStatus(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ActivityStatus, value);
    }

    public String getConstraintType() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ConstraintType);
    }

    public void setConstraintType(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ConstraintType, value);
    }

    /**
     * The second constraint is stored separately from ConstraintType; both are plain strings.
     */
    public String getConstraintType2() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_ConstraintType2);
    }

    public void setConstraintType2(String value) throws BusinessObjectException
    {
        setStringField(ActivityRiskDef.ID_ConstraintType2, value);
    }

    public BeginDate getExternalEarlyStartDate() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_ExternalEarlyStartDate);
    }

    public void setExternalEarlyStartDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_ExternalEarlyStartDate, value);
    }

    public EndDate getExternalLateFinishDate() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_ExternalLateFinishDate);
    }

    public void setExternalLateFinishDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_ExternalLateFinishDate, value);
    }

    public BeginDate getStartDate() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_StartDate);
    }

    public void setStartDate(BeginDate value) throws BusinessObjectException
    {
        setBeginDateField(ActivityRiskDef.ID_StartDate, value);
    }

    public EndDate getFinishDate() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_FinishDate);
    }

    public void setFinishDate(EndDate value) throws BusinessObjectException
    {
        setEndDateField(ActivityRiskDef.ID_FinishDate, value);
    }

    public Cost getActualExpenseCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualExpenseCost);
    }

    public void setActualExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualExpenseCost, value);
    }

    public Cost getPlannedExpenseCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedExpenseCost);
    }

    public void setPlannedExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedExpenseCost, value);
    }

    public Cost getRemainingExpenseCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingExpenseCost);
    }

    public void setRemainingExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingExpenseCost, value);
    }

    public Cost getRemainingLateExpenseCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingLateExpenseCost);
    }

    public void setRemainingLateExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingLateExpenseCost, value);
    }

    public Cost getActualLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualLaborCost);
    }

    public void setActualLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualLaborCost, value);
    }

    public Unit getActualLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_ActualLaborUnits);
    }

    public void setActualLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_ActualLaborUnits, value);
    }

    /**
     * Costs is a plain int field, unlike the Cost-typed fields around it.
     */
    public int getCosts() throws BusinessObjectException
    {
        return getIntField(ActivityRiskDef.ID_Costs);
    }

    public void setCosts(int value) throws BusinessObjectException
    {
        setIntField(ActivityRiskDef.ID_Costs, value);
    }

    /**
     * RemainingLateLaborUnits and RemainingLateNonLaborUnits are read-only, while the matching
     * remaining-late costs have setters.
     */
    public Unit getRemainingLateLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_RemainingLateLaborUnits);
    }

    public Unit getRemainingLateNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_RemainingLateNonLaborUnits);
    }

    public Unit getRemainingNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_RemainingNonLaborUnits);
    }

    public void setRemainingNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_RemainingNonLaborUnits, value);
    }

    /**
     * DefaultPricePerTime is read-only and returned as a primitive double, not a Cost.
     */
    public double getDefaultPricePerTime() throws BusinessObjectException
    {
        return getDoubleField(ActivityRiskDef.ID_DefaultPricePerTime);
    }

    public Cost getActualCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualCost);
    }

    public void setActualCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualCost, value);
    }

    public Cost getActualNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualNonLaborCost);
    }

    public void setActualNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualNonLaborCost, value);
    }

    public Unit getActualNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_ActualNonLaborUnits);
    }

    public void setActualNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_ActualNonLaborUnits, value);
    }

    public Cost getActualMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualMaterialCost);
    }

    public void setActualMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualMaterialCost, value);
    }

    public Cost getActualThisPeriodLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualThisPeriodLaborCost);
    }

    public void setActualThisPeriodLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualThisPeriodLaborCost, value);
    }

    public Unit getActualThisPeriodLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_ActualThisPeriodLaborUnits);
    }

    public void setActualThisPeriodLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_ActualThisPeriodLaborUnits, value);
    }

    public Cost getActualThisPeriodMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualThisPeriodMaterialCost);
    }

    public void setActualThisPeriodMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualThisPeriodMaterialCost, value);
    }

    public Cost getActualThisPeriodNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_ActualThisPeriodNonLaborCost);
    }

    public void setActualThisPeriodNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_ActualThisPeriodNonLaborCost, value);
    }

    public Unit getActualThisPeriodNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_ActualThisPeriodNonLaborUnits);
    }

    public void setActualThisPeriodNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_ActualThisPeriodNonLaborUnits, value);
    }

    public Cost getPlannedLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedLaborCost);
    }

    public void setPlannedLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedLaborCost, value);
    }

    public Unit getPlannedLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_PlannedLaborUnits);
    }

    public void setPlannedLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_PlannedLaborUnits, value);
    }

    public Cost getPlannedMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedMaterialCost);
    }

    public void setPlannedMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedMaterialCost, value);
    }

    public Cost getPlannedNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedNonLaborCost);
    }

    public void setPlannedNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedNonLaborCost, value);
    }

    public Unit getPlannedNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_PlannedNonLaborUnits);
    }

    public void setPlannedNonLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_PlannedNonLaborUnits, value);
    }

    public Cost getRemainingNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingNonLaborCost);
    }

    public void setRemainingNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingNonLaborCost, value);
    }

    public Cost getRemainingLateNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingLateNonLaborCost);
    }

    public void setRemainingLateNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingLateNonLaborCost, value);
    }

    public Cost getRemainingMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingMaterialCost);
    }

    public void setRemainingMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingMaterialCost, value);
    }

    public Cost getRemainingLateMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingLateMaterialCost);
    }

    public void setRemainingLateMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingLateMaterialCost, value);
    }

    public Cost getRemainingCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingCost);
    }

    public void setRemainingCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingCost, value);
    }

    public Cost getPlannedCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedCost);
    }

    public void setPlannedCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedCost, value);
    }

    public Cost getPlannedValueCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_PlannedValueCost);
    }

    public void setPlannedValueCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_PlannedValueCost, value);
    }

    /**
     * SchedulePercentComplete is read-only and is not in writableFields.
     */
    public Percent getSchedulePercentComplete() throws BusinessObjectException
    {
        return getPercentField(ActivityRiskDef.ID_SchedulePercentComplete);
    }

    /**
     * Every baseline (BL) field is read-only; none of them appears in writableFields.
     */
    public BeginDate getBLStartDate() throws BusinessObjectException
    {
        return getBeginDateField(ActivityRiskDef.ID_BLStartDate);
    }

    public EndDate getBLFinishDate() throws BusinessObjectException
    {
        return getEndDateField(ActivityRiskDef.ID_BLFinishDate);
    }

    public Cost getBLPlannedNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_BLPlannedNonLaborCost);
    }

    public Cost getBLPlannedMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_BLPlannedMaterialCost);
    }

    public Cost getRemainingLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingLaborCost);
    }

    public void setRemainingLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingLaborCost, value);
    }

    public Unit getRemainingLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_RemainingLaborUnits);
    }

    public void setRemainingLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_RemainingLaborUnits, value);
    }

    public Cost getRemainingLateLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_RemainingLateLaborCost);
    }

    public void setRemainingLateLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_RemainingLateLaborCost, value);
    }

    public Cost getBLPlannedLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_BLPlannedLaborCost);
    }

    /**
     * The at-completion units are read-only, although the at-completion costs and duration below
     * are writable.
     */
    public Unit getAtCompletionLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_AtCompletionLaborUnits);
    }

    public Unit getAtCompletionNonLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_AtCompletionNonLaborUnits);
    }

    public Cost getAtCompletionLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_AtCompletionLaborCost);
    }

    public void setAtCompletionLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_AtCompletionLaborCost, value);
    }

    public Cost getAtCompletionNonLaborCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_AtCompletionNonLaborCost);
    }

    public void setAtCompletionNonLaborCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_AtCompletionNonLaborCost, value);
    }

    public Cost getAtCompletionMaterialCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_AtCompletionMaterialCost);
    }

    public void setAtCompletionMaterialCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_AtCompletionMaterialCost, value);
    }

    public Cost getAtCompletionExpenseCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_AtCompletionExpenseCost);
    }

    public void setAtCompletionExpenseCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_AtCompletionExpenseCost, value);
    }

    public Cost getAtCompletionCost() throws BusinessObjectException
    {
        return getCostField(ActivityRiskDef.ID_AtCompletionCost);
    }

    public void setAtCompletionCost(Cost value) throws BusinessObjectException
    {
        setCostField(ActivityRiskDef.ID_AtCompletionCost, value);
    }

    public Duration getAtCompletionDuration() throws BusinessObjectException
    {
        return getDurationField(ActivityRiskDef.ID_AtCompletionDuration);
    }

    public void setAtCompletionDuration(Duration value) throws BusinessObjectException
    {
        setDurationField(ActivityRiskDef.ID_AtCompletionDuration, value);
    }

    public Unit getPlannedValueLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_PlannedValueLaborUnits);
    }

    public void setPlannedValueLaborUnits(Unit value) throws BusinessObjectException
    {
        setUnitField(ActivityRiskDef.ID_PlannedValueLaborUnits, value);
    }

    public Unit getBLPlannedLaborUnits() throws BusinessObjectException
    {
        return getUnitField(ActivityRiskDef.ID_BLPlannedLaborUnits);
    }

    /**
     * The audit fields use java.util.Date and plain strings; all four are read-only.
     */
    public Date getCreateDate() throws BusinessObjectException
    {
        return getDateField(ActivityRiskDef.ID_CreateDate);
    }

    public Date getLastUpdateDate() throws BusinessObjectException
    {
        return getDateField(ActivityRiskDef.ID_LastUpdateDate);
    }

    public String getCreateUser() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_CreateUser);
    }

    public String getLastUpdateUser() throws BusinessObjectException
    {
        return getStringField(ActivityRiskDef.ID_LastUpdateUser);
    }

    /**
     * IsBaseline and IsTemplate are read-only flags returned as primitive booleans.
     */
    public boolean getIsBaseline() throws BusinessObjectException
    {
        return getBooleanField(ActivityRiskDef.ID_IsBaseline);
    }

    public boolean getIsTemplate() throws BusinessObjectException
    {
        return getBooleanField(ActivityRiskDef.ID_IsTemplate);
    }

    /**
     * Joins this object's ActivityObjectId to the activity's ObjectId. Returns the first match, or
     * null when the iterator is null or empty.
     */
    public Activity loadActivity(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Activity> boi = loadRelatedObjects(ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ActivityObjectId" }, new String[] { "ObjectId" }, Activity.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * Uses the same join as loadActivity, on ProjectObjectId; only the first result is returned.
     */
    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * Uses the same join on RiskObjectId; returns null when no risk matches.
     */
    public Risk loadRisk(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Risk> boi = loadRelatedObjects(RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "RiskObjectId" }, new String[] { "ObjectId" }, Risk.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /**
     * Public field names in alphabetical order. These are API names such as ActivityId, not
     * definition names such as ActivityCode.
     */
    private static final String[] allFields = { "ActivityId", "ActivityName", "ActivityObjectId", "ActivityStatus", "ActivityType", "ActualCost", "ActualDuration", "ActualExpenseCost", "ActualFinish", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost", "ActualNonLaborCost", "ActualNonLaborUnits", "ActualProgressDate", "ActualStart", "ActualThisPeriodLaborCost", "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits", "AtCompletionCost", "AtCompletionDuration", "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionLaborUnits", "AtCompletionMaterialCost", "AtCompletionNonLaborCost", "AtCompletionNonLaborUnits", "BLFinishDate", "BLPlannedLaborCost", "BLPlannedLaborUnits", "BLPlannedMaterialCost", "BLPlannedNonLaborCost", "BLStartDate", "CalendarId", "ConstraintType", "ConstraintType2", "Costs", "CreateDate", "CreateUser", "DataDate", "DefaultPricePerTime", "EarlyFinish", "EarlyStart", "ExternalEarlyStartDate", "ExternalLateFinishDate", "FinishDate", "IsBaseline", "IsTemplate", "LastUpdateDate", "LastUpdateUser", "LateFinish", "ObjectId", "PlannedCost", "PlannedDuration", "PlannedExpenseCost", "PlannedFinish", "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStart", "PlannedValueCost", "PlannedValueLaborUnits", "ProjectId", "ProjectName", "ProjectObjectId", "ProjectPlannedStart", "RemainingCost", "RemainingDuration", "RemainingExpenseCost", "RemainingFinish", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateExpenseCost", "RemainingLateLaborCost", "RemainingLateLaborUnits", "RemainingLateMaterialCost", "RemainingLateNonLaborCost", "RemainingLateNonLaborUnits", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits", "RemainingStart", "ResumeDate", "RiskId", "RiskName", "RiskObjectId", "SchedulePercentComplete", "StartDate", "SuspendDate", "TotalFloat", "WbsId" };
    /**
     * Fields that must be set before create. getMinimumXMLExportFields also returns this set.
     */
    private static final String[] requiredCreateFields = { "RiskObjectId", "ActivityObjectId" };
    /**
     * A subset of allFields that leaves out read-only fields such as RiskName, the BL fields, the
     * at-completion units and the audit fields.
     */
    private static final String[] writableFields = { "ActivityId", "ActivityName", "ActivityObjectId", "ActivityStatus", "ActivityType", "ActualCost", "ActualDuration", "ActualExpenseCost", "ActualFinish", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost", "ActualNonLaborCost", "ActualNonLaborUnits", "ActualProgressDate", "ActualStart", "ActualThisPeriodLaborCost", "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits", "AtCompletionCost", "AtCompletionDuration", "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionMaterialCost", "AtCompletionNonLaborCost", "CalendarId", "ConstraintType", "ConstraintType2", "Costs", "DataDate", "EarlyFinish", "EarlyStart", "ExternalEarlyStartDate", "ExternalLateFinishDate", "FinishDate", "LateFinish", "ObjectId", "PlannedCost", "PlannedDuration", "PlannedExpenseCost", "PlannedFinish", "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStart", "PlannedValueCost", "PlannedValueLaborUnits", "ProjectId", "ProjectName", "ProjectObjectId", "RemainingCost", "RemainingDuration", "RemainingExpenseCost", "RemainingFinish", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateExpenseCost", "RemainingLateLaborCost", "RemainingLateMaterialCost", "RemainingLateNonLaborCost", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits", "RemainingStart", "ResumeDate", "RiskId", "RiskObjectId", "StartDate", "SuspendDate", "TotalFloat", "WbsId" };
    /**
     * Only ObjectId is loaded by default.
     */
    private static final String[] defaultLoadFields = { "ObjectId" };

    /** Loads the ActivityRisk objects with the given ObjectIds. */
    public static BOIterator<ActivityRisk> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the default load fields and the shared full field set alongside the requested
        // fields.
        return queryIteratorByIds(session, ActivityRiskDef.ACTIVITYRISK_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ActivityRisk object with the given ObjectId. */
    public static ActivityRisk load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObject(session, ActivityRiskDef.ACTIVITYRISK_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * This must stay below allFields. Static fields initialize in text order, so if it moved
     * above, Arrays.asList would receive null and throw.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>(Arrays.asList(allFields));

    /**
     * Returns a copy, so callers cannot change the static list.
     */
    public static String[] getAllFields() { return allFields.clone(); }

    /**
     * Returns the same copy as getAllFields.
     */
    public static String[] getInternalAllFields() { return allFields.clone(); }

    /**
     * Returns the shared set itself, not a copy, so callers must not modify it.
     */
    public static Set<String> getInternalAllFieldsSet() { return allFieldsSet; }

    /**
     * Filterable fields are the full field list, as are the main fields below.
     */
    public static String[] getFilterableFields() { return allFields.clone(); }

    public static String[] getMainFields() { return allFields.clone(); }

    /**
     * Falls back to defaultLoadFields only when no field is required on create. Here it returns
     * RiskObjectId and ActivityObjectId.
     */
    public static String[] getMinimumXMLExportFields() { return requiredCreateFields.length == 0 ? defaultLoadFields.clone() : requiredCreateFields.clone(); }

    public static String[] getRequiredCreateFields() { return requiredCreateFields.clone(); }

    /**
     * Returns a copy, so the static writable list cannot be altered through it.
     */
    public static String[] getWritableFields() { return writableFields.clone(); }

    /**
     * Returns a copy of defaultLoadFields, which holds only ObjectId.
     */
    public static String[] getInternalDefaultLoadFields() { return defaultLoadFields.clone(); }

    /**
     * Writes ID_RiskId, the same field getRiskObjectId reads. RiskObjectId is required on create.
     */
    public void setRiskObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(ActivityRiskDef.ID_RiskId, value);
    }
}
