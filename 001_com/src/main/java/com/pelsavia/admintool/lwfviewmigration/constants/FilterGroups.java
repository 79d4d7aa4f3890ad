/*
 * Parses a fixed JSON catalog of activity filter fields once, when the class loads, and lets
 * callers look up one field entry by its identifier. The catalog is an array of groups, and each
 * group has DisplayValue, Identifier and a Children array whose entries pair an Identifier with a
 * columnName and a groupName. The static initializer must have parsed the string before
 * getGroupName can work, because the lookup walks the parsed filterGroups node directly. The
 * string, the mapper and the parsed node are public static and not final, so the whole program
 * shares them and any code can replace them.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.pgbu.huh.Huh;

import java.io.IOException;

/**
 * All members are static, so the catalog and its parsed tree are shared program-wide rather than
 * held per instance.
 */
public class FilterGroups {
	/**
	 * A child's groupName always equals the Identifier of the group holding it, not its
	 * DisplayValue: children of the group shown as ActivityUserDefined carry groupName
	 * ActivityUDFs. Child identifiers in the user-defined group take the form UDF: plus a number,
	 * and in the code groups ActivityCodeType: plus a number, so a lookup must pass that whole
	 * string. User-defined entries also carry a LogicalDataType, and a few entries add a
	 * SearchTerms array that repeats their columnName text. The EPSCodes group has an empty
	 * Children array, so nothing inside it can ever match. The outer key must stay filterGroups,
	 * because the initializer reads only that key.
	 */
	public static String FILTER_GROUPS_JSON_STRING =  "{\"filterGroups\":[{\"DisplayValue\": \"General\", \"Identifier\": \"General\", "
			+ "\"Children\": [{\"Identifier\": \"ActivityCode\", \"columnName\": \"ActivityID\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ActivityPriority\", \"columnName\": \"ActivityLevelingPriority\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ActivityName\", \"columnName\": \"ActivityName\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ActivityStatus\", \"columnName\": \"ActivityStatus\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ActivityType\", \"columnName\": \"ActivityType\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"CreateUser\", \"columnName\": \"AddedBy\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"AutoComputeActualFlag\", \"columnName\": \"AutoComputeActuals\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"CalendarId\", \"columnName\": \"Calendar\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"Critical\", \"columnName\": \"Critical\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"DurationType\", \"columnName\": \"DurationType\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"LocationId\", \"columnName\": \"Location\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"DrivingPathFlag\", \"columnName\": \"LongestPath\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"OwnerNamesArray\", \"columnName\": \"Owner\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ConstraintType\", \"columnName\": \"PrimaryConstraint\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"PrimaryResourceId\", \"columnName\": \"PrimaryResource\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ProjectIdName\", \"columnName\": \"ProjectID\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ReviewRequired\", \"columnName\": \"ReviewRequired\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"ConstraintType2\", \"columnName\": \"SecondaryConstraint\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"WbsShortName\", \"columnName\": \"WBSCode\", \"groupName\": \"General\"}, "
			+ "{\"Identifier\": \"WbsName\", \"columnName\": \"WBSName\", \"groupName\": \"General\"}]}, {\"DisplayValue\": \"Dates\", "
			+ "\"Identifier\": \"Dates\", \"Children\": [{\"Identifier\": \"ActualFinish\", \"columnName\": \"ActualFinish\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"ActualStart\", \"columnName\": \"ActualStart\", \"groupName\": \"Dates\"}, {\"Identifier\": \"EarlyFinish\", "
			+ "\"columnName\": \"EarlyFinish\", \"groupName\": \"Dates\"}, {\"Identifier\": \"EarlyStart\", \"columnName\": \"EarlyStart\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"ExpectFinishDate\", \"columnName\": \"ExpectedFinish\", \"groupName\": \"Dates\"}, {\"Identifier\": \"FinishDate\", \"columnName\": \"Finish\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"LateFinish\", \"columnName\": \"LateFinish\", \"groupName\": \"Dates\"}, {\"Identifier\": \"LateStart\", \"columnName\": \"LateStart\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"PlannedFinish\", \"columnName\": \"PlannedFinish\", \"groupName\": \"Dates\"}, {\"Identifier\": \"PlannedStart\", \"columnName\": \"PlannedStart\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"ConstraintDate\", \"columnName\": \"PrimaryConstraintDate\", \"groupName\": \"Dates\"}, {\"Identifier\": \"RemainingFinish\", \"columnName\": \"RemainingEarlyFinish\", "
			+ "\"groupName\": \"Dates\"}, {\"Identifier\": \"RemainingStart\", \"columnName\": \"RemainingEarlyStart\", \"groupName\": \"Dates\"}, {\"Identifier\": \"RemainingLateFinish\", \"columnName\": \"RemainingLateFinish\", "
			+ "\"groupName\": \"Dates\"}, {\"Identifier\": \"RemainingLateStart\", \"columnName\": \"RemainingLateStart\", \"groupName\": \"Dates\"}, {\"Identifier\": \"ResumeDate\", \"columnName\": \"ResumeDate\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"ConstraintDate2\", \"columnName\": \"SecondaryConstraintDate\", \"groupName\": \"Dates\"}, {\"Identifier\": \"StartDate\", \"columnName\": \"Start\", \"groupName\": \"Dates\"}, "
			+ "{\"Identifier\": \"SuspendDate\", \"columnName\": \"SuspendDate\", \"groupName\": \"Dates\"}]}, {\"DisplayValue\": \"Durations\", \"Identifier\": \"Durations\", "
			+ "\"Children\": [{\"Identifier\": \"FreeFloat\", \"columnName\": \"FreeFloat\", \"groupName\": \"Durations\"}, {\"Identifier\": \"PlannedDuration\", \"columnName\": \"PlannedDuration\", "
			+ "\"groupName\": \"Durations\"}, {\"Identifier\": \"RemainingDuration\", \"columnName\": \"RemainingDuration\", \"groupName\": \"Durations\"}, {\"Identifier\": \"TotalFloat\", "
			+ "\"columnName\": \"TotalFloat\", \"groupName\": \"Durations\"}]}, {\"DisplayValue\": \"Units\", \"Identifier\": \"Units\", "
			+ "\"Children\": [{\"Identifier\": \"ActualLaborUnits\", \"columnName\": \"ActualLaborUnits\", \"groupName\": \"Units\"}, {\"Identifier\": \"ActualNonLaborUnits\", "
			+ "\"columnName\": \"ActualNonlaborUnits\", \"groupName\": \"Units\"}, {\"Identifier\": \"ActualThisPeriodLaborUnits\", \"columnName\": \"ActualThisPeriodLaborUnits\", \"groupName\": \"Units\"}, "
			+ "{\"Identifier\": \"ActualThisPeriodNonLaborUnits\", \"columnName\": \"ActualThisPeriodNonlaborUnits\", \"groupName\": \"Units\"}, {\"Identifier\": \"PlannedLaborUnits\", \"columnName\": \"PlannedLaborUnits\", \"groupName\": \"Units\"}, "
			+ "{\"Identifier\": \"PlannedNonLaborUnits\", \"columnName\": \"PlannedNonlaborUnits\", \"groupName\": \"Units\"}, {\"Identifier\": \"RemainingLaborUnits\", \"columnName\": \"RemainingLaborUnits\", \"groupName\": \"Units\"}, "
			+ "{\"Identifier\": \"RemainingNonLaborUnits\", \"columnName\": \"RemainingNonlaborUnits\", \"groupName\": \"Units\"}]}, {\"DisplayValue\": \"MultipleFloatPaths\", \"Identifier\": \"MultipleFloatPaths\", "
			+ "\"Children\": [{\"Identifier\": \"FloatPath\", \"columnName\": \"FloatPath\", \"groupName\": \"MultipleFloatPaths\"}, {\"Identifier\": \"FloatPathOrder\", \"columnName\": \"FloatPathOrder\", "
			+ "\"groupName\": \"MultipleFloatPaths\"}]}, {\"DisplayValue\": \"PercentComplete\", \"Identifier\": \"PercentCompleteGroup\", \"Children\": [{\"Identifier\": \"PercentCompleteType\", "
			+ "\"columnName\": \"PercentCompleteType\", \"groupName\": \"PercentCompleteGroup\"}]}, {\"DisplayValue\": \"TimesheetFeedback\", \"Identifier\": \"TimesheetFeedback\", "
			+ "\"Children\": [{\"Identifier\": \"ReviewFeedback\", \"columnName\": \"NewFeedback\", \"groupName\": \"TimesheetFeedback\"}, {\"Identifier\": \"ReviewStatus\", \"columnName\": \"ReviewStatus\", \"groupName\": \"TimesheetFeedback\"}]}, "
			+ "{\"DisplayValue\": \"ActivityUserDefined\", \"Identifier\": \"ActivityUDFs\", \"Children\": [{\"columnName\": \"Deadline\", \"Identifier\": \"UDF:383\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"EAMBasicFinishDate\", \"Identifier\": \"UDF:396\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"EAMBasicStartDate\", \"Identifier\": \"UDF:397\", \"LogicalDataType\": \"START_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"EAMCommittedCost\", \"Identifier\": \"UDF:398\", \"LogicalDataType\": \"COST\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"EAMContactPerson\", \"Identifier\": \"UDF:408\", \"LogicalDataType\": \"STRING\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"EAMEstimatedvsCommittedCostVariance\", \"Identifier\": \"UDF:399\", \"LogicalDataType\": \"COST\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"EAMLastTransferDate\", \"Identifier\": \"UDF:400\", \"LogicalDataType\": \"START_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"LogicalDataType\": \"STRING\", \"groupName\": \"ActivityUDFs\", \"SearchTerms\": [\"EAMLocation&#x2F;ModAddress\"], \"columnName\": \"EAMLocation&#x2F;ModAddress\", \"Identifier\": \"UDF:401\"}, "
			+ "{\"columnName\": \"EAMNumberofResources\", \"Identifier\": \"UDF:402\", \"LogicalDataType\": \"LONG\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"EAMPlannedStartDate\", \"Identifier\": \"UDF:403\", \"LogicalDataType\": \"START_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"GateStatus\", \"Identifier\": \"UDF:144\", \"LogicalDataType\": \"INDICATOR\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"MaintenanceWalkdownCompleted\", \"Identifier\": \"UDF:795\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"MSPActivityID\", \"Identifier\": \"UDF:803\", \"LogicalDataType\": \"STRING\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"OperationsClearanceReady\", \"Identifier\": \"UDF:796\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"PartsAvailability\", \"Identifier\": \"UDF:797\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"PartsIdentification\", \"Identifier\": \"UDF:798\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"LogicalDataType\": \"INDICATOR\", \"groupName\": \"ActivityUDFs\", \"SearchTerms\": [\"QA&#x2F;QC\"], \"columnName\": \"QA&#x2F;QC\", \"Identifier\": \"UDF:465\"}, "
			+ "{\"columnName\": \"Safety\", \"Identifier\": \"UDF:464\", \"LogicalDataType\": \"INDICATOR\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"LogicalDataType\": \"STRING\", \"groupName\": \"ActivityUDFs\", \"SearchTerms\": [\"Stack&#x2F;Buffer\"], \"columnName\": \"Stack&#x2F;Buffer\", \"Identifier\": \"UDF:380\"}, "
			+ "{\"columnName\": \"UpdateFinish\", \"Identifier\": \"UDF:761\", \"LogicalDataType\": \"FINISH_DATE\", \"groupName\": \"ActivityUDFs\"}, {\"columnName\": \"UpdateStart\", \"Identifier\": \"UDF:760\", \"LogicalDataType\": \"START_DATE\", \"groupName\": \"ActivityUDFs\"}, "
			+ "{\"columnName\": \"WorkOrder\", \"Identifier\": \"UDF:863\", \"LogicalDataType\": \"STRING\", \"groupName\": \"ActivityUDFs\"}]}, {\"DisplayValue\": \"GlobalActivityCodes\", \"Identifier\": \"GlobalCodes\", \"Children\": "
			+ "[{\"Identifier\": \"ActivityCodeType:91\", \"columnName\": \"Capitalization\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:147\", \"columnName\": \"Department\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:531\", \"columnName\": \"EnterpriseMilestones\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1649\", \"columnName\": \"EquipID\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"columnName\": \"Go&#x2F;No-Go\", \"Identifier\": \"ActivityCodeType:127\", \"SearchTerms\": [\"Go&#x2F;No-Go\"], \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:151\", "
			+ "\"columnName\": \"Item\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:143\", \"columnName\": \"KeyMilestones\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:149\", \"columnName\": \"Phase\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:95\", \"columnName\": \"ReasonforDelay\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:142\", \"columnName\": \"Release\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:148\", \"columnName\": \"Responsibility\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:1650\", \"columnName\": \"ScheduleAdherencePriority\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1654\", \"columnName\": \"ShutdownRisk\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:153\", \"columnName\": \"StageGate\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1653\", \"columnName\": \"Status\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:1648\", \"columnName\": \"System\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1571\", \"columnName\": \"Team\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:130\", \"columnName\": \"Typeofwork\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1651\", \"columnName\": \"WARMLevel\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:1569\", \"columnName\": \"WorkOrderCriticality\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1570\", \"columnName\": \"WorkOrderDeferralStatus\", \"groupName\": \"GlobalCodes\"}, "
			+ "{\"Identifier\": \"ActivityCodeType:1652\", \"columnName\": \"WorkOrderPriority\", \"groupName\": \"GlobalCodes\"}, {\"Identifier\": \"ActivityCodeType:1568\", \"columnName\": \"WorkOrderType\", \"groupName\": \"GlobalCodes\"}]}, "
			+ "{\"DisplayValue\": \"EPSActivityCodes\", \"Identifier\": \"EPSCodes\", \"Children\": []}, {\"DisplayValue\": \"ProjectActivityCodes\", \"Identifier\": \"ProjectCodes\", "
			+ "\"Children\": [{\"Identifier\": \"ActivityCodeType:1381\", \"columnName\": \"Contractors\", \"groupName\": \"ProjectCodes\"}]}]}";

	/**
	 * One shared Jackson mapper; in this class it is used only to turn the catalog string into a
	 * tree.
	 */
	public static ObjectMapper mapper = new ObjectMapper();
	/**
	 * Holds the array under the filterGroups key, not the whole document. It stays null if parsing
	 * fails, and get also yields null if the key is missing; in either case the loop in
	 * getGroupName throws NullPointerException.
	 */
	public static JsonNode filterGroups;
	
	static {
		// Runs once during class initialization, so the tree is built before any static method of
		// this class runs.
		try {
			// readTree turns the entire string into a generic tree, and get then keeps only the
			// array of groups, which is all the lookup needs.
			filterGroups = mapper.readTree(FILTER_GROUPS_JSON_STRING).get("filterGroups");
		} catch (JsonProcessingException e) {
			// A parse error only prints a stack trace. Class loading still completes, leaving
			// filterGroups null instead of failing here.
			e.printStackTrace();
		} catch (IOException e) {
			// Handled the same way as a parse error: printed, then ignored.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the whole matching child entry, not just its groupName string, so callers read
	 * columnName, groupName or LogicalDataType from the result themselves. For example,
	 * "FinishDate" returns the entry with columnName Finish and groupName Dates, and "UDF:383"
	 * returns the Deadline entry with LogicalDataType FINISH_DATE. Group identifiers are never
	 * compared, so "Dates" returns null.
	 */
	@Huh(reason = "comparing a JsonNode to a String isn't going to work", type = Huh.Type.BUG)
	public static JsonNode getGroupName(String identifier) {
		// Groups are scanned in array order and the scan stops at the first match, so if two
		// children shared an Identifier, the one in the earlier group would win.
		for(JsonNode node : filterGroups) {
			// Every group in the catalog has a Children array; an empty one, such as the one in
			// EPSCodes, just adds no iterations.
			JsonNode children = node.get("Children");
			// Within a group, children are checked in the order they are listed.
			for(JsonNode childNode : children) {
				// asText gives the identifier's string value, and String.equals makes the match
				// exact and case-sensitive, so "finishdate" finds nothing. A null identifier never
				// equals a string, so it falls through to the final null.
				if (childNode.get("Identifier").asText().equals(identifier)) {
					// childNode is the element held in the shared tree itself, so a caller that
					// modifies it changes what later lookups return.
					return childNode;
				}
			}
			
		}
		// Reached when no child matches, including for null, empty or unknown identifiers, so
		// callers must check for null before reading fields.
		return null;
	}
}
