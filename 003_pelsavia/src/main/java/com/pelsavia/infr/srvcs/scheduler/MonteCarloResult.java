/*
 * Holds one simulation result for an activity: optimistic and pessimistic start and finish dates
 * kept as strings, an activity code and a critical index. It is a serializable bean with a getter
 * and setter per field, and every field is null until set.
 */
package com.pelsavia.infr.srvcs.scheduler;

import java.io.Serializable;

public class MonteCarloResult implements Serializable{
  private static final long serialVersionUID = 3291473400752853566L;
  /**
   * Dates are held as text and never parsed here, so their format is whatever the setter received.
   */
  private String m_pessimisticStartDate;
   private String m_optimisticStartDate;
   private String m_pessimisticFinishDate;
   private String m_optimisticFinishDate;
   private String m_activityCode;
   /**
    * Boxed Double, so the index can be null when unset, and toString then prints it as "null".
    */
   private Double m_criticalIndex;
   public String getPessimisticStartDate() {
       return m_pessimisticStartDate;
   }
   public void setPessimisticStartDate(String pessimisticStartDate) {
       this.m_pessimisticStartDate = pessimisticStartDate;
   }
   public String getOptimisticStartDate() {
       return m_optimisticStartDate;
   }
   public void setOptimisticStartDate(String optimisticStartDate) {
       this.m_optimisticStartDate = optimisticStartDate;
   }
   public String getPessimisticFinishDate() {
       return m_pessimisticFinishDate;
   }
   public void setPessimisticFinishDate(String pessimisticFinishDate) {
       this.m_pessimisticFinishDate = pessimisticFinishDate;
   }
   public String getOptimisticFinishDate() {
       return m_optimisticFinishDate;
   }
   public void setOptimisticFinishDate(String optimisticFinishDate) {
       this.m_optimisticFinishDate = optimisticFinishDate;
   }
   public Double getCriticalIndex() {
       return m_criticalIndex;
   }
   public void setCriticalIndex(Double criticalIndex) {
       this.m_criticalIndex = criticalIndex;
   }
   @Override
   public String toString() {
       // The activity code is not included; for an unset result the text begins "MonteCarloResult
       // [m_pessimisticStartDate=null, ...".
       return "MonteCarloResult [m_pessimisticStartDate=" + m_pessimisticStartDate + ", m_optimisticStartDate="
               + m_optimisticStartDate + ", m_pessimisticFinishDate=" + m_pessimisticFinishDate
               + ", m_optimisticFinishDate=" + m_optimisticFinishDate + ", m_criticalIndex=" + m_criticalIndex + "]";
   }
  public String getActivityCode() {
    return m_activityCode;
  }
  public void setActivityCode(String activityCode) {
    this.m_activityCode = activityCode;
  }
  

}
