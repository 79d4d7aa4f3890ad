/*
 * Holds conversion helpers for export to MSP: costs in hundredths, exchange-rate scaling, hour
 * durations as PT strings, and text clean-up. It also hands out UIDs from one shared counter,
 * lastUID, for tasks, resources, roles and plain getNextUID calls. setUIDtaskIDMap reserves UIDs,
 * which task and plain allocation then skip. Reservations only affect allocations made after that
 * call.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.util.HTMLUtils;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.object.UDFValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CommonMappings {

	public static final String COMMONS_PROPERTY_NAME = "commonMappingObj";
	private static int costScaleFactor   = 100;  //This is used to convert cost to cents. In MS Project 100 units = 1 Dollar
	/**
	 * Shared across all UID kinds, so a task, a resource and a role never get the same newly
	 * issued number.
	 */
	private int lastUID = 0;
	private final Map<Integer, Integer> taskUIDMap = new HashMap<Integer, Integer>();
	/**
	 * Keys are reserved UIDs and values are the owning object IDs. Only key membership is checked.
	 */
	private final Map<Integer, Integer> reservedUIDMap = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> resourceUIDMap = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> roleUIDMap = new HashMap<Integer, Integer>();

	public CommonMappings()
	{

	}


	/**
	 * A random UUID string is returned on each call; nothing is cached.
	 */
	public String generateGUID() {
		   
		  return UUID.randomUUID().toString();
	}

	/**
	 * Example: cost 12.345 at rate 2 gives (1234.5 * 2) = 2469; the result is rounded to the nearest cent,
	 * and NaN in either input gives 0.
	 */
	public int getCost(double prmCost, double exchangeRate) {

		if (Double.isNaN(prmCost) || Double.isNaN(exchangeRate))
			return 0;

		return (int) Math.rint((prmCost * costScaleFactor) * exchangeRate);
	}

	/**
	 * If either input is NaN the rate is 0. Otherwise it is a plain product with no rounding,
	 * unlike getCost.
	 */
	public double getRate(double prmRate, double exchangeRate) {

		if (Double.isNaN(prmRate) || Double.isNaN(exchangeRate))
			return 0;

		return (prmRate * exchangeRate);
	}

	


	/**
	 * The whole part gives hours and the fraction gives minutes, for example 7.75 gives
	 * "PT7H45M0S". A fraction near 1 rounds to 60, so 1.999 gives "PT1H60M0S".
	 */
	public String getDuration(double prmDuration) {

		if (Double.isNaN(prmDuration))
			return "PT0H0M0S";

		double hours = Math.floor(prmDuration);

		double minutes = Math.round((prmDuration - hours) * 60);

		return "PT" + (int) hours + "H" + (int) minutes + "M0S";
	}

	public String getRawTextFromHtmlString(String htmlText) {
		return HTMLUtils.getRawTextFromHTMLString(htmlText);
	}

	
	/**
	 * Example: "a[1],b&c" with flag 1 gives "a(1) b c". Any other flag keeps '&'. Null is returned
	 * as null.
	 */
	public String replaceInvalidCharacters(String text, int removeAmpersand) {
		String result = text;
        if (result != null) {
            result = result.replace('[', '(');
            result = result.replace(']', ')');
            result = result.replace(',', ' ');
            if(removeAmpersand == 1) {
            	result = result.replace('&', ' ');
            }            
        }
        return result;
	}
	
	/**
	 * Example: with lastUID 4 and 5 and 6 reserved, the result is 7.
	 */
	public int getNextUID() {
		lastUID++;
		while (reservedUIDMap.containsKey(lastUID))
		{
		      lastUID++;
		}
		return lastUID;
	}
	
	/**
	 * Repeated calls for the same activity return the stored UID. New ones skip reserved values
	 * exactly as getNextUID does.
	 */
	public int getTaskUID(int prmActivityObjectId) {
		Integer taskUID = (Integer) taskUIDMap.get(prmActivityObjectId);
		if (taskUID != null)
			return taskUID.intValue();
		else {
			lastUID++;
			while (reservedUIDMap.containsKey(lastUID))
				{
			      lastUID++;
				}
			taskUIDMap.put(prmActivityObjectId, lastUID);
			return lastUID;
		}
	}

	/**
	 * Unlike task UIDs, this allocation does not check reservedUIDMap.
	 */
	public int getResourceUID(int prmResourceObjectId) {
		Integer resourceUID = (Integer) resourceUIDMap.get(prmResourceObjectId);
		if (resourceUID != null)
			return resourceUID.intValue();
		else {
			lastUID++;
			resourceUIDMap.put(prmResourceObjectId, lastUID);
			return lastUID;
		}
	}

	public int getRoleUID(int prmRoleObjectId) {
		Integer roleUID = (Integer) roleUIDMap.get(prmRoleObjectId);
		if (roleUID != null)
			return roleUID.intValue();
		else {
			lastUID++;
			roleUIDMap.put(prmRoleObjectId, lastUID);
			return lastUID;
		}
	}
	
	/**
	 * Returns the live map itself, so changes made by the caller alter later getTaskUID results.
	 */
	public Map<Integer, Integer> getTaskUIDMap()
	{
		return this.taskUIDMap;
	}
	
	/**
	 * Overwrites any entry and does not move lastUID. A later allocation can therefore issue the
	 * same UID unless it is also reserved.
	 */
	public void setTaskUIDMap(int prmActivityObjectId, int UID)
	{
		taskUIDMap.put(prmActivityObjectId, UID);
	}
	
	/**
	 * Each UDF's text is parsed as an integer and reserved. Text that cannot be parsed throws, is
	 * printed and skipped, so the remaining entries are still processed.
	 */
	public void setUIDtaskIDMap(Map<ObjectId, UDFValue> mspactivityIdUDFvalues)
	{
		if(mspactivityIdUDFvalues != null && !mspactivityIdUDFvalues.isEmpty())
		{
			Set<ObjectId>  objectIds = mspactivityIdUDFvalues.keySet();
			for(ObjectId objectId: objectIds)
			{
				UDFValue mspIdUDF = mspactivityIdUDFvalues.get(objectId);
				if(mspIdUDF != null)
				{
					try
					{
						reservedUIDMap.put(Integer.valueOf(mspIdUDF.getText()), objectId.toInteger());
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			
		}
		
	}
}
