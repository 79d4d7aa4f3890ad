package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.CPPTemplate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

// Helpers that build validation descriptions and routines that count field violations
// for activities and resources.
public class CPPFormatConverter {

	private static final Map<String,String> activityTypeCodes =  new HashMap<>();
	
	private static final Map<String,String> codeNameMap = new HashMap<>();
	
	
	
	/**
	 * Builds a description of a check that counts values not equal to any of the given values.
	 * LinkedHashMap keeps the keys in the order they were put in, so the output order stays fixed.
	 */
	private static Map buildMatchingValuesValidation(String Type,List Values,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check","matching values");
		   validationMap.put("Condition","not equal to");
		   validationMap.put("Values", Values);
		   validationMap.put("Count", count);
	        return validationMap;
	   }
	
	/**
	 * Builds a description of a character-limit check, in the same key order as the
	 * matching-values description.
	 */
	private static Map buildCharLimitValidation(String Type,int limit,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check","character limit");
		   validationMap.put("Condition","exceeds");
		   validationMap.put("Limit", limit);
		   validationMap.put("Count", count);
        return validationMap;
   }
	
	/**
	 * Builds a general check description. Null optional parts are left out entirely instead of
	 * being stored as null, while Type, Check and Count are always present.
	 */
	private static Map buildValidation(String Type,String Check,String CondField,String Condition,List Values,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check",Check);
		   if(CondField != null)
			   validationMap.put("Condition field", CondField);
		   if(Condition != null)
			   validationMap.put("Condition",Condition);
		   if(Values != null)
			   validationMap.put("Values", Values);
	       
	       validationMap.put("Count", count);
       return validationMap;
  }
	
	/**
	 * Counts activity rows that fail the high-float justification rule and the EVT_J_to_task_ID
	 * reference rule. It updates the counts and detail lists in the given maps in place, and
	 * strips activityDetails from every row.
	 */
	private static void validateActivityProperties(List<Map> propertylist,Map<String,Map> validationCountScheduleMap,String activityRemainingEarlyFinish, 
			Map<String,Set> projectActivityIdsMap, Map<String, Object> projectValiditionDetailsMap, 
			Map<String, Object> baselineValiditionDetailsMap, CPPTemplate template) throws PhoenixException {
		//High Lag, float_total,justification_float_high and EVT_J_to_task_ID Validation
		float HighFloatValue = 0 ;
		// HighFloatValue stays 0 when no early finish is given, and the float check below is then
		// skipped for every row, since it also requires activityRemainingEarlyFinish.
		if(null != activityRemainingEarlyFinish) {
		HighFloatValue = daysBetweenDates(activityRemainingEarlyFinish, 
				template.getCPPStatusDate());
		}
		for (Map<String, Object> propertymap : propertylist) {

			// Counted only when a remaining early finish was supplied, there is no high-float
			// justification, and float_total is a non-blank number greater than HighFloatValue.
			// Each row is counted once per failing rule, so one activity can add to both this rule
			// and the EVT_J_to_task_ID rule.
			if(null != propertymap.get("float_total") && null != activityRemainingEarlyFinish && 
					(
							null == propertymap.get("justification_float_high") ||
							
							StringUtils.isEmpty(propertymap.get("justification_float_high").toString().trim())
							
					) &&
					propertymap.get("float_total") != null &&
					StringUtils.isNotEmpty(propertymap.get("float_total").toString().trim()) &&
					Float.parseFloat(propertymap.get("float_total").toString()) > HighFloatValue) {
				
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("justification_float_high",
						new HashMap<>());
				
				scheduleTempCountMap.put("greaterThan", scheduleTempCountMap.getOrDefault("greaterThan", 0)+1);

				validationCountScheduleMap.put("justification_float_high", scheduleTempCountMap);
				
				String scheduleType =  propertymap.get("schedule_type").toString();
				
				// The default is a placeholder made only of "_,,_" separators, so a row without
				// details still yields a string with the same field layout as a filled one.
				String activityDetails = propertymap.getOrDefault("activityDetails", "_,,__,,__,,__,,__,,__,,_").toString();
				
				// Rows whose schedule_type is "FC" are reported under the project details map;
				// every other value, null excepted, goes to the baseline map. A row without
				// schedule_type throws on the toString call above.
				if(scheduleType.equals("FC")) {
					Integer scheduleTempCount = (Integer) projectValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan-count", 0);
					scheduleTempCount = scheduleTempCount+1;
					projectValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan-count",scheduleTempCount);
					
					// The running count keeps growing past 20, but only the first 20 offenders are
					// kept as detail strings, so the "-count" entry can be larger than the list
					// length.
					if(scheduleTempCount <= 20) {
					ArrayList scheduleTempList = (ArrayList) projectValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan", new ArrayList<>());
					scheduleTempList.add(activityDetails+"_,,_"+"Project");
					projectValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan",scheduleTempList);
					}
					
				}else {
					Integer scheduleTempCount = (Integer) baselineValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan-count", 0);
					scheduleTempCount = scheduleTempCount+1;
					baselineValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan-count",scheduleTempCount);
					
					if(scheduleTempCount <= 20) {
					ArrayList scheduleTempList = (ArrayList) baselineValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan", new ArrayList<>());
					scheduleTempList.add(activityDetails+"_,,_"+"Baseline");
					baselineValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan",scheduleTempList);
					}
					
				}
				
			}
		  
			
		     	// A reference fails when it points at the activity's own task_ID or at an id
		     	// missing from its subproject's id set. projectActivityIdsMap must hold an entry
		     	// for every subproject_ID that carries a non-blank reference, or the contains call
		     	// throws.
		     	if(null != propertymap.get("EVT_J_to_task_ID") &&
		    		 StringUtils.isNotEmpty(propertymap.get("EVT_J_to_task_ID").toString().trim()) &&
		     			(propertymap.get("task_ID").equals(propertymap.get("EVT_J_to_task_ID")) ||
		     				    !projectActivityIdsMap.get(propertymap.get("subproject_ID")).contains(propertymap.get("EVT_J_to_task_ID")))) {
		     		
		     		Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("EVT_J_to_task_ID",
							new HashMap<>());
		     		
		     		scheduleTempCountMap.put("notEquals", scheduleTempCountMap.getOrDefault("notEquals", 0)+1);

		     		validationCountScheduleMap.put("EVT_J_to_task_ID", scheduleTempCountMap);
		     		
		     		String scheduleType =  propertymap.get("schedule_type").toString();
		     		
		     		String activityDetails = propertymap.getOrDefault("activityDetails", "_,,__,,__,,__,,__,,__,,_").toString();
		     		
		     		if(scheduleType.equals("FC")) {
		     			
		     			Integer scheduleTempCount = (Integer) projectValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals-count", 0);
		     			scheduleTempCount = scheduleTempCount+1;
		     			projectValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals-count",scheduleTempCount);
		     			
		     			if(scheduleTempCount <= 20) {
		     			ArrayList scheduleTempList = (ArrayList) projectValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals", new ArrayList<>());
		     			scheduleTempList.add(activityDetails+"_,,_"+propertymap.get("EVT_J_to_task_ID")+"_,,_"+"Project");
		     			projectValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals",scheduleTempList);
		     			}
		     			
		     		}else {
		     			Integer scheduleTempCount = (Integer) baselineValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals-count", 0);
		     			scheduleTempCount = scheduleTempCount+1;
		     			baselineValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals-count",scheduleTempCount);
		     			
		     			if(scheduleTempCount <= 20) {
		     			ArrayList scheduleTempList = (ArrayList) baselineValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals", new ArrayList<>());
		     			scheduleTempList.add(activityDetails+"_,,_"+propertymap.get("EVT_J_to_task_ID")+"_,,_"+"Baseline");
		     			baselineValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals",scheduleTempList);
		     			}
		     			
		     		}
		     		
				}
		     	
		     	
		     	// activityDetails is only needed for the detail strings above, so it is removed
		     	// from each row once both checks have run.
		     	propertymap.remove("activityDetails");
			
		}
		
		Map<String, Float> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("highLagValue",
				new HashMap<>());
		// The high-lag threshold is a tenth of the float threshold; for a HighFloatValue of 30
		// days it is 3.0. It is written once after the loop, even when the list is empty.
		scheduleTempCountMap.put("highLag",HighFloatValue*0.1f);
		validationCountScheduleMap.put("highLagValue", scheduleTempCountMap);

	}

	
	/**
	 * Counts resource and role names shared by more than one id, and calendar names longer than 50
	 * characters. Afterwards each detail entry holds a joined string.
	 */
	private static void validateResourceFields(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Map> validationCountScheduleResourcesMap, Map<String,Set> resourceNameResourceIdMap,
			Map<String,Set> roleNameRoleIdMap, Map<String, String> resourceIdCalendarNameMap) {
		
		
        //Unique Validation for resource name,role name and char limit validation for calendar name
		fieldvalidationDetailsMap.put("resource_name-unique-count", 0);
		// The count and list are reset here, so values left in the map by an earlier call are
		// discarded rather than added to.
		fieldvalidationDetailsMap.put("resource_name-unique", new ArrayList<>());
		
        for (String resourceName : resourceNameResourceIdMap.keySet()) {
            Set<String> resourceIdSet = resourceNameResourceIdMap.get(resourceName);
            // A name is a duplicate when it maps to more than one id, and every id sharing that
            // name is counted. For example, one name used by three resources adds 3.
            if (resourceIdSet.size() > 1) {
                for(String resourceId : resourceIdSet) {
                	 Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_name",
     						new HashMap<>());
     	             scheduleResourcesTempCountMap.put("unique", scheduleResourcesTempCountMap.getOrDefault("unique", 0)+1);
     	             validationCountScheduleResourcesMap.put("resource_name", scheduleResourcesTempCountMap);
                	 
                	 Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap.getOrDefault("resource_name-unique-count", 0);
     				 scheduleResourcesTempCount = scheduleResourcesTempCount+1;
     				 fieldvalidationDetailsMap.put("resource_name-unique-count",scheduleResourcesTempCount);
     				  
     				 if(scheduleResourcesTempCount <= 20) {
     				 ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_name-unique", new ArrayList<>());
     				 scheduleResourcesTempList.add(resourceId+"_,,_"+resourceName);
     				 fieldvalidationDetailsMap.put("resource_name-unique", scheduleResourcesTempList);
     				 }
                }
            }
        }
        
        // The list is replaced by a single string of "id_,,_name" items joined with "_;;_". With
        // no duplicates this is an empty string, so after this call the key holds a String, not a
        // list.
        fieldvalidationDetailsMap.put("resource_name-unique", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_name-unique", new ArrayList<>())));
        
        
        fieldvalidationDetailsMap.put("role_name-unique-count", 0);
		fieldvalidationDetailsMap.put("role_name-unique", new ArrayList<>());
		
		for (String roleName : roleNameRoleIdMap.keySet()) {
			Set<String> roleIdSet = roleNameRoleIdMap.get(roleName);
			if (roleIdSet.size() > 1) {
				for (String roleId : roleIdSet) {
					Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap
							.getOrDefault("role_name", new HashMap<>());
					scheduleResourcesTempCountMap.put("unique",
							scheduleResourcesTempCountMap.getOrDefault("unique", 0) + 1);
					validationCountScheduleResourcesMap.put("role_name", scheduleResourcesTempCountMap);

					Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap
							.getOrDefault("role_name-unique-count", 0);
					scheduleResourcesTempCount = scheduleResourcesTempCount + 1;
					fieldvalidationDetailsMap.put("role_name-unique-count", scheduleResourcesTempCount);

					if (scheduleResourcesTempCount <= 20) {
						ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap
								.getOrDefault("role_name-unique", new ArrayList<>());
						scheduleResourcesTempList.add(roleId+"_,,_"+roleName);
						fieldvalidationDetailsMap.put("role_name-unique", scheduleResourcesTempList);
					}
				}
			}
		}
		
		fieldvalidationDetailsMap.put("role_name-unique", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("role_name-unique", new ArrayList<>())));
		
		
		fieldvalidationDetailsMap.put("resource_calendar_name-charLimit-count", 0);
		fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", new ArrayList<>());
		for (String resourceId : resourceIdCalendarNameMap.keySet()) {
			String calendarName = resourceIdCalendarNameMap.get(resourceId);
			// The limit is more than 50 characters, so a name of exactly 50 passes. Null calendar
			// names are skipped.
			if (calendarName != null && calendarName.length() > 50) {
				Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap
						.getOrDefault("calendar_name", new HashMap<>());
				scheduleResourcesTempCountMap.put("charLimit",
						scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1);

				validationCountScheduleResourcesMap.put("calendar_name",
						scheduleResourcesTempCountMap);

				Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap
						.getOrDefault("resource_calendar_name-charLimit-count", 0);
				scheduleResourcesTempCount = scheduleResourcesTempCount + 1;
				fieldvalidationDetailsMap.put("resource_calendar_name-charLimit-count",
						scheduleResourcesTempCount);
				
				 if (scheduleResourcesTempCount <= 20) {
				ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap
						.getOrDefault("resource_calendar_name-charLimit", new ArrayList<>());
				scheduleResourcesTempList.add(resourceId+"_,,_"+calendarName);
				fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", scheduleResourcesTempList);
				 }
			}
		}
		
		 fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_calendar_name-charLimit", new ArrayList<>())));
        
	}
	
	
	 public static String getValueofActivityCodeorActivityUDF(Map activityCodeTypeMap, Map activityUdfTypeMap, String key)
	  {
	     // The key is expected in the form "<prefix>_<id>". Only the first segment after the
	     // prefix is used, so an id that contains "_" is cut short. A key with no "_" throws on
	     // keyArr[1] when the prefix matches.
	     String[] keyArr = key.split("_");
	     String value = null;
	     // The prefix match ignores case. An unknown prefix, or an id missing from its map,
	     // returns null.
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = (String) activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = (String) activityUdfTypeMap.get(keyArr[1]);
	         }
	     }
	     
	     return value;
	  }
	 
	 /**
	  * Works like the plain activity lookup, with a WBS-level UDF fallback.
	  */
	 public static String getValueofActivityCodeorActivityUDForWBSUDF(Map<String, String> activityCodeTypeMap, Map<String, String> activityUdfTypeMap,
			 Map<String, Map<String, String>> wbsBasedUDFTypeMap, Map<String, String> activityPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityUdfTypeMap.get(keyArr[1]);
	         }
	    	 else if (wbsBasedUDFTypeMap.containsKey(activityPropertyMap.get("WBSObjectId")))
	    	 {
	    		 Map wbsUDFTypeMap = wbsBasedUDFTypeMap.get(activityPropertyMap.get("WBSObjectId"));
	    		 if(wbsUDFTypeMap.containsKey(keyArr[1]))
	    		 {
	    			 value = (String) wbsUDFTypeMap.get(keyArr[1]);
	    		 }
	    	 }
	     }
	     
	     return value;
	  }
	 
	 public static String getValueofActivityCodeorActivityUDForNotebookTopic(Map<String, String> activityCodeTypeMap, Map<String, String> activityUdfTypeMap,
			 Map<String, Map<String, String>> activityNotebookTopicMap, Map<String, String> activityPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityUdfTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("ActivityNotebookTopic"))
	     {
	    	// Notebook topics are looked up per activity through its ObjectId, and then by topic
	    	// id.
	    	if (activityNotebookTopicMap.containsKey(activityPropertyMap.get(
					"ObjectId"))) {
				Map topicObjIdtoNoteMap = activityNotebookTopicMap.get(activityPropertyMap.get(
					"ObjectId"));
	    		 if(topicObjIdtoNoteMap.containsKey(keyArr[1]))
	    		 {
	    			 // strip markup tags from the notebook text
	    			 value = ((String) topicObjIdtoNoteMap.get(keyArr[1])).replaceAll("\\<.*?>", ""); 
	    		 }
			}
	     }
	     
	     return value;
	  }
	 
	 /**
	  * Resolves an assignment code, resource code, or assignment or resource UDF from a prefixed
	  * key, and returns null when nothing matches.
	  */
	 public static String getValueofAssignCodeORResourceCodeORAssignUdfORResourceUdf(Map<String, String> assignCodeTypeMap,
			 Map<String, Map<String, String>> resourceBasedCodeTypeMap, Map<String, String> assignUdfTypeMap,
			 Map<String, Map<String, String>> resourceBasedUDFTypeMap, Map<String, String> assignPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("AssignmentCode"))
	     {
	    	 if (assignCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = assignCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("ResourceCode"))
	     {
	    	 // Resource codes are looked up through the assignment's ResourceObjectId. An
	    	 // assignment with no matching resource entry returns null.
	    	 if (resourceBasedCodeTypeMap.containsKey((assignPropertyMap.get("ResourceObjectId"))))
	    	 {
	    		 Map resourceCodeTypeMap = resourceBasedCodeTypeMap.get(assignPropertyMap.get("ResourceObjectId"));
	    		 if(resourceCodeTypeMap.containsKey(keyArr[1]))
	    		 {
	    			 value = (String) resourceCodeTypeMap.get(keyArr[1]);
	    		 }
	    	 }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 // Assignment UDFs take priority over the UDFs of the assigned resource.
	    	 if (assignUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = assignUdfTypeMap.get(keyArr[1]);
	         }
	    	 else if(resourceBasedUDFTypeMap.containsKey(assignPropertyMap.get("ResourceObjectId")))
	    	 {
	    		 Map resourceUDFTypeMap = resourceBasedUDFTypeMap.get(assignPropertyMap.get("ResourceObjectId"));
	    		 if(resourceUDFTypeMap.containsKey(keyArr[1])) {
	    			 value = (String) resourceUDFTypeMap.get(keyArr[1]);
	    		 }
	    		 
	    	 }
	     }
	     
	     return value;
	  }
	 
	 
	 
}
