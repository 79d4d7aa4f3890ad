/*
 * Exposes a project Projwbs object through the ApplyActualsProject interface. Date and string
 * fields are read or written by integer field id through the base-class helpers, which turn any
 * PhoenixException into a RuntimeException. The boolean project settings instead call Projwbs
 * directly and let PhoenixException reach the caller.
 */
package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;

import java.util.Date;

public class ApplyActualsProjectImpl extends ApplyActualsServerBOWrapper implements
		ApplyActualsProject {

	/**
	 * The project becomes the shared wrapped object that every getter reads. If setBusinessObject
	 * later replaces it with a non-Projwbs object, the boolean getters fail their cast with a
	 * ClassCastException.
	 */
	public ApplyActualsProjectImpl(Projwbs project) {
		this.m_businessObject = project;
	}

	@Override
	public String getAllowCompleteFlag() {
		return getString(233);
	}

	@Override
	public Date getLastRecalcDate() {
		return getDate(79);
	}

	@Override
	public Date getPlanStartDate() {
		return getDate(80);
	}

	@Override
	public String getStepCompleteFlag() {
		return getString(237);
	}

	@Override
	public void setLastRecalcDate(Date lrcDate) {
		// Writes the same field id that getLastRecalcDate reads, so a later get on the same object
		// returns this value.
		setValue(79, lrcDate);
	}

	@Override
	public String getRemainingTargetLinkFlag() {
		return getString(33);
	}

	@Override
	public boolean getSetPlannedToRemaining() throws PhoenixException {
		return ((Projwbs)m_businessObject).getProjectSetPlannedToRemaining();

	}
	
	@Override
	public boolean getProjectChngEffCmpPctFlag() throws PhoenixException{
		return ((Projwbs)m_businessObject).getProjectChngEffCmpPctFlag();
	}
	
	@Override
	public boolean getProjectActualThisPeriod() throws PhoenixException{
		return ((Projwbs)m_businessObject).getProjectActualThisPeriod();
	}
	
	@Override
	public boolean getProjectAddActualToRemaining() throws PhoenixException{
		return ((Projwbs)m_businessObject).getProjectAddActualToRemaining();
	}
	
	@Override
	public boolean getProjectAllowNegActUnitsFlag() throws PhoenixException{
		return ((Projwbs)m_businessObject).getProjectAllowNegActUnitsFlag();
	}

}
