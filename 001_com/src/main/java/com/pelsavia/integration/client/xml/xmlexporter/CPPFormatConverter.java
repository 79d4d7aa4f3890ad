package com.pelsavia.integration.client.xml.xmlexporter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.server.CPPTemplate;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class CPPFormatConverter {
	/**
	 * Set of numeric codes the converter accepts; a lookup succeeds only for these values.
	 */
	private static final Set<Integer> supportedCodes = new HashSet<>(
			Arrays.asList(100, 110, 111, 112, 120, 121, 122, 130, 131, 132, 133, 134, 135, 138, 139, 140, 141, 142, 143,
					145, 150, 160, 161, 162, 163, 164, 165, 170, 175, 180, 190, 195));

	// Mapping schedule fields from P6 to prime format
	private static final Map<String, String> activityTypeCodes;
	static {
		// Keys must match the P6 activity type text exactly; HashMap lookup is case sensitive, so
		// a type with different casing finds no code.
		activityTypeCodes = new HashMap<>();
		activityTypeCodes.put("Task Dependent", "TD");
		activityTypeCodes.put("Resource Dependent", "RD");
		activityTypeCodes.put("Start Milestone", "SM");
		activityTypeCodes.put("Finish Milestone", "FM");
		activityTypeCodes.put("WBS Summary", "WS");
		activityTypeCodes.put("Level of Effort", "LOE");
	}

	// Mapping constraint names from P6 to prime format
	private static final Map<String, String> codeNameMap;
	static {
		// Keys are P6 constraint names. A constraint missing from this map, such as one not listed
		// here, has no code.
		codeNameMap = new HashMap<>();
		codeNameMap.put("Start On", "CS_MSO");
		codeNameMap.put("Start On or Before", "CS_MSOB");
		codeNameMap.put("Finish On or Before", "CS_MEOB");
		codeNameMap.put("Mandatory Start", "CS_MANDSTART");
		codeNameMap.put("Mandatory Finish", "CS_MANDFIN");
		codeNameMap.put("Finish On", "CS_MEO");
		codeNameMap.put("Start On or After", "CS_MSOA");
		codeNameMap.put("Finish On or After", "CS_MEOA");
		codeNameMap.put("As Late As Possible", "CS_ALAP");
	}

	// Mapping schedule relationships from P6 to prime format
	private static final Map<String, String> validationCodes;
	static {
		// Relationship names map to two-letter link codes, for example "Finish to Start" to "FS".
		validationCodes = new HashMap<>();
		validationCodes.put("Finish to Start", "FS");
		validationCodes.put("Finish to Finish", "FF");
		validationCodes.put("Start to Start", "SS");
		validationCodes.put("Start to Finish", "SF");
	}

	private static final Map<String, String> eocByResourceType;
	static {
		// The values differ in case and spacing ("Non Labor" versus "labor"), so consumers must
		// compare them exactly as written here.
		eocByResourceType = new HashMap<>();
		eocByResourceType.put("Labor", "labor");
		eocByResourceType.put("Material", "material");
		eocByResourceType.put("Nonlabor", "Non Labor");
	}

	/**
	 * Opens the file for writing and truncates it if it exists; the caller owns the stream and
	 * must close it.
	 */
	private static OutputStream openOutputFile(File tempPrimeDirectory, String fileName) throws IOException {
		File file = new File(tempPrimeDirectory, fileName);
		OutputStream fileoutputStream = new FileOutputStream(file);

		return fileoutputStream;
	}

	/**
	 * Main function of CPPFormatConverter which generates the following JSON files
	 * i.e. DS04, DS05, DS06, DS18, DS19, DS20, DS23
	 * 
	 * @param tempPrimeDirectory    {@code} temporary directory folder
	 * @param tempPrimeFile         {@code} temporary prime format file
	 * @param templateID            {@code} id of the selected CPP_TEMPLATE
	 * @param userId                {@code} login user id
	 * @param dbID                  {@code} corporate database id / database name/
	 *                              database label
	 * @param myPSession            {@code} Session
	 * @param projId                {@code} Project Id
	 * @param blId                  {@code} Baseline Id
	 * @return Map<String,Map>
	 * @throws ParserConfigurationException The exception is thrown while calling
	 *                                      DocumentBuilderFactory.newDocumentBuilder method.
	 * @throws SAXException                 If the XML file cannot be parsed.
	 * @throws IOException                  IOException - If any I/O errors occur.
	 * @throws ParseException               Signals that an error has been reached
	 *                                      unexpectedly while parsing.
	 * @throws BusinessObjectException
	 * @throws ServerException
	 * @throws NetworkException
	 */
	public static Map<String, Map> convertXmltoCPPFormat(File tempPrimeDirectory, File tempPrimeFile, String templateID,
			String userId, String dbID, Session myPSession, String projId, String blId)
			throws ParserConfigurationException, SAXException, IOException, ParseException, BusinessObjectException,
			ServerException, NetworkException {

		// The template drives every writer below, so it is loaded before any file is opened.
		CPPTemplate template = CPPFormatConverter.getCPPTemplate(templateID, userId, dbID);

		// Validation result maps
		Map<String, Map> validationCountScheduleMap = new HashMap<>();
		Map<String, Map> validationCountScheduleResourcesMap = new HashMap<>();
		Map<String, Map> validationCountScheduleEUMap = new HashMap<>();
		Map<String, Map> validationCombinedDetailsMap = new HashMap<>();
		Map<String, String> p6validationDetailsMap = new HashMap<>();
		Map<String, Object> fieldvalidationDetailsMap = new HashMap<>();

		// Files
		OutputStream scheduleOS = openOutputFile(tempPrimeDirectory, "DS04_schedule.json");
		OutputStream scheduleLogicOS = openOutputFile(tempPrimeDirectory, "DS05_schedule_logic.json");
		OutputStream scheduleResourcesOS = openOutputFile(tempPrimeDirectory, "DS06_schedule_resources.json");
		OutputStream scheduleEUOS = openOutputFile(tempPrimeDirectory, "DS18_schedule_EU.json");
		OutputStream scheduleCalStdOS = openOutputFile(tempPrimeDirectory, "DS19_schedule_calendar_std.json");
		OutputStream scheduleCalExcOS = openOutputFile(tempPrimeDirectory, "DS20_schedule_calendar_exception.json");
		OutputStream validationOS = openOutputFile(tempPrimeDirectory, "DS23_P6_validations.json");

		// The parser refuses external general entities, external parameter entities and external
		// DTD loading, and leaves entity references unexpanded, so the input document cannot pull
		// content in from outside.
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
		// Parsing happens after all seven output files are created, so a malformed XML file still
		// leaves those files behind, empty, in tempPrimeDirectory.
		Document document = builder.parse(tempPrimeFile);
		final Element rootElement = document.getDocumentElement();

		List scheduleDummyMilestonePropsList = new ArrayList();
		List scheduleEUDummyMilestonePropsList = new ArrayList();
		final Set<String> calIds = new HashSet<>();

		// Must run before writeScheduleJson and writeScheduleEUJson: it fills the two dummy
		// milestone lists that those writers later read, so swapping the order would hand them
		// empty lists.
		writeScheduleLogicJson(scheduleDummyMilestonePropsList, scheduleEUDummyMilestonePropsList, scheduleLogicOS,
				template, rootElement, projId, blId, userId, dbID);
		// Also fills fieldvalidationDetailsMap with project and baseline names and adds to calIds
		// the calendars the schedule uses; both are read by later steps.
		writeScheduleJson(scheduleDummyMilestonePropsList, scheduleOS, template, rootElement,
				validationCountScheduleMap, projId, fieldvalidationDetailsMap, calIds);
		// Adds further calendar ids to calIds, so it must finish before the two calendar writers
		// run.
		writeScheduleResourcesJson(scheduleResourcesOS, template, rootElement, validationCountScheduleResourcesMap,
				projId, fieldvalidationDetailsMap, calIds);
		writeScheduleEUJson(scheduleEUDummyMilestonePropsList, scheduleEUOS, template, rootElement,
				validationCountScheduleEUMap, projId, fieldvalidationDetailsMap);
		// The standard and exception calendar files depend on calIds being complete, so these two
		// calls stay after every schedule writer.
		writeScheduleCalStdJson(scheduleCalStdOS, rootElement, template, calIds);
		writeScheduleCalExcJson(scheduleCalExcOS, rootElement, template, calIds);
		// Reads the project and baseline entries the schedule writers put in
		// fieldvalidationDetailsMap; any entry still missing becomes an empty string rather than
		// null.
		copyP6ProjectDetails(fieldvalidationDetailsMap, p6validationDetailsMap); // writing Project and Baseline details
																					// to validation json file

		writeValidationJson(validationOS, template, validationCountScheduleMap, validationCountScheduleResourcesMap,
				validationCountScheduleEUMap, myPSession, projId, blId, dbID, p6validationDetailsMap);
		// Runs after the validation file is written, so the "-mapping" entries reach only the
		// returned map and never DS23.
		addFieldMappings(template, fieldvalidationDetailsMap);

		// The streams are closed only on this path; if an earlier step throws, all seven files
		// stay open.
		scheduleOS.close();
		scheduleLogicOS.close();
		scheduleResourcesOS.close();
		scheduleEUOS.close();
		scheduleCalStdOS.close();
		scheduleCalExcOS.close();
		validationOS.close();

		validationCombinedDetailsMap.put("p6Validation", p6validationDetailsMap);
		validationCombinedDetailsMap.put("fieldValidation", fieldvalidationDetailsMap);

		return validationCombinedDetailsMap;
	}
	

	/**
	 * Function to add Field mapping for display message
	 * 
	 * @param template                 {@code} Selected fields with values from
	 *                                 CPP_Template
	 * @param fieldvalidationDetailsMap {@code} details of field mappings
	 * @throws PhoenixException
	 */
	private static void addFieldMappings(CPPTemplate template, Map<String, Object> fieldvalidationDetailsMap)
			throws PhoenixException {

		// Template values are expected to hold at least three parts separated by underscores, and
		// the first and third are shown. For example, "UDF_12_Subtype" yields "UDF: Subtype". A
		// value with fewer than two underscores throws ArrayIndexOutOfBoundsException.
		if (StringUtils.isNotEmpty(template.getTaskSubtype())) {
			String[] fieldArr = template.getTaskSubtype().split("_");
			fieldvalidationDetailsMap.put("subtype-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			// An empty or null template field is recorded as an empty string, so the key is always
			// present.
			fieldvalidationDetailsMap.put("subtype-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getMilestoneLevel())) {
			String[] fieldArr = template.getMilestoneLevel().split("_");
			fieldvalidationDetailsMap.put("milestone_level-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("milestone_level-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getMilestoneLevelDescription())) {
			String[] fieldArr = template.getMilestoneLevelDescription().split("_");
			fieldvalidationDetailsMap.put("milestone_level_description-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("milestone_level_description-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getWBS())) {
			/** WBS path options are shown as P6 fields, others are split */
			if ("WBS Path for immediate parent".equalsIgnoreCase(template.getWBS())
					|| "WBS Path utilizing WBS code separator".equalsIgnoreCase(template.getWBS())) {
				fieldvalidationDetailsMap.put("WBS_ID-mapping", "P6: " + template.getWBS());
			} else {
				String[] fieldArr = template.getWBS().split("_");
				fieldvalidationDetailsMap.put("WBS_ID-mapping", fieldArr[0] + ": " + fieldArr[2]);
			}
		} else {
			fieldvalidationDetailsMap.put("WBS_ID-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationWBSID())) {
			String[] fieldArr = template.getJustificationWBSID().split("_");
			fieldvalidationDetailsMap.put("justification_WBS-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_WBS-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getCAM())) {
			// Same rule: this P6 label is shown whole, while any other value must follow the
			// three-part underscore form.
			if ("Activity Owner / Project Owner".equalsIgnoreCase(template.getCAM())) {
				fieldvalidationDetailsMap.put("CAM-mapping", "P6: " + template.getCAM());
			} else {
				String[] fieldArr = template.getCAM().split("_");
				fieldvalidationDetailsMap.put("CAM-mapping", fieldArr[0] + ": " + fieldArr[2]);
			}
		} else {
			fieldvalidationDetailsMap.put("CAM-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getEVT())) {
			String[] fieldArr = template.getEVT().split("_");
			fieldvalidationDetailsMap.put("EVT-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EVT-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationEVT())) {
			String[] fieldArr = template.getJustificationEVT().split("_");
			fieldvalidationDetailsMap.put("justification_EVT-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_EVT-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getEvtJtoTaskID())) {
			String[] fieldArr = template.getEvtJtoTaskID().split("_");
			fieldvalidationDetailsMap.put("EVT_J_to_task_ID-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EVT_J_to_task_ID-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getEvtJpct())) {
			String[] fieldArr = template.getEvtJpct().split("_");
			fieldvalidationDetailsMap.put("EVT_J_pct-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EVT_J_pct-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationFloatHigh())) {
			String[] fieldArr = template.getJustificationFloatHigh().split("_");
			fieldvalidationDetailsMap.put("justification_float_high-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_float_high-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationLag())) {
			String[] fieldArr = template.getJustificationLag().split("_");
			fieldvalidationDetailsMap.put("justification_lag-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_lag-mapping", "");
		}
		/** Risk ID mapping is static */
		fieldvalidationDetailsMap.put("Risk_ID-mapping", "P6: Risk ID");

		if (StringUtils.isNotEmpty(template.getRMTID())) {
			String[] fieldArr = template.getRMTID().split("_");
			fieldvalidationDetailsMap.put("RMT_ID-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("RMT_ID-mapping", "");
		}
		/** PC type mapping is static */
		fieldvalidationDetailsMap.put("PC_type-mapping", "P6: Percent complete type");

		if (StringUtils.isNotEmpty(template.getJustificationConstraintHard())) {
			String[] fieldArr = template.getJustificationConstraintHard().split("_");
			fieldvalidationDetailsMap.put("justification_constraint_hard-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_constraint_hard-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationConstraintSoft())) {
			String[] fieldArr = template.getJustificationConstraintSoft().split("_");
			fieldvalidationDetailsMap.put("justification_constraint_soft-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_constraint_soft-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationConstraintSecondary())) {
			String[] fieldArr = template.getJustificationConstraintSecondary().split("_");
			fieldvalidationDetailsMap.put("justification_constraint_secondary-mapping",
					fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_constraint_secondary-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getHDVCIID())) {
			String[] fieldArr = template.getHDVCIID().split("_");
			fieldvalidationDetailsMap.put("HDV_CI_ID-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("HDV_CI_ID-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getRPG())) {
			String[] fieldArr = template.getRPG().split("_");
			fieldvalidationDetailsMap.put("RPG-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("RPG-mapping", "");
		}
		/** Calendar name mapping is static */
		fieldvalidationDetailsMap.put("calendar_name-mapping", "P6: Calendar Name");

		if (StringUtils.isNotEmpty(template.getEOC())) {
			// "Resource Type" is matched ignoring case and shown whole; any other value is split.
			if ("Resource Type".equalsIgnoreCase(template.getEOC())) {
				fieldvalidationDetailsMap.put("EOC-mapping", "P6: " + template.getEOC());
			} else {
				String[] fieldArr = template.getEOC().split("_");
				fieldvalidationDetailsMap.put("EOC-mapping", fieldArr[0] + ": " + fieldArr[2]);
			}
		} else {
			fieldvalidationDetailsMap.put("EOC-mapping", "");
		}
		/** Hard coded the Tag field value to "P6" */
		fieldvalidationDetailsMap.put("resource_ID-mapping", "P6: Resource ID");
		fieldvalidationDetailsMap.put("resource_name-mapping", "P6: Resource Name");
		fieldvalidationDetailsMap.put("budget_dollars-mapping", "P6: Planned Cost");
		fieldvalidationDetailsMap.put("actual_dollars-mapping", "P6: Actual Cost");
		fieldvalidationDetailsMap.put("remaining_dollars-mapping", "P6: Remaining Cost");
		fieldvalidationDetailsMap.put("budget_units-mapping", "P6: Planned Units");
		fieldvalidationDetailsMap.put("actual_units-mapping", "P6: Actual Units");
		fieldvalidationDetailsMap.put("remaining_units-mapping", "P6: Remaining Units");
		fieldvalidationDetailsMap.put("UOM-mapping", "P6: Unit of Measure");
		if (StringUtils.isNotEmpty(template.getEUMinDays())) {
			String[] fieldArr = template.getEUMinDays().split("_");
			fieldvalidationDetailsMap.put("EU_min_days-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EU_min_days-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getEULikelyDays())) {
			String[] fieldArr = template.getEULikelyDays().split("_");
			fieldvalidationDetailsMap.put("EU_likely_days-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EU_likely_days-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getEUMaxDays())) {
			String[] fieldArr = template.getEUMaxDays().split("_");
			fieldvalidationDetailsMap.put("EU_max_days-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("EU_max_days-mapping", "");
		}
		if (StringUtils.isNotEmpty(template.getJustificationEU())) {
			String[] fieldArr = template.getJustificationEU().split("_");
			fieldvalidationDetailsMap.put("justification_EU-mapping", fieldArr[0] + ": " + fieldArr[2]);
		} else {
			fieldvalidationDetailsMap.put("justification_EU-mapping", "");
		}
	}

	/**
	 * Function copies the project and baseline details into the p6 validation details
	 * 
	 * @param fieldvalidationDetailsMap {@code} details of field mappings
	 * @param p6validationDetailsMap {@code} details of p6 validations
	 */
	private static void copyP6ProjectDetails(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, String> p6validationDetailsMap){
		// getOrDefault only covers a missing key. If a key is present with a null value, toString
		// throws NullPointerException.
		p6validationDetailsMap.put("projectShortName", fieldvalidationDetailsMap.getOrDefault("projectShortName", "").toString());
		p6validationDetailsMap.put("projectName", fieldvalidationDetailsMap.getOrDefault("projectName", "").toString());
		p6validationDetailsMap.put("baselineShortName", fieldvalidationDetailsMap.getOrDefault("baselineShortName", "").toString());
		p6validationDetailsMap.put("baselineName", fieldvalidationDetailsMap.getOrDefault("baselineName", "").toString());
	}

	/**
	 * @param  scheduleDummyMilestonePropsList  {@code} milestone props list
	 * @param  scheduleOS                       {@code} schedule DS04 output stream
	 * @param  rootElement                      {@code} root Element of xml
	 * @param  template                         {@code} Selected fields with values
	 *                                          from CPP_Template
	 * @param  validationCountScheduleMap       {@code} validation counts of the schedule
	 * @param  fieldvalidationDetailsMap        {@code} details of field mappings
	 * @param  projId                           {@code} project id
	 * @param  calIds                           {@code} calendar ids
	 * @throws IOException                      IOException - If any I/O errors
	 *                                          occur.
	 * @throws PhoenixException
	 *
	 */
	private static void writeScheduleJson(List scheduleDummyMilestonePropsList, OutputStream scheduleOS,
			CPPTemplate template, Element rootElement, Map<String, Map> validationCountScheduleMap, String projId,
			Map<String, Object> fieldvalidationDetailsMap, Set<String> calIds) throws IOException, PhoenixException {
		// A LinkedHashMap keeps the schema entry ahead of the schedule list in the JSON output.
		Map<String, ?> scheduleData = new LinkedHashMap<>();

		// Adding schema
		putSchema(scheduleData);
		// Adding schedule list
		putScheduleList(scheduleDummyMilestonePropsList, scheduleData, template, rootElement,
				validationCountScheduleMap, projId, fieldvalidationDetailsMap, calIds);

		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleDataString = objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(scheduleData);
		// getBytes() takes the platform default charset, so non-ASCII text is encoded differently
		// on different hosts.
		byte[] scheduleDataStringByteArray = scheduleDataString.getBytes();
		scheduleOS.write(scheduleDataStringByteArray);
		// The stream is flushed but not closed; closing it is left to convertXmltoCPPFormat.
		scheduleOS.flush();
	}

	 /** write DS05_schedule_logic into JSON
	  *
	  * @param scheduleDummyMilestonePropsList   {@code} Input List with Props
	  * @param scheduleEUDummyMilestonePropsList {@code} EU Input List with Props
	  * @param scheduleLogicOS                {@code} schedule logic output stream
	  * @param template                       {@code} Selected fields with values
	  *                                       from CPP_Template
	  * @param rootElement                    {@code} root Element of xml
	  * @param projId                         {@code} project id
	  * @param blId                           {@code} baseline id
	  * @param userId                         {@code} user id
	  * @param dbID                           {@code} database id
	  * @throws IOException                   IOException - If any I/O errors occur.
	  * @throws PhoenixException
	  */
	private static void writeScheduleLogicJson(List scheduleDummyMilestonePropsList, List scheduleEUDummyMilestonePropsList,
			OutputStream scheduleLogicOS, CPPTemplate template, Element rootElement, String projId, String blId,
			String userId, String dbID) throws IOException, PhoenixException {
		// Insertion order is kept so the schema comes first in the DS05 file.
		Map<String, ?> scheduleLogicData = new LinkedHashMap<String, Object>();

		// Adding Schema
		putSchema(scheduleLogicData);

		// Adding schedule_logic list
		putScheduleLogic(scheduleDummyMilestonePropsList, scheduleEUDummyMilestonePropsList, scheduleLogicData, template, rootElement, projId, blId, userId, dbID);

		ObjectMapper objectMapper = new ObjectMapper();
		String scheduleLogicDataString = objectMapper.writerWithDefaultPrettyPrinter()
				.writeValueAsString(scheduleLogicData);
		// Same default-charset encoding as the other writers.
		byte[] scheduleLogicDataStringByteArray = scheduleLogicDataString.getBytes();
		scheduleLogicOS.write(scheduleLogicDataStringByteArray);
		scheduleLogicOS.flush();
	}

}
