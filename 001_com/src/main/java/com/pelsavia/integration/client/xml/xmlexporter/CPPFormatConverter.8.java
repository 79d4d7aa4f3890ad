package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class CPPFormatConverter {

    private static final Map<String, String> STRING_MAPPINGS = new HashMap<>();

    // Checks one assignment record against character-limit, negative-amount and allowed-value rules.
    // Every failure is counted per field and rule; the first 20 failures of each kind are also kept
    // with the assignment's details.
    private static void validateAssignment(Map<String,Object> propertymap, Map<String,Map> validationCountScheduleResourcesMap,
    		Map<String,String> assignmentPropertyMap, Map<String, Map<String, String>> activityMap, Map<String, Map<String,String>> resourceMap,
    		Map<String, Map<String,String>> roleMap, Map<String,Object> validitionDetailsMap, String projectShortName, String type) {

    	StringBuilder assignmentDetailsSB = new StringBuilder();
    	// Every detail row starts with the same nine fields joined by "_,,_": project short name,
    	// activity Id, activity Name, resource Id, resource Name, role Id, role Name, start date
    	// and finish date. Readers of these rows split on that separator, so the field order and
    	// the separator must stay unchanged.
    	assignmentDetailsSB.append(projectShortName).append("_,,_")
    		.append(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("Id")).append("_,,_")
    		.append(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("Name")).append("_,,_")
    		.append(assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))?resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Id"):"").append("_,,_")
        	.append(assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))?resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Name"):"").append("_,,_")
    		.append(assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))?roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Id"):"").append("_,,_")
    		.append(assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))?roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Name"):"").append("_,,_")
    		.append(formatDateDisplay(assignmentPropertyMap.get("StartDate"))).append("_,,_")
    		.append(formatDateDisplay(assignmentPropertyMap.get("FinishDate")));
    	// The details prefix is built once and shared by every rule below. A single assignment can
    	// therefore add rows under several rule keys, all starting with the same prefix.
    	String assignmentDetails = assignmentDetailsSB.toString();

        // Only values longer than 50 characters fail here. The trim is used only to skip blank
        // values; the length is measured on the untrimmed string, so surrounding spaces count
        // toward the 50.
        if (propertymap.get("resource_ID") != null && StringUtils.isNotEmpty(propertymap.get("resource_ID").toString().trim()) && propertymap.get("resource_ID").toString().length() > 50) {

        	// Two tallies are kept. validationCountScheduleResourcesMap stores field -> rule ->
        	// count, and validitionDetailsMap stores "<field>-<rule>-count" together with a list
        	// under "<field>-<rule>". Both are incremented on every failure. Callers pass the same
        	// maps for every assignment, so the counts add up across the whole run.
        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_ID", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("resource_ID", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("resource_ID-charLimit-count", 0);
        	validitionDetailsMap.put("resource_ID-charLimit-count", ++scheduleResourcesTempCount);

        	// The count was pre-incremented above, so the check is against the new count. The 1st
        	// through 20th failures add a row, and the 21st onward only raise the counts. For
        	// example, 25 failures give a count of 25 and a list of 20 rows.
        	if (scheduleResourcesTempCount <= 20) {
        		// The list is fetched, extended and stored back. The put matters only on the first
        		// failure, when getOrDefault returns a fresh list that is not yet in the map.
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("resource_ID-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("resource_ID").toString()+"_,,_"+type);
        		validitionDetailsMap.put("resource_ID-charLimit", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("resource_name") != null && StringUtils.isNotEmpty(propertymap.get("resource_name").toString().trim()) && propertymap.get("resource_name").toString().length() > 50) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_name", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("resource_name", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("resource_name-charLimit-count", 0);
        	validitionDetailsMap.put("resource_name-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("resource_name-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("resource_name").toString()+"_,,_"+type);
        		validitionDetailsMap.put("resource_name-charLimit", scheduleResourcesTempList);
        	}
        }

        // The source key is "role_Name" but the results are stored under "role_name". Consumers
        // must read the lower-case key.
        if (propertymap.get("role_Name") != null && StringUtils.isNotEmpty(propertymap.get("role_Name").toString().trim()) && propertymap.get("role_Name").toString().length() > 50) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("role_name", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("role_name", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("role_name-charLimit-count", 0);
        	validitionDetailsMap.put("role_name-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("role_name-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("role_Name").toString()+"_,,_"+type);
        		validitionDetailsMap.put("role_name-charLimit", scheduleResourcesTempList);
        	}
        }

        // A missing, null or blank EOC counts as emptyValidation. Its row has no value column,
        // only the details and the type, so it carries one field fewer than the other rows.
        if (propertymap.get("EOC") == null || StringUtils.isEmpty(propertymap.get("EOC").toString().trim())) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("EOC", new HashMap<>());
        	scheduleResourcesTempCountMap.put("emptyValidation", (scheduleResourcesTempCountMap.getOrDefault("emptyValidation", 0) + 1));
        	validationCountScheduleResourcesMap.put("EOC", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("EOC-emptyValidation-count", 0);
        	validitionDetailsMap.put("EOC-emptyValidation-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("EOC-emptyValidation", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+type);
        		validitionDetailsMap.put("EOC-emptyValidation", scheduleResourcesTempList);
        	}
        } else if (propertymap.get("EOC") != null && StringUtils.isNotEmpty(propertymap.get("EOC").toString().trim())
        		&& !Pattern.matches("labor|material|ODC|overhead|subcontract", propertymap.get("EOC").toString())) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("EOC", new HashMap<>());
        	scheduleResourcesTempCountMap.put("notEquals", (scheduleResourcesTempCountMap.getOrDefault("notEquals", 0) + 1));
        	validationCountScheduleResourcesMap.put("EOC", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("EOC-notEquals-count", 0);
        	validitionDetailsMap.put("EOC-notEquals-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("EOC-notEquals", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("EOC").toString()+"_,,_"+type);
        		validitionDetailsMap.put("EOC-notEquals", scheduleResourcesTempList);
        	}
        }

        // Only strictly negative amounts fail, so zero passes. Float.parseFloat throws
        // NumberFormatException on non-numeric text, and that ends the whole check for this
        // assignment; later rules are then not applied. "NaN" parses and compares false, so it
        // passes.
        if (propertymap.get("budget_dollars") != null && StringUtils.isNotEmpty(propertymap.get("budget_dollars").toString().trim()) && Float.parseFloat(propertymap.get("budget_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("budget_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("budget_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("budget_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("budget_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("budget_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("budget_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("budget_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        // This is the same negative-value rule as budget_dollars and follows the same parse
        // behaviour.
        if (propertymap.get("actual_dollars") != null && StringUtils.isNotEmpty(propertymap.get("actual_dollars").toString().trim()) && Float.parseFloat(propertymap.get("actual_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("actual_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("actual_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("actual_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("actual_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("actual_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("actual_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("actual_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("remaining_dollars") != null && StringUtils.isNotEmpty(propertymap.get("remaining_dollars").toString().trim()) && Float.parseFloat(propertymap.get("remaining_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("remaining_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("remaining_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("remaining_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("remaining_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("remaining_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("remaining_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("remaining_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        // The unit fields use the same negative-value rule as the dollar fields.
        if (propertymap.get("budget_units") != null && StringUtils.isNotEmpty(propertymap.get("budget_units").toString().trim()) && Float.parseFloat(propertymap.get("budget_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("budget_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("budget_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("budget_units-lessThan-count", 0);
        	validitionDetailsMap.put("budget_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("budget_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("budget_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("budget_units-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("actual_units") != null && StringUtils.isNotEmpty(propertymap.get("actual_units").toString().trim()) && Float.parseFloat(propertymap.get("actual_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("actual_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("actual_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("actual_units-lessThan-count", 0);
        	validitionDetailsMap.put("actual_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("actual_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("actual_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("actual_units-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("remaining_units") != null && StringUtils.isNotEmpty(propertymap.get("remaining_units").toString().trim()) && Float.parseFloat(propertymap.get("remaining_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("remaining_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("remaining_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("remaining_units-lessThan-count", 0);
        	validitionDetailsMap.put("remaining_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("remaining_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("remaining_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("remaining_units-lessThan", scheduleResourcesTempList);
        	}
        }

        // UOM has a lower limit than the name fields: more than 20 characters fails. As with the
        // other limits, the length is measured on the untrimmed value.
        if (propertymap.get("UOM") != null && StringUtils.isNotEmpty(propertymap.get("UOM").toString().trim()) && propertymap.get("UOM").toString().length() > 20) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("UOM", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("UOM", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("UOM-charLimit-count", 0);
        	validitionDetailsMap.put("UOM-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("UOM-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("UOM").toString()+"_,,_"+type);
        		validitionDetailsMap.put("UOM-charLimit", scheduleResourcesTempList);
        	}
        }
    }
}
