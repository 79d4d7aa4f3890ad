package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Combines project and baseline validation results for export. Each check becomes a pair of count
 * entries ("-FC" and "-BL") plus one joined detail string limited to 20 entries.
 */
public class CPPFormatConverter {

	/**
	 * Static maps are shared by all callers of the class. HashMap is not synchronized, so
	 * concurrent writes need outside locking.
	 */
	private static final Map<String, String> activityTypeCodes = new HashMap<>();

	private static final Map<String, String> codeNameMap = new HashMap<>();

	private static final Map<String, String> validationCodes = new HashMap<>();

	/**
	 * This method collects all the count and details of
	 * each type of validation check performed on the field. 
	 * 
	 * @param fieldvalidationDetailsMap: Holds all the data required for CPP.
	 * @param projectValiditionDetailsMap: Holds all the project specific validations.
	 * @param baselineValiditionDetailsMap: Hods all the baseline specific validations.
	 * 
	 */
	private static void collectValidationDetails(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// Add the validations to the Details map from Project and Baseline maps.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-notEquals-count");
		// Each count key is the detail key plus "-count". Adding a check means adding both a
		// putFieldCounts line here and a matching mergeValidationDetails line below, or one side
		// will be absent from the result map.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-valueConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-noAssignmentConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-specificMilestone-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level_description-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_WBS-emptyValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-specialCharacters-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EVT-emptyValidationConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-emptyValidationConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-emptyValidationConditional-count");
		// The key spelling "NotInRange" is case-sensitive. It differs from "notInRange" used for
		// the EU checks, and it must match the source map key exactly, or the count reads as 0.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-NotInRange-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_float_high-emptyValidationGreaterThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_lag-emptyValidationConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-emptyValidation-count");
		// The count keys name both "risk_ID" and "RMT_ID". Each key is copied only if it exists
		// under that exact spelling in the source maps; otherwise it is written as 0.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"risk_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"PC_type-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_hard-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_soft-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_secondary-emptyValidationConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"HDV_CI_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RPG-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"calendar_name-charLimit-count");

		// The detail keys have no "-count" suffix, so they never overwrite the count entries
		// written above, whose keys end in "-count-FC" or "-count-BL".
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-valueConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-noAssignmentConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-specificMilestone");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level_description-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_WBS-emptyValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-specialCharacters");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EVT-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-NotInRange");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_float_high-emptyValidationGreaterThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_lag-emptyValidationConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"risk_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"PC_type-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_hard-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_soft-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_secondary-emptyValidationConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"HDV_CI_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RPG-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"calendar_name-charLimit");
	}

	/**
	 * This method collects all the count and details of
	 * each type of validation check performed on the field. 
	 * 
	 * @param fieldvalidationDetailsMap: Holds all the data required for CPP.
	 * @param projectValiditionDetailsMap: Holds all the project specific validations.
	 * @param baselineValiditionDetailsMap: Hods all the baseline specific validations.
	 * 
	 */
	private static void collectResourceValidations(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// The resource checks use the same count-then-detail pattern as collectValidationDetails.
		// They write into the same kind of result map, so key names must not collide with the
		// activity check keys.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_name-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"role_name-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-notEquals-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_dollars-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_dollars-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_dollars-lessThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_units-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_units-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_units-lessThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"UOM-charLimit-count");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_name-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"role_name-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-notEquals");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_dollars-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_dollars-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_dollars-lessThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_units-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_units-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_units-lessThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"UOM-charLimit");
	}

	/**
	 * Collects the EU page checks: format of the min, likely and max days, the min and likely
	 * range checks, and the conditional EU justification. Counts are written first, then merged
	 * details, into fieldvalidationDetailsMap.
	 */
	private static void collectEuValidations(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// EU page validations: min, likely and max days and the EU justification.

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-formatValidation-count");

		// Only EU_min_days has a greaterThan check and only EU_likely_days a notInRange check.
		// EU_max_days is checked for format alone.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-greaterThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-formatValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-notInRange-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_max_days-formatValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EU-emptyValidationConditional-count");

		// Detail lists use the same keys as the counts above without "-count". Each is trimmed to
		// 20 entries and joined by "_;;_".
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-greaterThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-notInRange");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_max_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EU-emptyValidationConditional");

	}

	/**
	 * Puts the project ("-FC") and baseline ("-BL") counts of a field into
	 * fieldvalidationDetailsMap, using 0 where a count is missing.
	 */
	private static void putFieldCounts(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// Counts are stored under "<field>-count" keys and must be Integer; any other number type
		// throws ClassCastException. A missing count is written as 0, so both the "-FC" and "-BL"
		// keys always exist after this call.
		Integer projectMapCount = (Integer) projectValiditionDetailsMap.getOrDefault(field, 0);
		Integer baselineMapCount = (Integer) baselineValiditionDetailsMap.getOrDefault(field, 0);
		// Project counts go under the "-FC" suffix and baseline counts under "-BL". The result map
		// never holds the bare count key.
		fieldvalidationDetailsMap.put(field + "-FC", projectMapCount);
		fieldvalidationDetailsMap.put(field + "-BL", baselineMapCount);
	}

	/**
	 * Merges the project and baseline detail lists of a field into one string
	 * joined by "_;;_". At most 20 entries are kept: 10 from each list when both
	 * have more than 10, otherwise all of the shorter list and the rest from the
	 * longer one.
	 * 
	 * @param fieldvalidationDetailsMap
	 * @param projectValiditionDetailsMap
	 * @param baselineValiditionDetailsMap
	 * @param field
	 */

	private static void mergeValidationDetails(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// The raw-typed cast assumes the entry under the field name is an ArrayList; any other
		// type throws ClassCastException. A missing key gives an empty list, so a field absent
		// from both maps still gets an entry.
		ArrayList projectDetailsList = (ArrayList) projectValiditionDetailsMap.getOrDefault(field, new ArrayList<>());
		ArrayList baselineDetailsList = (ArrayList) baselineValiditionDetailsMap.getOrDefault(field,
				new ArrayList<>());
		ArrayList mergedList = new ArrayList<>();

		int noOfProjects = projectDetailsList.size();
		int noOfBaselines = baselineDetailsList.size();

		// Caps the merged list at 20 entries. With both lists over 10, each side gets exactly 10
		// (project 15, baseline 12 gives 10 + 10).
		if (noOfProjects > 10 && noOfBaselines > 10) {
			mergedList.addAll(projectDetailsList.subList(0, 10));
			mergedList.addAll(baselineDetailsList.subList(0, 10));
		} else if (noOfProjects > 10) {
			// The shorter baseline list is kept whole and the project list fills the rest of the
			// 20 slots. Project 25, baseline 4 takes 16 + 4. Baseline is at most 10 here, so 20 -
			// noOfBaselines is never below 10.
			mergedList.addAll(projectDetailsList.subList(0, Math.min(noOfProjects, 20 - noOfBaselines)));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		} else if (noOfBaselines > 10) {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			// Mirror of the case above. Project 3, baseline 30 takes 3 + 17. Project entries
			// always come first in the merged order.
			mergedList.addAll(baselineDetailsList.subList(0, Math.min(noOfBaselines, 20 - noOfProjects)));
		} else {
			// Both lists hold 10 or fewer, so everything is kept, at most 20 entries, project
			// entries first.
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		}

		// String.join needs CharSequence elements; a non-string entry in either details list fails
		// here at run time. An empty merge stores "" under the field, so the key is always present
		// afterwards.
		fieldvalidationDetailsMap.put(field, String.join("_;;_", mergedList));
	}

	// Same merge as mergeValidationDetails, for a map with string values.
	private static void mergeValidationStrings(Map<String, String> validationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// Same 20-entry merge as mergeValidationDetails. The target map holds only strings, so the
		// joined result can be stored without an Object cast. Source entries must still be
		// ArrayLists of CharSequence.
		ArrayList projectDetailsList = (ArrayList) projectValiditionDetailsMap.getOrDefault(field, new ArrayList<>());
		ArrayList baselineDetailsList = (ArrayList) baselineValiditionDetailsMap.getOrDefault(field,
				new ArrayList<>());
		ArrayList mergedList = new ArrayList<>();

		int noOfProjects = projectDetailsList.size();
		int noOfBaselines = baselineDetailsList.size();

		if (noOfProjects > 10 && noOfBaselines > 10) {
			mergedList.addAll(projectDetailsList.subList(0, 10));
			mergedList.addAll(baselineDetailsList.subList(0, 10));
		} else if (noOfProjects > 10) {
			mergedList.addAll(projectDetailsList.subList(0, Math.min(noOfProjects, 20 - noOfBaselines)));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		} else if (noOfBaselines > 10) {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			mergedList.addAll(baselineDetailsList.subList(0, Math.min(noOfBaselines, 20 - noOfProjects)));
		} else {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		}

		// Always writes the field, with "" when neither source has details, so a later lookup
		// never returns null for a field merged here.
		validationDetailsMap.put(field, String.join("_;;_", mergedList));
	}
}
