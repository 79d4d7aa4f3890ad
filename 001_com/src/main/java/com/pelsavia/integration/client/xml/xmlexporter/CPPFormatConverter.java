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
import java.util.LinkedList;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import java.util.regex.Pattern;
import org.w3c.dom.NodeList;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import java.util.Collections;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.integration.util.XSDHelper;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CPPExportLogKeys;
import java.io.Serializable;
import org.w3c.dom.Node;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.infr.log.LogFactory;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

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


	/**
	 * Runs every field rule for one activity and records failures in two caller-owned maps, so
	 * totals build up across calls. validationCountScheduleMap holds field -> rule -> count.
	 * validitionDetailsMap holds a running total under "<field>-<rule>-count" and up to 20 detail
	 * strings under "<field>-<rule>". Each rule is checked on its own, so one activity can add to
	 * several rules, even for the same field.
	 */
	private static void validateActivityProperties(Map<String, Object> propertymap,
			Map<String, Map> validationCountScheduleMap, Map<String, String> activityPropertyMap,
			Map<String, Float> activityLagMap, Set<String> activityAssignmentSet,
			Map<String, Object> validitionDetailsMap, String projectShortName, String type,
			boolean isActivityCalendar) {

		// Detail prefix shared by every rule: project, Id, Name, start and finish, joined by
		// "_,,_". Each rule appends the offending value and/or type with the same separator, so
		// any reader must split on "_,,_". Missing Id or Name entries show as "null".
		String activityDetails = projectShortName + "_,,_" + activityPropertyMap.get("Id") + "_,,_"
				+ activityPropertyMap.get("Name") + "_,,_" + formatDateDisplay(activityPropertyMap.get("StartDate"))
				+ "_,,_" + formatDateDisplay(activityPropertyMap.get("FinishDate"));

		// Stored back on propertymap so later steps can reuse the same prefix for this activity.
		propertymap.put("activityDetails", activityDetails);

		// Validate SubType
		if (propertymap.get("subtype") != null
				&& !StringUtils.isEmpty((String) propertymap.get("subtype").toString().trim())) {

			// SubType - NOT EQUALS
			if (!(Pattern.matches("SVT|ZBA", propertymap.get("subtype").toString()))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				// The inner map from getOrDefault is new and detached when the field has no entry
				// yet. The put on the next line is what stores it, so keep both steps.
				scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-notEquals-count", 0);
				// The running total keeps growing past 20. Only the detail list stops, so 25
				// failures leave a count of 25 and 20 detail strings.
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-notEquals-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					// The unchecked cast assumes nothing else has stored a non-ArrayList under
					// this key. Otherwise a ClassCastException is thrown here.
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-notEquals", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-notEquals", scheduleTempList);

				}
			}

			// SubType - VALUE CONDITIONAL
			if (("SVT".equals(propertymap.get("subtype").toString()))
					&& (propertymap.get("milestone_level") != null
							&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim()))
					&& (StringUtils.isNumeric(propertymap.get("milestone_level").toString())
							&& propertymap.get("milestone_level").toString().length() == 3
							&& !(propertymap.get("milestone_level").toString().equals(("138")))
							&& !(propertymap.get("milestone_level").toString().equals(("139")))
							&& ((propertymap.get("milestone_level").toString().charAt(0) == '1')
									|| propertymap.get("milestone_level").toString().charAt(0) == '7'))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				scheduleTempCountMap.put("valueConditional",
						(Integer) scheduleTempCountMap.getOrDefault("valueConditional", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-valueConditional-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-valueConditional-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-valueConditional", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-valueConditional", scheduleTempList);

				}
			}

			// SubType - No Assignment
			if ((Pattern.matches("SVT|ZBA", propertymap.get("subtype").toString()))
					&& (activityAssignmentSet.contains((String) activityPropertyMap.get("ObjectId")))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("subtype", new HashMap<>());
				scheduleTempCountMap.put("noAssignmentConditional",
						(Integer) scheduleTempCountMap.getOrDefault("noAssignmentConditional", 0) + 1);
				validationCountScheduleMap.put("subtype", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("subtype-noAssignmentConditional-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("subtype-noAssignmentConditional-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("subtype-noAssignmentConditional", new ArrayList<String>());

					scheduleTempList
							.add(activityDetails + "_,,_" + propertymap.get("subtype").toString() + "_,,_" + type);
					validitionDetailsMap.put("subtype-noAssignmentConditional", scheduleTempList);

				}
			}

		}

		// Validate Milestone_level
		// Value Validation
		if ((propertymap.get("milestone_level") != null
				&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim()))
				&& ((!StringUtils.isNumeric(propertymap.get("milestone_level").toString()))
						|| (propertymap.get("milestone_level").toString().length() != 3)
						|| isValidMilestoneLevel(((String) propertymap.get("milestone_level").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level-notEquals", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("milestone_level").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level-notEquals", scheduleTempList);

			}

		}

		// Specific Milestone Check
		if (propertymap.get("milestone_level") != null
				&& !StringUtils.isEmpty((String) propertymap.get("milestone_level").toString().trim())
				&& ("170".equals(propertymap.get("milestone_level").toString())
						|| "175".equals(propertymap.get("milestone_level").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level", new HashMap<>());
			// The total is raised first, then exactly one of the FC or BL sub-counters. The two
			// sub-counters therefore always add up to specificMilestone.
			scheduleTempCountMap.put("specificMilestone",
					(Integer) scheduleTempCountMap.getOrDefault("specificMilestone", 0) + 1);
			validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);

			// type must not be null or this throws. "Project" in any letter case goes to FC and
			// every other type goes to BL.
			if (type.equalsIgnoreCase("Project")) {
				// Re-reads the map that was just stored, so it is the same instance and the
				// increments land together.
				scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("milestone_level", new HashMap<>());
				scheduleTempCountMap.put("specificMilestone-FC",
						(Integer) scheduleTempCountMap.getOrDefault("specificMilestone-FC", 0) + 1);
				validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);
			}

			else {

				scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("milestone_level", new HashMap<>());
				scheduleTempCountMap.put("specificMilestone-BL",
						(Integer) scheduleTempCountMap.getOrDefault("specificMilestone-BL", 0) + 1);
				validationCountScheduleMap.put("milestone_level", scheduleTempCountMap);
			}

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level-specificMilestone-count", 0);
			// The detail count and list are shared by FC and BL. A reader cannot split the 20
			// examples by type without parsing the trailing type field.
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level-specificMilestone-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level-specificMilestone", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("milestone_level").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level-specificMilestone", scheduleTempList);

			}

		}

		// Validate Milestone Level Description
		if (propertymap.get("milestone_level_description") != null
				&& !StringUtils
						.isEmpty((String) propertymap.get("milestone_level_description").toString().trim())
				&& propertymap.get("milestone_level_description").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("milestone_level_description", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("milestone_level_description", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("milestone_level_description-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("milestone_level_description-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("milestone_level_description-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("milestone_level_description").toString() + "_,,_" + type);
				validitionDetailsMap.put("milestone_level_description-charLimit", scheduleTempList);

			}

		}

		// Validate WBS_ID
		// Empty Validation
		if (propertymap.get("WBS_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("WBS_ID").toString().trim())) {

			// CharLimit
			if (propertymap.get("WBS_ID").toString().length() > 50) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("WBS_ID", new HashMap<>());
				scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
				validationCountScheduleMap.put("WBS_ID", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("WBS_ID-charLimit-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("WBS_ID-charLimit-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("WBS_ID-charLimit", new ArrayList<String>());

					scheduleTempList.add(
							activityDetails + "_,,_" + propertymap.get("WBS_ID").toString() + "_,,_" + type);
					validitionDetailsMap.put("WBS_ID-charLimit", scheduleTempList);

				}

			}

		} else {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("WBS_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("WBS_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("WBS_ID-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("WBS_ID-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("WBS_ID-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("WBS_ID-emptyValidation", scheduleTempList);

			}

		}

		// Validate Justification_WBS
		// Empty Validation
		if ((propertymap.get("WBS_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("WBS_ID").toString().trim()))
				&& !(Pattern.matches("WP|PP WBS", propertymap.get("WBS_ID").toString()))
				&& ((propertymap.get("justification_WBS") == null
						|| StringUtils.isEmpty((String) propertymap.get("justification_WBS").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_WBS", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("justification_WBS", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_WBS-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_WBS-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_WBS-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_WBS-emptyValidation", scheduleTempList);

			}

		}

		// Validate CAM
		// Empty Validation
		if (propertymap.get("CAM") != null && !StringUtils.isEmpty((String) propertymap.get("CAM").toString().trim())) {

			// Special Characters Validation
			if (!(Pattern.matches("[A-Za-z0-9'-_ ]+", propertymap.get("CAM").toString()))) {

				// Set Count - Activity
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
						.getOrDefault("CAM", new HashMap<>());
				scheduleTempCountMap.put("specialCharacters",
						(Integer) scheduleTempCountMap.getOrDefault("specialCharacters", 0) + 1);
				validationCountScheduleMap.put("CAM", scheduleTempCountMap);

				// Set Count
				Integer scheduleTempCount = (Integer) validitionDetailsMap
						.getOrDefault("CAM-specialCharacters-count", 0);
				scheduleTempCount = scheduleTempCount + 1;
				validitionDetailsMap.put("CAM-specialCharacters-count", scheduleTempCount);

				// Set Details
				if (scheduleTempCount <= 20) {
					ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
							.getOrDefault("CAM-specialCharacters", new ArrayList<String>());

					scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("CAM").toString() + "_,,_" + type);
					validitionDetailsMap.put("CAM-specialCharacters", scheduleTempList);

				}

			}

		} else {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("CAM", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("CAM", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("CAM-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("CAM-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("CAM-emptyValidation", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("CAM-emptyValidation", scheduleTempList);

			}

		}

		// Char Limit Validation
		if (propertymap.get("CAM") != null && !StringUtils.isEmpty((String) propertymap.get("CAM").toString().trim())
				&& propertymap.get("CAM").toString().length() > 100) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("CAM", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("CAM", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("CAM-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("CAM-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("CAM-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("CAM").toString() + "_,,_" + type);
				validitionDetailsMap.put("CAM-charLimit", scheduleTempList);

			}

		}

		// Validate EVT
		// Not Equals Validation
		if ((propertymap.get("EVT") != null && !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim()))
				&& (!(Pattern.matches("[A-P]|NA", (String) propertymap.get("EVT").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("EVT", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("EVT-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("EVT").toString() + "_,,_" + type);
				validitionDetailsMap.put("EVT-notEquals", scheduleTempList);

			}

		}

		// EVT - Justification Empty Validation

		if ((propertymap.get("EVT") != null && !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim()))
				&& (Pattern.matches("B|G|H|J|L|M|N|O|P", (String) propertymap.get("EVT").toString().trim()))
				&& ((propertymap.get("justification_EVT") == null
						|| StringUtils.isEmpty((String) propertymap.get("justification_EVT").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_EVT", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_EVT", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_EVT-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_EVT-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_EVT-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_EVT-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate EVT_J_to_task_ID
		// Empty Validation
		if (((propertymap.get("EVT_J_to_task_ID") == null
				|| StringUtils.isEmpty((String) propertymap.get("EVT_J_to_task_ID").toString().trim())))
				&& (propertymap.get("EVT") != null
						&& !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim())
						&& ((String) propertymap.get("EVT").toString().trim()).equals("J"))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_to_task_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("EVT_J_to_task_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("EVT_J_to_task_ID-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_to_task_ID-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_to_task_ID-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_to_task_ID-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate EVT_J_pct
		// Empty Validation
		if (((propertymap.get("EVT_J_pct") == null
				|| StringUtils.isEmpty((String) propertymap.get("EVT_J_pct").toString().trim())))
				&& (propertymap.get("EVT") != null
						&& !StringUtils.isEmpty((String) propertymap.get("EVT").toString().trim())
						&& ((String) propertymap.get("EVT").toString().trim()).equals("J"))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_pct", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("EVT_J_pct", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("EVT_J_pct-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_pct-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_pct-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_pct-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validity Percentage Value
		if ((propertymap.get("EVT_J_pct") != null
				&& !StringUtils.isEmpty((String) propertymap.get("EVT_J_pct").toString().trim()))
				&& isPercentInvalid((String) propertymap.get("EVT_J_pct").toString().trim())) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("EVT_J_pct", new HashMap<>());
			scheduleTempCountMap.put("NotInRange", (Integer) scheduleTempCountMap.getOrDefault("NotInRange", 0) + 1);
			validationCountScheduleMap.put("EVT_J_pct", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("EVT_J_pct-NotInRange-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("EVT_J_pct-NotInRange-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("EVT_J_pct-NotInRange", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("EVT_J_pct").toString() + "_,,_" + type);
				validitionDetailsMap.put("EVT_J_pct-NotInRange", scheduleTempList);

			}

		}

		// Validate Justification_lag
		// Empty Validation
		if ((propertymap.get("justification_lag") == null
				|| StringUtils.isEmpty((String) propertymap.get("justification_lag").toString().trim()))
				&& (activityLagMap.get((String) activityPropertyMap.get("ObjectId")) != null
						&& activityLagMap.get((String) activityPropertyMap.get("ObjectId")) > 0)) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_lag", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_lag", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_lag-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_lag-emptyValidationConditional-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_lag-emptyValidationConditional", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_lag-emptyValidationConditional", scheduleTempList);

			}

		}

		// Validate RMT_ID
		// Both risk_ID and RMT_ID Populated Validation
		if ((propertymap.get("risk_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("risk_ID").toString().trim()))
				&& ((propertymap.get("RMT_ID") != null
						&& !StringUtils.isEmpty((String) propertymap.get("RMT_ID").toString().trim())))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RMT_ID", new HashMap<>());
			scheduleTempCountMap.put("emptyValidation",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidation", 0) + 1);
			validationCountScheduleMap.put("RMT_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RMT_ID-emptyValidation-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RMT_ID-emptyValidation-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RMT_ID-emptyValidation", new ArrayList<String>());

				// The two values are joined with no separator between them, e.g. "R1" and "M2" are
				// stored as "R1M2".
				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("risk_ID").toString()
						+ propertymap.get("RMT_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("RMT_ID-emptyValidation", scheduleTempList);

			}

		}

		// Validate Risk ID
		// CharLimit Validation
		if ((propertymap.get("risk_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("risk_ID").toString().trim()))
				&& propertymap.get("risk_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("risk_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("risk_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("risk_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("risk_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("risk_ID-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("risk_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("risk_ID-charLimit", scheduleTempList);

			}

		}

		// Validate RMT_ID
		// CharLimit Validation
		if ((propertymap.get("RMT_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("RMT_ID").toString().trim()))
				&& propertymap.get("RMT_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RMT_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("RMT_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RMT_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RMT_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RMT_ID-charLimit", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("RMT_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("RMT_ID-charLimit", scheduleTempList);

			}

		}

		// Validate PC_type
		// Not Equals Validation
		if ((propertymap.get("PC_type") != null
				&& !StringUtils.isEmpty((String) propertymap.get("PC_type").toString().trim()))
				&& !(Pattern.matches("duration|physical|units", propertymap.get("PC_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("PC_type", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("PC_type", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("PC_type-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("PC_type-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("PC_type-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("PC_type").toString() + "_,,_" + type);
				validitionDetailsMap.put("PC_type-notEquals", scheduleTempList);

			}

		}

		// Validate justification_constraint_hard
		// Not Equals Validation
		if ((propertymap.get("justification_constraint_hard") != null
				&& !StringUtils.isEmpty((String) propertymap.get("justification_constraint_hard").toString().trim()))
				&& (propertymap.get("constraint_type") != null
						&& !StringUtils.isEmpty((String) propertymap.get("constraint_type").toString().trim()))
				&& !(Pattern.matches("CS_MANDSTART|CS_MSO|CS_MSOB|CS_MANDFIN|CS_MEO|CS_MEOB",
						propertymap.get("constraint_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_hard", new HashMap<>());
			// The count uses the justification's field name as its key, and the detail records the
			// justification text, not the constraint type.
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_hard", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_hard-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_hard-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_hard-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("justification_constraint_hard").toString() + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_hard-notEquals", scheduleTempList);

			}

		}

		// Validate justification_constraint_soft
		// Not Equals Validation
		if ((propertymap.get("justification_constraint_soft") != null
				&& !StringUtils.isEmpty((String) propertymap.get("justification_constraint_soft").toString().trim()))
				&& (propertymap.get("constraint_type") != null
						&& !StringUtils.isEmpty((String) propertymap.get("constraint_type").toString().trim()))
				&& !(Pattern.matches("CS_MSOA|CS_ALAP|CS_MEOA", propertymap.get("constraint_type").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_soft", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_soft", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_soft-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_soft-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_soft-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_"
						+ propertymap.get("justification_constraint_soft").toString() + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_soft-notEquals", scheduleTempList);

			}

		}

		// Validate Secondary Constraint
		// Empty Validation
		if ((StringUtils.isNotEmpty(activityPropertyMap.get("SecondaryConstraintDate"))
				|| StringUtils.isNotEmpty(activityPropertyMap.get("SecondaryConstraintType")))
				&& (propertymap.get("justification_constraint_secondary") == null
						|| StringUtils
								.isEmpty((String) propertymap.get("justification_constraint_secondary").toString().trim()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("justification_constraint_secondary", new HashMap<>());
			scheduleTempCountMap.put("emptyValidationConditional",
					(Integer) scheduleTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
			validationCountScheduleMap.put("justification_constraint_secondary", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap
					.getOrDefault("justification_constraint_secondary-emptyValidationConditional-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("justification_constraint_secondary-emptyValidationConditional-count",
					scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("justification_constraint_secondary-emptyValidationConditional",
								new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + type);
				validitionDetailsMap.put("justification_constraint_secondary-emptyValidationConditional",
						scheduleTempList);

			}

		}

		// Validate HDV_CI_ID
		// CharLimit Validation
		if ((propertymap.get("HDV_CI_ID") != null
				&& !StringUtils.isEmpty((String) propertymap.get("HDV_CI_ID").toString().trim()))
				&& propertymap.get("HDV_CI_ID").toString().length() > 50) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("HDV_CI_ID", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("HDV_CI_ID", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("HDV_CI_ID-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("HDV_CI_ID-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("HDV_CI_ID-charLimit", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("HDV_CI_ID").toString() + "_,,_" + type);
				validitionDetailsMap.put("HDV_CI_ID-charLimit", scheduleTempList);

			}

		}

		// Validate RPG
		// Not Equals Validation
		if ((propertymap.get("RPG") != null
				&& !org.apache.commons.lang3.StringUtils.isEmpty((String) propertymap.get("RPG").toString().trim()))
				&& !(Pattern.matches("Y|N", propertymap.get("RPG").toString()))) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("RPG", new HashMap<>());
			scheduleTempCountMap.put("notEquals", (Integer) scheduleTempCountMap.getOrDefault("notEquals", 0) + 1);
			validationCountScheduleMap.put("RPG", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("RPG-notEquals-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("RPG-notEquals-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("RPG-notEquals", new ArrayList<String>());

				scheduleTempList.add(activityDetails + "_,,_" + propertymap.get("RPG").toString() + "_,,_" + type);
				validitionDetailsMap.put("RPG-notEquals", scheduleTempList);

			}

		}

		// Validate Calendar Name
		// CharLimit Validation
		if ((propertymap.get("calendar_name") != null
				&& !org.apache.commons.lang3.StringUtils.isEmpty((String) propertymap.get("calendar_name").toString().trim()))
				&& propertymap.get("calendar_name").toString().length() > 50 && isActivityCalendar) {

			// Set Count - Activity
			Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap
					.getOrDefault("calendar_name", new HashMap<>());
			scheduleTempCountMap.put("charLimit", (Integer) scheduleTempCountMap.getOrDefault("charLimit", 0) + 1);
			validationCountScheduleMap.put("calendar_name", scheduleTempCountMap);

			// Set Count
			Integer scheduleTempCount = (Integer) validitionDetailsMap.getOrDefault("calendar_name-charLimit-count", 0);
			scheduleTempCount = scheduleTempCount + 1;
			validitionDetailsMap.put("calendar_name-charLimit-count", scheduleTempCount);

			// Set Details
			if (scheduleTempCount <= 20) {
				ArrayList<String> scheduleTempList = (ArrayList<String>) validitionDetailsMap
						.getOrDefault("calendar_name-charLimit", new ArrayList<String>());

				scheduleTempList
						.add(activityDetails + "_,,_" + propertymap.get("calendar_name").toString() + "_,,_" + type);
				validitionDetailsMap.put("calendar_name-charLimit", scheduleTempList);

			}

		}

	}


    private static final Map<String, String> STRING_MAPPINGS = new HashMap<>();

    // Checks one assignment record against character-limit, negative-amount and allowed-value rules.
    // Every failure is counted per field and rule; the first 20 failures of each kind are also kept
    // with the assignment's details.
    private static void validateAssignment(Map<String,Object> propertymap, Map<String,Map> validationCountScheduleResourcesMap,
    		Map<String,String> assignmentPropertyMap, Map<String, Map<String, String>> activityMap, Map<String, Map<String,String>> resourceMap,
    		Map<String, Map<String,String>> roleMap, Map<String,Object> validitionDetailsMap, String projectShortName, String type) {

    	StringBuilder assignmentDetailsSB = new StringBuilder();
    	// Every detail row starts with the same nine fields joined by "_,,_": project short name,
    	// activity Id, activity Name, resource Id, resource Name, role Id, role Name, start date
    	// and finish date. Readers of these rows split on that separator, so the field order and
    	// the separator must stay unchanged.
    	assignmentDetailsSB.append(projectShortName).append("_,,_")
    		.append(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("Id")).append("_,,_")
    		.append(activityMap.get(assignmentPropertyMap.get("ActivityObjectId")).get("Name")).append("_,,_")
    		.append(assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))?resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Id"):"").append("_,,_")
        	.append(assignmentPropertyMap.containsKey("ResourceObjectId") && resourceMap.containsKey(assignmentPropertyMap.get("ResourceObjectId"))?resourceMap.get(assignmentPropertyMap.get("ResourceObjectId")).get("Name"):"").append("_,,_")
    		.append(assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))?roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Id"):"").append("_,,_")
    		.append(assignmentPropertyMap.containsKey("RoleObjectId") && roleMap.containsKey(assignmentPropertyMap.get("RoleObjectId"))?roleMap.get(assignmentPropertyMap.get("RoleObjectId")).get("Name"):"").append("_,,_")
    		.append(formatDateDisplay(assignmentPropertyMap.get("StartDate"))).append("_,,_")
    		.append(formatDateDisplay(assignmentPropertyMap.get("FinishDate")));
    	// The details prefix is built once and shared by every rule below. A single assignment can
    	// therefore add rows under several rule keys, all starting with the same prefix.
    	String assignmentDetails = assignmentDetailsSB.toString();

        // Only values longer than 50 characters fail here. The trim is used only to skip blank
        // values; the length is measured on the untrimmed string, so surrounding spaces count
        // toward the 50.
        if (propertymap.get("resource_ID") != null && StringUtils.isNotEmpty(propertymap.get("resource_ID").toString().trim()) && propertymap.get("resource_ID").toString().length() > 50) {

        	// Two tallies are kept. validationCountScheduleResourcesMap stores field -> rule ->
        	// count, and validitionDetailsMap stores "<field>-<rule>-count" together with a list
        	// under "<field>-<rule>". Both are incremented on every failure. Callers pass the same
        	// maps for every assignment, so the counts add up across the whole run.
        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_ID", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("resource_ID", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("resource_ID-charLimit-count", 0);
        	validitionDetailsMap.put("resource_ID-charLimit-count", ++scheduleResourcesTempCount);

        	// The count was pre-incremented above, so the check is against the new count. The 1st
        	// through 20th failures add a row, and the 21st onward only raise the counts. For
        	// example, 25 failures give a count of 25 and a list of 20 rows.
        	if (scheduleResourcesTempCount <= 20) {
        		// The list is fetched, extended and stored back. The put matters only on the first
        		// failure, when getOrDefault returns a fresh list that is not yet in the map.
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("resource_ID-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("resource_ID").toString()+"_,,_"+type);
        		validitionDetailsMap.put("resource_ID-charLimit", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("resource_name") != null && StringUtils.isNotEmpty(propertymap.get("resource_name").toString().trim()) && propertymap.get("resource_name").toString().length() > 50) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_name", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("resource_name", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("resource_name-charLimit-count", 0);
        	validitionDetailsMap.put("resource_name-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("resource_name-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("resource_name").toString()+"_,,_"+type);
        		validitionDetailsMap.put("resource_name-charLimit", scheduleResourcesTempList);
        	}
        }

        // The source key is "role_Name" but the results are stored under "role_name". Consumers
        // must read the lower-case key.
        if (propertymap.get("role_Name") != null && StringUtils.isNotEmpty(propertymap.get("role_Name").toString().trim()) && propertymap.get("role_Name").toString().length() > 50) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("role_name", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("role_name", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("role_name-charLimit-count", 0);
        	validitionDetailsMap.put("role_name-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("role_name-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("role_Name").toString()+"_,,_"+type);
        		validitionDetailsMap.put("role_name-charLimit", scheduleResourcesTempList);
        	}
        }

        // A missing, null or blank EOC counts as emptyValidation. Its row has no value column,
        // only the details and the type, so it carries one field fewer than the other rows.
        if (propertymap.get("EOC") == null || StringUtils.isEmpty(propertymap.get("EOC").toString().trim())) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("EOC", new HashMap<>());
        	scheduleResourcesTempCountMap.put("emptyValidation", (scheduleResourcesTempCountMap.getOrDefault("emptyValidation", 0) + 1));
        	validationCountScheduleResourcesMap.put("EOC", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("EOC-emptyValidation-count", 0);
        	validitionDetailsMap.put("EOC-emptyValidation-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("EOC-emptyValidation", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+type);
        		validitionDetailsMap.put("EOC-emptyValidation", scheduleResourcesTempList);
        	}
        } else if (propertymap.get("EOC") != null && StringUtils.isNotEmpty(propertymap.get("EOC").toString().trim())
        		&& !Pattern.matches("labor|material|ODC|overhead|subcontract", propertymap.get("EOC").toString())) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("EOC", new HashMap<>());
        	scheduleResourcesTempCountMap.put("notEquals", (scheduleResourcesTempCountMap.getOrDefault("notEquals", 0) + 1));
        	validationCountScheduleResourcesMap.put("EOC", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("EOC-notEquals-count", 0);
        	validitionDetailsMap.put("EOC-notEquals-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("EOC-notEquals", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("EOC").toString()+"_,,_"+type);
        		validitionDetailsMap.put("EOC-notEquals", scheduleResourcesTempList);
        	}
        }

        // Only strictly negative amounts fail, so zero passes. Float.parseFloat throws
        // NumberFormatException on non-numeric text, and that ends the whole check for this
        // assignment; later rules are then not applied. "NaN" parses and compares false, so it
        // passes.
        if (propertymap.get("budget_dollars") != null && StringUtils.isNotEmpty(propertymap.get("budget_dollars").toString().trim()) && Float.parseFloat(propertymap.get("budget_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("budget_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("budget_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("budget_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("budget_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("budget_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("budget_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("budget_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        // This is the same negative-value rule as budget_dollars and follows the same parse
        // behaviour.
        if (propertymap.get("actual_dollars") != null && StringUtils.isNotEmpty(propertymap.get("actual_dollars").toString().trim()) && Float.parseFloat(propertymap.get("actual_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("actual_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("actual_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("actual_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("actual_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("actual_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("actual_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("actual_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("remaining_dollars") != null && StringUtils.isNotEmpty(propertymap.get("remaining_dollars").toString().trim()) && Float.parseFloat(propertymap.get("remaining_dollars").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("remaining_dollars", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("remaining_dollars", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("remaining_dollars-lessThan-count", 0);
        	validitionDetailsMap.put("remaining_dollars-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("remaining_dollars-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("remaining_dollars").toString()+"_,,_"+type);
        		validitionDetailsMap.put("remaining_dollars-lessThan", scheduleResourcesTempList);
        	}
        }

        // The unit fields use the same negative-value rule as the dollar fields.
        if (propertymap.get("budget_units") != null && StringUtils.isNotEmpty(propertymap.get("budget_units").toString().trim()) && Float.parseFloat(propertymap.get("budget_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("budget_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("budget_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("budget_units-lessThan-count", 0);
        	validitionDetailsMap.put("budget_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("budget_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("budget_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("budget_units-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("actual_units") != null && StringUtils.isNotEmpty(propertymap.get("actual_units").toString().trim()) && Float.parseFloat(propertymap.get("actual_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("actual_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("actual_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("actual_units-lessThan-count", 0);
        	validitionDetailsMap.put("actual_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("actual_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("actual_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("actual_units-lessThan", scheduleResourcesTempList);
        	}
        }

        if (propertymap.get("remaining_units") != null && StringUtils.isNotEmpty(propertymap.get("remaining_units").toString().trim()) && Float.parseFloat(propertymap.get("remaining_units").toString()) < 0) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("remaining_units", new HashMap<>());
        	scheduleResourcesTempCountMap.put("lessThan", (scheduleResourcesTempCountMap.getOrDefault("lessThan", 0) + 1));
        	validationCountScheduleResourcesMap.put("remaining_units", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("remaining_units-lessThan-count", 0);
        	validitionDetailsMap.put("remaining_units-lessThan-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("remaining_units-lessThan", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("remaining_units").toString()+"_,,_"+type);
        		validitionDetailsMap.put("remaining_units-lessThan", scheduleResourcesTempList);
        	}
        }

        // UOM has a lower limit than the name fields: more than 20 characters fails. As with the
        // other limits, the length is measured on the untrimmed value.
        if (propertymap.get("UOM") != null && StringUtils.isNotEmpty(propertymap.get("UOM").toString().trim()) && propertymap.get("UOM").toString().length() > 20) {

        	Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("UOM", new HashMap<>());
        	scheduleResourcesTempCountMap.put("charLimit", (scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1));
        	validationCountScheduleResourcesMap.put("UOM", scheduleResourcesTempCountMap);
        	Integer scheduleResourcesTempCount = (Integer) validitionDetailsMap.getOrDefault("UOM-charLimit-count", 0);
        	validitionDetailsMap.put("UOM-charLimit-count", ++scheduleResourcesTempCount);

        	if (scheduleResourcesTempCount <= 20) {
        		ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) validitionDetailsMap.getOrDefault("UOM-charLimit", new ArrayList<>());
        		scheduleResourcesTempList.add(assignmentDetails+"_,,_"+propertymap.get("UOM").toString()+"_,,_"+type);
        		validitionDetailsMap.put("UOM-charLimit", scheduleResourcesTempList);
        	}
        }
    }

    private static final Map<String, String> stringMappings = new HashMap<>();

    /**
     * Records each problem in two places: validationCountScheduleEUMap keeps a per-field tally
     * keyed by problem kind, while validitionDetailsMap keeps a running total under
     * "<field>-<kind>-count" plus a list of detail rows under "<field>-<kind>". Both maps are
     * mutated in place and accumulate across calls, so callers pass the same maps for every
     * activity.
     */
    private static void validateScheduleEU(Map<String, Object> propertyMap, Map<String, Map> validationCountScheduleEUMap, Map<String, String> activityPropertyMap, Map<String, Object> validitionDetailsMap, String projectShortName, String type) {
        // Detail rows are joined with "_,,_" as separator, so any reader of the lists must split
        // on that token. This line dereferences StartDate and FinishDate, so an activity map
        // missing either one throws before any check runs.
        String activityDetails = projectShortName + "_,,_" + activityPropertyMap.get("Id") + "_,,_" + activityPropertyMap.get("Name")+ "_,,_" + formatDateDisplay(activityPropertyMap.get("StartDate").toString()) + "_,,_" + formatDateDisplay(activityPropertyMap.get("FinishDate").toString());
        //1- Minimum-EU-Day Validations
        if (propertyMap.get("EU_min_days") == null || StringUtils.isEmpty(propertyMap.get("EU_min_days").toString().trim())) {
            // A missing or blank value and a non-numeric value both land in the same
            // "formatValidation" bucket; only the detail row differs, with an empty value slot
            // here and the raw text in the format branch.
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            // The total keeps counting past 20, but only the first 20 rows per field and kind are
            // stored. This keeps the detail list bounded while the count stays exact.
            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation", new ArrayList<>());
                // The empty string fills the value slot so every row has the same number of "_,,_"
                // fields as rows that carry the raw value.
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-formatValidation", scheduleEuTempList);
            }
        }
        //1.2 Minimum-EU-Day Validations - Format
        if (propertyMap.get("EU_min_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_min_days").toString().trim()) && !isFloat(propertyMap.get("EU_min_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_min_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-formatValidation", scheduleEuTempList);
            }
        }


        //2- Minimum > Likely Validations
        if (propertyMap.get("EU_min_days") != null && isFloat(propertyMap.get("EU_min_days").toString())
                && propertyMap.get("EU_likely_days") != null && isFloat(propertyMap.get("EU_likely_days").toString())
                && Float.parseFloat(propertyMap.get("EU_min_days").toString().trim()) > Float.parseFloat(propertyMap.get("EU_likely_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_min_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("greaterThan", scheduleEuTempCountMap.getOrDefault("greaterThan", 0) + 1);
            validationCountScheduleEUMap.put("EU_min_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_min_days-greaterThan-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_min_days-greaterThan-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_min_days-greaterThan", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_min_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_min_days-greaterThan", scheduleEuTempList);
            }
        }
        //3- Likely EU - Validations
        if (propertyMap.get("EU_likely_days") == null || StringUtils.isEmpty(propertyMap.get("EU_likely_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-formatValidation", scheduleEuTempList);
            }
        }
        //3.2 Likely EU - Validations - Format
        if (propertyMap.get("EU_likely_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_likely_days").toString().trim()) && !isFloat(propertyMap.get("EU_likely_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_likely_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-formatValidation", scheduleEuTempList);
            }
        }
        //4- Likely > Max Validations
        if (propertyMap.get("EU_likely_days") != null && isFloat(propertyMap.get("EU_likely_days").toString())
                && propertyMap.get("EU_max_days") != null && isFloat(propertyMap.get("EU_max_days").toString())
                && Float.parseFloat(propertyMap.get("EU_likely_days").toString().trim()) > Float.parseFloat(propertyMap.get("EU_max_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_likely_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("notInRange", scheduleEuTempCountMap.getOrDefault("notInRange", 0) + 1);
            validationCountScheduleEUMap.put("EU_likely_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_likely_days-notInRange-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_likely_days-notInRange-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_likely_days-notInRange", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_likely_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_likely_days-notInRange", scheduleEuTempList);
            }
        }


        //5- Max Validations - Format
        if (propertyMap.get("EU_max_days") == null || StringUtils.isEmpty(propertyMap.get("EU_max_days").toString().trim())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_max_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_max_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_max_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + "" + "_,,_" + type);
                validitionDetailsMap.put("EU_max_days-formatValidation", scheduleEuTempList);
            }
        }

        //5.2 Max Validations - Format
        if (propertyMap.get("EU_max_days") != null && StringUtils.isNotEmpty(propertyMap.get("EU_max_days").toString().trim())
                && !isFloat(propertyMap.get("EU_max_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("EU_max_days", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("formatValidation", scheduleEuTempCountMap.getOrDefault("formatValidation", 0) + 1);
            validationCountScheduleEUMap.put("EU_max_days", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("EU_max_days-formatValidation-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("EU_max_days-formatValidation", new ArrayList<>());
                scheduleEuTempList.add(activityDetails + "_,,_" + propertyMap.get("EU_max_days").toString() + "_,,_" + type);
                validitionDetailsMap.put("EU_max_days-formatValidation", scheduleEuTempList);
            }
        }

        //6- Justification EU  Validations
        if ((propertyMap.get("justification_EU") == null || StringUtils.isEmpty(propertyMap.get("justification_EU").toString().trim())) && propertyMap.get("EU_min_days") != null && propertyMap.get("EU_likely_days") != null && propertyMap.get("EU_max_days") != null && propertyMap.get("EU_likely_days").toString().equals(propertyMap.get("EU_max_days").toString()) && propertyMap.get("EU_likely_days").toString().equals(propertyMap.get("EU_min_days").toString())) {
            Map<String, Integer> scheduleEuTempCountMap = validationCountScheduleEUMap.getOrDefault("justification_EU", new HashMap<String, Integer>());
            scheduleEuTempCountMap.put("emptyValidationConditional", scheduleEuTempCountMap.getOrDefault("emptyValidationConditional", 0) + 1);
            validationCountScheduleEUMap.put("justification_EU", scheduleEuTempCountMap);

            Integer scheduleEuTempCount = (Integer) validitionDetailsMap.getOrDefault("justification_EU-emptyValidationConditional-count", 0);
            scheduleEuTempCount = scheduleEuTempCount + 1;
            validitionDetailsMap.put("justification_EU-emptyValidationConditional-count", scheduleEuTempCount);
            if (scheduleEuTempCount <= 20) {
                ArrayList scheduleEuTempList = (ArrayList) validitionDetailsMap.getOrDefault("justification_EU-emptyValidationConditional", new ArrayList<>());
                // Unlike the other rows, this one has no value slot, so it holds one field fewer
                // between the activity details and the type.
                scheduleEuTempList.add(activityDetails + "_,,_" + type);
                validitionDetailsMap.put("justification_EU-emptyValidationConditional", scheduleEuTempList);
            }
        }
    }


	/**
	 * This method collects all the count and details of
	 * each type of validation check performed on the field. 
	 * 
	 * @param fieldvalidationDetailsMap: Holds all the data required for CPP.
	 * @param projectValiditionDetailsMap: Holds all the project specific validations.
	 * @param baselineValiditionDetailsMap: Hods all the baseline specific validations.
	 * 
	 */
	private static void collectValidationDetails(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// Add the validations to the Details map from Project and Baseline maps.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-notEquals-count");
		// Each count key is the detail key plus "-count". Adding a check means adding both a
		// putFieldCounts line here and a matching mergeValidationDetails line below, or one side
		// will be absent from the result map.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-valueConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-noAssignmentConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-specificMilestone-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level_description-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_WBS-emptyValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-specialCharacters-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EVT-emptyValidationConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-emptyValidationConditional-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-emptyValidationConditional-count");
		// The key spelling "NotInRange" is case-sensitive. It differs from "notInRange" used for
		// the EU checks, and it must match the source map key exactly, or the count reads as 0.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-NotInRange-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_float_high-emptyValidationGreaterThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_lag-emptyValidationConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-emptyValidation-count");
		// The count keys name both "risk_ID" and "RMT_ID". Each key is copied only if it exists
		// under that exact spelling in the source maps; otherwise it is written as 0.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"risk_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"PC_type-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_hard-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_soft-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_secondary-emptyValidationConditional-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"HDV_CI_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RPG-notEquals-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"calendar_name-charLimit-count");

		// The detail keys have no "-count" suffix, so they never overwrite the count entries
		// written above, whose keys end in "-count-FC" or "-count-BL".
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-valueConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"subtype-noAssignmentConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level-specificMilestone");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"milestone_level_description-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"WBS_ID-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_WBS-emptyValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-specialCharacters");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"CAM-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EVT-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_to_task_ID-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-emptyValidationConditional");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EVT_J_pct-NotInRange");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_float_high-emptyValidationGreaterThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_lag-emptyValidationConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"risk_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RMT_ID-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"PC_type-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_hard-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_soft-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_constraint_secondary-emptyValidationConditional");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"HDV_CI_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"RPG-notEquals");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"calendar_name-charLimit");
	}

	/**
	 * This method collects all the count and details of
	 * each type of validation check performed on the field. 
	 * 
	 * @param fieldvalidationDetailsMap: Holds all the data required for CPP.
	 * @param projectValiditionDetailsMap: Holds all the project specific validations.
	 * @param baselineValiditionDetailsMap: Hods all the baseline specific validations.
	 * 
	 */
	private static void collectResourceValidations(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// The resource checks use the same count-then-detail pattern as collectValidationDetails.
		// They write into the same kind of result map, so key names must not collide with the
		// activity check keys.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_ID-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_name-charLimit-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"role_name-charLimit-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-emptyValidation-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-notEquals-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_dollars-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_dollars-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_dollars-lessThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_units-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_units-lessThan-count");
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_units-lessThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"UOM-charLimit-count");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_ID-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"resource_name-charLimit");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"role_name-charLimit");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-emptyValidation");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EOC-notEquals");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_dollars-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_dollars-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_dollars-lessThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"budget_units-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"actual_units-lessThan");
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"remaining_units-lessThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"UOM-charLimit");
	}

	/**
	 * Collects the EU page checks: format of the min, likely and max days, the min and likely
	 * range checks, and the conditional EU justification. Counts are written first, then merged
	 * details, into fieldvalidationDetailsMap.
	 */
	private static void collectEuValidations(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap) {

		// EU page validations: min, likely and max days and the EU justification.

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-formatValidation-count");

		// Only EU_min_days has a greaterThan check and only EU_likely_days a notInRange check.
		// EU_max_days is checked for format alone.
		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-greaterThan-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-formatValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-notInRange-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_max_days-formatValidation-count");

		putFieldCounts(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EU-emptyValidationConditional-count");

		// Detail lists use the same keys as the counts above without "-count". Each is trimmed to
		// 20 entries and joined by "_;;_".
		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_min_days-greaterThan");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_likely_days-notInRange");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"EU_max_days-formatValidation");

		mergeValidationDetails(fieldvalidationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap,
				"justification_EU-emptyValidationConditional");

	}

	/**
	 * Puts the project ("-FC") and baseline ("-BL") counts of a field into
	 * fieldvalidationDetailsMap, using 0 where a count is missing.
	 */
	private static void putFieldCounts(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// Counts are stored under "<field>-count" keys and must be Integer; any other number type
		// throws ClassCastException. A missing count is written as 0, so both the "-FC" and "-BL"
		// keys always exist after this call.
		Integer projectMapCount = (Integer) projectValiditionDetailsMap.getOrDefault(field, 0);
		Integer baselineMapCount = (Integer) baselineValiditionDetailsMap.getOrDefault(field, 0);
		// Project counts go under the "-FC" suffix and baseline counts under "-BL". The result map
		// never holds the bare count key.
		fieldvalidationDetailsMap.put(field + "-FC", projectMapCount);
		fieldvalidationDetailsMap.put(field + "-BL", baselineMapCount);
	}

	/**
	 * Merges the project and baseline detail lists of a field into one string
	 * joined by "_;;_". At most 20 entries are kept: 10 from each list when both
	 * have more than 10, otherwise all of the shorter list and the rest from the
	 * longer one.
	 * 
	 * @param fieldvalidationDetailsMap
	 * @param projectValiditionDetailsMap
	 * @param baselineValiditionDetailsMap
	 * @param field
	 */

	private static void mergeValidationDetails(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// The raw-typed cast assumes the entry under the field name is an ArrayList; any other
		// type throws ClassCastException. A missing key gives an empty list, so a field absent
		// from both maps still gets an entry.
		ArrayList projectDetailsList = (ArrayList) projectValiditionDetailsMap.getOrDefault(field, new ArrayList<>());
		ArrayList baselineDetailsList = (ArrayList) baselineValiditionDetailsMap.getOrDefault(field,
				new ArrayList<>());
		ArrayList mergedList = new ArrayList<>();

		int noOfProjects = projectDetailsList.size();
		int noOfBaselines = baselineDetailsList.size();

		// Caps the merged list at 20 entries. With both lists over 10, each side gets exactly 10
		// (project 15, baseline 12 gives 10 + 10).
		if (noOfProjects > 10 && noOfBaselines > 10) {
			mergedList.addAll(projectDetailsList.subList(0, 10));
			mergedList.addAll(baselineDetailsList.subList(0, 10));
		} else if (noOfProjects > 10) {
			// The shorter baseline list is kept whole and the project list fills the rest of the
			// 20 slots. Project 25, baseline 4 takes 16 + 4. Baseline is at most 10 here, so 20 -
			// noOfBaselines is never below 10.
			mergedList.addAll(projectDetailsList.subList(0, Math.min(noOfProjects, 20 - noOfBaselines)));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		} else if (noOfBaselines > 10) {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			// Mirror of the case above. Project 3, baseline 30 takes 3 + 17. Project entries
			// always come first in the merged order.
			mergedList.addAll(baselineDetailsList.subList(0, Math.min(noOfBaselines, 20 - noOfProjects)));
		} else {
			// Both lists hold 10 or fewer, so everything is kept, at most 20 entries, project
			// entries first.
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		}

		// String.join needs CharSequence elements; a non-string entry in either details list fails
		// here at run time. An empty merge stores "" under the field, so the key is always present
		// afterwards.
		fieldvalidationDetailsMap.put(field, String.join("_;;_", mergedList));
	}

	// Same merge as mergeValidationDetails, for a map with string values.
	private static void mergeValidationStrings(Map<String, String> validationDetailsMap,
			Map<String, Object> projectValiditionDetailsMap, Map<String, Object> baselineValiditionDetailsMap,
			String field) {
		// Same 20-entry merge as mergeValidationDetails. The target map holds only strings, so the
		// joined result can be stored without an Object cast. Source entries must still be
		// ArrayLists of CharSequence.
		ArrayList projectDetailsList = (ArrayList) projectValiditionDetailsMap.getOrDefault(field, new ArrayList<>());
		ArrayList baselineDetailsList = (ArrayList) baselineValiditionDetailsMap.getOrDefault(field,
				new ArrayList<>());
		ArrayList mergedList = new ArrayList<>();

		int noOfProjects = projectDetailsList.size();
		int noOfBaselines = baselineDetailsList.size();

		if (noOfProjects > 10 && noOfBaselines > 10) {
			mergedList.addAll(projectDetailsList.subList(0, 10));
			mergedList.addAll(baselineDetailsList.subList(0, 10));
		} else if (noOfProjects > 10) {
			mergedList.addAll(projectDetailsList.subList(0, Math.min(noOfProjects, 20 - noOfBaselines)));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		} else if (noOfBaselines > 10) {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			mergedList.addAll(baselineDetailsList.subList(0, Math.min(noOfBaselines, 20 - noOfProjects)));
		} else {
			if (noOfProjects > 0)
				mergedList.addAll(projectDetailsList.subList(0, noOfProjects));
			if (noOfBaselines > 0)
				mergedList.addAll(baselineDetailsList.subList(0, noOfBaselines));
		}

		// Always writes the field, with "" when neither source has details, so a later lookup
		// never returns null for a field merged here.
		validationDetailsMap.put(field, String.join("_;;_", mergedList));
	}

    /**
     * Both lookup maps are shared by all callers because they are static.
     */
    private static final Map<String, String> primaryLookup = new HashMap<String, String>();
    private static final Map<String, String> secondaryLookup = new HashMap<String, String>();
    
     /**
      * Builds the DS04, DS05 and DS06 validation blocks from one template-validation query for a
      * project and its baseline. As a side effect, it writes every count into
      * p6validationDetailsMap as a decimal string, so the caller's map is modified in place.
      * projectId and baselineId must parse as ints, or NumberFormatException is thrown. highLag
      * may be null, which leaves out the high-lag check. The result is a list of three single-key
      * maps, in the order DS04, DS05, DS06.
      */
     private static List  collectP6Validations( Session myPSession, String projectId, String baselineId, Float highLag, String dbid, Map<String, String> p6validationDetailsMap) 
	    		   throws NumberFormatException, ServerException, NetworkException 
	{
	    	
	    	new String();	    	
	    	List P6validationList = new ArrayList();
	    	
	    	Map<String, Object> projectValiditionDetailsMap = new HashMap<String, Object>();
	    	Map<String, Object> baselineValiditionDetailsMap = new HashMap<String, Object>();
	    	
	    	// These short names are passed to each detail query as labels. The map is expected to
	    	// hold them already; a missing entry gives null.
	    	String projectShortName = p6validationDetailsMap.get("projectShortName");
	    	String baselineShortName = p6validationDetailsMap.get("baselineShortName");
			PRequest request;
			// One request, built from the session's database instance and user, is reused for the
			// summary query and for every detail query below.
			request = new PRequest(String.valueOf(myPSession.getDatabaseInstanceId()), myPSession.getUserObjectId(), new ObjectId(-1));
			// The returned array must hold at least 38 counts, indexes 0 to 37, or the reads below
			// throw ArrayIndexOutOfBoundsException. Where counts come in pairs, the project value
			// sits at the lower index and the baseline value at the next one. For example, 0/1 are
			// all activities, 8/9 unmatched activities, 34/35 outgoing external relationships and
			// 36/37 incoming ones. The status counts 0 to 7 are interleaved: 2, 4 and 6 are
			// project, while 3, 5 and 7 are baseline.
			int []p6Validations = SpecialQueryHelper.validateCPPTemplate(request, Integer.valueOf(projectId), Integer.valueOf(baselineId));
    	
			// The database type chooses the SQL dialect for the detail queries fetched from
			// CPPExportLogKeys.
			DBType iDBType = SystemFacadeFactory.getSystemFacade().getDBType(dbid);
    	
		    Map<String,List> scheduleValidation = new HashMap<String,List>();			
	    	List scheduleList = new ArrayList();
	    	// LinkedHashMap keeps "Field" ahead of "Validation", and keeps counts in the order
	    	// they are put. Output built from these maps follows that order.
	    	Map<String,Object> scheduleScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// All eight status counts are always written, even when zero. Project entries are put
	    	// first, then baseline.
	    	scheduleScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[0]));
	    	p6validationDetailsMap.put("ProjectActivities",  Integer.toString(p6Validations[0]));
	    	scheduleScheduleTypeValidation.put("FC_count_not_started", Integer.valueOf(p6Validations[2]));
	    	p6validationDetailsMap.put("ProjectActivitiesNotStarted",  Integer.toString(p6Validations[2]));
	    	scheduleScheduleTypeValidation.put("FC_count_in_progress", Integer.valueOf(p6Validations[4]));
	    	p6validationDetailsMap.put("ProjectActivitiesInProgress",  Integer.toString(p6Validations[4]));
	    	scheduleScheduleTypeValidation.put("FC_count_completed", Integer.valueOf(p6Validations[6]));
	    	p6validationDetailsMap.put("ProjectActivitiesCompleted",  Integer.toString(p6Validations[6]));
	    	scheduleScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[1]));
	    	p6validationDetailsMap.put("BaselineActivities",  Integer.toString(p6Validations[1]));
	    	scheduleScheduleTypeValidation.put("BL_count_not_started", Integer.valueOf(p6Validations[3]));
	    	p6validationDetailsMap.put("BaselineActivitiesNotStarted",  Integer.toString(p6Validations[3]));
	    	scheduleScheduleTypeValidation.put("BL_count_in_progress", Integer.valueOf(p6Validations[5]));
	    	p6validationDetailsMap.put("BaselineActivitiesInProgress",  Integer.toString(p6Validations[5]));
	    	scheduleScheduleTypeValidation.put("BL_count_completed", Integer.valueOf(p6Validations[7]));
	    	p6validationDetailsMap.put("BaselineActivitiesCompleted",  Integer.toString(p6Validations[7]));
	    	
	    	p6validationDetailsMap.put("ProjectActivityWithoutRespectiveBaselineActivity",  Integer.toString(p6Validations[8]));	    	
	    	// A detail query runs only when its count is positive, so a zero count costs no extra
	    	// database call and leaves no entry in the detail map.
	    	if (p6Validations[8] > 0)
	    	{
	    		scheduleScheduleTypeValidation.put("FC_without__BL_count_", Integer.valueOf(p6Validations[8]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        projectValiditionDetailsMap.put("nonMatchingActivities", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingActivitiesQuery(iDBType), 7, bindParams, projectShortName, "Project"));		        
	    	}
	    	
	    	p6validationDetailsMap.put("BaselineActivityWithoutRespectiveProjectActivity",  Integer.toString(p6Validations[9]));	    	
	    	if (p6Validations[9] > 0)
	    	{
	    		scheduleScheduleTypeValidation.put("BL_without__FC_count_", Integer.valueOf(p6Validations[9]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        // The ids are bound in reverse of the project-side call, baseline first and then
		        // project. The same non-matching query then lists baseline activities with no
		        // project counterpart. Keep this order, or both directions report the same rows.
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
		        baselineValiditionDetailsMap.put("nonMatchingActivities", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingActivitiesQuery(iDBType), 7, bindParams, baselineShortName, "Baseline"));		        
	    	}
	    	
	    	scheduleScheduleType.put("Field", "schedule_type");
	    	scheduleScheduleType.put("Validation", scheduleScheduleTypeValidation);
	    	scheduleList.add(scheduleScheduleType);
	    	
	    	Map<String,Object> scheduleConstraintType = new LinkedHashMap();
	    	Map<String,Integer> scheduleConstraintTypeValidation = new LinkedHashMap();
	    	
	    	scheduleConstraintTypeValidation.put("FC_Not_CS_ASAP_count", Integer.valueOf(p6Validations[10]));
	    	p6validationDetailsMap.put("ProjectActivitiesConstrainedActivities",  Integer.toString(p6Validations[10]));
		    if (p6Validations[10] > 0)	{
		    	PrmBindParam[] bindParams = new PrmBindParam[1];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        projectValiditionDetailsMap.put("activitiesWithConstraints", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActivitiesWithConstraintsQuery(iDBType), 7, bindParams, projectShortName, "Project"));		        
	    	}		         	
	    	
		    scheduleConstraintTypeValidation.put("BL_Not_CS_ASAP_count", Integer.valueOf(p6Validations[11]));
		    p6validationDetailsMap.put("BaselineActivitiesConstrainedActivities",  Integer.toString(p6Validations[11]));
	    	if (p6Validations[11] > 0)	{
		    	PrmBindParam[] bindParams = new PrmBindParam[1];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        baselineValiditionDetailsMap.put("activitiesWithConstraints", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActivitiesWithConstraintsQuery(iDBType), 7, bindParams, baselineShortName, "Baseline"));		        
	    	}		         	    	    	
	    	
	    	scheduleConstraintType.put("Field", "constraint_type");
	    	scheduleConstraintType.put("Validation", scheduleConstraintTypeValidation);
	    	scheduleList.add(scheduleConstraintType);
	    	
	    	// When highLag is null, no justification_float_high entry is added and DS04 holds only
	    	// two entries.
	    	if (highLag != null){
	    		Map<String,Object> scheduleHighLag = new LinkedHashMap();
	    		Map<String,Float> scheduleHighLagValidation = new LinkedHashMap();
	    		
	    		// highLag is unboxed and boxed again, so the stored Float is not tied to the
	    		// caller's object.
	    		scheduleHighLagValidation.put("High Lag", Float.valueOf(highLag.floatValue()));
	    		scheduleHighLag.put("Field", "justification_float_high");
	    		scheduleHighLag.put("Validation", scheduleHighLagValidation);
		    	scheduleList.add(scheduleHighLag);
	    	}	    	
	    	// Each block is wrapped in its own map under a single key, so a reader finds DS04,
	    	// DS05 and DS06 by key rather than by position in the list.
	    	scheduleValidation.put("DS04", scheduleList);
	    	P6validationList.add(scheduleValidation);
	    	
	    	
		    Map<String,List> scheduleLogicValidation = new HashMap<String,List>();			
	    	List scheduleLogicList = new ArrayList();
	    	Map<String,Object> scheduleLogicScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleLogicScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// DS05 always holds the schedule_type totals, 12 for project and 13 for baseline. The
	    	// task_ID, predecessor_ID and lag_days entries are added only when at least one side
	    	// of their pair is positive.
	    	scheduleLogicScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[12]));
	    	p6validationDetailsMap.put("ProjectRelationships",  Integer.toString(p6Validations[12]));
	    	scheduleLogicScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[13]));
	    	p6validationDetailsMap.put("BaselineRelationships",  Integer.toString(p6Validations[13]));
	    	
	    	scheduleLogicScheduleType.put("Field", "schedule_type");
	    	scheduleLogicScheduleType.put("Validation", scheduleLogicScheduleTypeValidation);
	    	scheduleLogicList.add(scheduleLogicScheduleType);
	    	
	    	p6validationDetailsMap.put("ProjectRelationshipsOutgoingWithExternalProjects",  Integer.toString(p6Validations[34]));
	    	p6validationDetailsMap.put("BaselineRelationshipsOutgoingWithExternalProjects",  Integer.toString(p6Validations[35]));
	    	
	    	// The task_ID entry appears when either side has external successors. Inside it, only
	    	// the sides with a positive count get a key. For example, counts 3 and 0 give just
	    	// FC_count_external=3.
	    	if (p6Validations[34] > 0 || p6Validations[35] > 0){
		    	Map<String,Object> scheduleLogicTaskId = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicTaskIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[34] > 0){
			    	scheduleLogicTaskIdValidation.put("FC_count_external", Integer.valueOf(p6Validations[34]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        // The external-successor query takes the same id twice, so both bind slots get
			        // the project id rather than project plus baseline.
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actExternalRelSuccessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalSuccessorQuery(iDBType), 9, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[35] > 0){
			    	scheduleLogicTaskIdValidation.put("BL_count_external", Integer.valueOf(p6Validations[35]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actExternalRelSuccessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalSuccessorQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicTaskId.put("Field", "task_ID");
		    	scheduleLogicTaskId.put("Validation", scheduleLogicTaskIdValidation);
		    	scheduleLogicList.add(scheduleLogicTaskId);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectRelationshipsIncomingWithExternalProjects",  Integer.toString(p6Validations[36]));
	    	p6validationDetailsMap.put("BaselineRelationshipsIncomingWithExternalProjects",  Integer.toString(p6Validations[37]));
	    	
	    	// Incoming external relationships are reported under predecessor_ID, following the
	    	// same either-side rule as the task_ID block above.
	    	if (p6Validations[36] > 0 || p6Validations[37] > 0){
		    	Map<String,Object> scheduleLogicPredescessorId = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicPredescessorIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[36] > 0){
			    	scheduleLogicPredescessorIdValidation.put("FC_count_external", Integer.valueOf(p6Validations[36]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actExternalRelPredecessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalPredeccessorQuery(iDBType), 9, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[37] > 0){
			    	scheduleLogicPredescessorIdValidation.put("BL_count_external", Integer.valueOf(p6Validations[37]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[2];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actExternalRelPredecessor", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActExternalPredeccessorQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicPredescessorId.put("Field", "predecessor_ID");
		    	scheduleLogicPredescessorId.put("Validation", scheduleLogicPredescessorIdValidation);
		    	scheduleLogicList.add(scheduleLogicPredescessorId);
	    	}
	    	
	    	// The string-map keys say "Assignments", but indexes 14 and 15 feed the relationship
	    	// lag_days check in DS05.
	    	p6validationDetailsMap.put("ProjectAssignmentsLag>0",  Integer.toString(p6Validations[14]));
	    	p6validationDetailsMap.put("BaselineAssignmentsLag>0",  Integer.toString(p6Validations[15]));
	    	
	    	if (p6Validations[14] > 0 || p6Validations[15] > 0){
		    	Map<String,Object> scheduleLogicLagDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleLogicLagDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[14] > 0){
			    	scheduleLogicLagDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[14]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("actRelLagDays", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActRelLagDaysQuery(iDBType), 8, bindParams, projectShortName, "Project"));		        
		    	}	
		    	if (p6Validations[15] > 0){
			    	scheduleLogicLagDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[15]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("actRelLagDays", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getActRelLagDaysQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));		        
		    	}	    	
		    	
		    	scheduleLogicLagDays.put("Field", "lag_days");
		    	scheduleLogicLagDays.put("Validation", scheduleLogicLagDaysValidation);
		    	scheduleLogicList.add(scheduleLogicLagDays);
	    	}
	    	
	    	scheduleLogicValidation.put("DS05", scheduleLogicList);
	    	P6validationList.add(scheduleLogicValidation);
	    	
	    	
		    Map<String,List> scheduleResourcesValidation = new HashMap<String,List>();			
	    	List scheduleResourcesList = new ArrayList();
	    	Map<String,Object> scheduleResourcesScheduleType = new LinkedHashMap();
	    	Map<String,Integer> scheduleResourcesScheduleTypeValidation = new LinkedHashMap();
	    	
	    	// DS06 always starts with schedule_type. Assignment counts use indexes 16 to 25, with
	    	// the project side on even indexes and the baseline side on odd ones.
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_all", Integer.valueOf(p6Validations[16]));
	    	p6validationDetailsMap.put("ProjectAssignments",  Integer.toString(p6Validations[16]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_not_started", Integer.valueOf(p6Validations[18]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsNotStarted",  Integer.toString(p6Validations[18]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_in_progress", Integer.valueOf(p6Validations[20]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsInProgress",  Integer.toString(p6Validations[20]));
	    	scheduleResourcesScheduleTypeValidation.put("FC_count_completed", Integer.valueOf(p6Validations[22]));
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsCompleted",  Integer.toString(p6Validations[22]));
	    	scheduleResourcesScheduleTypeValidation.put("BL_count_all", Integer.valueOf(p6Validations[17]));
	    	p6validationDetailsMap.put("BaselineAssignments",  Integer.toString(p6Validations[17]));
	    	scheduleResourcesScheduleTypeValidation.put("BL_count_not_started", Integer.valueOf(p6Validations[19]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsNotStarted",  Integer.toString(p6Validations[19]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsInProgress",  Integer.toString(p6Validations[21]));
	    	// Unlike the project status counts, the baseline in-progress and completed assignment
	    	// counts go into the DS06 block only when positive. The string map still records them
	    	// even when they are zero.
	    	if (p6Validations[21] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_count_in_progress", Integer.valueOf(p6Validations[21]));	    		
	    	}
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsCompleted",  Integer.toString(p6Validations[23]));
	    	if (p6Validations[23] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_count_completed", Integer.valueOf(p6Validations[23]));
	    	}	    	
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsWithoutRespectiveBaselineAssignment",  Integer.toString(p6Validations[24]));
	    	if (p6Validations[24] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("FC_without__BL_count_", Integer.valueOf(p6Validations[24]));
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        projectValiditionDetailsMap.put("nonMatchingAssignments", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingAssignmentQuery(iDBType), 8, bindParams, projectShortName, "Project"));		        	    		
	    	}
	    	
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsWithoutRespectiveProjectAssignment",  Integer.toString(p6Validations[25]));
	    	if (p6Validations[25] > 0){
	    		scheduleResourcesScheduleTypeValidation.put("BL_without__FC_count_", Integer.valueOf(p6Validations[25]));	    		
	    		PrmBindParam[] bindParams = new PrmBindParam[2];
		        // This is the same reversal as for activities: baseline id first, so the
		        // assignment query finds baseline rows missing from the project.
		        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
		        bindParams[1] = new PrmBindParam(4, Integer.valueOf(projectId));
		        baselineValiditionDetailsMap.put("nonMatchingAssignments", 
		        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getNonMatchingAssignmentQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));
	    	}
	    	
	    	
	    	scheduleResourcesScheduleType.put("Field", "schedule_type");
	    	scheduleResourcesScheduleType.put("Validation", scheduleResourcesScheduleTypeValidation);
	    	scheduleResourcesList.add(scheduleResourcesScheduleType);
	    	
	    	p6validationDetailsMap.put("ProjectRoleAssignments",  Integer.toString(p6Validations[26]));
	    	p6validationDetailsMap.put("BaselineRoleAssignments",  Integer.toString(p6Validations[27]));

	    	// Role assignments are reported under resource_ID, since those rows carry no resource
	    	// id. The entry is added only if either side has any.
	    	if (p6Validations[26] > 0 || p6Validations[27] > 0){
	    		Map<String,Object> scheduleResourcesResourceId = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesResourceIdValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[26] > 0){
			    	scheduleResourcesResourceIdValidation.put("FC_resource_ID_Null / Role assignments", Integer.valueOf(p6Validations[26]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("roleAssignments", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getRoleAssignmentQuery(iDBType), 8, bindParams, projectShortName, "Project"));
		    	}	
		    	if (p6Validations[27] > 0){
			    	scheduleResourcesResourceIdValidation.put("BL_resource_ID_Null / Role assignments", Integer.valueOf(p6Validations[27]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("roleAssignments", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getRoleAssignmentQuery(iDBType), 8, bindParams, baselineShortName, "Baseline"));
		    	}	    	
		    	
		    	scheduleResourcesResourceId.put("Field", "resource_ID");
		    	scheduleResourcesResourceId.put("Validation", scheduleResourcesResourceIdValidation);
		    	scheduleResourcesList.add(scheduleResourcesResourceId);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsPlannedLag>0",  Integer.toString(p6Validations[28]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsPlannedLag>0",  Integer.toString(p6Validations[29]));
	    	
			// Planned lag (28/29) and remaining lag (30/31) are separate entries with the same key
			// names inside. They are told apart only by their Field value.
			if (p6Validations[28] > 0 || p6Validations[29] > 0){
		    	Map<String,Object> scheduleResourcesLagPlannedDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesLagPlannedDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[28] > 0){
			    	scheduleResourcesLagPlannedDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[28]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentPlannedLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedLagQuery(iDBType), 9, bindParams, projectShortName, "Project"));			        
		    	}	
		    	if (p6Validations[29] > 0){
			    	scheduleResourcesLagPlannedDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[29]));			    	
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentPlannedLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedLagQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));			        
		    	}	    	
		    	
		    	scheduleResourcesLagPlannedDays.put("Field", "lag_planned_days");
		    	scheduleResourcesLagPlannedDays.put("Validation", scheduleResourcesLagPlannedDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesLagPlannedDays);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsRemainingLag>0",  Integer.toString(p6Validations[30]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsRemainingLag>0",  Integer.toString(p6Validations[31]));
	    	
	    	if (p6Validations[30] > 0 || p6Validations[31] > 0){
		    	Map<String,Object> scheduleResourcesLagRemainingDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesLagRemainingDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[30] > 0){
			    	scheduleResourcesLagRemainingDaysValidation.put("FC_count_lag>0", Integer.valueOf(p6Validations[30]));

			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentRemainingLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentRemainingLagQuery(iDBType), 9, bindParams, projectShortName, "Project"));	
		    	}	
		    	if (p6Validations[31] > 0){
			    	scheduleResourcesLagRemainingDaysValidation.put("BL_count_lag>0", Integer.valueOf(p6Validations[31]));
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentRemainingLag", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentRemainingLagQuery(iDBType), 9, bindParams, baselineShortName, "Baseline"));			        
		    	}	    	
		    	
		    	scheduleResourcesLagRemainingDays.put("Field", "lag_remaining_days");
		    	scheduleResourcesLagRemainingDays.put("Validation", scheduleResourcesLagRemainingDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesLagRemainingDays);
	    	}
	    	
	    	p6validationDetailsMap.put("ProjectResourceAssignmentsPlannedFinish<RemainingFinish",  Integer.toString(p6Validations[32]));
	    	p6validationDetailsMap.put("BaselineResourceAssignmentsPlannedFinish<RemainingFinish",  Integer.toString(p6Validations[33]));
	    	
	    	// Indexes 32 and 33 count assignments whose planned finish is earlier than their
	    	// remaining finish. Because that involves both lag fields, the entry is reported
	    	// against both of them.
	    	if (p6Validations[32] > 0 || p6Validations[33] > 0){
		    	Map<String,Object> scheduleResourcesFinishDays = new LinkedHashMap();
		    	Map<String,Integer> scheduleResourcesFinishDaysValidation = new LinkedHashMap();
		    	
		    	if (p6Validations[32] > 0){
			    	scheduleResourcesFinishDaysValidation.put("FC_Planned Finish < Remaining Finish", Integer.valueOf(p6Validations[32]));			    
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(projectId));
			        projectValiditionDetailsMap.put("assignmentPlannedRemainingFinish", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedRemainingFinishQuery(iDBType), 10, bindParams, projectShortName, "Project"));
		    	}	
		    	if (p6Validations[33] > 0){
			    	scheduleResourcesFinishDaysValidation.put("BL_Planned Finish < Remaining Finish", Integer.valueOf(p6Validations[33]));			    	
			    	
			    	PrmBindParam[] bindParams = new PrmBindParam[1];
			        bindParams[0] = new PrmBindParam(4, Integer.valueOf(baselineId));
			        baselineValiditionDetailsMap.put("assignmentPlannedRemainingFinish", 
			        		SpecialQueryHelper.getP6ValidationDetails(request, CPPExportLogKeys.getAssignmentPlannedRemainingFinishQuery(iDBType), 10, bindParams, baselineShortName, "Baseline"));
		    	}	    	
		    	
		    	// This entry's Field is a list of two field names rather than a single string.
		    	// Anything reading "Field" must accept either a String or a List.
		    	scheduleResourcesFinishDays.put("Field", new ArrayList(Arrays.asList(new String[] { "lag_planned_days", "lag_remaining_days" })));
		    	scheduleResourcesFinishDays.put("Validation", scheduleResourcesFinishDaysValidation);
		    	scheduleResourcesList.add(scheduleResourcesFinishDays);
	    	}
	    	
	    	scheduleResourcesValidation.put("DS06", scheduleResourcesList);
	    	P6validationList.add(scheduleResourcesValidation);
	    	
			// These merges run only after every detail query has finished, because each one reads
			// what the project and baseline maps collected under that key. A key that no query
			// filled is absent from the map, since lookups happen only when a count is above zero.
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "nonMatchingActivities");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "activitiesWithConstraints");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actExternalRelSuccessor");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actExternalRelPredecessor");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "actRelLagDays");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "nonMatchingAssignments");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "roleAssignments");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentPlannedLag");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentRemainingLag");
			mergeValidationStrings(p6validationDetailsMap, projectValiditionDetailsMap, baselineValiditionDetailsMap, "assignmentPlannedRemainingFinish");
	    	
	    	return P6validationList;
	    }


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

	
	
	
	/**
	 * Builds a description of a check that counts values not equal to any of the given values.
	 * LinkedHashMap keeps the keys in the order they were put in, so the output order stays fixed.
	 */
	private static Map buildMatchingValuesValidation(String Type,List Values,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check","matching values");
		   validationMap.put("Condition","not equal to");
		   validationMap.put("Values", Values);
		   validationMap.put("Count", count);
	        return validationMap;
	   }
	
	/**
	 * Builds a description of a character-limit check, in the same key order as the
	 * matching-values description.
	 */
	private static Map buildCharLimitValidation(String Type,int limit,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check","character limit");
		   validationMap.put("Condition","exceeds");
		   validationMap.put("Limit", limit);
		   validationMap.put("Count", count);
        return validationMap;
   }
	
	/**
	 * Builds a general check description. Null optional parts are left out entirely instead of
	 * being stored as null, while Type, Check and Count are always present.
	 */
	private static Map buildValidation(String Type,String Check,String CondField,String Condition,List Values,int count) {
		   Map<String, Object> validationMap = new LinkedHashMap<>();
		   validationMap.put("Type", Type);
		   validationMap.put("Check",Check);
		   if(CondField != null)
			   validationMap.put("Condition field", CondField);
		   if(Condition != null)
			   validationMap.put("Condition",Condition);
		   if(Values != null)
			   validationMap.put("Values", Values);
	       
	       validationMap.put("Count", count);
       return validationMap;
  }
	
	/**
	 * Counts activity rows that fail the high-float justification rule and the EVT_J_to_task_ID
	 * reference rule. It updates the counts and detail lists in the given maps in place, and
	 * strips activityDetails from every row.
	 */
	private static void validateActivityProperties(List<Map> propertylist,Map<String,Map> validationCountScheduleMap,String activityRemainingEarlyFinish, 
			Map<String,Set> projectActivityIdsMap, Map<String, Object> projectValiditionDetailsMap, 
			Map<String, Object> baselineValiditionDetailsMap, CPPTemplate template) throws PhoenixException {
		//High Lag, float_total,justification_float_high and EVT_J_to_task_ID Validation
		float HighFloatValue = 0 ;
		// HighFloatValue stays 0 when no early finish is given, and the float check below is then
		// skipped for every row, since it also requires activityRemainingEarlyFinish.
		if(null != activityRemainingEarlyFinish) {
		HighFloatValue = daysBetweenDates(activityRemainingEarlyFinish, 
				template.getCPPStatusDate());
		}
		for (Map<String, Object> propertymap : propertylist) {

			// Counted only when a remaining early finish was supplied, there is no high-float
			// justification, and float_total is a non-blank number greater than HighFloatValue.
			// Each row is counted once per failing rule, so one activity can add to both this rule
			// and the EVT_J_to_task_ID rule.
			if(null != propertymap.get("float_total") && null != activityRemainingEarlyFinish && 
					(
							null == propertymap.get("justification_float_high") ||
							
							StringUtils.isEmpty(propertymap.get("justification_float_high").toString().trim())
							
					) &&
					propertymap.get("float_total") != null &&
					StringUtils.isNotEmpty(propertymap.get("float_total").toString().trim()) &&
					Float.parseFloat(propertymap.get("float_total").toString()) > HighFloatValue) {
				
				Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("justification_float_high",
						new HashMap<>());
				
				scheduleTempCountMap.put("greaterThan", scheduleTempCountMap.getOrDefault("greaterThan", 0)+1);

				validationCountScheduleMap.put("justification_float_high", scheduleTempCountMap);
				
				String scheduleType =  propertymap.get("schedule_type").toString();
				
				// The default is a placeholder made only of "_,,_" separators, so a row without
				// details still yields a string with the same field layout as a filled one.
				String activityDetails = propertymap.getOrDefault("activityDetails", "_,,__,,__,,__,,__,,__,,_").toString();
				
				// Rows whose schedule_type is "FC" are reported under the project details map;
				// every other value, null excepted, goes to the baseline map. A row without
				// schedule_type throws on the toString call above.
				if(scheduleType.equals("FC")) {
					Integer scheduleTempCount = (Integer) projectValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan-count", 0);
					scheduleTempCount = scheduleTempCount+1;
					projectValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan-count",scheduleTempCount);
					
					// The running count keeps growing past 20, but only the first 20 offenders are
					// kept as detail strings, so the "-count" entry can be larger than the list
					// length.
					if(scheduleTempCount <= 20) {
					ArrayList scheduleTempList = (ArrayList) projectValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan", new ArrayList<>());
					scheduleTempList.add(activityDetails+"_,,_"+"Project");
					projectValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan",scheduleTempList);
					}
					
				}else {
					Integer scheduleTempCount = (Integer) baselineValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan-count", 0);
					scheduleTempCount = scheduleTempCount+1;
					baselineValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan-count",scheduleTempCount);
					
					if(scheduleTempCount <= 20) {
					ArrayList scheduleTempList = (ArrayList) baselineValiditionDetailsMap.getOrDefault("justification_float_high-emptyValidationGreaterThan", new ArrayList<>());
					scheduleTempList.add(activityDetails+"_,,_"+"Baseline");
					baselineValiditionDetailsMap.put("justification_float_high-emptyValidationGreaterThan",scheduleTempList);
					}
					
				}
				
			}
		  
			
		     	// A reference fails when it points at the activity's own task_ID or at an id
		     	// missing from its subproject's id set. projectActivityIdsMap must hold an entry
		     	// for every subproject_ID that carries a non-blank reference, or the contains call
		     	// throws.
		     	if(null != propertymap.get("EVT_J_to_task_ID") &&
		    		 StringUtils.isNotEmpty(propertymap.get("EVT_J_to_task_ID").toString().trim()) &&
		     			(propertymap.get("task_ID").equals(propertymap.get("EVT_J_to_task_ID")) ||
		     				    !projectActivityIdsMap.get(propertymap.get("subproject_ID")).contains(propertymap.get("EVT_J_to_task_ID")))) {
		     		
		     		Map<String, Integer> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("EVT_J_to_task_ID",
							new HashMap<>());
		     		
		     		scheduleTempCountMap.put("notEquals", scheduleTempCountMap.getOrDefault("notEquals", 0)+1);

		     		validationCountScheduleMap.put("EVT_J_to_task_ID", scheduleTempCountMap);
		     		
		     		String scheduleType =  propertymap.get("schedule_type").toString();
		     		
		     		String activityDetails = propertymap.getOrDefault("activityDetails", "_,,__,,__,,__,,__,,__,,_").toString();
		     		
		     		if(scheduleType.equals("FC")) {
		     			
		     			Integer scheduleTempCount = (Integer) projectValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals-count", 0);
		     			scheduleTempCount = scheduleTempCount+1;
		     			projectValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals-count",scheduleTempCount);
		     			
		     			if(scheduleTempCount <= 20) {
		     			ArrayList scheduleTempList = (ArrayList) projectValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals", new ArrayList<>());
		     			scheduleTempList.add(activityDetails+"_,,_"+propertymap.get("EVT_J_to_task_ID")+"_,,_"+"Project");
		     			projectValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals",scheduleTempList);
		     			}
		     			
		     		}else {
		     			Integer scheduleTempCount = (Integer) baselineValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals-count", 0);
		     			scheduleTempCount = scheduleTempCount+1;
		     			baselineValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals-count",scheduleTempCount);
		     			
		     			if(scheduleTempCount <= 20) {
		     			ArrayList scheduleTempList = (ArrayList) baselineValiditionDetailsMap.getOrDefault("EVT_J_to_task_ID-notEquals", new ArrayList<>());
		     			scheduleTempList.add(activityDetails+"_,,_"+propertymap.get("EVT_J_to_task_ID")+"_,,_"+"Baseline");
		     			baselineValiditionDetailsMap.put("EVT_J_to_task_ID-notEquals",scheduleTempList);
		     			}
		     			
		     		}
		     		
				}
		     	
		     	
		     	// activityDetails is only needed for the detail strings above, so it is removed
		     	// from each row once both checks have run.
		     	propertymap.remove("activityDetails");
			
		}
		
		Map<String, Float> scheduleTempCountMap = validationCountScheduleMap.getOrDefault("highLagValue",
				new HashMap<>());
		// The high-lag threshold is a tenth of the float threshold; for a HighFloatValue of 30
		// days it is 3.0. It is written once after the loop, even when the list is empty.
		scheduleTempCountMap.put("highLag",HighFloatValue*0.1f);
		validationCountScheduleMap.put("highLagValue", scheduleTempCountMap);

	}

	
	/**
	 * Counts resource and role names shared by more than one id, and calendar names longer than 50
	 * characters. Afterwards each detail entry holds a joined string.
	 */
	private static void validateResourceFields(Map<String, Object> fieldvalidationDetailsMap,
			Map<String, Map> validationCountScheduleResourcesMap, Map<String,Set> resourceNameResourceIdMap,
			Map<String,Set> roleNameRoleIdMap, Map<String, String> resourceIdCalendarNameMap) {
		
		
        //Unique Validation for resource name,role name and char limit validation for calendar name
		fieldvalidationDetailsMap.put("resource_name-unique-count", 0);
		// The count and list are reset here, so values left in the map by an earlier call are
		// discarded rather than added to.
		fieldvalidationDetailsMap.put("resource_name-unique", new ArrayList<>());
		
        for (String resourceName : resourceNameResourceIdMap.keySet()) {
            Set<String> resourceIdSet = resourceNameResourceIdMap.get(resourceName);
            // A name is a duplicate when it maps to more than one id, and every id sharing that
            // name is counted. For example, one name used by three resources adds 3.
            if (resourceIdSet.size() > 1) {
                for(String resourceId : resourceIdSet) {
                	 Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap.getOrDefault("resource_name",
     						new HashMap<>());
     	             scheduleResourcesTempCountMap.put("unique", scheduleResourcesTempCountMap.getOrDefault("unique", 0)+1);
     	             validationCountScheduleResourcesMap.put("resource_name", scheduleResourcesTempCountMap);
                	 
                	 Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap.getOrDefault("resource_name-unique-count", 0);
     				 scheduleResourcesTempCount = scheduleResourcesTempCount+1;
     				 fieldvalidationDetailsMap.put("resource_name-unique-count",scheduleResourcesTempCount);
     				  
     				 if(scheduleResourcesTempCount <= 20) {
     				 ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_name-unique", new ArrayList<>());
     				 scheduleResourcesTempList.add(resourceId+"_,,_"+resourceName);
     				 fieldvalidationDetailsMap.put("resource_name-unique", scheduleResourcesTempList);
     				 }
                }
            }
        }
        
        // The list is replaced by a single string of "id_,,_name" items joined with "_;;_". With
        // no duplicates this is an empty string, so after this call the key holds a String, not a
        // list.
        fieldvalidationDetailsMap.put("resource_name-unique", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_name-unique", new ArrayList<>())));
        
        
        fieldvalidationDetailsMap.put("role_name-unique-count", 0);
		fieldvalidationDetailsMap.put("role_name-unique", new ArrayList<>());
		
		for (String roleName : roleNameRoleIdMap.keySet()) {
			Set<String> roleIdSet = roleNameRoleIdMap.get(roleName);
			if (roleIdSet.size() > 1) {
				for (String roleId : roleIdSet) {
					Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap
							.getOrDefault("role_name", new HashMap<>());
					scheduleResourcesTempCountMap.put("unique",
							scheduleResourcesTempCountMap.getOrDefault("unique", 0) + 1);
					validationCountScheduleResourcesMap.put("role_name", scheduleResourcesTempCountMap);

					Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap
							.getOrDefault("role_name-unique-count", 0);
					scheduleResourcesTempCount = scheduleResourcesTempCount + 1;
					fieldvalidationDetailsMap.put("role_name-unique-count", scheduleResourcesTempCount);

					if (scheduleResourcesTempCount <= 20) {
						ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap
								.getOrDefault("role_name-unique", new ArrayList<>());
						scheduleResourcesTempList.add(roleId+"_,,_"+roleName);
						fieldvalidationDetailsMap.put("role_name-unique", scheduleResourcesTempList);
					}
				}
			}
		}
		
		fieldvalidationDetailsMap.put("role_name-unique", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("role_name-unique", new ArrayList<>())));
		
		
		fieldvalidationDetailsMap.put("resource_calendar_name-charLimit-count", 0);
		fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", new ArrayList<>());
		for (String resourceId : resourceIdCalendarNameMap.keySet()) {
			String calendarName = resourceIdCalendarNameMap.get(resourceId);
			// The limit is more than 50 characters, so a name of exactly 50 passes. Null calendar
			// names are skipped.
			if (calendarName != null && calendarName.length() > 50) {
				Map<String, Integer> scheduleResourcesTempCountMap = validationCountScheduleResourcesMap
						.getOrDefault("calendar_name", new HashMap<>());
				scheduleResourcesTempCountMap.put("charLimit",
						scheduleResourcesTempCountMap.getOrDefault("charLimit", 0) + 1);

				validationCountScheduleResourcesMap.put("calendar_name",
						scheduleResourcesTempCountMap);

				Integer scheduleResourcesTempCount = (Integer) fieldvalidationDetailsMap
						.getOrDefault("resource_calendar_name-charLimit-count", 0);
				scheduleResourcesTempCount = scheduleResourcesTempCount + 1;
				fieldvalidationDetailsMap.put("resource_calendar_name-charLimit-count",
						scheduleResourcesTempCount);
				
				 if (scheduleResourcesTempCount <= 20) {
				ArrayList<String> scheduleResourcesTempList = (ArrayList<String>) fieldvalidationDetailsMap
						.getOrDefault("resource_calendar_name-charLimit", new ArrayList<>());
				scheduleResourcesTempList.add(resourceId+"_,,_"+calendarName);
				fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", scheduleResourcesTempList);
				 }
			}
		}
		
		 fieldvalidationDetailsMap.put("resource_calendar_name-charLimit", String.join("_;;_", (ArrayList<String>) fieldvalidationDetailsMap.getOrDefault("resource_calendar_name-charLimit", new ArrayList<>())));
        
	}
	
	
	 public static String getValueofActivityCodeorActivityUDF(Map activityCodeTypeMap, Map activityUdfTypeMap, String key)
	  {
	     // The key is expected in the form "<prefix>_<id>". Only the first segment after the
	     // prefix is used, so an id that contains "_" is cut short. A key with no "_" throws on
	     // keyArr[1] when the prefix matches.
	     String[] keyArr = key.split("_");
	     String value = null;
	     // The prefix match ignores case. An unknown prefix, or an id missing from its map,
	     // returns null.
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = (String) activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = (String) activityUdfTypeMap.get(keyArr[1]);
	         }
	     }
	     
	     return value;
	  }
	 
	 /**
	  * Works like the plain activity lookup, with a WBS-level UDF fallback.
	  */
	 public static String getValueofActivityCodeorActivityUDForWBSUDF(Map<String, String> activityCodeTypeMap, Map<String, String> activityUdfTypeMap,
			 Map<String, Map<String, String>> wbsBasedUDFTypeMap, Map<String, String> activityPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityUdfTypeMap.get(keyArr[1]);
	         }
	    	 else if (wbsBasedUDFTypeMap.containsKey(activityPropertyMap.get("WBSObjectId")))
	    	 {
	    		 Map wbsUDFTypeMap = wbsBasedUDFTypeMap.get(activityPropertyMap.get("WBSObjectId"));
	    		 if(wbsUDFTypeMap.containsKey(keyArr[1]))
	    		 {
	    			 value = (String) wbsUDFTypeMap.get(keyArr[1]);
	    		 }
	    	 }
	     }
	     
	     return value;
	  }
	 
	 public static String getValueofActivityCodeorActivityUDForNotebookTopic(Map<String, String> activityCodeTypeMap, Map<String, String> activityUdfTypeMap,
			 Map<String, Map<String, String>> activityNotebookTopicMap, Map<String, String> activityPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("ActivityCode"))
	     {
	    	 if (activityCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 if (activityUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = activityUdfTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("ActivityNotebookTopic"))
	     {
	    	// Notebook topics are looked up per activity through its ObjectId, and then by topic
	    	// id.
	    	if (activityNotebookTopicMap.containsKey(activityPropertyMap.get(
					"ObjectId"))) {
				Map topicObjIdtoNoteMap = activityNotebookTopicMap.get(activityPropertyMap.get(
					"ObjectId"));
	    		 if(topicObjIdtoNoteMap.containsKey(keyArr[1]))
	    		 {
	    			 // strip markup tags from the notebook text
	    			 value = ((String) topicObjIdtoNoteMap.get(keyArr[1])).replaceAll("\\<.*?>", ""); 
	    		 }
			}
	     }
	     
	     return value;
	  }
	 
	 /**
	  * Resolves an assignment code, resource code, or assignment or resource UDF from a prefixed
	  * key, and returns null when nothing matches.
	  */
	 public static String getValueofAssignCodeORResourceCodeORAssignUdfORResourceUdf(Map<String, String> assignCodeTypeMap,
			 Map<String, Map<String, String>> resourceBasedCodeTypeMap, Map<String, String> assignUdfTypeMap,
			 Map<String, Map<String, String>> resourceBasedUDFTypeMap, Map<String, String> assignPropertyMap, String key)
	  {
	     String[] keyArr = key.split("_");
	     String value = null;
	     if (keyArr[0].equalsIgnoreCase("AssignmentCode"))
	     {
	    	 if (assignCodeTypeMap.containsKey(keyArr[1]))
	         {
	           value = assignCodeTypeMap.get(keyArr[1]);
	         }
	     }
	     else if (keyArr[0].equalsIgnoreCase("ResourceCode"))
	     {
	    	 // Resource codes are looked up through the assignment's ResourceObjectId. An
	    	 // assignment with no matching resource entry returns null.
	    	 if (resourceBasedCodeTypeMap.containsKey((assignPropertyMap.get("ResourceObjectId"))))
	    	 {
	    		 Map resourceCodeTypeMap = resourceBasedCodeTypeMap.get(assignPropertyMap.get("ResourceObjectId"));
	    		 if(resourceCodeTypeMap.containsKey(keyArr[1]))
	    		 {
	    			 value = (String) resourceCodeTypeMap.get(keyArr[1]);
	    		 }
	    	 }
	     }
	     else if (keyArr[0].equalsIgnoreCase("UDF"))
	     {
	    	 // Assignment UDFs take priority over the UDFs of the assigned resource.
	    	 if (assignUdfTypeMap.containsKey(keyArr[1]))
	         {
	           value = assignUdfTypeMap.get(keyArr[1]);
	         }
	    	 else if(resourceBasedUDFTypeMap.containsKey(assignPropertyMap.get("ResourceObjectId")))
	    	 {
	    		 Map resourceUDFTypeMap = resourceBasedUDFTypeMap.get(assignPropertyMap.get("ResourceObjectId"));
	    		 if(resourceUDFTypeMap.containsKey(keyArr[1])) {
	    			 value = (String) resourceUDFTypeMap.get(keyArr[1]);
	    		 }
	    		 
	    	 }
	     }
	     
	     return value;
	  }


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
