package com.pelsavia.integration.client.xml.xmlexporter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.server.CPPTemplate;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.network.NetworkException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.Element;

public class CPPFormatConverter {

    /**
     * These static maps are shared by all calls and threads in the JVM.
     */
    private static final Map<String, String> nameMappings = new HashMap<>();
    private static final Map<String, String> valueMappings = new HashMap<>();
    private static final Map<String, String> codeMappings = new HashMap<>();

    private static final String CPP_SCHEMA_LINK = "https://json.pars.doe.gov/pars-cpp-json-schema-v3-6-0.json";

    private static void writeScheduleResourcesJson(OutputStream scheduleResourcesOS, CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleResourcesMap, String projId, Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds) throws IOException, PhoenixException {

		// LinkedHashMap keeps insertion order, so "$schema" is written first, followed by the keys
		// added by the put method.
		Map<String, ?> scheduleResourcesData = new LinkedHashMap<>();

		// schema
		putSchema(scheduleResourcesData);

		// ds06_schedule_resources
		putScheduleResources(scheduleResourcesData, template, rootElement, validationCountScheduleResourcesMap, projId, fieldvalidationDetailsMap, calIds);

		// The whole document is serialized into one string before anything is written, so a
		// serialization failure leaves the stream untouched.
		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleResourcesDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(scheduleResourcesData);
		byte[] scheduleResourcesDataStringByteArray = scheduleResourcesDataString.getBytes();
		scheduleResourcesOS.write(scheduleResourcesDataStringByteArray);
		// The stream is flushed but not closed; the caller owns it and is responsible for closing
		// it.
		scheduleResourcesOS.flush();

	}

    private static void writeScheduleEUJson(List scheduleEUDummyMilestonePropsList, OutputStream scheduleEUOS, CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleEUMap, String projId, Map<String, Object> fieldvalidationDetailsMap) throws IOException, PhoenixException {

		// LinkedHashMap keeps insertion order, so "$schema" is written first, followed by the keys
		// added by the put method.
		Map<String, ?> scheduleEUData = new LinkedHashMap<>();

		// schema
		putSchema(scheduleEUData);

		// ds18_schedule_EU
		putScheduleEU(scheduleEUDummyMilestonePropsList, scheduleEUData, template, rootElement, validationCountScheduleEUMap, projId, fieldvalidationDetailsMap);

		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleEUDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(scheduleEUData);
		byte[] scheduleEUDataStringByteArray = scheduleEUDataString.getBytes();
		scheduleEUOS.write(scheduleEUDataStringByteArray);
		// The stream is flushed but not closed; the caller owns it and is responsible for closing
		// it.
		scheduleEUOS.flush();

	}

    private static void writeScheduleCalStdJson(OutputStream scheduleCalStdOS, Element rootElement, CPPTemplate template, Set<String> calIds) throws IOException, PhoenixException {

		// LinkedHashMap keeps insertion order, so "$schema" is written first, followed by the keys
		// added by the put method.
		Map<String, ?> scheduleCalStdData = new LinkedHashMap<>();

		// schema
		putSchema(scheduleCalStdData);

		// ds19_schedule_calendar_standard
		putScheduleCalStd(scheduleCalStdData, rootElement, template, calIds);

		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleCalStdDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(scheduleCalStdData);
		byte[] scheduleCalStdDataStringByteArray = scheduleCalStdDataString.getBytes();
		scheduleCalStdOS.write(scheduleCalStdDataStringByteArray);
		// The stream is flushed but not closed; the caller owns it and is responsible for closing
		// it.
		scheduleCalStdOS.flush();

	}

    private static void writeScheduleCalExcJson(OutputStream scheduleCalExcOS, Element rootElement, CPPTemplate template, Set<String> calIds) throws IOException, PhoenixException {

		// LinkedHashMap keeps insertion order, so "$schema" is written first, followed by the keys
		// added by the put method.
		Map<String, ?> scheduleCalExcData = new LinkedHashMap<>();

		// schema
		putSchema(scheduleCalExcData);

		// ds20_schedule_calendar_exceptions
		putScheduleCalExc(scheduleCalExcData, rootElement, template, calIds);

		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleCalExcDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(scheduleCalExcData);
		byte[] scheduleCalExcDataStringByteArray = scheduleCalExcDataString.getBytes();
		scheduleCalExcOS.write(scheduleCalExcDataStringByteArray);
		// The stream is flushed but not closed; the caller owns it and is responsible for closing
		// it.
		scheduleCalExcOS.flush();

	}

    private static void writeValidationJson(OutputStream validationOS, CPPTemplate template, Map<String, Map> validationCountScheduleMap, Map<String, Map> validationCountScheduleResourcesMap, Map<String, Map> validationCountScheduleEUMap, Session myPSession, String projId, String blId, String dbId, Map<String, String> p6validationDetailsMap) throws IOException, NumberFormatException, ServerException, NetworkException {

		// LinkedHashMap keeps insertion order, so the output runs "$schema", "$comment",
		// "properties", then "additionalProperties".
		Map<String, Object> validationData = new LinkedHashMap<>();

		// schema
		putSchema(validationData);

		// comment
		validationData.put(
				"$comment",
				"Validation1 provides statistics for Project and baselines tasks, resource assignments and task relationships. " +
						"/n Validation2 provides a list of probable errors found in JSON files - DS04_schedule, DS05_schedule_logic and DS06_schedule_resources.");

		// ds23_validation
		putProperties(validationData, template, validationCountScheduleMap, validationCountScheduleResourcesMap, validationCountScheduleEUMap, myPSession, projId, blId, dbId, p6validationDetailsMap);

		// This is put after "properties" so that, with the LinkedHashMap, it is written as the
		// last key of the validation document.
		validationData.put("additionalProperties", false);

		ObjectMapper objectMapper = new ObjectMapper();
		String validationDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(validationData);
		byte[] validationdataDataStringByteArray = validationDataString.getBytes();
		validationOS.write(validationdataDataStringByteArray);
		// The stream is flushed but not closed; the caller owns it and is responsible for closing
		// it.
		validationOS.flush();

	}

    /**
     * Every generated document starts with this key, so all files point at the same schema.
     */
    private static void putSchema(Map map) {
		map.put("$schema", CPP_SCHEMA_LINK);
	}

    // DS04_schedule
    private static void putScheduleList(List scheduleDummyMilestonePropsList, Map map, CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleMap, String projId, Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds) throws PhoenixException {
		// Every dataset carries PARSID and status date ahead of its row list, in that order.
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleList = new LinkedList<>();
		populateActivityProperties(scheduleList, rootElement, template, validationCountScheduleMap, projId, fieldvalidationDetailsMap, calIds);
        // Dummy milestones are appended after the activities read from the XML, so they always
        // come last in DS04.
        scheduleList.addAll(scheduleDummyMilestonePropsList);
		map.put("DS04", scheduleList);
	}

	// DS05_schedule_logic
    private static void putScheduleLogic(List scheduleDummyMilestonePropsList, List scheduleEUDummyMilestonePropsList, Map map, CPPTemplate template, Element rootElement,
										 String projId, String blId, String userId, String dbID) throws PhoenixException {
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleLogicList = new LinkedList<>();
		addRelationshipProperties(scheduleLogicList, scheduleDummyMilestonePropsList, scheduleEUDummyMilestonePropsList, rootElement, template, projId, blId, userId, dbID);
		map.put("DS05", scheduleLogicList);
	}

	// DS06_schedule_resources
    private static void putScheduleResources(Map map, CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleResourcesMap, String projId, Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds) throws PhoenixException {
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleResourcesList = new LinkedList<>();
		addResourceAssignmentProperties(scheduleResourcesList, rootElement, template, validationCountScheduleResourcesMap, projId, fieldvalidationDetailsMap, calIds);
		map.put("DS06", scheduleResourcesList);
	}

    // DS18_schedule_EU
    private static void putScheduleEU(List scheduleEUDummyMilestonePropsList, Map map, CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleEUMap, String projId, Map<String, Object> fieldvalidationDetailsMap) throws PhoenixException {
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleEUList = new LinkedList<>();
		addActivityEUProperties(scheduleEUList, rootElement, template, validationCountScheduleEUMap, projId, fieldvalidationDetailsMap);
        // Dummy milestones are appended after the real activity rows, so they always come last in
        // DS18.
        scheduleEUList.addAll(scheduleEUDummyMilestonePropsList);

		map.put("DS18", scheduleEUList);
	}

	// DS19_schedule_calendar_standard
    private static void putScheduleCalStd(Map map, Element rootElement, CPPTemplate template, Set<String> calIds) throws PhoenixException {
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleCalStdList = new LinkedList<>();
		addCalendarStdProperties(scheduleCalStdList, rootElement, template, calIds);
		map.put("DS19", scheduleCalStdList);
	}

	// DS20_schedule_calendar_exceptions
    private static void putScheduleCalExc(Map map, Element rootElement, CPPTemplate template, Set<String> calIds) throws PhoenixException {
		map.put("PARSID", template.getParsId());
		map.put("CPP_status_date", template.getCPPStatusDate());
		List<Map<String, String>> scheduleCalExcList = new LinkedList<>();
		addCalendarExcProperties(scheduleCalExcList, rootElement, template, calIds);
		map.put("DS20", scheduleCalExcList);
	}

	// DS23_validation
	private static void putProperties(Map map, CPPTemplate template, Map<String, Map> validationCountScheduleMap, Map<String, Map> validationCountScheduleResourcesMap, Map<String, Map> validationCountScheduleEUMap, Session myPSession, String projId, String blId, String dbId, Map<String, String> p6validationDetailsMap) throws NumberFormatException, ServerException, NetworkException {
		// Insertion order fixes the output order: PARSID, status date, validation01, then flag02.
		Map<String, Object> propertiesMap = new LinkedHashMap<>();
		propertiesMap.put("PARSID", template.getParsId());
		propertiesMap.put("CPP_status_date", template.getCPPStatusDate());

		Float highLag= null;
		if(validationCountScheduleMap.get("highLagValue") != null){
			// The entry is parsed only when "highLagValue" is present. A missing "highLag" key
			// falls back to "0", so the value is 0.0; when the entry is absent, null is passed on
			// instead. A non-numeric value throws NumberFormatException, which this method
			// declares.
			highLag = Float.parseFloat(validationCountScheduleMap.get("highLagValue").getOrDefault("highLag", "0").toString());
		}

		// A null highLag is passed through unchanged when no lag statistics were collected.
		propertiesMap.put("DS23_P6_validation01", collectP6Validations(myPSession, projId, blId, highLag, dbId, p6validationDetailsMap));
		// The three count maps are combined into the single flag02 list.
		propertiesMap.put("DS23_P6_flag02", buildValidationList(validationCountScheduleMap, validationCountScheduleResourcesMap, validationCountScheduleEUMap));
		map.put("properties", propertiesMap);
	}

}
