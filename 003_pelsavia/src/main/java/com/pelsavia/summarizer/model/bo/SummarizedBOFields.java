package com.pelsavia.summarizer.model.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;
import com.pelsavia.summarizer.model.SummarizedFields;

import java.util.Date;

/**
 * SummarizedBOFields provides a generic wrapper around a
 * BusinessObject that implements the SummarizedFields interface.
 * It implements the getter methods for the interface and protected
 * setters that write to the wrapped object. It is abstract because each
 * derived class adds the typed accessors for the business object it wraps.
 */
public abstract class SummarizedBOFields implements SummarizedFields {

    /**
     * All reads and writes go straight to this object and nothing is cached, so changes made
     * elsewhere are seen at once.
     */
    protected final BusinessObject m_rollup;

    /**
     * A null object makes every accessor throw NullPointerException, which the PhoenixException
     * handlers do not catch.
     */
    public SummarizedBOFields(BusinessObject rollup) {
		m_rollup = rollup;
	}
    
	/**
	 * A read failure returns 0.0, so an unreadable field cannot be told apart from a real zero.
	 */
	@Override
	public double getDouble(int field) {
    	double retVal = 0.0;

    	try {
    		retVal = m_rollup.getDouble(field);
    	} catch (PhoenixException e) {
    		// don't do anything retVal is already 0.0
    	}

    	return retVal;
	}

    /**
     * A read failure returns null, the same as an unset date.
     */
    @Override
	public Date getDate(int field) {
    	Date retVal = null;

    	try {
    		retVal = m_rollup.getDate(field); 
    	} catch (PhoenixException e) {
    		// don't do anything
    	}

    	return retVal;
	}
    
    @Override
	public Unit getUnit(int field) {
    	Unit retVal = null;

    	try {
    		retVal = m_rollup.getUnit(field); 
    	} catch (PhoenixException e) {
    		// don't do anything
    	}

    	return retVal;
	}

    @Override
    public int getCount(int field) {
        int retVal = 0;

        try {
            retVal = m_rollup.getInt(field);
        } catch (PhoenixException e) {
            // don't do anything retVal is already 0
        }

        return retVal;
    }

    /**
     * Write failures are swallowed and the caller gets no signal; the previous value stays in
     * place.
     */
    protected void setDate(int field, Date value) {
    	try {
    		m_rollup.setValue(field, value);
    	} catch (PhoenixException e) {
    		// failures are ignored
    	}
	}

    /**
     * The double is wrapped in a new Cost before it is stored.
     */
    protected void setCost(int field, double value) {
    	try {
    		m_rollup.setCost(field, new Cost(value));
    	} catch (PhoenixException e) {
    		// failures are ignored
    	}
	}
    
    /**
     * The double is wrapped in a new Unit before it is stored.
     */
    protected void setUnit(int field, double value) {
    	try {
    		m_rollup.setUnit(field, new Unit(value));
    	} catch (PhoenixException e) {
    		// failures are ignored
    	}
	}

    protected void setCount(int field, int value) {
        try {
            m_rollup.setInt(field, value);
        } catch (PhoenixException e) {
            // failures are ignored
        }
    }
}
