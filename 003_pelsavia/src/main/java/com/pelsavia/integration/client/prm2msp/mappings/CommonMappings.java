package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.util.HTMLUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Common Mappings which may be used by various mappers
 */


public class CommonMappings {

    public static final String COMMONS_PROPERTY_NAME = "commonMappingObj";
    private static int costMultiplier = 100;
    private int uidCounter = 0;
    private final Map<Integer,Integer> taskUidMap = new HashMap();
    private Map<Integer,Integer> resourceUidMap = new HashMap();


    /**
     * Constructs a random guid but ensuring that it follows certain standards
     * which are used by MS Project XML:
     *
     * 1. No braces
     * 2. Use - and not _, and generate the id as is, instead of a byte array
     * and Hex representation
     *
     * @return GUID
     */
    public String generateGUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Convert PRM costs (dollars) into MSP costs (cents)
     *
     * @param prmCost cost in dollars
     * @return cost in cents
     */
    public int getCost(double prmCost, double exchangeRate) {
    	if (Double.isNaN(prmCost) || Double.isNaN(exchangeRate)) {
    		return 0;
    	}
        // Scales to hundredths and rounds to the nearest, e.g. 0.29 * 100 * 1.0 gives 29.
        // Results past the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) Math.rint(prmCost * costMultiplier * exchangeRate);
    }

    /**
     * Convert PRM rates into MSP rates by applying the exchange rate
     *
     * @param prmRate rate from PRM
     * @return converted rate
     */
    public double getRate(double prmRate, double exchangeRate) {
    	if (Double.isNaN(prmRate) || Double.isNaN(exchangeRate)) {
    		return 0.0;
    	}
        return (prmRate * exchangeRate);
    }

    /**
     * Given the duration in hours, return the duration in the MSP expected string format
     *
     * @param prmDuration duration in hours
     * @return MSP formatted duration
     */
    public String getDuration(double prmDuration) {
    	if (Double.isNaN(prmDuration)) {
    		return "PT0H0M0S";
    	}
        // Rounding the fraction can yield 60 minutes: 1.999 hours becomes "PT1H60M0S". Negative
        // input floors down, so -0.5 gives "PT-1H30M0S".
        double hours = Math.floor(prmDuration);
        double minutes = Math.round((prmDuration - hours) * 60.0);
        return "PT" + (int)hours + "H" + (int)minutes + "M0S";
    }

    /**
     * Returns raw text from an HTML string -
     * Only Does basic conversion from HTML to Text
     * @param htmlText html-rich text string
     * @return raw text string
     */
    public String getRawTextFromHtmlString(String htmlText){
        return HTMLUtils.getRawTextFromHTMLString(htmlText);
    }

    /**
     * Replaces invalid characters in the string specified
     * @param input input string
     * @param skipAmpersand flag to replace ampersand character (1=YES, otherwise NO)
     * @return replaced string
     */
    public String replaceInvalidCharacters(String input, int skipAmpersand){
        String tmp = input;
        if (tmp != null){
            tmp = tmp.replace('[', '(');
            tmp = tmp.replace(']', ')');
            tmp = tmp.replace(',', ' ');
            // Any value other than 1 leaves '&' untouched. A null input comes back as null.
            if (skipAmpersand==1){
                //replace ampersand character
                tmp = tmp.replace('&', ' ');
            }
        }
        return tmp;
    }


    /**
     * Gets the next UID available to insert in the MSP file
     * @return the next UID
     */
    public int getNextUID(){
        return ++uidCounter;
    }


    /**
     * Gets the Task UID
     * @param activityObjectId (object id from P6)
     * @return Task UID
     */
    public int getTaskUID(int activityObjectId){
        Integer val = taskUidMap.get(activityObjectId);
        if (val != null) {
            return val.intValue();
        } else {
            // The counter is shared with getNextUID and getResourceUID, so task UIDs need not be
            // consecutive. The first UID ever issued is 1.
            uidCounter++;
            taskUidMap.put(activityObjectId, uidCounter);
            return uidCounter;
        }
    }



    /**
     * Gets the Resource UID
     * @param resourceObjectId (object id from P6)
     * @return An int representing the UID created
     */
    public int getResourceUID(int resourceObjectId){
        // A repeated resourceObjectId returns its first UID. The map is separate from taskUidMap,
        // so the same object id may get one UID as a task and another as a resource.
        Integer val = resourceUidMap.get(resourceObjectId);
        if (val != null) {
            return val.intValue();
        } else {
            uidCounter++;
            resourceUidMap.put(resourceObjectId, uidCounter);
            return uidCounter;
        }
    }


    /**
     * Returns the live map, not a copy, so changes made by callers affect later lookups.
     */
    public Map<Integer,Integer> getTaskUIDMap() {
        return taskUidMap;
    }


}
