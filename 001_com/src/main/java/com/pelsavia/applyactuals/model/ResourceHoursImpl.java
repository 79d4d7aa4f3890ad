/*
 * Adapts a ResourceHour business object to ResourceHours by casting the wrapped object and
 * forwarding each read to its typed getter, so a PhoenixException reaches the caller.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceHour;

import java.util.Date;

public class ResourceHoursImpl extends BusinessObjectWrapper implements ResourceHours {

	/**
	 * The wrapped object must be a ResourceHour, or each getter below throws a ClassCastException.
	 */
	public ResourceHour getResourceHour() {
		return (ResourceHour) businessObject;
	}

	@Override
	public double getPendingHours() throws PhoenixException {
		return getResourceHour().getPendingHourCount();
	}

	@Override
	public double getHours() throws PhoenixException {
		return getResourceHour().getHourCount();
	}

	@Override
	public double getOverTimeHours()  throws PhoenixException {
		return getResourceHour().getOverTimeHourCount();
	}

	@Override
	public double getPendingOverTimeHours()  throws PhoenixException {
		return getResourceHour().getPendingOverTimeHourCount();
	}

	@Override
	public Date getWorkDate2() throws PhoenixException {
		return getResourceHour().getWorkDate();
	}
}
