package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains the mappings of Prime object fields to MSP custom fields,
 * including MSP Flag field and MSP Outline Code field mappings.
 *
 */
public class CustomFieldMappings {
    /**
     * Common mapping data shared between mapping classes
     */
    private final CommonMappings commonMappings = new CommonMappings();

    /**
     * List that holds ExtendedAttribute nodes.
     */
    private final ExtendedAttributeNodeList extendedAttributeNodes =
            new ExtendedAttributeNodeList();

    /**
     * List that holds the Baseline nodes.
     */
    private final BaselineNodeList baselineNodes = new BaselineNodeList();

    /**
     * List that holds the ordered Project Code Value metadata.
     */
    private ArrayList<ValueMetaData> orderedValueMetaDataList = new ArrayList<>();

    /**
     * List that holds the Project Code Value metadata.
     */
    private List<ValueMetaData> valueMetaDataList = new ArrayList<>();

    /**
     * Mapping of Resource Outline Code object Ids to MSP field Ids.
     */
    private final Map<Integer, Integer> resourceOutlineCodeFieldIds = new HashMap<>();

    /**
     * Mapping of Role Outline Code object Ids to MSP field Ids.
     */
    private final Map<Integer, Integer> roleOutlineCodeFieldIds = new HashMap<>();

    /**
     * Mapping of Task Outline Code object Ids to MSP field Ids.
     */
    private final Map<Integer, Integer> taskOutlineCodeFieldIds = new HashMap<>();

    /**
     * Mapping of Resource User-Defined field object Ids to metadata.
     */
    private final Map<Integer, UdfMetaData> resourceUdfs = new HashMap<>();

    /**
     * Mapping of Project User-Defined field object Ids to metadata.
     */
    private final Map<Integer, UdfMetaData> projectUdfs = new HashMap<>();

    /**
     * Mapping of WBS User-Defined field object Ids to metadata.
     */
    private final Map<Integer, UdfMetaData> wbsUdfs = new HashMap<>();

    /**
     * Mapping of Task User-Defined field object Ids to metadata.
     */
    private final Map<Integer, UdfMetaData> taskUdfs = new HashMap<>();

    /**
     * Mapping of Assignment User-Defined field object Ids to metadata.
     */
    private final Map<Integer, UdfMetaData> assignmentUdfs = new HashMap<>();

    /**
     * Mapping of Resource entity UDF aliases to MSP field Ids
     */
    private final Map<String, Integer> resourceCustomFieldIds = new HashMap<>();

    /**
     * Mapping of WBS entity UDF aliases to MSP field Ids
     */
    private final Map<String, Integer> wbsCustomFieldIds = new HashMap<>();

    /**
     * Mapping of Task entity UDF aliases to MSP field Ids
     */
    private final Map<String, Integer> taskCustomFieldIds = new HashMap<>();

    /**
     * Mapping of Assignment entity UDF aliases to MSP field Ids
     */
    private final Map<String, Integer> assignmentCustomFieldIds = new HashMap<>();

    /**
     * Set of MSP flag custom field Ids.
     */
    private final Set<Integer> flagFieldIds = new HashSet<>();

    /**
     * Set of MSP cost custom field Ids we have cost values for.
     */
    private final Set<Integer> costFieldIds = new HashSet<>();

    /**
     * Set of MSP duration custom field Ids we have duration values for.
     */
    private final Set<Integer> durationFieldIds = new HashSet<>();

    /**
     * Mapping of MSP field Ids to baseline cost, key is field Id, value is baseline number 1-10.
     */
    private final Map<Integer, Integer> baselineNCostFieldIds = new HashMap<>();

    /**
     * Mapping of MSP field Ids to baseline duration, key is field Id, value is baseline number 1-10.
     */
    private final Map<Integer, Integer> baselineNDurationFieldIds = new HashMap<>();

    /**
     * Mapping of MSP field Ids to baseline work, key is field Id, value is baseline number 1-10.
     */
    private final Map<Integer, Integer> baselineNWorkFieldIds = new HashMap<>();

    /**
     * Mapping of MSP field Ids to baseline start, key is field Id, value is baseline number 1-10.
     */
    private final Map<Integer, Integer> baselineNStartFieldIds = new HashMap<>();

    /**
     * Mapping of MSP field Ids to baseline finish, key is field Id, value is baseline number 1-10.
     */
    private final Map<Integer, Integer> baselineNFinishFieldIds = new HashMap<>();

    /**
     * Array used to hold baseline data, corresponds to Baseline1 - Baseline10.
     */
    private final BaselineNodeData[] baselineDataArray = new BaselineNodeData[10];

    /**
     * XML document that holds extended attribute elements.
     */
    private Document attributeDocument = null;

    /**
     * XML document that holds Baseline elements.
     */
    private Document baselineDocument = null;

    /**
     * Additional XML document, not used for any output.
     */
    private Document scratchDocument = null;

    /**
     * Maximum Value Level found.
     */
    private int maxValueLevel = 1;

    /**
     * The next BaselineN number to be used.
     */
    private int nextBaselineN = 1;

    /**
     * Logger instance, for logging errors.
     */
    private Logger logger = null;

    /**
     * Constructor.
     */
    public CustomFieldMappings() {
		// Initialize XML results documents
		initDocuments();
    }

    /**
     * Constructor.
     *
     * @param logger used to log errors
     */
    public CustomFieldMappings(Logger logger) {
		// The logger is set before initDocuments so that document creation failures can be logged.
		this.logger = logger;

		// Initialize XML results documents
		initDocuments();
    }

    private void initDocuments() {
		try {
			// Initialize XML document builder
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();

			// Initialize XML results documents
			attributeDocument = db.newDocument();
			baselineDocument = db.newDocument();

			// Additional document
			scratchDocument = db.newDocument();
		} catch (Exception e) {
			// If the builder cannot be created, the failure is only reported and the documents
			// stay null.
			if (logger != null) {
				logger.log(Level.SEVERE, e.getMessage());
			} else {
				// Print stack trace if logger object reference is missing.
				e.printStackTrace();
			}
		}
    }

    /**
     * Returns 1 only when the value matches the localized "yes" text, ignoring case. Null or blank
     * input returns 0.
     */
    public int isYes(String value) {
		int result = 0;

		// Check for NULL value
		if (value == null || value.trim().length() == 0) {
			return result;
		}

		// Get the user locale.
		String language = System.getProperty("user.language", "en");
		// The locale comes from system properties and falls back to en/US when they are unset.
		String country = System.getProperty("user.region", "US");
		Locale locale = new Locale(language, country);
		StringLocalizer stringLocalizer =
				StringLocalizerFactory.getStringLocalizer(locale);

		// Simple text comparison.
		if (value.equalsIgnoreCase(stringLocalizer.getLocalString("txt.yes"))) {
			result = 1;
		}
		return result;
    }

    /**
     * Clear the current baseline data.
     */
    public void clearBaselineData() {
		for (int i = 0; i < baselineDataArray.length; i++) {
			baselineDataArray[i] = null;
		}
		// Both the slot data and the already-built nodes are dropped, so the next
		// getBaselineDataNodeList starts empty.
		baselineNodes.nodes.clear();
    }

    /**
     * Create the baseline data NodeList for populating the XML document
     *
     * @return array of BaselineN documents
     */
    public NodeList getBaselineDataNodeList() {
		// Create Baseline nodes
		for (int i = 0; i < baselineDataArray.length; i++) {
			if (baselineDataArray[i] != null) {
				BaselineNodeData baselineNodeData = baselineDataArray[i];

				// One Baseline element is built for each filled slot, in ascending baseline order.
				// Empty slots produce no element.
				Node baselineNode = baselineDocument.createElement("Baseline");

				Node numberNode = baselineDocument.createElement("Number");
				// The slot index is written back as the baseline number, 1-10.
				numberNode.setTextContent(Integer.toString(i + 1));
				baselineNode.appendChild(numberNode);

				// Fields left null are omitted from the element, not written empty.
				if (baselineNodeData.start != null) {
					Node startNode = baselineDocument.createElement("Start");
					startNode.setTextContent(baselineNodeData.start);
					baselineNode.appendChild(startNode);
				}

				if (baselineNodeData.finish != null) {
					Node finishNode = baselineDocument.createElement("Finish");
					finishNode.setTextContent(baselineNodeData.finish);
					baselineNode.appendChild(finishNode);
				}

				if (baselineNodeData.duration != null) {
					Node durationNode = baselineDocument.createElement("Duration");
					durationNode.setTextContent(baselineNodeData.duration);
					baselineNode.appendChild(durationNode);
				}

				if (baselineNodeData.work != null) {
					Node workNode = baselineDocument.createElement("Work");
					workNode.setTextContent(baselineNodeData.work);
					baselineNode.appendChild(workNode);
				}

				if (baselineNodeData.cost != null) {
					Node costNode = baselineDocument.createElement("Cost");
					costNode.setTextContent(baselineNodeData.cost);
					baselineNode.appendChild(costNode);
				}

				// Nodes are appended to the shared baselineNodes list. Without clearBaselineData
				// between uses, earlier baselines would stay in the returned list and later calls
				// would add duplicates.
				baselineNodes.addNode(baselineNode);
			}
		}

		return baselineNodes;
    }

    /**
     * Get the baseline number (1-10) for the specified MSP field Id.
     * The cost, duration, work, start and finish maps are searched in
     * that order.
     *
     * @param mspFieldId MSP field Id to use to lookup baseline number
     * @return number baseline number 1-10, or null if not found
     */
    private Integer getBaselineNumber(int mspFieldId) {
		Integer number = null;

		// The first map that holds the id decides the number: cost, then duration, work, start and
		// finish. This only matters if the same id was registered under more than one kind.
		number = baselineNCostFieldIds.get(mspFieldId);
		if (number != null) {
			return number;
		}

		number = baselineNDurationFieldIds.get(mspFieldId);
		if (number != null) {
			return number;
		}

		number = baselineNWorkFieldIds.get(mspFieldId);
		if (number != null) {
			return number;
		}

		number = baselineNStartFieldIds.get(mspFieldId);
		if (number != null) {
			return number;
		}

		number = baselineNFinishFieldIds.get(mspFieldId);
		if (number != null) {
			return number;
		}
		return number;
    }

    /**
     * Add baseline data to the baseline array.
     *
     * @param mspFieldId   baseline mspFieldId
     * @param value        value to set for baseline data
     * @param exchangeRate exchange rate used for cost values
     */
    public void addBaselineData(int mspFieldId,
								String value,
								double exchangeRate) {
		// Lookup baseline number
		Integer number = getBaselineNumber(mspFieldId);

		// A field id that is not a baseline field is ignored without error.
		if (number != null) {
			// Baseline numbers start at 1 and array slots at 0, so baseline N is stored in slot
			// N-1.
			if (baselineDataArray[number - 1] == null) {
				// Create baseline node with default values
				baselineDataArray[number - 1] = new BaselineNodeData();
			}

			BaselineNodeData baselineNodeData = baselineDataArray[number - 1];

			// Each kind is checked on its own, so an id registered under several kinds sets each
			// matching field from the same value.
			if (baselineNStartFieldIds.containsKey(mspFieldId)) {
				baselineNodeData.start = value;
			}

			if (baselineNFinishFieldIds.containsKey(mspFieldId)) {
				baselineNodeData.finish = value;
			}

			if (baselineNDurationFieldIds.containsKey(mspFieldId)) {
				// The value must parse as a double, or NumberFormatException reaches the caller.
				// Duration and work are both formatted by commonMappings.getDuration.
				baselineNodeData.duration = commonMappings.getDuration(Double.parseDouble(value));
			}

			if (baselineNWorkFieldIds.containsKey(mspFieldId)) {
				baselineNodeData.work = commonMappings.getDuration(Double.parseDouble(value));
			}

			if (baselineNCostFieldIds.containsKey(mspFieldId)) {
				// The cost is converted with the exchange rate and stored as an integer string.
				int cost = commonMappings.getCost(Double.parseDouble(value), exchangeRate);
				baselineNodeData.cost = Integer.toString(cost);
			}
		}
    }

    /**
     * Reset the nextBaselineN counter to 1.
     */
    public void resetBaselineN() {
		// Call this before registering a new set of baseline field ids, or numbering continues
		// from where the last set stopped.
		nextBaselineN = 1;
    }

    /**
     * Add a MSP field Id for baselineNCost
     *
     * @param mspFieldId field Id of the MSP cost field
     */
    public void addBaselineNCostFieldId(int mspFieldId) {
		// All five addBaselineN*FieldId methods share the nextBaselineN counter, so each
		// registration takes the next baseline number, whatever its kind. After resetBaselineN,
		// registering a cost id and then a duration id gives them 1 and 2. The number must stay
		// within 1-10 because addBaselineData uses it to index the 10-slot baselineDataArray.
		baselineNCostFieldIds.put(mspFieldId, nextBaselineN++);
    }

    /**
     * Add a MSP field Id for baselineNDuration
     *
     * @param mspFieldId field Id of the MSP duration field
     */
    public void addBaselineNDurationFieldId(int mspFieldId) {
		baselineNDurationFieldIds.put(mspFieldId, nextBaselineN++);
    }

    /**
     * Add a MSP field Id for baselineNWork
     *
     * @param mspFieldId field Id of the MSP work field
     */
    public void addBaselineNWorkFieldId(int mspFieldId) {
		baselineNWorkFieldIds.put(mspFieldId, nextBaselineN++);
    }

    /**
     * Add a MSP field Id for baselineNStart
     *
     * @param mspFieldId field Id of the MSP start field
     */
    public void addBaselineNStartFieldId(int mspFieldId) {
		baselineNStartFieldIds.put(mspFieldId, nextBaselineN++);
    }

    /**
     * Add a MSP field Id for baselineNFinish
     *
     * @param mspFieldId field Id of the MSP finish field
     */
    public void addBaselineNFinishFieldId(int mspFieldId) {
		baselineNFinishFieldIds.put(mspFieldId, nextBaselineN++);
    }

    /**
     * Determine if the MSP field Id is a baseline N field.
     *
     * @param mspFieldId field Id of the MSP field
     * @return 1 if true, 0 if false
     */
    public int isBaselineNFieldId(Integer mspFieldId) {
		// Check cost.
		if (baselineNCostFieldIds.containsKey(mspFieldId)) {
			// Returns int flags, 1 or 0, like the other is* methods, rather than a boolean.
			return 1;
		}

		// check duration.
		if (baselineNDurationFieldIds.containsKey(mspFieldId)) {
			return 1;
		}

		// check work.
		if (baselineNWorkFieldIds.containsKey(mspFieldId)) {
			return 1;
		}

		// check start.
		if (baselineNStartFieldIds.containsKey(mspFieldId)) {
			return 1;
		}

		// check finish.
		return baselineNFinishFieldIds.containsKey(mspFieldId) ? 1 : 0;
    }

    /**
     * Add a MSP field Id for cost
     *
     * @param mspFieldId field Id of the MSP cost field
     */
    public void addCostFieldId(int mspFieldId) {
		costFieldIds.add(mspFieldId);
    }

    /**
     * Add a MSP field Id for duration
     *
     * @param mspFieldId field Id of the MSP duration field
     */
    public void addDurationFieldId(int mspFieldId) {
		durationFieldIds.add(mspFieldId);
    }

    /**
     * Add a MSP Flag field Id.
     *
     * @param mspFieldId field Id of the MSP Flag field
     */
    public void addFlagFieldId(int mspFieldId) {
		flagFieldIds.add(mspFieldId);
    }

    /**
     * Determine if the MSP field Id is a cost field.
     *
     * @param mspFieldId field Id of the MSP cost field
     * @return 1 if true, 0 if false
     */
    public int isCostFieldId(int mspFieldId) {
		return costFieldIds.contains(mspFieldId) ? 1 : 0;
    }

    /**
     * Determine if the MSP field Id is a duration field.
     *
     * @param mspFieldId field Id of the MSP duration field
     * @return 1 if true, 0 if false
     */
    public int isDurationFieldId(int mspFieldId) {
		return durationFieldIds.contains(mspFieldId) ? 1 : 0;
    }

    /**
     * Determine if the MSP Flag field Id maps to an MSP Flag field.
     *
     * @param mspFieldId field Id of the MSP Flag field
     * @return 1 if true, 0 if false
     */
    public int isFlagFieldId(int mspFieldId) {
		return flagFieldIds.contains(mspFieldId) ? 1 : 0;
    }

    /**
     * Check if this UdfMetaData is a Cost data type
     *
     * @param udfMetaData UdfMetaData data
     * @return 1 if the udfMetaData is a Cost data type, 0 if not
     */
    private int isCostUdf(UdfMetaData udfMetaData) {
		if (udfMetaData != null) {
			// Missing metadata counts as not cost.
			return (udfMetaData.dataType == UDFDataType.COST) ? 1 : 0;
		}
		return 0;
    }

    /**
     * Check if the Resource UDF TypeObjectId has a Cost UDF data type.
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return 1 if a cost UDF data type, 0 if not
     */
    public int isResourceCostDataType(int prmTypeObjectId) {
		return isCostUdf(resourceUdfs.get(prmTypeObjectId));
    }

    /**
     * Check if the WBS UDF TypeObjectId has a Cost UDF data type.
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return 1 if a cost UDF data type, 0 if not
     */
    public int isWbsCostDataType(int prmTypeObjectId) {
		return isCostUdf(wbsUdfs.get(prmTypeObjectId));
    }

    /**
     * Check if the Task UDF TypeObjectId has a Cost UDF data type.
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return 1 if a cost UDF data type, 0 if not
     */
    public int isTaskCostDataType(int prmTypeObjectId) {
		return isCostUdf(taskUdfs.get(prmTypeObjectId));
    }

    /**
     * Check if the Assignment UDF TypeObjectId has a Cost UDF data type.
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return 1 if a cost UDF data type, 0 if not
     */
    public int isAssignmentCostDataType(int prmTypeObjectId) {
		return isCostUdf(assignmentUdfs.get(prmTypeObjectId));
    }

    /**
     * Get the XML udf value node name for this UdfMetaData dataType
     *
     * @param udfMetaData UDF metadata
     * @return XML tag name for the ValueNode
     */
    private String getValueNodeName(UdfMetaData udfMetaData) {
		// Default udf value node name.
		if (udfMetaData == null) {
			// Missing metadata and any unlisted data type both map to TextValue.
			return "TextValue";
		}

		UDFDataType udfDataType = udfMetaData.dataType;

		// Check for matches
		if (udfDataType == UDFDataType.TEXT) {
			return "TextValue";
		} else if (udfDataType == UDFDataType.COST) {
			return "CostValue";
		} else if (udfDataType == UDFDataType.DOUBLE) {
			return "DoubleValue";
		} else if (udfDataType == UDFDataType.FINISH_DATE) {
			return "FinishDateValue";
		} else if (udfDataType == UDFDataType.INTEGER) {
			return "IntegerValue";
		} else if (udfDataType == UDFDataType.START_DATE) {
			return "StartDateValue";
		}

		// Default udf value node name.
		return "TextValue";
    }

    /**
     * Get the XML udf value node name for the Resource prmTypeObjectId
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return XML tag name for the ValueNode
     */
    public String getResourceDataTypeNodeName(int prmTypeObjectId) {
		UdfMetaData udfMetaData = resourceUdfs.get(prmTypeObjectId);
		return getValueNodeName(udfMetaData);
    }

    /**
     * Get the XML udf value node name for the WBS prmTypeObjectId
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return XML tag name for the ValueNode
     */
    public String getWbsDataTypeNodeName(int prmTypeObjectId) {
		UdfMetaData udfMetaData = wbsUdfs.get(prmTypeObjectId);
		return getValueNodeName(udfMetaData);
    }

    /**
     * Get the XML udf value node name for the Task prmTypeObjectId
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return XML tag name for the ValueNode
     */
    public String getTaskDataTypeNodeName(int prmTypeObjectId) {
		UdfMetaData udfMetaData = taskUdfs.get(prmTypeObjectId);
		return getValueNodeName(udfMetaData);
    }

    /**
     * Get the XML udf value node name for the Assignment prmTypeObjectId
     *
     * @param prmTypeObjectId Typeobject ID from the user defined field
     * @return XML tag name for the ValueNode
     */
    public String getAssignmentDataTypeNodeName(int prmTypeObjectId) {
		UdfMetaData udfMetaData = assignmentUdfs.get(prmTypeObjectId);
		return getValueNodeName(udfMetaData);
    }

    /**
     * Find custom field Id from prmTypeObjectId
     *
     * @param prmTypeObjectId user defined field object ID
     * @param udfMap          Map containing UDF metadata
     * @param titleMap        Map containing custom field Ids
     * @return integer - Custom field Id
     */
    private int findCustomFieldId(
			Integer prmTypeObjectId,
			Map<Integer, UdfMetaData> udfMap,
			Map<String, Integer> titleMap
    ) {
		UdfMetaData udfMetaData = udfMap.get(prmTypeObjectId);
		if (udfMetaData != null) {
			String title = udfMetaData.title;

			// UDF metadata is linked to a custom field through its title, which must equal the
			// alias passed when the extended attribute node was created.
			Integer fieldId = titleMap.get(title);
			if (fieldId != null) {
				return fieldId;
			}
		}
		// -1 means no metadata for the object id, or no field registered under its title.
		return -1;
    }

    /**
     * Get a Project UDF type object Id from a UDF title.
     *
     * @param udfTitle UDF title
     * @return integer - Type object Id
     */
    public int getProjectUdfTypeObjectId(String udfTitle) {
		for (UdfMetaData udfMetaData : projectUdfs.values()) {
			// Titles match regardless of case. With duplicate titles, the one returned depends on
			// HashMap iteration order. -1 means no match.
			if (udfMetaData.title.equalsIgnoreCase(udfTitle)) {
				return udfMetaData.objectId;
			}
		}
		return -1;
    }

    /**
     * Get a Project UDF Title from a UDF name.
     *
     * @param udfname UDF name
     * @return String - UDF title, empty if not found
     */
    public String getProjectUdfTitleByUdfName(String udfname) {
		for (UdfMetaData udfMetaData : projectUdfs.values()) {
			// Names are set only for Project and Activity UDFs added through the five-argument
			// overload. Other entries keep the default empty name.
			if (udfMetaData.name.equalsIgnoreCase(udfname)) {
				return udfMetaData.title;
			}
		}
		// An empty string means no UDF has that name.
		return "";
    }

    /**
     * Get a Project UDF value from an object Id.
     *
     * @param udfObjectId UDF object Id
     * @return String - title
     */
    public String getProjectUdfValue(int udfObjectId) {
		UdfMetaData udfMetaData = projectUdfs.get(udfObjectId);
		// The object id must have been registered as a Project UDF.
		return udfMetaData.title;
    }

    /**
     * Get a Assignment UDF type object Id from a UDF title.
     *
     * @param udfTitle UDF title
     * @return integer - Type object Id
     */
    public int getAssignmentUdfTypeObjectId(String udfTitle) {
		for (UdfMetaData udfMetaData : assignmentUdfs.values()) {
			if (udfMetaData.title.equalsIgnoreCase(udfTitle)) {
				return udfMetaData.objectId;
			}
		}
		return -1;
    }

    /**
     * Find Resource entity UDF custom field Id from prmTypeObjectId
     *
     * @param prmTypeObjectId user defined field object ID
     * @return integer - Custom field Id
     */
    public int getResourceCustomFieldId(Integer prmTypeObjectId) {
		return findCustomFieldId(prmTypeObjectId, resourceUdfs, resourceCustomFieldIds);
    }

    /**
     * Find WBS entity UDF custom field Id from prmTypeObjectId
     *
     * @param prmTypeObjectId user defined field object ID
     * @return integer - Custom field Id
     */
    public int getWbsCustomFieldId(Integer prmTypeObjectId) {
		return findCustomFieldId(prmTypeObjectId, wbsUdfs, wbsCustomFieldIds);
    }

    /**
     * Find Task entity UDF custom field Id from prmTypeObjectId
     *
     * @param prmTypeObjectId user defined field object ID
     * @return integer - Custom field Id
     */
    public int getTaskCustomFieldId(Integer prmTypeObjectId) {
		return findCustomFieldId(prmTypeObjectId, taskUdfs, taskCustomFieldIds);
    }

    /**
     * Find Assignment entity UDF custom field Id from prmTypeObjectId
     *
     * @param prmTypeObjectId user defined field object ID
     * @return integer - Custom field Id
     */
    public int getAssignmentCustomFieldId(Integer prmTypeObjectId) {
		return findCustomFieldId(prmTypeObjectId, assignmentUdfs, assignmentCustomFieldIds);
    }

    /**
     * Add a UDF metadata entry based on the subject area and prmTypeObjectId
     *
     * @param prmObjectId   object and prmTypeObject Id, this is the same value
     * @param prmSubjectArea object subject area
     * @param prmDataType   value data type
     * @param prmTitle      title
     */
    public void addUdfMetaDataMapping(
			int prmObjectId,
			String prmSubjectArea,
			String prmDataType,
			String prmTitle
    ) {
		// Subject areas not listed here are ignored. A repeated object id replaces the earlier
		// metadata.
		UDFSubjectArea udfSubjectArea = UDFSubjectArea.getUDFSubjectArea(prmSubjectArea);
		if (udfSubjectArea == UDFSubjectArea.RESOURCE) {
			resourceUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.PROJECT) {
			projectUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.WBS) {
			wbsUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.ACTIVITY) {
			taskUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.RESOURCE_ASSIGNMENT) {
			assignmentUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		}
    }

    /**
     * Add a UDF metadata entry based on the subject area and prmTypeObjectId
     *
     * @param prmObjectId   object and prmTypeObject Id, this is the same value
     * @param prmSubjectArea object subject area
     * @param prmDataType   value data type
     * @param prmTitle      title
     * @param udfName       UDF name
     */
    public void addUdfMetaDataMapping(
			int prmObjectId,
			String prmSubjectArea,
			String prmDataType,
			String prmTitle,
			String udfName
    ) {
		UDFSubjectArea udfSubjectArea = UDFSubjectArea.getUDFSubjectArea(prmSubjectArea);
		if (udfSubjectArea == UDFSubjectArea.RESOURCE) {
			resourceUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.PROJECT) {
			// Only Project and Activity UDFs keep the UDF name. The other areas use the
			// three-argument constructor.
			projectUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle, udfName));
		} else if (udfSubjectArea == UDFSubjectArea.WBS) {
			wbsUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		} else if (udfSubjectArea == UDFSubjectArea.ACTIVITY) {
			taskUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle, udfName));
		} else if (udfSubjectArea == UDFSubjectArea.RESOURCE_ASSIGNMENT) {
			assignmentUdfs.put(prmObjectId, new UdfMetaData(prmObjectId, prmDataType, prmTitle));
		}
    }

    /**
     * Get a Resource extended attribute node.
     *
     * @param mspFieldId MSP field id for the Resource attribute node
     * @param alias      text alias for the Resource attribute node
     * @return Node for the extended attribute
     */
    public Node getResourceExtendedAttributeNode(Integer mspFieldId, String alias) {
		Node extendedAttributeNode = createExtendedAttributeNode(mspFieldId, alias);

		// Store field Id by alias for later custom field lookups
		if (extendedAttributeNode != null) {
			// The alias is recorded only when a node was created, which requires a non-blank
			// alias. Registering the same alias again replaces its field id.
			resourceCustomFieldIds.put(alias, mspFieldId);
		}

		// Exclude baseline N fields from the main output document
		if (isBaselineNFieldId(mspFieldId) == 1) {
			return null;
		} else {
			return extendedAttributeNode;
		}
    }

    /**
     * Get an extended attribute node.
     *
     * @param mspFieldId MSP field id for the attribute node
     * @param alias      text alias for the attribute node
     * @return Node for the extended attribute
     */
    public Node getWbsExtendedAttributeNode(Integer mspFieldId, String alias) {
		Node extendedAttributeNode = createExtendedAttributeNode(mspFieldId, alias);

		// Store field Id by alias for later custom field lookups
		if (extendedAttributeNode != null) {
			wbsCustomFieldIds.put(alias, mspFieldId);
		}
		return extendedAttributeNode;
    }

    /**
     * Get an extended attribute node.
     *
     * @param mspFieldId MSP field id for the attribute node
     * @param alias      text alias for the attribute node
     * @return Node for the extended attribute
     */
    public Node getTaskExtendedAttributeNode(Integer mspFieldId, String alias) {
		Node extendedAttributeNode = createExtendedAttributeNode(mspFieldId, alias);

		// Store field Id by alias for later custom field lookups
		if (extendedAttributeNode != null) {
			taskCustomFieldIds.put(alias, mspFieldId);
		}
		return extendedAttributeNode;
    }

    /**
     * Get an extended attribute node.
     *
     * @param mspFieldId MSP field id for the attribute node
     * @param alias      text alias for the attribute node
     * @return Node for the extended attribute
     */
    public Node getAssignmentExtendedAttributeNode(Integer mspFieldId, String alias) {
		Node extendedAttributeNode = createExtendedAttributeNode(mspFieldId, alias);

		// Store field Id by alias for later custom field lookups
		if (extendedAttributeNode != null) {
			assignmentCustomFieldIds.put(alias, mspFieldId);
		}
		return extendedAttributeNode;
    }

    /**
     * Create an extendedAttribute node.
     *
     * @param mspFieldId MSP field id for the extendedAttribute node
     * @param alias      text alias for the extendedAttribute node
     * @return Node for the extended attribute
     */
    private Node createExtendedAttributeNode(Integer mspFieldId, String alias) {
		// A null or blank alias gives no node, and so no alias mapping for the callers.
		if (alias == null || alias.trim().length() == 0) {
			return null;
		}

		// Create the ExtendedAttribute node
		Node extendedAttributeNode = attributeDocument.createElement("ExtendedAttribute");

		// Create the FieldID node
		Node fieldIdNode = attributeDocument.createElement("FieldID");
		// String.valueOf writes "null" if mspFieldId is null.
		fieldIdNode.setTextContent(String.valueOf(mspFieldId));
		extendedAttributeNode.appendChild(fieldIdNode);

		// Create the Alias node
		Node aliasNode = attributeDocument.createElement("Alias");
		aliasNode.setTextContent(alias);
		extendedAttributeNode.appendChild(aliasNode);

		return extendedAttributeNode;
    }

    /**
     * Get the MSP outline code field Id for the specified code object Id.
     *
     * @param prmTypeObjectId Resource code type object Id
     * @return int MSP field Id
     */
    public int getResourceOutlineCodeFieldId(Integer prmTypeObjectId) {
		// Get MSP custom field Id
		Integer mspOutlineCode = resourceOutlineCodeFieldIds.get(prmTypeObjectId);
		// -1 means no outline code is mapped for this id.
		if (mspOutlineCode != null) {
			return mspOutlineCode;
		} else {
			return -1;
		}
    }

    /**
     * Get the MSP outline code field Id for the specified code object Id.
     *
     * @param prmTypeObjectId Role code type object Id
     * @return int MSP field Id
     */
    public int getRoleOutlineCodeFieldId(Integer prmTypeObjectId) {
		// Get MSP custom field Id
		Integer mspOutlineCode = roleOutlineCodeFieldIds.get(prmTypeObjectId);
		if (mspOutlineCode != null) {
			return mspOutlineCode;
		} else {
			return -1;
		}
    }

    /**
     * Get the MSP outline code field Id for the specified code object Id.
     *
     * @param prmTypeObjectId Task code type object Id
     * @return int MSP field Id
     */
    public int getTaskOutlineCodeFieldId(Integer prmTypeObjectId) {
		// Get MSP custom field Id
		Integer mspOutlineCode = taskOutlineCodeFieldIds.get(prmTypeObjectId);
		if (mspOutlineCode != null) {
			return mspOutlineCode;
		} else {
			return -1;
		}
    }

    /**
     * Add a Resource Outline code code type map entry.
     *
     * @param mspOutlineCode MSP outline code number
     * @param prmObjectId    PRM code type object Id
     */
    public void addResourceOutlineCodeFieldIdMap(int mspOutlineCode, int prmObjectId) {
		// The map is keyed by the PRM object id, which is the second argument, not the first.
		resourceOutlineCodeFieldIds.put(prmObjectId, mspOutlineCode);
    }

    /**
     * Add a Role Outline code code type map entry.
     *
     * @param mspOutlineCode MSP outline code number
     * @param prmObjectId    PRM code type object Id
     */
    public void addRoleOutlineCodeFieldIdMap(int mspOutlineCode, int prmObjectId) {
		roleOutlineCodeFieldIds.put(prmObjectId, mspOutlineCode);
    }

    /**
     * Add a Task Outline code code type map entry.
     *
     * @param mspOutlineCode MSP outline code number
     * @param prmObjectId    PRM code type object Id
     */
    public void addTaskOutlineCodeFieldIdMap(int mspOutlineCode, int prmObjectId) {
		taskOutlineCodeFieldIds.put(prmObjectId, mspOutlineCode);
    }

    /**
     * Add an extended attribute node fragment.
     *
     * @param fieldId      MSP field id for the attribute node
     * @param alias        text alias for the attribute node
     * @param ltuid        optional Ltuid value for the attribute node
     */
    public void addOutlineCodeExtendedAttribute(int fieldId, String alias, String ltuid) {
		// Create the ExtendedAttribute node
		Node extendedAttributeNode = attributeDocument.createElement("ExtendedAttribute");

		// Create the FieldID node
		Node fieldIdNode = attributeDocument.createElement("FieldID");
		fieldIdNode.setTextContent(Integer.toString(fieldId));
		extendedAttributeNode.appendChild(fieldIdNode);

		// Create the Alias node
		Node aliasNode = attributeDocument.createElement("Alias");
		aliasNode.setTextContent(alias);
		extendedAttributeNode.appendChild(aliasNode);

        // Create the Ltuid node
        if (ltuid != null && ltuid.trim().length() > 0) {
            Node ltuidNode = attributeDocument.createElement("Ltuid");
            ltuidNode.setTextContent(ltuid);
            extendedAttributeNode.appendChild(ltuidNode);
        }

		// Nodes only accumulate. Nothing in this class removes them.
		extendedAttributeNodes.addNode(extendedAttributeNode);
    }

    /**
     * Get the extended attribute node list.
     *
     * @return extended atrribute node list
     */
    public NodeList getExtendedAttributeNodeList() {
		return extendedAttributeNodes;
    }

    /**
     * Get the MaxValueLevel.
     *
     * @return MaxValueLevel
     */
    public int getMaxValueLevel() {
		return maxValueLevel;
    }

    /**
     * Clear the value metadata lists and reset the max value level.
     */
    public void clearValueMetaDataList() {
		// Start new value lists
		orderedValueMetaDataList = new ArrayList<>();
		// A new list is assigned, so a list returned earlier by getOrderedValueMetaDataList keeps
		// its contents.
		valueMetaDataList = new ArrayList<>();
		// Level 1 is the floor, even when no values were added.
		maxValueLevel = 1;
    }

    /**
     * Add a value meta data mapping
     *
     * @param prmObjectId       PRM Object Id
     * @param prmParentObjectId PRM parent Object Id
     * @param codeValue         Code value
     * @param description       description
     */
    public void addValueMetaData(int prmObjectId, int prmParentObjectId,
								 String codeValue, String description) {
		// Values are only collected here. Ordering waits until getOrderedValueMetaDataList.
		valueMetaDataList.add(new ValueMetaData(prmObjectId, prmParentObjectId, codeValue, description));
    }

    /**
     * Ordered the value metadata, creates a separate metadata ArrayList.
     */
    private void orderValueMetaData() {
		// Initialize root nodes list
		List<ValueMetaData> rootNodes = new ArrayList<>();

		// Initialize object Id set
		Set<Integer> objectIdSet = new HashSet<>();
		for (ValueMetaData ValueNode : valueMetaDataList) {
			objectIdSet.add(ValueNode.m_objectId);
		}

		// Populate list of root nodes
		for (ValueMetaData valueNode : valueMetaDataList) {
			// A value is a root when its parent id does not belong to any value in the list, for
			// example -1. Values whose parents only form a loop among themselves never become
			// roots, so they are never output.
			if (!objectIdSet.contains(valueNode.m_parentObjectId)) {
				rootNodes.add(valueNode);
			}
		}

		// Process root nodes
		for (ValueMetaData rootNode : rootNodes) {
			// Roots keep their insertion order, and each root is followed depth-first by its
			// descendants.
			addOrderedValue(rootNode, 1);
		}
    }

    /**
     * Add an ordered value to the ordered value list.
     *
     * @param valueItem value node metadata
     * @param level     hierarchy level
     */
    private void addOrderedValue(ValueMetaData valueItem, int level) {
		// Increase max level if needed
		if (level > maxValueLevel) {
			// maxValueLevel only grows here. A tree with roots and one level of children reports
			// 2.
			maxValueLevel = level;
		}

		// Add ordered value
		orderedValueMetaDataList.add(valueItem);

		// Add the children of this value
		int parentObjectId = valueItem.m_objectId;
		// The whole list is scanned for every node, so children keep their insertion order.
		for (ValueMetaData valueChildItem : valueMetaDataList) {
			if (valueChildItem.m_parentObjectId == parentObjectId) {
				addOrderedValue(valueChildItem, level + 1);
			}
		}
    }

    /**
     * Get ordered list value meta data, each root node followed by its
     * descendants.
     *
     * @return ordered value meta data
     */
    public ArrayList<ValueMetaData> getOrderedValueMetaDataList() {
		// Reorder the value metadata into the ordered list
		orderValueMetaData();

		// Each call appends a freshly ordered copy to orderedValueMetaDataList and may raise
		// maxValueLevel. Use clearValueMetaDataList to start a new code.
		return orderedValueMetaDataList;
    }

    /**
     * List that holds the Baseline nodes.
     */
    public static class BaselineNodeList implements NodeList {
		private final List<Node> nodes = new ArrayList<>();

		public void addNode(Node n) {
			nodes.add(n);
		}

		@Override
		public int getLength() {
			return nodes.size();
		}

		@Override
		public Node item(int index) {
			return nodes.get(index);
		}
    }

    /**
     * List that holds the ExtendedAttribute nodes.
     */
    public static class ExtendedAttributeNodeList implements NodeList {
		private final List<Node> nodes = new ArrayList<>();

		public void addNode(Node n) {
			nodes.add(n);
		}

		@Override
		public int getLength() {
			return nodes.size();
		}

		@Override
		public Node item(int index) {
			return nodes.get(index);
		}
    }

    /**
     * Baseline node data.
     */
    private static class BaselineNodeData {
		/**
		 * Null means the field is left out of the Baseline element.
		 */
		String start = null;
		String finish = null;
		String duration = null;
		String work = null;
		String cost = null;
    }

    /**
     * List that holds the ordered value metadata nodes.
     */
	private static class OrderedValueMetaDataNodeList implements NodeList {
		private final List<Node> nodes = new ArrayList<>();

		public void addNode(Node n) {
			nodes.add(n);
		}

		@Override
		public int getLength() {
			return nodes.size();
		}

		@Override
		public Node item(int index) {
			return nodes.get(index);
		}
    }

    /**
     * This class holds UDF data.
     */
    private static class UdfMetaData {
		int objectId = -1;
		/**
		 * These defaults apply only until a constructor runs, since both constructors set id, type
		 * and title.
		 */
		UDFDataType dataType = UDFDataType.NULL;
		String title = "";
		String name = "";

		/**
		 * Constructor.
		 *
		 * @param objectId    object Id
		 * @param dataType    data Type
		 * @param title       UDF title
		 */
		UdfMetaData(int objectId, String dataType, String title) {
			this.objectId = objectId;
			// The data type string is converted through UDFDataType.getUDFDataType.
			this.dataType = UDFDataType.getUDFDataType(dataType);
			this.title = title;
		}

		/**
		 * Constructor.
		 *
		 * @param objectId    object Id
		 * @param dataType    data Type
		 * @param title       UDF title
		 * @param name        UDF name
		 */
		UdfMetaData(int objectId, String dataType, String title, String name) {
			this.objectId = objectId;
			this.dataType = UDFDataType.getUDFDataType(dataType);
			this.title = title;
			this.name = name;
		}
    }

    /**
     * Project code value metadata.
     * This class holds the data of a single code value.
     */
    public static class ValueMetaData {
		/**
		 * The -1 defaults are always replaced, because the only constructor sets every field.
		 */
		public int m_objectId = -1;
		public int m_parentObjectId = -1;
		public String m_codeValue = "";
		public String m_description = "";

		/**
		 * Constructor.
		 *
		 * @param objectId          ProjectCode object ID
		 * @param parentObjectId    parent ProjectCode object ID
		 * @param codeValue         ProjectCode value
		 * @param description       ProjectCode description
		 */
		ValueMetaData(int objectId, int parentObjectId, String codeValue, String description) {
			this.m_objectId = objectId;
			this.m_parentObjectId = parentObjectId;
			this.m_codeValue = codeValue;
			this.m_description = description;
		}
    }
}
