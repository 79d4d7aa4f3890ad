/*
 * Wraps a Projwbs project, which is attached at construction, so no setBusinessObject call is
 * needed. Field-numbered accessors use the wrapper helpers and rethrow failures unchecked. The
 * five boolean settings cast to Projwbs and call its typed getters, which lets a PhoenixException
 * propagate.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;

import java.util.Date;

public class ProjectActualsImpl extends BusinessObjectWrapper implements ProjectActuals {
	
	/**
	 * The argument becomes the wrapped object directly, so a null would make each field accessor
	 * throw a NullPointerException.
	 */
	public ProjectActualsImpl(Projwbs project) {
		businessObject = project;
	}
	
    @Override
    public String getAllowCompleteFlag() {
        return getStringField(198);
    }

    @Override
    public Double getDefCostPerQty() {
        return getDoubleField(238);
    }

    @Override
    public Date getLastRecalcDate() {
        return getDateField(80);
    }

    @Override
    public Date getPlanStartDate() {
        return getDateField(81);
    }

    @Override
    public String getStepCompleteFlag() {
        return getStringField(205);
    }

    /**
     * Writes field 80, the same field that getLastRecalcDate reads.
     */
    @Override
    public void setLastRecalcDate(Date lrcDate) {
        setField(80, lrcDate);
    }

    @Override
    public String getRemainingTargetLinkFlag() {
        return getStringField(30);
    }

    /**
     * Casts on each call. The cast holds because the constructor accepts only a Projwbs, unless
     * setBusinessObject later replaces the object.
     */
    @Override
	public boolean isSetPlannedToRemaining() throws PhoenixException {
		return ((Projwbs) this.businessObject).getProjectSetPlannedToRemaining();
	}

    @Override
	public boolean isChangeEffectiveCompletePct() throws PhoenixException {
		return ((Projwbs) businessObject).getProjectChngEffCmpPctFlag();
	}

    @Override
	public boolean isActualThisPeriod() throws PhoenixException {
		return ((Projwbs) businessObject).getProjectActualThisPeriod();
	}

    @Override
	public boolean isAddActualToRemaining() throws PhoenixException {
		return ((Projwbs) businessObject).getProjectAddActualToRemaining();
	}

    @Override
	public boolean isAllowNegativeActualUnits() throws PhoenixException {
		return ((Projwbs) businessObject).getProjectAllowNegActUnitsFlag();
	}
}
