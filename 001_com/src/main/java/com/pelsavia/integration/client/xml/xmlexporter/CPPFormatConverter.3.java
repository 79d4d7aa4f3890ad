package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.server.CPPTemplate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CPPFormatConverter {

	/** Map of Activity type */
	private final static Map<String, String> activityTypeCodes = new HashMap<String, String>();

	private final static Map<String,String> codeNameMap = new HashMap<String, String>();

	private static final Map<String, String> validationCodes = new HashMap<>();


	/**
	 * Flattens every Activity under each attribute-free Project and BaselineProject element into
	 * one ordered map per activity, appended to propertiesList, then runs schedule and field
	 * validation over the whole list. Activities from projects are tagged "FC" and from baselines
	 * "BL"; calIds receives each activity calendar object id used.
	 */
	private static void populateActivityProperties(List propertiesList, Element rootElement, CPPTemplate cppTemplate, Map<String,Map> validationCountScheduleMap, String projId,
												   Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds)
			throws PhoenixException {

		Map<String, Object> propertymap = null;

		Map<String, String> activityPropertyMap = null;

		Map<String, String> activityCodeTypeMap = null;

		Map<String, String> activityUdfTypeMap = null;

		Map<String, Map<String, String>> wbsUdfTypeMap = null;

		Map<String, Map<String, String>> activityNotebookTopicMap = null;

		Map<String, Float> activityLagMap = null;

		Map<String, Set> activityAssgResCalendarMap = null;

		Set<String> activityAssignmentSet = null;

		Map<String, Set> projectActivityIdsMap = new HashMap<>();

		boolean milesstoneLevel175Present = false;

		String activityRemainingEarlyFinish = null;

		String nodeObjId = null;

		Map<String, Object> projectValiditionDetailsMap = new HashMap<>();

		Map<String, Object> baselineValiditionDetailsMap = new HashMap<>();

		Map<String, String> codeIdValMap = new HashMap<>();

		String[] udfValues = {"TextValue", "StartDateValue", "IndicatorValue", "CostValue", "FinishDateValue", "DoubleValue", "IntegerValue"};
		List<String> udfValueNodeNameList = Arrays.asList(udfValues);

		Map<String, Map<String, String>> calendarMap = getCalendarMap(rootElement);

		Map<String, Map<String, String>> resourceMap = getResourceMap(rootElement, null, calIds);

		Map<String, String> activityRiskMap = getActivityRiskMap(rootElement);

		boolean isProject = true;

		NodeList codeNodeList = rootElement.getElementsByTagName(ActivityCodeDef.ACTIVITYCODE_INTEGRATION_BO_NAME);
		fillCodeIdValueMap(codeIdValMap, codeNodeList);

		NodeList projectNodeList;

		// First pass reads the projects, second pass the baseline projects
		for (int i = 0; i < 2; i++) {

			projectNodeList = rootElement.getElementsByTagName((i == 0) ? "Project" : "BaselineProject");

			int projectNodeListLength = projectNodeList.getLength();

			for (int projectNode = 0; projectNode < projectNodeListLength; projectNode++) {

				// Only project elements without attributes are processed
				if (projectNodeList.item(projectNode).getAttributes().getLength() == 0) {

					//Get all the child nodes of the Project tag, i.e.
					// Id,Name,ActivityTypeIds,CostAccountIds,
					// Calendars,Activity,Resource,Relationship etc.
					NodeList projectChildNodevalues = projectNodeList.item(projectNode).getChildNodes();

					// Per-project lookups are rebuilt for each Project element so WBS UDFs,
					// notebook topics, lags and assignment calendars of one project never leak
					// into the next.
					wbsUdfTypeMap = new HashMap<String, Map<String, String>>();
					activityNotebookTopicMap = new HashMap<String, Map<String, String>>();
					activityLagMap = new HashMap<>();
					activityAssignmentSet = new HashSet<String>();
					activityAssgResCalendarMap = new HashMap<>();

					String projectShortName = null;

					//Fill the wbsUdfTypeMap with the udf values of each wbs
					getWBSUdfTypeMap(projectChildNodevalues, wbsUdfTypeMap, udfValueNodeNameList);

					//Fill the activityNotebookTopicMap with activity notebook values
					getNotebookTopicMap(projectChildNodevalues, activityNotebookTopicMap);


					if (i == 0) {
						//Get the GUID/obejctid of the project
						nodeObjId = getObjectIdText(projectChildNodevalues);

						//If the GUID/obejctid of the project is not == projId then we
						// need to update the boolean which utilizes the baselineproject
						if (null != nodeObjId && !nodeObjId.equalsIgnoreCase(projId)) {
							// Once the first project's object id differs from projId, the first
							// element read is treated as the baseline, and the flip after each
							// project then alternates the meaning of every later element.
							isProject = false;
						}
					}

					String projectOwnerResourceObjectId = getProjectOwnerResourceObjectId(projectChildNodevalues);
					// Fills activityLagMap, activityAssignmentSet and activityAssgResCalendarMap
					// from this project's nodes; they feed calendar choice and validation below.
					collectLagAndCalendars(projectChildNodevalues, activityLagMap, activityAssignmentSet, activityAssgResCalendarMap, resourceMap);

					//Loop through each of the child nodes and search for Id and Name
					//If the tagname == Id we get the subproject id
					Set<String> activityIds = new HashSet<>();
					// Only direct children of the project element are scanned, so Activity
					// elements nested deeper are not converted.
					int projectChildNodeValuesLength = projectChildNodevalues.getLength();
						for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength;
							 projectChildNode++) {
							// Id must be seen before the Activity elements, because each activity
							// copies the current projectShortName into subproject_ID.
							if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Id")) {
							projectShortName = projectChildNodevalues.item(projectChildNode).getTextContent();
							//Update the field projectShortName
							if (isProject) {
								fieldvalidationDetailsMap.put("projectShortName", projectShortName);
							} else {
								fieldvalidationDetailsMap.put("baselineShortName", projectShortName);
							}
						}

						//If the nodeName == Name of the xml we will get the project Name
						if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Name")) {
							//If xml has Project update the projectName field
							if (isProject) {
								fieldvalidationDetailsMap.put("projectName", projectChildNodevalues.item
										(projectChildNode).getTextContent());
							} else {
								//If xml has Baseline fill the baselineName field
								fieldvalidationDetailsMap.put("baselineName", projectChildNodevalues.item
										(projectChildNode).getTextContent());
							}
						}
						if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("Activity")) {
							//Instantiate the propertyMap,a property map object will be created
							// when we encounter the activity tag
							propertymap = new LinkedHashMap<>();
							activityPropertyMap = new HashMap<String, String>();
							activityCodeTypeMap = new HashMap<String, String>();
							activityUdfTypeMap = new HashMap<String, String>();

							boolean isActivityCalendar = false;

							//Return all the child nodes of Activity tag
							NodeList activityChildNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();

							getChildPropertyMap(activityChildNodeList, activityPropertyMap, activityCodeTypeMap, activityUdfTypeMap, udfValueNodeNameList, codeIdValMap);

							propertymap.put("schedule_type", isProject ? "FC" : "BL");

							propertymap.put("task_ID", activityPropertyMap.get("Id"));

							// Activity ids are collected per project element so validateSchedule
							// can compare project and baseline activity sets.
							activityIds.add(activityPropertyMap.get("Id"));

							propertymap.put("type", activityTypeCodes.get(activityPropertyMap.get("Type")));

							// The literal "Activity Name" means the plain activity Name; any other
							// setting is resolved as a code or UDF and falls back to Name when
							// empty.
							if (StringUtils.isNotEmpty(cppTemplate.getTaskDescription()) && !"Activity Name".equalsIgnoreCase(cppTemplate.getTaskDescription())) {
								String description = getValueofActivityCodeorActivityUDF(activityCodeTypeMap, activityUdfTypeMap, cppTemplate.getTaskDescription());

								propertymap.put("description", StringUtils.isNotEmpty(description) ? description : activityPropertyMap.get("Name"));
							} else {
								propertymap.put("description", activityPropertyMap.get("Name"));
							}

							if (StringUtils.isNotEmpty(cppTemplate.getTaskSubtype())) {
								String tasksubtype = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getTaskSubtype());

								if (StringUtils.isNotEmpty(tasksubtype))
									propertymap.put("subtype", tasksubtype.trim().toUpperCase());
							}

							if (StringUtils.isNotEmpty(cppTemplate.getMilestoneLevel())) {
								// The template value is "<source>_<key>", for example
								// "ActivityCode_Level" splits into source "ActivityCode" and key
								// "Level". A value with no underscore makes mileStoneArr[1] fail
								// with an index error once the first part matches a source.
								String[] mileStoneArr = cppTemplate.getMilestoneLevel().split("_");

								if (mileStoneArr[0].equalsIgnoreCase("ActivityCode")) {
									if (activityCodeTypeMap.containsKey(mileStoneArr[1])) {
										String val = activityCodeTypeMap.get(mileStoneArr[1]);

										try {
											// Numeric codes become Integer, others stay String, so
											// consumers of milestone_level must handle both types.
											int intVal = Integer.parseInt(val);

											propertymap.put("milestone_level", intVal);
										} catch (NumberFormatException e) {
											//Keep the value as a string when it is not numeric
											propertymap.put("milestone_level", val);
										}
									}
								} else if (mileStoneArr[0].equalsIgnoreCase("UDF")) {
									if (activityUdfTypeMap.containsKey(mileStoneArr[1])) {
										String val = activityUdfTypeMap.get(mileStoneArr[1]);

										try {
											int intVal = Integer.parseInt(val);

											propertymap.put("milestone_level", intVal);
										} catch (NumberFormatException e) {
											//Keep the value as a string when it is not numeric
											propertymap.put("milestone_level", val);
										}
									}
								}

								// Integer.parseInt turns "170" into 170, but toString() gives back
								// "170", so the string checks below match both numeric and textual
								// values.
								if (propertymap.get("milestone_level") != null && StringUtils.isNotEmpty(propertymap.get("milestone_level").toString().trim())) {
									String milestone_level = propertymap.get("milestone_level").toString();

									// Tracks the latest remaining early finish among level 175
									// milestones; level 170 milestones count only until the first
									// 175 is seen. Once a 175 appears, the first 175's date
									// replaces any 170 result, and later 170s are ignored. The
									// value is shared across all projects and baselines.
									if ("170".equals(milestone_level) || "175".equals(milestone_level)) {
										if ("175".equals(milestone_level)) {
											if (milesstoneLevel175Present) {
												// laterDate keeps whichever of the two dates is
												// later.
												activityRemainingEarlyFinish = laterDate(activityRemainingEarlyFinish, activityPropertyMap.get("RemainingEarlyFinishDate"));
											} else {
												milesstoneLevel175Present = true;

												activityRemainingEarlyFinish = activityPropertyMap.get("RemainingEarlyFinishDate");
											}
										} else if ("170".equals(milestone_level) && !(milesstoneLevel175Present)) {
											if (StringUtils.isEmpty(activityRemainingEarlyFinish)) {
												activityRemainingEarlyFinish = activityPropertyMap.get("RemainingEarlyFinishDate");
											} else {
												activityRemainingEarlyFinish = laterDate(activityRemainingEarlyFinish, activityPropertyMap.get("RemainingEarlyFinishDate"));
											}
										}
									}
								}
							}


							if (StringUtils.isNotEmpty(cppTemplate.getMilestoneLevelDescription())) {
								String milestoneLevelDescription = getValueofActivityCodeorActivityUDF(activityCodeTypeMap, activityUdfTypeMap, cppTemplate.getMilestoneLevelDescription());

								if (StringUtils.isNotEmpty(milestoneLevelDescription))
									propertymap.put("milestone_level_description", milestoneLevelDescription);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getWBS())) {
								if ("WBS Path for immediate parent".equalsIgnoreCase(cppTemplate.getWBS())) {
									String projSepChar = activityPropertyMap.get("ProjectNameSepChar");

									String wbsPath = activityPropertyMap.get("WBSPath");

									// Drops the last segment of the WBS path, for example "P.A.B"
									// with separator "." gives "P.A". A path without the separator
									// leaves WBS_ID unset.
									if (wbsPath.lastIndexOf(projSepChar) != -1) {
										String wbsParentPath = wbsPath.substring(0, wbsPath.lastIndexOf(projSepChar));

										propertymap.put("WBS_ID", wbsParentPath);
									}
								} else if ("WBS Path utilizing WBS code separator".equalsIgnoreCase(cppTemplate.getWBS())) {
									propertymap.put("WBS_ID", activityPropertyMap.get("WBSPath"));
								} else {
									String wbsID = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getWBS());

									if (StringUtils.isNotEmpty(wbsID))
										propertymap.put("WBS_ID", wbsID);
								}
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationWBSID())) {
								String justificationWbs = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getJustificationWBSID());

								if (StringUtils.isNotEmpty(justificationWbs))
									propertymap.put("justification_WBS", justificationWbs);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getCAM())) {
								if ("Activity Owner / Project Owner".equalsIgnoreCase(cppTemplate.getCAM())) {
									if (StringUtils.isNotEmpty(activityPropertyMap.get("OwnerNamesArray")))
										propertymap.put("CAM", activityPropertyMap.get("OwnerNamesArray"));
									else if (StringUtils.isNotEmpty(projectOwnerResourceObjectId)) {
										// Assumes the owner resource id exists in resourceMap; a
										// missing entry throws on the get("Name") call.
										propertymap.put("CAM", resourceMap.get(projectOwnerResourceObjectId).get("Name"));
									}
								} else {
									String cam = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getCAM());

									if (StringUtils.isNotEmpty(cam))
										propertymap.put("CAM", cam);
								}
							}

							if (StringUtils.isNotEmpty(cppTemplate.getEVT())) {
								String evt = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getEVT());

								if (StringUtils.isNotEmpty(evt))
									propertymap.put("EVT", evt.toUpperCase());
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationEVT())) {
								String justificationEVT = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getJustificationEVT());

								if (StringUtils.isNotEmpty(justificationEVT))
									propertymap.put("justification_EVT", justificationEVT);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getEvtJtoTaskID())) {
								String evtJtoTaskID = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getEvtJtoTaskID());

								if (StringUtils.isNotEmpty(evtJtoTaskID))
									propertymap.put("EVT_J_to_task_ID", evtJtoTaskID);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getEvtJpct())) {
								String evtJpct = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getEvtJpct());

								// Well-formed percentages are stored as Double; otherwise
								// normalizePercent is applied and the result is stored as Double
								// when it parses, else as the normalized String.
								if (StringUtils.isNotEmpty(evtJpct) && !isPercentInvalid(evtJpct))
									propertymap.put("EVT_J_pct", Double.parseDouble(evtJpct));
								else if (StringUtils.isNotEmpty(evtJpct) && isPercentInvalid(evtJpct)) {
									String val = normalizePercent(evtJpct);

									try {
										double finalVal = Double.parseDouble(val);
										propertymap.put("EVT_J_pct", finalVal);
									} catch (NumberFormatException e) {
										//Keep the value as a string when it is not numeric
										propertymap.put("EVT_J_pct", val);
									}
								} else if (StringUtils.isNotEmpty(evtJpct)) {
									propertymap.put("EVT_J_pct", evtJpct);
								}
							}

							if (activityPropertyMap.containsKey("EarlyStartDate"))
								propertymap.put("ES_date", formatDateIso(activityPropertyMap.get("EarlyStartDate")));

							if (activityPropertyMap.containsKey("EarlyFinishDate"))
								propertymap.put("EF_date", formatDateIso(activityPropertyMap.get("EarlyFinishDate")));

							if (activityPropertyMap.containsKey("LateStartDate"))
								propertymap.put("LS_date", formatDateIso(activityPropertyMap.get("LateStartDate")));

							if (activityPropertyMap.containsKey("LateFinishDate"))
								propertymap.put("LF_date", formatDateIso(activityPropertyMap.get("LateFinishDate")));

							if (activityPropertyMap.containsKey("ActualStartDate") && StringUtils.isNotEmpty(activityPropertyMap.get("ActualStartDate")))
								propertymap.put("AS_date", formatDateIso(activityPropertyMap.get("ActualStartDate")));

							if (activityPropertyMap.containsKey("ActualFinishDate") && StringUtils.isNotEmpty(activityPropertyMap.get("ActualFinishDate")))
								propertymap.put("AF_date", formatDateIso(activityPropertyMap.get("ActualFinishDate")));

							if (activityPropertyMap.containsKey("PlannedDuration"))
								propertymap.put("duration_original_days", convertHoursToDays(activityPropertyMap.get("PlannedDuration"), calendarMap.get(activityPropertyMap.get("CalendarObjectId"))));

							if (activityPropertyMap.containsKey("RemainingDuration"))
								propertymap.put("duration_remaining_days", convertHoursToDays(activityPropertyMap.get("RemainingDuration"), calendarMap.get(activityPropertyMap.get("CalendarObjectId"))));

							if (activityPropertyMap.containsKey("ActualDuration"))
								propertymap.put("duration_actual_days", convertHoursToDays(activityPropertyMap.get("ActualDuration"), calendarMap.get(activityPropertyMap.get("CalendarObjectId"))));

							if (activityPropertyMap.containsKey("FreeFloat")) {
								String float_free = activityPropertyMap.get("FreeFloat");

								// An empty float value counts as 0.0 days rather than being left
								// out.
								propertymap.put("float_free_days", StringUtils.isEmpty(float_free) ? 0.0 : convertHoursToDays(float_free, calendarMap.get(activityPropertyMap.get("CalendarObjectId"))).doubleValue());
							}

							if (activityPropertyMap.containsKey("TotalFloat")) {
								String float_total = activityPropertyMap.get("TotalFloat");

								propertymap.put("float_total_days", StringUtils.isEmpty(float_total) ? 0.0 : convertHoursToDays(float_total, calendarMap.get(activityPropertyMap.get("CalendarObjectId"))).doubleValue());
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationFloatHigh())) {
								String justificationFloatHigh = getValueofActivityCodeorActivityUDF(activityCodeTypeMap, activityUdfTypeMap, cppTemplate.getJustificationFloatHigh());

								if (StringUtils.isNotEmpty(justificationFloatHigh))
									propertymap.put("justification_float_high", justificationFloatHigh);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationLag())) {
								String justificationLag = getValueofActivityCodeorActivityUDForNotebookTopic(activityCodeTypeMap, activityUdfTypeMap, activityNotebookTopicMap, activityPropertyMap, cppTemplate.getJustificationLag());

								if (StringUtils.isNotEmpty(justificationLag))
									propertymap.put("justification_lag", justificationLag);
							}

							if (activityPropertyMap.containsKey("IsLongestPath"))
								propertymap.put("driving_path", activityPropertyMap.get("IsLongestPath").equals("1") ? "Y" : "N");

							if (activityRiskMap.containsKey(activityPropertyMap.get("ObjectId"))) {
								propertymap.put("risk_ID", activityRiskMap.get(activityPropertyMap.get("ObjectId")));
							}

							if (StringUtils.isNotEmpty(cppTemplate.getRMTID())) {
								String rmtId = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getRMTID());

								if (StringUtils.isNotEmpty(rmtId))
									propertymap.put("RMT_ID", rmtId);
							}

							if (activityPropertyMap.containsKey("PercentCompleteType"))
								propertymap.put("PC_type", activityPropertyMap.get("PercentCompleteType").toLowerCase());

							// PC_duration takes the physical percentage and PC_physical the duration percentage
							if (activityPropertyMap.containsKey("PhysicalPercentComplete"))
								propertymap.put("PC_duration", roundToTwoDecimals(activityPropertyMap.get("PhysicalPercentComplete")));

							if (activityPropertyMap.containsKey("DurationPercentComplete"))
								propertymap.put("PC_physical", roundToTwoDecimals(activityPropertyMap.get("DurationPercentComplete")));

							if (activityPropertyMap.containsKey("UnitsPercentComplete"))
								propertymap.put("PC_units", roundToTwoDecimals(activityPropertyMap.get("UnitsPercentComplete")));

							if (activityPropertyMap.containsKey("PrimaryConstraintDate")) {
								String constraintDate = formatDateIso(activityPropertyMap.get("PrimaryConstraintDate"));

								if (StringUtils.isNotEmpty(constraintDate))
									propertymap.put("constraint_date", constraintDate);
							}

							if (activityPropertyMap.containsKey("PrimaryConstraintType")) {
								String constraintType = codeNameMap.get(activityPropertyMap.get("PrimaryConstraintType"));

								// An unmapped or missing constraint code falls back to CS_ASAP.
								propertymap.put("constraint_type", StringUtils.isNotEmpty(constraintType) ? constraintType : "CS_ASAP");
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationConstraintHard())) {
								String justificationConstraintHard = getValueofActivityCodeorActivityUDForNotebookTopic(activityCodeTypeMap, activityUdfTypeMap, activityNotebookTopicMap, activityPropertyMap, cppTemplate.getJustificationConstraintHard());

								if (StringUtils.isNotEmpty(justificationConstraintHard))
									propertymap.put("justification_constraint_hard", justificationConstraintHard);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationConstraintSoft())) {
								String justificationConstraintSoft = getValueofActivityCodeorActivityUDForNotebookTopic(activityCodeTypeMap, activityUdfTypeMap, activityNotebookTopicMap, activityPropertyMap, cppTemplate.getJustificationConstraintSoft());

								if (StringUtils.isNotEmpty(justificationConstraintSoft))
									propertymap.put("justification_constraint_soft", justificationConstraintSoft);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getJustificationConstraintSecondary())) {
								String justificationConstraintSecondary = getValueofActivityCodeorActivityUDForNotebookTopic(activityCodeTypeMap, activityUdfTypeMap, activityNotebookTopicMap, activityPropertyMap, cppTemplate.getJustificationConstraintSecondary());

								if (StringUtils.isNotEmpty(justificationConstraintSecondary))
									propertymap.put("justification_constraint_secondary", justificationConstraintSecondary);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getHDVCIID())) {
								String hdvCiId = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getHDVCIID());

								if (StringUtils.isNotEmpty(hdvCiId))
									propertymap.put("HDV_CI_ID", hdvCiId);
							}

							if (StringUtils.isNotEmpty(cppTemplate.getRPG())) {
								String rpg = getValueofActivityCodeorActivityUDForWBSUDF(activityCodeTypeMap, activityUdfTypeMap, wbsUdfTypeMap, activityPropertyMap, cppTemplate.getRPG());

								// Yes/no style values are normalized to Y or N; any other
								// non-empty value passes through unchanged, and an empty or unset
								// source gives N.
								if (StringUtils.isNotEmpty(rpg) && Pattern.matches("Y|N|YES|NO|0|1", rpg.toUpperCase())) {
									boolean val = isYesFlag(rpg);
									propertymap.put("RPG", val ? "Y" : "N");
								} else
									propertymap.put("RPG", StringUtils.isNotEmpty(rpg) ? rpg : "N");
							} else {
								propertymap.put("RPG", "N");

							}

							// A resource dependent activity whose assignments all use exactly one
							// resource calendar takes that calendar's name; with zero or several,
							// it falls back to the activity's own calendar below.
							if(activityPropertyMap.get("Type").equals("Resource Dependent") &&
									activityAssgResCalendarMap.containsKey(activityPropertyMap.get("ObjectId")) &&
									activityAssgResCalendarMap.get(activityPropertyMap.get("ObjectId")).size() == 1){
								propertymap.put("calendar_name", calendarMap.get(activityAssgResCalendarMap.get(activityPropertyMap.get("ObjectId")).iterator().next()).
										get("Name"));
							}

							// Only the activity's own calendar is added to calIds and marks
							// isActivityCalendar; a calendar picked from resource assignments does
							// neither. A CalendarObjectId absent from calendarMap throws here.
							if(!propertymap.containsKey("calendar_name") && activityPropertyMap.containsKey("CalendarObjectId")) {
								propertymap.put("calendar_name", calendarMap.get(activityPropertyMap.get("CalendarObjectId")).get("Name"));
								calIds.add(activityPropertyMap.get("CalendarObjectId"));
								isActivityCalendar = true;
							}

							propertymap.put("subproject_ID", projectShortName);

							// Project and baseline activities feed separate detail maps, chosen by
							// the same isProject flag used for schedule_type.
							validateActivityProperties(propertymap, validationCountScheduleMap, activityPropertyMap,
									activityLagMap, activityAssignmentSet, isProject ? projectValiditionDetailsMap :
											baselineValiditionDetailsMap, projectShortName, isProject ? "Project" : "Baseline", isActivityCalendar);

							propertiesList.add(propertymap);

						}
					}

					// flip the flag for the baseline.
					isProject = !isProject;

					// Keyed by project short name; two project elements with the same Id, or both
					// without one, overwrite each other's activity id sets.
					projectActivityIdsMap.put(projectShortName, activityIds);
				}
			}
		}

		// Runs once after both passes, because the milestone finish date and the per-project
		// activity id sets are complete only after every element has been read.
		validateSchedule(propertiesList, validationCountScheduleMap, activityRemainingEarlyFinish, projectActivityIdsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, cppTemplate);

		collectValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap);


	}


}
