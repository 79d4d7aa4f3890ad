/*
 * Read-only view of one resource-hour record: its current and pending regular and overtime hours,
 * plus the work date.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;

import java.util.Date;

public interface ResourceHours {
	public double getPendingHours() throws PhoenixException;
	public double getPendingOverTimeHours() throws PhoenixException;
	public double getHours() throws PhoenixException;
	public double getOverTimeHours() throws PhoenixException;
	public Date getWorkDate2() throws PhoenixException;
}
