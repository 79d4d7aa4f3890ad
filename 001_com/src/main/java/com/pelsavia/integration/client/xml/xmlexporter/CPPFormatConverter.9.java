package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/*
 * Checks schedule EU day values and records format, range and justification problems.
 */
public class CPPFormatConverter {
    private static final Map<String, String> stringMappings = new HashMap<>();

    /**
     * Records each problem in two places: validationCountScheduleEUMap keeps a per-field tally
     * keyed by problem kind, while validitionDetailsMap keeps a running total under
     * "<field>-<kind>-count" plus a list of detail rows under "<field>-<kind>". Both maps are
     * mutated in place and accumulate across calls, so callers pass the same maps for every
     * activity.
     */
    private static void validateScheduleEU(Map<String, Object> propertyMap, Map<String, Map> validationCountScheduleEUMap, Map<String, String> activityPropertyMap, Map<String, Object> validitionDetailsMap, String projectShortName, String type) {
        // Detail rows are joined with "_,,_" as separator, so any reader of the lists must split
        // on that token. This line dereferences StartDate and FinishDate, so an activity map
        // missing either one throws before any check runs.
        String activityDetails = projectShortName + "_,,_" + activityPropertyMap.get("Id") + "_,,_" + activityPropertyMap.get("Name")+ "_,,_" + formatDateDisplay(activityPropertyMap.get("StartDate").toString()) + "_,,_" + formatDateDisplay(activityPropertyMap.get("FinishDate").toString());
        //1- Minimum-EU-Day Validations
        if (propertyMap.get("EU_min_days") == null || StringUtils.isEmpty(propertyMap.get("EU_min_days").toString().trim())) {
            // A missing or blank value and a non-numeric value both land in the same
            // "formatValidation" bucket; only the detail row differs, with an empty value slot
            // here and the raw text in the format branch.
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            // The total keeps counting past 20, but only the first 20 rows per field and kind are
            // stored. This keeps the detail list bounded while the count stays exact.
            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation", new ArrayList<>());
                // The empty string fills the value slot so every row has the same number of "_,,_"
                // fields as rows that carry the raw value.
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-formatValidation", scheduleEuTempList);
            }
        }
        //1.2 Minimum-EU-Day Validations - Format
        if (propertyMap.get("EU_min_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_min_days").toString().trim()) && !isFloat(propertyMap.get("EU_min_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_min_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-formatValidation", scheduleEuTempList);
            }
        }


        //2- Minimum > Likely Validations
        if (propertyMap.get("EU_min_days") != null && isFloat(propertyMap.get("EU_min_days").toString())
                && propertyMap.get("EU_likely_days") != null && isFloat(propertyMap.get("EU_likely_days").toString())
                && Float.parseFloat(propertyMap.get("EU_min_days").toString().trim()) > Float.parseFloat(propertyMap.get("EU_likely_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("greaterThan", scheduleEuTempCountMap.getOrDefault("greaterThan", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-greaterThan-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-greaterThan-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-greaterThan", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_min_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-greaterThan", scheduleEuTempList);
            }
        }
        //3- Likely EU - Validations
        if (propertyMap.get("EU_likely_days") == null || StringUtils.isEmpty(propertyMap.get("EU_likely_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-formatValidation", scheduleEuTempList);
            }
        }
        //3.2 Likely EU - Validations - Format
        if (propertyMap.get("EU_likely_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_likely_days").toString().trim()) && !isFloat(propertyMap.get("EU_likely_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_likely_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-formatValidation", scheduleEuTempList);
            }
        }
        //4- Likely > Max Validations
        if (propertyMap.get("EU_likely_days") != null && isFloat(propertyMap.get("EU_likely_days").toString())
                && propertyMap.get("EU_max_days") != null && isFloat(propertyMap.get("EU_max_days").toString())
                && Float.parseFloat(propertyMap.get("EU_likely_days").toString().trim()) > Float.parseFloat(propertyMap.get("EU_max_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("notInRange", scheduleEuTempCountMap.getOrDefault("notInRange", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-notInRange-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-notInRange-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-notInRange", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_likely_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-notInRange", scheduleEuTempList);
            }
        }


        //5- Max Validations - Format
        if (propertyMap.get("EU_max_days") == null || StringUtils.isEmpty(propertyMap.get("EU_max_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_max_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_max_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_max_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_max_days-formatValidation", scheduleEuTempList);
            }
        }

        //5.2 Max Validations - Format
        if (propertyMap.get("EU_max_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_max_days").toString().trim())
                && !isFloat(propertyMap.get("EU_max_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_max_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_max_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_max_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_max_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_max_days-formatValidation", scheduleEuTempList);
            }
        }

        //6- Justification EU  Validations
        if ((propertyMap.get("justification_EU") == null || StringUtils.isEmpty(propertyMap.get("justification_EU").toString().trim())) && propertyMap.get("EU_min_days") != null && propertyMap.get("EU_likely_days") != null && propertyMap.get("EU_max_days") != null && propertyMap.get("EU_likely_days").toString().equals(propertyMap.get("EU_max_days").toString()) && propertyMap.get("EU_likely_days").toString().equals(propertyMap.get("EU_min_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("justification_EU", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("emptyValidationConditional", scheduleEuTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
            validationCountScheduleEUMap.put("justification_EU", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("justification_EU-emptyValidationConditional-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("justification_EU-emptyValidationConditional-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("justification_EU-emptyValidationConditional", new ArrayList<>());
                // Unlike the other rows, this one has no value slot, so it holds one field fewer
                // between the activity details and the type.
                scheduleEuTempList.add(activityDetails + "_,,_" + type);
                validitionDetailsMap.put("justification_EU-emptyValidationConditional", scheduleEuTempList);
            }
        }
    }

}
