/*
 * Adapts a Phoenix Dependency to the scheduler's SCTaskPredData view: getters read raw fields of
 * the wrapped Dependency, and lag is the only field written back. isChanged asks the Dependency
 * itself through isModified instead of keeping a snapshot.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.bo.schema.client.Dependency;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.scheduler.inf.SCTaskPredData;

/**
 * An implementation of the {@link SCTaskPredData} interface for a Phoenix {@link Dependency}.
 */
public class PreviewSCTaskPredData implements SCTaskPredData
{
  /**
   * Constructor.
   * 
   * @param pred
   */
  public PreviewSCTaskPredData(Dependency pred)
  {
    m_dependency = pred;
  }

  /** @see SCTaskPredData#getLagHrCnt() */
  public Double getLagHrCnt()
  {
    return m_dependency.getRawDouble(DependencyDef.FLD_Lag);
  }

  /** @see SCTaskPredData#getPredProjID() */
  public Integer getPredProjID()
  {
    return m_dependency.getRawInt(DependencyDef.FLD_PredecessorProjectId);
  }

  /** @see SCTaskPredData#getPredTaskID() */
  public Integer getPredTaskID()
  {
    return m_dependency.getRawInt(DependencyDef.FLD_PredecessorActivityId);
  }

  /** @see SCTaskPredData#getPredType() */
  public String getPredType()
  {
    return m_dependency.getRawString(DependencyDef.FLD_DependencyType);
  }

  /** @see SCTaskPredData#getSuccProjID() */
  public Integer getSuccProjID()
  {
    return m_dependency.getRawInt(DependencyDef.FLD_SuccessorProjectId);
  }

  /** @see SCTaskPredData#getSuccTaskID() */
  public Integer getSuccTaskID()
  {
    return m_dependency.getRawInt(DependencyDef.FLD_SuccessorActivityId);
  }

  /** @see SCTaskPredData#getTaskPredID() */
  public Integer getTaskPredID()
  {
    // Returns the same predecessor activity field as getPredTaskID, so the two getters always
    // agree.
    return m_dependency.getRawInt(DependencyDef.FLD_PredecessorActivityId);
  }

  /** @see SCTaskPredData#isChanged() */
  public boolean isChanged()
  {
    // The result depends entirely on the Dependency's own modification tracking; this class keeps
    // no snapshot to compare against.
    return m_dependency.isModified();
  }

  /** @see SCTaskPredData#setLagHrCnt(Double) */
  public void setLagHrCnt(Double lhCnt)
  {
    m_dependency.setRawValue(DependencyDef.FLD_Lag, lhCnt);
  }

  private final Dependency m_dependency;

}
