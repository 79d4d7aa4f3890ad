package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.CPPTemplate;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.integration.util.XSDHelper;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.NodeList;

/**
 * Turns calendar, exception and activity data read from exported XML nodes into flat String/Object
 * maps keyed by the field names that the schedule output uses.
 */
public class CPPFormatConverter {
	private static final Map<String, String> propertyNameMap = new HashMap<>();
	private static final Map<String, String> elementNameMap = new HashMap<>();
	private static final Map<String, String> fieldNameMap = new HashMap<>();

	/**
	 * Bumps a minute of 29 up to 30, and a minute of 59 up to the next whole hour. For example
	 * "07:59" becomes "08:00" and "10:29" becomes "10:30". The input must hold a colon; without
	 * one, arr[1] throws.
	 */
	private static String formatTime(String time) {
		String returnvalue = time;
		if (StringUtils.isNotEmpty(time)) {
			String[] arr = time.split("\\:");
			if (arr[1].equals("29")) {
				arr[1] = "30";
			} else if (arr[1].equals("59")) {
				arr[1] = "00";
				// The hour is not wrapped, so "23:59" becomes "24:00".
				arr[0] = String.valueOf(Integer.valueOf(arr[0]).intValue() + 1);
				// Keep the hour two digits wide
				if (arr[0].length() == 1) {
					arr[0] = "0" + arr[0];
				}
			}
			returnvalue = String.join(":",arr);
		}
		return returnvalue;
	}
	
	
	/**
	 * Copies each direct child's text into calPropertyMap, keyed by its node name.
	 * StandardWorkWeek is expanded into the dayNshiftM keys, and HolidayOrExceptions is skipped
	 * here because getCalendarExcPropertyMap handles it. A null node list leaves the map as it is.
	 */
	public static void getCalendarStdPropertyMap(NodeList calendarNodes, Map calPropertyMap) {
		if (calendarNodes != null) {
			int calendarNodesLength = calendarNodes.getLength();
			for (int calendarNodeIndex = 0; calendarNodeIndex < calendarNodesLength; calendarNodeIndex++) {
				if (calendarNodes.item(calendarNodeIndex).getNodeName().equals("StandardWorkWeek")) {
					NodeList workHourNodes = calendarNodes.item(calendarNodeIndex).getChildNodes();
					addStandardWorkHours(workHourNodes, calPropertyMap);
				} else if (!calendarNodes.item(calendarNodeIndex).getNodeName().equals("HolidayOrExceptions")) {
					calPropertyMap.put(calendarNodes.item(calendarNodeIndex).getNodeName(),
							calendarNodes.item(calendarNodeIndex).getTextContent());
				}
			}
		}
		return;
	}

	/**
	 * The counterpart of getCalendarStdPropertyMap. It skips StandardWorkWeek, fills
	 * exceptionDateAndShiftsMap from HolidayOrExceptions, and copies every other child's text into
	 * calPropertyMap.
	 */
	public static void getCalendarExcPropertyMap(NodeList calendarNodes, 
			Map calPropertyMap, Map<String, Map<String, String>> exceptionDateAndShiftsMap) {
		if (calendarNodes != null) {
			int calendarNodesLength = calendarNodes.getLength();
			for (int calendarNodeIndex = 0; calendarNodeIndex < calendarNodesLength; calendarNodeIndex++) {
				if (!calendarNodes.item(calendarNodeIndex).getNodeName().equals("StandardWorkWeek")) {
					if (calendarNodes.item(calendarNodeIndex).getNodeName().equals("HolidayOrExceptions")) {
						NodeList exceptionNodes = calendarNodes.item(calendarNodeIndex).getChildNodes();
						addExceptionDates(exceptionNodes, exceptionDateAndShiftsMap);
					} else {
						calPropertyMap.put(calendarNodes.item(calendarNodeIndex).getNodeName(),
								calendarNodes.item(calendarNodeIndex).getTextContent());
					}
				}
			}
		}
		return;
	}
	
	private static void addExceptionDates(NodeList exceptionNodes, 
			Map<String, Map<String, String>> exceptionDateAndShiftsMap) {
		// exceptionDate is declared outside the loop. If a HolidayOrException has no Date child,
		// the date from the previous entry is reused and its shift map is overwritten.
		String exceptionDate = null;
		Map<String, String> shiftMap = null;
		if (exceptionNodes != null) {
			int exceptionNodesLength = exceptionNodes.getLength();
			for (int exceptionNodeIndex = 0; exceptionNodeIndex < exceptionNodesLength; exceptionNodeIndex++) {
				if (exceptionNodes.item(exceptionNodeIndex).getNodeName().equals("HolidayOrException")) {
					int shift = 0;
					shiftMap = new HashMap<String, String>();
					NodeList exceptionChildNodes = exceptionNodes.item(exceptionNodeIndex).getChildNodes();
					int exceptionChildNodesLength = exceptionChildNodes.getLength();
					for (int exceptionChildNodesIndex = 0; exceptionChildNodesIndex < exceptionChildNodesLength; exceptionChildNodesIndex++) {
						if (exceptionChildNodes.item(exceptionChildNodesIndex).getNodeName().equals("Date")) {
							exceptionDate = exceptionChildNodes.item(exceptionChildNodesIndex).getTextContent();
						} else if (exceptionChildNodes.item(exceptionChildNodesIndex).getNodeName().equals("WorkTime")) {
							shift += 1;
							NodeList shiftNodes = exceptionChildNodes.item(exceptionChildNodesIndex).getChildNodes();
							if (shiftNodes != null) {
								int shiftNodesLength = shiftNodes.getLength();
								for (int shiftNodeIndex = 0; shiftNodeIndex < shiftNodesLength; shiftNodeIndex++) {
									// At most three shifts are kept. A fourth or later Start is
									// dropped, and its Finish is written into shift3finish. For
									// example, four WorkTime entries give shift3start from the
									// third and shift3finish from the fourth.
									if ((shiftNodes.item(shiftNodeIndex).getNodeName().equals("Start")) && (shift <= 3)) {
										// "+00:00" is appended so that each time carries a UTC
										// offset, such as "08:00" becoming "08:00+00:00".
										shiftMap.put("shift" + shift + "start", shiftNodes.item(shiftNodeIndex).getTextContent()+"+00:00");
									} else if (shiftNodes.item(shiftNodeIndex).getNodeName().equals("Finish")) {
										if (shift > 3) {
											shift = 3;
										}
										shiftMap.put("shift" + shift + "finish", shiftNodes.item(shiftNodeIndex).getTextContent()+"+00:00");
									}
								}
							}
						}
					}
					if (StringUtils.isNotEmpty(exceptionDate)) {
						// The key is the ISO-formatted date. A later entry with the same date
						// replaces the earlier one's shifts.
						exceptionDateAndShiftsMap.put(formatDateIso(exceptionDate), shiftMap);
					}
				}
			}
		}
		return;
	}
	
	/**
	 * Keys are numbered by the position of each StandardWorkHours element: the first is day1, the
	 * second day2, and so on. The element order therefore decides the day numbers. Shifts are
	 * capped at three, the same way as in addExceptionDates.
	 */
	private static void addStandardWorkHours(NodeList workHourNodes, Map calPropertyMap) {
		int day = 0;
		if (workHourNodes != null) {
			int workHourNodesLength = workHourNodes.getLength();
			for (int workHourNodeIndex = 0; workHourNodeIndex < workHourNodesLength; workHourNodeIndex++) {
				if (workHourNodes.item(workHourNodeIndex).getNodeName().equals("StandardWorkHours")) {
					day += 1;
					int shift = 0;
					NodeList workHourChildNodes = workHourNodes.item(workHourNodeIndex).getChildNodes();
					int workHourChildNodesLength = workHourChildNodes.getLength();
					for (int workHourChildNodesIndex = 0; workHourChildNodesIndex < workHourChildNodesLength; workHourChildNodesIndex++) {
						if (workHourChildNodes.item(workHourChildNodesIndex).getNodeName().equals("WorkTime")) {
							shift += 1;
							NodeList shiftNodes = workHourChildNodes.item(workHourChildNodesIndex).getChildNodes();
							if (shiftNodes != null) {
								int shiftNodesLength = shiftNodes.getLength();
								for (int shiftNodeIndex = 0; shiftNodeIndex < shiftNodesLength; shiftNodeIndex++) {
									if ((shiftNodes.item(shiftNodeIndex).getNodeName().equals("Start")) && (shift <= 3)) {
										calPropertyMap.put("day" + day + "shift" + shift + "start", shiftNodes.item(shiftNodeIndex).getTextContent()+"+00:00");				      			                  
									} else if (shiftNodes.item(shiftNodeIndex).getNodeName().equals("Finish")) {
										if (shift > 3) {
											shift = 3;
										}
										calPropertyMap.put("day" + day + "shift" + shift + "finish", shiftNodes.item(shiftNodeIndex).getTextContent()+"+00:00");	
									}
								}
							}
						}
					}
				}
			}
		}
		return;
	}

	private static void buildDummyMilestoneProps(boolean isProject, List scheduleDummyMilestonePropsList, 
			List scheduleEUDummyMilestonePropsList, 
			Set<String> projActIds, Set<String> blActIds,
			Map<String, String> relationshipPropertyMap, 
			Map<String, Map<String, String>> activityMap, 
			Map<String, String> projIdNameMap,
			Map<String, Map<String, String>> calendarMap,
			String userId, String dbID, CPPTemplate template) throws PhoenixException {
		String predActObjId = relationshipPropertyMap.get("PredecessorActivityObjectId");
		if (isProject) {
			projActIds.add(predActObjId);
		} else {
			blActIds.add(predActObjId);
		}
		Map<String, String> predActMap = activityMap.get(predActObjId);
		Map<String, Object> schedPropertymap = new LinkedHashMap<String, Object>();
		Map<String, Object> schedEUPropertymap = new LinkedHashMap<String, Object>();
		schedPropertymap.put("schedule_type", isProject ? "FC" : "BL");
		schedPropertymap.put("task_ID", "P6_SVT_" + predActMap.get("Id"));
		schedPropertymap.put("type", "SM");
		schedPropertymap.put("description", "P6_SVT_" + predActMap.get("Name"));
		schedPropertymap.put("subtype", "SVT");
		// Lookup the milestone level
		String milestone_level_value = lookupMilestoneLevel(userId, dbID, template, predActObjId);
		if (StringUtils.isNotEmpty(milestone_level_value)) {
			try {
				// The milestone level is stored as an int when it parses as one, and as the raw
				// string otherwise, for example a date or text UDF value.
				int milestone_level_int = Integer.parseInt(milestone_level_value);
				schedPropertymap.put("milestone_level", milestone_level_int);
			} catch (NumberFormatException e) {
				schedPropertymap.put("milestone_level", milestone_level_value);
			}
		}
		schedPropertymap.put("milestone_level_description", "P6_SVT_" + projIdNameMap.get(relationshipPropertyMap.get("PredecessorProjectObjectId")) +"_"+ predActMap.get("ProjectName"));
		if (StringUtils.isNotEmpty(predActMap.get("WBSCode"))) {
			schedPropertymap.put("WBS_ID", predActMap.get("WBSCode"));
		}
		if (predActMap.containsKey("EarlyStartDate")) {
			schedPropertymap.put("ES_date", formatDateIso(predActMap.get("EarlyStartDate")));
		}
		if (predActMap.containsKey("EarlyFinishDate")) {
			schedPropertymap.put("EF_date", formatDateIso(predActMap.get("EarlyFinishDate")));
		}
		if (predActMap.containsKey("LateStartDate")) {
			schedPropertymap.put("LS_date", formatDateIso(predActMap.get("LateStartDate")));
		}
		if (predActMap.containsKey("LateFinishDate")) {
			schedPropertymap.put("LF_date", formatDateIso(predActMap.get("LateFinishDate")));
		}
		if (predActMap.containsKey("ActualStartDate") && StringUtils.isNotEmpty(predActMap.get("ActualStartDate"))) {
			schedPropertymap.put("AS_date", formatDateIso(predActMap.get("ActualStartDate")));
		}
		if (predActMap.containsKey("ActualFinishDate") && StringUtils.isNotEmpty(predActMap.get("ActualFinishDate"))) {
			schedPropertymap.put("AF_date", formatDateIso(predActMap.get("ActualFinishDate")));
		}
		schedPropertymap.put("duration_original_days", 0.0);
		schedPropertymap.put("duration_remaining_days", 0.0);
		schedPropertymap.put("duration_actual_days", 0.0);
		if (predActMap.containsKey("FreeFloat")) {
			String float_free = predActMap.get("FreeFloat");
			// Free and total float are converted from hours to days using the successor's
			// calendar, not the predecessor's. An empty value becomes 0.0.
			schedPropertymap.put("float_free_days", (StringUtils.isEmpty(float_free)) ? 0.0 : convertHoursToDays(float_free, calendarMap.get(activityMap.get(relationshipPropertyMap.get("SuccessorActivityObjectId")).get("CalendarObjectId"))).doubleValue());
		}
		if (predActMap.containsKey("TotalFloat")) {
			String float_total = predActMap.get("TotalFloat");
			schedPropertymap.put("float_total_days", (StringUtils.isEmpty(float_total)) ?  0.0 : convertHoursToDays(float_total, calendarMap.get(activityMap.get(relationshipPropertyMap.get("SuccessorActivityObjectId")).get("CalendarObjectId"))).doubleValue());
		}
		schedPropertymap.put("driving_path", "N");
		if (predActMap.containsKey("PercentCompleteType")) {
			schedPropertymap.put("PC_type", predActMap.get("PercentCompleteType").toLowerCase());
		}
		schedPropertymap.put("PC_duration", 0.0);
		schedPropertymap.put("PC_physical", 0.0);
		schedPropertymap.put("PC_units", 0.0);
		schedPropertymap.put("constraint_type", "CS_MANDSTART");
		if (predActMap.containsKey("FinishDate")) {
			String finDate = formatDateIso(predActMap.get("FinishDate"));
			if (StringUtils.isNotEmpty(finDate)) {
				schedPropertymap.put("constraint_date", finDate);
			}
		}
		schedPropertymap.put("justification_constraint_hard", "P6_SVT");
		schedPropertymap.put("RPG", "N");
		// Use the predecessor calendar if present
		String predCalId = predActMap.get("CalendarObjectId");
		if (calendarMap.containsKey(predCalId)) {
			schedPropertymap.put("calendar_name", calendarMap.get(predCalId).get("Name"));
		} else {
			// Otherwise use the calendar of the successor
			Map<String, String> sucActMap = activityMap.get(relationshipPropertyMap.get("SuccessorActivityObjectId"));
			// This fallback assumes the successor's calendar is present in calendarMap. If it is
			// not, get("Name") throws a NullPointerException.
			schedPropertymap.put("calendar_name", calendarMap.get(sucActMap.get("CalendarObjectId")).get("Name"));
		}
		schedPropertymap.put("subproject_ID", projIdNameMap.get(relationshipPropertyMap.get("PredecessorProjectObjectId")));
		scheduleDummyMilestonePropsList.add(schedPropertymap);

		schedEUPropertymap.put("schedule_type", isProject ? "FC" : "BL");
		schedEUPropertymap.put("task_ID", "P6_SVT_" + predActMap.get("Id"));
		schedEUPropertymap.put("EU_min_days", 0.0);
		schedEUPropertymap.put("EU_likely_days", 0.0);
		schedEUPropertymap.put("EU_max_days", 0.0);
		scheduleEUDummyMilestonePropsList.add(schedEUPropertymap);
		
	}

	/**
	 * Reads the milestone level for an activity according to the template's MilestoneLevel
	 * setting, which has the form "ActivityCode_<typeId>" or "UDF_<typeId>". It returns null when
	 * the setting is empty or its prefix matches neither form. It returns "" when no value row is
	 * found.
	 */
	private static String lookupMilestoneLevel(String userId, String dbID, CPPTemplate template, String predActObjId) throws PhoenixException {
		// if milestone level, perform the query
		String actCodeTypeId = new String();
		String actUdfTypeId = new String();
		// Create a request for the user and database
		PRequest req = new PRequest(dbID, ObjectId.fromString(userId), ObjectId.USESSION_OVERRIDE_ID);
		// Create a transaction
		PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
		if (StringUtils.isNotEmpty(template.getMilestoneLevel())) {
			// With no "_" in the setting, mileStoneArr[1] throws ArrayIndexOutOfBoundsException,
			// which the BONotFoundException catch does not handle.
			String[] mileStoneArr = template.getMilestoneLevel().split("_");
			try {
				if (mileStoneArr[0].equalsIgnoreCase("ActivityCode")) {
					actCodeTypeId = mileStoneArr[1];
					// Create an ObjectID from the predecessor ActivityObjectId + ActCodeTypeId
					ObjectId objectId = new ObjectId(new int[] {Integer.parseInt(predActObjId), Integer.parseInt(actCodeTypeId)});
					ActivityActivityCode actActCode = (ActivityActivityCode) ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).load(trans, ActivityActivityCodeDef.FLD_ShortName, objectId); 
					return actActCode.getShortName();
				} else if (mileStoneArr[0].equalsIgnoreCase("UDF")) {
					actUdfTypeId = mileStoneArr[1];
					ObjectId objectId = new ObjectId(new int[] {Integer.parseInt(actUdfTypeId), Integer.parseInt(predActObjId)});
					UserDefinedFieldValue uv = (UserDefinedFieldValue) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(trans, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getQueryFields(), objectId); 
					String value = null;
					boolean isDate = false;
					UDFDataType type = uv.getUDFDataType();
					if (type.equals(UDFDataType.TEXT)) {
						value = uv.getUDFText();
					} else if (type.equals(UDFDataType.START_DATE)) {
						BeginDate bd = uv.getUDFStartDate();
						if (bd != null) {
							value = XSDHelper.getStringFromDate(bd);
							isDate = true;
						}
					} else if (type.equals(UDFDataType.END_DATE)) {
						EndDate ed = uv.getUDFEndDate();
						if (ed != null) {
							value = XSDHelper.getStringFromDate(ed);
							isDate = true;
						}
					} else if (type.equals(UDFDataType.COST)) {
						Cost cost = uv.getUDFCost();
						if (cost != null) {
							value = cost.toString();
							// A trailing ".0" is stripped so that whole values read as integers.
							// For example "3.0" becomes "3", while "3.5" is kept.
							if (value.endsWith(".0")) {
								value = value.substring(0, value.length() - 2);
							}
						}
					} else if (type.equals(UDFDataType.NUMBER)) {
						// A missing number becomes 0.0, so this branch returns "0" instead of
						// null.
						Double dbl = uv.getUDFNumber() == null? 0.0 : uv.getUDFNumber().doubleValue();
						if (dbl != null) {
							value = dbl.toString();
							if (value.endsWith(".0")) {
								value = value.substring(0, value.length() - 2);
							}
						}
					} else if (type.equals(UDFDataType.INTEGER)) {
						Integer intg = uv.getUDFInteger();
						if (intg != null) {
							value = intg.toString();
						}
					} else {
						// Unhandled UDF data type
						return "901";
					}
					if (!isDate) {
						return value;
					} else {
						return formatDateIso(value);
					}
				}
			} catch (BONotFoundException boe) {
				return "";
			}
		} else {
			return null;
		}
		return null;
	}

	/**
	 * Maps a project's ObjectId to its Id using the direct children of one project node. It always
	 * puts exactly one entry, and a missing child leaves its key or value null. If a child
	 * repeats, the last one wins.
	 */
	private static void addProjectIdName(Map<String, String> projIdNameMap, NodeList nodeList) {
		if (nodeList != null) {
			String objId = null;
			String id = null;
			int nodeListLength = nodeList.getLength();
			for (int projItemIndex = 0; projItemIndex < nodeListLength; projItemIndex++) {
				if (nodeList.item(projItemIndex).getNodeName().equals("ObjectId")) {
					objId = nodeList.item(projItemIndex).getTextContent();
				} else if (nodeList.item(projItemIndex).getNodeName().equals("Id")) {
					id = nodeList.item(projItemIndex).getTextContent();
				}
			}
			projIdNameMap.put(objId, id);
		}
		return;
	}

}
