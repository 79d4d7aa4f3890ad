/*
 * Holds a record of schedule dates, quantities, hour counts, codes and IDs in nullable wrapper and
 * java.sql.Date fields behind the SCResourceData interface, and tracks whether any setter has
 * altered them. Getters hand back the stored references directly. Each setter compares the new
 * value with the old one before overwriting it, and raises the shared m_changed flag on the first
 * real difference. After that the flag stays raised, since no method of this class clears it.
 * Callers can therefore apply a batch of values and call isChanged once to learn whether any of
 * them differed from what was held.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCResourceData;

import java.sql.Date;

/**
 * Every field starts null and m_changed starts false. Fields are filled only through the setters
 * below or by subclass or same-package code, so any getter may return null.
 */
public class SCResourceDataAdapter implements SCResourceData, SchedulerConstants
{
/**
  * Protected Data Members
  */
    protected boolean m_changed;

    /**
     * Date fields use java.sql.Date, whose equals compares the full millisecond value. Two dates
     * on the same day but with different times therefore count as a change in the setters.
     */
    protected Date    m_actEndDate;
    /**
     * Quantities and hour counts are boxed Double so that null can stand for no value. The setters
     * compare them with Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
     */
    protected Double  m_actEquipQty;
    protected Double  m_actMatQty;
    protected Double  m_actThisPerEquipQty;
    protected Double  m_actThisPerMatQty;
    protected Double  m_actThisPerWorkQty;
    protected Date    m_actStartDate;
    protected Double  m_actWorkQty;
    /**
     * m_clndrID, m_completePctType, m_cstrDate2, m_cstrType2, m_externalEarlyStartDate,
     * m_externalLateFinishDate, m_durationType, m_projID, m_resumeDate, m_suspendDate, m_taskCode,
     * m_taskID, m_taskName, m_taskType and m_wbsID have getters but no setters here. Assigning
     * them directly never touches m_changed.
     */
    protected Integer m_clndrID;
    protected String  m_completePctType;
    protected Date    m_cstrDate;
    protected Date    m_cstrDate2;
    protected Date    m_externalEarlyStartDate;
    protected Date    m_externalLateFinishDate;
    protected String  m_cstrType;
    protected String  m_cstrType2;
    protected String  m_drivingPathFlag;
    protected String  m_durationType;
    protected Date    m_earlyEndDate;
    protected Date    m_earlyStartDate;
    protected Date    m_expectEndDate;
    protected Double  m_freeFloatHrCnt;
    protected Date    m_lateEndDate;
    protected Date    m_lateStartDate;
    protected Double  m_physCompletePct;
    protected Integer m_projID;
    protected Date    m_reendDate;
    protected Date    m_remLateEndDate;
    protected Date    m_remLateStartDate;
    protected Double  m_remainDrtnHrCnt;
    protected Double  m_remainEquipQty;
    protected Double  m_remainWorkQty;
    protected Date    m_restartDate;
    protected Date    m_resumeDate;
    protected Date    m_reviewEndDate;
    protected String  m_reviewType;
    protected String  m_statusCode;
    protected Date    m_suspendDate;
    protected Double  m_targetDrtnHrCnt;
    protected Date    m_targetEndDate;
    protected Double  m_targetEquipQty;
    protected Date    m_targetStartDate;
    protected Double  m_targetWorkQty;
    protected String  m_taskCode;
    protected Integer m_taskID;
    protected String  m_taskName;
    protected String  m_taskType;
    protected Double  m_totalFloatHrCnt;
    protected Integer m_wbsID;
    /**
     * Integer fields compare by int value through Integer.equals, so two distinct Integer objects
     * both holding 7 do not count as a change.
     */
    protected Integer m_floatPath;
    protected Integer m_floatPathOrder;

/**
  * Public Methods
  */
    public boolean isChanged(){ return m_changed; }
    
    /**
     * Getters do no defaulting or conversion: an unset field comes back as null, and the reference
     * held is the one returned.
     */
    public Date getActEndDate(){ return m_actEndDate; }
    
    public Double getActEquipQty(){ return m_actEquipQty; }

    public Double getActMatQty(){ return m_actMatQty; }

    public Double getActThisPerWorkQty(){ return m_actThisPerWorkQty; }

    public Double getActThisPerEquipQty(){ return m_actThisPerEquipQty; }

    public Double getActThisPerMatQty(){ return m_actThisPerMatQty; }

    public Date getActStartDate(){ return m_actStartDate; }

    public Double getActWorkQty(){ return m_actWorkQty; }

    public Integer getClndrID(){ return m_clndrID; }

    public String getCompletePctType(){ return m_completePctType; }

    public Date getCstrDate(){ return m_cstrDate; }

    public Date getCstrDate2(){ return m_cstrDate2; }

    public Date getExternalEarlyStartDate(){ return m_externalEarlyStartDate; }

    public Date getExternalLateFinishDate(){ return m_externalLateFinishDate; }

    public String getCstrType(){ return m_cstrType; }

    public String getCstrType2(){ return m_cstrType2; }

    public String getDrivingPathFlag(){ return m_drivingPathFlag; }

    public String getDurationType(){ return m_durationType; }

    public Date getEarlyEndDate(){ return m_earlyEndDate; }

    public Date getEarlyStartDate(){ return m_earlyStartDate; }

    public Date getExpectEndDate(){ return m_expectEndDate; }

    public Double getFreeFloatHrCnt(){ return m_freeFloatHrCnt; }

    public Date getLateEndDate(){ return m_lateEndDate; }

    public Date getLateStartDate(){ return m_lateStartDate; }

    public Double getPhysCompletePct(){ return m_physCompletePct; }

    public Integer getProjID(){ return m_projID; }

    public Date getReendDate(){ return m_reendDate; }

    public Date getRemLateEndDate(){ return m_remLateEndDate; }

    public Date getRemLateStartDate(){ return m_remLateStartDate; }

    public Double getRemainDrtnHrCnt(){ return m_remainDrtnHrCnt; }

    public Double getRemainEquipQty(){ return m_remainEquipQty; }

    public Double getRemainWorkQty(){ return m_remainWorkQty; }

    public Date getRestartDate(){ return m_restartDate; }

    public Date getResumeDate(){ return m_resumeDate; }

    public Date getReviewEndDate(){ return m_reviewEndDate; }

    public String getReviewType(){ return m_reviewType; }

    public String getStatusCode(){ return m_statusCode; }

    public Date getSuspendDate(){ return m_suspendDate; }

    public Double getTargetDrtnHrCnt(){ return m_targetDrtnHrCnt; }

    public Date getTargetEndDate(){ return m_targetEndDate; }

    public Double getTargetEquipQty(){ return m_targetEquipQty; }

    public Date getTargetStartDate(){ return m_targetStartDate; }

    public Double getTargetWorkQty(){ return m_targetWorkQty; }

    public String getTaskCode(){ return m_taskCode; }

    public Integer getTaskID(){ return m_taskID; }

    public String getTaskName(){ return m_taskName; }

    public String getTaskType(){ return m_taskType; }

    public Double getTotalFloatHrCnt(){ return m_totalFloatHrCnt; }

    public Integer getWbsID(){ return m_wbsID; }
    
    public Integer getFloatPath(){ return m_floatPath; }

    public Integer getFloatPathOrder(){ return m_floatPathOrder; }	

    /**
     * Worked example: with m_actEndDate null and the flag false, setActEndDate(null) keeps the
     * flag false. setActEndDate(d) then sets it true. A later setActEndDate(d) leaves it true
     * because the guard is skipped, even though nothing differs.
     */
    public void setActEndDate(Date aeDate)
    {
        // The guard makes the flag one-way. Once any setter raises it, later setters skip the
        // comparison and no method here lowers it, so isChanged reports whether anything changed
        // at all, not just in the latest call.
        if (!m_changed)
        {
            // The comparison is made from the non-null argument so equals is never called on null.
            // The old value may be null, and equals then returns false, which counts as a change.
            if (aeDate != null)
            {
                m_changed = !aeDate.equals(m_actEndDate);
            }
            else
            {
                // A null argument counts as a change only if a value was held, so clearing an
                // already empty field leaves the flag alone.
                m_changed = (m_actEndDate != null);
            }
        }
        
        // The store comes after the comparison, which needs the old value, and runs whether or not
        // the flag was already set.
        m_actEndDate = aeDate;
    }

    /**
     * Same pattern as setActEndDate, applied to a Double: holding 2.0, setting 2.0 leaves the flag
     * false, while setting 2.5 or null raises it.
     */
    public void setActEquipQty(Double aeQty)
    {
        if (!m_changed)
        {
            if (aeQty != null)
            {
                m_changed = !aeQty.equals(m_actEquipQty);
            }
            else
            {
                m_changed = (m_actEquipQty != null);
            }
        }
        
        m_actEquipQty = aeQty;
    }

    /**
     * Every setter below repeats this compare-then-store sequence on its own field. A new setter
     * must keep the flag test before the assignment, or it would compare the value with itself.
     */
    public void setActMatQty(Double amQty)
    {
        if (!m_changed)
        {
            if (amQty != null)
            {
                m_changed = !amQty.equals(m_actMatQty);
            }
            else
            {
                m_changed = (m_actMatQty != null);
            }
        }
        
        m_actMatQty = amQty;
    }

    /**
     * This setter and the other two per-period setters accept any Double, including negatives,
     * with no check against the matching m_act quantity.
     */
    public void setActThisPerWorkQty(Double atpwQty)
    {
        if (!m_changed)
        {
            if (atpwQty != null)
            {
                m_changed = !atpwQty.equals(m_actThisPerWorkQty);
            }
            else
            {
                m_changed = (m_actThisPerWorkQty != null);
            }
        }
        
        m_actThisPerWorkQty = atpwQty;
    }

    public void setActThisPerEquipQty(Double atpeQty)
    {
        if (!m_changed)
        {
            if (atpeQty != null)
            {
                m_changed = !atpeQty.equals(m_actThisPerEquipQty);
            }
            else
            {
                m_changed = (m_actThisPerEquipQty != null);
            }
        }
        
        m_actThisPerEquipQty = atpeQty;
    }

    public void setActThisPerMatQty(Double atpmQty)
    {
        if (!m_changed)
        {
            if (atpmQty != null)
            {
                m_changed = !atpmQty.equals(m_actThisPerMatQty);
            }
            else
            {
                m_changed = (m_actThisPerMatQty != null);
            }
        }
        
        m_actThisPerMatQty = atpmQty;
    }

    /**
     * Setting m_actStartDate does not adjust m_actEndDate or any other date. Each setter touches
     * only its own field and the shared flag.
     */
    public void setActStartDate(Date asDate)
    {
        if (!m_changed)
        {
            if (asDate != null)
            {
                m_changed = !asDate.equals(m_actStartDate);
            }
            else
            {
                m_changed = (m_actStartDate != null);
            }
        }
        
        m_actStartDate = asDate;
    }

    /**
     * Because m_changed is shared, a change detected by an earlier setter in a batch means this
     * one skips its comparison entirely. isChanged cannot tell which field changed.
     */
    public void setActWorkQty(Double awQty)
    {
        if (!m_changed)
        {
            if (awQty != null)
            {
                m_changed = !awQty.equals(m_actWorkQty);
            }
            else
            {
                m_changed = (m_actWorkQty != null);
            }
        }
        
        m_actWorkQty = awQty;
    }

    /**
     * Only m_cstrDate and m_cstrType have setters. The second pair, m_cstrDate2 and m_cstrType2,
     * can be read but not changed through this class.
     */
    public void setCstrDate(Date cDate)
    {
        if (!m_changed)
        {
            if (cDate != null)
            {
                m_changed = !cDate.equals(m_cstrDate);
            }
            else
            {
                m_changed = (m_cstrDate != null);
            }
        }
        
        m_cstrDate = cDate;
    }

    /**
     * String.equals is case-sensitive and exact, so replacing "x" with "X" or with "x " counts as
     * a change.
     */
    public void setCstrType(String cType)
    {
        if (!m_changed)
        {
            if (cType != null)
            {
                m_changed = !cType.equals(m_cstrType);
            }
            else
            {
                m_changed = (m_cstrType != null);
            }
        }
        
        m_cstrType = cType;
    }

    /**
     * m_drivingPathFlag is stored as any String; no value is checked against a fixed set.
     */
    public void setDrivingPathFlag(String dpFlag)
    {
        if (!m_changed)
        {
            if (dpFlag != null)
            {
                m_changed = !dpFlag.equals(m_drivingPathFlag);
            }
            else
            {
                m_changed = (m_drivingPathFlag != null);
            }
        }
        
        m_drivingPathFlag = dpFlag;
    }

    public void setEarlyEndDate(Date eeDate)
    {
        if (!m_changed)
        {
            if (eeDate != null)
            {
                m_changed = !eeDate.equals(m_earlyEndDate);
            }
            else
            {
                m_changed = (m_earlyEndDate != null);
            }
        }
        
        m_earlyEndDate = eeDate;
    }

    public void setEarlyStartDate(Date esDate)
    {
        if (!m_changed)
        {
            if (esDate != null)
            {
                m_changed = !esDate.equals(m_earlyStartDate);
            }
            else
            {
                m_changed = (m_earlyStartDate != null);
            }
        }
        
        m_earlyStartDate = esDate;
    }

    public void setExpectEndDate(Date eeDate)
    {
        if (!m_changed)
        {
            if (eeDate != null)
            {
                m_changed = !eeDate.equals(m_expectEndDate);
            }
            else
            {
                m_changed = (m_expectEndDate != null);
            }
        }
        
        m_expectEndDate = eeDate;
    }

    /**
     * Hour counts are not rounded before comparison, so 8.0 replaced by 8.000000001 raises the
     * flag.
     */
    public void setFreeFloatHrCnt(Double ffhCnt)
    {
        if (!m_changed)
        {
            if (ffhCnt != null)
            {
                m_changed = !ffhCnt.equals(m_freeFloatHrCnt);
            }
            else
            {
                m_changed = (m_freeFloatHrCnt != null);
            }
        }
        
        m_freeFloatHrCnt = ffhCnt;
    }

    public void setLateEndDate(Date leDate)
    {
        if (!m_changed)
        {
            if (leDate != null)
            {
                m_changed = !leDate.equals(m_lateEndDate);
            }
            else
            {
                m_changed = (m_lateEndDate != null);
            }
        }
        
        m_lateEndDate = leDate;
    }

    public void setLateStartDate(Date lsDate)
    {
        if (!m_changed)
        {
            if (lsDate != null)
            {
                m_changed = !lsDate.equals(m_lateStartDate);
            }
            else
            {
                m_changed = (m_lateStartDate != null);
            }
        }
        
        m_lateStartDate = lsDate;
    }

    /**
     * No range is enforced on the percentage: 150.0 or -5.0 is stored and compared like any other
     * Double.
     */
    public void setPhysCompletePct(Double pcPct)
    {
        if (!m_changed)
        {
            if (pcPct != null)
            {
                m_changed = !pcPct.equals(m_physCompletePct);
            }
            else
            {
                m_changed = (m_physCompletePct != null);
            }
        }
        
        m_physCompletePct = pcPct;
    }

    /**
     * The java.sql.Date reference is kept as passed, not copied.
     */
    public void setReendDate(Date reDate)
    {
        if (!m_changed)
        {
            if (reDate != null)
            {
                m_changed = !reDate.equals(m_reendDate);
            }
            else
            {
                m_changed = (m_reendDate != null);
            }
        }
        
        m_reendDate = reDate;
    }

    public void setRemLateEndDate(Date rleDate)
    {
        if (!m_changed)
        {
            if (rleDate != null)
            {
                m_changed = !rleDate.equals(m_remLateEndDate);
            }
            else
            {
                m_changed = (m_remLateEndDate != null);
            }
        }
        
        m_remLateEndDate = rleDate;
    }

    public void setRemLateStartDate(Date rlsDate)
    {
        if (!m_changed)
        {
            if (rlsDate != null)
            {
                m_changed = !rlsDate.equals(m_remLateStartDate);
            }
            else
            {
                m_changed = (m_remLateStartDate != null);
            }
        }
        
        m_remLateStartDate = rlsDate;
    }

    /**
     * setRemainDrtnHrCnt is independent of setTargetDrtnHrCnt; neither derives or checks the
     * other.
     */
    public void setRemainDrtnHrCnt(Double rdhCnt)
    {
        if (!m_changed)
        {
            if (rdhCnt != null)
            {
                m_changed = !rdhCnt.equals(m_remainDrtnHrCnt);
            }
            else
            {
                m_changed = (m_remainDrtnHrCnt != null);
            }
        }
        
        m_remainDrtnHrCnt = rdhCnt;
    }

    public void setRemainEquipQty(Double reQty)
    {
        if (!m_changed)
        {
            if (reQty != null)
            {
                m_changed = !reQty.equals(m_remainEquipQty);
            }
            else
            {
                m_changed = (m_remainEquipQty != null);
            }
        }
        
        m_remainEquipQty = reQty;
    }

    public void setRemainWorkQty(Double rwQty)
    {
        if (!m_changed)
        {
            if (rwQty != null)
            {
                m_changed = !rwQty.equals(m_remainWorkQty);
            }
            else
            {
                m_changed = (m_remainWorkQty != null);
            }
        }
        
        m_remainWorkQty = rwQty;
    }

    public void setRestartDate(Date rsDate)
    {
        if (!m_changed)
        {
            if (rsDate != null)
            {
                m_changed = !rsDate.equals(m_restartDate);
            }
            else
            {
                m_changed = (m_restartDate != null);
            }
        }
        
        m_restartDate = rsDate;
    }

    /**
     * m_reviewEndDate and m_reviewType are set separately; changing one does not clear or validate
     * the other.
     */
    public void setReviewEndDate(Date reDate)
    {
        if (!m_changed)
        {
            if (reDate != null)
            {
                m_changed = !reDate.equals(m_reviewEndDate);
            }
            else
            {
                m_changed = (m_reviewEndDate != null);
            }
        }
        
        m_reviewEndDate = reDate;
    }

    public void setReviewType(String rType)
    {
        if (!m_changed)
        {
            if (rType != null)
            {
                m_changed = !rType.equals(m_reviewType);
            }
            else
            {
                m_changed = (m_reviewType != null);
            }
        }
        
        m_reviewType = rType;
    }

    /**
     * m_statusCode is compared only by equality; no transition rule between codes is applied.
     */
    public void setStatusCode(String sCode)
    {
        if (!m_changed)
        {
            if (sCode != null)
            {
                m_changed = !sCode.equals(m_statusCode);
            }
            else
            {
                m_changed = (m_statusCode != null);
            }
        }
        
        m_statusCode = sCode;
    }

    public void setTargetDrtnHrCnt(Double tdhCnt)
    {
        if (!m_changed)
        {
            if (tdhCnt != null)
            {
                m_changed = !tdhCnt.equals(m_targetDrtnHrCnt);
            }
            else
            {
                m_changed = (m_targetDrtnHrCnt != null);
            }
        }
        
        m_targetDrtnHrCnt = tdhCnt;
    }

    /**
     * Target dates are not checked against each other, so a target end before the target start is
     * accepted.
     */
    public void setTargetEndDate(Date teDate)
    {
        if (!m_changed)
        {
            if (teDate != null)
            {
                m_changed = !teDate.equals(m_targetEndDate);
            }
            else
            {
                m_changed = (m_targetEndDate != null);
            }
        }
        
        m_targetEndDate = teDate;
    }

    public void setTargetEquipQty(Double teQty)
    {
        if (!m_changed)
        {
            if (teQty != null)
            {
                m_changed = !teQty.equals(m_targetEquipQty);
            }
            else
            {
                m_changed = (m_targetEquipQty != null);
            }
        }
        
        m_targetEquipQty = teQty;
    }

    public void setTargetStartDate(Date tsDate)
    {
        if (!m_changed)
        {
            if (tsDate != null)
            {
                m_changed = !tsDate.equals(m_targetStartDate);
            }
            else
            {
                m_changed = (m_targetStartDate != null);
            }
        }
        
        m_targetStartDate = tsDate;
    }

    /**
     * Passing null clears the target work quantity, and raises the flag only if a value was held.
     */
    public void setTargetWorkQty(Double twQty)
    {
        if (!m_changed)
        {
            if (twQty != null)
            {
                m_changed = !twQty.equals(m_targetWorkQty);
            }
            else
            {
                m_changed = (m_targetWorkQty != null);
            }
        }
        
        m_targetWorkQty = twQty;
    }

    /**
     * Total float may be any Double, including negative or null, and is compared exactly.
     */
    public void setTotalFloatHrCnt(Double tfHCnt)
    {
        if (!m_changed)
        {
            if (tfHCnt != null)
            {
                m_changed = !tfHCnt.equals(m_totalFloatHrCnt);
            }
            else
            {
                m_changed = (m_totalFloatHrCnt != null);
            }
        }
        
        m_totalFloatHrCnt = tfHCnt;
    }
    
    /**
     * An Integer field: holding 3, setFloatPath(Integer.valueOf(3)) leaves the flag false and
     * setFloatPath(4) raises it.
     */
    public void setFloatPath(Integer fPath)
    {
        if (!m_changed)
        {
            if (fPath != null)
            {
                m_changed = !fPath.equals(m_floatPath);
            }
            else
            {
                m_changed = (m_floatPath != null);
            }
        }
        
        m_floatPath = fPath;
    }

    /**
     * m_floatPathOrder is set independently of m_floatPath; no ordering within a path is checked
     * here.
     */
    public void setFloatPathOrder(Integer fpOrder)
    {
        if (!m_changed)
        {
            if (fpOrder != null)
            {
                m_changed = !fpOrder.equals(m_floatPathOrder);
            }
            else
            {
                m_changed = (m_floatPathOrder != null);
            }
        }
        
        // As in every setter, the field is updated even when the flag was already raised, so the
        // latest value always wins.
        m_floatPathOrder = fpOrder;
    }
}
