/*
 * Wraps one CommonMappings per instance and forwards each call unchanged. All UID methods on one
 * delegate draw from the same counter, while separate delegates number independently. A property
 * map can be attached, and the logger constructor builds the same mapping as the no-argument one.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.object.UDFValue;

import java.util.Map;
import java.util.logging.Logger;

public class CommonMappingsDelegate {

	private CommonMappings commonMappings;
	/**
	 * Starts null until setPropertyMap supplies a map, which is stored by reference.
	 */
	private Map<Object, Object> propertyMap = null;

	public CommonMappingsDelegate() {
		this.commonMappings = new CommonMappings();
	}

	public void setPropertyMap(Map<Object, Object> propMap) {
		this.propertyMap = propMap;
	}
	
	
	/**
	 * The logger argument is not passed on.
	 */
	public CommonMappingsDelegate(Logger logger) {
		this();
	}

	public String generateGUID() {
		return this.commonMappings.generateGUID();
	}

	public int getCost(double prmCost, double exchangeRate) {
		return this.commonMappings.getCost(prmCost, exchangeRate);
	}

	public double getRate(double prmRate, double exchangeRate) {
		return this.commonMappings.getRate(prmRate, exchangeRate);
	}

	
	public String getDuration(double prmDuration) {
		return this.commonMappings.getDuration(prmDuration);
	}

	public String getRawTextFromHtmlString(String htmlText) {
		return this.commonMappings.getRawTextFromHtmlString(htmlText);
	}

	
	public String replaceInvalidCharacters(String text, int removeAmpersand) {
		return this.commonMappings.replaceInvalidCharacters(text, removeAmpersand);
	}

	/**
	 * Shares its counter with getTaskUID, getResourceUID and getRoleUID, so any of them advances
	 * the others' next value.
	 */
	public int getNextUID() {
		return this.commonMappings.getNextUID();
	}
	
	public int getTaskUID(int prmActivityObjectId) {
		return this.commonMappings.getTaskUID(prmActivityObjectId);
	}

	public int getResourceUID(int prmResourceObjectId) {
		return this.commonMappings.getResourceUID(prmResourceObjectId);
	}

	public int getRoleUID(int prmRoleObjectId) {
		return this.commonMappings.getRoleUID(prmRoleObjectId);
	}

	/**
	 * The live task map of the wrapped object is returned, not a copy.
	 */
	public Map<Integer, Integer> getTaskUIDMap()
	{
		return this.commonMappings.getTaskUIDMap();
	}
	
	public void setTaskUIDMap(int prmActivityObjectId, int UID)
	{
		this.commonMappings.setTaskUIDMap(prmActivityObjectId, UID);
	}
	
	/**
	 * Call this before allocating task UIDs. UIDs handed out earlier are not checked against the
	 * new reservations.
	 */
	public void setUIDtaskIDMap(Map<ObjectId, UDFValue> mspactivityIdUDFvalues)
	{
		this.commonMappings.setUIDtaskIDMap(mspactivityIdUDFvalues);
	}
}
