/*
 * Base for the apply-actuals wrappers: holds one server BusinessObject and gives typed field
 * access by integer field id. Each read or write catches PhoenixException, logs it with the field
 * id and rethrows it wrapped in an unchecked RuntimeException, so callers of these helpers never
 * see a checked exception. The typed setters build value objects and send them through setValue.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An abstract wrapper class for B.O. related stuff
 * 
 */
public abstract class ApplyActualsServerBOWrapper {

	protected Date getDate(int field) {
		try {
			return m_businessObject.getDate(field);
		} catch (PhoenixException e) {
			handleError(e, field);
		}
		// Reached only in form: handleError always throws, so this null is never returned after a
		// failure.
		return null;
	}

	protected Double getDouble(int field) {
		try {
			return m_businessObject.getDouble(field);
		} catch (PhoenixException e) {
			handleError(e, field);
		}
		return null;
	}

	protected String getString(int field) {
		try {
			return m_businessObject.getString(field);
		} catch (PhoenixException e) {
			handleError(e, field);
		}
		return null;
	}

	protected Integer getInteger(int field) {
		try {
			return m_businessObject.getInt(field);
		} catch (PhoenixException e) {
			handleError(e, field);
		}
		return null;
	}

	protected void setValue(int field, Object value) {
		try {
			m_businessObject.setValue(field, value);
		} catch (PhoenixException e) {
			handleError(e, field);
		}
	}

	protected void setUnit(int field, Double value) {
		setValue(field, new Unit(value));
	}

	protected void setDuration(int field, Double value) {
		// Only this setter turns a null value into a null field. The unit, cost and units-per-time
		// setters always build a value object from the argument.
		setValue(field, value == null ? null : new Duration(value));
	}

	protected void setCost(int field, Double value) {
		setValue(field, new Cost(value));
	}

	protected void setUnitsPerTime(int field, Double value) {
		setValue(field, new UnitsPerTime(value));
	}

	private void handleError(PhoenixException e, int field) {
		m_log.error("error retrieving field " + field, e);
		throw new RuntimeException(e);
	}

	/** The wrapped server business object */
	protected BusinessObject m_businessObject;

	private final Logger m_log = LoggerFactory.getLogger(ApplyActualsServerBOWrapper.class);

	/**
	 * Wrappers built without an object must call this before any accessor, or m_businessObject
	 * stays null.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
		m_businessObject = businessObject;
	}

	@Override
	public String toString() {
		// An empty string means no object is wrapped.
		return m_businessObject == null ? "" : m_businessObject.toString();
	}
}
