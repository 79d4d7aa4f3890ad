package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.server.CPPTemplate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CPPFormatConverter {

    private static final Map<String, String> activityTypeCodes = new HashMap<>();
    private static final Map<String, String> codeNameMap = new HashMap<>();
    private static final Map<String, String> validationCodes = new HashMap<>();
    private static final Map<String, String> eocByResourceType = new HashMap<>();

    // Converts a percentage into a fraction, clamped to the range 0..1
    private static String normalizePercent(String percent) {
        try {
            Float val = Float.parseFloat(percent);
            if (val < 0)
                return "0.00";
            if (val > 100)
                return "1.00";
            return String.valueOf(val / 100);
        } catch (NumberFormatException e) {
            return percent;
        }
    }

    private static boolean isYesFlag(String flagValue) {
        // The match is case-insensitive and covers the whole string, so "yes" and "1" count as
        // true but "Yes " does not. A null flag throws a NullPointerException.
        if (Pattern.matches("Y|YES|1", flagValue.toUpperCase())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the text of the first "ObjectId" child, or null when there is none.
     */
    private static String getObjectIdText(NodeList projectChildNodevalues) {
        int projectChildNodeValuesLength = projectChildNodevalues.getLength();
        for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
            if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("ObjectId")) {
                return projectChildNodevalues.item(projectChildNode).getTextContent();
            }
        }
        return null;
    }

    /**
     * Converts values into Resource Assignment properties and add them to
     * propertiesList.
     *
     * @param propertiesList - list to which resource assignment properties will be added
     * @param rootElement    - root element of the given intermediate file
     * @param template       - CPPTemplate object passed as parameter
     * @param validationCountScheduleResourcesMap - map collecting the resource validation results
     * @param projId         - project ID for the currently exported project
     * @param fieldvalidationDetailsMap - map collecting the field validation details
     * @param calIds         - calendar ids used while building the resource map
     * @throws PhoenixException
     */
    static private void addResourceAssignmentProperties(List propertiesList, Element rootElement,
                                                        CPPTemplate template, Map<String, Map> validationCountScheduleResourcesMap,
                                                        String projId, Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds)
            throws PhoenixException {

        Map<String, Object> propertymap = null;

        Map<String, String> assignmentPropertyMap = null;
        Map<String, String> assignmentCodeTypeMap = null;
        Map<String, String> assignmentUdfTypeMap = null;
        Map<String, Map<String, String>> resourceBasedCodeTypeMap = new HashMap<>();
        Map<String, Map<String, String>> resourceBasedUdfTypeMap = new HashMap<>();
        Map<String, Map<String, String>> activityMap = new HashMap<>();
        Map<String, Set> resourceNameResourceIdMap = new HashMap<>();
        Map<String, Set> roleNameRoleIdMap = new HashMap<>();

        Map<String, String> resourceIdCalendarNameMap = new HashMap<>();

        Map<String, Object> projectValiditionDetailsMap = new HashMap<String, Object>();
        Map<String, Object> baselineValiditionDetailsMap = new HashMap<String, Object>();

        //creating map for easy lookup
        Map<String, Map<String, String>> resourceMap = getResourceMap(rootElement, resourceNameResourceIdMap, calIds);
        // Lookup maps are built once per call and shared by both passes; resourceNameResourceIdMap
        // and roleNameRoleIdMap are also filled here for the later field validation.
        Map<String, Map<String, String>> roleMap = getRoleMap(rootElement, roleNameRoleIdMap);
        Map<String, Map<String, String>> calendarMap = getCalendarMap(rootElement);
        Map<String, String> uomMap = getUnitOfMeasureMap(rootElement);

        NodeList assignCodeNodeList = rootElement.getElementsByTagName(AssignmentCodeDef.ASSIGNMENTCODE_INTEGRATION_BO_NAME);
        Map<String, String> assignCodeIdValMap = new HashMap<>();
        fillCodeIdValueMap(assignCodeIdValMap, assignCodeNodeList);

        // UDF values
        String[] udfValues = new String[]{

                "TextValue",
                "StartDateValue",
                "IndicatorValue",
                "CostValue",
                "FinishDateValue",
                "DoubleValue",
                "IntegerValue"
        };

        // These are the child element names that are treated as UDF values when assignment and
        // resource UDFs are read.
        List<String> udfValueNodeNameList = Arrays.asList(udfValues);


        NodeList rsrcCodeNodeList = rootElement.getElementsByTagName(ResourceCodeDef.RESOURCECODE_INTEGRATION_BO_NAME);
        Map<String, String> rsrcCodeIdValMap = new HashMap<>();
        fillCodeIdValueMap(rsrcCodeIdValMap, rsrcCodeNodeList);

        // Fills the per-resource code and UDF maps used when the EOC is taken from a resource code
        // or a resource UDF.
        getResourceCodesandUdfTypeMap(rootElement, resourceBasedCodeTypeMap, resourceBasedUdfTypeMap, udfValueNodeNameList, rsrcCodeIdValMap);


        boolean isProject = true;
        String nodeObjId = null;

        // The first pass walks "Project" elements and the second walks "BaselineProject" elements.
        // activityMap, the validation maps and the isProject flag are shared by both passes.
        for (int i = 0; i < 2; i++) {

            NodeList projectNodeList = rootElement.getElementsByTagName(i == 0 ? "Project" : "BaselineProject");

            int projectNodeListLength = projectNodeList.getLength();
            for (int projectNode = 0; projectNode < projectNodeListLength; projectNode++) {

                // Only project nodes without attributes are processed; nodes that carry any
                // attribute are skipped entirely.
                if (projectNodeList.item(projectNode).getAttributes().getLength() == 0) {
                    NodeList projectChildNodevalues = projectNodeList.item(projectNode).getChildNodes();

                    String projectShortName = null;

                    if (i == 0) {
                        nodeObjId = getObjectIdText(projectChildNodevalues);

                        // Only the first pass over "Project" elements reads ObjectId, and a
                        // non-matching id marks the node as baseline data. A node with no ObjectId
                        // keeps the current value of isProject.
                        if (null != nodeObjId && !nodeObjId.equalsIgnoreCase(projId)) {
                            isProject = false;
                        }
                    }

                    // All activities of this project node are collected first, so every assignment
                    // below can look up its activity whatever the order of the child elements.
                    int projectChildNodeValuesLength = projectChildNodevalues.getLength();
                    for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {

                        if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Activity")) {
                            fillActivityMap(activityMap, projectChildNodevalues.item(projectChildNode).getChildNodes());
                        }

                    }

                    for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {

                        // projectShortName comes from the last "Id" child seen so far. An
                        // assignment that appears before the "Id" element is validated with a null
                        // or stale short name.
                        if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Id")) {
                            projectShortName = projectChildNodevalues.item(projectChildNode).getTextContent();
                        }
                        if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("ResourceAssignment")) {

                            // A LinkedHashMap keeps the properties in insertion order, so the
                            // output fields follow the order of the puts below.
                            propertymap = new LinkedHashMap();
                            assignmentPropertyMap = new HashMap();
                            assignmentCodeTypeMap = new HashMap();
                            assignmentUdfTypeMap = new HashMap();

                            NodeList assignmentChildNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();
                            getChildPropertyMap(assignmentChildNodeList, assignmentPropertyMap, assignmentCodeTypeMap, assignmentUdfTypeMap, udfValueNodeNameList, assignCodeIdValMap);

                            // Assignments are tagged "FC" while isProject is true and "BL" once it
                            // flips, so the label depends on which project node is being walked,
                            // not on the element's tag name.
                            propertymap.put("schedule_type", isProject ? "FC" : "BL");
                            if (assignmentPropertyMap.containsKey("ActivityObjectId") && activityMap.containsKey(assignmentPropertyMap.get("ActivityObjectId"))) {
                                propertymap.put("task_ID", activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("Id"));
                            }
                            if (assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))) {
                                propertymap.put("resource_ID", resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Id"));
                            }
                            if (assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))) {
                                propertymap.put("resource_name", resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Name"));
                            }
                            if (assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))) {
                                propertymap.put("role_ID", roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Id"));
                            }
                            if (assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))) {
                                propertymap.put("role_name", roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Name"));
                            }

                            if (StringUtils.isNotEmpty(template.getEOC())) {
                                // With the "Resource Type" EOC setting, the EOC comes straight
                                // from the static mapping and may be null for an unmapped type.
                                if ("Resource Type".equalsIgnoreCase(template.getEOC())) {
                                    String val = assignmentPropertyMap.get("ResourceType");
                                    String finalVal = eocByResourceType.get(val);
                                    propertymap.put("EOC", finalVal);
                                } else {
                                    String val = getValueofAssignCodeORResourceCodeORAssignUdfORResourceUdf(assignmentCodeTypeMap,
                                            resourceBasedCodeTypeMap, assignmentUdfTypeMap,
                                            resourceBasedUdfTypeMap,
                                            assignmentPropertyMap, template.getEOC());

                                    // An EOC value taken from a code or UDF is accepted only when
                                    // it names one of the five known classes, in any case. "ODC"
                                    // is emitted upper case and the others lower case; for example
                                    // "Labor" becomes "labor" and "odc" becomes "ODC".
                                    if (val != null && Pattern.matches("labor|material|odc|indirect|subcontract", val.toLowerCase())) {
                                        propertymap.put("EOC", val.equalsIgnoreCase("ODC") ? val.toUpperCase() : val.toLowerCase());
                                    } else {
                                        // When the value is unrecognised, a Nonlabor resource
                                        // keeps the raw value, or "" when it is null. Any other
                                        // resource type falls back to the static mapping by
                                        // resource type, which may give null.
                                        String resType = assignmentPropertyMap.get("ResourceType");
                                        if ("Nonlabor".equals(resType)) {
                                            propertymap.put("EOC", val == null ? "" : val);
                                        } else {
                                            String finalVal = eocByResourceType.get(resType);
                                            propertymap.put("EOC", finalVal);
                                        }
                                    }
                                }
                            } else {
                                String resType = assignmentPropertyMap.get("ResourceType");
                                if ("Nonlabor".equals(resType)) {
                                    propertymap.put("EOC", "");
                                } else {
                                    String finalVal = eocByResourceType.get(resType);
                                    propertymap.put("EOC", finalVal);
                                }
                            }

                            if (propertymap.containsKey("EOC") && assignmentPropertyMap.containsKey("ResourceType")) {
                                // "type" is "labor" whenever the EOC is labor, whatever the
                                // resource type. Otherwise it is the lower-cased resource type, so
                                // a labor-typed resource with a material EOC would be typed by its
                                // resource type. This assumes EOC is non-null, because put stores
                                // null values and containsKey is then true.
                                propertymap.put("type", propertymap.get("EOC").toString().equalsIgnoreCase("labor") ?
                                        "labor" : assignmentPropertyMap.get("ResourceType").toLowerCase()
                                );
                            } else if (assignmentPropertyMap.containsKey("RoleObjectId")) {
                                propertymap.put("type", "role");
                            }
                            if (assignmentPropertyMap.containsKey("StartDate")) {
                                propertymap.put("start_date", formatDateIso(assignmentPropertyMap.get("StartDate")));
                            }
                            if (assignmentPropertyMap.containsKey("FinishDate")) {
                                propertymap.put("finish_date", formatDateIso(assignmentPropertyMap.get("FinishDate")));
                            }
                            if (assignmentPropertyMap.containsKey("PlannedCost")) {
                                propertymap.put("budget_dollars", roundToTwoDecimals(assignmentPropertyMap.get("PlannedCost")));
                            }
                            if (assignmentPropertyMap.containsKey("ActualCost")) {
                                propertymap.put("actual_dollars", roundToTwoDecimals(assignmentPropertyMap.get("ActualCost")));
                            }
                            if (assignmentPropertyMap.containsKey("RemainingCost")) {
                                propertymap.put("remaining_dollars", roundToTwoDecimals(assignmentPropertyMap.get("RemainingCost")));
                            }
                            if (assignmentPropertyMap.containsKey("PlannedUnits")) {
                                propertymap.put("budget_units", roundToTwoDecimals(assignmentPropertyMap.get("PlannedUnits")));
                            }
                            if (assignmentPropertyMap.containsKey("ActualUnits")) {
                                propertymap.put("actual_units", roundToTwoDecimals(assignmentPropertyMap.get("ActualUnits")));
                            }
                            if (assignmentPropertyMap.containsKey("RemainingUnits")) {
                                propertymap.put("remaining_units", roundToTwoDecimals(assignmentPropertyMap.get("RemainingUnits")));
                            }
                            if (assignmentPropertyMap.containsKey("ResourceType") && assignmentPropertyMap.containsKey("ResourceObjectId")) {
                                // Material resources use their own unit of measure name, or
                                // "units" when none is set; every other resource and every role is
                                // measured in hours "h". This lookup does not check that
                                // ResourceObjectId is present in resourceMap.
                                propertymap.put("UOM", assignmentPropertyMap.get("ResourceType").equalsIgnoreCase("Material") ?
                                        StringUtils.isNotEmpty(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("UnitOfMeasureObjectId")) ?
                                                uomMap.get(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("UnitOfMeasureObjectId")) :
                                                "units" :
                                        "h");
                            } else if (assignmentPropertyMap.containsKey("RoleObjectId")) {
                                propertymap.put("UOM", "h");
                            }
                            if (assignmentPropertyMap.containsKey("PlannedLag")
                                    && assignmentPropertyMap.containsKey("ResourceObjectId")
                                    && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))
                                    ) {
                                propertymap.put("lag_planned_days", convertHoursToDays(assignmentPropertyMap.get("PlannedLag"),
                                        calendarMap.get(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("CalendarObjectId"))));
                            } else if (assignmentPropertyMap.containsKey("PlannedLag")
                                    && assignmentPropertyMap.containsKey("RoleObjectId")
                                    && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))) {
                                // Role assignments have no resource calendar, so the lag is
                                // converted with the calendar of the assignment's activity
                                // instead. This assumes ActivityObjectId is present and is found
                                // in activityMap.
                                propertymap.put("lag_planned_days", convertHoursToDays(assignmentPropertyMap.get("PlannedLag"),
                                        calendarMap.get(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("CalendarObjectId"))));
                            }
                            if (assignmentPropertyMap.containsKey("RemainingLag")
                                    && assignmentPropertyMap.containsKey("ResourceObjectId")
                                    && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))
                                    ) {
                                propertymap.put("lag_remaining_days", convertHoursToDays(assignmentPropertyMap.get("RemainingLag"),
                                        calendarMap.get(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("CalendarObjectId"))));
                            } else if (assignmentPropertyMap.containsKey("RemainingLag")
                                    && assignmentPropertyMap.containsKey("RoleObjectId")
                                    && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))) {
                                propertymap.put("lag_remaining_days", convertHoursToDays(assignmentPropertyMap.get("RemainingLag"),
                                        calendarMap.get(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("CalendarObjectId"))));
                            }
                            if (assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))) {
                                // This lookup assumes the resource's CalendarObjectId is in
                                // calendarMap; a missing calendar ends in a NullPointerException.
                                // The resource id to calendar name map is kept for the resource
                                // field validation after the loop.
                                propertymap.put("calendar_name", calendarMap.get(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("CalendarObjectId")).get("Name"));
                                // If several assignments share a resource, the calendar name from
                                // the last one wins.
                                resourceIdCalendarNameMap.put(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Id"),
                                        calendarMap.get(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("CalendarObjectId")).get("Name"));
                            } else if (assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))) {
                                propertymap.put("calendar_name", calendarMap.get(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("CalendarObjectId")).get("Name"));
                            }

                            // Validation runs before the map is added to the list, and its results
                            // go into the project or the baseline details map depending on
                            // isProject.
                            validateAssignment(propertymap, validationCountScheduleResourcesMap, assignmentPropertyMap, activityMap,
                                    resourceMap, roleMap,
                                    isProject ? projectValiditionDetailsMap : baselineValiditionDetailsMap,
                                    projectShortName, isProject ? "Project" : "Baseline");

                            propertiesList.add(propertymap);


                        }
                    }
                    // isProject is toggled after every attribute-less project node, so nodes are
                    // expected to alternate between the exported project and a baseline. Two nodes
                    // in a row of the same kind would be labelled the opposite way.
                    isProject = !isProject;
                }
            }// project list iteration
        }
        // Resource-level checks run once, after every assignment of both passes has been
        // processed, because they rely on the maps filled during the loop.
        validateResourceFields(fieldvalidationDetailsMap, validationCountScheduleResourcesMap, resourceNameResourceIdMap, roleNameRoleIdMap, resourceIdCalendarNameMap);

        collectResourceValidations(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap);

    }

}
