/*
 * Adapts an Assignment record to the scheduler's SCTaskRsrcData interface so that the scheduler
 * reads and writes assignment fields through one object. Each getter reads one raw field from the
 * record by its AssignmentDef constant, and each setter writes one straight back to it, with no
 * validation or conversion beyond casting dates. The constructor records the values of twenty
 * tracked fields as they stand when the wrapper is built. isChanged later compares those recorded
 * values with the record's current ones, so it reports any edit to a tracked field, whether made
 * through these setters or elsewhere on the same record.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.util.Date;

/**
 * Every accessor is final, so the getter calls the constructor makes while taking its snapshot
 * cannot be redirected by a subclass into code that runs before the object is fully built.
 */
public class PreviewSCTaskRsrcData implements SCTaskRsrcData
{
    /**
     * Backing record that every getter reads and every setter writes; the wrapper keeps no copy of
     * field values apart from the snapshot below.
     */
    private final Assignment m_assignment;
    
    /**
     * Snapshot of the tracked date fields, holding whatever objects the record returned at
     * construction; isChanged compares them by millisecond value.
     */
    private final Date m_origActEndDate;
    private final Date m_origActStartDate;
    private final Date m_origReendDate;
    private final Date m_origRemLateEndDate;
    private final Date m_origRemLateStartDate;
    private final Date m_origRestartDate;
    private final Date m_origTargetEndDate;
    private final Date m_origTargetStartDate;
    
    /**
     * Snapshot of the tracked lag and unit values; a null here means the field was unset when the
     * wrapper was built.
     */
    private final Double m_origRelagDrtnHrCnt;
    private final Double m_origRemainQty;
    private final Double m_origRemainQtyPerHr;
    private final Double m_origTargetQty;
    private final Double m_origTargetQtyPerHr;
    
    /**
     * Snapshot of the three curve strings, compared by exact, case-sensitive equality.
     */
    private final String m_origTargetCrv;
    private final String m_origActualCrv;
    private final String m_origRemainCrv;
    
    /**
     * Snapshot of the assignment id and curve id, so reassigning either on the record counts as a
     * change.
     */
    private final Integer m_origTaskRsrcID;
    private final Integer m_origCurveId;
    
    /**
     * Snapshot of actual overtime and regular units, the last two fields that isChanged checks.
     */
    private final Double m_origActRegQty;
    private final Double m_origActOtQty;
    
    /**
     * A null assignment fails with a NullPointerException at the first snapshot read, because
     * every getter dereferences m_assignment.
     */
    public PreviewSCTaskRsrcData(Assignment assignment)
    {
        m_assignment = assignment;
        
        // m_assignment must already be assigned above, since each of these getters reads from it.
        m_origActEndDate = getActEndDate();
        m_origActStartDate = getActStartDate();
        m_origReendDate = getReendDate();
        m_origRemLateEndDate = getRemLateEndDate();
        m_origRemLateStartDate = getRemLateStartDate();
        m_origRestartDate = getRestartDate();
        m_origTargetEndDate = getTargetEndDate();
        m_origTargetStartDate = getTargetStartDate();
        
        m_origRelagDrtnHrCnt = getRelagDrtnHrCnt();
        m_origRemainQty = getRemainQty();
        m_origRemainQtyPerHr = getRemainQtyPerHr();
        m_origTargetQty = getTargetQty();
        m_origTargetQtyPerHr = getTargetQtyPerHr();
        
        m_origTargetCrv = getTargetCrv();
        m_origActualCrv = getActualCrv();
        m_origRemainCrv = getRemainCrv();
        
        m_origTaskRsrcID = getTaskRsrcID();
        m_origCurveId = getCurveId();
        
        m_origActOtQty = getActOtQty();
        m_origActRegQty = getActRegQty();
    }
    
    @Override
    public final Integer getClndrID()
    {
        // Calendar, pending percent, project, resource and activity fields are exposed but not
        // tracked, so edits to them never make isChanged return true.
        return m_assignment.getRawInt(AssignmentDef.FLD_CalendarId);
    }
    
    @Override
    public final Double getPendCompletePct()
    {
        return  m_assignment.getRawDouble(AssignmentDef.FLD_PendingPercentComplete);
    }
    
    @Override
    public final Integer getProjID()
    {
        return m_assignment.getRawInt(AssignmentDef.FLD_ProjectId);
    }
    
    @Override
    public final Date getRemLateEndDate() {
        // The cast throws ClassCastException if the record holds a non-Date object under this
        // field; a null passes through as null.
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_RemainingLateFinish);
    }

    @Override
    public final Date getRemLateStartDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_RemainingLateStart);
    }

    @Override
    public final Integer getRsrcID() {
        return m_assignment.getRawInt(AssignmentDef.FLD_ResourceId);
    }

    @Override
    public final String getRsrcName() {
        return m_assignment.getRawString(AssignmentDef.FLD_ResourceName);
    }

    @Override
    public final Integer getTaskID() {
        return m_assignment.getRawInt(AssignmentDef.FLD_ActivityId);
    }

    @Override
    public final Integer getTaskRsrcID()
    {
        return m_assignment.getRawInt(AssignmentDef.FLD_AssignmentId);
    }
    
    @Override
    public final boolean isChanged()
    {
        boolean changed = false;
        
        changed = isChanged(m_origActEndDate, getActEndDate());
        
        if(!changed)
            changed = isChanged(m_origActStartDate, getActStartDate());
        if(!changed)
            changed = isChanged(m_origReendDate, getReendDate());
        if(!changed)
            changed = isChanged(m_origRemLateEndDate, getRemLateEndDate());
        if(!changed)
            changed = isChanged(m_origRemLateStartDate, getRemLateStartDate());
        if(!changed)
            changed = isChanged(m_origRestartDate, getRestartDate());
        if(!changed)
            changed = isChanged(m_origTargetEndDate, getTargetEndDate());
        if(!changed)
            changed = isChanged(m_origTargetStartDate, getTargetStartDate());
        
        // Lag and unit fields, compared with the Double overload.
        if(!changed)
            changed = isChanged(m_origRelagDrtnHrCnt, getRelagDrtnHrCnt());
        if(!changed)
            changed = isChanged(m_origRemainQty, getRemainQty());
        if(!changed)
            changed = isChanged(m_origRemainQtyPerHr, getRemainQtyPerHr());
        if(!changed)
            changed = isChanged(m_origTargetQty, getTargetQty());
        if(!changed)
            changed = isChanged(m_origTargetQtyPerHr, getTargetQtyPerHr());
        
        // Curve strings, compared with the String overload.
        if(!changed)
            changed = isChanged(m_origTargetCrv, getTargetCrv());
        if(!changed)
            changed = isChanged(m_origActualCrv, getActualCrv());
        if(!changed)
            changed = isChanged(m_origRemainCrv, getRemainCrv());
        
        // Identifier fields, compared with the Integer overload.
        if(!changed)
            changed = isChanged(m_origTaskRsrcID, getTaskRsrcID());
        if(!changed)
            changed = isChanged(m_origCurveId, getCurveId());
        
        if(!changed)
            changed = isChanged(m_origActOtQty, getActOtQty());
        if(!changed)
            changed = isChanged(m_origActRegQty, getActRegQty());
        
        return changed;
    }
    
    /**
     * Two nulls count as unchanged and a null on one side only counts as changed. Otherwise the
     * dates are compared by getTime, so two distinct Date objects for the same instant count as
     * unchanged.
     */
    private final boolean isChanged(Date oldDate, Date newDate)
    {
        boolean changed = false;
        
        changed = oldDate == null && newDate != null || 
            newDate == null && oldDate != null;
        
        if(!changed && oldDate != null && newDate != null)
        {
            // For example, old and new both at 1000 ms since the epoch give false even if they are
            // different instances.
            changed = oldDate.getTime() != newDate.getTime();
        }
        
        return changed;
    }
    
    /**
     * Same null rules as the Date overload, then Double.equals, which compares bit patterns: 0.0
     * against -0.0 reports changed, and NaN against NaN reports unchanged.
     */
    private final boolean isChanged(Double oldValue, Double newValue)
    {
        boolean changed = false;
        
        changed = oldValue == null && newValue != null || 
                    newValue == null && oldValue != null;
        
        if(!changed && oldValue != null && newValue != null)
            changed = !oldValue.equals(newValue);
        
        return changed;
    }
    
    /**
     * Uses equals rather than ==, so two separately boxed values such as 1000 and 1000 count as
     * unchanged even when they are different Integer objects.
     */
    private final boolean isChanged(Integer oldValue, Integer newValue)
    {
        boolean changed = false;
        
        changed = oldValue == null && newValue != null || 
                    newValue == null && oldValue != null;
        
        if(!changed && oldValue != null && newValue != null)
            changed = !oldValue.equals(newValue);
        
        return changed;
    }
    
    /**
     * Both null means unchanged, and "A" against "a" reports changed because String.equals is
     * case-sensitive.
     */
    private final boolean isChanged(String oldValue, String newValue)
    {
        boolean changed = false;
        
        changed = oldValue == null && newValue != null || 
                    newValue == null && oldValue != null;
        
        if(!changed && oldValue != null && newValue != null)
            changed = !oldValue.equals(newValue);
        
        return changed;
    }
    
    
    
    @Override
    public final void setCostQtyLinkFlag(String cqlFlag) {
        m_assignment.setRawValue(AssignmentDef.FLD_SyncUnitsFromCost, cqlFlag);
    }

    @Override
    public final Date getActEndDate() {
        // Same cast rule as the other date getters: null passes through, and a non-Date value
        // throws ClassCastException.
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_ActualFinish);
    }

    @Override
    public final Double getActOtQty() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_ActualOvertimeUnits);
    }

    @Override
    public final Double getActRegQty() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_ActualRegularUnits);
    }

    @Override
    public final Date getActStartDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_ActualStart);
    }

    @Override
    public final Double getActThisPerQty() {
        // Exposed for reading only; no setter writes it and isChanged does not track it.
        return m_assignment.getRawDouble(AssignmentDef.FLD_ActualThisPeriodUnits);
    }

    @Override
    public final String getActualCrv() {
            return m_assignment.getRawString(AssignmentDef.FLD_ActualCurve);
    }
    
    @Override
    public final String getCostQtyLinkFlag() {
        return m_assignment.getRawString(AssignmentDef.FLD_SyncUnitsFromCost);
    }

    @Override
    public final Integer getCurveId() {
        return m_assignment.getRawInt(AssignmentDef.FLD_CurveId);
    }

    @Override
    public final Date getReendDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_RemainingFinish);
    }

    @Override
    public final Double getRelagDrtnHrCnt() {
        // Reads FLD_DBRemainingLag, the same field setRelagDrtnHrCnt writes and the constructor
        // snapshots.
        return m_assignment.getRawDouble(AssignmentDef.FLD_DBRemainingLag);
    }

    @Override
    public final String getRemainCrv() {
            return m_assignment.getRawString(AssignmentDef.FLD_RemainingCurve);
    }

    @Override
    public final Double getRemainQty() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_RemainingUnits);
    }

    @Override
    public final Double getRemainQtyPerHr() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_RemainingUnitsPerTime);
    }

    @Override
    public final Date getRestartDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_RemainingStart);
    }

    @Override
    public final String getRollupDatesFlag() {
        // Read-only and untracked, like getRsrcType and getCostQtyLinkFlag.
        return m_assignment.getRawString(AssignmentDef.FLD_DriveActivityDates);
    }

    @Override
    public final String getRsrcType() {
            return m_assignment.getRawString(AssignmentDef.FLD_ResourceType);
    }

    @Override
    public final String getTargetCrv() {
            return m_assignment.getRawString(AssignmentDef.FLD_PlannedCurve);
    }

    @Override
    public final Date getTargetEndDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_PlannedFinish);
    }

    @Override
    public final Double getTargetLagDrtnHrCnt() {
        // FLD_PlannedLag is untracked, so an edit through setTargetLagDrtnHrCnt does not make
        // isChanged return true.
        return m_assignment.getRawDouble(AssignmentDef.FLD_PlannedLag);
    }

    @Override
    public final Double getTargetQty() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_PlannedUnits);
    }

    @Override
    public final Double getTargetQtyPerHr() {
        return m_assignment.getRawDouble(AssignmentDef.FLD_PlannedUnitsPerTime);
    }

    @Override
    public final Date getTargetStartDate() {
        return (Date)m_assignment.getRawValue(AssignmentDef.FLD_PlannedStart);
    }

    @Override
    public final void setActEndDate(Date aeDate) {
        // Setters like this write straight into the record, so a later getter call or isChanged
        // check sees the new value immediately.
        m_assignment.setRawValue(AssignmentDef.FLD_ActualFinish, aeDate);
    }

    @Override
    public final void setActStartDate(Date asDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_ActualStart, asDate);
    }
    
    @Override
    public final void setActualCrv(String actualCrv) {
        m_assignment.setRawValue(AssignmentDef.FLD_ActualCurve, actualCrv);
    }
    
    @Override
    public final void setCurveId(Integer curveId) {
        m_assignment.setRawValue(AssignmentDef.FLD_CurveId, curveId);
    }
    
    @Override
    public final void setReendDate(Date reDate) {
        // Writing a value equal to the snapshot, for example restoring the original remaining
        // finish, leaves isChanged false for this field.
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingFinish, reDate);
    }
    
    @Override
    public final void setRelagDrtnHrCnt(Double rdhCnt) {
        m_assignment.setRawValue(AssignmentDef.FLD_DBRemainingLag, rdhCnt);
    }
    
    @Override
    public final void setRemLateEndDate(Date rleDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingLateFinish, rleDate);
    }

    @Override
    public final void setRemLateStartDate(Date rlsDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingLateStart, rlsDate);
    }

    @Override
    public final void setRemainCrv(String remainCrv) {
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingCurve, remainCrv);
    }

    @Override
    public final void setRemainQty(Double qty) {
        // Passing null unsets the field; if the snapshot was non-null, isChanged then reports a
        // change.
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingUnits, qty);
    }

    @Override
    public final void setRemainQtyPerHr(Double rqpHour) {
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingUnitsPerTime, rqpHour);
    }

    @Override
    public final void setRestartDate(Date rsDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_RemainingStart, rsDate);
    }

    @Override
    public final void setTargetCrv(String targetCrv) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedCurve, targetCrv);
    }

    @Override
    public final void setTargetEndDate(Date teDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedFinish, teDate);
    }
    
    @Override
    public final void setTargetLagDrtnHrCnt(Double tldhCnt) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedLag, tldhCnt);
    }

    @Override
    public final void setTargetQty(Double qty) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedUnits, qty);
    }

    @Override
    public final void setTargetQtyPerHr(Double tqpHr) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedUnitsPerTime, tqpHr);
    }

    @Override
    public final void setTargetStartDate(Date tsDate) {
        m_assignment.setRawValue(AssignmentDef.FLD_PlannedStart, tsDate);
    }

    @Override
    public final void setActOtQty(Double actOtQty) {
        // Actual overtime and regular units are both tracked, so writing a different value through
        // either setter makes isChanged return true.
        m_assignment.setRawValue(AssignmentDef.FLD_ActualOvertimeUnits, actOtQty);
    }

    @Override
    public final void setActRegQty(Double actRegQty) {
        m_assignment.setRawValue(AssignmentDef.FLD_ActualRegularUnits, actRegQty);
    }
}
