/*
 * Declares read and write access to one resource hour record: regular and overtime hour counts,
 * each with a pending counterpart, plus the work date. Every accessor may throw PhoenixException.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;

import java.util.Date;

public interface ApplyActualsResourceHour {
	  public double getPendingHourCount() throws PhoenixException;
	  public void setPendingHourCount(double pendingHourCount) throws PhoenixException;
	  public double getPendingOverTimeHourCount() throws PhoenixException;
	  public void setPendingOverTimeHourCount(double pendingOvtHrCount) throws PhoenixException;
	  public double getHourCount() throws PhoenixException;
	  public void setHourCount(double hourCount) throws PhoenixException;
	  public double getOverTimeHourCount() throws PhoenixException;
	  public void setOverTimeHourCount(double overTimeHourCount) throws PhoenixException;
	  public Date getWorkDate() throws PhoenixException;
	  /**
	   * The implementation in this document stores the date as a java.sql.Date.
	   */
	  public void setWorkDate(Date date)throws PhoenixException; 
}
