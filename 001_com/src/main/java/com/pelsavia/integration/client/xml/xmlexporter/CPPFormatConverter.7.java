package com.pelsavia.integration.client.xml.xmlexporter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class CPPFormatConverter {
	
    /**
     * Static and shared by every caller of this class.
     */
    private static final Map<String, String> activityTypeCodes = new HashMap<>();
    
    /**
     * Static and shared by every caller of this class.
     */
    private static final Map<String, String> eocByResourceType = new HashMap<>();

	/**
	 * Runs every field rule for one activity and records failures in two caller-owned maps, so
	 * totals build up across calls. validationCountScheduleMap holds field -> rule -> count.
	 * validitionDetailsMap holds a running total under "<field>-<rule>-count" and up to 20 detail
	 * strings under "<field>-<rule>". Each rule is checked on its own, so one activity can add to
	 * several rules, even for the same field.
	 */
	private static void validateActivityProperties(Map<String, Object> propertymap,
			Map<String, Map> validationCountScheduleMap, Map<String, String> activityPropertyMap,
			Map<String, Float> activityLagMap, Set<String> activityAssignmentSet,
			Map<String, Object> validitionDetailsMap, String projectShortName, String type,
			boolean isActivityCalendar) {

		// Detail prefix shared by every rule: project, Id, Name, start and finish, joined by
		// "_,,_". Each rule appends the offending value and/or type with the same separator, so
		// any reader must split on "_,,_". Missing Id or Name entries show as "null".
		String activityDetails = projectShortName + "_,,_" + activityPropertyMap.get("Id") + "_,,_"
				+ activityPropertyMap.get("Name") + "_,,_" + formatDateDisplay(activityPropertyMap.get("StartDate"))
				+ "_,,_" + formatDateDisplay(activityPropertyMap.get("FinishDate"));

		// Stored back on propertymap so later steps can reuse the same prefix for this activity.
		propertymap.put("activityDetails", activityDetails);

		// Validate SubType
		if (propertymap.get("subtype") != null
				&& !StringUtils.isEmpty((String) propertymap.get("subtype").toString().trim())) {

			// SubType - NOT EQUALS
			if (!(Pattern.matches("SVT|ZBA", propertymap.get("subtype").toString()))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				// The inner map from getOrDefault is new and detached when the field has no entry
				// yet. The put on the next line is what stores it, so keep both steps.
				scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-notEquals-count", 0);
				// The running total keeps growing past 20. Only the detail list stops, so 25
				// failures leave a count of 25 and 20 detail strings.
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-notEquals-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					// The unchecked cast assumes nothing else has stored a non-ArrayList under
					// this key. Otherwise a ClassCastException is thrown here.
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-notEquals", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-notEquals", scheduleTempList);

				}
			}

			// SubType - VALUE CONDITIONAL
			if (("SVT".equals(propertymap.get("subtype").toString()))
					&& (propertymap.get("milestone_level") != null
							&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim()))
					&& (StringUtils.isNumeric(propertymap.get("milestone_level").toString())
							&& propertymap.get("milestone_level").toString().length() == 3
							&& !(propertymap.get("milestone_level").toString().equals(("138")))
							&& !(propertymap.get("milestone_level").toString().equals(("139")))
							&& ((propertymap.get("milestone_level").toString().charAt(0) == '1')
									|| propertymap.get("milestone_level").toString().charAt(0) == '7'))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				scheduleTempCountMap.put("valueConditional",
						(Integer) scheduleTempCountMap.getOrDefault("valueConditional", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-valueConditional-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-valueConditional-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-valueConditional", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-valueConditional", scheduleTempList);

				}
			}

			// SubType - No Assignment
			if ((Pattern.matches("SVT|ZBA", propertymap.get("subtype").toString()))
					&& (activityAssignmentSet.contains((String) activityPropertyMap.get("ObjectId")))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				scheduleTempCountMap.put("noAssignmentConditional",
						(Integer) scheduleTempCountMap.getOrDefault("noAssignmentConditional", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-noAssignmentConditional-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-noAssignmentConditional-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-noAssignmentConditional", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-noAssignmentConditional", scheduleTempList);

				}
			}

		}

		// Validate Milestone_level
		// Value Validation
		if ((propertymap.get("milestone_level") != null
				&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim()))
				&& ((!StringUtils.isNumeric(propertymap.get("milestone_level").toString()))
						|| (propertymap.get("milestone_level").toString().length() != 3)
						|| isValidMilestoneLevel(((String) propertymap.get("milestone_level").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level-notEquals", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("milestone_level").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level-notEquals", scheduleTempList);

			}

		}

		// Specific Milestone Check
		if (propertymap.get("milestone_level") != null
				&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim())
				&& ("170".equals(propertymap.get("milestone_level").toString())
						|| "175".equals(propertymap.get("milestone_level").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level", new HashMap<>());
			// The total is raised first, then exactly one of the FC or BL sub-counters. The two
			// sub-counters therefore always add up to specificMilestone.
			scheduleTempCountMap.put("specificMilestone",
					(Integer) scheduleTempCountMap.getOrDefault("specificMilestone", 0) + 1);
			validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);

			// type must not be null or this throws. "Project" in any letter case goes to FC and
			// every other type goes to BL.
			if (type.equalsIgnoreCase("Project")) {
				// Re-reads the map that was just stored, so it is the same instance and the
				// increments land together.
				scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("milestone_level", new HashMap<>());
				scheduleTempCountMap.put("specificMilestone-FC",
						(Integer) scheduleTempCountMap.getOrDefault("specificMilestone-FC", 0) + 1);
				validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);
			}

			else {

				scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("milestone_level", new HashMap<>());
				scheduleTempCountMap.put("specificMilestone-BL",
						(Integer) scheduleTempCountMap.getOrDefault("specificMilestone-BL", 0) + 1);
				validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);
			}

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level-specificMilestone-count", 0);
			// The detail count and list are shared by FC and BL. A reader cannot split the 20
			// examples by type without parsing the trailing type field.
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level-specificMilestone-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level-specificMilestone", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("milestone_level").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level-specificMilestone", scheduleTempList);

			}

		}

		// Validate Milestone Level Description
		if (propertymap.get("milestone_level_description") != null
				&& !StringUtils
						.isEmpty((String) propertymap.get("milestone_level_description").toString().trim())
				&& propertymap.get("milestone_level_description").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level_description", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("milestone_level_description", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level_description-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level_description-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level_description-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("milestone_level_description").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level_description-charLimit", scheduleTempList);

			}

		}

		// Validate WBS_ID
		// Empty Validation
		if (propertymap.get("WBS_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("WBS_ID").toString().trim())) {

			// CharLimit
			if (propertymap.get("WBS_ID").toString().length() > 50) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("WBS_ID", new HashMap<>());
				scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
				validationCountScheduleMap.put("WBS_ID", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("WBS_ID-charLimit-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("WBS_ID-charLimit-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("WBS_ID-charLimit", new ArrayList<String>());

					scheduleTempList.add(
							activityDetails + "_,,_" + propertymap.get("WBS_ID").toString() + "_,,_" + type);
					validitionDetailsMap.put("WBS_ID-charLimit", scheduleTempList);

				}

			}

		} else {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("WBS_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("WBS_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("WBS_ID-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("WBS_ID-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("WBS_ID-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("WBS_ID-emptyValidation", scheduleTempList);

			}

		}

		// Validate Justification_WBS
		// Empty Validation
		if ((propertymap.get("WBS_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("WBS_ID").toString().trim()))
				&& !(Pattern.matches("WP|PP WBS", propertymap.get("WBS_ID").toString()))
				&& ((propertymap.get("justification_WBS") == null
						|| StringUtils.isEmpty((String) propertymap.get("justification_WBS").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_WBS", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("justification_WBS", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_WBS-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_WBS-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_WBS-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_WBS-emptyValidation", scheduleTempList);

			}

		}

		// Validate CAM
		// Empty Validation
		if (propertymap.get("CAM") != null && !StringUtils.isEmpty((String) propertymap.get("CAM").toString().trim())) {

			// Special Characters Validation
			if (!(Pattern.matches("[A-Za-z0-9'-_ ]+", propertymap.get("CAM").toString()))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("CAM", new HashMap<>());
				scheduleTempCountMap.put("specialCharacters",
						(Integer) scheduleTempCountMap.getOrDefault("specialCharacters", 0) + 1);
				validationCountScheduleMap.put("CAM", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("CAM-specialCharacters-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("CAM-specialCharacters-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("CAM-specialCharacters", new ArrayList<String>());

					scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("CAM").toString() + "_,,_" + type);
					validitionDetailsMap.put("CAM-specialCharacters", scheduleTempList);

				}

			}

		} else {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("CAM", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("CAM", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("CAM-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("CAM-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("CAM-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("CAM-emptyValidation", scheduleTempList);

			}

		}

		// Char Limit Validation
		if (propertymap.get("CAM") != null && !StringUtils.isEmpty((String) propertymap.get("CAM").toString().trim())
				&& propertymap.get("CAM").toString().length() > 100) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("CAM", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("CAM", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("CAM-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("CAM-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("CAM-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("CAM").toString() + "_,,_" + type);
				validitionDetailsMap.put("CAM-charLimit", scheduleTempList);

			}

		}

		// Validate EVT
		// Not Equals Validation
		if ((propertymap.get("EVT") != null && !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim()))
				&& (!(Pattern.matches("[A-P]|NA", (String) propertymap.get("EVT").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("EVT", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("EVT-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("EVT").toString() + "_,,_" + type);
				validitionDetailsMap.put("EVT-notEquals", scheduleTempList);

			}

		}

		// EVT - Justification Empty Validation

		if ((propertymap.get("EVT") != null && !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim()))
				&& (Pattern.matches("B|G|H|J|L|M|N|O|P", (String) propertymap.get("EVT").toString().trim()))
				&& ((propertymap.get("justification_EVT") == null
						|| StringUtils.isEmpty((String) propertymap.get("justification_EVT").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_EVT", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_EVT", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_EVT-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_EVT-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_EVT-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_EVT-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate EVT_J_to_task_ID
		// Empty Validation
		if (((propertymap.get("EVT_J_to_task_ID") == null
				|| StringUtils.isEmpty((String) propertymap.get("EVT_J_to_task_ID").toString().trim())))
				&& (propertymap.get("EVT") != null
						&& !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim())
						&& ((String) propertymap.get("EVT").toString().trim()).equals("J"))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_to_task_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("EVT_J_to_task_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("EVT_J_to_task_ID-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_to_task_ID-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_to_task_ID-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_to_task_ID-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate EVT_J_pct
		// Empty Validation
		if (((propertymap.get("EVT_J_pct") == null
				|| StringUtils.isEmpty((String) propertymap.get("EVT_J_pct").toString().trim())))
				&& (propertymap.get("EVT") != null
						&& !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim())
						&& ((String) propertymap.get("EVT").toString().trim()).equals("J"))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_pct", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("EVT_J_pct", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("EVT_J_pct-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_pct-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_pct-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_pct-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validity Percentage Value
		if ((propertymap.get("EVT_J_pct") != null
				&& !StringUtils.isEmpty((String) propertymap.get("EVT_J_pct").toString().trim()))
				&& isPercentInvalid((String) propertymap.get("EVT_J_pct").toString().trim())) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_pct", new HashMap<>());
			scheduleTempCountMap.put("NotInRange", (Integer) scheduleTempCountMap.getOrDefault("NotInRange", 0) + 1);
			validationCountScheduleMap.put("EVT_J_pct", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("EVT_J_pct-NotInRange-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_pct-NotInRange-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_pct-NotInRange", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("EVT_J_pct").toString() + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_pct-NotInRange", scheduleTempList);

			}

		}

		// Validate Justification_lag
		// Empty Validation
		if ((propertymap.get("justification_lag") == null
				|| StringUtils.isEmpty((String) propertymap.get("justification_lag").toString().trim()))
				&& (activityLagMap.get((String) activityPropertyMap.get("ObjectId")) != null
						&& activityLagMap.get((String) activityPropertyMap.get("ObjectId")) > 0)) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_lag", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_lag", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_lag-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_lag-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_lag-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_lag-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate RMT_ID
		// Both risk_ID and RMT_ID Populated Validation
		if ((propertymap.get("risk_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("risk_ID").toString().trim()))
				&& ((propertymap.get("RMT_ID") != null
						&& !StringUtils.isEmpty((String) propertymap.get("RMT_ID").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RMT_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("RMT_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RMT_ID-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RMT_ID-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RMT_ID-emptyValidation", new ArrayList<String>());

				// The two values are joined with no separator between them, e.g. "R1" and "M2" are
				// stored as "R1M2".
				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("risk_ID").toString()
						+ propertymap.get("RMT_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("RMT_ID-emptyValidation", scheduleTempList);

			}

		}

		// Validate Risk ID
		// CharLimit Validation
		if ((propertymap.get("risk_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("risk_ID").toString().trim()))
				&& propertymap.get("risk_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("risk_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("risk_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("risk_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("risk_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("risk_ID-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("risk_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("risk_ID-charLimit", scheduleTempList);

			}

		}

		// Validate RMT_ID
		// CharLimit Validation
		if ((propertymap.get("RMT_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("RMT_ID").toString().trim()))
				&& propertymap.get("RMT_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RMT_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("RMT_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RMT_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RMT_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RMT_ID-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("RMT_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("RMT_ID-charLimit", scheduleTempList);

			}

		}

		// Validate PC_type
		// Not Equals Validation
		if ((propertymap.get("PC_type") != null
				&& !StringUtils.isEmpty((String) propertymap.get("PC_type").toString().trim()))
				&& !(Pattern.matches("duration|physical|units", propertymap.get("PC_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("PC_type", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("PC_type", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("PC_type-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("PC_type-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("PC_type-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("PC_type").toString() + "_,,_" + type);
				validitionDetailsMap.put("PC_type-notEquals", scheduleTempList);

			}

		}

		// Validate justification_constraint_hard
		// Not Equals Validation
		if ((propertymap.get("justification_constraint_hard") != null
				&& !StringUtils.isEmpty((String) propertymap.get("justification_constraint_hard").toString().trim()))
				&& (propertymap.get("constraint_type") != null
						&& !StringUtils.isEmpty((String) propertymap.get("constraint_type").toString().trim()))
				&& !(Pattern.matches("CS_MANDSTART|CS_MSO|CS_MSOB|CS_MANDFIN|CS_MEO|CS_MEOB",
						propertymap.get("constraint_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_hard", new HashMap<>());
			// The count uses the justification's field name as its key, and the detail records the
			// justification text, not the constraint type.
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_hard", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_hard-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_hard-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_hard-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("justification_constraint_hard").toString() + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_hard-notEquals", scheduleTempList);

			}

		}

		// Validate justification_constraint_soft
		// Not Equals Validation
		if ((propertymap.get("justification_constraint_soft") != null
				&& !StringUtils.isEmpty((String) propertymap.get("justification_constraint_soft").toString().trim()))
				&& (propertymap.get("constraint_type") != null
						&& !StringUtils.isEmpty((String) propertymap.get("constraint_type").toString().trim()))
				&& !(Pattern.matches("CS_MSOA|CS_ALAP|CS_MEOA", propertymap.get("constraint_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_soft", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_soft", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_soft-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_soft-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_soft-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("justification_constraint_soft").toString() + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_soft-notEquals", scheduleTempList);

			}

		}

		// Validate Secondary Constraint
		// Empty Validation
		if ((StringUtils.isNotEmpty(activityPropertyMap.get("SecondaryConstraintDate"))
				|| StringUtils.isNotEmpty(activityPropertyMap.get("SecondaryConstraintType")))
				&& (propertymap.get("justification_constraint_secondary") == null
						|| StringUtils
								.isEmpty((String) propertymap.get("justification_constraint_secondary").toString().trim()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_secondary", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_secondary", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_secondary-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_secondary-emptyValidationConditional-count",
					scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_secondary-emptyValidationConditional",
								new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_secondary-emptyValidationConditional",
						scheduleTempList);

			}

		}

		// Validate HDV_CI_ID
		// CharLimit Validation
		if ((propertymap.get("HDV_CI_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("HDV_CI_ID").toString().trim()))
				&& propertymap.get("HDV_CI_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("HDV_CI_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("HDV_CI_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("HDV_CI_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("HDV_CI_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("HDV_CI_ID-charLimit", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("HDV_CI_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("HDV_CI_ID-charLimit", scheduleTempList);

			}

		}

		// Validate RPG
		// Not Equals Validation
		if ((propertymap.get("RPG") != null
				&& !org.apache.commons.lang3.StringUtils.isEmpty((String) propertymap.get("RPG").toString().trim()))
				&& !(Pattern.matches("Y|N", propertymap.get("RPG").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RPG", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("RPG", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RPG-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RPG-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RPG-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("RPG").toString() + "_,,_" + type);
				validitionDetailsMap.put("RPG-notEquals", scheduleTempList);

			}

		}

		// Validate Calendar Name
		// CharLimit Validation
		if ((propertymap.get("calendar_name") != null
				&& !org.apache.commons.lang3.StringUtils.isEmpty((String) propertymap.get("calendar_name").toString().trim()))
				&& propertymap.get("calendar_name").toString().length() > 50 && isActivityCalendar) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("calendar_name", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("calendar_name", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("calendar_name-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("calendar_name-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("calendar_name-charLimit", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("calendar_name").toString() + "_,,_" + type);
				validitionDetailsMap.put("calendar_name-charLimit", scheduleTempList);

			}

		}

	}

}
