package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Forwards every call to its own CommonMappings, so UIDs are unique only within one delegate. Two
 * delegates will both start at UID 1.
 */
public class CommonMappingsDelegate {

    private CommonMappings mappings = null;
    private Map<Object,Object> propertyMap = null;

    public CommonMappingsDelegate(){
        mappings = new CommonMappings();
    }

    /**
     * Only stored here. No method of this class reads propertyMap.
     */
    public void setPropertyMap(Map<Object, Object> propertyMap) {
        this.propertyMap = propertyMap;
    }

    /**
     * The logger is ignored; this behaves the same as the no-argument constructor.
     */
    public CommonMappingsDelegate(Logger logger) {
        this();
    }

    public String generateGUID(){
        return mappings.generateGUID();
    }

    public int getCost(double cost,double exchangeRate){
        return mappings.getCost(cost, exchangeRate);
    }

    public double getRate(double rate,double exchangeRate){
        return mappings.getRate(rate,exchangeRate);
    }

    public String getDuration(double prmDuration){
        return mappings.getDuration(prmDuration);
    }

    public String getRawTextFromHtmlString(String htmlText){
        return mappings.getRawTextFromHtmlString(htmlText);
    }

    public String replaceInvalidCharacters(String input, int skipAmpersand){
        return mappings.replaceInvalidCharacters(input,skipAmpersand);
    }

    /**
     * Takes a number from the same counter as getTaskUID and getResourceUID, so the UID it returns
     * is never reused for a task or a resource.
     */
    public int getNextUID() {
        return mappings.getNextUID();
    }


    /**
     * Gets the UID of the Task mapping to the activityObjectId.
     * @param activityObjectId (object id from P6)
     * @return Task UID
     */
    public int getTaskUID(int activityObjectId){
        return mappings.getTaskUID(activityObjectId);
    }


    /**
     * Gets the UID of the Resource mapping to the resourceObjectId.
     * @param resourceObjectId (object id from P6)
     * @return An int representing the UID created
     */
    public int getResourceUID(int resourceObjectId){
        return mappings.getResourceUID(resourceObjectId);
    }

    public Map<Integer,Integer> getTaskUIDMap() {
        return mappings.getTaskUIDMap();
    }


}
