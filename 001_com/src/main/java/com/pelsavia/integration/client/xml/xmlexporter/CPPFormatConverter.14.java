package com.pelsavia.integration.client.xml.xmlexporter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CPPFormatConverter {

	private static final Map<String, String> activityTypeCodes = new HashMap<>();

	private static final Map<String, String> codeNameMap = new HashMap<>();

	public static void getChildPropertyMap(NodeList activityChildNodeList, Map propertiesMap, Map activityCodeTypeMap,
			Map activityUdfTypeMap, List udfValueNodeNameList, Map<String, String> codeIdValMap) {
		int activityChildNodeListLength = activityChildNodeList.getLength();
		for (int activityChildNode = 0; activityChildNode < activityChildNodeListLength; activityChildNode++) {
			if (activityChildNodeList.item(activityChildNode).getNodeName().equals("Code")) {
				NodeList codeValueNodeList = activityChildNodeList.item(activityChildNode).getChildNodes();
				String codeType = "";
				String codeTypeValue = "";
				int codeValueNodeListLength = codeValueNodeList.getLength();
				for (int codeValue = 0; codeValue < codeValueNodeListLength; codeValue++) {
					if (codeValueNodeList.item(codeValue).getNodeName().equals("TypeObjectId")) {
						codeType = codeValueNodeList.item(codeValue).getTextContent();
					} else if (codeValueNodeList.item(codeValue).getNodeName().equals("ValueObjectId")) {
						codeTypeValue = codeValueNodeList.item(codeValue).getTextContent();
					}
				}
				// The stored value is the code value looked up by ValueObjectId, not the id
				// itself; an id missing from codeIdValMap is stored as null. A Code node with no
				// TypeObjectId is keyed under the empty string.
				activityCodeTypeMap.put(codeType, codeIdValMap.get(codeTypeValue));
			} else if (activityChildNodeList.item(activityChildNode).getNodeName().equals("UDF")) {
				NodeList codeValueNodeList = activityChildNodeList.item(activityChildNode).getChildNodes();
				String udfType = "";
				String udfValue = "";
				int codeValueNodeListLength = codeValueNodeList.getLength();
				for (int codeValue = 0; codeValue < codeValueNodeListLength; codeValue++) {
					if (codeValueNodeList.item(codeValue).getNodeName().equals("TypeObjectId")) {
						udfType = codeValueNodeList.item(codeValue).getTextContent();
					} else if (udfValueNodeNameList.contains(codeValueNodeList.item(codeValue).getNodeName())) {
						// Only start and finish date values are converted to ISO form; every other
						// allowed value node is copied as text.
						if (codeValueNodeList.item(codeValue).getNodeName().equals("StartDateValue")
								|| codeValueNodeList.item(codeValue).getNodeName()
										.equals("FinishDateValue")) {
							udfValue = formatDateIso(codeValueNodeList.item(codeValue).getTextContent());
						} else {
							udfValue = codeValueNodeList.item(codeValue).getTextContent();
						}
					}
				}
				// A UDF with no matching value node is stored with an empty string; repeated UDF
				// types keep the last value.
				activityUdfTypeMap.put(udfType, udfValue);
			} else {
				// Every other child, including whitespace text nodes, is stored by node name, so
				// repeated names keep the last text.
				propertiesMap.put(activityChildNodeList.item(activityChildNode).getNodeName(),
						activityChildNodeList.item(activityChildNode).getTextContent());
			}
		}

	}

	public static void getRelationshipPropertyMap(NodeList relationshipChildNodeList, Map propertiesMap) {
		int relationshipChildNodeListLength = relationshipChildNodeList.getLength();
		for (int relationshipChildNode = 0; relationshipChildNode < relationshipChildNodeListLength; relationshipChildNode++) {
			// All children, text nodes included, are copied by node name; a repeated name keeps
			// the last value.
			propertiesMap.put(relationshipChildNodeList.item(relationshipChildNode).getNodeName(),
					relationshipChildNodeList.item(relationshipChildNode).getTextContent());
		}
	}

	/**
	 * Collects from the child nodes of an "AssignmentLag" element the fields
	 * "ActivityObjectId", "PlannedLag", "RemainingLag" and "ResourceObjectId".
	 */
	public static void getAssignmentLagPropertyMap(NodeList childNodeList, Map propertiesMap) {
		int childNodeListLength = childNodeList.getLength();
		for (int activityChildNode = 0; activityChildNode < childNodeListLength; activityChildNode++) {
			if (childNodeList.item(activityChildNode).getNodeName().equals("ActivityObjectId")
					|| childNodeList.item(activityChildNode).getNodeName().equals("PlannedLag")
					|| childNodeList.item(activityChildNode).getNodeName().equals("RemainingLag")
					|| childNodeList.item(activityChildNode).getNodeName()
							.equals("ResourceObjectId")) {
				propertiesMap.put(childNodeList.item(activityChildNode).getNodeName(),
						childNodeList.item(activityChildNode).getTextContent());
			}
		}

	}

	/**
	 * Returns the text of the last "OwnerResourceObjectId" child node, or null if there is none.
	 */
	public static String getProjectOwnerResourceObjectId(NodeList projectChildNodevalues) {
		String ownerResourceObjectId = null;
		int projectChildNodeValuesLength = projectChildNodevalues.getLength();
		for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
			if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("OwnerResourceObjectId")) {
				// Keeps overwriting, so the last matching child wins.
				ownerResourceObjectId = projectChildNodevalues.item(projectChildNode).getTextContent();
			}
		}
		return ownerResourceObjectId;
	}

	/**
	 * Fills wbsBasedUDFTypeMap with the UDF type to value map of each WBS node, keyed by the WBS object id.
	 */
	public static void getWBSUdfTypeMap(NodeList projectChildNodevalues,
			Map<String, Map<String, String>> wbsBasedUDFTypeMap, List udfValueNodeNameList) {

		int projectChildNodeValuesLength = projectChildNodevalues.getLength();
		for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
			if (projectChildNodevalues.item(projectChildNode).getNodeName().equals("WBS")) {
				Map<String, String> wbsUdfTypeMap = new HashMap<>();
				String wbsId = new String();
				NodeList wbsChildNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();
				int wbsChildNodeListLength = wbsChildNodeList.getLength();
				for (int wbsChildNode = 0; wbsChildNode < wbsChildNodeListLength; wbsChildNode++) {
					if (wbsChildNodeList.item(wbsChildNode).getNodeName().equals("ObjectId")) {
						wbsId = wbsChildNodeList.item(wbsChildNode).getTextContent();
					}
					// Not an else-if, but the two names are distinct, so each child matches at
					// most one branch.
					if (wbsChildNodeList.item(wbsChildNode).getNodeName().equals("UDF")) {
						NodeList codeValueNodeList = wbsChildNodeList.item(wbsChildNode).getChildNodes();
						String udfType = "";
						String udfValue = "";
						int codeValueNodeListLength = codeValueNodeList.getLength();
						for (int codeValue = 0; codeValue < codeValueNodeListLength; codeValue++) {
							if (codeValueNodeList.item(codeValue).getNodeName().equals("TypeObjectId")) {
								udfType = codeValueNodeList.item(codeValue).getTextContent();
							} else if (udfValueNodeNameList.contains(codeValueNodeList.item(codeValue).getNodeName())) {
								if (codeValueNodeList.item(codeValue).getNodeName()
										.equals("StartDateValue")
										|| codeValueNodeList.item(codeValue).getNodeName()
												.equals("FinishDateValue")) {
									udfValue = formatDateIso(codeValueNodeList.item(codeValue).getTextContent());
								} else {
									udfValue = codeValueNodeList.item(codeValue).getTextContent();
								}
							}
						}
						wbsUdfTypeMap.put(udfType, udfValue);
					}
				}
				// A WBS node without an ObjectId is keyed by the empty string; a later WBS with
				// the same id replaces the earlier map.
				wbsBasedUDFTypeMap.put(wbsId, wbsUdfTypeMap);
			}
		}

	}

	/**
	 * Fills activityNotebookTopicMap with the notes of each activity, keyed by activity id and notebook topic id.
	 */
	public static void getNotebookTopicMap(NodeList projectChildNodevalues,
			Map<String, Map<String, String>> activityNotebookTopicMap) {
		int projectChildNodeValuesLength = projectChildNodevalues.getLength();
		for (int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
			if (projectChildNodevalues.item(projectChildNode).getNodeName()
					.equals("ActivityNote")) {
				Map<String, String> topicObjIdtoNoteMap = new HashMap<>();
				String actId = new String();
				String noteTopicObjId = new String();
				String note = new String();
				NodeList actNoteNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();
				int actNodeListLength = actNoteNodeList.getLength();
				for (int actNoteChildNode = 0; actNoteChildNode < actNodeListLength; actNoteChildNode++) {
					if (actNoteNodeList.item(actNoteChildNode).getNodeName()
							.equals("ActivityObjectId")) {
						actId = actNoteNodeList.item(actNoteChildNode).getTextContent();
					} else if (actNoteNodeList.item(actNoteChildNode).getNodeName()
							.equals("NotebookTopicObjectId")) {
						noteTopicObjId = actNoteNodeList.item(actNoteChildNode).getTextContent();
					} else if (actNoteNodeList.item(actNoteChildNode).getNodeName()
							.equals("Note")) {
						note = actNoteNodeList.item(actNoteChildNode).getTextContent();
					}
				}
				// The first note of an activity creates its topic map; later notes are added to
				// that same map, so a second note with the same topic id replaces the earlier one.
				if (!activityNotebookTopicMap.containsKey(actId)) {
					topicObjIdtoNoteMap.put(noteTopicObjId, note);
					activityNotebookTopicMap.put(actId, topicObjIdtoNoteMap);
				} else {
					activityNotebookTopicMap.get(actId).put(noteTopicObjId, note);
				}
			}
		}
	}

	/**
	 * Fills the code type and UDF type maps of each resource, keyed by the resource object id.
	 */
	public static void getResourceCodesandUdfTypeMap(Element rootElement,
			Map<String, Map<String, String>> resourceBasedCodeTypeMap,
			Map<String, Map<String, String>> resourceBasedUdfTypeMap, List udfValueNodeNameList,
			Map<String, String> rsrcCodeIdValMap) {

		// Searches all descendants of the root, so nested Resource elements are included as well.
		NodeList resourceNodeList = rootElement.getElementsByTagName("Resource");
		int resourceNodeListLength = resourceNodeList.getLength();
		for (int resourceNode = 0; resourceNode < resourceNodeListLength; resourceNode++) {
			NodeList resourceChildNodevalues = resourceNodeList.item(resourceNode).getChildNodes();
			Map<String, String> rsrcCodeTypeMap = new HashMap<>();
			Map<String, String> rsrcUdfTypeMap = new HashMap<>();
			String rsrcId = new String();
			int resourceChildNodeValuesLength = resourceChildNodevalues.getLength();
			for (int rsrcChildNode = 0; rsrcChildNode < resourceChildNodeValuesLength; rsrcChildNode++) {
				if (resourceChildNodevalues.item(rsrcChildNode).getNodeName()
						.equals("ObjectId")) {
					rsrcId = resourceChildNodevalues.item(rsrcChildNode).getTextContent();
				} else if (resourceChildNodevalues.item(rsrcChildNode).getNodeName().equals("Code")) {
					NodeList codeValueNodeList = resourceChildNodevalues.item(rsrcChildNode).getChildNodes();
					String codeType = "";
					String codeTypeValue = "";
					int codeValueNodeListLength = codeValueNodeList.getLength();
					for (int codeValue = 0; codeValue < codeValueNodeListLength; codeValue++) {
						if (codeValueNodeList.item(codeValue).getNodeName()
								.equals("TypeObjectId")) {
							codeType = codeValueNodeList.item(codeValue).getTextContent();
						} else if (codeValueNodeList.item(codeValue).getNodeName()
								.equals("ValueObjectId")) {
							codeTypeValue = codeValueNodeList.item(codeValue).getTextContent();
						}
					}
					// Stores the resolved code value, or null when ValueObjectId is not in
					// rsrcCodeIdValMap; repeated code types keep the last one.
					rsrcCodeTypeMap.put(codeType, rsrcCodeIdValMap.get(codeTypeValue));
				} else if (resourceChildNodevalues.item(rsrcChildNode).getNodeName().equals("UDF")) {
					NodeList codeValueNodeList = resourceChildNodevalues.item(rsrcChildNode).getChildNodes();
					String udfType = "";
					String udfValue = "";
					int codeValueNodeListLength = codeValueNodeList.getLength();
					for (int codeValue = 0; codeValue < codeValueNodeListLength; codeValue++) {
						if (codeValueNodeList.item(codeValue).getNodeName().equals("TypeObjectId")) {
							udfType = codeValueNodeList.item(codeValue).getTextContent();
						} else if (udfValueNodeNameList.contains(codeValueNodeList.item(codeValue).getNodeName())) {
							if (codeValueNodeList.item(codeValue).getNodeName()
									.equals("StartDateValue")
									|| codeValueNodeList.item(codeValue).getNodeName()
											.equals("FinishDateValue")) {
								udfValue = formatDateIso(codeValueNodeList.item(codeValue).getTextContent());
							} else {
								udfValue = codeValueNodeList.item(codeValue).getTextContent();
							}
						}
					}
					rsrcUdfTypeMap.put(udfType, udfValue);
				}
			}
			// A resource with no ObjectId child is stored under the empty string, and each such
			// resource replaces the previous one.
			resourceBasedUdfTypeMap.put(rsrcId, rsrcUdfTypeMap);
			resourceBasedCodeTypeMap.put(rsrcId, rsrcCodeTypeMap);
		}
	}

	/**
	 * Puts the code value of each code node into codeIdValMap, keyed by its object id.
	 */
	private static void fillCodeIdValueMap(Map<String, String> codeIdValMap, NodeList codeNodeList) {
		if (null != codeNodeList) {
			int codeNodeListLength = codeNodeList.getLength();
			for (int codeNode = 0; codeNode < codeNodeListLength; codeNode++) {
				NodeList codeChildNodevalues = codeNodeList.item(codeNode).getChildNodes();
				String codeId = null;
				String codeName = null;
				int codeChildNodeValuesLength = codeChildNodevalues.getLength();
				for (int codeChildNode = 0; codeChildNode < codeChildNodeValuesLength; codeChildNode++) {
					if (codeChildNodevalues.item(codeChildNode).getNodeName().equals("ObjectId")) {
						codeId = codeChildNodevalues.item(codeChildNode).getTextContent();
					} else if (codeChildNodevalues.item(codeChildNode).getNodeName()
							.equals("CodeValue")) {
						codeName = codeChildNodevalues.item(codeChildNode).getTextContent();
					}
					// Stops scanning a code node once both fields are found, so a later duplicate
					// ObjectId or CodeValue child is ignored.
					if (codeId != null && codeName != null) {
						break;
					}
				}
				// Code nodes without an ObjectId are skipped; a node with an id but no CodeValue
				// maps to null.
				if (codeId != null) {
					codeIdValMap.put(codeId, codeName);
				}
			}
		}
	}

	/**
	 * Builds a map from calendar object id to the calendar's id, name and hours per day.
	 */
	private static Map<String, Map<String, String>> getCalendarMap(final Element rootElement) {
		final Map<String, Map<String, String>> calendarMap = new HashMap<>();
		// Matches Calendar elements at any depth under the root.
		final NodeList nodeList = rootElement.getElementsByTagName("Calendar");
		if (nodeList != null) {
			final int nodeListLength = nodeList.getLength();
			for (int calenderItemIndex = 0; calenderItemIndex < nodeListLength; calenderItemIndex++) {
				final Node node = nodeList.item(calenderItemIndex);
				final NodeList calendarNodes = node.getChildNodes();
				final Map<String, String> calendarData = new LinkedHashMap<>();
				final int calendarNodesLength = calendarNodes.getLength();
				for (int calendarNodeIndex = 0; calendarNodeIndex < calendarNodesLength; calendarNodeIndex++) {
					if (calendarNodes.item(calendarNodeIndex).getNodeName().equals("ObjectId")) {
						calendarData.put("ID",
								calendarNodes.item(calendarNodeIndex).getTextContent());
					} else if (calendarNodes.item(calendarNodeIndex).getNodeName().equals("Name")) {
						final String name = calendarNodes.item(calendarNodeIndex).getTextContent();
						// Runs of whitespace, including line breaks, collapse to one space, so
						// "Day\n  Shift" becomes "Day Shift"; an empty name is stored as null.
						calendarData.put("Name",
								!StringUtils.isEmpty(name) ? name.replaceAll("\\s+", " ") : null);
					} else if (calendarNodes.item(calendarNodeIndex).getNodeName()
							.equals("HoursPerDay")) {
						calendarData.put("HoursPerDay",
								calendarNodes.item(calendarNodeIndex).getTextContent());
					}
				}
				// A calendar without an ObjectId child is stored under the null key, and later
				// ones without it replace it.
				calendarMap.put(calendarData.get("ID"), calendarData);
			}
		}
		return calendarMap;
	}

	/**
	 * Builds a map from resource object id to the resource's data, collecting the resources' calendar ids
	 * into calIds and, when given, the resource ids per resource name.
	 */
	private static Map<String, Map<String, String>> getResourceMap(final Element rootElement,
			final Map<String, Set> resourceNameResourceIdMap, final Set<String> calIds) {
		final Map<String, Map<String, String>> resourceMap = new HashMap<>();
		final NodeList nodeList = rootElement.getElementsByTagName("Resource");
		if (nodeList != null) {
			final int nodeListLength = nodeList.getLength();
			for (int resourceItemIndex = 0; resourceItemIndex < nodeListLength; resourceItemIndex++) {
				final Node node = nodeList.item(resourceItemIndex);
				final NodeList resourceNodes = node.getChildNodes();
				final Map<String, String> resourceData = new HashMap<>();
				final int resourceNodesLength = resourceNodes.getLength();
				for (int resourceNodeIndex = 0; resourceNodeIndex < resourceNodesLength; resourceNodeIndex++) {
					if (resourceNodes.item(resourceNodeIndex).getNodeName().equals("ObjectId")) {
						resourceData.put("ObjectId",
								resourceNodes.item(resourceNodeIndex).getTextContent());
					} else if (resourceNodes.item(resourceNodeIndex).getNodeName().equals("Name")) {
						resourceData.put("Name",
								resourceNodes.item(resourceNodeIndex).getTextContent());
					} else if (resourceNodes.item(resourceNodeIndex).getNodeName().equals("Id")) {
						resourceData.put("Id",
								resourceNodes.item(resourceNodeIndex).getTextContent());
					} else if (resourceNodes.item(resourceNodeIndex).getNodeName()
							.equals("UnitOfMeasureObjectId")) {
						resourceData.put("UnitOfMeasureObjectId",
								resourceNodes.item(resourceNodeIndex).getTextContent());
					} else if (resourceNodes.item(resourceNodeIndex).getNodeName()
							.equals("CalendarObjectId")) {
						resourceData.put("CalendarObjectId",
								resourceNodes.item(resourceNodeIndex).getTextContent());
						// Every resource's calendar id is collected, including duplicates, which
						// the set merges.
						calIds.add(resourceNodes.item(resourceNodeIndex).getTextContent());
					}
					// The name-to-ids entry is updated inside the child loop, so it runs on every
					// child after both Name and Id are seen; the set absorbs the repeats. Because
					// Name and Id are taken from whichever children come first, a resource whose
					// Name or Id child follows the others is still recorded once both have
					// appeared.
					if (resourceNameResourceIdMap != null && StringUtils.isNotEmpty(resourceData.get("Name"))
							&& StringUtils.isNotEmpty(resourceData.get("Id"))) {
						final Set resourceIds = resourceNameResourceIdMap
								.getOrDefault(resourceData.get("Name"), new HashSet<>());
						resourceIds.add(resourceData.get("Id"));
						resourceNameResourceIdMap.put(resourceData.get("Name"), resourceIds);
					}
				}
				// Resources without an ObjectId are left out of the result, though their calendar
				// id is still added to calIds.
				if (resourceData.get("ObjectId") != null) {
					resourceMap.put(resourceData.get("ObjectId"), resourceData);
				}
			}
		}
		return resourceMap;
	}

	/**
	 * Builds a map from role object id to the role's data, collecting, when given, the role ids per role name.
	 */
	private static Map<String, Map<String, String>> getRoleMap(final Element rootElement,
			final Map<String, Set> roleNameRoleIdMap) {
		final Map<String, Map<String, String>> roleMap = new HashMap<>();
		// Matches Role elements at any depth under the root.
		final NodeList nodeList = rootElement.getElementsByTagName("Role");
		if (nodeList != null) {
			final int nodeListLength = nodeList.getLength();
			for (int resourceItemIndex = 0; resourceItemIndex < nodeListLength; resourceItemIndex++) {
				final Node node = nodeList.item(resourceItemIndex);
				final NodeList roleNodes = node.getChildNodes();
				final Map<String, String> roleData = new HashMap<>();
				final int roleNodesLength = roleNodes.getLength();
				for (int resourceNodeIndex = 0; resourceNodeIndex < roleNodesLength; resourceNodeIndex++) {
					if (roleNodes.item(resourceNodeIndex).getNodeName().equals("ObjectId")) {
						roleData.put("ObjectId",
								roleNodes.item(resourceNodeIndex).getTextContent());
					} else if (roleNodes.item(resourceNodeIndex).getNodeName().equals("Name")) {
						roleData.put("Name", roleNodes.item(resourceNodeIndex).getTextContent());
					} else if (roleNodes.item(resourceNodeIndex).getNodeName().equals("Id")) {
						roleData.put("Id", roleNodes.item(resourceNodeIndex).getTextContent());
					}
					// Updated on every child once Name and Id are both known; the set keeps
					// repeated additions of the same id from duplicating it.
					if (roleNameRoleIdMap != null && StringUtils.isNotEmpty(roleData.get("Name"))
							&& StringUtils.isNotEmpty(roleData.get("Id"))) {
						final Set roleIds = roleNameRoleIdMap
								.getOrDefault(roleData.get("Name"), new HashSet<>());
						roleIds.add(roleData.get("Id"));
						roleNameRoleIdMap.put(roleData.get("Name"), roleIds);
					}
				}
				// Roles without an ObjectId are not added to the result, but their name-to-id
				// entry may already be recorded.
				if (roleData.get("ObjectId") != null) {
					roleMap.put(roleData.get("ObjectId"), roleData);
				}
			}
		}
		return roleMap;
	}

}
