package com.pelsavia.integration.client.xml.xmlexporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the collected validation failure counts into report-ready rule descriptions for the
 * DS04, DS06 and DS18 tables. The nested maps are built from raw types and LinkedHashMap, so each
 * rule's keys keep their insertion order.
 */
public class CPPFormatConverter
{
    /**
     * Static lookup table shared by every caller. It is not filled or read by buildValidationList.
     */
    private static final Map<String, String> activityTypeCodes = new HashMap<>();
    /**
     * Static lookup table shared by every caller. It is not filled or read by buildValidationList.
     */
    private static final Map<String, String> eocByResourceType = new HashMap<>();

    // Builds the field validation rules for the DS04, DS06 and DS18 tables from the collected failure counts
    private static List buildValidationList(
            Map<String, Map> validationCountScheduleMap,
            Map<String, Map> validationCountScheduleResourcesMap,
            Map<String, Map> validationCountScheduleEUMap)
    {
        // List of the validation for every table
        List<Map> fieldValidationList = new ArrayList<>();

        // Setup a map with a key holding the table name and the value holds a list of field collections with their corresponding validation
        Map<String, List<Map>> scheduleValidation = new HashMap<>();
        // Field entries are appended in code order, and this order is the row order of the DS04
        // section.
        List<Map> scheduleList = new ArrayList<>();

        // Local variable for field count
        Integer tempFieldValidationCount;

        // Local variable for field validation collections
        Map tempFieldValidationMap;

        // Each field block runs only when the collector recorded counts for that field. Within a
        // block, each flag is added only when its own count key is present. A count is read
        // through toString and then parseInt, so any Integer, Long or numeric string works, but a
        // non-numeric value throws NumberFormatException.
        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("subtype")) != null)
        {
            Map<String, Object> scheduleSubType = new LinkedHashMap();
            scheduleSubType.put("Field", "subtype");
            if(tempFieldValidationMap.get("notEquals") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
                scheduleSubType.put("Flag1", buildMatchingValuesValidation("Tasks", Arrays.asList("SVT", "ZBA", "blank value"), tempFieldValidationCount));
            }

            if(tempFieldValidationMap.get("valueConditional") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("valueConditional").toString());
                scheduleSubType.put("Flag2", buildValidation("Tasks", "equals SVT", "milestone_level", "equals", Arrays.asList("1xx except 138, 139", "7xx"), tempFieldValidationCount));
            }

            if(tempFieldValidationMap.get("noAssignmentConditional") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("noAssignmentConditional").toString());
                scheduleSubType.put("Flag3", buildValidation("Tasks", "equals SVT and ZBA", "DS06_schedule_resources_resource_ID", "equals", Arrays.asList("blank value"), tempFieldValidationCount));
            }

            scheduleList.add(scheduleSubType);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("milestone_level")) != null)
        {
            Boolean showValidation = false;
            Map<String, Object> scheduleMilestoneLevel = new LinkedHashMap();
            scheduleMilestoneLevel.put("Field", "milestone_level");
            if(tempFieldValidationMap.get("notEquals") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
                scheduleMilestoneLevel.put("Flag1", buildMatchingValuesValidation("Tasks", Arrays.<Serializable>asList(100, 111, 112, 120, 122, 130, 131, 132, 133, 134, 135, 138, 139, 140, 141, 142, 143, 145, 150, "2xx", "3xx", "4xx", "5xx", "6xx", "7xx", "8xx"), tempFieldValidationCount));
                showValidation = true;
            }

            if(tempFieldValidationMap.get("specificMilestone") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("specificMilestone").toString());
                // A count of exactly 2, with both the "-FC" and "-BL" markers present, suppresses
                // the milestone_level entry unless a notEquals flag already set showValidation.
                // That flag is reset here, so the ordering matters: this branch overrides the true
                // set by the notEquals block above. If the two markers are present but the count
                // is 1, neither branch runs, and showValidation stays whatever notEquals left it
                // as.
                if(tempFieldValidationCount==2 && tempFieldValidationMap.get("specificMilestone-FC") != null && tempFieldValidationMap.get("specificMilestone-BL") != null){
                    showValidation = false;
                } else if(tempFieldValidationCount>1) {
                    scheduleMilestoneLevel.put("Flag2", buildValidation("Tasks", "matching values", null, "equals", Arrays.asList(170, 175), tempFieldValidationCount));
                    showValidation = true;
                }
            } else {
                if(tempFieldValidationMap.get("specificMilestone") == null){
                    scheduleMilestoneLevel.put("Flag2", buildValidation("Tasks", "matching values", null, "equals", Arrays.asList(170, 175), 0));
                    showValidation = true;
                }
            }

            // The field is added only when at least one flag set showValidation. This can leave
            // the list without a milestone_level row.
            if(showValidation) scheduleList.add(scheduleMilestoneLevel);
        } else {
            Map<String, Object> scheduleMilestoneLevel = new LinkedHashMap();
            scheduleMilestoneLevel.put("Field", "milestone_level");
            scheduleMilestoneLevel.put("Flag2", buildValidation("Tasks", "matching values", null, "equals", Arrays.asList(170, 175), 0));
            scheduleList.add(scheduleMilestoneLevel);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("milestone_level_description")) != null)
        {
            Map<String, Object> scheduleMilestoneLevelDescription = new LinkedHashMap();
            scheduleMilestoneLevelDescription.put("Field", "milestone_level_description");
            // Unlike the optional flags, this key is read without a null check. A field map
            // lacking "charLimit" throws NullPointerException. Single-flag blocks below follow the
            // same rule for their one key.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleMilestoneLevelDescription.put("Flag", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            scheduleList.add(scheduleMilestoneLevelDescription);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("WBS_ID")) != null)
        {
            Map<String, Object> scheduleWbsId = new LinkedHashMap();
            scheduleWbsId.put("Field", "WBS_ID");
            if(tempFieldValidationMap.get("charLimit") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
                scheduleWbsId.put("Flag1", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("emptyValidation") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidation").toString());
                scheduleWbsId.put("Flag2", buildValidation("Tasks", "blank values", null, null, null, tempFieldValidationCount));
            }
            scheduleList.add(scheduleWbsId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_WBS")) != null)
        {
            Map<String, Object> scheduleJustificationWbs = new LinkedHashMap();
            scheduleJustificationWbs.put("Field", "justification_WBS");
            // The key read here is "emptyValidation", while a similar block for justification_EVT
            // reads "emptyValidationConditional". The collector must use exactly this key name.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidation").toString());
            scheduleJustificationWbs.put("Flag", buildValidation("Tasks", "blank values conditional", "WBS_ID", "Not equal to", Arrays.asList("WP", "PP WBS"), tempFieldValidationCount));
            scheduleList.add(scheduleJustificationWbs);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("CAM")) != null)
        {
            Map<String, Object> scheduleCam = new LinkedHashMap();
            scheduleCam.put("Field", "CAM");
            if(tempFieldValidationMap.get("charLimit") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
                scheduleCam.put("Flag1", buildCharLimitValidation("Tasks", 100, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("emptyValidation") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidation").toString());
                scheduleCam.put("Flag2", buildValidation("Tasks", "blank values", null, null, null, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("specialCharacters") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("specialCharacters").toString());
                scheduleCam.put("Flag3", buildValidation("Tasks", "Has special characters", null, "not equal to", Arrays.asList("A - Z", "a - z", "0 - 9", "'", "-", "_"), tempFieldValidationCount));
            }
            scheduleList.add(scheduleCam);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("EVT")) != null)
        {
            Map<String, Object> scheduleEvt = new LinkedHashMap();
            scheduleEvt.put("Field", "EVT");
            // The reported allowed values run from A through P, plus NA.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
            scheduleEvt.put("Flag", buildMatchingValuesValidation("Tasks", Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "NA"), tempFieldValidationCount));
            scheduleList.add(scheduleEvt);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_EVT")) != null)
        {
            Map<String, Object> scheduleJustificationEvt = new LinkedHashMap();
            scheduleJustificationEvt.put("Field", "justification_EVT");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
            scheduleJustificationEvt.put("Flag", buildValidation("Tasks", "blank value conditional", "EVT", "equals", Arrays.asList("B", "G", "H", "J", "L", "M", "N", "O", "P"), tempFieldValidationCount));
            scheduleList.add(scheduleJustificationEvt);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("EVT_J_to_task_ID")) != null)
        {
            Map<String, Object> scheduleEvtJTaskId = new LinkedHashMap();
            scheduleEvtJTaskId.put("Field", "EVT_J_to_task_ID");
            if(tempFieldValidationMap.get("emptyValidationConditional") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
                scheduleEvtJTaskId.put("Flag1", buildValidation("Tasks", "blank value conditional", "EVT", "equals", Arrays.asList("J"), tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("notEquals") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
                // Flag2 records a self-reference check. EVT_J_to_task_ID must name another
                // activity's task_ID.
                scheduleEvtJTaskId.put("Flag2", buildValidation("Tasks", "not equals to", null, null, Arrays.asList("Other activity's task_ID"), tempFieldValidationCount));
            }
            scheduleList.add(scheduleEvtJTaskId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("EVT_J_pct")) != null)
        {
            Map<String, Object> scheduleEvtJPct = new LinkedHashMap();
            scheduleEvtJPct.put("Field", "EVT_J_pct");
            if(tempFieldValidationMap.get("emptyValidationConditional") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
                scheduleEvtJPct.put("Flag1", buildValidation("Tasks", "blank value conditional", "EVT", "equals", Arrays.asList("J"), tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("NotInRange") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("NotInRange").toString());
                // The range is given as the bounds 0 and 1 with the operator "between". The
                // percentage is therefore expressed as a fraction, for example 0.25 rather than
                // 25.
                scheduleEvtJPct.put("Flag2", buildValidation("Tasks", "not matching values", null, "between", Arrays.asList(0, 1), tempFieldValidationCount));
            }
            scheduleList.add(scheduleEvtJPct);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_float_high")) != null)
        {
            Map<String, Object> scheduleJustificationFloatHigh = new LinkedHashMap();
            scheduleJustificationFloatHigh.put("Field", "justification_float_high");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("greaterThan").toString());
            // The threshold is reported only as the placeholder text "<high float value>", not as
            // a number.
            scheduleJustificationFloatHigh.put("Flag", buildValidation("Tasks", "value", null, "greater than", Arrays.asList("<high float value>"), tempFieldValidationCount));
            scheduleList.add(scheduleJustificationFloatHigh);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_lag")) != null)
        {
            Map<String, Object> scheduleJustificationLag = new LinkedHashMap();
            scheduleJustificationLag.put("Field", "justification_lag");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
            // The condition spans three lag fields, so "Condition field" is overwritten with a
            // list after buildValidation has returned its map. This requires that buildValidation
            // return a mutable map.
            Map<String, Object> validationMap = buildValidation("Tasks", "blank value conditional", null, "greater than", Arrays.asList(0), tempFieldValidationCount);
            // This replaces whatever buildValidation stored under "Condition field". Here that was
            // the null passed in.
            validationMap.put("Condition field", Arrays.asList("lag_days", "planned_lag_days", "remaining_lag_days"));

            scheduleJustificationLag.put("Flag", validationMap);
            scheduleList.add(scheduleJustificationLag);
        }


        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("Risk_ID")) != null)
        {
            Map<String, Object> scheduleRiskId = new LinkedHashMap();
            scheduleRiskId.put("Field", "Risk_ID");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleRiskId.put("Flag", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            scheduleList.add(scheduleRiskId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("RMT_ID")) != null)
        {
            Map<String, Object> scheduleRmtId = new LinkedHashMap();
            scheduleRmtId.put("Field", "RMT_ID");
            if(tempFieldValidationMap.get("charLimit") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
                scheduleRmtId.put("Flag1", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("emptyValidation") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidation").toString());
                scheduleRmtId.put("Flag2", buildValidation("Tasks", "Non blank value conditional", "Risk_ID", "Not Null", null, tempFieldValidationCount));
            }
            scheduleList.add(scheduleRmtId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("PC_type")) != null)
        {
            Map<String, Object> schedulePctype = new LinkedHashMap();
            schedulePctype.put("Field", "PC_type");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
            schedulePctype.put("Flag", buildMatchingValuesValidation("Tasks", Arrays.asList("duration", "physical", "units"), tempFieldValidationCount));
            scheduleList.add(schedulePctype);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_constraint_hard")) != null)
        {
            Map<String, Object> scheduleJustificatinConstraintHard = new LinkedHashMap();
            scheduleJustificatinConstraintHard.put("Field", "justification_constraint_hard");
            // This block reads the "notEquals" count even though the rule describes a blank-value
            // condition. The collector must store the count under that key. The same applies to
            // the soft-constraint block below.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
            scheduleJustificatinConstraintHard.put("Flag", buildValidation("Tasks", "blank value conditional", "constraint_type", "equal to", Arrays.asList("CS_MANDSTART", "CS_MSO", "CS_MSOB", "CS_MANDFIN", "CS_MEO", "CS_MEOB"), tempFieldValidationCount));
            scheduleList.add(scheduleJustificatinConstraintHard);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_constraint_soft")) != null)
        {
            Map<String, Object> scheduleJustificatinConstraintSoft = new LinkedHashMap();
            scheduleJustificatinConstraintSoft.put("Field", "justification_constraint_soft");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
            scheduleJustificatinConstraintSoft.put("Flag", buildValidation("Tasks", "blank value conditional", "constraint_type", "equal to", Arrays.asList("CS_MSOA", "CS_ALAP", "CS_MEOA"), tempFieldValidationCount));
            scheduleList.add(scheduleJustificatinConstraintSoft);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("justification_constraint_secondary")) != null)
        {
            Map<String, Object> scheduleJustificatinConstraintSecondary = new LinkedHashMap();
            scheduleJustificatinConstraintSecondary.put("Field", "justification_constraint_secondary");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
            scheduleJustificatinConstraintSecondary.put("Flag", buildValidation("Tasks", "blank value conditional", "p6_secondary_constraint_date", "Not Null", null, tempFieldValidationCount));
            scheduleList.add(scheduleJustificatinConstraintSecondary);
        }


        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("HDV_CI_ID")) != null)
        {
            Map<String, Object> scheduleHdvCiId = new LinkedHashMap();
            scheduleHdvCiId.put("Field", "HDV_CI_ID");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleHdvCiId.put("Flag", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            scheduleList.add(scheduleHdvCiId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("RPG")) != null)
        {
            Map<String, Object> scheduleRpg = new LinkedHashMap();
            scheduleRpg.put("Field", "RPG");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
            scheduleRpg.put("Flag", buildValidation("Tasks", "not matching values", null, null, Arrays.asList("Y", "N"), tempFieldValidationCount));
            scheduleList.add(scheduleRpg);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleMap.get("calendar_name")) != null)
        {
            Map<String, Object> scheduleCalendarName = new LinkedHashMap();
            scheduleCalendarName.put("Field", "calendar_name");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleCalendarName.put("Flag", buildCharLimitValidation("Tasks", 50, tempFieldValidationCount));
            scheduleList.add(scheduleCalendarName);
        }

        // Add the field collection and their respective settings to this table
        scheduleValidation.put("DS04", scheduleList);
        // Each table is wrapped in its own single-key map. The result list therefore always holds
        // exactly three entries, DS04, DS06 and DS18, in that order, even when a table's field
        // list is empty.
        fieldValidationList.add(scheduleValidation);


        // Setup a map with a key holding the table name and the value holds a list of field collections with their corresponding validation
        Map<String, List<Map>> scheduleResourcesValidation = new HashMap<>();
        // Rows in the DS06 section follow this code order.
        List<Map> scheduleResourcesList = new ArrayList<>();

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("resource_ID")) != null)
        {
            Map<String, Object> scheduleResourcesResourceId = new LinkedHashMap();
            scheduleResourcesResourceId.put("Field", "resource_ID");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleResourcesResourceId.put("Flag", buildCharLimitValidation("Resource Assignments", 50, tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesResourceId);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("resource_name")) != null)
        {
            Map<String, Object> scheduleResourcesResourceName = new LinkedHashMap();
            scheduleResourcesResourceName.put("Field", "resource_name");
            if(tempFieldValidationMap.get("charLimit") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
                scheduleResourcesResourceName.put("Flag1", buildCharLimitValidation("Resource Assignments", 50, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("unique") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("unique").toString());
                // "Unique conditional" pairs resource_name with Resource_ID. A name must not map
                // to multiple IDs. role_name below applies the same rule against Role_ID.
                scheduleResourcesResourceName.put("Flag2", buildValidation("Resource Assignments", "Unique conditional", "Resource_ID", "Not multiple", null, tempFieldValidationCount));
            }

            scheduleResourcesList.add(scheduleResourcesResourceName);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("role_name")) != null)
        {
            // The variable name is reused from the resource_name block, but this map holds
            // role_name.
            Map<String, Object> scheduleResourcesResourceName = new LinkedHashMap();
            scheduleResourcesResourceName.put("Field", "role_name");
            if(tempFieldValidationMap.get("charLimit") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
                scheduleResourcesResourceName.put("Flag1", buildCharLimitValidation("Resource Assignments", 50, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("unique") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("unique").toString());
                scheduleResourcesResourceName.put("Flag2", buildValidation("Resource Assignments", "Unique conditional", "Role_ID", "Not multiple", null, tempFieldValidationCount));
            }

            scheduleResourcesList.add(scheduleResourcesResourceName);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("EOC")) != null)
        {
            Map<String, Object> scheduleResourcesEoc = new LinkedHashMap();
            scheduleResourcesEoc.put("Field", "EOC");
            if(tempFieldValidationMap.get("emptyValidation") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidation").toString());
                scheduleResourcesEoc.put("Flag1", buildValidation("Resource Assignments", "blank values", null, null, null, tempFieldValidationCount));
            }
            if(tempFieldValidationMap.get("notEquals") != null) {
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notEquals").toString());
                // The flag lists the five accepted EOC values that an entry failed to match.
                scheduleResourcesEoc.put("Flag2", buildValidation("Resource Assignments", "match values", null, "not equal to", Arrays.asList("labor", "material", "subcontract", "ODC", "overhead"), tempFieldValidationCount));
            }
            scheduleResourcesList.add(scheduleResourcesEoc);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("budget_dollars")) != null)
        {
            Map<String, Object> scheduleResourcesBudgetDollars = new LinkedHashMap();
            scheduleResourcesBudgetDollars.put("Field", "budget_dollars");
            // The count is stored under "lessThan", while the rule is phrased as "not less than
            // 0". It counts the negative values. The other dollar and unit fields follow the same
            // pattern.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesBudgetDollars.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesBudgetDollars);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("actual_dollars")) != null)
        {
            Map<String, Object> scheduleResourcesActualDollars = new LinkedHashMap();
            scheduleResourcesActualDollars.put("Field", "actual_dollars");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesActualDollars.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesActualDollars);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("remaining_dollars")) != null)
        {
            Map<String, Object> scheduleResourcesRemainingDollars = new LinkedHashMap();
            scheduleResourcesRemainingDollars.put("Field", "remaining_dollars");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesRemainingDollars.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesRemainingDollars);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("budget_units")) != null)
        {
            Map<String, Object> scheduleResourcesBudgetUnits = new LinkedHashMap();
            scheduleResourcesBudgetUnits.put("Field", "budget_units");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesBudgetUnits.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesBudgetUnits);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("actual_units")) != null)
        {
            Map<String, Object> scheduleResourcesActualUnits = new LinkedHashMap();
            scheduleResourcesActualUnits.put("Field", "actual_units");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesActualUnits.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesActualUnits);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("remaining_units")) != null)
        {
            Map<String, Object> scheduleResourcesRemainingUnits = new LinkedHashMap();
            scheduleResourcesRemainingUnits.put("Field", "remaining_units");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("lessThan").toString());
            scheduleResourcesRemainingUnits.put("Flag", buildValidation("Resource Assignments", "value", null, "not less than", Arrays.asList(0), tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesRemainingUnits);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("UOM")) != null)
        {
            Map<String, Object> scheduleResourcesUom = new LinkedHashMap();
            scheduleResourcesUom.put("Field", "UOM");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            // The UOM limit is 20 characters, whereas most other text fields here use 50. CAM uses
            // 100.
            scheduleResourcesUom.put("Flag", buildCharLimitValidation("Resource Assignments", 20, tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesUom);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleResourcesMap.get("calendar_name")) != null)
        {
            Map<String, Object> scheduleResourcesCalendarName = new LinkedHashMap();
            scheduleResourcesCalendarName.put("Field", "calendar_name");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("charLimit").toString());
            scheduleResourcesCalendarName.put("Flag", buildCharLimitValidation("Resource Assignments", 50, tempFieldValidationCount));
            scheduleResourcesList.add(scheduleResourcesCalendarName);
        }


        // Add the field collection and their respective settings to this table
        scheduleResourcesValidation.put("DS06", scheduleResourcesList);
        fieldValidationList.add(scheduleResourcesValidation);


        // Setup a map with a key holding the table name and the value holds a list of field collections with their corresponding validation
        Map<String, List<Map>> scheduleEuValidation = new HashMap<>();
        // DS18 rows are added in code order. They also carry the "Tasks" label rather than their
        // own table name.
        List<Map> scheduleEuList = new ArrayList<>();

        if((tempFieldValidationMap = (Map) validationCountScheduleEUMap.get("EU_min_days")) != null)
        {
            Map<String, Object> scheduleEuField = new LinkedHashMap();
            scheduleEuField.put("Field", "EU_min_days");
            if(tempFieldValidationMap.get("formatValidation") != null){
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("formatValidation").toString());
                // The format check has no values list. "Values" is set afterwards to the literal
                // "number", so this map again must be mutable.
                Map<String, Object> validationMap = buildValidation("Tasks", "not equal to", null, null, null, tempFieldValidationCount);
                validationMap.put("Values", "number");
                scheduleEuField.put("Flag1", validationMap);
            }

            if(tempFieldValidationMap.get("greaterThan") != null){
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("greaterThan").toString());
                // This counts rows whose EU_min_days is greater than EU_likely_days. It breaks the
                // min ≤ likely ordering.
                scheduleEuField.put("Flag2", buildValidation("Tasks", "match values", "EU_likely_days", "is greater than", null, tempFieldValidationCount));
            }
            scheduleEuList.add(scheduleEuField);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleEUMap.get("EU_likely_days")) != null)
        {
            Map<String, Object> scheduleEuField = new LinkedHashMap();
            scheduleEuField.put("Field", "EU_likely_days");
            if(tempFieldValidationMap.get("formatValidation") != null){
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("formatValidation").toString());
                Map<String, Object> validationMap = buildValidation("Tasks", "not equal to", null, null, null, tempFieldValidationCount);
                validationMap.put("Values", "number");
                scheduleEuField.put("Flag1", validationMap);
            }

            // The key read is "notInRange", lower-case n. This differs from "NotInRange" in the
            // EVT_J_pct block, and each must match the collector exactly.
            if(tempFieldValidationMap.get("notInRange") != null){
                tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("notInRange").toString());
                // This counts rows whose EU_likely_days is greater than EU_max_days. It breaks the
                // likely ≤ max ordering.
                scheduleEuField.put("Flag2", buildValidation("Tasks", "match values", "EU_max_days", "is greater than", null, tempFieldValidationCount));
            }
            scheduleEuList.add(scheduleEuField);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleEUMap.get("EU_max_days")) != null)
        {
            Map<String, Object> scheduleEuField = new LinkedHashMap();
            scheduleEuField.put("Field", "EU_max_days");
            // EU_max_days has only the format flag, read without a null check. A map lacking
            // "formatValidation" throws NullPointerException.
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("formatValidation").toString());
            Map<String, Object> validationMap = buildValidation("Tasks", "not equal to", null, null, null, tempFieldValidationCount);
            validationMap.put("Values", "number");
            scheduleEuField.put("Flag", validationMap);
            scheduleEuList.add(scheduleEuField);
        }

        if((tempFieldValidationMap = (Map) validationCountScheduleEUMap.get("justification_EU")) != null)
        {
            Map<String, Object> scheduleEuField = new LinkedHashMap();
            scheduleEuField.put("Field", "justification_EU");
            tempFieldValidationCount = Integer.parseInt(tempFieldValidationMap.get("emptyValidationConditional").toString());
            // The condition lists all three estimate fields as one string. A justification is
            // required only when the three values are equal to each other, for example 5, 5, 5.
            scheduleEuField.put("Flag", buildValidation("Tasks", "blank values conditional", "EU_min_days, EU_likely_days, EU_max_days", "equal to each other", null, tempFieldValidationCount));
            scheduleEuList.add(scheduleEuField);
        }


        // Add the field collection and their respective settings to this table
        scheduleEuValidation.put("DS18", scheduleEuList);
        fieldValidationList.add(scheduleEuValidation);


        // The returned list is freshly built on each call. The input maps are only read, never
        // modified.
        return fieldValidationList;
    }
}
