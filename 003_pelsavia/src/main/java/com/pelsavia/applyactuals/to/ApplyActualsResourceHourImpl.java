/*
 * Adapts a wrapped ResourceHour to ApplyActualsResourceHour by forwarding each getter and setter
 * to the same-named ResourceHour method. No constructor takes the record, so setBusinessObject
 * must be called first; until then every method fails with a NullPointerException. Unlike the
 * base-class helpers, these calls pass PhoenixException straight to the caller.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceHour;

import java.util.Date;

public class ApplyActualsResourceHourImpl extends ApplyActualsServerBOWrapper
		implements ApplyActualsResourceHour {

	/**
	 * Casts on every call, so a wrapped object of any other type causes a ClassCastException.
	 */
	public ResourceHour getResourceHour() {
		return (ResourceHour) this.m_businessObject;
	}

	@Override
	public double getPendingHourCount() throws PhoenixException {
		return getResourceHour().getPendingHourCount();
	}

	@Override
	public void setPendingHourCount(double value) throws PhoenixException {
		getResourceHour().setPendingHourCount(value);
	}

	@Override
	public double getHourCount() throws PhoenixException {
		return getResourceHour().getHourCount();
	}

	@Override
	public double getOverTimeHourCount() throws PhoenixException {
		return getResourceHour().getOverTimeHourCount();
	}

	@Override
	public double getPendingOverTimeHourCount() throws PhoenixException {
		return getResourceHour().getPendingOverTimeHourCount();
	}

	@Override
	public Date getWorkDate() throws PhoenixException {
		return getResourceHour().getWorkDate();
	}

	@Override
	public void setHourCount(double value) throws PhoenixException {
		getResourceHour().setHourCount(value);
	}

	@Override
	public void setOverTimeHourCount(double value) throws PhoenixException {
		getResourceHour().setOverTimeHourCount(value);
	}

	@Override
	public void setPendingOverTimeHourCount(double value)
			throws PhoenixException {
		getResourceHour().setPendingOverTimeHourCount(value);
	}

	@Override
	public void setWorkDate(Date date) throws PhoenixException {
		// Rebuilds the value as a java.sql.Date from its millisecond time. A null date throws
		// NullPointerException before the record is touched.
		getResourceHour().setWorkDate(new java.sql.Date((date.getTime())));
	}
}
