/*
 * Wraps one activity-risk record as a BusinessObject bound to the ActivityRiskDef.ACTIVITYRISK_DEF
 * schema definition, so the generic base class supplies storage, loading and field access. A
 * caller builds an instance from a PSessionCommands session, either empty or tied to an existing
 * ObjectId, and then reads or writes its fields. Every accessor below delegates to the inherited
 * getValue or setValue, so conversion, validation and failures come from the base class and
 * surface as PhoenixException. Reads name their field through an ActivityRiskDef.FLD_ constant,
 * while the few writes pass a literal numeric position.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Holds no per-instance state of its own; all field data lives in the BusinessObject base, which
 * keys it by the ActivityRiskDef definition passed in the session-aware constructors.
 */
public class ActivityRisk extends BusinessObject implements Serializable
{
    /**
     * A fixed serial version keeps serialized instances readable after recompiling, as long as the
     * serialized shape stays compatible; change it only when an incompatible change is intended.
     */
    private static final long serialVersionUID = 3509822233996997330L;
    /**
     * Passing null as the ObjectId gives an object with no existing identity, which the base class
     * presumably treats as a fresh record rather than one loaded from the session.
     */
    public ActivityRisk(PSessionCommands session) throws PhoenixException 
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, null);
    }

    
    /**
     * Creates an instance without a session or schema definition, leaving all setup to the base
     * no-argument constructor; the field accessors then depend on whatever state that constructor
     * gives.
     */
    public ActivityRisk() 
    {
        super();
    }

    
    /**
     * Binds the object to an existing record's ObjectId under the same definition as the other
     * session constructor, so reads through the getters are expected to return that record's
     * stored values.
     */
    public ActivityRisk(PSessionCommands session, ObjectId objID) throws PhoenixException 
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, objID);
    }

    
    /**
     * Static shortcut that forwards to the two-argument BusinessObject.addIconFieldNames with this
     * type's definition already supplied, so callers only pass their own field-name string and get
     * back whatever string the base method builds from it.
     */
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
        return (BusinessObject.addIconFieldNames(ActivityRiskDef.ACTIVITYRISK_DEF, fields));
    }

    /**
     * This setter and the four below address their field by the literal position given to
     * setValue, while the matching getters read through named ActivityRiskDef.FLD_ constants; keep
     * the two in step when the definition changes.
     */
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        this.setValue(1, projectId);
    }

    /**
     * Writes the risk reference as a String; any conversion or checking of the value is left to
     * setValue in the base class.
     */
    @Deprecated
    public void setRiskId(String riskId) throws PhoenixException
    {
        this.setValue(4, riskId);
    }

    /**
     * Writes the activity reference by position; a failure inside setValue reaches the caller as
     * PhoenixException.
     */
    @Deprecated
    public void setActivityId(String activityId) throws PhoenixException
    {
        this.setValue(7, activityId);
    }

    /**
     * Takes the date as a String, so the caller must already have it in whatever text format
     * setValue accepts.
     */
    @Deprecated
    public void setActualProgressDate(String actualProgressDate) throws PhoenixException
    {
        this.setValue(30, actualProgressDate);
    }

    /**
     * Takes the flag as a String rather than a boolean, so the caller supplies the text form that
     * setValue expects.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline) throws PhoenixException
    {
        this.setValue(109, isBaseline);
    }

    /**
     * Each getter from here to the end returns the field as a String via getValue, whatever its
     * underlying type, so dates, costs, units and counts must be parsed by the caller.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_WbsId);
    }

    /**
     * Pairs with setProjectId above; reading back after that call goes through the named constant
     * rather than the literal position used for the write.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectId);
    }

    /**
     * Name and short-name fields are read-only here; there is no setter for them in this class.
     */
    @Deprecated
    public String getProjectName() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectName);
    }

    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectShortName);
    }

    /**
     * Pairs with setRiskId, which writes by position; this read uses FLD_RiskId.
     */
    @Deprecated
    public String getRiskId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RiskId);
    }

    @Deprecated
    public String getRiskName() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RiskName);
    }

    @Deprecated
    public String getRiskTitle() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RiskTitle);
    }

    /**
     * Pairs with setActivityId; the code, name and type getters after it have no setters and are
     * read-only from this class.
     */
    @Deprecated
    public String getActivityId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityId);
    }

    @Deprecated
    public String getActivityCode() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityCode);
    }

    @Deprecated
    public String getActivityName() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityName);
    }

    @Deprecated
    public String getActivityType() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityType);
    }

    /**
     * The planned, actual, early, remaining and late date and duration getters all come back as
     * unparsed text from getValue.
     */
    @Deprecated
    public String getPlannedStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedStart);
    }

    @Deprecated
    public String getPlannedFinish() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedFinish);
    }

    @Deprecated
    public String getPlannedDuration() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedDuration);
    }

    @Deprecated
    public String getActualStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualStart);
    }

    @Deprecated
    public String getActualFinish() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualFinish);
    }

    /**
     * Early and remaining start and finish getters read separate fields, so none of them is
     * derived from the planned or actual values in this class.
     */
    @Deprecated
    public String getEarlyStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_EarlyStart);
    }

    @Deprecated
    public String getEarlyFinish() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_EarlyFinish);
    }

    @Deprecated
    public String getRemainingStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingStart);
    }

    @Deprecated
    public String getRemainingFinish() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingFinish);
    }

    @Deprecated
    public String getRemainingDuration() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingDuration);
    }

    /**
     * Total float is returned as text with no unit attached; how it is measured is decided outside
     * this class.
     */
    @Deprecated
    public String getTotalFloat() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_TotalFloat);
    }

    @Deprecated
    public String getLateFinish() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_LateFinish);
    }

    @Deprecated
    public String getSuspendDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_SuspendDate);
    }

    @Deprecated
    public String getResumeDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ResumeDate);
    }

    @Deprecated
    public String getCalendarId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_CalendarId);
    }

    /**
     * Project-level start and calendar fields are read directly from this record, not from a
     * separate project object.
     */
    @Deprecated
    public String getProjectPlannedStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectPlannedStart);
    }

    @Deprecated
    public String getProjectRemainingStart() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectRemainingStart);
    }

    /**
     * Read-only: no setter for the data date exists in this class.
     */
    @Deprecated
    public String getDataDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_DataDate);
    }

    @Deprecated
    public String getActualDuration() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualDuration);
    }

    @Deprecated
    public String getActualProgressDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualProgressDate);
    }

    @Deprecated
    public String getProjectCalendarId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectCalendarId);
    }

    /**
     * Status and both constraint-type getters return raw text, so any mapping to fixed values
     * happens in the caller.
     */
    @Deprecated
    public String getActivityStatus() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityStatus);
    }

    @Deprecated
    public String getConstraintType() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ConstraintType);
    }

    @Deprecated
    public String getConstraintType2() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ConstraintType2);
    }

    @Deprecated
    public String getExternalEarlyStartDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ExternalEarlyStartDate);
    }

    @Deprecated
    public String getExternalLateFinishDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ExternalLateFinishDate);
    }

    @Deprecated
    public String getStartDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_StartDate);
    }

    @Deprecated
    public String getFinishDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_FinishDate);
    }

    /**
     * The expense, labor, non-labor and material cost and unit getters that follow each read one
     * stored field; no totals are computed in this class.
     */
    @Deprecated
    public String getActualExpenseCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualExpenseCost);
    }

    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedExpenseCost);
    }

    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingExpenseCost);
    }

    @Deprecated
    public String getRemainingLateExpenseCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateExpenseCost);
    }

    /**
     * Labor cost and labor units are separate fields, so a caller needing a rate must combine the
     * two itself.
     */
    @Deprecated
    public String getActualLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualLaborCost);
    }

    @Deprecated
    public String getActualLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualLaborUnits);
    }

    @Deprecated
    public String getRemainingLateLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateLaborUnits);
    }

    @Deprecated
    public String getRemainingLateNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateNonLaborUnits);
    }

    @Deprecated
    public String getRemainingNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingNonLaborUnits);
    }

    @Deprecated
    public String getDefaultPricePerTime() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_DefaultPricePerTime);
    }

    /**
     * Actual cost is read as its own stored field, not summed here from the labor, non-labor and
     * material parts.
     */
    @Deprecated
    public String getActualCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualCost);
    }

    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualNonLaborCost);
    }

    @Deprecated
    public String getActualNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualNonLaborUnits);
    }

    @Deprecated
    public String getActualMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualMaterialCost);
    }

    /**
     * This-period getters read their own fields independently of the running actual totals above.
     */
    @Deprecated
    public String getActualThisPeriodLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualThisPeriodLaborCost);
    }

    @Deprecated
    public String getActualThisPeriodLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualThisPeriodLaborUnits);
    }

    @Deprecated
    public String getActualThisPeriodMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualThisPeriodMaterialCost);
    }

    @Deprecated
    public String getActualThisPeriodNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualThisPeriodNonLaborCost);
    }

    @Deprecated
    public String getActualThisPeriodNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActualThisPeriodNonLaborUnits);
    }

    /**
     * Planned cost and unit getters mirror the actual ones field by field, each a single getValue
     * call.
     */
    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedLaborCost);
    }

    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedLaborUnits);
    }

    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedMaterialCost);
    }

    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedNonLaborCost);
    }

    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedNonLaborUnits);
    }

    /**
     * Returns the flag as text, so the caller decides how to read it as true or false.
     */
    @Deprecated
    public String getUseProjectBaselineForEV() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_UseProjectBaselineForEV);
    }

    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingNonLaborCost);
    }

    @Deprecated
    public String getRemainingLateNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateNonLaborCost);
    }

    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingMaterialCost);
    }

    @Deprecated
    public String getRemainingLateMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateMaterialCost);
    }

    @Deprecated
    public String getRemainingCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingCost);
    }

    @Deprecated
    public String getPlannedCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedCost);
    }

    @Deprecated
    public String getPlannedValueCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedValueCost);
    }

    /**
     * The BL and BL1 getters read parallel sets of fields, one set per prefix, with no fallback
     * between them.
     */
    @Deprecated
    public String getBLActivityId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLActivityId);
    }

    @Deprecated
    public String getBL1ActivityId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1ActivityId);
    }

    @Deprecated
    public String getSchedulePercentComplete() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_SchedulePercentComplete);
    }

    /**
     * Start and finish for each of the BL and BL1 prefixes are separate fields with separate
     * getters.
     */
    @Deprecated
    public String getBLStartDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLStartDate);
    }

    @Deprecated
    public String getBL1StartDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1StartDate);
    }

    @Deprecated
    public String getBL1FinishDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1FinishDate);
    }

    @Deprecated
    public String getBLFinishDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLFinishDate);
    }

    /**
     * BL and BL1 planned cost and unit getters follow the same one-field-per-call pattern as the
     * other planned getters.
     */
    @Deprecated
    public String getBLPlannedNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLPlannedNonLaborCost);
    }

    @Deprecated
    public String getBL1PlannedLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1PlannedLaborCost);
    }

    @Deprecated
    public String getBL1PlannedNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1PlannedNonLaborCost);
    }

    @Deprecated
    public String getBL1PlannedMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1PlannedMaterialCost);
    }

    @Deprecated
    public String getBLPlannedMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLPlannedMaterialCost);
    }

    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLaborCost);
    }

    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLaborUnits);
    }

    @Deprecated
    public String getRemainingLateLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_RemainingLateLaborCost);
    }

    @Deprecated
    public String getBLPlannedLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLPlannedLaborCost);
    }

    /**
     * Returns the stored reference as text; no lookup of the referenced project is done here.
     */
    @Deprecated
    public String getProjectSummaryBLProjectId() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ProjectSummaryBLProjectId);
    }

    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionLaborUnits);
    }

    /**
     * The three activity counts come back as text and must be parsed before any arithmetic is done
     * on them.
     */
    @Deprecated
    public String getActivityCompletedCount() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityCompletedCount);
    }

    @Deprecated
    public String getActivityInProgressCount() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityInProgressCount);
    }

    @Deprecated
    public String getActivityNotStartedCount() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_ActivityNotStartedCount);
    }

    @Deprecated
    public String getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionNonLaborUnits);
    }

    /**
     * The at-completion getters each read a stored field; none adds actual and remaining values in
     * this class.
     */
    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionLaborCost);
    }

    @Deprecated
    public String getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionNonLaborCost);
    }

    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionMaterialCost);
    }

    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionExpenseCost);
    }

    @Deprecated
    public String getAtCompletionCost() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionCost);
    }

    @Deprecated
    public String getAtCompletionDuration() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_AtCompletionDuration);
    }

    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_PlannedValueLaborUnits);
    }

    @Deprecated
    public String getBLPlannedLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BLPlannedLaborUnits);
    }

    @Deprecated
    public String getBL1PlannedLaborUnits() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_BL1PlannedLaborUnits);
    }

    /**
     * Creation and last-update date and user fields are read-only here, with no setters in this
     * class.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_LastUpdateUser);
    }

    /**
     * Pairs with setIsBaseline, which writes by literal position while this read uses
     * FLD_IsBaseline; a value set there should read back here only while the two refer to the same
     * field.
     */
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        return getValue(ActivityRiskDef.FLD_IsBaseline);
    }

}
