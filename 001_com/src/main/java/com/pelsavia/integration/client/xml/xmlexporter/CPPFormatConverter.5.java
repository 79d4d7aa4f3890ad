package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.server.CPPTemplate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CPPFormatConverter {

	private static final Map<String, String> activityTypeCodes = new HashMap<>();
	private static final Map<String, String> codeNameMap = new HashMap<>();
	private static final Map<String, String> validationCodes = new HashMap<>();

	/**
	 * Adds the relationship data of the schedule and baseline to the list and
	 * collects dummy milestones for predecessors from other projects.
	 * 
	 * @param propertiesList
	 * @param scheduleDummyMilestonePropsList
	 * @param scheduleEUDummyMilestonePropsList
	 * @param rootElement
	 * @param template
	 * @param projId
	 * @param blId
	 * @param userId
	 * @param dbID
	 * @throws com.pelsavia.PhoenixException
	 */
	private static void addRelationshipProperties(List propertiesList, List scheduleDummyMilestonePropsList,
			List scheduleEUDummyMilestonePropsList, Element rootElement, CPPTemplate template, String projId,
			String blId, String userId, String dbID) throws PhoenixException {

		Map<String, Object> propertymap = null;

		Map<String, String> relationshipPropertyMap = null;

		Map<String, Map<String, String>> activityMap = new HashMap<>();
		Map<String, String> projIdNameMap = new HashMap<>();

		String nodeObjId = null;
		Set<String> projActIds = new HashSet<>();
		Set<String> blActIds = new HashSet<>();

		Map<String, Map<String, String>> calendarMap = getCalendarMap(rootElement);

		boolean isProject = true;
		// Two passes over the same root: pass 0 reads "Project" elements and pass 1 reads
		// "BaselineProject" elements. getElementsByTagName returns descendants at any depth, so
		// nested EPS tags appear in these lists too.
		for (int i = 0; i < 2; i++) {
			NodeList projectNodeList = rootElement.getElementsByTagName((i == 0 ? "Project" : "BaselineProject"));
			int projectNodeListLength = projectNodeList.getLength();

			// Map the Ids of all activities in schedule and baseline.
			for (int projectNode = 0; projectNode < projectNodeListLength; projectNode++) {
				NodeList projectChildNodevalues = projectNodeList.item(projectNode).getChildNodes();
				addProjectIdName(projIdNameMap, projectChildNodevalues);
				int projectChildNodeValuesLength = projectChildNodevalues.getLength();
				for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
					if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Activity")) {
						fillActivityMap(activityMap, projectChildNodevalues.item(projectChildNode).getChildNodes());
					}
				}
			}

			// Relationships are read only after all activities of this pass are mapped, so a
			// successor or predecessor listed later in the file still resolves.
			for (int projectNode = 0; projectNode < projectNodeListLength; projectNode++) {
				/* Only project nodes without attributes are processed, which skips EPS (folder) tags. */
				if (projectNodeList.item(projectNode).getAttributes().getLength() == 0) {

					NodeList projectChildNodevalues = projectNodeList.item(projectNode).getChildNodes();
					/*
					 * Finding if the selected schedule or baseline contain object id that is
					 * currently being processed for integration.
					 */
					if (i == 0) {
						nodeObjId = getObjectIdText(projectChildNodevalues);
						if (null != nodeObjId) {
							if (!nodeObjId.equalsIgnoreCase(projId)) {
								isProject = false;
							}
						}

					}

					int projectChildNodeValuesLength = projectChildNodevalues.getLength();
					for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {

						if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Relationship")) {
							propertymap = new LinkedHashMap<>();
							relationshipPropertyMap = new HashMap<>();

							NodeList relationshipChildNodeList = projectChildNodevalues.item(projectChildNode)
									.getChildNodes();
							getRelationshipPropertyMap(relationshipChildNodeList, relationshipPropertyMap);

							/*
							 * Create a dummy milestone activity if the predecessor belongs to a different
							 * project than the one being integrated and that predecessor has not been
							 * added as a dummy milestone before.
							 */
							boolean isPredActExternal = false;

							// A predecessor is external when its project id differs from the id
							// being exported for the current role: projId for the schedule, blId
							// for the baseline.
							if ((isProject
									&& !relationshipPropertyMap.get("PredecessorProjectObjectId").contentEquals(projId))
									|| (!isProject && !relationshipPropertyMap.get("PredecessorProjectObjectId")
											.contentEquals(blId))) {
								isPredActExternal = true;
								// The id set for the current role is checked so that a predecessor
								// seen in an earlier relationship is not passed to
								// buildDummyMilestoneProps again.
								if ((isProject && !projActIds
										.contains(relationshipPropertyMap.get("PredecessorActivityObjectId")))
										|| (!isProject && !blActIds
												.contains(relationshipPropertyMap.get("PredecessorActivityObjectId")))) {
									buildDummyMilestoneProps(isProject, scheduleDummyMilestonePropsList,
											scheduleEUDummyMilestonePropsList, projActIds, blActIds,
											relationshipPropertyMap, activityMap, projIdNameMap, calendarMap, userId,
											dbID, template);
								}

							}

							/* Data Mapping between received and required */
							propertymap.put("schedule_type", isProject ? "FC" : "BL");
							// Both ends of the relationship must be present in activityMap.
							// Otherwise the chained get fails with a NullPointerException.
							propertymap.put("task_ID",
									activityMap.get(relationshipPropertyMap.get("SuccessorActivityObjectId")).get("Id"));

							// External predecessors are referenced with the "P6_SVT_" prefix on
							// their activity Id. Internal ones use the plain Id. For example, Id
							// A100 becomes P6_SVT_A100.
							propertymap.put("predecessor_task_ID", 
									isPredActExternal ? "P6_SVT_" + activityMap.get(relationshipPropertyMap.get("PredecessorActivityObjectId")).get("Id") 
											: activityMap.get(relationshipPropertyMap.get("PredecessorActivityObjectId")).get("Id"));
							
							// The relationship type is translated through validationCodes. An
							// unmapped type yields null.
							propertymap.put("type", validationCodes.get(relationshipPropertyMap.get("Type")));
							// An empty Lag gives 0.0 days. Otherwise hours are converted using the
							// predecessor's calendar, or the successor's calendar when the
							// predecessor has none.
							propertymap.put("lag_days",
									StringUtils.isEmpty(relationshipPropertyMap.get("Lag")) ? 0.0 
											: convertHoursToDays(relationshipPropertyMap.get("Lag"), calendarMap
													.get(StringUtils.isNotEmpty(activityMap
															.get(relationshipPropertyMap.get(
																	"PredecessorActivityObjectId"))
															.get("CalendarObjectId"))
																	? activityMap.get(relationshipPropertyMap
																			.get("PredecessorActivityObjectId"))
																			.get("CalendarObjectId")
																	: activityMap.get(relationshipPropertyMap
																			.get("SuccessorActivityObjectId"))
																			.get("CalendarObjectId")))
													.doubleValue());
							// The subproject name is looked up by the predecessor's project
							// ObjectId. It is null when that project was not listed.
							propertymap.put("subproject_ID",
									projIdNameMap.get(relationshipPropertyMap.get("PredecessorProjectObjectId")));
							propertiesList.add(propertymap);
						}
					}
					// Flipping after every processed project node makes consecutive nodes
					// alternate between FC and BL. The first node's role comes from the ObjectId
					// check above, and each later node takes the opposite of the one before.
					isProject = !isProject;
				}
			}
		}

	}

	/**
	 * 
	 * @param propertiesList
	 * @param rootElement
	 * @param template
	 * @param validationCountScheduleEUMap
	 * @param projId
	 * @param fieldvalidationDetailsMap
	 * @throws com.pelsavia.PhoenixException
	 */
	private static void addActivityEUProperties(List propertiesList, Element rootElement, CPPTemplate template,
			Map<String, Map> validationCountScheduleEUMap, String projId, Map<String, Object> fieldvalidationDetailsMap)
			throws PhoenixException {

		Map<String, Object> propertymap = null;
		Map<String, String> activityPropertyMap = null;
		Map<String, String> activityCodeTypeMap = null;
		Map<String, String> activityUdfTypeMap = null;
		Map<String, Map<String, String>> wbsUdfTypeMap = null;

		String nodeObjId = null;

		Map<String, Object> projectValiditionDetailsMap = new HashMap<>();
		Map<String, Object> baselineValiditionDetailsMap = new HashMap<>();
		Map<String, String> codeIdValMap = new HashMap<>();

		/** Node names that hold UDF values */
		String udfValues[] = { "TextValue", "StartDateValue", "IndicatorValue", "CostValue", "FinishDateValue",
				"DoubleValue", "IntegerValue" };
		List<String> udfValueNodeNameList = Arrays.asList(udfValues);
		NodeList codeNodeList = rootElement.getElementsByTagName(ActivityCodeDef.ACTIVITYCODE_INTEGRATION_BO_NAME);
		fillCodeIdValueMap(codeIdValMap, codeNodeList);

		boolean isProject = true;
		for (int i = 0; i < 2; i++) {
			NodeList projectNodeList = rootElement.getElementsByTagName((i == 0 ? "Project" : "BaselineProject"));
			int projectNodeListLength = projectNodeList.getLength();
			for (int projectNode = 0; projectNode < projectNodeListLength; projectNode++) {
				/* Only project nodes without attributes are processed, which skips EPS (folder) tags. */
				if (projectNodeList.item(projectNode).getAttributes().getLength() == 0) {

					// Reset for each project node. It holds the text of the "Id" child, so an
					// Activity that appears before the Id element is validated with a null short
					// name.
					String projectShortName = null;

					NodeList projectChildNodevalues = projectNodeList.item(projectNode).getChildNodes();
					// WBS UDF values are collected per project node, so activity lookups only see
					// WBS data from their own project.
					wbsUdfTypeMap = new HashMap<>();
					getWBSUdfTypeMap(projectChildNodevalues, wbsUdfTypeMap, udfValueNodeNameList);
					/*
					 * Finding if the selected schedule or baseline contain object id that is
					 * currently being processed for integration.
					 */
					if (i == 0) {
						nodeObjId = getObjectIdText(projectChildNodevalues);
						if (null != nodeObjId) {
							if (!nodeObjId.equalsIgnoreCase(projId)) {
								isProject = false;
							}
						}

					}

					Set<String> projActIds = new HashSet<>();

					int projectChildNodeValuesLength = projectChildNodevalues.getLength();
					for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {

						if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Id")) {
							projectShortName  = projectChildNodevalues.item(projectChildNode).getTextContent();
						}
						
						if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Activity")) {
							propertymap = new LinkedHashMap<>();
							activityPropertyMap = new HashMap<>();
							activityCodeTypeMap = new HashMap<>();
							activityUdfTypeMap = new HashMap<>();
							NodeList activityChildNodeList = projectChildNodevalues.item(projectChildNode)
									.getChildNodes();
							getChildPropertyMap(activityChildNodeList, activityPropertyMap, activityCodeTypeMap,
									activityUdfTypeMap, udfValueNodeNameList, codeIdValMap);

							/* Data Mapping between received and required */
							propertymap.put("schedule_type", isProject ? "FC" : "BL");
							propertymap.put("task_ID", activityPropertyMap.get("Id"));
							
							// An EU field is written only when the template names a source for it.
							// An empty source value gives 0.0. A numeric value is rounded to two
							// decimals, e.g. "3.456" becomes 3.46. A value that cannot be parsed
							// is kept as the raw string.
							if (StringUtils.isNotEmpty(template.getEUMinDays())) {
								String euMinDays = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap,
										activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap,
										template.getEUMinDays());
								if (StringUtils.isEmpty(euMinDays)) {
									propertymap.put("EU_min_days", 0.0);
								} else {

									try {
										Double finalVal = roundToTwoDecimals(euMinDays);
										propertymap.put("EU_min_days", finalVal);
									} catch (NumberFormatException e) {
										propertymap.put("EU_min_days", euMinDays);
									}

								}
							}
							if (StringUtils.isNotEmpty(template.getEULikelyDays())) {
								String euLikelyDays = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap,
										activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap,
										template.getEULikelyDays());
								if (StringUtils.isEmpty(euLikelyDays)) {
									propertymap.put("EU_likely_days", 0.0);
								} else {

									try {
										Double finalVal = roundToTwoDecimals(euLikelyDays);
										propertymap.put("EU_likely_days", finalVal);
									} catch (NumberFormatException e) {
										propertymap.put("EU_likely_days", euLikelyDays);
									}

								}
							}
							
							if (StringUtils.isNotEmpty(template.getEUMaxDays())) {
								String euMaxDays = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap,
										activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, template.getEUMaxDays());
								if (StringUtils.isEmpty(euMaxDays)) {
									propertymap.put("EU_max_days", 0.0);
								} else {

									try {
										Double finalVal = roundToTwoDecimals(euMaxDays);
										propertymap.put("EU_max_days", finalVal);
									} catch (NumberFormatException e) {
										propertymap.put("EU_max_days", euMaxDays);
									}

								}
							}
							
							// Justification is added only when the template names a source and the
							// resolved text is non-empty. Otherwise the key is absent.
							if (StringUtils.isNotEmpty(template.getJustificationEU())) {
								String justEU = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap,
										activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap,
										template.getJustificationEU());
								if (StringUtils.isNotEmpty(justEU)) {
									propertymap.put("justification_EU", justEU);
								}
							}

							// The activity row is added before validation. Schedule and baseline
							// details are kept in separate maps so collectEuValidations can report
							// them apart.
							propertiesList.add(propertymap);
							/* Record validation counts and details for this activity */
							validateScheduleEU(propertymap, validationCountScheduleEUMap, activityPropertyMap,
									isProject ? projectValiditionDetailsMap : baselineValiditionDetailsMap,
											projectShortName, isProject ? "Project" : "Baseline");
						}
					}
					// Same alternation as in the relationship pass: each processed node flips the
					// FC/BL role for the next one.
					isProject = !isProject;
				}
			}
		}
		
		// Runs once after both passes, so it sees details from every processed project and
		// baseline node.
		collectEuValidations(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap);
	}

	/**
	 * Emits one row of standard weekly shifts for each calendar whose ObjectId is in calIds.
	 * Calendars not in calIds are skipped.
	 */
	private static void addCalendarStdProperties(List propertiesList, Element rootElement,
			CPPTemplate template, Set<String> calIds) throws PhoenixException {

		Map<String, String> calPropertyMap = null;
		Map<String, Object> propertymap = null;

		NodeList nodeList = rootElement.getElementsByTagName("Calendar");
		if (nodeList != null) {
			int nodeListLength = nodeList.getLength();
			for (int calenderItemIndex = 0; calenderItemIndex < nodeListLength; calenderItemIndex++) {
				propertymap = new LinkedHashMap<>();
				calPropertyMap = new HashMap<>();
				NodeList calendarNodes = nodeList.item(calenderItemIndex).getChildNodes();
				getCalendarStdPropertyMap(calendarNodes, calPropertyMap);

				if (calIds.contains(calPropertyMap.get("ObjectId"))) {
					propertymap.put("calendar_name", calPropertyMap.get("Name"));
					// HoursPerDay must be present and numeric. A missing or malformed value throws
					// from Double.parseDouble.
					propertymap.put("hours_per_day", Double.parseDouble(calPropertyMap.get("HoursPerDay")));
					// Source days are numbered from Sunday: day1 is Sunday and day2 is Monday. So
					// Monday reads day2, and Sunday, output last as std_07, reads day1. Start
					// times are copied as is, while stop times pass through formatTime.
					propertymap.put("std_01_Mon_shift_A_start_time", calPropertyMap.get("day2shift1start"));
					propertymap.put("std_01_Mon_shift_A_stop_time", formatTime(calPropertyMap.get("day2shift1finish")));

					propertymap.put("std_01_Mon_shift_B_start_time", calPropertyMap.get("day2shift2start"));
					propertymap.put("std_01_Mon_shift_B_stop_time", formatTime(calPropertyMap.get("day2shift2finish")));

					propertymap.put("std_01_Mon_shift_C_start_time", calPropertyMap.get("day2shift3start"));
					propertymap.put("std_01_Mon_shift_C_stop_time", formatTime(calPropertyMap.get("day2shift3finish")));

					propertymap.put("std_02_Tue_shift_A_start_time", calPropertyMap.get("day3shift1start"));
					propertymap.put("std_02_Tue_shift_A_stop_time", formatTime(calPropertyMap.get("day3shift1finish")));

					propertymap.put("std_02_Tue_shift_B_start_time", calPropertyMap.get("day3shift2start"));
					propertymap.put("std_02_Tue_shift_B_stop_time", formatTime(calPropertyMap.get("day3shift2finish")));
					
					propertymap.put("std_02_Tue_shift_C_start_time", calPropertyMap.get("day3shift3start"));
					propertymap.put("std_02_Tue_shift_C_stop_time", formatTime(calPropertyMap.get("day3shift3finish")));
					
					propertymap.put("std_03_Wed_shift_A_start_time", calPropertyMap.get("day4shift1start"));
					propertymap.put("std_03_Wed_shift_A_stop_time", formatTime(calPropertyMap.get("day4shift1finish")));

					propertymap.put("std_03_Wed_shift_B_start_time", calPropertyMap.get("day4shift2start"));
					propertymap.put("std_03_Wed_shift_B_stop_time", formatTime(calPropertyMap.get("day4shift2finish")));
					
					propertymap.put("std_03_Wed_shift_C_start_time", calPropertyMap.get("day4shift3start"));
					propertymap.put("std_03_Wed_shift_C_stop_time", formatTime(calPropertyMap.get("day4shift3finish")));

					propertymap.put("std_04_Thu_shift_A_start_time", calPropertyMap.get("day5shift1start"));
					propertymap.put("std_04_Thu_shift_A_stop_time", formatTime(calPropertyMap.get("day5shift1finish")));

					propertymap.put("std_04_Thu_shift_B_start_time", calPropertyMap.get("day5shift2start"));
					propertymap.put("std_04_Thu_shift_B_stop_time", formatTime(calPropertyMap.get("day5shift2finish")));

					propertymap.put("std_04_Thu_shift_C_start_time", calPropertyMap.get("day5shift3start"));
					propertymap.put("std_04_Thu_shift_C_stop_time", formatTime(calPropertyMap.get("day5shift3finish")));
					
					propertymap.put("std_05_Fri_shift_A_start_time", calPropertyMap.get("day6shift1start"));
					propertymap.put("std_05_Fri_shift_A_stop_time", formatTime(calPropertyMap.get("day6shift1finish")));

					propertymap.put("std_05_Fri_shift_B_start_time", calPropertyMap.get("day6shift2start"));
					propertymap.put("std_05_Fri_shift_B_stop_time", formatTime(calPropertyMap.get("day6shift2finish")));

					propertymap.put("std_05_Fri_shift_C_start_time", calPropertyMap.get("day6shift3start"));
					propertymap.put("std_05_Fri_shift_C_stop_time", formatTime(calPropertyMap.get("day6shift3finish")));

					propertymap.put("std_06_Sat_shift_A_start_time", calPropertyMap.get("day7shift1start"));
					propertymap.put("std_06_Sat_shift_A_stop_time", formatTime(calPropertyMap.get("day7shift1finish")));

					propertymap.put("std_06_Sat_shift_B_start_time", calPropertyMap.get("day7shift2start"));
					propertymap.put("std_06_Sat_shift_B_stop_time", formatTime(calPropertyMap.get("day7shift2finish")));

					propertymap.put("std_06_Sat_shift_C_start_time", calPropertyMap.get("day7shift3start"));
					propertymap.put("std_06_Sat_shift_C_stop_time", formatTime(calPropertyMap.get("day7shift3finish")));

					propertymap.put("std_07_Sun_shift_A_start_time", calPropertyMap.get("day1shift1start"));
					propertymap.put("std_07_Sun_shift_A_stop_time", formatTime(calPropertyMap.get("day1shift1finish")));

					propertymap.put("std_07_Sun_shift_B_start_time", calPropertyMap.get("day1shift2start"));
					propertymap.put("std_07_Sun_shift_B_stop_time", formatTime(calPropertyMap.get("day1shift2finish")));

					propertymap.put("std_07_Sun_shift_C_start_time", calPropertyMap.get("day1shift3start"));
					propertymap.put("std_07_Sun_shift_C_stop_time", formatTime(calPropertyMap.get("day1shift3finish")));

					// Null entries are removed so shifts the calendar does not define are left out
					// of the row instead of being sent as nulls.
					propertymap.values().removeAll(Collections.singleton(null));
					propertiesList.add(propertymap);
				}
			}
		}
	}

	/**
	 * This method adds the exception date configuration of the calendars whose
	 * object ids are in calIds to the list.
	 * 
	 * 
	 * @param propertiesList
	 * @param rootElement
	 * @param template
	 * @param calIds
	 * @throws com.pelsavia.PhoenixException
	 */
	private static void addCalendarExcProperties(List propertiesList, Element rootElement, CPPTemplate template,
			Set<String> calIds) throws PhoenixException {
		Map<String, String> calPropertyMap = null;
		Map<String, Object> propertymap = null;
		Map<String, Map<String, String>> exceptionDateAndShiftsMap = null;
		NodeList nodeList = rootElement.getElementsByTagName("Calendar");
		if (nodeList != null) {
			int nodeListLength = nodeList.getLength();
			for (int calenderItemIndex = 0; calenderItemIndex < nodeListLength; calenderItemIndex++) {
				calPropertyMap = new HashMap<>();
				exceptionDateAndShiftsMap = new HashMap<>();
				NodeList calendarNodes = nodeList.item(calenderItemIndex).getChildNodes();
				getCalendarExcPropertyMap(calendarNodes, calPropertyMap, exceptionDateAndShiftsMap);

				if (calIds.contains(calPropertyMap.get("ObjectId"))) {

					// One row is produced per exception date. The dates come from a HashMap, so
					// rows are not in date order.
					for (String exceptionDate : exceptionDateAndShiftsMap.keySet()) {

						propertymap = new LinkedHashMap<>();
						Map<String, String> shiftMap = exceptionDateAndShiftsMap.get(exceptionDate);
						propertymap.put("calendar_name", calPropertyMap.get("Name"));
						propertymap.put("exception_date", exceptionDate);

						// A date with at least one shift gets "N" plus its shift times, with
						// undefined shifts dropped. A date with no shifts gets "Y" and no times.
						if (shiftMap.size() > 0) {
							propertymap.put("exception_work_day", "N");
							propertymap.put("exception_shift_A_start_time", shiftMap.get("shift1start"));
							propertymap.put("exception_shift_A_stop_time", formatTime(shiftMap.get("shift1finish")));

							propertymap.put("exception_shift_B_start_time", shiftMap.get("shift2start"));
							propertymap.put("exception_shift_B_stop_time", formatTime(shiftMap.get("shift2finish")));

							propertymap.put("exception_shift_C_start_time", shiftMap.get("shift3start"));
							propertymap.put("exception_shift_C_stop_time", formatTime(shiftMap.get("shift3finish")));

							propertymap.values().removeAll(Collections.singleton(null));
							propertiesList.add(propertymap);
						} else {
							propertymap.put("exception_work_day", "Y");
							propertiesList.add(propertymap);
						}
					}
				} // if

			} // for
		} // if
	}

}
