package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.bo.schema.server.CPPTemplate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CPPFormatConverter {

	private static final Map<String, String> activityTypeCodes = new HashMap<String, String>();
	private static final Map<String, String> codeNameMap = new HashMap<String, String>();
	private static final Map<String, String> validationCodes = new HashMap<String, String>();
	private static final Map<String, String> eocByResourceType = new HashMap<String, String>();

	/**
	 * Maps a unit-of-measure ObjectId to its Name. getElementsByTagName searches all descendants
	 * of the root.
	 */
	private static Map<String, String> getUnitOfMeasureMap(final Element rootElement){
		final Map<String, String> uomMap = new HashMap<String, String>();
		final NodeList nodeList = rootElement.getElementsByTagName("UnitOfMeasure");
		if(null != nodeList){
			final int nodeListLength = nodeList.getLength();
			for(int uomItemIndex = 0; uomItemIndex < nodeListLength; uomItemIndex++){
				final Node node = nodeList.item(uomItemIndex);
				final NodeList uomNodes = node.getChildNodes();
				String uomID = null;
				String uomName = null;
				final int uomNodesLength = uomNodes.getLength();
				for(int uomNodeIndex = 0; uomNodeIndex < uomNodesLength; uomNodeIndex++) {
					if(uomNodes.item(uomNodeIndex).getNodeName().equals("ObjectId")) {
						uomID = uomNodes.item(uomNodeIndex).getTextContent();
					}
					else if(uomNodes.item(uomNodeIndex).getNodeName().equals("Name")) {
						uomName = uomNodes.item(uomNodeIndex).getTextContent();
					}
				}
				// Units without an ObjectId are skipped. A unit without a Name is still stored,
				// with a null value.
				if(null != uomID) {
					uomMap.put(uomID, uomName);
				}
			}
		}
		return uomMap;
	}

	/**
	 * Builds one activity from a single list of sibling nodes. Only the listed tag names are kept,
	 * in document order, and a repeated tag keeps its last value.
	 */
	private static void fillActivityMap(final Map<String, Map<String, String>> activityMap, final NodeList nodeList){
		if(null != nodeList){
			final Map<String, String> activityData = new LinkedHashMap<String, String>();

			final int nodeListLength = nodeList.getLength();
			for(int actItemIndex = 0; actItemIndex < nodeListLength; actItemIndex++){
				if(nodeList.item(actItemIndex).getNodeName().equals("ObjectId")) {
					activityData.put("ObjectId", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("Id")) {
					activityData.put("Id", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("Name")) {
					activityData.put("Name", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("CalendarObjectId")) {
					activityData.put("CalendarObjectId", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("ProjectName")) {
					activityData.put("ProjectName", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("FinishDate")) {
					activityData.put("FinishDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("IsLongestPath")) {
					activityData.put("IsLongestPath", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("PercentCompleteType")) {
					activityData.put("PercentCompleteType", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("WBSCode")) {
					activityData.put("WBSCode", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("TotalFloat")) {
					activityData.put("TotalFloat", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("FreeFloat")) {
					activityData.put("FreeFloat", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("EarlyStartDate")) {
					activityData.put("EarlyStartDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("EarlyFinishDate")) {
					activityData.put("EarlyFinishDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("LateStartDate")) {
					activityData.put("LateStartDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("LateFinishDate")) {
					activityData.put("LateFinishDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("ActualStartDate")) {
					activityData.put("ActualStartDate", nodeList.item(actItemIndex).getTextContent());
				}
				else if(nodeList.item(actItemIndex).getNodeName().equals("ActualFinishDate")) {
					activityData.put("ActualFinishDate", nodeList.item(actItemIndex).getTextContent());
				}
			}
			// An activity without an ObjectId is dropped, because the map is keyed by it. A second
			// activity with the same ObjectId replaces the first.
			if(null != activityData.get("ObjectId")){
				activityMap.put(activityData.get("ObjectId"), activityData);
			}
		}
	}

	/**
	 * Maps each activity ObjectId to the Ids of its risks, joined with ";". For example, two links
	 * to risks "R1" and "R2" give "R1;R2".
	 */
	private static Map<String, String> getActivityRiskMap(final Element rootElement) {
		final Map<String, String> riskMap = getRiskMap(rootElement);
		final NodeList nodeList = rootElement.getElementsByTagName("ActivityRisk");
		final Map<String, String> activityRiskMap = new HashMap<String, String>();
		if(null != nodeList){
			final int nodeListLength = nodeList.getLength();
			for(int activityRiskIndex = 0; activityRiskIndex < nodeListLength; activityRiskIndex++) {
				final Node node = nodeList.item(activityRiskIndex);
				final NodeList activityRiskNodes = node.getChildNodes();
				String activityID = null;
				String riskId = null;
				final int activityRiskNodesLength = activityRiskNodes.getLength();
				for(int activityRiskNodeIndex = 0; activityRiskNodeIndex < activityRiskNodesLength; activityRiskNodeIndex++) {
					if(activityRiskNodes.item(activityRiskNodeIndex).getNodeName().equals("ActivityObjectId")) {
						activityID = activityRiskNodes.item(activityRiskNodeIndex).getTextContent();
					}
					else if(activityRiskNodes.item(activityRiskNodeIndex).getNodeName().equals("RiskObjectId")) {
						riskId = activityRiskNodes.item(activityRiskNodeIndex).getTextContent();
					}
				}
				if(activityRiskMap.containsKey(activityID)) {
					final String riskNames = activityRiskMap.get(activityID);
					activityRiskMap.put(activityID, riskNames + ";" + riskMap.get(riskId));
				}
				else {
					activityRiskMap.put(activityID, riskMap.get(riskId));
				}
			}
		}
		return activityRiskMap;
	}
	
	/**
	 * Maps a risk ObjectId to the risk's Id text. getElementsByTagName matches "Risk" elements at
	 * any depth.
	 */
	private static Map<String, String> getRiskMap(final Element rootElement){
		final NodeList nodeList = rootElement.getElementsByTagName("Risk");
		final Map<String, String> riskMap = new HashMap<String, String>();
		if(null != nodeList){
			final int nodeListLength = nodeList.getLength();		
			for(int riskIndex = 0; riskIndex < nodeListLength; riskIndex++) {
				final Node node = nodeList.item(riskIndex);
				final NodeList riskNodes = node.getChildNodes();
				String riskName = null;
				String riskId = null;
				final int riskNodesLength = riskNodes.getLength();
				for(int activityRiskNodeIndex = 0; activityRiskNodeIndex < riskNodesLength; activityRiskNodeIndex++) {
					if(riskNodes.item(activityRiskNodeIndex).getNodeName().equals("ObjectId")) {
						riskId = riskNodes.item(activityRiskNodeIndex).getTextContent();
					}
					else if(riskNodes.item(activityRiskNodeIndex).getNodeName().equals("Id")) {
						riskName = riskNodes.item(activityRiskNodeIndex).getTextContent();
					}
				}
				riskMap.put(riskId, riskName);
			}
		}
		return riskMap;
	}
	
	
	/**
	 * Scans only the direct children of the project node. Relationship lag is added to the
	 * predecessor activity, and planned plus remaining lag is added to the assignment's activity.
	 * For example, lags of 2 and 3 on the same predecessor give 5. An empty or absent lag counts
	 * as 0. The caller's lag map is filled in place and returned.
	 */
	private static Map<String, Float> collectLagAndCalendars(
			final NodeList projectChildNodevalues, final Map<String, Float> activityLagMap,
			final Set<String> activityAssignmentSet,
			final Map<String, Set> activityAssgResCalendarMap,
			final Map<String, Map<String, String>> resourceMap) {
		// These two property maps are created once and reused for every Relationship and
		// ResourceAssignment child.
		final Map<String, String> relationshipPropertyMap = new HashMap<String, String>();
		final Map<String, String> assignmentPropertyMap = new HashMap<String, String>();
		final int projectChildNodeValuesLength = projectChildNodevalues.getLength();
		for(int projectChildNode = 0; projectChildNode < projectChildNodeValuesLength; projectChildNode++) {
			if(projectChildNodevalues.item(projectChildNode).getNodeName().equals("Relationship")) {
				final NodeList relationshipChildNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();
				getRelationshipPropertyMap(relationshipChildNodeList, relationshipPropertyMap);
				final float relationshipLag = StringUtils.isEmpty(relationshipPropertyMap.get("Lag"))?0f:Float.parseFloat(relationshipPropertyMap.get("Lag"));
				activityLagMap.put(relationshipPropertyMap.get("PredecessorActivityObjectId"), activityLagMap.getOrDefault(relationshipPropertyMap.get("PredecessorActivityObjectId"), 0f)+relationshipLag);
			}
			if(projectChildNodevalues.item(projectChildNode).getNodeName().equals("ResourceAssignment")) {
				final NodeList relationshipChildNodeList = projectChildNodevalues.item(projectChildNode).getChildNodes();
				getAssignmentLagPropertyMap(relationshipChildNodeList, assignmentPropertyMap);
				final float plannedLag = StringUtils.isEmpty(assignmentPropertyMap.get("PlannedLag"))?0f:Float.parseFloat(assignmentPropertyMap.get("PlannedLag"));
				final float remainingLag = StringUtils.isEmpty(assignmentPropertyMap.get("RemainingLag"))?0f:Float.parseFloat(assignmentPropertyMap.get("RemainingLag"));
				activityLagMap.put(assignmentPropertyMap.get("ActivityObjectId"), activityLagMap.getOrDefault(assignmentPropertyMap.get("ActivityObjectId"), 0f)+plannedLag+remainingLag);
				activityAssignmentSet.add(assignmentPropertyMap.get("ActivityObjectId"));
				// A calendar is recorded only when the assigned resource is in resourceMap. Each
				// activity collects a set, so one calendar shared by several resources appears
				// once.
				if(resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))) {
					final Set resourceCalendarSet  = activityAssgResCalendarMap.getOrDefault(assignmentPropertyMap.get("ActivityObjectId"), new HashSet<String>());
					resourceCalendarSet.add(resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("CalendarObjectId"));
					activityAssgResCalendarMap.put(assignmentPropertyMap.get("ActivityObjectId"), resourceCalendarSet);
				}
			}
		}
		return activityLagMap;
	}
	
	// Returns true when the level is neither a supported code nor in the 200-899 range
	private static boolean isInvalidMilestoneLevel(final String milestone_level) {
		boolean validationFailed = true;
		// A non-numeric level throws NumberFormatException here instead of returning true.
		final Integer milestone_level_int = Integer.parseInt(milestone_level);
		if(CPPFormatConverter.supportedCodes.contains(milestone_level_int)) {
			validationFailed = false;
		}
		else if((milestone_level_int >= 200) && (milestone_level_int <= 899)) {
			validationFailed = false;
		}
		return validationFailed;
	}

	/**
	 * Accepts fractions from 0 to 1 inclusive, so "0.5" passes and "50" fails. Text that is not
	 * numeric also counts as invalid.
	 */
	private static boolean isPercentInvalid(String evt_j_pct) {
		try {
			Float floatValue = Float.parseFloat(evt_j_pct);
			if (floatValue > 1 || floatValue < 0) {
				return true;
			}
		} catch (NumberFormatException e) {
			return true;
		}
		return false;
	}

	/**
	 * True only when Float.parseFloat accepts the text.
	 */
	private static boolean isFloat(String value) {
		try {
			Float.valueOf(Float.parseFloat(value));
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	
	/**
	 * Converts yyyy-MM-dd'T'HH:mm:ss to yyyy-MM-dd and drops the time. Empty input, or input that
	 * fails to parse, is returned unchanged.
	 */
	private static String formatDateIso(final String conversionDate) {
		String formattedDate = conversionDate;
		if(StringUtils.isNotEmpty(formattedDate)) {
			try {
			    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
			    Date date = inputFormat.parse(conversionDate);
			    formattedDate = outputFormat.format(date);
			} catch(Exception e) {
				LogFactory.getLogger(CPPFormatConverter.class).error("Error While Parsing Date");
			}
		}
		return formattedDate;
	}
	
	/**
	 * Same input form as formatDateIso, but the output is dd-MMM-yyyy, with the month abbreviation
	 * taken from the default locale. Unparseable input is returned unchanged.
	 */
	private static String formatDateDisplay(final String conversionDate) {
		String formattedDate = conversionDate;
		if(StringUtils.isNotEmpty(formattedDate)) {
			try {
			    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
			    Date date = inputFormat.parse(conversionDate);
			    formattedDate = outputFormat.format(date);
			} catch(Exception e) {
				LogFactory.getLogger(CPPFormatConverter.class).error("Error While Parsing Date");
			}
		}
		return formattedDate;
	}
	
	/**
	 * Returns null for an empty hour value. Otherwise it divides by the calendar's HoursPerDay and
	 * rounds up to two decimals. For example, 10 hours at 8 per day gives 1.25, and 10 at 3 per
	 * day gives 3.34. A HoursPerDay of 0 yields 0 rather than dividing.
	 */
	private static Double convertHoursToDays(final String hour, final Map<String, String> calendarData) {
		Double noOfDay = null;
		if(StringUtils.isNotEmpty(hour)) {
			// HoursPerDay must be present and numeric, or parseDouble throws.
			final double hoursperDay = Double.parseDouble(calendarData.get("HoursPerDay"));
			final double totalHour = Double.parseDouble(hour);
			final DecimalFormat df = new DecimalFormat("#.##");
			df.setRoundingMode(RoundingMode.CEILING);
			if(0.0 != hoursperDay) {
				noOfDay = Double.parseDouble(df.format(totalHour/hoursperDay));
			}
			else {
				noOfDay = 0d;
			}
		}
		return noOfDay;
	}
	
	/**
	 * Rounds up (CEILING) to at most two decimals. For example, "2.001" becomes 2.01 and "-2.019"
	 * becomes -2.01. A value that is not numeric throws NumberFormatException.
	 */
	private static Double roundToTwoDecimals(final String value) {
		final DecimalFormat df = new DecimalFormat("#.##");
		df.setRoundingMode(RoundingMode.CEILING);
		return Double.parseDouble(df.format(Double.parseDouble(value)));
	}
	
	/**
	 * Both dates are expected as yyyy-MM-dd. When they are equal, or either fails to parse, the
	 * first argument is returned.
	 */
	private static String earlierDate(final String dateStr1, final String dateStr2) {
		 try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date1 = formatter.parse(dateStr1);
			Date date2 = formatter.parse(dateStr2);
			
			if(date1.after(date2)) {
				return dateStr2;
			}
			else {
				return dateStr1;
			}
		} catch(ParseException e) {
			LogFactory.getLogger(CPPFormatConverter.class).error("Error While Parsing Date");
		}
		return dateStr1;
	}
	
	/**
	 * Gives the absolute whole-day gap, because long division truncates the hours. For example, a
	 * 36-hour gap gives 1. A parse failure gives 0.
	 */
	private static float daysBetweenDates(final String dateStr1, final String dateStr2) {
		float daysBetween = 0f;
		try {
			final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			final Date date1 = formatter.parse(dateStr1);
			final Date date2 = formatter.parse(dateStr2);
			final long timeDiff = Math.abs(date2.getTime() - date1.getTime());
			daysBetween = (timeDiff / (1000 * 60 * 60 * 24));
		} catch (Exception e) {
			LogFactory.getLogger(CPPFormatConverter.class).error("Error While Parsing Date");
		}
		return daysBetween;
	}
	
	/**
	 * Returns null when the template id does not give an ObjectId. The template is loaded in a new
	 * transaction for the given user and database.
	 */
	public static CPPTemplate getCPPTemplate(final String templateID, final String userID, final String dbID) throws PhoenixException {
		final ObjectId oid = ObjectId.fromString(templateID);
		if (oid == null) {
			return null;
		}
		final PRequest req = new PRequest(dbID, ObjectId.fromString(userID),
				ObjectId.USESSION_OVERRIDE_ID);
		final PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
		return (CPPTemplate) ServerDAOFactory.getInstance().getDAO(CPPTemplate.class)
				.load(trans, CPPTemplateDef.CPPTEMPLATE_DEF.getQueryFields(), oid);
	}
}
