/*
 * Base for the actuals wrappers: it holds one business object and gives subclasses typed read and
 * write helpers addressed by field number. Each helper calls the object and, on a
 * PhoenixException, logs the field number and rethrows the exception wrapped in a
 * RuntimeException, so subclass accessors need no throws clause. The Unit, Duration, Cost and
 * UnitsPerTime setters only wrap the Double before delegating to setField.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Date;

public abstract class BusinessObjectWrapper {
	
	/**
	 * Set through setBusinessObject or a subclass constructor. Each helper dereferences it, so it
	 * must be non-null before any field access.
	 */
	protected BusinessObject businessObject;
	private PrimLogger logger = LogFactory.getLogger(BusinessObjectWrapper.class);

    /**
     * Because logFieldError throws on every call, a null result here comes only from the business
     * object returning null for the field.
     */
    protected Date getDateField(int field) {
        try {
            return businessObject.getDate(field);
        } catch (PhoenixException e) {
            logFieldError(e, field);
        }
        return null;
    }

    protected Double getDoubleField(int field) {
        try {
            return businessObject.getDouble(field);
        } catch (PhoenixException e) {
            logFieldError(e, field);
        }
        return null;
    }

    protected String getStringField(int field) {
        try {
            return businessObject.getString(field);
        } catch (PhoenixException e) {
            logFieldError(e, field);
        }
        return null;
    }

    protected Integer getIntField(int field) {
        try {
            return businessObject.getInt(field);
        } catch (PhoenixException e) {
            logFieldError(e, field);
        }
        return null;
    }

    protected void setField(int field, Object value) {
        try {
            businessObject.setValue(field, value);
        } catch (PhoenixException e) {
            logFieldError(e, field);
        }
    }

    protected void setUnitField(int field, Double value) {
        setField(field, new Unit(value));
    }

    protected void setDurationField(int field, Double value) {
        setField(field, new Duration(value));
    }

    protected void setCostField(int field, Double value) {
        setField(field, new Cost(value));
    }

    protected void setUnitsPerTimeField(int field, Double value) {
        setField(field, new UnitsPerTime(value));
    }

    // Logs the failure and rethrows it unchecked.
    private void logFieldError(PhoenixException e, int field) {
        logger.error("error retrieving field " + field, e);
        throw new RuntimeException(e);
    }

	public void setBusinessObject(BusinessObject businessObject) {
		this.businessObject = businessObject;
	}

    /**
     * Returns an empty string while no business object is attached, and otherwise the object's own
     * text.
     */
    @Override
    public String toString() {
        return businessObject == null ? "" : businessObject.toString();
    }
}
