/*
 * Streams one project, with everything under it, as a project XML document in a fixed order:
 * project properties, outline code types, extended attribute types, calendars, a root task
 * followed by WBS and activity tasks, resources, and assignments. writeProject adds the header and
 * the closing, and writeFields drives the body, handing each element kind to a dedicated writer
 * built from the shared export facilitator. Several steps pass state to later ones: the project
 * field and relationshipsMap must be set before tasks are written, resource rates go into the
 * facilitator before tasks and resources, and bucketTypeMap with indentSize remaps large calendar
 * ids consistently until writeFields resets them. Resource calendars, rates and resources all take
 * their ids from the facilitator's object tracker, whose building buildObjectTracker hands to
 * ProjectChildObjectsWriter. setGlobalWriter has to be called before writeFields, because the
 * calendar step dereferences globalWriter.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.prm2msp.mappings.CustomFieldMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.MSPAssignmentFields;
import com.pelsavia.integration.client.prm2msp.mappings.MSPResourceFields;
import com.pelsavia.integration.client.prm2msp.mappings.MSPTaskFields;
import com.pelsavia.integration.client.prm2msp.mappings.ProjectMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.TaskMappings;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.ExportFilter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.client.xml.xmlexporter.base.ResourceAssignmentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Handles writing an XML file for a project.
 */
public class ProjectWriter extends BusinessObjectWriter
{
	/**
	 * Project-scope UDF values keyed by object id; the constructors fill this from their argument
	 * or from the facilitator, and the setter can replace it afterwards.
	 */
	Map<ObjectId,List<UDFValue>> projUDFAssignments = null;
	/**
	 * Project code assignments keyed by project object id; writeProjectCodes looks up the exported
	 * project's list, and a null map or a missing entry produces no Code elements.
	 */
	Map<ObjectId,List<ProjectCodeAssignment>> projCodeAssignments = null;
	/**
	 * Created afresh on each buildObjectTracker call, with the spread period type given to that
	 * call.
	 */
	private ProjectChildObjectsWriter childObjectsWriter = null;
	/**
	 * Filled by writeProjectCodes, one entry per code type that the exported project uses, and
	 * returned as the live map by getReferencedCodes.
	 */
	private final Map<ObjectId, Set<ObjectId>> referencedCodes = //map of code type and set of code values
         new HashMap<ObjectId, Set<ObjectId>>();
	/**
	 * Successor activity object id mapped to the RelationshipInfo entries of its predecessors;
	 * populateRelationshipsMap fills it and every ActivityWriter gets this same map object, so it
	 * must be complete before any task is written. It is never cleared, so a second population
	 * adds to the first.
	 */
	private HashMap <Integer, Set<RelationshipInfo>> relationshipsMap=new HashMap<Integer,Set<RelationshipInfo>>();
	/**
	 * The relationship fields loaded by populateRelationshipsMap; it is a set, so the order of the
	 * field array passed to the load is not fixed.
	 */
	private static final Set<String> relationshipFieldNames = new HashSet<String>();
	static{
		relationshipFieldNames.add("PredecessorProjectObjectId");
		relationshipFieldNames.add("PredecessorProjectId");
		relationshipFieldNames.add("PredecessorActivityObjectId");
		relationshipFieldNames.add("PredecessorActivityId");
		relationshipFieldNames.add("PredecessorActivityName");
		relationshipFieldNames.add("PredecessorActivityType");
		relationshipFieldNames.add("Type");
		relationshipFieldNames.add("Lag");
		relationshipFieldNames.add("SuccessorProjectObjectId");
		relationshipFieldNames.add("SuccessorProjectId");
		relationshipFieldNames.add("SuccessorActivityObjectId");
		relationshipFieldNames.add("SuccessorActivityId");
		relationshipFieldNames.add("SuccessorActivityName");
		relationshipFieldNames.add("SuccessorActivityType");
	}

	/**
	 * Relationships with one end in the exported project and the other in a different project,
	 * appended by populateRelationshipsMap and never cleared here.
	 */
	public List<Relationship> m_externalRelsList=new ArrayList<Relationship>();
	//Integer adId, Set of activities
	public HashMap<Integer,Set<Activity>> m_externalProjectsWithActvities=new HashMap<Integer,Set<Activity>>();
	//Integer adId, set of relationships
	public HashMap<Integer,Set<Relationship>> m_externalProjectsWithRelationships=new HashMap<Integer,Set<Relationship>>();


	/**
	 * Sets the Map of the Project UDF values to the class object.
	 * @param m_projUDFAssignments
	 */
	public void setProjUDFAssignments(Map<ObjectId,List<UDFValue>> m_projUDFAssignments) {
		// Replaces whatever map the constructor stored, so the last call wins.
		this.projUDFAssignments = m_projUDFAssignments;
	}

	/**
	 * Sets the Map of the Project Code assignments to the class object.
	 * @param m_projCodeAssignments
	 */
	public void setProjCodeAssignments(Map<ObjectId,List<ProjectCodeAssignment>> m_projCodeAssignments) {
		this.projCodeAssignments = m_projCodeAssignments;
	}

	//mappings delegates of project initialized
	ProjectMappingsDelegate projectMappingsDelegate = exportFacilitator.getProjectMappingsDelegate();
	/**
	 * Instance initializers run once super(pef) has returned, so both delegates are read from
	 * exportFacilitator as the superclass constructor left it.
	 */
	CustomFieldMappingsDelegate customFieldMappingsDelegate = exportFacilitator.getCustomFieldsMappingsDelegate();

	//Other writers used by the project writer
	CalendarWriter calendarWriter = null; //initialize when writing project calendars
	/**
	 * Not read in the shown methods; writeActivitiesAndWBS declares a local of the same name that
	 * shadows this field.
	 */
	ActivityWriter activityWriter = null;
	WBSWriter wbsWriter = null;
	/**
	 * Must be set before writeFields runs; the calendar step calls globalWriter.writeCalendars()
	 * with no null check and would throw NullPointerException.
	 */
	GlobalWriter globalWriter = null; //set through setGlobalWriter()

	//Other objects
	Project project = null; //needed for resolving child BO references

	/**
	 * Constructor for the ProjectWriter - has an associated UDF assignment for Project BO
	 * specified here in the constructor.
	 *
	 * @param pef the project export facilitator with all export related info
	 * @param projUDFValue the map of UDF values with Project scope
	 * @param projCodeAssignments the map of project code assignments
	 */
	public ProjectWriter(ProjectExportFacilitator pef, Map<ObjectId,List<UDFValue>> projUDFValue,Map<ObjectId,List<ProjectCodeAssignment>> projCodeAssignments)
	{
		// this(pef) has already stored the facilitator's UDF and code maps; the two calls below
		// replace them with the arguments, which may be null.
		this(pef);
		initProjUDFAssignments(projUDFValue);
		initProjCodeAssignments(projCodeAssignments);
	}

	/**
	 * Constructor for the ProjectWriter.
	 *
	 * @param pef the project export facilitator with all export related info
	 */
	public ProjectWriter(ProjectExportFacilitator pef)
	{
		super(pef);
		// Default sources: the maps already held by the facilitator.
		initProjUDFAssignments(pef.getProjUDFAssigments());
		initProjCodeAssignments(pef.getProjectCodeAssignments());
	}

	@Override
	protected String getElementName(){
		return "Project";
	}

	@Override
	protected String getBusinessObjectName(){
		return "Project";
	}

	/**
	 * Returns the MSP project tag names written by this writer.
	 *
	 * @return a set that contains all the tag names (for checking validity of tags passed)
	 * @throws BusinessObjectException
	 */
   public Set<String> getTagsSet() throws BusinessObjectException{
      //add projects tags
	  Set<String> hs = new HashSet<String>();
	  // Builds a new set on every call, so callers may change it without affecting tagNames.
	  for(int i=0; i<tagNames.length; i++)
		  hs.add(tagNames[i]);

      return hs;
   }

   @Override
   public Set<String> getFieldsSet() throws BusinessObjectException {
       Set<String> hs = new HashSet<String>();

       // Same approach as getTagsSet, over the much larger fieldNames array.
       for (int i = 0; i < fieldNames.length; i++) {
           hs.add(fieldNames[i]);
       }
       return hs;
   }

   //writes the project properties followed by its codes, attributes, calendars, tasks, resources and assignments
   @Override
   protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple) throws ServerException, NetworkException,BusinessObjectException{

	   // Kept in the field because populateRelationshipsMap loads relationships from this.project,
	   // so this assignment has to come before that call.
	   project = (Project)bo; // needed for resolving child BOs references to Project

	   // Properties use a padding string derived from iSpacingMultiple, while the collection
	   // sections below take the multiple itself and indent their own children.
	   writeProjectProperties(ps, bo, fields, getSpacing2(iSpacingMultiple));
	   // Outline code types are written before tasks and resources, which can refer to them.
	   writeOutlineCodes(ps,(Project)bo, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing outline code types (code types) ...");

	   writeExtendedAttributeTypes(ps, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing extended attribute types (udf types) ...");

	   // Calendars come before tasks, resources and assignments so that the UIDs those elements
	   // refer to are already defined in the output.
	   writeCalendars(ps, (Project)bo, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing calendars...");
	   // Flushing here sends everything written so far to the stream before the relationship and
	   // rate loads, which can take a long time.
	   ps.flush();
	   // Relationships must be in relationshipsMap before writeTasks, because each ActivityWriter
	   // gets that map; rates are loaded into the facilitator before tasks and resources are
	   // written.
	   populateRelationshipsMap((Project)bo);
	   //Resource rates
	   this.loadResourceRates();

	   writeTasks(ps, (Project)bo, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing tasks...");
	   ps.flush();
	   writeResources(ps, (Project)bo, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing resources...");
	   writeResourceAssignments(ps, (Project)bo, iSpacingMultiple);
		   exportFacilitator.getLogger().log(Level.INFO,"Finished writing resource assignments...");

	   // Restores the remapping counter to 10 and forgets all earlier remappings, so the next
	   // project written starts its small calendar UIDs from 10 again.
	   indentSize=10;
	   bucketTypeMap.clear();


   }

	//ignored fields
	@Override
	protected String[] getIgnoredFields()
    {
		// An empty array: this writer ignores no fields.
		return new String[0];
    }

	/**
	 * Initializes the Map of UDF assignments on the project.
	 *
	 * @param  projUDFAssignments the map with udf assignments for the project
	 */
	protected void initProjUDFAssignments(Map<ObjectId,List<UDFValue>> projUDFAssignments)
	{
		this.projUDFAssignments = projUDFAssignments;
	}

	/**
	 * initializes map of project code objectids - > codeValueObjectId assignments
	 * @param projectCodeAssignments
	 */
	protected void initProjCodeAssignments(Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignments) {
		this.projCodeAssignments = projectCodeAssignments;
	}

	/**
	 * Writes the XML header, the project and the closing of the project.
	 *
	 * @param ps PrintStream to process the export buffer object
	 * @param project Project to export
	 * @param hsFields set of strings containing tags to export, which should be included
	 * @param iSpacingMultiple spacing multiple for indentations, pass consequitive integers for nested objects
	 * @param periodType spread period type
	 * @throws BusinessObjectException in case any error encountered during the export
	 */
	public void writeProject(PrintStream ps, Project project, Set<String> hsFields, int iSpacingMultiple, SpreadPeriodType periodType) throws ServerException,NetworkException, BusinessObjectException
	{
		// With a null project, only the header and the closing are written; the body is indented
		// one level deeper than iSpacingMultiple. periodType is not used here.
		writeXmlHeader(ps);
		if(project != null)
		{
			writeFields(ps, project, hsFields, iSpacingMultiple+1);
		}
		writeProjectClose(ps);
	}

    /**
     * Writes the project level properties.
     *
     * @param ps PrintStream to process the export buffer object
     * @param bo the project to export
     * @param fields set of strings representing fields to export
     * @param strPadding padding string for the elements
     */
    protected void writeProjectProperties(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException{
		Project project = (Project) bo;
		// exportType decides the version: PRM2MSP_12 (in any letter case) gives "12", and
		// PRM2MSP_14 or PRM2MSP_15 gives "14". Any other value, or none, leaves it null, and then
		// SaveVersion and CurrencyCode are both left out.
		String exportVersion=null;

		if(exportFacilitator.getTemplateProperties().get("exportType")!=null){
			if(exportFacilitator.getTemplateProperties().containsKey("exportType")){
				if(exportFacilitator.getTemplateProperties().get("exportType").toString().equalsIgnoreCase("PRM2MSP_12")){
					exportVersion="12";
				}
				else if(exportFacilitator.getTemplateProperties().get("exportType").toString().equalsIgnoreCase("PRM2MSP_14")
								|| exportFacilitator.getTemplateProperties().get("exportType").toString().equalsIgnoreCase("PRM2MSP_15")){
					exportVersion="14";
				}
			}
		}
		if(exportVersion!=null){
			writeStringElement( ps, strPadding, "SaveVersion", exportVersion, lineSeparator);
		}


		// The project name is written twice, as Name and as Title, and only when Name is among the
		// requested fields.
		if (fields.contains("Name"))
        {
			writeStringElement( ps, strPadding, "Name", project.getName(), lineSeparator);
			writeStringElement( ps, strPadding, "Title", project.getName(), lineSeparator);
        }
		// The activity id prefix, suffix and increment are written whether or not they are in the
		// requested fields.
		writeStringElement( ps, strPadding, "ActivityIdPrefix", project.getActivityIdPrefix(), lineSeparator);
		writeIntElement(ps, strPadding, "ActivityIdSuffix", project.getActivityIdSuffix(), lineSeparator);
		writeIntElement( ps, strPadding, "ActivityIdIncrement", project.getActivityIdIncrement(), lineSeparator);
		//Non-P6 values
		if(exportFacilitator.getTemplateProperties().containsKey("udfMapProjectSubject")){
			// The template property holds a UDF name, and the delegate turns it into the project's
			// title text for that UDF; the element is written only when that text is not blank.
			// Category, Company and Manager below follow the same rule.
			String subject = customFieldMappingsDelegate.getProjectUdfTitleByUdfName(exportFacilitator.getTemplateProperties().get("udfMapProjectSubject").toString());
			if(!subject.trim().equals("")){
				writeStringElement(ps,strPadding,"Subject",subject,lineSeparator);
			}
		}
		if(exportFacilitator.getTemplateProperties().containsKey("udfMapProjectCategory")){
			String category = customFieldMappingsDelegate.getProjectUdfTitleByUdfName(exportFacilitator.getTemplateProperties().get("udfMapProjectCategory").toString());
			if(!category.trim().equals("")){
				writeStringElement(ps,strPadding,"Category",category,lineSeparator);
			}
		}
		if(exportFacilitator.getTemplateProperties().containsKey("udfMapProjectCompany")){
			String company = customFieldMappingsDelegate.getProjectUdfTitleByUdfName(exportFacilitator.getTemplateProperties().get("udfMapProjectCompany").toString());
			if(!company.trim().equals("")){
				writeStringElement(ps,strPadding,"Company",company,lineSeparator);
			}
		}
		if(exportFacilitator.getTemplateProperties().containsKey("udfMapProjectManager")){
			String manager = customFieldMappingsDelegate.getProjectUdfTitleByUdfName(exportFacilitator.getTemplateProperties().get("udfMapProjectManager").toString());
			if(!manager.trim().equals("")){
				writeStringElement(ps,strPadding,"Manager",manager,lineSeparator);
			}
		}

		// Unlike the four properties above, Author is written even when the resolved text is
		// blank.
		if(exportFacilitator.getTemplateProperties().containsKey("udfMapProjectAuthor")){
			String subject = customFieldMappingsDelegate.getProjectUdfTitleByUdfName(exportFacilitator.getTemplateProperties().get("udfMapProjectAuthor").toString());
			writeStringElement(ps,strPadding,"Author",subject,lineSeparator);
		}
		// Always 1; no other value is written for this element.
		writeIntElement(ps,strPadding,"ScheduleFromStart",1,lineSeparator);

		if (fields.contains("PlannedStartDate"))
        	writeStringElement( ps, strPadding, "StartDate", formatDateTime(project.getPlannedStartDate()), lineSeparator);

		if (fields.contains("FiscalYearStartMonth"))
			writeIntElement( ps, strPadding, "FYStartDate", project.getFiscalYearStartMonth(),lineSeparator);
        // A null float limit becomes a nil element. Otherwise the value is multiplied by 60 and
        // divided by minutesPerDay: a limit of 8 with minutesPerDay 480 gives 8 × 60 / 480 = 1.0.
        // This branch needs minutesPerDay in the template as an integer string, or parseInt
        // throws.
        if(fields.contains("CriticalActivityFloatLimit")){
			if(project.isNull("CriticalActivityFloatLimit")){
				writeNilElement(ps,strPadding,"CriticalSlackLimit", lineSeparator);
			}
			else{
				int minsPerDay = Integer.parseInt(exportFacilitator.getTemplateProperties().get("minutesPerDay").toString() );
				writeDoubleElement(ps,strPadding,"CriticalSlackLimit", (float)(project.getCriticalActivityFloatLimit().floatValue()*60)/minsPerDay,lineSeparator);
			}
		}

        // Currency digits and symbol are passed through as the template strings; CurrencyCode is
        // added only when a save version was chosen above.
        writeStringElement( ps, strPadding, "CurrencyDigits", (String)exportFacilitator.getTemplateProperties().get("currencyDigits"), lineSeparator);
        writeStringElement( ps, strPadding, "CurrencySymbol", (String)exportFacilitator.getTemplateProperties().get("currencySymbol"), lineSeparator);
        if(exportVersion!=null)
			writeStringElement( ps, strPadding, "CurrencyCode", (String)exportFacilitator.getTemplateProperties().get("currencyId"), lineSeparator);
		// Symbol position is always 0.
		writeIntElement(ps,strPadding,"CurrencySymbolPosition", 0, lineSeparator);



		//project default calendar objectId, remapped when above the maximum field size
		int projCalId = project.getActivityDefaultCalendarObjectId().toInteger();
		// Ids above maxFieldSize are replaced by small sequential numbers. bucketTypeMap
		// remembers each replacement, so the same large id always gives the same UID within one
		// project. With the counter at 10, the first large id becomes 10 and the next new one 11.
		// Repeating the first id gives 10 again.
		if(projCalId > maxFieldSize){
			// The same bucketTypeMap is used when resource calendars are written later, so if a
			// resource's base calendar is this one, both get the same small UID.
			if(! bucketTypeMap.containsKey(projCalId)){
				bucketTypeMap.put(projCalId,indentSize);
				projCalId=indentSize;
				indentSize++;

			}
			else{
				projCalId = bucketTypeMap.get(projCalId).intValue();
			}
		}
		// Tasks and resources refer to calendars by this UID, so it must match the UID the
		// calendar itself was written with.
		writeIntElement( ps, strPadding, "CalendarUID", projCalId, lineSeparator);
		// Minutes per day and per week are copied as template strings, unchanged.
		writeStringElement( ps, strPadding, "MinutesPerDay", (String)exportFacilitator.getTemplateProperties().get("minutesPerDay"), lineSeparator);
		writeStringElement( ps, strPadding, "MinutesPerWeek", (String)exportFacilitator.getTemplateProperties().get("minutesPerWeek"), lineSeparator);

		// 0 is fixed units, 1 is fixed duration, 2 is fixed work
		if (project.getActivityDefaultDurationType() != null) {
			// Skipped when the project has no default duration type; otherwise the delegate maps
			// the type's description to the number written.
			writeIntElement( ps, strPadding, "DefaultTaskType",exportFacilitator.getProjectMappingsDelegate().getDefaultTaskType(project.getActivityDefaultDurationType().getDescription()), lineSeparator);
		}

		//duration format from the template
		if(exportFacilitator.getTemplateProperties().containsKey("durationFormat")){
			// Left out entirely when the template has no durationFormat.
			writeStringElement( ps, strPadding, "DurationFormat",exportFacilitator.getTemplateProperties().get("durationFormat").toString(), lineSeparator);
		}

		//work
		writeIntElement(ps,strPadding,"WorkFormat", 2, lineSeparator);

		// Constraints are always honored, and new tasks are never effort-driven or estimated.
		writeIntElement(ps,strPadding,"HonorConstraints",1,lineSeparator);
		writeIntElement(ps,strPadding,"NewTasksEffortDriven",0,lineSeparator);
		writeIntElement(ps,strPadding,"NewTasksEstimated",0,lineSeparator);
		// TaskUpdatesResource follows the project's default driving flag: true gives 1, false
		// gives 0.
		if(project.getAssignmentDefaultDrivingFlag()){
			writeIntElement(ps,strPadding,"TaskUpdatesResource",1,lineSeparator);
		}
		else{
			writeIntElement(ps,strPadding,"TaskUpdatesResource",0,lineSeparator);
		}

		//default if not found is sunday
		if(exportFacilitator.getTemplateProperties().containsKey("weekStartDay")){
			// The template day is lowered by one before it is written: "1" becomes 0 and "7"
			// becomes 6. A missing property gives 0, and a value that is not a number throws
			// NumberFormatException.
			int weekStartDay = Integer.valueOf((String)exportFacilitator.getTemplateProperties().get("weekStartDay"));
			//because ms is 0 based and p6 is 1 based
			writeStringElement( ps, strPadding, "WeekStartDay", new Integer(--weekStartDay).toString(), lineSeparator);
		}
		else{
			writeIntElement(ps,strPadding,"WeekStartDay",0,lineSeparator);
		}


		// StatusDate and CurrentDate both use the project's data date.
		writeStringElement( ps, strPadding, "StatusDate", formatDateTime(project.getDataDate()), lineSeparator);
		writeStringElement( ps, strPadding, "CurrentDate", formatDateTime(project.getDataDate()), lineSeparator);


    }

    /**
     * Initializes the UDF mappings and writes the extended attribute types.
     *
     * @param ps PrintStream to process the export buffer object
     * @param iSpacingMultiple spacing multiple for indentations
     * @throws BusinessObjectException in case any error encountered during the export
     */
	private void writeExtendedAttributeTypes(PrintStream ps, int iSpacingMultiple)
                                             throws ServerException, NetworkException, BusinessObjectException
    {
		//Initialize mappings for UDFs
		MSPTaskFields tskFields = new MSPTaskFields(exportFacilitator);
		// The task, WBS, resource and assignment UDF mappings are set up on the facilitator before
		// the extended attributes are written, within the same call.
		tskFields.initializeUDFMappings();
		tskFields.initializeUDFMappingsForWBS();

		MSPResourceFields rsrcFields = new MSPResourceFields(exportFacilitator);
		rsrcFields.initializeUDFMappings();

		MSPAssignmentFields assignFields = new MSPAssignmentFields(exportFacilitator);
		assignFields.initializeUDFMappings();


	    // ExtendedAttributesWriter gets null for both the business object and the field set and
	    // writes every attribute type inside this one element.
	    writeOpenTag(ps,iSpacingMultiple, "ExtendedAttributes");
	    ExtendedAttributesWriter extendedAttributesWriter = null;
	    extendedAttributesWriter = new ExtendedAttributesWriter(exportFacilitator);
	    //write all extended attributes
	    extendedAttributesWriter.writeFields(ps, null, null, iSpacingMultiple+1);
	    writeCloseTag(ps,iSpacingMultiple, "ExtendedAttributes");
	}


	/**
	 * Resource code types come first, then role and then activity code types, each type as its own
	 * OutlineCode element one level below OutlineCodes.
	 */
	private void writeOutlineCodes(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{
		writeOpenTag(ps, iSpacingMultiple, "OutlineCodes");
		writeResourceCodes(ps,project,iSpacingMultiple);
		writeRoleCodes(ps, project, iSpacingMultiple);
		writeActivityCodesInProjectScope(ps, project, iSpacingMultiple);

		writeCloseTag(ps, iSpacingMultiple, "OutlineCodes");
	}

	/**
	 * Writes Activity Codes for the given project.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void writeActivityCodesInProjectScope(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException {
		// The types come from the facilitator's map, not from the project argument, which is not
		// read. HashMap key order is not fixed, so the order of the OutlineCode elements can vary
		// between runs.
		HashMap<ActivityCodeType,List<ActivityCode>> activtyCodes = exportFacilitator.getActivityCodes();
		Set<ActivityCodeType> actCodeTypes = activtyCodes.keySet();
		TaskOutlineCodesWriter writer = new TaskOutlineCodesWriter(exportFacilitator);
		Set<String> fields = new HashSet<String>();
		// All code types are written with the same field list.
		fields.addAll(Arrays.asList(ActivityCodeType.getWritableFields()));
		for(ActivityCodeType type : actCodeTypes){
			writeOpenTag(ps, iSpacingMultiple + 1, "OutlineCode");
			writer.writeFields(ps,type,fields,iSpacingMultiple + 2);
			writeCloseTag(ps, iSpacingMultiple + 1, "OutlineCode");
		}
	}

	/**
	 * Writes Resource Codes for the given project.
	 */
	public void writeResourceCodes(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException {
		HashMap<ResourceCodeType,List<ResourceCode>> resCodes = exportFacilitator.getResourceCodeByTypeObjectMap();
		Set<ResourceCodeType> resCodeTypes = resCodes.keySet();
		ResourceOutlineCodesWriter writer = new ResourceOutlineCodesWriter(exportFacilitator);
		Set<String> fields = new HashSet<String>();
		// The resource code types are written with the activity code type's writable fields, the
		// same list used in the other two methods.
		fields.addAll(Arrays.asList(ActivityCodeType.getWritableFields()));
		for(ResourceCodeType type : resCodeTypes){
			writeOpenTag(ps, iSpacingMultiple + 1, "OutlineCode");
			writer.writeFields(ps,type,fields,iSpacingMultiple + 2);
			writeCloseTag(ps, iSpacingMultiple + 1, "OutlineCode");
		}
	}

	/**
	 * Writes Role codes for the given project.
	 */
	public void writeRoleCodes(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException {
		HashMap<RoleCodeType,List<RoleCode>> roleCodes = exportFacilitator.getRoleCodeByTypeObjectMap();
		Set<RoleCodeType> roleCodeTypes = roleCodes.keySet();
		RoleOutlineCodesWriter writer = new RoleOutlineCodesWriter(exportFacilitator);
		Set<String> fields = new HashSet<String>();
		// Same field list as above, given to the role code writer.
		fields.addAll(Arrays.asList(ActivityCodeType.getWritableFields()));
		for(RoleCodeType type : roleCodeTypes){
			writeOpenTag(ps, iSpacingMultiple + 1, "OutlineCode");
			writer.writeFields(ps,type,fields,iSpacingMultiple + 2);
			writeCloseTag(ps, iSpacingMultiple + 1, "OutlineCode");
		}
	}

	/**
	 * Writes the global calendars, the calendars of the current project and its resource calendars.
	 */
	private void writeCalendars(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{

		//Write opening Calendars tag
		writeOpenTag(ps, iSpacingMultiple, "Calendars");


		//write global/system calendars
		globalWriter.writeCalendars();

 		//write calendars assigned only to this current project
		writeProjectCalendars(ps, project, iSpacingMultiple + 1);

		//Extract and write project's resource calendars
		writeResourceCalendars(ps, project, iSpacingMultiple + 1);

		//Write closing  calendars tag
		writeCloseTag(ps, iSpacingMultiple, "Calendars");
	}

	/**
	 * The root summary task (UID 0) is written first and then every WBS element and activity, all
	 * inside one Tasks element.
	 */
	private void writeTasks(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{

		writeOpenTag(ps,iSpacingMultiple,"Tasks");

		writeTask(ps,project,iSpacingMultiple,exportFacilitator.getXmlExporter(),exportFacilitator.getXmlExporterListeners());
		writeActivitiesAndWBS(ps,project,iSpacingMultiple,exportFacilitator.getXmlExporter(),exportFacilitator.getXmlExporterListeners());

		writeCloseTag(ps,iSpacingMultiple,"Tasks");
	}

	// write the first task
	private void writeTask(PrintStream ps, Project project, int iSpacingMultiple, XMLExporter xmlExporter, List<XMLExporterListener> listeners) throws ServerException, NetworkException, BusinessObjectException {

		// The root task gets UID, ID, outline number and level all 0, Priority 900 and Summary 1;
		// its notes come from the project-level WBS.
		String strPadding = getSpacing2(iSpacingMultiple+2);

		writeOpenTag(ps, iSpacingMultiple+1, "Task");

			writeIntElement( ps, strPadding, "UID", 0, lineSeparator);
			writeIntElement( ps, strPadding, "ID", 0, lineSeparator);
			writeIntElement( ps, strPadding, "OutlineNumber", 0, lineSeparator);
			writeIntElement( ps, strPadding, "OutlineLevel", 0, lineSeparator);
			//Max(default maps to 500)-range 0 .1000,
			writeIntElement(ps,strPadding,"Priority",900,lineSeparator);
			writeIntElement(ps,strPadding,"Summary",1,lineSeparator);
			writeIntElement(ps,strPadding,"IsSubproject",0,lineSeparator);
			writeIntElement(ps,strPadding,"ExternalTask",0,lineSeparator);
			//Try to map it to a Notebook Topic if exists or AllNotebook Topics
			int exportNotebooks=Integer.parseInt(exportFacilitator.getTemplateProperties().get("allNoteBookTopics").toString());
			// The notebook topic chosen for the project in the template, or an empty string when
			// none was set.
			String projectMap = "";//name of the topic if available
			if(null!=exportFacilitator.getTemplateProperties().get("noteMapProject")){
				projectMap = exportFacilitator.getTemplateProperties().get("noteMapProject").toString();
			}
			// With allNoteBookTopics equal to 1, every note on the project's own WBS is written.
			// Notes are held per project object id and then per WBS object id, and each becomes a
			// "[topic] : text" line with HTML turned into plain text and XML-encoded. The property
			// must be present and numeric, or this line throws.
			if(exportNotebooks==1){
				//if it has notes
		        if ( exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger()) != null &&  ((HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger()) !=null && ((List) ( (HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger())).size() != 0 ){
					List<ProjectNote>projectNotes= ((List) ( (HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger()));
					ps.append(strPadding + "<Notes>");
					for (int i = 0; i < projectNotes.size(); i++) {
								ProjectNote projectNote = (ProjectNote) projectNotes.get(i);
								String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(projectNote.getNote()));
								String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(projectNote.getNotebookTopicObjectId().toInteger());
								ps.append("["+EncodingUtil.encodeXML(topicName)+"]"+" : "+ note);
								ps.append(lineSeparator);
							}

					ps.append(strPadding + "</Notes>");
				}
				// The line separator is written even when no Notes element was.
				ps.append(lineSeparator);

			}
			//only the mapped topic, if specified
			else{
				// Otherwise notes are written only when a topic was mapped. The loop stops at the
				// first note whose topic name equals the mapped name exactly, so at most one note
				// is written, and the Notes element stays empty when no topic matches.
				if ( null !=projectMap && !"".equals(projectMap.trim()) && exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger()) != null &&  ((HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger()) !=null && ((List) ( (HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger())).size() != 0 ){
					List<ProjectNote>projectNotes= ((List) ( (HashMap) exportFacilitator.getProjectNotes().get(project.getObjectId().toInteger())).get(project.getWBSObjectId().toInteger()));
					ps.append(strPadding + "<Notes>");
					for (int i = 0; i < projectNotes.size(); i++) {
								ProjectNote projectNote = (ProjectNote) projectNotes.get(i);
								String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(projectNote.getNote()));
								String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(projectNote.getNotebookTopicObjectId().toInteger());
								if(projectMap.equals(topicName)){
									ps.append("["+EncodingUtil.encodeXML(topicName)+"]"+" : "+ note);
									ps.append(lineSeparator);
									break;
									}
							}
					ps.append(strPadding + "</Notes>");
				}
				ps.append(lineSeparator);

			}

		writeCloseTag(ps, iSpacingMultiple+1, "Task");
	}

	/**
	 * The root task comes first, then the activities attached directly to the project's own WBS,
	 * then each WBS element in order, each followed by its own activities one level deeper.
	 */
	private void writeActivitiesAndWBS(PrintStream ps, Project project, int iSpacingMultiple, XMLExporter xmlExporter, List<XMLExporterListener> listeners) throws ServerException, NetworkException, BusinessObjectException {

		ExportFilter lpActivity =
	         		   ExportFilter.createFilter(xmlExporter, listeners, "Activity");
		ExportFilter lpWBS =
     		   ExportFilter.createFilter(xmlExporter, listeners, "WBS");

		//group the activities by WBS
		HashMap<Integer, List<Activity>> actvitiesByWBS = new HashMap<Integer, List<Activity>>();
		// All activities are loaded at once and grouped by WBS object id, in load order, so each
		// WBS can later find its activities without another load.
		BOIterator<Activity> boiActivity = project.loadAllActivities(lpActivity.getFields(), null, null);
		Set<Integer> parentWBSs = new HashSet<Integer>();
		while (boiActivity.hasNext()) {
			Activity activity = boiActivity.next();
			int wbsObjId = activity.getWBSObjectId().toInteger();
			if (!actvitiesByWBS.containsKey(wbsObjId)) {
				actvitiesByWBS.put(wbsObjId, new ArrayList<Activity>());
			}
			actvitiesByWBS.get(wbsObjId).add(activity);

		}

		// WBS elements load in SequenceNumber order. Each one is registered with the task mappings
		// delegate, and its parent id is added to parentWBSs, which later tells whether a WBS has
		// children.
		BOIterator<WBS> boiWBS = project.loadAllWBS(
				lpWBS.getFields(), null,
				"SequenceNumber");
		//STORING WBS OUTLINE CALCULATIONS ETC.
		while (boiWBS.hasNext()) {
			WBS wbs = (WBS)boiWBS.next();
			parentWBSs.add(wbs.getParentObjectId().toInteger());
			exportFacilitator.getTaskMappingsDelegate().addWBSBO(wbs);
			exportFacilitator.getTaskMappingsDelegate().addWbsMetaData(wbs.getObjectId().toInteger(),wbs.getParentObjectId().toInteger() ,wbs.getSequenceNumber(), wbs.getCode(),wbs.getName() );

		}
		//WBS elements in order, with their levels
		List<TaskMappings.WBSBOWithLevel>wbsList= exportFacilitator.getTaskMappingsDelegate().getOrderedWBSBOList();
		// These locals shadow the fields of the same name, so the writers made here are not kept
		// on the object.
		WBSWriter wbsWriter=null;
		ActivityWriter activityWriter=null;
		// Activities on the project's own WBS are written at level 1, ahead of every WBS task,
		// with the project name as their WBS code.
		List<Activity>projLevelactivities = (List<Activity>)actvitiesByWBS.get(project.getWBSObjectId().toInteger());
		// The UID-to-task-ID map is set before any ActivityWriter is created.
		exportFacilitator.getCommonMappingsDelegate().setUIDtaskIDMap(exportFacilitator.getmspactivityIdUDFvalues());
		if (projLevelactivities!=null){
			for (int j=0;j< projLevelactivities.size();j++){

				// A new writer is made for each activity, and every one shares relationshipsMap.
				activityWriter = new ActivityWriter(exportFacilitator, 1);
				activityWriter.setWBSCode(project.getName());
				activityWriter.setRelationshipsMap(relationshipsMap);

				activityWriter.writeBusinessObject(ps, iSpacingMultiple+1, (Activity)projLevelactivities.get(j), null, null);

			}

		}


		// Each WBS is written at its own level from the ordered list, and its activities one level
		// below it.
		for (int i=0;i<wbsList.size();i++){

				//loop through ids and export tasks for them
				wbsWriter = new WBSWriter(exportFacilitator,wbsList.get(i).m_level);
				wbsWriter.setWBSCode(exportFacilitator.getTaskMappingsDelegate().getWBS(wbsList.get(i).m_wbs.getObjectId().toInteger()));
				WBS thisWBS = wbsList.get(i).m_wbs;
				//Activities related to the current WBS
				List<Activity>activities = (List<Activity>)actvitiesByWBS.get(wbsList.get(i).m_wbs.getObjectId().toInteger());
				// A WBS with no activities that is also nobody's parent is written as a plain
				// task. For example, if WBS A has child B and B has no activities, then B is not a
				// summary while A still is.
				if (activities==null){
					if(!parentWBSs.contains(wbsList.get(i).m_wbs.getObjectId().toInteger())){
						//WBS without activities or children is not a summary task
						wbsWriter.summary = false;
					}

				}



				//export WBS task
				wbsWriter.writeBusinessObject(ps, iSpacingMultiple+1, wbsList.get(i).m_wbs, new HashSet(Arrays.asList(WBS.getWritableFields())), null);

				if (activities!=null){
					for (int j=0;j< activities.size();j++){

						activityWriter = new ActivityWriter(exportFacilitator,wbsList.get(i).m_level+1);
						activityWriter.setWBSCode(exportFacilitator.getTaskMappingsDelegate().getWBS(((Activity)activities.get(j)).getWBSObjectId().toInteger()));
						activityWriter.setRelationshipsMap(relationshipsMap);
						activityWriter.writeBusinessObject(ps, iSpacingMultiple+1, (Activity)activities.get(j), null, null);

					}
				}

		}
	}

	public void setGlobalWriter(GlobalWriter gw) {
		this.globalWriter = gw;
	}

	/**
	 * Does nothing when the Calendar filter excludes calendars, so the resource calendar offset
	 * below is then not adjusted either.
	 */
	private void writeProjectCalendars(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException,BusinessObjectException{
		ExportFilter lpCalendar =
	         		   ExportFilter.createFilter(exportFacilitator.getXmlExporter(), exportFacilitator.getXmlExporterListeners(), "Calendar");

		if (!lpCalendar.isIncluded())
        {
            return;
        }

		String[] fields = lpCalendar.getFields();
		calendarWriter = new CalendarWriter(exportFacilitator);
        // The requested calendar fields are checked against what CalendarWriter supports, and the
        // result is used both for loading and for writing.
        Set<String> hsFields = calendarWriter.validateFields(fields, calendarWriter.getFieldsSet(), Calendar.getWritableFields(), false, false);

		fields = (String [])hsFields.toArray(new String[hsFields.size()]);
		BOIterator<Calendar> boiCalendar = project.loadProjectCalendars(
				 fields, null, null);
		// Tracks the highest project calendar object id; for calendars 5, 12 and 9 it ends at 12,
		// and with no calendars it stays 0.
		int maxCalObjId=0;
		while(boiCalendar.hasNext())
        {
			Calendar calendar = boiCalendar.next();
			calendarWriter.writeBusinessObject(ps, iSpacingMultiple, calendar, hsFields, null);

			//Updating MAX calendar ObjectId in Project...
			if ( ((Calendar)calendar).getObjectId().toInteger().intValue() > maxCalObjId ) maxCalObjId = ((Calendar)calendar).getObjectId().toInteger().intValue();
		}

		//Pass the highest project calendar ObjectId to the CalendarMappingsDelegate
		exportFacilitator.getCalendarMappingsDelegate().adjustResourceCalendarObjectId(maxCalObjId);

	}

	/**
	 * Writes one derived calendar per tracked resource, with a UID from the calendar mappings
	 * delegate and the resource's own calendar as its base; both ids go through the same large-id
	 * remapping as the project calendar.
	 */
	private void writeResourceCalendars(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{

		// A null or empty list of tracked resources means no resource calendars are written.
		ObjectId[] resourceObjectIds = exportFacilitator.getObjectTracker().getTracked("Resource");

		if (resourceObjectIds!= null && resourceObjectIds.length > 0)
        {


		//resource calendar fields are fixed
	   		String[] loadFields = {"Id", "Name", "ObjectId", "CalendarObjectId"};

			if (resourceObjectIds!= null && resourceObjectIds.length > 0)
	        {
				BOIterator<Resource> boiResources = Resource.load(session,loadFields,resourceObjectIds);

				while(boiResources.hasNext())
				{
					Resource resource = boiResources.next();
					writeOpenTag(ps, iSpacingMultiple, "Calendar");
					// Derived from the resource's object id, with the highest project calendar id
					// set earlier; ids above maxFieldSize are replaced by their stored small UID
					// or given the next one.
					int resCalId = exportFacilitator.getCalendarMappingsDelegate().getNextResourceCalendarObjectId(resource.getObjectId().toInteger().intValue());
					if(resCalId > maxFieldSize){
						if(! bucketTypeMap.containsKey(resCalId)){
							bucketTypeMap.put(resCalId,indentSize);
							resCalId=indentSize;
							indentSize++;

						}
						else{
							resCalId = bucketTypeMap.get(resCalId).intValue();
						}
					}
					writeIntElement(ps, getSpacing2(iSpacingMultiple+1), "UID", resCalId, lineSeparator);
					// The resource name becomes the calendar name, with invalid characters
					// replaced.
					writeStringElement(ps, getSpacing2(iSpacingMultiple+1), "Name", exportFacilitator.getCommonMappingsDelegate().replaceInvalidCharacters(resource.getName(), 1),lineSeparator);
					writeIntElement(ps, getSpacing2(iSpacingMultiple+1), "IsBaseCalendar", 0, lineSeparator);

					// The base calendar id is remapped through the same map, so a calendar
					// remapped earlier keeps the UID it got there.
					int baseResCalId = resource.getCalendarObjectId().toInteger().intValue();
					if(baseResCalId > maxFieldSize){
						if(! bucketTypeMap.containsKey(baseResCalId)){
							bucketTypeMap.put(baseResCalId,indentSize);
							baseResCalId=indentSize;
							indentSize++;
						}
						else{
							baseResCalId = bucketTypeMap.get(baseResCalId).intValue();
						}
					}
					writeIntElement(ps, getSpacing2(iSpacingMultiple+1), "BaseCalendarUID", baseResCalId, lineSeparator);
					writeCloseTag(ps, iSpacingMultiple, "Calendar");
				}
			}
		}
	}


	/**
	 * Loads the resource rates for the resources available in this schedule.
	 */
	private void loadResourceRates() throws BusinessObjectException, ServerException, NetworkException
	{
		//Get List of resources
		ObjectId[] resourceObjectIds = exportFacilitator.getObjectTracker().getTracked("Resource");

		// Rates are loaded only for tracked resources, filtered by an OR over their object ids.
		if (resourceObjectIds!= null && resourceObjectIds.length > 0)
        {
			// If MultipartObjectIdException is thrown, whereClause stays null and is passed to the
			// load as it is.
			String whereClause = null;
			EnterpriseLoadManager elm = session.getEnterpriseLoadManager();
			try{
				whereClause = SQLStatementUtil.getKeyORClause("ResourceObjectId", resourceObjectIds);
			}
			catch(MultipartObjectIdException e){}


			String[] resourceRateFields = new String[]{"MaxUnitsPerTime",
														"ResourceObjectId", "EffectiveDate", "PricePerUnit",
														"PricePerUnit3", "PricePerUnit2", "PricePerUnit5",
														"PricePerUnit4", "ShiftPeriodObjectId", "ObjectId"};

			BOIterator<ResourceRate> boiResourceRates =  elm.loadResourceRates(
						resourceRateFields,
						whereClause, null);


			ResourceRate resourceRate = null;
			ArrayList<ResourceRate> resRates = null;
			// Rates are grouped by resource object id in the facilitator's map, creating the list
			// on first sight and appending after that, so loading twice with one facilitator adds
			// every rate a second time.
			while(boiResourceRates.hasNext())
			{

				resourceRate  = (ResourceRate) boiResourceRates.next();
				if(exportFacilitator.getResourceRates().get(resourceRate.getResourceObjectId().toInteger())==null){
					resRates = new ArrayList<ResourceRate>();
					resRates.add(resourceRate);
					exportFacilitator.getResourceRates().put(resourceRate.getResourceObjectId().toInteger(), resRates);
				}
				else{
					((List)exportFacilitator.getResourceRates().get(resourceRate.getResourceObjectId().toInteger())).add(resourceRate);
				}

			}
		}
	}

	private void writeResources(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{

		ExportFilter lpResources =
				   ExportFilter.createFilter(exportFacilitator.getXmlExporter(), exportFacilitator.getXmlExporterListeners(), "Resource");

		// Resources are skipped entirely when the filter excludes them.
		if (!lpResources.isIncluded()) {
			return;
		}

		//resources referenced by the project
		ObjectId[] resourceObjectIds = exportFacilitator.getObjectTracker().getTracked("Resource");

		 String[] loadFields = {
		"AutoComputeActuals",
		"CalculateCostFromUnits",
		"CalendarObjectId",
		"CurrencyObjectId",
		"DefaultUnitsPerTime",
		"EmailAddress",
		"EmployeeId",
		"GUID",
		"Id",
		"IntegratedType",
		"IsActive",
		"IsOverTimeAllowed",
		"LocationObjectId",
		"Name",
		"ObjectId",
		"OfficePhone",
		"OtherPhone",
		"OvertimeFactor",
		"ParentObjectId",
		"PrimaryRoleObjectId",
		"ResourceNotes",
		"ResourceType",
		"SequenceNumber",
		"ShiftObjectId",
		"TimesheetApprovalManagerObjectId",
		"Title",
		"UnitOfMeasureObjectId",
		"UnitOfMeasureName",
		"UnitOfMeasureAbbreviation",
		"UseTimesheets",
		"UserObjectId",
		"MaxUnitsPerTime"};

		int resCount=0;
		int pos = 0;
		ResourceWriter resWriter =null;
		// The Resources element is written only when some resources are tracked, so there is never
		// an empty Resources element.
		if (resourceObjectIds!= null && resourceObjectIds.length > 0)
        {
			writeOpenTag(ps,iSpacingMultiple,"Resources");

			BOIterator<Resource> boiResources = Resource.load(session,loadFields,resourceObjectIds);

			// All resources are loaded at once so that the first loop can register every id and
			// name before any ResourceWriter runs.
			Resource[] projResources = (Resource[]) boiResources.getAll();

			// Every resource's id and name go to the resource mappings delegate before the first
			// resource is written.
			for (int res = 0; res < projResources.length; res++) {
				exportFacilitator.getResourceMappingsDelegate().addResourceIdAndName(((Resource) projResources[res]).getObjectId().toInteger(),
					((Resource) projResources[res]).getName());
			}


    			for (int res = 0; res < projResources.length; res++)
                {
					Resource resource = (Resource)(projResources[res]);
					resCount++;

					// pos is incremented before use, so the first resource gets position 1, the
					// second 2, and so on.
					resWriter = new ResourceWriter(exportFacilitator, ++pos);
					writeOpenTag(ps,iSpacingMultiple+1, "Resource");

					resWriter.writeFields(ps, resource, null,iSpacingMultiple+2);

					writeCloseTag(ps,iSpacingMultiple+1, "Resource");
					}
				writeCloseTag(ps,iSpacingMultiple, "Resources");
			}

    }

    /**
     * Writes the <Assignments> tag, and all the <Assignment> elements needed.
     *
     * @param ps PrintStream to process the export buffer object
	 * @param project the project whose resource assignments are written
	 * @param iSpacingMultiple spacing multiple for indentations
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
	private void writeResourceAssignments(PrintStream ps, Project project, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException{
		// Does nothing when the filter excludes assignments; otherwise an Assignments element is
		// written even if there are no assignments.
		ExportFilter lpResourceAssignment =
		   		   ExportFilter.createFilter(exportFacilitator.getXmlExporter(), exportFacilitator.getXmlExporterListeners(), "ResourceAssignment");
    	if (!lpResourceAssignment.isIncluded())
        {
            return;
        }
    	String[] fields = lpResourceAssignment.getFields();
    	// Only the RESOURCE_ASSIGNMENT subject area of the facilitator's UDF values is given to
    	// the writer.
    	Map<ObjectId,List<UDFValue>> hmUDFValue = (Map<ObjectId,List<UDFValue>>)exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.RESOURCE_ASSIGNMENT);
		ResourceAssignmentWriter resourceAssignmentWriter = new ResourceAssignmentWriter(exportFacilitator, hmUDFValue);


		// for adding field suggestions
		String[] defaultExportFields = resourceAssignmentWriter.combineFields(ResourceAssignment.getWritableFields(), ResourceAssignmentExporter.getCurveFields());
		Set<String> hsFields = resourceAssignmentWriter.validateFields(
				fields, resourceAssignmentWriter.getFieldsSet(),
										  defaultExportFields,false,true);
		fields = (String [])hsFields.toArray(new String[hsFields.size()]);
		BOIterator<ResourceAssignment>[] boi = (BOIterator<ResourceAssignment>[])new BOIterator[2];
		
		// get the spread period type from the facilitator
		SpreadPeriodType periodType = null;
		// Spreading is used only when the facilitator has a period type that is neither NULL nor
		// HOUR; otherwise periodType stays null.
		if(exportFacilitator.getSpreadPeriodType()!=null && !SpreadPeriodType.NULL.equals(exportFacilitator.getSpreadPeriodType()) && !SpreadPeriodType.HOUR.equals(exportFacilitator.getSpreadPeriodType()))
			periodType = exportFacilitator.getSpreadPeriodType();
		else
			periodType = null;
		
		// object id of the manual resource curve
		final ObjectId MANUAL_CURVE_OBJECTID = new ObjectId(9);
		
		// live-spread needs to know which fields to spread
		final String[] RESOURCE_ASSIGNMENT_SPREAD_FIELDS = {
				"RemainingUnits",
				"PlannedUnits",
				"ActualOvertimeUnits",
				"ActualRegularUnits",
				"ActualUnits"
		};
		
		// Without a period type, one plain load covers every assignment and the second iterator is
		// null. With one, the assignments are split by ResourceCurveObjectId: a null value or any
		// other curve id goes to the plain load, and the manual curve id goes to the live-spread
		// load, so each assignment appears in exactly one of the two.
		if(periodType == null){
			// if no live spread, just export normally
			boi[0] = project.loadAllResourceAssignments(fields,
														null,
														null);
			boi[1] = null;
		}
		else{
			// if live spread exists, write spread assignments and non-spread assignments
			
			// get all resource assignments except those based off spread
			String sWhereWithoutSpread = "(ResourceCurveObjectId is null or "
				+ "ResourceCurveObjectId<>" + MANUAL_CURVE_OBJECTID.toString() + ")";
			boi[0] = project.loadAllResourceAssignments(fields, sWhereWithoutSpread, null);
			
			// now for the live-spread assignments
			String sWhereWithSpread = "(ResourceCurveObjectId=" + MANUAL_CURVE_OBJECTID.toString() + ")";
			boi[1] = project.loadAllResourceAssignmentsWithLiveSpread(
                     fields, 
                     sWhereWithSpread, 
                     null,
                     RESOURCE_ASSIGNMENT_SPREAD_FIELDS, 
                     periodType, 
                     null, 
                     null, 
                     false);
		}

		int resourceAssignmentCount = 0;
		ResourceAssignment resourceAssignment = null;
		writeOpenTag(ps,iSpacingMultiple, "Assignments");
        // iterate through both builds to make sure we obtain all
		for(BOIterator<ResourceAssignment > it : boi){
			while(it!=null && it.hasNext()){
	    	
				// Assignments with a null resource object id are skipped.
				resourceAssignment = it.next();
	    		//if resource is nonnull checking for orphaned objects as a sanity check
	    		if(resourceAssignment.getResourceObjectId() != null)
	            {
	    			writeOpenTag(ps,iSpacingMultiple+1, "Assignment");
	    			resourceAssignmentWriter.writeFields(ps, resourceAssignment, null, iSpacingMultiple + 2);
	        		writeCloseTag(ps,iSpacingMultiple+1, "Assignment");
	        		resourceAssignmentCount++;
	            }
			}
		}
		writeCloseTag(ps,iSpacingMultiple, "Assignments");
	}

	/**
	 * Replaces any earlier child-objects writer and hands it the project, the UDF values and the
	 * activity code assignments to build the tracker.
	 */
	public void buildObjectTracker(Project project,SpreadPeriodType periodType, Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> hmUDFAssignments, Map<ObjectId,List<ActivityCodeAssignment>> actCodeAssignments) throws BusinessObjectException, ServerException, NetworkException{
		childObjectsWriter = new ProjectChildObjectsWriter(exportFacilitator, periodType);
		childObjectsWriter.buildObjectTracker(project, hmUDFAssignments, actCodeAssignments);
	}

	/**
	 * @return the referencedCodes
	 */
	public Map<ObjectId, Set<ObjectId>> getReferencedCodes() {
		// Returns the live map, not a copy, so it reflects any codes written later.
		return referencedCodes;
	}

	/** {@inheritDoc} */
	@Override
	protected void writeSubElements(PrintStream ps, BusinessObject bo, Set<String> hsFields, int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException {

		// Called for the project's sub-elements: project codes first, then UDF values, then the
		// project spread, resource spreads and role spreads.
		writeProjectCodes(ps, (Project)bo, iSpacingMultiple);
		writeUDFValues(ps, bo, iSpacingMultiple);
		this.writeProjectSpreads(ps, (Project)bo, iSpacingMultiple);
        this.writeProjectResourceSpreads(ps, (Project)bo, iSpacingMultiple);
        this.writeProjectRoleSpreads(ps, (Project)bo, iSpacingMultiple);
	}
	
	/**
	 * Writes a Code element with type and value object ids for each project code assignment
	 * and records the referenced codes.
	 */
	private void writeProjectCodes(PrintStream ps, Project project, int iSpacingMultiple) throws BusinessObjectException {
		// Each assignment is recorded in referencedCodes and written as a Code element holding the
		// code type id and the code value id. The value id is first passed through the activity
		// code mapping delegate's getNextIdForActvCode.
		if(projCodeAssignments == null){
			return;
		}
		ObjectId oid = project.getObjectId();
		List<ProjectCodeAssignment> listValue = projCodeAssignments.get(oid);
		if(listValue == null)
			return;
		String strPadding = getSpacing2(iSpacingMultiple + 1);
		for(ProjectCodeAssignment pca : listValue){
			ObjectId codeTypeObjId = pca.getProjectCodeTypeObjectId();
			ObjectId codeObjId = pca.getProjectCodeObjectId();
			addCodeValue(referencedCodes, codeTypeObjId, codeObjId);
			writeOpenTag(ps,iSpacingMultiple, "Code");
			writeObjectIdElement(ps, strPadding, "TypeObjectId",codeTypeObjId,lineSeparator);
			writeObjectIdElement(ps, strPadding, "ValueObjectId", exportFacilitator.getActvCodeMappingsDelegate().getNextIdForActvCode(codeObjId), lineSeparator);
			writeCloseTag(ps,iSpacingMultiple, "Code");

		}
	}

	/**
	 * A BusinessObjectException while loading or writing the spread is swallowed, so a spread that
	 * fails leaves no element and the export goes on.
	 */
	private void writeProjectSpreads(PrintStream ps, Project project, int iSpacingMultiple) {

		try {
			this.writeSpread(ps, project.getProjectSpread(), iSpacingMultiple);
		} catch (BusinessObjectException e) {
			// the spread is skipped if it cannot be loaded
		}
	}

	/**
	 * Resource spreads are written as a group, with the same rule: a BusinessObjectException is
	 * swallowed.
	 */
	private void writeProjectResourceSpreads(PrintStream ps, Project project, int iSpacingMultiple) {
		try {
			this.writeSpreads(ps,project.getProjectResourceSpreads(),iSpacingMultiple);
		} catch (BusinessObjectException e) {
			// ...same as above
		}
	}

	/**
	 * Role spreads follow the same rule.
	 */
	private void writeProjectRoleSpreads(PrintStream ps, Project project, int iSpacingMultiple) {
		try {
			this.writeSpreads(ps,project.getProjectRoleSpreads(),iSpacingMultiple);
		} catch (BusinessObjectException e) {
			// ...same as above
		}
	}

	/**
	 * Loads the relationships of the project, collects the ones linking to other projects
	 * and maps each successor activity to its predecessor relationship infos.
	 * @param project the project being exported
	 */
	public void populateRelationshipsMap(Project project) throws InvalidFieldException, BusinessObjectException, ServerException, NetworkException{
		// Does nothing when relationships are excluded, and then the activity writers receive an
		// empty map.
		ExportFilter lpRelationship =
	        ExportFilter.createFilter(exportFacilitator.getXmlExporter(),
	                                  exportFacilitator.getXmlExporterListeners(),
	                                  "Relationship");
		 if (!lpRelationship.isIncluded())
	     {
	         return;
	     }

		// Loads through this.project, which writeFields sets, while the project parameter is used
		// only for its object id.
		BOIterator<Relationship> boiRelationship =
	        this.project.loadRelationships(relationshipFieldNames.toArray(new String[relationshipFieldNames.size()]), null, null);

		RelationshipInfo relInfo=null;
		while (boiRelationship.hasNext()) {

			Relationship relationship = (Relationship) boiRelationship.next();
			int predecessorProjectObjectId = ((Relationship)relationship).getPredecessorProjectObjectId().toInteger();
			int successorProjectObjectId = ((Relationship)relationship).getSuccessorProjectObjectId().toInteger();
			int projectObjectId = project.getObjectId().toInteger();


			// A relationship is external when its two ends are in different projects and one of
			// them is the exported project. With a predecessor in project 5, a successor in
			// project 7 and project 5 exported, it is listed; with both ends in project 5 it is
			// not.
			if (predecessorProjectObjectId!=successorProjectObjectId) {
				if (predecessorProjectObjectId==projectObjectId || successorProjectObjectId==projectObjectId) {
					//relationship to another project
					m_externalRelsList.add(relationship);
				}

			}

			// Every relationship, internal or external, is also filed under its successor activity
			// for the activity writers.
			Integer SuccActivity = ((Relationship)relationship).getSuccessorActivityObjectId().toInteger();
			Integer predActivity=  ((Relationship)relationship).getPredecessorActivityObjectId().toInteger();
			// A null lag is stored as 0.
			double lag = 0;
			if(((Relationship)relationship).getLag() != null)
				lag =((Relationship)relationship).getLag().doubleValue();
			relInfo =
            new RelationshipInfo(predActivity, ((Relationship)relationship).getType().getValue(), lag);
			// Creates the set the first time a successor activity appears and adds to it after
			// that. RelationshipInfo does not override equals or hashCode, so the set keeps each
			// instance, even when two hold the same values.
			if(relationshipsMap.get(SuccActivity) == null) {

				HashSet<RelationshipInfo> hs = new HashSet <RelationshipInfo> ();
				hs.add(relInfo);
				relationshipsMap.put(SuccActivity, hs);

			}else{
				((Set <RelationshipInfo> )relationshipsMap.get(SuccActivity)).add(relInfo);
			}

		}

	}


		/**
		 * Holds one predecessor link of an activity: the predecessor activity object id, the
		 * relationship type value and the lag. It is an inner class, so each instance is tied to a
		 * ProjectWriter.
		 */
		public class RelationshipInfo{
			private int predecessorObjectId;
			private String relType;
			private double lag;
			/**
			 * @param predecessorObjectId
			 * @param relType
			 * @param lag
			 */
			RelationshipInfo(int predecessorObjectId, String relType, double lag) {
				super();
				this.predecessorObjectId = predecessorObjectId;
				this.relType = relType;
				this.lag = lag;
			}

			public int getPredecessorObjectId() {
				return predecessorObjectId;
			}
			public String getRelType() {
				return relType;
			}
			public double getLag() {
				return lag;
			}

	}

	/**
	 * The element names that getTagsSet returns; several of them are written only under conditions
	 * in writeProjectProperties, such as a template property being set or a field being requested.
	 */
	private static final String tagNames[] = new String[]{
      "Name"
	, "Title"
	, "Subject"
	, "Category"
	, "Company"
	, "Manager"
	, "Author"
	, "ScheduleFromStart"
	, "StartDate"
	, "FYStartDate"
	, "CriticalSlackLimit"
	, "CurrencyDigits"
	, "CurrencySymbol"
	, "CurrencyCode"
	, "CurrencySymbolPosition"
	, "CalendarUID"
	, "MinutesPerDay"
	, "MinutesPerWeek"
	, "DefaultTaskType"
	, "DurationFormat"
	, "WorkFormat"
	, "HonorConstraints"
	, "NewTasksEffortDriven"
	, "NewTasksEstimated"
	, "TaskUpdatesResource"
	, "WeekStartDay"
	, "StatusDate"
	, "CurrentDate"

										};


	// Project fields known to this writer.
	private static final String fieldNames[] = new String[]{
      "ActivityDefaultActivityType"
    , "ActivityDefaultCalendarName"
    , "ActivityDefaultCalendarObjectId"
    , "ActivityDefaultCostAccountObjectId"
    , "ActivityDefaultDurationType"
    , "ActivityDefaultPercentCompleteType"
    , "ActivityDefaultPricePerUnit"
    , "ActivityDefaultReviewRequired"
    , "ActivityIdBasedOnSelectedActivity"
    , "ActivityIdIncrement"
    , "ActivityIdPrefix"
    , "ActivityIdSuffix"
    , "ActivityPercentCompleteBasedOnActivitySteps"
    , "AddActualToRemaining"
    , "AddedBy"
    , "AllowNegativeActualUnitsFlag"
    , "AllowStatusReview"
    , "AnnualDiscountRate"
    , "AnticipatedFinishDate"
    , "AnticipatedStartDate"
    , "AssignmentDefaultDrivingFlag"
    , "AssignmentDefaultRateType"
    , "CalculateFloatBasedOnFinishDate"
    , "CheckOutDate"
    , "CheckOutStatus"
    , "CheckOutUserObjectId"
    , "ComputeTotalFloatType"
    , "ContainsSummaryData"
    , "ContractManagementGroupName"
    , "ContractManagementProjectName"
    , "CostQuantityRecalculateFlag"
    , "CreateDate"
    , "CreateUser"
    , "CriticalActivityFloatLimit"
    , "CriticalActivityFloatThreshold"
    , "CriticalActivityPathType"
    , "CriticalFloatThreshold"
    , "CurrentBaselineProjectObjectId"
    , "CurrentBudget"
    , "CurrentVariance"
    , "DataDate"
    , "DateAdded"
    , "DefaultPriceTimeUnits"
    , "Description"
    , "DiscountApplicationPeriod"
    , "DistributedCurrentBudget"
    , "EarnedValueComputeType"
    , "EarnedValueETCComputeType"
    , "EarnedValueETCUserValue"
    , "EarnedValueUserPercent"
    , "EnablePublication"
    , "EnableSummarization"
    , "FinishDate"
    , "FiscalYearStartMonth"
    , "ForecastFinishDate"
    , "ForecastStartDate"
    , "GUID"
    , "HasFutureBucketData"
    , "HistoryInterval"
    , "HistoryLevel"
    , "Id"
    , "IgnoreOtherProjectRelationships"
    , "IndependentETCLaborUnits"
    , "IndependentETCTotalCost"
    , "IntegratedType"
    , "IsTemplate"
    , "LastApplyActualsDate"
    , "LastFinancialPeriodObjectId"
    , "LastLevelDate"
    , "LastPublishedOn"
    , "LastScheduleDate"
    , "LastSummarizedDate"
    , "LastUpdateDate"
    , "LastUpdateUser"
    , "LevelingPriority"
    , "LimitMultipleFloatPaths"
    , "LinkActualToActualThisPeriod"
    , "LinkPercentCompleteWithActual"
    , "LinkPlannedAndAtCompletionFlag"
    , "LocationName"
    , "LocationObjectId"
    , "MakeOpenEndedActivitiesCritical"
    , "MaximumMultipleFloatPaths"
    , "MultipleFloatPathsEnabled"
    , "MultipleFloatPathsEndingActivityObjectId"
    , "MultipleFloatPathsUseTotalFloat"
    , "MustFinishByDate"
    , "Name"
    , "NetPresentValue"
    , "OBSName"
    , "OBSObjectId"
    , "ObjectId"
    , "OriginalBudget"
    , "OutOfSequenceScheduleType"
    , "OverallProjectScore"
    , "OwnerResourceObjectId"
    , "ParentEPSObjectId"
    , "PaybackPeriod"
    , "PlannedStartDate"
    , "PrimaryResourcesCanMarkActivitiesAsCompleted"
    , "ProjectForecastStartDate"
    , "ProjectScheduleType"
    , "PropertyType"
    , "ProposedBudget"
    , "PublicationPriority"
    , "RelationshipLagCalendar"
    , "ResetPlannedToRemainingFlag"
    , "ResourceCanBeAssignedToSameActivityMoreThanOnce"
    , "ResourcesCanAssignThemselvesToActivities"
    , "ResourcesCanEditAssignmentPercentComplete"
    , "ResourcesCanMarkAssignmentAsCompleted"
    , "ResourcesCanViewInactiveActivities"
    , "ReturnOnInvestment"
    , "RiskExposure"
    , "RiskLevel"
    , "RiskMatrixName"
    , "RiskMatrixObjectId"
    , "RiskScore"
    , "ScheduleWBSHierarchyType"
    , "ScheduledFinishDate"
    , "SourceProjectObjectId"
    , "StartDate"
    , "StartToStartLagCalculationType"
    , "Status"
    , "StatusReviewerName"
    , "StatusReviewerObjectId"
    , "StrategicPriority"
    , "SummarizeResourcesRolesByWBS"
    , "SummarizeToWBSLevel"
    , "SummarizedDataDate"
    , "SummaryAccountingVarianceByCost"
    , "SummaryAccountingVarianceByLaborUnits"
    , "SummaryActivityCount"
    , "SummaryActualDuration"
    , "SummaryActualExpenseCost"
    , "SummaryActualFinishDate"
    , "SummaryActualLaborCost"
    , "SummaryActualLaborUnits"
    , "SummaryActualMaterialCost"
    , "SummaryActualNonLaborCost"
    , "SummaryActualNonLaborUnits"
    , "SummaryActualStartDate"
    , "SummaryActualThisPeriodCost"
    , "SummaryActualThisPeriodLaborCost"
    , "SummaryActualThisPeriodLaborUnits"
    , "SummaryActualThisPeriodMaterialCost"
    , "SummaryActualThisPeriodNonLaborCost"
    , "SummaryActualThisPeriodNonLaborUnits"
    , "SummaryActualTotalCost"
    , "SummaryActualValueByCost"
    , "SummaryActualValueByLaborUnits"
    , "SummaryAtCompletionDuration"
    , "SummaryAtCompletionExpenseCost"
    , "SummaryAtCompletionLaborCost"
    , "SummaryAtCompletionLaborUnits"
    , "SummaryAtCompletionMaterialCost"
    , "SummaryAtCompletionNonLaborCost"
    , "SummaryAtCompletionNonLaborUnits"
    , "SummaryAtCompletionTotalCost"
    , "SummaryAtCompletionTotalCostVariance"
    , "SummaryBaselineCompletedActivityCount"
    , "SummaryBaselineDuration"
    , "SummaryBaselineExpenseCost"
    , "SummaryBaselineFinishDate"
    , "SummaryBaselineInProgressActivityCount"
    , "SummaryBaselineLaborCost"
    , "SummaryBaselineLaborUnits"
    , "SummaryBaselineMaterialCost"
    , "SummaryBaselineNonLaborCost"
    , "SummaryBaselineNonLaborUnits"
    , "SummaryBaselineNotStartedActivityCount"
    , "SummaryBaselineStartDate"
    , "SummaryBaselineTotalCost"
    , "SummaryBudgetAtCompletionByCost"
    , "SummaryBudgetAtCompletionByLaborUnits"
    , "SummaryCompletedActivityCount"
    , "SummaryCostPercentComplete"
    , "SummaryCostPercentOfPlanned"
    , "SummaryCostPerformanceIndexByCost"
    , "SummaryCostPerformanceIndexByLaborUnits"
    , "SummaryCostVarianceByCost"
    , "SummaryCostVarianceByLaborUnits"
    , "SummaryCostVarianceIndex"
    , "SummaryCostVarianceIndexByCost"
    , "SummaryCostVarianceIndexByLaborUnits"
    , "SummaryDurationPercentComplete"
    , "SummaryDurationPercentOfPlanned"
    , "SummaryDurationVariance"
    , "SummaryEarnedValueByCost"
    , "SummaryEarnedValueByLaborUnits"
    , "SummaryEstimateAtCompletionByCost"
    , "SummaryEstimateAtCompletionByLaborUnits"
    , "SummaryEstimateAtCompletionHighPercentByLaborUnits"
    , "SummaryEstimateAtCompletionLowPercentByLaborUnits"
    , "SummaryEstimateToCompleteByCost"
    , "SummaryEstimateToCompleteByLaborUnits"
    , "SummaryExpenseCostPercentComplete"
    , "SummaryExpenseCostVariance"
    , "SummaryFinishDateVariance"
    , "SummaryInProgressActivityCount"
    , "SummaryLaborCostPercentComplete"
    , "SummaryLaborCostVariance"
    , "SummaryLaborUnitsPercentComplete"
    , "SummaryLaborUnitsVariance"
    , "SummaryLevel"
    , "SummaryMaterialCostPercentComplete"
    , "SummaryMaterialCostVariance"
    , "SummaryNonLaborCostPercentComplete"
    , "SummaryNonLaborCostVariance"
    , "SummaryNonLaborUnitsPercentComplete"
    , "SummaryNonLaborUnitsVariance"
    , "SummaryNotStartedActivityCount"
    , "SummaryPerformancePercentCompleteByCost"
    , "SummaryPerformancePercentCompleteByLaborUnits"
    , "SummaryPlannedCost"
    , "SummaryPlannedDuration"
    , "SummaryPlannedExpenseCost"
    , "SummaryPlannedFinishDate"
    , "SummaryPlannedLaborCost"
    , "SummaryPlannedLaborUnits"
    , "SummaryPlannedMaterialCost"
    , "SummaryPlannedNonLaborCost"
    , "SummaryPlannedNonLaborUnits"
    , "SummaryPlannedStartDate"
    , "SummaryPlannedValueByCost"
    , "SummaryPlannedValueByLaborUnits"
    , "SummaryProgressFinishDate"
    , "SummaryRemainingDuration"
    , "SummaryRemainingExpenseCost"
    , "SummaryRemainingFinishDate"
    , "SummaryRemainingLaborCost"
    , "SummaryRemainingLaborUnits"
    , "SummaryRemainingMaterialCost"
    , "SummaryRemainingNonLaborCost"
    , "SummaryRemainingNonLaborUnits"
    , "SummaryRemainingStartDate"
    , "SummaryRemainingTotalCost"
    , "SummarySchedulePercentComplete"
    , "SummarySchedulePercentCompleteByLaborUnits"
    , "SummarySchedulePerformanceIndexByCost"
    , "SummarySchedulePerformanceIndexByLaborUnits"
    , "SummaryScheduleVarianceByCost"
    , "SummaryScheduleVarianceByLaborUnits"
    , "SummaryScheduleVarianceIndex"
    , "SummaryScheduleVarianceIndexByCost"
    , "SummaryScheduleVarianceIndexByLaborUnits"
    , "SummaryStartDateVariance"
    , "SummaryToCompletePerformanceIndexByCost"
    , "SummaryTotalCostVariance"
    , "SummaryTotalFloat"
    , "SummaryUnitsPercentComplete"
    , "SummaryVarianceAtCompletionByLaborUnits"
    , "SyncWbsHierarchyFlag"
    , "TeamMemberActivityFields"
    , "TeamMemberAddNewActualUnits"
    , "TeamMemberAssignmentOption"
    , "TeamMemberCanStatusOtherResources"
    , "TeamMemberCanUpdateNotebooks"
    , "TeamMemberIncludePrimaryResources"
    , "TeamMemberResourceAssignmentFields"
    , "TeamMemberStepsAddDeletable"
    , "TeamMemberViewableFields"
    , "TeamMemberStepUDFViewableFields"
    , "TotalBenefitPlan"
    , "TotalBenefitPlanTally"
    , "TotalFunding"
    , "TotalSpendingPlan"
    , "TotalSpendingPlanTally"
    , "UnallocatedBudget"
    , "UndistributedCurrentVariance"
    , "UseExpectedFinishDates"
    , "UseProjectBaselineForEarnedValue"
    , "WBSCodeSeparator"
    , "WBSHierarchyLevels"
    , "WBSMilestonePercentComplete"
    , "WBSObjectId"
    , "WebSiteRootDirectory"
    , "WebSiteURL"
				};
}
